/*
 * Wraps one required signed 64-bit number and turns it into protobuf bytes and back through the
 * Wire runtime. Builder collects the value, and its build refuses a null. The nested adapter,
 * published as ADAPTER, writes the value as tag 1 followed by any unrecognised fields. Its decode
 * loop fills a Builder and ends by calling build. newBuilder and redact pass a message back
 * through a Builder.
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

public final class ReqBlack2Gold extends Message<ReqBlack2Gold, ReqBlack2Gold.Builder> {
    public static final ProtoAdapter<ReqBlack2Gold> ADAPTER = new ProtoAdapter_ReqBlack2Gold();
    /**
     * build does not use this default; an unset BCoin throws instead.
     */
    public static final Long DEFAULT_BCOIN = 0L;
    private static final long serialVersionUID = 0;
    public final Long BCoin;

    /**
     * Creates the message with no unknown fields and without checking for null.
     */
    public ReqBlack2Gold(Long bCoin) {
        this(bCoin, ByteString.EMPTY);
    }

    /**
     * byteString keeps tags the adapter did not recognise, so they are written again on encode.
     */
    public ReqBlack2Gold(Long bCoin, ByteString byteString) {
        super(ADAPTER, byteString);
        this.BCoin = bCoin;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.BCoin = this.BCoin;
        // Carrying the unknown fields over lets build on an unchanged builder give an equal
        // message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", B=");
        sb.append(this.BCoin);
        // Swaps the leading ", " for the type name, so BCoin=100 prints as ReqBlack2Gold{B=100}.
        sb.replace(0, 2, "ReqBlack2Gold{");
        sb.append('}');
        return sb.toString();
    }

    public static final class Builder extends Message.Builder<ReqBlack2Gold, Builder> {
        public Long BCoin;

        public Builder(boolean decoding) {}

        public Builder() {
            this(false);
        }

        @Override // com.squareup.wire.Message.Builder
        public ReqBlack2Gold build() {
            Long bCoin = this.BCoin;
            // Any non-null value is accepted, zero and negatives included. Only null reaches the
            // throw, which names "B".
            if (bCoin != null) {
                return new ReqBlack2Gold(this.BCoin, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(bCoin, "B");
        }

        public Builder BCoin(Long bCoin) {
            this.BCoin = bCoin;
            return this;
        }
    }

    private static final class ProtoAdapter_ReqBlack2Gold extends ProtoAdapter<ReqBlack2Gold> {
        ProtoAdapter_ReqBlack2Gold() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqBlack2Gold.class);
        }

        public int encodedSize(ReqBlack2Gold reqBlack2Gold) {
            // This must equal what encode writes. BCoin=100 costs one tag byte plus one varint
            // byte, 2 in total. A negative value takes ten varint bytes under INT64.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, reqBlack2Gold.BCoin) + reqBlack2Gold.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqBlack2Gold reqBlack2Gold) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 1, reqBlack2Gold.BCoin);
            protoWriter.writeBytes(reqBlack2Gold.unknownFields());
        }

        public ReqBlack2Gold decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    // The token from beginMessage is returned here when nextTag signals the end
                    // with -1. build then throws if tag 1 never appeared.
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    // Any tag other than 1 is read in its peeked wire encoding and stored as an
                    // unknown field, so it survives re-encoding.
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // If tag 1 repeats, the later value replaces the earlier one.
                    builder.BCoin(ProtoAdapter.INT64.decode(protoReader));
                }
            }
        }

        public ReqBlack2Gold redact(ReqBlack2Gold reqBlack2Gold) {
            // Keeps BCoin and drops only the unknown fields.
            Builder newBuilder = reqBlack2Gold.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
