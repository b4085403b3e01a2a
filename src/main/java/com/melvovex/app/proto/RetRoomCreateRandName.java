/*
 * Wire message with a required string Name (tag 1) and an optional int32 ChannelId (tag 2). The
 * nested ProtoAdapter decodes bytes into a Builder and calls build(), which refuses a null Name,
 * so input lacking tag 1 fails to decode instead of producing a message. Encode writes Name, then
 * ChannelId if it is set, then any unknown fields kept from decoding.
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

public final class RetRoomCreateRandName extends Message<RetRoomCreateRandName, RetRoomCreateRandName.Builder> {
    public static final ProtoAdapter<RetRoomCreateRandName> ADAPTER = new ProtoAdapter_RetRoomCreateRandName();

    private static final long serialVersionUID = 0;

    public static final String DEFAULT_NAME = "";

    public static final Integer DEFAULT_CHANNELID = 0;

    /**
     * Required field.
     */
    public final String Name;

    public final Integer ChannelId;

    public RetRoomCreateRandName(String Name, Integer ChannelId) {
        this(Name, ChannelId, ByteString.EMPTY);
    }

    public RetRoomCreateRandName(String Name, Integer ChannelId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Name = Name;
        this.ChannelId = ChannelId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Name = Name;
        builder.ChannelId = ChannelId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", N=");
        builder.append(Name);
        if (ChannelId != null) {
            builder.append(", C=");
            builder.append(ChannelId);
        }
        // Name is appended unconditionally, so the leading ", " that replace(0, 2, ...) overwrites
        // is always present. With Name "r1" and ChannelId 3 this gives RetRoomCreateRandName{N=r1,
        // C=3}.
        return builder.replace(0, 2, "RetRoomCreateRandName{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetRoomCreateRandName, Builder> {
        public String Name;

        public Integer ChannelId;

        /**
         * @param z whether to fill in the proto defaults
         */
        public Builder(boolean z) {
            // Only the decoder passes true, so a decoded message without tag 2 reports ChannelId
            // 0. Name gets no default, which leaves the check in build() able to catch a missing
            // tag 1.
            if (z) {
                ChannelId = 0;
            }
        }

        public Builder() {
            // No defaults apply here, so newBuilder() and hand-built messages keep ChannelId null
            // unless it is set, and a null ChannelId is skipped on encode.
            this(false);
        }

        public Builder Name(String Name) {
            this.Name = Name;
            return this;
        }

        public Builder ChannelId(Integer ChannelId) {
            this.ChannelId = ChannelId;
            return this;
        }

        @Override
        public RetRoomCreateRandName build() {
            // Builders enforce the required Name here, raising the exception that
            // Internal.missingRequiredFields builds with the label "N". A decode missing tag 1
            // surfaces as this failure.
            if (Name == null) {
                throw Internal.missingRequiredFields(Name, "N");
            }
            return new RetRoomCreateRandName(Name, ChannelId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetRoomCreateRandName extends ProtoAdapter<RetRoomCreateRandName> {
        ProtoAdapter_RetRoomCreateRandName() {
            super(FieldEncoding.LENGTH_DELIMITED, RetRoomCreateRandName.class);
        }

        @Override
        public int encodedSize(RetRoomCreateRandName value) {
            // Name is sized unconditionally. ChannelId costs a one-byte key plus its varint, so 5
            // adds 2 bytes, while any negative int32 takes the ten-byte sign-extended varint plus
            // the key, for 11 bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Name)
                    + (value.ChannelId != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.ChannelId) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetRoomCreateRandName value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Name);
            if (value.ChannelId != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ChannelId);
            // Unknown fields captured during decode are appended after the known fields, so they
            // round-trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetRoomCreateRandName decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
                    // If a tag repeats on the wire, the later value overwrites the earlier one for
                    // both fields.
                    case 2: builder.ChannelId(ProtoAdapter.INT32.decode(reader)); break;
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

        @Override
        public RetRoomCreateRandName redact(RetRoomCreateRandName value) {
            // Keeps Name and ChannelId and only clears unknown fields; build() still succeeds
            // because Name was already non-null.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
