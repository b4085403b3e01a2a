/*
 * A request message holding two uint64 values, MessageId as field 1 and Uid as field 2, converted
 * to and from protobuf bytes by its Wire adapter. Decoding loops over tags, routes each known one
 * into a Builder and keeps any other tag as unknown-field bytes. It then calls build(), which
 * demands both values. Encoding writes both fields and then those unknown bytes, so a
 * decode-encode round trip keeps fields this class does not model.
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

public final class ReqGetUserBase extends Message<ReqGetUserBase, ReqGetUserBase.Builder> {
    /**
     * Shared instance used by the constructors and by Message for serialization.
     */
    public static final ProtoAdapter<ReqGetUserBase> ADAPTER = new ProtoAdapter_ReqGetUserBase();

    public static final Long DEFAULT_MESSAGEID = 0L;

    public static final Long DEFAULT_UID = 0L;

    private static final long serialVersionUID = 0L;

    public final Long MessageId;

    public final Long Uid;

    public ReqGetUserBase(Long MessageId, Long Uid) {
        this(MessageId, Uid, ByteString.EMPTY);
    }

    /**
     * unknownFields must be the encoded bytes of unmodelled fields, or ByteString.EMPTY when there
     * are none.
     */
    public ReqGetUserBase(Long MessageId, Long Uid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MessageId = MessageId;
        this.Uid = Uid;
    }

    /**
     * The builder starts with this message's values and unknown bytes, so only the fields set
     * afterwards change in the rebuilt message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MessageId = this.MessageId;
        builder.Uid = this.Uid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", M=").append(this.MessageId);
        sb.append(", U=").append(this.Uid);
        // replace(0, 2, ...) swaps the leading ", " for the class prefix, so MessageId 1 and Uid 2
        // print as ReqGetUserBase{M=1, U=2}.
        return sb.replace(0, 2, "ReqGetUserBase{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqGetUserBase extends ProtoAdapter<ReqGetUserBase> {
        ProtoAdapter_ReqGetUserBase() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGetUserBase.class);
        }

        public int encodedSize(ReqGetUserBase value) {
            // A uint64 varint takes 1 byte below 128 and up to 10 bytes. A negative Long is sent
            // as its unsigned 64-bit value and so costs 10. MessageId 1 and Uid 200 take 1+1 plus
            // 1+2, 5 bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Uid) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqGetUserBase value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Uid);
            writer.writeBytes(value.unknownFields());
        }

        public ReqGetUserBase decode(ProtoReader reader) throws IOException {
            ReqGetUserBase.Builder builder = new ReqGetUserBase.Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            // A later duplicate of a tag replaces the earlier value.
                            builder.MessageId(ProtoAdapter.UINT64.decode(reader));
                            continue;
                        case 2:
                            builder.Uid(ProtoAdapter.UINT64.decode(reader));
                            continue;
                    }
                    // Unrecognised tags keep their wire type, so encode can write them back.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    continue;
                }

                reader.endMessage(token);
                // Throws when field 1 or field 2 never appeared in the input.
                return builder.build();
            }
        }

        public ReqGetUserBase redact(ReqGetUserBase value) {
            Builder builder = value.newBuilder();
            // Clears only the unknown bytes; both ids are kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqGetUserBase, Builder> {
        public Long MessageId;

        public Long Uid;

        /**
         * The flag has no effect in this builder.
         */
        public Builder(boolean fromDecoder) {
        }

        public Builder() {
            this(false);
        }

        public Builder MessageId(Long MessageId) {
            this.MessageId = MessageId;
            return this;
        }

        public Builder Uid(Long Uid) {
            this.Uid = Uid;
            return this;
        }

        public ReqGetUserBase build() {
            // Both ids are required. DEFAULT_MESSAGEID and DEFAULT_UID are not substituted for a
            // null, so an unset field makes this throw.
            if (this.MessageId == null || this.Uid == null) {
                throw Internal.missingRequiredFields(this.MessageId, "M",  this.Uid, "U");
            }
            return new ReqGetUserBase(this.MessageId,this.Uid, super.buildUnknownFields());
        }
    }
}
