/*
 * Holds three signed 32-bit values, itemID, min and max, and converts them to and from protocol
 * buffer bytes with the Wire runtime. The Builder requires all three, and the private adapter
 * writes them as INT32 under tags 1, 2 and 3, then appends any unknown bytes kept from decoding.
 * The values are stored as given, because build checks only that each is present, not how min
 * relates to max.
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

public final class FilterRang2 extends Message<FilterRang2, FilterRang2.Builder> {
  public static final ProtoAdapter<FilterRang2> ADAPTER = new ProtoAdapter_FilterRang2();

  private static final long serialVersionUID = 0L;

  /**
   * The Builder does not apply these zeros, so decoded input that leaves out a tag makes build
   * throw instead of using 0.
   */
  public static final Integer DEFAULT_ITEMID = 0;

  public static final Integer DEFAULT_MIN = 0;

  public static final Integer DEFAULT_MAX = 0;

  public final Integer itemID;

  public final Integer min;

  public final Integer max;

  public FilterRang2(Integer itemID, Integer min, Integer max) {
    this(itemID, min, max, ByteString.EMPTY);
  }

  public FilterRang2(Integer itemID, Integer min, Integer max, ByteString unknownFields) {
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
    // For itemID 3, min 1 and max 5 the result is "FilterRang2{i=3, m=1, m=5}", with both min and
    // max labeled m.
    builder.append(", i=").append(itemID);
    builder.append(", m=").append(min);
    builder.append(", m=").append(max);
    return builder.replace(0, 2, "FilterRang2{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FilterRang2, Builder> {
    public Integer itemID;

    public Integer min;

    public Integer max;

    /**
     * There are no optional fields to preset, so {@code withDefaults} has no effect.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder itemID(Integer itemID) {
      this.itemID = itemID;
      return this;
    }

    public Builder min(Integer min) {
      this.min = min;
      return this;
    }

    public Builder max(Integer max) {
      this.max = max;
      return this;
    }

    @Override
    public FilterRang2 build() {
      if (itemID == null
          || min == null
          || max == null) {
        // If any field is null, build throws the exception returned by
        // Internal.missingRequiredFields, which lists the missing fields by these labels.
        throw Internal.missingRequiredFields(itemID, "i",
            min, "m",
            max, "m");
      }
      return new FilterRang2(itemID, min, max, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FilterRang2 extends ProtoAdapter<FilterRang2> {
    ProtoAdapter_FilterRang2() {
      super(FieldEncoding.LENGTH_DELIMITED, FilterRang2.class);
    }

    @Override
    public int encodedSize(FilterRang2 value) {
      // The sum must equal the bytes that encode writes, because it becomes the length prefix when
      // nested. INT32 sign-extends negatives, so min = -1 costs a 1-byte tag plus 10 varint bytes,
      // while min = 5 costs 2 bytes in total.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.itemID)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.min)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.max)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FilterRang2 value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.itemID);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.min);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.max);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FilterRang2 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag yields -1 at the end of this message's bytes. A repeated tag overwrites the
      // earlier value, and unrecognized tags are saved with their wire type.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.itemID(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 2: {
            builder.min(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 3: {
            builder.max(ProtoAdapter.INT32.decode(reader));
            break;
          }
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
    public FilterRang2 redact(FilterRang2 value) {
      // All three values are kept and only the unknown fields are dropped, so the result
      // re-encodes to tags 1 to 3 alone.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
