/*
 * Models a protobuf reply with a required unsigned 64-bit MessageId in field 1 and a required
 * nested UserInfo in field 2, using the Wire library. The static ADAPTER computes the encoded size
 * and writes both fields in tag order, followed by any preserved unknown fields. It decodes input
 * into a Builder, and the Builder's build() rejects a message that lacks either field. redact goes
 * through newBuilder to produce a copy with the user redacted and the unknown fields dropped.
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

public final class RetGetUserInfo extends Message<RetGetUserInfo, RetGetUserInfo.Builder> {
    /**
     * Every instance shares this one codec, and the superclass constructor receives it, so
     * encoding and decoding this type always go through this adapter.
     */
    public static final ProtoAdapter<RetGetUserInfo> ADAPTER = new ProtoAdapter_RetGetUserInfo();
    private static final long serialVersionUID = 0L;
    public static final Long DEFAULT_MESSAGEID = 0L;
    public final Long MessageId;

    public final UserInfo User;

    public RetGetUserInfo(Long MessageId, UserInfo User) {
        this(MessageId, User, ByteString.EMPTY);
    }

    public RetGetUserInfo(Long MessageId, UserInfo User, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MessageId = MessageId;
        this.User = User;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MessageId = this.MessageId;
        builder.User = this.User;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        // Each field is written with a leading ", " so that the first two characters can be
        // overwritten with the class prefix; for MessageId 7 this yields RetGetUserInfo{M=7,
        // U=...}.
        StringBuilder append = new StringBuilder().append(", M=").append(this.MessageId).append(", U=").append(this.User);
        append.replace(0, 2, "RetGetUserInfo{");
        append.append('}');
        return append.toString();
    }

    private static final class ProtoAdapter_RetGetUserInfo extends ProtoAdapter<RetGetUserInfo> {
        ProtoAdapter_RetGetUserInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, RetGetUserInfo.class);
        }

        public int encodedSize(RetGetUserInfo value) {
            // The size is the two tagged field sizes plus the raw unknown bytes; for a MessageId
            // of 300 the uint64 part is one key byte plus a two-byte varint, which makes 3 bytes.
            return (UINT64.encodedSizeWithTag(1, value.MessageId) + UserInfo.ADAPTER.encodedSizeWithTag(2, value.User)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RetGetUserInfo value) throws IOException {
            UINT64.encodeWithTag(writer, 1, value.MessageId);
            UserInfo.ADAPTER.encodeWithTag(writer, 2, value.User);
            // Unknown fields captured during decode are written after the known fields, so they
            // survive a decode-then-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        public RetGetUserInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up.
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    builder.MessageId(UINT64.decode(reader));
                } else if (nextTag != 2) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // If tag 2 appears more than once, the later User replaces the earlier one
                    // instead of merging with it.
                    builder.User(UserInfo.ADAPTER.decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public RetGetUserInfo redact(RetGetUserInfo value) {
            Builder newBuilder = value.newBuilder();
            newBuilder.User = UserInfo.ADAPTER.redact(newBuilder.User);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RetGetUserInfo, Builder> {
        public Long MessageId;

        public UserInfo User;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder MessageId(Long Id) {
            this.MessageId = Id;
            return this;
        }

        public Builder User(UserInfo User) {
            this.User = User;
            return this;
        }

        public RetGetUserInfo build() {
            if (this.MessageId != null && this.User != null) {
                return new RetGetUserInfo(this.MessageId, this.User, super.buildUnknownFields());
            }
            // Reached when either field is still null, including after decoding input that lacked
            // tag 1 or 2; the exception names the missing fields by the labels M and U.
            throw Internal.missingRequiredFields(this.MessageId, "M", this.User, "U");
        }
    }
}
