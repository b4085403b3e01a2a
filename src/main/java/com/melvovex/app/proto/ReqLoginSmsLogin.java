/*
 * Defines a Wire protobuf message with two required string fields, Phone on tag 1 and Token on tag
 * 2, split into an immutable value, a Builder and a ProtoAdapter. Encoding writes both tags and
 * then any unknown fields that were kept. Decoding fills a Builder tag by tag and calls build(),
 * which fails if either field is missing. newBuilder and redact both pass a value through the
 * Builder, and redact drops only the unknown fields.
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

public final class ReqLoginSmsLogin extends Message<ReqLoginSmsLogin, ReqLoginSmsLogin.Builder> {
    public static final ProtoAdapter<ReqLoginSmsLogin> ADAPTER = new ProtoAdapter_ReqLoginSmsLogin();
    public static final String DEFAULT_PHONE = "";
    public static final String DEFAULT_TOKEN = "";
    private static final long serialVersionUID = 0;
    public final String Phone;
    public final String Token;

    public ReqLoginSmsLogin(String Phone, String Token) {
        this(Phone, Token, ByteString.EMPTY);
    }

    /**
     * Stores the values as given. Null values are rejected only by Builder.build, not here.
     */
    public ReqLoginSmsLogin(String Phone, String Token, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Phone = Phone;
        this.Token = Token;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Phone = this.Phone;
        builder.Token = this.Token;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ReqLoginSmsLogin, Builder> {
        public String Phone;
        public String Token;

        /**
         * No field has a default, so withDefaults has no effect and both fields start null.
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder Phone(String Phone) {
            this.Phone = Phone;
            return this;
        }

        public Builder Token(String Token) {
            this.Token = Token;
            return this;
        }

        @Override
        public ReqLoginSmsLogin build() {
            String str = this.Phone;
            // Both fields are required. Decoding input that lacks tag 1 or tag 2 ends here, with
            // the exception built by Internal.missingRequiredFields.
            if (str == null || this.Token == null) {
                throw Internal.missingRequiredFields(str, "P", this.Token, "T");
            }
            return new ReqLoginSmsLogin(this.Phone, this.Token, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqLoginSmsLogin extends ProtoAdapter<ReqLoginSmsLogin> {
        ProtoAdapter_ReqLoginSmsLogin() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqLoginSmsLogin.class);
        }

        @Override
        public int encodedSize(ReqLoginSmsLogin value) {
            // The total must equal the bytes that encode writes, namely both tagged strings plus
            // the raw unknown-field bytes, because it serves as the length prefix when this
            // message is nested.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Phone) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Token) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqLoginSmsLogin value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Phone);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Token);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqLoginSmsLogin decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long jBeginMessage = reader.beginMessage();
            while (true) {
                int iNextTag = reader.nextTag();
                if (iNextTag == -1) {
                    break;
                }
                // The nested checks send tag 1 to Phone, tag 2 to Token, and any other tag to the
                // unknown fields. Those are kept raw with their wire type so that re-encoding
                // writes them back. If a tag repeats, the last value wins.
                if (iNextTag != 1) {
                    if (iNextTag != 2) {
                        FieldEncoding fieldEncodingPeekFieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(iNextTag, fieldEncodingPeekFieldEncoding, fieldEncodingPeekFieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        builder.Token(ProtoAdapter.STRING.decode(reader));
                    }
                } else {
                    builder.Phone(ProtoAdapter.STRING.decode(reader));
                }
            }
            reader.endMessage(jBeginMessage);
            return builder.build();
        }

        @Override
        public ReqLoginSmsLogin redact(ReqLoginSmsLogin value) {
            // Clears only the unknown fields; Phone and Token are kept unchanged.
            Builder builderNewBuilder = value.newBuilder();
            builderNewBuilder.clearUnknownFields();
            return builderNewBuilder.build();
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", P=");
        sb.append(this.Phone);
        sb.append(", T=");
        sb.append(this.Token);
        // Overwrites the leading ", " of the first field, so Phone a and Token b give
        // "ReqLoginSmsLogin{P=a, T=b}".
        StringBuilder sbReplace = sb.replace(0, 2, "ReqLoginSmsLogin{");
        sbReplace.append('}');
        return sbReplace.toString();
    }
}
