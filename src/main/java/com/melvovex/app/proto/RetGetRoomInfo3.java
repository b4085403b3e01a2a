/*
 * Wraps one optional RoomInfo in protobuf field 1 as an immutable Wire message, built through a
 * Builder and handled by a nested adapter. When room is null, the field is not sized or written,
 * stays null after decoding and is skipped by redaction. Unknown fields met while decoding are
 * kept on the message and written back out after field 1.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetGetRoomInfo3 extends Message<RetGetRoomInfo3, RetGetRoomInfo3.Builder> {
    public static final ProtoAdapter<RetGetRoomInfo3> ADAPTER = new ProtoAdapter_RetGetRoomInfo3();

    private static final long serialVersionUID = 0L;

    public final RoomInfo room;

    public RetGetRoomInfo3(RoomInfo room) {
        this(room, ByteString.EMPTY);
    }

    public RetGetRoomInfo3(RoomInfo room, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The room is kept by reference, and null stands for an absent field.
        this.room = room;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.room = room;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With a room set, the leading ", " is replaced, giving "RetGetRoomInfo3{r=...}". With no
        // room, the result is "RetGetRoomInfo3{}".
        if (room != null) builder.append(", r=").append(room);
        return builder.replace(0, 2, "RetGetRoomInfo3{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetGetRoomInfo3, Builder> {
        public RoomInfo room;

        /**
         * There are no defaults to set, so decode's Builder(true) leaves room null until field 1
         * is read.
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

        @Override
        public RetGetRoomInfo3 build() {
            return new RetGetRoomInfo3(room, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetGetRoomInfo3 extends ProtoAdapter<RetGetRoomInfo3> {
        ProtoAdapter_RetGetRoomInfo3() {
            super(FieldEncoding.LENGTH_DELIMITED, RetGetRoomInfo3.class);
        }

        @Override
        public int encodedSize(RetGetRoomInfo3 value) {
            // Field 1 costs a key byte, a length varint and the nested size, so a 20-byte room
            // gives 22 bytes. An absent room counts 0, and the unknown-field bytes are added on
            // top.
            return (value.room != null ? RoomInfo.ADAPTER.encodedSizeWithTag(1, value.room) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetGetRoomInfo3 value) throws IOException {
            if (value.room != null) {
                RoomInfo.ADAPTER.encodeWithTag(writer, 1, value.room);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetGetRoomInfo3 decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A second field-1 entry overwrites the first rather than merging with it.
                    case 1: builder.room(RoomInfo.ADAPTER.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the bounds opened by beginMessage, using the token it returned.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RetGetRoomInfo3 redact(RetGetRoomInfo3 value) {
            Builder builder = value.newBuilder();
            // A present room is replaced with its redacted form and unknown fields are dropped.
            // The work is done on a new builder, so the input message stays as it was.
            if (builder.room != null) builder.room = RoomInfo.ADAPTER.redact(builder.room);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
