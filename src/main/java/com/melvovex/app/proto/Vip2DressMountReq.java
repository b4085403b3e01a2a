/*
 * Defines a request message with a single required 64-bit Id and converts it to and from protobuf
 * bytes through the nested adapter. Callers get instances from the Builder, whose build rejects a
 * null Id. decode fills a Builder tag by tag and then calls the same build, so decoded input must
 * carry tag 1. Fields under any other tag are kept as unknown fields and written back after Id on
 * encode.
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

public final class Vip2DressMountReq extends Message<Vip2DressMountReq, Vip2DressMountReq.Builder> {
    public static final ProtoAdapter<Vip2DressMountReq> ADAPTER = new ProtoAdapter_Vip2DressMountReq();

    private static final long serialVersionUID = 0L;

    /**
     * Nothing in this class assigns this default, so a fresh Builder holds a null Id rather than
     * 0.
     */
    public static final Long DEFAULT_ID = 0L;

    public final Long Id;

    public Vip2DressMountReq(Long id) {
        this(id, ByteString.EMPTY);
    }

    public Vip2DressMountReq(Long id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The constructor does not check Id, so only instances made through the Builder are sure
        // to have a non-null value.
        this.Id = id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Id = Id;
        // Copying the unknown fields lets a message rebuilt from this builder re-encode them
        // unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", I=").append(Id);
        // The first two characters are the comma and space in front of the first field, and they
        // are swapped for the class name; with Id 5 the text ", I=5" becomes
        // Vip2DressMountReq{I=5}.
        return builder.replace(0, 2, "Vip2DressMountReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Vip2DressMountReq, Builder> {
        public Long Id;

        public Builder(boolean decoding) {
        }

        public Builder() {
            this(false);
        }

        public Builder Id(Long Id) {
            this.Id = Id;
            return this;
        }

        @Override
        public Vip2DressMountReq build() {
            if (Id == null) {
                // Decoding also ends in this method, so bytes without tag 1 make decode throw
                // rather than return a message with a null Id.
                throw Internal.missingRequiredFields(Id, "I");
            }
            return new Vip2DressMountReq(Id, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Vip2DressMountReq extends ProtoAdapter<Vip2DressMountReq> {
        ProtoAdapter_Vip2DressMountReq() {
            super(FieldEncoding.LENGTH_DELIMITED, Vip2DressMountReq.class);
        }

        @Override
        public int encodedSize(Vip2DressMountReq value) {
            // This sum must match what encode writes byte for byte, because the adapter's size is
            // used as the length prefix when the message is nested in another.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.Id)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Vip2DressMountReq value) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.Id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Vip2DressMountReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up; if tag 1 appears twice,
            // the later value overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.Id(ProtoAdapter.INT64.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The raw adapter reads a value of whichever wire type the next field has,
                        // so unrecognised fields are skipped correctly and kept.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Vip2DressMountReq redact(Vip2DressMountReq value) {
            Builder builder = value.newBuilder();
            // No declared field is marked for redaction, so redacting only drops the unknown
            // fields and keeps Id.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
