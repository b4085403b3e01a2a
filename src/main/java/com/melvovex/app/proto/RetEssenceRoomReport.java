/*
 * Defines a protobuf message with no declared fields, together with its Wire adapter. Every tag
 * read during decode is stored as an unknown field, and encode writes those bytes back unchanged.
 * As a result, the encoded size is exactly the size of the unknown bytes, and redact yields an
 * empty message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetEssenceRoomReport extends Message<RetEssenceRoomReport, RetEssenceRoomReport.Builder> {
    public static final ProtoAdapter<RetEssenceRoomReport> ADAPTER = new ProtoAdapter_RetEssenceRoomReport();

    private static final long serialVersionUID = 0L;

    public RetEssenceRoomReport() {
        this(ByteString.EMPTY);
    }

    public RetEssenceRoomReport(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The StringBuilder is empty, and StringBuilder.replace clamps an end index past the
        // length, so replace(0, 2, ...) just inserts the class name and the result is
        // "RetEssenceRoomReport{}".
        return builder.replace(0, 2, "RetEssenceRoomReport{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetEssenceRoomReport, Builder> {
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        @Override
        public RetEssenceRoomReport build() {
            return new RetEssenceRoomReport(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetEssenceRoomReport extends ProtoAdapter<RetEssenceRoomReport> {
        ProtoAdapter_RetEssenceRoomReport() {
            super(FieldEncoding.LENGTH_DELIMITED, RetEssenceRoomReport.class);
        }

        @Override
        public int encodedSize(RetEssenceRoomReport value) {
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetEssenceRoomReport value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetEssenceRoomReport decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // With no known fields, every tag falls to the default branch and is kept as an
            // unknown field.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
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
        public RetEssenceRoomReport redact(RetEssenceRoomReport value) {
            Builder builder = value.newBuilder();
            // Clearing the unknown fields leaves nothing, so the redacted message encodes to zero
            // bytes.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
