/*
 * Holds one optional int32, T, at tag 1 in an immutable Wire protobuf message, plus unknown fields
 * from the wire. The nested adapter encodes T only when it is non-null, and decodes through a
 * Builder preset to 0, so a parsed message never has a null T. build checks nothing, so any
 * Builder state yields a message.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqReloadMomentConfig extends Message<ReqReloadMomentConfig, ReqReloadMomentConfig.Builder> {
    public static final ProtoAdapter<ReqReloadMomentConfig> ADAPTER = new ProtoAdapter_ReqReloadMomentConfig();
    public static final Integer DEFAULT_T = 0;
    private static final long serialVersionUID = 0;
    public final Integer T;

    public ReqReloadMomentConfig(Integer T2) {
        this(T2, ByteString.EMPTY);
    }

    public ReqReloadMomentConfig(Integer T2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.T = T2;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.T = this.T;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // When T is null the buffer is empty; replace clamps its end to the length, so the result
        // is ReqReloadMomentConfig{} and no exception is thrown. T = 3 gives
        // ReqReloadMomentConfig{T=3}.
        if (this.T != null) {
            sb.append(", T=");
            sb.append(this.T);
        }
        StringBuilder replace = sb.replace(0, 2, "ReqReloadMomentConfig{");
        replace.append('}');
        return replace.toString();
    }

    private static final class ProtoAdapter_ReqReloadMomentConfig extends ProtoAdapter<ReqReloadMomentConfig> {
        ProtoAdapter_ReqReloadMomentConfig() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqReloadMomentConfig.class);
        }

        @Override
        public int encodedSize(ReqReloadMomentConfig value) {
            // A null T adds 0 bytes; T = 1 costs one tag byte plus one varint byte, and any
            // negative T costs 1 + 10 because int32 is sign-extended.
            return (value.T != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.T) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqReloadMomentConfig value) throws IOException {
            if (value.T != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.T);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqReloadMomentConfig decode(ProtoReader reader) throws IOException {
            // Passing true presets T to 0, so an empty input decodes to T = 0 rather than null.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    // Every tag except 1 is stored as an unknown field, read with the raw adapter
                    // for its wire type.
                    if (tag != 1) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        builder.T(ProtoAdapter.INT32.decode(reader));
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        @Override
        public ReqReloadMomentConfig redact(ReqReloadMomentConfig value) {
            // Clears the unknown fields and keeps T unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqReloadMomentConfig, Builder> {
        public Integer T;

        public Builder(boolean alloyDefault) {
            if (alloyDefault) {
                this.T = 0;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder T(Integer T2) {
            this.T = T2;
            return this;
        }

        @Override
        public ReqReloadMomentConfig build() {
            // There are no required fields, so this never throws for missing values; T can be null
            // when built from the no-argument Builder.
            return new ReqReloadMomentConfig(this.T, super.buildUnknownFields());
        }
    }
}
