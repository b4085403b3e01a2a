/*
 * Wraps a single required UserPower message in field 1 of a Wire protobuf message. ADAPTER writes
 * the power and then any retained unknown fields. It reads input into a Builder whose build()
 * throws if no power was read. redact goes through newBuilder, redacts the nested power with
 * UserPower's adapter and clears the unknown fields.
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

public final class RetGetUserPower extends Message<RetGetUserPower, RetGetUserPower.Builder> {
    public static final ProtoAdapter<RetGetUserPower> ADAPTER = new ProtoAdapter_RetGetUserPower();
    private static final long serialVersionUID = 0L;

    public final UserPower power;

    public RetGetUserPower(UserPower power) {
        this(power, ByteString.EMPTY);
    }

    public RetGetUserPower(UserPower power, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.power = power;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.power = this.power;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        // The ", p=" prefix is there only to be overwritten: replace(0, 2, ...) swaps its first
        // two characters for the class name, giving RetGetUserPower{p=...}.
        StringBuilder append = new StringBuilder().append(", p=").append(this.power);
        append.replace(0, 2, "RetGetUserPower{");
        append.append('}');
        return append.toString();
    }

    public static final class Builder extends Message.Builder<RetGetUserPower, Builder> {
        public UserPower power;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder power(UserPower power) {
            this.power = power;
            return this;
        }

        public RetGetUserPower build() {
            // A null power makes build() throw an exception that names field p, so every built
            // instance has a non-null power.
            UserPower userPower = this.power;
            if (userPower != null) {
                return new RetGetUserPower(this.power, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(userPower, "p");
        }
    }

    private static final class ProtoAdapter_RetGetUserPower extends ProtoAdapter<RetGetUserPower> {
        ProtoAdapter_RetGetUserPower() {
            super(FieldEncoding.LENGTH_DELIMITED, RetGetUserPower.class);
        }

        public int encodedSize(RetGetUserPower value) {
            // Counts the same bytes that encode writes: the tagged power plus the unknown fields.
            return UserPower.ADAPTER.encodedSizeWithTag(1, value.power) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RetGetUserPower value) throws IOException {
            UserPower.ADAPTER.encodeWithTag(writer, 1, value.power);
            writer.writeBytes(value.unknownFields());
        }

        public RetGetUserPower decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // A second occurrence of tag 1 overwrites the first power.
                    builder.power(UserPower.ADAPTER.decode(reader));
                }
            }
        }

        public RetGetUserPower redact(RetGetUserPower value) {
            Builder newBuilder = value.newBuilder();
            // The nested value is redacted before build(), which still requires it to be non-null.
            newBuilder.power = UserPower.ADAPTER.redact(newBuilder.power);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
