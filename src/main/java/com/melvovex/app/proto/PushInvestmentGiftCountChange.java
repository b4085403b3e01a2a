/*
 * Holds an immutable protobuf message with a boolean, an int32 id, an optional int64 count and a
 * string, which a private Wire adapter maps to tags 1 to 4. Decoding fills a Builder created with
 * defaults, so Count becomes 0 when tag 3 is absent, and build then demands the other three
 * fields. Count is the only field build lets through as null. The size, encode and toString paths
 * each skip it when it is null, which keeps the three in agreement.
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

public final class PushInvestmentGiftCountChange extends Message<PushInvestmentGiftCountChange, PushInvestmentGiftCountChange.Builder> {
    public static final ProtoAdapter<PushInvestmentGiftCountChange> ADAPTER = new ProtoAdapter_PushInvestmentGiftCountChange();

    public static final Long DEFAULT_COUNT = (long) 0;

    public static final Integer DEFAULT_GIFTID = Integer.valueOf(0);

    public static final String DEFAULT_NEXTSTAGETIPS = "";

    public static final Boolean DEFAULT_STATECHANGE = Boolean.valueOf(false);

    private static final long serialVersionUID = 0L;

    /**
     * Count is optional. It can be null only in a message built by hand without a count, because
     * the decoding builder starts it at 0.
     */
    public final Long Count;

    public final Integer GiftID;

    public final String NextStageTips;

    public final Boolean StateChange;

    public PushInvestmentGiftCountChange(Boolean stateChange, Integer giftId, Long count, String nextStageTips) {
        this(stateChange, giftId, count, nextStageTips, ByteString.EMPTY);
    }

    /**
     * unknownFields carries the bytes of unrecognised tags, so re-encoding writes them back. The
     * shorter constructor passes ByteString.EMPTY.
     */
    public PushInvestmentGiftCountChange(Boolean stateChange, Integer giftId, Long count, String nextStageTips, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.StateChange = stateChange;
        this.GiftID = giftId;
        this.Count = count;
        this.NextStageTips = nextStageTips;
    }

    /**
     * Uses the no-defaults Builder, so a null Count stays null in the copy instead of turning into
     * 0.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.StateChange = this.StateChange;
        builder.GiftID = this.GiftID;
        builder.Count = this.Count;
        builder.NextStageTips = this.NextStageTips;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Count is printed only when it is non-null. A hand-built message without it shows
     * "PushInvestmentGiftCountChange{S=true, G=5, N=x}", while a decoded one also shows C=0. The
     * first field's leading ", " is replaced by the class name and brace.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", S=");
        stringBuilder.append(this.StateChange);
        stringBuilder.append(", G=");
        stringBuilder.append(this.GiftID);
        if (this.Count != null) {
            stringBuilder.append(", C=");
            stringBuilder.append(this.Count);
        }
        stringBuilder.append(", N=");
        stringBuilder.append(this.NextStageTips);
        stringBuilder = stringBuilder.replace(0, 2, "PushInvestmentGiftCountChange{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    public static final class Builder extends Message.Builder<PushInvestmentGiftCountChange, Builder> {
        public Long Count;

        public Integer GiftID;

        public String NextStageTips;

        public Boolean StateChange;

        // Only the decoding builder starts Count at its default.
        public Builder(boolean withDefaults) {
            // For example, a payload with only tags 1, 2 and 4 decodes to a message with Count 0
            // rather than null.
            if (withDefaults) {
                this.Count = Long.valueOf(0L);
            }
        }

        public Builder() {
            this(false);
        }

        public Builder StateChange(Boolean stateChange) {
            this.StateChange = stateChange;
            return this;
        }

        public Builder GiftID(Integer giftId) {
            this.GiftID = giftId;
            return this;
        }

        /**
         * Accepts null, which clears the count; build does not check it.
         */
        public Builder Count(Long count) {
            this.Count = count;
            return this;
        }

        public Builder NextStageTips(String nextStageTips) {
            this.NextStageTips = nextStageTips;
            return this;
        }

        /**
         * StateChange, GiftID and NextStageTips are required and are checked in that order. Count
         * is left out of both the check and the missingRequiredFields list, so a null Count still
         * builds.
         */
        public PushInvestmentGiftCountChange build() {
            Boolean stateChange = this.StateChange;
            if (stateChange != null) {
                Integer giftId = this.GiftID;
                if (giftId != null) {
                    String nextStageTips = this.NextStageTips;
                    if (nextStageTips != null)
                        return new PushInvestmentGiftCountChange(this.StateChange, this.GiftID, this.Count, this.NextStageTips, super.buildUnknownFields());
                }
            }
            throw Internal.missingRequiredFields(this.StateChange, "S", this.GiftID, "G", this.NextStageTips, "N");
        }
    }

    private static final class ProtoAdapter_PushInvestmentGiftCountChange extends ProtoAdapter<PushInvestmentGiftCountChange> {
        ProtoAdapter_PushInvestmentGiftCountChange() {
            super(FieldEncoding.LENGTH_DELIMITED, PushInvestmentGiftCountChange.class);
        }

        public int encodedSize(PushInvestmentGiftCountChange change) {
            // A null Count adds zero bytes, matching encode, which writes no tag 3 in that case.
            // The total must equal what encode writes, because it is used as the length of the
            // encoded message.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, change.StateChange) + ProtoAdapter.INT32.encodedSizeWithTag(2, change.GiftID) + ((change.Count != null) ? ProtoAdapter.INT64.encodedSizeWithTag(3, change.Count) : 0) + ProtoAdapter.STRING.encodedSizeWithTag(4, change.NextStageTips) + change.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PushInvestmentGiftCountChange change) throws IOException {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, change.StateChange);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, change.GiftID);
            // Skipping a null Count leaves tag 3 out of the output. Decoding those bytes then
            // supplies 0 through Builder(true).
            if (change.Count != null)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, change.Count);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, change.NextStageTips);
            writer.writeBytes(change.unknownFields());
        }

        public PushInvestmentGiftCountChange decode(ProtoReader reader) throws IOException {
            PushInvestmentGiftCountChange.Builder builder = new PushInvestmentGiftCountChange.Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    if (tag != 1) {
                        if (tag != 2) {
                            if (tag != 3) {
                                if (tag != 4) {
                                    // Unrecognised tags are stored with their wire type and
                                    // re-emitted by encode after the declared fields.
                                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                                    continue;
                                }
                                builder.NextStageTips(ProtoAdapter.STRING.decode(reader));
                                continue;
                            }
                            // A repeated tag 3 overwrites the earlier value, since the setter only
                            // assigns.
                            builder.Count(ProtoAdapter.INT64.decode(reader));
                            continue;
                        }
                        builder.GiftID(ProtoAdapter.INT32.decode(reader));
                        continue;
                    }
                    builder.StateChange(ProtoAdapter.BOOL.decode(reader));
                    continue;
                }
                reader.endMessage(token);
                // Throws here if tag 1, 2 or 4 never arrived. A missing tag 3 is fine.
                return builder.build();
            }
        }

        /**
         * Only the unknown bytes are dropped. The four declared fields are plain values and are
         * copied unchanged.
         */
        public PushInvestmentGiftCountChange redact(PushInvestmentGiftCountChange change) {
            PushInvestmentGiftCountChange.Builder builder = change.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
