/*
 * Holds the same two fields as ReqThirdInfo, a session string under tag 1 and a user id under tag
 * 2, but as a separate message type with its own adapter. A decode passes through a Builder that
 * collects known tags and stores unrecognised ones as raw values. build then insists that both
 * fields are present before it creates the immutable instance. encode writes the fields in tag
 * order and then appends the stored unknown bytes, and encodedSize must add up exactly the same
 * pieces that encode writes.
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

public final class ReqThirdInfo2 extends Message<ReqThirdInfo2, ReqThirdInfo2.Builder> {
    /**
     * Every serialization of this type goes through this one adapter instance, which Message's
     * constructor also receives.
     */
    public static final ProtoAdapter<ReqThirdInfo2> ADAPTER = new ProtoAdapter_ReqThirdInfo2();

    private static final long serialVersionUID = 0;

    public static final Long DEFAULT_USERID = 0L;

    public static final String DEFAULT_SESSIONID = "";

    public final String SessionId;

    public final Long UserId;

    public ReqThirdInfo2(String SessionId, Long UserId) {
        this(SessionId, UserId, ByteString.EMPTY);
    }

    /**
     * unknownFields holds raw bytes for tags this class does not declare; newBuilder hands them on
     * to the copy it makes.
     */
    public ReqThirdInfo2(String SessionId, Long UserId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.UserId = UserId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(UserId);
        // Dropping the leading ", " leaves SessionId "s1" and UserId 42 printed as
        // "ReqThirdInfo2{S=s1, U=42}".
        return builder.replace(0, 2, "ReqThirdInfo2{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqThirdInfo2, Builder> {
        public String SessionId;

        public Long UserId;

        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        @Override
        public ReqThirdInfo2 build() {
            // A null in either field means the value was never set or never decoded; the exception
            // lists the labels of the missing fields.
            if (SessionId == null || UserId == null) {
                throw Internal.missingRequiredFields(SessionId, "S", UserId, "U");
            }
            return new ReqThirdInfo2(SessionId, UserId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqThirdInfo2 extends ProtoAdapter<ReqThirdInfo2> {
        ProtoAdapter_ReqThirdInfo2() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqThirdInfo2.class);
        }

        @Override
        public int encodedSize(ReqThirdInfo2 value) {
            // Must agree byte for byte with encode: for SessionId "" the string still costs 2
            // bytes (key and zero length), and UserId 300 costs 1 key byte plus a 2-byte varint.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqThirdInfo2 value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqThirdInfo2 decode(ProtoReader reader) throws IOException {
            // Passing true sets no field here, so any field absent from the input stays null and
            // build rejects it.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Decodes the value with the raw adapter for its wire type, which both
                        // skips it in the stream and saves it so a later encode writes it out
                        // again.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqThirdInfo2 redact(ReqThirdInfo2 value) {
            // Rebuilding through the Builder drops the unknown bytes but re-runs the
            // required-field check on the copied values.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
