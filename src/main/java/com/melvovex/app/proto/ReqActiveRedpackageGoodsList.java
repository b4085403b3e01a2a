/*
 * Carries one required integer, PackageType, as a Wire protobuf message. Callers fill a Builder,
 * and build() refuses to produce a message without that value. The nested adapter writes the value
 * as int32 field 1 and reads it back. Decoding also goes through a Builder, so bytes lacking field
 * 1 fail in build() instead of giving a null field. Fields with other tags are kept as unknown
 * fields and written out again after field 1.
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

public final class ReqActiveRedpackageGoodsList extends Message<ReqActiveRedpackageGoodsList, ReqActiveRedpackageGoodsList.Builder> {
    /**
     * The single adapter handed to Message by every instance; size calculation, encoding and
     * decoding of this type all go through it.
     */
    public static final ProtoAdapter<ReqActiveRedpackageGoodsList> ADAPTER = new ProtoAdapter_ReqActiveRedpackageGoodsList();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_PACKAGETYPE = 0;

    public final Integer PackageType;

    public ReqActiveRedpackageGoodsList(Integer PackageType) {
        this(PackageType, ByteString.EMPTY);
    }

    public ReqActiveRedpackageGoodsList(Integer PackageType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.PackageType = PackageType;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.PackageType = PackageType;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", P=").append(PackageType);
        // The leading ", " is overwritten by the class prefix, so PackageType 3 prints as
        // ReqActiveRedpackageGoodsList{P=3}.
        return builder.replace(0, 2, "ReqActiveRedpackageGoodsList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqActiveRedpackageGoodsList, Builder> {
        public Integer PackageType;

        public Builder(boolean decoding) {
        }

        public Builder() {
            this(false);
        }

        public Builder PackageType(Integer PackageType) {
            this.PackageType = PackageType;
            return this;
        }

        public ReqActiveRedpackageGoodsList build() {
            // This check also runs at the end of decode and redact, so neither can return a
            // message without PackageType.
            if (PackageType == null) {
                throw Internal.missingRequiredFields(PackageType, "P");
            }
            return new ReqActiveRedpackageGoodsList(PackageType, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqActiveRedpackageGoodsList extends ProtoAdapter<ReqActiveRedpackageGoodsList> {
        ProtoAdapter_ReqActiveRedpackageGoodsList() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqActiveRedpackageGoodsList.class);
        }

        @Override
        public int encodedSize(ReqActiveRedpackageGoodsList value) {
            // Must agree with encode byte for byte: PackageType 1 costs one tag byte plus one
            // varint byte, 2 bytes, plus any retained unknown bytes; a negative int32 takes a
            // 10-byte varint.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.PackageType)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqActiveRedpackageGoodsList value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.PackageType);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqActiveRedpackageGoodsList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 once the bytes between beginMessage and endMessage are used up; a
            // repeated tag 1 overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.PackageType(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read by their wire type and stored, so they
                        // survive a decode and re-encode.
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
        public ReqActiveRedpackageGoodsList redact(ReqActiveRedpackageGoodsList value) {
            // Redaction here only drops unknown fields; PackageType is copied unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
