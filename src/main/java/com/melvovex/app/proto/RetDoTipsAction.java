/*
 * Holds a repeated list of TipsAction messages and converts it to and from the protobuf wire
 * format through the Wire runtime. The immutable message, its mutable Builder and the nested
 * adapter all work on the same single field, tag 1. Decode fills a fresh Builder one element at a
 * time and then calls build. Encode writes every element under tag 1 and then the unknown fields
 * kept from decoding. Redact goes through newBuilder, so unknown tags survive a decode and encode
 * round trip unless the message is redacted.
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

public final class RetDoTipsAction extends Message<RetDoTipsAction, RetDoTipsAction.Builder> {
    public static final ProtoAdapter<RetDoTipsAction> ADAPTER = new ProtoAdapter_RetDoTipsAction();

    private static final long serialVersionUID = 0L;

    public final List<TipsAction> Actions;

    public RetDoTipsAction(List<TipsAction> Actions) {
        this(Actions, ByteString.EMPTY);
    }

    public RetDoTipsAction(List<TipsAction> Actions, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The list is copied into an immutable list, so later changes to the caller's list or to a
        // Builder's list cannot reach this message; a null list makes the Wire helper throw.
        this.Actions = Internal.immutableCopyOf("Actions", Actions);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets a mutable copy, so adding to builder.Actions never alters this message.
        builder.Actions = Internal.copyOf("Actions", Actions);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!Actions.isEmpty()) {
            builder.append(", A=");
            builder.append(Actions);
        }
        // Each present field prepends ", ", and replace(0, 2, ...) swaps those first two
        // characters for the class name. With an empty list the buffer is empty, replace clamps to
        // its length, and the result is RetDoTipsAction{}.
        return builder.replace(0, 2, "RetDoTipsAction{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetDoTipsAction, Builder> {
        public List<TipsAction> Actions;

        public Builder(boolean z) {
            Actions = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        public Builder Actions(List<TipsAction> Actions) {
            // Throws if the list or any element is null; the list is kept as given until build
            // copies it.
            Internal.checkElementsNotNull(Actions);
            this.Actions = Actions;
            return this;
        }

        @Override
        public RetDoTipsAction build() {
            return new RetDoTipsAction(Actions, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetDoTipsAction extends ProtoAdapter<RetDoTipsAction> {
        ProtoAdapter_RetDoTipsAction() {
            super(FieldEncoding.LENGTH_DELIMITED, RetDoTipsAction.class);
        }

        @Override
        public int encodedSize(RetDoTipsAction value) {
            // The size is the sum, over the elements, of tag, length prefix and body; an empty
            // list adds 0.
            return TipsAction.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Actions)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetDoTipsAction value) throws IOException {
            TipsAction.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Actions);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetDoTipsAction decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        // Each tag-1 record carries one TipsAction, so a list of three arrives as
                        // three records and is rebuilt in order by appending.
                        builder.Actions.add(TipsAction.ADAPTER.decode(reader));
                        break;
                    }
                    // Any other tag is read with the raw adapter for its wire type and stored as
                    // an unknown field, so encode can write it back out.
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
        public RetDoTipsAction redact(RetDoTipsAction value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.Actions, TipsAction.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
