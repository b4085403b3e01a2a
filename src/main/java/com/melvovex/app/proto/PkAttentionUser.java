/*
 * Defines an immutable protobuf message that holds a user record, a heat value and a member count,
 * together with its Builder and its wire adapter. Decoding reads tags 1 to 3 into a Builder and
 * keeps any other tag as an unknown field. build() then requires all three fields to be non-null.
 * Encoding writes tags 1, 2 and 3 in that order, followed by the saved unknown bytes. Because of
 * this, a message read with extra tags writes them back out unchanged.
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

public final class PkAttentionUser extends Message<PkAttentionUser, PkAttentionUser.Builder> {
    public static final ProtoAdapter<PkAttentionUser> ADAPTER = new ProtoAdapter_PkAttentionUser();

    public static final Long DEFAULT_HOT = 0L;

    public static final Long DEFAULT_MEMBERCOUNT = 0L;

    private static final long serialVersionUID = 0L;

    public final UserBase User;

    /**
     * 热度
     */
    public final Long Hot;

    /**
     * 人数
     */
    public final Long MemberCount;

    public PkAttentionUser(UserBase User, Long Hot, Long MemberCount) {
        this(User, Hot, MemberCount, ByteString.EMPTY);
    }

    /**
     * Stores the unknown-field bytes with the message so that encode can append them again; the
     * three-argument constructor passes an empty ByteString instead.
     */
    public PkAttentionUser(UserBase User, Long Hot, Long MemberCount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.User = User;
        this.Hot = Hot;
        this.MemberCount = MemberCount;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.User = User;
        builder.Hot = Hot;
        builder.MemberCount = MemberCount;
        // Copying the unknown fields means a message rebuilt from this builder still carries any
        // tags that were not recognised.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", U=").append(User);
        builder.append(", H=").append(Hot);
        builder.append(", M=").append(MemberCount);
        // Every field is appended with a leading ", ", so replacing the first two characters gives
        // the opening brace, e.g. "PkAttentionUser{U=…, H=5, M=3}".
        return builder.replace(0, 2, "PkAttentionUser{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PkAttentionUser, Builder> {
        public UserBase User;

        public Long Hot;

        public Long MemberCount;

        /**
         * The flag is ignored, so decode's Builder(true) and the no-argument Builder() start out
         * identical.
         */
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder User(UserBase User) {
            this.User = User;
            return this;
        }

        public Builder Hot(Long Hot) {
            this.Hot = Hot;
            return this;
        }

        public Builder MemberCount(Long MemberCount) {
            this.MemberCount = MemberCount;
            return this;
        }

        @Override
        public PkAttentionUser build() {
            // All three fields are mandatory, so a decoded message that lacks any one tag fails
            // here; for example, input with only tags 1 and 2 throws an error that names "M".
            if (User == null || Hot == null || MemberCount == null) {
                throw Internal.missingRequiredFields(User, "U", Hot, "H", MemberCount, "M");
            }
            return new PkAttentionUser(User, Hot, MemberCount, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PkAttentionUser extends ProtoAdapter<PkAttentionUser> {
        ProtoAdapter_PkAttentionUser() {
            super(FieldEncoding.LENGTH_DELIMITED, PkAttentionUser.class);
        }

        @Override
        public int encodedSize(PkAttentionUser value) {
            // This total must equal the number of bytes encode writes, because a containing
            // message uses it as the length prefix; the unknown bytes are counted as they are
            // stored.
            return UserBase.ADAPTER.encodedSizeWithTag(1, value.User)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.Hot)
                    + ProtoAdapter.INT64.encodedSizeWithTag(3, value.MemberCount)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PkAttentionUser value) throws IOException {
            // Fields are written in tag order, and the unknown bytes come last, in raw form,
            // exactly as they were kept during decode.
            UserBase.ADAPTER.encodeWithTag(writer, 1, value.User);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.Hot);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.MemberCount);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PkAttentionUser decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1 at the end of this message. A repeated tag
            // calls the setter again, so the last value read replaces any earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.User(UserBase.ADAPTER.decode(reader)); break;
                    case 2: builder.Hot(ProtoAdapter.INT64.decode(reader)); break;
                    case 3: builder.MemberCount(ProtoAdapter.INT64.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // then stored, so that it survives a later re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The token from beginMessage has to be handed back here to close this nested message
            // before the reader goes on with its parent.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PkAttentionUser redact(PkAttentionUser value) {
            Builder builder = value.newBuilder();
            // Only the nested user record goes through its own redaction; Hot and MemberCount are
            // kept as they are, and every unknown field is dropped.
            builder.User = UserBase.ADAPTER.redact(builder.User);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
