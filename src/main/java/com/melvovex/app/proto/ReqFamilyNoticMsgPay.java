/*
 * Defines an immutable protobuf message holding three unsigned 64-bit numbers and one string, with
 * its Builder and a ProtoAdapter that converts it to and from the wire format. Callers fill a
 * Builder or call a constructor, then build. Encoding goes through ADAPTER, which sizes and writes
 * each non-null field under its tag and then copies the retained unknown-field bytes. Decoding
 * starts from a Builder preloaded with the DEFAULT_ constants, overwrites whichever tags arrive,
 * and keeps any other tag as an unknown field so it survives a later encode. redact rebuilds the
 * message without those unknown fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqFamilyNoticMsgPay extends Message<ReqFamilyNoticMsgPay, ReqFamilyNoticMsgPay.Builder> {
    /**
     * Shared adapter handed to every instance's super constructor; encoding, decoding and sizing
     * of this message all route through it.
     */
    public static final ProtoAdapter<ReqFamilyNoticMsgPay> ADAPTER = new ProtoAdapter_ReqFamilyNoticMsgPay();
    /**
     * Starting values for the decoder, so a field whose tag never appears in the input decodes as
     * 0 or the empty string instead of null.
     */
    public static final Long DEFAULT_BEAR = 0L;
    public static final Long DEFAULT_COINCOUNT = 0L;
    public static final String DEFAULT_MSGCONTENT = "";
    public static final Long DEFAULT_FAMILYID = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Null means unset: encode and encodedSize skip a null field, and toString leaves it out.
     */
    public final Long Bear;
    public final Long CoinCount;
    public final Long FamilyId;
    public final String MsgContent;

    /**
     * The argument order (CoinCount, FamilyId, Bear, MsgContent) differs from the field
     * declaration order and follows tags 1 to 4.
     */
    public ReqFamilyNoticMsgPay(Long l, Long l2, Long l3, String str) {
        this(l, l2, l3, str, ByteString.EMPTY);
    }

    /**
     * byteString carries unknown fields kept from decoding; the four-argument constructor passes
     * an empty one.
     */
    public ReqFamilyNoticMsgPay(Long l, Long l2, Long l3, String str, ByteString byteString) {
        super(ADAPTER, byteString);
        this.CoinCount = l;
        this.FamilyId = l2;
        this.Bear = l3;
        this.MsgContent = str;
    }

    /**
     * Copies every field and the unknown-field bytes into a fresh Builder, so calling build on an
     * unchanged builder yields an equal message.
     */
    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.CoinCount = this.CoinCount;
        builder.FamilyId = this.FamilyId;
        builder.Bear = this.Bear;
        builder.MsgContent = this.MsgContent;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ReqFamilyNoticMsgPay, Builder> {
        public Long Bear;
        public Long CoinCount;
        public Long FamilyId;
        public String MsgContent;

        public Builder CoinCount(Long l) {
            this.CoinCount = l;
            return this;
        }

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
         * Leaves every field null, unlike Builder(true), which the decoder uses to preload
         * defaults.
         */
        public Builder() {
        }

        public Builder(boolean z) {
            if (z) {
                this.CoinCount = ReqFamilyNoticMsgPay.DEFAULT_COINCOUNT;
                this.FamilyId = ReqFamilyNoticMsgPay.DEFAULT_FAMILYID;
                this.Bear = ReqFamilyNoticMsgPay.DEFAULT_BEAR;
                this.MsgContent = ReqFamilyNoticMsgPay.DEFAULT_MSGCONTENT;
            }
        }

        /**
         * No required-field check is made here, so any field may still be null in the result.
         */
        @Override // com.squareup.wire.Message.Builder
        public ReqFamilyNoticMsgPay build() {
            return new ReqFamilyNoticMsgPay(this.CoinCount, this.FamilyId, this.Bear, this.MsgContent, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqFamilyNoticMsgPay extends ProtoAdapter<ReqFamilyNoticMsgPay> {
        ProtoAdapter_ReqFamilyNoticMsgPay() {
            // LENGTH_DELIMITED means this message is written with a length prefix when nested
            // inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, ReqFamilyNoticMsgPay.class);
        }

        @Override
        public int encodedSize(ReqFamilyNoticMsgPay reqFamilyNoticMsgPay) {
            // Must equal the byte count encode writes: each non-null field's tag-plus-value size,
            // plus the raw unknown-field bytes appended at the end. For example, CoinCount=5 alone
            // costs one tag byte and one varint byte, giving 2.
            return (reqFamilyNoticMsgPay.CoinCount != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, reqFamilyNoticMsgPay.CoinCount) : 0) + (reqFamilyNoticMsgPay.FamilyId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, reqFamilyNoticMsgPay.FamilyId) : 0) + (reqFamilyNoticMsgPay.Bear != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, reqFamilyNoticMsgPay.Bear) : 0) + (reqFamilyNoticMsgPay.MsgContent != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, reqFamilyNoticMsgPay.MsgContent) : 0) + reqFamilyNoticMsgPay.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, ReqFamilyNoticMsgPay reqFamilyNoticMsgPay) throws IOException {
            // Fields go out in tag order 1 to 4, and a null field writes nothing.
            if (reqFamilyNoticMsgPay.CoinCount != null) {
                ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, reqFamilyNoticMsgPay.CoinCount);
            }
            if (reqFamilyNoticMsgPay.FamilyId != null) {
                ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqFamilyNoticMsgPay.FamilyId);
            }
            if (reqFamilyNoticMsgPay.Bear != null) {
                ProtoAdapter.UINT64.encodeWithTag(protoWriter, 3, reqFamilyNoticMsgPay.Bear);
            }
            if (reqFamilyNoticMsgPay.MsgContent != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, reqFamilyNoticMsgPay.MsgContent);
            }
            // Unknown fields are appended last as raw bytes, so tags this class does not recognise
            // are passed on unchanged.
            protoWriter.writeBytes(reqFamilyNoticMsgPay.unknownFields());
        }

        @Override
        public ReqFamilyNoticMsgPay decode(ProtoReader protoReader) throws IOException {
            // Because defaults are preloaded, absent tags yield 0 or "" rather than null.
            Builder builder = new Builder(true);
            long jBeginMessage = protoReader.beginMessage();
            while (true) {
                int iNextTag = protoReader.nextTag();
                // nextTag returns -1 at the end of this message's bytes; endMessage must receive
                // the token from beginMessage before the result is built.
                if (iNextTag == -1) {
                    protoReader.endMessage(jBeginMessage);
                    return builder.build();
                }
                // A tag seen more than once overwrites the earlier value, so the last occurrence
                // wins.
                if (iNextTag != 1) {
                    if (iNextTag != 2) {
                        if (iNextTag != 3) {
                            if (iNextTag != 4) {
                                // Any other tag is read with the adapter for its wire encoding and
                                // stored as an unknown field instead of being dropped.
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
                } else {
                    builder.CoinCount(ProtoAdapter.UINT64.decode(protoReader));
                }
            }
        }

        @Override
        public ReqFamilyNoticMsgPay redact(ReqFamilyNoticMsgPay reqFamilyNoticMsgPay) {
            // Copies the known fields, then clears only the unknown fields; all known values,
            // MsgContent included, are kept as they are.
            Builder builderNewBuilder = reqFamilyNoticMsgPay.newBuilder();
            builderNewBuilder.clearUnknownFields();
            return builderNewBuilder.build();
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each present field is prefixed with ", "; the final replace swaps the first two
        // characters for the class name and opening brace.
        if (this.CoinCount != null) {
            sb.append(", C=");
            sb.append(this.CoinCount);
        }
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
        // For example, CoinCount=5 and FamilyId=7 give ", C=5, F=7", which becomes
        // "ReqFamilyNoticMsgPay{C=5, F=7}". With every field null the buffer is empty, replace
        // clamps its end to length 0, and the result is "ReqFamilyNoticMsgPay{}".
        return sb.replace(0, 2, "ReqFamilyNoticMsgPay{").append('}').toString();
    }
}
