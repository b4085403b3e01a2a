/*
 * Holds a ranked list of FriendLove entries as repeated message field 1, encoding and decoding
 * each entry through FriendLove.ADAPTER. Decode appends entries to the Builder's list in wire
 * order, and build passes the list to the constructor, which keeps an immutable copy. Each entry
 * is built through FriendLove's Builder, so a single entry lacking a required field makes the
 * whole decode throw.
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

public final class RetUserLoveRank extends Message<RetUserLoveRank, RetUserLoveRank.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<RetUserLoveRank> ADAPTER = new ProtoAdapter_RetUserLoveRank();

    /**
     * 排行
     */
    public final List<FriendLove> Loves;

    public RetUserLoveRank(List<FriendLove> Loves) {
        this(Loves, ByteString.EMPTY);
    }

    public RetUserLoveRank(final List<FriendLove> Loves, final ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // An unmodifiable copy is kept, so the ranking cannot change after construction.
        this.Loves = Internal.immutableCopyOf("Loves", Loves);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Loves = Internal.copyOf("Loves", Loves);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<RetUserLoveRank, Builder> {
        public List<FriendLove> Loves;

        public Builder(boolean ignored) {
            // The list starts empty so decode can append directly, and a builder with no entries
            // builds successfully.
            Loves = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        /**
         * 排行
         */
        public Builder Loves(List<FriendLove> Loves) {
            // Null entries are rejected here. The list is stored by reference until build copies
            // it.
            Internal.checkElementsNotNull(Loves);
            this.Loves = Loves;
            return this;
        }

        @Override
        public RetUserLoveRank build() {
            return new RetUserLoveRank(Loves, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetUserLoveRank extends ProtoAdapter<RetUserLoveRank> {
        ProtoAdapter_RetUserLoveRank() {
            super(FieldEncoding.LENGTH_DELIMITED, RetUserLoveRank.class);
        }

        @Override
        public int encodedSize(RetUserLoveRank value) {
            // Each entry contributes its tag, a length prefix and FriendLove's own encoded size.
            return FriendLove.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Loves) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetUserLoveRank value) throws IOException {
            FriendLove.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Loves);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetUserLoveRank decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Each nested entry is decoded as a complete FriendLove, so a missing
                        // required field in it throws out of this decode too.
                        builder.Loves.add(FriendLove.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RetUserLoveRank redact(RetUserLoveRank value) {
            Builder builder = value.newBuilder();
            // Each entry is replaced in place by FriendLove's redacted form. The list belongs to
            // the builder through newBuilder's copy, so the original message is not touched.
            Internal.redactElements(builder.Loves, FriendLove.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With no entries, nothing is appended and the result is RetUserLoveRank{}. Otherwise the
        // separator is swapped for the prefix, as in RetUserLoveRank{L=[...]}.
        if (!Loves.isEmpty()) builder.append(", L=").append(Loves);
        return builder.replace(0, 2, "RetUserLoveRank{").append('}').toString();
    }
}
