/*
 * Holds a three-field record as an immutable Wire protobuf message: a repeated list of unsigned
 * 64-bit ids, a byte payload and an unsigned 32-bit flag. Values are made through the Builder,
 * whose build() demands the payload and the flag. The nested adapter handles encoding, size
 * calculation and decoding. Decoding fills a fresh Builder field by field and ends with build(),
 * so a missing required field fails the whole decode. Any change to a built message goes through
 * newBuilder() and a new build().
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

public final class RetServerRecallBatch
        extends Message<RetServerRecallBatch, RetServerRecallBatch.Builder> {
    /**
     * One shared adapter instance, handed to the base class in the constructor, through which
     * every instance is encoded, decoded and sized.
     */
    public static final ProtoAdapter<RetServerRecallBatch> ADAPTER =
            new ProtoAdapter_RetServerRecallBatch();
    private static final long serialVersionUID = 0L;
    public static final ByteString DEFAULT_DATA = ByteString.EMPTY;
    public static final Integer DEFAULT_FLAG = 0;

    public final List<Long> Ids;
    public final ByteString Data;
    public final Integer Flag;

    public RetServerRecallBatch(List<Long> Ids, ByteString Data, Integer Flag) {
        this(Ids, Data, Flag, ByteString.EMPTY);
    }

    public RetServerRecallBatch(List<Long> Ids, ByteString Data, Integer Flag, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stores an immutable copy, so later edits to the caller's list or to a builder's list
        // never reach the built message.
        this.Ids = Internal.immutableCopyOf("Ids", Ids);
        this.Data = Data;
        this.Flag = Flag;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets a mutable copy, so editing it leaves this message's list unchanged;
        // unknown fields carry over so a rebuilt message still re-encodes them.
        builder.Ids = Internal.copyOf("Ids", this.Ids);
        builder.Data = this.Data;
        builder.Flag = this.Flag;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Ids is left out of the text when empty, while Data and Flag are always printed; each
        // part starts with ", " and the first two characters are then replaced by the header, so
        // Ids [5, 7] and Flag 1 give RetServerRecallBatch{I=[5, 7], D=..., F=1}.
        if (!Ids.isEmpty()) {
            builder.append(", I=");
            builder.append(this.Ids);
        }
        builder.append(", D=");
        builder.append(this.Data);
        builder.append(", F=");
        builder.append(this.Flag);
        return builder.replace(0, 2, "RetServerRecallBatch{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetServerRecallBatch, Builder> {
        public List<Long> Ids;
        public ByteString Data;
        public Integer Flag;

        /**
         * The flag has no effect: both constructors start with an empty mutable list, which decode
         * appends to directly.
         */
        public Builder(boolean useDefault) {
            Ids = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        public Builder Ids(List<Long> Ids) {
            // Only the elements are checked; the list is kept by reference until the message
            // constructor copies it.
            Internal.checkElementsNotNull(Ids);
            this.Ids = Ids;
            return this;
        }

        public Builder Data(ByteString Data) {
            this.Data = Data;
            return this;
        }

        public Builder Flag(Integer Flag) {
            this.Flag = Flag;
            return this;
        }

        @Override
        public RetServerRecallBatch build() {
            // Ids may be empty, but Data and Flag must be set, so decoding a message that lacks
            // field 2 or 3 throws here instead of returning a partial value.
            if (Data == null
                    || Flag == null) {
                throw Internal.missingRequiredFields(Data, "D",
                        Flag, "F");
            }
            return new RetServerRecallBatch(Ids, Data, Flag, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetServerRecallBatch extends ProtoAdapter<RetServerRecallBatch> {
        ProtoAdapter_RetServerRecallBatch() {
            super(FieldEncoding.LENGTH_DELIMITED, RetServerRecallBatch.class);
        }

        @Override
        public int encodedSize(RetServerRecallBatch value) {
            // Must agree byte for byte with encode: each id counts its own tag and varint, field 2
            // a tag, length prefix and bytes, field 3 a tag and varint, plus the unknown bytes
            // kept verbatim.
            return ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(1, value.Ids)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.Data)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.Flag)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetServerRecallBatch value) throws IOException {
            // Each id is written as its own tagged element in field 1, followed by fields 2 and 3
            // and then any unknown fields exactly as they were read.
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 1, value.Ids);
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.Data);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.Flag);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetServerRecallBatch decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (;;) {
                // nextTag returns -1 at the end of this message's bounds, which ends the loop.
                // Each field 1 occurrence appends one id (uint64 values of 2^63 or more appear as
                // negative longs), while a repeated field 2 or 3 overwrites the earlier value.
                int tag = reader.nextTag();
                if (tag == -1) break;
                switch (tag) {
                    case 1: builder.Ids.add(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.Data(ProtoAdapter.BYTES.decode(reader)); break;
                    case 3: builder.Flag(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Unrecognized tags are read with the encoding found on the wire and kept,
                        // so re-encoding the message passes them through unchanged.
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
        public RetServerRecallBatch redact(RetServerRecallBatch value) {
            // Removes only the unknown fields; the three known fields are copied as they are, and
            // build re-checks the required ones.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
