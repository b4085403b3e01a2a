/*
 * Holds an immutable protobuf request with a temporary session id string (tag 1), a phone number
 * (uint64, tag 2), and any unknown fields. Both are required, and build() throws if either is
 * null. Compared with ReqLoginDevices, the string and the number swap tag positions. The nested
 * adapter writes both tags and the unknown bytes; decode fills a Builder and finishes with
 * build(), so input lacking either tag fails.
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

public final class ReqLoginDevicesByPhone extends Message<ReqLoginDevicesByPhone, ReqLoginDevicesByPhone.Builder> {
    /**
     * Passed to every instance through the constructor; it handles all wire conversion for this
     * type.
     */
    public static final ProtoAdapter<ReqLoginDevicesByPhone> ADAPTER = new ProtoAdapter_ReqLoginDevicesByPhone();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_TMPSESSIONID = "";

    public static final Long DEFAULT_PHONE = 0L;

    /**
     * Non-null in instances from build() or decode; the constructors accept whatever is passed.
     */
    public final String TmpSessionId;

    public final Long Phone;

    public ReqLoginDevicesByPhone(String TmpSessionId, Long Phone) {
        this(TmpSessionId, Phone, ByteString.EMPTY);
    }

    public ReqLoginDevicesByPhone(String TmpSessionId, Long Phone, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.TmpSessionId = TmpSessionId;
        this.Phone = Phone;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.TmpSessionId = TmpSessionId;
        builder.Phone = Phone;
        // Unknown fields carry over, so the copy keeps them when re-encoded.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With TmpSessionId "t1" and Phone 5 this gives 'ReqLoginDevicesByPhone{T=t1, P=5}',
        // because replace(0, 2, ...) swaps the first ", " for the prefix.
        builder.append(", T=").append(TmpSessionId);
        builder.append(", P=").append(Phone);
        return builder.replace(0, 2, "ReqLoginDevicesByPhone{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqLoginDevicesByPhone, Builder> {
        public String TmpSessionId;

        public Long Phone;

        // No optional fields to pre-fill; the flag is accepted for the decoder.
        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder TmpSessionId(String TmpSessionId) {
            this.TmpSessionId = TmpSessionId;
            return this;
        }

        public Builder Phone(Long Phone) {
            this.Phone = Phone;
            return this;
        }

        @Override
        public ReqLoginDevicesByPhone build() {
            // Both fields are required; missingRequiredFields labels the null ones "T" and "P".
            if (TmpSessionId == null || Phone == null) {
                throw Internal.missingRequiredFields(TmpSessionId, "T", Phone, "P");
            }
            return new ReqLoginDevicesByPhone(TmpSessionId, Phone, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqLoginDevicesByPhone extends ProtoAdapter<ReqLoginDevicesByPhone> {
        ProtoAdapter_ReqLoginDevicesByPhone() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqLoginDevicesByPhone.class);
        }

        @Override
        public int encodedSize(ReqLoginDevicesByPhone value) {
            // Both fields are counted unconditionally, matching encode, so the size equals the
            // bytes written.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.TmpSessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Phone)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqLoginDevicesByPhone value) throws IOException {
            // Tag 1 is written before tag 2 and the unknown bytes go last; decode accepts the tags
            // in any order.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.TmpSessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Phone);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqLoginDevicesByPhone decode(ProtoReader reader) throws IOException {
            // Builder(true) pre-fills nothing for this type, so a missing tag leaves its field
            // null and build() throws.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Loops until nextTag returns -1; a repeated tag overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.TmpSessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.Phone(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // Unrecognised tags are decoded raw by wire type and kept, so they survive
                        // a re-encode.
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
        public ReqLoginDevicesByPhone redact(ReqLoginDevicesByPhone value) {
            // Removes only the unknown fields; both known fields are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
