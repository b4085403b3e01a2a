/*
 * Represents a reply with a required UINT64 id in tag 1 and a repeated MicrophoneInfo list in tag
 * 2, and converts it to and from protobuf bytes with Wire. Decode fills a Builder, appending one
 * MicrophoneInfo per tag 2 entry, and build refuses a result without tag 1. encodedSize and encode
 * walk the same two fields and then the unknown bytes. redact goes through newBuilder and redacts
 * each list element.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class RetMPhoneManager extends Message<RetMPhoneManager, RetMPhoneManager.Builder> {
    public static final ProtoAdapter<RetMPhoneManager> ADAPTER = new ProtoAdapter_RetMPhoneManager();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_MESSAGEID = 0L;

    /**
     * 操作消息ID
     */
    public final Long MessageId;

    /**
     * 麦位信息
     */
    public final List<MicrophoneInfo> MPhone;

    public RetMPhoneManager(Long MessageId, List<MicrophoneInfo> MPhone) {
        this(MessageId, MPhone, ByteString.EMPTY);
    }

    public RetMPhoneManager(Long MessageId, List<MicrophoneInfo> MPhone, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MessageId = MessageId;
        this.MPhone = Internal.immutableCopyOf("MPhone", MPhone);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MessageId = MessageId;
        builder.MPhone = Internal.copyOf("MPhone", MPhone);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // MessageId is appended unconditionally, so the leading ", " that replace swaps for the
        // prefix is always there; an empty list is omitted, giving for example
        // RetMPhoneManager{M=7}.
        builder.append(", M=").append(MessageId);
        if (!MPhone.isEmpty()) builder.append(", M=").append(MPhone);
        return builder.replace(0, 2, "RetMPhoneManager{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetMPhoneManager, Builder> {
        public Long MessageId;

        public List<MicrophoneInfo> MPhone;

        // No optional fields here, so the defaults flag has no effect.
        public Builder(boolean withDefaults) {
            MPhone = Internal.newMutableList();
        }

        public Builder() {
            this(false);
        }

        /**
         * 操作消息ID
         */
        public Builder MessageId(Long MessageId) {
            this.MessageId = MessageId;
            return this;
        }

        /**
         * 麦位信息
         */
        public Builder MPhone(List<MicrophoneInfo> MPhone) {
            // Each element is checked for null before the list is accepted, and the list is kept
            // by reference until build.
            Internal.checkElementsNotNull(MPhone);
            this.MPhone = MPhone;
            return this;
        }

        @Override
        public RetMPhoneManager build() {
            // Only MessageId is required; an empty MPhone list builds fine.
            if (MessageId == null) {
                throw Internal.missingRequiredFields(MessageId, "M");
            }
            return new RetMPhoneManager(MessageId, MPhone, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetMPhoneManager extends ProtoAdapter<RetMPhoneManager> {
        ProtoAdapter_RetMPhoneManager() {
            super(FieldEncoding.LENGTH_DELIMITED, RetMPhoneManager.class);
        }

        @Override
        public int encodedSize(RetMPhoneManager value) {
            // MessageId is a Java Long sent as unsigned: 300 takes one key byte plus a two-byte
            // varint, 3 bytes, while a negative Long goes out as its 64-bit unsigned pattern in 10
            // varint bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
                    + MicrophoneInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.MPhone)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetMPhoneManager value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
            MicrophoneInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.MPhone);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetMPhoneManager decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        // A wire value above Long.MAX_VALUE decodes into a negative Long, because
                        // UINT64 reuses all 64 bits.
                        builder.MessageId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
                    case 2: {
                        // Each tag 2 entry appends one element, so wire order becomes list order.
                        builder.MPhone.add(MicrophoneInfo.ADAPTER.decode(reader));
                        break;
                    }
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
        public RetMPhoneManager redact(RetMPhoneManager value) {
            Builder builder = value.newBuilder();
            // Each element in the builder's list is redacted through MicrophoneInfo's adapter;
            // MessageId is kept and unknown fields are dropped.
            Internal.redactElements(builder.MPhone, MicrophoneInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
