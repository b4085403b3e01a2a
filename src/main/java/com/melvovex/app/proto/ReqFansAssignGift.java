/*
 * Defines a protobuf message with no declared fields, serialized through the Wire library. Its
 * adapter stores every decoded tag in the unknown-field buffer and writes that buffer back
 * verbatim when encoding, so its bytes pass through unchanged. newBuilder copies the unknown
 * fields into a fresh Builder, build wraps them back, and redact clears them.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqFansAssignGift extends Message<ReqFansAssignGift, ReqFansAssignGift.Builder> {
    public static final ProtoAdapter<ReqFansAssignGift> ADAPTER = new ProtoAdapter_ReqFansAssignGift();

    private static final long serialVersionUID = 0L;

    public ReqFansAssignGift() {
        this(ByteString.EMPTY);
    }

    public ReqFansAssignGift(ByteString unknownFields) {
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
        // On the empty builder, replace(0, 2, ...) only inserts the prefix, so the text is always
        // "ReqFansAssignGift{}".
        return builder.replace(0, 2, "ReqFansAssignGift{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqFansAssignGift extends ProtoAdapter<ReqFansAssignGift> {
        ProtoAdapter_ReqFansAssignGift() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqFansAssignGift.class);
        }

        @Override
        public int encodedSize(ReqFansAssignGift value) {
            // The size is just the unknown bytes; an instance made with the no-argument
            // constructor reports 0.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqFansAssignGift value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqFansAssignGift decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                // The encoding is peeked before the switch because the only branch stores the
                // field raw. rawProtoAdapter needs that encoding to know how many bytes to
                // consume.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                switch (tag) {
                    default: {
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqFansAssignGift redact(ReqFansAssignGift value) {
            // With the unknown fields cleared nothing remains, so the redacted copy encodes to
            // zero bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqFansAssignGift, Builder> {
        /**
         * withDefaults is ignored because there are no fields.
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        @Override
        public ReqFansAssignGift build() {
            return new ReqFansAssignGift(super.buildUnknownFields());
        }
    }
}
