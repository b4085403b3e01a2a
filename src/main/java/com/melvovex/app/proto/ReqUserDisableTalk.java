/*
 * Models a request message holding three required 64-bit identifiers and an optional int32 op, and
 * converts it to and from protobuf bytes with Wire. Instances come from Builder, whose build()
 * refuses a missing MessageId, RoomId or User, and newBuilder() copies a message back into a
 * builder for edits. The nested adapter, exposed as ADAPTER and passed to every instance, writes
 * tags 1 to 4 and then any unknown fields kept from decoding. Its decode fills a Builder(true), so
 * an absent op becomes 0.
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
 * 禁言
 */
public final class ReqUserDisableTalk extends Message<ReqUserDisableTalk, ReqUserDisableTalk.Builder> {
    /**
     * The one adapter used for size, encode, decode and redact; each constructor hands it to
     * Message so the instance serializes through it.
     */
    public static final ProtoAdapter<ReqUserDisableTalk> ADAPTER = new ProtoAdapter_ReqUserDisableTalk();

    public static final Long DEFAULT_MESSAGEID = 0L;

    public static final Long DEFAULT_ROOMID = 0L;

    public static final Long DEFAULT_USER = 0L;

    public static final Integer DEFAULT_OP = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Any message produced by build() has MessageId, RoomId and User non-null, while op may still
     * be null when the builder was made without defaults.
     */
    public final Long MessageId;

    public final Long RoomId;

    public final Long User;

    public final Integer op;

    public ReqUserDisableTalk(Long MessageId, Long RoomId, Long User, Integer op) {
        this(MessageId, RoomId, User, op, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the bytes of tags this class does not model, so they survive a decode
     * and re-encode; the shorter constructor passes ByteString.EMPTY.
     */
    public ReqUserDisableTalk(Long MessageId, Long RoomId, Long User, Integer op, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MessageId = MessageId;
        this.RoomId = RoomId;
        this.User = User;
        this.op = op;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown fields into a fresh builder, so changing the builder
        // leaves this message as it was.
        Builder builder = new Builder();
        builder.MessageId = MessageId;
        builder.RoomId = RoomId;
        builder.User = User;
        builder.op = op;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Each part starts with ", " and the first two characters are then swapped for the class
        // name and brace, so MessageId 5, RoomId 7, User 9 and a null op give
        // ReqUserDisableTalk{M=5, R=7, U=9}.
        StringBuilder builder = new StringBuilder();
        builder.append(", M=");
        builder.append(MessageId);
        builder.append(", R=");
        builder.append(RoomId);
        builder.append(", U=");
        builder.append(User);
        if (op != null) {
            builder.append(", o=");
            builder.append(op);
        }
        return builder.replace(0, 2, "ReqUserDisableTalk{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqUserDisableTalk, Builder> {
        public Long MessageId;

        public Long RoomId;

        public Long User;

        public Integer op;

        public Builder() {
        }

        /**
         * With setDefaults true, op starts at 0, so a decoded message lacking tag 4 reports 0
         * rather than null; the no-argument constructor leaves op null, and encode then omits it.
         */
        public Builder(boolean setDefaults) {
            if (setDefaults) {
                this.op = DEFAULT_OP;
            }
        }

        public Builder MessageId(Long MessageId) {
            this.MessageId = MessageId;
            return this;
        }

        public Builder RoomId(Long RoomId) {
            this.RoomId = RoomId;
            return this;
        }

        public Builder User(Long User) {
            this.User = User;
            return this;
        }

        public Builder op(Integer op) {
            this.op = op;
            return this;
        }

        @Override
        public ReqUserDisableTalk build() {
            // A null required field aborts the build with an exception naming the missing ones by
            // the same one-letter labels toString uses.
            if (MessageId == null
                    || RoomId == null
                    || User == null) {
                throw Internal.missingRequiredFields(MessageId, "M",
                        RoomId, "R",
                        User, "U");
            }
            return new ReqUserDisableTalk(MessageId, RoomId, User, op, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqUserDisableTalk extends ProtoAdapter<ReqUserDisableTalk> {
        ProtoAdapter_ReqUserDisableTalk() {
            // LENGTH_DELIMITED means this message is written with a length prefix when nested in
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, ReqUserDisableTalk.class);
        }

        @Override
        public int encodedSize(ReqUserDisableTalk value) {
            // Must match encode byte for byte: MessageId 5, RoomId 300, User 1 and a null op give
            // 2 + 3 + 2 + 0 = 7 bytes plus unknown fields, each field being one tag byte and a
            // varint, with 300 needing two.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.RoomId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.User)
                    + (value.op != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.op) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqUserDisableTalk value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.RoomId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.User);
            // A negative op is sign-extended by INT32 into a ten-byte varint.
            if (value.op != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.op);
            }
            // Unknown fields follow the known ones, so a decoded message re-encodes with the tags
            // this class ignores still present.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqUserDisableTalk decode(ProtoReader reader) throws IOException {
            // Tags may arrive in any order, and a repeated tag overwrites the earlier value
            // through its setter.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.op(ProtoAdapter.INT32.decode(reader)); break;
                    // An unrecognised tag is read with the encoding the wire reports and stored
                    // raw, for encode to write back.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage closes the bounds opened by beginMessage before build() checks the
            // required fields, so a message missing any of tags 1 to 3 makes decode throw.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqUserDisableTalk redact(ReqUserDisableTalk value) {
            // Keeps every modelled field and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
