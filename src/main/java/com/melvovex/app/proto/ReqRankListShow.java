/*
 * Defines an immutable Wire protobuf message that carries a session string in field 1 and an
 * unsigned 64-bit user id in field 2, along with its builder and its adapter. Decoding reads tags
 * into a Builder, keeps any unrecognised tag as an unknown field, and then calls build, which
 * refuses to produce an instance if either field is absent. Encoding writes field 1, then field 2,
 * then the retained unknown bytes, so a decode followed by an encode passes unrecognised data
 * through.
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

public final class ReqRankListShow extends Message<ReqRankListShow, ReqRankListShow.Builder> {
    /**
     * Every instance receives this shared adapter through the Message constructor, and encode,
     * decode and redact all go through it.
     */
    public static final ProtoAdapter<ReqRankListShow> ADAPTER = new ProtoAdapter_ReqRankListShow();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_USERID = 0L;

    public static final String DEFAULT_SESSIONID = "";

    public final Long UserId;

    public final String SessionId;

    /**
     * Creates an instance with no unknown fields. Neither argument is null-checked here; only
     * Builder.build rejects nulls.
     */
    public ReqRankListShow(String SessionId, Long UserId) {
        this(SessionId, UserId, ByteString.EMPTY);
    }

    public ReqRankListShow(String SessionId, Long UserId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.UserId = UserId;
        // Copying the unknown fields means newBuilder().build() keeps data from tags this class
        // does not declare.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(UserId);
        // Each field is appended with a leading ", " separator, and replace(0, 2, ...) swaps the
        // first separator for the class prefix. SessionId "abc" with UserId 7 gives
        // "ReqRankListShow{S=abc, U=7}".
        return builder.replace(0, 2, "ReqRankListShow{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqRankListShow, Builder> {
        public Long UserId;

        public String SessionId;

        /**
         * The flag is ignored, so a builder created by the decoder starts with both fields null,
         * and build fails unless both tags were read.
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
        public ReqRankListShow build() {
            // Both fields are required. A missing one makes build throw the exception from
            // Internal.missingRequiredFields, which names the absent label "S", "U" or both.
            if (SessionId == null || UserId == null) {
                throw Internal.missingRequiredFields(SessionId, "S", UserId, "U");
            }
            return new ReqRankListShow(SessionId, UserId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqRankListShow extends ProtoAdapter<ReqRankListShow> {
        ProtoAdapter_ReqRankListShow() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRankListShow.class);
        }

        @Override
        public int encodedSize(ReqRankListShow value) {
            // This must add up to the bytes encode writes. SessionId "abc" costs 1 key byte + 1
            // length byte + 3 bytes = 5, and UserId 7 costs 1 key byte + 1 varint byte = 2, for 7
            // bytes plus any unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqRankListShow value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            // UINT64 treats the Long as unsigned, so a negative id is written as a ten-byte varint
            // rather than rejected.
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqRankListShow decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. A repeated tag overwrites the
            // earlier value, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.SessionId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.UserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is decoded with the raw adapter for its wire type
                        // and stored, so a later encode writes it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // endMessage takes the token from beginMessage to close this message's scope in the
            // reader.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqRankListShow redact(ReqRankListShow value) {
            Builder builder = value.newBuilder();
            // Redaction here drops only the unknown fields; both known fields are copied
            // unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
