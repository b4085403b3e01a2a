/*
 * Represents a message with a single required MessageId, sent as an unsigned 64-bit varint with
 * tag 1, using the Wire runtime. Both Builder.build() and ADAPTER.decode end in the same null
 * check, so no instance built either way lacks MessageId. Tags other than 1 are preserved as
 * unknown fields on decode and written back after MessageId on encode.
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

public final class RetDatiSign extends Message<RetDatiSign, RetDatiSign.Builder> {
    public static final ProtoAdapter<RetDatiSign> ADAPTER = new ProtoAdapter_RetDatiSign();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_MESSAGEID = 0L;

    /**
     * Required; the constructors do not check it, so presence is guaranteed only for instances
     * made by build().
     */
    public final Long MessageId;

    public RetDatiSign(Long MessageId) {
        this(MessageId, ByteString.EMPTY);
    }

    public RetDatiSign(Long MessageId, ByteString unknownFields) {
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
        // The leading separator is swapped for the class name, so a MessageId of 1 prints as
        // "RetDatiSign{M=1}".
        return builder.replace(0, 2, "RetDatiSign{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetDatiSign, Builder> {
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
        public RetDatiSign build() {
            if (MessageId == null) {
                // A null MessageId raises the missing-field exception naming "M".
                throw Internal.missingRequiredFields(MessageId, "M");
            }
            return new RetDatiSign(MessageId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetDatiSign extends ProtoAdapter<RetDatiSign> {
        ProtoAdapter_RetDatiSign() {
            super(FieldEncoding.LENGTH_DELIMITED, RetDatiSign.class);
        }

        @Override
        public int encodedSize(RetDatiSign value) {
            // The encoded length is the tag byte plus the varint bytes of MessageId: a value of
            // 128 needs two varint bytes, so 3 bytes in all, before the unknown fields.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetDatiSign value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetDatiSign decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // When tag 1 repeats, the last value read is the one kept.
                    case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // Unrecognised tags are decoded by the raw adapter for their wire encoding
                        // and stored on the builder for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Input that never carried tag 1 fails here through build().
            return builder.build();
        }

        @Override
        public RetDatiSign redact(RetDatiSign value) {
            Builder builder = value.newBuilder();
            // Redaction discards the unknown fields and leaves MessageId as it was.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
