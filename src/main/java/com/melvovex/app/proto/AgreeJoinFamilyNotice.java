/*
 * Immutable protobuf message with six optional fields: four unsigned 64-bit ids, a name string and
 * a 32-bit result code, with a Builder and a Wire ProtoAdapter. No field is required, so build()
 * never rejects a value. Every size, encode and toString path skips null fields. Decoding starts
 * from a Builder filled with defaults, so a decoded instance has no nulls, while one built through
 * new Builder() may have them. Unknown tags are preserved as raw bytes and written back after the
 * known fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class AgreeJoinFamilyNotice extends Message<AgreeJoinFamilyNotice, AgreeJoinFamilyNotice.Builder> {
    public static final ProtoAdapter<AgreeJoinFamilyNotice> ADAPTER = new ProtoAdapter_AgreeJoinFamilyNotice();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_OPERUID = 0L;

    public static final Long DEFAULT_USERID = 0L;

    public static final Long DEFAULT_FAMILYID = 0L;

    public static final String DEFAULT_FAMILYNAME = "";

    public static final Long DEFAULT_INVITEID = 0L;

    public static final Integer DEFAULT_OPERRET = 0;

    public final Long OperUid;

    public final Long UserId;

    public final Long FamilyId;

    public final String FamilyName;

    public final Long InviteId;

    public final Integer OperRet;

    public AgreeJoinFamilyNotice(Long OperUid, Long UserId, Long FamilyId, String FamilyName, Long InviteId, Integer OperRet) {
        this(OperUid, UserId, FamilyId, FamilyName, InviteId, OperRet, ByteString.EMPTY);
    }

    public AgreeJoinFamilyNotice(Long OperUid, Long UserId, Long FamilyId, String FamilyName, Long InviteId, Integer OperRet, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.OperUid = OperUid;
        this.UserId = UserId;
        this.FamilyId = FamilyId;
        this.FamilyName = FamilyName;
        this.InviteId = InviteId;
        this.OperRet = OperRet;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.OperUid = OperUid;
        builder.UserId = UserId;
        builder.FamilyId = FamilyId;
        builder.FamilyName = FamilyName;
        builder.InviteId = InviteId;
        builder.OperRet = OperRet;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Null fields are omitted. If all six are null, replace(0, 2, ...) on the empty buffer
        // still works because the end index is clamped, giving "AgreeJoinFamilyNotice{}". Labels
        // repeat as they stand: O is used for OperUid and OperRet, and F for FamilyId and
        // FamilyName.
        StringBuilder builder = new StringBuilder();
        if (OperUid != null) builder.append(", O=").append(OperUid);
        if (UserId != null) builder.append(", U=").append(UserId);
        if (FamilyId != null) builder.append(", F=").append(FamilyId);
        if (FamilyName != null) builder.append(", F=").append(FamilyName);
        if (InviteId != null) builder.append(", I=").append(InviteId);
        if (OperRet != null) builder.append(", O=").append(OperRet);
        return builder.replace(0, 2, "AgreeJoinFamilyNotice{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<AgreeJoinFamilyNotice, Builder> {
        public Long OperUid;

        public Long UserId;

        public Long FamilyId;

        public String FamilyName;

        public Long InviteId;

        public Integer OperRet;

        // When set, every field starts at its proto default.
        public Builder(boolean useDefaults) {
            // Only decode passes true. This is why fields absent from the input come out as 0 or
            // "" instead of null.
            if (useDefaults) {
                OperUid = 0L;
                UserId = 0L;
                FamilyId = 0L;
                FamilyName = "";
                InviteId = 0L;
                OperRet = 0;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder OperUid(Long OperUid) {
            this.OperUid = OperUid;
            return this;
        }

        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        public Builder FamilyId(Long FamilyId) {
            this.FamilyId = FamilyId;
            return this;
        }

        public Builder FamilyName(String FamilyName) {
            this.FamilyName = FamilyName;
            return this;
        }

        public Builder InviteId(Long InviteId) {
            this.InviteId = InviteId;
            return this;
        }

        public Builder OperRet(Integer OperRet) {
            this.OperRet = OperRet;
            return this;
        }

        @Override
        public AgreeJoinFamilyNotice build() {
            // No required-field check, so any mix of nulls builds successfully.
            return new AgreeJoinFamilyNotice(OperUid, UserId, FamilyId, FamilyName, InviteId, OperRet, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AgreeJoinFamilyNotice extends ProtoAdapter<AgreeJoinFamilyNotice> {
        ProtoAdapter_AgreeJoinFamilyNotice() {
            super(FieldEncoding.LENGTH_DELIMITED, AgreeJoinFamilyNotice.class);
        }

        @Override
        public int encodedSize(AgreeJoinFamilyNotice value) {
            // Each term is guarded the same way as encode, so null fields contribute zero bytes.
            // The sum must equal what encode writes.
            return (value.OperUid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.OperUid) : 0)
            + (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) : 0)
            + (value.FamilyId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.FamilyId) : 0)
            + (value.FamilyName != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.FamilyName) : 0)
            + (value.InviteId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.InviteId) : 0)
            + (value.OperRet != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.OperRet) : 0)
            + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AgreeJoinFamilyNotice value) throws IOException {
            // UINT64 and UINT32 map to signed Long and Integer, so wire values above
            // Long.MAX_VALUE or Integer.MAX_VALUE appear negative in Java.
            if (value.OperUid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.OperUid);
            if (value.UserId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            if (value.FamilyId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.FamilyId);
            if (value.FamilyName != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.FamilyName);
            if (value.InviteId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.InviteId);
            if (value.OperRet != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.OperRet);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AgreeJoinFamilyNotice decode(ProtoReader reader) throws IOException {
            // Re-encoding a decoded empty message writes every default explicitly. Each of the
            // five numeric fields costs one key byte plus one zero byte, and FamilyName "" costs a
            // key byte plus a zero length, giving 12 bytes in total.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag yields -1 once this message's bounds, opened by beginMessage, are used up.
            // endMessage then closes the same token.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.OperUid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.FamilyId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.FamilyName(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.InviteId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 6: builder.OperRet(ProtoAdapter.UINT32.decode(reader)); break;
                    // Tags other than 1 to 6 are read raw using the encoding peeked from the wire
                    // and kept as unknown fields for encode to re-emit.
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
        public AgreeJoinFamilyNotice redact(AgreeJoinFamilyNotice value) {
            // Copies every known field unchanged and removes only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
