/*
 * Represents a login email verification code reply that declares no fields, so anything read from
 * the wire is kept only as unknown fields. Decoding sends every tag through the default branch
 * into the builder's unknown-field buffer. Encoding writes those same bytes back unchanged, and
 * encodedSize is simply their length. Redaction drops them, which leaves an empty message.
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
 * 邮箱登录-验证码
 */
public final class RetLoginEmailVerifyCode extends Message<RetLoginEmailVerifyCode, RetLoginEmailVerifyCode.Builder> {
    /**
     * This single shared adapter instance is also passed to the superclass constructor, which ties
     * every instance to this codec.
     */
    public static final ProtoAdapter<RetLoginEmailVerifyCode> ADAPTER = new ProtoAdapter_RetLoginEmailVerifyCode();

    private static final long serialVersionUID = 0L;

    public RetLoginEmailVerifyCode() {
        this(ByteString.EMPTY);
    }

    public RetLoginEmailVerifyCode(ByteString unknownFields) {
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
        // The builder starts empty, so replace(0, 2, ...) on a zero-length buffer just inserts the
        // name, and the result is always "RetLoginEmailVerifyCode{}".
        return builder.replace(0, 2, "RetLoginEmailVerifyCode{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetLoginEmailVerifyCode, Builder> {
        /**
         * The flag is ignored because there are no declared fields whose defaults could be preset.
         */
        public Builder(boolean useDefaults) {
        }

        public Builder() {
            this(false);
        }

        @Override
        public RetLoginEmailVerifyCode build() {
            return new RetLoginEmailVerifyCode(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetLoginEmailVerifyCode extends ProtoAdapter<RetLoginEmailVerifyCode> {
        ProtoAdapter_RetLoginEmailVerifyCode() {
            super(FieldEncoding.LENGTH_DELIMITED, RetLoginEmailVerifyCode.class);
        }

        @Override
        public int encodedSize(RetLoginEmailVerifyCode value) {
            // This must equal the number of bytes encode writes, so a freshly built instance with
            // no unknown fields reports 0.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetLoginEmailVerifyCode value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetLoginEmailVerifyCode decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The field encoding is peeked before decoding, so each raw value is
                        // stored with its wire type and can be written back exactly.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            // The token from beginMessage must be handed back here so the reader leaves this
            // message's length-delimited region correctly.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RetLoginEmailVerifyCode redact(RetLoginEmailVerifyCode value) {
            Builder builder = value.newBuilder();
            // With unknown fields cleared, the redacted copy encodes to zero bytes.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
