/*
 * Defines a protobuf message with two required uint64 ids, MessageId under tag 1 and RoomId under
 * tag 2, plus a repeated uint64 Admin list under tag 3, together with its Builder and Wire
 * adapter. Builder.build enforces the two ids, so decoding bytes that lack either one throws
 * instead of returning a message. Admin entries are decoded one per tag occurrence and kept in the
 * order they appear. Unknown tags are stored and written back after the known fields.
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

public final class RetAdminSet extends Message<RetAdminSet, RetAdminSet.Builder> {
    public static final ProtoAdapter<RetAdminSet> ADAPTER = new ProtoAdapter_RetAdminSet();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_MESSAGEID = 0L;

    /**
     * Both defaults refer to the same boxed 0L value.
     */
    public static final Long DEFAULT_ROOMID = DEFAULT_MESSAGEID;

    public final Long MessageId;

    public final Long RoomId;

    public final List<Long> Admin;

    public RetAdminSet(Long MessageId, Long RoomId, List<Long> Admin) {
        this(MessageId, RoomId, Admin, ByteString.EMPTY);
    }

    public RetAdminSet(Long MessageId, Long RoomId, List<Long> Admin, ByteString unknownFields) {
        // The ids are not null-checked here; only Builder.build requires them. The Admin list is
        // copied and made unmodifiable.
        super(ADAPTER, unknownFields);
        this.MessageId = MessageId;
        this.RoomId = RoomId;
        this.Admin = Internal.immutableCopyOf("Admin", Admin);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MessageId = MessageId;
        builder.RoomId = RoomId;
        builder.Admin = Internal.copyOf("Admin", Admin);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The ids are printed even when null. A message with ids 5 and 7 and no admins prints
        // "RetAdminSet{M=5, R=7}".
        builder.append(", M=").append(MessageId);
        builder.append(", R=").append(RoomId);
        if (!Admin.isEmpty()) builder.append(", A=").append(Admin);
        return builder.replace(0, 2, "RetAdminSet{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetAdminSet, Builder> {
        public Long MessageId;

        public Long RoomId;

        public List<Long> Admin;

        public Builder(boolean z) {
            Admin = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        /**
         * Sets the value for {@link RetAdminSet#MessageId}.
         */
        public Builder MessageId(Long MessageId) {
            this.MessageId = MessageId;
            return this;
        }

        /**
         * Sets the value for {@link RetAdminSet#RoomId}.
         */
        public Builder RoomId(Long RoomId) {
            this.RoomId = RoomId;
            return this;
        }

        /**
         * Sets the value for {@link RetAdminSet#Admin}.
         */
        public Builder Admin(List<Long> Admin) {
            // Any null element is rejected, because the list is stored by reference and later
            // copied by build().
            Internal.checkElementsNotNull(Admin);
            this.Admin = Admin;
            return this;
        }

        @Override
        public RetAdminSet build() {
            // If both ids are missing, the exception names both "M" and "R"; if only RoomId is
            // missing, it names just "R".
            if (MessageId == null
                || RoomId == null) {
                throw Internal.missingRequiredFields(MessageId, "M",
                    RoomId, "R");
            }
            return new RetAdminSet(MessageId, RoomId, Admin, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetAdminSet extends ProtoAdapter<RetAdminSet> {
        ProtoAdapter_RetAdminSet() {
            super(FieldEncoding.LENGTH_DELIMITED, RetAdminSet.class);
        }

        @Override
        public int encodedSize(RetAdminSet value) {
            // UINT64 treats the Long as unsigned, so -1L is encoded as 2^64-1 and takes ten varint
            // bytes plus its tag.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
                + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.RoomId)
                + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(3, value.Admin)
                + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetAdminSet value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.RoomId);
            // asRepeated writes a separate tag before every element, so three admins produce three
            // tag-3 entries.
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 3, value.Admin);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetAdminSet decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag 1 or tag 2 overwrites the earlier value, so the last one
                    // wins.
                    case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.RoomId(ProtoAdapter.UINT64.decode(reader)); break;
                    // Each tag-3 occurrence appends exactly one id.
                    case 3: builder.Admin.add(ProtoAdapter.UINT64.decode(reader)); break;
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

        @Override
        public RetAdminSet redact(RetAdminSet value) {
            Builder builder = value.newBuilder();
            // There are no nested messages, so redaction only drops unknown fields; the ids and
            // Admin are kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
