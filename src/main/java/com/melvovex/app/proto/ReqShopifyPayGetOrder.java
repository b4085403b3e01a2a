/*
 * Carries one required string, OrderId, as protobuf field 1 on the Wire runtime. Instances come
 * from the Builder, whose build() rejects a null OrderId, or straight from the constructors, which
 * check nothing. The nested adapter sizes and writes field 1 and then any preserved unknown bytes.
 * It decodes by feeding each tag into a Builder and calling build(), so input without field 1
 * fails to decode. newBuilder() and redact() copy the value back into a Builder, and redact() also
 * drops unknown fields.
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

public final class ReqShopifyPayGetOrder extends Message<ReqShopifyPayGetOrder, ReqShopifyPayGetOrder.Builder> {
    /**
     * Shared adapter handed to each instance through super(ADAPTER, ...); Message relies on it to
     * encode the instance.
     */
    public static final ProtoAdapter<ReqShopifyPayGetOrder> ADAPTER = new ProtoAdapter_ReqShopifyPayGetOrder();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ORDERID = "";

    public final String OrderId;

    public ReqShopifyPayGetOrder(String OrderId) {
        this(OrderId, ByteString.EMPTY);
    }

    public ReqShopifyPayGetOrder(String OrderId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.OrderId = OrderId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.OrderId = OrderId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        // The leading ", " is overwritten by the class prefix below, so OrderId "a1" prints as
        // "ReqShopifyPayGetOrder{O=a1}".
        builder.append(", O=").append(OrderId);
        return builder.replace(0, 2, "ReqShopifyPayGetOrder{")
                .append('}')
                .toString();
    }

    public static final class Builder extends Message.Builder<ReqShopifyPayGetOrder, Builder> {

        public String OrderId;

        /**
         * The flag is ignored, so the Builder(true) in decode starts with OrderId null, the same
         * as the no-argument form.
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder OrderId(String OrderId) {
            this.OrderId = OrderId;
            return this;
        }

        @Override
        public ReqShopifyPayGetOrder build() {
            if (OrderId == null) {
                // The exception is built from the value paired with its label "O" and thrown here,
                // so no message with a null OrderId comes out of the Builder.
                throw Internal.missingRequiredFields(OrderId, "O");
            }
            return new ReqShopifyPayGetOrder(OrderId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqShopifyPayGetOrder extends ProtoAdapter<ReqShopifyPayGetOrder> {
        ProtoAdapter_ReqShopifyPayGetOrder() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqShopifyPayGetOrder.class);
        }

        @Override
        public int encodedSize(ReqShopifyPayGetOrder value) {
            // For OrderId "abc" this gives 1 tag byte + 1 length byte + 3 bytes = 5, plus the
            // unknown bytes; the sum has to match what encode writes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.OrderId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqShopifyPayGetOrder value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.OrderId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqShopifyPayGetOrder decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag() returns -1 at the end of this message; a repeated tag 1 overwrites the
            // earlier value, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.OrderId(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read according to their wire type and kept, so
                        // encode writes them back unchanged.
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
        public ReqShopifyPayGetOrder redact(ReqShopifyPayGetOrder value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
