/*
 * Holds one room theme record as a Wire protobuf message: an id, a name, background and
 * mic-position strings, a price with its currency type, a theme type, an expiry value, and mic
 * ripple and style strings. Fields 1 to 8 are required and checked in Builder.build(), while
 * fields 9 to 14 are optional and left out of the encoding when null. The adapter decodes into a
 * Builder created with forDecoding set, which presets the optional fields so that missing tags
 * come back as defaults, then calls build(). Unknown tags and unrecognized enum numbers are kept
 * as unknown fields and re-emitted after the known ones.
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

public final class RoomThemeInfo extends Message<RoomThemeInfo, RoomThemeInfo.Builder> {
  /**
   * Shared adapter that the base Message class uses to encode this type; callers decode bytes
   * through ADAPTER.decode.
   */
  public static final ProtoAdapter<RoomThemeInfo> ADAPTER = new ProtoAdapter_RoomThemeInfo();

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ constants mirror the field defaults. Builder(true) assigns the same values for
   * fields 9 to 14 literally rather than reading these constants, so editing a constant does not
   * change what decoding presets.
   */
  public static final Integer DEFAULT_ID = 0;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_BIGTHEMEBG = "";

  public static final String DEFAULT_SMALLTHEMEBG = "";

  public static final String DEFAULT_OWNERMICDRESS = "";

  public static final String DEFAULT_OTHERMICDRESS = "";

  public static final Long DEFAULT_PRICE = 0L;

  public static final PriceType DEFAULT_PRICETYPE = PriceType.Gold;

  public static final RoomThemeType DEFAULT_THEMETYPE = RoomThemeType.Default;

  public static final Long DEFAULT_EXPIREAT = 0L;

  public static final String DEFAULT_OWNERMICSPEAKRIPPLE = "";

  public static final String DEFAULT_OTHERMICSPEAKRIPPLE = "";

  public static final String DEFAULT_OWNERMICSTYLE = "";

  public static final String DEFAULT_OTHERMICSTYLE = "";

  /**
   * 主键
   */
  public final Integer Id;

  /**
   * 主题名称
   */
  public final String Name;

  /**
   * 房间大背景图
   */
  public final String BigThemeBg;

  /**
   * 房间小背景图
   */
  public final String SmallThemeBg;

  /**
   * 房主麦位效果
   */
  public final String OwnerMicDress;

  /**
   * 其他麦位效果
   */
  public final String OtherMicDress;

  /**
   * 价格
   */
  public final Long Price;

  /**
   * 货币类型
   */
  public final PriceType pricetype;

  /**
   * 主题类型
   */
  public final RoomThemeType themetype;

  /**
   * 过期时间
   */
  public final Long ExpireAt;

  /**
   * 房主讲话声浪
   */
  public final String OwnerMicSpeakRipple;

  /**
   * 其他讲话声浪
   */
  public final String OtherMicSpeakRipple;

  /**
   * 房主麦位样式
   */
  public final String OwnerMicStyle;

  /**
   * 其他麦位样式
   */
  public final String OtherMicStyle;

  public RoomThemeInfo(Integer Id, String Name, String BigThemeBg, String SmallThemeBg,
      String OwnerMicDress, String OtherMicDress, Long Price, PriceType pricetype,
      RoomThemeType themetype, Long ExpireAt, String OwnerMicSpeakRipple,
      String OtherMicSpeakRipple, String OwnerMicStyle, String OtherMicStyle) {
    this(Id, Name, BigThemeBg, SmallThemeBg, OwnerMicDress, OtherMicDress, Price, pricetype, themetype, ExpireAt, OwnerMicSpeakRipple, OtherMicSpeakRipple, OwnerMicStyle, OtherMicStyle, ByteString.EMPTY);
  }

  public RoomThemeInfo(Integer Id, String Name, String BigThemeBg, String SmallThemeBg,
      String OwnerMicDress, String OtherMicDress, Long Price, PriceType pricetype,
      RoomThemeType themetype, Long ExpireAt, String OwnerMicSpeakRipple,
      String OtherMicSpeakRipple, String OwnerMicStyle, String OtherMicStyle,
      ByteString unknownFields) {
    // Fields 9 to 14 may be null here; encode and encodedSize skip a null one instead of writing
    // it.
    super(ADAPTER, unknownFields);
    this.Id = Id;
    this.Name = Name;
    this.BigThemeBg = BigThemeBg;
    this.SmallThemeBg = SmallThemeBg;
    this.OwnerMicDress = OwnerMicDress;
    this.OtherMicDress = OtherMicDress;
    this.Price = Price;
    this.pricetype = pricetype;
    this.themetype = themetype;
    this.ExpireAt = ExpireAt;
    this.OwnerMicSpeakRipple = OwnerMicSpeakRipple;
    this.OtherMicSpeakRipple = OtherMicSpeakRipple;
    this.OwnerMicStyle = OwnerMicStyle;
    this.OtherMicStyle = OtherMicStyle;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Id = Id;
    builder.Name = Name;
    builder.BigThemeBg = BigThemeBg;
    builder.SmallThemeBg = SmallThemeBg;
    builder.OwnerMicDress = OwnerMicDress;
    builder.OtherMicDress = OtherMicDress;
    builder.Price = Price;
    builder.pricetype = pricetype;
    builder.themetype = themetype;
    builder.ExpireAt = ExpireAt;
    builder.OwnerMicSpeakRipple = OwnerMicSpeakRipple;
    builder.OtherMicSpeakRipple = OtherMicSpeakRipple;
    builder.OwnerMicStyle = OwnerMicStyle;
    builder.OtherMicStyle = OtherMicStyle;
    // Copies the unknown-field bytes so that a message rebuilt from this builder still encodes
    // them; redact() clears them afterward.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Required fields are always appended, printing "null" if the constructor got null, while
    // fields 9 to 14 appear only when set. replace(0, 2, ...) then turns a leading ", I=3" into
    // "RoomThemeInfo{I=3".
    StringBuilder builder = new StringBuilder();
    builder.append(", I=").append(Id);
    builder.append(", N=").append(Name);
    builder.append(", B=").append(BigThemeBg);
    builder.append(", S=").append(SmallThemeBg);
    builder.append(", O=").append(OwnerMicDress);
    builder.append(", O=").append(OtherMicDress);
    builder.append(", P=").append(Price);
    builder.append(", p=").append(pricetype);
    if (themetype != null) builder.append(", t=").append(themetype);
    if (ExpireAt != null) builder.append(", E=").append(ExpireAt);
    if (OwnerMicSpeakRipple != null) builder.append(", O=").append(OwnerMicSpeakRipple);
    if (OtherMicSpeakRipple != null) builder.append(", O=").append(OtherMicSpeakRipple);
    if (OwnerMicStyle != null) builder.append(", O=").append(OwnerMicStyle);
    if (OtherMicStyle != null) builder.append(", O=").append(OtherMicStyle);
    return builder.replace(0, 2, "RoomThemeInfo{").append('}').toString();
  }

  /**
   * A mutable holder whose public fields and chainable setters accept any value, including null;
   * checks happen only in build().
   */
  public static final class Builder extends Message.Builder<RoomThemeInfo, Builder> {
    public Integer Id;

    public String Name;

    public String BigThemeBg;

    public String SmallThemeBg;

    public String OwnerMicDress;

    public String OtherMicDress;

    public Long Price;

    public PriceType pricetype;

    public RoomThemeType themetype;

    public Long ExpireAt;

    public String OwnerMicSpeakRipple;

    public String OtherMicSpeakRipple;

    public String OwnerMicStyle;

    public String OtherMicStyle;

    /**
     * Optional fields get their defaults only when the builder is used for decoding.
     */
    public Builder(boolean forDecoding) {
      // Decoding presets fields 9 to 14, so bytes lacking those tags build with Default, 0 and
      // empty strings instead of null. The plain constructor leaves them null, and encode then
      // omits them entirely. Required fields 1 to 8 get no preset, so their tags must appear in
      // the bytes.
      if (forDecoding) {
        themetype = RoomThemeType.Default;
        ExpireAt = 0L;
        OwnerMicSpeakRipple = "";
        OtherMicSpeakRipple = "";
        OwnerMicStyle = "";
        OtherMicStyle = "";
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 主键
     */
    public Builder Id(Integer Id) {
      this.Id = Id;
      return this;
    }

    /**
     * 主题名称
     */
    public Builder Name(String Name) {
      this.Name = Name;
      return this;
    }

    /**
     * 房间大背景图
     */
    public Builder BigThemeBg(String BigThemeBg) {
      this.BigThemeBg = BigThemeBg;
      return this;
    }

    /**
     * 房间小背景图
     */
    public Builder SmallThemeBg(String SmallThemeBg) {
      this.SmallThemeBg = SmallThemeBg;
      return this;
    }

    /**
     * 房主麦位效果
     */
    public Builder OwnerMicDress(String OwnerMicDress) {
      this.OwnerMicDress = OwnerMicDress;
      return this;
    }

    /**
     * 其他麦位效果
     */
    public Builder OtherMicDress(String OtherMicDress) {
      this.OtherMicDress = OtherMicDress;
      return this;
    }

    /**
     * 价格
     */
    public Builder Price(Long Price) {
      this.Price = Price;
      return this;
    }

    /**
     * 货币类型
     */
    public Builder pricetype(PriceType pricetype) {
      this.pricetype = pricetype;
      return this;
    }

    /**
     * 主题类型
     */
    public Builder themetype(RoomThemeType themetype) {
      this.themetype = themetype;
      return this;
    }

    /**
     * 过期时间
     */
    public Builder ExpireAt(Long ExpireAt) {
      this.ExpireAt = ExpireAt;
      return this;
    }

    /**
     * 房主讲话声浪
     */
    public Builder OwnerMicSpeakRipple(String OwnerMicSpeakRipple) {
      this.OwnerMicSpeakRipple = OwnerMicSpeakRipple;
      return this;
    }

    /**
     * 其他讲话声浪
     */
    public Builder OtherMicSpeakRipple(String OtherMicSpeakRipple) {
      this.OtherMicSpeakRipple = OtherMicSpeakRipple;
      return this;
    }

    /**
     * 房主麦位样式
     */
    public Builder OwnerMicStyle(String OwnerMicStyle) {
      this.OwnerMicStyle = OwnerMicStyle;
      return this;
    }

    /**
     * 其他麦位样式
     */
    public Builder OtherMicStyle(String OtherMicStyle) {
      this.OtherMicStyle = OtherMicStyle;
      return this;
    }

    @Override
    public RoomThemeInfo build() {
      // Any null among the eight required fields throws, naming each missing one; optional fields
      // 9 to 14 pass through even when null.
      if (Id == null
          || Name == null
          || BigThemeBg == null
          || SmallThemeBg == null
          || OwnerMicDress == null
          || OtherMicDress == null
          || Price == null
          || pricetype == null) {
        throw Internal.missingRequiredFields(Id, "I",
            Name, "N",
            BigThemeBg, "B",
            SmallThemeBg, "S",
            OwnerMicDress, "O",
            OtherMicDress, "O",
            Price, "P",
            pricetype, "p");
      }
      // buildUnknownFields() collects whatever addUnknownField or addUnknownFields gathered,
      // including unrecognized enum numbers from decode.
      return new RoomThemeInfo(Id, Name, BigThemeBg, SmallThemeBg, OwnerMicDress, OtherMicDress, Price, pricetype, themetype, ExpireAt, OwnerMicSpeakRipple, OtherMicSpeakRipple, OwnerMicStyle, OtherMicStyle, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RoomThemeInfo extends ProtoAdapter<RoomThemeInfo> {
    ProtoAdapter_RoomThemeInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomThemeInfo.class);
    }

    @Override
    public int encodedSize(RoomThemeInfo value) {
      // Must match encode() byte for byte. Required fields are always counted, optional ones add 0
      // when null, and the unknown-field bytes come last because encode writes them last.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.BigThemeBg)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.SmallThemeBg)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.OwnerMicDress)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.OtherMicDress)
          + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.Price)
          + PriceType.ADAPTER.encodedSizeWithTag(8, value.pricetype)
          + (value.themetype != null ? RoomThemeType.ADAPTER.encodedSizeWithTag(9, value.themetype) : 0)
          + (value.ExpireAt != null ? ProtoAdapter.INT64.encodedSizeWithTag(10, value.ExpireAt) : 0)
          + (value.OwnerMicSpeakRipple != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.OwnerMicSpeakRipple) : 0)
          + (value.OtherMicSpeakRipple != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.OtherMicSpeakRipple) : 0)
          + (value.OwnerMicStyle != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.OwnerMicStyle) : 0)
          + (value.OtherMicStyle != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.OtherMicStyle) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomThemeInfo value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.BigThemeBg);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.SmallThemeBg);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.OwnerMicDress);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.OtherMicDress);
      // Price is written as an unsigned 64-bit varint while ExpireAt uses signed INT64. Both are
      // Long in Java, so a negative Price is encoded as its full 64-bit pattern.
      ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.Price);
      PriceType.ADAPTER.encodeWithTag(writer, 8, value.pricetype);
      // Optional fields are written only when non-null, so a builder from new Builder() that never
      // set them produces bytes without tags 9 to 14.
      if (value.themetype != null) RoomThemeType.ADAPTER.encodeWithTag(writer, 9, value.themetype);
      if (value.ExpireAt != null) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.ExpireAt);
      if (value.OwnerMicSpeakRipple != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.OwnerMicSpeakRipple);
      if (value.OtherMicSpeakRipple != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.OtherMicSpeakRipple);
      if (value.OwnerMicStyle != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.OwnerMicStyle);
      if (value.OtherMicStyle != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.OtherMicStyle);
      // Unknown fields go after every known tag, so the output order is tags 1 to 14 followed by
      // the preserved extras, whatever their original position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomThemeInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads tags until nextTag() returns -1 at the end of the message; if a tag repeats, the
      // later value replaces the earlier one through its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Id(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.BigThemeBg(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.SmallThemeBg(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.OwnerMicDress(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.OtherMicDress(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.Price(ProtoAdapter.UINT64.decode(reader)); break;
          case 8: {
            // A number that PriceType does not define raises EnumConstantNotFoundException. The
            // number is kept as an unknown varint on tag 8 and pricetype stays null, so build()
            // then throws for the missing required field unless another tag 8 carried a known
            // value.
            try {
              builder.pricetype(PriceType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: {
            // Same handling as tag 8, but themetype keeps the Default preset from Builder(true).
            // An unrecognized theme number therefore decodes as Default, while the raw number
            // still travels in the unknown fields.
            try {
              builder.themetype(RoomThemeType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.ExpireAt(ProtoAdapter.INT64.decode(reader)); break;
          case 11: builder.OwnerMicSpeakRipple(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.OtherMicSpeakRipple(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.OwnerMicStyle(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.OtherMicStyle(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored with that
            // type, so encode() can write it back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws here if any required tag 1 to 8 was absent from the bytes.
      return builder.build();
    }

    @Override
    public RoomThemeInfo redact(RoomThemeInfo value) {
      // Redaction only drops unknown fields; all fourteen known fields are copied as they are, and
      // build() re-checks the required ones.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
