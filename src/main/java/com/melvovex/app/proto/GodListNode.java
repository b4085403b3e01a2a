/*
 * Defines an immutable Wire protobuf message that pairs a required GodBase (field 1) and a
 * required UserBase (field 2) with three optional numbers: an unsigned 32-bit Distance, a signed
 * 32-bit SortId and an unsigned 64-bit UserInRoom. The nested adapter hands the two nested
 * messages to their own adapters for sizing, writing, reading and redacting. decode collects
 * fields in a Builder whose build() rejects a missing God or User, so decoding yields only entries
 * that have both.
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

public final class GodListNode extends Message<GodListNode, GodListNode.Builder> {
    public static final ProtoAdapter<GodListNode> ADAPTER = new ProtoAdapter_GodListNode();
    /**
     * Zero values that Builder(true) applies during decode when fields 3 to 5 are absent; God and
     * User get no default.
     */
    public static final Integer DEFAULT_DISTANCE = Integer.valueOf(0);
    public static final Integer DEFAULT_SORTID = Integer.valueOf(0);
    public static final Long DEFAULT_USERINROOM = Long.valueOf(0);
    private static final long serialVersionUID = 0;
    public final Integer Distance;
    public final GodBase God;
    public final Integer SortId;
    public final UserBase User;
    public final Long UserInRoom;

    /**
     * Unlike build(), these constructors do not check that God and User are present.
     */
    public GodListNode(GodBase godBase, UserBase userBase, Integer distance, Integer sortId, Long userInRoom) {
        this(godBase, userBase, distance, sortId, userInRoom, ByteString.EMPTY);
    }

    public GodListNode(GodBase godBase, UserBase userBase, Integer distance, Integer sortId, Long userInRoom, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.God = godBase;
        this.User = userBase;
        this.Distance = distance;
        this.SortId = sortId;
        this.UserInRoom = userInRoom;
    }

    /**
     * Seeds a builder with the current values and unknown fields; the nested messages are shared
     * by reference, not copied.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.God = this.God;
        builder.User = this.User;
        builder.Distance = this.Distance;
        builder.SortId = this.SortId;
        builder.UserInRoom = this.UserInRoom;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Prints God and User unconditionally and the three numbers only when non-null. For example,
     * Distance 12 with SortId and UserInRoom both null yields "GodListNode{G=..., U=..., D=12}",
     * where each "..." is the nested message's own toString.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", G=");
        stringBuilder.append(this.God);
        stringBuilder.append(", U=");
        stringBuilder.append(this.User);
        if (this.Distance != null) {
            stringBuilder.append(", D=");
            stringBuilder.append(this.Distance);
        }
        if (this.SortId != null) {
            stringBuilder.append(", S=");
            stringBuilder.append(this.SortId);
        }
        if (this.UserInRoom != null) {
            stringBuilder.append(", U=");
            stringBuilder.append(this.UserInRoom);
        }
        StringBuilder replace = stringBuilder.replace(0, 2, "GodListNode{");
        replace.append('}');
        return replace.toString();
    }

    private static final class ProtoAdapter_GodListNode extends ProtoAdapter<GodListNode> {
        ProtoAdapter_GodListNode() {
            super(FieldEncoding.LENGTH_DELIMITED, GodListNode.class);
        }

        /**
         * Sizes fields 1 and 2 without null checks, since build() ensures both exist, and the
         * nested adapters include each message's tag and length prefix. Optional fields add bytes
         * only when non-null, mirroring encode exactly so that length prefixes stay correct.
         */
        public int encodedSize(GodListNode godListNode) {
            int userInRoomSize = 0;
            int encodedSizeWithTag = (GodBase.ADAPTER.encodedSizeWithTag(1, godListNode.God) + UserBase.ADAPTER.encodedSizeWithTag(2, godListNode.User)) + (godListNode.Distance != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, godListNode.Distance) : 0);
            // SortId is a signed INT32, so a negative sort id encodes as a ten-byte varint.
            int sortIdSize = godListNode.SortId != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, godListNode.SortId) : 0;
            if (godListNode.UserInRoom != null) {
                userInRoomSize = ProtoAdapter.UINT64.encodedSizeWithTag(5, godListNode.UserInRoom);
            }
            return ((encodedSizeWithTag + sortIdSize) + userInRoomSize) + godListNode.unknownFields().size();
        }

        /**
         * Writes fields in numeric order 1 to 5, then appends the unknown bytes as received.
         */
        public void encode(ProtoWriter protoWriter, GodListNode godListNode) throws IOException {
            GodBase.ADAPTER.encodeWithTag(protoWriter, 1, godListNode.God);
            UserBase.ADAPTER.encodeWithTag(protoWriter, 2, godListNode.User);
            if (godListNode.Distance != null) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 3, godListNode.Distance);
            }
            if (godListNode.SortId != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 4, godListNode.SortId);
            }
            if (godListNode.UserInRoom != null) {
                ProtoAdapter.UINT64.encodeWithTag(protoWriter, 5, godListNode.UserInRoom);
            }
            protoWriter.writeBytes(godListNode.unknownFields());
        }

        /**
         * Builder(true) fills Distance, SortId and UserInRoom with zero, so decoded nodes never
         * have null numbers; God and User must appear in the input or build() throws.
         */
        public GodListNode decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    if (nextTag != 2) {
                        if (nextTag != 3) {
                            if (nextTag != 4) {
                                if (nextTag != 5) {
                                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                                } else {
                                    builder.UserInRoom(ProtoAdapter.UINT64.decode(protoReader));
                                }
                            } else {
                                builder.SortId(ProtoAdapter.INT32.decode(protoReader));
                            }
                        } else {
                            builder.Distance(ProtoAdapter.UINT32.decode(protoReader));
                        }
                    } else {
                        builder.User(UserBase.ADAPTER.decode(protoReader));
                    }
                } else {
                    builder.God(GodBase.ADAPTER.decode(protoReader));
                }
            }
        }

        /**
         * Redacts the nested God and User with their own adapters and drops the unknown fields;
         * the three numbers are kept.
         */
        public GodListNode redact(GodListNode godListNode) {
            Builder newBuilder = godListNode.newBuilder();
            newBuilder.God = GodBase.ADAPTER.redact(newBuilder.God);
            newBuilder.User = UserBase.ADAPTER.redact(newBuilder.User);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GodListNode, Builder> {
        public Integer Distance;
        public GodBase God;
        public Integer SortId;
        public UserBase User;
        public Long UserInRoom;

        /**
         * true (used by decode) pre-fills the three optional numbers with zero; false (used by the
         * public constructor and newBuilder) leaves every field null.
         */
        public Builder(boolean withDefaults) {
            if (withDefaults) {
                this.Distance = GodListNode.DEFAULT_DISTANCE;
                this.SortId = GodListNode.DEFAULT_SORTID;
                this.UserInRoom = GodListNode.DEFAULT_USERINROOM;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder God(GodBase godBase) {
            this.God = godBase;
            return this;
        }

        public Builder User(UserBase userBase) {
            this.User = userBase;
            return this;
        }

        public Builder Distance(Integer distance) {
            this.Distance = distance;
            return this;
        }

        public Builder SortId(Integer sortId) {
            this.SortId = sortId;
            return this;
        }

        public Builder UserInRoom(Long userInRoom) {
            this.UserInRoom = userInRoom;
            return this;
        }

        /**
         * Throws, listing whichever are missing, unless both God and User are set; the optional
         * numbers may stay null, and encode then omits them.
         */
        public GodListNode build() {
            GodBase godBase = this.God;
            if (godBase == null || this.User == null) {
                throw Internal.missingRequiredFields(godBase, "G", this.User, "U");
            }
            return new GodListNode(this.God, this.User, this.Distance, this.SortId, this.UserInRoom, super.buildUnknownFields());
        }
    }
}
