/*
 * Defines a Wire protobuf message with no declared fields, so its whole content is whatever
 * unknown fields were captured on decode. The adapter sizes and writes exactly those bytes. decode
 * stores every tag it meets as an unknown field, so a decode followed by an encode returns the
 * same fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetRoomSdkVoice extends Message<RetRoomSdkVoice, RetRoomSdkVoice.Builder> {
    public static final ProtoAdapter<RetRoomSdkVoice> ADAPTER = new ProtoAdapter_RetRoomSdkVoice();

    private static final long serialVersionUID = 0L;

    public RetRoomSdkVoice() {
        this(ByteString.EMPTY);
    }

    public RetRoomSdkVoice(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The buffer is always empty, so replace simply inserts the prefix at position 0 and the
        // result is always RetRoomSdkVoice{}.
        return sb.replace(0, 2, "RetRoomSdkVoice{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetRoomSdkVoice, Builder> {
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public RetRoomSdkVoice build() {
            return new RetRoomSdkVoice(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetRoomSdkVoice extends ProtoAdapter<RetRoomSdkVoice> {
        ProtoAdapter_RetRoomSdkVoice() {
            super(FieldEncoding.LENGTH_DELIMITED, RetRoomSdkVoice.class);
        }

        public int encodedSize(RetRoomSdkVoice value) {
            // With no declared fields, the encoded size equals the length of the retained unknown
            // bytes. A freshly built instance encodes to zero bytes.
            return value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RetRoomSdkVoice value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public RetRoomSdkVoice decode(ProtoReader reader) throws IOException {
            RetRoomSdkVoice.Builder builder = new RetRoomSdkVoice.Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    // Every tag is unknown to this message, so each one is read with the raw
                    // adapter for its wire type and kept.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    continue;
                }
                reader.endMessage(token);
                return builder.build();
            }
        }

        public RetRoomSdkVoice redact(RetRoomSdkVoice value) {
            RetRoomSdkVoice.Builder builder = value.newBuilder();
            // Clearing the unknown fields leaves nothing, so redaction always yields an empty
            // message.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
