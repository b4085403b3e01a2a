/*
 * Defines a Wire protobuf message that wraps a repeated list of FamilyUserBase entries at tag 1.
 * The message holds an immutable copy of the list; newBuilder hands out a mutable copy to edit,
 * and build makes a new message from it. The nested adapter encodes each entry as its own
 * length-delimited field. It decodes by appending one entry per tag-1 field and keeps unrecognised
 * tags as unknown fields, which encode writes back out.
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

public final class RetSearchMember extends Message<RetSearchMember, RetSearchMember.Builder> {
    public static final ProtoAdapter<RetSearchMember> ADAPTER = new ProtoAdapter_RetSearchMember();

    private static final long serialVersionUID = 0L;

    public final List<FamilyUserBase> FamilyUsers;

    public RetSearchMember(List<FamilyUserBase> FamilyUsers) {
        this(FamilyUsers, ByteString.EMPTY);
    }

    public RetSearchMember(List<FamilyUserBase> FamilyUsers, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // An immutable copy, so the message never shares the caller's list; Wire throws if the
        // list is null.
        this.FamilyUsers = Internal.immutableCopyOf("FamilyUsers", FamilyUsers);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy, so edits made through the builder leave this message's list untouched.
        builder.FamilyUsers = Internal.copyOf("FamilyUsers", FamilyUsers);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The list is printed only when it is non-empty; with no entries the buffer is empty and
        // replace yields "RetSearchMember{}".
        if (!FamilyUsers.isEmpty()) builder.append(", F=").append(FamilyUsers);
        return builder.replace(0, 2, "RetSearchMember{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetSearchMember, Builder> {
        public List<FamilyUserBase> FamilyUsers;

        public Builder(boolean decoding) {
            this.FamilyUsers = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        /**
         * 匹配的成员
         */
        public Builder FamilyUsers(List<FamilyUserBase> FamilyUsers) {
            // Rejects a null list or a null element, then stores the list as given; it is copied
            // only when build runs.
            Internal.checkElementsNotNull(FamilyUsers);
            this.FamilyUsers = FamilyUsers;
            return this;
        }

        @Override
        public RetSearchMember build() {
            // There is no required-field check, so an untouched builder gives a message with an
            // empty list.
            return new RetSearchMember(FamilyUsers, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetSearchMember extends ProtoAdapter<RetSearchMember> {
        ProtoAdapter_RetSearchMember() {
            super(FieldEncoding.LENGTH_DELIMITED, RetSearchMember.class);
        }

        @Override
        public int encodedSize(RetSearchMember value) {
            // Adds the per-entry tag, length prefix and body to the unknown bytes; this must match
            // what encode writes.
            return FamilyUserBase.ADAPTER.asRepeated().encodedSizeWithTag(1, value.FamilyUsers)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetSearchMember value) throws IOException {
            FamilyUserBase.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.FamilyUsers);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetSearchMember decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 field decodes one entry through FamilyUserBase's adapter and
                    // appends it, keeping wire order.
                    case 1: builder.FamilyUsers.add(FamilyUserBase.ADAPTER.decode(reader)); break;
                    default: {
                        // Other tags are read with the raw adapter for their wire type and kept,
                        // so encode writes them back after the list.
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
        public RetSearchMember redact(RetSearchMember value) {
            Builder builder = value.newBuilder();
            // Redaction of each entry is delegated to FamilyUserBase's adapter, and this message's
            // own unknown fields are then dropped.
            Internal.redactElements(builder.FamilyUsers, FamilyUserBase.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
