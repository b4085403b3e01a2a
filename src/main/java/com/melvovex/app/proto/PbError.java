/*
 * Carries an error text and a numeric code as a Wire protobuf message in which both fields are
 * optional. encode(), encodedSize() and toString() each skip a null field. decode() starts from a
 * Builder preset to the proto defaults, so a decoded message always has both fields set even when
 * the input had neither. The code travels as an unsigned 32-bit varint although it is held in a
 * Java Integer.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PbError extends Message<PbError, PbError.Builder> {
    public static final ProtoAdapter<PbError> ADAPTER = new ProtoAdapter_PbError();

    public static final String DEFAULT_ERRORMSG = "";
    public static final Integer DEFAULT_ERRCODE = 0;
    private static final long serialVersionUID = 0L;


    public final String ErrorMsg;


    public final Integer ErrCode;

    public PbError(String ErrorMsg, Integer ErrCode) {
        this(ErrorMsg, ErrCode, ByteString.EMPTY);
    }

    public PbError(String ErrorMsg, Integer ErrCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ErrorMsg = ErrorMsg;
        this.ErrCode = ErrCode;
    }


    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ErrorMsg = ErrorMsg;
        builder.ErrCode = ErrCode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override


    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Null fields are skipped, and both appear under the label "E": text "x" with code 3
        // prints "PbError{E=x, E=3}". With both null, the replace turns the empty buffer into
        // "PbError{}".
        if (ErrorMsg != null) {
            builder.append(", E=");
            builder.append(ErrorMsg);
        }
        if (ErrCode != null) {
            builder.append(", E=");
            builder.append(ErrCode);
        }
        return builder.replace(0, 2, "PbError{").append('}').toString();
    }


    public static final class Builder extends Message.Builder<PbError, Builder> {
        public String ErrorMsg;
        public Integer ErrCode;

        public Builder(boolean z) {
            // Decoding starts from the proto defaults
            if (z) {
                ErrorMsg = "";
                ErrCode = 0;
            }
        }

        /**
         * Unlike decoding, this form leaves both fields null, so a hand-built message omits any
         * field never set.
         */
        public Builder() {
            this(false);
        }


        public Builder ErrorMsg(String ErrorMsg) {
            this.ErrorMsg = ErrorMsg;
            return this;
        }


        public Builder ErrCode(Integer ErrCode) {
            this.ErrCode = ErrCode;
            return this;
        }


        @Override
        public PbError build() {
            // No field is required, so build() never refuses; unknown bytes gathered during
            // decoding are attached here.
            return new PbError(ErrorMsg, ErrCode, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PbError extends ProtoAdapter<PbError> {
        ProtoAdapter_PbError() {
            super(FieldEncoding.LENGTH_DELIMITED, PbError.class);
        }

        @Override
        public int encodedSize(PbError value) {
            // Matches encode(). "abc" costs one tag byte, one length byte and three text bytes,
            // and code 5 costs one tag byte and one value byte, so the two come to seven bytes.
            return (value.ErrorMsg != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ErrorMsg) : 0)
                    + (value.ErrCode != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.ErrCode) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PbError value) throws IOException {
            if (value.ErrorMsg != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ErrorMsg);
            }
            if (value.ErrCode != null) {
                // UINT32 writes the Integer's 32 bits as unsigned, so code -1 goes out as
                // 4294967295 in a five-byte varint and reads back as -1.
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.ErrCode);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PbError decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Empty input never enters the loop, so decoding zero bytes gives ErrorMsg "" and
            // ErrCode 0 from the preset builder. Encoding that result writes both fields, four
            // bytes in all.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.ErrorMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.ErrCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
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
        public PbError redact(PbError value) {
            // Only the unknown bytes are removed; the text and the code stay as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
