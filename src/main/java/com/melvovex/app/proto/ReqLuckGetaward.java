/*
 * Holds a request made of a session string and an unsigned user id, and converts it to and from
 * protobuf wire format through the Wire library. Instances are immutable, and newBuilder copies
 * both fields and any unknown fields into a Builder whose build rejects a null in either. ADAPTER
 * encodes tag 1, then tag 2, then the raw unknown bytes. Its decode reads tags into a Builder and
 * calls that same build, so decoded messages obey the same non-null rule.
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

public final class ReqLuckGetaward extends Message<ReqLuckGetaward, ReqLuckGetaward.Builder> {
    /**
     * Shared adapter, handed to the superclass by every instance so that all serialization of this
     * type uses it.
     */
    public static final ProtoAdapter<ReqLuckGetaward> ADAPTER = new ProtoAdapter_ReqLuckGetaward();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    public final String SessionId;

    public final Long UserId;

    /**
     * Starts with no unknown fields. Null values are not checked here, only in build.
     */
    public ReqLuckGetaward(String SessionId, Long UserId) {
        this(SessionId, UserId, ByteString.EMPTY);
    }

    public ReqLuckGetaward(String SessionId, Long UserId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.UserId = UserId;
        // Unknown fields travel with the copy, so an edited rebuild keeps tags this class does not
        // model.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(UserId);
        // The leading ", " is swapped for the prefix, so session "abc" and user 7 print as
        // "ReqLuckGetaward{S=abc, U=7}".
        return builder.replace(0, 2, "ReqLuckGetaward{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqLuckGetaward, Builder> {
        public String SessionId;

        public Long UserId;

        /**
         * decode's constructor; its flag is not read, and both fields start null.
         */
        public Builder(boolean decoding) {
        }

        public Builder() {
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
        public ReqLuckGetaward build() {
            // Both fields are required, and the DEFAULT_ constants are not applied, so an unset
            // field throws with its short label.
            if (SessionId == null || UserId == null) {
                throw Internal.missingRequiredFields(SessionId, "S", UserId, "U");
            }
            return new ReqLuckGetaward(SessionId, UserId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqLuckGetaward extends ProtoAdapter<ReqLuckGetaward> {
        ProtoAdapter_ReqLuckGetaward() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqLuckGetaward.class);
        }

        @Override
        public int encodedSize(ReqLuckGetaward value) {
            // Session "abc" and UserId 7 size to 5 + 2 = 7 bytes: tag, length and three
            // characters, then tag and a one-byte varint, plus any unknown bytes. A negative
            // UserId takes 10 varint bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqLuckGetaward value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            // Unknown bytes are appended after both known tags, as they were read.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqLuckGetaward decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message. A tag seen twice keeps its later
            // value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any other tag is decoded raw by its wire type and kept, so re-encoding
                        // preserves it.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqLuckGetaward redact(ReqLuckGetaward value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are dropped; no field here is marked for redaction.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
