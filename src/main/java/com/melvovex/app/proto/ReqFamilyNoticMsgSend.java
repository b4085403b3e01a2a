/*
 * Defines an immutable protobuf message with two unsigned 64-bit numbers and a string, a Builder
 * to assemble it, and a ProtoAdapter for the wire format. The adapter writes each non-null field
 * under tags 1 to 3 and then echoes the unknown-field bytes. Its decoder begins from defaults, so
 * missing tags come back as 0 or "". Unrecognised tags are collected as unknown fields, and redact
 * returns a copy without them.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqFamilyNoticMsgSend extends Message<ReqFamilyNoticMsgSend, ReqFamilyNoticMsgSend.Builder> {
    /**
     * Single adapter instance used by every message of this type for encoding, decoding and size
     * calculation.
     */
    public static final ProtoAdapter<ReqFamilyNoticMsgSend> ADAPTER = new ProtoAdapter_ReqFamilyNoticMsgSend();
    /**
     * Defaults loaded by Builder(true) during decoding, so absent fields are never null after a
     * decode.
     */
    public static final Long DEFAULT_BEAR = 0L;
    public static final Long DEFAULT_FAMILYID = 0L;
    public static final String DEFAULT_MSGCONTENT = "";
    private static final long serialVersionUID = 0;
    /**
     * Null stands for "not set" and makes the adapter skip the field entirely.
     */
    public final Long Bear;
    public final Long FamilyId;
    public final String MsgContent;

    /**
     * Arguments run FamilyId, Bear, MsgContent, matching tags 1, 2 and 3 rather than the
     * declaration order.
     */
    public ReqFamilyNoticMsgSend(Long l, Long l2, String str) {
        this(l, l2, str, ByteString.EMPTY);
    }

    /**
     * byteString holds unknown fields carried over from a decode; the short constructor supplies
     * an empty one.
     */
    public ReqFamilyNoticMsgSend(Long l, Long l2, String str, ByteString byteString) {
        super(ADAPTER, byteString);
        this.FamilyId = l;
        this.Bear = l2;
        this.MsgContent = str;
    }

    /**
     * Copies the three fields plus the unknown-field bytes, so an unchanged builder rebuilds an
     * equal message.
     */
    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.FamilyId = this.FamilyId;
        builder.Bear = this.Bear;
        builder.MsgContent = this.MsgContent;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ReqFamilyNoticMsgSend, Builder> {
        public Long Bear;
        public Long FamilyId;
        public String MsgContent;

        public Builder FamilyId(Long l) {
            this.FamilyId = l;
            return this;
        }

        public Builder Bear(Long l) {
            this.Bear = l;
            return this;
        }

        public Builder MsgContent(String str) {
            this.MsgContent = str;
            return this;
        }

        /**
         * Fields start null here; only Builder(true) fills in the defaults.
         */
        public Builder() {
        }

        /**
         * The decoder passes true; false behaves like the no-argument constructor.
         */
        public Builder(boolean z) {
            if (z) {
                this.FamilyId = ReqFamilyNoticMsgSend.DEFAULT_FAMILYID;
                this.Bear = ReqFamilyNoticMsgSend.DEFAULT_BEAR;
                this.MsgContent = ReqFamilyNoticMsgSend.DEFAULT_MSGCONTENT;
            }
        }

        /**
         * Nothing is required, so null fields pass straight through to the message.
         */
        @Override // com.squareup.wire.Message.Builder
        public ReqFamilyNoticMsgSend build() {
            return new ReqFamilyNoticMsgSend(this.FamilyId, this.Bear, this.MsgContent, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqFamilyNoticMsgSend extends ProtoAdapter<ReqFamilyNoticMsgSend> {
        ProtoAdapter_ReqFamilyNoticMsgSend() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqFamilyNoticMsgSend.class);
        }

        @Override
        public int encodedSize(ReqFamilyNoticMsgSend reqFamilyNoticMsgSend) {
            // Has to agree with encode byte for byte: tag-plus-value sizes of the non-null fields
            // plus the unknown-field length. For example, FamilyId=300 alone needs one tag byte
            // and two varint bytes, giving 3.
            return (reqFamilyNoticMsgSend.FamilyId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, reqFamilyNoticMsgSend.FamilyId) : 0) + (reqFamilyNoticMsgSend.Bear != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, reqFamilyNoticMsgSend.Bear) : 0) + (reqFamilyNoticMsgSend.MsgContent != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, reqFamilyNoticMsgSend.MsgContent) : 0) + reqFamilyNoticMsgSend.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, ReqFamilyNoticMsgSend reqFamilyNoticMsgSend) throws IOException {
            // Here FamilyId is tag 1 and Bear is tag 2, so the tag numbers are tied to this
            // message alone.
            if (reqFamilyNoticMsgSend.FamilyId != null) {
                ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, reqFamilyNoticMsgSend.FamilyId);
            }
            if (reqFamilyNoticMsgSend.Bear != null) {
                ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqFamilyNoticMsgSend.Bear);
            }
            if (reqFamilyNoticMsgSend.MsgContent != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, reqFamilyNoticMsgSend.MsgContent);
            }
            // Unknown fields are written after the known ones, unchanged.
            protoWriter.writeBytes(reqFamilyNoticMsgSend.unknownFields());
        }

        @Override
        public ReqFamilyNoticMsgSend decode(ProtoReader protoReader) throws IOException {
            // Defaults are set first, so any tag absent from the input keeps 0 or "".
            Builder builder = new Builder(true);
            long jBeginMessage = protoReader.beginMessage();
            while (true) {
                int iNextTag = protoReader.nextTag();
                // -1 marks the end of this message; endMessage is given the token from
                // beginMessage before building.
                if (iNextTag == -1) {
                    protoReader.endMessage(jBeginMessage);
                    return builder.build();
                }
                // A repeated tag replaces the earlier value, so the last one read wins.
                if (iNextTag != 1) {
                    if (iNextTag != 2) {
                        if (iNextTag != 3) {
                            // Any other tag is decoded with its wire encoding's raw adapter and
                            // kept, so a re-encode still carries it.
                            FieldEncoding fieldEncodingPeekFieldEncoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(iNextTag, fieldEncodingPeekFieldEncoding, fieldEncodingPeekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        } else {
                            builder.MsgContent(ProtoAdapter.STRING.decode(protoReader));
                        }
                    } else {
                        builder.Bear(ProtoAdapter.UINT64.decode(protoReader));
                    }
                } else {
                    builder.FamilyId(ProtoAdapter.UINT64.decode(protoReader));
                }
            }
        }

        @Override
        public ReqFamilyNoticMsgSend redact(ReqFamilyNoticMsgSend reqFamilyNoticMsgSend) {
            // Only the unknown fields are cleared; FamilyId, Bear and MsgContent are copied
            // unchanged.
            Builder builderNewBuilder = reqFamilyNoticMsgSend.newBuilder();
            builderNewBuilder.clearUnknownFields();
            return builderNewBuilder.build();
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each present field adds ", X=value"; the final replace turns the leading ", " into the
        // class name and brace.
        if (this.FamilyId != null) {
            sb.append(", F=");
            sb.append(this.FamilyId);
        }
        if (this.Bear != null) {
            sb.append(", B=");
            sb.append(this.Bear);
        }
        if (this.MsgContent != null) {
            sb.append(", M=");
            sb.append(this.MsgContent);
        }
        // For example, Bear=2 alone yields ", B=2", which becomes "ReqFamilyNoticMsgSend{B=2}";
        // with all fields null the result is "ReqFamilyNoticMsgSend{}".
        return sb.replace(0, 2, "ReqFamilyNoticMsgSend{").append('}').toString();
    }
}
