/*
 * Holds an immutable request made of a session id string and a user id, and converts it to and
 * from protobuf bytes through the Wire library. The adapter writes SessionId as tag 1
 * (length-prefixed UTF-8 string) and UserId as tag 2 (unsigned 64-bit varint), then any unknown
 * fields kept from decoding. Decoding passes each value through a Builder whose build() requires
 * both fields. Redaction returns a copy without unknown fields.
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

public final class ReqGuideAnimation extends Message<ReqGuideAnimation, ReqGuideAnimation.Builder> {
    public static final ProtoAdapter<ReqGuideAnimation> ADAPTER = new ProtoAdapter_ReqGuideAnimation();

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    private static final long serialVersionUID = 0L;

    public final String SessionId;

    public final Long UserId;

    public ReqGuideAnimation(String SessionId, Long UserId) {
        this(SessionId, UserId, ByteString.EMPTY);
    }

    public ReqGuideAnimation(String SessionId, Long UserId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = this.SessionId;
        builder.UserId = this.UserId;
        // Copies unknown fields so that a rebuild or a redaction starts from the same state.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=");
        builder.append(this.SessionId);
        builder.append(", U=");
        builder.append(this.UserId);
        // For SessionId s1 and UserId 9 this gives ReqGuideAnimation{S=s1, U=9}.
        return builder.replace(0, 2, "ReqGuideAnimation{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqGuideAnimation extends ProtoAdapter<ReqGuideAnimation> {
        ProtoAdapter_ReqGuideAnimation() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGuideAnimation.class);
        }

        @Override
        public int encodedSize(ReqGuideAnimation value) {
            // SessionId s1 costs 1 tag + 1 length + 2 bytes = 4, and UserId 9 adds 2 more, giving
            // 6 before unknown fields.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqGuideAnimation value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            // UINT64 writes the Long's bits as an unsigned varint, so a negative UserId takes 10
            // bytes and decodes back to the same negative Long.
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqGuideAnimation decode(ProtoReader reader) throws IOException {
            ReqGuideAnimation.Builder builder = new ReqGuideAnimation.Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // build() runs at the end marker, so input that lacks tag 1 or tag 2 makes decode
                // throw.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.SessionId(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag != 2) {
                    FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                    // Unrecognised tags are kept raw with their peeked wire encoding.
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.UserId(ProtoAdapter.UINT64.decode(reader));
                }
            }
        }

        @Override
        public ReqGuideAnimation redact(ReqGuideAnimation value) {
            ReqGuideAnimation.Builder newBuilder = value.newBuilder();
            // Only unknown fields are removed; SessionId and UserId stay in the redacted copy.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqGuideAnimation, Builder> {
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

        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        /**
         * Checks SessionId, then UserId. Any null throws, naming S and/or U for each field that is
         * null.
         */
        public ReqGuideAnimation build() {
            String str = this.SessionId;
            if (str != null) {
                Long l = this.UserId;
                if (l != null) {
                    return new ReqGuideAnimation(this.SessionId, this.UserId, super.buildUnknownFields());
                }
                throw Internal.missingRequiredFields(str, "S", l, "U");
            }
            throw Internal.missingRequiredFields(str, "S", this.UserId, "U");
        }
    }
}
