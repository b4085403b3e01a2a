/*
 * Wraps a list of WishGiftFriend entries as protobuf field 1, the only field this class knows.
 * Built messages keep the list immutable, while newBuilder hands out a mutable list for edits.
 * Encoding writes one tag-1 record per friend. Decoding appends one friend per record in arrival
 * order and keeps unrecognized tags as raw bytes that are written back after the list.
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

public final class RetWishGiftFriends extends Message<RetWishGiftFriends, RetWishGiftFriends.Builder> {
    public static final ProtoAdapter<RetWishGiftFriends> ADAPTER = new ProtoAdapter_RetWishGiftFriends();

    private static final long serialVersionUID = 0L;

    /**
     * 好友候选
     */
    public final List<WishGiftFriend> Friends;

    public RetWishGiftFriends(List<WishGiftFriend> Friends) {
        this(Friends, ByteString.EMPTY);
    }

    public RetWishGiftFriends(List<WishGiftFriend> Friends, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Held through Internal.immutableCopyOf, so the built message's list cannot be changed
        // later.
        this.Friends = Internal.immutableCopyOf("Friends", Friends);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Gives the builder a separate mutable list, so edits there do not reach this message.
        builder.Friends = Internal.copyOf("Friends", this.Friends);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list appends nothing, and the replace then only inserts the prefix, producing
        // "RetWishGiftFriends{}".
        if (!Friends.isEmpty()) builder.append(", F=").append(Friends);
        return builder.replace(0, 2, "RetWishGiftFriends{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetWishGiftFriends, Builder> {
        public List<WishGiftFriend> Friends;

        public Builder(boolean z) {
            // Begins with an empty mutable list because decode adds entries to it one at a time.
            Friends = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        /**
         * 好友候选
         */
        public Builder Friends(List<WishGiftFriend> Friends) {
            // Throws if the list contains a null element, then stores the caller's list by
            // reference rather than copying it.
            Internal.checkElementsNotNull(Friends);
            this.Friends = Friends;
            return this;
        }

        @Override
        public RetWishGiftFriends build() {
            return new RetWishGiftFriends(Friends, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetWishGiftFriends extends ProtoAdapter<RetWishGiftFriends> {
        ProtoAdapter_RetWishGiftFriends() {
            super(FieldEncoding.LENGTH_DELIMITED, RetWishGiftFriends.class);
        }

        @Override
        public int encodedSize(RetWishGiftFriends value) {
            // Sums a tag and a length-prefixed size for every friend, plus raw unknown bytes; with
            // zero friends the list part is 0.
            return WishGiftFriend.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Friends)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetWishGiftFriends value) throws IOException {
            WishGiftFriend.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Friends);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetWishGiftFriends decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Repeated tag-1 records accumulate in order, so three records give a
                    // three-entry list.
                    case 1: builder.Friends.add(WishGiftFriend.ADAPTER.decode(reader)); break;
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

        /**
         * Each friend is replaced in place by its redacted form, and unknown fields are cleared so
         * none are carried into the result.
         */
        @Override
        public RetWishGiftFriends redact(RetWishGiftFriends value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.Friends, WishGiftFriend.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
