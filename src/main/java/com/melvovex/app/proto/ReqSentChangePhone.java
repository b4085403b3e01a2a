/*
 * Defines a request message with no fields of its own, encoded with the Wire library. Its encoded
 * form is nothing but the unknown fields it carries. Decoding stores every tag as unknown, and
 * encoding writes those bytes back unchanged, so an instance made with the no-argument constructor
 * encodes to zero bytes.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqSentChangePhone extends Message<ReqSentChangePhone, ReqSentChangePhone.Builder> {
    public static final ProtoAdapter<ReqSentChangePhone> ADAPTER = new ProtoAdapter_ReqSentChangePhone();

    private static final long serialVersionUID = 0L;

    public ReqSentChangePhone() {
        this(ByteString.EMPTY);
    }

    public ReqSentChangePhone(ByteString unknownFields) {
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
        // Nothing has been appended, so replace clamps its end to the empty length. The result is
        // always "ReqSentChangePhone{}", whatever unknown fields the message holds.
        return builder.replace(0, 2, "ReqSentChangePhone{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqSentChangePhone, Builder> {
        /**
         * The flag is ignored; this Builder holds only the unknown fields inherited from
         * Message.Builder.
         */
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        @Override
        public ReqSentChangePhone build() {
            // There are no required fields, so build never throws; it only wraps the unknown bytes
            // collected so far.
            return new ReqSentChangePhone(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqSentChangePhone extends ProtoAdapter<ReqSentChangePhone> {
        ProtoAdapter_ReqSentChangePhone() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqSentChangePhone.class);
        }

        @Override
        public int encodedSize(ReqSentChangePhone value) {
            // The size is just the length of the unknown bytes, matching encode, which writes
            // nothing else.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqSentChangePhone value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqSentChangePhone decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                // With no known tags, every tag falls to the default branch and is kept as an
                // unknown field.
                switch (tag) {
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
        public ReqSentChangePhone redact(ReqSentChangePhone value) {
            Builder builder = value.newBuilder();
            // Dropping the unknown fields leaves a message with no content, which encodes to zero
            // bytes.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
