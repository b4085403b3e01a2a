/*
 * Defines an immutable protobuf request message carrying a session, a user, lottery settings, gift
 * details and award text, serialized with the Wire runtime. Values are assembled through the
 * nested Builder, whose build() rejects any null among the eight required fields. The private
 * adapter turns instances into tagged bytes (tags 1 to 13) and back. Decoding fills a Builder that
 * has defaults set, so absent optional fields become empty strings or 0 rather than null.
 * Unrecognized tags are kept as unknown fields and written back out after the known ones.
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
 * Every field is final, so a changed copy is made with newBuilder(), the setters, and then
 * build().
 */
public final class ReqScreenLotterySet extends Message<ReqScreenLotterySet, ReqScreenLotterySet.Builder> {
    /**
     * This single adapter instance is handed to the Message superclass in the constructor, and
     * encoding, decoding and redaction of every instance go through it.
     */
    public static final ProtoAdapter<ReqScreenLotterySet> ADAPTER = new ProtoAdapter_ReqScreenLotterySet();

    private static final long serialVersionUID = 0L;

    /**
     * Builder(true) applies only the KeyWord, GiftId, GiftNum, AwardUrl and AwardName defaults, so
     * a decoded message that lacks a required tag still fails in build() instead of taking these
     * zeros.
     */
    public static final Long DEFAULT_USERID = 0L;

    public static final String DEFAULT_SESSIONID = "";

    public static final Integer DEFAULT_LOTTERYTYPE = 0;

    public static final Integer DEFAULT_AWARDTYPE = 0;

    public static final Integer DEFAULT_AWARDCOUNT = 0;

    public static final Integer DEFAULT_AWARDERCOUNT = 0;

    public static final String DEFAULT_KEYWORD = "";

    public static final Integer DEFAULT_GIFTID = 0;

    public static final Integer DEFAULT_GIFTNUM = 0;

    public static final Integer DEFAULT_DURATION = 0;

    public static final Integer DEFAULT_CANAWARD = 0;

    public static final String DEFAULT_AWARDURL = "";

    public static final String DEFAULT_AWARDNAME = "";

    /**
     * Each field may be null. Instances made through Builder.build() have non-null SessionId,
     * UserId, LotteryType, AwardType, AwardCount, AwarderCount, Duration and CanAward, and
     * encodedSize and encode rely on that.
     */
    public final String SessionId;

    public final Long UserId;

    public final Integer LotteryType;

    public final Integer AwardType;

    public final Integer AwardCount;

    public final Integer AwarderCount;

    public final String KeyWord;

    public final Integer GiftId;

    public final Integer GiftNum;

    public final Integer Duration;

    public final Integer CanAward;

    public final String AwardUrl;

    public final String AwardName;

    public ReqScreenLotterySet(String SessionId, Long UserId, Integer LotteryType, Integer AwardType, Integer AwardCount, Integer AwarderCount, String KeyWord, Integer GiftId, Integer GiftNum, Integer Duration, Integer CanAward, String AwardUrl, String AwardName) {
        // Delegates with ByteString.EMPTY, so an instance built this way carries no unknown
        // fields.
        this(SessionId, UserId, LotteryType, AwardType, AwardCount, AwarderCount, KeyWord, GiftId, GiftNum, Duration, CanAward, AwardUrl, AwardName, ByteString.EMPTY);
    }

    public ReqScreenLotterySet(String SessionId, Long UserId, Integer LotteryType, Integer AwardType, Integer AwardCount, Integer AwarderCount, String KeyWord, Integer GiftId, Integer GiftNum, Integer Duration, Integer CanAward, String AwardUrl, String AwardName, ByteString unknownFields) {
        // The superclass call must come first in a Java constructor; it stores the adapter and the
        // unknown-field bytes that encode later appends.
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
        this.LotteryType = LotteryType;
        this.AwardType = AwardType;
        this.AwardCount = AwardCount;
        this.AwarderCount = AwarderCount;
        this.KeyWord = KeyWord;
        this.GiftId = GiftId;
        this.GiftNum = GiftNum;
        this.Duration = Duration;
        this.CanAward = CanAward;
        this.AwardUrl = AwardUrl;
        this.AwardName = AwardName;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown fields, so building the copy again without changes
        // gives an equal message with the same unknown bytes.
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.UserId = UserId;
        builder.LotteryType = LotteryType;
        builder.AwardType = AwardType;
        builder.AwardCount = AwardCount;
        builder.AwarderCount = AwarderCount;
        builder.KeyWord = KeyWord;
        builder.GiftId = GiftId;
        builder.GiftNum = GiftNum;
        builder.Duration = Duration;
        builder.CanAward = CanAward;
        builder.AwardUrl = AwardUrl;
        builder.AwardName = AwardName;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString(
) {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(UserId);
        builder.append(", L=").append(LotteryType);
        builder.append(", A=").append(AwardType);
        builder.append(", A=").append(AwardCount);
        builder.append(", A=").append(AwarderCount);
        // Optional fields are left out of the text when null, while required fields are always
        // appended, even when null on an instance made by the public constructor.
        if (KeyWord != null) builder.append(", K=").append(KeyWord);
        if (GiftId != null) builder.append(", G=").append(GiftId);
        if (GiftNum != null) builder.append(", G=").append(GiftNum);
        builder.append(", D=").append(Duration);
        builder.append(", C=").append(CanAward);
        if (AwardUrl != null) builder.append(", A=").append(AwardUrl);
        if (AwardName != null) builder.append(", A=").append(AwardName);
        // Every segment starts with ", ", so replacing the first two characters turns ", S=abc,
        // U=7, ..." into "ReqScreenLotterySet{S=abc, U=7, ...}".
        return builder.replace(0, 2, "ReqScreenLotterySet{").append('}').toString();
    }

    /**
     * The fields are public and each setter returns this, so calls can be chained before a single
     * build().
     */
    public static final class Builder extends Message.Builder<ReqScreenLotterySet, Builder> {
        public String SessionId;

        public Long UserId;

        public Integer LotteryType;

        public Integer AwardType;

        public Integer AwardCount;

        public Integer AwarderCount;

        public String KeyWord;

        public Integer GiftId;

        public Integer GiftNum;

        public Integer Duration;

        public Integer CanAward;

        public String AwardUrl;

        public String AwardName;

        public Builder() {
            this(false);
        }

        public Builder(boolean setDefaults) {
            // Only the five optional fields get defaults here. Required fields stay null until
            // they are set or decoded.
            if (setDefaults) {
                this.KeyWord = DEFAULT_KEYWORD;
                this.GiftId = DEFAULT_GIFTID;
                this.GiftNum = DEFAULT_GIFTNUM;
                this.AwardUrl = DEFAULT_AWARDURL;
                this.AwardName = DEFAULT_AWARDNAME;
            }
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        public Builder LotteryType(Integer LotteryType) {
            this.LotteryType = LotteryType;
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

        public Builder AwarderCount(Integer AwarderCount) {
            this.AwarderCount = AwarderCount;
            return this;
        }

        public Builder KeyWord(String KeyWord) {
            this.KeyWord = KeyWord;
            return this;
        }

        public Builder GiftId(Integer GiftId) {
            this.GiftId = GiftId;
            return this;
        }

        public Builder GiftNum(Integer GiftNum) {
            this.GiftNum = GiftNum;
            return this;
        }

        public Builder Duration(Integer Duration) {
            this.Duration = Duration;
            return this;
        }

        public Builder CanAward(Integer CanAward) {
            this.CanAward = CanAward;
            return this;
        }

        public Builder AwardUrl(String AwardUrl) {
            this.AwardUrl = AwardUrl;
            return this;
        }

        public Builder AwardName(String AwardName) {
            this.AwardName = AwardName;
            return this;
        }

        @Override
        public ReqScreenLotterySet build(
) {
            // Checks all eight required fields together, so one exception reports every missing
            // field at once.
            if (SessionId == null
                    || UserId == null
                    || LotteryType == null
                    || AwardType == null
                    || AwardCount == null
                    || AwarderCount == null
                    || Duration == null
                    || CanAward == null) {
                // Pairs each value with its short label. The Wire helper puts the labels of the
                // null values into the exception it returns, and that exception is then thrown
                // here.
                throw Internal.missingRequiredFields(SessionId, "S",
                        UserId, "U",
                        LotteryType, "L",
                        AwardType, "A",
                        AwardCount, "A",
                        AwarderCount, "A",
                        Duration, "D",
                        CanAward, "C");
            }
            // buildUnknownFields() gathers the unknown fields added by decode or newBuilder into
            // the bytes kept on the message.
            return new ReqScreenLotterySet(SessionId, UserId, LotteryType, AwardType, AwardCount, AwarderCount, KeyWord, GiftId, GiftNum, Duration, CanAward, AwardUrl, AwardName, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqScreenLotterySet extends ProtoAdapter<ReqScreenLotterySet> {
        ProtoAdapter_ReqScreenLotterySet() {
            // Length-delimited encoding lets this message be nested as a field inside other
            // messages.
            super(FieldEncoding.LENGTH_DELIMITED, ReqScreenLotterySet.class);
        }

        @Override
        public int encodedSize(ReqScreenLotterySet value) {
            // Must add up to exactly the bytes that encode writes. Required fields are always
            // counted, optional ones add 0 when null, and the raw unknown bytes are added last.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.LotteryType)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.AwardType)
                    + ProtoAdapter.INT32.encodedSizeWithTag(5, value.AwardCount)
                    + ProtoAdapter.INT32.encodedSizeWithTag(6, value.AwarderCount)
                    + (value.KeyWord != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.KeyWord) : 0)
                    + (value.GiftId != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.GiftId) : 0)
                    + (value.GiftNum != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.GiftNum) : 0)
                    + ProtoAdapter.INT32.encodedSizeWithTag(10, value.Duration)
                    + ProtoAdapter.INT32.encodedSizeWithTag(11, value.CanAward)
                    + (value.AwardUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.AwardUrl) : 0)
                    + (value.AwardName != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.AwardName) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqScreenLotterySet value) throws IOException {
            // Writes the fields in tag order 1 to 13, skipping null optional fields, mirroring
            // encodedSize so the length prefix matches.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.LotteryType);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.AwardType);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.AwardCount);
            ProtoAdapter.INT32.encodeWithTag(writer, 6, value.AwarderCount);
            if (value.KeyWord != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.KeyWord);
            if (value.GiftId != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.GiftId);
            if (value.GiftNum != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.GiftNum);
            ProtoAdapter.INT32.encodeWithTag(writer, 10, value.Duration);
            ProtoAdapter.INT32.encodeWithTag(writer, 11, value.CanAward);
            if (value.AwardUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.AwardUrl);
            if (value.AwardName != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.AwardName);
            // Unknown fields are re-emitted as raw bytes, which keeps tags this class does not
            // model when a message is passed on.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqScreenLotterySet decode(ProtoReader reader) throws IOException {
            // A defaults-enabled builder means an optional tag missing from the input decodes to
            // "" or 0, so decoded messages never hold null optional fields.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag() returns -1 once the bytes of this message, bounded by beginMessage, are
            // used up.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag appears twice, the setter overwrites the earlier value, so the last
                    // occurrence wins.
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    // UINT64 is held in a signed Long, so values above Long.MAX_VALUE come out
                    // negative.
                    case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.LotteryType(ProtoAdapter.INT32.decode(reader)); break;
                    case 4: builder.AwardType(ProtoAdapter.INT32.decode(reader)); break;
                    case 5: builder.AwardCount(ProtoAdapter.INT32.decode(reader)); break;
                    case 6: builder.AwarderCount(ProtoAdapter.INT32.decode(reader)); break;
                    case 7: builder.KeyWord(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.GiftId(ProtoAdapter.INT32.decode(reader)); break;
                    case 9: builder.GiftNum(ProtoAdapter.INT32.decode(reader)); break;
                    case 10: builder.Duration(ProtoAdapter.INT32.decode(reader)); break;
                    case 11: builder.CanAward(ProtoAdapter.INT32.decode(reader)); break;
                    case 12: builder.AwardUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 13: builder.AwardName(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any tag outside 1 to 13 is read with the raw adapter for its wire type
                        // and saved, so it can be re-encoded unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must be paired with the token from beginMessage so the reader returns to the
            // enclosing message's limit.
            reader.endMessage(token);
            // Throws if the input lacked any required tag. For example, bytes without tag 10 leave
            // Duration null and fail here.
            return builder.build();
        }

        @Override
        public ReqScreenLotterySet redact(ReqScreenLotterySet value) {
            // Redaction here only drops unknown fields. Every known field, including SessionId, is
            // copied unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
