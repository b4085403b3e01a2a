/*
 * Holds one group chat message as an immutable Wire protobuf value: message id, group id, time, an
 * optional sender id and a nested TalkMessage2 body. Instances come from Builder.build(), which
 * checks the required fields. They also come from ProtoAdapter_PushGroupMessage.decode, which
 * reads tagged fields into a Builder and then calls build(). The adapter's encode and encodedSize
 * must cover the same fields, because the size becomes the length prefix when this message is
 * nested.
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

public final class PushGroupMessage extends Message<PushGroupMessage, PushGroupMessage.Builder> {
    /**
     * Shared adapter handed to every instance through the Message constructor; it does all
     * reading, writing and redaction for this type.
     */
    public static final ProtoAdapter<PushGroupMessage> ADAPTER = new ProtoAdapter_PushGroupMessage();

    /**
     * Each DEFAULT constant below is chained to the one above, so all four resolve to 0L; only
     * DEFAULT_SENDERID is ever applied, and only by Builder(true).
     */
    public static final Long DEFAULT_MSGID = 0L;
    public static final Long DEFAULT_GROUPID = DEFAULT_MSGID;
    public static final Long DEFAULT_TIME = DEFAULT_GROUPID;
    public static final Long DEFAULT_SENDERID = DEFAULT_TIME;
    private static final long serialVersionUID = 0L;

    public final Long MsgId;
    public final Long GroupId;
    public final Long Time;
    public final Long SenderId;
    public final TalkMessage2 Msg;

    public PushGroupMessage(Long MsgId, Long GroupId, Long Time, Long SenderId, TalkMessage2 Msg) {
        this(MsgId, GroupId, Time, SenderId, Msg, ByteString.EMPTY);
    }

    public PushGroupMessage(Long MsgId, Long GroupId, Long Time, Long SenderId, TalkMessage2 Msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MsgId = MsgId;
        this.GroupId = GroupId;
        this.Time = Time;
        this.SenderId = SenderId;
        this.Msg = Msg;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MsgId = MsgId;
        builder.GroupId = GroupId;
        builder.Time = Time;
        builder.SenderId = SenderId;
        builder.Msg = Msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Each part is appended with a leading ", " and the first two characters are then swapped
        // for the prefix; MsgId 7, GroupId 3, Time 100, no sender and body B give
        // PushGroupMessage{M=7, G=3, T=100, M=B}.
        StringBuilder builder = new StringBuilder();
        builder.append(", M=");
        builder.append(MsgId);
        builder.append(", G=");
        builder.append(GroupId);
        builder.append(", T=");
        builder.append(Time);
        if (SenderId != null) {
            builder.append(", S=");
            builder.append(SenderId);
        }
        builder.append(", M=");
        builder.append(Msg);
        return builder.replace(0, 2, "PushGroupMessage{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PushGroupMessage, Builder> {
        public Long MsgId;
        public Long GroupId;
        public Long Time;
        public Long SenderId;
        public TalkMessage2 Msg;

        public Builder() {
            this(false);
        }

        /**
         * With useDefaults true only SenderId is preset to 0; the decoder uses this, so a decoded
         * message lacking tag 4 has SenderId 0 and re-encoding it writes tag 4.
         */
        public Builder(boolean useDefaults) {
            if (useDefaults) {
                SenderId = DEFAULT_SENDERID;
            }
        }

        public Builder MsgId(Long MsgId) {
            this.MsgId = MsgId;
            return this;
        }

        public Builder GroupId(Long GroupId) {
            this.GroupId = GroupId;
            return this;
        }

        public Builder Time(Long Time) {
            this.Time = Time;
            return this;
        }

        public Builder SenderId(Long SenderId) {
            this.SenderId = SenderId;
            return this;
        }

        public Builder Msg(TalkMessage2 Msg) {
            this.Msg = Msg;
            return this;
        }

        @Override
        public PushGroupMessage build() {
            // MsgId, GroupId, Time and Msg are required, while SenderId may stay null; each value
            // goes to Internal.missingRequiredFields with its short label.
            if (MsgId == null || GroupId == null || Time == null || Msg == null) {
                throw Internal.missingRequiredFields(MsgId, "M", GroupId, "G", Time, "T", Msg, "M");
            }
            return new PushGroupMessage(MsgId, GroupId, Time, SenderId, Msg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PushGroupMessage extends ProtoAdapter<PushGroupMessage> {
        ProtoAdapter_PushGroupMessage() {
            super(FieldEncoding.LENGTH_DELIMITED, PushGroupMessage.class);
        }

        @Override
        public int encodedSize(PushGroupMessage value) {
            // Sums each field's tagged size under the same null guard used in encode, plus the raw
            // unknown bytes; MsgId 1, for example, costs one key byte and one varint byte.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MsgId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.GroupId)
                    + ProtoAdapter.INT64.encodedSizeWithTag(3, value.Time)
                    + (value.SenderId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(4, value.SenderId) : 0)
                    + TalkMessage2.ADAPTER.encodedSizeWithTag(5, value.Msg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PushGroupMessage value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MsgId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.GroupId);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.Time);
            if (value.SenderId != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.SenderId);
            }
            TalkMessage2.ADAPTER.encodeWithTag(writer, 5, value.Msg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PushGroupMessage decode(ProtoReader reader) throws IOException {
            // Builder(true) presets only SenderId, so a missing required tag 1, 2, 3 or 5 still
            // makes build() throw.
            Builder builder = new Builder(true);
            long beginMessage = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once the span opened by beginMessage is used up. Setters
                // assign, so a repeated tag keeps its last value, and a second tag 5 replaces the
                // body instead of merging.
                int nextTag = reader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            builder.MsgId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.GroupId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 3:
                            builder.Time(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 4:
                            builder.SenderId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 5:
                            builder.Msg(TalkMessage2.ADAPTER.decode(reader));
                            break;
                        default:
                            // Unrecognized tags are read with the raw adapter for their wire
                            // encoding and kept on the Builder, so encode writes them back after
                            // the known fields.
                            FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(beginMessage);
                    return builder.build();
                }
            }
        }

        @Override
        public PushGroupMessage redact(PushGroupMessage value) {
            Builder newBuilder = value.newBuilder();
            // Only the nested body is redacted and the numeric fields are kept; unknown fields are
            // dropped before build() re-checks the required ones.
            newBuilder.Msg = TalkMessage2.ADAPTER.redact(newBuilder.Msg);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
