/*
 * Holds one withdrawal record as an immutable protobuf message with the Wire library: a time, a
 * money amount, a status and an optional coin type. Callers fill the nested Builder, and its
 * build() rejects a null in any of the three required fields. newBuilder() turns a message back
 * into a builder. The private adapter sizes and writes the fields in tag order 1 to 4, followed by
 * any preserved unknown fields. When decoding, it feeds each tag into a Builder and ends with
 * build(), so decoding applies the same required-field check.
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

public final class WithDrawInfo2 extends Message<WithDrawInfo2, WithDrawInfo2.Builder> {
  public static final ProtoAdapter<WithDrawInfo2> ADAPTER = new ProtoAdapter_WithDrawInfo2();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TIME = 0;

  public static final Double DEFAULT_MONEY = 0D;

  public static final Integer DEFAULT_STATUS = 0;

  /**
   * Read only by Builder(true), which the decoder uses, so a decoded message that lacked tag 4
   * carries CoinType 0 rather than null.
   */
  public static final Integer DEFAULT_COINTYPE = 0;

  public final Integer Time;

  public final Double Money;

  public final Integer Status;

  public final Integer CoinType;

  public WithDrawInfo2(Integer Time, Double Money, Integer Status, Integer CoinType) {
    this(Time, Money, Status, CoinType, ByteString.EMPTY);
  }

  /**
   * Neither constructor checks the required fields, so a message created directly can hold nulls
   * that build() would have rejected.
   */
  public WithDrawInfo2(Integer Time, Double Money, Integer Status, Integer CoinType,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Time = Time;
    this.Money = Money;
    this.Status = Status;
    this.CoinType = CoinType;
  }

  @Override
  public Builder newBuilder() {
    // The no-argument Builder leaves CoinType null when this message has none, so the copy keeps
    // null instead of taking the default. Unknown fields are copied too, so re-encoding the copy
    // still writes them.
    Builder builder = new Builder();
    builder.Time = Time;
    builder.Money = Money;
    builder.Status = Status;
    builder.CoinType = CoinType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", T=").append(Time);
    builder.append(", M=").append(Money);
    builder.append(", S=").append(Status);
    if (CoinType != null) {
      builder.append(", C=").append(CoinType);
    }
    // Every part starts with ", ", and replacing the first two characters turns the leading one
    // into the class prefix. Example: Time 5, Money 1.5, Status 2, CoinType null gives
    // "WithDrawInfo2{T=5, M=1.5, S=2}".
    return builder.replace(0, 2, "WithDrawInfo2{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<WithDrawInfo2, Builder> {
    public Integer Time;

    public Double Money;

    public Integer Status;

    public Integer CoinType;

    public Builder() {
      this(false);
    }

    /**
     * With useDefaults true only the optional CoinType is seeded, and the required fields stay
     * null until set.
     */
    public Builder(boolean useDefaults) {
      if (useDefaults) {
        this.CoinType = DEFAULT_COINTYPE;
      }
    }

    /**
     * Required.
     */
    public Builder Time(Integer Time) {
      this.Time = Time;
      return this;
    }

    /**
     * Required.
     */
    public Builder Money(Double Money) {
      this.Money = Money;
      return this;
    }

    /**
     * Required.
     */
    public Builder Status(Integer Status) {
      this.Status = Status;
      return this;
    }

    public Builder CoinType(Integer CoinType) {
      this.CoinType = CoinType;
      return this;
    }

    @Override
    public WithDrawInfo2 build() {
      // A null in any of the three required fields throws, and the exception names each missing
      // field by its short label. CoinType may stay null.
      if (Time == null
          || Money == null
          || Status == null) {
        throw Internal.missingRequiredFields(Time, "T",
            Money, "M",
            Status, "S");
      }
      return new WithDrawInfo2(Time, Money, Status, CoinType, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_WithDrawInfo2 extends ProtoAdapter<WithDrawInfo2> {
    ProtoAdapter_WithDrawInfo2() {
      super(FieldEncoding.LENGTH_DELIMITED, WithDrawInfo2.class);
    }

    @Override
    public int encodedSize(WithDrawInfo2 value) {
      // This must equal the bytes encode writes, including the same null test on CoinType, because
      // Wire uses this size as the length prefix when the message is nested. Example: Time 5,
      // Money 1.5, Status 2, no CoinType and no unknown fields gives 2 + 9 + 2 = 13 bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Time)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.Money)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Status)
          + (value.CoinType != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.CoinType) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WithDrawInfo2 value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Time);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.Money);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Status);
      if (value.CoinType != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.CoinType);
      }
      // Unknown fields kept from decoding are appended after the known ones, unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WithDrawInfo2 decode(ProtoReader reader) throws IOException {
      // Builder(true) sets CoinType to 0 when tag 4 never appears. Re-encoding such a message
      // therefore writes tag 4 with value 0, which is two bytes more than the input held.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag appears twice, the later value
      // wins because each setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Time(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.Money(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 3: builder.Status(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.CoinType(ProtoAdapter.INT32.decode(reader)); break;
          // An unrecognised tag is read by its wire encoding and stored on the builder, so it
          // survives a decode and encode round trip.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if Time, Money or Status was absent from the input.
      return builder.build();
    }

    @Override
    public WithDrawInfo2 redact(WithDrawInfo2 value) {
      // No field is marked for redaction, so redact keeps all four fields and only drops unknown
      // fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
