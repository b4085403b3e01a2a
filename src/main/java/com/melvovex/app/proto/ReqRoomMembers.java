/*
 * Holds an immutable request of three required values (user, session and room) and converts it to
 * and from protobuf bytes through the Wire library. Callers fill a Builder, and its build()
 * refuses any null value. The nested adapter writes tags 1 to 3 and then any unknown fields. Its
 * decode loop fills the same Builder, so decoded and hand-built messages pass the same null check.
 * newBuilder and redact copy a message back into a Builder so it can be changed and rebuilt.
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

/**
 * 获取房间成员信息
 */
public final class ReqRoomMembers extends Message<ReqRoomMembers, ReqRoomMembers.Builder> {
  /**
   * Shared adapter that both constructors hand to the superclass; it is the one place where this
   * message's wire layout is defined.
   */
  public static final ProtoAdapter<ReqRoomMembers> ADAPTER = new ProtoAdapter_ReqRoomMembers();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USER = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_ROOMID = 0L;

  /**
   * 用户ID
   */
  public final Long User;

  public final String SessionId;

  /**
   * 房间ID
   */
  public final Long RoomId;

  public ReqRoomMembers(Long User, String SessionId, Long RoomId) {
    this(User, SessionId, RoomId, ByteString.EMPTY);
  }

  public ReqRoomMembers(Long User, String SessionId, Long RoomId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.User = User;
    this.SessionId = SessionId;
    this.RoomId = RoomId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.User = User;
    builder.SessionId = SessionId;
    builder.RoomId = RoomId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", U=").append(User);
    builder.append(", S=").append(SessionId);
    builder.append(", R=").append(RoomId);
    // Each part starts with ", ", so the first two characters are replaced by the name and a
    // brace: user 5, session "a" and room 7 give ReqRoomMembers{U=5, S=a, R=7}.
    return builder.replace(0, 2, "ReqRoomMembers{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqRoomMembers, Builder> {
    public Long User;

    public String SessionId;

    public Long RoomId;

    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 用户ID
     */
    public Builder User(Long User) {
      this.User = User;
      return this;
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 房间ID
     */
    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    @Override
    public ReqRoomMembers build() {
      // All three values are required, and Internal.missingRequiredFields names the labels whose
      // value is null, so a decode that never saw tag 3 fails here.
      if (User == null
          || SessionId == null
          || RoomId == null) {
        throw Internal.missingRequiredFields(User, "U",
            SessionId, "S",
            RoomId, "R");
      }
      return new ReqRoomMembers(User, SessionId, RoomId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqRoomMembers extends ProtoAdapter<ReqRoomMembers> {
    ProtoAdapter_ReqRoomMembers() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqRoomMembers.class);
    }

    @Override
    public int encodedSize(ReqRoomMembers value) {
      // Must equal the bytes that encode writes: the tag and value of each field plus the raw
      // unknown bytes. For example, room 300 costs one tag byte and a two-byte varint.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.RoomId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqRoomMembers value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.RoomId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqRoomMembers decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads until nextTag returns -1. A repeated tag overwrites the earlier value, and unknown
      // tags are kept raw so that encode writes them back after the known fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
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
    public ReqRoomMembers redact(ReqRoomMembers value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction, so only the unknown fields are dropped and the declared
      // values are copied as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
