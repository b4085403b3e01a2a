/*
 * Holds two required values, an int32 state code and a message string, and converts them to and
 * from protobuf bytes through Wire, using tag 1 for the code and tag 2 for the string. decode
 * gathers the tags into a Builder, and build() throws unless both arrived. encode writes both tags
 * in order, plus any unknown fields kept from decoding. The message is immutable, so changes go
 * through newBuilder().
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

public final class RetGetGodStrengthauthState extends Message<RetGetGodStrengthauthState, RetGetGodStrengthauthState.Builder> {
    public static final ProtoAdapter<RetGetGodStrengthauthState> ADAPTER = new ProtoAdapter_RetGetGodStrengthauthState();
    private static final long serialVersionUID = 0L;
    /**
     * The Builder never applies these constants, so a missing field does not fall back to 0 or an
     * empty string; build() fails instead.
     */
    public static final Integer DEFAULT_GODSTRENGTHAUTHSTATE = 0;
    public static final String DEFAULT_AUTHMESSAGE = "";
    public final Integer GodStrengthauthState;
    public final String AuthMessage;

    public RetGetGodStrengthauthState(Integer godStrengthauthState, String authMessage) {
        this(godStrengthauthState, authMessage, ByteString.EMPTY);
    }

    public RetGetGodStrengthauthState(Integer godStrengthauthState, String authMessage, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.GodStrengthauthState = godStrengthauthState;
        this.AuthMessage = authMessage;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.GodStrengthauthState = this.GodStrengthauthState;
        builder.AuthMessage = this.AuthMessage;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<RetGetGodStrengthauthState, Builder> {
        public Integer GodStrengthauthState;
        public String AuthMessage;

        /**
         * The flag is ignored, so both fields start null.
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder GodStrengthauthState(Integer godStrengthauthState) {
            this.GodStrengthauthState = godStrengthauthState;
            return this;
        }

        public Builder AuthMessage(String authMessage) {
            this.AuthMessage = authMessage;
            return this;
        }

        @Override
        public RetGetGodStrengthauthState build() {
            // Both fields are required. If either is null, missingRequiredFields reports it by its
            // label, G or A.
            if (GodStrengthauthState != null && AuthMessage != null) {
                return new RetGetGodStrengthauthState(this.GodStrengthauthState, this.AuthMessage, buildUnknownFields());
            }
            throw Internal.missingRequiredFields(GodStrengthauthState, "G", AuthMessage, "A");
        }
    }

    private static final class ProtoAdapter_RetGetGodStrengthauthState extends ProtoAdapter<RetGetGodStrengthauthState> {
        ProtoAdapter_RetGetGodStrengthauthState() {
            super(FieldEncoding.LENGTH_DELIMITED, RetGetGodStrengthauthState.class);
        }

        @Override
        public int encodedSize(RetGetGodStrengthauthState value) {
            // Must match encode field for field: tag 1 as an int32 varint, tag 2 as a
            // length-prefixed string, then the raw unknown bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.GodStrengthauthState) +
                    ProtoAdapter.STRING.encodedSizeWithTag(2, value.AuthMessage) +
                    value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetGetGodStrengthauthState value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.GodStrengthauthState);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.AuthMessage);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetGetGodStrengthauthState decode(ProtoReader reader) throws IOException {
            // Nothing is preset, so a stream missing tag 1 or tag 2 throws from the build() at the
            // end of the loop.
            Builder b = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int key = reader.nextTag();
                if (key == -1) {
                    reader.endMessage(token);
                    return b.build();
                }
                // A repeated tag overwrites the earlier value through its setter, so the last one
                // read is kept.
                switch (key) {
                    case 1:
                        b.GodStrengthauthState(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        b.AuthMessage(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // An unknown tag is read raw by its wire type and stored, so encode can
                        // write it back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        b.addUnknownField(key, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        @Override
        public RetGetGodStrengthauthState redact(RetGetGodStrengthauthState value) {
            // There are no nested messages to redact, so this only drops unknown fields; both
            // values are kept as they are.
            Builder b = value.newBuilder();
            b.clearUnknownFields();
            return b.build();
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints both fields always. For example, code 1 and message "ok" give ", G=1, A=ok",
        // which the replace turns into "RetGetGodStrengthauthState{G=1, A=ok}".
        sb.append(", G=");
        sb.append(this.GodStrengthauthState);
        sb.append(", A=");
        sb.append(this.AuthMessage);
        return sb.replace(0, 2, "RetGetGodStrengthauthState{").append('}').toString();
    }
}
