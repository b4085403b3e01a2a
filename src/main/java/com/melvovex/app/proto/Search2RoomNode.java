/*
 * Defines an immutable protobuf message, built with the Wire library, that carries ten values for
 * a room: room and user ids, owner icon and nickname, room name, member count, channel type,
 * channel, time and a highlight word. Instances come from the Builder, either filled by hand or by
 * the nested adapter's decode loop. Build rejects the message unless every one of the ten fields
 * is set. The adapter writes the fields in tag order 1 to 10 and then appends any unknown fields
 * that decoding kept. newBuilder copies an instance back into a mutable Builder, and redact uses
 * it.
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

public final class Search2RoomNode extends Message<Search2RoomNode, Search2RoomNode.Builder> {
    /**
     * Shared by every instance through the constructor's super call; Wire uses this adapter to
     * size, encode, decode and redact the message.
     */
    public static final ProtoAdapter<Search2RoomNode> ADAPTER = new ProtoAdapter_Search2RoomNode();

    public static final String DEFAULT_CHANNELTYPE = "";

    public static final Integer DEFAULT_CHANNEL = 0;

    public static final String DEFAULT_HIGHLIGHTWORD = "";

    public static final Integer DEFAULT_MEMCOUNT = 0;

    public static final String DEFAULT_OWNERICON = "";

    public static final String DEFAULT_OWNERNICKNAME = "";

    public static final Long DEFAULT_ROOMID = 0L;

    public static final String DEFAULT_ROOMNAME = "";

    public static final Integer DEFAULT_TIME = 0;

    public static final Long DEFAULT_USERID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * The fields are public and final and are set only in the long constructor, so an instance
     * never changes after construction; Builder.build never passes null into them.
     */
    public final String ChannelType;

    public final Integer Channel;

    public final String HighlightWord;

    public final Integer MemCount;

    public final String OwnerIcon;

    public final String OwnerNickName;

    public final Long RoomId;

    public final String RoomName;

    public final Integer Time;

    public final Long UserId;

    /**
     * Passes ByteString.EMPTY as the unknown fields, so a message made this way re-encodes only
     * its ten tagged fields.
     */
    public Search2RoomNode(Long roomId, Long userId, String ownerIcon, String roomName, String ownerNickName, Integer memCount, String channelType, Integer channel, Integer time, String highlightWord) {
        this(roomId, userId, ownerIcon, roomName, ownerNickName, memCount, channelType, channel, time, highlightWord, ByteString.EMPTY);
    }

    public Search2RoomNode(Long roomId, Long userId, String ownerIcon, String roomName, String ownerNickName, Integer memCount, String channelType, Integer channel, Integer time, String highlightWord, ByteString unknownFields) {
        // Hands the unknown fields to Message so that unknownFields() can return them later for
        // encode, encodedSize and newBuilder.
        super(ADAPTER, unknownFields);
        this.RoomId = roomId;
        this.UserId = userId;
        this.OwnerIcon = ownerIcon;
        this.RoomName = roomName;
        this.OwnerNickName = ownerNickName;
        this.MemCount = memCount;
        this.ChannelType = channelType;
        this.Channel = channel;
        this.Time = time;
        this.HighlightWord = highlightWord;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.RoomId = this.RoomId;
        builder.UserId = this.UserId;
        builder.OwnerIcon = this.OwnerIcon;
        builder.RoomName = this.RoomName;
        builder.OwnerNickName = this.OwnerNickName;
        builder.MemCount = this.MemCount;
        builder.ChannelType = this.ChannelType;
        builder.Channel = this.Channel;
        builder.Time = this.Time;
        builder.HighlightWord = this.HighlightWord;
        // Carrying the unknown fields into the builder lets a decode, modify and build round trip
        // keep tags this class does not model.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Every part starts with a two-character ", " that the final replace swaps for the class
        // name, so the first label needs no special case; the labels repeat (R, O and C appear
        // twice each), so only the order tells those fields apart.
        stringBuilder.append(", R=");
        stringBuilder.append(this.RoomId);
        stringBuilder.append(", U=");
        stringBuilder.append(this.UserId);
        stringBuilder.append(", O=");
        stringBuilder.append(this.OwnerIcon);
        stringBuilder.append(", R=");
        stringBuilder.append(this.RoomName);
        stringBuilder.append(", O=");
        stringBuilder.append(this.OwnerNickName);
        stringBuilder.append(", M=");
        stringBuilder.append(this.MemCount);
        stringBuilder.append(", C=");
        stringBuilder.append(this.ChannelType);
        stringBuilder.append(", C=");
        stringBuilder.append(this.Channel);
        stringBuilder.append(", T=");
        stringBuilder.append(this.Time);
        stringBuilder.append(", H=");
        stringBuilder.append(this.HighlightWord);
        // For example, RoomId 5 and UserId 7 produce "Search2RoomNode{R=5, U=7, O=..." and the
        // text ends with "H=...}".
        return stringBuilder.replace(0, 2, "Search2RoomNode{").append('}').toString();
    }

    private static final class ProtoAdapter_Search2RoomNode extends ProtoAdapter<Search2RoomNode> {
        ProtoAdapter_Search2RoomNode() {
            // LENGTH_DELIMITED means that when this message is nested in another, it is written as
            // a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, Search2RoomNode.class);
        }

        public int encodedSize(Search2RoomNode search2RoomNode) {
            // This must add up to exactly what encode writes: each field's tag and value size, in
            // the same tags and types, plus the raw unknown-field bytes. Changing a type or tag in
            // only one of the two methods breaks the length prefix of any enclosing message.
            return (((((((((ProtoAdapter.UINT64.encodedSizeWithTag(1, search2RoomNode.RoomId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, search2RoomNode.UserId)) + ProtoAdapter.STRING.encodedSizeWithTag(3, search2RoomNode.OwnerIcon)) + ProtoAdapter.STRING.encodedSizeWithTag(4, search2RoomNode.RoomName)) + ProtoAdapter.STRING.encodedSizeWithTag(5, search2RoomNode.OwnerNickName)) + ProtoAdapter.INT32.encodedSizeWithTag(6, search2RoomNode.MemCount)) + ProtoAdapter.STRING.encodedSizeWithTag(7, search2RoomNode.ChannelType)) + ProtoAdapter.INT32.encodedSizeWithTag(8, search2RoomNode.Channel)) + ProtoAdapter.UINT32.encodedSizeWithTag(9, search2RoomNode.Time)) + ProtoAdapter.STRING.encodedSizeWithTag(10, search2RoomNode.HighlightWord)) + search2RoomNode.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, Search2RoomNode search2RoomNode) throws IOException {
            // RoomId and UserId use UINT64, so a Long read back from the wire holds the unsigned
            // 64-bit bits, and a value above Long.MAX_VALUE shows up as a negative number.
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, search2RoomNode.RoomId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, search2RoomNode.UserId);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, search2RoomNode.OwnerIcon);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, search2RoomNode.RoomName);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 5, search2RoomNode.OwnerNickName);
            // MemCount and Channel are INT32, and protobuf writes a negative int32 as a ten-byte
            // varint.
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 6, search2RoomNode.MemCount);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 7, search2RoomNode.ChannelType);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 8, search2RoomNode.Channel);
            // Time is UINT32 held in an Integer, so values above Integer.MAX_VALUE land as
            // negative Integers.
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 9, search2RoomNode.Time);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 10, search2RoomNode.HighlightWord);
            // Unknown fields are already encoded tag and value bytes, so they are written as they
            // are, after the known fields.
            protoWriter.writeBytes(search2RoomNode.unknownFields());
        }

        public Search2RoomNode decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            // The token from beginMessage must go back to endMessage once the tags run out, so the
            // reader can check that it consumed exactly this message's bytes.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // nextTag returns -1 at the end of this message's bytes; only then is the builder
                // turned into a message, so a missing field surfaces as the exception from build.
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
                switch (nextTag) {
                    case 1:
                        // Each case calls a setter that overwrites, so if a tag appears twice the
                        // last value wins.
                        builder.RoomId(ProtoAdapter.UINT64.decode(protoReader));
                        break;
                    case 2:
                        builder.UserId(ProtoAdapter.UINT64.decode(protoReader));
                        break;
                    case 3:
                        builder.OwnerIcon(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 4:
                        builder.RoomName(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 5:
                        builder.OwnerNickName(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 6:
                        builder.MemCount(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 7:
                        builder.ChannelType(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 8:
                        builder.Channel(ProtoAdapter.INT32.decode(protoReader));
                        break;
                    case 9:
                        builder.Time(ProtoAdapter.UINT32.decode(protoReader));
                        break;
                    case 10:
                        builder.HighlightWord(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and stored, so it is kept and written again by encode.
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        break;
                }
            }
        }

        /**
         * Keeps all ten fields as they are and drops only the unknown fields.
         */
        public Search2RoomNode redact(Search2RoomNode search2RoomNode) {
            Builder newBuilder = search2RoomNode.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<Search2RoomNode, Builder> {
        public Integer Channel;

        public String ChannelType;

        public String HighlightWord;

        public Integer MemCount;

        public String OwnerIcon;

        public String OwnerNickName;

        public Long RoomId;

        public String RoomName;

        public Integer Time;

        public Long UserId;

        /**
         * The flag changes nothing here, so a decoding builder starts with every field null, and
         * each field must appear on the wire or build throws.
         */
        public Builder(boolean forDecoding) {
        }

        public Builder() {
            this(false);
        }

        /**
         * Each setter stores the value, even null, and returns this so calls can be chained.
         */
        public Builder Channel(Integer channel) {
            this.Channel = channel;
            return this;
        }

        public Builder ChannelType(String channelType) {
            this.ChannelType = channelType;
            return this;
        }

        public Builder HighlightWord(String highlightWord) {
            this.HighlightWord = highlightWord;
            return this;
        }

        public Builder MemCount(Integer memCount) {
            this.MemCount = memCount;
            return this;
        }

        public Builder OwnerIcon(String ownerIcon) {
            this.OwnerIcon = ownerIcon;
            return this;
        }

        public Builder OwnerNickName(String ownerNickName) {
            this.OwnerNickName = ownerNickName;
            return this;
        }

        public Builder RoomId(Long roomId) {
            this.RoomId = roomId;
            return this;
        }

        public Builder RoomName(String roomName) {
            this.RoomName = roomName;
            return this;
        }

        public Builder Time(Integer time) {
            this.Time = time;
            return this;
        }

        public Builder UserId(Long userId) {
            this.UserId = userId;
            return this;
        }

        public Search2RoomNode build() {
            Long roomId = this.RoomId;
            // Every field is required; a single null among the ten makes build fail.
            if (roomId == null || this.UserId == null || this.OwnerIcon == null || this.RoomName == null || this.OwnerNickName == null
                    || this.MemCount == null || this.ChannelType == null || this.Channel == null || this.Time == null
                    || this.HighlightWord == null) {
                // missingRequiredFields takes value and label pairs and returns an exception,
                // which is thrown here; the labels are the same single letters that toString uses.
                throw Internal.missingRequiredFields(roomId, "R", this.UserId, "U", this.OwnerIcon, "O", this.RoomName, "R", this.OwnerNickName,
                        "O", this.MemCount, "M", this.ChannelType, "C", this.Channel, "C", this.Time, "T", this.HighlightWord, "H");
            }
            // buildUnknownFields gathers what addUnknownField or addUnknownFields stored, so
            // decoded unknown tags end up in the new instance.
            Search2RoomNode search2RoomNode = new Search2RoomNode(this.RoomId, this.UserId, this.OwnerIcon, this.RoomName, this.OwnerNickName, this.MemCount, this.ChannelType, this.Channel, this.Time, this.HighlightWord, super.buildUnknownFields());
            return search2RoomNode;
        }
    }
}
