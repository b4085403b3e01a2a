/*
 * Wire protobuf envelope that wraps a device record (tag 1) and a byte string (tag 2), with an
 * optional session id (tag 3) and user id (tag 4). build() requires the device record and the byte
 * string, while session and user id may be null. The adapter hands the nested device record to
 * DeviceBase.ADAPTER for sizing, encoding, decoding and redaction. It writes optional tags only
 * when non-null and preserves unknown tags.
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
 * reqbase
 */
public final class ReqBase extends Message<ReqBase, ReqBase.Builder> {
    /**
     * Shared adapter given to the Message base class; all wire conversion for this type runs
     * through it.
     */
    public static final ProtoAdapter<ReqBase> ADAPTER = new ProtoAdapter_ReqBase();

    private static final long serialVersionUID = 0L;

    public static final ByteString DEFAULT_DATA = ByteString.EMPTY;

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    /**
     * 设备数据
     */
    public final DeviceBase Dev;

    /**
     * 具体协议数据
     */
    public final ByteString Data;

    /**
     * Session
     */
    public final String SessionId;

    /**
     * 用户id
     */
    public final Long UserId;

    public ReqBase(DeviceBase Dev, ByteString Data, String SessionId, Long UserId) {
        this(Dev, Data, SessionId, UserId, ByteString.EMPTY);
    }

    /**
     * unknownFields keeps unrecognised tag bytes so they are written back on encode; the
     * four-argument constructor passes ByteString.EMPTY.
     */
    public ReqBase(DeviceBase Dev, ByteString Data, String SessionId, Long UserId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Dev = Dev;
        this.Data = Data;
        this.SessionId = SessionId;
        this.UserId = UserId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Dev = Dev;
        builder.Data = Data;
        builder.SessionId = SessionId;
        builder.UserId = UserId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Dev and Data are always printed, and SessionId and UserId only when non-null. The
        // leading ", " is then replaced by "ReqBase{".
        StringBuilder builder = new StringBuilder();
        builder.append(", D=").append(Dev);
        builder.append(", D=").append(Data);
        if (SessionId != null) builder.append(", S=").append(SessionId);
        if (UserId != null) builder.append(", U=").append(UserId);
        return builder.replace(0, 2, "ReqBase{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqBase, Builder> {
        public DeviceBase Dev;

        public ByteString Data;

        public String SessionId;

        public Long UserId;

        /**
         * When withDefaults is set, the optional fields start with their default values.
         */
        public Builder(boolean withDefaults) {
            // Here the optional fields are SessionId and UserId. A decode therefore yields "" and
            // 0 when tags 3 and 4 are absent, and a re-encode then writes both tags. Dev and Data
            // stay null so build() can catch their absence.
            if (withDefaults) {
                SessionId = "";
                UserId = 0L;
            }
        }

        public Builder() {
            this(false);
        }

        /**
         * 设备数据
         */
        public Builder Dev(DeviceBase Dev) {
            this.Dev = Dev;
            return this;
        }

        /**
         * 具体协议数据
         */
        public Builder Data(ByteString Data) {
            this.Data = Data;
            return this;
        }

        /**
         * Session
         */
        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        /**
         * 用户id
         */
        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        @Override
        public ReqBase build() {
            // Only Dev and Data are checked. SessionId and UserId may be null, in which case their
            // tags are skipped when encoding.
            if (Dev == null || Data == null) {
                throw Internal.missingRequiredFields(Dev, "D", Data, "D");
            }
            return new ReqBase(Dev, Data, SessionId, UserId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqBase extends ProtoAdapter<ReqBase> {
        ProtoAdapter_ReqBase() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqBase.class);
        }

        @Override
        public int encodedSize(ReqBase value) {
            // The nested record's size includes its own tag and length prefix. For BYTES the cost
            // is the tag, the length varint and the bytes themselves, so a 3-byte Data at tag 2
            // costs 1 + 1 + 3 = 5 bytes.
            return DeviceBase.ADAPTER.encodedSizeWithTag(1, value.Dev)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.Data)
                    + (value.SessionId != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.SessionId) : 0)
                    + (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(4, value.UserId) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqBase value) throws IOException {
            // Dev and Data are written unconditionally, since build() ensures both are non-null.
            DeviceBase.ADAPTER.encodeWithTag(writer, 1, value.Dev);
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.Data);
            if (value.SessionId != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.SessionId);
            if (value.UserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.UserId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqBase decode(ProtoReader reader) throws IOException {
            // Dev and Data start null, so input missing tag 1 or tag 2 makes build() throw after
            // the loop.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1:
                        // The nested record is decoded by its own adapter. A second tag 1 replaces
                        // the earlier record instead of merging with it, because the setter
                        // assigns.
                        builder.Dev(DeviceBase.ADAPTER.decode(reader)); break;
                    case 2:
                        builder.Data(ProtoAdapter.BYTES.decode(reader)); break;
                    case 3:
                        builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 4:
                        builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    // Unrecognised tags are read with the raw adapter for their wire type and kept
                    // for re-encoding.
                    default: {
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
        public ReqBase redact(ReqBase value) {
            // Only the nested device record is passed through its adapter's redact; Data,
            // SessionId and UserId are kept unchanged, and unknown fields are cleared.
            Builder builder = value.newBuilder();
            builder.Dev = DeviceBase.ADAPTER.redact(builder.Dev);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
