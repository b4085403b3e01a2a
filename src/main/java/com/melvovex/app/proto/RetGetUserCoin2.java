/*
 * Wraps a Wire protobuf message with one required int32 at tag 1, six optional doubles at tags 2–7
 * and five optional int32 counts at tags 8–12. Values are collected in the nested Builder, and
 * build() refuses a null Coin. The private adapter serializes instances and parses them back
 * through a Builder. Decoding starts from zeroed optional fields, so an absent optional field
 * comes back as 0 or 0.0 rather than null. Tags the adapter does not recognise are kept as unknown
 * fields and written back out on encode.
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

public final class RetGetUserCoin2 extends Message<RetGetUserCoin2, RetGetUserCoin2.Builder> {
  /**
   * Single shared adapter. The constructor passes it to the Message base class, which uses it for
   * serialization, equality and hashing.
   */
  public static final ProtoAdapter<RetGetUserCoin2> ADAPTER = new ProtoAdapter_RetGetUserCoin2();

  private static final long serialVersionUID = 0L;

  /**
   * Builder(true) never assigns this default. Coin therefore stays null until tag 1 is read, so a
   * payload without tag 1 fails in build().
   */
  public static final Integer DEFAULT_COIN = 0;

  /**
   * These constants are used by Builder(true) when decoding, which makes a missing optional field
   * read as zero.
   */
  public static final Double DEFAULT_BLACKCOIN = 0.0d;

  public static final Double DEFAULT_COLDBLACKCOIN = 0.0d;

  public static final Double DEFAULT_GREENCOIN = 0.0d;

  public static final Double DEFAULT_COLDGREENCOIN = 0.0d;

  public static final Double DEFAULT_GREENREWARD = 0.0d;

  public static final Double DEFAULT_COLDGREENREWARD = 0.0d;

  public static final Integer DEFAULT_BCOINDWCOUNT = 0;

  public static final Integer DEFAULT_GCOINDWCOUNT = 0;

  public static final Integer DEFAULT_REDCOINCOUNT = 0;

  public static final Integer DEFAULT_GOLDCOUNT = 0;

  public static final Integer DEFAULT_LOLLIPOPCOUNT = 0;

  /**
   * Tag 1. It is the only field build() requires to be non-null. The public constructors do not
   * check it.
   */
  public final Integer Coin;

  /**
   * Tag 2. For this and every other optional field, null means absent, and encode and encodedSize
   * skip it.
   */
  public final Double BlackCoin;

  /**
   * 冻结的黑色币，不可用
   */
  public final Double ColdBlackCoin;

  /**
   * 绿币
   */
  public final Double GreenCoin;

  /**
   * 冻结的绿币
   */
  public final Double ColdGreenCoin;

  /**
   * 绿币收益
   */
  public final Double GreenReward;

  /**
   * 冻结绿币收益，不可用
   */
  public final Double ColdGreenReward;

  /**
   * Tags 8 through 12 are int32 counts, stored in declaration order.
   */
  public final Integer BCoinDwCount;

  public final Integer GCoinDwCount;

  public final Integer RedCoinCount;

  public final Integer GoldCount;

  /**
   * 棒棒糖
   */
  public final Integer LollipopCount;

  /**
   * Convenience form that attaches no unknown fields.
   */
  public RetGetUserCoin2(Integer coin, Double blackcoin, Double coldblackcoin, Double greencoin,
      Double coldgreencoin, Double greenreward, Double coldgreenreward, Integer bcoindwcount,
      Integer gcoindwcount, Integer redcoincount, Integer goldcount, Integer lollipopcount) {
    this(coin, blackcoin, coldblackcoin, greencoin, coldgreencoin, greenreward, coldgreenreward, bcoindwcount, gcoindwcount, redcoincount, goldcount, lollipopcount, ByteString.EMPTY);
  }

  public RetGetUserCoin2(Integer coin, Double blackcoin, Double coldblackcoin, Double greencoin,
      Double coldgreencoin, Double greenreward, Double coldgreenreward, Integer bcoindwcount,
      Integer gcoindwcount, Integer redcoincount, Integer goldcount, Integer lollipopcount,
      ByteString unknownFields) {
    // The base class keeps the adapter and the unknown-field bytes. The assignments below store
    // each argument as given, without any range or null check.
    super(ADAPTER, unknownFields);
    this.Coin = coin;
    this.BlackCoin = blackcoin;
    this.ColdBlackCoin = coldblackcoin;
    this.GreenCoin = greencoin;
    this.ColdGreenCoin = coldgreencoin;
    this.GreenReward = greenreward;
    this.ColdGreenReward = coldgreenreward;
    this.BCoinDwCount = bcoindwcount;
    this.GCoinDwCount = gcoindwcount;
    this.RedCoinCount = redcoincount;
    this.GoldCount = goldcount;
    this.LollipopCount = lollipopcount;
  }

  /**
   * Copies every field and the unknown fields, so editing and rebuilding keeps all the data.
   * redact relies on this copy.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Coin = Coin;
    builder.BlackCoin = BlackCoin;
    builder.ColdBlackCoin = ColdBlackCoin;
    builder.GreenCoin = GreenCoin;
    builder.ColdGreenCoin = ColdGreenCoin;
    builder.GreenReward = GreenReward;
    builder.ColdGreenReward = ColdGreenReward;
    builder.BCoinDwCount = BCoinDwCount;
    builder.GCoinDwCount = GCoinDwCount;
    builder.RedCoinCount = RedCoinCount;
    builder.GoldCount = GoldCount;
    builder.LollipopCount = LollipopCount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Each part is prefixed with ", ", and the first two characters are later swapped for the class
   * name.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Coin is appended even when it is null, which prints "C=null". Other fields appear only when
    // they are non-null.
    builder.append(", C=").append(Coin);
    if (BlackCoin != null) builder.append(", B=").append(BlackCoin);
    if (ColdBlackCoin != null) builder.append(", C=").append(ColdBlackCoin);
    if (GreenCoin != null) builder.append(", G=").append(GreenCoin);
    if (ColdGreenCoin != null) builder.append(", C=").append(ColdGreenCoin);
    if (GreenReward != null) builder.append(", G=").append(GreenReward);
    if (ColdGreenReward != null) builder.append(", C=").append(ColdGreenReward);
    if (BCoinDwCount != null) builder.append(", B=").append(BCoinDwCount);
    if (GCoinDwCount != null) builder.append(", G=").append(GCoinDwCount);
    if (RedCoinCount != null) builder.append(", R=").append(RedCoinCount);
    if (GoldCount != null) builder.append(", G=").append(GoldCount);
    if (LollipopCount != null) builder.append(", L=").append(LollipopCount);
    // Worked example: Coin=5 and GoldCount=3 give ", C=5, G=3", which becomes
    // "RetGetUserCoin2{C=5, G=3}".
    return builder.replace(0, 2, "RetGetUserCoin2{").append('}').toString();
  }

  /**
   * Mutable counterpart of the message. Fields can be set directly or through the chained setters.
   * Nothing is validated until build().
   */
  public static final class Builder extends Message.Builder<RetGetUserCoin2, Builder> {
    public Integer Coin;

    public Double BlackCoin;

    public Double ColdBlackCoin;

    public Double GreenCoin;

    public Double ColdGreenCoin;

    public Double GreenReward;

    public Double ColdGreenReward;

    public Integer BCoinDwCount;

    public Integer GCoinDwCount;

    public Integer RedCoinCount;

    public Integer GoldCount;

    public Integer LollipopCount;

    /**
     * When withDefaults is set, every optional field starts at zero.
     */
    public Builder(boolean withDefaults) {
      // When this is false, every field stays null and unset fields are not encoded. Coin is left
      // out here on purpose so the required check in build() still catches a missing tag 1.
      if (withDefaults) {
        BlackCoin = DEFAULT_BLACKCOIN;
        ColdBlackCoin = DEFAULT_COLDBLACKCOIN;
        GreenCoin = DEFAULT_GREENCOIN;
        ColdGreenCoin = DEFAULT_COLDGREENCOIN;
        GreenReward = DEFAULT_GREENREWARD;
        ColdGreenReward = DEFAULT_COLDGREENREWARD;
        BCoinDwCount = DEFAULT_BCOINDWCOUNT;
        GCoinDwCount = DEFAULT_GCOINDWCOUNT;
        RedCoinCount = DEFAULT_REDCOINCOUNT;
        GoldCount = DEFAULT_GOLDCOUNT;
        LollipopCount = DEFAULT_LOLLIPOPCOUNT;
      }
    }

    /**
     * Default for callers building a message by hand: all fields start out absent.
     */
    public Builder() {
      this(false);
    }

    /**
     * Each setter stores its argument, which may be null to clear the field, and returns this for
     * chaining.
     */
    public Builder Coin(Integer coin) {
      this.Coin = coin;
      return this;
    }

    public Builder BlackCoin(Double blackcoin) {
      this.BlackCoin = blackcoin;
      return this;
    }

    /**
     * 冻结的黑色币，不可用
     */
    public Builder ColdBlackCoin(Double coldblackcoin) {
      this.ColdBlackCoin = coldblackcoin;
      return this;
    }

    /**
     * 绿币
     */
    public Builder GreenCoin(Double greencoin) {
      this.GreenCoin = greencoin;
      return this;
    }

    /**
     * 冻结的绿币
     */
    public Builder ColdGreenCoin(Double coldgreencoin) {
      this.ColdGreenCoin = coldgreencoin;
      return this;
    }

    /**
     * 绿币收益
     */
    public Builder GreenReward(Double greenreward) {
      this.GreenReward = greenreward;
      return this;
    }

    /**
     * 冻结绿币收益，不可用
     */
    public Builder ColdGreenReward(Double coldgreenreward) {
      this.ColdGreenReward = coldgreenreward;
      return this;
    }

    public Builder BCoinDwCount(Integer bcoindwcount) {
      this.BCoinDwCount = bcoindwcount;
      return this;
    }

    public Builder GCoinDwCount(Integer gcoindwcount) {
      this.GCoinDwCount = gcoindwcount;
      return this;
    }

    public Builder RedCoinCount(Integer redcoincount) {
      this.RedCoinCount = redcoincount;
      return this;
    }

    public Builder GoldCount(Integer goldcount) {
      this.GoldCount = goldcount;
      return this;
    }

    /**
     * 棒棒糖
     */
    public Builder LollipopCount(Integer lollipopcount) {
      this.LollipopCount = lollipopcount;
      return this;
    }

    @Override
    public RetGetUserCoin2 build() {
      // Throws the exception returned by Internal.missingRequiredFields, reporting the label "C".
      // This is the only validation the message performs.
      if (Coin == null) {
        throw Internal.missingRequiredFields(Coin, "C");
      }
      // buildUnknownFields gathers whatever addUnknownField or addUnknownFields collected.
      return new RetGetUserCoin2(Coin, BlackCoin, ColdBlackCoin, GreenCoin, ColdGreenCoin, GreenReward, ColdGreenReward, BCoinDwCount, GCoinDwCount, RedCoinCount, GoldCount, LollipopCount, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED is the field encoding used when this message is embedded inside another
   * message.
   */
  private static final class ProtoAdapter_RetGetUserCoin2 extends ProtoAdapter<RetGetUserCoin2> {
    ProtoAdapter_RetGetUserCoin2() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetUserCoin2.class);
    }

    @Override
    public int encodedSize(RetGetUserCoin2 value) {
      // Must match the bytes encode writes. Coin is always counted. Worked example: Coin=5 costs a
      // 1-byte key plus a 1-byte varint, 2 bytes in total. GreenCoin=1.5 adds a 1-byte key plus 8
      // fixed bytes. That totals 11 bytes, plus the length of the unknown fields.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Coin)
          + (value.BlackCoin != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.BlackCoin) : 0)
          + (value.ColdBlackCoin != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.ColdBlackCoin) : 0)
          + (value.GreenCoin != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.GreenCoin) : 0)
          + (value.ColdGreenCoin != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.ColdGreenCoin) : 0)
          + (value.GreenReward != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.GreenReward) : 0)
          + (value.ColdGreenReward != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(7, value.ColdGreenReward) : 0)
          + (value.BCoinDwCount != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.BCoinDwCount) : 0)
          + (value.GCoinDwCount != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.GCoinDwCount) : 0)
          + (value.RedCoinCount != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.RedCoinCount) : 0)
          + (value.GoldCount != null ? ProtoAdapter.INT32.encodedSizeWithTag(11, value.GoldCount) : 0)
          + (value.LollipopCount != null ? ProtoAdapter.INT32.encodedSizeWithTag(12, value.LollipopCount) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetUserCoin2 value) throws IOException {
      // Fields are written in ascending tag order, and only non-null optional fields are written.
      // The raw unknown-field bytes go last, unchanged.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Coin);
      if (value.BlackCoin != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.BlackCoin);
      if (value.ColdBlackCoin != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.ColdBlackCoin);
      if (value.GreenCoin != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.GreenCoin);
      if (value.ColdGreenCoin != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.ColdGreenCoin);
      if (value.GreenReward != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.GreenReward);
      if (value.ColdGreenReward != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.ColdGreenReward);
      if (value.BCoinDwCount != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.BCoinDwCount);
      if (value.GCoinDwCount != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.GCoinDwCount);
      if (value.RedCoinCount != null) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.RedCoinCount);
      if (value.GoldCount != null) ProtoAdapter.INT32.encodeWithTag(writer, 11, value.GoldCount);
      if (value.LollipopCount != null) ProtoAdapter.INT32.encodeWithTag(writer, 12, value.LollipopCount);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetUserCoin2 decode(ProtoReader reader) throws IOException {
      // Pre-filled with zero defaults. A decoded message therefore has non-null optional fields,
      // and re-encoding it writes them out explicitly even if the input omitted them.
      Builder builder = new Builder(true);
      // The token pairs with endMessage below, which closes the length-delimited region opened
      // here.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. If a tag appears twice, the later value
      // overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Coin(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.BlackCoin(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 3: builder.ColdBlackCoin(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 4: builder.GreenCoin(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 5: builder.ColdGreenCoin(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 6: builder.GreenReward(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 7: builder.ColdGreenReward(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 8: builder.BCoinDwCount(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.GCoinDwCount(ProtoAdapter.INT32.decode(reader)); break;
          case 10: builder.RedCoinCount(ProtoAdapter.INT32.decode(reader)); break;
          case 11: builder.GoldCount(ProtoAdapter.INT32.decode(reader)); break;
          case 12: builder.LollipopCount(ProtoAdapter.INT32.decode(reader)); break;
          // Unrecognised tags are read with their wire encoding's raw adapter and stored. This
          // lets fields from a newer schema survive a decode and re-encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 1 never appeared, because Builder(true) leaves Coin null.
      return builder.build();
    }

    @Override
    public RetGetUserCoin2 redact(RetGetUserCoin2 value) {
      // Copies the message, drops only the unknown fields and rebuilds it. All twelve known fields
      // keep their values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
