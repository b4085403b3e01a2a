/*
 * Declares a Wire protobuf message with no fields of its own, together with its builder and its
 * adapter. Decode holds every tag it reads as an unknown field, and encode writes those bytes back
 * verbatim. An instance from the no-argument constructor therefore has size 0 and encodes to
 * nothing.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqRealVerifyLevel extends Message<ReqRealVerifyLevel, ReqRealVerifyLevel.Builder> {
    public static final ProtoAdapter<ReqRealVerifyLevel> ADAPTER = new ProtoAdapter_ReqRealVerifyLevel();

    private static final long serialVersionUID = 0L;

    /**
     * Starting from ByteString.EMPTY means this instance carries no data at all.
     */
    public ReqRealVerifyLevel() {
        this(ByteString.EMPTY);
    }

    public ReqRealVerifyLevel(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Copying the unknown bytes lets newBuilder().build() reproduce the same encoding.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The buffer stays empty, so replace only inserts the prefix, and the output is always
        // "ReqRealVerifyLevel{}".
        return builder.replace(0, 2, "ReqRealVerifyLevel{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqRealVerifyLevel, Builder> {
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        @Override
        public ReqRealVerifyLevel build() {
            return new ReqRealVerifyLevel(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqRealVerifyLevel extends ProtoAdapter<ReqRealVerifyLevel> {
        ProtoAdapter_ReqRealVerifyLevel() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRealVerifyLevel.class);
        }

        @Override
        public int encodedSize(ReqRealVerifyLevel value) {
            // No fields are declared, so only the unknown bytes count toward the size.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqRealVerifyLevel value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqRealVerifyLevel decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // There are no declared cases, so each tag lands here and is decoded by the
                    // raw adapter for its peeked wire type.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqRealVerifyLevel redact(ReqRealVerifyLevel value) {
            Builder builder = value.newBuilder();
            // Clearing the unknown fields leaves an empty message, so the redacted output carries
            // nothing.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
