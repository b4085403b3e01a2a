/*
 * Models a protobuf message with no declared fields. Every decoded tag is kept as an unknown
 * field, and the encoded form is those same bytes written back unchanged. The Builder holds
 * nothing but unknown fields, so build never fails.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetCheckDirty extends Message<RetCheckDirty, RetCheckDirty.Builder> {
    public static final ProtoAdapter<RetCheckDirty> ADAPTER = new ProtoAdapter_RetCheckDirty();

    private static final long serialVersionUID = 0L;

    /**
     * An instance made this way carries no bytes and encodes to zero bytes.
     */
    public RetCheckDirty() {
        this(ByteString.EMPTY);
    }

    public RetCheckDirty(ByteString unknownFields) {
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
        // The builder is empty, and replace clamps its end index to the length, so this always
        // returns RetCheckDirty{}.
        return builder.replace(0, 2, "RetCheckDirty{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetCheckDirty, Builder> {
        public Builder(boolean useDefaults) {
        }

        public Builder() {
            this(false);
        }

        @Override
        public RetCheckDirty build() {
            return new RetCheckDirty(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetCheckDirty extends ProtoAdapter<RetCheckDirty> {
        ProtoAdapter_RetCheckDirty() {
            super(FieldEncoding.LENGTH_DELIMITED, RetCheckDirty.class);
        }

        @Override
        public int encodedSize(RetCheckDirty value) {
            // The size is the unknown bytes alone: for example, 0 for a message decoded from empty
            // input.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetCheckDirty value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetCheckDirty decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Every tag falls through to default because there are no known tags to match.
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
        public RetCheckDirty redact(RetCheckDirty value) {
            // Once unknown fields are cleared nothing remains, so the result carries no data, the
            // same as new RetCheckDirty().
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
