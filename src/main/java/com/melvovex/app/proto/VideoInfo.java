/*
 * Holds an immutable record of seven protobuf fields, tags 1 to 7: Name, Secs, Size and Url are
 * required, and Thumbnail, With and Hight are optional. It converts the record to and from bytes
 * with the Wire runtime. The nested Builder enforces the four required fields in build(). The
 * private adapter sizes and writes required fields unconditionally and optional ones only when
 * non-null. Its decode fills a preset Builder before calling build(), and unknown tags are carried
 * through and re-emitted after the known fields.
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

    public final class VideoInfo extends Message<VideoInfo, VideoInfo.Builder> {
        public static final ProtoAdapter<VideoInfo> ADAPTER = new ProtoAdapter_VideoInfo();
        /**
         * DEFAULT_WITH and DEFAULT_HIGHT are read by Builder(true), which presets Thumbnail with a
         * literal empty string instead of DEFAULT_THUMBNAIL.
         */
        public static final Integer DEFAULT_HIGHT = 0;
        public static final String DEFAULT_THUMBNAIL = "";
        public static final Integer DEFAULT_WITH = 0;

        public static final String DEFAULT_NAME = "";
        public static final Integer DEFAULT_SECS = 0;
        public static final Long DEFAULT_SIZE = 0L;
        public static final String DEFAULT_URL = "";
        private static final long serialVersionUID = 0L;
        /**
         * Fields follow tag order 1 to 7. Secs, With and Hight travel as unsigned 32-bit varints
         * and Size as an unsigned 64-bit varint, though they are held in signed Java types.
         */
        public final String Name;
        public final Integer Secs;
        public final Long Size;
        public final String Url;
        public final String Thumbnail;
        public final Integer With;
        public final Integer Hight;

        public VideoInfo(String str, Integer num, Long l, String str2, String str3, Integer num2, Integer num3) {
            this(str, num, l, str2, str3, num2, num3, ByteString.EMPTY);
        }

        public VideoInfo(String str, Integer num, Long l, String str2, String str3, Integer num2, Integer num3, ByteString byteString) {
            super(ADAPTER, byteString);
            this.Name = str;
            this.Secs = num;
            this.Size = l;
            this.Url = str2;
            this.Thumbnail = str3;
            this.With = num2;
            this.Hight = num3;
        }

        /**
         * Copies all seven fields and the unknown bytes into a no-argument Builder, so null
         * optional fields stay null in the copy.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.Name = this.Name;
            builder.Secs = this.Secs;
            builder.Size = this.Size;
            builder.Url = this.Url;
            builder.Thumbnail = this.Thumbnail;
            builder.With = this.With;
            builder.Hight = this.Hight;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * The leading ", " is replaced by "VideoInfo{" at the end, and Secs and Size both print as
         * S=, Secs first. With Name "a", Secs 3, Size 10, Url "u" and no optionals, the output is
         * VideoInfo{N=a, S=3, S=10, U=u}.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(", N=");
            sb.append(this.Name);
            sb.append(", S=");
            sb.append(this.Secs);
            sb.append(", S=");
            sb.append(this.Size);
            sb.append(", U=");
            sb.append(this.Url);
            if (this.Thumbnail != null) {
                sb.append(", T=");
                sb.append(this.Thumbnail);
            }
            if (this.With != null) {
                sb.append(", W=");
                sb.append(this.With);
            }
            if (this.Hight != null) {
                sb.append(", H=");
                sb.append(this.Hight);
            }
            StringBuilder replace = sb.replace(0, 2, "VideoInfo{");
            replace.append('}');
            return replace.toString();
        }

        private static final class ProtoAdapter_VideoInfo extends ProtoAdapter<VideoInfo> {
            ProtoAdapter_VideoInfo() {
                super(FieldEncoding.LENGTH_DELIMITED, VideoInfo.class);
            }

            /**
             * Must match encode byte for byte; absent optional fields contribute 0 through i, i2
             * and i3. For example, With = 640 adds 3 bytes: one for the tag-6 key and two for the
             * varint, because 640 needs more than seven bits.
             */
            public int encodedSize(VideoInfo videoInfo) {
                int i;
                int i2;
                // UINT32 and UINT64 size values as unsigned varints, so a negative Integer takes 5
                // bytes and a negative Long 10.
                int encodedSizeWithTag = ProtoAdapter.STRING.encodedSizeWithTag(1, videoInfo.Name) + ProtoAdapter.UINT32.encodedSizeWithTag(2, videoInfo.Secs) + ProtoAdapter.UINT64.encodedSizeWithTag(3, videoInfo.Size) + ProtoAdapter.STRING.encodedSizeWithTag(4, videoInfo.Url);
                int i3 = 0;
                if (videoInfo.Thumbnail != null) {
                    i = ProtoAdapter.STRING.encodedSizeWithTag(5, videoInfo.Thumbnail);
                } else {
                    i = 0;
                }
                int i4 = encodedSizeWithTag + i;
                if (videoInfo.With != null) {
                    i2 = ProtoAdapter.UINT32.encodedSizeWithTag(6, videoInfo.With);
                } else {
                    i2 = 0;
                }
                int i5 = i4 + i2;
                if (videoInfo.Hight != null) {
                    i3 = ProtoAdapter.UINT32.encodedSizeWithTag(7, videoInfo.Hight);
                }
                return i5 + i3 + videoInfo.unknownFields().size();
            }

            /**
             * Tags 1 to 4 are written without a null check, relying on build() having required
             * them. Tags 5 to 7 are skipped when null, and the unknown bytes go last.
             */
            public void encode(ProtoWriter protoWriter, VideoInfo videoInfo) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, videoInfo.Name);
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 2, videoInfo.Secs);
                ProtoAdapter.UINT64.encodeWithTag(protoWriter, 3, videoInfo.Size);
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, videoInfo.Url);
                if (videoInfo.Thumbnail != null) {
                    ProtoAdapter.STRING.encodeWithTag(protoWriter, 5, videoInfo.Thumbnail);
                }
                if (videoInfo.With != null) {
                    ProtoAdapter.UINT32.encodeWithTag(protoWriter, 6, videoInfo.With);
                }
                if (videoInfo.Hight != null) {
                    ProtoAdapter.UINT32.encodeWithTag(protoWriter, 7, videoInfo.Hight);
                }
                protoWriter.writeBytes(videoInfo.unknownFields());
            }

            public VideoInfo decode(ProtoReader protoReader) throws IOException {
                // Builder(true) presets Thumbnail to "" and With and Hight to 0. A decoded message
                // therefore never has these three null, even when their tags are absent, and
                // encoding it again writes all three.
                Builder builder = new Builder(true);
                long beginMessage = protoReader.beginMessage();
                while (true) {
                    int nextTag = protoReader.nextTag();
                    // The loop ends when nextTag returns -1; a repeated known tag overwrites the
                    // earlier value.
                    if (nextTag != -1) {
                        switch (nextTag) {
                            case 1:
                                builder.Name(ProtoAdapter.STRING.decode(protoReader));
                                break;
                            case 2:
                                builder.Secs(ProtoAdapter.UINT32.decode(protoReader));
                                break;
                            case 3:
                                builder.Size(ProtoAdapter.UINT64.decode(protoReader));
                                break;
                            case 4:
                                builder.Url(ProtoAdapter.STRING.decode(protoReader));
                                break;
                            case 5:
                                builder.Thumbnail(ProtoAdapter.STRING.decode(protoReader));
                                break;
                            case 6:
                                builder.With(ProtoAdapter.UINT32.decode(protoReader));
                                break;
                            case 7:
                                builder.Hight(ProtoAdapter.UINT32.decode(protoReader));
                                break;
                            default:
                                // Any unrecognised tag is decoded raw by its wire encoding and
                                // kept on the Builder for re-encoding.
                                FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                                builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                                break;
                        }
                    } else {
                        // build() throws here if tag 1, 2, 3 or 4 was absent from the bytes, so a
                        // partial record is not returned.
                        protoReader.endMessage(beginMessage);
                        return builder.build();
                    }
                }
            }

            /**
             * Keeps all seven known fields and removes only the unknown bytes.
             */
            public VideoInfo redact(VideoInfo videoInfo) {
                Builder newBuilder = videoInfo.newBuilder();
                newBuilder.clearUnknownFields();
                return newBuilder.build();
            }
        }

        public static final class Builder extends com.squareup.wire.Message.Builder<VideoInfo, Builder> {
            public String Name;
            public Integer Secs;
            public Long Size;
            public String Url;
            public String Thumbnail;
            public Integer With;
            public Integer Hight;

            /**
             * decode passes true to preset the three optional fields, while the no-argument form
             * leaves all seven null.
             */
            public Builder(boolean z) {
                if (z) {
                    this.Thumbnail = "";
                    this.With = VideoInfo.DEFAULT_WITH;
                    this.Hight = VideoInfo.DEFAULT_HIGHT;
                }
            }

            public Builder() {
                this(false);
            }

            public Builder Name(String str) {
                this.Name = str;
                return this;
            }

            public Builder Secs(Integer num) {
                this.Secs = num;
                return this;
            }

            public Builder Size(Long l) {
                this.Size = l;
                return this;
            }

            public Builder Url(String str) {
                this.Url = str;
                return this;
            }

            public Builder Thumbnail(String str) {
                this.Thumbnail = str;
                return this;
            }

            public Builder With(Integer num) {
                this.With = num;
                return this;
            }

            public Builder Hight(Integer num) {
                this.Hight = num;
                return this;
            }

            /**
             * Only the four required fields are checked; their error labels repeat S for Secs and
             * Size, so position tells which one is missing.
             */
            public VideoInfo build() {
                String str = this.Name;
                if (str == null || this.Secs == null || this.Size == null || this.Url == null) {
                    throw Internal.missingRequiredFields(str, "N", this.Secs, "S", this.Size, "S", this.Url, "U");
                }
                return new VideoInfo(this.Name, this.Secs, this.Size, this.Url, this.Thumbnail, this.With, this.Hight, buildUnknownFields());
            }
        }
    }
