/*
 * Holds a request of an AccountType and two strings and converts it to and from protobuf bytes
 * with the Wire library. Builder collects the values, and build() rejects any null. ADAPTER writes
 * the enum at tag 1 and the strings at tags 2 and 3, then any kept unknown fields. decode fills a
 * Builder field by field before calling build(), and keeps an enum number it cannot map as an
 * unknown field instead of failing the read at that tag.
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

public final class ReqUnBindAccount extends Message<ReqUnBindAccount, ReqUnBindAccount.Builder> {
    public static final ProtoAdapter<ReqUnBindAccount> ADAPTER = new ProtoAdapter_ReqUnBindAccount();

    private static final long serialVersionUID = 0L;

    /**
     * These are proto-level defaults only: no Builder constructor applies them, so a decoded
     * message without tags 1 to 3 fails in build() rather than taking these values.
     */
    public static final AccountType DEFAULT_T = AccountType.AT_Phone;

    public static final String DEFAULT_ACCOUNT = "";

    public static final String DEFAULT_TOKEN = "";

    public final AccountType T;

    public final String Account;

    public final String Token;

    public ReqUnBindAccount(AccountType T, String Account, String Token) {
        this(T, Account, Token, ByteString.EMPTY);
    }

    /**
     * Stores the values as given; only Builder.build() checks for null.
     */
    public ReqUnBindAccount(AccountType T, String Account, String Token, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.T = T;
        this.Account = Account;
        this.Token = Token;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.T = T;
        builder.Account = Account;
        builder.Token = Token;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", T=").append(T);
        builder.append(", A=").append(Account);
        builder.append(", T=").append(Token);
        // Two labels read T: the first is the enum field and the second is Token. replace turns
        // the leading separator into the class name, giving ReqUnBindAccount{T=..., A=..., T=...}.
        return builder.replace(0, 2, "ReqUnBindAccount{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqUnBindAccount, Builder> {
        public AccountType T;

        public String Account;

        public String Token;

        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder T(AccountType T) {
            this.T = T;
            return this;
        }

        public Builder Account(String Account) {
            this.Account = Account;
            return this;
        }

        public Builder Token(String Token) {
            this.Token = Token;
            return this;
        }

        @Override
        public ReqUnBindAccount build() {
            // Throws with the labels of every null field. Because decode starts from an all-null
            // Builder, input missing any of the three tags ends here.
            if (T == null
                    || Account == null
                    || Token == null) {
                throw Internal.missingRequiredFields(T, "T",
                Account, "A",
                Token, "T");
            }
            return new ReqUnBindAccount(T, Account, Token, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqUnBindAccount extends ProtoAdapter<ReqUnBindAccount> {
        ProtoAdapter_ReqUnBindAccount() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqUnBindAccount.class);
        }

        @Override
        public int encodedSize(ReqUnBindAccount value) {
            // A string costs a key byte, a length varint and its UTF-8 bytes, so an Account of abc
            // takes 5 bytes and a non-null empty Token still takes 2.
            return AccountType.ADAPTER.encodedSizeWithTag(1, value.T)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Account)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Token)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqUnBindAccount value) throws IOException {
            AccountType.ADAPTER.encodeWithTag(writer, 1, value.T);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Account);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Token);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqUnBindAccount decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        try {
                            // The enum adapter throws when the number matches no AccountType
                            // constant. The raw number is then stored under tag 1 as a varint
                            // unknown field so encode can write it back, but T keeps its previous
                            // value, so without another valid tag 1, build() throws.
                            builder.T(AccountType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: builder.Account(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.Token(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognized tags are decoded by their wire type and kept on the
                        // builder, so they survive a decode followed by an encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the message opened with this token, so the reader's position matches the
            // enclosing message again.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqUnBindAccount redact(ReqUnBindAccount value) {
            // Copies T, Account and Token unchanged and clears only unknown fields, including any
            // unmapped enum number stored from tag 1.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
