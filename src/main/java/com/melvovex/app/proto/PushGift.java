/*
 * Defines an immutable protobuf message built with the Wire runtime, with twenty numbered fields:
 * seven required scalars or nested messages, one repeated list and twelve optional values. Callers
 * fill a Builder and call build(), which rejects any missing required field. ProtoAdapter_PushGift
 * turns instances into wire bytes and back, and its decode path goes through the same Builder and
 * the same required-field check. Tags the adapter doesn't recognise are kept as raw unknown
 * fields, so they survive a decode-then-encode round trip. newBuilder copies a message back into
 * an editable Builder.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class PushGift extends Message<PushGift, PushGift.Builder> {
  /**
   * One shared adapter instance: every constructor hands it to the superclass, and encode, decode
   * and redact for this type all go through it.
   */
  public static final ProtoAdapter<PushGift> ADAPTER = new ProtoAdapter_PushGift();

  private static final long serialVersionUID = 0L;

  /**
   * These constants are read only by Builder(true), which decode uses, so optional fields missing
   * from the input come out as zero or "" rather than null.
   */
  public static final Long DEFAULT_ROOMID = 0L;

  public static final Integer DEFAULT_TIME = 0;

  public static final Long DEFAULT_TALKID = 0L;

  public static final Integer DEFAULT_GIFTTYPE = 0;

  public static final String DEFAULT_BG = "";

  public static final String DEFAULT_COLOR = "";

  public static final Long DEFAULT_DOUBLEHITID = 0L;

  public static final Integer DEFAULT_DOUBLEHITNUM = 0;

  public static final Long DEFAULT_DOUBLEHITCLOSETIME = 0L;

  public static final Integer DEFAULT_DOUBLEHITTYPE = 0;

  public static final Integer DEFAULT_DOUBLEHITGIFTNUM = 0;

  public static final Integer DEFAULT_TARGETTYPE = 0;

  public static final Long DEFAULT_NEWDOUBLEHITID = 0L;

  public static final Integer DEFAULT_NEWDOUBLEHITNUM = 0;

  public static final String DEFAULT_BLINDBOXANIMATIONURL = "";

  /**
   * RoomId through GiftType are required, because build() throws if any of them is null; the
   * optional fields after Receivers may be null, meaning absent, and are then skipped by encode.
   */
  public final Long RoomId;

  public final UserBase Sender;

  public final UserBase Receiver;

  public final GiftMessage Gift;

  public final Integer Time;

  public final Long TalkId;

  public final Integer GiftType;

  /**
   * Receivers is never null once constructed: it holds an unmodifiable copy, which is empty when
   * no tag-8 entries were set or decoded.
   */
  public final List<UserBase> Receivers;

  public final String bg;

  public final String color;

  public final Long DoubleHitId;

  public final Integer DoubleHitNum;

  public final Long DoubleHitCloseTime;

  public final Integer DoubleHitType;

  public final GiftEffect Effect;

  public final Integer DoubleHitGiftNum;

  public final Integer TargetType;

  public final Long NewDoubleHitId;

  public final Integer NewDoubleHitNum;

  public final String BlindBoxAnimationUrl;

  public PushGift(Long roomId, UserBase sender, UserBase receiver, GiftMessage gift, Integer time, Long talkId,
                  Integer giftType, List<UserBase> receivers, String bg, String color, Long doubleHitId,
                  Integer doubleHitNum, Long doubleHitCloseTime, Integer doubleHitType, GiftEffect effect,
                  Integer doubleHitGiftNum, Integer targetType, Long newDoubleHitId, Integer newDoubleHitNum,
                  String blindBoxAnimationUrl) {
    // Delegates with ByteString.EMPTY, so a message made this way carries no unknown fields.
    this(roomId, sender, receiver, gift, time, talkId, giftType, receivers, bg, color, doubleHitId, doubleHitNum,
        doubleHitCloseTime, doubleHitType, effect, doubleHitGiftNum, targetType, newDoubleHitId, newDoubleHitNum,
        blindBoxAnimationUrl, ByteString.EMPTY);
  }

  public PushGift(Long roomId, UserBase sender, UserBase receiver, GiftMessage gift, Integer time, Long talkId,
                  Integer giftType, List<UserBase> receivers, String bg, String color, Long doubleHitId,
                  Integer doubleHitNum, Long doubleHitCloseTime, Integer doubleHitType, GiftEffect effect,
                  Integer doubleHitGiftNum, Integer targetType, Long newDoubleHitId, Integer newDoubleHitNum,
                  String blindBoxAnimationUrl, ByteString unknownFields) {
    // The superclass keeps the unknown-field bytes, which encode writes back after the known
    // fields and redact clears.
    super(ADAPTER, unknownFields);
    this.RoomId = roomId;
    this.Sender = sender;
    this.Receiver = receiver;
    this.Gift = gift;
    this.Time = time;
    this.TalkId = talkId;
    this.GiftType = giftType;
    // Copies the list so that later changes to the builder's list cannot reach this message, and
    // stores the copy unmodifiable.
    this.Receivers = Internal.immutableCopyOf("Receivers", receivers);
    this.bg = bg;
    this.color = color;
    this.DoubleHitId = doubleHitId;
    this.DoubleHitNum = doubleHitNum;
    this.DoubleHitCloseTime = doubleHitCloseTime;
    this.DoubleHitType = doubleHitType;
    this.Effect = effect;
    this.DoubleHitGiftNum = doubleHitGiftNum;
    this.TargetType = targetType;
    this.NewDoubleHitId = newDoubleHitId;
    this.NewDoubleHitNum = newDoubleHitNum;
    this.BlindBoxAnimationUrl = blindBoxAnimationUrl;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field back into a fresh builder so a caller can change a few values and build
    // again, leaving this instance untouched.
    Builder builder = new Builder();
    builder.RoomId = RoomId;
    builder.Sender = Sender;
    builder.Receiver = Receiver;
    builder.Gift = Gift;
    builder.Time = Time;
    builder.TalkId = TalkId;
    builder.GiftType = GiftType;
    // A mutable copy is needed here because the message's own list is unmodifiable and
    // decode-style code adds to builder.Receivers directly.
    builder.Receivers = Internal.copyOf("Receivers", Receivers);
    builder.bg = bg;
    builder.color = color;
    builder.DoubleHitId = DoubleHitId;
    builder.DoubleHitNum = DoubleHitNum;
    builder.DoubleHitCloseTime = DoubleHitCloseTime;
    builder.DoubleHitType = DoubleHitType;
    builder.Effect = Effect;
    builder.DoubleHitGiftNum = DoubleHitGiftNum;
    builder.TargetType = TargetType;
    builder.NewDoubleHitId = NewDoubleHitId;
    builder.NewDoubleHitNum = NewDoubleHitNum;
    builder.BlindBoxAnimationUrl = BlindBoxAnimationUrl;
    // Carries the unknown fields over, so a rebuilt message still re-emits tags this class does
    // not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each entry is appended with a leading ", "; the final replace swaps the first two characters
    // for the class-name prefix.
    StringBuilder builder = new StringBuilder();
    // The first seven entries are printed even when null, while the later ones are printed only
    // when set; labels are single letters and some repeat, so entries are told apart by position.
    builder.append(", R=").append(RoomId);
    builder.append(", S=").append(Sender);
    builder.append(", R=").append(Receiver);
    builder.append(", G=").append(Gift);
    builder.append(", T=").append(Time);
    builder.append(", T=").append(TalkId);
    builder.append(", G=").append(GiftType);
    // An empty Receivers list is left out entirely rather than printed as [].
    if (!Receivers.isEmpty()) builder.append(", R=").append(Receivers);
    if (bg != null) builder.append(", b=").append(bg);
    if (color != null) builder.append(", c=").append(color);
    if (DoubleHitId != null) builder.append(", D=").append(DoubleHitId);
    if (DoubleHitNum != null) builder.append(", D=").append(DoubleHitNum);
    if (DoubleHitCloseTime != null) builder.append(", D=").append(DoubleHitCloseTime);
    if (DoubleHitType != null) builder.append(", D=").append(DoubleHitType);
    if (Effect != null) builder.append(", E=").append(Effect);
    if (DoubleHitGiftNum != null) builder.append(", D=").append(DoubleHitGiftNum);
    if (TargetType != null) builder.append(", T=").append(TargetType);
    if (NewDoubleHitId != null) builder.append(", N=").append(NewDoubleHitId);
    if (NewDoubleHitNum != null) builder.append(", N=").append(NewDoubleHitNum);
    if (BlindBoxAnimationUrl != null) builder.append(", B=").append(BlindBoxAnimationUrl);
    // For example ", R=5, S=..." becomes "PushGift{R=5, S=...}"; the leading ", " from RoomId is
    // always there, so the replace always hits the separator.
    return builder.replace(0, 2, "PushGift{").append('}').toString();
  }

  /**
   * Mutable staging object: fields are public and the setters return this for chaining, and
   * nothing is checked until build().
   */
  public static final class Builder extends Message.Builder<PushGift, Builder> {
    public Long RoomId;

    public UserBase Sender;

    public UserBase Receiver;

    public GiftMessage Gift;

    public Integer Time;

    public Long TalkId;

    public Integer GiftType;

    /**
     * Starts as an empty mutable list so decode can append tag-8 entries one by one without a null
     * check.
     */
    public List<UserBase> Receivers = Internal.newMutableList();

    public String bg;

    public String color;

    public Long DoubleHitId;

    public Integer DoubleHitNum;

    public Long DoubleHitCloseTime;

    public Integer DoubleHitType;

    public GiftEffect Effect;

    public Integer DoubleHitGiftNum;

    public Integer TargetType;

    public Long NewDoubleHitId;

    public Integer NewDoubleHitNum;

    public String BlindBoxAnimationUrl;

    public Builder() {
      this(false);
    }

    /**
     * With useDefaults false, optional fields stay null and encode omits them; with true they
     * start at the DEFAULT_ constants. Required fields get no default in either mode.
     */
    public Builder(boolean useDefaults) {
      if (useDefaults) {
        bg = PushGift.DEFAULT_BG;
        color = PushGift.DEFAULT_COLOR;
        DoubleHitId = PushGift.DEFAULT_DOUBLEHITID;
        DoubleHitNum = PushGift.DEFAULT_DOUBLEHITNUM;
        DoubleHitCloseTime = PushGift.DEFAULT_DOUBLEHITCLOSETIME;
        DoubleHitType = PushGift.DEFAULT_DOUBLEHITTYPE;
        DoubleHitGiftNum = PushGift.DEFAULT_DOUBLEHITGIFTNUM;
        TargetType = PushGift.DEFAULT_TARGETTYPE;
        NewDoubleHitId = PushGift.DEFAULT_NEWDOUBLEHITID;
        NewDoubleHitNum = PushGift.DEFAULT_NEWDOUBLEHITNUM;
        BlindBoxAnimationUrl = PushGift.DEFAULT_BLINDBOXANIMATIONURL;
      }
    }

    public Builder RoomId(Long RoomId) {
      this.RoomId = RoomId;
      return this;
    }

    public Builder Sender(UserBase Sender) {
      this.Sender = Sender;
      return this;
    }

    public Builder Receiver(UserBase Receiver) {
      this.Receiver = Receiver;
      return this;
    }

    public Builder Gift(GiftMessage Gift) {
      this.Gift = Gift;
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

    public Builder GiftType(Integer GiftType) {
      this.GiftType = GiftType;
      return this;
    }

    public Builder Receivers(List<UserBase> Receivers) {
      // Rejects a list that contains a null element, then keeps the caller's list object itself;
      // the copy happens only in build() through the constructor.
      Internal.checkElementsNotNull(Receivers);
      this.Receivers = Receivers;
      return this;
    }

    public Builder bg(String bg) {
      this.bg = bg;
      return this;
    }

    public Builder color(String color) {
      this.color = color;
      return this;
    }

    public Builder DoubleHitId(Long DoubleHitId) {
      this.DoubleHitId = DoubleHitId;
      return this;
    }

    public Builder DoubleHitNum(Integer DoubleHitNum) {
      this.DoubleHitNum = DoubleHitNum;
      return this;
    }

    public Builder DoubleHitCloseTime(Long DoubleHitCloseTime) {
      this.DoubleHitCloseTime = DoubleHitCloseTime;
      return this;
    }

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

    public Builder TargetType(Integer TargetType) {
      this.TargetType = TargetType;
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

    public Builder BlindBoxAnimationUrl(String BlindBoxAnimationUrl) {
      this.BlindBoxAnimationUrl = BlindBoxAnimationUrl;
      return this;
    }

    @Override
    public PushGift build() {
      // The seven required fields are checked together, so one exception reports every null among
      // them at once.
      if (RoomId == null
          || Sender == null
          || Receiver == null
          || Gift == null
          || Time == null
          || TalkId == null
          || GiftType == null) {
        // Builds the exception from value and label pairs; the labels passed are the same single
        // letters toString uses.
        throw Internal.missingRequiredFields(RoomId, "R", Sender, "S", Receiver, "R", Gift, "G", Time, "T", TalkId, "T", GiftType, "G");
      }
      // Passes the accumulated unknown fields, so anything kept by decode or newBuilder ends up in
      // the message.
      return new PushGift(RoomId, Sender, Receiver, Gift, Time, TalkId, GiftType, Receivers, bg, color,
          DoubleHitId, DoubleHitNum, DoubleHitCloseTime, DoubleHitType, Effect, DoubleHitGiftNum, TargetType,
          NewDoubleHitId, NewDoubleHitNum, BlindBoxAnimationUrl, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushGift extends ProtoAdapter<PushGift> {
    ProtoAdapter_PushGift() {
      // LENGTH_DELIMITED means that when this message is nested in another, it is written as a
      // length prefix followed by the bytes encode produces.
      super(FieldEncoding.LENGTH_DELIMITED, PushGift.class);
    }

    @Override
    public int encodedSize(PushGift value) {
      // Must total exactly the bytes encode writes, field for field, because a containing message
      // uses this number as the length prefix. Optional fields add nothing when null, which
      // matches encode skipping them, and the unknown-field bytes are counted as is.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.RoomId)
          + UserBase.ADAPTER.encodedSizeWithTag(2, value.Sender)
          + UserBase.ADAPTER.encodedSizeWithTag(3, value.Receiver)
          + GiftMessage.ADAPTER.encodedSizeWithTag(4, value.Gift)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.Time)
          + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.TalkId)
          + ProtoAdapter.INT32.encodedSizeWithTag(7, value.GiftType)
          + UserBase.ADAPTER.asRepeated().encodedSizeWithTag(8, value.Receivers)
          + (value.bg != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.bg) : 0)
          + (value.color != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.color) : 0)
          + (value.DoubleHitId != null ? ProtoAdapter.INT64.encodedSizeWithTag(11, value.DoubleHitId) : 0)
          + (value.DoubleHitNum != null ? ProtoAdapter.INT32.encodedSizeWithTag(12, value.DoubleHitNum) : 0)
          + (value.DoubleHitCloseTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(13, value.DoubleHitCloseTime) : 0)
          + (value.DoubleHitType != null ? ProtoAdapter.INT32.encodedSizeWithTag(14, value.DoubleHitType) : 0)
          + (value.Effect != null ? GiftEffect.ADAPTER.encodedSizeWithTag(15, value.Effect) : 0)
          + (value.DoubleHitGiftNum != null ? ProtoAdapter.INT32.encodedSizeWithTag(16, value.DoubleHitGiftNum) : 0)
          + (value.TargetType != null ? ProtoAdapter.INT32.encodedSizeWithTag(17, value.TargetType) : 0)
          + (value.NewDoubleHitId != null ? ProtoAdapter.INT64.encodedSizeWithTag(18, value.NewDoubleHitId) : 0)
          + (value.NewDoubleHitNum != null ? ProtoAdapter.INT32.encodedSizeWithTag(19, value.NewDoubleHitNum) : 0)
          + (value.BlindBoxAnimationUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(20, value.BlindBoxAnimationUrl) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushGift value) throws IOException {
      // Fields are written in tag order, with tags 1 to 7 written without a null check. RoomId and
      // TalkId go out as uint64 from a Java Long, so values above Long.MAX_VALUE appear negative
      // on the Java side.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.RoomId);
      UserBase.ADAPTER.encodeWithTag(writer, 2, value.Sender);
      UserBase.ADAPTER.encodeWithTag(writer, 3, value.Receiver);
      GiftMessage.ADAPTER.encodeWithTag(writer, 4, value.Gift);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.Time);
      ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.TalkId);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.GiftType);
      // Each list element is written as its own tag-8 entry, so an empty list contributes no
      // bytes.
      UserBase.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.Receivers);
      if (value.bg != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.bg);
      if (value.color != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.color);
      if (value.DoubleHitId != null) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.DoubleHitId);
      if (value.DoubleHitNum != null) ProtoAdapter.INT32.encodeWithTag(writer, 12, value.DoubleHitNum);
      if (value.DoubleHitCloseTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 13, value.DoubleHitCloseTime);
      if (value.DoubleHitType != null) ProtoAdapter.INT32.encodeWithTag(writer, 14, value.DoubleHitType);
      if (value.Effect != null) GiftEffect.ADAPTER.encodeWithTag(writer, 15, value.Effect);
      if (value.DoubleHitGiftNum != null) ProtoAdapter.INT32.encodeWithTag(writer, 16, value.DoubleHitGiftNum);
      if (value.TargetType != null) ProtoAdapter.INT32.encodeWithTag(writer, 17, value.TargetType);
      if (value.NewDoubleHitId != null) ProtoAdapter.INT64.encodeWithTag(writer, 18, value.NewDoubleHitId);
      if (value.NewDoubleHitNum != null) ProtoAdapter.INT32.encodeWithTag(writer, 19, value.NewDoubleHitNum);
      if (value.BlindBoxAnimationUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 20, value.BlindBoxAnimationUrl);
      // Unrecognised fields are appended last, after all known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushGift decode(ProtoReader reader) throws IOException {
      // Builder(true) means a decoded message has "" or 0 in optional fields the input lacked.
      // Encoding that message again writes those fields explicitly, so the output can be longer
      // than the input.
      Builder builder = new Builder(true);
      // The token marks this message's bounds; nextTag returns -1 at its end, and endMessage must
      // get the same token back.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For single-valued tags a repeated occurrence simply overwrites the earlier one, so the
          // last value in the input wins.
          case 1: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Sender(UserBase.ADAPTER.decode(reader)); break;
          case 3: builder.Receiver(UserBase.ADAPTER.decode(reader)); break;
          case 4: builder.Gift(GiftMessage.ADAPTER.decode(reader)); break;
          case 5: builder.Time(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.TalkId(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.GiftType(ProtoAdapter.INT32.decode(reader)); break;
          // Tag 8 appends rather than replaces, so three tag-8 entries yield a three-element list
          // in input order.
          case 8: builder.Receivers.add(UserBase.ADAPTER.decode(reader)); break;
          case 9: builder.bg(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.color(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.DoubleHitId(ProtoAdapter.INT64.decode(reader)); break;
          case 12: builder.DoubleHitNum(ProtoAdapter.INT32.decode(reader)); break;
          case 13: builder.DoubleHitCloseTime(ProtoAdapter.INT64.decode(reader)); break;
          case 14: builder.DoubleHitType(ProtoAdapter.INT32.decode(reader)); break;
          case 15: builder.Effect(GiftEffect.ADAPTER.decode(reader)); break;
          case 16: builder.DoubleHitGiftNum(ProtoAdapter.INT32.decode(reader)); break;
          case 17: builder.TargetType(ProtoAdapter.INT32.decode(reader)); break;
          case 18: builder.NewDoubleHitId(ProtoAdapter.INT64.decode(reader)); break;
          case 19: builder.NewDoubleHitNum(ProtoAdapter.INT32.decode(reader)); break;
          case 20: builder.BlindBoxAnimationUrl(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are read with the raw adapter for their wire type and stored so encode
            // can write them back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // A message missing any of tags 1 to 7 fails here with the missing-fields exception instead
      // of returning a partial object.
      return builder.build();
    }

    @Override
    public PushGift redact(PushGift value) {
      // Redacts a copy made through newBuilder, so the message passed in is not changed; the
      // scalar fields are kept as they are.
      Builder builder = value.newBuilder();
      // Sender, Receiver and Gift need no null check because build() guarantees they are set,
      // while Effect below is optional and is guarded.
      builder.Sender = UserBase.ADAPTER.redact(builder.Sender);
      builder.Receiver = UserBase.ADAPTER.redact(builder.Receiver);
      builder.Gift = GiftMessage.ADAPTER.redact(builder.Gift);
      // Each list element is redacted through the UserBase adapter.
      Internal.redactElements(builder.Receivers, UserBase.ADAPTER);
      if (builder.Effect != null) builder.Effect = GiftEffect.ADAPTER.redact(builder.Effect);
      // Unknown fields are dropped, since their content can't be inspected; build() then re-checks
      // the required fields, which the copy still holds.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
