/*
 * Wire protobuf message that carries one required unsigned 64-bit room id at tag 1, together with
 * its builder and binary adapter. Decoding reads tags into a Builder, and build() turns it into an
 * immutable message; newBuilder() goes the other way for edits. Tags other than 1 are kept as
 * unknown fields, and encode writes them back after the id.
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

public final class RetIndexRandomRoomId extends Message<RetIndexRandomRoomId, RetIndexRandomRoomId.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Shared adapter that the Message base uses for encoding and sizing; it is created once, when
     * the class loads.
     */
    public static final ProtoAdapter<RetIndexRandomRoomId> ADAPTER = new ProtoAdapter_RetIndexRandomRoomId();

    public static final Long DEFAULT_ROOMID = 0L;

    /**
     * Never null in a built instance, because build() refuses a null id; a direct constructor call
     * does not check it.
     */
    public final Long RoomId;

    public RetIndexRandomRoomId(Long r) {
        this(r, ByteString.EMPTY);
    }

    public RetIndexRandomRoomId(Long r, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.RoomId = r;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.RoomId = this.RoomId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every field text starts with a comma, so replace(0, 2, ...) swaps the leading ", " for
        // the class name; RoomId 5 prints as RetIndexRandomRoomId{R=5}.
        builder.append(", R=").append(this.RoomId);
        return builder.replace(0, 2, "RetIndexRandomRoomId{").append('}').toString();
    }


    public static final class Builder extends Message.Builder<RetIndexRandomRoomId, Builder> {
        public Long RoomId;

        /**
         * The flag is ignored: decode passes true and other callers use the no-arg form, and both
         * give an empty builder.
         */
        public Builder(boolean z) {}

        public Builder() {
            this(false);
        }

        public Builder RoomId(Long r) {
            this.RoomId = r;
            return this;
        }

        @Override
        public RetIndexRandomRoomId build() {
            if (this.RoomId != null) {
                return new RetIndexRandomRoomId(this.RoomId, super.buildUnknownFields());
            }
            // Reached only when RoomId is null, including when a decoded message had no tag 1;
            // Wire reports the missing field under the label R.
            throw Internal.missingRequiredFields(this.RoomId, "R");
        }
    }

    private static final class ProtoAdapter_RetIndexRandomRoomId extends ProtoAdapter<RetIndexRandomRoomId> {
        ProtoAdapter_RetIndexRandomRoomId() {
            super(FieldEncoding.LENGTH_DELIMITED, RetIndexRandomRoomId.class);
        }

        @Override
        public int encodedSize(RetIndexRandomRoomId value) {
            // Key size plus varint value size, plus the raw unknown bytes; for example, RoomId 300
            // costs 1 key byte plus 2 value bytes, which is 3.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.RoomId) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetIndexRandomRoomId value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.RoomId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetIndexRandomRoomId decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once the bytes of this message are used up, which ends the
                // loop.
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            // A repeated tag 1 overwrites the earlier value, so the last one wins.
                            builder.RoomId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        default:
                            // An unrecognized tag is decoded by its wire type and stored, so
                            // encode can write it back.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        @Override
        public RetIndexRandomRoomId redact(RetIndexRandomRoomId value) {
            Builder builder = value.newBuilder();
            // Redaction only drops unknown fields; the room id is kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
