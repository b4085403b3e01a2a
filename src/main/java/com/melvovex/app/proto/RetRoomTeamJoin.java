/*
 * Holds a reply with a required unsigned 64-bit MessageId, a required TeamBase and a repeated list
 * of RTPlayerBase members, and converts it to and from protobuf wire format with the Wire library.
 * Decoding goes through the nested adapter, which fills a Builder tag by tag and then calls build,
 * so a payload missing tag 1 or tag 2 fails at that point. Tags the adapter does not know are kept
 * on the message and written back after the known fields. To get an edited copy, call newBuilder
 * and then build.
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

public final class RetRoomTeamJoin extends Message<RetRoomTeamJoin, RetRoomTeamJoin.Builder> {
  public static final ProtoAdapter<RetRoomTeamJoin> ADAPTER = new ProtoAdapter_RetRoomTeamJoin();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  public final Long MessageId;

  public final TeamBase Team;

  public final List<RTPlayerBase> Member;

  public RetRoomTeamJoin(Long MessageId, TeamBase Team, List<RTPlayerBase> Member) {
    this(MessageId, Team, Member, ByteString.EMPTY);
  }

  public RetRoomTeamJoin(Long MessageId, TeamBase Team, List<RTPlayerBase> Member,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.Team = Team;
    // The list is copied into an immutable one, so later changes to the caller's list or to a
    // builder's list do not reach this message.
    this.Member = Internal.immutableCopyOf("Member", Member);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.Team = Team;
    // The builder gets its own mutable copy, so redact can change entries in it without touching
    // this message's list.
    builder.Member = Internal.copyOf("Member", Member);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every part starts with a ", " prefix, and the replace below swaps the first two characters
    // for the class name, so MessageId 7 and team t print as RetRoomTeamJoin{M=7, T=t}.
    builder.append(", M=");
    builder.append(MessageId);
    builder.append(", T=");
    builder.append(Team);
    if (!Member.isEmpty()) {
      builder.append(", M=");
      builder.append(Member);
    }
    return builder.replace(0, 2, "RetRoomTeamJoin{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomTeamJoin, Builder> {
    public Long MessageId;

    public TeamBase Team;

    public List<RTPlayerBase> Member;

    /**
     * The flag is not read; the constructor only starts an empty mutable list so decode can append
     * members one at a time.
     */
    public Builder(boolean z) {
      Member = Internal.newMutableList();
    }

    public Builder() {
      this(false);
    }

    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    public Builder Team(TeamBase Team) {
      this.Team = Team;
      return this;
    }

    public Builder Member(List<RTPlayerBase> Member) {
      // Elements are checked for null, but the list itself is stored as given; the copy is made
      // when the message is constructed.
      Internal.checkElementsNotNull(Member);
      this.Member = Member;
      return this;
    }

    @Override
    public RetRoomTeamJoin build() {
      // Member may stay empty, but MessageId and Team are required, and the thrown exception names
      // each missing one by the label passed with it.
      if (MessageId == null
          || Team == null) {
        throw Internal.missingRequiredFields(MessageId, "M",
            Team, "T");
      }
      return new RetRoomTeamJoin(MessageId, Team, Member, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRoomTeamJoin extends ProtoAdapter<RetRoomTeamJoin> {
    ProtoAdapter_RetRoomTeamJoin() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomTeamJoin.class);
    }

    @Override
    public int encodedSize(RetRoomTeamJoin value) {
      // This must equal the bytes that encode writes, using the same tags and adapters; UINT64
      // writes the Long as an unsigned varint, so a negative id takes ten bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + TeamBase.ADAPTER.encodedSizeWithTag(2, value.Team)
          + RTPlayerBase.ADAPTER.asRepeated().encodedSizeWithTag(3, value.Member)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomTeamJoin value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      TeamBase.ADAPTER.encodeWithTag(writer, 2, value.Team);
      RTPlayerBase.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.Member);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomTeamJoin decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Team(TeamBase.ADAPTER.decode(reader)); break;
          // Each tag 3 record is one member, appended in arrival order, while a repeated tag 1 or
          // 2 keeps only its last value.
          case 3: builder.Member.add(RTPlayerBase.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unknown field is read raw according to its wire type and stored, so encode can
            // write it back unchanged.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetRoomTeamJoin redact(RetRoomTeamJoin value) {
      Builder builder = value.newBuilder();
      // MessageId stays as it is; only the nested team, each member and the unknown fields are
      // scrubbed.
      builder.Team = TeamBase.ADAPTER.redact(builder.Team);
      Internal.redactElements(builder.Member, RTPlayerBase.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
