/*
 * Defines a protobuf message that combines a required GodOrderNode with an optional
 * OrderCommentsNode and an optional nested TuikuanInfo, together with Wire codecs for both levels.
 * The outer adapter writes the three parts as fields 1 to 3, skipping the optional ones when they
 * are null. When decoding, it hands each nested payload to that type's own adapter. TuikuanInfo
 * follows the same pattern with a required orderid, a repeated string list and a required Desc
 * string. Its Builder gathers the repeated entries into a mutable list, which the message
 * constructor turns into an immutable one.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class RetOrderAllInfo extends Message<RetOrderAllInfo, RetOrderAllInfo.Builder> {
    public static final ProtoAdapter<RetOrderAllInfo> ADAPTER = new ProtoAdapter_RetOrderAllInfo();

    private static final long serialVersionUID = 0L;

    public final GodOrderNode order;

    public final OrderCommentsNode comment;

    public final TuikuanInfo Tuikuan;

    public RetOrderAllInfo(GodOrderNode o, OrderCommentsNode c, TuikuanInfo T) {
        this(o, c, T, ByteString.EMPTY);
    }

    /**
     * Only build() checks that order is set. Calling this constructor directly accepts null for
     * any of the fields.
     */
    public RetOrderAllInfo(GodOrderNode o, OrderCommentsNode c, TuikuanInfo T, ByteString unknownFields
    ) {
        super(ADAPTER, unknownFields);
        this.order = o;
        this.comment = c;
        this.Tuikuan = T;
    }

    /**
     * Copies the three references and the unknown fields into a new Builder, so the Builder can be
     * changed without affecting this message.
     */
    @Override public Builder newBuilder() {
        Builder builder = new Builder();
        builder.order = order;
        builder.comment = comment;
        builder.Tuikuan = Tuikuan;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * order is always printed, and the optional parts only when they are non-null. For example,
     * with comment and Tuikuan both null the result is "RetOrderAllInfo{o=...}".
     */
    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", o="); builder.append(order);
        if (comment != null) { builder.append(", c="); builder.append(comment); }
        if (Tuikuan != null) { builder.append(", T="); builder.append(Tuikuan); }
        return builder.replace(0, 2, "RetOrderAllInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetOrderAllInfo, Builder> {
        public GodOrderNode order;

        public OrderCommentsNode comment;

        public TuikuanInfo Tuikuan;

        // Marker constructor used by the adapter while decoding.
        public Builder(boolean decoding) {
        }

        public Builder() {
            this(false);
        }

        public Builder order(GodOrderNode o) {
            this.order = o;
            return this;
        }

        public Builder comment(OrderCommentsNode c) {
            this.comment = c;
            return this;
        }

        public Builder Tuikuan(TuikuanInfo T) {
            this.Tuikuan = T;
            return this;
        }

        /**
         * order is the only required field, so a decoded message with no tag 1 makes decode()
         * throw here. comment and Tuikuan may be left null.
         */
        @Override public RetOrderAllInfo build() {
            if (order == null) {
                throw Internal.missingRequiredFields(order, "o");
            }
            return new RetOrderAllInfo(order, comment, Tuikuan, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetOrderAllInfo extends ProtoAdapter<RetOrderAllInfo> {
        ProtoAdapter_RetOrderAllInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, RetOrderAllInfo.class);
        }

        /**
         * Each optional field adds zero when it is null, so the total matches what encode()
         * writes, field by field and in the same order.
         */
        @Override public int encodedSize(RetOrderAllInfo value) {
            return GodOrderNode.ADAPTER.encodedSizeWithTag(1, value.order)
                    + (value.comment != null ? OrderCommentsNode.ADAPTER.encodedSizeWithTag(2, value.comment) : 0)
                    + (value.Tuikuan != null ? TuikuanInfo.ADAPTER.encodedSizeWithTag(3, value.Tuikuan) : 0)
                    + value.unknownFields().size();
        }

        @Override public void encode(ProtoWriter writer, RetOrderAllInfo value) throws IOException {
            GodOrderNode.ADAPTER.encodeWithTag(writer, 1, value.order);
            if (value.comment != null) OrderCommentsNode.ADAPTER.encodeWithTag(writer, 2, value.comment);
            if (value.Tuikuan != null) TuikuanInfo.ADAPTER.encodeWithTag(writer, 3, value.Tuikuan);
            writer.writeBytes(value.unknownFields());
        }

        @Override public RetOrderAllInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each known tag is decoded by the matching nested adapter. A repeated tag
                    // overwrites the value held so far.
                    case 1: builder.order(GodOrderNode.ADAPTER.decode(reader)); break;
                    case 2: builder.comment(OrderCommentsNode.ADAPTER.decode(reader)); break;
                    case 3: builder.Tuikuan(TuikuanInfo.ADAPTER.decode(reader)); break;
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

        /**
         * order is redacted without a null check because build() guarantees it is set. The
         * optional parts are redacted only when present, and the unknown fields are dropped.
         */
        @Override public RetOrderAllInfo redact(RetOrderAllInfo value) {
            Builder builder = value.newBuilder();
            builder.order = GodOrderNode.ADAPTER.redact(builder.order);
            if (builder.comment != null) builder.comment = OrderCommentsNode.ADAPTER.redact(builder.comment);
            if (builder.Tuikuan != null) builder.Tuikuan = TuikuanInfo.ADAPTER.redact(builder.Tuikuan);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Nested message with a required orderid, a Reasons list of strings and a required Desc
     * string. It has its own adapter and Builder, and the outer adapter reaches them through
     * TuikuanInfo.ADAPTER.
     */
    public static final class TuikuanInfo extends Message<TuikuanInfo, TuikuanInfo.Builder> {
        public static final ProtoAdapter<TuikuanInfo> ADAPTER = new ProtoAdapter_TuikuanInfo();

        public static final Long DEFAULT_ORDERID = 0L;

        public static final String DEFAULT_DESC = "";

        private static final long serialVersionUID = 0L;

        public final Long orderid;

        public final List<String> Reasons;

        public final String Desc;

        public TuikuanInfo(Long o, List<String> R, String D) {
            this(o, R, D, ByteString.EMPTY);
        }

        /**
         * Reasons is stored as an immutable copy made by Wire's internal helper, so later changes
         * to the list that was passed in do not show through.
         */
        public TuikuanInfo(Long o, List<String> R, String D, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.orderid = o;
            this.Reasons = Internal.immutableCopyOf("Reasons", R);
            this.Desc = D;
        }

        /**
         * Gives the Builder a mutable copy of Reasons, so it can be appended to without touching
         * this message.
         */
        @Override public Builder newBuilder() {
            Builder builder = new Builder();
            builder.orderid = orderid;
            builder.Reasons = Internal.copyOf("Reasons", Reasons);
            builder.Desc = Desc;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Reasons is left out when it is empty. For example, orderid 5, no reasons and Desc "x"
         * first build ", o=5, D=x". The first two characters are then replaced by the prefix,
         * giving "TuikuanInfo{o=5, D=x}".
         */
        @Override public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(", o="); builder.append(orderid);
            if (!Reasons.isEmpty()) { builder.append(", R="); builder.append(Reasons); }
            builder.append(", D="); builder.append(Desc);
            return builder.replace(0, 2, "TuikuanInfo{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<TuikuanInfo, Builder> {
            public Long orderid;

            /**
             * Starts as an empty mutable list, so decode() can append each tag-2 string to it
             * directly.
             */
            public List<String> Reasons = Internal.newMutableList();

            public String Desc;

            // Marker constructor used by the adapter while decoding.
            public Builder(boolean decoding) {
            }

            public Builder() {
                this(false);
            }

            public Builder orderid(Long o) {
                this.orderid = o;
                return this;
            }

            /**
             * Rejects a list that holds null elements, then keeps the caller's list as it is;
             * build() later makes the immutable copy.
             */
            public Builder Reasons(List<String> R) {
                Internal.checkElementsNotNull(R);
                this.Reasons = R;
                return this;
            }

            public Builder Desc(String D) {
                this.Desc = D;
                return this;
            }

            /**
             * orderid and Desc are required and are both reported when missing. An empty Reasons
             * list is accepted.
             */
            @Override public TuikuanInfo build() {
                if (orderid == null
                        || Desc == null) {
                    throw Internal.missingRequiredFields(orderid, "o", Desc, "D");
                }
                return new TuikuanInfo(orderid, Reasons, Desc, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_TuikuanInfo extends ProtoAdapter<TuikuanInfo> {
            ProtoAdapter_TuikuanInfo() {
                super(FieldEncoding.LENGTH_DELIMITED, TuikuanInfo.class);
            }

            /**
             * orderid is sized as an unsigned 64-bit varint. Each Reasons entry counts as its own
             * tag-2 string, so an empty list adds zero.
             */
            @Override public int encodedSize(TuikuanInfo value) {
                return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.orderid)
                        + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.Reasons)
                        + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Desc)
                        + value.unknownFields().size();
            }

            @Override public void encode(ProtoWriter writer, TuikuanInfo value) throws IOException {
                // Writes orderid as a UINT64 varint, then one tag-2 field for each reason in list
                // order, then Desc, then the raw unknown fields.
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.orderid);
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.Reasons);
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Desc);
                writer.writeBytes(value.unknownFields());
            }

            @Override public TuikuanInfo decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder(true);
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        case 1: builder.orderid(ProtoAdapter.UINT64.decode(reader)); break;
                        // Repeated field: every tag-2 occurrence appends to the list, so the
                        // reasons keep the order they had on the wire.
                        case 2: builder.Reasons.add(ProtoAdapter.STRING.decode(reader)); break;
                        case 3: builder.Desc(ProtoAdapter.STRING.decode(reader)); break;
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

            /**
             * There are no nested messages to redact, so only the unknown fields are dropped.
             * orderid, Reasons and Desc stay as they were.
             */
            @Override public TuikuanInfo redact(TuikuanInfo value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
