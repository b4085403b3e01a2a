/*
 * Holds one required search string, KeyWord, as an immutable protobuf message, together with its
 * Builder and the Wire adapter that turns it into bytes and back. Decoding fills a Builder from
 * the tags it reads and ends with build(), so a payload without tag 1 fails rather than yielding a
 * null KeyWord. Tags the adapter does not know are kept as unknown fields and written back after
 * KeyWord, so re-encoding passes them through.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ReqSearch2MomentAtUser extends Message<ReqSearch2MomentAtUser, ReqSearch2MomentAtUser.Builder> {
    public static final ProtoAdapter<ReqSearch2MomentAtUser> ADAPTER = new ProtoAdapter_ReqSearch2MomentAtUser();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_KEYWORD = "";

    /**
     * 关键字
     */
    public final String KeyWord;

    public ReqSearch2MomentAtUser(String KeyWord) {
        this(KeyWord, ByteString.EMPTY);
    }

    /**
     * Stores the values as given with no null check; only Builder.build() enforces that KeyWord is
     * present.
     */
    public ReqSearch2MomentAtUser(String KeyWord, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.KeyWord = KeyWord;
    }

    @Override
    public Builder newBuilder() {
        // Copies the unknown fields as well, so building the returned Builder unchanged gives an
        // equal message.
        Builder builder = new Builder();
        builder.KeyWord = KeyWord;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", K=").append(KeyWord);
        // Every field is appended after ", ", so the first two characters are replaced by the
        // class prefix; KeyWord "abc" prints as ReqSearch2MomentAtUser{K=abc}.
        return builder.replace(0, 2, "ReqSearch2MomentAtUser{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqSearch2MomentAtUser, Builder> {
        /**
         * 关键字
         */
        public String KeyWord;

        public Builder(boolean unused) {}

        public Builder() {
            this(false);
        }

        /**
         * 关键字
         */
        public Builder KeyWord(String KeyWord) {
            this.KeyWord = KeyWord;
            return this;
        }

        @Override
        public ReqSearch2MomentAtUser build() {
            if (KeyWord == null) {
                // The missing field is reported under the label K, the same label toString uses.
                throw Internal.missingRequiredFields(KeyWord, "K");
            }
            return new ReqSearch2MomentAtUser(KeyWord, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqSearch2MomentAtUser extends ProtoAdapter<ReqSearch2MomentAtUser> {
        ProtoAdapter_ReqSearch2MomentAtUser() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqSearch2MomentAtUser.class);
        }

        @Override
        public int encodedSize(ReqSearch2MomentAtUser value) {
            // This must count exactly what encode writes; for KeyWord "abc" it is one key byte,
            // one length byte and three content bytes, 5 in all, plus the raw unknown-field bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.KeyWord)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqSearch2MomentAtUser value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.KeyWord);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqSearch2MomentAtUser decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag gives -1 once the bytes bounded by beginMessage are used up; a repeated tag
            // 1 overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.KeyWord(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire type,
                        // which keeps the reader aligned and lets encode write the value out
                        // again.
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
        public ReqSearch2MomentAtUser redact(ReqSearch2MomentAtUser value) {
            // Only unknown fields are dropped; KeyWord is kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
