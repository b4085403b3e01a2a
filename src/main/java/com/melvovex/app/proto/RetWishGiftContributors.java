/*
 * Wraps a list of WishGiftContributor entries as protobuf field 1, the only field this class
 * knows. A built message holds an immutable list, and newBuilder gives a Builder a mutable list to
 * edit. The adapter writes each entry as its own tag-1 record. Decode appends one entry per tag-1
 * record in arrival order and keeps unrecognized tags as raw unknown fields.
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

public final class RetWishGiftContributors extends Message<RetWishGiftContributors, RetWishGiftContributors.Builder> {
    public static final ProtoAdapter<RetWishGiftContributors> ADAPTER = new ProtoAdapter_RetWishGiftContributors();

    private static final long serialVersionUID = 0L;

    public final List<WishGiftContributor> Contributors;

    public RetWishGiftContributors(List<WishGiftContributor> Contributors) {
        this(Contributors, ByteString.EMPTY);
    }

    public RetWishGiftContributors(List<WishGiftContributor> Contributors, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Held through Internal.immutableCopyOf, so the message's list cannot be modified
        // afterwards.
        this.Contributors = Internal.immutableCopyOf("Contributors", Contributors);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder receives its own mutable list, so adding to or removing from it leaves this
        // message untouched.
        builder.Contributors = Internal.copyOf("Contributors", this.Contributors);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With no contributors nothing is appended, and replace(0, 2, ...) on the empty buffer
        // just inserts the prefix, giving "RetWishGiftContributors{}".
        if (!Contributors.isEmpty()) builder.append(", C=").append(Contributors);
        return builder.replace(0, 2, "RetWishGiftContributors{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetWishGiftContributors, Builder> {
        public List<WishGiftContributor> Contributors;

        /**
         * Starts with an empty mutable list so decode can append to it directly.
         */
        public Builder(boolean z) {
            Contributors = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        /**
         * Throws if any element is null, then keeps the caller's list object itself, so changes
         * the caller makes to it before build still appear in the built message.
         */
        public Builder Contributors(List<WishGiftContributor> Contributors) {
            Internal.checkElementsNotNull(Contributors);
            this.Contributors = Contributors;
            return this;
        }

        @Override
        public RetWishGiftContributors build() {
            return new RetWishGiftContributors(Contributors, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetWishGiftContributors extends ProtoAdapter<RetWishGiftContributors> {
        ProtoAdapter_RetWishGiftContributors() {
            super(FieldEncoding.LENGTH_DELIMITED, RetWishGiftContributors.class);
        }

        /**
         * The repeated adapter adds, for each entry, a tag plus a length-prefixed nested size; an
         * empty list contributes 0, leaving only the unknown bytes.
         */
        @Override
        public int encodedSize(RetWishGiftContributors value) {
            return WishGiftContributor.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Contributors)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetWishGiftContributors value) throws IOException {
            WishGiftContributor.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Contributors);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetWishGiftContributors decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 record holds one contributor and is appended, so wire order
                    // becomes list order; any number of records, including none, is accepted.
                    case 1: builder.Contributors.add(WishGiftContributor.ADAPTER.decode(reader)); break;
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
         * Replaces each list entry with its redacted form in the builder's list and drops unknown
         * fields before rebuilding.
         */
        @Override
        public RetWishGiftContributors redact(RetWishGiftContributors value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.Contributors, WishGiftContributor.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
