/*
 * Holds a request of five values (SessionId, User, ActiveId, Limit and Count) and converts it to
 * and from protobuf bytes with the Wire library. Values are collected in the nested Builder, and
 * its build() refuses to produce a message while any of the five is null. newBuilder() turns the
 * immutable message back into a Builder. The private adapter writes the fields under tags 1 to 5
 * and reads them back into a Builder, finishing through build(), so decoding fails on input that
 * lacks any of those tags. Bytes under unrecognised tags are kept and written back on encode.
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

public final class ReqBestCPActiveRankList extends Message<ReqBestCPActiveRankList, ReqBestCPActiveRankList.Builder> {
    /**
     * One shared adapter instance; the constructor hands it to Message, so the base class's encode
     * methods go through it.
     */
    public static final ProtoAdapter<ReqBestCPActiveRankList> ADAPTER = new ProtoAdapter_ReqBestCPActiveRankList();

    public static final String DEFAULT_SESSIONID = "";

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_USER = 0L;

    public static final Long DEFAULT_ACTIVEID = 0L;

    public static final Integer DEFAULT_LIMIT = 0;

    public static final Integer DEFAULT_COUNT = 0;

    /**
     * session id
     */
    public final String SessionId;

    /**
     * 用户id
     */
    public final Long User;

    /**
     * 活动id
     */
    public final Long ActiveId;

    /**
     * 数量限制
     */
    public final Integer Limit;

    public final Integer Count;

    public ReqBestCPActiveRankList(String SessionId, Long User, Long ActiveId, Integer Limit, Integer Count) {
        // Starts with no unknown fields, which suits a message assembled in code rather than
        // decoded.
        this(SessionId, User, ActiveId, Limit, Count, ByteString.EMPTY);
    }

    public ReqBestCPActiveRankList(String SessionId, Long User, Long ActiveId, Integer Limit, Integer Count, ByteString unknownFields) {
        // Stores the values as given with no null checks; only Builder.build() requires all five
        // to be present.
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.User = User;
        this.ActiveId = ActiveId;
        this.Limit = Limit;
        this.Count = Count;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown fields, so an edit-and-rebuild round trip keeps bytes
        // from tags this class does not read.
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.User = User;
        builder.ActiveId = ActiveId;
        builder.Limit = Limit;
        builder.Count = Count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Each field is appended after ", " and the first two characters are then swapped for the
        // class name and brace, so SessionId "s", User 7, ActiveId 3, Limit 10 and Count 20 give
        // ReqBestCPActiveRankList{S=s, U=7, A=3, L=10, C=20}.
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(User);
        builder.append(", A=").append(ActiveId);
        builder.append(", L=").append(Limit);
        builder.append(", C=").append(Count);
        return builder.replace(0, 2, "ReqBestCPActiveRankList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqBestCPActiveRankList, Builder> {
        public String SessionId;

        public Long User;

        public Long ActiveId;

        public Integer Limit;

        public Integer Count;

        /**
         * The flag lets decode call new Builder(true) as the other request classes do; here no
         * field gets a preset value, so both constructors start with every field null.
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        /**
         * session id
         */
        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        /**
         * 用户id
         */
        public Builder User(Long User) {
            this.User = User;
            return this;
        }

        /**
         * 活动id
         */
        public Builder ActiveId(Long ActiveId) {
            this.ActiveId = ActiveId;
            return this;
        }

        /**
         * 数量限制
         */
        public Builder Limit(Integer Limit) {
            this.Limit = Limit;
            return this;
        }

        public Builder Count(Integer Count) {
            this.Count = Count;
            return this;
        }

        @Override
        public ReqBestCPActiveRankList build() {
            // All five fields are required, and any null one makes Internal.missingRequiredFields
            // throw with the short labels S, U, A, L or C of the missing ones.
            if (SessionId == null
                    || User == null
                    || ActiveId == null
                    || Limit == null
                    || Count == null) {
                throw Internal.missingRequiredFields(SessionId, "S",
                        User, "U",
                        ActiveId, "A",
                        Limit, "L",
                        Count, "C");
            }
            return new ReqBestCPActiveRankList(SessionId, User, ActiveId, Limit, Count, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqBestCPActiveRankList extends ProtoAdapter<ReqBestCPActiveRankList> {
        ProtoAdapter_ReqBestCPActiveRankList() {
            // LENGTH_DELIMITED is the framing used when this message is nested as a field inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, ReqBestCPActiveRankList.class);
        }

        @Override
        public int encodedSize(ReqBestCPActiveRankList value) {
            // Must match exactly what encode writes, because this size becomes the length prefix
            // when the message is nested. User goes through UINT64 and ActiveId through INT64;
            // both are 64-bit varints, so User 300 costs 1 tag byte plus 2 value bytes, 3 in all.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.User)
                    + ProtoAdapter.INT64.encodedSizeWithTag(3, value.ActiveId)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Limit)
                    + ProtoAdapter.INT32.encodedSizeWithTag(5, value.Count)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqBestCPActiveRankList value) throws IOException {
            // Known fields are written in tag order 1 to 5, and the saved unknown bytes follow
            // verbatim.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.User);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.ActiveId);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Limit);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Count);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqBestCPActiveRankList decode(ProtoReader reader) throws IOException {
            // The loop fills a Builder, and a tag that appears twice keeps its later value.
            Builder builder = new Builder(true);
            // The token marks this message's bounds. nextTag returns -1 once they are reached, and
            // endMessage must receive the same token to return to the enclosing level.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.ActiveId(ProtoAdapter.INT64.decode(reader)); break;
                    case 4: builder.Limit(ProtoAdapter.INT32.decode(reader)); break;
                    case 5: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the encoding seen on the wire and
                        // stored, so re-encoding reproduces it after the known fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // The required check runs here, so input missing any of tags 1 to 5 throws instead of
            // yielding a partial message.
            return builder.build();
        }

        @Override
        public ReqBestCPActiveRankList redact(ReqBestCPActiveRankList value) {
            // Only the unknown fields are dropped; the five known values are copied unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
