/*
 * Wraps an optional GodOrderNode (tag 1) in a Wire protobuf message with preserved unknown fields.
 * A null Order is accepted at every step: build allows it, encode and encodedSize skip tag 1,
 * toString omits it, and redact leaves it null. A message with no Order and no unknown fields
 * therefore encodes to zero bytes.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetCreatOrder extends Message<RetCreatOrder, RetCreatOrder.Builder> {
  public static final ProtoAdapter<RetCreatOrder> ADAPTER = new ProtoAdapter_RetCreatOrder();

  private static final long serialVersionUID = 0L;

  /**
   * A null value here means tag 1 was absent from the decoded bytes or never set on the builder.
   */
  public final GodOrderNode Order;

  public RetCreatOrder(GodOrderNode Order) {
    this(Order, ByteString.EMPTY);
  }

  public RetCreatOrder(GodOrderNode Order, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Order = Order;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Order = Order;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With Order null the buffer stays empty, so the output is just RetCreatOrder{}.
    if (Order != null) builder.append(", O=").append(Order);
    return builder.replace(0, 2, "RetCreatOrder{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetCreatOrder, Builder> {
    public GodOrderNode Order;

    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder Order(GodOrderNode Order) {
      this.Order = Order;
      return this;
    }

    @Override
    public RetCreatOrder build() {
      // No field is checked, so decoding bytes without tag 1 still yields a message, with Order
      // null.
      return new RetCreatOrder(Order, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetCreatOrder extends ProtoAdapter<RetCreatOrder> {
    ProtoAdapter_RetCreatOrder() {
      super(FieldEncoding.LENGTH_DELIMITED, RetCreatOrder.class);
    }

    @Override
    public int encodedSize(RetCreatOrder value) {
      // This guard keeps the size in step with encode, which also skips a null Order.
      return (value.Order != null ? GodOrderNode.ADAPTER.encodedSizeWithTag(1, value.Order) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetCreatOrder value) throws IOException {
      if (value.Order != null) GodOrderNode.ADAPTER.encodeWithTag(writer, 1, value.Order);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetCreatOrder decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last order read is kept.
          case 1: builder.Order(GodOrderNode.ADAPTER.decode(reader)); break;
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
    public RetCreatOrder redact(RetCreatOrder value) {
      Builder builder = value.newBuilder();
      // The nested order is redacted through its own adapter only when present; the unknown fields
      // are cleared afterwards.
      if (builder.Order != null) builder.Order = GodOrderNode.ADAPTER.redact(builder.Order);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
