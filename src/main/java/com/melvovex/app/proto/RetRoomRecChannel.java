/*
 * Defines an immutable Wire protobuf message with four optional fields: a repeated RoomChannelInfo
 * list (tag 1), a string Name (tag 2), and two int32 fields, ChannelId and Show (tags 3 and 4).
 * Instances are built through Builder, and the nested adapter converts them to and from the wire
 * format. decode fills a Builder field by field and then calls build. encode writes each non-null
 * field in tag order, followed by any unknown fields kept from an earlier decode. newBuilder
 * copies a message back into a mutable Builder, and redact uses it to produce its scrubbed copy.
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

public final class RetRoomRecChannel extends Message<RetRoomRecChannel, RetRoomRecChannel.Builder> {
    public static final ProtoAdapter<RetRoomRecChannel> ADAPTER = new ProtoAdapter_RetRoomRecChannel();

    public static final Integer DEFAULT_CHANNELID = 0;

    public static final String DEFAULT_NAME = "";

    public static final Integer DEFAULT_SHOW = 0;

    private static final long serialVersionUID = 0L;

    public final Integer ChannelId;

    public final String Name;

    public final List<RoomChannelInfo> List;

    public final Integer Show;

    public RetRoomRecChannel(List<RoomChannelInfo> List, String Name, Integer ChannelId, Integer Show) {
        this(List, Name, ChannelId, Show, ByteString.EMPTY);
    }

    public RetRoomRecChannel(List<RoomChannelInfo> List, String Name, Integer ChannelId, Integer Show, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The list is copied into an immutable list here. The Builder's List() setter stores the
        // caller's list without copying, so later changes to that list do not reach this message.
        this.List = Internal.immutableCopyOf("List", List);
        this.Name = Name;
        this.ChannelId = ChannelId;
        this.Show = Show;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy is handed to the builder, so editing the builder's list cannot alter this
        // immutable message.
        builder.List = Internal.copyOf("List", this.List);
        builder.Name = this.Name;
        builder.ChannelId = this.ChannelId;
        builder.Show = this.Show;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each part starts with ", ", and the first two characters are then swapped for the class
        // prefix. When the list is empty and every other field is null, the buffer stays empty and
        // the result is just RetRoomRecChannel{}.
        if (!this.List.isEmpty()) {
            sb.append(", L=");
            sb.append(this.List);
        }
        if (this.Name != null) {
            sb.append(", N=");
            sb.append(this.Name);
        }
        if (this.ChannelId != null) {
            sb.append(", C=");
            sb.append(this.ChannelId);
        }
        if (this.Show != null) {
            sb.append(", S=");
            sb.append(this.Show);
        }
        return sb.replace(0, 2, "RetRoomRecChannel{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetRoomRecChannel, Builder> {
        public Integer ChannelId;

        public String Name;

        public List<RoomChannelInfo> List = Internal.newMutableList();

        public Integer Show;

        // When set, pre-fills the optional fields with their proto defaults
        public Builder(boolean z) {
            if (z) {
                this.Name = "";
                this.ChannelId = 0;
                this.Show = 0;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder List(List<RoomChannelInfo> List) {
            // Null elements are rejected here, but the list itself is kept by reference until
            // build copies it.
            Internal.checkElementsNotNull(List);
            this.List = List;
            return this;
        }

        public Builder Name(String Name) {
            this.Name = Name;
            return this;
        }

        public Builder ChannelId(Integer ChannelId) {
            this.ChannelId = ChannelId;
            return this;
        }

        public Builder Show(Integer Show) {
            this.Show = Show;
            return this;
        }

        public RetRoomRecChannel build() {
            return new RetRoomRecChannel(this.List, this.Name, this.ChannelId, this.Show, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetRoomRecChannel extends ProtoAdapter<RetRoomRecChannel> {
        ProtoAdapter_RetRoomRecChannel() {
            super(FieldEncoding.LENGTH_DELIMITED, RetRoomRecChannel.class);
        }

        public int encodedSize(RetRoomRecChannel value) {
            // This must skip exactly the fields encode skips. Null scalars contribute nothing, an
            // empty list contributes zero bytes, and retained unknown bytes are counted as they
            // are.
            return RoomChannelInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.List) + ((value.Name != null) ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.Name) : 0) + ((value.ChannelId != null) ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.ChannelId) : 0) + ((value.Show != null) ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.Show) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RetRoomRecChannel value) throws IOException {
            // Fields are written in tag order. Unknown fields go last, as the raw bytes captured
            // during decode.
            RoomChannelInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.List);
            if (value.Name != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Name);
            if (value.ChannelId != null)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ChannelId);
            if (value.Show != null)
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Show);
            writer.writeBytes(value.unknownFields());
        }

        public RetRoomRecChannel decode(ProtoReader reader) throws IOException {
            // Because decoding starts from the pre-filled defaults, a decoded message never has a
            // null Name, ChannelId or Show. Re-encoding it therefore writes all three tags, even
            // if the input omitted them.
            RetRoomRecChannel.Builder builder = new RetRoomRecChannel.Builder(true);
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once the enclosing message's bytes are used up, which ends
                // the loop.
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            // Each tag-1 occurrence appends one element, so repeated entries
                            // accumulate. A repeated scalar tag instead overwrites the earlier
                            // value, leaving the last value read.
                            builder.List.add(RoomChannelInfo.ADAPTER.decode(reader));
                            continue;
                        case 2:
                            builder.Name(ProtoAdapter.STRING.decode(reader));
                            continue;
                        case 3:
                            builder.ChannelId(ProtoAdapter.INT32.decode(reader));
                            continue;
                        case 4:
                            builder.Show(ProtoAdapter.INT32.decode(reader));
                            continue;
                    }
                    // Tags outside 1 to 4 are read with the raw adapter for their wire type and
                    // kept as unknown fields, so they survive a decode-then-encode round trip.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    continue;
                }
                reader.endMessage(token);
                return builder.build();
            }
        }

        public RetRoomRecChannel redact(RetRoomRecChannel value) {
            RetRoomRecChannel.Builder builder = value.newBuilder();
            // Each list element is replaced by its own redacted form, and unknown fields are
            // dropped. Name, ChannelId and Show pass through unchanged.
            Internal.redactElements(builder.List, RoomChannelInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
