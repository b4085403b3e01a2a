/*
 * Carries a repeated list of RoomInfo values in protobuf field 1 as an immutable Wire message. The
 * message holds an unmodifiable copy of the list, and newBuilder returns a mutable copy for
 * editing. Decoding appends one room to the Builder list for each field-1 occurrence. Encoding
 * writes every room under tag 1 in list order, then the preserved unknown fields. Redaction
 * redacts each room and drops the unknown fields.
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

public final class RetGetRoomInfo3Plus extends Message<RetGetRoomInfo3Plus, RetGetRoomInfo3Plus.Builder> {
    public static final ProtoAdapter<RetGetRoomInfo3Plus> ADAPTER = new ProtoAdapter_RetGetRoomInfo3Plus();

    private static final long serialVersionUID = 0L;

    public final List<RoomInfo> rooms;

    public RetGetRoomInfo3Plus(List<RoomInfo> rooms) {
        this(rooms, ByteString.EMPTY);
    }

    public RetGetRoomInfo3Plus(List<RoomInfo> rooms, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copying isolates the message from later edits to the list it was given. A null list is
        // rejected with a NullPointerException.
        this.rooms = Internal.immutableCopyOf("rooms", rooms);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Handing out a mutable copy lets callers add or remove rooms on the builder without
        // touching this message.
        builder.rooms = Internal.copyOf("rooms", rooms);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Nothing is printed for an empty list, so an empty message reads "RetGetRoomInfo3Plus{}".
        if (!rooms.isEmpty()) builder.append(", r=").append(rooms);
        return builder.replace(0, 2, "RetGetRoomInfo3Plus{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetGetRoomInfo3Plus, Builder> {
        public List<RoomInfo> rooms;

        public Builder(boolean withDefaults) {
            // The list is always created, whatever withDefaults says, so decode can append without
            // a null check.
            this.rooms = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        public Builder rooms(List<RoomInfo> rooms) {
            // Rejects a null list or a null element. The list is then stored by reference until
            // build copies it.
            Internal.checkElementsNotNull(rooms);
            this.rooms = rooms;
            return this;
        }

        @Override
        public RetGetRoomInfo3Plus build() {
            return new RetGetRoomInfo3Plus(rooms, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetGetRoomInfo3Plus extends ProtoAdapter<RetGetRoomInfo3Plus> {
        ProtoAdapter_RetGetRoomInfo3Plus() {
            super(FieldEncoding.LENGTH_DELIMITED, RetGetRoomInfo3Plus.class);
        }

        @Override
        public int encodedSize(RetGetRoomInfo3Plus value) {
            // Every room adds its key byte, its length varint and its own size, so three rooms of
            // 10 bytes each give 3 × 12 = 36 bytes. An empty list gives 0.
            return RoomInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.rooms)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetGetRoomInfo3Plus value) throws IOException {
            RoomInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rooms);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetGetRoomInfo3Plus decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Field 1 repeats, so each occurrence adds one room and the list keeps wire
                    // order.
                    case 1: builder.rooms.add(RoomInfo.ADAPTER.decode(reader)); break;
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
        public RetGetRoomInfo3Plus redact(RetGetRoomInfo3Plus value) {
            Builder builder = value.newBuilder();
            // Replaces each room in the builder's copy with its redacted form, leaving the input
            // message untouched.
            Internal.redactElements(builder.rooms, RoomInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
