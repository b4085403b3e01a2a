/*
 * Defines a request message holding two required strings, AppleId at tag 1 and NickName at tag 2,
 * as a Wire protobuf type. The Builder collects the strings, and build fails unless both are set.
 * Decode presets neither field, so input missing either tag makes decode throw through build. The
 * adapter behind ADAPTER sizes and writes both strings whatever their content, followed by any
 * unknown bytes kept from decoding.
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

public final class ReqLoginAppleLogin extends Message<ReqLoginAppleLogin, ReqLoginAppleLogin.Builder> {
    public static final ProtoAdapter<ReqLoginAppleLogin> ADAPTER = new ProtoAdapter_ReqLoginAppleLogin();
    public static final String DEFAULT_APPLEID = "";
    public static final String DEFAULT_NICKNAME = "";
    private static final long serialVersionUID = 0L;
    public final String AppleId;
    public final String NickName;

    /**
     * Creates a message with no unknown fields and performs no null check; only Builder.build
     * enforces that both strings are present.
     */
    public ReqLoginAppleLogin(String AppleId2, String NickName2) {
        this(AppleId2, NickName2, ByteString.EMPTY);
    }

    public ReqLoginAppleLogin(String AppleId2, String NickName2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.AppleId = AppleId2;
        this.NickName = NickName2;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.AppleId = this.AppleId;
        builder.NickName = this.NickName;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Both fields print whether or not they are null, e.g. ReqLoginAppleLogin{A=abc, N=Bo}, after
     * the leading ", " is swapped for the prefix.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", A=");
        sb.append(this.AppleId);
        sb.append(", N=");
        sb.append(this.NickName);
        return sb.replace(0, 2, "ReqLoginAppleLogin{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqLoginAppleLogin, Builder> {
        public String AppleId;
        public String NickName;

        // No field of this message has a default value.
        public Builder(boolean withDefaults) {}

        public Builder() {
            this(false);
        }

        public Builder AppleId(String AppleId2) {
            this.AppleId = AppleId2;
            return this;
        }

        public Builder NickName(String NickName2) {
            this.NickName = NickName2;
            return this;
        }

        /**
         * Reads each field once into a local and requires both to be non-null; the exception pairs
         * each value with its label A or N.
         */
        public ReqLoginAppleLogin build() {
            String str = this.NickName;
            String str2 = this.AppleId;
            if (str2 != null && str != null) {
                return new ReqLoginAppleLogin(str2, str, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(str2, "A", str, "N");
        }
    }

    private static final class ProtoAdapter_ReqLoginAppleLogin extends ProtoAdapter<ReqLoginAppleLogin> {
        ProtoAdapter_ReqLoginAppleLogin() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqLoginAppleLogin.class);
        }

        /**
         * Each string costs a tag byte, a length varint and its UTF-8 bytes: AppleId "abc" gives 1
         * + 1 + 3 = 5 and NickName "é" gives 1 + 1 + 2 = 4, so 9 plus unknown bytes; strings of
         * 128 or more bytes need a two-byte length.
         */
        public int encodedSize(ReqLoginAppleLogin value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.AppleId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.NickName) + value.unknownFields().size();
        }

        /**
         * Writes fields in tag order and unknown bytes last, so a decode and encode round trip
         * keeps them.
         */
        public void encode(ProtoWriter writer, ReqLoginAppleLogin value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.AppleId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.NickName);
            writer.writeBytes(value.unknownFields());
        }

        public ReqLoginAppleLogin decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // Reaching the end without tag 1 or 2 makes build throw, so decode fails rather
                // than returning a partial message.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.AppleId(ProtoAdapter.STRING.decode(reader));
                } else if (tag != 2) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.NickName(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        /**
         * Returns a copy without unknown fields; both strings are kept and checked again by build.
         */
        public ReqLoginAppleLogin redact(ReqLoginAppleLogin value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
