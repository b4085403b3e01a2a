/*
 * Defines an immutable Wire protobuf message with two required fields: an unsigned 64-bit UserId
 * at tag 1 and a string SessionId at tag 2, plus unknown fields kept from decoding. Builder
 * gathers the values, and build() throws if either is null. The adapter behind ADAPTER sizes and
 * writes the fields in tag order, then the unknown bytes. It decodes by filling a Builder and
 * calling build(), so decoded input missing a field is rejected too.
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

public final class ReqDisabledAccActivate extends Message<ReqDisabledAccActivate, ReqDisabledAccActivate.Builder> {
    /**
     * Passed to super by every constructor, so all serialisation of this message runs through the
     * private adapter below.
     */
    public static final ProtoAdapter<ReqDisabledAccActivate> ADAPTER = new ProtoAdapter_ReqDisabledAccActivate();
    /**
     * These are the proto defaults; build() does not substitute them for nulls, it throws instead.
     */
    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID = 0L;
    private static final long serialVersionUID = 0;
    public final String SessionId;
    public final Long UserId;

    public ReqDisabledAccActivate(Long userId, String sessionId) {
        this(userId, sessionId, ByteString.EMPTY);
    }

    /**
     * Unknown tagged bytes arrive here from decode and are written back after the declared fields
     * by encode.
     */
    public ReqDisabledAccActivate(Long userId, String sessionId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.UserId = userId;
        this.SessionId = sessionId;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.UserId = this.UserId;
        builder.SessionId = this.SessionId;
        // Copying unknown fields keeps them in any message built from this builder.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each part opens with ", ". The replace below turns the first one into the class prefix,
        // so UserId 42 and SessionId s1 give ReqDisabledAccActivate{U=42, S=s1}.
        sb.append(", U=");
        sb.append(this.UserId);
        sb.append(", S=");
        sb.append(this.SessionId);
        StringBuilder replace = sb.replace(0, 2, "ReqDisabledAccActivate{");
        replace.append('}');
        return replace.toString();
    }

    private static final class ProtoAdapter_ReqDisabledAccActivate extends ProtoAdapter<ReqDisabledAccActivate> {
        ProtoAdapter_ReqDisabledAccActivate() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqDisabledAccActivate.class);
        }

        public int encodedSize(ReqDisabledAccActivate value) {
            // This must match what encode writes byte for byte. UserId 42 costs a one-byte key
            // plus one varint byte, which is 2 bytes, while 1000 needs a two-byte varint, so 3
            // bytes. SessionId "s1" costs 1 key + 1 length + 2 = 4 bytes. The total is 6 plus any
            // unknown bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqDisabledAccActivate value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
            // Unknown fields are written after tags 1 and 2, in step with the last term of
            // encodedSize.
            writer.writeBytes(value.unknownFields());
        }

        public ReqDisabledAccActivate decode(ProtoReader reader) throws IOException {
            // Decoded values go through the Builder, so build() rejects input lacking either
            // field. A repeated tag replaces the earlier value.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                // -1 marks the end of this message's bytes and is the only way out of the loop.
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            builder.UserId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.SessionId(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Tags other than 1 and 2 are decoded raw by their wire type and
                            // stored as unknown fields.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    // Closes the message opened by beginMessage, using its token, before building.
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        public ReqDisabledAccActivate redact(ReqDisabledAccActivate value) {
            // Redaction strips unknown fields only; UserId and SessionId pass through unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqDisabledAccActivate, Builder> {
        public String SessionId;
        public Long UserId;

        public Builder(boolean z) {}

        public Builder() {
            this(false);
        }

        public Builder UserId(Long userId) {
            this.UserId = userId;
            return this;
        }

        public Builder SessionId(String sessionId) {
            this.SessionId = sessionId;
            return this;
        }

        public ReqDisabledAccActivate build() {
            Long userId = this.UserId;
            // Both fields must be non-null. The exception lists the short keys U and S for
            // whichever are missing.
            if (userId == null || this.SessionId == null) {
                throw Internal.missingRequiredFields(userId, "U", this.SessionId, "S");
            }
            ReqDisabledAccActivate reqDisabledAccActivate = new ReqDisabledAccActivate(this.UserId, this.SessionId, super.buildUnknownFields());
            return reqDisabledAccActivate;
        }
    }
}
