/*
 * Defines a request message as a Wire protobuf type: a required int32 Type at tag 1, plus an
 * optional uint64 PhoneNum, string Pwd and uint32 Vcode at tags 2 to 4. The Builder gathers
 * fields, and its build rejects a missing Type. newBuilder copies an existing instance back into a
 * Builder for changes. The adapter behind ADAPTER encodes optional fields only when they are
 * non-null and keeps unknown tags as raw bytes. On decode it presets the three optional fields to
 * 0, empty string and 0 before reading tags.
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

public final class ReqLoginAndRegister extends Message<ReqLoginAndRegister, ReqLoginAndRegister.Builder> {
    public static final ProtoAdapter<ReqLoginAndRegister> ADAPTER = new ProtoAdapter_ReqLoginAndRegister();
    public static final Integer DEFAULT_TYPE = 0;
    public static final Long DEFAULT_PHONENUM = 0L;
    public static final String DEFAULT_PWD = "";
    public static final Integer DEFAULT_VCODE = 0;
    private static final long serialVersionUID = 0L;
    public final Integer Type;
    public final Long PhoneNum;
    public final String Pwd;
    public final Integer Vcode;

    /**
     * Creates a message with no unknown fields; unlike Builder.build, this does not reject a null
     * Type.
     */
    public ReqLoginAndRegister(Integer Type2, Long PhoneNum2, String Pwd2, Integer Vcode2) {
        this(Type2, PhoneNum2, Pwd2, Vcode2, ByteString.EMPTY);
    }

    public ReqLoginAndRegister(Integer Type2, Long PhoneNum2, String Pwd2, Integer Vcode2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Type = Type2;
        this.PhoneNum = PhoneNum2;
        this.Pwd = Pwd2;
        this.Vcode = Vcode2;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Type = this.Type;
        builder.PhoneNum = this.PhoneNum;
        builder.Pwd = this.Pwd;
        builder.Vcode = this.Vcode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Type always prints, null included, while each optional field appears only when non-null;
     * Type 2 with Vcode 123456 alone gives ReqLoginAndRegister{T=2, V=123456} once the leading ",
     * " is replaced by the prefix.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", T=");
        sb.append(this.Type);
        if (this.PhoneNum != null) {
            sb.append(", P=");
            sb.append(this.PhoneNum);
        }
        if (this.Pwd != null) {
            sb.append(", P=");
            sb.append(this.Pwd);
        }
        if (this.Vcode != null) {
            sb.append(", V=");
            sb.append(this.Vcode);
        }
        return sb.replace(0, 2, "ReqLoginAndRegister{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqLoginAndRegister, Builder> {
        public Integer Type;
        public Long PhoneNum;
        public String Pwd;
        public Integer Vcode;

        /**
         * With defaults on, the optional fields get the same 0, "" and 0 that decode presets; Type
         * stays null so build still requires it.
         */
        public Builder(boolean withDefaults) {
            if (withDefaults) {
                this.PhoneNum = 0L;
                this.Pwd = "";
                this.Vcode = 0;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder Type(Integer Type2) {
            this.Type = Type2;
            return this;
        }

        public Builder PhoneNum(Long PhoneNum2) {
            this.PhoneNum = PhoneNum2;
            return this;
        }

        public Builder Pwd(String Pwd2) {
            this.Pwd = Pwd2;
            return this;
        }

        public Builder Vcode(Integer Vcode2) {
            this.Vcode = Vcode2;
            return this;
        }

        /**
         * Only Type is checked; the optional fields pass through even when null, and the exception
         * labels Type as T.
         */
        public ReqLoginAndRegister build() {
            Integer num = this.Type;
            if (num != null) {
                return new ReqLoginAndRegister(num, this.PhoneNum, this.Pwd, this.Vcode, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(num, "T");
        }
    }

    private static final class ProtoAdapter_ReqLoginAndRegister extends ProtoAdapter<ReqLoginAndRegister> {
        ProtoAdapter_ReqLoginAndRegister() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqLoginAndRegister.class);
        }

        /**
         * Must match encode field by field, where a null optional adds nothing. Type 2 costs 1 + 1
         * = 2, Pwd "abc" costs tag, length and three UTF-8 bytes = 5, and Vcode 123456 needs three
         * varint bytes, so 4. With no phone and no unknown fields the total is 11.
         */
        public int encodedSize(ReqLoginAndRegister value) {
            int encodedSizeWithTag = ProtoAdapter.INT32.encodedSizeWithTag(1, value.Type);
            int i = 0;
            int encodedSizeWithTag2 = encodedSizeWithTag + (value.PhoneNum != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.PhoneNum) : 0);
            int encodedSizeWithTag3 = encodedSizeWithTag2 + (value.Pwd != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.Pwd) : 0);
            if (value.Vcode != null) {
                // UINT32 treats the int as unsigned, so a negative Vcode takes the full five
                // varint bytes plus its tag.
                i = ProtoAdapter.UINT32.encodedSizeWithTag(4, value.Vcode);
            }
            return encodedSizeWithTag3 + i + value.unknownFields().size();
        }

        /**
         * Optional fields are skipped only when null, so an empty Pwd still writes tag 3 with
         * length 0, unlike a null one.
         */
        public void encode(ProtoWriter writer, ReqLoginAndRegister value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Type);
            if (value.PhoneNum != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.PhoneNum);
            }
            if (value.Pwd != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Pwd);
            }
            if (value.Vcode != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.Vcode);
            }
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Because of these presets, a decoded message never holds null PhoneNum, Pwd or Vcode:
         * absent tags read back as 0, "" and 0, and encode then writes them out explicitly.
         */
        public ReqLoginAndRegister decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            builder.PhoneNum(0L);
            builder.Pwd("");
            builder.Vcode(0);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // End of input; build throws if tag 1 never arrived.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.Type(ProtoAdapter.INT32.decode(reader));
                } else if (tag == 2) {
                    builder.PhoneNum(ProtoAdapter.UINT64.decode(reader));
                } else if (tag == 3) {
                    builder.Pwd(ProtoAdapter.STRING.decode(reader));
                } else if (tag != 4) {
                    // Unrecognised tags keep their wire encoding and are appended after the known
                    // fields by encode.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.Vcode(ProtoAdapter.UINT32.decode(reader));
                }
            }
        }

        /**
         * Removes only unknown fields; every known field, Pwd included, is copied unchanged.
         */
        public ReqLoginAndRegister redact(ReqLoginAndRegister value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
