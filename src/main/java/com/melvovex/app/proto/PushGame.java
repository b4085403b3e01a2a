/*
 * Defines a Wire protobuf message pushed for a game event in a room, plus its nested Star message,
 * each with an adapter that sizes, writes, reads and redacts it and a builder that assembles it.
 * Decoding goes through the adapter into a Builder, whose build call checks the fields and
 * constructs the immutable message. newBuilder goes the other way, so a message can be copied and
 * altered. Fields the adapter does not recognise are kept as unknown fields, written back after
 * the known ones, and dropped only by redact. RoomId, Sender, Msg, Time and GameId must all be set
 * before build succeeds, while StarInfo may be absent.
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

public final class PushGame extends Message<PushGame, PushGame.Builder> {
    /**
     * Shared adapter handed to the superclass by each constructor; encoding, decoding and
     * redaction of PushGame all go through it.
     */
    public static final ProtoAdapter<PushGame> ADAPTER = new ProtoAdapter_PushGame();

    public static final Long DEFAULT_GAMEID = 0L;
    public static final Long DEFAULT_ROOMID = 0L;
    public static final Integer DEFAULT_TIME = 0;
    private static final long serialVersionUID = 0;
    /**
     * 房间id
     */
    public final Long RoomId;
    /**
     * 发送人信息
     */
    public final UserBase Sender;
    /**
     * 消息内容
     */
    public final GameMessage Msg;
    /**
     * 消息时间
     */
    public final Integer Time;
    /**
     * 游戏ID
     */
    public final Long GameId;
    /**
     * 星级信息
     */
    public final Star StarInfo;

    public PushGame(Long RoomId, UserBase Sender, GameMessage Msg, Integer Time, Long GameId, Star StarInfo) {
        this(RoomId, Sender, Msg, Time, GameId, StarInfo, ByteString.EMPTY);
    }

    /**
     * Stores the references as given without checks; the non-null rule for required fields is
     * enforced only in Builder.build.
     */
    public PushGame(Long RoomId, UserBase Sender, GameMessage Msg, Integer Time, Long GameId, Star StarInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.RoomId = RoomId;
        this.Sender = Sender;
        this.Msg = Msg;
        this.Time = Time;
        this.GameId = GameId;
        this.StarInfo = StarInfo;
    }

    /**
     * Copies every field and the unknown fields into a fresh builder, so a caller can change one
     * field and rebuild without losing data the adapter did not recognise; redact relies on this
     * copy.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.RoomId = RoomId;
        builder.Sender = Sender;
        builder.Msg = Msg;
        builder.Time = Time;
        builder.GameId = GameId;
        builder.StarInfo = StarInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each field is appended with a leading ", " so the final replace can turn the first
        // separator into the class prefix; RoomId is always appended, so the buffer is never empty
        // by then.
        sb.append(", R=").append(RoomId);
        sb.append(", S=").append(Sender);
        sb.append(", M=").append(Msg);
        sb.append(", T=").append(Time);
        sb.append(", G=").append(GameId);
        if (StarInfo != null) sb.append(", S=").append(StarInfo);
        // Replacing characters 0 to 2 swaps the leading ", " for the prefix, so ", R=5, S=..."
        // becomes "PushGame{R=5, S=...}".
        return sb.replace(0, 2, "PushGame{").append('}').toString();
    }

    /**
     * 星级相关信息
     */
    public static final class Star extends Message<Star, Star.Builder> {
        public static final ProtoAdapter<Star> ADAPTER = new ProtoAdapter_Star();

        /**
         * Value the decoding builder starts with, so a Star read from bytes that lack tag 1
         * reports IsStar as 0 rather than null.
         */
        public static final Integer DEFAULT_ISSTAR = 0;
        private static final long serialVersionUID = 0;
        public final Integer IsStar;
        /**
         * 星级信息
         */
        public final StarStampInfo Stamp;

        public Star(Integer IsStar, StarStampInfo Stamp) {
            this(IsStar, Stamp, ByteString.EMPTY);
        }

        public Star(Integer IsStar, StarStampInfo Stamp, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.IsStar = IsStar;
            this.Stamp = Stamp;
        }

        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.IsStar = IsStar;
            builder.Stamp = Stamp;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            if (IsStar != null) sb.append(", I=").append(IsStar);
            if (Stamp != null) sb.append(", S=").append(Stamp);
            // If both fields are null the buffer is empty; StringBuilder.replace clamps the end
            // index to the length, so the result is "Star{}" rather than an exception.
            return sb.replace(0, 2, "Star{").append('}').toString();
        }

        private static final class ProtoAdapter_Star extends ProtoAdapter<Star> {
            ProtoAdapter_Star() {
                super(FieldEncoding.LENGTH_DELIMITED, Star.class);
            }

            public int encodedSize(Star value) {
                // The size must match what encode writes: each non-null field costs its tag plus
                // its value, so IsStar 0 takes one tag byte and one varint byte, 2 bytes in all,
                // and unknown fields count at their raw byte length.
                return (value.IsStar != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.IsStar) : 0)
                        + (value.Stamp != null ? StarStampInfo.ADAPTER.encodedSizeWithTag(2, value.Stamp) : 0)
                        + value.unknownFields().size();
            }

            public void encode(ProtoWriter writer, Star value) throws IOException {
                if (value.IsStar != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.IsStar);
                if (value.Stamp != null) StarStampInfo.ADAPTER.encodeWithTag(writer, 2, value.Stamp);
                // Unknown fields go out last, as the raw bytes captured while decoding, so they
                // survive a decode and re-encode round trip.
                writer.writeBytes(value.unknownFields());
            }

            public Star decode(ProtoReader reader) throws IOException {
                // Starting from defaults means IsStar becomes 0 when tag 1 is absent; re-encoding
                // such a message then writes tag 1 explicitly, since encode skips only null.
                Builder builder = new Builder(true);
                long token = reader.beginMessage();
                // nextTag returns -1 at the end of the bounds opened by beginMessage, ending the
                // loop; if a tag repeats, the later value overwrites the earlier one in the
                // builder.
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1: builder.IsStar(ProtoAdapter.INT32.decode(reader)); break;
                        case 2: builder.Stamp(StarStampInfo.ADAPTER.decode(reader)); break;
                        default: {
                            // An unrecognised tag is read with the raw adapter for its wire type
                            // and kept with its tag and encoding, so encode can write it back
                            // unchanged.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        }
                    }
                }
                reader.endMessage(token);
                return builder.build();
            }

            public Star redact(Star value) {
                Builder builder = value.newBuilder();
                // Redaction keeps IsStar as is, passes the nested stamp through its own adapter's
                // redact, and then discards unknown fields.
                if (builder.Stamp != null) builder.Stamp = StarStampInfo.ADAPTER.redact(builder.Stamp);
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        public static final class Builder extends Message.Builder<Star, Builder> {
            public StarStampInfo Stamp;

            public Integer IsStar;

            public Builder() {
                this(false);
            }

            /**
             * With setDefaults true, as decode calls it, IsStar starts at 0; the no-argument
             * constructor leaves both fields null.
             */
            public Builder(boolean setDefaults) {
                if (setDefaults) {
                    this.IsStar = Star.DEFAULT_ISSTAR;
                }
            }

            /**
             * 是否为星级
             */
            public Builder IsStar(Integer IsStar) {
                this.IsStar = IsStar;
                return this;
            }

            /**
             * 星级信息
             */
            public Builder Stamp(StarStampInfo Stamp) {
                this.Stamp = Stamp;
                return this;
            }

            public Star build() {
                // Star has no required fields, so build never rejects; buildUnknownFields gathers
                // whatever was added while decoding or copied in by newBuilder.
                return new Star(IsStar, Stamp, super.buildUnknownFields());
            }
        }
    }

    private static final class ProtoAdapter_PushGame extends ProtoAdapter<PushGame> {
        ProtoAdapter_PushGame() {
            super(FieldEncoding.LENGTH_DELIMITED, PushGame.class);
        }

        public int encodedSize(PushGame value) {
            // The five required fields are sized without null checks because Builder.build rejects
            // a message missing any of them. RoomId and GameId are unsigned 64-bit varints and
            // Time an unsigned 32-bit varint, so a negative Long takes the full ten varint bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.RoomId)
                    + UserBase.ADAPTER.encodedSizeWithTag(2, value.Sender)
                    + GameMessage.ADAPTER.encodedSizeWithTag(3, value.Msg)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.Time)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.GameId)
                    + (value.StarInfo != null ? Star.ADAPTER.encodedSizeWithTag(6, value.StarInfo) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Fields are written in tag order 1 to 6, followed by the unknown bytes; encodedSize has
         * to stay in step with any change made here.
         */
        public void encode(ProtoWriter writer, PushGame value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.RoomId);
            UserBase.ADAPTER.encodeWithTag(writer, 2, value.Sender);
            GameMessage.ADAPTER.encodeWithTag(writer, 3, value.Msg);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.Time);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.GameId);
            if (value.StarInfo != null) Star.ADAPTER.encodeWithTag(writer, 6, value.StarInfo);
            writer.writeBytes(value.unknownFields());
        }

        public PushGame decode(ProtoReader reader) throws IOException {
            // The flag sets nothing for this builder, so any required tag missing from the input
            // stays null and build throws instead of returning a partial message.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.Sender(UserBase.ADAPTER.decode(reader)); break;
                    case 3: builder.Msg(GameMessage.ADAPTER.decode(reader)); break;
                    case 4: builder.Time(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.GameId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 6: builder.StarInfo(Star.ADAPTER.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public PushGame redact(PushGame value) {
            Builder builder = value.newBuilder();
            // Sender and Msg are redacted without a null check because a built PushGame always
            // holds them, while StarInfo is optional and is checked first; the room, time and game
            // IDs are copied unchanged.
            builder.Sender = UserBase.ADAPTER.redact(builder.Sender);
            builder.Msg = GameMessage.ADAPTER.redact(builder.Msg);
            if (builder.StarInfo != null) builder.StarInfo = Star.ADAPTER.redact(builder.StarInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PushGame, Builder> {
        /**
         * 游戏ID
         */
        public Long GameId;
        /**
         * 消息内容
         */
        public GameMessage Msg;
        /**
         * 房间id
         */
        public Long RoomId;
        /**
         * 发送人信息
         */
        public UserBase Sender;
        /**
         * 星级信息
         */
        public Star StarInfo;
        /**
         * 消息时间
         */
        public Integer Time;

        public Builder() {
            this(false);
        }

        /**
         * No defaults are set for either value of the flag, so every field starts null until a
         * setter or decode fills it.
         */
        public Builder(boolean setDefaults) {
        }

        public Builder RoomId(Long RoomId) {
            this.RoomId = RoomId;
            return this;
        }

        public Builder Sender(UserBase Sender) {
            this.Sender = Sender;
            return this;
        }

        public Builder Msg(GameMessage Msg) {
            this.Msg = Msg;
            return this;
        }

        public Builder Time(Integer Time) {
            this.Time = Time;
            return this;
        }

        public Builder GameId(Long GameId) {
            this.GameId = GameId;
            return this;
        }

        public Builder StarInfo(Star StarInfo) {
            this.StarInfo = StarInfo;
            return this;
        }

        public PushGame build() {
            // A null in any of the five required fields aborts the build; the thrown exception
            // lists the short label of each missing one, so leaving only Time unset reports "T".
            if (RoomId == null || Sender == null || Msg == null || Time == null || GameId == null) {
                throw Internal.missingRequiredFields(RoomId, "R", Sender, "S", Msg, "M", Time, "T", GameId, "G");
            }
            // StarInfo is passed on even when null, together with the unknown fields collected on
            // this builder.
            return new PushGame(RoomId, Sender, Msg, Time, GameId, StarInfo, super.buildUnknownFields());
        }
    }
}
