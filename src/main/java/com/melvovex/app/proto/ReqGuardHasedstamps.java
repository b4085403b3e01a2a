/*
 * Holds an immutable request of two 32-bit integers, Offset and Count, and converts it to and from
 * protobuf bytes through the Wire library. The adapter writes Offset as tag 1 and Count as tag 2,
 * both as signed varints, then appends any unknown fields. Decoding fills a Builder whose build()
 * requires both values, and redaction only removes unknown fields.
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

public final class ReqGuardHasedstamps extends Message<ReqGuardHasedstamps, ReqGuardHasedstamps.Builder> {
    public static final ProtoAdapter<ReqGuardHasedstamps> ADAPTER = new ProtoAdapter_ReqGuardHasedstamps();

    public static final Integer DEFAULT_OFFSET = 0;

    /**
     * Reuses the same boxed zero as DEFAULT_OFFSET, so both defaults are 0.
     */
    public static final Integer DEFAULT_COUNT = DEFAULT_OFFSET;

    private static final long serialVersionUID = 0L;

    /**
     * Declared before Offset, but Offset is tag 1 and Count is tag 2 on the wire; field order in
     * the class does not affect encoding.
     */
    public final Integer Count;

    public final Integer Offset;

    public ReqGuardHasedstamps(Integer Offset, Integer Count) {
        this(Offset, Count, ByteString.EMPTY);
    }

    public ReqGuardHasedstamps(Integer Offset, Integer Count, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Offset = Offset;
        this.Count = Count;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Offset = this.Offset;
        builder.Count = this.Count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", O=");
        builder.append(this.Offset);
        builder.append(", C=");
        builder.append(this.Count);
        // For Offset 20 and Count 10 this yields ReqGuardHasedstamps{O=20, C=10}.
        return builder.replace(0, 2, "ReqGuardHasedstamps{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqGuardHasedstamps extends ProtoAdapter<ReqGuardHasedstamps> {
        ProtoAdapter_ReqGuardHasedstamps() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGuardHasedstamps.class);
        }

        @Override
        public int encodedSize(ReqGuardHasedstamps value) {
            // INT32 varints take 1 to 5 bytes for non-negative values and 10 for negative ones.
            // Offset 20 and Count 10 cost 2 bytes each, so 4 in total plus unknown fields.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Offset) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Count) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqGuardHasedstamps value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Offset);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Count);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqGuardHasedstamps decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // -1 ends the loop. Repeated tags overwrite, so the last Offset or Count read
                // wins.
                if (tag == -1) {
                    break;
                } else if (tag == 1) {
                    builder.Offset(ProtoAdapter.INT32.decode(reader));
                } else if (tag != 2) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    // Unknown tags are stored raw so that re-encoding keeps them.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.Count(ProtoAdapter.INT32.decode(reader));
                }
            }
            // Closing with the token from beginMessage keeps the reader aligned for the caller
            // before build() checks the required fields.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqGuardHasedstamps redact(ReqGuardHasedstamps value) {
            Builder newBuilder = value.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqGuardHasedstamps, Builder> {
        public Integer Count;

        public Integer Offset;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder Offset(Integer Offset) {
            this.Offset = Offset;
            return this;
        }

        public Builder Count(Integer Count) {
            this.Count = Count;
            return this;
        }

        /**
         * Checks Offset before Count, and a null in either throws, naming O and/or C for whichever
         * is null. A zero value is accepted, since only null is rejected.
         */
        public ReqGuardHasedstamps build() {
            Integer num = this.Offset;
            if (num != null) {
                Integer num2 = this.Count;
                if (num2 != null) {
                    return new ReqGuardHasedstamps(this.Offset, this.Count, super.buildUnknownFields());
                }
                throw Internal.missingRequiredFields(num, "O", num2, "C");
            }
            throw Internal.missingRequiredFields(num, "O", this.Count, "C");
        }
    }
}
