/*
 * Carries a request made of a session string, a user id sent as uint64 and an order id string, at
 * protobuf tags 1, 2 and 3. Messages are made through Builder, whose build() refuses to finish
 * unless all three values are set. decode fills a Builder tag by tag and ends in that same
 * build(), so input lacking any of the three fails to decode. encode and encodedSize must walk the
 * same fields in the same way, and newBuilder copies every field plus the unknown fields, so
 * edited copies keep tags this class does not recognise.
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

public final class ReqGetWithDrawDetail extends Message<ReqGetWithDrawDetail, ReqGetWithDrawDetail.Builder> {
    public static final ProtoAdapter<ReqGetWithDrawDetail> ADAPTER = new ProtoAdapter_ReqGetWithDrawDetail();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    public static final String DEFAULT_ORDERID = "";

    public final String SessionId;

    public final Long Userid;

    public final String OrderId;

    public ReqGetWithDrawDetail(String SessionId, Long Userid, String OrderId) {
        this(SessionId, Userid, OrderId, ByteString.EMPTY);
    }

    /**
     * Values are stored as given with no null check; the required-field check lives only in
     * Builder.build().
     */
    public ReqGetWithDrawDetail(String SessionId, Long Userid, String OrderId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.Userid = Userid;
        this.OrderId = OrderId;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.Userid = Userid;
        builder.OrderId = OrderId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(Userid);
        builder.append(", O=").append(OrderId);
        // Every field is appended with a leading ", ", and replace(0, 2, ...) swaps the first of
        // these for the prefix, e.g. ", S=x, U=7, O=y" becomes "ReqGetWithDrawDetail{S=x, U=7,
        // O=y}".
        return builder.replace(0, 2, "ReqGetWithDrawDetail{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqGetWithDrawDetail extends ProtoAdapter<ReqGetWithDrawDetail> {
        ProtoAdapter_ReqGetWithDrawDetail() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGetWithDrawDetail.class);
        }

        @Override
        public int encodedSize(ReqGetWithDrawDetail value) {
            // Each term counts a one-byte key plus its payload, e.g. Userid 7 at tag 2 takes 2
            // bytes, and OrderId "ab" at tag 3 takes 1 key byte + 1 length byte + 2 bytes = 4.
            // This sum must match what encode writes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Userid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.OrderId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqGetWithDrawDetail value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Userid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.OrderId);
            // Unknown fields are written after the known ones, so tags kept by decode survive a
            // round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqGetWithDrawDetail decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.OrderId(ProtoAdapter.STRING.decode(reader)); break;
                    // Any tag other than 1 to 3 is read with the raw adapter for its wire encoding
                    // and kept rather than dropped.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqGetWithDrawDetail redact(ReqGetWithDrawDetail value) {
            // No field here is marked for redaction, so redacting only strips unknown fields and
            // keeps all three values.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqGetWithDrawDetail, Builder> {
        public String SessionId;

        public Long Userid;

        public String OrderId;

        public Builder(boolean applyDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder Userid(Long Userid) {
            this.Userid = Userid;
            return this;
        }

        public Builder OrderId(String OrderId) {
            this.OrderId = OrderId;
            return this;
        }

        @Override
        public ReqGetWithDrawDetail build() {
            // All three fields are required; a null in any of them makes
            // Internal.missingRequiredFields build the exception thrown here, naming the missing
            // ones.
            if (SessionId == null
                    || Userid == null
                    || OrderId == null) {
                throw Internal.missingRequiredFields(SessionId, "S",
                        Userid, "U",
                        OrderId, "O");
            }
            return new ReqGetWithDrawDetail(SessionId, Userid, OrderId, super.buildUnknownFields());
        }
    }
}
