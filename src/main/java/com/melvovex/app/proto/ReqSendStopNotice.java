/*
 * Carries a request naming a notice id and an end time, both required, as an immutable Wire
 * protobuf message. The Builder gathers the two values and will not build without both. The nested
 * adapter writes them as tags 1 and 2 and reads them back through a Builder, so a decoded message
 * is checked the same way. Any other tags are kept as unknown fields and written out again after
 * the known ones.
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

public final class ReqSendStopNotice extends Message<ReqSendStopNotice, ReqSendStopNotice.Builder> {
    public static final ProtoAdapter<ReqSendStopNotice> ADAPTER = new ProtoAdapter_ReqSendStopNotice();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults record the proto zero values but are never assigned by this class; an unset
     * field stays null and build then fails.
     */
    public static final Long DEFAULT_NOTICEID = 0L;

    public static final Integer DEFAULT_ENDTIME = 0;

    public final Long NoticeId;

    /**
     * Written as an unsigned 32-bit varint: a value of -1 goes out as 4294967295 in five bytes and
     * decodes back to -1 as a Java int.
     */
    public final Integer EndTime;

    public ReqSendStopNotice(Long NoticeId, Integer EndTime) {
        this(NoticeId, EndTime, ByteString.EMPTY);
    }

    public ReqSendStopNotice(Long NoticeId, Integer EndTime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.NoticeId = NoticeId;
        this.EndTime = EndTime;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.NoticeId = NoticeId;
        builder.EndTime = EndTime;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", N=").append(NoticeId);
        builder.append(", E=").append(EndTime);
        // Both fields are always appended, so the leading ", " that replace removes is always the
        // one before N=.
        return builder.replace(0, 2, "ReqSendStopNotice{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqSendStopNotice, Builder> {
        public Long NoticeId;

        public Integer EndTime;

        /**
         * The flag is ignored here; both fields start null whichever constructor is used.
         */
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder NoticeId(Long NoticeId) {
            this.NoticeId = NoticeId;
            return this;
        }

        public Builder EndTime(Integer EndTime) {
            this.EndTime = EndTime;
            return this;
        }

        @Override
        public ReqSendStopNotice build() {
            // Both fields are required, so decoding input that lacks tag 1 or tag 2 throws here.
            if (NoticeId == null
                    || EndTime == null) {
                throw Internal.missingRequiredFields(NoticeId, "N", EndTime, "E");
            }
            return new ReqSendStopNotice(NoticeId, EndTime, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqSendStopNotice extends ProtoAdapter<ReqSendStopNotice> {
        ProtoAdapter_ReqSendStopNotice() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqSendStopNotice.class);
        }

        @Override
        public int encodedSize(ReqSendStopNotice value) {
            // This must equal the number of bytes encode writes; unknown fields add their
            // already-encoded length.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.NoticeId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.EndTime)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqSendStopNotice value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.NoticeId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.EndTime);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqSendStopNotice decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // If a tag appears twice, the later value overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.NoticeId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.EndTime(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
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
        public ReqSendStopNotice redact(ReqSendStopNotice value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are removed; the notice id and end time stay.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
