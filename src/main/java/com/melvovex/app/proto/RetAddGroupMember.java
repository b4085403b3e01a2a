/*
 * Defines a protobuf message with no declared fields, together with its Builder and Wire adapter,
 * so its only content is whatever unknown fields arrive. Decoding stores every tag as an unknown
 * field, and encoding writes those raw bytes back unchanged, so the message can be passed along
 * without losing data it does not model.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetAddGroupMember extends Message<RetAddGroupMember, RetAddGroupMember.Builder> {
    public static final ProtoAdapter<RetAddGroupMember> ADAPTER = new ProtoAdapter_RetAddGroupMember();

    private static final long serialVersionUID = 0L;

    public RetAddGroupMember() {
        this(ByteString.EMPTY);
    }

    public RetAddGroupMember(ByteString unknownFields) {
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
        // Nothing is appended, and replace(0, 2, ...) on an empty StringBuilder just inserts the
        // prefix. The result is always "RetAddGroupMember{}", whatever unknown fields the message
        // holds.
        return new StringBuilder()
                .replace(0, 2, "RetAddGroupMember{")
                .append('}')
                .toString();
    }

    public static final class Builder extends Message.Builder<RetAddGroupMember, Builder> {
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        @Override
        public RetAddGroupMember build() {
            return new RetAddGroupMember(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetAddGroupMember extends ProtoAdapter<RetAddGroupMember> {
        ProtoAdapter_RetAddGroupMember() {
            super(FieldEncoding.LENGTH_DELIMITED, RetAddGroupMember.class);
        }

        @Override
        public int encodedSize(RetAddGroupMember value) {
            // The size is exactly the unknown-byte count, so a freshly built message encodes to
            // zero bytes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetAddGroupMember value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetAddGroupMember decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // With no case labels, every tag, whatever its number, goes to the unknown
                    // fields.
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
        public RetAddGroupMember redact(RetAddGroupMember value) {
            Builder builder = value.newBuilder();
            // Dropping the unknown fields leaves nothing, so a redacted message encodes to zero
            // bytes.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
