/*
 * Holds an immutable protobuf message with an int32 status and three 64-bit numbers, which a
 * private Wire adapter maps to tags 1 to 4. RoomId travels as uint64, LotteryActiveId and EndTime
 * as int64. Decoding reads the tags into a Builder and keeps unrecognised tags as raw bytes. build
 * then throws unless all four fields were seen. Encoding writes the four tags in order and then
 * the kept bytes, so a decode followed by an encode preserves unknown tags.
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

public final class PushLotteryStatus extends Message<PushLotteryStatus, PushLotteryStatus.Builder> {
    public static final ProtoAdapter<PushLotteryStatus> ADAPTER;

    public static final Long DEFAULT_ENDTIME;

    public static final Long DEFAULT_LOTTERYACTIVEID;

    public static final Long DEFAULT_ROOMID;

    public static final Integer DEFAULT_STATUS;

    private static final long serialVersionUID = 0L;

    public final Long EndTime;

    public final Long LotteryActiveId;

    /**
     * RoomId is written as uint64 at tag 4 and read back with the same adapter in decode, so both
     * places must change together.
     */
    public final Long RoomId;

    public final Integer Status;

    static {
        // Each default after the first is assigned from the one before it, so DEFAULT_ENDTIME and
        // DEFAULT_ROOMID end up as the same Long 0 object as DEFAULT_LOTTERYACTIVEID. Reordering
        // these lines would read a final field before it is assigned.
        ADAPTER = new ProtoAdapter_PushLotteryStatus();
        DEFAULT_STATUS = Integer.valueOf(0);
        DEFAULT_LOTTERYACTIVEID = Long.valueOf(0L);
        DEFAULT_ENDTIME = DEFAULT_LOTTERYACTIVEID;
        DEFAULT_ROOMID = DEFAULT_ENDTIME;
    }

    public PushLotteryStatus(Integer status, Long lotteryActiveId, Long endTime, Long roomId) {
        this(status, lotteryActiveId, endTime, roomId, ByteString.EMPTY);
    }

    /**
     * The unknownFields bytes are stored on the message and appended unchanged by encode.
     */
    public PushLotteryStatus(Integer status, Long lotteryActiveId, Long endTime, Long roomId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Status = status;
        this.LotteryActiveId = lotteryActiveId;
        this.EndTime = endTime;
        this.RoomId = roomId;
    }

    /**
     * Copies all four fields and the unknown bytes into a no-defaults Builder, so build on it
     * reproduces an equal message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Status = this.Status;
        builder.LotteryActiveId = this.LotteryActiveId;
        builder.EndTime = this.EndTime;
        builder.RoomId = this.RoomId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * For example, Status 1, LotteryActiveId 2, EndTime 3 and RoomId 4 give
     * "PushLotteryStatus{S=1, L=2, E=3, R=4}". The leading ", " is replaced by the class name and
     * brace.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", S=");
        stringBuilder.append(this.Status);
        stringBuilder.append(", L=");
        stringBuilder.append(this.LotteryActiveId);
        stringBuilder.append(", E=");
        stringBuilder.append(this.EndTime);
        stringBuilder.append(", R=");
        stringBuilder.append(this.RoomId);
        stringBuilder = stringBuilder.replace(0, 2, "PushLotteryStatus{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    public static final class Builder extends Message.Builder<PushLotteryStatus, Builder> {
        public Long EndTime;

        public Long LotteryActiveId;

        public Long RoomId;

        public Integer Status;

        /**
         * The flag sets nothing, so no field has a default and every tag must be present in
         * decoded input.
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder Status(Integer status) {
            this.Status = status;
            return this;
        }

        public Builder LotteryActiveId(Long lotteryActiveId) {
            this.LotteryActiveId = lotteryActiveId;
            return this;
        }

        public Builder EndTime(Long endTime) {
            this.EndTime = endTime;
            return this;
        }

        public Builder RoomId(Long roomId) {
            this.RoomId = roomId;
            return this;
        }

        /**
         * Checks Status first, then reuses one local for the three Long fields in turn. Any null
         * falls through to missingRequiredFields, which names each missing label; for example, E
         * and R are named if neither tag 3 nor tag 4 arrived.
         */
        public PushLotteryStatus build() {
            Integer status = this.Status;
            if (status != null) {
                Long value = this.LotteryActiveId;
                if (value != null) {
                    value = this.EndTime;
                    if (value != null) {
                        value = this.RoomId;
                        if (value != null)
                            return new PushLotteryStatus(this.Status, this.LotteryActiveId, this.EndTime, this.RoomId, super.buildUnknownFields());
                    }
                }
            }
            throw Internal.missingRequiredFields(this.Status, "S", this.LotteryActiveId, "L", this.EndTime, "E", this.RoomId, "R");
        }
    }

    private static final class ProtoAdapter_PushLotteryStatus extends ProtoAdapter<PushLotteryStatus> {
        ProtoAdapter_PushLotteryStatus() {
            super(FieldEncoding.LENGTH_DELIMITED, PushLotteryStatus.class);
        }

        public int encodedSize(PushLotteryStatus status) {
            // Sums the four tagged fields plus the unknown bytes. It must match encode byte for
            // byte, because it gives the length of the encoded message.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, status.Status) + ProtoAdapter.INT64.encodedSizeWithTag(2, status.LotteryActiveId) + ProtoAdapter.INT64.encodedSizeWithTag(3, status.EndTime) + ProtoAdapter.UINT64.encodedSizeWithTag(4, status.RoomId) + status.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PushLotteryStatus status) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, status.Status);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, status.LotteryActiveId);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, status.EndTime);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, status.RoomId);
            writer.writeBytes(status.unknownFields());
        }

        public PushLotteryStatus decode(ProtoReader reader) throws IOException {
            PushLotteryStatus.Builder builder = new PushLotteryStatus.Builder(true);
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once this message's bytes are used up. Otherwise the if chain
                // routes tags 1 to 4 to their setters, and a repeated tag overwrites the earlier
                // value.
                int tag = reader.nextTag();
                if (tag != -1) {
                    if (tag != 1) {
                        if (tag != 2) {
                            if (tag != 3) {
                                if (tag != 4) {
                                    // Unrecognised tags are decoded with the raw adapter for their
                                    // wire type and kept on the builder.
                                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                                    continue;
                                }
                                builder.RoomId(ProtoAdapter.UINT64.decode(reader));
                                continue;
                            }
                            builder.EndTime(ProtoAdapter.INT64.decode(reader));
                            continue;
                        }
                        builder.LotteryActiveId(ProtoAdapter.INT64.decode(reader));
                        continue;
                    }
                    builder.Status(ProtoAdapter.INT32.decode(reader));
                    continue;
                }
                // endMessage closes the scope opened by beginMessage before build checks the
                // required fields.
                reader.endMessage(token);
                return builder.build();
            }
        }

        /**
         * Copies the four numeric fields unchanged and drops only the unknown bytes.
         */
        public PushLotteryStatus redact(PushLotteryStatus status) {
            PushLotteryStatus.Builder builder = status.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
