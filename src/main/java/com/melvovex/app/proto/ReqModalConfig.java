/*
 * Defines an immutable Wire protobuf message holding a session string (tag 1), a user id (tag 2)
 * and a config version number (tag 3). A Builder collects the values, and build() insists that all
 * three are set. The private adapter encodes the tags in order and then any unknown bytes. It
 * decodes by filling a Builder and calling build(), so input missing any field fails to decode.
 * The user id is written as uint64 and the version as int64; both are varint-encoded from a Java
 * Long.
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

public final class ReqModalConfig extends Message<ReqModalConfig, ReqModalConfig.Builder> {
    public static final ProtoAdapter<ReqModalConfig> ADAPTER = new ProtoAdapter_ReqModalConfig();

    private static final long serialVersionUID = 0L;

    /**
     * build() never falls back to these defaults; a missing field throws instead.
     */
    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    public static final Long DEFAULT_CFGVER = 0L;

    public final String SessionId;

    /**
     * 用户ID
     */
    public final Long UserId;

    /**
     * 配置版本号
     */
    public final Long CfgVer;

    public ReqModalConfig(String SessionId, Long UserId, Long CfgVer) {
        this(SessionId, UserId, CfgVer, ByteString.EMPTY);
    }

    public ReqModalConfig(String SessionId, Long UserId, Long CfgVer, ByteString unknownFields) {
        // The values are stored unchecked; only Builder.build() guarantees that none is null.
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
        // Carrying the unknown fields keeps extra tags through a newBuilder().build() round trip.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(UserId);
        builder.append(", C=").append(CfgVer);
        // Removing the leading ", " gives, for session "s", user 5 and version 3,
        // "ReqModalConfig{S=s, U=5, C=3}".
        return builder.replace(0, 2, "ReqModalConfig{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqModalConfig, Builder> {
        public String SessionId;

        public Long UserId;

        public Long CfgVer;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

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
        public ReqModalConfig build() {
            // All three fields are required, and the exception lists each missing one by its
            // one-letter label.
            if (SessionId == null
                    || UserId == null
                    || CfgVer == null) {
                throw Internal.missingRequiredFields(SessionId, "S",
                        UserId, "U",
                        CfgVer, "C");
            }
            return new ReqModalConfig(SessionId, UserId, CfgVer, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqModalConfig extends ProtoAdapter<ReqModalConfig> {
        ProtoAdapter_ReqModalConfig() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqModalConfig.class);
        }

        @Override
        public int encodedSize(ReqModalConfig value) {
            // The total has to equal what encode writes: the three tagged fields plus the raw
            // unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
                    + ProtoAdapter.INT64.encodedSizeWithTag(3, value.CfgVer)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqModalConfig value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            // INT64 writes CfgVer as a signed varint without zigzag, so a negative version takes
            // ten bytes.
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.CfgVer);
            // Unknown bytes are always written last, after tags 1 to 3.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqModalConfig decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Loops until nextTag returns -1. If a tag repeats, the setter keeps the last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.CfgVer(ProtoAdapter.INT64.decode(reader)); break;
                    default: {
                        // Unrecognized tags are decoded in their own wire encoding and stored, so
                        // they are written again on encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() throws if session, user id or version was absent from the input.
            return builder.build();
        }

        @Override
        public ReqModalConfig redact(ReqModalConfig value) {
            Builder builder = value.newBuilder();
            // No field is marked for redaction, so only the unknown fields are removed.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
