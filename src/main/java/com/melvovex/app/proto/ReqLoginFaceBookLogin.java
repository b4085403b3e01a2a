/*
 * Holds a single optional Token string under tag 1 as an immutable Wire protobuf message, with its
 * adapter and builder. Because the field is optional, build never checks for missing fields and
 * never throws. Decode presets Token to an empty string, so a decoded message always has a
 * non-null Token. Encoding skips Token only when it is null, which means a message built with
 * Token null and then round-tripped comes back with Token set to "". Unknown tags are kept through
 * decode and written back out by encode, and redact removes only those.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqLoginFaceBookLogin extends Message<ReqLoginFaceBookLogin, ReqLoginFaceBookLogin.Builder> {
    public static final ProtoAdapter<ReqLoginFaceBookLogin> ADAPTER = new ProtoAdapter_ReqLoginFaceBookLogin();

    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_TOKEN = "";

    public final String Token;

    /**
     * Token may be null here; that state makes encode write no known field at all.
     */
    public ReqLoginFaceBookLogin(String Token) {
        this(Token, ByteString.EMPTY);
    }

    public ReqLoginFaceBookLogin(String Token, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Token = Token;
    }

    public ReqLoginFaceBookLogin.Builder newBuilder() {
        ReqLoginFaceBookLogin.Builder builder = new ReqLoginFaceBookLogin.Builder();
        builder.Token = this.Token;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * When Token is null the builder stays empty. StringBuilder.replace then treats an end index
     * past the length as the length, so the result is ReqLoginFaceBookLogin{}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.Token != null) {
            builder.append(", T=").append(this.Token);
        }

        return builder.replace(0, 2, "ReqLoginFaceBookLogin{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqLoginFaceBookLogin extends ProtoAdapter<ReqLoginFaceBookLogin> {
        ProtoAdapter_ReqLoginFaceBookLogin() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqLoginFaceBookLogin.class);
        }

        public int encodedSize(ReqLoginFaceBookLogin value) {
            // With Token null only the unknown bytes count. An empty Token still costs 2 bytes:
            // one tag byte and a zero length.
            return (value.Token != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.Token) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqLoginFaceBookLogin value) throws IOException {
            // This check has to mirror the one in encodedSize so that the computed size matches
            // the bytes written.
            if (value.Token != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Token);
            }

            writer.writeBytes(value.unknownFields());
        }

        public ReqLoginFaceBookLogin decode(ProtoReader reader) throws IOException {
            // The preset turns an absent tag 1 into Token = "", which is why decoding this message
            // cannot fail on missing fields.
            ReqLoginFaceBookLogin.Builder builder = new ReqLoginFaceBookLogin.Builder(true);
            long token = reader.beginMessage();

            while(true) {
                int nextTag = reader.nextTag();
                // A tag of -1 ends the message; endMessage closes it before build runs.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(nextTag) {
                    case 1:
                        builder.Token(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Tags other than 1 are read using their own wire type and kept as unknown
                        // fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object unknownValue = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(nextTag, fieldEncoding, unknownValue);
                }
            }
        }

        /**
         * Token is copied unchanged; only the unknown fields are cleared.
         */
        public ReqLoginFaceBookLogin redact(ReqLoginFaceBookLogin value) {
            ReqLoginFaceBookLogin.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqLoginFaceBookLogin, ReqLoginFaceBookLogin.Builder> {
        public String Token;

        // Presets the optional field's default, as used when decoding.
        public Builder(boolean useDefaults) {
            if (useDefaults) {
                this.Token = DEFAULT_TOKEN;
            }
        }

        public Builder() {
            this(false);
        }

        public ReqLoginFaceBookLogin.Builder Token(String Token) {
            this.Token = Token;
            return this;
        }

        /**
         * No field is checked here, so a builder that never had Token set produces a message whose
         * Token is null.
         */
        public ReqLoginFaceBookLogin build() {
            return new ReqLoginFaceBookLogin(this.Token, super.buildUnknownFields());
        }
    }
}
