/*
 * Pairs a required unsigned 32-bit id with a repeated list of unsigned 32-bit node ids in a Wire
 * protobuf message. Builder holds a mutable list that decoding appends to, one element per tag 2
 * occurrence. build() requires only the id, so an empty node list is valid. The built message
 * keeps an immutable copy of the list, and newBuilder() hands back a mutable copy for changes.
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

public final class RetServiceReg
        extends Message<RetServiceReg, RetServiceReg.Builder> {
    public static final ProtoAdapter<RetServiceReg> ADAPTER =
            new ProtoAdapter_RetServiceReg();
    private static final long serialVersionUID = 0L;
    public static final Integer DEFAULT_ID = 0;

    public final Integer Id;
    public final List<Integer> NodeIds;

    public RetServiceReg(Integer Id, List<Integer> NodeIds) {
        this(Id, NodeIds, ByteString.EMPTY);
    }

    public RetServiceReg(Integer Id, List<Integer> NodeIds, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Id = Id;
        // Immutable copy, so later edits to the list passed in do not affect the message.
        this.NodeIds = Internal.immutableCopyOf("NodeIds", NodeIds);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Id = this.Id;
        builder.NodeIds = Internal.copyOf("NodeIds", this.NodeIds);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", I=");
        builder.append(this.Id);
        // An empty list is omitted, so Id 9 with no nodes gives RetServiceReg{I=9}, and with nodes
        // [1, 2] gives RetServiceReg{I=9, N=[1, 2]}.
        if (!NodeIds.isEmpty()) {
            builder.append(", N=");
            builder.append(this.NodeIds);
        }
        return builder.replace(0, 2, "RetServiceReg{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetServiceReg, Builder> {
        public Integer Id;
        public List<Integer> NodeIds;

        public Builder(boolean useDefault) {
            // Every builder starts with an empty mutable list whatever the flag, and decode relies
            // on this to call add.
            NodeIds = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        public Builder Id(Integer Id) {
            this.Id = Id;
            return this;
        }

        public Builder NodeIds(List<Integer> NodeIds) {
            // Checks only the elements; the list is stored as given and copied later by the
            // message constructor.
            Internal.checkElementsNotNull(NodeIds);
            this.NodeIds = NodeIds;
            return this;
        }

        @Override
        public RetServiceReg build() {
            // NodeIds needs no check because the builder always holds a list, so an id-only
            // message builds.
            if (Id == null) {
                throw Internal.missingRequiredFields(Id, "I");
            }
            return new RetServiceReg(Id, NodeIds, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetServiceReg extends ProtoAdapter<RetServiceReg> {
        ProtoAdapter_RetServiceReg() {
            super(FieldEncoding.LENGTH_DELIMITED, RetServiceReg.class);
        }

        @Override
        public int encodedSize(RetServiceReg value) {
            // Each node id is sized as its own tag plus varint, matching the one-element-per-tag
            // writes in encode; an empty list adds nothing.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.Id)
                    + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.NodeIds)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetServiceReg value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.Id);
            ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.NodeIds);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetServiceReg decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (;;) {
                int tag = reader.nextTag();
                if (tag == -1) break;
                switch (tag) {
                    case 1: builder.Id(ProtoAdapter.UINT32.decode(reader)); break;
                    // Each tag 2 occurrence appends one value in wire order, while tag 1
                    // overwrites, so the last id wins.
                    case 2: builder.NodeIds.add(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Unknown tags are kept with their wire encoding so they pass through a
                        // re-encode.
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
        public RetServiceReg redact(RetServiceReg value) {
            // Removes only the unknown fields; the id and node list are copied, and build
            // re-checks the id.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
