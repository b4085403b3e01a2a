/*
 * Holds an optional session string and two optional unsigned 64-bit ids under tags 1 to 3, and
 * converts them between object and protobuf bytes through ADAPTER. Any field may be null:
 * toString, encodedSize and encode each skip null fields, and build never throws. Decoding starts
 * from a Builder seeded with defaults, so every decoded message has non-null fields even when the
 * input left tags out, while newBuilder copies a message with its nulls intact.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqOrder extends Message<ReqOrder, ReqOrder.Builder> {
    public static final ProtoAdapter<ReqOrder> ADAPTER = new ProtoAdapter_ReqOrder();
    /**
     * DEFAULT_ORDERID reuses the same Long 0 as DEFAULT_USERID; both seed a Builder created with
     * useDefaults true.
     */
    public static final Long DEFAULT_USERID = 0L;
    public static final Long DEFAULT_ORDERID = DEFAULT_USERID;
    public static final String DEFAULT_SESSIONID = "";
    private static final long serialVersionUID = 0;
    public final String SessionId;
    public final Long UserId;
    public final Long OrderId;

    public ReqOrder(String SessionId, Long UserId, Long OrderId) {
        this(SessionId, UserId, OrderId, ByteString.EMPTY);
    }

    /**
     * unknownFields keeps the bytes of unmodelled tags for re-encoding; the three-argument
     * constructor passes ByteString.EMPTY.
     */
    public ReqOrder(String SessionId, Long UserId, Long OrderId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
        this.OrderId = OrderId;
    }

    /**
     * Uses the no-argument Builder, so null fields stay null in the copy instead of turning into
     * defaults.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.UserId = UserId;
        builder.OrderId = OrderId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Null fields are left out: for SessionId "x", UserId null and OrderId 4 the text is ",
        // S=x, O=4" until replace makes it ReqOrder{S=x, O=4}; with all three null, replace on the
        // empty builder gives ReqOrder{}.
        if (SessionId != null) builder.append(", S=").append(SessionId);
        if (UserId != null) builder.append(", U=").append(UserId);
        if (OrderId != null) builder.append(", O=").append(OrderId);
        return builder.replace(0, 2, "ReqOrder{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqOrder, Builder> {
        public String SessionId;
        public Long UserId;
        public Long OrderId;

        public Builder(boolean useDefaults) {
            // Only decode passes true, so absent tags decode to "", 0 and 0 rather than null.
            if (useDefaults) {
                SessionId = DEFAULT_SESSIONID;
                UserId = DEFAULT_USERID;
                OrderId = DEFAULT_ORDERID;
            }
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

        @Override
        public ReqOrder build() {
            // There is no presence check: unset fields stay null, or hold the defaults when the
            // Builder was made with useDefaults.
            return new ReqOrder(SessionId, UserId, OrderId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqOrder extends ProtoAdapter<ReqOrder> {
        ProtoAdapter_ReqOrder() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqOrder.class);
        }

        @Override
        public int encodedSize(ReqOrder value) {
            // Each term is 0 for a null field, matching the fields encode skips, so the size
            // equals the bytes written.
            return (value.SessionId != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) : 0)
                    + (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) : 0)
                    + (value.OrderId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.OrderId) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqOrder value) throws IOException {
            // A non-null field is written even when it equals its default, so decoding an empty
            // byte run and encoding the result gives tags 1, 2 and 3 holding "", 0 and 0.
            if (value.SessionId != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            if (value.UserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            if (value.OrderId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.OrderId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqOrder decode(ProtoReader reader) throws IOException {
            // Seeding defaults here is what makes absent tags decode to non-null values.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the scope opened by beginMessage, and the token
            // closes that scope in endMessage.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.SessionId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.UserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.OrderId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default: {
                        // Other tags are read raw with the adapter for their wire type and kept as
                        // unknown fields.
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
        public ReqOrder redact(ReqOrder value) {
            // Only unknown fields are dropped; the three known fields pass through unchanged,
            // nulls included.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
