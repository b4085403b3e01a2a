/*
 * Carries a protobuf message that pairs a required room id with a repeated list of MicrophoneInfo
 * entries, and converts it to and from the Wire binary format through ADAPTER. RoomId is tag 1 as
 * an unsigned 64-bit varint. Each MicrophoneInfo is written as its own tag-2 entry, encoded by
 * MicrophoneInfo.ADAPTER. The built message holds an immutable list, while Builder and
 * newBuilder() work on a mutable one, so edits happen on a builder and build() fixes them.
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

public final class PushMicChange extends Message<PushMicChange, PushMicChange.Builder> {
    public static final ProtoAdapter<PushMicChange> ADAPTER = new ProtoAdapter_PushMicChange();
    public static final Long DEFAULT_ROOMID = 0L;
    private static final long serialVersionUID = 0;
    public final List<MicrophoneInfo> MPhone;
    public final Long RoomId;

    public PushMicChange(Long RoomId, List<MicrophoneInfo> MPhone) {
        this(RoomId, MPhone, ByteString.EMPTY);
    }

    public PushMicChange(Long RoomId, List<MicrophoneInfo> MPhone, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.RoomId = RoomId;
        // Keeps an immutable copy, so later changes to the caller's list do not reach the message.
        this.MPhone = Internal.immutableCopyOf("MPhone", MPhone);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.RoomId = this.RoomId;
        // A mutable copy lets the builder add or remove entries without touching this message's
        // list.
        builder.MPhone = Internal.copyOf("MPhone", this.MPhone);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", R=").append(this.RoomId);
        // An empty list is left out of the text, so RoomId 9 with no entries prints
        // PushMicChange{R=9}.
        if (!this.MPhone.isEmpty()) {
            builder.append(", M=").append(this.MPhone);
        }
        return builder.replace(0, 2, "PushMicChange{").append('}').toString();
    }

    private static final class ProtoAdapter_PushMicChange extends ProtoAdapter<PushMicChange> {
        ProtoAdapter_PushMicChange() {
            super(FieldEncoding.LENGTH_DELIMITED, PushMicChange.class);
        }

        public int encodedSize(PushMicChange value) {
            // The repeated adapter adds a key and a length-prefixed body for each element, so an
            // empty list contributes nothing.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.RoomId) + MicrophoneInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.MPhone) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PushMicChange value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.RoomId);
            MicrophoneInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.MPhone);
            writer.writeBytes(value.unknownFields());
        }

        public PushMicChange decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    builder.RoomId = ProtoAdapter.UINT64.decode(reader);
                } else if (nextTag != 2) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // Each tag-2 occurrence decodes one MicrophoneInfo and appends it. The list
                    // order therefore follows the wire order, and entries spread across the input
                    // are all collected.
                    builder.MPhone.add(MicrophoneInfo.ADAPTER.decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public PushMicChange redact(PushMicChange value) {
            Builder builder = value.newBuilder();
            // Redaction passes each entry through MicrophoneInfo.ADAPTER before the unknown fields
            // are dropped.
            Internal.redactElements(builder.MPhone, MicrophoneInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PushMicChange, Builder> {
        /**
         * Starts as an empty mutable list, so decode() can append to it without calling the setter
         * first.
         */
        public List<MicrophoneInfo> MPhone = Internal.newMutableList();
        public Long RoomId;

        public Builder(boolean partial) {
        }

        public Builder() {
            this(false);
        }

        public Builder RoomId(Long RoomId) {
            this.RoomId = RoomId;
            return this;
        }

        public Builder MPhone(List<MicrophoneInfo> MPhone) {
            // The setter keeps the caller's list itself, so changes the caller makes before
            // build() still show up; the copy is taken only in the message constructor.
            Internal.checkElementsNotNull(MPhone);
            this.MPhone = MPhone;
            return this;
        }

        public PushMicChange build() {
            // Only RoomId is required; an empty MPhone list is accepted.
            if (this.RoomId != null) {
                return new PushMicChange(this.RoomId, this.MPhone, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.RoomId, "R");
        }
    }
}
