/*
 * Carries one optional unsigned 64-bit family id at tag 1, serialized through Wire's ProtoAdapter.
 * The encoder writes the id only when it is non-null. The decoder starts from a builder preset to
 * zero, so every parsed message has a value, while one built in code may leave it null. Tags other
 * than 1 are kept as unknown bytes and written back on encode.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqFamilyCornFlow extends Message<ReqFamilyCornFlow, ReqFamilyCornFlow.Builder> {
    public static final ProtoAdapter<ReqFamilyCornFlow> ADAPTER = new ProtoAdapter_ReqFamilyCornFlow();
    public static final Long DEFAULT_FAMILYID = Long.valueOf(0L);
    private static final long serialVersionUID = 0;
    public final Long FamilyId;

    public ReqFamilyCornFlow(Long FamilyId) {
        this(FamilyId, ByteString.EMPTY);
    }

    public ReqFamilyCornFlow(Long FamilyId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.FamilyId = FamilyId;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.FamilyId = this.FamilyId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // A null id prints as ReqFamilyCornFlow{} and id 7 prints as ReqFamilyCornFlow{F=7}.
        if (this.FamilyId != null) {
            stringBuilder.append(", F=");
            stringBuilder.append(this.FamilyId);
        }
        return stringBuilder.replace(0, 2, "ReqFamilyCornFlow{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqFamilyCornFlow extends ProtoAdapter<ReqFamilyCornFlow> {
        ProtoAdapter_ReqFamilyCornFlow() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqFamilyCornFlow.class);
        }

        public int encodedSize(ReqFamilyCornFlow value) {
            // A null id adds nothing, but a zero id is still written as one key byte plus one
            // varint byte, 2 bytes; decoding an empty payload gives id 0, so re-encoding it grows
            // the output from 0 to 2 bytes.
            int encodedSizeWithTag = value.FamilyId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.FamilyId) : 0;
            return encodedSizeWithTag + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqFamilyCornFlow value) throws IOException {
            // This null check matches the one in encodedSize, keeping the size computed there
            // equal to the bytes written.
            if (value.FamilyId != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.FamilyId);
            }
            writer.writeBytes(value.unknownFields());
        }

        public ReqFamilyCornFlow decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
                    builder.FamilyId(ProtoAdapter.UINT64.decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public ReqFamilyCornFlow redact(ReqFamilyCornFlow value) {
            // Only the unknown bytes are dropped; the id survives redaction.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqFamilyCornFlow, Builder> {
        public Long FamilyId;

        // Decoding starts from the default value so an absent field reads as 0
        public Builder(boolean z) {
            if (z) {
                this.FamilyId = ReqFamilyCornFlow.DEFAULT_FAMILYID;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder FamilyId(Long FamilyId) {
            this.FamilyId = FamilyId;
            return this;
        }

        /**
         * There is no check: a null id is allowed and only means tag 1 is left out when encoded.
         */
        public ReqFamilyCornFlow build() {
            return new ReqFamilyCornFlow(this.FamilyId, super.buildUnknownFields());
        }
    }
}
