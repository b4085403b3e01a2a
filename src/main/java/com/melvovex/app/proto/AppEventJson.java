/*
 * Holds an immutable protobuf message with three required fields and one optional string. The
 * required fields are Index (INT64, tag 1), Target (string, tag 2) and Type (string, tag 3), and
 * the optional Data string sits at tag 4. Its layout mirrors AppEvent, except that field 4 is
 * plain text rather than a nested message. Builder.build guards the required fields. The adapter
 * published as ADAPTER writes fields in tag order, keeps unknown tags found during decoding and
 * writes them back afterwards, and every decode ends in build.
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

public final class AppEventJson extends Message<AppEventJson, AppEventJson.Builder> {
    public static final ProtoAdapter<AppEventJson> ADAPTER;
    public static final Long DEFAULT_INDEX = 0L;
    public static final String DEFAULT_TARGET = "";
    public static final String DEFAULT_TYPE = "";
    /**
     * Default used for Data, matching the value that the decoding Builder presets.
     */
    public static final String DEFAULT_DATA = "";
    private static final long serialVersionUID = 0;

    public final Long Index;

    /**
     * Tag 4. It is null only when supplied that way through a constructor, newBuilder or a
     * flagless Builder, because decoding presets it to "".
     */
    public final String Data;

    public final String Target;

    public final String Type;

    public static final class Builder extends Message.Builder<AppEventJson, Builder> {
        public String Data;
        public Long Index;
        public String Target;
        public String Type;

        public Builder() {
            this(false);
        }

        /**
         * Decode passes true. A message decoded without tag 4 therefore gets Data "", and it later
         * encodes an empty field 4 of two bytes: one key byte and a zero length.
         */
        public Builder(boolean z) {
            if (z) {
                this.Data = "";
            }
        }

        public Builder Data(String str) {
            this.Data = str;
            return this;
        }

        public Builder Index(Long l) {
            this.Index = l;
            return this;
        }

        public Builder Target(String str) {
            this.Target = str;
            return this;
        }

        public Builder Type(String str) {
            this.Type = str;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public AppEventJson build() {
            // Only tags 1 to 3 are enforced. Target and Type share the label "T" in the exception
            // built for missing fields.
            if (this.Index == null || this.Target == null || this.Type == null) {
                throw Internal.missingRequiredFields(this.Index, "I", this.Target, "T", this.Type, "T");
            }
            return new AppEventJson(this.Index, this.Target, this.Type, this.Data, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AppEventJson extends ProtoAdapter<AppEventJson> {
        ProtoAdapter_AppEventJson() {
            super(FieldEncoding.LENGTH_DELIMITED, AppEventJson.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(AppEventJson appEventJson) {
            // Required fields are counted even at their defaults. For example, Index 0 still costs
            // 2 bytes: a one-byte key and a one-byte zero varint. Data adds nothing when it is
            // null.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, appEventJson.Index) + ProtoAdapter.STRING.encodedSizeWithTag(2, appEventJson.Target) + ProtoAdapter.STRING.encodedSizeWithTag(3, appEventJson.Type) + (appEventJson.Data != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, appEventJson.Data) : 0) + appEventJson.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, AppEventJson appEventJson) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, appEventJson.Index);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, appEventJson.Target);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, appEventJson.Type);
            if (appEventJson.Data != null) {
                // This null test must match the one in encodedSize so that the computed size and
                // the written bytes agree.
                ProtoAdapter.STRING.encodeWithTag(writer, 4, appEventJson.Data);
            }
            writer.writeBytes(appEventJson.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public AppEventJson decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    builder.Index(ProtoAdapter.INT64.decode(reader));
                } else if (nextTag == 2) {
                    builder.Target(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag == 3) {
                    builder.Type(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag != 4) {
                    FieldEncoding encoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, encoding, encoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.Data(ProtoAdapter.STRING.decode(reader));
                }
            }
            reader.endMessage(beginMessage);
            // Input missing any of tags 1 to 3 makes build throw here.
            return builder.build();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public AppEventJson redact(AppEventJson appEventJson) {
            // Known fields pass through unchanged; only the unknown-field bytes are removed.
            Builder newBuilder = appEventJson.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    static {
        ProtoAdapter<AppEventJson> adapter = new ProtoAdapter_AppEventJson();
        ADAPTER = adapter;
    }

    public AppEventJson(Long l, String str, String str2, String str3) {
        this(l, str, str2, str3, ByteString.EMPTY);
    }

    /**
     * No null checks are made here. The parameter order is Index, Target, Type, Data.
     */
    public AppEventJson(Long l, String str, String str2, String str3, ByteString byteString) {
        super(ADAPTER, byteString);
        this.Index = l;
        this.Target = str;
        this.Type = str2;
        this.Data = str3;
    }

    @Override
    // com.squareup.wire.Message
    public Builder newBuilder() {
        // The flagless Builder keeps a null Data as null on copy.
        Builder builder = new Builder();
        builder.Index = this.Index;
        builder.Target = this.Target;
        builder.Type = this.Type;
        builder.Data = this.Data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The leading ", " is later swapped for "AppEventJson{". The two "T=" entries are Target
        // and then Type.
        sb.append(", I=");
        sb.append(this.Index);
        sb.append(", T=");
        sb.append(this.Target);
        sb.append(", T=");
        sb.append(this.Type);
        if (this.Data != null) {
            sb.append(", D=");
            sb.append(this.Data);
        }
        StringBuilder replace = sb.replace(0, 2, "AppEventJson{");
        replace.append('}');
        return replace.toString();
    }
}
