/*
 * Holds a video's address, length, cover image and pixel size, and converts them to and from the
 * protobuf wire format through the Wire library. The immutable message is changed by copying it
 * into a Builder with newBuilder(), setting fields, and calling build(). The nested adapter writes
 * each non-null field under tags 1 to 5, followed by any unknown fields, and computes the matching
 * byte size. Decoding fills a Builder(true) whose fields start at empty or zero defaults, so
 * absent tags never leave nulls.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * 视频信息
 */
public final class MomVideoInfo extends Message<MomVideoInfo, MomVideoInfo.Builder> {
    /**
     * Static initialization runs before any constructor, so super(ADAPTER, ...) never receives
     * null.
     */
    public static final ProtoAdapter<MomVideoInfo> ADAPTER = new ProtoAdapter_MomVideoInfo();
    private static final long serialVersionUID = 0L;
    /**
     * The DEFAULT_* constants hold the same values that Builder(true) assigns before decoding.
     */
    public static final String DEFAULT_URL = "";

    public static final Integer DEFAULT_LEN = 0;

    public static final String DEFAULT_COVER = "";

    public static final Integer DEFAULT_WIDTH = 0;

    public static final Integer DEFAULT_HEIGHT = 0;

    /**
     * 视频url
     */
    public final String Url;

    /**
     * 视频时长
     */
    public final Integer Len;

    /**
     * 视频封面
     */
    public final String Cover;

    /**
     * 视频宽度
     */
    public final Integer Width;

    /**
     * 视频高度
     */
    public final Integer Height;

    /**
     * Convenience constructor with no unknown fields; any argument may be null, and encode leaves
     * null fields out.
     */
    public MomVideoInfo(String Url, Integer Len, String Cover, Integer Width, Integer Height) {
        this(Url, Len, Cover, Width, Height, ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given, with no null or range checks; unknownFields holds the raw
     * bytes of unhandled tags that encode writes back after tag 5.
     */
    public MomVideoInfo(String Url, Integer Len, String Cover, Integer Width, Integer Height, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Url = Url;
        this.Len = Len;
        this.Cover = Cover;
        this.Width = Width;
        this.Height = Height;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Url = Url;
        builder.Len = Len;
        builder.Cover = Cover;
        builder.Width = Width;
        builder.Height = Height;
        // Carrying the unknown bytes over means an unchanged builder rebuilds a message that
        // encodes to the same bytes.
        builder.addUnknownFields(unknownFields());
        return builder;
    }


    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each non-null field adds a ", X=value" pair, and replace(0, 2, ...) turns the first ", "
        // into the class-name prefix. With all fields null the buffer is empty, replace clamps to
        // length 0, and the result is "MomVideoInfo{}".
        if (Url != null) builder.append(", U=").append(Url);
        if (Len != null) builder.append(", L=").append(Len);
        if (Cover != null) builder.append(", C=").append(Cover);
        if (Width != null) builder.append(", W=").append(Width);
        if (Height != null) builder.append(", H=").append(Height);
        return builder.replace(0, 2, "MomVideoInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<MomVideoInfo, Builder> {
        public String Url;

        public Integer Len;

        public String Cover;

        public Integer Width;

        public Integer Height;

        /**
         * Leaves every field null, so a message built without setters encodes to its unknown
         * fields alone.
         */
        public Builder() {
        }

        /**
         * With true, every field starts at "" or 0 so decode only has to overwrite the tags it
         * finds; with false it matches the no-argument constructor.
         */
        public Builder(boolean isMomoyia) {
            if (isMomoyia) {
                Url = "";
                Len = 0;
                Cover = "";
                Width = 0;
                Height = 0;
            }
        }

        /**
         * 视频url
         */
        public Builder Url(String Url) {
            // Each setter assigns and returns this for chaining; passing null makes encode skip
            // the field.
            this.Url = Url;
            return this;
        }

        /**
         * 视频时长
         */
        public Builder Len(Integer Len) {
            // Len is written as an unsigned 32-bit varint into a Java Integer, so a decoded value
            // above Integer.MAX_VALUE shows up here as a negative number.
            this.Len = Len;
            return this;
        }

        /**
         * 视频封面
         */
        public Builder Cover(String Cover) {
            this.Cover = Cover;
            return this;
        }

        /**
         * 视频宽度
         */
        public Builder Width(Integer Width) {
            // Width and Height use signed INT32, so a negative value is sign-extended and takes
            // ten varint bytes on the wire.
            this.Width = Width;
            return this;
        }

        /**
         * 视频高度
         */
        public Builder Height(Integer Height) {
            this.Height = Height;
            return this;
        }

        @Override
        public MomVideoInfo build() {
            // buildUnknownFields gathers the bytes added through addUnknownField or
            // addUnknownFields, including those copied in by newBuilder.
            return new MomVideoInfo(Url, Len, Cover, Width, Height,super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MomVideoInfo extends ProtoAdapter<MomVideoInfo> {
        ProtoAdapter_MomVideoInfo() {
            // LENGTH_DELIMITED because a nested message of this type is written with a length
            // prefix.
            super(FieldEncoding.LENGTH_DELIMITED, MomVideoInfo.class);
        }

        @Override
        public int encodedSize(MomVideoInfo value) {
            // Must match what encode writes, field for field, or an enclosing message's length
            // prefix would be wrong. Example: Width 720 costs 1 key byte + 2 varint bytes (720 is
            // above 127) = 3 bytes, and Len 15 costs 1 + 1 = 2 bytes.
            return (value.Url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.Url) : 0)
                    + (value.Len != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.Len) : 0)
                    + (value.Cover != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.Cover) : 0)
                    + (value.Width != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.Width) : 0)
                    + (value.Height != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.Height) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MomVideoInfo value) throws IOException {
            // Fields are written in tag order 1 to 5 and only when non-null; an empty Url or Cover
            // still takes two bytes.
            if (value.Url != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.Url);
            if (value.Len != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.Len);
            if (value.Cover != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Cover);
            if (value.Width != null)
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Width);
            if (value.Height != null)
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Height);
            // Unknown fields go out verbatim after the known ones, so data this class cannot
            // interpret survives a round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MomVideoInfo decode(ProtoReader reader) throws IOException {
            // Because decoding starts from defaults, a decoded message has no null fields and
            // re-encodes all five tags. An empty input yields "", 0, "", 0, 0 and re-encodes to 10
            // bytes: a key byte plus a zero byte for each field.
            Builder builder = new Builder( true);
            // The token must be handed back to endMessage so the reader can restore the enclosing
            // limit after this message.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; a repeated tag calls its setter
            // again, so the last value read wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.Url(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.Len(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.Cover(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.Width(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 5:
                        builder.Height(ProtoAdapter.INT32.decode(reader));
                        break;
                    default: {
                        // Unrecognized tags are read in their raw wire form and stored with their
                        // encoding, so encode can write them back unchanged.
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
        public MomVideoInfo redact(MomVideoInfo value) {
            // Keeps all five known fields and discards only the unknown bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
