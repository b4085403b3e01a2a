/*
 * Defines an immutable Wire protobuf message holding a repeated list of nested PlayerItem entries
 * plus an optional NextId string. It also defines PlayerItem itself, which requires a UserBase and
 * a GameItem and carries two repeated string lists, an optional string and an optional Boolean.
 * Both messages follow the same cycle: a mutable Builder collects values and build() copies its
 * lists into an immutable instance. A private adapter, exposed as ADAPTER, sizes, encodes, decodes
 * and redacts them. The outer adapter hands each tag 1 entry to PlayerItem.ADAPTER. A failure in
 * any entry, such as a missing required field, therefore aborts decoding of the whole outer
 * message.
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

/**
 * Instances are immutable after construction. Changes go through newBuilder() and build().
 */
public final class RetGameUserFind extends Message<RetGameUserFind, RetGameUserFind.Builder> {

    public static final ProtoAdapter<RetGameUserFind> ADAPTER = new ProtoAdapter_RetGameUserFind();

    private static final long serialVersionUID = 0L;

    /**
     * Same value that Builder(true) assigns to NextId, so a parsed message without tag 2 carries
     * it instead of null.
     */
    public static final String DEFAULT_NEXTID = "";

    /**
     * Unmodifiable copy, never null after construction. The empty list stands for no entries and
     * encodes to zero bytes.
     */
    public final List<PlayerItem> Players;

    public final String NextId;

    public RetGameUserFind(List<PlayerItem> Players, String NextId) {
        this(Players, NextId, ByteString.EMPTY);
    }

    /**
     * unknownFields holds raw bytes of tags this class does not recognize. The other constructor
     * supplies ByteString.EMPTY.
     */
    public RetGameUserFind(List<PlayerItem> Players, String NextId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copying here detaches the message from the builder's or caller's list.
        this.Players = Internal.immutableCopyOf("Players", Players);
        this.NextId = NextId;
    }

    /**
     * The builder receives mutable copies of the lists, so callers can edit and rebuild without
     * affecting this message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Players = Internal.copyOf("Players", Players);
        builder.NextId = NextId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!Players.isEmpty()) builder.append(", P=").append(Players);
        if (NextId != null) builder.append(", N=").append(NextId);
        // Replaces the leading separator with the type name. For example, Players empty and NextId
        // "a" give ", N=a", which becomes "RetGameUserFind{N=a}".
        return builder.replace(0, 2, "RetGameUserFind{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetGameUserFind, Builder> {
        public List<PlayerItem> Players;

        public String NextId;

        /**
         * The list starts empty and mutable so that decode can append to it. With true, NextId is
         * pre-set to DEFAULT_NEXTID.
         */
        public Builder(boolean withDefaults) {
            Players = Internal.newMutableList();
            if (withDefaults) {
                NextId = "";
            }
        }

        public Builder() {
            this(false);
        }

        /**
         * Throws on any null element. The list is stored by reference and copied only in build().
         */
        public Builder Players(List<PlayerItem> Players) {
            Internal.checkElementsNotNull(Players);
            this.Players = Players;
            return this;
        }

        public Builder NextId(String NextId) {
            this.NextId = NextId;
            return this;
        }

        /**
         * Has no required fields of its own, so it always builds. Each PlayerItem in Players was
         * already checked when it was built.
         */
        @Override
        public RetGameUserFind build() {
            return new RetGameUserFind(Players, NextId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetGameUserFind extends ProtoAdapter<RetGameUserFind> {
        ProtoAdapter_RetGameUserFind() {
            super(FieldEncoding.LENGTH_DELIMITED, RetGameUserFind.class);
        }

        /**
         * Sums the tagged size of every PlayerItem, plus NextId when non-null, plus the raw
         * unknown bytes. This total must match what encode writes.
         */
        @Override
        public int encodedSize(RetGameUserFind value) {
            return PlayerItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Players)
                    + (value.NextId != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.NextId) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Field order is tag 1 entries, then tag 2, then unknown fields.
         */
        @Override
        public void encode(ProtoWriter writer, RetGameUserFind value) throws IOException {
            PlayerItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Players);
            if (value.NextId != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.NextId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetGameUserFind decode(ProtoReader reader) throws IOException {
            // Starts from defaults, so an absent tag 2 yields DEFAULT_NEXTID rather than null.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag 1 occurrence is one length-delimited PlayerItem, decoded
                    // recursively and appended in arrival order.
                    case 1: builder.Players.add(PlayerItem.ADAPTER.decode(reader)); break;
                    // A repeated tag 2 overwrites, so the last value read is the one kept.
                    case 2: builder.NextId(ProtoAdapter.STRING.decode(reader)); break;
                    // Skips nothing: an unrecognized tag is read with the adapter for its wire
                    // type and stored so that encode can write it back.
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

        /**
         * Redacts each PlayerItem and drops unknown fields. NextId is copied unchanged from the
         * input.
         */
        @Override
        public RetGameUserFind redact(RetGameUserFind value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.Players, PlayerItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * One result entry. Its Builder enforces that User and Game are present. Modes and Levels are
     * ordered string lists, and Word and HasBook are optional scalars.
     */
    public static final class PlayerItem extends Message<PlayerItem, PlayerItem.Builder> {
        public static final ProtoAdapter<PlayerItem> ADAPTER = new ProtoAdapter_PlayerItem();

        private static final long serialVersionUID = 0L;

        /**
         * Required. PlayerItem.Builder.build() throws when it is null.
         */
        public final UserBase User;

        public final GameItem Game;

        /**
         * Unmodifiable list of strings. Each element is a separate tag 3 entry on the wire, and
         * the empty list encodes to nothing.
         */
        public final List<String> Modes;

        public final List<String> Levels;

        public static final String DEFAULT_WORD = "";

        public final String Word;

        /**
         * Value Builder(true) assigns to HasBook, so a parsed entry without tag 6 reports it
         * instead of null.
         */
        public static final Boolean DEFAULT_HASBOOK = false;

        /**
         * Boxed so that null can mean the field was never set. encode then omits it, unlike a
         * parsed message, which has the default.
         */
        public final Boolean HasBook;

        public PlayerItem(UserBase User, GameItem Game, List<String> Modes, List<String> Levels, String Word, Boolean HasBook) {
            this(User, Game, Modes, Levels, Word, HasBook, ByteString.EMPTY);
        }

        /**
         * Both string lists are copied into unmodifiable lists. User, Game and the scalar fields
         * are stored as given.
         */
        public PlayerItem(UserBase User, GameItem Game, List<String> Modes, List<String> Levels, String Word, Boolean HasBook, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.User = User;
            this.Game = Game;
            this.Modes = Internal.immutableCopyOf("Modes", Modes);
            this.Levels = Internal.immutableCopyOf("Levels", Levels);
            this.Word = Word;
            this.HasBook = HasBook;
        }

        /**
         * Lists are copied into mutable lists, while the message references are shared with the
         * builder as they are.
         */
        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.User = User;
            builder.Game = Game;
            builder.Modes = Internal.copyOf("Modes", Modes);
            builder.Levels = Internal.copyOf("Levels", Levels);
            builder.Word = Word;
            builder.HasBook = HasBook;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // User and Game are appended without a null check, relying on build() having rejected
            // nulls.
            builder.append(", U=").append(User);
            builder.append(", G=").append(Game);
            if (!Modes.isEmpty()) builder.append(", M=").append(Modes);
            if (!Levels.isEmpty()) builder.append(", L=").append(Levels);
            if (Word != null) builder.append(", W=").append(Word);
            if (HasBook != null) builder.append(", H=").append(HasBook);
            return builder.replace(0, 2, "PlayerItem{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<PlayerItem, Builder> {
            public UserBase User;

            public GameItem Game;

            public List<String> Modes;

            public List<String> Levels;

            public String Word;

            public Boolean HasBook;

            /**
             * Both lists start empty and mutable for decode to append to. With true, Word and
             * HasBook take their defaults, and with false they stay null and are omitted when
             * encoded.
             */
            public Builder(boolean withDefaults) {
                Modes = Internal.newMutableList();
                Levels = Internal.newMutableList();
                if (withDefaults) {
                    Word = "";
                    HasBook = false;
                }
            }

            public Builder() {
                this(false);
            }

            public Builder User(UserBase User) {
                this.User = User;
                return this;
            }

            public Builder Game(GameItem Game) {
                this.Game = Game;
                return this;
            }

            /**
             * Rejects null elements and stores the given list by reference. The same applies to
             * Levels.
             */
            public Builder Modes(List<String> Modes) {
                Internal.checkElementsNotNull(Modes);
                this.Modes = Modes;
                return this;
            }

            public Builder Levels(List<String> Levels) {
                Internal.checkElementsNotNull(Levels);
                this.Levels = Levels;
                return this;
            }

            public Builder Word(String Word) {
                this.Word = Word;
                return this;
            }

            public Builder HasBook(Boolean HasBook) {
                this.HasBook = HasBook;
                return this;
            }

            @Override
            public PlayerItem build() {
                // A single check covers both required fields. missingRequiredFields receives each
                // value with its label, "U" and "G", so a decoded entry lacking tag 1 or tag 2
                // fails here.
                if (User == null || Game == null) {
                    throw Internal.missingRequiredFields(User, "U", Game, "G");
                }
                return new PlayerItem(User, Game, Modes, Levels, Word, HasBook, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_PlayerItem extends ProtoAdapter<PlayerItem> {
            ProtoAdapter_PlayerItem() {
                super(FieldEncoding.LENGTH_DELIMITED, PlayerItem.class);
            }

            /**
             * Example: Word "ab" adds a one-byte key, a one-byte length and two bytes, giving 4.
             * HasBook adds a key plus one byte, giving 2. Modes ["a","bc"] adds 3 + 4 = 7.
             */
            @Override
            public int encodedSize(PlayerItem value) {
                return UserBase.ADAPTER.encodedSizeWithTag(1, value.User)
                        + GameItem.ADAPTER.encodedSizeWithTag(2, value.Game)
                        + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.Modes)
                        + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.Levels)
                        + (value.Word != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.Word) : 0)
                        + (value.HasBook != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.HasBook) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, PlayerItem value) throws IOException {
                UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
                GameItem.ADAPTER.encodeWithTag(writer, 2, value.Game);
                // Repeated strings are written one tagged entry per element, in list order. An
                // empty list emits nothing.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.Modes);
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.Levels);
                if (value.Word != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Word);
                // Null Word or HasBook writes nothing. A non-null value is written even when it
                // equals its default.
                if (value.HasBook != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.HasBook);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public PlayerItem decode(ProtoReader reader) throws IOException {
                // Defaults fill Word and HasBook. User and Game have no defaults, so their absence
                // is caught by build() at the end.
                Builder builder = new Builder(true);
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        case 1: builder.User(UserBase.ADAPTER.decode(reader)); break;
                        case 2: builder.Game(GameItem.ADAPTER.decode(reader)); break;
                        // Each tag 3 or tag 4 occurrence appends one string, so duplicates are
                        // kept and order follows the wire.
                        case 3: builder.Modes.add(ProtoAdapter.STRING.decode(reader)); break;
                        case 4: builder.Levels.add(ProtoAdapter.STRING.decode(reader)); break;
                        case 5: builder.Word(ProtoAdapter.STRING.decode(reader)); break;
                        case 6: builder.HasBook(ProtoAdapter.BOOL.decode(reader)); break;
                        // Unrecognized tags are preserved as raw values with their wire type, so
                        // they survive re-encoding.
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

            /**
             * Redacts the two required nested messages through their own adapters on a builder
             * copy. The string lists and scalars are kept, and unknown fields are cleared.
             */
            @Override
            public PlayerItem redact(PlayerItem value) {
                Builder builder = value.newBuilder();
                // builder.User is non-null here because the input message passed build() with the
                // same value.
                builder.User = UserBase.ADAPTER.redact(builder.User);
                builder.Game = GameItem.ADAPTER.redact(builder.Game);
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
