/*
 * Holds one seat position and its charm score as an immutable Wire protobuf message, with a
 * Builder for construction and a nested adapter for the binary form. Decoding runs reader → decode
 * → Builder → build(), and build() rejects a missing position. Tags this class does not model are
 * kept as unknownFields and written back after the known ones, so a decode-encode round trip keeps
 * them.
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
 * 上麦魅力信息
 */
public final class MicroCharmInfo extends Message<MicroCharmInfo, MicroCharmInfo.Builder> {
    public static final ProtoAdapter<MicroCharmInfo> ADAPTER = new ProtoAdapter_MicroCharmInfo();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_POSTION = 0;

    public static final Long DEFAULT_CHARMSCORE = 0L;

    /**
     * 位置
     */
    public final Integer Postion;

    /**
     * 魅力值
     */
    public final Long CharmScore;

    /**
     * Unlike build(), this constructor does not check that Postion is non-null.
     */
    public MicroCharmInfo(Integer Postion, Long CharmScore) {
        this(Postion, CharmScore, ByteString.EMPTY);
    }

    public MicroCharmInfo(Integer Postion, Long CharmScore, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Postion = Postion;
        this.CharmScore = CharmScore;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Postion = Postion;
        builder.CharmScore = CharmScore;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", P=").append(Postion);
        if (CharmScore != null) builder.append(", C=").append(CharmScore);
        return builder.replace(0, 2, "MicroCharmInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<MicroCharmInfo, Builder> {
        public Integer Postion;

        public Long CharmScore;

        public Builder() {
            this(false);
        }

        /**
         * With withDef true, CharmScore starts at 0 instead of null; decode uses this, so a
         * message without tag 2 still reports a score of 0.
         */
        public Builder(boolean withDef) {
            if (withDef) {
                CharmScore = DEFAULT_CHARMSCORE;
            }
        }

        /**
         * 位置
         */
        public Builder Postion(Integer Postion) {
            this.Postion = Postion;
            return this;
        }

        /**
         * 魅力值
         */
        public Builder CharmScore(Long CharmScore) {
            this.CharmScore = CharmScore;
            return this;
        }

        @Override
        public MicroCharmInfo build() {
            // Position is the only required field; the exception names it by the short label "P",
            // the same label toString uses.
            if (Postion == null) {
                throw Internal.missingRequiredFields(Postion, "P");
            }
            return new MicroCharmInfo(Postion, CharmScore, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MicroCharmInfo extends ProtoAdapter<MicroCharmInfo> {
        ProtoAdapter_MicroCharmInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, MicroCharmInfo.class);
        }

        @Override
        public int encodedSize(MicroCharmInfo value) {
            // Must match encode byte for byte: tag 1 is always counted, tag 2 only when non-null,
            // plus the raw length of the kept unknown fields.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Postion)
                    + (value.CharmScore != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.CharmScore) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MicroCharmInfo value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Postion);
            if (value.CharmScore != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.CharmScore);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MicroCharmInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; a repeated tag overwrites the earlier
            // value, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.Postion(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.CharmScore(ProtoAdapter.INT64.decode(reader)); break;
                    // Any other tag is read with the generic adapter for its wire type and stored,
                    // so encode can write it back.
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
        public MicroCharmInfo redact(MicroCharmInfo value) {
            // Only unknown fields are dropped; both known fields stay, and build() still enforces
            // Postion.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
