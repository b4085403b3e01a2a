/*
 * Carries one required family ID as a protobuf message using the Wire library. The nested
 * Builder's build() throws when the ID is null. The static ADAPTER, passed to the Message
 * superclass, writes the ID as an unsigned varint under tag 1 followed by any preserved unknown
 * bytes, and decodes by filling a Builder and calling build().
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
 * 置顶房间列表
 */
public final class ReqFamilyTopRoomList extends Message<ReqFamilyTopRoomList, ReqFamilyTopRoomList.Builder> {
    /**
     * Created at class initialisation and handed to the superclass by the two-argument
     * constructor.
     */
    public static final ProtoAdapter<ReqFamilyTopRoomList> ADAPTER = new ProtoAdapter_ReqFamilyTopRoomList();

    private static final long serialVersionUID = 0L;

    /**
     * The builder does not use this zero; leaving FamilyId unset makes build() throw.
     */
    public static final Long DEFAULT_FAMILYID = 0L;

    /**
     * （必须）家族ID
     */
    public final Long FamilyId;

    /**
     * Creates the message with no unknown fields and no null check on FamilyId.
     */
    public ReqFamilyTopRoomList(Long FamilyId) {
        this(FamilyId, ByteString.EMPTY);
    }

    public ReqFamilyTopRoomList(Long FamilyId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.FamilyId = FamilyId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.FamilyId = FamilyId;
        // Unknown fields are copied so a rebuilt message still carries them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Replacing the leading ", " with the prefix turns FamilyId 11 into
        // "ReqFamilyTopRoomList{F=11}".
        StringBuilder builder = new StringBuilder();
        builder.append(", F=").append(FamilyId);
        return builder.replace(0, 2, "ReqFamilyTopRoomList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqFamilyTopRoomList, Builder> {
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
        public ReqFamilyTopRoomList build() {
            if (FamilyId == null) {
                // The exception reports the missing field under the label "F".
                throw Internal.missingRequiredFields(FamilyId, "F");
            }
            return new ReqFamilyTopRoomList(FamilyId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqFamilyTopRoomList extends ProtoAdapter<ReqFamilyTopRoomList> {
        ProtoAdapter_ReqFamilyTopRoomList() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqFamilyTopRoomList.class);
        }

        @Override
        public int encodedSize(ReqFamilyTopRoomList value) {
            // One tag byte plus the varint: FamilyId 11 takes 2 bytes, 300 takes 3, with unknown
            // bytes added on top.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.FamilyId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqFamilyTopRoomList value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.FamilyId);
            // Unknown bytes are appended after tag 1 so they survive a round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqFamilyTopRoomList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Ends at -1 from nextTag; if tag 1 repeats, the later value wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.FamilyId(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // Keeps the unrecognised field with its tag and wire type instead of
                        // discarding it.
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the region opened by beginMessage using the same token.
            reader.endMessage(token);
            // Input without tag 1, including an empty buffer, makes build() throw here.
            return builder.build();
        }

        @Override
        public ReqFamilyTopRoomList redact(ReqFamilyTopRoomList value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are removed, since no declared field is removed.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
