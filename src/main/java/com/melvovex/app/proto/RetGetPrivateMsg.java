/*
 * Defines an immutable Wire protobuf message with one required Long, MessageId, sent as an
 * unsigned 64-bit varint under field 1. The Builder collects the value and build refuses a null
 * one; the private adapter decodes bytes into a Builder and encodes the message back, keeping
 * unrecognized tags as unknown fields in between.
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

public final class RetGetPrivateMsg extends Message<RetGetPrivateMsg, RetGetPrivateMsg.Builder> {
    public static final ProtoAdapter<RetGetPrivateMsg> ADAPTER = new ProtoAdapter_RetGetPrivateMsg();

    public static final Long DEFAULT_MESSAGEID = 0L;
    private static final long serialVersionUID = 0;
    public final Long MessageId;

    public RetGetPrivateMsg(Long MessageId) {
        this(MessageId, ByteString.EMPTY);
    }

    public RetGetPrivateMsg(Long MessageId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MessageId = MessageId;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MessageId = MessageId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * For MessageId 5 this writes ", M=5" and swaps the leading separator for the class name,
     * giving "RetGetPrivateMsg{M=5}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", M=");
        builder.append(MessageId);
        return builder.replace(0, 2, "RetGetPrivateMsg{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetGetPrivateMsg, Builder> {
        public Long MessageId;

        /**
         * The flag changes nothing here, because the only field is required and has no default, so
         * decode's Builder(true) behaves like Builder().
         */
        public Builder(boolean setDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder MessageId(Long MessageId) {
            this.MessageId = MessageId;
            return this;
        }

        /**
         * Throws, naming M, when MessageId was never set.
         */
        public RetGetPrivateMsg build() {
            if (MessageId == null) {
                throw Internal.missingRequiredFields(MessageId, "M");
            }
            return new RetGetPrivateMsg(MessageId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetGetPrivateMsg extends ProtoAdapter<RetGetPrivateMsg> {
        ProtoAdapter_RetGetPrivateMsg() {
            super(FieldEncoding.LENGTH_DELIMITED, RetGetPrivateMsg.class);
        }

        /**
         * For MessageId 300 this is 3 bytes: one key byte for field 1 and two varint bytes, plus
         * any unknown bytes; a negative value costs ten varint bytes, since UINT64 writes all 64
         * bits.
         */
        public int encodedSize(RetGetPrivateMsg value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RetGetPrivateMsg value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
            writer.writeBytes(value.unknownFields());
        }

        public RetGetPrivateMsg decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    // Any tag but 1 is kept as an unknown field; if tag 1 appears twice, the later
                    // value overwrites the earlier one.
                    if (tag != 1) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        builder.MessageId(ProtoAdapter.UINT64.decode(reader));
                    }
                } else {
                    reader.endMessage(token);
                    // build throws if tag 1 never appeared.
                    return builder.build();
                }
            }
        }

        /**
         * Only the unknown fields are dropped; MessageId is kept as is.
         */
        public RetGetPrivateMsg redact(RetGetPrivateMsg value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
