/*
 * Holds an immutable three-field request (SessionId, Userid, GoodId) and converts it to and from
 * protobuf bytes with the Wire library. SessionId is tag 1, Userid is tag 2, and GoodId is a
 * signed INT32 at tag 3. Callers fill the nested Builder, whose build() rejects any null field.
 * The ADAPTER writes the three tags in order and then any kept unknown bytes. Decoding collects
 * tags into a Builder and ends with the same build() check.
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

public final class ReqBuyZpLottery extends Message<ReqBuyZpLottery, ReqBuyZpLottery.Builder> {
    public static final ProtoAdapter<ReqBuyZpLottery> ADAPTER;
    /**
     * Zero and empty-string defaults are published only; build() does not apply them to unset
     * fields.
     */
    public static final Integer DEFAULT_GOODID;
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID;
    private static final long serialVersionUID = 0;
    /**
     * GoodId is the only signed field here; it uses INT32, while Userid uses UINT64.
     */
    public final Integer GoodId;
    public final String SessionId;
    public final Long Userid;

    /**
     * Builder fields start null, and the chained setters assign them for build() to check.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<ReqBuyZpLottery, Builder> {
        public Integer GoodId;
        public String SessionId;
        public Long Userid;

        public Builder(boolean skipBuilderValidation) {
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder Userid(Long Userid) {
            this.Userid = Userid;
            return this;
        }

        public Builder GoodId(Integer GoodId) {
            this.GoodId = GoodId;
            return this;
        }

        public ReqBuyZpLottery build() {
            // Any null among the three fields makes build() throw the exception from
            // Internal.missingRequiredFields, which names each missing field.
            if (this.SessionId == null || this.Userid == null || this.GoodId == null) {
                throw Internal.missingRequiredFields(this.SessionId, "S", this.Userid, "U", this.GoodId, "G");
            }
            return new ReqBuyZpLottery(this.SessionId, this.Userid, this.GoodId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqBuyZpLottery extends ProtoAdapter<ReqBuyZpLottery> {
        ProtoAdapter_ReqBuyZpLottery() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqBuyZpLottery.class);
        }

        public int encodedSize(ReqBuyZpLottery value) {
            // INT32 writes a negative value as a sign-extended 10-byte varint. So GoodId -1 costs
            // 11 bytes with its key, while GoodId 5 costs 2. Example: SessionId "abc" (5), Userid
            // 1 (2) and GoodId 5 (2) total 9 plus the unknown bytes.
            return ((ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Userid)) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.GoodId)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqBuyZpLottery value) throws IOException {
            // Tags go out in ascending order, starting with SessionId at tag 1 rather than the
            // user field.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Userid);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.GoodId);
            // Unknown bytes are written back unchanged, so fields this class does not model
            // survive a round trip.
            writer.writeBytes(value.unknownFields());
        }

        public ReqBuyZpLottery decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            // The token must be returned to endMessage so the reader closes the message it opened.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // -1 from nextTag() means the message is exhausted. Tags 1 to 3 fill their fields,
                // and a repeated tag keeps the last value.
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            builder.SessionId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.Userid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 3:
                            builder.GoodId(ProtoAdapter.INT32.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are decoded raw by wire type and stored as unknown
                            // fields rather than being discarded.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    // Ending in build() makes a payload that lacks SessionId, Userid or GoodId
                    // throw instead of returning nulls.
                    return builder.build();
                }
            }
        }

        public ReqBuyZpLottery redact(ReqBuyZpLottery value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are cleared; SessionId, Userid and GoodId are kept as they are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        ProtoAdapter protoAdapter = new ProtoAdapter_ReqBuyZpLottery();
        ADAPTER = protoAdapter;
        DEFAULT_USERID = Long.valueOf(0);
        DEFAULT_GOODID = Integer.valueOf(0);
    }

    /**
     * Parameters follow tag order (SessionId, Userid, GoodId); their types all differ, so a
     * misordered call fails to compile.
     */
    public ReqBuyZpLottery(String SessionId, Long Userid, Integer GoodId) {
        this(SessionId, Userid, GoodId, ByteString.EMPTY);
    }

    /**
     * No null checks are made here, so only the Builder enforces required fields; Wire skips null
     * values when encoding.
     */
    public ReqBuyZpLottery(String SessionId, Long Userid, Integer GoodId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.Userid = Userid;
        this.GoodId = GoodId;
    }

    public Builder newBuilder() {
        // Copies the immutable values and unknown bytes, so editing the returned Builder cannot
        // alter this message.
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.Userid = this.Userid;
        builder.GoodId = this.GoodId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=");
        builder.append(this.SessionId);
        builder.append(", U=");
        builder.append(this.Userid);
        builder.append(", G=");
        builder.append(this.GoodId);
        // Replacing the first ", " with the class name and brace turns SessionId "s", Userid 7 and
        // GoodId 3 into ReqBuyZpLottery{S=s, U=7, G=3}.
        return builder.replace(0, 2, "ReqBuyZpLottery{").append('}').toString();
    }
}
