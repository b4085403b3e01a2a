/*
 * Holds an immutable protobuf message pairing a required int32 Ret with a required nested
 * TeamBase, and converts it to and from wire bytes through Wire. The Builder enforces both fields
 * at build time. The adapter writes Ret as tag 1 and hands tag 2 to TeamBase.ADAPTER, which sizes,
 * writes, reads and redacts the nested message.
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

public final class PushTeamBbRoomCreate extends Message<PushTeamBbRoomCreate, PushTeamBbRoomCreate.Builder> {
    public static final ProtoAdapter<PushTeamBbRoomCreate> ADAPTER = new ProtoAdapter_PushTeamBbRoomCreate();

    public static final Integer DEFAULT_RET = 0;

    private static final long serialVersionUID = 0L;

    public final Integer Ret;

    /**
     * Nested message stored as tag 2; newBuilder passes this same instance to the builder.
     */
    public final TeamBase Team;

    public PushTeamBbRoomCreate(Integer Ret, TeamBase Team) {
        this(Ret, Team, ByteString.EMPTY);
    }

    public PushTeamBbRoomCreate(Integer Ret, TeamBase Team, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Ret = Ret;
        this.Team = Team;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Ret = this.Ret;
        builder.Team = this.Team;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Strips the comma and space before the first entry and wraps the rest, giving
     * PushTeamBbRoomCreate{R=0, T=...}, where T shows the nested message's own toString.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", R=");
        builder.append(this.Ret);
        builder.append(", T=");
        builder.append(this.Team);
        StringBuilder replace = builder.replace(0, 2, "PushTeamBbRoomCreate{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<PushTeamBbRoomCreate, Builder> {
        public Integer Ret;

        public TeamBase Team;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public PushTeamBbRoomCreate build() {
            // Either null field fails the build; Ret 0 counts as set.
            if (this.Ret == null || this.Team == null) {
                throw Internal.missingRequiredFields(this.Ret, "R", this.Team, "T");
            }
            return new PushTeamBbRoomCreate(this.Ret, this.Team, super.buildUnknownFields());
        }

        public Builder Ret(Integer Ret) {
            this.Ret = Ret;
            return this;
        }

        public Builder Team(TeamBase Team) {
            this.Team = Team;
            return this;
        }
    }

    private static final class ProtoAdapter_PushTeamBbRoomCreate extends ProtoAdapter<PushTeamBbRoomCreate> {
        ProtoAdapter_PushTeamBbRoomCreate() {
            super(FieldEncoding.LENGTH_DELIMITED, PushTeamBbRoomCreate.class);
        }

        public int encodedSize(PushTeamBbRoomCreate value) {
            // The nested term covers the tag, the length prefix and the TeamBase body, so it
            // shifts whenever TeamBase's own encoding grows or shrinks, and it must match what
            // encode writes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Ret) + TeamBase.ADAPTER.encodedSizeWithTag(2, value.Team) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PushTeamBbRoomCreate value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Ret);
            TeamBase.ADAPTER.encodeWithTag(writer, 2, value.Team);
            writer.writeBytes(value.unknownFields());
        }

        public PushTeamBbRoomCreate decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.Ret(ProtoAdapter.INT32.decode(reader));
                } else if (tag != 2) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.Team(TeamBase.ADAPTER.decode(reader));
                }
            }
        }

        public PushTeamBbRoomCreate redact(PushTeamBbRoomCreate value) {
            Builder builder = value.newBuilder();
            // The nested team goes through its own adapter's redaction before unknown fields are
            // cleared; build still requires the result to be non-null.
            builder.Team = TeamBase.ADAPTER.redact(builder.Team);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
