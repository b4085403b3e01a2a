/*
 * Defines a protobuf message carrying one signed 64-bit value that the Builder treats as required,
 * together with its ProtoAdapter. build throws through Internal.missingRequiredFields when MsgId
 * is null. Because Builder(true) sets nothing, decoding input that lacks tag 1 fails at that same
 * check instead of yielding a default. The adapter writes tag 1 on every encode, followed by any
 * unknown-field bytes kept from decoding, and redact drops those unknown bytes.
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

public final class ReqFamilyNoticeAck extends Message<ReqFamilyNoticeAck, ReqFamilyNoticeAck.Builder> {
    /**
     * Adapter shared by all instances; it is passed to the super constructor so encoding and
     * decoding go through it.
     */
    public static final ProtoAdapter<ReqFamilyNoticeAck> ADAPTER = new ProtoAdapter_ReqFamilyNoticeAck();
    public static final Long DEFAULT_MSGID = 0L;
    private static final long serialVersionUID = 0;
    public final Long MsgId;

    public ReqFamilyNoticeAck(Long l) {
        this(l, ByteString.EMPTY);
    }

    /**
     * byteString carries unknown fields from a decode; the one-argument constructor supplies an
     * empty one.
     */
    public ReqFamilyNoticeAck(Long l, ByteString byteString) {
        super(ADAPTER, byteString);
        this.MsgId = l;
    }

    /**
     * Copies MsgId and the unknown-field bytes, so rebuilding an untouched builder gives an equal
     * message.
     */
    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MsgId = this.MsgId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ReqFamilyNoticeAck, Builder> {
        public Long MsgId;

        public Builder MsgId(Long l) {
            this.MsgId = l;
            return this;
        }

        public Builder() {
        }

        /**
         * Sets no defaults even when true, which keeps MsgId null until tag 1 is read.
         */
        public Builder(boolean z) {
        }

        /**
         * Rejects a null MsgId, so every message built through the Builder has it set.
         */
        @Override
        public ReqFamilyNoticeAck build() {
            Long l = this.MsgId;
            if (l != null) {
                return new ReqFamilyNoticeAck(this.MsgId, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(l, "M");
        }
    }

    private static final class ProtoAdapter_ReqFamilyNoticeAck extends ProtoAdapter<ReqFamilyNoticeAck> {
        ProtoAdapter_ReqFamilyNoticeAck() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqFamilyNoticeAck.class);
        }

        @Override
        public int encodedSize(ReqFamilyNoticeAck reqFamilyNoticeAck) {
            // INT64 is signed: a negative MsgId is stored as a 10-byte varint, so -1 costs 1 tag
            // byte plus 10, giving 11, while 5 costs 2.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, reqFamilyNoticeAck.MsgId) + reqFamilyNoticeAck.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, ReqFamilyNoticeAck reqFamilyNoticeAck) throws IOException {
            // Tag 1 is written without a null check, unlike optional fields.
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 1, reqFamilyNoticeAck.MsgId);
            protoWriter.writeBytes(reqFamilyNoticeAck.unknownFields());
        }

        @Override
        public ReqFamilyNoticeAck decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long jBeginMessage = protoReader.beginMessage();
            while (true) {
                // -1 signals the end of the message; endMessage then closes it using the token
                // from beginMessage.
                int iNextTag = protoReader.nextTag();
                if (iNextTag == -1) {
                    protoReader.endMessage(jBeginMessage);
                    return builder.build();
                }
                // Unknown tags are preserved with their wire encoding; a repeated tag 1 leaves the
                // last value read.
                if (iNextTag != 1) {
                    FieldEncoding fieldEncodingPeekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(iNextTag, fieldEncodingPeekFieldEncoding, fieldEncodingPeekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.MsgId(ProtoAdapter.INT64.decode(protoReader));
                }
            }
        }

        @Override
        public ReqFamilyNoticeAck redact(ReqFamilyNoticeAck reqFamilyNoticeAck) {
            // Keeps MsgId and strips only the unknown fields.
            Builder builderNewBuilder = reqFamilyNoticeAck.newBuilder();
            builderNewBuilder.clearUnknownFields();
            return builderNewBuilder.build();
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // MsgId is always printed, so a message whose MsgId is 7 reads "ReqFamilyNoticeAck{M=7}".
        sb.append(", M=");
        sb.append(this.MsgId);
        return sb.replace(0, 2, "ReqFamilyNoticeAck{").append('}').toString();
    }
}
