/*
 * Models a request with three required fields, encoded with Wire: a session string at tag 1, a
 * user number sent as uint64 at tag 2 and a configuration version sent as signed int64 at tag 3.
 * Values enter through the Builder, whose build throws while any field is null. The nested adapter
 * decodes by filling that Builder, so parsed bytes face the same check. Unknown tags are kept
 * through a decode and written after the known fields.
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

public final class ReqGoldConfig extends Message<ReqGoldConfig, ReqGoldConfig.Builder> {
    /**
     * Codec shared by all instances; the superclass holds it so Wire can encode, decode and size
     * any ReqGoldConfig.
     */
    public static final ProtoAdapter<ReqGoldConfig> ADAPTER = new ProtoAdapter_ReqGoldConfig();

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_CFGVER = 0L;

    public static final Long DEFAULT_USERID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * 用户SessionID
     */
    public final String SessionId;

    /**
     * 用户ID
     */
    public final Long UserId;

    /**
     * 配置版本号
     */
    public final Long CfgVer;

    public ReqGoldConfig(String SessionId, Long UserId, Long CfgVer) {
        this(SessionId, UserId, CfgVer, ByteString.EMPTY);
    }

    /**
     * This constructor does not check for nulls; only Builder.build enforces the three required
     * fields.
     */
    public ReqGoldConfig(String SessionId, Long UserId, Long CfgVer, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
        this.CfgVer = CfgVer;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.UserId = UserId;
        builder.CfgVer = CfgVer;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", S=").append(SessionId);
        stringBuilder.append(", U=").append(UserId);
        stringBuilder.append(", C=").append(CfgVer);
        // Replacing the leading ", " gives, for S="s", U=1 and C=3, the text "ReqGoldConfig{S=s,
        // U=1, C=3}".
        return stringBuilder.replace(0, 2, "ReqGoldConfig{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqGoldConfig, Builder> {
        public String SessionId;

        public Long UserId;

        public Long CfgVer;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        /**
         * 用户SessionID
         */
        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        /**
         * 用户ID
         */
        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        /**
         * 配置版本号
         */
        public Builder CfgVer(Long CfgVer) {
            this.CfgVer = CfgVer;
            return this;
        }

        @Override
        public ReqGoldConfig build() {
            // Any null among the three makes build throw; decode therefore rejects input that
            // lacks tag 1, 2 or 3.
            if (SessionId == null
                    || UserId == null
                    || CfgVer == null) {
                throw Internal.missingRequiredFields(SessionId, "S",
                        UserId, "U",
                        CfgVer, "C");
            }
            return new ReqGoldConfig(SessionId, UserId, CfgVer, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqGoldConfig extends ProtoAdapter<ReqGoldConfig> {
        ProtoAdapter_ReqGoldConfig() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGoldConfig.class);
        }

        @Override
        public int encodedSize(ReqGoldConfig value) {
            // UserId uses unsigned varints and CfgVer signed ones: a CfgVer of -1 costs a key byte
            // plus ten varint bytes, while 3 costs a key byte plus one.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
                    + ProtoAdapter.INT64.encodedSizeWithTag(3, value.CfgVer)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqGoldConfig value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.CfgVer);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqGoldConfig decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1; a repeated tag overwrites the earlier value
            // through the setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.CfgVer(ProtoAdapter.INT64.decode(reader)); break;
                    default: {
                        // Unknown tags are decoded with the raw adapter for their wire type and
                        // stored on the builder so encode can write them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqGoldConfig redact(ReqGoldConfig value) {
            // Redaction removes only unknown fields; the three known values are copied and checked
            // again by build.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
