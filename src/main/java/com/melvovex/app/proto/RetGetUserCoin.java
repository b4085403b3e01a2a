/*
 * Defines an immutable protobuf message carrying one required integer (Coin, tag 1) and ten
 * optional values on tags 2 to 11, six floats and then four integers. Values are set on a Builder,
 * checked by build(), and serialised or parsed by ADAPTER. Every optional field is written only
 * when non-null, and encodedSize mirrors that rule, so both methods must change together. Decoding
 * creates a Builder that already holds zeros for the ten optional fields, fills in whichever tags
 * arrive, keeps unknown tags, and fails in build() if tag 1 never appeared.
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

public final class RetGetUserCoin extends Message<RetGetUserCoin, RetGetUserCoin.Builder> {
  /**
   * The single codec for this type, passed to Message by the constructor so instances can encode
   * themselves.
   */
  public static final ProtoAdapter<RetGetUserCoin> ADAPTER = new ProtoAdapter_RetGetUserCoin();

  private static final long serialVersionUID = 0L;

  /**
   * Builder(true) gives Coin no starting value, so a decoded message still needs tag 1 on the
   * wire.
   */
  public static final Integer DEFAULT_COIN = 0;

  /**
   * This and the following defaults equal the zero literals that Builder(true) assigns before
   * decoding.
   */
  public static final Float DEFAULT_BLACKCOIN = 0F;

  public static final Float DEFAULT_COLDBLACKCOIN = 0F;

  public static final Float DEFAULT_GREENCOIN = 0F;

  public static final Float DEFAULT_COLDGREENCOIN = 0F;

  public static final Float DEFAULT_GREENREWARD = 0F;

  public static final Float DEFAULT_COLDGREENREWARD = 0F;

  public static final Integer DEFAULT_BCOINDWCOUNT = 0;

  public static final Integer DEFAULT_GCOINDWCOUNT = 0;

  public static final Integer DEFAULT_REDCOINCOUNT = 0;

  public static final Integer DEFAULT_GOLDCOUNT = 0;

  public final Integer Coin;

  public final Float BlackCoin;

  public final Float ColdBlackCoin;

  public final Float GreenCoin;

  public final Float ColdGreenCoin;

  public final Float GreenReward;

  public final Float ColdGreenReward;

  public final Integer BCoinDwCount;

  public final Integer GCoinDwCount;

  public final Integer RedCoinCount;

  public final Integer GoldCount;

  /**
   * Supplies ByteString.EMPTY, so a message made this way writes nothing after its known fields.
   */
  public RetGetUserCoin(Integer Coin, Float BlackCoin, Float ColdBlackCoin, Float GreenCoin, Float ColdGreenCoin, Float GreenReward, Float ColdGreenReward, Integer BCoinDwCount, Integer GCoinDwCount, Integer RedCoinCount, Integer GoldCount) {
    this(Coin, BlackCoin, ColdBlackCoin, GreenCoin, ColdGreenCoin, GreenReward, ColdGreenReward, BCoinDwCount, GCoinDwCount, RedCoinCount, GoldCount, ByteString.EMPTY);
  }

  /**
   * Parameter order follows tag numbers 1 through 11, which is also the order in which encode
   * writes them.
   */
  public RetGetUserCoin(Integer Coin, Float BlackCoin, Float ColdBlackCoin, Float GreenCoin, Float ColdGreenCoin, Float GreenReward, Float ColdGreenReward, Integer BCoinDwCount, Integer GCoinDwCount, Integer RedCoinCount, Integer GoldCount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Coin = Coin;
    this.BlackCoin = BlackCoin;
    this.ColdBlackCoin = ColdBlackCoin;
    this.GreenCoin = GreenCoin;
    this.ColdGreenCoin = ColdGreenCoin;
    this.GreenReward = GreenReward;
    this.ColdGreenReward = ColdGreenReward;
    this.BCoinDwCount = BCoinDwCount;
    this.GCoinDwCount = GCoinDwCount;
    this.RedCoinCount = RedCoinCount;
    this.GoldCount = GoldCount;
  }

  /**
   * Copies all eleven values and the unknown fields, so a caller can change a few and build a new
   * message while this final instance stays as it is.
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
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Coin is appended unconditionally and the others only when non-null; the leading ", " is then
   * replaced, so Coin 7 with only GoldCount 2 set gives RetGetUserCoin{C=7, G=2}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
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
    return builder.replace(0, 2, "RetGetUserCoin{").append('}').toString();
  }

  /**
   * Mutable companion with public fields, which can be assigned directly or through the chained
   * setters that each return this builder.
   */
  public static final class Builder extends Message.Builder<RetGetUserCoin, Builder> {
    public Integer Coin;

    public Float BlackCoin;

    public Float ColdBlackCoin;

    public Float GreenCoin;

    public Float ColdGreenCoin;

    public Float GreenReward;

    public Float ColdGreenReward;

    public Integer BCoinDwCount;

    public Integer GCoinDwCount;

    public Integer RedCoinCount;

    public Integer GoldCount;

    /**
     * When setDefaults is true, optional fields start with their default values.
     */
    public Builder(boolean setDefaults) {
      // Only decode passes true, so a parsed message reports 0 for absent optional tags, while a
      // hand-built one keeps null and leaves those tags out when encoded.
      if (setDefaults) {
        BlackCoin = 0.0F;
        ColdBlackCoin = 0.0F;
        GreenCoin = 0.0F;
        ColdGreenCoin = 0.0F;
        GreenReward = 0.0F;
        ColdGreenReward = 0.0F;
        BCoinDwCount = 0;
        GCoinDwCount = 0;
        RedCoinCount = 0;
        GoldCount = 0;
      }
    }

    public Builder() {
      this(false);
    }

    public Builder Coin(Integer Coin) {
      this.Coin = Coin;
      return this;
    }

    public Builder BlackCoin(Float BlackCoin) {
      this.BlackCoin = BlackCoin;
      return this;
    }

    public Builder ColdBlackCoin(Float ColdBlackCoin) {
      this.ColdBlackCoin = ColdBlackCoin;
      return this;
    }

    public Builder GreenCoin(Float GreenCoin) {
      this.GreenCoin = GreenCoin;
      return this;
    }

    public Builder ColdGreenCoin(Float ColdGreenCoin) {
      this.ColdGreenCoin = ColdGreenCoin;
      return this;
    }

    public Builder GreenReward(Float GreenReward) {
      this.GreenReward = GreenReward;
      return this;
    }

    public Builder ColdGreenReward(Float ColdGreenReward) {
      this.ColdGreenReward = ColdGreenReward;
      return this;
    }

    public Builder BCoinDwCount(Integer BCoinDwCount) {
      this.BCoinDwCount = BCoinDwCount;
      return this;
    }

    public Builder GCoinDwCount(Integer GCoinDwCount) {
      this.GCoinDwCount = GCoinDwCount;
      return this;
    }

    public Builder RedCoinCount(Integer RedCoinCount) {
      this.RedCoinCount = RedCoinCount;
      return this;
    }

    public Builder GoldCount(Integer GoldCount) {
      this.GoldCount = GoldCount;
      return this;
    }

    /**
     * Coin is the only field checked; any optional field may still be null and is then skipped by
     * encode.
     */
    @Override
    public RetGetUserCoin build() {
      if (Coin == null) {
        throw Internal.missingRequiredFields(Coin, "C");
      }
      // buildUnknownFields collects whatever addUnknownField or addUnknownFields placed on this
      // builder during decode or newBuilder.
      return new RetGetUserCoin(Coin, BlackCoin, ColdBlackCoin, GreenCoin, ColdGreenCoin, GreenReward, ColdGreenReward, BCoinDwCount, GCoinDwCount, RedCoinCount, GoldCount, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED means that, when nested inside another message, this one is written as a
   * length prefix followed by its bytes.
   */
  private static final class ProtoAdapter_RetGetUserCoin extends ProtoAdapter<RetGetUserCoin> {
    ProtoAdapter_RetGetUserCoin() {
      super(FieldEncoding.LENGTH_DELIMITED, RetGetUserCoin.class);
    }

    /**
     * Each set float costs one key byte plus four fixed bytes, five in all, and each int32 costs
     * one key byte plus its varint, since every tag up to 11 fits a one-byte key; Coin 300 takes 1
     * + 2 = 3 bytes, and setting all six floats adds 30.
     */
    @Override
    public int encodedSize(RetGetUserCoin value) {
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Coin)
          + (value.BlackCoin != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.BlackCoin) : 0)
          + (value.ColdBlackCoin != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.ColdBlackCoin) : 0)
          + (value.GreenCoin != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.GreenCoin) : 0)
          + (value.ColdGreenCoin != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.ColdGreenCoin) : 0)
          + (value.GreenReward != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(6, value.GreenReward) : 0)
          + (value.ColdGreenReward != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(7, value.ColdGreenReward) : 0)
          + (value.BCoinDwCount != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.BCoinDwCount) : 0)
          + (value.GCoinDwCount != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.GCoinDwCount) : 0)
          + (value.RedCoinCount != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.RedCoinCount) : 0)
          + (value.GoldCount != null ? ProtoAdapter.INT32.encodedSizeWithTag(11, value.GoldCount) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetUserCoin value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Coin);
      if (value.BlackCoin != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.BlackCoin);
      if (value.ColdBlackCoin != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.ColdBlackCoin);
      if (value.GreenCoin != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.GreenCoin);
      if (value.ColdGreenCoin != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.ColdGreenCoin);
      if (value.GreenReward != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.GreenReward);
      if (value.ColdGreenReward != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 7, value.ColdGreenReward);
      if (value.BCoinDwCount != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.BCoinDwCount);
      if (value.GCoinDwCount != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.GCoinDwCount);
      if (value.RedCoinCount != null) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.RedCoinCount);
      if (value.GoldCount != null) ProtoAdapter.INT32.encodeWithTag(writer, 11, value.GoldCount);
      // Unknown fields go after all known ones, so their position can differ from where they sat
      // in the decoded input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetUserCoin decode(ProtoReader reader) throws IOException {
      // Starting from defaults is what turns absent optional tags into zeros instead of nulls.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, and a tag that repeats simply
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Coin(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.BlackCoin(ProtoAdapter.FLOAT.decode(reader)); break;
          case 3: builder.ColdBlackCoin(ProtoAdapter.FLOAT.decode(reader)); break;
          case 4: builder.GreenCoin(ProtoAdapter.FLOAT.decode(reader)); break;
          case 5: builder.ColdGreenCoin(ProtoAdapter.FLOAT.decode(reader)); break;
          case 6: builder.GreenReward(ProtoAdapter.FLOAT.decode(reader)); break;
          case 7: builder.ColdGreenReward(ProtoAdapter.FLOAT.decode(reader)); break;
          case 8: builder.BCoinDwCount(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.GCoinDwCount(ProtoAdapter.INT32.decode(reader)); break;
          case 10: builder.RedCoinCount(ProtoAdapter.INT32.decode(reader)); break;
          case 11: builder.GoldCount(ProtoAdapter.INT32.decode(reader)); break;
          // Tags above 11 or otherwise unrecognised are read with the raw adapter for their wire
          // type and kept, so a re-encode preserves them.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must receive the token from beginMessage so the reader closes exactly this message's
      // scope.
      reader.endMessage(token);
      // Throws when tag 1 was absent, even though the ten optional fields were filled with zeros.
      return builder.build();
    }

    /**
     * Keeps every known value unchanged and removes only the unknown fields before rebuilding.
     */
    @Override
    public RetGetUserCoin redact(RetGetUserCoin value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
