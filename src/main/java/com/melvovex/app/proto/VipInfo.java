/*
 * Holds a Wire protobuf message with eight optional fields as an immutable value: seven scalars at
 * tags 1–6 and 8, and a nested BubbleBase at tag 7. Instances come from the constructors, from
 * Builder.build, or from ProtoAdapter_VipInfo.decode, which fills a Builder tag by tag; newBuilder
 * copies an instance back into a Builder for editing. The adapter's encodedSize and encode skip
 * the same null fields and use the same tag numbers, and both append any unknown fields kept from
 * decoding, so the two must change together.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class VipInfo extends Message<VipInfo, VipInfo.Builder> {
  public static final ProtoAdapter<VipInfo> ADAPTER = new ProtoAdapter_VipInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Only Builder(true) applies these defaults, and decode uses that constructor; Bubble has no
   * default and stays null when tag 7 is absent.
   */
  public static final Integer DEFAULT_LEVEL = 0;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_ICON = "";

  public static final String DEFAULT_IMG = "";

  public static final String DEFAULT_DRESS = "";

  public static final String DEFAULT_BACKGROUND = "";

  public static final Integer DEFAULT_ISSTEALTH = 0;

  /**
   * A null field is absent and encode writes nothing for it, but decoded instances hold the
   * defaults instead of null.
   */
  public final Integer Level;

  public final String Name;

  public final String Icon;

  public final String Img;

  public final String Dress;

  public final String Background;

  public final BubbleBase Bubble;

  public final Integer IsStealth;

  public VipInfo(Integer Level, String Name, String Icon, String Img, String Dress,
      String Background, BubbleBase Bubble, Integer IsStealth) {
    this(Level, Name, Icon, Img, Dress, Background, Bubble, IsStealth, ByteString.EMPTY);
  }

  public VipInfo(Integer Level, String Name, String Icon, String Img, String Dress,
      String Background, BubbleBase Bubble, Integer IsStealth, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Level = Level;
    this.Name = Name;
    this.Icon = Icon;
    this.Img = Img;
    this.Dress = Dress;
    this.Background = Background;
    this.Bubble = Bubble;
    this.IsStealth = IsStealth;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Level = Level;
    builder.Name = Name;
    builder.Icon = Icon;
    builder.Img = Img;
    builder.Dress = Dress;
    builder.Background = Background;
    builder.Bubble = Bubble;
    builder.IsStealth = IsStealth;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Level != null) builder.append(", L=").append(Level);
    if (Name != null) builder.append(", N=").append(Name);
    if (Icon != null) builder.append(", I=").append(Icon);
    if (Img != null) builder.append(", I=").append(Img);
    if (Dress != null) builder.append(", D=").append(Dress);
    if (Background != null) builder.append(", B=").append(Background);
    if (Bubble != null) builder.append(", B=").append(Bubble);
    if (IsStealth != null) builder.append(", I=").append(IsStealth);
    return builder.replace(0, 2, "VipInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<VipInfo, Builder> {
    public Integer Level;

    public String Name;

    public String Icon;

    public String Img;

    public String Dress;

    public String Background;

    public BubbleBase Bubble;

    public Integer IsStealth;

    public Builder() {
    }

    /**
     * true pre-fills every scalar so tags missing from the input decode as 0 or "" rather than
     * null; false leaves every field null, like the no-arg constructor.
     */
    public Builder(boolean setDefaults) {
      if (setDefaults) {
        Level = DEFAULT_LEVEL;
        Name = DEFAULT_NAME;
        Icon = DEFAULT_ICON;
        Img = DEFAULT_IMG;
        Dress = DEFAULT_DRESS;
        Background = DEFAULT_BACKGROUND;
        IsStealth = DEFAULT_ISSTEALTH;
      }
    }

    public Builder Level(Integer Level) {
      this.Level = Level;
      return this;
    }

    public Builder Name(String Name) {
      this.Name = Name;
      return this;
    }

    public Builder Icon(String Icon) {
      this.Icon = Icon;
      return this;
    }

    public Builder Img(String Img) {
      this.Img = Img;
      return this;
    }

    public Builder Dress(String Dress) {
      this.Dress = Dress;
      return this;
    }

    public Builder Background(String Background) {
      this.Background = Background;
      return this;
    }

    public Builder Bubble(BubbleBase Bubble) {
      this.Bubble = Bubble;
      return this;
    }

    public Builder IsStealth(Integer IsStealth) {
      this.IsStealth = IsStealth;
      return this;
    }

    @Override
    public VipInfo build() {
      // There is no required-field check, so any mix of nulls builds.
      return new VipInfo(Level, Name, Icon, Img, Dress, Background, Bubble, IsStealth, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VipInfo extends ProtoAdapter<VipInfo> {
    ProtoAdapter_VipInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, VipInfo.class);
    }

    @Override
    public int encodedSize(VipInfo value) {
      // Must equal the bytes encode writes: tag plus value size for each non-null field, plus the
      // raw unknown bytes. Decoded instances carry defaults, so one decoded from empty input still
      // counts Level, IsStealth and the five strings.
      return (value.Level != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.Level) : 0)
          + (value.Name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.Name) : 0)
          + (value.Icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.Icon) : 0)
          + (value.Img != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.Img) : 0)
          + (value.Dress != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.Dress) : 0)
          + (value.Background != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.Background) : 0)
          + (value.Bubble != null ? BubbleBase.ADAPTER.encodedSizeWithTag(7, value.Bubble) : 0)
          + (value.IsStealth != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.IsStealth) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VipInfo value) throws IOException {
      if (value.Level != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Level);
      if (value.Name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Name);
      if (value.Icon != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Icon);
      if (value.Img != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Img);
      if (value.Dress != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Dress);
      if (value.Background != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.Background);
      if (value.Bubble != null) BubbleBase.ADAPTER.encodeWithTag(writer, 7, value.Bubble);
      if (value.IsStealth != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.IsStealth);
      // Unknown fields go after all known ones, so their original position among known tags is not
      // kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VipInfo decode(ProtoReader reader) throws IOException {
      // Starting from defaults makes absent fields defaults rather than null; a repeated tag
      // overwrites the earlier value, so the last one wins.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.Level(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 2: {
            builder.Name(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            builder.Icon(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 4: {
            builder.Img(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 5: {
            builder.Dress(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 6: {
            builder.Background(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 7: {
            builder.Bubble(BubbleBase.ADAPTER.decode(reader));
            break;
          }
          case 8: {
            builder.IsStealth(ProtoAdapter.INT32.decode(reader));
            break;
          }
          default: {
            // Any tag outside 1–8 is read with the raw adapter for its wire type and stored so
            // that encode writes it back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Needs the token from beginMessage so the reader returns to the enclosing message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public VipInfo redact(VipInfo value) {
      Builder builder = value.newBuilder();
      // Only the nested message has redaction of its own; scalars pass through unchanged and the
      // unknown bytes are dropped.
      if (builder.Bubble != null) builder.Bubble = BubbleBase.ADAPTER.redact(builder.Bubble);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
