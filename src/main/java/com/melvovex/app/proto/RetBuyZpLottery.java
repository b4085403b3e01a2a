/*
 * Holds a reply carrying two 64-bit counts, a lottery count and a coin count, and converts it to
 * and from protobuf wire format through the Wire library. Callers either build instances with
 * Builder, whose build() insists both counts are set, or get them from ADAPTER.decode. Decoding
 * reads tags 1 and 2 into a Builder and keeps every other tag as unknown fields, so re-encoding
 * passes that data through unchanged.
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

public final class RetBuyZpLottery extends Message<RetBuyZpLottery, RetBuyZpLottery.Builder> {
  /**
   * The superclass constructor receives this one shared codec, so encoding and decoding of the
   * message go through it.
   */
  public static final ProtoAdapter<RetBuyZpLottery> ADAPTER = new ProtoAdapter_RetBuyZpLottery();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_LOTTERYCOUNT = 0L;

  public static final Long DEFAULT_COINCOUNT = 0L;

  /**
   * 抽奖次数
   */
  public final Long LotteryCount;

  /**
   * 金币数
   */
  public final Long CoinCount;

  public RetBuyZpLottery(Long LotteryCount, Long CoinCount) {
    this(LotteryCount, CoinCount, ByteString.EMPTY);
  }

  /**
   * Does not check for null; only Builder.build() enforces that both counts are present.
   */
  public RetBuyZpLottery(Long LotteryCount, Long CoinCount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.LotteryCount = LotteryCount;
    this.CoinCount = CoinCount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.LotteryCount = LotteryCount;
    builder.CoinCount = CoinCount;
    // Carries unknown fields into the copy so a builder round trip keeps tags this class does not
    // read.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", L=").append(LotteryCount);
    builder.append(", C=").append(CoinCount);
    // The first field's leading comma and space are overwritten with the class prefix, so counts 3
    // and 300 give RetBuyZpLottery{L=3, C=300}.
    return builder.replace(0, 2, "RetBuyZpLottery{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetBuyZpLottery, Builder> {
    public Long LotteryCount;

    public Long CoinCount;

    /**
     * Does nothing with its argument; decode uses this form and the no-argument form delegates to
     * it.
     */
    public Builder(boolean unused) {
    }

    public Builder() {
      this(false);
    }

    /**
     * 抽奖次数
     */
    public Builder LotteryCount(Long LotteryCount) {
      this.LotteryCount = LotteryCount;
      return this;
    }

    /**
     * 金币数
     */
    public Builder CoinCount(Long CoinCount) {
      this.CoinCount = CoinCount;
      return this;
    }

    @Override
    public RetBuyZpLottery build() {
      // Both fields are required: if either is null, an exception naming the missing field labels
      // is thrown. A null can come from the setters or from decoding a message that lacks tag 1 or
      // 2.
      if (LotteryCount == null || CoinCount == null) {
        throw Internal.missingRequiredFields(LotteryCount, "L", CoinCount, "C");
      }
      return new RetBuyZpLottery(LotteryCount, CoinCount, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetBuyZpLottery extends ProtoAdapter<RetBuyZpLottery> {
    ProtoAdapter_RetBuyZpLottery() {
      super(FieldEncoding.LENGTH_DELIMITED, RetBuyZpLottery.class);
    }

    @Override
    public int encodedSize(RetBuyZpLottery value) {
      // Each count costs one key byte plus its varint, so 3 takes 1 byte and 300 takes 2, giving 5
      // bytes before unknown fields. A negative count always takes a 10-byte varint.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.LotteryCount)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.CoinCount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetBuyZpLottery value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.LotteryCount);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.CoinCount);
      // Unknown fields are appended after the known ones so passthrough data survives re-encoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetBuyZpLottery decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A repeated tag overwrites the
      // earlier value because the setter just assigns.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.LotteryCount(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.CoinCount(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must be given beginMessage's token to close this nested message before build() runs its
      // required-field check.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetBuyZpLottery redact(RetBuyZpLottery value) {
      // Keeps both counts and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
