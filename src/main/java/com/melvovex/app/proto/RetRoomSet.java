/*
 * Defines a Wire protobuf message carrying two required fields: MessageId, encoded as uint64 under
 * tag 1, and a nested RoomInfo under tag 2. Builder gathers both, and build throws if either is
 * missing, which lets the adapter size and encode them without null checks. Unknown tags found
 * while decoding are kept and written after the known fields. redact passes the nested room
 * through RoomInfo's own redaction.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RetRoomSet extends Message<RetRoomSet, RetRoomSet.Builder> {
    public static final ProtoAdapter<RetRoomSet> ADAPTER = new ProtoAdapter_RetRoomSet();

    public static final Long DEFAULT_MESSAGEID = 0L;

    private static final long serialVersionUID = 0L;

    public final Long MessageId;

    public final RoomInfo Room;

    public RetRoomSet(Long MessageId, RoomInfo Room) {
        this(MessageId, Room, ByteString.EMPTY);
    }

    public RetRoomSet(Long MessageId, RoomInfo Room, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MessageId = MessageId;
        this.Room = Room;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MessageId = this.MessageId;
        builder.Room = this.Room;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Both fields are appended unconditionally because build rejects a null for either. The
        // leading ", " is then swapped for the class prefix.
        sb.append(", M=");
        sb.append(this.MessageId);
        sb.append(", R=");
        sb.append(this.Room);
        return sb.replace(0, 2, "RetRoomSet{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetRoomSet, Builder> {
        public Long MessageId;

        public RoomInfo Room;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder MessageId(Long MessageId) {
            this.MessageId = MessageId;
            return this;
        }

        public Builder Room(RoomInfo Room) {
            this.Room = Room;
            return this;
        }

        public RetRoomSet build() {
            // Both fields are required, so a message decoded without tag 1 or tag 2 fails here
            // with the exception from missingRequiredFields.
            if (this.MessageId == null || this.Room == null)
                throw Internal.missingRequiredFields(this.MessageId, "M", this.Room, "R");
            return new RetRoomSet(this.MessageId, this.Room, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetRoomSet extends ProtoAdapter<RetRoomSet> {
        ProtoAdapter_RetRoomSet() {
            super(FieldEncoding.LENGTH_DELIMITED, RetRoomSet.class);
        }

        public int encodedSize(RetRoomSet value) {
            // UINT64 treats the Long as unsigned, so a negative MessageId encodes as a full
            // 10-byte varint rather than failing.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId) + RoomInfo.ADAPTER.encodedSizeWithTag(2, value.Room) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RetRoomSet value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
            RoomInfo.ADAPTER.encodeWithTag(writer, 2, value.Room);
            writer.writeBytes(value.unknownFields());
        }

        public RetRoomSet decode(ProtoReader reader) throws IOException {
            RetRoomSet.Builder builder = new RetRoomSet.Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            // A repeated tag overwrites the earlier value, so the last MessageId
                            // or Room read is the one kept.
                            builder.MessageId(ProtoAdapter.UINT64.decode(reader));
                            continue;
                        case 2:
                            builder.Room(RoomInfo.ADAPTER.decode(reader));
                            continue;
                    }
                    // Other tags are read with the raw adapter for their wire type and retained as
                    // unknown fields.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    continue;
                }
                reader.endMessage(token);
                return builder.build();
            }
        }

        public RetRoomSet redact(RetRoomSet value) {
            RetRoomSet.Builder builder = value.newBuilder();
            // Room is replaced by RoomInfo's redacted copy, MessageId is kept and unknown fields
            // are dropped. Room is non-null in any built message, so build succeeds again here.
            builder.Room = RoomInfo.ADAPTER.redact(builder.Room);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
