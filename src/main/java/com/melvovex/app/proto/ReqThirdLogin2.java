/*
 * Defines an immutable protobuf message with an AccountType under tag 1, four required strings
 * under tags 2 to 5 and an optional unionid string under tag 6, plus its Builder and Wire adapter.
 * build throws when any of the first five fields is null, while unionid may stay null. Encoding
 * and encodedSize include tag 6 only when unionid is non-null, and toString prints it only then.
 * Decoding starts from a Builder whose unionid is an empty string, so a decoded message always has
 * a non-null unionid even when the input had no tag 6. Unknown tags and unrecognised enum numbers
 * are kept as raw unknown data and written back after the known fields.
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

public final class ReqThirdLogin2 extends Message<ReqThirdLogin2, ReqThirdLogin2.Builder> {
    public static final ProtoAdapter<ReqThirdLogin2> ADAPTER = new ProtoAdapter_ReqThirdLogin2();

    private static final long serialVersionUID = 0;

    public static final AccountType DEFAULT_ATYPE = AccountType.AT_Phone;

    public static final String DEFAULT_THIRDID = "";

    public static final String DEFAULT_NICKNAME = "";

    public static final String DEFAULT_ICON = "";

    public static final String DEFAULT_EXT = "";

    public static final String DEFAULT_UNIONID = "";

    public final AccountType AType;

    public final String ThirdId;

    public final String NickName;

    public final String Icon;

    public final String Ext;

    /**
     * May be null; it is the only field that build does not require, and encode, encodedSize and
     * toString each check it before using it.
     */
    public final String unionid;

    public ReqThirdLogin2(AccountType AType, String ThirdId, String NickName, String Icon,
                          String Ext, String unionid) {
        this(AType, ThirdId, NickName, Icon, Ext, unionid, ByteString.EMPTY);
    }

    /**
     * Takes the values as given and checks nothing; a null in the first five fields is caught only
     * when the instance comes from Builder.build.
     */
    public ReqThirdLogin2(AccountType AType, String ThirdId, String NickName, String Icon,
                          String Ext, String unionid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.AType = AType;
        this.ThirdId = ThirdId;
        this.NickName = NickName;
        this.Icon = Icon;
        this.Ext = Ext;
        this.unionid = unionid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.AType = AType;
        builder.ThirdId = ThirdId;
        builder.NickName = NickName;
        builder.Icon = Icon;
        builder.Ext = Ext;
        builder.unionid = unionid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", A=").append(AType);
        builder.append(", T=").append(ThirdId);
        builder.append(", N=").append(NickName);
        builder.append(", I=").append(Icon);
        builder.append(", E=").append(Ext);
        // unionid is printed only when it is non-null, so a hand-built instance without it ends
        // after "E=...", while a decoded one prints ", u=" even for an empty value.
        if (unionid != null) builder.append(", u=").append(unionid);
        return builder.replace(0, 2, "ReqThirdLogin2{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqThirdLogin2, Builder> {
        public AccountType AType;

        public String ThirdId;

        public String NickName;

        public String Icon;

        public String Ext;

        public String unionid;

        // The optional unionid starts out empty instead of null when defaults are requested.
        public Builder(boolean withDefaults) {
            if (withDefaults) {
                unionid = "";
            }
        }

        public Builder() {
            this(false);
        }

        public Builder AType(AccountType AType) {
            this.AType = AType;
            return this;
        }

        public Builder ThirdId(String ThirdId) {
            this.ThirdId = ThirdId;
            return this;
        }

        public Builder NickName(String NickName) {
            this.NickName = NickName;
            return this;
        }

        public Builder Icon(String Icon) {
            this.Icon = Icon;
            return this;
        }

        public Builder Ext(String Ext) {
            this.Ext = Ext;
            return this;
        }

        public Builder unionid(String unionid) {
            this.unionid = unionid;
            return this;
        }

        @Override
        public ReqThirdLogin2 build() {
            // unionid is left out of this check on purpose, so a null unionid still builds; the
            // other five fields each have to be set.
            if (AType == null || ThirdId == null || NickName == null || Icon == null || Ext == null) {
                throw Internal.missingRequiredFields(AType, "A",
                        ThirdId, "T",
                        NickName, "N",
                        Icon, "I",
                        Ext, "E");
            }
            return new ReqThirdLogin2(AType, ThirdId, NickName, Icon, Ext, unionid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqThirdLogin2 extends ProtoAdapter<ReqThirdLogin2> {
        ProtoAdapter_ReqThirdLogin2() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqThirdLogin2.class);
        }

        @Override
        public int encodedSize(ReqThirdLogin2 value) {
            // The tag 6 term is 0 when unionid is null but 2 bytes for an empty string (key and
            // zero length), matching the conditional write in encode.
            return AccountType.ADAPTER.encodedSizeWithTag(1, value.AType)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.ThirdId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.NickName)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Icon)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.Ext)
                    + (value.unionid != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.unionid) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqThirdLogin2 value) throws IOException {
            AccountType.ADAPTER.encodeWithTag(writer, 1, value.AType);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ThirdId);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.NickName);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Icon);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Ext);
            // A decoded message that lacked tag 6 holds "" here rather than null, so encoding it
            // again adds tag 6 with an empty value that the input did not contain.
            if (value.unionid != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.unionid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqThirdLogin2 decode(ProtoReader reader) throws IOException {
            // true makes unionid start as "" instead of null; the five required fields still start
            // as null, and build rejects any that no tag fills.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.AType(AccountType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Keeps the unrecognised enum number as an unknown varint under tag 1,
                            // leaving AType null, so build throws unless a later tag 1 held a
                            // known value.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: builder.ThirdId(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.NickName(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.Icon(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.Ext(ProtoAdapter.STRING.decode(reader)); break;
                    // An explicit tag 6 replaces the empty default set by the Builder, and a
                    // repeated tag 6 keeps only the last value read.
                    case 6: builder.unionid(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Reading with the raw adapter for the peeked wire type moves past the
                        // unknown field and keeps its value for re-encoding.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqThirdLogin2 redact(ReqThirdLogin2 value) {
            // Copies all six fields, including a null or empty unionid, and clears only the
            // unknown bytes before building again.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
