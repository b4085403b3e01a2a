/*
 * Holds one chat-room message as an immutable protobuf value handled by the Wire runtime. The
 * nested adapter reads bytes into a Builder and then builds an instance, and it writes an instance
 * back to bytes. MessageId, Time and TalkId must be set before build succeeds. Message and RoomId
 * may be null, and a null one is left off the wire. Tags the adapter does not know are kept in
 * unknownFields and written after the known fields, so decoding and then re-encoding keeps them.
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

public final class RetChatRoom extends Message<RetChatRoom, RetChatRoom.Builder> {
    /**
     * Every constructor hands this single codec to the Message base, so encoding any RetChatRoom
     * goes through the nested adapter.
     */
    public static final ProtoAdapter<RetChatRoom> ADAPTER = new ProtoAdapter_RetChatRoom();

    /**
     * These constants hold the protobuf defaults. Decoding applies defaults only to Message and
     * RoomId, and it does so through the literals in Builder(true) rather than through these
     * constants.
     */
    public static final Long DEFAULT_MESSAGEID = 0L;

    public static final Integer DEFAULT_TIME = 0;

    public static final Long DEFAULT_TALKID = 0L;

    public static final String DEFAULT_MESSAGE = "";

    public static final Long DEFAULT_ROOMID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * 消息ID
     */
    public final Long MessageId;

    /**
     * Time is decoded as UINT32 into a signed Integer, so a wire value above 2147483647 shows up
     * negative: 3000000000 arrives as -1294967296.
     */
    public final Integer Time;

    public final Long TalkId;

    /**
     * 消息体
     */
    public final String Message;

    /**
     * 房间ID
     */
    public final Long RoomId;

    /**
     * Nothing is null-checked here, unlike in Builder.build, so callers must supply the three
     * required values themselves.
     */
    public RetChatRoom(Long MessageId, Integer Time, Long TalkId, String Message, Long RoomId) {
        this(MessageId, Time, TalkId, Message, RoomId, ByteString.EMPTY);
    }

    public RetChatRoom(Long MessageId, Integer Time, Long TalkId, String Message, Long RoomId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MessageId = MessageId;
        this.Time = Time;
        this.TalkId = TalkId;
        this.Message = Message;
        this.RoomId = RoomId;
    }

    /**
     * The copy goes into a Builder created without defaults, so null optional fields stay null,
     * and a later build applies the same required-field check.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MessageId = MessageId;
        builder.Time = Time;
        builder.TalkId = TalkId;
        builder.Message = Message;
        builder.RoomId = RoomId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Each part starts with a two-character separator, and the final replace swaps the leading ",
     * " for the class prefix. For example, MessageId 7, Time 1, TalkId 2 and no optional fields
     * give RetChatRoom{M=7, T=1, T=2}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", M=");
        builder.append(MessageId);
        builder.append(", T=");
        builder.append(Time);
        builder.append(", T=");
        builder.append(TalkId);
        if (Message != null) {
            builder.append(", M=");
            builder.append(Message);
        }
        if (RoomId != null) {
            builder.append(", R=");
            builder.append(RoomId);
        }
        return builder.replace(0, 2, "RetChatRoom{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetChatRoom, Builder> {
        /**
         * 消息ID
         */
        public Long MessageId;

        public Integer Time;

        public Long TalkId;

        /**
         * 消息体
         */
        public String Message;

        /**
         * 房间ID
         */
        public Long RoomId;

        /**
         * When useDefaults is set, the optional fields start from their default values.
         */
        public Builder(boolean useDefaults) {
            if (useDefaults) {
                Message = "";
                RoomId = 0L;
            }
        }

        public Builder() {
            this(false);
        }

        /**
         * 消息ID
         */
        public Builder MessageId(Long MessageId) {
            this.MessageId = MessageId;
            return this;
        }

        public Builder Time(Integer Time) {
            this.Time = Time;
            return this;
        }

        public Builder TalkId(Long TalkId) {
            this.TalkId = TalkId;
            return this;
        }

        /**
         * 消息体
         */
        public Builder Message(String Message) {
            this.Message = Message;
            return this;
        }

        /**
         * 房间ID
         */
        public Builder RoomId(Long RoomId) {
            this.RoomId = RoomId;
            return this;
        }

        @Override
        public RetChatRoom build() {
            // Build throws if any of the three required fields is null. The optional ones pass
            // through unchanged, null included.
            if (MessageId == null
                    || Time == null
                    || TalkId == null) {
                throw Internal.missingRequiredFields(MessageId, "M",
                        Time, "T",
                        TalkId, "T");
            }
            return new RetChatRoom(MessageId, Time, TalkId, Message, RoomId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetChatRoom extends ProtoAdapter<RetChatRoom> {
        ProtoAdapter_RetChatRoom() {
            // LENGTH_DELIMITED is how this message is framed when it is nested inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, RetChatRoom.class);
        }

        @Override
        public int encodedSize(RetChatRoom value) {
            // This size must match encode byte for byte: the same tags, the same null guards on
            // tags 4 and 5, and the raw unknown bytes that encode appends last.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.Time)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.TalkId)
                    + (value.Message != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.Message) : 0)
                    + (value.RoomId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.RoomId) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetChatRoom value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.Time);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.TalkId);
            if (value.Message != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Message);
            }
            if (value.RoomId != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.RoomId);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetChatRoom decode(ProtoReader reader) throws IOException {
            // Because the builder starts from defaults, an input without tag 4 or 5 decodes to an
            // empty string and 0 rather than null. A missing tag 1, 2 or 3 stays null, which makes
            // build throw.
            Builder builder = new Builder(true);
            // beginMessage and endMessage bracket this message's bytes, and nextTag returns -1
            // once those bytes are used up.
            long token = reader.beginMessage();
            // A tag that repeats simply calls the setter again, so its last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.Time(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.TalkId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.Message(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
                    // An unrecognised tag is read with the raw adapter for its wire type and
                    // stored, so encode can write it back unchanged.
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
        public RetChatRoom redact(RetChatRoom value) {
            // Redaction drops only the unknown fields; every declared field, Message included, is
            // copied as it is.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
