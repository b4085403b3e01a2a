/*
 * Defines an immutable request made of a session string and a user id, encoded with Wire as a
 * protobuf message. The nested adapter writes the session as field 1 and the id as an unsigned
 * 64-bit varint in field 2, followed by any unknown-field bytes the instance carries. Decoding
 * collects values into a Builder and finishes with build(), which insists that both fields are
 * present. newBuilder and redact work by copying an instance back into a Builder.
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

public final class ReqAAMyActive extends Message<ReqAAMyActive, ReqAAMyActive.Builder> {
    /**
     * Shared by every instance and passed to the Message base in the constructor, which uses it to
     * serialize the message.
     */
    public static final ProtoAdapter<ReqAAMyActive> ADAPTER = new ProtoAdapter_ReqAAMyActive();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    public final String SessionId;

    public final Long UserId;

    public ReqAAMyActive(String SessionId, Long UserId) {
        this(SessionId, UserId, ByteString.EMPTY);
    }

    /**
     * The extra argument carries bytes for tags the adapter did not recognize, so they can be
     * written back out unchanged.
     */
    public ReqAAMyActive(String SessionId, Long UserId, ByteString unknownFields) {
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
        return builder.replace(0, 2, "ReqAAMyActive{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqAAMyActive, Builder> {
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
        public ReqAAMyActive build() {
            if (SessionId == null
                    || UserId == null) {
                throw Internal.missingRequiredFields(SessionId, "S",
                        UserId, "U");
            }
            return new ReqAAMyActive(SessionId, UserId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqAAMyActive extends ProtoAdapter<ReqAAMyActive> {
        ProtoAdapter_ReqAAMyActive() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqAAMyActive.class);
        }

        @Override
        public int encodedSize(ReqAAMyActive value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqAAMyActive value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqAAMyActive decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1; unmatched tags are decoded by their peeked
            // wire encoding and stored so they round-trip.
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
            // Missing tag 1 or 2 in the input reaches build() with a null and fails there.
            return builder.build();
        }

        @Override
        public ReqAAMyActive redact(ReqAAMyActive value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
