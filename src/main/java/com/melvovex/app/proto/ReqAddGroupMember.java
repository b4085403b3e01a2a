/*
 * Holds an immutable request made of a required group id and a list of user ids, and converts it
 * to and from protobuf bytes. Callers fill a Builder, whose build checks that GroupId is set and
 * snapshots the list. The nested adapter writes UserIds as repeated uint64 under tag 1 and GroupId
 * as uint64 under tag 2. Its decode fills a Builder the same way and finishes with that same
 * build. Tags it does not know are kept as unknown fields and written back after the known ones.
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

public final class ReqAddGroupMember extends Message<ReqAddGroupMember, ReqAddGroupMember.Builder> {
    public static final ProtoAdapter<ReqAddGroupMember> ADAPTER = new ProtoAdapter_ReqAddGroupMember();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_GROUPID = 0L;

    public final List<Long> UserIds;

    public final Long GroupId;

    public ReqAddGroupMember(List<Long> UserIds, Long GroupId) {
        this(UserIds, GroupId, ByteString.EMPTY);
    }

    public ReqAddGroupMember(List<Long> UserIds, Long GroupId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The builder's list is copied into an immutable one here, so later edits to the list that
        // was passed in do not reach the message.
        this.UserIds = Internal.immutableCopyOf("UserIds", UserIds);
        this.GroupId = GroupId;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets a mutable copy, so editing it leaves this message's list untouched.
        builder.UserIds = Internal.copyOf("UserIds", UserIds);
        builder.GroupId = GroupId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!UserIds.isEmpty()) builder.append(", U=").append(UserIds);
        builder.append(", G=").append(GroupId);
        // Each entry starts with ", ", and the first such pair is swapped for the prefix: UserIds
        // [5, 7] and GroupId 9 give ", U=[5, 7], G=9", then "ReqAddGroupMember{U=[5, 7], G=9}".
        return builder.replace(0, 2, "ReqAddGroupMember{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqAddGroupMember, Builder> {
        public List<Long> UserIds;

        public Long GroupId;

        public Builder(boolean decoding) {
            UserIds = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        /**
         * Sets the value of {@link ReqAddGroupMember#UserIds}.
         */
        public Builder UserIds(List<Long> UserIds) {
            // A list holding a null element is rejected; otherwise the list itself is kept, not
            // copied, until build.
            Internal.checkElementsNotNull(UserIds);
            this.UserIds = UserIds;
            return this;
        }

        /**
         * Sets the value of {@link ReqAddGroupMember#GroupId}.
         */
        public Builder GroupId(Long GroupId) {
            this.GroupId = GroupId;
            return this;
        }

        @Override
        public ReqAddGroupMember build() {
            // UserIds may be empty, but a missing GroupId fails here, which also makes decode
            // reject bytes that carry no tag 2.
            if (GroupId == null) {
                throw Internal.missingRequiredFields(GroupId, "G");
            }
            return new ReqAddGroupMember(UserIds, GroupId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqAddGroupMember extends ProtoAdapter<ReqAddGroupMember> {
        ProtoAdapter_ReqAddGroupMember() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqAddGroupMember.class);
        }

        @Override
        public int encodedSize(ReqAddGroupMember value) {
            // Must equal the number of bytes encode writes, unknown fields included, since both
            // walk the same fields with the same adapters.
            return ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(1, value.UserIds)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.GroupId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqAddGroupMember value) throws IOException {
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 1, value.UserIds);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.GroupId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqAddGroupMember decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each occurrence of tag 1 appends one value, so ids keep their wire order and
                    // duplicates are kept.
                    case 1: builder.UserIds.add(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.GroupId(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // saved, so it survives a decode followed by a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqAddGroupMember redact(ReqAddGroupMember value) {
            Builder builder = value.newBuilder();
            // Both known fields are kept as they are; only the unknown fields are dropped, so
            // build passes its check again.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
