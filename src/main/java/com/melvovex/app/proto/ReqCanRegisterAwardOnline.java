/*
 * Holds a request made of a login session string and a numeric user id, and converts it to and
 * from protobuf bytes with the Wire library. Values are gathered in a Builder, whose build()
 * throws unless both are set. The private adapter encodes SessionId under tag 1 and UserId under
 * tag 2. decode() refills a Builder tag by tag, keeps any other tags as unknown fields, and
 * finishes with build(). encode() writes those unknown fields after the known ones, and redact()
 * clears them.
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

public final class ReqCanRegisterAwardOnline extends Message<ReqCanRegisterAwardOnline, ReqCanRegisterAwardOnline.Builder> {
    public static final ProtoAdapter<ReqCanRegisterAwardOnline> ADAPTER = new ProtoAdapter_ReqCanRegisterAwardOnline();

    public static final String DEFAULT_SESSIONID = "";

    public static final Long DEFAULT_USERID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * 登录session
     */
    public final String SessionId;

    /**
     * 用户id
     */
    public final Long UserId;

    /**
     * With no unknown fields given, the message starts with ByteString.EMPTY, so it encodes only
     * its two known fields.
     */
    public ReqCanRegisterAwardOnline(String SessionId, Long UserId) {
        this(SessionId, UserId, ByteString.EMPTY);
    }

    public ReqCanRegisterAwardOnline(String SessionId, Long UserId, ByteString unknownFields) {
        // The adapter is passed up to the Message base class, so calls such as encode() on the
        // message go through ProtoAdapter_ReqCanRegisterAwardOnline.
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
        // Swaps the leading ", " of the first entry for the class name and brace. SessionId "x"
        // with UserId 42 gives ReqCanRegisterAwardOnline{S=x, U=42}.
        return builder.replace(0, 2, "ReqCanRegisterAwardOnline{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqCanRegisterAwardOnline, Builder> {
        public String SessionId;

        public Long UserId;

        public Builder(boolean flag) {
        }

        public Builder() {
            this(false);
        }

        @Override
        public ReqCanRegisterAwardOnline build() {
            // A null in either field stops the build, and the thrown exception lists the null ones
            // by their labels "S" and "U".
            if (SessionId == null
                    || UserId == null) {
                throw Internal.missingRequiredFields(SessionId, "S",
                        UserId, "U");
            }
            return new ReqCanRegisterAwardOnline(SessionId, UserId, super.buildUnknownFields());
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder UserId(Long UserId) {
            this.UserId = UserId;
            return this;
        }
    }

    private static final class ProtoAdapter_ReqCanRegisterAwardOnline extends ProtoAdapter<ReqCanRegisterAwardOnline> {
        ProtoAdapter_ReqCanRegisterAwardOnline() {
            // LENGTH_DELIMITED means this message is written with a length prefix when it is
            // nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, ReqCanRegisterAwardOnline.class);
        }

        @Override
        public int encodedSize(ReqCanRegisterAwardOnline value) {
            // The varint for UserId grows by one byte for every 7 bits. UserId 127 takes 1 byte
            // after its key and 128 takes 2, so the whole message size moves with it.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqCanRegisterAwardOnline value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
            // UINT64 writes the Long's bits as unsigned. A negative UserId takes a 10-byte varint,
            // and reading that back gives the same negative Long.
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqCanRegisterAwardOnline decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            // The token from beginMessage() must be handed to endMessage() once the loop stops, so
            // that the reader closes this message's bounds.
            long token = reader.beginMessage();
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
            // If field 1 or 2 was absent from the bytes, this build() throws, so the decode fails
            // and no partly filled message is returned.
            return builder.build();
        }

        @Override
        public ReqCanRegisterAwardOnline redact(ReqCanRegisterAwardOnline value) {
            // newBuilder() copies both fields and the unknown fields. Clearing the unknown fields
            // afterwards leaves only the session and user id in the redacted copy.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
