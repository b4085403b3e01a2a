/*
 * Wire protobuf request message with two required fields, plus its adapter and builder: ReadId
 * (unsigned 64-bit, tag 1) and Count (signed 32-bit, tag 2). A Builder is filled and built, and
 * build() fails if either field is null. The adapter encodes both fields unconditionally, followed
 * by any unknown tags kept from decoding. It decodes into a Builder whose build() enforces the
 * same rule.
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

public final class ReqRedpackageRecords extends Message<ReqRedpackageRecords, ReqRedpackageRecords.Builder> {
    public static final ProtoAdapter<ReqRedpackageRecords> ADAPTER = new ProtoAdapter_ReqRedpackageRecords();
    /**
     * Builder(true) does not apply these defaults, so a payload lacking either tag fails to decode
     * instead of reading as 0.
     */
    public static final Long DEFAULT_READID = 0L;
    public static final Integer DEFAULT_COUNT = 0;
    private static final long serialVersionUID = 0;
    public final Long ReadId;
    public final Integer Count;

    /**
     * Shortcut with no unknown fields; nulls are not checked here, only in Builder.build().
     */
    public ReqRedpackageRecords(Long readId2, Integer count2) {
        this(readId2, count2, ByteString.EMPTY);
    }

    public ReqRedpackageRecords(Long readId2, Integer count2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ReadId = readId2;
        this.Count = count2;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ReadId = this.ReadId;
        builder.Count = this.Count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Both fields are printed unconditionally, with null shown as "null", and the leading ", "
        // is replaced by the class name, e.g. ReqRedpackageRecords{R=5, C=20}.
        builder.append(", R=");
        builder.append(this.ReadId);
        builder.append(", C=");
        builder.append(this.Count);
        return builder.replace(0, 2, "ReqRedpackageRecords{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqRedpackageRecords extends ProtoAdapter<ReqRedpackageRecords> {
        ProtoAdapter_ReqRedpackageRecords() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRedpackageRecords.class);
        }

        @Override
        public int encodedSize(ReqRedpackageRecords value) {
            // Example: ReadId 1 and Count 20 take 2 bytes each (key plus a one-byte varint), 4 in
            // total. Count -1 would take 1+10, because INT32 sign-extends negatives to ten bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.ReadId) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Count) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqRedpackageRecords value) throws IOException {
            // Written with no null guard, relying on build() having rejected nulls.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.ReadId);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Count);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqRedpackageRecords decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    // Tag 1 sets ReadId, tag 2 sets Count, and anything else is stored raw as an
                    // unknown field; a repeated tag overwrites the earlier value.
                    if (tag != 1) {
                        if (tag != 2) {
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        } else {
                            builder.Count(ProtoAdapter.INT32.decode(reader));
                        }
                    } else {
                        builder.ReadId(ProtoAdapter.UINT64.decode(reader));
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        @Override
        public ReqRedpackageRecords redact(ReqRedpackageRecords value) {
            // Keeps both fields and removes only the unknown bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqRedpackageRecords, Builder> {
        public Integer Count;
        public Long ReadId;

        public Builder() {
        }

        /**
         * The flag has no effect: both fields are required, so there are no defaults to seed, and
         * decode needs both tags present.
         */
        public Builder(boolean setDefaults) {
        }

        public Builder ReadId(Long ReadId2) {
            this.ReadId = ReadId2;
            return this;
        }

        public Builder Count(Integer Count2) {
            this.Count = Count2;
            return this;
        }

        @Override
        public ReqRedpackageRecords build() {
            // Count is required too, so a request without it fails here rather than reading as 0.
            if (this.ReadId == null || this.Count == null) {
                throw Internal.missingRequiredFields(this.ReadId, "R", this.Count, "C");
            }
            ReqRedpackageRecords reqRedpackageRecords = new ReqRedpackageRecords(this.ReadId, this.Count, buildUnknownFields());
            return reqRedpackageRecords;
        }
    }
}
