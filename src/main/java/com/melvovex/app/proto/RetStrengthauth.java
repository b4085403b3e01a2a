/*
 * Wraps a single required 32-bit integer as a Wire protobuf message under tag 1. The Builder
 * refuses to build without it, the nested adapter decodes through that Builder so input lacking
 * tag 1 fails, and any other tags are kept as unknown bytes and written back after the field.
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

public final class RetStrengthauth extends Message<RetStrengthauth, RetStrengthauth.Builder> {
    public static final ProtoAdapter<RetStrengthauth> ADAPTER = new ProtoAdapter_RetStrengthauth();
    public static final Integer DEFAULT_RESULT = 0;
    private static final long serialVersionUID = 0;
    public final Integer Result;

    public RetStrengthauth(Integer Result) {
        this(Result, ByteString.EMPTY);
    }

    public RetStrengthauth(Integer Result, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Result = Result;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Result = this.Result;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RetStrengthauth, Builder> {
        public Integer Result;

        public Builder(boolean decoding) {
        }

        public Builder() {
            this(false);
        }

        public Builder Result(Integer Result) {
            this.Result = Result;
            return this;
        }

        /**
         * A null Result makes Internal.missingRequiredFields produce the exception with the label
         * "R"; no default is filled in.
         */
        public RetStrengthauth build() {
            Integer num = this.Result;
            if (num != null) {
                return new RetStrengthauth(this.Result, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(num, "R");
        }
    }

    private static final class ProtoAdapter_RetStrengthauth extends ProtoAdapter<RetStrengthauth> {
        ProtoAdapter_RetStrengthauth() {
            super(FieldEncoding.LENGTH_DELIMITED, RetStrengthauth.class);
        }

        /**
         * INT32 sizes follow protobuf varint rules: a Result of 1 costs two bytes, the key plus
         * one value byte, while a negative value such as -1 is sign-extended to ten value bytes,
         * eleven in all.
         */
        public int encodedSize(RetStrengthauth value) {
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Result) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RetStrengthauth value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Result);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads until nextTag returns -1; a repeated tag 1 overwrites the earlier value so the
         * last one wins, and other tags become unknown fields.
         */
        public RetStrengthauth decode(ProtoReader reader) throws IOException {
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
                    builder.Result(ProtoAdapter.INT32.decode(reader));
                }
            }
        }

        public RetStrengthauth redact(RetStrengthauth value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * For a Result of 3 the pieces form ", R=3", whose first two characters are replaced to give
     * "RetStrengthauth{R=3}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", R=");
        builder.append(this.Result);
        StringBuilder replace = builder.replace(0, 2, "RetStrengthauth{");
        replace.append('}');
        return replace.toString();
    }
}
