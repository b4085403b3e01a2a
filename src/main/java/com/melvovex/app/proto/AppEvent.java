/*
 * Models an immutable protobuf message with three required fields and one optional nested DataBase
 * message. The required fields are Index (INT64, tag 1), Target (string, tag 2) and Type (string,
 * tag 3), and Data sits at tag 4. Builder collects the values, and build rejects a missing
 * required field. The adapter behind ADAPTER encodes, decodes and redacts the message, handing
 * field 4 to DataBase.ADAPTER at each of those steps. Decoding reads into a Builder and finishes
 * with build. Unknown tags are carried along as raw bytes and written back after the known fields.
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

public final class AppEvent extends Message<AppEvent, AppEvent.Builder> {
    public static final ProtoAdapter<AppEvent> ADAPTER;
    public static final Long DEFAULT_INDEX = 0L;
    public static final String DEFAULT_TARGET = "";
    public static final String DEFAULT_TYPE = "";
    private static final long serialVersionUID = 0;

    /**
     * Tag 4. A null value means the field is omitted when encoding and is left out of toString.
     */
    public final DataBase Data;

    public final Long Index;

    public final String Target;

    public final String Type;

    public static final class Builder extends Message.Builder<AppEvent, Builder> {
        public DataBase Data;
        public Long Index;
        public String Target;
        public String Type;

        public Builder() {
            this(false);
        }

        /**
         * The flag has no effect in this Builder, so a decoded message keeps Data null unless tag
         * 4 is present.
         */
        public Builder(boolean z) {
        }

        public Builder Data(DataBase dataBase) {
            this.Data = dataBase;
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
        public AppEvent build() {
            // Only Data may be missing. Target and Type are both reported under the label "T".
            if (this.Index == null || this.Target == null || this.Type == null) {
                throw Internal.missingRequiredFields(this.Index, "I", this.Target, "T", this.Type, "T");
            }
            return new AppEvent(this.Index, this.Target, this.Type, this.Data, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AppEvent extends ProtoAdapter<AppEvent> {
        ProtoAdapter_AppEvent() {
            super(FieldEncoding.LENGTH_DELIMITED, AppEvent.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(AppEvent appEvent) {
            // The size of field 4 comes from DataBase.ADAPTER and covers its key, its length
            // prefix and the nested bytes. For comparison, Type "ok" at tag 3 costs 1 key byte, 1
            // length byte and 2 data bytes, 4 in total.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, appEvent.Index) + ProtoAdapter.STRING.encodedSizeWithTag(2, appEvent.Target) + ProtoAdapter.STRING.encodedSizeWithTag(3, appEvent.Type) + (appEvent.Data != null ? DataBase.ADAPTER.encodedSizeWithTag(4, appEvent.Data) : 0) + appEvent.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, AppEvent appEvent) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, appEvent.Index);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, appEvent.Target);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, appEvent.Type);
            if (appEvent.Data != null) {
                // The nested message is written through its own adapter, placed after the three
                // required fields and before the unknown-field bytes.
                DataBase.ADAPTER.encodeWithTag(writer, 4, appEvent.Data);
            }
            writer.writeBytes(appEvent.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public AppEvent decode(ProtoReader reader) throws IOException {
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
                    builder.Data(DataBase.ADAPTER.decode(reader));
                }
            }
            reader.endMessage(beginMessage);
            // Throws from build if any of tags 1 to 3 never appeared in the input.
            return builder.build();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public AppEvent redact(AppEvent appEvent) {
            Builder newBuilder = appEvent.newBuilder();
            // Redaction descends into the nested DataBase so that its adapter's redaction also
            // applies. Only after that are this message's unknown fields cleared.
            if (newBuilder.Data != null) {
                newBuilder.Data = DataBase.ADAPTER.redact(newBuilder.Data);
            }
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    static {
        // Set at class initialization, because each constructor passes ADAPTER to the superclass.
        ProtoAdapter<AppEvent> adapter = new ProtoAdapter_AppEvent();
        ADAPTER = adapter;
    }

    public AppEvent(Long l, String str, String str2, DataBase dataBase) {
        this(l, str, str2, dataBase, ByteString.EMPTY);
    }

    /**
     * Arguments are stored without checks, so a message created here may hold nulls that
     * Builder.build would reject.
     */
    public AppEvent(Long l, String str, String str2, DataBase dataBase, ByteString byteString) {
        super(ADAPTER, byteString);
        this.Index = l;
        this.Target = str;
        this.Type = str2;
        this.Data = dataBase;
    }

    @Override
    // com.squareup.wire.Message
    public Builder newBuilder() {
        // Copies references only; the new Builder points at the same DataBase instance as this
        // message.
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
        // Uses the same ", " prefix that is later replaced by "AppEvent{". An example is
        // AppEvent{I=3, T=x, T=y, D=...}, where the text after D= is the nested message's own
        // toString.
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
        StringBuilder replace = sb.replace(0, 2, "AppEvent{");
        replace.append('}');
        return replace.toString();
    }
}
