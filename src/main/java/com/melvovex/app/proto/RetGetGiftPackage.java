/*
 * Holds one gift-package reply with four required values (a GiftType, an int version, a url string
 * and an mdg5 string) and converts it to and from protobuf wire bytes with the Wire runtime.
 * Instances are immutable. Changes go through newBuilder(), which copies every field and the
 * unknown fields into a mutable Builder, and that Builder's build() refuses to finish unless all
 * four are non-null. The nested adapter is published as ADAPTER and handed to the superclass. It
 * writes tags 1 to 4 in order and then any unknown-field bytes. Its decode loop fills a Builder
 * tag by tag before the same required check runs.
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

public final class RetGetGiftPackage extends Message<RetGetGiftPackage, RetGetGiftPackage.Builder> {
    public static final ProtoAdapter<RetGetGiftPackage> ADAPTER = new ProtoAdapter_RetGetGiftPackage();

    public static final GiftType DEFAULT_TYPE = GiftType.GT_None;

    public static final Integer DEFAULT_VER = Integer.valueOf(0);

    public static final String DEFAULT_URL = "";

    public static final String DEFAULT_MDG5 = "";

    private static final long serialVersionUID = 0L;

    public final GiftType Type;

    public final Integer Ver;

    public final String url;

    public final String mdg5;

    public RetGetGiftPackage(GiftType Type, Integer Ver, String url, String mdg5) {
        // Messages made this way carry no unknown fields, so ByteString.EMPTY makes encode append
        // zero extra bytes after tag 4.
        this(Type, Ver, url, mdg5, ByteString.EMPTY);
    }

    public RetGetGiftPackage(GiftType Type, Integer Ver, String url, String mdg5, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Type = Type;
        this.Ver = Ver;
        this.url = url;
        this.mdg5 = mdg5;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Type = Type;
        builder.Ver = Ver;
        builder.url = url;
        builder.mdg5 = mdg5;
        // Carrying unknown fields over keeps tags this class does not model in the bytes when a
        // copy is re-encoded; redact starts from this copy and then clears them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", T=");
        builder.append(Type);
        builder.append(", V=");
        builder.append(Ver);
        builder.append(", u=");
        builder.append(url);
        builder.append(", m=");
        builder.append(mdg5);
        // Every part starts with ", ", so swapping the first two characters for the prefix gives,
        // for Ver 3, url a and mdg5 b, RetGetGiftPackage{T=…, V=3, u=a, m=b}.
        return builder.replace(0, 2, "RetGetGiftPackage{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetGetGiftPackage, Builder> {
        public GiftType Type;

        public Integer Ver;

        public String url;

        public String mdg5;

        /**
         * The flag is ignored here, so both constructors leave all four fields null until a setter
         * assigns them.
         */
        public Builder(boolean z) {
        }

        public Builder() {
            this(false);
        }

        public Builder Type(GiftType Type) {
            this.Type = Type;
            return this;
        }

        public Builder Ver(Integer Ver) {
            this.Ver = Ver;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder mdg5(String mdg5) {
            this.mdg5 = mdg5;
            return this;
        }

        @Override
        public RetGetGiftPackage build() {
            // Decode also finishes here, so a payload lacking any of tags 1 to 4 throws instead of
            // yielding a message with a null field; the exception names the missing ones by these
            // short labels.
            if (Type == null
                    || Ver == null
                    || url == null
                    || mdg5 == null) {
                throw Internal.missingRequiredFields(Type, "T",
                        Ver, "V",
                        url, "u",
                        mdg5, "m");
            }
            return new RetGetGiftPackage(Type, Ver, url, mdg5, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetGetGiftPackage extends ProtoAdapter<RetGetGiftPackage> {
        ProtoAdapter_RetGetGiftPackage() {
            super(FieldEncoding.LENGTH_DELIMITED, RetGetGiftPackage.class);
        }

        @Override
        public int encodedSize(RetGetGiftPackage value) {
            // Must count exactly the bytes encode writes: each field with its tag key, plus the
            // raw unknown-field bytes. For example, Ver 3 under tag 2 adds one key byte and one
            // varint byte.
            return GiftType.ADAPTER.encodedSizeWithTag(1, value.Type)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Ver)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.url)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.mdg5)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetGetGiftPackage value) throws IOException {
            GiftType.ADAPTER.encodeWithTag(writer, 1, value.Type);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Ver);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.mdg5);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetGetGiftPackage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        try {
                            // A number with no GiftType constant raises
                            // EnumConstantNotFoundException, and its raw value is then kept as an
                            // unknown varint under tag 1. Type therefore stays null unless another
                            // tag 1 entry holds a known constant, and build() then throws.
                            builder.Type(GiftType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: builder.Ver(ProtoAdapter.INT32.decode(reader)); break;
                    case 3: builder.url(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.mdg5(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognized tags are read with the raw adapter for their wire type and
                        // stored, so a later encode writes them back unchanged.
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
        public RetGetGiftPackage redact(RetGetGiftPackage value) {
            // Only unknown fields are dropped; the four declared fields are copied as they are and
            // still pass through the required check in build().
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
