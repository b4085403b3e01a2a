/*
 * Holds a request with a session string, an unsigned 64-bit user number and a password string, all
 * three required, along with its builder and Wire adapter. Builder collects the values and build()
 * refuses to create a message while any of them is null. The adapter writes the fields as tags 1,
 * 2 and 3 in that order, followed by any unknown bytes carried over from decoding. Decoding fills
 * a Builder, so a decoded message passes the same required check as one built by hand.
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
 * 青少年模式
 */
public final class ReqYouthCheckPwd extends Message<ReqYouthCheckPwd, ReqYouthCheckPwd.Builder> {
    /**
     * Shared adapter that both constructors register with Message; it serves encode, decode and
     * redact for this type.
     */
    public static final ProtoAdapter<ReqYouthCheckPwd> ADAPTER = new ProtoAdapter_ReqYouthCheckPwd();

    public static final String DEFAULT_SESSIONID = "";
    public static final Long DEFAULT_USERID = 0L;
    public static final String DEFAULT_PWD = "";
    private static final long serialVersionUID = 0L;
    public final String SessionId;
    public final Long UserId;
    public final String Pwd;

    /**
     * Builds a message with no unknown fields; the values are not null-checked here, only in
     * Builder.build().
     */
    public ReqYouthCheckPwd(String SessionId, Long UserId, String Pwd) {
        this(SessionId, UserId, Pwd, ByteString.EMPTY);
    }

    public ReqYouthCheckPwd(String SessionId, Long UserId, String Pwd, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.SessionId = SessionId;
        this.UserId = UserId;
        this.Pwd = Pwd;
    }

    /**
     * Copies all three values and the unknown bytes into a fresh Builder, so the round trip
     * through build() loses nothing.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.SessionId = SessionId;
        builder.UserId = UserId;
        builder.Pwd = Pwd;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Prints all three values as stored, Pwd included. For example, session ab, user 7 and
     * password 1234 give ReqYouthCheckPwd{S=ab, U=7, P=1234}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", S=").append(SessionId);
        builder.append(", U=").append(UserId);
        builder.append(", P=").append(Pwd);
        return builder.replace(0, 2, "ReqYouthCheckPwd{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReqYouthCheckPwd, Builder> {
        public String SessionId;

        public Long UserId;

        public String Pwd;

        /**
         * The flag is ignored because no field here has a decoding default.
         */
        public Builder(boolean decoding) {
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

        public Builder Pwd(String Pwd) {
            this.Pwd = Pwd;
            return this;
        }

        /**
         * All three fields are required. Any null makes Internal.missingRequiredFields build the
         * thrown exception, which names the missing fields by S, U or P.
         */
        @Override
        public ReqYouthCheckPwd build() {
            if (SessionId == null || UserId == null || Pwd == null) {
                throw Internal.missingRequiredFields(SessionId, "S", UserId, "U", Pwd, "P");
            }
            return new ReqYouthCheckPwd(SessionId, UserId, Pwd, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqYouthCheckPwd extends ProtoAdapter<ReqYouthCheckPwd> {
        ProtoAdapter_ReqYouthCheckPwd() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqYouthCheckPwd.class);
        }

        /**
         * Must match encode byte for byte. Example: SessionId ab is key, length and 2 bytes (4),
         * UserId 7 is key and one varint byte (2), and Pwd 1234 is 6, for 12 in total.
         */
        @Override
        public int encodedSize(ReqYouthCheckPwd value) {
            return STRING.encodedSizeWithTag(1, value.SessionId)
                    + UINT64.encodedSizeWithTag(2, value.UserId)
                    + STRING.encodedSizeWithTag(3, value.Pwd)
                    + value.unknownFields().size();
        }

        /**
         * Fields go out in tag order, and the unknown bytes are appended last.
         */
        @Override
        public void encode(ProtoWriter writer, ReqYouthCheckPwd value) throws IOException {
            STRING.encodeWithTag(writer, 1, value.SessionId);
            UINT64.encodeWithTag(writer, 2, value.UserId);
            STRING.encodeWithTag(writer, 3, value.Pwd);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Loops until nextTag returns -1. A tag seen twice keeps its last value, and build()
         * throws if any of tags 1 to 3 is absent.
         */
        @Override
        public ReqYouthCheckPwd decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.SessionId(STRING.decode(reader));
                        break;
                    case 2:
                        builder.UserId(UINT64.decode(reader));
                        break;
                    case 3:
                        builder.Pwd(STRING.decode(reader));
                        break;
                    // Unknown tags are decoded with the raw adapter for their wire encoding and
                    // stored so that encode can write them back.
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

        /**
         * Keeps all three values, drops unknown fields and rebuilds, which repeats the
         * required-field check.
         */
        @Override
        public ReqYouthCheckPwd redact(ReqYouthCheckPwd value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
