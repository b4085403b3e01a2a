/*
 * Carries a reply to an invite push as an immutable Wire protobuf message with two required 64-bit
 * ids and a required 32-bit action code. The nested Builder collects the three values, and its
 * build refuses to create a message while any of them is null. The nested adapter writes them as
 * fields 1 to 3 followed by any unknown fields; decode fills a Builder from those tags and ends in
 * the same build check. newBuilder copies a message back into a Builder, which redact uses to
 * strip unknown fields.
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

public final class PushPKInviteReply extends Message<PushPKInviteReply, PushPKInviteReply.Builder> {
    private static final long serialVersionUID = 0;

    public static final ProtoAdapter<PushPKInviteReply> ADAPTER = new ProtoAdapter_PushPKInviteReply();

    public static final Long DEFAULT_USERID = 0L;

    /**
     * Refers to DEFAULT_USERID, so both id defaults are the same boxed 0L.
     */
    public static final Long DEFAULT_REPLYER = DEFAULT_USERID;

    public static final Integer DEFAULT_ACTION = 0;

    public final Long UserId;

    public final Long Replyer;

    public final Integer Action;

    public PushPKInviteReply(Long UserId, Long Replyer, Integer Action) {
        this(UserId, Replyer, Action, ByteString.EMPTY);
    }

    /**
     * Stores the values as given; the null check happens only in Builder.build.
     */
    public PushPKInviteReply(Long UserId, Long Replyer, Integer Action, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.UserId = UserId;
        this.Replyer = Replyer;
        this.Action = Action;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.UserId = UserId;
        builder.Replyer = Replyer;
        builder.Action = Action;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", U=").append(UserId);
        builder.append(", R=").append(Replyer);
        builder.append(", A=").append(Action);
        // The replace swaps the leading ", " of the first entry for the type name, giving for
        // example "PushPKInviteReply{U=5, R=9, A=1}".
        return builder.replace(0, 2, "PushPKInviteReply{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PushPKInviteReply, Builder> {
        public Long UserId;

        public Long Replyer;

        public Integer Action;

        /**
         * The flag has no effect here, so decode starts from three null fields. Any tag absent
         * from the input leaves its field null for build to reject.
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        public Builder Replyer(Long Replyer) {
            this.Replyer = Replyer;
            return this;
        }

        public Builder Action(Integer Action) {
            this.Action = Action;
            return this;
        }

        @Override
        public PushPKInviteReply build() {
            if (UserId == null
                    || Replyer == null
                    || Action == null) {
                // Value and label alternate, and the exception lists only the labels whose value
                // is null, so a reply missing just Action reports A.
                throw Internal.missingRequiredFields(UserId, "U",
                        Replyer, "R",
                        Action, "A");
            }
            return new PushPKInviteReply(UserId, Replyer, Action, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PushPKInviteReply extends ProtoAdapter<PushPKInviteReply> {
        ProtoAdapter_PushPKInviteReply() {
            super(FieldEncoding.LENGTH_DELIMITED, PushPKInviteReply.class);
        }

        @Override
        public int encodedSize(PushPKInviteReply value) {
            // Kept equal to what encode writes. Each id is an unsigned varint after a one-byte
            // key, and Action is a signed 32-bit varint. Action 1 takes 1 + 1 = 2 bytes, while
            // Action -1 is sign-extended to ten value bytes, 11 bytes in all.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Replyer)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Action)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PushPKInviteReply value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Replyer);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Action);
            // Unknown fields are written as stored, after the known tags; encodedSize counts them
            // too.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PushPKInviteReply decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the end of this message. A repeated tag keeps the
            // last value read.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.UserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.Replyer(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.Action(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    default: {
                        // Tags other than 1 to 3 are decoded raw by their wire type and stored, so
                        // re-encoding keeps them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PushPKInviteReply redact(PushPKInviteReply value) {
            // Keeps all three values and removes only the unknown fields before rebuilding.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
