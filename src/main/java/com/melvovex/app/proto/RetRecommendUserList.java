/*
 * Wire protobuf message with a single repeated field: a list of UserBase entries under tag 1. The
 * constructors store an immutable copy of the list, and newBuilder goes the other way with a
 * mutable copy. The nested adapter measures, writes and reads the wire form. It keeps any
 * unrecognised tags as unknown fields, so they survive a decode followed by a re-encode.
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

public final class RetRecommendUserList extends Message<RetRecommendUserList, RetRecommendUserList.Builder> {
    /**
     * Each constructor passes this adapter to the base class, so every instance encodes through
     * this one object.
     */
    public static final ProtoAdapter<RetRecommendUserList> ADAPTER = new ProtoAdapter_RetRecommendUserList();

    private static final long serialVersionUID = 0L;

    public final List<UserBase> UserList;

    public RetRecommendUserList(List<UserBase> UserList) {
        this(UserList, ByteString.EMPTY);
    }

    public RetRecommendUserList(List<UserBase> UserList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Wire's copy helper rejects a null list. The copy keeps later edits to the caller's or
        // builder's list out of the built message.
        this.UserList = Internal.immutableCopyOf("UserList", UserList);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Gives the builder a mutable copy, so adding to builder.UserList cannot change this
        // message.
        builder.UserList = Internal.copyOf("UserList", this.UserList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!UserList.isEmpty()) builder.append(", U=").append(UserList);
        // Each present field is appended with a leading ", ", and replacing the first two
        // characters swaps that separator for the class prefix. With an empty list nothing was
        // appended; replace clamps its end to the length, and the result is
        // RetRecommendUserList{}.
        return builder.replace(0, 2, "RetRecommendUserList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetRecommendUserList, Builder> {
        public List<UserBase> UserList;

        public Builder(boolean z) {
            // Starts empty so decode can append elements directly without a null check.
            UserList = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        /**
         * Sets the value for {@link #UserList}. @param UserList 推荐用户列表
         */
        public Builder UserList(List<UserBase> UserList) {
            // Null elements are refused here. The list itself is stored as given until build
            // copies it.
            Internal.checkElementsNotNull(UserList);
            this.UserList = UserList;
            return this;
        }

        @Override
        public RetRecommendUserList build() {
            return new RetRecommendUserList(UserList, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetRecommendUserList extends ProtoAdapter<RetRecommendUserList> {
        ProtoAdapter_RetRecommendUserList() {
            super(FieldEncoding.LENGTH_DELIMITED, RetRecommendUserList.class);
        }

        @Override
        public int encodedSize(RetRecommendUserList value) {
            // For each element this counts the tag, the length prefix and the body. An empty list
            // adds 0, and the unknown-field bytes are added because they are written out verbatim.
            return UserBase.ADAPTER.asRepeated().encodedSizeWithTag(1, value.UserList)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetRecommendUserList value) throws IOException {
            UserBase.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.UserList);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetRecommendUserList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 occurrence is one element, appended in wire order, so repeated
                    // entries accumulate rather than overwrite.
                    case 1: builder.UserList.add(UserBase.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with their wire encoding's raw adapter and
                        // kept, so re-encoding writes them back after field 1.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must be given the token from beginMessage, closing this message's bounds before
            // build runs.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RetRecommendUserList redact(RetRecommendUserList value) {
            Builder builder = value.newBuilder();
            // Redacts each user through UserBase's own adapter, then drops the unknown fields,
            // which redaction cannot inspect.
            Internal.redactElements(builder.UserList, UserBase.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
