/*
 * Holds an immutable version record of ten protobuf fields, tags 1 to 10, and converts it to and
 * from bytes with the Wire runtime. Instances come from the nested Builder, whose build() rejects
 * a null in any of the first nine fields, so only BuildCode is optional. The private adapter
 * sizes, writes and reads the fields in tag order. Its decode fills a preset Builder and then
 * calls build(), so decoded and hand-built messages pass the same required-field check. Unknown
 * tags met while decoding are kept and written back out by encode.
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

    public final class VersionInfo extends Message<VersionInfo, VersionInfo.Builder> {
        /**
         * Created once at class load and handed to every instance through the Message constructor,
         * which binds each message to this codec.
         */
        public static final ProtoAdapter<VersionInfo> ADAPTER = new ProtoAdapter_VersionInfo();
        /**
         * Of these defaults, only DEFAULT_BUILDCODE is read in this class, by Builder(true) during
         * decode.
         */
        public static final Integer DEFAULT_BUILDCODE = 0;
        public static final String DEFAULT_ANDROIDEXT = "";
        public static final Integer DEFAULT_ISFORCE = 0;
        public static final String DEFAULT_IOSEXT = "";
        public static final String DEFAULT_MD5 = "";
        public static final Integer DEFAULT_UPVERSION = 0;
        public static final String DEFAULT_SWITCHINFO = "";

        public static final String DEFAULT_VERDESC = "";
        public static final String DEFAULT_VERNAME = "";
        public static final String DEFAULT_URL = "";
        private static final long serialVersionUID = 0L;
        /**
         * Fields appear in tag order 1 to 10. On an instance made by build(), the first nine are
         * never null, while BuildCode may be.
         */
        public final String VerName;
        public final Integer UpVersion;
        public final Integer IsForce;
        public final String VerDesc;
        public final String url;
        public final String md5;
        public final String switchInfo;
        public final String IosExt;
        public final String AndroidExt;
        public final Integer BuildCode;

        public VersionInfo(String str, Integer num, Integer num2, String str2, String str3, String str4, String str5, String str6, String str7, Integer num3) {
            this(str, num, num2, str2, str3, str4, str5, str6, str7, num3, ByteString.EMPTY);
        }

        /**
         * Stores the arguments in tag order, with byteString holding raw unknown fields for
         * re-encoding. Nothing is checked here, and encodeWithTag and encodedSizeWithTag skip null
         * values, so a null passed here leaves that field out of the bytes.
         */
        public VersionInfo(String str, Integer num, Integer num2, String str2, String str3, String str4, String str5, String str6, String str7, Integer num3, ByteString byteString) {
            super(ADAPTER, byteString);
            this.VerName = str;
            this.UpVersion = num;
            this.IsForce = num2;
            this.VerDesc = str2;
            this.url = str3;
            this.md5 = str4;
            this.switchInfo = str5;
            this.IosExt = str6;
            this.AndroidExt = str7;
            this.BuildCode = num3;
        }

        /**
         * Copies every field and the unknown-field bytes into a no-argument Builder. A null
         * BuildCode therefore stays null in the copy instead of taking the decode default.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.VerName = this.VerName;
            builder.UpVersion = this.UpVersion;
            builder.IsForce = this.IsForce;
            builder.VerDesc = this.VerDesc;
            builder.url = this.url;
            builder.md5 = this.md5;
            builder.switchInfo = this.switchInfo;
            builder.IosExt = this.IosExt;
            builder.AndroidExt = this.AndroidExt;
            builder.BuildCode = this.BuildCode;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(", V=");
            sb.append(this.VerName);
            sb.append(", U=");
            sb.append(this.UpVersion);
            sb.append(", I=");
            sb.append(this.IsForce);
            sb.append(", V=");
            sb.append(this.VerDesc);
            sb.append(", u=");
            sb.append(this.url);
            sb.append(", m=");
            sb.append(this.md5);
            sb.append(", s=");
            sb.append(this.switchInfo);
            sb.append(", I=");
            sb.append(this.IosExt);
            sb.append(", A=");
            sb.append(this.AndroidExt);
            if (this.BuildCode != null) {
                sb.append(", B=");
                sb.append(this.BuildCode);
            }
            StringBuilder replace = sb.replace(0, 2, "VersionInfo{");
            replace.append('}');
            return replace.toString();
        }

        private static final class ProtoAdapter_VersionInfo extends ProtoAdapter<VersionInfo> {
            ProtoAdapter_VersionInfo() {
                super(FieldEncoding.LENGTH_DELIMITED, VersionInfo.class);
            }

            /**
             * Must total exactly what encode writes, since Wire writes this figure as the length
             * prefix when the message is nested. The nine required fields are counted
             * unconditionally, and BuildCode adds 0 when null; a BuildCode of 5 adds 2 bytes, one
             * for the tag-10 key and one for the varint.
             */
            public int encodedSize(VersionInfo versionInfo) {
                int i;
                int encodedSizeWithTag = ProtoAdapter.STRING.encodedSizeWithTag(1, versionInfo.VerName) + ProtoAdapter.INT32.encodedSizeWithTag(2, versionInfo.UpVersion) + ProtoAdapter.INT32.encodedSizeWithTag(3, versionInfo.IsForce) + ProtoAdapter.STRING.encodedSizeWithTag(4, versionInfo.VerDesc) + ProtoAdapter.STRING.encodedSizeWithTag(5, versionInfo.url) + ProtoAdapter.STRING.encodedSizeWithTag(6, versionInfo.md5) + ProtoAdapter.STRING.encodedSizeWithTag(7, versionInfo.switchInfo) + ProtoAdapter.STRING.encodedSizeWithTag(8, versionInfo.IosExt) + ProtoAdapter.STRING.encodedSizeWithTag(9, versionInfo.AndroidExt);
                if (versionInfo.BuildCode != null) {
                    i = ProtoAdapter.INT32.encodedSizeWithTag(10, versionInfo.BuildCode);
                } else {
                    i = 0;
                }
                // Unknown fields count at their stored byte length because encode copies them
                // verbatim.
                return encodedSizeWithTag + i + versionInfo.unknownFields().size();
            }

            /**
             * Writes tags in ascending order 1 to 10 and then the unknown bytes, so unknown fields
             * always follow the known ones, wherever they sat in the input.
             */
            public void encode(ProtoWriter protoWriter, VersionInfo versionInfo) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, versionInfo.VerName);
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 2, versionInfo.UpVersion);
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, versionInfo.IsForce);
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, versionInfo.VerDesc);
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 5, versionInfo.url);
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 6, versionInfo.md5);
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 7, versionInfo.switchInfo);
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 8, versionInfo.IosExt);
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 9, versionInfo.AndroidExt);
                if (versionInfo.BuildCode != null) {
                    ProtoAdapter.INT32.encodeWithTag(protoWriter, 10, versionInfo.BuildCode);
                }
                protoWriter.writeBytes(versionInfo.unknownFields());
            }

            public VersionInfo decode(ProtoReader protoReader) throws IOException {
                // Builder(true) presets BuildCode to 0, so a decoded message that lacks tag 10
                // carries 0, not null, and re-encoding it writes tag 10. A message built with new
                // Builder() keeps null instead.
                Builder builder = new Builder(true);
                long beginMessage = protoReader.beginMessage();
                while (true) {
                    int nextTag = protoReader.nextTag();
                    // nextTag returns -1 once this message's bytes are used up. Until then, each
                    // known tag sets its Builder field, and a repeated tag keeps its last value.
                    if (nextTag != -1) {
                        switch (nextTag) {
                            case 1:
                                builder.VerName(ProtoAdapter.STRING.decode(protoReader));
                                break;
                            case 2:
                                builder.UpVersion(ProtoAdapter.INT32.decode(protoReader));
                                break;
                            case 3:
                                builder.IsForce(ProtoAdapter.INT32.decode(protoReader));
                                break;
                            case 4:
                                builder.VerDesc(ProtoAdapter.STRING.decode(protoReader));
                                break;
                            case 5:
                                builder.url(ProtoAdapter.STRING.decode(protoReader));
                                break;
                            case 6:
                                builder.md5(ProtoAdapter.STRING.decode(protoReader));
                                break;
                            case 7:
                                builder.switchInfo(ProtoAdapter.STRING.decode(protoReader));
                                break;
                            case 8:
                                builder.IosExt(ProtoAdapter.STRING.decode(protoReader));
                                break;
                            case 9:
                                builder.AndroidExt(ProtoAdapter.STRING.decode(protoReader));
                                break;
                            case 10:
                                builder.BuildCode(ProtoAdapter.INT32.decode(protoReader));
                                break;
                            default:
                                // Any other tag is read raw by its wire encoding and stored on the
                                // Builder, so it survives a decode and encode round trip.
                                FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                                builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                                break;
                        }
                    } else {
                        // endMessage closes the scope opened by beginMessage. build() then throws
                        // if any of the nine required tags never appeared, which makes the whole
                        // decode fail.
                        protoReader.endMessage(beginMessage);
                        return builder.build();
                    }
                }
            }

            /**
             * Drops only the unknown fields; all ten known fields are copied unchanged.
             */
            public VersionInfo redact(VersionInfo versionInfo) {
                Builder newBuilder = versionInfo.newBuilder();
                newBuilder.clearUnknownFields();
                return newBuilder.build();
            }
        }

        public static final class Builder extends com.squareup.wire.Message.Builder<VersionInfo, Builder> {
            public String AndroidExt;
            public Integer BuildCode;
            public Integer IsForce;
            public String IosExt;
            public Integer UpVersion;
            public String VerDesc;
            public String VerName;
            public String md5;
            public String switchInfo;
            public String url;

            /**
             * decode passes true to preset BuildCode to DEFAULT_BUILDCODE, while the no-argument
             * form leaves every field null.
             */
            public Builder(boolean z) {
                if (z) {
                    this.BuildCode = VersionInfo.DEFAULT_BUILDCODE;
                }
            }

            public Builder() {
                this(false);
            }

            public Builder VerName(String str) {
                this.VerName = str;
                return this;
            }

            public Builder UpVersion(Integer num) {
                this.UpVersion = num;
                return this;
            }

            public Builder IsForce(Integer num) {
                this.IsForce = num;
                return this;
            }

            public Builder VerDesc(String str) {
                this.VerDesc = str;
                return this;
            }

            public Builder url(String str) {
                this.url = str;
                return this;
            }

            public Builder md5(String str) {
                this.md5 = str;
                return this;
            }

            public Builder switchInfo(String str) {
                this.switchInfo = str;
                return this;
            }

            public Builder IosExt(String str) {
                this.IosExt = str;
                return this;
            }

            public Builder AndroidExt(String str) {
                this.AndroidExt = str;
                return this;
            }

            public Builder BuildCode(Integer num) {
                this.BuildCode = num;
                return this;
            }

            /**
             * Tests the nine required fields in one condition and reports every null one through
             * Internal.missingRequiredFields, whose single-letter labels repeat V and I. BuildCode
             * may be null, and unknown fields added to the builder are packed by
             * buildUnknownFields.
             */
            public VersionInfo build() {
                String str = this.VerName;
                if (str == null || this.UpVersion == null || this.IsForce == null || this.VerDesc == null || this.url == null || this.md5 == null || this.switchInfo == null || this.IosExt == null || this.AndroidExt == null) {
                    throw Internal.missingRequiredFields(str, "V", this.UpVersion, "U", this.IsForce, "I", this.VerDesc, "V", this.url, "u", this.md5, "m", this.switchInfo, "s", this.IosExt, "I", this.AndroidExt, "A");
                }
                return new VersionInfo(this.VerName, this.UpVersion, this.IsForce, this.VerDesc, this.url, this.md5, this.switchInfo, this.IosExt, this.AndroidExt, this.BuildCode, buildUnknownFields());
            }
        }
    }
