/*
 * Pairs a condition label with an integer status as a protobuf message of two required fields: a
 * string at tag 1 and an int32 at tag 2. A Builder collects both, and build() rejects the pair if
 * either is missing. The adapter sizes, writes and reads the two tags in order and decodes through
 * the same Builder. Unrecognised tags are kept as unknown fields.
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

public final class LogOffConditions extends Message<LogOffConditions, LogOffConditions.Builder> {
    public static final ProtoAdapter<LogOffConditions> ADAPTER = new ProtoAdapter_LogOffConditions();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_CONDITION = "";

    public static final Integer DEFAULT_STATUS = 0;

    /**
     * 状态点
     */
    public final String Condition;

    /**
     * 状态
     */
    public final Integer Status;

    public LogOffConditions(String Condition, Integer Status) {
        this(Condition, Status, ByteString.EMPTY);
    }

    public LogOffConditions(String Condition, Integer Status, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Condition = Condition;
        this.Status = Status;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Condition = Condition;
        builder.Status = Status;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", C=").append(Condition);
        // Both values always print, so a Condition of "a" with a Status of 1 gives
        // "LogOffConditions{C=a, S=1}".
        builder.append(", S=").append(Status);
        return builder.replace(0, 2, "LogOffConditions{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<LogOffConditions, Builder> {
        public String Condition;

        public Integer Status;

        /**
         * withDefaults is ignored because neither field gets a default here. Decoding therefore
         * leaves any absent field null, and build() then throws.
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        /**
         * 状态点
         */
        public Builder Condition(String Condition) {
            this.Condition = Condition;
            return this;
        }

        /**
         * 状态
         */
        public Builder Status(Integer Status) {
            this.Status = Status;
            return this;
        }

        @Override
        public LogOffConditions build() {
            // Both fields are required, and a missing one throws the library's missing-fields
            // exception, naming it by its label.
            if (Condition == null || Status == null) {
                throw Internal.missingRequiredFields(Condition, "C", Status, "S");
            }
            return new LogOffConditions(Condition, Status, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LogOffConditions extends ProtoAdapter<LogOffConditions> {
        ProtoAdapter_LogOffConditions() {
            super(FieldEncoding.LENGTH_DELIMITED, LogOffConditions.class);
        }

        @Override
        public int encodedSize(LogOffConditions value) {
            // This must agree with encode. For a Condition of "a" and a Status of 1, tag 1 takes 1
            // key byte, 1 length byte and 1 text byte, and tag 2 takes 1 key byte and 1 value
            // byte, 5 bytes before unknown fields. A negative Status takes 10 value bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Condition)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Status)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LogOffConditions value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Condition);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Status);
            // Unknown fields are written after the known ones, so they survive a round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LogOffConditions decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.Condition(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 2: {
                        // A repeated tag overwrites the earlier value, so the last one read is
                        // kept.
                        builder.Status(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    default: {
                        // An unrecognised tag is read raw, using the encoding found on the wire,
                        // and stored for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // This throws if either tag was absent from the input.
            return builder.build();
        }

        @Override
        public LogOffConditions redact(LogOffConditions value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are removed, and Condition and Status are kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
