/*
 * Holds an immutable protobuf request with three required fields: a user number, a session string
 * and a channel number. It comes with a mutable Builder and a Wire ProtoAdapter that converts it
 * to and from bytes. Callers get instances from Builder.build(), which rejects any unset field, or
 * from the adapter's decode(), which fills a Builder tag by tag and then calls that same build().
 * The adapter writes the fields as tags 1, 2 and 3, then appends any unknown fields kept from
 * decoding, so extra tags survive a decode and re-encode.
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

public final class ReqRoomChan extends Message<ReqRoomChan, ReqRoomChan.Builder> {
    /**
     * Each constructor hands ADAPTER to the superclass, so encoding an instance always goes
     * through the nested adapter below.
     */
    public static final ProtoAdapter<ReqRoomChan> ADAPTER = new ProtoAdapter_ReqRoomChan();
    public static final Integer DEFAULT_CHANID = 0;
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USER = 0L;
    private static final long serialVersionUID = 0;
    public final Integer chanID;
    public final String SessionId;
    public final Long User;

    public ReqRoomChan(Long user, String sessionId, Integer chanID) {
        this(user, sessionId, chanID, ByteString.EMPTY);
    }

    /**
     * There are no null checks here; the required-field check exists only in Builder.build(),
     * which is also the only path decode() uses.
     */
    public ReqRoomChan(Long user, String sessionId, Integer chanID, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.User = user;
        this.SessionId = sessionId;
        this.chanID = chanID;
    }

    /**
     * Copies the three references and the unknown-field bytes into a fresh Builder, so a changed
     * copy can be built while this instance stays unchanged.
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
        // Every field is appended with a leading ", ", so swapping the first two characters for
        // the prefix gives, for User 5, SessionId "ab" and chanID 3, "ReqRoomChan{U=5, S=ab,
        // c=3}".
        stringBuilder.replace(0, 2, "ReqRoomChan{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqRoomChan, Builder> {
        public Integer chanID;
        public String SessionId;
        public Long User;

        /**
         * The flag is ignored, so a builder made for decoding starts from the same empty state as
         * one made by callers.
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

        public ReqRoomChan build() {
            // If any field is still unset, building stops here; the exception names the null
            // fields by their short labels U, S and c.
            if (this.User == null || this.SessionId == null || this.chanID == null) {
                throw Internal.missingRequiredFields(this.User, "U", this.SessionId, "S", this.chanID, "c");
            }
            return new ReqRoomChan(this.User, this.SessionId, this.chanID, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqRoomChan extends ProtoAdapter<ReqRoomChan> {
        ProtoAdapter_ReqRoomChan() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRoomChan.class);
        }

        /**
         * Adds up the tagged size of each field plus the raw unknown bytes, and must match what
         * encode() writes. Example: User 5 takes a one-byte key and a one-byte varint (2).
         * SessionId "ab" takes key, length and two bytes (4). chanID 3 takes 2. That gives 8.
         */
        public int encodedSize(ReqRoomChan reqRoomChan) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, reqRoomChan.User) + ProtoAdapter.STRING.encodedSizeWithTag(2, reqRoomChan.SessionId) + ProtoAdapter.INT32.encodedSizeWithTag(3, reqRoomChan.chanID) + reqRoomChan.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqRoomChan reqRoomChan) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, reqRoomChan.User);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, reqRoomChan.SessionId);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, reqRoomChan.chanID);
            // Unknown fields go last, written back as the raw bytes captured during decode.
            protoWriter.writeBytes(reqRoomChan.unknownFields());
        }

        public ReqRoomChan decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            // The token from beginMessage must be passed to endMessage after the loop so the
            // reader closes exactly this message's bytes.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // nextTag returns -1 once this message's bytes are used up.
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    builder.User(ProtoAdapter.UINT64.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag != 3) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    // Reads the value with the raw adapter for its wire type and stores it as an
                    // unknown field, so encode() can reproduce it byte for byte.
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.chanID(ProtoAdapter.INT32.decode(protoReader));
                }
            }
            protoReader.endMessage(beginMessage);
            // If any of tags 1 to 3 was absent from the input, build() throws, so decoding never
            // yields a partly filled message.
            return builder.build();
        }

        /**
         * No field is marked for redaction, so all three values are kept and only the unknown
         * fields are dropped.
         */
        public ReqRoomChan redact(ReqRoomChan reqRoomChan) {
            Builder newBuilder = reqRoomChan.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
