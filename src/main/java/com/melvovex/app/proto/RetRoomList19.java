/*
 * Defines a nested Protocol Buffers message tree for the Wire runtime: a top-level list of
 * RChanNode entries, where each RChanNode holds ChanNodeInfo entries (a RoomChannelInfo plus a
 * signed count) and RListNode entries (a RoomInfo plus an unsigned time). Every message type pairs
 * an immutable value class, a mutable Builder and a private ProtoAdapter. Decoding walks tags into
 * a Builder and calls build(), so required-field checks run at the end of each nested message.
 * Encoding writes known fields in tag order, then the raw unknown fields that decoding kept.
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

public final class RetRoomList19 extends Message<RetRoomList19, RetRoomList19.Builder> {
    /**
     * Assigned in the static block below, which runs on class initialization before any
     * constructor can pass it to super.
     */
    public static final ProtoAdapter<RetRoomList19> ADAPTER;

    private static final long serialVersionUID = 0;

    public final List<RChanNode> list;

    public RetRoomList19(List<RChanNode> list) {
        this(list, ByteString.EMPTY);
    }

    public RetRoomList19(List<RChanNode> list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stores an unmodifiable copy, so a builder or caller list that changes later does not
        // alter this message.
        this.list = Internal.immutableCopyOf("list", list);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Gives the builder its own mutable copy, so edits through the builder leave this
        // message's list untouched.
        builder.list = Internal.copyOf("list", list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!list.isEmpty()) builder.append(", l=").append(list);
        // Each field is appended with a leading ", ", and replacing the first two characters turns
        // that separator into the type prefix. An empty list leaves the buffer empty, and replace
        // clamps the end index, giving "RetRoomList19{}". One element gives
        // "RetRoomList19{l=[...]}".
        return builder.replace(0, 2, "RetRoomList19{").append('}').toString();
    }

    static {
        ADAPTER = new ProtoAdapter_RetRoomList19();
    }

    public static final class Builder extends Message.Builder<RetRoomList19, Builder> {
        public List<RChanNode> list;

        public Builder(boolean z) {
            // Starts with an empty mutable list so the adapter can add repeated elements one by
            // one while decoding.
            list = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        public Builder list(List<RChanNode> list) {
            // Rejects null elements, but keeps the caller's list itself; the copy is taken only
            // when build() calls the constructor.
            Internal.checkElementsNotNull(list);
            this.list = list;
            return this;
        }

        @Override
        public RetRoomList19 build() {
            return new RetRoomList19(list, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetRoomList19 extends ProtoAdapter<RetRoomList19> {
        ProtoAdapter_RetRoomList19() {
            // Messages are embedded as length-prefixed bytes, which is protobuf wire type 2.
            super(FieldEncoding.LENGTH_DELIMITED, RetRoomList19.class);
        }

        @Override
        public int encodedSize(RetRoomList19 value) {
            // Must agree with encode below. The repeated adapter adds each element's tag, length
            // prefix and body, so an empty list adds zero bytes.
            return RChanNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetRoomList19 value) throws IOException {
            RChanNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
            // Unknown fields are written back byte for byte after the known field, so data from
            // newer senders survives a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetRoomList19 decode(ProtoReader reader) throws IOException {
            RetRoomList19.Builder builder = new RetRoomList19.Builder(true);
            // The token brackets this message's bytes; endMessage must get the same token after
            // the tag loop.
            long token = reader.beginMessage();
            // nextTag returns -1 once the bytes of this message are used up, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Each occurrence of tag 1 carries one RChanNode, so n occurrences in the
                        // input give a list of n elements, in input order.
                        builder.list.add(RChanNode.ADAPTER.decode(reader));
                        break;
                    default:
                        // Any other tag is read according to its wire type and kept, not dropped,
                        // so the same bytes can be written again later.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // No RetRoomList19 field is required, so input with no tag 1 decodes to an empty list.
            return builder.build();
        }

        @Override
        public RetRoomList19 redact(RetRoomList19 value) {
            Builder builder = value.newBuilder();
            // Replaces each element in the builder's copied list with its redacted form; the
            // source message's list is not touched.
            Internal.redactElements(builder.list, RChanNode.ADAPTER);
            // Unknown fields are cleared because their contents cannot be redacted field by field.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * One channel entry: tag 1 holds a RoomChannelInfo and tag 2 holds an int32, and both are
     * required by build().
     */
    public static final class ChanNodeInfo extends Message<ChanNodeInfo, ChanNodeInfo.Builder> {
        public static final ProtoAdapter<ChanNodeInfo> ADAPTER;

        /**
         * build() does not fall back to this value: a missing Total still makes build() throw.
         */
        public static final Integer DEFAULT_TOTAL = 0;

        private static final long serialVersionUID = 0;

        public final RoomChannelInfo chanInfo;

        public final Integer Total;

        public ChanNodeInfo(RoomChannelInfo chanInfo, Integer Total) {
            this(chanInfo, Total, ByteString.EMPTY);
        }

        public ChanNodeInfo(RoomChannelInfo chanInfo, Integer Total, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            // Both references are stored as given; the null checks live only in Builder.build().
            this.chanInfo = chanInfo;
            this.Total = Total;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.chanInfo = chanInfo;
            builder.Total = Total;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(", c=").append(chanInfo);
            // Both fields are always printed, even when null, unlike the list fields in the other
            // toString methods.
            builder.append(", T=").append(Total);
            return builder.replace(0, 2, "ChanNodeInfo{").append('}').toString();
        }

        static {
            ADAPTER = new ProtoAdapter_ChanNodeInfo();
        }

        public static final class Builder extends Message.Builder<ChanNodeInfo, Builder> {
            public RoomChannelInfo chanInfo;

            public Integer Total;

            public Builder(boolean z) {
            }

            public Builder() {
                this(false);
            }

            public Builder chanInfo(RoomChannelInfo chanInfo) {
                this.chanInfo = chanInfo;
                return this;
            }

            public Builder Total(Integer Total) {
                this.Total = Total;
                return this;
            }

            @Override
            public ChanNodeInfo build() {
                if (chanInfo == null || Total == null) {
                    // Throws an exception that names the missing fields ("c", "T"). Because decode
                    // ends with build(), input that lacks tag 1 or tag 2 fails to decode.
                    throw Internal.missingRequiredFields(chanInfo, "c", Total, "T");
                }
                return new ChanNodeInfo(chanInfo, Total, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_ChanNodeInfo extends ProtoAdapter<ChanNodeInfo> {
            ProtoAdapter_ChanNodeInfo() {
                super(FieldEncoding.LENGTH_DELIMITED, ChanNodeInfo.class);
            }

            @Override
            public int encodedSize(ChanNodeInfo value) {
                // int32 uses a plain varint, so a negative Total such as -1 takes ten bytes and 5
                // takes one byte, plus a one-byte tag for each field.
                return RoomChannelInfo.ADAPTER.encodedSizeWithTag(1, value.chanInfo)
                        + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Total)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, ChanNodeInfo value) throws IOException {
                RoomChannelInfo.ADAPTER.encodeWithTag(writer, 1, value.chanInfo);
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Total);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public ChanNodeInfo decode(ProtoReader reader) throws IOException {
                ChanNodeInfo.Builder builder = new ChanNodeInfo.Builder(true);
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1:
                            builder.chanInfo(RoomChannelInfo.ADAPTER.decode(reader));
                            break;
                        case 2:
                            // If tag 2 appears more than once, each call overwrites the last, so
                            // the final value wins; the same holds for tag 1.
                            builder.Total(ProtoAdapter.INT32.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
                reader.endMessage(token);
                return builder.build();
            }

            @Override
            public ChanNodeInfo redact(ChanNodeInfo value) {
                ChanNodeInfo.Builder builder = value.newBuilder();
                // Only the nested RoomChannelInfo is redacted; Total is copied through unchanged.
                builder.chanInfo = RoomChannelInfo.ADAPTER.redact(builder.chanInfo);
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Groups two repeated lists: ChanNodeInfo entries under tag 1 and RListNode entries under tag
     * 2. Either list may be empty.
     */
    public static final class RChanNode extends Message<RChanNode, RChanNode.Builder> {
        public static final ProtoAdapter<RChanNode> ADAPTER;

        private static final long serialVersionUID = 0;

        public final List<ChanNodeInfo> chanList;

        public final List<RListNode> RoomList;

        public RChanNode(List<ChanNodeInfo> chanList, List<RListNode> RoomList) {
            this(chanList, RoomList, ByteString.EMPTY);
        }

        public RChanNode(List<ChanNodeInfo> chanList, List<RListNode> RoomList, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.chanList = Internal.immutableCopyOf("chanList", chanList);
            // Both lists get unmodifiable copies. Each nested element was already checked for
            // required fields when it was built or decoded.
            this.RoomList = Internal.immutableCopyOf("RoomList", RoomList);
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.chanList = Internal.copyOf("chanList", chanList);
            builder.RoomList = Internal.copyOf("RoomList", RoomList);
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (!chanList.isEmpty()) builder.append(", c=").append(chanList);
            if (!RoomList.isEmpty()) builder.append(", R=").append(RoomList);
            // Empty lists are left out. With both empty the result is "RChanNode{}", and with only
            // RoomList set it is "RChanNode{R=[...]}".
            return builder.replace(0, 2, "RChanNode{").append('}').toString();
        }

        static {
            ADAPTER = new ProtoAdapter_RChanNode();
        }

        public static final class Builder extends Message.Builder<RChanNode, Builder> {
            public List<ChanNodeInfo> chanList;

            public List<RListNode> RoomList;

            public Builder(boolean z) {
                chanList = Internal.newMutableList();
                RoomList = Internal.newMutableList();
            }

            public Builder() {
                this(false);
            }

            public Builder chanList(List<ChanNodeInfo> chanList) {
                Internal.checkElementsNotNull(chanList);
                this.chanList = chanList;
                return this;
            }

            public Builder RoomList(List<RListNode> RoomList) {
                Internal.checkElementsNotNull(RoomList);
                this.RoomList = RoomList;
                return this;
            }

            @Override
            public RChanNode build() {
                // No required-field check is needed here, since both fields are lists that default
                // to empty.
                return new RChanNode(chanList, RoomList, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_RChanNode extends ProtoAdapter<RChanNode> {
            ProtoAdapter_RChanNode() {
                super(FieldEncoding.LENGTH_DELIMITED, RChanNode.class);
            }

            @Override
            public int encodedSize(RChanNode value) {
                // Sums both repeated fields. This must match encode, which writes every chanList
                // element before any RoomList element.
                return ChanNodeInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.chanList)
                        + RListNode.ADAPTER.asRepeated().encodedSizeWithTag(2, value.RoomList)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, RChanNode value) throws IOException {
                ChanNodeInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.chanList);
                RListNode.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.RoomList);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public RChanNode decode(ProtoReader reader) throws IOException {
                RChanNode.Builder builder = new RChanNode.Builder(true);
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1:
                            builder.chanList.add(ChanNodeInfo.ADAPTER.decode(reader));
                            break;
                        case 2:
                            // Tags 1 and 2 may be interleaved in the input; each list still keeps
                            // its elements in the order they arrive.
                            builder.RoomList.add(RListNode.ADAPTER.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
                reader.endMessage(token);
                return builder.build();
            }

            @Override
            public RChanNode redact(RChanNode value) {
                RChanNode.Builder builder = value.newBuilder();
                Internal.redactElements(builder.chanList, ChanNodeInfo.ADAPTER);
                // Each list is redacted element by element through its own adapter, which reaches
                // the nested RoomChannelInfo and RoomInfo.
                Internal.redactElements(builder.RoomList, RListNode.ADAPTER);
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * One room entry: tag 1 holds a RoomInfo and tag 2 holds a uint32, and both are required by
     * build().
     */
    public static final class RListNode extends Message<RListNode, RListNode.Builder> {
        public static final ProtoAdapter<RListNode> ADAPTER;

        public static final Integer DEFAULT_TIME = 0;

        private static final long serialVersionUID = 0;

        public final RoomInfo Room;

        /**
         * The Java Integer holds an unsigned 32-bit value, so negative ints stand for values above
         * 2147483647 on the wire.
         */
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
            builder.append(", R=").append(Room);
            builder.append(", T=").append(Time);
            return builder.replace(0, 2, "RListNode{").append('}').toString();
        }

        static {
            ADAPTER = new ProtoAdapter_RListNode();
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
                if (Room == null || Time == null) {
                    // A missing Room or Time makes build() throw, and so also any decode of input
                    // that lacks either tag.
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
                // uint32 encodes the int as unsigned, so -1 (0xFFFFFFFF) takes five bytes, unlike
                // the ten bytes int32 needs for ChanNodeInfo.Total.
                return RoomInfo.ADAPTER.encodedSizeWithTag(1, value.Room)
                        + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.Time)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, RListNode value) throws IOException {
                RoomInfo.ADAPTER.encodeWithTag(writer, 1, value.Room);
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.Time);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public RListNode decode(ProtoReader reader) throws IOException {
                RListNode.Builder builder = new RListNode.Builder(true);
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1:
                            builder.Room(RoomInfo.ADAPTER.decode(reader));
                            break;
                        case 2:
                            // Decodes with the same unsigned adapter used by encode; a value above
                            // 2147483647 comes back as a negative Integer.
                            builder.Time(ProtoAdapter.UINT32.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
                reader.endMessage(token);
                return builder.build();
            }

            @Override
            public RListNode redact(RListNode value) {
                RListNode.Builder builder = value.newBuilder();
                // Time is kept as is; only the nested RoomInfo goes through its adapter's redact.
                builder.Room = RoomInfo.ADAPTER.redact(builder.Room);
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
