/*
 * Holds an immutable protobuf message that pairs a uint64 user id at tag 1 with a string at tag 2,
 * built through a Builder and coded by a private Wire adapter. Decoding collects both tags, plus
 * any unrecognised ones as raw bytes, into a Builder. Its build throws if either field is missing.
 * Encoding writes both tags and then the kept unknown bytes.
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

public final class PushLuckAwardLottery extends Message<PushLuckAwardLottery, PushLuckAwardLottery.Builder> {
    public static final ProtoAdapter<PushLuckAwardLottery> ADAPTER = new ProtoAdapter_PushLuckAwardLottery();

    public static final String DEFAULT_DESC = "";

    public static final Long DEFAULT_USERID;

    private static final long serialVersionUID = 0L;

    public final String desc;

    public final Long UserID;

    static {
        DEFAULT_USERID = Long.valueOf(0L);
    }

    public PushLuckAwardLottery(Long userId, String desc) {
        this(userId, desc, ByteString.EMPTY);
    }

    /**
     * The unknownFields bytes are carried so that re-encoding writes back tags this class does not
     * read.
     */
    public PushLuckAwardLottery(Long userId, String desc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.UserID = userId;
        this.desc = desc;
    }

    /**
     * Copies both fields and the unknown bytes, so build on the result gives an equal message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.UserID = this.UserID;
        builder.desc = this.desc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * For example, UserID 7 and desc "x" give "PushLuckAwardLottery{U=7, d=x}". The leading ", "
     * is replaced by the class name and brace.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", U=");
        stringBuilder.append(this.UserID);
        stringBuilder.append(", d=");
        stringBuilder.append(this.desc);
        stringBuilder = stringBuilder.replace(0, 2, "PushLuckAwardLottery{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    public static final class Builder extends Message.Builder<PushLuckAwardLottery, Builder> {
        public String desc;

        public Long UserID;

        /**
         * The flag sets nothing, so decoded input must contain both tags or build fails.
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder UserID(Long userId) {
            this.UserID = userId;
            return this;
        }

        public Builder desc(String desc) {
            this.desc = desc;
            return this;
        }

        /**
         * Both fields are required. A null in either makes missingRequiredFields throw and name
         * the missing labels U or d.
         */
        public PushLuckAwardLottery build() {
            Long userId = this.UserID;
            if (userId != null) {
                String desc = this.desc;
                if (desc != null)
                    return new PushLuckAwardLottery(this.UserID, this.desc, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.UserID, "U", this.desc, "d");
        }
    }

    private static final class ProtoAdapter_PushLuckAwardLottery extends ProtoAdapter<PushLuckAwardLottery> {
        ProtoAdapter_PushLuckAwardLottery() {
            super(FieldEncoding.LENGTH_DELIMITED, PushLuckAwardLottery.class);
        }

        public int encodedSize(PushLuckAwardLottery lottery) {
            // Must equal the bytes encode writes, unknown bytes included, since it is used as the
            // message's length.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, lottery.UserID) + ProtoAdapter.STRING.encodedSizeWithTag(2, lottery.desc) + lottery.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PushLuckAwardLottery lottery) throws IOException {
            // UserID uses the UINT64 adapter here, and decode reads tag 1 with the same adapter.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, lottery.UserID);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, lottery.desc);
            writer.writeBytes(lottery.unknownFields());
        }

        public PushLuckAwardLottery decode(ProtoReader reader) throws IOException {
            PushLuckAwardLottery.Builder builder = new PushLuckAwardLottery.Builder(true);
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 at the end of this message. Tags 1 and 2 go to their setters,
                // and a repeated tag keeps the last value.
                int tag = reader.nextTag();
                if (tag != -1) {
                    if (tag != 1) {
                        if (tag != 2) {
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Any other tag is read with the raw adapter for its wire type and
                            // kept, so encode can write it back.
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            continue;
                        }
                        builder.desc(ProtoAdapter.STRING.decode(reader));
                        continue;
                    }
                    builder.UserID(ProtoAdapter.UINT64.decode(reader));
                    continue;
                }
                reader.endMessage(token);
                return builder.build();
            }
        }

        /**
         * Copies UserID and desc unchanged and drops only the unknown bytes before rebuilding.
         */
        public PushLuckAwardLottery redact(PushLuckAwardLottery lottery) {
            PushLuckAwardLottery.Builder builder = lottery.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
