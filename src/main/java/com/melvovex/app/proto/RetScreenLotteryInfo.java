/*
 * Holds a twelve-field protobuf message and converts it to and from bytes with the Wire library.
 * The fields are a nested UserBase, booleans, 32- and 64-bit integers, two strings and a repeated
 * list of AwardCondItem messages. Eleven fields are required; only Conditions may be left empty.
 * Builder collects the values and build() checks the required ones. The nested adapter writes tags
 * 1 to 12 in order, reads them back into a Builder in decode, and keeps unrecognised tags as
 * unknown fields that are written back after tag 12.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class RetScreenLotteryInfo extends Message<RetScreenLotteryInfo, RetScreenLotteryInfo.Builder> {
    /**
     * Shared adapter handed to Message. Enclosing messages that embed this one also use it.
     */
    public static final ProtoAdapter<RetScreenLotteryInfo> ADAPTER = new ProtoAdapter_RetScreenLotteryInfo();
    public static final String DEFAULT_ARAWDURL = "";
    public static final String DEFAULT_AWARDCONTENT = "";
    public static final Integer DEFAULT_AWARDERCOUNT = 0;
    public static final Integer DEFAULT_AWARDTYPE = 0;
    public static final Boolean DEFAULT_ATTENTIONED = false;
    public static final Long DEFAULT_ENDTIME = 0L;
    public static final Boolean DEFAULT_HASJOINED = false;
    public static final Integer DEFAULT_LOTTERYTYPE = 0;
    public static final Long DEFAULT_REACHUSERCOUNT = 0L;
    public static final Integer DEFAULT_STATUS = 0;
    private static final long serialVersionUID = 0;
    public final UserBase AwardUser;
    public final String ArawdUrl;
    public final Integer AwardType;
    public final Integer AwarderCount;
    public final String AwardContent;
    public final Boolean Attentioned;
    public final List<AwardCondItem> Conditions;
    public final Long EndTime;
    public final Boolean HasJoined;
    public final Integer LotteryType;
    public final Long ReachUserCount;
    public final Integer Status;

    /**
     * Arguments follow tag order 1 to 12: AwardUser, Attentioned, LotteryType, AwardType,
     * ArawdUrl, AwarderCount, AwardContent, Conditions, ReachUserCount, EndTime, HasJoined,
     * Status. This differs from the order in which the fields are declared, so positional calls
     * must follow the tags.
     */
    public RetScreenLotteryInfo(UserBase userBase, Boolean bool, Integer num, Integer num2, String str, Integer num3, String str2, List<AwardCondItem> list, Long l, Long l2, Boolean bool2, Integer num4) {
        this(userBase, bool, num, num2, str, num3, str2, list, l, l2, bool2, num4, ByteString.EMPTY);
    }

    /**
     * Only Conditions is copied, into an immutable list. The other values are stored as given with
     * no null check, unlike in Builder.build().
     */
    public RetScreenLotteryInfo(UserBase userBase, Boolean bool, Integer num, Integer num2, String str, Integer num3, String str2, List<AwardCondItem> list, Long l, Long l2, Boolean bool2, Integer num4, ByteString byteString) {
        super(ADAPTER, byteString);
        this.AwardUser = userBase;
        this.Attentioned = bool;
        this.LotteryType = num;
        this.AwardType = num2;
        this.ArawdUrl = str;
        this.AwarderCount = num3;
        this.AwardContent = str2;
        this.Conditions = Internal.immutableCopyOf("Conditions", list);
        this.ReachUserCount = l;
        this.EndTime = l2;
        this.HasJoined = bool2;
        this.Status = num4;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.AwardUser = this.AwardUser;
        builder.Attentioned = this.Attentioned;
        builder.LotteryType = this.LotteryType;
        builder.AwardType = this.AwardType;
        builder.ArawdUrl = this.ArawdUrl;
        builder.AwarderCount = this.AwarderCount;
        builder.AwardContent = this.AwardContent;
        // Conditions gets a mutable copy, so editing the builder's list never alters this message.
        builder.Conditions = Internal.copyOf("Conditions", this.Conditions);
        builder.ReachUserCount = this.ReachUserCount;
        builder.EndTime = this.EndTime;
        builder.HasJoined = this.HasJoined;
        builder.Status = this.Status;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        // Every scalar is printed, with null shown as "null", and Conditions only when it is
        // non-empty. The leading ", " of the first part is later replaced by the class prefix.
        // Several fields share the label A, so the parts are told apart only by their position.
        StringBuilder sb = new StringBuilder();
        sb.append(", A=");
        sb.append(this.AwardUser);
        sb.append(", A=");
        sb.append(this.Attentioned);
        sb.append(", L=");
        sb.append(this.LotteryType);
        sb.append(", A=");
        sb.append(this.AwardType);
        sb.append(", A=");
        sb.append(this.ArawdUrl);
        sb.append(", A=");
        sb.append(this.AwarderCount);
        sb.append(", A=");
        sb.append(this.AwardContent);
        if (!this.Conditions.isEmpty()) {
            sb.append(", C=");
            sb.append(this.Conditions);
        }
        sb.append(", R=");
        sb.append(this.ReachUserCount);
        sb.append(", E=");
        sb.append(this.EndTime);
        sb.append(", H=");
        sb.append(this.HasJoined);
        sb.append(", S=");
        sb.append(this.Status);
        StringBuilder replace = sb.replace(0, 2, "RetScreenLotteryInfo{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<RetScreenLotteryInfo, Builder> {
        public String ArawdUrl;
        public Boolean Attentioned;
        public String AwardContent;
        public Integer AwardType;
        public UserBase AwardUser;
        public Integer AwarderCount;
        public Long EndTime;
        public Boolean HasJoined;
        public Integer LotteryType;
        public Long ReachUserCount;
        public Integer Status;
        /**
         * Starts as an empty mutable list so decode can append items without a setter call.
         */
        public List<AwardCondItem> Conditions = Internal.newMutableList();

        public Builder(boolean z) {}

        public Builder() {
            this(false);
        }

        public Builder AwardUser(UserBase userBase) {
            this.AwardUser = userBase;
            return this;
        }

        public Builder Attentioned(Boolean bool) {
            this.Attentioned = bool;
            return this;
        }

        public Builder LotteryType(Integer num) {
            this.LotteryType = num;
            return this;
        }

        public Builder AwardType(Integer num) {
            this.AwardType = num;
            return this;
        }

        public Builder ArawdUrl(String str) {
            this.ArawdUrl = str;
            return this;
        }

        public Builder AwarderCount(Integer num) {
            this.AwarderCount = num;
            return this;
        }

        public Builder AwardContent(String str) {
            this.AwardContent = str;
            return this;
        }

        /**
         * Throws on a null list or a null element. The list is kept as passed and only copied when
         * build() runs the constructor.
         */
        public Builder Conditions(List<AwardCondItem> list) {
            Internal.checkElementsNotNull(list);
            this.Conditions = list;
            return this;
        }

        public Builder ReachUserCount(Long l) {
            this.ReachUserCount = l;
            return this;
        }

        public Builder EndTime(Long l) {
            this.EndTime = l;
            return this;
        }

        public Builder HasJoined(Boolean bool) {
            this.HasJoined = bool;
            return this;
        }

        public Builder Status(Integer num) {
            this.Status = num;
            return this;
        }

        public RetScreenLotteryInfo build() {
            UserBase userBase = this.AwardUser;
            // All eleven scalar fields must be non-null; Conditions is not checked because an
            // empty list is allowed. The exception names the labels of the null fields, so a
            // missing EndTime is reported as "E".
            if (userBase == null || this.Attentioned == null || this.LotteryType == null || this.AwardType == null || this.ArawdUrl == null || this.AwarderCount == null || this.AwardContent == null || this.ReachUserCount == null || this.EndTime == null || this.HasJoined == null || this.Status == null) {
                throw Internal.missingRequiredFields(userBase, "A", this.Attentioned, "A", this.LotteryType, "L", this.AwardType, "A", this.ArawdUrl, "A", this.AwarderCount, "A", this.AwardContent, "A", this.ReachUserCount, "R", this.EndTime, "E", this.HasJoined, "H", this.Status, "S");
            }
            return new RetScreenLotteryInfo(this.AwardUser, this.Attentioned, this.LotteryType, this.AwardType, this.ArawdUrl, this.AwarderCount, this.AwardContent, this.Conditions, this.ReachUserCount, this.EndTime, this.HasJoined, this.Status, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetScreenLotteryInfo extends ProtoAdapter<RetScreenLotteryInfo> {
        ProtoAdapter_RetScreenLotteryInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, RetScreenLotteryInfo.class);
        }

        public int encodedSize(RetScreenLotteryInfo retScreenLotteryInfo) {
            // The sum must equal what encode writes. Every tag here is below 16, so each key costs
            // one byte; for example, Status 3 on tag 12 takes 1 + 1 = 2 bytes. A negative INT32
            // takes a ten-byte varint, and a null or empty field adds 0.
            return UserBase.ADAPTER.encodedSizeWithTag(1, retScreenLotteryInfo.AwardUser) + ProtoAdapter.BOOL.encodedSizeWithTag(2, retScreenLotteryInfo.Attentioned) + ProtoAdapter.INT32.encodedSizeWithTag(3, retScreenLotteryInfo.LotteryType) + ProtoAdapter.INT32.encodedSizeWithTag(4, retScreenLotteryInfo.AwardType) + ProtoAdapter.STRING.encodedSizeWithTag(5, retScreenLotteryInfo.ArawdUrl) + ProtoAdapter.INT32.encodedSizeWithTag(6, retScreenLotteryInfo.AwarderCount) + ProtoAdapter.STRING.encodedSizeWithTag(7, retScreenLotteryInfo.AwardContent) + AwardCondItem.ADAPTER.asRepeated().encodedSizeWithTag(8, retScreenLotteryInfo.Conditions) + ProtoAdapter.INT64.encodedSizeWithTag(9, retScreenLotteryInfo.ReachUserCount) + ProtoAdapter.INT64.encodedSizeWithTag(10, retScreenLotteryInfo.EndTime) + ProtoAdapter.BOOL.encodedSizeWithTag(11, retScreenLotteryInfo.HasJoined) + ProtoAdapter.INT32.encodedSizeWithTag(12, retScreenLotteryInfo.Status) + retScreenLotteryInfo.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, RetScreenLotteryInfo retScreenLotteryInfo) throws IOException {
            // AwardUser is written as a length-delimited nested message under tag 1, using
            // UserBase's own adapter.
            UserBase.ADAPTER.encodeWithTag(protoWriter, 1, retScreenLotteryInfo.AwardUser);
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 2, retScreenLotteryInfo.Attentioned);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, retScreenLotteryInfo.LotteryType);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 4, retScreenLotteryInfo.AwardType);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 5, retScreenLotteryInfo.ArawdUrl);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 6, retScreenLotteryInfo.AwarderCount);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 7, retScreenLotteryInfo.AwardContent);
            // Each condition is written as its own tag 8 entry, in list order.
            AwardCondItem.ADAPTER.asRepeated().encodeWithTag(protoWriter, 8, retScreenLotteryInfo.Conditions);
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 9, retScreenLotteryInfo.ReachUserCount);
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 10, retScreenLotteryInfo.EndTime);
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 11, retScreenLotteryInfo.HasJoined);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 12, retScreenLotteryInfo.Status);
            // The raw unknown bytes go last, matching the unknownFields().size() term in
            // encodedSize.
            protoWriter.writeBytes(retScreenLotteryInfo.unknownFields());
        }

        public RetScreenLotteryInfo decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 means this message's bytes are used up, and endMessage must get the token
                // from beginMessage. Bytes lacking any of tags 1–7 or 9–12 then make build()
                // throw, because the DEFAULT_ constants are never applied.
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
                // Scalar cases call setters, so a tag seen twice keeps its last value. Tag 8
                // appends instead, keeping every item in arrival order.
                switch (nextTag) {
                    case 1:
                        builder.AwardUser(UserBase.ADAPTER.decode(protoReader));
                        break;
                    case 2:
                        builder.Attentioned(ProtoAdapter.BOOL.decode(protoReader));
                        break;
                    case 3:
                        builder.LotteryType(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 4:
                        builder.AwardType(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 5:
                        builder.ArawdUrl(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 6:
                        builder.AwarderCount(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 7:
                        builder.AwardContent(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 8:
                        builder.Conditions.add(AwardCondItem.ADAPTER.decode(protoReader));
                        break;
                    case 9:
                        builder.ReachUserCount(ProtoAdapter.INT64.decode(protoReader));
                        break;
                    case 10:
                        builder.EndTime(ProtoAdapter.INT64.decode(protoReader));
                        break;
                    case 11:
                        builder.HasJoined(ProtoAdapter.BOOL.decode(protoReader));
                        break;
                    case 12:
                        builder.Status(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    default:
                        // Unrecognised tags are decoded with the raw adapter for their wire
                        // encoding and stored, so they survive a decode-then-encode round trip.
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        break;
                }
            }
        }

        public RetScreenLotteryInfo redact(RetScreenLotteryInfo retScreenLotteryInfo) {
            // Makes a copy in which AwardUser and every condition are redacted by their own
            // adapters and unknown fields are removed; all scalars and strings are kept. The
            // rebuilt message passes build() only if the original had every required field set.
            Builder newBuilder = retScreenLotteryInfo.newBuilder();
            newBuilder.AwardUser = UserBase.ADAPTER.redact(newBuilder.AwardUser);
            Internal.redactElements(newBuilder.Conditions, AwardCondItem.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
