/*
 * Defines an immutable protobuf reply to a backpack gift send, with a room, gift, remaining count
 * and type, plus optional combo-hit data and a nested GiftEffect. Values are built through
 * Builder, whose build() rejects the message unless all five of MessageId, RoomId, GiftId,
 * GiftLeftNum and Gtype are set. The private adapter writes tags 1 to 14 in order, sizes them the
 * same way, and reads them back through a Builder seeded with zeros. Tags it does not know are
 * kept as unknown fields, re-emitted on encode, and dropped only by redact.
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
 * 返回背包赠送
 */
public final class RetSendPackageGift extends Message<RetSendPackageGift, RetSendPackageGift.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Single codec shared by every instance; each constructor hands it to the Message superclass, so
   * encoding and decoding always go through the adapter below.
   */
  public static final ProtoAdapter<RetSendPackageGift> ADAPTER = new ProtoAdapter_RetSendPackageGift();

  /**
   * Zero defaults for the scalar fields; decode seeds the optional ones (tags 6 to 10 and 12 to
   * 14) with the same zeros through Builder(true).
   */
  public static final Long DEFAULT_MESSAGEID = 0L;

  public static final Long DEFAULT_ROOMID = 0L;

  public static final Long DEFAULT_GIFTID = 0L;

  public static final Integer DEFAULT_GIFTLEFTNUM = 0;

  public static final Integer DEFAULT_GTYPE = 0;

  public static final Long DEFAULT_DOUBLEHITID = 0L;

  public static final Integer DEFAULT_DOUBLEHITNUM = 0;

  public static final Long DEFAULT_DOUBLEHITENDTIME = 0L;

  public static final Long DEFAULT_DOUBLEHITCLOSETIME = 0L;

  public static final Integer DEFAULT_DOUBLEHITTYPE = 0;

  public static final Integer DEFAULT_DOUBLEHITGIFTNUM = 0;

  public static final Long DEFAULT_NEWDOUBLEHITID = 0L;

  public static final Integer DEFAULT_NEWDOUBLEHITNUM = 0;

  /**
   * 消息id
   */
  public final Long MessageId;

  /**
   * 房间id
   */
  public final Long RoomId;

  /**
   * 礼物id
   */
  public final Long GiftId;

  /**
   * 礼物剩余数量
   */
  public final Integer GiftLeftNum;

  /**
   * Required (build rejects null) and carried as INT32 under tag 5.
   */
  public final Integer Gtype;

  /**
   * 连击礼物id
   */
  public final Long DoubleHitId;

  /**
   * 连击礼物num
   */
  public final Integer DoubleHitNum;

  /**
   * 连击礼物结束时间
   */
  public final Long DoubleHitEndTime;

  /**
   * 连击礼物关闭时间
   */
  public final Long DoubleHitCloseTime;

  /**
   * 连击礼物类型
   */
  public final Integer DoubleHitType;

  /**
   * 特效数据
   */
  public final GiftEffect Effect;

  /**
   * 连击礼物num
   */
  public final Integer DoubleHitGiftNum;

  /**
   * Optional field under tag 13; when a decoded message lacks it, the value is 0 rather than null
   * because decode seeds the builder.
   */
  public final Long NewDoubleHitId;

  public final Integer NewDoubleHitNum;

  /**
   * Convenience form for callers with no unknown fields to carry, passing ByteString.EMPTY on.
   */
  public RetSendPackageGift(Long MessageId, Long RoomId, Long GiftId, Integer GiftLeftNum,
      Integer Gtype, Long DoubleHitId, Integer DoubleHitNum, Long DoubleHitEndTime,
      Long DoubleHitCloseTime, Integer DoubleHitType, GiftEffect Effect, Integer DoubleHitGiftNum,
      Long NewDoubleHitId, Integer NewDoubleHitNum) {
    this(MessageId, RoomId, GiftId, GiftLeftNum, Gtype, DoubleHitId, DoubleHitNum, DoubleHitEndTime, DoubleHitCloseTime, DoubleHitType, Effect, DoubleHitGiftNum, NewDoubleHitId, NewDoubleHitNum, ByteString.EMPTY);
  }

  /**
   * Assigns fields as given with no null checks; only Builder.build enforces the five required
   * fields, so direct calls can create messages that build would refuse.
   */
  public RetSendPackageGift(Long MessageId, Long RoomId, Long GiftId, Integer GiftLeftNum,
      Integer Gtype, Long DoubleHitId, Integer DoubleHitNum, Long DoubleHitEndTime,
      Long DoubleHitCloseTime, Integer DoubleHitType, GiftEffect Effect, Integer DoubleHitGiftNum,
      Long NewDoubleHitId, Integer NewDoubleHitNum, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.RoomId = RoomId;
    this.GiftId = GiftId;
    this.GiftLeftNum = GiftLeftNum;
    this.Gtype = Gtype;
    this.DoubleHitId = DoubleHitId;
    this.DoubleHitNum = DoubleHitNum;
    this.DoubleHitEndTime = DoubleHitEndTime;
    this.DoubleHitCloseTime = DoubleHitCloseTime;
    this.DoubleHitType = DoubleHitType;
    this.Effect = Effect;
    this.DoubleHitGiftNum = DoubleHitGiftNum;
    this.NewDoubleHitId = NewDoubleHitId;
    this.NewDoubleHitNum = NewDoubleHitNum;
  }

  /**
   * Copies every field and the unknown bytes into a fresh Builder, so callers can change one value
   * and rebuild. Effect is handed over as the same GiftEffect reference.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.RoomId = RoomId;
    builder.GiftId = GiftId;
    builder.GiftLeftNum = GiftLeftNum;
    builder.Gtype = Gtype;
    builder.DoubleHitId = DoubleHitId;
    builder.DoubleHitNum = DoubleHitNum;
    builder.DoubleHitEndTime = DoubleHitEndTime;
    builder.DoubleHitCloseTime = DoubleHitCloseTime;
    builder.DoubleHitType = DoubleHitType;
    builder.Effect = Effect;
    builder.DoubleHitGiftNum = DoubleHitGiftNum;
    builder.NewDoubleHitId = NewDoubleHitId;
    builder.NewDoubleHitNum = NewDoubleHitNum;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Each part begins with ", ", and the required values are appended even when null. The final
   * replace swaps the first two characters for the class name, so MessageId 7 gives a string
   * starting "RetSendPackageGift{M=7". Optional fields appear only when non-null.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(MessageId);
    builder.append(", R=").append(RoomId);
    builder.append(", G=").append(GiftId);
    builder.append(", G=").append(GiftLeftNum);
    builder.append(", G=").append(Gtype);
    if (DoubleHitId != null) builder.append(", D=").append(DoubleHitId);
    if (DoubleHitNum != null) builder.append(", D=").append(DoubleHitNum);
    if (DoubleHitEndTime != null) builder.append(", D=").append(DoubleHitEndTime);
    if (DoubleHitCloseTime != null) builder.append(", D=").append(DoubleHitCloseTime);
    if (DoubleHitType != null) builder.append(", D=").append(DoubleHitType);
    if (Effect != null) builder.append(", E=").append(Effect);
    if (DoubleHitGiftNum != null) builder.append(", D=").append(DoubleHitGiftNum);
    if (NewDoubleHitId != null) builder.append(", N=").append(NewDoubleHitId);
    if (NewDoubleHitNum != null) builder.append(", N=").append(NewDoubleHitNum);
    return builder.replace(0, 2, "RetSendPackageGift{").append('}').toString();
  }

  /**
   * Mutable staging area: public fields and chaining setters collect values, and build() checks
   * them and produces the immutable message.
   */
  public static final class Builder extends Message.Builder<RetSendPackageGift, Builder> {
    public Long MessageId;

    public Long RoomId;

    public Long GiftId;

    public Integer GiftLeftNum;

    public Integer Gtype;

    public Long DoubleHitId;

    public Integer DoubleHitNum;

    public Long DoubleHitEndTime;

    public Long DoubleHitCloseTime;

    public Integer DoubleHitType;

    public GiftEffect Effect;

    public Integer DoubleHitGiftNum;

    public Long NewDoubleHitId;

    public Integer NewDoubleHitNum;

    public Builder() {
    }

    /**
     * With true, every optional scalar starts at zero, which is how decode turns absent optional
     * tags into 0. Effect and the five required fields stay null, so a missing required tag still
     * fails in build.
     */
    public Builder(boolean seedDefaults) {
      if (seedDefaults) {
        DoubleHitId = 0L;
        DoubleHitNum = 0;
        DoubleHitEndTime = 0L;
        DoubleHitCloseTime = 0L;
        DoubleHitType = 0;
        DoubleHitGiftNum = 0;
        NewDoubleHitId = 0L;
        NewDoubleHitNum = 0;
      }
    }

    /**
     * 消息id
     */
    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    /**
     * 房间id
     */
    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    /**
     * 礼物id
     */
    public Builder GiftId(Long GiftId) {
      this.GiftId = GiftId;
      return this;
    }

    /**
     * 礼物剩余数量
     */
    public Builder GiftLeftNum(Integer GiftLeftNum) {
      this.GiftLeftNum = GiftLeftNum;
      return this;
    }

    public Builder Gtype(Integer Gtype) {
      this.Gtype = Gtype;
      return this;
    }

    /**
     * 连击礼物id
     */
    public Builder DoubleHitId(Long DoubleHitId) {
      this.DoubleHitId = DoubleHitId;
      return this;
    }

    /**
     * 连击礼物num
     */
    public Builder DoubleHitNum(Integer DoubleHitNum) {
      this.DoubleHitNum = DoubleHitNum;
      return this;
    }

    /**
     * 连击礼物结束时间
     */
    public Builder DoubleHitEndTime(Long DoubleHitEndTime) {
      this.DoubleHitEndTime = DoubleHitEndTime;
      return this;
    }

    /**
     * 连击礼物关闭时间
     */
    public Builder DoubleHitCloseTime(Long DoubleHitCloseTime) {
      this.DoubleHitCloseTime = DoubleHitCloseTime;
      return this;
    }

    /**
     * 连击礼物类型
     */
    public Builder DoubleHitType(Integer DoubleHitType) {
      this.DoubleHitType = DoubleHitType;
      return this;
    }

    /**
     * 特效数据
     */
    public Builder Effect(GiftEffect Effect) {
      this.Effect = Effect;
      return this;
    }

    /**
     * 连击礼物num
     */
    public Builder DoubleHitGiftNum(Integer DoubleHitGiftNum) {
      this.DoubleHitGiftNum = DoubleHitGiftNum;
      return this;
    }

    public Builder NewDoubleHitId(Long NewDoubleHitId) {
      this.NewDoubleHitId = NewDoubleHitId;
      return this;
    }

    public Builder NewDoubleHitNum(Integer NewDoubleHitNum) {
      this.NewDoubleHitNum = NewDoubleHitNum;
      return this;
    }

    /**
     * Any null among the five required fields throws via Internal.missingRequiredFields before
     * construction; otherwise the collected unknown fields are frozen into the new message.
     */
    @Override
    public RetSendPackageGift build() {
      if (MessageId == null
          || RoomId == null
          || GiftId == null
          || GiftLeftNum == null
          || Gtype == null) {
        throw Internal.missingRequiredFields(MessageId, "M",
            RoomId, "R",
            GiftId, "G",
            GiftLeftNum, "G",
            Gtype, "G");
      }
      return new RetSendPackageGift(MessageId, RoomId, GiftId, GiftLeftNum, Gtype, DoubleHitId, DoubleHitNum, DoubleHitEndTime, DoubleHitCloseTime, DoubleHitType, Effect, DoubleHitGiftNum, NewDoubleHitId, NewDoubleHitNum, super.buildUnknownFields());
    }
  }

  /**
   * Encodes the message as a length-delimited protobuf value; encodedSize and encode must walk the
   * same fields with the same adapters, or the announced length will not match the bytes written.
   */
  private static final class ProtoAdapter_RetSendPackageGift extends ProtoAdapter<RetSendPackageGift> {
    ProtoAdapter_RetSendPackageGift() {
      super(FieldEncoding.LENGTH_DELIMITED, RetSendPackageGift.class);
    }

    /**
     * Sums the tagged size of each present field plus the raw unknown bytes. Example: MessageId
     * 300 under tag 1 costs one key byte (1 << 3 = 8) plus two varint bytes, giving 3. A negative
     * INT32 such as DoubleHitType -1 takes ten value bytes.
     */
    @Override
    public int encodedSize(RetSendPackageGift value) {
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.RoomId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.GiftId)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.GiftLeftNum)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.Gtype)
          + (value.DoubleHitId != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.DoubleHitId) : 0)
          + (value.DoubleHitNum != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.DoubleHitNum) : 0)
          + (value.DoubleHitEndTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(8, value.DoubleHitEndTime) : 0)
          + (value.DoubleHitCloseTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(9, value.DoubleHitCloseTime) : 0)
          + (value.DoubleHitType != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.DoubleHitType) : 0)
          + (value.Effect != null ? GiftEffect.ADAPTER.encodedSizeWithTag(11, value.Effect) : 0)
          + (value.DoubleHitGiftNum != null ? ProtoAdapter.INT32.encodedSizeWithTag(12, value.DoubleHitGiftNum) : 0)
          + (value.NewDoubleHitId != null ? ProtoAdapter.INT64.encodedSizeWithTag(13, value.NewDoubleHitId) : 0)
          + (value.NewDoubleHitNum != null ? ProtoAdapter.INT32.encodedSizeWithTag(14, value.NewDoubleHitNum) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes the required fields unconditionally and optional ones only when non-null, in
     * ascending tag order, then appends the stored unknown bytes unchanged so fields from newer
     * senders survive a round trip.
     */
    @Override
    public void encode(ProtoWriter writer, RetSendPackageGift value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.RoomId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.GiftId);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.GiftLeftNum);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Gtype);
      if (value.DoubleHitId != null) {
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.DoubleHitId);
      }
      if (value.DoubleHitNum != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.DoubleHitNum);
      }
      if (value.DoubleHitEndTime != null) {
        ProtoAdapter.INT64.encodeWithTag(writer, 8, value.DoubleHitEndTime);
      }
      if (value.DoubleHitCloseTime != null) {
        ProtoAdapter.INT64.encodeWithTag(writer, 9, value.DoubleHitCloseTime);
      }
      if (value.DoubleHitType != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 10, value.DoubleHitType);
      }
      if (value.Effect != null) {
        GiftEffect.ADAPTER.encodeWithTag(writer, 11, value.Effect);
      }
      if (value.DoubleHitGiftNum != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 12, value.DoubleHitGiftNum);
      }
      if (value.NewDoubleHitId != null) {
        ProtoAdapter.INT64.encodeWithTag(writer, 13, value.NewDoubleHitId);
      }
      if (value.NewDoubleHitNum != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 14, value.NewDoubleHitNum);
      }
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until the end of this message's bounds, feeding each through the matching setter.
     * A repeated tag simply overwrites the earlier value, so the last occurrence wins, including
     * for Effect.
     */
    @Override
    public RetSendPackageGift decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // The token marks this message's limits in the stream; endMessage must receive the same
      // token after the loop so the reader returns to the enclosing message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.GiftId(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.GiftLeftNum(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.Gtype(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.DoubleHitId(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.DoubleHitNum(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.DoubleHitEndTime(ProtoAdapter.INT64.decode(reader)); break;
          case 9: builder.DoubleHitCloseTime(ProtoAdapter.INT64.decode(reader)); break;
          case 10: builder.DoubleHitType(ProtoAdapter.INT32.decode(reader)); break;
          case 11: builder.Effect(GiftEffect.ADAPTER.decode(reader)); break;
          case 12: builder.DoubleHitGiftNum(ProtoAdapter.INT32.decode(reader)); break;
          case 13: builder.NewDoubleHitId(ProtoAdapter.INT64.decode(reader)); break;
          case 14: builder.NewDoubleHitNum(ProtoAdapter.INT32.decode(reader)); break;
          // An unrecognised tag is read with the raw adapter for its wire encoding and stored, so
          // it is re-emitted later instead of being lost.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if any of tags 1 to 5 was absent from the input, since the seeded builder leaves
      // those null.
      return builder.build();
    }

    /**
     * Redacts the nested Effect through its own adapter and drops unknown fields. All scalar
     * values, required and optional, are kept as they are.
     */
    @Override
    public RetSendPackageGift redact(RetSendPackageGift value) {
      Builder builder = value.newBuilder();
      if (builder.Effect != null) builder.Effect = GiftEffect.ADAPTER.redact(builder.Effect);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
