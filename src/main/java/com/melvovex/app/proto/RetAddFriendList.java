/*
 * Defines a protobuf message that holds an ordered list of AddData entries, along with the Builder
 * and Wire ProtoAdapter that build, encode and decode it. Each entry pairs a UserBase with a
 * uint32 Time. Decoding runs through ProtoAdapter_RetAddFriendList.decode, which passes each entry
 * to AddData.ADAPTER, collects the results in a Builder and then calls build() to freeze the list.
 * Unrecognised tags at either level are kept as unknown fields and written back after the known
 * fields on encode, so a decode then encode round trip keeps them.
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

public final class RetAddFriendList extends Message<RetAddFriendList, RetAddFriendList.Builder> {
    /**
     * One shared adapter instance, handed to every message through super(ADAPTER, ...) so the
     * Message base class can encode itself with it.
     */
    public static final ProtoAdapter<RetAddFriendList> ADAPTER = new ProtoAdapter_RetAddFriendList();

    private static final long serialVersionUID = 0L;

    public final List<AddData> AddList;

    public RetAddFriendList(List<AddData> AddList) {
        this(AddList, ByteString.EMPTY);
    }

    public RetAddFriendList(List<AddData> AddList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The list is copied into an unmodifiable one, so later changes to the caller's or
        // builder's list never show through, and a null list is rejected here.
        this.AddList = Internal.immutableCopyOf("AddList", AddList);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets its own mutable copy, so adding to or redacting builder.AddList cannot
        // change this message.
        builder.AddList = Internal.copyOf("AddList", AddList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", ", and replace(0, 2, ...) overwrites that first separator with
        // the class prefix. One entry gives "RetAddFriendList{A=[...]}". An empty list leaves the
        // builder empty, and replace on an empty builder still yields "RetAddFriendList{}".
        if (!AddList.isEmpty()) builder.append(", A=").append(AddList);
        return builder.replace(0, 2, "RetAddFriendList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetAddFriendList, Builder> {
        public List<AddData> AddList;

        public Builder(boolean z) {
            // Starts with an empty mutable list so decode can append entries one at a time.
            AddList = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        /**
         * Sets the value for {@link RetAddFriendList#AddList}.
         */
        public Builder AddList(List<AddData> AddList) {
            // Null elements are rejected when the list is set, but the list is kept by reference,
            // so later caller changes still reach the copy made in build().
            Internal.checkElementsNotNull(AddList);
            this.AddList = AddList;
            return this;
        }

        @Override
        public RetAddFriendList build() {
            // No field here is required, so build never fails for missing values; a fresh builder
            // yields a message with an empty list.
            return new RetAddFriendList(AddList, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetAddFriendList extends ProtoAdapter<RetAddFriendList> {
        ProtoAdapter_RetAddFriendList() {
            super(FieldEncoding.LENGTH_DELIMITED, RetAddFriendList.class);
        }

        @Override
        public int encodedSize(RetAddFriendList value) {
            // Each entry costs a tag, a length prefix and its own encoded size. This sum must
            // equal the bytes encode writes, because it becomes the length prefix when this
            // message is nested.
            return AddData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.AddList)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetAddFriendList value) throws IOException {
            AddData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.AddList);
            // Unknown fields are appended in their stored raw form after the known field.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetAddFriendList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 once the bounds opened by beginMessage are reached, which ends
            // the loop before endMessage closes the scope.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each occurrence of tag 1 appends one entry, so the order in the bytes is
                    // kept. An entry missing User or Time makes AddData's build throw, which fails
                    // the whole decode.
                    case 1: builder.AddList.add(AddData.ADAPTER.decode(reader)); break;
                    default: {
                        // For an unrecognised tag, the wire type is peeked, the raw value is read
                        // with the matching adapter and stored, so the data is not lost.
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
        public RetAddFriendList redact(RetAddFriendList value) {
            Builder builder = value.newBuilder();
            // Each entry is replaced by its redacted form. This works on the builder's copy, so
            // the value passed in is left unchanged.
            Internal.redactElements(builder.AddList, AddData.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * One list entry. Both User and Time are required by its Builder.build().
     */
    public static final class AddData extends Message<AddData, AddData.Builder> {
        public static final ProtoAdapter<AddData> ADAPTER = new ProtoAdapter_AddData();

        private static final long serialVersionUID = 0L;

        public static final Integer DEFAULT_TIME = 0;

        public final UserBase User;

        public final Integer Time;

        public AddData(UserBase User, Integer Time) {
            this(User, Time, ByteString.EMPTY);
        }

        public AddData(UserBase User, Integer Time, ByteString unknownFields) {
            // The constructor does no null checks; only Builder.build enforces the required
            // fields.
            super(ADAPTER, unknownFields);
            this.User = User;
            this.Time = Time;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.User = User;
            builder.Time = Time;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // Both fields are always printed, even if null, since the constructor allows nulls.
            builder.append(", U=").append(User);
            builder.append(", T=").append(Time);
            return builder.replace(0, 2, "AddData{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<AddData, Builder> {
            public UserBase User;

            public Integer Time;

            public Builder(boolean z) {
            }

            public Builder() {
                this(false);
            }

            /**
             * Sets the value for {@link AddData#User}.
             */
            public Builder User(UserBase User) {
                this.User = User;
                return this;
            }

            /**
             * Sets the value for {@link AddData#Time}.
             */
            public Builder Time(Integer Time) {
                this.Time = Time;
                return this;
            }

            @Override
            public AddData build() {
                // missingRequiredFields reports the short names of whichever values are null. For
                // example, a builder with User set but no Time throws an exception naming "T".
                if (User == null
                    || Time == null) {
                    throw Internal.missingRequiredFields(User, "U",
                        Time, "T");
                }
                return new AddData(User, Time, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_AddData extends ProtoAdapter<AddData> {
            ProtoAdapter_AddData() {
                super(FieldEncoding.LENGTH_DELIMITED, AddData.class);
            }

            @Override
            public int encodedSize(AddData value) {
                // The size is the nested UserBase under tag 1 plus the varint Time under tag 2
                // plus the raw unknown bytes, and it must match what encode writes.
                return UserBase.ADAPTER.encodedSizeWithTag(1, value.User)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.Time)
                    + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, AddData value) throws IOException {
                UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.Time);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public AddData decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder(true);
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        case 1: builder.User(UserBase.ADAPTER.decode(reader)); break;
                        // UINT32 is read into a signed Integer, so a wire value of 4294967295
                        // appears here as -1.
                        case 2: builder.Time(ProtoAdapter.UINT32.decode(reader)); break;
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
            public AddData redact(AddData value) {
                Builder builder = value.newBuilder();
                // Only User is redacted. Time is kept as is, and unknown fields are then dropped.
                builder.User = UserBase.ADAPTER.redact(builder.User);
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
