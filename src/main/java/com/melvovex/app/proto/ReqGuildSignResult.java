/*
 * Holds one optional 64-bit id and converts it to and from protobuf bytes with Wire, in the same
 * shape as the guild sign request. A Builder collects the id and build() never rejects it, while
 * newBuilder() gives an editable copy. The adapter in ADAPTER writes the id as a varint under tag
 * 1 when it is non-null. On decode it starts the id at 0, keeps any other tag as a raw unknown
 * field, and writes those fields back after the id.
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
 * 公会签到结果
 */
@SuppressWarnings("unchecked")
public final class ReqGuildSignResult extends Message<ReqGuildSignResult, ReqGuildSignResult.Builder> {
    /**
     * Passed to every instance through the superclass constructor, so base-class encoding goes
     * through this adapter.
     */
    public static final ProtoAdapter<ReqGuildSignResult> ADAPTER = new ProtoAdapter_ReqGuildSignResult();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_GUILDID = 0L;

    /**
     * 公会ID
     */
    public final Long guildId;

    public ReqGuildSignResult(Long guildId) {
        this(guildId, ByteString.EMPTY);
    }

    public ReqGuildSignResult(Long guildId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.guildId = guildId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.guildId = guildId;
        // Copying unknown fields keeps them in any message rebuilt from this Builder.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (guildId != null) builder.append(", g=").append(guildId);
        // Parts begin with ", ", which the replace swaps for the class name: null gives
        // ReqGuildSignResult{} because replace clamps its end to the empty length, and 9 gives
        // ReqGuildSignResult{g=9}.
        return builder.replace(0, 2, "ReqGuildSignResult{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqGuildSignResult, Builder> {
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
        public ReqGuildSignResult build() {
            // Nothing is required here; guildId may be null in the result.
            return new ReqGuildSignResult(guildId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqGuildSignResult extends ProtoAdapter<ReqGuildSignResult> {
        ProtoAdapter_ReqGuildSignResult() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGuildSignResult.class);
        }

        @Override
        public int encodedSize(ReqGuildSignResult value) {
            // Must agree with encode. A null id adds 0, 9 adds 2 bytes, a negative id adds 11 as a
            // sign-extended INT64 varint, and then come the unknown fields' bytes.
            return (value.guildId != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.guildId) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqGuildSignResult value) throws IOException {
            if (value.guildId != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.guildId);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqGuildSignResult decode(ProtoReader reader) throws IOException {
            // With defaults on, guildId starts at 0, so a message without tag 1 decodes to 0.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // The loop ends when nextTag() returns -1 at the message bound; a repeated tag 1
            // overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.guildId(ProtoAdapter.INT64.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Other tags are decoded raw by their wire encoding and kept, not dropped.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Uses the token from beginMessage to finish this message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqGuildSignResult redact(ReqGuildSignResult value) {
            // Redaction leaves guildId as is and only clears unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
