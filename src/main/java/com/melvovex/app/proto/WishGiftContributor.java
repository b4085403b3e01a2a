/*
 * Carries one user record and a 64-bit sent value as an immutable protobuf message. Instances come
 * from the constructors or from Builder.build(), which rejects a null in either field. The nested
 * Wire adapter writes the user as field 1 and the value as field 2, and its decoder feeds what it
 * reads back through the same builder. Data under any other tag is kept as raw unknown fields, so
 * it survives a decode followed by a re-encode.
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

public final class WishGiftContributor extends Message<WishGiftContributor, WishGiftContributor.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<WishGiftContributor> ADAPTER = new ProtoAdapter_WishGiftContributor();
    /**
     * Builder(true) does not preset this, so decoding input without tag 2 leaves SendValue null
     * and build() throws.
     */
    public static final Long DEFAULT_SENDVALUE = 0L;
    public final UserInfo User;
    public final Long SendValue;

    public WishGiftContributor(UserInfo user, Long sendValue) {
        this(user, sendValue, ByteString.EMPTY);
    }

    /**
     * Unlike build(), this constructor checks nothing; Wire's tagged encoders write nothing for a
     * null field.
     */
    public WishGiftContributor(UserInfo user, Long sendValue, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.User = user;
        this.SendValue = sendValue;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.User = this.User;
        builder.SendValue = this.SendValue;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", U=");
        sb.append(this.User);
        sb.append(", S=");
        sb.append(this.SendValue);
        // Every part starts with ", ", so replacing the first two characters yields e.g.
        // WishGiftContributor{U=..., S=5} with no leading separator.
        return sb.replace(0, 2, "WishGiftContributor{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<WishGiftContributor, Builder> {

        public Long SendValue;
        public UserInfo User;

        public Builder(boolean useDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder User(UserInfo user) {
            this.User = user;
            return this;
        }

        public Builder SendValue(Long SendValue) {
            this.SendValue = SendValue;
            return this;
        }

        @Override
        public WishGiftContributor build() {
            if (this.User == null || this.SendValue == null) {
                // Names only the labels whose values are null, e.g. just "S" when the user is set.
                throw Internal.missingRequiredFields(this.User, "U", this.SendValue, "S");
            }
            return new WishGiftContributor(this.User, this.SendValue, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_WishGiftContributor extends ProtoAdapter<WishGiftContributor> {
        ProtoAdapter_WishGiftContributor() {
            super(FieldEncoding.LENGTH_DELIMITED, WishGiftContributor.class);
        }

        @Override
        public int encodedSize(WishGiftContributor value) {
            // Must match encode() exactly, because Wire uses it for the length prefix when this
            // message is nested; e.g. SendValue 150 costs 1 tag byte plus 2 varint bytes, so 3.
            return UserInfo.ADAPTER.encodedSizeWithTag(1, value.User) + ProtoAdapter.INT64.encodedSizeWithTag(2, value.SendValue) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, WishGiftContributor value) throws IOException {
            UserInfo.ADAPTER.encodeWithTag(writer, 1, value.User);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.SendValue);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public WishGiftContributor decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // A tag of -1 marks the end of this message, and endMessage must get
                // beginMessage's token before the builder runs its checks.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag == 1) {
                    // A repeated tag overwrites the earlier value, so the last occurrence wins.
                    builder.User(UserInfo.ADAPTER.decode(reader));
                } else if (nextTag != 2) {
                    FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.SendValue(ProtoAdapter.INT64.decode(reader));
                }
            }
        }

        @Override
        public WishGiftContributor redact(WishGiftContributor value) {
            Builder newBuilder = value.newBuilder();
            // Only the user is redacted; SendValue is kept, unknown fields are dropped, and
            // build() rechecks both fields.
            newBuilder.User = UserInfo.ADAPTER.redact(newBuilder.User);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
