/*
 * Carries a page of invite coin-reward records as an immutable Wire protobuf message: the coin
 * total (tag 1), the reward items (tag 2, repeated InviteCoinRewardItem) and the total record
 * count (tag 3). Builder gathers the values and build() requires the two counters, while the
 * nested adapter decodes bytes into a Builder and ends with the same build(). The adapter's size
 * and encode steps follow the tag order 1, 2, 3 and then append the preserved unknown fields.
 * newBuilder gives a mutable Builder for edits, and redact relies on it.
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

public final class RetInviteCoinReward extends Message<RetInviteCoinReward, RetInviteCoinReward.Builder> {
    /**
     * Single adapter instance, handed to Message in every constructor so each instance serialises
     * through it.
     */
    public static final ProtoAdapter<RetInviteCoinReward> ADAPTER = new ProtoAdapter_RetInviteCoinReward();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_TOTALAWARDCOIN = 0L;

    public static final Long DEFAULT_TOTALRECORDCOUNT = 0L;

    /**
     * 总金币
     */
    public final Long TotalAwardCoin;

    /**
     * 记录列表
     */
    public final List<InviteCoinRewardItem> CoinRewardItems;

    /**
     * 总条数
     */
    public final Long TotalRecordCount;

    public RetInviteCoinReward(Long TotalAwardCoin, List<InviteCoinRewardItem> CoinRewardItems, Long TotalRecordCount) {
        this(TotalAwardCoin, CoinRewardItems, TotalRecordCount, ByteString.EMPTY);
    }

    public RetInviteCoinReward(Long TotalAwardCoin, List<InviteCoinRewardItem> CoinRewardItems, Long TotalRecordCount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.TotalAwardCoin = TotalAwardCoin;
        // The items go through Internal.immutableCopyOf, so the message keeps its own unmodifiable
        // list no matter what happens later to the caller's list.
        this.CoinRewardItems = Internal.immutableCopyOf("CoinRewardItems", CoinRewardItems);
        this.TotalRecordCount = TotalRecordCount;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.TotalAwardCoin = TotalAwardCoin;
        // Mutable copy for the builder, so adding or removing items there does not reach this
        // message.
        builder.CoinRewardItems = Internal.copyOf("CoinRewardItems", CoinRewardItems);
        builder.TotalRecordCount = TotalRecordCount;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", T=").append(TotalAwardCoin);
        if (!CoinRewardItems.isEmpty()) builder.append(", C=").append(CoinRewardItems);
        builder.append(", T=").append(TotalRecordCount);
        // For a total of 30, no items and a count of 0, the buffer is ", T=30, T=0", and the first
        // two characters become the prefix, giving "RetInviteCoinReward{T=30, T=0}"; items appear
        // only when the list is non-empty.
        return builder.replace(0, 2, "RetInviteCoinReward{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetInviteCoinReward, Builder> {
        public Long TotalAwardCoin;

        public List<InviteCoinRewardItem> CoinRewardItems;

        public Long TotalRecordCount;

        public Builder(boolean z) {
            // Both constructors leave an empty mutable list here, which decode fills one element
            // per tag-2 entry.
            CoinRewardItems = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        public Builder TotalAwardCoin(Long TotalAwardCoin) {
            this.TotalAwardCoin = TotalAwardCoin;
            return this;
        }

        public Builder CoinRewardItems(List<InviteCoinRewardItem> CoinRewardItems) {
            // Throws on a null element, not on an empty list; the list is stored as given and
            // copied only once build() runs the constructor.
            Internal.checkElementsNotNull(CoinRewardItems);
            this.CoinRewardItems = CoinRewardItems;
            return this;
        }

        public Builder TotalRecordCount(Long TotalRecordCount) {
            this.TotalRecordCount = TotalRecordCount;
            return this;
        }

        @Override
        public RetInviteCoinReward build() {
            // TotalAwardCoin and TotalRecordCount must both be set, or build throws naming the
            // missing ones; CoinRewardItems may be empty.
            if (TotalAwardCoin == null
                    || TotalRecordCount == null) {
                throw Internal.missingRequiredFields(TotalAwardCoin, "T",
                        TotalRecordCount, "T");
            }
            return new RetInviteCoinReward(TotalAwardCoin, CoinRewardItems, TotalRecordCount, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetInviteCoinReward extends ProtoAdapter<RetInviteCoinReward> {
        ProtoAdapter_RetInviteCoinReward() {
            super(FieldEncoding.LENGTH_DELIMITED, RetInviteCoinReward.class);
        }

        @Override
        public int encodedSize(RetInviteCoinReward value) {
            // Has to match encode byte for byte: varints for tags 1 and 3, one length-delimited
            // entry per item under tag 2, and the unknown-field bytes.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.TotalAwardCoin)
                    + InviteCoinRewardItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.CoinRewardItems)
                    + ProtoAdapter.INT64.encodedSizeWithTag(3, value.TotalRecordCount)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetInviteCoinReward value) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.TotalAwardCoin);
            // Each item is written as a separate tag-2 entry, so the three tags still come out in
            // the order 1, 2, 3.
            InviteCoinRewardItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.CoinRewardItems);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.TotalRecordCount);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetInviteCoinReward decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Runs until nextTag returns -1; a second tag 1 or tag 3 replaces the earlier counter,
            // while each tag 2 appends one more item.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.TotalAwardCoin(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 2:
                        builder.CoinRewardItems.add(InviteCoinRewardItem.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.TotalRecordCount(ProtoAdapter.INT64.decode(reader));
                        break;
                    default: {
                        // An unknown tag is decoded with the raw adapter for its wire type and
                        // kept, so a later encode passes it through.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // After the nested scope is closed, build() throws if either counter was missing from
            // the input.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RetInviteCoinReward redact(RetInviteCoinReward value) {
            Builder builder = value.newBuilder();
            // Keeps the counters, redacts each item through its own adapter and clears the unknown
            // fields before rebuilding.
            Internal.redactElements(builder.CoinRewardItems, InviteCoinRewardItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
