/*
 * Defines an immutable Wire protobuf request with a single required string field, ProductId, sent
 * as tag 1. The Builder rejects a null ProductId at build time. The private adapter writes that
 * tag followed by any unknown bytes kept from decoding, and reads it back through the same build()
 * check.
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

public final class ReqShopifyPayCreateOrder extends Message<ReqShopifyPayCreateOrder, ReqShopifyPayCreateOrder.Builder> {
  /**
   * Shared adapter that the superclass constructor receives, so each instance can encode itself.
   */
  public static final ProtoAdapter<ReqShopifyPayCreateOrder> ADAPTER = new ProtoAdapter_ReqShopifyPayCreateOrder();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PRODUCTID = "";

  public final String ProductId;

  public ReqShopifyPayCreateOrder(String ProductId) {
    // A directly constructed request has no unknown fields to append.
    this(ProductId, ByteString.EMPTY);
  }

  public ReqShopifyPayCreateOrder(String ProductId, ByteString unknownFields) {
    // The value is stored without a null check; only the Builder enforces presence.
    super(ADAPTER, unknownFields);
    this.ProductId = ProductId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ProductId = ProductId;
    // Keeping the unknown fields means a rebuilt copy still re-emits tags other than 1.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", P=").append(ProductId);
    // The single append adds ", P=", and replace(0, 2, ...) swaps its ", " for the class name,
    // giving ReqShopifyPayCreateOrder{P=abc}.
    return builder.replace(0, 2, "ReqShopifyPayCreateOrder{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqShopifyPayCreateOrder, Builder> {
    public String ProductId;

    public Builder(boolean decoding) {
    }

    public Builder() {
      this(false);
    }

    public Builder ProductId(String ProductId) {
      this.ProductId = ProductId;
      return this;
    }

    @Override
    public ReqShopifyPayCreateOrder build() {
      // ProductId is required: when it is null, build throws with the label P and never creates a
      // message.
      if (ProductId == null) {
        throw Internal.missingRequiredFields(ProductId, "P");
      }
      return new ReqShopifyPayCreateOrder(ProductId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqShopifyPayCreateOrder extends ProtoAdapter<ReqShopifyPayCreateOrder> {
    ProtoAdapter_ReqShopifyPayCreateOrder() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqShopifyPayCreateOrder.class);
    }

    @Override
    public int encodedSize(ReqShopifyPayCreateOrder value) {
      // This must match encode: the tag-1 string plus the raw length of any unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.ProductId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqShopifyPayCreateOrder value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ProductId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqShopifyPayCreateOrder decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Reads tags until -1 marks the end of this message; if tag 1 repeats, the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ProductId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any tag other than 1 is consumed by its wire encoding and kept as an unknown field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // A stream without tag 1 fails here, since build() does not fall back to DEFAULT_PRODUCTID.
      return builder.build();
    }

    @Override
    public ReqShopifyPayCreateOrder redact(ReqShopifyPayCreateOrder value) {
      Builder builder = value.newBuilder();
      // Redaction discards only the unknown fields, and ProductId is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
