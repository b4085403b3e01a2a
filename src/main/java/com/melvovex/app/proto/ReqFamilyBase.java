/*
 * Carries two lists of unsigned 64-bit family identifiers, at tags 1 and 2, encoded as protobuf
 * repeated fields through Wire. The message holds immutable copies of the lists, while its Builder
 * and newBuilder work on mutable copies, so editing a builder never changes a message that is
 * already built. Decoding appends one element per occurrence of a tag, and both lists may be
 * empty, so no field is required.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class ReqFamilyBase extends Message<ReqFamilyBase, ReqFamilyBase.Builder> {
    public static final ProtoAdapter<ReqFamilyBase> ADAPTER = new ProtoAdapter_ReqFamilyBase();
    private static final long serialVersionUID = 0;
    public final List<Long> FamilyHyIds;
    public final List<Long> FamilyIds;

    public ReqFamilyBase(List<Long> FamilyIds, List<Long> FamilyHyIds) {
        this(FamilyIds, FamilyHyIds, ByteString.EMPTY);
    }

    public ReqFamilyBase(List<Long> FamilyIds, List<Long> FamilyHyIds, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Immutable copies are taken here, so later changes to the caller's or the builder's list
        // do not reach the message.
        this.FamilyIds = Internal.immutableCopyOf("FamilyIds", FamilyIds);
        this.FamilyHyIds = Internal.immutableCopyOf("FamilyHyIds", FamilyHyIds);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // Mutable copies let the returned builder add elements without touching this message's
        // immutable lists.
        builder.FamilyIds = Internal.copyOf("FamilyIds", this.FamilyIds);
        builder.FamilyHyIds = Internal.copyOf("FamilyHyIds", this.FamilyHyIds);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Empty lists are left out, and both lists print under the same label in field order; ids
        // [1, 2] with an empty second list print as ReqFamilyBase{F=[1, 2]}.
        if (!this.FamilyIds.isEmpty()) {
            stringBuilder.append(", F=");
            stringBuilder.append(this.FamilyIds);
        }
        if (!this.FamilyHyIds.isEmpty()) {
            stringBuilder.append(", F=");
            stringBuilder.append(this.FamilyHyIds);
        }
        return stringBuilder.replace(0, 2, "ReqFamilyBase{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqFamilyBase extends ProtoAdapter<ReqFamilyBase> {
        ProtoAdapter_ReqFamilyBase() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqFamilyBase.class);
        }

        public int encodedSize(ReqFamilyBase value) {
            // The repeated size sums one key plus one varint per element: FamilyIds [1, 300] takes
            // (1+1)+(1+2)=5 bytes, and an empty list adds nothing.
            return (ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(1, value.FamilyIds) + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(2, value.FamilyHyIds)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqFamilyBase value) throws IOException {
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 1, value.FamilyIds);
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 2, value.FamilyHyIds);
            writer.writeBytes(value.unknownFields());
        }

        public ReqFamilyBase decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    // Each occurrence of tag 1 contributes one element, appended in wire order, so
                    // order is kept and duplicates stay.
                    builder.FamilyIds.add(ProtoAdapter.UINT64.decode(reader));
                } else if (nextTag != 2) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.FamilyHyIds.add(ProtoAdapter.UINT64.decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public ReqFamilyBase redact(ReqFamilyBase value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqFamilyBase, Builder> {
        public List<Long> FamilyHyIds;
        public List<Long> FamilyIds;

        /**
         * Both lists are created whatever the flag is, which decode relies on when it calls add
         * directly on them.
         */
        public Builder(boolean z) {
            this.FamilyIds = Internal.newMutableList();
            this.FamilyHyIds = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        public Builder FamilyIds(List<Long> FamilyIds) {
            // Rejects a list that contains null elements; the list itself is stored without
            // copying until build.
            Internal.checkElementsNotNull(FamilyIds);
            this.FamilyIds = FamilyIds;
            return this;
        }

        public Builder FamilyHyIds(List<Long> FamilyHyIds) {
            Internal.checkElementsNotNull(FamilyHyIds);
            this.FamilyHyIds = FamilyHyIds;
            return this;
        }

        /**
         * No field is required, so a builder with two empty lists builds a message that encodes to
         * zero bytes.
         */
        public ReqFamilyBase build() {
            return new ReqFamilyBase(this.FamilyIds, this.FamilyHyIds, super.buildUnknownFields());
        }
    }
}
