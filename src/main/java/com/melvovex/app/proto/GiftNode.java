/*
 * Defines an immutable protobuf message for one gift, with four required fields (ID, name, price,
 * URL) and five optional ones, encoded with the Wire runtime. Values are built through the nested
 * Builder, whose build() rejects a missing required field, and are written or parsed by the
 * private adapter exposed as ADAPTER. Decoding starts from a Builder with defaults applied, so
 * optional fields absent from the input come back as zero or empty rather than null. Tags the
 * adapter does not know are kept as unknown fields and written back out on encode; redaction only
 * strips them.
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

public final class GiftNode extends Message<GiftNode, GiftNode.Builder> {
    /**
     * Single adapter instance passed to every GiftNode through the constructor's super call;
     * callers use it to encode and decode.
     */
    public static final ProtoAdapter<GiftNode> ADAPTER = new GiftNodeAdapter();
    /**
     * Builder(true) sets these same values as literals rather than reading these constants, so a
     * change here must be repeated there.
     */
    public static final Long DEFAULT_GIFTNUM = 0L;
    public static final String DEFAULT_GIFTNAME = "";
    public static final Integer DEFAULT_GIFTATTRIBUTE = 0;
    public static final Integer DEFAULT_GIFTDEFAULTTYPE = 0;
    public static final Integer DEFAULT_GIFTID = 0;
    public static final Integer DEFAULT_GOLD = 0;
    public static final String DEFAULT_ICONURL = "";
    public static final Integer DEFAULT_PRICE = 0;
    public static final String DEFAULT_URL = "";
    private static final long serialVersionUID = 0;
    /**
     * 礼物ID
     */
    public final Integer GiftID;
    /**
     * 礼物名称
     */
    public final String GiftName;
    /**
     * 礼物价格
     */
    public final Integer Price;
    public final String Url;
    /**
     * 礼物金额
     */
    public final Integer Gold;
    /**
     * 礼物属性
     */
    public final Integer GiftAttribute;
    /**
     * 默认礼物标签
     */
    public final Integer GiftDefaultType;
    /**
     * 礼物图标 小
     */
    public final String IconUrl;
    /**
     * 礼物数量
     */
    public final Long GiftNum;

    public GiftNode(Integer GiftID, String GiftName, Integer Price, String Url, Integer Gold, Integer GiftAttribute, Integer GiftDefaultType, String IconUrl, Long GiftNum) {
        this(GiftID, GiftName, Price,Url, Gold, GiftAttribute, GiftDefaultType, IconUrl, GiftNum, ByteString.EMPTY);
    }

    /**
     * The shorter constructor delegates here with ByteString.EMPTY. unknownFields carries bytes
     * for tags this class does not model, so they survive a decode/encode round trip. Fields are
     * stored as given with no null checks; required fields are checked only in Builder.build().
     */
    public GiftNode(Integer GiftID, String GiftName, Integer Price, String Url, Integer Gold, Integer GiftAttribute, Integer GiftDefaultType, String IconUrl, Long GiftNum, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.GiftID = GiftID;
        this.GiftName = GiftName;
        this.Price = Price;
        this.Url = Url;
        this.Gold = Gold;
        this.GiftAttribute = GiftAttribute;
        this.GiftDefaultType = GiftDefaultType;
        this.IconUrl = IconUrl;
        this.GiftNum = GiftNum;
    }

    /**
     * Copies every field and the unknown-field bytes into a fresh Builder, so a caller can change
     * one field and build a modified copy while this instance stays unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.GiftID = this.GiftID;
        builder.GiftName = this.GiftName;
        builder.Price = this.Price;
        builder.Url = this.Url;
        builder.Gold = this.Gold;
        builder.GiftAttribute = this.GiftAttribute;
        builder.GiftDefaultType = this.GiftDefaultType;
        builder.IconUrl = this.IconUrl;
        builder.GiftNum = this.GiftNum;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Required fields are always printed, even when null; optional ones only when set.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", G=").append(this.GiftID);
        builder.append(", G=").append(this.GiftName);
        builder.append(", P=").append(this.Price);
        builder.append(", U=").append(this.Url);
        if (this.Gold != null) {
            builder.append(", G=").append(this.Gold);
        }
        if (this.GiftAttribute != null) {
            builder.append(", G=").append(this.GiftAttribute);
        }
        if (this.GiftDefaultType != null) {
            builder.append(", G=").append(this.GiftDefaultType);
        }
        if (this.IconUrl != null) {
            builder.append(", I=").append(this.IconUrl);
        }
        if (this.GiftNum != null) {
            builder.append(", G=").append(this.GiftNum);
        }
        // Each part starts with ", ", and the first two characters are swapped for the prefix,
        // e.g. ", G=7, G=Rose, P=10, U=x" becomes "GiftNode{G=7, G=Rose, P=10, U=x}".
        return builder.replace(0, 2, "GiftNode{").append('}').toString();
    }

    /**
     * Mutable, chainable holder for the fields; each setter stores its argument as is, including
     * null, and returns this.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GiftNode, Builder> {
        public Integer GiftAttribute;
        public Integer GiftDefaultType;
        public Integer GiftID;
        public Long GiftNum;
        public String GiftName;
        public String IconUrl;
        public Integer Price;
        public String Url;
        public Integer Gold;

        /**
         * @param withDefaults when true, the optional fields start at their default values
         */
        public Builder(boolean withDefaults) {
            // The adapter's decode passes true here, so optional fields missing from the input end
            // up with these values rather than null; the four required fields are never defaulted.
            if (withDefaults) {
                this.Gold = 0;
                this.GiftAttribute = 0;
                this.GiftDefaultType = 0;
                this.IconUrl = "";
                this.GiftNum = 0L;
            }
        }

        /**
         * Starts with every field null; newBuilder() uses this form before copying values in.
         */
        public Builder() {
            this(false);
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

        public Builder GiftAttribute(Integer GiftAttribute) {
            this.GiftAttribute = GiftAttribute;
            return this;
        }

        public Builder GiftDefaultType(Integer GiftDefaultType) {
            this.GiftDefaultType = GiftDefaultType;
            return this;
        }

        public Builder IconUrl(String IconUrl) {
            this.IconUrl = IconUrl;
            return this;
        }

        public Builder GiftNum(Long GiftNum) {
            this.GiftNum = GiftNum;
            return this;
        }

        /**
         * Throws the exception built by Internal.missingRequiredFields when any of the four
         * required fields is null; optional fields may stay null. Unknown fields collected on this
         * builder are attached to the new message.
         */
        public GiftNode build() {
            Integer num = this.GiftID;
            if (num == null || this.GiftName == null || this.Price == null || this.Url == null) {
                throw Internal.missingRequiredFields(this.GiftID, "G", this.GiftName, "G", this.Price, "P", this.Url, "U");
            }
            return new GiftNode(this.GiftID, this.GiftName, this.Price,this.Url, this.Gold, this.GiftAttribute, this.GiftDefaultType, this.IconUrl, this.GiftNum, super.buildUnknownFields());
        }
    }

    /**
     * Length-delimited adapter: when nested in another message the encoded bytes are prefixed with
     * their size, which encodedSize supplies.
     */
    private static final class GiftNodeAdapter extends ProtoAdapter<GiftNode> {
        GiftNodeAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GiftNode.class);
        }

        /**
         * Must match encode byte for byte: each term is key size plus value size, and a null
         * optional field adds 0. For example GiftID 1 at tag 1 costs 2 bytes (key 0x08, varint 1).
         * The summing order differs from encode's write order, which does not change the total.
         * The UINT32 fields cost 5 bytes for a negative value, where INT32 would cost 10.
         */
        public int encodedSize(GiftNode value) {
            int i = ProtoAdapter.INT32.encodedSizeWithTag(1, value.GiftID);
            ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
            int i2 = i + protoAdapter.encodedSizeWithTag(2, value.GiftName);
            ProtoAdapter<Integer> protoAdapter2 = ProtoAdapter.UINT32;
            int encodedSizeWithTag = i2 + protoAdapter2.encodedSizeWithTag(3, value.Price) + protoAdapter.encodedSizeWithTag(4, value.Url);
            ProtoAdapter<Long> protoAdapter3 = ProtoAdapter.INT64;
            return encodedSizeWithTag + (value.GiftNum != null ? protoAdapter3.encodedSizeWithTag(9, value.GiftNum) : 0)
                    + (value.Gold != null ? protoAdapter2.encodedSizeWithTag(5, value.Gold) : 0)
                    + (value.GiftAttribute != null ? protoAdapter2.encodedSizeWithTag(6, value.GiftAttribute) : 0)
                    + (value.GiftDefaultType != null ? protoAdapter2.encodedSizeWithTag(7, value.GiftDefaultType) : 0)
                    + (value.IconUrl != null ? protoAdapter.encodedSizeWithTag(8, value.IconUrl) : 0) + value.unknownFields().size();
        }

        /**
         * Writes required fields 1 to 4 first, then each optional field only when non-null, in
         * ascending tag order, then appends the raw unknown-field bytes unchanged. A type change
         * here, such as INT32 to UINT32, must be mirrored in encodedSize and decode or sizes and
         * parsed values diverge.
         */
        public void encode(ProtoWriter protoWriter, GiftNode value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 1, value.GiftID);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, value.GiftName);
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 3, value.Price);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, value.Url);
            if (value.Gold != null) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 5, value.Gold);
            }
            if (value.GiftAttribute != null) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 6, value.GiftAttribute);
            }
            if (value.GiftDefaultType != null) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 7, value.GiftDefaultType);
            }
            if (value.IconUrl != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 8, value.IconUrl);
            }
            if (value.GiftNum != null) {
                ProtoAdapter.INT64.encodeWithTag(protoWriter, 9, value.GiftNum);
            }
            protoWriter.writeBytes(value.unknownFields());
        }

        /**
         * Reads fields in any order until nextTag returns -1, the end of this message; a repeated
         * tag overwrites the earlier value. endMessage takes the token from beginMessage to return
         * the reader to the enclosing message before building. A missing required field makes
         * build() throw, so decode fails instead of returning a partial message.
         */
        public GiftNode decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder(true);
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag == 9) {
                    builder.GiftNum(ProtoAdapter.INT64.decode(protoReader));
                }
                else {
                    switch (nextTag) {
                        case 1:
                            builder.GiftID(ProtoAdapter.INT32.decode(protoReader));
                            break;
                        case 2:
                            builder.GiftName(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 3:
                            builder.Price(ProtoAdapter.UINT32.decode(protoReader));
                            break;
                        case 4:
                            builder.Url(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 5:
                            builder.Gold(ProtoAdapter.UINT32.decode(protoReader));
                            break;
                        case 6:
                            builder.GiftAttribute(ProtoAdapter.UINT32.decode(protoReader));
                            break;
                        case 7:
                            builder.GiftDefaultType(ProtoAdapter.UINT32.decode(protoReader));
                            break;
                        case 8:
                            builder.IconUrl(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        default:
                            // Unrecognized tags are read with the encoding announced on the wire
                            // and stored raw, so encode writes them back after the known fields.
                            FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                            break;
                    }
                }
            }
        }

        /**
         * No field is treated as sensitive, so the copy keeps every known field and loses only the
         * unknown-field bytes; build() can still throw if a required field is null.
         */
        public GiftNode redact(GiftNode value) {
            Builder newBuilder = value.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
