/*
 * Wraps a single optional unsigned 32-bit time value as a Wire protobuf message, with a Builder
 * for construction and a nested adapter for encoding, sizing and decoding. Time may be null, and
 * encoding then writes nothing for it. Decoding starts from a builder preset to zero, so an absent
 * field reads back as 0 rather than null.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetServerTime
        extends Message<RetServerTime, RetServerTime.Builder> {
    public static final ProtoAdapter<RetServerTime> ADAPTER =
            new ProtoAdapter_RetServerTime();
    private static final long serialVersionUID = 0L;
    public static final Integer DEFAULT_TIME = 0;

    public final Integer Time;

    public RetServerTime(Integer Time) {
        this(Time, ByteString.EMPTY);
    }

    public RetServerTime(Integer Time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Time = Time;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Time = this.Time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With a null Time the builder stays empty, and StringBuilder.replace clamps the end index
        // to the length, so the result is RetServerTime{} rather than an exception; Time 42 gives
        // RetServerTime{T=42}.
        if (this.Time != null) {
            builder.append(", T=");
            builder.append(this.Time);
        }
        return builder.replace(0, 2, "RetServerTime{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetServerTime, Builder> {
        public Integer Time;

        public Builder() {
        }

        /**
         * Only the decoder passes true; the no-argument constructor leaves Time null, so a message
         * built by a caller can omit the field.
         */
        public Builder(boolean useDefault) {
            if (useDefault) {
                Time = 0;
            }
        }

        public Builder Time(Integer Time) {
            this.Time = Time;
            return this;
        }

        @Override
        public RetServerTime build() {
            // No field is required, so build never rejects a missing value.
            return new RetServerTime(Time, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetServerTime extends ProtoAdapter<RetServerTime> {
        ProtoAdapter_RetServerTime() {
            super(FieldEncoding.LENGTH_DELIMITED, RetServerTime.class);
        }

        @Override
        public int encodedSize(RetServerTime value) {
            // A null Time adds no bytes, which matches the skip in encode.
            return (value.Time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.Time) :
                    0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetServerTime value) throws IOException {
            if (value.Time != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.Time);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetServerTime decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (;;) {
                int tag = reader.nextTag();
                if (tag == -1) break;
                switch (tag) {
                    // UINT32 values above Integer.MAX_VALUE come back as negative ints, and a
                    // repeated tag 1 keeps only the last value.
                    case 1: builder.Time(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Unknown tags are kept with their wire encoding, so they survive a
                        // re-encode.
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
        public RetServerTime redact(RetServerTime value) {
            // Drops only the unknown fields; Time is kept as it is.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
