/*
 * Defines an immutable protobuf message with seven required scalar fields and one repeated list of
 * IDValue messages, encoded with the Wire runtime. Instances come from the nested Builder, whose
 * build() rejects any null scalar, and are written or parsed by the private adapter exposed as
 * ADAPTER. The list is frozen as an immutable copy in the constructor and copied back into a
 * mutable list by newBuilder, so a built message cannot change. Unknown tags are kept on decode
 * and written back on encode; redaction strips them and redacts each list element through
 * IDValue.ADAPTER.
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

public final class GodBase extends Message<GodBase, GodBase.Builder> {
    public static final Integer DEFAULT_CHANID = 0;
    public static final Integer DEFAULT_SALES = 0;
    public static final Integer DEFAULT_STARS = 0;
    public static final Integer DEFAULT_TIME = 0;
    public static final Integer DEFAULT_UPRICE = 0;
    public static final Integer DEFAULT_UTIME = 0;
    public static final ProtoAdapter<GodBase> ADAPTER = new GodBaseAdapter();
    public static final Long DEFAULT_GODID = 0L;
    private static final long serialVersionUID = 0;
    public final Integer ChanID;
    public final Integer Sales;
    public final Integer Stars;
    public final Integer Time;
    public final Integer UPrice;
    public final Integer UTime;
    public final Long GodId;
    /**
     * Never null on a built message and possibly empty; read-only because the constructor stores
     * an immutable copy.
     */
    public final List<IDValue> Items;

    public GodBase(Long GodId, Integer ChanID, List<IDValue> Items, Integer Sales, Integer UPrice, Integer UTime, Integer Time, Integer Stars) {
        this(GodId, ChanID, Items, Sales, UPrice, UTime, Time, Stars, ByteString.EMPTY);
    }

    /**
     * Internal.immutableCopyOf snapshots Items, so later changes to the caller's or the Builder's
     * list do not reach this message; other fields are stored as given, with null checks left to
     * Builder.build().
     */
    public GodBase(Long GodId, Integer ChanID, List<IDValue> Items, Integer Sales, Integer UPrice, Integer UTime, Integer Time, Integer Stars, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.GodId = GodId;
        this.ChanID = ChanID;
        this.Items = Internal.immutableCopyOf("Items", Items);
        this.Sales = Sales;
        this.UPrice = UPrice;
        this.UTime = UTime;
        this.Time = Time;
        this.Stars = Stars;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.GodId = this.GodId;
        builder.ChanID = this.ChanID;
        // Mutable copy, so editing the builder's list cannot alter this instance's Items.
        builder.Items = Internal.copyOf("Items", this.Items);
        builder.Sales = this.Sales;
        builder.UPrice = this.UPrice;
        builder.UTime = this.UTime;
        builder.Time = this.Time;
        builder.Stars = this.Stars;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Items is printed only when non-empty, every scalar even if null; the leading ", " of the
     * first part is replaced by the "GodBase{" prefix.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", G=").append(this.GodId);
        builder.append(", C=").append(this.ChanID);
        if (!this.Items.isEmpty()) {
            builder.append(", I=").append(this.Items);
        }
        builder.append(", S=").append(this.Sales);
        builder.append(", U=").append(this.UPrice);
        builder.append(", U=").append(this.UTime);
        builder.append(", T=").append(this.Time);
        builder.append(", S=").append(this.Stars);
        return builder.replace(0, 2, "GodBase{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GodBase, Builder> {
        public Integer ChanID;
        public Integer Sales;
        public Integer Stars;
        public Integer Time;
        public Integer UPrice;
        public Integer UTime;
        public Long GodId;
        /**
         * Starts as an empty mutable list so decode can append elements one at a time.
         */
        public List<IDValue> Items = Internal.newMutableList();

        /**
         * @param withDefaults unused; this message has no optional fields with defaults
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder GodId(Long GodId) {
            this.GodId = GodId;
            return this;
        }

        public Builder ChanID(Integer ChanID) {
            this.ChanID = ChanID;
            return this;
        }

        /**
         * Rejects a list containing null elements and keeps the caller's list itself, not a copy,
         * so changes made to it before build() are seen; the constructor then copies it.
         */
        public Builder Items(List<IDValue> Items) {
            Internal.checkElementsNotNull(Items);
            this.Items = Items;
            return this;
        }

        public Builder Sales(Integer Sales) {
            this.Sales = Sales;
            return this;
        }

        public Builder UPrice(Integer UPrice) {
            this.UPrice = UPrice;
            return this;
        }

        public Builder UTime(Integer UTime) {
            this.UTime = UTime;
            return this;
        }

        public Builder Time(Integer Time) {
            this.Time = Time;
            return this;
        }

        public Builder Stars(Integer Stars) {
            this.Stars = Stars;
            return this;
        }

        /**
         * Throws the exception from Internal.missingRequiredFields if any of the seven scalars is
         * null; an empty Items list is accepted.
         */
        public GodBase build() {
            Long l = this.GodId;
            if (l == null || this.ChanID == null || this.Sales == null || this.UPrice == null || this.UTime == null || this.Time == null || this.Stars == null) {
                throw Internal.missingRequiredFields(this.GodId, "G", this.ChanID, "C", this.Sales, "S", this.UPrice, "U", this.UTime, "U", this.Time, "T", this.Stars, "S");
            }
            return new GodBase(this.GodId, this.ChanID, this.Items, this.Sales, this.UPrice, this.UTime, this.Time, this.Stars, super.buildUnknownFields());
        }
    }

    /**
     * Length-delimited adapter: nested occurrences are size-prefixed using encodedSize.
     */
    private static final class GodBaseAdapter extends ProtoAdapter<GodBase> {
        GodBaseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GodBase.class);
        }

        /**
         * Sums key-plus-value sizes with the same tags and types as encode; the repeated adapter
         * counts one tagged entry per element, so an empty Items adds 0. GodId uses UINT64 sizing,
         * so a negative long takes a 10-byte varint.
         */
        public int encodedSize(GodBase value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.GodId) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.ChanID) + IDValue.ADAPTER.asRepeated().encodedSizeWithTag(3, value.Items) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.Sales) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.UPrice) + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.UTime) + ProtoAdapter.INT32.encodedSizeWithTag(7, value.Time) + ProtoAdapter.INT32.encodedSizeWithTag(8, value.Stars) + value.unknownFields().size();
        }

        /**
         * Writes fields 1 to 8 in ascending order, each Items element as its own tag-3 entry, then
         * the raw unknown-field bytes; type choices must match encodedSize and decode.
         */
        public void encode(ProtoWriter protoWriter, GodBase value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, value.GodId);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 2, value.ChanID);
            IDValue.ADAPTER.asRepeated().encodeWithTag(protoWriter, 3, value.Items);
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 4, value.Sales);
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 5, value.UPrice);
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 6, value.UTime);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 7, value.Time);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 8, value.Stars);
            protoWriter.writeBytes(value.unknownFields());
        }

        /**
         * Builder(true) sets nothing here, so a scalar missing from the input makes build() throw
         * once -1 ends the message and endMessage has restored the reader. A repeated scalar tag
         * keeps the last value.
         */
        public GodBase decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    if (nextTag != 2) {
                        if (nextTag != 3) {
                            if (nextTag != 4) {
                                if (nextTag != 5) {
                                    if (nextTag != 6) {
                                        if (nextTag != 7) {
                                            if (nextTag != 8) {
                                                // Unknown tags are stored raw with their wire
                                                // encoding and written back by encode.
                                                FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                                                builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                                            } else {
                                                builder.Stars(ProtoAdapter.INT32.decode(protoReader));
                                            }
                                        } else {
                                            builder.Time(ProtoAdapter.INT32.decode(protoReader));
                                        }
                                    } else {
                                        builder.UTime(ProtoAdapter.UINT32.decode(protoReader));
                                    }
                                } else {
                                    builder.UPrice(ProtoAdapter.UINT32.decode(protoReader));
                                }
                            } else {
                                builder.Sales(ProtoAdapter.UINT32.decode(protoReader));
                            }
                        } else {
                            // Each tag-3 occurrence is decoded as one IDValue and appended in wire
                            // order, e.g. three tag-3 entries give a three-element list.
                            builder.Items.add(IDValue.ADAPTER.decode(protoReader));
                        }
                    } else {
                        builder.ChanID(ProtoAdapter.INT32.decode(protoReader));
                    }
                } else {
                    builder.GodId(ProtoAdapter.UINT64.decode(protoReader));
                }
            }
        }

        /**
         * Redacts each Items element in place on the builder's mutable copy, drops unknown fields
         * and rebuilds; the original is untouched because newBuilder copied the list.
         */
        public GodBase redact(GodBase value) {
            Builder newBuilder = value.newBuilder();
            Internal.redactElements(newBuilder.Items, IDValue.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
