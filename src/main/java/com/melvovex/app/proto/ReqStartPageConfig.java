/*
 * Holds a request with one required 64-bit configuration version and converts it to and from
 * protobuf bytes via Wire. The Builder's build() throws when the version is null. Decode goes
 * through that same Builder without applying the declared default, so bytes lacking tag 1 fail to
 * decode instead of reading as 0. The value is written as a signed INT64 varint, followed by any
 * unknown fields kept from an earlier decode.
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

public final class ReqStartPageConfig extends Message<ReqStartPageConfig, ReqStartPageConfig.Builder> {
    public static final ProtoAdapter<ReqStartPageConfig> ADAPTER = new ProtoAdapter_ReqStartPageConfig();

    /**
     * This Builder never applies this default, so it does not fill in a missing tag during decode.
     */
    public static final Long DEFAULT_CFGVER = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * 配置版本
     */
    public final Long CfgVer;

    public ReqStartPageConfig(Long CfgVer) {
        this(CfgVer, ByteString.EMPTY);
    }

    /**
     * unknownFields holds bytes kept from decoding; the one-argument form passes ByteString.EMPTY.
     */
    public ReqStartPageConfig(Long CfgVer, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.CfgVer = CfgVer;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.CfgVer = CfgVer;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", C=").append(CfgVer);
        // Replaces the leading ", " with the class prefix; e.g. CfgVer 5 gives
        // "ReqStartPageConfig{C=5}".
        return builder.replace(0, 2, "ReqStartPageConfig{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqStartPageConfig, Builder> {
        public Long CfgVer;

        /**
         * The setDefaults flag is ignored, so CfgVer starts null even when decode passes true.
         */
        public Builder(boolean setDefaults) {}

        public Builder() {
            this(false);
        }

        /**
         * 配置版本
         */
        public Builder CfgVer(Long CfgVer) {
            this.CfgVer = CfgVer;
            return this;
        }

        @Override
        public ReqStartPageConfig build() {
            // The version is required; a null throws, with the missing field named by the label
            // "C".
            if (CfgVer == null) {
                throw Internal.missingRequiredFields(CfgVer, "C");
            }
            return new ReqStartPageConfig(CfgVer, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqStartPageConfig extends ProtoAdapter<ReqStartPageConfig> {
        ProtoAdapter_ReqStartPageConfig() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqStartPageConfig.class);
        }

        @Override
        public int encodedSize(ReqStartPageConfig value) {
            // INT64 is signed without zigzag, so a negative version takes ten varint bytes plus
            // the tag byte, while 0 takes two bytes in all.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.CfgVer)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqStartPageConfig value) throws IOException {
            // The version is written before the unknown bytes; encodedSize must count exactly this
            // output.
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.CfgVer);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqStartPageConfig decode(ProtoReader reader) throws IOException {
            // Passing true has no effect here, so an absent tag 1 leaves CfgVer null and build()
            // throws.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; a repeated tag 1 overwrites the
            // earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.CfgVer(ProtoAdapter.INT64.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // kept for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage before the required check in build() runs.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqStartPageConfig redact(ReqStartPageConfig value) {
            // Drops only unknown fields; the version is kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
