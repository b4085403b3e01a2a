/*
 * Defines an immutable Wire protobuf request message with three required fields: a session string
 * under tag 1, an unsigned 64-bit user id under tag 2 and a signed 64-bit lottery active id under
 * tag 3. Unknown fields ride along unchanged. Values enter through the Builder, whose build()
 * throws when any field is null, and newBuilder() gives a Builder seeded from an existing message.
 * The private adapter encodes in tag order and decodes into a Builder, so decoded messages pass
 * the same required-field check.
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

public final class ReqScreenLotteryJoin extends Message<ReqScreenLotteryJoin, ReqScreenLotteryJoin.Builder> {
    public static final ProtoAdapter<ReqScreenLotteryJoin> ADAPTER = new ProtoAdapter_ReqScreenLotteryJoin();
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID = 0L;
    /**
     * DEFAULT_LOTTERYACTIVEID is the same 0L object as DEFAULT_USERID. The shown code never
     * applies either default, because unset Builder fields remain null.
     */
    public static final Long DEFAULT_LOTTERYACTIVEID = DEFAULT_USERID;
    private static final long serialVersionUID = 0;
    public final Long LotteryActiveId;

    public final String SessionId;

    public final Long UserId;

    /**
     * No validation happens in the constructors; presence of all three fields is checked only in
     * build().
     */
    public ReqScreenLotteryJoin(String str, Long l, Long l2) {
        this(str, l, l2, ByteString.EMPTY);
    }

    public ReqScreenLotteryJoin(String str, Long l, Long l2, ByteString byteString) {
        super(ADAPTER, byteString);
        this.SessionId = str;
        this.UserId = l;
        this.LotteryActiveId = l2;
    }

    /**
     * The copy includes the unknown bytes, so a Builder derived from a decoded message re-encodes
     * them too.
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
        // Example: SessionId "q", UserId 9 and LotteryActiveId 100 print as
        // "ReqScreenLotteryJoin{S=q, U=9, L=100}".
        StringBuilder sb = new StringBuilder();
        sb.append(", S=");
        sb.append(this.SessionId);
        sb.append(", U=");
        sb.append(this.UserId);
        sb.append(", L=");
        sb.append(this.LotteryActiveId);
        // Replace the leading ", " with the class name prefix
        sb.replace(0, 2, "ReqScreenLotteryJoin{");
        sb.append('}');
        return sb.toString();
    }

    public static final class Builder extends Message.Builder<ReqScreenLotteryJoin, Builder> {
        public Long LotteryActiveId;
        public String SessionId;
        public Long UserId;

        /**
         * z is never read, so Builder(true) and Builder() behave the same and start with all
         * fields null.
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

        public ReqScreenLotteryJoin build() {
            String str = this.SessionId;
            // Only the null fields are named in the exception; with SessionId and LotteryActiveId
            // unset it lists "S" and "L".
            if (str == null || this.UserId == null || this.LotteryActiveId == null) {
                throw Internal.missingRequiredFields(str, "S", this.UserId, "U", this.LotteryActiveId, "L");
            }
            return new ReqScreenLotteryJoin(this.SessionId, this.UserId, this.LotteryActiveId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqScreenLotteryJoin extends ProtoAdapter<ReqScreenLotteryJoin> {
        ProtoAdapter_ReqScreenLotteryJoin() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqScreenLotteryJoin.class);
        }

        public int encodedSize(ReqScreenLotteryJoin reqScreenLotteryJoin) {
            // Example: "q", 9 and 100 take 3, 2 and 2 bytes, which is 7 plus unknown bytes. A
            // negative LotteryActiveId under INT64 needs a 10-byte varint after its tag.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, reqScreenLotteryJoin.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, reqScreenLotteryJoin.UserId) + ProtoAdapter.INT64.encodedSizeWithTag(3, reqScreenLotteryJoin.LotteryActiveId) + reqScreenLotteryJoin.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqScreenLotteryJoin reqScreenLotteryJoin) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqScreenLotteryJoin.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqScreenLotteryJoin.UserId);
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 3, reqScreenLotteryJoin.LotteryActiveId);
            // The unknown bytes are written last, exactly as they were collected, after the three
            // declared fields.
            protoWriter.writeBytes(reqScreenLotteryJoin.unknownFields());
        }

        public ReqScreenLotteryJoin decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // nextTag yields -1 at the end of this message. Field order in the input does not
                // matter, and duplicates keep the last value.
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    if (nextTag != 1) {
                        if (nextTag != 2) {
                            if (nextTag != 3) {
                                // Other tags are read with the raw adapter for their encoding and
                                // stored, so they are written back on re-encode.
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
                    // endMessage closes what beginMessage opened. build() then fails if any of the
                    // three tags was absent.
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
            }
        }

        public ReqScreenLotteryJoin redact(ReqScreenLotteryJoin reqScreenLotteryJoin) {
            // With no field marked redacted, redaction only removes the unknown fields and keeps
            // all three declared values.
            Builder newBuilder = reqScreenLotteryJoin.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
