/*
 * Holds an immutable protobuf message with tag-numbered fields MessageId, SessionId, FromId, ToId,
 * Msg (a nested TalkMessage), Time and TalkId, and converts it through the Wire library. Every
 * field except SessionId is required: Builder.build() throws when any of those six is null, and
 * the adapter sizes and writes them without null checks. Decoding reads tags into a Builder whose
 * only preset is an empty SessionId, so the required check in build() still catches tags missing
 * from the bytes. Ids travel as unsigned 64-bit varints and Time as an unsigned 32-bit varint;
 * unrecognised tags are kept and written back.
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

public final class RetChatPrivate extends Message<RetChatPrivate, RetChatPrivate.Builder> {
    public static final ProtoAdapter<RetChatPrivate> ADAPTER = new ProtoAdapter_RetChatPrivate();

    public static final Long DEFAULT_FROMID = 0L;

    public static final Long DEFAULT_MESSAGEID = 0L;

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_TALKID = 0L;

    public static final Integer DEFAULT_TIME = 0;

    public static final Long DEFAULT_TOID = 0L;

    private static final long serialVersionUID = 0;

    /**
     * Tag 1, unsigned 64-bit varint; required.
     */
    public final Long MessageId;

    /**
     * Tag 2, the only optional field; "" after decoding when absent.
     */
    public final String SessionId;

    /**
     * Tag 3, and ToId tag 4, unsigned 64-bit varints, both required. A negative Long still
     * encodes, as ten bytes, its bits read as unsigned.
     */
    public final Long FromId;

    public final Long ToId;

    /**
     * Tag 5, a nested TalkMessage written length-delimited by its own adapter; required.
     */
    public final TalkMessage Msg;

    /**
     * Tag 6, written as uint32: a decoded value above Integer.MAX_VALUE comes back as a negative
     * Integer, and a negative one is written as its unsigned 32-bit form in five bytes.
     */
    public final Integer Time;

    /**
     * Tag 7, unsigned 64-bit varint; required.
     */
    public final Long TalkId;

    /**
     * Starts with empty unknown fields; unlike build(), it checks no required field.
     */
    public RetChatPrivate(Long messageId, String sessionId, Long fromId, Long toId, TalkMessage msg, Integer time, Long talkId) {
        this(messageId, sessionId, fromId, toId, msg, time, talkId, ByteString.EMPTY);
    }

    public RetChatPrivate(Long messageId, String sessionId, Long fromId, Long toId, TalkMessage msg, Integer time, Long talkId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MessageId = messageId;
        this.SessionId = sessionId;
        this.FromId = fromId;
        this.ToId = toId;
        this.Msg = msg;
        this.Time = time;
        this.TalkId = talkId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MessageId = this.MessageId;
        builder.SessionId = this.SessionId;
        builder.FromId = this.FromId;
        builder.ToId = this.ToId;
        builder.Msg = this.Msg;
        builder.Time = this.Time;
        builder.TalkId = this.TalkId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Required fields are appended without null checks; only SessionId is conditional. Labels
        // repeat (M for MessageId and Msg, T for ToId, Time and TalkId), so position identifies
        // each, e.g. RetChatPrivate{M=9, S=, F=1, T=2, M=<Msg text>, T=0, T=3}.
        StringBuilder sb = new StringBuilder();
        sb.append(", M=");
        sb.append(this.MessageId);
        if (this.SessionId != null) {
            sb.append(", S=");
            sb.append(this.SessionId);
        }
        sb.append(", F=");
        sb.append(this.FromId);
        sb.append(", T=");
        sb.append(this.ToId);
        sb.append(", M=");
        sb.append(this.Msg);
        sb.append(", T=");
        sb.append(this.Time);
        sb.append(", T=");
        sb.append(this.TalkId);
        return sb.replace(0, 2, "RetChatPrivate{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RetChatPrivate, Builder> {
        public Long FromId;

        public Long MessageId;

        public TalkMessage Msg;

        public Long TalkId;

        public Integer Time;

        public Long ToId;

        public String SessionId;

        public Builder() {
        }

        /**
         * Presets SessionId only, so the six required fields stay null until their tags are read
         * and build() can report any that were missing.
         */
        public Builder(boolean setDefaults) {
            if (setDefaults) {
                this.SessionId = RetChatPrivate.DEFAULT_SESSIONID;
            }
        }

        public Builder MessageId(Long messageId) {
            this.MessageId = messageId;
            return this;
        }

        public Builder SessionId(String sessionId) {
            this.SessionId = sessionId;
            return this;
        }

        public Builder FromId(Long fromId) {
            this.FromId = fromId;
            return this;
        }

        public Builder ToId(Long toId) {
            this.ToId = toId;
            return this;
        }

        public Builder Msg(TalkMessage msg) {
            this.Msg = msg;
            return this;
        }

        public Builder Time(Integer time) {
            this.Time = time;
            return this;
        }

        public Builder TalkId(Long talkId) {
            this.TalkId = talkId;
            return this;
        }

        @Override
        public RetChatPrivate build() {
            // Any null required field aborts the build; the helper lists each missing one by its
            // label, so a message lacking both ToId and Time reports T twice.
            if (this.MessageId == null || this.FromId == null || this.ToId == null || this.Msg == null || this.Time == null || this.TalkId == null) {
                throw Internal.missingRequiredFields(this.MessageId, "M", this.FromId, "F", this.ToId, "T", this.Msg, "M", this.Time, "T", this.TalkId, "T");
            }
            return new RetChatPrivate(this.MessageId, this.SessionId, this.FromId, this.ToId, this.Msg, this.Time, this.TalkId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetChatPrivate extends ProtoAdapter<RetChatPrivate> {
        ProtoAdapter_RetChatPrivate() {
            super(FieldEncoding.LENGTH_DELIMITED, RetChatPrivate.class);
        }

        @Override
        public int encodedSize(RetChatPrivate rcp) {
            // Must equal what encode writes: the six required fields always, SessionId only when
            // non-null, then the unknown bytes. With MessageId 1, FromId 2, ToId 3, Time 4 and
            // TalkId 5, each costs one key byte and one value byte, giving 10 bytes before Msg and
            // SessionId are added.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, rcp.MessageId)
                    + (rcp.SessionId != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, rcp.SessionId) : 0)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, rcp.FromId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, rcp.ToId)
                    + TalkMessage.ADAPTER.encodedSizeWithTag(5, rcp.Msg)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, rcp.Time)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(7, rcp.TalkId) + rcp.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetChatPrivate rcp) throws IOException {
            // Written in tag order: required fields unconditionally, SessionId only when set,
            // unknown bytes last.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, rcp.MessageId);
            if (rcp.SessionId != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, rcp.SessionId);
            }
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, rcp.FromId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, rcp.ToId);
            TalkMessage.ADAPTER.encodeWithTag(writer, 5, rcp.Msg);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, rcp.Time);
            ProtoAdapter.UINT64.encodeWithTag(writer, 7, rcp.TalkId);
            writer.writeBytes(rcp.unknownFields());
        }

        @Override
        public RetChatPrivate decode(ProtoReader reader) throws IOException {
            // A field repeated in the bytes keeps its last value; a second Msg replaces the first
            // rather than merging.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // -1 ends this message; endMessage closes the token before build(), which throws
                // if any required tag never appeared.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        builder.MessageId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.SessionId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.FromId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.ToId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:
                        builder.Msg(TalkMessage.ADAPTER.decode(reader));
                        break;
                    case 6:
                        builder.Time(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 7:
                        builder.TalkId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read raw by wire type and stored so encode writes
                        // them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        @Override
        public RetChatPrivate redact(RetChatPrivate rcp) {
            Builder builder = rcp.newBuilder();
            // Msg is required, so a builder copied from a built message holds a non-null one here;
            // its own adapter redacts its contents.
            builder.Msg = TalkMessage.ADAPTER.redact(builder.Msg);
            // Unknown fields are dropped; build() then rechecks the required fields, which the
            // copy already carries.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
