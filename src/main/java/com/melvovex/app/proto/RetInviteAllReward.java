/*
 * Holds the invite-reward summary as an immutable Wire protobuf message: a coin total (tag 1), an
 * invited-person count (tag 2) and the invited users (tag 3, repeated UserBase). Instances come
 * from Builder, whose build() requires both counters, or from the nested adapter's decode, which
 * fills a Builder tag by tag and then calls that same build(). encodedSize and encode walk the
 * fields in the same tag order and append the unknown fields, so the two must change together.
 * newBuilder and redact turn a message back into an editable Builder.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class RetInviteAllReward extends Message<RetInviteAllReward, RetInviteAllReward.Builder> {
    /**
     * Shared adapter passed to the Message superclass by every constructor, so serialising an
     * instance goes through ProtoAdapter_RetInviteAllReward below.
     */
    public static final ProtoAdapter<RetInviteAllReward> ADAPTER = new ProtoAdapter_RetInviteAllReward();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_TOTALAWARDCOIN = 0L;

    public static final Long DEFAULT_TOTALINVITEDPERSON = 0L;

    /**
     * 奖励金币数量
     */
    public final Long TotalAwardCoin;

    /**
     * 邀请好友数量
     */
    public final Long TotalInvitedPerson;

    /**
     * 邀请好友列表
     */
    public final List<UserBase> InvitedPerson;

    public RetInviteAllReward(Long TotalAwardCoin, Long TotalInvitedPerson, List<UserBase> InvitedPerson) {
        this(TotalAwardCoin, TotalInvitedPerson, InvitedPerson, ByteString.EMPTY);
    }

    public RetInviteAllReward(Long TotalAwardCoin, Long TotalInvitedPerson, List<UserBase> InvitedPerson, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.TotalAwardCoin = TotalAwardCoin;
        this.TotalInvitedPerson = TotalInvitedPerson;
        // Stored through Internal.immutableCopyOf, so later edits to the list the caller passed in
        // cannot change this message.
        this.InvitedPerson = Internal.immutableCopyOf("InvitedPerson", InvitedPerson);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.TotalAwardCoin = TotalAwardCoin;
        builder.TotalInvitedPerson = TotalInvitedPerson;
        // Takes a fresh mutable copy, so appending to the builder's list leaves this immutable
        // message as it was.
        builder.InvitedPerson = Internal.copyOf("InvitedPerson", InvitedPerson);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", T=").append(TotalAwardCoin);
        builder.append(", T=").append(TotalInvitedPerson);
        if (!InvitedPerson.isEmpty()) builder.append(", I=").append(InvitedPerson);
        // Each part starts with ", ", and replace swaps the first two characters for the class
        // prefix: coin 5, count 2 and no users give ", T=5, T=2" and then "RetInviteAllReward{T=5,
        // T=2}".
        return builder.replace(0, 2, "RetInviteAllReward{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetInviteAllReward, Builder> {
        public Long TotalAwardCoin;

        public Long TotalInvitedPerson;

        public List<UserBase> InvitedPerson;

        /**
         * Starts with an empty mutable list, which decode depends on because it appends each tag-3
         * user directly.
         */
        public Builder(boolean z) {
            InvitedPerson = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        public Builder TotalAwardCoin(Long TotalAwardCoin) {
            this.TotalAwardCoin = TotalAwardCoin;
            return this;
        }

        public Builder TotalInvitedPerson(Long TotalInvitedPerson) {
            this.TotalInvitedPerson = TotalInvitedPerson;
            return this;
        }

        public Builder InvitedPerson(List<UserBase> InvitedPerson) {
            // Rejects a list that holds a null element; the list is kept by reference and copied
            // only when build() runs the constructor.
            Internal.checkElementsNotNull(InvitedPerson);
            this.InvitedPerson = InvitedPerson;
            return this;
        }

        @Override
        public RetInviteAllReward build() {
            // Both counters are required, and a null in either makes build throw with the missing
            // labels; an empty user list is allowed.
            if (TotalAwardCoin == null
                    || TotalInvitedPerson == null) {
                throw Internal.missingRequiredFields(TotalAwardCoin, "T",
                        TotalInvitedPerson, "T");
            }
            return new RetInviteAllReward(TotalAwardCoin, TotalInvitedPerson, InvitedPerson, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetInviteAllReward extends ProtoAdapter<RetInviteAllReward> {
        ProtoAdapter_RetInviteAllReward() {
            super(FieldEncoding.LENGTH_DELIMITED, RetInviteAllReward.class);
        }

        @Override
        public int encodedSize(RetInviteAllReward value) {
            // Must equal the exact number of bytes encode writes: one tagged varint per counter,
            // one length-delimited entry per user and the raw unknown-field bytes.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.TotalAwardCoin)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.TotalInvitedPerson)
                    + UserBase.ADAPTER.asRepeated().encodedSizeWithTag(3, value.InvitedPerson)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetInviteAllReward value) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.TotalAwardCoin);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.TotalInvitedPerson);
            // Writes each user as its own tag-3 entry, so two users give two entries, and decode
            // rebuilds them as a two-element list.
            UserBase.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.InvitedPerson);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetInviteAllReward decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; a repeated tag 1 or 2 overwrites the
            // counter, while a repeated tag 3 adds another user.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.TotalAwardCoin(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 2:
                        builder.TotalInvitedPerson(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 3:
                        builder.InvitedPerson.add(UserBase.ADAPTER.decode(reader));
                        break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept, so encode writes them back out.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage; build() then throws if tag 1 or tag 2 never
            // appeared.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RetInviteAllReward redact(RetInviteAllReward value) {
            Builder builder = value.newBuilder();
            // Both counters are kept as they are, each user is redacted through UserBase's
            // adapter, and the unknown fields are dropped.
            Internal.redactElements(builder.InvitedPerson, UserBase.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
