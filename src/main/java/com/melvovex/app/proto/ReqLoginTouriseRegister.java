/*
 * Holds an immutable request with twelve fields and converts it to and from protobuf bytes through
 * the Wire library. Builder collects the values, and its build method rejects the message if any
 * of the eight required fields (tags 1 to 8) is null. The nested adapter computes the encoded
 * size, writes fields by tag, and reads them back into a Builder. Decoding starts from
 * Builder(true), so the four optional fields (tags 9 to 12) come out as zero or empty rather than
 * null when the input lacks them. Tags the adapter does not handle are kept as unknown fields and
 * written back after the known ones.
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

public final class ReqLoginTouriseRegister extends Message<ReqLoginTouriseRegister, ReqLoginTouriseRegister.Builder> {
    private static final long serialVersionUID = 0;
    /**
     * One adapter is shared by every instance. It is passed to the superclass in the constructor
     * and does all sizing, encoding and decoding.
     */
    public static final ProtoAdapter<ReqLoginTouriseRegister> ADAPTER = new ProtoAdapter_ReqLoginTouriseRegister();
    /**
     * These are protobuf default values per field. Only the four for tags 9 to 12 are applied, and
     * only by Builder(true).
     */
    public static final String DEFAULT_SESSIONID = "";
    public static final String DEFAULT_PWD = "";
    public static final String DEFAULT_NICKNAME = "";
    public static final Long DEFAULT_PHONENUM = 0L;
    public static final Integer DEFAULT_SEX = 0;
    public static final String DEFAULT_FNAME = "";
    public static final String DEFAULT_EXTNAME = "";
    public static final ByteString DEFAULT_DATA = ByteString.EMPTY;
    public static final Long DEFAULT_INVITEDCODE = 0L;
    public static final Integer DEFAULT_DEVICETYPE = 0;
    public static final String DEFAULT_DEVICE = "";
    public static final Long DEFAULT_USERID = 0L;

    public final String SessionId;

    public final String Pwd;

    public final String NickName;

    public final Long PhoneNum;

    public final Integer Sex;

    public final String Fname;

    public final String ExtName;

    public final ByteString Data;

    public final Long InvitedCode;

    public final Integer DeviceType;

    public final String Device;

    public final Long UserId;

    /**
     * This constructor attaches no unknown fields. Neither constructor checks for null: the
     * required-field check lives only in Builder.build, so a message created here directly can
     * hold nulls in required fields.
     */
    public ReqLoginTouriseRegister(String SessionId, String Pwd, String NickName, Long PhoneNum, Integer Sex, String Fname, String ExtName, ByteString Data, Long InvitedCode, Integer DeviceType, String Device, Long UserId) {
        this(SessionId, Pwd, NickName, PhoneNum, Sex, Fname, ExtName, Data, InvitedCode, DeviceType, Device, UserId, ByteString.EMPTY);
    }

    /**
     * build calls this form. unknownFields carries the bytes of tags outside 1 to 12, so they
     * survive a decode followed by a re-encode.
     */
    public ReqLoginTouriseRegister(String SessionId, String Pwd, String NickName, Long PhoneNum, Integer Sex, String Fname, String ExtName, ByteString Data, Long InvitedCode, Integer DeviceType, String Device, Long UserId, ByteString unknownFields) {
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
        this.DeviceType = DeviceType;
        this.Device = Device;
        this.UserId = UserId;
    }

    /**
     * Copies every field and the unknown fields into a fresh Builder. Because the message is
     * immutable, the way to get a changed copy is to call a setter on this builder and then build.
     */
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
        builder.DeviceType = this.DeviceType;
        builder.Device = this.Device;
        builder.UserId = this.UserId;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Every part is appended with a leading comma and space, and the first two characters are then
     * swapped for the class name and a brace. For example, SessionId "a" and Pwd "b" start as ",
     * S=a, P=b" and end as "ReqLoginTouriseRegister{S=a, P=b, ...}". The first append is
     * unconditional, so the replace always has two characters to remove.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(this.SessionId);
        builder.append(", P=").append(this.Pwd);
        builder.append(", N=").append(this.NickName);
        builder.append(", P=").append(this.PhoneNum);
        builder.append(", S=").append(this.Sex);
        builder.append(", F=").append(this.Fname);
        builder.append(", E=").append(this.ExtName);
        builder.append(", D=").append(this.Data);
        // Optional fields are printed only when non-null; the required ones above are always
        // printed, even when null.
        if (this.InvitedCode != null) {
            builder.append(", I=").append(this.InvitedCode);
        }
        if (this.DeviceType != null) {
            builder.append(", D=").append(this.DeviceType);
        }
        if (this.Device != null) {
            builder.append(", D=").append(this.Device);
        }
        if (this.UserId != null) {
            builder.append(", U=").append(this.UserId);
        }
        return builder.replace(0, 2, "ReqLoginTouriseRegister{").append('}').toString();
    }


    /**
     * A mutable collector of field values. The public fields and the chaining setters write the
     * same state, and nothing is checked until build.
     */
    public static final class Builder extends Message.Builder<ReqLoginTouriseRegister, Builder> {

        public String SessionId;

        public String Pwd;

        public String NickName;

        public Long PhoneNum;

        public Integer Sex;

        public String Fname;

        public String ExtName;

        public ByteString Data;

        public Long InvitedCode;

        public Integer DeviceType;

        public String Device;

        public Long UserId;

        /**
         * Leaves every field null, so optional fields stay absent unless they are set.
         */
        public Builder() {
        }

        /**
         * With true, the four optional fields get their defaults, while the required fields stay
         * null so that build still demands them. decode uses this form.
         */
        public Builder(boolean setDefaults) {
            if (setDefaults) {
                this.InvitedCode = DEFAULT_INVITEDCODE;
                this.DeviceType = DEFAULT_DEVICETYPE;
                this.Device = DEFAULT_DEVICE;
                this.UserId = DEFAULT_USERID;
            }
        }

        /**
         * Each setter assigns its value and returns this for chaining; calling one twice keeps the
         * last value.
         */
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

        public Builder DeviceType(Integer DeviceType) {
            this.DeviceType = DeviceType;
            return this;
        }

        public Builder Device(String Device) {
            this.Device = Device;
            return this;
        }

        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        @Override
        public ReqLoginTouriseRegister build() {
            // A single null among the eight required fields fails the whole build. The exception
            // names each missing field by its one-letter label.
            if (this.SessionId == null
                    || this.Pwd == null
                    || this.NickName == null
                    || this.PhoneNum == null
                    || this.Sex == null
                    || this.Fname == null
                    || this.ExtName == null
                    || this.Data == null) {
                throw Internal.missingRequiredFields(SessionId, "S",
                        Pwd, "P",
                        NickName, "N",
                        PhoneNum, "P",
                        Sex, "S",
                        Fname, "F",
                        ExtName, "E",
                        Data, "D");
            }
            // Attaches the unknown fields, whether gathered by addUnknownField during decode or
            // copied in by newBuilder.
            return new ReqLoginTouriseRegister(this.SessionId, this.Pwd, this.NickName, this.PhoneNum, this.Sex, this.Fname, this.ExtName, this.Data, this.InvitedCode, this.DeviceType, this.Device, this.UserId, super.buildUnknownFields());
        }
    }

    /**
     * Declares the message as length-delimited; the superclass records this encoding and the class
     * being handled.
     */
    private static final class ProtoAdapter_ReqLoginTouriseRegister extends ProtoAdapter<ReqLoginTouriseRegister> {
        ProtoAdapter_ReqLoginTouriseRegister() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqLoginTouriseRegister.class);
        }

        @Override
        public int encodedSize(ReqLoginTouriseRegister value) {
            // Adds each field's key and value size, plus the raw unknown bytes. This sum must
            // match what encode writes, field for field, with the same tags and the same null
            // conditions. For example, PhoneNum 300 under tag 4 costs one key byte and two varint
            // bytes, 3 in all. A negative Long under UINT64 takes ten varint bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Pwd)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.NickName)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.PhoneNum)
                    + ProtoAdapter.INT32.encodedSizeWithTag(5, value.Sex)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.Fname)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.ExtName)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(8, value.Data)
                    + (value.InvitedCode != null ? ProtoAdapter.UINT64.encodedSizeWithTag(9, value.InvitedCode) : 0)
                    + (value.DeviceType != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.DeviceType) : 0)
                    + (value.Device != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.Device) : 0)
                    + (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(12, value.UserId) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqLoginTouriseRegister value) throws IOException {
            // Writes the required fields in tag order without null checks, relying on build having
            // rejected nulls.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Pwd);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.NickName);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.PhoneNum);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Sex);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.Fname);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ExtName);
            ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.Data);
            // Optional fields are written only when non-null. Because decode fills them with
            // defaults, a decoded message writes them back even if the input lacked them; for
            // example, InvitedCode returns as tag 9 with value 0.
            if (value.InvitedCode != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.InvitedCode);
            }
            if (value.DeviceType != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 10, value.DeviceType);
            }
            if (value.Device != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.Device);
            }
            if (value.UserId != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 12, value.UserId);
            }
            // Appends the unknown fields last, as raw bytes, so tags this adapter does not handle
            // pass through unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqLoginTouriseRegister decode(ProtoReader reader) throws IOException {
            // Starting from defaults means missing optional tags end as 0 or empty rather than
            // null. Missing required tags stay null and make build throw.
            Builder builder = new Builder(true);
            // The token from beginMessage must be handed to endMessage after the loop; that call
            // closes this message's bounds in the reader.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up. A tag seen twice
            // overwrites the earlier value in the builder.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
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
                    case 10:
                        builder.DeviceType(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 11:
                        builder.Device(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 12:
                        builder.UserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    // For an unrecognized tag, the adapter peeks its wire type, reads the value
                    // raw, and keeps it in the builder so that re-encoding reproduces it.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build applies the required-field check, so a stream missing any of tags 1 to 8 is
            // read in full and only then fails here.
            return builder.build();
        }

        @Override
        public ReqLoginTouriseRegister redact(ReqLoginTouriseRegister value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
