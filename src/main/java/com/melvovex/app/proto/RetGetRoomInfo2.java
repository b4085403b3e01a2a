/*
 * Wraps one optional RoomInfo in protobuf field 1 as an immutable Wire message, with a Builder and
 * a nested adapter. A null room means the field is absent: the adapter neither counts nor writes
 * it, decode leaves it null, and redaction skips it. Unknown fields read during decoding are kept
 * on the message and written back after field 1.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetGetRoomInfo2 extends Message<RetGetRoomInfo2, RetGetRoomInfo2.Builder> {
    public static final ProtoAdapter<RetGetRoomInfo2> ADAPTER = new ProtoAdapter_RetGetRoomInfo2();

    private static final long serialVersionUID = 0L;

    public final RoomInfo room;

    public RetGetRoomInfo2(RoomInfo room) {
        this(room, ByteString.EMPTY);
    }

    public RetGetRoomInfo2(RoomInfo room, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The room is stored by reference, and null is allowed to mean the field is absent.
        this.room = room;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.room = room;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // A set room r gives "RetGetRoomInfo2{r=", then r's own text, then "}". A null room gives
        // "RetGetRoomInfo2{}".
        if (room != null) builder.append(", r=").append(room);
        return builder.replace(0, 2, "RetGetRoomInfo2{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetGetRoomInfo2, Builder> {
        public RoomInfo room;

        /**
         * No field has a default, so the Builder(true) that decode uses starts with room null.
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder room(RoomInfo room) {
            this.room = room;
            return this;
        }

        @Override
        public RetGetRoomInfo2 build() {
            return new RetGetRoomInfo2(room, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetGetRoomInfo2 extends ProtoAdapter<RetGetRoomInfo2> {
        ProtoAdapter_RetGetRoomInfo2() {
            super(FieldEncoding.LENGTH_DELIMITED, RetGetRoomInfo2.class);
        }

        @Override
        public int encodedSize(RetGetRoomInfo2 value) {
            // A room whose own encoding is 20 bytes costs 1 key byte, 1 length byte and the 20
            // bytes, giving 22 plus the unknown-field bytes.
            return (value.room != null ? RoomInfo.ADAPTER.encodedSizeWithTag(1, value.room) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetGetRoomInfo2 value) throws IOException {
            if (value.room != null) {
                RoomInfo.ADAPTER.encodeWithTag(writer, 1, value.room);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetGetRoomInfo2 decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If field 1 appears more than once, the last room read is the one kept.
                    case 1: builder.room(RoomInfo.ADAPTER.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // An unknown tag is decoded with the raw adapter for its wire type, so the
                        // reader moves past it and the value is kept for re-encoding.
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RetGetRoomInfo2 redact(RetGetRoomInfo2 value) {
            Builder builder = value.newBuilder();
            // Only the nested room is redacted, through its own adapter. A fresh message is built,
            // so the input is unchanged.
            if (builder.room != null) builder.room = RoomInfo.ADAPTER.redact(builder.room);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
