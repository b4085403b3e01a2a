/*
 * Defines a request message of four required fields and its Wire codec: a session string, a 64-bit
 * value encoded as an unsigned varint, and two 32-bit values encoded as UINT32. A Builder collects
 * the fields, and build() refuses to create the message while any is null. The adapter encodes
 * tags 1 to 4 in order, followed by preserved unknown bytes. Its decoder feeds each tag to the
 * Builder, so decoded input passes the same check, and newBuilder() and redact() copy an instance
 * back into a Builder.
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

public final class ReqAddCoin extends Message<ReqAddCoin, ReqAddCoin.Builder> {
    public static final ProtoAdapter<ReqAddCoin> ADAPTER = new ProtoAdapter_ReqAddCoin();
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_PHONENUMBER = 0L;
    public static final Integer DEFAULT_MONEY = 0;
    public static final Integer DEFAULT_COIN = 0;
    private static final long serialVersionUID = 0;
    public final Integer Coin;
    public final Integer Money;
    public final Long PhoneNumber;
    public final String SessionId;

    /**
     * No null check here; only Builder.build() enforces that all four fields are set.
     */
    public ReqAddCoin(String sessionId, Long phoneNumber, Integer money, Integer coin) {
        this(sessionId, phoneNumber, money, coin, ByteString.EMPTY);
    }

    public ReqAddCoin(String sessionId, Long phoneNumber, Integer money, Integer coin, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = sessionId;
        this.PhoneNumber = phoneNumber;
        this.Money = money;
        this.Coin = coin;
    }

    /**
     * Carries the unknown bytes into the new Builder, so edited copies still re-encode them.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.PhoneNumber = this.PhoneNumber;
        builder.Money = this.Money;
        builder.Coin = this.Coin;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ReqAddCoin, Builder> {
        public Integer Coin;
        public Integer Money;
        public Long PhoneNumber;
        public String SessionId;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String sessionId) {
            this.SessionId = sessionId;
            return this;
        }

        public Builder PhoneNumber(Long phoneNumber) {
            this.PhoneNumber = phoneNumber;
            return this;
        }

        public Builder Money(Integer money) {
            this.Money = money;
            return this;
        }

        public Builder Coin(Integer coin) {
            this.Coin = coin;
            return this;
        }

        /**
         * Throws through missingRequiredFields when any field is null, listing the labels of the
         * null ones. For example, a builder with only SessionId set reports P, M and C.
         */
        public ReqAddCoin build() {
            String str = this.SessionId;
            if (str == null || this.PhoneNumber == null || this.Money == null || this.Coin == null) {
                throw Internal.missingRequiredFields(str, "S", this.PhoneNumber, "P", this.Money, "M", this.Coin, "C");
            }
            return new ReqAddCoin(this.SessionId, this.PhoneNumber, this.Money, this.Coin, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqAddCoin extends ProtoAdapter<ReqAddCoin> {
        ProtoAdapter_ReqAddCoin() {
            // LENGTH_DELIMITED so the message can be embedded in another as a length-prefixed
            // field.
            super(FieldEncoding.LENGTH_DELIMITED, ReqAddCoin.class);
        }

        public int encodedSize(ReqAddCoin value) {
            // Has to match encode() exactly. For example, SessionId "abc" costs 1 key byte + 1
            // length byte + 3 bytes = 5, and PhoneNumber 0 costs 1 key byte + 1 value byte = 2.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.PhoneNumber) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.Money) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.Coin) + value.unknownFields().size();
        }

        /**
         * Fields go out in tag order 1 to 4, then the unknown bytes verbatim.
         */
        public void encode(ProtoWriter writer, ReqAddCoin value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.PhoneNumber);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.Money);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.Coin);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Nested checks route tags 1 to 4 to their setters, and a repeated tag overwrites the
         * earlier value. The loop ends when nextTag() returns -1, and build() then throws if any
         * of the four tags never appeared.
         */
        public ReqAddCoin decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag != 1) {
                    if (nextTag != 2) {
                        if (nextTag != 3) {
                            if (nextTag != 4) {
                                // Decoding with the peeked wire encoding consumes the value, so
                                // the loop can continue past tags this class does not define while
                                // keeping them for re-encoding.
                                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            } else {
                                builder.Coin(ProtoAdapter.UINT32.decode(reader));
                            }
                        } else {
                            builder.Money(ProtoAdapter.UINT32.decode(reader));
                        }
                    } else {
                        builder.PhoneNumber(ProtoAdapter.UINT64.decode(reader));
                    }
                } else {
                    builder.SessionId(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        /**
         * Drops only the unknown bytes, keeps every known field, and re-checks the required fields
         * through build().
         */
        public ReqAddCoin redact(ReqAddCoin value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Labels are appended with a leading separator, and the first two characters are then replaced
     * by the prefix. For example, SessionId "abc", PhoneNumber 0, Money 10 and Coin 100 give
     * ReqAddCoin{S=abc, P=0, M=10, C=100}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=");
        builder.append(this.SessionId);
        builder.append(", P=");
        builder.append(this.PhoneNumber);
        builder.append(", M=");
        builder.append(this.Money);
        builder.append(", C=");
        builder.append(this.Coin);
        return builder.replace(0, 2, "ReqAddCoin{").append('}').toString();
    }
}
