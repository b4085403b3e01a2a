/*
 * Holds one optional 64-bit id and converts it to and from protobuf bytes with Wire. A Builder
 * collects the id, build() accepts it even when null, and newBuilder() copies an instance back for
 * edits. The adapter in ADAPTER writes the id under tag 1 only when it is set. When decoding it
 * presets the id to 0 and keeps unrecognized tags as raw unknown fields, which encode writes back
 * after the id.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * 公会签到
 */
@SuppressWarnings("unchecked")
public final class ReqGuildSign extends Message<ReqGuildSign, ReqGuildSign.Builder> {
    /**
     * Shared adapter handed to every instance, so the Message base class encodes through it.
     */
    public static final ProtoAdapter<ReqGuildSign> ADAPTER = new ProtoAdapter_ReqGuildSign();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_GUILDID = 0L;

    /**
     * 公会ID
     */
    public final Long guildId;

    public ReqGuildSign(Long guildId) {
        this(guildId, ByteString.EMPTY);
    }

    public ReqGuildSign(Long guildId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.guildId = guildId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.guildId = guildId;
        // Unknown fields travel with the copy so that they are re-encoded.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (guildId != null) builder.append(", g=").append(guildId);
        // With guildId null the StringBuilder is empty, and replace clamps its end index to the
        // length, giving ReqGuildSign{}; with 42 the result is ReqGuildSign{g=42}.
        return builder.replace(0, 2, "ReqGuildSign{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqGuildSign, Builder> {
        public Long guildId;

        /**
         * With defaults set, guildId starts at 0 instead of null.
         */
        public Builder(boolean withDefaults) {
            if (withDefaults) {
                guildId = 0L;
            }
        }

        public Builder() {
            this(false);
        }

        /**
         * 公会ID
         */
        public Builder guildId(Long guildId) {
            this.guildId = guildId;
            return this;
        }

        @Override
        public ReqGuildSign build() {
            // No field is required, so build never rejects a null guildId.
            return new ReqGuildSign(guildId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqGuildSign extends ProtoAdapter<ReqGuildSign> {
        ProtoAdapter_ReqGuildSign() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGuildSign.class);
        }

        @Override
        public int encodedSize(ReqGuildSign value) {
            // INT64 is a plain varint: 5 costs 2 bytes with its tag, any negative id costs 11, and
            // a null id adds nothing. Keep this in step with encode.
            return (value.guildId != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.guildId) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqGuildSign value) throws IOException {
            if (value.guildId != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.guildId);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqGuildSign decode(ProtoReader reader) throws IOException {
            // Builder(true) presets guildId to 0, so input without tag 1 decodes to 0 rather than
            // null.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.guildId(ProtoAdapter.INT64.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognized tags are kept raw under their own encoding, so encode
                        // writes them back.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the read with the token from beginMessage.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqGuildSign redact(ReqGuildSign value) {
            // Only unknown fields are removed; guildId is kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
