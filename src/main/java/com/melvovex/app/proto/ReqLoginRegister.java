/*
 * Holds a registration payload as an immutable Wire protobuf message: three required strings
 * (SessionId, Pwd and NickName under tags 1 to 3), a required PhoneNum encoded as uint64 under tag
 * 4, and an optional Sex encoded as int32 under tag 5. The builder refuses to build while any
 * required field is null. Decode presets Sex to 0 and ends in that same check, so a payload
 * missing any of tags 1 to 4 fails to decode. Encode writes the required fields unconditionally
 * and writes Sex only when it is non-null. Unknown tags are kept through decode and encode, and
 * redact removes only those.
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

public final class ReqLoginRegister extends Message<ReqLoginRegister, ReqLoginRegister.Builder> {
    public static final ProtoAdapter<ReqLoginRegister> ADAPTER = new ProtoAdapter_ReqLoginRegister();

    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_SESSIONID = "";
    public static final String DEFAULT_PWD = "";
    public static final String DEFAULT_NICKNAME = "";
    /**
     * These defaults are public constants. Of them, decode presets only DEFAULT_SEX; the other
     * fields are required and must arrive on the wire.
     */
    public static final Long DEFAULT_PHONENUM = 0L;
    public static final Integer DEFAULT_SEX = 0;

    public final String SessionId;
    public final String Pwd;
    public final String NickName;
    public final Long PhoneNum;
    public final Integer Sex;

    public ReqLoginRegister(String SessionId, String Pwd, String NickName, Long PhoneNum, Integer Sex) {
        this(SessionId, Pwd, NickName, PhoneNum, Sex, ByteString.EMPTY);
    }

    /**
     * Calling this constructor directly skips the builder's checks, so a required field can be
     * null here.
     */
    public ReqLoginRegister(String SessionId, String Pwd, String NickName, Long PhoneNum, Integer Sex, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.Pwd = Pwd;
        this.NickName = NickName;
        this.PhoneNum = PhoneNum;
        this.Sex = Sex;
    }

    /**
     * The copy uses the no-arg builder, so Sex keeps whatever this instance holds, including null,
     * rather than being reset to its default.
     */
    public ReqLoginRegister.Builder newBuilder() {
        ReqLoginRegister.Builder builder = new ReqLoginRegister.Builder();
        builder.SessionId = this.SessionId;
        builder.Pwd = this.Pwd;
        builder.NickName = this.NickName;
        builder.PhoneNum = this.PhoneNum;
        builder.Sex = this.Sex;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Values are printed as they are, Pwd included. Sex is left out when it is null. The replace
     * call swaps the leading ", " for ReqLoginRegister{.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(this.SessionId);
        builder.append(", P=").append(this.Pwd);
        builder.append(", N=").append(this.NickName);
        builder.append(", P=").append(this.PhoneNum);
        if (this.Sex != null) {
            builder.append(", S=").append(this.Sex);
        }

        return builder.replace(0, 2, "ReqLoginRegister{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqLoginRegister extends ProtoAdapter<ReqLoginRegister> {
        ProtoAdapter_ReqLoginRegister() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqLoginRegister.class);
        }

        public int encodedSize(ReqLoginRegister value) {
            // Only Sex can contribute 0 bytes. PhoneNum 300 costs 1 tag byte plus a 2-byte varint,
            // 3 in all. An empty NickName costs 2 bytes (tag plus zero length).
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Pwd) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.NickName) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.PhoneNum) + (value.Sex != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.Sex) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqLoginRegister value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Pwd);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.NickName);
            // UINT64 writes the Long's bits as unsigned. A negative PhoneNum becomes a 10-byte
            // varint and decodes back to the same negative Long.
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.PhoneNum);
            // This check must mirror the Sex check in encodedSize, or the computed size would not
            // match the bytes written.
            if (value.Sex != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Sex);
            }

            writer.writeBytes(value.unknownFields());
        }

        public ReqLoginRegister decode(ProtoReader reader) throws IOException {
            // Passing true presets Sex to 0, so a decoded message never has a null Sex.
            ReqLoginRegister.Builder builder = new ReqLoginRegister.Builder(true);
            // This long is the reader's marker for endMessage and is not related to the message's
            // own fields.
            long token = reader.beginMessage();

            while(true) {
                int nextTag = reader.nextTag();
                // A tag of -1 ends the message; endMessage closes it, and then build checks that
                // tags 1 to 4 all arrived.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(nextTag) {
                    case 1:
                        builder.SessionId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.Pwd(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.NickName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.PhoneNum(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:
                        builder.Sex(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // Tags outside 1 to 5 are read using their own wire type and kept, so
                        // encode writes them back after Sex.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object unknownValue = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(nextTag, fieldEncoding, unknownValue);
                }
            }
        }

        /**
         * All five fields are copied unchanged, Pwd included; only the unknown fields are cleared.
         */
        public ReqLoginRegister redact(ReqLoginRegister value) {
            ReqLoginRegister.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqLoginRegister, ReqLoginRegister.Builder> {
        public String SessionId;
        public String Pwd;
        public String NickName;
        public Long PhoneNum;
        public Integer Sex;

        // Presets the optional field's default, as used when decoding.
        public Builder(boolean useDefaults) {
            // decode passes true here. newBuilder and the no-arg constructor pass false, which
            // leaves Sex null until it is set.
            if (useDefaults) {
                this.Sex = DEFAULT_SEX;
            }
        }

        public Builder() {
            this(false);
        }

        public ReqLoginRegister.Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public ReqLoginRegister.Builder Pwd(String Pwd) {
            this.Pwd = Pwd;
            return this;
        }

        public ReqLoginRegister.Builder NickName(String NickName) {
            this.NickName = NickName;
            return this;
        }

        public ReqLoginRegister.Builder PhoneNum(Long PhoneNum) {
            this.PhoneNum = PhoneNum;
            return this;
        }

        public ReqLoginRegister.Builder Sex(Integer Sex) {
            this.Sex = Sex;
            return this;
        }

        public ReqLoginRegister build() {
            String sessionId = this.SessionId;
            String pwd = this.Pwd;
            String nickName = this.NickName;
            Long phoneNum = this.PhoneNum;
            // Sex is not part of this check. Empty strings and a PhoneNum of 0 pass; only nulls
            // fail.
            if (sessionId != null && pwd != null && nickName != null && phoneNum != null) {
                return new ReqLoginRegister(this.SessionId, this.Pwd, this.NickName, this.PhoneNum, this.Sex, super.buildUnknownFields());
            } else {
                // The labels are listed in field order, so both P entries and the S entry refer to
                // different fields. The first P is Pwd and the second is PhoneNum.
                throw Internal.missingRequiredFields(sessionId, "S", pwd, "P", nickName, "N", phoneNum, "P");
            }
        }
    }
}
