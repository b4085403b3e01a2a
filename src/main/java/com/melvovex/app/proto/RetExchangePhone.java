/*
 * Defines a protobuf message that declares no fields, with its Wire adapter, so its entire content
 * consists of the unknown fields gathered while decoding. Those bytes are kept in the order read
 * and written back as they are by encode. encodedSize reports only their length, and redaction
 * discards them.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetExchangePhone extends Message<RetExchangePhone, RetExchangePhone.Builder> {
    public static final ProtoAdapter<RetExchangePhone> ADAPTER = new ProtoAdapter_RetExchangePhone();

    private static final long serialVersionUID = 0L;

    public RetExchangePhone() {
        this(ByteString.EMPTY);
    }

    public RetExchangePhone(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder starts empty, so replace(0, 2, ...) clamps its end to length 0 and only
        // inserts the prefix, giving "RetExchangePhone{}".
        return builder.replace(0, 2, "RetExchangePhone{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetExchangePhone, Builder> {
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        @Override
        public RetExchangePhone build() {
            return new RetExchangePhone(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetExchangePhone extends ProtoAdapter<RetExchangePhone> {
        ProtoAdapter_RetExchangePhone() {
            super(FieldEncoding.LENGTH_DELIMITED, RetExchangePhone.class);
        }

        @Override
        public int encodedSize(RetExchangePhone value) {
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetExchangePhone value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetExchangePhone decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Each tag goes through the default branch, because no field numbers are declared, and
            // its raw value is stored with its encoding.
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

        @Override
        public RetExchangePhone redact(RetExchangePhone value) {
            Builder builder = value.newBuilder();
            // The only content is the unknown fields, so after clearing them the redacted message
            // is empty.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
