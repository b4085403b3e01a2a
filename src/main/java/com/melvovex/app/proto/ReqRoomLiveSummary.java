/*
 * Models a request message with a single required room id, encoded as protobuf tag 1 by the Wire
 * library. Builder collects the id, and build() rejects a null one. ADAPTER encodes the id
 * followed by any unknown bytes kept from decoding, and decodes by feeding tags into a Builder.
 * newBuilder and redact copy an instance through a Builder, so both pass the same null check.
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

public final class ReqRoomLiveSummary extends Message<ReqRoomLiveSummary, ReqRoomLiveSummary.Builder> {
    public static final ProtoAdapter<ReqRoomLiveSummary> ADAPTER = new ProtoAdapter_ReqRoomLiveSummary();
    public static final Long DEFAULT_ROOMID;
    private static final long serialVersionUID = 0;

    public final Long RoomId;

    public ReqRoomLiveSummary(Long roomId) {
        this(roomId, ByteString.EMPTY);
    }

    /**
     * Holds unknown fields retained from decoding; the one-argument constructor supplies an empty
     * ByteString instead.
     */
    public ReqRoomLiveSummary(Long roomId, ByteString byteString) {
        super(ADAPTER, byteString);
        this.RoomId = roomId;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.RoomId = this.RoomId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", R=");
        sb.append(this.RoomId);
        // For RoomId 42 the buffer holds ", R=42", and replacing its leading ", " gives
        // "ReqRoomLiveSummary{R=42}".
        return sb.replace(0, 2, "ReqRoomLiveSummary{").append('}').toString();
    }

    static {
        Long zeroLong = Long.valueOf(0);
        DEFAULT_ROOMID = zeroLong;
    }

    public static final class Builder extends Message.Builder<ReqRoomLiveSummary, Builder> {
        public Long RoomId;

        /**
         * The flag is not read; both constructors leave RoomId null until a setter runs.
         */
        public Builder(boolean ignored) {}

        public Builder() {
            this(false);
        }

        public Builder RoomId(Long roomId) {
            this.RoomId = roomId;
            return this;
        }

        public ReqRoomLiveSummary build() {
            Long roomId = this.RoomId;
            // Only a non-null id produces a message; otherwise the null value and its label go to
            // the exception helper.
            if (roomId != null) {
                return new ReqRoomLiveSummary(this.RoomId, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(roomId, "R");
        }
    }

    private static final class ProtoAdapter_ReqRoomLiveSummary extends ProtoAdapter<ReqRoomLiveSummary> {
        ProtoAdapter_ReqRoomLiveSummary() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRoomLiveSummary.class);
        }

        public int encodedSize(ReqRoomLiveSummary reqRoomLiveSummary) {
            // A UINT64 id of 300 under tag 1 costs one tag byte plus a two-byte varint, three
            // bytes before the unknown fields are added.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, reqRoomLiveSummary.RoomId) + reqRoomLiveSummary.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqRoomLiveSummary reqRoomLiveSummary) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, reqRoomLiveSummary.RoomId);
            protoWriter.writeBytes(reqRoomLiveSummary.unknownFields());
        }

        public ReqRoomLiveSummary decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // Tag -1 marks the end of this message; endMessage must get the token from
                // beginMessage, and build() then throws if tag 1 never appeared.
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    // Any tag other than 1 is stored with its encoding, so re-encoding preserves
                    // it.
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.RoomId(ProtoAdapter.UINT64.decode(protoReader));
                }
            }
        }

        public ReqRoomLiveSummary redact(ReqRoomLiveSummary reqRoomLiveSummary) {
            // Rebuilds with the same id and no unknown fields.
            Builder newBuilder = reqRoomLiveSummary.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
