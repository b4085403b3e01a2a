/*
 * Holds a message with four text fields and one numeric id, and converts it to and from the
 * protobuf wire format through the Wire library. Instances are immutable, so changes go through
 * newBuilder(), which copies every field and the unknown-field bytes into a mutable Builder whose
 * build() creates a new instance. The nested adapter writes each non-null field under tags 1 to 5
 * and then appends the unknown fields. Decoding starts from Builder(true), so any tag missing from
 * the input ends up as an empty string or zero rather than null.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class MomTextData extends Message<MomTextData, MomTextData.Builder> {
    /**
     * Static initialization runs before any constructor, so super(ADAPTER, ...) never receives
     * null.
     */
    public static final ProtoAdapter<MomTextData> ADAPTER = new ProtoAdapter_MomTextData();
    private static final long serialVersionUID = 0L;
    /**
     * The DEFAULT_* constants hold the same values that Builder(true) assigns before decoding.
     */
    public static final String DEFAULT_TIPS = "";

    public static final String DEFAULT_LINKTIPS = "";

    public static final String DEFAULT_URL = "";

    public static final String DEFAULT_COLOR = "";

    public static final Long DEFAULT_UID = 0L;

    /**
     * 提示语
     */
    public final String Tips;

    /**
     * 链接提示语
     */
    public final String LinkTips;

    /**
     * 链接地址
     */
    public final String Url;

    /**
     * 颜色
     */
    public final String Color;

    /**
     * 用户uid
     */
    public final Long UID;

    /**
     * Convenience constructor with no unknown fields; any argument may be null, and encode leaves
     * null fields out.
     */
    public MomTextData(String Tips, String LinkTips, String Url, String Color, Long UID) {
        this(Tips, LinkTips, Url, Color, UID, ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given, with no null checks. unknownFields holds the raw bytes of
     * tags this class does not handle, and encode writes them back after the known fields.
     */
    public MomTextData(String Tips, String LinkTips, String Url, String Color, Long UID, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Tips = Tips;
        this.LinkTips = LinkTips;
        this.Url = Url;
        this.Color = Color;
        this.UID = UID;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Tips = Tips;
        builder.LinkTips = LinkTips;
        builder.Url = Url;
        builder.Color = Color;
        builder.UID = UID;
        // Carrying the unknown bytes over means build() on an unchanged builder yields a message
        // that encodes to the same bytes.
        builder.addUnknownFields(unknownFields());
        return builder;
    }


    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each non-null field adds a ", X=value" pair, and replace(0, 2, ...) then swaps the first
        // leading ", " for the class-name prefix. With every field null the buffer is empty,
        // replace clamps its end to length 0, and the result is "MomTextData{}".
        if (Tips != null) builder.append(", T=").append(Tips);
        if (LinkTips != null) builder.append(", L=").append(LinkTips);
        if (Url != null) builder.append(", U=").append(Url);
        if (Color != null) builder.append(", C=").append(Color);
        if (UID != null) builder.append(", U=").append(UID);
        return builder.replace(0, 2, "MomTextData{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<MomTextData, Builder> {
        public String Tips;

        public String LinkTips;

        public String Url;

        public String Color;

        public Long UID;

        /**
         * Leaves all fields null, so a message built without setters encodes to just its unknown
         * fields.
         */
        public Builder() {
        }

        /**
         * With true, every field starts at its empty or zero default, and later setters overwrite
         * only the fields that are set; decode relies on this. With false it behaves like the
         * no-argument constructor.
         */
        public Builder(boolean isMomoyia) {
            if (isMomoyia) {
                Tips = "";
                LinkTips = "";
                Url = "";
                Color = "";
                UID = 0L;
            }
        }

        /**
         * 提示语
         */
        public Builder Tips(String Tips) {
            // Each setter assigns and returns this for chaining; passing null clears the field so
            // that encode omits it.
            this.Tips = Tips;
            return this;
        }

        /**
         * 链接提示语
         */
        public Builder LinkTips(String LinkTips) {
            this.LinkTips = LinkTips;
            return this;
        }

        /**
         * 链接地址
         */
        public Builder Url(String Url) {
            this.Url = Url;
            return this;
        }

        /**
         * 颜色
         */
        public Builder Color(String Color) {
            this.Color = Color;
            return this;
        }

        /**
         * 用户uid
         */
        public Builder UID(Long UID) {
            // UID is a Long written as an unsigned 64-bit varint, so a negative Long is written as
            // its two's-complement bit pattern and takes the full ten varint bytes.
            this.UID = UID;
            return this;
        }

        @Override
        public MomTextData build() {
            // buildUnknownFields gathers the bytes added through addUnknownField or
            // addUnknownFields, including those copied in by newBuilder.
            return new MomTextData(Tips, LinkTips, Url, Color, UID, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MomTextData extends ProtoAdapter<MomTextData> {
        ProtoAdapter_MomTextData() {
            // LENGTH_DELIMITED because a message of this type nested in another is written as a
            // length-prefixed field.
            super(FieldEncoding.LENGTH_DELIMITED, MomTextData.class);
        }

        @Override
        public int encodedSize(MomTextData value) {
            // Must add up exactly what encode writes, field by field, or the length prefix of an
            // enclosing message would disagree with its body. Example: Tips "hi" alone costs 1 key
            // byte + 1 length byte + 2 content bytes = 4 bytes.
            return (value.Tips != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.Tips) : 0)
                    + (value.LinkTips != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.LinkTips) : 0)
                    + (value.Url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.Url) : 0)
                    + (value.Color != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.Color) : 0)
                    + (value.UID != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.UID) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MomTextData value) throws IOException {
            // Fields are written in tag order 1 to 5 and only when non-null; a present empty
            // string still costs two bytes.
            if (value.Tips != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Tips);
            if (value.LinkTips != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.LinkTips);
            if (value.Url != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Url);
            if (value.Color != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Color);
            if (value.UID != null)
                ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.UID);
            // Unknown fields are copied verbatim after tag 5, so data this class cannot interpret
            // survives a decode and encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MomTextData decode(ProtoReader reader) throws IOException {
            // Because decoding starts from defaults, a decoded message has no null fields and
            // re-encoding it writes all five tags. An empty input decodes to "", "", "", "", 0 and
            // re-encodes to 10 bytes: for each field, a key byte plus a zero length or zero varint
            // byte.
            Builder builder = new Builder(true);
            // The token from beginMessage must be passed to endMessage so the reader can restore
            // the enclosing limit after this message's bytes.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A repeated tag calls its setter
            // again, so the last value read wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.Tips(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.LinkTips(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.Url(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.Color(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.UID(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default: {
                        // An unrecognized tag is read in its raw wire form and kept with its
                        // encoding, so encode can write it back unchanged.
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
        public MomTextData redact(MomTextData value) {
            // Keeps all five known fields and drops only the unknown bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
