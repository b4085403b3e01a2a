/*
 * Holds an app version check reply as an immutable Wire protobuf message and converts it to and
 * from the wire format. Values go into the nested Builder. build() checks that the nine fields
 * with tags 1 to 9 are set, and the constructor then stores them together with any unknown fields.
 * The private adapter writes tags 1 to 10 in order and reads them back into a Builder created with
 * defaults. It also keeps unrecognized tags, so they survive a decode followed by a re-encode.
 * encodedSize and encode must list the same tags and the same null checks, or the precomputed
 * length will not match the bytes written.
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

public final class RetGetAppVersion extends Message<RetGetAppVersion, RetGetAppVersion.Builder> {
    /**
     * One shared codec for the class, handed to the base class by every instance through
     * super(ADAPTER, unknownFields).
     */
    public static final ProtoAdapter<RetGetAppVersion> ADAPTER = new ProtoAdapter_RetGetAppVersion();

    public static final Integer DEFAULT_ISFORCE = 0;

    public static final Integer DEFAULT_UPVERSION = 0;

    public static final String DEFAULT_ANDROIDEXT = "";

    public static final String DEFAULT_IOSEXT = "";

    public static final String DEFAULT_MD5 = "";

    public static final String DEFAULT_SWITCHINFO = "";

    public static final String DEFAULT_URL = "";

    public static final String DEFAULT_VERDESC = "";

    public static final String DEFAULT_VERNAME = "";

    /**
     * Applied by Builder(true), which decode uses. A decoded message therefore holds BuildCode 0
     * when tag 10 was absent from the input.
     */
    public static final Integer DEFAULT_BUILDCODE = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Field tags follow declaration order from 1 to 10. Every field down to AndroidExt is required
     * by build(), and BuildCode is the only optional one.
     */
    public final String VerName;

    public final Integer UpVersion;

    public final Integer IsForce;

    /**
     * 版本描述
     */
    public final String VerDesc;

    /**
     * 下载地址
     */
    public final String url;

    /**
     * 文件md5
     */
    public final String md5;

    public final String switchInfo;

    public final String IosExt;

    public final String AndroidExt;

    /**
     * build code
     */
    public final Integer BuildCode;

    /**
     * Convenience constructor for messages with no unknown fields. It bypasses the builder, so no
     * required-field check runs and null arguments reach the instance unchanged.
     */
    public RetGetAppVersion(String VerName, Integer UpVersion, Integer IsForce, String VerDesc,
                            String url, String md5, String switchInfo, String IosExt, String AndroidExt,
                            Integer BuildCode) {
        this(VerName, UpVersion, IsForce, VerDesc, url, md5, switchInfo, IosExt, AndroidExt, BuildCode, ByteString.EMPTY);
    }

    public RetGetAppVersion(String VerName, Integer UpVersion, Integer IsForce, String VerDesc,
                            String url, String md5, String switchInfo, String IosExt, String AndroidExt,
                            Integer BuildCode, ByteString unknownFields) {
        // The base class keeps the adapter and the unknown-field bytes, which encode appends after
        // the known tags.
        super(ADAPTER, unknownFields);
        this.VerName = VerName;
        this.UpVersion = UpVersion;
        this.IsForce = IsForce;
        this.VerDesc = VerDesc;
        this.url = url;
        this.md5 = md5;
        this.switchInfo = switchInfo;
        this.IosExt = IosExt;
        this.AndroidExt = AndroidExt;
        this.BuildCode = BuildCode;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown fields into a fresh Builder, so an edited copy can be
        // built without touching this immutable instance. The plain Builder() is used, so
        // BuildCode stays null here if it was null.
        Builder builder = new Builder();
        builder.VerName = VerName;
        builder.UpVersion = UpVersion;
        builder.IsForce = IsForce;
        builder.VerDesc = VerDesc;
        builder.url = url;
        builder.md5 = md5;
        builder.switchInfo = switchInfo;
        builder.IosExt = IosExt;
        builder.AndroidExt = AndroidExt;
        builder.BuildCode = BuildCode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Each entry is prefixed with ", ", and the first two characters are replaced afterwards
        // by the class name and an opening brace. With VerName "1.0" and UpVersion 3 the text
        // starts RetGetAppVersion{V=1.0, U=3. A null required field prints as null, while a null
        // BuildCode is left out.
        StringBuilder builder = new StringBuilder();
        builder.append(", V=").append(VerName);
        builder.append(", U=").append(UpVersion);
        builder.append(", I=").append(IsForce);
        builder.append(", V=").append(VerDesc);
        builder.append(", u=").append(url);
        builder.append(", m=").append(md5);
        builder.append(", s=").append(switchInfo);
        builder.append(", I=").append(IosExt);
        builder.append(", A=").append(AndroidExt);
        if (BuildCode != null) builder.append(", B=").append(BuildCode);
        return builder.replace(0, 2, "RetGetAppVersion{").append('}').toString();
    }

    /**
     * Mutable holder whose setters can be called in any order and chained. Within this class,
     * build() is where required fields are enforced.
     */
    public static final class Builder extends Message.Builder<RetGetAppVersion, Builder> {
        public String VerName;

        public Integer UpVersion;

        public Integer IsForce;

        /**
         * 版本描述
         */
        public String VerDesc;

        /**
         * 下载地址
         */
        public String url;

        /**
         * 文件md5
         */
        public String md5;

        public String switchInfo;

        public String IosExt;

        public String AndroidExt;

        /**
         * build code
         */
        public Integer BuildCode;

        public Builder() {
            this(false);
        }

        /**
         * Only BuildCode receives a default. Decode passes true, while new Builder() and
         * newBuilder() leave BuildCode null until it is set.
         */
        public Builder(boolean withDefaults) {
            if (withDefaults) {
                BuildCode = DEFAULT_BUILDCODE;
            }
        }

        public Builder VerName(String VerName) {
            this.VerName = VerName;
            return this;
        }

        public Builder UpVersion(Integer UpVersion) {
            this.UpVersion = UpVersion;
            return this;
        }

        public Builder IsForce(Integer IsForce) {
            this.IsForce = IsForce;
            return this;
        }

        public Builder VerDesc(String VerDesc) {
            this.VerDesc = VerDesc;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder md5(String md5) {
            this.md5 = md5;
            return this;
        }

        public Builder switchInfo(String switchInfo) {
            this.switchInfo = switchInfo;
            return this;
        }

        public Builder IosExt(String IosExt) {
            this.IosExt = IosExt;
            return this;
        }

        public Builder AndroidExt(String AndroidExt) {
            this.AndroidExt = AndroidExt;
            return this;
        }

        public Builder BuildCode(Integer BuildCode) {
            this.BuildCode = BuildCode;
            return this;
        }

        @Override
        public RetGetAppVersion build() {
            // All nine fields with tags 1 to 9 must be non-null. missingRequiredFields takes each
            // value followed by its label to build the exception.
            if (VerName == null || UpVersion == null || IsForce == null || VerDesc == null || url == null || md5 == null || switchInfo == null || IosExt == null || AndroidExt == null) {
                throw Internal.missingRequiredFields(VerName, "V", UpVersion, "U", IsForce, "I", VerDesc, "V", url, "u", md5, "m", switchInfo, "s", IosExt, "I", AndroidExt, "A");
            }
            // Unknown fields gathered by addUnknownField during decode are packed into bytes here
            // and travel with the message.
            return new RetGetAppVersion(VerName, UpVersion, IsForce, VerDesc, url, md5, switchInfo, IosExt, AndroidExt, BuildCode, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetGetAppVersion extends ProtoAdapter<RetGetAppVersion> {
        ProtoAdapter_RetGetAppVersion() {
            // LENGTH_DELIMITED means this message is written as a length-prefixed block when it is
            // nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, RetGetAppVersion.class);
        }

        @Override
        public int encodedSize(RetGetAppVersion value) {
            // Sums the tag, length and payload bytes of each field, then adds the stored unknown
            // bytes. For example, url "abc" under tag 5 costs 1 tag byte, 1 length byte and 3
            // UTF-8 bytes, 5 in total. IsForce 1 under tag 3 costs 2. A negative int32 is
            // sign-extended to a 10-byte varint, so IsForce -1 costs 11.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.VerName)
                   + ProtoAdapter.INT32.encodedSizeWithTag(2, value.UpVersion)
                   + ProtoAdapter.INT32.encodedSizeWithTag(3, value.IsForce)
                   + ProtoAdapter.STRING.encodedSizeWithTag(4, value.VerDesc)
                   + ProtoAdapter.STRING.encodedSizeWithTag(5, value.url)
                   + ProtoAdapter.STRING.encodedSizeWithTag(6, value.md5)
                   + ProtoAdapter.STRING.encodedSizeWithTag(7, value.switchInfo)
                   + ProtoAdapter.STRING.encodedSizeWithTag(8, value.IosExt)
                   + ProtoAdapter.STRING.encodedSizeWithTag(9, value.AndroidExt)
                   + (value.BuildCode != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.BuildCode) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetGetAppVersion value) throws IOException {
            // Writes the fields in tag order and then the raw unknown bytes, matching the sum that
            // encodedSize returns.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.VerName);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.UpVersion);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.IsForce);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.VerDesc);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.url);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.md5);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.switchInfo);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.IosExt);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.AndroidExt);
            // Tag 10 is written only when BuildCode is set, mirroring the conditional term in
            // encodedSize. A message produced by decode has BuildCode set to at least 0, so
            // re-encoding it emits tag 10 even if the input lacked it.
            if (value.BuildCode != null) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.BuildCode);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetGetAppVersion decode(ProtoReader reader) throws IOException {
            // The local variable shares the class name. Inside this method RetGetAppVersion refers
            // to the builder, not the type.
            Builder RetGetAppVersion = new Builder(true);
            // The token must be handed back to endMessage after the loop to close this message's
            // scope in the reader.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up. A tag seen twice
            // overwrites the earlier value, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        RetGetAppVersion.VerName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        RetGetAppVersion.UpVersion(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 3:
                        RetGetAppVersion.IsForce(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 4:
                        RetGetAppVersion.VerDesc(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        RetGetAppVersion.url(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        RetGetAppVersion.md5(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        RetGetAppVersion.switchInfo(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        RetGetAppVersion.IosExt(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 9:
                        RetGetAppVersion.AndroidExt(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 10:
                        RetGetAppVersion.BuildCode(ProtoAdapter.INT32.decode(reader));
                        break;
                    // An unrecognized tag is read with the raw adapter for its wire type and
                    // stored, so encode writes it back unchanged after the known fields.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        RetGetAppVersion.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // build() throws if any of tags 1 to 9 never appeared, so an incomplete payload fails
            // here instead of yielding a partly filled message.
            return RetGetAppVersion.build();
        }

        @Override
        public RetGetAppVersion redact(RetGetAppVersion value) {
            // Keeps every declared field as it is and drops only the unknown fields. build()
            // reruns the required-field check.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
