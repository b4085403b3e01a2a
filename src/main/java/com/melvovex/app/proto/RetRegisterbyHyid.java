/*
 * Wire protobuf message with one required boolean, isSuccessful, in field 1. Build throws when the
 * value is null. Builder(true) sets no default, so decoding input that lacks field 1 fails in
 * build instead of yielding false. Encoding writes the field whenever it is set, so a builder-made
 * message round-trips to the same value.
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

public final class RetRegisterbyHyid extends Message<RetRegisterbyHyid, RetRegisterbyHyid.Builder> {
    public static final ProtoAdapter<RetRegisterbyHyid> ADAPTER = new ProtoAdapter_RetRegisterbyHyid();

    private static final long serialVersionUID = 0L;

    /**
     * Declared default that neither Builder mode assigns.
     */
    public static final Boolean DEFAULT_ISSUCCESSFUL = false;

    /**
     * 是否成功
     */
    public final Boolean isSuccessful;

    public RetRegisterbyHyid(Boolean isSuccessful) {
        this(isSuccessful, ByteString.EMPTY);
    }

    public RetRegisterbyHyid(Boolean isSuccessful, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The constructors accept null; only Builder.build enforces the field.
        this.isSuccessful = isSuccessful;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.isSuccessful = isSuccessful;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Appended without a null test, so an instance constructed with null shows i=null.
        builder.append(", i=").append(isSuccessful);
        return builder.replace(0, 2, "RetRegisterbyHyid{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetRegisterbyHyid, Builder> {
        public Boolean isSuccessful;

        /**
         * The flag has no effect here, so both modes start with isSuccessful null.
         */
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        /**
         * 是否成功
         */
        public Builder isSuccessful(Boolean isSuccessful) {
            this.isSuccessful = isSuccessful;
            return this;
        }

        @Override
        public RetRegisterbyHyid build() {
            if (isSuccessful == null) {
                // The helper builds an exception naming the label i, and it is thrown here.
                throw Internal.missingRequiredFields(isSuccessful, "i");
            }
            return new RetRegisterbyHyid(isSuccessful, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetRegisterbyHyid extends ProtoAdapter<RetRegisterbyHyid> {
        ProtoAdapter_RetRegisterbyHyid() {
            super(FieldEncoding.LENGTH_DELIMITED, RetRegisterbyHyid.class);
        }

        @Override
        public int encodedSize(RetRegisterbyHyid value) {
            // BOOL is a one-byte varint after a one-byte key, so a set value costs 2 plus any
            // unknown bytes.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isSuccessful)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetRegisterbyHyid value) throws IOException {
            // No null guard here; build guarantees a value for every message made through Builder.
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isSuccessful);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetRegisterbyHyid decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag 1 overwrites the earlier value, so the last one wins.
                    case 1: builder.isSuccessful(ProtoAdapter.BOOL.decode(reader)); break;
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
        public RetRegisterbyHyid redact(RetRegisterbyHyid value) {
            Builder builder = value.newBuilder();
            // The boolean has nothing to redact; only unknown fields are dropped.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
