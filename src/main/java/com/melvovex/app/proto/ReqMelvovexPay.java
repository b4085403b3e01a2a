/*
 * Immutable Wire protobuf payment request. It has three required fields (an int32 channel, a
 * product id string and a token string under tags 1–3) and two optional ones (an unsigned 64-bit
 * user id under tag 4 and a session string under tag 5). The optional fields may be null in a
 * hand-built message; encode, encodedSize and toString all skip them when null. Decoding differs:
 * the adapter's Builder(true) starts the optional fields at 0 and "", so a decoded message always
 * holds non-null values for them. The same build check runs for both paths, rejecting a missing
 * required field.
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

public final class ReqMelvovexPay extends Message<ReqMelvovexPay, ReqMelvovexPay.Builder> {
    /**
     * Adapter passed to the Message superclass; serialisation, parsing and sizing of every
     * instance use it.
     */
    public static final ProtoAdapter<ReqMelvovexPay> ADAPTER = new ProtoAdapter_ReqMelvovexPay();

    public static final Integer DEFAULT_CHANNEL = 0;

    public static final String DEFAULT_PRODUCTID = "";

    public static final String DEFAULT_TOKEN = "";

    public static final Long DEFAULT_USERID = 0L;

    public static final String DEFAULT_SESSIONID = "";

    private static final long serialVersionUID = 0L;

    public final Integer Channel;

    public final String ProductId;

    public final String Token;

    public final Long UserId;

    public final String SessionId;

    public ReqMelvovexPay(Integer Channel, String ProductId, String Token, Long UserId,
                        String SessionId) {
        this(Channel, ProductId, Token, UserId, SessionId, ByteString.EMPTY);
    }

    /**
     * UserId and SessionId may be null here; unknownFields keeps tags beyond 5 and is written
     * after the known fields.
     */
    public ReqMelvovexPay(Integer Channel, String ProductId, String Token, Long UserId,
                        String SessionId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Channel = Channel;
        this.ProductId = ProductId;
        this.Token = Token;
        this.UserId = UserId;
        this.SessionId = SessionId;
    }

    /**
     * Copies all five values, including null optional ones, plus unknown bytes into a new builder.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        
        builder.Channel = this.Channel;
        builder.ProductId = this.ProductId;
        builder.Token = this.Token;
        builder.UserId = this.UserId;
        builder.SessionId = this.SessionId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        
        builder.append(", C=").append(this.Channel);
        builder.append(", P=").append(this.ProductId);
        builder.append(", T=").append(this.Token);
        // Optional fields appear only when non-null. For example, Channel 1, ProductId "p", Token
        // "t" and no user or session give ReqMelvovexPay{C=1, P=p, T=t}.
        if (this.UserId != null) {
            builder.append(", U=").append(this.UserId);
        }
        if (this.SessionId != null) {
            builder.append(", S=").append(this.SessionId);
        }
        // The leading ", " from the first field is replaced by the class prefix.
        return builder.replace(0, 2, "ReqMelvovexPay{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqMelvovexPay, Builder> {
        public Integer Channel;

        public String ProductId;

        public String Token;

        public Long UserId;

        public String SessionId;

        /**
         * forDecode is true only from the adapter. A hand-built builder leaves UserId and
         * SessionId null, so encode omits tags 4 and 5. A decoded message whose input lacked those
         * tags gets 0 and "" instead, so re-encoding it writes tags 4 and 5 that the input did not
         * contain.
         */
        public Builder(boolean forDecode) {
            // Decoding starts the optional fields at their defaults
            if (forDecode) {
                this.UserId = 0L;
                this.SessionId = "";
            }
        }

        public Builder() {
            this(false);
        }

        public Builder Channel(Integer Channel) {
            this.Channel = Channel;
            return this;
        }

        public Builder ProductId(String ProductId) {
            this.ProductId = ProductId;
            return this;
        }

        public Builder Token(String Token) {
            this.Token = Token;
            return this;
        }

        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public ReqMelvovexPay build() {
            // Only Channel, ProductId and Token are checked. The exception from
            // missingRequiredFields names the missing ones by label, while UserId and SessionId
            // pass through even when null.
            if (this.Channel == null || this.ProductId == null || this.Token == null) {
                throw Internal.missingRequiredFields(this.Channel, "C", this.ProductId, "P", this.Token, "T");
            }
            return new ReqMelvovexPay(this.Channel, this.ProductId, this.Token, this.UserId, this.SessionId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqMelvovexPay extends ProtoAdapter<ReqMelvovexPay> {
        ProtoAdapter_ReqMelvovexPay() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqMelvovexPay.class);
        }

        public int encodedSize(ReqMelvovexPay value) {
            // Each optional field adds zero bytes when null, mirroring the null checks in encode
            // so the computed size matches the written bytes.
            return (ProtoAdapter.INT32.encodedSizeWithTag(1, value.Channel)+ProtoAdapter.STRING.encodedSizeWithTag(2, value.ProductId)+ProtoAdapter.STRING.encodedSizeWithTag(3, value.Token)+(value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(4, value.UserId) : 0)+(value.SessionId != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.SessionId) : 0)+value.unknownFields().size());
        }

        public void encode(ProtoWriter writer, ReqMelvovexPay value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Channel);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ProductId);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Token);
            // Tags 4 and 5 are written only when non-null. After decoding they hold 0 and ""
            // rather than null, so they are written.
            if (value.UserId != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.UserId);
            }
            if (value.SessionId != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.SessionId);
            }
            // Unknown fields go last, after all known tags.
            writer.writeBytes(value.unknownFields());
        }

        public ReqMelvovexPay decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                // -1 marks the end of this message. Repeated tags overwrite earlier values, so the
                // last one read wins.
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.Channel(ProtoAdapter.INT32.decode(reader));
                        continue;
                    case 2:
                        builder.ProductId(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 3:
                        builder.Token(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 4:
                        // UINT64 lands in a signed Long; values above Long.MAX_VALUE decode as
                        // negative.
                        builder.UserId(ProtoAdapter.UINT64.decode(reader));
                        continue;
                    case 5:
                        builder.SessionId(ProtoAdapter.STRING.decode(reader));
                        continue;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept, so they reappear when the message is encoded again.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        continue;
                }
            }
            reader.endMessage(token);
            // Throws if tag 1, 2 or 3 was missing. Absent tags 4 and 5 do not fail decoding
            // because the builder already holds their defaults.
            return builder.build();
        }

        public ReqMelvovexPay redact(ReqMelvovexPay value) {
            Builder builder = value.newBuilder();
            // No field is marked redacted, so Token and the other known values stay; only unknown
            // fields are dropped.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
