/*
 * Holds a request with one required FamilyId and an optional list of UserIds, and converts it to
 * and from protobuf wire format with the Wire library. The Builder gathers the values, build
 * checks that FamilyId is set, and the message constructor freezes the list into an immutable
 * copy. The static ADAPTER writes FamilyId under tag 1 and each user id as its own tag 2 entry. On
 * decode it appends each id to the Builder's list, and it keeps any unrecognized tags.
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

public final class ReqFamilyRankTopRoom extends Message<ReqFamilyRankTopRoom, ReqFamilyRankTopRoom.Builder> {
    public static final ProtoAdapter<ReqFamilyRankTopRoom> ADAPTER = new ProtoAdapter_ReqFamilyRankTopRoom();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_FAMILYID = 0L;

    public final Long FamilyId;

    public final List<Long> UserIds;

    public ReqFamilyRankTopRoom(Long FamilyId, List<Long> UserIds) {
        this(FamilyId, UserIds, ByteString.EMPTY);
    }

    public ReqFamilyRankTopRoom(Long FamilyId, List<Long> UserIds, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.FamilyId = FamilyId;
        // The message keeps its own unmodifiable copy, so later edits to the caller's list or to a
        // builder's list do not reach it.
        this.UserIds = Internal.immutableCopyOf("UserIds", UserIds);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.FamilyId = FamilyId;
        // Gives the builder a mutable copy, so the builder can append to it without touching this
        // message's list.
        builder.UserIds = Internal.copyOf("UserIds", UserIds);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", F=").append(FamilyId);
        // FamilyId is always appended first, which the replace of the first two characters relies
        // on; UserIds shows only when non-empty, so FamilyId 7 with ids [1, 2] prints
        // ReqFamilyRankTopRoom{F=7, U=[1, 2]}.
        if (!UserIds.isEmpty()) builder.append(", U=").append(UserIds);
        return builder.replace(0, 2, "ReqFamilyRankTopRoom{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqFamilyRankTopRoom, Builder> {
        public Long FamilyId;

        public List<Long> UserIds;

        public Builder(boolean z) {
            // Starts empty and mutable because decode appends to this list directly, one element
            // for each tag 2.
            UserIds = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        public Builder FamilyId(Long FamilyId) {
            this.FamilyId = FamilyId;
            return this;
        }

        public Builder UserIds(List<Long> UserIds) {
            // Rejects a list that holds null elements, but keeps the caller's list by reference
            // until the message constructor copies it.
            Internal.checkElementsNotNull(UserIds);
            this.UserIds = UserIds;
            return this;
        }

        @Override
        public ReqFamilyRankTopRoom build() {
            // Only FamilyId is required; an empty UserIds list is valid.
            if (FamilyId == null) {
                throw Internal.missingRequiredFields(FamilyId, "F");
            }
            return new ReqFamilyRankTopRoom(FamilyId, UserIds, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqFamilyRankTopRoom extends ProtoAdapter<ReqFamilyRankTopRoom> {
        ProtoAdapter_ReqFamilyRankTopRoom() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqFamilyRankTopRoom.class);
        }

        @Override
        public int encodedSize(ReqFamilyRankTopRoom value) {
            // The repeated adapter gives every element its own tag, so FamilyId 7 with ids [1, 2]
            // costs 2 bytes for the family plus 2 bytes per id, 6 bytes in all.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.FamilyId)
                    + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(2, value.UserIds)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqFamilyRankTopRoom value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.FamilyId);
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 2, value.UserIds);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqFamilyRankTopRoom decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.FamilyId(ProtoAdapter.UINT64.decode(reader)); break;
                    // Each tag 2 occurrence appends one id, so wire order becomes list order and
                    // duplicates are kept.
                    case 2: builder.UserIds.add(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognized tags are stored raw with their wire type, and encode writes
                        // them back after the known fields.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqFamilyRankTopRoom redact(ReqFamilyRankTopRoom value) {
            // Drops only the unknown fields; FamilyId and the id list are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
