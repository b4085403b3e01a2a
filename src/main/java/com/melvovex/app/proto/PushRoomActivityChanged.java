/*
 * Carries a change to a room activity as an immutable Wire protobuf message. It holds a required
 * nested info message, an optional nested state message and an optional server time. Only the info
 * is checked by build. The adapter writes the info as field 1, adds fields 2 and 3 only when they
 * are non-null, and appends unknown fields. Decode starts from a Builder whose server time is
 * already 0, so a decoded message always has a server time. Redact passes both nested messages
 * through their own adapters' redact as well as clearing unknown fields.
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

public final class PushRoomActivityChanged extends Message<PushRoomActivityChanged, PushRoomActivityChanged.Builder> {
    private static final long serialVersionUID = 0;

    public static final ProtoAdapter<PushRoomActivityChanged> ADAPTER = new ProtoAdapter_PushRoomActivityChanged();

    public static final Long DEFAULT_SERVERTIME = 0L;

    public final RoomActivityInfo ActivityBase;

    public final RoomActivityState ActivityState;

    public final Long ServerTime;

    public PushRoomActivityChanged(RoomActivityInfo ActivityBase, RoomActivityState ActivityState, Long ServerTime) {
        this(ActivityBase, ActivityState, ServerTime, ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given. ActivityState and ServerTime may be null, and encode then
     * leaves their tags out.
     */
    public PushRoomActivityChanged(RoomActivityInfo ActivityBase, RoomActivityState ActivityState, Long ServerTime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ActivityBase = ActivityBase;
        this.ActivityState = ActivityState;
        this.ServerTime = ServerTime;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ActivityBase = ActivityBase;
        builder.ActivityState = ActivityState;
        builder.ServerTime = ServerTime;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", A=").append(ActivityBase);
        // Both nested messages are labelled A, so in the output they are told apart only by
        // position. The first entry is always present and supplies the ", " that the replace below
        // swaps for the type name.
        if (ActivityState != null) builder.append(", A=").append(ActivityState);
        if (ServerTime != null) builder.append(", S=").append(ServerTime);
        return builder.replace(0, 2, "PushRoomActivityChanged{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PushRoomActivityChanged, Builder> {
        public RoomActivityInfo ActivityBase;

        public RoomActivityState ActivityState;

        public Long ServerTime;

        // Decoding starts from the default for the optional server time.
        public Builder(boolean withDefaults) {
            if (withDefaults) {
                // This default changes re-encoding. Input holding only tag 1 decodes with
                // ServerTime 0, and encoding that message writes tag 3 back as a key byte and a
                // zero byte, 2 bytes more than the input had.
                ServerTime = 0L;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder ActivityBase(RoomActivityInfo ActivityBase) {
            this.ActivityBase = ActivityBase;
            return this;
        }

        public Builder ActivityState(RoomActivityState ActivityState) {
            this.ActivityState = ActivityState;
            return this;
        }

        public Builder ServerTime(Long ServerTime) {
            this.ServerTime = ServerTime;
            return this;
        }

        @Override
        public PushRoomActivityChanged build() {
            // Only the info message is required, so a decode whose input lacks tag 1 fails here.
            if (ActivityBase == null) {
                throw Internal.missingRequiredFields(ActivityBase, "A");
            }
            return new PushRoomActivityChanged(ActivityBase, ActivityState, ServerTime, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PushRoomActivityChanged extends ProtoAdapter<PushRoomActivityChanged> {
        ProtoAdapter_PushRoomActivityChanged() {
            super(FieldEncoding.LENGTH_DELIMITED, PushRoomActivityChanged.class);
        }

        @Override
        public int encodedSize(PushRoomActivityChanged value) {
            // Nested messages are sized by their own adapters, each size including its key and
            // length prefix. The null checks mirror encode, so the total matches the bytes
            // written.
            return RoomActivityInfo.ADAPTER.encodedSizeWithTag(1, value.ActivityBase)
                    + (value.ActivityState != null ? RoomActivityState.ADAPTER.encodedSizeWithTag(2, value.ActivityState) : 0)
                    + (value.ServerTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.ServerTime) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PushRoomActivityChanged value) throws IOException {
            RoomActivityInfo.ADAPTER.encodeWithTag(writer, 1, value.ActivityBase);
            // Absent optional fields are skipped entirely rather than written with default values.
            if (value.ActivityState != null) {
                RoomActivityState.ADAPTER.encodeWithTag(writer, 2, value.ActivityState);
            }
            if (value.ServerTime != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.ServerTime);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PushRoomActivityChanged decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        // Each nested value is decoded by its own adapter from a length-delimited
                        // field. A second tag 1 replaces the first rather than merging with it.
                        builder.ActivityBase(RoomActivityInfo.ADAPTER.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.ActivityState(RoomActivityState.ADAPTER.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.ServerTime(ProtoAdapter.INT64.decode(reader));
                        break;
                    }
                    default: {
                        // Unknown tags are kept raw with their wire type, so encode can write them
                        // back after field 3.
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
        public PushRoomActivityChanged redact(PushRoomActivityChanged value) {
            Builder builder = value.newBuilder();
            // ActivityBase is redacted unconditionally because build requires it. ActivityState is
            // redacted only when present, and ServerTime is copied unchanged.
            builder.ActivityBase = RoomActivityInfo.ADAPTER.redact(builder.ActivityBase);
            if (builder.ActivityState != null) builder.ActivityState = RoomActivityState.ADAPTER.redact(builder.ActivityState);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
