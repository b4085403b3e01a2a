/*
 * A request message carrying a session string as field 1 and a uint64 user id as field 2,
 * serialized with the Wire protobuf runtime. The nested adapter turns instances into bytes and
 * back. Decoding fills a Builder field by field and finishes with build(), which refuses a message
 * missing either field. Tags the adapter does not recognise are kept as unknown-field bytes and
 * written back on encode, so a round trip keeps them. Instances are immutable, and changes go
 * through newBuilder() and build().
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

public final class ReqGetUserBankInfo extends Message<ReqGetUserBankInfo, ReqGetUserBankInfo.Builder> {
    /**
     * A single shared adapter; every constructor hands it to Message so the base class can encode
     * this message with it.
     */
    public static final ProtoAdapter<ReqGetUserBankInfo> ADAPTER = new ProtoAdapter_ReqGetUserBankInfo();

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    private static final long serialVersionUID = 0L;

    public final String SessionId;

    public final Long Userid;

    public ReqGetUserBankInfo(String SessionId, Long Userid) {
        this(SessionId, Userid, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the already-encoded bytes of unmodelled fields, and the two-argument
     * constructor passes ByteString.EMPTY. Neither field is null-checked here; only build()
     * enforces that.
     */
    public ReqGetUserBankInfo(String SessionId, Long Userid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.Userid = Userid;
    }

    /**
     * Copies both fields and the unknown-field bytes, so building the returned builder unchanged
     * gives a message with the same content.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.Userid = this.Userid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", S=").append(this.SessionId);
        sb.append(", U=").append(this.Userid);
        // Each field is appended with a leading ", ", and the first two characters are then
        // replaced by the class prefix. SessionId "abc" and Userid 7 give
        // ReqGetUserBankInfo{S=abc, U=7}.
        return sb.replace(0, 2, "ReqGetUserBankInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqGetUserBankInfo extends ProtoAdapter<ReqGetUserBankInfo> {
        ProtoAdapter_ReqGetUserBankInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGetUserBankInfo.class);
        }

        public int encodedSize(ReqGetUserBankInfo value) {
            // The size is tag plus payload for each field, plus the raw unknown bytes. SessionId
            // "abc" costs 1+1+3 and Userid 300 costs 1+2 for its varint, 8 bytes in all.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Userid) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqGetUserBankInfo value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Userid);
            // Unknown fields are appended after the known ones, as the raw bytes captured during
            // decode.
            writer.writeBytes(value.unknownFields());
        }

        public ReqGetUserBankInfo decode(ProtoReader reader) throws IOException {
            ReqGetUserBankInfo.Builder builder = new ReqGetUserBankInfo.Builder(true);
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once the message's bytes are used up, which ends the loop
                // below.
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            // A repeated tag overwrites the earlier value, so the last occurrence
                            // wins.
                            builder.SessionId(ProtoAdapter.STRING.decode(reader));
                            continue;
                        case 2:
                            builder.Userid(ProtoAdapter.UINT64.decode(reader));
                            continue;
                    }
                    // Any other tag is read with the raw adapter for its wire type and stored as
                    // an unknown field instead of being dropped.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    continue;
                }

                reader.endMessage(token);
                // build() throws if either tag was absent from the input, so decoding a message
                // without field 1 or 2 fails.
                return builder.build();
            }
        }

        public ReqGetUserBankInfo redact(ReqGetUserBankInfo value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are dropped; SessionId and Userid pass through unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqGetUserBankInfo, Builder> {
        public String SessionId;

        public Long Userid;

        /**
         * The flag is ignored, so the decoder and the no-argument constructor produce the same
         * empty builder.
         */
        public Builder(boolean fromDecoder) {
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder Userid(Long Userid) {
            this.Userid = Userid;
            return this;
        }

        public ReqGetUserBankInfo build() {
            // Both fields are required, and a null in either throws.
            // Internal.missingRequiredFields is given each value with its one-letter label.
            if (this.SessionId == null || this.Userid == null) {
                throw Internal.missingRequiredFields(this.SessionId, "S",  this.Userid, "U");
            }
            return new ReqGetUserBankInfo(this.SessionId,this.Userid, super.buildUnknownFields());
        }
    }
}
