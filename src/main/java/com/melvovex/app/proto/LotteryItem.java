/*
 * Defines an immutable protobuf message with five required fields, two strings and three int32s,
 * plus the Wire adapter that converts it to and from bytes. The Builder collects the values, and
 * build throws unless all five are set. decode runs through the reader's tags, routes tags 1 to 5
 * to the matching setters, and keeps any other tag as raw unknown bytes. encode writes the fields
 * in tag order followed by those unknown bytes. newBuilder copies an instance back into a Builder,
 * which is how redact produces a copy without unknown fields.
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

public final class LotteryItem extends Message<LotteryItem, LotteryItem.Builder> {
    /**
     * The shared adapter is passed to the superclass by the constructor and does all the encoding
     * and decoding for this type.
     */
    public static final ProtoAdapter<LotteryItem> ADAPTER = new ProtoAdapter_LotteryItem();
    public static final String DEFAULT_ICON = "";
    public static final Integer DEFAULT_ID = 0;
    public static final String DEFAULT_NAME = "";
    /**
     * The chained constants all resolve to the same Integer 0 as DEFAULT_ID.
     */
    public static final Integer DEFAULT_LOTTERYCOUNT = DEFAULT_ID;
    public static final Integer DEFAULT_PRICE = DEFAULT_LOTTERYCOUNT;
    private static final long serialVersionUID = 0;
    public final String Icon;
    public final Integer Id;
    public final Integer LotteryCount;
    public final String Name;
    public final Integer Price;

    public static final class Builder extends com.squareup.wire.Message.Builder<LotteryItem, Builder> {
        public String Icon;
        public Integer Id;
        public Integer LotteryCount;
        public String Name;
        public Integer Price;

        /**
         * The flag is ignored, so this gives the same empty builder as the no-argument
         * constructor.
         */
        public Builder(boolean forDecoding) {}

        public Builder() {
            this(false);
        }

        public Builder Id(Integer id) {
            this.Id = id;
            return this;
        }

        public Builder Name(String name) {
            this.Name = name;
            return this;
        }

        public Builder Icon(String icon) {
            this.Icon = icon;
            return this;
        }

        public Builder LotteryCount(Integer lottery_count) {
            this.LotteryCount = lottery_count;
            return this;
        }

        public Builder Price(Integer price) {
            this.Price = price;
            return this;
        }

        @Override
        public LotteryItem build() {
            // All five fields are required. A decode whose input omits any of tags 1 to 5 ends
            // here with an exception that lists the missing ones.
            if (this.Id == null || this.Name == null || this.Icon == null || this.LotteryCount == null || this.Price == null) {
                throw Internal.missingRequiredFields(this.Id, "I", this.Name, "N", this.Icon, "I", this.LotteryCount, "L", this.Price, "P");
            }
            return new LotteryItem(this.Id, this.Name, this.Icon, this.LotteryCount, this.Price, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LotteryItem extends ProtoAdapter<LotteryItem> {
        ProtoAdapter_LotteryItem() {
            // The encoding is length-delimited because a nested instance is written as a
            // length-prefixed byte run.
            super(FieldEncoding.LENGTH_DELIMITED, LotteryItem.class);
        }

        @Override
        public int encodedSize(LotteryItem value) {
            // The result must match exactly what encode writes, since a parent writer uses it as
            // the length prefix. For example, Name "ab" on tag 2 takes 1 tag byte, 1 length byte
            // and 2 data bytes, which is 4. A negative int32 such as Price -1 takes 1 tag byte
            // plus a 10-byte varint, because int32 is sign-extended on the wire.
            return ((((ProtoAdapter.INT32.encodedSizeWithTag(1, value.Id) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Name)) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Icon)) + ProtoAdapter.INT32.encodedSizeWithTag(4, value.LotteryCount)) + ProtoAdapter.INT32.encodedSizeWithTag(5, value.Price)) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LotteryItem value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Name);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Icon);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.LotteryCount);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Price);
            // Unknown fields go last, byte for byte as they were read.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LotteryItem decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            // The token from beginMessage bounds the loop to this message's bytes. nextTag returns
            // -1 at the end of those bytes, and endMessage then closes the scope before building.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                // A repeated tag overwrites the earlier value through its setter, so the last
                // occurrence wins.
                switch (nextTag) {
                    case 1:
                        builder.Id(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.Name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.Icon(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.LotteryCount(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 5:
                        builder.Price(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept in the builder, so a re-encode reproduces them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        @Override
        public LotteryItem redact(LotteryItem value) {
            // There are no nested messages to redact, so redaction only drops the unknown bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public LotteryItem(Integer Id, String Name, String Icon, Integer LotteryCount, Integer Price) {
        // Builds the message with no unknown fields.
        this(Id, Name, Icon, LotteryCount, Price, ByteString.EMPTY);
    }

    public LotteryItem(Integer Id, String Name, String Icon, Integer LotteryCount, Integer Price, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Id = Id;
        this.Name = Name;
        this.Icon = Icon;
        this.LotteryCount = LotteryCount;
        this.Price = Price;
    }

    @Override
    public Builder newBuilder() {
        // The builder receives all five field references plus the unknown bytes, so building it
        // unchanged yields an equal message.
        Builder builder = new Builder();
        builder.Id = this.Id;
        builder.Name = this.Name;
        builder.Icon = this.Icon;
        builder.LotteryCount = this.LotteryCount;
        builder.Price = this.Price;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", I=");
        builder.append(this.Id);
        builder.append(", N=");
        builder.append(this.Name);
        builder.append(", I=");
        builder.append(this.Icon);
        builder.append(", L=");
        builder.append(this.LotteryCount);
        builder.append(", P=");
        builder.append(this.Price);
        // Each field is written with a leading ", ". Replacing the first two characters with the
        // class-name prefix turns the first separator into the opening, for example
        // "LotteryItem{I=7, N=…}".
        return builder.replace(0, 2, "LotteryItem{").append('}').toString();
    }
}
