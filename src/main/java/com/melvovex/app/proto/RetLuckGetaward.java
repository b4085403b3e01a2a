/*
 * Represents a reply of eight required fields (tags 1 to 8), a repeated LuckAwardNode list (tag 9)
 * and six optional strings (tags 10 to 15), and converts it to and from protobuf bytes with Wire.
 * The private adapter's decode fills a Builder tag by tag and ends in Builder.build, which refuses
 * any result missing a required field. encodedSize and encode walk the fields in the same order,
 * writing required ones unconditionally and optional strings only when non-null. newBuilder and
 * redact share one path: copy into a Builder, adjust, build again.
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

//*******************************幸运大转盘************************************
public final class RetLuckGetaward extends Message<RetLuckGetaward, RetLuckGetaward.Builder> {
    public static final ProtoAdapter<RetLuckGetaward> ADAPTER = new ProtoAdapter_RetLuckGetaward();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_SERVERTIME = 0L;

    public static final Integer DEFAULT_ID = 0;

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_ICON = "";

    public static final Long DEFAULT_STARTTIME = 0L;

    public static final Long DEFAULT_STOPTIME = 0L;

    public static final String DEFAULT_BACKGROUND = "";

    public static final String DEFAULT_NOLOTTERYNOTICE = "";

    public static final String DEFAULT_POINTER = "";

    public static final String DEFAULT_WHEEL = "";

    public static final String DEFAULT_STARTBTNBG = "";

    public static final String DEFAULT_BTNBG = "";

    public static final String DEFAULT_RESULTWINDOWTIPS = "";

    public static final String DEFAULT_RULEH5 = "";

    /**
     * 服务器时间戳
     */
    public final Long ServerTime;

    /**
     * 转盘id
     */
    public final Integer Id;

    /**
     * 转盘名称
     */
    public final String Name;

    /**
     * 图标
     */
    public final String Icon;

    /**
     * 抽奖开始时间
     */
    public final Long StartTime;

    /**
     * 抽奖结束时间
     */
    public final Long StopTime;

    /**
     * 整体背景
     */
    public final String Background;

    /**
     * 活动结束状态所显示的提示
     */
    public final String NoLotteryNotice;

    /**
     * 转盘奖项节点
     */
    public final List<LuckAwardNode> AwardNodes;

    /**
     * 指针
     */
    public final String Pointer;

    /**
     * 转盘
     */
    public final String Wheel;

    /**
     * 转盘内启动按钮
     */
    public final String StartBtnBg;

    /**
     * 按钮背景
     */
    public final String BtnBg;

    /**
     * 中奖页面提示文字
     */
    public final String ResultWindowTips;

    /**
     * 规则h5
     */
    public final String RuleH5;

    public RetLuckGetaward(Long ServerTime, Integer Id, String Name, String Icon, Long StartTime, Long StopTime, String Background, String NoLotteryNotice, List<LuckAwardNode> AwardNodes, String Pointer, String Wheel, String StartBtnBg, String BtnBg, String ResultWindowTips, String RuleH5) {
        this(ServerTime, Id, Name, Icon, StartTime, StopTime, Background, NoLotteryNotice, AwardNodes, Pointer, Wheel, StartBtnBg, BtnBg, ResultWindowTips, RuleH5, ByteString.EMPTY);
    }

    /**
     * Unlike Builder.build, this constructor checks no required field, so a null ServerTime or
     * other required value passes through here unchecked.
     */
    public RetLuckGetaward(Long ServerTime, Integer Id, String Name, String Icon, Long StartTime, Long StopTime, String Background, String NoLotteryNotice, List<LuckAwardNode> AwardNodes, String Pointer, String Wheel, String StartBtnBg, String BtnBg, String ResultWindowTips, String RuleH5, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ServerTime = ServerTime;
        this.Id = Id;
        this.Name = Name;
        this.Icon = Icon;
        this.StartTime = StartTime;
        this.StopTime = StopTime;
        this.Background = Background;
        this.NoLotteryNotice = NoLotteryNotice;
        // The list is stored through Internal.immutableCopyOf, so the message does not hold the
        // same mutable list that a Builder keeps appending to.
        this.AwardNodes = Internal.immutableCopyOf("AwardNodes", AwardNodes);
        this.Pointer = Pointer;
        this.Wheel = Wheel;
        this.StartBtnBg = StartBtnBg;
        this.BtnBg = BtnBg;
        this.ResultWindowTips = ResultWindowTips;
        this.RuleH5 = RuleH5;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ServerTime = ServerTime;
        builder.Id = Id;
        builder.Name = Name;
        builder.Icon = Icon;
        builder.StartTime = StartTime;
        builder.StopTime = StopTime;
        builder.Background = Background;
        builder.NoLotteryNotice = NoLotteryNotice;
        // redact rewrites the elements of builder.AwardNodes in place, which is why the builder
        // gets its own list through Internal.copyOf instead of the message's list.
        builder.AwardNodes = Internal.copyOf("AwardNodes", AwardNodes);
        builder.Pointer = Pointer;
        builder.Wheel = Wheel;
        builder.StartBtnBg = StartBtnBg;
        builder.BtnBg = BtnBg;
        builder.ResultWindowTips = ResultWindowTips;
        builder.RuleH5 = RuleH5;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The eight required fields are appended unconditionally, so the buffer is never empty
        // here; labels are single letters, so several fields share S=, I=, N=, B= or R= and only
        // position tells them apart.
        builder.append(", S=").append(ServerTime);
        builder.append(", I=").append(Id);
        builder.append(", N=").append(Name);
        builder.append(", I=").append(Icon);
        builder.append(", S=").append(StartTime);
        builder.append(", S=").append(StopTime);
        builder.append(", B=").append(Background);
        builder.append(", N=").append(NoLotteryNotice);
        // An empty list is left out, but optional strings are left out only when null; after
        // decode they are empty strings, so they show up as bare labels such as ", P=".
        if (!AwardNodes.isEmpty()) builder.append(", A=").append(AwardNodes);
        if (Pointer != null) builder.append(", P=").append(Pointer);
        if (Wheel != null) builder.append(", W=").append(Wheel);
        if (StartBtnBg != null) builder.append(", S=").append(StartBtnBg);
        if (BtnBg != null) builder.append(", B=").append(BtnBg);
        if (ResultWindowTips != null) builder.append(", R=").append(ResultWindowTips);
        if (RuleH5 != null) builder.append(", R=").append(RuleH5);
        return builder.replace(0, 2, "RetLuckGetaward{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetLuckGetaward, Builder> {
        public Long ServerTime;

        public Integer Id;

        public String Name;

        public String Icon;

        public Long StartTime;

        public Long StopTime;

        public String Background;

        public String NoLotteryNotice;

        public List<LuckAwardNode> AwardNodes;

        public String Pointer;

        public String Wheel;

        public String StartBtnBg;

        public String BtnBg;

        public String ResultWindowTips;

        public String RuleH5;

        // With defaults, optional string fields start empty instead of null (used when decoding).
        public Builder(boolean withDefaults) {
            // AwardNodes starts as an empty mutable list whatever the flag, so decode can append
            // to it with no null check.
            AwardNodes = Internal.newMutableList();
            if (withDefaults) {
                Pointer = "";
                Wheel = "";
                StartBtnBg = "";
                BtnBg = "";
                ResultWindowTips = "";
                RuleH5 = "";
            }
        }

        public Builder() {
            this(false);
        }

        /**
         * 服务器时间戳
         */
        public Builder ServerTime(Long ServerTime) {
            this.ServerTime = ServerTime;
            return this;
        }

        /**
         * 转盘id
         */
        public Builder Id(Integer Id) {
            this.Id = Id;
            return this;
        }

        /**
         * 转盘名称
         */
        public Builder Name(String Name) {
            this.Name = Name;
            return this;
        }

        /**
         * 图标
         */
        public Builder Icon(String Icon) {
            this.Icon = Icon;
            return this;
        }

        /**
         * 抽奖开始时间
         */
        public Builder StartTime(Long StartTime) {
            this.StartTime = StartTime;
            return this;
        }

        /**
         * 抽奖结束时间
         */
        public Builder StopTime(Long StopTime) {
            this.StopTime = StopTime;
            return this;
        }

        /**
         * 整体背景
         */
        public Builder Background(String Background) {
            this.Background = Background;
            return this;
        }

        /**
         * 活动结束状态所显示的提示
         */
        public Builder NoLotteryNotice(String NoLotteryNotice) {
            this.NoLotteryNotice = NoLotteryNotice;
            return this;
        }

        /**
         * 转盘奖项节点
         */
        public Builder AwardNodes(List<LuckAwardNode> AwardNodes) {
            // Each element is checked for null before the list is accepted; the list itself is
            // kept by reference, so later changes to it by the caller are seen by build.
            Internal.checkElementsNotNull(AwardNodes);
            this.AwardNodes = AwardNodes;
            return this;
        }

        /**
         * 指针
         */
        public Builder Pointer(String Pointer) {
            this.Pointer = Pointer;
            return this;
        }

        /**
         * 转盘
         */
        public Builder Wheel(String Wheel) {
            this.Wheel = Wheel;
            return this;
        }

        /**
         * 转盘内启动按钮
         */
        public Builder StartBtnBg(String StartBtnBg) {
            this.StartBtnBg = StartBtnBg;
            return this;
        }

        /**
         * 按钮背景
         */
        public Builder BtnBg(String BtnBg) {
            this.BtnBg = BtnBg;
            return this;
        }

        /**
         * 中奖页面提示文字
         */
        public Builder ResultWindowTips(String ResultWindowTips) {
            this.ResultWindowTips = ResultWindowTips;
            return this;
        }

        /**
         * 规则h5
         */
        public Builder RuleH5(String RuleH5) {
            this.RuleH5 = RuleH5;
            return this;
        }

        @Override
        public RetLuckGetaward build() {
            // All eight required fields are checked at once, and any single null is enough to
            // throw. Example: a decoded reply lacking tag 8 reaches here with NoLotteryNotice
            // null, so decode fails instead of returning a partial message.
            if (ServerTime == null
                    || Id == null
                    || Name == null
                    || Icon == null
                    || StartTime == null
                    || StopTime == null
                    || Background == null
                    || NoLotteryNotice == null) {
                throw Internal.missingRequiredFields(ServerTime, "S",
                        Id, "I",
                        Name, "N",
                        Icon, "I",
                        StartTime, "S",
                        StopTime, "S",
                        Background, "B",
                        NoLotteryNotice, "N");
            }
            // Unknown fields gathered by addUnknownField during decode, or carried over by
            // newBuilder, are attached here through buildUnknownFields.
            return new RetLuckGetaward(ServerTime, Id, Name, Icon, StartTime, StopTime, Background, NoLotteryNotice, AwardNodes, Pointer, Wheel, StartBtnBg, BtnBg, ResultWindowTips, RuleH5, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetLuckGetaward extends ProtoAdapter<RetLuckGetaward> {
        ProtoAdapter_RetLuckGetaward() {
            super(FieldEncoding.LENGTH_DELIMITED, RetLuckGetaward.class);
        }

        @Override
        public int encodedSize(RetLuckGetaward value) {
            // Must match encode field by field. Example: Id 5 costs one key byte plus one varint
            // byte, 2 bytes, while a negative Id as INT32 is sign-extended to a 10-byte varint, 11
            // bytes in all. Tag 15 still fits a one-byte key, since (15 << 3) | 2 is 122.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.ServerTime)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Name)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Icon)
                    + ProtoAdapter.INT64.encodedSizeWithTag(5, value.StartTime)
                    + ProtoAdapter.INT64.encodedSizeWithTag(6, value.StopTime)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.Background)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.NoLotteryNotice)
                    + LuckAwardNode.ADAPTER.asRepeated().encodedSizeWithTag(9, value.AwardNodes)
                    + (value.Pointer != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.Pointer) : 0)
                    + (value.Wheel != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.Wheel) : 0)
                    + (value.StartBtnBg != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.StartBtnBg) : 0)
                    + (value.BtnBg != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.BtnBg) : 0)
                    + (value.ResultWindowTips != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.ResultWindowTips) : 0)
                    + (value.RuleH5 != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.RuleH5) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetLuckGetaward value) throws IOException {
            // Fields are written in tag order 1 to 15, with the raw unknown bytes last; the INT64
            // times are plain varints, so a negative time takes 10 bytes.
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.ServerTime);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Id);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Name);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Icon);
            ProtoAdapter.INT64.encodeWithTag(writer, 5, value.StartTime);
            ProtoAdapter.INT64.encodeWithTag(writer, 6, value.StopTime);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.Background);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.NoLotteryNotice);
            // Each node is written as its own tag 9 entry, one after another; an empty list writes
            // nothing.
            LuckAwardNode.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.AwardNodes);
            if (value.Pointer != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.Pointer);
            if (value.Wheel != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.Wheel);
            if (value.StartBtnBg != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.StartBtnBg);
            if (value.BtnBg != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.BtnBg);
            if (value.ResultWindowTips != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.ResultWindowTips);
            if (value.RuleH5 != null) ProtoAdapter.STRING.encodeWithTag(writer, 15, value.RuleH5);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetLuckGetaward decode(ProtoReader reader) throws IOException {
            // Starting from defaults means absent tags 10 to 15 come back as empty strings rather
            // than null, so re-encoding a decoded reply writes all six of them.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Tags may arrive in any order; when a singular tag appears twice, the later value
            // replaces the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.ServerTime(ProtoAdapter.INT64.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.Id(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.Name(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 4: {
                        builder.Icon(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 5: {
                        builder.StartTime(ProtoAdapter.INT64.decode(reader));
                        break;
                    }
                    case 6: {
                        builder.StopTime(ProtoAdapter.INT64.decode(reader));
                        break;
                    }
                    case 7: {
                        builder.Background(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 8: {
                        builder.NoLotteryNotice(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 9: {
                        // Each occurrence of tag 9 appends one node, so wire order becomes list
                        // order.
                        builder.AwardNodes.add(LuckAwardNode.ADAPTER.decode(reader));
                        break;
                    }
                    case 10: {
                        builder.Pointer(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 11: {
                        builder.Wheel(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 12: {
                        builder.StartBtnBg(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 13: {
                        builder.BtnBg(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 14: {
                        builder.ResultWindowTips(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 15: {
                        builder.RuleH5(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    // Tags outside 1 to 15 are read according to their wire type and kept, so
                    // encode can write them back after the known fields.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build applies the required-field check, so a reply missing any of tags 1 to 8 throws
            // here rather than being returned.
            return builder.build();
        }

        @Override
        public RetLuckGetaward redact(RetLuckGetaward value) {
            Builder builder = value.newBuilder();
            // Each award node in the builder's list goes through its own adapter's redact; the
            // scalar and string fields are kept as they are, and unknown fields are dropped before
            // rebuilding.
            Internal.redactElements(builder.AwardNodes, LuckAwardNode.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
