/*
 * Wire message carrying two optional unsigned 64-bit ids: SyncUserId as field 1 and UserId as
 * field 2. Callers create instances through Builder or the constructors, ADAPTER converts them to
 * protobuf bytes and back, and newBuilder copies an instance for editing. A null field is left off
 * the wire entirely. Decoding starts from a builder preset to zero, so a field absent from the
 * input comes back as 0 rather than null. Tags the adapter does not know are kept as unknown
 * fields and written back after the known ones.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqRemoveUserReadLine extends Message<ReqRemoveUserReadLine, ReqRemoveUserReadLine.Builder> {
    public static final ProtoAdapter<ReqRemoveUserReadLine> ADAPTER = new ProtoAdapter_ReqRemoveUserReadLine();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_SYNCUSERID = 0L;

    public static final Long DEFAULT_USERID = 0L;

    public final Long SyncUserId;

    public final Long UserId;

    public ReqRemoveUserReadLine(Long SyncUserId, Long UserId) {
        this(SyncUserId, UserId, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of unrecognised tags. The two-argument constructor passes
     * an empty ByteString, so a fresh message re-encodes to just its two fields.
     */
    public ReqRemoveUserReadLine(Long SyncUserId, Long UserId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SyncUserId = SyncUserId;
        this.UserId = UserId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SyncUserId = SyncUserId;
        builder.UserId = UserId;
        // Carrying the unknown fields over lets builder.build() reproduce a message that encodes
        // to the same bytes.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (SyncUserId != null) {
            builder.append(", S=");
            builder.append(SyncUserId);
        }
        if (UserId != null) {
            builder.append(", U=");
            builder.append(UserId);
        }
        // Each present field adds a leading ", ", and replace swaps the first two characters for
        // the class name. With SyncUserId=5 and UserId=null the buffer ", S=5" becomes
        // "ReqRemoveUserReadLine{S=5}". With both null, the empty buffer yields
        // "ReqRemoveUserReadLine{}".
        return builder.replace(0, 2, "ReqRemoveUserReadLine{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqRemoveUserReadLine extends ProtoAdapter<ReqRemoveUserReadLine> {
        ProtoAdapter_ReqRemoveUserReadLine() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqRemoveUserReadLine.class);
        }

        @Override
        public int encodedSize(ReqRemoveUserReadLine value) {
            // This must equal the byte count encode writes, since it serves as the length prefix
            // when the message is nested. Example: SyncUserId=300 costs one tag byte plus a
            // two-byte varint, 3 bytes in all. UserId=0 still costs 2 bytes, because only null is
            // skipped.
            return (value.SyncUserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.SyncUserId) : 0)
                    + (value.UserId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqRemoveUserReadLine value) throws IOException {
            if (value.SyncUserId != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.SyncUserId);
            }
            if (value.UserId != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqRemoveUserReadLine decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            // The token from beginMessage must be handed to endMessage after the loop to close
            // this message's bounds in the reader.
            long token = reader.beginMessage();
            // nextTag returns -1 once the message's bytes are used up. A repeated tag overwrites
            // the earlier value, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.SyncUserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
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
        public ReqRemoveUserReadLine redact(ReqRemoveUserReadLine value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are removed; both ids are kept as they are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqRemoveUserReadLine, Builder> {
        public Long SyncUserId;

        public Long UserId;

        /**
         * When withDefaults is true, the fields start at their proto default values.
         */
        public Builder(boolean withDefaults) {
            if (withDefaults) {
                SyncUserId = 0L;
                UserId = 0L;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder SyncUserId(Long SyncUserId) {
            this.SyncUserId = SyncUserId;
            return this;
        }

        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        @Override
        public ReqRemoveUserReadLine build() {
            return new ReqRemoveUserReadLine(SyncUserId, UserId, super.buildUnknownFields());
        }
    }
}
