/*
 * Wraps one required boolean flag as an immutable Wire protobuf message. The nested Builder holds
 * the flag, and build throws when it is null. The nested adapter writes the flag as field 1 with
 * any unknown fields after it. Decode reads tag 1 into a Builder, keeps other tags as unknown
 * fields, and then calls the same build.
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

public final class PushPredictEnhance extends Message<PushPredictEnhance, PushPredictEnhance.Builder> {
    private static final long serialVersionUID = 0;

    public static final ProtoAdapter<PushPredictEnhance> ADAPTER = new ProtoAdapter_PushPredictEnhance();

    public static final Boolean DEFAULT_ISDISPLAY = false;

    public final Boolean IsDisplay;

    public PushPredictEnhance(Boolean IsDisplay) {
        this(IsDisplay, ByteString.EMPTY);
    }

    /**
     * Stores the flag as given; only Builder.build refuses a null flag.
     */
    public PushPredictEnhance(Boolean IsDisplay, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.IsDisplay = IsDisplay;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.IsDisplay = IsDisplay;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", I=").append(IsDisplay);
        // With IsDisplay true this yields "PushPredictEnhance{I=true}", because the replace swaps
        // the leading ", " for the type name and brace.
        return builder.replace(0, 2, "PushPredictEnhance{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PushPredictEnhance, Builder> {
        public Boolean IsDisplay;

        /**
         * withDefaults is ignored, so a message decoded from input with no tag 1 fails in build
         * rather than falling back to false.
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder IsDisplay(Boolean IsDisplay) {
            this.IsDisplay = IsDisplay;
            return this;
        }

        @Override
        public PushPredictEnhance build() {
            if (IsDisplay == null) {
                // Only one field is required, so the exception can only name I.
                throw Internal.missingRequiredFields(IsDisplay, "I");
            }
            return new PushPredictEnhance(IsDisplay, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PushPredictEnhance extends ProtoAdapter<PushPredictEnhance> {
        ProtoAdapter_PushPredictEnhance() {
            super(FieldEncoding.LENGTH_DELIMITED, PushPredictEnhance.class);
        }

        @Override
        public int encodedSize(PushPredictEnhance value) {
            // A boolean takes a one-byte key and one value byte. A message with no unknown fields
            // therefore measures 2 bytes, matching what encode writes.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.IsDisplay)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PushPredictEnhance value) throws IOException {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.IsDisplay);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PushPredictEnhance decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Loops until nextTag returns -1, and a second tag 1 replaces the first value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.IsDisplay(ProtoAdapter.BOOL.decode(reader));
                        break;
                    }
                    default: {
                        // Any other tag is read with the raw adapter of its wire type and kept, so
                        // re-encoding writes it back after field 1.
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
        public PushPredictEnhance redact(PushPredictEnhance value) {
            // Only the unknown fields are removed; the flag itself is kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
