/*
 * A Wire protocol-buffer message with these fields: an optional boolean (tag 1), two repeated
 * string lists (tags 2 and 3), an optional nested GameItem (tag 4) and a repeated GameGroup list
 * (tag 5). Instances cannot be changed. To edit one, call newBuilder, which copies the lists into
 * a mutable Builder, then call build, which copies them back into unmodifiable lists. The nested
 * adapter turns instances into bytes and back in tag order. It stores unrecognised tags as unknown
 * fields, so they survive a decode-encode round trip, and it can produce redacted copies.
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

public final class RetRoomGameItems extends Message<RetRoomGameItems, RetRoomGameItems.Builder> {
    public static final ProtoAdapter<RetRoomGameItems> ADAPTER = new ProtoAdapter_RetRoomGameItems();

    /**
     * Only Builder(true) applies this default, and decode uses that constructor. A decoded message
     * without tag 1 therefore reads Published as false, while a message built with the plain
     * Builder leaves it null.
     */
    public static final Boolean DEFAULT_PUBLISHED = false;
    private static final long serialVersionUID = 0;
    public final GameItem Game;
    public final Boolean Published;
    public final List<String> GameItems;
    public final List<String> Want;
    public final List<GameGroup> Items;

    public RetRoomGameItems(Boolean Published, List<String> GameItems, List<String> Want, GameItem Game, List<GameGroup> Items) {
        this(Published, GameItems, Want, Game, Items, ByteString.EMPTY);
    }

    /**
     * The lists are copied into unmodifiable lists here. A caller who keeps changing the list they
     * passed in does not change the built message.
     */
    public RetRoomGameItems(Boolean Published, List<String> GameItems, List<String> Want, GameItem Game, List<GameGroup> Items, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Published = Published;
        this.GameItems = Internal.immutableCopyOf("GameItems", GameItems);
        this.Want = Internal.immutableCopyOf("Want", Want);
        this.Game = Game;
        this.Items = Internal.immutableCopyOf("Items", Items);
    }

    /**
     * The lists are copied into fresh mutable lists because the message's own lists cannot be
     * modified. Unknown fields are carried over, so a rebuilt message writes them out again.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Published = Published;
        builder.GameItems = Internal.copyOf("GameItems", GameItems);
        builder.Want = Internal.copyOf("Want", Want);
        builder.Game = Game;
        builder.Items = Internal.copyOf("Items", Items);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Each field that is present adds a piece starting with ", X=", and replace(0, 2, ...)
        // swaps the first ", " for the class prefix. With only Published=true, ", P=true" becomes
        // "RetRoomGameItems{P=true}". With nothing set, the builder is empty, replace clamps its
        // end to length 0, and the result is "RetRoomGameItems{}".
        StringBuilder builder = new StringBuilder();
        if (Published != null) builder.append(", P=").append(Published);
        if (!GameItems.isEmpty()) builder.append(", G=").append(GameItems);
        if (!Want.isEmpty()) builder.append(", W=").append(Want);
        if (Game != null) builder.append(", G=").append(Game);
        if (!Items.isEmpty()) builder.append(", I=").append(Items);
        return builder.replace(0, 2, "RetRoomGameItems{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetRoomGameItems, Builder> {
        public GameItem Game;
        public Boolean Published;
        public List<String> GameItems;
        public List<String> Want;
        public List<GameGroup> Items;

        /**
         * The lists start empty and mutable so that decode can append repeated values straight to
         * them.
         */
        public Builder() {
            GameItems = Internal.newMutableList();
            Want = Internal.newMutableList();
            Items = Internal.newMutableList();
        }

        public Builder(boolean setDefaults) {
            GameItems = Internal.newMutableList();
            Want = Internal.newMutableList();
            Items = Internal.newMutableList();
            if (setDefaults) {
                Published = DEFAULT_PUBLISHED;
            }
        }

        public Builder Published(Boolean Published) {
            this.Published = Published;
            return this;
        }

        /**
         * Throws if any element is null. The list reference is kept as given and is copied only
         * when build runs, so changes made to it before build are seen.
         */
        public Builder GameItems(List<String> GameItems) {
            Internal.checkElementsNotNull(GameItems);
            this.GameItems = GameItems;
            return this;
        }

        public Builder Want(List<String> Want) {
            Internal.checkElementsNotNull(Want);
            this.Want = Want;
            return this;
        }

        public Builder Game(GameItem Game) {
            this.Game = Game;
            return this;
        }

        public Builder Items(List<GameGroup> Items) {
            Internal.checkElementsNotNull(Items);
            this.Items = Items;
            return this;
        }

        public RetRoomGameItems build() {
            return new RetRoomGameItems(Published, GameItems, Want, Game, Items, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetRoomGameItems extends ProtoAdapter<RetRoomGameItems> {
        ProtoAdapter_RetRoomGameItems() {
            super(FieldEncoding.LENGTH_DELIMITED, RetRoomGameItems.class);
        }

        /**
         * The total must equal the bytes encode writes. Absent optional fields add 0, empty
         * repeated fields add nothing, and each list element adds its own tag and length prefix.
         * Stored unknown-field bytes are counted as they are.
         */
        public int encodedSize(RetRoomGameItems value) {
            return (value.Published != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.Published) : 0) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.GameItems) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.Want) + (value.Game != null ? GameItem.ADAPTER.encodedSizeWithTag(4, value.Game) : 0) + GameGroup.ADAPTER.asRepeated().encodedSizeWithTag(5, value.Items) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RetRoomGameItems value) throws IOException {
            // Fields are written in tag order, and unknown fields are appended last as raw bytes.
            // Decode always sets Published, so re-encoding a decoded message writes tag 1 even
            // when the input had none.
            if (value.Published != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.Published);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.GameItems);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.Want);
            if (value.Game != null) GameItem.ADAPTER.encodeWithTag(writer, 4, value.Game);
            GameGroup.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.Items);
            writer.writeBytes(value.unknownFields());
        }

        public RetRoomGameItems decode(ProtoReader reader) throws IOException {
            // Builder(true) seeds Published with false. beginMessage and endMessage must wrap the
            // loop, and the token tells the reader where this message ends.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 at the end of this message. Each occurrence of a repeated tag
                // appends one element, so three tag-2 entries give a GameItems list of three.
                int tag = reader.nextTag();
                if (tag == -1) break;
                switch (tag) {
                    case 1:
                        builder.Published(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 2:
                        builder.GameItems.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.Want.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.Game(GameItem.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.Items.add(GameGroup.ADAPTER.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and stored rather than dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Game is redacted through its own adapter only when present, and each GameGroup through
         * its adapter. Unknown fields are cleared because their contents cannot be inspected.
         */
        public RetRoomGameItems redact(RetRoomGameItems value) {
            Builder builder = value.newBuilder();
            if (builder.Game != null) {
                builder.Game = GameItem.ADAPTER.redact(builder.Game);
            }
            Internal.redactElements(builder.Items, GameGroup.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
