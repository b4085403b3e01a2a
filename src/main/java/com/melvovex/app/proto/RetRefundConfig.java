/*
 * Wire protobuf message carrying a list of IDValue entries in field 1 and an optional signed
 * 64-bit Ver in field 2. Builder gathers both with no required-field check, and the constructors
 * turn the list into an immutable copy. The adapter writes each entry with tag 1, then Ver when it
 * is non-null, then the unknown bytes. Decode starts from a Builder whose Ver is 0, so a decoded
 * message never carries a null Ver.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class RetRefundConfig extends Message<RetRefundConfig, RetRefundConfig.Builder> {
    public static final ProtoAdapter<RetRefundConfig> ADAPTER = new ProtoAdapter_RetRefundConfig();

    private static final long serialVersionUID = 0L;

    /**
     * Proto default for Ver, matching the 0 assigned by the decoding Builder.
     */
    public static final Long DEFAULT_VER = 0L;

    /**
     * 退款选项
     */
    public final List<IDValue> Options;

    public final Long Ver;

    public RetRefundConfig(List<IDValue> Options, Long Ver) {
        this(Options, Ver, ByteString.EMPTY);
    }

    public RetRefundConfig(List<IDValue> Options, Long Ver, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The copy helper rejects a null list; an empty list is fine.
        this.Options = Internal.immutableCopyOf("Options", Options);
        this.Ver = Ver;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Options = Internal.copyOf("Options", Options);
        builder.Ver = Ver;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!Options.isEmpty()) builder.append(", O=").append(Options);
        // Example: two options and Ver 3 print RetRefundConfig{O=[...], V=3}, while no options and
        // a null Ver print RetRefundConfig{}.
        if (Ver != null) builder.append(", V=").append(Ver);
        return builder.replace(0, 2, "RetRefundConfig{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetRefundConfig, Builder> {
        public List<IDValue> Options;

        public Long Ver;

        public Builder(boolean z) {
            // Starts empty in both modes so decode can append to it.
            Options = Internal.newMutableList();
            // decoding starts from the proto default
            if (z) {
                Ver = 0L;
            }
        }

        public Builder() {
            this(false);
        }

        /**
         * 退款选项
         */
        public Builder Options(List<IDValue> Options) {
            // Null elements are refused. The given list is stored as is and copied only in build.
            Internal.checkElementsNotNull(Options);
            this.Options = Options;
            return this;
        }

        public Builder Ver(Long Ver) {
            this.Ver = Ver;
            return this;
        }

        @Override
        public RetRefundConfig build() {
            return new RetRefundConfig(Options, Ver, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetRefundConfig extends ProtoAdapter<RetRefundConfig> {
        ProtoAdapter_RetRefundConfig() {
            super(FieldEncoding.LENGTH_DELIMITED, RetRefundConfig.class);
        }

        @Override
        public int encodedSize(RetRefundConfig value) {
            // INT64 writes negative values as ten-byte varints: Ver -1 costs 1 key byte + 10 = 11,
            // while Ver 3 costs 2. Empty options contribute 0.
            return IDValue.ADAPTER.asRepeated().encodedSizeWithTag(1, value.Options)
                    + (value.Ver != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.Ver) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetRefundConfig value) throws IOException {
            IDValue.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.Options);
            // A null Ver writes nothing, matching the 0 counted in encodedSize.
            if (value.Ver != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.Ver);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetRefundConfig decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 occurrence appends one option in wire order.
                    case 1: builder.Options.add(IDValue.ADAPTER.decode(reader)); break;
                    // When tag 2 repeats, the last value wins.
                    case 2: builder.Ver(ProtoAdapter.INT64.decode(reader)); break;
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
        public RetRefundConfig redact(RetRefundConfig value) {
            Builder builder = value.newBuilder();
            // Options are redacted through IDValue's adapter; Ver is kept.
            Internal.redactElements(builder.Options, IDValue.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
