/*
 * Wraps a single required TeamBase as tag 1 of an immutable protobuf message and converts it to
 * and from wire bytes through Wire. Instances come from the Builder, which rejects a missing team,
 * or from the public constructors. The adapter hands all sizing, writing, reading and redaction of
 * the nested value to TeamBase.ADAPTER, and keeps unrecognized tags as unknown fields.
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

public final class PushTeamDestory extends Message<PushTeamDestory, PushTeamDestory.Builder> {
    public static final ProtoAdapter<PushTeamDestory> ADAPTER = new ProtoAdapter_PushTeamDestory();

    private static final long serialVersionUID = 0L;

    public final TeamBase Team;

    public PushTeamDestory(TeamBase Team) {
        this(Team, ByteString.EMPTY);
    }

    /**
     * Stores the team as given without a null check, along with any unknown-field bytes kept from
     * decoding.
     */
    public PushTeamDestory(TeamBase Team, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Team = Team;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Team = this.Team;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", T=");
        builder.append(this.Team);
        // Replaces the leading comma and space so the text reads PushTeamDestory{T=...}.
        StringBuilder replace = builder.replace(0, 2, "PushTeamDestory{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<PushTeamDestory, Builder> {
        public TeamBase Team;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public PushTeamDestory build() {
            // Read once into a local, which is both tested and passed on; when it is null, the
            // helper's exception names the field T.
            TeamBase teamBase = this.Team;
            if (teamBase != null) {
                return new PushTeamDestory(teamBase, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(teamBase, "T");
        }

        public Builder Team(TeamBase Team) {
            this.Team = Team;
            return this;
        }
    }

    private static final class ProtoAdapter_PushTeamDestory extends ProtoAdapter<PushTeamDestory> {
        ProtoAdapter_PushTeamDestory() {
            super(FieldEncoding.LENGTH_DELIMITED, PushTeamDestory.class);
        }

        public int encodedSize(PushTeamDestory value) {
            // Size is the nested TeamBase tag, length prefix and body plus raw unknown bytes, and
            // must equal what encode writes.
            return TeamBase.ADAPTER.encodedSizeWithTag(1, value.Team) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PushTeamDestory value) throws IOException {
            TeamBase.ADAPTER.encodeWithTag(writer, 1, value.Team);
            writer.writeBytes(value.unknownFields());
        }

        public PushTeamDestory decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.Team(TeamBase.ADAPTER.decode(reader));
                }
            }
        }

        public PushTeamDestory redact(PushTeamDestory value) {
            Builder builder = value.newBuilder();
            // Redacts the nested team through its own adapter, then drops unknown fields; build
            // again requires a non-null team.
            builder.Team = TeamBase.ADAPTER.redact(builder.Team);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
