/*
 * Holds two required unsigned 64-bit numbers, MessageId under tag 1 and MsgCount under tag 2, as
 * an immutable Wire protobuf message. Builder gathers both values, and build() refuses to finish
 * until each one is set. Decode ends in the same build(), so decoding input that lacks either tag
 * also fails. The adapter writes both fields and then any unknown fields kept from decoding, while
 * redact only removes those unknown fields.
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

/**
 *关注消息
 **/
public final class RetAttentionMsg extends Message<RetAttentionMsg, RetAttentionMsg.Builder> {
    public static final ProtoAdapter<RetAttentionMsg> ADAPTER = new ProtoAdapter_RetAttentionMsg();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_MESSAGEID = 0L;

    public static final Long DEFAULT_MSGCOUNT = 0L;

    /**
     * 序号
     **/
    public final Long MessageId;

    /**
     * 消息数量
     **/
    public final Long MsgCount;

    public RetAttentionMsg(Long MessageId, Long MsgCount) {
        this(MessageId, MsgCount, ByteString.EMPTY);
    }

    /**
     * The constructor does not check for null; only the Builder enforces that both fields are
     * present.
     */
    public RetAttentionMsg(Long MessageId, Long MsgCount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MessageId = MessageId;
        this.MsgCount = MsgCount;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MessageId = MessageId;
        builder.MsgCount = MsgCount;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", M=").append(MessageId);
        builder.append(", M=").append(MsgCount);
        // Both fields are always appended, so a leading ", " always exists for replace to
        // overwrite. For example, MessageId 5 and MsgCount 3 give RetAttentionMsg{M=5, M=3}.
        return builder.replace(0, 2, "RetAttentionMsg{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetAttentionMsg, Builder> {
        public Long MessageId;

        public Long MsgCount;

        /**
         * No field here has a preset default, so withDefaults changes nothing
         **/
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        /**
         * 序号
         **/
        public Builder MessageId(Long MessageId) {
            this.MessageId = MessageId;
            return this;
        }

        /**
         * 消息数量
         **/
        public Builder MsgCount(Long MsgCount) {
            this.MsgCount = MsgCount;
            return this;
        }

        @Override
        public RetAttentionMsg build() {
            if (MessageId == null
                    || MsgCount == null) {
                // A null in either field throws through Internal.missingRequiredFields, which
                // names the fields that are missing. Any message from this builder therefore holds
                // both values.
                throw Internal.missingRequiredFields(MessageId, "M",
                        MsgCount, "M");
            }
            return new RetAttentionMsg(MessageId, MsgCount, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetAttentionMsg extends ProtoAdapter<RetAttentionMsg> {
        ProtoAdapter_RetAttentionMsg() {
            super(FieldEncoding.LENGTH_DELIMITED, RetAttentionMsg.class);
        }

        @Override
        public int encodedSize(RetAttentionMsg value) {
            // Neither field is null-checked here because build() sets both. UINT64 treats a Long
            // as unsigned, so a negative value such as -1 takes a 10-byte varint.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.MsgCount)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetAttentionMsg value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.MsgCount);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetAttentionMsg decode(ProtoReader reader) throws IOException {
            // Passing true has no effect in this message; both fields stay null until their tags
            // are read.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A repeated tag overwrites the earlier value, so the last occurrence in the
                    // input wins.
                    case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.MsgCount(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags are kept as raw values and written back by encode
                        // after the two known fields.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RetAttentionMsg redact(RetAttentionMsg value) {
            // Both required fields pass through unchanged and only unknown fields are cleared.
            // build() still succeeds because newBuilder copied both values into the builder.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
