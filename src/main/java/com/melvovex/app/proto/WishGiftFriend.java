/*
 * Pairs a user record with a wish-gift record in one immutable protobuf message whose two fields
 * are both nested messages. Builder.build() is the checked way in and refuses a missing user or
 * gift. The Wire adapter encodes the user under tag 1 and the gift under tag 2, each
 * length-prefixed through its own adapter, and its decoder rebuilds the message through the same
 * builder. Any other tag is stored as raw unknown fields and written back after the known fields.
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

public final class WishGiftFriend extends Message<WishGiftFriend, WishGiftFriend.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<WishGiftFriend> ADAPTER = new ProtoAdapter_WishGiftFriend();
    public final UserInfo User;
    public final UserWishGift Gift;

    public WishGiftFriend(UserInfo user, UserWishGift gift) {
        this(user, gift, ByteString.EMPTY);
    }

    /**
     * Accepts the unknown-field bytes as given, which is how build() passes along fields kept by
     * decode.
     */
    public WishGiftFriend(UserInfo user, UserWishGift gift, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.User = user;
        this.Gift = gift;
    }

    @Override
    public Builder newBuilder() {
        // Fields are assigned directly, bypassing the fluent setters, and unknown fields are
        // copied too, so building an unchanged copy gives an equal message.
        Builder builder = new Builder();
        builder.User = this.User;
        builder.Gift = this.Gift;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", U=");
        sb.append(this.User);
        sb.append(", G=");
        sb.append(this.Gift);
        // For example this prints WishGiftFriend{U=..., G=...}, with both nested messages rendered
        // by their own toString().
        return sb.replace(0, 2, "WishGiftFriend{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<WishGiftFriend, Builder> {

        public UserWishGift Gift;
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

        public Builder Gift(UserWishGift gift) {
            this.Gift = gift;
            return this;
        }

        @Override
        public WishGiftFriend build() {
            // Both nested records are required; a missing one makes build() throw, listing "U",
            // "G" or both.
            if (this.User == null || this.Gift == null) {
                throw Internal.missingRequiredFields(this.User, "U", this.Gift, "G");
            }
            return new WishGiftFriend(this.User, this.Gift, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_WishGiftFriend extends ProtoAdapter<WishGiftFriend> {
        ProtoAdapter_WishGiftFriend() {
            super(FieldEncoding.LENGTH_DELIMITED, WishGiftFriend.class);
        }

        @Override
        public int encodedSize(WishGiftFriend value) {
            // Each nested size already counts its own tag and length prefix, and unknown bytes are
            // added unchanged, so the total equals what encode() writes.
            return UserInfo.ADAPTER.encodedSizeWithTag(1, value.User) + UserWishGift.ADAPTER.encodedSizeWithTag(2, value.Gift) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, WishGiftFriend value) throws IOException {
            UserInfo.ADAPTER.encodeWithTag(writer, 1, value.User);
            UserWishGift.ADAPTER.encodeWithTag(writer, 2, value.Gift);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public WishGiftFriend decode(ProtoReader reader) throws IOException {
            // The flag does nothing in this builder, so both fields start null and must arrive on
            // the wire.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.User(UserInfo.ADAPTER.decode(reader));
                } else if (nextTag != 2) {
                    // The wire type is peeked first so the raw adapter for that type consumes
                    // exactly this field's bytes.
                    FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // A second tag-2 field replaces the first gift instead of merging with it.
                    builder.Gift(UserWishGift.ADAPTER.decode(reader));
                }
            }
        }

        @Override
        public WishGiftFriend redact(WishGiftFriend value) {
            Builder newBuilder = value.newBuilder();
            newBuilder.User = UserInfo.ADAPTER.redact(newBuilder.User);
            // Both nested records are passed through their own redaction, and unknown fields are
            // cleared before the rebuild.
            newBuilder.Gift = UserWishGift.ADAPTER.redact(newBuilder.Gift);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
