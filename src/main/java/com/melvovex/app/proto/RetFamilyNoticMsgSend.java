/*
 * Defines a Wire protobuf message with no declared fields, plus its Builder and ADAPTER. The
 * instance carries only the unknown fields gathered while decoding. Encoding writes those raw
 * bytes back as they were, and redaction discards them, so the redacted copy is empty on the wire.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetFamilyNoticMsgSend extends Message<RetFamilyNoticMsgSend, RetFamilyNoticMsgSend.Builder> {
    public static final ProtoAdapter<RetFamilyNoticMsgSend> ADAPTER = new ProtoAdapter_RetFamilyNoticMsgSend();

    private static final long serialVersionUID = 0L;

    /**
     * Convenience constructor for the empty message, which has zero encoded size.
     */
    public RetFamilyNoticMsgSend() {
        this(ByteString.EMPTY);
    }

    public RetFamilyNoticMsgSend(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Nothing is appended before replace, so the text is RetFamilyNoticMsgSend{} whatever
        // unknown fields the message holds.
        StringBuilder builder = new StringBuilder();
        return builder.replace(0, 2, "RetFamilyNoticMsgSend{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetFamilyNoticMsgSend, Builder> {
        /**
         * Ignores the flag, since this Builder only gathers unknown fields.
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        @Override
        public RetFamilyNoticMsgSend build() {
            return new RetFamilyNoticMsgSend(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetFamilyNoticMsgSend extends ProtoAdapter<RetFamilyNoticMsgSend> {
        ProtoAdapter_RetFamilyNoticMsgSend() {
            super(FieldEncoding.LENGTH_DELIMITED, RetFamilyNoticMsgSend.class);
        }

        @Override
        public int encodedSize(RetFamilyNoticMsgSend value) {
            // The unknown bytes are the whole payload, so their size is the encoded size and
            // matches encode.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetFamilyNoticMsgSend value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetFamilyNoticMsgSend decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Each tag falls to the default branch, is read using its peeked wire type, and is
            // stored for re-encoding, so nothing in the input is lost.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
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

        @Override
        public RetFamilyNoticMsgSend redact(RetFamilyNoticMsgSend value) {
            // Copies the message into a Builder and empties its unknown fields, producing a
            // message with no content.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
