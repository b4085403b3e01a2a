/*
 * Holds a reply with a required unsigned 64-bit UserId and five optional unsigned 32-bit counters,
 * and converts it to and from protobuf bytes through the Wire library. Field numbers are 1 and 3
 * through 7, and nothing is defined for 2, so a tag 2 arriving on the wire is kept as an unknown
 * field. Builder.build() throws only when UserId is null. The counters may be null when built by
 * hand but are 0 when absent from decoded input, because the adapter decodes through
 * Builder(true). Encoding writes each non-null counter in tag order and then the unknown fields.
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

public final class RetUserDailyAction extends Message<RetUserDailyAction, RetUserDailyAction.Builder> {
    public static final ProtoAdapter<RetUserDailyAction> ADAPTER = new ProtoAdapter_RetUserDailyAction();

    public static final Long DEFAULT_USERID = 0L;

    public static final Integer DEFAULT_SIGNIN = 0;

    public static final Integer DEFAULT_SERIALSIGN = 0;

    public static final Integer DEFAULT_SIGNGOLD = 0;

    public static final Integer DEFAULT_SIGNLOTTERY = 0;

    public static final Integer DEFAULT_SHARELOTTERY = 0;

    private static final long serialVersionUID = 0L;

    /**
     * 今天关联的 userId
     */
    public final Long UserId;
    /**
     * 	今天签到 标识
     */
    public final Integer SignIn;
    /**
     * 	n天连续签到
     */
    public final Integer SerialSign;
    /**
     * 	签到获取的金币
     */
    public final Integer SignGold;
    /**
     * 	签到 获取的惊喜币
     */
    public final Integer SignLottery;
    /**
     * 	今天可获取的惊喜币次数
     */
    public final Integer ShareLottery;

    public RetUserDailyAction(Long UserId, Integer SignIn, Integer SerialSign, Integer SignGold, Integer SignLottery, Integer ShareLottery) {
        this(UserId, SignIn, SerialSign, SignGold, SignLottery, ShareLottery, ByteString.EMPTY);
    }

    public RetUserDailyAction(Long UserId, Integer SignIn, Integer SerialSign, Integer SignGold, Integer SignLottery, Integer ShareLottery, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.UserId = UserId;
        this.SignIn = SignIn;
        this.SerialSign = SerialSign;
        this.SignGold = SignGold;
        this.SignLottery = SignLottery;
        this.ShareLottery = ShareLottery;
    }

    /**
     * Copies all six values and the unknown fields, so editing the returned Builder and calling
     * build() leaves this message untouched.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.UserId = UserId;
        builder.SignIn = SignIn;
        builder.SerialSign = SerialSign;
        builder.SignGold = SignGold;
        builder.SignLottery = SignLottery;
        builder.ShareLottery = ShareLottery;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // UserId is appended unconditionally, so the string always has a leading ", " for replace
        // to remove; null counters are left out entirely.
        builder.append(", U=");
        builder.append(UserId);
        if (SignIn != null) {
            builder.append(", S=");
            builder.append(SignIn);
        }
        if (SerialSign != null) {
            builder.append(", S=");
            builder.append(SerialSign);
        }
        if (SignGold != null) {
            builder.append(", S=");
            builder.append(SignGold);
        }
        if (SignLottery != null) {
            builder.append(", S=");
            builder.append(SignLottery);
        }
        if (ShareLottery != null) {
            builder.append(", S=");
            builder.append(ShareLottery);
        }
        // Example: UserId=7 with SignIn=1 and the other counters null gives
        // RetUserDailyAction{U=7, S=1}. All five counters print under the same label S.
        return builder.replace(0, 2, "RetUserDailyAction{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetUserDailyAction, Builder> {
        public Long UserId;

        public Integer SignIn;

        public Integer SerialSign;

        public Integer SignGold;

        public Integer SignLottery;

        public Integer ShareLottery;

        /**
         * 解码时可选字段默认为 0
         */
        public Builder(boolean withDefaults) {
            // Only decode passes true, so absent counters read back as 0 instead of null. UserId
            // gets no preset and stays null, so a message without tag 1 still fails in build().
            if (withDefaults) {
                SignIn = 0;
                SerialSign = 0;
                SignGold = 0;
                SignLottery = 0;
                ShareLottery = 0;
            }
        }

        /**
         * Builders created by hand start with every field null.
         */
        public Builder() {
            this(false);
        }

        /**
         * 今天关联的 userId
         */
        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        /**
         * 	今天签到 标识
         */
        public Builder SignIn(Integer SignIn) {
            this.SignIn = SignIn;
            return this;
        }

        /**
         * 	n天连续签到
         */
        public Builder SerialSign(Integer SerialSign) {
            this.SerialSign = SerialSign;
            return this;
        }

        /**
         * 	签到获取的金币
         */
        public Builder SignGold(Integer SignGold) {
            this.SignGold = SignGold;
            return this;
        }

        /**
         * 	签到 获取的惊喜币
         */
        public Builder SignLottery(Integer SignLottery) {
            this.SignLottery = SignLottery;
            return this;
        }

        /**
         * 	今天可获取的惊喜币次数
         */
        public Builder ShareLottery(Integer ShareLottery) {
            this.ShareLottery = ShareLottery;
            return this;
        }

        @Override
        public RetUserDailyAction build() {
            // Only UserId is checked. Null counters are allowed and are omitted when encoding.
            if (UserId == null) {
                throw Internal.missingRequiredFields(UserId, "U");
            }
            return new RetUserDailyAction(UserId, SignIn, SerialSign, SignGold,
                    SignLottery, ShareLottery, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetUserDailyAction extends ProtoAdapter<RetUserDailyAction> {
        ProtoAdapter_RetUserDailyAction() {
            super(FieldEncoding.LENGTH_DELIMITED, RetUserDailyAction.class);
        }

        @Override
        public int encodedSize(RetUserDailyAction value) {
            // Each term mirrors encode, and a null counter adds 0 bytes. For UserId=7 and SignIn=1
            // alone, tag 1 takes 2 bytes and tag 3 takes 2 bytes, 4 in total, plus the
            // unknown-field bytes.
            return UINT64.encodedSizeWithTag(1, value.UserId)
                    + (value.SignIn != null ? UINT32.encodedSizeWithTag(3, value.SignIn) : 0)
                    + (value.SerialSign != null ? UINT32.encodedSizeWithTag(4, value.SerialSign) : 0)
                    + (value.SignGold != null ? UINT32.encodedSizeWithTag(5, value.SignGold) : 0)
                    + (value.SignLottery != null ? UINT32.encodedSizeWithTag(6, value.SignLottery) : 0)
                    + (value.ShareLottery != null ? UINT32.encodedSizeWithTag(7, value.ShareLottery) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetUserDailyAction value) throws IOException {
            // UserId is written first and unconditionally. The counters follow in ascending tag
            // order, and each is written only when it is non-null.
            UINT64.encodeWithTag(writer, 1, value.UserId);
            if (value.SignIn != null)
                UINT32.encodeWithTag(writer, 3, value.SignIn);
            if (value.SerialSign != null)
                UINT32.encodeWithTag(writer, 4, value.SerialSign);
            if (value.SignGold != null)
                UINT32.encodeWithTag(writer, 5, value.SignGold);
            if (value.SignLottery != null)
                UINT32.encodeWithTag(writer, 6, value.SignLottery);
            if (value.ShareLottery != null)
                UINT32.encodeWithTag(writer, 7, value.ShareLottery);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetUserDailyAction decode(ProtoReader reader) throws IOException {
            // Builder(true) presets the five counters to 0, so a decoded message without tags 3 to
            // 7 carries zeros. Re-encoding it then writes those zeros explicitly, because they are
            // non-null.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.UserId(UINT64.decode(reader)); break;
                    // Each setter overwrites its field, so if a tag appears more than once the
                    // last value wins.
                    case 3: builder.SignIn(UINT32.decode(reader)); break;
                    case 4: builder.SerialSign(UINT32.decode(reader)); break;
                    case 5: builder.SignGold(UINT32.decode(reader)); break;
                    case 6: builder.SignLottery(UINT32.decode(reader)); break;
                    case 7: builder.ShareLottery(UINT32.decode(reader)); break;
                    // Any other tag, including 2, is decoded by its peeked wire type and kept as
                    // an unknown field so it can be written back.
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
        public RetUserDailyAction redact(RetUserDailyAction value) {
            // Drops only the unknown fields; all six known values are copied as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
