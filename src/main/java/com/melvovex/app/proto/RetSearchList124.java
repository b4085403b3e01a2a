/*
 * Defines a Wire protobuf message that holds a repeated list of nested nodes at tag 1, where each
 * node carries three required strings at tags 1 to 3. Messages are immutable, and changes go
 * through newBuilder, which copies the fields into a mutable Builder, and then build, which copies
 * them back. The nested adapters turn messages into bytes and back. Their decode fills a Builder
 * field by field and calls build, so a node that lacks any of its strings makes decoding throw.
 * Tags the adapters don't recognise are kept as unknown fields and written back unchanged on
 * encode.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class RetSearchList124 extends Message<RetSearchList124, RetSearchList124.Builder> {
    /**
     * Both constructors pass this shared adapter to Message, so encoding any instance goes through
     * ProtoAdapter_RetSearchList124.
     */
    public static final ProtoAdapter<RetSearchList124> ADAPTER = new ProtoAdapter_RetSearchList124();

    private static final long serialVersionUID = 0L;

    public final List<RetSearchList124Node> words;

    public RetSearchList124(List<RetSearchList124Node> words) {
        this(words, ByteString.EMPTY);
    }

    public RetSearchList124(List<RetSearchList124Node> words, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stores an immutable copy, so later changes to the caller's list don't reach the message;
        // Wire throws if the list itself is null.
        this.words = Internal.immutableCopyOf("words", words);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Gives the builder a mutable copy, because the message's list is immutable and the
        // builder may add to it.
        builder.words = Internal.copyOf("words", words);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", ", and the replace below swaps those two characters for the
        // class name. With an empty list the buffer is empty, StringBuilder.replace clamps the end
        // index, and the result is "RetSearchList124{}".
        if (!words.isEmpty()) builder.append(", w=").append(words);
        return builder.replace(0, 2, "RetSearchList124{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetSearchList124, Builder> {
        public List<RetSearchList124Node> words;

        /**
         * Starts with an empty mutable list so that decode can append one node per tag-1 field
         * without a null check.
         */
        public Builder(boolean decoding) {
            this.words = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        /**
         * Rejects a null list or a null element, then keeps the caller's list itself rather than a
         * copy; only build takes the immutable copy.
         */
        public Builder words(List<RetSearchList124Node> words) {
            Internal.checkElementsNotNull(words);
            this.words = words;
            return this;
        }

        @Override
        public RetSearchList124 build() {
            // There is no required-field check here, so an untouched builder builds a message with
            // an empty list.
            return new RetSearchList124(words, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetSearchList124 extends ProtoAdapter<RetSearchList124> {
        ProtoAdapter_RetSearchList124() {
            // LENGTH_DELIMITED because, when nested in another message, this message travels as a
            // length-prefixed field.
            super(FieldEncoding.LENGTH_DELIMITED, RetSearchList124.class);
        }

        @Override
        public int encodedSize(RetSearchList124 value) {
            // Adds up the tag, the length prefix and the body for each node, plus the stored
            // unknown bytes; an empty list adds 0. The total must match byte for byte what encode
            // writes.
            return RetSearchList124Node.ADAPTER.asRepeated().encodedSizeWithTag(1, value.words)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetSearchList124 value) throws IOException {
            RetSearchList124Node.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.words);
            // Unknown fields are written after the known field as their stored raw bytes, so a
            // decode-then-encode round trip keeps fields this class doesn't declare.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetSearchList124 decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes, which are bounded by the
            // token from beginMessage; endMessage must then be called with that same token.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 field decodes into one node, which is appended in wire order, so
                    // repeated tags build up the list.
                    case 1: builder.words.add(RetSearchList124Node.ADAPTER.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and saved,
                        // so its bytes are consumed correctly and re-emitted later.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RetSearchList124 redact(RetSearchList124 value) {
            Builder builder = value.newBuilder();
            // Redacts each node in place through the node adapter. That adapter only drops the
            // node's unknown fields, so the strings themselves survive.
            Internal.redactElements(builder.words, RetSearchList124Node.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class RetSearchList124Node extends Message<RetSearchList124Node, RetSearchList124Node.Builder> {
        public static final ProtoAdapter<RetSearchList124Node> ADAPTER = new ProtoAdapter_RetSearchList124Node();

        public static final String DEFAULT_WORD = "";

        public static final String DEFAULT_SEARCHWORD = "";

        public static final String DEFAULT_COLOR = "";

        private static final long serialVersionUID = 0L;

        public final String Word;

        /**
         * 搜索词
         */
        public final String SearchWord;

        public final String Color;

        public RetSearchList124Node(String Word, String SearchWord, String Color) {
            this(Word, SearchWord, Color, ByteString.EMPTY);
        }

        public RetSearchList124Node(String Word, String SearchWord, String Color,
                                    ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            // The constructor does not check for null; only Builder.build requires all three
            // strings to be set.
            this.Word = Word;
            this.SearchWord = SearchWord;
            this.Color = Color;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.Word = Word;
            builder.SearchWord = SearchWord;
            builder.Color = Color;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public String toString() {
            // Every field is printed even when it is null, so the leading ", W=" is always there
            // for replace to overwrite.
            return new StringBuilder().append(", W=").append(Word)
                    .append(", S=").append(SearchWord)
                    .append(", C=").append(Color)
                    .replace(0, 2, "RetSearchList124Node{")
                    .append('}').toString();
        }

        public static final class Builder extends Message.Builder<RetSearchList124Node, Builder> {
            public String Word;

            public String SearchWord;

            public String Color;

            public Builder(boolean decoding) {
            }

            public Builder() {
                this(false);
            }

            public Builder Word(String Word) {
                this.Word = Word;
                return this;
            }

            /**
             * 搜索词
             */
            public Builder SearchWord(String SearchWord) {
                this.SearchWord = SearchWord;
                return this;
            }

            public Builder Color(String Color) {
                this.Color = Color;
                return this;
            }

            @Override
            public RetSearchList124Node build() {
                // An empty string counts as set; only null fails. For example, a decoded node with
                // tags 1 and 3 but no tag 2 leaves SearchWord null, and build throws naming "S".
                if (Word == null
                        || SearchWord == null
                        || Color == null) {
                    throw Internal.missingRequiredFields(Word, "W",
                            SearchWord, "S",
                            Color, "C");
                }
                return new RetSearchList124Node(Word, SearchWord, Color, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_RetSearchList124Node extends ProtoAdapter<RetSearchList124Node> {
            ProtoAdapter_RetSearchList124Node() {
                super(FieldEncoding.LENGTH_DELIMITED, RetSearchList124Node.class);
            }

            @Override
            public int encodedSize(RetSearchList124Node value) {
                // Worked example: Word "ab" costs 1 tag byte (field 1, wire type 2 gives 10), plus
                // 1 length byte, plus 2 data bytes, for 4 in total. A null string adds 0.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Word)
                        + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SearchWord)
                        + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Color)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, RetSearchList124Node value) throws IOException {
                // Fields are written in tag order 1, 2, 3, matching the sum in encodedSize, and
                // the unknown bytes follow them.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Word);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SearchWord);
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Color);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public RetSearchList124Node decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder(true);
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        // The setters overwrite, so if a tag repeats, the last value read wins.
                        case 1: builder.Word(ProtoAdapter.STRING.decode(reader)); break;
                        case 2: builder.SearchWord(ProtoAdapter.STRING.decode(reader)); break;
                        case 3: builder.Color(ProtoAdapter.STRING.decode(reader)); break;
                        default: {
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    }
                }
                reader.endMessage(token);
                return builder.build();
            }

            @Override
            public RetSearchList124Node redact(RetSearchList124Node value) {
                Builder builder = value.newBuilder();
                // No field is marked redacted, so redaction only strips unknown fields; build then
                // reruns the required-string check.
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
