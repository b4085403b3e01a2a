/*
 * Models an immutable protobuf message with four required fields and one optional string field,
 * and converts it to and from Wire's binary format. Values come in through the public constructors
 * or through Builder. Builder.build refuses to produce an instance while Index, KeyIndex, Target
 * or Type is null. The nested adapter, published as ADAPTER, sizes and writes fields in tag order
 * 1 to 5 and then appends any unknown-field bytes kept from decoding. Decoding fills a Builder tag
 * by tag and ends with build, so input that lacks a required tag fails there instead of yielding a
 * partial object.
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

public final class AppActionJson extends Message<AppActionJson, AppActionJson.Builder> {
    public static final ProtoAdapter<AppActionJson> ADAPTER;
    public static final Long DEFAULT_INDEX = 0L;
    /**
     * KeyIndex shares its default value with Index; both are 0L.
     */
    public static final Long DEFAULT_KEYINDEX = DEFAULT_INDEX;
    public static final String DEFAULT_TARGET = "";
    public static final String DEFAULT_TYPE = "";
    public static final String DEFAULT_DATA = "";
    private static final long serialVersionUID = 0;

    /**
     * Wire tag 2, encoded as INT64. A negative value therefore takes a full ten-byte varint on the
     * wire.
     */
    public final Long KeyIndex;

    public final Long Index;

    /**
     * Tag 5. This is the only field that may be null in a built message, and a null value leaves
     * field 5 out of the output entirely.
     */
    public final String Data;

    public final String Target;

    public final String Type;

    public static final class Builder extends Message.Builder<AppActionJson, Builder> {
        public String Data;
        public Long Index;
        public Long KeyIndex;
        public String Target;
        public String Type;

        public Builder() {
            this(false);
        }

        /**
         * Decode passes true here, which presets Data to "". A message decoded without tag 5
         * therefore carries "" instead of null, and re-encoding it writes an empty field 5.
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

        public Builder KeyIndex(Long l) {
            this.KeyIndex = l;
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
        public AppActionJson build() {
            // Data is not part of this check, so a Builder holding only Data still throws. Each
            // value is paired with the label reported when it is missing, and Target and Type
            // share the label "T".
            if (this.Index == null || this.KeyIndex == null || this.Target == null || this.Type == null) {
                throw Internal.missingRequiredFields(this.Index, "I", this.KeyIndex, "K", this.Target, "T", this.Type, "T");
            }
            return new AppActionJson(this.Index, this.KeyIndex, this.Target, this.Type, this.Data, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AppActionJson extends ProtoAdapter<AppActionJson> {
        ProtoAdapter_AppActionJson() {
            super(FieldEncoding.LENGTH_DELIMITED, AppActionJson.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(AppActionJson appActionJson) {
            // Sums the key and payload bytes of each field. For example, Index 300 costs 1 key
            // byte plus 2 varint bytes, and Target "abc" costs 1 key byte, 1 length byte and 3
            // data bytes, so those two fields contribute 3 + 5. Data counts only when it is
            // non-null, and the unknown fields add their raw length.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, appActionJson.Index) + ProtoAdapter.INT64.encodedSizeWithTag(2, appActionJson.KeyIndex) + ProtoAdapter.STRING.encodedSizeWithTag(3, appActionJson.Target) + ProtoAdapter.STRING.encodedSizeWithTag(4, appActionJson.Type) + (appActionJson.Data != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, appActionJson.Data) : 0) + appActionJson.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, AppActionJson appActionJson) throws IOException {
            // The required fields are written unconditionally and in tag order. The choices made
            // here must match encodedSize, because that size is used wherever a length prefix is
            // written for this message.
            ProtoAdapter.INT64.encodeWithTag(writer, 1, appActionJson.Index);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, appActionJson.KeyIndex);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, appActionJson.Target);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, appActionJson.Type);
            if (appActionJson.Data != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, appActionJson.Data);
            }
            // Unknown fields captured during decoding are written back verbatim after the known
            // ones. Tags this class does not model therefore survive a decode followed by a
            // re-encode.
            writer.writeBytes(appActionJson.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public AppActionJson decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            // The token returned by beginMessage must be handed to endMessage to close this
            // message's bounds. nextTag returns -1 once those bounds are used up.
            long beginMessage = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    builder.Index(ProtoAdapter.INT64.decode(reader));
                } else if (nextTag == 2) {
                    builder.KeyIndex(ProtoAdapter.INT64.decode(reader));
                } else if (nextTag == 3) {
                    builder.Target(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag == 4) {
                    builder.Type(ProtoAdapter.STRING.decode(reader));
                } else if (nextTag != 5) {
                    FieldEncoding encoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, encoding, encoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.Data(ProtoAdapter.STRING.decode(reader));
                }
            }
            reader.endMessage(beginMessage);
            // build runs the required-field check, so input missing any of tags 1 to 4 throws here
            // instead of returning a message.
            return builder.build();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public AppActionJson redact(AppActionJson appActionJson) {
            // Keeps every known field and strips only the unknown-field bytes. The rebuilt copy
            // passes through the same required-field check as any other build.
            Builder newBuilder = appActionJson.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    static {
        // ADAPTER is set during class initialization, before any constructor can run. Every
        // constructor passes it to the Message superclass.
        ProtoAdapter<AppActionJson> adapter = new ProtoAdapter_AppActionJson();
        ADAPTER = adapter;
    }

    public AppActionJson(Long l, Long l2, String str, String str2, String str3) {
        this(l, l2, str, str2, str3, ByteString.EMPTY);
    }

    /**
     * Stores its arguments as given, with no null checks; only Builder.build enforces the required
     * fields. The parameter order is Index, KeyIndex, Target, Type, Data, not the order in which
     * the fields are declared.
     */
    public AppActionJson(Long l, Long l2, String str, String str2, String str3, ByteString byteString) {
        super(ADAPTER, byteString);
        this.Index = l;
        this.KeyIndex = l2;
        this.Target = str;
        this.Type = str2;
        this.Data = str3;
    }

    @Override
    // com.squareup.wire.Message
    public Builder newBuilder() {
        // Uses the no-argument Builder, so a null Data stays null instead of turning into "".
        Builder builder = new Builder();
        builder.Index = this.Index;
        builder.KeyIndex = this.KeyIndex;
        builder.Target = this.Target;
        builder.Type = this.Type;
        builder.Data = this.Data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Every part begins with ", ", and the first two characters are later replaced by
        // "AppActionJson{". An example result is AppActionJson{I=1, K=2, T=a, T=b}, where the two
        // "T=" entries are Target and then Type, told apart only by position.
        sb.append(", I=");
        sb.append(this.Index);
        sb.append(", K=");
        sb.append(this.KeyIndex);
        sb.append(", T=");
        sb.append(this.Target);
        sb.append(", T=");
        sb.append(this.Type);
        if (this.Data != null) {
            sb.append(", D=");
            sb.append(this.Data);
        }
        StringBuilder replace = sb.replace(0, 2, "AppActionJson{");
        replace.append('}');
        return replace.toString();
    }
}
