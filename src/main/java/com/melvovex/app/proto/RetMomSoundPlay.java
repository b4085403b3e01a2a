/*
 * Defines an immutable Wire protocol-buffer message whose only known field is an optional
 * ReplyBase at tag 1. newBuilder and the nested Builder give an editable copy, and build returns a
 * new instance that carries any collected unknown fields. The private adapter sizes, encodes,
 * decodes and redacts it. Unrecognised tags read from the wire are kept and written back after
 * field 1.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetMomSoundPlay extends Message<RetMomSoundPlay, RetMomSoundPlay.Builder> {
    public static final ProtoAdapter<RetMomSoundPlay> ADAPTER = new ProtoAdapter_RetMomSoundPlay();

    private static final long serialVersionUID = 0L;

    public final ReplyBase Base;

    public RetMomSoundPlay(ReplyBase Base) {
        this(Base, ByteString.EMPTY);
    }

    public RetMomSoundPlay(ReplyBase Base, ByteString unknownFields) {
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
        if (Base != null) builder.append(", B=").append(Base);
        // When Base is null nothing is appended, and replace clamps its range to the empty buffer,
        // giving "RetMomSoundPlay{}". Otherwise the leading ", " is swapped for the class name.
        return builder.replace(0, 2, "RetMomSoundPlay{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetMomSoundPlay, Builder> {
        public ReplyBase Base;

        /**
         * There are no scalar fields to default, so withDefaults changes nothing here. Decode gets
         * the same empty builder as the no-argument constructor.
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder Base(ReplyBase Base) {
            this.Base = Base;
            return this;
        }

        @Override
        public RetMomSoundPlay build() {
            return new RetMomSoundPlay(Base, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetMomSoundPlay extends ProtoAdapter<RetMomSoundPlay> {
        ProtoAdapter_RetMomSoundPlay() {
            super(FieldEncoding.LENGTH_DELIMITED, RetMomSoundPlay.class);
        }

        @Override
        public int encodedSize(RetMomSoundPlay value) {
            // This stays in step with encode: a null Base adds zero, so a message holding only
            // unknown fields sizes to their byte count alone.
            return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetMomSoundPlay value) throws IOException {
            if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetMomSoundPlay decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // If field 1 appears more than once, the last one read wins because the setter
                    // overwrites Base.
                    case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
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
        public RetMomSoundPlay redact(RetMomSoundPlay value) {
            Builder builder = value.newBuilder();
            // Base is redacted through its own adapter when present. Unknown fields are dropped,
            // leaving at most field 1.
            if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
