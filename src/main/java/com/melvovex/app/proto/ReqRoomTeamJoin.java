/*
 * Immutable request message carrying two required unsigned 64-bit values, a message id and a team
 * id, as protobuf fields 1 and 2 through Wire. Values are made through Builder, whose build()
 * rejects a null in either field. ADAPTER writes them, reads bytes back through a Builder, and
 * keeps any unrecognised fields so that re-encoding emits them again. newBuilder() and redact()
 * both go back through Builder, so their results pass the same required-field check.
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

public final class ReqRoomTeamJoin extends Message<ReqRoomTeamJoin, ReqRoomTeamJoin.Builder> {
  public static final ProtoAdapter<ReqRoomTeamJoin> ADAPTER = new ProtoAdapter_ReqRoomTeamJoin();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  public static final Long DEFAULT_TEAMID = DEFAULT_MESSAGEID;

  /**
   * 消息ID
   */
  public final Long MessageId;

  /**
   * teamid
   */
  public final Long TeamId;

  public ReqRoomTeamJoin(Long MessageId, Long TeamId) {
    this(MessageId, TeamId, ByteString.EMPTY);
  }

  public ReqRoomTeamJoin(Long MessageId, Long TeamId, ByteString unknownFields) {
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
    // Each field is appended with a leading ", ", and the first two characters are then replaced
    // by the type name. So MessageId 5 and TeamId 9 give "ReqRoomTeamJoin{M=5, T=9}", and a null
    // field prints as "null".
    return builder.replace(0, 2, "ReqRoomTeamJoin{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqRoomTeamJoin, Builder> {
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
    public ReqRoomTeamJoin build() {
      if (MessageId == null
          || TeamId == null) {
        throw Internal.missingRequiredFields(MessageId, "M",
            TeamId, "T");
      }
      return new ReqRoomTeamJoin(MessageId, TeamId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqRoomTeamJoin extends ProtoAdapter<ReqRoomTeamJoin> {
    ProtoAdapter_ReqRoomTeamJoin() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqRoomTeamJoin.class);
    }

    @Override
    public int encodedSize(ReqRoomTeamJoin value) {
      // Must match encode byte for byte, because Wire uses this size as the length prefix when the
      // message is nested. Example: MessageId 1 and TeamId 300 with no unknown fields give 2 bytes
      // (tag plus a one-byte varint) plus 3 bytes (tag plus a two-byte varint), 5 in all. A
      // negative Long written as uint64 takes a 10-byte varint.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.TeamId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqRoomTeamJoin value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.TeamId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqRoomTeamJoin decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at the end of this message. A repeated tag overwrites
      // the earlier value, and a tag that never appears leaves its field null, so build() below
      // throws.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.TeamId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unrecognised tags are read according to their wire type and stored as unknown
            // fields, so they survive a decode and re-encode.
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
    public ReqRoomTeamJoin redact(ReqRoomTeamJoin value) {
      Builder builder = value.newBuilder();
      // Redaction here only drops unknown fields; both known fields are copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
