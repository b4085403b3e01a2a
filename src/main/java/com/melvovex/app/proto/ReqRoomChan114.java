/*
 * Carries a user number, a session string and a channel number as one immutable protobuf request,
 * with a Builder for assembling it and a Wire ProtoAdapter for its bytes. Decoding feeds each
 * recognised tag into a Builder and ends with build(), which throws unless all three fields were
 * set. Encoding writes tag 1 as an unsigned 64-bit varint, tag 2 as a length-prefixed string and
 * tag 3 as a 32-bit varint, then the preserved unknown bytes.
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

public final class ReqRoomChan114 extends Message<ReqRoomChan114, ReqRoomChan114.Builder> {
    /**
     * The constructors pass this adapter to the Message superclass, which uses it to serialize
     * instances.
     */
    public static final ProtoAdapter<ReqRoomChan114> ADAPTER = new ProtoAdapter_ReqRoomChan114();
    public static final Integer DEFAULT_CHANID = 0;
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USER = 0L;
    private static final long serialVersionUID = 0;
    public final Integer chanID;
    public final String SessionId;
    public final Long User;

    public ReqRoomChan114(Long user, String sessionId, Integer chanID) {
        this(user, sessionId, chanID, ByteString.EMPTY);
    }

    /**
     * Stores the given values directly; only the Builder enforces that none is null.
     */
    public ReqRoomChan114(Long user, String sessionId, Integer chanID, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.User = user;
        this.SessionId = sessionId;
        this.chanID = chanID;
    }

    /**
     * Builds a Builder holding the same field references and unknown bytes, which is how callers
     * derive a modified copy of this immutable message.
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
        // The first appended ", " is overwritten by the prefix. For User 7, SessionId "x" and
        // chanID 0, the result is "ReqRoomChan114{U=7, S=x, c=0}".
        stringBuilder.replace(0, 2, "ReqRoomChan114{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqRoomChan114, Builder> {
        public Long User;
        public String SessionId;
        public Integer chanID;

        /**
         * The decoding flag has no effect; both constructors leave all fields null.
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

        public ReqRoomChan114 build() {
            // All three fields are required. For example, a builder with only User set throws,
            // listing S and c as missing.
            if (this.User == null || this.SessionId == null || this.chanID == null) {
                throw Internal.missingRequiredFields(this.User, "U", this.SessionId, "S", this.chanID, "c");
            }
            return new ReqRoomChan114(this.User, this.SessionId, this.chanID, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqRoomChan114 extends ProtoAdapter<ReqRoomChan114> {
        ProtoAdapter_ReqRoomChan114() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRoomChan114.class);
        }

        /**
         * Has to agree with encode(). A negative chanID is sign-extended to a ten-byte varint, so
         * chanID -1 costs 11 bytes with its key, while chanID 3 costs 2.
         */
        public int encodedSize(ReqRoomChan114 reqRoomChan114) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, reqRoomChan114.User) + ProtoAdapter.STRING.encodedSizeWithTag(2, reqRoomChan114.SessionId) + ProtoAdapter.INT32.encodedSizeWithTag(3, reqRoomChan114.chanID) + reqRoomChan114.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqRoomChan114 reqRoomChan114) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, reqRoomChan114.User);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, reqRoomChan114.SessionId);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, reqRoomChan114.chanID);
            // Any fields decoded under unrecognised tags are appended after the three known ones.
            protoWriter.writeBytes(reqRoomChan114.unknownFields());
        }

        public ReqRoomChan114 decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            // beginMessage marks where this message's bytes end; endMessage below must receive the
            // same token.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // A result of -1 means no tags remain for this message.
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    builder.User(ProtoAdapter.UINT64.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag != 3) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    // Reading the value with the adapter matching its wire type both consumes it
                    // and keeps it for re-encoding.
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.chanID(ProtoAdapter.INT32.decode(protoReader));
                }
            }
            protoReader.endMessage(beginMessage);
            // Missing tags make build() throw rather than return a message with null fields.
            return builder.build();
        }

        /**
         * Keeps User, SessionId and chanID unchanged and clears the unknown fields, since none of
         * the known fields is marked for redaction.
         */
        public ReqRoomChan114 redact(ReqRoomChan114 reqRoomChan114) {
            Builder newBuilder = reqRoomChan114.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
