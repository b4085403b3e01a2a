/*
 * Holds a small request of two required unsigned 64-bit fields, MessageId and Uid, and converts it
 * to and from protocol buffer bytes with Wire. Every instance made by build has both fields set.
 * The adapter writes tag 1, then tag 2, then unknown fields, and decode rejects input that lacks
 * either tag.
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

public final class ReqGetUserInfo extends Message<ReqGetUserInfo, ReqGetUserInfo.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<ReqGetUserInfo> ADAPTER = new ProtoAdapter_ReqGetUserInfo();

    public static final Long DEFAULT_MESSAGEID = 0L;
    public static final Long DEFAULT_UID = 0L;

    public final Long MessageId;
    public final Long Uid;

    public ReqGetUserInfo(Long MessageId, Long Uid) {
        this(MessageId, Uid, ByteString.EMPTY);
    }

    public ReqGetUserInfo(Long MessageId, Long Uid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MessageId = MessageId;
        this.Uid = Uid;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MessageId = this.MessageId;
        builder.Uid = this.Uid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Always prints both fields, for example ReqGetUserInfo{M=1, U=42}. The replace swaps the
     * leading ", " for the class name.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", M=");
        sb.append(this.MessageId);
        sb.append(", U=");
        sb.append(this.Uid);
        StringBuilder replace = sb.replace(0, 2, "ReqGetUserInfo{");
        replace.append('}');
        return replace.toString();
    }

    private static final class ProtoAdapter_ReqGetUserInfo extends ProtoAdapter<ReqGetUserInfo> {
        ProtoAdapter_ReqGetUserInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGetUserInfo.class);
        }

        /**
         * Counts both fields unconditionally, matching encode, plus the raw length of the unknown
         * fields.
         */
        public int encodedSize(ReqGetUserInfo value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Uid) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqGetUserInfo value) throws IOException {
            // UINT64 writes a Long as an unsigned varint, so a value such as -1 occupies ten bytes
            // and is read back as the same Long.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Uid);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Builder(true) sets nothing here, so a missing tag leaves its field null and the final
         * build throws. A repeated tag keeps its last value.
         */
        public ReqGetUserInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.MessageId(ProtoAdapter.UINT64.decode(reader));
                } else if (nextTag != 2) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.Uid(ProtoAdapter.UINT64.decode(reader));
                }
            }
        }

        /**
         * Only unknown fields are removed; MessageId and Uid pass through unchanged.
         */
        public ReqGetUserInfo redact(ReqGetUserInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqGetUserInfo, Builder> {
        public Long MessageId;
        public Long Uid;

        // All fields are required, so there are no defaults to apply.
        public Builder(boolean withDefaults) {
        }

        /**
         * newBuilder uses this form before copying the two fields in.
         */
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

        /**
         * Both fields must be set. A builder with only Uid set throws, naming the label M.
         */
        public ReqGetUserInfo build() {
            if (this.MessageId == null || this.Uid == null) {
                throw Internal.missingRequiredFields(this.MessageId, "M", this.Uid, "U");
            }
            return new ReqGetUserInfo(this.MessageId, this.Uid, super.buildUnknownFields());
        }
    }
}
