/*
 * Field-less request message for the Wire protobuf runtime whose only content is whatever unknown
 * fields it carries. Encoding writes those bytes back unchanged, and decoding keeps every tag it
 * reads as an unknown field. An instance made with no arguments encodes to zero bytes.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * 客服号码请求
 */
public final class ReqKefuNumber extends Message<ReqKefuNumber, ReqKefuNumber.Builder> {
    public static final ProtoAdapter<ReqKefuNumber> ADAPTER = new ProtoAdapter_ReqKefuNumber();

    private static final long serialVersionUID = 0L;

    public ReqKefuNumber() {
        this(ByteString.EMPTY);
    }

    public ReqKefuNumber(ByteString unknownFields) {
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
        // The builder is empty, so replace clamps its end index to 0 and just inserts the prefix,
        // giving ReqKefuNumber{}.
        return builder.replace(0, 2, "ReqKefuNumber{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqKefuNumber, Builder> {
        public Builder() {
        }

        public Builder(boolean setDefaults) {
        }

        @Override
        public ReqKefuNumber build() {
            // The only state passed on is the unknown bytes collected so far, an empty ByteString
            // if none were added.
            return new ReqKefuNumber(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqKefuNumber extends ProtoAdapter<ReqKefuNumber> {
        ProtoAdapter_ReqKefuNumber() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqKefuNumber.class);
        }

        @Override
        public int encodedSize(ReqKefuNumber value) {
            // The size equals the retained unknown bytes, which is 0 for a message made with the
            // no-argument constructor.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqKefuNumber value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqKefuNumber decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // With no declared tags, every field read lands here and is stored, so
                    // decoding and then encoding returns the same fields.
                    default: {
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
        public ReqKefuNumber redact(ReqKefuNumber value) {
            // Clearing unknown fields leaves nothing, so redaction always returns an empty
            // message.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
