/*
 * Defines a protobuf request holding one required uint64 user id at tag 1, plus any unknown
 * fields, which survive decode and encode. The adapter writes the id followed by the unknown
 * bytes. Decoding reads tag 1 into a Builder and stores every other tag raw. Builder.build throws
 * when the id was never set, so both hand-built and decoded instances carry one. redact keeps the
 * id and strips only the unknown fields.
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

public final class ReqFamilyWho extends Message<ReqFamilyWho, ReqFamilyWho.Builder> {
    public static final ProtoAdapter<ReqFamilyWho> ADAPTER = new ProtoAdapter_ReqFamilyWho();

    private static final long serialVersionUID = 0L;

    /**
     * The Builder never assigns this value. An absent id is rejected rather than defaulted to 0.
     */
    public static final Long DEFAULT_USERID = 0L;

    public final Long UserId;

    public ReqFamilyWho(Long UserId) {
        this(UserId, ByteString.EMPTY);
    }

    public ReqFamilyWho(Long UserId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.UserId = UserId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.UserId = UserId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // For example, user id 9 prints "ReqFamilyWho{U=9}" once replace swaps the leading ", "
        // for the prefix.
        builder.append(", U=").append(UserId);
        return builder.replace(0, 2, "ReqFamilyWho{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqFamilyWho extends ProtoAdapter<ReqFamilyWho> {
        ProtoAdapter_ReqFamilyWho() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqFamilyWho.class);
        }

        @Override
        public int encodedSize(ReqFamilyWho value) {
            // This must match encode. Id 9 costs 1 tag byte plus 1 varint byte, 2 bytes, before
            // the unknown fields are added.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqFamilyWho value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqFamilyWho decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If tag 1 appears more than once, the last value overwrites the others.
                    case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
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
        public ReqFamilyWho redact(ReqFamilyWho value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqFamilyWho, Builder> {
        public Long UserId;

        /**
         * The flag is ignored, because the only field has no default.
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        @Override
        public ReqFamilyWho build() {
            // The exception names the field as "U". It fires for a Builder with no id set and for
            // a decoded payload lacking tag 1.
            if (UserId == null) {
                throw Internal.missingRequiredFields(UserId, "U");
            }
            return new ReqFamilyWho(UserId, super.buildUnknownFields());
        }
    }
}
