/*
 * Defines an immutable protobuf bill record on the Wire runtime. It holds a timestamp, a bill
 * kind, a coin amount, optional money, gift id, count and gift name, and optional sender and
 * receiver UserBase messages. Values are gathered in the nested Builder, whose build step rejects
 * a record lacking Time, BillType or Coin. The private adapter reads bytes through a Builder, so
 * decoded records pass the same check. It keeps unrecognized tags as unknownFields so encode
 * writes them out again, and redaction runs the nested UserBase adapters and drops unknown fields.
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

public final class BillNode extends Message<BillNode, BillNode.Builder> {
  /**
   * Shared codec handed to the Message superclass in every constructor, so encoding any BillNode
   * goes through ProtoAdapter_BillNode.
   */
  public static final ProtoAdapter<BillNode> ADAPTER = new ProtoAdapter_BillNode();

  private static final long serialVersionUID = 0L;

  /**
   * DEFAULT_TIME, DEFAULT_BILLTYPE and DEFAULT_COIN are not applied by Builder(true); only the
   * defaults from DEFAULT_MONEY to DEFAULT_GIFTNAME are.
   */
  public static final Integer DEFAULT_TIME = 0;

  public static final Integer DEFAULT_BILLTYPE = 0;

  public static final Integer DEFAULT_COIN = 0;

  public static final Integer DEFAULT_MONEY = 0;

  public static final Integer DEFAULT_GIFTID = 0;

  public static final Integer DEFAULT_NUMBER = 0;

  public static final String DEFAULT_GIFTNAME = "";

  public final Integer Time;

  public final Integer BillType;

  public final Integer Coin;

  public final Integer Money;

  public final Integer GiftID;

  public final Integer Number;

  /**
   * *  礼物名字
   */
  public final String GiftName;

  public final UserBase Sender;

  public final UserBase Receiver;

  public BillNode(Integer Time, Integer BillType, Integer Coin, Integer Money, Integer GiftID,
      Integer Number, String GiftName, UserBase Sender, UserBase Receiver) {
    // Records made through this constructor carry no unknown fields.
    this(Time, BillType, Coin, Money, GiftID, Number, GiftName, Sender, Receiver, ByteString.EMPTY);
  }

  public BillNode(Integer Time, Integer BillType, Integer Coin, Integer Money, Integer GiftID,
      Integer Number, String GiftName, UserBase Sender, UserBase Receiver, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Time = Time;
    this.BillType = BillType;
    this.Coin = Coin;
    this.Money = Money;
    this.GiftID = GiftID;
    this.Number = Number;
    this.GiftName = GiftName;
    this.Sender = Sender;
    this.Receiver = Receiver;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Time = Time;
    builder.BillType = BillType;
    builder.Coin = Coin;
    builder.Money = Money;
    builder.GiftID = GiftID;
    builder.Number = Number;
    builder.GiftName = GiftName;
    builder.Sender = Sender;
    builder.Receiver = Receiver;
    // Carrying unknownFields over means a copy that is edited and rebuilt still emits the tags
    // this adapter did not recognize.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // T, B and C are appended without a null check, and the rest only when set. The leading ", "
    // of the first entry is then swapped for the class prefix, so Time=5, BillType=2, Coin=10 with
    // nothing else prints BillNode{T=5, B=2, C=10}.
    builder.append(", T=").append(Time);
    builder.append(", B=").append(BillType);
    builder.append(", C=").append(Coin);
    if (Money != null) builder.append(", M=").append(Money);
    if (GiftID != null) builder.append(", G=").append(GiftID);
    if (Number != null) builder.append(", N=").append(Number);
    if (GiftName != null) builder.append(", G=").append(GiftName);
    if (Sender != null) builder.append(", S=").append(Sender);
    if (Receiver != null) builder.append(", R=").append(Receiver);
    return builder.replace(0, 2, "BillNode{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BillNode, Builder> {
    public Integer Time;

    public Integer BillType;

    public Integer Coin;

    public Integer Money;

    public Integer GiftID;

    public Integer Number;

    public String GiftName;

    public UserBase Sender;

    public UserBase Receiver;

    public Builder() {
      this(false);
    }

    /**
     * With defaults true, as decode uses it, Money, GiftID and Number start at 0 and GiftName
     * starts empty. A decoded record therefore never has them null, and re-encoding writes them
     * even when the input omitted them. Time, BillType, Coin, Sender and Receiver stay null until
     * set.
     */
    public Builder(boolean defaults) {
      if(defaults) {
        this.Money = BillNode.DEFAULT_MONEY;
        this.GiftID = BillNode.DEFAULT_GIFTID;
        this.Number = BillNode.DEFAULT_NUMBER;
        this.GiftName = BillNode.DEFAULT_GIFTNAME;
      }
    }

    public Builder Time(Integer Time) {
      this.Time = Time;
      return this;
    }

    public Builder BillType(Integer BillType) {
      this.BillType = BillType;
      return this;
    }

    public Builder Coin(Integer Coin) {
      this.Coin = Coin;
      return this;
    }

    public Builder Money(Integer Money) {
      this.Money = Money;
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

    public Builder GiftName(String GiftName) {
      this.GiftName = GiftName;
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

    @Override
    public BillNode build() {
      // Fields 1 to 3 are mandatory. If any is null, build throws the exception built by
      // Internal.missingRequiredFields from each value paired with its short label, and decode
      // relies on this to reject input lacking those tags.
      if (Time == null
          || BillType == null
          || Coin == null) {
        throw Internal.missingRequiredFields(Time, "T",
            BillType, "B",
            Coin, "C");
      }
      return new BillNode(Time, BillType, Coin, Money, GiftID, Number, GiftName, Sender, Receiver, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BillNode extends ProtoAdapter<BillNode> {
    ProtoAdapter_BillNode() {
      // LENGTH_DELIMITED is the framing used when a BillNode appears as a field inside another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, BillNode.class);
    }

    @Override
    public int encodedSize(BillNode value) {
      // Must stay in step with encode, using the same tags and adapters and counting optional
      // fields only when non-null. For example, Time=5, BillType=2, Coin=10 with the rest null
      // gives three one-byte tags plus three one-byte varints, 6 bytes. GiftID and Number use
      // INT32, so a negative value takes ten varint bytes, while Money uses UINT32.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.Time)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.BillType)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.Coin)
          + (value.Money != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.Money) : 0)
          + (value.GiftID != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.GiftID) : 0)
          + (value.Number != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.Number) : 0)
          + (value.GiftName != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.GiftName) : 0)
          + (value.Sender != null ? UserBase.ADAPTER.encodedSizeWithTag(8, value.Sender) : 0)
          + (value.Receiver != null ? UserBase.ADAPTER.encodedSizeWithTag(9, value.Receiver) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BillNode value) throws IOException {
      // Fields go out in tag order, with the saved unknown-field bytes appended last.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.Time);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.BillType);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.Coin);
      if (value.Money != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.Money);
      if (value.GiftID != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.GiftID);
      if (value.Number != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.Number);
      if (value.GiftName != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.GiftName);
      if (value.Sender != null) UserBase.ADAPTER.encodeWithTag(writer, 8, value.Sender);
      if (value.Receiver != null) UserBase.ADAPTER.encodeWithTag(writer, 9, value.Receiver);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BillNode decode(ProtoReader reader) throws IOException {
      // beginMessage and endMessage bracket this message's bytes, and nextTag returns -1 at its
      // end. A tag seen twice keeps the later value because each setter overwrites.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          case 1: builder.Time(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.BillType(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.Coin(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.Money(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.GiftID(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.Number(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.GiftName(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.Sender(UserBase.ADAPTER.decode(reader)); break;
          case 9: builder.Receiver(UserBase.ADAPTER.decode(reader)); break;
          // An unrecognized tag is read with the raw adapter for its wire encoding and stored on
          // the builder, so encode can write it back.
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
    public BillNode redact(BillNode value) {
      // Works on a copy. Sender and Receiver are redacted by UserBase.ADAPTER and unknown fields
      // are dropped, while the scalar fields are kept unchanged.
      Builder builder = value.newBuilder();
      if (builder.Sender != null) builder.Sender = UserBase.ADAPTER.redact(builder.Sender);
      if (builder.Receiver != null) builder.Receiver = UserBase.ADAPTER.redact(builder.Receiver);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
