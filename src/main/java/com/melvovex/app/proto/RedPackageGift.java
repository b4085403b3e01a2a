/*
 * Defines an immutable Wire protobuf message with five fields; RedPackage embeds it at tag 14. Its
 * private adapter, Builder and toString follow the same pattern as RedPackage. Tags 1 to 4 are
 * required and checked in Builder.build(), while tag 5 (Gold) is optional. Decoding goes through
 * Builder(true), so a decoded Gold is 0 instead of null when tag 5 is absent.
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

public final class RedPackageGift extends Message<RedPackageGift, RedPackageGift.Builder> {
    public static final ProtoAdapter<RedPackageGift> ADAPTER = new ProtoAdapter_RedPackageGift();
    public static final Integer DEFAULT_GIFTID = 0;
    public static final String DEFAULT_GIFTNAME = "";
    public static final Integer DEFAULT_PRICE = 0;
    public static final String DEFAULT_URL = "";
    public static final Integer DEFAULT_GOLD = 0;
    private static final long serialVersionUID = 0L;
    /**
     * GiftID, GiftName, Price and Url (tags 1 to 4) must be non-null for build() to succeed, and
     * the adapter writes them without a null check.
     */
    public final Integer GiftID;
    public final String GiftName;
    public final Integer Price;
    public final String Url;
    /**
     * Optional. Null means tag 5 is not written.
     */
    public final Integer Gold;

    public RedPackageGift(Integer GiftID, String GiftName, Integer Price, String Url, Integer Gold) {
        // Passes an empty ByteString, so no unknown fields are attached.
        this(GiftID, GiftName, Price, Url, Gold, ByteString.EMPTY);
    }

    public RedPackageGift(Integer GiftID, String GiftName, Integer Price, String Url, Integer Gold, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.GiftID = GiftID;
        this.GiftName = GiftName;
        this.Price = Price;
        this.Url = Url;
        this.Gold = Gold;
    }

    @Override
    public Builder newBuilder() {
        // The no-argument Builder keeps a null Gold as null instead of defaulting it.
        Builder builder = new Builder();
        builder.GiftID = this.GiftID;
        builder.GiftName = this.GiftName;
        builder.Price = this.Price;
        builder.Url = this.Url;
        builder.Gold = this.Gold;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // GiftID, GiftName and Gold all use the label G, so only their order in the output tells
        // them apart. Gold is appended only when non-null.
        builder.append(", G=").append(this.GiftID);
        builder.append(", G=").append(this.GiftName);
        builder.append(", P=").append(this.Price);
        builder.append(", U=").append(this.Url);
        if (this.Gold != null) {
            builder.append(", G=").append(this.Gold);
        }
        // For example, ", G=3, G=rose, P=10, U=x" becomes "RedPackageGift{G=3, G=rose, P=10,
        // U=x}".
        return builder.replace(0, 2, "RedPackageGift{").append('}').toString();
    }

    private static final class ProtoAdapter_RedPackageGift extends ProtoAdapter<RedPackageGift> {
        ProtoAdapter_RedPackageGift() {
            super(FieldEncoding.LENGTH_DELIMITED, RedPackageGift.class);
        }

        @Override
        public int encodedSize(RedPackageGift value) {
            // Must match encode exactly: the Gold term is skipped when null, just as the write is.
            // GiftID is signed INT32 while Price and Gold are UINT32, so changing one of those
            // types means changing both methods.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.GiftID) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.GiftName) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.Price) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Url) + (value.Gold != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.Gold) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RedPackageGift value) throws IOException {
            // Known fields go out in tag order, and unknown bytes always follow them.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.GiftID);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.GiftName);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.Price);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Url);
            if (value.Gold != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.Gold);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RedPackageGift decode(ProtoReader reader) throws IOException {
            // Presets Gold to 0. Example: a gift built with Builder() and Gold left null is
            // encoded without tag 5, and decoding it yields Gold 0, so the round trip does not
            // return an equal object.
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            builder.GiftID(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 2:
                            builder.GiftName(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.Price(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 4:
                            builder.Url(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.Gold(ProtoAdapter.UINT32.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are kept raw, so a newer sender's extra fields
                            // survive re-encoding.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    // Throws if any of tags 1 to 4 never arrived in the payload.
                    return builder.build();
                }
            }
        }

        @Override
        public RedPackageGift redact(RedPackageGift value) {
            // No field here is redacted. The only change is dropping unknown fields, and a new
            // instance is always returned.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RedPackageGift, Builder> {
        public Integer GiftID;
        public String GiftName;
        public Integer Price;
        public String Url;
        public Integer Gold;

        public Builder() {
        }

        /**
         * Only Gold is preset. The four required fields stay null until set.
         */
        public Builder(boolean useDefaults) {
            if (useDefaults) {
                this.Gold = 0;
            }
        }

        public Builder GiftID(Integer GiftID) {
            this.GiftID = GiftID;
            return this;
        }

        public Builder GiftName(String GiftName) {
            this.GiftName = GiftName;
            return this;
        }

        public Builder Price(Integer Price) {
            this.Price = Price;
            return this;
        }

        public Builder Url(String Url) {
            this.Url = Url;
            return this;
        }

        public Builder Gold(Integer Gold) {
            this.Gold = Gold;
            return this;
        }

        @Override
        public RedPackageGift build() {
            // Gold is left out of this check, so it may stay null and is then not written.
            if (this.GiftID == null || this.GiftName == null || this.Price == null || this.Url == null) {
                throw Internal.missingRequiredFields(this.GiftID, "G", this.GiftName, "G", this.Price, "P", this.Url, "U");
            }
            return new RedPackageGift(this.GiftID, this.GiftName, this.Price, this.Url, this.Gold, buildUnknownFields());
        }
    }
}
