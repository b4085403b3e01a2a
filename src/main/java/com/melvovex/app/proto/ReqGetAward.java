/*
 * Holds a session string, an unsigned 64-bit user id and a 32-bit AwardCount as an immutable Wire
 * protobuf message. A Builder gathers the values, and its build() refuses to produce a message
 * while any field is null. The shared ADAPTER writes the fields under tags 1, 2 and 3 and then any
 * unknown fields. On read it fills a fresh Builder tag by tag and calls the same build(), so
 * decoded messages obey the same all-fields-present rule as hand-built ones.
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

public final class ReqGetAward extends Message<ReqGetAward, ReqGetAward.Builder> {
    /**
     * A single adapter is created when the class loads and shared by every instance through the
     * constructor.
     */
    public static final ProtoAdapter<ReqGetAward> ADAPTER = new ProtoAdapter_ReqGetAward();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    public static final Integer DEFAULT_AWARDCOUNT = 0;

    /**
     * sessionid
     */
    public final String SessionId;

    /**
     * 用户id
     */
    public final Long UserId;

    public final Integer AwardCount;

    public ReqGetAward(String SessionId, Long UserId, Integer AwardCount) {
        this(SessionId, UserId, AwardCount, ByteString.EMPTY);
    }

    /**
     * Stores the values exactly as given, including nulls; only Builder.build() enforces that all
     * three are present.
     */
    public ReqGetAward(String SessionId, Long UserId, Integer AwardCount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
        this.AwardCount = AwardCount;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.UserId = UserId;
        builder.AwardCount = AwardCount;
        // Copying unknown fields keeps bytes from unrecognised tags when a message is changed
        // through its builder and encoded again.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=");
        builder.append(SessionId);
        builder.append(", U=");
        builder.append(UserId);
        builder.append(", A=");
        builder.append(AwardCount);
        // The leading ", " of the first field is overwritten by the class prefix, so S "s1", U 300
        // and A 5 print as ReqGetAward{S=s1, U=300, A=5}.
        return builder.replace(0, 2, "ReqGetAward{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqGetAward, Builder> {
        public String SessionId;

        public Long UserId;

        public Integer AwardCount;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        /**
         * sessionid
         */
        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        /**
         * 用户id
         */
        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        public Builder AwardCount(Integer AwardCount) {
            this.AwardCount = AwardCount;
            return this;
        }

        @Override
        public ReqGetAward build() {
            if (SessionId == null
                    || UserId == null
                    || AwardCount == null) {
                // The exception lists the labels of whichever fields are null, for example S and A
                // when only UserId was set.
                throw Internal.missingRequiredFields(SessionId, "S",
                        UserId, "U",
                        AwardCount, "A");
            }
            return new ReqGetAward(SessionId, UserId, AwardCount, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqGetAward extends ProtoAdapter<ReqGetAward> {
        ProtoAdapter_ReqGetAward() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGetAward.class);
        }

        @Override
        public int encodedSize(ReqGetAward value) {
            // Each term counts a one-byte key plus the value: SessionId "s1" is 1 + 1 + 2 = 4,
            // UserId 300 needs a two-byte varint for 3, and AwardCount 5 needs 2, giving 9 bytes
            // plus unknown fields.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.AwardCount)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqGetAward value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            // A negative AwardCount is sign-extended by INT32 and takes ten bytes.
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.AwardCount);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqGetAward decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // The loop stops when nextTag returns -1, and when a tag appears twice the later value
            // replaces the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.AwardCount(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // The wire type of an unrecognised tag decides how its value is read, so
                        // the value can be stored and re-encoded unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Fails the decode if the input lacked tag 1, 2 or 3.
            return builder.build();
        }

        @Override
        public ReqGetAward redact(ReqGetAward value) {
            Builder builder = value.newBuilder();
            // Redaction only clears unknown fields; SessionId, UserId and AwardCount are all kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
