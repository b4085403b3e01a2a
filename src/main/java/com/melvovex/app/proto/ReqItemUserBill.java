/*
 * Defines an immutable Wire protobuf message with a session string, a user id, an active id, a
 * limit and a count, and every one of the five is required. The nested Builder collects values,
 * and build() refuses to create a message while any of them is null. The private adapter writes
 * tags 1 to 5 in order, then any preserved unknown bytes. It reads them back through a Builder, so
 * decoding bytes that lack any tag fails in build(). newBuilder() copies a message back into a
 * builder for edits, and redact uses that copy to strip unknown fields.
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

public final class ReqItemUserBill extends Message<ReqItemUserBill, ReqItemUserBill.Builder> {
    /**
     * Single shared adapter handed to the Message base by every constructor, so encoding and size
     * queries on an instance run through the nested adapter class below.
     */
    public static final ProtoAdapter<ReqItemUserBill> ADAPTER = new ProtoAdapter_ReqItemUserBill();

    private static final long serialVersionUID = 0L;

    /**
     * These zero and empty defaults are published for callers only; nothing in this class assigns
     * them, because Builder(boolean) ignores its flag.
     */
    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    public static final Long DEFAULT_ACTIVEID = 0L;

    public static final Integer DEFAULT_LIMIT = 0;

    public static final Integer DEFAULT_COUNT = 0;

    /**
     * sessionid
     */
    public final String SessionId;

    public final Long UserId;

    /**
     * 活动id
     */
    public final Long ActiveId;

    public final Integer Limit;

    public final Integer Count;

    public ReqItemUserBill(String SessionId, Long UserId, Long ActiveId, Integer Limit, Integer Count) {
        // Messages made through this constructor carry no unknown fields, so encode writes only
        // tags 1 to 5 for them.
        this(SessionId, UserId, ActiveId, Limit, Count, ByteString.EMPTY);
    }

    public ReqItemUserBill(String SessionId, Long UserId, Long ActiveId, Integer Limit, Integer Count, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
        this.ActiveId = ActiveId;
        this.Limit = Limit;
        this.Count = Count;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field plus the unknown-field bytes, so calling build() on the untouched
        // builder gives an equal message; edits go to the copy, never to this immutable instance.
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.UserId = UserId;
        builder.ActiveId = ActiveId;
        builder.Limit = Limit;
        builder.Count = Count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Each part is appended with a leading ", " and the first two characters are later
        // replaced by the class prefix; SessionId "ab", UserId 7, ActiveId 3, Limit 10, Count 0
        // prints ReqItemUserBill{S=ab, U=7, A=3, L=10, C=0}.
        StringBuilder builder = new StringBuilder();
        builder.append(", S=");
        builder.append(SessionId);
        builder.append(", U=");
        builder.append(UserId);
        builder.append(", A=");
        builder.append(ActiveId);
        builder.append(", L=");
        builder.append(Limit);
        builder.append(", C=");
        builder.append(Count);
        return builder.replace(0, 2, "ReqItemUserBill{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqItemUserBill, Builder> {
        public String SessionId;

        public Long UserId;

        public Long ActiveId;

        public Integer Limit;

        public Integer Count;

        /**
         * The flag is accepted but unused, so the Builder(true) that decode creates starts with
         * all five fields null, exactly like Builder().
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        /**
         * sessionid
         */
        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        /**
         * 活动id
         */
        public Builder ActiveId(Long ActiveId) {
            this.ActiveId = ActiveId;
            return this;
        }

        public Builder Limit(Integer Limit) {
            this.Limit = Limit;
            return this;
        }

        public Builder Count(Integer Count) {
            this.Count = Count;
            return this;
        }

        @Override
        public ReqItemUserBill build() {
            // Any field still null makes Internal.missingRequiredFields throw, naming each missing
            // field by its short label; a decoded payload without one of the tags fails here
            // instead of yielding a partial message.
            if (SessionId == null
                    || UserId == null
                    || ActiveId == null
                    || Limit == null
                    || Count == null) {
                throw Internal.missingRequiredFields(SessionId, "S",
                        UserId, "U",
                        ActiveId, "A",
                        Limit, "L",
                        Count, "C");
            }
            return new ReqItemUserBill(SessionId, UserId, ActiveId, Limit, Count, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqItemUserBill extends ProtoAdapter<ReqItemUserBill> {
        ProtoAdapter_ReqItemUserBill() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqItemUserBill.class);
        }

        @Override
        public int encodedSize(ReqItemUserBill value) {
            // Must count the same tags and adapters that encode writes, plus the raw unknown
            // bytes, or a length prefix computed from it will not match; Limit 10 on tag 4 adds
            // one key byte and one value byte.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
                    + ProtoAdapter.INT64.encodedSizeWithTag(3, value.ActiveId)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Limit)
                    + ProtoAdapter.INT32.encodedSizeWithTag(5, value.Count)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqItemUserBill value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.ActiveId);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Limit);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Count);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqItemUserBill decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            // The token from beginMessage must go back to endMessage after the loop to close this
            // message's bounds; nextTag returns -1 once those bounds are reached.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A tag that appears twice keeps its last value, because each setter simply
                    // assigns.
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.ActiveId(ProtoAdapter.INT64.decode(reader)); break;
                    case 4: builder.Limit(ProtoAdapter.INT32.decode(reader)); break;
                    case 5: builder.Count(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Tags other than 1 to 5 are read with the raw adapter for their wire
                        // encoding and kept on the builder, so encode can write them back
                        // unchanged.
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
        public ReqItemUserBill redact(ReqItemUserBill value) {
            // The required-field check in build() passes here because the source message already
            // held all five values.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
