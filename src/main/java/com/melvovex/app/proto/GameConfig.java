/*
 * Holds a game entry's name, cover, address and top-bar flag as an immutable Wire protobuf
 * message, with an adapter that sizes, writes and reads the four fields under tags 1 to 4. Name,
 * Pic and Url are required: Builder.build throws when any is null, which also makes decoding fail
 * for input lacking them. HideTopbar is optional and is skipped in sizing, encoding and toString
 * when null, yet a decoded message always has it set because the decoding builder starts it at
 * false.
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

public final class GameConfig extends Message<GameConfig, GameConfig.Builder> {
  public static final ProtoAdapter<GameConfig> ADAPTER = new GameConfigAdapter();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_PIC = "";

  public static final String DEFAULT_URL = "";

  public static final Boolean DEFAULT_HIDETOPBAR = false;

  /**
   * 名字
   */
  public final String Name;

  /**
   * 封面
   */
  public final String Pic;

  /**
   * 地址
   */
  public final String Url;

  /**
   * 是否影藏自带标题
   */
  public final Boolean HideTopbar;

  public GameConfig(String Name, String Pic, String Url, Boolean HideTopbar) {
    this(Name, Pic, Url, HideTopbar, ByteString.EMPTY);
  }

  /**
   * Values are stored as given; the required checks live only in Builder.build.
   */
  public GameConfig(String Name, String Pic, String Url, Boolean HideTopbar, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Name = Name;
    this.Pic = Pic;
    this.Url = Url;
    this.HideTopbar = HideTopbar;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Name = Name;
    builder.Pic = Pic;
    builder.Url = Url;
    builder.HideTopbar = HideTopbar;
    // Unknown fields carry over so a rebuilt message writes them back out.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", N=").append(Name);
    builder.append(", P=").append(Pic);
    builder.append(", U=").append(Url);
    if (HideTopbar != null) builder.append(", H=").append(HideTopbar);
    // Replacing the leading ", " with the class name yields output such as GameConfig{N=a, P=b,
    // U=c, H=true}.
    return builder.replace(0, 2, "GameConfig{").append('}').toString();
  }

  private static final class GameConfigAdapter extends ProtoAdapter<GameConfig> {
    GameConfigAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GameConfig.class);
    }

    @Override
    public int encodedSize(GameConfig value) {
      // The sum must equal what encode writes; a present HideTopbar adds 2 bytes, one for tag 4
      // and one for the bool varint, and a null one adds nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Pic)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Url)
          + (value.HideTopbar != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.HideTopbar) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GameConfig value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Pic);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Url);
      // This null check mirrors encodedSize, so nothing is written for an unset flag.
      if (value.HideTopbar != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.HideTopbar);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GameConfig decode(ProtoReader reader) throws IOException {
      // Builder(true) presets HideTopbar to false, so input lacking tag 4 decodes as false rather
      // than null.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Pic(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Url(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.HideTopbar(ProtoAdapter.BOOL.decode(reader)); break;
          // Unrecognized tags are kept by wire type so re-encoding preserves them.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if Name, Pic or Url was missing from the input.
      return builder.build();
    }

    @Override
    public GameConfig redact(GameConfig value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GameConfig, Builder> {
    /**
     * 名字
     */
    public String Name;

    /**
     * 封面
     */
    public String Pic;

    /**
     * 地址
     */
    public String Url;

    /**
     * 是否影藏自带标题
     */
    public Boolean HideTopbar;

    public Builder(boolean z) {
      // Only the decoder starts from the default value
      if (z) {
        HideTopbar = false;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 名字
     */
    public Builder Name(String Name) {
      this.Name = Name;
      return this;
    }

    /**
     * 封面
     */
    public Builder Pic(String Pic) {
      this.Pic = Pic;
      return this;
    }

    /**
     * 地址
     */
    public Builder Url(String Url) {
      this.Url = Url;
      return this;
    }

    /**
     * 是否影藏自带标题
     */
    public Builder HideTopbar(Boolean HideTopbar) {
      this.HideTopbar = HideTopbar;
      return this;
    }

    @Override
    public GameConfig build() {
      // HideTopbar may stay null; if Name, Pic or Url is null the call throws, listing the missing
      // ones as N, P or U.
      if (Name == null
          || Pic == null
          || Url == null) {
        throw Internal.missingRequiredFields(Name, "N",
            Pic, "P",
            Url, "U");
      }
      return new GameConfig(Name, Pic, Url, HideTopbar, super.buildUnknownFields());
    }
  }
}
