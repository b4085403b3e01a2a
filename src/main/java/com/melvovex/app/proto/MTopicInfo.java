/*
 * Holds topic details as an immutable Wire protobuf message whose six fields, tagged 1 to 6, are
 * all optional, including a nested TagInfo message at tag 5. Builder.build() never rejects input,
 * and the adapter writes only non-null fields. Decoding starts from a partial Builder that fills
 * the five scalar fields with zero or empty defaults, so a decoded topic has those non-null even
 * when absent from the bytes, while Tag stays null. Unknown tags survive decode and encode and are
 * removed by redact, which also redacts the nested Tag.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class MTopicInfo extends Message<MTopicInfo, MTopicInfo.Builder> {
    public static final ProtoAdapter<MTopicInfo> ADAPTER;
    private static final long serialVersionUID = 0;
    public static final Long DEFAULT_TOPICID = 0L;
    public static final String DEFAULT_TOPICNAME = "";
    public static final String DEFAULT_TOPICNOTE = "";
    public static final Long DEFAULT_MOMCOUNT = 0L;
    public static final String DEFAULT_COLOR = "";
    public final Long TopicId;
    public final String TopicName;
    public final String TopicNote;
    public final Long MomCount;
    public final TagInfo Tag;
    public final String Color;

    public static final class Builder extends com.squareup.wire.Message.Builder<MTopicInfo, Builder> {
        public String Color;
        public Long MomCount;
        public TagInfo Tag;
        public Long TopicId;
        public String TopicName;
        public String TopicNote;

        /**
         * Only decode passes true, and Tag is left null. After decoding, re-encoding a topic
         * writes tags 1 to 4 and 6 even if the input omitted them, as zero or empty values.
         */
        public Builder(boolean partial) {
            if (partial) {
                this.TopicId = 0L;
                this.TopicName = "";
                this.TopicNote = "";
                this.MomCount = 0L;
                this.Color = "";
            }
        }

        public Builder() {
            this(false);
        }

        public Builder TopicId(Long TopicId) {
            this.TopicId = TopicId;
            return this;
        }

        public Builder TopicName(String TopicName) {
            this.TopicName = TopicName;
            return this;
        }

        public Builder TopicNote(String TopicNote) {
            this.TopicNote = TopicNote;
            return this;
        }

        public Builder MomCount(Long MomCount) {
            this.MomCount = MomCount;
            return this;
        }

        public Builder Tag(TagInfo Tag) {
            this.Tag = Tag;
            return this;
        }

        public Builder Color(String Color) {
            this.Color = Color;
            return this;
        }

        /**
         * No required-field check: any combination of nulls produces a topic.
         */
        public MTopicInfo build() {
            return new MTopicInfo(this.TopicId, this.TopicName, this.TopicNote, this.MomCount, this.Tag, this.Color, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MTopicInfo extends ProtoAdapter<MTopicInfo> {
        ProtoAdapter_MTopicInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, MTopicInfo.class);
        }

        /**
         * Sums the tagged size of each non-null field, with i collecting tags 1 to 5 and i2
         * holding tag 6, plus the unknown bytes; it must agree byte for byte with encode. For
         * instance a TopicId of 1 adds two bytes and an absent Color adds zero.
         */
        public int encodedSize(MTopicInfo value) {
            int i;
            int i2 = 0;
            if (value.TopicId != null) {
                i = ProtoAdapter.INT64.encodedSizeWithTag(1, value.TopicId);
            } else {
                i = 0;
            }
            if (value.TopicName != null) {
                i += ProtoAdapter.STRING.encodedSizeWithTag(2, value.TopicName);
            }
            if (value.TopicNote != null) {
                i += ProtoAdapter.STRING.encodedSizeWithTag(3, value.TopicNote);
            }
            if (value.MomCount != null) {
                i += ProtoAdapter.INT64.encodedSizeWithTag(4, value.MomCount);
            }
            // A nested message is length-delimited, so its size covers the tag, a length prefix
            // and the TagInfo's own encoded size.
            if (value.Tag != null) {
                i += TagInfo.ADAPTER.encodedSizeWithTag(5, value.Tag);
            }
            if (value.Color != null) {
                i2 = ProtoAdapter.STRING.encodedSizeWithTag(6, value.Color);
            }
            return (i2 + i) + value.unknownFields().size();
        }

        /**
         * Null fields are skipped entirely, so the bytes carry only what was set, in tag order,
         * with unknown bytes last.
         */
        public void encode(ProtoWriter writer, MTopicInfo value) throws IOException {
            if (value.TopicId != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.TopicId);
            }
            if (value.TopicName != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.TopicName);
            }
            if (value.TopicNote != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.TopicNote);
            }
            if (value.MomCount != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.MomCount);
            }
            if (value.Tag != null) {
                TagInfo.ADAPTER.encodeWithTag(writer, 5, value.Tag);
            }
            if (value.Color != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.Color);
            }
            writer.writeBytes(value.unknownFields());
        }

        public MTopicInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                // The loop ends at -1; a repeated tag replaces the earlier value, and for tag 5
                // the later TagInfo replaces the whole earlier one rather than merging with it.
                int nextTag = reader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            builder.TopicId(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 2:
                            builder.TopicName(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.TopicNote(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.MomCount(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 5:
                            builder.Tag(TagInfo.ADAPTER.decode(reader));
                            break;
                        case 6:
                            builder.Color(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        /**
         * The builder is a copy, so value itself is unchanged; Tag goes through TagInfo's own
         * redaction before unknown fields are cleared.
         */
        public MTopicInfo redact(MTopicInfo value) {
            Builder builder = value.newBuilder();
            if (builder.Tag != null) {
                builder.Tag = TagInfo.ADAPTER.redact(builder.Tag);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        ADAPTER = new ProtoAdapter_MTopicInfo();
    }

    public MTopicInfo(Long TopicId, String TopicName, String TopicNote, Long MomCount, TagInfo Tag, String Color) {
        this(TopicId, TopicName, TopicNote, MomCount, Tag, Color, ByteString.EMPTY);
    }

    /**
     * No field is checked, so nulls are stored as given.
     */
    public MTopicInfo(Long TopicId, String TopicName2, String TopicNote2, Long MomCount, TagInfo Tag, String Color2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.TopicId = TopicId;
        this.TopicName = TopicName2;
        this.TopicNote = TopicNote2;
        this.MomCount = MomCount;
        this.Tag = Tag;
        this.Color = Color2;
    }

    /**
     * Copies into a non-partial builder, so absent fields stay null rather than picking up the
     * decode defaults.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.TopicId = this.TopicId;
        builder.TopicName = this.TopicName;
        builder.TopicNote = this.TopicNote;
        builder.MomCount = this.MomCount;
        builder.Tag = this.Tag;
        builder.Color = this.Color;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Null fields are left out. With every field null the builder is empty and replace(0, 2, ...)
     * clamps to its length, giving "MTopicInfo{}"; otherwise the leading ", " is swapped for the
     * class name.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.TopicId != null) {
            builder.append(", T=");
            builder.append(this.TopicId);
        }
        if (this.TopicName != null) {
            builder.append(", T=");
            builder.append(this.TopicName);
        }
        if (this.TopicNote != null) {
            builder.append(", T=");
            builder.append(this.TopicNote);
        }
        if (this.MomCount != null) {
            builder.append(", M=");
            builder.append(this.MomCount);
        }
        if (this.Tag != null) {
            builder.append(", T=");
            builder.append(this.Tag);
        }
        if (this.Color != null) {
            builder.append(", C=");
            builder.append(this.Color);
        }
        return builder.replace(0, 2, "MTopicInfo{").append('}').toString();
    }
}
