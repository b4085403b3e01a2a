/*
 * Holds a group update notice as an immutable Wire protobuf value: message id, time, user id,
 * group id, an action code and an optional byte payload. Builder.build() requires the first five
 * fields and leaves Value optional. ProtoAdapter_PushGroupUpdate decodes tagged fields into a
 * Builder(true) and finishes with build(). encode and encodedSize walk the same six tags in the
 * same order, with the same null guard on Value. Unknown tags survive decode and are written after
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

import okio.ByteString;

public final class PushGroupUpdate extends Message<PushGroupUpdate, PushGroupUpdate.Builder> {
    public static final ProtoAdapter<PushGroupUpdate> ADAPTER = new ProtoAdapter_PushGroupUpdate();

    /**
     * The Long defaults are chained and all resolve to 0L, and DEFAULT_ACTION is 0; of these only
     * DEFAULT_VALUE is ever applied, by Builder(true).
     */
    public static final Long DEFAULT_MSGID = 0L;
    public static final Long DEFAULT_TIME = DEFAULT_MSGID;
    public static final Long DEFAULT_USERID = DEFAULT_TIME;
    public static final Long DEFAULT_GROUPID = DEFAULT_USERID;
    public static final Integer DEFAULT_ACTION = 0;
    public static final ByteString DEFAULT_VALUE = ByteString.EMPTY;
    private static final long serialVersionUID = 0L;

    public final Long MsgId;
    public final Long Time;
    public final Long UserId;
    public final Long GroupId;
    /**
     * Action is a raw Integer rather than PushGroupUpdateActionType, so codes outside 1 to 4,
     * which fromValue maps to null, are stored and re-encoded unchanged.
     */
    public final Integer Action;
    public final ByteString Value;

    public PushGroupUpdate(Long MsgId, Long Time, Long UserId, Long GroupId, Integer Action, ByteString Value) {
        this(MsgId, Time, UserId, GroupId, Action, Value, ByteString.EMPTY);
    }

    public PushGroupUpdate(Long MsgId, Long Time, Long UserId, Long GroupId, Integer Action, ByteString Value, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MsgId = MsgId;
        this.Time = Time;
        this.UserId = UserId;
        this.GroupId = GroupId;
        this.Action = Action;
        this.Value = Value;
    }

    @Override
    public Builder newBuilder() {
        // Copies all six fields and the unknown-field bytes, so a changed copy can be built from
        // an existing instance, as redact does.
        Builder builder = new Builder();
        builder.MsgId = MsgId;
        builder.Time = Time;
        builder.UserId = UserId;
        builder.GroupId = GroupId;
        builder.Action = Action;
        builder.Value = Value;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Every part starts with ", " and the first two characters become the prefix; MsgId 9,
        // Time 5, UserId 2, GroupId 4, Action 1 and null Value give PushGroupUpdate{M=9, T=5, U=2,
        // G=4, A=1}.
        StringBuilder builder = new StringBuilder();
        builder.append(", M=");
        builder.append(MsgId);
        builder.append(", T=");
        builder.append(Time);
        builder.append(", U=");
        builder.append(UserId);
        builder.append(", G=");
        builder.append(GroupId);
        builder.append(", A=");
        builder.append(Action);
        if (Value != null) {
            builder.append(", V=");
            builder.append(Value);
        }
        return builder.replace(0, 2, "PushGroupUpdate{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PushGroupUpdate, Builder> {
        public Long MsgId;
        public Long Time;
        public Long UserId;
        public Long GroupId;
        public Integer Action;
        public ByteString Value;

        public Builder() {
            this(false);
        }

        /**
         * With useDefaults true, Value starts as an empty ByteString. A decoded message without
         * tag 6 then has a non-null empty Value, and re-encoding adds two bytes: key 50 and length
         * 0.
         */
        public Builder(boolean useDefaults) {
            if (useDefaults) {
                Value = DEFAULT_VALUE;
            }
        }

        public Builder MsgId(Long MsgId) {
            this.MsgId = MsgId;
            return this;
        }

        public Builder Time(Long Time) {
            this.Time = Time;
            return this;
        }

        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        public Builder GroupId(Long GroupId) {
            this.GroupId = GroupId;
            return this;
        }

        public Builder Action(Integer Action) {
            this.Action = Action;
            return this;
        }

        public Builder Value(ByteString Value) {
            this.Value = Value;
            return this;
        }

        @Override
        public PushGroupUpdate build() {
            // Value is the only field allowed to stay null; the labels passed to
            // missingRequiredFields match those printed by toString.
            if (MsgId == null || Time == null || UserId == null || GroupId == null || Action == null) {
                throw Internal.missingRequiredFields(MsgId, "M", Time, "T", UserId, "U", GroupId, "G", Action, "A");
            }
            return new PushGroupUpdate(MsgId, Time, UserId, GroupId, Action, Value, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PushGroupUpdate extends ProtoAdapter<PushGroupUpdate> {
        ProtoAdapter_PushGroupUpdate() {
            super(FieldEncoding.LENGTH_DELIMITED, PushGroupUpdate.class);
        }

        @Override
        public int encodedSize(PushGroupUpdate value) {
            // Must match encode field for field, since this size becomes the length prefix when
            // the message is nested; Action goes through INT32, so a negative code is
            // sign-extended and costs ten value bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MsgId)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.Time)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.UserId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.GroupId)
                    + ProtoAdapter.INT32.encodedSizeWithTag(5, value.Action)
                    + (value.Value != null ? ProtoAdapter.BYTES.encodedSizeWithTag(6, value.Value) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PushGroupUpdate value) throws IOException {
            // Tags are written in ascending order 1 to 6, followed by the captured unknown bytes.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MsgId);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.Time);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.UserId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.GroupId);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Action);
            if (value.Value != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.Value);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PushGroupUpdate decode(ProtoReader reader) throws IOException {
            // Builder(true) makes Value non-null even when tag 6 is absent; missing tags 1 to 5
            // still make build() throw.
            Builder builder = new Builder(true);
            long beginMessage = reader.beginMessage();
            while (true) {
                // The loop ends when nextTag returns -1 at the end of the span opened by
                // beginMessage, and endMessage closes that span before building; a repeated tag
                // overwrites its earlier value.
                int nextTag = reader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            builder.MsgId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.Time(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 3:
                            builder.UserId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 4:
                            builder.GroupId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 5:
                            builder.Action(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 6:
                            builder.Value(ProtoAdapter.BYTES.decode(reader));
                            break;
                        default:
                            // Unknown tags keep their wire encoding, so encode re-emits them
                            // unchanged.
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
        public PushGroupUpdate redact(PushGroupUpdate value) {
            // With no nested message fields, redaction only drops unknown fields; all six known
            // fields, including the Value bytes, are kept.
            Builder newBuilder = value.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
