/*
 * Models a two-field request, an int32 Accept at tag 1 and a signed int64 MessageId at tag 2, both
 * required, and converts it to and from protobuf bytes through Wire. Builder collects the values,
 * build() rejects either being null, and newBuilder() turns a message back into a builder for
 * edits. The adapter writes the fields in tag order and then any unknown fields kept from
 * decoding, and redact removes only those unknown fields.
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

/**
 * 用户游戏邀请回复
 */
public final class ReqUserGameInvire extends Message<ReqUserGameInvire, ReqUserGameInvire.Builder> {
    public static final ProtoAdapter<ReqUserGameInvire> ADAPTER = new ProtoAdapter_ReqUserGameInvire();

    public static final Integer DEFAULT_ACCEPT = 0;

    public static final Long DEFAULT_MESSAGEID = 0L;

    private static final long serialVersionUID = 0L;

    public final Integer Accept;

    /**
     * Written as INT64 at tag 2; in Java the bytes match a UINT64 encoding for every long, and a
     * negative value takes ten bytes.
     */
    public final Long MessageId;

    public ReqUserGameInvire(Integer Accept, Long MessageId) {
        this(Accept, MessageId, ByteString.EMPTY);
    }

    /**
     * unknownFields keeps the bytes of unmodelled tags across a decode and re-encode; the
     * two-argument constructor passes ByteString.EMPTY.
     */
    public ReqUserGameInvire(Integer Accept, Long MessageId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Accept = Accept;
        this.MessageId = MessageId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Accept = Accept;
        builder.MessageId = MessageId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The leading ", " is replaced by the class name and brace, so Accept 1 and MessageId 42
        // print as ReqUserGameInvire{A=1, M=42}.
        builder.append(", A=");
        builder.append(Accept);
        builder.append(", M=");
        builder.append(MessageId);
        return builder.replace(0, 2, "ReqUserGameInvire{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqUserGameInvire, Builder> {
        public Integer Accept;

        public Long MessageId;

        public Builder() {
        }

        /**
         * setDefaults has no effect, so a decoded message missing a tag keeps null there and
         * build() then throws.
         */
        public Builder(boolean setDefaults) {
        }

        public Builder Accept(Integer Accept) {
            this.Accept = Accept;
            return this;
        }

        public Builder MessageId(Long MessageId) {
            this.MessageId = MessageId;
            return this;
        }

        @Override
        public ReqUserGameInvire build() {
            // Both fields are required, and the exception names the missing ones as A and M.
            if (Accept == null
                    || MessageId == null) {
                throw Internal.missingRequiredFields(Accept, "A",
                        MessageId, "M");
            }
            return new ReqUserGameInvire(Accept, MessageId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqUserGameInvire extends ProtoAdapter<ReqUserGameInvire> {
        ProtoAdapter_ReqUserGameInvire() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqUserGameInvire.class);
        }

        @Override
        public int encodedSize(ReqUserGameInvire value) {
            // Has to agree with encode: Accept 1 and MessageId 42 each take one tag byte and one
            // varint byte, 4 bytes in all, while Accept -1 alone takes 11 because INT32
            // sign-extends it.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Accept)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.MessageId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqUserGameInvire value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Accept);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.MessageId);
            // Unknown fields go after the two known tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqUserGameInvire decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Tags are read in any order and a repeated one overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.Accept(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.MessageId(ProtoAdapter.INT64.decode(reader)); break;
                    // Unrecognised tags are kept raw with their wire encoding so encode can write
                    // them back.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The bounds opened by beginMessage are closed before build() checks that both tags
            // were present.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqUserGameInvire redact(ReqUserGameInvire value) {
            // Only the unknown fields are dropped; Accept and MessageId stay as they were.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
