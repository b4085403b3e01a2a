/*
 * Holds a list of link entries as a protobuf message built on the Wire library. LinkText carries a
 * repeated Node under field tag 4, and each Node carries a title, a colour, a type, an id and an
 * optional jump address. Builders collect values, and build() checks the required fields. The
 * adapters turn messages into bytes and back. Decoding fills a Builder and finishes through
 * build(), so a stream that lacks a required Node field fails at that point. Tags the adapters do
 * not know are kept as unknown fields and written back out after the known ones.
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

public final class LinkText extends Message<LinkText, LinkText.Builder> {
    /**
     * This one codec instance handles sizing, encoding, decoding and redacting for LinkText, and
     * the Message base holds it for serialization.
     */
    public static final ProtoAdapter<LinkText> ADAPTER = new ProtoAdapter_LinkText();

    private static final long serialVersionUID = 0L;

    /**
     * 链接列表
     */
    public final List<Node> List;

    public LinkText(List<Node> List) {
        this(List, ByteString.EMPTY);
    }

    public LinkText(List<Node> List, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The field is set through Internal.immutableCopyOf rather than to the caller's list, so
        // later edits to the argument or to a builder's list do not show up in this message.
        this.List = Internal.immutableCopyOf("List", List);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets its own mutable list through Internal.copyOf, so adding to builder.List
        // leaves this message's list as it was.
        builder.List = Internal.copyOf("List", List);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list prints nothing, and StringBuilder.replace clamps its end to the buffer
        // length, so an empty buffer still becomes "LinkText{}". With one node the buffer is ",
        // L=[Node{...}]", and replacing its first two characters gives "LinkText{L=[Node{...}]}".
        if (!List.isEmpty()) builder.append(", L=").append(List);
        return builder.replace(0, 2, "LinkText{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<LinkText, Builder> {
        /**
         * The list starts as a fresh mutable list so that decode can append nodes one at a time
         * before build() copies them.
         */
        public List<Node> List = Internal.newMutableList();

        /**
         * withDefaults has no effect here, because the only field is a list that already starts
         * empty.
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        /**
         * 链接列表
         */
        public Builder List(List<Node> List) {
            // A list containing null is rejected before it is stored. Otherwise the given list
            // itself is kept, not copied, until build() runs.
            Internal.checkElementsNotNull(List);
            this.List = List;
            return this;
        }

        @Override
        public LinkText build() {
            // This never fails for missing data, because an empty list is a valid LinkText.
            return new LinkText(List, super.buildUnknownFields());
        }
    }

    /**
     * 链接信息
     */
    public static final class Node extends Message<Node, Node.Builder> {
        public static final ProtoAdapter<Node> ADAPTER = new ProtoAdapter_Node();

        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_TEXT = "";

        public static final String DEFAULT_COLOR = "";

        public static final Integer DEFAULT_TEXTTYPE = 0;

        public static final Long DEFAULT_ID = 0L;

        public static final String DEFAULT_JUMPURL = "";

        /**
         * 链接标题
         */
        public final String Text;

        /**
         * 链接标题色值
         */
        public final String Color;

        /**
         * 链接类型
         */
        public final Integer TextType;

        public final Long Id;

        public final String JumpUrl;

        public Node(String Text, String Color, Integer TextType, Long Id, String JumpUrl) {
            this(Text, Color, TextType, Id, JumpUrl, ByteString.EMPTY);
        }

        public Node(String Text, String Color, Integer TextType, Long Id, String JumpUrl,
                    ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.Text = Text;
            this.Color = Color;
            this.TextType = TextType;
            this.Id = Id;
            this.JumpUrl = JumpUrl;
        }

        @Override
        public Builder newBuilder() {
            // All five values and the unknown fields are carried over, so editing the builder and
            // calling build() gives a new Node and leaves this one unchanged.
            Builder builder = new Builder();
            builder.Text = Text;
            builder.Color = Color;
            builder.TextType = TextType;
            builder.Id = Id;
            builder.JumpUrl = JumpUrl;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // Text, Color, TextType and Id are appended even when null, while JumpUrl is appended
            // only when set, in line with its optional status.
            builder.append(", T=").append(Text);
            builder.append(", C=").append(Color);
            builder.append(", T=").append(TextType);
            builder.append(", I=").append(Id);
            if (JumpUrl != null) builder.append(", J=").append(JumpUrl);
            return builder.replace(0, 2, "Node{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<Node, Builder> {
            public String Text;

            public String Color;

            public Integer TextType;

            public Long Id;

            public String JumpUrl;

            /**
             * With defaults, JumpUrl starts as DEFAULT_JUMPURL, and decode relies on this. A
             * decoded Node never has a null JumpUrl even when field 5 was absent, so encoding it
             * again writes field 5.
             */
            public Builder(boolean withDefaults) {
                if (withDefaults) {
                    JumpUrl = DEFAULT_JUMPURL;
                }
            }

            public Builder() {
                this(false);
            }

            /**
             * 链接标题
             */
            public Builder Text(String Text) {
                this.Text = Text;
                return this;
            }

            /**
             * 链接标题色值
             */
            public Builder Color(String Color) {
                this.Color = Color;
                return this;
            }

            /**
             * 链接类型
             */
            public Builder TextType(Integer TextType) {
                this.TextType = TextType;
                return this;
            }

            public Builder Id(Long Id) {
                this.Id = Id;
                return this;
            }

            public Builder JumpUrl(String JumpUrl) {
                this.JumpUrl = JumpUrl;
                return this;
            }

            @Override
            public Node build() {
                // Text, Color, TextType and Id are required. If any of them is still null, the
                // library's missing-fields exception is thrown, naming each absent field by its
                // short label, and no Node is made.
                if (Text == null || Color == null || TextType == null || Id == null) {
                    throw Internal.missingRequiredFields(Text, "T", Color, "C", TextType, "T", Id, "I");
                }
                return new Node(Text, Color, TextType, Id, JumpUrl, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_Node extends ProtoAdapter<Node> {
            ProtoAdapter_Node() {
                // A Node is registered as length-delimited because it travels nested inside
                // LinkText as a length-prefixed field.
                super(FieldEncoding.LENGTH_DELIMITED, Node.class);
            }

            @Override
            public int encodedSize(Node value) {
                // This must match encode field by field, with each term made of key bytes plus
                // value bytes. For Text "ab" that is 1 key byte, 1 length byte and 2 text bytes, 4
                // in all. An Id of 300 under UINT64 takes 1 key byte and 2 varint bytes, 3 in all.
                // JumpUrl counts only when non-null.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Text)
                        + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Color)
                        + ProtoAdapter.INT32.encodedSizeWithTag(3, value.TextType)
                        + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.Id)
                        + (value.JumpUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.JumpUrl) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, Node value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Text);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Color);
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.TextType);
                // Id is written as an unsigned 64-bit varint, so a negative Long goes out as the
                // same 64-bit pattern and is read back unchanged.
                ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.Id);
                if (value.JumpUrl != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.JumpUrl);
                }
                // Unknown fields are written last, after every known tag, so fields this code does
                // not recognise survive a decode and re-encode.
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public Node decode(ProtoReader reader) throws IOException {
                // Builder(true) presets JumpUrl, so JumpUrl is non-null after decoding.
                Builder builder = new Builder(true);
                // beginMessage returns a token that endMessage must receive to close this nested
                // message, and nextTag yields -1 when the message ends.
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1: {
                            // If a tag repeats, the setter overwrites the earlier value, so the
                            // last occurrence wins.
                            builder.Text(ProtoAdapter.STRING.decode(reader));
                            break;
                        }
                        case 2: {
                            builder.Color(ProtoAdapter.STRING.decode(reader));
                            break;
                        }
                        case 3: {
                            builder.TextType(ProtoAdapter.INT32.decode(reader));
                            break;
                        }
                        case 4: {
                            builder.Id(ProtoAdapter.UINT64.decode(reader));
                            break;
                        }
                        case 5: {
                            builder.JumpUrl(ProtoAdapter.STRING.decode(reader));
                            break;
                        }
                        default: {
                            // Unrecognised tags are read raw, using the encoding found on the
                            // wire, and kept in the builder so that encode writes them back out.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    }
                }
                reader.endMessage(token);
                // This throws if any required field never appeared in the input.
                return builder.build();
            }

            @Override
            public Node redact(Node value) {
                Builder builder = value.newBuilder();
                // Only the unknown fields are dropped, and every known field is kept as it is.
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    private static final class ProtoAdapter_LinkText extends ProtoAdapter<LinkText> {
        ProtoAdapter_LinkText() {
            super(FieldEncoding.LENGTH_DELIMITED, LinkText.class);
        }

        @Override
        public int encodedSize(LinkText value) {
            // The total is the size of every Node under tag 4, each with its own key and length
            // prefix, plus the unknown bytes.
            return Node.ADAPTER.asRepeated().encodedSizeWithTag(4, value.List)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LinkText value) throws IOException {
            // Each node is written as a separate tag-4 entry, and the entries follow the list
            // order.
            Node.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.List);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LinkText decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 4: {
                        // Each tag-4 entry appends one Node, so the order on the wire becomes the
                        // list order and a repeated tag adds an entry rather than overwriting. A
                        // Node that lacks a required field makes the whole decode throw.
                        builder.List.add(Node.ADAPTER.decode(reader));
                        break;
                    }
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
        public LinkText redact(LinkText value) {
            Builder builder = value.newBuilder();
            // Each Node in the builder's list is replaced by the result of Node.ADAPTER.redact,
            // which drops that node's unknown fields.
            Internal.redactElements(builder.List, Node.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
