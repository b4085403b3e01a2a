/*
 * Holds an immutable request with a user id, a session id, a phone number and an optional verify
 * type, and converts it to and from protobuf bytes with tags 1 to 4 through the nested Wire
 * adapter. Tags 1 to 3 are required: Builder.build throws if any of them is null, whether the
 * builder was filled by hand, by newBuilder or by decode. Decoding starts from Builder(true),
 * which sets only VerifyType, to 0. Tags outside 1 to 4 are kept as unknown fields and written
 * back after the known ones.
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

public final class ReqLoginVerify2 extends Message<ReqLoginVerify2, ReqLoginVerify2.Builder> {
    private static final long serialVersionUID = 0;
    /**
     * One adapter is shared by all instances; it is handed to the superclass in the constructor.
     */
    public static final ProtoAdapter<ReqLoginVerify2> ADAPTER = new ProtoAdapter_ReqLoginVerify2();
    /**
     * These are protobuf defaults per field; Builder(true) applies only DEFAULT_VERIFYTYPE.
     */
    public static final Long DEFAULT_USERID = 0L;
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_PHONENUM = 0L;
    public static final Integer DEFAULT_VERIFYTYPE = 0;

    public final Long UserId;

    public final String SessionId;

    public final Long PhoneNum;

    public final Integer VerifyType;

    /**
     * This constructor attaches no unknown fields. Constructors do no null checks, so the
     * required-field rule is enforced only by build.
     */
    public ReqLoginVerify2(Long UserId, String SessionId, Long PhoneNum, Integer VerifyType) {
        this(UserId, SessionId, PhoneNum, VerifyType, ByteString.EMPTY);
    }

    public ReqLoginVerify2(Long UserId, String SessionId, Long PhoneNum, Integer VerifyType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.UserId = UserId;
        this.SessionId = SessionId;
        this.PhoneNum = PhoneNum;
        this.VerifyType = VerifyType;
    }

    /**
     * Copies all four fields and the unknown fields, so one value can be changed and a new message
     * built.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.UserId = this.UserId;
        builder.SessionId = this.SessionId;
        builder.PhoneNum = this.PhoneNum;
        builder.VerifyType = this.VerifyType;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * UserId, SessionId and PhoneNum are always printed, even if null. The first two characters
     * are then replaced, turning ", U=7, S=x, P=9" into "ReqLoginVerify2{U=7, S=x, P=9}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", U=").append(this.UserId);
        builder.append(", S=").append(this.SessionId);
        builder.append(", P=").append(this.PhoneNum);
        if (this.VerifyType != null) {
            builder.append(", V=").append(this.VerifyType);
        }
        return builder.replace(0, 2, "ReqLoginVerify2{").append('}').toString();
    }


    public static final class Builder extends Message.Builder<ReqLoginVerify2, Builder> {

        public Long UserId;

        public String SessionId;

        public Long PhoneNum;

        public Integer VerifyType;

        public Builder() {
        }

        /**
         * With true, only VerifyType is set, to 0. UserId, SessionId and PhoneNum stay null, so
         * decode still needs tags 1 to 3.
         */
        public Builder(boolean setDefaults) {
            if (setDefaults) {
                this.VerifyType = DEFAULT_VERIFYTYPE;
            }
        }

        /**
         * The setters assign and return this for chaining; a later call replaces an earlier value.
         */
        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder PhoneNum(Long PhoneNum) {
            this.PhoneNum = PhoneNum;
            return this;
        }

        public Builder VerifyType(Integer VerifyType) {
            this.VerifyType = VerifyType;
            return this;
        }

        @Override
        public ReqLoginVerify2 build() {
            // Any null among the three required fields fails the build, and the exception lists
            // each missing one by its one-letter label.
            if (this.UserId == null
                    || this.SessionId == null
                    || this.PhoneNum == null) {
                throw Internal.missingRequiredFields(UserId, "U",
                        SessionId, "S",
                        PhoneNum, "P");
            }
            return new ReqLoginVerify2(this.UserId, this.SessionId, this.PhoneNum, this.VerifyType, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqLoginVerify2 extends ProtoAdapter<ReqLoginVerify2> {
        ProtoAdapter_ReqLoginVerify2() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqLoginVerify2.class);
        }

        @Override
        public int encodedSize(ReqLoginVerify2 value) {
            // This must match encode field for field. For example, UserId 1 under tag 1 costs 2
            // bytes, and SessionId "ab" under tag 2 costs a key byte, a length byte and 2 data
            // bytes, 4 in all. VerifyType counts only when non-null.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.PhoneNum)
                    + (value.VerifyType != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.VerifyType) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqLoginVerify2 value) throws IOException {
            // Writes the required fields unconditionally in tag order, relying on build having
            // rejected nulls.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.PhoneNum);
            // Because decode fills VerifyType with 0, a decoded message writes tag 4 back even if
            // the input omitted it.
            if (value.VerifyType != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.VerifyType);
            }
            // Appends the unknown fields last, as raw bytes.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqLoginVerify2 decode(ProtoReader reader) throws IOException {
            // Applying defaults first means an absent tag 4 ends as 0, while absent tags 1 to 3
            // stay null and make build throw.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; a repeated tag keeps its last
            // value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.UserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.SessionId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.PhoneNum(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.VerifyType(ProtoAdapter.INT32.decode(reader));
                        break;
                    // An unknown tag is read raw by its peeked wire type and kept in the builder
                    // so it is re-encoded.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the bounds opened by beginMessage; this must happen before build runs the
            // required-field check.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqLoginVerify2 redact(ReqLoginVerify2 value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
