/*
 * Wraps a single required signed 32-bit PayStatus as protobuf field 1, with unrecognised fields
 * kept alongside. Builder holds the value, and build throws when it is null, so decoding bytes
 * without field 1 fails rather than returning a message. ADAPTER sizes and writes PayStatus before
 * the unknown bytes. Its redact returns a copy that differs only by dropping those bytes.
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

public final class RetMelvovexPay extends Message<RetMelvovexPay, RetMelvovexPay.Builder> {
  public static final ProtoAdapter<RetMelvovexPay> ADAPTER = new ProtoAdapter_RetMelvovexPay();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_PAYSTATUS = 0;

  public final Integer PayStatus;

  public RetMelvovexPay(Integer PayStatus) {
    this(PayStatus, ByteString.EMPTY);
  }

  public RetMelvovexPay(Integer PayStatus, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.PayStatus = PayStatus;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.PayStatus = PayStatus;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // PayStatus is always appended, so value 3 gives RetMelvovexPay{P=3} once the replace swaps
    // the leading comma for the prefix.
    builder.append(", P=").append(PayStatus);
    return builder.replace(0, 2, "RetMelvovexPay{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetMelvovexPay, Builder> {
    public Integer PayStatus;

    /**
     * The flag that decode passes changes nothing here, because the only field is required and has
     * no decoding default.
     */
    public Builder(boolean z) {
    }

    public Builder() {
      this(false);
    }

    public Builder PayStatus(Integer PayStatus) {
      this.PayStatus = PayStatus;
      return this;
    }

    @Override
    public RetMelvovexPay build() {
      if (PayStatus == null) {
        throw Internal.missingRequiredFields(PayStatus, "P");
      }
      return new RetMelvovexPay(PayStatus, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetMelvovexPay extends ProtoAdapter<RetMelvovexPay> {
    ProtoAdapter_RetMelvovexPay() {
      super(FieldEncoding.LENGTH_DELIMITED, RetMelvovexPay.class);
    }

    @Override
    public int encodedSize(RetMelvovexPay value) {
      // PayStatus 3 sizes to 2 bytes, key 8 plus one varint byte, while a negative value is
      // sign-extended to ten varint bytes, 11 in total.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.PayStatus)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetMelvovexPay value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.PayStatus);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetMelvovexPay decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.PayStatus(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw by its wire type and stored on the builder, so
            // encode writes it back after field 1.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the nested scope opened by beginMessage before the builder checks the required
      // field.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetMelvovexPay redact(RetMelvovexPay value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
