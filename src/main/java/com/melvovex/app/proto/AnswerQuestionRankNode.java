/*
 * Immutable protobuf message for one ranking entry, holding a nested UserBase, two counters and an
 * optional Long, encoded and decoded by the Wire library through ADAPTER. UserInfo, diamonCount
 * and rank are required, so Builder.build() throws when any of them is null. Decode also ends in
 * build(), so input lacking tag 1, 2 or 3 fails to decode. Only redCoin gets a default, so a
 * decoded node always has redCoin set, to 0 when the sender omitted it.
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

public final class AnswerQuestionRankNode extends Message<AnswerQuestionRankNode, AnswerQuestionRankNode.Builder> {
    public static final ProtoAdapter<AnswerQuestionRankNode> ADAPTER = new ProtoAdapter_AnswerQuestionRankNode();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_DIAMONCOUNT = 0L;

    public static final Integer DEFAULT_RANK = 0;

    public static final Long DEFAULT_REDCOIN = 0L;

    /**
     * 用户信息
     */
    public final UserBase UserInfo;

    /**
     * 钻石数
     */
    public final Long diamonCount;

    /**
     * 排名
     */
    public final Integer rank;

    /**
     * 红币
     */
    public final Long redCoin;

    public AnswerQuestionRankNode(UserBase UserInfo, Long diamonCount, Integer rank, Long redCoin) {
        // Starts with no unknown fields.
        this(UserInfo, diamonCount, rank, redCoin, ByteString.EMPTY);
    }

    public AnswerQuestionRankNode(UserBase UserInfo, Long diamonCount, Integer rank, Long redCoin, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.UserInfo = UserInfo;
        this.diamonCount = diamonCount;
        this.rank = rank;
        this.redCoin = redCoin;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.UserInfo = UserInfo;
        builder.diamonCount = diamonCount;
        builder.rank = rank;
        builder.redCoin = redCoin;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Required fields are printed without a null check and redCoin only when set; rank and
        // redCoin share the label r=, so diamonCount 10, rank 2 and redCoin 50 end the text with
        // "d=10, r=2, r=50}".
        builder.append(", U=").append(UserInfo);
        builder.append(", d=").append(diamonCount);
        builder.append(", r=").append(rank);
        if (redCoin != null) builder.append(", r=").append(redCoin);
        return builder.replace(0, 2, "AnswerQuestionRankNode{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<AnswerQuestionRankNode, Builder> {
        public UserBase UserInfo;

        public Long diamonCount;

        public Integer rank;

        public Long redCoin;

        public Builder() {
            this(false);
        }

        /**
         * True seeds only redCoin with 0; the three required fields stay null until set, which is
         * how build() detects that they are missing.
         */
        public Builder(boolean hasDefaultValue) {
            if (hasDefaultValue) {
                redCoin = DEFAULT_REDCOIN;
            }
        }

        /**
         * 用户信息
         */
        public Builder UserInfo(UserBase UserInfo) {
            this.UserInfo = UserInfo;
            return this;
        }

        /**
         * 钻石数
         */
        public Builder diamonCount(Long diamonCount) {
            this.diamonCount = diamonCount;
            return this;
        }

        /**
         * 排名
         */
        public Builder rank(Integer rank) {
            this.rank = rank;
            return this;
        }

        /**
         * 红币
         */
        public Builder redCoin(Long redCoin) {
            this.redCoin = redCoin;
            return this;
        }

        @Override
        public AnswerQuestionRankNode build() {
            if (UserInfo == null
                    || diamonCount == null
                    || rank == null) {
                // Internal.missingRequiredFields throws, naming each null field by its short label
                // U, d or r; redCoin is not checked.
                throw Internal.missingRequiredFields(UserInfo, "U", diamonCount, "d", rank, "r");
            }
            return new AnswerQuestionRankNode(UserInfo, diamonCount, rank, redCoin, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AnswerQuestionRankNode extends ProtoAdapter<AnswerQuestionRankNode> {
        ProtoAdapter_AnswerQuestionRankNode() {
            super(FieldEncoding.LENGTH_DELIMITED, AnswerQuestionRankNode.class);
        }

        @Override
        public int encodedSize(AnswerQuestionRankNode value) {
            // Required fields are sized without a null check, and the nested user adds its own tag
            // and length prefix through UserBase.ADAPTER. rank is INT32, so rank 5 costs 2 bytes
            // with its tag, while a negative rank is sign-extended to ten varint bytes plus the
            // tag.
            return UserBase.ADAPTER.encodedSizeWithTag(1, value.UserInfo)
                    + UINT64.encodedSizeWithTag(2, value.diamonCount)
                    + INT32.encodedSizeWithTag(3, value.rank)
                    + (value.redCoin != null ? UINT64.encodedSizeWithTag(4, value.redCoin) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AnswerQuestionRankNode value) throws IOException {
            // Writes fields in the same order encodedSize counts them, then appends unknown fields
            // as raw bytes.
            UserBase.ADAPTER.encodeWithTag(writer, 1, value.UserInfo);
            UINT64.encodeWithTag(writer, 2, value.diamonCount);
            INT32.encodeWithTag(writer, 3, value.rank);
            if (value.redCoin != null) UINT64.encodeWithTag(writer, 4, value.redCoin);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AnswerQuestionRankNode decode(ProtoReader reader) throws IOException {
            // Only redCoin gets a default, so a required tag missing from the input reaches
            // build() as null and makes decode throw.
            Builder builder = new Builder(true);
            long _pos = reader.beginMessage();
            Integer _token;
            while ((_token = reader.nextTag()) != -1) {
                switch (_token) {
                    case 1:
                        // A repeated tag 1 replaces the earlier user rather than merging the two.
                        builder.UserInfo(UserBase.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.diamonCount(UINT64.decode(reader));
                        break;
                    case 3:
                        builder.rank(INT32.decode(reader));
                        break;
                    case 4:
                        builder.redCoin(UINT64.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are kept as unknown fields so re-encoding preserves
                        // them.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        Object value = encoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(_token, encoding, value);
                }
            }
            reader.endMessage(_pos);
            return builder.build();
        }

        @Override
        public AnswerQuestionRankNode redact(AnswerQuestionRankNode value) {
            Builder builder = value.newBuilder();
            // The nested user is redacted through its own adapter before unknown fields are
            // cleared; the scalar fields are copied as they are.
            builder.UserInfo = UserBase.ADAPTER.redact(builder.UserInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
