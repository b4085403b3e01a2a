/*
 * Carries a friend list: repeated FriendData entries under field 1. Each entry pairs a UserBase
 * record (field 1) with a required uint64 room value (field 2). RetFriendList and the nested
 * FriendData follow the same pattern: final fields, a Builder whose build checks required fields,
 * and an adapter whose decode parses into a Builder and ends with build. Decoding the outer list
 * hands each tag-1 record to FriendData.ADAPTER, so an entry missing either field makes the whole
 * list fail to decode. Unknown tags are kept at both levels and written back after the declared
 * fields.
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

public final class RetFriendList extends Message<RetFriendList, RetFriendList.Builder> {
    public static final ProtoAdapter<RetFriendList> ADAPTER = new RetFriendListAdapter();

    private static final long serialVersionUID = 0L;

    public final List<FriendData> FriendList;

    public RetFriendList(List<FriendData> FriendList) {
        this(FriendList, ByteString.EMPTY);
    }

    public RetFriendList(List<FriendData> FriendList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.FriendList = Internal.immutableCopyOf("FriendList", FriendList);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.FriendList = Internal.copyOf("FriendList", FriendList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty friend list prints as RetFriendList{}. The replace also works on the empty
        // buffer because its end index is clamped to the length.
        if (!FriendList.isEmpty()) builder.append(", F=").append(FriendList);
        builder.replace(0, 2, "RetFriendList{");
        builder.append('}');
        return builder.toString();
    }

    public static final class Builder extends Message.Builder<RetFriendList, Builder> {
        public List<FriendData> FriendList;

        public Builder(boolean withDefaults) {
            // The list always starts empty and mutable. This lets decode append without a null
            // check and lets build accept a list that was never set.
            FriendList = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        public Builder FriendList(List<FriendData> FriendList) {
            // Elements are checked for null here, while the list reference itself is stored as
            // passed until build.
            Internal.checkElementsNotNull(FriendList);
            this.FriendList = FriendList;
            return this;
        }

        @Override
        public RetFriendList build() {
            // The outer message has no required field, so build only bundles the list and the
            // unknown fields.
            return new RetFriendList(FriendList, super.buildUnknownFields());
        }
    }

    private static final class RetFriendListAdapter extends ProtoAdapter<RetFriendList> {
        RetFriendListAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RetFriendList.class);
        }

        @Override
        public int encodedSize(RetFriendList value) {
            // Each entry adds its own key and length prefix. An entry whose FriendData body is 20
            // bytes contributes 1 + 1 + 20 = 22 bytes.
            return FriendData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.FriendList)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetFriendList value) throws IOException {
            FriendData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.FriendList);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetFriendList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each occurrence of tag 1 is one entry, appended in wire order.
                    // FriendData.ADAPTER.decode runs its own build, so a bad entry aborts here.
                    case 1: builder.FriendList.add(FriendData.ADAPTER.decode(reader)); break;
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
        public RetFriendList redact(RetFriendList value) {
            Builder builder = value.newBuilder();
            // Each entry goes through FriendData's redact, which reaches into the nested user
            // record.
            Internal.redactElements(builder.FriendList, FriendData.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class FriendData extends Message<FriendData, FriendData.Builder> {
        public static final ProtoAdapter<FriendData> ADAPTER = new FriendDataAdapter();

        private static final long serialVersionUID = 0L;

        public static final Long DEFAULT_USERINROOM = 0L;

        public final UserBase User;

        /**
         * 在哪个房间
         */
        public final Long UserInRoom;

        public FriendData(UserBase User, Long UserInRoom) {
            this(User, UserInRoom, ByteString.EMPTY);
        }

        public FriendData(UserBase User, Long UserInRoom, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.User = User;
            this.UserInRoom = UserInRoom;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.User = User;
            builder.UserInRoom = UserInRoom;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // Both fields use the label U=, so they are told apart only by position: the user
            // comes first and the room value second.
            builder.append(", U=").append(User);
            builder.append(", U=").append(UserInRoom);
            builder.replace(0, 2, "FriendData{");
            builder.append('}');
            return builder.toString();
        }

        public static final class Builder extends Message.Builder<FriendData, Builder> {
            public UserBase User;

            /**
             * 在哪个房间
             */
            public Long UserInRoom;

            /**
             * Neither field gets a default, so both stay null until they are set or decoded.
             */
            public Builder(boolean withDefaults) {
            }

            public Builder() {
                this(false);
            }

            public Builder User(UserBase User) {
                this.User = User;
                return this;
            }

            public Builder UserInRoom(Long UserInRoom) {
                this.UserInRoom = UserInRoom;
                return this;
            }

            @Override
            public FriendData build() {
                // Both fields are required. The thrown error names each missing one, and the same
                // check runs at the end of decode.
                if (User == null || UserInRoom == null) {
                    throw Internal.missingRequiredFields(User, "U",
                            UserInRoom, "U");
                }
                return new FriendData(User, UserInRoom, super.buildUnknownFields());
            }
        }

        private static final class FriendDataAdapter extends ProtoAdapter<FriendData> {
            FriendDataAdapter() {
                super(FieldEncoding.LENGTH_DELIMITED, FriendData.class);
            }

            @Override
            public int encodedSize(FriendData value) {
                // UserInRoom is an unsigned 64-bit varint. Room 0 costs 2 bytes with its key, and
                // a negative Long takes the full 10 value bytes.
                return UserBase.ADAPTER.encodedSizeWithTag(1, value.User)
                        + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserInRoom)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, FriendData value) throws IOException {
                UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserInRoom);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public FriendData decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder(true);
                // The token from beginMessage must go back to endMessage after nextTag yields -1.
                // That closes this nested message's scope inside the outer list.
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        case 1: builder.User(UserBase.ADAPTER.decode(reader)); break;
                        // A repeated tag 2 overwrites the earlier value, so the last one read is
                        // kept.
                        case 2: builder.UserInRoom(ProtoAdapter.UINT64.decode(reader)); break;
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
            public FriendData redact(FriendData value) {
                Builder builder = value.newBuilder();
                // Only the nested user is redacted; UserInRoom is carried across unchanged.
                builder.User = UserBase.ADAPTER.redact(builder.User);
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
