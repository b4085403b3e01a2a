/*
 * Defines a request message as a Wire protobuf type: a required fixed32 VerifyCode at tag 1, a
 * required uint64 PhoneNumber at tag 2 and an optional int32 VerifyType at tag 3. Instances cannot
 * be changed after construction. To edit one, newBuilder copies every field and the preserved
 * unknown bytes into a Builder, whose build checks tags 1 and 2 again. The private adapter behind
 * ADAPTER computes sizes, writes fields in tag order followed by unknown bytes, and decodes by
 * filling a Builder tag by tag before calling build.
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

public final class ReqLogin extends Message<ReqLogin, ReqLogin.Builder> {
    public static final ProtoAdapter<ReqLogin> ADAPTER = new ProtoAdapter_ReqLogin();
    public static final Integer DEFAULT_VERIFYCODE = 0;
    public static final Long DEFAULT_PHONENUMBER = 0L;
    public static final Integer DEFAULT_VERIFYTYPE = 0;
    private static final long serialVersionUID = 0L;
    public final Integer VerifyCode;
    public final Long PhoneNumber;
    public final Integer VerifyType;

    /**
     * Creates a message with no unknown fields; no null check happens here, so only Builder.build
     * enforces that VerifyCode and PhoneNumber are present.
     */
    public ReqLogin(Integer VerifyCode2, Long PhoneNumber2, Integer VerifyType2) {
        this(VerifyCode2, PhoneNumber2, VerifyType2, ByteString.EMPTY);
    }

    public ReqLogin(Integer VerifyCode2, Long PhoneNumber2, Integer VerifyType2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.VerifyCode = VerifyCode2;
        this.PhoneNumber = PhoneNumber2;
        this.VerifyType = VerifyType2;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.VerifyCode = this.VerifyCode;
        builder.PhoneNumber = this.PhoneNumber;
        builder.VerifyType = this.VerifyType;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Every piece starts with ", ", and the first two characters are then swapped for the class
     * prefix, so code 1234, phone 300 and type 0 print as ReqLogin{V=1234, P=300, V=0}; required
     * fields print even when null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", V=");
        sb.append(this.VerifyCode);
        sb.append(", P=");
        sb.append(this.PhoneNumber);
        if (this.VerifyType != null) {
            sb.append(", V=");
            sb.append(this.VerifyType);
        }
        return sb.replace(0, 2, "ReqLogin{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqLogin, Builder> {
        public Long PhoneNumber;
        public Integer VerifyCode;
        public Integer VerifyType;

        /**
         * Presets only VerifyType to 0, the same value decode presets; the required fields stay
         * null, so build still demands them.
         */
        public Builder(boolean withDefaults) {
            if (withDefaults) {
                this.VerifyType = 0;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder VerifyCode(Integer VerifyCode2) {
            this.VerifyCode = VerifyCode2;
            return this;
        }

        public Builder PhoneNumber(Long PhoneNumber2) {
            this.PhoneNumber = PhoneNumber2;
            return this;
        }

        public Builder VerifyType(Integer VerifyType2) {
            this.VerifyType = VerifyType2;
            return this;
        }

        /**
         * Throws instead of building when VerifyCode or PhoneNumber is null, labelling them V and
         * P; VerifyType may stay null.
         */
        public ReqLogin build() {
            Integer num = this.VerifyCode;
            Long l = this.PhoneNumber;
            if (num != null && l != null) {
                return new ReqLogin(this.VerifyCode, this.PhoneNumber, this.VerifyType, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(num, "V", l, "P");
        }
    }

    private static final class ProtoAdapter_ReqLogin extends ProtoAdapter<ReqLogin> {
        ProtoAdapter_ReqLogin() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqLogin.class);
        }

        /**
         * Adds tag plus payload bytes per field. Fixed32 always costs 1 + 4, so code 1234, phone
         * 300 (two varint bytes) and type 0 give 5 + 3 + 2 = 10, plus the unknown bytes; this must
         * agree with what encode writes.
         */
        public int encodedSize(ReqLogin value) {
            int encodedSizeWithTag = ProtoAdapter.FIXED32.encodedSizeWithTag(1, value.VerifyCode);
            ProtoAdapter protoAdapter = ProtoAdapter.UINT64;
            int i = 0;
            int encodedSizeWithTag2 = encodedSizeWithTag + protoAdapter.encodedSizeWithTag(2, value.PhoneNumber);
            if (value.VerifyType != null) {
                i = ProtoAdapter.INT32.encodedSizeWithTag(3, value.VerifyType);
            }
            return encodedSizeWithTag2 + i + value.unknownFields().size();
        }

        /**
         * Writes known fields in tag order, then appends the preserved unknown bytes as they are,
         * so extra tags seen on decode survive re-encoding.
         */
        public void encode(ProtoWriter writer, ReqLogin value) throws IOException {
            ProtoAdapter.FIXED32.encodeWithTag(writer, 1, value.VerifyCode);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.PhoneNumber);
            if (value.VerifyType != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.VerifyType);
            }
            writer.writeBytes(value.unknownFields());
        }

        public ReqLogin decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Preset so that input lacking tag 3 decodes with VerifyType 0 rather than null.
            builder.VerifyType(0);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // -1 marks the end of this message; build then throws if tag 1 or 2 never
                // appeared.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.VerifyCode(ProtoAdapter.FIXED32.decode(reader));
                } else if (tag == 2) {
                    builder.PhoneNumber(ProtoAdapter.UINT64.decode(reader));
                } else if (tag != 3) {
                    // Any other tag is stored as raw bytes under its own wire encoding, so encode
                    // can emit it again.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.VerifyType(ProtoAdapter.INT32.decode(reader));
                }
            }
        }

        /**
         * Copies every known field unchanged and drops only unknown fields; build re-runs the
         * required-field check.
         */
        public ReqLogin redact(ReqLogin value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
