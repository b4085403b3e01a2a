/*
 * Wraps a session string, a user id and a room id as a Wire protobuf message in which all three
 * are required. The Builder holds the values until build() checks that none of them is null. The
 * nested adapter writes them as string field 1 and uint64 fields 2 and 3, then appends any
 * retained unknown bytes. Decoding fills the same Builder, so input missing any of the three
 * fields is rejected at build(), and unrecognised tags are carried along for re-encoding.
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

public final class ReqActiveRedpackageRoomNum extends Message<ReqActiveRedpackageRoomNum, ReqActiveRedpackageRoomNum.Builder> {
    /**
     * The adapter given to Message by every instance; encoding, sizing and decoding of this type
     * all go through it.
     */
    public static final ProtoAdapter<ReqActiveRedpackageRoomNum> ADAPTER = new ProtoAdapter_ReqActiveRedpackageRoomNum();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    public static final Long DEFAULT_ROOMID = 0L;

    public final String SessionId;

    public final Long UserId;

    public final Long RoomId;

    public ReqActiveRedpackageRoomNum(String SessionId, Long UserId, Long RoomId) {
        this(SessionId, UserId, RoomId, ByteString.EMPTY);
    }

    public ReqActiveRedpackageRoomNum(String SessionId, Long UserId, Long RoomId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
        this.RoomId = RoomId;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.UserId = UserId;
        builder.RoomId = RoomId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(UserId);
        builder.append(", R=").append(RoomId);
        // Cutting off the leading ", " gives, for SessionId "x", UserId 5 and RoomId 9,
        // ReqActiveRedpackageRoomNum{S=x, U=5, R=9}.
        return builder.replace(0, 2, "ReqActiveRedpackageRoomNum{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqActiveRedpackageRoomNum, Builder> {
        public String SessionId;

        public Long UserId;

        public Long RoomId;

        /**
         * With every field required there is no default to preset, so the decoding flag changes
         * nothing here.
         */
        public Builder(boolean decoding) {
        }

        public Builder() {
            this(false);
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

        public ReqActiveRedpackageRoomNum build() {
            // Runs after decode and redact as well as for callers, so no path yields a message
            // with a null field.
            if (SessionId == null
                    || UserId == null
                    || RoomId == null) {
                throw Internal.missingRequiredFields(SessionId, "S",
                        UserId, "U",
                        RoomId, "R");
            }
            return new ReqActiveRedpackageRoomNum(SessionId, UserId, RoomId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqActiveRedpackageRoomNum extends ProtoAdapter<ReqActiveRedpackageRoomNum> {
        ProtoAdapter_ReqActiveRedpackageRoomNum() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqActiveRedpackageRoomNum.class);
        }

        @Override
        public int encodedSize(ReqActiveRedpackageRoomNum value) {
            // Must match encode exactly. For SessionId "ab", UserId 1 and RoomId 300, field 1
            // takes 4 bytes (tag, length, two characters), field 2 takes 2 and field 3 takes 3,
            // since 300 needs two varint bytes: 9 in all.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.RoomId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqActiveRedpackageRoomNum value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.RoomId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqActiveRedpackageRoomNum decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Reading stops when nextTag returns -1 at the end of this message; fields may arrive
            // in any order, and a repeated tag keeps its last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // Unknown tags are decoded by their wire type and stored so that encode
                        // can write them back unchanged.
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
        public ReqActiveRedpackageRoomNum redact(ReqActiveRedpackageRoomNum value) {
            // Redaction only clears unknown fields; the three values are kept, and build() checks
            // them again.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
