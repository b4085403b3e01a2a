/*
 * Models a protobuf message with no declared fields. Decoding stores each tag it meets as an
 * unknown field, and encoding writes exactly those bytes back. The Builder tracks only those
 * unknown bytes, and build cannot fail.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetCheckUserCardID extends Message<RetCheckUserCardID, RetCheckUserCardID.Builder> {
    public static final ProtoAdapter<RetCheckUserCardID> ADAPTER = new ProtoAdapter_RetCheckUserCardID();

    private static final long serialVersionUID = 0L;

    /**
     * An instance made this way holds no unknown bytes, so it encodes to zero bytes.
     */
    public RetCheckUserCardID() {
        this(ByteString.EMPTY);
    }

    public RetCheckUserCardID(ByteString unknownFields) {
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
        // On the empty builder, replace clamps its end index to length 0, so the result is always
        // RetCheckUserCardID{}.
        StringBuilder builder = new StringBuilder();
        return builder.replace(0, 2, "RetCheckUserCardID{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetCheckUserCardID, Builder> {
        public Builder(boolean useDefaults) {
        }

        public Builder() {
            this(false);
        }

        @Override
        public RetCheckUserCardID build() {
            return new RetCheckUserCardID(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetCheckUserCardID extends ProtoAdapter<RetCheckUserCardID> {
        ProtoAdapter_RetCheckUserCardID() {
            super(FieldEncoding.LENGTH_DELIMITED, RetCheckUserCardID.class);
        }

        @Override
        public int encodedSize(RetCheckUserCardID value) {
            // The encoded size is only the retained unknown bytes, since there are no declared
            // fields.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetCheckUserCardID value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetCheckUserCardID decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // With no case labels, every tag reaches default and is kept raw until nextTag returns
            // -1.
            for (int tag; (tag = reader.nextTag()) != -1;) {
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
        public RetCheckUserCardID redact(RetCheckUserCardID value) {
            // After unknown fields are cleared the copy carries nothing, so it is equivalent in
            // content to new RetCheckUserCardID().
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
