/*
 * Holds eight string fields as a Wire protobuf message and converts them to and from the wire
 * format. Instances come from the constructors, from Builder.build, or from the nested adapter's
 * decode, which feeds each tagged field into a Builder and then calls build. Build rejects the
 * message unless all eight strings are non-null, so every instance that passes through it can be
 * encoded field by field. Tags 1 to 8 map to the fields in the constructor's parameter order, and
 * fields with any other tag are kept as unknown bytes and written back after the known ones.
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

public final class RetStartFaceVerify extends Message<RetStartFaceVerify, RetStartFaceVerify.Builder> {
    public static final String DEFAULT_AGREEMENTNO = "";
    public static final String DEFAULT_FACEID = "";
    public static final String DEFAULT_KEYLICENCE = "";
    public static final String DEFAULT_OPENAPIAPPID = "";
    public static final String DEFAULT_OPENAPIAPPVERSION = "";
    public static final String DEFAULT_OPENAPINONCE = "";
    public static final String DEFAULT_OPENAPISIGN = "";
    public static final String DEFAULT_OPENAPIUSERID = "";
    public static final ProtoAdapter<RetStartFaceVerify> ADAPTER = new ProtoAdapter_RetStartFaceVerify();
    private static final long serialVersionUID = 0;
    /**
     * Fields are public, final and set only in the constructor; their declaration order differs
     * from the tag order, which follows the constructor's parameters (FaceId is tag 1, keyLicence
     * is tag 8).
     */
    public final String AgreementNo;
    public final String FaceId;
    public final String OpenApiNonce;
    public final String OpenApiSign;
    public final String OpenApiUserId;
    public final String keyLicence;
    public final String openApiAppId;
    public final String openApiAppVersion;

    /**
     * Attaches no unknown fields; like the other constructor it copies its arguments without
     * checking them, so only Builder.build enforces the non-null rule.
     */
    public RetStartFaceVerify(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion, String openApiNonce, String openApiUserId, String openApiSign, String keyLicence) {
        this(faceId, agreementNo, openApiAppId, openApiAppVersion, openApiNonce, openApiUserId, openApiSign, keyLicence, ByteString.EMPTY);
    }

    public RetStartFaceVerify(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion, String openApiNonce, String openApiUserId, String openApiSign, String keyLicence, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.FaceId = faceId;
        this.AgreementNo = agreementNo;
        this.openApiAppId = openApiAppId;
        this.openApiAppVersion = openApiAppVersion;
        this.OpenApiNonce = openApiNonce;
        this.OpenApiUserId = openApiUserId;
        this.OpenApiSign = openApiSign;
        this.keyLicence = keyLicence;
    }

    /**
     * Copies every field and the unknown bytes into a fresh Builder, so building it unchanged
     * gives an equal message; redact relies on this before dropping the unknown bytes.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.FaceId = this.FaceId;
        builder.AgreementNo = this.AgreementNo;
        builder.openApiAppId = this.openApiAppId;
        builder.openApiAppVersion = this.openApiAppVersion;
        builder.OpenApiNonce = this.OpenApiNonce;
        builder.OpenApiUserId = this.OpenApiUserId;
        builder.OpenApiSign = this.OpenApiSign;
        builder.keyLicence = this.keyLicence;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Mutable counterpart used both by callers and by decode; setters return this for chaining,
     * and no value is checked until build.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<RetStartFaceVerify, Builder> {
        public String AgreementNo;
        public String FaceId;
        public String OpenApiNonce;
        public String OpenApiSign;
        public String OpenApiUserId;
        public String keyLicence;
        public String openApiAppId;
        public String openApiAppVersion;

        /**
         * The flag has no effect here, so a decoding builder starts with all eight fields null,
         * just like one made with the no-argument constructor.
         */
        public Builder(boolean decoding) {
        }

        public Builder() {
            this(false);
        }

        public Builder FaceId(String FaceId) {
            this.FaceId = FaceId;
            return this;
        }

        public Builder AgreementNo(String AgreementNo) {
            this.AgreementNo = AgreementNo;
            return this;
        }

        public Builder openApiAppId(String openApiAppId) {
            this.openApiAppId = openApiAppId;
            return this;
        }

        public Builder openApiAppVersion(String openApiAppVersion) {
            this.openApiAppVersion = openApiAppVersion;
            return this;
        }

        public Builder OpenApiNonce(String OpenApiNonce) {
            this.OpenApiNonce = OpenApiNonce;
            return this;
        }

        public Builder OpenApiUserId(String OpenApiUserId) {
            this.OpenApiUserId = OpenApiUserId;
            return this;
        }

        public Builder OpenApiSign(String OpenApiSign) {
            this.OpenApiSign = OpenApiSign;
            return this;
        }

        public Builder keyLicence(String keyLicence) {
            this.keyLicence = keyLicence;
            return this;
        }

        /**
         * Checks the fields in tag order and returns the message only when none is null; the first
         * null leads to a throw, and every branch passes the same value and label pairs to
         * Internal.missingRequiredFields, which builds the exception from the labels whose values
         * are null. For example, a builder with only FaceId set fails at the AgreementNo check,
         * and the error names all seven missing labels rather than just the first.
         */
        public RetStartFaceVerify build() {
            String faceId = this.FaceId;
            if (faceId != null) {
                String agreementNo = this.AgreementNo;
                if (agreementNo != null) {
                    String appId = this.openApiAppId;
                    if (appId != null) {
                        String appVersion = this.openApiAppVersion;
                        if (appVersion != null) {
                            String nonce = this.OpenApiNonce;
                            if (nonce != null) {
                                String userId = this.OpenApiUserId;
                                if (userId != null) {
                                    String sign = this.OpenApiSign;
                                    if (sign != null) {
                                        String licence = this.keyLicence;
                                        if (licence != null) {
                                            // Passes on the unknown bytes gathered by
                                            // addUnknownField during decoding or copied by
                                            // newBuilder, so they survive a decode and encode
                                            // round trip.
                                            return new RetStartFaceVerify(this.FaceId, this.AgreementNo, this.openApiAppId, this.openApiAppVersion, this.OpenApiNonce, this.OpenApiUserId, this.OpenApiSign, this.keyLicence, super.buildUnknownFields());
                                        }
                                        throw Internal.missingRequiredFields(faceId, "F", this.AgreementNo, "A", this.openApiAppId, "o", this.openApiAppVersion, "o", this.OpenApiNonce, "O", this.OpenApiUserId, "O", this.OpenApiSign, "O", this.keyLicence, "k");
                                    }
                                    throw Internal.missingRequiredFields(faceId, "F", this.AgreementNo, "A", this.openApiAppId, "o", this.openApiAppVersion, "o", this.OpenApiNonce, "O", this.OpenApiUserId, "O", this.OpenApiSign, "O", this.keyLicence, "k");
                                }
                                throw Internal.missingRequiredFields(faceId, "F", this.AgreementNo, "A", this.openApiAppId, "o", this.openApiAppVersion, "o", this.OpenApiNonce, "O", this.OpenApiUserId, "O", this.OpenApiSign, "O", this.keyLicence, "k");
                            }
                            throw Internal.missingRequiredFields(faceId, "F", this.AgreementNo, "A", this.openApiAppId, "o", this.openApiAppVersion, "o", this.OpenApiNonce, "O", this.OpenApiUserId, "O", this.OpenApiSign, "O", this.keyLicence, "k");
                        }
                        throw Internal.missingRequiredFields(faceId, "F", this.AgreementNo, "A", this.openApiAppId, "o", this.openApiAppVersion, "o", this.OpenApiNonce, "O", this.OpenApiUserId, "O", this.OpenApiSign, "O", this.keyLicence, "k");
                    }
                    throw Internal.missingRequiredFields(faceId, "F", this.AgreementNo, "A", this.openApiAppId, "o", this.openApiAppVersion, "o", this.OpenApiNonce, "O", this.OpenApiUserId, "O", this.OpenApiSign, "O", this.keyLicence, "k");
                }
                throw Internal.missingRequiredFields(faceId, "F", this.AgreementNo, "A", this.openApiAppId, "o", this.openApiAppVersion, "o", this.OpenApiNonce, "O", this.OpenApiUserId, "O", this.OpenApiSign, "O", this.keyLicence, "k");
            }
            throw Internal.missingRequiredFields(faceId, "F", this.AgreementNo, "A", this.openApiAppId, "o", this.openApiAppVersion, "o", this.OpenApiNonce, "O", this.OpenApiUserId, "O", this.OpenApiSign, "O", this.keyLicence, "k");
        }
    }

    /**
     * Declared LENGTH_DELIMITED so that, when this message is nested in another, it is written as
     * a length-prefixed field; the one shared instance is ADAPTER.
     */
    private static final class ProtoAdapter_RetStartFaceVerify extends ProtoAdapter<RetStartFaceVerify> {
        ProtoAdapter_RetStartFaceVerify() {
            super(FieldEncoding.LENGTH_DELIMITED, RetStartFaceVerify.class);
        }

        /**
         * Sums the tagged size of each field plus the raw unknown bytes; it must count exactly the
         * fields encode writes, because the result serves as the length prefix when the message is
         * embedded. For example, a FaceId of "abc" costs one key byte, one length byte and three
         * data bytes, five in all.
         */
        public int encodedSize(RetStartFaceVerify value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.FaceId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.AgreementNo) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.openApiAppId) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.openApiAppVersion) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.OpenApiNonce) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.OpenApiUserId) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.OpenApiSign) + ProtoAdapter.STRING.encodedSizeWithTag(8, value.keyLicence) + value.unknownFields().size();
        }

        /**
         * Writes tags 1 to 8 in order and then the preserved unknown bytes verbatim, the same set
         * that encodedSize counts.
         */
        public void encode(ProtoWriter writer, RetStartFaceVerify value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.FaceId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.AgreementNo);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.openApiAppId);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.openApiAppVersion);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.OpenApiNonce);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.OpenApiUserId);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.OpenApiSign);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.keyLicence);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tag and value pairs until nextTag returns -1, which marks the end of this message,
         * then closes it with the token from beginMessage and calls build, so input missing any of
         * tags 1 to 8 throws instead of yielding a partial message. A tag that appears twice
         * overwrites the earlier value, so the last occurrence wins.
         */
        public RetStartFaceVerify decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.FaceId(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag == 2) {
                    builder.AgreementNo(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag == 3) {
                    builder.openApiAppId(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag == 4) {
                    builder.openApiAppVersion(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag == 5) {
                    builder.OpenApiNonce(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag == 6) {
                    builder.OpenApiUserId(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag == 7) {
                    builder.OpenApiSign(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag != 8) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.keyLicence(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        /**
         * Removes only the unknown bytes; the eight known fields are kept as they are, and build
         * checks again that none is null.
         */
        public RetStartFaceVerify redact(RetStartFaceVerify value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Each field is appended with a leading ", ", and the first two characters are then replaced
     * by the class name and an opening brace, so the text starts "RetStartFaceVerify{F=" followed
     * by FaceId and ends with "}". Every field is printed, including the nonce, sign and licence
     * values.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", F=");
        builder.append(this.FaceId);
        builder.append(", A=");
        builder.append(this.AgreementNo);
        builder.append(", o=");
        builder.append(this.openApiAppId);
        builder.append(", o=");
        builder.append(this.openApiAppVersion);
        builder.append(", O=");
        builder.append(this.OpenApiNonce);
        builder.append(", O=");
        builder.append(this.OpenApiUserId);
        builder.append(", O=");
        builder.append(this.OpenApiSign);
        builder.append(", k=");
        builder.append(this.keyLicence);
        StringBuilder replace = builder.replace(0, 2, "RetStartFaceVerify{");
        replace.append('}');
        return replace.toString();
    }
}
