/*
 * Immutable Wire protobuf message that holds a required team in field 1, a repeated list of
 * players in field 2 and a required player Who in field 3. The Builder gathers the values, and
 * build rejects a missing Team or Who but allows an empty Member list. The nested adapter encodes
 * the three fields in tag order through the TeamBase and RTPlayerBase adapters. It decodes by
 * filling a Builder and keeps unknown tags so they are written back unchanged.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class PushTeamMemberChange extends Message<PushTeamMemberChange, PushTeamMemberChange.Builder> {
    public static final ProtoAdapter<PushTeamMemberChange> ADAPTER = new ProtoAdapter_PushTeamMemberChange();

    private static final long serialVersionUID = 0L;

    public final TeamBase Team;

    public final List<RTPlayerBase> Member;

    public final RTPlayerBase Who;

    public PushTeamMemberChange(TeamBase Team, List<RTPlayerBase> Member, RTPlayerBase Who) {
        this(Team, Member, Who, ByteString.EMPTY);
    }

    public PushTeamMemberChange(TeamBase Team, List<RTPlayerBase> Member, RTPlayerBase Who,
                                ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Team = Team;
        // The message keeps an immutable copy, so later changes to the caller's list do not show
        // up here.
        this.Member = Internal.immutableCopyOf("Member", Member);
        this.Who = Who;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Team = Team;
        // Gives the builder a mutable copy of the list, so edits made through the builder leave
        // this message unchanged.
        builder.Member = Internal.copyOf("Member", Member);
        builder.Who = Who;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", T=").append(Team);
        // Member is left out when it is empty; Team is always appended first, so the two
        // characters replaced below are always its separator.
        if (!Member.isEmpty()) builder.append(", M=").append(Member);
        builder.append(", W=").append(Who);
        return builder.replace(0, 2, "PushTeamMemberChange{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PushTeamMemberChange, Builder> {
        public TeamBase Team;

        public List<RTPlayerBase> Member;

        public RTPlayerBase Who;

        public Builder(boolean unused) {
            // Both constructors start with an empty mutable list, so decode can append to it
            // directly.
            Member = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        public Builder Team(TeamBase Team) {
            this.Team = Team;
            return this;
        }

        public Builder Member(List<RTPlayerBase> Member) {
            // Rejects a list that holds null elements; assigning the public Member field directly
            // skips this check.
            Internal.checkElementsNotNull(Member);
            this.Member = Member;
            return this;
        }

        public Builder Who(RTPlayerBase Who) {
            this.Who = Who;
            return this;
        }

        @Override
        public PushTeamMemberChange build() {
            if (Team == null
                    || Who == null) {
                throw Internal.missingRequiredFields(
                        Team, "T",
                        Who, "W");
            }
            return new PushTeamMemberChange(Team, Member, Who, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PushTeamMemberChange extends ProtoAdapter<PushTeamMemberChange> {
        ProtoAdapter_PushTeamMemberChange() {
            super(FieldEncoding.LENGTH_DELIMITED, PushTeamMemberChange.class);
        }

        @Override
        public int encodedSize(PushTeamMemberChange value) {
            return TeamBase.ADAPTER.encodedSizeWithTag(1, value.Team)
                    + RTPlayerBase.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Member)
                    + RTPlayerBase.ADAPTER.encodedSizeWithTag(3, value.Who)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PushTeamMemberChange value) throws IOException {
            TeamBase.ADAPTER.encodeWithTag(writer, 1, value.Team);
            RTPlayerBase.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Member);
            RTPlayerBase.ADAPTER.encodeWithTag(writer, 3, value.Who);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PushTeamMemberChange decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.Team(TeamBase.ADAPTER.decode(reader)); break;
                    // Each field-2 occurrence appends one player, so the list keeps wire order,
                    // while Team and Who take the last value seen.
                    case 2: builder.Member.add(RTPlayerBase.ADAPTER.decode(reader)); break;
                    case 3: builder.Who(RTPlayerBase.ADAPTER.decode(reader)); break;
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
        public PushTeamMemberChange redact(PushTeamMemberChange value) {
            Builder builder = value.newBuilder();
            // Unlike messages that carry only plain ids, redaction also reaches into the nested
            // team and players, using their own adapters, before it drops unknown fields.
            builder.Team = TeamBase.ADAPTER.redact(builder.Team);
            // Replaces the elements in the builder's copied list, so the list of the message
            // passed in stays as it was.
            Internal.redactElements(builder.Member, RTPlayerBase.ADAPTER);
            builder.Who = RTPlayerBase.ADAPTER.redact(builder.Who);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
