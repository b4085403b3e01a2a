/*
 * Holds the friend-invite list as an immutable Wire protobuf message of repeated InviteFriendItem
 * entries under tag 1, with each item pairing a UserBase with a group-membership flag. Both the
 * outer message and the nested item follow the same pattern: a Builder collects the values,
 * build() creates the immutable instance, and a private ProtoAdapter sizes, encodes, decodes and
 * redacts it. The outer adapter hands each list element to InviteFriendItem.ADAPTER, which in turn
 * hands the user to UserBase.ADAPTER, so data passes through three levels of adapters. The outer
 * message has no required fields, but each item requires both of its fields.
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

public final class RetInviteFriendList extends Message<RetInviteFriendList, RetInviteFriendList.Builder> {
    /**
     * Adapter shared by all instances and passed to Message in the constructor, so serialising an
     * instance always goes through it.
     */
    public static final ProtoAdapter<RetInviteFriendList> ADAPTER = new ProtoAdapter_RetInviteFriendList();

    private static final long serialVersionUID = 0L;

    /**
     * 好友邀请列表
     */
    public final List<InviteFriendItem> Items;

    public RetInviteFriendList(List<InviteFriendItem> Items) {
        this(Items, ByteString.EMPTY);
    }

    public RetInviteFriendList(List<InviteFriendItem> Items, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stored as an immutable copy, so the message does not change if the caller's list changes
        // later.
        this.Items = Internal.immutableCopyOf("Items", Items);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Gives the builder its own mutable copy of the items, so builder edits leave this message
        // unchanged.
        builder.Items = Internal.copyOf("Items", Items);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!Items.isEmpty()) builder.append(", I=").append(Items);
        // With no items the buffer is empty; replace(0, 2, ...) works on it because StringBuilder
        // clamps an end past the length, giving "RetInviteFriendList{}".
        return builder.replace(0, 2, "RetInviteFriendList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetInviteFriendList, Builder> {
        public List<InviteFriendItem> Items;

        public Builder(boolean z) {
            // Starts with an empty mutable list, which decode appends to for each tag-1 entry.
            Items = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        public Builder Items(List<InviteFriendItem> Items) {
            // Fails on a null element; the list itself is stored without a copy until build() runs
            // the constructor.
            Internal.checkElementsNotNull(Items);
            this.Items = Items;
            return this;
        }

        @Override
        public RetInviteFriendList build() {
            // Has no required-field check, so an empty list builds a valid message.
            return new RetInviteFriendList(Items, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetInviteFriendList extends ProtoAdapter<RetInviteFriendList> {
        ProtoAdapter_RetInviteFriendList() {
            super(FieldEncoding.LENGTH_DELIMITED, RetInviteFriendList.class);
        }

        @Override
        public int encodedSize(RetInviteFriendList value) {
            // Must equal what encode writes: one length-delimited tag-1 entry for each item, plus
            // the unknown-field bytes.
            return InviteFriendItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Items)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetInviteFriendList value) throws IOException {
            // Each item becomes its own tag-1 entry, so three items give three entries and decode
            // rebuilds a three-element list.
            InviteFriendItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Items);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetInviteFriendList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Each tag-1 entry decodes a whole InviteFriendItem, which throws if that item lacks
            // its user or its flag, and the failure stops the decoding of the outer message.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.Items.add(InviteFriendItem.ADAPTER.decode(reader));
                        break;
                    default: {
                        // Unknown tags are read with the raw adapter for their wire type and kept
                        // for re-encoding.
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
        public RetInviteFriendList redact(RetInviteFriendList value) {
            Builder builder = value.newBuilder();
            // Redacts each item through InviteFriendItem's adapter, which redacts the user inside
            // it, then drops the outer unknown fields.
            Internal.redactElements(builder.Items, InviteFriendItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * One entry of the invite list: a required user (tag 1) and a required group-membership flag
     * (tag 2), with its own builder and adapter.
     */
    public static final class InviteFriendItem extends Message<InviteFriendItem, InviteFriendItem.Builder> {
        public static final ProtoAdapter<InviteFriendItem> ADAPTER = new ProtoAdapter_InviteFriendItem();

        private static final long serialVersionUID = 0L;

        /**
         * Defaults to false, but build() does not apply it; a null IsGroupMember still makes build
         * throw.
         */
        public static final Boolean DEFAULT_ISGROUPMEMBER = false;

        /**
         * 用户基础信息
         */
        public final UserBase UBase;

        public final Boolean IsGroupMember;

        public InviteFriendItem(UserBase UBase, Boolean IsGroupMember) {
            this(UBase, IsGroupMember, ByteString.EMPTY);
        }

        public InviteFriendItem(UserBase UBase, Boolean IsGroupMember, ByteString unknownFields) {
            // Both values are stored as given; build() is the path that rejects nulls, while this
            // constructor does not check them.
            super(ADAPTER, unknownFields);
            this.UBase = UBase;
            this.IsGroupMember = IsGroupMember;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.UBase = UBase;
            builder.IsGroupMember = IsGroupMember;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(", U=").append(UBase);
            builder.append(", I=").append(IsGroupMember);
            // A user U and a flag true give "InviteFriendItem{U=<user text>, I=true}", once
            // replace has turned the leading ", " into the prefix.
            return builder.replace(0, 2, "InviteFriendItem{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<InviteFriendItem, Builder> {
            public UserBase UBase;

            public Boolean IsGroupMember;

            /**
             * Has no list to set up, unlike the outer Builder, so both constructors leave the
             * fields null until set.
             */
            public Builder(boolean z) {
            }

            public Builder() {
                this(false);
            }

            public Builder UBase(UserBase UBase) {
                this.UBase = UBase;
                return this;
            }

            public Builder IsGroupMember(Boolean IsGroupMember) {
                this.IsGroupMember = IsGroupMember;
                return this;
            }

            @Override
            public InviteFriendItem build() {
                // Both fields are required: a missing user or flag makes build throw, with "U" and
                // "I" naming what is absent.
                if (UBase == null
                        || IsGroupMember == null) {
                    throw Internal.missingRequiredFields(UBase, "U",
                            IsGroupMember, "I");
                }
                return new InviteFriendItem(UBase, IsGroupMember, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_InviteFriendItem extends ProtoAdapter<InviteFriendItem> {
            ProtoAdapter_InviteFriendItem() {
                super(FieldEncoding.LENGTH_DELIMITED, InviteFriendItem.class);
            }

            @Override
            public int encodedSize(InviteFriendItem value) {
                // Matches encode: the nested user written as a length-delimited tag-1 entry, the
                // flag as a tag-2 varint, and the unknown-field bytes.
                return UserBase.ADAPTER.encodedSizeWithTag(1, value.UBase)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.IsGroupMember)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, InviteFriendItem value) throws IOException {
                UserBase.ADAPTER.encodeWithTag(writer, 1, value.UBase);
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.IsGroupMember);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public InviteFriendItem decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder(true);
                long token = reader.beginMessage();
                // A repeated tag replaces the earlier value, so for duplicate entries the last
                // user or flag read wins.
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1:
                            builder.UBase(UserBase.ADAPTER.decode(reader));
                            break;
                        case 2:
                            builder.IsGroupMember(ProtoAdapter.BOOL.decode(reader));
                            break;
                        default: {
                            // Unrecognised tags are kept as unknown fields rather than skipped, so
                            // encode writes them back.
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
            public InviteFriendItem redact(InviteFriendItem value) {
                Builder builder = value.newBuilder();
                // Replaces the user with its redacted form and keeps the flag; after the unknown
                // fields are cleared, build() still needs both fields.
                builder.UBase = UserBase.ADAPTER.redact(builder.UBase);
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
