/*
 * Models a request with a required string SessionId and two required unsigned 64-bit ids, UserId
 * and Who, serialized with Wire as tags 1, 2 and 3. Messages are built through Builder, whose
 * build() throws if any of the three is null, and newBuilder() copies an instance back for
 * changes. The nested adapter sizes, writes and reads those tags, keeping unrecognised tags as
 * unknown fields that are written back after the known ones, and redact strips only those unknown
 * fields.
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

/**
 * 请求用户游戏数据
 */
public final class ReqUserGameInfo extends Message<ReqUserGameInfo, ReqUserGameInfo.Builder> {
    public static final ProtoAdapter<ReqUserGameInfo> ADAPTER = new ProtoAdapter_ReqUserGameInfo();

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    public static final Long DEFAULT_WHO = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * All three fields are required, so any instance from build() has them non-null; decoding
     * applies no defaults to fill gaps.
     */
    public final String SessionId;

    public final Long UserId;

    public final Long Who;

    public ReqUserGameInfo(String SessionId, Long UserId, Long Who) {
        this(SessionId, UserId, Who, ByteString.EMPTY);
    }

    /**
     * unknownFields carries tags this class does not model so a decode and re-encode keeps them;
     * the shorter constructor passes ByteString.EMPTY.
     */
    public ReqUserGameInfo(String SessionId, Long UserId, Long Who, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
        this.Who = Who;
    }

    @Override
    public Builder newBuilder() {
        // The builder gets its own copies of the references, so setting its fields does not touch
        // this message.
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.UserId = UserId;
        builder.Who = Who;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Parts start with ", " and the first two characters become the class name and brace:
        // SessionId "abc", UserId 1 and Who 2 print as ReqUserGameInfo{S=abc, U=1, W=2}, with the
        // session string shown in full.
        StringBuilder builder = new StringBuilder();
        builder.append(", S=");
        builder.append(SessionId);
        builder.append(", U=");
        builder.append(UserId);
        builder.append(", W=");
        builder.append(Who);
        return builder.replace(0, 2, "ReqUserGameInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqUserGameInfo, Builder> {
        public String SessionId;

        public Long UserId;

        public Long Who;

        public Builder() {
        }

        /**
         * setDefaults changes nothing here because no field gets a default, so a decoded message
         * keeps null for any absent tag.
         */
        public Builder(boolean setDefaults) {
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        public Builder Who(Long Who) {
            this.Who = Who;
            return this;
        }

        @Override
        public ReqUserGameInfo build() {
            // Any null field makes build() throw, listing the missing ones under the labels S, U
            // and W.
            if (SessionId == null
                    || UserId == null
                    || Who == null) {
                throw Internal.missingRequiredFields(SessionId, "S",
                        UserId, "U",
                        Who, "W");
            }
            return new ReqUserGameInfo(SessionId, UserId, Who, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqUserGameInfo extends ProtoAdapter<ReqUserGameInfo> {
        ProtoAdapter_ReqUserGameInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqUserGameInfo.class);
        }

        @Override
        public int encodedSize(ReqUserGameInfo value) {
            // STRING size counts the UTF-8 bytes plus tag and length prefix: SessionId "abc" takes
            // 1 + 1 + 3 = 5 bytes, and UserId 1 and Who 2 take 2 each, 9 bytes in all before
            // unknown fields.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Who)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqUserGameInfo value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Who);
            // Unknown fields are written last, after the known tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqUserGameInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Tags are taken in whatever order they arrive; a repeated tag keeps the last value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.Who(ProtoAdapter.UINT64.decode(reader)); break;
                    // Unrecognised tags are read raw with their wire encoding and stored for
                    // encode to write back.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // build() runs after the message bounds are closed, so input lacking any of tags 1 to
            // 3 makes decode throw.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqUserGameInfo redact(ReqUserGameInfo value) {
            // Drops only the unknown fields; all three modelled fields are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
