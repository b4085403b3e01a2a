/*
 * Defines a one-field request message holding a required 32-bit count, together with its Wire
 * protobuf codec. The Builder enforces that the count is set. The adapter writes the count under
 * tag 1 followed by any unknown bytes, and decoding goes back through the Builder so the same
 * check applies.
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

public final class ReqActiveToppayRecord extends Message<ReqActiveToppayRecord, ReqActiveToppayRecord.Builder> {
    public static final ProtoAdapter<ReqActiveToppayRecord> ADAPTER = new ProtoAdapter_ReqActiveToppayRecord();
    public static final Integer DEFAULT_COUNT = 0;
    private static final long serialVersionUID = 0;
    public final Integer Count;

    /**
     * Builds a message with no unknown bytes. A null count is not rejected here, only by
     * Builder.build().
     */
    public ReqActiveToppayRecord(Integer count) {
        this(count, ByteString.EMPTY);
    }

    public ReqActiveToppayRecord(Integer count, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Count = count;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Count = this.Count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ReqActiveToppayRecord, Builder> {
        public Integer Count;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder Count(Integer count) {
            this.Count = count;
            return this;
        }

        /**
         * Returns the message only when Count is set; otherwise missingRequiredFields throws,
         * reporting label C.
         */
        public ReqActiveToppayRecord build() {
            Integer num = this.Count;
            if (num != null) {
                return new ReqActiveToppayRecord(this.Count, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(num, "C");
        }
    }

    private static final class ProtoAdapter_ReqActiveToppayRecord extends ProtoAdapter<ReqActiveToppayRecord> {
        ProtoAdapter_ReqActiveToppayRecord() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqActiveToppayRecord.class);
        }

        public int encodedSize(ReqActiveToppayRecord value) {
            // Key byte plus varint value plus unknown bytes. For example, Count=5 gives 1+1=2
            // bytes, while a negative count takes a ten-byte varint under INT32 encoding.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Count) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqActiveToppayRecord value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Count);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Loops until nextTag() returns -1. Tag 1 sets Count, and a later tag 1 overwrites an
         * earlier one. Any other tag is kept raw as an unknown field. A stream without tag 1 makes
         * build() throw.
         */
        public ReqActiveToppayRecord decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.Count(ProtoAdapter.INT32.decode(reader));
                }
            }
        }

        /**
         * Strips only the unknown bytes; Count is kept.
         */
        public ReqActiveToppayRecord redact(ReqActiveToppayRecord value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", C=");
        builder.append(this.Count);
        // Replaces the leading ", " with the class prefix, so Count=5 gives
        // ReqActiveToppayRecord{C=5}.
        return builder.replace(0, 2, "ReqActiveToppayRecord{").append('}').toString();
    }
}
