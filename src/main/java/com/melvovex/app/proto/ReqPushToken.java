/*
 * Defines an immutable protobuf message that carries a user id, a session id, a token and a type,
 * together with its Wire adapter and builder. Callers fill a Builder and call build(), which will
 * not produce a message while any of the four fields is null. The adapter writes fields 1 to 4 in
 * order and then any preserved unknown bytes. Decoding runs the other way: each tag read from the
 * stream is routed into a fresh Builder, and build() at the end applies the same check, so a
 * payload that lacks any field fails to decode.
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

public final class ReqPushToken extends Message<ReqPushToken, ReqPushToken.Builder> {
    public static final String DEFAULT_SESSIONID = "";
    public static final String DEFAULT_TOKEN = "";
    /**
     * Shared codec instance that the constructors hand to the Message base, so encode, decode and
     * size calls on any instance go through ProtoAdapter_ReqPushToken.
     */
    public static final ProtoAdapter<ReqPushToken> ADAPTER = new ProtoAdapter_ReqPushToken();
    public static final Long DEFAULT_USERID = 0L;
    public static final Integer DEFAULT_TYPE = 0;
    private static final long serialVersionUID = 0;
    public final String SessionId;
    public final String Token;
    public final Integer Type;
    public final Long UserId;

    public ReqPushToken(Long userId, String sessionId, String token, Integer type) {
        this(userId, sessionId, token, type, ByteString.EMPTY);
    }

    /**
     * Unknown-field bytes passed here are kept as they are and written again after the known
     * fields on encode; the four-argument constructor passes an empty ByteString.
     */
    public ReqPushToken(Long userId, String sessionId, String token, Integer type, ByteString byteString) {
        super(ADAPTER, byteString);
        this.UserId = userId;
        this.SessionId = sessionId;
        this.Token = token;
        this.Type = type;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.UserId = this.UserId;
        builder.SessionId = this.SessionId;
        builder.Token = this.Token;
        builder.Type = this.Type;
        // Carrying the unknown fields over lets a rebuilt copy re-encode any tags this class does
        // not model.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", U=");
        sb.append(this.UserId);
        sb.append(", S=");
        sb.append(this.SessionId);
        sb.append(", T=");
        sb.append(this.Token);
        sb.append(", T=");
        sb.append(this.Type);
        // Each field is appended after a leading ", ", and the first two characters are then
        // replaced by the prefix; UserId 7, SessionId a, Token b and Type 1 give ReqPushToken{U=7,
        // S=a, T=b, T=1}.
        sb.replace(0, 2, "ReqPushToken{");
        sb.append('}');
        return sb.toString();
    }

    private static final class ProtoAdapter_ReqPushToken extends ProtoAdapter<ReqPushToken> {
        ProtoAdapter_ReqPushToken() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqPushToken.class);
        }

        public int encodedSize(ReqPushToken value) {
            // The size is the sum of each tagged field plus the raw unknown bytes; for example,
            // UserId 300 costs one tag byte plus a two-byte varint, three bytes in all.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Token) + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Type) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqPushToken value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Token);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Type);
            writer.writeBytes(value.unknownFields());
        }

        public ReqPushToken decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            // The token returned by beginMessage must be passed back to endMessage to close this
            // message's bounds.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.UserId(ProtoAdapter.UINT64.decode(reader));
                } else if (nextTag == 2) {
                    builder.SessionId(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag == 3) {
                    builder.Token(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag != 4) {
                    // Tags other than 1 to 4 are kept as unknown fields with their wire encoding
                    // instead of being dropped, so they survive a decode and encode round trip; a
                    // known tag seen twice keeps its last value because the setter overwrites.
                    FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.Type(ProtoAdapter.INT32.decode(reader));
                }
            }
        }

        /**
         * Only the unknown fields are removed; all four declared fields are copied unchanged.
         */
        public ReqPushToken redact(ReqPushToken value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqPushToken, Builder> {
        public String SessionId;
        public String Token;
        public Integer Type;
        public Long UserId;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder UserId(Long userId) {
            this.UserId = userId;
            return this;
        }

        public Builder SessionId(String sessionId) {
            this.SessionId = sessionId;
            return this;
        }

        public Builder Token(String token) {
            this.Token = token;
            return this;
        }

        public Builder Type(Integer type) {
            this.Type = type;
            return this;
        }

        public ReqPushToken build() {
            Long userId = this.UserId;
            // Every field is required, so a null in any of them, whether a caller left it unset or
            // it was absent from decoded input, makes build() throw instead of returning a partial
            // message.
            if (userId == null || this.SessionId == null || this.Token == null || this.Type == null) {
                // The arguments alternate between value and label, and the thrown error names the
                // labels whose values are null.
                throw Internal.missingRequiredFields(userId, "U", this.SessionId, "S", this.Token, "T", this.Type, "T");
            }
            return new ReqPushToken(this.UserId, this.SessionId, this.Token, this.Type, super.buildUnknownFields());
        }
    }
}
