/*
 * Defines an immutable Wire protobuf message with four unsigned 64-bit ids: MessageId (tag 1),
 * RoomId (tag 2), AtackUserId (tag 3) and BearHyId (tag 4). A Builder collects the values, and
 * build() rejects any value left null. The private adapter encodes the four tags in order and then
 * the preserved unknown bytes. It decodes by feeding each tag into a Builder and ending in
 * build(), so a message that lacks any of the four ids cannot be decoded. newBuilder copies all
 * state back into a Builder, and redact uses it to remove only the unknown fields.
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

public final class ReqMicWarning extends Message<ReqMicWarning, ReqMicWarning.Builder> {
    /**
     * The constructor passes this adapter to the Message base class, and all encoding and sizing
     * for instances goes through it.
     */
    public static final ProtoAdapter<ReqMicWarning> ADAPTER = new ProtoAdapter_ReqMicWarning();

    private static final long serialVersionUID = 0L;

    /**
     * None of these defaults is used by build(); an unset id makes build() throw rather than fall
     * back to zero.
     */
    public static final Long DEFAULT_MESSAGEID = 0L;

    public static final Long DEFAULT_ROOMID = 0L;

    public static final Long DEFAULT_ATACKUSERID = 0L;

    public static final Long DEFAULT_BEARHYID = 0L;

    /**
     * 消息ID
     */
    public final Long MessageId;

    /**
     * 房间ID
     */
    public final Long RoomId;

    public final Long AtackUserId;

    public final Long BearHyId;

    public ReqMicWarning(Long MessageId, Long RoomId, Long AtackUserId, Long BearHyId) {
        this(MessageId, RoomId, AtackUserId, BearHyId, ByteString.EMPTY);
    }

    public ReqMicWarning(Long MessageId, Long RoomId, Long AtackUserId, Long BearHyId,
                         ByteString unknownFields) {
        // Stores the four ids without checking them, so a null can only be kept out by building
        // through Builder.
        super(ADAPTER, unknownFields);
        this.MessageId = MessageId;
        this.RoomId = RoomId;
        this.AtackUserId = AtackUserId;
        this.BearHyId = BearHyId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MessageId = MessageId;
        builder.RoomId = RoomId;
        builder.AtackUserId = AtackUserId;
        builder.BearHyId = BearHyId;
        // Keeping the unknown fields lets a newBuilder().build() round trip preserve tags this
        // class does not define.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", M=").append(MessageId);
        builder.append(", R=").append(RoomId);
        builder.append(", A=").append(AtackUserId);
        builder.append(", B=").append(BearHyId);
        // The leading ", " is swapped for the prefix: ids 1, 2, 3, 4 give "ReqMicWarning{M=1, R=2,
        // A=3, B=4}".
        return builder.replace(0, 2, "ReqMicWarning{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqMicWarning, Builder> {
        public Long MessageId;

        public Long RoomId;

        public Long AtackUserId;

        public Long BearHyId;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        /**
         * 消息ID
         */
        public Builder MessageId(Long MessageId) {
            this.MessageId = MessageId;
            return this;
        }

        /**
         * 房间ID
         */
        public Builder RoomId(Long RoomId) {
            this.RoomId = RoomId;
            return this;
        }

        public Builder AtackUserId(Long AtackUserId) {
            this.AtackUserId = AtackUserId;
            return this;
        }

        public Builder BearHyId(Long BearHyId) {
            this.BearHyId = BearHyId;
            return this;
        }

        @Override
        public ReqMicWarning build() {
            // All four ids are required, and the thrown exception names each missing one by its
            // one-letter label.
            if (MessageId == null
                    || RoomId == null
                    || AtackUserId == null
                    || BearHyId == null) {
                throw Internal.missingRequiredFields(MessageId, "M",
                        RoomId, "R",
                        AtackUserId, "A",
                        BearHyId, "B");
            }
            return new ReqMicWarning(MessageId, RoomId, AtackUserId, BearHyId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqMicWarning extends ProtoAdapter<ReqMicWarning> {
        ProtoAdapter_ReqMicWarning() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqMicWarning.class);
        }

        @Override
        public int encodedSize(ReqMicWarning value) {
            // This sum must equal the bytes written by encode, or a length-delimited parent would
            // frame the message wrongly.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.RoomId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.AtackUserId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.BearHyId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqMicWarning value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.RoomId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.AtackUserId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.BearHyId);
            // Unknown fields are always appended after tags 1 to 4, whatever their position in the
            // original input.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqMicWarning decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Reads until nextTag reports -1 at the end of this message. A repeated tag overwrites
            // the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.AtackUserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.BearHyId(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // The raw value of an unrecognized tag is decoded in its own wire encoding
                        // and kept, so it survives re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage takes the token from beginMessage, which pairs the two calls when
            // messages are nested.
            reader.endMessage(token);
            // build() throws here if any of the four ids never appeared, so partial input is
            // rejected.
            return builder.build();
        }

        @Override
        public ReqMicWarning redact(ReqMicWarning value) {
            Builder builder = value.newBuilder();
            // Nothing is marked for redaction, so only the unknown fields are cleared and all four
            // ids remain.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
