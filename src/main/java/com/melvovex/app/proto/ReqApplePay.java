/*
 * Holds a protobuf request whose tag-1 string is required and whose tag-2 uint64 and tag-3 string
 * are optional, using the Wire runtime. build() checks only the tag-1 string. The nested adapter
 * skips null optional fields when sizing and encoding, then appends preserved unknown bytes.
 * decode starts from a Builder that pre-fills the optional fields with 0 and the empty string, so
 * decoded messages always carry non-null values there, while hand-built ones may leave them null.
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

public final class ReqApplePay extends Message<ReqApplePay, ReqApplePay.Builder> {
    public static final ProtoAdapter<ReqApplePay> ADAPTER = new ProtoAdapter_ReqApplePay();
    public static final String DEFAULT_RECEIPTDATA = "";
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID = Long.valueOf(0);
    private static final long serialVersionUID = 0;
    public final String ReceiptData;
    public final Long UserId;
    public final String SessionId;

    public ReqApplePay(String ReceiptData, Long UserId, String SessionId) {
        this(ReceiptData, UserId, SessionId, ByteString.EMPTY);
    }

    public ReqApplePay(String ReceiptData, Long UserId, String SessionId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ReceiptData = ReceiptData;
        this.UserId = UserId;
        this.SessionId = SessionId;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ReceiptData = this.ReceiptData;
        builder.UserId = this.UserId;
        builder.SessionId = this.SessionId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // R is always printed and the optional parts only when non-null; e.g. R=abc, U=3 and a
        // null S give ReqApplePay{R=abc, U=3}.
        sb.append(", R=");
        sb.append(this.ReceiptData);
        if (this.UserId != null) {
            sb.append(", U=");
            sb.append(this.UserId);
        }
        if (this.SessionId != null) {
            sb.append(", S=");
            sb.append(this.SessionId);
        }
        return sb.replace(0, 2, "ReqApplePay{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqApplePay, Builder> {
        public String ReceiptData;
        public String SessionId;
        public Long UserId;

        public Builder() {
        }

        /**
         * decode passes true, so an absent tag 2 or tag 3 still gives 0 or the empty string; the
         * no-argument constructor leaves both null.
         */
        public Builder(boolean shouldFillDefaults) {
            if (shouldFillDefaults) {
                this.UserId = 0L;
                this.SessionId = "";
            }
        }

        public Builder ReceiptData(String ReceiptData) {
            this.ReceiptData = ReceiptData;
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

        public ReqApplePay build() {
            String str = this.ReceiptData;
            // Only the tag-1 string is required, and UserId and SessionId may be null.
            if (str != null) {
                return new ReqApplePay(this.ReceiptData, this.UserId, this.SessionId, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(str, "R");
        }
    }

    private static final class ProtoAdapter_ReqApplePay extends ProtoAdapter<ReqApplePay> {
        ProtoAdapter_ReqApplePay() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqApplePay.class);
        }

        public int encodedSize(ReqApplePay value) {
            // Null optional fields add zero bytes, mirroring encode, which writes nothing for
            // them, so the computed size matches the bytes actually written.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.ReceiptData)
                    + (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) : 0)
                    + (value.SessionId != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.SessionId) : 0)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqApplePay value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ReceiptData);
            // Skipped when null, so a hand-built message without UserId emits no tag 2, whereas a
            // decoded one writes its pre-filled 0.
            if (value.UserId != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            }
            if (value.SessionId != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.SessionId);
            }
            writer.writeBytes(value.unknownFields());
        }

        public ReqApplePay decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // At the end of input the message is closed and validated by build(), which throws
                // if tag 1 never appeared.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.ReceiptData(ProtoAdapter.STRING.decode(reader));
                } else if (tag == 2) {
                    builder.UserId(ProtoAdapter.UINT64.decode(reader));
                } else if (tag != 3) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.SessionId(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        public ReqApplePay redact(ReqApplePay value) {
            Builder builder = value.newBuilder();
            // Drops unknown fields only, and keeps the receipt, user and session values as they
            // are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
