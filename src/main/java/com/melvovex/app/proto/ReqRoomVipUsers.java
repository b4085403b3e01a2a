/*
 * Carries three required fields, an unsigned 64-bit UserId on tag 1, a string SessionId on tag 2
 * and an unsigned 64-bit RoomId on tag 3, as an immutable Wire protobuf message. The nested
 * adapter sizes and writes them in tag order followed by any preserved unknown bytes. Decode reads
 * tags into a Builder until the end marker and then builds, so input missing any of the three
 * fails. The Builder and newBuilder let callers assemble or copy a message before it is frozen.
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

public final class ReqRoomVipUsers extends Message<ReqRoomVipUsers, ReqRoomVipUsers.Builder> {
    public static final ProtoAdapter<ReqRoomVipUsers> ADAPTER = new ProtoAdapter_ReqRoomVipUsers();
    public static final Long DEFAULT_USERID = 0L;
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_ROOMID = 0L;
    private static final long serialVersionUID = 0;
    public final Long RoomId;
    public final String SessionId;
    public final Long UserId;

    /**
     * Uses an empty unknown-field set; null arguments are not rejected here, only in
     * Builder.build.
     */
    public ReqRoomVipUsers(Long userId, String sessionId, Long roomId) {
        this(userId, sessionId, roomId, ByteString.EMPTY);
    }

    public ReqRoomVipUsers(Long userId, String sessionId, Long roomId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.UserId = userId;
        this.SessionId = sessionId;
        this.RoomId = roomId;
    }

    public ReqRoomVipUsers.Builder newBuilder() {
        ReqRoomVipUsers.Builder builder = new ReqRoomVipUsers.Builder();
        builder.UserId = this.UserId;
        builder.SessionId = this.SessionId;
        builder.RoomId = this.RoomId;
        // Copying the unknown bytes keeps them on any message rebuilt from this builder.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", U=");
        stringBuilder.append(this.UserId);
        stringBuilder.append(", S=");
        stringBuilder.append(this.SessionId);
        stringBuilder.append(", R=");
        stringBuilder.append(this.RoomId);
        // SessionId is printed as is; for UserId 1, SessionId abc and RoomId 2 the result is
        // ReqRoomVipUsers{U=1, S=abc, R=2}.
        return stringBuilder.replace(0, 2, "ReqRoomVipUsers{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqRoomVipUsers extends ProtoAdapter<ReqRoomVipUsers> {
        ProtoAdapter_ReqRoomVipUsers() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRoomVipUsers.class);
        }

        public int encodedSize(ReqRoomVipUsers value) {
            // A string costs a key byte, a length varint and its UTF-8 bytes, so abc takes 5; with
            // UserId 1 and RoomId 2 at 2 bytes each the total is 9 plus the unknown bytes, and it
            // must match encode.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.RoomId) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqRoomVipUsers value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.RoomId);
            // Unknown bytes go last, after tags 1 to 3, exactly as they were read.
            writer.writeBytes(value.unknownFields());
        }

        public ReqRoomVipUsers decode(ProtoReader reader) throws IOException {
            ReqRoomVipUsers.Builder builder = new ReqRoomVipUsers.Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.UserId(ProtoAdapter.UINT64.decode(reader));
                } else if (nextTag == 2) {
                    // Tag 2 is read as a length-delimited UTF-8 string.
                    builder.SessionId(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag != 3) {
                    FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.RoomId(ProtoAdapter.UINT64.decode(reader));
                }
            }
        }

        /**
         * SessionId, UserId and RoomId are all kept; only the unknown fields are removed.
         */
        public ReqRoomVipUsers redact(ReqRoomVipUsers value) {
            ReqRoomVipUsers.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqRoomVipUsers, ReqRoomVipUsers.Builder> {
        public Long RoomId;
        public String SessionId;
        public Long UserId;

        public Builder(boolean ignored) {}

        public Builder() {
            this(false);
        }

        public ReqRoomVipUsers.Builder UserId(Long userId) {
            this.UserId = userId;
            return this;
        }

        public ReqRoomVipUsers.Builder SessionId(String sessionId) {
            this.SessionId = sessionId;
            return this;
        }

        public ReqRoomVipUsers.Builder RoomId(Long roomId) {
            this.RoomId = roomId;
            return this;
        }

        public ReqRoomVipUsers build() {
            // All three fields are required; each value is paired with its label U, S or R for the
            // helper that builds the error.
            if (this.UserId == null || this.SessionId == null || this.RoomId == null) {
                throw Internal.missingRequiredFields(this.UserId, "U", this.SessionId, "S", this.RoomId, "R");
            }
            return new ReqRoomVipUsers(this.UserId, this.SessionId, this.RoomId, super.buildUnknownFields());
        }
    }
}
