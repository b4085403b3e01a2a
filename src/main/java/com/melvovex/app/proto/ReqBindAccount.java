/*
 * Holds an account-binding request of four values (T of type AccountType, Account, Ext and Token)
 * and converts it to and from protobuf bytes through Wire. Builder.build() requires all four. T is
 * written and read through AccountType.ADAPTER under tag 1, and the three strings use tags 2 to 4.
 * If tag 1 holds a number that AccountType.ADAPTER cannot map, decode keeps that number as an
 * unknown field and leaves T unset. build() then throws unless an earlier tag 1 in the same input
 * supplied T.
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

/**
 * 绑定第三方登录
 */
public final class ReqBindAccount extends Message<ReqBindAccount, ReqBindAccount.Builder> {
    /**
     * The shared adapter passed to Message by the constructor, so the base class's encode methods
     * go through it.
     */
    public static final ProtoAdapter<ReqBindAccount> ADAPTER = new ProtoAdapter_ReqBindAccount();

    public static final String DEFAULT_ACCOUNT = "";

    public static final String DEFAULT_EXT = "";

    public static final String DEFAULT_TOKEN = "";

    private static final long serialVersionUID = 0L;

    public static final AccountType DEFAULT_T = AccountType.AT_Phone;

    /**
     * 账号类型
     */
    public final AccountType T;

    /**
     * 账号
     */
    public final String Account;

    /**
     * 扩展属性
     */
    public final String Ext;

    /**
     * 第三方token
     */
    public final String Token;

    public ReqBindAccount(AccountType T, String Account, String Ext, String Token) {
        // Uses no unknown fields; nulls are rejected only by Builder.build().
        this(T, Account, Ext, Token, ByteString.EMPTY);
    }

    public ReqBindAccount(AccountType T, String Account, String Ext, String Token, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.T = T;
        this.Account = Account;
        this.Ext = Ext;
        this.Token = Token;
    }

    @Override
    public Builder newBuilder() {
        // Copies all four values and the unknown fields, including any unmapped tag-1 number, so
        // rebuilding preserves them.
        Builder builder = new Builder();
        builder.T = T;
        builder.Account = Account;
        builder.Ext = Ext;
        builder.Token = Token;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Every field is appended after ", " and the leading separator is replaced by the class
        // name and brace, so the text begins ReqBindAccount{T= followed by the AccountType's own
        // text.
        StringBuilder builder = new StringBuilder();
        builder.append(", T=").append(T);
        builder.append(", A=").append(Account);
        builder.append(", E=").append(Ext);
        builder.append(", T=").append(Token);
        return builder.replace(0, 2, "ReqBindAccount{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqBindAccount, Builder> {
        public AccountType T;

        public String Account;

        public String Ext;

        public String Token;

        /**
         * The flag has no effect: T is not preset to DEFAULT_T, so a decoded message gets T only
         * from tag 1.
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        /**
         * 账号类型
         */
        public Builder T(AccountType T) {
            this.T = T;
            return this;
        }

        /**
         * 账号
         */
        public Builder Account(String Account) {
            this.Account = Account;
            return this;
        }

        /**
         * 扩展属性
         */
        public Builder Ext(String Ext) {
            this.Ext = Ext;
            return this;
        }

        /**
         * 第三方token
         */
        public Builder Token(String Token) {
            this.Token = Token;
            return this;
        }

        @Override
        public ReqBindAccount build() {
            // All four are required, and the exception names the missing ones by their short
            // labels.
            if (T == null
                    || Account == null
                    || Ext == null
                    || Token == null) {
                throw Internal.missingRequiredFields(T, "T",
                        Account, "A",
                        Ext, "E",
                        Token, "T");
            }
            return new ReqBindAccount(T, Account, Ext, Token, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqBindAccount extends ProtoAdapter<ReqBindAccount> {
        ProtoAdapter_ReqBindAccount() {
            // LENGTH_DELIMITED is the framing used when this message is nested inside another.
            super(FieldEncoding.LENGTH_DELIMITED, ReqBindAccount.class);
        }

        @Override
        public int encodedSize(ReqBindAccount value) {
            // Must equal what encode writes, since it feeds enclosing length prefixes. Each string
            // costs a tag byte, a length varint and its UTF-8 bytes, so Account "abc" takes 1 + 1
            // + 3 = 5 bytes.
            return AccountType.ADAPTER.encodedSizeWithTag(1, value.T)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Account)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Ext)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Token)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqBindAccount value) throws IOException {
            // Fields go out in tag order 1 to 4, then the unknown bytes, including any preserved
            // tag-1 number, follow verbatim.
            AccountType.ADAPTER.encodeWithTag(writer, 1, value.T);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Account);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Ext);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Token);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqBindAccount decode(ProtoReader reader) throws IOException {
            // The Builder starts with all fields null, so any tag absent from the input fails the
            // check in build().
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // AccountType.ADAPTER throws when the number on the wire has no matching
                    // constant. The number, taken from e.value, is then stored as a VARINT unknown
                    // field under tag 1 so it is written back on encode.
                    case 1: {
                        try {
                            builder.T(AccountType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: builder.Account(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.Ext(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.Token(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Other unrecognised tags are read with their wire encoding and kept for
                        // re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if T is still null, which includes the case where tag 1 held only an unmapped
            // number.
            return builder.build();
        }

        @Override
        public ReqBindAccount redact(ReqBindAccount value) {
            // Drops the unknown fields, including any unmapped tag-1 number, and copies the four
            // known values unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

}
