/*
 * Defines a protobuf message, using the Wire runtime, that carries a list of nested ChatServerNode
 * messages under repeated tag 1. Each node holds a required unsigned 32-bit ServerId and two
 * required unsigned 64-bit longs. The outer Builder has no required fields, so a batch with an
 * empty list builds successfully. Encoding writes each node as its own length-delimited tag-1
 * field through ChatServerNode.ADAPTER, and decoding appends one node for each tag-1 occurrence.
 * Redaction redacts every node with the node adapter and then drops the outer unknown fields.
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

public final class ReqServiceNodeAddBatch extends Message<ReqServiceNodeAddBatch, ReqServiceNodeAddBatch.Builder> {
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<ReqServiceNodeAddBatch> ADAPTER = new ProtoAdapter_ReqServiceNodeAddBatch();
    public final List<ChatServerNode> NodeIds;

    public ReqServiceNodeAddBatch(List<ChatServerNode> NodeIds) {
        this(NodeIds, ByteString.EMPTY);
    }

    public ReqServiceNodeAddBatch(List<ChatServerNode> NodeIds, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The list goes through Internal.immutableCopyOf under the label "NodeIds", so the message
        // holds its own unmodifiable list rather than the caller's reference.
        this.NodeIds = Internal.immutableCopyOf("NodeIds", NodeIds);
    }

    public static final class Builder extends Message.Builder<ReqServiceNodeAddBatch, Builder> {
        /**
         * The list starts out mutable so decode() can append nodes one at a time without calling
         * the setter.
         */
        public List<ChatServerNode> NodeIds = Internal.newMutableList();

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        /**
         * Rejects a list that contains null elements. The list is then kept by reference, so the
         * caller's later changes are visible until build() copies it.
         */
        public Builder NodeIds(List<ChatServerNode> NodeIds) {
            Internal.checkElementsNotNull(NodeIds);
            this.NodeIds = NodeIds;
            return this;
        }

        /**
         * There is no required-field check, so an untouched builder yields a message with an empty
         * list.
         */
        public ReqServiceNodeAddBatch build() {
            return new ReqServiceNodeAddBatch(this.NodeIds, super.buildUnknownFields());
        }
    }

    public static final class ChatServerNode extends Message<ChatServerNode, ChatServerNode.Builder> {
        public static final ProtoAdapter<ChatServerNode> ADAPTER = new ProtoAdapter_ChatServerNode();
        public static final Long DEFAULT_NODEID = 0L;
        /**
         * This default reads DEFAULT_NODEID, so that field must be declared first; both defaults
         * end up as the same boxed 0L.
         */
        public static final Long DEFAULT_USERID = ChatServerNode.DEFAULT_NODEID;
        public static final Integer DEFAULT_SERVERID = 0;
        private static final long serialVersionUID = 0;
        public final Long NodeId;
        public final Long UserId;
        public final Integer ServerId;

        /**
         * The arguments follow tag order, with ServerId first. This differs from
         * ReqServiceNodeAdd, where ServerId is the last argument and uses tag 3.
         */
        public ChatServerNode(Integer ServerId, Long NodeId, Long UserId) {
            this(ServerId, NodeId, UserId, ByteString.EMPTY);
        }

        public ChatServerNode(Integer ServerId, Long NodeId, Long UserId, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.ServerId = ServerId;
            this.NodeId = NodeId;
            this.UserId = UserId;
        }

        public static final class Builder extends Message.Builder<ChatServerNode, Builder> {
            public Long NodeId;
            public Long UserId;
            public Integer ServerId;

            public Builder(boolean z) {
            }

            public Builder() {
                this(false);
            }

            public Builder ServerId(Integer ServerId) {
                this.ServerId = ServerId;
                return this;
            }

            public Builder NodeId(Long NodeId) {
                this.NodeId = NodeId;
                return this;
            }

            public Builder UserId(Long UserId) {
                this.UserId = UserId;
                return this;
            }

            public ChatServerNode build() {
                // Each node needs all three values. One incomplete node thrown here also aborts
                // decoding of the whole batch.
                if (this.ServerId == null || this.NodeId == null || this.UserId == null) {
                    throw Internal.missingRequiredFields(this.ServerId, "S", this.NodeId, "N", this.UserId, "U");
                }
                return new ChatServerNode(this.ServerId, this.NodeId, this.UserId, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_ChatServerNode extends ProtoAdapter<ChatServerNode> {
            ProtoAdapter_ChatServerNode() {
                super(FieldEncoding.LENGTH_DELIMITED, ChatServerNode.class);
            }

            public int encodedSize(ChatServerNode value) {
                // Sums the tag-1 32-bit varint, the tag-2 and tag-3 64-bit varints, and the
                // unknown bytes. The outer adapter uses this size as the node's length prefix.
                return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ServerId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.NodeId) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.UserId) + value.unknownFields().size();
            }

            public void encode(ProtoWriter writer, ChatServerNode value) throws IOException {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ServerId);
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.NodeId);
                ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.UserId);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * The tag mapping is ServerId on 1, NodeId on 2 and UserId on 3. A tag that repeats
             * overwrites the earlier value through the setter.
             */
            public ChatServerNode decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder(true);
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    if (nextTag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    } else if (nextTag == 1) {
                        builder.ServerId(ProtoAdapter.UINT32.decode(reader));
                    } else if (nextTag == 2) {
                        builder.NodeId(ProtoAdapter.UINT64.decode(reader));
                    } else if (nextTag != 3) {
                        FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        builder.UserId(ProtoAdapter.UINT64.decode(reader));
                    }
                }
            }

            /**
             * Called once for each element by the outer redact. It strips only this node's unknown
             * fields and keeps its three values.
             */
            public ChatServerNode redact(ChatServerNode value) {
                Builder newBuilder = value.newBuilder();
                newBuilder.clearUnknownFields();
                return newBuilder.build();
            }
        }

        /**
         * Copies the three values and the unknown fields so build() can recreate an equal node.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.ServerId = this.ServerId;
            builder.NodeId = this.NodeId;
            builder.UserId = this.UserId;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(", S=");
            sb.append(this.ServerId);
            sb.append(", N=");
            sb.append(this.NodeId);
            sb.append(", U=");
            sb.append(this.UserId);
            // For example, ", S=1, N=7, U=9" becomes "ChatServerNode{S=1, N=7, U=9}".
            return sb.replace(0, 2, "ChatServerNode{").append('}').toString();
        }
    }

    private static final class ProtoAdapter_ReqServiceNodeAddBatch extends ProtoAdapter<ReqServiceNodeAddBatch> {
        ProtoAdapter_ReqServiceNodeAddBatch() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqServiceNodeAddBatch.class);
        }

        public int encodedSize(ReqServiceNodeAddBatch value) {
            // asRepeated() sizes each node on its own: a tag-1 key, a length prefix and that
            // node's encodedSize. Two nodes therefore cost two keys and two prefixes, and the
            // unknown bytes come last.
            return ChatServerNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.NodeIds) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqServiceNodeAddBatch value) throws IOException {
            // Writes one tag-1 field per node in list order. An empty list writes nothing for tag
            // 1.
            ChatServerNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.NodeIds);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Loops until nextTag returns -1. The token from beginMessage must go back to endMessage
         * before build().
         */
        public ReqServiceNodeAddBatch decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // Each tag-1 field holds one complete node. It is decoded on its own and
                    // appended, so the list keeps the order the nodes had on the wire.
                    builder.NodeIds.add(ChatServerNode.ADAPTER.decode(reader));
                }
            }
        }

        public ReqServiceNodeAddBatch redact(ReqServiceNodeAddBatch value) {
            Builder newBuilder = value.newBuilder();
            // Replaces each node in the builder's list with its redacted form. The list is the
            // copy newBuilder() made, so the original message's list is not touched.
            Internal.redactElements(newBuilder.NodeIds, ChatServerNode.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // Internal.copyOf gives the builder its own mutable list. Edits and redaction made through
        // the builder therefore do not reach this message's list.
        builder.NodeIds = Internal.copyOf("NodeIds", this.NodeIds);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // An empty list appends nothing. StringBuilder.replace clamps the end index to the length,
        // so replacing the first two characters of the empty buffer still gives
        // "ReqServiceNodeAddBatch{}".
        if (!this.NodeIds.isEmpty()) {
            sb.append(", N=");
            sb.append(this.NodeIds);
        }
        // With nodes present, ", N=[...]" becomes "ReqServiceNodeAddBatch{N=[...]}".
        return sb.replace(0, 2, "ReqServiceNodeAddBatch{").append('}').toString();
    }
}
