/*
 * Holds a message with a required 32-bit PayStatus, two optional flags IsSandbox and IsAppler, and
 * an optional OrderId string, converted to and from protobuf bytes with the Wire library as tags 1
 * to 4. Optional fields are written only when non-null, and PayStatus is always written. A decoded
 * message starts from Builder(true), so absent optional fields come back as false, false and ""
 * rather than null, whereas a message built through the no-argument Builder keeps them null.
 * Instances are read-only; newBuilder copies every field and the unknown fields into a Builder for
 * changes.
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

public final class RetApplePay extends Message<RetApplePay, RetApplePay.Builder> {
  public static final ProtoAdapter<RetApplePay> ADAPTER = new ProtoAdapter_RetApplePay();

  private static final long serialVersionUID = 0L;

  /**
   * These default constants hold the same values Builder(true) assigns to a decoded message.
   */
  public static final Integer DEFAULT_PAYSTATUS = 0;

  public static final Boolean DEFAULT_ISSANDBOX = false;

  public static final Boolean DEFAULT_ISAPPLER = false;

  public static final String DEFAULT_ORDERID = "";

  public final Integer PayStatus;

  /**
   * 苹果支付时, 是否为沙盒模式
   */
  public final Boolean IsSandbox;

  public final Boolean IsAppler;

  /**
   * 订单号
   */
  public final String OrderId;

  public RetApplePay(Integer PayStatus, Boolean IsSandbox, Boolean IsAppler, String OrderId) {
    this(PayStatus, IsSandbox, IsAppler, OrderId, ByteString.EMPTY);
  }

  public RetApplePay(Integer PayStatus, Boolean IsSandbox, Boolean IsAppler, String OrderId,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.PayStatus = PayStatus;
    this.IsSandbox = IsSandbox;
    this.IsAppler = IsAppler;
    this.OrderId = OrderId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.PayStatus = PayStatus;
    builder.IsSandbox = IsSandbox;
    builder.IsAppler = IsAppler;
    builder.OrderId = OrderId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", P=").append(PayStatus);
    if (IsSandbox != null) builder.append(", I=").append(IsSandbox);
    // IsSandbox and IsAppler share the label "I=", and IsSandbox always comes first; fields that
    // are null are left out.
    if (IsAppler != null) builder.append(", I=").append(IsAppler);
    if (OrderId != null) builder.append(", O=").append(OrderId);
    return builder.replace(0, 2, "RetApplePay{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetApplePay, Builder> {
    public Integer PayStatus;

    public Boolean IsSandbox;

    public Boolean IsAppler;

    public String OrderId;

    public Builder(boolean withDefaults) {
      // Decoding starts from the defaults of the optional fields.
      if (withDefaults) {
        // Example: input holding only tag 1 with value 3 decodes to PayStatus 3, IsSandbox false,
        // IsAppler false and OrderId "", and encoding that message then writes tags 2 to 4 as
        // well, because they are no longer null.
        IsSandbox = false;
        IsAppler = false;
        OrderId = "";
      }
    }

    /**
     * Optional fields stay null here, so a message built this way omits them when encoded.
     */
    public Builder() {
      this(false);
    }

    public Builder PayStatus(Integer PayStatus) {
      this.PayStatus = PayStatus;
      return this;
    }

    /**
     * 苹果支付时, 是否为沙盒模式
     */
    public Builder IsSandbox(Boolean IsSandbox) {
      this.IsSandbox = IsSandbox;
      return this;
    }

    public Builder IsAppler(Boolean IsAppler) {
      this.IsAppler = IsAppler;
      return this;
    }

    /**
     * 订单号
     */
    public Builder OrderId(String OrderId) {
      this.OrderId = OrderId;
      return this;
    }

    @Override
    public RetApplePay build() {
      // PayStatus is the only required field; build throws if it was never set, including when
      // decoded input lacked tag 1.
      if (PayStatus == null) {
        throw Internal.missingRequiredFields(PayStatus, "P");
      }
      return new RetApplePay(PayStatus, IsSandbox, IsAppler, OrderId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetApplePay extends ProtoAdapter<RetApplePay> {
    ProtoAdapter_RetApplePay() {
      super(FieldEncoding.LENGTH_DELIMITED, RetApplePay.class);
    }

    @Override
    public int encodedSize(RetApplePay value) {
      // Each null check matches one in encode, so the size counts exactly the tags that are
      // written.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.PayStatus)
          + (value.IsSandbox != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.IsSandbox) : 0)
          + (value.IsAppler != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.IsAppler) : 0)
          + (value.OrderId != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.OrderId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetApplePay value) throws IOException {
      // Written without a null check, because build requires PayStatus.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.PayStatus);
      if (value.IsSandbox != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.IsSandbox);
      if (value.IsAppler != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.IsAppler);
      if (value.OrderId != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.OrderId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetApplePay decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1; if a tag repeats, the later value replaces the
      // earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.PayStatus(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.IsSandbox(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.IsAppler(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.OrderId(ProtoAdapter.STRING.decode(reader)); break;
          // Tags other than 1 to 4 are kept as unknown fields and written back after OrderId by
          // encode.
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
    public RetApplePay redact(RetApplePay value) {
      // All four declared fields pass through unchanged, OrderId included; only unknown fields are
      // dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
