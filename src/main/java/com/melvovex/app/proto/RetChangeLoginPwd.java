/*
 * Represents a reply message with no declared fields. Every tag read during decode is stored as an
 * unknown field, and the encoded form and size consist only of those stored bytes. A received
 * payload therefore round-trips unchanged through ADAPTER, while redact yields an empty message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetChangeLoginPwd extends Message<RetChangeLoginPwd, RetChangeLoginPwd.Builder> {
    public static final ProtoAdapter<RetChangeLoginPwd> ADAPTER;

    private static final long serialVersionUID = 0L;

    /**
     * Creates a message with no content, which encodes to zero bytes.
     */
    public RetChangeLoginPwd() {
        this(ByteString.EMPTY);
    }

    public RetChangeLoginPwd(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // On this empty builder replace clamps its end index to 0 and simply inserts the prefix,
        // so the result is always "RetChangeLoginPwd{}".
        StringBuilder replace = stringBuilder.replace(0, 2, "RetChangeLoginPwd{");
        replace.append('}');
        return replace.toString();
    }

    static {
        ProtoAdapter<RetChangeLoginPwd> adapter = new ProtoAdapter<RetChangeLoginPwd>(FieldEncoding.LENGTH_DELIMITED,
                RetChangeLoginPwd.class) {
            public int encodedSize(RetChangeLoginPwd retChangeLoginPwd) {
                // The size is just the unknown-field bytes, so it is 0 for a message built with no
                // input.
                return retChangeLoginPwd.unknownFields().size();
            }

            public void encode(ProtoWriter protoWriter, RetChangeLoginPwd retChangeLoginPwd) throws IOException {
                protoWriter.writeBytes(retChangeLoginPwd.unknownFields());
            }

            public RetChangeLoginPwd decode(ProtoReader protoReader) throws IOException {
                // The boolean has no effect because there are no fields to default.
                Builder builder = new Builder(true);
                long beginMessage = protoReader.beginMessage();
                while (true) {
                    int nextTag = protoReader.nextTag();
                    if (nextTag == -1) {
                        protoReader.endMessage(beginMessage);
                        return builder.build();
                    } else {
                        // Whatever the tag number, the field is kept raw according to its peeked
                        // wire type.
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                    }
                }
            }

            // Dropping the unknown fields removes all content, leaving an empty message.
            public RetChangeLoginPwd redact(RetChangeLoginPwd retChangeLoginPwd) {
                Builder builder = retChangeLoginPwd.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }

        };
        ADAPTER = adapter;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RetChangeLoginPwd, Builder> {
        public Builder() { }

        public Builder(boolean useDefaultValue) { }

        /**
         * There is nothing to validate, so build only attaches the collected unknown fields.
         */
        public RetChangeLoginPwd build() {
            return new RetChangeLoginPwd(super.buildUnknownFields());
        }
    }
}
