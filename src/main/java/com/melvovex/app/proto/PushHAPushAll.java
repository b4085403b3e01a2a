/*
 * Holds one room push message of ten fields, with a Builder to assemble it and a Wire ProtoAdapter
 * to turn it into protobuf bytes and back. Decoding feeds each tag into a Builder made with preset
 * defaults. build() then rejects the message unless roomID, desc, icon and jump are all set.
 * Encoding writes tags 1 to 4 first, then tags 5 to 10 only when non-null, then any unknown-field
 * bytes kept from decoding, and encodedSize mirrors those same checks. newBuilder() and redact()
 * both send an instance back through the Builder, so they also pass through the required-field
 * check.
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

public final class PushHAPushAll extends Message<PushHAPushAll, PushHAPushAll.Builder> {
  public static final ProtoAdapter<PushHAPushAll> ADAPTER = new ProtoAdapter_PushHAPushAll();

  private static final long serialVersionUID = 0L;

  /**
   * These equal the proto default values. Builder(true) sets matching literals for NoticeType, bg,
   * color, PushType and body only, so roomID, desc, icon and jump get no preset when decoding.
   */
  public static final Long DEFAULT_ROOMID = 0L;

  public static final String DEFAULT_DESC = "";

  public static final String DEFAULT_ICON = "";

  public static final Integer DEFAULT_JUMP = 0;

  public static final Integer DEFAULT_NOTICETYPE = 0;

  public static final String DEFAULT_BG = "";

  public static final String DEFAULT_COLOR = "";

  public static final Integer DEFAULT_PUSHTYPE = 0;

  public static final String DEFAULT_BODY = "";

  /**
   * 房间号
   */
  public final Long roomID;

  /**
   * 描述
   */
  public final String desc;

  /**
   * 消息头像
   */
  public final String icon;

  public final Integer jump;

  /**
   * Nested message at tag 5, written through PushScreenNotice.ADAPTER as a length-prefixed field.
   * Unlike the other optional fields it gets no preset on decode, so it stays null when tag 5 is
   * absent.
   */
  public final PushScreenNotice screenNotice;

  public final Integer NoticeType;

  /**
   * 背景图
   */
  public final String bg;

  /**
   * 颜色
   */
  public final String color;

  public final Integer PushType;

  public final String body;

  public PushHAPushAll(Long roomID, String desc, String icon, Integer jump,
      PushScreenNotice screenNotice, Integer NoticeType, String bg, String color,
      Integer PushType, String body) {
    this(roomID, desc, icon, jump, screenNotice, NoticeType, bg, color, PushType, body, ByteString.EMPTY);
  }

  /**
   * Main constructor. unknownFields holds raw bytes of tags this class does not know, and encode
   * appends them after the known fields. Values are stored as given; only build() checks the
   * required fields.
   */
  public PushHAPushAll(Long roomID, String desc, String icon, Integer jump,
      PushScreenNotice screenNotice, Integer NoticeType, String bg, String color,
      Integer PushType, String body, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.roomID = roomID;
    this.desc = desc;
    this.icon = icon;
    this.jump = jump;
    this.screenNotice = screenNotice;
    this.NoticeType = NoticeType;
    this.bg = bg;
    this.color = color;
    this.PushType = PushType;
    this.body = body;
  }

  /**
   * Copies every field and the unknown bytes into a fresh Builder, so an edited copy still keeps
   * tags it could not decode.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.roomID = roomID;
    builder.desc = desc;
    builder.icon = icon;
    builder.jump = jump;
    builder.screenNotice = screenNotice;
    builder.NoticeType = NoticeType;
    builder.bg = bg;
    builder.color = color;
    builder.PushType = PushType;
    builder.body = body;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each part starts with ", ", and the final replace swaps those first two characters for the
    // class prefix, so roomID 7 and desc "a" print as PushHAPushAll{r=7, d=a, ...}.
    StringBuilder builder = new StringBuilder();
    builder.append(", r=").append(roomID);
    builder.append(", d=").append(desc);
    builder.append(", i=").append(icon);
    builder.append(", j=").append(jump);
    // Optional fields are printed only when non-null. The four parts above are always printed, as
    // "null" if unset.
    if (screenNotice != null) builder.append(", s=").append(screenNotice);
    if (NoticeType != null) builder.append(", N=").append(NoticeType);
    if (bg != null) builder.append(", b=").append(bg);
    if (color != null) builder.append(", c=").append(color);
    if (PushType != null) builder.append(", P=").append(PushType);
    if (body != null) builder.append(", b=").append(body);
    return builder.replace(0, 2, "PushHAPushAll{").append('}').toString();
  }

  /**
   * Mutable holder used by decode() and newBuilder(). Its public fields can be set directly or
   * through the setters, each of which returns this for chaining.
   */
  public static final class Builder extends Message.Builder<PushHAPushAll, Builder> {
    public Long roomID;

    public String desc;

    public String icon;

    public Integer jump;

    public PushScreenNotice screenNotice;

    public Integer NoticeType;

    public String bg;

    public String color;

    public Integer PushType;

    public String body;

    public Builder() {
    }

    /**
     * decode() passes true, so a decoded message has NoticeType 0, bg "", color "", PushType 0 and
     * body "" when those tags are absent. The no-argument form leaves every field null.
     */
    public Builder(boolean setDefaults) {
      if (setDefaults) {
        this.NoticeType=0;
        this.bg="";
        this.color="";
        this.PushType=0;
        this.body="";
      }

    }

    /**
     * 房间号
     */
    public Builder roomID(Long roomID) {
      this.roomID = roomID;
      return this;
    }

    /**
     * 描述
     */
    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    /**
     * 消息头像
     */
    public Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    public Builder jump(Integer jump) {
      this.jump = jump;
      return this;
    }

    public Builder screenNotice(PushScreenNotice screenNotice) {
      this.screenNotice = screenNotice;
      return this;
    }

    public Builder NoticeType(Integer NoticeType) {
      this.NoticeType = NoticeType;
      return this;
    }

    /**
     * 背景图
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

    public Builder PushType(Integer PushType) {
      this.PushType = PushType;
      return this;
    }

    public Builder body(String body) {
      this.body = body;
      return this;
    }

    @Override
    public PushHAPushAll build() {
      // Only these four fields are required. If any one is missing, build() throws, and this is
      // how decode() rejects input that lacks tag 1, 2, 3 or 4.
      if (roomID == null
          || desc == null
          || icon == null
          || jump == null) {
        throw Internal.missingRequiredFields(roomID, "r", desc, "d", icon, "i", jump, "j");
      }
      // buildUnknownFields() returns the bytes gathered through addUnknownField(s), so
      // unrecognised tags are carried into the built message.
      return new PushHAPushAll(roomID, desc, icon, jump, screenNotice, NoticeType, bg, color, PushType, body, super.buildUnknownFields());
    }
  }

  /**
   * Byte conversion for the message. LENGTH_DELIMITED means the message is written as a
   * length-prefixed field when nested, and encodedSize supplies that length.
   */
  private static final class ProtoAdapter_PushHAPushAll extends ProtoAdapter<PushHAPushAll> {
    ProtoAdapter_PushHAPushAll() {
      super(FieldEncoding.LENGTH_DELIMITED, PushHAPushAll.class);
    }

    @Override
    public int encodedSize(PushHAPushAll value) {
      // Must stay in step with encode(): each term matches one write there, with the same null
      // checks. For example, roomID 300 costs 3 bytes at tag 1 (one key byte and two varint
      // bytes), and an empty bg costs 2 bytes (a key byte and a zero length).
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.roomID)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.desc)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.icon)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.jump)
          + (value.screenNotice != null ? PushScreenNotice.ADAPTER.encodedSizeWithTag(5, value.screenNotice) : 0)
          + (value.NoticeType != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.NoticeType) : 0)
          + (value.bg != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.bg) : 0)
          + (value.color != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.color) : 0)
          + (value.PushType != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.PushType) : 0)
          + (value.body != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.body) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushHAPushAll value) throws IOException {
      // Tags 1 to 4 are written without a null check because build() requires them. jump uses
      // INT32, so a negative value takes ten varint bytes.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.roomID);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.desc);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.jump);
      // Optional tags are skipped when null. A message decoded without tag 6 still holds
      // NoticeType 0 from Builder(true), so it writes tag 6 with value 0 here, two bytes more than
      // the input had.
      if (value.screenNotice != null) {
        PushScreenNotice.ADAPTER.encodeWithTag(writer, 5, value.screenNotice);
      }
      if (value.NoticeType != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.NoticeType);
      }
      if (value.bg != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.bg);
      }
      if (value.color != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.color);
      }
      if (value.PushType != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 9, value.PushType);
      }
      if (value.body != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.body);
      }
      // Unknown fields always go last, wherever they appeared in the input, so the re-encoded
      // bytes can be in a different order from the decoded bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushHAPushAll decode(ProtoReader reader) throws IOException {
      // Defaults are preset before reading, so absent optional tags other than 5 end up non-null.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes. A repeated tag overwrites the
      // earlier value through its setter, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.roomID(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.desc(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.icon(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.jump(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.screenNotice(PushScreenNotice.ADAPTER.decode(reader)); break;
          case 6: builder.NoticeType(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.bg(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.color(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.PushType(ProtoAdapter.INT32.decode(reader)); break;
          case 10: builder.body(ProtoAdapter.STRING.decode(reader)); break;
          // Tags outside 1 to 10 are read raw according to their wire encoding and kept, so they
          // can be written back unchanged.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must be given the token from beginMessage before the builder is finished, so
      // the reader resumes at the right place in any enclosing message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PushHAPushAll redact(PushHAPushAll value) {
      // Works on a copy of the message: redacts the nested notice through its own adapter, drops
      // unknown fields, then rebuilds. The rebuild goes through build(), so it throws if value
      // lacks a required field.
      Builder builder = value.newBuilder();
      if (builder.screenNotice != null) builder.screenNotice = PushScreenNotice.ADAPTER.redact(builder.screenNotice);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
