/*
 * Holds a request that names an order by its id, together with a login session and a user id, and
 * converts it to and from protobuf bytes with the Wire library. The Builder collects the three
 * values, and build() rejects the message if any of them is null. The private adapter maps
 * SessionId, Userid and OrderId to tags 1, 2 and 3. Two are written as strings and one as an
 * unsigned 64-bit varint. Tags it does not recognise are carried through as unknown fields until
 * redact() removes them.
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

public final class ReqCancelWithDraw extends Message<ReqCancelWithDraw, ReqCancelWithDraw.Builder> {
    public static final ProtoAdapter<ReqCancelWithDraw> ADAPTER = new ProtoAdapter_ReqCancelWithDraw();

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    public static final String DEFAULT_ORDERID = "";

    private static final long serialVersionUID = 0L;

    /**
     * 登录session
     */
    public final String SessionId;

    /**
     * 用户id
     */
    public final Long Userid;

    /**
     * 订单id
     */
    public final String OrderId;

    public ReqCancelWithDraw(String SessionId, Long Userid, String OrderId) {
        this(SessionId, Userid, OrderId, ByteString.EMPTY);
    }

    /**
     * Fields are stored as given, without checks. Only Builder.build() enforces that all three are
     * present.
     */
    public ReqCancelWithDraw(String SessionId, Long Userid, String OrderId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.Userid = Userid;
        this.OrderId = OrderId;
    }

    @Override
    public Builder newBuilder() {
        // Userid is spelled with a lower-case "id" in the message, the Builder and the setter
        // alike. Code that copies between them has to use that spelling.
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
        // Each field adds ", label=value", and the first two characters are then replaced by the
        // class name. So SessionId "s", Userid 3 and OrderId "A1" print as ReqCancelWithDraw{S=s,
        // U=3, O=A1}.
        return builder.replace(0, 2, "ReqCancelWithDraw{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqCancelWithDraw, Builder> {
        public String SessionId;

        public Long Userid;

        public String OrderId;

        public Builder(boolean flag) {
        }

        public Builder() {
            this(false);
        }

        @Override
        public ReqCancelWithDraw build() {
            // All three fields are required. The exception lists every null field by its label,
            // for example "O" when only OrderId is missing.
            if (SessionId == null
                    || Userid == null
                    || OrderId == null) {
                throw Internal.missingRequiredFields(SessionId, "S",
                        Userid, "U",
                        OrderId, "O");
            }
            return new ReqCancelWithDraw(SessionId, Userid, OrderId, super.buildUnknownFields());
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
    }

    private static final class ProtoAdapter_ReqCancelWithDraw extends ProtoAdapter<ReqCancelWithDraw> {
        ProtoAdapter_ReqCancelWithDraw() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqCancelWithDraw.class);
        }

        @Override
        public int encodedSize(ReqCancelWithDraw value) {
            // Strings count a key byte, a varint length and the UTF-8 bytes. OrderId "A1B2" costs
            // 1 + 1 + 4 = 6 bytes. Userid 3 costs 1 key byte and 1 value byte.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Userid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.OrderId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqCancelWithDraw value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Userid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.OrderId);
            // Unknown fields are appended after tag 3. Their bytes were already counted in
            // encodedSize(), so the size and the bytes written stay equal.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqCancelWithDraw decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Tags may come in any order. A repeated tag leaves its last value in the Builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.Userid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.OrderId(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The value is read with the raw adapter for its wire type, which moves
                        // the reader past the field before the loop asks for the next tag.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqCancelWithDraw redact(ReqCancelWithDraw value) {
            // The session, user and order ids survive unchanged. Only unknown fields are dropped,
            // and build() checks the three required fields again.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
