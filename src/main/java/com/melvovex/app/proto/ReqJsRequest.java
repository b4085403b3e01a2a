/*
 * Immutable two-string request for the Wire protobuf runtime, with Action as tag 1 and Data as tag
 * 2, both required. It is built through the Builder, which throws if either field is null. The
 * adapter writes both strings and then any retained unknown bytes. It decodes by collecting tags
 * into a builder, so a stream missing either field fails at build.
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

public final class ReqJsRequest extends Message<ReqJsRequest, ReqJsRequest.Builder> {
    public static final ProtoAdapter<ReqJsRequest> ADAPTER = new ProtoAdapter_ReqJsRequest();

    private static final long serialVersionUID = 0L;

    /**
     * Builder(true) does not apply these defaults, so an absent field is reported as missing
     * rather than defaulted to an empty string.
     */
    public static final String DEFAULT_ACTION = "";

    public static final String DEFAULT_DATA = "";

    /**
     * 动作类型
     */
    public final String Action;

    /**
     * 数据
     */
    public final String Data;

    public ReqJsRequest(String Action, String Data) {
        this(Action, Data, ByteString.EMPTY);
    }

    public ReqJsRequest(String Action, String Data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Action = Action;
        this.Data = Data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Action = Action;
        builder.Data = Data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Both fields are always printed; Action go and Data x give ReqJsRequest{A=go, D=x}.
        StringBuilder builder = new StringBuilder();
        builder.append(", A=");
        builder.append(Action);
        builder.append(", D=");
        builder.append(Data);
        return builder.replace(0, 2, "ReqJsRequest{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqJsRequest, Builder> {
        public String Action;

        public String Data;

        public Builder() {
        }

        public Builder(boolean setDefaults) {
        }

        public Builder Action(String Action) {
            this.Action = Action;
            return this;
        }

        public Builder Data(String Data) {
            this.Data = Data;
            return this;
        }

        @Override
        public ReqJsRequest build() {
            if (Action == null
                    || Data == null) {
                // The exception lists whichever of the labels A and D belong to null fields.
                throw Internal.missingRequiredFields(Action, "A", Data, "D");
            }
            return new ReqJsRequest(Action, Data, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqJsRequest extends ProtoAdapter<ReqJsRequest> {
        ProtoAdapter_ReqJsRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqJsRequest.class);
        }

        @Override
        public int encodedSize(ReqJsRequest value) {
            // Example: Action ab costs 1 tag byte, 1 length byte and 2 content bytes, and an empty
            // Data costs 1 plus 1, for 6 bytes in total without unknown fields.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Action)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Data)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqJsRequest value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Action);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqJsRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Repeated tags overwrite, so the last Action or Data seen wins; any other tag is kept
            // as an unknown field.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.Action(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.Data(ProtoAdapter.STRING.decode(reader));
                        break;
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
        public ReqJsRequest redact(ReqJsRequest value) {
            // Both strings are kept as they are; only the unknown fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
