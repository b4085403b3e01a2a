/*
 * Carries three required values as a Wire protobuf message: an unsigned 32-bit id, a string
 * address and an unsigned 32-bit type. Callers fill a Builder and call build(), which rejects any
 * unset field. The nested adapter encodes the fields as tags 1 to 3, followed by any preserved
 * unknown bytes. It decodes by filling a Builder and calling the same build(), so a received
 * message without all three fields makes decoding throw rather than yield a half-filled value.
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

public final class RetServiceAdd
        extends Message<RetServiceAdd, RetServiceAdd.Builder> {
    /**
     * Shared adapter, passed to the base class in the constructor, through which every instance is
     * encoded, decoded and sized.
     */
    public static final ProtoAdapter<RetServiceAdd> ADAPTER =
            new ProtoAdapter_RetServiceAdd();
    private static final long serialVersionUID = 0L;
    public static final Integer DEFAULT_ID = 0;
    public static final String DEFAULT_ADDRESS = "";
    public static final Integer DEFAULT_TYPE = 0;

    public final Integer Id;
    public final String Address;
    public final Integer Type;

    public RetServiceAdd(Integer Id, String Address, Integer Type) {
        this(Id, Address, Type, ByteString.EMPTY);
    }

    public RetServiceAdd(Integer Id, String Address, Integer Type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Id = Id;
        this.Address = Address;
        this.Type = Type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Id = this.Id;
        builder.Address = this.Address;
        builder.Type = this.Type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // All three fields are always printed; each part starts with ", " and the first two
        // characters become the header, so Id 3, Address h:1 and Type 2 give RetServiceAdd{I=3,
        // A=h:1, T=2}.
        builder.append(", I=");
        builder.append(this.Id);
        builder.append(", A=");
        builder.append(this.Address);
        builder.append(", T=");
        builder.append(this.Type);
        return builder.replace(0, 2, "RetServiceAdd{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetServiceAdd, Builder> {
        public Integer Id;
        public String Address;
        public Integer Type;

        /**
         * The flag has no effect; every field starts null and must be set before build.
         */
        public Builder(boolean useDefault) {
        }

        public Builder() {
            this(false);
        }

        public Builder Id(Integer Id) {
            this.Id = Id;
            return this;
        }

        public Builder Address(String Address) {
            this.Address = Address;
            return this;
        }

        public Builder Type(Integer Type) {
            this.Type = Type;
            return this;
        }

        @Override
        public RetServiceAdd build() {
            // The thrown error lists only the fields that are still null, using the same short
            // labels as toString.
            if (Id == null
                    || Address == null
                    || Type == null) {
                throw Internal.missingRequiredFields(Id, "I",
                        Address, "A",
                        Type, "T");
            }
            return new RetServiceAdd(Id, Address, Type, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetServiceAdd extends ProtoAdapter<RetServiceAdd> {
        ProtoAdapter_RetServiceAdd() {
            super(FieldEncoding.LENGTH_DELIMITED, RetServiceAdd.class);
        }

        @Override
        public int encodedSize(RetServiceAdd value) {
            // Must match encode exactly: each unsigned field counts a tag and a varint, and the
            // address a tag, a length prefix and its UTF-8 bytes, plus the raw unknown bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.Id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Address)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.Type)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetServiceAdd value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.Id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Address);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.Type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetServiceAdd decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (;;) {
                int tag = reader.nextTag();
                if (tag == -1) break;
                switch (tag) {
                    // A repeated tag overwrites the earlier value, so the last occurrence of each
                    // field wins.
                    case 1: builder.Id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.Address(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.Type(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Unknown tags are read with their own wire encoding and kept, so the
                        // message can be re-encoded with them intact.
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
        public RetServiceAdd redact(RetServiceAdd value) {
            // Removes only the unknown fields; id, address and type are copied unchanged, and
            // build validates them again.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
