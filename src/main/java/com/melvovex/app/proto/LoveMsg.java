/*
 * Defines an immutable protobuf message with ten required fields, strings, int32s, int64s and an
 * enum state, plus the Wire adapter that converts it to and from bytes. The Builder gathers the
 * values, and build throws unless all ten are non-null. decode runs through the reader's tags and
 * routes tags 1 to 10 to their setters. Tag 7 goes through the LoveMsgState adapter, which may not
 * recognise the number it reads. Any unhandled tag, or an unrecognised state number, is kept as
 * raw unknown bytes that encode writes back after the known fields. newBuilder copies an instance
 * into a Builder, and redact uses it to drop the unknown fields.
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

public final class LoveMsg extends Message<LoveMsg, LoveMsg.Builder> {
    /**
     * The shared adapter is passed to the Message superclass by each constructor and does all byte
     * conversion for this type.
     */
    public static final ProtoAdapter<LoveMsg> ADAPTER = new ProtoAdapter_LoveMsg();
    public static final Long DEFAULT_ATACK = Long.valueOf(0);
    /**
     * Several defaults are chained to one another. The numeric ones all resolve to 0, and the
     * state default is LMS_Recv, the constant with wire value 0.
     */
    public static final Long DEFAULT_BEAR = DEFAULT_ATACK;
    public static final Long DEFAULT_LMID = Long.valueOf(0);
    public static final Integer DEFAULT_GIFTID = Integer.valueOf(0);
    public static final String DEFAULT_MESSAGE = "";
    public static final String DEFAULT_GIFTNAME = "";
    public static final Integer DEFAULT_PRICE = DEFAULT_GIFTID;
    public static final String DEFAULT_URL = "";
    public static final LoveMsgState DEFAULT_STATE = LoveMsgState.LMS_Recv;
    public static final Integer DEFAULT_TIME = DEFAULT_PRICE;
    private static final long serialVersionUID = 0;
    public final Long atack;
    public final Long bear;
    public final Integer giftID;
    public final String GiftName;
    public final Long lmid;
    public final String message;
    public final Integer price;
    public final LoveMsgState state;
    public final Integer time;
    public final String url;

    public static final class Builder extends com.squareup.wire.Message.Builder<LoveMsg, Builder> {
        public Long atack;
        public Long bear;
        public Integer giftID;
        public String GiftName;
        public Long lmid;
        public String message;
        public Integer price;
        public LoveMsgState state;
        public Integer time;
        public String url;

        /**
         * The flag is not used, so this yields an empty builder just like the no-argument
         * constructor.
         */
        public Builder(boolean forDecoding) {}

        public Builder() {
            this(false);
        }

        public Builder lmid(Long lmid) {
            this.lmid = lmid;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder giftID(Integer giftid) {
            this.giftID = giftid;
            return this;
        }

        public Builder GiftName(String gift_name) {
            this.GiftName = gift_name;
            return this;
        }

        public Builder price(Integer price) {
            this.price = price;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder state(LoveMsgState state) {
            this.state = state;
            return this;
        }

        public Builder atack(Long atack) {
            this.atack = atack;
            return this;
        }

        public Builder bear(Long bear) {
            this.bear = bear;
            return this;
        }

        public Builder time(Integer time) {
            this.time = time;
            return this;
        }

        @Override
        public LoveMsg build() {
            // All ten fields are required. Any one left null, including a state that decode could
            // not map, makes build throw with the list of missing fields.
            if (this.lmid == null || this.message == null || this.giftID == null || this.GiftName == null || this.price == null || this.url == null || this.state == null || this.atack == null || this.bear == null || this.time == null) {
                throw Internal.missingRequiredFields(this.lmid, "l", this.message, "m", this.giftID, "g", this.GiftName, "G", this.price, "p", this.url, "u", this.state, "s", this.atack, "a", this.bear, "b", this.time, "t");
            }
            return new LoveMsg(this.lmid, this.message, this.giftID, this.GiftName, this.price, this.url, this.state, this.atack, this.bear, this.time, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LoveMsg extends ProtoAdapter<LoveMsg> {
        ProtoAdapter_LoveMsg() {
            // The encoding is length-delimited so that a nested instance is written as a
            // length-prefixed byte run.
            super(FieldEncoding.LENGTH_DELIMITED, LoveMsg.class);
        }

        @Override
        public int encodedSize(LoveMsg value) {
            // The sum must match what encode writes, since a parent writer uses it for the length
            // prefix. atack and bear use UINT64, which reads the Long's 64 bits as unsigned, so a
            // value of -1 costs 1 tag byte plus a 10-byte varint. A small price such as 50 costs 1
            // tag byte plus 1 varint byte, which is 2.
            return (((((((((ProtoAdapter.INT64.encodedSizeWithTag(1, value.lmid) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.giftID)) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.GiftName)) + ProtoAdapter.INT32.encodedSizeWithTag(5, value.price)) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.url)) + LoveMsgState.ADAPTER.encodedSizeWithTag(7, value.state)) + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.atack)) + ProtoAdapter.UINT64.encodedSizeWithTag(9, value.bear)) + ProtoAdapter.INT32.encodedSizeWithTag(10, value.time)) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LoveMsg value) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.lmid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.giftID);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.GiftName);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.price);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.url);
            // The state is written as its integer from getValue, not as its name.
            LoveMsgState.ADAPTER.encodeWithTag(writer, 7, value.state);
            ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.atack);
            ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.bear);
            ProtoAdapter.INT32.encodeWithTag(writer, 10, value.time);
            // Unknown fields, including any unrecognised state numbers saved during decode, are
            // written last.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LoveMsg decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            // The token from beginMessage limits the loop to this message's bytes. nextTag gives
            // -1 at the end, and endMessage then closes the scope.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                // When a tag repeats, each setter call overwrites the earlier value, so the last
                // occurrence wins.
                switch (nextTag) {
                    case 1:
                        builder.lmid(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 2:
                        builder.message(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.giftID(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 4:
                        builder.GiftName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.price(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 6:
                        builder.url(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        // The enum adapter throws when the varint matches no LoveMsgState
                        // constant.
                        try {
                            builder.state(LoveMsgState.ADAPTER.decode(reader));
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // The unmatched number is stored as an unknown varint under tag 7, so
                            // a re-encode still carries it. state stays null unless a known value
                            // also appears, in which case build reports the field as missing.
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 8:
                        // UINT64 decodes into a Long with the same 64 bits, so values above
                        // Long.MAX_VALUE come back negative.
                        builder.atack(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 9:
                        builder.bear(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 10:
                        builder.time(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // Other tags are read with the raw adapter for their wire type and kept as
                        // unknown fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        @Override
        public LoveMsg redact(LoveMsg value) {
            // None of the fields is a nested message, so redaction only clears the unknown bytes,
            // including any saved unrecognised state numbers.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public LoveMsg(Long lmid, String message, Integer giftid, String gift_name, Integer price, String url, LoveMsgState state, Long atack, Long bear, Integer time) {
        // Builds the message with no unknown fields.
        this(lmid, message, giftid, gift_name, price, url, state, atack, bear, time, ByteString.EMPTY);
    }

    public LoveMsg(Long lmid, String message, Integer giftid, String gift_name, Integer price, String url, LoveMsgState state, Long atack, Long bear, Integer time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.lmid = lmid;
        this.message = message;
        this.giftID = giftid;
        this.GiftName = gift_name;
        this.price = price;
        this.url = url;
        this.state = state;
        this.atack = atack;
        this.bear = bear;
        this.time = time;
    }

    @Override
    public Builder newBuilder() {
        // The builder gets all ten field references plus the unknown bytes, so building it
        // unchanged gives an equal message.
        Builder builder = new Builder();
        builder.lmid = this.lmid;
        builder.message = this.message;
        builder.giftID = this.giftID;
        builder.GiftName = this.GiftName;
        builder.price = this.price;
        builder.url = this.url;
        builder.state = this.state;
        builder.atack = this.atack;
        builder.bear = this.bear;
        builder.time = this.time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", l=");
        builder.append(this.lmid);
        builder.append(", m=");
        builder.append(this.message);
        builder.append(", g=");
        builder.append(this.giftID);
        builder.append(", G=");
        builder.append(this.GiftName);
        builder.append(", p=");
        builder.append(this.price);
        builder.append(", u=");
        builder.append(this.url);
        builder.append(", s=");
        builder.append(this.state);
        builder.append(", a=");
        builder.append(this.atack);
        builder.append(", b=");
        builder.append(this.bear);
        builder.append(", t=");
        builder.append(this.time);
        // Every field is appended behind ", ". The first separator is then replaced with
        // "LoveMsg{", giving output such as "LoveMsg{l=1, m=…, t=0}".
        return builder.replace(0, 2, "LoveMsg{").append('}').toString();
    }
}
