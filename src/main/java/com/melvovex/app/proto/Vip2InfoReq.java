/*
 * Defines a request message with no declared fields, serialised by a nested protobuf adapter. The
 * Builder holds only unknown fields, and decode stores every tag it meets there. Encoding writes
 * those bytes back as they are, so a round trip keeps fields this schema does not name. With no
 * fields to check, building and decoding fail only if the reader itself does.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class Vip2InfoReq extends Message<Vip2InfoReq, Vip2InfoReq.Builder> {
    public static final ProtoAdapter<Vip2InfoReq> ADAPTER = new ProtoAdapter_Vip2InfoReq();

    private static final long serialVersionUID = 0L;

    public Vip2InfoReq() {
        this(ByteString.EMPTY);
    }

    public Vip2InfoReq(ByteString unknownFields) {
        // The only state kept is the unknown-field bytes, and they make up the message's whole
        // encoded body.
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Copying the unknown fields lets a rebuilt message encode to the same bytes as this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Nothing is appended before the replace, so the output is always Vip2InfoReq{}.
        return builder.replace(0, 2, "Vip2InfoReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Vip2InfoReq, Builder> {
        public Builder(boolean decoding) {
        }

        public Builder() {
            this(false);
        }

        @Override
        public Vip2InfoReq build() {
            // No required fields exist here, so this always succeeds, even when the builder is
            // empty.
            return new Vip2InfoReq(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Vip2InfoReq extends ProtoAdapter<Vip2InfoReq> {
        ProtoAdapter_Vip2InfoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, Vip2InfoReq.class);
        }

        @Override
        public int encodedSize(Vip2InfoReq value) {
            // The size is only the unknown bytes, in step with encode, which writes nothing else.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Vip2InfoReq value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Vip2InfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Each pass reads one field header; -1 marks the end of this message's bytes.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // Storing each field with its tag and wire type lets encode reproduce it
                        // exactly.
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Vip2InfoReq redact(Vip2InfoReq value) {
            Builder builder = value.newBuilder();
            // Removing the unknown fields removes all content, so the redacted message encodes to
            // zero bytes.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
