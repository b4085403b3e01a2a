/*
 * Carries an unsigned 64-bit UserId and an int32 Type as a Wire protobuf message with tags 1 and
 * 2. The Builder collects both values, and build refuses to produce a message unless both are set.
 * This also holds for decoding, since decode finishes by calling build. newBuilder moves the
 * fields and unknown bytes back into a fresh Builder, so modified copies can be made.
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

public final class ReqUserLoveRank extends Message<ReqUserLoveRank, ReqUserLoveRank.Builder> {
    private static final long serialVersionUID = 0l;
    public static final ProtoAdapter<ReqUserLoveRank> ADAPTER = new ProtoAdapter_ReqUserLoveRank();

    /**
     * These defaults are declared but not used by build, so a missing UserId or Type throws
     * instead of becoming 0.
     */
    public static final Long DEFAULT_USERID = 0L;

    public static final Integer DEFAULT_TYPE = 0;

    /**
     * 用户id
     */
    public final Long UserId;

    /**
     * 榜型
     */
    public final Integer Type;

    public ReqUserLoveRank(Long UserId, Integer Type) {
        this(UserId, Type, ByteString.EMPTY);
    }

    /**
     * Nothing is validated here: nulls passed to this constructor directly reach the fields, and
     * only the Builder path checks them.
     */
    public ReqUserLoveRank(final Long UserId, final Integer Type, final ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.UserId = UserId;
        this.Type = Type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.UserId = UserId;
        builder.Type = Type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ReqUserLoveRank, Builder> {
        public Long UserId;

        public Integer Type;

        public Builder(boolean ignored) {
        }

        public Builder() {
            this(false);
        }

        /**
         * 用户id
         */
        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        /**
         * 榜型
         */
        public Builder Type(Integer Type) {
            this.Type = Type;
            return this;
        }

        @Override
        public ReqUserLoveRank build() {
            // Example: new Builder().UserId(42L).build() leaves Type null and throws, while adding
            // .Type(1) returns the message.
            if (UserId == null
                    || Type == null) {
                throw Internal.missingRequiredFields(UserId, "U",
                        Type, "T");
            }
            return new ReqUserLoveRank(UserId, Type, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqUserLoveRank extends ProtoAdapter<ReqUserLoveRank> {
        ProtoAdapter_ReqUserLoveRank() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqUserLoveRank.class);
        }

        @Override
        public int encodedSize(ReqUserLoveRank value) {
            // The size is the two tagged varints plus the preserved unknown bytes, and it must
            // equal what encode writes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Type)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqUserLoveRank value) throws IOException {
            // Fields are written in tag order 1 then 2. Because UserId is unsigned on the wire, a
            // negative Long is written as a large 64-bit value.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqUserLoveRank decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop runs until nextTag reports -1. A repeated tag overwrites the earlier value,
            // and unknown tags are stored so that encode emits them again.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.UserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.Type(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqUserLoveRank redact(ReqUserLoveRank value) {
            // Apart from dropping unknown fields, nothing is redacted, so UserId and Type pass
            // through unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", U=").append(UserId);
        builder.append(", T=").append(Type);
        // The first entry's leading ", " is replaced by the prefix, so UserId 42 and Type 1 give
        // ReqUserLoveRank{U=42, T=1}.
        return builder.replace(0, 2, "ReqUserLoveRank{").append('}').toString();
    }
}
