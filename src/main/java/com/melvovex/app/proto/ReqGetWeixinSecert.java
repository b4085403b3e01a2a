/*
 * Defines a Wire protobuf message that declares no fields of its own, so its whole encoded body is
 * whatever unknown fields it carries. Decoding stores every tag it meets in the builder's unknown
 * fields, and encoding writes those bytes back unchanged. Redaction drops them, leaving an empty
 * message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqGetWeixinSecert extends Message<ReqGetWeixinSecert, ReqGetWeixinSecert.Builder> {
    public static final ProtoAdapter<ReqGetWeixinSecert> ADAPTER = new ProtoAdapter_ReqGetWeixinSecert();

    private static final long serialVersionUID = 0L;

    public ReqGetWeixinSecert() {
        super(ADAPTER, ByteString.EMPTY);
    }

    public ReqGetWeixinSecert(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Nothing is appended before this, but StringBuilder.replace clamps the end index 2 down
        // to the length 0, so the prefix is simply inserted and the result is always
        // "ReqGetWeixinSecert{}".
        return builder.replace(0, 2, "ReqGetWeixinSecert{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqGetWeixinSecert extends ProtoAdapter<ReqGetWeixinSecert> {
        ProtoAdapter_ReqGetWeixinSecert() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGetWeixinSecert.class);
        }

        @Override
        public int encodedSize(ReqGetWeixinSecert value) {
            // The size is only the unknown-field byte count, so a message made with the
            // no-argument constructor encodes to zero bytes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqGetWeixinSecert value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqGetWeixinSecert decode(ProtoReader reader) throws IOException {
            ReqGetWeixinSecert.Builder builder = new ReqGetWeixinSecert.Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bounds. Each field's wire encoding
            // is peeked first so that its raw adapter consumes exactly that field's bytes before
            // the value is kept as unknown.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqGetWeixinSecert redact(ReqGetWeixinSecert value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqGetWeixinSecert, Builder> {
        /**
         * The flag matches the Builder(true) call that decode makes, but this message has no
         * default to apply.
         */
        public Builder(boolean applyDefaults) {
        }

        public Builder() {
            this(false);
        }

        @Override
        public ReqGetWeixinSecert build() {
            return new ReqGetWeixinSecert(super.buildUnknownFields());
        }
    }
}
