/*
 * Holds a six-field request: a session string, four 64-bit ids and a 32-bit user type. It converts
 * the request to and from protobuf bytes with the Wire library. Every field is required:
 * Builder.build() throws if any one is null, and decode() ends in that same build(). The private
 * adapter uses tags 1 to 6 in the order the fields are declared. Tags outside that range are
 * carried as unknown fields, written after the known ones, and dropped only by redact().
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

public final class ReqCanPkUser extends Message<ReqCanPkUser, ReqCanPkUser.Builder> {
    public static final ProtoAdapter<ReqCanPkUser> ADAPTER = new ProtoAdapter_ReqCanPkUser();

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    public static final Long DEFAULT_ROOMID = 0L;

    /**
     * The defaults are not used by build(). A Builder with InviteUser left null throws instead of
     * falling back to 0.
     */
    public static final Long DEFAULT_INVITEUSER = 0L;

    public static final Long DEFAULT_INVITEEUSER = 0L;

    public static final Integer DEFAULT_USERTYPE = 0;

    private static final long serialVersionUID = 0L;

    public final String SessionId;

    /**
     * 用户id
     */
    public final Long UserId;

    public final Long RoomId;

    public final Long InviteUser;

    public final Long InviteeUser;

    public final Integer UserType;

    public ReqCanPkUser(String SessionId, Long UserId, Long RoomId, Long InviteUser, Long InviteeUser,
            Integer UserType) {
        this(SessionId, UserId, RoomId, InviteUser, InviteeUser, UserType, ByteString.EMPTY);
    }

    /**
     * This constructor does not check for null; only the Builder does. A message built here with a
     * null field still reaches the adapter.
     */
    public ReqCanPkUser(String SessionId, Long UserId, Long RoomId, Long InviteUser, Long InviteeUser,
            Integer UserType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
        this.RoomId = RoomId;
        this.InviteUser = InviteUser;
        this.InviteeUser = InviteeUser;
        this.UserType = UserType;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.UserId = UserId;
        builder.RoomId = RoomId;
        builder.InviteUser = InviteUser;
        builder.InviteeUser = InviteeUser;
        // The unknown fields are copied too, so calling build() straight away gives back a message
        // with the same fields and the same unknown bytes.
        builder.UserType = UserType;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(UserId);
        builder.append(", R=").append(RoomId);
        builder.append(", I=").append(InviteUser);
        // Two labels repeat, so their position is what tells them apart. InviteUser prints before
        // InviteeUser as "I=", and UserId prints before UserType as "U=". For example:
        // ReqCanPkUser{S=s, U=7, R=9, I=1, I=2, U=0}.
        builder.append(", I=").append(InviteeUser);
        builder.append(", U=").append(UserType);
        return builder.replace(0, 2, "ReqCanPkUser{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqCanPkUser, Builder> {
        public String SessionId;

        public Long UserId;

        public Long RoomId;

        public Long InviteUser;

        public Long InviteeUser;

        public Integer UserType;

        public Builder(boolean flag) {
        }

        public Builder() {
            this(false);
        }

        @Override
        public ReqCanPkUser build() {
            // All six fields must be set. The exception names every null field by its label in
            // declaration order, so a repeated label such as "I" points to the first or second
            // invite field by position.
            if (SessionId == null
                    || UserId == null
                    || RoomId == null
                    || InviteUser == null
                    || InviteeUser == null
                    || UserType == null) {
                throw Internal.missingRequiredFields(SessionId, "S",
                        UserId, "U",
                        RoomId, "R",
                        InviteUser, "I",
                        InviteeUser, "I",
                        UserType, "U");
            }
            return new ReqCanPkUser(SessionId, UserId, RoomId, InviteUser, InviteeUser, UserType, super.buildUnknownFields());
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        public Builder RoomId(Long RoomId) {
            this.RoomId = RoomId;
            return this;
        }

        public Builder InviteUser(Long InviteUser) {
            this.InviteUser = InviteUser;
            return this;
        }

        public Builder InviteeUser(Long InviteeUser) {
            this.InviteeUser = InviteeUser;
            return this;
        }

        public Builder UserType(Integer UserType) {
            this.UserType = UserType;
            return this;
        }
    }

    private static final class ProtoAdapter_ReqCanPkUser extends ProtoAdapter<ReqCanPkUser> {
        ProtoAdapter_ReqCanPkUser() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqCanPkUser.class);
        }

        @Override
        public int encodedSize(ReqCanPkUser value) {
            // Each term is one key byte plus the payload. RoomId 0 still costs 2 bytes, because a
            // set value is written even when it is zero. UserType -1 costs 11 bytes, because a
            // negative INT32 is written as a 10-byte sign-extended varint.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.RoomId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.InviteUser)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.InviteeUser)
                    + ProtoAdapter.INT32.encodedSizeWithTag(6, value.UserType)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqCanPkUser value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.RoomId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.InviteUser);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.InviteeUser);
            // The write order follows the tags, but decode() accepts the fields in any order
            // because it switches on each tag.
            ProtoAdapter.INT32.encodeWithTag(writer, 6, value.UserType);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqCanPkUser decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Each case reads exactly one value with the adapter for its tag. A mismatch between
            // this switch and encode() would fill the wrong field or fail to decode.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.InviteUser(ProtoAdapter.UINT64.decode(reader)); break;
                    case 5: builder.InviteeUser(ProtoAdapter.UINT64.decode(reader)); break;
                    // An UserType above the INT32 range on the wire is cut down to 32 bits by the
                    // INT32 adapter rather than rejected.
                    case 6: builder.UserType(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // An unknown tag is read according to its own wire type and stored in the
                        // Builder. Skipping this read would leave the reader in the middle of the
                        // field.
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
        public ReqCanPkUser redact(ReqCanPkUser value) {
            // The ids and user type are kept as they are. Only the unknown fields are removed
            // before build() runs its null checks again.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
