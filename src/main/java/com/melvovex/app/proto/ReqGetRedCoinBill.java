/*
 * Defines an immutable Wire protobuf message with four required fields: a string SessionId (tag
 * 1), an unsigned 64-bit UserId (tag 2) and 32-bit limit and count (tags 3 and 4). Unrecognised
 * fields travel along as raw bytes. Builder gathers the values and build throws unless all four
 * are present. The nested adapter writes the fields in tag order and then the unknown bytes.
 * Decoding fills a Builder per tag and finishes with the same build, so bytes lacking any tag are
 * rejected instead of yielding a partial message.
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

public final class ReqGetRedCoinBill extends Message<ReqGetRedCoinBill, ReqGetRedCoinBill.Builder> {
    public static final ProtoAdapter<ReqGetRedCoinBill> ADAPTER = new ProtoAdapter_ReqGetRedCoinBill();
    public static final Integer DEFAULT_COUNT = 0;
    public static final Integer DEFAULT_LIMIT = 0;
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID = 0L;
    private static final long serialVersionUID = 0;

    public final Integer count;
    public final Integer limit;
    public final Long UserId;
    public final String SessionId;

    public ReqGetRedCoinBill(String str, Long l, Integer limit, Integer count) {
        this(str, l, limit, count, ByteString.EMPTY);
    }

    /**
     * Assigns the values without null checks. The ByteString carries unknown fields from decoding,
     * and the four-argument form passes an empty one.
     */
    public ReqGetRedCoinBill(String str, Long l, Integer limit, Integer count, ByteString byteString) {
        super(ADAPTER, byteString);
        this.SessionId = str;
        this.UserId = l;
        this.limit = limit;
        this.count = count;
    }

    /**
     * Copies the four values and the unknown bytes, so later builder changes leave this instance
     * untouched.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        builder.limit = this.limit;
        builder.count = this.count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Parts are built with a leading ", " that replace turns into the prefix, e.g.
        // ReqGetRedCoinBill{S=, U=1, l=10, c=300} for an empty SessionId.
        sb.append(", S=");
        sb.append(this.SessionId);
        sb.append(", U=");
        sb.append(this.UserId);
        sb.append(", l=");
        sb.append(this.limit);
        sb.append(", c=");
        sb.append(this.count);
        sb.replace(0, 2, "ReqGetRedCoinBill{");
        sb.append('}');
        return sb.toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqGetRedCoinBill, Builder> {
        public Integer count;
        public Integer limit;
        public Long UserId;
        public String SessionId;

        /**
         * The flag is unused; every field starts null.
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

        public Builder limit(Integer num) {
            this.limit = num;
            return this;
        }

        public Builder count(Integer num) {
            this.count = num;
            return this;
        }

        public ReqGetRedCoinBill build() {
            String str = this.SessionId;
            // Any null field aborts with the exception produced by Internal.missingRequiredFields
            // from the values and their short labels.
            if (str == null || this.UserId == null || this.limit == null || this.count == null) {
                throw Internal.missingRequiredFields(str, "S", this.UserId, "U", this.limit, "l", this.count, "c");
            }
            return new ReqGetRedCoinBill(this.SessionId, this.UserId, this.limit, this.count, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqGetRedCoinBill extends ProtoAdapter<ReqGetRedCoinBill> {
        ProtoAdapter_ReqGetRedCoinBill() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGetRedCoinBill.class);
        }

        public int encodedSize(ReqGetRedCoinBill reqGetRedCoinBill) {
            // Must match encode byte for byte. For SessionId "", UserId 1, limit 10, count 300: 2
            // bytes (key and zero length), 2, 2, and 3 because 300 needs a two-byte varint,
            // totalling 9 plus unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, reqGetRedCoinBill.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, reqGetRedCoinBill.UserId) + ProtoAdapter.INT32.encodedSizeWithTag(3, reqGetRedCoinBill.limit) + ProtoAdapter.INT32.encodedSizeWithTag(4, reqGetRedCoinBill.count) + reqGetRedCoinBill.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqGetRedCoinBill reqGetRedCoinBill) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqGetRedCoinBill.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqGetRedCoinBill.UserId);
            // INT32 sign-extends a negative limit or count to a ten-byte varint on the wire.
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, reqGetRedCoinBill.limit);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 4, reqGetRedCoinBill.count);
            protoWriter.writeBytes(reqGetRedCoinBill.unknownFields());
        }

        public ReqGetRedCoinBill decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 means no bytes remain for this message; endMessage must close the
                // beginMessage scope before build validates the fields.
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.UserId(ProtoAdapter.UINT64.decode(protoReader));
                } else if (nextTag == 3) {
                    builder.limit(ProtoAdapter.INT32.decode(protoReader));
                } else if (nextTag != 4) {
                    // Tags outside 1 to 4 are decoded with the raw adapter for their peeked
                    // encoding and stored, so they are written back on encode. A repeated known
                    // tag overwrites the earlier value.
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.count(ProtoAdapter.INT32.decode(protoReader));
                }
            }
        }

        public ReqGetRedCoinBill redact(ReqGetRedCoinBill reqGetRedCoinBill) {
            // Removes only the unknown fields; the rebuild repeats the required-field check, so a
            // message constructed with a null field fails here.
            Builder newBuilder = reqGetRedCoinBill.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
