/*
 * Wraps one required CommunityGuild as a response message and converts it to and from protobuf
 * bytes with Wire. The guild is written as a nested message under tag 1, so sizing, encoding,
 * decoding and redaction all defer to CommunityGuild.ADAPTER. Builder.build and decode end in the
 * same null check, so input without tag 1 throws rather than yielding an empty response. Unknown
 * tags from decoding are kept and written back after the guild.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RespGetGuild extends Message<RespGetGuild, RespGetGuild.Builder> {
    public static final ProtoAdapter<RespGetGuild> ADAPTER;

    private static final long serialVersionUID = 0L;

    public final CommunityGuild guild;

    public RespGetGuild(CommunityGuild guild) {
        this(guild, ByteString.EMPTY);
    }

    public RespGetGuild(CommunityGuild guild, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.guild = guild;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.guild = this.guild;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Produces RespGetGuild{g=...} with the guild's own toString output inside the braces.
        builder.append(", g=").append(this.guild);
        return builder.replace(0, 2, "RespGetGuild{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RespGetGuild, Builder> {
        public CommunityGuild guild;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder guild(CommunityGuild guild) {
            this.guild = guild;
            return this;
        }

        public RespGetGuild build() {
            // guild is required; a null makes Internal.missingRequiredFields throw, labeling the
            // missing field g.
            if (guild == null) {
                throw Internal.missingRequiredFields(guild, "g");
            }
            return new RespGetGuild(guild, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RespGetGuild extends ProtoAdapter<RespGetGuild> {
        ProtoAdapter_RespGetGuild() {
            super(FieldEncoding.LENGTH_DELIMITED, RespGetGuild.class);
        }

        @Override
        public int encodedSize(RespGetGuild value) {
            // The nested guild is counted with its tag and length prefix, matching what encode
            // writes, plus the unknown-field bytes.
            return (CommunityGuild.ADAPTER.encodedSizeWithTag(1, value.guild)) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RespGetGuild value) throws IOException {
            CommunityGuild.ADAPTER.encodeWithTag(writer, 1, value.guild);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RespGetGuild decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        // Each tag 1 decodes a whole CommunityGuild and replaces any guild read
                        // before it, so the last occurrence wins.
                        builder.guild(CommunityGuild.ADAPTER.decode(reader));
                        break;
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
        public RespGetGuild redact(RespGetGuild value) {
            Builder builder = value.newBuilder();
            // Redaction is handed down to CommunityGuild.ADAPTER, so whatever that adapter clears
            // inside the guild is cleared here too; if it returned null, build would throw.
            builder.guild = CommunityGuild.ADAPTER.redact(builder.guild);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        ADAPTER = new ProtoAdapter_RespGetGuild();
    }
}
