/*
 * Defines an immutable protobuf request carrying a user id, a session id and a list of channel
 * ids, plus its Wire adapter and Builder. User is uint64 field 1, SessionId is string field 2, and
 * ChannelId is repeated int32 field 3. Each list element is written under its own tag 3 and read
 * back one element per tag. The message keeps an unmodifiable copy of the list, while builders
 * work on a mutable one. Building requires User and SessionId, but the channel list may be empty.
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

public final class ReqRoomChooseChannel extends Message<ReqRoomChooseChannel, ReqRoomChooseChannel.Builder> {
    public static final ProtoAdapter<ReqRoomChooseChannel> ADAPTER = new ProtoAdapter_ReqRoomChooseChannel();
    public static final Long DEFAULT_USER = 0L;
    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_SESSIONID = "";
    public final Long User;
    public final String SessionId;
    public final List<Integer> ChannelId;

    public ReqRoomChooseChannel(Long User, String SessionId, List<Integer> ChannelId) {
        this(User, SessionId, ChannelId, ByteString.EMPTY);
    }

    public ReqRoomChooseChannel(Long User, String SessionId, List<Integer> ChannelId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.User = User;
        this.SessionId = SessionId;
        // Copies into an unmodifiable list, so later changes to the caller's list or a builder's
        // list do not reach this message.
        this.ChannelId = Internal.immutableCopyOf("ChannelId", ChannelId);
    }

    public ReqRoomChooseChannel.Builder newBuilder() {
        ReqRoomChooseChannel.Builder builder = new ReqRoomChooseChannel.Builder();
        builder.User = this.User;
        builder.SessionId = this.SessionId;
        // Gives the builder its own mutable copy, so adding to it leaves this message's immutable
        // list untouched.
        builder.ChannelId = Internal.copyOf("ChannelId", this.ChannelId);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", U=").append(this.User);
        builder.append(", S=").append(this.SessionId);
        // An empty channel list is left out of the text, so with no channels the output is
        // ReqRoomChooseChannel{U=..., S=...}.
        if (!this.ChannelId.isEmpty()) {
            builder.append(", C=").append(this.ChannelId);
        }

        return builder.replace(0, 2, "ReqRoomChooseChannel{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqRoomChooseChannel extends ProtoAdapter<ReqRoomChooseChannel> {
        ProtoAdapter_ReqRoomChooseChannel() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRoomChooseChannel.class);
        }

        public int encodedSize(ReqRoomChooseChannel value) {
            // The repeated adapter counts each element as its own tagged field. Channels [1, 2]
            // add 2 bytes each, 4 in total; an empty list adds nothing.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId) + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(3, value.ChannelId) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqRoomChooseChannel value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
            ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 3, value.ChannelId);
            writer.writeBytes(value.unknownFields());
        }

        public ReqRoomChooseChannel decode(ProtoReader reader) throws IOException {
            ReqRoomChooseChannel.Builder builder = new ReqRoomChooseChannel.Builder(true);
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.User(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.SessionId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Each occurrence of tag 3 appends one element to the builder's list,
                        // which starts out as a new mutable list.
                        builder.ChannelId.add(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public ReqRoomChooseChannel redact(ReqRoomChooseChannel value) {
            Message.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return (ReqRoomChooseChannel) builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqRoomChooseChannel, ReqRoomChooseChannel.Builder> {
        public Long User;
        public String SessionId;
        public List<Integer> ChannelId = Internal.newMutableList();

        public Builder(boolean ignored) {
        }

        public Builder() {
            this(false);
        }

        public ReqRoomChooseChannel.Builder User(Long User) {
            this.User = User;
            return this;
        }

        public ReqRoomChooseChannel.Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public ReqRoomChooseChannel.Builder ChannelId(List<Integer> ChannelId) {
            // Rejects a list that contains null. The list itself is stored without copying, so the
            // caller's changes before build still show through.
            Internal.checkElementsNotNull(ChannelId);
            this.ChannelId = ChannelId;
            return this;
        }

        public ReqRoomChooseChannel build() {
            // ChannelId is not checked because it is never null unless set that way; only User and
            // SessionId are required.
            if (this.User != null && this.SessionId != null) {
                return new ReqRoomChooseChannel(this.User, this.SessionId, this.ChannelId, this.buildUnknownFields());
            } else {
                throw Internal.missingRequiredFields(this.User, "U", this.SessionId, "S");
            }
        }
    }
}
