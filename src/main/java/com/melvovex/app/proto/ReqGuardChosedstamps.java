/*
 * Defines a request message with no declared fields, so its encoded form consists only of the
 * unknown fields it carries. Decoding keeps every tag it meets as an unknown field, and encoding
 * writes those bytes back unchanged, so any fields sent with it survive a round trip. With no
 * required fields, build() has nothing to check and constructs the message directly.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqGuardChosedstamps extends Message<ReqGuardChosedstamps, ReqGuardChosedstamps.Builder> {
    public static final ProtoAdapter<ReqGuardChosedstamps> ADAPTER = new ProtoAdapter_ReqGuardChosedstamps();

    private static final long serialVersionUID = 0L;

    public ReqGuardChosedstamps() {
        this(ByteString.EMPTY);
    }

    public ReqGuardChosedstamps(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder starts empty, so replace(0, 2, ...) only inserts the prefix. The result is
        // ReqGuardChosedstamps{} whatever unknown fields are held.
        return builder.replace(0, 2, "ReqGuardChosedstamps{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqGuardChosedstamps extends ProtoAdapter<ReqGuardChosedstamps> {
        ProtoAdapter_ReqGuardChosedstamps() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGuardChosedstamps.class);
        }

        @Override
        public int encodedSize(ReqGuardChosedstamps value) {
            // With no declared fields, the size is just the unknown bytes, which is zero for a
            // message decoded from empty input.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqGuardChosedstamps value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqGuardChosedstamps decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // Every tag is unknown to this type, so each field is read raw with its peeked
                // encoding and stored until the -1 end marker.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        @Override
        public ReqGuardChosedstamps redact(ReqGuardChosedstamps value) {
            Builder newBuilder = value.newBuilder();
            // Dropping the unknown fields leaves an instance that encodes to zero bytes.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqGuardChosedstamps, Builder> {
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        @Override
        public ReqGuardChosedstamps build() {
            return new ReqGuardChosedstamps(super.buildUnknownFields());
        }
    }
}
