/*
 * Holds a request to send a quantity of one gift to receivers in a room, as an immutable protobuf
 * message encoded with the Wire library. A Builder collects the fields and refuses to build unless
 * MessageId, RoomId, GiftId and GiftNum are set. The nested adapter writes the fields under tags 1
 * to 6 and decodes them back through a Builder, so a decoded message passes the same
 * required-field check. Tags the adapter does not recognise are kept as unknown fields and written
 * out again after the known ones, so they survive a decode and re-encode.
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

public final class ReqSendPackageGift extends Message<ReqSendPackageGift, ReqSendPackageGift.Builder> {
    /**
     * Each constructor passes this adapter to the superclass, which uses it to encode the message;
     * decoding also goes through it.
     */
    public static final ProtoAdapter<ReqSendPackageGift> ADAPTER = new ProtoAdapter_ReqSendPackageGift();

    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT_ constants hold the proto zero values, but nothing in this class assigns them,
     * so an unset field stays null instead of taking one of them.
     */
    public static final Long DEFAULT_MESSAGEID = 0L;

    public static final Long DEFAULT_ROOMID = 0L;

    public static final Long DEFAULT_GIFTID = 0L;

    public static final Integer DEFAULT_GIFTNUM = 0;

    public static final Integer DEFAULT_TARGETTYPE = 0;

    public final Long MessageId;

    /**
     * 房间id
     */
    public final Long RoomId;

    /**
     * 赠送道具id
     */
    public final Long GiftId;

    /**
     * 数量
     */
    public final Integer GiftNum;

    /**
     * 接收者ID列表
     */
    public final List<Long> ReceiverIds;

    /**
     * Optional. It is null unless set, except on a decoded message, where it starts at 0 because
     * decode uses Builder(true).
     */
    public final Integer TargetType;

    public ReqSendPackageGift(Long MessageId, Long RoomId, Long GiftId, Integer GiftNum,
            List<Long> ReceiverIds, Integer TargetType) {
        this(MessageId, RoomId, GiftId, GiftNum, ReceiverIds, TargetType, ByteString.EMPTY);
    }

    public ReqSendPackageGift(Long MessageId, Long RoomId, Long GiftId, Integer GiftNum,
            List<Long> ReceiverIds, Integer TargetType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MessageId = MessageId;
        this.RoomId = RoomId;
        this.GiftId = GiftId;
        this.GiftNum = GiftNum;
        // The message keeps an immutable copy, so later changes to the caller's or the Builder's
        // list do not reach it.
        this.ReceiverIds = Internal.immutableCopyOf("ReceiverIds", ReceiverIds);
        this.TargetType = TargetType;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MessageId = MessageId;
        builder.RoomId = RoomId;
        builder.GiftId = GiftId;
        builder.GiftNum = GiftNum;
        // A mutable copy, so receivers can be added on the builder without touching this message's
        // immutable list.
        builder.ReceiverIds = Internal.copyOf("ReceiverIds", ReceiverIds);
        builder.TargetType = TargetType;
        // Unknown tags are carried over, so a rebuilt message still re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", M=").append(MessageId);
        builder.append(", R=").append(RoomId);
        builder.append(", G=").append(GiftId);
        builder.append(", G=").append(GiftNum);
        // The receiver list is printed only when it is non-empty, and TargetType only when it is
        // set.
        if (!ReceiverIds.isEmpty()) builder.append(", R=").append(ReceiverIds);
        if (TargetType != null) builder.append(", T=").append(TargetType);
        // Each part begins with a two-character separator, and replace swaps the first ", " for
        // the class name. For example, MessageId 7 and RoomId 3 start as ", M=7, R=3" and become
        // "ReqSendPackageGift{M=7, R=3" before the closing brace is added.
        return builder.replace(0, 2, "ReqSendPackageGift{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqSendPackageGift, Builder> {
        public Long MessageId;

        /**
         * 房间id
         */
        public Long RoomId;

        /**
         * 赠送道具id
         */
        public Long GiftId;

        /**
         * 数量
         */
        public Integer GiftNum;

        /**
         * 接收者ID列表
         */
        public List<Long> ReceiverIds;

        public Integer TargetType;

        /**
         * When {@code z} is true, TargetType starts at 0 (used while decoding).
         */
        public Builder(boolean z) {
            // The list starts empty, so decode can append receivers one at a time without a null
            // check, and a message built without calling ReceiverIds gets an empty list.
            ReceiverIds = Internal.newMutableList();
            if (z) {
                TargetType = 0;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder MessageId(Long MessageId) {
            this.MessageId = MessageId;
            return this;
        }

        /**
         * 房间id
         */
        public Builder RoomId(Long RoomId) {
            this.RoomId = RoomId;
            return this;
        }

        /**
         * 赠送道具id
         */
        public Builder GiftId(Long GiftId) {
            this.GiftId = GiftId;
            return this;
        }

        /**
         * 数量
         */
        public Builder GiftNum(Integer GiftNum) {
            this.GiftNum = GiftNum;
            return this;
        }

        /**
         * 接收者ID列表
         */
        public Builder ReceiverIds(List<Long> ReceiverIds) {
            // Only the elements are checked for null. The list itself is stored as given and is
            // copied only when the message is built.
            Internal.checkElementsNotNull(ReceiverIds);
            this.ReceiverIds = ReceiverIds;
            return this;
        }

        public Builder TargetType(Integer TargetType) {
            this.TargetType = TargetType;
            return this;
        }

        @Override
        public ReqSendPackageGift build() {
            // Only these four fields are required: ReceiverIds may be empty and TargetType may be
            // null.
            if (MessageId == null
                    || RoomId == null
                    || GiftId == null
                    || GiftNum == null) {
                throw Internal.missingRequiredFields(MessageId, "M", RoomId, "R", GiftId, "G", GiftNum, "G");
            }
            return new ReqSendPackageGift(MessageId, RoomId, GiftId, GiftNum, ReceiverIds, TargetType, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqSendPackageGift extends ProtoAdapter<ReqSendPackageGift> {
        ProtoAdapter_ReqSendPackageGift() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqSendPackageGift.class);
        }

        @Override
        public int encodedSize(ReqSendPackageGift value) {
            // The sum has to match, byte for byte, what encode writes. Tag 6 is counted only when
            // TargetType is set, mirroring the check in encode.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.RoomId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.GiftId)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.GiftNum)
                    + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(5, value.ReceiverIds)
                    + (value.TargetType != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.TargetType) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqSendPackageGift value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.RoomId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.GiftId);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.GiftNum);
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 5, value.ReceiverIds);
            if (value.TargetType != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.TargetType);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqSendPackageGift decode(ProtoReader reader) throws IOException {
            // Builder(true) starts TargetType at 0. A message decoded without tag 6 therefore has
            // TargetType 0, while one built in code without it keeps null and is encoded without
            // tag 6.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up. If a scalar tag appears
            // twice, the later value overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.GiftId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.GiftNum(ProtoAdapter.INT32.decode(reader)); break;
                    // Each tag-5 occurrence appends one receiver, so the list keeps the order in
                    // which the ids arrive.
                    case 5: builder.ReceiverIds.add(ProtoAdapter.UINT64.decode(reader)); break;
                    case 6: builder.TargetType(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored, so encode can write it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if any of tags 1 to 4 was absent from the input.
            return builder.build();
        }

        @Override
        public ReqSendPackageGift redact(ReqSendPackageGift value) {
            Builder builder = value.newBuilder();
            // Redaction here only drops unknown fields; every known field, the ids included, is
            // kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
