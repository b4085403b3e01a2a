/*
 * Defines a one-field Wire protobuf request that holds UserId at tag 1 as an unsigned 64-bit
 * varint. The adapter behind ADAPTER decodes into a Builder preset to 0, so an empty payload
 * yields UserId 0. Any other tag is kept as unknown bytes, and encode appends them after UserId.
 * newBuilder and build convert between the immutable message and its mutable Builder, and redact
 * uses that pair to strip the unknown bytes.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqMomentPower extends Message<ReqMomentPower, ReqMomentPower.Builder> {
    public static final ProtoAdapter<ReqMomentPower> ADAPTER = new ProtoAdapter_ReqMomentPower();

    public static final Long DEFAULT_USERID = 0L;
    private static final long serialVersionUID = 0L;
    public final Long UserId;

    public ReqMomentPower(Long userId) {
        this(userId, ByteString.EMPTY);
    }

    /**
     * The one-argument constructor passes ByteString.EMPTY here, so such a message writes nothing
     * beyond UserId.
     */
    public ReqMomentPower(Long userId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);

        UserId = userId;
    }

    /**
     * Copies UserId as it is, null included, because the no-argument Builder applies no default.
     */
    public ReqMomentPower.Builder newBuilder() {
        ReqMomentPower.Builder builder = new ReqMomentPower.Builder();
        builder.UserId = this.UserId;

        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * A null UserId appends nothing, and replace on the empty builder gives ReqMomentPower{}.
     * UserId 42 gives ReqMomentPower{U=42}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.UserId != null) {
            builder.append(", U=").append(this.UserId);
        }

        return builder.replace(0, 2, "ReqMomentPower{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqMomentPower, Builder> {
        public Long UserId;

        /**
         * Only decode passes true, which turns a missing tag 1 into 0.
         */
        public Builder(boolean setDefaults) {
            if (setDefaults) {
                this.UserId = ReqMomentPower.DEFAULT_USERID;

            }
        }

        public Builder() {
            this(false);
        }

        public Builder UserId(Long paramLong) {
            this.UserId = paramLong;
            return this;
        }

        public ReqMomentPower build() {
            return new ReqMomentPower(this.UserId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqMomentPower extends ProtoAdapter<ReqMomentPower> {
        ProtoAdapter_ReqMomentPower() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqMomentPower.class);
        }

        /**
         * UserId 42 costs one key byte and one value byte, 2 in all, plus any unknown bytes. A
         * null UserId costs nothing, matching encode, which skips it.
         */
        public int encodedSize(ReqMomentPower value) {
            return (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) : 0) +
                    value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqMomentPower mag) throws IOException {
            if (mag.UserId != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, mag.UserId);
            }

            writer.writeBytes(mag.unknownFields());
        }

        public ReqMomentPower decode(ProtoReader reader) throws IOException {
            ReqMomentPower.Builder builder = new ReqMomentPower.Builder(true);
            long token = reader.beginMessage();
            int nextTag;
            while ((nextTag = reader.nextTag()) != -1) {
                switch (nextTag) {
                    case 1:
                        builder.UserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are read raw by wire type, so they are skipped now and
                        // can be written back unchanged later.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * UserId survives unchanged; only the unknown bytes are dropped.
         */
        public ReqMomentPower redact(ReqMomentPower mag) {
            ReqMomentPower.Builder builder = mag.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
