/*
 * Models a request message with five required fields, User, SessionId, RoomId, UserId and Count,
 * serialised as protobuf tags 1 to 5 through the Wire library. Builder gathers the fields, and
 * build() throws unless all five are set; the constructors are the only other way to create an
 * instance. ADAPTER encodes the fields in tag order, followed by unknown bytes retained from
 * decoding. It decodes by routing each tag to the matching Builder setter before calling build().
 * newBuilder and redact copy an instance through a Builder, so they share the same required-field
 * check.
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

public final class ReqRoomMember extends Message<ReqRoomMember, ReqRoomMember.Builder> {
    public static final ProtoAdapter<ReqRoomMember> ADAPTER = new ProtoAdapter_ReqRoomMember();
    public static final Long DEFAULT_USER;
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_ROOMID;
    public static final Long DEFAULT_USERID;
    public static final Integer DEFAULT_COUNT;
    private static final long serialVersionUID = 0;
    public final Integer Count;
    public final Long RoomId;
    public final String SessionId;
    public final Long User;
    public final Long UserId;

    public ReqRoomMember(Long user, String sessionId, Long roomId, Long userId, Integer count) {
        this(user, sessionId, roomId, userId, count, ByteString.EMPTY);
    }

    /**
     * Unknown fields carry bytes from tags this class does not model; the five-argument form
     * passes an empty ByteString.
     */
    public ReqRoomMember(Long user, String sessionId, Long roomId, Long userId, Integer count, ByteString byteString) {
        super(ADAPTER, byteString);
        this.User = user;
        this.SessionId = sessionId;
        this.RoomId = roomId;
        this.UserId = userId;
        this.Count = count;
    }

    /**
     * Copies every field, including the unknown fields, so build() on an unchanged builder gives
     * back the same field values.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.User = this.User;
        builder.SessionId = this.SessionId;
        builder.RoomId = this.RoomId;
        builder.UserId = this.UserId;
        builder.Count = this.Count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", U=");
        sb.append(this.User);
        sb.append(", S=");
        sb.append(this.SessionId);
        sb.append(", R=");
        sb.append(this.RoomId);
        sb.append(", U=");
        sb.append(this.UserId);
        sb.append(", C=");
        sb.append(this.Count);
        // Each segment starts with ", ", so replacing the first two characters with the class name
        // gives, for User 1, SessionId "abc", RoomId 2, UserId 3 and Count 4, "ReqRoomMember{U=1,
        // S=abc, R=2, U=3, C=4}".
        return sb.replace(0, 2, "ReqRoomMember{").append('}').toString();
    }

    static {
        // Every Long default shares one boxed zero, and the count default is zero as well.
        Long zeroLong = Long.valueOf(0);
        DEFAULT_USER = zeroLong;
        DEFAULT_ROOMID = zeroLong;
        DEFAULT_USERID = zeroLong;
        DEFAULT_COUNT = 0;
    }

    public static final class Builder extends Message.Builder<ReqRoomMember, Builder> {
        public Integer Count;
        public Long RoomId;
        public String SessionId;
        public Long User;
        public Long UserId;

        /**
         * The flag is not read; decode uses this form and the no-argument constructor delegates
         * here.
         */
        public Builder(boolean ignored) {}

        public Builder() {
            this(false);
        }

        public Builder User(Long user) {
            this.User = user;
            return this;
        }

        public Builder SessionId(String sessionId) {
            this.SessionId = sessionId;
            return this;
        }

        public Builder RoomId(Long roomId) {
            this.RoomId = roomId;
            return this;
        }

        public Builder UserId(Long userId) {
            this.UserId = userId;
            return this;
        }

        public Builder Count(Integer count) {
            this.Count = count;
            return this;
        }

        public ReqRoomMember build() {
            Long user = this.User;
            // All five fields are required; on any null, every value is passed with its label so
            // the exception can name the missing ones.
            if (user == null || this.SessionId == null || this.RoomId == null || this.UserId == null || this.Count == null) {
                Long missingUser = user;
                String sessionId = this.SessionId;
                Long roomId = this.RoomId;
                Long userId = this.UserId;
                Integer count = this.Count;
                throw Internal.missingRequiredFields(missingUser, "U", sessionId, "S", roomId, "R", userId, "U", count, "C");
            }
            return new ReqRoomMember(this.User, this.SessionId, this.RoomId, this.UserId, this.Count, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqRoomMember extends ProtoAdapter<ReqRoomMember> {
        ProtoAdapter_ReqRoomMember() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRoomMember.class);
        }

        public int encodedSize(ReqRoomMember reqRoomMember) {
            // Sums five tagged fields plus the unknown bytes. With User 1, SessionId "abc", RoomId
            // 2, UserId 3 and Count 4, the total is 2 + 5 + 2 + 2 + 2 = 13, where the string costs
            // a tag byte, a length byte and three bytes of UTF-8.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, reqRoomMember.User) + ProtoAdapter.STRING.encodedSizeWithTag(2, reqRoomMember.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(3, reqRoomMember.RoomId) + ProtoAdapter.UINT64.encodedSizeWithTag(4, reqRoomMember.UserId) + ProtoAdapter.UINT32.encodedSizeWithTag(5, reqRoomMember.Count) + reqRoomMember.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqRoomMember reqRoomMember) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, reqRoomMember.User);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, reqRoomMember.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 3, reqRoomMember.RoomId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 4, reqRoomMember.UserId);
            // Count goes out as UINT32, so a negative value is written as its unsigned 32-bit
            // form, a five-byte varint.
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 5, reqRoomMember.Count);
            protoWriter.writeBytes(reqRoomMember.unknownFields());
        }

        public ReqRoomMember decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            // The token from beginMessage must be returned to endMessage when nextTag reports -1;
            // that closes this message's length-delimited region.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.User(ProtoAdapter.UINT64.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 3) {
                    builder.RoomId(ProtoAdapter.UINT64.decode(protoReader));
                } else if (nextTag == 4) {
                    builder.UserId(ProtoAdapter.UINT64.decode(protoReader));
                } else if (nextTag != 5) {
                    // Tags 1 to 4 are handled above and tag 5 in the final branch; every other tag
                    // is stored with its wire encoding, so encode writes it back.
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.Count(ProtoAdapter.UINT32.decode(protoReader));
                }
            }
        }

        public ReqRoomMember redact(ReqRoomMember reqRoomMember) {
            // Keeps all five fields and drops the unknown fields; a message created with a null
            // field through the constructor makes build() throw here.
            Builder newBuilder = reqRoomMember.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
