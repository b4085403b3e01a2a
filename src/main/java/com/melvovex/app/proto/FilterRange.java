/*
 * Holds an immutable protobuf message made of an int32 itemID and two float bounds, min and max,
 * and all three are required. The nested adapter converts it to and from wire bytes under tags 1,
 * 2 and 3. The Builder gathers values during decoding or editing, and build rejects any of the
 * three left null. Other tags are kept as unknown fields and written back after the known ones.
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

public final class FilterRange extends Message<FilterRange, FilterRange.Builder> {
  public static final ProtoAdapter<FilterRange> ADAPTER = new ProtoAdapter_FilterRange();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ITEMID = 0;

  public static final Float DEFAULT_MIN = 0f;

  public static final Float DEFAULT_MAX = DEFAULT_MIN;

  public final Integer itemID;

  public final Float min;

  public final Float max;

  public FilterRange(Integer itemID, Float min, Float max) {
    this(itemID, min, max, ByteString.EMPTY);
  }

  public FilterRange(Integer itemID, Float min, Float max, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.itemID = itemID;
    this.min = min;
    this.max = max;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.itemID = itemID;
    builder.min = min;
    builder.max = max;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", i=").append(itemID);
    builder.append(", m=").append(min);
    builder.append(", m=").append(max);
    // Each append begins with ", " and replace turns the first two characters into the prefix. So
    // itemID 5, min 1.0 and max 2.0 give FilterRange{i=5, m=1.0, m=2.0}, with min printed before
    // max under the same label.
    return builder.replace(0, 2, "FilterRange{").append('}').toString();
  }

  private static final class ProtoAdapter_FilterRange extends ProtoAdapter<FilterRange> {
    ProtoAdapter_FilterRange() {
      super(FieldEncoding.LENGTH_DELIMITED, FilterRange.class);
    }

    @Override
    public int encodedSize(FilterRange value) {
      // Each float costs one key byte plus four fixed bytes, and itemID 5 costs one key byte plus
      // one varint byte, so the total is 2 + 5 + 5 = 12 plus the unknown bytes. A negative itemID
      // takes ten varint bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.itemID)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.min)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.max)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FilterRange value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.itemID);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.min);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.max);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FilterRange decode(ProtoReader reader) throws IOException {
      // The flag sets nothing here, so input lacking tag 1, 2 or 3 reaches build with a null field
      // and decoding throws.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.itemID(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.min(ProtoAdapter.FLOAT.decode(reader)); break;
          case 3: builder.max(ProtoAdapter.FLOAT.decode(reader)); break;
          // Unrecognised tags are read with the raw adapter for their wire type and kept, so they
          // are written out again on re-encoding.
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
    public FilterRange redact(FilterRange value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<FilterRange, Builder> {
    public Integer itemID;

    public Float min;

    public Float max;

    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder itemID(Integer itemID) {
      this.itemID = itemID;
      return this;
    }

    public Builder min(Float min) {
      this.min = min;
      return this;
    }

    public Builder max(Float max) {
      this.max = max;
      return this;
    }

    @Override
    public FilterRange build() {
      if (itemID == null
          || min == null
          || max == null) {
        throw Internal.missingRequiredFields(itemID, "i",
            min, "m",
            max, "m");
      }
      return new FilterRange(itemID, min, max, super.buildUnknownFields());
    }
  }
}
