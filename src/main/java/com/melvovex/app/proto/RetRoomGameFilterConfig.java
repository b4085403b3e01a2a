/*
 * Wire messages for a filter configuration. The outer message holds a repeated list of
 * FilterConfig entries (tag 1), an optional GameGroup (tag 2) and an optional label string (tag
 * 3). Each FilterConfig pairs a required GameItem (tag 1) with a repeated GameGroup list (tag 2).
 * At both levels, the ProtoAdapter reads tags into a Builder and calls build(), and encode writes
 * the known fields in tag order followed by the preserved unknown fields. The outer adapter hands
 * each nested entry to FilterConfig.ADAPTER, so a FilterConfig missing its Game makes the whole
 * outer decode fail, and redaction descends through the same nesting.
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
 * 房间类型筛选相关
 */
public final class RetRoomGameFilterConfig extends Message<RetRoomGameFilterConfig, RetRoomGameFilterConfig.Builder> {
    /**
     * Every constructor passes this adapter to the Message superclass, and encode, decode and
     * redact all run through it.
     */
    public static final ProtoAdapter<RetRoomGameFilterConfig> ADAPTER = new ProtoAdapter_RetRoomGameFilterConfig();

    private static final long serialVersionUID = 0;

    public static final String DEFAULT_GAMELABEL = "";

    /**
     * 可以进行选择的房间类型筛选
     */
    public final List<FilterConfig> Games;

    /**
     * 性别选择的配置
     */
    public final GameGroup SexItem;

    public final String GameLabel;

    public RetRoomGameFilterConfig(List<FilterConfig> Games, GameGroup SexItem, String GameLabel) {
        this(Games, SexItem, GameLabel, ByteString.EMPTY);
    }

    public RetRoomGameFilterConfig(List<FilterConfig> Games, GameGroup SexItem, String GameLabel, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Games is copied into an immutable list, while SexItem and GameLabel are stored as
        // passed, with nulls allowed.
        this.Games = Internal.immutableCopyOf("Games", Games);
        this.SexItem = SexItem;
        this.GameLabel = GameLabel;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder receives a mutable copy, so appending to or redacting builder.Games never
        // touches this message.
        builder.Games = Internal.copyOf("Games", Games);
        builder.SexItem = SexItem;
        builder.GameLabel = GameLabel;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!Games.isEmpty()) {
            builder.append(", G=");
            builder.append(this.Games);
        }
        if (SexItem != null) {
            builder.append(", S=");
            builder.append(SexItem);
        }
        if (GameLabel != null) {
            builder.append(", G=");
            builder.append(GameLabel);
        }
        // With only GameLabel "x" set and Games empty, the first ", " is replaced and the result
        // is RetRoomGameFilterConfig{G=x}. With nothing set, the result is
        // RetRoomGameFilterConfig{}.
        return builder.replace(0, 2, "RetRoomGameFilterConfig{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetRoomGameFilterConfig, Builder> {
        public List<FilterConfig> Games;

        public GameGroup SexItem;

        public String GameLabel;

        /**
         * @param z whether to fill in the proto defaults
         */
        public Builder(boolean z) {
            this();
            // Only decode passes true, so a decoded message without tag 3 has GameLabel "",
            // whereas a hand-built one keeps null and omits tag 3 on encode. SexItem has no
            // default and stays null when absent.
            if (z) {
                GameLabel = "";
            }
        }

        public Builder() {
            // The list is mutable so the decoder can append one FilterConfig per tag-1 occurrence.
            Games = Internal.newMutableList();
        }

        /**
         * 可以进行选择的房间类型筛选
         */
        public Builder Games(List<FilterConfig> Games) {
            // Null elements are refused here; the given list is kept by reference until build()
            // copies it.
            Internal.checkElementsNotNull(Games);
            this.Games = Games;
            return this;
        }

        /**
         * 性别选择的配置
         */
        public Builder SexItem(GameGroup SexItem) {
            this.SexItem = SexItem;
            return this;
        }

        public Builder GameLabel(String GameLabel) {
            this.GameLabel = GameLabel;
            return this;
        }

        @Override
        public RetRoomGameFilterConfig build() {
            return new RetRoomGameFilterConfig(Games, SexItem, GameLabel, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetRoomGameFilterConfig extends ProtoAdapter<RetRoomGameFilterConfig> {
        ProtoAdapter_RetRoomGameFilterConfig() {
            super(FieldEncoding.LENGTH_DELIMITED, RetRoomGameFilterConfig.class);
        }

        @Override
        public int encodedSize(RetRoomGameFilterConfig value) {
            // Each FilterConfig is its own tag-1 length-delimited record: a key byte, a varint
            // length, then the nested message's own encodedSize. A 12-byte FilterConfig therefore
            // adds 14. SexItem and GameLabel count only when non-null.
            return FilterConfig.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Games)
                    + (value.SexItem != null ? GameGroup.ADAPTER.encodedSizeWithTag(2, value.SexItem) : 0)
                    + (value.GameLabel != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.GameLabel) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetRoomGameFilterConfig value) throws IOException {
            // The write order matches encodedSize: Games, SexItem, GameLabel, then the unknown
            // bytes. Nested messages are sized and written by their own adapters.
            FilterConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Games);
            if (value.SexItem != null) GameGroup.ADAPTER.encodeWithTag(writer, 2, value.SexItem);
            if (value.GameLabel != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.GameLabel);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetRoomGameFilterConfig decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 record is decoded fully by FilterConfig.ADAPTER, including its
                    // required-Game check, before being appended in wire order.
                    case 1: builder.Games.add(FilterConfig.ADAPTER.decode(reader)); break;
                    // A repeated tag 2 or tag 3 replaces the earlier value rather than merging
                    // with it.
                    case 2: builder.SexItem(GameGroup.ADAPTER.decode(reader)); break;
                    case 3: builder.GameLabel(ProtoAdapter.STRING.decode(reader)); break;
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
        public RetRoomGameFilterConfig redact(RetRoomGameFilterConfig value) {
            Builder builder = value.newBuilder();
            // Redacts each FilterConfig in the builder's copied list, which in turn redacts its
            // GameItem and its GameGroup list. SexItem is redacted only when present, and the
            // outer unknown fields are dropped.
            Internal.redactElements(builder.Games, FilterConfig.ADAPTER);
            if (builder.SexItem != null) builder.SexItem = GameGroup.ADAPTER.redact(builder.SexItem);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Nested entry pairing one required GameItem with an ordered list of GameGroup values. It has
     * its own builder and adapter, and the outer message carries it as repeated tag 1.
     */
    public static final class FilterConfig extends Message<FilterConfig, FilterConfig.Builder> {
        public static final ProtoAdapter<FilterConfig> ADAPTER = new ProtoAdapter_FilterConfig();

        private static final long serialVersionUID = 0;

        /**
         * Required field.
         */
        public final GameItem Game;

        /**
         * 游戏类型列表
         */
        public final List<GameGroup> Items;

        public FilterConfig(GameItem Game, List<GameGroup> Items) {
            this(Game, Items, ByteString.EMPTY);
        }

        public FilterConfig(GameItem Game, List<GameGroup> Items, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.Game = Game;
            // Items is copied immutably. Game is stored as passed; the non-null requirement is
            // enforced in Builder.build().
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
            builder.append(", G=");
            // Game is always appended, so the text always starts with ", G=" before replace(0, 2,
            // ...) swaps in the prefix. Items appear only when the list is non-empty.
            builder.append(Game);
            if (!Items.isEmpty()) {
                builder.append(", I=");
                builder.append(this.Items);
            }
            return builder.replace(0, 2, "FilterConfig{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<FilterConfig, Builder> {
            public GameItem Game;

            public List<GameGroup> Items;

            /**
             * @param z unused; this message has no proto defaults
             */
            public Builder(boolean z) {
                // Delegates so that Items is still initialised; the flag changes nothing because
                // neither field has a scalar default.
                this();
            }

            public Builder() {
                Items = Internal.newMutableList();
            }

            public Builder Game(GameItem Game) {
                this.Game = Game;
                return this;
            }

            /**
             * 游戏类型列表
             */
            public Builder Items(List<GameGroup> Items) {
                Internal.checkElementsNotNull(Items);
                this.Items = Items;
                return this;
            }

            @Override
            public FilterConfig build() {
                // A missing Game fails here with the label "G". During decode, this surfaces
                // through FilterConfig.ADAPTER.decode and aborts the enclosing
                // RetRoomGameFilterConfig decode as well.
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
                // Game is sized and written unconditionally, and each Items element is its own
                // tag-2 record.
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
                Builder builder = new Builder(true);
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        case 1: builder.Game(GameItem.ADAPTER.decode(reader)); break;
                        // Items grow in wire order, one GameGroup per tag-2 record.
                        case 2: builder.Items.add(GameGroup.ADAPTER.decode(reader)); break;
                        default: {
                            // Unknown tags are kept with their wire type, so encode can write them
                            // back after Items.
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
                // Game is replaced by its redacted form from its own adapter. It is non-null here
                // because value already passed build(), so the build() below also succeeds.
                builder.Game = GameItem.ADAPTER.redact(builder.Game);
                Internal.redactElements(builder.Items, GameGroup.ADAPTER);
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
