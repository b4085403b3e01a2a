/*
 * Holds a request of a session string, a phone number and two paging values, limit and count, and
 * converts it to and from protobuf bytes through Wire. Builder.build() requires SessionId and
 * PhoneNumber but lets limit and count stay null. When they are null, encodedSize, encode and
 * toString all skip them. The decoder starts its Builder with both paging values at 0, so a
 * decoded message always has them non-null even when the input carried neither. Bytes under
 * unrecognised tags are kept on decode and written back on encode.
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

public final class ReqBill extends Message<ReqBill, ReqBill.Builder> {
    public static final ProtoAdapter<ReqBill> ADAPTER = new ProtoAdapter_ReqBill();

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

    public ReqBill(String SessionId, Long PhoneNumber, Integer limit, Integer count) {
        // Uses no unknown fields; limit and count may be passed as null here.
        this(SessionId, PhoneNumber, limit, count, ByteString.EMPTY);
    }

    public ReqBill(String SessionId, Long PhoneNumber, Integer limit, Integer count, ByteString unknownFields) {
        // Stores the values without checks; the required rule for SessionId and PhoneNumber lives
        // only in Builder.build().
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.PhoneNumber = PhoneNumber;
        this.limit = limit;
        this.count = count;
    }

    @Override
    public Builder newBuilder() {
        // Copies null paging values as null, so a rebuilt message keeps them absent on the wire.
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
        // Only non-null paging values are printed, so SessionId "a", PhoneNumber 5, limit null and
        // count 20 give ReqBill{S=a, P=5, c=20}.
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", P=").append(PhoneNumber);
        if (limit != null) builder.append(", l=").append(limit);
        if (count != null) builder.append(", c=").append(count);
        return builder.replace(0, 2, "ReqBill{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqBill, Builder> {
        public String SessionId;

        public Long PhoneNumber;

        public Integer limit;

        public Integer count;

        // When decoding, the optional fields start out at their default values
        public Builder(boolean withDefaults) {
            // For example, decoding bytes that hold only tags 1 and 2 yields limit 0 and count 0.
            // Re-encoding that message then writes tags 3 and 4 at 2 bytes each, so the output is
            // 4 bytes longer than the input.
            if (withDefaults) {
                limit = 0;
                count = 0;
            }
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
        public ReqBill build() {
            // Only these two fields are checked, and the exception names the missing ones as S and
            // P.
            if (SessionId == null
                    || PhoneNumber == null) {
                throw Internal.missingRequiredFields(SessionId, "S",
                        PhoneNumber, "P");
            }
            return new ReqBill(SessionId, PhoneNumber, limit, count, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqBill extends ProtoAdapter<ReqBill> {
        ProtoAdapter_ReqBill() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqBill.class);
        }

        @Override
        public int encodedSize(ReqBill value) {
            // A null paging value adds 0 here, matching the null checks in encode; the two methods
            // must stay aligned or an enclosing length prefix will be wrong.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.PhoneNumber)
                    + (value.limit != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.limit) : 0)
                    + (value.count != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.count) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqBill value) throws IOException {
            // A message built with Builder() and null paging values produces only tags 1 and 2
            // plus any unknown bytes.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.PhoneNumber);
            if (value.limit != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.limit);
            if (value.count != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.count);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqBill decode(ProtoReader reader) throws IOException {
            // Passing true presets limit and count to 0 before any tag is read; tags 3 or 4 on the
            // wire then overwrite them.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.PhoneNumber(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.limit(ProtoAdapter.INT32.decode(reader)); break;
                    case 4: builder.count(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // An unrecognised tag is stored with its wire encoding so that encode can
                        // write it back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws when tag 1 or tag 2 never appeared in the input.
            return builder.build();
        }

        @Override
        public ReqBill redact(ReqBill value) {
            // Drops only the unknown fields; the four known values, null or not, pass through
            // unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
