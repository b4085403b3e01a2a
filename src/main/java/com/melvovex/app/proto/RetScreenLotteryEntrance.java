/*
 * Wraps a single required boolean in a protobuf message and converts it to and from bytes with the
 * Wire library. Builder.build() refuses a null HasEntrance, and the adapter writes the value as
 * tag 1. Decode collects tag 1 and any unknown tags into a Builder before building.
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

public final class RetScreenLotteryEntrance extends Message<RetScreenLotteryEntrance, RetScreenLotteryEntrance.Builder> {
    public static final ProtoAdapter<RetScreenLotteryEntrance> ADAPTER = new ProtoAdapter_RetScreenLotteryEntrance();
    public static final Boolean DEFAULT_HASENTRANCE = false;
    private static final long serialVersionUID = 0;
    public final Boolean HasEntrance;

    /**
     * This constructor does no null check. A message made with null here has no tag 1 when
     * encoded, and calling newBuilder().build() on it throws.
     */
    public RetScreenLotteryEntrance(Boolean bool) {
        this(bool, ByteString.EMPTY);
    }

    public RetScreenLotteryEntrance(Boolean bool, ByteString byteString) {
        super(ADAPTER, byteString);
        this.HasEntrance = bool;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.HasEntrance = this.HasEntrance;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // ", H=" is always appended, so replace(0, 2, ...) always finds two characters to swap;
        // true gives RetScreenLotteryEntrance{H=true}.
        sb.append(", H=");
        sb.append(this.HasEntrance);
        StringBuilder replace = sb.replace(0, 2, "RetScreenLotteryEntrance{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<RetScreenLotteryEntrance, Builder> {
        public Boolean HasEntrance;

        public Builder(boolean z) {}

        public Builder() {
            this(false);
        }

        public Builder HasEntrance(Boolean bool) {
            this.HasEntrance = bool;
            return this;
        }

        /**
         * Throws with the label "H" when no value was set. Decoding bytes without tag 1 therefore
         * fails rather than falling back to DEFAULT_HASENTRANCE.
         */
        public RetScreenLotteryEntrance build() {
            Boolean bool = this.HasEntrance;
            if (bool != null) {
                return new RetScreenLotteryEntrance(bool, buildUnknownFields());
            }
            throw Internal.missingRequiredFields(bool, "H");
        }
    }

    private static final class ProtoAdapter_RetScreenLotteryEntrance extends ProtoAdapter<RetScreenLotteryEntrance> {
        ProtoAdapter_RetScreenLotteryEntrance() {
            super(FieldEncoding.LENGTH_DELIMITED, RetScreenLotteryEntrance.class);
        }

        public int encodedSize(RetScreenLotteryEntrance retScreenLotteryEntrance) {
            // A set boolean costs two bytes, one tag byte and one value byte. Unknown fields add
            // their raw length, so the total matches what encode writes.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, retScreenLotteryEntrance.HasEntrance) + retScreenLotteryEntrance.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, RetScreenLotteryEntrance retScreenLotteryEntrance) throws IOException {
            ProtoAdapter.BOOL.encodeWithTag(protoWriter, 1, retScreenLotteryEntrance.HasEntrance);
            protoWriter.writeBytes(retScreenLotteryEntrance.unknownFields());
        }

        public RetScreenLotteryEntrance decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // End of input: endMessage closes the scope opened by beginMessage, then build()
                // enforces the required field.
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // A repeated tag 1 overwrites the earlier value, so the last one read wins.
                    builder.HasEntrance(ProtoAdapter.BOOL.decode(protoReader));
                }
            }
        }

        /**
         * Only unknown fields are removed; HasEntrance is copied unchanged, which the rebuild
         * needs to pass the required check.
         */
        public RetScreenLotteryEntrance redact(RetScreenLotteryEntrance retScreenLotteryEntrance) {
            Builder newBuilder = retScreenLotteryEntrance.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
