/*
 * Defines an immutable protobuf message that pairs a user id with a status code, along with its
 * Builder and wire adapter. decode fills a Builder from tags 1 and 2, stores any other tag as an
 * unknown field, and calls build(), which requires both values. encode writes tag 1 as an unsigned
 * 64-bit varint and tag 2 as int32, then appends the unknown bytes. encodedSize mirrors that
 * order.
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

public final class PkUserStatus extends Message<PkUserStatus, PkUserStatus.Builder> {
    public static final ProtoAdapter<PkUserStatus> ADAPTER = new ProtoAdapter_PkUserStatus();

    public static final Long DEFAULT_USERID = 0L;

    public static final Integer DEFAULT_STASTUS = 0;

    private static final long serialVersionUID = 0L;

    /**
     * 状态变更用户
     */
    public final Long UserId;

    public final Integer Stastus;

    public PkUserStatus(Long UserId, Integer Stastus) {
        this(UserId, Stastus, ByteString.EMPTY);
    }

    /**
     * Keeps the unknown-field bytes so that encode can append them after the two known tags; the
     * two-argument form passes an empty ByteString.
     */
    public PkUserStatus(Long UserId, Integer Stastus, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.UserId = UserId;
        this.Stastus = Stastus;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.UserId = UserId;
        builder.Stastus = Stastus;
        // Passing the unknown fields into the builder means a rebuilt copy still re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", U=").append(UserId);
        builder.append(", S=").append(Stastus);
        // The leading ", " of the first piece is swapped for the opening text, e.g.
        // "PkUserStatus{U=42, S=1}".
        return builder.replace(0, 2, "PkUserStatus{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PkUserStatus, Builder> {
        public Long UserId;

        public Integer Stastus;

        /**
         * The argument has no effect; both constructors produce an empty builder.
         */
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        public Builder Stastus(Integer Stastus) {
            this.Stastus = Stastus;
            return this;
        }

        @Override
        public PkUserStatus build() {
            // Both fields are required, so input that lacks tag 1 or tag 2 throws naming "U" or
            // "S".
            if (UserId == null || Stastus == null) {
                throw Internal.missingRequiredFields(UserId, "U", Stastus, "S");
            }
            return new PkUserStatus(UserId, Stastus, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PkUserStatus extends ProtoAdapter<PkUserStatus> {
        ProtoAdapter_PkUserStatus() {
            super(FieldEncoding.LENGTH_DELIMITED, PkUserStatus.class);
        }

        @Override
        public int encodedSize(PkUserStatus value) {
            // UserId is sized as uint64, so a negative Long is treated as a large unsigned number
            // and takes ten bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Stastus)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PkUserStatus value) throws IOException {
            // Tag 1 is written first, then tag 2, then the raw unknown bytes, matching the sum in
            // encodedSize.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Stastus);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PkUserStatus decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Continues until nextTag returns -1; if a tag appears more than once, the last
            // occurrence replaces earlier ones.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.Stastus(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // An unrecognised tag is decoded using its wire type and kept, so it is
                        // written back on encode.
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
        public PkUserStatus redact(PkUserStatus value) {
            Builder builder = value.newBuilder();
            // This message holds no nested message, so redaction only drops the unknown fields and
            // leaves UserId and Stastus as they are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
