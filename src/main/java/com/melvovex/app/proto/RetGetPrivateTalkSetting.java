/*
 * Defines an immutable Wire protobuf message carrying one required nested PrivateTalkSetting
 * message as field 1. Builder.build rejects a missing setting, and the private adapter passes the
 * nested value's sizing, encoding, decoding and redaction to PrivateTalkSetting.ADAPTER. Tags
 * other than 1 survive decoding as unknown fields and are written back by encode.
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

public final class RetGetPrivateTalkSetting extends Message<RetGetPrivateTalkSetting, RetGetPrivateTalkSetting.Builder> {
    public static final ProtoAdapter<RetGetPrivateTalkSetting> ADAPTER = new ProtoAdapter_RetGetPrivateTalkSetting();
    private static final long serialVersionUID = 0;
    public final PrivateTalkSetting Setting;

    public RetGetPrivateTalkSetting(PrivateTalkSetting Setting) {
        this(Setting, ByteString.EMPTY);
    }

    public RetGetPrivateTalkSetting(PrivateTalkSetting Setting, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Setting = Setting;
    }

    /**
     * Copies Setting and the unknown fields into a fresh Builder; the nested PrivateTalkSetting
     * object is handed over by reference.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Setting = this.Setting;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Produces "RetGetPrivateTalkSetting{S=...}", with the nested setting's own toString in place
     * of the dots.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=");
        builder.append(this.Setting);
        return builder.replace(0, 2, "RetGetPrivateTalkSetting{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetGetPrivateTalkSetting, Builder> {
        public PrivateTalkSetting Setting;

        /**
         * The flag is ignored, since the only field is required and has no default.
         */
        public Builder(boolean setDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder Setting(PrivateTalkSetting Setting) {
            this.Setting = Setting;
            return this;
        }

        /**
         * Throws, naming S, when Setting is still null.
         */
        public RetGetPrivateTalkSetting build() {
            if (this.Setting == null) {
                throw Internal.missingRequiredFields(this.Setting, "S");
            }
            return new RetGetPrivateTalkSetting(this.Setting, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetGetPrivateTalkSetting extends ProtoAdapter<RetGetPrivateTalkSetting> {
        ProtoAdapter_RetGetPrivateTalkSetting() {
            super(FieldEncoding.LENGTH_DELIMITED, RetGetPrivateTalkSetting.class);
        }

        /**
         * Counts the key byte, the length prefix and the nested setting's encoded size, plus the
         * raw unknown bytes; this must agree with encode.
         */
        public int encodedSize(RetGetPrivateTalkSetting value) {
            return PrivateTalkSetting.ADAPTER.encodedSizeWithTag(1, value.Setting) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RetGetPrivateTalkSetting value) throws IOException {
            PrivateTalkSetting.ADAPTER.encodeWithTag(writer, 1, value.Setting);
            writer.writeBytes(value.unknownFields());
        }

        public RetGetPrivateTalkSetting decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    // Tags other than 1 are kept as unknown fields; a second tag 1 replaces the
                    // setting decoded from the first.
                    if (tag != 1) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        // The nested adapter reads only the length-delimited bytes of the setting,
                        // leaving the reader at this message's next tag.
                        builder.Setting(PrivateTalkSetting.ADAPTER.decode(reader));
                    }
                } else {
                    reader.endMessage(token);
                    // build throws if tag 1 never appeared.
                    return builder.build();
                }
            }
        }

        /**
         * Redacts the nested setting through its own adapter and drops unknown fields before
         * rebuilding.
         */
        public RetGetPrivateTalkSetting redact(RetGetPrivateTalkSetting value) {
            Builder builder = value.newBuilder();
            builder.Setting = PrivateTalkSetting.ADAPTER.redact(builder.Setting);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
