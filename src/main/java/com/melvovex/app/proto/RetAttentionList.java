/*
 * Carries a repeated list of AttentionData entries under tag 1 and an optional int32 count under
 * tag 2 as an immutable Wire protobuf message. Builder collects field values and build() turns
 * them into a message, while newBuilder() goes the other way so a message can be edited into a new
 * one. The nested adapter writes the known fields and then any unknown fields kept from decoding.
 * Decode feeds each tag into a defaulted Builder. Redaction redacts every list element through its
 * own adapter and drops unknown fields.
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
 *关注列表
 **/
public final class RetAttentionList extends Message<RetAttentionList, RetAttentionList.Builder> {
    public static final ProtoAdapter<RetAttentionList> ADAPTER = new ProtoAdapter_RetAttentionList();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_ALL = 0;

    /**
     * 列表
     **/
    public final List<AttentionData> UserList;

    /**
     * 全部
     **/
    public final Integer All;

    public RetAttentionList(List<AttentionData> UserList, Integer All) {
        this(UserList, All, ByteString.EMPTY);
    }

    public RetAttentionList(List<AttentionData> UserList, Integer All, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Storing an immutable copy keeps later edits to a builder's list from reaching a message
        // that has already been built.
        this.UserList = Internal.immutableCopyOf("UserList", UserList);
        this.All = All;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy is handed out, so adding to the builder's list leaves this message
        // untouched.
        builder.UserList = Internal.copyOf("UserList", UserList);
        builder.All = All;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!UserList.isEmpty()) builder.append(", U=").append(UserList);
        if (All != null) builder.append(", A=").append(All);
        // replace(0, 2, ...) overwrites the leading ", " of whichever field was appended first.
        // With UserList empty and All null the buffer is empty, replace clamps its end to length
        // 0, and the result is RetAttentionList{}.
        return builder.replace(0, 2, "RetAttentionList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetAttentionList, Builder> {
        public List<AttentionData> UserList;

        public Integer All;

        /**
         * withDefaults presets All to its default value
         **/
        public Builder(boolean withDefaults) {
            // The list is created here because decode adds elements straight into it without going
            // through the UserList setter.
            UserList = Internal.newMutableList();
            if (withDefaults) {
                All = 0;
            }
        }

        public Builder() {
            this(false);
        }

        /**
         * 列表
         **/
        public Builder UserList(List<AttentionData> UserList) {
            // Null elements are rejected here, but the caller's list is kept by reference and is
            // only copied when build() runs.
            Internal.checkElementsNotNull(UserList);
            this.UserList = UserList;
            return this;
        }

        /**
         * 全部
         **/
        public Builder All(Integer All) {
            this.All = All;
            return this;
        }

        @Override
        public RetAttentionList build() {
            return new RetAttentionList(UserList, All, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetAttentionList extends ProtoAdapter<RetAttentionList> {
        ProtoAdapter_RetAttentionList() {
            super(FieldEncoding.LENGTH_DELIMITED, RetAttentionList.class);
        }

        @Override
        public int encodedSize(RetAttentionList value) {
            // This size must match exactly the bytes that encode writes. An empty list adds 0, and
            // a null All adds 0, which matches the fields that encode skips.
            return AttentionData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.UserList)
                    + (value.All != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.All) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetAttentionList value) throws IOException {
            AttentionData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.UserList);
            if (value.All != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.All);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetAttentionList decode(ProtoReader reader) throws IOException {
            // withDefaults presets All to 0, so input lacking tag 2 decodes with All set to 0
            // rather than null. A message built directly keeps null, and encode then omits the
            // field.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.UserList.add(AttentionData.ADAPTER.decode(reader)); break;
                    case 2: builder.All(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unknown tags are read according to their wire type and kept, so encode
                        // writes them back after the known fields.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RetAttentionList redact(RetAttentionList value) {
            Builder builder = value.newBuilder();
            // Each list element is redacted by AttentionData's own adapter rather than being
            // dropped.
            Internal.redactElements(builder.UserList, AttentionData.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
