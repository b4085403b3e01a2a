/*
 * Wire protobuf message with two optional nested messages, a GodOrderNode at tag 1 and a GodBase
 * at tag 2, either of which may be null. Instances are immutable and are changed through
 * newBuilder() and build(). The static ADAPTER sizes, writes and reads the wire form, keeping
 * unrecognised tags as unknown fields so they survive a round trip.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetGetChatOrder extends Message<RetGetChatOrder, RetGetChatOrder.Builder> {
  public static final ProtoAdapter<RetGetChatOrder> ADAPTER = new ProtoAdapter_RetGetChatOrder();

  private static final long serialVersionUID = 0L;

  public final GodOrderNode Order;

  public final GodBase God;

  public RetGetChatOrder(GodOrderNode Order, GodBase God) {
    this(Order, God, ByteString.EMPTY);
  }

  public RetGetChatOrder(GodOrderNode Order, GodBase God, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Order = Order;
    this.God = God;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Order = Order;
    builder.God = God;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Order != null) builder.append(", O=").append(Order);
    if (God != null) builder.append(", G=").append(God);
    return builder.replace(0, 2, "RetGetChatOrder{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetGetChatOrder, Builder> {
    public GodOrderNode Order;

    public GodBase God;

    /**
     * No field has a default, so the flag changes nothing, and absent tags decode as null.
     */
    public Builder(boolean withDefaults) {
    }

    public Builder() {
      this(false);
    }

    public Builder Order(GodOrderNode Order) {
      this.Order = Order;
      return this;
    }

    public Builder God(GodBase God) {
      this.God = God;
      return this;
    }

    @Override
    public RetGetChatOrder build() {
      return new RetGetChatOrder(Order, God, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetGetChatOrder extends ProtoAdapter<RetGetChatOrder> {
    ProtoAdapter_RetGetChatOrder() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetChatOrder.class);
    }

    @Override
    public int encodedSize(RetGetChatOrder value) {
      // Null fields add zero bytes and encode skips them, so a message with both fields null
      // encodes to its unknown fields alone.
      return (value.Order != null ? GodOrderNode.ADAPTER.encodedSizeWithTag(1, value.Order) : 0)
          + (value.God != null ? GodBase.ADAPTER.encodedSizeWithTag(2, value.God) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetChatOrder value) throws IOException {
      if (value.Order != null) {
        GodOrderNode.ADAPTER.encodeWithTag(writer, 1, value.Order);
      }
      if (value.God != null) {
        GodBase.ADAPTER.encodeWithTag(writer, 2, value.God);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetChatOrder decode(ProtoReader reader) throws IOException {
      // beginMessage returns a token that endMessage needs after the loop, to check that reading
      // stopped at this message's end.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier Order with the later one instead of merging
          // them.
          case 1: builder.Order(GodOrderNode.ADAPTER.decode(reader)); break;
          case 2: builder.God(GodBase.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded with the raw adapter for their wire encoding and kept,
            // so re-encoding writes them back.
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
    public RetGetChatOrder redact(RetGetChatOrder value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into each non-null nested message through that message's own adapter.
      // The builder holds copies of the field references, so the input message is left untouched.
      if (builder.Order != null) builder.Order = GodOrderNode.ADAPTER.redact(builder.Order);
      if (builder.God != null) builder.God = GodBase.ADAPTER.redact(builder.God);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
