/*
 * Holds an immutable reply made of a server time and an ActiveNode, and converts it to and from
 * protobuf bytes through Wire. Both fields must be present: Builder.build() refuses to finish
 * while either one is null. The nested adapter writes field 1 as an int32 and field 2 as a nested
 * ActiveNode. Its decode method fills a decoding Builder tag by tag and then calls build(). Any
 * field numbers the adapter does not know are kept as unknown fields, so they are written back
 * unchanged when the message is re-encoded.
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

public final class RetOnlineActive extends Message<RetOnlineActive, RetOnlineActive.Builder> {
    /**
     * Shared codec for this message type: the constructors hand it to the Message base class, and
     * all encoding, decoding and redaction go through it.
     */
    public static final ProtoAdapter<RetOnlineActive> ADAPTER = new ProtoAdapter_RetOnlineActive();

    public static final Integer DEFAULT_SERVERTIME = 0;

    private static final long serialVersionUID = 0L;

    public final Integer ServerTime;

    public final ActiveNode Active;

    public RetOnlineActive(Integer S, ActiveNode A) {
        this(S, A, ByteString.EMPTY);
    }

    /**
     * Stores the fields exactly as given, with no null checks. Only Builder.build() enforces that
     * both fields are set.
     */
    public RetOnlineActive(Integer S, ActiveNode A, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ServerTime = S;
        this.Active = A;
    }

    /**
     * Copies both fields and the retained unknown fields into a fresh Builder, so later edits to
     * the Builder never change this message.
     */
    @Override public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ServerTime = ServerTime;
        builder.Active = Active;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Both fields are always printed, so a null field shows as "null". The leading ", " of the
     * first entry is replaced by the class prefix; for example, ServerTime 7 gives
     * "RetOnlineActive{S=7, A=...}".
     */
    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(ServerTime);
        builder.append(", A=").append(Active);
        return builder.replace(0, 2, "RetOnlineActive{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetOnlineActive, Builder> {
        public Integer ServerTime;

        public ActiveNode Active;

        // Marker constructor used by the adapter while decoding.
        public Builder(boolean decoding) {
        }

        public Builder() {
            this(false);
        }

        public Builder ServerTime(Integer S) {
            this.ServerTime = S;
            return this;
        }

        public Builder Active(ActiveNode A) {
            this.Active = A;
            return this;
        }

        @Override public RetOnlineActive build() {
            // Both fields are required. A decoded message that lacks tag 1 or tag 2 fails here,
            // with the exception from Internal.missingRequiredFields naming the missing fields.
            if (ServerTime == null || Active == null) {
                throw Internal.missingRequiredFields(ServerTime, "S", Active, "A");
            }
            return new RetOnlineActive(ServerTime, Active, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetOnlineActive extends ProtoAdapter<RetOnlineActive> {
        ProtoAdapter_RetOnlineActive() {
            super(FieldEncoding.LENGTH_DELIMITED, RetOnlineActive.class);
        }

        /**
         * Must count exactly the bytes that encode() writes: the tagged int32, the tagged nested
         * ActiveNode and the raw unknown-field bytes.
         */
        @Override public int encodedSize(RetOnlineActive value) {
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.ServerTime)
                    + ActiveNode.ADAPTER.encodedSizeWithTag(2, value.Active)
                    + value.unknownFields().size();
        }

        @Override public void encode(ProtoWriter writer, RetOnlineActive value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ServerTime);
            ActiveNode.ADAPTER.encodeWithTag(writer, 2, value.Active);
            writer.writeBytes(value.unknownFields());
        }

        @Override public RetOnlineActive decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            // beginMessage limits the reader to this message, and nextTag returns -1 at the
            // message's end. The endMessage(token) call after the loop is needed so that an
            // enclosing message can carry on reading.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.ServerTime(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.Active(ActiveNode.ADAPTER.decode(reader)); break;
                    // Unrecognised tags are read with the raw adapter for their wire type and kept
                    // on the builder, so nothing is lost when the message is encoded again.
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

        /**
         * Keeps ServerTime, redacts the nested ActiveNode through its own adapter and drops the
         * unknown fields. It then rebuilds the message, so the required-field check applies again.
         */
        @Override public RetOnlineActive redact(RetOnlineActive value) {
            Builder builder = value.newBuilder();
            builder.Active = ActiveNode.ADAPTER.redact(builder.Active);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
