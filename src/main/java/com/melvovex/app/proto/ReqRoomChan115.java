/*
 * Holds an immutable protobuf request with six required fields: a user number, a session string, a
 * channel number and three integers named filter type, limit and count. It comes with a Builder
 * and a Wire ProtoAdapter. The Builder's build() refuses to produce a message while any field is
 * unset, and the adapter's decode() collects tags into a Builder and ends with that same call. The
 * adapter writes tags 1 to 6 in order, then any unknown bytes kept from decoding, and
 * encodedSize() sums the same six fields so the two stay in step.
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

public final class ReqRoomChan115 extends Message<ReqRoomChan115, ReqRoomChan115.Builder> {
    /**
     * Passed to the superclass by each constructor; every encode and decode of this message goes
     * through it.
     */
    public static final ProtoAdapter<ReqRoomChan115> ADAPTER = new ProtoAdapter_ReqRoomChan115();
    public static final Integer DEFAULT_CHANID = 0;
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USER = 0L;
    /**
     * The three integer defaults are chained, so each resolves to the same Integer object as
     * DEFAULT_CHANID, which is 0.
     */
    public static final Integer DEFAULT_FILTERTYPE = DEFAULT_CHANID;
    public static final Integer DEFAULT_LIMIT = DEFAULT_FILTERTYPE;
    public static final Integer DEFAULT_COUNT = DEFAULT_LIMIT;
    private static final long serialVersionUID = 0;
    public final Integer chanID;
    public final Integer count;
    public final Integer filterType;
    public final Integer limit;
    public final String SessionId;
    public final Long User;

    public ReqRoomChan115(Long user, String sessionId, Integer chanID, Integer filterType, Integer limit, Integer count) {
        this(user, sessionId, chanID, filterType, limit, count, ByteString.EMPTY);
    }

    /**
     * Stores all six values without checking them; only Builder.build() rejects nulls.
     */
    public ReqRoomChan115(Long user, String sessionId, Integer chanID, Integer filterType, Integer limit, Integer count, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.User = user;
        this.SessionId = sessionId;
        this.chanID = chanID;
        this.filterType = filterType;
        this.limit = limit;
        this.count = count;
    }

    /**
     * Copies all six references and the unknown bytes, so a caller can change some fields and
     * build a new message without touching this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.User = this.User;
        builder.SessionId = this.SessionId;
        builder.chanID = this.chanID;
        builder.filterType = this.filterType;
        builder.limit = this.limit;
        builder.count = this.count;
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
        stringBuilder.append(", f=");
        stringBuilder.append(this.filterType);
        stringBuilder.append(", l=");
        stringBuilder.append(this.limit);
        // The label c is used twice: the first c is chanID and this last one is count.
        stringBuilder.append(", c=");
        stringBuilder.append(this.count);
        // Overwrites the leading ", " with the prefix. For User 5, SessionId "ab", chanID 3,
        // filterType 0, limit 20 and count 1, the result is "ReqRoomChan115{U=5, S=ab, c=3, f=0,
        // l=20, c=1}".
        stringBuilder.replace(0, 2, "ReqRoomChan115{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqRoomChan115, Builder> {
        public Integer chanID;
        public Integer count;
        public Integer filterType;
        public Integer limit;
        public String SessionId;
        public Long User;

        /**
         * The flag is ignored, so all six fields start as null in either constructor.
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

        public Builder filterType(Integer filterType) {
            this.filterType = filterType;
            return this;
        }

        public Builder limit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public Builder count(Integer count) {
            this.count = count;
            return this;
        }

        public ReqRoomChan115 build() {
            // All six fields are required. If a field was never set, including a decoded message
            // lacking one of tags 1 to 6, building fails.
            if (this.User == null || this.SessionId == null || this.chanID == null || this.filterType == null || this.limit == null || this.count == null) {
                // The missing fields are reported by label, and chanID and count both appear as c,
                // so a report of c alone does not say which one is missing.
                throw Internal.missingRequiredFields(this.User, "U", this.SessionId, "S", this.chanID, "c", this.filterType, "f", this.limit, "l", this.count, "c");
            }
            return new ReqRoomChan115(this.User, this.SessionId, this.chanID, this.filterType, this.limit, this.count, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqRoomChan115 extends ProtoAdapter<ReqRoomChan115> {
        ProtoAdapter_ReqRoomChan115() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRoomChan115.class);
        }

        public int encodedSize(ReqRoomChan115 reqRoomChan115) {
            // Must equal the byte count encode() produces. With the values from the toString
            // example, User 5 takes 2, "ab" takes 4, and each of the four Int32 fields takes 2 (a
            // key plus a one-byte varint, 0 included), for 14 bytes. A negative Int32 grows to 11
            // bytes with its key.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, reqRoomChan115.User) + ProtoAdapter.STRING.encodedSizeWithTag(2, reqRoomChan115.SessionId) + ProtoAdapter.INT32.encodedSizeWithTag(3, reqRoomChan115.chanID) + ProtoAdapter.INT32.encodedSizeWithTag(4, reqRoomChan115.filterType) + ProtoAdapter.INT32.encodedSizeWithTag(5, reqRoomChan115.limit) + ProtoAdapter.INT32.encodedSizeWithTag(6, reqRoomChan115.count) + reqRoomChan115.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqRoomChan115 reqRoomChan115) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, reqRoomChan115.User);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, reqRoomChan115.SessionId);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, reqRoomChan115.chanID);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 4, reqRoomChan115.filterType);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 5, reqRoomChan115.limit);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 6, reqRoomChan115.count);
            // Unknown fields are always written after tag 6, whatever order they arrived in.
            protoWriter.writeBytes(reqRoomChan115.unknownFields());
        }

        public ReqRoomChan115 decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            // The token from beginMessage is handed to endMessage after the loop so the reader
            // finishes exactly at this message's end.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                // Each known tag sets one Builder field; if a tag repeats, the later value
                // replaces the earlier one.
                switch (nextTag) {
                    case 1:
                        builder.User(ProtoAdapter.UINT64.decode(protoReader));
                        break;
                    case 2:
                        builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 3:
                        builder.chanID(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 4:
                        builder.filterType(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 5:
                        builder.limit(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 6:
                        builder.count(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    // Tags outside 1 to 6 are read with the raw adapter for their wire type and
                    // kept as unknown fields, so encode() can write them back unchanged.
                    default:
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        break;
                }
            }
            protoReader.endMessage(beginMessage);
            // build() throws if the input left any of the six fields unset.
            return builder.build();
        }

        /**
         * None of the six fields is marked for redaction, so only the unknown fields are removed
         * and every known value is kept.
         */
        public ReqRoomChan115 redact(ReqRoomChan115 reqRoomChan115) {
            Builder newBuilder = reqRoomChan115.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
