/*
 * Wire message with no declared fields: its adapter treats every incoming tag as unknown, stores
 * it raw on the builder and writes the same bytes back. The message is therefore an empty reply
 * that only carries through whatever fields it receives.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetShareRecord extends Message<RetShareRecord, RetShareRecord.Builder> {
    public static final ProtoAdapter<RetShareRecord> ADAPTER = new ProtoAdapter_RetShareRecord();
    private static final long serialVersionUID = 0L;

    public RetShareRecord() {
        this(ByteString.EMPTY);
    }

    public RetShareRecord(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Nothing is appended, so replace(0, 2, ...) acts on an empty buffer with its end clamped
        // to 0, and the result is always "RetShareRecord{}".
        return builder.replace(0, 2, "RetShareRecord{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetShareRecord, Builder> {
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        @Override
        public RetShareRecord build() {
            return new RetShareRecord(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetShareRecord extends ProtoAdapter<RetShareRecord> {
        ProtoAdapter_RetShareRecord() {
            super(FieldEncoding.LENGTH_DELIMITED, RetShareRecord.class);
        }

        @Override
        public int encodedSize(RetShareRecord value) {
            // Size is just the retained unknown-field bytes; a message built with ByteString.EMPTY
            // encodes to zero bytes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetShareRecord value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetShareRecord decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // With no known tags, each field is read by the raw adapter for its peeked wire
                // type and appended as an unknown field.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
        }

        @Override
        public RetShareRecord redact(RetShareRecord value) {
            Builder builder = value.newBuilder();
            // Clearing the unknown fields leaves nothing, so a redacted message equals a fresh
            // empty one.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
