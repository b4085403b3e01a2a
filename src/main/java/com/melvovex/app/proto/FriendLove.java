/*
 * Defines an immutable protobuf message carrying a nested UserBase, an int32 Intimacy and an
 * unsigned 64-bit RoomId, which uses tags 1 to 3 and is serialized by a nested Wire ProtoAdapter.
 * Decoding reads tagged fields into a Builder, keeps unrecognised tags as unknown fields, and ends
 * in build, which rejects a message lacking any of the three fields. newBuilder copies every field
 * back out, so changing a message means making a new instance.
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

public final class FriendLove extends Message<FriendLove, FriendLove.Builder> {
    private static final long serialVersionUID = 0l;
    /**
     * One adapter instance is shared by every FriendLove: the Message superclass receives it in
     * the constructor, and RetUserLoveRank's repeated field encodes and decodes its entries
     * through it.
     */
    public static final ProtoAdapter<FriendLove> ADAPTER = new ProtoAdapter_FriendLove();

    /**
     * These are proto default values, but build never falls back on them, so a builder left
     * without Intimacy or RoomId still fails.
     */
    public static final Integer DEFAULT_INTIMACY = 0;

    public static final Long DEFAULT_ROOMID = 0L;

    /**
     * 好友信息
     */
    public final UserBase User;

    /**
     * 亲密度
     */
    public final Integer Intimacy;

    /**
     * 房间ID
     */
    public final Long RoomId;

    public FriendLove(UserBase User, Integer Intimacy, Long RoomId) {
        this(User, Intimacy, RoomId, ByteString.EMPTY);
    }

    public FriendLove(final UserBase User, final Integer Intimacy, final Long RoomId, final ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.User = User;
        this.Intimacy = Intimacy;
        this.RoomId = RoomId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.User = User;
        builder.Intimacy = Intimacy;
        builder.RoomId = RoomId;
        // Carrying unknownFields over lets tags this class does not recognise survive a newBuilder
        // then build round trip.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<FriendLove, Builder> {
        public UserBase User;

        public Integer Intimacy;

        public Long RoomId;

        public Builder(boolean ignored) {
        }

        public Builder() {
            this(false);
        }

        /**
         * 好友信息
         */
        public Builder User(UserBase User) {
            this.User = User;
            return this;
        }

        /**
         * 亲密度
         */
        public Builder Intimacy(Integer Intimacy) {
            this.Intimacy = Intimacy;
            return this;
        }

        /**
         * 房间ID
         */
        public Builder RoomId(Long RoomId) {
            this.RoomId = RoomId;
            return this;
        }

        @Override
        public FriendLove build() {
            // All three fields are required. For example, a decode that saw tags 1 and 2 but never
            // tag 3 reaches this point with RoomId null and throws, naming the missing field by
            // its short label.
            if (User == null
                    || Intimacy == null
                    || RoomId == null) {
                throw Internal.missingRequiredFields(User, "U",
                        Intimacy, "I",
                        RoomId, "R");
            }
            return new FriendLove(User, Intimacy, RoomId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_FriendLove extends ProtoAdapter<FriendLove> {
        ProtoAdapter_FriendLove() {
            super(FieldEncoding.LENGTH_DELIMITED, FriendLove.class);
        }

        @Override
        public int encodedSize(FriendLove value) {
            // The result must agree byte for byte with what encode writes, because a
            // length-delimited message nested in another is prefixed with this size.
            return UserBase.ADAPTER.encodedSizeWithTag(1, value.User)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Intimacy)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.RoomId) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FriendLove value) throws IOException {
            UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Intimacy);
            // A Long with its high bit set is written as a large unsigned varint and reads back as
            // the same negative Long.
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.RoomId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FriendLove decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. A tag seen twice overwrites
            // the earlier value through the setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.User(UserBase.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.Intimacy(INT32.decode(reader));
                        break;
                    case 3:
                        builder.RoomId(UINT64.decode(reader));
                        break;
                    // An unrecognised tag is read with its wire encoding's raw adapter and stored
                    // on the builder, so encode writes it back out.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public FriendLove redact(FriendLove value) {
            Builder builder = value.newBuilder();
            // Only the nested user goes through its own redaction. Intimacy and RoomId are kept,
            // and the unknown fields are dropped.
            builder.User = UserBase.ADAPTER.redact(builder.User);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", U=").append(User);
        builder.append(", I=").append(Intimacy);
        builder.append(", R=").append(RoomId);
        // Each field adds a leading ", ", and replacing the first two characters swaps that
        // separator for the class prefix. For example, Intimacy 5 and RoomId 7 give
        // FriendLove{U=..., I=5, R=7}.
        return builder.replace(0, 2, "FriendLove{").append('}').toString();
    }
}
