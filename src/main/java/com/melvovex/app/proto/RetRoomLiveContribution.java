/*
 * Defines a protobuf reply message with a required count, an optional room identifier and a
 * repeated list of nested per-user entries. Each entry holds a user record, a position, a status
 * and a contribution amount, and all four are required. Each message type pairs an immutable value
 * class, a mutable Builder and a private ProtoAdapter. Decoding reads tags into a Builder and then
 * calls build, which enforces the required fields. Encoding writes the known fields by number and
 * then replays any unknown field bytes captured during decoding. newBuilder and redact both work
 * on a Builder copy, so every change produces a new message.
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

public final class RetRoomLiveContribution extends Message<RetRoomLiveContribution, RetRoomLiveContribution.Builder> {
    /**
     * Adapter used for every encode, decode and size call on the outer message; the nested entries
     * go through UserListNode.ADAPTER instead.
     */
    public static final ProtoAdapter<RetRoomLiveContribution> ADAPTER = new ProtoAdapter_RetRoomLiveContribution();
    public static final Integer DEFAULT_TOTAL = 0;
    public static final Long DEFAULT_ROOMID = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Holds an unmodifiable copy made in the constructor; each entry becomes one field-1 record,
     * and an empty list writes nothing for field 1.
     */
    public final List<UserListNode> UserList;
    /**
     * Required: build refuses to produce a message while this is null, and encode has no null
     * check for it, unlike RoomId.
     */
    public final Integer Total;
    public final Long RoomId;

    public RetRoomLiveContribution(List<UserListNode> userList, Integer total, Long roomId) {
        this(userList, total, roomId, ByteString.EMPTY);
    }

    public RetRoomLiveContribution(List<UserListNode> userList, Integer total, Long roomId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copying here detaches the message from the Builder's mutable list, so later edits to a
        // reused Builder leave this message unchanged.
        this.UserList = Internal.immutableCopyOf("UserList", userList);
        this.Total = total;
        this.RoomId = roomId;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // Gives the Builder its own mutable copy, because the message's list is unmodifiable and
        // calling add on it would throw.
        builder.UserList = Internal.copyOf("UserList", this.UserList);
        builder.Total = this.Total;
        builder.RoomId = this.RoomId;
        // Carries the unknown field bytes over, so a round trip through newBuilder and build keeps
        // fields this class does not name.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        // Each part is written with a leading ", " and the first two characters are swapped for
        // the type name at the end; e.g. Total 5, RoomId 7 and an empty list give ", T=5, R=7",
        // which becomes RetRoomLiveContribution{T=5, R=7}.
        StringBuilder builder = new StringBuilder();
        // The list part is left out when the list is empty, but T is always printed, so the buffer
        // is never empty when replace runs.
        if (!this.UserList.isEmpty()) {
            builder.append(", U=");
            builder.append(this.UserList);
        }
        builder.append(", T=");
        builder.append(this.Total);
        if (this.RoomId != null) {
            builder.append(", R=");
            builder.append(this.RoomId);
        }
        return builder.replace(0, 2, "RetRoomLiveContribution{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RetRoomLiveContribution, Builder> {
        public Integer Total;
        public Long RoomId;
        /**
         * Starts as a fresh mutable list so decode can append entries one by one without a setter
         * call.
         */
        public List<UserListNode> UserList = Internal.newMutableList();

        // withDefaults presets the optional fields to their proto defaults
        public Builder(boolean withDefaults) {
            // Total gets no preset, so a decoded message that lacks field 2 still fails in build.
            if (withDefaults) {
                this.RoomId = 0L;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder UserList(List<UserListNode> userList) {
            // Rejects a list that contains null elements; the list itself is stored without
            // copying, so changes the caller makes before build still show up.
            Internal.checkElementsNotNull(userList);
            this.UserList = userList;
            return this;
        }

        public Builder Total(Integer total) {
            this.Total = total;
            return this;
        }

        public Builder RoomId(Long roomId) {
            this.RoomId = roomId;
            return this;
        }

        public RetRoomLiveContribution build() {
            Integer total = this.Total;
            // Only Total is checked here; a null RoomId passes through, and encode then leaves
            // field 3 out.
            if (total != null) {
                return new RetRoomLiveContribution(this.UserList, this.Total, this.RoomId, super.buildUnknownFields());
            }
            // Throws an exception naming the label of each missing field, which here can only be
            // Total.
            throw Internal.missingRequiredFields(total, "T");
        }
    }

    private static final class ProtoAdapter_RetRoomLiveContribution extends ProtoAdapter<RetRoomLiveContribution> {
        ProtoAdapter_RetRoomLiveContribution() {
            // LENGTH_DELIMITED means that a nested copy of this message is written with a length
            // prefix, so encodedSize must agree byte for byte with encode.
            super(FieldEncoding.LENGTH_DELIMITED, RetRoomLiveContribution.class);
        }

        public int encodedSize(RetRoomLiveContribution value) {
            int roomIdSize;
            // Sizes must mirror encode field by field; the repeated part counts a tag and a length
            // prefix for each entry, and an empty list adds 0. Total 5 costs 2 bytes (one key byte
            // and one varint byte), while a negative Total costs 11, because INT32 sign-extends it
            // to a 10-byte varint.
            int encodedSizeWithTag = UserListNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.UserList) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Total);
            if (value.RoomId != null) {
                // UINT64 treats the value as unsigned; e.g. RoomId 300 takes one key byte plus a
                // 2-byte varint, 3 bytes in all.
                roomIdSize = ProtoAdapter.UINT64.encodedSizeWithTag(3, value.RoomId);
            } else {
                roomIdSize = 0;
            }
            return encodedSizeWithTag + roomIdSize + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RetRoomLiveContribution value) throws IOException {
            // Fields are written in number order with the list first, each entry as its own
            // field-1 record in list order.
            UserListNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.UserList);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Total);
            if (value.RoomId != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.RoomId);
            }
            // Unknown bytes captured by decode go last, re-emitted as raw data that already
            // carries its tags.
            writer.writeBytes(value.unknownFields());
        }

        public RetRoomLiveContribution decode(ProtoReader reader) throws IOException {
            // Builder(true) makes RoomId read as 0 rather than null when field 3 is absent from
            // the input.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // -1 marks the end of this message's bytes; endMessage must receive the token from
                // beginMessage to close the same nesting level.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag == 1) {
                    // Each occurrence of tag 1 appends one entry, so entries keep their wire order
                    // even when they are interleaved with other fields.
                    builder.UserList.add(UserListNode.ADAPTER.decode(reader));
                } else if (nextTag == 2) {
                    // A repeated tag 2 overwrites the earlier value, so the last one read wins.
                    builder.Total(ProtoAdapter.INT32.decode(reader));
                } else if (nextTag != 3) {
                    // Any tag other than 1, 2 and 3 is kept as an unknown field, using the
                    // encoding read from its key, so that encode can write it back unchanged.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // Reached only for tag 3, the one case the test above leaves.
                    builder.RoomId(ProtoAdapter.UINT64.decode(reader));
                }
            }
        }

        public RetRoomLiveContribution redact(RetRoomLiveContribution value) {
            // Works on a Builder copy, so the input message is left as it is.
            Builder builder = value.newBuilder();
            // Replaces each entry in the Builder's list with the result of UserListNode's own
            // redact.
            Internal.redactElements(builder.UserList, UserListNode.ADAPTER);
            // Dropping the unknown fields means the redacted output keeps only the named fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Entry type carried as field 1 of the outer message; unlike the outer type, it has no
     * optional fields.
     */
    public static final class UserListNode extends Message<UserListNode, UserListNode.Builder> {
        public static final ProtoAdapter<UserListNode> ADAPTER = new ProtoAdapter_UserListNode();
        public static final Integer DEFAULT_POSTION = 0;
        public static final Integer DEFAULT_STATUS = 0;
        public static final Integer DEFAULT_GIFTSCONTRIBUTION = 0;
        private static final long serialVersionUID = 0;
        public final UserBase User;
        public final Integer Postion;
        public final Integer Status;
        public final Integer GiftsContribution;

        public UserListNode(UserBase user, Integer postion, Integer status, Integer giftsContribution) {
            this(user, postion, status, giftsContribution, ByteString.EMPTY);
        }

        /**
         * Nothing here copies or checks values; the required-field rule lives only in
         * Builder.build, so a direct constructor call can hold nulls.
         */
        public UserListNode(UserBase user, Integer postion, Integer status, Integer giftsContribution, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.User = user;
            this.Postion = postion;
            this.Status = status;
            this.GiftsContribution = giftsContribution;
        }

        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.User = this.User;
            builder.Postion = this.Postion;
            builder.Status = this.Status;
            builder.GiftsContribution = this.GiftsContribution;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public String toString() {
            // No field is skipped, so a null value prints as null; the leading ", " is then
            // replaced by the type name, giving a result of the form UserListNode{U=…, P=1, S=0,
            // G=20}.
            StringBuilder append = new StringBuilder().append(", U=").append(this.User).append(", P=").append(this.Postion).append(", S=").append(this.Status).append(", G=").append(this.GiftsContribution);
            append.replace(0, 2, "UserListNode{");
            return append.append('}').toString();
        }

        public static final class Builder extends com.squareup.wire.Message.Builder<UserListNode, Builder> {
            public UserBase User;
            public Integer Postion;
            public Integer Status;
            public Integer GiftsContribution;

            /**
             * The flag has no effect here: no field has a preset, so decode starts every field at
             * null and any field missing from the input makes build fail.
             */
            public Builder(boolean withDefaults) {}

            public Builder() {
                this(false);
            }

            public Builder User(UserBase user) {
                this.User = user;
                return this;
            }

            public Builder Postion(Integer postion) {
                this.Postion = postion;
                return this;
            }

            public Builder Status(Integer status) {
                this.Status = status;
                return this;
            }

            public Builder GiftsContribution(Integer giftsContribution) {
                this.GiftsContribution = giftsContribution;
                return this;
            }

            public UserListNode build() {
                UserBase userBase = this.User;
                // All four must be set; a single missing field, e.g. Status, makes build throw and
                // name it, and that exception also aborts the decode of the whole outer message.
                if (userBase == null || this.Postion == null || this.Status == null || this.GiftsContribution == null) {
                    throw Internal.missingRequiredFields(userBase, "U", this.Postion, "P", this.Status, "S", this.GiftsContribution, "G");
                }
                return new UserListNode(this.User, this.Postion, this.Status, this.GiftsContribution, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_UserListNode extends ProtoAdapter<UserListNode> {
            ProtoAdapter_UserListNode() {
                super(FieldEncoding.LENGTH_DELIMITED, UserListNode.class);
            }

            public int encodedSize(UserListNode value) {
                // Every field is counted unconditionally, matching encode. GiftsContribution uses
                // UINT32, so a negative Integer is treated as a large unsigned value and takes a
                // 5-byte varint. Postion and Status use INT32, where a negative value takes 10
                // bytes.
                return UserBase.ADAPTER.encodedSizeWithTag(1, value.User) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Postion) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Status) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.GiftsContribution) + value.unknownFields().size();
            }

            public void encode(ProtoWriter writer, UserListNode value) throws IOException {
                // Fields go on the wire in number order 1 to 4, followed by the captured unknown
                // bytes.
                UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Postion);
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Status);
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.GiftsContribution);
                writer.writeBytes(value.unknownFields());
            }

            public UserListNode decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder(true);
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    if (nextTag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    } else if (nextTag == 1) {
                        // The nested user record is decoded from the bytes of this field by
                        // UserBase's adapter.
                        builder.User(UserBase.ADAPTER.decode(reader));
                    } else if (nextTag == 2) {
                        builder.Postion(ProtoAdapter.INT32.decode(reader));
                    } else if (nextTag == 3) {
                        builder.Status(ProtoAdapter.INT32.decode(reader));
                    } else if (nextTag != 4) {
                        // Tags other than 1 to 4 are kept as unknown fields with their key's
                        // encoding, which leaves tag 4 for the final else.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        builder.GiftsContribution(ProtoAdapter.UINT32.decode(reader));
                    }
                }
            }

            public UserListNode redact(UserListNode value) {
                Builder builder = value.newBuilder();
                // The user record is replaced by its own redacted form; the other three fields
                // stay as they were, and build still requires User to be present.
                builder.User = UserBase.ADAPTER.redact(builder.User);
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
