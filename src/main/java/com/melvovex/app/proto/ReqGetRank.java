/*
 * Defines an immutable Wire protobuf message with two required fields, an unsigned 64-bit UserId
 * under tag 1 and a 32-bit T under tag 2, plus unrecognised fields kept as raw bytes. Callers
 * assemble instances through Builder, whose build refuses to proceed while either field is null.
 * The nested adapter writes and reads the bytes, and decoding fills a fresh Builder and ends in
 * the same build, so received data missing a field fails just as local construction does.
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

public final class ReqGetRank extends Message<ReqGetRank, ReqGetRank.Builder> {
    public static final ProtoAdapter<ReqGetRank> ADAPTER = new ProtoAdapter_ReqGetRank();
    public static final Long DEFAULT_USERID = 0L;
    public static final Integer DEFAULT_T = 0;
    private static final long serialVersionUID = 0;

    public final Integer T;
    public final Long UserId;

    public ReqGetRank(Long l, Integer num) {
        this(l, num, ByteString.EMPTY);
    }

    /**
     * The ByteString carries unknown fields kept from decoding, and the shorter constructor passes
     * an empty one. Neither constructor checks for null; only Builder.build does.
     */
    public ReqGetRank(Long l, Integer num, ByteString byteString) {
        super(ADAPTER, byteString);
        this.UserId = l;
        this.T = num;
    }

    /**
     * Copies the field values and unknown bytes into a new builder, so edits made on it leave this
     * message unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.UserId = this.UserId;
        builder.T = this.T;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Every part starts with ", " and the first two characters are then swapped for the class
        // prefix, so UserId 5 and T 3 print as ReqGetRank{U=5, T=3}.
        sb.append(", U=");
        sb.append(this.UserId);
        sb.append(", T=");
        sb.append(this.T);
        sb.replace(0, 2, "ReqGetRank{");
        sb.append('}');
        return sb.toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqGetRank, Builder> {
        public Integer T;
        public Long UserId;

        /**
         * The flag is ignored, so both fields start null whichever constructor is used.
         */
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder UserId(Long l) {
            this.UserId = l;
            return this;
        }

        public Builder T(Integer num) {
            this.T = num;
            return this;
        }

        public ReqGetRank build() {
            Long l = this.UserId;
            if (l == null || this.T == null) {
                throw Internal.missingRequiredFields(l, "U", this.T, "T");
            }
            return new ReqGetRank(this.UserId, this.T, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqGetRank extends ProtoAdapter<ReqGetRank> {
        ProtoAdapter_ReqGetRank() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGetRank.class);
        }

        public int encodedSize(ReqGetRank reqGetRank) {
            // Must match encode exactly. For UserId 5 and T 3, each field takes one key byte plus
            // one varint byte, giving 4 plus the unknown bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, reqGetRank.UserId) + ProtoAdapter.INT32.encodedSizeWithTag(2, reqGetRank.T) + reqGetRank.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqGetRank reqGetRank) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, reqGetRank.UserId);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 2, reqGetRank.T);
            protoWriter.writeBytes(reqGetRank.unknownFields());
        }

        public ReqGetRank decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 marks the end of this message's bytes; endMessage closes the scope opened by
                // beginMessage before build checks the fields.
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    if (nextTag != 2) {
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        // Unrecognised tags are read with the raw adapter for their wire encoding
                        // and kept, so re-encoding writes them back. A repeated known tag
                        // overwrites the earlier value.
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        builder.T(ProtoAdapter.INT32.decode(protoReader));
                    }
                } else {
                    builder.UserId(ProtoAdapter.UINT64.decode(protoReader));
                }
            }
        }

        public ReqGetRank redact(ReqGetRank reqGetRank) {
            // Only unknown fields are dropped; build runs again, so the required-field check still
            // applies.
            Builder newBuilder = reqGetRank.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
