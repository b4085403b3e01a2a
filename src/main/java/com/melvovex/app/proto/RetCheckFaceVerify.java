/*
 * Holds a protobuf reply with a required Status and three optional strings, AppealUrl, Token and
 * PhoneNumber, on tags 1 to 4, read and written by the nested Wire adapter. Decoding seeds the
 * optional strings with empty text, so after a decode they are never null even when absent from
 * the input, while a missing Status makes build throw. An object built in code may leave the
 * optional strings null; such a null is skipped both when encoding and in toString. Unknown tags
 * ride in unknownFields and are appended after the known fields on encode.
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

public final class RetCheckFaceVerify extends Message<RetCheckFaceVerify, RetCheckFaceVerify.Builder> {
    public static final ProtoAdapter<RetCheckFaceVerify> ADAPTER = new ProtoAdapter_RetCheckFaceVerify();

    public static final Integer DEFAULT_STATUS = 0;

    public static final String DEFAULT_APPEALURL = "";

    public static final String DEFAULT_TOKEN = "";

    public static final String DEFAULT_PHONENUMBER = "";

    private static final long serialVersionUID = 0L;

    /**
     * Status is a signed INT32, so a negative value is written as a ten-byte varint.
     */
    public final Integer Status;

    public final String AppealUrl;

    public final String Token;

    public final String PhoneNumber;

    /**
     * Nothing is checked here, so Status must be supplied non-null by the caller; the optional
     * strings may be null.
     */
    public RetCheckFaceVerify(Integer Status, String AppealUrl, String Token, String PhoneNumber) {
        this(Status, AppealUrl, Token, PhoneNumber, ByteString.EMPTY);
    }

    public RetCheckFaceVerify(Integer Status, String AppealUrl, String Token, String PhoneNumber, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Status = Status;
        this.AppealUrl = AppealUrl;
        this.Token = Token;
        this.PhoneNumber = PhoneNumber;
    }

    @Override
    public Builder newBuilder() {
        // Using the no-default Builder keeps null optional fields null instead of turning them
        // into empty strings.
        Builder builder = new Builder();
        builder.Status = Status;
        builder.AppealUrl = AppealUrl;
        builder.Token = Token;
        builder.PhoneNumber = PhoneNumber;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Status is always printed, while each string is printed only when non-null. For example,
        // Status 1 with only Token "abc" set gives RetCheckFaceVerify{S=1, T=abc}.
        builder.append(", S=");
        builder.append(Status);
        if (AppealUrl != null) {
            builder.append(", A=");
            builder.append(AppealUrl);
        }
        if (Token != null) {
            builder.append(", T=");
            builder.append(Token);
        }
        if (PhoneNumber != null) {
            builder.append(", P=");
            builder.append(PhoneNumber);
        }
        return builder.replace(0, 2, "RetCheckFaceVerify{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetCheckFaceVerify, Builder> {
        public Integer Status;

        public String AppealUrl;

        public String Token;

        public String PhoneNumber;

        /**
         * When useDefaults is set, the optional fields start from their default values.
         */
        public Builder(boolean useDefaults) {
            // These empty strings make decode report an absent optional field as "" rather than
            // null.
            if (useDefaults) {
                AppealUrl = "";
                Token = "";
                PhoneNumber = "";
            }
        }

        public Builder() {
            this(false);
        }

        public Builder Status(Integer Status) {
            this.Status = Status;
            return this;
        }

        public Builder AppealUrl(String AppealUrl) {
            this.AppealUrl = AppealUrl;
            return this;
        }

        public Builder Token(String Token) {
            this.Token = Token;
            return this;
        }

        public Builder PhoneNumber(String PhoneNumber) {
            this.PhoneNumber = PhoneNumber;
            return this;
        }

        @Override
        public RetCheckFaceVerify build() {
            // Only Status is mandatory; any mix of null optional strings builds successfully.
            if (Status == null) {
                throw Internal.missingRequiredFields(Status, "S");
            }
            return new RetCheckFaceVerify(Status, AppealUrl, Token, PhoneNumber, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetCheckFaceVerify extends ProtoAdapter<RetCheckFaceVerify> {
        ProtoAdapter_RetCheckFaceVerify() {
            super(FieldEncoding.LENGTH_DELIMITED, RetCheckFaceVerify.class);
        }

        @Override
        public int encodedSize(RetCheckFaceVerify value) {
            // Only null is skipped, so an empty string is still counted and written. For example,
            // AppealUrl "" adds two bytes: one for the tag-2 key and one for the zero length.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Status)
                    + (value.AppealUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.AppealUrl) : 0)
                    + (value.Token != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.Token) : 0)
                    + (value.PhoneNumber != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.PhoneNumber) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetCheckFaceVerify value) throws IOException {
            // The write order follows the tag numbers, and encodedSize must stay in step with
            // these guards.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Status);
            if (value.AppealUrl != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.AppealUrl);
            }
            if (value.Token != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Token);
            }
            if (value.PhoneNumber != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.PhoneNumber);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetCheckFaceVerify decode(ProtoReader reader) throws IOException {
            // Seeding defaults first means only Status can be missing after the loop, and in that
            // case build throws.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.Status(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.AppealUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.Token(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.PhoneNumber(ProtoAdapter.STRING.decode(reader)); break;
                    // Tags beyond 4 are read raw by wire type and kept so they survive a
                    // re-encode.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RetCheckFaceVerify redact(RetCheckFaceVerify value) {
            // Redaction clears unknown fields only; Token and PhoneNumber are kept as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
