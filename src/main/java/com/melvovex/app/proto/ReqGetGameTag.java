/*
 * Immutable Wire protobuf message carrying a session id string, a user id and a game id, with a
 * nested adapter that converts it to and from bytes and a nested builder that validates it.
 * Encoding writes fields 1, 2 and 3 in that order and then appends any preserved unknown bytes.
 * Decoding reads tags into a Builder and finishes with build(), so input lacking any of the three
 * fields fails to decode. newBuilder copies an instance back into a Builder, and redact uses that
 * copy to drop unknown fields.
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

public final class ReqGetGameTag extends Message<ReqGetGameTag, ReqGetGameTag.Builder> {
    public static final ProtoAdapter<ReqGetGameTag> ADAPTER = new ProtoAdapter_ReqGetGameTag();
    /**
     * These zero and empty defaults are only exposed as constants; build() never falls back to
     * them and throws on a missing field instead.
     */
    public static final Integer DEFAULT_GAMEID = 0;
    public static final Long DEFAULT_USERID = 0L;
    public static final String DEFAULT_SESSIONID = "";
    private static final long serialVersionUID = 0;
    public final Integer GameID;
    public final Long UserId;
    public final String SessionId;

    public ReqGetGameTag(String session_id, Long user_id, Integer game_id) {
        this(session_id, user_id, game_id, ByteString.EMPTY);
    }

    /**
     * Takes the unknown-field bytes kept from decoding, so re-encoding reproduces tags this class
     * has no slot for; the short constructor passes an empty ByteString.
     */
    public ReqGetGameTag(String session_id, Long user_id, Integer game_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = session_id;
        this.UserId = user_id;
        this.GameID = game_id;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        builder.GameID = this.GameID;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Each part starts with ", " and the first two characters are then replaced by the class name,
     * so S="ab", U=7, G=3 prints as ReqGetGameTag{S=ab, U=7, G=3}.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", S=");
        sb.append(this.SessionId);
        sb.append(", U=");
        sb.append(this.UserId);
        sb.append(", G=");
        sb.append(this.GameID);
        return sb.replace(0, 2, "ReqGetGameTag{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqGetGameTag extends ProtoAdapter<ReqGetGameTag> {


        ProtoAdapter_ReqGetGameTag() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGetGameTag.class);
        }

        public int encodedSize(ReqGetGameTag value) {
            // Must stay in step with encode, using the same adapters and tag numbers plus the raw
            // unknown bytes. A negative GameID costs 10 bytes here, because int32 varints are
            // sign-extended.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.GameID) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqGetGameTag value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.GameID);
            writer.writeBytes(value.unknownFields());
        }

        public ReqGetGameTag decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 at the end of this message; a tag seen twice overwrites the
                // earlier value through the builder setter.
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    builder.SessionId(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag == 2) {
                    builder.UserId(ProtoAdapter.UINT64.decode(reader));
                } else if (nextTag != 3) {
                    // Any other tag is kept as an unknown field with its own wire encoding, so it
                    // survives a decode and re-encode round trip.
                    FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.GameID(ProtoAdapter.INT32.decode(reader));
                }
            }
            // endMessage closes the frame opened by beginMessage; build then throws if tag 1, 2 or
            // 3 never appeared.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Only unknown fields are removed; the session, user and game ids are kept unchanged.
         */
        public ReqGetGameTag redact(ReqGetGameTag value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqGetGameTag, Builder> {
        public Integer GameID;
        public String SessionId;
        public Long UserId;

        public Builder(boolean fromDecoder) {
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String session_id) {
            this.SessionId = session_id;
            return this;
        }

        public Builder UserId(Long user_id) {
            this.UserId = user_id;
            return this;
        }

        public Builder GameID(Integer game_id) {
            this.GameID = game_id;
            return this;
        }

        public ReqGetGameTag build() {
            String str = this.SessionId;
            // All three fields are required; missingRequiredFields names each null field by its
            // label S, U or G in the thrown exception.
            if (str == null || this.UserId == null || this.GameID == null) {
                throw Internal.missingRequiredFields(str, "S", this.UserId, "U", this.GameID, "G");
            }
            return new ReqGetGameTag(this.SessionId, this.UserId, this.GameID, super.buildUnknownFields());
        }
    }
}
