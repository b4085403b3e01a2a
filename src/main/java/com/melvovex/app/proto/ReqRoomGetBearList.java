/*
 * Models a request carrying a user id, a session string, a room id and three integers op, limit
 * and count, encoded by the nested Wire adapter as fields 1 through 6 in that order. All six
 * fields are required. Messages are assembled through Builder, whose build() refuses to finish
 * unless every field is set, so decoding a payload that lacks any tag fails rather than producing
 * nulls. Unknown tags from decoding are kept and appended after the known fields when encoding,
 * and redact copies the message but drops only those unknown fields.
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

public final class ReqRoomGetBearList extends Message<ReqRoomGetBearList, ReqRoomGetBearList.Builder> {
  public static final ProtoAdapter<ReqRoomGetBearList> ADAPTER = new ProtoAdapter_ReqRoomGetBearList();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USER = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_ROOMID = 0L;

  public static final Integer DEFAULT_OP = 0;

  public static final Integer DEFAULT_LIMIT = 0;

  public static final Integer DEFAULT_COUNT = 0;

  public final Long User;

  public final String SessionId;

  public final Long roomID;

  public final Integer op;

  public final Integer limit;

  public final Integer count;

  public ReqRoomGetBearList(Long User, String SessionId, Long roomID, Integer op, Integer limit,
      Integer count) {
    this(User, SessionId, roomID, op, limit, count, ByteString.EMPTY);
  }

  public ReqRoomGetBearList(Long User, String SessionId, Long roomID, Integer op, Integer limit,
      Integer count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.SessionId = SessionId;
    this.roomID = roomID;
    this.op = op;
    this.limit = limit;
    this.count = count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.User = User;
    builder.SessionId = SessionId;
    builder.roomID = roomID;
    builder.op = op;
    builder.limit = limit;
    builder.count = count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(User);
    builder.append(", S=").append(SessionId);
    builder.append(", r=").append(roomID);
    builder.append(", o=").append(op);
    builder.append(", l=").append(limit);
    builder.append(", c=").append(count);
    // All six fields print unconditionally; User 1, SessionId s, roomID 2, op 0, limit 10 and
    // count 0 yield ReqRoomGetBearList{U=1, S=s, r=2, o=0, l=10, c=0}.
    return builder.replace(0, 2, "ReqRoomGetBearList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqRoomGetBearList, Builder> {
    public Long User;

    public String SessionId;

    public Long roomID;

    public Integer op;

    public Integer limit;

    public Integer count;

    /**
     * The decoding flag sets nothing here, so each decoded field stays null until its tag arrives.
     */
    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder User(Long User) {
      this.User = User;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder roomID(Long roomID) {
      this.roomID = roomID;
      return this;
    }

    public Builder op(Integer op) {
      this.op = op;
      return this;
    }

    public Builder limit(Integer limit) {
      this.limit = limit;
      return this;
    }

    public Builder count(Integer count) {
      this.count = count;
      return this;
    }

    @Override
    public ReqRoomGetBearList build() {
      // Checked before construction so that a missing field surfaces as one exception naming every
      // absent label; with User and op unset the message lists U and o.
      if (User == null || SessionId == null || roomID == null || op == null || limit == null
          || count == null) {
        throw Internal.missingRequiredFields(User, "U",
            SessionId, "S",
            roomID, "r",
            op, "o",
            limit, "l",
            count, "c");
      }
      return new ReqRoomGetBearList(User, SessionId, roomID, op, limit, count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqRoomGetBearList extends ProtoAdapter<ReqRoomGetBearList> {
    ProtoAdapter_ReqRoomGetBearList() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqRoomGetBearList.class);
    }

    @Override
    public int encodedSize(ReqRoomGetBearList value) {
      // Follows the same tags and adapters as encode; User 1 and roomID 2 take 2 bytes each, and a
      // SessionId of n ASCII characters takes 2 + n when n is under 128.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.roomID)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.op)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.limit)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqRoomGetBearList value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.roomID);
      // INT32 writes a negative op, limit or count as a ten-byte varint, so negative values cost
      // far more than small positives.
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.op);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.limit);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqRoomGetBearList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // uint64 values map onto Java's signed long, so an id above Long.MAX_VALUE comes back
          // negative while its bits round-trip unchanged.
          case 1: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.roomID(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.op(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.limit(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.count(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if any of the six tags never appeared; a repeated tag keeps only its last value.
      return builder.build();
    }

    @Override
    public ReqRoomGetBearList redact(ReqRoomGetBearList value) {
      Builder builder = value.newBuilder();
      // The six known fields, including SessionId, are kept; only the unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
