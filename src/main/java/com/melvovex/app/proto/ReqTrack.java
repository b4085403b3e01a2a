/*
 * Carries one required byte string, Value (tag 1), as an immutable Wire protobuf message. A
 * Builder collects Value and any unknown fields, and build refuses a null Value. The adapter
 * length-prefixes Value on the wire and then appends the unknown bytes. Decode runs through the
 * same build, so input without tag 1 is rejected.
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

public final class ReqTrack extends Message<ReqTrack, ReqTrack.Builder> {
    public static final ProtoAdapter<ReqTrack> ADAPTER = new ProtoAdapter_ReqTrack();
    /**
     * The default is never applied to Value, so a Value that was never set stays null.
     */
    public static final ByteString DEFAULT_VALUE = ByteString.EMPTY;
    private static final long serialVersionUID = 0;
    public final ByteString Value;

    public ReqTrack(ByteString Value) {
        this(Value, ByteString.EMPTY);
    }

    /**
     * Value is stored as given; only Builder.build checks it for null.
     */
    public ReqTrack(ByteString Value, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Value = Value;
    }

    public Builder newBuilder() {
        ReqTrack.Builder builder = new ReqTrack.Builder();
        builder.Value = this.Value;
        // Unknown fields are copied so the rebuilt message keeps them when encoded again.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The first ", " is then replaced by the class name, giving ReqTrack{V=...} with Value in
        // ByteString's own text form.
        builder.append(", V=");
        builder.append(this.Value);
        return builder.replace(0, 2, "ReqTrack{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqTrack, Builder> {
        public ByteString Value;

        /**
         * The flag is ignored, so decoding leaves Value null until tag 1 is read.
         */
        public Builder(boolean withDefaults) {}

        public Builder() {
            this(false);
        }

        public Builder Value(ByteString Value) {
            this.Value = Value;
            return this;
        }

        public ReqTrack build() {
            ByteString byteString = this.Value;
            // Only null fails; an empty ByteString passes and still encodes as a tag byte plus a
            // zero length byte.
            if (byteString != null) {
                return new ReqTrack(this.Value, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(byteString, "V");
        }
    }

    private static final class ProtoAdapter_ReqTrack extends ProtoAdapter<ReqTrack> {
        ProtoAdapter_ReqTrack() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqTrack.class);
        }

        public int encodedSize(ReqTrack value) {
            // Must match encode; for example, a 3-byte Value takes 1 tag byte, 1 length byte and 3
            // data bytes, for 5, plus the size of the unknown fields.
            return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.Value) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqTrack value) throws IOException {
            ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.Value);
            // Unknown bytes come after Value, so a decode and re-encode keeps tags this class does
            // not read.
            writer.writeBytes(value.unknownFields());
        }

        public ReqTrack decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // Tag -1 closes the message with the token from beginMessage; if tag 1 repeats,
                // the last Value wins.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag != 1) {
                    FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                    // Other tags are kept as unknown fields along with their wire encoding.
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.Value(ProtoAdapter.BYTES.decode(reader));
                }
            }
        }

        public ReqTrack redact(ReqTrack value) {
            Builder newBuilder = value.newBuilder();
            // Keeps Value and drops only unknown fields; build again requires Value.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
