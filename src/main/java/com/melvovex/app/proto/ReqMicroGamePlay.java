/*
 * Defines an immutable Wire protobuf message for a mini-game request, holding a message id (tag
 * 1), a room id (tag 2) and a GameType enum (tag 3). A Builder gathers the three values, and
 * build() requires all of them. The private adapter encodes the tags in order and then any unknown
 * bytes. It decodes each tag into a Builder; an enum number with no matching GameType is kept as
 * an unknown field rather than thrown away. Decoding ends in build(), so a missing field or an
 * unrecognized game type causes the decode to fail.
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

/**
 * 小游戏请求
 */
public final class ReqMicroGamePlay extends Message<ReqMicroGamePlay, ReqMicroGamePlay.Builder> {
    public static final ProtoAdapter<ReqMicroGamePlay> ADAPTER = new ProtoAdapter_ReqMicroGamePlay();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_MESSAGEID = 0L;

    public static final Long DEFAULT_ROOMID = 0L;

    /**
     * This default is never applied by build(); a missing Type makes build() throw.
     */
    public static final GameType DEFAULT_TYPE = GameType.GT_Caiquan;

    /**
     * 消息ID
     */
    public final Long MessageId;

    /**
     * 房间ID
     */
    public final Long RoomId;

    /**
     * 游戏类型
     */
    public final GameType Type;

    public ReqMicroGamePlay(Long MessageId, Long RoomId, GameType Type) {
        this(MessageId, RoomId, Type, ByteString.EMPTY);
    }

    public ReqMicroGamePlay(Long MessageId, Long RoomId, GameType Type, ByteString unknownFields) {
        // Stores the values as given, with no null check; Builder.build() is where presence is
        // enforced.
        super(ADAPTER, unknownFields);
        this.MessageId = MessageId;
        this.RoomId = RoomId;
        this.Type = Type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MessageId = MessageId;
        builder.RoomId = RoomId;
        builder.Type = Type;
        // Unknown fields travel with the copy, so a rebuilt message encodes the same extra tags.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", M=").append(MessageId);
        builder.append(", R=").append(RoomId);
        // Type prints as the enum constant's name, for example "ReqMicroGamePlay{M=1, R=2,
        // T=GT_Caiquan}".
        builder.append(", T=").append(Type);
        return builder.replace(0, 2, "ReqMicroGamePlay{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqMicroGamePlay, Builder> {
        public Long MessageId;

        public Long RoomId;

        public GameType Type;

        public Builder(boolean z) {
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

        /**
         * 房间ID
         */
        public Builder RoomId(Long RoomId) {
            this.RoomId = RoomId;
            return this;
        }

        /**
         * 游戏类型
         */
        public Builder Type(GameType Type) {
            this.Type = Type;
            return this;
        }

        @Override
        public ReqMicroGamePlay build() {
            // All three fields are required, and missingRequiredFields reports each null one by
            // its label.
            if (MessageId == null
                    || RoomId == null
                    || Type == null) {
                throw Internal.missingRequiredFields(MessageId, "M",
                        RoomId, "R",
                        Type, "T");
            }
            return new ReqMicroGamePlay(MessageId, RoomId, Type, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqMicroGamePlay extends ProtoAdapter<ReqMicroGamePlay> {
        ProtoAdapter_ReqMicroGamePlay() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqMicroGamePlay.class);
        }

        @Override
        public int encodedSize(ReqMicroGamePlay value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.RoomId)
                    + GameType.ADAPTER.encodedSizeWithTag(3, value.Type)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqMicroGamePlay value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.RoomId);
            GameType.ADAPTER.encodeWithTag(writer, 3, value.Type);
            // Unknown fields go after the three known tags, so their original position in the
            // input is not kept.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqMicroGamePlay decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
                    // If decode finds an enum number with no GameType constant, for example 99,
                    // that number is stored as an unknown varint under tag 3 and Type is left as
                    // it was.
                    case 3: {
                        try {
                            builder.Type(GameType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Because Type is left unset, build() below throws for an unrecognized
                            // number unless an earlier tag 3 in the same message held a valid one.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any other tag is read in its own wire encoding and kept, so re-encoding
                        // passes it through.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Pairs with beginMessage through the token so that reads of enclosing messages stay
            // aligned.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqMicroGamePlay redact(ReqMicroGamePlay value) {
            Builder builder = value.newBuilder();
            // No field is marked for redaction, so the result differs from the input only in
            // having no unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
