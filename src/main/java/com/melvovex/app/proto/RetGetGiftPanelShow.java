/*
 * Holds six optional strings for a gift panel, as icon and jump-url pairs for three entries, and
 * maps them to protobuf tags 1 to 6 through the Wire runtime. Unlike the gift-package replies,
 * build() has no check for missing values. Null and empty behave differently depending on the
 * path. The encoder skips null fields entirely. Decode starts from Builder(true), so every tag
 * absent from the input comes back as an empty string rather than null. newBuilder() copies all
 * six fields and the unknown fields, and the adapter exposed as ADAPTER is passed to the
 * superclass.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RetGetGiftPanelShow extends Message<RetGetGiftPanelShow, RetGetGiftPanelShow.Builder> {
    public static final ProtoAdapter<RetGetGiftPanelShow> ADAPTER = new ProtoAdapter_RetGetGiftPanelShow();

    public static final String DEFAULT_NOBLEICON = "";

    public static final String DEFAULT_NOBLEJUMPURL = "";

    public static final String DEFAULT_FIRSTPAYGIFTICON = "";

    public static final String DEFAULT_FIRSTPAYGIFTJUMPURL = "";

    public static final String DEFAULT_NOBLEADVSPOPUPSICON = "";

    public static final String DEFAULT_NOBLEADVSPOPUPSJUMPURL = "";

    private static final long serialVersionUID = 0L;

    public final String NobleIcon;

    public final String NobleJumpUrl;

    public final String FirstPayGiftIcon;

    public final String FirstPayGiftJumpUrl;

    public final String NobleAdvsPopupsIcon;

    public final String NobleAdvsPopupsJumpUrl;


    public RetGetGiftPanelShow(String NobleIcon, String NobleJumpUrl, String FirstPayGiftIcon, String FirstPayGiftJumpUrl, String NobleAdvsPopupsIcon, String NobleAdvsPopupsJumpUrl) {
        // Messages made in code start with no unknown fields, and any of the six strings may be
        // null.
        this(NobleIcon, NobleJumpUrl, FirstPayGiftIcon, FirstPayGiftJumpUrl, NobleAdvsPopupsIcon, NobleAdvsPopupsJumpUrl, ByteString.EMPTY);
    }

    public RetGetGiftPanelShow(String NobleIcon, String NobleJumpUrl, String FirstPayGiftIcon, String FirstPayGiftJumpUrl, String NobleAdvsPopupsIcon, String NobleAdvsPopupsJumpUrl, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.NobleIcon = NobleIcon;
        this.NobleJumpUrl = NobleJumpUrl;
        this.FirstPayGiftIcon = FirstPayGiftIcon;
        this.FirstPayGiftJumpUrl = FirstPayGiftJumpUrl;
        this.NobleAdvsPopupsIcon = NobleAdvsPopupsIcon;
        this.NobleAdvsPopupsJumpUrl = NobleAdvsPopupsJumpUrl;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.NobleIcon = NobleIcon;
        builder.NobleJumpUrl = NobleJumpUrl;
        builder.FirstPayGiftIcon = FirstPayGiftIcon;
        builder.FirstPayGiftJumpUrl = FirstPayGiftJumpUrl;
        builder.NobleAdvsPopupsIcon = NobleAdvsPopupsIcon;
        builder.NobleAdvsPopupsJumpUrl = NobleAdvsPopupsJumpUrl;
        // Keeping unknown tags lets a copy made through the builder re-encode them unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Null fields are left out, but empty strings still print, so a decoded message always
        // lists all six entries.
        if (NobleIcon != null) {
            sb.append(", N=");
            sb.append(NobleIcon);
        }
        if (NobleJumpUrl != null) {
            // Labels are single letters, so N and F repeat. Entries are told apart only by their
            // order, and a skipped null field shifts which entry a label refers to.
            sb.append(", N=");
            sb.append(NobleJumpUrl);
        }
        if (FirstPayGiftIcon != null) {
            sb.append(", F=");
            sb.append(FirstPayGiftIcon);
        }
        if (FirstPayGiftJumpUrl != null) {
            sb.append(", F=");
            sb.append(FirstPayGiftJumpUrl);
        }
        if (NobleAdvsPopupsIcon != null) {
            sb.append(", N=");
            sb.append(NobleAdvsPopupsIcon);
        }
        if (NobleAdvsPopupsJumpUrl != null) {
            sb.append(", N=");
            sb.append(NobleAdvsPopupsJumpUrl);
        }
        // If every field is null the builder is empty; replace clamps the end to length 0, giving
        // RetGetGiftPanelShow{}. Otherwise the leading ", " becomes the prefix.
        return sb.replace(0, 2, "RetGetGiftPanelShow{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RetGetGiftPanelShow, Builder> {
        public String NobleIcon;

        public String NobleJumpUrl;

        public String FirstPayGiftIcon;

        public String FirstPayGiftJumpUrl;

        public String NobleAdvsPopupsIcon;

        public String NobleAdvsPopupsJumpUrl;

        // When set, fields start out as empty strings instead of null
        public Builder(boolean z) {
            // Only decode passes true; code calling new Builder() keeps null for any field it does
            // not set.
            if (z) {
                NobleIcon = "";
                NobleJumpUrl = "";
                FirstPayGiftIcon = "";
                FirstPayGiftJumpUrl = "";
                NobleAdvsPopupsIcon = "";
                NobleAdvsPopupsJumpUrl = "";
            }
        }

        public Builder() {
            this(false);
        }

        public Builder NobleIcon(String NobleIcon) {
            this.NobleIcon = NobleIcon;
            return this;
        }

        public Builder NobleJumpUrl(String NobleJumpUrl) {
            this.NobleJumpUrl = NobleJumpUrl;
            return this;
        }

        public Builder FirstPayGiftIcon(String FirstPayGiftIcon) {
            this.FirstPayGiftIcon = FirstPayGiftIcon;
            return this;
        }

        public Builder FirstPayGiftJumpUrl(String FirstPayGiftJumpUrl) {
            this.FirstPayGiftJumpUrl = FirstPayGiftJumpUrl;
            return this;
        }

        public Builder NobleAdvsPopupsIcon(String NobleAdvsPopupsIcon) {
            this.NobleAdvsPopupsIcon = NobleAdvsPopupsIcon;
            return this;
        }

        public Builder NobleAdvsPopupsJumpUrl(String NobleAdvsPopupsJumpUrl) {
            this.NobleAdvsPopupsJumpUrl = NobleAdvsPopupsJumpUrl;
            return this;
        }

        @Override
        public RetGetGiftPanelShow build() {
            // No field is required, so nothing is rejected here and null fields go straight into
            // the message.
            return new RetGetGiftPanelShow(
                    NobleIcon,
                    NobleJumpUrl,
                    FirstPayGiftIcon,
                    FirstPayGiftJumpUrl,
                    NobleAdvsPopupsIcon,
                    NobleAdvsPopupsJumpUrl,
                    super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RetGetGiftPanelShow extends ProtoAdapter<RetGetGiftPanelShow> {
        ProtoAdapter_RetGetGiftPanelShow() {
            super(FieldEncoding.LENGTH_DELIMITED, RetGetGiftPanelShow.class);
        }

        @Override
        public int encodedSize(RetGetGiftPanelShow value) {
            // Each null field adds zero, matching the skipped write in encode. For example,
            // NobleIcon "ab" alone costs one key byte for tag 1, one length byte and two data
            // bytes, so 4 plus any unknown bytes.
            return (value.NobleIcon != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.NobleIcon) : 0)
                    + (value.NobleJumpUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.NobleJumpUrl) : 0)
                    + (value.FirstPayGiftIcon != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.FirstPayGiftIcon) : 0)
                    + (value.FirstPayGiftJumpUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.FirstPayGiftJumpUrl) : 0)
                    + (value.NobleAdvsPopupsIcon != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.NobleAdvsPopupsIcon) : 0)
                    + (value.NobleAdvsPopupsJumpUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.NobleAdvsPopupsJumpUrl) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RetGetGiftPanelShow value) throws IOException {
            // Skipping nulls makes a null field look the same as an absent one on the wire, while
            // an empty string is still written as its key byte and a zero length, two bytes.
            if (value.NobleIcon != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.NobleIcon);
            if (value.NobleJumpUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.NobleJumpUrl);
            if (value.FirstPayGiftIcon != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.FirstPayGiftIcon);
            if (value.FirstPayGiftJumpUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.FirstPayGiftJumpUrl);
            if (value.NobleAdvsPopupsIcon != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.NobleAdvsPopupsIcon);
            if (value.NobleAdvsPopupsJumpUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.NobleAdvsPopupsJumpUrl);
            // Unknown fields go last, after tags 1 to 6, as counted at the end of encodedSize.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RetGetGiftPanelShow decode(ProtoReader reader) throws IOException {
            // Starting from empty strings means a payload carrying only tag 1 decodes with the
            // other five set to "" rather than null.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            // The loop runs until nextTag returns -1 at the end of this message; a tag seen twice
            // keeps its last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.NobleIcon(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.NobleJumpUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.FirstPayGiftIcon(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.FirstPayGiftJumpUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.NobleAdvsPopupsIcon(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.NobleAdvsPopupsJumpUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // Tags outside 1 to 6 are read raw by their wire type and kept as unknown
                        // fields for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Passes back the token from beginMessage to close the length-delimited scope that
            // this decode opened.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RetGetGiftPanelShow redact(RetGetGiftPanelShow value) {
            // Drops only unknown fields; the six strings are kept, and since build() checks
            // nothing this cannot fail on missing values.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
