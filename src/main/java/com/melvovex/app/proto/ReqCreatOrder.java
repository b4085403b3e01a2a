/*
 * Holds one create-order request as an immutable Wire message and converts it to and from protobuf
 * bytes. All six fields are required: Builder.build() throws if any is null, and the adapter's
 * decode ends in that same build(), so bytes lacking any of tags 1 to 6 fail to decode. Values go
 * from a Builder into the constructor, out through encode, and back in through decode.
 * newBuilder() and redact() copy a message into a Builder again.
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

/**
 * 创建订单
 */
public final class ReqCreatOrder extends Message<ReqCreatOrder, ReqCreatOrder.Builder> {
    public static final ProtoAdapter<ReqCreatOrder> ADAPTER = new ProtoAdapter_ReqCreatOrder();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_USERID = 0L;

    public static final Long DEFAULT_SELLER = 0L;

    public static final Integer DEFAULT_CHANID = 0;

    public static final Long DEFAULT_NUMBER = 0L;

    public static final Integer DEFAULT_START = 0;

    public static final String DEFAULT_SESSIONID = "";

    /**
     * 会话id
     */
    public final String SessionId;

    /**
     * 用户id
     */
    public final Long UserId;

    /**
     * 卖方
     */
    public final Long Seller;

    /**
     * 房间号
     */
    public final Integer ChanID;

    /**
     * 数量
     */
    public final Long Number;

    /**
     * Sent as tag 6 with INT32 encoding and required like the other fields.
     */
    public final Integer Start;

    public ReqCreatOrder(String SessionId, Long UserId, Long Seller, Integer ChanID, Long Number,
                         Integer Start) {
        this(SessionId, UserId, Seller, ChanID, Number, Start, ByteString.EMPTY);
    }

    /**
     * unknownFields keeps the bytes of unrecognised tags for re-encoding; the six-argument form
     * uses ByteString.EMPTY. Nulls are not checked here, only in Builder.build().
     */
    public ReqCreatOrder(String SessionId, Long UserId, Long Seller, Integer ChanID, Long Number,
                         Integer Start, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
        this.Seller = Seller;
        this.ChanID = ChanID;
        this.Number = Number;
        this.Start = Start;
    }

    @Override
    public Builder newBuilder() {
        // Copies all six values and the unknown fields; a message made through the public
        // constructor with a null field gives a builder whose build() throws.
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.UserId = UserId;
        builder.Seller = Seller;
        builder.ChanID = ChanID;
        builder.Number = Number;
        builder.Start = Start;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Labels are single letters, and SessionId, Seller and Start all print as S, so they are
        // told apart only by position, as in ReqCreatOrder{S=s1, U=7, S=9, C=3, N=2, S=0}.
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(UserId);
        builder.append(", S=").append(Seller);
        builder.append(", C=").append(ChanID);
        builder.append(", N=").append(Number);
        builder.append(", S=").append(Start);
        return builder.replace(0, 2, "ReqCreatOrder{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqCreatOrder, Builder> {
        public String SessionId;

        public Long UserId;

        public Long Seller;

        public Integer ChanID;

        public Long Number;

        public Integer Start;

        /**
         * The flag changes nothing: no field gets a default, so a tag missing from decoded input
         * leaves its field null and build() rejects it.
         */
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        /**
         * 会话id
         */
        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        /**
         * 用户id
         */
        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        /**
         * 卖方
         */
        public Builder Seller(Long Seller) {
            this.Seller = Seller;
            return this;
        }

        /**
         * 房间号
         */
        public Builder ChanID(Integer ChanID) {
            this.ChanID = ChanID;
            return this;
        }

        /**
         * 数量
         */
        public Builder Number(Long Number) {
            this.Number = Number;
            return this;
        }

        public Builder Start(Integer Start) {
            this.Start = Start;
            return this;
        }

        @Override
        public ReqCreatOrder build() {
            // Every field is required; the exception lists each null field by label, and the S
            // label stands for SessionId, Seller and Start alike.
            if (SessionId == null
                    || UserId == null
                    || Seller == null
                    || ChanID == null
                    || Number == null
                    || Start == null) {
                throw Internal.missingRequiredFields(SessionId, "S",
                        UserId, "U",
                        Seller, "S",
                        ChanID, "C",
                        Number, "N",
                        Start, "S");
            }
            return new ReqCreatOrder(SessionId, UserId, Seller, ChanID, Number, Start, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqCreatOrder extends ProtoAdapter<ReqCreatOrder> {
        ProtoAdapter_ReqCreatOrder() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqCreatOrder.class);
        }

        @Override
        public int encodedSize(ReqCreatOrder value) {
            // Counts each field with its tag, in the same order encode writes them. UINT64 and
            // INT32 are varints: ChanID 3 takes 1 byte plus a 1-byte tag, while a negative INT32
            // such as -1 is sign-extended to 10 bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Seller)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.ChanID)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.Number)
                    + ProtoAdapter.INT32.encodedSizeWithTag(6, value.Start)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqCreatOrder value) throws IOException {
            // Writes tags 1 to 6 in order: 1 as a string, 2, 3 and 5 as UINT64, and 4 and 6 as
            // INT32; unknown bytes come last.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Seller);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.ChanID);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.Number);
            ProtoAdapter.INT32.encodeWithTag(writer, 6, value.Start);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqCreatOrder decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Reads until nextTag() returns -1; a repeated tag overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.Seller(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.ChanID(ProtoAdapter.INT32.decode(reader)); break;
                    case 5: builder.Number(ProtoAdapter.UINT64.decode(reader)); break;
                    case 6: builder.Start(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Tags other than 1 to 6 are decoded by their wire type only and stored as
                        // unknown fields, so encode writes them back out.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if any of the six tags never appeared.
            return builder.build();
        }

        @Override
        public ReqCreatOrder redact(ReqCreatOrder value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
