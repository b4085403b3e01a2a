/*
 * Represents a pair of required unsigned 32-bit values, an id and a type, as a Wire protobuf
 * message. Builder collects the values, and build() refuses to produce a message unless both are
 * set. The nested adapter writes them as tags 1 and 2 and computes the matching size. It reads
 * them back by filling a Builder and calling build(), so a message lacking either field fails to
 * decode. Unknown tags are kept in the message and written back out unchanged.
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

public final class RetServiceLeave
        extends Message<RetServiceLeave, RetServiceLeave.Builder> {
    public static final ProtoAdapter<RetServiceLeave> ADAPTER =
            new ProtoAdapter_RetServiceLeave();
    private static final long serialVersionUID = 0L;
    public static final Integer DEFAULT_ID = 0;
    public static final Integer DEFAULT_TYPE = 0;

    /**
     * These hold uint32 wire values in signed Integers, so values of 2^31 or more appear negative,
     * for example 4294967295 reads as -1.
     */
    public final Integer Id;
    public final Integer Type;

    public RetServiceLeave(Integer Id, Integer Type) {
        this(Id, Type, ByteString.EMPTY);
    }

    public RetServiceLeave(Integer Id, Integer Type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Id = Id;
        this.Type = Type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Id = this.Id;
        builder.Type = this.Type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", " and the first two characters are replaced by the header, so
        // Id 4 and Type 1 give RetServiceLeave{I=4, T=1}.
        builder.append(", I=");
        builder.append(this.Id);
        builder.append(", T=");
        builder.append(this.Type);
        return builder.replace(0, 2, "RetServiceLeave{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetServiceLeave, Builder> {
        public Integer Id;
        public Integer Type;

        /**
         * The flag is ignored; both fields start null.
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

        public Builder Type(Integer Type) {
            this.Type = Type;
            return this;
        }

        @Override
        public RetServiceLeave build() {
            // Decoding also ends here, so input without tag 1 or tag 2 raises the missing-fields
            // error naming I, T or both.
            if (Id == null
                    || Type == null) {
                throw Internal.missingRequiredFields(Id, "I",
                        Type, "T");
            }
            return new RetServiceLeave(Id, Type, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetServiceLeave extends ProtoAdapter<RetServiceLeave> {
        ProtoAdapter_RetServiceLeave() {
            super(FieldEncoding.LENGTH_DELIMITED, RetServiceLeave.class);
        }

        @Override
        public int encodedSize(RetServiceLeave value) {
            // Sums the tag and varint size of each field plus the raw unknown bytes; it has to
            // agree with encode, which writes the same fields in the same order.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.Id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.Type)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetServiceLeave value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.Id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.Type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetServiceLeave decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (;;) {
                int tag = reader.nextTag();
                if (tag == -1) break;
                switch (tag) {
                    // A repeated tag overwrites the earlier value, so the last one wins.
                    case 1: builder.Id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.Type(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Unrecognized tags are read with the encoding seen on the wire and
                        // stored, so a re-encode emits them again.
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
        public RetServiceLeave redact(RetServiceLeave value) {
            // Only the unknown fields are dropped; Id and Type are copied and checked again by
            // build.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
