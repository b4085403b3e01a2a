/*
 * Carries one optional string, Data, at tag 1 on the Wire runtime, with no required-field checks.
 * A null Data is skipped by both encodedSize and encode, so that field is simply absent from the
 * output. Decoding starts the Builder at DEFAULT_DATA, so a payload without tag 1 yields the
 * default instead of null, and encoding that message then writes tag 1. newBuilder() and redact()
 * copy Data back into a Builder, and redact() also drops unknown fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqShuMeiCallback extends Message<ReqShuMeiCallback, ReqShuMeiCallback.Builder> {
    public static final ProtoAdapter<ReqShuMeiCallback> ADAPTER = new ProtoAdapter_ReqShuMeiCallback();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_DATA = "";

    public final String Data;

    public ReqShuMeiCallback(String Data) {
        this(Data, ByteString.EMPTY);
    }

    public ReqShuMeiCallback(String Data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Data = Data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Data = Data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // When Data is null the builder stays empty, and replace(0, 2, ...) on an empty builder
        // just inserts the prefix, giving "ReqShuMeiCallback{}".
        if (Data != null) builder.append(", D=").append(Data);
        return builder.replace(0, 2, "ReqShuMeiCallback{")
                .append('}')
                .toString();
    }

    public static final class Builder extends Message.Builder<ReqShuMeiCallback, Builder> {

        public String Data;

        // Only the decoding path starts from the default value.
        public Builder(boolean withDefaults) {
            // Because of this, a decoded message has non-null Data even when tag 1 was absent,
            // which makes its re-encoded form include tag 1.
            if (withDefaults) {
                Data = DEFAULT_DATA;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder Data(String Data) {
            this.Data = Data;
            return this;
        }

        @Override
        public ReqShuMeiCallback build() {
            // Nothing is checked: a Builder that is never given Data yields a message whose Data
            // is null, and encode then leaves that field out.
            return new ReqShuMeiCallback(Data, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqShuMeiCallback extends ProtoAdapter<ReqShuMeiCallback> {
        ProtoAdapter_ReqShuMeiCallback() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqShuMeiCallback.class);
        }

        @Override
        public int encodedSize(ReqShuMeiCallback value) {
            // The null test mirrors the one in encode so the computed size matches the bytes
            // actually written.
            return (value.Data != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.Data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqShuMeiCallback value) throws IOException {
            if (value.Data != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Data);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqShuMeiCallback decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag 1 replaces the earlier value, so the last occurrence wins.
                    case 1: builder.Data(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unknown tags are decoded according to their wire type and kept on the
                        // Builder for re-encoding.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqShuMeiCallback redact(ReqShuMeiCallback value) {
            Builder builder = value.newBuilder();
            // Data survives redaction; only the unknown fields are cleared.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
