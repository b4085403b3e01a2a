/*
 * Carries a batch of award results plus a remaining lottery count as an immutable Wire protobuf
 * message. Values flow into the nested Builder, whose build() insists on LeftLotteryCount before
 * the constructor freezes the result list. The private adapter writes ResultNodes under tag 1, one
 * entry per element, and the count under tag 2. Decoding appends nodes in arrival order and keeps
 * unknown tags. redact clears the unknown tags and redacts each node through
 * AwardResultNode.ADAPTER.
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

public final class RetGetAward extends Message<RetGetAward, RetGetAward.Builder> {
    public static final ProtoAdapter<RetGetAward> ADAPTER = new ProtoAdapter_RetGetAward();

    public static final Integer DEFAULT_LEFTLOTTERYCOUNT = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1, repeated. It may be empty but is never null after construction, which is why toString
     * can call isEmpty on it without a check.
     */
    public final List<AwardResultNode> ResultNodes;

    /**
     * 抽奖次数
     */
    public final Integer LeftLotteryCount;

    public RetGetAward(List<AwardResultNode> resultNodes, Integer leftLotteryCount) {
        this(resultNodes, leftLotteryCount, ByteString.EMPTY);
    }

    public RetGetAward(List<AwardResultNode> resultNodes, Integer leftLotteryCount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stores an immutable copy, so the caller's list and any builder list stay independent of
        // this message.
        this.ResultNodes = Internal.immutableCopyOf("ResultNodes", resultNodes);
        this.LeftLotteryCount = leftLotteryCount;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy goes to the builder so nodes can be added or removed before rebuilding.
        builder.ResultNodes = Internal.copyOf("ResultNodes", ResultNodes);
        builder.LeftLotteryCount = LeftLotteryCount;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The node list is printed only when non-empty. The count is always printed, so the ", "
        // stripped by replace(0, 2, ...) exists in every case; no nodes and a count of 2 give
        // RetGetAward{L=2}.
        if (!ResultNodes.isEmpty()) builder.append(", R=").append(ResultNodes);
        builder.append(", L=").append(LeftLotteryCount);
        return builder.replace(0, 2, "RetGetAward{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetGetAward, Builder> {
        public List<AwardResultNode> ResultNodes;

        /**
         * 抽奖次数
         */
        public Integer LeftLotteryCount;

        public Builder() {
            this(false);
        }

        /**
         * Ignores withDefaults. LeftLotteryCount has no default applied, so a decoded payload
         * lacking tag 2 makes build() throw.
         */
        public Builder(boolean withDefaults) {
            ResultNodes = Internal.newMutableList();
        }

        public Builder ResultNodes(List<AwardResultNode> ResultNodes) {
            // Throws on a list with a null element before storing it. The list is held by
            // reference until build() copies it.
            Internal.checkElementsNotNull(ResultNodes);
            this.ResultNodes = ResultNodes;
            return this;
        }

        public Builder LeftLotteryCount(Integer LeftLotteryCount) {
            this.LeftLotteryCount = LeftLotteryCount;
            return this;
        }

        @Override
        public RetGetAward build() {
            // LeftLotteryCount is the only required field. An absent ResultNodes is fine, since
            // the builder always starts with an empty list.
            if (LeftLotteryCount == null) {
                throw Internal.missingRequiredFields(LeftLotteryCount, "L");
            }
            return new RetGetAward(ResultNodes, LeftLotteryCount, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetGetAward extends ProtoAdapter<RetGetAward> {
        ProtoAdapter_RetGetAward() {
            super(FieldEncoding.LENGTH_DELIMITED, RetGetAward.class);
        }

        @Override
        public int encodedSize(RetGetAward value) {
            // Sizes each node as its own tag plus a length-prefixed body, then adds the count and
            // the unknown bytes, matching the order of writes in encode.
            return AwardResultNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.ResultNodes) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.LeftLotteryCount) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetGetAward value) throws IOException {
            AwardResultNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.ResultNodes);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.LeftLotteryCount);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetGetAward decode(ProtoReader reader) throws IOException {
            Builder RetGetAward = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Each tag 1 occurrence decodes a single node and appends it. Nodes
                        // therefore accumulate rather than overwrite, unlike the count under tag
                        // 2.
                        RetGetAward.ResultNodes.add(AwardResultNode.ADAPTER.decode(reader));
                        break;
                    case 2:
                        RetGetAward.LeftLotteryCount(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        RetGetAward.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // Throws when tag 2 never appeared. A payload with nodes but no count is rejected, not
            // returned half-filled.
            return RetGetAward.build();
        }

        @Override
        public RetGetAward redact(RetGetAward value) {
            Builder builder = value.newBuilder();
            // Redacts each node in the builder's copied list with AwardResultNode.ADAPTER, then
            // drops the unknown fields before rebuilding.
            Internal.redactElements(builder.ResultNodes, AwardResultNode.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
