/*
 * Defines a Wire protobuf message with a repeated list of RoomIndexNode messages plus six optional
 * scalars: three strings, two int32 values and one uint64 id. The nested Builder collects fields
 * from setters or from the adapter's decode loop, and build() produces the immutable message
 * without checking for required fields. The adapter's encodedSize and encode walk tags 1 to 7 in
 * the same order and write unknown bytes last, while redact also redacts every listed
 * RoomIndexNode.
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

public final class RetOmRoomRecommend extends Message<RetOmRoomRecommend, RetOmRoomRecommend.Builder> {
    public static final ProtoAdapter<RetOmRoomRecommend> ADAPTER = new ProtoAdapter_RetOmRoomRecommend();

    /**
     * The DEFAULT_ constants hold the same values that the decoding Builder assigns to absent
     * fields.
     */
    public static final Integer DEFAULT_RELATION = 0;

    public static final Integer DEFAULT_COUNTDOWN = 0;

    public static final String DEFAULT_ANCHORICON = "";

    public static final String DEFAULT_ANCHORNICKNAME = "";

    public static final String DEFAULT_ENDWORDS = "";

    public static final Long DEFAULT_ANCHORUSERID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * Field 1; stored through Internal.immutableCopyOf, while the six scalars are stored as given
     * and may be null.
     */
    public final List<RoomIndexNode> List;

    public final String AnchorIcon;

    public final String AnchorNickname;

    public final String EndWords;

    public final Integer Relation;

    public final Integer Countdown;

    /**
     * Field 7 is uint64 on the wire but held in a signed Long, so values beyond Long.MAX_VALUE
     * read as negative.
     */
    public final Long AnchorUserId;

    /**
     * Builds with no unknown fields; pass null for any scalar that should be left out of the
     * encoding.
     */
    public RetOmRoomRecommend(List<RoomIndexNode> List, String AnchorIcon, String AnchorNickname,
            String EndWords, Integer Relation, Integer Countdown, Long AnchorUserId) {
        this(List, AnchorIcon, AnchorNickname, EndWords, Relation, Countdown, AnchorUserId, ByteString.EMPTY);
    }

    public RetOmRoomRecommend(List<RoomIndexNode> List, String AnchorIcon, String AnchorNickname,
            String EndWords, Integer Relation, Integer Countdown, Long AnchorUserId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.List = Internal.immutableCopyOf("List", List);
        this.AnchorIcon = AnchorIcon;
        this.AnchorNickname = AnchorNickname;
        this.EndWords = EndWords;
        this.Relation = Relation;
        this.Countdown = Countdown;
        this.AnchorUserId = AnchorUserId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.List = Internal.copyOf("List", List);
        builder.AnchorIcon = AnchorIcon;
        builder.AnchorNickname = AnchorNickname;
        builder.EndWords = EndWords;
        builder.Relation = Relation;
        builder.Countdown = Countdown;
        builder.AnchorUserId = AnchorUserId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Only non-null scalars and a non-empty list are printed. AnchorIcon, AnchorNickname and
     * AnchorUserId all print as A=, so only their position tells them apart. A message decoded
     * from empty input prints RetOmRoomRecommend{A=, A=, E=, R=0, C=0, A=0}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!List.isEmpty()) {
            builder.append(", L=");
            builder.append(List);
        }
        if (AnchorIcon != null) {
            builder.append(", A=");
            builder.append(AnchorIcon);
        }
        if (AnchorNickname != null) {
            builder.append(", A=");
            builder.append(AnchorNickname);
        }
        if (EndWords != null) {
            builder.append(", E=");
            builder.append(EndWords);
        }
        if (Relation != null) {
            builder.append(", R=");
            builder.append(Relation);
        }
        if (Countdown != null) {
            builder.append(", C=");
            builder.append(Countdown);
        }
        if (AnchorUserId != null) {
            builder.append(", A=");
            builder.append(AnchorUserId);
        }
        return builder.replace(0, 2, "RetOmRoomRecommend{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetOmRoomRecommend, Builder> {
        public List<RoomIndexNode> List;

        public String AnchorIcon;

        public String AnchorNickname;

        public String EndWords;

        public Integer Relation;

        public Integer Countdown;

        public Long AnchorUserId;

        // Optional fields start out at their proto defaults when decoding.
        public Builder(boolean withDefaults) {
            // The list is created in both cases; with false, which the no-arg constructor and
            // newBuilder() use, the six scalars stay null and are left out of encoding unless set.
            List = Internal.newMutableList();
            if (withDefaults) {
                AnchorIcon = "";
                AnchorNickname = "";
                EndWords = "";
                Relation = 0;
                Countdown = 0;
                AnchorUserId = 0L;
            }
        }

        public Builder() {
            this(false);
        }

        /**
         * Checks for null elements, then keeps the caller's list object itself, which build()
         * later passes to the message constructor.
         */
        public Builder List(List<RoomIndexNode> List) {
            Internal.checkElementsNotNull(List);
            this.List = List;
            return this;
        }

        public Builder AnchorIcon(String AnchorIcon) {
            this.AnchorIcon = AnchorIcon;
            return this;
        }

        public Builder AnchorNickname(String AnchorNickname) {
            this.AnchorNickname = AnchorNickname;
            return this;
        }

        public Builder EndWords(String EndWords) {
            this.EndWords = EndWords;
            return this;
        }

        public Builder Relation(Integer Relation) {
            this.Relation = Relation;
            return this;
        }

        public Builder Countdown(Integer Countdown) {
            this.Countdown = Countdown;
            return this;
        }

        public Builder AnchorUserId(Long AnchorUserId) {
            this.AnchorUserId = AnchorUserId;
            return this;
        }

        /**
         * No field is required, so a builder from the no-arg constructor with nothing set gives an
         * empty list and six null scalars, and encode then writes none of tags 2 to 7.
         */
        @Override
        public RetOmRoomRecommend build() {
            return new RetOmRoomRecommend(List, AnchorIcon, AnchorNickname, EndWords, Relation, Countdown, AnchorUserId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetOmRoomRecommend extends ProtoAdapter<RetOmRoomRecommend> {
        ProtoAdapter_RetOmRoomRecommend() {
            super(FieldEncoding.LENGTH_DELIMITED, RetOmRoomRecommend.class);
        }

        /**
         * Each scalar adds 0 when null and otherwise its tag plus its value. A message decoded
         * from empty input holds defaults in all six, giving 2 bytes each and 12 in total: a
         * one-byte tag and a zero length byte for tags 2 to 4, and a one-byte tag and a one-byte
         * zero varint for tags 5 to 7.
         */
        @Override
        public int encodedSize(RetOmRoomRecommend value) {
            return RoomIndexNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List)
                    + (value.AnchorIcon != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.AnchorIcon) : 0)
                    + (value.AnchorNickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.AnchorNickname) : 0)
                    + (value.EndWords != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.EndWords) : 0)
                    + (value.Relation != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.Relation) : 0)
                    + (value.Countdown != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.Countdown) : 0)
                    + (value.AnchorUserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(7, value.AnchorUserId) : 0)
                    + value.unknownFields().size();
        }

        /**
         * The field order must match encodedSize, and unknown bytes go last so fields this class
         * does not know are written back unchanged. A negative Relation or Countdown, encoded as
         * int32, takes ten bytes on the wire.
         */
        @Override
        public void encode(ProtoWriter writer, RetOmRoomRecommend value) throws IOException {
            RoomIndexNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
            if (value.AnchorIcon != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.AnchorIcon);
            if (value.AnchorNickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.AnchorNickname);
            if (value.EndWords != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.EndWords);
            if (value.Relation != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Relation);
            if (value.Countdown != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.Countdown);
            if (value.AnchorUserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.AnchorUserId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetOmRoomRecommend decode(ProtoReader reader) throws IOException {
            // Builder(true) gives absent scalars their defaults, so re-encoding a decoded message
            // writes tags 2 to 7 even when the input omitted them.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Loops until nextTag() returns -1; a repeated scalar tag overwrites the earlier
            // value, while each tag 1 appends one RoomIndexNode in wire order.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        builder.List.add(RoomIndexNode.ADAPTER.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.AnchorIcon(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.AnchorNickname(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 4: {
                        builder.EndWords(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 5: {
                        builder.Relation(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 6: {
                        builder.Countdown(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 7: {
                        builder.AnchorUserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
                    // Unrecognised tags are kept raw on the builder and written back by encode().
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
         * Redacts each RoomIndexNode through its own adapter and clears this message's unknown
         * fields; the six scalars, AnchorUserId included, are kept as they are.
         */
        @Override
        public RetOmRoomRecommend redact(RetOmRoomRecommend value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.List, RoomIndexNode.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
