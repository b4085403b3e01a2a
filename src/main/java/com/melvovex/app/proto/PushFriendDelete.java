/*
 * Defines a Wire protobuf message with two required unsigned 64-bit fields: Atack under tag 1 and
 * Bear under tag 2. Callers create instances through the constructors or through Builder.
 * Builder.build throws if either field is null. newBuilder copies an existing message, including
 * its unknown field bytes, so that one field can be changed. The private adapter exposed as
 * ADAPTER serializes fields in tag order and decodes them through a Builder, which applies the
 * same required-field check.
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

public final class PushFriendDelete extends Message<PushFriendDelete, PushFriendDelete.Builder> {
    public static final ProtoAdapter<PushFriendDelete> ADAPTER;
    public static final Long DEFAULT_ATACK;
    public static final Long DEFAULT_BEAR;
    private static final long serialVersionUID = 0;

    public final Long Atack;

    public final Long Bear;

    static {
        ADAPTER = new ProtoAdapter_PushFriendDelete();
        DEFAULT_ATACK = 0L;
        DEFAULT_BEAR = 0L;
    }

    public PushFriendDelete(Long atack, Long bear) {
        this(atack, bear, ByteString.EMPTY);
    }

    /**
     * Unrecognized tags are carried in unknownFields and written back verbatim after the known
     * fields.
     */
    public PushFriendDelete(Long atack, Long bear, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        Atack = atack;
        Bear = bear;
    }

    public PushFriendDelete.Builder newBuilder() {
        PushFriendDelete.Builder builder = new PushFriendDelete.Builder();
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
        // Each field is appended with a ", " prefix, and the first prefix is then replaced by the
        // class name and brace. Atack 3 with Bear 4 gives PushFriendDelete{A=3, B=4}.
        return builder.replace(0, 2, "PushFriendDelete{").append('}').toString();
    }

    private static final class ProtoAdapter_PushFriendDelete extends ProtoAdapter<PushFriendDelete> {
        ProtoAdapter_PushFriendDelete() {
            super(FieldEncoding.LENGTH_DELIMITED, PushFriendDelete.class);
        }

        public int encodedSize(PushFriendDelete value) {
            // Each field takes one key byte plus its varint length. Atack 127 uses 2 bytes, while
            // Bear 128 uses 3 because it needs a second varint byte.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Atack) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Bear) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PushFriendDelete value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Atack);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Bear);
            writer.writeBytes(value.unknownFields());
        }

        public PushFriendDelete decode(ProtoReader reader) throws IOException {
            PushFriendDelete.Builder builder = new PushFriendDelete.Builder(true);
            long token = reader.beginMessage();
            // Fields are read in any order until nextTag returns -1. A repeated tag keeps its last
            // value.
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.Atack(ProtoAdapter.UINT64.decode(reader));
                } else if (tag != 2) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    // A tag other than 1 or 2 is decoded with the raw adapter for its wire type
                    // and kept as an unknown field.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.Bear(ProtoAdapter.UINT64.decode(reader));
                }
            }
        }

        /**
         * The redacted copy keeps Atack and Bear and removes only the unknown field bytes.
         */
        public PushFriendDelete redact(PushFriendDelete value) {
            PushFriendDelete.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PushFriendDelete, PushFriendDelete.Builder> {
        public Long Atack;
        public Long Bear;

        public Builder() {
        }

        /**
         * The flag changes nothing here. Both fields stay null until they are set.
         */
        public Builder(boolean isFrom) {
        }

        public PushFriendDelete build() {
            Long l = this.Atack;
            // A null field means the message is incomplete, and build throws instead of returning
            // it.
            if (l == null || this.Bear == null) {
                throw Internal.missingRequiredFields(l, "A", this.Bear, "B");
            }
            return new PushFriendDelete(this.Atack, this.Bear, super.buildUnknownFields());
        }

        public PushFriendDelete.Builder Atack(Long Atack) {
            this.Atack = Atack;
            return this;
        }

        public PushFriendDelete.Builder Bear(Long Bear) {
            this.Bear = Bear;
            return this;
        }
    }
}
