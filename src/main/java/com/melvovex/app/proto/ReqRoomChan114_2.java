/*
 * Models a protobuf request made of a required user number, session string and channel number,
 * using Wire's message, builder and adapter classes. Callers fill a Builder and call build();
 * decode() follows the same route after reading tags 1 to 3 from the input. The adapter's
 * encodedSize() and encode() walk the same fields in the same order and then add the unknown bytes
 * retained from decoding, so the two must be changed together.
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

public final class ReqRoomChan114_2 extends Message<ReqRoomChan114_2, ReqRoomChan114_2.Builder> {
    /**
     * Shared by every instance through the superclass constructor; all byte-level work for this
     * message goes through it.
     */
    public static final ProtoAdapter<ReqRoomChan114_2> ADAPTER = new ProtoAdapter_ReqRoomChan114_2();
    public static final Integer DEFAULT_CHANID = 0;
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USER = 0L;
    private static final long serialVersionUID = 0;
    public final Integer chanID;
    public final String SessionId;
    public final Long User;

    public ReqRoomChan114_2(Long user, String sessionId, Integer chanID) {
        this(user, sessionId, chanID, ByteString.EMPTY);
    }

    /**
     * Performs no validation of its arguments; null checks happen only in Builder.build().
     */
    public ReqRoomChan114_2(Long user, String sessionId, Integer chanID, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.User = user;
        this.SessionId = sessionId;
        this.chanID = chanID;
    }

    /**
     * The new Builder shares the field references and unknown bytes, so building from it unchanged
     * produces an equal message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.User = this.User;
        builder.SessionId = this.SessionId;
        builder.chanID = this.chanID;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", U=");
        stringBuilder.append(this.User);
        stringBuilder.append(", S=");
        stringBuilder.append(this.SessionId);
        stringBuilder.append(", c=");
        stringBuilder.append(this.chanID);
        // The string starts with ", U=", and replacing its first two characters gives output such
        // as "ReqRoomChan114_2{U=1, S=s, c=9}".
        stringBuilder.replace(0, 2, "ReqRoomChan114_2{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqRoomChan114_2, Builder> {
        public Long User;
        public String SessionId;
        public Integer chanID;

        /**
         * The boolean is not read, so decoding and manual building begin from the same null
         * fields.
         */
        public Builder(boolean forDecoding) {
        }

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

        public Builder chanID(Integer chanID) {
            this.chanID = chanID;
            return this;
        }

        public ReqRoomChan114_2 build() {
            // Throws when any field is null, listing the missing ones under U, S and c; a message
            // built here therefore always has all three values.
            if (this.User == null || this.SessionId == null || this.chanID == null) {
                throw Internal.missingRequiredFields(this.User, "U", this.SessionId, "S", this.chanID, "c");
            }
            return new ReqRoomChan114_2(this.User, this.SessionId, this.chanID, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqRoomChan114_2 extends ProtoAdapter<ReqRoomChan114_2> {
        ProtoAdapter_ReqRoomChan114_2() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRoomChan114_2.class);
        }

        /**
         * Each field counts its key plus its value. User 300 needs a two-byte varint, so with its
         * key it takes 3 bytes, and an empty SessionId takes 2 (key and zero length). Unknown
         * bytes are added as they are.
         */
        public int encodedSize(ReqRoomChan114_2 reqRoomChan114_2) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, reqRoomChan114_2.User) + ProtoAdapter.STRING.encodedSizeWithTag(2, reqRoomChan114_2.SessionId) + ProtoAdapter.INT32.encodedSizeWithTag(3, reqRoomChan114_2.chanID) + reqRoomChan114_2.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqRoomChan114_2 reqRoomChan114_2) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, reqRoomChan114_2.User);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, reqRoomChan114_2.SessionId);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, reqRoomChan114_2.chanID);
            // Unknown fields are written after tag 3, in the order they were captured.
            protoWriter.writeBytes(reqRoomChan114_2.unknownFields());
        }

        public ReqRoomChan114_2 decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            // The token returned here lets endMessage confirm the reader stopped at this message's
            // boundary.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 signals the end of input for this message.
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    builder.User(ProtoAdapter.UINT64.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag != 3) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    // The raw adapter for the peeked wire type reads the value so it can be kept
                    // verbatim and re-emitted by encode().
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.chanID(ProtoAdapter.INT32.decode(protoReader));
                }
            }
            protoReader.endMessage(beginMessage);
            // An input missing any required tag makes build() throw here instead of returning a
            // partial message.
            return builder.build();
        }

        /**
         * Strips unknown fields only; the three known values pass through untouched.
         */
        public ReqRoomChan114_2 redact(ReqRoomChan114_2 reqRoomChan114_2) {
            Builder newBuilder = reqRoomChan114_2.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
