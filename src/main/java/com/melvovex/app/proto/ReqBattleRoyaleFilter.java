/*
 * Carries a request with a required session string and user id plus two optional Range values, and
 * converts it to and from protobuf bytes through the Wire library. Builder.build() enforces only
 * SessionId and UserId. Kill and Score may stay null, and each codec method checks them for null
 * before using Range.ADAPTER. encodedSize() and encode() emit tags 1 to 4 in order, followed by
 * the preserved unknown bytes. decode() fills a Builder and finishes through build(), as do
 * newBuilder() and redact().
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

public final class ReqBattleRoyaleFilter extends Message<ReqBattleRoyaleFilter, ReqBattleRoyaleFilter.Builder> {
    public static final ProtoAdapter<ReqBattleRoyaleFilter> ADAPTER = new ProtoAdapter_ReqBattleRoyaleFilter();
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Optional: null means absent, so the field is left out of the wire bytes and out of
     * toString().
     */
    public final Range Kill;
    public final Range Score;
    public final String SessionId;
    public final Long UserId;

    public ReqBattleRoyaleFilter(String sessionId, Long userId, Range kill, Range score) {
        this(sessionId, userId, kill, score, ByteString.EMPTY);
    }

    public ReqBattleRoyaleFilter(String sessionId, Long userId, Range kill, Range score, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = sessionId;
        this.UserId = userId;
        this.Kill = kill;
        this.Score = score;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        // The Range values are assigned by reference; redact() replaces them in the builder rather
        // than changing them.
        builder.Kill = this.Kill;
        builder.Score = this.Score;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // SessionId and Score both print with the label S=. With SessionId "a", UserId 7, Kill
        // null and Score set, the output is ReqBattleRoyaleFilter{S=a, U=7, S=...}, where the
        // second S= is Score.
        sb.append(", S=");
        sb.append(this.SessionId);
        sb.append(", U=");
        sb.append(this.UserId);
        if (this.Kill != null) {
            sb.append(", K=");
            sb.append(this.Kill);
        }
        if (this.Score != null) {
            sb.append(", S=");
            sb.append(this.Score);
        }
        StringBuilder replace = sb.replace(0, 2, "ReqBattleRoyaleFilter{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqBattleRoyaleFilter, Builder> {
        public Range Kill;
        public Range Score;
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

        public Builder Kill(Range range) {
            this.Kill = range;
            return this;
        }

        public Builder Score(Range range) {
            this.Score = range;
            return this;
        }

        @Override
        public ReqBattleRoyaleFilter build() {
            String sessionId = this.SessionId;
            // Only the session and user id are required; either Range may be null.
            if (sessionId == null || this.UserId == null) {
                throw Internal.missingRequiredFields(sessionId, "S", this.UserId, "U");
            }
            return new ReqBattleRoyaleFilter(this.SessionId, this.UserId, this.Kill, this.Score, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqBattleRoyaleFilter extends ProtoAdapter<ReqBattleRoyaleFilter> {
        ProtoAdapter_ReqBattleRoyaleFilter() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqBattleRoyaleFilter.class);
        }

        @Override
        public int encodedSize(ReqBattleRoyaleFilter reqBattleRoyaleFilter) {
            // Each optional field adds zero bytes when null. With both absent, the size is just
            // tags 1 and 2 plus any unknown bytes, which matches what encode() writes.
            int killSize;
            int scoreSize = 0;
            int requiredSize = ProtoAdapter.STRING.encodedSizeWithTag(1, reqBattleRoyaleFilter.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, reqBattleRoyaleFilter.UserId);
            if (reqBattleRoyaleFilter.Kill != null) {
                killSize = Range.ADAPTER.encodedSizeWithTag(3, reqBattleRoyaleFilter.Kill);
            } else {
                killSize = 0;
            }
            int sizeSoFar = requiredSize + killSize;
            if (reqBattleRoyaleFilter.Score != null) {
                scoreSize = Range.ADAPTER.encodedSizeWithTag(4, reqBattleRoyaleFilter.Score);
            }
            return sizeSoFar + scoreSize + reqBattleRoyaleFilter.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, ReqBattleRoyaleFilter reqBattleRoyaleFilter) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqBattleRoyaleFilter.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqBattleRoyaleFilter.UserId);
            // A null optional field writes nothing, so a decoder sees it as absent and leaves it
            // null.
            if (reqBattleRoyaleFilter.Kill != null) {
                Range.ADAPTER.encodeWithTag(protoWriter, 3, reqBattleRoyaleFilter.Kill);
            }
            if (reqBattleRoyaleFilter.Score != null) {
                Range.ADAPTER.encodeWithTag(protoWriter, 4, reqBattleRoyaleFilter.Score);
            }
            protoWriter.writeBytes(reqBattleRoyaleFilter.unknownFields());
        }

        @Override
        public ReqBattleRoyaleFilter decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // On end of message the loop exits, and endMessage() with the saved token follows
                // before build().
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.UserId(ProtoAdapter.UINT64.decode(protoReader));
                } else if (nextTag == 3) {
                    // A second tag-3 record replaces the earlier Kill instead of merging with it.
                    builder.Kill(Range.ADAPTER.decode(protoReader));
                } else if (nextTag != 4) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.Score(Range.ADAPTER.decode(protoReader));
                }
            }
            protoReader.endMessage(beginMessage);
            return builder.build();
        }

        @Override
        public ReqBattleRoyaleFilter redact(ReqBattleRoyaleFilter reqBattleRoyaleFilter) {
            Builder newBuilder = reqBattleRoyaleFilter.newBuilder();
            // The null check keeps Range.ADAPTER from ever receiving a null. The redacted value it
            // returns is stored back in the builder.
            if (newBuilder.Kill != null) {
                newBuilder.Kill = Range.ADAPTER.redact(newBuilder.Kill);
            }
            if (newBuilder.Score != null) {
                newBuilder.Score = Range.ADAPTER.redact(newBuilder.Score);
            }
            // Unknown bytes are dropped, because their content cannot be redacted field by field.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
