/*
 * Defines a Wire protobuf message whose only field is a repeated list of nodes. Each node holds a
 * required channel-info message (field 1) and a required signed 32-bit Total (field 2). Messages
 * are created through nested Builders and serialized by private ProtoAdapters. The outer adapter
 * delegates every element to RListNode.ADAPTER, whose decode fills a Builder tag by tag and calls
 * build(), which throws when either field is absent. Unrecognized tags are kept as raw bytes at
 * both levels and written back on encode, and redact strips them.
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

public final class RetRoomList114 extends Message<RetRoomList114, RetRoomList114.Builder> {
    public static final ProtoAdapter<RetRoomList114> ADAPTER = new ProtoAdapter_RetRoomList114();

    private static final long serialVersionUID = 0L;

    public final List<RListNode> list;

    public RetRoomList114(List<RListNode> list) {
        this(list, ByteString.EMPTY);
    }

    public RetRoomList114(List<RListNode> list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Takes an immutable copy so the message cannot be altered through the list it was built
        // from, including a Builder's list that is reused after build().
        this.list = Internal.immutableCopyOf("list", list);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Copies into a new mutable list so redaction or additions done through the builder never
        // reach this message.
        builder.list = Internal.copyOf("list", list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The leading ", " is later overwritten by the type name; with an empty list the buffer
        // stays empty, replace clamps to length 0, and the result is "RetRoomList114{}".
        if (!list.isEmpty()) builder.append(", l=").append(list);
        return builder.replace(0, 2, "RetRoomList114{").append('}').toString();
    }

    public static final class RListNode extends Message<RListNode, RListNode.Builder> {
        public static final ProtoAdapter<RListNode> ADAPTER = new ProtoAdapter_RListNode();

        public static final Integer DEFAULT_TOTAL = 0;

        private static final long serialVersionUID = 0L;

        public final RoomChannelInfo114 chanInfo;

        public final Integer Total;

        public RListNode(RoomChannelInfo114 chanInfo, Integer Total) {
            this(chanInfo, Total, ByteString.EMPTY);
        }

        public RListNode(RoomChannelInfo114 chanInfo, Integer Total, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.chanInfo = chanInfo;
            this.Total = Total;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.chanInfo = chanInfo;
            builder.Total = Total;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // Both fields are appended unconditionally, so a null passed directly to the
            // constructor shows as "null"; replace swaps the first ", " for "RListNode{".
            builder.append(", c=").append(chanInfo).append(", T=").append(Total);
            return builder.replace(0, 2, "RListNode{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<RListNode, Builder> {
            public RoomChannelInfo114 chanInfo;

            public Integer Total;

            public Builder(boolean z) {
            }

            public Builder() {
                this(false);
            }

            public Builder chanInfo(RoomChannelInfo114 chanInfo) {
                this.chanInfo = chanInfo;
                return this;
            }

            public Builder Total(Integer Total) {
                this.Total = Total;
                return this;
            }

            @Override
            public RListNode build() {
                // Both fields are mandatory. A missing one leads to an exception from
                // missingRequiredFields naming "c" and/or "T", so a decoded node without tag 1 or
                // tag 2 aborts the decode of the enclosing message.
                if (chanInfo == null || Total == null) {
                    throw Internal.missingRequiredFields(chanInfo, "c", Total, "T");
                }
                return new RListNode(chanInfo, Total, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_RListNode extends ProtoAdapter<RListNode> {
            ProtoAdapter_RListNode() {
                super(FieldEncoding.LENGTH_DELIMITED, RListNode.class);
            }

            @Override
            public int encodedSize(RListNode value) {
                // Must match encode exactly: the tagged channel size, plus Total as an int32
                // varint (Total 5 takes 1 byte plus 1 tag byte), plus the unknown bytes.
                return RoomChannelInfo114.ADAPTER.encodedSizeWithTag(1, value.chanInfo) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Total) + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, RListNode value) throws IOException {
                RoomChannelInfo114.ADAPTER.encodeWithTag(writer, 1, value.chanInfo);
                // INT32 sign-extends negatives, so a Total of -1 becomes a 10-byte varint plus its
                // tag, 11 bytes in all, unlike the 5-byte unsigned form.
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Total);
                // Appends unknown fields gathered during decode after the known fields, so a
                // decode-then-encode round trip keeps them.
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public RListNode decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                // Loops until nextTag returns -1, which marks the end of this node's
                // length-delimited bytes opened by beginMessage.
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1:
                            // A later tag 1 replaces an earlier one instead of merging, and the
                            // same holds for tag 2 below.
                            builder.chanInfo(RoomChannelInfo114.ADAPTER.decode(reader));
                            break;
                        case 2:
                            builder.Total(ProtoAdapter.INT32.decode(reader));
                            break;
                        default:
                            // Any other tag is read with the raw adapter for its wire type and
                            // stored on the builder as an unknown field.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                }
                reader.endMessage(token);
                return builder.build();
            }

            @Override
            public RListNode redact(RListNode value) {
                Builder builder = value.newBuilder();
                // Only chanInfo passes through its adapter's redaction; Total stays unchanged and
                // the unknown fields are cleared.
                builder.chanInfo = RoomChannelInfo114.ADAPTER.redact(builder.chanInfo);
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    public static final class Builder extends Message.Builder<RetRoomList114, Builder> {
        /**
         * Begins empty and mutable so decode can add nodes to it directly as tag-1 records arrive.
         */
        public List<RListNode> list = Internal.newMutableList();

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder list(List<RListNode> list) {
            // Null elements are rejected immediately, but the list itself is stored by reference
            // and copied only when build() runs.
            Internal.checkElementsNotNull(list);
            this.list = list;
            return this;
        }

        @Override
        public RetRoomList114 build() {
            // The constructor copies the list, so the message does not share the builder's list
            // after build().
            return new RetRoomList114(list, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetRoomList114 extends ProtoAdapter<RetRoomList114> {
        ProtoAdapter_RetRoomList114() {
            super(FieldEncoding.LENGTH_DELIMITED, RetRoomList114.class);
        }

        @Override
        public int encodedSize(RetRoomList114 value) {
            // Each node is sized as a separate tag-1 length-delimited record and the sizes are
            // summed, so an empty list adds 0 bytes before the unknown fields.
            return RListNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetRoomList114 value) throws IOException {
            RListNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetRoomList114 decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // One node is appended per tag-1 record, keeping wire order and any
                        // duplicates.
                        builder.list.add(RListNode.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RetRoomList114 redact(RetRoomList114 value) {
            Builder builder = value.newBuilder();
            // Replaces each element with its redacted form inside the builder's private copy, so
            // the message passed in is left unchanged.
            Internal.redactElements(builder.list, RListNode.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
