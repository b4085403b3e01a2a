/*
 * Carries just a required session string and user id, and converts them to and from protobuf bytes
 * with the Wire library. Builder.build() rejects either field left null, and the nested adapter's
 * decode() and redact() both finish through that check. encodedSize() and encode() cover tag 1 as
 * a string and tag 2 as an unsigned 64-bit varint, then the preserved unknown bytes, in that
 * order.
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

public final class ReqBestCPActive extends Message<ReqBestCPActive, ReqBestCPActive.Builder> {
    public static final ProtoAdapter<ReqBestCPActive> ADAPTER = new ProtoAdapter_ReqBestCPActive();
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID = 0L;
    private static final long serialVersionUID = 0;
    public final String SessionId;
    /**
     * Read and written as uint64 but held in a Java Long, so a value above Long.MAX_VALUE shows up
     * here as negative.
     */
    public final Long UserId;

    /**
     * Builds a message with no unknown fields, so encodedSize() adds nothing for them.
     */
    public ReqBestCPActive(String sessionId, Long userId) {
        this(sessionId, userId, ByteString.EMPTY);
    }

    public ReqBestCPActive(String sessionId, Long userId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = sessionId;
        this.UserId = userId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        // Keeps unrecognised tags so a copy built from this builder re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", S=");
        sb.append(this.SessionId);
        sb.append(", U=");
        sb.append(this.UserId);
        // Replaces the leading ", " with the class prefix. SessionId "s1" and UserId 42 give
        // ReqBestCPActive{S=s1, U=42}.
        StringBuilder replace = sb.replace(0, 2, "ReqBestCPActive{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqBestCPActive, Builder> {
        public String SessionId;
        public Long UserId;

        public Builder(boolean forDecoding) {
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String sessionId) {
            this.SessionId = sessionId;
            return this;
        }

        public Builder UserId(Long userId) {
            this.UserId = userId;
            return this;
        }

        @Override
        public ReqBestCPActive build() {
            String sessionId = this.SessionId;
            // Either null field makes build() throw, including during decode() and redact().
            if (sessionId == null || this.UserId == null) {
                throw Internal.missingRequiredFields(sessionId, "S", this.UserId, "U");
            }
            return new ReqBestCPActive(this.SessionId, this.UserId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqBestCPActive extends ProtoAdapter<ReqBestCPActive> {
        ProtoAdapter_ReqBestCPActive() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqBestCPActive.class);
        }

        @Override
        public int encodedSize(ReqBestCPActive reqBestCPActive) {
            // Worked example: SessionId "ab" takes 1 key byte, 1 length byte and 2 data bytes,
            // which is 4. UserId 300 takes 1 key byte and a 2-byte varint, which is 3. The total
            // is 7 plus the unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, reqBestCPActive.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, reqBestCPActive.UserId) + reqBestCPActive.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, ReqBestCPActive reqBestCPActive) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqBestCPActive.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqBestCPActive.UserId);
            protoWriter.writeBytes(reqBestCPActive.unknownFields());
        }

        @Override
        public ReqBestCPActive decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // End of input: close the message with the saved token, then validate through
                // build().
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag != 2) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.UserId(ProtoAdapter.UINT64.decode(protoReader));
                }
            }
        }

        @Override
        public ReqBestCPActive redact(ReqBestCPActive reqBestCPActive) {
            Builder newBuilder = reqBestCPActive.newBuilder();
            // Both fields are kept unchanged, so redaction here only drops the unknown bytes.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
