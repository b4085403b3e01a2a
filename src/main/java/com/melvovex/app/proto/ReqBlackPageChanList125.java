/*
 * Carries a request made of an unsigned 64-bit user number and a session id, and converts it to
 * and from protobuf bytes using the Wire runtime. Builder gathers both values, and build throws if
 * either is null. The nested adapter, exposed as ADAPTER, writes user as tag 1 and session id as
 * tag 2, then any unrecognised tags. Decoding fills a Builder and calls build only at the end of
 * the message. Its layout and checks match ReqBlackPageChanList124, but the two are distinct types
 * with separate adapters.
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

public final class ReqBlackPageChanList125 extends Message<ReqBlackPageChanList125, ReqBlackPageChanList125.Builder> {
    public static final ProtoAdapter<ReqBlackPageChanList125> ADAPTER = new ProtoAdapter_ReqBlackPageChanList125();
    public static final String DEFAULT_SESSIONID = "";
    /**
     * These defaults are not read by build; a missing value makes it throw.
     */
    public static final Long DEFAULT_USER = 0L;
    private static final long serialVersionUID = 0;
    public final String SessionId;
    public final Long User;

    /**
     * Takes user before session id, the same order as the tags. Nothing is checked for null until
     * Builder.build.
     */
    public ReqBlackPageChanList125(Long user, String sessionId) {
        this(user, sessionId, ByteString.EMPTY);
    }

    /**
     * byteString stores tags the adapter did not know, and encode appends them after the two known
     * fields.
     */
    public ReqBlackPageChanList125(Long user, String sessionId, ByteString byteString) {
        super(ADAPTER, byteString);
        this.User = user;
        this.SessionId = sessionId;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.User = this.User;
        builder.SessionId = this.SessionId;
        // Copying unknown fields means an unmodified builder rebuilds an equal message; redact
        // copies first and then clears them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", U=");
        sb.append(this.User);
        sb.append(", S=");
        sb.append(this.SessionId);
        // The first two characters, ", ", become the type name, so U=5 and S=abc give
        // ReqBlackPageChanList125{U=5, S=abc}.
        sb.replace(0, 2, "ReqBlackPageChanList125{");
        sb.append('}');
        return sb.toString();
    }

    public static final class Builder extends Message.Builder<ReqBlackPageChanList125, Builder> {
        public String SessionId;
        public Long User;

        /**
         * The flag is unused, and both fields begin null.
         */
        public Builder(boolean decoding) {}

        public Builder() {
            this(false);
        }

        @Override // com.squareup.wire.Message.Builder
        public ReqBlackPageChanList125 build() {
            Long user = this.User;
            // Both values are required. The thrown exception lists whichever labels are null.
            if (user == null || this.SessionId == null) {
                throw Internal.missingRequiredFields(user, "U", this.SessionId, "S");
            }
            return new ReqBlackPageChanList125(this.User, this.SessionId, super.buildUnknownFields());
        }

        public Builder User(Long user) {
            this.User = user;
            return this;
        }

        public Builder SessionId(String sessionId) {
            this.SessionId = sessionId;
            return this;
        }
    }

    private static final class ProtoAdapter_ReqBlackPageChanList125 extends ProtoAdapter<ReqBlackPageChanList125> {
        ProtoAdapter_ReqBlackPageChanList125() {
            // LENGTH_DELIMITED means a nested copy is written as a length prefix followed by these
            // bytes.
            super(FieldEncoding.LENGTH_DELIMITED, ReqBlackPageChanList125.class);
        }

        public int encodedSize(ReqBlackPageChanList125 reqBlackPageChanList125) {
            // The total must match encode exactly. User=5 costs 2 bytes and SessionId="abc" costs
            // 5, for 7. UINT64 reads a negative Long as unsigned, which takes ten varint bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, reqBlackPageChanList125.User) + ProtoAdapter.STRING.encodedSizeWithTag(2, reqBlackPageChanList125.SessionId) + reqBlackPageChanList125.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqBlackPageChanList125 reqBlackPageChanList125) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, reqBlackPageChanList125.User);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, reqBlackPageChanList125.SessionId);
            // Unrecognised tags are written last, as their raw bytes.
            protoWriter.writeBytes(reqBlackPageChanList125.unknownFields());
        }

        public ReqBlackPageChanList125 decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // endMessage must get this token back once nextTag signals the end with -1.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    // Input that lacks tag 1 or tag 2 fails here, because build checks both.
                    return builder.build();
                } else if (nextTag == 1) {
                    // If tag 1 repeats, the last value read wins.
                    builder.User(ProtoAdapter.UINT64.decode(protoReader));
                } else if (nextTag != 2) {
                    // Tags other than 1 and 2 are decoded in their peeked wire encoding and kept
                    // as unknown fields.
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        public ReqBlackPageChanList125 redact(ReqBlackPageChanList125 reqBlackPageChanList125) {
            // Only the unknown fields are removed; User and SessionId stay as they are.
            Builder newBuilder = reqBlackPageChanList125.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
