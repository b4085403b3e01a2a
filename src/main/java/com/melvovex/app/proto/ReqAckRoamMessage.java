/*
 * Represents a request carrying a single unsigned 64-bit message id, stored as protobuf tag 1 and
 * read and written through the Wire runtime. Decoding fills a Builder, and build() requires the
 * id. An empty payload, or one without tag 1, therefore raises an error instead of producing a
 * message. Unknown tags are kept and written back after the id.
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

public final class ReqAckRoamMessage extends Message<ReqAckRoamMessage, ReqAckRoamMessage.Builder> {
    public static final ProtoAdapter<ReqAckRoamMessage> ADAPTER = new ProtoAdapter_ReqAckRoamMessage();
    public static final Long DEFAULT_MSGID = Long.valueOf(0);
    private static final long serialVersionUID = 0;
    public final Long MsgId;

    /**
     * This constructor starts with no unknown fields.
     */
    public ReqAckRoamMessage(Long msgId) {
        this(msgId, ByteString.EMPTY);
    }

    public ReqAckRoamMessage(Long msgId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MsgId = msgId;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MsgId = this.MsgId;
        // Copying the unknown bytes lets a rebuilt message encode the same bytes again.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * The leading ", " is replaced by the class name, so MsgId 7 prints as ReqAckRoamMessage{M=7}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", M=").append(this.MsgId);
        return builder.replace(0, 2, "ReqAckRoamMessage{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqAckRoamMessage extends ProtoAdapter<ReqAckRoamMessage> {
        ProtoAdapter_ReqAckRoamMessage() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqAckRoamMessage.class);
        }

        /**
         * This must match encode byte for byte. For example, MsgId 300 takes one tag byte and two
         * varint bytes, 3 bytes in total, plus the length of any unknown bytes.
         */
        public int encodedSize(ReqAckRoamMessage value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MsgId) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqAckRoamMessage value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MsgId);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Only tag 1 is read as the id, and a later tag 1 replaces an earlier one. Every other tag
         * is stored as an unknown field, and end of input (-1) leads to build().
         */
        public ReqAckRoamMessage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag != 1) {
                    FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // UINT64 decodes into a signed Long, so ids above Long.MAX_VALUE show up as
                    // negative numbers.
                    builder.MsgId(ProtoAdapter.UINT64.decode(reader));
                }
            }
        }

        /**
         * The result keeps MsgId and drops only the unknown bytes.
         */
        public ReqAckRoamMessage redact(ReqAckRoamMessage value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqAckRoamMessage, Builder> {
        public Long MsgId;

        public Builder(boolean decoding) {}

        public Builder() {
            this(false);
        }

        public Builder MsgId(Long msgId) {
            this.MsgId = msgId;
            return this;
        }

        /**
         * A null id fails through Internal.missingRequiredFields with label M, so no message
         * without an id is ever built here.
         */
        public ReqAckRoamMessage build() {
            if (this.MsgId != null) {
                return new ReqAckRoamMessage(this.MsgId, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.MsgId, "M");
        }
    }
}
