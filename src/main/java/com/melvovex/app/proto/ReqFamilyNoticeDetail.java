/*
 * Defines a protobuf message whose only field, a signed 64-bit MsgId, must be present, plus a
 * Builder and a ProtoAdapter for the wire form. The Builder refuses to build while MsgId is null.
 * The decoder's Builder(true) preloads no default, so a payload without tag 1 throws from build
 * rather than producing a message. Encoding always emits tag 1, then the unknown-field bytes
 * collected during decoding. redact produces a copy without those unknown bytes.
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

public final class ReqFamilyNoticeDetail extends Message<ReqFamilyNoticeDetail, ReqFamilyNoticeDetail.Builder> {
    /**
     * One adapter serves every instance and is handed to the super constructor for serialisation.
     */
    public static final ProtoAdapter<ReqFamilyNoticeDetail> ADAPTER = new ProtoAdapter_ReqFamilyNoticeDetail();
    public static final Long DEFAULT_MSGID = 0L;
    private static final long serialVersionUID = 0;
    public final Long MsgId;

    public ReqFamilyNoticeDetail(Long l) {
        this(l, ByteString.EMPTY);
    }

    /**
     * byteString is the unknown-field data retained from decoding; the short constructor uses an
     * empty one.
     */
    public ReqFamilyNoticeDetail(Long l, ByteString byteString) {
        super(ADAPTER, byteString);
        this.MsgId = l;
    }

    /**
     * Transfers MsgId and the unknown fields, so build on an unmodified builder reproduces this
     * message.
     */
    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MsgId = this.MsgId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ReqFamilyNoticeDetail, Builder> {
        public Long MsgId;

        public Builder MsgId(Long l) {
            this.MsgId = l;
            return this;
        }

        public Builder() {
        }

        /**
         * The flag is ignored: no default is loaded, so the decoder relies on tag 1 being present.
         */
        public Builder(boolean z) {
        }

        /**
         * Missing MsgId raises the required-field error instead of producing a message with a null
         * id.
         */
        @Override
        public ReqFamilyNoticeDetail build() {
            Long l = this.MsgId;
            if (l != null) {
                return new ReqFamilyNoticeDetail(this.MsgId, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(l, "M");
        }
    }

    private static final class ProtoAdapter_ReqFamilyNoticeDetail extends ProtoAdapter<ReqFamilyNoticeDetail> {
        ProtoAdapter_ReqFamilyNoticeDetail() {
            // LENGTH_DELIMITED gives this message a length prefix when it is embedded in another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, ReqFamilyNoticeDetail.class);
        }

        @Override
        public int encodedSize(ReqFamilyNoticeDetail reqFamilyNoticeDetail) {
            // Matches encode exactly: tag 1 with its signed varint plus the unknown-field length.
            // For example, MsgId=300 needs 1 tag byte and 2 value bytes, giving 3, and a negative
            // id takes 10 value bytes.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, reqFamilyNoticeDetail.MsgId) + reqFamilyNoticeDetail.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, ReqFamilyNoticeDetail reqFamilyNoticeDetail) throws IOException {
            // Written unconditionally, since a built message is expected to carry MsgId.
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 1, reqFamilyNoticeDetail.MsgId);
            protoWriter.writeBytes(reqFamilyNoticeDetail.unknownFields());
        }

        @Override
        public ReqFamilyNoticeDetail decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long jBeginMessage = protoReader.beginMessage();
            while (true) {
                // nextTag yields -1 once this message's bytes are used up; endMessage must close
                // with the beginMessage token before build runs its required check.
                int iNextTag = protoReader.nextTag();
                if (iNextTag == -1) {
                    protoReader.endMessage(jBeginMessage);
                    return builder.build();
                }
                // Tags other than 1 are kept as unknown fields with their encoding; if tag 1
                // appears twice, the later value overwrites the earlier one.
                if (iNextTag != 1) {
                    FieldEncoding fieldEncodingPeekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(iNextTag, fieldEncodingPeekFieldEncoding, fieldEncodingPeekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.MsgId(ProtoAdapter.INT64.decode(protoReader));
                }
            }
        }

        @Override
        public ReqFamilyNoticeDetail redact(ReqFamilyNoticeDetail reqFamilyNoticeDetail) {
            // Clears unknown fields only; MsgId passes through untouched.
            Builder builderNewBuilder = reqFamilyNoticeDetail.newBuilder();
            builderNewBuilder.clearUnknownFields();
            return builderNewBuilder.build();
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints MsgId unconditionally, so an id of 42 shows as "ReqFamilyNoticeDetail{M=42}".
        sb.append(", M=");
        sb.append(this.MsgId);
        return sb.replace(0, 2, "ReqFamilyNoticeDetail{").append('}').toString();
    }
}
