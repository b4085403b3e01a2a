/*
 * Defines an immutable Wire protobuf message with three required fields (a message id, a room id
 * and a password) and six optional ones: create flag, name, channel id, room code, followed uid
 * and channel code. Builder collects the values, and build() checks only the three required ones.
 * The private adapter writes the required tags 1 to 3 every time, writes tags 4 to 9 only when
 * non-null, and then appends unknown bytes. decode fills a Builder(true), whose optional fields
 * start at their defaults, so every decoded message has all optional fields set. redact copies a
 * message through newBuilder() without unknown fields.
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

public final class ReqJoinRoom extends Message<ReqJoinRoom, ReqJoinRoom.Builder> {
    public static final ProtoAdapter<ReqJoinRoom> ADAPTER = new ProtoAdapter_ReqJoinRoom();

    private static final long serialVersionUID = 0L;

    /**
     * The six optional defaults here match what Builder(true) assigns; the three required ones are
     * never assigned by this class.
     */
    public static final Long DEFAULT_MESSAGEID = 0L;

    public static final Long DEFAULT_ROOMID = 0L;

    public static final String DEFAULT_PASSWORD = "";

    public static final Integer DEFAULT_CREATE = 0;

    public static final String DEFAULT_NAME = "";

    public static final Integer DEFAULT_CHANNELID = 0;

    public static final Long DEFAULT_ROOMCODE = 0L;

    public static final Long DEFAULT_FOLLOWEDUID = 0L;

    public static final Integer DEFAULT_CHANNELCODE = 0;

    public final Long MessageId;

    public final Long RoomId;

    public final String Password;

    public final Integer Create;

    public final String Name;

    public final Integer ChannelId;

    public final Long RoomCode;

    public final Long FollowedUid;

    public final Integer ChannelCode;

    public ReqJoinRoom(Long MessageId, Long RoomId, String Password, Integer Create, String Name, Integer ChannelId, Long RoomCode, Long FollowedUid, Integer ChannelCode) {
        // Supplies empty unknown fields, so encode writes only the known tags.
        this(MessageId, RoomId, Password, Create, Name, ChannelId, RoomCode, FollowedUid, ChannelCode, ByteString.EMPTY);
    }

    public ReqJoinRoom(Long MessageId, Long RoomId, String Password, Integer Create, String Name, Integer ChannelId, Long RoomCode, Long FollowedUid, Integer ChannelCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MessageId = MessageId;
        this.RoomId = RoomId;
        this.Password = Password;
        this.Create = Create;
        this.Name = Name;
        this.ChannelId = ChannelId;
        this.RoomCode = RoomCode;
        this.FollowedUid = FollowedUid;
        this.ChannelCode = ChannelCode;
    }

    @Override
    public Builder newBuilder() {
        // Copies all nine values, nulls included, and the unknown bytes, so an unset optional
        // stays unset after build().
        Builder builder = new Builder();
        builder.MessageId = MessageId;
        builder.RoomId = RoomId;
        builder.Password = Password;
        builder.Create = Create;
        builder.Name = Name;
        builder.ChannelId = ChannelId;
        builder.RoomCode = RoomCode;
        builder.FollowedUid = FollowedUid;
        builder.ChannelCode = ChannelCode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Required values are always printed, optional ones only when non-null; MessageId 1,
        // RoomId 2, Password "x" with only Name "n" set gives ReqJoinRoom{M=1, R=2, P=x, N=n}. The
        // label C is shared by Create, ChannelId and ChannelCode, and R by RoomId and RoomCode, so
        // output is read by position.
        StringBuilder builder = new StringBuilder();
        builder.append(", M=");
        builder.append(MessageId);
        builder.append(", R=");
        builder.append(RoomId);
        builder.append(", P=");
        builder.append(Password);
        if (Create != null) {
            builder.append(", C=");
            builder.append(Create);
        }
        if (Name != null) {
            builder.append(", N=");
            builder.append(Name);
        }
        if (ChannelId != null) {
            builder.append(", C=");
            builder.append(ChannelId);
        }
        if (RoomCode != null) {
            builder.append(", R=");
            builder.append(RoomCode);
        }
        if (FollowedUid != null) {
            builder.append(", F=");
            builder.append(FollowedUid);
        }
        if (ChannelCode != null) {
            builder.append(", C=");
            builder.append(ChannelCode);
        }
        return builder.replace(0, 2, "ReqJoinRoom{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqJoinRoom, Builder> {
        public Long MessageId;

        public Long RoomId;

        public String Password;

        public Integer Create;

        public String Name;

        public Integer ChannelId;

        public Long RoomCode;

        public Long FollowedUid;

        public Integer ChannelCode;

        /**
         * When withDefaults is set, the optional fields start at their default values.
         */
        public Builder(boolean withDefaults) {
            // Because decode uses this path, a decoded message has non-null optionals even for
            // tags absent from the input, and encoding it writes them all out; a missing Create
            // comes back as tag 4 with value 0, two bytes.
            if (withDefaults) {
                Create = 0;
                Name = "";
                ChannelId = 0;
                RoomCode = 0L;
                FollowedUid = 0L;
                ChannelCode = 0;
            }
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

        public Builder Password(String Password) {
            this.Password = Password;
            return this;
        }

        public Builder Create(Integer Create) {
            this.Create = Create;
            return this;
        }

        public Builder Name(String Name) {
            this.Name = Name;
            return this;
        }

        public Builder ChannelId(Integer ChannelId) {
            this.ChannelId = ChannelId;
            return this;
        }

        public Builder RoomCode(Long RoomCode) {
            this.RoomCode = RoomCode;
            return this;
        }

        public Builder FollowedUid(Long FollowedUid) {
            this.FollowedUid = FollowedUid;
            return this;
        }

        public Builder ChannelCode(Integer ChannelCode) {
            this.ChannelCode = ChannelCode;
            return this;
        }

        @Override
        public ReqJoinRoom build() {
            // Only tags 1 to 3 are enforced; the six optional fields may stay null and are then
            // left out of encoding and toString.
            if (MessageId == null
                    || RoomId == null
                    || Password == null) {
                throw Internal.missingRequiredFields(MessageId, "M",
                        RoomId, "R",
                        Password, "P");
            }
            // Optional fields pass through as they are, null or not.
            return new ReqJoinRoom(MessageId, RoomId, Password, Create, Name, ChannelId, RoomCode, FollowedUid, ChannelCode, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqJoinRoom extends ProtoAdapter<ReqJoinRoom> {
        ProtoAdapter_ReqJoinRoom() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqJoinRoom.class);
        }

        @Override
        public int encodedSize(ReqJoinRoom value) {
            // Each optional term uses the same null test as encode, so both agree on which tags
            // appear; Create 0 adds 2 bytes, one key byte and one value byte, while a null Create
            // adds nothing.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.RoomId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Password)
                    + (value.Create != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.Create) : 0)
                    + (value.Name != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.Name) : 0)
                    + (value.ChannelId != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.ChannelId) : 0)
                    + (value.RoomCode != null ? ProtoAdapter.INT64.encodedSizeWithTag(7, value.RoomCode) : 0)
                    + (value.FollowedUid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(8, value.FollowedUid) : 0)
                    + (value.ChannelCode != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.ChannelCode) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqJoinRoom value) throws IOException {
            // The required fields go out without a null test; build() has already ensured they are
            // present.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.RoomId);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Password);
            // An optional field is written only when non-null; a negative Create, e.g. -1, is
            // sign-extended by INT32 varint encoding and takes 10 value bytes.
            if (value.Create != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Create);
            }
            if (value.Name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Name);
            }
            if (value.ChannelId != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 6, value.ChannelId);
            }
            if (value.RoomCode != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 7, value.RoomCode);
            }
            if (value.FollowedUid != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.FollowedUid);
            }
            if (value.ChannelCode != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 9, value.ChannelCode);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqJoinRoom decode(ProtoReader reader) throws IOException {
            // Starting from defaults means tags 4 to 9 need not appear in the input; tags 1 to 3
            // still must, or build() throws.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Reads tags until nextTag returns -1; a tag seen twice keeps its last value, since
            // setters only assign.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.Password(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.Create(ProtoAdapter.INT32.decode(reader)); break;
                    case 5: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.ChannelId(ProtoAdapter.INT32.decode(reader)); break;
                    case 7: builder.RoomCode(ProtoAdapter.INT64.decode(reader)); break;
                    case 8: builder.FollowedUid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 9: builder.ChannelCode(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Tags outside 1 to 9 are kept raw by wire encoding and written back by
                        // encode after the known tags.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the bounds opened by beginMessage with the token it returned, before
            // validation in build().
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqJoinRoom redact(ReqJoinRoom value) {
            // Unknown fields are dropped, but every known value, the password included, is kept as
            // it was.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
