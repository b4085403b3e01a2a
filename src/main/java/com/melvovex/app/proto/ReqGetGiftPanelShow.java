/*
 * Holds a request with a user id, a room id and a session id, and converts it to and from protobuf
 * bytes through the nested adapter exposed as ADAPTER. Callers set the fields on the nested
 * Builder and call build, which requires all three fields; newBuilder copies a message back into a
 * builder. The adapter writes the fields as tags 1 to 3, then any unknown fields kept from
 * decoding. Its decode fills a Builder and calls build, so a payload that lacks any of the three
 * tags fails to decode.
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

public final class ReqGetGiftPanelShow extends Message<ReqGetGiftPanelShow, ReqGetGiftPanelShow.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<ReqGetGiftPanelShow> ADAPTER = new ProtoAdapter_ReqGetGiftPanelShow();

  public static final Long DEFAULT_USERID = 0L;

  public static final Long DEFAULT_ROOMID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  /**
   * 用户 Id
   */
  public final Long UserId;

  /**
   * 房间 Id
   */
  public final Long RoomId;

  /**
   * session Id
   */
  public final String SessionId;

  public ReqGetGiftPanelShow(Long UserId, Long RoomId, String SessionId) {
    this(UserId, RoomId, SessionId, ByteString.EMPTY);
  }

  /**
   * Passing ADAPTER to the Message superclass lets the base class serialize this type, and
   * unknownFields keeps the bytes of unrecognized tags so they survive a decode and re-encode.
   */
  public ReqGetGiftPanelShow(Long UserId, Long RoomId, String SessionId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.RoomId = RoomId;
    this.SessionId = SessionId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.RoomId = RoomId;
    builder.SessionId = SessionId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part begins with a comma and a space, and the replace below swaps the first two
    // characters for the class name, so UserId 5, RoomId 7 and SessionId abc print as
    // ReqGetGiftPanelShow{U=5, R=7, S=abc}.
    builder.append(", U=").append(UserId);
    builder.append(", R=").append(RoomId);
    builder.append(", S=").append(SessionId);
    return builder.replace(0, 2, "ReqGetGiftPanelShow{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetGiftPanelShow, Builder> {
    public Long UserId;

    public Long RoomId;

    public String SessionId;

    public Builder() {
    }

    public Builder(boolean useDefaults) {
    }

    /**
     * 用户 Id
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    /**
     * 房间 Id
     */
    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    /**
     * session Id
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    @Override
    public ReqGetGiftPanelShow build() {
      // A null in any field throws from Internal.missingRequiredFields, which reports each missing
      // field under its short label.
      if (UserId == null
          || RoomId == null
          || SessionId == null) {
        throw Internal.missingRequiredFields(UserId, "U",
            RoomId, "R",
            SessionId, "S");
      }
      return new ReqGetGiftPanelShow(UserId, RoomId, SessionId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetGiftPanelShow extends ProtoAdapter<ReqGetGiftPanelShow> {
    ProtoAdapter_ReqGetGiftPanelShow() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetGiftPanelShow.class);
    }

    @Override
    public int encodedSize(ReqGetGiftPanelShow value) {
      // This must equal the bytes that encode writes. UserId 300 costs 3: one key byte for tag 1
      // as a varint, plus a two-byte varint. SessionId abc costs 5: a key byte, a length byte and
      // three characters.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.RoomId)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.SessionId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetGiftPanelShow value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.RoomId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.SessionId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetGiftPanelShow decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag other than 1 to 3 is read raw by its
      // wire encoding and stored, so encode writes it back after the known fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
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
    public ReqGetGiftPanelShow redact(ReqGetGiftPanelShow value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped. build cannot fail here because a built message already
      // holds every required field.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
