/*
 * Request message holding a required session id string on tag 1 and a required unsigned 64-bit
 * user id on tag 2, along with the bytes of unrecognized fields. Values go in through the
 * constructor or through Builder, whose build requires both to be present. newBuilder copies an
 * instance back into a Builder for changes. The nested adapter's encodedSize and encode cover the
 * same two tags, and decode fills a Builder and then calls build.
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

public final class ReqAAInfo extends Message<ReqAAInfo, ReqAAInfo.Builder> {
    public static final ProtoAdapter<ReqAAInfo> ADAPTER = new ProtoAdapter_ReqAAInfo();
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID = 0L;
    private static final long serialVersionUID = 0;
    public final String SessionId;
    public final Long UserId;

    public ReqAAInfo(String SessionId2, Long UserId2) {
        this(SessionId2, UserId2, ByteString.EMPTY);
    }

    /**
     * No null check happens here. Only Builder.build enforces the required fields, so direct
     * construction can produce nulls.
     */
    public ReqAAInfo(String SessionId2, Long UserId2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId2;
        this.UserId = UserId2;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=");
        builder.append(this.SessionId);
        builder.append(", U=");
        builder.append((Object) this.UserId);
        return builder.replace(0, 2, "ReqAAInfo{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqAAInfo, Builder> {
        public String SessionId;
        public Long UserId;

        /**
         * setDefaults has no effect, so both fields start null whichever constructor is used.
         */
        public Builder(boolean setDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String SessionId2) {
            this.SessionId = SessionId2;
            return this;
        }

        public Builder UserId(Long UserId2) {
            this.UserId = UserId2;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public ReqAAInfo build() {
            // Returns a message only when SessionId and then UserId are non-null. With SessionId
            // "s" and no UserId, the second check fails and Internal.missingRequiredFields is
            // called with the labels "S" and "U".
            String str = this.SessionId;
            if (str != null) {
                Long l = this.UserId;
                if (l != null) {
                    return new ReqAAInfo(str, l, super.buildUnknownFields());
                }
            }
            throw Internal.missingRequiredFields(str, "S", this.UserId, "U");
        }
    }

    private static final class ProtoAdapter_ReqAAInfo extends ProtoAdapter<ReqAAInfo> {
        ProtoAdapter_ReqAAInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqAAInfo.class);
        }

        /**
         * For SessionId "ab" and UserId 200: tag 1 uses 1 tag byte, 1 length byte and 2 content
         * bytes. Tag 2 uses 1 tag byte and 2 varint bytes, since 200 is over 127. The total is 7
         * bytes plus unknown fields.
         */
        public int encodedSize(ReqAAInfo value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqAAInfo value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            writer.writeBytes(value.unknownFields());
        }

        public ReqAAInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // Reaching the end of the message ends the loop. A payload that carried only one
                // of the two tags then fails inside build.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.SessionId(ProtoAdapter.STRING.decode(reader));
                } else if (tag != 2) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.UserId(ProtoAdapter.UINT64.decode(reader));
                }
            }
        }

        /**
         * Redaction here only discards the unknown-field bytes and keeps both ids.
         */
        public ReqAAInfo redact(ReqAAInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
