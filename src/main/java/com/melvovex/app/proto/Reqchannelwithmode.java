/*
 * Holds a request message with two required fields, a Long user and a String session id, and
 * converts it to and from protobuf bytes through the Wire library. Instances come from
 * Builder.build, which rejects a missing field, or from ADAPTER.decode. Decode reads tags 1 and 2
 * into a Builder and then calls build, so input lacking either tag fails the same way.
 * ADAPTER.encode writes both fields and then any unknown fields kept from decoding, and
 * encodedSize counts exactly those bytes.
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

public final class Reqchannelwithmode extends Message<Reqchannelwithmode, Reqchannelwithmode.Builder> {
    public static final ProtoAdapter<Reqchannelwithmode> ADAPTER;

    public static final Long DEFAULT_USER = 0L;

    public static final String DEFAULT_SESSIONID = "";

    private static final long serialVersionUID = 0L;

    public final Long User;

    public final String SessionId;

    public Reqchannelwithmode(Long User, String SessionId) {
        this(User, SessionId, ByteString.EMPTY);
    }

    /**
     * unknownFields holds tag/value pairs that decode did not recognize; they stay on the message
     * so encode can write them back unchanged after the two known fields.
     */
    public Reqchannelwithmode(Long User, String SessionId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.User = User;
        this.SessionId = SessionId;
    }

    /**
     * Copies both fields and the unknown fields into a fresh Builder, so a caller can change one
     * value and build a new message while this one stays as it is.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.User = this.User;
        builder.SessionId = this.SessionId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each field is appended with a leading comma and space, then the first two characters are
        // replaced by the class prefix; for User 5 and SessionId "ab" the result is
        // Reqchannelwithmode{U=5, S=ab}.
        builder.append(", U=").append(this.User).append(", S=").append(this.SessionId);
        return builder.replace(0, 2, "Reqchannelwithmode{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Reqchannelwithmode, Builder> {
        public Long User;

        public String SessionId;

        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder User(Long User) {
            this.User = User;
            return this;
        }

        public Builder SessionId(String SessionId) {
            this.SessionId = SessionId;
            return this;
        }

        public Reqchannelwithmode build() {
            // Both fields are required: a null in either makes Internal.missingRequiredFields
            // throw, naming the absent ones by the labels U and S.
            if (User == null || SessionId == null) {
                throw Internal.missingRequiredFields(User, "U", SessionId, "S");
            }
            return new Reqchannelwithmode(User, SessionId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Reqchannelwithmode extends ProtoAdapter<Reqchannelwithmode> {
        ProtoAdapter_Reqchannelwithmode() {
            super(FieldEncoding.LENGTH_DELIMITED, Reqchannelwithmode.class);
        }

        @Override
        public int encodedSize(Reqchannelwithmode value) {
            // Must add up exactly what encode writes: both tagged fields plus the raw
            // unknown-field bytes. User goes out as an unsigned varint, so a negative Long costs
            // ten bytes plus its tag.
            return (UINT64.encodedSizeWithTag(1, value.User)) + STRING.encodedSizeWithTag(2, value.SessionId) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Reqchannelwithmode value) throws IOException {
            UINT64.encodeWithTag(writer, 1, value.User);
            STRING.encodeWithTag(writer, 2, value.SessionId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Reqchannelwithmode decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            int tag;
            // nextTag returns -1 once this message's bytes are used up; a tag seen twice leaves
            // the later value in the builder.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        builder.User(UINT64.decode(reader));
                        break;
                    case 2:
                        builder.SessionId(STRING.decode(reader));
                        break;
                    default: {
                        // Unrecognized tags are read with the raw adapter for their wire type and
                        // kept on the builder, so they survive a decode and re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage with its token; it has to come after the
            // loop has consumed every field.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Reqchannelwithmode redact(Reqchannelwithmode value) {
            Builder builder = value.newBuilder();
            // Redaction here only drops unknown fields; User and SessionId are kept, so build
            // still finds both set.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        ADAPTER = new ProtoAdapter_Reqchannelwithmode();
    }
}
