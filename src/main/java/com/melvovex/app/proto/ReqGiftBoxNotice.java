/*
 * Carries a request about a gift box in a room. It holds a user id and a room id as uint64 (tags 1
 * and 3), a session string (tag 2), a gift id as signed int32 (tag 4), an award count as uint32
 * (tag 5) and an optional award type as uint32 (tag 6). Builder.build() requires the first five
 * and lets AwardType be null, which then drops it from encoding, the size count and toString.
 * decode starts from Builder(true), which presets AwardType to DEFAULT_AWARDTYPE (0), so a decoded
 * message carries 0 when tag 6 is absent, while one built with new Builder() carries null. Unknown
 * tags are kept and encoded again after the known fields.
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

public final class ReqGiftBoxNotice extends Message<ReqGiftBoxNotice, ReqGiftBoxNotice.Builder> {
    public static final ProtoAdapter<ReqGiftBoxNotice> ADAPTER = new ProtoAdapter_ReqGiftBoxNotice();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_USER = 0L;

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_ROOMID = 0L;

    public static final Integer DEFAULT_GIFTID = 0;

    public static final Integer DEFAULT_AWARDCOUNT = 0;

    /**
     * Builder(true) applies this as the starting AwardType for decoding.
     */
    public static final Integer DEFAULT_AWARDTYPE = 0;

    public final Long User;

    public final String SessionId;

    public final Long RoomID;

    public final Integer GiftId;

    public final Integer AwardCount;

    public final Integer AwardType;

    public ReqGiftBoxNotice(Long User, String SessionId, Long RoomID, Integer GiftId, Integer AwardCount, Integer AwardType) {
        this(User, SessionId, RoomID, GiftId, AwardCount, AwardType, ByteString.EMPTY);
    }

    /**
     * Stores the values without checking them; the five required fields are enforced only in
     * Builder.build().
     */
    public ReqGiftBoxNotice(Long User, String SessionId, Long RoomID, Integer GiftId, Integer AwardCount, Integer AwardType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.User = User;
        this.SessionId = SessionId;
        this.RoomID = RoomID;
        this.GiftId = GiftId;
        this.AwardCount = AwardCount;
        this.AwardType = AwardType;
    }

    /**
     * Copies all six fields and the unknown bytes, so changing one field on the copy leaves the
     * rest, including unrecognised tags, as they were.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.User = User;
        builder.SessionId = SessionId;
        builder.RoomID = RoomID;
        builder.GiftId = GiftId;
        builder.AwardCount = AwardCount;
        builder.AwardType = AwardType;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", U=").append(User);
        builder.append(", S=").append(SessionId);
        builder.append(", R=").append(RoomID);
        builder.append(", G=").append(GiftId);
        builder.append(", A=").append(AwardCount);
        // AwardCount and AwardType both print under the label "A=", so order tells them apart: the
        // first is the count, and the second, shown only when non-null, is the type.
        if (AwardType != null) builder.append(", A=").append(AwardType);
        return builder.replace(0, 2, "ReqGiftBoxNotice{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqGiftBoxNotice extends ProtoAdapter<ReqGiftBoxNotice> {
        ProtoAdapter_ReqGiftBoxNotice() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGiftBoxNotice.class);
        }

        @Override
        public int encodedSize(ReqGiftBoxNotice value) {
            // GiftId uses INT32, so a negative id is written as a ten-byte varint: GiftId -1 at
            // tag 4 counts 1 key byte + 10 = 11 bytes. By contrast, the uint32 and uint64 fields
            // take 1 to 5 and 1 to 10 payload bytes depending on magnitude.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.RoomID)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.GiftId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.AwardCount)
                    + (value.AwardType != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.AwardType) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqGiftBoxNotice value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.RoomID);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.GiftId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.AwardCount);
            // This repeats the null guard used in encodedSize; both must treat AwardType alike, or
            // the declared size and the bytes written would differ.
            if (value.AwardType != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.AwardType);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqGiftBoxNotice decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.RoomID(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.GiftId(ProtoAdapter.INT32.decode(reader)); break;
                    case 5: builder.AwardCount(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.AwardType(ProtoAdapter.UINT32.decode(reader)); break;
                    // Tags other than 1 to 6 are decoded with the raw adapter for their wire type
                    // and kept as unknown fields, which encode later writes back after tag 6.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqGiftBoxNotice redact(ReqGiftBoxNotice value) {
            // Redaction removes only unknown fields; no declared field is marked redacted, so all
            // six values stay.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqGiftBoxNotice, Builder> {
        public Long User;

        public String SessionId;

        public Long RoomID;

        public Integer GiftId;

        public Integer AwardCount;

        public Integer AwardType;

        /**
         * Only decode passes true. Callers using new Builder() must call AwardType(...) to send a
         * type, since otherwise it stays null and is not encoded.
         */
        public Builder(boolean applyDefaults) {
            if (applyDefaults) {
                AwardType = DEFAULT_AWARDTYPE;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder User(Long User) {
            this.User = User;
            return this;
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder RoomID(Long RoomID) {
            this.RoomID = RoomID;
            return this;
        }

        public Builder GiftId(Integer GiftId) {
            this.GiftId = GiftId;
            return this;
        }

        public Builder AwardCount(Integer AwardCount) {
            this.AwardCount = AwardCount;
            return this;
        }

        public Builder AwardType(Integer AwardType) {
            this.AwardType = AwardType;
            return this;
        }

        @Override
        public ReqGiftBoxNotice build() {
            // AwardType is left out of this check. A null in any of the five listed fields makes
            // Internal.missingRequiredFields produce the exception thrown here, so a decoded
            // message missing any of tags 1 to 5 fails.
            if (User == null
                    || SessionId == null
                    || RoomID == null
                    || GiftId == null
                    || AwardCount == null) {
                throw Internal.missingRequiredFields(User, "U",
                        SessionId, "S",
                        RoomID, "R",
                        GiftId, "G",
                        AwardCount, "A");
            }
            return new ReqGiftBoxNotice(User, SessionId, RoomID, GiftId, AwardCount, AwardType, super.buildUnknownFields());
        }
    }
}
