/*
 * Holds a room-settings request as an immutable Wire protobuf message and converts it to and from
 * bytes. Values are gathered in the nested Builder, whose build() rejects a missing MessageId or
 * RoomId and then calls the full constructor, which freezes the Vips list. The nested adapter
 * writes fields 1 to 18 in tag order followed by any retained unknown fields, computes the
 * matching byte count in encodedSize, and reads bytes back into a defaults-filled Builder.
 * newBuilder() copies every value, unknown fields included, so a message can be altered into a new
 * one without touching the original.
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

/**
 * 设置房间
 */
public final class ReqRoomSet extends Message<ReqRoomSet, ReqRoomSet.Builder> {
  /**
   * Shared codec passed to every instance through super; size calculation, encoding, decoding and
   * redaction for this type all run through it.
   */
  public static final ProtoAdapter<ReqRoomSet> ADAPTER = new ProtoAdapter_ReqRoomSet();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults that Builder(true) copies into the optional fields, so a decoded message reports "",
   * 0 or false for fields absent on the wire; MessageId and RoomId are not defaulted there.
   */
  public static final Long DEFAULT_MESSAGEID = 0L;

  public static final Long DEFAULT_ROOMID = 0L;

  public static final String DEFAULT_ROOMNAME = "";

  public static final String DEFAULT_ROOMTOPIC = "";

  public static final String DEFAULT_PASSWORD = "";

  public static final String DEFAULT_SKIN = "";

  public static final Integer DEFAULT_CHANNEL = 0;

  public static final Integer DEFAULT_BG = 0;

  public static final String DEFAULT_TAG = "";

  public static final Integer DEFAULT_AUTO = 0;

  public static final Integer DEFAULT_QUALITY = 0;

  public static final Integer DEFAULT_CHARMSWITCH = 0;

  public static final String DEFAULT_KHROOMTOPIC = "";

  public static final String DEFAULT_WELCOME = "";

  public static final Integer DEFAULT_THEMEID = 0;

  public static final Boolean DEFAULT_MICSWITCH = false;

  public static final Integer DEFAULT_ISVTUBER = 0;

  /**
   * 消息ID
   */
  public final Long MessageId;

  /**
   * 房间ID
   */
  public final Long RoomId;

  /**
   * 房间名字
   */
  public final String RoomName;

  /**
   * 房间话题
   */
  public final String RoomTopic;

  /**
   * 密码
   */
  public final String Password;

  /**
   * 房间皮肤
   */
  public final String Skin;

  public final Integer channel;

  public final Integer bg;

  public final String tag;

  public final Integer auto;

  public final Integer quality;

  /**
   * 魅力值开关
   */
  public final Integer CharmSwitch;

  /**
   * Repeated uint64 field 13, held as the immutable copy made in the constructor, so later edits
   * to the caller's or a builder's list do not reach the message.
   */
  public final List<Long> Vips;

  public final String KHRoomTopic;

  /**
   * 欢迎语
   */
  public final String Welcome;

  /**
   * 主题Id
   */
  public final Integer ThemeId;

  /**
   * 公麦开关
   */
  public final Boolean MicSwitch;

  /**
   * vtuber房间类型
   */
  public final Integer IsVtuber;

  /**
   * Convenience form for messages with no unknown fields; unlike Builder.build(), it does not
   * check that MessageId or RoomId are set.
   */
  public ReqRoomSet(Long MessageId, Long RoomId, String RoomName, String RoomTopic,
      String Password, String Skin, Integer channel, Integer bg, String tag, Integer auto,
      Integer quality, Integer CharmSwitch, List<Long> Vips, String KHRoomTopic, String Welcome,
      Integer ThemeId, Boolean MicSwitch, Integer IsVtuber) {
    this(MessageId, RoomId, RoomName, RoomTopic, Password, Skin, channel, bg, tag, auto, quality, CharmSwitch, Vips, KHRoomTopic, Welcome, ThemeId, MicSwitch, IsVtuber, ByteString.EMPTY);
  }

  public ReqRoomSet(Long MessageId, Long RoomId, String RoomName, String RoomTopic,
      String Password, String Skin, Integer channel, Integer bg, String tag, Integer auto,
      Integer quality, Integer CharmSwitch, List<Long> Vips, String KHRoomTopic, String Welcome,
      Integer ThemeId, Boolean MicSwitch, Integer IsVtuber, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.MessageId = MessageId;
    this.RoomId = RoomId;
    this.RoomName = RoomName;
    this.RoomTopic = RoomTopic;
    this.Password = Password;
    this.Skin = Skin;
    this.channel = channel;
    this.bg = bg;
    this.tag = tag;
    this.auto = auto;
    this.quality = quality;
    this.CharmSwitch = CharmSwitch;
    // Copied into an immutable list so the message stays unchangeable even if the list passed in,
    // such as a Builder's Vips, is modified afterwards.
    this.Vips = Internal.immutableCopyOf("Vips", Vips);
    this.KHRoomTopic = KHRoomTopic;
    this.Welcome = Welcome;
    this.ThemeId = ThemeId;
    this.MicSwitch = MicSwitch;
    this.IsVtuber = IsVtuber;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.MessageId = MessageId;
    builder.RoomId = RoomId;
    builder.RoomName = RoomName;
    builder.RoomTopic = RoomTopic;
    builder.Password = Password;
    builder.Skin = Skin;
    builder.channel = channel;
    builder.bg = bg;
    builder.tag = tag;
    builder.auto = auto;
    builder.quality = quality;
    builder.CharmSwitch = CharmSwitch;
    // A mutable copy is needed because the message's own list is immutable, while the builder's
    // list is appended to during decoding and may be edited by callers.
    builder.Vips = Internal.copyOf("Vips", Vips);
    builder.KHRoomTopic = KHRoomTopic;
    builder.Welcome = Welcome;
    builder.ThemeId = ThemeId;
    builder.MicSwitch = MicSwitch;
    builder.IsVtuber = IsVtuber;
    // Carries unrecognized tags over so a message rebuilt from this builder re-encodes them
    // unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Labels are single letters and several repeat (R for RoomId, RoomName and RoomTopic; M for
    // MessageId and MicSwitch), so entries are told apart only by position. MessageId and RoomId
    // are appended even when null, so the text always begins with ", M=".
    builder.append(", M=").append(MessageId);
    builder.append(", R=").append(RoomId);
    if (RoomName != null) builder.append(", R=").append(RoomName);
    if (RoomTopic != null) builder.append(", R=").append(RoomTopic);
    if (Password != null) builder.append(", P=").append(Password);
    if (Skin != null) builder.append(", S=").append(Skin);
    if (channel != null) builder.append(", c=").append(channel);
    if (bg != null) builder.append(", b=").append(bg);
    if (tag != null) builder.append(", t=").append(tag);
    if (auto != null) builder.append(", a=").append(auto);
    if (quality != null) builder.append(", q=").append(quality);
    if (CharmSwitch != null) builder.append(", C=").append(CharmSwitch);
    // Checked for emptiness rather than null, matching encode, where an empty list adds nothing.
    if (!Vips.isEmpty()) builder.append(", V=").append(Vips);
    if (KHRoomTopic != null) builder.append(", K=").append(KHRoomTopic);
    if (Welcome != null) builder.append(", W=").append(Welcome);
    if (ThemeId != null) builder.append(", T=").append(ThemeId);
    if (MicSwitch != null) builder.append(", M=").append(MicSwitch);
    if (IsVtuber != null) builder.append(", I=").append(IsVtuber);
    // Swaps the leading ", " of the first entry for the class prefix; with MessageId 5, RoomId 7
    // and nothing else set, the result is "ReqRoomSet{M=5, R=7}".
    return builder.replace(0, 2, "ReqRoomSet{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqRoomSet, Builder> {
    public Long MessageId;

    public Long RoomId;

    public String RoomName;

    public String RoomTopic;

    public String Password;

    public String Skin;

    public Integer channel;

    public Integer bg;

    public String tag;

    public Integer auto;

    public Integer quality;

    public Integer CharmSwitch;

    /**
     * Starts as an empty mutable list so decode can append field-13 values one at a time without a
     * null check.
     */
    public List<Long> Vips = Internal.newMutableList();

    public String KHRoomTopic;

    public String Welcome;

    public Integer ThemeId;

    public Boolean MicSwitch;

    public Integer IsVtuber;

    /**
     * Leaves every optional field null, so anything not set explicitly is omitted when encoded.
     */
    public Builder() {
      this(false);
    }

    /**
     * With withDefaults true, optional fields start at their DEFAULT_ values and are then encoded
     * as explicit fields unless overwritten; MessageId, RoomId and Vips are untouched either way.
     */
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        RoomName = DEFAULT_ROOMNAME;
        RoomTopic = DEFAULT_ROOMTOPIC;
        Password = DEFAULT_PASSWORD;
        Skin = DEFAULT_SKIN;
        channel = DEFAULT_CHANNEL;
        bg = DEFAULT_BG;
        tag = DEFAULT_TAG;
        auto = DEFAULT_AUTO;
        quality = DEFAULT_QUALITY;
        CharmSwitch = DEFAULT_CHARMSWITCH;
        KHRoomTopic = DEFAULT_KHROOMTOPIC;
        Welcome = DEFAULT_WELCOME;
        ThemeId = DEFAULT_THEMEID;
        MicSwitch = DEFAULT_MICSWITCH;
        IsVtuber = DEFAULT_ISVTUBER;
      }
    }

    /**
     * 消息ID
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
     * 房间名字
     */
    public Builder RoomName(String RoomName) {
      this.RoomName = RoomName;
      return this;
    }

    /**
     * 房间话题
     */
    public Builder RoomTopic(String RoomTopic) {
      this.RoomTopic = RoomTopic;
      return this;
    }

    /**
     * 密码
     */
    public Builder Password(String Password) {
      this.Password = Password;
      return this;
    }

    /**
     * 房间皮肤
     */
    public Builder Skin(String Skin) {
      this.Skin = Skin;
      return this;
    }

    public Builder channel(Integer channel) {
      this.channel = channel;
      return this;
    }

    public Builder bg(Integer bg) {
      this.bg = bg;
      return this;
    }

    public Builder tag(String tag) {
      this.tag = tag;
      return this;
    }

    public Builder auto(Integer auto) {
      this.auto = auto;
      return this;
    }

    public Builder quality(Integer quality) {
      this.quality = quality;
      return this;
    }

    /**
     * 魅力值开关
     */
    public Builder CharmSwitch(Integer CharmSwitch) {
      this.CharmSwitch = CharmSwitch;
      return this;
    }

    /**
     * Rejects a list containing null elements, then keeps the caller's list object rather than a
     * copy, so edits to it before build() still count.
     */
    public Builder Vips(List<Long> Vips) {
      Internal.checkElementsNotNull(Vips);
      this.Vips = Vips;
      return this;
    }

    public Builder KHRoomTopic(String KHRoomTopic) {
      this.KHRoomTopic = KHRoomTopic;
      return this;
    }

    /**
     * 欢迎语
     */
    public Builder Welcome(String Welcome) {
      this.Welcome = Welcome;
      return this;
    }

    /**
     * 主题Id
     */
    public Builder ThemeId(Integer ThemeId) {
      this.ThemeId = ThemeId;
      return this;
    }

    /**
     * 公麦开关
     */
    public Builder MicSwitch(Boolean MicSwitch) {
      this.MicSwitch = MicSwitch;
      return this;
    }

    /**
     * vtuber房间类型
     */
    public Builder IsVtuber(Integer IsVtuber) {
      this.IsVtuber = IsVtuber;
      return this;
    }

    @Override
    public ReqRoomSet build() {
      // MessageId and RoomId are the only required fields; if either is null,
      // missingRequiredFields produces the exception naming the missing ones by the labels M and
      // R.
      if (MessageId == null
          || RoomId == null) {
        throw Internal.missingRequiredFields(MessageId, "M", RoomId, "R");
      }
      // Unknown fields gathered by addUnknownField during decoding are folded into the message
      // here.
      return new ReqRoomSet(MessageId, RoomId, RoomName, RoomTopic, Password, Skin, channel, bg, tag, auto, quality, CharmSwitch, Vips, KHRoomTopic, Welcome, ThemeId, MicSwitch, IsVtuber, super.buildUnknownFields());
    }
  }

  /**
   * Length-delimited codec: uint64 for the two IDs and Vips, int32 for the numeric settings,
   * string for text and bool for MicSwitch.
   */
  private static final class ProtoAdapter_ReqRoomSet extends ProtoAdapter<ReqRoomSet> {
    ProtoAdapter_ReqRoomSet() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqRoomSet.class);
    }

    @Override
    public int encodedSize(ReqRoomSet value) {
      // Must total exactly the bytes encode writes, so each null check, tag number and type here
      // mirrors encode; changing one method requires the same change in the other. The two IDs are
      // counted without a null test because build() guarantees them.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.RoomId)
          + (value.RoomName != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.RoomName) : 0)
          + (value.RoomTopic != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.RoomTopic) : 0)
          + (value.Password != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.Password) : 0)
          + (value.Skin != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.Skin) : 0)
          + (value.channel != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.channel) : 0)
          + (value.bg != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.bg) : 0)
          + (value.tag != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.tag) : 0)
          + (value.auto != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.auto) : 0)
          + (value.quality != null ? ProtoAdapter.INT32.encodedSizeWithTag(11, value.quality) : 0)
          + (value.CharmSwitch != null ? ProtoAdapter.INT32.encodedSizeWithTag(12, value.CharmSwitch) : 0)
          + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(13, value.Vips)
          + (value.KHRoomTopic != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.KHRoomTopic) : 0)
          + (value.Welcome != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.Welcome) : 0)
          + (value.ThemeId != null ? ProtoAdapter.INT32.encodedSizeWithTag(16, value.ThemeId) : 0)
          + (value.MicSwitch != null ? ProtoAdapter.BOOL.encodedSizeWithTag(17, value.MicSwitch) : 0)
          + (value.IsVtuber != null ? ProtoAdapter.INT32.encodedSizeWithTag(18, value.IsVtuber) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqRoomSet value) throws IOException {
      // Fields go out in ascending tag order, null optional fields are skipped, and unknown fields
      // are appended last.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.RoomId);
      if (value.RoomName != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.RoomName);
      if (value.RoomTopic != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.RoomTopic);
      if (value.Password != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Password);
      if (value.Skin != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.Skin);
      if (value.channel != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.channel);
      if (value.bg != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.bg);
      if (value.tag != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.tag);
      if (value.auto != null) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.auto);
      if (value.quality != null) ProtoAdapter.INT32.encodeWithTag(writer, 11, value.quality);
      if (value.CharmSwitch != null) ProtoAdapter.INT32.encodeWithTag(writer, 12, value.CharmSwitch);
      // No null check: the repeated adapter handles the whole list, including an empty one, the
      // same way encodedSize counts it.
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 13, value.Vips);
      if (value.KHRoomTopic != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.KHRoomTopic);
      if (value.Welcome != null) ProtoAdapter.STRING.encodeWithTag(writer, 15, value.Welcome);
      if (value.ThemeId != null) ProtoAdapter.INT32.encodeWithTag(writer, 16, value.ThemeId);
      if (value.MicSwitch != null) ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.MicSwitch);
      if (value.IsVtuber != null) ProtoAdapter.INT32.encodeWithTag(writer, 18, value.IsVtuber);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqRoomSet decode(ProtoReader reader) throws IOException {
      // Starting from defaults means absent optional fields come back as "", 0 or false rather
      // than null, while MessageId and RoomId stay null until their tags are read.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads until nextTag returns -1 at the end of the bounds opened by beginMessage; a repeated
      // tag for a single-valued field calls the setter again, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.RoomName(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.RoomTopic(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.Password(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.Skin(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.channel(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.bg(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.tag(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.auto(ProtoAdapter.INT32.decode(reader)); break;
          case 11: builder.quality(ProtoAdapter.INT32.decode(reader)); break;
          case 12: builder.CharmSwitch(ProtoAdapter.INT32.decode(reader)); break;
          // Each occurrence of tag 13 appends one value, so the list keeps wire order and keeps
          // duplicates.
          case 13: builder.Vips.add(ProtoAdapter.UINT64.decode(reader)); break;
          case 14: builder.KHRoomTopic(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.Welcome(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.ThemeId(ProtoAdapter.INT32.decode(reader)); break;
          case 17: builder.MicSwitch(ProtoAdapter.BOOL.decode(reader)); break;
          case 18: builder.IsVtuber(ProtoAdapter.INT32.decode(reader)); break;
          // An unrecognized tag is decoded with the raw adapter for its wire encoding and kept, so
          // re-encoding passes it through.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 1 or tag 2 never appeared, since build() requires both IDs.
      return builder.build();
    }

    @Override
    public ReqRoomSet redact(ReqRoomSet value) {
      // No declared field is treated as sensitive, so redaction only drops unknown fields and
      // keeps every declared value, Password included.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
