/*
 * Describes one withdrawal as an immutable protobuf message: a time, a float amount, a status and
 * an optional coin type. Builder.build() requires the first three and leaves the coin type
 * optional. The Wire adapter writes tags 1 to 3 always and tag 4 only when the coin type is
 * non-null, and the size method mirrors that choice so length prefixes stay correct. Decoding goes
 * through a builder that presets the coin type to zero, so decoded and hand-built messages can
 * differ in whether tag 4 is written.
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

public final class WithDrawInfo extends Message<WithDrawInfo, WithDrawInfo.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<WithDrawInfo> ADAPTER = new ProtoAdapter_WithDrawInfo();
    public static final Integer DEFAULT_TIME = 0;
    public static final Float DEFAULT_MONEY = Float.valueOf(0.0f);
    /**
     * Chained from DEFAULT_TIME, so the status and coin type defaults are also integer 0.
     */
    public static final Integer DEFAULT_STATUS = DEFAULT_TIME;
    public static final Integer DEFAULT_COINTYPE = DEFAULT_STATUS;
    public final Integer CoinType;
    public final Float Money;
    public final Integer Status;
    public final Integer Time;

    public WithDrawInfo(Integer time, Float money, Integer status, Integer coinType) {
        this(time, money, status, coinType, ByteString.EMPTY);
    }

    /**
     * Takes fields in tag order (time, money, status, coin type); a null coin type stays null and
     * is simply left out when encoding.
     */
    public WithDrawInfo(Integer time, Float money, Integer status, Integer coinType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Time = time;
        this.Money = money;
        this.Status = status;
        this.CoinType = coinType;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Time = this.Time;
        builder.Money = this.Money;
        builder.Status = this.Status;
        builder.CoinType = this.CoinType;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", T=");
        sb.append(this.Time);
        sb.append(", M=");
        sb.append(this.Money);
        sb.append(", S=");
        sb.append(this.Status);
        // Only the optional field is checked; a null required field built through this constructor
        // prints as "null", e.g. WithDrawInfo{T=1, M=2.5, S=0}.
        if (this.CoinType != null) {
            sb.append(", C=");
            sb.append(this.CoinType);
        }
        return sb.replace(0, 2, "WithDrawInfo{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<WithDrawInfo, Builder> {
        public Integer CoinType;
        public Float Money;
        public Integer Status;
        public Integer Time;

        // Only the decoder starts with the optional coin type preset.
        public Builder(boolean useDefaults) {
            // This preset comes from DEFAULT_COINTYPE (0), so a decoded message that lacks tag 4
            // still reports CoinType 0 and writes tag 4 when re-encoded, whereas Builder() leaves
            // it null and omits the tag.
            if (useDefaults) {
                this.CoinType = WithDrawInfo.DEFAULT_COINTYPE;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder Time(Integer Time) {
            this.Time = Time;
            return this;
        }

        public Builder Money(Float Money) {
            this.Money = Money;
            return this;
        }

        public Builder Status(Integer Status) {
            this.Status = Status;
            return this;
        }

        public Builder CoinType(Integer CoinType) {
            this.CoinType = CoinType;
            return this;
        }

        @Override
        public WithDrawInfo build() {
            // Time, money and status are required; the coin type is not checked and may stay null.
            if (this.Time == null || this.Money == null || this.Status == null) {
                throw Internal.missingRequiredFields(this.Time, "T", this.Money, "M", this.Status, "S");
            }
            return new WithDrawInfo(this.Time, this.Money, this.Status, this.CoinType, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_WithDrawInfo extends ProtoAdapter<WithDrawInfo> {
        ProtoAdapter_WithDrawInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, WithDrawInfo.class);
        }

        @Override
        public int encodedSize(WithDrawInfo value) {
            int i;
            // INT32 is a varint and FLOAT a fixed 4 bytes; e.g. Time 300, Money 1.5 and Status 1
            // give 3 + 5 + 2 = 10 bytes, and a negative int32 takes 10 varint bytes plus its tag.
            int encodedSizeWithTag = ProtoAdapter.INT32.encodedSizeWithTag(1, value.Time) + ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.Money) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Status);
            // Mirrors the null test in encode(), so the computed size and the written bytes agree.
            if (value.CoinType != null) {
                i = ProtoAdapter.INT32.encodedSizeWithTag(4, value.CoinType);
            } else {
                i = 0;
            }
            return encodedSizeWithTag + i + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, WithDrawInfo value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Time);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.Money);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Status);
            if (value.CoinType != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.CoinType);
            }
            // Raw unknown bytes are written last, after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public WithDrawInfo decode(ProtoReader reader) throws IOException {
            // Unlike the message's own newBuilder(), this builder starts with the coin type set to
            // 0.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.Time(ProtoAdapter.INT32.decode(reader));
                } else if (nextTag == 2) {
                    builder.Money(ProtoAdapter.FLOAT.decode(reader));
                } else if (nextTag == 3) {
                    builder.Status(ProtoAdapter.INT32.decode(reader));
                } else if (nextTag != 4) {
                    FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                    // Tags outside 1 to 4 are kept as unknown fields by their peeked wire type.
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.CoinType(ProtoAdapter.INT32.decode(reader));
                }
            }
        }

        @Override
        public WithDrawInfo redact(WithDrawInfo value) {
            Builder newBuilder = value.newBuilder();
            // Every known field is kept as it is; only the unknown fields are dropped before the
            // checked rebuild.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
