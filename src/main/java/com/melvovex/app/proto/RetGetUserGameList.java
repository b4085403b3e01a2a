/*
 * Defines a protobuf message holding a repeated list of game entries, each with a channel record,
 * two integer fields and a repeated list of IDValue records, plus the Wire adapters that size,
 * write, read and redact them. Values are made through each Builder, whose build copies lists into
 * immutable ones. The outer adapter hands each field-1 record to GameNode.ADAPTER, which in turn
 * passes channel and item bytes to RoomChannelInfo114.ADAPTER and IDValue.ADAPTER. Unknown tags
 * met while decoding are kept and written back after the known fields. A GameNode cannot be built
 * without its channel and both integers, so decoding input that lacks any of them fails.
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

public final class RetGetUserGameList extends Message<RetGetUserGameList, RetGetUserGameList.Builder> {
    /**
     * Initialized before any constructor can run, since every constructor passes it to super; all
     * sizing, encoding and decoding of this message goes through it.
     */
    public static final ProtoAdapter<RetGetUserGameList> ADAPTER = new ProtoAdapter_RetGetUserGameList();
    private static final long serialVersionUID = 0L;
    /**
     * Holds an immutable copy made in the constructor, so later edits to the list a caller or
     * builder passed in do not change this message.
     */
    public final List<GameNode> List;

    public RetGetUserGameList(List<GameNode> list) {
        this(list, ByteString.EMPTY);
    }

    public RetGetUserGameList(List<GameNode> list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.List = Internal.immutableCopyOf("List", list);
    }

    public RetGetUserGameList.Builder newBuilder() {
        RetGetUserGameList.Builder builder = new RetGetUserGameList.Builder();
        // copyOf gives the builder its own mutable copy, so adding to builder.List never touches
        // this message's immutable list.
        builder.List = Internal.copyOf("List", this.List);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", " and the replace below swaps those first two characters for
        // the prefix; with an empty list the buffer is empty, replace clamps its end to length 0,
        // and the result is "RetGetUserGameList{}".
        if (!this.List.isEmpty()) {
            builder.append(", L=").append(this.List);
        }

        return builder.replace(0, 2, "RetGetUserGameList{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RetGetUserGameList, RetGetUserGameList.Builder> {
        public List<GameNode> List;

        // The flag is not used; the decoder passes true.
        public Builder(boolean ignored) {
            // Starts with an empty mutable list so decode can append elements straight into it.
            this.List = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        /**
         * Replaces the whole list rather than appending; null elements are rejected, and the list
         * is stored as given until build copies it.
         */
        public RetGetUserGameList.Builder List(List<GameNode> list) {
            Internal.checkElementsNotNull(list);
            this.List = list;
            return this;
        }

        public RetGetUserGameList build() {
            return new RetGetUserGameList(this.List, this.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetGetUserGameList extends ProtoAdapter<RetGetUserGameList> {
        ProtoAdapter_RetGetUserGameList() {
            super(FieldEncoding.LENGTH_DELIMITED, RetGetUserGameList.class);
        }

        public int encodedSize(RetGetUserGameList message) {
            // Must equal what encode writes: each element costs its tag key, a length prefix and
            // its body, an empty list adds nothing, and unknown fields add their raw byte count.
            return GameNode.ADAPTER.asRepeated().encodedSizeWithTag(1, message.List) + message.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RetGetUserGameList message) throws IOException {
            GameNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, message.List);
            // Unknown fields go after the known ones, so tags this adapter does not read survive a
            // decode and encode round trip.
            writer.writeBytes(message.unknownFields());
        }

        public RetGetUserGameList decode(ProtoReader reader) throws IOException {
            RetGetUserGameList.Builder builder = new RetGetUserGameList.Builder(true);

            // The token from beginMessage must be handed back to endMessage; nextTag returns -1
            // once this message's bytes are used up.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // Any tag other than 1 is read with the raw adapter for its wire encoding and kept
                // as an unknown field instead of being dropped.
                if (tag != 1) {
                    FieldEncoding encoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                } else {
                    // Each tag-1 field appends one element, so repeated entries build up in the
                    // order they appear on the wire.
                    builder.List.add(GameNode.ADAPTER.decode(reader));
                }
            }
        }

        public RetGetUserGameList redact(RetGetUserGameList message) {
            // Keeps the list's shape but redacts every element through GameNode.ADAPTER and drops
            // all unknown fields.
            RetGetUserGameList.Builder builder = message.newBuilder();
            Internal.redactElements(builder.List, GameNode.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class GameNode extends Message<GameNode, GameNode.Builder> {
        public static final ProtoAdapter<GameNode> ADAPTER = new ProtoAdapter_GameNode();
        public static final Integer DEFAULT_ISTOP = 0;
        /**
         * Set in the static block below, which runs after DEFAULT_ISTOP in textual order, so both
         * defaults are 0.
         */
        public static final Integer DEFAULT_ISHIDDEN;
        private static final long serialVersionUID = 0L;
        public final RoomChannelInfo114 chan;
        public final Integer isTop;
        public final Integer isHidden;
        /**
         * Immutable copy made in the constructor; an empty list is simply not shown by toString.
         */
        public final List<IDValue> Items;

        public GameNode(RoomChannelInfo114 chan, Integer isTop, Integer isHidden, List<IDValue> items) {
            this(chan, isTop, isHidden, items, ByteString.EMPTY);
        }

        public GameNode(RoomChannelInfo114 chan, Integer isTop, Integer isHidden, List<IDValue> items, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.chan = chan;
            this.isTop = isTop;
            this.isHidden = isHidden;
            this.Items = Internal.immutableCopyOf("Items", items);
        }

        public GameNode.Builder newBuilder() {
            GameNode.Builder builder = new GameNode.Builder();
            builder.chan = this.chan;
            builder.isTop = this.isTop;
            builder.isHidden = this.isHidden;
            builder.Items = Internal.copyOf("Items", this.Items);
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            // Channel and both integers are always printed, even when null; only the item list is
            // skipped when empty.
            builder.append(", c=").append(this.chan);
            builder.append(", i=").append(this.isTop);
            builder.append(", i=").append(this.isHidden);
            if (!this.Items.isEmpty()) {
                builder.append(", I=").append(this.Items);
            }

            return builder.replace(0, 2, "GameNode{").append('}').toString();
        }

        static {
            DEFAULT_ISHIDDEN = DEFAULT_ISTOP;
        }

        public static final class Builder extends com.squareup.wire.Message.Builder<GameNode, GameNode.Builder> {
            public RoomChannelInfo114 chan;
            public Integer isTop;
            public Integer isHidden;
            public List<IDValue> Items;

            // The flag is not used; the decoder passes true.
            public Builder(boolean ignored) {
                this.Items = Internal.newMutableList();
            }

            public Builder() {
                this(false);
            }

            public GameNode.Builder chan(RoomChannelInfo114 chan) {
                this.chan = chan;
                return this;
            }

            public GameNode.Builder isTop(Integer isTop) {
                this.isTop = isTop;
                return this;
            }

            public GameNode.Builder isHidden(Integer isHidden) {
                this.isHidden = isHidden;
                return this;
            }

            public GameNode.Builder Items(List<IDValue> items) {
                Internal.checkElementsNotNull(items);
                this.Items = items;
                return this;
            }

            public GameNode build() {
                // All three single fields are required; Items may stay empty. Decoding bytes that
                // lack tag 1, 2 or 3 reaches this check and throws.
                if (this.chan == null || this.isTop == null || this.isHidden == null) {
                    throw Internal.missingRequiredFields(this.chan, "c", this.isTop, "i", this.isHidden, "i");
                }
                return new GameNode(this.chan, this.isTop, this.isHidden, this.Items, this.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_GameNode extends ProtoAdapter<GameNode> {
            ProtoAdapter_GameNode() {
                super(FieldEncoding.LENGTH_DELIMITED, GameNode.class);
            }

            public int encodedSize(GameNode node) {
                // Must match encode. For example isTop = 1 costs one key byte for tag 2 plus one
                // varint byte, 2 in total, while a negative int32 value takes a 10-byte varint.
                return RoomChannelInfo114.ADAPTER.encodedSizeWithTag(1, node.chan) + ProtoAdapter.INT32.encodedSizeWithTag(2, node.isTop) + ProtoAdapter.INT32.encodedSizeWithTag(3, node.isHidden) + IDValue.ADAPTER.asRepeated().encodedSizeWithTag(4, node.Items) + node.unknownFields().size();
            }

            public void encode(ProtoWriter writer, GameNode node) throws IOException {
                RoomChannelInfo114.ADAPTER.encodeWithTag(writer, 1, node.chan);
                ProtoAdapter.INT32.encodeWithTag(writer, 2, node.isTop);
                ProtoAdapter.INT32.encodeWithTag(writer, 3, node.isHidden);
                IDValue.ADAPTER.asRepeated().encodeWithTag(writer, 4, node.Items);
                writer.writeBytes(node.unknownFields());
            }

            public GameNode decode(ProtoReader reader) throws IOException {
                GameNode.Builder builder = new GameNode.Builder(true);
                long token = reader.beginMessage();

                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    // Fields may come in any order; a repeated tag 1, 2 or 3 overwrites the
                    // earlier value, while tag 4 appends.
                    switch (tag) {
                        case 1:
                            builder.chan(RoomChannelInfo114.ADAPTER.decode(reader));
                            break;
                        case 2:
                            builder.isTop(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 3:
                            builder.isHidden(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 4:
                            // Appends directly to the builder's list, which the boolean
                            // constructor made mutable and empty.
                            builder.Items.add(IDValue.ADAPTER.decode(reader));
                            break;
                        default:
                            FieldEncoding encoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                    }
                }
            }

            public GameNode redact(GameNode node) {
                GameNode.Builder builder = node.newBuilder();
                // The channel is replaced by its redacted form, the two integers are kept as they
                // are, and build still enforces the required fields.
                builder.chan = RoomChannelInfo114.ADAPTER.redact(builder.chan);
                Internal.redactElements(builder.Items, IDValue.ADAPTER);
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
