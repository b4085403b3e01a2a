/*
 * Holds a session string and a user id and converts them to and from protobuf bytes with Wire.
 * Both values are required: a Builder collects them, and build() rejects a null in either,
 * including after decoding. newBuilder() copies an instance back into a Builder. The adapter in
 * ADAPTER writes SessionId under tag 1 as a string and UserId under tag 2 as an unsigned 64-bit
 * varint. It keeps unknown tags as raw bytes appended after these on encode.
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
 * 列表
 */
@SuppressWarnings("unchecked")
public final class ReqHAChoseList extends Message<ReqHAChoseList, ReqHAChoseList.Builder> {
    /**
     * Shared adapter given to each instance through the superclass constructor.
     */
    public static final ProtoAdapter<ReqHAChoseList> ADAPTER = new ProtoAdapter_ReqHAChoseList();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    public final String SessionId;

    /**
     * 设置用户的id
     */
    public final Long UserId;

    public ReqHAChoseList(String SessionId, Long UserId) {
        this(SessionId, UserId, ByteString.EMPTY);
    }

    public ReqHAChoseList(String SessionId, Long UserId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.UserId = UserId;
        // Unknown fields are copied too, so they survive a rebuild.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(UserId);
        // Each part starts with ", ", which the replace swaps for the class name and brace: "s1"
        // and 300 give ReqHAChoseList{S=s1, U=300}.
        return builder.replace(0, 2, "ReqHAChoseList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqHAChoseList, Builder> {
        public String SessionId;

        public Long UserId;

        /**
         * The flag sets nothing, so both fields start null during decode.
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        /**
         * 设置用户的id
         */
        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        @Override
        public ReqHAChoseList build() {
            // Both fields are required, so a decoded message missing tag 1 or tag 2 fails here.
            // missingRequiredFields builds an IllegalStateException listing the label of each null
            // field.
            if (SessionId == null
                    || UserId == null) {
                throw Internal.missingRequiredFields(SessionId, "S",
                        UserId, "U");
            }
            return new ReqHAChoseList(SessionId, UserId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqHAChoseList extends ProtoAdapter<ReqHAChoseList> {
        ProtoAdapter_ReqHAChoseList() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqHAChoseList.class);
        }

        @Override
        public int encodedSize(ReqHAChoseList value) {
            // Must stay in step with encode. Example: "s1" costs 1 tag + 1 length + 2 = 4 bytes,
            // and UserId 300 needs a 2-byte varint plus its tag, so 3, for 7 in total before
            // unknown fields. A negative Long read as UINT64 takes the full 10-byte varint.
            return (value.SessionId != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) : 0)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqHAChoseList value) throws IOException {
            if (value.SessionId != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            }
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            // Unknown fields come after the known ones, as raw bytes.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqHAChoseList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag() yields -1 at the end of this message; later copies of a tag replace
            // earlier ones.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // Unknown tags are read raw by their encoding and stored in the builder,
                        // so encode writes them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Needs the token returned by beginMessage.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqHAChoseList redact(ReqHAChoseList value) {
            // Keeps SessionId and UserId and drops only unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
