/*
 * Represents a request message with no declared fields, serialized with the Wire protobuf library.
 * Its adapter treats every incoming tag as unknown and stores it in the message, and encoding
 * writes those stored bytes back unchanged, so the encoded size is exactly the unknown-field byte
 * count. Redaction drops that data, leaving an empty message that encodes to zero bytes.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqFamilyApplyCreate extends Message<ReqFamilyApplyCreate, ReqFamilyApplyCreate.Builder> {
    public static final ProtoAdapter<ReqFamilyApplyCreate> ADAPTER = new ProtoAdapter_ReqFamilyApplyCreate();
    private static final long serialVersionUID = 0;

    public ReqFamilyApplyCreate() {
        this(ByteString.EMPTY);
    }

    public ReqFamilyApplyCreate(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is empty and StringBuilder.replace clamps the end index to its length, so
        // this always yields ReqFamilyApplyCreate{}.
        return builder.replace(0, 2, "ReqFamilyApplyCreate{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqFamilyApplyCreate extends ProtoAdapter<ReqFamilyApplyCreate> {
        ProtoAdapter_ReqFamilyApplyCreate() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqFamilyApplyCreate.class);
        }

        public int encodedSize(ReqFamilyApplyCreate value) {
            return value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqFamilyApplyCreate value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public ReqFamilyApplyCreate decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                // Every tag is unknown here, so the loop only stores bytes; it ends when the
                // reader reports -1 at the end of the message, and endMessage then closes the read
                // before building.
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
        }

        public ReqFamilyApplyCreate redact(ReqFamilyApplyCreate value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqFamilyApplyCreate, Builder> {
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        /**
         * There is nothing to check; any collected unknown fields are packed into the new message.
         */
        public ReqFamilyApplyCreate build() {
            return new ReqFamilyApplyCreate(super.buildUnknownFields());
        }
    }
}
