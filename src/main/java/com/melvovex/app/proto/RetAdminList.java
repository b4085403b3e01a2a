/*
 * Defines a protobuf message carrying a list of UserBase entries under tag 1 and an optional int32
 * MaxMgrNum under tag 2, along with the Builder and Wire ProtoAdapter that build, encode and
 * decode it. Decode collects users and the number in a Builder created with true, which presets
 * MaxMgrNum to 0. As a result, an absent number reads as 0 after decoding but stays null in a
 * hand-built message. Unknown tags are kept and written back after the known fields.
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

public final class RetAdminList extends Message<RetAdminList, RetAdminList.Builder> {
    public static final ProtoAdapter<RetAdminList> ADAPTER = new ProtoAdapter_RetAdminList();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_MAXMGRNUM = 0;

    public final List<UserBase> UserList;

    public final Integer MaxMgrNum;

    public RetAdminList(List<UserBase> UserList, Integer MaxMgrNum) {
        this(UserList, MaxMgrNum, ByteString.EMPTY);
    }

    public RetAdminList(List<UserBase> UserList, Integer MaxMgrNum, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The user list is copied and frozen, while MaxMgrNum is stored as given and may be null.
        this.UserList = Internal.immutableCopyOf("UserList", UserList);
        this.MaxMgrNum = MaxMgrNum;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.UserList = Internal.copyOf("UserList", UserList);
        builder.MaxMgrNum = MaxMgrNum;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!UserList.isEmpty()) builder.append(", U=").append(UserList);
        // For example, decoding empty bytes gives an empty list and MaxMgrNum 0, so the output is
        // "RetAdminList{M=0}". new Builder().build() leaves it null and prints "RetAdminList{}".
        if (MaxMgrNum != null) builder.append(", M=").append(MaxMgrNum);
        return builder.replace(0, 2, "RetAdminList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetAdminList, Builder> {
        public List<UserBase> UserList;

        public Integer MaxMgrNum;

        public Builder(boolean z) {
            UserList = Internal.newMutableList();
            // Builders created for decoding start from the default value
            if (z) {
                // This value matches DEFAULT_MAXMGRNUM. Because encode writes any non-null number,
                // a decoded message that lacked tag 2 re-encodes with an explicit field 2 holding
                // 0.
                MaxMgrNum = 0;
            }
        }

        public Builder() {
            this(false);
        }

        /**
         * Sets the value for {@link RetAdminList#UserList}.
         */
        public Builder UserList(List<UserBase> UserList) {
            Internal.checkElementsNotNull(UserList);
            this.UserList = UserList;
            return this;
        }

        /**
         * Sets the value for {@link RetAdminList#MaxMgrNum}.
         */
        public Builder MaxMgrNum(Integer MaxMgrNum) {
            this.MaxMgrNum = MaxMgrNum;
            return this;
        }

        @Override
        public RetAdminList build() {
            return new RetAdminList(UserList, MaxMgrNum, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetAdminList extends ProtoAdapter<RetAdminList> {
        ProtoAdapter_RetAdminList() {
            super(FieldEncoding.LENGTH_DELIMITED, RetAdminList.class);
        }

        @Override
        public int encodedSize(RetAdminList value) {
            // A null MaxMgrNum adds nothing. A negative int32 is sign-extended and takes ten
            // varint bytes plus its tag.
            return UserBase.ADAPTER.asRepeated().encodedSizeWithTag(1, value.UserList)
                + (value.MaxMgrNum != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.MaxMgrNum) : 0)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetAdminList value) throws IOException {
            UserBase.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.UserList);
            // This condition must mirror the one in encodedSize, or the computed size and the
            // written bytes would disagree.
            if (value.MaxMgrNum != null)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.MaxMgrNum);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetAdminList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 occurrence appends one user, keeping the order in the bytes.
                    case 1: builder.UserList.add(UserBase.ADAPTER.decode(reader)); break;
                    // If tag 2 appears more than once, the setter overwrites, so the last value
                    // wins.
                    case 2: builder.MaxMgrNum(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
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
        public RetAdminList redact(RetAdminList value) {
            Builder builder = value.newBuilder();
            // Users are redacted in the builder's copy, MaxMgrNum is kept, and unknown fields are
            // dropped.
            Internal.redactElements(builder.UserList, UserBase.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
