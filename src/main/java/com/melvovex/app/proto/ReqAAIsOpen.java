/*
 * Holds an immutable request carrying a session string and a user id, and converts it to and from
 * protobuf bytes through the Wire library. Instances come from the constructors, from
 * Builder.build(), or from the adapter's decode, which fills a Builder tag by tag and then calls
 * build(). The shared ADAPTER writes the session string as field 1 and the id as an unsigned
 * 64-bit varint in field 2, then appends unrecognized fields unchanged, so they survive a
 * decode-then-encode round trip.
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

public final class ReqAAIsOpen extends Message<ReqAAIsOpen, ReqAAIsOpen.Builder> {
    /**
     * One adapter shared by all instances; every constructor hands it to the Message base, which
     * relies on it to encode the message.
     */
    public static final ProtoAdapter<ReqAAIsOpen> ADAPTER = new ProtoAdapter_ReqAAIsOpen();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    public final String SessionId;

    public final Long UserId;

    public ReqAAIsOpen(String SessionId, Long UserId) {
        this(SessionId, UserId, ByteString.EMPTY);
    }

    /**
     * unknownFields keeps the raw bytes of tags this class does not recognize; the two-argument
     * constructor supplies an empty ByteString.
     */
    public ReqAAIsOpen(String SessionId, Long UserId, ByteString unknownFields) {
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
        return builder.replace(0, 2, "ReqAAIsOpen{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqAAIsOpen, Builder> {
        public String SessionId;

        public Long UserId;

        public Builder(boolean z) {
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
        public ReqAAIsOpen build() {
            if (SessionId == null
                    || UserId == null) {
                throw Internal.missingRequiredFields(SessionId, "S",
                        UserId, "U");
            }
            return new ReqAAIsOpen(SessionId, UserId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqAAIsOpen extends ProtoAdapter<ReqAAIsOpen> {
        ProtoAdapter_ReqAAIsOpen() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqAAIsOpen.class);
        }

        @Override
        public int encodedSize(ReqAAIsOpen value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqAAIsOpen value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqAAIsOpen decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 once the message ends; a repeated tag keeps its last value
            // because each setter overwrites, and tags other than 1 and 2 are read by their wire
            // encoding and kept as unknown fields.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1:builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2:builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Because build() checks the required fields, input lacking tag 1 or 2 makes decoding
            // throw instead of returning nulls.
            return builder.build();
        }

        @Override
        public ReqAAIsOpen redact(ReqAAIsOpen value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
