/*
 * Holds a reply with two required unsigned 32-bit integers, isBanned and isXyUser, and converts it
 * to and from protobuf bytes through the Wire library. Callers build it either with a constructor
 * or by filling a Builder and calling build(), which rejects a missing field. The static ADAPTER
 * encodes field 1, then field 2, then any unknown fields, and it decodes by feeding a Builder, so
 * a decode followed by an encode writes unrecognised tags back.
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

public final class RetUserBanned extends Message<RetUserBanned, RetUserBanned.Builder> {
    public static final ProtoAdapter<RetUserBanned> ADAPTER = new ProtoAdapter_RetUserBanned();

    public static final Integer DEFAULT_ISBANNED = 0;

    public static final Integer DEFAULT_ISXYUSER = 0;

    private static final long serialVersionUID = 0L;

    /**
     * 是否被封号
     */
    public final Integer isBanned;
    /**
     * 是否是XY用户
     */
    public final Integer isXyUser;

    public RetUserBanned(Integer isBanned, Integer isXyUser) {
        this(isBanned, isXyUser, ByteString.EMPTY);
    }

    /**
     * unknownFields carries the raw bytes of unrecognised tags kept from decoding; the
     * two-argument constructor passes an empty ByteString.
     */
    public RetUserBanned(Integer isBanned, Integer isXyUser, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.isBanned = isBanned;
        this.isXyUser = isXyUser;
    }

    /**
     * Copies both values and the unknown fields into a fresh Builder, so calling build() on an
     * unchanged copy gives an equal message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.isBanned = isBanned;
        builder.isXyUser = isXyUser;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", i=");
        builder.append(isBanned);
        builder.append(", i=");
        builder.append(isXyUser);
        // Each field is appended with a leading ", ", and replace swaps the first two characters
        // for the class name, so isBanned=1 with isXyUser=0 prints as RetUserBanned{i=1, i=0}.
        return builder.replace(0, 2, "RetUserBanned{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetUserBanned, Builder> {
        public Integer isBanned;

        public Integer isXyUser;

        /**
         * withDefaults is ignored here, so a decoded message with either tag absent fails in
         * build() instead of taking 0.
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        /**
         * 是否被封号
         */
        public Builder isBanned(Integer isBanned) {
            this.isBanned = isBanned;
            return this;
        }

        /**
         * 是否是XY用户
         */
        public Builder isXyUser(Integer isXyUser) {
            this.isXyUser = isXyUser;
            return this;
        }

        @Override
        public RetUserBanned build() {
            if (isBanned == null
                    || isXyUser == null) {
                // Internal.missingRequiredFields builds an exception naming each null field, and
                // both fields use the label "i".
                throw Internal.missingRequiredFields(isBanned, "i",
                        isXyUser, "i");
            }
            return new RetUserBanned(isBanned, isXyUser, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetUserBanned extends ProtoAdapter<RetUserBanned> {
        ProtoAdapter_RetUserBanned() {
            super(FieldEncoding.LENGTH_DELIMITED, RetUserBanned.class);
        }

        @Override
        public int encodedSize(RetUserBanned value) {
            // This must match encode byte for byte. For isBanned=1 and isXyUser=0, each field is
            // one tag byte plus one varint byte, giving 4 plus the unknown-field bytes.
            return UINT32.encodedSizeWithTag(1, value.isBanned)
                    + UINT32.encodedSizeWithTag(2, value.isXyUser)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetUserBanned value) throws IOException {
            UINT32.encodeWithTag(writer, 1, value.isBanned);
            UINT32.encodeWithTag(writer, 2, value.isXyUser);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetUserBanned decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A repeated tag overwrites the earlier
            // value, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.isBanned(UINT32.decode(reader)); break;
                    case 2: builder.isXyUser(UINT32.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the span that beginMessage opened, using its token; build() then reports any
            // required field that no tag supplied.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RetUserBanned redact(RetUserBanned value) {
            // Keeps both known fields and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
