/*
 * Carries one required MessageId, encoded as an unsigned 64-bit varint under tag 1, as an
 * immutable Wire protobuf message. Construction through the Builder fails when MessageId is null.
 * ADAPTER builds its result through that Builder, so decoding input without tag 1 also fails. Any
 * other tag read is kept as an unknown field and appended after tag 1 when the message is encoded
 * again.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RetDatiOwnerOp extends Message<RetDatiOwnerOp, RetDatiOwnerOp.Builder> {
    public static final ProtoAdapter<RetDatiOwnerOp> ADAPTER = new ProtoAdapter_RetDatiOwnerOp();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_MESSAGEID = 0L;

    /**
     * Required field, but the constructors take null without complaint; the null check lives only
     * in build().
     */
    public final Long MessageId;

    public RetDatiOwnerOp(Long MessageId) {
        this(MessageId, ByteString.EMPTY);
    }

    public RetDatiOwnerOp(Long MessageId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MessageId = MessageId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MessageId = MessageId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", M=").append(MessageId);
        // The first entry's ", " is overwritten with the class name, so a MessageId of 42 yields
        // "RetDatiOwnerOp{M=42}".
        return builder.replace(0, 2, "RetDatiOwnerOp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetDatiOwnerOp, Builder> {
        public Long MessageId;

        // The flag is set by the adapter when decoding and is otherwise unused.
        public Builder(boolean decoding) {
        }

        public Builder() {
            this(false);
        }

        public Builder MessageId(Long MessageId) {
            this.MessageId = MessageId;
            return this;
        }

        @Override
        public RetDatiOwnerOp build() {
            if (MessageId == null) {
                // "M" is the field name that appears in the missing-field exception.
                throw Internal.missingRequiredFields(MessageId, "M");
            }
            return new RetDatiOwnerOp(MessageId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetDatiOwnerOp extends ProtoAdapter<RetDatiOwnerOp> {
        ProtoAdapter_RetDatiOwnerOp() {
            super(FieldEncoding.LENGTH_DELIMITED, RetDatiOwnerOp.class);
        }

        @Override
        public int encodedSize(RetDatiOwnerOp value) {
            // A value under 128 needs one varint byte, so a MessageId of 5 encodes as 2 bytes
            // including the tag, plus the unknown bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetDatiOwnerOp value) throws IOException {
            // The field is written before the unknown bytes, the same order encodedSize counts.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetDatiOwnerOp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If tag 1 appears twice, the second value replaces the first.
                    case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // Other tags are read with the raw adapter for their encoding and stored,
                        // so a later encode reproduces them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Decoding fails here when tag 1 never appeared, because build() requires it.
            return builder.build();
        }

        @Override
        public RetDatiOwnerOp redact(RetDatiOwnerOp value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are removed; MessageId survives redaction unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
