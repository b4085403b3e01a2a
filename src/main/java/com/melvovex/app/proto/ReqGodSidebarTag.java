/*
 * Models a request carrying a session string at tag 1 and a uint64 user number at tag 2, with Wire
 * handling the protobuf bytes. The Builder collects the two values, and build refuses to proceed
 * while either is null. The nested adapter's decode fills that same Builder, so bytes missing a
 * field fail just as hand-built input does. Unrecognised tags survive a decode and are appended
 * after the known fields when encoding.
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

public final class ReqGodSidebarTag extends Message<ReqGodSidebarTag, ReqGodSidebarTag.Builder> {
    /**
     * Shared codec that every instance passes to the superclass; it is what Wire calls to encode,
     * decode and measure this type.
     */
    public static final ProtoAdapter<ReqGodSidebarTag> ADAPTER = new ProtoAdapter_ReqGodSidebarTag();

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * 用户SessionID
     */
    public final String SessionId;

    /**
     * 用户ID
     */
    public final Long UserId;

    public ReqGodSidebarTag(String SessionId, Long UserId) {
        this(SessionId, UserId, ByteString.EMPTY);
    }

    public ReqGodSidebarTag(String SessionId, Long UserId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
    }

    @Override
    public Builder newBuilder() {
        // Copies the fields and the retained unknown bytes, so build on the result gives an equal
        // message; redact depends on this.
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.UserId = UserId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", S=").append(SessionId);
        stringBuilder.append(", U=").append(UserId);
        // Dropping the first two characters removes the leading ", "; with S="x" and U=5 the
        // result is "ReqGodSidebarTag{S=x, U=5}".
        return stringBuilder.replace(0, 2, "ReqGodSidebarTag{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqGodSidebarTag, Builder> {
        public String SessionId;

        public Long UserId;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        /**
         * 用户SessionID
         */
        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        /**
         * 用户ID
         */
        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        @Override
        public ReqGodSidebarTag build() {
            // Both values are required here; Internal.missingRequiredFields builds the exception
            // naming the null ones, and it is thrown.
            if (SessionId == null
                    || UserId == null) {
                throw Internal.missingRequiredFields(SessionId, "S",
                        UserId, "U");
            }
            return new ReqGodSidebarTag(SessionId, UserId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqGodSidebarTag extends ProtoAdapter<ReqGodSidebarTag> {
        ProtoAdapter_ReqGodSidebarTag() {
            // LENGTH_DELIMITED tells Wire to write this message with a length prefix when it is
            // nested as a field of another message.
            super(FieldEncoding.LENGTH_DELIMITED, ReqGodSidebarTag.class);
        }

        @Override
        public int encodedSize(ReqGodSidebarTag value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqGodSidebarTag value) throws IOException {
            // Known fields go out in tag order, then the stored unknown bytes, so the size
            // reported by encodedSize matches what is written.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqGodSidebarTag decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Reading ends when nextTag reports -1; a field that appears twice keeps its last
            // value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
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
        public ReqGodSidebarTag redact(ReqGodSidebarTag value) {
            // Only unknown fields are cleared; the session and user values stay, and build
            // re-checks them.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
