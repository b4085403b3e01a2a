/*
 * Holds one protobuf message with six fields that build() requires (tags 1 to 6) and five optional
 * fields (tags 7 to 11), together with a mutable Builder and a private adapter that converts it to
 * and from the wire format. Decoding reads tags into a Builder and then calls build(), which
 * rejects input lacking any required field; the resulting instance is immutable. Encoding writes
 * the fields in tag order, writes optional fields only when non-null, and appends any unrecognised
 * fields it kept from an earlier decode, so they pass through unchanged. newBuilder() copies an
 * instance for modification, and redact() reuses that path to drop unknown fields.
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
 * The public constructors do no null checks, so only instances made through Builder.build() are
 * guaranteed to have all six required fields set.
 */
public final class RoomChannelInfo extends Message<RoomChannelInfo, RoomChannelInfo.Builder> {
  /**
   * The single shared adapter. Every constructor passes it to Message, so it is the codec that
   * instances of this class use.
   */
  public static final ProtoAdapter<RoomChannelInfo> ADAPTER = new ProtoAdapter_RoomChannelInfo();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ID = 0;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_BIG = "";

  public static final String DEFAULT_SMALL = "";

  public static final String DEFAULT_ICON = "";

  public static final String DEFAULT_DES = "";

  public static final Integer DEFAULT_GROUPINDEX = 0;

  public static final String DEFAULT_COLOR = "";

  public static final Integer DEFAULT_FULLUSERTOTAL = 0;

  public static final String DEFAULT_LOGO = "";

  public static final String DEFAULT_TAGPIC = "";

  /**
   * Wire tag 1, int32. It is required by build(), and a repeated tag in the input keeps only the
   * last value.
   */
  public final Integer id;

  public final String name;

  public final String big;

  public final String small;

  public final String icon;

  public final String des;

  public final Integer groupIndex;

  /**
   * Wire tag 8. The capitalised name is used as it stands by the builder setter and the
   * constructors. null means absent, and encode then skips the tag.
   */
  public final String Color;

  public final Integer FullUserTotal;

  public final String Logo;

  public final String TagPic;

  /**
   * Uses empty unknown fields, so a message built this way re-encodes only the eleven known tags.
   */
  public RoomChannelInfo(Integer id, String name, String big, String small, String icon, String des,
      Integer groupIndex, String Color, Integer FullUserTotal, String Logo, String TagPic) {
    this(id, name, big, small, icon, des, groupIndex, Color, FullUserTotal, Logo, TagPic, ByteString.EMPTY);
  }

  public RoomChannelInfo(Integer id, String name, String big, String small, String icon, String des,
      Integer groupIndex, String Color, Integer FullUserTotal, String Logo, String TagPic,
      ByteString unknownFields) {
    // Message keeps the adapter and the unknown-field bytes. unknownFields() later returns these
    // bytes to encode, encodedSize and newBuilder.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.big = big;
    this.small = small;
    this.icon = icon;
    this.des = des;
    this.groupIndex = groupIndex;
    this.Color = Color;
    this.FullUserTotal = FullUserTotal;
    this.Logo = Logo;
    this.TagPic = TagPic;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.big = big;
    builder.small = small;
    builder.icon = icon;
    builder.des = des;
    builder.groupIndex = groupIndex;
    builder.Color = Color;
    builder.FullUserTotal = FullUserTotal;
    builder.Logo = Logo;
    builder.TagPic = TagPic;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", i=").append(id);
    builder.append(", n=").append(name);
    builder.append(", b=").append(big);
    builder.append(", s=").append(small);
    builder.append(", i=").append(icon);
    builder.append(", d=").append(des);
    if (groupIndex != null) builder.append(", g=").append(groupIndex);
    if (Color != null) builder.append(", C=").append(Color);
    if (FullUserTotal != null) builder.append(", F=").append(FullUserTotal);
    if (Logo != null) builder.append(", L=").append(Logo);
    if (TagPic != null) builder.append(", T=").append(TagPic);
    // Every entry starts with ", ", and the replace swaps the first two characters for the class
    // name. For example, id 3 and name "a" give "RoomChannelInfo{i=3, n=a, ...}".
    return builder.replace(0, 2, "RoomChannelInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RoomChannelInfo, Builder> {
    public Integer id;

    public String name;

    public String big;

    public String small;

    public String icon;

    public String des;

    public Integer groupIndex;

    public String Color;

    public Integer FullUserTotal;

    public String Logo;

    public String TagPic;

    /**
     * Leaves every field null, so build() throws until all six required fields are set.
     */
    public Builder() {
    }

    /**
     * With true, tags 7 to 11 are pre-filled with 0 or "". A decoded message therefore carries
     * these values even when the input omitted them, and it writes them back when re-encoded. The
     * required fields stay null.
     */
    public Builder(boolean setDefaults) {
      if (setDefaults) {
        this.groupIndex = RoomChannelInfo.DEFAULT_GROUPINDEX;
        this.Color = RoomChannelInfo.DEFAULT_COLOR;
        this.FullUserTotal = RoomChannelInfo.DEFAULT_FULLUSERTOTAL;
        this.Logo = RoomChannelInfo.DEFAULT_LOGO;
        this.TagPic = RoomChannelInfo.DEFAULT_TAGPIC;
      }
    }

    public Builder id(Integer id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder big(String big) {
      this.big = big;
      return this;
    }

    public Builder small(String small) {
      this.small = small;
      return this;
    }

    public Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    public Builder des(String des) {
      this.des = des;
      return this;
    }

    public Builder groupIndex(Integer groupIndex) {
      this.groupIndex = groupIndex;
      return this;
    }

    public Builder Color(String Color) {
      this.Color = Color;
      return this;
    }

    public Builder FullUserTotal(Integer FullUserTotal) {
      this.FullUserTotal = FullUserTotal;
      return this;
    }

    public Builder Logo(String Logo) {
      this.Logo = Logo;
      return this;
    }

    public Builder TagPic(String TagPic) {
      this.TagPic = TagPic;
      return this;
    }

    @Override
    public RoomChannelInfo build() {
      // The required fields are the ones that encode writes without a null guard.
      if (id == null
          || name == null
          || big == null
          || small == null
          || icon == null
          || des == null) {
        // Builds the exception from each null field's paired label. "i" labels both id and icon,
        // so the message alone can't tell which of the two is missing.
        throw Internal.missingRequiredFields(id, "i",
            name, "n",
            big, "b",
            small, "s",
            icon, "i",
            des, "d");
      }
      // buildUnknownFields() gathers the bytes that decode stored through addUnknownField, so they
      // are re-emitted by encode.
      return new RoomChannelInfo(id, name, big, small, icon, des, groupIndex, Color, FullUserTotal, Logo, TagPic, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RoomChannelInfo extends ProtoAdapter<RoomChannelInfo> {
    ProtoAdapter_RoomChannelInfo() {
      // LENGTH_DELIMITED because a nested message is written as a length prefix followed by its
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, RoomChannelInfo.class);
    }

    @Override
    public int encodedSize(RoomChannelInfo value) {
      // Must equal exactly the byte count that encode writes, because the result is used as the
      // length prefix when this message is nested. Optional terms use the same null guards as
      // encode. For example, id 1 costs one tag byte plus one varint byte, which is 2 bytes. A
      // negative int32 takes a 10-byte varint.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.big)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.small)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.icon)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.des)
          + (value.groupIndex != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.groupIndex) : 0)
          + (value.Color != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.Color) : 0)
          + (value.FullUserTotal != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.FullUserTotal) : 0)
          + (value.Logo != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.Logo) : 0)
          + (value.TagPic != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.TagPic) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomChannelInfo value) throws IOException {
      // Tags are written in ascending order 1 to 11, then the unknown-field bytes are written
      // last.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.big);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.small);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.icon);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.des);
      if (value.groupIndex != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.groupIndex);
      }
      if (value.Color != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.Color);
      }
      if (value.FullUserTotal != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 9, value.FullUserTotal);
      }
      if (value.Logo != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.Logo);
      }
      if (value.TagPic != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.TagPic);
      }
      // Re-emits fields this class doesn't know, so a decode followed by an encode keeps them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomChannelInfo decode(ProtoReader reader) throws IOException {
      // Builder(true) is used so that optional fields missing from the input end up with their
      // defaults rather than null.
      Builder builder = new Builder(true);
      // The token marks where this message ends. endMessage checks that reading stopped exactly at
      // that boundary.
      long token = reader.beginMessage();
      // nextTag() returns -1 when the bytes of this message are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.big(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.small(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.icon(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.des(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.groupIndex(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.Color(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.FullUserTotal(ProtoAdapter.INT32.decode(reader)); break;
          case 10: builder.Logo(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.TagPic(ProtoAdapter.STRING.decode(reader)); break;
          // An unrecognised tag is read as raw data of its wire type and kept, not dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() throws if any of tags 1 to 6 never appeared in the input.
      return builder.build();
    }

    @Override
    public RoomChannelInfo redact(RoomChannelInfo value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
