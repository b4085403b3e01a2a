/*
 * Defines a Wire protobuf message with no declared fields; its only content is the unknown fields
 * kept from decoding. The adapter reports and writes just those bytes. decode routes every tag
 * into the unknown-field buffer, so encoding a decoded instance reproduces the same fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetRoomStartLive extends Message<RetRoomStartLive, RetRoomStartLive.Builder> {
    public static final ProtoAdapter<RetRoomStartLive> ADAPTER = new ProtoAdapter_RetRoomStartLive();

    private static final long serialVersionUID = 0L;

    public RetRoomStartLive() {
        this(ByteString.EMPTY);
    }

    public RetRoomStartLive(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The buffer is empty, so replace simply inserts the prefix and the output is always
        // RetRoomStartLive{}.
        return sb.replace(0, 2, "RetRoomStartLive{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetRoomStartLive, Builder> {
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public RetRoomStartLive build() {
            return new RetRoomStartLive(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetRoomStartLive extends ProtoAdapter<RetRoomStartLive> {
        ProtoAdapter_RetRoomStartLive() {
            super(FieldEncoding.LENGTH_DELIMITED, RetRoomStartLive.class);
        }

        public int encodedSize(RetRoomStartLive value) {
            // A message built without decoding holds no unknown bytes and so encodes to zero
            // bytes.
            return value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RetRoomStartLive value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public RetRoomStartLive decode(ProtoReader reader) throws IOException {
            RetRoomStartLive.Builder builder = new RetRoomStartLive.Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    // No tag is known here, so each one is read with the raw adapter matching its
                    // wire type and stored.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    continue;
                }
                reader.endMessage(token);
                return builder.build();
            }
        }

        public RetRoomStartLive redact(RetRoomStartLive value) {
            RetRoomStartLive.Builder builder = value.newBuilder();
            // Dropping the unknown fields removes all content, so the redacted message is always
            // empty.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
