/*
 * Wraps a list of WishGiftNode entries as protobuf field 1, the only field this class knows. A
 * built message holds the list immutably, and newBuilder supplies a mutable list to change before
 * rebuilding. The adapter writes each node as a separate tag-1 record. Decode appends nodes in the
 * order read and stores any other tag raw so it is written back later.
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

public final class RetWishGiftList extends Message<RetWishGiftList, RetWishGiftList.Builder> {
    public static final ProtoAdapter<RetWishGiftList> ADAPTER = new ProtoAdapter_RetWishGiftList();

    private static final long serialVersionUID = 0L;

    /**
     * 心愿礼物列表
     */
    public final List<WishGiftNode> Gifts;

    public RetWishGiftList(List<WishGiftNode> Gifts) {
        this(Gifts, ByteString.EMPTY);
    }

    public RetWishGiftList(List<WishGiftNode> Gifts, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Held through Internal.immutableCopyOf, so the message's list stays fixed once built.
        this.Gifts = Internal.immutableCopyOf("Gifts", Gifts);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets its own mutable list; changes to it do not affect this message.
        builder.Gifts = Internal.copyOf("Gifts", this.Gifts);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list appends nothing, and replace(0, 2, ...) then only inserts the prefix,
        // giving "RetWishGiftList{}".
        if (!Gifts.isEmpty()) builder.append(", G=").append(Gifts);
        return builder.replace(0, 2, "RetWishGiftList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetWishGiftList, Builder> {
        public List<WishGiftNode> Gifts;

        public Builder(boolean z) {
            // Starts empty and mutable because decode appends each node to it directly.
            Gifts = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        /**
         * 心愿礼物列表
         */
        public Builder Gifts(List<WishGiftNode> Gifts) {
            // Rejects lists with null elements, then keeps the caller's list itself, so later
            // changes the caller makes to it before build are included.
            Internal.checkElementsNotNull(Gifts);
            this.Gifts = Gifts;
            return this;
        }

        @Override
        public RetWishGiftList build() {
            return new RetWishGiftList(Gifts, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetWishGiftList extends ProtoAdapter<RetWishGiftList> {
        ProtoAdapter_RetWishGiftList() {
            super(FieldEncoding.LENGTH_DELIMITED, RetWishGiftList.class);
        }

        @Override
        public int encodedSize(RetWishGiftList value) {
            // For each node, counts one tag plus a length-prefixed nested size, then adds the
            // unknown bytes; no nodes means the list part is 0.
            return WishGiftNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Gifts)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetWishGiftList value) throws IOException {
            WishGiftNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Gifts);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetWishGiftList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Every tag-1 record adds one node at the end, so wire order becomes list
                    // order and nothing limits the count.
                    case 1: builder.Gifts.add(WishGiftNode.ADAPTER.decode(reader)); break;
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
         * Redacts every node in place through WishGiftNode.ADAPTER and drops unknown fields before
         * building the result.
         */
        @Override
        public RetWishGiftList redact(RetWishGiftList value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.Gifts, WishGiftNode.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
