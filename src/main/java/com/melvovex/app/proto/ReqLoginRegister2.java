/*
 * Defines a Wire protobuf message with nine login and registration fields, made of three parts: an
 * immutable value, a mutable Builder, and a ProtoAdapter that converts between them and the wire
 * format. When encoding, the adapter writes tags 1 to 9 in order and then any unknown fields that
 * were kept. When decoding, it fills a Builder(true) tag by tag and calls build(), which fails if
 * any of the eight required fields is missing. newBuilder copies a value back into a Builder, and
 * redact uses that copy to drop unknown fields. InvitedCode is the only optional field, and it is
 * left out of the output when null.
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

public final class ReqLoginRegister2 extends Message<ReqLoginRegister2, ReqLoginRegister2.Builder> {
    /**
     * Every instance passes this shared adapter to the Message constructor, so the message's
     * encode and decode calls go through it.
     */
    public static final ProtoAdapter<ReqLoginRegister2> ADAPTER = new ProtoAdapter_ReqLoginRegister2();
    public static final String DEFAULT_EXTNAME = "";
    public static final String DEFAULT_FNAME = "";
    public static final String DEFAULT_NICKNAME = "";
    public static final String DEFAULT_PWD = "";
    public static final String DEFAULT_SESSIONID = "";
    public static final ByteString DEFAULT_DATA = ByteString.EMPTY;
    public static final Long DEFAULT_INVITEDCODE = 0L;
    public static final Long DEFAULT_PHONENUM = 0L;
    public static final Integer DEFAULT_SEX = 0;
    private static final long serialVersionUID = 0;
    public final String SessionId;
    public final String Pwd;
    public final String NickName;
    public final Long PhoneNum;
    public final Integer Sex;
    public final String Fname;
    public final String ExtName;

    public final ByteString Data;
    /**
     * This is the only optional field. It is null when the message is built with Builder() and
     * never set, but a decoded message always has it, set to 0 if tag 9 was absent.
     */
    public final Long InvitedCode;

    /**
     * This constructor and the next store values as given without null checks; only Builder.build
     * enforces the required fields.
     */
    public ReqLoginRegister2(String SessionId, String Pwd, String NickName, Long PhoneNum, Integer Sex, String Fname, String ExtName, ByteString Data, Long InvitedCode) {
        this(SessionId, Pwd, NickName, PhoneNum, Sex, Fname, ExtName, Data, InvitedCode, ByteString.EMPTY);
    }

    public ReqLoginRegister2(String SessionId, String Pwd, String NickName, Long PhoneNum, Integer Sex, String Fname, String ExtName, ByteString Data, Long InvitedCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.Pwd = Pwd;
        this.NickName = NickName;
        this.PhoneNum = PhoneNum;
        this.Sex = Sex;
        this.Fname = Fname;
        this.ExtName = ExtName;
        this.Data = Data;
        this.InvitedCode = InvitedCode;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.Pwd = this.Pwd;
        builder.NickName = this.NickName;
        builder.PhoneNum = this.PhoneNum;
        builder.Sex = this.Sex;
        builder.Fname = this.Fname;
        builder.ExtName = this.ExtName;
        builder.Data = this.Data;
        builder.InvitedCode = this.InvitedCode;
        // Copies the unknown fields too, so a value rebuilt from this builder still re-encodes the
        // tags it did not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ReqLoginRegister2, Builder> {
        public String SessionId;
        public String Pwd;
        public String NickName;
        public Long PhoneNum;
        public Integer Sex;
        public String Fname;
        public String ExtName;

        public ByteString Data;
        public Long InvitedCode;

        /** When withDefaults is set, optional fields start at their default values. */
        public Builder(boolean withDefaults) {
            // Only InvitedCode gets a default here. The required fields stay null so that build()
            // can still detect any the input lacked.
            if (withDefaults) {
                this.InvitedCode = 0L;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder Pwd(String Pwd) {
            this.Pwd = Pwd;
            return this;
        }

        public Builder NickName(String NickName) {
            this.NickName = NickName;
            return this;
        }

        public Builder PhoneNum(Long PhoneNum) {
            this.PhoneNum = PhoneNum;
            return this;
        }

        public Builder Sex(Integer Sex) {
            this.Sex = Sex;
            return this;
        }

        public Builder Fname(String Fname) {
            this.Fname = Fname;
            return this;
        }

        public Builder ExtName(String ExtName) {
            this.ExtName = ExtName;
            return this;
        }

        public Builder Data(ByteString Data) {
            this.Data = Data;
            return this;
        }

        public Builder InvitedCode(Long InvitedCode) {
            this.InvitedCode = InvitedCode;
            return this;
        }

        @Override
        public ReqLoginRegister2 build() {
            String str = this.SessionId;
            // Every field except InvitedCode is required. A null in any of them aborts with the
            // exception built by Internal.missingRequiredFields, which receives each value paired
            // with its label.
            if (str == null || this.Pwd == null || this.NickName == null || this.PhoneNum == null || this.Sex == null || this.Fname == null || this.ExtName == null || this.Data == null) {
                throw Internal.missingRequiredFields(str, "S", this.Pwd, "P", this.NickName, "N", this.PhoneNum, "P", this.Sex, "S", this.Fname, "F", this.ExtName, "E", this.Data, "D");
            }
            return new ReqLoginRegister2(this.SessionId, this.Pwd, this.NickName, this.PhoneNum, this.Sex, this.Fname, this.ExtName, this.Data, this.InvitedCode, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqLoginRegister2 extends ProtoAdapter<ReqLoginRegister2> {
        ProtoAdapter_ReqLoginRegister2() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqLoginRegister2.class);
        }

        @Override
        public int encodedSize(ReqLoginRegister2 value) {
            // Adds up the tag and encoded value of each field. The total must match exactly what
            // encode writes, because it serves as the length prefix when this message is nested,
            // which is why the adapter declares LENGTH_DELIMITED. PhoneNum is a uint64 varint, so
            // a negative Long costs the full ten bytes.
            int iEncodedSizeWithTag = ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Pwd) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.NickName) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.PhoneNum) + ProtoAdapter.INT32.encodedSizeWithTag(5, value.Sex) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.Fname) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.ExtName) + ProtoAdapter.BYTES.encodedSizeWithTag(8, value.Data);
            Long l = value.InvitedCode;

            // InvitedCode adds to the size only when non-null, mirroring encode. Unknown fields
            // are counted by their already-encoded byte length.
            return iEncodedSizeWithTag + (l != null ? ProtoAdapter.UINT64.encodedSizeWithTag(9, l) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqLoginRegister2 value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Pwd);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.NickName);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.PhoneNum);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Sex);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.Fname);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ExtName);
            ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.Data);
            Long l = value.InvitedCode;
            // Tag 9 is skipped when InvitedCode is null. A decoded message never takes this skip,
            // because Builder(true) set InvitedCode to 0.
            if (l != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 9, l);
            }
            // Unknown fields are written raw, after all the known tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqLoginRegister2 decode(ProtoReader reader) throws IOException {
            // Builder(true) starts InvitedCode at 0, so it is non-null even when the input has no
            // tag 9.
            Builder builder = new Builder(true);
            long jBeginMessage = reader.beginMessage();
            while (true) {
                int iNextTag = reader.nextTag();
                // nextTag returns -1 once the bytes of this message are used up.
                if (iNextTag == -1) {
                    break;
                }
                // If a tag repeats in the input, the later value overwrites the earlier one,
                // because each setter replaces the field.
                switch (iNextTag) {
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
                    case 6:
                        builder.Fname(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.ExtName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.Data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 9:
                        builder.InvitedCode(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read raw according to their wire type and kept on
                        // the builder, so they survive a decode and re-encode round trip.
                        FieldEncoding fieldEncodingPeekFieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(iNextTag, fieldEncodingPeekFieldEncoding, fieldEncodingPeekFieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(jBeginMessage);
            // Throws if the input lacked any of tags 1 to 8.
            return builder.build();
        }

        @Override
        public ReqLoginRegister2 redact(ReqLoginRegister2 value) {
            // Only unknown fields are removed. Every declared field, Pwd included, is kept
            // unchanged.
            Builder builderNewBuilder = value.newBuilder();
            builderNewBuilder.clearUnknownFields();
            return builderNewBuilder.build();
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", S=");
        sb.append(this.SessionId);
        sb.append(", P=");
        sb.append(this.Pwd);
        sb.append(", N=");
        sb.append(this.NickName);
        sb.append(", P=");
        sb.append(this.PhoneNum);
        sb.append(", S=");
        sb.append(this.Sex);
        sb.append(", F=");
        sb.append(this.Fname);
        sb.append(", E=");
        sb.append(this.ExtName);
        sb.append(", D=");
        sb.append(this.Data);
        // The I= part appears only when InvitedCode is set.
        if (this.InvitedCode != null) {
            sb.append(", I=");
            sb.append(this.InvitedCode);
        }
        // Each field was appended with a leading ", ", and this call overwrites the first one with
        // the class name. For example, S=a and P=b become "ReqLoginRegister2{S=a, P=b, ...}".
        StringBuilder sbReplace = sb.replace(0, 2, "ReqLoginRegister2{");
        sbReplace.append('}');
        return sbReplace.toString();
    }
}
