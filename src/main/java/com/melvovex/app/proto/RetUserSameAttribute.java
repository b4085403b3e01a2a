/*
 * Holds a protobuf message with two repeated fields (RoomChannelInfo entries under tag 1 and
 * strings under tag 2) and two optional int32 fields (tags 3 and 4), and converts it to and from
 * the wire format through the nested adapter. The message is immutable. Changes go through
 * newBuilder, which hands the current values to a builder, and build, which creates a new message.
 * Decoding fills a builder tag by tag and keeps unrecognised tags as unknown fields. encode writes
 * those back after the known fields, so they survive a decode and encode round trip.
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

public final class RetUserSameAttribute extends Message<RetUserSameAttribute, RetUserSameAttribute.Builder> {
  public static final ProtoAdapter<RetUserSameAttribute> ADAPTER = new ProtoAdapter_RetUserSameAttribute();
  public static final Integer DEFAULT_RELATION = 0;
  /**
   * IsShow's default is the same Integer zero as Relation's, and decode puts both into every
   * builder it starts.
   */
  public static final Integer DEFAULT_ISSHOW = DEFAULT_RELATION;
  private static final long serialVersionUID = 0L;
  public final List<RoomChannelInfo> SameChannel;
  public final List<String> SameCity;
  public final Integer Relation;
  public final Integer IsShow;

  public RetUserSameAttribute(List<RoomChannelInfo> SameChannel, List<String> SameCity, Integer Relation, Integer IsShow) {
    this(SameChannel, SameCity, Relation, IsShow, ByteString.EMPTY);
  }

  public RetUserSameAttribute(List<RoomChannelInfo> SameChannel, List<String> SameCity, Integer Relation, Integer IsShow, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SameChannel = Internal.immutableCopyOf("SameChannel", SameChannel);
    this.SameCity = Internal.immutableCopyOf("SameCity", SameCity);
    this.Relation = Relation;
    this.IsShow = IsShow;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SameChannel = Internal.copyOf("SameChannel", SameChannel);
    builder.SameCity = Internal.copyOf("SameCity", SameCity);
    builder.Relation = Relation;
    builder.IsShow = IsShow;
    // Unknown fields are carried over so that a message rebuilt from this builder re-encodes them
    // unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part that is present is prefixed with ", ", and the final replace swaps the first two
    // characters for the class name and brace. For example, with only Relation = 1 the text is ",
    // R=1", which becomes "RetUserSameAttribute{R=1}". Empty lists and null integers are left out.
    if (!SameChannel.isEmpty()) builder.append(", S=").append(SameChannel);
    if (!SameCity.isEmpty()) builder.append(", S=").append(SameCity);
    if (Relation != null) builder.append(", R=").append(Relation);
    if (IsShow != null) builder.append(", I=").append(IsShow);
    return builder.replace(0, 2, "RetUserSameAttribute{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetUserSameAttribute, Builder> {
    public List<RoomChannelInfo> SameChannel;

    public List<String> SameCity;

    public Integer Relation;

    public Integer IsShow;

    public Builder() {
      SameChannel = Internal.newMutableList();
      SameCity = Internal.newMutableList();
    }

    /**
     * With setDefaults true, Relation and IsShow start at zero, so a decoded message reports 0
     * rather than null for a field missing from the input.
     */
    public Builder(boolean setDefaults) {
      this();
      if (setDefaults) {
        Relation = DEFAULT_RELATION;
        IsShow = DEFAULT_ISSHOW;
      }
    }

    /**
     * Elements are checked for null before the list is stored as given.
     */
    public Builder SameChannel(List<RoomChannelInfo> SameChannel) {
      Internal.checkElementsNotNull(SameChannel);
      this.SameChannel = SameChannel;
      return this;
    }

    public Builder SameCity(List<String> SameCity) {
      Internal.checkElementsNotNull(SameCity);
      this.SameCity = SameCity;
      return this;
    }

    public Builder Relation(Integer Relation) {
      this.Relation = Relation;
      return this;
    }

    public Builder IsShow(Integer IsShow) {
      this.IsShow = IsShow;
      return this;
    }

    @Override
    public RetUserSameAttribute build() {
      // Passes the unknown fields gathered through addUnknownField(s) into the new message.
      return new RetUserSameAttribute(SameChannel, SameCity, Relation, IsShow, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetUserSameAttribute extends ProtoAdapter<RetUserSameAttribute> {
    ProtoAdapter_RetUserSameAttribute() {
      super(FieldEncoding.LENGTH_DELIMITED, RetUserSameAttribute.class);
    }

    @Override
    public int encodedSize(RetUserSameAttribute value) {
      // Must equal the number of bytes encode writes, so it uses the same tags and the same null
      // checks. Example: Relation = 5 costs one tag byte plus one varint byte, so 2 bytes. A
      // negative Relation is sign-extended to a 10-byte varint, so 11 bytes. Empty lists cost
      // nothing.
      return RoomChannelInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.SameChannel)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.SameCity)
          + (value.Relation != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.Relation) : 0)
          + (value.IsShow != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.IsShow) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetUserSameAttribute value) throws IOException {
      // Null integers are not written, so decoding this output gives them 0 through the builder
      // defaults.
      RoomChannelInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.SameChannel);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.SameCity);
      if (value.Relation != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Relation);
      if (value.IsShow != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.IsShow);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetUserSameAttribute decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage, and endMessage must
      // receive the same token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // Each occurrence of tag 1 or 2 appends one element, so the lists keep wire order. A
            // repeated tag 3 or 4 overwrites the earlier value, so the last one wins.
            builder.SameChannel.add(RoomChannelInfo.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            builder.SameCity.add(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            builder.Relation(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 4: {
            builder.IsShow(ProtoAdapter.INT32.decode(reader));
            break;
          }
          default: {
            // Any other tag is read raw according to its wire encoding and stored, so fields this
            // class does not declare are kept rather than dropped.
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
    public RetUserSameAttribute redact(RetUserSameAttribute value) {
      // Each channel entry passes through its own adapter's redact and the unknown fields are
      // dropped, while the strings and both integers stay as they are.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.SameChannel, RoomChannelInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
