/*
 * Defines a protobuf request holding one required uint64 family id at tag 1, plus any unknown
 * fields, which survive decode and encode. Encoding writes the id and then the unknown bytes.
 * Decoding reads tag 1 into a Builder and stores other tags raw, and build rejects a message
 * without the id. redact keeps the id and drops only the unknown fields.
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

public final class ReqFamilyUtil extends Message<ReqFamilyUtil, ReqFamilyUtil.Builder> {
    public static final ProtoAdapter<ReqFamilyUtil> ADAPTER = new ProtoAdapter_ReqFamilyUtil();

    private static final long serialVersionUID = 0L;

    /**
     * The Builder has no default for the id and does not use this value. An absent tag 1 makes
     * decode fail instead of yielding 0.
     */
    public static final Long DEFAULT_FAMILYID = 0L;

    public final Long FamilyId;

    public ReqFamilyUtil(Long FamilyId) {
        this(FamilyId, ByteString.EMPTY);
    }

    public ReqFamilyUtil(Long FamilyId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.FamilyId = FamilyId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.FamilyId = FamilyId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // For example, id 42 prints "ReqFamilyUtil{F=42}": the leading ", " is the two characters
        // that replace overwrites.
        builder.append(", F=").append(FamilyId);
        return builder.replace(0, 2, "ReqFamilyUtil{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqFamilyUtil extends ProtoAdapter<ReqFamilyUtil> {
        ProtoAdapter_ReqFamilyUtil() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqFamilyUtil.class);
        }

        @Override
        public int encodedSize(ReqFamilyUtil value) {
            // UINT64 is a varint. Id 42 fits in one byte, so 1 tag byte plus 1 gives 2 bytes
            // before the unknown bytes; a large id takes up to 10 bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.FamilyId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqFamilyUtil value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.FamilyId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqFamilyUtil decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag 1 overwrites the earlier value, so the last one wins.
                    case 1: builder.FamilyId(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqFamilyUtil redact(ReqFamilyUtil value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqFamilyUtil, Builder> {
        public Long FamilyId;

        /**
         * withDefaults has no effect, so decode's Builder(true) starts with a null id just like
         * Builder().
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder FamilyId(Long FamilyId) {
            this.FamilyId = FamilyId;
            return this;
        }

        @Override
        public ReqFamilyUtil build() {
            // This is the only check. It fires for a hand-built Builder with no id set and for a
            // decoded payload lacking tag 1.
            if (FamilyId == null) {
                throw Internal.missingRequiredFields(FamilyId, "F");
            }
            return new ReqFamilyUtil(FamilyId, super.buildUnknownFields());
        }
    }
}
