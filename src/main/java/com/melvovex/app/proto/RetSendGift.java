/*
 * Models a Wire protobuf message with nineteen numbered fields. Five are required (MessageId,
 * Time, TalkId, Coin, GiftType) and the rest are optional, including two nested messages, Gift and
 * Effect. Instances are immutable and carry unknown fields alongside the known ones. Builder
 * collects values, and build rejects any null required field; callers and decoding both pass
 * through that check. The private adapter sizes, writes and reads the fields by number, keeping
 * encodedSize and encode in step, and redact strips unknown fields and redacts the two nested
 * messages.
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

public final class RetSendGift extends Message<RetSendGift, RetSendGift.Builder> {
  /**
   * Passed to the superclass constructor, so each instance encodes through the adapter below.
   */
  public static final ProtoAdapter<RetSendGift> ADAPTER = new ProtoAdapter_RetSendGift();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ values for optional fields match what Builder(true) preloads. The required fields
   * have defaults here but are never preloaded.
   */
  public static final Long DEFAULT_MESSAGEID = 0L;

  public static final Integer DEFAULT_TIME = 0;

  public static final Long DEFAULT_TALKID = 0L;

  public static final Integer DEFAULT_COIN = 0;

  public static final Integer DEFAULT_GIFTTYPE = 0;

  public static final Integer DEFAULT_AWARDTYPE = 0;

  public static final Integer DEFAULT_AWARDCOUNT = 0;

  public static final String DEFAULT_ICONURL = "";

  public static final Long DEFAULT_EXPIRETIME = 0L;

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
   * Time, like Coin, AwardType and AwardCount, is read as unsigned 32-bit, so a wire value above
   * 2147483647 arrives as a negative Integer.
   */
  public final Integer Time;

  public final Long TalkId;

  public final Integer Coin;

  /**
   * Optional nested message in field 5. It is null when absent and written only when set.
   */
  public final GiftMessage Gift;

  /**
   * 礼物类型
   */
  public final Integer GiftType;

  public final Integer AwardType;

  public final Integer AwardCount;

  public final String IconUrl;

  /**
   * ExpireTime is unsigned 64-bit on the wire, while the DoubleHit and NewDoubleHit ids and times
   * use signed INT64, where a negative value costs ten varint bytes.
   */
  public final Long ExpireTime;

  /**
   * 连击id
   */
  public final Long DoubleHitId;

  /**
   * 当前连击数
   */
  public final Integer DoubleHitNum;

  /**
   * 本次连击结束时间
   */
  public final Long DoubleHitEndTime;

  /**
   * 连击id关闭时间
   */
  public final Long DoubleHitCloseTime;

  /**
   * 连击礼物类型
   */
  public final Integer DoubleHitType;

  /**
   * Optional nested message in field 16. Its key takes two bytes because field numbers from 16 up
   * no longer fit a one-byte tag.
   */
  public final GiftEffect Effect;

  public final Integer DoubleHitGiftNum;

  /**
   * 下一个连击ID
   */
  public final Long NewDoubleHitId;

  /**
   * 下一个连击数量
   */
  public final Integer NewDoubleHitNum;

  public RetSendGift(Long MessageId, Integer Time, Long TalkId, Integer Coin, GiftMessage Gift,
      Integer GiftType, Integer AwardType, Integer AwardCount, String IconUrl, Long ExpireTime,
      Long DoubleHitId, Integer DoubleHitNum, Long DoubleHitEndTime, Long DoubleHitCloseTime,
      Integer DoubleHitType, GiftEffect Effect, Integer DoubleHitGiftNum, Long NewDoubleHitId,
      Integer NewDoubleHitNum) {
    // Convenience form with no unknown fields. Arguments are stored as given with no null check,
    // so required fields are enforced through Builder.build, not here.
    this(MessageId, Time, TalkId, Coin, Gift, GiftType, AwardType, AwardCount, IconUrl, ExpireTime, DoubleHitId, DoubleHitNum, DoubleHitEndTime, DoubleHitCloseTime, DoubleHitType, Effect, DoubleHitGiftNum, NewDoubleHitId, NewDoubleHitNum, ByteString.EMPTY);
  }

  public RetSendGift(Long MessageId, Integer Time, Long TalkId, Integer Coin, GiftMessage Gift,
      Integer GiftType, Integer AwardType, Integer AwardCount, String IconUrl, Long ExpireTime,
      Long DoubleHitId, Integer DoubleHitNum, Long DoubleHitEndTime, Long DoubleHitCloseTime,
      Integer DoubleHitType, GiftEffect Effect, Integer DoubleHitGiftNum, Long NewDoubleHitId,
      Integer NewDoubleHitNum, ByteString unknownFields) {
    // The adapter and the unknown bytes go to the superclass, which exposes the bytes through
    // unknownFields().
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.Time = Time;
    this.TalkId = TalkId;
    this.Coin = Coin;
    this.Gift = Gift;
    this.GiftType = GiftType;
    this.AwardType = AwardType;
    this.AwardCount = AwardCount;
    this.IconUrl = IconUrl;
    this.ExpireTime = ExpireTime;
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

  @Override
  public Builder newBuilder() {
    // Copies every field, including the references to the nested Gift and Effect, plus the unknown
    // fields, so calling build on an unchanged builder gives back the same values.
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.Time = Time;
    builder.TalkId = TalkId;
    builder.Coin = Coin;
    builder.Gift = Gift;
    builder.GiftType = GiftType;
    builder.AwardType = AwardType;
    builder.AwardCount = AwardCount;
    builder.IconUrl = IconUrl;
    builder.ExpireTime = ExpireTime;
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

  @Override
  public String toString() {
    // Labels repeat (T, G, A, D, E, N), so parts are told apart only by position. For example,
    // MessageId 1, Time 2, TalkId 3, Coin 4 and GiftType 5 with nothing else prints
    // RetSendGift{M=1, T=2, T=3, C=4, G=5}.
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(MessageId);
    builder.append(", T=").append(Time);
    builder.append(", T=").append(TalkId);
    builder.append(", C=").append(Coin);
    // Gift is optional and skipped when null. The required fields around it are always printed, as
    // null if unset.
    if (Gift != null) builder.append(", G=").append(Gift);
    builder.append(", G=").append(GiftType);
    if (AwardType != null) builder.append(", A=").append(AwardType);
    if (AwardCount != null) builder.append(", A=").append(AwardCount);
    if (IconUrl != null) builder.append(", I=").append(IconUrl);
    if (ExpireTime != null) builder.append(", E=").append(ExpireTime);
    if (DoubleHitId != null) builder.append(", D=").append(DoubleHitId);
    if (DoubleHitNum != null) builder.append(", D=").append(DoubleHitNum);
    if (DoubleHitEndTime != null) builder.append(", D=").append(DoubleHitEndTime);
    if (DoubleHitCloseTime != null) builder.append(", D=").append(DoubleHitCloseTime);
    if (DoubleHitType != null) builder.append(", D=").append(DoubleHitType);
    if (Effect != null) builder.append(", E=").append(Effect);
    if (DoubleHitGiftNum != null) builder.append(", D=").append(DoubleHitGiftNum);
    if (NewDoubleHitId != null) builder.append(", N=").append(NewDoubleHitId);
    if (NewDoubleHitNum != null) builder.append(", N=").append(NewDoubleHitNum);
    return builder.replace(0, 2, "RetSendGift{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetSendGift, Builder> {
    public Long MessageId;

    public Integer Time;

    public Long TalkId;

    public Integer Coin;

    public GiftMessage Gift;

    public Integer GiftType;

    public Integer AwardType;

    public Integer AwardCount;

    public String IconUrl;

    public Long ExpireTime;

    public Long DoubleHitId;

    public Integer DoubleHitNum;

    public Long DoubleHitEndTime;

    public Long DoubleHitCloseTime;

    public Integer DoubleHitType;

    public GiftEffect Effect;

    public Integer DoubleHitGiftNum;

    public Long NewDoubleHitId;

    public Integer NewDoubleHitNum;

    /**
     * When withDefaults is set, the optional fields start at their default values.
     */
    public Builder(boolean withDefaults) {
      // Only optional scalar fields are preloaded. Required fields and the nested Gift and Effect
      // stay null, so build still fails unless the input supplied the required ones.
      if (withDefaults) {
        AwardType = 0;
        AwardCount = 0;
        IconUrl = "";
        ExpireTime = 0L;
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
     * With this constructor every field starts null, so optional fields that are never set are
     * left out when encoding.
     */
    public Builder() {
      this(false);
    }

    /**
     * 消息id
     */
    public Builder MessageId(Long MessageId) {
      this.MessageId = MessageId;
      return this;
    }

    public Builder Time(Integer Time) {
      this.Time = Time;
      return this;
    }

    public Builder TalkId(Long TalkId) {
      this.TalkId = TalkId;
      return this;
    }

    public Builder Coin(Integer Coin) {
      this.Coin = Coin;
      return this;
    }

    public Builder Gift(GiftMessage Gift) {
      this.Gift = Gift;
      return this;
    }

    /**
     * 礼物类型
     */
    public Builder GiftType(Integer GiftType) {
      this.GiftType = GiftType;
      return this;
    }

    public Builder AwardType(Integer AwardType) {
      this.AwardType = AwardType;
      return this;
    }

    public Builder AwardCount(Integer AwardCount) {
      this.AwardCount = AwardCount;
      return this;
    }

    public Builder IconUrl(String IconUrl) {
      this.IconUrl = IconUrl;
      return this;
    }

    public Builder ExpireTime(Long ExpireTime) {
      this.ExpireTime = ExpireTime;
      return this;
    }

    /**
     * 连击id
     */
    public Builder DoubleHitId(Long DoubleHitId) {
      this.DoubleHitId = DoubleHitId;
      return this;
    }

    /**
     * 当前连击数
     */
    public Builder DoubleHitNum(Integer DoubleHitNum) {
      this.DoubleHitNum = DoubleHitNum;
      return this;
    }

    /**
     * 本次连击结束时间
     */
    public Builder DoubleHitEndTime(Long DoubleHitEndTime) {
      this.DoubleHitEndTime = DoubleHitEndTime;
      return this;
    }

    /**
     * 连击id关闭时间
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

    public Builder Effect(GiftEffect Effect) {
      this.Effect = Effect;
      return this;
    }

    public Builder DoubleHitGiftNum(Integer DoubleHitGiftNum) {
      this.DoubleHitGiftNum = DoubleHitGiftNum;
      return this;
    }

    /**
     * 下一个连击ID
     */
    public Builder NewDoubleHitId(Long NewDoubleHitId) {
      this.NewDoubleHitId = NewDoubleHitId;
      return this;
    }

    /**
     * 下一个连击数量
     */
    public Builder NewDoubleHitNum(Integer NewDoubleHitNum) {
      this.NewDoubleHitNum = NewDoubleHitNum;
      return this;
    }

    @Override
    public RetSendGift build() {
      // All five required fields are checked together so the exception can name every missing one
      // at once. Optional fields may stay null.
      if (MessageId == null
          || Time == null
          || TalkId == null
          || Coin == null
          || GiftType == null) {
        throw Internal.missingRequiredFields(MessageId, "M", Time, "T", TalkId, "T", Coin, "C", GiftType, "G");
      }
      // Passes the builder's current values, and buildUnknownFields turns the collected unknown
      // fields into the bytes the message keeps.
      return new RetSendGift(MessageId, Time, TalkId, Coin, Gift, GiftType, AwardType, AwardCount, IconUrl, ExpireTime, DoubleHitId, DoubleHitNum, DoubleHitEndTime, DoubleHitCloseTime, DoubleHitType, Effect, DoubleHitGiftNum, NewDoubleHitId, NewDoubleHitNum, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetSendGift extends ProtoAdapter<RetSendGift> {
    ProtoAdapter_RetSendGift() {
      // LENGTH_DELIMITED is how this message is framed when it is nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, RetSendGift.class);
    }

    @Override
    public int encodedSize(RetSendGift value) {
      // This must match encode field for field. Required fields are counted unconditionally, and
      // each optional one adds nothing when null. For TalkId 300 in field 3 the term is one key
      // byte plus two varint bytes, so 3.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.Time)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.TalkId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.Coin)
          + (value.Gift != null ? GiftMessage.ADAPTER.encodedSizeWithTag(5, value.Gift) : 0)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.GiftType)
          + (value.AwardType != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.AwardType) : 0)
          + (value.AwardCount != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.AwardCount) : 0)
          + (value.IconUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.IconUrl) : 0)
          + (value.ExpireTime != null ? ProtoAdapter.UINT64.encodedSizeWithTag(10, value.ExpireTime) : 0)
          + (value.DoubleHitId != null ? ProtoAdapter.INT64.encodedSizeWithTag(11, value.DoubleHitId) : 0)
          + (value.DoubleHitNum != null ? ProtoAdapter.INT32.encodedSizeWithTag(12, value.DoubleHitNum) : 0)
          + (value.DoubleHitEndTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(13, value.DoubleHitEndTime) : 0)
          + (value.DoubleHitCloseTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(14, value.DoubleHitCloseTime) : 0)
          + (value.DoubleHitType != null ? ProtoAdapter.INT32.encodedSizeWithTag(15, value.DoubleHitType) : 0)
          + (value.Effect != null ? GiftEffect.ADAPTER.encodedSizeWithTag(16, value.Effect) : 0)
          + (value.DoubleHitGiftNum != null ? ProtoAdapter.INT32.encodedSizeWithTag(17, value.DoubleHitGiftNum) : 0)
          + (value.NewDoubleHitId != null ? ProtoAdapter.INT64.encodedSizeWithTag(18, value.NewDoubleHitId) : 0)
          + (value.NewDoubleHitNum != null ? ProtoAdapter.INT32.encodedSizeWithTag(19, value.NewDoubleHitNum) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetSendGift value) throws IOException {
      // Fields are written in ascending number order, with the required ones written
      // unconditionally. Decode does not depend on this order.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.Time);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.TalkId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.Coin);
      // The nested adapter writes Gift with its length prefix.
      if (value.Gift != null) {
        GiftMessage.ADAPTER.encodeWithTag(writer, 5, value.Gift);
      }
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.GiftType);
      if (value.AwardType != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.AwardType);
      }
      if (value.AwardCount != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.AwardCount);
      }
      if (value.IconUrl != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.IconUrl);
      }
      if (value.ExpireTime != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.ExpireTime);
      }
      if (value.DoubleHitId != null) {
        ProtoAdapter.INT64.encodeWithTag(writer, 11, value.DoubleHitId);
      }
      if (value.DoubleHitNum != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 12, value.DoubleHitNum);
      }
      if (value.DoubleHitEndTime != null) {
        ProtoAdapter.INT64.encodeWithTag(writer, 13, value.DoubleHitEndTime);
      }
      if (value.DoubleHitCloseTime != null) {
        ProtoAdapter.INT64.encodeWithTag(writer, 14, value.DoubleHitCloseTime);
      }
      if (value.DoubleHitType != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 15, value.DoubleHitType);
      }
      if (value.Effect != null) {
        GiftEffect.ADAPTER.encodeWithTag(writer, 16, value.Effect);
      }
      if (value.DoubleHitGiftNum != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 17, value.DoubleHitGiftNum);
      }
      if (value.NewDoubleHitId != null) {
        ProtoAdapter.INT64.encodeWithTag(writer, 18, value.NewDoubleHitId);
      }
      if (value.NewDoubleHitNum != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 19, value.NewDoubleHitNum);
      }
      // Unknown fields go last, as the raw bytes they were read as.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetSendGift decode(ProtoReader reader) throws IOException {
      // Because of Builder(true), optional scalar fields missing from the input come back as 0 or
      // an empty string rather than null. Encode then writes them out explicitly, since it checks
      // only for null.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop. A field seen
      // twice keeps the later value, and that includes the nested messages, which are replaced
      // rather than merged.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Time(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.TalkId(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.Coin(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.Gift(GiftMessage.ADAPTER.decode(reader)); break;
          case 6: builder.GiftType(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.AwardType(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.AwardCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.IconUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.ExpireTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 11: builder.DoubleHitId(ProtoAdapter.INT64.decode(reader)); break;
          case 12: builder.DoubleHitNum(ProtoAdapter.INT32.decode(reader)); break;
          case 13: builder.DoubleHitEndTime(ProtoAdapter.INT64.decode(reader)); break;
          case 14: builder.DoubleHitCloseTime(ProtoAdapter.INT64.decode(reader)); break;
          case 15: builder.DoubleHitType(ProtoAdapter.INT32.decode(reader)); break;
          case 16: builder.Effect(GiftEffect.ADAPTER.decode(reader)); break;
          case 17: builder.DoubleHitGiftNum(ProtoAdapter.INT32.decode(reader)); break;
          case 18: builder.NewDoubleHitId(ProtoAdapter.INT64.decode(reader)); break;
          case 19: builder.NewDoubleHitNum(ProtoAdapter.INT32.decode(reader)); break;
          // Unrecognised tags are read with the raw adapter for their wire type and kept, so a
          // decode and re-encode round trip keeps them.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage, using the token it returned.
      reader.endMessage(token);
      // Throws if any of the five required fields was absent from the input.
      return builder.build();
    }

    @Override
    public RetSendGift redact(RetSendGift value) {
      Builder builder = value.newBuilder();
      // The nested messages are redacted through their own adapters before the copy is rebuilt.
      if (builder.Gift != null) builder.Gift = GiftMessage.ADAPTER.redact(builder.Gift);
      if (builder.Effect != null) builder.Effect = GiftEffect.ADAPTER.redact(builder.Effect);
      // Clearing unknown fields leaves the redacted output with only the nineteen known fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
