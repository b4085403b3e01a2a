/*
 * Holds a session id, a user id and five bank-related strings as a Wire protobuf message under
 * tags 1 to 7. Builder.build requires all seven, and decode finishes through it, so input missing
 * any tag fails to decode. The adapter writes the fields in tag order with UINT64 for the user id
 * and STRING for the rest, then any unknown fields. encodedSize sums the same terms. Redaction
 * keeps all seven fields and drops only the unknown fields.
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

public final class ReqSetUserBank extends Message<ReqSetUserBank, ReqSetUserBank.Builder> {
    public static final ProtoAdapter<ReqSetUserBank> ADAPTER;
    public static final String DEFAULT_BANKCARD = "";
    public static final String DEFAULT_OPENBANK = "";
    public static final String DEFAULT_OPENCITY = "";
    public static final String DEFAULT_OPENPROVINCE = "";
    public static final String DEFAULT_SESSIONID = "";
    public static final String DEFAULT_SUBBANK = "";
    public static final Long DEFAULT_USERID;
    private static final long serialVersionUID = 0;
    public final String BankCard;
    public final String OpenBank;
    public final String OpenCity;
    public final String OpenProvince;
    public final String SessionId;
    public final String SubBank;
    public final Long Userid;

    /**
     * After the user id come six String parameters in the order session id, bank card, open bank,
     * open province, open city, sub-bank. Swapping two of them compiles without error and just
     * stores the values in the wrong fields.
     */
    public ReqSetUserBank(String str, Long l, String str2, String str3, String str4, String str5, String str6) {
        this(str, l, str2, str3, str4, str5, str6, ByteString.EMPTY);
    }

    /**
     * Unknown fields come from byteString; the other constructor passes ByteString.EMPTY. Nothing
     * here checks for null.
     */
    public ReqSetUserBank(String str, Long l, String str2, String str3, String str4, String str5, String str6, ByteString byteString) {
        super(ADAPTER, byteString);
        this.SessionId = str;
        this.Userid = l;
        this.BankCard = str2;
        this.OpenBank = str3;
        this.OpenProvince = str4;
        this.OpenCity = str5;
        this.SubBank = str6;
    }

    /**
     * Copies all seven fields and the unknown-field bytes, so an unchanged builder rebuilds an
     * equal message and redact can start from it.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.Userid = this.Userid;
        builder.BankCard = this.BankCard;
        builder.OpenBank = this.OpenBank;
        builder.OpenProvince = this.OpenProvince;
        builder.OpenCity = this.OpenCity;
        builder.SubBank = this.SubBank;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    static {
        ADAPTER = new ProtoAdapter_ReqSetUserBank();
        // DEFAULT_USERID is zero; the string defaults are declared inline above.
        DEFAULT_USERID = Long.valueOf(0);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Labels repeat: O stands for OpenBank, OpenProvince and OpenCity, and S for both
        // SessionId and SubBank, so only position tells them apart. The leading ", " is later
        // replaced by the class name.
        stringBuilder.append(", S=");
        stringBuilder.append(this.SessionId);
        stringBuilder.append(", U=");
        stringBuilder.append(this.Userid);
        stringBuilder.append(", B=");
        stringBuilder.append(this.BankCard);
        stringBuilder.append(", O=");
        stringBuilder.append(this.OpenBank);
        stringBuilder.append(", O=");
        stringBuilder.append(this.OpenProvince);
        stringBuilder.append(", O=");
        stringBuilder.append(this.OpenCity);
        stringBuilder.append(", S=");
        stringBuilder.append(this.SubBank);
        // For example, S "s", U 4 and the five bank strings "c", "b", "p", "t", "u" print as
        // ReqSetUserBank{S=s, U=4, B=c, O=b, O=p, O=t, S=u}.
        StringBuilder replace = stringBuilder.replace(0, 2, "ReqSetUserBank{");
        replace.append('}');
        return replace.toString();
    }

    private static final class ProtoAdapter_ReqSetUserBank extends ProtoAdapter<ReqSetUserBank> {
        public ProtoAdapter_ReqSetUserBank() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqSetUserBank.class);
        }

        public int encodedSize(ReqSetUserBank reqSetUserBank) {
            // Seven tagged terms plus the unknown-field bytes, in the same order and with the same
            // adapters as encode, so the computed size equals the bytes written. Each STRING term
            // counts its tag, its length prefix and the string's UTF-8 bytes.
            return ((((((ProtoAdapter.STRING.encodedSizeWithTag(1, reqSetUserBank.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, reqSetUserBank.Userid)) + ProtoAdapter.STRING.encodedSizeWithTag(3, reqSetUserBank.BankCard)) + ProtoAdapter.STRING.encodedSizeWithTag(4, reqSetUserBank.OpenBank)) + ProtoAdapter.STRING.encodedSizeWithTag(5, reqSetUserBank.OpenProvince)) + ProtoAdapter.STRING.encodedSizeWithTag(6, reqSetUserBank.OpenCity)) + ProtoAdapter.STRING.encodedSizeWithTag(7, reqSetUserBank.SubBank)) + reqSetUserBank.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, ReqSetUserBank reqSetUserBank) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, reqSetUserBank.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, reqSetUserBank.Userid);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, reqSetUserBank.BankCard);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, reqSetUserBank.OpenBank);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 5, reqSetUserBank.OpenProvince);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 6, reqSetUserBank.OpenCity);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 7, reqSetUserBank.SubBank);
            // Unknown fields are appended after tag 7, so data from fields this class does not
            // define is passed through on re-encoding.
            protoWriter.writeBytes(reqSetUserBank.unknownFields());
        }

        public ReqSetUserBank decode(ProtoReader protoReader) throws IOException {
            // The flag passed to Builder is ignored, so this builder starts with all seven fields
            // null.
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // Tags are handled in whatever order they arrive until -1 ends the message, and
                // endMessage must get the token from beginMessage. A repeated tag keeps only its
                // last value.
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.SessionId(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.Userid(ProtoAdapter.UINT64.decode(protoReader));
                } else if (nextTag == 3) {
                    builder.BankCard(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 4) {
                    builder.OpenBank(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 5) {
                    builder.OpenProvince(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 6) {
                    builder.OpenCity(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag != 7) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.SubBank(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        public ReqSetUserBank redact(ReqSetUserBank reqSetUserBank) {
            Builder newBuilder = reqSetUserBank.newBuilder();
            // Drops only the unknown fields; the bank card and the other strings are copied into
            // the result unchanged.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqSetUserBank, Builder> {
        public String BankCard;
        public String OpenBank;
        public String OpenCity;
        public String OpenProvince;
        public String SessionId;
        public String SubBank;
        public Long Userid;

        public Builder(boolean z) {
        }

        public Builder SessionId(String str) {
            this.SessionId = str;
            return this;
        }

        public Builder Userid(Long l) {
            this.Userid = l;
            return this;
        }

        public Builder BankCard(String str) {
            this.BankCard = str;
            return this;
        }

        public Builder OpenBank(String str) {
            this.OpenBank = str;
            return this;
        }

        public Builder OpenProvince(String str) {
            this.OpenProvince = str;
            return this;
        }

        public Builder OpenCity(String str) {
            this.OpenCity = str;
            return this;
        }

        public Builder SubBank(String str) {
            this.SubBank = str;
            return this;
        }

        public ReqSetUserBank build() {
            // All seven values must be set. missingRequiredFields reports the missing ones by the
            // same one-letter labels as toString, so a missing O or S does not say which field it
            // was.
            if (this.SessionId == null || this.Userid == null || this.BankCard == null || this.OpenBank == null || this.OpenProvince == null || this.OpenCity == null || this.SubBank == null) {
                throw Internal.missingRequiredFields(this.SessionId, "S", this.Userid, "U", this.BankCard, "B", this.OpenBank, "O", this.OpenProvince, "O", this.OpenCity, "O", this.SubBank, "S");
            }
            return new ReqSetUserBank(this.SessionId, this.Userid, this.BankCard, this.OpenBank, this.OpenProvince, this.OpenCity, this.SubBank, super.buildUnknownFields());
        }

        /**
         * Delegates to the boolean constructor, which ignores its argument, so both give an empty
         * builder.
         */
        public Builder() {
            this(false);
        }
    }
}
