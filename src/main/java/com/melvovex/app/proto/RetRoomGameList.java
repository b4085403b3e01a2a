/*
 * A Wire message holding a repeated list of HotGame entries under tag 1. Each HotGame is itself a
 * nested message pairing a required GameItem (tag 1) and a required 64-bit count (tag 2) with an
 * optional string (tag 3). The outer adapter hands every list element to HotGame's adapter.
 * Decoding a HotGame that lacks either required field therefore throws, and that aborts decoding
 * of the whole list. Both levels follow one pattern: instances that cannot be changed, a Builder
 * for edits, an adapter for bytes, and unknown tags kept for round trips but dropped on redaction.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class RetRoomGameList extends Message<RetRoomGameList, RetRoomGameList.Builder> {
    public static final ProtoAdapter<RetRoomGameList> ADAPTER = new ProtoAdapter_RetRoomGameList();

    private static final long serialVersionUID = 0;
    public final List<HotGame> Games;

    public RetRoomGameList(List<HotGame> Games) {
        this(Games, ByteString.EMPTY);
    }

    public RetRoomGameList(List<HotGame> Games, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The list is copied into an unmodifiable list, so it cannot be changed after
        // construction.
        this.Games = Internal.immutableCopyOf("Games", Games);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Games = Internal.copyOf("Games", Games);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Uses the same prefix replacement as the other messages. With no games, the empty builder
        // becomes "RetRoomGameList{}".
        StringBuilder builder = new StringBuilder();
        if (!Games.isEmpty()) builder.append(", G=").append(Games);
        return builder.replace(0, 2, "RetRoomGameList{").append('}').toString();
    }

    public static final class HotGame extends Message<HotGame, HotGame.Builder> {
        public static final ProtoAdapter<HotGame> ADAPTER = new ProtoAdapter_HotGame();

        /**
         * Builder(true) does not apply this value; it seeds only Action. TotalOnline must
         * therefore come from the input, or build fails.
         */
        public static final Long DEFAULT_TOTALONLINE = 0L;

        public static final String DEFAULT_ACTION = "";
        private static final long serialVersionUID = 0;
        public final GameItem Game;
        public final Long TotalOnline;
        public final String Action;

        public HotGame(GameItem Game, Long TotalOnline, String Action) {
            this(Game, TotalOnline, Action, ByteString.EMPTY);
        }

        public HotGame(GameItem Game, Long TotalOnline, String Action, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.Game = Game;
            this.TotalOnline = TotalOnline;
            this.Action = Action;
        }

        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.Game = Game;
            builder.TotalOnline = TotalOnline;
            builder.Action = Action;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public String toString() {
            // Game and TotalOnline are printed without checks because build requires both, and
            // only a null Action is skipped. For example, TotalOnline 5 with Action "x" gives
            // "HotGame{G=..., T=5, A=x}".
            StringBuilder builder = new StringBuilder();
            builder.append(", G=").append(Game);
            builder.append(", T=").append(TotalOnline);
            if (Action != null) builder.append(", A=").append(Action);
            return builder.replace(0, 2, "HotGame{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<HotGame, Builder> {
            public GameItem Game;
            public Long TotalOnline;
            public String Action;

            public Builder() {
            }

            /**
             * Only Action receives a default. A decoded HotGame without tag 3 therefore carries
             * DEFAULT_ACTION rather than null.
             */
            public Builder(boolean setDefaults) {
                if (setDefaults) {
                    Action = DEFAULT_ACTION;
                }
            }

            public Builder Game(GameItem Game) {
                this.Game = Game;
                return this;
            }

            public Builder TotalOnline(Long TotalOnline) {
                this.TotalOnline = TotalOnline;
                return this;
            }

            public Builder Action(String Action) {
                this.Action = Action;
                return this;
            }

            public HotGame build() {
                // Both required fields are checked together. missingRequiredFields builds an
                // exception that names each absent field by the label given, so a builder with
                // neither field set reports both G and T.
                if (Game == null || TotalOnline == null) {
                    throw Internal.missingRequiredFields(Game, "G", TotalOnline, "T");
                }
                return new HotGame(Game, TotalOnline, Action, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_HotGame extends ProtoAdapter<HotGame> {
            ProtoAdapter_HotGame() {
                super(FieldEncoding.LENGTH_DELIMITED, HotGame.class);
            }

            /**
             * Game and TotalOnline are sized without null checks because build guarantees both.
             * Only Action's size depends on whether it is present.
             */
            public int encodedSize(HotGame value) {
                return GameItem.ADAPTER.encodedSizeWithTag(1, value.Game) + ProtoAdapter.INT64.encodedSizeWithTag(2, value.TotalOnline) + (value.Action != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.Action) : 0) + value.unknownFields().size();
            }

            public void encode(ProtoWriter writer, HotGame value) throws IOException {
                // Fields are written in tag order, required ones first. Action is written only
                // when it is non-null, which is always true for a decoded HotGame.
                GameItem.ADAPTER.encodeWithTag(writer, 1, value.Game);
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.TotalOnline);
                if (value.Action != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Action);
                writer.writeBytes(value.unknownFields());
            }

            public HotGame decode(ProtoReader reader) throws IOException {
                // If the bytes lack tag 1 or tag 2, the build call at the end throws. The failure
                // then passes up to whoever is decoding the enclosing list.
                Builder builder = new Builder(true);
                long token = reader.beginMessage();
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) break;
                    switch (tag) {
                        case 1:
                            builder.Game(GameItem.ADAPTER.decode(reader));
                            break;
                        case 2:
                            builder.TotalOnline(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 3:
                            builder.Action(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                            break;
                    }
                }
                reader.endMessage(token);
                return builder.build();
            }

            public HotGame redact(HotGame value) {
                Builder builder = value.newBuilder();
                // No null check is needed because Game is required. Unknown fields are dropped, as
                // in the other adapters.
                builder.Game = GameItem.ADAPTER.redact(builder.Game);
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    public static final class Builder extends Message.Builder<RetRoomGameList, Builder> {
        public List<HotGame> Games;

        public Builder() {
            Games = Internal.newMutableList();
        }

        /**
         * Same as the no-argument constructor, since this message has no scalar field to default.
         */
        public Builder(boolean setDefaults) {
            Games = Internal.newMutableList();
        }

        public Builder Games(List<HotGame> Games) {
            Internal.checkElementsNotNull(Games);
            this.Games = Games;
            return this;
        }

        public RetRoomGameList build() {
            return new RetRoomGameList(Games, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetRoomGameList extends ProtoAdapter<RetRoomGameList> {
        ProtoAdapter_RetRoomGameList() {
            super(FieldEncoding.LENGTH_DELIMITED, RetRoomGameList.class);
        }

        public int encodedSize(RetRoomGameList value) {
            // Each HotGame is written as its own length-delimited tag-1 entry. The total is
            // therefore every element's size plus its tag and length prefix, plus the
            // unknown-field bytes.
            return HotGame.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Games) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RetRoomGameList value) throws IOException {
            HotGame.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Games);
            writer.writeBytes(value.unknownFields());
        }

        public RetRoomGameList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) break;
                switch (tag) {
                    case 1:
                        // Each tag-1 occurrence appends one decoded HotGame, keeping the order in
                        // which entries appear in the bytes.
                        builder.Games.add(HotGame.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public RetRoomGameList redact(RetRoomGameList value) {
            Builder builder = value.newBuilder();
            // redactElements replaces each HotGame in the builder's list with its redacted copy,
            // and that copy in turn redacts its GameItem.
            Internal.redactElements(builder.Games, HotGame.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
