/*
 * Wraps a single optional ReplyBase as protobuf tag 1, using an immutable message class, a Builder
 * and a Wire ProtoAdapter for encoding and decoding. No field is required, so build() does no
 * required-field check, and decoding empty input gives a message whose Base is null. Unknown tags
 * read during decode are kept on the message and written back after Base on encode.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetPubBirthdayMoment extends Message<RetPubBirthdayMoment, RetPubBirthdayMoment.Builder> {
    public static final ProtoAdapter<RetPubBirthdayMoment> ADAPTER = new ProtoAdapter_RetPubBirthdayMoment();

    private static final long serialVersionUID = 0L;

    /**
     * Null when tag 1 was absent; every null check below treats that as "no reply".
     */
    public final ReplyBase Base;

    public RetPubBirthdayMoment(ReplyBase Base) {
        this(Base, ByteString.EMPTY);
    }

    public RetPubBirthdayMoment(ReplyBase Base, ByteString unknownFields) {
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
        // When Base is null nothing is appended, and replace(0, 2, ...) on the empty builder still
        // works because the end index is clamped to the length, giving RetPubBirthdayMoment{}.
        if (Base != null) builder.append(", B=").append(Base);
        return builder.replace(0, 2, "RetPubBirthdayMoment{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetPubBirthdayMoment, Builder> {
        public ReplyBase Base;

        /**
         * The flag is not read; decode calls this form.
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
        public RetPubBirthdayMoment build() {
            return new RetPubBirthdayMoment(Base, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetPubBirthdayMoment extends ProtoAdapter<RetPubBirthdayMoment> {
        ProtoAdapter_RetPubBirthdayMoment() {
            super(FieldEncoding.LENGTH_DELIMITED, RetPubBirthdayMoment.class);
        }

        @Override
        public int encodedSize(RetPubBirthdayMoment value) {
            // A null Base adds zero bytes, matching encode, which then writes nothing for tag 1.
            return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetPubBirthdayMoment value) throws IOException {
            if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetPubBirthdayMoment decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // The loop stops when nextTag returns -1 at the end of this message; if tag 1 appears
            // twice, only the last Base is kept.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
                    default: {
                        // Other tags are decoded raw by their wire type and stored, so they
                        // survive re-encoding.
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
        public RetPubBirthdayMoment redact(RetPubBirthdayMoment value) {
            Builder builder = value.newBuilder();
            // Redaction only reaches into Base, and the unknown fields are cleared before
            // rebuilding.
            if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
