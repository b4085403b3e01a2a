/*
 * Carries a session string, a user id, an order id and an OrderOperation value as one protobuf
 * message under tags 1 to 4, and converts it to and from bytes through the nested adapter held in
 * ADAPTER. Instances are immutable: changes go through newBuilder, which copies every field and
 * the kept unknown bytes into a mutable Builder, and then through build, which refuses to produce
 * a message unless all four fields are set. Decoding fills a Builder tag by tag and ends in that
 * same build call, so a byte run lacking any of the four tags fails instead of yielding a partial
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

public final class ReqOperateOrder extends Message<ReqOperateOrder, ReqOperateOrder.Builder> {
    public static final ProtoAdapter<ReqOperateOrder> ADAPTER = new ProtoAdapter_ReqOperateOrder();
    public static final Long DEFAULT_USERID = 0L;
    public static final Long DEFAULT_ORDERID = DEFAULT_USERID;
    public static final String DEFAULT_SESSIONID = "";
    public static final OrderOperation DEFAULT_OP = OrderOperation.OrderNone;
    private static final long serialVersionUID = 0;
    public final String SessionId;
    public final Long UserId;
    public final Long OrderId;
    public final OrderOperation Op;

    public ReqOperateOrder(String SessionId, Long UserId, Long OrderId, OrderOperation Op) {
        this(SessionId, UserId, OrderId, Op, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the bytes of tags this class does not model, so they survive a decode
     * and re-encode; the four-argument constructor passes ByteString.EMPTY.
     */
    public ReqOperateOrder(String SessionId, Long UserId, Long OrderId, OrderOperation Op, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
        this.OrderId = OrderId;
        this.Op = Op;
    }

    /**
     * Copies the fields and unknown bytes into a fresh Builder, so a caller can change one field
     * and rebuild without touching this instance.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.UserId = UserId;
        builder.OrderId = OrderId;
        builder.Op = Op;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Each entry is appended with a leading comma and space, and replace(0, 2, ...) swaps the
     * first separator for the class name: SessionId "a", UserId 5, OrderId 9 and Op OrderNone
     * print as ReqOperateOrder{S=a, U=5, O=9, O=OrderNone}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(UserId);
        builder.append(", O=").append(OrderId);
        builder.append(", O=").append(Op);
        return builder.replace(0, 2, "ReqOperateOrder{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqOperateOrder, Builder> {
        public String SessionId;
        public Long UserId;
        public Long OrderId;
        public OrderOperation Op;

        /**
         * The flag is not acted on, so the Builder(true) made in decode starts with every field
         * null, the same as Builder().
         */
        public Builder(boolean useDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        public Builder OrderId(Long OrderId) {
            this.OrderId = OrderId;
            return this;
        }

        public Builder Op(OrderOperation Op) {
            this.Op = Op;
            return this;
        }

        @Override
        public ReqOperateOrder build() {
            // Every field is required: if any is still null, build throws the Wire missing-fields
            // exception before any message is created.
            if (SessionId == null || UserId == null || OrderId == null || Op == null) {
                throw Internal.missingRequiredFields(SessionId, "S", UserId, "U", OrderId, "O", Op, "O");
            }
            // buildUnknownFields returns the bytes gathered by addUnknownField or
            // addUnknownFields, so they travel with the new message.
            return new ReqOperateOrder(SessionId, UserId, OrderId, Op, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqOperateOrder extends ProtoAdapter<ReqOperateOrder> {
        ProtoAdapter_ReqOperateOrder() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqOperateOrder.class);
        }

        @Override
        public int encodedSize(ReqOperateOrder value) {
            // Must match exactly what encode writes, tag for tag and adapter for adapter; the
            // unknownFields size covers the raw bytes that encode appends last.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.OrderId)
                    + OrderOperation.ADAPTER.encodedSizeWithTag(4, value.Op)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqOperateOrder value) throws IOException {
            // Fields go out in tag order 1 to 4, and UINT64 writes each Long as an unsigned
            // varint, so a negative Long takes the full ten bytes.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.OrderId);
            OrderOperation.ADAPTER.encodeWithTag(writer, 4, value.Op);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqOperateOrder decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            // The token from beginMessage must be handed back to endMessage to close this
            // message's scope; nextTag returns -1 at the end of that scope.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A tag seen twice overwrites the earlier value, so the last occurrence wins.
                    case 1:
                        builder.SessionId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.UserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.OrderId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        // A number outside OrderOperation's constants is kept as an unknown varint
                        // field under tag 4, so re-encoding writes it back; Op stays unset, and
                        // build then throws unless an earlier tag 4 held a known value.
                        try {
                            builder.Op(OrderOperation.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default: {
                        // Any other tag is read raw with the adapter for its wire type and kept as
                        // unknown, so fields this class does not model are not lost.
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
        public ReqOperateOrder redact(ReqOperateOrder value) {
            // Only the unknown fields are dropped; the four known fields are kept, and build
            // checks again that all are present.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
