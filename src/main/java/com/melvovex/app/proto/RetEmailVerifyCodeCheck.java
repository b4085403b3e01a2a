/*
 * Carries a single required string Token under tag 1 and converts it to and from protobuf bytes
 * with Wire. Decode reads tags into a Builder and finishes with build, which throws if no Token
 * was read. Encode writes the Token, then any unknown fields preserved from decoding. Redact keeps
 * the Token and drops only those unknown fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RetEmailVerifyCodeCheck extends Message<RetEmailVerifyCodeCheck, RetEmailVerifyCodeCheck.Builder> {
    public static final ProtoAdapter<RetEmailVerifyCodeCheck> ADAPTER = new ProtoAdapter_RetEmailVerifyCodeCheck();

    public static final String DEFAULT_TOKEN = "";

    private static final long serialVersionUID = 0L;

    public final String Token;

    public RetEmailVerifyCodeCheck(String Token) {
        this(Token, ByteString.EMPTY);
    }

    public RetEmailVerifyCodeCheck(String Token, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // No null check is made here; only the Builder path enforces that Token is present.
        this.Token = Token;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Token = Token;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", T=");
        // The Token is printed in full and without a presence check, so a null shows as "null".
        builder.append(Token);
        return builder.replace(0, 2, "RetEmailVerifyCodeCheck{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetEmailVerifyCodeCheck, Builder> {
        public String Token;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder Token(String Token) {
            this.Token = Token;
            return this;
        }

        @Override
        public RetEmailVerifyCodeCheck build() {
            // A missing Token stops the build with an exception naming "T", so no message without
            // a Token comes out of a Builder.
            if (Token == null) {
                throw Internal.missingRequiredFields(Token, "T");
            }
            return new RetEmailVerifyCodeCheck(Token, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetEmailVerifyCodeCheck extends ProtoAdapter<RetEmailVerifyCodeCheck> {
        ProtoAdapter_RetEmailVerifyCodeCheck() {
            super(FieldEncoding.LENGTH_DELIMITED, RetEmailVerifyCodeCheck.class);
        }

        @Override
        public int encodedSize(RetEmailVerifyCodeCheck value) {
            // One tag byte, a varint length, then the UTF-8 bytes: a 6-character ASCII Token costs
            // 8 bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Token)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetEmailVerifyCodeCheck value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Token);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetEmailVerifyCodeCheck decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        // A repeated tag 1 replaces the earlier value, so the last Token read
                        // wins.
                        builder.Token(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    // Any other tag is kept as an unknown field with its wire type so it can be
                    // re-emitted.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Input with no tag 1 fails here, through the required-field check in build.
            return builder.build();
        }

        @Override
        public RetEmailVerifyCodeCheck redact(RetEmailVerifyCodeCheck value) {
            Builder builder = value.newBuilder();
            // The Token itself is left in place; only unknown fields are cleared.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
