/*
 * Defines an immutable Wire protobuf message with a required session string in field 1 and a
 * required unsigned 64-bit user id in field 2, along with its builder and its adapter. decode
 * fills a Builder tag by tag and stores unrecognised tags as unknown fields. It then calls build,
 * which throws if either field was never read. encode writes field 1, field 2 and then the unknown
 * bytes, in that order, so encodedSize has to count the same pieces.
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

public final class ReqRecGetGameConfig extends Message<ReqRecGetGameConfig, ReqRecGetGameConfig.Builder> {
    /**
     * Passed to the Message superclass by every constructor call, so all instances encode and
     * decode through this one adapter.
     */
    public static final ProtoAdapter<ReqRecGetGameConfig> ADAPTER = new ProtoAdapter_ReqRecGetGameConfig();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_USERID = 0L;

    public static final String DEFAULT_SESSIONID = "";

    public final Long UserId;

    public final String SessionId;

    /**
     * Shorthand for an instance with empty unknown fields. Nulls pass through here and are caught
     * only by Builder.build.
     */
    public ReqRecGetGameConfig(String SessionId, Long UserId) {
        this(SessionId, UserId, ByteString.EMPTY);
    }

    public ReqRecGetGameConfig(String SessionId, Long UserId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.UserId = UserId;
        // Copying the unknown fields keeps data from undeclared tags when the message is rebuilt
        // from this builder.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(UserId);
        // The first ", " is cut and replaced by the prefix, so SessionId "s1" with UserId 12
        // prints "ReqRecGetGameConfig{S=s1, U=12}".
        return builder.replace(0, 2, "ReqRecGetGameConfig{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqRecGetGameConfig, Builder> {
        public Long UserId;

        public String SessionId;

        /**
         * The flag is ignored; both fields start null even when the decoder asks for defaults.
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        @Override
        public ReqRecGetGameConfig build() {
            // Both fields must be set. Otherwise build throws the exception from
            // Internal.missingRequiredFields, which lists whichever of "S" and "U" is absent.
            if (SessionId == null || UserId == null) {
                throw Internal.missingRequiredFields(SessionId, "S", UserId, "U");
            }
            return new ReqRecGetGameConfig(SessionId, UserId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqRecGetGameConfig extends ProtoAdapter<ReqRecGetGameConfig> {
        ProtoAdapter_ReqRecGetGameConfig() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRecGetGameConfig.class);
        }

        @Override
        public int encodedSize(ReqRecGetGameConfig value) {
            // SessionId "" costs 1 key byte + 1 length byte = 2, and UserId 200 costs 1 key byte +
            // 2 varint bytes = 3, giving 5 bytes before the unknown bytes. The sum must track
            // encode exactly.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqRecGetGameConfig value) throws IOException {
            // Known fields go out in tag order, and the preserved unknown bytes follow them.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqRecGetGameConfig decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1. A tag seen twice overwrites the earlier value
            // in the builder.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.SessionId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.UserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire type, so
                        // it can be written back unchanged later.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Closes the scope that beginMessage opened, using its token.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqRecGetGameConfig redact(ReqRecGetGameConfig value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are dropped; the session and user id remain visible after
            // redaction.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
