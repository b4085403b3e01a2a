/*
 * Defines an immutable protobuf message that carries a session string and a numeric user id,
 * together with its Builder and its Wire adapter. Decoding reads tags 1 and 2 into a Builder,
 * keeps every other tag as raw unknown data, and then calls build, which rejects a message lacking
 * either field. Encoding writes tag 1, then tag 2, then the saved unknown bytes, so fields this
 * class does not declare survive a decode and re-encode round trip. Copies go through the Builder:
 * newBuilder copies every field, and redact uses it to drop the unknown bytes.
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

public final class ReqThirdInfo extends Message<ReqThirdInfo, ReqThirdInfo.Builder> {
    /**
     * Singleton adapter that the Message base class and callers use for every encode, decode and
     * size computation of this type.
     */
    public static final ProtoAdapter<ReqThirdInfo> ADAPTER = new ProtoAdapter_ReqThirdInfo();

    private static final long serialVersionUID = 0;

    public static final Long DEFAULT_USERID = 0L;

    public static final String DEFAULT_SESSIONID = "";

    public final String SessionId;

    public final Long UserId;

    public ReqThirdInfo(String SessionId, Long UserId) {
        this(SessionId, UserId, ByteString.EMPTY);
    }

    /**
     * Keeps unknownFields with the message so encode can write them back after the known fields;
     * the shorter constructor passes an empty ByteString, so nothing extra is written.
     */
    public ReqThirdInfo(String SessionId, Long UserId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.UserId = UserId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(UserId);
        // The text starts with a two-character separator, and replace swaps it for the class name:
        // SessionId "abc" and UserId 7 give "ReqThirdInfo{S=abc, U=7}".
        return builder.replace(0, 2, "ReqThirdInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqThirdInfo, Builder> {
        public String SessionId;

        public Long UserId;

        public Builder(boolean withDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }

        @Override
        public ReqThirdInfo build() {
            // Both fields are required, so a decoded message that never carried tag 1 or tag 2
            // fails here instead of producing a half-filled instance.
            if (SessionId == null || UserId == null) {
                throw Internal.missingRequiredFields(SessionId, "S", UserId, "U");
            }
            return new ReqThirdInfo(SessionId, UserId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqThirdInfo extends ProtoAdapter<ReqThirdInfo> {
        ProtoAdapter_ReqThirdInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqThirdInfo.class);
        }

        @Override
        public int encodedSize(ReqThirdInfo value) {
            // Each term counts a key byte, a length prefix and the payload for the string, or a
            // key and a varint for the number: SessionId "abc" takes 1+1+3 = 5 bytes and UserId 7
            // takes 1+1 = 2, for 7 plus any unknown bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqThirdInfo value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqThirdInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up; a tag that appears twice
            // overwrites the earlier value, because each setter only assigns.
            for (int tag; (tag = reader.nextTag()) != -1;) {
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
        public ReqThirdInfo redact(ReqThirdInfo value) {
            Builder builder = value.newBuilder();
            // Only the unknown bytes are removed; both declared fields are kept, and build checks
            // them again.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
