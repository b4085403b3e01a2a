/*
 * Immutable Wire protobuf request carrying a session string, four unsigned 64-bit ids and an int32
 * type in fields 1 through 6. Every field is required: Builder.build() refuses to create the
 * message unless all six are set. The adapter's decode also goes through build(), so incoming
 * bytes that lack any of them fail to decode. Fields with unrecognized tags are kept as raw bytes
 * and are written back after the known ones on encode.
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

public final class ActivePk2CanSelectUserReq extends Message<ActivePk2CanSelectUserReq, ActivePk2CanSelectUserReq.Builder> {
  public static final ProtoAdapter<ActivePk2CanSelectUserReq> ADAPTER = new ProtoAdapter_ActivePk2CanSelectUserReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are exposed for callers only. The Builder never applies them, so an unset field
   * stays null and build() rejects it.
   */
  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Long DEFAULT_ROOMID = 0L;

  public static final Long DEFAULT_INVITEUSER = 0L;

  public static final Long DEFAULT_INVITEEUSER = 0L;

  public static final Integer DEFAULT_USERTYPE = 0;

  public final String SessionId;

  public final Long UserId;

  public final Long RoomId;

  public final Long InviteUser;

  public final Long InviteeUser;

  public final Integer UserType;

  /**
   * Convenience constructor with no unknown fields. It stores the values as given and, unlike
   * build(), does not check them for null.
   */
  public ActivePk2CanSelectUserReq(String SessionId, Long UserId, Long RoomId, Long InviteUser,
      Long InviteeUser, Integer UserType) {
    this(SessionId, UserId, RoomId, InviteUser, InviteeUser, UserType, ByteString.EMPTY);
  }

  public ActivePk2CanSelectUserReq(String SessionId, Long UserId, Long RoomId, Long InviteUser,
      Long InviteeUser, Integer UserType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.RoomId = RoomId;
    this.InviteUser = InviteUser;
    this.InviteeUser = InviteeUser;
    this.UserType = UserType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.RoomId = RoomId;
    builder.InviteUser = InviteUser;
    builder.InviteeUser = InviteeUser;
    builder.UserType = UserType;
    // Carries over the preserved unknown fields, so a round trip through the builder keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every field is appended unconditionally, so a null value prints as "null". The replace()
    // below swaps the first ", " for the prefix, for example "ActivePk2CanSelectUserReq{S=abc,
    // U=7, ...}".
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", R=").append(RoomId);
    builder.append(", I=").append(InviteUser);
    builder.append(", I=").append(InviteeUser);
    builder.append(", U=").append(UserType);
    return builder.replace(0, 2, "ActivePk2CanSelectUserReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ActivePk2CanSelectUserReq, Builder> {
    public String SessionId;

    public Long UserId;

    public Long RoomId;

    public Long InviteUser;

    public Long InviteeUser;

    public Integer UserType;

    /**
     * No field gets a starting value, whether decoding or not. A decode that never sees one of
     * tags 1 to 6 therefore leaves that field null, and build() fails.
     */
    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    public Builder InviteUser(Long InviteUser) {
      this.InviteUser = InviteUser;
      return this;
    }

    public Builder InviteeUser(Long InviteeUser) {
      this.InviteeUser = InviteeUser;
      return this;
    }

    public Builder UserType(Integer UserType) {
      this.UserType = UserType;
      return this;
    }

    @Override
    public ActivePk2CanSelectUserReq build() {
      // All six fields must be present. missingRequiredFields receives each value paired with its
      // short label and builds an exception naming the null ones, which this method throws.
      if (SessionId == null
          || UserId == null
          || RoomId == null
          || InviteUser == null
          || InviteeUser == null
          || UserType == null) {
        throw Internal.missingRequiredFields(SessionId, "S", UserId, "U", RoomId, "R", InviteUser, "I", InviteeUser, "I", UserType, "U");
      }
      return new ActivePk2CanSelectUserReq(SessionId, UserId, RoomId, InviteUser, InviteeUser, UserType, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ActivePk2CanSelectUserReq extends ProtoAdapter<ActivePk2CanSelectUserReq> {
    ProtoAdapter_ActivePk2CanSelectUserReq() {
      super(FieldEncoding.LENGTH_DELIMITED, ActivePk2CanSelectUserReq.class);
    }

    @Override
    public int encodedSize(ActivePk2CanSelectUserReq value) {
      // Must match encode() field for field. The ids use UINT64 varints, so an id of 300 costs one
      // tag byte plus two varint bytes, 3 in total. A negative UserType encoded as INT32 takes a
      // 10-byte varint.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.RoomId) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.InviteUser) + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.InviteeUser) + ProtoAdapter.INT32.encodedSizeWithTag(6, value.UserType) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ActivePk2CanSelectUserReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.RoomId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.InviteUser);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.InviteeUser);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.UserType);
      // Unknown fields are written after the known ones, as their raw recorded bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ActivePk2CanSelectUserReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // A scalar tag that appears twice overwrites the earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.InviteUser(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.InviteeUser(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.UserType(ProtoAdapter.INT32.decode(reader)); break;
          // Unrecognized tags are read with the raw adapter for their wire encoding and kept on
          // the builder, so re-encoding passes them through.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must be called with the token from beginMessage() before building. It closes this message
      // so that the reader can resume in any enclosing one.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ActivePk2CanSelectUserReq redact(ActivePk2CanSelectUserReq value) {
      // No field here is marked for redaction, so redacting only drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
