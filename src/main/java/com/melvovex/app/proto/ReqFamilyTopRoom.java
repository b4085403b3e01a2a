/*
 * Models a request with a family ID, a user ID and an action code, and serialises it as protobuf
 * through the Wire library. Values flow through the nested Builder, whose build() throws while any
 * of the three is null. The static ADAPTER, passed to the Message superclass, writes the two IDs
 * as unsigned 64-bit varints and the action as a signed 32-bit varint, then appends preserved
 * unknown bytes. Decoding reads tags into a Builder and ends with the same build() check.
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

/**
 * 置顶房间请求
 */
public final class ReqFamilyTopRoom extends Message<ReqFamilyTopRoom, ReqFamilyTopRoom.Builder> {
    /**
     * Set up during class initialisation; the four-argument constructor hands it to the superclass
     * for encoding and sizing.
     */
    public static final ProtoAdapter<ReqFamilyTopRoom> ADAPTER = new ProtoAdapter_ReqFamilyTopRoom();

    private static final long serialVersionUID = 0L;

    /**
     * The builder does not fall back to this zero; an unset FamilyId makes build() throw.
     */
    public static final Long DEFAULT_FAMILYID = 0L;

    public static final Long DEFAULT_USERID = 0L;

    public static final Integer DEFAULT_ACTION = 0;

    /**
     * （必须）家族ID
     */
    public final Long FamilyId;

    /**
     * （必须）用户ID
     */
    public final Long UserId;

    /**
     * （必须）操作
     */
    public final Integer Action;

    /**
     * Uses an empty unknown-field set; null arguments pass through unchecked, as only build()
     * checks them.
     */
    public ReqFamilyTopRoom(Long FamilyId, Long UserId, Integer Action) {
        this(FamilyId, UserId, Action, ByteString.EMPTY);
    }

    public ReqFamilyTopRoom(Long FamilyId, Long UserId, Integer Action, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.FamilyId = FamilyId;
        this.UserId = UserId;
        this.Action = Action;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.FamilyId = FamilyId;
        builder.UserId = UserId;
        builder.Action = Action;
        // Unknown fields move into the builder so a rebuilt message keeps them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // The first ", " is replaced with the prefix, so FamilyId 5, UserId 6, Action 2 give
        // "ReqFamilyTopRoom{F=5, U=6, A=2}".
        StringBuilder builder = new StringBuilder();
        builder.append(", F=").append(FamilyId);
        builder.append(", U=").append(UserId);
        builder.append(", A=").append(Action);
        return builder.replace(0, 2, "ReqFamilyTopRoom{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqFamilyTopRoom, Builder> {
        public Long FamilyId;

        public Long UserId;

        public Integer Action;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        /**
         * （必须）家族ID
         */
        public Builder FamilyId(Long FamilyId) {
            this.FamilyId = FamilyId;
            return this;
        }

        /**
         * （必须）用户ID
         */
        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        /**
         * （必须）操作
         */
        public Builder Action(Integer Action) {
            this.Action = Action;
            return this;
        }

        @Override
        public ReqFamilyTopRoom build() {
            if (FamilyId == null
                    || UserId == null
                    || Action == null) {
                // The exception names each null field by its label among F, U and A.
                throw Internal.missingRequiredFields(FamilyId, "F", UserId, "U", Action, "A");
            }
            return new ReqFamilyTopRoom(FamilyId, UserId, Action, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqFamilyTopRoom extends ProtoAdapter<ReqFamilyTopRoom> {
        ProtoAdapter_ReqFamilyTopRoom() {
            // Length-delimited framing is the form used for nested messages.
            super(FieldEncoding.LENGTH_DELIMITED, ReqFamilyTopRoom.class);
        }

        @Override
        public int encodedSize(ReqFamilyTopRoom value) {
            // Must equal what encode writes. Action uses INT32, so a negative value is
            // sign-extended to a ten-byte varint: -1 costs 1 + 10 = 11 bytes, while 0 to 127 cost
            // 1 + 1 = 2.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.FamilyId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Action)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqFamilyTopRoom value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.FamilyId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Action);
            // Unknown bytes come after the known tags so they survive a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqFamilyTopRoom decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Loops until nextTag returns -1; a repeated tag keeps its last value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.FamilyId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    // Action is read with INT32, matching the adapter used by encode and
                    // encodedSize for tag 3.
                    case 3: builder.Action(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // Unrecognised tags are kept with their wire type for later re-encoding.
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the message region through the token from beginMessage.
            reader.endMessage(token);
            // Throws when tag 1, 2 or 3 is missing, including for empty input.
            return builder.build();
        }

        @Override
        public ReqFamilyTopRoom redact(ReqFamilyTopRoom value) {
            // Redaction drops only unknown fields, since no declared field is removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
