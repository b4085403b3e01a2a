/*
 * Wire protobuf message holding a GiftType value and an integer version, with an adapter for its
 * byte form and a builder that requires both. Encoding writes Type as tag 1 and Ver as tag 2, then
 * appends preserved unknown bytes. Decoding dispatches on each tag into a Builder and finishes
 * with build(), so input missing either field makes decoding throw. newBuilder copies an instance
 * back into a Builder, and redact uses that copy to discard unknown fields.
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

public final class ReqGetGiftPackage extends Message<ReqGetGiftPackage, ReqGetGiftPackage.Builder> {
    public static final ProtoAdapter<ReqGetGiftPackage> ADAPTER = new ProtoAdapter_ReqGetGiftPackage();
    /**
     * GT_None and 0 are only exposed as constants; build() rejects a missing field rather than
     * using them.
     */
    public static final GiftType DEFAULT_TYPE = GiftType.GT_None;
    public static final Integer DEFAULT_VER = 0;
    private static final long serialVersionUID = 0;
    public final GiftType Type;
    public final Integer Ver;

    public ReqGetGiftPackage(GiftType type, Integer ver) {
        this(type, ver, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the bytes of tags other than 1 and 2 read during decoding; encode writes
     * them back unchanged.
     */
    public ReqGetGiftPackage(GiftType type, Integer ver, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Type = type;
        this.Ver = ver;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Type = this.Type;
        builder.Ver = this.Ver;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Type GT_None and Ver 2 print as ReqGetGiftPackage{T=GT_None, V=2}, because the leading ", "
     * is overwritten by the class name.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", T=");
        sb.append(this.Type);
        sb.append(", V=");
        sb.append(this.Ver);
        return sb.replace(0, 2, "ReqGetGiftPackage{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqGetGiftPackage extends ProtoAdapter<ReqGetGiftPackage> {


        ProtoAdapter_ReqGetGiftPackage() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGetGiftPackage.class);
        }

        public int encodedSize(ReqGetGiftPackage value) {
            // Has to match encode exactly; a negative Ver costs 10 bytes, since int32 varints are
            // sign-extended.
            return GiftType.ADAPTER.encodedSizeWithTag(1, value.Type) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Ver) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqGetGiftPackage value) throws IOException {
            GiftType.ADAPTER.encodeWithTag(writer, 1, value.Type);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Ver);
            writer.writeBytes(value.unknownFields());
        }

        public ReqGetGiftPackage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag != 1) {
                    if (nextTag != 2) {
                        FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        builder.Ver(ProtoAdapter.INT32.decode(reader));
                    }
                } else {
                    // A Type number with no GiftType constant is caught and kept as unknown varint
                    // field 1. Type then stays null unless another tag 1 in the message decodes,
                    // and build() throws.
                    try {
                        builder.Type(GiftType.ADAPTER.decode(reader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Drops unknown fields, including unrecognized Type numbers kept from decoding; Type and
         * Ver are kept.
         */
        public ReqGetGiftPackage redact(ReqGetGiftPackage value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqGetGiftPackage, Builder> {
        public GiftType Type;
        public Integer Ver;

        public Builder(boolean fromDecoder) {
        }

        public Builder() {
            this(false);
        }

        public Builder Type(GiftType type) {
            this.Type = type;
            return this;
        }

        public Builder Ver(Integer ver) {
            this.Ver = ver;
            return this;
        }

        public ReqGetGiftPackage build() {
            GiftType giftType = this.Type;
            // Both fields are required; the exception names null fields as T or V.
            if (giftType == null || this.Ver == null) {
                throw Internal.missingRequiredFields(giftType, "T", this.Ver, "V");
            }
            return new ReqGetGiftPackage(this.Type, this.Ver, super.buildUnknownFields());
        }
    }
}
