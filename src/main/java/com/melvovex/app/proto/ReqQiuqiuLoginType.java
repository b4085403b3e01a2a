/*
 * Defines a protobuf message with no declared fields, so its whole wire content is whatever
 * unknown fields it carries. Encoding writes those bytes back unchanged, and decoding collects
 * every tag it meets into the builder as an unknown field. build() makes no required-field checks,
 * so it does not reject any input.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqQiuqiuLoginType extends Message<ReqQiuqiuLoginType, ReqQiuqiuLoginType.Builder> {
    public static final ProtoAdapter<ReqQiuqiuLoginType> ADAPTER = new ProtoAdapter_ReqQiuqiuLoginType();
    private static final long serialVersionUID = 0;

    public ReqQiuqiuLoginType() {
        this(ByteString.EMPTY);
    }

    public ReqQiuqiuLoginType(ByteString byteString) {
        super(ADAPTER, byteString);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The buffer is empty here, so replacing its first two characters just inserts the prefix,
        // and every instance prints as ReqQiuqiuLoginType{}.
        sb.replace(0, 2, "ReqQiuqiuLoginType{");
        sb.append('}');
        return sb.toString();
    }

    private static final class ProtoAdapter_ReqQiuqiuLoginType extends ProtoAdapter<ReqQiuqiuLoginType> {
        ProtoAdapter_ReqQiuqiuLoginType() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqQiuqiuLoginType.class);
        }

        public int encodedSize(ReqQiuqiuLoginType value) {
            // With no known fields, the encoded size equals the length of the preserved unknown
            // bytes, so an instance built with no arguments encodes to zero bytes.
            return value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqQiuqiuLoginType value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public ReqQiuqiuLoginType decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                // Every tag is foreign to this message, so each one is stored with its peeked
                // encoding and written back later by encode.
                FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
            }
        }

        /**
         * Clearing the unknown fields leaves an empty message, since nothing else is stored.
         */
        public ReqQiuqiuLoginType redact(ReqQiuqiuLoginType value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqQiuqiuLoginType, Builder> {
        /**
         * The flag is ignored, and both constructors yield a builder with no unknown fields.
         */
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public ReqQiuqiuLoginType build() {
            return new ReqQiuqiuLoginType(super.buildUnknownFields());
        }
    }
}
