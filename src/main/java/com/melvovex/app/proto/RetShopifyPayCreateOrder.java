/*
 * Wire message carrying two required strings, OrderId under tag 1 and PaymentURL under tag 2. The
 * adapter encodes both and then any retained unknown fields. Decoding fills a Builder field by
 * field and calls build(), which throws when either string never arrived. newBuilder() copies both
 * values and the unknown fields so an existing message can be changed and rebuilt.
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

public final class RetShopifyPayCreateOrder extends Message<RetShopifyPayCreateOrder, RetShopifyPayCreateOrder.Builder> {
    public static final ProtoAdapter<RetShopifyPayCreateOrder> ADAPTER = new ProtoAdapter_RetShopifyPayCreateOrder();
    /**
     * Empty-string defaults for the two fields; decoding does not apply them, because
     * Builder(true) sets nothing.
     */
    public static final String DEFAULT_ORDERID = "";
    public static final String DEFAULT_PAYMENTURL = "";
    private static final long serialVersionUID = 0L;
    public final String OrderId;
    public final String PaymentURL;

    public RetShopifyPayCreateOrder(String OrderId, String PaymentURL) {
        this(OrderId, PaymentURL, ByteString.EMPTY);
    }

    public RetShopifyPayCreateOrder(String OrderId, String PaymentURL, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Values are stored as given; the constructors do not check for null, only Builder.build()
        // does.
        this.OrderId = OrderId;
        this.PaymentURL = PaymentURL;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.OrderId = this.OrderId;
        builder.PaymentURL = this.PaymentURL;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Both fields are printed unconditionally: with OrderId "A1" and PaymentURL "x" the buffer
        // holds ", O=A1, P=x" and the result is "RetShopifyPayCreateOrder{O=A1, P=x}".
        builder.append(", O=").append(this.OrderId);
        builder.append(", P=").append(this.PaymentURL);
        return builder.replace(0, 2, "RetShopifyPayCreateOrder{").append('}').toString();
    }

    private static final class ProtoAdapter_RetShopifyPayCreateOrder extends ProtoAdapter<RetShopifyPayCreateOrder> {
        ProtoAdapter_RetShopifyPayCreateOrder() {
            super(FieldEncoding.LENGTH_DELIMITED, RetShopifyPayCreateOrder.class);
        }

        @Override
        public int encodedSize(RetShopifyPayCreateOrder value) {
            // Both strings are sized with their tags, matching encode(), which writes tag 1, then
            // tag 2, then the unknown-field bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.OrderId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.PaymentURL) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetShopifyPayCreateOrder value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.OrderId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.PaymentURL);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetShopifyPayCreateOrder decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last OrderId on the
                        // wire wins; tag 2 behaves the same way.
                        builder.OrderId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.PaymentURL(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        @Override
        public RetShopifyPayCreateOrder redact(RetShopifyPayCreateOrder value) {
            Builder builder = value.newBuilder();
            // Redaction only drops unknown fields; both strings are kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<RetShopifyPayCreateOrder, Builder> {
        public String OrderId;
        public String PaymentURL;

        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder OrderId(String OrderId) {
            this.OrderId = OrderId;
            return this;
        }

        public Builder PaymentURL(String PaymentURL) {
            this.PaymentURL = PaymentURL;
            return this;
        }

        @Override
        public RetShopifyPayCreateOrder build() {
            String OrderId = this.OrderId;
            // Both values must be non-null; a decoded stream with only tag 1, for example, leaves
            // PaymentURL null, and build() throws a required-field error naming it by the label
            // "P".
            if (OrderId == null || this.PaymentURL == null) {
                throw Internal.missingRequiredFields(this.OrderId, "O", this.PaymentURL, "P");
            }

            return new RetShopifyPayCreateOrder(this.OrderId, this.PaymentURL, super.buildUnknownFields());
        }
    }
}
