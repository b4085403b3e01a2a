/*
 * Carries three unsigned 64-bit ids, seller, buyer and orderid under tags 1 to 3, plus an
 * OrderOperation under tag 4, as one protobuf message, and converts it to and from bytes through
 * ADAPTER. Instances are immutable: newBuilder copies a message into a Builder, and build creates
 * a new one only when all four fields are set. Decoding reads each tag into a Builder and ends in
 * that build, so a stream missing any tag, or whose tag 4 holds no known OrderOperation number,
 * fails instead of producing a message.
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

public final class ReqOrderChatTest extends Message<ReqOrderChatTest, ReqOrderChatTest.Builder> {
    public static final ProtoAdapter<ReqOrderChatTest> ADAPTER = new ProtoAdapter_ReqOrderChatTest();
    public static final Long DEFAULT_SELLER = 0L;
    /**
     * The three id defaults share the same Long 0 through this chain of assignments.
     */
    public static final Long DEFAULT_BUYER = DEFAULT_SELLER;
    public static final Long DEFAULT_ORDERID = DEFAULT_BUYER;
    public static final OrderOperation DEFAULT_OP = OrderOperation.OrderNone;
    private static final long serialVersionUID = 0;
    public final Long seller;
    public final Long buyer;
    public final Long orderid;
    public final OrderOperation op;

    public ReqOrderChatTest(Long seller, Long buyer, Long orderid, OrderOperation op) {
        this(seller, buyer, orderid, op, ByteString.EMPTY);
    }

    /**
     * unknownFields keeps unmodelled tags for re-encoding; the four-argument constructor passes
     * ByteString.EMPTY.
     */
    public ReqOrderChatTest(Long seller, Long buyer, Long orderid, OrderOperation op, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.seller = seller;
        this.buyer = buyer;
        this.orderid = orderid;
        this.op = op;
    }

    /**
     * Copies all four fields and the unknown bytes into a fresh Builder so a caller can change one
     * and rebuild without touching this instance.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.seller = seller;
        builder.buyer = buyer;
        builder.orderid = orderid;
        builder.op = op;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Entries start with ", " and replace(0, 2, ...) swaps the first separator for the class name:
     * seller 1, buyer 2, orderid 3 and op OrderNone print as ReqOrderChatTest{s=1, b=2, o=3,
     * o=OrderNone}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", s=").append(seller);
        builder.append(", b=").append(buyer);
        builder.append(", o=").append(orderid);
        builder.append(", o=").append(op);
        return builder.replace(0, 2, "ReqOrderChatTest{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqOrderChatTest, Builder> {
        public Long seller;
        public Long buyer;
        public Long orderid;
        public OrderOperation op;

        /**
         * The flag is not acted on, so decode's Builder(true) starts with every field null, the
         * same as Builder().
         */
        public Builder(boolean useDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder seller(Long seller) {
            this.seller = seller;
            return this;
        }

        public Builder buyer(Long buyer) {
            this.buyer = buyer;
            return this;
        }

        public Builder orderid(Long orderid) {
            this.orderid = orderid;
            return this;
        }

        public Builder op(OrderOperation op) {
            this.op = op;
            return this;
        }

        @Override
        public ReqOrderChatTest build() {
            // Every field is required; if any is null, the Wire missing-fields exception is thrown
            // before a message exists.
            if (seller == null || buyer == null || orderid == null || op == null) {
                throw Internal.missingRequiredFields(seller, "s", buyer, "b", orderid, "o", op, "o");
            }
            return new ReqOrderChatTest(seller, buyer, orderid, op, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqOrderChatTest extends ProtoAdapter<ReqOrderChatTest> {
        ProtoAdapter_ReqOrderChatTest() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqOrderChatTest.class);
        }

        @Override
        public int encodedSize(ReqOrderChatTest value) {
            // Must match encode exactly: three UINT64 fields, the enum field and the raw unknown
            // bytes, in that order.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.seller)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.buyer)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.orderid)
                    + OrderOperation.ADAPTER.encodedSizeWithTag(4, value.op)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqOrderChatTest value) throws IOException {
            // Ids go out as unsigned varints in tag order, so a negative Long takes the full ten
            // bytes.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.seller);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.buyer);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.orderid);
            OrderOperation.ADAPTER.encodeWithTag(writer, 4, value.op);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqOrderChatTest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            // The token from beginMessage closes this scope in endMessage; nextTag returns -1 when
            // the scope ends.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A tag seen twice overwrites the earlier value, so the last occurrence wins.
                    case 1:
                        builder.seller(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.buyer(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.orderid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        // An unknown enum number is kept as a varint unknown field under tag 4, so
                        // re-encoding writes it back, but op stays unset and build throws unless
                        // an earlier tag 4 held a known value.
                        try {
                            builder.op(OrderOperation.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default: {
                        // Other tags are read raw with the adapter for their wire type and kept as
                        // unknown fields rather than dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // The required-field check in build runs here, so decoding throws when any of the four
            // tags was absent.
            return builder.build();
        }

        @Override
        public ReqOrderChatTest redact(ReqOrderChatTest value) {
            // Only unknown fields are cleared; the four known fields are kept, and build checks
            // them again.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
