/*
 * Defines an immutable protobuf gift record that is built through its nested Builder and converted
 * to and from the wire format by the private adapter exposed as ADAPTER. Decoding fills a Builder
 * that starts with defaults, keeps any unrecognised tags as unknown fields, and ends in build(),
 * which throws if tag 1, 2 or 5 never arrived. Encoding writes tags 1, 2 and 5 unconditionally,
 * writes tags 3 and 4 only when they are non-null, and then appends the saved unknown bytes.
 * encodedSize follows the same rule so that the size and the written bytes agree.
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

public final class GiftInfo extends Message<GiftInfo, GiftInfo.Builder> {
    /**
     * One shared adapter instance; each constructor passes it to the Wire base class so that
     * encoding a message routes back through this class's encode().
     */
    public static final ProtoAdapter<GiftInfo> ADAPTER = new ProtoAdapter_GiftInfo();

    private static final long serialVersionUID = 0L;

    /**
     * Builder(true) sets only GiftUrl and Coin to values equal to these defaults, so GiftID,
     * GiftName and GiftAttr get no fallback when a tag is absent.
     */
    public static final Integer DEFAULT_GIFTID = 0;

    public static final String DEFAULT_GIFTNAME = "";

    public static final String DEFAULT_GIFTURL = "";

    public static final Integer DEFAULT_COIN = 0;

    public static final Integer DEFAULT_GIFTATTR = 0;

    /**
     * 礼物ID
     */
    public final Integer GiftID;

    /**
     * 礼物名字
     */
    public final String GiftName;

    /**
     * 礼物URL
     */
    public final String GiftUrl;

    /**
     * 礼物金币
     */
    public final Integer Coin;

    /**
     * 礼物属性
     */
    public final Integer GiftAttr;

    public GiftInfo(Integer GiftID, String GiftName, String GiftUrl, Integer Coin,
            Integer GiftAttr) {
        // Form for messages built in code, which carry no unknown fields.
        this(GiftID, GiftName, GiftUrl, Coin, GiftAttr, ByteString.EMPTY);
    }

    public GiftInfo(Integer GiftID, String GiftName, String GiftUrl, Integer Coin,
            Integer GiftAttr, ByteString unknownFields) {
        // The base class stores the adapter and the preserved unknown bytes that unknownFields()
        // later returns.
        super(ADAPTER, unknownFields);
        this.GiftID = GiftID;
        this.GiftName = GiftName;
        this.GiftUrl = GiftUrl;
        this.Coin = Coin;
        this.GiftAttr = GiftAttr;
    }

    @Override
    public Builder newBuilder() {
        // Uses the no-defaults Builder so that null fields stay null in the copy instead of
        // turning into "" or 0.
        Builder builder = new Builder();
        builder.GiftID = GiftID;
        builder.GiftName = GiftName;
        builder.GiftUrl = GiftUrl;
        builder.Coin = Coin;
        builder.GiftAttr = GiftAttr;
        // Copies unknown fields so that a rebuilt message re-encodes them; redact clears them
        // afterwards.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", " so the first two characters can be replaced at the end;
        // required fields are appended even when null, optional ones only when set.
        builder.append(", G=").append(GiftID);
        builder.append(", G=").append(GiftName);
        if (GiftUrl != null) builder.append(", G=").append(GiftUrl);
        if (Coin != null) builder.append(", C=").append(Coin);
        builder.append(", G=").append(GiftAttr);
        // For example, GiftID 7, GiftName "a" and GiftAttr 1 build ", G=7, G=a, G=1", which
        // becomes "GiftInfo{G=7, G=a, G=1}".
        return builder.replace(0, 2, "GiftInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GiftInfo, Builder> {
        public Integer GiftID;

        public String GiftName;

        public String GiftUrl;

        public Integer Coin;

        public Integer GiftAttr;

        /**
         * When withDefaults is set, the optional fields start with their default values.
         */
        public Builder(boolean withDefaults) {
            // Decoding uses this mode so that a missing tag 3 or 4 reads back as "" or 0 rather
            // than null.
            if (withDefaults) {
                GiftUrl = "";
                Coin = 0;
            }
        }

        public Builder() {
            this(false);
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

        /**
         * 礼物属性
         */
        public Builder GiftAttr(Integer GiftAttr) {
            this.GiftAttr = GiftAttr;
            return this;
        }

        @Override
        public GiftInfo build() {
            // GiftID, GiftName and GiftAttr are required; GiftUrl and Coin may stay null.
            if (GiftID == null
                    || GiftName == null
                    || GiftAttr == null) {
                // Passes each required value next to its label so that the thrown exception can
                // name the ones that are null.
                throw Internal.missingRequiredFields(GiftID, "G", GiftName, "G", GiftAttr, "G");
            }
            return new GiftInfo(GiftID, GiftName, GiftUrl, Coin, GiftAttr, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GiftInfo extends ProtoAdapter<GiftInfo> {
        ProtoAdapter_GiftInfo() {
            // A nested message is written as a length prefix followed by its bytes, hence
            // LENGTH_DELIMITED.
            super(FieldEncoding.LENGTH_DELIMITED, GiftInfo.class);
        }

        @Override
        public int encodedSize(GiftInfo value) {
            // Null optional fields add 0, matching the null checks in encode; unknown fields count
            // at their raw byte size because they already include their own tags.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.GiftID)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.GiftName)
                    + (value.GiftUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.GiftUrl) : 0)
                    + (value.Coin != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.Coin) : 0)
                    + ProtoAdapter.INT32.encodedSizeWithTag(5, value.GiftAttr)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GiftInfo value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.GiftID);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.GiftName);
            if (value.GiftUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.GiftUrl);
            if (value.Coin != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Coin);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.GiftAttr);
            // Unknown fields go last as raw bytes that already hold their tags and wire types.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GiftInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            // The token from beginMessage must be handed to endMessage to close this message's
            // bounds in the stream.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; a tag that appears twice overwrites
            // the earlier value, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.GiftID(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.GiftName(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.GiftUrl(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.Coin(ProtoAdapter.INT32.decode(reader)); break;
                    case 5: builder.GiftAttr(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Tags other than 1 to 5 are read with the raw adapter for their wire type
                        // and kept, so re-encoding does not drop them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if tag 1, 2 or 5 was never read, because Builder(true) gives those fields no
            // default.
            return builder.build();
        }

        @Override
        public GiftInfo redact(GiftInfo value) {
            // Keeps every known field and drops only the unknown ones; build() still enforces the
            // required fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
