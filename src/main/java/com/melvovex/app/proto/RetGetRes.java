/*
 * Holds one optional string in protobuf field 1 as an immutable Wire message, with a Builder for
 * assembly and a nested adapter that sizes, writes, reads and redacts it. Decoding fills a
 * Builder(true) tag by tag and then builds. Encoding writes field 1 only when data is non-null,
 * then any unknown fields kept from an earlier decode.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetGetRes extends Message<RetGetRes, RetGetRes.Builder> {
    public static final ProtoAdapter<RetGetRes> ADAPTER = new ProtoAdapter_RetGetRes();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_DATA = "";

    public final String data;

    public RetGetRes(String data) {
        this(data, ByteString.EMPTY);
    }

    /**
     * Receives the unknown-field bytes that decode gathered, so encode can write them back out.
     */
    public RetGetRes(String data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.data = data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.data = data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (data != null) builder.append(", d=").append(data);
        // Each present field is appended with a leading comma and space, and replace turns those
        // first two characters into the class prefix. For data "x", ", d=x" becomes
        // "RetGetRes{d=x}". Null data leaves the buffer empty, which gives "RetGetRes{}".
        return builder.replace(0, 2, "RetGetRes{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetGetRes, Builder> {
        public String data;

        /** When {@code withDefaults} is set, fields start at their proto defaults. */
        public Builder(boolean withDefaults) {
            if (withDefaults) {
                this.data = "";
            }
        }

        public Builder() {
            this(false);
        }

        public Builder data(String data) {
            this.data = data;
            return this;
        }

        @Override
        public RetGetRes build() {
            return new RetGetRes(data, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetGetRes extends ProtoAdapter<RetGetRes> {
        ProtoAdapter_RetGetRes() {
            super(FieldEncoding.LENGTH_DELIMITED, RetGetRes.class);
        }

        @Override
        public int encodedSize(RetGetRes value) {
            return (value.data != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetGetRes value) throws IOException {
            if (value.data != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.data);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetGetRes decode(ProtoReader reader) throws IOException {
            // Starting from defaults means a message with no field 1 decodes to data "" rather
            // than null. Re-encoding it then writes field 1 as an empty string, which costs two
            // bytes: one key byte and one zero length byte.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 once the bounds opened by beginMessage are used up, and
            // endMessage then closes them with the same token.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.data(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire type,
                        // which moves the reader past it. Its value is also kept in the builder,
                        // so it survives into the built message and is written again on
                        // re-encoding.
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
        public RetGetRes redact(RetGetRes value) {
            Builder builder = value.newBuilder();
            // Redaction leaves data as it is and only drops the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
