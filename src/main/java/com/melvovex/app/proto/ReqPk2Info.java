/*
 * Carries a session id string (field 1), a user id and a room id (fields 2 and 3, both unsigned
 * 64-bit varints) as a Wire protobuf message. Values reach the immutable message only through
 * Builder.build(), which requires all three. The adapter encodes the fields in tag order, followed
 * by any retained unknown fields. Decoding fills a Builder tag by tag and then calls build(), so
 * input missing any of the three fields fails to decode.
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

public final class ReqPk2Info extends Message<ReqPk2Info, ReqPk2Info.Builder> {
  public static final ProtoAdapter<ReqPk2Info> ADAPTER = new ProtoAdapter_ReqPk2Info();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  public static final Long DEFAULT_ROOMID = 0L;

  /**
   * 场次号
   */
  public final String SessionId;

  /**
   * 用户ID
   */
  public final Long UserId;

  /**
   * 房间ID
   */
  public final Long RoomId;

  public ReqPk2Info(String SessionId, Long UserId, Long RoomId) {
    this(SessionId, UserId, RoomId, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the bytes of tags this class does not define, carried through decoding so
   * that re-encoding keeps them.
   */
  public ReqPk2Info(String SessionId, Long UserId, Long RoomId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.RoomId = RoomId;
  }

  /**
   * Copies all three fields and the unknown fields, so an unchanged builder rebuilds an equal
   * message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.RoomId = RoomId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    builder.append(", R=").append(RoomId);
    // The replace drops the leading ", " left by the first append; SessionId "s", UserId 1 and
    // RoomId 2 give ReqPk2Info{S=s, U=1, R=2}.
    return builder.replace(0, 2, "ReqPk2Info{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqPk2Info, Builder> {
    public String SessionId;

    public Long UserId;

    public Long RoomId;

    /**
     * The flag is not read; the no-argument constructor and decode() both end up with an empty
     * builder.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 场次号
     */
    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 用户ID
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
    public ReqPk2Info build() {
      // All three fields are required, and the DEFAULT_ constants are not substituted for null;
      // any null makes missingRequiredFields throw, reporting the labels passed for the null
      // fields ("S", "U", "R").
      if (SessionId == null
          || UserId == null
          || RoomId == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            RoomId, "R");
      }
      return new ReqPk2Info(SessionId, UserId, RoomId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqPk2Info extends ProtoAdapter<ReqPk2Info> {
    ProtoAdapter_ReqPk2Info() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqPk2Info.class);
    }

    @Override
    public int encodedSize(ReqPk2Info value) {
      // UINT64 treats the Long as unsigned, so a negative id encodes as a ten-byte varint. UserId
      // 300 costs one key byte plus two varint bytes, 3 in all. The total must agree with what
      // encode() writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.RoomId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqPk2Info value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      // Fields are written in tag order 1, 2, 3, then the raw unknown bytes; decode() accepts the
      // tags in any order.
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.RoomId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqPk2Info decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads until nextTag() returns -1 at the message end; if a tag appears twice, the later
      // value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.SessionId(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            builder.UserId(ProtoAdapter.UINT64.decode(reader));
            break;
          }
          case 3: {
            builder.RoomId(ProtoAdapter.UINT64.decode(reader));
            break;
          }
          default: {
            // An unrecognised tag is decoded raw by its wire encoding and stored, so it is not
            // lost when the message is encoded again.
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
    public ReqPk2Info redact(ReqPk2Info value) {
      // Only unknown fields are removed; SessionId, UserId and RoomId pass through unchanged,
      // since none is marked for redaction.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
