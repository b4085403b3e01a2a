/*
 * Request message with four required values: a session id string on tag 1, an unsigned 64-bit user
 * id on tag 2, and two int32 values, time on tag 3 and awards on tag 4. Unrecognized fields are
 * kept as bytes. Builder gathers the values, and build rejects any set containing a null. The
 * nested adapter writes the four tags in order. Decode routes each tag to its setter, keeps
 * unknown tags raw and finishes through build, so an incomplete payload fails.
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

public final class ReqAACreate extends Message<ReqAACreate, ReqAACreate.Builder> {
    public static final ProtoAdapter<ReqAACreate> ADAPTER = new ProtoAdapter_ReqAACreate();
    public static final Integer DEFAULT_AWARDS = 0;
    public static final String DEFAULT_SESSIONID = "";
    public static final Integer DEFAULT_TIME = 0;
    public static final Long DEFAULT_USERID = 0L;
    private static final long serialVersionUID = 0;
    public final Integer awards;
    public final String SessionId;

    public final Long UserId;

    public final Integer time;

    public ReqAACreate(String SessionId2, Long UserId2, Integer time2, Integer awards2) {
        this(SessionId2, UserId2, time2, awards2, ByteString.EMPTY);
    }

    public ReqAACreate(String SessionId2, Long UserId2, Integer time2, Integer awards2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId2;
        this.UserId = UserId2;
        this.time = time2;
        this.awards = awards2;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        builder.time = this.time;
        builder.awards = this.awards;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Labels are single letters, and every field is printed even when null. For S "x", U 1, t 60
     * and a 3 the text is "ReqAACreate{S=x, U=1, t=60, a=3}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=");
        builder.append(this.SessionId);
        builder.append(", U=");
        builder.append((Object) this.UserId);
        builder.append(", t=");
        builder.append((Object) this.time);
        builder.append(", a=");
        builder.append((Object) this.awards);
        return builder.replace(0, 2, "ReqAACreate{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqAACreate, Builder> {
        public Integer awards;
        public String SessionId;

        public Long UserId;

        public Integer time;

        /**
         * The flag is ignored. A decode that sees no tag 3 therefore leaves time null, and build
         * then throws instead of using a zero default.
         */
        public Builder(boolean setDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String SessionId2) {
            this.SessionId = SessionId2;
            return this;
        }

        public Builder UserId(Long UserId2) {
            this.UserId = UserId2;
            return this;
        }

        public Builder time(Integer time2) {
            this.time = time2;
            return this;
        }

        public Builder awards(Integer awards2) {
            this.awards = awards2;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public ReqAACreate build() {
            // Checks SessionId, UserId, time and awards in that order and constructs the message
            // only when all four are non-null. Otherwise Internal.missingRequiredFields receives
            // every value with its label, so one exception can report several missing fields.
            String str = this.SessionId;
            if (str != null) {
                Long l = this.UserId;
                if (l != null) {
                    Integer num = this.time;
                    if (num != null) {
                        Integer num2 = this.awards;
                        if (num2 != null) {
                            return new ReqAACreate(str, l, num, num2, super.buildUnknownFields());
                        }
                    }
                }
            }
            throw Internal.missingRequiredFields(str, "S", this.UserId, "U", this.time, "t", this.awards, "a");
        }
    }

    private static final class ProtoAdapter_ReqAACreate extends ProtoAdapter<ReqAACreate> {
        ProtoAdapter_ReqAACreate() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqAACreate.class);
        }

        /**
         * Each term must match a write in encode. For S "x", U 1, t 60 and a 3: tag 1 takes 3
         * bytes (tag, length, one character), and tags 2, 3 and 4 take 2 bytes each, so the total
         * is 9 bytes plus unknown fields.
         */
        public int encodedSize(ReqAACreate value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.time) + ProtoAdapter.INT32.encodedSizeWithTag(4, value.awards) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqAACreate value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            // INT32 writes a negative value sign-extended to ten varint bytes, so a negative time
            // or awards costs far more than a small positive one.
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.time);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.awards);
            writer.writeBytes(value.unknownFields());
        }

        public ReqAACreate decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag != 1) {
                    if (tag != 2) {
                        if (tag != 3) {
                            if (tag != 4) {
                                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            } else {
                                builder.awards(ProtoAdapter.INT32.decode(reader));
                            }
                        } else {
                            builder.time(ProtoAdapter.INT32.decode(reader));
                        }
                    } else {
                        builder.UserId(ProtoAdapter.UINT64.decode(reader));
                    }
                } else {
                    builder.SessionId(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        /**
         * Clears only the unknown fields. newBuilder copies all four values, so build succeeds.
         */
        public ReqAACreate redact(ReqAACreate value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
