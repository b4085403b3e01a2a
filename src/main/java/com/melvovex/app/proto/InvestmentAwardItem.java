/*
 * Defines a protobuf message holding a required BoxState, an optional text tip and an optional
 * nested AwardTips message, each with its builder and binary adapter. Encoding, decoding and
 * redaction of the outer message hand off to AwardTips.ADAPTER for tag 3. AwardTips in turn hands
 * off to UserBase.ADAPTER for its Finder field. Decoding fills a builder field by field and then
 * calls build(), which checks the required fields at each level. A failure in the nested message
 * is therefore raised while its enclosing tag is being read. Unknown tags are kept and written
 * back out at every level.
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

public final class InvestmentAwardItem extends Message<InvestmentAwardItem, InvestmentAwardItem.Builder> {
    public static final ProtoAdapter<InvestmentAwardItem> ADAPTER = new ProtoAdapter_InvestmentAwardItem();

    private static final long serialVersionUID = 0L;

    /**
     * DEFAULT_NOAWARDTIPS is the only one of these read in this file, by Builder(true).
     */
    public static final Integer DEFAULT_BOXSTATE = 0;

    public static final String DEFAULT_NOAWARDTIPS = "";

    /**
     * 宝箱状态
     */
    public final Integer BoxState;

    /**
     * 文字提示
     */
    public final String NoAwardTips;

    /**
     * This nested message is optional. When it is null, both the size and the encoding leave out
     * tag 3.
     */
    public final AwardTips AwardTip;

    public InvestmentAwardItem(Integer BoxState, String NoAwardTips, AwardTips AwardTip) {
        this(BoxState, NoAwardTips, AwardTip, ByteString.EMPTY);
    }

    /**
     * Stores its arguments as given. Required-field checks happen only in Builder.build().
     */
    public InvestmentAwardItem(Integer BoxState, String NoAwardTips, AwardTips AwardTip, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.BoxState = BoxState;
        this.NoAwardTips = NoAwardTips;
        this.AwardTip = AwardTip;
    }

    @Override
    public Builder newBuilder() {
        // The copy shares field references, including the nested AwardTip, along with the unknown
        // fields. It does not apply defaults.
        Builder builder = new Builder();
        builder.BoxState = BoxState;
        builder.NoAwardTips = NoAwardTips;
        builder.AwardTip = AwardTip;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // BoxState is required and always appended first, so the leading ", " that replace()
        // removes is always present.
        builder.append(", B=").append(BoxState);
        if (NoAwardTips != null) builder.append(", N=").append(NoAwardTips);
        if (AwardTip != null) builder.append(", A=").append(AwardTip);
        return builder.replace(0, 2, "InvestmentAwardItem{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<InvestmentAwardItem, Builder> {
        public Integer BoxState;

        public String NoAwardTips;

        public AwardTips AwardTip;

        public Builder() {
            this(false);
        }

        /**
         * decode() passes true, so a missing tag 2 decodes as an empty NoAwardTips instead of
         * null. Re-encoding that message then writes tag 2 with an empty string.
         */
        public Builder(boolean useDefaults) {
            if (useDefaults) {
                NoAwardTips = DEFAULT_NOAWARDTIPS;
            }
        }

        /**
         * 宝箱状态
         */
        public Builder BoxState(Integer BoxState) {
            this.BoxState = BoxState;
            return this;
        }

        /**
         * 文字提示
         */
        public Builder NoAwardTips(String NoAwardTips) {
            this.NoAwardTips = NoAwardTips;
            return this;
        }

        public Builder AwardTip(AwardTips AwardTip) {
            this.AwardTip = AwardTip;
            return this;
        }

        @Override
        public InvestmentAwardItem build() {
            // Only BoxState is required here. NoAwardTips and AwardTip may stay null.
            if (BoxState == null) {
                throw Internal.missingRequiredFields(BoxState, "B");
            }
            return new InvestmentAwardItem(BoxState, NoAwardTips, AwardTip, super.buildUnknownFields());
        }
    }

    /**
     * Nested message in which all five fields are required, so a built instance never has a null
     * field.
     */
    public static final class AwardTips extends Message<AwardTips, AwardTips.Builder> {
        public static final ProtoAdapter<AwardTips> ADAPTER = new ProtoAdapter_AwardTips();

        private static final long serialVersionUID = 0L;

        /**
         * None of these defaults is read in this file. Builder(true) leaves every field null.
         */
        public static final String DEFAULT_GIFTURL = "";

        public static final Long DEFAULT_GIFTCOUNT = 0L;

        public static final String DEFAULT_MAXCOUNTSTR = "";

        public static final String DEFAULT_GIFTNAME = "";

        public final UserBase Finder;

        public final String GiftUrl;

        public final Long GiftCount;

        public final String MaxCountStr;

        public final String GiftName;

        public AwardTips(UserBase Finder, String GiftUrl, Long GiftCount, String MaxCountStr, String GiftName) {
            this(Finder, GiftUrl, GiftCount, MaxCountStr, GiftName, ByteString.EMPTY);
        }

        public AwardTips(UserBase Finder, String GiftUrl, Long GiftCount, String MaxCountStr, String GiftName, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.Finder = Finder;
            this.GiftUrl = GiftUrl;
            this.GiftCount = GiftCount;
            this.MaxCountStr = MaxCountStr;
            this.GiftName = GiftName;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.Finder = Finder;
            builder.GiftUrl = GiftUrl;
            builder.GiftCount = GiftCount;
            builder.MaxCountStr = MaxCountStr;
            builder.GiftName = GiftName;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // Every field is appended without a null check, since build() guarantees all five are
            // set.
            builder.append(", F=").append(Finder);
            builder.append(", G=").append(GiftUrl);
            builder.append(", G=").append(GiftCount);
            builder.append(", M=").append(MaxCountStr);
            builder.append(", G=").append(GiftName);
            return builder.replace(0, 2, "AwardTips{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<AwardTips, Builder> {
            public UserBase Finder;

            public String GiftUrl;

            public Long GiftCount;

            public String MaxCountStr;

            public String GiftName;

            public Builder() {
                this(false);
            }

            /**
             * useDefaults has no effect here. A decoded AwardTips that is missing any of tags 1–5
             * fails in build().
             */
            public Builder(boolean useDefaults) {

            }

            public Builder Finder(UserBase Finder) {
                this.Finder = Finder;
                return this;
            }

            public Builder GiftUrl(String GiftUrl) {
                this.GiftUrl = GiftUrl;
                return this;
            }

            public Builder GiftCount(Long GiftCount) {
                this.GiftCount = GiftCount;
                return this;
            }

            public Builder MaxCountStr(String MaxCountStr) {
                this.MaxCountStr = MaxCountStr;
                return this;
            }

            public Builder GiftName(String GiftName) {
                this.GiftName = GiftName;
                return this;
            }

            @Override
            public AwardTips build() {
                // Every one of the five fields must be non-null, including the nested Finder
                // message.
                if (Finder == null
                        || GiftUrl == null
                        || GiftCount == null
                        || MaxCountStr == null
                        || GiftName == null) {
                    // Values and labels are passed in pairs, in field order, so the helper can
                    // report which fields are missing.
                    throw Internal.missingRequiredFields(Finder, "F",
                            GiftUrl, "G",
                            GiftCount, "G",
                            MaxCountStr, "M",
                            GiftName, "G");
                }
                return new AwardTips(Finder, GiftUrl, GiftCount, MaxCountStr, GiftName, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_AwardTips extends ProtoAdapter<AwardTips> {
            ProtoAdapter_AwardTips() {
                super(FieldEncoding.LENGTH_DELIMITED, AwardTips.class);
            }

            @Override
            public int encodedSize(AwardTips value) {
                // Every term is unconditional because all fields are required. The nested Finder's
                // size is computed by UserBase.ADAPTER.
                return UserBase.ADAPTER.encodedSizeWithTag(1, value.Finder)
                        + ProtoAdapter.STRING.encodedSizeWithTag(2, value.GiftUrl)
                        + ProtoAdapter.INT64.encodedSizeWithTag(3, value.GiftCount)
                        + ProtoAdapter.STRING.encodedSizeWithTag(4, value.MaxCountStr)
                        + ProtoAdapter.STRING.encodedSizeWithTag(5, value.GiftName)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, AwardTips value) throws IOException {
                // Field order here matches the tags. Finder is written as a nested message by its
                // own adapter.
                UserBase.ADAPTER.encodeWithTag(writer, 1, value.Finder);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.GiftUrl);
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.GiftCount);
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.MaxCountStr);
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.GiftName);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public AwardTips decode(ProtoReader reader) throws IOException {
                // Since Builder(true) sets nothing, each field remains null until its tag is read.
                Builder builder = new Builder(true);
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        // The nested Finder is decoded by UserBase.ADAPTER, and that decode reads
                        // only the bytes belonging to tag 1.
                        case 1: builder.Finder(UserBase.ADAPTER.decode(reader)); break;
                        case 2: builder.GiftUrl(ProtoAdapter.STRING.decode(reader)); break;
                        case 3: builder.GiftCount(ProtoAdapter.INT64.decode(reader)); break;
                        case 4: builder.MaxCountStr(ProtoAdapter.STRING.decode(reader)); break;
                        case 5: builder.GiftName(ProtoAdapter.STRING.decode(reader)); break;
                        default: {
                            // Unknown tags are stored with their wire encoding so that encode()
                            // can write them back unchanged.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    }
                }
                reader.endMessage(token);
                // Throws if any of the five tags was absent, and that exception then escapes
                // through the outer decode of tag 3.
                return builder.build();
            }

            @Override
            public AwardTips redact(AwardTips value) {
                Builder builder = value.newBuilder();
                // Finder is handed to UserBase.ADAPTER.redact and the result replaces it. Because
                // build() runs again afterwards, a null result would make redaction throw.
                builder.Finder = UserBase.ADAPTER.redact(builder.Finder);
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Adapter for the outer message. It passes tag 3 to AwardTips.ADAPTER for sizing, encoding,
     * decoding and redaction.
     */
    private static final class ProtoAdapter_InvestmentAwardItem extends ProtoAdapter<InvestmentAwardItem> {
        ProtoAdapter_InvestmentAwardItem() {
            super(FieldEncoding.LENGTH_DELIMITED, InvestmentAwardItem.class);
        }

        @Override
        public int encodedSize(InvestmentAwardItem value) {
            // Only BoxState is counted every time. The optional terms use the same null tests as
            // encode(), which keeps the computed size equal to the bytes written.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.BoxState)
                    + (value.NoAwardTips != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.NoAwardTips) : 0)
                    + (value.AwardTip != null ? AwardTips.ADAPTER.encodedSizeWithTag(3, value.AwardTip) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, InvestmentAwardItem value) throws IOException {
            // BoxState is always written first. Tags 2 and 3 are written only when non-null, and
            // unknown fields come last.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.BoxState);
            if (value.NoAwardTips != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.NoAwardTips);
            if (value.AwardTip != null) AwardTips.ADAPTER.encodeWithTag(writer, 3, value.AwardTip);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public InvestmentAwardItem decode(ProtoReader reader) throws IOException {
            // Builder(true) prefills NoAwardTips with "", so a decoded message never has a null
            // NoAwardTips. AwardTip stays null unless tag 3 is present.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.BoxState(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.NoAwardTips(ProtoAdapter.STRING.decode(reader)); break;
                    // The nested decode runs its own build(), so a nested message missing a
                    // required field makes this whole decode fail.
                    case 3: builder.AwardTip(AwardTips.ADAPTER.decode(reader)); break;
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
        public InvestmentAwardItem redact(InvestmentAwardItem value) {
            Builder builder = value.newBuilder();
            // The nested message is redacted only when present, because calling
            // AwardTips.ADAPTER.redact on null would dereference it. After that, unknown fields at
            // this level are dropped.
            if (builder.AwardTip != null) builder.AwardTip = AwardTips.ADAPTER.redact(builder.AwardTip);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
