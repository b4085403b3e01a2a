/*
 * Holds a sign response with one optional Long point and converts it to and from protobuf bytes
 * with Wire. A message built by hand may leave point null, and then nothing is written for it.
 * Decode presets point to 0, so a decoded message always has a value and re-encoding writes field
 * 1 even when it is zero. Unknown tags read during decode are kept and written back after field 1.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RespGuildSign extends Message<RespGuildSign, RespGuildSign.Builder> {
    public static final ProtoAdapter<RespGuildSign> ADAPTER;

    public static final Long DEFAULT_POINT = 0L;

    private static final long serialVersionUID = 0L;

    public final Long point;

    public RespGuildSign(Long point) {
        this(point, ByteString.EMPTY);
    }

    public RespGuildSign(Long point, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.point = point;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.point = this.point;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With point null the output is RespGuildSign{}; decoding empty input gives point 0 and
        // RespGuildSign{p=0}.
        if (this.point != null) builder.append(", p=").append(this.point);
        return builder.replace(0, 2, "RespGuildSign{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RespGuildSign, Builder> {
        public Long point;

        // When decoding, an absent point starts at its proto default
        public Builder(boolean z) {
            // Builder() passes false and leaves point null, which encode treats as absent.
            if (z) {
                point = 0L;
            }
        }

        public Builder() {
            this(false);
        }

        public Builder point(Long point) {
            this.point = point;
            return this;
        }

        public RespGuildSign build() {
            return new RespGuildSign(point, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RespGuildSign extends ProtoAdapter<RespGuildSign> {
        ProtoAdapter_RespGuildSign() {
            super(FieldEncoding.LENGTH_DELIMITED, RespGuildSign.class);
        }

        @Override
        public int encodedSize(RespGuildSign value) {
            // A set point costs a tag byte plus its varint: point 0 gives 2 bytes, 0x08 then 0x00,
            // and a negative value takes 11.
            return (value.point != null ? INT64.encodedSizeWithTag(1, value.point) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RespGuildSign value) throws IOException {
            // Writes field 1 only under the same null test encodedSize uses, so the two stay in
            // step.
            if (value.point != null) INT64.encodeWithTag(writer, 1, value.point);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RespGuildSign decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        // A repeated tag 1 overwrites, so the last point read wins.
                        builder.point(INT64.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognized tags are read by the raw adapter for their wire type and
                        // stored on the builder for re-encoding.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RespGuildSign redact(RespGuildSign value) {
            Builder builder = value.newBuilder();
            // Redaction drops only unknown fields; point is kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        ADAPTER = new ProtoAdapter_RespGuildSign();
    }
}
