/*
 * Represents a message with no declared fields, as an immutable Wire protobuf message. Every tag
 * ADAPTER reads is kept as an unknown field, and encode writes those bytes back as they were
 * retained. The Builder has no required fields, so building never fails.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetDealStarApply extends Message<RetDealStarApply, RetDealStarApply.Builder> {
    public static final ProtoAdapter<RetDealStarApply> ADAPTER = new ProtoAdapter_RetDealStarApply();

    private static final long serialVersionUID = 0L;

    public RetDealStarApply() {
        this(ByteString.EMPTY);
    }

    public RetDealStarApply(ByteString unknownFields) {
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

        // Nothing is appended, and StringBuilder.replace clamps the end index 2 to the empty
        // length 0, so the result is always "RetDealStarApply{}".
        return builder.replace(0, 2, "RetDealStarApply{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetDealStarApply, Builder> {
        // The flag is set by the adapter when decoding and is otherwise unused.
        public Builder(boolean decoding) {
        }

        public Builder() {
            this(false);
        }

        @Override
        public RetDealStarApply build() {
            // Nothing is validated; the message consists only of the carried-over unknown fields.
            return new RetDealStarApply(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetDealStarApply extends ProtoAdapter<RetDealStarApply> {
        ProtoAdapter_RetDealStarApply() {
            super(FieldEncoding.LENGTH_DELIMITED, RetDealStarApply.class);
        }

        @Override
        public int encodedSize(RetDealStarApply value) {
            // The size is just the unknown bytes, so a message without any encodes to zero bytes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetDealStarApply value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetDealStarApply decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                // The switch has only a default branch, so every tag, including 1, is stored as an
                // unknown field.
                switch (tag) {
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The token from beginMessage closes this message's bounds before building.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RetDealStarApply redact(RetDealStarApply value) {
            Builder builder = value.newBuilder();
            // Clearing the unknown fields leaves nothing, so a redacted value always encodes to
            // zero bytes.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
