/*
 * Holds an immutable request with a session string and two unsigned 64-bit ids, all three
 * required, and converts it to and from the protobuf wire format through the Wire library. Callers
 * fill the nested Builder, and build() refuses to produce a message while any field is null. The
 * private adapter writes tags 1 to 3 and then the raw unknown-field bytes. Its decode feeds every
 * tag into a Builder and ends with build(), so a stream missing any of the three tags fails rather
 * than yielding a partial message.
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

public final class ReqRoomActivityInfo extends Message<ReqRoomActivityInfo, ReqRoomActivityInfo.Builder> {
  /**
   * One adapter is shared by every instance; the constructor passes it to Message so the base
   * class can serialize the instance with these field rules.
   */
  public static final ProtoAdapter<ReqRoomActivityInfo> ADAPTER = new ProtoAdapter_ReqRoomActivityInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  /**
   * Points at the same boxed zero as DEFAULT_USERID, so both defaults are 0.
   */
  public static final Long DEFAULT_ROOMID = DEFAULT_USERID;

  /**
   * 会话使用的sessionid
   */
  public final String SessionId;

  /**
   * 用户UID
   */
  public final Long UserId;

  /**
   * 房间ID
   */
  public final Long RoomId;

  public ReqRoomActivityInfo(String SessionId, Long UserId, Long RoomId) {
    this(SessionId, UserId, RoomId, ByteString.EMPTY);
  }

  /**
   * The unknown-field bytes are kept so that re-encoding a decoded message writes back tags this
   * class does not recognize.
   */
  public ReqRoomActivityInfo(String SessionId, Long UserId, Long RoomId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.RoomId = RoomId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.RoomId = RoomId;
    // Copying the unknown fields lets build() on the returned builder reproduce them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", R=").append(RoomId);
    // Every field is appended with a leading ", ", and the first two characters are then swapped
    // for the class prefix; for example S=a, U=1, R=2 becomes ReqRoomActivityInfo{S=a, U=1, R=2}.
    return builder.replace(0, 2, "ReqRoomActivityInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqRoomActivityInfo, Builder> {
    /**
     * 会话使用的sessionid
     */
    public String SessionId;

    /**
     * 用户UID
     */
    public Long UserId;

    /**
     * 房间ID
     */
    public Long RoomId;

    /**
     * The decoding flag has no effect here, so builders made for decoding and by callers both
     * start with every field null.
     */
    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 会话使用的sessionid
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 用户UID
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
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
    public ReqRoomActivityInfo build() {
      // All three fields are required, and missingRequiredFields builds the exception thrown here,
      // which names the null ones by these short labels.
      if (SessionId == null
          || UserId == null
          || RoomId == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            RoomId, "R");
      }
      return new ReqRoomActivityInfo(SessionId, UserId, RoomId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqRoomActivityInfo extends ProtoAdapter<ReqRoomActivityInfo> {
    ProtoAdapter_ReqRoomActivityInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqRoomActivityInfo.class);
    }

    @Override
    public int encodedSize(ReqRoomActivityInfo value) {
      // Must agree with encode(): three tagged fields plus the unknown-field bytes, which encode
      // writes unchanged.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.RoomId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqRoomActivityInfo value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.RoomId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqRoomActivityInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token from beginMessage must be handed back to endMessage after the tag loop, which
      // ends when nextTag returns -1 at the end of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire type and stored, so it
            // survives re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if any required tag never appeared in the stream.
      return builder.build();
    }

    @Override
    public ReqRoomActivityInfo redact(ReqRoomActivityInfo value) {
      // Redaction only drops unknown fields; SessionId and both ids are copied unchanged and must
      // still be non-null for build() to succeed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
