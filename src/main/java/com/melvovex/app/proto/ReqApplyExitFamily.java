/*
 * Holds a protobuf request with a required uint64 at tag 1 and an optional string at tag 2, using
 * the Wire runtime. Values pass from the Builder into the immutable message. The nested adapter
 * writes tag 1, then tag 2 when it is non-null, then any preserved unknown bytes. decode pre-fills
 * the string with the empty string through Builder(true) and ends with build(), which fails if tag
 * 1 is absent.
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

public final class ReqApplyExitFamily extends Message<ReqApplyExitFamily, ReqApplyExitFamily.Builder> {
    public static final ProtoAdapter<ReqApplyExitFamily> ADAPTER = new ProtoAdapter_ReqApplyExitFamily();
    public static final Long DEFAULT_FAMILYID = Long.valueOf(0);
    public static final String DEFAULT_WHY = "";
    private static final long serialVersionUID = 0;
    public final Long FamilyId;
    public final String Why;

    public ReqApplyExitFamily(Long FamilyId, String Why) {
        this(FamilyId, Why, ByteString.EMPTY);
    }

    public ReqApplyExitFamily(Long FamilyId, String Why, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.FamilyId = FamilyId;
        this.Why = Why;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.FamilyId = this.FamilyId;
        builder.Why = this.Why;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // F is always printed and W only when non-null; e.g. F=12 and W=bye give
        // ReqApplyExitFamily{F=12, W=bye}.
        sb.append(", F=");
        sb.append(this.FamilyId);
        if (this.Why != null) {
            sb.append(", W=");
            sb.append(this.Why);
        }
        return sb.replace(0, 2, "ReqApplyExitFamily{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqApplyExitFamily, Builder> {
        public Long FamilyId;
        public String Why;

        public Builder() {
        }

        /**
         * decode passes true, so a missing tag 2 decodes as the empty string rather than null.
         */
        public Builder(boolean shouldFillDefaults) {
            if (shouldFillDefaults) {
                this.Why = "";
            }
        }

        public Builder FamilyId(Long FamilyId) {
            this.FamilyId = FamilyId;
            return this;
        }

        public Builder Why(String Why) {
            this.Why = Why;
            return this;
        }

        public ReqApplyExitFamily build() {
            Long l = this.FamilyId;
            // Only FamilyId is required, so Why may stay null when the message is built by hand.
            if (l != null) {
                return new ReqApplyExitFamily(this.FamilyId, this.Why, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(l, "F");
        }
    }

    private static final class ProtoAdapter_ReqApplyExitFamily extends ProtoAdapter<ReqApplyExitFamily> {
        ProtoAdapter_ReqApplyExitFamily() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqApplyExitFamily.class);
        }

        public int encodedSize(ReqApplyExitFamily value) {
            // Tag 1 is always sized and tag 2 only when non-null, matching encode; e.g. F=12 and
            // W=hi give 2 + 4 = 6 bytes plus any unknown bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.FamilyId)
                    + (value.Why != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.Why) : 0)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqApplyExitFamily value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.FamilyId);
            if (value.Why != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Why);
            }
            writer.writeBytes(value.unknownFields());
        }

        public ReqApplyExitFamily decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // -1 marks the end of this message, after which build() throws if tag 1 was never
                // read.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.FamilyId(ProtoAdapter.UINT64.decode(reader));
                } else if (tag != 2) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.Why(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        public ReqApplyExitFamily redact(ReqApplyExitFamily value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are removed, and FamilyId and Why are kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
