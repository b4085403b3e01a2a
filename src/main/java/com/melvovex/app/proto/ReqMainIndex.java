/*
 * Holds an immutable Wire protobuf message with a required uint64 User and a required string
 * SessionId. Builder.build() refuses either field being null. The nested adapter encodes tag 1,
 * then tag 2, then the retained unknown bytes. decode sends each tag to the Builder and finishes
 * through build(), so input lacking either tag fails to parse.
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

public final class ReqMainIndex extends Message<ReqMainIndex, ReqMainIndex.Builder> {

    public static final ProtoAdapter<ReqMainIndex> ADAPTER = new ProtoAdapter_ReqMainIndex();
    public static final Long DEFAULT_USER = 0L;
    public static final String DEFAULT_SESSIONID = "";
    private static final long serialVersionUID = 0L;
    public final Long User;
    public final String SessionId;

    public ReqMainIndex(Long User, String SessionId) {
        this(User, SessionId, ByteString.EMPTY);
    }

    public ReqMainIndex(Long User, String SessionId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.User = User;
        this.SessionId = SessionId;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.User = User;
        builder.SessionId = SessionId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", U=");
        builder.append(User);
        builder.append(", S=");
        builder.append(SessionId);
        // The leading ", " is replaced with the class prefix, so User 42 and SessionId abc print
        // as ReqMainIndex{U=42, S=abc}.
        return builder.replace(0, 2, "ReqMainIndex{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqMainIndex, Builder> {
        public Long User;
        public String SessionId;

        /**
         * withDefaults is not read, so decoding starts from nulls rather than from DEFAULT_USER
         * and DEFAULT_SESSIONID.
         */
        public Builder(boolean withDefaults) {}

        public Builder() {
            this(false);
        }

        public Builder User(Long User) {
            this.User = User;
            return this;
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public ReqMainIndex build() {
            // Only null is checked; the string's contents are not validated.
            if (User == null
                    || SessionId == null) {
                throw Internal.missingRequiredFields(
                        User,       "U",
                        SessionId,  "S"
                );
            }
            return new ReqMainIndex(User, SessionId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqMainIndex extends ProtoAdapter<ReqMainIndex> {
        ProtoAdapter_ReqMainIndex() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqMainIndex.class);
        }

        /**
         * A string costs its tag, a varint length and its UTF-8 bytes: SessionId abc is 1 + 1 + 3
         * = 5 bytes. User 42 adds 1 + 1 = 2, for 7 bytes before any unknown bytes.
         */
        public int encodedSize(ReqMainIndex value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqMainIndex value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
            writer.writeBytes(value.unknownFields());
        }

        public ReqMainIndex decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.User(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.SessionId(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Tags other than 1 and 2 are kept raw with their wire type so encode can
                    // write them back; a repeated known tag simply overwrites its earlier value.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Strips only the unknown bytes; User and SessionId pass through unchanged.
         */
        public ReqMainIndex redact(ReqMainIndex value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
