/*
 * Carries a repeated list of UserInfo messages under field 1 in Wire protobuf form. The list may
 * be empty, so build() has no required-field check. decode appends each tag-1 occurrence to the
 * Builder's list in input order. encode writes one tagged entry per element and then the retained
 * unknown fields. redact redacts every element in a builder copy and drops the unknown fields.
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

public final class RetGetUserList extends Message<RetGetUserList, RetGetUserList.Builder> {
    public static final ProtoAdapter<RetGetUserList> ADAPTER = new ProtoAdapter_RetGetUserList();
    private static final long serialVersionUID = 0L;

    public final List<UserInfo> UserList;

    public RetGetUserList(List<UserInfo> UserList) {
        this(UserList, ByteString.EMPTY);
    }

    public RetGetUserList(List<UserInfo> UserList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.UserList = Internal.immutableCopyOf("UserList", UserList);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // redact changes the builder's list in place through redactElements, so the builder takes
        // its list from Internal.copyOf and not from this message's field.
        builder.UserList = Internal.copyOf("UserList", this.UserList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // When the list is empty nothing is appended; replace(0, 2, ...) still works on the empty
        // buffer and gives RetGetUserList{}.
        if (!this.UserList.isEmpty()) {
            sb.append(", U=");
            sb.append(this.UserList);
        }
        sb.replace(0, 2, "RetGetUserList{");
        sb.append('}');
        return sb.toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RetGetUserList, Builder> {
        /**
         * Starts as a mutable list so that decode can add entries one at a time without calling a
         * setter.
         */
        public List<UserInfo> UserList = Internal.newMutableList();

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder UserList(List<UserInfo> userList) {
            // Null elements are rejected up front, while the list reference itself is stored as
            // given; changes the caller makes to that list therefore show in the builder until
            // build() is called.
            Internal.checkElementsNotNull(userList);
            this.UserList = userList;
            return this;
        }

        public RetGetUserList build() {
            return new RetGetUserList(this.UserList, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetGetUserList extends ProtoAdapter<RetGetUserList> {
        ProtoAdapter_RetGetUserList() {
            super(FieldEncoding.LENGTH_DELIMITED, RetGetUserList.class);
        }

        public int encodedSize(RetGetUserList value) {
            // asRepeated applies the tag to each element, so two users cost two key bytes plus
            // each user's length prefix and body.
            return UserInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.UserList) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RetGetUserList value) throws IOException {
            UserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.UserList);
            writer.writeBytes(value.unknownFields());
        }

        public RetGetUserList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // Repeated tag-1 entries build up in the order they arrive; if the tag never
                    // appears, the list stays empty.
                    builder.UserList.add(UserInfo.ADAPTER.decode(reader));
                }
            }
        }

        public RetGetUserList redact(RetGetUserList value) {
            Builder newBuilder = value.newBuilder();
            Internal.redactElements(newBuilder.UserList, UserInfo.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
