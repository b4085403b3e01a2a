/*
 * Defines a message with no declared fields, whose entire content is the unknown fields kept from
 * decoding. The adapter's decode routes every tag, whatever its number, into the Builder as an
 * unknown field with its peeked wire encoding. Encode writes those raw bytes back, so content
 * passes through a decode and encode unchanged. newBuilder and Builder.build only move the
 * unknown-field bytes between instances.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetActiveRedpackageDelFailOrder extends Message<RetActiveRedpackageDelFailOrder, RetActiveRedpackageDelFailOrder.Builder> {
    public static final ProtoAdapter<RetActiveRedpackageDelFailOrder> ADAPTER = new ProtoAdapter_RetActiveRedpackageDelFailOrder();
    private static final long serialVersionUID = 0;

    public RetActiveRedpackageDelFailOrder() {
        this(ByteString.EMPTY);
    }

    public RetActiveRedpackageDelFailOrder(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        // Replacing range 0 to 2 on an empty StringBuilder just inserts the prefix, so the result
        // is RetActiveRedpackageDelFailOrder{}.
        return new StringBuilder().replace(0, 2, "RetActiveRedpackageDelFailOrder{").append('}').toString();
    }

    private static final class ProtoAdapter_RetActiveRedpackageDelFailOrder extends ProtoAdapter<RetActiveRedpackageDelFailOrder> {
        ProtoAdapter_RetActiveRedpackageDelFailOrder() {
            super(FieldEncoding.LENGTH_DELIMITED, RetActiveRedpackageDelFailOrder.class);
        }

        public int encodedSize(RetActiveRedpackageDelFailOrder retActiveRedpackageDelFailOrder) {
            // The size matches encode, which writes only the unknown-field bytes, so an instance
            // with no unknown fields encodes to zero bytes.
            return retActiveRedpackageDelFailOrder.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, RetActiveRedpackageDelFailOrder retActiveRedpackageDelFailOrder) throws IOException {
            protoWriter.writeBytes(retActiveRedpackageDelFailOrder.unknownFields());
        }

        public RetActiveRedpackageDelFailOrder decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // A tag of -1 marks the end of this message's bytes; any other tag, including one
                // that repeats, is appended as another unknown field.
                if (nextTag != -1) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
            }
        }

        public RetActiveRedpackageDelFailOrder redact(RetActiveRedpackageDelFailOrder retActiveRedpackageDelFailOrder) {
            // Once unknown fields are cleared nothing remains, so redaction yields an instance
            // with no content.
            Builder newBuilder = retActiveRedpackageDelFailOrder.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RetActiveRedpackageDelFailOrder, Builder> {
        public Builder(boolean unused) {}

        public Builder() {
            this(false);
        }

        public RetActiveRedpackageDelFailOrder build() {
            // buildUnknownFields returns the bytes gathered through addUnknownField or
            // addUnknownFields, or an empty ByteString when none were added.
            return new RetActiveRedpackageDelFailOrder(super.buildUnknownFields());
        }
    }
}
