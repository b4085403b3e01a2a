/*
 * Holds one prediction topic as an immutable protobuf message with thirteen optional fields on
 * tags 1 to 13. A nested adapter converts it to and from the wire format, and a mutable Builder
 * assembles instances. Decoding fills a defaults-primed Builder tag by tag and then calls build().
 * Encoding writes each non-null field in tag order and then appends unknown fields, and
 * encodedSize must sum exactly the same pieces. Tags the adapter does not model are kept as raw
 * bytes so they survive a decode and re-encode, while redact drops them. To change an instance,
 * call newBuilder(), set fields and build again.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PredictTopic extends Message<PredictTopic, PredictTopic.Builder> {
    /**
     * Only Builder(true), which decode uses, copies these defaults in. So a decoded message
     * carries 0, 0.0 or an empty string for any field missing from the input, while an instance
     * built from Builder() keeps null there.
     */
    public static final String DEFAULT_AWARDICON = "";
    public static final String DEFAULT_CONTENT = "";
    public static final String DEFAULT_OPTIONACONTENT = "";
    public static final String DEFAULT_OPTIONBCONTENT = "";
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<PredictTopic> ADAPTER = new ProtoAdapter_PredictTopic();
    public static final Long DEFAULT_ID = 0L;
    public static final Long DEFAULT_STARTTIME = 0L;
    public static final Long DEFAULT_ENDTIME = 0L;
    public static final Double DEFAULT_RATE = 0.0;
    public static final Integer DEFAULT_ANSWER = 0;
    public static final Integer DEFAULT_OPTIONACOUNT = 0;
    public static final Integer DEFAULT_OPTIONBCOUNT = 0;
    public static final Integer DEFAULT_SELFCHOOSE = 0;
    public static final Integer DEFAULT_COUNT = 0;
    /**
     * All thirteen fields are boxed and may be null. Null means absent, and encode, encodedSize
     * and toString each skip a null field rather than writing its default.
     */
    public final Long Id;
    public final Long StartTime;
    public final Long EndTime;
    public final Double Rate;
    public final String Content;
    public final Integer Answer;
    public final String OptionAContent;
    public final String OptionBContent;
    public final Integer OptionACount;
    public final Integer OptionBCount;
    public final Integer SelfChoose;
    public final String AwardIcon;
    public final Integer Count;

    /**
     * Convenience form for building from code: it supplies ByteString.EMPTY, so the message
     * carries no unknown fields.
     */
    public PredictTopic(Long Id, Long StartTime, Long EndTime, Double Rate, String Content, Integer Answer, String OptionAContent, String OptionBContent, Integer OptionACount, Integer OptionBCount, Integer SelfChoose, String AwardIcon, Integer Count) {
        this(Id, StartTime, EndTime, Rate, Content, Answer, OptionAContent, OptionBContent, OptionACount, OptionBCount, SelfChoose, AwardIcon, Count, ByteString.EMPTY);
    }

    /**
     * The superclass keeps the adapter and the unknown-field bytes. Fields are stored as passed,
     * with no null check or default substitution, so whoever builds the instance decides what is
     * filled in.
     */
    public PredictTopic(Long Id, Long StartTime, Long EndTime, Double Rate, String Content, Integer Answer, String OptionAContent, String OptionBContent, Integer OptionACount, Integer OptionBCount, Integer SelfChoose, String AwardIcon, Integer Count, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Id = Id;
        this.StartTime = StartTime;
        this.EndTime = EndTime;
        this.Rate = Rate;
        this.Content = Content;
        this.Answer = Answer;
        this.OptionAContent = OptionAContent;
        this.OptionBContent = OptionBContent;
        this.OptionACount = OptionACount;
        this.OptionBCount = OptionBCount;
        this.SelfChoose = SelfChoose;
        this.AwardIcon = AwardIcon;
        this.Count = Count;
    }

    /**
     * Copies every field and the unknown-field bytes into a fresh Builder, so building it
     * unchanged yields a message that still re-encodes the unrecognised tags.
     */
    public PredictTopic.Builder newBuilder() {
        PredictTopic.Builder builder = new PredictTopic.Builder();
        builder.Id = this.Id;
        builder.StartTime = this.StartTime;
        builder.EndTime = this.EndTime;
        builder.Rate = this.Rate;
        builder.Content = this.Content;
        builder.Answer = this.Answer;
        builder.OptionAContent = this.OptionAContent;
        builder.OptionBContent = this.OptionBContent;
        builder.OptionACount = this.OptionACount;
        builder.OptionBCount = this.OptionBCount;
        builder.SelfChoose = this.SelfChoose;
        builder.AwardIcon = this.AwardIcon;
        builder.Count = this.Count;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Appends a comma-prefixed, one-letter-labelled entry for each non-null field in tag order.
     * Labels repeat (four fields print as O), so entries are told apart only by their position
     * among the present fields.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.Id != null) {
            builder.append(", I=");
            builder.append(this.Id);
        }

        if (this.StartTime != null) {
            builder.append(", S=");
            builder.append(this.StartTime);
        }

        if (this.EndTime != null) {
            builder.append(", E=");
            builder.append(this.EndTime);
        }

        if (this.Rate != null) {
            builder.append(", R=");
            builder.append(this.Rate);
        }

        if (this.Content != null) {
            builder.append(", C=");
            builder.append(this.Content);
        }

        if (this.Answer != null) {
            builder.append(", A=");
            builder.append(this.Answer);
        }

        if (this.OptionAContent != null) {
            builder.append(", O=");
            builder.append(this.OptionAContent);
        }

        if (this.OptionBContent != null) {
            builder.append(", O=");
            builder.append(this.OptionBContent);
        }

        if (this.OptionACount != null) {
            builder.append(", O=");
            builder.append(this.OptionACount);
        }

        if (this.OptionBCount != null) {
            builder.append(", O=");
            builder.append(this.OptionBCount);
        }

        if (this.SelfChoose != null) {
            builder.append(", S=");
            builder.append(this.SelfChoose);
        }

        if (this.AwardIcon != null) {
            builder.append(", A=");
            builder.append(this.AwardIcon);
        }

        if (this.Count != null) {
            builder.append(", C=");
            builder.append(this.Count);
        }

        // Swaps the leading comma and space for the class name. For example, Id=7 and Count=2 give
        // ", I=7, C=2" and then "PredictTopic{I=7, C=2}". With every field null the buffer is
        // empty, replace clamps its end to length 0, and the result is "PredictTopic{}".
        return builder.replace(0, 2, "PredictTopic{").append('}').toString();
    }

    /**
     * Registered as LENGTH_DELIMITED, so when this message is nested inside another it is written
     * as a length prefix followed by the bytes encode produces.
     */
    private static final class ProtoAdapter_PredictTopic extends ProtoAdapter<PredictTopic> {
        ProtoAdapter_PredictTopic() {
            super(FieldEncoding.LENGTH_DELIMITED, PredictTopic.class);
        }

        /**
         * Adds up key plus payload size for each non-null field, then adds the raw unknown-field
         * length. It must match encode byte for byte, because an enclosing message's length prefix
         * comes from it. Example: Id=5 costs 2 bytes (key and a one-byte varint), Rate costs 9
         * (key and 8 fixed bytes), and Answer=-1 costs 11, since a negative INT32 is written as a
         * 10-byte varint.
         */
        public int encodedSize(PredictTopic value) {
            return (value.Id != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.Id) : 0) + (value.StartTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.StartTime) : 0) + (value.EndTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.EndTime) : 0) + (value.Rate != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.Rate) : 0) + (value.Content != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.Content) : 0) + (value.Answer != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.Answer) : 0) + (value.OptionAContent != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.OptionAContent) : 0) + (value.OptionBContent != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.OptionBContent) : 0) + (value.OptionACount != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.OptionACount) : 0) + (value.OptionBCount != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.OptionBCount) : 0) + (value.SelfChoose != null ? ProtoAdapter.INT32.encodedSizeWithTag(11, value.SelfChoose) : 0) + (value.AwardIcon != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.AwardIcon) : 0) + (value.Count != null ? ProtoAdapter.INT32.encodedSizeWithTag(13, value.Count) : 0) + value.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order. Decode does not depend on that order, but keeping
         * it matches encodedSize term for term and gives stable output.
         */
        public void encode(ProtoWriter writer, PredictTopic value) throws IOException {
            if (value.Id != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.Id);
            }

            if (value.StartTime != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.StartTime);
            }

            if (value.EndTime != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.EndTime);
            }

            if (value.Rate != null) {
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.Rate);
            }

            if (value.Content != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Content);
            }

            if (value.Answer != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 6, value.Answer);
            }

            if (value.OptionAContent != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.OptionAContent);
            }

            if (value.OptionBContent != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.OptionBContent);
            }

            if (value.OptionACount != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 9, value.OptionACount);
            }

            if (value.OptionBCount != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 10, value.OptionBCount);
            }

            if (value.SelfChoose != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 11, value.SelfChoose);
            }

            if (value.AwardIcon != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.AwardIcon);
            }

            if (value.Count != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 13, value.Count);
            }

            // Unknown fields are written last as the exact bytes that were read, so tags this
            // class does not model are passed on unchanged.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tag after tag until the reader reports the end of this message. Each known tag
         * goes to its Builder setter and everything else goes to the unknown-field store. The
         * outer loop never repeats, since the inner one leaves only by returning.
         */
        public PredictTopic decode(ProtoReader reader) throws IOException {
            // Priming with defaults means a field absent from the input ends up as 0, 0.0 or an
            // empty string, never null.
            PredictTopic.Builder builder = new PredictTopic.Builder(true);
            // The token marks where this message's bytes start, so endMessage can check that the
            // reader stopped at its end; the two calls must pair up.
            long token = reader.beginMessage();

            while(true) {
                while(true) {
                    int tag;
                    if ((tag = reader.nextTag()) == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch(tag) {
                        case 1:
                            // If a tag occurs more than once, each setter call overwrites the
                            // previous value, so the final occurrence wins.
                            builder.Id(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 2:
                            builder.StartTime(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 3:
                            builder.EndTime(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 4:
                            builder.Rate(ProtoAdapter.DOUBLE.decode(reader));
                            break;
                        case 5:
                            builder.Content(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 6:
                            builder.Answer(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 7:
                            builder.OptionAContent(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 8:
                            builder.OptionBContent(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 9:
                            builder.OptionACount(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 10:
                            builder.OptionBCount(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 11:
                            builder.SelfChoose(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 12:
                            builder.AwardIcon(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 13:
                            builder.Count(ProtoAdapter.INT32.decode(reader));
                            break;
                        default:
                            // For an unrecognised tag, the wire type decides which raw adapter
                            // reads the value. addUnknownField then records tag, type and value so
                            // encode can write them back.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
        }

        /**
         * Keeps every modelled field as it is and only strips the unknown fields; none of the
         * thirteen fields is cleared.
         */
        public PredictTopic redact(PredictTopic value) {
            PredictTopic.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area whose public fields can be set directly or through the chaining
     * setters; build() snapshots them into an immutable PredictTopic.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<PredictTopic, PredictTopic.Builder> {
        public Long Id;
        public Long StartTime;
        public Long EndTime;
        public Double Rate;
        public String Content;
        public Integer Answer;
        public String OptionAContent;
        public String OptionBContent;
        public Integer OptionACount;
        public Integer OptionBCount;
        public Integer SelfChoose;
        public String AwardIcon;
        public Integer Count;

        /**
         * With true, every field starts at its DEFAULT_ value. With false, all stay null, which
         * encode later treats as absent.
         */
        public Builder(boolean setDefaults) {
            if (setDefaults) {
                this.Id = PredictTopic.DEFAULT_ID;
                this.StartTime = PredictTopic.DEFAULT_STARTTIME;
                this.EndTime = PredictTopic.DEFAULT_ENDTIME;
                this.Rate = PredictTopic.DEFAULT_RATE;
                this.Content = PredictTopic.DEFAULT_CONTENT;
                this.Answer = PredictTopic.DEFAULT_ANSWER;
                this.OptionAContent = PredictTopic.DEFAULT_OPTIONACONTENT;
                this.OptionBContent = PredictTopic.DEFAULT_OPTIONBCONTENT;
                this.OptionACount = PredictTopic.DEFAULT_OPTIONACOUNT;
                this.OptionBCount = PredictTopic.DEFAULT_OPTIONBCOUNT;
                this.SelfChoose = PredictTopic.DEFAULT_SELFCHOOSE;
                this.AwardIcon = PredictTopic.DEFAULT_AWARDICON;
                this.Count = PredictTopic.DEFAULT_COUNT;
            }

        }

        public Builder() {
            this(false);
        }

        /**
         * Each setter stores the value as given, null included, and returns this so calls can be
         * chained.
         */
        public PredictTopic.Builder Id(Long id) {
            this.Id = id;
            return this;
        }

        public PredictTopic.Builder StartTime(Long starttime) {
            this.StartTime = starttime;
            return this;
        }

        public PredictTopic.Builder EndTime(Long endtime) {
            this.EndTime = endtime;
            return this;
        }

        public PredictTopic.Builder Rate(Double rate) {
            this.Rate = rate;
            return this;
        }

        public PredictTopic.Builder Content(String content) {
            this.Content = content;
            return this;
        }

        public PredictTopic.Builder Answer(Integer answer) {
            this.Answer = answer;
            return this;
        }

        public PredictTopic.Builder OptionAContent(String optionacontent) {
            this.OptionAContent = optionacontent;
            return this;
        }

        public PredictTopic.Builder OptionBContent(String optionbcontent) {
            this.OptionBContent = optionbcontent;
            return this;
        }

        public PredictTopic.Builder OptionACount(Integer optionacount) {
            this.OptionACount = optionacount;
            return this;
        }

        public PredictTopic.Builder OptionBCount(Integer optionbcount) {
            this.OptionBCount = optionbcount;
            return this;
        }

        public PredictTopic.Builder SelfChoose(Integer selfchoose) {
            this.SelfChoose = selfchoose;
            return this;
        }

        public PredictTopic.Builder AwardIcon(String awardicon) {
            this.AwardIcon = awardicon;
            return this;
        }

        public PredictTopic.Builder Count(Integer count) {
            this.Count = count;
            return this;
        }

        /**
         * No field is required, so build accepts nulls. It attaches the unknown fields collected
         * through addUnknownField or addUnknownFields.
         */
        public PredictTopic build() {
            return new PredictTopic(this.Id, this.StartTime, this.EndTime, this.Rate, this.Content, this.Answer, this.OptionAContent, this.OptionBContent, this.OptionACount, this.OptionBCount, this.SelfChoose, this.AwardIcon, this.Count, super.buildUnknownFields());
        }
    }
}
