/*
 * Represents a message with no declared fields: every tag it reads is kept as an unknown field,
 * and encoding writes those raw bytes back. The adapter's size is therefore just their byte count.
 * The Builder carries nothing but those unknown fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetActivePkInvite extends Message<RetActivePkInvite, RetActivePkInvite.Builder> {
    public static final ProtoAdapter<RetActivePkInvite> ADAPTER = new ProtoAdapter_RetActivePkInvite();

    private static final long serialVersionUID = 0L;

    public RetActivePkInvite() {
        this(ByteString.EMPTY);
    }

    public RetActivePkInvite(ByteString unknownFields) {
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
        // The buffer is empty, and replace clamps its end to the buffer's length, so this always
        // returns RetActivePkInvite{}.
        return builder.replace(0, 2, "RetActivePkInvite{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetActivePkInvite, Builder> {
        /**
         * The flag is ignored; both constructors give an empty builder.
         */
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        @Override
        public RetActivePkInvite build() {
            return new RetActivePkInvite(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetActivePkInvite extends ProtoAdapter<RetActivePkInvite> {
        ProtoAdapter_RetActivePkInvite() {
            super(FieldEncoding.LENGTH_DELIMITED, RetActivePkInvite.class);
        }

        @Override
        public int encodedSize(RetActivePkInvite value) {
            // With no known fields, the encoded size is the length of the kept unknown bytes,
            // which is exactly what encode writes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetActivePkInvite value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetActivePkInvite decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                // The switch has only a default branch, so every tag, whatever its number, is
                // stored as an unknown field together with its wire type.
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
        public RetActivePkInvite redact(RetActivePkInvite value) {
            Builder builder = value.newBuilder();
            // Clearing the unknown fields leaves nothing, so a redacted value encodes to zero
            // bytes.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
