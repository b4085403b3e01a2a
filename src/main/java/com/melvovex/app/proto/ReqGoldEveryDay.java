/*
 * Models a request with a user number sent as uint64 at tag 1 and a session string at tag 2,
 * encoded with Wire. This is the reverse of the tag order used by the other session-and-user
 * requests here. The Builder gathers both values, and build throws while either is null. Decode
 * fills the same Builder, so input missing a tag fails the same way. Unknown tags are kept and
 * written back after the known ones.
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

public final class ReqGoldEveryDay extends Message<ReqGoldEveryDay, ReqGoldEveryDay.Builder> {
    /**
     * Shared codec handed to every instance through the superclass; all encoding, decoding and
     * sizing go through it.
     */
    public static final ProtoAdapter<ReqGoldEveryDay> ADAPTER = new ProtoAdapter_ReqGoldEveryDay();

    public static final Long DEFAULT_USER = 0L;

    public static final String DEFAULT_SESSIONID = "";

    private static final long serialVersionUID = 0L;

    /**
     * 账号id
     */
    public final Long User;

    /**
     * 用户SessionID
     */
    public final String SessionId;

    public ReqGoldEveryDay(Long User, String SessionId) {
        this(User, SessionId, ByteString.EMPTY);
    }

    public ReqGoldEveryDay(Long User, String SessionId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.User = User;
        this.SessionId = SessionId;
    }

    @Override
    public Builder newBuilder() {
        // Copies both fields and the unknown bytes so that rebuilding yields an equal message;
        // redact builds on this.
        Builder builder = new Builder();
        builder.User = User;
        builder.SessionId = SessionId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", U=").append(User);
        stringBuilder.append(", S=").append(SessionId);
        // The first two characters, a leading ", ", are swapped for the class name, so U=9 and
        // S="k" print as "ReqGoldEveryDay{U=9, S=k}".
        return stringBuilder.replace(0, 2, "ReqGoldEveryDay{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqGoldEveryDay, Builder> {
        public Long User;

        public String SessionId;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        /**
         * 账号id
         */
        public Builder User(Long User) {
            this.User = User;
            return this;
        }

        /**
         * 用户SessionID
         */
        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        @Override
        public ReqGoldEveryDay build() {
            // Either field being null makes build throw the exception from
            // Internal.missingRequiredFields, which also stops decode on incomplete input.
            if (User == null
                    || SessionId == null) {
                throw Internal.missingRequiredFields(User, "U",
                        SessionId, "S");
            }
            return new ReqGoldEveryDay(User, SessionId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqGoldEveryDay extends ProtoAdapter<ReqGoldEveryDay> {
        ProtoAdapter_ReqGoldEveryDay() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqGoldEveryDay.class);
        }

        @Override
        public int encodedSize(ReqGoldEveryDay value) {
            // For User 9 and SessionId "k" this gives a key byte and one varint byte, then a key
            // byte, a length byte and one text byte: 5 in all, plus any unknown bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.User)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.SessionId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqGoldEveryDay value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.User);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SessionId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqGoldEveryDay decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // nextTag yields -1 at the message end; a tag seen twice keeps its last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.User(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unknown tag is read raw for its wire encoding and stored so encode
                        // can emit it again.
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
        public ReqGoldEveryDay redact(ReqGoldEveryDay value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
