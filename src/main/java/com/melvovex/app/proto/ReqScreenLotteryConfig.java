/*
 * Defines an immutable Wire protobuf request message with three required fields: a session string
 * under tag 1, an unsigned 64-bit user id under tag 2 and a 32-bit lottery type under tag 3. It
 * also carries any undeclared fields through unchanged. Callers fill a Builder and call build(),
 * which rejects any unset field, and newBuilder() turns a message back into a Builder so a copy
 * can be changed. The nested adapter converts messages to and from bytes. encodedSize and encode
 * must walk the same tags so the length prefix matches the written bytes, and decode feeds each
 * tag into a Builder and finishes with the same build() check.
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

public final class ReqScreenLotteryConfig extends Message<ReqScreenLotteryConfig, ReqScreenLotteryConfig.Builder> {
    public static final ProtoAdapter<ReqScreenLotteryConfig> ADAPTER = new ProtoAdapter_ReqScreenLotteryConfig();
    /**
     * None of these defaults is read by the shown code, and Builder fields start as null rather
     * than at these values, so an unset field fails build() instead of taking a default.
     */
    public static final Integer DEFAULT_LOTTERYTYPE = 0;
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID = 0L;
    private static final long serialVersionUID = 0;
    public final Integer LotteryType;

    public final String SessionId;

    public final Long UserId;

    /**
     * Neither constructor checks for null; only build() requires all three fields to be present.
     */
    public ReqScreenLotteryConfig(String str, Long l, Integer num) {
        this(str, l, num, ByteString.EMPTY);
    }

    public ReqScreenLotteryConfig(String str, Long l, Integer num, ByteString byteString) {
        super(ADAPTER, byteString);
        this.SessionId = str;
        this.UserId = l;
        this.LotteryType = num;
    }

    /**
     * The new Builder gets every field and the preserved unknown bytes, so a changed copy can be
     * built while this instance stays as it is.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        builder.LotteryType = this.LotteryType;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        // Example: SessionId "abc", UserId 7 and LotteryType 2 give ", S=abc, U=7, L=2", which
        // ends as "ReqScreenLotteryConfig{S=abc, U=7, L=2}".
        StringBuilder sb = new StringBuilder();
        sb.append(", S=");
        sb.append(this.SessionId);
        sb.append(", U=");
        sb.append(this.UserId);
        sb.append(", L=");
        sb.append(this.LotteryType);
        // Replace the leading ", " with the class name prefix
        sb.replace(0, 2, "ReqScreenLotteryConfig{");
        sb.append('}');
        return sb.toString();
    }

    public static final class Builder extends Message.Builder<ReqScreenLotteryConfig, Builder> {
        public Integer LotteryType;
        public String SessionId;
        public Long UserId;

        /**
         * The flag is ignored, so decode's Builder(true) and the no-argument Builder both start
         * with every field null.
         */
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String str) {
            this.SessionId = str;
            return this;
        }

        public Builder UserId(Long l) {
            this.UserId = l;
            return this;
        }

        public Builder LotteryType(Integer num) {
            this.LotteryType = num;
            return this;
        }

        public ReqScreenLotteryConfig build() {
            String str = this.SessionId;
            // The exception from Internal.missingRequiredFields names only the labels whose values
            // are null; if only UserId is unset it reports "U".
            if (str == null || this.UserId == null || this.LotteryType == null) {
                throw Internal.missingRequiredFields(str, "S", this.UserId, "U", this.LotteryType, "L");
            }
            return new ReqScreenLotteryConfig(this.SessionId, this.UserId, this.LotteryType, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqScreenLotteryConfig extends ProtoAdapter<ReqScreenLotteryConfig> {
        ProtoAdapter_ReqScreenLotteryConfig() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqScreenLotteryConfig.class);
        }

        public int encodedSize(ReqScreenLotteryConfig reqScreenLotteryConfig) {
            // Example: "abc", 7 and 2 cost 5 bytes (tag, length, three chars), 2 bytes and 2
            // bytes, which is 9 plus unknown bytes. A negative LotteryType is sign-extended to a
            // 10-byte varint.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, reqScreenLotteryConfig.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, reqScreenLotteryConfig.UserId) + ProtoAdapter.INT32.encodedSizeWithTag(3, reqScreenLotteryConfig.LotteryType) + reqScreenLotteryConfig.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqScreenLotteryConfig reqScreenLotteryConfig) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqScreenLotteryConfig.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqScreenLotteryConfig.UserId);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, reqScreenLotteryConfig.LotteryType);
            protoWriter.writeBytes(reqScreenLotteryConfig.unknownFields());
        }

        public ReqScreenLotteryConfig decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // nextTag returns -1 once this message's bytes are used up. Tags may arrive in any
                // order, and a repeated tag overwrites the earlier value.
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    if (nextTag != 1) {
                        if (nextTag != 2) {
                            if (nextTag != 3) {
                                // A tag this class does not declare is read with the raw adapter
                                // for its wire encoding and stored, so re-encoding writes it back
                                // instead of dropping it.
                                FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                                builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                            } else {
                                builder.LotteryType(ProtoAdapter.INT32.decode(protoReader));
                            }
                        } else {
                            builder.UserId(ProtoAdapter.UINT64.decode(protoReader));
                        }
                    } else {
                        builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                    }
                } else {
                    // endMessage closes the region opened by beginMessage. build() then throws if
                    // tag 1, 2 or 3 never appeared.
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
            }
        }

        public ReqScreenLotteryConfig redact(ReqScreenLotteryConfig reqScreenLotteryConfig) {
            // No field is marked for redaction, so all three fields are kept and only the unknown
            // fields are dropped.
            Builder newBuilder = reqScreenLotteryConfig.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
