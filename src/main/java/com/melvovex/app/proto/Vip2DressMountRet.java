/*
 * Defines a reply message that declares no fields of its own, together with its Builder and
 * protobuf adapter. Every field found on the wire ends up in the unknown-field bytes. The adapter
 * writes those bytes back unchanged, so a decode followed by an encode keeps the whole payload. An
 * empty payload decodes to a message whose unknown-field bytes are empty.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class Vip2DressMountRet extends Message<Vip2DressMountRet, Vip2DressMountRet.Builder> {
    public static final ProtoAdapter<Vip2DressMountRet> ADAPTER = new ProtoAdapter_Vip2DressMountRet();

    private static final long serialVersionUID = 0L;

    public Vip2DressMountRet() {
        this(ByteString.EMPTY);
    }

    public Vip2DressMountRet(ByteString unknownFields) {
        // Only the unknown-field bytes are stored, and they are also the message's entire encoded
        // body.
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Carrying the unknown fields over is the only state a rebuilt message needs in order to
        // match this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is empty here, so the replace inserts the prefix at index 0 and the result
        // is always Vip2DressMountRet{}.
        return builder.replace(0, 2, "Vip2DressMountRet{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Vip2DressMountRet, Builder> {
        public Builder(boolean decoding) {
        }

        public Builder() {
            this(false);
        }

        @Override
        public Vip2DressMountRet build() {
            // Nothing here is required, so build never throws.
            return new Vip2DressMountRet(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Vip2DressMountRet extends ProtoAdapter<Vip2DressMountRet> {
        ProtoAdapter_Vip2DressMountRet() {
            super(FieldEncoding.LENGTH_DELIMITED, Vip2DressMountRet.class);
        }

        @Override
        public int encodedSize(Vip2DressMountRet value) {
            // With no declared fields, the encoded size is just the length of the stored unknown
            // bytes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Vip2DressMountRet value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Vip2DressMountRet decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Every tag takes the default branch, because the switch has no named cases.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // Each field is stored under its own tag and wire type, so encode can
                        // write it back exactly.
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Vip2DressMountRet redact(Vip2DressMountRet value) {
            Builder builder = value.newBuilder();
            // Clearing unknown fields leaves nothing, so a redacted value always encodes to zero
            // bytes.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
