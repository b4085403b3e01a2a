/*
 * Immutable message with three required fields: MessageId as an unsigned 64-bit varint on tag 1, a
 * nested TeamBase on tag 2, and a nested RTPlayerBase Owner on tag 3. Construction goes through
 * the Builder, whose build throws when any field is null. The adapter decodes tags into that
 * Builder and relies on the same check to reject incomplete payloads. Encoding writes the three
 * fields in tag order, followed by any unknown-field bytes carried over from decoding. Redaction
 * redacts the two nested messages and keeps the ID.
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

public final class RetRoomTeamCreate extends Message<RetRoomTeamCreate, RetRoomTeamCreate.Builder> {

  public static final ProtoAdapter<RetRoomTeamCreate> ADAPTER = new ProtoAdapter_RetRoomTeamCreate();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  /**
   * A UINT64 value at or above 2^63 appears here as a negative Long.
   */
  public final Long MessageId;

  public final TeamBase Team;

  public final RTPlayerBase Owner;

  public RetRoomTeamCreate(Long MessageId, TeamBase Team, RTPlayerBase Owner) {
    // A message built through this constructor carries no unknown fields.
    this(MessageId, Team, Owner, ByteString.EMPTY);
  }

  public RetRoomTeamCreate(Long MessageId, TeamBase Team, RTPlayerBase Owner, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.Team = Team;
    this.Owner = Owner;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.Team = Team;
    builder.Owner = Owner;
    // Unknown fields are copied so a message rebuilt from this builder keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The output looks like RetRoomTeamCreate{M=..., T=..., O=...}, which comes from replacing the
    // leading ", " further down.
    builder.append(", M=").append(MessageId);
    builder.append(", T=").append(Team);
    builder.append(", O=").append(Owner);
    return builder.replace(0, 2, "RetRoomTeamCreate{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetRoomTeamCreate, Builder> {
    public Long MessageId;

    public TeamBase Team;

    public RTPlayerBase Owner;

    public Builder(boolean z) {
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

    public Builder Owner(RTPlayerBase Owner) {
      this.Owner = Owner;
      return this;
    }

    @Override
    public RetRoomTeamCreate build() {
      // All three fields are mandatory, so a decoded payload missing tag 1, 2 or 3 fails here.
      if (MessageId == null
          || Team == null
          || Owner == null) {
        // The thrown exception lists the labels of whichever of M, T and O are null.
        throw Internal.missingRequiredFields(MessageId, "M", Team, "T", Owner, "O");
      }
      return new RetRoomTeamCreate(MessageId, Team, Owner, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetRoomTeamCreate extends ProtoAdapter<RetRoomTeamCreate> {
    ProtoAdapter_RetRoomTeamCreate() {
      super(FieldEncoding.LENGTH_DELIMITED, RetRoomTeamCreate.class);
    }

    @Override
    public int encodedSize(RetRoomTeamCreate value) {
      // No null checks are needed because build guarantees all three fields. This sum must match
      // what encode writes, so that the size reported for the message agrees with its bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + TeamBase.ADAPTER.encodedSizeWithTag(2, value.Team)
          + RTPlayerBase.ADAPTER.encodedSizeWithTag(3, value.Owner)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetRoomTeamCreate value) throws IOException {
      // Fields are written in tag order 1 to 3, then the unknown bytes.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      TeamBase.ADAPTER.encodeWithTag(writer, 2, value.Team);
      RTPlayerBase.ADAPTER.encodeWithTag(writer, 3, value.Owner);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetRoomTeamCreate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token from beginMessage must be passed back to endMessage to close this message's
      // span.
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. Tags may appear in any order, and a repeated tag
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Team(TeamBase.ADAPTER.decode(reader)); break;
          case 3: builder.Owner(RTPlayerBase.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognized tag is read by its wire type and kept as an unknown field rather
            // than dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build throws if any of the three tags never appeared.
      return builder.build();
    }

    @Override
    public RetRoomTeamCreate redact(RetRoomTeamCreate value) {
      Builder builder = value.newBuilder();
      // Only the nested messages are redacted, and MessageId passes through unchanged.
      builder.Team = TeamBase.ADAPTER.redact(builder.Team);
      builder.Owner = RTPlayerBase.ADAPTER.redact(builder.Owner);
      // Redacted output drops all unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
