/*
 * Wire protobuf message holding a type given as a string and an integer version, with an adapter
 * for its byte form and a builder that requires both. Its tag layout matches ReqGetGiftPackage,
 * except that tag 1 is a UTF-8 string rather than an enum. Encoding writes tag 1, then tag 2, and
 * appends preserved unknown bytes. Decoding fills a Builder and ends in build(), so missing either
 * field throws. redact goes through newBuilder and clears the unknown fields.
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

public final class ReqGetGiftPackageString extends Message<ReqGetGiftPackageString, ReqGetGiftPackageString.Builder> {
    public static final ProtoAdapter<ReqGetGiftPackageString> ADAPTER = new ProtoAdapter_ReqGetGiftPackageString();
    /**
     * The empty string and 0 are only exposed as defaults; build() does not apply them to a
     * missing field.
     */
    public static final String DEFAULT_TYPE = "";
    public static final Integer DEFAULT_VER = 0;
    private static final long serialVersionUID = 0;
    public final String Type;
    public final Integer Ver;

    public ReqGetGiftPackageString(String type, Integer ver) {
        this(type, ver, ByteString.EMPTY);
    }

    /**
     * unknownFields carries the bytes of tags other than 1 and 2 from decoding; encode writes them
     * back as they are.
     */
    public ReqGetGiftPackageString(String type, Integer ver, ByteString unknownFields) {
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
     * A Type of "gold" with Ver 1 prints as ReqGetGiftPackageString{T=gold, V=1}, because the
     * leading ", " is replaced by the class name.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", T=");
        sb.append(this.Type);
        sb.append(", V=");
        sb.append(this.Ver);
        return sb.replace(0, 2, "ReqGetGiftPackageString{").append('}').toString();
    }

    private static final class ProtoAdapter_ReqGetGiftPackageString extends ProtoAdapter<ReqGetGiftPackageString> {


        ProtoAdapter_ReqGetGiftPackageString() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGetGiftPackageString.class);
        }

        public int encodedSize(ReqGetGiftPackageString value) {
            // Must match encode. A Type of "ab" costs 4 bytes: one tag byte, one length byte and
            // two UTF-8 bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Type) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Ver) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqGetGiftPackageString value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Type);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Ver);
            writer.writeBytes(value.unknownFields());
        }

        public ReqGetGiftPackageString decode(ProtoReader reader) throws IOException {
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
                    builder.Type(ProtoAdapter.STRING.decode(reader));
                }
            }
            // Closes the message frame; build() then throws if tag 1 or tag 2 was absent.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Keeps Type and Ver and discards only the unknown fields.
         */
        public ReqGetGiftPackageString redact(ReqGetGiftPackageString value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqGetGiftPackageString, Builder> {
        public String Type;
        public Integer Ver;

        public Builder(boolean fromDecoder) {
        }

        public Builder() {
            this(false);
        }

        public Builder Type(String type) {
            this.Type = type;
            return this;
        }

        public Builder Ver(Integer ver) {
            this.Ver = ver;
            return this;
        }

        public ReqGetGiftPackageString build() {
            String str = this.Type;
            // Both fields are required; the exception names null fields as T or V.
            if (str == null || this.Ver == null) {
                throw Internal.missingRequiredFields(str, "T", this.Ver, "V");
            }
            return new ReqGetGiftPackageString(this.Type, this.Ver, super.buildUnknownFields());
        }
    }
}
