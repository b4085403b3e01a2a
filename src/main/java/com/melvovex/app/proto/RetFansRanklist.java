/*
 * Describes a ranked fan list for one owner as a protobuf message converted with the Wire library.
 * It holds an optional UserBase, a repeated list of StarFansItem entries, three 64-bit counters
 * and a flag, mapped to tags 1 to 6. Construction goes through the nested Builder. The private
 * adapter decodes into a Builder created with defaults, so decoded messages carry 0 or false where
 * the counters or flag were absent, while Owner stays null. Encode writes only non-null fields in
 * tag order and then appends any retained unknown fields, and encodedSize mirrors that sum term by
 * term, so the two must change together.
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

public final class RetFansRanklist extends Message<RetFansRanklist, RetFansRanklist.Builder> {
    public static final ProtoAdapter<RetFansRanklist> ADAPTER = new ProtoAdapter_RetFansRanklist();

    public static final Long DEFAULT_ATTACKSHOUHUVALUE = 0L;

    public static final Long DEFAULT_ATTACKRANK = 0L;

    public static final Boolean DEFAULT_HASFANSSTAMP = false;

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_FANSCOUNT = 0L;

    /**
     * Optional, tag 1; it has no default, so it stays null when absent, even after decode.
     */
    public final UserBase Owner;

    public final List<StarFansItem> Items;

    public final Long FansCount;

    public final Long AttackShouhuValue;

    public final Long AttackRank;

    public final Boolean HasFansStamp;

    public RetFansRanklist(UserBase Owner, List<StarFansItem> Items, Long FansCount, Long AttackShouhuValue, Long AttackRank, Boolean HasFansStamp) {
        this(Owner, Items, FansCount, AttackShouhuValue, AttackRank, HasFansStamp, ByteString.EMPTY);
    }

    public RetFansRanklist(UserBase Owner, List<StarFansItem> Items, Long FansCount, Long AttackShouhuValue, Long AttackRank, Boolean HasFansStamp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Owner = Owner;
        // Copied into an immutable list, so the built message is not affected by later edits to
        // the source list.
        this.Items = Internal.immutableCopyOf("Items", Items);
        this.FansCount = FansCount;
        this.AttackShouhuValue = AttackShouhuValue;
        this.AttackRank = AttackRank;
        this.HasFansStamp = HasFansStamp;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Owner = Owner;
        builder.Items = Internal.copyOf("Items", Items);
        builder.FansCount = FansCount;
        builder.AttackShouhuValue = AttackShouhuValue;
        builder.AttackRank = AttackRank;
        builder.HasFansStamp = HasFansStamp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (Owner != null) builder.append(", O=").append(Owner);
        if (!Items.isEmpty()) builder.append(", I=").append(Items);
        if (FansCount != null) builder.append(", F=").append(FansCount);
        // AttackShouhuValue and AttackRank both print with the label A=, in that order, so in the
        // output they are told apart only by position.
        if (AttackShouhuValue != null) builder.append(", A=").append(AttackShouhuValue);
        if (AttackRank != null) builder.append(", A=").append(AttackRank);
        if (HasFansStamp != null) builder.append(", H=").append(HasFansStamp);
        // Same separator trick as the other messages: with only FansCount = 5 set, ", F=5" becomes
        // "RetFansRanklist{F=5}".
        return builder.replace(0, 2, "RetFansRanklist{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetFansRanklist, Builder> {
        public UserBase Owner;

        public List<StarFansItem> Items;

        public Long FansCount;

        public Long AttackShouhuValue;

        public Long AttackRank;

        public Boolean HasFansStamp;

        // Defaults are only filled in when decoding from the wire.
        public Builder(boolean withDefaults) {
            // Items starts empty in both modes; Owner is never defaulted, so only the counters and
            // the flag depend on withDefaults.
            Items = Internal.newMutableList();
            if (withDefaults) {
                FansCount = DEFAULT_FANSCOUNT;
                AttackShouhuValue = DEFAULT_ATTACKSHOUHUVALUE;
                AttackRank = DEFAULT_ATTACKRANK;
                HasFansStamp = DEFAULT_HASFANSSTAMP;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder Owner(UserBase Owner) {
            this.Owner = Owner;
            return this;
        }

        public Builder Items(List<StarFansItem> Items) {
            // Throws on a null element, then stores the given list itself; it is copied only when
            // build constructs the message.
            Internal.checkElementsNotNull(Items);
            this.Items = Items;
            return this;
        }

        public Builder FansCount(Long FansCount) {
            this.FansCount = FansCount;
            return this;
        }

        public Builder AttackShouhuValue(Long AttackShouhuValue) {
            this.AttackShouhuValue = AttackShouhuValue;
            return this;
        }

        public Builder AttackRank(Long AttackRank) {
            this.AttackRank = AttackRank;
            return this;
        }

        public Builder HasFansStamp(Boolean HasFansStamp) {
            this.HasFansStamp = HasFansStamp;
            return this;
        }

        public RetFansRanklist build() {
            return new RetFansRanklist(Owner, Items, FansCount, AttackShouhuValue, AttackRank, HasFansStamp, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetFansRanklist extends ProtoAdapter<RetFansRanklist> {
        ProtoAdapter_RetFansRanklist() {
            super(FieldEncoding.LENGTH_DELIMITED, RetFansRanklist.class);
        }

        public int encodedSize(RetFansRanklist value) {
            // Each term must match a write in encode. INT64 uses plain varints, so a negative
            // counter costs 10 bytes: FansCount = -1 adds 1 key byte + 10 = 11, whereas FansCount
            // = 5 adds 2. HasFansStamp adds 2 whenever it is non-null, even for false.
            return (value.Owner != null ? UserBase.ADAPTER.encodedSizeWithTag(1, value.Owner) : 0) + StarFansItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Items) + (value.FansCount != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.FansCount) : 0) + (value.AttackShouhuValue != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.AttackShouhuValue) : 0) + (value.AttackRank != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.AttackRank) : 0) + (value.HasFansStamp != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.HasFansStamp) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RetFansRanklist value) throws IOException {
            if (value.Owner != null) {
                UserBase.ADAPTER.encodeWithTag(writer, 1, value.Owner);
            }
            // Written between Owner and FansCount to keep tag order; an empty list emits nothing
            // for tag 2.
            StarFansItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Items);
            if (value.FansCount != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.FansCount);
            }
            if (value.AttackShouhuValue != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.AttackShouhuValue);
            }
            if (value.AttackRank != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 5, value.AttackRank);
            }
            if (value.HasFansStamp != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.HasFansStamp);
            }
            writer.writeBytes(value.unknownFields());
        }

        public RetFansRanklist decode(ProtoReader reader) throws IOException {
            // With defaults, an absent FansCount, AttackShouhuValue or AttackRank reads back as 0,
            // and an absent HasFansStamp as false.
            Builder builder = new Builder(true);

            long token = reader.beginMessage();

            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        // A second tag-1 record replaces the Owner read earlier rather than
                        // merging with it.
                        builder.Owner(UserBase.ADAPTER.decode(reader));
                        break;

                    case 2:
                        // Items grows by one per tag-2 record, keeping wire order.
                        builder.Items.add(StarFansItem.ADAPTER.decode(reader));
                        break;

                    case 3:
                        builder.FansCount(ProtoAdapter.INT64.decode(reader));
                        break;

                    case 4:
                        builder.AttackShouhuValue(ProtoAdapter.INT64.decode(reader));
                        break;

                    case 5:
                        builder.AttackRank(ProtoAdapter.INT64.decode(reader));
                        break;

                    case 6:
                        builder.HasFansStamp(ProtoAdapter.BOOL.decode(reader));
                        break;

                    default:
                        // Unrecognized tags are read raw by their wire type and kept, so encode
                        // can write them back after the known fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }

            reader.endMessage(token);
            return builder.build();
        }

        public RetFansRanklist redact(RetFansRanklist value) {
            Builder builder = value.newBuilder();
            // Owner is optional, so it is redacted only when present.
            if (builder.Owner != null) {
                builder.Owner = UserBase.ADAPTER.redact(builder.Owner);
            }
            Internal.redactElements(builder.Items, StarFansItem.ADAPTER);
            // Unknown fields are dropped from the redacted copy, while the counters and the flag
            // are kept unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
