/*
 * Holds an immutable request of four required uint64 values, MessageId, RoomId, Admin and T, under
 * tags 1 to 4, and converts it to and from protobuf bytes. Values reach the message through a
 * Builder whose build throws while any of the four is null. The nested adapter's decode sets the
 * values tag by tag through the same setters and finishes with that build, so input lacking any of
 * the tags is refused. Unknown tags are stored on the builder and written back after the four
 * fields, and redact returns a copy without them.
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

public final class ReqAdminSet extends Message<ReqAdminSet, ReqAdminSet.Builder> {
    public static final ProtoAdapter<ReqAdminSet> ADAPTER = new ProtoAdapter_ReqAdminSet();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_MESSAGEID = 0L;

    public static final Long DEFAULT_ROOMID = 0L;

    public static final Long DEFAULT_ADMIN = 0L;

    public static final Long DEFAULT_T = 0L;

    public final Long MessageId;

    public final Long RoomId;

    public final Long Admin;

    public final Long T;

    /**
     * Creates a message with no unknown fields; this constructor does not check for nulls, and
     * only Builder.build does.
     */
    public ReqAdminSet(Long MessageId, Long RoomId, Long Admin, Long T) {
        this(MessageId, RoomId, Admin, T, ByteString.EMPTY);
    }

    public ReqAdminSet(Long MessageId, Long RoomId, Long Admin, Long T, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MessageId = MessageId;
        this.RoomId = RoomId;
        this.Admin = Admin;
        this.T = T;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MessageId = MessageId;
        builder.RoomId = RoomId;
        builder.Admin = Admin;
        builder.T = T;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", M=").append(MessageId);
        builder.append(", R=").append(RoomId);
        builder.append(", A=").append(Admin);
        builder.append(", T=").append(T);
        // Once the first ", " is swapped for the name, the output looks like "ReqAdminSet{M=1,
        // R=2, A=3, T=4}".
        return builder.replace(0, 2, "ReqAdminSet{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqAdminSet, Builder> {
        public Long MessageId;

        public Long RoomId;

        public Long Admin;

        public Long T;

        public Builder(boolean decoding) {
        }

        public Builder() {
            this(false);
        }

        /**
         * Sets the value of {@link ReqAdminSet#MessageId}.
         */
        public Builder MessageId(Long MessageId) {
            this.MessageId = MessageId;
            return this;
        }

        /**
         * Sets the value of {@link ReqAdminSet#RoomId}.
         */
        public Builder RoomId(Long RoomId) {
            this.RoomId = RoomId;
            return this;
        }

        /**
         * Sets the value of {@link ReqAdminSet#Admin}.
         */
        public Builder Admin(Long Admin) {
            this.Admin = Admin;
            return this;
        }

        /**
         * Sets the value of {@link ReqAdminSet#T}.
         */
        public Builder T(Long T) {
            this.T = T;
            return this;
        }

        @Override
        public ReqAdminSet build() {
            // Any single null blocks the build, so a decoded message always has all four values.
            if (MessageId == null
                    || RoomId == null
                    || Admin == null
                    || T == null) {
                // The short labels here are the names the exception uses for the missing fields.
                throw Internal.missingRequiredFields(MessageId, "M",
                        RoomId, "R",
                        Admin, "A",
                        T, "T");
            }
            return new ReqAdminSet(MessageId, RoomId, Admin, T, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqAdminSet extends ProtoAdapter<ReqAdminSet> {
        ProtoAdapter_ReqAdminSet() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqAdminSet.class);
        }

        @Override
        public int encodedSize(ReqAdminSet value) {
            // Each uint64 costs one key byte plus a varint of 1 to 10 bytes. A value of 0
            // therefore takes 2 bytes, while a negative Long, which is read as unsigned, takes 11.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.RoomId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.Admin)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.T)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqAdminSet value) throws IOException {
            // Fields are written in tag order, followed by the saved unknown bytes unchanged.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.RoomId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.Admin);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.T);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqAdminSet decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // If a tag appears twice, the later value stays, since each case simply calls the
            // setter again.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.Admin(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.T(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // The wire type is peeked before reading, so the matching raw adapter
                        // consumes exactly that field's bytes.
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
        public ReqAdminSet redact(ReqAdminSet value) {
            Builder builder = value.newBuilder();
            // newBuilder copies the known fields and they are kept; only the unknown ones are
            // dropped.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
