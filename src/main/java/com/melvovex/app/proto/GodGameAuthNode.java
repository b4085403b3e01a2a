/*
 * Defines an immutable Wire protobuf message with three required signed 32-bit fields, numbered 1
 * to 3. Builder.build() refuses to create an instance while any of them is null, which is why the
 * adapter sizes and encodes all three unconditionally. decode reads tags into a Builder and then
 * calls build(), so input bytes that lack any of the three fields fail to decode.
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

public final class GodGameAuthNode extends Message<GodGameAuthNode, GodGameAuthNode.Builder> {
    public static final ProtoAdapter<GodGameAuthNode> ADAPTER = new ProtoAdapter_GodGameAuthNode();
    /**
     * Declared defaults for the three fields; the Builder here does not apply them, so decoding
     * never fills in a missing field.
     */
    public static final Integer DEFAULT_GAMEAUTHSTATE = Integer.valueOf(0);
    public static final Integer DEFAULT_GAMEID = Integer.valueOf(0);
    public static final Integer DEFAULT_SWITCH = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    public final Integer GameAuthState;
    public final Integer GameId;
    public final Integer Switch;

    public GodGameAuthNode(Integer gameId, Integer gameAuthState, Integer switchValue) {
        this(gameId, gameAuthState, switchValue, ByteString.EMPTY);
    }

    /**
     * Used by build(); unknownFields keeps the bytes of tags other than 1 to 3 so they can be
     * re-encoded.
     */
    public GodGameAuthNode(Integer gameId, Integer gameAuthState, Integer switchValue, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.GameId = gameId;
        this.GameAuthState = gameAuthState;
        this.Switch = switchValue;
    }

    /**
     * Copies the three values and the unknown fields into a new builder; changing the builder
     * leaves this instance untouched.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.GameId = this.GameId;
        builder.GameAuthState = this.GameAuthState;
        builder.Switch = this.Switch;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Prints all three values in order GameId, GameAuthState, Switch, then replaces the leading ",
     * " with the class prefix. For example, 7, 1 and 0 give "GodGameAuthNode{G=7, G=1, S=0}".
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", G=");
        stringBuilder.append(this.GameId);
        stringBuilder.append(", G=");
        stringBuilder.append(this.GameAuthState);
        stringBuilder.append(", S=");
        stringBuilder.append(this.Switch);
        StringBuilder replace = stringBuilder.replace(0, 2, "GodGameAuthNode{");
        replace.append('}');
        return replace.toString();
    }

    private static final class ProtoAdapter_GodGameAuthNode extends ProtoAdapter<GodGameAuthNode> {
        ProtoAdapter_GodGameAuthNode() {
            super(FieldEncoding.LENGTH_DELIMITED, GodGameAuthNode.class);
        }

        /**
         * There are no null checks here because build() guarantees all three fields are set. INT32
         * writes a negative value as a ten-byte varint, so negative fields cost more than small
         * positive ones.
         */
        public int encodedSize(GodGameAuthNode godGameAuthNode) {
            return ((ProtoAdapter.INT32.encodedSizeWithTag(1, godGameAuthNode.GameId) + ProtoAdapter.INT32.encodedSizeWithTag(2, godGameAuthNode.GameAuthState)) + ProtoAdapter.INT32.encodedSizeWithTag(3, godGameAuthNode.Switch)) + godGameAuthNode.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, GodGameAuthNode godGameAuthNode) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 1, godGameAuthNode.GameId);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 2, godGameAuthNode.GameAuthState);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, godGameAuthNode.Switch);
            // Unknown bytes go last, after fields 1 to 3, and encodedSize counts them the same
            // way.
            protoWriter.writeBytes(godGameAuthNode.unknownFields());
        }

        /**
         * Loops until nextTag returns -1, then closes the message and builds; build() throws if
         * any of the three tags never appeared. A repeated tag overwrites the earlier value.
         */
        public GodGameAuthNode decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.GameId(ProtoAdapter.INT32.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.GameAuthState(ProtoAdapter.INT32.decode(protoReader));
                } else if (nextTag != 3) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.Switch(ProtoAdapter.INT32.decode(protoReader));
                }
            }
        }

        /**
         * Keeps the three integers and drops only the unknown fields.
         */
        public GodGameAuthNode redact(GodGameAuthNode godGameAuthNode) {
            Builder newBuilder = godGameAuthNode.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GodGameAuthNode, Builder> {
        public Integer GameAuthState;
        public Integer GameId;
        public Integer Switch;

        /**
         * The flag changes nothing here: every field starts null, whether the builder comes from
         * decode or from the public constructor.
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder GameId(Integer gameId) {
            this.GameId = gameId;
            return this;
        }

        public Builder GameAuthState(Integer gameAuthState) {
            this.GameAuthState = gameAuthState;
            return this;
        }

        public Builder Switch(Integer switchValue) {
            this.Switch = switchValue;
            return this;
        }

        /**
         * Throws, naming each missing field, unless GameId, GameAuthState and Switch are all
         * non-null; when all three are present it attaches the collected unknown fields.
         */
        public GodGameAuthNode build() {
            Integer gameId = this.GameId;
            if (gameId == null || this.GameAuthState == null || this.Switch == null) {
                throw Internal.missingRequiredFields(this.GameId, "G", this.GameAuthState, "G", this.Switch, "S");
            }
            return new GodGameAuthNode(this.GameId, this.GameAuthState, this.Switch, super.buildUnknownFields());
        }
    }
}
