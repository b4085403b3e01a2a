/*
 * Carries a session string, a user id and an order id as one protobuf message under tags 1 to 3,
 * and converts it to and from bytes through ADAPTER. Immutable instances are changed by copying
 * them into a Builder with newBuilder and calling build, which throws unless all three fields are
 * set. Decoding fills a Builder from each tag and finishes with that same build, so input missing
 * any of the three tags fails rather than yielding a partial message.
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

public final class ReqOrderAllInfo extends Message<ReqOrderAllInfo, ReqOrderAllInfo.Builder> {
    public static final ProtoAdapter<ReqOrderAllInfo> ADAPTER = new ProtoAdapter_ReqOrderAllInfo();
    public static final Long DEFAULT_USERID = 0L;
    public static final Long DEFAULT_ORDERID = DEFAULT_USERID;
    public static final String DEFAULT_SESSIONID = "";
    private static final long serialVersionUID = 0;
    public final String SessionId;
    public final Long UserId;
    public final Long OrderId;

    public ReqOrderAllInfo(String SessionId, Long UserId, Long OrderId) {
        this(SessionId, UserId, OrderId, ByteString.EMPTY);
    }

    /**
     * unknownFields keeps unmodelled tags for re-encoding; the three-argument constructor passes
     * ByteString.EMPTY.
     */
    public ReqOrderAllInfo(String SessionId, Long UserId, Long OrderId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
        this.OrderId = OrderId;
    }

    /**
     * Copies the fields and unknown bytes into a fresh Builder so a caller can change one value
     * and rebuild without touching this instance.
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

    /**
     * Every entry starts with ", " and replace(0, 2, ...) swaps the first separator for the class
     * name, so "abc", 12 and 34 print as ReqOrderAllInfo{S=abc, U=12, O=34}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(UserId);
        builder.append(", O=").append(OrderId);
        return builder.replace(0, 2, "ReqOrderAllInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqOrderAllInfo, Builder> {
        public String SessionId;
        public Long UserId;
        public Long OrderId;

        /**
         * The flag is not acted on, so decode's Builder(true) starts with all fields null, like
         * Builder().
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

        @Override
        public ReqOrderAllInfo build() {
            // All three fields are required; if any is null, the Wire missing-fields exception is
            // thrown and no message is built.
            if (SessionId == null || UserId == null || OrderId == null) {
                throw Internal.missingRequiredFields(SessionId, "S", UserId, "U", OrderId, "O");
            }
            return new ReqOrderAllInfo(SessionId, UserId, OrderId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqOrderAllInfo extends ProtoAdapter<ReqOrderAllInfo> {
        ProtoAdapter_ReqOrderAllInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqOrderAllInfo.class);
        }

        @Override
        public int encodedSize(ReqOrderAllInfo value) {
            // Must equal what encode writes: the three tagged fields plus the raw unknown bytes
            // appended last.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.OrderId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqOrderAllInfo value) throws IOException {
            // UINT64 writes each Long as an unsigned varint, so 12 takes one byte while a negative
            // Long takes ten.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.OrderId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqOrderAllInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            // The token must be handed back to endMessage to close this scope; nextTag returns -1
            // once the scope is exhausted.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A repeated tag overwrites the earlier value, so the last occurrence wins.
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
                        // Tags other than 1 to 3 are read raw with the adapter for their wire type
                        // and kept as unknown fields instead of being lost.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // The required-field check in build runs here, so a stream without tag 1, 2 or 3
            // throws.
            return builder.build();
        }

        @Override
        public ReqOrderAllInfo redact(ReqOrderAllInfo value) {
            // Drops only the unknown fields; the known fields are kept, and build checks again
            // that all three are present.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
