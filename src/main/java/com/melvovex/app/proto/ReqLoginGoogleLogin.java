/*
 * Holds two required strings, Code under tag 1 and Token under tag 2, as an immutable Wire
 * protobuf message, with its adapter and builder. The builder will not produce a message unless
 * both fields are non-null. Decode ends in that same build check, so a payload that lacks either
 * tag fails to decode. Tags the class does not recognise are kept as unknown fields and written
 * back out after the known ones. newBuilder copies an instance into a builder, and redact uses
 * that copy to drop the unknown fields.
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

public final class ReqLoginGoogleLogin extends Message<ReqLoginGoogleLogin, ReqLoginGoogleLogin.Builder> {
    /**
     * A single shared adapter. The constructors hand it to the superclass, so encoding and sizing
     * go through the nested adapter class.
     */
    public static final ProtoAdapter<ReqLoginGoogleLogin> ADAPTER = new ProtoAdapter_ReqLoginGoogleLogin();

    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_CODE = "";
    public static final String DEFAULT_TOKEN = "";

    public final String Code;
    public final String Token;

    public ReqLoginGoogleLogin(String Code, String Token) {
        this(Code, Token, ByteString.EMPTY);
    }

    /**
     * Calling this constructor directly skips the builder's null checks, so either field can end
     * up null this way.
     */
    public ReqLoginGoogleLogin(String Code, String Token, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Code = Code;
        this.Token = Token;
    }

    public ReqLoginGoogleLogin.Builder newBuilder() {
        ReqLoginGoogleLogin.Builder builder = new ReqLoginGoogleLogin.Builder();
        builder.Code = this.Code;
        builder.Token = this.Token;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Each part starts with ", ", and replace(0, 2, ...) swaps the first one for the class name.
     * The result looks like ReqLoginGoogleLogin{C=abc, T=xyz}, with both values printed as they
     * are.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", C=").append(this.Code);
        builder.append(", T=").append(this.Token);
        return builder.replace(0, 2, "ReqLoginGoogleLogin{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqLoginGoogleLogin extends ProtoAdapter<ReqLoginGoogleLogin> {
        ProtoAdapter_ReqLoginGoogleLogin() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqLoginGoogleLogin.class);
        }

        public int encodedSize(ReqLoginGoogleLogin value) {
            // Both fields are always counted. Code "abc" costs 1 tag byte, 1 length byte and 3
            // data bytes, 5 in all; unknown bytes are added as they are.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Code) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Token) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqLoginGoogleLogin value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Code);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Token);
            writer.writeBytes(value.unknownFields());
        }

        public ReqLoginGoogleLogin decode(ProtoReader reader) throws IOException {
            ReqLoginGoogleLogin.Builder builder = new ReqLoginGoogleLogin.Builder(true);
            // This long marks the reader's position for endMessage and is separate from the Token
            // field.
            long token = reader.beginMessage();

            while(true) {
                int nextTag = reader.nextTag();
                // A tag of -1 ends the message. endMessage has to run before build, and build
                // throws if tag 1 or tag 2 was never seen.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(nextTag) {
                    case 1:
                        // If a tag appears more than once, the later value replaces the earlier
                        // one, because each case simply calls the setter.
                        builder.Code(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.Token(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unknown tags are read with the raw adapter for their wire type and
                        // stored, so they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object unknownValue = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(nextTag, fieldEncoding, unknownValue);
                }
            }
        }

        /**
         * Code and Token are copied unchanged; only the unknown fields are dropped.
         */
        public ReqLoginGoogleLogin redact(ReqLoginGoogleLogin value) {
            ReqLoginGoogleLogin.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqLoginGoogleLogin, ReqLoginGoogleLogin.Builder> {
        public String Code;
        public String Token;

        // No optional fields, so there are no defaults to preset.
        public Builder(boolean useDefaults) {
        }

        public Builder() {
            this(false);
        }

        public ReqLoginGoogleLogin.Builder Code(String Code) {
            this.Code = Code;
            return this;
        }

        public ReqLoginGoogleLogin.Builder Token(String Token) {
            this.Token = Token;
            return this;
        }

        public ReqLoginGoogleLogin build() {
            String code = this.Code;
            String token = this.Token;
            // Only null fails this check; empty strings pass. On failure, missingRequiredFields
            // throws and names C, T or both.
            if (code != null && token != null) {
                return new ReqLoginGoogleLogin(this.Code, this.Token, super.buildUnknownFields());
            } else {
                throw Internal.missingRequiredFields(code, "C", token, "T");
            }
        }
    }
}
