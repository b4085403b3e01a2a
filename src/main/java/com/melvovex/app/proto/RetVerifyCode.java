/*
 * A protobuf message type that declares no fields. Its only state is the raw bytes of any fields
 * found while decoding, and its nested adapter writes those bytes back unchanged. Builders,
 * newBuilder and redact all end in the single-argument constructor, so those unknown bytes travel
 * through every path.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetVerifyCode extends Message<RetVerifyCode, RetVerifyCode.Builder> {
    public static final ProtoAdapter<RetVerifyCode> ADAPTER = new ProtoAdapter_RetVerifyCode();

    private static final long serialVersionUID = 0L;

    public RetVerifyCode() {
        this(ByteString.EMPTY);
    }

    public RetVerifyCode(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<RetVerifyCode, Builder> {
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        @Override
        public RetVerifyCode build() {
            return new RetVerifyCode(super.buildUnknownFields());
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is empty, so replace(0, 2, ...) clamps its end to length 0 and only inserts
        // the prefix, giving "RetVerifyCode{}".
        return builder.replace(0, 2, "RetVerifyCode{").append('}').toString();
    }

    private static final class ProtoAdapter_RetVerifyCode extends ProtoAdapter<RetVerifyCode> {
        ProtoAdapter_RetVerifyCode() {
            super(FieldEncoding.LENGTH_DELIMITED, RetVerifyCode.class);
        }

        @Override
        public int encodedSize(RetVerifyCode value) {
            // The size is just the unknown bytes, because encode writes nothing else. A message
            // with no unknown fields is 0 bytes.
            return value.unknownFields().size() ;
        }

        @Override
        public void encode(ProtoWriter writer, RetVerifyCode value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetVerifyCode decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            // The token from beginMessage must reach endMessage after the loop, so the reader
            // stops at this message's bounds.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Every tag here falls to the default branch. Its value is read by wire
                        // type and kept, so encoding again writes it back.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RetVerifyCode redact(RetVerifyCode value) {
            Builder builder = value.newBuilder();
            // Unknown fields are this message's whole content, so redaction always yields an empty
            // message.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
