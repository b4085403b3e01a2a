/*
 * Wraps an integer action code and an opaque byte payload in an immutable Wire message with its
 * codec. Both fields are required: the Builder rejects a message that lacks either, and decoding
 * goes through the same Builder, so bytes without tag 1 or tag 2 fail to decode. Unrecognised tags
 * read during decoding are kept as unknown fields and written back after the two known ones.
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

public final class SystemMessgae extends Message<SystemMessgae, SystemMessgae.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<SystemMessgae> ADAPTER = new ProtoAdapter_SystemMessgae();

    public static final Integer DEFAULT_ACTION = 0;
    public static final ByteString DEFAULT_VALUE = ByteString.EMPTY;

    public final Integer Action;

    public final ByteString Value;

    /**
     * Creates a message with no unknown fields and no null checks; only Builder.build() enforces
     * presence.
     */
    public SystemMessgae(Integer Action, ByteString Value) {
        this(Action, Value, ByteString.EMPTY);
    }

    public SystemMessgae(Integer Action, ByteString Value, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Action = Action;
        this.Value = Value;
    }

    @Override
    public Builder newBuilder() {
        // Copies both fields and the unknown bytes into a no-arg builder so redact can rebuild
        // from them.
        Builder builder = new Builder();
        builder.Action = Action;
        builder.Value = Value;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Each entry starts with ", " and the replace swaps the first separator for the header, so
        // Action=3 yields SystemMessgae{A=3, V= followed by the ByteString's own text.
        StringBuilder builder = new StringBuilder();
        builder.append(", A=").append(Action);
        builder.append(", V=").append(Value);
        return builder.replace(0, 2, "SystemMessgae{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SystemMessgae, Builder> {
        public Integer Action;

        public ByteString Value;

        /**
         * The flag is ignored because both fields are required and there are no defaults to
         * preload.
         */
        public Builder(boolean useDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder Action(Integer Action) {
            this.Action = Action;
            return this;
        }

        public Builder Value(ByteString Value) {
            this.Value = Value;
            return this;
        }

        @Override
        public SystemMessgae build() {
            // Either field being null stops construction; an empty ByteString counts as set, so
            // Value(ByteString.EMPTY) passes.
            if (Action == null
                    || Value == null) {
                throw Internal.missingRequiredFields(Action, "A",
                        Value, "V");
            }

            return new SystemMessgae(Action,
                    Value,
                    super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SystemMessgae extends ProtoAdapter<SystemMessgae> {
        ProtoAdapter_SystemMessgae() {
            super(FieldEncoding.LENGTH_DELIMITED, SystemMessgae.class);
        }

        @Override
        public int encodedSize(SystemMessgae value) {
            // Action=1 with a 3-byte Value sizes to 2 + 5 = 7 bytes: key 0x08 and varint 1, then
            // key 0x12, length 3 and the three payload bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Action)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.Value)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SystemMessgae value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Action);
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.Value);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SystemMessgae decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Tags may arrive in any order, and a repeated tag overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.Action(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.Value(ProtoAdapter.BYTES.decode(reader)); break;
                    // Tags other than 1 and 2 are read by their wire encoding and kept as unknown
                    // fields, which encode appends verbatim.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // The required check in build() makes input without both tags fail here.
            return builder.build();
        }

        @Override
        public SystemMessgae redact(SystemMessgae value) {
            // Keeps Action and Value and discards only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
