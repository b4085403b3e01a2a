/*
 * Carries one optional ReplyBase as protobuf tag 1, with an immutable message class, its Builder
 * and a Wire ProtoAdapter. Values come either from the Builder or from ADAPTER.decode, which fills
 * a Builder and keeps unrecognised tags as unknown fields. Encoding writes Base when present and
 * then those unknown bytes, and encodedSize follows the same rules so the two agree.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetPubLinkMoment extends Message<RetPubLinkMoment, RetPubLinkMoment.Builder> {
    public static final ProtoAdapter<RetPubLinkMoment> ADAPTER = new ProtoAdapter_RetPubLinkMoment();

    private static final long serialVersionUID = 0L;

    /**
     * A null value stands for an absent tag 1.
     */
    public final ReplyBase Base;

    public RetPubLinkMoment(ReplyBase Base) {
        this(Base, ByteString.EMPTY);
    }

    /**
     * The unknown bytes given here are echoed after Base whenever the message is encoded.
     */
    public RetPubLinkMoment(ReplyBase Base, ByteString unknownFields) {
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
        // An empty builder is handled too: replace clamps its range, so a null Base prints as
        // RetPubLinkMoment{}.
        if (Base != null) builder.append(", B=").append(Base);
        return builder.replace(0, 2, "RetPubLinkMoment{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetPubLinkMoment, Builder> {
        public ReplyBase Base;

        /**
         * The flag has no effect; decode chooses this form.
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
        public RetPubLinkMoment build() {
            // Nothing is required, so construction goes ahead with whatever Base holds, null
            // included.
            return new RetPubLinkMoment(Base, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetPubLinkMoment extends ProtoAdapter<RetPubLinkMoment> {
        ProtoAdapter_RetPubLinkMoment() {
            super(FieldEncoding.LENGTH_DELIMITED, RetPubLinkMoment.class);
        }

        @Override
        public int encodedSize(RetPubLinkMoment value) {
            // A null Base counts as zero bytes, in step with encode skipping tag 1.
            return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetPubLinkMoment value) throws IOException {
            if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetPubLinkMoment decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // The loop ends at -1, which marks the end of this message; if tag 1 repeats, the last
            // one read wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
                    default: {
                        // Unknown tags are kept by wire type so a decode and re-encode does not
                        // lose them.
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
        public RetPubLinkMoment redact(RetPubLinkMoment value) {
            Builder builder = value.newBuilder();
            // Redaction goes into Base through its adapter, and the message's own unknown fields
            // are cleared before rebuilding.
            if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
