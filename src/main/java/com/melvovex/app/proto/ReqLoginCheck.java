/*
 * Holds an immutable protobuf login-check request: a phone number, a password string, a numeric
 * verify code, a status, a verify type, and any unknown fields. Values go through Builder setters
 * into build(), which rejects a missing PhoneNum or status, and then into the final fields. The
 * nested Wire adapter writes those fields by tag and reads tags back into a Builder that ends with
 * build(). encodedSize and encode test the same null conditions, so the computed size matches the
 * bytes actually written.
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

public final class ReqLoginCheck extends Message<ReqLoginCheck, ReqLoginCheck.Builder> {
    /**
     * One shared adapter; each constructor passes it to Message, so every instance encodes and
     * decodes through it.
     */
    public static final ProtoAdapter<ReqLoginCheck> ADAPTER = new ProtoAdapter_ReqLoginCheck();

    private static final long serialVersionUID = 0L;

    /**
     * Builder(true) writes the same literal values for Pwd, VerifyCode and VerifyType rather than
     * reading these constants.
     */
    public static final Long DEFAULT_PHONENUM = 0L;

    public static final String DEFAULT_PWD = "";

    public static final Integer DEFAULT_VERIFYCODE = 0;

    public static final Integer DEFAULT_STATUS = 0;

    public static final Integer DEFAULT_VERIFYTYPE = 0;

    /**
     * Instances made by build() always have PhoneNum and status non-null; the public constructors
     * do not check.
     */
    public final Long PhoneNum;

    public final String Pwd;

    public final Integer VerifyCode;

    public final Integer status;

    public final Integer VerifyType;

    public ReqLoginCheck(Long PhoneNum, String Pwd, Integer VerifyCode, Integer status,
            Integer VerifyType) {
        // Delegates with an empty unknown-field payload.
        this(PhoneNum, Pwd, VerifyCode, status, VerifyType, ByteString.EMPTY);
    }

    public ReqLoginCheck(Long PhoneNum, String Pwd, Integer VerifyCode, Integer status,
            Integer VerifyType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.PhoneNum = PhoneNum;
        this.Pwd = Pwd;
        this.VerifyCode = VerifyCode;
        this.status = status;
        this.VerifyType = VerifyType;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.PhoneNum = PhoneNum;
        builder.Pwd = Pwd;
        builder.VerifyCode = VerifyCode;
        builder.status = status;
        builder.VerifyType = VerifyType;
        // Unknown fields carry over, so a rebuilt message re-encodes them unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with a two-character separator that replace(0, 2, ...) later swaps for
        // the prefix; with PhoneNum 5, status 0 and the rest null this yields 'ReqLoginCheck{P=5,
        // s=0}'.
        builder.append(", P=").append(PhoneNum);
        if (Pwd != null) builder.append(", P=").append(Pwd);
        if (VerifyCode != null) builder.append(", V=").append(VerifyCode);
        builder.append(", s=").append(status);
        if (VerifyType != null) builder.append(", V=").append(VerifyType);
        return builder.replace(0, 2, "ReqLoginCheck{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqLoginCheck, Builder> {
        public Long PhoneNum;

        public String Pwd;

        public Integer VerifyCode;

        public Integer status;

        public Integer VerifyType;

        // Pre-fills the optional fields with their defaults when requested (used by the decoder).
        public Builder(boolean withDefaults) {
            if (withDefaults) {
                Pwd = "";
                VerifyCode = 0;
                VerifyType = 0;
            }
        }

        /**
         * Leaves every field null, unlike the Builder(true) that decode uses.
         */
        public Builder() {
            this(false);
        }

        public Builder PhoneNum(Long PhoneNum) {
            this.PhoneNum = PhoneNum;
            return this;
        }

        public Builder Pwd(String Pwd) {
            this.Pwd = Pwd;
            return this;
        }

        public Builder VerifyCode(Integer VerifyCode) {
            this.VerifyCode = VerifyCode;
            return this;
        }

        public Builder status(Integer status) {
            this.status = status;
            return this;
        }

        public Builder VerifyType(Integer VerifyType) {
            this.VerifyType = VerifyType;
            return this;
        }

        @Override
        public ReqLoginCheck build() {
            // Only PhoneNum and status are required; missingRequiredFields builds an exception
            // naming each null one by the label passed next to it.
            if (PhoneNum == null || status == null) {
                throw Internal.missingRequiredFields(PhoneNum, "P", status, "s");
            }
            return new ReqLoginCheck(PhoneNum, Pwd, VerifyCode, status, VerifyType, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqLoginCheck extends ProtoAdapter<ReqLoginCheck> {
        ProtoAdapter_ReqLoginCheck() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqLoginCheck.class);
        }

        @Override
        public int encodedSize(ReqLoginCheck value) {
            // Tags 1 and 4 always count, but tags 2, 3 and 5 count only when non-null, plus the
            // raw unknown bytes. Tag 5 is INT32, so a negative VerifyType takes a ten-byte varint.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.PhoneNum)
                    + (value.Pwd != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.Pwd) : 0)
                    + (value.VerifyCode != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.VerifyCode) : 0)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.status)
                    + (value.VerifyType != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.VerifyType) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqLoginCheck value) throws IOException {
            // Tags are written in ascending order, and the unknown fields are appended last as raw
            // bytes.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.PhoneNum);
            if (value.Pwd != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Pwd);
            if (value.VerifyCode != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.VerifyCode);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.status);
            if (value.VerifyType != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.VerifyType);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqLoginCheck decode(ProtoReader reader) throws IOException {
            // Starting from defaults makes Pwd, VerifyCode and VerifyType non-null after decoding
            // even when absent, while PhoneNum and status stay null so build() can detect them
            // missing.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; a repeated tag overwrites the earlier
            // value, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.PhoneNum(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.Pwd(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.VerifyCode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.status(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.VerifyType(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read raw by their wire type and kept, so
                        // re-encoding preserves them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if tag 1 or tag 4 never appeared in the input.
            return builder.build();
        }

        @Override
        public ReqLoginCheck redact(ReqLoginCheck value) {
            // Drops only the unknown fields; known fields are copied, and build() re-checks the
            // required ones.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
