/*
 * Holds a request with a single 64-bit ID and converts it to and from protobuf bytes through the
 * Wire runtime. The ID may be null: the Builder accepts it, the adapter skips tag 1 when it is
 * null, and toString leaves it out. Decoding starts from a Builder that sets the ID to 0, so bytes
 * without tag 1 yield 0 rather than null. Unknown tags are kept and written back after the ID.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqStartFaceVerify extends Message<ReqStartFaceVerify, ReqStartFaceVerify.Builder> {
    public static final ProtoAdapter<ReqStartFaceVerify> ADAPTER = new ProtoAdapter_ReqStartFaceVerify();

    public static final Long DEFAULT_HYID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     *  海雅ID
     */
    public final Long HyId;

    public ReqStartFaceVerify(Long HyId) {
        this(HyId, ByteString.EMPTY);
    }

    /**
     * unknownFields holds bytes kept from decoding; the one-argument form passes ByteString.EMPTY.
     */
    public ReqStartFaceVerify(Long HyId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.HyId = HyId;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.HyId = HyId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With HyId null the StringBuilder stays empty, and replace clamps its end to the length,
        // giving "ReqStartFaceVerify{}"; with 42 it gives "ReqStartFaceVerify{H=42}".
        if (HyId != null) builder.append(", H=").append(HyId);
        return builder.replace(0, 2, "ReqStartFaceVerify{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqStartFaceVerify, Builder> {
        public Long HyId;

        public Builder() {
            this(false);
        }

        public Builder(boolean setDefaults) {
            // Only decode passes true; new Builder() leaves HyId null, so build() can produce a
            // message whose ID is null.
            if (setDefaults) {
                HyId = DEFAULT_HYID;
            }
        }

        /**
         *  海雅ID
         */
        public Builder HyId(Long HyId) {
            this.HyId = HyId;
            return this;
        }

        @Override
        public ReqStartFaceVerify build() {
            // Performs no required-field check, so any HyId, null included, is accepted.
            return new ReqStartFaceVerify(HyId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqStartFaceVerify extends ProtoAdapter<ReqStartFaceVerify> {
        ProtoAdapter_ReqStartFaceVerify() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqStartFaceVerify.class);
        }

        @Override
        public int encodedSize(ReqStartFaceVerify value) {
            // A null ID adds zero bytes, matching encode, which writes nothing for it; an ID of 1
            // costs two bytes, a tag byte and one varint byte.
            return (value.HyId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.HyId) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqStartFaceVerify value) throws IOException {
            if (value.HyId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.HyId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqStartFaceVerify decode(ProtoReader reader) throws IOException {
            // Defaults set HyId to 0 first, so input lacking tag 1 decodes as 0; a later tag 1
            // overwrites it, and the last occurrence wins.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.HyId(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // An unrecognised tag is decoded with the raw adapter for its wire type
                        // and kept, so it survives re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must pair with beginMessage's token before the message is built.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqStartFaceVerify redact(ReqStartFaceVerify value) {
            // Drops only unknown fields; HyId is kept as it is.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
