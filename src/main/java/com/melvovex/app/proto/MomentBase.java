/*
 * Immutable Wire protobuf message for a post record with twenty-four fields: ids, text, voice,
 * counters, topic, timestamps, pictures, text segments, video and location strings. It also keeps
 * the raw bytes of any fields this code does not know. Values are gathered in the nested Builder
 * and frozen by the constructor. The private adapter, exposed as ADAPTER, moves them to and from
 * the wire. Decoding fills a Builder tag by tag and then calls build; encoding walks the fields in
 * tag order and appends the unknown bytes last. Each non-list field is nullable, and null means
 * the field is left out of the encoding.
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

public final class MomentBase extends Message<MomentBase, MomentBase.Builder> {
    /**
     * The one adapter for sizing, writing, reading and redacting this type. The constructor hands
     * it to Message, so every instance is tied to it.
     */
    public static final ProtoAdapter<MomentBase> ADAPTER = new ProtoAdapter_MomentBase();

    /**
     * Fixed version number for Java serialization of the message object.
     */
    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT_ constants are read only by Builder(true), which decode uses. They become the
     * values of fields missing from the decoded bytes.
     */
    public static final Long DEFAULT_MOMID = 0L;

    public static final Long DEFAULT_USERID = 0L;

    public static final Integer DEFAULT_MOMTYPE = 0;

    public static final String DEFAULT_MOMTEXT = "";

    public static final String DEFAULT_VOCURL = "";

    public static final Integer DEFAULT_VOCLEN = 0;

    public static final String DEFAULT_VOCTEXT = "";

    public static final Integer DEFAULT_COMNUM = 0;

    public static final Integer DEFAULT_LIKENUM = 0;

    public static final Integer DEFAULT_TOPICID = 0;

    public static final Integer DEFAULT_SUBTOPICID = 0;

    public static final Integer DEFAULT_STATUS = 0;

    public static final Long DEFAULT_UPTIME = 0L;

    public static final Long DEFAULT_CREATETIME = 0L;

    public static final String DEFAULT_TOPICNAME = "";

    public static final String DEFAULT_SUBTOPICNAME = "";

    public static final Boolean DEFAULT_SELECTED = false;

    public static final String DEFAULT_SYSPICURL = "";

    public static final String DEFAULT_AREA = "";

    public static final String DEFAULT_IPLOCATION = "";

    public static final String DEFAULT_TITLE = "";

    /**
     * 动态id
     */
    public final Long MomId;

    /**
     * 动态的用户id
     */
    public final Long UserId;

    /**
     * 动态类型
     */
    public final Integer MomType;

    /**
     * 动态文本
     */
    public final String MomText;

    /**
     * 语音地址
     */
    public final String VocUrl;

    /**
     * 语音长度
     */
    public final Integer VocLen;

    /**
     * 语音文字
     */
    public final String VocText;

    /**
     * Field 8, written as an unsigned 32-bit varint; null leaves it out of the encoding.
     */
    public final Integer ComNum;

    /**
     * 点赞次数
     */
    public final Integer LikeNum;

    /**
     * 所属话题id
     */
    public final Integer TopicId;

    /**
     * Field 11, written as an unsigned 32-bit varint; null leaves it out of the encoding.
     */
    public final Integer SubTopicId;

    /**
     * 审核状态
     */
    public final Integer Status;

    /**
     * 更新时间
     */
    public final Long UpTime;

    /**
     * 创建时间
     */
    public final Long CreateTime;

    /**
     * 所属话题 名称
     */
    public final String TopicName;

    /**
     * Field 16; from 16 upward the field key needs two bytes on the wire instead of one.
     */
    public final String SubTopicName;

    /**
     * 动态图片data
     */
    public final List<PicInfo> MomPics;

    /**
     * Field 18, a bool. A decoded message holds false when the field was absent, while a built one
     * may hold null.
     */
    public final Boolean Selected;

    /**
     * 文字数据
     */
    public final List<MomTextData> TextData;

    /**
     * 视频的数据信息
     */
    public final MomVideoInfo VidInfo;

    /**
     * Field 21, a length-prefixed string; null leaves it out of the encoding.
     */
    public final String SysPicUrl;

    /**
     * 动态发布地址
     */
    public final String Area;

    /**
     * 动态所在的IP地址
     */
    public final String IpLocation;

    /**
     * 动态的title数据
     */
    public final String Title;

    /**
     * Convenience form for callers with no unknown fields. Passing ByteString.EMPTY keeps
     * unknownFields() non-null, so it adds 0 to encodedSize and writes nothing in encode.
     */
    public MomentBase(Long MomId, Long UserId, Integer MomType, String MomText, String VocUrl,
        Integer VocLen, String VocText, Integer ComNum, Integer LikeNum, Integer TopicId,
        Integer SubTopicId, Integer Status, Long UpTime, Long CreateTime, String TopicName,
        String SubTopicName, List<PicInfo> MomPics, Boolean Selected, List<MomTextData> TextData,
        MomVideoInfo VidInfo, String SysPicUrl, String Area, String IpLocation, String Title) {
        this(MomId, UserId, MomType, MomText, VocUrl, VocLen, VocText, ComNum, LikeNum, TopicId, SubTopicId, Status, UpTime, CreateTime, TopicName, SubTopicName, MomPics, Selected, TextData, VidInfo, SysPicUrl, Area, IpLocation, Title, ByteString.EMPTY);
    }

    public MomentBase(Long MomId, Long UserId, Integer MomType, String MomText, String VocUrl,
        Integer VocLen, String VocText, Integer ComNum, Integer LikeNum, Integer TopicId,
        Integer SubTopicId, Integer Status, Long UpTime, Long CreateTime, String TopicName,
        String SubTopicName, List<PicInfo> MomPics, Boolean Selected, List<MomTextData> TextData,
        MomVideoInfo VidInfo, String SysPicUrl, String Area, String IpLocation, String Title,
        ByteString unknownFields) {
        // Java requires the super call first; it stores the adapter and the unknown-field bytes
        // for the whole instance.
        super(ADAPTER, unknownFields);
        this.MomId = MomId;
        this.UserId = UserId;
        this.MomType = MomType;
        this.MomText = MomText;
        this.VocUrl = VocUrl;
        this.VocLen = VocLen;
        this.VocText = VocText;
        this.ComNum = ComNum;
        this.LikeNum = LikeNum;
        this.TopicId = TopicId;
        this.SubTopicId = SubTopicId;
        this.Status = Status;
        this.UpTime = UpTime;
        this.CreateTime = CreateTime;
        this.TopicName = TopicName;
        this.SubTopicName = SubTopicName;
        // Both lists are stored as immutable copies. Later changes to a Builder's list do not
        // reach this message, and toString and encode can call list methods without a null check.
        this.MomPics = Internal.immutableCopyOf("MomPics", MomPics);
        this.Selected = Selected;
        this.TextData = Internal.immutableCopyOf("TextData", TextData);
        this.VidInfo = VidInfo;
        this.SysPicUrl = SysPicUrl;
        this.Area = Area;
        this.IpLocation = IpLocation;
        this.Title = Title;
    }

    /**
     * Copies every field back into a fresh Builder so one value can be edited without touching the
     * frozen message. Lists go through copyOf, which gives the builder its own mutable list, and
     * the unknown bytes are carried over so a rebuilt message re-encodes them unchanged.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MomId = MomId;
        builder.UserId = UserId;
        builder.MomType = MomType;
        builder.MomText = MomText;
        builder.VocUrl = VocUrl;
        builder.VocLen = VocLen;
        builder.VocText = VocText;
        builder.ComNum = ComNum;
        builder.LikeNum = LikeNum;
        builder.TopicId = TopicId;
        builder.SubTopicId = SubTopicId;
        builder.Status = Status;
        builder.UpTime = UpTime;
        builder.CreateTime = CreateTime;
        builder.TopicName = TopicName;
        builder.SubTopicName = SubTopicName;
        builder.MomPics = Internal.copyOf("MomPics", MomPics);
        builder.Selected = Selected;
        builder.TextData = Internal.copyOf("TextData", TextData);
        builder.VidInfo = VidInfo;
        builder.SysPicUrl = SysPicUrl;
        builder.Area = Area;
        builder.IpLocation = IpLocation;
        builder.Title = Title;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Appends ", X=value" for each present field, where X is the first letter of the field name.
     * Several fields share a letter (M stands for MomId, MomType, MomText and MomPics), so only
     * the order tells them apart. Example: MomId 5 and UserId 7 alone give ", M=5, U=7", which
     * becomes "MomentBase{M=5, U=7}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (MomId != null) {
            builder.append(", M=");
            builder.append(MomId);
        }
        if (UserId != null) {
            builder.append(", U=");
            builder.append(UserId);
        }
        if (MomType != null) {
            builder.append(", M=");
            builder.append(MomType);
        }
        if (MomText != null) {
            builder.append(", M=");
            builder.append(MomText);
        }
        if (VocUrl != null) {
            builder.append(", V=");
            builder.append(VocUrl);
        }
        if (VocLen != null) {
            builder.append(", V=");
            builder.append(VocLen);
        }
        if (VocText != null) {
            builder.append(", V=");
            builder.append(VocText);
        }
        if (ComNum != null) {
            builder.append(", C=");
            builder.append(ComNum);
        }
        if (LikeNum != null) {
            builder.append(", L=");
            builder.append(LikeNum);
        }
        if (TopicId != null) {
            builder.append(", T=");
            builder.append(TopicId);
        }
        if (SubTopicId != null) {
            builder.append(", S=");
            builder.append(SubTopicId);
        }
        if (Status != null) {
            builder.append(", S=");
            builder.append(Status);
        }
        if (UpTime != null) {
            builder.append(", U=");
            builder.append(UpTime);
        }
        if (CreateTime != null) {
            builder.append(", C=");
            builder.append(CreateTime);
        }
        if (TopicName != null) {
            builder.append(", T=");
            builder.append(TopicName);
        }
        if (SubTopicName != null) {
            builder.append(", S=");
            builder.append(SubTopicName);
        }
        // Lists are tested for emptiness rather than null because the constructor always stores a
        // list.
        if (!MomPics.isEmpty()) {
            builder.append(", M=");
            builder.append(MomPics);
        }
        if (Selected != null) {
            builder.append(", S=");
            builder.append(Selected);
        }
        if (!TextData.isEmpty()) {
            builder.append(", T=");
            builder.append(TextData);
        }
        if (VidInfo != null) {
            builder.append(", V=");
            builder.append(VidInfo);
        }
        if (SysPicUrl != null) {
            builder.append(", S=");
            builder.append(SysPicUrl);
        }
        if (Area != null) {
            builder.append(", A=");
            builder.append(Area);
        }
        if (IpLocation != null) {
            builder.append(", I=");
            builder.append(IpLocation);
        }
        if (Title != null) {
            builder.append(", T=");
            builder.append(Title);
        }
        // Swaps the leading ", " for the class prefix. With no present fields the buffer is empty,
        // and replace clamps the end index to 0, so the result is "MomentBase{}".
        return builder.replace(0, 2, "MomentBase{").append('}').toString();
    }

    /**
     * Mutable staging area for one message. Fields may be set directly or through the chained
     * setters, and build() freezes the current values into a new MomentBase.
     */
    public static final class Builder extends Message.Builder<MomentBase, Builder> {
        public Long MomId;

        public Long UserId;

        public Integer MomType;

        public String MomText;

        public String VocUrl;

        public Integer VocLen;

        public String VocText;

        public Integer ComNum;

        public Integer LikeNum;

        public Integer TopicId;

        public Integer SubTopicId;

        public Integer Status;

        public Long UpTime;

        public Long CreateTime;

        public String TopicName;

        public String SubTopicName;

        public List<PicInfo> MomPics;

        public Boolean Selected;

        public List<MomTextData> TextData;

        public MomVideoInfo VidInfo;

        public String SysPicUrl;

        public String Area;

        public String IpLocation;

        public String Title;

        /**
         * Leaves every non-list field null, so a message built from it encodes only what the
         * caller sets. Both lists start empty so decode and callers can add to them at once.
         */
        public Builder() {
            MomPics = Internal.newMutableList();
            TextData = Internal.newMutableList();
        }

        /**
         * With true, each scalar takes its DEFAULT_ value (0, empty string or false). VidInfo has
         * no default and stays null, and the lists start empty either way.
         */
        public Builder(boolean setDefaults) {
            MomPics = Internal.newMutableList();
            TextData = Internal.newMutableList();
            if (setDefaults) {
                MomId = DEFAULT_MOMID;
                UserId = DEFAULT_USERID;
                MomType = DEFAULT_MOMTYPE;
                MomText = DEFAULT_MOMTEXT;
                VocUrl = DEFAULT_VOCURL;
                VocLen = DEFAULT_VOCLEN;
                VocText = DEFAULT_VOCTEXT;
                ComNum = DEFAULT_COMNUM;
                LikeNum = DEFAULT_LIKENUM;
                TopicId = DEFAULT_TOPICID;
                SubTopicId = DEFAULT_SUBTOPICID;
                Status = DEFAULT_STATUS;
                UpTime = DEFAULT_UPTIME;
                CreateTime = DEFAULT_CREATETIME;
                TopicName = DEFAULT_TOPICNAME;
                SubTopicName = DEFAULT_SUBTOPICNAME;
                Selected = DEFAULT_SELECTED;
                SysPicUrl = DEFAULT_SYSPICURL;
                Area = DEFAULT_AREA;
                IpLocation = DEFAULT_IPLOCATION;
                Title = DEFAULT_TITLE;
            }
        }

        /**
         * Each setter returns this for chaining and accepts null, which marks the field absent
         * again.
         */
        public MomentBase.Builder MomId(Long MomId) {
            this.MomId = MomId;
            return this;
        }

        public MomentBase.Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        public MomentBase.Builder MomType(Integer MomType) {
            this.MomType = MomType;
            return this;
        }

        public MomentBase.Builder MomText(String MomText) {
            this.MomText = MomText;
            return this;
        }

        public MomentBase.Builder VocUrl(String VocUrl) {
            this.VocUrl = VocUrl;
            return this;
        }

        public MomentBase.Builder VocLen(Integer VocLen) {
            this.VocLen = VocLen;
            return this;
        }

        public MomentBase.Builder VocText(String VocText) {
            this.VocText = VocText;
            return this;
        }

        public MomentBase.Builder ComNum(Integer ComNum) {
            this.ComNum = ComNum;
            return this;
        }

        public MomentBase.Builder LikeNum(Integer LikeNum) {
            this.LikeNum = LikeNum;
            return this;
        }

        public MomentBase.Builder TopicId(Integer TopicId) {
            this.TopicId = TopicId;
            return this;
        }

        public MomentBase.Builder SubTopicId(Integer SubTopicId) {
            this.SubTopicId = SubTopicId;
            return this;
        }

        public MomentBase.Builder Status(Integer Status) {
            this.Status = Status;
            return this;
        }

        public MomentBase.Builder UpTime(Long UpTime) {
            this.UpTime = UpTime;
            return this;
        }

        public MomentBase.Builder CreateTime(Long CreateTime) {
            this.CreateTime = CreateTime;
            return this;
        }

        public MomentBase.Builder TopicName(String TopicName) {
            this.TopicName = TopicName;
            return this;
        }

        public MomentBase.Builder SubTopicName(String SubTopicName) {
            this.SubTopicName = SubTopicName;
            return this;
        }

        /**
         * Rejects a list that holds null elements, then keeps the caller's list itself rather than
         * a copy; the copy is made only when build runs the constructor.
         */
        public MomentBase.Builder MomPics(List<PicInfo> MomPics) {
            Internal.checkElementsNotNull(MomPics);
            this.MomPics = MomPics;
            return this;
        }

        public MomentBase.Builder Selected(Boolean Selected) {
            this.Selected = Selected;
            return this;
        }

        /**
         * Same rule as MomPics: elements are checked, and the caller's list is held until build
         * copies it.
         */
        public MomentBase.Builder TextData(List<MomTextData> TextData) {
            Internal.checkElementsNotNull(TextData);
            this.TextData = TextData;
            return this;
        }

        public MomentBase.Builder VidInfo(MomVideoInfo VidInfo) {
            this.VidInfo = VidInfo;
            return this;
        }

        public MomentBase.Builder SysPicUrl(String SysPicUrl) {
            this.SysPicUrl = SysPicUrl;
            return this;
        }

        public MomentBase.Builder Area(String Area) {
            this.Area = Area;
            return this;
        }

        public MomentBase.Builder IpLocation(String IpLocation) {
            this.IpLocation = IpLocation;
            return this;
        }

        public MomentBase.Builder Title(String Title) {
            this.Title = Title;
            return this;
        }

        /**
         * The accumulated unknown fields from buildUnknownFields are passed on, so tags decode did
         * not recognise survive into the message.
         */
        @Override
        public MomentBase build() {
            return new MomentBase(MomId, UserId, MomType, MomText, VocUrl, VocLen, VocText, ComNum, LikeNum, TopicId, SubTopicId, Status, UpTime, CreateTime, TopicName, SubTopicName, MomPics, Selected, TextData, VidInfo, SysPicUrl, Area, IpLocation, Title, super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED because, when nested inside another message, this one is written as a byte
     * length followed by its fields.
     */
    private static final class ProtoAdapter_MomentBase extends ProtoAdapter<MomentBase> {
        ProtoAdapter_MomentBase() {
            super(FieldEncoding.LENGTH_DELIMITED, MomentBase.class);
        }

        /**
         * Must give exactly the byte count encode writes, since parent messages use it as the
         * length prefix. Example: MomId 0 alone costs 2 bytes (key 1, varint 1). Title "ab" costs
         * 5 (two-byte key for tag 24, length 1, two bytes of text). Each repeated list adds one
         * tagged entry per element and 0 when empty. Any field added here must also be added to
         * encode, decode and the Builder.
         */
        @Override
        public int encodedSize(MomentBase value) {
            return (value.MomId != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.MomId) : 0)
                    + (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) : 0)
                    + (value.MomType != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.MomType) : 0)
                    + (value.MomText != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.MomText) : 0)
                    + (value.VocUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.VocUrl) : 0)
                    + (value.VocLen != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.VocLen) : 0)
                    + (value.VocText != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.VocText) : 0)
                    + (value.ComNum != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.ComNum) : 0)
                    + (value.LikeNum != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.LikeNum) : 0)
                    + (value.TopicId != null ? ProtoAdapter.UINT32.encodedSizeWithTag(10, value.TopicId) : 0)
                    + (value.SubTopicId != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.SubTopicId) : 0)
                    + (value.Status != null ? ProtoAdapter.UINT32.encodedSizeWithTag(12, value.Status) : 0)
                    + (value.UpTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(13, value.UpTime) : 0)
                    + (value.CreateTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(14, value.CreateTime) : 0)
                    + (value.TopicName != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.TopicName) : 0)
                    + (value.SubTopicName != null ? ProtoAdapter.STRING.encodedSizeWithTag(16, value.SubTopicName) : 0)
                    + PicInfo.ADAPTER.asRepeated().encodedSizeWithTag(17, value.MomPics)
                    + (value.Selected != null ? ProtoAdapter.BOOL.encodedSizeWithTag(18, value.Selected) : 0)
                    + MomTextData.ADAPTER.asRepeated().encodedSizeWithTag(19, value.TextData)
                    + (value.VidInfo != null ? MomVideoInfo.ADAPTER.encodedSizeWithTag(20, value.VidInfo) : 0)
                    + (value.SysPicUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(21, value.SysPicUrl) : 0)
                    + (value.Area != null ? ProtoAdapter.STRING.encodedSizeWithTag(22, value.Area) : 0)
                    + (value.IpLocation != null ? ProtoAdapter.STRING.encodedSizeWithTag(23, value.IpLocation) : 0)
                    + (value.Title != null ? ProtoAdapter.STRING.encodedSizeWithTag(24, value.Title) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MomentBase value) throws IOException {
            // Fields go out in ascending tag order and only null ones are skipped. A default value
            // such as MomId 0 from a decoded message is still written.
            if (value.MomId != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.MomId);
            if (value.UserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            if (value.MomType != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.MomType);
            if (value.MomText != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.MomText);
            if (value.VocUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.VocUrl);
            if (value.VocLen != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.VocLen);
            if (value.VocText != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.VocText);
            if (value.ComNum != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.ComNum);
            if (value.LikeNum != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.LikeNum);
            if (value.TopicId != null) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.TopicId);
            if (value.SubTopicId != null) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.SubTopicId);
            if (value.Status != null) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.Status);
            if (value.UpTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 13, value.UpTime);
            if (value.CreateTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 14, value.CreateTime);
            if (value.TopicName != null) ProtoAdapter.STRING.encodeWithTag(writer, 15, value.TopicName);
            if (value.SubTopicName != null) ProtoAdapter.STRING.encodeWithTag(writer, 16, value.SubTopicName);
            // Writes one tagged record per PicInfo; an empty list writes nothing.
            PicInfo.ADAPTER.asRepeated().encodeWithTag(writer, 17, value.MomPics);
            if (value.Selected != null) ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.Selected);
            MomTextData.ADAPTER.asRepeated().encodeWithTag(writer, 19, value.TextData);
            if (value.VidInfo != null) MomVideoInfo.ADAPTER.encodeWithTag(writer, 20, value.VidInfo);
            if (value.SysPicUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 21, value.SysPicUrl);
            if (value.Area != null) ProtoAdapter.STRING.encodeWithTag(writer, 22, value.Area);
            if (value.IpLocation != null) ProtoAdapter.STRING.encodeWithTag(writer, 23, value.IpLocation);
            if (value.Title != null) ProtoAdapter.STRING.encodeWithTag(writer, 24, value.Title);
            // Unknown fields are written back raw after all known fields, which keeps them through
            // a decode and encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Starts from Builder(true), so a field missing from the input comes out as its default,
         * not null. Example: empty input yields MomId 0, MomText "", Selected false, VidInfo null
         * and empty lists.
         */
        @Override
        public MomentBase decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            // The token from beginMessage limits reading to this message's bytes and must be
            // handed back to endMessage.
            long token = reader.beginMessage();
            // nextTag returns -1 once the bytes of this message are used up, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A scalar tag that appears twice keeps its last value, because each setter
                    // call overwrites the one before.
                    case 1: builder.MomId(ProtoAdapter.INT64.decode(reader)); break;
                    case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.MomType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.MomText(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.VocUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.VocLen(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.VocText(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.ComNum(ProtoAdapter.UINT32.decode(reader)); break;
                    case 9: builder.LikeNum(ProtoAdapter.UINT32.decode(reader)); break;
                    case 10: builder.TopicId(ProtoAdapter.UINT32.decode(reader)); break;
                    case 11: builder.SubTopicId(ProtoAdapter.UINT32.decode(reader)); break;
                    case 12: builder.Status(ProtoAdapter.UINT32.decode(reader)); break;
                    case 13: builder.UpTime(ProtoAdapter.INT64.decode(reader)); break;
                    case 14: builder.CreateTime(ProtoAdapter.INT64.decode(reader)); break;
                    case 15: builder.TopicName(ProtoAdapter.STRING.decode(reader)); break;
                    case 16: builder.SubTopicName(ProtoAdapter.STRING.decode(reader)); break;
                    // Each occurrence of tag 17 appends one decoded PicInfo, so list order follows
                    // the order on the wire.
                    case 17: builder.MomPics.add(PicInfo.ADAPTER.decode(reader)); break;
                    case 18: builder.Selected(ProtoAdapter.BOOL.decode(reader)); break;
                    case 19: builder.TextData.add(MomTextData.ADAPTER.decode(reader)); break;
                    // A second tag 20 replaces the earlier video info rather than merging with it.
                    case 20: builder.VidInfo(MomVideoInfo.ADAPTER.decode(reader)); break;
                    case 21: builder.SysPicUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 22: builder.Area(ProtoAdapter.STRING.decode(reader)); break;
                    case 23: builder.IpLocation(ProtoAdapter.STRING.decode(reader)); break;
                    case 24: builder.Title(ProtoAdapter.STRING.decode(reader)); break;
                    // Unrecognised tags are read raw, using the wire type found on the stream, and
                    // stored with their tag. They are re-emitted by encode rather than dropped.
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

        /**
         * Produces a copy for logging: each element of both lists and the video info go through
         * their own adapters' redact. Unknown fields are cleared because their contents cannot be
         * checked. Scalar fields in this type pass through unchanged.
         */
        @Override
        public MomentBase redact(MomentBase value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.MomPics, PicInfo.ADAPTER);
            Internal.redactElements(builder.TextData, MomTextData.ADAPTER);
            if (builder.VidInfo != null) builder.VidInfo = MomVideoInfo.ADAPTER.redact(builder.VidInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
