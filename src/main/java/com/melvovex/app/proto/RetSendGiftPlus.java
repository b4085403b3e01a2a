/*
 * Holds one immutable protobuf record of twenty-two numbered fields and converts it to and from
 * the wire format with the Wire library. Callers gather values in the nested Builder, whose build
 * checks that five required fields are set before calling the full constructor. Decoding fills a
 * Builder that starts from preset defaults, so a decoded message carries a default for each
 * optional scalar or string field that was absent. The private adapter keeps encodedSize and
 * encode in step field by field and passes unrecognised tags through as unknown fields. newBuilder
 * copies every value back out, so a message can be edited and rebuilt without changing the
 * original.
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

/**
 * Every field is final and public, and null marks an optional field that was never set. After
 * decoding, only Gift and Effect can still be null, because the decoding builder presets every
 * other optional field.
 */
public final class RetSendGiftPlus extends Message<RetSendGiftPlus, RetSendGiftPlus.Builder> {
    /**
     * The single codec for this type, created once when the class loads; the superclass uses it
     * for serialization and the adapter's redact uses it to build copies.
     */
    public static final ProtoAdapter<RetSendGiftPlus> ADAPTER = new ProtoAdapter_RetSendGiftPlus();

    /**
     * Fixed version number for Java serialization of the message.
     */
    private static final long serialVersionUID = 0L;

    /**
     * This default and the next four belong to the fields that build requires; Builder(true) does
     * not preset them, so a decoded message gets these values only from the wire.
     */
    public static final Long DEFAULT_MESSAGEID = 0L;

    public static final Integer DEFAULT_TIME = 0;

    public static final Long DEFAULT_TALKID = 0L;

    public static final Integer DEFAULT_COIN = 0;

    public static final Integer DEFAULT_GIFTTYPE = 0;

    /**
     * From here on, each default is one that Builder(true) presets. A decoded message that lacks,
     * say, tag 7 therefore reports AwardType as 0 rather than null, and an absent string field
     * reads as an empty string.
     */
    public static final Integer DEFAULT_AWARDTYPE = 0;

    public static final Integer DEFAULT_AWARDCOUNT = 0;

    public static final String DEFAULT_ICONURL = "";

    public static final Long DEFAULT_EXPIRETIME = 0L;

    public static final String DEFAULT_CONGRATULATIONSNOTE = "";

    public static final String DEFAULT_TOGETNOTE = "";

    public static final Long DEFAULT_DOUBLEHITID = 0L;

    public static final Integer DEFAULT_DOUBLEHITNUM = 0;

    public static final Long DEFAULT_DOUBLEHITENDTIME = 0L;

    public static final Long DEFAULT_DOUBLEHITCLOSETIME = 0L;

    public static final Integer DEFAULT_DOUBLEHITTYPE = 0;

    public static final Integer DEFAULT_DOUBLEHITGIFTNUM = 0;

    public static final Long DEFAULT_NEWDOUBLEHITID = 0L;

    public static final Integer DEFAULT_NEWDOUBLEHITNUM = 0;

    public static final String DEFAULT_BLINDBOXANIMATIONURL = "";

    /**
     * MessageId, Time, TalkId, Coin and GiftType are required by build, so an instance made
     * through the Builder has them non-null; the constructors themselves do no such check.
     */
    public final Long MessageId;

    public final Integer Time;

    public final Long TalkId;

    public final Integer Coin;

    /**
     * Nested message at tag 5; it is written only when non-null, and decoding leaves it null when
     * the tag is absent.
     */
    public final GiftMessage Gift;

    public final Integer GiftType;

    public final Integer AwardType;

    public final Integer AwardCount;

    public final String IconUrl;

    public final Long ExpireTime;

    public final String CongratulationsNote;

    public final String ToGetNote;

    public final Long DoubleHitId;

    public final Integer DoubleHitNum;

    public final Long DoubleHitEndTime;

    public final Long DoubleHitCloseTime;

    public final Integer DoubleHitType;

    /**
     * Nested message at tag 18; like Gift, it has no default and stays null unless set or decoded.
     */
    public final GiftEffect Effect;

    public final Integer DoubleHitGiftNum;

    public final Long NewDoubleHitId;

    public final Integer NewDoubleHitNum;

    public final String BlindBoxAnimationUrl;

    /**
     * Convenience form for a message with no unknown fields: it passes an empty byte string so the
     * superclass always receives a non-null value.
     */
    public RetSendGiftPlus(Long MessageId, Integer Time, Long TalkId, Integer Coin, GiftMessage Gift, Integer GiftType, Integer AwardType, Integer AwardCount, String IconUrl, Long ExpireTime, String CongratulationsNote, String ToGetNote, Long DoubleHitId, Integer DoubleHitNum, Long DoubleHitEndTime, Long DoubleHitCloseTime, Integer DoubleHitType, GiftEffect Effect, Integer DoubleHitGiftNum, Long NewDoubleHitId, Integer NewDoubleHitNum, String BlindBoxAnimationUrl) {
        this(MessageId, Time, TalkId, Coin, Gift, GiftType, AwardType, AwardCount, IconUrl, ExpireTime, CongratulationsNote, ToGetNote, DoubleHitId, DoubleHitNum, DoubleHitEndTime, DoubleHitCloseTime, DoubleHitType, Effect, DoubleHitGiftNum, NewDoubleHitId, NewDoubleHitNum, BlindBoxAnimationUrl, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given, null included. unknownFields holds the encoded bytes of tags
     * the adapter did not recognise, which encode appends again after the known fields.
     */
    public RetSendGiftPlus(Long MessageId, Integer Time, Long TalkId, Integer Coin, GiftMessage Gift, Integer GiftType, Integer AwardType, Integer AwardCount, String IconUrl, Long ExpireTime, String CongratulationsNote, String ToGetNote, Long DoubleHitId, Integer DoubleHitNum, Long DoubleHitEndTime, Long DoubleHitCloseTime, Integer DoubleHitType, GiftEffect Effect, Integer DoubleHitGiftNum, Long NewDoubleHitId, Integer NewDoubleHitNum, String BlindBoxAnimationUrl, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MessageId = MessageId;
        this.Time = Time;
        this.TalkId = TalkId;
        this.Coin = Coin;
        this.Gift = Gift;
        this.GiftType = GiftType;
        this.AwardType = AwardType;
        this.AwardCount = AwardCount;
        this.IconUrl = IconUrl;
        this.ExpireTime = ExpireTime;
        this.CongratulationsNote = CongratulationsNote;
        this.ToGetNote = ToGetNote;
        this.DoubleHitId = DoubleHitId;
        this.DoubleHitNum = DoubleHitNum;
        this.DoubleHitEndTime = DoubleHitEndTime;
        this.DoubleHitCloseTime = DoubleHitCloseTime;
        this.DoubleHitType = DoubleHitType;
        this.Effect = Effect;
        this.DoubleHitGiftNum = DoubleHitGiftNum;
        this.NewDoubleHitId = NewDoubleHitId;
        this.NewDoubleHitNum = NewDoubleHitNum;
        this.BlindBoxAnimationUrl = BlindBoxAnimationUrl;
    }

    /**
     * Copies every field and the unknown-field bytes into a fresh Builder, so changes to the
     * builder followed by build yield a new message and leave this one untouched. Gift and Effect
     * are handed over by reference, not copied.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MessageId = MessageId;
        builder.Time = Time;
        builder.TalkId = TalkId;
        builder.Coin = Coin;
        builder.Gift = Gift;
        builder.GiftType = GiftType;
        builder.AwardType = AwardType;
        builder.AwardCount = AwardCount;
        builder.IconUrl = IconUrl;
        builder.ExpireTime = ExpireTime;
        builder.CongratulationsNote = CongratulationsNote;
        builder.ToGetNote = ToGetNote;
        builder.DoubleHitId = DoubleHitId;
        builder.DoubleHitNum = DoubleHitNum;
        builder.DoubleHitEndTime = DoubleHitEndTime;
        builder.DoubleHitCloseTime = DoubleHitCloseTime;
        builder.DoubleHitType = DoubleHitType;
        builder.Effect = Effect;
        builder.DoubleHitGiftNum = DoubleHitGiftNum;
        builder.NewDoubleHitId = NewDoubleHitId;
        builder.NewDoubleHitNum = NewDoubleHitNum;
        builder.BlindBoxAnimationUrl = BlindBoxAnimationUrl;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Each part is written with a leading two-character separator. The final replace turns the
        // first separator into the class name and opening brace. For MessageId 7, Time 3, TalkId
        // 9, Coin 0 and GiftType 1 with nothing else set, the result is RetSendGiftPlus{M=7, T=3,
        // T=9, C=0, G=1}.
        StringBuilder builder = new StringBuilder();
        // MessageId is appended unconditionally and first, so characters 0 and 1 are always the
        // separator that replace removes. The other required values are appended even when null
        // and then print as null.
        builder.append(", M=").append(MessageId);
        builder.append(", T=").append(Time);
        builder.append(", T=").append(TalkId);
        builder.append(", C=").append(Coin);
        // Optional values appear only when set. A decoded message, where defaults fill most
        // optional fields, therefore prints many more parts than a hand-built one with the same
        // data.
        if (Gift != null) builder.append(", G=").append(Gift);
        builder.append(", G=").append(GiftType);
        if (AwardType != null) builder.append(", A=").append(AwardType);
        if (AwardCount != null) builder.append(", A=").append(AwardCount);
        if (IconUrl != null) builder.append(", I=").append(IconUrl);
        if (ExpireTime != null) builder.append(", E=").append(ExpireTime);
        if (CongratulationsNote != null) builder.append(", C=").append(CongratulationsNote);
        if (ToGetNote != null) builder.append(", T=").append(ToGetNote);
        if (DoubleHitId != null) builder.append(", D=").append(DoubleHitId);
        if (DoubleHitNum != null) builder.append(", D=").append(DoubleHitNum);
        if (DoubleHitEndTime != null) builder.append(", D=").append(DoubleHitEndTime);
        if (DoubleHitCloseTime != null) builder.append(", D=").append(DoubleHitCloseTime);
        if (DoubleHitType != null) builder.append(", D=").append(DoubleHitType);
        if (Effect != null) builder.append(", E=").append(Effect);
        if (DoubleHitGiftNum != null) builder.append(", D=").append(DoubleHitGiftNum);
        if (NewDoubleHitId != null) builder.append(", N=").append(NewDoubleHitId);
        if (NewDoubleHitNum != null) builder.append(", N=").append(NewDoubleHitNum);
        if (BlindBoxAnimationUrl != null) builder.append(", B=").append(BlindBoxAnimationUrl);
        return builder.replace(0, 2, "RetSendGiftPlus{").append('}').toString();
    }

    /**
     * Mutable staging area with no synchronisation. Fields can be assigned directly or through the
     * chained setters, each of which only assigns and returns this.
     */
    public static final class Builder extends Message.Builder<RetSendGiftPlus, Builder> {
        /**
         * Mirrors the message fields one to one; null means unset until build copies the values.
         */
        public Long MessageId;

        public Integer Time;

        public Long TalkId;

        public Integer Coin;

        public GiftMessage Gift;

        public Integer GiftType;

        public Integer AwardType;

        public Integer AwardCount;

        public String IconUrl;

        public Long ExpireTime;

        public String CongratulationsNote;

        public String ToGetNote;

        public Long DoubleHitId;

        public Integer DoubleHitNum;

        public Long DoubleHitEndTime;

        public Long DoubleHitCloseTime;

        public Integer DoubleHitType;

        public GiftEffect Effect;

        public Integer DoubleHitGiftNum;

        public Long NewDoubleHitId;

        public Integer NewDoubleHitNum;

        public String BlindBoxAnimationUrl;

        /**
         * Leaves every field null, so the caller must set the five required fields before calling
         * build.
         */
        public Builder() {

        }

        /**
         * With true, presets every optional scalar and string to its declared default, leaving the
         * required fields, Gift and Effect null; with false it matches the no-argument
         * constructor. The decoder passes true, which is why absent optional fields decode as 0 or
         * an empty string.
         */
        public Builder(boolean __builderAutoPut_setDefaultValues) {
            if (__builderAutoPut_setDefaultValues) {
                this.AwardType = DEFAULT_AWARDTYPE;
                this.AwardCount = DEFAULT_AWARDCOUNT;
                this.IconUrl = DEFAULT_ICONURL;
                this.ExpireTime = DEFAULT_EXPIRETIME;
                this.CongratulationsNote = DEFAULT_CONGRATULATIONSNOTE;
                this.ToGetNote = DEFAULT_TOGETNOTE;
                this.DoubleHitId = DEFAULT_DOUBLEHITID;
                this.DoubleHitNum = DEFAULT_DOUBLEHITNUM;
                this.DoubleHitEndTime = DEFAULT_DOUBLEHITENDTIME;
                this.DoubleHitCloseTime = DEFAULT_DOUBLEHITCLOSETIME;
                this.DoubleHitType = DEFAULT_DOUBLEHITTYPE;
                this.DoubleHitGiftNum = DEFAULT_DOUBLEHITGIFTNUM;
                this.NewDoubleHitId = DEFAULT_NEWDOUBLEHITID;
                this.NewDoubleHitNum = DEFAULT_NEWDOUBLEHITNUM;
                this.BlindBoxAnimationUrl = DEFAULT_BLINDBOXANIMATIONURL;
            }
        }

        /**
         * Each setter accepts null, which clears the field, and a later call replaces an earlier
         * value.
         */
        public Builder MessageId(Long MessageId) {
            this.MessageId = MessageId;
            return this;
        }

        public Builder Time(Integer Time) {
            this.Time = Time;
            return this;
        }

        public Builder TalkId(Long TalkId) {
            this.TalkId = TalkId;
            return this;
        }

        public Builder Coin(Integer Coin) {
            this.Coin = Coin;
            return this;
        }

        /**
         * Stores the nested message reference as given, without copying it.
         */
        public Builder Gift(GiftMessage Gift) {
            this.Gift = Gift;
            return this;
        }
        public Builder GiftType(Integer GiftType) {
            this.GiftType = GiftType;
            return this;
        }

        public Builder AwardType(Integer AwardType) {
            this.AwardType = AwardType;
            return this;
        }

        public Builder AwardCount(Integer AwardCount) {
            this.AwardCount = AwardCount;
            return this;
        }

        public Builder IconUrl(String IconUrl) {
            this.IconUrl = IconUrl;
            return this;
        }

        public Builder ExpireTime(Long ExpireTime) {
            this.ExpireTime = ExpireTime;
            return this;
        }

        public Builder CongratulationsNote(String CongratulationsNote) {
            this.CongratulationsNote = CongratulationsNote;
            return this;
        }

        public Builder ToGetNote(String ToGetNote) {
            this.ToGetNote = ToGetNote;
            return this;
        }

        public Builder DoubleHitId(Long DoubleHitId) {
            this.DoubleHitId = DoubleHitId;
            return this;
        }

        public Builder DoubleHitNum(Integer DoubleHitNum) {
            this.DoubleHitNum = DoubleHitNum;
            return this;
        }

        public Builder DoubleHitEndTime(Long DoubleHitEndTime) {
            this.DoubleHitEndTime = DoubleHitEndTime;
            return this;
        }

        public Builder DoubleHitCloseTime(Long DoubleHitCloseTime) {
            this.DoubleHitCloseTime = DoubleHitCloseTime;
            return this;
        }

        public Builder DoubleHitType(Integer DoubleHitType) {
            this.DoubleHitType = DoubleHitType;
            return this;
        }

        public Builder Effect(GiftEffect Effect) {
            this.Effect = Effect;
            return this;
        }

        public Builder DoubleHitGiftNum(Integer DoubleHitGiftNum) {
            this.DoubleHitGiftNum = DoubleHitGiftNum;
            return this;
        }

        public Builder NewDoubleHitId(Long NewDoubleHitId) {
            this.NewDoubleHitId = NewDoubleHitId;
            return this;
        }

        public Builder NewDoubleHitNum(Integer NewDoubleHitNum) {
            this.NewDoubleHitNum = NewDoubleHitNum;
            return this;
        }

        public Builder BlindBoxAnimationUrl(String BlindBoxAnimationUrl) {
            this.BlindBoxAnimationUrl = BlindBoxAnimationUrl;
            return this;
        }

        /**
         * Tests the five required fields together. If any is null, it throws an exception that
         * names every missing one by the labels passed alongside, and no message is created.
         * Optional fields pass through as they are, null included, together with any unknown
         * fields added to the builder.
         */
        @Override
        public RetSendGiftPlus build() {
            if (MessageId == null || Time == null || TalkId == null || Coin == null || GiftType == null) {
                throw Internal.missingRequiredFields(MessageId, "M", Time, "T", TalkId, "T", Coin, "C", GiftType, "G");
            }
            return new RetSendGiftPlus(MessageId, Time, TalkId, Coin, Gift, GiftType, AwardType, AwardCount, IconUrl, ExpireTime, CongratulationsNote, ToGetNote, DoubleHitId, DoubleHitNum, DoubleHitEndTime, DoubleHitCloseTime, DoubleHitType, Effect, DoubleHitGiftNum, NewDoubleHitId, NewDoubleHitNum, BlindBoxAnimationUrl, super.buildUnknownFields());
        }
    }

    /**
     * Encodes, decodes and redacts this type; the message class reaches it only through ADAPTER.
     */
    private static final class ProtoAdapter_RetSendGiftPlus extends ProtoAdapter<RetSendGiftPlus> {
        ProtoAdapter_RetSendGiftPlus() {
            // Length-delimited because a nested message is framed as a length followed by its
            // bytes inside the parent.
            super(FieldEncoding.LENGTH_DELIMITED, RetSendGiftPlus.class);
        }

        @Override
        public int encodedSize(RetSendGiftPlus value) {
            // The total must equal exactly what encode writes, using the same null tests field by
            // field, because Wire uses this size as the length prefix when the message is nested.
            // Each term counts a tag varint plus its value. MessageId 300 at tag 1 takes 1 tag
            // byte plus 2 value bytes, 3 in all, while tags 16 to 22 need 2 tag bytes each. The
            // required fields have no null test because build guarantees them.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.Time)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.TalkId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.Coin)
                    + (value.Gift != null ? GiftMessage.ADAPTER.encodedSizeWithTag(5, value.Gift) : 0)
                    + ProtoAdapter.INT32.encodedSizeWithTag(6, value.GiftType)
                    + (value.AwardType != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.AwardType) : 0)
                    + (value.AwardCount != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.AwardCount) : 0)
                    + (value.IconUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.IconUrl) : 0)
                    + (value.ExpireTime != null ? ProtoAdapter.UINT64.encodedSizeWithTag(10, value.ExpireTime) : 0)
                    + (value.CongratulationsNote != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.CongratulationsNote) : 0)
                    + (value.ToGetNote != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.ToGetNote) : 0)
                    + (value.DoubleHitId != null ? ProtoAdapter.INT64.encodedSizeWithTag(13, value.DoubleHitId) : 0)
                    + (value.DoubleHitNum != null ? ProtoAdapter.INT32.encodedSizeWithTag(14, value.DoubleHitNum) : 0)
                    + (value.DoubleHitEndTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(15, value.DoubleHitEndTime) : 0)
                    + (value.DoubleHitCloseTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(16, value.DoubleHitCloseTime) : 0)
                    + (value.DoubleHitType != null ? ProtoAdapter.INT32.encodedSizeWithTag(17, value.DoubleHitType) : 0)
                    + (value.Effect != null ? GiftEffect.ADAPTER.encodedSizeWithTag(18, value.Effect) : 0)
                    + (value.DoubleHitGiftNum != null ? ProtoAdapter.INT32.encodedSizeWithTag(19, value.DoubleHitGiftNum) : 0)
                    + (value.NewDoubleHitId != null ? ProtoAdapter.INT64.encodedSizeWithTag(20, value.NewDoubleHitId) : 0)
                    + (value.NewDoubleHitNum != null ? ProtoAdapter.INT32.encodedSizeWithTag(21, value.NewDoubleHitNum) : 0)
                    + (value.BlindBoxAnimationUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(22, value.BlindBoxAnimationUrl) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetSendGiftPlus value) throws IOException {
            // Writes fields in ascending tag order with the required ones unconditional, so equal
            // messages produce the same bytes.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.Time);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.TalkId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.Coin);
            // A nested message goes out as its tag, a length taken from its own encodedSize, and
            // then its bytes.
            if (value.Gift != null) {
                GiftMessage.ADAPTER.encodeWithTag(writer, 5, value.Gift);
            }
            // GiftType uses signed INT32, so a negative value costs ten value bytes. The UINT32
            // fields write the int's bit pattern instead, so -1 there goes out as 4294967295 in
            // five bytes.
            ProtoAdapter.INT32.encodeWithTag(writer, 6, value.GiftType);
            if (value.AwardType != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.AwardType);
            }
            if (value.AwardCount != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.AwardCount);
            }
            if (value.IconUrl != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.IconUrl);
            }
            if (value.ExpireTime != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.ExpireTime);
            }
            if (value.CongratulationsNote != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.CongratulationsNote);
            }
            if (value.ToGetNote != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.ToGetNote);
            }
            if (value.DoubleHitId != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 13, value.DoubleHitId);
            }
            if (value.DoubleHitNum != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 14, value.DoubleHitNum);
            }
            if (value.DoubleHitEndTime != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 15, value.DoubleHitEndTime);
            }
            if (value.DoubleHitCloseTime != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 16, value.DoubleHitCloseTime);
            }
            if (value.DoubleHitType != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 17, value.DoubleHitType);
            }
            if (value.Effect != null) {
                GiftEffect.ADAPTER.encodeWithTag(writer, 18, value.Effect);
            }
            if (value.DoubleHitGiftNum != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 19, value.DoubleHitGiftNum);
            }
            if (value.NewDoubleHitId != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 20, value.NewDoubleHitId);
            }
            if (value.NewDoubleHitNum != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 21, value.NewDoubleHitNum);
            }
            if (value.BlindBoxAnimationUrl != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 22, value.BlindBoxAnimationUrl);
            }
            // Unknown bytes already carry their own tags, so they are appended raw after the known
            // fields. This lets fields the adapter does not recognise survive a decode and
            // re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetSendGiftPlus decode(ProtoReader reader) throws IOException {
            // Starting from defaults means an absent optional field decodes to its default, not
            // null. Required fields are not preset, so input lacking any of tags 1, 2, 3, 4 or 6
            // fails in build at the end.
            Builder builder = new Builder(true);
            // beginMessage and endMessage bracket the read so that, when this message is nested,
            // the reader stops at its length limit. The token must be handed back unchanged.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A tag seen twice simply calls its
            // setter again, so the last value wins, and for Gift and Effect a second occurrence
            // replaces the first rather than merging with it.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.MessageId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
                    case 2: {
                        // UINT32 reads into a Java int, so wire values above 2147483647 arrive as
                        // negative numbers; 4294967295 becomes -1.
                        builder.Time(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 3: {
                        // UINT64 reads into a Java long, so a value above Long.MAX_VALUE shows up
                        // negative in the same way.
                        builder.TalkId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
                    case 4: {
                        builder.Coin(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 5: {
                        // Reads the length-prefixed sub-message through its own adapter, which
                        // applies the same begin and end framing.
                        builder.Gift(GiftMessage.ADAPTER.decode(reader));
                        break;
                    }
                    case 6: {
                        builder.GiftType(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 7: {
                        builder.AwardType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 8: {
                        builder.AwardCount(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 9: {
                        builder.IconUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 10: {
                        builder.ExpireTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
                    case 11: {
                        builder.CongratulationsNote(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 12: {
                        builder.ToGetNote(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 13: {
                        // Tags 13 to 21 use signed types, while tags 1, 3 and 10 use unsigned
                        // ones. A negative value here decodes back to the same negative long.
                        builder.DoubleHitId(ProtoAdapter.INT64.decode(reader));
                        break;
                    }
                    case 14: {
                        builder.DoubleHitNum(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 15: {
                        builder.DoubleHitEndTime(ProtoAdapter.INT64.decode(reader));
                        break;
                    }
                    case 16: {
                        builder.DoubleHitCloseTime(ProtoAdapter.INT64.decode(reader));
                        break;
                    }
                    case 17: {
                        builder.DoubleHitType(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 18: {
                        builder.Effect(GiftEffect.ADAPTER.decode(reader));
                        break;
                    }
                    case 19: {
                        builder.DoubleHitGiftNum(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 20: {
                        builder.NewDoubleHitId(ProtoAdapter.INT64.decode(reader));
                        break;
                    }
                    case 21: {
                        builder.NewDoubleHitNum(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 22: {
                        builder.BlindBoxAnimationUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // stored with that type, so encode can write them back without knowing
                        // what they mean.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Restores the reader's limit to that of the enclosing data, so a parent message can
            // go on reading after this one.
            reader.endMessage(token);
            // build runs the required-field check on the decoded data, so input missing a required
            // tag throws instead of producing a partial message.
            return builder.build();
        }

        @Override
        public RetSendGiftPlus redact(RetSendGiftPlus value) {
            // newBuilder copies every field. The two nested messages are then replaced by their
            // redacted forms, and unknown fields are cleared so unrecognised data does not reach
            // the copy. Scalar and string fields stay as they are, and build re-runs the
            // required-field check on the copied values.
            Builder builder = value.newBuilder();
            if (builder.Gift != null) builder.Gift = GiftMessage.ADAPTER.redact(builder.Gift);
            if (builder.Effect != null) builder.Effect = GiftEffect.ADAPTER.redact(builder.Effect);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
