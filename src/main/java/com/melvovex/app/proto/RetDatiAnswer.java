/*
 * Wraps a single required MessageId, carried as an unsigned 64-bit varint under tag 1, as an
 * immutable Wire protobuf message. The Builder refuses to build without a MessageId. ADAPTER
 * decodes through that Builder, so decoded input lacking tag 1 fails. Unrecognised tags are
 * retained as unknown fields and written back after tag 1 on encode.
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

public final class RetDatiAnswer extends Message<RetDatiAnswer, RetDatiAnswer.Builder> {
    public static final ProtoAdapter<RetDatiAnswer> ADAPTER = new ProtoAdapter_RetDatiAnswer();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_MESSAGEID = 0L;

    /**
     * Required, but the public constructors accept null, so only build() enforces that it is
     * present.
     */
    public final Long MessageId;

    public RetDatiAnswer(Long MessageId) {
        this(MessageId, ByteString.EMPTY);
    }

    public RetDatiAnswer(Long MessageId, ByteString unknownFields) {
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
        // The leading ", " of the single entry is replaced by the class name, so a MessageId of 7
        // prints as "RetDatiAnswer{M=7}".
        return builder.replace(0, 2, "RetDatiAnswer{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetDatiAnswer, Builder> {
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
        public RetDatiAnswer build() {
            if (MessageId == null) {
                // The exception reports the field under the name "M".
                throw Internal.missingRequiredFields(MessageId, "M");
            }
            return new RetDatiAnswer(MessageId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetDatiAnswer extends ProtoAdapter<RetDatiAnswer> {
        ProtoAdapter_RetDatiAnswer() {
            super(FieldEncoding.LENGTH_DELIMITED, RetDatiAnswer.class);
        }

        @Override
        public int encodedSize(RetDatiAnswer value) {
            // UINT64 costs one tag byte plus the varint length of the value: a MessageId of 300
            // takes 1 + 2 = 3 bytes, and a negative Long is written as its unsigned bit pattern in
            // ten varint bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetDatiAnswer value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetDatiAnswer decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag 1 overwrites the earlier value, so the last one read wins.
                    case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // Unrecognised tags are decoded by the raw adapter for their wire encoding
                        // and kept on the builder, so encode can write them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() throws here if no tag 1 was read.
            return builder.build();
        }

        @Override
        public RetDatiAnswer redact(RetDatiAnswer value) {
            Builder builder = value.newBuilder();
            // Redaction keeps MessageId and drops only the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
