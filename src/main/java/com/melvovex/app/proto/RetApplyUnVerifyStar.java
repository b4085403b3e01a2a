/*
 * Defines a message with no declared fields, so everything decoded is kept as unknown bytes and
 * written back unchanged. ADAPTER's decode collects every tag into a Builder's unknown-field
 * buffer, and build() wraps that buffer in a new message. encode emits the buffer again, and
 * redact clears it, producing an empty message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetApplyUnVerifyStar extends Message<RetApplyUnVerifyStar, RetApplyUnVerifyStar.Builder> {
    /**
     * Shared codec; every constructor passes it to the Message base, which uses it to encode the
     * message.
     */
    public static final ProtoAdapter<RetApplyUnVerifyStar> ADAPTER = new RetApplyUnVerifyStarAdapter();

    private static final long serialVersionUID = 0L;

    public RetApplyUnVerifyStar() {
        // ByteString.EMPTY stands for no unknown fields, so this instance encodes to zero bytes.
        this(ByteString.EMPTY);
    }

    public RetApplyUnVerifyStar(ByteString unknownFields) {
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
        // replace clamps its end to the empty builder's length and only inserts the prefix, so the
        // text is always RetApplyUnVerifyStar{}.
        return builder.replace(0, 2, "RetApplyUnVerifyStar{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetApplyUnVerifyStar, Builder> {
        public Builder(boolean ignored) {
        }

        public Builder() {
            this(false);
        }

        @Override
        public RetApplyUnVerifyStar build() {
            return new RetApplyUnVerifyStar(super.buildUnknownFields());
        }
    }

    private static final class RetApplyUnVerifyStarAdapter extends ProtoAdapter<RetApplyUnVerifyStar> {
        RetApplyUnVerifyStarAdapter() {
            // LENGTH_DELIMITED means an enclosing message frames this one as tag, length, then
            // body.
            super(FieldEncoding.LENGTH_DELIMITED, RetApplyUnVerifyStar.class);
        }

        @Override
        public int encodedSize(RetApplyUnVerifyStar value) {
            int size = 0;
            // No declared field adds to size, so the total equals the unknown-byte count, for
            // example 5 for five preserved bytes.
            return size + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetApplyUnVerifyStar value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetApplyUnVerifyStar decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int field = reader.nextTag();
                // -1 means the bytes for this message are exhausted; endMessage then receives the
                // token taken from beginMessage.
                if (field == -1) break;
                FieldEncoding fe = reader.peekFieldEncoding();
                // Every tag is read through the raw adapter for its wire type, so encode can later
                // rewrite it exactly.
                builder.addUnknownField(field, fe, fe.rawProtoAdapter().decode(reader));
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RetApplyUnVerifyStar redact(RetApplyUnVerifyStar value) {
            Builder builder = value.newBuilder();
            // Only unknown fields exist, so redaction always yields an empty message.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
