/*
 * Holds a request naming a sender, a receiver, a gift id and a gift count as a Wire protobuf
 * message on tags 1 to 4. The three ids are uint64 and the count is int32. Messages are immutable;
 * they are edited through Builder, obtained from newBuilder or built fresh. The nested adapter
 * sizes, writes and reads these fields in tag order, skipping null fields on output. It also
 * carries any unrecognised tags through a decode-encode round trip.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ReqPubBlindGiftMoment extends Message<ReqPubBlindGiftMoment, ReqPubBlindGiftMoment.Builder> {
    /**
     * Shared codec passed to Message by the constructor, so every instance serialises through it.
     */
    public static final ProtoAdapter<ReqPubBlindGiftMoment> ADAPTER = new ProtoAdapter_ReqPubBlindGiftMoment();
    private static final long serialVersionUID = 0;
    /**
     * All four defaults are zero; decode puts them into any field the input does not contain.
     */
    public static final Long DEFAULT_SENDER = 0L;
    public static final Long DEFAULT_RECEIVER = 0L;
    public static final Long DEFAULT_GIFTID = 0L;
    public static final Integer DEFAULT_GIFTNUM = 0;

    public final Long Sender;
    public final Long Receiver;
    public final Long GiftId;
    public final Integer GiftNum;

    public ReqPubBlindGiftMoment(Long Sender, Long Receiver, Long GiftId, Integer GiftNum) {
        this(Sender, Receiver, GiftId, GiftNum, ByteString.EMPTY);
    }

    /**
     * unknownFields carries tags this class does not know, so that encode can write them back
     * untouched.
     */
    public ReqPubBlindGiftMoment(Long Sender, Long Receiver, Long GiftId, Integer GiftNum, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.Sender = Sender;
        this.Receiver = Receiver;
        this.GiftId = GiftId;
        this.GiftNum = GiftNum;
    }

    /**
     * Copies every field and the unknown fields, so build on an unmodified copy equals the
     * original.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.Sender = Sender;
        builder.Receiver = Receiver;
        builder.GiftId = GiftId;
        builder.GiftNum = GiftNum;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ReqPubBlindGiftMoment, Builder> {
        public Long Sender;

        public Long Receiver;

        public Long GiftId;

        public Integer GiftNum;

        /**
         * Starts with every field null, and such fields are omitted by encode.
         */
        public Builder() {
        }

        /**
         * 使用默认值初始化各个成员变量
         */
        public Builder(boolean setDefault) {
            if (setDefault) {
                Sender = DEFAULT_SENDER;
                Receiver = DEFAULT_RECEIVER;
                GiftId = DEFAULT_GIFTID;
                GiftNum = DEFAULT_GIFTNUM;
            }
        }

        public Builder Sender(Long Sender) {
            this.Sender = Sender;
            return this;
        }

        public Builder Receiver(Long Receiver) {
            this.Receiver = Receiver;
            return this;
        }

        public Builder GiftId(Long GiftId) {
            this.GiftId = GiftId;
            return this;
        }

        public Builder GiftNum(Integer GiftNum) {
            this.GiftNum = GiftNum;
            return this;
        }

        @Override
        public ReqPubBlindGiftMoment build() {
            // Nothing is validated, so null or zero ids pass straight into the message.
            return new ReqPubBlindGiftMoment(Sender, Receiver, GiftId, GiftNum, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReqPubBlindGiftMoment extends ProtoAdapter<ReqPubBlindGiftMoment> {
        ProtoAdapter_ReqPubBlindGiftMoment() {
            super(FieldEncoding.LENGTH_DELIMITED, ReqPubBlindGiftMoment.class);
        }

        @Override
        public int encodedSize(ReqPubBlindGiftMoment value) {
            // Has to match encode field for field, since the total becomes this message's length
            // prefix when it is nested. For example, Sender 300 costs 3 bytes (a tag byte and a
            // two-byte varint). GiftNum -1 costs 11, because protobuf writes a negative int32 as a
            // ten-byte varint.
            return (value.Sender != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Sender) : 0)
                    + (value.Receiver != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Receiver) : 0)
                    + (value.GiftId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.GiftId) : 0)
                    + (value.GiftNum != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.GiftNum) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReqPubBlindGiftMoment value) throws IOException {
            // Fields are written in tag order and only when non-null; a zero is still written.
            if (value.Sender != null)
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Sender);
            if (value.Receiver != null)
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Receiver);
            if (value.GiftId != null)
                ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.GiftId);
            if (value.GiftNum != null)
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.GiftNum);
            // Unknown fields retained from decoding are appended last.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReqPubBlindGiftMoment decode(ProtoReader reader) throws IOException {
            // Starting from the zero defaults means absent fields decode as 0 rather than null, so
            // decoding and then encoding writes all four fields.
            Builder builder = new Builder(true);
            // beginMessage and endMessage bracket the loop, and nextTag returns -1 when this
            // message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A tag that repeats in the input keeps only its last value.
                    case 1:
                        builder.Sender(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.Receiver(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.GiftId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.GiftNum(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // An unknown tag is decoded with the wire type it was sent with and
                        // stored, so it is not lost on re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ReqPubBlindGiftMoment redact(ReqPubBlindGiftMoment value) {
            // Removes only the unknown fields and leaves the four known fields unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each non-null field adds ", X=value", and replace turns the first ", " into the class
        // name and brace. Both GiftId and GiftNum are labelled G, with the id first: GiftId 9 and
        // GiftNum 2 give ReqPubBlindGiftMoment{G=9, G=2}. An all-null message gives
        // ReqPubBlindGiftMoment{}, because replace clamps to the empty buffer.
        if (Sender != null) builder.append(", S=").append(Sender);
        if (Receiver != null) builder.append(", R=").append(Receiver);
        if (GiftId != null) builder.append(", G=").append(GiftId);
        if (GiftNum != null) builder.append(", G=").append(GiftNum);
        return builder.replace(0, 2, "ReqPubBlindGiftMoment{").append('}').toString();
    }
}
