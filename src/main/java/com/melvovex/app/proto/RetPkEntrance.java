/*
 * Defines a Wire protobuf reply holding two required 64-bit values, ServerTime at tag 1 and
 * PkBeginTime at tag 2. Builder.build refuses to produce a message if either value is null. The
 * adapter's decode always ends in build, so decoding input that lacks either tag fails. Encode
 * writes tag 1, then tag 2, then any unknown fields kept from decoding.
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

public final class RetPkEntrance extends Message<RetPkEntrance, RetPkEntrance.Builder> {
    public static final ProtoAdapter<RetPkEntrance> ADAPTER = new ProtoAdapter_RetPkEntrance();

    private static final long serialVersionUID = 0;
    public static final Long DEFAULT_SERVERTIME = 0L;

    public static final Long DEFAULT_PKBEGINTIME = 0L;

    /**
     * Both values are boxed so the Builder can tell an unset value from zero.
     */
    public final Long ServerTime;
    public final Long PkBeginTime;
    public RetPkEntrance(Long ServerTime, Long PkBeginTime) {
        this(ServerTime, PkBeginTime, ByteString.EMPTY);
    }

    /**
     * Stores the values without checks; null handling happens in Builder.build.
     */
    public RetPkEntrance(Long ServerTime, Long PkBeginTime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ServerTime = ServerTime;
        this.PkBeginTime = PkBeginTime;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ServerTime = ServerTime;
        builder.PkBeginTime = PkBeginTime;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(ServerTime);
        builder.append(", P=").append(PkBeginTime);
        // For example, 100 and 200 turn ", S=100, P=200" into "RetPkEntrance{S=100, P=200}".
        return builder.replace(0, 2, "RetPkEntrance{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetPkEntrance, Builder> {
        public Long ServerTime;

        public Long PkBeginTime;
        public Builder(boolean unused) {
        }

        public Builder() {
            this(false);
        }

        public Builder ServerTime(Long ServerTime) {
            this.ServerTime = ServerTime;
            return this;
        }

        public Builder PkBeginTime(Long PkBeginTime) {
            this.PkBeginTime = PkBeginTime;
            return this;
        }

        @Override
        public RetPkEntrance build() {
            // Either null value fails; both labels are passed so the exception can name one or
            // both.
            if (ServerTime == null || PkBeginTime == null) {
                throw Internal.missingRequiredFields(ServerTime, "S", PkBeginTime, "P");
            }
            return new RetPkEntrance(ServerTime, PkBeginTime, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetPkEntrance extends ProtoAdapter<RetPkEntrance> {
        ProtoAdapter_RetPkEntrance() {
            super(FieldEncoding.LENGTH_DELIMITED, RetPkEntrance.class);
        }

        @Override
        public int encodedSize(RetPkEntrance value) {
            // Must match the bytes encode writes: two tagged varints plus the unknown bytes.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.ServerTime) + ProtoAdapter.INT64.encodedSizeWithTag(2,
                    value.PkBeginTime) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetPkEntrance value) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.ServerTime);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.PkBeginTime);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetPkEntrance decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Tags may arrive in any order; each case sets its own field, and a repeated tag
            // overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.ServerTime(ProtoAdapter.INT64.decode(reader)); break;
                    case 2: builder.PkBeginTime(ProtoAdapter.INT64.decode(reader)); break;
                    default: {
                        // Unknown tags are kept as raw values, so re-encoding writes them after
                        // tags 1 and 2.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RetPkEntrance redact(RetPkEntrance value) {
            Builder builder = value.newBuilder();
            // Drops only the unknown fields; both times are kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
