/*
 * Defines a protobuf request message that declares no fields, with its Wire adapter and Builder.
 * Every tag found while decoding is kept as an unknown field. Encoding writes those bytes back
 * unchanged, so the encoded size equals their length. Building never fails because there is
 * nothing required.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqRoomGameFilterConfig extends Message<ReqRoomGameFilterConfig, ReqRoomGameFilterConfig.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<ReqRoomGameFilterConfig> ADAPTER = new ProtoAdapter_ReqRoomGameFilterConfig();

    public ReqRoomGameFilterConfig() {
        this(ByteString.EMPTY);
    }

    public ReqRoomGameFilterConfig(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public ReqRoomGameFilterConfig.Builder newBuilder() {
        ReqRoomGameFilterConfig.Builder builder = new ReqRoomGameFilterConfig.Builder();
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is empty, so the replace inserts the prefix at position 0 and the result is
        // ReqRoomGameFilterConfig{}.
        return builder.replace(0, 2, "ReqRoomGameFilterConfig{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqRoomGameFilterConfig extends ProtoAdapter<ReqRoomGameFilterConfig> {
        ProtoAdapter_ReqRoomGameFilterConfig() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRoomGameFilterConfig.class);
        }

        public int encodedSize(ReqRoomGameFilterConfig value) {
            return value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqRoomGameFilterConfig value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public ReqRoomGameFilterConfig decode(ProtoReader reader) throws IOException {
            ReqRoomGameFilterConfig.Builder builder = new ReqRoomGameFilterConfig.Builder(true);
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // With no declared fields there is no switch; each tag is read by its wire type
                // and stored as an unknown field.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
        }

        public ReqRoomGameFilterConfig redact(ReqRoomGameFilterConfig value) {
            Message.Builder builder = value.newBuilder();
            // Clearing unknown fields removes all content, so a redacted copy encodes to zero
            // bytes.
            builder.clearUnknownFields();
            return (ReqRoomGameFilterConfig) builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqRoomGameFilterConfig, ReqRoomGameFilterConfig.Builder> {
        public Builder(boolean ignored) {
        }

        public Builder() {
            this(false);
        }

        public ReqRoomGameFilterConfig build() {
            // No checks are needed: the message holds only whatever unknown fields the builder
            // collected.
            return new ReqRoomGameFilterConfig(this.buildUnknownFields());
        }
    }
}
