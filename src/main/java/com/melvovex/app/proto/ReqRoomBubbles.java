/*
 * Models a request holding a session id string, a 64-bit user id and a 64-bit room id, and
 * converts it to and from protobuf with Wire. The session id is tag 1, and both ids follow as
 * unsigned varints on tags 2 and 3. The Builder gathers values and its build demands all three.
 * Decode fills a Builder from the tags and finishes through the same build, keeping unrecognised
 * tags as unknown fields for re-encoding.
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

public final class ReqRoomBubbles extends Message<ReqRoomBubbles, ReqRoomBubbles.Builder> {
  public static final ProtoAdapter<ReqRoomBubbles> ADAPTER = new ProtoAdapter_ReqRoomBubbles();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  /**
   * Shares the zero value of DEFAULT_USERID; neither is applied by build, which rejects a null
   * RoomId.
   */
  public static final Long DEFAULT_ROOMID = DEFAULT_USERID;

  /**
   * 会话 ID
   */
  public final String SessionId;

  /**
   * 用户 ID
   */
  public final Long UserId;

  /**
   * 房间 ID
   */
  public final Long RoomId;

  public ReqRoomBubbles(String SessionId, Long UserId, Long RoomId) {
    this(SessionId, UserId, RoomId, ByteString.EMPTY);
  }

  public ReqRoomBubbles(String SessionId, Long UserId, Long RoomId, ByteString unknownFields) {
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
    // Carrying unknown fields into the builder keeps them in the rebuilt message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", R=").append(RoomId);
    // SessionId "a", UserId 2 and RoomId 40 print ReqRoomBubbles{S=a, U=2, R=40}.
    return builder.replace(0, 2, "ReqRoomBubbles{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqRoomBubbles, Builder> {
    public String SessionId;

    public Long UserId;

    public Long RoomId;

    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 会话 ID
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 用户 ID
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    /**
     * 房间 ID
     */
    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    @Override
    public ReqRoomBubbles build() {
      // Every field is required, so a message decoded without tag 3 fails here rather than getting
      // RoomId 0.
      if (SessionId == null
          || UserId == null
          || RoomId == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            RoomId, "R");
      }
      return new ReqRoomBubbles(SessionId, UserId, RoomId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqRoomBubbles extends ProtoAdapter<ReqRoomBubbles> {
    ProtoAdapter_ReqRoomBubbles() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqRoomBubbles.class);
    }

    @Override
    public int encodedSize(ReqRoomBubbles value) {
      // SessionId "ab" costs 1 + 1 + 2 = 4 bytes, and UserId 2 and RoomId 40 cost 2 each, giving 8
      // before unknown fields.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.RoomId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqRoomBubbles value) throws IOException {
      // Order follows tags 1, 2, 3, then the raw unknown bytes; encodedSize above must match this
      // sum.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.RoomId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqRoomBubbles decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each case maps a tag back to its setter using the same adapter type encode used;
          // changing a type on only one side would misread the bytes.
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          // Other tags are decoded by their wire type and kept on the builder.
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
    public ReqRoomBubbles redact(ReqRoomBubbles value) {
      // Removes only the unknown fields; the session id and both ids are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
