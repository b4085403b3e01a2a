/*
 * Holds two required strings, EmailAddr under tag 1 and Token under tag 2, as an immutable Wire
 * protobuf message, together with its adapter and builder. Every instance that comes from build or
 * decode has both fields set, because decode ends in the same build check. Decode reads tags into
 * a Builder and keeps tags it does not recognise as unknown fields, which encode writes back out.
 * newBuilder copies an instance into a builder, and redact uses that copy to drop the unknown
 * fields.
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

public final class ReqLoginEmailV2Login extends Message<ReqLoginEmailV2Login, ReqLoginEmailV2Login.Builder> {
    /**
     * A single shared adapter. The constructors hand it to the superclass, so encoding and sizing
     * an instance go through the nested adapter class.
     */
    public static final ProtoAdapter<ReqLoginEmailV2Login> ADAPTER = new ProtoAdapter_ReqLoginEmailV2Login();

    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_EMAILADDR = "";
    public static final String DEFAULT_TOKEN = "";

    public final String EmailAddr;
    public final String Token;

    public ReqLoginEmailV2Login(String EmailAddr, String Token) {
        this(EmailAddr, Token, ByteString.EMPTY);
    }

    /**
     * unknownFields stays with the message, so tags this class does not know survive a decode
     * followed by an encode.
     */
    public ReqLoginEmailV2Login(String EmailAddr, String Token, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.EmailAddr = EmailAddr;
        this.Token = Token;
    }

    public ReqLoginEmailV2Login.Builder newBuilder() {
        ReqLoginEmailV2Login.Builder builder = new ReqLoginEmailV2Login.Builder();
        builder.EmailAddr = this.EmailAddr;
        builder.Token = this.Token;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", E=").append(this.EmailAddr);
        builder.append(", T=").append(this.Token);
        return builder.replace(0, 2, "ReqLoginEmailV2Login{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqLoginEmailV2Login extends ProtoAdapter<ReqLoginEmailV2Login> {
        ProtoAdapter_ReqLoginEmailV2Login() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqLoginEmailV2Login.class);
        }

        public int encodedSize(ReqLoginEmailV2Login value) {
            // Both required fields are always counted. A 5-byte EmailAddr costs 1 tag byte, 1
            // length byte and 5 data bytes, 7 in all.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.EmailAddr) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Token) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqLoginEmailV2Login value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.EmailAddr);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Token);
            writer.writeBytes(value.unknownFields());
        }

        public ReqLoginEmailV2Login decode(ProtoReader reader) throws IOException {
            ReqLoginEmailV2Login.Builder builder = new ReqLoginEmailV2Login.Builder(true);
            // This long is the reader's marker for endMessage and has nothing to do with the Token
            // field.
            long token = reader.beginMessage();

            while(true) {
                int nextTag = reader.nextTag();
                // A tag of -1 ends the message. endMessage must run before build, and build throws
                // if tag 1 or tag 2 never appeared.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(nextTag) {
                    case 1:
                        builder.EmailAddr(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.Token(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire type and kept,
                        // so encode emits it again after the known fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object unknownValue = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(nextTag, fieldEncoding, unknownValue);
                }
            }
        }

        /**
         * Only the unknown fields are removed; EmailAddr and Token are copied unchanged.
         */
        public ReqLoginEmailV2Login redact(ReqLoginEmailV2Login value) {
            ReqLoginEmailV2Login.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqLoginEmailV2Login, ReqLoginEmailV2Login.Builder> {
        public String EmailAddr;
        public String Token;

        // No optional fields, so there are no defaults to preset.
        public Builder(boolean useDefaults) {
        }

        public Builder() {
            this(false);
        }

        public ReqLoginEmailV2Login.Builder EmailAddr(String EmailAddr) {
            this.EmailAddr = EmailAddr;
            return this;
        }

        public ReqLoginEmailV2Login.Builder Token(String Token) {
            this.Token = Token;
            return this;
        }

        public ReqLoginEmailV2Login build() {
            String emailAddr = this.EmailAddr;
            String token = this.Token;
            // An empty string passes this check and only null fails it. A null field makes
            // missingRequiredFields throw, naming E, T or both.
            if (emailAddr != null && token != null) {
                return new ReqLoginEmailV2Login(this.EmailAddr, this.Token, super.buildUnknownFields());
            } else {
                throw Internal.missingRequiredFields(emailAddr, "E", token, "T");
            }
        }
    }
}
