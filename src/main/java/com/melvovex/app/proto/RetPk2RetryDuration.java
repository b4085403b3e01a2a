/*
 * Defines a Wire protobuf reply that carries one required 64-bit Duration at tag 1. Its Builder
 * rejects a missing value. The adapter encodes the value, decodes it through the Builder and keeps
 * unknown fields for re-encoding.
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

public final class RetPk2RetryDuration extends Message<RetPk2RetryDuration, RetPk2RetryDuration.Builder> {
    public static final ProtoAdapter<RetPk2RetryDuration> ADAPTER = new ProtoAdapter_RetPk2RetryDuration();

    private static final long serialVersionUID = 0;
    public static final Long DEFAULT_DURATION = 0L;

    /**
     * Boxed so the Builder can show an unset value as null; a built message always holds a
     * non-null value.
     */
    public final Long Duration;

    public RetPk2RetryDuration(Long Duration) {
        this(Duration, ByteString.EMPTY);
    }

    public RetPk2RetryDuration(Long Duration, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Duration = Duration;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Duration = Duration;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // For example, Duration 30 gives ", D=30", which the next statement turns into
        // "RetPk2RetryDuration{D=30}".
        builder.append(", D=").append(Duration);
        return builder.replace(0, 2, "RetPk2RetryDuration{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetPk2RetryDuration, Builder> {
        public Long Duration;

        public Builder(boolean unused) {
        }

        public Builder() {
            this(false);
        }

        public Builder Duration(Long Duration) {
            this.Duration = Duration;
            return this;
        }

        @Override
        public RetPk2RetryDuration build() {
            // A decode that never saw tag 1 throws here; DEFAULT_DURATION is not filled in.
            if (Duration == null) {
                throw Internal.missingRequiredFields(Duration, "D");
            }
            return new RetPk2RetryDuration(Duration, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetPk2RetryDuration extends ProtoAdapter<RetPk2RetryDuration> {
        ProtoAdapter_RetPk2RetryDuration() {
            super(FieldEncoding.LENGTH_DELIMITED, RetPk2RetryDuration.class);
        }

        @Override
        public int encodedSize(RetPk2RetryDuration value) {
            // INT64 is written as a varint: small non-negative values take one byte after the tag,
            // and negative values take ten.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.Duration) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetPk2RetryDuration value) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.Duration);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetPk2RetryDuration decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A later tag-1 field overwrites an earlier one.
                    case 1: builder.Duration(ProtoAdapter.INT64.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RetPk2RetryDuration redact(RetPk2RetryDuration value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are removed; Duration is kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
