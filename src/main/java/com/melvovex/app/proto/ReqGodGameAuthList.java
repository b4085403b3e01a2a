/*
 * Holds an immutable request message with a session string, an unsigned 64-bit user id and a
 * GameIds string, and converts it to and from protobuf bytes through Wire. All three fields must
 * be set: Builder.build throws otherwise, so both code-built and decoded instances carry non-null
 * values. The adapter relies on this and writes every field with no null check, followed by any
 * unknown fields kept from decoding.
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

public final class ReqGodGameAuthList extends Message<ReqGodGameAuthList, ReqGodGameAuthList.Builder> {
    public static final ProtoAdapter<ReqGodGameAuthList> ADAPTER = new ProtoAdapter_ReqGodGameAuthList();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    public static final String DEFAULT_GAMEIDS = "";

    public final String SessionId;

    public final Long UserId;

    public final String GameIds;

    /**
     * Convenience form for messages built in code, which have no unknown fields to carry.
     */
    public ReqGodGameAuthList(String SessionId, Long UserId, String GameIds) {
        this(SessionId, UserId, GameIds, ByteString.EMPTY);
    }

    public ReqGodGameAuthList(String SessionId, Long UserId, String GameIds, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
        this.GameIds = GameIds;
    }

    /**
     * Copies all three fields and the unknown fields into a fresh builder, which redact then
     * rebuilds from.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.UserId = UserId;
        builder.GameIds = GameIds;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Appends every field without a null check because build guarantees all three. The leading ",
     * " is then swapped for the prefix: SessionId "x", UserId 5 and GameIds "1,2" give
     * ReqGodGameAuthList{S=x, U=5, G=1,2}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(UserId);
        builder.append(", G=").append(GameIds);
        return builder.replace(0, 2, "ReqGodGameAuthList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqGodGameAuthList, Builder> {
        public String SessionId;

        public Long UserId;

        public String GameIds;

        public Builder() {
        }

        /**
         * Sets nothing whatever its argument, so decode starts with all fields null, and build
         * fails unless all three tags appear in the bytes.
         */
        public Builder(boolean needsDefaults) {
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        public Builder GameIds(String GameIds) {
            this.GameIds = GameIds;
            return this;
        }

        /**
         * When any field is null, throws the exception that Internal.missingRequiredFields builds
         * from the labels paired with the null values. For example, with only UserId unset, the
         * exception names U.
         */
        @Override
        public ReqGodGameAuthList build() {
            if (SessionId == null
                    || UserId == null
                    || GameIds == null) {
                throw Internal.missingRequiredFields(SessionId, "S",
                        UserId, "U",
                        GameIds, "G");
            }
            return new ReqGodGameAuthList(SessionId, UserId, GameIds, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqGodGameAuthList extends ProtoAdapter<ReqGodGameAuthList> {
        ProtoAdapter_ReqGodGameAuthList() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGodGameAuthList.class);
        }

        /**
         * Every field is counted even when it is empty or zero, matching encode. Example:
         * SessionId "abc" gives 1+1+3 = 5, UserId 300 gives 1+2 = 3 and GameIds "" gives 1+1 = 2,
         * so the total is 10 plus the unknown-field bytes.
         */
        @Override
        public int encodedSize(ReqGodGameAuthList value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.GameIds) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqGodGameAuthList value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.GameIds);
            // Writes back unknown fields captured by decode so they survive a round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqGodGameAuthList decode(ProtoReader reader) throws IOException {
            // Builder(true) fills in nothing for this type, so a field missing from the bytes
            // makes build throw from inside decode.
            Builder builder = new Builder(true);
            // nextTag returns -1 at the end of this message, and endMessage must be given this
            // same token.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.GameIds(ProtoAdapter.STRING.decode(reader)); break;
                    // Unrecognized tags are kept in raw wire form, together with their tag, for
                    // re-encoding.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Keeps all three fields and drops only the unknown fields; build cannot fail here because
         * the source message already passed its checks.
         */
        @Override
        public ReqGodGameAuthList redact(ReqGodGameAuthList value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
