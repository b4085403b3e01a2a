/*
 * Defines a Wire protobuf message that declares no fields, along with its builder and its adapter.
 * Its only content is the unknown fields it was built or decoded with. Decode stores every tag it
 * meets as an unknown field, and encode writes those bytes back unchanged, so an instance made
 * with the no-argument constructor encodes to zero bytes.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqRankSwitch extends Message<ReqRankSwitch, ReqRankSwitch.Builder> {
    /**
     * Each instance receives this adapter through the Message constructor when it is created.
     */
    public static final ProtoAdapter<ReqRankSwitch> ADAPTER = new ProtoAdapter_ReqRankSwitch();

    private static final long serialVersionUID = 0L;

    public ReqRankSwitch() {
        this(ByteString.EMPTY);
    }

    public ReqRankSwitch(ByteString unknownFields) {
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
        // Nothing is appended, so replace(0, 2, ...) on the empty buffer just inserts the prefix,
        // because StringBuilder clamps the end to the length. The result is always
        // "ReqRankSwitch{}".
        return builder.replace(0, 2, "ReqRankSwitch{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqRankSwitch, Builder> {
        /**
         * There are no fields, so the flag has nothing to preset.
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        @Override
        public ReqRankSwitch build() {
            return new ReqRankSwitch(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqRankSwitch extends ProtoAdapter<ReqRankSwitch> {
        ProtoAdapter_ReqRankSwitch() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRankSwitch.class);
        }

        @Override
        public int encodedSize(ReqRankSwitch value) {
            // The size is exactly the retained unknown bytes, so an instance from the no-argument
            // constructor reports 0.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqRankSwitch value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqRankSwitch decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // No tag has its own case, so every tag falls here. Each is decoded with the
                    // raw adapter for its wire type and kept.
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
        public ReqRankSwitch redact(ReqRankSwitch value) {
            Builder builder = value.newBuilder();
            // After the unknown fields are cleared, the redacted copy is empty and encodes to no
            // bytes.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
