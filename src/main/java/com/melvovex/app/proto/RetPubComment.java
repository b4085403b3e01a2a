/*
 * Defines an immutable protobuf message with two optional parts, a ReplyBase under tag 1 and a
 * CommentInfo under tag 2, plus its Builder and a Wire ProtoAdapter. decode reads tags in any
 * order into a Builder and keeps unrecognised ones as unknown fields, and encode writes tag 1,
 * then tag 2, then those unknown bytes. redact() starts from newBuilder(), redacts each nested
 * message present through its own adapter, and drops the unknown fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetPubComment extends Message<RetPubComment, RetPubComment.Builder> {
    public static final ProtoAdapter<RetPubComment> ADAPTER = new ProtoAdapter_RetPubComment();

    private static final long serialVersionUID = 0L;

    /**
     * Like Comm, this may be null; each step below skips a null part.
     */
    public final ReplyBase Base;

    /**
     * Encoded under tag 2 with CommentInfo.ADAPTER.
     */
    public final CommentInfo Comm;

    public RetPubComment(ReplyBase Base, CommentInfo Comm) {
        this(Base, Comm, ByteString.EMPTY);
    }

    /**
     * Any tags not handled here stay in unknownFields and are written again after both known
     * fields.
     */
    public RetPubComment(ReplyBase Base, CommentInfo Comm, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Base = Base;
        this.Comm = Comm;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Base = Base;
        builder.Comm = Comm;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (Base != null) builder.append(", B=").append(Base);
        // Each part prints only when set, so a message with only Comm prints as
        // RetPubComment{C=...}, and one with neither prints RetPubComment{} because replace clamps
        // its end index on the empty builder.
        if (Comm != null) builder.append(", C=").append(Comm);
        return builder.replace(0, 2, "RetPubComment{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetPubComment, Builder> {
        public ReplyBase Base;

        public CommentInfo Comm;

        /**
         * The argument is never read; decode uses this constructor.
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

        public Builder Comm(CommentInfo Comm) {
            this.Comm = Comm;
            return this;
        }

        @Override
        public RetPubComment build() {
            // Both fields are optional, so build() never rejects a missing value.
            return new RetPubComment(Base, Comm, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetPubComment extends ProtoAdapter<RetPubComment> {
        ProtoAdapter_RetPubComment() {
            super(FieldEncoding.LENGTH_DELIMITED, RetPubComment.class);
        }

        @Override
        public int encodedSize(RetPubComment value) {
            // The sum has to equal the bytes encode emits, so its null checks match encode's
            // exactly.
            return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
                    + (value.Comm != null ? CommentInfo.ADAPTER.encodedSizeWithTag(2, value.Comm) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetPubComment value) throws IOException {
            if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
            if (value.Comm != null) CommentInfo.ADAPTER.encodeWithTag(writer, 2, value.Comm);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetPubComment decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Reading ends when nextTag returns -1; a repeated tag 1 or tag 2 replaces the value
            // read earlier.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
                    case 2: builder.Comm(CommentInfo.ADAPTER.decode(reader)); break;
                    default: {
                        // For any other tag, the wire type is peeked so the value can be read raw
                        // and saved on the builder.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage takes the token from beginMessage to close this message's length scope
            // before building.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RetPubComment redact(RetPubComment value) {
            Builder builder = value.newBuilder();
            if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
            // CommentInfo is redacted by its own adapter, just as Base is above.
            if (builder.Comm != null) builder.Comm = CommentInfo.ADAPTER.redact(builder.Comm);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
