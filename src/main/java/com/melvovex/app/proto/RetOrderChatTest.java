/*
 * Declares a protobuf message with no fields of its own, together with its Wire codec. Every tag
 * found while decoding is kept as an unknown field. Encoding therefore writes back exactly those
 * bytes, and the encoded size is their length. Redaction drops them all, leaving an empty message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetOrderChatTest extends Message<RetOrderChatTest, RetOrderChatTest.Builder> {
    public static final ProtoAdapter<RetOrderChatTest> ADAPTER = new ProtoAdapter_RetOrderChatTest();

    private static final long serialVersionUID = 0L;

    public RetOrderChatTest() {
        this(ByteString.EMPTY);
    }

    /**
     * The only state is the unknown-field bytes held by the Message base class.
     */
    public RetOrderChatTest(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * The buffer is always empty here, and replace(0, 2, ...) on an empty buffer just inserts the
     * prefix, so the result is always "RetOrderChatTest{}".
     */
    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.replace(0, 2, "RetOrderChatTest{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetOrderChatTest, Builder> {
        // Marker constructor used by the adapter while decoding.
        public Builder(boolean decoding) {
        }

        public Builder() {
            this(false);
        }

        /**
         * Nothing is required, so building never fails. The unknown fields collected by the
         * Builder make up the message's whole content.
         */
        @Override public RetOrderChatTest build() {
            return new RetOrderChatTest(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetOrderChatTest extends ProtoAdapter<RetOrderChatTest> {
        ProtoAdapter_RetOrderChatTest() {
            super(FieldEncoding.LENGTH_DELIMITED, RetOrderChatTest.class);
        }

        /**
         * Encoded size is just the length of the retained unknown-field bytes, matching encode(),
         * which writes only those bytes.
         */
        @Override public int encodedSize(RetOrderChatTest value) {
            return value.unknownFields().size();
        }

        @Override public void encode(ProtoWriter writer, RetOrderChatTest value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override public RetOrderChatTest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Only the default branch exists, so each tag, whatever its number, is read by the raw
            // adapter for its wire type and stored.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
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

        /**
         * Clearing the unknown fields removes all of the content, so the redacted message always
         * encodes to zero bytes.
         */
        @Override public RetOrderChatTest redact(RetOrderChatTest value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
