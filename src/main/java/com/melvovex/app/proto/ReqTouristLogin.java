/*
 * Carries a required DeviceId string (tag 1) and a required signed 32-bit Device number (tag 2) as
 * an immutable Wire protobuf message. Builder.build throws unless both fields are set. Decoding
 * goes through that same build, so input missing either tag is rejected. The adapter writes both
 * fields in tag order and then appends any unknown fields it preserved, while decode accepts the
 * tags in any order.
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

public final class ReqTouristLogin extends Message<ReqTouristLogin, ReqTouristLogin.Builder> {
    public static final ProtoAdapter<ReqTouristLogin> ADAPTER = new ProtoAdapter_ReqTouristLogin();
    /**
     * These constants are never applied to the fields, so an unset field stays null.
     */
    public static final String DEFAULT_DEVICEID = "";
    public static final Integer DEFAULT_DEVICE = 0;
    private static final long serialVersionUID = 0;
    public final String DeviceId;
    public final Integer Device;

    public ReqTouristLogin(String DeviceId, Integer Device) {
        this(DeviceId, Device, ByteString.EMPTY);
    }

    /**
     * Values are stored without null checks; only Builder.build enforces that both fields are
     * present.
     */
    public ReqTouristLogin(String DeviceId, Integer Device, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.DeviceId = DeviceId;
        this.Device = Device;
    }

    public Builder newBuilder() {
        ReqTouristLogin.Builder builder = new ReqTouristLogin.Builder();
        builder.DeviceId = this.DeviceId;
        builder.Device = this.Device;
        // Unknown fields are copied so the rebuilt message encodes the same extra tags.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The leading ", " of the first part is replaced by the class name below; for example,
        // DeviceId "a" and Device 2 print as ReqTouristLogin{D=a, D=2}.
        builder.append(", D=");
        builder.append(this.DeviceId);
        builder.append(", D=");
        builder.append(this.Device);
        return builder.replace(0, 2, "ReqTouristLogin{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ReqTouristLogin, Builder> {
        public String DeviceId;
        public Integer Device;

        /**
         * The flag has no effect, so decoding starts with null fields, and a missing tag makes
         * build throw.
         */
        public Builder(boolean withDefaults) {}

        public Builder() {
            this(false);
        }

        public Builder DeviceId(String DeviceId) {
            this.DeviceId = DeviceId;
            return this;
        }

        public Builder Device(Integer Device) {
            this.Device = Device;
            return this;
        }

        public ReqTouristLogin build() {
            String str = this.DeviceId;
            // The exception lists the label of every field that is null.
            if (str == null || this.Device == null) {
                throw Internal.missingRequiredFields(str, "D", this.Device, "D");
            }
            return new ReqTouristLogin(this.DeviceId, this.Device, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqTouristLogin extends ProtoAdapter<ReqTouristLogin> {
        ProtoAdapter_ReqTouristLogin() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqTouristLogin.class);
        }

        public int encodedSize(ReqTouristLogin value) {
            // Must match encode; for example, DeviceId "ab" takes 1 tag byte, 1 length byte and 2
            // data bytes, and Device 3 takes 2 bytes, for 6 in all. A negative Device under INT32
            // encodes as a 10-byte varint, so Device -1 alone takes 11 bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.DeviceId) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Device) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ReqTouristLogin value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.DeviceId);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Device);
            // Unknown fields follow the known ones, so tags unknown to this class survive a decode
            // and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        public ReqTouristLogin decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // Tag -1 ends this message; endMessage must get the token from beginMessage, and
                // build then applies the required-field check.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag != 1) {
                    if (nextTag != 2) {
                        FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags are read with their own encoding and kept, not
                        // discarded.
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        builder.Device(ProtoAdapter.INT32.decode(reader));
                    }
                } else {
                    builder.DeviceId(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        public ReqTouristLogin redact(ReqTouristLogin value) {
            Builder newBuilder = value.newBuilder();
            // Both required fields are kept, so build still succeeds; only unknown fields are
            // dropped.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
