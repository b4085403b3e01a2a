/*
 * An immutable protobuf message carrying two required int32 values, Min at tag 1 and Max at tag 2,
 * with a builder and a Wire adapter. decode feeds the tags into Builder, and build() throws if
 * either one was absent, so a payload has to carry both tags even when a bound is zero. Nothing
 * here compares the two values; Min greater than Max builds normally. Unknown tags are kept and
 * written back after the two known fields.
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

public final class Range extends Message<Range, Range.Builder> {
  public static final ProtoAdapter<Range> ADAPTER = new ProtoAdapter_Range();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_MIN = 0;

  public static final Integer DEFAULT_MAX = 0;

  public final Integer Min;

  public final Integer Max;

  public Range(Integer Min, Integer Max) {
    this(Min, Max, ByteString.EMPTY);
  }

  public Range(Integer Min, Integer Max, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Min = Min;
    this.Max = Max;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Min = Min;
    builder.Max = Max;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Trace for Min 1, Max 5: ", M=1, M=5" becomes Range{M=1, M=5} once the leading ", " is
    // replaced.
    StringBuilder builder = new StringBuilder();
    builder.append(", M=").append(Min);
    builder.append(", M=").append(Max);
    return builder.replace(0, 2, "Range{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Range, Builder> {
    public Integer Min;

    public Integer Max;

    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder Min(Integer Min) {
      this.Min = Min;
      return this;
    }

    public Builder Max(Integer Max) {
      this.Max = Max;
      return this;
    }

    @Override
    public Range build() {
      // Null is the only rejected value; any int, negatives included, passes.
      if (Min == null
          || Max == null) {
        throw Internal.missingRequiredFields(Min, "M",
            Max, "M");
      }
      return new Range(Min, Max, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Range extends ProtoAdapter<Range> {
    ProtoAdapter_Range() {
      super(FieldEncoding.LENGTH_DELIMITED, Range.class);
    }

    @Override
    public int encodedSize(Range value) {
      // An INT32 varint takes 1 to 5 bytes when non-negative but 10 when negative, because
      // protobuf sign-extends it to 64 bits; e.g. Min = -1 costs 1 tag byte + 10 = 11 bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Min)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Max)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Range value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Min);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Max);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Range decode(ProtoReader reader) throws IOException {
      // Builder(true) sets nothing for this type, so both fields stay null until their tags are
      // read.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Min(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.Max(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Range redact(Range value) {
      // Both fields are plain ints, so redaction only removes unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
