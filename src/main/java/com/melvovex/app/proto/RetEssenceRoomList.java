/*
 * Defines an immutable protobuf message, with its Wire ProtoAdapter, that carries a required
 * 64-bit total (field 1) and a repeated list of ListNode entries (field 2). Each ListNode has a
 * required Type (field 1), an optional RoomIndexNode (field 2) and an optional Nearby (field 3).
 * Nearby holds a repeated NearbyUser list and two optional int64 values. Instances are made
 * through the nested Builder classes, whose build() enforces the required fields. Each adapter's
 * decode fills a builder tag by tag and then calls build(), while encode and encodedSize must
 * cover the same fields. Unrecognized tags are kept as unknown fields and written back on encode,
 * and redact recurses into nested messages while dropping unknown fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class RetEssenceRoomList extends Message<RetEssenceRoomList, RetEssenceRoomList.Builder> {
    /**
     * The single adapter behind this message: the constructor hands it to Message, and it encodes
     * field 2 element by element through ListNode.ADAPTER.
     */
    public static final ProtoAdapter<RetEssenceRoomList> ADAPTER = new ProtoAdapter_RetEssenceRoomList();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_TOTAL = 0L;

    public final Long total;

    public final List<ListNode> list;

    public RetEssenceRoomList(Long total, List<ListNode> list) {
        this(total, list, ByteString.EMPTY);
    }

    /**
     * The unknownFields bytes are stored as they are and appended after the known fields by
     * encode, so tags this class does not recognize survive a decode and re-encode round trip.
     */
    public RetEssenceRoomList(Long total, List<ListNode> list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.total = total;
        this.list = Internal.immutableCopyOf("list", list);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.total = total;
        builder.list = Internal.copyOf("list", list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // total is always appended, even when null, and the leading ", " is then replaced by the
        // class name; for example, total 3 with an empty list gives "RetEssenceRoomList{t=3}".
        builder.append(", t=").append(total);
        if (!list.isEmpty()) builder.append(", l=").append(list);
        return builder.replace(0, 2, "RetEssenceRoomList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetEssenceRoomList, Builder> {
        public Long total;

        public List<ListNode> list = Internal.newMutableList();

        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder total(Long total) {
            this.total = total;
            return this;
        }

        /**
         * Rejects a list holding null elements, then keeps the given list object itself, so later
         * changes to that list before build() are still seen.
         */
        public Builder list(List<ListNode> list) {
            Internal.checkElementsNotNull(list);
            this.list = list;
            return this;
        }

        @Override
        public RetEssenceRoomList build() {
            // total is required: a builder that never had total set fails here with the exception
            // from Internal.missingRequiredFields, labeled "t".
            if (total == null) {
                throw Internal.missingRequiredFields(total, "t");
            }
            return new RetEssenceRoomList(total, list, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetEssenceRoomList extends ProtoAdapter<RetEssenceRoomList> {
        ProtoAdapter_RetEssenceRoomList() {
            super(FieldEncoding.LENGTH_DELIMITED, RetEssenceRoomList.class);
        }

        @Override
        public int encodedSize(RetEssenceRoomList value) {
            // Must equal the number of bytes encode writes: tag 1, then tag 2 once per list
            // element (nothing for an empty list), plus the raw unknown bytes.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.total)
                    + ListNode.ADAPTER.asRepeated().encodedSizeWithTag(2, value.list)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetEssenceRoomList value) throws IOException {
            // Known fields go out in field-number order, and the preserved unknown bytes go last.
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.total);
            ListNode.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.list);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetEssenceRoomList decode(ProtoReader reader) throws IOException {
            // Builder(true) presets nothing here, so a payload without field 1 leaves total null
            // and build() at the end throws.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes, and fields may arrive in any
            // order.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If field 1 appears more than once, each occurrence overwrites the previous
                    // one, so the last value wins.
                    case 1: builder.total(ProtoAdapter.INT64.decode(reader)); break;
                    // Each occurrence of field 2 appends one decoded ListNode, so the list keeps
                    // wire order.
                    case 2: builder.list.add(ListNode.ADAPTER.decode(reader)); break;
                    default: {
                        // For an unrecognized tag, the wire encoding is peeked so the raw value
                        // can be read and kept under the same tag.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the nested message opened by beginMessage; the same token must be passed
            // back.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RetEssenceRoomList redact(RetEssenceRoomList value) {
            Builder builder = value.newBuilder();
            // Each list element is replaced by its redacted form and the unknown fields are
            // dropped, while total is kept unchanged.
            Internal.redactElements(builder.list, ListNode.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class ListNode extends Message<ListNode, ListNode.Builder> {
        public static final ProtoAdapter<ListNode> ADAPTER = new ProtoAdapter_ListNode();

        private static final long serialVersionUID = 0L;

        public static final Type DEFAULT_TYPE = Type.TYPE_Room;

        public final Type type;

        public final RoomIndexNode room;

        public final Nearby nearby;

        public ListNode(Type type, RoomIndexNode room, Nearby nearby) {
            this(type, room, nearby, ByteString.EMPTY);
        }

        /**
         * room and nearby may be null; a null means the field is left off the wire, as encode
         * shows.
         */
        public ListNode(Type type, RoomIndexNode room, Nearby nearby, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.type = type;
            this.room = room;
            this.nearby = nearby;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.type = type;
            builder.room = room;
            builder.nearby = nearby;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // type is always printed, and room and nearby only when non-null; for example, type
            // TYPE_Nearby with no room gives "ListNode{t=TYPE_Nearby, n=...}".
            builder.append(", t=").append(type);
            if (room != null) builder.append(", r=").append(room);
            if (nearby != null) builder.append(", n=").append(nearby);
            return builder.replace(0, 2, "ListNode{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<ListNode, Builder> {
            public Type type;

            public RoomIndexNode room;

            public Nearby nearby;

            public Builder(boolean withDefaults) {
            }

            public Builder() {
                this(false);
            }

            public Builder type(Type type) {
                this.type = type;
                return this;
            }

            public Builder room(RoomIndexNode room) {
                this.room = room;
                return this;
            }

            public Builder nearby(Nearby nearby) {
                this.nearby = nearby;
                return this;
            }

            @Override
            public ListNode build() {
                // type is the only required field here; room and nearby may stay null.
                if (type == null) {
                    throw Internal.missingRequiredFields(type, "t");
                }
                return new ListNode(type, room, nearby, super.buildUnknownFields());
            }
        }

        public enum Type implements WireEnum {
            /**
             * Each constant carries its wire number, 0 or 1, and getValue returns it for encoding.
             */
            TYPE_Room(0),

            TYPE_Nearby(1);

            public static final int TYPE_Nearby_VALUE = 1;

            public static final int TYPE_Room_VALUE = 0;

            public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);

            private final int value;

            Type(int value) {
                this.value = value;
            }

            @Override
            public int getValue() {
                return value;
            }

            /**
             * Maps a wire number back to a constant and returns null for any number other than 0
             * or 1.
             */
            public static Type fromValue(int value) {
                switch (value) {
                    case 0: return TYPE_Room;
                    case 1: return TYPE_Nearby;
                    default: return null;
                }
            }
        }

        private static final class ProtoAdapter_ListNode extends ProtoAdapter<ListNode> {
            ProtoAdapter_ListNode() {
                super(FieldEncoding.LENGTH_DELIMITED, ListNode.class);
            }

            @Override
            public int encodedSize(ListNode value) {
                // room and nearby are counted only when non-null, matching the same conditions in
                // encode; if these two methods drift apart, the size no longer matches the bytes
                // written.
                return Type.ADAPTER.encodedSizeWithTag(1, value.type)
                        + (value.room != null ? RoomIndexNode.ADAPTER.encodedSizeWithTag(2, value.room) : 0)
                        + (value.nearby != null ? RetEssenceRoomList.ListNode.Nearby.ADAPTER.encodedSizeWithTag(3, value.nearby) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, ListNode value) throws IOException {
                Type.ADAPTER.encodeWithTag(writer, 1, value.type);
                if (value.room != null) RoomIndexNode.ADAPTER.encodeWithTag(writer, 2, value.room);
                if (value.nearby != null) RetEssenceRoomList.ListNode.Nearby.ADAPTER.encodeWithTag(writer, 3, value.nearby);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public ListNode decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder(true);
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        case 1: {
                            try {
                                // A type number that Type does not define raises
                                // EnumConstantNotFoundException. The raw number is then kept as an
                                // unknown varint under tag 1, and type stays null, so build()
                                // throws unless a recognized tag 1 value also appears.
                                builder.type(Type.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        }
                        case 2: builder.room(RoomIndexNode.ADAPTER.decode(reader)); break;
                        case 3: builder.nearby(RetEssenceRoomList.ListNode.Nearby.ADAPTER.decode(reader)); break;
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
            public ListNode redact(ListNode value) {
                Builder builder = value.newBuilder();
                // Nested messages are redacted through their own adapters, type is kept, and the
                // unknown fields are dropped.
                if (builder.room != null) builder.room = RoomIndexNode.ADAPTER.redact(builder.room);
                if (builder.nearby != null) builder.nearby = RetEssenceRoomList.ListNode.Nearby.ADAPTER.redact(builder.nearby);
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        /**
         * Unlike its parents, this message has no required field, so build() never rejects missing
         * values.
         */
        public static final class Nearby extends Message<Nearby, Nearby.Builder> {
            public static final ProtoAdapter<Nearby> ADAPTER = new ProtoAdapter_Nearby();

            private static final long serialVersionUID = 0L;

            public static final Long DEFAULT_TOTALCOUNT = 0L;

            public static final Long DEFAULT_TIME = 0L;

            public final List<NearbyUser> UserList;

            public final Long TotalCount;

            public final Long Time;

            public Nearby(List<NearbyUser> userList, Long totalCount, Long time) {
                this(userList, totalCount, time, ByteString.EMPTY);
            }

            public Nearby(List<NearbyUser> userList, Long totalCount, Long time, ByteString unknownFields) {
                super(ADAPTER, unknownFields);
                this.UserList = Internal.immutableCopyOf("UserList", userList);
                this.TotalCount = totalCount;
                this.Time = time;
            }

            @Override
            public Builder newBuilder() {
                Builder builder = new Builder();
                builder.UserList = Internal.copyOf("UserList", UserList);
                builder.TotalCount = TotalCount;
                builder.Time = Time;
                builder.addUnknownFields(unknownFields());
                return builder;
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();
                // Both TotalCount and Time print as "T=", so only their position tells them apart;
                // for example, TotalCount 5, Time 9 and an empty list give "Nearby{T=5, T=9}".
                if (!UserList.isEmpty()) builder.append(", U=").append(UserList);
                if (TotalCount != null) builder.append(", T=").append(TotalCount);
                if (Time != null) builder.append(", T=").append(Time);
                return builder.replace(0, 2, "Nearby{").append('}').toString();
            }

            public static final class Builder extends Message.Builder<Nearby, Builder> {
                public List<NearbyUser> UserList = Internal.newMutableList();

                /**
                 * Left null when the no-argument Builder is used and the field is never set, in
                 * which case encode omits field 2.
                 */
                public Long TotalCount;

                public Long Time;

                // Decoding starts from the proto defaults.
                public Builder(boolean withDefaults) {
                    if (withDefaults) {
                        TotalCount = 0L;
                        Time = 0L;
                    }
                }

                public Builder() {
                    this(false);
                }

                public Builder UserList(List<NearbyUser> UserList) {
                    Internal.checkElementsNotNull(UserList);
                    this.UserList = UserList;
                    return this;
                }

                public Builder TotalCount(Long TotalCount) {
                    this.TotalCount = TotalCount;
                    return this;
                }

                public Builder Time(Long Time) {
                    this.Time = Time;
                    return this;
                }

                @Override
                public Nearby build() {
                    return new Nearby(UserList, TotalCount, Time, super.buildUnknownFields());
                }
            }

            private static final class ProtoAdapter_Nearby extends ProtoAdapter<Nearby> {
                ProtoAdapter_Nearby() {
                    super(FieldEncoding.LENGTH_DELIMITED, Nearby.class);
                }

                @Override
                public int encodedSize(Nearby value) {
                    // Fields 2 and 3 are counted only when non-null, mirroring encode, and an
                    // empty UserList adds nothing.
                    return NearbyUser.ADAPTER.asRepeated().encodedSizeWithTag(1, value.UserList)
                            + (value.TotalCount != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.TotalCount) : 0)
                            + (value.Time != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.Time) : 0)
                            + value.unknownFields().size();
                }

                @Override
                public void encode(ProtoWriter writer, Nearby value) throws IOException {
                    NearbyUser.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.UserList);
                    if (value.TotalCount != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.TotalCount);
                    if (value.Time != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.Time);
                    writer.writeBytes(value.unknownFields());
                }

                @Override
                public Nearby decode(ProtoReader reader) throws IOException {
                    // Builder(true) presets TotalCount and Time to 0, so a decoded Nearby never
                    // has null counters even when fields 2 and 3 are absent.
                    Builder builder = new Builder(true);
                    long token = reader.beginMessage();
                    for (int tag; (tag = reader.nextTag()) != -1;) {
                        switch (tag) {
                            // Each occurrence of field 1 appends one NearbyUser in wire order.
                            case 1: builder.UserList.add(NearbyUser.ADAPTER.decode(reader)); break;
                            case 2: builder.TotalCount(ProtoAdapter.INT64.decode(reader)); break;
                            case 3: builder.Time(ProtoAdapter.INT64.decode(reader)); break;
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
                public Nearby redact(Nearby value) {
                    Builder builder = value.newBuilder();
                    // Each NearbyUser is redacted through its adapter and the unknown fields are
                    // dropped, while TotalCount and Time are kept.
                    Internal.redactElements(builder.UserList, NearbyUser.ADAPTER);
                    builder.clearUnknownFields();
                    return builder.build();
                }
            }
        }
    }
}
