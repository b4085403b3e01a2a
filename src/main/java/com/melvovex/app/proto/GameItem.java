/*
 * Immutable protobuf message with a channel number and five text fields. You build it through its
 * nested Builder, and the private ProtoAdapter exposed as ADAPTER reads and writes it. Encoding
 * calls the writers for tags 1 to 4 unconditionally, writes tags 5 and 6 only when they are
 * non-null, then appends any unrecognised bytes kept from decoding. Decoding fills a defaulted
 * Builder tag by tag and ends in build(), so the same required-field check covers both hand-built
 * and decoded items.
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

public final class GameItem extends Message<GameItem, GameItem.Builder> {
  /**
   * Every instance receives this codec through the superclass constructor, which is how the
   * message serializes itself.
   */
  public static final ProtoAdapter<GameItem> ADAPTER = new ProtoAdapter_GameItem();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_CHANNELID = 0;

  public static final String DEFAULT_LOGO = "";

  public static final String DEFAULT_ICON = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_COLOR = "";

  public static final String DEFAULT_COVER = "";

  public final Integer ChannelId;

  public final String Logo;

  public final String Icon;

  public final String Name;

  public final String Color;

  public final String Cover;

  public GameItem(Integer ChannelId, String Logo, String Icon, String Name, String Color,
      String Cover) {
    this(ChannelId, Logo, Icon, Name, Color, Cover, ByteString.EMPTY);
  }

  /**
   * Stores values as given, with no null checks; only Builder.build() enforces the four required
   * fields. unknownFields holds tags this class has no field for, and encode writes them back
   * verbatim.
   */
  public GameItem(Integer ChannelId, String Logo, String Icon, String Name, String Color,
      String Cover, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ChannelId = ChannelId;
    this.Logo = Logo;
    this.Icon = Icon;
    this.Name = Name;
    this.Color = Color;
    this.Cover = Cover;
  }

  /**
   * Copies every field plus the unknown bytes, so build() on an unchanged copy gives an equal
   * item; redact starts from this copy.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ChannelId = ChannelId;
    builder.Logo = Logo;
    builder.Icon = Icon;
    builder.Name = Name;
    builder.Color = Color;
    builder.Cover = Cover;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each part starts with a comma and a space, and replace swaps the first two characters for
    // the class prefix: ", C=7, L=x" becomes "GameItem{C=7, L=x}". The letter C labels ChannelId,
    // Color and Cover alike, so only position tells them apart.
    StringBuilder builder = new StringBuilder();
    builder.append(", C=").append(ChannelId);
    builder.append(", L=").append(Logo);
    builder.append(", I=").append(Icon);
    builder.append(", N=").append(Name);
    if (Color != null) builder.append(", C=").append(Color);
    if (Cover != null) builder.append(", C=").append(Cover);
    return builder.replace(0, 2, "GameItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GameItem, Builder> {
    public Integer ChannelId;

    public String Logo;

    public String Icon;

    public String Name;

    public String Color;

    public String Cover;

    public Builder() {
      this(false);
    }

    /**
     * true gives the two optional fields an empty string instead of null. decode passes true, so a
     * decoded item has non-null Color and Cover and re-encodes tags 5 and 6 even when the input
     * lacked them.
     */
    public Builder(boolean setDefaults) {
      if (setDefaults) {
        Color = DEFAULT_COLOR;
        Cover = DEFAULT_COVER;
      }
    }

    public Builder ChannelId(Integer ChannelId) {
      this.ChannelId = ChannelId;
      return this;
    }

    public Builder Logo(String Logo) {
      this.Logo = Logo;
      return this;
    }

    public Builder Icon(String Icon) {
      this.Icon = Icon;
      return this;
    }

    public Builder Name(String Name) {
      this.Name = Name;
      return this;
    }

    public Builder Color(String Color) {
      this.Color = Color;
      return this;
    }

    public Builder Cover(String Cover) {
      this.Cover = Cover;
      return this;
    }

    /**
     * Throws when any of the four required fields is still null, naming the missing ones by their
     * one-letter labels; Color and Cover may stay null.
     */
    @Override
    public GameItem build() {
      if (ChannelId == null
          || Logo == null
          || Icon == null
          || Name == null) {
        throw Internal.missingRequiredFields(ChannelId, "C", Logo, "L", Icon, "I", Name, "N");
      }
      return new GameItem(ChannelId, Logo, Icon, Name, Color, Cover, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GameItem extends ProtoAdapter<GameItem> {
    ProtoAdapter_GameItem() {
      super(FieldEncoding.LENGTH_DELIMITED, GameItem.class);
    }

    @Override
    public int encodedSize(GameItem value) {
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.ChannelId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Logo)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Icon)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Name)
          + (value.Color != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.Color) : 0)
          + (value.Cover != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.Cover) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GameItem value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ChannelId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Logo);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Icon);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Name);
      if (value.Color != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Color);
      if (value.Cover != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.Cover);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Each case just calls a setter, so a repeated tag keeps its last value. Tags outside 1 to 6
     * are read with the raw codec for their wire type and kept, so a later encode writes them
     * again. A missing required tag makes build() throw from here.
     */
    @Override
    public GameItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ChannelId(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.Logo(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.Icon(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.Color(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.Cover(ProtoAdapter.STRING.decode(reader)); break;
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

    /**
     * Keeps every named field and drops only the unknown bytes.
     */
    @Override
    public GameItem redact(GameItem value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
