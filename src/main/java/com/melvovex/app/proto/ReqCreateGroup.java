/*
 * Holds a create-group request as an immutable Wire message with a list of member user ids and an
 * optional icon address. Neither field is required, so Builder.build() has no missing-field check.
 * The adapter writes each id as its own tag-1 field and the icon as tag 2. Decode appends every
 * tag-1 value to the builder's list in the order read.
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

/**
 * 创建分组
 */
public final class ReqCreateGroup extends Message<ReqCreateGroup, ReqCreateGroup.Builder> {
    public static final ProtoAdapter<ReqCreateGroup> ADAPTER = new ProtoAdapter_ReqCreateGroup();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ICONURL = "";

    /**
     * 创建分组成员信息
     */
    public final List<Long> UserIds;

    /**
     * 分组头像地址
     */
    public final String IconURL;

    public ReqCreateGroup(List<Long> UserIds, String IconURL) {
        this(UserIds, IconURL, ByteString.EMPTY);
    }

    public ReqCreateGroup(List<Long> UserIds, String IconURL, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.UserIds = Internal.immutableCopyOf("UserIds", UserIds);
        this.IconURL = IconURL;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.UserIds = Internal.copyOf("UserIds", UserIds);
        builder.IconURL = IconURL;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty id list and a null icon are both left out; with both missing the StringBuilder
        // is empty, replace clamps its end to the length, and the result is ReqCreateGroup{}.
        if (!UserIds.isEmpty())  builder.append(", U=").append(UserIds);
        if (IconURL != null)  builder.append(", I=").append(IconURL);
        return builder.replace(0, 2, "ReqCreateGroup{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqCreateGroup, Builder> {
        public List<Long> UserIds;

        public String IconURL;

        /**
         * z 为 true 时填入可选字段的默认值
         */
        public Builder(boolean z) {
            // The list starts mutable because decode appends ids to it directly instead of going
            // through the setter.
            UserIds = Internal.newMutableList();
            if (z) {
                // decode passes true, so a decoded message always has a non-null IconURL and
                // re-encodes tag 2 even if the input lacked it.
                IconURL = "";
            }
        }

        public Builder() {
            this(false);
        }

        /**
         * 创建分组成员信息
         */
        public Builder UserIds(List<Long> UserIds) {
            // Checks the elements, then keeps the caller's list itself, so later changes to that
            // list show up in this builder.
            Internal.checkElementsNotNull(UserIds);
            this.UserIds = UserIds;
            return this;
        }

        /**
         * 分组头像地址
         */
        public Builder IconURL(String IconURL) {
            this.IconURL = IconURL;
            return this;
        }

        @Override
        public ReqCreateGroup build() {
            return new ReqCreateGroup(UserIds, IconURL, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqCreateGroup extends ProtoAdapter<ReqCreateGroup> {
        ProtoAdapter_ReqCreateGroup() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqCreateGroup.class);
        }

        @Override
        public int encodedSize(ReqCreateGroup value) {
            // asRepeated counts one tag plus one varint per id: ids [1, 300] cost (1+1) + (1+2) =
            // 5 bytes. The icon is counted only when non-null, matching encode.
            return ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(1, value.UserIds)
                    + (value.IconURL != null? ProtoAdapter.STRING.encodedSizeWithTag(2, value.IconURL) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqCreateGroup value) throws IOException {
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 1, value.UserIds);
            if (value.IconURL != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.IconURL);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqCreateGroup decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 occurrence adds one id, so duplicates are kept and the order
                    // follows the input.
                    case 1: builder.UserIds.add(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.IconURL(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unknown tags are kept as unknown fields.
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
        public ReqCreateGroup redact(ReqCreateGroup value) {
            // Keeps the same ids and icon and drops the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
