/*
 * Holds a reply with one required unsigned 64-bit MessageId and converts it to and from protobuf
 * bytes through the Wire library. Builder.build() throws when MessageId is null. The static
 * ADAPTER writes field 1 followed by any unknown fields, and it decodes by filling a Builder and
 * calling build().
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

public final class RetUserDisableTalk extends Message<RetUserDisableTalk, RetUserDisableTalk.Builder> {
    public static final ProtoAdapter<RetUserDisableTalk> ADAPTER = new ProtoAdapter_RetUserDisableTalk();

    public static final Long DEFAULT_MESSAGEID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * 消息的messageId
     */
    public final Long MessageId;

    public RetUserDisableTalk(Long MessageId) {
        this(MessageId, ByteString.EMPTY);
    }

    public RetUserDisableTalk(Long MessageId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MessageId = MessageId;
    }

    /**
     * Copies MessageId and the unknown fields into a new Builder so the message can be edited and
     * rebuilt.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MessageId = MessageId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", M=");
        builder.append(MessageId);
        // Replacing the leading ", " with the class name turns MessageId=42 into
        // RetUserDisableTalk{M=42}.
        return builder.replace(0, 2, "RetUserDisableTalk{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetUserDisableTalk, Builder> {
        public Long MessageId;

        /**
         * withDefaults is ignored, so a decoded message lacking tag 1 fails in build() rather than
         * taking 0.
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        /**
         * 消息的messageId
         */
        public Builder MessageId(Long MessageId) {
            this.MessageId = MessageId;
            return this;
        }

        @Override
        public RetUserDisableTalk build() {
            if (MessageId == null) {
                // The exception lists MessageId under the label "M".
                throw Internal.missingRequiredFields(MessageId, "M");
            }
            return new RetUserDisableTalk(MessageId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetUserDisableTalk extends ProtoAdapter<RetUserDisableTalk> {
        ProtoAdapter_RetUserDisableTalk() {
            super(FieldEncoding.LENGTH_DELIMITED, RetUserDisableTalk.class);
        }

        @Override
        public int encodedSize(RetUserDisableTalk value) {
            // Uses UINT64 varint size. MessageId=300 needs two varint bytes plus one tag byte, 3
            // in all, plus the unknown-field bytes, and encode must write exactly this.
            return UINT64.encodedSizeWithTag(1, value.MessageId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetUserDisableTalk value) throws IOException {
            UINT64.encodeWithTag(writer, 1, value.MessageId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetUserDisableTalk decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1. Unknown tags are stored with their peeked
            // wire type, and a repeated tag 1 keeps its last value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.MessageId(UINT64.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the span that beginMessage opened, using the token it returned.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RetUserDisableTalk redact(RetUserDisableTalk value) {
            // Drops only the unknown fields and keeps MessageId.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
