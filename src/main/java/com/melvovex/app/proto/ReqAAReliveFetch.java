/*
 * Represents an immutable request with a session string, a user id and an integer hyid, serialized
 * with the Wire protobuf library. The adapter writes them as field 1 (string), field 2 (unsigned
 * 64-bit varint) and field 3 (unsigned 32-bit varint), followed by any unrecognized bytes the
 * instance retains. Decoding reads tags into a Builder and calls build(), which requires all three
 * values, so a message missing any of them cannot be decoded or built. newBuilder and redact both
 * start from a Builder copy of an existing instance.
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

public final class ReqAAReliveFetch extends Message<ReqAAReliveFetch, ReqAAReliveFetch.Builder> {
    /**
     * Single adapter instance given to the Message base by each constructor and used to encode the
     * message.
     */
    public static final ProtoAdapter<ReqAAReliveFetch> ADAPTER = new ProtoAdapter_ReqAAReliveFetch();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    public static final Integer DEFAULT_HYID = 0;

    public final String SessionId;

    public final Long UserId;

    public final Integer hyid;

    public ReqAAReliveFetch(String SessionId, Long UserId, Integer hyid) {
        this(SessionId, UserId, hyid, ByteString.EMPTY);
    }

    /**
     * unknownFields holds bytes of tags outside 1 to 3; the three-argument constructor uses an
     * empty ByteString.
     */
    public ReqAAReliveFetch(String SessionId, Long UserId, Integer hyid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
        this.hyid = hyid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.UserId = UserId;
        builder.hyid = hyid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(UserId);
        builder.append(", h=").append(hyid);
        return builder.replace(0, 2, "ReqAAReliveFetch{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqAAReliveFetch, Builder> {
        public String SessionId;

        public Long UserId;

        public Integer hyid;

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

        public Builder hyid(Integer hyid) {
            this.hyid = hyid;
            return this;
        }

        @Override
        public ReqAAReliveFetch build() {
            if (SessionId == null
                    || UserId == null
                    || hyid == null) {
                throw Internal.missingRequiredFields(SessionId, "S",
                        UserId, "U", hyid, "h");
            }
            return new ReqAAReliveFetch(SessionId, UserId, hyid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqAAReliveFetch extends ProtoAdapter<ReqAAReliveFetch> {
        ProtoAdapter_ReqAAReliveFetch() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqAAReliveFetch.class);
        }

        @Override
        public int encodedSize(ReqAAReliveFetch value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.hyid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqAAReliveFetch value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.hyid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqAAReliveFetch decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag yields -1 at the end of this message; a tag seen twice keeps its last value,
            // and tags other than 1, 2 and 3 are decoded by their peeked encoding and retained as
            // unknown fields.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1:builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2:builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3:builder.hyid(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Input without tag 1, 2 or 3 leaves a null in the Builder, so build() throws and
            // decoding fails.
            return builder.build();
        }

        @Override
        public ReqAAReliveFetch redact(ReqAAReliveFetch value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
