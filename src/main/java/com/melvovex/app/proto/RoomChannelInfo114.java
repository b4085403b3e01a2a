/*
 * Holds one protobuf message with eight fields that build() requires (tags 1 to 8), a repeated
 * list of IDValue messages (tag 9) and an optional homeIcon (tag 10), plus a Builder and a private
 * adapter. Decoding fills a Builder tag by tag, adds each tag-9 entry to its list, and calls
 * build(), which rejects input lacking any required field. Encoding writes the fields in tag
 * order, writes each list element under tag 9 using IDValue's own adapter, and then appends the
 * unrecognised fields kept from decoding. redact() runs each IDValue through IDValue's redaction
 * and drops unknown fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * The constructors store the scalar fields without null checks. Only build() enforces the eight
 * required ones.
 */
public final class RoomChannelInfo114 extends Message<RoomChannelInfo114, RoomChannelInfo114.Builder> {
  public static final ProtoAdapter<RoomChannelInfo114> ADAPTER = new ProtoAdapter_RoomChannelInfo114();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ID = 0;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_BIG = "";

  public static final String DEFAULT_SMALL = "";

  public static final String DEFAULT_ICON = "";

  public static final String DEFAULT_PLUS = "";

  public static final String DEFAULT_DES = "";

  public static final Integer DEFAULT_GROUPINDEX = 0;

  public static final String DEFAULT_HOMEICON = "";

  public final Integer id;

  public final String name;

  public final String big;

  public final String small;

  public final String icon;

  public final String plus;

  public final String des;

  public final Integer groupIndex;

  /**
   * Repeated tag 9. The constructor stores it through Wire's immutableCopyOf, and toString omits
   * it when it is empty.
   */
  public final List<IDValue> idvalues;

  public final String homeIcon;

  public RoomChannelInfo114(Integer id, String name, String big, String small, String icon,
      String plus, String des, Integer groupIndex, List<IDValue> idvalues, String homeIcon) {
    this(id, name, big, small, icon, plus, des, groupIndex, idvalues, homeIcon, ByteString.EMPTY);
  }

  public RoomChannelInfo114(Integer id, String name, String big, String small, String icon,
      String plus, String des, Integer groupIndex, List<IDValue> idvalues, String homeIcon,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.big = big;
    this.small = small;
    this.icon = icon;
    this.plus = plus;
    this.des = des;
    this.groupIndex = groupIndex;
    // Passes the list through Wire's immutable copy so the message's list can't be changed through
    // this field, even if the caller's list changes later.
    this.idvalues = Internal.immutableCopyOf("idvalues", idvalues);
    this.homeIcon = homeIcon;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.big = big;
    builder.small = small;
    builder.icon = icon;
    builder.plus = plus;
    builder.des = des;
    builder.groupIndex = groupIndex;
    // Gives the Builder its own mutable copy, so adding to or redacting builder.idvalues leaves
    // this message's list untouched.
    builder.idvalues = Internal.copyOf("idvalues", idvalues);
    builder.homeIcon = homeIcon;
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
    builder.append(", p=").append(plus);
    builder.append(", d=").append(des);
    // groupIndex is required in this message, so unlike the other class it is printed without a
    // null guard.
    builder.append(", g=").append(groupIndex);
    if (!idvalues.isEmpty()) builder.append(", i=").append(idvalues);
    if (homeIcon != null) builder.append(", h=").append(homeIcon);
    // The leading ", " of the first entry is replaced by the class name. For example, id 5 gives
    // "RoomChannelInfo114{i=5, ...}".
    return builder.replace(0, 2, "RoomChannelInfo114{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RoomChannelInfo114, Builder> {
    public Integer id;

    public String name;

    public String big;

    public String small;

    public String icon;

    public String plus;

    public String des;

    public Integer groupIndex;

    public List<IDValue> idvalues;

    public String homeIcon;

    /**
     * Starts with an empty mutable list so that decode can add to it directly. All scalar fields
     * are null.
     */
    public Builder() {
      this.idvalues = Internal.newMutableList();
    }

    /**
     * Only homeIcon gets a default, "". The required fields, including groupIndex, stay null until
     * the input supplies them.
     */
    public Builder(boolean setDefaults) {
      this.idvalues = Internal.newMutableList();
      if (setDefaults) {
        this.homeIcon = RoomChannelInfo114.DEFAULT_HOMEICON;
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

    public Builder plus(String plus) {
      this.plus = plus;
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

    /**
     * Rejects null elements but keeps the caller's list itself, not a copy, so later changes to
     * that list are seen by build().
     */
    public Builder idvalues(List<IDValue> idvalues) {
      Internal.checkElementsNotNull(idvalues);
      this.idvalues = idvalues;
      return this;
    }

    public Builder homeIcon(String homeIcon) {
      this.homeIcon = homeIcon;
      return this;
    }

    @Override
    public RoomChannelInfo114 build() {
      // groupIndex and plus are required here in addition to the fields that RoomChannelInfo
      // requires.
      if (id == null
          || name == null
          || big == null
          || small == null
          || icon == null
          || plus == null
          || des == null
          || groupIndex == null) {
        throw Internal.missingRequiredFields(id, "i",
            name, "n",
            big, "b",
            small, "s",
            icon, "i",
            plus, "p",
            des, "d",
            groupIndex, "g");
      }
      return new RoomChannelInfo114(id, name, big, small, icon, plus, des, groupIndex, idvalues, homeIcon, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RoomChannelInfo114 extends ProtoAdapter<RoomChannelInfo114> {
    ProtoAdapter_RoomChannelInfo114() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomChannelInfo114.class);
    }

    @Override
    public int encodedSize(RoomChannelInfo114 value) {
      // Must match encode byte for byte. For the list, the repeated adapter adds, for each
      // element, a tag, a length prefix and that element's encoded size, and an empty list adds 0.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.big)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.small)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.icon)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.plus)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.des)
          + ProtoAdapter.INT32.encodedSizeWithTag(8, value.groupIndex)
          + IDValue.ADAPTER.asRepeated().encodedSizeWithTag(9, value.idvalues)
          + (value.homeIcon != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.homeIcon) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomChannelInfo114 value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.big);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.small);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.icon);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.plus);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.des);
      ProtoAdapter.INT32.encodeWithTag(writer, 8, value.groupIndex);
      // Writes each element as its own tag-9 length-delimited entry, in list order. An empty list
      // writes nothing.
      IDValue.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.idvalues);
      if (value.homeIcon != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.homeIcon);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomChannelInfo114 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.big(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.small(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.icon(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.plus(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.des(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.groupIndex(ProtoAdapter.INT32.decode(reader)); break;
          // Each tag-9 occurrence appends one element, so entries build up in wire order. Scalar
          // tags instead keep only their last value.
          case 9: builder.idvalues.add(IDValue.ADAPTER.decode(reader)); break;
          case 10: builder.homeIcon(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read as raw data of their wire type and kept so that encode
            // can write them again.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Confirms that reading ended exactly at this message's boundary before build() checks the
      // required fields.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RoomChannelInfo114 redact(RoomChannelInfo114 value) {
      Builder builder = value.newBuilder();
      // Replaces every list element, in place in the builder's copy, with IDValue's redacted form.
      // The message's own immutable list is unaffected.
      Internal.redactElements(builder.idvalues, IDValue.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
