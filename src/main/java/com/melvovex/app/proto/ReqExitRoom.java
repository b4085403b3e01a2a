/*
 * Carries a request with two required unsigned 64-bit identifiers, at tags 1 and 2, and converts
 * it to and from protobuf wire bytes through the Wire library. The static ADAPTER computes the
 * size, encodes, decodes and redacts. Decoding fills a Builder whose build() rejects a missing id,
 * so parsing bytes that lack either tag fails, while the public constructors do no check. Fields
 * the schema does not name survive a decode and are written back after the known fields.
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

public final class ReqExitRoom extends Message<ReqExitRoom, ReqExitRoom.Builder> {
    public static final ProtoAdapter<ReqExitRoom> ADAPTER = new ProtoAdapter_ReqExitRoom();
    public static final Long DEFAULT_MESSAGEID = Long.valueOf(0L);
    public static final Long DEFAULT_ROOMID = DEFAULT_MESSAGEID;
    private static final long serialVersionUID = 0;
    public final Long MessageId;
    public final Long RoomId;

    public ReqExitRoom(Long MessageId, Long RoomId) {
        this(MessageId, RoomId, ByteString.EMPTY);
    }

    public ReqExitRoom(Long MessageId, Long RoomId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MessageId = MessageId;
        this.RoomId = RoomId;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MessageId = this.MessageId;
        builder.RoomId = this.RoomId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Each part starts with ", " so the final replace can swap those first two characters for
        // the class prefix; MessageId 5 and RoomId 9 give ReqExitRoom{M=5, R=9}.
        stringBuilder.append(", M=");
        stringBuilder.append(this.MessageId);
        stringBuilder.append(", R=");
        stringBuilder.append(this.RoomId);
        return stringBuilder.replace(0, 2, "ReqExitRoom{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqExitRoom extends ProtoAdapter<ReqExitRoom> {
        ProtoAdapter_ReqExitRoom() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqExitRoom.class);
        }

        /**
         * Must stay equal to the bytes encode writes. Each id is a varint behind a one-byte key:
         * MessageId 300 takes 1+2=3 bytes and RoomId 5 takes 1+1=2, so with no unknown fields the
         * total is 5.
         */
        public int encodedSize(ReqExitRoom value) {
            return (ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.RoomId)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqExitRoom value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.RoomId);
            // Unknown fields captured by decode are appended verbatim after the known ones, so
            // data from a newer schema is kept through a round trip.
            writer.writeBytes(value.unknownFields());
        }

        public ReqExitRoom decode(ProtoReader reader) throws IOException {
            // Builder(true) presets nothing here, so a payload lacking tag 1 or 2 leaves that id
            // null and build() below throws instead of returning a partial message.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    builder.MessageId(ProtoAdapter.UINT64.decode(reader));
                } else if (nextTag != 2) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.RoomId(ProtoAdapter.UINT64.decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public ReqExitRoom redact(ReqExitRoom value) {
            // Both ids are kept, since no field here is redacted; only the preserved unknown bytes
            // are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqExitRoom, Builder> {
        public Long MessageId;
        public Long RoomId;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder MessageId(Long MessageId) {
            this.MessageId = MessageId;
            return this;
        }

        public Builder RoomId(Long RoomId) {
            this.RoomId = RoomId;
            return this;
        }

        public ReqExitRoom build() {
            // Both ids are required: a null in either throws an exception that names the missing
            // one by its short label, M or R.
            if (this.MessageId == null || this.RoomId == null) {
                throw Internal.missingRequiredFields(this.MessageId, "M", this.RoomId, "R");
            }
            return new ReqExitRoom(this.MessageId, this.RoomId, super.buildUnknownFields());
        }
    }
}
