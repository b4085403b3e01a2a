/*
 * Carries one required 64-bit number and two optional strings as a Wire protobuf message, with a
 * Builder that enforces the required field and a nested adapter that encodes and decodes tags 1 to
 * 3. Decoding goes through a Builder created in decoding mode, which starts both strings as empty
 * strings, so a decoded instance never has them null, while one built by hand may. Unknown tags
 * are kept as raw bytes and written back after the known fields.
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

public final class RetStartPageConfig extends Message<RetStartPageConfig, RetStartPageConfig.Builder> {
    public static final String DEFAULT_CFGDATA = "";
    public static final String DEFAULT_CSURL = "";
    public static final ProtoAdapter<RetStartPageConfig> ADAPTER = new ProtoAdapter_RetStartPageConfig();
    public static final Long DEFAULT_CFGVER = 0L;
    private static final long serialVersionUID = 0;
    public final Long CfgVer;
    public final String CsUrl;
    public final String cfgData;

    public RetStartPageConfig(Long CfgVer, String cfgData, String CsUrl) {
        this(CfgVer, cfgData, CsUrl, ByteString.EMPTY);
    }

    public RetStartPageConfig(Long CfgVer, String cfgData, String CsUrl, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.CfgVer = CfgVer;
        this.cfgData = cfgData;
        this.CsUrl = CsUrl;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.CfgVer = this.CfgVer;
        builder.cfgData = this.cfgData;
        builder.CsUrl = this.CsUrl;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RetStartPageConfig, Builder> {
        public Long CfgVer;
        public String CsUrl;
        public String cfgData;

        // When decoding, the optional strings start out empty rather than null
        public Builder(boolean decoding) {
            if (decoding) {
                this.cfgData = "";
                this.CsUrl = "";
            }
        }

        public Builder() {
            this(false);
        }

        public Builder CfgVer(Long CfgVer) {
            this.CfgVer = CfgVer;
            return this;
        }

        public Builder cfgData(String cfgData) {
            this.cfgData = cfgData;
            return this;
        }

        public Builder CsUrl(String CsUrl) {
            this.CsUrl = CsUrl;
            return this;
        }

        /**
         * Only CfgVer is required; cfgData and CsUrl may stay null, and a null CfgVer makes
         * Internal.missingRequiredFields produce the exception with the label "C".
         */
        public RetStartPageConfig build() {
            Long l = this.CfgVer;
            if (l != null) {
                return new RetStartPageConfig(this.CfgVer, this.cfgData, this.CsUrl, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(l, "C");
        }
    }

    private static final class ProtoAdapter_RetStartPageConfig extends ProtoAdapter<RetStartPageConfig> {
        ProtoAdapter_RetStartPageConfig() {
            super(FieldEncoding.LENGTH_DELIMITED, RetStartPageConfig.class);
        }

        /**
         * Counts CfgVer unconditionally and each string only when non-null, matching encode's
         * conditions so the length prefix agrees with the bytes written. For CfgVer 0 the field
         * takes two bytes, one key byte and one varint byte; a decoded message whose input lacked
         * tag 2 still has cfgData "", so re-encoding it adds two bytes for an empty tag 2 field.
         */
        public int encodedSize(RetStartPageConfig value) {
            int csUrlSize = 0;
            int cfgVerSize = ProtoAdapter.INT64.encodedSizeWithTag(1, value.CfgVer);
            int cfgDataSize = value.cfgData != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.cfgData) : 0;
            if (value.CsUrl != null) {
                csUrlSize = ProtoAdapter.STRING.encodedSizeWithTag(3, value.CsUrl);
            }
            return cfgVerSize + cfgDataSize + csUrlSize + value.unknownFields().size();
        }

        /**
         * CfgVer is written without a null check because build guarantees it is set; the strings
         * are skipped when null.
         */
        public void encode(ProtoWriter writer, RetStartPageConfig value) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.CfgVer);
            if (value.cfgData != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cfgData);
            }
            if (value.CsUrl != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.CsUrl);
            }
            writer.writeBytes(value.unknownFields());
        }

        public RetStartPageConfig decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.CfgVer(ProtoAdapter.INT64.decode(reader));
                } else if (nextTag == 2) {
                    builder.cfgData(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag != 3) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.CsUrl(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        public RetStartPageConfig redact(RetStartPageConfig value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Null strings are left out; for CfgVer 5, a null cfgData and CsUrl "x" the text is
     * "RetStartPageConfig{C=5, C=x}", since the leading ", " of the first piece is replaced by the
     * name and the brace.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", C=");
        builder.append(this.CfgVer);
        if (this.cfgData != null) {
            builder.append(", c=");
            builder.append(this.cfgData);
        }
        if (this.CsUrl != null) {
            builder.append(", C=");
            builder.append(this.CsUrl);
        }
        StringBuilder replace = builder.replace(0, 2, "RetStartPageConfig{");
        replace.append('}');
        return replace.toString();
    }
}
