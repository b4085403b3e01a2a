/*
 * Holds a three-field protobuf reply, Title, Message and AvailableMoney, on tags 1, 2 and 3, read
 * and written by the nested Wire adapter. Decoding collects the tags into a Builder, and build
 * refuses to finish unless all three were present. Unknown tags are kept and written back after
 * the known ones. The constructors take Title, Message, AvailableMoney in that order, which
 * differs from the order the fields are declared in, so positional arguments must follow the
 * parameter list.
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

public final class RetCheckConvert extends Message<RetCheckConvert, RetCheckConvert.Builder> {
    public static final ProtoAdapter<RetCheckConvert> ADAPTER = new ProtoAdapter_RetCheckConvert();

    /**
     * No decode path applies these defaults: Builder(true) sets nothing, so a field absent on the
     * wire stays null.
     */
    public static final Integer DEFAULT_AVAILABLEMONEY = 0;

    public static final String DEFAULT_TITLE = "";

    public static final String DEFAULT_MESSAGE = "";

    private static final long serialVersionUID = 0L;

    /**
     * AvailableMoney is a signed INT32, so a negative amount is written as a ten-byte varint. For
     * example, -1 costs 11 bytes once its one-byte tag is added.
     */
    public final Integer AvailableMoney;

    public final String Title;

    public final String Message;

    /**
     * The arguments go Title, Message, AvailableMoney, not in field order.
     */
    public RetCheckConvert(String Title, String Message, Integer AvailableMoney) {
        this(Title, Message, AvailableMoney, ByteString.EMPTY);
    }

    public RetCheckConvert(String Title, String Message, Integer AvailableMoney, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.AvailableMoney = AvailableMoney;
        this.Title = Title;
        this.Message = Message;
    }

    @Override
    public Builder newBuilder() {
        // The copy keeps the same three values and the unknown bytes, so calling build on it
        // passes the required-field check again.
        Builder builder = new Builder();
        builder.Title = Title;
        builder.Message = Message;
        builder.AvailableMoney = AvailableMoney;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // All three values are printed, with null shown as "null". The final replace turns the
        // leading ", " into the prefix, so the output reads like RetCheckConvert{T=a, M=b, A=5}.
        StringBuilder builder = new StringBuilder();
        builder.append(", T=");
        builder.append(Title);
        builder.append(", M=");
        builder.append(Message);
        builder.append(", A=");
        builder.append(AvailableMoney);
        return builder.replace(0, 2, "RetCheckConvert{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetCheckConvert, Builder> {
        public Integer AvailableMoney;

        public String Title;

        public String Message;

        /**
         * The flag has no effect here because every field is required and none gets seeded.
         */
        public Builder(boolean useDefaults) {
        }

        public Builder() {
            this(false);
        }

        public Builder Title(String Title) {
            this.Title = Title;
            return this;
        }

        public Builder Message(String Message) {
            this.Message = Message;
            return this;
        }

        public Builder AvailableMoney(Integer AvailableMoney) {
            this.AvailableMoney = AvailableMoney;
            return this;
        }

        @Override
        public RetCheckConvert build() {
            // Build throws if any one of the three is null, and it reports every missing field by
            // its short label in a single exception.
            if (Title == null
                    || Message == null
                    || AvailableMoney == null) {
                throw Internal.missingRequiredFields(Title, "T",
                        Message, "M",
                        AvailableMoney, "A");
            }
            return new RetCheckConvert(Title, Message, AvailableMoney, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetCheckConvert extends ProtoAdapter<RetCheckConvert> {
        ProtoAdapter_RetCheckConvert() {
            super(FieldEncoding.LENGTH_DELIMITED, RetCheckConvert.class);
        }

        @Override
        public int encodedSize(RetCheckConvert value) {
            // All three fields are counted without null guards, matching encode, and the unknown
            // bytes are added last.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.Title)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Message)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.AvailableMoney)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetCheckConvert value) throws IOException {
            // The fields are written in tag order 1, 2, 3, and then any unknown bytes are copied
            // verbatim.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Title);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Message);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.AvailableMoney);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetCheckConvert decode(ProtoReader reader) throws IOException {
            // Builder(true) leaves all three fields null here, so a message lacking any tag makes
            // build throw instead of returning defaults.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.Title(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.Message(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.AvailableMoney(ProtoAdapter.INT32.decode(reader)); break;
                    // Tags outside 1 to 3 are read raw by wire type and kept, so a re-encode
                    // reproduces them.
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
        public RetCheckConvert redact(RetCheckConvert value) {
            // Redaction removes only the unknown fields; Title, Message and AvailableMoney are
            // kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
