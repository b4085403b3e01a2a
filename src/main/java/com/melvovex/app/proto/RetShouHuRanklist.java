/*
 * Wire message for a ranked list: an optional Owner (UserBase, tag 1), a repeated list of
 * StarShouhuRankItem entries (tag 2), and three optional int64 counters CoinCount, Rank and
 * NeedCoinCount (tags 3 to 5). Encoding skips each null field and writes the list as one tag-2
 * record per entry. Decoding starts from Builder(true), so the three counters come back as 0 when
 * absent while Owner stays null. Redaction recurses into Owner and each item through their own
 * adapters and drops the unknown fields.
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

public final class RetShouHuRanklist extends Message<RetShouHuRanklist, RetShouHuRanklist.Builder> {
    public static final ProtoAdapter<RetShouHuRanklist> ADAPTER = new ProtoAdapter_RetShouHuRanklist();
    public static final Long DEFAULT_COINCOUNT = 0L;
    public static final Long DEFAULT_RANK;
    public static final Long DEFAULT_NEEDCOINCOUNT;
    private static final long serialVersionUID = 0L;

    static {
        // The static block chains the defaults, so all three counter defaults share the value 0L.
        DEFAULT_RANK = DEFAULT_COINCOUNT;
        DEFAULT_NEEDCOINCOUNT = DEFAULT_RANK;
    }

    public final UserBase Owner;
    public final List<StarShouhuRankItem> Items;
    public final Long CoinCount;
    public final Long Rank;
    public final Long NeedCoinCount;

    public RetShouHuRanklist(UserBase Owner, List<StarShouhuRankItem> Items, Long CoinCount, Long Rank, Long NeedCoinCount) {
        this(Owner, Items, CoinCount, Rank, NeedCoinCount, ByteString.EMPTY);
    }

    public RetShouHuRanklist(UserBase Owner, List<StarShouhuRankItem> Items, Long CoinCount, Long Rank, Long NeedCoinCount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Owner = Owner;
        // Items is frozen into an immutable copy; Owner and the counters are stored as given.
        this.Items = Internal.immutableCopyOf("Items", Items);
        this.CoinCount = CoinCount;
        this.Rank = Rank;
        this.NeedCoinCount = NeedCoinCount;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Owner = this.Owner;
        // The builder gets its own mutable list, so edits there leave this message's list
        // untouched.
        builder.Items = Internal.copyOf("Items", this.Items);
        builder.CoinCount = this.CoinCount;
        builder.Rank = this.Rank;
        builder.NeedCoinCount = this.NeedCoinCount;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Null fields and an empty Items list are left out: CoinCount 5 with Rank 0, NeedCoinCount
        // 0 and nothing else gives ", C=5, R=0, N=0", which replace(0, 2, ...) turns into
        // "RetShouHuRanklist{C=5, R=0, N=0}".
        if (this.Owner != null) builder.append(", O=").append(this.Owner);
        if (!this.Items.isEmpty()) builder.append(", I=").append(this.Items);
        if (this.CoinCount != null) builder.append(", C=").append(this.CoinCount);
        if (this.Rank != null) builder.append(", R=").append(this.Rank);
        if (this.NeedCoinCount != null) builder.append(", N=").append(this.NeedCoinCount);
        return builder.replace(0, 2, "RetShouHuRanklist{").append('}').toString();
    }

    private static final class ProtoAdapter_RetShouHuRanklist extends ProtoAdapter<RetShouHuRanklist> {
        ProtoAdapter_RetShouHuRanklist() {
            super(FieldEncoding.LENGTH_DELIMITED, RetShouHuRanklist.class);
        }

        @Override
        public int encodedSize(RetShouHuRanklist value) {
            // Each optional part adds its tagged size only when non-null, mirroring the null
            // checks in encode(); a message with all fields null and no items sizes to its
            // unknown-field bytes alone.
            return (value.Owner != null ? UserBase.ADAPTER.encodedSizeWithTag(1, value.Owner) : 0) +
                    StarShouhuRankItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Items) +
                    (value.CoinCount != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.CoinCount) : 0) +
                    (value.Rank != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.Rank) : 0) +
                    (value.NeedCoinCount != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.NeedCoinCount) : 0) +
                    value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetShouHuRanklist value) throws IOException {
            if (value.Owner != null) UserBase.ADAPTER.encodeWithTag(writer, 1, value.Owner);
            // The list is written without a check because an empty list emits nothing.
            StarShouhuRankItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Items);
            if (value.CoinCount != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.CoinCount);
            if (value.Rank != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.Rank);
            if (value.NeedCoinCount != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.NeedCoinCount);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetShouHuRanklist decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // A repeated tag 1 replaces the Owner rather than merging into it, so the
                        // last occurrence wins.
                        builder.Owner(UserBase.ADAPTER.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 record appends one item, keeping wire order.
                        builder.Items.add(StarShouhuRankItem.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.CoinCount(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 4:
                        builder.Rank(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 5:
                        builder.NeedCoinCount(ProtoAdapter.INT64.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        @Override
        public RetShouHuRanklist redact(RetShouHuRanklist value) {
            Builder builder = value.newBuilder();
            // Owner is redacted only when present, and each item is then redacted in place on the
            // builder's copied list.
            if (builder.Owner != null) builder.Owner = UserBase.ADAPTER.redact(builder.Owner);
            Internal.redactElements(builder.Items, StarShouhuRankItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<RetShouHuRanklist, Builder> {
        public UserBase Owner;
        public List<StarShouhuRankItem> Items = Internal.newMutableList();
        public Long CoinCount;
        public Long Rank;
        public Long NeedCoinCount;

        // When decoding, numeric fields start at zero rather than unset.
        public Builder(boolean withDefaults) {
            // Owner and Items are untouched either way: Owner stays null and Items starts as the
            // empty list from its initializer.
            if (withDefaults) {
                this.CoinCount = 0L;
                this.Rank = 0L;
                this.NeedCoinCount = 0L;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder Owner(UserBase Owner) {
            this.Owner = Owner;
            return this;
        }

        public Builder Items(List<StarShouhuRankItem> Items) {
            // Null elements are rejected; the caller's list is stored as is, and build() makes the
            // immutable copy.
            Internal.checkElementsNotNull(Items);
            this.Items = Items;
            return this;
        }

        public Builder CoinCount(Long CoinCount) {
            this.CoinCount = CoinCount;
            return this;
        }

        public Builder Rank(Long Rank) {
            this.Rank = Rank;
            return this;
        }

        public Builder NeedCoinCount(Long NeedCoinCount) {
            this.NeedCoinCount = NeedCoinCount;
            return this;
        }

        @Override
        public RetShouHuRanklist build() {
            // No field is checked here, so a builder with nothing set produces a message with a
            // null Owner, null counters and an empty Items list.
            return new RetShouHuRanklist(this.Owner, this.Items, this.CoinCount, this.Rank, this.NeedCoinCount, super.buildUnknownFields());
        }
    }
}
