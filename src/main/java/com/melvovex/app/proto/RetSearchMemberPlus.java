/*
 * Defines a Wire protobuf message that wraps a repeated list of FamilyMemberNode entries at tag 1.
 * Instances are immutable; newBuilder copies the list into a mutable Builder, and build copies it
 * back into a new message. The nested adapter encodes each entry as a separate length-delimited
 * field. When decoding, it appends one entry per tag-1 field in wire order and stores every other
 * tag as an unknown field, which encode writes back unchanged.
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

public final class RetSearchMemberPlus extends Message<RetSearchMemberPlus, RetSearchMemberPlus.Builder> {
    public static final ProtoAdapter<RetSearchMemberPlus> ADAPTER = new ProtoAdapter_RetSearchMemberPlus();

    private static final long serialVersionUID = 0L;

    public final List<FamilyMemberNode> Members;

    public RetSearchMemberPlus(List<FamilyMemberNode> Members) {
        this(Members, ByteString.EMPTY);
    }

    public RetSearchMemberPlus(List<FamilyMemberNode> Members, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // An immutable copy, so later changes to the caller's list don't affect the message; a
        // null list makes Wire throw.
        this.Members = Internal.immutableCopyOf("Members", Members);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy, so the builder can add or remove members without touching this immutable
        // instance.
        builder.Members = Internal.copyOf("Members", Members);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Members are printed only when there are some; otherwise replace works on an empty buffer
        // and gives "RetSearchMemberPlus{}".
        if (!Members.isEmpty()) builder.append(", M=").append(Members);
        return builder.replace(0, 2, "RetSearchMemberPlus{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetSearchMemberPlus, Builder> {
        public List<FamilyMemberNode> Members;

        public Builder(boolean decoding) {
            this.Members = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        public Builder Members(List<FamilyMemberNode> Members) {
            // Throws on a null list or a null element, then keeps the caller's list itself; the
            // defensive copy happens in build.
            Internal.checkElementsNotNull(Members);
            this.Members = Members;
            return this;
        }

        @Override
        public RetSearchMemberPlus build() {
            // There is nothing to check here, so an untouched builder builds a message with an
            // empty member list.
            return new RetSearchMemberPlus(Members, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetSearchMemberPlus extends ProtoAdapter<RetSearchMemberPlus> {
        ProtoAdapter_RetSearchMemberPlus() {
            super(FieldEncoding.LENGTH_DELIMITED, RetSearchMemberPlus.class);
        }

        @Override
        public int encodedSize(RetSearchMemberPlus value) {
            // Per-entry tag, length prefix and body, plus the unknown bytes; this has to match
            // encode exactly.
            return FamilyMemberNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Members)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetSearchMemberPlus value) throws IOException {
            FamilyMemberNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Members);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetSearchMemberPlus decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 field decodes one member through FamilyMemberNode's adapter and
                    // appends it, so repeated tags accumulate in order.
                    case 1: builder.Members.add(FamilyMemberNode.ADAPTER.decode(reader)); break;
                    default: {
                        // Other tags are read with the raw adapter for their wire type and stored,
                        // so their bytes are consumed and later re-emitted.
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
        public RetSearchMemberPlus redact(RetSearchMemberPlus value) {
            Builder builder = value.newBuilder();
            // Each member is redacted through its own adapter, and then this message's unknown
            // fields are cleared.
            Internal.redactElements(builder.Members, FamilyMemberNode.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
