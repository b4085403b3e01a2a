/*
 * Defines a Wire protobuf request message with three required 64-bit ids (message sequence, room
 * and user) and two optional signed 32-bit integers, Always and op. Hand-built messages go through
 * Builder(), which leaves the optional fields null; encode and encodedSize then skip them.
 * ADAPTER.decode instead uses Builder(true), which presets both optional fields to 0. A decoded
 * message therefore never has them null, and re-encoding it writes them as explicit zeros. Unknown
 * tags are kept on decode, re-emitted on encode and dropped by redact.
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
 * 踢出房间用户
 */
public final class ReqUserKick extends Message<ReqUserKick, ReqUserKick.Builder> {
  /**
   * Single codec instance handed to every message through the superclass constructor.
   */
  public static final ProtoAdapter<ReqUserKick> ADAPTER = new ProtoAdapter_ReqUserKick();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MESSAGEID = 0L;

  public static final Long DEFAULT_ROOMID = 0L;

  public static final Long DEFAULT_USER = 0L;

  public static final Integer DEFAULT_ALWAYS = 0;

  public static final Integer DEFAULT_OP = 0;

  /**
   * 消息序号
   */
  public final Long MessageId;

  /**
   * 房间ID
   */
  public final Long RoomId;

  /**
   * 用户UID
   */
  public final Long User;

  /**
   * 是否永久被踢
   */
  public final Integer Always;

  /**
   * 操作类型
   */
  public final Integer op;

  public ReqUserKick(Long MessageId, Long RoomId, Long User, Integer Always, Integer op) {
    this(MessageId, RoomId, User, Always, op, ByteString.EMPTY);
  }

  public ReqUserKick(Long MessageId, Long RoomId, Long User, Integer Always, Integer op,
      ByteString unknownFields) {
    // Stores whatever it is given; null ids are only caught by Builder.build().
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.RoomId = RoomId;
    this.User = User;
    this.Always = Always;
    this.op = op;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.RoomId = RoomId;
    builder.User = User;
    builder.Always = Always;
    builder.op = op;
    // Carrying the unknown bytes over keeps a copied message encoding to the same bytes as the
    // original.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(MessageId);
    builder.append(", R=").append(RoomId);
    builder.append(", U=").append(User);
    // Optional fields are printed only when set, while the three ids are always printed. For
    // example, ids 1, 2, 3 with Always 1 and no op give ReqUserKick{M=1, R=2, U=3, A=1}.
    if (Always != null) builder.append(", A=").append(Always);
    if (op != null) builder.append(", o=").append(op);
    // Removes the leading ", " of the first part; this works because the M= part is always
    // appended first.
    return builder.replace(0, 2, "ReqUserKick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqUserKick, Builder> {
    public Long MessageId;

    public Long RoomId;

    public Long User;

    public Integer Always;

    public Integer op;

    /**
     * 为 true 时可选字段取默认值
     */
    public Builder(boolean withDefaults) {
      // Only decode passes true, so a message missing tag 4 or 5 reads back with 0 there, matching
      // DEFAULT_ALWAYS and DEFAULT_OP.
      if (withDefaults) {
        Always = 0;
        op = 0;
      }
    }

    /**
     * Leaves Always and op null, so a message built in code omits them on the wire unless they are
     * set.
     */
    public Builder() {
      this(false);
    }

    /**
     * 消息序号
     */
    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    /**
     * 房间ID
     */
    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    /**
     * 用户UID
     */
    public Builder User(Long User) {
      this.User = User;
      return this;
    }

    /**
     * 是否永久被踢
     */
    public Builder Always(Integer Always) {
      this.Always = Always;
      return this;
    }

    /**
     * 操作类型
     */
    public Builder op(Integer op) {
      this.op = op;
      return this;
    }

    @Override
    public ReqUserKick build() {
      // Always and op are not checked; null is allowed and simply leaves them out of the encoding.
      if (MessageId == null
          || RoomId == null
          || User == null) {
        throw Internal.missingRequiredFields(MessageId, "M",
            RoomId, "R",
            User, "U");
      }
      return new ReqUserKick(MessageId, RoomId, User, Always, op, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqUserKick extends ProtoAdapter<ReqUserKick> {
    ProtoAdapter_ReqUserKick() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqUserKick.class);
    }

    @Override
    public int encodedSize(ReqUserKick value) {
      // Optional fields add nothing when null, which mirrors the checks in encode. A negative
      // Always or op encodes as INT32 and costs a 10-byte varint plus its tag byte.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.RoomId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.User)
          + (value.Always != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.Always) : 0)
          + (value.op != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.op) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqUserKick value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.RoomId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.User);
      // A 0 preset by decode is non-null, so it is written out explicitly rather than omitted.
      if (value.Always != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Always);
      if (value.op != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.op);
      // Unknown fields follow the five known tags, keeping bytes this class does not understand
      // across a round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqUserKick decode(ProtoReader reader) throws IOException {
      // The optional fields start at 0 here; the required ids stay null until their tags arrive,
      // so a missing id makes build() throw.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.Always(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.op(ProtoAdapter.INT32.decode(reader)); break;
          // Any tag outside 1 to 5 is decoded by its wire type alone and kept as an unknown field.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Runs after endMessage, so a missing required id is reported only once the whole message
      // has been read.
      return builder.build();
    }

    @Override
    public ReqUserKick redact(ReqUserKick value) {
      // Keeps all five known values and drops only the unknown bytes, since no field is marked for
      // redaction.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
