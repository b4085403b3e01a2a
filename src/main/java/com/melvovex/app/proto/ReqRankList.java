/*
 * Defines an immutable protobuf request that holds a session id, a user id and four integer
 * settings: rank type, sub-rank type, limit and count. A Builder gathers the six values, and
 * build() will not create a message while any of them is null; this holds for messages built by
 * callers and for decoded ones alike. The adapter writes fields 1 to 6 in declaration order and
 * then any unknown bytes preserved from decoding. Decode routes each tag to the matching setter
 * and keeps the rest as unknown fields.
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

public final class ReqRankList extends Message<ReqRankList, ReqRankList.Builder> {
    public static final String DEFAULT_SESSIONID = "";
    /**
     * Single codec instance handed to the Message base, through which every encode, decode and
     * size call for this type goes.
     */
    public static final ProtoAdapter<ReqRankList> ADAPTER = new ProtoAdapter_ReqRankList();
    public static final Long DEFAULT_USER = 0L;
    public static final Integer DEFAULT_RANKTYPE = 0;
    public static final Integer DEFAULT_SUBRANKTYPE = 0;
    public static final Integer DEFAULT_LIMIT = 0;
    public static final Integer DEFAULT_COUNT = 0;
    private static final long serialVersionUID = 0;
    public final Integer Count;
    public final Integer Limit;
    public final Integer RankType;
    public final String SessionId;
    public final Integer SubRankType;
    public final Long User;

    public ReqRankList(String sessionId, Long user, Integer rankType, Integer subRankType, Integer limit, Integer count) {
        this(sessionId, user, rankType, subRankType, limit, count, ByteString.EMPTY);
    }

    /**
     * The ByteString holds unknown fields from decoding, and they are appended after field 6
     * whenever the message is encoded.
     */
    public ReqRankList(String sessionId, Long user, Integer rankType, Integer subRankType, Integer limit, Integer count, ByteString byteString) {
        super(ADAPTER, byteString);
        this.SessionId = sessionId;
        this.User = user;
        this.RankType = rankType;
        this.SubRankType = subRankType;
        this.Limit = limit;
        this.Count = count;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.User = this.User;
        builder.RankType = this.RankType;
        builder.SubRankType = this.SubRankType;
        builder.Limit = this.Limit;
        builder.Count = this.Count;
        // Copying the unknown fields keeps a rebuilt message's encoding in line with the one it
        // came from.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", S=");
        sb.append(this.SessionId);
        sb.append(", U=");
        sb.append(this.User);
        sb.append(", R=");
        sb.append(this.RankType);
        sb.append(", S=");
        sb.append(this.SubRankType);
        sb.append(", L=");
        sb.append(this.Limit);
        sb.append(", C=");
        sb.append(this.Count);
        // Fields are joined with ", " and the first separator is overwritten by the prefix, so the
        // values s, 9, 1, 2, 10 and 5 print as ReqRankList{S=s, U=9, R=1, S=2, L=10, C=5}.
        sb.replace(0, 2, "ReqRankList{");
        sb.append('}');
        return sb.toString();
    }

    private static final class ProtoAdapter_ReqRankList extends ProtoAdapter<ReqRankList> {
        ProtoAdapter_ReqRankList() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRankList.class);
        }

        public int encodedSize(ReqRankList value) {
            // Each int32 field costs a tag byte plus its varint, so Limit 10 takes two bytes,
            // while a negative int32 is sign-extended and takes a ten-byte varint.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.User) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.RankType) + ProtoAdapter.INT32.encodedSizeWithTag(4, value.SubRankType) + ProtoAdapter.INT32.encodedSizeWithTag(5, value.Limit) + ProtoAdapter.INT32.encodedSizeWithTag(6, value.Count) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqRankList value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.User);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.RankType);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.SubRankType);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Limit);
            ProtoAdapter.INT32.encodeWithTag(writer, 6, value.Count);
            writer.writeBytes(value.unknownFields());
        }

        public ReqRankList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            // The returned token marks the bounds of this message, and passing it to endMessage
            // closes the nested read.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.SessionId(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag == 2) {
                    builder.User(ProtoAdapter.UINT64.decode(reader));
                } else if (nextTag == 3) {
                    builder.RankType(ProtoAdapter.INT32.decode(reader));
                } else if (nextTag == 4) {
                    builder.SubRankType(ProtoAdapter.INT32.decode(reader));
                } else if (nextTag == 5) {
                    builder.Limit(ProtoAdapter.INT32.decode(reader));
                } else if (nextTag != 6) {
                    // Tags outside 1 to 6 are kept with their peeked encoding instead of being
                    // skipped, so a decode and re-encode preserves them; a known tag that repeats
                    // keeps its last value.
                    FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.Count(ProtoAdapter.INT32.decode(reader));
                }
            }
        }

        /**
         * All six declared fields are kept, and only the unknown fields are dropped.
         */
        public ReqRankList redact(ReqRankList value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqRankList, Builder> {
        public Integer Count;
        public Integer Limit;
        public Integer RankType;
        public String SessionId;
        public Integer SubRankType;
        public Long User;

        /**
         * The flag is not used, so either constructor starts with all fields null.
         */
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String sessionId) {
            this.SessionId = sessionId;
            return this;
        }

        public Builder User(Long user) {
            this.User = user;
            return this;
        }

        public Builder RankType(Integer rankType) {
            this.RankType = rankType;
            return this;
        }

        public Builder SubRankType(Integer subRankType) {
            this.SubRankType = subRankType;
            return this;
        }

        public Builder Limit(Integer limit) {
            this.Limit = limit;
            return this;
        }

        public Builder Count(Integer count) {
            this.Count = count;
            return this;
        }

        public ReqRankList build() {
            String sessionId = this.SessionId;
            // All six fields are required, so a decoded payload missing any of them fails here
            // instead of yielding a partly filled request.
            if (sessionId == null || this.User == null || this.RankType == null || this.SubRankType == null || this.Limit == null || this.Count == null) {
                // Values and labels alternate, and the error lists the labels of the null fields;
                // the two S labels refer to SessionId and SubRankType, in that order.
                throw Internal.missingRequiredFields(sessionId, "S", this.User, "U", this.RankType, "R", this.SubRankType, "S", this.Limit, "L", this.Count, "C");
            }
            return new ReqRankList(this.SessionId, this.User, this.RankType, this.SubRankType, this.Limit, this.Count, super.buildUnknownFields());
        }
    }
}
