/*
 * Wire message with a single required int32, Status, under tag 1. Decoding reads into a Builder
 * and finishes through build(), which throws if tag 1 never appeared, so every decoded instance
 * has a Status. Unknown tags are carried as raw fields and written back after Status on encode.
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

public final class RetShopifyPayGetOrder extends Message<RetShopifyPayGetOrder, RetShopifyPayGetOrder.Builder> {
    public static final ProtoAdapter<RetShopifyPayGetOrder> ADAPTER = new ProtoAdapter_RetShopifyPayGetOrder();
    /**
     * Zero default for Status; Builder(true) does not set it, so decoding an empty stream fails
     * rather than yielding 0.
     */
    public static final Integer DEFAULT_STATUS = 0;
    private static final long serialVersionUID = 0L;
    public final Integer Status;

    public RetShopifyPayGetOrder(Integer Status) {
        this(Status, ByteString.EMPTY);
    }

    public RetShopifyPayGetOrder(Integer Status, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Status = Status;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Status = this.Status;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Status is printed unconditionally, so Status 3 renders as "RetShopifyPayGetOrder{S=3}",
        // and a directly constructed null Status as "S=null".
        builder.append(", S=").append(this.Status);
        return builder.replace(0, 2, "RetShopifyPayGetOrder{").append('}').toString();
    }

    private static final class ProtoAdapter_RetShopifyPayGetOrder extends ProtoAdapter<RetShopifyPayGetOrder> {
        ProtoAdapter_RetShopifyPayGetOrder() {
            super(FieldEncoding.LENGTH_DELIMITED, RetShopifyPayGetOrder.class);
        }

        @Override
        public int encodedSize(RetShopifyPayGetOrder value) {
            // INT32 sizes Status as a varint after tag 1, with negative values sign-extended to
            // ten bytes; this sum must agree with encode(), which writes the same parts in the
            // same order.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Status) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetShopifyPayGetOrder value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Status);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetShopifyPayGetOrder decode(ProtoReader reader) throws IOException {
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
                        // A later tag-1 record replaces an earlier one, so the last Status on the
                        // wire wins.
                        builder.Status(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        @Override
        public RetShopifyPayGetOrder redact(RetShopifyPayGetOrder value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are removed; Status is kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<RetShopifyPayGetOrder, Builder> {
        public Integer Status;

        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder Status(Integer Status) {
            this.Status = Status;
            return this;
        }

        @Override
        public RetShopifyPayGetOrder build() {
            Integer Status = this.Status;
            // A missing Status is reported under the label "S" as a required-field error instead
            // of building a message with a null value.
            if (Status == null) {
                throw Internal.missingRequiredFields(this.Status, "S");
            }

            return new RetShopifyPayGetOrder(this.Status, super.buildUnknownFields());
        }
    }
}
