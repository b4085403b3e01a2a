/*
 * Defines an immutable protobuf message, using the Wire runtime, with three required values:
 * unsigned 64-bit longs under tags 1 and 2 and an unsigned 32-bit integer under tag 3. Values move
 * from a Builder, whose build() rejects nulls, into the final fields. The nested adapter writes
 * them in tag order, followed by any unknown bytes it kept, and parses them back in any order
 * through a fresh Builder. newBuilder() reverses construction, so an instance can be edited or
 * redacted.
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

public final class ReqServiceNodeAdd extends Message<ReqServiceNodeAdd, ReqServiceNodeAdd.Builder> {
    public static final Integer DEFAULT_SERVERID = 0;
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<ReqServiceNodeAdd> ADAPTER = new ProtoAdapter_ReqServiceNodeAdd();
    public static final Long DEFAULT_NODEID;
    public static final Long DEFAULT_USERID;

    static {
        // Both Long defaults share this one boxed zero. The Integer default is a separate boxed
        // zero.
        Long valueOf = Long.valueOf(0);
        DEFAULT_NODEID = valueOf;
        DEFAULT_USERID = valueOf;
    }

    public final Long NodeId;
    public final Long UserId;
    public final Integer ServerId;

    /**
     * This constructor makes no null checks, unlike Builder.build().
     */
    public ReqServiceNodeAdd(Long NodeId, Long UserId, Integer ServerId) {
        this(NodeId, UserId, ServerId, ByteString.EMPTY);
    }

    public ReqServiceNodeAdd(Long NodeId, Long UserId, Integer ServerId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.NodeId = NodeId;
        this.UserId = UserId;
        this.ServerId = ServerId;
    }

    public static final class Builder extends Message.Builder<ReqServiceNodeAdd, Builder> {
        public Long NodeId;
        public Long UserId;
        public Integer ServerId;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder NodeId(Long NodeId) {
            this.NodeId = NodeId;
            return this;
        }

        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        public Builder ServerId(Integer ServerId) {
            this.ServerId = ServerId;
            return this;
        }

        public ReqServiceNodeAdd build() {
            // All three fields are required. A decoded message that lacked tag 3, for instance,
            // fails here with ServerId null.
            if (this.NodeId == null || this.UserId == null || this.ServerId == null) {
                throw Internal.missingRequiredFields(this.NodeId, "N", this.UserId, "U", this.ServerId, "S");
            }
            return new ReqServiceNodeAdd(this.NodeId, this.UserId, this.ServerId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqServiceNodeAdd extends ProtoAdapter<ReqServiceNodeAdd> {
        ProtoAdapter_ReqServiceNodeAdd() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqServiceNodeAdd.class);
        }

        /**
         * Adds two varint fields, one 32-bit varint field and the unknown bytes. The sum must
         * match encode() exactly.
         */
        public int encodedSize(ReqServiceNodeAdd value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.NodeId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.ServerId) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqServiceNodeAdd value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.NodeId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.ServerId);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * ReqServiceNodeAddBatch.ChatServerNode carries the same three values, but with ServerId
         * under tag 1 and the longs under tags 2 and 3. Decoding one type's bytes as the other
         * would therefore put values into different fields.
         */
        public ReqServiceNodeAdd decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.NodeId(ProtoAdapter.UINT64.decode(reader));
                } else if (nextTag == 2) {
                    builder.UserId(ProtoAdapter.UINT64.decode(reader));
                } else if (nextTag != 3) {
                    FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.ServerId(ProtoAdapter.UINT32.decode(reader));
                }
            }
        }

        /**
         * Removes only the unknown fields; NodeId, UserId and ServerId are kept as they are.
         */
        public ReqServiceNodeAdd redact(ReqServiceNodeAdd value) {
            Builder newBuilder = value.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Copies the three values and the unknown fields into a new builder, which build() can turn
     * back into an equal message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.NodeId = this.NodeId;
        builder.UserId = this.UserId;
        builder.ServerId = this.ServerId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", N=");
        sb.append(this.NodeId);
        sb.append(", U=");
        sb.append(this.UserId);
        sb.append(", S=");
        sb.append(this.ServerId);
        // For example, ", N=7, U=9, S=1" becomes "ReqServiceNodeAdd{N=7, U=9, S=1}".
        return sb.replace(0, 2, "ReqServiceNodeAdd{").append('}').toString();
    }
}
