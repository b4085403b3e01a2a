/*
 * Wraps one message record as an immutable Wire protobuf message: an id, a time, a type number and
 * an opaque byte body, tags 1 to 4, all required. build() throws unless all four are set, and
 * because the partial Builder used by decode sets no defaults, decoding bytes that lack any of the
 * four tags fails as well. The id travels as an unsigned 64-bit varint and the time as a signed
 * one. Unknown tags are kept through decode and encode and dropped by redact.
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

public final class MessageEntity extends Message<MessageEntity, MessageEntity.Builder> {
    public static final ProtoAdapter<MessageEntity> ADAPTER;
    public static final ByteString DEFAULT_MSGBODY;
    public static final Long DEFAULT_MSGID = 0L;
    public static final Integer DEFAULT_MSGTYPE = 0;
    public static final Long DEFAULT_MSGTIME = 0L;
    private static final long serialVersionUID = 0;
    public final Long MsgId;
    public final Long MsgTime;
    public final Integer MsgType;
    public final ByteString MsgBody;

    public static final class Builder extends com.squareup.wire.Message.Builder<MessageEntity, Builder> {
        public Long MsgId;
        public Long MsgTime;
        public Integer MsgType;
        public ByteString MsgBody;

        /**
         * Unlike the partial builders of the other messages here, this one fills nothing, so
         * absent tags stay null until build() rejects them.
         */
        public Builder(boolean partial) {
        }

        public Builder() {
            this(false);
        }

        public Builder MsgId(Long MsgId) {
            this.MsgId = MsgId;
            return this;
        }

        public Builder MsgTime(Long MsgTime) {
            this.MsgTime = MsgTime;
            return this;
        }

        public Builder MsgType(Integer MsgType) {
            this.MsgType = MsgType;
            return this;
        }

        public Builder MsgBody(ByteString MsgBody) {
            this.MsgBody = MsgBody;
            return this;
        }

        public MessageEntity build() {
            // Only null fails the check; a body of ByteString.EMPTY counts as set.
            if (this.MsgId == null || this.MsgTime == null || this.MsgType == null || this.MsgBody == null) {
                throw Internal.missingRequiredFields(this.MsgId, "M", this.MsgTime, "M", this.MsgType, "M", this.MsgBody, "M");
            }
            return new MessageEntity(this.MsgId, this.MsgTime, this.MsgType, this.MsgBody, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MessageEntity extends ProtoAdapter<MessageEntity> {
        ProtoAdapter_MessageEntity() {
            super(FieldEncoding.LENGTH_DELIMITED, MessageEntity.class);
        }

        public int encodedSize(MessageEntity value) {
            // Adds the four tagged sizes and the unknown bytes. UINT64 treats MsgId as unsigned,
            // so a negative Long such as -1 costs ten value bytes; the body adds its tag, a length
            // prefix and its bytes, so a three-byte body costs five in all.
            return (((ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MsgId) + ProtoAdapter.INT64.encodedSizeWithTag(2, value.MsgTime)) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.MsgType)) + ProtoAdapter.BYTES.encodedSizeWithTag(4, value.MsgBody)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, MessageEntity value) throws IOException {
            // Fields go out unconditionally in tag order, relying on build() having rejected
            // nulls; unknown bytes follow.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MsgId);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.MsgTime);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.MsgType);
            ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.MsgBody);
            writer.writeBytes(value.unknownFields());
        }

        public MessageEntity decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            // MsgId is read as unsigned, so values above Long.MAX_VALUE arrive as
                            // negative Longs.
                            builder.MsgId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.MsgTime(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 3:
                            builder.MsgType(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 4:
                            builder.MsgBody(ProtoAdapter.BYTES.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    // build() runs after the whole message is consumed, so a missing tag is
                    // reported only at the end, not as soon as the bytes run out.
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        /**
         * Only unknown fields are removed; the body and every other known value are kept.
         */
        public MessageEntity redact(MessageEntity value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        ADAPTER = new ProtoAdapter_MessageEntity();
        // DEFAULT_MSGBODY is only a declared default; this class's builder never applies it.
        DEFAULT_MSGBODY = ByteString.EMPTY;
    }

    public MessageEntity(Long MsgId, Long MsgTime, Integer MsgType, ByteString MsgBody) {
        this(MsgId, MsgTime, MsgType, MsgBody, ByteString.EMPTY);
    }

    public MessageEntity(Long MsgId, Long MsgTime, Integer MsgType, ByteString MsgBody, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MsgId = MsgId;
        this.MsgTime = MsgTime;
        this.MsgType = MsgType;
        this.MsgBody = MsgBody;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MsgId = this.MsgId;
        builder.MsgTime = this.MsgTime;
        builder.MsgType = this.MsgType;
        builder.MsgBody = this.MsgBody;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Every field is printed, whether or not it is null; the replace call turns the leading ", "
     * into "MessageEntity{".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", M=");
        builder.append(this.MsgId);
        builder.append(", M=");
        builder.append(this.MsgTime);
        builder.append(", M=");
        builder.append(this.MsgType);
        builder.append(", M=");
        builder.append(this.MsgBody);
        return builder.replace(0, 2, "MessageEntity{").append('}').toString();
    }
}
