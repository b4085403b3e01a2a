/*
 * Defines an immutable protobuf message with an AccountType value under tag 1 and four strings
 * under tags 2 to 5, plus its Builder and its Wire adapter. All five fields are required: build
 * throws when any of them is null, whether it is constructed by hand or decoded. The adapter
 * decodes each tag into the Builder, turns an enum number that AccountType does not recognise into
 * an unknown field instead of failing, and keeps other unknown tags the same way. Encoding writes
 * the five fields in tag order and then the preserved unknown bytes, and encodedSize sums the same
 * pieces.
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

public final class ReqThirdLogin extends Message<ReqThirdLogin, ReqThirdLogin.Builder> {
    /**
     * Static singleton that the base class uses for serialization; it is created when the class is
     * initialised, before any instance exists.
     */
    public static final ProtoAdapter<ReqThirdLogin> ADAPTER = new ProtoAdapter_ReqThirdLogin();

    private static final long serialVersionUID = 0;

    public static final AccountType DEFAULT_ATYPE = AccountType.AT_Phone;

    public static final String DEFAULT_THIRDID = "";

    public static final String DEFAULT_NICKNAME = "";

    public static final String DEFAULT_ICON = "";

    public static final String DEFAULT_EXT = "";

    public final AccountType AType;

    public final String ThirdId;

    public final String NickName;

    public final String Icon;

    public final String Ext;

    public ReqThirdLogin(AccountType AType, String ThirdId, String NickName, String Icon,
                         String Ext) {
        this(AType, ThirdId, NickName, Icon, Ext, ByteString.EMPTY);
    }

    /**
     * Assigns fields without checks; the null checks live only in Builder.build, so direct
     * construction can create an instance with null fields.
     */
    public ReqThirdLogin(AccountType AType, String ThirdId, String NickName, String Icon, String Ext,
                         ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.AType = AType;
        this.ThirdId = ThirdId;
        this.NickName = NickName;
        this.Icon = Icon;
        this.Ext = Ext;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.AType = AType;
        builder.ThirdId = ThirdId;
        builder.NickName = NickName;
        builder.Icon = Icon;
        builder.Ext = Ext;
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
        // Each field is appended after a separator, and replace swaps the first ", " for the class
        // name, so the output reads "ReqThirdLogin{A=..., T=..., N=..., I=..., E=...}" with the
        // values in tag order.
        return builder.replace(0, 2, "ReqThirdLogin{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqThirdLogin, Builder> {
        public AccountType AType;

        public String ThirdId;

        public String NickName;

        public String Icon;

        public String Ext;

        public Builder(boolean withDefaults) {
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

        @Override
        public ReqThirdLogin build() {
            // Every one of the five fields must be non-null; the labels passed along name
            // whichever fields are missing in the exception message.
            if (AType == null || ThirdId == null || NickName == null || Icon == null || Ext == null) {
                throw Internal.missingRequiredFields(AType, "A",
                        ThirdId, "T",
                        NickName, "N",
                        Icon, "I",
                        Ext, "E");
            }
            return new ReqThirdLogin(AType, ThirdId, NickName, Icon, Ext, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqThirdLogin extends ProtoAdapter<ReqThirdLogin> {
        ProtoAdapter_ReqThirdLogin() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqThirdLogin.class);
        }

        @Override
        public int encodedSize(ReqThirdLogin value) {
            // Adds the tagged size of each field to the raw unknown bytes; a string field of
            // length n under tags 2 to 5 costs 1 key byte, a length varint and n bytes, so a
            // 10-character NickName takes 12.
            return AccountType.ADAPTER.encodedSizeWithTag(1, value.AType)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.ThirdId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.NickName)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Icon)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.Ext)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqThirdLogin value) throws IOException {
            AccountType.ADAPTER.encodeWithTag(writer, 1, value.AType);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ThirdId);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.NickName);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Icon);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Ext);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqThirdLogin decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Loops over tags until nextTag returns -1 at the end of the message; repeating a tag
            // lets its last value win.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.AType(AccountType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number that AccountType does not know is kept as an unknown
                            // varint under tag 1, so re-encoding writes it back; AType itself
                            // stays null, and build then fails unless another tag 1 supplied a
                            // known value.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: builder.ThirdId(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.NickName(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.Icon(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.Ext(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any tag other than 1 to 5 is read with the raw adapter for its wire type
                        // and saved on the Builder, so it is skipped here and preserved on output.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Pairs with beginMessage, using the token returned there to finish this nested
            // message before build runs.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqThirdLogin redact(ReqThirdLogin value) {
            // Removes only the preserved unknown bytes; the five declared fields are copied
            // unchanged and must still pass build.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
