/*
 * Holds a base gift record and its 64-bit total value as an immutable protobuf message.
 * Construction goes through the constructors or Builder.build(), the latter rejecting either field
 * when it is null. The Wire adapter writes the gift under tag 1 and the total under tag 2, then
 * appends any unknown bytes. Decoding reads tags until the end marker, fills the builder, and
 * keeps unrecognised tags as unknown fields. Redaction cleans only the nested gift and leaves the
 * total untouched.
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

public final class WishGiftNode extends Message<WishGiftNode, WishGiftNode.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<WishGiftNode> ADAPTER = new ProtoAdapter_WishGiftNode();
    /**
     * Builder(true) leaves TotalValue null, so this zero is not filled in when decoding and a
     * message lacking tag 2 fails to build.
     */
    public static final Long DEFAULT_TOTALVALUE = 0L;
    public final GiftBaseNode Gift;
    public final Long TotalValue;

    public WishGiftNode(GiftBaseNode gift, Long totalValue) {
        this(gift, totalValue, ByteString.EMPTY);
    }

    public WishGiftNode(GiftBaseNode gift, Long totalValue, ByteString unknownFields) {
        // The superclass keeps the adapter and the unknown-field bytes used by encoding, redaction
        // and newBuilder().
        super(ADAPTER, unknownFields);
        this.Gift = gift;
        this.TotalValue = totalValue;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Gift = this.Gift;
        builder.TotalValue = this.TotalValue;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", G=");
        sb.append(this.Gift);
        sb.append(", T=");
        sb.append(this.TotalValue);
        // Yields e.g. WishGiftNode{G=..., T=42}; the replace swaps the leading ", " for the class
        // name.
        return sb.replace(0, 2, "WishGiftNode{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<WishGiftNode, Builder> {
        public GiftBaseNode Gift;
        public Long TotalValue;

        public Builder(boolean useDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder Gift(GiftBaseNode gift) {
            this.Gift = gift;
            return this;
        }

        public Builder TotalValue(Long TotalValue) {
            this.TotalValue = TotalValue;
            return this;
        }

        @Override
        public WishGiftNode build() {
            // Both fields are required; a null in either one makes build() throw, naming the
            // missing label.
            if (this.Gift == null || this.TotalValue == null) {
                throw Internal.missingRequiredFields(this.Gift, "G", this.TotalValue, "T");
            }
            return new WishGiftNode(this.Gift, this.TotalValue, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_WishGiftNode extends ProtoAdapter<WishGiftNode> {
        ProtoAdapter_WishGiftNode() {
            super(FieldEncoding.LENGTH_DELIMITED, WishGiftNode.class);
        }

        @Override
        public int encodedSize(WishGiftNode value) {
            // Must stay equal to what encode() writes; e.g. a total of 1 takes 1 tag byte and 1
            // varint byte, so 2, and negative longs take 10 varint bytes.
            return GiftBaseNode.ADAPTER.encodedSizeWithTag(1, value.Gift) + ProtoAdapter.INT64.encodedSizeWithTag(2, value.TotalValue) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, WishGiftNode value) throws IOException {
            GiftBaseNode.ADAPTER.encodeWithTag(writer, 1, value.Gift);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.TotalValue);
            // Unknown fields go out after the known ones, so a decoded message re-encodes with its
            // extra data intact.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public WishGiftNode decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    // Closing the message with its token restores the reader's limit before the
                    // required-field check in build() runs.
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.Gift(GiftBaseNode.ADAPTER.decode(reader));
                } else if (nextTag != 2) {
                    FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                    // Unrecognised tags are decoded as raw values of their wire type and kept,
                    // rather than skipped.
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.TotalValue(ProtoAdapter.INT64.decode(reader));
                }
            }
        }

        @Override
        public WishGiftNode redact(WishGiftNode value) {
            Builder newBuilder = value.newBuilder();
            // The total is kept as it is; only the nested gift is redacted, and unknown fields are
            // cleared.
            newBuilder.Gift = GiftBaseNode.ADAPTER.redact(newBuilder.Gift);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
