/*
 * Declares a protobuf message with no fields of its own, encoded with the Wire runtime. Every tag
 * it reads is kept as an unknown field and written back verbatim, so its content is whatever bytes
 * the sender included. Decode collects tags into a Builder, and build() wraps the collected
 * unknown fields into the value object.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetHudongRemoveLike extends Message<RetHudongRemoveLike, RetHudongRemoveLike.Builder> {
    public static final ProtoAdapter<RetHudongRemoveLike> ADAPTER = new ProtoAdapter_RetHudongRemoveLike();

    private static final long serialVersionUID = 0;

    public RetHudongRemoveLike() {
        this(ByteString.EMPTY);
    }

    public RetHudongRemoveLike(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        RetHudongRemoveLike.Builder builder = new RetHudongRemoveLike.Builder();
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Nothing is appended, so replace on the empty builder only inserts the prefix, giving
        // RetHudongRemoveLike{}.
        StringBuilder builder = new StringBuilder();
        return builder.replace(0, 2, "RetHudongRemoveLike{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetHudongRemoveLike, Builder> {
        public Builder(boolean decoding) {
        }

        public Builder() {
            this(false);
        }

        @Override
        public RetHudongRemoveLike build() {
            // With no declared fields there is nothing required, so build never throws.
            return new RetHudongRemoveLike(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetHudongRemoveLike extends ProtoAdapter<RetHudongRemoveLike> {
        ProtoAdapter_RetHudongRemoveLike() {
            super(FieldEncoding.LENGTH_DELIMITED, RetHudongRemoveLike.class);
        }

        @Override
        public int encodedSize(RetHudongRemoveLike value) {
            // The size is just the unknown bytes: 0 for a message built from scratch, which
            // encodes to nothing at all.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetHudongRemoveLike value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetHudongRemoveLike decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            int tag;
            while((tag = reader.nextTag()) != -1) {
                // No tag has a case of its own, so every field, whatever its number, goes to the
                // unknown fields according to its wire type.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object fieldValue = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, fieldValue);
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RetHudongRemoveLike redact(RetHudongRemoveLike value) {
            Builder builder = value.newBuilder();
            // Clearing the unknown fields leaves an empty message, since they are its only
            // content.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
