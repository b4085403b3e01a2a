package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class LevelBase extends Message<LevelBase, LevelBase.Builder> {
  public static final ProtoAdapter<LevelBase> ADAPTER = new ProtoAdapter_LevelBase();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_SCORE = 0;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_ICON = "";

  /**
   * Builder(true) assigns the same values as DEFAULT_PLUS, DEFAULT_LEVELPLUSSWITCH, DEFAULT_RGB
   * and DEFAULT_ISGOODHYID but writes them as literals, so changing a constant here does not
   * change decoding.
   */
  public static final String DEFAULT_PLUS = "";

  public static final Integer DEFAULT_LEVELPLUSSWITCH = 0;

  public static final String DEFAULT_RGB = "";

  public static final String DEFAULT_ISGOODHYID = "";

  public final Integer score;

  public final String name;

  public final String icon;

  public final String plus;

  public final Integer levelPlusSwitch;

  public final String RGB;

  public final String IsGoodHyId;

  public LevelBase(Integer score, String name, String icon, String plus, Integer levelPlusSwitch,
      String RGB, String IsGoodHyId) {
    this(score, name, icon, plus, levelPlusSwitch, RGB, IsGoodHyId, ByteString.EMPTY);
  }

  public LevelBase(Integer score, String name, String icon, String plus, Integer levelPlusSwitch,
      String RGB, String IsGoodHyId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.score = score;
    this.name = name;
    this.icon = icon;
    this.plus = plus;
    this.levelPlusSwitch = levelPlusSwitch;
    this.RGB = RGB;
    this.IsGoodHyId = IsGoodHyId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.score = score;
    builder.name = name;
    builder.icon = icon;
    builder.plus = plus;
    builder.levelPlusSwitch = levelPlusSwitch;
    builder.RGB = RGB;
    builder.IsGoodHyId = IsGoodHyId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", s=").append(score);
    builder.append(", n=").append(name);
    builder.append(", i=").append(icon);
    // Optional fields are printed only when non-null, while the required ones above are printed
    // even if null, as on an instance made through the constructor.
    if (plus != null) builder.append(", p=").append(plus);
    if (levelPlusSwitch != null) builder.append(", l=").append(levelPlusSwitch);
    if (RGB != null) builder.append(", R=").append(RGB);
    if (IsGoodHyId != null) builder.append(", I=").append(IsGoodHyId);
    return builder.replace(0, 2, "LevelBase{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LevelBase, Builder> {
    public Integer score;

    public String name;

    public String icon;

    public String plus;

    public Integer levelPlusSwitch;

    public String RGB;

    public String IsGoodHyId;

    // When requested, optional fields start at their proto defaults.
    public Builder(boolean withDefaults) {
      // Only decode passes true; newBuilder uses the no-argument form so a copied message keeps
      // null optionals as null.
      if (withDefaults) {
        plus = "";
        levelPlusSwitch = 0;
        RGB = "";
        IsGoodHyId = "";
      }
    }

    public Builder() {
      this(false);
    }

    public Builder score(Integer score) {
      this.score = score;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    public Builder plus(String plus) {
      this.plus = plus;
      return this;
    }

    public Builder levelPlusSwitch(Integer levelPlusSwitch) {
      this.levelPlusSwitch = levelPlusSwitch;
      return this;
    }

    public Builder RGB(String RGB) {
      this.RGB = RGB;
      return this;
    }

    public Builder IsGoodHyId(String IsGoodHyId) {
      this.IsGoodHyId = IsGoodHyId;
      return this;
    }

    @Override
    public LevelBase build() {
      // Optional fields may stay null, so a message built without tags 4 to 7 still succeeds, but
      // one lacking tag 1, 2 or 3 throws here.
      if (score == null
          || name == null
          || icon == null) {
        throw Internal.missingRequiredFields(score, "s",
            name, "n",
            icon, "i");
      }
      return new LevelBase(score, name, icon, plus, levelPlusSwitch, RGB, IsGoodHyId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LevelBase extends ProtoAdapter<LevelBase> {
    ProtoAdapter_LevelBase() {
      super(FieldEncoding.LENGTH_DELIMITED, LevelBase.class);
    }

    @Override
    public int encodedSize(LevelBase value) {
      // Optional terms add zero when null, matching the skips in encode; with RGB set to the empty
      // string, tag 6 adds two bytes, one key byte and one zero length byte.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.score)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.icon)
          + (value.plus != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.plus) : 0)
          + (value.levelPlusSwitch != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.levelPlusSwitch) : 0)
          + (value.RGB != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.RGB) : 0)
          + (value.IsGoodHyId != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.IsGoodHyId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LevelBase value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.score);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon);
      if (value.plus != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.plus);
      // Tag 5 uses the signed INT32 encoding while tag 1 uses UINT32, so a negative
      // levelPlusSwitch takes a ten-byte varint, whereas a negative score is written as its
      // unsigned 32-bit pattern in five bytes.
      if (value.levelPlusSwitch != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.levelPlusSwitch);
      if (value.RGB != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.RGB);
      if (value.IsGoodHyId != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.IsGoodHyId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LevelBase decode(ProtoReader reader) throws IOException {
      // Starting from defaults means a decoded message whose input omitted tags 4 to 7 holds empty
      // strings and zero rather than null, so re-encoding it writes those four fields explicitly
      // and grows by eight bytes.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.score(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.icon(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.plus(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.levelPlusSwitch(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.RGB(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.IsGoodHyId(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are read raw with their own wire encoding and stored, so encode can
          // write them back after the known fields.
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
    public LevelBase redact(LevelBase value) {
      // newBuilder copies every known field unchanged, and only the unknown-field bytes are
      // cleared before rebuilding.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
