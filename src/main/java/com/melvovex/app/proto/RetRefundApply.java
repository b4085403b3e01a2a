/*
 * Wire protobuf message wrapping one optional nested GodOrderNode in field 1. A null Order is the
 * absent state and is skipped in size, encoding and toString. Decoding input without field 1
 * yields null, because Builder(true) sets nothing. Nested encoding and redaction are handed to
 * GodOrderNode's own adapter.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetRefundApply extends Message<RetRefundApply, RetRefundApply.Builder> {
    public static final ProtoAdapter<RetRefundApply> ADAPTER = new ProtoAdapter_RetRefundApply();

    private static final long serialVersionUID = 0L;

    public final GodOrderNode Order;

    public RetRefundApply(GodOrderNode Order) {
        this(Order, ByteString.EMPTY);
    }

    public RetRefundApply(GodOrderNode Order, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The reference is stored directly, with no copy and no null check.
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
        if (Order != null) builder.append(", O=").append(Order);
        return builder.replace(0, 2, "RetRefundApply{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetRefundApply, Builder> {
        public GodOrderNode Order;

        /**
         * The flag changes nothing here, so decoding and hand building both start with Order null.
         */
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder Order(GodOrderNode Order) {
            this.Order = Order;
            return this;
        }

        @Override
        public RetRefundApply build() {
            return new RetRefundApply(Order, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetRefundApply extends ProtoAdapter<RetRefundApply> {
        ProtoAdapter_RetRefundApply() {
            super(FieldEncoding.LENGTH_DELIMITED, RetRefundApply.class);
        }

        @Override
        public int encodedSize(RetRefundApply value) {
            // A nested message costs its key byte, a length varint and its inner size. An inner
            // size of 20 gives 1 + 1 + 20 = 22.
            return (value.Order != null ? GodOrderNode.ADAPTER.encodedSizeWithTag(1, value.Order) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetRefundApply value) throws IOException {
            // Same null guard as encodedSize, keeping the computed size and the written bytes
            // consistent.
            if (value.Order != null) GodOrderNode.ADAPTER.encodeWithTag(writer, 1, value.Order);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetRefundApply decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // The nested message is read whole by its adapter, and a repeated tag 1
                    // replaces the earlier order.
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
        public RetRefundApply redact(RetRefundApply value) {
            Builder builder = value.newBuilder();
            // The null guard keeps the nested adapter from being called when no order is present.
            if (builder.Order != null) builder.Order = GodOrderNode.ADAPTER.redact(builder.Order);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
