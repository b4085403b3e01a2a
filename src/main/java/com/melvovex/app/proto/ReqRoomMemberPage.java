/*
 * Models a request message with five required fields named User, SessionId, RoomId, Limit and
 * Count, serialised as protobuf tags 1 to 5 with the Wire library. Builder collects the values,
 * and build() throws unless all are non-null. ADAPTER encodes the fields in tag order and appends
 * unknown bytes retained from decoding. Decoding routes each tag to its Builder setter and
 * finishes with build(), so input lacking a field fails. newBuilder and redact both rebuild
 * through a Builder and share that check.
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

public final class ReqRoomMemberPage extends Message<ReqRoomMemberPage, ReqRoomMemberPage.Builder> {
    public static final ProtoAdapter<ReqRoomMemberPage> ADAPTER = new ProtoAdapter_ReqRoomMemberPage();
    public static final Long DEFAULT_USER;
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_ROOMID;
    public static final Integer DEFAULT_LIMIT;
    public static final Integer DEFAULT_COUNT;
    private static final long serialVersionUID = 0;
    public final Integer Count;
    public final Integer Limit;
    public final Long RoomId;
    public final String SessionId;
    public final Long User;

    public ReqRoomMemberPage(Long user, String sessionId, Long roomId, Integer limit, Integer count) {
        this(user, sessionId, roomId, limit, count, ByteString.EMPTY);
    }

    /**
     * Receives unknown fields kept from decoding; the shorter constructor passes an empty
     * ByteString.
     */
    public ReqRoomMemberPage(Long user, String sessionId, Long roomId, Integer limit, Integer count, ByteString byteString) {
        super(ADAPTER, byteString);
        this.User = user;
        this.SessionId = sessionId;
        this.RoomId = roomId;
        this.Limit = limit;
        this.Count = count;
    }

    /**
     * Copies all five fields and the unknown fields into a new Builder, so editing the builder
     * leaves this immutable instance unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.User = this.User;
        builder.SessionId = this.SessionId;
        builder.RoomId = this.RoomId;
        builder.Limit = this.Limit;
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
        sb.append(", L=");
        sb.append(this.Limit);
        sb.append(", C=");
        sb.append(this.Count);
        // Every segment begins with ", ", so replacing the first two characters yields, for User
        // 1, SessionId "s", RoomId 2, Limit 20 and Count 0, "ReqRoomMemberPage{U=1, S=s, R=2,
        // L=20, C=0}".
        return sb.replace(0, 2, "ReqRoomMemberPage{").append('}').toString();
    }

    static {
        // Both Long defaults share one boxed zero, and both Integer defaults share another.
        Long zeroLong = Long.valueOf(0);
        DEFAULT_USER = zeroLong;
        DEFAULT_ROOMID = zeroLong;
        Integer zeroInt = 0;
        DEFAULT_LIMIT = zeroInt;
        DEFAULT_COUNT = zeroInt;
    }

    public static final class Builder extends Message.Builder<ReqRoomMemberPage, Builder> {
        public Integer Count;
        public Integer Limit;
        public Long RoomId;
        public String SessionId;
        public Long User;

        /**
         * The flag is not read; the no-argument constructor delegates here and decode calls it
         * directly.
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

        public Builder Limit(Integer limit) {
            this.Limit = limit;
            return this;
        }

        public Builder Count(Integer count) {
            this.Count = count;
            return this;
        }

        public ReqRoomMemberPage build() {
            Long user = this.User;
            // Each of the five fields is required; on any null, values and labels go together to
            // the exception helper so it can name what is missing.
            if (user == null || this.SessionId == null || this.RoomId == null || this.Limit == null || this.Count == null) {
                Long missingUser = user;
                String sessionId = this.SessionId;
                Long roomId = this.RoomId;
                Integer limit = this.Limit;
                Integer count = this.Count;
                throw Internal.missingRequiredFields(missingUser, "U", sessionId, "S", roomId, "R", limit, "L", count, "C");
            }
            return new ReqRoomMemberPage(this.User, this.SessionId, this.RoomId, this.Limit, this.Count, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqRoomMemberPage extends ProtoAdapter<ReqRoomMemberPage> {
        ProtoAdapter_ReqRoomMemberPage() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRoomMemberPage.class);
        }

        public int encodedSize(ReqRoomMemberPage reqRoomMemberPage) {
            // Limit and Count use INT32 here, unlike the UINT32 count in ReqRoomMember. Limit 20
            // and Count 0 each cost a tag byte plus one varint byte, but a negative Limit takes a
            // ten-byte varint because INT32 sign-extends.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, reqRoomMemberPage.User) + ProtoAdapter.STRING.encodedSizeWithTag(2, reqRoomMemberPage.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(3, reqRoomMemberPage.RoomId) + ProtoAdapter.INT32.encodedSizeWithTag(4, reqRoomMemberPage.Limit) + ProtoAdapter.INT32.encodedSizeWithTag(5, reqRoomMemberPage.Count) + reqRoomMemberPage.unknownFields().size();
        }

        /**
         * Writes tags 1 to 5 in order and then the unknown bytes, which matches the total from
         * encodedSize.
         */
        public void encode(ProtoWriter protoWriter, ReqRoomMemberPage reqRoomMemberPage) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, reqRoomMemberPage.User);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, reqRoomMemberPage.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 3, reqRoomMemberPage.RoomId);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 4, reqRoomMemberPage.Limit);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 5, reqRoomMemberPage.Count);
            protoWriter.writeBytes(reqRoomMemberPage.unknownFields());
        }

        public ReqRoomMemberPage decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            // endMessage must receive the token returned here once nextTag yields -1; that closes
            // this message's length-delimited region.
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
                    builder.Limit(ProtoAdapter.INT32.decode(protoReader));
                } else if (nextTag != 5) {
                    // Tags other than 1 to 5 are kept with their encoding; a repeated known tag
                    // replaces the earlier value through its setter.
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.Count(ProtoAdapter.INT32.decode(protoReader));
                }
            }
        }

        public ReqRoomMemberPage redact(ReqRoomMemberPage reqRoomMemberPage) {
            // Clears only the unknown fields and keeps all five known ones, so it throws just as
            // build() does when any field is null.
            Builder newBuilder = reqRoomMemberPage.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
