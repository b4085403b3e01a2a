/*
 * Defines an immutable Wire protobuf message that holds a session string (tag 1) and a user id
 * (tag 2), together with a mutable Builder and a private adapter that reads and writes the wire
 * form. Encoding writes field 1, then field 2, then any unknown bytes kept from an earlier decode.
 * Decoding fills a Builder tag by tag and ends in build(), so input that lacks either field fails
 * to decode. newBuilder and redact both go through the Builder.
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

public final class ReqMenuConfig extends Message<ReqMenuConfig, ReqMenuConfig.Builder> {
    /**
     * Handed to the Message base class by the constructor, so every instance is encoded, sized and
     * serialized through this single adapter.
     */
    public static final ProtoAdapter<ReqMenuConfig> ADAPTER = new ProtoAdapter_ReqMenuConfig();

    private static final long serialVersionUID = 0L;

    /**
     * build() never applies these defaults; if a field is unset, build() throws instead.
     */
    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    public final String SessionId;

    /**
     * 用户ID
     */
    public final Long UserId;

    public ReqMenuConfig(String SessionId, Long UserId) {
        this(SessionId, UserId, ByteString.EMPTY);
    }

    /**
     * Stores both values as given, with no null check; only Builder.build() enforces that the
     * fields are present.
     */
    public ReqMenuConfig(String SessionId, Long UserId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.UserId = UserId;
        // Copying the unknown fields means newBuilder().build() keeps tags this class does not
        // recognize, and encode writes them back out.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(UserId);
        // Every part begins with ", ", so replacing the first two characters with the prefix drops
        // the extra separator: SessionId "ab" and UserId 7 give "ReqMenuConfig{S=ab, U=7}".
        return builder.replace(0, 2, "ReqMenuConfig{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqMenuConfig, Builder> {
        public String SessionId;

        public Long UserId;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        /**
         * 用户ID
         */
        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        @Override
        public ReqMenuConfig build() {
            // Both fields are required, and the exception from missingRequiredFields lists the
            // label of each field that is still null.
            if (SessionId == null
                    || UserId == null) {
                throw Internal.missingRequiredFields(SessionId, "S",
                        UserId, "U");
            }
            return new ReqMenuConfig(SessionId, UserId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqMenuConfig extends ProtoAdapter<ReqMenuConfig> {
        ProtoAdapter_ReqMenuConfig() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqMenuConfig.class);
        }

        @Override
        public int encodedSize(ReqMenuConfig value) {
            // This total must match exactly what encode writes: the size of each tagged field plus
            // the raw length of the unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqMenuConfig value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            // UINT64 writes the 64 bits as an unsigned varint, so a negative Long takes the full
            // ten bytes.
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqMenuConfig decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. When a tag appears twice, the setter
            // overwrites the earlier value, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // An unknown tag is read using its own wire encoding and kept on the
                        // builder, so re-encoding passes it through unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the span opened by beginMessage using the same token, which keeps nested
            // reads aligned.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqMenuConfig redact(ReqMenuConfig value) {
            Builder builder = value.newBuilder();
            // No field is marked for redaction, so redact removes only the unknown fields and
            // keeps SessionId and UserId.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
