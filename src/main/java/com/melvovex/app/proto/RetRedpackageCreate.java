/*
 * Wire protobuf message holding one optional unsigned 64-bit identifier in field 1. A null value
 * means the field is absent: encodedSize and encode skip it, and toString leaves it out. Decode
 * starts from a Builder whose value is 0, so a decoded message always carries a non-null id. A
 * hand-built one stays null unless PackageId is set.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * 创建红包
 */
public final class RetRedpackageCreate extends Message<RetRedpackageCreate, RetRedpackageCreate.Builder> {
    public static final ProtoAdapter<RetRedpackageCreate> ADAPTER = new ProtoAdapter_RetRedpackageCreate();

    private static final long serialVersionUID = 0L;

    /**
     * Proto default for the id; the decoding Builder assigns the same value 0 directly.
     */
    public static final Long DEFAULT_PACKAGEID = 0L;

    /**
     * 红包id
     */
    public final Long PackageId;

    public RetRedpackageCreate(Long PackageId) {
        this(PackageId, ByteString.EMPTY);
    }

    public RetRedpackageCreate(Long PackageId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // No null check here, because null is the valid absent state.
        this.PackageId = PackageId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.PackageId = PackageId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Example: PackageId 42 prints RetRedpackageCreate{P=42}, while null prints
        // RetRedpackageCreate{}.
        if (PackageId != null) builder.append(", P=").append(PackageId);
        return builder.replace(0, 2, "RetRedpackageCreate{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetRedpackageCreate, Builder> {
        public Long PackageId;

        /**
         * The flag separates decoding (true) from hand building (false); only decoding gets a
         * non-null starting id.
         */
        public Builder(boolean z) {
            // decoding starts from the proto default
            if (z) {
                PackageId = 0L;
            }
        }

        public Builder() {
            this(false);
        }

        /**
         * 红包id
         */
        public Builder PackageId(Long PackageId) {
            this.PackageId = PackageId;
            return this;
        }

        @Override
        public RetRedpackageCreate build() {
            return new RetRedpackageCreate(PackageId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetRedpackageCreate extends ProtoAdapter<RetRedpackageCreate> {
        ProtoAdapter_RetRedpackageCreate() {
            super(FieldEncoding.LENGTH_DELIMITED, RetRedpackageCreate.class);
        }

        @Override
        public int encodedSize(RetRedpackageCreate value) {
            // UINT64 is a varint. For an id of 300 the tag key takes 1 byte and the value 2,
            // giving 3 plus any unknown bytes; a null id adds 0.
            return (value.PackageId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.PackageId) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetRedpackageCreate value) throws IOException {
            // This null check matches the one in encodedSize, so the computed size and the bytes
            // written agree.
            if (value.PackageId != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.PackageId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetRedpackageCreate decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
                    case 1: builder.PackageId(ProtoAdapter.UINT64.decode(reader)); break;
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
        public RetRedpackageCreate redact(RetRedpackageCreate value) {
            Builder builder = value.newBuilder();
            // The id is kept unchanged; only unknown fields are dropped.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
