/*
 * Defines an immutable Wire protobuf message wrapping one required nested PrivateSwitch message
 * under field 1. The Builder holds the value and build refuses a null one; the private adapter
 * hands the nested value's size, encoding, decoding and redaction to PrivateSwitch.ADAPTER, and
 * keeps unrecognized tags as unknown fields that encode writes back.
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

public final class RetGetPrivateSwitch extends Message<RetGetPrivateSwitch, RetGetPrivateSwitch.Builder> {
    public static final ProtoAdapter<RetGetPrivateSwitch> ADAPTER = new ProtoAdapter_RetGetPrivateSwitch();
    private static final long serialVersionUID = 0;
    public final PrivateSwitch uswitch;

    public RetGetPrivateSwitch(PrivateSwitch uswitch) {
        this(uswitch, ByteString.EMPTY);
    }

    public RetGetPrivateSwitch(PrivateSwitch uswitch, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uswitch = uswitch;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uswitch = uswitch;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Gives "RetGetPrivateSwitch{u=...}", with the nested message's own toString in place of the
     * dots.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", u=");
        builder.append(uswitch);
        return builder.replace(0, 2, "RetGetPrivateSwitch{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetGetPrivateSwitch, Builder> {
        public PrivateSwitch uswitch;

        /**
         * The flag is ignored: the only field is required and has no default.
         */
        public Builder(boolean setDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder uswitch(PrivateSwitch uswitch) {
            this.uswitch = uswitch;
            return this;
        }

        /**
         * Throws, naming u, when no switch was set.
         */
        public RetGetPrivateSwitch build() {
            if (uswitch == null) {
                throw Internal.missingRequiredFields(uswitch, "u");
            }
            return new RetGetPrivateSwitch(uswitch, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetGetPrivateSwitch extends ProtoAdapter<RetGetPrivateSwitch> {
        ProtoAdapter_RetGetPrivateSwitch() {
            super(FieldEncoding.LENGTH_DELIMITED, RetGetPrivateSwitch.class);
        }

        /**
         * The tagged size of a nested message covers its key byte, a length prefix and
         * PrivateSwitch's own encoded size; it must match what encode writes.
         */
        public int encodedSize(RetGetPrivateSwitch value) {
            return PrivateSwitch.ADAPTER.encodedSizeWithTag(1, value.uswitch) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RetGetPrivateSwitch value) throws IOException {
            PrivateSwitch.ADAPTER.encodeWithTag(writer, 1, value.uswitch);
            writer.writeBytes(value.unknownFields());
        }

        public RetGetPrivateSwitch decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    // Any tag but 1 is stored as an unknown field; if tag 1 appears twice, the
                    // later decoded switch replaces the earlier one.
                    if (tag != 1) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        // PrivateSwitch.ADAPTER reads only the length-delimited nested bytes,
                        // leaving the reader at this message's next tag.
                        builder.uswitch(PrivateSwitch.ADAPTER.decode(reader));
                    }
                } else {
                    reader.endMessage(token);
                    // build throws if tag 1 never appeared.
                    return builder.build();
                }
            }
        }

        /**
         * Redacts the nested switch through its own adapter and drops unknown fields before
         * rebuilding.
         */
        public RetGetPrivateSwitch redact(RetGetPrivateSwitch value) {
            Builder builder = value.newBuilder();
            builder.uswitch = PrivateSwitch.ADAPTER.redact(builder.uswitch);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
