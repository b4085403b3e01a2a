/*
 * Wire protobuf message holding a single required 64-bit Rank on tag 1, plus any unrecognised
 * fields as raw bytes. Builder.build enforces the requirement, so a decode that never sees tag 1
 * fails instead of returning a message with a null Rank. The adapter writes Rank as an int64
 * varint, reads it back through the builder, and keeps other tags for re-encoding. Redaction keeps
 * Rank and only clears the unknown fields.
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

public final class RetGetRank extends Message<RetGetRank, RetGetRank.Builder> {
    public static final ProtoAdapter<RetGetRank> ADAPTER = new ProtoAdapter_RetGetRank();
    public static final Long DEFAULT_RANK = 0L;
    private static final long serialVersionUID = 0L;
    public final Long Rank;

    public RetGetRank(Long l) {
        this(l, ByteString.EMPTY);
    }

    public RetGetRank(Long l, ByteString byteString) {
        super(ADAPTER, byteString);
        this.Rank = l;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Rank = this.Rank;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object, com.squareup.wire.Message
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Rank is appended even when null, and the leading ", " is then swapped for the prefix;
        // Rank 7 gives RetGetRank{R=7}.
        sb.append(", R=");
        sb.append(this.Rank);
        StringBuilder replace = sb.replace(0, 2, "RetGetRank{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<RetGetRank, Builder> {
        public Long Rank;

        public Builder(boolean decoding) {
        }

        public Builder() {
            this(false);
        }

        /**
         * Overwrites any earlier value; during decode a repeated tag 1 therefore leaves the last
         * value.
         */
        public Builder Rank(Long l) {
            this.Rank = l;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public RetGetRank build() {
            Long l = this.Rank;
            // Required-field check: a null Rank makes missingRequiredFields build an exception
            // naming "R", which is thrown here.
            if (l != null) {
                return new RetGetRank(l, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(l, "R");
        }
    }

    private static final class ProtoAdapter_RetGetRank extends ProtoAdapter<RetGetRank> {
        ProtoAdapter_RetGetRank() {
            super(FieldEncoding.LENGTH_DELIMITED, RetGetRank.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(RetGetRank retGetRank) {
            // INT64 sizes the value as a varint; a negative rank takes ten bytes, so Rank -1 costs
            // 11 bytes with its tag byte.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, retGetRank.Rank) + retGetRank.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, RetGetRank retGetRank) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 1, retGetRank.Rank);
            protoWriter.writeBytes(retGetRank.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public RetGetRank decode(ProtoReader protoReader) throws IOException {
            // The builder starts with a null Rank, which build rejects if tag 1 never arrives.
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.Rank(ProtoAdapter.INT64.decode(protoReader));
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public RetGetRank redact(RetGetRank retGetRank) {
            Builder newBuilder = retGetRank.newBuilder();
            // Rank survives redaction, so build's non-null check still holds for a message that
            // had one.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
