/*
 * Defines an immutable protobuf message that pairs a nested GiftBaseNode with an int32 count,
 * together with the Wire adapter that sizes, writes, reads and redacts it. Instances come from the
 * public constructors or from Builder.build, and build refuses to finish while either field is
 * null. The adapter's decode fills a Builder tag by tag and builds it when the message's bytes run
 * out. Tags it does not recognise are kept as raw unknown-field bytes, and encode writes them back
 * after the known fields, so a decode-then-encode round trip preserves them.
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

public final class LotteryGiftNode extends Message<LotteryGiftNode, LotteryGiftNode.Builder> {
    /**
     * A single shared adapter is handed to the Message superclass by the constructor, so every
     * instance encodes and decodes through it.
     */
    public static final ProtoAdapter<LotteryGiftNode> ADAPTER = new ProtoAdapter_LotteryGiftNode();
    public static final Integer DEFAULT_GIFTNUM = 0;
    private static final long serialVersionUID = 0;
    public final GiftBaseNode GInfo;
    public final Integer GiftNum;

    public static final class Builder extends com.squareup.wire.Message.Builder<LotteryGiftNode, Builder> {
        public GiftBaseNode GInfo;
        public Integer GiftNum;

        /**
         * The forDecoding flag is accepted but not used, so both constructors produce the same
         * empty builder.
         */
        public Builder(boolean forDecoding) {}

        public Builder() {
            this(false);
        }

        public Builder GInfo(GiftBaseNode gInfo) {
            this.GInfo = gInfo;
            return this;
        }

        public Builder GiftNum(Integer gift_num) {
            this.GiftNum = gift_num;
            return this;
        }

        @Override
        public LotteryGiftNode build() {
            // Both fields are required, so a decoded stream that lacks tag 1 or tag 2 throws here
            // instead of returning a partial message.
            if (this.GInfo == null || this.GiftNum == null) {
                throw Internal.missingRequiredFields(this.GInfo, "G", this.GiftNum, "G");
            }
            return new LotteryGiftNode(this.GInfo, this.GiftNum, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LotteryGiftNode extends ProtoAdapter<LotteryGiftNode> {
        ProtoAdapter_LotteryGiftNode() {
            // The field encoding is length-delimited because, when this message is nested inside
            // another, it is written as a length-prefixed run of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, LotteryGiftNode.class);
        }

        @Override
        public int encodedSize(LotteryGiftNode value) {
            // The result must equal the number of bytes encode writes, because a parent writer
            // uses it as the length prefix. For example, GiftNum 5 on tag 2 costs 1 tag byte plus
            // 1 varint byte, which is 2.
            return (GiftBaseNode.ADAPTER.encodedSizeWithTag(1, value.GInfo) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.GiftNum)) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LotteryGiftNode value) throws IOException {
            GiftBaseNode.ADAPTER.encodeWithTag(writer, 1, value.GInfo);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.GiftNum);
            // Unknown fields are appended after the known ones in their raw encoded form.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LotteryGiftNode decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            // The token from beginMessage scopes the reads to this message. nextTag returns -1
            // when its bytes are used up, and endMessage then closes that scope.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (nextTag) {
                    case 1:
                        // If a tag repeats in the stream, each setter call overwrites the previous
                        // value, so the last occurrence wins.
                        builder.GInfo(GiftBaseNode.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.GiftNum(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // For any other tag, the reader peeks at the wire type, reads the raw
                        // value with the adapter for that type, and stores it in the builder so
                        // that encode can reproduce it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        @Override
        public LotteryGiftNode redact(LotteryGiftNode value) {
            Builder builder = value.newBuilder();
            // The nested message is redacted through its own adapter. GiftNum is copied unchanged.
            builder.GInfo = GiftBaseNode.ADAPTER.redact(builder.GInfo);
            // Unknown fields are dropped because their contents cannot be inspected.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public LotteryGiftNode(GiftBaseNode G, Integer GiftNum) {
        // Builds the message with no unknown fields.
        this(G, GiftNum, ByteString.EMPTY);
    }

    public LotteryGiftNode(GiftBaseNode G, Integer GiftNum, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.GInfo = G;
        this.GiftNum = GiftNum;
    }

    @Override
    public Builder newBuilder() {
        // The builder receives the same field references and unknown bytes, so calling build on it
        // without changes yields an equal message.
        Builder builder = new Builder();
        builder.GInfo = this.GInfo;
        builder.GiftNum = this.GiftNum;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", G=");
        builder.append(this.GInfo);
        builder.append(", G=");
        builder.append(this.GiftNum);
        // Every field is appended with a leading ", ". replace(0, 2, …) swaps the first separator
        // for the class-name prefix, giving output such as "LotteryGiftNode{G=…, G=3}".
        return builder.replace(0, 2, "LotteryGiftNode{").append('}').toString();
    }
}
