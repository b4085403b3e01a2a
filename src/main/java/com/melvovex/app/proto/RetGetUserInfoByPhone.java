/*
 * Wraps one required nested UserInfo in field 1 of a Wire protobuf message. Its ADAPTER writes the
 * user followed by any retained unknown fields. It reads input back through a Builder, whose
 * build() throws when no user was read. redact returns a copy whose user has been passed through
 * UserInfo's redaction and whose unknown fields are cleared.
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

public final class RetGetUserInfoByPhone extends Message<RetGetUserInfoByPhone, RetGetUserInfoByPhone.Builder> {
    public static final ProtoAdapter<RetGetUserInfoByPhone> ADAPTER = new ProtoAdapter_RetGetUserInfoByPhone();
    private static final long serialVersionUID = 0L;

    public final UserInfo user;

    public RetGetUserInfoByPhone(UserInfo user) {
        this(user, ByteString.EMPTY);
    }

    public RetGetUserInfoByPhone(UserInfo user, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user = user;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user = this.user;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        // The text starts as ", u=..." and its first two characters are then overwritten, which
        // turns it into RetGetUserInfoByPhone{u=...}.
        StringBuilder append = new StringBuilder().append(", u=").append(this.user);
        append.replace(0, 2, "RetGetUserInfoByPhone{");
        append.append('}');
        return append.toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RetGetUserInfoByPhone, Builder> {
        public UserInfo user;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder user(UserInfo user) {
            this.user = user;
            return this;
        }

        public RetGetUserInfoByPhone build() {
            // Reading the field into a local lets the same value be both checked and passed to
            // missingRequiredFields, which reports the missing field as u.
            UserInfo user = this.user;
            if (user != null) {
                return new RetGetUserInfoByPhone(this.user, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(user, "u");
        }
    }

    private static final class ProtoAdapter_RetGetUserInfoByPhone extends ProtoAdapter<RetGetUserInfoByPhone> {
        ProtoAdapter_RetGetUserInfoByPhone() {
            super(FieldEncoding.LENGTH_DELIMITED, RetGetUserInfoByPhone.class);
        }

        public int encodedSize(RetGetUserInfoByPhone value) {
            // Counts exactly what encode writes: the tagged, length-prefixed user plus the bytes
            // of the unknown fields.
            return UserInfo.ADAPTER.encodedSizeWithTag(1, value.user) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RetGetUserInfoByPhone value) throws IOException {
            UserInfo.ADAPTER.encodeWithTag(writer, 1, value.user);
            writer.writeBytes(value.unknownFields());
        }

        public RetGetUserInfoByPhone decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // At the end of input the message is closed with the token from beginMessage and
                // then built, so input without tag 1 fails inside build().
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // If tag 1 occurs more than once, the last decoded user wins.
                    builder.user(UserInfo.ADAPTER.decode(reader));
                }
            }
        }

        public RetGetUserInfoByPhone redact(RetGetUserInfoByPhone value) {
            Builder newBuilder = value.newBuilder();
            newBuilder.user = UserInfo.ADAPTER.redact(newBuilder.user);
            // The redacted copy carries no unknown fields, so encoding it writes only field 1.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
