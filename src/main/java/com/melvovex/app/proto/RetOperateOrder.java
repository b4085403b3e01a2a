/*
 * Wraps a single optional GodOrderNode as a protobuf message and converts it to and from bytes
 * through Wire. The nested adapter writes field 1 only when Order is set. Its decode method fills
 * a decoding Builder and then builds it, and unrecognised tags are carried along as unknown
 * fields. Since no field is required, build() succeeds even when Order is null.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetOperateOrder extends Message<RetOperateOrder, RetOperateOrder.Builder> {
    public static final ProtoAdapter<RetOperateOrder> ADAPTER = new ProtoAdapter_RetOperateOrder();

    private static final long serialVersionUID = 0L;

    public final GodOrderNode Order;

    public RetOperateOrder(GodOrderNode O) {
        this(O, ByteString.EMPTY);
    }

    /**
     * Order may be null; the message then encodes as nothing except its unknown fields.
     */
    public RetOperateOrder(GodOrderNode O, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Order = O;
    }

    @Override public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Order = Order;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * When Order is null nothing is appended, and replace(0, 2, ...) on the empty buffer simply
     * inserts the prefix, giving "RetOperateOrder{}".
     */
    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        if (Order != null) builder.append(", O=").append(Order);
        return builder.replace(0, 2, "RetOperateOrder{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetOperateOrder, Builder> {
        public GodOrderNode Order;

        // Marker constructor used by the adapter while decoding.
        public Builder(boolean decoding) {
        }

        public Builder() {
            this(false);
        }

        public Builder Order(GodOrderNode O) {
            this.Order = O;
            return this;
        }

        /**
         * There are no required fields, so there is no check here. Unknown fields gathered while
         * decoding, or copied in by newBuilder(), carry over into the new message.
         */
        @Override public RetOperateOrder build() {
            return new RetOperateOrder(Order, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetOperateOrder extends ProtoAdapter<RetOperateOrder> {
        ProtoAdapter_RetOperateOrder() {
            super(FieldEncoding.LENGTH_DELIMITED, RetOperateOrder.class);
        }

        /**
         * Mirrors encode(): a null Order adds zero bytes, which matches the write that encode()
         * skips.
         */
        @Override public int encodedSize(RetOperateOrder value) {
            return (value.Order != null ? GodOrderNode.ADAPTER.encodedSizeWithTag(1, value.Order) : 0)
                    + value.unknownFields().size();
        }

        @Override public void encode(ProtoWriter writer, RetOperateOrder value) throws IOException {
            if (value.Order != null) GodOrderNode.ADAPTER.encodeWithTag(writer, 1, value.Order);
            writer.writeBytes(value.unknownFields());
        }

        @Override public RetOperateOrder decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If tag 1 appears more than once, each later value replaces the one decoded
                    // before it.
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

        /**
         * Order is redacted only when it is present, the unknown fields are dropped, and the
         * message is rebuilt.
         */
        @Override public RetOperateOrder redact(RetOperateOrder value) {
            Builder builder = value.newBuilder();
            if (builder.Order != null) builder.Order = GodOrderNode.ADAPTER.redact(builder.Order);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
