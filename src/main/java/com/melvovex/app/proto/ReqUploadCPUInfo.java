/*
 * Holds a user id and a CPU information string as an immutable Wire protobuf message, with a
 * Builder for construction and a nested adapter for protobuf bytes. Both fields are required: the
 * Builder's build() throws if either is null. decode() builds through the same check, so a payload
 * lacking field 1 or 2 fails to decode. Fields the class does not know are kept as raw bytes and
 * written back after the two known ones.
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

public final class ReqUploadCPUInfo extends Message<ReqUploadCPUInfo, ReqUploadCPUInfo.Builder> {
    public static final ProtoAdapter<ReqUploadCPUInfo> ADAPTER = new ProtoAdapter_ReqUploadCPUInfo();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are never applied here; an unset field stays null and build() rejects it.
     */
    public static final Long DEFAULT_USERID = 0L;

    public static final String DEFAULT_CPUINFO = "";

    public final Long UserId;

    public final String CPUInfo;

    public ReqUploadCPUInfo(Long UserId, String CPUInfo) {
        this(UserId, CPUInfo, ByteString.EMPTY);
    }

    /**
     * Stores the values unchecked. unknownFields carries the bytes for tags other than 1 and 2.
     */
    public ReqUploadCPUInfo(Long UserId, String CPUInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.UserId = UserId;
        this.CPUInfo = CPUInfo;
    }

    @Override
    public Builder newBuilder() {
        // Copies both fields and the unknown bytes, so building from the copy gives a new,
        // equal-content message.
        Builder builder = new Builder();
        builder.UserId = UserId;
        builder.CPUInfo = CPUInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Drops the leading ", " and prefixes the class name, so UserId 5 with CPUInfo x prints
        // ReqUploadCPUInfo{U=5, C=x}.
        StringBuilder builder = new StringBuilder();
        builder.append(", U=").append(UserId);
        builder.append(", C=").append(CPUInfo);
        return builder.replace(0, 2, "ReqUploadCPUInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqUploadCPUInfo, Builder> {
        public Long UserId;

        public String CPUInfo;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        public Builder CPUInfo(String CPUInfo) {
            this.CPUInfo = CPUInfo;
            return this;
        }

        @Override
        public ReqUploadCPUInfo build() {
            // Throws an exception that names each null field by its label, U or C.
            if (UserId == null
                    || CPUInfo == null) {
                throw Internal.missingRequiredFields(UserId, "U",
                        CPUInfo, "C");
            }
            return new ReqUploadCPUInfo(UserId, CPUInfo, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqUploadCPUInfo extends ProtoAdapter<ReqUploadCPUInfo> {
        ProtoAdapter_ReqUploadCPUInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqUploadCPUInfo.class);
        }

        @Override
        public int encodedSize(ReqUploadCPUInfo value) {
            // UserId is a UINT64 varint under field 1. A UserId of 300 needs two varint bytes plus
            // one key byte, 3 in all.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.CPUInfo)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqUploadCPUInfo value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.CPUInfo);
            // Unknown bytes go last, after the two known fields. encodedSize counts them the same
            // way, which keeps the size and the written bytes in step.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqUploadCPUInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the end of this message; a repeated tag overwrites
            // the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.CPUInfo(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is decoded by its wire encoding and stored on the builder
                        // as an unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if field 1 or 2 never appeared in the input.
            return builder.build();
        }

        @Override
        public ReqUploadCPUInfo redact(ReqUploadCPUInfo value) {
            // Keeps UserId and CPUInfo and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
