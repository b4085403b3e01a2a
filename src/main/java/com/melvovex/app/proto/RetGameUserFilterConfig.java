/*
 * Defines an immutable Wire protobuf message, and its nested FilterConfig message, together with
 * the builders and adapters that create, serialize and parse them. The outer message holds a
 * repeated FilterConfig list, one optional GameGroup and one optional string. Each FilterConfig
 * pairs a required GameItem with a repeated GameGroup list. Each message is assembled in a mutable
 * Builder, whose build() copies the lists into a new immutable instance, and it is read and
 * written through its static ADAPTER. Decoding fills a defaults-enabled Builder tag by tag and
 * then calls build(). Encoding writes the fields in tag order and then writes back any unknown
 * fields that were kept during decoding.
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

public final class RetGameUserFilterConfig extends Message<RetGameUserFilterConfig, RetGameUserFilterConfig.Builder> {
    /**
     * Shared adapter that every instance hands to its superclass. encode, decode, encodedSize and
     * redact for this message all go through it.
     */
    public static final ProtoAdapter<RetGameUserFilterConfig> ADAPTER = new ProtoAdapter_RetGameUserFilterConfig();

    private static final long serialVersionUID = 0L;

    /**
     * Matches the value that Builder(true) gives GameLabel, which is the value a decoded message
     * carries when tag 3 is absent.
     */
    public static final String DEFAULT_GAMELABEL = "";

    /**
     * Never null once constructed, because the constructor stores an unmodifiable copy of the
     * list. An empty list means the field was absent and adds nothing to the encoded bytes.
     */
    public final List<FilterConfig> Games;

    /**
     * Null means absent. encode and encodedSize both skip a null value.
     */
    public final GameGroup SexItem;

    public final String GameLabel;

    public RetGameUserFilterConfig(List<FilterConfig> Games, GameGroup SexItem, String GameLabel) {
        this(Games, SexItem, GameLabel, ByteString.EMPTY);
    }

    /**
     * Keeps the bytes of unrecognized fields so that re-encoding preserves them. The shorter
     * constructor passes ByteString.EMPTY for these.
     */
    public RetGameUserFilterConfig(List<FilterConfig> Games, GameGroup SexItem, String GameLabel, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copies the list, so later edits to the caller's list or to a builder's list cannot
        // change this message.
        this.Games = Internal.immutableCopyOf("Games", Games);
        this.SexItem = SexItem;
        this.GameLabel = GameLabel;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Gives the builder its own mutable copy, so changing it leaves this message untouched.
        builder.Games = Internal.copyOf("Games", Games);
        builder.SexItem = SexItem;
        builder.GameLabel = GameLabel;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is appended with a leading separator. Absent or empty fields are left
        // out.
        if (!Games.isEmpty()) builder.append(", G=").append(Games);
        if (SexItem != null) builder.append(", S=").append(SexItem);
        if (GameLabel != null) builder.append(", G=").append(GameLabel);
        // Overwrites the first two characters, the separator of the first appended field, with the
        // type name. For example, with only GameLabel "x" set, ", G=x" becomes
        // "RetGameUserFilterConfig{G=x}". With nothing set, StringBuilder.replace on an empty
        // buffer yields "RetGameUserFilterConfig{}".
        return builder.replace(0, 2, "RetGameUserFilterConfig{").append('}').toString();
    }

    /**
     * Mutable staging area. Its public fields can be set directly or through the chaining setters,
     * and build() snapshots them into a new message.
     */
    public static final class Builder extends Message.Builder<RetGameUserFilterConfig, Builder> {
        public List<FilterConfig> Games;

        public GameGroup SexItem;

        public String GameLabel;

        /**
         * The list always starts empty and mutable, so decode can append to it directly. Passing
         * true pre-fills GameLabel so that a parsed message without tag 3 does not carry null.
         * With false, GameLabel stays null and is omitted when encoded.
         */
        public Builder(boolean withDefaults) {
            Games = Internal.newMutableList();
            if (withDefaults) {
                GameLabel = "";
            }
        }

        public Builder() {
            this(false);
        }

        public Builder Games(List<FilterConfig> Games) {
            // Rejects a list containing null elements. The list itself is stored without a copy,
            // so edits to it before build() still take effect.
            Internal.checkElementsNotNull(Games);
            this.Games = Games;
            return this;
        }

        public Builder SexItem(GameGroup SexItem) {
            this.SexItem = SexItem;
            return this;
        }

        public Builder GameLabel(String GameLabel) {
            this.GameLabel = GameLabel;
            return this;
        }

        @Override
        public RetGameUserFilterConfig build() {
            return new RetGameUserFilterConfig(Games, SexItem, GameLabel, super.buildUnknownFields());
        }
    }

    /**
     * Length-delimited, because the message is embedded as a nested message wherever it is used as
     * a field.
     */
    private static final class ProtoAdapter_RetGameUserFilterConfig extends ProtoAdapter<RetGameUserFilterConfig> {
        ProtoAdapter_RetGameUserFilterConfig() {
            super(FieldEncoding.LENGTH_DELIMITED, RetGameUserFilterConfig.class);
        }

        /**
         * Must equal the number of bytes encode writes, since the writer depends on it for length
         * prefixes. Each list element adds a one-byte key, its length and its body. A null
         * optional adds 0.
         */
        @Override
        public int encodedSize(RetGameUserFilterConfig value) {
            return FilterConfig.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Games)
                    + (value.SexItem != null ? GameGroup.ADAPTER.encodedSizeWithTag(2, value.SexItem) : 0)
                    + (value.GameLabel != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.GameLabel) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetGameUserFilterConfig value) throws IOException {
            // Writes one tagged entry per element, in list order. An empty list writes nothing.
            FilterConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Games);
            if (value.SexItem != null) GameGroup.ADAPTER.encodeWithTag(writer, 2, value.SexItem);
            if (value.GameLabel != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.GameLabel);
            // Unknown fields go last, so a decode then encode round trip keeps them, but after the
            // known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetGameUserFilterConfig decode(ProtoReader reader) throws IOException {
            // Builder(true) applies the defaults to absent scalar fields, and gives the repeated
            // list a mutable starting value to append to.
            Builder builder = new Builder(true);
            // The token marks the end of this message's bytes. endMessage(token) must receive it
            // once the loop reaches the end.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each occurrence of tag 1 appends one element, so repeated entries keep their
                    // wire order.
                    case 1: builder.Games.add(FilterConfig.ADAPTER.decode(reader)); break;
                    // If tag 2 appears more than once, each later value replaces the earlier one.
                    case 2: builder.SexItem(GameGroup.ADAPTER.decode(reader)); break;
                    case 3: builder.GameLabel(ProtoAdapter.STRING.decode(reader)); break;
                    // For a tag this version does not know, the decoder peeks its wire type, reads
                    // the raw value with the matching adapter and keeps it for re-encoding.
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
         * Works on a builder copy, so the input message is left unchanged. Each list element and
         * the GameGroup are redacted through their own adapters. GameLabel is carried over as is,
         * and unknown fields are dropped.
         */
        @Override
        public RetGameUserFilterConfig redact(RetGameUserFilterConfig value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.Games, FilterConfig.ADAPTER);
            if (builder.SexItem != null) builder.SexItem = GameGroup.ADAPTER.redact(builder.SexItem);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Nested message pairing one GameItem with an ordered GameGroup list. Its Builder refuses to
     * build without the GameItem.
     */
    public static final class FilterConfig extends Message<FilterConfig, FilterConfig.Builder> {
        public static final ProtoAdapter<FilterConfig> ADAPTER = new ProtoAdapter_FilterConfig();

        private static final long serialVersionUID = 0L;

        public final GameItem Game;

        /**
         * Unmodifiable copy. Empty when no tag 2 entries were present.
         */
        public final List<GameGroup> Items;

        public FilterConfig(GameItem Game, List<GameGroup> Items) {
            this(Game, Items, ByteString.EMPTY);
        }

        public FilterConfig(GameItem Game, List<GameGroup> Items, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.Game = Game;
            this.Items = Internal.immutableCopyOf("Items", Items);
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.Game = Game;
            builder.Items = Internal.copyOf("Items", Items);
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // Game is appended without a null check, unlike the optional fields.
            builder.append(", G=").append(Game);
            if (!Items.isEmpty()) builder.append(", I=").append(Items);
            return builder.replace(0, 2, "FilterConfig{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<FilterConfig, Builder> {
            public GameItem Game;

            public List<GameGroup> Items;

            // No optional scalar fields, so there are no defaults to apply.
            public Builder(boolean withDefaults) {
                Items = Internal.newMutableList();
            }

            public Builder() {
                this(false);
            }

            public Builder Game(GameItem Game) {
                this.Game = Game;
                return this;
            }

            /**
             * Null elements are rejected. The given list is kept by reference until build().
             */
            public Builder Items(List<GameGroup> Items) {
                Internal.checkElementsNotNull(Items);
                this.Items = Items;
                return this;
            }

            @Override
            public FilterConfig build() {
                // A decoded message lacking tag 1 ends here. missingRequiredFields produces an
                // exception that names "G", and no message is built.
                if (Game == null) {
                    throw Internal.missingRequiredFields(Game, "G");
                }
                return new FilterConfig(Game, Items, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_FilterConfig extends ProtoAdapter<FilterConfig> {
            ProtoAdapter_FilterConfig() {
                super(FieldEncoding.LENGTH_DELIMITED, FilterConfig.class);
            }

            @Override
            public int encodedSize(FilterConfig value) {
                // Game is sized unconditionally, on the expectation that build() has already
                // ensured it is non-null.
                return GameItem.ADAPTER.encodedSizeWithTag(1, value.Game)
                        + GameGroup.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Items)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, FilterConfig value) throws IOException {
                GameItem.ADAPTER.encodeWithTag(writer, 1, value.Game);
                GameGroup.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Items);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public FilterConfig decode(ProtoReader reader) throws IOException {
                // Called once per nested entry by the outer adapter's tag 1 case. Each call
                // consumes exactly that entry's bytes between beginMessage and endMessage.
                Builder builder = new Builder(true);
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        case 1: builder.Game(GameItem.ADAPTER.decode(reader)); break;
                        case 2: builder.Items.add(GameGroup.ADAPTER.decode(reader)); break;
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
            public FilterConfig redact(FilterConfig value) {
                Builder builder = value.newBuilder();
                // Redacts the required Game. Each Items element is then replaced in the builder's
                // mutable copy, and the original message's list stays unchanged.
                builder.Game = GameItem.ADAPTER.redact(builder.Game);
                Internal.redactElements(builder.Items, GameGroup.ADAPTER);
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
