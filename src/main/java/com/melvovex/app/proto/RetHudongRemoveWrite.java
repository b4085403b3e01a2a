/*
 * Declares a field-less protobuf message handled by the Wire runtime, whose only content is
 * whatever unknown fields arrive on the wire. Decode stores each incoming tag as an unknown field
 * through the Builder, and encode writes those bytes back unchanged, so a round trip keeps the
 * input as it was. The Builder has no required fields, so building never fails.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetHudongRemoveWrite extends Message<RetHudongRemoveWrite, RetHudongRemoveWrite.Builder> {
    public static final ProtoAdapter<RetHudongRemoveWrite> ADAPTER = new ProtoAdapter_RetHudongRemoveWrite();

    private static final long serialVersionUID = 0;

    public RetHudongRemoveWrite() {
        this(ByteString.EMPTY);
    }

    public RetHudongRemoveWrite(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        RetHudongRemoveWrite.Builder builder = new RetHudongRemoveWrite.Builder();
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder stays empty, so replace just inserts the prefix and the result is
        // RetHudongRemoveWrite{}.
        return builder.replace(0, 2, "RetHudongRemoveWrite{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetHudongRemoveWrite, Builder> {
        public Builder(boolean decoding) {
        }

        public Builder() {
            this(false);
        }

        @Override
        public RetHudongRemoveWrite build() {
            // Only the collected unknown fields are passed on; this type has no other state.
            return new RetHudongRemoveWrite(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetHudongRemoveWrite extends ProtoAdapter<RetHudongRemoveWrite> {
        ProtoAdapter_RetHudongRemoveWrite() {
            super(FieldEncoding.LENGTH_DELIMITED, RetHudongRemoveWrite.class);
        }

        @Override
        public int encodedSize(RetHudongRemoveWrite value) {
            // Equals the unknown-field byte count, so a freshly built instance has size 0 and
            // writes no bytes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetHudongRemoveWrite value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetHudongRemoveWrite decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            int tag;
            while((tag = reader.nextTag()) != -1) {
                // Each tag, of any number, is read by its wire type and kept as an unknown field
                // instead of being dropped.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object fieldValue = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, fieldValue);
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RetHudongRemoveWrite redact(RetHudongRemoveWrite value) {
            Builder builder = value.newBuilder();
            // Redaction removes the unknown fields, which are the message's only content, so the
            // result encodes to zero bytes.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
