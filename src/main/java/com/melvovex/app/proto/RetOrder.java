/*
 * Defines a protobuf message whose only field is an optional GodOrderNode, and converts it to and
 * from bytes through Wire. Encoding writes the node as field 1 only when it is non-null, followed
 * by any retained unknown fields. Decoding collects the fields into a decoding Builder and builds
 * it. Building never fails, because nothing is required.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetOrder extends Message<RetOrder, RetOrder.Builder> {
    public static final ProtoAdapter<RetOrder> ADAPTER = new ProtoAdapter_RetOrder();

    private static final long serialVersionUID = 0L;

    public final GodOrderNode Order;

    public RetOrder(GodOrderNode O) {
        this(O, ByteString.EMPTY);
    }

    /**
     * Accepts a null Order; encodedSize and encode then write only the unknown-field bytes.
     */
    public RetOrder(GodOrderNode O, ByteString unknownFields) {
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
     * The ", O=" entry appears only when Order is set. With it absent, the empty buffer still
     * takes the prefix, giving "RetOrder{}".
     */
    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        if (Order != null) builder.append(", O=").append(Order);
        return builder.replace(0, 2, "RetOrder{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetOrder, Builder> {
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
         * No field is required, so this always builds, carrying along any unknown fields the
         * Builder collected.
         */
        @Override public RetOrder build() {
            return new RetOrder(Order, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetOrder extends ProtoAdapter<RetOrder> {
        ProtoAdapter_RetOrder() {
            super(FieldEncoding.LENGTH_DELIMITED, RetOrder.class);
        }

        /**
         * Must agree byte for byte with encode(). A null Order counts as zero, and the unknown
         * fields are counted at their raw length.
         */
        @Override public int encodedSize(RetOrder value) {
            return (value.Order != null ? GodOrderNode.ADAPTER.encodedSizeWithTag(1, value.Order) : 0)
                    + value.unknownFields().size();
        }

        @Override public void encode(ProtoWriter writer, RetOrder value) throws IOException {
            if (value.Order != null) GodOrderNode.ADAPTER.encodeWithTag(writer, 1, value.Order);
            writer.writeBytes(value.unknownFields());
        }

        @Override public RetOrder decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Reads tags until the end of this message. The reader's position is then handed back
            // through endMessage(token), which lets an outer message resume.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag 1 overwrites the earlier value instead of merging with it.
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
         * Redacts the nested order through its own adapter when it is present, and clears the
         * unknown fields before rebuilding.
         */
        @Override public RetOrder redact(RetOrder value) {
            Builder builder = value.newBuilder();
            if (builder.Order != null) builder.Order = GodOrderNode.ADAPTER.redact(builder.Order);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
