/*
 * Defines a Wire protobuf request whose four fields are all required by build(). They are
 * SessionId (string, tag 1), Userid (unsigned 64-bit, tag 2), and Money and CoinType (signed
 * 32-bit, tags 3 and 4). Decode starts from a Builder with every field null, so a payload missing
 * any of these tags makes build() throw instead of yielding defaults. encode writes all four
 * fields without presence checks, then any unknown bytes kept from decoding. redact rebuilds
 * through newBuilder without those bytes.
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

public final class ReqMoneyConvert extends Message<ReqMoneyConvert, ReqMoneyConvert.Builder> {
    public static final ProtoAdapter<ReqMoneyConvert> ADAPTER = new ProtoAdapter_ReqMoneyConvert();

    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID = 0L;
    public static final Integer DEFAULT_MONEY = 0;
    public static final Integer DEFAULT_COINTYPE = 0;
    private static final long serialVersionUID = 0L;
    /**
     * 用户会话
     */
    public final String SessionId;
    /**
     * 用户id
     */
    public final Long Userid;
    /**
     * 货币数量
     */
    public final Integer Money;
    /**
     * 货币类型
     */
    public final Integer CoinType;

    public ReqMoneyConvert(String sessionId, Long userid, Integer money, Integer coinType) {
        this(sessionId, userid, money, coinType, ByteString.EMPTY);
    }

    /**
     * No null check happens here; only Builder.build() makes sure all four fields are present.
     */
    public ReqMoneyConvert(String sessionId, Long userid, Integer money, Integer coinType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);

        SessionId = sessionId;
        Userid = userid;
        Money = money;
        CoinType = coinType;
    }

    /**
     * Copies the four fields and unknown bytes into a fresh Builder, so calling build() on the
     * result repeats the required-field check.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.Userid = this.Userid;
        builder.Money = this.Money;
        builder.CoinType = this.CoinType;

        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Every field is appended even when null, which prints as null. S=abc, U=7, M=100, C=1 prints
     * as ReqMoneyConvert{S=abc, U=7, M=100, C=1}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(this.SessionId);
        builder.append(", U=").append(this.Userid);
        builder.append(", M=").append(this.Money);
        builder.append(", C=").append(this.CoinType);

        return builder.replace(0, 2, "ReqMoneyConvert{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqMoneyConvert, Builder> {
        /**
         * 用户会话
         */
        public String SessionId;
        /**
         * 用户id
         */
        public Long Userid;
        /**
         * 货币数量
         */
        public Integer Money;
        /**
         * 货币类型
         */
        public Integer CoinType;

        /**
         * setDefaults is never read, so every field starts null whichever constructor runs. Decode
         * therefore cannot fill in a missing tag, and build() rejects the result.
         */
        public Builder(boolean setDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String paramString) {
            this.SessionId = paramString;
            return this;
        }

        public Builder Userid(Long paramLong) {
            this.Userid = paramLong;
            return this;
        }

        public Builder Money(Integer paramInteger) {
            this.Money = paramInteger;
            return this;
        }

        public Builder CoinType(Integer paramInteger) {
            this.CoinType = paramInteger;
            return this;
        }

        /**
         * Throws when any field is null, passing each value with its short label so the exception
         * names only the missing ones. For example, a decoded payload lacking tag 4 reports C.
         */
        @Override
        public ReqMoneyConvert build() {
            if ((this.SessionId == null) || (this.Userid == null) || (this.Money == null) || (this.CoinType == null)) {
                throw Internal.missingRequiredFields(this.SessionId, "S", this.Userid, "U", this.Money, "M", this.CoinType, "C");
            }

            return new ReqMoneyConvert(this.SessionId, this.Userid, this.Money, this.CoinType, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqMoneyConvert extends ProtoAdapter<ReqMoneyConvert> {
        ProtoAdapter_ReqMoneyConvert() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqMoneyConvert.class);
        }

        /**
         * Adds every field without a null check; for messages from build() all four are non-null.
         * SessionId abc costs one key byte, one length byte and 3 data bytes, 5 in all. INT32
         * sign-extends negatives, so Money -1 takes 10 value bytes.
         */
        @Override
        public int encodedSize(ReqMoneyConvert value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Userid) +
                    ProtoAdapter.INT32.encodedSizeWithTag(3, value.Money) + ProtoAdapter.INT32.encodedSizeWithTag(4, value.CoinType) +
                    value.unknownFields().size();
        }

        /**
         * Writes tags 1 to 4 in order, matching what encodedSize counts, then the unknown bytes.
         */
        @Override
        public void encode(ProtoWriter writer, ReqMoneyConvert mag) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, mag.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, mag.Userid);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, mag.Money);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, mag.CoinType);

            writer.writeBytes(mag.unknownFields());
        }

        /**
         * Tags may arrive in any order, and each one overwrites its Builder field. The final
         * build() turns a missing required tag into an exception rather than a partial message.
         */
        @Override
        public ReqMoneyConvert decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            int nextTag;
            while ((nextTag = reader.nextTag()) != -1) {
                switch (nextTag) {
                    case 1:
                        builder.SessionId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.Userid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.Money(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 4:
                        builder.CoinType(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are read raw by wire type and kept, so encode can
                        // append them unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Goes back through build(), so the required-field check applies again. Unknown bytes are
         * dropped while all four declared fields are kept.
         */
        @Override
        public ReqMoneyConvert redact(ReqMoneyConvert mag) {
            Builder builder = mag.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
