/*
 * Holds one order event as an immutable protobuf message of three required fields: an operator
 * enum, an operation enum and an int32 time. It converts to and from the wire format through the
 * Wire library. Values are made with the Builder, whose build() refuses to finish while any field
 * is unset. The nested adapter writes tags 1, 2 and 3 in that order and then appends any bytes it
 * did not recognise when reading. Decoding fills a Builder tag by tag and ends in the same build()
 * check, so input lacking a field fails there.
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

public final class OrderRecord extends Message<OrderRecord, OrderRecord.Builder> {
    public static final ProtoAdapter<OrderRecord> ADAPTER = new ProtoAdapter_OrderRecord();

    /**
     * Proto defaults for each field; nothing in this class assigns them, so a Builder left empty
     * still fails build().
     */
    public static final OrderOperator DEFAULT_OPERATOR = OrderOperator.OperatorNone;
    public static final OrderOperation DEFAULT_OP = OrderOperation.OrderNone;
    public static final Integer DEFAULT_TIME = 0;
    private static final long serialVersionUID = 0L;


    public final OrderOperator Operator;


    public final OrderOperation Op;


    public final Integer time;

    public OrderRecord(OrderOperator Operator, OrderOperation Op, Integer time) {
        this(Operator, Op, time, ByteString.EMPTY);
    }

    /**
     * Keeps the raw bytes of fields unknown to this schema so encode() can write them back
     * unchanged; the shorter constructor passes no such bytes.
     */
    public OrderRecord(OrderOperator Operator, OrderOperation Op, Integer time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Operator = Operator;
        this.Op = Op;
        this.time = time;
    }


    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Operator = Operator;
        builder.Op = Op;
        builder.time = time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override


    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", O=");
        builder.append(Operator);
        builder.append(", O=");
        builder.append(Op);
        builder.append(", t=");
        builder.append(time);
        // Every field appends a leading ", ", so replacing the first two characters swaps that
        // comma for the prefix, giving "OrderRecord{O=..., O=..., t=5}" when time is 5.
        return builder.replace(0, 2, "OrderRecord{").append('}').toString();
    }


    public static final class Builder extends Message.Builder<OrderRecord, Builder> {
        public OrderOperator Operator;
        public OrderOperation Op;
        public Integer time;

        /**
         * The flag is ignored; decode() passes true and the no-argument form false, and both leave
         * every field null.
         */
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }


        public Builder Operator(OrderOperator Operator) {
            this.Operator = Operator;
            return this;
        }


        public Builder Op(OrderOperation Op) {
            this.Op = Op;
            return this;
        }


        public Builder time(Integer time) {
            this.time = time;
            return this;
        }


        @Override
        public OrderRecord build() {
            // All three fields are required; the exception names each missing one by its short
            // label, so a builder with only time set reports both "O" labels.
            if (Operator == null
                    || Op == null
                    || time == null) {
                throw Internal.missingRequiredFields(Operator, "O",
                        Op, "O",
                        time, "t");
            }
            return new OrderRecord(Operator, Op, time, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_OrderRecord extends ProtoAdapter<OrderRecord> {
        ProtoAdapter_OrderRecord() {
            super(FieldEncoding.LENGTH_DELIMITED, OrderRecord.class);
        }

        @Override
        public int encodedSize(OrderRecord value) {
            // Must match encode() byte for byte: each term is one field's tag plus its varint
            // value, so time 5 costs two bytes, and the kept unknown bytes are added at the end.
            return OrderOperator.ADAPTER.encodedSizeWithTag(1, value.Operator)
                    + OrderOperation.ADAPTER.encodedSizeWithTag(2, value.Op)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.time)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, OrderRecord value) throws IOException {
            OrderOperator.ADAPTER.encodeWithTag(writer, 1, value.Operator);
            OrderOperation.ADAPTER.encodeWithTag(writer, 2, value.Op);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.time);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public OrderRecord decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag() returns -1 at the end of this message; fields may arrive in any order, and
            // a repeated tag overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.Operator(OrderOperator.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number with no matching constant is kept as a raw varint
                            // under the same tag so it survives re-encoding, but the field stays
                            // null and build() then reports it missing.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: {
                        try {
                            builder.Op(OrderOperation.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 3: {
                        builder.time(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    default: {
                        // Tags other than 1 to 3 are read with the generic adapter for their wire
                        // type and stored rather than dropped.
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
        public OrderRecord redact(OrderRecord value) {
            // No field here is marked for redaction, so only the unknown bytes are removed and the
            // three values are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
