/*
 * Holds one withdrawal entry as an immutable protobuf message with the Wire library. It has the
 * same seven fields and tags as WithDrawNode, except that the money amount is a double. The nested
 * Builder collects values, and build() throws when any of the six required fields is null.
 * newBuilder() returns a message to a builder for edits. The private adapter computes the size,
 * writes tags 1 to 7 in order with unknown fields appended, and decodes tag by tag into a Builder
 * that ends in build(). Decoded messages therefore always carry every required field.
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

public final class WithDrawNode2 extends Message<WithDrawNode2, WithDrawNode2.Builder> {
  public static final ProtoAdapter<WithDrawNode2> ADAPTER = new ProtoAdapter_WithDrawNode2();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ORDERID = "";

  public static final Integer DEFAULT_TIME = 0;

  public static final Double DEFAULT_MONEY = 0D;

  public static final Integer DEFAULT_COINTYPE = 0;

  public static final String DEFAULT_TITLE = "";

  public static final Integer DEFAULT_STATUS = 0;

  /**
   * Read only by Builder(true), so a decoded message that lacked tag 7 has an empty Desc instead
   * of null.
   */
  public static final String DEFAULT_DESC = "";

  public final String OrderId;

  public final Integer Time;

  /**
   * Double, so it is written as a fixed eight-byte value under tag 3. Bytes produced by
   * WithDrawNode, whose tag 3 is a four-byte float, do not decode to the same amount here.
   */
  public final Double Money;

  public final Integer CoinType;

  public final String Title;

  public final Integer Status;

  public final String Desc;

  public WithDrawNode2(String OrderId, Integer Time, Double Money, Integer CoinType, String Title,
      Integer Status, String Desc) {
    this(OrderId, Time, Money, CoinType, Title, Status, Desc, ByteString.EMPTY);
  }

  /**
   * Neither constructor checks required fields, so a directly built message may hold nulls that
   * build() rejects.
   */
  public WithDrawNode2(String OrderId, Integer Time, Double Money, Integer CoinType, String Title,
      Integer Status, String Desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.OrderId = OrderId;
    this.Time = Time;
    this.Money = Money;
    this.CoinType = CoinType;
    this.Title = Title;
    this.Status = Status;
    this.Desc = Desc;
  }

  @Override
  public Builder newBuilder() {
    // Because the no-argument Builder is used, a null Desc stays null in the copy. Unknown fields
    // are copied so a later encode still writes them.
    Builder builder = new Builder();
    builder.OrderId = OrderId;
    builder.Time = Time;
    builder.Money = Money;
    builder.CoinType = CoinType;
    builder.Title = Title;
    builder.Status = Status;
    builder.Desc = Desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", O=").append(OrderId);
    builder.append(", T=").append(Time);
    builder.append(", M=").append(Money);
    builder.append(", C=").append(CoinType);
    builder.append(", T=").append(Title);
    builder.append(", S=").append(Status);
    if (Desc != null) {
      builder.append(", D=").append(Desc);
    }
    // Each part begins with ", ", and the first one is replaced by the class prefix. Desc is shown
    // only when set. Example: OrderId "ab", Time 5, Money 1.5, CoinType 1, Title "t", Status 2,
    // Desc null gives "WithDrawNode2{O=ab, T=5, M=1.5, C=1, T=t, S=2}", with Time and Title both
    // labelled T.
    return builder.replace(0, 2, "WithDrawNode2{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<WithDrawNode2, Builder> {
    public String OrderId;

    public Integer Time;

    public Double Money;

    public Integer CoinType;

    public String Title;

    public Integer Status;

    public String Desc;

    public Builder() {
      this(false);
    }

    /**
     * With useDefaults true only Desc is seeded, and every required field begins null.
     */
    public Builder(boolean useDefaults) {
      if (useDefaults) {
        this.Desc = DEFAULT_DESC;
      }
    }

    /**
     * Required.
     */
    public Builder OrderId(String OrderId) {
      this.OrderId = OrderId;
      return this;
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
    public Builder CoinType(Integer CoinType) {
      this.CoinType = CoinType;
      return this;
    }

    /**
     * Required.
     */
    public Builder Title(String Title) {
      this.Title = Title;
      return this;
    }

    /**
     * Required.
     */
    public Builder Status(Integer Status) {
      this.Status = Status;
      return this;
    }

    public Builder Desc(String Desc) {
      this.Desc = Desc;
      return this;
    }

    @Override
    public WithDrawNode2 build() {
      // A null in any of the six required fields throws an exception that names each missing field
      // by its label. Desc is allowed to stay null.
      if (OrderId == null
          || Time == null
          || Money == null
          || CoinType == null
          || Title == null
          || Status == null) {
        throw Internal.missingRequiredFields(OrderId, "O",
            Time, "T",
            Money, "M",
            CoinType, "C",
            Title, "T",
            Status, "S");
      }
      return new WithDrawNode2(OrderId, Time, Money, CoinType, Title, Status, Desc, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_WithDrawNode2 extends ProtoAdapter<WithDrawNode2> {
    ProtoAdapter_WithDrawNode2() {
      super(FieldEncoding.LENGTH_DELIMITED, WithDrawNode2.class);
    }

    @Override
    public int encodedSize(WithDrawNode2 value) {
      // Has to equal the bytes written by encode, with the same null test on Desc, since Wire uses
      // it as the length prefix when nesting. Example: OrderId "ab", Time 5, Money 1.5, CoinType
      // 1, Title "t", Status 2, no Desc and no unknown fields gives 4 + 2 + 9 + 2 + 3 + 2 = 22
      // bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.OrderId)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Time)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.Money)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.CoinType)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.Title)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.Status)
          + (value.Desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.Desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WithDrawNode2 value) throws IOException {
      // Written in tag order. Any change to a tag or type must also be made in encodedSize and
      // decode.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.OrderId);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Time);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.Money);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.CoinType);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Title);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.Status);
      if (value.Desc != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.Desc);
      }
      // Unknown fields kept from decoding are written after the known ones, unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WithDrawNode2 decode(ProtoReader reader) throws IOException {
      // Builder(true) gives Desc the value "", so re-encoding a decoded message writes tag 7 even
      // when the input omitted it.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once this message is consumed. A tag seen twice keeps the later value,
      // because each setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.OrderId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Time(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.Money(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 4: builder.CoinType(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.Title(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.Status(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.Desc(ProtoAdapter.STRING.decode(reader)); break;
          // Tags outside 1 to 7 are read by their wire encoding and kept on the builder, so they
          // round-trip.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if any of tags 1 to 6 never appeared in the input.
      return builder.build();
    }

    @Override
    public WithDrawNode2 redact(WithDrawNode2 value) {
      // Nothing is marked for redaction, so redact only removes unknown fields and keeps all seven
      // known ones.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
