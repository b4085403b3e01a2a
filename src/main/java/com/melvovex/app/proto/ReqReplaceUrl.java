/*
 * Wire message with four optional fields: UID (unsigned 64-bit, tag 1), Url and newUrl (strings,
 * tags 2 and 3), and type, a UrlType enum at tag 4. Encoding skips each null field. Decoding
 * starts from a builder preset to 0, two empty strings and UrlType_Video, so anything absent from
 * the input comes back at those defaults instead of null. An enum number that UrlType does not
 * recognise is not dropped: it is kept as an unknown varint under tag 4 and written out again on
 * re-encode. redact and newBuilder share the Builder path, copying every known field.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqReplaceUrl extends Message<ReqReplaceUrl, ReqReplaceUrl.Builder> {
    public static final ProtoAdapter<ReqReplaceUrl> ADAPTER = new ProtoAdapter_ReqReplaceUrl();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_UID = 0L;

    public static final String DEFAULT_URL = "";

    public static final String DEFAULT_NEWURL = "";

    /**
     * This matches the value Builder(true) assigns to type, so a decoded message with no tag 4
     * reports this constant.
     */
    public static final UrlType DEFAULT_TYPE = UrlType.UrlType_Video;

    public final Long UID;

    public final String Url;

    public final String newUrl;

    public final UrlType type;

    public ReqReplaceUrl(Long UID, String Url, String newUrl, UrlType type) {
        this(UID, Url, newUrl, type, ByteString.EMPTY);
    }

    public ReqReplaceUrl(Long UID, String Url, String newUrl, UrlType type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.UID = UID;
        this.Url = Url;
        this.newUrl = newUrl;
        this.type = type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.UID = UID;
        builder.Url = Url;
        builder.newUrl = newUrl;
        builder.type = type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only non-null fields are listed; with nothing set the result is "ReqReplaceUrl{}".
        if (UID != null) {
            builder.append(", U=");
            builder.append(UID);
        }
        if (Url != null) {
            builder.append(", U=");
            builder.append(Url);
        }
        if (newUrl != null) {
            builder.append(", n=");
            builder.append(newUrl);
        }
        if (type != null) {
            builder.append(", t=");
            builder.append(type);
        }
        return builder.replace(0, 2, "ReqReplaceUrl{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqReplaceUrl extends ProtoAdapter<ReqReplaceUrl> {
        ProtoAdapter_ReqReplaceUrl() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqReplaceUrl.class);
        }

        @Override
        public int encodedSize(ReqReplaceUrl value) {
            // Each term is zero for a null field, mirroring the null checks in encode. Example:
            // Url "ab" costs 1 tag byte + 1 length byte + 2 bytes = 4. An empty newUrl still costs
            // 2 bytes, because only null is skipped.
            return (value.UID != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UID) : 0)
                    + (value.Url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.Url) : 0)
                    + (value.newUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.newUrl) : 0)
                    + (value.type != null ? UrlType.ADAPTER.encodedSizeWithTag(4, value.type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqReplaceUrl value) throws IOException {
            if (value.UID != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UID);
            }
            if (value.Url != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Url);
            }
            if (value.newUrl != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.newUrl);
            }
            if (value.type != null) {
                // The enum adapter writes the constant's numeric value as a varint.
                UrlType.ADAPTER.encodeWithTag(writer, 4, value.type);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqReplaceUrl decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.UID(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.Url(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.newUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: {
                        // UrlType.ADAPTER throws EnumConstantNotFoundException for a number with
                        // no constant. The raw number is then stored as an unknown VARINT field
                        // under tag 4 and written back on re-encode. type keeps its earlier value,
                        // which is UrlType_Video unless a prior tag 4 set it.
                        try {
                            builder.type(UrlType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        // Any other tag is decoded by the raw adapter for its wire type and kept
                        // in the unknown fields.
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
        public ReqReplaceUrl redact(ReqReplaceUrl value) {
            Builder builder = value.newBuilder();
            // Clearing unknown fields also discards any unrecognised UrlType number kept under tag
            // 4, while the decoded type remains.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ReqReplaceUrl, Builder> {
        public Long UID;

        public String Url;

        public String newUrl;

        public UrlType type;

        /**
         * When withDefaults is true, the fields start at their proto default values.
         */
        public Builder(boolean withDefaults) {
            // These presets match the DEFAULT_ constants. decode relies on them so that absent
            // fields come back non-null.
            if (withDefaults) {
                UID = 0L;
                Url = "";
                newUrl = "";
                type = UrlType.UrlType_Video;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder UID(Long UID) {
            this.UID = UID;
            return this;
        }

        public Builder Url(String Url) {
            this.Url = Url;
            return this;
        }

        public Builder newUrl(String newUrl) {
            this.newUrl = newUrl;
            return this;
        }

        public Builder type(UrlType type) {
            this.type = type;
            return this;
        }

        @Override
        public ReqReplaceUrl build() {
            // No field is required here; null fields are simply left out when encoding.
            return new ReqReplaceUrl(UID, Url, newUrl, type, super.buildUnknownFields());
        }
    }
}
