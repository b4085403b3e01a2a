/*
 * Holds a request of two optional numbers and converts it to and from protobuf bytes with Wire.
 * build() accepts nulls, and the adapter skips a null field when sizing or writing. decode starts
 * from a Builder filled with zeros, so a field absent from the input reads as 0, not null. Unknown
 * tags are kept and written after the known ones.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqUpdateCommentStatus extends Message<ReqUpdateCommentStatus, ReqUpdateCommentStatus.Builder> {
    public static final ProtoAdapter<ReqUpdateCommentStatus> ADAPTER = new ProtoAdapter_ReqUpdateCommentStatus();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_MOMID = 0L;

    /**
     * These match the zeros that Builder(true) sets, which is the state decode starts from.
     */
    public static final Integer DEFAULT_OP = 0;

    public final Long MomId;

    public final Integer Op;

    public ReqUpdateCommentStatus(Long MomId, Integer Op) {
        this(MomId, Op, ByteString.EMPTY);
    }

    /**
     * Either value may be null; the adapter treats null as absent.
     */
    public ReqUpdateCommentStatus(Long MomId, Integer Op, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MomId = MomId;
        this.Op = Op;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MomId = MomId;
        builder.Op = Op;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (MomId != null) builder.append(", M=").append(MomId);
        // Null fields are left out. If both are null the buffer is empty, replace clamps its end
        // to length 0, and the result is ReqUpdateCommentStatus{}.
        if (Op != null) builder.append(", O=").append(Op);
        return builder.replace(0, 2, "ReqUpdateCommentStatus{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqUpdateCommentStatus, Builder> {
        public Long MomId;

        public Integer Op;

        /**
         * When withDefaults is set, the fields start at zero instead of null.
         */
        public Builder(boolean withDefaults) {
            // decode passes true, so a decoded message lacking tag 2 has Op 0, while new Builder()
            // leaves it null until it is set.
            if (withDefaults) {
                MomId = 0L;
                Op = 0;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder MomId(Long MomId) {
            this.MomId = MomId;
            return this;
        }

        public Builder Op(Integer Op) {
            this.Op = Op;
            return this;
        }

        @Override
        public ReqUpdateCommentStatus build() {
            // There is no required-field check: a Builder with nothing set builds a message whose
            // fields are both null.
            return new ReqUpdateCommentStatus(MomId, Op, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqUpdateCommentStatus extends ProtoAdapter<ReqUpdateCommentStatus> {
        ProtoAdapter_ReqUpdateCommentStatus() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqUpdateCommentStatus.class);
        }

        @Override
        public int encodedSize(ReqUpdateCommentStatus value) {
            // Only null is skipped, not zero. A decoded empty message holds 0 and 0 and so
            // re-encodes to 4 bytes, a one-byte key and a one-byte zero varint per field, while a
            // negative MomId takes a 10-byte varint.
            return (value.MomId != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.MomId) : 0)
                    + (value.Op != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.Op) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqUpdateCommentStatus value) throws IOException {
            if (value.MomId != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.MomId);
            if (value.Op != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Op);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqUpdateCommentStatus decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag calls the setter again, so the last value read replaces the
                    // zero default.
                    case 1: builder.MomId(ProtoAdapter.INT64.decode(reader)); break;
                    case 2: builder.Op(ProtoAdapter.INT32.decode(reader)); break;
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

        @Override
        public ReqUpdateCommentStatus redact(ReqUpdateCommentStatus value) {
            // Copies MomId and Op unchanged and clears only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
