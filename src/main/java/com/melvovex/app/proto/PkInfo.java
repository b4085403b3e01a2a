/*
 * Defines an immutable protobuf message that holds a user record, a coin amount and a winner code,
 * with a Builder and a wire adapter that convert it to and from bytes. decode collects tags 1 to 3
 * into a Builder, keeps any other tag as an unknown field, and finishes with build(). build()
 * rejects the message if any of the three fields is missing. encodedSize and encode both handle
 * the fields in tag order and then the unknown bytes, so the two must stay in step.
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

public final class PkInfo extends Message<PkInfo, PkInfo.Builder> {
    public static final ProtoAdapter<PkInfo> ADAPTER = new ProtoAdapter_PkInfo();

    public static final Long DEFAULT_COIN = 0L;

    public static final Integer DEFAULT_WINNER = 0;

    private static final long serialVersionUID = 0L;

    public final UserBase PKUser;

    public final Long Coin;

    public final Integer Winner;

    public PkInfo(UserBase PKUser, Long Coin, Integer Winner) {
        this(PKUser, Coin, Winner, ByteString.EMPTY);
    }

    /**
     * The unknownFields passed in here are the bytes that encode writes after the known tags; the
     * shorter constructor supplies an empty ByteString.
     */
    public PkInfo(UserBase PKUser, Long Coin, Integer Winner, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.PKUser = PKUser;
        this.Coin = Coin;
        this.Winner = Winner;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.PKUser = PKUser;
        builder.Coin = Coin;
        builder.Winner = Winner;
        // Carries the unknown fields over so that a builder copy re-encodes to the same tags as
        // the original.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", P=").append(PKUser);
        builder.append(", C=").append(Coin);
        builder.append(", W=").append(Winner);
        // Each piece starts with ", ", and the first two characters are replaced with "PkInfo{",
        // e.g. "PkInfo{P=…, C=100, W=1}".
        return builder.replace(0, 2, "PkInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PkInfo, Builder> {
        public UserBase PKUser;

        public Long Coin;

        public Integer Winner;

        /**
         * The boolean is not read; decode and the no-argument constructor end up with the same
         * empty builder.
         */
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder PKUser(UserBase PKUser) {
            this.PKUser = PKUser;
            return this;
        }

        public Builder Coin(Long Coin) {
            this.Coin = Coin;
            return this;
        }

        public Builder Winner(Integer Winner) {
            this.Winner = Winner;
            return this;
        }

        @Override
        public PkInfo build() {
            // Coin and Winner are boxed values with no fallback to DEFAULT_COIN or DEFAULT_WINNER
            // here, so a missing tag 2 or 3 throws instead of taking zero.
            if (PKUser == null || Coin == null || Winner == null) {
                throw Internal.missingRequiredFields(PKUser, "P", Coin, "C", Winner, "W");
            }
            return new PkInfo(PKUser, Coin, Winner, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PkInfo extends ProtoAdapter<PkInfo> {
        ProtoAdapter_PkInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, PkInfo.class);
        }

        @Override
        public int encodedSize(PkInfo value) {
            // Winner is sized as int32, so under standard protobuf varint rules a negative value
            // takes ten bytes. This sum has to match what encode produces.
            return UserBase.ADAPTER.encodedSizeWithTag(1, value.PKUser)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.Coin)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Winner)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PkInfo value) throws IOException {
            // Writes tags in ascending order and then appends the kept unknown bytes unchanged.
            UserBase.ADAPTER.encodeWithTag(writer, 1, value.PKUser);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.Coin);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Winner);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PkInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Reads tags until -1 marks the end of this message; if a tag appears twice, the value
            // read later wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.PKUser(UserBase.ADAPTER.decode(reader)); break;
                    case 2: builder.Coin(ProtoAdapter.INT64.decode(reader)); break;
                    case 3: builder.Winner(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // For a tag this message does not know, the wire type decides how its
                        // value is read, and the value is kept for re-encoding.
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
        public PkInfo redact(PkInfo value) {
            Builder builder = value.newBuilder();
            // Redacts only the nested user through its own adapter; Coin and Winner pass through,
            // and unknown fields are cleared.
            builder.PKUser = UserBase.ADAPTER.redact(builder.PKUser);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
