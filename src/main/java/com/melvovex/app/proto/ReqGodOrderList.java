/*
 * Models a request holding a session string (tag 1) and a user number sent as uint64 (tag 2),
 * converted to and from protobuf bytes by the Wire library. Callers fill the Builder and call
 * build, which rejects a null field. The nested adapter decodes by driving the same Builder, so
 * parsed input meets the same check. Tags it does not know are kept and written back after the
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

public final class ReqGodOrderList extends Message<ReqGodOrderList, ReqGodOrderList.Builder> {
    /**
     * One shared codec, passed to every instance through the superclass constructor, does all
     * encoding, decoding and sizing.
     */
    public static final ProtoAdapter<ReqGodOrderList> ADAPTER = new ProtoAdapter_ReqGodOrderList();

    public static final String DEFAULT_SESSIONID = "";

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

    public ReqGodOrderList(String SessionId, Long UserId) {
        this(SessionId, UserId, ByteString.EMPTY);
    }

    /**
     * Only Builder.build checks for null fields; this constructor stores whatever it is given.
     */
    public ReqGodOrderList(String SessionId, Long UserId, ByteString unknownFields) {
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
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", S=").append(SessionId);
        stringBuilder.append(", U=").append(UserId);
        // Each field appends a leading comma and space; replacing the first two characters turns
        // ", S=ab, U=7" into "ReqGodOrderList{S=ab, U=7}".
        return stringBuilder.replace(0, 2, "ReqGodOrderList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqGodOrderList, Builder> {
        public String SessionId;

        public Long UserId;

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

        @Override
        public ReqGodOrderList build() {
            // A missing field makes build throw the error from Internal.missingRequiredFields,
            // which is how decode rejects input lacking tag 1 or 2.
            if (SessionId == null
                    || UserId == null) {
                throw Internal.missingRequiredFields(SessionId, "S",
                        UserId, "U");
            }
            return new ReqGodOrderList(SessionId, UserId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqGodOrderList extends ProtoAdapter<ReqGodOrderList> {
        ProtoAdapter_ReqGodOrderList() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGodOrderList.class);
        }

        @Override
        public int encodedSize(ReqGodOrderList value) {
            // For SessionId "ab" and UserId 7 this gives one key byte, one length byte and two
            // bytes of text, then one key byte and one varint byte: 6 in all, plus any unknown
            // bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqGodOrderList value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqGodOrderList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 once the message ends; a repeated tag keeps its last value
            // because the setters overwrite.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // An unknown tag is read with the raw adapter for its wire encoding and
                        // kept on the builder, so re-encoding does not lose it.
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
        public ReqGodOrderList redact(ReqGodOrderList value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
