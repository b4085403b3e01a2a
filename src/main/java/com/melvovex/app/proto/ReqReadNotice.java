/*
 * Defines a Wire protobuf message that holds one required unsigned 64-bit notice id in field 1,
 * along with its builder and its adapter. The adapter decodes field 1 into the builder and keeps
 * every other tag as an unknown field. build refuses to produce an instance without the id.
 * Encoding writes the id first and then the preserved unknown bytes.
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

public final class ReqReadNotice extends Message<ReqReadNotice, ReqReadNotice.Builder> {
    public static final ProtoAdapter<ReqReadNotice> ADAPTER = new ProtoAdapter_ReqReadNotice();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_NOTICEID = 0L;

    public final Long NoticeId;

    /**
     * Creates an instance with no unknown fields. A null id is accepted here; only Builder.build
     * rejects it.
     */
    public ReqReadNotice(Long NoticeId) {
        this(NoticeId, ByteString.EMPTY);
    }

    public ReqReadNotice(Long NoticeId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.NoticeId = NoticeId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.NoticeId = NoticeId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", N=").append(NoticeId);
        // The leading ", " is replaced by the class prefix, so NoticeId 42 prints as
        // "ReqReadNotice{N=42}".
        return builder.replace(0, 2, "ReqReadNotice{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqReadNotice, Builder> {
        public Long NoticeId;

        /**
         * The flag has no effect, so decoding starts with NoticeId null.
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder NoticeId(Long NoticeId) {
            this.NoticeId = NoticeId;
            return this;
        }

        @Override
        public ReqReadNotice build() {
            // The id is required; without it, build throws the exception from
            // Internal.missingRequiredFields, naming "N".
            if (NoticeId == null) {
                throw Internal.missingRequiredFields(NoticeId, "N");
            }
            return new ReqReadNotice(NoticeId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqReadNotice extends ProtoAdapter<ReqReadNotice> {
        ProtoAdapter_ReqReadNotice() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqReadNotice.class);
        }

        @Override
        public int encodedSize(ReqReadNotice value) {
            // This must equal what encode writes. NoticeId 300 costs 1 key byte + 2 varint bytes =
            // 3, plus the unknown bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.NoticeId) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqReadNotice value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.NoticeId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqReadNotice decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // The id is read as unsigned 64-bit, so values of 2^63 and above come back
                        // as negative Longs. A repeated tag 1 keeps the last value.
                        builder.NoticeId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Other tags are kept with their wire type so that re-encoding reproduces
                        // them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqReadNotice redact(ReqReadNotice value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are removed; the id stays in the redacted copy.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
