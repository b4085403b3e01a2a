/*
 * Defines an immutable request that carries a session string and two unsigned 64-bit ids, together
 * with a builder and a Wire adapter that convert it to and from protobuf bytes. Instances come
 * from the constructor, from Builder.build(), or from the adapter's decode loop, which feeds each
 * parsed field into a Builder and finishes with build(); every path through the builder therefore
 * rejects an absent field. Encoding writes fields 1 to 3 in order and then replays any
 * unrecognised bytes kept from decoding, so unknown tags survive a decode-encode round trip.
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

public final class ReqRoomSystemRedPackgeInfo extends Message<ReqRoomSystemRedPackgeInfo, ReqRoomSystemRedPackgeInfo.Builder> {
    /**
     * Shared stateless adapter. It is handed to the Message superclass so the inherited encoding
     * helpers route through ProtoAdapter_ReqRoomSystemRedPackgeInfo below.
     */
    public static final ProtoAdapter<ReqRoomSystemRedPackgeInfo> ADAPTER = new ProtoAdapter_ReqRoomSystemRedPackgeInfo();
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID = 0L;
    public static final Long DEFAULT_ROOMID = 0L;
    private static final long serialVersionUID = 0;
    public final String SessionId;
    public final Long UserId;
    public final Long RoomId;

    public ReqRoomSystemRedPackgeInfo(String SessionId, Long UserId, Long RoomId) {
        this(SessionId, UserId, RoomId, ByteString.EMPTY);
    }

    /**
     * Keeps unknownFields so that fields this class does not model are written back by encode; the
     * three-argument constructor passes ByteString.EMPTY. Nothing is null-checked here, because
     * only Builder.build() enforces presence.
     */
    public ReqRoomSystemRedPackgeInfo(String SessionId, Long UserId, Long RoomId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
        this.RoomId = RoomId;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        builder.RoomId = this.RoomId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        // Each field is prefixed with ", " and replace(0, 2, ...) swaps the first prefix for the
        // class name and brace. For example, SessionId "abc", UserId 5 and RoomId 9 give
        // ReqRoomSystemRedPackgeInfo{S=abc, U=5, R=9}.
        StringBuilder replace = new StringBuilder().append(", S=").append(this.SessionId).append(", U=").append(this.UserId).append(", R=").append(this.RoomId).replace(0, 2, "ReqRoomSystemRedPackgeInfo{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqRoomSystemRedPackgeInfo, Builder> {
        public Long RoomId;
        public String SessionId;
        public Long UserId;

        public Builder(boolean fromDecoder) {}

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

        public ReqRoomSystemRedPackgeInfo build() {
            // All three fields are required. A builder left with any null, including one filled by
            // decode from bytes that lacked a tag, throws here instead of producing a message.
            if (this.SessionId == null || this.UserId == null || this.RoomId == null) {
                throw Internal.missingRequiredFields(this.SessionId, "S", this.UserId, "U", this.RoomId, "R");
            }
            return new ReqRoomSystemRedPackgeInfo(this.SessionId, this.UserId, this.RoomId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqRoomSystemRedPackgeInfo extends ProtoAdapter<ReqRoomSystemRedPackgeInfo> {
        ProtoAdapter_ReqRoomSystemRedPackgeInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRoomSystemRedPackgeInfo.class);
        }

        public int encodedSize(ReqRoomSystemRedPackgeInfo value) {
            // Must mirror encode term for term. For example, SessionId "abc" costs 1 key byte + 1
            // length byte + 3 data bytes = 5, UserId 5 costs 2, and RoomId 300 costs 1 key byte +
            // 2 varint bytes = 3, so the total is 10 plus any unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.RoomId) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqRoomSystemRedPackgeInfo value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.RoomId);
            writer.writeBytes(value.unknownFields());
        }

        public ReqRoomSystemRedPackgeInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once this message's bytes are used up. A repeated tag simply
                // overwrites the earlier value through the setter, so the last occurrence wins.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.SessionId(ProtoAdapter.STRING.decode(reader));
                } else if (tag == 2) {
                    builder.UserId(ProtoAdapter.UINT64.decode(reader));
                } else if (tag != 3) {
                    // Any tag other than 1 to 3 is read raw with its own wire encoding and stored,
                    // so encode can replay it unchanged.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.RoomId(ProtoAdapter.UINT64.decode(reader));
                }
            }
        }

        /**
         * Keeps all three field values, drops only the unknown fields, then rebuilds, which reruns
         * the required-field check.
         */
        public ReqRoomSystemRedPackgeInfo redact(ReqRoomSystemRedPackgeInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
