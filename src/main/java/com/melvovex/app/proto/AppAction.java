/*
 * Immutable protobuf message with four required fields, two Longs and two Strings, plus an
 * optional nested DataBase, encoded and decoded by the Wire library through ADAPTER.
 * Builder.build() rejects a null in Index, KeyIndex, Target or Type. Decode also ends in build(),
 * so bytes lacking any of tags 1 to 4 cannot be decoded. Builder(true) sets nothing here, so the
 * DEFAULT_ constants never fill absent fields during decode, and only Data may be null in a built
 * message.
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

public final class AppAction extends Message<AppAction, AppAction.Builder> {
    public static final ProtoAdapter<AppAction> ADAPTER = new ProtoAdapter_AppAction();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_INDEX = 0L;

    public static final Long DEFAULT_KEYINDEX = 0L;

    public static final String DEFAULT_TARGET = "";

    public static final String DEFAULT_TYPE = "";

    public final Long Index;

    /**
     * 获取key 方案
     */
    public final Long KeyIndex;

    /**
     * 目标
     */
    public final String Target;

    /**
     * 动作类型
     */
    public final String Type;

    /**
     * 动作对象
     */
    public final DataBase Data;

    public AppAction(Long Index, Long KeyIndex, String Target, String Type, DataBase Data) {
        // Starts with no unknown fields.
        this(Index, KeyIndex, Target, Type, Data, ByteString.EMPTY);
    }

    public AppAction(Long Index, Long KeyIndex, String Target, String Type, DataBase Data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Index = Index;
        this.KeyIndex = KeyIndex;
        this.Target = Target;
        this.Type = Type;
        this.Data = Data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Index = Index;
        builder.KeyIndex = KeyIndex;
        builder.Target = Target;
        builder.Type = Type;
        builder.Data = Data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Required fields are appended without a null check and Data only when present; Target and
        // Type both print as T=, so Index 1, KeyIndex 2, Target "a" and Type "b" give
        // "AppAction{I=1, K=2, T=a, T=b}".
        builder.append(", I=").append(Index);
        builder.append(", K=").append(KeyIndex);
        builder.append(", T=").append(Target);
        builder.append(", T=").append(Type);
        if (Data != null) builder.append(", D=").append(Data);
        return builder.replace(0, 2, "AppAction{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<AppAction, Builder> {
        public Long Index;

        public Long KeyIndex;

        public String Target;

        public String Type;

        public DataBase Data;

        public Builder() {
            this(false);
        }

        /**
         * The flag has no effect, so both constructors leave every field null.
         */
        public Builder(boolean hasDefaultValue) {
        }

        public Builder Index(Long Index) {
            this.Index = Index;
            return this;
        }

        /**
         * 获取key 方案
         */
        public Builder KeyIndex(Long KeyIndex) {
            this.KeyIndex = KeyIndex;
            return this;
        }

        /**
         * 目标
         */
        public Builder Target(String Target) {
            this.Target = Target;
            return this;
        }

        /**
         * 动作类型
         */
        public Builder Type(String Type) {
            this.Type = Type;
            return this;
        }

        /**
         * 动作对象
         */
        public Builder Data(DataBase Data) {
            this.Data = Data;
            return this;
        }

        @Override
        public AppAction build() {
            if (Index == null
                    || KeyIndex == null
                    || Target == null
                    || Type == null) {
                // All four required fields are checked together, and the exception lists each null
                // one by its label I, K or T.
                throw Internal.missingRequiredFields(Index, "I", KeyIndex, "K", Target, "T", Type, "T");
            }
            return new AppAction(Index, KeyIndex, Target, Type, Data, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AppAction extends ProtoAdapter<AppAction> {
        ProtoAdapter_AppAction() {
            super(FieldEncoding.LENGTH_DELIMITED, AppAction.class);
        }

        @Override
        public int encodedSize(AppAction value) {
            // Index and KeyIndex use INT64, so 1 costs one varint byte plus the tag, while -1
            // costs ten; a String adds a tag, a length varint and its UTF-8 bytes, so Target "ab"
            // adds 4 bytes, and Data counts only when non-null.
            return INT64.encodedSizeWithTag(1, value.Index)
                    + INT64.encodedSizeWithTag(2, value.KeyIndex)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Target)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Type)
                    + (value.Data != null ? DataBase.ADAPTER.encodedSizeWithTag(5, value.Data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AppAction value) throws IOException {
            // Must write exactly what encodedSize counted, in the same tag order, followed by the
            // raw unknown fields.
            INT64.encodeWithTag(writer, 1, value.Index);
            INT64.encodeWithTag(writer, 2, value.KeyIndex);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Target);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Type);
            if (value.Data != null) DataBase.ADAPTER.encodeWithTag(writer, 5, value.Data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AppAction decode(ProtoReader reader) throws IOException {
            // Builder(true) acts the same as Builder() here, so any required tag missing from the
            // input leaves its field null and build() throws.
            Builder builder = new Builder(true);
            long _pos = reader.beginMessage();
            Integer _token;
            // nextTag returns -1 at the end of this message; a repeated tag overwrites the earlier
            // value, and for tag 5 the nested DataBase is replaced rather than merged.
            while ((_token = reader.nextTag()) != -1) {
                switch (_token) {
                    case 1:
                        builder.Index(INT64.decode(reader));
                        break;
                    case 2:
                        builder.KeyIndex(INT64.decode(reader));
                        break;
                    case 3:
                        builder.Target(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.Type(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.Data(DataBase.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unknown tags are decoded with the raw adapter for their wire encoding
                        // and kept for re-encoding.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        Object value = encoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(_token, encoding, value);
                }
            }
            reader.endMessage(_pos);
            return builder.build();
        }

        @Override
        public AppAction redact(AppAction value) {
            Builder builder = value.newBuilder();
            // Data is optional, so it is redacted through its own adapter only when present;
            // unknown fields are then dropped and the required fields copied unchanged.
            if (builder.Data != null) builder.Data = DataBase.ADAPTER.redact(builder.Data);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
