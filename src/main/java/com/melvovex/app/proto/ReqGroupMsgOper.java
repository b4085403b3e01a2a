/*
 * Holds an immutable request made of a message id and an operation code, and converts it to and
 * from protobuf wire bytes through the Wire library. Callers fill a Builder, and its build()
 * refuses to create the message unless both fields are set. The nested adapter writes MsgId as tag
 * 1 (unsigned 64-bit varint) and Oper as tag 2 (signed 32-bit varint), then appends any unknown
 * fields kept from decoding. Decoding feeds each value it reads back into a Builder, so a decoded
 * message passes the same required-field check.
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

public final class ReqGroupMsgOper extends Message<ReqGroupMsgOper, ReqGroupMsgOper.Builder> {
    /**
     * Shared adapter handed to every instance through the base constructor; encode and decode
     * calls for this type go through it.
     */
    public static final ProtoAdapter<ReqGroupMsgOper> ADAPTER = new ProtoAdapter_ReqGroupMsgOper();

    public static final Long DEFAULT_MSGID = 0L;

    public static final Integer DEFAULT_OPER = 0;

    private static final long serialVersionUID = 0L;

    public final Long MsgId;

    public final Integer Oper;

    public ReqGroupMsgOper(Long MsgId, Integer Oper) {
        this(MsgId, Oper, ByteString.EMPTY);
    }

    public ReqGroupMsgOper(Long MsgId, Integer Oper, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MsgId = MsgId;
        this.Oper = Oper;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MsgId = this.MsgId;
        builder.Oper = this.Oper;
        // Carries unknown fields into the builder so that a rebuilt message re-encodes them
        // unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", M=");
        builder.append(this.MsgId);
        builder.append(", O=");
        builder.append(this.Oper);
        // Swaps the leading ", " for the class prefix, so MsgId 7 and Oper 1 give
        // ReqGroupMsgOper{M=7, O=1}.
        return builder.replace(0, 2, "ReqGroupMsgOper{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqGroupMsgOper extends ProtoAdapter<ReqGroupMsgOper> {
        ProtoAdapter_ReqGroupMsgOper() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGroupMsgOper.class);
        }

        @Override
        public int encodedSize(ReqGroupMsgOper value) {
            // Sums the tagged field sizes and the raw unknown bytes. For example, MsgId 300 costs
            // one tag byte plus two varint bytes (3) and Oper 5 costs two, so 5 bytes before
            // unknown fields. A negative Oper takes ten varint bytes as INT32.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MsgId) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Oper) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqGroupMsgOper value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MsgId);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Oper);
            // Unknown fields are written after the known ones, so field order on re-encode can
            // differ from the input.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqGroupMsgOper decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // -1 marks the end of this message's bytes; a repeated tag simply overwrites the
                // value read earlier.
                if (tag == -1) {
                    break;
                } else if (tag == 1) {
                    builder.MsgId(ProtoAdapter.UINT64.decode(reader));
                } else if (tag != 2) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    // Unrecognised tags are read with their raw wire encoding and kept rather than
                    // dropped.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.Oper(ProtoAdapter.INT32.decode(reader));
                }
            }
            // Must get the token from beginMessage so the reader returns to the enclosing
            // position. build() then throws if tag 1 or tag 2 never appeared.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqGroupMsgOper redact(ReqGroupMsgOper value) {
            Builder newBuilder = value.newBuilder();
            // Redaction here only strips unknown fields; both declared fields are kept as they
            // are.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqGroupMsgOper, Builder> {
        public Long MsgId;

        public Integer Oper;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder MsgId(Long MsgId) {
            this.MsgId = MsgId;
            return this;
        }

        public Builder Oper(Integer Oper) {
            this.Oper = Oper;
            return this;
        }

        /**
         * Checks MsgId first, then Oper. A null in either throws, and the exception lists the
         * labels of the fields that are null.
         */
        public ReqGroupMsgOper build() {
            Long l = this.MsgId;
            if (l != null) {
                Integer num = this.Oper;
                if (num != null) {
                    return new ReqGroupMsgOper(this.MsgId, this.Oper, super.buildUnknownFields());
                }
                throw Internal.missingRequiredFields(l, "M", num, "O");
            }
            throw Internal.missingRequiredFields(l, "M", this.Oper, "O");
        }
    }
}
