/*
 * Holds a required EmailAddr string (tag 1) and an optional Integer T (int32, tag 2) as an
 * immutable Wire protobuf message, with its adapter and builder. Encoding and sizing skip T when
 * it is null. Decoding starts from a builder that has T preset to DEFAULT_T, so a decoded message
 * has T set to 0 when tag 2 is absent. A builder made with the no-arg constructor leaves T null.
 * Unknown tags are kept through decode and written back out by encode, and redact removes only
 * those.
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

public final class ReqLoginEmailVerifyCode extends Message<ReqLoginEmailVerifyCode, ReqLoginEmailVerifyCode.Builder> {
    public static final ProtoAdapter<ReqLoginEmailVerifyCode> ADAPTER = new ProtoAdapter_ReqLoginEmailVerifyCode();

    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_EMAILADDR = "";
    /**
     * This is the value decode presets for T. Because of the preset, a payload without tag 2
     * cannot be told apart from one that carries an explicit 0.
     */
    public static final Integer DEFAULT_T = 0;

    public final String EmailAddr;
    public final Integer T;

    public ReqLoginEmailVerifyCode(String EmailAddr, Integer T) {
        this(EmailAddr, T, ByteString.EMPTY);
    }

    /**
     * Only EmailAddr is checked by the builder. Calling this constructor directly accepts any
     * values, including a null T.
     */
    public ReqLoginEmailVerifyCode(String EmailAddr, Integer T, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.EmailAddr = EmailAddr;
        this.T = T;
    }

    public ReqLoginEmailVerifyCode.Builder newBuilder() {
        ReqLoginEmailVerifyCode.Builder builder = new ReqLoginEmailVerifyCode.Builder();
        builder.EmailAddr = this.EmailAddr;
        builder.T = this.T;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", E=").append(this.EmailAddr);
        if (this.T != null) {
            builder.append(", T=").append(this.T);
        }

        return builder.replace(0, 2, "ReqLoginEmailVerifyCode{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqLoginEmailVerifyCode extends ProtoAdapter<ReqLoginEmailVerifyCode> {
        ProtoAdapter_ReqLoginEmailVerifyCode() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqLoginEmailVerifyCode.class);
        }

        public int encodedSize(ReqLoginEmailVerifyCode value) {
            // A null T adds nothing to the size. T = 0 adds 2 bytes (tag plus a one-byte varint).
            // A negative T adds 11 bytes, because int32 sign-extends negatives to a 10-byte
            // varint.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.EmailAddr) + (value.T != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.T) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqLoginEmailVerifyCode value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.EmailAddr);
            // This null check must match the one in encodedSize, or the computed size and the
            // bytes actually written would disagree.
            if (value.T != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.T);
            }

            writer.writeBytes(value.unknownFields());
        }

        public ReqLoginEmailVerifyCode decode(ProtoReader reader) throws IOException {
            // Passing true presets T to 0 before any tag is read. A later tag 2 overwrites that
            // value.
            ReqLoginEmailVerifyCode.Builder builder = new ReqLoginEmailVerifyCode.Builder(true);
            long token = reader.beginMessage();

            while(true) {
                int nextTag = reader.nextTag();
                // When the message ends, endMessage closes it before build checks that tag 1
                // arrived.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(nextTag) {
                    case 1:
                        builder.EmailAddr(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.T(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object unknownValue = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(nextTag, fieldEncoding, unknownValue);
                }
            }
        }

        /**
         * T and EmailAddr are kept as they are; the copy loses only its unknown fields.
         */
        public ReqLoginEmailVerifyCode redact(ReqLoginEmailVerifyCode value) {
            ReqLoginEmailVerifyCode.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqLoginEmailVerifyCode, ReqLoginEmailVerifyCode.Builder> {
        public String EmailAddr;
        public Integer T;

        // Presets the optional field's default, as used when decoding.
        public Builder(boolean useDefaults) {
            // decode passes true here. newBuilder and the no-arg constructor pass false, which
            // leaves T null until it is set.
            if (useDefaults) {
                this.T = DEFAULT_T;
            }
        }

        public Builder() {
            this(false);
        }

        public ReqLoginEmailVerifyCode.Builder EmailAddr(String EmailAddr) {
            this.EmailAddr = EmailAddr;
            return this;
        }

        public ReqLoginEmailVerifyCode.Builder T(Integer T) {
            this.T = T;
            return this;
        }

        public ReqLoginEmailVerifyCode build() {
            String emailAddr = this.EmailAddr;
            // Only EmailAddr is required, and any non-null string, including an empty one, passes.
            // If it is null, missingRequiredFields throws naming E.
            if (emailAddr != null) {
                return new ReqLoginEmailVerifyCode(this.EmailAddr, this.T, super.buildUnknownFields());
            } else {
                throw Internal.missingRequiredFields(emailAddr, "E");
            }
        }
    }
}
