/*
 * Holds one optional string, ProductID under tag 1, as an immutable Wire protobuf message. A
 * Builder collects the value. The nested adapter's encode and encodedSize skip a null ProductID,
 * while decode fills a Builder that starts with the empty string, so decoding never yields null.
 * Unrecognised tags are kept as unknown fields and written after ProductID, and redact strips
 * them.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetGetPayResult extends Message<RetGetPayResult, RetGetPayResult.Builder> {
  public static final ProtoAdapter<RetGetPayResult> ADAPTER = new ProtoAdapter_RetGetPayResult();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PRODUCTID = "";

  public final String ProductID;

  public RetGetPayResult(String productId) {
    this(productId, ByteString.EMPTY);
  }

  public RetGetPayResult(String productId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ProductID = productId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ProductID = ProductID;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A null ProductID leaves the StringBuilder empty, and replace clips the range to its length,
    // giving RetGetPayResult{}, whereas a decoded message with no tag 1 prints
    // RetGetPayResult{P=}.
    if (ProductID != null) builder.append(", P=").append(ProductID);
    return builder.replace(0, 2, "RetGetPayResult{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetPayResult, Builder> {
    public String ProductID;

    // Decoding starts from the default of the optional field.
    public Builder(boolean withDefaults) {
      if (withDefaults) {
        ProductID = "";
      }
    }

    public Builder() {
      this(false);
    }

    public Builder ProductID(String productId) {
      this.ProductID = productId;
      return this;
    }

    @Override
    public RetGetPayResult build() {
      // Nothing is required, so build() never throws; a value left unset on new Builder() stays
      // null and is then left off the wire.
      return new RetGetPayResult(ProductID, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetPayResult extends ProtoAdapter<RetGetPayResult> {
    ProtoAdapter_RetGetPayResult() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetPayResult.class);
    }

    @Override
    public int encodedSize(RetGetPayResult value) {
      int size = 0;
      // Must agree with encode's null check: a 5-character ASCII ProductID counts 1 + 1 + 5 = 7
      // bytes.
      size += value.ProductID != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ProductID) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, RetGetPayResult value) throws IOException {
      if (value.ProductID != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ProductID);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetPayResult decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If several tag-1 records arrive, the last one wins.
          case 1: builder.ProductID(ProtoAdapter.STRING.decode(reader)); break;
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
    public RetGetPayResult redact(RetGetPayResult value) {
      // ProductID is kept and only unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
