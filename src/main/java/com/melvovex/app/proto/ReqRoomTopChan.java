/*
 * Holds one required unsigned 64-bit MessageId on tag 1 as an immutable Wire protobuf message. The
 * nested adapter sizes, writes and reads that field and treats every other tag as an unknown
 * field, which it keeps and appends on re-encode. Decode fills a Builder and finishes with build,
 * which refuses a null MessageId, so bytes without tag 1 do not decode.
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

public final class ReqRoomTopChan extends Message<ReqRoomTopChan, ReqRoomTopChan.Builder> {
    public static final ProtoAdapter<ReqRoomTopChan> ADAPTER = new ProtoAdapter_ReqRoomTopChan();
    public static final Long DEFAULT_MESSAGEID = 0L;
    private static final long serialVersionUID = 0;
    public final Long MessageId;

    public ReqRoomTopChan(Long messageId) {
        this(messageId, ByteString.EMPTY);
    }

    /**
     * MessageId is stored as given, null included; only Builder.build checks it.
     */
    public ReqRoomTopChan(Long messageId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MessageId = messageId;
    }

    public ReqRoomTopChan.Builder newBuilder() {
        ReqRoomTopChan.Builder builder = new ReqRoomTopChan.Builder();
        builder.MessageId = this.MessageId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", M=");
        stringBuilder.append(this.MessageId);
        // With MessageId 42 this gives ReqRoomTopChan{M=42}: the leading ", " becomes the class
        // prefix and a closing brace is added.
        return stringBuilder.replace(0, 2, "ReqRoomTopChan{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqRoomTopChan extends ProtoAdapter<ReqRoomTopChan> {
        ProtoAdapter_ReqRoomTopChan() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRoomTopChan.class);
        }

        public int encodedSize(ReqRoomTopChan value) {
            // One key byte plus the varint of MessageId, plus the raw unknown bytes, so 42 needs 2
            // bytes before any unknowns; this must agree with encode.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqRoomTopChan value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
            // Unknown bytes follow the known field, written exactly as stored.
            writer.writeBytes(value.unknownFields());
        }

        public ReqRoomTopChan decode(ProtoReader reader) throws IOException {
            ReqRoomTopChan.Builder builder = new ReqRoomTopChan.Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag != 1) {
                    FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.MessageId(ProtoAdapter.UINT64.decode(reader));
                }
            }
        }

        /**
         * Returns a copy that keeps MessageId but has no unknown fields.
         */
        public ReqRoomTopChan redact(ReqRoomTopChan value) {
            ReqRoomTopChan.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqRoomTopChan, ReqRoomTopChan.Builder> {
        public Long MessageId;

        public Builder(boolean ignored) {}

        public Builder() {
            this(false);
        }

        public ReqRoomTopChan.Builder MessageId(Long messageId) {
            this.MessageId = messageId;
            return this;
        }

        public ReqRoomTopChan build() {
            // A message is made only when MessageId is set; otherwise the helper gets the value
            // with label M and the exception it returns is thrown.
            if (this.MessageId != null) {
                return new ReqRoomTopChan(this.MessageId, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.MessageId, "M");
        }
    }
}
