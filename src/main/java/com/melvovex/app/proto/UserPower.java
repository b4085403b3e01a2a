/*
 * Holds a user id and twenty-five 64-bit switch values as an immutable protobuf message, with a
 * Builder for putting one together and a ProtoAdapter that converts it to and from the wire
 * format. Values reach a Builder either through its setters or from the adapter's decode loop.
 * Builder.build checks that all twenty-six are present before calling the full constructor.
 * Encoding runs the other way: the adapter reads the public final fields in tag order 1 to 26 and
 * then appends any unknown fields kept from decoding. The single static ADAPTER is passed to the
 * Message superclass by every instance, and Message uses it for serialization.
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

public final class UserPower extends Message<UserPower, UserPower.Builder> {
  /**
   * Shared adapter for every UserPower; the constructor hands it to Message, and callers must use
   * this field to encode or decode because the adapter class itself is private.
   */
  public static final ProtoAdapter<UserPower> ADAPTER = new ProtoAdapter_UserPower();

  /**
   * Message is Java-serializable, so this value takes part in serialization compatibility;
   * changing it stops previously serialized instances from deserializing.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Each DEFAULT_ constant holds 0 for the field of the same name. Builder.build does not
   * substitute these values, so every field must still be set explicitly before building.
   */
  public static final Long DEFAULT_UID = 0L;

  public static final Long DEFAULT_USERINFOSWITCH = 0L;

  public static final Long DEFAULT_USERINFOPICSWITCH = 0L;

  public static final Long DEFAULT_USERINFONICKSWITCH = 0L;

  public static final Long DEFAULT_USERINFOSIGNSWITCH = 0L;

  public static final Long DEFAULT_USERINFOINTERESTSWITCH = 0L;

  public static final Long DEFAULT_ROOMINFOSWITCH = 0L;

  public static final Long DEFAULT_ROOMINFONAMESWITCH = 0L;

  public static final Long DEFAULT_ROOMINFOCHANNELSWITCH = 0L;

  public static final Long DEFAULT_ROOMINFONOTICESWITCH = 0L;

  public static final Long DEFAULT_ROOMINFOBACKSWITCH = 0L;

  public static final Long DEFAULT_ROOMOPERSWITCH = 0L;

  public static final Long DEFAULT_ROOMOPERPULLMICSWITCH = 0L;

  public static final Long DEFAULT_ROOMOPERGOMICSWITCH = 0L;

  public static final Long DEFAULT_ROOMOPERJOINSWITCH = 0L;

  public static final Long DEFAULT_ROOMOPERCREATESWITCH = 0L;

  public static final Long DEFAULT_ACCOMPANYSWITCH = 0L;

  public static final Long DEFAULT_ACCOMPANYIDENSWITCH = 0L;

  public static final Long DEFAULT_ACCOMPANYPLAYSWITCH = 0L;

  public static final Long DEFAULT_DRAWSWITCH = 0L;

  public static final Long DEFAULT_DRAWBLACKDRAWSWITCH = 0L;

  public static final Long DEFAULT_DRAWBLACKEXCHANGESWITCH = 0L;

  public static final Long DEFAULT_DRAWGREENDRAWSWITCH = 0L;

  public static final Long DEFAULT_DRAWGREENEXCHANGESWITCH = 0L;

  public static final Long DEFAULT_PHONESWITCH = 0L;

  public static final Long DEFAULT_DYNAMICSWITCH = 0L;

  /**
   * Encoded at tag 1 with UINT64, so a negative Java long is written as its unsigned 64-bit
   * pattern, which takes ten varint bytes; 0 takes one.
   */
  public final Long UID;

  /**
   * This field and the twenty-four switch fields after it use INT64 at tags 2 to 26, in
   * declaration order. A negative value also takes ten varint bytes, and small non-negative values
   * take one.
   */
  public final Long UserInfoSwitch;

  public final Long UserInfoPicSwitch;

  public final Long UserInfoNickSwitch;

  public final Long UserInfoSignSwitch;

  public final Long UserInfoInterestSwitch;

  public final Long RoomInfoSwitch;

  public final Long RoomInfoNameSwitch;

  public final Long RoomInfoChannelSwitch;

  public final Long RoomInfoNoticeSwitch;

  public final Long RoomInfoBackSwitch;

  public final Long RoomOperSwitch;

  public final Long RoomOperPullmicSwitch;

  public final Long RoomOperGomicSwitch;

  public final Long RoomOperJoinSwitch;

  public final Long RoomOperCreateSwitch;

  public final Long AccompanySwitch;

  public final Long AccompanyIdenSwitch;

  public final Long AccompanyPlaySwitch;

  public final Long DrawSwitch;

  public final Long DrawBlackDrawSwitch;

  public final Long DrawBlackExchangeSwitch;

  public final Long DrawGreenDrawSwitch;

  public final Long DrawGreenExchangeSwitch;

  public final Long PhoneSwitch;

  public final Long DynamicSwitch;

  /**
   * Form for messages that carry nothing unknown. It delegates with ByteString.EMPTY, so
   * unknownFields() is empty and adds zero bytes when encoded.
   */
  public UserPower(Long UID, Long UserInfoSwitch, Long UserInfoPicSwitch, Long UserInfoNickSwitch,
      Long UserInfoSignSwitch, Long UserInfoInterestSwitch, Long RoomInfoSwitch,
      Long RoomInfoNameSwitch, Long RoomInfoChannelSwitch, Long RoomInfoNoticeSwitch,
      Long RoomInfoBackSwitch, Long RoomOperSwitch, Long RoomOperPullmicSwitch,
      Long RoomOperGomicSwitch, Long RoomOperJoinSwitch, Long RoomOperCreateSwitch,
      Long AccompanySwitch, Long AccompanyIdenSwitch, Long AccompanyPlaySwitch, Long DrawSwitch,
      Long DrawBlackDrawSwitch, Long DrawBlackExchangeSwitch, Long DrawGreenDrawSwitch,
      Long DrawGreenExchangeSwitch, Long PhoneSwitch, Long DynamicSwitch) {
    this(UID, UserInfoSwitch, UserInfoPicSwitch, UserInfoNickSwitch, UserInfoSignSwitch, UserInfoInterestSwitch, RoomInfoSwitch, RoomInfoNameSwitch, RoomInfoChannelSwitch, RoomInfoNoticeSwitch, RoomInfoBackSwitch, RoomOperSwitch, RoomOperPullmicSwitch, RoomOperGomicSwitch, RoomOperJoinSwitch, RoomOperCreateSwitch, AccompanySwitch, AccompanyIdenSwitch, AccompanyPlaySwitch, DrawSwitch, DrawBlackDrawSwitch, DrawBlackExchangeSwitch, DrawGreenDrawSwitch, DrawGreenExchangeSwitch, PhoneSwitch, DynamicSwitch, ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.build and, through it, by decode and redact. It assigns the
   * values as given; the presence check for required fields lives in Builder.build.
   */
  public UserPower(Long UID, Long UserInfoSwitch, Long UserInfoPicSwitch, Long UserInfoNickSwitch,
      Long UserInfoSignSwitch, Long UserInfoInterestSwitch, Long RoomInfoSwitch,
      Long RoomInfoNameSwitch, Long RoomInfoChannelSwitch, Long RoomInfoNoticeSwitch,
      Long RoomInfoBackSwitch, Long RoomOperSwitch, Long RoomOperPullmicSwitch,
      Long RoomOperGomicSwitch, Long RoomOperJoinSwitch, Long RoomOperCreateSwitch,
      Long AccompanySwitch, Long AccompanyIdenSwitch, Long AccompanyPlaySwitch, Long DrawSwitch,
      Long DrawBlackDrawSwitch, Long DrawBlackExchangeSwitch, Long DrawGreenDrawSwitch,
      Long DrawGreenExchangeSwitch, Long PhoneSwitch, Long DynamicSwitch, ByteString unknownFields) {
    // unknownFields carries fields read during decoding whose tags fall outside 1 to 26; the
    // adapter appends them after the known fields when this message is encoded.
    super(ADAPTER, unknownFields);
    this.UID = UID;
    this.UserInfoSwitch = UserInfoSwitch;
    this.UserInfoPicSwitch = UserInfoPicSwitch;
    this.UserInfoNickSwitch = UserInfoNickSwitch;
    this.UserInfoSignSwitch = UserInfoSignSwitch;
    this.UserInfoInterestSwitch = UserInfoInterestSwitch;
    this.RoomInfoSwitch = RoomInfoSwitch;
    this.RoomInfoNameSwitch = RoomInfoNameSwitch;
    this.RoomInfoChannelSwitch = RoomInfoChannelSwitch;
    this.RoomInfoNoticeSwitch = RoomInfoNoticeSwitch;
    this.RoomInfoBackSwitch = RoomInfoBackSwitch;
    this.RoomOperSwitch = RoomOperSwitch;
    this.RoomOperPullmicSwitch = RoomOperPullmicSwitch;
    this.RoomOperGomicSwitch = RoomOperGomicSwitch;
    this.RoomOperJoinSwitch = RoomOperJoinSwitch;
    this.RoomOperCreateSwitch = RoomOperCreateSwitch;
    this.AccompanySwitch = AccompanySwitch;
    this.AccompanyIdenSwitch = AccompanyIdenSwitch;
    this.AccompanyPlaySwitch = AccompanyPlaySwitch;
    this.DrawSwitch = DrawSwitch;
    this.DrawBlackDrawSwitch = DrawBlackDrawSwitch;
    this.DrawBlackExchangeSwitch = DrawBlackExchangeSwitch;
    this.DrawGreenDrawSwitch = DrawGreenDrawSwitch;
    this.DrawGreenExchangeSwitch = DrawGreenExchangeSwitch;
    this.PhoneSwitch = PhoneSwitch;
    this.DynamicSwitch = DynamicSwitch;
  }

  /**
   * Copies every field and the unknown fields into a fresh Builder, so calling build on an
   * unchanged copy yields a message with the same values. Edits to the Builder never reach this
   * instance, because its fields are final and Long is immutable.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UID = UID;
    builder.UserInfoSwitch = UserInfoSwitch;
    builder.UserInfoPicSwitch = UserInfoPicSwitch;
    builder.UserInfoNickSwitch = UserInfoNickSwitch;
    builder.UserInfoSignSwitch = UserInfoSignSwitch;
    builder.UserInfoInterestSwitch = UserInfoInterestSwitch;
    builder.RoomInfoSwitch = RoomInfoSwitch;
    builder.RoomInfoNameSwitch = RoomInfoNameSwitch;
    builder.RoomInfoChannelSwitch = RoomInfoChannelSwitch;
    builder.RoomInfoNoticeSwitch = RoomInfoNoticeSwitch;
    builder.RoomInfoBackSwitch = RoomInfoBackSwitch;
    builder.RoomOperSwitch = RoomOperSwitch;
    builder.RoomOperPullmicSwitch = RoomOperPullmicSwitch;
    builder.RoomOperGomicSwitch = RoomOperGomicSwitch;
    builder.RoomOperJoinSwitch = RoomOperJoinSwitch;
    builder.RoomOperCreateSwitch = RoomOperCreateSwitch;
    builder.AccompanySwitch = AccompanySwitch;
    builder.AccompanyIdenSwitch = AccompanyIdenSwitch;
    builder.AccompanyPlaySwitch = AccompanyPlaySwitch;
    builder.DrawSwitch = DrawSwitch;
    builder.DrawBlackDrawSwitch = DrawBlackDrawSwitch;
    builder.DrawBlackExchangeSwitch = DrawBlackExchangeSwitch;
    builder.DrawGreenDrawSwitch = DrawGreenDrawSwitch;
    builder.DrawGreenExchangeSwitch = DrawGreenExchangeSwitch;
    builder.PhoneSwitch = PhoneSwitch;
    builder.DynamicSwitch = DynamicSwitch;
    // Without this, unknown fields read during decode would be missing from the copy and dropped
    // the next time it is encoded; redact relies on them being present here so that it can clear
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Each value gets a one-letter label, so several entries share U, R, A or D; only the position
   * of an entry, which follows tag order, tells them apart.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every entry starts with ", ", including the first; the return statement below overwrites
    // that leading separator.
    builder.append(", U=").append(UID);
    builder.append(", U=").append(UserInfoSwitch);
    builder.append(", U=").append(UserInfoPicSwitch);
    builder.append(", U=").append(UserInfoNickSwitch);
    builder.append(", U=").append(UserInfoSignSwitch);
    builder.append(", U=").append(UserInfoInterestSwitch);
    builder.append(", R=").append(RoomInfoSwitch);
    builder.append(", R=").append(RoomInfoNameSwitch);
    builder.append(", R=").append(RoomInfoChannelSwitch);
    builder.append(", R=").append(RoomInfoNoticeSwitch);
    builder.append(", R=").append(RoomInfoBackSwitch);
    builder.append(", R=").append(RoomOperSwitch);
    builder.append(", R=").append(RoomOperPullmicSwitch);
    builder.append(", R=").append(RoomOperGomicSwitch);
    builder.append(", R=").append(RoomOperJoinSwitch);
    builder.append(", R=").append(RoomOperCreateSwitch);
    builder.append(", A=").append(AccompanySwitch);
    builder.append(", A=").append(AccompanyIdenSwitch);
    builder.append(", A=").append(AccompanyPlaySwitch);
    builder.append(", D=").append(DrawSwitch);
    builder.append(", D=").append(DrawBlackDrawSwitch);
    builder.append(", D=").append(DrawBlackExchangeSwitch);
    builder.append(", D=").append(DrawGreenDrawSwitch);
    builder.append(", D=").append(DrawGreenExchangeSwitch);
    builder.append(", P=").append(PhoneSwitch);
    builder.append(", D=").append(DynamicSwitch);
    // replace(0, 2, ...) swaps the first entry's leading ", " for the prefix. With UID 7 the
    // buffer starts ", U=7, U=..." and becomes "UserPower{U=7, U=...}". This works because at
    // least one entry is always appended above.
    return builder.replace(0, 2, "UserPower{").append('}').toString();
  }

  /**
   * Mutable holder used both by callers and by decode. Its public fields start null and can be set
   * directly or through the chained setters; build is the only place presence is enforced.
   */
  public static final class Builder extends Message.Builder<UserPower, Builder> {
    /**
     * null means the field is not set yet; build rejects a Builder with any of these fields still
     * null.
     */
    public Long UID;

    public Long UserInfoSwitch;

    public Long UserInfoPicSwitch;

    public Long UserInfoNickSwitch;

    public Long UserInfoSignSwitch;

    public Long UserInfoInterestSwitch;

    public Long RoomInfoSwitch;

    public Long RoomInfoNameSwitch;

    public Long RoomInfoChannelSwitch;

    public Long RoomInfoNoticeSwitch;

    public Long RoomInfoBackSwitch;

    public Long RoomOperSwitch;

    public Long RoomOperPullmicSwitch;

    public Long RoomOperGomicSwitch;

    public Long RoomOperJoinSwitch;

    public Long RoomOperCreateSwitch;

    public Long AccompanySwitch;

    public Long AccompanyIdenSwitch;

    public Long AccompanyPlaySwitch;

    public Long DrawSwitch;

    public Long DrawBlackDrawSwitch;

    public Long DrawBlackExchangeSwitch;

    public Long DrawGreenDrawSwitch;

    public Long DrawGreenExchangeSwitch;

    public Long PhoneSwitch;

    public Long DynamicSwitch;

    // The flag is not used; the decoder passes true, the no-arg constructor false.
    public Builder(boolean decoding) {
    }

    /**
     * Form used when building by hand; it delegates with false.
     */
    public Builder() {
      this(false);
    }

    /**
     * Each setter overwrites its field and returns this so calls can be chained. Passing null
     * clears the value, and build then fails until the field is set again.
     */
    public Builder UID(Long UID) {
      this.UID = UID;
      return this;
    }

    public Builder UserInfoSwitch(Long UserInfoSwitch) {
      this.UserInfoSwitch = UserInfoSwitch;
      return this;
    }

    public Builder UserInfoPicSwitch(Long UserInfoPicSwitch) {
      this.UserInfoPicSwitch = UserInfoPicSwitch;
      return this;
    }

    public Builder UserInfoNickSwitch(Long UserInfoNickSwitch) {
      this.UserInfoNickSwitch = UserInfoNickSwitch;
      return this;
    }

    public Builder UserInfoSignSwitch(Long UserInfoSignSwitch) {
      this.UserInfoSignSwitch = UserInfoSignSwitch;
      return this;
    }

    public Builder UserInfoInterestSwitch(Long UserInfoInterestSwitch) {
      this.UserInfoInterestSwitch = UserInfoInterestSwitch;
      return this;
    }

    public Builder RoomInfoSwitch(Long RoomInfoSwitch) {
      this.RoomInfoSwitch = RoomInfoSwitch;
      return this;
    }

    public Builder RoomInfoNameSwitch(Long RoomInfoNameSwitch) {
      this.RoomInfoNameSwitch = RoomInfoNameSwitch;
      return this;
    }

    public Builder RoomInfoChannelSwitch(Long RoomInfoChannelSwitch) {
      this.RoomInfoChannelSwitch = RoomInfoChannelSwitch;
      return this;
    }

    public Builder RoomInfoNoticeSwitch(Long RoomInfoNoticeSwitch) {
      this.RoomInfoNoticeSwitch = RoomInfoNoticeSwitch;
      return this;
    }

    public Builder RoomInfoBackSwitch(Long RoomInfoBackSwitch) {
      this.RoomInfoBackSwitch = RoomInfoBackSwitch;
      return this;
    }

    public Builder RoomOperSwitch(Long RoomOperSwitch) {
      this.RoomOperSwitch = RoomOperSwitch;
      return this;
    }

    public Builder RoomOperPullmicSwitch(Long RoomOperPullmicSwitch) {
      this.RoomOperPullmicSwitch = RoomOperPullmicSwitch;
      return this;
    }

    public Builder RoomOperGomicSwitch(Long RoomOperGomicSwitch) {
      this.RoomOperGomicSwitch = RoomOperGomicSwitch;
      return this;
    }

    public Builder RoomOperJoinSwitch(Long RoomOperJoinSwitch) {
      this.RoomOperJoinSwitch = RoomOperJoinSwitch;
      return this;
    }

    public Builder RoomOperCreateSwitch(Long RoomOperCreateSwitch) {
      this.RoomOperCreateSwitch = RoomOperCreateSwitch;
      return this;
    }

    public Builder AccompanySwitch(Long AccompanySwitch) {
      this.AccompanySwitch = AccompanySwitch;
      return this;
    }

    public Builder AccompanyIdenSwitch(Long AccompanyIdenSwitch) {
      this.AccompanyIdenSwitch = AccompanyIdenSwitch;
      return this;
    }

    public Builder AccompanyPlaySwitch(Long AccompanyPlaySwitch) {
      this.AccompanyPlaySwitch = AccompanyPlaySwitch;
      return this;
    }

    public Builder DrawSwitch(Long DrawSwitch) {
      this.DrawSwitch = DrawSwitch;
      return this;
    }

    public Builder DrawBlackDrawSwitch(Long DrawBlackDrawSwitch) {
      this.DrawBlackDrawSwitch = DrawBlackDrawSwitch;
      return this;
    }

    public Builder DrawBlackExchangeSwitch(Long DrawBlackExchangeSwitch) {
      this.DrawBlackExchangeSwitch = DrawBlackExchangeSwitch;
      return this;
    }

    public Builder DrawGreenDrawSwitch(Long DrawGreenDrawSwitch) {
      this.DrawGreenDrawSwitch = DrawGreenDrawSwitch;
      return this;
    }

    public Builder DrawGreenExchangeSwitch(Long DrawGreenExchangeSwitch) {
      this.DrawGreenExchangeSwitch = DrawGreenExchangeSwitch;
      return this;
    }

    public Builder PhoneSwitch(Long PhoneSwitch) {
      this.PhoneSwitch = PhoneSwitch;
      return this;
    }

    public Builder DynamicSwitch(Long DynamicSwitch) {
      this.DynamicSwitch = DynamicSwitch;
      return this;
    }

    /**
     * Requires all twenty-six fields. One null is enough to throw, so a decoded message that lacks
     * any of tags 1 to 26 fails here instead of falling back to a default.
     */
    @Override
    public UserPower build() {
      if (UID == null
          || UserInfoSwitch == null
          || UserInfoPicSwitch == null
          || UserInfoNickSwitch == null
          || UserInfoSignSwitch == null
          || UserInfoInterestSwitch == null
          || RoomInfoSwitch == null
          || RoomInfoNameSwitch == null
          || RoomInfoChannelSwitch == null
          || RoomInfoNoticeSwitch == null
          || RoomInfoBackSwitch == null
          || RoomOperSwitch == null
          || RoomOperPullmicSwitch == null
          || RoomOperGomicSwitch == null
          || RoomOperJoinSwitch == null
          || RoomOperCreateSwitch == null
          || AccompanySwitch == null
          || AccompanyIdenSwitch == null
          || AccompanyPlaySwitch == null
          || DrawSwitch == null
          || DrawBlackDrawSwitch == null
          || DrawBlackExchangeSwitch == null
          || DrawGreenDrawSwitch == null
          || DrawGreenExchangeSwitch == null
          || PhoneSwitch == null
          || DynamicSwitch == null) {
        // missingRequiredFields pairs each value with the label after it and reports only the null
        // ones. Because labels repeat, a missing RoomInfoNameSwitch shows up only as R, which
        // identifies the group but not the field.
        throw Internal.missingRequiredFields(UID, "U", UserInfoSwitch, "U", UserInfoPicSwitch, "U", UserInfoNickSwitch, "U", UserInfoSignSwitch, "U", UserInfoInterestSwitch, "U", RoomInfoSwitch, "R", RoomInfoNameSwitch, "R", RoomInfoChannelSwitch, "R", RoomInfoNoticeSwitch, "R", RoomInfoBackSwitch, "R", RoomOperSwitch, "R", RoomOperPullmicSwitch, "R", RoomOperGomicSwitch, "R", RoomOperJoinSwitch, "R", RoomOperCreateSwitch, "R", AccompanySwitch, "A", AccompanyIdenSwitch, "A", AccompanyPlaySwitch, "A", DrawSwitch, "D", DrawBlackDrawSwitch, "D", DrawBlackExchangeSwitch, "D", DrawGreenDrawSwitch, "D", DrawGreenExchangeSwitch, "D", PhoneSwitch, "P", DynamicSwitch, "D");
      }
      // buildUnknownFields joins everything gathered by addUnknownField or addUnknownFields into
      // one ByteString for the new message.
      return new UserPower(UID, UserInfoSwitch, UserInfoPicSwitch, UserInfoNickSwitch, UserInfoSignSwitch, UserInfoInterestSwitch, RoomInfoSwitch, RoomInfoNameSwitch, RoomInfoChannelSwitch, RoomInfoNoticeSwitch, RoomInfoBackSwitch, RoomOperSwitch, RoomOperPullmicSwitch, RoomOperGomicSwitch, RoomOperJoinSwitch, RoomOperCreateSwitch, AccompanySwitch, AccompanyIdenSwitch, AccompanyPlaySwitch, DrawSwitch, DrawBlackDrawSwitch, DrawBlackExchangeSwitch, DrawGreenDrawSwitch, DrawGreenExchangeSwitch, PhoneSwitch, DynamicSwitch, super.buildUnknownFields());
    }
  }

  /**
   * Converts UserPower to and from protobuf bytes. encodedSize, encode and decode must agree on
   * the tag and adapter for every field.
   */
  private static final class ProtoAdapter_UserPower extends ProtoAdapter<UserPower> {
    ProtoAdapter_UserPower() {
      // LENGTH_DELIMITED means that a UserPower nested inside another message is written as a
      // length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, UserPower.class);
    }

    /**
     * Must match encode byte for byte, because callers that write a length prefix rely on this
     * size. Each term is key size plus varint size: tag 2 with value 0 is 1 + 1 = 2 bytes, but tag
     * 16 needs a two-byte key since 16 << 3 = 128 does not fit in one varint byte, so tag 16 with
     * 0 is 3 bytes. An all-zero message with no unknown fields is 15 × 2 + 11 × 3 = 63 bytes.
     */
    @Override
    public int encodedSize(UserPower value) {
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UID)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.UserInfoSwitch)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.UserInfoPicSwitch)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.UserInfoNickSwitch)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.UserInfoSignSwitch)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.UserInfoInterestSwitch)
          + ProtoAdapter.INT64.encodedSizeWithTag(7, value.RoomInfoSwitch)
          + ProtoAdapter.INT64.encodedSizeWithTag(8, value.RoomInfoNameSwitch)
          + ProtoAdapter.INT64.encodedSizeWithTag(9, value.RoomInfoChannelSwitch)
          + ProtoAdapter.INT64.encodedSizeWithTag(10, value.RoomInfoNoticeSwitch)
          + ProtoAdapter.INT64.encodedSizeWithTag(11, value.RoomInfoBackSwitch)
          + ProtoAdapter.INT64.encodedSizeWithTag(12, value.RoomOperSwitch)
          + ProtoAdapter.INT64.encodedSizeWithTag(13, value.RoomOperPullmicSwitch)
          + ProtoAdapter.INT64.encodedSizeWithTag(14, value.RoomOperGomicSwitch)
          + ProtoAdapter.INT64.encodedSizeWithTag(15, value.RoomOperJoinSwitch)
          + ProtoAdapter.INT64.encodedSizeWithTag(16, value.RoomOperCreateSwitch)
          + ProtoAdapter.INT64.encodedSizeWithTag(17, value.AccompanySwitch)
          + ProtoAdapter.INT64.encodedSizeWithTag(18, value.AccompanyIdenSwitch)
          + ProtoAdapter.INT64.encodedSizeWithTag(19, value.AccompanyPlaySwitch)
          + ProtoAdapter.INT64.encodedSizeWithTag(20, value.DrawSwitch)
          + ProtoAdapter.INT64.encodedSizeWithTag(21, value.DrawBlackDrawSwitch)
          + ProtoAdapter.INT64.encodedSizeWithTag(22, value.DrawBlackExchangeSwitch)
          + ProtoAdapter.INT64.encodedSizeWithTag(23, value.DrawGreenDrawSwitch)
          + ProtoAdapter.INT64.encodedSizeWithTag(24, value.DrawGreenExchangeSwitch)
          + ProtoAdapter.INT64.encodedSizeWithTag(25, value.PhoneSwitch)
          + ProtoAdapter.INT64.encodedSizeWithTag(26, value.DynamicSwitch)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserPower value) throws IOException {
      // Writes the fields as varints in ascending tag order. A field added or renumbered here must
      // get the same change in encodedSize and in the decode switch, or sizes and decoded values
      // will no longer line up.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UID);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.UserInfoSwitch);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.UserInfoPicSwitch);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.UserInfoNickSwitch);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.UserInfoSignSwitch);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.UserInfoInterestSwitch);
      ProtoAdapter.INT64.encodeWithTag(writer, 7, value.RoomInfoSwitch);
      ProtoAdapter.INT64.encodeWithTag(writer, 8, value.RoomInfoNameSwitch);
      ProtoAdapter.INT64.encodeWithTag(writer, 9, value.RoomInfoChannelSwitch);
      ProtoAdapter.INT64.encodeWithTag(writer, 10, value.RoomInfoNoticeSwitch);
      ProtoAdapter.INT64.encodeWithTag(writer, 11, value.RoomInfoBackSwitch);
      ProtoAdapter.INT64.encodeWithTag(writer, 12, value.RoomOperSwitch);
      ProtoAdapter.INT64.encodeWithTag(writer, 13, value.RoomOperPullmicSwitch);
      ProtoAdapter.INT64.encodeWithTag(writer, 14, value.RoomOperGomicSwitch);
      ProtoAdapter.INT64.encodeWithTag(writer, 15, value.RoomOperJoinSwitch);
      ProtoAdapter.INT64.encodeWithTag(writer, 16, value.RoomOperCreateSwitch);
      ProtoAdapter.INT64.encodeWithTag(writer, 17, value.AccompanySwitch);
      ProtoAdapter.INT64.encodeWithTag(writer, 18, value.AccompanyIdenSwitch);
      ProtoAdapter.INT64.encodeWithTag(writer, 19, value.AccompanyPlaySwitch);
      ProtoAdapter.INT64.encodeWithTag(writer, 20, value.DrawSwitch);
      ProtoAdapter.INT64.encodeWithTag(writer, 21, value.DrawBlackDrawSwitch);
      ProtoAdapter.INT64.encodeWithTag(writer, 22, value.DrawBlackExchangeSwitch);
      ProtoAdapter.INT64.encodeWithTag(writer, 23, value.DrawGreenDrawSwitch);
      ProtoAdapter.INT64.encodeWithTag(writer, 24, value.DrawGreenExchangeSwitch);
      ProtoAdapter.INT64.encodeWithTag(writer, 25, value.PhoneSwitch);
      ProtoAdapter.INT64.encodeWithTag(writer, 26, value.DynamicSwitch);
      // Unknown fields are stored with their own tags already encoded, so they are copied as raw
      // bytes after the known fields; this is why encodedSize adds their plain byte length.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Fills a Builder as tags arrive, in any order. A repeated tag calls the same setter again, so
     * the last value read for a field wins.
     */
    @Override
    public UserPower decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      // beginMessage returns a token that endMessage needs; the two calls must be paired so that a
      // nested message's bounds are opened and closed correctly.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // These tag numbers must match the ones in encode and encodedSize; a mismatch would
          // route a value into the wrong field without any error.
          case 1: builder.UID(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.UserInfoSwitch(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.UserInfoPicSwitch(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.UserInfoNickSwitch(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.UserInfoSignSwitch(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.UserInfoInterestSwitch(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.RoomInfoSwitch(ProtoAdapter.INT64.decode(reader)); break;
          case 8: builder.RoomInfoNameSwitch(ProtoAdapter.INT64.decode(reader)); break;
          case 9: builder.RoomInfoChannelSwitch(ProtoAdapter.INT64.decode(reader)); break;
          case 10: builder.RoomInfoNoticeSwitch(ProtoAdapter.INT64.decode(reader)); break;
          case 11: builder.RoomInfoBackSwitch(ProtoAdapter.INT64.decode(reader)); break;
          case 12: builder.RoomOperSwitch(ProtoAdapter.INT64.decode(reader)); break;
          case 13: builder.RoomOperPullmicSwitch(ProtoAdapter.INT64.decode(reader)); break;
          case 14: builder.RoomOperGomicSwitch(ProtoAdapter.INT64.decode(reader)); break;
          case 15: builder.RoomOperJoinSwitch(ProtoAdapter.INT64.decode(reader)); break;
          case 16: builder.RoomOperCreateSwitch(ProtoAdapter.INT64.decode(reader)); break;
          case 17: builder.AccompanySwitch(ProtoAdapter.INT64.decode(reader)); break;
          case 18: builder.AccompanyIdenSwitch(ProtoAdapter.INT64.decode(reader)); break;
          case 19: builder.AccompanyPlaySwitch(ProtoAdapter.INT64.decode(reader)); break;
          case 20: builder.DrawSwitch(ProtoAdapter.INT64.decode(reader)); break;
          case 21: builder.DrawBlackDrawSwitch(ProtoAdapter.INT64.decode(reader)); break;
          case 22: builder.DrawBlackExchangeSwitch(ProtoAdapter.INT64.decode(reader)); break;
          case 23: builder.DrawGreenDrawSwitch(ProtoAdapter.INT64.decode(reader)); break;
          case 24: builder.DrawGreenExchangeSwitch(ProtoAdapter.INT64.decode(reader)); break;
          case 25: builder.PhoneSwitch(ProtoAdapter.INT64.decode(reader)); break;
          case 26: builder.DynamicSwitch(ProtoAdapter.INT64.decode(reader)); break;
          // Tags outside 1 to 26 are kept rather than skipped. The wire type is peeked, the value
          // is read with the matching raw adapter, and it is stored on the Builder so that
          // re-encoding keeps it.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage, so an enclosing decode can continue after this
      // message.
      reader.endMessage(token);
      // build throws if any of tags 1 to 26 never appeared, so a partial message does not decode.
      return builder.build();
    }

    /**
     * No field is marked for redaction, so every value is copied through unchanged and only the
     * unknown fields are removed.
     */
    @Override
    public UserPower redact(UserPower value) {
      Builder builder = value.newBuilder();
      // Clearing here is the only difference from the input: the result's unknownFields() is
      // empty, so it encodes to just the 26 known fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
