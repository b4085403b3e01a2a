/*
 * Defines a protobuf message with no declared fields, serialized through the Wire library. Its
 * adapter decodes every tag it meets into the unknown-field buffer, and encoding writes that
 * buffer back unchanged, so bytes survive a decode/encode round trip. Builder only collects
 * unknown fields. newBuilder copies them into a fresh Builder, and redact returns an instance with
 * them cleared.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqFamilyTypes extends Message<ReqFamilyTypes, ReqFamilyTypes.Builder> {
    public static final ProtoAdapter<ReqFamilyTypes> ADAPTER = new ProtoAdapter_ReqFamilyTypes();

    private static final long serialVersionUID = 0L;

    public ReqFamilyTypes() {
        this(ByteString.EMPTY);
    }

    public ReqFamilyTypes(ByteString unknownFields) {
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
        // The builder is empty, so replace(0, 2, ...) clamps the end to length 0 and only inserts
        // the prefix. The result is "ReqFamilyTypes{}" however many unknown fields are held.
        return builder.replace(0, 2, "ReqFamilyTypes{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqFamilyTypes extends ProtoAdapter<ReqFamilyTypes> {
        ProtoAdapter_ReqFamilyTypes() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqFamilyTypes.class);
        }

        @Override
        public int encodedSize(ReqFamilyTypes value) {
            // The size is just the raw unknown-field bytes, which encode writes verbatim. A
            // message decoded from an empty payload reports 0.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqFamilyTypes value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqFamilyTypes decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bounds, which endMessage(token) then
            // closes. Every tag falls to default and is stored with its wire encoding so encode
            // can re-emit it.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                switch (tag) {
                    default: {
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqFamilyTypes redact(ReqFamilyTypes value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqFamilyTypes, Builder> {
        /**
         * The flag is ignored because there are no fields to default.
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        @Override
        public ReqFamilyTypes build() {
            return new ReqFamilyTypes(super.buildUnknownFields());
        }
    }
}
