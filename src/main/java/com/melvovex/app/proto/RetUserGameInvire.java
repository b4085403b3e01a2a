/*
 * Represents a reply with no declared fields. Its adapter treats every tag as unknown, keeps it as
 * raw unknownFields during decode and writes those bytes back unchanged. Its encoded size is
 * therefore just their length.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetUserGameInvire extends Message<RetUserGameInvire, RetUserGameInvire.Builder> {
    public static final ProtoAdapter<RetUserGameInvire> ADAPTER = new ProtoAdapter_RetUserGameInvire();

    private static final long serialVersionUID = 0L;

    public RetUserGameInvire() {
        this(ByteString.EMPTY);
    }

    public RetUserGameInvire(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Nothing is ever appended, so replace on the empty buffer only inserts the prefix. Every
        // instance prints "RetUserGameInvire{}", whatever unknown fields it carries.
        return builder.replace(0, 2, "RetUserGameInvire{").append('}').toString();
    }

    private static final class ProtoAdapter_RetUserGameInvire extends ProtoAdapter<RetUserGameInvire> {
        ProtoAdapter_RetUserGameInvire() {
            super(FieldEncoding.LENGTH_DELIMITED, RetUserGameInvire.class);
        }

        public int encodedSize(RetUserGameInvire value) {
            return value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RetUserGameInvire value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public RetUserGameInvire decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                // With only a default branch, every field read here, whatever its tag, takes the
                // unknown-field path and is kept.
                switch (tag) {
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Unknown fields are the only content, so the redacted result has nothing in it, like new
         * RetUserGameInvire().
         */
        public RetUserGameInvire redact(RetUserGameInvire value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<RetUserGameInvire, Builder> {
        public Builder(boolean portable) {
        }

        public Builder() {
            this(false);
        }

        /**
         * No field is required, so build() cannot fail on a missing value.
         */
        public RetUserGameInvire build() {
            return new RetUserGameInvire(super.buildUnknownFields());
        }
    }
}
