/*
 * Defines a Wire protobuf message carrying one required Coin value, encoded as an unsigned 32-bit
 * varint under tag 1. It is built through its Builder, which the adapter also fills while
 * decoding, and unknown tags survive a decode-then-encode round trip.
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

public final class RetAddCoin extends Message<RetAddCoin, RetAddCoin.Builder> {
    public static final ProtoAdapter<RetAddCoin> ADAPTER = new ProtoAdapter_RetAddCoin();

    public static final Integer DEFAULT_COIN = 0;
    private static final long serialVersionUID = 0;
    public final Integer Coin;

    public RetAddCoin(Integer coin) {
        this(coin, ByteString.EMPTY);
    }

    /**
     * Coin is stored as given; the null check exists only in Builder.build.
     */
    public RetAddCoin(Integer coin, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Coin = coin;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Coin = this.Coin;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * The leading ", " is replaced by "RetAddCoin{", so Coin 5 gives "RetAddCoin{C=5}".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", C=");
        sb.append(this.Coin);
        return sb.replace(0, 2, "RetAddCoin{").append('}').toString();
    }

    private static final class ProtoAdapter_RetAddCoin extends ProtoAdapter<RetAddCoin> {
        ProtoAdapter_RetAddCoin() {
            super(FieldEncoding.LENGTH_DELIMITED, RetAddCoin.class);
        }

        /**
         * Must agree with encode: the Coin field plus the length of the saved unknown bytes.
         */
        public int encodedSize(RetAddCoin value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.Coin) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RetAddCoin value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.Coin);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until -1 marks the end of the message. If tag 1 appears more than once, the
         * last value wins, and any other tag is kept as an unknown field. build throws if tag 1
         * never appeared.
         */
        public RetAddCoin decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            builder.Coin(ProtoAdapter.UINT32.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        /**
         * Coin is kept; only the unknown fields are removed from the copy.
         */
        public RetAddCoin redact(RetAddCoin value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<RetAddCoin, Builder> {
        public Integer Coin;

        // The flag is ignored
        public Builder(boolean ignored) {}

        public Builder() {
            this(false);
        }

        public Builder Coin(Integer coin) {
            this.Coin = coin;
            return this;
        }

        /**
         * Coin is the only field and it is required; if it is null, the thrown exception names C.
         */
        public RetAddCoin build() {
            Integer coin = this.Coin;
            if (coin != null) {
                return new RetAddCoin(this.Coin, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(coin, "C");
        }
    }
}
