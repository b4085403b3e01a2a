/*
 * Defines an immutable Wire protocol-buffer message with an optional ReplyBase (tag 1), two
 * unsigned 32-bit lengths (tags 2 and 4), a boolean (tag 3) and a signed 64-bit duration (tag 5).
 * newBuilder copies all five fields and the unknown fields into the nested Builder, and build
 * makes a new message. The private adapter writes present fields in tag order and skips nulls. Its
 * decode starts from a builder filled with defaults, so absent scalars read back as 0 or false
 * rather than null. Unrecognised tags are kept and written again after tag 5.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetMomentConfig extends Message<RetMomentConfig, RetMomentConfig.Builder> {
    public static final ProtoAdapter<RetMomentConfig> ADAPTER = new ProtoAdapter_RetMomentConfig();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_TEXTLEN = 0;

    public static final Boolean DEFAULT_MOMENTPOWER = false;

    /**
     * This takes the value of DEFAULT_TEXTLEN, so both defaults are 0. Changing DEFAULT_TEXTLEN
     * changes this one too.
     */
    public static final Integer DEFAULT_COMMENTTEXTLEN = RetMomentConfig.DEFAULT_TEXTLEN;

    public static final Long DEFAULT_BANNEDDURATION = 0L;

    public final ReplyBase Base;

    public final Integer TextLen;

    public final Boolean MomentPower;

    public final Integer CommentTextLen;

    public final Long BannedDuration;

    public RetMomentConfig(ReplyBase Base, Integer TextLen, Boolean MomentPower, Integer CommentTextLen, Long BannedDuration) {
        this(Base, TextLen, MomentPower, CommentTextLen, BannedDuration, ByteString.EMPTY);
    }

    /**
     * Fields are stored as given, so a null scalar means the field is absent and encode leaves it
     * out.
     */
    public RetMomentConfig(ReplyBase Base, Integer TextLen, Boolean MomentPower, Integer CommentTextLen, Long BannedDuration, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Base = Base;
        this.TextLen = TextLen;
        this.MomentPower = MomentPower;
        this.CommentTextLen = CommentTextLen;
        this.BannedDuration = BannedDuration;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Base = Base;
        builder.TextLen = TextLen;
        builder.MomentPower = MomentPower;
        builder.CommentTextLen = CommentTextLen;
        builder.BannedDuration = BannedDuration;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (Base != null) builder.append(", B=").append(Base);
        if (TextLen != null) builder.append(", T=").append(TextLen);
        if (MomentPower != null) builder.append(", M=").append(MomentPower);
        if (CommentTextLen != null) builder.append(", C=").append(CommentTextLen);
        if (BannedDuration != null) builder.append(", B=").append(BannedDuration);
        return builder.replace(0, 2, "RetMomentConfig{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetMomentConfig, Builder> {
        public ReplyBase Base;

        public Integer TextLen;

        public Boolean MomentPower;

        public Integer CommentTextLen;

        public Long BannedDuration;

        /**
         * These values match the DEFAULT_ constants. Only decode passes true, so messages built in
         * code leave unset fields null and encode omits them.
         */
        public Builder(boolean withDefaults) {
            if (withDefaults) {
                TextLen = 0;
                MomentPower = false;
                CommentTextLen = 0;
                BannedDuration = 0L;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder Base(ReplyBase Base) {
            this.Base = Base;
            return this;
        }

        public Builder TextLen(Integer TextLen) {
            this.TextLen = TextLen;
            return this;
        }

        public Builder MomentPower(Boolean MomentPower) {
            this.MomentPower = MomentPower;
            return this;
        }

        public Builder CommentTextLen(Integer CommentTextLen) {
            this.CommentTextLen = CommentTextLen;
            return this;
        }

        public Builder BannedDuration(Long BannedDuration) {
            this.BannedDuration = BannedDuration;
            return this;
        }

        @Override
        public RetMomentConfig build() {
            return new RetMomentConfig(Base, TextLen, MomentPower, CommentTextLen, BannedDuration, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetMomentConfig extends ProtoAdapter<RetMomentConfig> {
        ProtoAdapter_RetMomentConfig() {
            super(FieldEncoding.LENGTH_DELIMITED, RetMomentConfig.class);
        }

        @Override
        public int encodedSize(RetMomentConfig value) {
            // Each present scalar costs one tag byte plus its varint. TextLen 100 gives 1 + 1 = 2
            // bytes, TextLen 300 gives 1 + 2 = 3, and MomentPower gives 1 + 1 = 2. A
            // BannedDuration of -1 gives 1 + 10 = 11, because INT64 writes negatives as ten-byte
            // varints.
            return (value.Base != null ? ReplyBase.ADAPTER.encodedSizeWithTag(1, value.Base) : 0)
                    + (value.TextLen != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.TextLen) : 0)
                    + (value.MomentPower != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.MomentPower) : 0)
                    + (value.CommentTextLen != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.CommentTextLen) : 0)
                    + (value.BannedDuration != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.BannedDuration) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetMomentConfig value) throws IOException {
            if (value.Base != null) ReplyBase.ADAPTER.encodeWithTag(writer, 1, value.Base);
            // UINT32 treats the Integer's bits as unsigned, so a negative TextLen is written as a
            // large unsigned value taking five varint bytes.
            if (value.TextLen != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.TextLen);
            if (value.MomentPower != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.MomentPower);
            if (value.CommentTextLen != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.CommentTextLen);
            if (value.BannedDuration != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.BannedDuration);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetMomentConfig decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.Base(ReplyBase.ADAPTER.decode(reader)); break;
                    // Decoding reverses this: a wire value above 2147483647 comes back as a
                    // negative Integer, so 4294967295 decodes to -1.
                    case 2: builder.TextLen(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.MomentPower(ProtoAdapter.BOOL.decode(reader)); break;
                    case 4: builder.CommentTextLen(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.BannedDuration(ProtoAdapter.INT64.decode(reader)); break;
                    // Any other tag is read with the raw adapter for its wire type and held on the
                    // builder, so encode can write it back unchanged.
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
        public RetMomentConfig redact(RetMomentConfig value) {
            // Only Base goes through its adapter's redact. The four scalars are copied unchanged,
            // and unknown fields are discarded.
            Builder builder = value.newBuilder();
            if (builder.Base != null) builder.Base = ReplyBase.ADAPTER.redact(builder.Base);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
