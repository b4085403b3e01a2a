/*
 * Holds an immutable request with a phone number, an optional verify type and an optional token,
 * and converts it to and from protobuf bytes through the nested Wire adapter. Only PhoneNum (tag
 * 1) is required: Builder.build throws when it is null. Decoding starts from Builder(true), so an
 * absent VerifyType or Token comes out as 0 or empty rather than null. Unknown tags are kept and
 * written back after the known fields.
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

public final class ReqLoginVerify extends Message<ReqLoginVerify, ReqLoginVerify.Builder> {
    private static final long serialVersionUID = 0;
    /**
     * One adapter is shared by all instances and passed to the superclass in the constructor.
     */
    public static final ProtoAdapter<ReqLoginVerify> ADAPTER = new ProtoAdapter_ReqLoginVerify();
    public static final Long DEFAULT_PHONENUM = 0L;
    public static final Integer DEFAULT_VERIFYTYPE = 0;
    public static final String DEFAULT_TOKEN = "";

    public final Long PhoneNum;

    public final Integer VerifyType;

    public final String Token;

    /**
     * This constructor attaches no unknown fields. No constructor checks for null; only build
     * checks that PhoneNum is present.
     */
    public ReqLoginVerify(Long PhoneNum, Integer VerifyType, String Token) {
        this(PhoneNum, VerifyType, Token, ByteString.EMPTY);
    }

    public ReqLoginVerify(Long PhoneNum, Integer VerifyType, String Token, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.PhoneNum = PhoneNum;
        this.VerifyType = VerifyType;
        this.Token = Token;
    }

    /**
     * Copies all three fields and the unknown fields into a new builder, so a changed copy can be
     * built from it.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.PhoneNum = this.PhoneNum;
        builder.VerifyType = this.VerifyType;
        builder.Token = this.Token;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * The leading comma and space are replaced by the class name and a brace. For example,
     * PhoneNum 5 with VerifyType 1 and a null Token gives ReqLoginVerify{P=5, V=1}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", P=").append(this.PhoneNum);
        if (this.VerifyType != null) {
            builder.append(", V=").append(this.VerifyType);
        }
        if (this.Token != null) {
            builder.append(", T=").append(this.Token);
        }
        return builder.replace(0, 2, "ReqLoginVerify{").append('}').toString();
    }


    public static final class Builder extends Message.Builder<ReqLoginVerify, Builder> {

        public Long PhoneNum;

        public Integer VerifyType;

        public String Token;

        public Builder() {
        }

        /**
         * With true, VerifyType becomes 0 and Token becomes empty. PhoneNum stays null, so a
         * decoded message still needs tag 1.
         */
        public Builder(boolean setDefaults) {
            if (setDefaults) {
                this.VerifyType = DEFAULT_VERIFYTYPE;
                this.Token = DEFAULT_TOKEN;
            }
        }

        public Builder PhoneNum(Long PhoneNum) {
            this.PhoneNum = PhoneNum;
            return this;
        }

        public Builder VerifyType(Integer VerifyType) {
            this.VerifyType = VerifyType;
            return this;
        }

        public Builder Token(String Token) {
            this.Token = Token;
            return this;
        }

        @Override
        public ReqLoginVerify build() {
            // Only PhoneNum is required; a null VerifyType or Token is allowed and is simply not
            // encoded.
            if (this.PhoneNum == null) {
                throw Internal.missingRequiredFields(PhoneNum, "P");
            }
            return new ReqLoginVerify(this.PhoneNum, this.VerifyType, this.Token, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqLoginVerify extends ProtoAdapter<ReqLoginVerify> {
        ProtoAdapter_ReqLoginVerify() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqLoginVerify.class);
        }

        @Override
        public int encodedSize(ReqLoginVerify value) {
            // This must match encode: tag 1 is always counted, tags 2 and 3 only when non-null,
            // and then the raw unknown bytes are added.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.PhoneNum)
                    + (value.VerifyType != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.VerifyType) : 0)
                    + (value.Token != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.Token) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqLoginVerify value) throws IOException {
            // Writes PhoneNum as an unsigned varint, so a negative Long takes ten bytes.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.PhoneNum);
            if (value.VerifyType != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.VerifyType);
            }
            if (value.Token != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Token);
            }
            // Appends the unknown fields last, unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqLoginVerify decode(ProtoReader reader) throws IOException {
            // Applying defaults first means a decoded message always has VerifyType and Token
            // non-null. It therefore re-encodes tags 2 and 3 even if the input omitted them.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1; a repeated tag keeps its last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.PhoneNum(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.VerifyType(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 3:
                        builder.Token(ProtoAdapter.STRING.decode(reader));
                        break;
                    // An unknown tag is read raw by its peeked wire type and stored so it can be
                    // re-encoded.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage must receive beginMessage's token before build runs the PhoneNum check.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqLoginVerify redact(ReqLoginVerify value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
