/*
 * Holds an immutable protobuf message with two required nested messages, an RTPlayerBase as tag 1
 * and a TeamBase as tag 2, and converts it to and from wire bytes through Wire. The Builder
 * rejects the build unless both are set. The adapter delegates each nested value to its own type's
 * adapter for sizing, writing, reading and redaction, and keeps other tags as unknown-field bytes.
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

public final class PushTeamInvite extends Message<PushTeamInvite, PushTeamInvite.Builder> {
    public static final ProtoAdapter<PushTeamInvite> ADAPTER = new ProtoAdapter_PushTeamInvite();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1, a nested message handled only through RTPlayerBase.ADAPTER.
     */
    public final RTPlayerBase Atack;

    public final TeamBase Team;

    public PushTeamInvite(RTPlayerBase Atack, TeamBase Team) {
        this(Atack, Team, ByteString.EMPTY);
    }

    public PushTeamInvite(RTPlayerBase Atack, TeamBase Team, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Atack = Atack;
        this.Team = Team;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Atack = this.Atack;
        builder.Team = this.Team;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", A=");
        builder.append(this.Atack);
        builder.append(", T=");
        builder.append(this.Team);
        // Strips the comma and space before the first entry, giving PushTeamInvite{A=..., T=...}
        // with each nested message's own toString.
        StringBuilder replace = builder.replace(0, 2, "PushTeamInvite{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<PushTeamInvite, Builder> {
        public RTPlayerBase Atack;

        public TeamBase Team;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public PushTeamInvite build() {
            // Both nested messages must be present; the helper's exception names each missing one
            // by its label A or T.
            if (this.Atack != null && this.Team != null) {
                return new PushTeamInvite(this.Atack, this.Team, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.Atack, "A", this.Team, "T");
        }

        public Builder Atack(RTPlayerBase Atack) {
            this.Atack = Atack;
            return this;
        }

        public Builder Team(TeamBase Team) {
            this.Team = Team;
            return this;
        }
    }

    private static final class ProtoAdapter_PushTeamInvite extends ProtoAdapter<PushTeamInvite> {
        ProtoAdapter_PushTeamInvite() {
            super(FieldEncoding.LENGTH_DELIMITED, PushTeamInvite.class);
        }

        public int encodedSize(PushTeamInvite value) {
            // Each term includes a tag, a length prefix and the nested body, so this sum must stay
            // in step with encode and with both nested adapters.
            return RTPlayerBase.ADAPTER.encodedSizeWithTag(1, value.Atack) + TeamBase.ADAPTER.encodedSizeWithTag(2, value.Team) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PushTeamInvite value) throws IOException {
            RTPlayerBase.ADAPTER.encodeWithTag(writer, 1, value.Atack);
            TeamBase.ADAPTER.encodeWithTag(writer, 2, value.Team);
            writer.writeBytes(value.unknownFields());
        }

        public PushTeamInvite decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.Atack(RTPlayerBase.ADAPTER.decode(reader));
                } else if (tag != 2) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.Team(TeamBase.ADAPTER.decode(reader));
                }
            }
        }

        public PushTeamInvite redact(PushTeamInvite value) {
            Builder builder = value.newBuilder();
            // Each nested message is redacted by its own adapter before unknown fields are
            // cleared; build then requires both results to be non-null.
            builder.Atack = RTPlayerBase.ADAPTER.redact(builder.Atack);
            builder.Team = TeamBase.ADAPTER.redact(builder.Team);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
