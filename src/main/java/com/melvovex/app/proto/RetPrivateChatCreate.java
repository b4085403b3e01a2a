/*
 * Defines an immutable protobuf message holding a message id, a session id and two optional
 * UserBase entries, along with its Builder and a Wire ProtoAdapter that converts it to and from
 * the wire format. Callers either fill a Builder, whose build() rejects a missing id or session
 * id, or decode bytes through ADAPTER, which fills the same Builder one tag at a time.
 * newBuilder() copies every field and the kept unknown fields back into a Builder, and redact()
 * relies on that. Tags 1 to 4 must stay the same across encodedSize, encode and decode.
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

public final class RetPrivateChatCreate extends Message<RetPrivateChatCreate, RetPrivateChatCreate.Builder> {
    /**
     * One shared adapter, passed to the Message superclass by every instance, so encoding any
     * instance goes through the nested adapter below.
     */
    public static final ProtoAdapter<RetPrivateChatCreate> ADAPTER = new ProtoAdapter_RetPrivateChatCreate();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_MESSAGEID = 0L;

    public static final String DEFAULT_SESSIONID = "";

    /**
     * Written as tag 1 in the unsigned 64-bit varint form, so a negative long takes ten bytes on
     * the wire.
     */
    public final Long MessageId;

    public final String SessionId;

    /**
     * Optional, as is User2: a null user is left out of the size, the encoding and toString.
     */
    public final UserBase User1;

    public final UserBase User2;

    public RetPrivateChatCreate(Long MessageId, String SessionId, UserBase User1, UserBase User2) {
        this(MessageId, SessionId, User1, User2, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the bytes of tags this class does not know, so decoding and then
     * encoding keeps them.
     */
    public RetPrivateChatCreate(Long MessageId, String SessionId, UserBase User1, UserBase User2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MessageId = MessageId;
        this.SessionId = SessionId;
        this.User1 = User1;
        this.User2 = User2;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MessageId = MessageId;
        builder.SessionId = SessionId;
        builder.User1 = User1;
        builder.User2 = User2;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // M and S are always appended, so there are always two leading characters to swap for the
        // class name; for example, M=5 and S="ab" give RetPrivateChatCreate{M=5, S=ab}.
        builder.append(", M=").append(MessageId);
        builder.append(", S=").append(SessionId);
        if (User1 != null) builder.append(", U=").append(User1);
        if (User2 != null) builder.append(", U=").append(User2);
        return builder.replace(0, 2, "RetPrivateChatCreate{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetPrivateChatCreate, Builder> {
        public Long MessageId;

        public String SessionId;

        public UserBase User1;

        public UserBase User2;

        /**
         * The flag is ignored; decode uses this form and the no-argument form delegates to it.
         */
        public Builder(boolean ignored) {
        }

        public Builder() {
            this(false);
        }

        public Builder MessageId(Long MessageId) {
            this.MessageId = MessageId;
            return this;
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Builder User1(UserBase User1) {
            this.User1 = User1;
            return this;
        }

        public Builder User2(UserBase User2) {
            this.User2 = User2;
            return this;
        }

        @Override
        public RetPrivateChatCreate build() {
            // Only the two id fields are required, and Internal.missingRequiredFields names
            // whichever of M and S is null, so decoding input with no tag 1 or tag 2 fails here
            // instead of returning a partial message.
            if (MessageId == null || SessionId == null) {
                throw Internal.missingRequiredFields(MessageId, "M", SessionId, "S");
            }
            return new RetPrivateChatCreate(MessageId, SessionId, User1, User2, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetPrivateChatCreate extends ProtoAdapter<RetPrivateChatCreate> {
        ProtoAdapter_RetPrivateChatCreate() {
            super(FieldEncoding.LENGTH_DELIMITED, RetPrivateChatCreate.class);
        }

        @Override
        public int encodedSize(RetPrivateChatCreate value) {
            // This must equal the number of bytes encode writes: the same tags, the same null
            // skips for the users, plus the raw unknown bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
                    + (value.User1 != null ? UserBase.ADAPTER.encodedSizeWithTag(3, value.User1) : 0)
                    + (value.User2 != null ? UserBase.ADAPTER.encodedSizeWithTag(4, value.User2) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetPrivateChatCreate value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
            if (value.User1 != null) UserBase.ADAPTER.encodeWithTag(writer, 3, value.User1);
            if (value.User2 != null) UserBase.ADAPTER.encodeWithTag(writer, 4, value.User2);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetPrivateChatCreate decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up; a tag seen twice calls the
            // setter again, so the later value replaces the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.MessageId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.User1(UserBase.ADAPTER.decode(reader)); break;
                    case 4: builder.User2(UserBase.ADAPTER.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read according to its wire type and stored on the
                        // builder, so it is written out again on encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage needs the token from beginMessage to close this message's length scope.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RetPrivateChatCreate redact(RetPrivateChatCreate value) {
            Builder builder = value.newBuilder();
            // Nested users are redacted through their own adapter, the ids are copied unchanged,
            // and unknown fields are dropped.
            if (builder.User1 != null) builder.User1 = UserBase.ADAPTER.redact(builder.User1);
            if (builder.User2 != null) builder.User2 = UserBase.ADAPTER.redact(builder.User2);
            builder.clearUnknownFields();
            // build() checks the required fields again, so a value made directly through the
            // constructor with a null id throws here.
            return builder.build();
        }
    }
}
