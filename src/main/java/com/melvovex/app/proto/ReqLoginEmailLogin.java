/*
 * Holds an immutable protobuf email-login request with an email address (tag 1), a verify code
 * (tag 2), and any unknown fields. Both values are strings and both are required. Unlike
 * ReqLoginCheck, the verify code here is a string, not a uint32. Builder.build() throws if either
 * is null. The nested adapter writes both tags and the unknown bytes, and decodes by filling a
 * Builder and calling build(), so input lacking either tag fails.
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

public final class ReqLoginEmailLogin extends Message<ReqLoginEmailLogin, ReqLoginEmailLogin.Builder> {
    /**
     * Shared adapter given to each instance through the constructor.
     */
    public static final ProtoAdapter<ReqLoginEmailLogin> ADAPTER = new ProtoAdapter_ReqLoginEmailLogin();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_EMAILADDR = "";

    public static final String DEFAULT_VERIFYCODE = "";

    /**
     * Non-null in instances from build() or decode; the constructors do not check.
     */
    public final String EmailAddr;

    public final String VerifyCode;

    public ReqLoginEmailLogin(String EmailAddr, String VerifyCode) {
        this(EmailAddr, VerifyCode, ByteString.EMPTY);
    }

    public ReqLoginEmailLogin(String EmailAddr, String VerifyCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.EmailAddr = EmailAddr;
        this.VerifyCode = VerifyCode;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.EmailAddr = EmailAddr;
        builder.VerifyCode = VerifyCode;
        // Copies unknown fields so a rebuilt message re-encodes them unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With EmailAddr "x" and VerifyCode "12" this gives 'ReqLoginEmailLogin{E=x, V=12}' after
        // replace(0, 2, ...) swaps the leading ", ".
        builder.append(", E=").append(EmailAddr);
        builder.append(", V=").append(VerifyCode);
        return builder.replace(0, 2, "ReqLoginEmailLogin{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqLoginEmailLogin, Builder> {
        public String EmailAddr;

        public String VerifyCode;

        // No optional fields to pre-fill; the flag is accepted for the decoder.
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder EmailAddr(String EmailAddr) {
            this.EmailAddr = EmailAddr;
            return this;
        }

        public Builder VerifyCode(String VerifyCode) {
            this.VerifyCode = VerifyCode;
            return this;
        }

        @Override
        public ReqLoginEmailLogin build() {
            // Both strings are required; an empty string passes, and only null is rejected.
            if (EmailAddr == null || VerifyCode == null) {
                throw Internal.missingRequiredFields(EmailAddr, "E", VerifyCode, "V");
            }
            return new ReqLoginEmailLogin(EmailAddr, VerifyCode, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqLoginEmailLogin extends ProtoAdapter<ReqLoginEmailLogin> {
        ProtoAdapter_ReqLoginEmailLogin() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqLoginEmailLogin.class);
        }

        @Override
        public int encodedSize(ReqLoginEmailLogin value) {
            // Each STRING costs a tag byte, a length varint and the UTF-8 bytes; for example
            // VerifyCode "1234" costs 1 + 1 + 4 = 6 bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.EmailAddr)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.VerifyCode)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqLoginEmailLogin value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.EmailAddr);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.VerifyCode);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqLoginEmailLogin decode(ProtoReader reader) throws IOException {
            // Builder(true) pre-fills nothing here, so an absent tag stays null and build()
            // throws.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // -1 ends the message; a tag that repeats keeps its last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.EmailAddr(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.VerifyCode(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read raw by their wire type and kept for
                        // re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Fails if tag 1 or tag 2 never appeared.
            return builder.build();
        }

        @Override
        public ReqLoginEmailLogin redact(ReqLoginEmailLogin value) {
            // Drops only the unknown fields; EmailAddr and VerifyCode are copied as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
