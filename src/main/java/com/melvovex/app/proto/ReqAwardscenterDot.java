/*
 * Immutable Wire protobuf message holding only a required session id (tag 1) and user id (tag 2).
 * Its Builder collects both values, and build() refuses to create a message while either is null,
 * so the adapter writes both tags without checks. The nested adapter computes sizes, encodes,
 * decodes and redacts. Unknown tags met while decoding are kept and written back after the two
 * known fields.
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

public final class ReqAwardscenterDot extends Message<ReqAwardscenterDot, ReqAwardscenterDot.Builder> {
    /**
     * Shared adapter passed to the Message base class; every size, encode, decode and redact call
     * for this type goes through it.
     */
    public static final ProtoAdapter<ReqAwardscenterDot> ADAPTER = new ProtoAdapter_ReqAwardscenterDot();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    /**
     * session
     */
    public final String SessionId;

    /**
     * 用户id
     */
    public final Long UserId;

    public ReqAwardscenterDot(String SessionId, Long UserId) {
        this(SessionId, UserId, ByteString.EMPTY);
    }

    /**
     * unknownFields carries unrecognised tag bytes through a round trip; the two-argument
     * constructor passes ByteString.EMPTY.
     */
    public ReqAwardscenterDot(String SessionId, Long UserId, ByteString unknownFields) {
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
        // Builds ", S=x, U=7" and then swaps the leading ", " for the type name, giving
        // ReqAwardscenterDot{S=x, U=7}.
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(UserId);
        return builder.replace(0, 2, "ReqAwardscenterDot{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqAwardscenterDot, Builder> {
        public String SessionId;

        public Long UserId;

        /**
         * withDefaults has no effect here. Both fields are required, so decode starts from nulls
         * and build() can detect a missing tag.
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        /**
         * session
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
        public ReqAwardscenterDot build() {
            // Either null field makes build() throw, naming the missing one by its label.
            if (SessionId == null || UserId == null) {
                throw Internal.missingRequiredFields(SessionId, "S", UserId, "U");
            }
            return new ReqAwardscenterDot(SessionId, UserId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqAwardscenterDot extends ProtoAdapter<ReqAwardscenterDot> {
        ProtoAdapter_ReqAwardscenterDot() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqAwardscenterDot.class);
        }

        @Override
        public int encodedSize(ReqAwardscenterDot value) {
            // Must equal the bytes encode writes. For example, SessionId "ab" costs one tag byte,
            // one length byte and two data bytes, which is 4 bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqAwardscenterDot value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqAwardscenterDot decode(ProtoReader reader) throws IOException {
            // If tag 1 or tag 2 is absent from the input, its field stays null and build() throws
            // at the end.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Loops until nextTag reports -1. Repeated tags keep the last value read.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1:
                        builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2:
                        builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // Unknown tags are read with the raw adapter for their wire type and
                        // preserved for re-encoding.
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
        public ReqAwardscenterDot redact(ReqAwardscenterDot value) {
            // Keeps both known fields and removes only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
