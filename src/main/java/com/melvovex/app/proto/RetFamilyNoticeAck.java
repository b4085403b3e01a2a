/*
 * Defines a Wire protobuf message with no fields of its own, along with its Builder and ADAPTER.
 * Any data it carries arrives as unknown fields during decode. encode copies that data out
 * unchanged, while redact removes it, so a redacted instance encodes to zero bytes.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetFamilyNoticeAck extends Message<RetFamilyNoticeAck, RetFamilyNoticeAck.Builder> {
    public static final ProtoAdapter<RetFamilyNoticeAck> ADAPTER = new ProtoAdapter_RetFamilyNoticeAck();

    private static final long serialVersionUID = 0L;

    /**
     * Builds the empty instance; encoding it writes no bytes.
     */
    public RetFamilyNoticeAck() {
        this(ByteString.EMPTY);
    }

    public RetFamilyNoticeAck(ByteString unknownFields) {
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
        // Starts from an empty buffer, so the output is RetFamilyNoticeAck{} no matter which
        // unknown fields are present.
        StringBuilder builder = new StringBuilder();
        return builder.replace(0, 2, "RetFamilyNoticeAck{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetFamilyNoticeAck, Builder> {
        /**
         * No field exists to default, so the flag changes nothing.
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        @Override
        public RetFamilyNoticeAck build() {
            return new RetFamilyNoticeAck(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetFamilyNoticeAck extends ProtoAdapter<RetFamilyNoticeAck> {
        ProtoAdapter_RetFamilyNoticeAck() {
            super(FieldEncoding.LENGTH_DELIMITED, RetFamilyNoticeAck.class);
        }

        @Override
        public int encodedSize(RetFamilyNoticeAck value) {
            // Only the unknown bytes count, which keeps this in step with encode.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetFamilyNoticeAck value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetFamilyNoticeAck decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // The loop runs until nextTag returns -1, sending each field to the unknown-field
            // store, because no tag has a case of its own.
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
        public RetFamilyNoticeAck redact(RetFamilyNoticeAck value) {
            // After the unknown fields are cleared nothing remains, so the result is the empty
            // message.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
