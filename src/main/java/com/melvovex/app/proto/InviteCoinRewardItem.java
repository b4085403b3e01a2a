/*
 * Defines an immutable protobuf message with four required fields (a nested UserBase and three
 * 64-bit integers), plus the Wire builder and adapter that turn it into bytes and back. Callers
 * either call a constructor directly or fill a Builder, and Builder.build() only produces an
 * instance when all four fields are set. The adapter writes fields 1 to 4 in order and then any
 * unknown bytes kept from decoding. Decoding feeds each tag into a Builder and then calls build(),
 * so a payload that lacks a field fails instead of producing nulls.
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

public final class InviteCoinRewardItem extends Message<InviteCoinRewardItem, InviteCoinRewardItem.Builder> {
    /**
     * The constructor passes this adapter to the superclass, so every instance is encoded, sized
     * and redacted through this one codec.
     */
    public static final ProtoAdapter<InviteCoinRewardItem> ADAPTER = new ProtoAdapter_InviteCoinRewardItem();

    public static final Long DEFAULT_MYCOINAWARD = 0L;

    public static final Long DEFAULT_PURCHASECOINCOUNT = 0L;

    public static final Long DEFAULT_PURCHASETIME = 0L;

    private static final long serialVersionUID = 0L;
    public final Long MyCoinAward;
    public final Long PurchaseCoinCount;
    public final Long PurchaseTime;
    public final UserBase InvitedPerson;

    /**
     * Attaches no unknown bytes and checks nothing for null, so only Builder.build() guarantees
     * that all four values are present.
     */
    public InviteCoinRewardItem(UserBase InvitedPerson2, Long PurchaseCoinCount2, Long PurchaseTime2, Long MyCoinAward2) {
        this(InvitedPerson2, PurchaseCoinCount2, PurchaseTime2, MyCoinAward2, ByteString.EMPTY);
    }

    public InviteCoinRewardItem(UserBase InvitedPerson2, Long PurchaseCoinCount2, Long PurchaseTime2, Long MyCoinAward2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.InvitedPerson = InvitedPerson2;
        this.PurchaseCoinCount = PurchaseCoinCount2;
        this.PurchaseTime = PurchaseTime2;
        this.MyCoinAward = MyCoinAward2;
    }

    /**
     * Copies the four references and the kept unknown bytes into a new Builder; setters on that
     * builder replace references and leave this instance untouched.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.InvitedPerson = this.InvitedPerson;
        builder.PurchaseCoinCount = this.PurchaseCoinCount;
        builder.PurchaseTime = this.PurchaseTime;
        builder.MyCoinAward = this.MyCoinAward;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Every field is appended with a leading ", " even when it is null, and replace(0, 2, ...)
     * swaps the first separator for the class prefix. For example, MyCoinAward 25 makes the text
     * end in ", M=25}".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(", I=");
        sb.append(this.InvitedPerson);
        sb.append(", P=");
        sb.append(this.PurchaseCoinCount);
        sb.append(", P=");
        sb.append(this.PurchaseTime);
        sb.append(", M=");
        sb.append(this.MyCoinAward);
        return sb.replace(0, 2, "InviteCoinRewardItem{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<InviteCoinRewardItem, Builder> {
        public Long MyCoinAward;
        public Long PurchaseCoinCount;
        public Long PurchaseTime;
        public UserBase InvitedPerson;

        public Builder() {
        }

        /**
         * The flag is not used here and nothing is preset, so even when decode() passes true, all
         * four fields still have to come from the payload.
         */
        public Builder(boolean setDefaults) {
        }

        public Builder InvitedPerson(UserBase InvitedPerson2) {
            this.InvitedPerson = InvitedPerson2;
            return this;
        }

        public Builder PurchaseCoinCount(Long PurchaseCoinCount2) {
            this.PurchaseCoinCount = PurchaseCoinCount2;
            return this;
        }

        public Builder PurchaseTime(Long PurchaseTime2) {
            this.PurchaseTime = PurchaseTime2;
            return this;
        }

        public Builder MyCoinAward(Long MyCoinAward2) {
            this.MyCoinAward = MyCoinAward2;
            return this;
        }

        /**
         * If any of the four is null, Internal.missingRequiredFields throws and lists the labels
         * of the absent ones, so a partly filled builder never yields an instance.
         */
        public InviteCoinRewardItem build() {
            UserBase userBase = this.InvitedPerson;
            if (userBase == null || this.PurchaseCoinCount == null || this.PurchaseTime == null || this.MyCoinAward == null) {
                throw Internal.missingRequiredFields(userBase, "I", this.PurchaseCoinCount, "P", this.PurchaseTime, "P", this.MyCoinAward, "M");
            }
            return new InviteCoinRewardItem(this.InvitedPerson, this.PurchaseCoinCount, this.PurchaseTime, this.MyCoinAward, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_InviteCoinRewardItem extends ProtoAdapter<InviteCoinRewardItem> {
        ProtoAdapter_InviteCoinRewardItem() {
            super(FieldEncoding.LENGTH_DELIMITED, InviteCoinRewardItem.class);
        }

        /**
         * Must agree byte for byte with encode(). Each INT64 costs one tag byte plus its varint;
         * for example, PurchaseCoinCount 500 takes 1 + 2 = 3 bytes, while a negative value takes 1
         * + 10.
         */
        public int encodedSize(InviteCoinRewardItem value) {
            return UserBase.ADAPTER.encodedSizeWithTag(1, value.InvitedPerson) + ProtoAdapter.INT64.encodedSizeWithTag(2, value.PurchaseCoinCount) + ProtoAdapter.INT64.encodedSizeWithTag(3, value.PurchaseTime) + ProtoAdapter.INT64.encodedSizeWithTag(4, value.MyCoinAward) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, InviteCoinRewardItem value) throws IOException {
            UserBase.ADAPTER.encodeWithTag(writer, 1, value.InvitedPerson);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.PurchaseCoinCount);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.PurchaseTime);
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.MyCoinAward);
            writer.writeBytes(value.unknownFields());
        }

        public InviteCoinRewardItem decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            // beginMessage and endMessage bracket the length-delimited body, and nextTag returns
            // -1 once the body is used up, which ends the loop.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            builder.InvitedPerson(UserBase.ADAPTER.decode(reader));
                            break;
                        case 2:
                            builder.PurchaseCoinCount(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 3:
                            builder.PurchaseTime(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 4:
                            builder.MyCoinAward(ProtoAdapter.INT64.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are stored as raw bytes with their wire type, so
                            // encode() writes them back unchanged after the known fields.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        /**
         * Returns a copy with the nested person redacted and the unknown bytes dropped; the three
         * numbers are kept. build() at the end still requires all four fields.
         */
        public InviteCoinRewardItem redact(InviteCoinRewardItem value) {
            Builder builder = value.newBuilder();
            builder.InvitedPerson = UserBase.ADAPTER.redact(builder.InvitedPerson);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
