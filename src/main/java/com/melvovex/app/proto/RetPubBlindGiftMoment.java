/*
 * Holds one optional ReplyBase under protobuf tag 1 and pairs the immutable message with a Builder
 * and a Wire ProtoAdapter. decode fills a Builder tag by tag and calls build(), while encode
 * writes Base if present and then the raw unknown-field bytes. newBuilder() copies Base and the
 * unknown fields, so redact() and any edit start from a full copy of the message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetPubBlindGiftMoment extends Message<RetPubBlindGiftMoment, RetPubBlindGiftMoment.Builder> {
    public static final ProtoAdapter<RetPubBlindGiftMoment> ADAPTER = new ProtoAdapter_RetPubBlindGiftMoment();

    private static final long serialVersionUID = 0L;

    /**
     * Optional; a null value means tag 1 was not present or was never set.
     */
    public final ReplyBase Base;

    public RetPubBlindGiftMoment(ReplyBase Base) {
        this(Base, ByteString.EMPTY);
    }

    /**
     * Unknown bytes from decode are passed in here, and encode writes them back unchanged.
     */
    public RetPubBlindGiftMoment(ReplyBase Base, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Base = Base;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Base = Base;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With Base null the builder stays empty; replace clamps its end index to 0, so the result
        // is RetPubBlindGiftMoment{}.
        if (Base != null) builder.append(", B=").append(Base);
        return builder.replace(0, 2, "RetPubBlindGiftMoment{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetPubBlindGiftMoment, Builder> {
        public ReplyBase Base;

        /**
         * The boolean is ignored; it only gives decode a separate constructor to call.
         */
        public Builder(boolean ignored) {
        }

        public Builder() {
            this(false);
        }

        public Builder Base(ReplyBase Base) {
            this.Base = Base;
            return this;
        }

        @Override
        public RetPubBlindGiftMoment build() {
            // No field is required, so no missing-field check runs before construction.
            return new RetPubBlindGiftMoment(Base, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetPubBlindGiftMoment extends ProtoAdapter<RetPubBlindGiftMoment> {
        ProtoAdapter_RetPubBlindGiftMoment() {
            super(FieldEncoding.LENGTH_DELIMITED, RetPubBlindGiftMoment.class);
        }

        @Override
        public int encodedSize(RetPubBlindGiftMoment value) {
            // Mirrors encode byte for byte: a null Base counts as zero, and the unknown bytes are
            // added at their stored length.
            return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetPubBlindGiftMoment value) throws IOException {
            if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetPubBlindGiftMoment decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag yields -1 at the end of this message's bytes; if tag 1 appears twice, the
            // second Base overwrites the first.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read using the wire type peeked from the stream
                        // and then kept on the builder.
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
        public RetPubBlindGiftMoment redact(RetPubBlindGiftMoment value) {
            Builder builder = value.newBuilder();
            // Only Base is passed through its own adapter's redaction, and unknown fields are
            // discarded.
            if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
