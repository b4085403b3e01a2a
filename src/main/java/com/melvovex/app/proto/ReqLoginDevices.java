/*
 * Holds an immutable protobuf request with a user id (uint64, tag 1), a session id string (tag 2),
 * and any unknown fields. Both fields are required. Callers fill a Builder and call build(), which
 * throws if either field is null. The nested adapter writes both tags in order and decodes by
 * filling a Builder and calling build(), so input missing either tag fails instead of yielding
 * nulls.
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

public final class ReqLoginDevices extends Message<ReqLoginDevices, ReqLoginDevices.Builder> {
    /**
     * Passed to Message by each constructor and used for all encoding and decoding of this type.
     */
    public static final ProtoAdapter<ReqLoginDevices> ADAPTER = new ProtoAdapter_ReqLoginDevices();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_USERID = 0L;

    public static final String DEFAULT_SESSIONID = "";

    /**
     * Non-null when made through build() or the adapter; the constructors themselves do not check.
     */
    public final Long UserId;

    public final String SessionId;

    public ReqLoginDevices(Long UserId, String SessionId) {
        this(UserId, SessionId, ByteString.EMPTY);
    }

    public ReqLoginDevices(Long UserId, String SessionId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.UserId = UserId;
        this.SessionId = SessionId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.UserId = UserId;
        builder.SessionId = SessionId;
        // Copies unknown fields too, so a rebuilt message re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With UserId 7 and SessionId "a", the result after replace(0, 2, ...) swaps the leading
        // ", " is 'ReqLoginDevices{U=7, S=a}'.
        builder.append(", U=").append(UserId);
        builder.append(", S=").append(SessionId);
        return builder.replace(0, 2, "ReqLoginDevices{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqLoginDevices, Builder> {
        public Long UserId;

        public String SessionId;

        // No optional fields to pre-fill; the flag is accepted for the decoder.
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        @Override
        public ReqLoginDevices build() {
            // Neither field gets a default anywhere in this class, so both must be set explicitly
            // or decoded.
            if (UserId == null || SessionId == null) {
                throw Internal.missingRequiredFields(UserId, "U", SessionId, "S");
            }
            return new ReqLoginDevices(UserId, SessionId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqLoginDevices extends ProtoAdapter<ReqLoginDevices> {
        ProtoAdapter_ReqLoginDevices() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqLoginDevices.class);
        }

        @Override
        public int encodedSize(ReqLoginDevices value) {
            // Both fields count unconditionally, matching encode, which writes both without null
            // checks.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqLoginDevices value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqLoginDevices decode(ProtoReader reader) throws IOException {
            // The flag changes nothing here, so an absent tag leaves its field null.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // -1 ends the message; a tag seen twice keeps its last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unknown tags are read raw by wire type and kept for re-encoding.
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
        public ReqLoginDevices redact(ReqLoginDevices value) {
            // Strips unknown fields only; UserId and SessionId are copied unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
