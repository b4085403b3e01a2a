/*
 * Defines an immutable Wire protobuf message with four required fields: a string SessionId (tag
 * 1), an unsigned 64-bit UserId (tag 2) and signed 64-bit offset and count (tags 3 and 4).
 * Unrecognised fields are carried along as raw bytes. Builder collects the values and build
 * rejects the message if any field is null. The nested adapter encodes fields in tag order
 * followed by the unknown bytes. Decoding fills a Builder tag by tag and finishes with that same
 * build, so incoming bytes lacking any of the four tags cause an exception rather than a partial
 * message.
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

public final class ReqGetRankList extends Message<ReqGetRankList, ReqGetRankList.Builder> {
    public static final ProtoAdapter<ReqGetRankList> ADAPTER = new ProtoAdapter_ReqGetRankList();
    public static final Long DEFAULT_COUNT = 0L;
    public static final Long DEFAULT_OFFSET = 0L;
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID = 0L;
    private static final long serialVersionUID = 0;

    public final String SessionId;
    public final Long UserId;
    public final Long count;
    public final Long offset;

    public ReqGetRankList(String str, Long l, Long offset, Long count) {
        this(str, l, offset, count, ByteString.EMPTY);
    }

    /**
     * Stores the values as given without null checks. The ByteString holds unknown fields from
     * decoding, and the four-argument form passes an empty one.
     */
    public ReqGetRankList(String str, Long l, Long offset, Long count, ByteString byteString) {
        super(ADAPTER, byteString);
        this.SessionId = str;
        this.UserId = l;
        this.offset = offset;
        this.count = count;
    }

    /**
     * Copies all four values and the unknown bytes, so changes on the builder do not touch this
     * immutable instance.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        builder.offset = this.offset;
        builder.count = this.count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each part begins with ", " and replace turns the first two characters into the prefix,
        // giving for example ReqGetRankList{S=ab, U=7, o=0, c=20}.
        sb.append(", S=");
        sb.append(this.SessionId);
        sb.append(", U=");
        sb.append(this.UserId);
        sb.append(", o=");
        sb.append(this.offset);
        sb.append(", c=");
        sb.append(this.count);
        sb.replace(0, 2, "ReqGetRankList{");
        sb.append('}');
        return sb.toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqGetRankList, Builder> {
        public Long UserId;
        public String SessionId;
        public Long count;
        public Long offset;

        /**
         * The flag has no effect here; all four fields start null.
         */
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String str) {
            this.SessionId = str;
            return this;
        }

        public Builder UserId(Long l) {
            this.UserId = l;
            return this;
        }

        public Builder offset(Long l) {
            this.offset = l;
            return this;
        }

        public Builder count(Long l) {
            this.count = l;
            return this;
        }

        public ReqGetRankList build() {
            String str = this.SessionId;
            // Any null field aborts with the exception built by Internal.missingRequiredFields
            // from each value and its short label.
            if (str == null || this.UserId == null || this.offset == null || this.count == null) {
                throw Internal.missingRequiredFields(str, "S", this.UserId, "U", this.offset, "o", this.count, "c");
            }
            return new ReqGetRankList(this.SessionId, this.UserId, this.offset, this.count, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqGetRankList extends ProtoAdapter<ReqGetRankList> {
        ProtoAdapter_ReqGetRankList() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGetRankList.class);
        }

        public int encodedSize(ReqGetRankList reqGetRankList) {
            // Must agree with encode or the length prefix of an enclosing message is wrong. For
            // SessionId "ab", UserId 7, offset 0, count 20: 4 bytes (key, length, two chars) plus
            // three fields of 2 bytes each gives 10, plus unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, reqGetRankList.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, reqGetRankList.UserId) + ProtoAdapter.INT64.encodedSizeWithTag(3, reqGetRankList.offset) + ProtoAdapter.INT64.encodedSizeWithTag(4, reqGetRankList.count) + reqGetRankList.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqGetRankList reqGetRankList) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqGetRankList.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqGetRankList.UserId);
            // INT64 writes a negative offset or count as a ten-byte varint, while small
            // non-negative values take one byte.
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 3, reqGetRankList.offset);
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 4, reqGetRankList.count);
            protoWriter.writeBytes(reqGetRankList.unknownFields());
        }

        public ReqGetRankList decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 means the message's bytes are used up; endMessage must close the scope from
                // beginMessage before build validates.
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.UserId(ProtoAdapter.UINT64.decode(protoReader));
                } else if (nextTag == 3) {
                    builder.offset(ProtoAdapter.INT64.decode(protoReader));
                } else if (nextTag != 4) {
                    // Tags other than 1 to 4 are decoded with the raw adapter for their peeked
                    // encoding and stored, so they survive re-encoding. A repeated known tag
                    // replaces the earlier value.
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.count(ProtoAdapter.INT64.decode(protoReader));
                }
            }
        }

        public ReqGetRankList redact(ReqGetRankList reqGetRankList) {
            // Drops only the unknown fields and rebuilds, so a message constructed with a null
            // field fails here too.
            Builder newBuilder = reqGetRankList.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
