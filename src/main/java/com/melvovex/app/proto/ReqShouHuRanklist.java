/*
 * Carries two required fields on the Wire runtime: OwnerUserId as an unsigned 64-bit varint at tag
 * 1 and T as a signed 32-bit varint at tag 2. Builder.build() rejects a null in either field,
 * while the public constructors accept nulls without checking. The nested adapter writes tag 1,
 * then tag 2, then any preserved unknown bytes. It decodes by feeding each tag into a Builder
 * before calling build(), so input lacking either tag fails. redact() rebuilds the same two values
 * without unknown fields.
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

public final class ReqShouHuRanklist extends Message<ReqShouHuRanklist, ReqShouHuRanklist.Builder> {
    public static final ProtoAdapter<ReqShouHuRanklist> ADAPTER = new ProtoAdapter_ReqShouHuRanklist();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_OWNERUSERID = 0L;

    public static final Integer DEFAULT_T = 0;

    public final Long OwnerUserId;

    public final Integer T;

    public ReqShouHuRanklist(Long OwnerUserId, Integer T) {
        this(OwnerUserId, T, ByteString.EMPTY);
    }

    public ReqShouHuRanklist(Long OwnerUserId, Integer T, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.OwnerUserId = OwnerUserId;
        this.T = T;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.OwnerUserId = OwnerUserId;
        builder.T = T;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append(", O=").append(OwnerUserId);
        // Once the first ", " is replaced below, the output reads like "ReqShouHuRanklist{O=7,
        // T=2}".
        builder.append(", T=").append(T);
        return builder.replace(0, 2, "ReqShouHuRanklist{")
                .append('}')
                .toString();
    }

    public static final class Builder extends Message.Builder<ReqShouHuRanklist, Builder> {

        public Long OwnerUserId;

        public Integer T;

        /**
         * withDefaults has no effect here; both fields start null, so build() reports any field
         * that decode never saw.
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder OwnerUserId(Long OwnerUserId) {
            this.OwnerUserId = OwnerUserId;
            return this;
        }

        public Builder T(Integer T) {
            this.T = T;
            return this;
        }

        @Override
        public ReqShouHuRanklist build() {
            if (OwnerUserId == null
                    || T == null) {
                // Each value is paired with its label, and the exception built from those pairs is
                // thrown.
                throw Internal.missingRequiredFields(OwnerUserId, "O", T, "T");
            }
            return new ReqShouHuRanklist(OwnerUserId, T, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqShouHuRanklist extends ProtoAdapter<ReqShouHuRanklist> {
        ProtoAdapter_ReqShouHuRanklist() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqShouHuRanklist.class);
        }

        @Override
        public int encodedSize(ReqShouHuRanklist value) {
            // Varint sizes vary with the value: OwnerUserId 300 takes 2 bytes plus a 1-byte tag,
            // and a negative T such as -1 is sign-extended to 10 bytes plus its tag.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.OwnerUserId)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.T)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqShouHuRanklist value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.OwnerUserId);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.T);
            // Unknown bytes go last, after the known fields, matching the order of the sum in
            // encodedSize.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqShouHuRanklist decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // UINT64 decoding yields a Long, so values above Long.MAX_VALUE come back
                    // negative.
                    case 1: builder.OwnerUserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.T(ProtoAdapter.INT32.decode(reader)); break;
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
        public ReqShouHuRanklist redact(ReqShouHuRanklist value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are removed; both known values are kept, and build() checks them
            // again.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
