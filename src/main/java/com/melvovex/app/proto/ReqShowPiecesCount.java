/*
 * Carries two required fields on the Wire runtime: SessionId as a string at tag 1 and UserId as an
 * unsigned 64-bit varint at tag 2. The Builder is the checked way in, because build() throws if
 * either field is still null; the constructors store whatever they are given. Encoding writes tag
 * 1, tag 2, then the preserved unknown bytes. Decoding fills a fresh Builder tag by tag and
 * finishes with build(), so input missing either tag fails. newBuilder() and redact() copy values
 * back into a Builder.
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

public final class ReqShowPiecesCount extends Message<ReqShowPiecesCount, ReqShowPiecesCount.Builder> {
    public static final ProtoAdapter<ReqShowPiecesCount> ADAPTER = new ProtoAdapter_ReqShowPiecesCount();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    public final String SessionId;

    public final Long UserId;

    public ReqShowPiecesCount(String SessionId, Long UserId) {
        this(SessionId, UserId, ByteString.EMPTY);
    }

    public ReqShowPiecesCount(String SessionId, Long UserId, ByteString unknownFields) {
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

        // With SessionId "s" and UserId 5, the replacement below turns ", S=s, U=5" into
        // "ReqShowPiecesCount{S=s, U=5}".
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(UserId);
        return builder.replace(0, 2, "ReqShowPiecesCount{")
                .append('}')
                .toString();
    }

    public static final class Builder extends Message.Builder<ReqShowPiecesCount, Builder> {

        public String SessionId;

        public Long UserId;

        /**
         * The flag is unused, so the Builder starts with both fields null whether decode or a
         * caller creates it.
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

        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        @Override
        public ReqShowPiecesCount build() {
            if (SessionId == null
                    || UserId == null) {
                // The labels "S" and "U" stand for the two fields in the exception built from the
                // value–label pairs.
                throw Internal.missingRequiredFields(SessionId, "S", UserId, "U");
            }
            return new ReqShowPiecesCount(SessionId, UserId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqShowPiecesCount extends ProtoAdapter<ReqShowPiecesCount> {
        ProtoAdapter_ReqShowPiecesCount() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqShowPiecesCount.class);
        }

        @Override
        public int encodedSize(ReqShowPiecesCount value) {
            // For SessionId "ab" and UserId 1 this is (1 tag + 1 length + 2 bytes) + (1 tag + 1
            // varint byte) = 6, plus unknown bytes, which is what encode writes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqShowPiecesCount value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqShowPiecesCount decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // The loop ends when nextTag() returns -1; a tag that appears twice keeps its last
            // value, because each setter simply assigns.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // Tags other than 1 and 2 are read according to their wire type and
                        // stored, so a later encode writes them out again.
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
        public ReqShowPiecesCount redact(ReqShowPiecesCount value) {
            Builder builder = value.newBuilder();
            // Clearing the unknown fields leaves SessionId and UserId intact, and build() still
            // checks them for null.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
