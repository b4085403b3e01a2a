/*
 * Defines a Wire protobuf message with a required Idx and an optional Value, both int32, at tags 1
 * and 2. The adapter writes Value only when it is non-null, and toString leaves it out in the same
 * case. A builder made for decoding starts Value at 0, while one made with the no-argument
 * constructor leaves it null. So a message that goes through decode always has a Value and writes
 * tag 2 when encoded again, even if the input had no such tag.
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

public final class SettingsFiled extends Message<SettingsFiled, SettingsFiled.Builder> {
    public static final ProtoAdapter<SettingsFiled> ADAPTER = new ProtoAdapter_SettingsFiled();

    public static final Integer DEFAULT_IDX = 0;

    public static final Integer DEFAULT_VALUE = 0;

    private static final long serialVersionUID = 0L;

    public final Integer Idx;

    /**
     * May be null on an instance built by hand or constructed directly; encode, encodedSize and
     * toString all check for it.
     */
    public final Integer Value;

    public SettingsFiled(Integer idx, Integer value) {
        this(idx, value, ByteString.EMPTY);
    }

    public SettingsFiled(Integer idx, Integer value, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Idx = idx;
        this.Value = value;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Idx = this.Idx;
        builder.Value = this.Value;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", I=");
        stringBuilder.append(this.Idx);
        // For example, Idx 3 with no Value prints "SettingsFiled{I=3}", and with Value 1 it prints
        // "SettingsFiled{I=3, V=1}".
        if (this.Value != null) {
            stringBuilder.append(", V=");
            stringBuilder.append(this.Value);
        }
        return stringBuilder.replace(0, 2, "SettingsFiled{").append('}').toString();
    }

    private static final class ProtoAdapter_SettingsFiled extends ProtoAdapter<SettingsFiled> {
        ProtoAdapter_SettingsFiled() {
            super(FieldEncoding.LENGTH_DELIMITED, SettingsFiled.class);
        }

        public int encodedSize(SettingsFiled settingsFiled) {
            // The Value term is 0 when Value is null, matching encode, which then skips tag 2; for
            // Idx 3 and Value 1 the total is two bytes per field, four in all, plus any unknown
            // bytes.
            return (ProtoAdapter.INT32.encodedSizeWithTag(1, settingsFiled.Idx) + (settingsFiled.Value != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, settingsFiled.Value) : 0)) + settingsFiled.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, SettingsFiled settingsFiled) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 1, settingsFiled.Idx);
            if (settingsFiled.Value != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 2, settingsFiled.Value);
            }
            // Unknown fields follow the known ones, as raw bytes kept from decoding.
            protoWriter.writeBytes(settingsFiled.unknownFields());
        }

        public SettingsFiled decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    if (nextTag != 2) {
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        // A tag 2 on the wire replaces the 0 that the decoding builder started
                        // with.
                        builder.Value(ProtoAdapter.INT32.decode(protoReader));
                    }
                } else {
                    builder.Idx(ProtoAdapter.INT32.decode(protoReader));
                }
            }
        }

        /**
         * newBuilder copies Value as it stands, null or not, so redaction keeps both fields and
         * drops only the unknown ones.
         */
        public SettingsFiled redact(SettingsFiled settingsFiled) {
            Builder newBuilder = settingsFiled.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SettingsFiled, Builder> {
        public Integer Idx;

        public Integer Value;

        public Builder(boolean forDecoding) {
            // A decoded message starts with Value at 0 when the field is absent
            if (forDecoding) {
                this.Value = 0;
            }
        }

        /**
         * A builder made this way leaves Value null, so the message omits tag 2 unless Value is
         * set.
         */
        public Builder() {
            this(false);
        }

        public Builder Idx(Integer idx) {
            this.Idx = idx;
            return this;
        }

        public Builder Value(Integer value) {
            this.Value = value;
            return this;
        }

        public SettingsFiled build() {
            Integer idx = this.Idx;
            // Only Idx is required; a null Value is passed to the constructor unchanged.
            if (idx != null) {
                SettingsFiled settingsFiled = new SettingsFiled(this.Idx, this.Value, super.buildUnknownFields());
                return settingsFiled;
            }
            throw Internal.missingRequiredFields(idx, "I");
        }
    }
}
