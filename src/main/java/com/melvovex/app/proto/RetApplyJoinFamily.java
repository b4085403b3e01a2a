/*
 * Defines a message with no declared fields, so every field met on the wire is kept as unknown
 * bytes and written back as read. ADAPTER decodes by adding each tag to a Builder's unknown-field
 * buffer, and build() turns that buffer into the message. encode writes the same bytes out again,
 * while redact drops them and leaves an empty message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetApplyJoinFamily extends Message<RetApplyJoinFamily, RetApplyJoinFamily.Builder> {
    /**
     * Shared codec; each constructor hands it to the Message base, which uses it whenever the
     * message is encoded.
     */
    public static final ProtoAdapter<RetApplyJoinFamily> ADAPTER = new RetApplyJoinFamilyAdapter();

    private static final long serialVersionUID = 0L;

    public RetApplyJoinFamily() {
        // An empty ByteString means no unknown fields, so this message encodes to zero bytes.
        this(ByteString.EMPTY);
    }

    public RetApplyJoinFamily(ByteString unknownFields) {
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
        // replace clamps its end index to the builder's length, so on the empty builder it only
        // inserts the prefix and the text is always RetApplyJoinFamily{}.
        return builder.replace(0, 2, "RetApplyJoinFamily{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetApplyJoinFamily, Builder> {
        public Builder(boolean ignored) {
        }

        public Builder() {
            this(false);
        }

        @Override
        public RetApplyJoinFamily build() {
            return new RetApplyJoinFamily(super.buildUnknownFields());
        }
    }

    private static final class RetApplyJoinFamilyAdapter extends ProtoAdapter<RetApplyJoinFamily> {
        RetApplyJoinFamilyAdapter() {
            // LENGTH_DELIMITED makes an enclosing message write this one as tag, byte length, then
            // body.
            super(FieldEncoding.LENGTH_DELIMITED, RetApplyJoinFamily.class);
        }

        @Override
        public int encodedSize(RetApplyJoinFamily value) {
            // Only unknown-field bytes count: a message decoded from three unknown bytes reports
            // 3.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetApplyJoinFamily value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetApplyJoinFamily decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int field = reader.nextTag();
                // nextTag gives -1 once this message's bytes are used up, and the loop then stops
                // before endMessage is called with the token from beginMessage.
                if (field == -1) break;
                FieldEncoding fe = reader.peekFieldEncoding();
                // Each tag is read with the raw adapter for its wire type, so encode can re-emit
                // it byte for byte.
                builder.addUnknownField(field, fe, fe.rawProtoAdapter().decode(reader));
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RetApplyJoinFamily redact(RetApplyJoinFamily value) {
            Builder builder = value.newBuilder();
            // With no declared fields, clearing the unknown ones leaves an empty message.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
