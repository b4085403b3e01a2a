/*
 * Holds a request of three values and converts it to and from protobuf bytes with the Wire
 * library. Values come in through the constructors or through Builder, whose build() rejects any
 * null. ADAPTER writes the values as tags 1 to 3 followed by any kept unknown fields. It reads
 * bytes back into a Builder before calling build(), so decoding shares the same null check.
 * newBuilder() and redact() copy an instance through a fresh Builder.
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

public final class ReqTryClearRoom extends Message<ReqTryClearRoom, ReqTryClearRoom.Builder> {
    /**
     * Passed to super by the four-argument constructor, which the other constructor calls, so
     * every instance encodes and decodes through it.
     */
    public static final ProtoAdapter<ReqTryClearRoom> ADAPTER = new ProtoAdapter_ReqTryClearRoom();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_MESSAGEID = 0L;

    public static final Long DEFAULT_ROOMID = 0L;

    public static final Integer DEFAULT_CHANID = 0;

    public final Long MessageId;

    public final Long RoomId;

    public final Integer Chanid;

    public ReqTryClearRoom(Long MessageId, Long RoomId, Integer Chanid) {
        this(MessageId, RoomId, Chanid, ByteString.EMPTY);
    }

    /**
     * Stores the values without a null check; only Builder.build() enforces them. unknownFields
     * holds bytes of tags this class does not read.
     */
    public ReqTryClearRoom(Long MessageId, Long RoomId, Integer Chanid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MessageId = MessageId;
        this.RoomId = RoomId;
        this.Chanid = Chanid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MessageId = MessageId;
        builder.RoomId = RoomId;
        builder.Chanid = Chanid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", M=").append(MessageId);
        builder.append(", R=").append(RoomId);
        builder.append(", C=").append(Chanid);
        // Every append starts with a two-character separator, and replace swaps the first one for
        // the class name and brace, so 5, 7 and 1 give ReqTryClearRoom{M=5, R=7, C=1}.
        return builder.replace(0, 2, "ReqTryClearRoom{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqTryClearRoom, Builder> {
        public Long MessageId;

        public Long RoomId;

        public Integer Chanid;

        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder MessageId(Long MessageId) {
            this.MessageId = MessageId;
            return this;
        }

        public Builder RoomId(Long RoomId) {
            this.RoomId = RoomId;
            return this;
        }

        public Builder Chanid(Integer Chanid) {
            this.Chanid = Chanid;
            return this;
        }

        @Override
        public ReqTryClearRoom build() {
            // Any null field makes build() throw with the labels of the missing ones. decode
            // relies on this to reject input lacking tag 1, 2 or 3, because the Builder it uses
            // starts with all fields null.
            if (MessageId == null
                    || RoomId == null
                    || Chanid == null) {
                throw Internal.missingRequiredFields(MessageId, "M",
                RoomId, "R",
                Chanid, "C");
            }
            return new ReqTryClearRoom(MessageId, RoomId, Chanid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqTryClearRoom extends ProtoAdapter<ReqTryClearRoom> {
        ProtoAdapter_ReqTryClearRoom() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqTryClearRoom.class);
        }

        @Override
        public int encodedSize(ReqTryClearRoom value) {
            // Each field costs a one-byte key plus its varint. MessageId 5 takes 2 bytes and 300
            // takes 3, while a negative Chanid is sign-extended to a 10-byte varint, so -1 takes
            // 11.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.RoomId)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Chanid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqTryClearRoom value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.RoomId);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Chanid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqTryClearRoom decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 once the bytes bounded by beginMessage are used up. A repeated
            // tag calls the setter again, so the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.Chanid(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Tags other than 1 to 3 are read by their wire encoding and stored on the
                        // builder, so encode can write them back after the known fields.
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
        public ReqTryClearRoom redact(ReqTryClearRoom value) {
            // Keeps the three known values and drops only unknown fields. build() checks for null
            // again, so an instance made directly with a null field throws here.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
