/*
 * Carries two required fields as a Wire protobuf message: a String Message in tag 1 and a Float
 * Surplus in tag 2. Builder.build refuses to create an instance unless both are set. Decode also
 * finishes through build, so input missing either field fails instead of yielding a partial
 * object. The nested adapter sizes, writes, reads and redacts the wire form, carrying unrecognized
 * tags along as unknown fields.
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

public final class RetMoneyConvert extends Message<RetMoneyConvert, RetMoneyConvert.Builder> {
    public static final ProtoAdapter<RetMoneyConvert> ADAPTER = new ProtoAdapter_RetMoneyConvert();

    public static final Float DEFAULT_SURPLUS = 0f;

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_MESSAGE = "";

    public final String Message;

    public final Float Surplus;

    public RetMoneyConvert(String Message, Float Surplus) {
        this(Message, Surplus, ByteString.EMPTY);
    }

    /**
     * Does no null checks itself; only the Builder path enforces that both fields are present.
     */
    public RetMoneyConvert(String Message, Float Surplus, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Message = Message;
        this.Surplus = Surplus;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Message = Message;
        builder.Surplus = Surplus;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Both parts are always appended, so a directly constructed instance with null fields prints
     * as "RetMoneyConvert{M=null, S=null}".
     */
    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", M=").append(Message);
        builder.append(", S=").append(Surplus);
        return builder.replace(0, 2, "RetMoneyConvert{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetMoneyConvert, Builder> {
        public String Message;

        public Float Surplus;

        public Builder(boolean decoding) {
        }

        public Builder() {
            this(false);
        }

        public Builder Message(String Message) {
            this.Message = Message;
            return this;
        }

        public Builder Surplus(Float Surplus) {
            this.Surplus = Surplus;
            return this;
        }

        /**
         * Both fields are checked together so the exception from Internal.missingRequiredFields
         * lists every missing one, by the labels M and S.
         */
        @Override
        public RetMoneyConvert build() {
            if (Message == null
                    || Surplus == null) {
                throw Internal.missingRequiredFields(Message, "M",
                        Surplus, "S");
            }
            return new RetMoneyConvert(Message, Surplus, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetMoneyConvert extends ProtoAdapter<RetMoneyConvert> {
        ProtoAdapter_RetMoneyConvert() {
            super(FieldEncoding.LENGTH_DELIMITED, RetMoneyConvert.class);
        }

        @Override
        public int encodedSize(RetMoneyConvert value) {
            // Worked size for Message "abc" and Surplus 1.5: tag byte + length byte + 3 bytes = 5,
            // then tag byte + 4 fixed float bytes = 5, so 10 in total with no unknown fields.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Message)
                    + ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.Surplus)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetMoneyConvert value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Message);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.Surplus);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetMoneyConvert decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.Message(ProtoAdapter.STRING.decode(reader)); break;
                    // A repeated tag overwrites the earlier value, so the last occurrence wins.
                    case 2: builder.Surplus(ProtoAdapter.FLOAT.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // The required-field check in build runs here, so a stream lacking tag 1 or tag 2
            // throws rather than returning.
            return builder.build();
        }

        @Override
        public RetMoneyConvert redact(RetMoneyConvert value) {
            // Both fields stay as they are and only unknown fields are dropped; build still checks
            // that both are present.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
