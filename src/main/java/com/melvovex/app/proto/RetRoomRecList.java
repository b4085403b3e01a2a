/*
 * Defines a Wire protobuf message pairing a required int64 Total (tag 1) with a repeated list of
 * RoomRecNode entries (tag 2). Builder collects the values, and build refuses to produce a message
 * without Total, so every decoded or constructed instance has it set. The adapter relies on that
 * by encoding Total unconditionally. Unknown tags read by decode are kept and written back after
 * the known fields.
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

public final class RetRoomRecList extends Message<RetRoomRecList, RetRoomRecList.Builder> {
    public static final ProtoAdapter<RetRoomRecList> ADAPTER = new ProtoAdapter_RetRoomRecList();

    public static final Long DEFAULT_TOTAL = 0L;

    private static final long serialVersionUID = 0L;

    public final List<RoomRecNode> List;

    public final Long Total;

    public RetRoomRecList(Long Total, List<RoomRecNode> List) {
        this(Total, List, ByteString.EMPTY);
    }

    public RetRoomRecList(Long Total, List<RoomRecNode> List, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Total = Total;
        // An immutable copy is taken at construction, so the Builder's list can keep changing
        // without affecting this message.
        this.List = Internal.immutableCopyOf("List", List);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Total = this.Total;
        builder.List = Internal.copyOf("List", this.List);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Total is appended without a null check because build guarantees it is set. The leading
        // ", " is then replaced by the class prefix; for example, Total 5 with an empty list
        // prints RetRoomRecList{T=5}.
        sb.append(", T=");
        sb.append(this.Total);
        if (!this.List.isEmpty()) {
            sb.append(", L=");
            sb.append(this.List);
        }
        return sb.replace(0, 2, "RetRoomRecList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetRoomRecList, Builder> {
        public List<RoomRecNode> List = Internal.newMutableList();

        public Long Total;

        /**
         * The flag has no effect here, because this message defines no defaults to pre-fill.
         */
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder Total(Long Total) {
            this.Total = Total;
            return this;
        }

        public Builder List(List<RoomRecNode> List) {
            Internal.checkElementsNotNull(List);
            this.List = List;
            return this;
        }

        public RetRoomRecList build() {
            // Total is required. A message decoded without tag 1, or a builder never given a
            // Total, fails here with the exception from missingRequiredFields instead of yielding
            // a message.
            if (this.Total == null)
                throw Internal.missingRequiredFields(this.Total, "T");
            return new RetRoomRecList(this.Total, this.List, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetRoomRecList extends ProtoAdapter<RetRoomRecList> {
        ProtoAdapter_RetRoomRecList() {
            super(FieldEncoding.LENGTH_DELIMITED, RetRoomRecList.class);
        }

        public int encodedSize(RetRoomRecList value) {
            // Total is sized unconditionally, matching encode, which writes it every time.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.Total) + RoomRecNode.ADAPTER.asRepeated().encodedSizeWithTag(2, value.List) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RetRoomRecList value) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.Total);
            RoomRecNode.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.List);
            writer.writeBytes(value.unknownFields());
        }

        public RetRoomRecList decode(ProtoReader reader) throws IOException {
            RetRoomRecList.Builder builder = new RetRoomRecList.Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            // A repeated tag 1 overwrites the earlier value, so the last Total
                            // read wins.
                            builder.Total(ProtoAdapter.INT64.decode(reader));
                            continue;
                        case 2:
                            // Each tag-2 occurrence appends one node to the builder's list.
                            builder.List.add(RoomRecNode.ADAPTER.decode(reader));
                            continue;
                    }
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    continue;
                }
                reader.endMessage(token);
                return builder.build();
            }
        }

        public RetRoomRecList redact(RetRoomRecList value) {
            RetRoomRecList.Builder builder = value.newBuilder();
            // Nodes are redacted in place in the builder's copy of the list, and unknown fields
            // are cleared. Total is kept.
            Internal.redactElements(builder.List, RoomRecNode.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
