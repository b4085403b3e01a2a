/*
 * Holds an immutable request made of a family ID, a user ID and an action code, and converts it to
 * and from protobuf bytes with the Wire library. Callers fill the nested Builder and call build(),
 * which refuses to create a message while any field is null. The static ADAPTER, handed to the
 * Message superclass, sizes and writes fields 1 to 3 followed by any preserved unknown bytes. Its
 * decode loop feeds each tag into a Builder, so decoded messages pass the same null check.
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

/**
 * 设置家族管理员
 */
public final class ReqFamilySetManager extends Message<ReqFamilySetManager, ReqFamilySetManager.Builder> {
    /**
     * Created during class initialisation, before any instance exists; the four-argument
     * constructor hands this single adapter to the superclass, which uses it for encoding and
     * sizing.
     */
    public static final ProtoAdapter<ReqFamilySetManager> ADAPTER = new ProtoAdapter_ReqFamilySetManager();

    private static final long serialVersionUID = 0L;

    /**
     * The builder does not fall back to this zero, so a FamilyId left unset makes build() throw
     * instead of producing 0.
     */
    public static final Long DEFAULT_FAMILYID = 0L;

    public static final Long DEFAULT_USERID = 0L;

    public static final Integer DEFAULT_ACTION = 0;

    /**
     * 家族ID
     */
    public final Long FamilyId;

    /**
     * 操作用户id
     */
    public final Long UserId;

    /**
     * 操作类型
     */
    public final Integer Action;

    /**
     * Starts with no unknown fields; unlike build(), neither constructor rejects null values.
     */
    public ReqFamilySetManager(Long FamilyId, Long UserId, Integer Action) {
        this(FamilyId, UserId, Action, ByteString.EMPTY);
    }

    public ReqFamilySetManager(Long FamilyId, Long UserId, Integer Action, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.FamilyId = FamilyId;
        this.UserId = UserId;
        this.Action = Action;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.FamilyId = FamilyId;
        builder.UserId = UserId;
        builder.Action = Action;
        // Carrying over the unknown fields means a message rebuilt from this builder re-encodes
        // them unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Each field is appended with a leading comma and space, and replace(0, 2, ...) swaps the
        // first of these for the class prefix: FamilyId 7, UserId 9 and Action 1 give
        // "ReqFamilySetManager{F=7, U=9, A=1}".
        StringBuilder builder = new StringBuilder();
        builder.append(", F=").append(FamilyId);
        builder.append(", U=").append(UserId);
        builder.append(", A=").append(Action);
        return builder.replace(0, 2, "ReqFamilySetManager{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqFamilySetManager, Builder> {
        public Long FamilyId;

        public Long UserId;

        public Integer Action;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        /**
         * 家族ID
         */
        public Builder FamilyId(Long FamilyId) {
            this.FamilyId = FamilyId;
            return this;
        }

        /**
         * 操作用户id
         */
        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        /**
         * 操作类型
         */
        public Builder Action(Integer Action) {
            this.Action = Action;
            return this;
        }

        @Override
        public ReqFamilySetManager build() {
            if (FamilyId == null
                    || UserId == null
                    || Action == null) {
                // All three fields are checked together, so the exception names each one still
                // null by the label paired with it.
                throw Internal.missingRequiredFields(FamilyId, "F", UserId, "U", Action, "A");
            }
            // buildUnknownFields returns the bytes gathered through addUnknownField during
            // decoding or copied in by newBuilder.
            return new ReqFamilySetManager(FamilyId, UserId, Action, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqFamilySetManager extends ProtoAdapter<ReqFamilySetManager> {
        ProtoAdapter_ReqFamilySetManager() {
            // LENGTH_DELIMITED is the framing protobuf uses when a message is nested inside
            // another.
            super(FieldEncoding.LENGTH_DELIMITED, ReqFamilySetManager.class);
        }

        @Override
        public int encodedSize(ReqFamilySetManager value) {
            // Must equal exactly what encode writes. Each field costs one tag byte plus its
            // varint, so FamilyId 300 takes 1 + 2 = 3 bytes; UINT32 treats Action as unsigned, so
            // -1 takes 1 + 5 = 6 bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.FamilyId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.Action)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqFamilySetManager value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.FamilyId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.Action);
            // Unknown fields are written last, after the known tags, so fields this class does not
            // recognise survive a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqFamilySetManager decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; a tag seen twice keeps only its last
            // value because each setter overwrites.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.FamilyId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.Action(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // Keeps the raw value together with its tag and wire type so that encode
                        // can write it back.
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the region opened by beginMessage; the matching token lets the reader carry
            // on in any enclosing message.
            reader.endMessage(token);
            // Throws if any of tags 1 to 3 never appeared, which includes empty input.
            return builder.build();
        }

        @Override
        public ReqFamilySetManager redact(ReqFamilySetManager value) {
            // None of the declared fields is removed, so redaction only strips unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
