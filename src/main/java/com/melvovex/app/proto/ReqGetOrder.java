/*
 * Holds an order request whose session id, user id and amount are required, plus six optional text
 * and number fields, and serialises it as protobuf with Wire. Builder collects the values, and
 * build() refuses a message that lacks any required field. The nested adapter writes tags 1 to 9,
 * skips optional fields that are null and appends unknown fields. Decoding uses a Builder that
 * pre-fills the optional fields with empty strings and 0, so a decoded message has no null
 * optional fields, while one built by hand can. newBuilder() and redact() carry an instance back
 * through Builder.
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

public final class ReqGetOrder extends Message<ReqGetOrder, ReqGetOrder.Builder> {
  /**
   * The superclass receives this adapter, and all sizing, encoding and decoding for the type goes
   * through it.
   */
  public static final ProtoAdapter<ReqGetOrder> ADAPTER = new ProtoAdapter_ReqGetOrder();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final Double DEFAULT_AMOUNT = 0d;

  public static final String DEFAULT_SESSIONID = "";

  public static final String DEFAULT_PRODUCTID = "";

  public static final String DEFAULT_PRODUCTNAME = "";

  public static final String DEFAULT_EXTRA = "";

  public static final String DEFAULT_VENDORPARAMS = "";

  public static final String DEFAULT_PAYPEOPLE = "";

  public static final Integer DEFAULT_ISTRY = 0;

  /**
   * Required, so build() fails while it is null; it is written as a length-prefixed string under
   * tag 1.
   */
  public final String SessionId;

  /**
   * 用户id
   */
  public final Long Userid;

  public final Double Amount;

  /**
   * 商品ID
   */
  public final String ProductID;

  /**
   * 商品名字
   */
  public final String ProductName;

  public final String Extra;

  public final String VendorParams;

  public final String Paypeople;

  /**
   * Optional; it is written under tag 9 as a signed 32-bit varint and left out when null.
   */
  public final Integer IsTry;

  public ReqGetOrder(String SessionId, Long Userid, Double Amount, String ProductID,
      String ProductName, String Extra, String VendorParams, String Paypeople, Integer IsTry) {
    this(SessionId, Userid, Amount, ProductID, ProductName, Extra, VendorParams, Paypeople, IsTry, ByteString.EMPTY);
  }

  public ReqGetOrder(String SessionId, Long Userid, Double Amount, String ProductID,
      String ProductName, String Extra, String VendorParams, String Paypeople, Integer IsTry,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.Userid = Userid;
    this.Amount = Amount;
    this.ProductID = ProductID;
    this.ProductName = ProductName;
    this.Extra = Extra;
    this.VendorParams = VendorParams;
    this.Paypeople = Paypeople;
    this.IsTry = IsTry;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.Userid = Userid;
    builder.Amount = Amount;
    builder.ProductID = ProductID;
    builder.ProductName = ProductName;
    builder.Extra = Extra;
    builder.VendorParams = VendorParams;
    builder.Paypeople = Paypeople;
    builder.IsTry = IsTry;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(Userid);
    builder.append(", A=").append(Amount);
    // Required fields print even when null, while optional ones appear only when set, so the
    // entries shown depend on which fields are present.
    if (ProductID != null) builder.append(", P=").append(ProductID);
    if (ProductName != null) builder.append(", P=").append(ProductName);
    if (Extra != null) builder.append(", E=").append(Extra);
    if (VendorParams != null) builder.append(", V=").append(VendorParams);
    if (Paypeople != null) builder.append(", P=").append(Paypeople);
    if (IsTry != null) builder.append(", I=").append(IsTry);
    // Strips the leading ", " of the first entry and wraps the rest, e.g. "ReqGetOrder{S=abc, U=7,
    // A=9.5}" when only the required fields are set.
    return builder.replace(0, 2, "ReqGetOrder{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqGetOrder, Builder> {
    public String SessionId;

    public Long Userid;

    public Double Amount;

    public String ProductID;

    public String ProductName;

    public String Extra;

    public String VendorParams;

    public String Paypeople;

    public Integer IsTry;

    public Builder(boolean useDefaults) {
      // Decoding starts from the defaults of the optional fields.
      if (useDefaults) {
        // Because these fields end up non-null, re-encoding a decoded message writes tags 4 to 9
        // even when the input lacked them. An absent ProductID, for example, comes back as "" and
        // costs 2 bytes: the tag and a zero length.
        ProductID = DEFAULT_PRODUCTID;
        ProductName = DEFAULT_PRODUCTNAME;
        Extra = DEFAULT_EXTRA;
        VendorParams = DEFAULT_VENDORPARAMS;
        Paypeople = DEFAULT_PAYPEOPLE;
        IsTry = DEFAULT_ISTRY;
      }
    }

    /**
     * This form leaves the optional fields null, so messages built through it omit them on the
     * wire.
     */
    public Builder() {
      this(false);
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    /**
     * 用户id
     */
    public Builder Userid(Long Userid) {
      this.Userid = Userid;
      return this;
    }

    public Builder Amount(Double Amount) {
      this.Amount = Amount;
      return this;
    }

    /**
     * 商品ID
     */
    public Builder ProductID(String ProductID) {
      this.ProductID = ProductID;
      return this;
    }

    /**
     * 商品名字
     */
    public Builder ProductName(String ProductName) {
      this.ProductName = ProductName;
      return this;
    }

    public Builder Extra(String Extra) {
      this.Extra = Extra;
      return this;
    }

    public Builder VendorParams(String VendorParams) {
      this.VendorParams = VendorParams;
      return this;
    }

    public Builder Paypeople(String Paypeople) {
      this.Paypeople = Paypeople;
      return this;
    }

    public Builder IsTry(Integer IsTry) {
      this.IsTry = IsTry;
      return this;
    }

    @Override
    public ReqGetOrder build() {
      // Only the three required fields are checked, and optional ones may stay null. The exception
      // lists the labels of the missing fields, e.g. "S" and "A".
      if (SessionId == null
          || Userid == null
          || Amount == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            Userid, "U",
            Amount, "A");
      }
      return new ReqGetOrder(SessionId, Userid, Amount, ProductID, ProductName, Extra, VendorParams, Paypeople, IsTry, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetOrder extends ProtoAdapter<ReqGetOrder> {
    ProtoAdapter_ReqGetOrder() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetOrder.class);
    }

    @Override
    public int encodedSize(ReqGetOrder value) {
      // A string costs a tag, a length prefix and its UTF-8 bytes, so SessionId "abc" is 1 + 1 + 3
      // = 5. The double always takes 1 + 8 = 9, and a null optional field adds 0. encode() must
      // write exactly these fields for the total to match.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Userid)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.Amount)
          + (value.ProductID != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.ProductID) : 0)
          + (value.ProductName != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ProductName) : 0)
          + (value.Extra != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.Extra) : 0)
          + (value.VendorParams != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.VendorParams) : 0)
          + (value.Paypeople != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.Paypeople) : 0)
          + (value.IsTry != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.IsTry) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetOrder value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Userid);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.Amount);
      if (value.ProductID != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ProductID);
      if (value.ProductName != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ProductName);
      if (value.Extra != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.Extra);
      if (value.VendorParams != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.VendorParams);
      if (value.Paypeople != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.Paypeople);
      // IsTry uses INT32, so a small non-negative value takes one byte after the tag, while a
      // negative one is written as a ten-byte varint.
      if (value.IsTry != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.IsTry);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetOrder decode(ProtoReader reader) throws IOException {
      // The optional fields start pre-filled, so a tag missing from the input keeps its default
      // instead of null. The required three start null, and build() below rejects input that lacks
      // any of them.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Amount(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 4: builder.ProductID(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.ProductName(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.Extra(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.VendorParams(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.Paypeople(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.IsTry(ProtoAdapter.INT32.decode(reader)); break;
          // Tags outside 1 to 9 are read by their wire type and stored, to be written back after
          // the known fields on the next encode.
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
    public ReqGetOrder redact(ReqGetOrder value) {
      // Unknown fields are cleared, while all nine known fields, including free-text ones such as
      // Extra and VendorParams, are copied as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
