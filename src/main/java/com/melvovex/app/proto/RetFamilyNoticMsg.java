/*
 * Defines an immutable Wire protobuf message with two optional fields, a signed 32-bit FreeSend at
 * tag 1 and an unsigned 64-bit CoinCount at tag 2, together with its Builder and ADAPTER. Decode
 * starts from a Builder preloaded with zeros, so a parsed message always has both fields set. A
 * message built directly may hold nulls, and encodedSize, encode and toString all skip those.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetFamilyNoticMsg extends Message<RetFamilyNoticMsg, RetFamilyNoticMsg.Builder> {
    public static final ProtoAdapter<RetFamilyNoticMsg> ADAPTER = new ProtoAdapter_RetFamilyNoticMsg();

    public static final Integer DEFAULT_FREESEND = 0;
    public static final Long DEFAULT_COINCOUNT = 0L;
    private static final long serialVersionUID = 0L;

    public final Integer FreeSend;

    public final Long CoinCount;

    public RetFamilyNoticMsg(Integer freeSend, Long coinCount) {
        this(freeSend, coinCount, ByteString.EMPTY);
    }

    /**
     * Neither field is checked here; a null field is simply left off the wire.
     */
    public RetFamilyNoticMsg(Integer freeSend, Long coinCount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.FreeSend = freeSend;
        this.CoinCount = coinCount;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.FreeSend = this.FreeSend;
        builder.CoinCount = this.CoinCount;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // A null field is left out. With both fields null, replace on the empty buffer still
        // yields RetFamilyNoticMsg{}, and FreeSend 3 with CoinCount 40 gives
        // RetFamilyNoticMsg{F=3, C=40}.
        StringBuilder builder = new StringBuilder();
        if (this.FreeSend != null) builder.append(", F=").append(this.FreeSend);
        if (this.CoinCount != null) builder.append(", C=").append(this.CoinCount);
        return builder.replace(0, 2, "RetFamilyNoticMsg{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetFamilyNoticMsg, Builder> {
        public Integer FreeSend;

        public Long CoinCount;

        // When decoding, absent fields start out as zero instead of null
        public Builder(boolean withDefaults) {
            if (withDefaults) {
                FreeSend = 0;
                CoinCount = 0L;
            }
        }

        /**
         * The no-argument form leaves both fields null, so only fields a caller sets are encoded
         * later.
         */
        public Builder() {
            this(false);
        }

        public Builder FreeSend(Integer FreeSend) {
            this.FreeSend = FreeSend;
            return this;
        }

        public Builder CoinCount(Long CoinCount) {
            this.CoinCount = CoinCount;
            return this;
        }

        /**
         * The message has no required fields, so build never throws, and any nulls pass through
         * unchanged.
         */
        @Override
        public RetFamilyNoticMsg build() {
            return new RetFamilyNoticMsg(FreeSend, CoinCount, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetFamilyNoticMsg extends ProtoAdapter<RetFamilyNoticMsg> {
        ProtoAdapter_RetFamilyNoticMsg() {
            super(FieldEncoding.LENGTH_DELIMITED, RetFamilyNoticMsg.class);
        }

        /**
         * Uses the same null checks as encode, so the size matches the bytes written. For example,
         * FreeSend 0 and CoinCount 0 each cost a tag byte plus a one-byte varint, 4 bytes in
         * total.
         */
        @Override
        public int encodedSize(RetFamilyNoticMsg value) {
            return (value.FreeSend != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.FreeSend) : 0)
                    + (value.CoinCount != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.CoinCount) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetFamilyNoticMsg value) throws IOException {
            if (value.FreeSend != null)
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.FreeSend);
            if (value.CoinCount != null)
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.CoinCount);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetFamilyNoticMsg decode(ProtoReader reader) throws IOException {
            // Because of the zero defaults, decoding an empty input and encoding the result gives
            // those 4 bytes, not an empty message.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.FreeSend(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.CoinCount(ProtoAdapter.UINT64.decode(reader));
                        break;
                    // Unrecognised tags are kept so that encode can write them back after tag 2.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RetFamilyNoticMsg redact(RetFamilyNoticMsg value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
