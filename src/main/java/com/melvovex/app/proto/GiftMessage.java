/*
 * Defines an immutable protobuf message describing a gift that was sent: its GiftType, id, name,
 * count, optional text, URL and coin value. The message is built through the nested Builder and
 * converted to and from the wire format by the private adapter exposed as ADAPTER. Decoding starts
 * a Builder with defaults for the optional tags 5 to 7, reads tags until the message ends, and
 * keeps unrecognised tags, including enum numbers with no matching GiftType, as unknown fields.
 * build() then requires Type, GiftID, GiftName and Number. Encoding writes the required tags 1 to
 * 4 unconditionally, writes the optional ones only when non-null, and appends the unknown bytes
 * last; encodedSize follows the same rule.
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

public final class GiftMessage extends Message<GiftMessage, GiftMessage.Builder> {
    /**
     * One shared adapter instance; each constructor passes it to the Wire base class so that
     * encoding a message routes back through this class's encode().
     */
    public static final ProtoAdapter<GiftMessage> ADAPTER = new ProtoAdapter_GiftMessage();

    private static final long serialVersionUID = 0L;

    /**
     * Builder(true) never sets Type, GiftID, GiftName or Number, so these four defaults do not
     * apply on decode and those fields must come from the input.
     */
    public static final GiftType DEFAULT_TYPE = GiftType.GT_None;

    public static final Integer DEFAULT_GIFTID = 0;

    public static final Integer DEFAULT_NUMBER = 0;

    public static final String DEFAULT_TEXT = "";

    public static final String DEFAULT_GIFTURL = "";

    public static final String DEFAULT_GIFTNAME = "";

    public static final Integer DEFAULT_COIN = 0;

    /**
     * 礼物类型
     */
    public final GiftType Type;

    /**
     * 礼物ID
     */
    public final Integer GiftID;

    /**
     * 礼物名字
     */
    public final String GiftName;

    /**
     * 赠送礼物的数量
     */
    public final Integer Number;

    /**
     * 相关的消息文本
     */
    public final String Text;

    /**
     * 礼物URL
     */
    public final String GiftUrl;

    /**
     * 礼物金币
     */
    public final Integer Coin;

    public GiftMessage(GiftType Type, Integer GiftID, String GiftName, Integer Number,
            String Text, String GiftUrl, Integer Coin) {
        // Form for messages built in code, which carry no unknown fields.
        this(Type, GiftID, GiftName, Number, Text, GiftUrl, Coin, ByteString.EMPTY);
    }

    public GiftMessage(GiftType Type, Integer GiftID, String GiftName, Integer Number,
            String Text, String GiftUrl, Integer Coin, ByteString unknownFields) {
        // The base class stores the adapter and the preserved unknown bytes that unknownFields()
        // later returns.
        super(ADAPTER, unknownFields);
        this.Type = Type;
        this.GiftID = GiftID;
        this.GiftName = GiftName;
        this.Number = Number;
        this.Text = Text;
        this.GiftUrl = GiftUrl;
        this.Coin = Coin;
    }

    @Override
    public Builder newBuilder() {
        // Uses the no-defaults Builder so that null optional fields stay null in the copy instead
        // of becoming "" or 0.
        Builder builder = new Builder();
        builder.Type = Type;
        builder.GiftID = GiftID;
        builder.GiftName = GiftName;
        builder.Number = Number;
        builder.Text = Text;
        builder.GiftUrl = GiftUrl;
        builder.Coin = Coin;
        // Copies unknown fields, including an unrecognised Type number, so that a rebuilt message
        // still re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", " so the first two characters can be replaced at the end; the
        // four required fields are appended even when null.
        builder.append(", T=").append(Type);
        builder.append(", G=").append(GiftID);
        builder.append(", G=").append(GiftName);
        builder.append(", N=").append(Number);
        if (Text != null) builder.append(", T=").append(Text);
        if (GiftUrl != null) builder.append(", G=").append(GiftUrl);
        if (Coin != null) builder.append(", C=").append(Coin);
        // For example, Type GT_None, GiftID 3, GiftName "x" and Number 2 give
        // "GiftMessage{T=GT_None, G=3, G=x, N=2}".
        return builder.replace(0, 2, "GiftMessage{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GiftMessage, Builder> {
        public GiftType Type;

        public Integer GiftID;

        public String GiftName;

        public Integer Number;

        public String Text;

        public String GiftUrl;

        public Integer Coin;

        /**
         * When withDefaults is set, the optional fields start with their default values.
         */
        public Builder(boolean withDefaults) {
            // Decoding uses this mode so that missing tags 5, 6 and 7 read back as "", "" and 0
            // rather than null.
            if (withDefaults) {
                Text = "";
                GiftUrl = "";
                Coin = 0;
            }
        }

        public Builder() {
            this(false);
        }

        /**
         * 礼物类型
         */
        public Builder Type(GiftType Type) {
            this.Type = Type;
            return this;
        }

        /**
         * 礼物ID
         */
        public Builder GiftID(Integer GiftID) {
            this.GiftID = GiftID;
            return this;
        }

        /**
         * 礼物名字
         */
        public Builder GiftName(String GiftName) {
            this.GiftName = GiftName;
            return this;
        }

        /**
         * 赠送礼物的数量
         */
        public Builder Number(Integer Number) {
            this.Number = Number;
            return this;
        }

        /**
         * 相关的消息文本
         */
        public Builder Text(String Text) {
            this.Text = Text;
            return this;
        }

        /**
         * 礼物URL
         */
        public Builder GiftUrl(String GiftUrl) {
            this.GiftUrl = GiftUrl;
            return this;
        }

        /**
         * 礼物金币
         */
        public Builder Coin(Integer Coin) {
            this.Coin = Coin;
            return this;
        }

        @Override
        public GiftMessage build() {
            // Text, GiftUrl and Coin are optional; every other field must be non-null.
            if (Type == null
                    || GiftID == null
                    || GiftName == null
                    || Number == null) {
                // Passes each required value next to its label so that the thrown exception can
                // name the ones that are null.
                throw Internal.missingRequiredFields(Type, "T", GiftID, "G", GiftName, "G", Number, "N");
            }
            return new GiftMessage(Type, GiftID, GiftName, Number, Text, GiftUrl, Coin, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GiftMessage extends ProtoAdapter<GiftMessage> {
        ProtoAdapter_GiftMessage() {
            // A nested message is written as a length prefix followed by its bytes, hence
            // LENGTH_DELIMITED.
            super(FieldEncoding.LENGTH_DELIMITED, GiftMessage.class);
        }

        @Override
        public int encodedSize(GiftMessage value) {
            // Tag 1 is sized by the GiftType adapter; null optional fields add 0, matching the
            // null checks in encode.
            return GiftType.ADAPTER.encodedSizeWithTag(1, value.Type)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.GiftID)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.GiftName)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.Number)
                    + (value.Text != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.Text) : 0)
                    + (value.GiftUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.GiftUrl) : 0)
                    + (value.Coin != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.Coin) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GiftMessage value) throws IOException {
            // Tags are written in ascending order, and the unknown bytes are appended after them.
            GiftType.ADAPTER.encodeWithTag(writer, 1, value.Type);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.GiftID);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.GiftName);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Number);
            if (value.Text != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Text);
            if (value.GiftUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.GiftUrl);
            if (value.Coin != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.Coin);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GiftMessage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            // The token from beginMessage must be handed to endMessage to close this message's
            // bounds in the stream.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; a repeated tag overwrites the earlier
            // value, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        try {
                            // If the number has no GiftType constant, it is kept as an unknown
                            // varint under tag 1, so re-encoding preserves it. Type then stays
                            // null unless another tag 1 decodes, and build() throws.
                            builder.Type(GiftType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: builder.GiftID(ProtoAdapter.INT32.decode(reader)); break;
                    case 3: builder.GiftName(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.Number(ProtoAdapter.INT32.decode(reader)); break;
                    case 5: builder.Text(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.GiftUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.Coin(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Tags other than 1 to 7 are read with the raw adapter for their wire type
                        // and kept, so re-encoding does not drop them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if any of tags 1 to 4 was never read or failed to decode, because none of
            // them gets a default.
            return builder.build();
        }

        @Override
        public GiftMessage redact(GiftMessage value) {
            // Keeps every known field and drops only the unknown ones, including an unrecognised
            // Type number; build() still enforces the required fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
