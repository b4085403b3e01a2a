/*
 * Holds an immutable Wire protobuf message with two uint64 ids and two int32 values, Postion and
 * Op, all required. Data moves from the Builder to the adapter: build() rejects any null, encode
 * writes tags 1 to 4 and then the retained unknown bytes, and decode refills a Builder tag by tag
 * before calling build().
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

public final class ReqMPhoneOperate extends Message<ReqMPhoneOperate, ReqMPhoneOperate.Builder> {

    public static final ProtoAdapter<ReqMPhoneOperate> ADAPTER = new ProtoAdapter_ReqMPhoneOperate();
    public static final Long DEFAULT_MESSAGEID = 0L;
    public static final Long DEFAULT_ROOMID = 0L;
    public static final Integer DEFAULT_POSTION = 0;
    public static final Integer DEFAULT_OP = 0;
    private static final long serialVersionUID = 0L;
    public final Long MessageId;
    public final Long RoomId;
    public final Integer Postion;
    public final Integer Op;

    /**
     * Starts with no unknown fields and performs none of build()'s null checks.
     */
    public ReqMPhoneOperate(Long MessageId, Long RoomId, Integer Postion, Integer Op) {
        this(MessageId, RoomId, Postion, Op, ByteString.EMPTY);
    }

    public ReqMPhoneOperate(Long MessageId, Long RoomId, Integer Postion, Integer Op, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MessageId = MessageId;
        this.RoomId = RoomId;
        this.Postion = Postion;
        this.Op = Op;
    }

    /**
     * Copies each field plus the unknown bytes into a fresh Builder, so editing one value and
     * rebuilding keeps data this class does not parse.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MessageId = MessageId;
        builder.RoomId = RoomId;
        builder.Postion = Postion;
        builder.Op = Op;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", M=");
        builder.append(MessageId);
        builder.append(", R=");
        builder.append(RoomId);
        builder.append(", P=");
        builder.append(Postion);
        builder.append(", O=");
        builder.append(Op);
        return builder.replace(0, 2, "ReqMPhoneOperate{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqMPhoneOperate, Builder> {
        public Long MessageId;
        public Long RoomId;
        public Integer Postion;
        public Integer Op;

        /**
         * withDefaults is not read, so decode's Builder(true) leaves every field null until its
         * tag is seen. DEFAULT_OP and the other defaults never fill gaps.
         */
        public Builder(boolean withDefaults) {}

        public Builder() {
            this(false);
        }

        public Builder MessageId(Long MessageId) {
            this.MessageId = MessageId;
            return this;
        }

        public Builder RoomId(Long RoomId) {
            this.RoomId = RoomId;
            return this;
        }

        public Builder Postion(Integer Postion) {
            this.Postion = Postion;
            return this;
        }

        public Builder Op(Integer Op) {
            this.Op = Op;
            return this;
        }

        public ReqMPhoneOperate build() {
            if (MessageId == null
                    || RoomId == null
                    || Postion == null
                    || Op == null) {
                throw Internal.missingRequiredFields(
                        MessageId,      "M",
                        RoomId,         "R",
                        Postion,        "P",
                        Op,             "O"
                );
            }
            return new ReqMPhoneOperate(MessageId, RoomId, Postion, Op, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqMPhoneOperate extends ProtoAdapter<ReqMPhoneOperate> {
        ProtoAdapter_ReqMPhoneOperate() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqMPhoneOperate.class);
        }

        /**
         * Sums one-byte tags with varint payloads and must match encode byte for byte. With
         * MessageId 1, RoomId 2, Postion 0 and Op 3, every value fits in one byte, giving 4 x 2 =
         * 8 bytes plus any unknown bytes.
         */
        public int encodedSize(ReqMPhoneOperate value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.RoomId)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Postion)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Op)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqMPhoneOperate value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.RoomId);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Postion);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Op);
            // Unknown bytes go last, verbatim, so a decode followed by an encode reproduces fields
            // this adapter does not know.
            writer.writeBytes(value.unknownFields());
        }

        public ReqMPhoneOperate decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            // beginMessage returns a token that endMessage below must receive. Between the two
            // calls, nextTag yields only this message's tags and returns -1 at its end.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.MessageId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.RoomId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.Postion(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 4:
                        builder.Op(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are decoded raw for their wire type and kept on the
                        // Builder rather than skipped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Clears only the unknown bytes; build() runs again, so its null check still applies.
         */
        public ReqMPhoneOperate redact(ReqMPhoneOperate value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
