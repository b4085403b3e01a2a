/*
 * Immutable request message holding two required unsigned 64-bit values, a message id and a team
 * id, sent as protobuf fields 1 and 2. Its shape and flow mirror the other team requests: Builder
 * gathers the fields, build() throws if either is null, and ADAPTER handles the wire format.
 * Unrecognised fields read during decode are kept and appended on encode, and redact() drops them
 * while copying the known fields.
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

public final class ReqRoomTeamLeave extends Message<ReqRoomTeamLeave, ReqRoomTeamLeave.Builder> {
  public static final ProtoAdapter<ReqRoomTeamLeave> ADAPTER = new ProtoAdapter_ReqRoomTeamLeave();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  /**
   * Refers to DEFAULT_MESSAGEID, so both defaults hold 0L.
   */
  public static final Long DEFAULT_TEAMID = DEFAULT_MESSAGEID;

  /**
   * 消息ID
   */
  public final Long MessageId;

  /**
   * teamid
   */
  public final Long TeamId;

  public ReqRoomTeamLeave(Long MessageId, Long TeamId) {
    this(MessageId, TeamId, ByteString.EMPTY);
  }

  public ReqRoomTeamLeave(Long MessageId, Long TeamId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.TeamId = TeamId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.TeamId = TeamId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(MessageId);
    builder.append(", T=").append(TeamId);
    // Strips the leading ", " of the first entry, so MessageId 7 and TeamId 42 print as
    // "ReqRoomTeamLeave{M=7, T=42}".
    return builder.replace(0, 2, "ReqRoomTeamLeave{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqRoomTeamLeave, Builder> {
    public Long MessageId;

    public Long TeamId;

    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 消息ID
     */
    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    /**
     * teamid
     */
    public Builder TeamId(Long TeamId) {
      this.TeamId = TeamId;
      return this;
    }

    @Override
    public ReqRoomTeamLeave build() {
      if (MessageId == null
          || TeamId == null) {
        // Reached when a caller or the decoder left either field unset; the exception lists the
        // labels of all null fields at once, for example "M" and "T" together.
        throw Internal.missingRequiredFields(MessageId, "M",
            TeamId, "T");
      }
      return new ReqRoomTeamLeave(MessageId, TeamId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqRoomTeamLeave extends ProtoAdapter<ReqRoomTeamLeave> {
    ProtoAdapter_ReqRoomTeamLeave() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqRoomTeamLeave.class);
    }

    @Override
    public int encodedSize(ReqRoomTeamLeave value) {
      // Must equal what encode writes. For example, MessageId 1 and TeamId 128 take 2 + 3 = 5
      // bytes, because 128 needs a two-byte varint, while 127 would need only one byte.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.TeamId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqRoomTeamLeave value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.TeamId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqRoomTeamLeave decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Tags may arrive in any order; each known tag goes to its setter, and a later copy of the
      // same tag replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.TeamId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // The wire type is peeked before reading so that a field of any type can be skipped
            // safely and kept verbatim as an unknown field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must use the token from beginMessage so the reader returns to the enclosing message's
      // bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqRoomTeamLeave redact(ReqRoomTeamLeave value) {
      Builder builder = value.newBuilder();
      // Clears unknown fields only; the result holds the same MessageId and TeamId.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
