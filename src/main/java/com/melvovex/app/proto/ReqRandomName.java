/*
 * Defines a protobuf message with no declared fields, so its content is only the unknown fields it
 * happens to carry. Decoding gathers every tag into the builder, encoding writes those bytes back
 * as they are, and build() has no checks that could fail.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqRandomName extends Message<ReqRandomName, ReqRandomName.Builder> {
    public static final ProtoAdapter<ReqRandomName> ADAPTER = new ProtoAdapter_ReqRandomName();
    private static final long serialVersionUID = 0;

    public ReqRandomName() {
        this(ByteString.EMPTY);
    }

    public ReqRandomName(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Replacing the first two characters of an empty buffer just inserts the prefix, so every
        // instance prints as ReqRandomName{}.
        sb.replace(0, 2, "ReqRandomName{");
        sb.append('}');
        return sb.toString();
    }

    private static final class ProtoAdapter_ReqRandomName extends ProtoAdapter<ReqRandomName> {
        ProtoAdapter_ReqRandomName() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRandomName.class);
        }

        public int encodedSize(ReqRandomName value) {
            // The encoded size equals the unknown-field byte count, which is zero for an instance
            // built with no arguments.
            return value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqRandomName value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public ReqRandomName decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                // All tags are unknown here, so each one is stored with its peeked wire encoding
                // and replayed by encode.
                FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
            }
        }

        /**
         * Removing the unknown fields leaves nothing, so the result is always an empty message.
         */
        public ReqRandomName redact(ReqRandomName value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqRandomName, Builder> {
        /**
         * The flag has no effect in this builder.
         */
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public ReqRandomName build() {
            return new ReqRandomName(super.buildUnknownFields());
        }
    }
}
