/*
 * Pairs an optional boolean under tag 1 with an optional string under tag 2 in an immutable
 * protobuf message, and moves it between objects and wire bytes. The nested adapter decodes tags
 * into a Builder that starts with defaults and then calls build. encode and encodedSize write and
 * measure the same two fields, plus any unknown fields kept from decoding.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetPredictRoomBubble extends Message<RetPredictRoomBubble, RetPredictRoomBubble.Builder> {
  /**
   * Codec used by every instance, passed in through the superclass constructor.
   */
  public static final ProtoAdapter<RetPredictRoomBubble> ADAPTER = new ProtoAdapter_RetPredictRoomBubble();

  private static final long serialVersionUID = 0L;

  /**
   * Equal to what Builder(true) assigns, so a missing tag 1 or 2 decodes as false or empty,
   * whereas a message built from Builder() keeps null.
   */
  public static final Boolean DEFAULT_SHOW = false;

  public static final String DEFAULT_ICON = "";

  /**
   * 气泡   可选   true:显示气泡    否则不显示
   */
  public final Boolean Show;

  /**
   * 气泡图标    可选
   */
  public final String Icon;

  public RetPredictRoomBubble(Boolean Show, String Icon) {
    this(Show, Icon, ByteString.EMPTY);
  }

  public RetPredictRoomBubble(Boolean Show, String Icon, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Show = Show;
    this.Icon = Icon;
  }

  /**
   * Builder() leaves defaults off, so the new builder has the same nulls as this message; unknown
   * fields come along with it.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Show = Show;
    builder.Icon = Icon;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Fields print only when non-null, and the leading ", " of the first entry is replaced by the
   * class name and brace; for example Show true and Icon null give RetPredictRoomBubble{S=true}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Show != null) builder.append(", S=").append(Show);
    if (Icon != null) builder.append(", I=").append(Icon);
    return builder.replace(0, 2, "RetPredictRoomBubble{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetPredictRoomBubble, Builder> {
    public Boolean Show;

    public String Icon;

    /**
     * When withDefaults is true, fields start at their proto default values.
     */
    public Builder(boolean withDefaults) {
      // decode passes true here, while newBuilder goes through Builder(), which passes false and
      // leaves both fields null.
      if (withDefaults) {
        Show = false;
        Icon = "";
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 气泡   可选   true:显示气泡    否则不显示
     */
    public Builder Show(Boolean Show) {
      this.Show = Show;
      return this;
    }

    /**
     * 气泡图标    可选
     */
    public Builder Icon(String Icon) {
      this.Icon = Icon;
      return this;
    }

    @Override
    public RetPredictRoomBubble build() {
      return new RetPredictRoomBubble(Show, Icon, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetPredictRoomBubble extends ProtoAdapter<RetPredictRoomBubble> {
    ProtoAdapter_RetPredictRoomBubble() {
      super(FieldEncoding.LENGTH_DELIMITED, RetPredictRoomBubble.class);
    }

    @Override
    public int encodedSize(RetPredictRoomBubble value) {
      // Adds a size only for non-null fields, matching encode's tests; for example Icon "ab"
      // counts 4 bytes: a tag byte, a length byte and two UTF-8 bytes.
      return (value.Show != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.Show) : 0)
          + (value.Icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.Icon) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetPredictRoomBubble value) throws IOException {
      if (value.Show != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.Show);
      if (value.Icon != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Icon);
      // Writing unknown fields last keeps unrecognised input intact through a decode and encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetPredictRoomBubble decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Loops until nextTag returns -1, the end of this message; a second tag 1 or 2 overwrites
      // the first value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.Show(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 2: {
            builder.Icon(ProtoAdapter.STRING.decode(reader));
            break;
          }
          // Tags other than 1 and 2 are decoded raw and stored as unknown fields rather than
          // dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Ends the message begun with beginMessage; the token ties the two calls together.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Keeps Show and Icon and drops only the unknown fields.
     */
    @Override
    public RetPredictRoomBubble redact(RetPredictRoomBubble value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
