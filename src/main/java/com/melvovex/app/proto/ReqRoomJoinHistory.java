/*
 * Immutable request message with User, SessionId, RoomId, Offset and Count, encoded through the
 * nested Wire ProtoAdapter. User and RoomId travel as UINT64 and Offset and Count as UINT32, held
 * in Java Long and Integer. build() requires all five fields, and decode, newBuilder() and
 * redact() all finish through it. encode writes tags 1 to 5 in order and then the preserved
 * unknown bytes.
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

public final class ReqRoomJoinHistory extends Message<ReqRoomJoinHistory, ReqRoomJoinHistory.Builder> {
  public static final ProtoAdapter<ReqRoomJoinHistory> ADAPTER = new ProtoAdapter_ReqRoomJoinHistory();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied when a tag is missing on decode; build() throws instead.
   */
  public static final Long DEFAULT_USER = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_ROOMID = 0L;

  public static final Integer DEFAULT_OFFSET = 0;

  public static final Integer DEFAULT_COUNT = 0;

  public final Long User;

  public final String SessionId;

  public final Long RoomId;

  public final Integer Offset;

  public final Integer Count;

  public ReqRoomJoinHistory(Long User, String SessionId, Long RoomId, Integer Offset,
      Integer Count) {
    this(User, SessionId, RoomId, Offset, Count, ByteString.EMPTY);
  }

  /**
   * Assigns the values directly with no null check, so a message built here can hold nulls that
   * the Builder would refuse.
   */
  public ReqRoomJoinHistory(Long User, String SessionId, Long RoomId, Integer Offset,
      Integer Count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.SessionId = SessionId;
    this.RoomId = RoomId;
    this.Offset = Offset;
    this.Count = Count;
  }

  @Override
  public Builder newBuilder() {
    // Carries over the fields and the unknown bytes, so editing one field and rebuilding keeps the
    // rest intact.
    Builder builder = new Builder();
    builder.User = User;
    builder.SessionId = SessionId;
    builder.RoomId = RoomId;
    builder.Offset = Offset;
    builder.Count = Count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Produces for example ReqRoomJoinHistory{U=1, S=x, R=9, O=0, C=20}: the first ", " is swapped
    // for the class name and a closing brace is appended.
    builder.append(", U=").append(User);
    builder.append(", S=").append(SessionId);
    builder.append(", R=").append(RoomId);
    builder.append(", O=").append(Offset);
    builder.append(", C=").append(Count);
    return builder.replace(0, 2, "ReqRoomJoinHistory{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqRoomJoinHistory, Builder> {
    public Long User;

    public String SessionId;

    public Long RoomId;

    public Integer Offset;

    public Integer Count;

    public Builder(boolean z) {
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

    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    public Builder Offset(Integer Offset) {
      this.Offset = Offset;
      return this;
    }

    public Builder Count(Integer Count) {
      this.Count = Count;
      return this;
    }

    @Override
    public ReqRoomJoinHistory build() {
      if (User == null
          || SessionId == null
          || RoomId == null
          || Offset == null
          || Count == null) {
        // Lists the labels U, S, R, O or C for each field still null.
        throw Internal.missingRequiredFields(User, "U", SessionId, "S", RoomId, "R", Offset, "O", Count, "C");
      }
      return new ReqRoomJoinHistory(User, SessionId, RoomId, Offset, Count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqRoomJoinHistory extends ProtoAdapter<ReqRoomJoinHistory> {
    ProtoAdapter_ReqRoomJoinHistory() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqRoomJoinHistory.class);
    }

    @Override
    public int encodedSize(ReqRoomJoinHistory value) {
      // Offset and Count are unsigned on the wire but signed in Java. A negative Integer such as
      // -1 encodes as a 5-byte varint, and a decoded value of 4294967295 comes back as -1.
      // Likewise, a UINT64 above Long.MAX_VALUE decodes to a negative Long.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.RoomId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.Offset)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.Count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqRoomJoinHistory value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.RoomId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.Offset);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.Count);
      // Unknown fields follow tag 5 regardless of where they sat in the bytes that were decoded.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqRoomJoinHistory decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads until nextTag returns -1. Fields may arrive in any order, and a tag seen twice keeps
      // its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.Offset(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.Count(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unknown tags are consumed according to their peeked wire type, so the following tag
            // is read from the right offset.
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
    public ReqRoomJoinHistory redact(ReqRoomJoinHistory value) {
      // Drops unknown bytes only; every declared field, SessionId included, is copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
