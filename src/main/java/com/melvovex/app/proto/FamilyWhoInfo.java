/*
 * Holds a family summary message with protobuf conversion through the Wire library. It has two
 * nested messages for base and experience info, five required counts and ranks, and two optional
 * monthly heat figures. The Builder collects values, and build() refuses to create a message when
 * UserNum, MonthRank, TotalRank, OnlineNum or FamilyRoomNum is null. The private adapter writes
 * tags 1 to 9 in order, hands tags 1 and 2 to the FamilyBase and FamilyExp adapters, and keeps
 * unknown tags for re-encoding. Decoding ends in build(), so input lacking any of tags 3 to 7
 * fails, while absent tags 8 and 9 become 0.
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
 * 家族信息
 */
public final class FamilyWhoInfo extends Message<FamilyWhoInfo, FamilyWhoInfo.Builder> {
    /**
     * Single adapter instance given to every constructed message, so size, encode and decode for
     * this type all pass through the private adapter below.
     */
    public static final ProtoAdapter<FamilyWhoInfo> ADAPTER = new ProtoAdapter_FamilyWhoInfo();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_USERNUM = 0;

    public static final Integer DEFAULT_MONTHRANK = 0;

    public static final Integer DEFAULT_TOTALRANK = 0;

    public static final Integer DEFAULT_ONLINENUM = 0;

    public static final Integer DEFAULT_FAMILYROOMNUM = 0;

    /**
     * Builder(true) applies this and the next default, so a decoded message missing tag 8 or 9
     * reports 0 for it.
     */
    public static final Integer DEFAULT_MONTHHOTDEGREERANK = 0;

    public static final Integer DEFAULT_MONTHHOTDEGREE = 0;

    /**
     * 基础域
     */
    public final FamilyBase BaseInfo;

    /**
     * 经验域
     */
    public final FamilyExp ExpInfo;

    /**
     * 家族人数
     */
    public final Integer UserNum;

    /**
     * 月排行
     */
    public final Integer MonthRank;

    /**
     * 总排行
     */
    public final Integer TotalRank;

    /**
     * 在线人数
     */
    public final Integer OnlineNum;

    /**
     * 家族房间数
     */
    public final Integer FamilyRoomNum;

    /**
     * 月热度值排行
     */
    public final Integer MonthHotDegreeRank;

    /**
     * 月热度值
     */
    public final Integer MonthHotDegree;

    /**
     * Convenience form with no unknown fields. Neither constructor checks the five counts that
     * build() requires; only the Builder path enforces them.
     */
    public FamilyWhoInfo(FamilyBase BaseInfo, FamilyExp ExpInfo, Integer UserNum, Integer MonthRank, Integer TotalRank, Integer OnlineNum, Integer FamilyRoomNum, Integer MonthHotDegreeRank, Integer MonthHotDegree) {
        this(BaseInfo, ExpInfo, UserNum, MonthRank, TotalRank, OnlineNum, FamilyRoomNum, MonthHotDegreeRank, MonthHotDegree, ByteString.EMPTY);
    }

    public FamilyWhoInfo(FamilyBase BaseInfo, FamilyExp ExpInfo, Integer UserNum, Integer MonthRank, Integer TotalRank, Integer OnlineNum, Integer FamilyRoomNum, Integer MonthHotDegreeRank, Integer MonthHotDegree, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.BaseInfo = BaseInfo;
        this.ExpInfo = ExpInfo;
        this.UserNum = UserNum;
        this.MonthRank = MonthRank;
        this.TotalRank = TotalRank;
        this.OnlineNum = OnlineNum;
        this.FamilyRoomNum = FamilyRoomNum;
        this.MonthHotDegreeRank = MonthHotDegreeRank;
        this.MonthHotDegree = MonthHotDegree;
    }

    /**
     * Copies references, including the nested BaseInfo and ExpInfo objects themselves, plus the
     * unknown fields, into a Builder without defaults.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.BaseInfo = BaseInfo;
        builder.ExpInfo = ExpInfo;
        builder.UserNum = UserNum;
        builder.MonthRank = MonthRank;
        builder.TotalRank = TotalRank;
        builder.OnlineNum = OnlineNum;
        builder.FamilyRoomNum = FamilyRoomNum;
        builder.MonthHotDegreeRank = MonthHotDegreeRank;
        builder.MonthHotDegree = MonthHotDegree;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Nested messages and the two heat figures appear only when non-null, but the five counts are
     * always appended. A directly constructed message that lacks a count prints "null" for it. The
     * U piece is always present, so the buffer is never empty when its first two characters are
     * replaced by the type name. M is used three times, so pieces are told apart by position.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (BaseInfo != null) builder.append(", B=").append(BaseInfo);
        if (ExpInfo != null) builder.append(", E=").append(ExpInfo);
        builder.append(", U=").append(UserNum);
        builder.append(", M=").append(MonthRank);
        builder.append(", T=").append(TotalRank);
        builder.append(", O=").append(OnlineNum);
        builder.append(", F=").append(FamilyRoomNum);
        if (MonthHotDegreeRank != null) builder.append(", M=").append(MonthHotDegreeRank);
        if (MonthHotDegree != null) builder.append(", M=").append(MonthHotDegree);
        return builder.replace(0, 2, "FamilyWhoInfo{").append('}').toString();
    }

    /**
     * Setters return the builder for chaining. The fields are also public, so newBuilder and
     * redact assign them directly.
     */
    public static final class Builder extends Message.Builder<FamilyWhoInfo, Builder> {
        public FamilyBase BaseInfo;

        public FamilyExp ExpInfo;

        public Integer UserNum;

        public Integer MonthRank;

        public Integer TotalRank;

        public Integer OnlineNum;

        public Integer FamilyRoomNum;

        public Integer MonthHotDegreeRank;

        public Integer MonthHotDegree;

        /**
         * All fields start null, so build() fails unless the five required counts are set first.
         */
        public Builder() {
        }

        /**
         * With true, only the two monthly heat fields get their defaults. The required counts stay
         * null, so build() still detects any that the input did not supply.
         */
        public Builder(boolean needDefault) {
            if (needDefault) {
                MonthHotDegreeRank = DEFAULT_MONTHHOTDEGREERANK;
                MonthHotDegree = DEFAULT_MONTHHOTDEGREE;
            }
        }

        /**
         * 基础域
         */
        public Builder BaseInfo(FamilyBase BaseInfo) {
            this.BaseInfo = BaseInfo;
            return this;
        }

        /**
         * 经验域
         */
        public Builder ExpInfo(FamilyExp ExpInfo) {
            this.ExpInfo = ExpInfo;
            return this;
        }

        /**
         * 家族人数
         */
        public Builder UserNum(Integer UserNum) {
            this.UserNum = UserNum;
            return this;
        }

        /**
         * 月排行
         */
        public Builder MonthRank(Integer MonthRank) {
            this.MonthRank = MonthRank;
            return this;
        }

        /**
         * 总排行
         */
        public Builder TotalRank(Integer TotalRank) {
            this.TotalRank = TotalRank;
            return this;
        }

        /**
         * 在线人数
         */
        public Builder OnlineNum(Integer OnlineNum) {
            this.OnlineNum = OnlineNum;
            return this;
        }

        /**
         * 家族房间数
         */
        public Builder FamilyRoomNum(Integer FamilyRoomNum) {
            this.FamilyRoomNum = FamilyRoomNum;
            return this;
        }

        /**
         * 月热度值排行
         */
        public Builder MonthHotDegreeRank(Integer MonthHotDegreeRank) {
            this.MonthHotDegreeRank = MonthHotDegreeRank;
            return this;
        }

        /**
         * 月热度值
         */
        public Builder MonthHotDegree(Integer MonthHotDegree) {
            this.MonthHotDegree = MonthHotDegree;
            return this;
        }

        /**
         * Checks the five required counts before constructing. Example: a builder with UserNum=10,
         * MonthRank=3, TotalRank=7 and OnlineNum=2 but no FamilyRoomNum fails here. The exception
         * from Internal.missingRequiredFields names each missing field by the label paired with
         * it, here F.
         */
        @Override
        public FamilyWhoInfo build() {
            if (UserNum == null
                    || MonthRank == null
                    || TotalRank == null
                    || OnlineNum == null
                    || FamilyRoomNum == null) {
                throw Internal.missingRequiredFields(UserNum, "U",
                        MonthRank, "M",
                        TotalRank, "T",
                        OnlineNum, "O",
                        FamilyRoomNum, "F");
            }
            return new FamilyWhoInfo(BaseInfo, ExpInfo, UserNum, MonthRank, TotalRank, OnlineNum, FamilyRoomNum, MonthHotDegreeRank, MonthHotDegree, super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED tells Wire that this message, when nested, is written as a length-prefixed
     * block.
     */
    private static final class ProtoAdapter_FamilyWhoInfo extends ProtoAdapter<FamilyWhoInfo> {
        ProtoAdapter_FamilyWhoInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, FamilyWhoInfo.class);
        }

        /**
         * Mirrors encode exactly, and the five counts are always sized. Example: UserNum=300 costs
         * 1 tag byte plus a 2-byte varint, 3 bytes in all, while any value under 128 costs 2. A
         * nested BaseInfo costs its tag byte, a length prefix and the nested message's own
         * encodedSize.
         */
        @Override
        public int encodedSize(FamilyWhoInfo value) {
            return (value.BaseInfo != null ? FamilyBase.ADAPTER.encodedSizeWithTag(1, value.BaseInfo) : 0)
                    + (value.ExpInfo != null ? FamilyExp.ADAPTER.encodedSizeWithTag(2, value.ExpInfo) : 0)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.UserNum)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.MonthRank)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.TotalRank)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.OnlineNum)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.FamilyRoomNum)
                    + (value.MonthHotDegreeRank != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.MonthHotDegreeRank) : 0)
                    + (value.MonthHotDegree != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.MonthHotDegree) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Order is nested messages, then the five counts, then optional tags 8 and 9, then the
         * unknown-field bytes. The counts are written without a null check and even when zero.
         */
        @Override
        public void encode(ProtoWriter writer, FamilyWhoInfo value) throws IOException {
            if (value.BaseInfo != null)
                FamilyBase.ADAPTER.encodeWithTag(writer, 1, value.BaseInfo);
            if (value.ExpInfo != null)
                FamilyExp.ADAPTER.encodeWithTag(writer, 2, value.ExpInfo);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.UserNum);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.MonthRank);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.TotalRank);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.OnlineNum);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.FamilyRoomNum);
            if (value.MonthHotDegreeRank != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.MonthHotDegreeRank);
            if (value.MonthHotDegree != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.MonthHotDegree);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Starts from Builder(true), so tags 8 and 9 default to 0. A repeated tag keeps its last
         * value; a second nested BaseInfo or ExpInfo replaces the first rather than merging with
         * it.
         */
        @Override
        public FamilyWhoInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.BaseInfo(FamilyBase.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.ExpInfo(FamilyExp.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.UserNum(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.MonthRank(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.TotalRank(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.OnlineNum(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 7:
                        builder.FamilyRoomNum(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 8:
                        builder.MonthHotDegreeRank(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 9:
                        builder.MonthHotDegree(ProtoAdapter.UINT32.decode(reader));
                        break;
                    // A tag outside 1 to 9 is read with the raw adapter for its wire type and kept
                    // for re-encoding.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // build() throws here if any of tags 3 to 7 was absent from the input, so a partial
            // message does not decode.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Redacts the nested messages with their own adapters and drops unknown fields. The seven
         * number fields are left unchanged. It ends in build(), so a message whose required counts
         * are null fails here as well.
         */
        @Override
        public FamilyWhoInfo redact(FamilyWhoInfo value) {
            Builder builder = value.newBuilder();
            if (builder.BaseInfo != null)
                builder.BaseInfo = FamilyBase.ADAPTER.redact(builder.BaseInfo);
            if (builder.ExpInfo != null)
                builder.ExpInfo = FamilyExp.ADAPTER.redact(builder.ExpInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
