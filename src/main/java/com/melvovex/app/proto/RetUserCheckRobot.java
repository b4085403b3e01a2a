/*
 * Holds a reply with one required signed 32-bit integer, IsRobot, and converts it to and from
 * protobuf bytes through the Wire library. Instances come from the constructors or from
 * Builder.build(), which throws when IsRobot is null. The static ADAPTER encodes field 1 followed
 * by any unknown fields, and it decodes by feeding a Builder and building it.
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

public final class RetUserCheckRobot extends Message<RetUserCheckRobot, RetUserCheckRobot.Builder> {
    public static final ProtoAdapter<RetUserCheckRobot> ADAPTER = new ProtoAdapter_RetUserCheckRobot();

    public static final Integer DEFAULT_ISROBOT = 0;

    private static final long serialVersionUID = 0L;

    /**
     * 是否为机器人
     */
    public final Integer IsRobot;

    public RetUserCheckRobot(Integer IsRobot) {
        this(IsRobot, ByteString.EMPTY);
    }

    public RetUserCheckRobot(Integer IsRobot, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.IsRobot = IsRobot;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.IsRobot = IsRobot;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", I=");
        builder.append(IsRobot);
        // The leading ", " is replaced by the class name, so IsRobot=1 prints as
        // RetUserCheckRobot{I=1}.
        return builder.replace(0, 2, "RetUserCheckRobot{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetUserCheckRobot, Builder> {
        public Integer IsRobot;

        /**
         * withDefaults has no effect, so a decoded message without tag 1 is rejected by build()
         * rather than defaulting to 0.
         */
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        /**
         * 是否为机器人
         */
        public Builder IsRobot(Integer IsRobot) {
            this.IsRobot = IsRobot;
            return this;
        }

        @Override
        public RetUserCheckRobot build() {
            if (IsRobot == null) {
                // The exception names the missing field under the label "I".
                throw Internal.missingRequiredFields(IsRobot, "I");
            }
            return new RetUserCheckRobot(IsRobot, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetUserCheckRobot extends ProtoAdapter<RetUserCheckRobot> {
        ProtoAdapter_RetUserCheckRobot() {
            super(FieldEncoding.LENGTH_DELIMITED, RetUserCheckRobot.class);
        }

        @Override
        public int encodedSize(RetUserCheckRobot value) {
            // Uses signed INT32 encoding, and encode must produce exactly this many bytes.
            // IsRobot=1 takes one tag byte and one varint byte, 2 in all, while under protobuf
            // varint rules a negative value is sign-extended to ten bytes plus the tag.
            return INT32.encodedSizeWithTag(1, value.IsRobot)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetUserCheckRobot value) throws IOException {
            INT32.encodeWithTag(writer, 1, value.IsRobot);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetUserCheckRobot decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Tags other than 1 are read by the wire type the reader peeks and stored as unknown
            // fields, so they survive a later encode. A repeated tag 1 keeps its last value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.IsRobot(INT32.decode(reader)); break;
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
        public RetUserCheckRobot redact(RetUserCheckRobot value) {
            // Drops only the unknown fields and copies IsRobot unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
