/*
 * Defines a Wire protobuf message that carries a repeated list of nodes. Each node pairs a
 * required room message (field 1) with a required unsigned 32-bit time (field 2). Every message
 * type is assembled through its nested Builder and serialized by its private ProtoAdapter.
 * Decoding reads tags into a Builder and finishes with build(), so a node missing either field
 * makes the whole decode throw. The outer adapter hands every list element to RListNode.ADAPTER,
 * and both levels keep unrecognized fields as raw bytes so they survive a decode-then-encode round
 * trip.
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

public final class RetRoomList extends Message<RetRoomList, RetRoomList.Builder> {
    public static final ProtoAdapter<RetRoomList> ADAPTER = new ProtoAdapter_RetRoomList();

    private static final long serialVersionUID = 0L;

    public final List<RListNode> RoomList;

    public RetRoomList(List<RListNode> RoomList) {
        this(RoomList, ByteString.EMPTY);
    }

    public RetRoomList(List<RListNode> RoomList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stores an immutable copy, so later edits to the list passed in, such as a Builder's
        // list, cannot change this message once it is constructed.
        this.RoomList = Internal.immutableCopyOf("RoomList", RoomList);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Gives the builder a fresh mutable copy, so adding or redacting elements through the
        // builder leaves this message's immutable list unchanged; redact relies on this.
        builder.RoomList = Internal.copyOf("RoomList", RoomList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part is written with a leading ", " that the replace below overwrites with the type
        // name. For an empty list nothing is appended, and replace clamps its end to the buffer
        // length 0, giving "RetRoomList{}".
        if (!RoomList.isEmpty()) builder.append(", R=").append(RoomList);
        return builder.replace(0, 2, "RetRoomList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetRoomList, Builder> {
        /**
         * Starts as an empty mutable list so decode can append one node per tag-1 record without
         * calling the setter.
         */
        public List<RListNode> RoomList = Internal.newMutableList();

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder RoomList(List<RListNode> RoomList) {
            // Null elements are rejected here, but the caller's list is kept by reference; the
            // copy is made only in build(), so changing that list before build changes the result.
            Internal.checkElementsNotNull(RoomList);
            this.RoomList = RoomList;
            return this;
        }

        @Override
        public RetRoomList build() {
            return new RetRoomList(RoomList, super.buildUnknownFields());
        }
    }

    public static final class RListNode extends Message<RListNode, RListNode.Builder> {
        public static final ProtoAdapter<RListNode> ADAPTER = new ProtoAdapter_RListNode();

        public static final Integer DEFAULT_TIME = 0;

        private static final long serialVersionUID = 0L;

        public final RoomInfo Room;

        public final Integer Time;

        public RListNode(RoomInfo Room, Integer Time) {
            this(Room, Time, ByteString.EMPTY);
        }

        public RListNode(RoomInfo Room, Integer Time, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.Room = Room;
            this.Time = Time;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.Room = Room;
            builder.Time = Time;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // Both fields are appended unconditionally, so a null passed straight to the
            // constructor prints as "null"; the leading ", " is then replaced with "RListNode{".
            builder.append(", R=").append(Room).append(", T=").append(Time);
            return builder.replace(0, 2, "RListNode{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<RListNode, Builder> {
            public RoomInfo Room;

            public Integer Time;

            public Builder(boolean z) {
            }

            public Builder() {
                this(false);
            }

            public Builder Room(RoomInfo Room) {
                this.Room = Room;
                return this;
            }

            public Builder Time(Integer Time) {
                this.Time = Time;
                return this;
            }

            @Override
            public RListNode build() {
                // Both fields are required. If either is null, missingRequiredFields builds an
                // exception naming the absent short names, which is thrown, so a decoded node
                // lacking tag 1 or tag 2 fails the whole decode.
                if (Room == null || Time == null) {
                    throw Internal.missingRequiredFields(Room, "R", Time, "T");
                }
                return new RListNode(Room, Time, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_RListNode extends ProtoAdapter<RListNode> {
            ProtoAdapter_RListNode() {
                super(FieldEncoding.LENGTH_DELIMITED, RListNode.class);
            }

            @Override
            public int encodedSize(RListNode value) {
                // Must agree with encode byte for byte: the tagged room size, plus the time as a
                // varint (a Time of 300 takes 2 bytes plus 1 tag byte), plus the raw unknown
                // bytes.
                return RoomInfo.ADAPTER.encodedSizeWithTag(1, value.Room) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.Time) + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, RListNode value) throws IOException {
                RoomInfo.ADAPTER.encodeWithTag(writer, 1, value.Room);
                // UINT32 writes the Integer's 32 bits as an unsigned varint, so a negative Time
                // such as -1 takes 5 bytes rather than the 10 that a signed int32 encoding needs.
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.Time);
                // Unknown fields collected during decode are written after the known ones, so they
                // are preserved across a round trip.
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public RListNode decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                // beginMessage and endMessage bracket this nested message; nextTag returns -1 once
                // its length-delimited bytes are used up.
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1:
                            // If tag 1 or tag 2 appears more than once, the setter overwrites the
                            // earlier value, so the last occurrence wins.
                            builder.Room(RoomInfo.ADAPTER.decode(reader));
                            break;
                        case 2:
                            builder.Time(ProtoAdapter.UINT32.decode(reader));
                            break;
                        default:
                            // Unrecognized tags are read with the raw adapter for their wire type
                            // and stored on the builder, so fields this type does not name are not
                            // lost.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                }
                reader.endMessage(token);
                return builder.build();
            }

            @Override
            public RListNode redact(RListNode value) {
                Builder builder = value.newBuilder();
                // Only the room goes through its own adapter's redaction; Time is kept as is and
                // the unknown bytes are dropped.
                builder.Room = RoomInfo.ADAPTER.redact(builder.Room);
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    private static final class ProtoAdapter_RetRoomList extends ProtoAdapter<RetRoomList> {
        ProtoAdapter_RetRoomList() {
            super(FieldEncoding.LENGTH_DELIMITED, RetRoomList.class);
        }

        @Override
        public int encodedSize(RetRoomList value) {
            // asRepeated sizes each node as its own tag-1 length-delimited record and sums them;
            // an empty list contributes 0 bytes.
            return RListNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.RoomList) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetRoomList value) throws IOException {
            RListNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.RoomList);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetRoomList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Each tag-1 record appends one node, so list order follows wire order and
                        // repeated identical nodes are kept as duplicates.
                        builder.RoomList.add(RListNode.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RetRoomList redact(RetRoomList value) {
            Builder builder = value.newBuilder();
            // Redacts each element in place on the copy made by newBuilder, leaving the original
            // message's list untouched.
            Internal.redactElements(builder.RoomList, RListNode.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
