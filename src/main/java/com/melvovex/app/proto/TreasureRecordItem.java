/*
 * Defines an immutable protobuf message with five string fields and two 64-bit integer fields,
 * plus the Wire machinery to build and serialize it. Instances are put together through the nested
 * Builder, whose build requires all seven fields to be non-null. The private adapter writes and
 * reads the fields under tags 1 to 7. Decoding fills a fresh Builder tag by tag and then calls
 * build, so a payload lacking any field raises an error rather than yielding a partial record.
 * Fields with unrecognised tags survive a decode-then-encode round trip in unknownFields.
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

public final class TreasureRecordItem extends Message<TreasureRecordItem, TreasureRecordItem.Builder> {
    /**
     * Shared adapter handed to the superclass in the full constructor, so every instance encodes,
     * decodes and redacts through this single object.
     */
    public static final ProtoAdapter<TreasureRecordItem> ADAPTER = new ProtoAdapter_TreasureRecordItem();

    public static final String DEFAULT_GIFTURL = "";

    public static final Long DEFAULT_GIFTCOUNT = 0L;

    public static final String DEFAULT_ATTACK = "";

    public static final String DEFAULT_ATTACKCOIN = "";

    public static final String DEFAULT_BEAR = "";

    public static final String DEFAULT_BEARCOIN = "";

    public static final Long DEFAULT_TIME = 0L;

    private static final long serialVersionUID = 0L;

    public final String GiftUrl;

    public final Long GiftCount;

    public final String Attack;

    public final String AttackCoin;

    public final String Bear;

    public final String BearCoin;

    public final Long Time;

    /**
     * Convenience form for code that builds a record by hand and has no extra wire data to carry.
     */
    public TreasureRecordItem(String GiftUrl, Long GiftCount, String Attack, String AttackCoin, String Bear, String BearCoin, Long Time) {
        this(GiftUrl, GiftCount, Attack, AttackCoin, Bear, BearCoin, Time, ByteString.EMPTY);
    }

    /**
     * No null checks happen here; only Builder.build rejects missing fields, so a direct call can
     * create a record that the adapter would not accept on decode.
     */
    public TreasureRecordItem(String GiftUrl, Long GiftCount, String Attack, String AttackCoin, String Bear, String BearCoin, Long Time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.GiftUrl = GiftUrl;
        this.GiftCount = GiftCount;
        this.Attack = Attack;
        this.AttackCoin = AttackCoin;
        this.Bear = Bear;
        this.BearCoin = BearCoin;
        this.Time = Time;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.GiftUrl = GiftUrl;
        builder.GiftCount = GiftCount;
        builder.Attack = Attack;
        builder.AttackCoin = AttackCoin;
        builder.Bear = Bear;
        builder.BearCoin = BearCoin;
        builder.Time = Time;
        // Carrying the unknown fields over means that changing one field and rebuilding still
        // re-encodes any unrecognised data.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", G=").append(GiftUrl);
        builder.append(", G=").append(GiftCount);
        builder.append(", A=").append(Attack);
        builder.append(", A=").append(AttackCoin);
        builder.append(", B=").append(Bear);
        builder.append(", B=").append(BearCoin);
        builder.append(", T=").append(Time);
        // Every entry starts with ", ", so replacing the first two characters turns the leading
        // separator into the prefix; GiftUrl "x" therefore gives "TreasureRecordItem{G=x, G=…".
        return builder.replace(0, 2, "TreasureRecordItem{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<TreasureRecordItem, Builder> {
        public String GiftUrl;

        public Long GiftCount;

        public String Attack;

        public String AttackCoin;

        public String Bear;

        public String BearCoin;

        public Long Time;

        /**
         * The flag is not read; the adapter's decode uses this form, and it behaves the same as
         * the no-argument constructor.
         */
        public Builder(boolean ignored) {
        }

        public Builder() {
            this(false);
        }

        public Builder GiftUrl(String GiftUrl) {
            this.GiftUrl = GiftUrl;
            return this;
        }

        public Builder GiftCount(Long GiftCount) {
            this.GiftCount = GiftCount;
            return this;
        }

        public Builder Attack(String Attack) {
            this.Attack = Attack;
            return this;
        }

        public Builder AttackCoin(String AttackCoin) {
            this.AttackCoin = AttackCoin;
            return this;
        }

        public Builder Bear(String Bear) {
            this.Bear = Bear;
            return this;
        }

        public Builder BearCoin(String BearCoin) {
            this.BearCoin = BearCoin;
            return this;
        }

        public Builder Time(Long Time) {
            this.Time = Time;
            return this;
        }

        @Override
        public TreasureRecordItem build() {
            // All seven fields are required, and an explicitly set empty string or 0 counts as
            // present; only null fails.
            if (GiftUrl == null 
                    || GiftCount == null 
                    || Attack == null 
                    || AttackCoin == null 
                    || Bear == null 
                    || BearCoin == null 
                    || Time == null) {
                throw Internal.missingRequiredFields(GiftUrl, "G",
                        GiftCount, "G",
                        Attack, "A",
                        AttackCoin, "A",
                        Bear, "B",
                        BearCoin, "B",
                        Time, "T");
            }
            // The unknown fields gathered by addUnknownField during decoding, or copied in by
            // newBuilder, are attached here.
            return new TreasureRecordItem(GiftUrl, GiftCount, Attack, AttackCoin, Bear, BearCoin, Time, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_TreasureRecordItem extends ProtoAdapter<TreasureRecordItem> {
        ProtoAdapter_TreasureRecordItem() {
            super(FieldEncoding.LENGTH_DELIMITED, TreasureRecordItem.class);
        }

        @Override
        public int encodedSize(TreasureRecordItem value) {
            // This must list the same tags and adapters as encode, or the declared length will not
            // match the bytes written. For example, Time = 0 costs 2 bytes: one key byte for tag 7
            // as a varint and one byte for the value.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.GiftUrl)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.GiftCount)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Attack)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.AttackCoin)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.Bear)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.BearCoin)
                    + ProtoAdapter.INT64.encodedSizeWithTag(7, value.Time)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TreasureRecordItem value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.GiftUrl);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.GiftCount);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Attack);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.AttackCoin);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Bear);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.BearCoin);
            ProtoAdapter.INT64.encodeWithTag(writer, 7, value.Time);
            // Unrecognised fields are written raw after the known ones, so their bytes come
            // through unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TreasureRecordItem decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bounds are used up. If a tag repeats, the
            // later value overwrites the earlier one because each setter replaces the field.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.GiftUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.GiftCount(ProtoAdapter.INT64.decode(reader)); break;
                    case 3: builder.Attack(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.AttackCoin(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.Bear(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.BearCoin(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.Time(ProtoAdapter.INT64.decode(reader)); break;
                    default: {
                        // For a tag this schema does not know, the wire type decides how many
                        // bytes to consume, so the next tag can still be read.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if any of the seven tags never appeared in the input.
            return builder.build();
        }

        @Override
        public TreasureRecordItem redact(TreasureRecordItem value) {
            Builder builder = value.newBuilder();
            // Redaction only drops unknown fields; all seven known values are kept as they are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
