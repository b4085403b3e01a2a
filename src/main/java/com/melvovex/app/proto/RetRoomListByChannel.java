/*
 * Defines a Wire protobuf message that pairs a required int32 Total (tag 1) with a repeated list
 * of RoomRecNode entries (tag 2). The Builder collects the fields, and build() requires only
 * Total. The private adapter encodes the fields in tag order, then the raw unknown fields.
 * Decoding fills a Builder and ends with build(), so input without tag 1 fails.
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

public final class RetRoomListByChannel extends Message<RetRoomListByChannel, RetRoomListByChannel.Builder> {
    public static final ProtoAdapter<RetRoomListByChannel> ADAPTER;

    public static final Integer DEFAULT_TOTAL = 0;

    private static final long serialVersionUID = 0;

    public final Integer Total;

    /**
     * Java keeps field names and type names apart, so a field named List can still be declared
     * with the type List.
     */
    public final List<RoomRecNode> List;

    public RetRoomListByChannel(Integer Total, List<RoomRecNode> list) {
        this(Total, list, ByteString.EMPTY);
    }

    public RetRoomListByChannel(Integer Total, List<RoomRecNode> list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Total = Total;
        // The list is copied into an unmodifiable list, while Total is stored as given.
        this.List = Internal.immutableCopyOf("List", list);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Total = Total;
        builder.List = Internal.copyOf("List", List);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", T=").append(Total);
        // Total is always printed, even when null, while an empty List is left out, giving for
        // example "RetRoomListByChannel{T=3}".
        if (!List.isEmpty()) builder.append(", L=").append(List);
        return builder.replace(0, 2, "RetRoomListByChannel{").append('}').toString();
    }

    static {
        ADAPTER = new ProtoAdapter_RetRoomListByChannel();
    }

    public static final class Builder extends Message.Builder<RetRoomListByChannel, Builder> {
        public Integer Total;

        public List<RoomRecNode> List;

        public Builder(boolean z) {
            List = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        public Builder Total(Integer Total) {
            this.Total = Total;
            return this;
        }

        public Builder List(List<RoomRecNode> list) {
            Internal.checkElementsNotNull(list);
            this.List = list;
            return this;
        }

        @Override
        public RetRoomListByChannel build() {
            if (Total == null) {
                // List may stay empty, but a null Total throws an exception that names "T", even
                // though DEFAULT_TOTAL exists.
                throw Internal.missingRequiredFields(Total, "T");
            }
            return new RetRoomListByChannel(Total, List, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetRoomListByChannel extends ProtoAdapter<RetRoomListByChannel> {
        ProtoAdapter_RetRoomListByChannel() {
            super(FieldEncoding.LENGTH_DELIMITED, RetRoomListByChannel.class);
        }

        @Override
        public int encodedSize(RetRoomListByChannel value) {
            // Must stay in step with encode. Total is a signed varint, so a negative value costs
            // ten bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Total)
                    + RoomRecNode.ADAPTER.asRepeated().encodedSizeWithTag(2, value.List)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetRoomListByChannel value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Total);
            RoomRecNode.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.List);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetRoomListByChannel decode(ProtoReader reader) throws IOException {
            RetRoomListByChannel.Builder builder = new RetRoomListByChannel.Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier value, so the last Total read
                        // wins.
                        builder.Total(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        // Each tag 2 occurrence adds one RoomRecNode, keeping input order.
                        builder.List.add(RoomRecNode.ADAPTER.decode(reader));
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
        public RetRoomListByChannel redact(RetRoomListByChannel value) {
            Builder builder = value.newBuilder();
            // Only the list entries are redacted through RoomRecNode's adapter; Total is kept and
            // unknown fields are dropped.
            Internal.redactElements(builder.List, RoomRecNode.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
