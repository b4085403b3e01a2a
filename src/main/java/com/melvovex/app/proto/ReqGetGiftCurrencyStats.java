/*
 * Wire protobuf request made of a user id, a session id, start and end times and a GiftType
 * selector. A nested enum holds the four selector values, an adapter handles the byte form, and a
 * builder enforces all five fields. Encoding writes fields 1 to 5 in order, followed by preserved
 * unknown bytes. Decoding fills a Builder tag by tag and ends in build(), so input missing any
 * field fails. newBuilder copies an instance into a Builder, and redact reuses that copy to strip
 * unknown fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ReqGetGiftCurrencyStats extends Message<ReqGetGiftCurrencyStats, ReqGetGiftCurrencyStats.Builder> {
    public static final ProtoAdapter<ReqGetGiftCurrencyStats> ADAPTER = new ProtoAdapter_ReqGetGiftCurrencyStats();
    public static final Long DEFAULT_USERID = 0L;
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_STARTTIME = 0L;
    public static final Long DEFAULT_ENDTIME = 0L;
    /**
     * DEFAULT_GTYPE is GoldType, the entry numbered 1; build() never substitutes any of these
     * defaults for a missing field.
     */
    public static final GiftType DEFAULT_GTYPE = GiftType.GoldType;
    private static final long serialVersionUID = 0;
    public final Long EndTime;
    public final GiftType GType;
    public final Long StartTime;
    public final String SessionId;
    public final Long UserId;

    public ReqGetGiftCurrencyStats(Long user_id, String session_id, Long start_time, Long end_time, GiftType g_type) {
        this(user_id, session_id, start_time, end_time, g_type, ByteString.EMPTY);
    }

    /**
     * The unknownFields bytes come from decoding and encode writes them back verbatim, so tags
     * outside 1 to 5 are not lost.
     */
    public ReqGetGiftCurrencyStats(Long user_id, String session_id, Long start_time, Long end_time, GiftType g_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.UserId = user_id;
        this.SessionId = session_id;
        this.StartTime = start_time;
        this.EndTime = end_time;
        this.GType = g_type;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.UserId = this.UserId;
        builder.SessionId = this.SessionId;
        builder.StartTime = this.StartTime;
        builder.EndTime = this.EndTime;
        builder.GType = this.GType;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * The leading ", " is replaced by the class name. SessionId and StartTime both print under the
     * label S, session first, e.g. ReqGetGiftCurrencyStats{U=9, S=ab, S=100, E=200, G=CoinType}.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", U=");
        sb.append(this.UserId);
        sb.append(", S=");
        sb.append(this.SessionId);
        sb.append(", S=");
        sb.append(this.StartTime);
        sb.append(", E=");
        sb.append(this.EndTime);
        sb.append(", G=");
        sb.append(this.GType);
        return sb.replace(0, 2, "ReqGetGiftCurrencyStats{").append('}').toString();
    }

    /**
     * Each constant's wire number, 1 to 4, comes from its constructor argument and is repeated in
     * the matching _VALUE constant; getValue returns that number.
     */
    public enum GiftType implements WireEnum {
        GoldType(1),
        CoinType(2),
        RedCoinType(3),
        NewCoinType(4);

        public static final int CoinType_VALUE = 2;
        public static final int GoldType_VALUE = 1;
        public static final int NewCoinType_VALUE = 4;
        public static final int RedCoinType_VALUE = 3;
        public static final ProtoAdapter<GiftType> ADAPTER = ProtoAdapter.newEnumAdapter(GiftType.class);
        private final int value;

        GiftType(int value) {
            this.value = value;
        }

        /**
         * Maps a wire number back to its constant, e.g. 3 gives RedCoinType; any other number,
         * such as 0 or 5, gives null.
         */
        public static GiftType fromValue(int value) {
            if (value == 1) {
                return GoldType;
            }
            if (value == 2) {
                return CoinType;
            }
            if (value == 3) {
                return RedCoinType;
            }
            if (value != 4) {
                return null;
            }
            return NewCoinType;
        }

        public int getValue() {
            return this.value;
        }
    }

    private static final class ProtoAdapter_ReqGetGiftCurrencyStats extends ProtoAdapter<ReqGetGiftCurrencyStats> {


        ProtoAdapter_ReqGetGiftCurrencyStats() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGetGiftCurrencyStats.class);
        }

        public int encodedSize(ReqGetGiftCurrencyStats value) {
            // The sum must match what encode writes, field for field. UserId uses uint64 and the
            // times use int64, all as varints, so a negative StartTime such as -1 takes 10 bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId) + ProtoAdapter.INT64.encodedSizeWithTag(3, value.StartTime) + ProtoAdapter.INT64.encodedSizeWithTag(4, value.EndTime) + GiftType.ADAPTER.encodedSizeWithTag(5, value.GType) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqGetGiftCurrencyStats value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.StartTime);
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.EndTime);
            // GiftType is written as the varint of its number, e.g. CoinType as 2.
            GiftType.ADAPTER.encodeWithTag(writer, 5, value.GType);
            writer.writeBytes(value.unknownFields());
        }

        public ReqGetGiftCurrencyStats decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // -1 marks the end of the message; a repeated tag overwrites the earlier value
                // through the setter.
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    builder.UserId(ProtoAdapter.UINT64.decode(reader));
                } else if (nextTag == 2) {
                    builder.SessionId(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag == 3) {
                    builder.StartTime(ProtoAdapter.INT64.decode(reader));
                } else if (nextTag == 4) {
                    builder.EndTime(ProtoAdapter.INT64.decode(reader));
                } else if (nextTag != 5) {
                    // Unrecognized tags are stored with their own wire encoding, so encode writes
                    // them back out.
                    FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // A number with no GiftType constant throws EnumConstantNotFoundException. It
                    // is caught and kept as an unknown varint under tag 5, e.g. 7 stays as unknown
                    // field 5 = 7. GType then stays null unless another tag 5 in the message
                    // decodes, and build() throws.
                    try {
                        builder.GType(GiftType.ADAPTER.decode(reader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Keeps all five known fields and drops only unknown ones, including enum numbers kept
         * from decoding.
         */
        public ReqGetGiftCurrencyStats redact(ReqGetGiftCurrencyStats value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqGetGiftCurrencyStats, Builder> {
        public Long EndTime;
        public GiftType GType;
        public String SessionId;
        public Long StartTime;
        public Long UserId;

        public Builder(boolean fromDecoder) {
        }

        public Builder() {
            this(false);
        }

        public Builder UserId(Long user_id) {
            this.UserId = user_id;
            return this;
        }

        public Builder SessionId(String session_id) {
            this.SessionId = session_id;
            return this;
        }

        public Builder StartTime(Long start_time) {
            this.StartTime = start_time;
            return this;
        }

        public Builder EndTime(Long end_time) {
            this.EndTime = end_time;
            return this;
        }

        public Builder GType(GiftType g_type) {
            this.GType = g_type;
            return this;
        }

        public ReqGetGiftCurrencyStats build() {
            Long l = this.UserId;
            // Every field is required; the exception lists each null field by its label, and
            // SessionId and StartTime both appear as S.
            if (l == null || this.SessionId == null || this.StartTime == null || this.EndTime == null || this.GType == null) {
                throw Internal.missingRequiredFields(l, "U", this.SessionId, "S", this.StartTime, "S", this.EndTime, "E", this.GType, "G");
            }
            return new ReqGetGiftCurrencyStats(this.UserId, this.SessionId, this.StartTime, this.EndTime, this.GType, super.buildUnknownFields());
        }
    }
}
