/*
 * Defines a Wire protobuf message that declares no fields of its own, together with its Builder
 * and ADAPTER; its only content is whatever unknown fields a decode collects. Decoding sends every
 * tag to the unknown-field store, encoding writes those bytes back unchanged, and redaction clears
 * them, leaving a message that encodes to zero bytes.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetFamilyNoticMsgPay extends Message<RetFamilyNoticMsgPay, RetFamilyNoticMsgPay.Builder> {
    public static final ProtoAdapter<RetFamilyNoticMsgPay> ADAPTER = new ProtoAdapter_RetFamilyNoticMsgPay();

    private static final long serialVersionUID = 0L;

    /**
     * Creates the empty instance, which encodes to nothing at all.
     */
    public RetFamilyNoticMsgPay() {
        this(ByteString.EMPTY);
    }

    public RetFamilyNoticMsgPay(ByteString unknownFields) {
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
        // The buffer is empty, so replace only inserts the name, and the result is
        // RetFamilyNoticMsgPay{} even when unknown fields are held.
        StringBuilder builder = new StringBuilder();
        return builder.replace(0, 2, "RetFamilyNoticMsgPay{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetFamilyNoticMsgPay, Builder> {
        /**
         * The flag has no effect because there are no fields to give defaults.
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        @Override
        public RetFamilyNoticMsgPay build() {
            return new RetFamilyNoticMsgPay(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetFamilyNoticMsgPay extends ProtoAdapter<RetFamilyNoticMsgPay> {
        ProtoAdapter_RetFamilyNoticMsgPay() {
            super(FieldEncoding.LENGTH_DELIMITED, RetFamilyNoticMsgPay.class);
        }

        @Override
        public int encodedSize(RetFamilyNoticMsgPay value) {
            // The size is just the stored unknown bytes, which is exactly what encode writes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetFamilyNoticMsgPay value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetFamilyNoticMsgPay decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // With no declared tags the switch has only its default branch, so every field read is
            // kept as unknown data in input order.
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
        public RetFamilyNoticMsgPay redact(RetFamilyNoticMsgPay value) {
            // Clearing the unknown fields leaves nothing, so the redacted copy always encodes to
            // zero bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
