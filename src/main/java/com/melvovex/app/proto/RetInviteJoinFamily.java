/*
 * Represents a reply message with no declared fields, so anything it receives is kept as unknown
 * fields and written back out unchanged.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetInviteJoinFamily extends Message<RetInviteJoinFamily, RetInviteJoinFamily.Builder> {
    public static final ProtoAdapter<RetInviteJoinFamily> ADAPTER = new ProtoAdapter_RetInviteJoinFamily();

    private static final long serialVersionUID = 0L;

    /**
     * Creates an instance with no unknown fields, which encodes to zero bytes.
     */
    public RetInviteJoinFamily() {
        this(ByteString.EMPTY);
    }

    public RetInviteJoinFamily(ByteString unknownFields) {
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
        // The buffer is empty, so replace (whose end StringBuilder clamps to the length) just
        // inserts the prefix, giving "RetInviteJoinFamily{}".
        return builder.replace(0, 2, "RetInviteJoinFamily{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetInviteJoinFamily, Builder> {
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        @Override
        public RetInviteJoinFamily build() {
            // Carries over only the unknown fields gathered in the builder; there is nothing to
            // validate.
            return new RetInviteJoinFamily(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetInviteJoinFamily extends ProtoAdapter<RetInviteJoinFamily> {
        ProtoAdapter_RetInviteJoinFamily() {
            super(FieldEncoding.LENGTH_DELIMITED, RetInviteJoinFamily.class);
        }

        @Override
        public int encodedSize(RetInviteJoinFamily value) {
            // The size is just the stored unknown bytes, because there are no declared fields to
            // count.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetInviteJoinFamily value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetInviteJoinFamily decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // With no known tags, every field read is stored as an unknown field by its wire type
            // until nextTag returns -1.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RetInviteJoinFamily redact(RetInviteJoinFamily value) {
            Builder builder = value.newBuilder();
            // Clearing the unknown fields removes all content, so redaction always yields an empty
            // message.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
