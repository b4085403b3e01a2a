/*
 * Carries a protobuf message that pairs a required room id with a repeated list of MicroCharmInfo
 * entries, and converts it to and from the Wire binary format through ADAPTER. RoomId is tag 1 as
 * an unsigned 64-bit varint. Each MicroCharmInfo becomes a separate tag-2 entry, encoded by
 * MicroCharmInfo.ADAPTER. The message holds its list immutably, while builders hold a mutable one,
 * so changes go through newBuilder() and a new build().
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

public final class PushMicroCharmInfo extends Message<PushMicroCharmInfo, PushMicroCharmInfo.Builder> {
    public static final ProtoAdapter<PushMicroCharmInfo> ADAPTER = new ProtoAdapter_PushMicroCharmInfo();
    public static final Long DEFAULT_ROOMID = 0L;
    private static final long serialVersionUID = 0;
    public final List<MicroCharmInfo> List;
    public final Long RoomId;

    public PushMicroCharmInfo(Long RoomId, List<MicroCharmInfo> charmList) {
        this(RoomId, charmList, ByteString.EMPTY);
    }

    public PushMicroCharmInfo(Long RoomId, List<MicroCharmInfo> charmList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.RoomId = RoomId;
        // Stores an immutable copy under the field List, so the caller's charmList can change
        // afterwards without affecting the message.
        this.List = Internal.immutableCopyOf("List", charmList);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.RoomId = this.RoomId;
        // Gives the builder its own mutable copy, so editing it leaves this message unchanged.
        builder.List = Internal.copyOf("List", this.List);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", R=").append(this.RoomId);
        // Entries are printed only when the list is non-empty, so RoomId 5 with no entries gives
        // PushMicroCharmInfo{R=5}.
        if (!this.List.isEmpty()) {
            builder.append(", L=").append(this.List);
        }
        return builder.replace(0, 2, "PushMicroCharmInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_PushMicroCharmInfo extends ProtoAdapter<PushMicroCharmInfo> {
        ProtoAdapter_PushMicroCharmInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, PushMicroCharmInfo.class);
        }

        public int encodedSize(PushMicroCharmInfo value) {
            // An empty list sizes to zero; otherwise each element adds its key, its length prefix
            // and its encoded body.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.RoomId) + MicroCharmInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.List) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PushMicroCharmInfo value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.RoomId);
            MicroCharmInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.List);
            writer.writeBytes(value.unknownFields());
        }

        public PushMicroCharmInfo decode(ProtoReader reader) throws IOException {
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
                    // Every tag-2 occurrence adds one decoded entry in wire order, so repeated
                    // tags build up the list instead of replacing it.
                    builder.List.add(MicroCharmInfo.ADAPTER.decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public PushMicroCharmInfo redact(PushMicroCharmInfo value) {
            Builder builder = value.newBuilder();
            // Each list entry is redacted through MicroCharmInfo.ADAPTER, then the unknown fields
            // are cleared.
            Internal.redactElements(builder.List, MicroCharmInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PushMicroCharmInfo, Builder> {
        /**
         * Initialised empty, so decode() can append entries directly.
         */
        public List<MicroCharmInfo> List = Internal.newMutableList();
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

        public Builder List(List<MicroCharmInfo> charmList) {
            // The list is checked and then stored as given, without a copy, so the caller and the
            // builder share it until build().
            Internal.checkElementsNotNull(charmList);
            this.List = charmList;
            return this;
        }

        public PushMicroCharmInfo build() {
            // RoomId is the only required field; the list may be empty.
            if (this.RoomId != null) {
                return new PushMicroCharmInfo(this.RoomId, this.List, super.buildUnknownFields());
            }
            // Reports the missing RoomId under the same label that toString uses.
            throw Internal.missingRequiredFields(this.RoomId, "R");
        }
    }
}
