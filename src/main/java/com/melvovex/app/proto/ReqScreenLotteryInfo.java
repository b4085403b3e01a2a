/*
 * Defines an immutable Wire protobuf request message with three required fields: a session string
 * under tag 1, an unsigned 64-bit user id under tag 2 and a signed 64-bit lottery active id under
 * tag 3. Unknown fields are carried through. The Builder collects the fields and build() rejects
 * any that are null, while newBuilder() reverses this for copying. The private adapter sizes,
 * writes and reads the bytes. Its decode path goes through the same build() check, so incomplete
 * input fails there.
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

public final class ReqScreenLotteryInfo extends Message<ReqScreenLotteryInfo, ReqScreenLotteryInfo.Builder> {
    public static final ProtoAdapter<ReqScreenLotteryInfo> ADAPTER = new ProtoAdapter_ReqScreenLotteryInfo();
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID = 0L;
    /**
     * Reuses the same boxed 0L object as DEFAULT_USERID. Neither default is read by the shown
     * code, since Builder fields start as null.
     */
    public static final Long DEFAULT_LOTTERYACTIVEID = DEFAULT_USERID;
    private static final long serialVersionUID = 0;
    public final Long LotteryActiveId;

    public final String SessionId;

    public final Long UserId;

    /**
     * The constructors accept nulls; only build() guarantees all three fields are set.
     */
    public ReqScreenLotteryInfo(String str, Long l, Long l2) {
        this(str, l, l2, ByteString.EMPTY);
    }

    public ReqScreenLotteryInfo(String str, Long l, Long l2, ByteString byteString) {
        super(ADAPTER, byteString);
        this.SessionId = str;
        this.UserId = l;
        this.LotteryActiveId = l2;
    }

    /**
     * Field values and unknown bytes move into a fresh Builder, leaving this immutable instance as
     * it is.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        builder.LotteryActiveId = this.LotteryActiveId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        // Example: SessionId "x", UserId 5 and LotteryActiveId 12 produce
        // "ReqScreenLotteryInfo{S=x, U=5, L=12}" after the prefix swap and closing brace.
        StringBuilder sb = new StringBuilder();
        sb.append(", S=");
        sb.append(this.SessionId);
        sb.append(", U=");
        sb.append(this.UserId);
        sb.append(", L=");
        sb.append(this.LotteryActiveId);
        // Replace the leading ", " with the class name prefix
        sb.replace(0, 2, "ReqScreenLotteryInfo{");
        sb.append('}');
        return sb.toString();
    }

    public static final class Builder extends Message.Builder<ReqScreenLotteryInfo, Builder> {
        public Long LotteryActiveId;
        public String SessionId;
        public Long UserId;

        /**
         * The argument has no effect. decode passes true and the no-argument constructor false,
         * and both start with null fields.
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

        public Builder LotteryActiveId(Long l) {
            this.LotteryActiveId = l;
            return this;
        }

        public ReqScreenLotteryInfo build() {
            String str = this.SessionId;
            // All three fields must be non-null. If only LotteryActiveId is missing, the exception
            // names just "L".
            if (str == null || this.UserId == null || this.LotteryActiveId == null) {
                throw Internal.missingRequiredFields(str, "S", this.UserId, "U", this.LotteryActiveId, "L");
            }
            return new ReqScreenLotteryInfo(this.SessionId, this.UserId, this.LotteryActiveId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqScreenLotteryInfo extends ProtoAdapter<ReqScreenLotteryInfo> {
        ProtoAdapter_ReqScreenLotteryInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqScreenLotteryInfo.class);
        }

        public int encodedSize(ReqScreenLotteryInfo reqScreenLotteryInfo) {
            // LotteryActiveId uses INT64, so 12 costs 2 bytes but -1 costs 11 (tag plus a 10-byte
            // varint). UserId uses UINT64, where a negative Long is written as a large unsigned
            // value, also 10 varint bytes. The sum must match what encode writes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, reqScreenLotteryInfo.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, reqScreenLotteryInfo.UserId) + ProtoAdapter.INT64.encodedSizeWithTag(3, reqScreenLotteryInfo.LotteryActiveId) + reqScreenLotteryInfo.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqScreenLotteryInfo reqScreenLotteryInfo) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqScreenLotteryInfo.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqScreenLotteryInfo.UserId);
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 3, reqScreenLotteryInfo.LotteryActiveId);
            // Unknown fields kept from decoding are appended after tag 3 so that re-encoding
            // reproduces them.
            protoWriter.writeBytes(reqScreenLotteryInfo.unknownFields());
        }

        public ReqScreenLotteryInfo decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // A return of -1 means the message's bytes are exhausted. Tags can come in any
                // order, and a repeated tag leaves its last value in the Builder.
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    if (nextTag != 1) {
                        if (nextTag != 2) {
                            if (nextTag != 3) {
                                // Unrecognised tags are decoded with the raw adapter matching
                                // their wire encoding and saved, not discarded.
                                FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                                builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                            } else {
                                builder.LotteryActiveId(ProtoAdapter.INT64.decode(protoReader));
                            }
                        } else {
                            builder.UserId(ProtoAdapter.UINT64.decode(protoReader));
                        }
                    } else {
                        builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                    }
                } else {
                    // endMessage must close the region begun by beginMessage before build()
                    // validates the three fields.
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
            }
        }

        public ReqScreenLotteryInfo redact(ReqScreenLotteryInfo reqScreenLotteryInfo) {
            // No field here is marked redacted, so the result keeps all fields and loses only the
            // unknown ones.
            Builder newBuilder = reqScreenLotteryInfo.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
