/*
 * Holds an immutable Wire protobuf message of three uint64 ids and a bool Agree, all optional.
 * build() checks nothing, and the adapter writes only the fields that are non-null. Hand-built
 * instances keep null for unset fields, whereas decode starts from a Builder preset to 0L and
 * false, so a field absent from the bytes reads back as that default rather than null. encode
 * emits tags 1 to 4 in order followed by the retained unknown bytes, and encodedSize mirrors the
 * same null checks.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqManagerSign extends Message<ReqManagerSign, ReqManagerSign.Builder> {

    public static final ProtoAdapter<ReqManagerSign> ADAPTER = new ProtoAdapter_ReqManagerSign();
    public static final Long DEFAULT_MSGID = 0L;
    public static final Long DEFAULT_FAMILYID = 0L;
    public static final Long DEFAULT_APPLYUID = 0L;
    public static final Boolean DEFAULT_AGREE = false;
    private static final long serialVersionUID = 0L;
    public final Long MsgId;
    public final Long FamilyId;
    public final Long ApplyUid;
    public final Boolean Agree;

    public ReqManagerSign(Long MsgId, Long FamilyId, Long ApplyUid, Boolean Agree) {
        this(MsgId, FamilyId, ApplyUid, Agree, ByteString.EMPTY);
    }

    public ReqManagerSign(Long MsgId, Long FamilyId, Long ApplyUid, Boolean Agree, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MsgId = MsgId;
        this.FamilyId = FamilyId;
        this.ApplyUid = ApplyUid;
        this.Agree = Agree;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MsgId = MsgId;
        builder.FamilyId = FamilyId;
        builder.ApplyUid = ApplyUid;
        builder.Agree = Agree;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (MsgId != null) {
            builder.append(", M=");
            builder.append(MsgId);
        }
        if (FamilyId != null) {
            builder.append(", F=");
            builder.append(FamilyId);
        }
        if (ApplyUid != null) {
            builder.append(", A=");
            builder.append(ApplyUid);
        }
        if (Agree != null) {
            builder.append(", A=");
            builder.append(Agree);
        }
        // Only non-null fields are appended, each after a ", " that the replace turns into the
        // prefix. With every field null the buffer is empty, replace clamps its end to zero, and
        // the result is ReqManagerSign{}.
        return builder.replace(0, 2, "ReqManagerSign{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqManagerSign, Builder> {
        public Long MsgId;
        public Long FamilyId;
        public Long ApplyUid;
        public Boolean Agree;

        // When decoding, fields start from their proto defaults.
        public Builder(boolean withDefaults) {
            // Builder() passes false, so only decode gets these values; a decoded message
            // therefore has no null fields, even when its bytes held no known tags.
            if (withDefaults) {
                MsgId = 0L;
                FamilyId = 0L;
                ApplyUid = 0L;
                Agree = false;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder MsgId(Long MsgId) {
            this.MsgId = MsgId;
            return this;
        }

        public Builder FamilyId(Long FamilyId) {
            this.FamilyId = FamilyId;
            return this;
        }

        public Builder ApplyUid(Long ApplyUid) {
            this.ApplyUid = ApplyUid;
            return this;
        }

        public Builder Agree(Boolean Agree) {
            this.Agree = Agree;
            return this;
        }

        /**
         * There is no required-field check, so any mix of null and set fields builds.
         */
        public ReqManagerSign build() {
            return new ReqManagerSign(MsgId, FamilyId, ApplyUid, Agree, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqManagerSign extends ProtoAdapter<ReqManagerSign> {
        ProtoAdapter_ReqManagerSign() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqManagerSign.class);
        }

        /**
         * Null fields add nothing, so an instance with only MsgId 300 sizes to 1 + 2 = 3 bytes
         * plus unknown bytes. A zero or false value is non-null and still counts.
         */
        public int encodedSize(ReqManagerSign value) {
            return (value.MsgId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MsgId) : 0)
                    + (value.FamilyId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.FamilyId) : 0)
                    + (value.ApplyUid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.ApplyUid) : 0)
                    + (value.Agree != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.Agree) : 0)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqManagerSign value) throws IOException {
            // Each guard matches one in encodedSize; changing either side alone makes the declared
            // size disagree with the bytes written.
            if (value.MsgId != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MsgId);
            }
            if (value.FamilyId != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.FamilyId);
            }
            if (value.ApplyUid != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.ApplyUid);
            }
            if (value.Agree != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.Agree);
            }
            writer.writeBytes(value.unknownFields());
        }

        public ReqManagerSign decode(ProtoReader reader) throws IOException {
            // Builder(true) presets 0L and false, so decoding bytes that hold only tag 4 leaves
            // MsgId, FamilyId and ApplyUid at 0 instead of null. Re-encoding then writes those
            // zeros explicitly.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.MsgId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.FamilyId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.ApplyUid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.Agree(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Copies the four fields and clears only the unknown bytes; build() cannot throw here
         * because it has no checks.
         */
        public ReqManagerSign redact(ReqManagerSign value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
