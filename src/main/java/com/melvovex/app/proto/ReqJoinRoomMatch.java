/*
 * Immutable match-room join request for the Wire protobuf runtime, with three required scalars
 * (MessageId, UserId, ChannelId) and a repeated list of GameGroupValue entries under tag 4.
 * Messages are built through the Builder, whose build rejects any missing required field. The
 * nested adapter writes tags 1 to 4 and then any retained unknown bytes. It decodes by appending
 * each tag 4 entry to the builder's list before the same build check runs.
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
 * 进入匹配房间请求
 */
public final class ReqJoinRoomMatch extends Message<ReqJoinRoomMatch, ReqJoinRoomMatch.Builder> {
    public static final ProtoAdapter<ReqJoinRoomMatch> ADAPTER = new ProtoAdapter_ReqJoinRoomMatch();

    private static final long serialVersionUID = 0L;

    /**
     * Builder(true) sets nothing, so these defaults are not applied on decode, and an absent
     * required field makes decoding fail.
     */
    public static final Long DEFAULT_MESSAGEID = 0L;

    public static final Long DEFAULT_USERID = 0L;

    public static final Integer DEFAULT_CHANNELID = 0;

    /**
     * 请求ID
     */
    public final Long MessageId;

    /**
     * 用户ID
     */
    public final Long UserId;

    /**
     * 要加入的频道ID
     */
    public final Integer ChannelId;

    /**
     * Held as an immutable copy made in the constructor, so an empty list means no filters, and
     * the caller's list cannot change it afterwards.
     */
    public final List<GameGroupValue> Filter;

    public ReqJoinRoomMatch(Long MessageId, Long UserId, Integer ChannelId, List<GameGroupValue> Filter) {
        this(MessageId, UserId, ChannelId, Filter, ByteString.EMPTY);
    }

    public ReqJoinRoomMatch(Long MessageId, Long UserId, Integer ChannelId, List<GameGroupValue> Filter, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MessageId = MessageId;
        this.UserId = UserId;
        this.ChannelId = ChannelId;
        this.Filter = Internal.immutableCopyOf("Filter", Filter);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MessageId = MessageId;
        builder.UserId = UserId;
        builder.ChannelId = ChannelId;
        // The builder gets a mutable copy, so edits there cannot touch this message's list.
        builder.Filter = Internal.copyOf("Filter", Filter);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", M=");
        builder.append(MessageId);
        builder.append(", U=");
        builder.append(UserId);
        builder.append(", C=");
        builder.append(ChannelId);
        // The list is printed only when non-empty; MessageId 1, UserId 2, ChannelId 3 with no
        // filters prints ReqJoinRoomMatch{M=1, U=2, C=3}.
        if (!Filter.isEmpty()) {
            builder.append(", F=");
            builder.append(Filter);
        }
        return builder.replace(0, 2, "ReqJoinRoomMatch{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqJoinRoomMatch, Builder> {
        public Long MessageId;

        public Long UserId;

        public Integer ChannelId;

        /**
         * Starts as an empty mutable list, so decode can append to it directly without calling the
         * setter.
         */
        public List<GameGroupValue> Filter = Internal.newMutableList();

        public Builder() {
        }

        public Builder(boolean setDefaults) {
        }

        public Builder MessageId(Long MessageId) {
            this.MessageId = MessageId;
            return this;
        }

        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        public Builder ChannelId(Integer ChannelId) {
            this.ChannelId = ChannelId;
            return this;
        }

        /**
         * Rejects null elements up front but keeps the caller's list itself; it is copied only at
         * build, so changes made to it before then are included.
         */
        public Builder Filter(List<GameGroupValue> Filter) {
            Internal.checkElementsNotNull(Filter);
            this.Filter = Filter;
            return this;
        }

        @Override
        public ReqJoinRoomMatch build() {
            if (MessageId == null
                    || UserId == null
                    || ChannelId == null) {
                // The exception names the missing fields by the short labels M, U and C; an empty
                // Filter list is accepted.
                throw Internal.missingRequiredFields(MessageId, "M", UserId, "U", ChannelId, "C");
            }
            return new ReqJoinRoomMatch(MessageId, UserId, ChannelId, Filter, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqJoinRoomMatch extends ProtoAdapter<ReqJoinRoomMatch> {
        ProtoAdapter_ReqJoinRoomMatch() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqJoinRoomMatch.class);
        }

        @Override
        public int encodedSize(ReqJoinRoomMatch value) {
            // The repeated adapter sizes each element as its own tag 4 entry, so an empty list
            // adds nothing.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.ChannelId)
                    + GameGroupValue.ADAPTER.asRepeated().encodedSizeWithTag(4, value.Filter)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqJoinRoomMatch value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ChannelId);
            GameGroupValue.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.Filter);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqJoinRoomMatch decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.MessageId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.UserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.ChannelId(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 4:
                        // Each tag 4 entry holds one element and is appended in arrival order, so
                        // the list order follows the stream.
                        builder.Filter.add(GameGroupValue.ADAPTER.decode(reader));
                        break;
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
        public ReqJoinRoomMatch redact(ReqJoinRoomMatch value) {
            Builder builder = value.newBuilder();
            // Replaces each filter entry with its redacted form through GameGroupValue's adapter
            // before unknown fields are dropped; the three scalars are kept.
            Internal.redactElements(builder.Filter, GameGroupValue.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
