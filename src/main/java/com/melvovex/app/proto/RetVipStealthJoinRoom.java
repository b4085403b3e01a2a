/*
 * A protobuf message type with no declared fields, whose instances carry only the bytes of
 * whatever tags were present when decoded. The adapter stores each tag raw while decoding and
 * writes the stored bytes back verbatim when encoding. newBuilder and build pass those bytes
 * between the message and its Builder unchanged.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetVipStealthJoinRoom extends Message<RetVipStealthJoinRoom, RetVipStealthJoinRoom.Builder> {
    public static final ProtoAdapter<RetVipStealthJoinRoom> ADAPTER = new ProtoAdapter_RetVipStealthJoinRoom();

    private static final long serialVersionUID = 0L;

    public RetVipStealthJoinRoom() {
        this(ByteString.EMPTY);
    }

    public RetVipStealthJoinRoom(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<RetVipStealthJoinRoom, Builder> {
        /**
         * The flag is ignored, since there are no fields to start at a default.
         */
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        @Override
        public RetVipStealthJoinRoom build() {
            return new RetVipStealthJoinRoom(super.buildUnknownFields());
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With nothing appended, replace(0, 2, ...) on the empty builder just inserts the prefix,
        // giving "RetVipStealthJoinRoom{}".
        return builder.replace(0, 2, "RetVipStealthJoinRoom{").append('}').toString();
    }

    private static final class ProtoAdapter_RetVipStealthJoinRoom extends ProtoAdapter<RetVipStealthJoinRoom> {
        ProtoAdapter_RetVipStealthJoinRoom() {
            super(FieldEncoding.LENGTH_DELIMITED, RetVipStealthJoinRoom.class);
        }

        @Override
        public int encodedSize(RetVipStealthJoinRoom value) {
            // The size equals the stored unknown bytes and matches encode. With none stored, the
            // message encodes to 0 bytes.
            return value.unknownFields().size() ;
        }

        @Override
        public void encode(ProtoWriter writer, RetVipStealthJoinRoom value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetVipStealthJoinRoom decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            // beginMessage and endMessage must pair around the loop, or the reader would not stop
            // at this message's end.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // No tag is known, so each field's value is decoded by its wire type and
                        // added to the builder to preserve it.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RetVipStealthJoinRoom redact(RetVipStealthJoinRoom value) {
            Builder builder = value.newBuilder();
            // The message has no other content, so the redacted copy always encodes to 0 bytes.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
