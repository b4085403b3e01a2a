/*
 * Immutable Wire protobuf message that holds four required strings, BtnTips, Content, PicUrl and
 * Bg in fields 1, 2, 3 and 5, plus a required unsigned 32-bit CoinCount in field 4. The Builder
 * collects the five values, and build throws unless every one is set, so any message that comes
 * from build or from decode carries all five. The adapter writes the fields in tag order 1 to 5
 * and reads them in any order through the same Builder. Unknown tags are kept and written after
 * the known fields.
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

public final class PushTreasureAwardCoin extends Message<PushTreasureAwardCoin, PushTreasureAwardCoin.Builder> {
    public static final ProtoAdapter<PushTreasureAwardCoin> ADAPTER = new ProtoAdapter_PushTreasureAwardCoin();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_BTNTIPS = "";

    public static final String DEFAULT_CONTENT = "";

    public static final String DEFAULT_PICURL = "";

    public static final Integer DEFAULT_COINCOUNT = 0;

    public static final String DEFAULT_BG = "";

    public final String BtnTips;

    public final String Content;

    public final String PicUrl;

    public final Integer CoinCount;

    public final String Bg;

    public PushTreasureAwardCoin(String BtnTips, String Content, String PicUrl, Integer CoinCount,
                                 String Bg) {
        this(BtnTips, Content, PicUrl, CoinCount, Bg, ByteString.EMPTY);
    }

    /**
     * Assigns the values with no null checks, so calling this constructor directly skips the
     * Builder's required-field check.
     */
    public PushTreasureAwardCoin(String BtnTips, String Content, String PicUrl, Integer CoinCount,
                                 String Bg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.BtnTips = BtnTips;
        this.Content = Content;
        this.PicUrl = PicUrl;
        this.CoinCount = CoinCount;
        this.Bg = Bg;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.BtnTips = BtnTips;
        builder.Content = Content;
        builder.PicUrl = PicUrl;
        builder.CoinCount = CoinCount;
        builder.Bg = Bg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Labels repeat: B marks both BtnTips and Bg, and C marks both Content and CoinCount, so
        // only position tells them apart; with BtnTips ok and Bg x the text starts
        // PushTreasureAwardCoin{B=ok and ends B=x}.
        builder.append(", B=").append(BtnTips);
        builder.append(", C=").append(Content);
        builder.append(", P=").append(PicUrl);
        builder.append(", C=").append(CoinCount);
        builder.append(", B=").append(Bg);
        return builder.replace(0, 2, "PushTreasureAwardCoin{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PushTreasureAwardCoin, Builder> {
        public String BtnTips;

        public String Content;

        public String PicUrl;

        public Integer CoinCount;

        public String Bg;

        public Builder(boolean unused) {
        }

        public Builder() {
            this(false);
        }

        public Builder BtnTips(String BtnTips) {
            this.BtnTips = BtnTips;
            return this;
        }

        public Builder Content(String Content) {
            this.Content = Content;
            return this;
        }

        public Builder PicUrl(String PicUrl) {
            this.PicUrl = PicUrl;
            return this;
        }

        public Builder CoinCount(Integer CoinCount) {
            this.CoinCount = CoinCount;
            return this;
        }

        public Builder Bg(String Bg) {
            this.Bg = Bg;
            return this;
        }

        @Override
        public PushTreasureAwardCoin build() {
            // All five fields are required; because B and C each label two fields, the error text
            // alone may not show which one of a pair is missing.
            if (BtnTips == null
                    || Content == null
                    || PicUrl == null
                    || CoinCount == null
                    || Bg == null) {
                throw Internal.missingRequiredFields(
                        BtnTips, "B",
                        Content, "C",
                        PicUrl, "P",
                        CoinCount, "C",
                        Bg, "B");
            }
            return new PushTreasureAwardCoin(BtnTips, Content, PicUrl, CoinCount, Bg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PushTreasureAwardCoin extends ProtoAdapter<PushTreasureAwardCoin> {
        ProtoAdapter_PushTreasureAwardCoin() {
            super(FieldEncoding.LENGTH_DELIMITED, PushTreasureAwardCoin.class);
        }

        @Override
        public int encodedSize(PushTreasureAwardCoin value) {
            // A string costs a tag byte, a varint length and its UTF-8 bytes, and CoinCount costs
            // a tag byte plus its varint; Content abc takes 1 + 1 + 3 = 5 bytes and CoinCount 200
            // takes 1 + 2 = 3.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.BtnTips)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Content)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.PicUrl)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.CoinCount)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.Bg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PushTreasureAwardCoin value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.BtnTips);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Content);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.PicUrl);
            // CoinCount is held as an Integer and written with the UINT32 adapter as field 4,
            // between PicUrl and Bg.
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.CoinCount);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Bg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PushTreasureAwardCoin decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // Fields may arrive in any order; a tag that appears twice overwrites the earlier
            // value through its setter.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.BtnTips(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.Content(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.PicUrl(ProtoAdapter.STRING.decode(reader)); break;
                    // The UINT32 adapter yields an Integer, which matches the CoinCount field
                    // type.
                    case 4: builder.CoinCount(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.Bg(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Input that lacks any of the five fields throws here, because decoding passes through
            // the same required-field check.
            return builder.build();
        }

        @Override
        public PushTreasureAwardCoin redact(PushTreasureAwardCoin value) {
            // Redaction leaves all five values, including PicUrl and Content, as they are and only
            // clears unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
