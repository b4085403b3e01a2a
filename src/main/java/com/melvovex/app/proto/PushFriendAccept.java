/*
 * Defines a Wire protobuf message with two required unsigned 64-bit fields, Atack under tag 1 and
 * Bear under tag 2. newBuilder copies an immutable instance into a mutable Builder, together with
 * any unknown field bytes. Builder.build refuses to create a message while either field is null.
 * ADAPTER encodes and decodes the wire form. Its decode routes through the Builder, so the same
 * required-field check applies to received bytes.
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

public final class PushFriendAccept extends Message<PushFriendAccept, PushFriendAccept.Builder> {
    public static final ProtoAdapter<PushFriendAccept> ADAPTER;
    public static final Long DEFAULT_ATACK;
    public static final Long DEFAULT_BEAR;
    private static final long serialVersionUID = 0;

    public final Long Atack;

    public final Long Bear;

    static {
        ADAPTER = new ProtoAdapter_PushFriendAccept();
        DEFAULT_ATACK = 0L;
        DEFAULT_BEAR = 0L;
    }

    public PushFriendAccept(Long atack, Long bear) {
        this(atack, bear, ByteString.EMPTY);
    }

    /**
     * unknownFields keeps bytes for tags this class does not model. encode appends them after
     * Atack and Bear.
     */
    public PushFriendAccept(Long atack, Long bear, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        Atack = atack;
        Bear = bear;
    }

    public PushFriendAccept.Builder newBuilder() {
        PushFriendAccept.Builder builder = new PushFriendAccept.Builder();
        builder.Atack = Atack;
        builder.Bear = Bear;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", A=");
        builder.append(Atack);
        builder.append(", B=");
        builder.append(Bear);
        // The leading ", " of the first field is replaced by the class name and brace. Atack 7
        // with Bear 9 gives PushFriendAccept{A=7, B=9}.
        return builder.replace(0, 2, "PushFriendAccept{").append('}').toString();
    }

    private static final class ProtoAdapter_PushFriendAccept extends ProtoAdapter<PushFriendAccept> {
        ProtoAdapter_PushFriendAccept() {
            super(FieldEncoding.LENGTH_DELIMITED, PushFriendAccept.class);
        }

        public int encodedSize(PushFriendAccept value) {
            // Both fields are UINT64 varints, each with a one-byte key. Atack 1 and Bear 128 need
            // 2+3=5 bytes, plus the stored unknown bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Atack) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Bear) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PushFriendAccept value) throws IOException {
            // Fields are written in tag order, and the preserved unknown bytes go last.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Atack);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Bear);
            writer.writeBytes(value.unknownFields());
        }

        public PushFriendAccept decode(ProtoReader reader) throws IOException {
            PushFriendAccept.Builder builder = new PushFriendAccept.Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // -1 from nextTag ends the message. build then fails if tag 1 or tag 2 never
                // appeared.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.Atack(ProtoAdapter.UINT64.decode(reader));
                } else if (tag != 2) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    // Unknown tags are read with the raw adapter for their peeked wire type and
                    // stored in the builder, so a re-encode keeps them.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.Bear(ProtoAdapter.UINT64.decode(reader));
                }
            }
        }

        /**
         * Copies the message without its unknown fields. Atack and Bear stay as they are.
         */
        public PushFriendAccept redact(PushFriendAccept value) {
            PushFriendAccept.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PushFriendAccept, PushFriendAccept.Builder> {
        public Long Atack;
        public Long Bear;

        public Builder() {
        }

        /**
         * isFrom is ignored. decode calls this constructor, and both fields start null.
         */
        public Builder(boolean isFrom) {
        }

        public PushFriendAccept build() {
            Long l = this.Atack;
            // Both fields are required. A null means the value was never set, so build throws
            // instead of constructing.
            if (l == null || this.Bear == null) {
                throw Internal.missingRequiredFields(l, "A", this.Bear, "B");
            }
            return new PushFriendAccept(this.Atack, this.Bear, super.buildUnknownFields());
        }

        public PushFriendAccept.Builder Atack(Long Atack) {
            this.Atack = Atack;
            return this;
        }

        public PushFriendAccept.Builder Bear(Long Bear) {
            this.Bear = Bear;
            return this;
        }
    }
}
