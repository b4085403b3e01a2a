/*
 * Defines an immutable request that holds two unsigned 64-bit ids and an embedded TalkMessage,
 * with a builder and a Wire adapter for protobuf conversion. The adapter delegates field 3 to
 * TalkMessage.ADAPTER for sizing, writing, reading and redaction, so any change to TalkMessage's
 * encoding flows through here. Decoding accumulates fields in a Builder and ends in build(), which
 * demands all three fields. Unrecognised tags are kept and re-emitted after the known fields when
 * encoding.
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

public final class ReqRoomTalk extends Message<ReqRoomTalk, ReqRoomTalk.Builder> {
    public static final ProtoAdapter<ReqRoomTalk> ADAPTER = new ProtoAdapter_ReqRoomTalk();
    public static final Long DEFAULT_MESSAGEID = 0L;
    public static final Long DEFAULT_ROOMID = 0L;
    private static final long serialVersionUID = 0;
    public final Long MessageId;
    public final Long RoomId;
    /**
     * Nested message held by reference. In redact it is replaced by TalkMessage's own redacted
     * copy.
     */
    public final TalkMessage Msg;

    public ReqRoomTalk(Long MessageId, Long RoomId, TalkMessage Msg) {
        this(MessageId, RoomId, Msg, ByteString.EMPTY);
    }

    public ReqRoomTalk(Long MessageId, Long RoomId, TalkMessage Msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MessageId = MessageId;
        this.RoomId = RoomId;
        this.Msg = Msg;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MessageId = this.MessageId;
        builder.RoomId = this.RoomId;
        builder.Msg = this.Msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        // The leading ", " becomes "ReqRoomTalk{". So MessageId 1, RoomId 2 and a Msg yield
        // ReqRoomTalk{M=1, R=2, M=<Msg.toString()>}, with the label M used for both MessageId and
        // Msg.
        StringBuilder replace = new StringBuilder().append(", M=").append(this.MessageId).append(", R=").append(this.RoomId).append(", M=").append(this.Msg).replace(0, 2, "ReqRoomTalk{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqRoomTalk, Builder> {
        public Long MessageId;
        public TalkMessage Msg;
        public Long RoomId;

        public Builder(boolean fromDecoder) {}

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

        public Builder Msg(TalkMessage Msg) {
            this.Msg = Msg;
            return this;
        }

        public ReqRoomTalk build() {
            // A decode that never saw tag 3 leaves Msg null and fails here. An empty TalkMessage
            // therefore still has to appear on the wire as tag 3 with a zero length.
            if (this.MessageId == null || this.RoomId == null || this.Msg == null) {
                throw Internal.missingRequiredFields(this.MessageId, "M", this.RoomId, "R", this.Msg, "M");
            }
            return new ReqRoomTalk(this.MessageId, this.RoomId, this.Msg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqRoomTalk extends ProtoAdapter<ReqRoomTalk> {
        ProtoAdapter_ReqRoomTalk() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRoomTalk.class);
        }

        public int encodedSize(ReqRoomTalk value) {
            // TalkMessage.ADAPTER adds its own length prefix for field 3, since a nested message
            // is length-delimited. This sum must match what encode writes, because it is what a
            // length prefix for this message is built from when it is itself nested.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.RoomId) + TalkMessage.ADAPTER.encodedSizeWithTag(3, value.Msg) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqRoomTalk value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.RoomId);
            TalkMessage.ADAPTER.encodeWithTag(writer, 3, value.Msg);
            writer.writeBytes(value.unknownFields());
        }

        public ReqRoomTalk decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            // The token from beginMessage must be handed back to endMessage. It marks where this
            // message's bytes end, which lets nextTag report -1 here even when ReqRoomTalk is
            // nested inside another message.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.MessageId(ProtoAdapter.UINT64.decode(reader));
                } else if (tag == 2) {
                    builder.RoomId(ProtoAdapter.UINT64.decode(reader));
                } else if (tag != 3) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // A second tag 3 replaces the earlier Msg rather than merging into it, because
                    // the setter just assigns.
                    builder.Msg(TalkMessage.ADAPTER.decode(reader));
                }
            }
        }

        public ReqRoomTalk redact(ReqRoomTalk value) {
            Builder builder = value.newBuilder();
            // Redaction reaches into the nested message first, then strips this message's unknown
            // fields. The two ids are left as they are.
            builder.Msg = TalkMessage.ADAPTER.redact(builder.Msg);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
