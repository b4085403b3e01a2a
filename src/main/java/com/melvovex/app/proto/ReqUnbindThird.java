/*
 * Holds a request of a session string, a user number and an AccountType and converts it to and
 * from protobuf bytes using Wire. Builder gathers the values, and build() refuses any null.
 * ADAPTER writes SessionId, UserId and AType as tags 1, 2 and 3 plus retained unknown fields.
 * decode fills a Builder tag by tag before build(), so a read succeeds only when all three tags
 * arrive with values it can map.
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

public final class ReqUnbindThird extends Message<ReqUnbindThird, ReqUnbindThird.Builder> {
    public static final ProtoAdapter<ReqUnbindThird> ADAPTER = new ProtoAdapter_ReqUnbindThird();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    /**
     * Not applied by either Builder constructor; a missing AType in decoded input still fails
     * build() instead of falling back to AT_Phone.
     */
    public static final AccountType DEFAULT_ATYPE = AccountType.AT_Phone;

    public final String SessionId;

    public final Long UserId;

    public final AccountType AType;

    public ReqUnbindThird(String SessionId, Long UserId, AccountType AType) {
        this(SessionId, UserId, AType, ByteString.EMPTY);
    }

    /**
     * Assigns the values without checks; Builder.build() is where nulls are rejected.
     */
    public ReqUnbindThird(String SessionId, Long UserId, AccountType AType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
        this.AType = AType;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.UserId = UserId;
        builder.AType = AType;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(UserId);
        builder.append(", A=").append(AType);
        // The first append's separator is overwritten with the class name, so s1, 42 and an enum
        // value give ReqUnbindThird{S=s1, U=42, A=...}.
        return builder.replace(0, 2, "ReqUnbindThird{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqUnbindThird, Builder> {
        public String SessionId;

        public Long UserId;

        public AccountType AType;

        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        public Builder AType(AccountType AType) {
            this.AType = AType;
            return this;
        }

        @Override
        public ReqUnbindThird build() {
            // Throws naming each missing label. decode uses a Builder whose fields start null, so
            // every one of the three tags must appear in the input.
            if (SessionId == null
                    || UserId == null
                    || AType == null) {
                throw Internal.missingRequiredFields(SessionId, "S",
                UserId, "U",
                AType, "A");
            }
            return new ReqUnbindThird(SessionId, UserId, AType, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqUnbindThird extends ProtoAdapter<ReqUnbindThird> {
        ProtoAdapter_ReqUnbindThird() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqUnbindThird.class);
        }

        @Override
        public int encodedSize(ReqUnbindThird value) {
            // UserId is an unsigned varint after a one-byte key, so 42 costs 2 bytes and 200 costs
            // 3. SessionId costs a key, a length varint and its UTF-8 bytes, so s1 takes 4.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
                    + AccountType.ADAPTER.encodedSizeWithTag(3, value.AType)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqUnbindThird value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            AccountType.ADAPTER.encodeWithTag(writer, 3, value.AType);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqUnbindThird decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Reading stops when nextTag reports -1 at the end of this message's bounds; repeated
            // tags overwrite earlier values.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: {
                        try {
                            // An AType number with no AccountType constant raises an exception
                            // that is caught here. Its value is kept as a varint unknown field
                            // under tag 3, and AType keeps its previous value, which is null
                            // unless an earlier tag 3 mapped.
                            builder.AType(AccountType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        // Any other tag is read by its wire encoding and kept, and encode appends
                        // it after the three known fields.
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
        public ReqUnbindThird redact(ReqUnbindThird value) {
            // Returns a copy with the same three values and no unknown fields; build() runs its
            // null check again on the copy.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
