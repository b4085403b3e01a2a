/*
 * Holds a request with a user id and a session id, which are required, and a room id, which is
 * optional, and converts it to and from protobuf bytes through the adapter exposed as ADAPTER. The
 * nested Builder gathers the values, and build checks only User and SessionId. The adapter writes
 * User as tag 1 and SessionId as tag 2, and writes tag 3 only when RoomId is set. On decode the
 * builder starts with RoomId at 0, so a payload without tag 3 still yields a RoomId of 0, not
 * null.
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

public final class ReqGetGifts extends Message<ReqGetGifts, ReqGetGifts.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<ReqGetGifts> ADAPTER = new ProtoAdapter_ReqGetGifts();

  public static final Long DEFAULT_USER = 0L;

  public static final Long DEFAULT_ROOMID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  /**
   * 用户 ID
   */
  public final Long User;

  /**
   * session Id
   */
  public final String SessionId;

  /**
   *  房间 Id
   */
  public final Long RoomId;

  public ReqGetGifts(Long User, String SessionId, Long RoomId) {
    this(User, SessionId, RoomId, ByteString.EMPTY);
  }

  /**
   * RoomId may be null here, and encodedSize, encode and toString each check for that. User and
   * SessionId arrive non-null when built through Builder.
   */
  public ReqGetGifts(Long User, String SessionId, Long RoomId, ByteString unknownFields) {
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
    // R is omitted when RoomId is null. User 9 and SessionId abc with no room print as
    // ReqGetGifts{U=9, S=abc}.
    if (RoomId != null) builder.append(", R=").append(RoomId);
    return builder.replace(0, 2, "ReqGetGifts{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetGifts, Builder> {
    public Long User;

    public String SessionId;

    public Long RoomId;

    public Builder() {
    }

    /**
     * The decoder passes true, so RoomId defaults to 0 and is overwritten only if tag 3 appears.
     * The no-argument constructor leaves it null, so the encoder then skips tag 3.
     */
    public Builder(boolean useDefaults) {
      if (useDefaults) {
      this.RoomId = 0L;
      }
    }

    /**
     * 用户 ID
     */
    public Builder User(Long User) {
      this.User = User;
      return this;
    }

    /**
     * session Id
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     *  房间 Id
     */
    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    @Override
    public ReqGetGifts build() {
      // RoomId is left out of this check, which lets a message be built without a room. The two
      // required fields throw when null.
      if (User == null
          || SessionId == null) {
        throw Internal.missingRequiredFields(User, "U",
            SessionId, "S");
      }
      return new ReqGetGifts(User, SessionId, RoomId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetGifts extends ProtoAdapter<ReqGetGifts> {
    ProtoAdapter_ReqGetGifts() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetGifts.class);
    }

    @Override
    public int encodedSize(ReqGetGifts value) {
      // The room term adds nothing when RoomId is null. With RoomId 0 set, it adds 2 bytes: a key
      // byte plus a one-byte varint for 0.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
          + (value.RoomId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.RoomId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetGifts value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
      if (value.RoomId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.RoomId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetGifts decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reading ends when nextTag returns -1. Tags other than 1 to 3 are kept raw so that encode
      // can emit them again.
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
    public ReqGetGifts redact(ReqGetGifts value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are cleared. RoomId, including a null, is carried over by newBuilder.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
