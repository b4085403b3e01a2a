/*
 * Holds an ordered list of UserBase entries in repeated field 1 and converts it with the Wire
 * library. The constructor stores an immutable copy, while newBuilder hands back a mutable copy
 * that can be edited and rebuilt. decode appends one element per occurrence of tag 1, so the list
 * keeps wire order. Unknown tags are kept as raw bytes and written after the list.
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

public final class RetCommentDoList extends Message<RetCommentDoList, RetCommentDoList.Builder> {
    public static final ProtoAdapter<RetCommentDoList> ADAPTER = new ProtoAdapter_RetCommentDoList();
    private static final long serialVersionUID = 0;
    public final List<UserBase> UserList;

    public RetCommentDoList(List<UserBase> userList) {
        this(userList, ByteString.EMPTY);
    }

    public RetCommentDoList(List<UserBase> userList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stores an immutable copy, so later changes to the caller's list or to a builder's list
        // do not reach this message.
        this.UserList = Internal.immutableCopyOf("UserList", userList);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.UserList = Internal.copyOf("UserList", this.UserList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder replace = new StringBuilder();
        // An empty list is left out entirely, giving "RetCommentDoList{}"; a non-empty one gives
        // "RetCommentDoList{U=[...]}" once the leading ", " is replaced.
        if (!this.UserList.isEmpty()) {
            replace.append(", U=");
            replace.append(this.UserList);
        }
        StringBuilder sb = replace.replace(0, 2, "RetCommentDoList{");
        sb.append('}');
        return sb.toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RetCommentDoList, Builder> {
        /**
         * Starts as an empty mutable list so decode can add elements to it directly without going
         * through the setter.
         */
        public List<UserBase> UserList = Internal.newMutableList();

        public Builder() {
        }

        public Builder(boolean setDefaults) {
        }

        /**
         * Rejects null elements, then keeps the caller's list itself rather than a copy, so later
         * edits to that list show up in this builder until build copies it.
         */
        public Builder UserList(List<UserBase> userList) {
            Internal.checkElementsNotNull(userList);
            this.UserList = userList;
            return this;
        }

        public RetCommentDoList build() {
            return new RetCommentDoList(this.UserList, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetCommentDoList extends ProtoAdapter<RetCommentDoList> {
        ProtoAdapter_RetCommentDoList() {
            super(FieldEncoding.LENGTH_DELIMITED, RetCommentDoList.class);
        }

        /**
         * The repeated adapter counts a tag and length prefix for each element, so an empty list
         * adds nothing and the size is just the unknown bytes.
         */
        public int encodedSize(RetCommentDoList value) {
            return UserBase.ADAPTER.asRepeated().encodedSizeWithTag(1, value.UserList)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RetCommentDoList value) throws IOException {
            UserBase.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.UserList);
            writer.writeBytes(value.unknownFields());
        }

        public RetCommentDoList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                if (nextTag == 1) {
                    builder.UserList.add(UserBase.ADAPTER.decode(reader));
                } else {
                    FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public RetCommentDoList redact(RetCommentDoList value) {
            Builder newBuilder = value.newBuilder();
            // Redacts each entry within the builder's copy, leaving the original message's list as
            // it was, then drops the unknown fields.
            Internal.redactElements(newBuilder.UserList, UserBase.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
