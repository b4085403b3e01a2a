/*
 * Defines a protobuf message with two required fields for the Wire runtime: FamilyId, written as
 * an unsigned 64-bit varint under tag 1, and Status, written as an int32 under tag 2. Instances
 * are immutable. To change one, call newBuilder, which copies both fields and any unknown field
 * bytes into a mutable Builder. The nested adapter held in ADAPTER writes and reads the wire form.
 * Decoding feeds the same Builder, so input that lacks either tag fails in build.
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

public final class PushFamilyStatusChange extends Message<PushFamilyStatusChange, PushFamilyStatusChange.Builder> {
    public static final ProtoAdapter<PushFamilyStatusChange> ADAPTER;
    public static final Long DEFAULT_FAMILYID;
    public static final Integer DEFAULT_STATUS;
    private static final long serialVersionUID = 0;

    public final Long FamilyId;

    public final Integer Status;

    static {
        ADAPTER = new ProtoAdapter_PushFamilyStatusChange();
        DEFAULT_FAMILYID = 0L;
        DEFAULT_STATUS = 0;
    }

    public PushFamilyStatusChange(Long familyId, Integer status) {
        this(familyId, status, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the bytes of tags this class does not model. The adapter writes them
     * back after the known fields, so they survive a decode and re-encode.
     */
    public PushFamilyStatusChange(Long familyId, Integer status, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        FamilyId = familyId;
        Status = status;
    }

    public PushFamilyStatusChange.Builder newBuilder() {
        PushFamilyStatusChange.Builder builder = new PushFamilyStatusChange.Builder();
        builder.FamilyId = FamilyId;
        builder.Status = Status;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", F=");
        builder.append(FamilyId);
        builder.append(", S=");
        builder.append(Status);
        // Every field is appended with a leading ", ", and the first two characters are then
        // swapped for the class name and brace. FamilyId 5 with Status 1 gives
        // PushFamilyStatusChange{F=5, S=1}.
        return builder.replace(0, 2, "PushFamilyStatusChange{").append('}').toString();
    }

    private static final class ProtoAdapter_PushFamilyStatusChange extends ProtoAdapter<PushFamilyStatusChange> {
        ProtoAdapter_PushFamilyStatusChange() {
            // LENGTH_DELIMITED makes this message length-prefixed when it is nested inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, PushFamilyStatusChange.class);
        }

        public int encodedSize(PushFamilyStatusChange value) {
            // Each field costs one key byte plus its varint. FamilyId 300 takes 1+2=3 bytes.
            // Status -1 takes 1+10=11 bytes, because negative int32 values are sign-extended to
            // ten varint bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.FamilyId) + (ProtoAdapter.INT32.encodedSizeWithTag(2, value.Status) + value.unknownFields().size());
        }

        public void encode(ProtoWriter writer, PushFamilyStatusChange value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.FamilyId);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Status);
            writer.writeBytes(value.unknownFields());
        }

        public PushFamilyStatusChange decode(ProtoReader reader) throws IOException {
            PushFamilyStatusChange.Builder builder = new PushFamilyStatusChange.Builder(true);
            long token = reader.beginMessage();
            // Tags may arrive in any order. If a tag repeats, its last value overwrites the
            // earlier one.
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 at the end of this message. build then checks that both
                // required fields arrived.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.FamilyId(ProtoAdapter.UINT64.decode(reader));
                } else if (tag != 2) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    // An unrecognized tag is read with the raw adapter for its wire type and kept,
                    // so encode emits it again.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.Status(ProtoAdapter.INT32.decode(reader));
                }
            }
        }

        /**
         * Returns a copy with the unknown fields dropped and both modeled fields unchanged.
         */
        public PushFamilyStatusChange redact(PushFamilyStatusChange value) {
            PushFamilyStatusChange.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PushFamilyStatusChange, PushFamilyStatusChange.Builder> {
        public Long FamilyId;
        public Integer Status;

        public Builder() {
        }

        /**
         * The flag has no effect here. decode uses this constructor, and both fields start null.
         */
        public Builder(boolean isFrom) {
        }

        public PushFamilyStatusChange.Builder FamilyId(Long FamilyId) {
            this.FamilyId = FamilyId;
            return this;
        }

        public PushFamilyStatusChange build() {
            Long l = this.FamilyId;
            // A null field was never set or decoded. build throws instead of creating a message
            // without it.
            if (l == null || this.Status == null) {
                throw Internal.missingRequiredFields(l, "F", this.Status, "S");
            }
            return new PushFamilyStatusChange(this.FamilyId, this.Status, super.buildUnknownFields());
        }

        public PushFamilyStatusChange.Builder Status(Integer Status) {
            this.Status = Status;
            return this;
        }
    }
}
