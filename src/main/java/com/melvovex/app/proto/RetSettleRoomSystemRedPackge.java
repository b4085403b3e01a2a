/*
 * Wire message holding one repeated field, Award, a list of SystemredpackageAwardNode entries
 * under tag 1. The nested ADAPTER sizes, writes, reads and redacts it, and decoding appends each
 * entry to a Builder whose build() freezes the list into an immutable copy. Tags the adapter does
 * not recognize are kept as raw unknown fields, so decoding and then encoding writes them back
 * after the entries.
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

public final class RetSettleRoomSystemRedPackge extends Message<RetSettleRoomSystemRedPackge, RetSettleRoomSystemRedPackge.Builder> {
    public static final ProtoAdapter<RetSettleRoomSystemRedPackge> ADAPTER = new ProtoAdapter_RetSettleRoomSystemRedPackge();
    private static final long serialVersionUID = 0L;
    public final List<SystemredpackageAwardNode> Award;

    public RetSettleRoomSystemRedPackge(List<SystemredpackageAwardNode> Award) {
        this(Award, ByteString.EMPTY);
    }

    public RetSettleRoomSystemRedPackge(List<SystemredpackageAwardNode> Award, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The list is frozen into an immutable copy, so later edits to the caller's or a builder's
        // list cannot change this message.
        this.Award = Internal.immutableCopyOf("Award", Award);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Award = Internal.copyOf("Award", this.Award);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.Award.isEmpty()) builder.append(", A=").append(this.Award);
        // Each present field is prefixed with ", ", and replace(0, 2, ...) swaps that first prefix
        // for the class name; with an empty Award the buffer is empty, replace clamps its end to
        // 0, and the result is just "RetSettleRoomSystemRedPackge{}".
        return builder.replace(0, 2, "RetSettleRoomSystemRedPackge{").append('}').toString();
    }

    private static final class ProtoAdapter_RetSettleRoomSystemRedPackge extends ProtoAdapter<RetSettleRoomSystemRedPackge> {
        ProtoAdapter_RetSettleRoomSystemRedPackge() {
            super(FieldEncoding.LENGTH_DELIMITED, RetSettleRoomSystemRedPackge.class);
        }

        @Override
        public int encodedSize(RetSettleRoomSystemRedPackge value) {
            // Each entry counts as its own tag-1 record and an empty list adds nothing, so an
            // empty message is sized by its unknown-field bytes alone.
            return SystemredpackageAwardNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Award) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetSettleRoomSystemRedPackge value) throws IOException {
            SystemredpackageAwardNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Award);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetSettleRoomSystemRedPackge decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // Every tag-1 record appends one node, so entries build up in wire order
                        // and a repeated tag never replaces earlier ones.
                        builder.Award.add(SystemredpackageAwardNode.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // An unrecognized tag is read with the raw adapter for its peeked wire
                        // type and stored on the builder rather than skipped, so it survives
                        // re-encoding.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        @Override
        public RetSettleRoomSystemRedPackge redact(RetSettleRoomSystemRedPackge value) {
            Builder builder = value.newBuilder();
            // Each node is redacted by its own adapter on the builder's copied list, and the
            // unknown fields are then dropped.
            Internal.redactElements(builder.Award, SystemredpackageAwardNode.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<RetSettleRoomSystemRedPackge, Builder> {
        public List<SystemredpackageAwardNode> Award = Internal.newMutableList();

        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder Award(List<SystemredpackageAwardNode> Award) {
            // Null elements are rejected here; the list itself is stored as given, and build()
            // makes the immutable copy.
            Internal.checkElementsNotNull(Award);
            this.Award = Award;
            return this;
        }

        @Override
        public RetSettleRoomSystemRedPackge build() {
            return new RetSettleRoomSystemRedPackge(this.Award, super.buildUnknownFields());
        }
    }
}
