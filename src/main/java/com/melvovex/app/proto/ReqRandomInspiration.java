/*
 * Defines a protobuf message with a single optional unsigned 64-bit user id at field 1. Unlike the
 * required-field messages, the adapter writes the id only when it is non-null, and build() accepts
 * a null id. Decoding starts from a builder whose id is preset to 0, so a payload with no field 1
 * decodes to UserId 0 rather than null. A message built directly by a caller can still hold null.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqRandomInspiration extends Message<ReqRandomInspiration, ReqRandomInspiration.Builder> {
    public static final ProtoAdapter<ReqRandomInspiration> ADAPTER = new ProtoAdapter_ReqRandomInspiration();
    public static final Long DEFAULT_USERID = 0L;
    private static final long serialVersionUID = 0;
    public final Long UserId;

    public ReqRandomInspiration(Long userId) {
        this(userId, ByteString.EMPTY);
    }

    public ReqRandomInspiration(Long userId, ByteString byteString) {
        super(ADAPTER, byteString);
        this.UserId = userId;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.UserId = this.UserId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // A null id is left out entirely, so an empty message prints as ReqRandomInspiration{};
        // with UserId 5 the leading comma is replaced, giving ReqRandomInspiration{U=5}.
        if (this.UserId != null) {
            sb.append(", U=");
            sb.append(this.UserId);
        }
        sb.replace(0, 2, "ReqRandomInspiration{");
        sb.append('}');
        return sb.toString();
    }

    private static final class ProtoAdapter_ReqRandomInspiration extends ProtoAdapter<ReqRandomInspiration> {
        ProtoAdapter_ReqRandomInspiration() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRandomInspiration.class);
        }

        public int encodedSize(ReqRandomInspiration value) {
            // A null id adds nothing to the size, while UserId 1 adds two bytes, one for the tag
            // and one for the varint.
            return (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqRandomInspiration value) throws IOException {
            if (value.UserId != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
            }
            writer.writeBytes(value.unknownFields());
        }

        public ReqRandomInspiration decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag != 1) {
                    // Any tag other than 1 is kept as an unknown field so that encode writes it
                    // out again.
                    FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.UserId(ProtoAdapter.UINT64.decode(reader));
                }
            }
        }

        public ReqRandomInspiration redact(ReqRandomInspiration value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqRandomInspiration, Builder> {
        public Long UserId;

        public Builder() {
            this(false);
        }

        /**
         * Passing true presets UserId to 0, which decode relies on so that an absent field reads
         * as 0; the no-argument constructor leaves it null.
         */
        public Builder(boolean z) {
            if (z) {
                this.UserId = 0L;
            }
        }

        public Builder UserId(Long userId) {
            this.UserId = userId;
            return this;
        }

        /**
         * No presence check is made, so the id may be null in the built message.
         */
        public ReqRandomInspiration build() {
            return new ReqRandomInspiration(this.UserId, super.buildUnknownFields());
        }
    }
}
