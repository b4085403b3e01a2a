/*
 * Wraps a single required family ID as a protobuf message using the Wire library. Builder.build()
 * rejects a null ID, and the static ADAPTER writes the ID as tag 1 followed by any preserved
 * unknown bytes, decoding by filling a Builder.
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

/**
 * 家族签到
 */
public final class ReqFamilySign extends Message<ReqFamilySign, ReqFamilySign.Builder> {
    /**
     * Initialised with the class and given to the superclass by the two-argument constructor.
     */
    public static final ProtoAdapter<ReqFamilySign> ADAPTER = new ProtoAdapter_ReqFamilySign();

    private static final long serialVersionUID = 0L;

    /**
     * Not applied by the builder; an unset FamilyId makes build() throw rather than become 0.
     */
    public static final Long DEFAULT_FAMILYID = 0L;

    /**
     * （必须）家族ID
     */
    public final Long FamilyId;

    /**
     * Starts without unknown fields and does not check FamilyId for null.
     */
    public ReqFamilySign(Long FamilyId) {
        this(FamilyId, ByteString.EMPTY);
    }

    public ReqFamilySign(Long FamilyId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.FamilyId = FamilyId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.FamilyId = FamilyId;
        // Copying unknown fields lets a rebuilt message re-encode them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // The leading ", " is replaced by the prefix, so FamilyId 42 yields "ReqFamilySign{F=42}".
        StringBuilder builder = new StringBuilder();
        builder.append(", F=").append(FamilyId);
        return builder.replace(0, 2, "ReqFamilySign{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqFamilySign, Builder> {
        public Long FamilyId;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        /**
         * （必须）家族ID
         */
        public Builder FamilyId(Long FamilyId) {
            this.FamilyId = FamilyId;
            return this;
        }

        @Override
        public ReqFamilySign build() {
            if (FamilyId == null) {
                // The exception names the missing field by the label "F".
                throw Internal.missingRequiredFields(FamilyId, "F");
            }
            return new ReqFamilySign(FamilyId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqFamilySign extends ProtoAdapter<ReqFamilySign> {
        ProtoAdapter_ReqFamilySign() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqFamilySign.class);
        }

        @Override
        public int encodedSize(ReqFamilySign value) {
            // Tag byte plus varint: FamilyId 42 takes 1 + 1 = 2 bytes, while 128 needs 1 + 2 = 3,
            // plus any unknown bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.FamilyId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqFamilySign value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.FamilyId);
            // Unknown bytes follow the known field so they survive a round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqFamilySign decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Stops at -1; a repeated tag 1 leaves the last value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.FamilyId(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // Preserves the unrecognised field with its wire type for re-encoding.
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Ends the region opened by beginMessage using its token.
            reader.endMessage(token);
            // Input lacking tag 1, such as an empty buffer, makes build() throw here.
            return builder.build();
        }

        @Override
        public ReqFamilySign redact(ReqFamilySign value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are stripped, since no declared field is removed.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
