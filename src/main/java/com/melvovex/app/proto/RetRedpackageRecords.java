/*
 * Wire protobuf message for a page of records: NextId in field 1, which build requires, and a
 * repeated list of RedpackageRecord in field 2. Build rejects a missing NextId, and the
 * constructors copy the list into an immutable one. The adapter writes NextId first, then each
 * record with tag 2. Decode feeds a Builder whose NextId starts null, so input lacking field 1
 * fails in build instead of taking a default.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * 红包记录
 */
public final class RetRedpackageRecords extends Message<RetRedpackageRecords, RetRedpackageRecords.Builder> {
    public static final ProtoAdapter<RetRedpackageRecords> ADAPTER = new ProtoAdapter_RetRedpackageRecords();

    private static final long serialVersionUID = 0L;

    /**
     * Declared default that Builder(true) does not assign, so decoding never fills it in.
     */
    public static final Long DEFAULT_NEXTID = 0L;

    public final Long NextId;

    /**
     * 记录
     */
    public final List<RedpackageRecord> Records;

    public RetRedpackageRecords(Long NextId, List<RedpackageRecord> Records) {
        this(NextId, Records, ByteString.EMPTY);
    }

    public RetRedpackageRecords(Long NextId, List<RedpackageRecord> Records, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.NextId = NextId;
        // A null NextId is accepted here; only Builder.build enforces it.
        this.Records = Internal.immutableCopyOf("Records", Records);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.NextId = NextId;
        // Mutable copy for the builder, so its edits leave this message unchanged.
        builder.Records = Internal.copyOf("Records", Records);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // NextId is appended without a null test, so an instance constructed with null prints
        // N=null.
        builder.append(", N=").append(NextId);
        if (!Records.isEmpty()) builder.append(", R=").append(Records);
        return builder.replace(0, 2, "RetRedpackageRecords{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetRedpackageRecords, Builder> {
        public Long NextId;

        public List<RedpackageRecord> Records;

        public Builder(boolean z) {
            // The list starts empty so decode can append to it; NextId stays null in both modes.
            Records = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        public Builder NextId(Long NextId) {
            this.NextId = NextId;
            return this;
        }

        /**
         * 记录
         */
        public Builder Records(List<RedpackageRecord> Records) {
            // Null elements are refused. The given list is stored and only copied when build runs.
            Internal.checkElementsNotNull(Records);
            this.Records = Records;
            return this;
        }

        @Override
        public RetRedpackageRecords build() {
            // This required-field check is what makes decoding input without field 1 throw. The
            // exception names the label N.
            if (NextId == null) {
                throw Internal.missingRequiredFields(NextId, "N");
            }
            return new RetRedpackageRecords(NextId, Records, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetRedpackageRecords extends ProtoAdapter<RetRedpackageRecords> {
        ProtoAdapter_RetRedpackageRecords() {
            super(FieldEncoding.LENGTH_DELIMITED, RetRedpackageRecords.class);
        }

        @Override
        public int encodedSize(RetRedpackageRecords value) {
            // Example: NextId 5 with two records of 10-byte bodies gives 2 + 2×(1 key + 1 length +
            // 10) = 26, plus any unknown bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.NextId)
                    + RedpackageRecord.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Records)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetRedpackageRecords value) throws IOException {
            // The wire order is field 1, then every field 2, then the unknown bytes; decode
            // accepts the fields in any order.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.NextId);
            RedpackageRecord.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Records);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetRedpackageRecords decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.NextId(ProtoAdapter.UINT64.decode(reader)); break;
                    // Each tag-2 occurrence appends one record in wire order.
                    case 2: builder.Records.add(RedpackageRecord.ADAPTER.decode(reader)); break;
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
        public RetRedpackageRecords redact(RetRedpackageRecords value) {
            Builder builder = value.newBuilder();
            // Each record is redacted through RedpackageRecord's adapter, and NextId is kept.
            Internal.redactElements(builder.Records, RedpackageRecord.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
