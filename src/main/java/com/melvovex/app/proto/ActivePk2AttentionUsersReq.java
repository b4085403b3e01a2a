/*
 * Holds a six-field protobuf request as an immutable Wire message and converts it to and from the
 * wire format. A Builder collects the values, and build() rejects the result unless SessionId,
 * UserId, RedBlue, Offset and Count are set; ExceptUserIds may stay empty. The nested adapter
 * behind ADAPTER writes fields under tags 1 to 6, reads them back into a Builder and calls
 * build(), keeping unrecognised tags as unknown fields.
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

public final class ActivePk2AttentionUsersReq extends Message<ActivePk2AttentionUsersReq, ActivePk2AttentionUsersReq.Builder> {
    /**
     * Passed to the Message superclass by every constructor, making this the one adapter each
     * instance encodes and decodes through.
     */
    public static final ProtoAdapter<ActivePk2AttentionUsersReq> ADAPTER = new ProtoAdapter_ActivePk2AttentionUsersReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    public static final Integer DEFAULT_REDBLUE = 0;

    public static final Integer DEFAULT_OFFSET = 0;

    public static final Integer DEFAULT_COUNT = 0;

    public final String SessionId;

    /**
     * 用户id
     */
    public final Long UserId;

    /**
     * Required and encoded as INT32 under tag 3; build() throws if it is null.
     */
    public final Integer RedBlue;

    /**
     * 排除用户id
     */
    public final List<Long> ExceptUserIds;

    /**
     * 起始位置
     */
    public final Integer Offset;

    /**
     * 数量
     */
    public final Integer Count;

    /**
     * Delegates with ByteString.EMPTY, for messages that carry no unknown fields.
     */
    public ActivePk2AttentionUsersReq(String SessionId, Long UserId, Integer RedBlue, List<Long> ExceptUserIds, Integer Offset, Integer Count) {
        this(SessionId, UserId, RedBlue, ExceptUserIds, Offset, Count, ByteString.EMPTY);
    }

    public ActivePk2AttentionUsersReq(String SessionId, Long UserId, Integer RedBlue, List<Long> ExceptUserIds, Integer Offset, Integer Count, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
        this.RedBlue = RedBlue;
        // Immutable copy, so the caller's list can change afterwards without affecting the
        // message; a null list is rejected.
        this.ExceptUserIds = Internal.immutableCopyOf("ExceptUserIds", ExceptUserIds);
        this.Offset = Offset;
        this.Count = Count;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown fields, so the builder can rebuild an equal message;
        // the list is copied as mutable, so edits stay in the builder.
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.UserId = UserId;
        builder.RedBlue = RedBlue;
        builder.ExceptUserIds = Internal.copyOf("ExceptUserIds", ExceptUserIds);
        builder.Offset = Offset;
        builder.Count = Count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Each part starts with a comma and space, and replace(0, 2, ...) swaps the first one for
        // the class name, giving for example "ActivePk2AttentionUsersReq{S=..., U=7, ...}".
        // ExceptUserIds is shown only when non-empty.
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(UserId);
        builder.append(", R=").append(RedBlue);
        if (!ExceptUserIds.isEmpty()) builder.append(", E=").append(ExceptUserIds);
        builder.append(", O=").append(Offset);
        builder.append(", C=").append(Count);
        return builder.replace(0, 2, "ActivePk2AttentionUsersReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ActivePk2AttentionUsersReq, Builder> {
        public String SessionId;

        public Long UserId;

        public Integer RedBlue;

        public List<Long> ExceptUserIds;

        public Integer Offset;

        public Integer Count;

        public Builder(boolean z) {
            // An empty mutable list, so decode can append one id per tag-4 entry without a setter.
            ExceptUserIds = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        /**
         * 用户id
         */
        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        public Builder RedBlue(Integer RedBlue) {
            this.RedBlue = RedBlue;
            return this;
        }

        /**
         * 排除用户id
         */
        public Builder ExceptUserIds(List<Long> ExceptUserIds) {
            // Rejects null elements; the list is stored by reference and copied only when the
            // message is built.
            Internal.checkElementsNotNull(ExceptUserIds);
            this.ExceptUserIds = ExceptUserIds;
            return this;
        }

        /**
         * 起始位置
         */
        public Builder Offset(Integer Offset) {
            this.Offset = Offset;
            return this;
        }

        /**
         * 数量
         */
        public Builder Count(Integer Count) {
            this.Count = Count;
            return this;
        }

        @Override
        public ActivePk2AttentionUsersReq build() {
            // ExceptUserIds is the only optional field; the other five must be non-null.
            if (SessionId == null
                    || UserId == null
                    || RedBlue == null
                    || Offset == null
                    || Count == null) {
                // The exception names the label paired with each null value, for example S when
                // only SessionId is missing.
                throw Internal.missingRequiredFields(SessionId, "S", UserId, "U", RedBlue, "R", Offset, "O", Count, "C");
            }
            return new ActivePk2AttentionUsersReq(SessionId, UserId, RedBlue, ExceptUserIds, Offset, Count, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ActivePk2AttentionUsersReq extends ProtoAdapter<ActivePk2AttentionUsersReq> {
        ProtoAdapter_ActivePk2AttentionUsersReq() {
            // LENGTH_DELIMITED because a message of this type is written as a length-prefixed
            // block.
            super(FieldEncoding.LENGTH_DELIMITED, ActivePk2AttentionUsersReq.class);
        }

        @Override
        public int encodedSize(ActivePk2AttentionUsersReq value) {
            // Mirrors encode term by term, and Wire relies on this total for length prefixes, so
            // both must change together. UserId and each excluded id use UINT64 varints, so a
            // negative Long such as -1 takes the full 10 bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.RedBlue)
                    + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(4, value.ExceptUserIds)
                    + ProtoAdapter.INT32.encodedSizeWithTag(5, value.Offset)
                    + ProtoAdapter.INT32.encodedSizeWithTag(6, value.Count)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ActivePk2AttentionUsersReq value) throws IOException {
            // Fields go out in tag order, with unknown fields appended last; a null field writes
            // nothing.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.RedBlue);
            // Writes one tagged varint per excluded id; an empty list adds nothing.
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 4, value.ExceptUserIds);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Offset);
            ProtoAdapter.INT32.encodeWithTag(writer, 6, value.Count);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ActivePk2AttentionUsersReq decode(ProtoReader reader) throws IOException {
            // Starts from an empty ExceptUserIds list, which case 4 appends to.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1 at the message end; a repeated scalar tag
            // overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.RedBlue(ProtoAdapter.INT32.decode(reader)); break;
                    case 4: builder.ExceptUserIds.add(ProtoAdapter.UINT64.decode(reader)); break;
                    case 5: builder.Offset(ProtoAdapter.INT32.decode(reader)); break;
                    case 6: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Unknown tags are decoded by wire type and kept, so encode writes them
                        // out again.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the message opened by beginMessage; build() then throws if any required tag
            // was absent.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ActivePk2AttentionUsersReq redact(ActivePk2AttentionUsersReq value) {
            // Keeps every known field unchanged and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
