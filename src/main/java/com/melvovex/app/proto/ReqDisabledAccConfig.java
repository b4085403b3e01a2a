/*
 * Defines an immutable Wire protobuf message with two required fields, an unsigned 64-bit UserId
 * at tag 1 and a string SessionId at tag 2, plus unknown fields kept from decoding. Values are set
 * on the nested Builder, and build() throws if either is null. The private adapter behind ADAPTER
 * computes size and writes fields in tag order before the unknown bytes. It decodes by filling a
 * Builder and calling build(), so both construction paths enforce the same rule.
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

public final class ReqDisabledAccConfig extends Message<ReqDisabledAccConfig, ReqDisabledAccConfig.Builder> {
    /**
     * Every constructor hands this to super, routing all serialisation through the private
     * adapter.
     */
    public static final ProtoAdapter<ReqDisabledAccConfig> ADAPTER = new ProtoAdapter_ReqDisabledAccConfig();
    /**
     * These are the proto defaults, unused for filling nulls: build() throws rather than applying
     * them.
     */
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID = 0L;
    private static final long serialVersionUID = 0;
    public final String SessionId;
    public final Long UserId;

    public ReqDisabledAccConfig(Long userId, String sessionId) {
        this(userId, sessionId, ByteString.EMPTY);
    }

    /**
     * Holds bytes of tags this class does not declare; encode appends them after the known fields.
     */
    public ReqDisabledAccConfig(Long userId, String sessionId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.UserId = userId;
        this.SessionId = sessionId;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.UserId = this.UserId;
        builder.SessionId = this.SessionId;
        // Copying unknown fields keeps them through a newBuilder then build() cycle.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The leading ", " of the first part is replaced below with the class prefix, so UserId 3
        // and SessionId q give ReqDisabledAccConfig{U=3, S=q}.
        sb.append(", U=");
        sb.append(this.UserId);
        sb.append(", S=");
        sb.append(this.SessionId);
        StringBuilder replace = sb.replace(0, 2, "ReqDisabledAccConfig{");
        replace.append('}');
        return replace.toString();
    }

    private static final class ProtoAdapter_ReqDisabledAccConfig extends ProtoAdapter<ReqDisabledAccConfig> {
        ProtoAdapter_ReqDisabledAccConfig() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqDisabledAccConfig.class);
        }

        public int encodedSize(ReqDisabledAccConfig value) {
            // The result must equal encode's output length. UserId 3 costs a one-byte key plus one
            // varint byte, 2 bytes in all. An empty SessionId costs 1 key + 1 zero length = 2
            // bytes. The total is 4 plus any unknown bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqDisabledAccConfig value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
            // Unknown bytes follow tags 1 and 2, as the last term of encodedSize assumes.
            writer.writeBytes(value.unknownFields());
        }

        public ReqDisabledAccConfig decode(ProtoReader reader) throws IOException {
            // Filling a Builder means input missing either field fails in build(). A repeated tag
            // overwrites the earlier value.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                // -1 signals the end of this message's bytes and is the only exit from the loop.
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            builder.UserId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.SessionId(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are decoded raw by their wire type and retained as
                            // unknown fields.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    // The token from beginMessage closes the message before the result is built.
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        public ReqDisabledAccConfig redact(ReqDisabledAccConfig value) {
            // Redaction removes unknown fields only; UserId and SessionId are copied unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqDisabledAccConfig, Builder> {
        public String SessionId;
        public Long UserId;

        public Builder(boolean z) {}

        public Builder() {
            this(false);
        }

        public Builder UserId(Long userId) {
            this.UserId = userId;
            return this;
        }

        public Builder SessionId(String sessionId) {
            this.SessionId = sessionId;
            return this;
        }

        public ReqDisabledAccConfig build() {
            Long userId = this.UserId;
            // Both fields are required. The exception names the keys U and S for whichever are
            // null.
            if (userId == null || this.SessionId == null) {
                throw Internal.missingRequiredFields(userId, "U", this.SessionId, "S");
            }
            ReqDisabledAccConfig reqDisabledAccConfig = new ReqDisabledAccConfig(this.UserId, this.SessionId, super.buildUnknownFields());
            return reqDisabledAccConfig;
        }
    }
}
