/*
 * A protobuf reply message carrying one required int32 at tag 1, which it converts to and from
 * wire form through its nested adapter. Decoding fills a Builder, and the Builder's build()
 * refuses a null value. The message also keeps the bytes of any other tag it meets and writes them
 * back after tag 1. newBuilder copies an instance into a Builder, which is how redact strips those
 * bytes.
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

public final class RetVipMicroSet extends Message<RetVipMicroSet, RetVipMicroSet.Builder> {
    public static final ProtoAdapter<RetVipMicroSet> ADAPTER = new ProtoAdapter_RetVipMicroSet();

    public static final Integer DEFAULT_SET = 0;

    private static final long serialVersionUID = 0L;

    public final Integer Set;

    public RetVipMicroSet(Integer Set) {
        this(Set, ByteString.EMPTY);
    }

    public RetVipMicroSet(Integer Set, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Set = Set;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Set = Set;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<RetVipMicroSet, Builder> {
        public Integer Set;

        /**
         * The flag has no effect here. Decode passes true, but Set starts null either way and must
         * come from tag 1.
         */
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder Set(Integer Set) {
            this.Set = Set;
            return this;
        }

        @Override
        public RetVipMicroSet build() {
            // This is reached when the setter was never called, or when decoded bytes lacked tag
            // 1. The thrown exception names "S".
            if (Set == null) {
                throw Internal.missingRequiredFields(Set, "S");
            }
            return new RetVipMicroSet(Set, super.buildUnknownFields());
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=");
        builder.append(Set);
        // For example, Set 7 gives "RetVipMicroSet{S=7}" once the leading ", " is replaced.
        return builder.replace(0, 2, "RetVipMicroSet{").append('}').toString();
    }

    private static final class ProtoAdapter_RetVipMicroSet extends ProtoAdapter<RetVipMicroSet> {
        ProtoAdapter_RetVipMicroSet() {
            super(FieldEncoding.LENGTH_DELIMITED, RetVipMicroSet.class);
        }

        @Override
        public int encodedSize(RetVipMicroSet value) {
            // For example, Set 5 is one key byte (field 1, varint) plus one value byte, 2 in all.
            // A negative int32 is sign-extended to a 10-byte varint, giving 11 bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Set) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetVipMicroSet value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Set);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetVipMicroSet decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // The setter only assigns, so if tag 1 appears more than once, the last value
                    // wins.
                    case 1: builder.Set(ProtoAdapter.INT32.decode(reader)); break;
                    // Other tags are read by wire type and stored, so encode writes them back
                    // after tag 1.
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
        public RetVipMicroSet redact(RetVipMicroSet value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            // The copied Set survives and only the unknown bytes are removed. build() cannot fail
            // here, because the source message already passed it.
            return builder.build();
        }
    }
}
