/*
 * Pairs an optional RoomInfo in field 1 with an optional RoomChannelInfo in field 2 as an
 * immutable Wire message. Either field may be null. The adapter skips null fields when sizing and
 * writing, writes room before channel, and appends preserved unknown fields after both. Decoding
 * fills a Builder field by field, and redaction passes each present nested message through its own
 * adapter.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetGetRoomInfo extends Message<RetGetRoomInfo, RetGetRoomInfo.Builder> {
    public static final ProtoAdapter<RetGetRoomInfo> ADAPTER = new ProtoAdapter_RetGetRoomInfo();

    private static final long serialVersionUID = 0L;

    public final RoomInfo room;

    public final RoomChannelInfo channel;

    public RetGetRoomInfo(RoomInfo room, RoomChannelInfo channel) {
        this(room, channel, ByteString.EMPTY);
    }

    public RetGetRoomInfo(RoomInfo room, RoomChannelInfo channel, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Both fields may be null, where null means the field is absent and is left out of the
        // encoding. The nested messages are stored by reference.
        this.room = room;
        this.channel = channel;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.room = room;
        builder.channel = channel;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (room != null) builder.append(", r=").append(room);
        if (channel != null) builder.append(", c=").append(channel);
        // If only channel is set, the buffer starts with ", c=" and becomes
        // "RetGetRoomInfo{c=...}". If neither is set, the result is "RetGetRoomInfo{}".
        return builder.replace(0, 2, "RetGetRoomInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetGetRoomInfo, Builder> {
        public RoomInfo room;

        public RoomChannelInfo channel;

        /**
         * Neither field has a default to fill in, so withDefaults changes nothing and a decoded
         * message keeps null for any field that was absent.
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder room(RoomInfo room) {
            this.room = room;
            return this;
        }

        public Builder channel(RoomChannelInfo channel) {
            this.channel = channel;
            return this;
        }

        @Override
        public RetGetRoomInfo build() {
            return new RetGetRoomInfo(room, channel, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetGetRoomInfo extends ProtoAdapter<RetGetRoomInfo> {
        ProtoAdapter_RetGetRoomInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, RetGetRoomInfo.class);
        }

        @Override
        public int encodedSize(RetGetRoomInfo value) {
            // Each present field adds its key byte, its length prefix and the nested size. For
            // example, a room encoding to 20 bytes adds 1 + 1 + 20 = 22 bytes, while an absent
            // field adds 0.
            return (value.room != null ? RoomInfo.ADAPTER.encodedSizeWithTag(1, value.room) : 0)
                    + (value.channel != null ? RoomChannelInfo.ADAPTER.encodedSizeWithTag(2, value.channel) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetGetRoomInfo value) throws IOException {
            if (value.room != null) {
                RoomInfo.ADAPTER.encodeWithTag(writer, 1, value.room);
            }
            if (value.channel != null) {
                RoomChannelInfo.ADAPTER.encodeWithTag(writer, 2, value.channel);
            }
            // Unknown fields always go last, so one that arrived between fields 1 and 2 moves to
            // the end on re-encoding.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetGetRoomInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated field-1 entry replaces the earlier room instead of merging with
                    // it, and field 2 behaves the same way.
                    case 1: builder.room(RoomInfo.ADAPTER.decode(reader)); break;
                    case 2: builder.channel(RoomChannelInfo.ADAPTER.decode(reader)); break;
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
        public RetGetRoomInfo redact(RetGetRoomInfo value) {
            Builder builder = value.newBuilder();
            // The null checks keep absent fields null instead of handing null to the nested
            // adapter.
            if (builder.room != null) builder.room = RoomInfo.ADAPTER.redact(builder.room);
            if (builder.channel != null) builder.channel = RoomChannelInfo.ADAPTER.redact(builder.channel);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
