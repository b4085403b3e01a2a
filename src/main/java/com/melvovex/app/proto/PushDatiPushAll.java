/*
 * Immutable protobuf message with four required values (roomID, desc, icon, jump) and three
 * optional strings (bg, color, body), read and written through Wire. Instances come from the
 * constructors or from Builder, whose build() rejects any missing required value. The nested
 * adapter writes tags 1 to 7 in order and then any retained unknown bytes. It reads fields back
 * through a Builder created with defaults, and redaction strips only the unknown bytes.
 * encodedSize and encode must skip the same null optionals so that a length prefix matches the
 * bytes actually written.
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

public final class PushDatiPushAll extends Message<PushDatiPushAll, PushDatiPushAll.Builder> {
  /**
   * Every constructor passes this adapter to the Message superclass, so encoding and redaction of
   * any instance go through the nested class below.
   */
  public static final ProtoAdapter<PushDatiPushAll> ADAPTER = new ProtoAdapter_PushDatiPushAll();

  private static final long serialVersionUID = 0L;

  /**
   * build() never substitutes these defaults, so a required field absent from input raises an
   * error rather than taking one of these values.
   */
  public static final Long DEFAULT_ROOMID = 0L;

  public static final String DEFAULT_DESC = "";

  public static final String DEFAULT_ICON = "";

  public static final Integer DEFAULT_JUMP = 0;

  public static final String DEFAULT_BG = "";

  public static final String DEFAULT_COLOR = "";

  public static final String DEFAULT_BODY = "";

  /**
   * uint64
   */
  public final Long roomID;

  /**
   * string
   */
  public final String desc;

  /**
   * string
   */
  public final String icon;

  /**
   * int32
   */
  public final Integer jump;

  /**
   * string
   */
  public final String bg;

  /**
   * 颜色
   */
  public final String color;

  /**
   * 弹框body
   */
  public final String body;

  public PushDatiPushAll(Long roomID, String desc, String icon, Integer jump, String bg, String color, String body) {
    // Constructors bypass Builder, so no required-field check runs here and nulls are stored as
    // given.
    this(roomID, desc, icon, jump, bg, color, body, ByteString.EMPTY);
  }

  public PushDatiPushAll(Long roomID, String desc, String icon, Integer jump, String bg, String color, String body, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.roomID = roomID;
    this.desc = desc;
    this.icon = icon;
    this.jump = jump;
    this.bg = bg;
    this.color = color;
    this.body = body;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the retained unknown bytes into a fresh Builder, so calling build()
    // on it reproduces an equal message. Editing that builder never changes this instance.
    Builder builder = new Builder();
    builder.roomID = roomID;
    builder.desc = desc;
    builder.icon = icon;
    builder.jump = jump;
    builder.bg = bg;
    builder.color = color;
    builder.body = body;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", " and the replace below turns the first separator into the class
    // name and brace. For example, roomID 7 and desc "a" give "PushDatiPushAll{r=7, d=a, ...}".
    // Required parts are always appended, so the first two characters are always that separator.
    builder.append(", r=").append(roomID);
    builder.append(", d=").append(desc);
    builder.append(", i=").append(icon);
    builder.append(", j=").append(jump);
    // Optionals print only when non-null. A decoded message holds "" here, which still prints as
    // an empty value.
    if (bg != null) builder.append(", b=").append(bg);
    if (color != null) builder.append(", c=").append(color);
    if (body != null) builder.append(", b=").append(body);
    return builder.replace(0, 2, "PushDatiPushAll{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushDatiPushAll, Builder> {
    /**
     * Public mutable fields that can be set directly or through the chained setters, and that stay
     * unchecked until build().
     */
    public Long roomID;

    public String desc;

    public String icon;

    public Integer jump;

    public String bg;

    public String color;

    public String body;

    /**
     * When withDefaults is set, the optional string fields start out empty instead of null.
     */
    public Builder(boolean withDefaults) {
      // decode passes true, so a message read without tags 5 to 7 ends up with "" rather than
      // null. Re-encoding it then writes those tags as empty strings, 2 bytes each (one tag byte
      // plus a zero length), 6 bytes more than the input held.
      if (withDefaults) {
        bg = "";
        color = "";
        body = "";
      }
    }

    public Builder() {
      // Plain builders leave bg, color and body null, so encode omits them.
      this(false);
    }

    /**
     * uint64
     */
    public Builder roomID(Long roomID) {
      // Each setter replaces the earlier value and returns this. A tag repeated on the wire
      // therefore keeps its last value.
      this.roomID = roomID;
      return this;
    }

    /**
     * string
     */
    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    /**
     * string
     */
    public Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * int32
     */
    public Builder jump(Integer jump) {
      this.jump = jump;
      return this;
    }

    /**
     * string
     */
    public Builder bg(String bg) {
      this.bg = bg;
      return this;
    }

    /**
     * 颜色
     */
    public Builder color(String color) {
      this.color = color;
      return this;
    }

    /**
     * 弹框body
     */
    public Builder body(String body) {
      this.body = body;
      return this;
    }

    @Override
    public PushDatiPushAll build() {
      // Only the four required fields are checked, and bg, color and body may stay null. The
      // exception from Internal.missingRequiredFields names each null field by the short label
      // paired with it.
      if (roomID == null
          || desc == null
          || icon == null
          || jump == null) {
        throw Internal.missingRequiredFields(roomID, "r",
            desc, "d",
            icon, "i",
            jump, "j");
      }
      return new PushDatiPushAll(roomID, desc, icon, jump, bg, color, body, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushDatiPushAll extends ProtoAdapter<PushDatiPushAll> {
    ProtoAdapter_PushDatiPushAll() {
      // LENGTH_DELIMITED means that when this message is nested in another, it is written as a
      // length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, PushDatiPushAll.class);
    }

    @Override
    public int encodedSize(PushDatiPushAll value) {
      // Must agree byte for byte with encode, and null optionals count 0 exactly as encode skips
      // them. For example, roomID 1, desc "", icon "" and jump 0 with no optionals give 2+2+2+2 =
      // 8 bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.roomID)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.desc)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.icon)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.jump)
          + (value.bg != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.bg) : 0)
          + (value.color != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.color) : 0)
          + (value.body != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.body) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushDatiPushAll value) throws IOException {
      // Fields are written in ascending tag order, then unknown bytes are appended unchanged. A
      // negative jump is written as a sign-extended 10-byte varint, as int32 requires.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.roomID);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.desc);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.jump);
      if (value.bg != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.bg);
      if (value.color != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.color);
      if (value.body != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.body);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushDatiPushAll decode(ProtoReader reader) throws IOException {
      // The optional strings start as "", so after decoding an absent field cannot be told apart
      // from an empty one.
      Builder builder = new Builder(true);
      // The token from beginMessage must be returned to endMessage once nextTag gives -1, which
      // marks the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.roomID(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.desc(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.icon(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.jump(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.bg(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.color(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.body(ProtoAdapter.STRING.decode(reader)); break;
          // Tags this class does not define are decoded raw by their wire encoding and kept on the
          // builder, so encode writes them back and they survive a round trip.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Fails when tags 1 to 4 were absent from the input.
      return builder.build();
    }

    @Override
    public PushDatiPushAll redact(PushDatiPushAll value) {
      // Keeps all seven declared fields and drops only the unknown bytes. build() still requires
      // the four required fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
