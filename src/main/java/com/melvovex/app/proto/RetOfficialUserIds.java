/*
 * Defines a Wire protobuf message carrying a single repeated unsigned 64-bit field of user ids
 * under tag 1. Decoding appends each tag-1 value to the Builder's list and then builds; encoding
 * writes the list followed by any unknown-field bytes kept from decoding.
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

public final class RetOfficialUserIds extends Message<RetOfficialUserIds, RetOfficialUserIds.Builder> {
    public static final ProtoAdapter<RetOfficialUserIds> ADAPTER = new ProtoAdapter_RetOfficialUserIds();

    private static final long serialVersionUID = 0L;

    /**
     * Values are uint64 on the wire but held as signed Java longs, so ids above Long.MAX_VALUE
     * appear as negative numbers.
     */
    public final List<Long> UserIds;

    public RetOfficialUserIds(List<Long> UserIds) {
        this(UserIds, ByteString.EMPTY);
    }

    public RetOfficialUserIds(List<Long> UserIds, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.UserIds = Internal.immutableCopyOf("UserIds", UserIds);
    }

    /**
     * Starts from the no-arg Builder and carries the ids and unknown fields over, so building it
     * unchanged yields the same ids and unknown bytes.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.UserIds = Internal.copyOf("UserIds", UserIds);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * An empty list appends nothing, and replace clamps to the empty builder, giving
     * RetOfficialUserIds{}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!UserIds.isEmpty()) {
            builder.append(", U=");
            builder.append(UserIds);
        }
        return builder.replace(0, 2, "RetOfficialUserIds{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetOfficialUserIds, Builder> {
        public List<Long> UserIds;

        /**
         * The flag is ignored; both constructors start with an empty mutable list.
         */
        public Builder(boolean withDefaults) {
            UserIds = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        /**
         * Null elements are rejected here, but the caller's list object itself is kept and later
         * passed to the constructor by build().
         */
        public Builder UserIds(List<Long> UserIds) {
            Internal.checkElementsNotNull(UserIds);
            this.UserIds = UserIds;
            return this;
        }

        @Override
        public RetOfficialUserIds build() {
            return new RetOfficialUserIds(UserIds, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetOfficialUserIds extends ProtoAdapter<RetOfficialUserIds> {
        ProtoAdapter_RetOfficialUserIds() {
            super(FieldEncoding.LENGTH_DELIMITED, RetOfficialUserIds.class);
        }

        /**
         * Must agree with what encode writes: the tag-1 list, then the unknown bytes.
         */
        @Override
        public int encodedSize(RetOfficialUserIds value) {
            return ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(1, value.UserIds) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetOfficialUserIds value) throws IOException {
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 1, value.UserIds);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetOfficialUserIds decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            // The token ties endMessage to this message's span, so the loop stops at the end of
            // this message rather than at the end of the whole input.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        // Each tag-1 value is appended in wire order; duplicate ids are kept, not
                        // merged.
                        builder.UserIds.add(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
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
         * No nested messages to redact, so only the unknown fields are cleared.
         */
        @Override
        public RetOfficialUserIds redact(RetOfficialUserIds value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
