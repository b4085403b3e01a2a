/*
 * Carries the same four fields and tags as ReqBill (SessionId, PhoneNumber, limit and count), but
 * all four are required, and Builder.build() throws unless every one is set. The Wire adapter
 * writes them under tags 1 to 4 without null checks. It reads them back into a Builder that starts
 * empty, so input lacking tag 3 or 4 fails to decode instead of falling back to 0. Bytes under
 * unrecognised tags survive a decode-then-encode round trip.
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

public final class ReqBill2 extends Message<ReqBill2, ReqBill2.Builder> {
    public static final ProtoAdapter<ReqBill2> ADAPTER = new ProtoAdapter_ReqBill2();

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_PHONENUMBER = 0L;

    public static final Integer DEFAULT_LIMIT = 0;

    public static final Integer DEFAULT_COUNT = 0;

    private static final long serialVersionUID = 0L;

    /**
     * session id
     */
    public final String SessionId;

    /**
     * 手机号
     */
    public final Long PhoneNumber;

    /**
     * 支持分页
     */
    public final Integer limit;

    /**
     * 返回条数
     */
    public final Integer count;

    public ReqBill2(String SessionId, Long PhoneNumber, Integer limit, Integer count) {
        // Uses no unknown fields; nulls are only rejected later, by Builder.build().
        this(SessionId, PhoneNumber, limit, count, ByteString.EMPTY);
    }

    public ReqBill2(String SessionId, Long PhoneNumber, Integer limit, Integer count, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.PhoneNumber = PhoneNumber;
        this.limit = limit;
        this.count = count;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown fields, so rebuilding keeps all of them.
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.PhoneNumber = PhoneNumber;
        builder.limit = limit;
        builder.count = count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // All four values are printed without checks, so SessionId "a", PhoneNumber 5, limit 1 and
        // count 20 give ReqBill2{S=a, P=5, l=1, c=20}.
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", P=").append(PhoneNumber);
        builder.append(", l=").append(limit);
        builder.append(", c=").append(count);
        return builder.replace(0, 2, "ReqBill2{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqBill2, Builder> {
        public String SessionId;

        public Long PhoneNumber;

        public Integer limit;

        public Integer count;

        /**
         * The flag has no effect here: nothing is preset, so limit and count come only from the
         * wire.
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
         * 手机号
         */
        public Builder PhoneNumber(Long PhoneNumber) {
            this.PhoneNumber = PhoneNumber;
            return this;
        }

        /**
         * 支持分页
         */
        public Builder limit(Integer limit) {
            this.limit = limit;
            return this;
        }

        /**
         * 返回条数
         */
        public Builder count(Integer count) {
            this.count = count;
            return this;
        }

        @Override
        public ReqBill2 build() {
            // Every field is required, and the exception lists the missing ones as S, P, l or c.
            if (SessionId == null
                    || PhoneNumber == null
                    || limit == null
                    || count == null) {
                throw Internal.missingRequiredFields(SessionId, "S",
                        PhoneNumber, "P",
                        limit, "l",
                        count, "c");
            }
            return new ReqBill2(SessionId, PhoneNumber, limit, count, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqBill2 extends ProtoAdapter<ReqBill2> {
        ProtoAdapter_ReqBill2() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqBill2.class);
        }

        @Override
        public int encodedSize(ReqBill2 value) {
            // Each field is sized unconditionally. A negative int32 is sign-extended to a 10-byte
            // varint, so count -1 costs 11 bytes with its tag, while count 20 costs 2.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.PhoneNumber)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.limit)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.count)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqBill2 value) throws IOException {
            // Fields go out in tag order, then the unknown bytes are appended as stored.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.PhoneNumber);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.limit);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.count);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqBill2 decode(ProtoReader reader) throws IOException {
            // The Builder starts with all four fields null, so a missing tag 3 or 4 is caught by
            // build() below.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the end of this message's bounds; a repeated tag
            // keeps its last value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.PhoneNumber(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.limit(ProtoAdapter.INT32.decode(reader)); break;
                    case 4: builder.count(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // An unrecognised tag is decoded with its wire encoding and kept for
                        // re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must receive the token from beginMessage to close this message's bounds before
            // build() runs.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqBill2 redact(ReqBill2 value) {
            // Clears the unknown fields only; all four known values are copied unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

}
