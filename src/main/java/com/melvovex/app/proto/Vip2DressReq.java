/*
 * Defines a request message with no declared fields, so it carries no data of its own beyond any
 * unknown fields it receives. Decoding sends every tag to the unknown-field store, and encoding
 * writes those stored bytes back. This keeps fields the schema does not name through a round trip.
 * A default-constructed instance encodes to zero bytes.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class Vip2DressReq extends Message<Vip2DressReq, Vip2DressReq.Builder> {
    public static final ProtoAdapter<Vip2DressReq> ADAPTER = new ProtoAdapter_Vip2DressReq();

    private static final long serialVersionUID = 0L;

    public Vip2DressReq() {
        this(ByteString.EMPTY);
    }

    public Vip2DressReq(ByteString unknownFields) {
        // The unknown bytes passed in here make up the message's entire wire content.
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Because no field text is appended, replacing the empty range at index 0 always yields
        // Vip2DressReq{}.
        return builder.replace(0, 2, "Vip2DressReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Vip2DressReq, Builder> {
        public Builder(boolean decoding) {
        }

        public Builder() {
            this(false);
        }

        @Override
        public Vip2DressReq build() {
            // The Builder has no fields to check, so it returns a message holding only the
            // collected unknown bytes.
            return new Vip2DressReq(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Vip2DressReq extends ProtoAdapter<Vip2DressReq> {
        ProtoAdapter_Vip2DressReq() {
            super(FieldEncoding.LENGTH_DELIMITED, Vip2DressReq.class);
        }

        @Override
        public int encodedSize(Vip2DressReq value) {
            // The size counts only the unknown bytes, which matches encode writing nothing else.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Vip2DressReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Vip2DressReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    default: {
                        // The wire type is read before the value, so the raw adapter for that type
                        // consumes exactly one field's bytes.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Pairs with the token from beginMessage, so reading stops at this message's boundary
            // when it is nested.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Vip2DressReq redact(Vip2DressReq value) {
            Builder builder = value.newBuilder();
            // This drops every stored field, so the redacted message is empty.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
