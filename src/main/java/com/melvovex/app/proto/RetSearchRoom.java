/*
 * Defines a Wire protobuf search result: a repeated list of RListNode entries at tag 1 and a
 * required Total count at tag 4. Each RListNode pairs a required RoomInfo at tag 1 with a required
 * Time at tag 2, sent as an unsigned varint. Messages are immutable and are edited through
 * newBuilder and build. Each adapter's decode fills a Builder and calls build, so input that lacks
 * Total, or an entry that lacks Room or Time, makes decoding throw. Tags not handled here,
 * including 2 and 3 at the top level, are kept as unknown fields and written back on encode.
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

/**
 * 搜索返回
 */
public final class RetSearchRoom extends Message<RetSearchRoom, RetSearchRoom.Builder> {
    public static final ProtoAdapter<RetSearchRoom> ADAPTER = new ProtoAdapter_RetSearchRoom();

    private static final long serialVersionUID = 0L;

    /**
     * The builder never applies this default; Total stays null until it is set, and build rejects
     * null.
     */
    public static final Integer DEFAULT_TOTAL = 0;

    public final List<RListNode> RoomList;

    /**
     * 总数量
     */
    public final Integer Total;

    public RetSearchRoom(List<RListNode> RoomList, Integer Total) {
        this(RoomList, Total, ByteString.EMPTY);
    }

    public RetSearchRoom(List<RListNode> RoomList, Integer Total, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stores an immutable copy of the list, and Wire throws if the list is null; Total is
        // stored as given, and the constructor itself accepts null.
        this.RoomList = Internal.immutableCopyOf("RoomList", RoomList);
        this.Total = Total;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy of the room list, so builder edits don't reach this immutable instance.
        builder.RoomList = Internal.copyOf("RoomList", RoomList);
        builder.Total = Total;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!RoomList.isEmpty()) builder.append(", R=").append(RoomList);
        // Total is always printed, so a leading ", " exists even when the list is empty. For
        // example, an empty list with Total 0 prints "RetSearchRoom{T=0}".
        builder.append(", T=").append(Total);
        return builder.replace(0, 2, "RetSearchRoom{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetSearchRoom, Builder> {
        public List<RListNode> RoomList;

        public Integer Total;

        /**
         * Starts with an empty mutable list so that decode can append entries directly; Total
         * starts null.
         */
        public Builder(boolean decoding) {
            this.RoomList = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        public Builder RoomList(List<RListNode> RoomList) {
            // Rejects a null list or a null element, then stores the list uncopied until build.
            Internal.checkElementsNotNull(RoomList);
            this.RoomList = RoomList;
            return this;
        }

        /**
         * 总数量
         */
        public Builder Total(Integer Total) {
            this.Total = Total;
            return this;
        }

        @Override
        public RetSearchRoom build() {
            // A count of 0 passes; only a missing value fails, and the exception names "T".
            if (Total == null) {
                throw Internal.missingRequiredFields(Total, "T");
            }
            return new RetSearchRoom(RoomList, Total, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetSearchRoom extends ProtoAdapter<RetSearchRoom> {
        ProtoAdapter_RetSearchRoom() {
            super(FieldEncoding.LENGTH_DELIMITED, RetSearchRoom.class);
        }

        @Override
        public int encodedSize(RetSearchRoom value) {
            // Total uses INT32, so field 4 costs a 1-byte tag (32) plus a varint. Total 5 takes 2
            // bytes, while a negative count is sign-extended to a 10-byte varint, so -1 takes 11.
            return RListNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.RoomList)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Total)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetSearchRoom value) throws IOException {
            RListNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.RoomList);
            // Total is written after the list, in tag order, and the unknown bytes come last; this
            // matches the sum in encodedSize.
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Total);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetSearchRoom decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 field decodes one entry and appends it in wire order.
                    case 1: builder.RoomList.add(RListNode.ADAPTER.decode(reader)); break;
                    // The setter overwrites, so if tag 4 repeats, the last value wins.
                    case 4: builder.Total(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Unhandled tags are read with the raw adapter for their wire type and
                        // kept, so encode reproduces them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build enforces Total, so bytes without tag 4 make decode throw here instead of
            // returning a partial result.
            return builder.build();
        }

        @Override
        public RetSearchRoom redact(RetSearchRoom value) {
            Builder builder = value.newBuilder();
            // Each entry is redacted through RListNode's adapter, which also redacts its RoomInfo,
            // and then the top-level unknown fields are dropped.
            Internal.redactElements(builder.RoomList, RListNode.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class RListNode extends Message<RListNode, RListNode.Builder> {
        public static final ProtoAdapter<RListNode> ADAPTER = new ProtoAdapter_RListNode();

        private static final long serialVersionUID = 0L;

        public static final Integer DEFAULT_TIME = 0;

        /**
         * 房间信息
         */
        public final RoomInfo Room;

        public final Integer Time;

        public RListNode(RoomInfo Room, Integer Time) {
            this(Room, Time, ByteString.EMPTY);
        }

        public RListNode(RoomInfo Room, Integer Time, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            // There are no null checks here; only Builder.build requires both Room and Time.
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
            // Both fields are always printed, so the leading ", R=" is always present for replace
            // to overwrite.
            return new StringBuilder().append(", R=").append(Room)
                    .append(", T=").append(Time)
                    .replace(0, 2, "RListNode{")
                    .append('}').toString();
        }

        public static final class Builder extends Message.Builder<RListNode, Builder> {
            public RoomInfo Room;

            public Integer Time;

            public Builder(boolean decoding) {
            }

            public Builder() {
                this(false);
            }

            /**
             * 房间信息
             */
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
                // Both fields are required; a Time of 0 is accepted, and only null fails, with the
                // missing names listed as "R" and "T".
                if (Room == null
                        || Time == null) {
                    throw Internal.missingRequiredFields(Room, "R",
                            Time, "T");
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
                // Time uses UINT32, so the int's bits are sent as an unsigned varint. For example,
                // Time 300 takes 1 tag byte (16) plus 2 value bytes, and a wire value above 2^31-1
                // decodes as a negative Integer.
                return RoomInfo.ADAPTER.encodedSizeWithTag(1, value.Room)
                        + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.Time)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, RListNode value) throws IOException {
                // Room is written as a nested length-delimited field 1 by RoomInfo's adapter, then
                // Time, then the unknown bytes.
                RoomInfo.ADAPTER.encodeWithTag(writer, 1, value.Room);
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.Time);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public RListNode decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder(true);
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        // A repeated tag 1 replaces the earlier room rather than merging with it,
                        // because the setter overwrites.
                        case 1: builder.Room(RoomInfo.ADAPTER.decode(reader)); break;
                        case 2: builder.Time(ProtoAdapter.UINT32.decode(reader)); break;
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
            public RListNode redact(RListNode value) {
                Builder builder = value.newBuilder();
                // Room is redacted through RoomInfo's own adapter, then this entry's unknown
                // fields are cleared; build reruns the Room and Time check.
                builder.Room = RoomInfo.ADAPTER.redact(builder.Room);
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
