/*
 * Holds an immutable protobuf message of five fields, MessageId (tag 1), RetCode (tag 2), and Cat,
 * Cmd and RetErrMsg (tags 3 to 5), and converts it to and from wire bytes through the Wire
 * library. Values are gathered in Builder, whose build() rejects a missing MessageId or RetCode.
 * The nested adapter sizes, writes, reads and redacts instances. Decoding feeds tags into a
 * Builder preset with defaults, so optional fields absent from the bytes come out as 0 or an empty
 * string instead of null, while unrecognised tags are kept and written back on encode.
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

public final class RetChatError extends Message<RetChatError, RetChatError.Builder> {
    /**
     * Single codec handed to every constructed message; encoding, decoding, sizing and redaction
     * of this type all go through it.
     */
    public static final ProtoAdapter<RetChatError> ADAPTER = new ProtoAdapter_RetChatError();

    public static final Long DEFAULT_MESSAGEID = 0L;

    public static final Integer DEFAULT_RETCODE = 0;

    /**
     * Cat and Cmd share the default 0 with RetCode.
     */
    public static final Integer DEFAULT_CAT = DEFAULT_RETCODE;

    public static final Integer DEFAULT_CMD = DEFAULT_CAT;

    public static final String DEFAULT_RETERRMSG = "";

    private static final long serialVersionUID = 0;

    /**
     * Tag 1, written as an unsigned 64-bit varint; required by Builder.build().
     */
    public final Long MessageId;

    /**
     * Tag 2, signed 32-bit varint; required by Builder.build(). A negative code such as -1 takes
     * ten value bytes on the wire, as protobuf int32 does.
     */
    public final Integer RetCode;

    /**
     * Optional tag 3; Cmd is optional tag 4. A null value is left out of both encodedSize and
     * encode.
     */
    public final Integer Cat;

    public final Integer Cmd;

    /**
     * Optional tag 5, a length-delimited UTF-8 string.
     */
    public final String RetErrMsg;

    /**
     * Starts with no unknown fields and checks nothing; the required-field check lives only in
     * Builder.build().
     */
    public RetChatError(Long messageId, Integer retCode, Integer cat, Integer cmd, String retErrMsg) {
        this(messageId, retCode, cat, cmd, retErrMsg, ByteString.EMPTY);
    }

    public RetChatError(Long messageId, Integer retCode, Integer cat, Integer cmd, String retErrMsg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.MessageId = messageId;
        this.RetCode = retCode;
        this.Cat = cat;
        this.Cmd = cmd;
        this.RetErrMsg = retErrMsg;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.MessageId = this.MessageId;
        builder.RetCode = this.RetCode;
        builder.Cat = this.Cat;
        builder.Cmd = this.Cmd;
        builder.RetErrMsg = this.RetErrMsg;
        // Copies unknown fields too, so a trip through the builder keeps tags this class does not
        // model.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Each part is prefixed with ", " and the final replace swaps the first two characters for
        // the class name and brace. Labels repeat (C for Cat and Cmd, R for RetCode and
        // RetErrMsg), so position tells them apart, e.g. RetChatError{M=7, R=0, C=1, C=2, R=oops}.
        StringBuilder sb = new StringBuilder();
        sb.append(", M=");
        sb.append(this.MessageId);
        sb.append(", R=");
        sb.append(this.RetCode);
        if (this.Cat != null) {
            sb.append(", C=");
            sb.append(this.Cat);
        }
        if (this.Cmd != null) {
            sb.append(", C=");
            sb.append(this.Cmd);
        }
        if (this.RetErrMsg != null) {
            sb.append(", R=");
            sb.append(this.RetErrMsg);
        }
        return sb.replace(0, 2, "RetChatError{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RetChatError, Builder> {
        public Integer Cat;

        public Integer Cmd;

        public Long MessageId;

        public String RetErrMsg;

        public Integer RetCode;

        public Builder() {
        }

        /**
         * Presets only the optional fields, leaving MessageId and RetCode null so build() can
         * still detect bytes that lacked them.
         */
        public Builder(boolean setDefaults) {
            if (setDefaults) {
                this.Cat = RetChatError.DEFAULT_CAT;
                this.Cmd = RetChatError.DEFAULT_CMD;
                this.RetErrMsg = RetChatError.DEFAULT_RETERRMSG;
            }
        }

        public Builder MessageId(Long messageId) {
            this.MessageId = messageId;
            return this;
        }

        public Builder RetCode(Integer retCode) {
            this.RetCode = retCode;
            return this;
        }

        public Builder Cat(Integer cat) {
            this.Cat = cat;
            return this;
        }

        public Builder Cmd(Integer cmd) {
            this.Cmd = cmd;
            return this;
        }

        public Builder RetErrMsg(String retErrMsg) {
            this.RetErrMsg = retErrMsg;
            return this;
        }

        @Override
        public RetChatError build() {
            // Both required fields must be set; otherwise the helper builds an exception naming
            // each null one by its short label, e.g. just "M" when only RetCode was given, and
            // that exception is thrown.
            if (this.MessageId != null && this.RetCode != null) {
                return new RetChatError(this.MessageId, this.RetCode, this.Cat, this.Cmd, this.RetErrMsg, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.MessageId, "M", this.RetCode, "R");
        }
    }

    private static final class ProtoAdapter_RetChatError extends ProtoAdapter<RetChatError> {
        ProtoAdapter_RetChatError() {
            super(FieldEncoding.LENGTH_DELIMITED, RetChatError.class);
        }

        @Override
        public int encodedSize(RetChatError value) {
            // Must add up exactly what encode writes: both required fields always, each optional
            // one only when non-null, plus the raw unknown bytes. For MessageId 300 and RetCode 0
            // alone that is 3 + 2 = 5 bytes (one key byte each, two value bytes for 300, one for
            // 0).
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.MessageId)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.RetCode)
                    + (value.Cat != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.Cat) : 0)
                    + (value.Cmd != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.Cmd) : 0)
                    + (value.RetErrMsg != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.RetErrMsg) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetChatError value) throws IOException {
            // Fields go out in tag order, followed by the unknown-field bytes kept from decoding.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.MessageId);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.RetCode);
            if (value.Cat != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Cat);
            }
            if (value.Cmd != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Cmd);
            }
            if (value.RetErrMsg != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.RetErrMsg);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetChatError decode(ProtoReader reader) throws IOException {
            // Defaults make absent optional fields 0 or "" rather than null; a tag seen twice
            // keeps its last value because each setter overwrites.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // -1 means this message's bytes are used up; endMessage must close the token from
                // beginMessage before building, and build() throws if tag 1 or 2 never appeared.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        builder.MessageId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.RetCode(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 3:
                        builder.Cat(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 4:
                        builder.Cmd(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 5:
                        builder.RetErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // stored, so encode can write them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        @Override
        public RetChatError redact(RetChatError value) {
            // There are no nested messages, so redacting only drops unknown fields; build() still
            // demands MessageId and RetCode, which a built message already has.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
