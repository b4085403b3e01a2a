/*
 * Wraps an optional ReplyBase, sent under tag 1, as an immutable Wire protobuf message. Because
 * Base may be null, toString, encodedSize, encode and redact each test it before use. A message
 * without Base therefore encodes to just its unknown bytes. ADAPTER decodes through the Builder
 * and keeps unrecognised tags as unknown fields, which encode writes back after Base.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetDelComment extends Message<RetDelComment, RetDelComment.Builder> {
    public static final ProtoAdapter<RetDelComment> ADAPTER = new ProtoAdapter_RetDelComment();

    private static final long serialVersionUID = 0L;

    /**
     * Optional; null means tag 1 is left out of the encoding entirely.
     */
    public final ReplyBase Base;

    public RetDelComment(ReplyBase Base) {
        this(Base, ByteString.EMPTY);
    }

    public RetDelComment(ReplyBase Base, ByteString unknownFields) {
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
        // With Base null nothing is appended and replace clamps to the empty buffer, giving
        // "RetDelComment{}"; otherwise the leading ", " becomes the class name.
        if (Base != null) builder.append(", B=").append(Base);
        return builder.replace(0, 2, "RetDelComment{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetDelComment, Builder> {
        public ReplyBase Base;

        // The flag is set by the adapter when decoding and is otherwise unused.
        public Builder(boolean decoding) {
        }

        public Builder() {
            this(false);
        }

        public Builder Base(ReplyBase Base) {
            this.Base = Base;
            return this;
        }

        @Override
        public RetDelComment build() {
            // There is no required-field check, so a message without Base builds and decodes
            // without error.
            return new RetDelComment(Base, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetDelComment extends ProtoAdapter<RetDelComment> {
        ProtoAdapter_RetDelComment() {
            super(FieldEncoding.LENGTH_DELIMITED, RetDelComment.class);
        }

        @Override
        public int encodedSize(RetDelComment value) {
            // An absent Base adds zero bytes, so the size is then only the length of the unknown
            // fields.
            return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetDelComment value) throws IOException {
            // The null guard in encode matches the one in encodedSize, so the counted and written
            // lengths agree.
            if (value.Base != null) {
                ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetDelComment decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag 1 replaces the earlier ReplyBase instead of merging with it.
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
        public RetDelComment redact(RetDelComment value) {
            Builder builder = value.newBuilder();
            // Base is redacted by ReplyBase's own adapter only when present; the unknown fields
            // are dropped either way.
            if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
