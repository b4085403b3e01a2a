/*
 * Holds one goods-conversion request as an immutable Wire message and converts it to and from
 * protobuf bytes. A Builder collects the session id, user id, goods id and an optional coin type,
 * and its build() rejects a missing session, user or goods id. The nested adapter writes tags 1 to
 * 4 followed by any kept unknown bytes. Its decode feeds each tag into a Builder and ends in the
 * same build() check, while newBuilder() and redact() copy a message back into a Builder.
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
 * 兑换商品
 */
public final class ReqConvertGoods extends Message<ReqConvertGoods, ReqConvertGoods.Builder> {
    public static final ProtoAdapter<ReqConvertGoods> ADAPTER = new ProtoAdapter_ReqConvertGoods();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_USERID = 0L;

    public static final String DEFAULT_SESSIONID = "";

    public static final String DEFAULT_GOODID = "";

    public static final Integer DEFAULT_COINTYPE = 0;

    /**
     * 会话id
     */
    public final String SessionId;

    /**
     * 用户id
     */
    public final Long Userid;

    /**
     * 商品id
     */
    public final String goodid;

    /**
     * 兑换货币类型
     */
    public final Integer CoinType;

    public ReqConvertGoods(String SessionId, Long Userid, String goodid, Integer CoinType) {
        this(SessionId, Userid, goodid, CoinType, ByteString.EMPTY);
    }

    /**
     * unknownFields keeps the bytes of unrecognised tags so they survive a decode and encode round
     * trip; the four-argument form passes ByteString.EMPTY. No null check happens here, only in
     * Builder.build().
     */
    public ReqConvertGoods(String SessionId, Long Userid, String goodid, Integer CoinType,
            ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.Userid = Userid;
        this.goodid = goodid;
        this.CoinType = CoinType;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.Userid = Userid;
        builder.goodid = goodid;
        builder.CoinType = CoinType;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(Userid);
        builder.append(", g=").append(goodid);
        if (CoinType != null)  builder.append(", C=").append(CoinType);
        return builder.replace(0, 2, "ReqConvertGoods{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqConvertGoods, Builder> {
        public String SessionId;

        public Long Userid;

        public String goodid;

        public Integer CoinType;

        /**
         * z 为 true 时填入可选字段的默认值
         */
        public Builder(boolean z) {
            if (z) {
                // decode passes true, so a decoded message without tag 4 gets CoinType 0 and then
                // writes tag 4 when re-encoded; newBuilder() uses Builder(), which keeps a null
                // CoinType null.
                CoinType = 0;
            }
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
        public Builder Userid(Long Userid) {
            this.Userid = Userid;
            return this;
        }

        /**
         * 商品id
         */
        public Builder goodid(String goodid) {
            this.goodid = goodid;
            return this;
        }

        /**
         * 兑换货币类型
         */
        public Builder CoinType(Integer CoinType) {
            this.CoinType = CoinType;
            return this;
        }

        @Override
        public ReqConvertGoods build() {
            // Session, user and goods ids are required, and CoinType may stay null. The thrown
            // exception names each missing field by its short label.
            if (SessionId == null
                    || Userid == null
                    || goodid == null) {
                throw Internal.missingRequiredFields(SessionId, "S",
                        Userid, "U",
                        goodid, "g");
            }
            return new ReqConvertGoods(SessionId, Userid, goodid, CoinType, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqConvertGoods extends ProtoAdapter<ReqConvertGoods> {
        ProtoAdapter_ReqConvertGoods() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqConvertGoods.class);
        }

        @Override
        public int encodedSize(ReqConvertGoods value) {
            // Sums the tag, length and value bytes per field: SessionId "ab" costs 1 tag byte, 1
            // length byte and 2 data bytes, so 4 in all; Userid 300 is a 2-byte varint plus a
            // 1-byte tag, so 3. This sum must match encode field for field.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Userid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.goodid)
                    + (value.CoinType != null? ProtoAdapter.INT32.encodedSizeWithTag(4, value.CoinType) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqConvertGoods value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Userid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.goodid);
            if (value.CoinType != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.CoinType);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqConvertGoods decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag() returns -1 at the end of this message; a repeated tag overwrites the
            // earlier value, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.goodid(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.CoinType(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Tags outside 1 to 4 are read with the raw adapter for their wire type
                        // and kept as unknown fields instead of being dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if the input lacked tag 1, 2 or 3.
            return builder.build();
        }

        @Override
        public ReqConvertGoods redact(ReqConvertGoods value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
