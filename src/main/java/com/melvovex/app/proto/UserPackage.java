/*
 * Holds one item of a user's package as an immutable Wire message and converts it to and from
 * protobuf bytes. Instances come from the constructors, from Builder.build, or from
 * ADAPTER.decode, which fills a Builder tag by tag and then builds it. newBuilder copies an
 * instance back into a Builder for edits. Fields 1 to 6 are mandatory and build throws when any is
 * null, while fields 7 to 13 may be null and are then neither sized nor written. Unrecognised tags
 * read from the wire are kept as unknown fields and written back after the known ones, so decoding
 * and then encoding preserves them.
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
 * 用户包裹的每一项
 */
public final class UserPackage extends Message<UserPackage, UserPackage.Builder> {
  /**
   * The single codec for this type, created at class initialisation and handed to Message by every
   * constructor.
   */
  public static final ProtoAdapter<UserPackage> ADAPTER = new ProtoAdapter_UserPackage();

  private static final long serialVersionUID = 0L;

  /**
   * None of these DEFAULT_ constants is read in this class: Builder(true) writes its own literal
   * values, and only for fields 7 to 13, so editing a constant here does not change what decode
   * produces.
   */
  public static final Integer DEFAULT_GIFTID = 0;

  public static final String DEFAULT_GIFTNAME = "";

  /**
   * 礼物url
   */
  public static final String DEFAULT_GIFTURL = "";

  /**
   * 数量
   */
  public static final Integer DEFAULT_NUM = 0;

  public static final Integer DEFAULT_COIN = 0;

  public static final Integer DEFAULT_GOLD = 0;

  /**
   * 图标
   */
  public static final String DEFAULT_ICONURL = "";

  public static final Integer DEFAULT_DEFAULTTYPE = 0;

  /**
   * 属性
   */
  public static final Integer DEFAULT_ATTRIBUTE = 0;

  public static final Integer DEFAULT_REDCOIN = 0;

  /**
   * 到期时间
   */
  public static final Integer DEFAULT_EXPIRETIME = 0;

  /**
   * 状态描述
   */
  public static final String DEFAULT_STATUSDESC = "";

  /**
   * 新钻石数
   */
  public static final Integer DEFAULT_NEWCOIN = 0;

  /**
   * GiftID through Gold are non-null whenever the object came from build or decode, but the public
   * constructors accept null for them without any check.
   */
  public final Integer GiftID;

  public final String GiftName;

  public final String GiftUrl;

  public final Integer Num;

  public final Integer Coin;

  public final Integer Gold;

  public final String IconUrl;

  /**
   * DefaultType and Attribute are sized, written and read as UINT32 rather than INT32, so a
   * negative value takes a 5-byte varint on the wire instead of 10 bytes.
   */
  public final Integer DefaultType;

  public final Integer Attribute;

  public final Integer RedCoin;

  public final Integer ExpireTime;

  public final String StatusDesc;

  public final Integer NewCoin;

  public UserPackage(Integer GiftID, String GiftName, String GiftUrl, Integer Num, Integer Coin,
      Integer Gold, String IconUrl, Integer DefaultType, Integer Attribute, Integer RedCoin,
      Integer ExpireTime, String StatusDesc, Integer NewCoin) {
    this(GiftID, GiftName, GiftUrl, Num, Coin, Gold, IconUrl, DefaultType, Attribute, RedCoin, ExpireTime, StatusDesc, NewCoin, ByteString.EMPTY);
  }

  public UserPackage(Integer GiftID, String GiftName, String GiftUrl, Integer Num, Integer Coin,
      Integer Gold, String IconUrl, Integer DefaultType, Integer Attribute, Integer RedCoin,
      Integer ExpireTime, String StatusDesc, Integer NewCoin, ByteString unknownFields) {
    // The superclass keeps these unknown-field bytes, and unknownFields() returns them later to
    // newBuilder, encode and encodedSize.
    super(ADAPTER, unknownFields);
    this.GiftID = GiftID;
    this.GiftName = GiftName;
    this.GiftUrl = GiftUrl;
    this.Num = Num;
    this.Coin = Coin;
    this.Gold = Gold;
    this.IconUrl = IconUrl;
    this.DefaultType = DefaultType;
    this.Attribute = Attribute;
    this.RedCoin = RedCoin;
    this.ExpireTime = ExpireTime;
    this.StatusDesc = StatusDesc;
    this.NewCoin = NewCoin;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.GiftID = GiftID;
    builder.GiftName = GiftName;
    builder.GiftUrl = GiftUrl;
    builder.Num = Num;
    builder.Coin = Coin;
    builder.Gold = Gold;
    builder.IconUrl = IconUrl;
    builder.DefaultType = DefaultType;
    builder.Attribute = Attribute;
    builder.RedCoin = RedCoin;
    builder.ExpireTime = ExpireTime;
    builder.StatusDesc = StatusDesc;
    builder.NewCoin = NewCoin;
    // Copies unknown fields into the builder so a rebuilt message still re-emits them on encode;
    // redact clears them again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Every piece starts with ", " and the final replace swaps those first two characters for the
    // class prefix. The six mandatory fields are always appended, printing null if unset, and the
    // rest only when non-null.
    StringBuilder builder = new StringBuilder();
    builder.append(", G=").append(GiftID);
    builder.append(", G=").append(GiftName);
    builder.append(", G=").append(GiftUrl);
    builder.append(", N=").append(Num);
    builder.append(", C=").append(Coin);
    builder.append(", G=").append(Gold);
    if (IconUrl != null) builder.append(", I=").append(IconUrl);
    if (DefaultType != null) builder.append(", D=").append(DefaultType);
    if (Attribute != null) builder.append(", A=").append(Attribute);
    if (RedCoin != null) builder.append(", R=").append(RedCoin);
    if (ExpireTime != null) builder.append(", E=").append(ExpireTime);
    if (StatusDesc != null) builder.append(", S=").append(StatusDesc);
    if (NewCoin != null) builder.append(", N=").append(NewCoin);
    return builder.replace(0, 2, "UserPackage{").append('}').toString();
  }

  /**
   * Mutable staging area whose public fields can be set directly or through the chained setters;
   * each setter overwrites, so a tag repeated during decode keeps its last value.
   */
  public static final class Builder extends Message.Builder<UserPackage, Builder> {
    public Integer GiftID;

    public String GiftName;

    public String GiftUrl;

    public Integer Num;

    public Integer Coin;

    public Integer Gold;

    public String IconUrl;

    public Integer DefaultType;

    public Integer Attribute;

    public Integer RedCoin;

    public Integer ExpireTime;

    public String StatusDesc;

    public Integer NewCoin;

    public Builder() {
    }

    /**
     * With setDefaults true only fields 7 to 13 get zero or empty values, so the six mandatory
     * fields stay null until their tags are actually read.
     */
    public Builder(boolean setDefaults) {
      if (setDefaults) {
        this.IconUrl = "";
        this.DefaultType = 0;
        this.Attribute = 0;
        this.RedCoin = 0;
        this.ExpireTime = 0;
        this.StatusDesc = "";
        this.NewCoin = 0;
      }
    }

    public Builder GiftID(Integer GiftID) {
      this.GiftID = GiftID;
      return this;
    }

    public Builder GiftName(String GiftName) {
      this.GiftName = GiftName;
      return this;
    }

    public Builder GiftUrl(String GiftUrl) {
      this.GiftUrl = GiftUrl;
      return this;
    }

    public Builder Num(Integer Num) {
      this.Num = Num;
      return this;
    }

    public Builder Coin(Integer Coin) {
      this.Coin = Coin;
      return this;
    }

    public Builder Gold(Integer Gold) {
      this.Gold = Gold;
      return this;
    }

    public Builder IconUrl(String IconUrl) {
      this.IconUrl = IconUrl;
      return this;
    }

    public Builder DefaultType(Integer DefaultType) {
      this.DefaultType = DefaultType;
      return this;
    }

    public Builder Attribute(Integer Attribute) {
      this.Attribute = Attribute;
      return this;
    }

    public Builder RedCoin(Integer RedCoin) {
      this.RedCoin = RedCoin;
      return this;
    }

    public Builder ExpireTime(Integer ExpireTime) {
      this.ExpireTime = ExpireTime;
      return this;
    }

    public Builder StatusDesc(String StatusDesc) {
      this.StatusDesc = StatusDesc;
      return this;
    }

    public Builder NewCoin(Integer NewCoin) {
      this.NewCoin = NewCoin;
      return this;
    }

    @Override
    public UserPackage build() {
      // A decoded payload that lacks any of tags 1 to 6 fails here, because decode starts those
      // fields at null. Example: a payload with only tags 1 to 5 leaves Gold null, so build
      // throws.
      if (GiftID == null
          || GiftName == null
          || GiftUrl == null
          || Num == null
          || Coin == null
          || Gold == null) {
        throw Internal.missingRequiredFields(GiftID, "G", GiftName, "G", GiftUrl, "G", Num, "N", Coin, "C", Gold, "G");
      }
      return new UserPackage(GiftID, GiftName, GiftUrl, Num, Coin, Gold, IconUrl, DefaultType, Attribute, RedCoin, ExpireTime, StatusDesc, NewCoin, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserPackage extends ProtoAdapter<UserPackage> {
    ProtoAdapter_UserPackage() {
      // LENGTH_DELIMITED because a UserPackage nested inside another message is written as a
      // length-prefixed block of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, UserPackage.class);
    }

    @Override
    public int encodedSize(UserPackage value) {
      // Must agree byte for byte with encode, because the size becomes the length prefix. Each of
      // tags 1 to 13 needs a one-byte key, since the tag shifted left by 3 plus the wire type
      // stays below 128. For example, GiftID 5 costs 1 + 1 = 2 bytes, while a negative int32 such
      // as Coin -1 costs 1 + 10 = 11 bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.GiftID)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.GiftName)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.GiftUrl)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Num)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.Coin)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.Gold)
          + (value.IconUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.IconUrl) : 0)
          + (value.DefaultType != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.DefaultType) : 0)
          + (value.Attribute != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.Attribute) : 0)
          + (value.RedCoin != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.RedCoin) : 0)
          + (value.ExpireTime != null ? ProtoAdapter.INT32.encodedSizeWithTag(11, value.ExpireTime) : 0)
          + (value.StatusDesc != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.StatusDesc) : 0)
          + (value.NewCoin != null ? ProtoAdapter.INT32.encodedSizeWithTag(13, value.NewCoin) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserPackage value) throws IOException {
      // Writes the known fields in tag order, with the mandatory ones unconditional, then appends
      // the raw unknown-field bytes last.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.GiftID);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.GiftName);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.GiftUrl);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Num);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Coin);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.Gold);
      if (value.IconUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.IconUrl);
      if (value.DefaultType != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.DefaultType);
      if (value.Attribute != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.Attribute);
      if (value.RedCoin != null) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.RedCoin);
      if (value.ExpireTime != null) ProtoAdapter.INT32.encodeWithTag(writer, 11, value.ExpireTime);
      if (value.StatusDesc != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.StatusDesc);
      if (value.NewCoin != null) ProtoAdapter.INT32.encodeWithTag(writer, 13, value.NewCoin);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserPackage decode(ProtoReader reader) throws IOException {
      // Starting from Builder(true) makes an absent optional tag decode as 0 or an empty string
      // rather than null, unlike a message built by hand.
      Builder builder = new Builder(true);
      // beginMessage returns a token that endMessage needs to restore the enclosing read limit, so
      // the two calls must stay paired around the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.GiftID(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.GiftName(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.GiftUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.Num(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.Coin(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.Gold(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.IconUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.DefaultType(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.Attribute(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.RedCoin(ProtoAdapter.INT32.decode(reader)); break;
          case 11: builder.ExpireTime(ProtoAdapter.INT32.decode(reader)); break;
          case 12: builder.StatusDesc(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.NewCoin(ProtoAdapter.INT32.decode(reader)); break;
          // Any other tag is read according to its wire type and stored raw, so fields this class
          // does not know still pass through encode unchanged.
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
    public UserPackage redact(UserPackage value) {
      // Only unknown fields are dropped and every known field is copied as is. Because build runs
      // again, a value built with null mandatory fields through the public constructor throws
      // here.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
