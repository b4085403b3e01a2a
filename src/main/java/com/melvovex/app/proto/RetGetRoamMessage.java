/*
 * Carries a repeated list of MessageEntity values in protobuf field 1 as an immutable Wire
 * message. The constructor stores an unmodifiable copy of the list, and newBuilder hands back a
 * mutable copy. While decoding, the adapter appends one element to the Builder for each field-1
 * occurrence. Encoding writes every element under tag 1 in list order, then any preserved unknown
 * fields. Redaction redacts each element and drops the unknown fields.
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

public final class RetGetRoamMessage extends Message<RetGetRoamMessage, RetGetRoamMessage.Builder> {
    public static final ProtoAdapter<RetGetRoamMessage> ADAPTER = new ProtoAdapter_RetGetRoamMessage();

    private static final long serialVersionUID = 0L;

    public final List<MessageEntity> MsgList;

    public RetGetRoamMessage(List<MessageEntity> MsgList) {
        this(MsgList, ByteString.EMPTY);
    }

    public RetGetRoamMessage(List<MessageEntity> MsgList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Because the list is copied here, later changes to the caller's or the builder's list do
        // not reach the message. A null list is rejected with a NullPointerException.
        this.MsgList = Internal.immutableCopyOf("MsgList", MsgList);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // This is a mutable copy, so edits made through the builder leave this message's list
        // unchanged.
        builder.MsgList = Internal.copyOf("MsgList", MsgList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list prints nothing, so an empty message shows as "RetGetRoamMessage{}".
        if (!MsgList.isEmpty()) builder.append(", M=").append(MsgList);
        return builder.replace(0, 2, "RetGetRoamMessage{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetGetRoamMessage, Builder> {
        public List<MessageEntity> MsgList;

        public Builder(boolean withDefaults) {
            // The list is created whatever withDefaults says, so decode can add to it directly and
            // a builder never starts with a null list.
            this.MsgList = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        public Builder MsgList(List<MessageEntity> MsgList) {
            // Throws if the list or any of its elements is null. The list itself is stored by
            // reference and is only copied when build runs.
            Internal.checkElementsNotNull(MsgList);
            this.MsgList = MsgList;
            return this;
        }

        @Override
        public RetGetRoamMessage build() {
            return new RetGetRoamMessage(MsgList, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetGetRoamMessage extends ProtoAdapter<RetGetRoamMessage> {
        ProtoAdapter_RetGetRoamMessage() {
            super(FieldEncoding.LENGTH_DELIMITED, RetGetRoamMessage.class);
        }

        @Override
        public int encodedSize(RetGetRoamMessage value) {
            // Each element costs its key byte, its length varint and its own size. Two entities of
            // three bytes each give 5 + 5 = 10 bytes, and an empty list adds 0.
            return MessageEntity.ADAPTER.asRepeated().encodedSizeWithTag(1, value.MsgList)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetGetRoamMessage value) throws IOException {
            MessageEntity.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.MsgList);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetGetRoamMessage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Field 1 repeats, so every occurrence appends one entity and the decoded list
                    // keeps wire order.
                    case 1: builder.MsgList.add(MessageEntity.ADAPTER.decode(reader)); break;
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
        public RetGetRoamMessage redact(RetGetRoamMessage value) {
            Builder builder = value.newBuilder();
            // Works on the builder's copied list, replacing each entity with its redacted form, so
            // the message passed in is not altered.
            Internal.redactElements(builder.MsgList, MessageEntity.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
