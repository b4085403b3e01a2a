/*
 * Models a gift bill reply: a repeated list of UGBNode entries plus an optional Time. Each UGBNode
 * is one gift record with seven required fields (billID, Time, Coin, GiftID, Number, Sender,
 * Receiver) and four optional ones (GiftName, Url, Gold, RedCoin). Both classes serialize through
 * Wire adapters whose encodedSize and encode must cover the same fields in the same tag order.
 * decode reads tags into a portable Builder, and build() produces the message. The outer adapter
 * hands each list element to UGBNode.ADAPTER, which hands Sender and Receiver to UserBase.ADAPTER;
 * unknown tags survive as raw unknownFields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class RetUserGiftBill extends Message<RetUserGiftBill, RetUserGiftBill.Builder> {
    public static final ProtoAdapter<RetUserGiftBill> ADAPTER = new ProtoAdapter_RetUserGiftBill();

    public static final Integer DEFAULT_TIME = 0;
    private static final long serialVersionUID = 0L;
    public final List<UGBNode> list;
    public final Integer Time;

    public RetUserGiftBill(List<UGBNode> list, Integer Time) {
        this(list, Time, ByteString.EMPTY);
    }

    public RetUserGiftBill(List<UGBNode> list, Integer Time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The message keeps an immutable copy, so later changes to the caller's list or to a
        // builder's list do not show here.
        this.list = Internal.immutableCopyOf("list", list);
        this.Time = Time;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets its own mutable copy, so adding to builder.list leaves this message's
        // list as it was.
        builder.list = Internal.copyOf("list", list);
        builder.Time = Time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list and a null Time are both left out: a bill with no entries and Time 5
        // prints "RetUserGiftBill{T=5}".
        if (!list.isEmpty()) builder.append(", l=").append(list);
        if (Time != null) builder.append(", T=").append(Time);
        return builder.replace(0, 2, "RetUserGiftBill{").append('}').toString();
    }

    private static final class ProtoAdapter_RetUserGiftBill extends ProtoAdapter<RetUserGiftBill> {
        ProtoAdapter_RetUserGiftBill() {
            super(FieldEncoding.LENGTH_DELIMITED, RetUserGiftBill.class);
        }

        public int encodedSize(RetUserGiftBill value) {
            // The repeated part sums a tag-1 key, a length prefix and a body for each element.
            // Time adds a key byte plus a varint: Time 300 costs 1 + 2 = 3 bytes, while a negative
            // Time as INT32 costs 1 + 10.
            return UGBNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list) + (value.Time != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.Time) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RetUserGiftBill value) throws IOException {
            // Each element is written as its own tag-1 field in list order; an empty list writes
            // nothing for tag 1.
            UGBNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
            if (value.Time != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Time);
            writer.writeBytes(value.unknownFields());
        }

        public RetUserGiftBill decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder(true);
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Each tag-1 occurrence appends one decoded node, so the list keeps the
                        // wire order of entries. Time keeps only the last value seen.
                        builder.list.add(UGBNode.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.Time(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public RetUserGiftBill redact(RetUserGiftBill value) {
            Builder builder = value.newBuilder();
            // Replaces each entry in the builder's mutable list with its redacted form; for
            // UGBNode that means redacted Sender and Receiver and no unknown fields.
            Internal.redactElements(builder.list, UGBNode.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * One gift record inside the bill list; build() succeeds only when all seven fields from
     * billID through Receiver are set.
     */
    public static final class UGBNode extends Message<UGBNode, UGBNode.Builder> {
        public static final ProtoAdapter<UGBNode> ADAPTER = new ProtoAdapter_UGBNode();

        public static final String DEFAULT_BILLID = "";
        public static final Integer DEFAULT_TIME = 0;
        public static final Integer DEFAULT_COIN = 0;
        public static final Integer DEFAULT_GIFTID = 0;
        public static final Integer DEFAULT_NUMBER = 0;
        /**
         * These defaults for GiftName, Url, Gold and RedCoin are the same values the portable
         * builder assigns on decode.
         */
        public static final String DEFAULT_GIFTNAME = "";
        public static final String DEFAULT_URL = "";
        public static final Integer DEFAULT_GOLD = 0;
        public static final Integer DEFAULT_REDCOIN = 0;
        private static final long serialVersionUID = 0L;
        public final String billID;
        public final Integer Time;
        /**
         * Coin, Gold and RedCoin travel as protobuf uint32 but are held in a signed Integer. A
         * wire value of 4294967295 decodes to -1, and -1 written back encodes as that same 5-byte
         * varint.
         */
        public final Integer Coin;
        public final Integer GiftID;
        public final Integer Number;
        public final UserBase Sender;
        public final UserBase Receiver;

        public final String GiftName;
        public final String Url;
        public final Integer Gold;
        public final Integer RedCoin;

        public UGBNode(String billID, Integer Time, Integer Coin, Integer GiftID, Integer Number, UserBase Sender, UserBase Receiver,
                       String GiftName, String Url, Integer Gold, Integer RedCoin) {
            this(billID, Time, Coin, GiftID, Number, Sender, Receiver, GiftName, Url, Gold, RedCoin, ByteString.EMPTY);
        }

        public UGBNode(String billID, Integer Time, Integer Coin, Integer GiftID, Integer Number, UserBase Sender, UserBase Receiver,
                       String GiftName, String Url, Integer Gold, Integer RedCoin, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.billID = billID;
            this.Time = Time;
            this.Coin = Coin;
            this.GiftID = GiftID;
            this.Number = Number;
            this.Sender = Sender;
            this.Receiver = Receiver;
            this.GiftName = GiftName;
            this.Url = Url;
            this.Gold = Gold;
            this.RedCoin = RedCoin;
        }

        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.billID = billID;
            builder.Time = Time;
            builder.Coin = Coin;
            builder.GiftID = GiftID;
            builder.Number = Number;
            builder.Sender = Sender;
            builder.Receiver = Receiver;
            builder.GiftName = GiftName;
            builder.Url = Url;
            builder.Gold = Gold;
            builder.RedCoin = RedCoin;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Required fields are printed even when null, as "null"; optional ones only when set.
         * Labels repeat: G= marks GiftID, GiftName and Gold, and R= marks Receiver and RedCoin, so
         * only position tells them apart.
         */
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(", b=").append(billID);
            builder.append(", T=").append(Time);
            builder.append(", C=").append(Coin);
            builder.append(", G=").append(GiftID);
            builder.append(", N=").append(Number);
            builder.append(", S=").append(Sender);
            builder.append(", R=").append(Receiver);
            if (GiftName != null) builder.append(", G=").append(GiftName);
            if (Url != null) builder.append(", U=").append(Url);
            if (Gold != null) builder.append(", G=").append(Gold);
            if (RedCoin != null) builder.append(", R=").append(RedCoin);
            return builder.replace(0, 2, "UGBNode{").append('}').toString();
        }

        private static final class ProtoAdapter_UGBNode extends ProtoAdapter<UGBNode> {
            ProtoAdapter_UGBNode() {
                super(FieldEncoding.LENGTH_DELIMITED, UGBNode.class);
            }

            public int encodedSize(UGBNode value) {
                // The seven required fields are sized without null checks, unlike optional tags 10
                // to 13. The total must match encode field for field, or a length prefix written
                // by an enclosing message would be wrong.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.billID) +
                        ProtoAdapter.INT32.encodedSizeWithTag(2, value.Time)
                        + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.Coin) +
                        ProtoAdapter.INT32.encodedSizeWithTag(4, value.GiftID) +
                        ProtoAdapter.INT32.encodedSizeWithTag(5, value.Number) +
                        UserBase.ADAPTER.encodedSizeWithTag(8, value.Sender)
                        + UserBase.ADAPTER.encodedSizeWithTag(9, value.Receiver)
                        + (value.GiftName != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.GiftName) : 0)
                        + (value.Url != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.Url) : 0)
                        + (value.Gold != null ? ProtoAdapter.UINT32.encodedSizeWithTag(12, value.Gold) : 0)
                        + (value.RedCoin != null ? ProtoAdapter.UINT32.encodedSizeWithTag(13, value.RedCoin) : 0)
                        + value.unknownFields().size();
            }

            public void encode(ProtoWriter writer, UGBNode value) throws IOException {
                // Required fields are written unconditionally in tag order 1 to 5, then 8 and 9.
                // No field here uses tags 6 or 7.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.billID);
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Time);
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.Coin);
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.GiftID);
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Number);
                UserBase.ADAPTER.encodeWithTag(writer, 8, value.Sender);
                UserBase.ADAPTER.encodeWithTag(writer, 9, value.Receiver);
                // Optional fields are written only when non-null. A node decoded from bytes has
                // them pre-set to "" or 0 by the portable builder, so it writes them even when the
                // input lacked them.
                if (value.GiftName != null)
                    ProtoAdapter.STRING.encodeWithTag(writer, 10, value.GiftName);
                if (value.Url != null)
                    ProtoAdapter.STRING.encodeWithTag(writer, 11, value.Url);
                if (value.Gold != null)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.Gold);
                if (value.RedCoin != null)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.RedCoin);

                writer.writeBytes(value.unknownFields());
            }

            public UGBNode decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder(true);
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1:
                            builder.billID(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.Time(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 3:
                            builder.Coin(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 4:
                            builder.GiftID(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 5:
                            builder.Number(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 8:
                            builder.Sender(UserBase.ADAPTER.decode(reader));
                            break;
                        case 9:
                            builder.Receiver(UserBase.ADAPTER.decode(reader));
                            break;
                        case 10:
                            builder.GiftName(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 11:
                            builder.Url(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 12:
                            builder.Gold(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 13:
                            builder.RedCoin(ProtoAdapter.UINT32.decode(reader));
                            break;
                        // Any unmapped tag, including 6 and 7, is kept as an unknown field and
                        // written again after tag 13 on encode.
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
                reader.endMessage(token);
                // build() throws when a required tag such as 1 or 9 never appeared, so a partial
                // record fails to decode instead of yielding a half-filled node.
                return builder.build();
            }

            public UGBNode redact(UGBNode value) {
                Builder builder = value.newBuilder();
                // Only the nested users are redacted; scalars and strings are copied as they are.
                builder.Sender = UserBase.ADAPTER.redact(builder.Sender);
                builder.Receiver = UserBase.ADAPTER.redact(builder.Receiver);
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        public static final class Builder extends Message.Builder<UGBNode, Builder> {
            public String billID;
            public Integer Time;
            public Integer Coin;
            public Integer GiftID;
            public Integer Number;
            public UserBase Sender;
            public UserBase Receiver;

            public String GiftName;
            public String Url;
            public Integer Gold;
            public Integer RedCoin;

            public Builder billID(String billID) {
                this.billID = billID;
                return this;
            }

            public Builder Time(Integer Time) {
                this.Time = Time;
                return this;
            }

            public Builder Coin(Integer Coin) {
                this.Coin = Coin;
                return this;
            }

            public Builder GiftID(Integer GiftID) {
                this.GiftID = GiftID;
                return this;
            }

            public Builder Number(Integer Number) {
                this.Number = Number;
                return this;
            }

            public Builder Sender(UserBase Sender) {
                this.Sender = Sender;
                return this;
            }

            public Builder Receiver(UserBase Receiver) {
                this.Receiver = Receiver;
                return this;
            }

            public Builder GiftName(String GiftName) {
                this.GiftName = GiftName;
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

            public Builder RedCoin(Integer RedCoin) {
                this.RedCoin = RedCoin;
                return this;
            }


            /**
             * portable is true only on the decode path. It pre-fills the four optional fields with
             * values equal to the DEFAULT_* constants, so a decoded node never has them null. A
             * Builder made with no argument leaves them null until set.
             */
            public Builder(boolean portable) {
                if (portable) {
                    this.GiftName = "";
                    this.Url = "";
                    this.Gold = 0;
                    this.RedCoin = 0;
                }
            }

            public Builder() {
                this(false);
            }

            public UGBNode build() {
                // All seven required values must be set. Internal.missingRequiredFields names the
                // absent ones by the label paired with each: missing Time and Sender are reported
                // as T and S.
                if (billID == null
                        || Time == null
                        || Coin == null
                        || GiftID == null
                        || Number == null
                        || Sender == null
                        || Receiver == null
                        ) {
                    throw Internal.missingRequiredFields(billID, "b",
                            Time, "T",
                            Coin, "C",
                            GiftID, "G",
                            Number, "N",
                            Sender, "S",
                            Receiver, "R");
                }
                return new UGBNode(billID, Time, Coin, GiftID, Number, Sender, Receiver, GiftName, Url, Gold, RedCoin, super.buildUnknownFields());
            }
        }
    }

    public static final class Builder extends Message.Builder<RetUserGiftBill, Builder> {
        public List<UGBNode> list;
        public Integer Time;

        /**
         * Checks the elements for null before storing; the list itself is kept by reference here,
         * and the copy is made only when build() creates the message.
         */
        public Builder list(List<UGBNode> list) {
            Internal.checkElementsNotNull(list);
            this.list = list;
            return this;
        }

        public Builder Time(Integer Time) {
            this.Time = Time;
            return this;
        }

        public Builder(boolean portable) {
            // An empty mutable list lets decode append entries one by one with no null check, and
            // lets build() work when no entries were added.
            this.list = Internal.newMutableList();
            if (portable) {
                // Time gets 0 only on the decode path. A decoded bill without tag 2 reports Time
                // 0, while a hand-built one keeps null until set.
                this.Time = 0;
            }
        }

        public Builder() {
            this(false);
        }

        public RetUserGiftBill build() {
            // Nothing is checked here: an empty list and a null Time both give a valid message.
            return new RetUserGiftBill(list, Time, super.buildUnknownFields());
        }
    }
}
