/*
 * Defines a request message as a Wire protobuf type with four required fields: strings at tags 1,
 * 3 and 4 and a uint64 Phone at tag 2. Builder.build fails if any of the four is null, and decode
 * and redact both finish through it. The adapter behind ADAPTER writes all four fields in tag
 * order, followed by unknown bytes kept from decoding. Its decode fills a Builder tag by tag and
 * presets nothing.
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

public final class ReqLoginByTempSession extends Message<ReqLoginByTempSession, ReqLoginByTempSession.Builder> {
    public static final ProtoAdapter<ReqLoginByTempSession> ADAPTER = new ProtoAdapter_ReqLoginByTempSession();
    public static final String DEFAULT_IDCARD = "";
    public static final Long DEFAULT_PHONE = 0L;
    public static final String DEFAULT_TMPSESSIONID = "";
    public static final String DEFAULT_USERNAME = "";
    private static final long serialVersionUID = 0L;
    public final String IDCard;
    public final Long Phone;
    public final String TmpSessionId;
    public final String UserName;

    /**
     * Parameters follow tag order 1 to 4, not the order the fields are declared in; the three
     * String arguments share a type, so swapping them still compiles.
     */
    public ReqLoginByTempSession(String TmpSessionId2, Long Phone2, String UserName2, String IDCard2) {
        this(TmpSessionId2, Phone2, UserName2, IDCard2, ByteString.EMPTY);
    }

    public ReqLoginByTempSession(String TmpSessionId2, Long Phone2, String UserName2, String IDCard2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.TmpSessionId = TmpSessionId2;
        this.Phone = Phone2;
        this.UserName = UserName2;
        this.IDCard = IDCard2;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.TmpSessionId = this.TmpSessionId;
        builder.Phone = this.Phone;
        builder.UserName = this.UserName;
        builder.IDCard = this.IDCard;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Prints all four fields whether or not they are null, then replaces the leading ", " with the
     * class prefix.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", T=");
        sb.append(this.TmpSessionId);
        sb.append(", P=");
        sb.append(this.Phone);
        sb.append(", U=");
        sb.append(this.UserName);
        sb.append(", I=");
        sb.append(this.IDCard);
        return sb.replace(0, 2, "ReqLoginByTempSession{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqLoginByTempSession, Builder> {
        public String IDCard;
        public Long Phone;
        public String TmpSessionId;
        public String UserName;

        // No field of this message has a default value.
        public Builder(boolean withDefaults) {}

        public Builder() {
            this(false);
        }

        public Builder TmpSessionId(String TmpSessionId2) {
            this.TmpSessionId = TmpSessionId2;
            return this;
        }

        public Builder Phone(Long Phone2) {
            this.Phone = Phone2;
            return this;
        }

        public Builder UserName(String UserName2) {
            this.UserName = UserName2;
            return this;
        }

        public Builder IDCard(String IDCard2) {
            this.IDCard = IDCard2;
            return this;
        }

        /**
         * str is assigned inside the condition only after TmpSessionId and Phone pass their
         * checks, and is read only in the branch where all four values are non-null.
         */
        public ReqLoginByTempSession build() {
            String str;
            String str2 = this.TmpSessionId;
            if (str2 != null && this.Phone != null && (str = this.UserName) != null && this.IDCard != null) {
                return new ReqLoginByTempSession(str2, this.Phone, str, this.IDCard, super.buildUnknownFields());
            }
            // Passes each value with its label T, P, U or I, so the exception can name whichever
            // ones are null.
            throw Internal.missingRequiredFields(str2, "T", this.Phone, "P", this.UserName, "U", this.IDCard, "I");
        }
    }

    private static final class ProtoAdapter_ReqLoginByTempSession extends ProtoAdapter<ReqLoginByTempSession> {
        ProtoAdapter_ReqLoginByTempSession() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqLoginByTempSession.class);
        }

        /**
         * Must match encode exactly, because all four fields are always written. Tag 1 "abc" costs
         * 5, Phone 300 costs 3, tag 3 "Al" costs 4 and a three-byte ASCII string at tag 4 costs 5,
         * giving 17 plus unknown bytes.
         */
        public int encodedSize(ReqLoginByTempSession value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.TmpSessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Phone) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.UserName) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.IDCard) + value.unknownFields().size();
        }

        /**
         * Writes all four fields with no null check; instances made through build are known to
         * have none null.
         */
        public void encode(ProtoWriter writer, ReqLoginByTempSession value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.TmpSessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Phone);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.UserName);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.IDCard);
            writer.writeBytes(value.unknownFields());
        }

        public ReqLoginByTempSession decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // End of input; build throws unless all four tags were seen.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.TmpSessionId(ProtoAdapter.STRING.decode(reader));
                } else if (tag == 2) {
                    builder.Phone(ProtoAdapter.UINT64.decode(reader));
                } else if (tag == 3) {
                    builder.UserName(ProtoAdapter.STRING.decode(reader));
                } else if (tag != 4) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.IDCard(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        /**
         * Drops only unknown fields; all four known values pass through unchanged, and build
         * checks them again.
         */
        public ReqLoginByTempSession redact(ReqLoginByTempSession value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
