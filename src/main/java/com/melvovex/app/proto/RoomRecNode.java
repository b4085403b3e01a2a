/*
 * Immutable protobuf message for one recommended room. It holds a nested UserBase, room and
 * channel identifiers and names, a repeated list of reason strings, several int32 flags and two
 * int64 values. build requires every field except ActiveType and RecReason to be non-null, so
 * instances made through the Builder, decoded ones included, always have them set. The
 * ProtoAdapter writes tags 1 to 15 in order, skipping only a null ActiveType, then appends the
 * unknown fields. decode fills a Builder tag by tag and lets build reject input that lacks a
 * required tag, and redact also redacts the nested User.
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

public final class RoomRecNode extends Message<RoomRecNode, RoomRecNode.Builder> {
    /**
     * Shared codec passed to super by every constructor; the adapter below defines the tag numbers
     * and wire types that make up this message's format.
     */
    public static final ProtoAdapter<RoomRecNode> ADAPTER = new ProtoAdapter_RoomRecNode();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_ROOMID = 0L;

    public static final Long DEFAULT_ROOMMEMCOUNT = 0L;

    public static final Integer DEFAULT_CHANNELTYPE = 0;

    public static final Integer DEFAULT_CHANNELID = 0;

    public static final String DEFAULT_CHANNELNAME = "";

    public static final String DEFAULT_DESC = "";

    public static final Integer DEFAULT_ISSTAR = 0;

    public static final Integer DEFAULT_ISCUTE = 0;

    public static final String DEFAULT_ROOMNAME = "";

    /**
     * Applied by Builder(true), so a decoded message without tag 12 gets this value instead of
     * null.
     */
    public static final Integer DEFAULT_ACTIVETYPE = 0;

    /**
     * 是否上锁
     */
    public static final Integer DEFAULT_ISLOCK = 0;

    public static final Long DEFAULT_CREATETIME = 0L;

    public static final Long DEFAULT_SCORE = 0L;

    /**
     * Nested message written at tag 1. build requires it, and the adapter's redact passes it
     * through UserBase.ADAPTER.redact.
     */
    public final UserBase User;

    /**
     * Written as uint64 at tag 2, so a negative Long goes out as the same 64 bits read as
     * unsigned, unlike the int64 fields below.
     */
    public final Long RoomId;

    /**
     * 房间名
     */
    public final String RoomName;

    /**
     * 房间人数
     */
    public final Long RoomMemCount;

    public final Integer ChannelType;

    public final Integer ChannelId;

    public final String ChannelName;

    public final String Desc;

    /**
     * 推荐原因
     */
    public final List<String> RecReason;

    public final Integer IsStar;

    public final Integer IsCute;

    /**
     * The only scalar field that build lets stay null; encode and encodedSize leave out tag 12
     * when it is null.
     */
    public final Integer ActiveType;

    /**
     * 是否上锁
     */
    public final Integer IsLock;

    /**
     * 房间创建时间戳
     */
    public final Long CreateTime;

    /**
     * 分数
     */
    public final Long Score;

    public RoomRecNode(UserBase User, Long RoomId, String RoomName, Long RoomMemCount, Integer ChannelType, Integer ChannelId, String ChannelName, String Desc, List<String> RecReason, Integer IsStar, Integer IsCute, Integer ActiveType, Integer IsLock, Long CreateTime, Long Score) {
        this(User, RoomId, RoomName, RoomMemCount, ChannelType, ChannelId, ChannelName, Desc, RecReason, IsStar, IsCute, ActiveType, IsLock, CreateTime, Score, ByteString.EMPTY);
    }

    /**
     * RecReason is copied into an immutable list, so later changes to the caller's list do not
     * reach this message. Every other field is stored as passed, without the required-field check
     * that build performs.
     */
    public RoomRecNode(UserBase User, Long RoomId, String RoomName, Long RoomMemCount, Integer ChannelType, Integer ChannelId, String ChannelName, String Desc, List<String> RecReason, Integer IsStar, Integer IsCute, Integer ActiveType, Integer IsLock, Long CreateTime, Long Score, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.User = User;
        this.RoomId = RoomId;
        this.RoomName = RoomName;
        this.RoomMemCount = RoomMemCount;
        this.ChannelType = ChannelType;
        this.ChannelId = ChannelId;
        this.ChannelName = ChannelName;
        this.Desc = Desc;
        this.RecReason = Internal.immutableCopyOf("RecReason", RecReason);
        this.IsStar = IsStar;
        this.IsCute = IsCute;
        this.ActiveType = ActiveType;
        this.IsLock = IsLock;
        this.CreateTime = CreateTime;
        this.Score = Score;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.User = User;
        builder.RoomId = RoomId;
        builder.RoomName = RoomName;
        builder.RoomMemCount = RoomMemCount;
        builder.ChannelType = ChannelType;
        builder.ChannelId = ChannelId;
        builder.ChannelName = ChannelName;
        builder.Desc = Desc;
        // newBuilder gives the Builder a mutable copy of the reasons, so adding to the builder's
        // list does not touch this message's list.
        builder.RecReason = Internal.copyOf("RecReason", RecReason);
        builder.IsStar = IsStar;
        builder.IsCute = IsCute;
        builder.ActiveType = ActiveType;
        builder.IsLock = IsLock;
        builder.CreateTime = CreateTime;
        builder.Score = Score;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Labels are single letters and repeat (R for RoomId, RoomName and RoomMemCount), so
        // fields are told apart only by their position in the output. User is always appended
        // first, so the leading ", " that replace removes is always present.
        builder.append(", U=").append(User);
        builder.append(", R=").append(RoomId);
        builder.append(", R=").append(RoomName);
        builder.append(", R=").append(RoomMemCount);
        builder.append(", C=").append(ChannelType);
        builder.append(", C=").append(ChannelId);
        builder.append(", C=").append(ChannelName);
        builder.append(", D=").append(Desc);
        // The reasons are shown only when the list has elements, and ActiveType below only when it
        // is set; every other field is printed even if null.
        if (!RecReason.isEmpty()) builder.append(", R=").append(RecReason);
        builder.append(", I=").append(IsStar);
        builder.append(", I=").append(IsCute);
        if (ActiveType != null) builder.append(", A=").append(ActiveType);
        builder.append(", I=").append(IsLock);
        builder.append(", C=").append(CreateTime);
        builder.append(", S=").append(Score);
        return builder.replace(0, 2, "RoomRecNode{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RoomRecNode, Builder> {
        public UserBase User;

        public Long RoomId;

        public String RoomName;

        public Long RoomMemCount;

        public Integer ChannelType;

        public Integer ChannelId;

        public String ChannelName;

        public String Desc;

        /**
         * 推荐原因
         */
        public List<String> RecReason;

        public Integer IsStar;

        public Integer IsCute;

        public Integer ActiveType;

        /**
         * 是否上锁
         */
        public Integer IsLock;

        /**
         * 房间创建时间戳
         */
        public Long CreateTime;

        /**
         * 分数
         */
        public Long Score;

        public Builder() {
            // The list starts empty and mutable because decode appends to it directly for each tag
            // 9 instead of going through the setter.
            RecReason = Internal.newMutableList();
        }

        /**
         * true sets only ActiveType. Required fields stay null so that build can detect tags
         * missing from decoded input.
         */
        public Builder(boolean set_default_value) {
            RecReason = Internal.newMutableList();
            if (set_default_value) {
                this.ActiveType = DEFAULT_ACTIVETYPE;
            }
        }

        public Builder User(UserBase User) {
            this.User = User;
            return this;
        }

        public Builder RoomId(Long RoomId) {
            this.RoomId = RoomId;
            return this;
        }

        /**
         * 房间名
         */
        public Builder RoomName(String RoomName) {
            this.RoomName = RoomName;
            return this;
        }

        /**
         * 房间人数
         */
        public Builder RoomMemCount(Long RoomMemCount) {
            this.RoomMemCount = RoomMemCount;
            return this;
        }

        public Builder ChannelType(Integer ChannelType) {
            this.ChannelType = ChannelType;
            return this;
        }

        public Builder ChannelId(Integer ChannelId) {
            this.ChannelId = ChannelId;
            return this;
        }

        public Builder ChannelName(String ChannelName) {
            this.ChannelName = ChannelName;
            return this;
        }

        public Builder Desc(String Desc) {
            this.Desc = Desc;
            return this;
        }

        /**
         * 推荐原因
         */
        public Builder RecReason(List<String> RecReason) {
            // Each element is checked for null here, but the list itself is kept by reference
            // until build makes its immutable copy.
            Internal.checkElementsNotNull(RecReason);
            this.RecReason = RecReason;
            return this;
        }

        public Builder IsStar(Integer IsStar) {
            this.IsStar = IsStar;
            return this;
        }

        public Builder IsCute(Integer IsCute) {
            this.IsCute = IsCute;
            return this;
        }

        public Builder ActiveType(Integer ActiveType) {
            this.ActiveType = ActiveType;
            return this;
        }

        /**
         * 是否上锁
         */
        public Builder IsLock(Integer IsLock) {
            this.IsLock = IsLock;
            return this;
        }

        /**
         * 房间创建时间戳
         */
        public Builder CreateTime(Long CreateTime) {
            this.CreateTime = CreateTime;
            return this;
        }

        /**
         * 分数
         */
        public Builder Score(Long Score) {
            this.Score = Score;
            return this;
        }

        @Override
        public RoomRecNode build() {
            // Thirteen fields are required: User through Desc, IsStar, IsCute, IsLock, CreateTime
            // and Score. Only ActiveType and RecReason may be left unset.
            if (User == null
                    || RoomId == null
                    || RoomName == null
                    || RoomMemCount == null
                    || ChannelType == null
                    || ChannelId == null
                    || ChannelName == null
                    || Desc == null
                    || IsStar == null
                    || IsCute == null
                    || IsLock == null
                    || CreateTime == null
                    || Score == null) {
                // Pairs each value with its label so the error can name the null ones. Because
                // labels repeat, a missing RoomId and a missing RoomName are both reported as R.
                throw Internal.missingRequiredFields(User, "U",
                        RoomId, "R",
                        RoomName, "R",
                        RoomMemCount, "R",
                        ChannelType, "C",
                        ChannelId, "C",
                        ChannelName, "C",
                        Desc, "D",
                        IsStar, "I",
                        IsCute, "I",
                        IsLock, "I",
                        CreateTime, "C",
                        Score, "S");
            }
            return new RoomRecNode(User, RoomId, RoomName, RoomMemCount, ChannelType, ChannelId, ChannelName, Desc, RecReason, IsStar, IsCute, ActiveType, IsLock, CreateTime, Score, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RoomRecNode extends ProtoAdapter<RoomRecNode> {
        ProtoAdapter_RoomRecNode() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomRecNode.class);
        }

        @Override
        public int encodedSize(RoomRecNode value) {
            // Mirrors encode term by term. The required fields are counted unconditionally, while
            // ActiveType counts only when present. The repeated strings add one tagged record per
            // element: for example, reasons a and b give two tag-9 records, each of one key byte,
            // one length byte and one data byte, for 6 bytes in all.
            return UserBase.ADAPTER.encodedSizeWithTag(1, value.User)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.RoomId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.RoomName)
                    + ProtoAdapter.INT64.encodedSizeWithTag(4, value.RoomMemCount)
                    + ProtoAdapter.INT32.encodedSizeWithTag(5, value.ChannelType)
                    + ProtoAdapter.INT32.encodedSizeWithTag(6, value.ChannelId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.ChannelName)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.Desc)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(9, value.RecReason)
                    + ProtoAdapter.INT32.encodedSizeWithTag(10, value.IsStar)
                    + ProtoAdapter.INT32.encodedSizeWithTag(11, value.IsCute)
                    + (value.ActiveType != null ? ProtoAdapter.INT32.encodedSizeWithTag(12, value.ActiveType) : 0)
                    + ProtoAdapter.INT32.encodedSizeWithTag(13, value.IsLock)
                    + ProtoAdapter.INT64.encodedSizeWithTag(14, value.CreateTime)
                    + ProtoAdapter.INT64.encodedSizeWithTag(15, value.Score)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RoomRecNode value) throws IOException {
            // Fields go out in tag order 1 to 15. Only tag 12 is skipped, when ActiveType is null;
            // any other null field here would fail, which build prevents for built instances.
            UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.RoomId);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.RoomName);
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.RoomMemCount);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.ChannelType);
            ProtoAdapter.INT32.encodeWithTag(writer, 6, value.ChannelId);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ChannelName);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.Desc);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.RecReason);
            ProtoAdapter.INT32.encodeWithTag(writer, 10, value.IsStar);
            ProtoAdapter.INT32.encodeWithTag(writer, 11, value.IsCute);
            if (value.ActiveType != null) ProtoAdapter.INT32.encodeWithTag(writer, 12, value.ActiveType);
            ProtoAdapter.INT32.encodeWithTag(writer, 13, value.IsLock);
            ProtoAdapter.INT64.encodeWithTag(writer, 14, value.CreateTime);
            ProtoAdapter.INT64.encodeWithTag(writer, 15, value.Score);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RoomRecNode decode(ProtoReader reader) throws IOException {
            // Builder(true) fills in only ActiveType, so the other fields must come from the input
            // for the final build to succeed.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.User(UserBase.ADAPTER.decode(reader)); break;
                    case 2: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.RoomName(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.RoomMemCount(ProtoAdapter.INT64.decode(reader)); break;
                    case 5: builder.ChannelType(ProtoAdapter.INT32.decode(reader)); break;
                    case 6: builder.ChannelId(ProtoAdapter.INT32.decode(reader)); break;
                    case 7: builder.ChannelName(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.Desc(ProtoAdapter.STRING.decode(reader)); break;
                    // Each occurrence of tag 9 appends one string, so the reasons keep their wire
                    // order and repeats accumulate rather than overwrite.
                    case 9: builder.RecReason.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 10: builder.IsStar(ProtoAdapter.INT32.decode(reader)); break;
                    case 11: builder.IsCute(ProtoAdapter.INT32.decode(reader)); break;
                    case 12: builder.ActiveType(ProtoAdapter.INT32.decode(reader)); break;
                    case 13: builder.IsLock(ProtoAdapter.INT32.decode(reader)); break;
                    case 14: builder.CreateTime(ProtoAdapter.INT64.decode(reader)); break;
                    case 15: builder.Score(ProtoAdapter.INT64.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build throws if any required tag never appeared, so a partial message is rejected
            // instead of returned with nulls.
            return builder.build();
        }

        @Override
        public RoomRecNode redact(RoomRecNode value) {
            Builder builder = value.newBuilder();
            // The nested User is redacted with its own adapter before rebuilding. The following
            // build call runs the required-field check again on the result.
            builder.User = UserBase.ADAPTER.redact(builder.User);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
