/*
 * Holds a request made of a session string and a numeric user id, and converts it to and from
 * protobuf bytes with the Wire library. Callers fill a Builder, and its build() will not produce a
 * message while either field is null. The private adapter writes SessionId as field 1 and UserId
 * as field 2. On reading, it feeds each field into a new Builder and ends with build(). Tags it
 * does not know are kept as unknown fields and written back after the known ones. Only redact()
 * drops them.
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

public final class ReqCanComment extends Message<ReqCanComment, ReqCanComment.Builder> {
    public static final ProtoAdapter<ReqCanComment> ADAPTER = new ProtoAdapter_ReqCanComment();

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    private static final long serialVersionUID = 0L;

    public final String SessionId;

    /**
     * 用户id
     */
    public final Long UserId;

    public ReqCanComment(String SessionId, Long UserId) {
        this(SessionId, UserId, ByteString.EMPTY);
    }

    public ReqCanComment(String SessionId, Long UserId, ByteString unknownFields) {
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
        // The first field is appended with a leading ", ", and replace(0, 2, ...) swaps that for
        // the class name. So SessionId "a" and UserId 5 print as ReqCanComment{S=a, U=5}.
        return builder.replace(0, 2, "ReqCanComment{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqCanComment, Builder> {
        public String SessionId;

        public Long UserId;

        public Builder(boolean flag) {
        }

        public Builder() {
            this(false);
        }

        @Override
        public ReqCanComment build() {
            // Both fields are required here, so decoding bytes that lack field 1 or field 2 also
            // fails at this point. The thrown exception names each missing field by its short
            // label.
            if (SessionId == null
                    || UserId == null) {
                throw Internal.missingRequiredFields(SessionId, "S",
                        UserId, "U");
            }
            return new ReqCanComment(SessionId, UserId, super.buildUnknownFields());
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }
    }

    private static final class ProtoAdapter_ReqCanComment extends ProtoAdapter<ReqCanComment> {
        ProtoAdapter_ReqCanComment() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqCanComment.class);
        }

        @Override
        public int encodedSize(ReqCanComment value) {
            // Each term counts the key byte plus the payload. SessionId "abc" takes 1 key byte, 1
            // length byte and 3 text bytes, which is 5. UserId 300 takes 1 key byte and a 2-byte
            // varint, which is 3. The total is 8 plus the unknown-field bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqCanComment value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqCanComment decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag() returns -1 at the end of this message. If a tag appears twice, the later
            // value replaces the earlier one, because the setters only assign.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The wire type is peeked before reading and picks a raw adapter, so a
                        // field this class does not know is read whole and kept.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqCanComment redact(ReqCanComment value) {
            // Known fields are copied unchanged. Only the unknown fields are cleared before
            // rebuilding.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
