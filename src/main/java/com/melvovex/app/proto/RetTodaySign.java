/*
 * Defines a protobuf message for the Wire runtime with three required fields (int32 tags 1 and 2,
 * string tag 3) and two optional int32 fields (tags 4 and 5). The private adapter converts between
 * instances and wire bytes. Its decode fills a Builder tag by tag and hands it to build(), which
 * throws if any required field is still null. Tags the adapter does not recognize are kept as
 * unknown fields and written back after the known fields, so a decode-then-encode round trip keeps
 * them. Instances are immutable, so any change goes through newBuilder().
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

public final class RetTodaySign extends Message<RetTodaySign, RetTodaySign.Builder> {
  /**
   * A single shared adapter is passed to the superclass by every constructor, which ties each
   * instance to this encoding.
   */
  public static final ProtoAdapter<RetTodaySign> ADAPTER = new ProtoAdapter_RetTodaySign();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_GETGOLD = 0;

  public static final Integer DEFAULT_SERIAL = 0;

  public static final String DEFAULT_DESC = "";

  public static final Integer DEFAULT_LOTTERYTICKET = 0;

  public static final Integer DEFAULT_SIGNCOIN = 0;

  /**
   * 增加的金币
   */
  public final Integer GetGold;

  /**
   * 连续签到几天
   */
  public final Integer Serial;

  /**
   * 描述
   */
  public final String Desc;

  /**
   * 抽奖万能卡 张数
   */
  public final Integer LotteryTicket;

  /**
   * 签到数
   */
  public final Integer SignCoin;

  public RetTodaySign(Integer GetGold, Integer Serial, String Desc, Integer LotteryTicket, Integer SignCoin) {
    // The short form records no unknown fields.
    this(GetGold, Serial, Desc, LotteryTicket, SignCoin, ByteString.EMPTY);
  }

  /**
   * Values are stored as given, with no null check. Only Builder.build() enforces the required
   * fields, so a message created directly here may hold null in GetGold, Serial or Desc.
   */
  public RetTodaySign(Integer GetGold, Integer Serial, String Desc, Integer LotteryTicket, Integer SignCoin, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.GetGold = GetGold;
    this.Serial = Serial;
    this.Desc = Desc;
    this.LotteryTicket = LotteryTicket;
    this.SignCoin = SignCoin;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field plus the unknown-field bytes, so calling build() on the untouched builder
    // gives a message with the same content.
    Builder builder = new Builder();
    builder.GetGold = GetGold;
    builder.Serial = Serial;
    builder.Desc = Desc;
    builder.LotteryTicket = LotteryTicket;
    builder.SignCoin = SignCoin;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each part starts with ", " and replace(0, 2, ...) swaps the first separator for the class
    // name. For example, GetGold=5, Serial=3, Desc="x" with both optional fields null gives
    // "RetTodaySign{G=5, S=3, D=x}". Serial and SignCoin both print under the label S, so only
    // their position tells them apart.
    StringBuilder builder = new StringBuilder();
    builder.append(", G=").append(GetGold);
    builder.append(", S=").append(Serial);
    builder.append(", D=").append(Desc);
    // Optional fields are printed only when set, while the required ones above are printed even
    // when null.
    if (LotteryTicket != null) builder.append(", L=").append(LotteryTicket);
    if (SignCoin != null) builder.append(", S=").append(SignCoin);
    return builder.replace(0, 2, "RetTodaySign{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetTodaySign, Builder> {
    public Integer GetGold;

    public Integer Serial;

    public String Desc;

    public Integer LotteryTicket;

    public Integer SignCoin;

    public Builder() {
      this(false);
    }

    /**
     * With true, only the two optional fields get their zero defaults. The required fields stay
     * null, so build() can still detect that they are missing.
     */
    public Builder(boolean setDefaults) {
      if (setDefaults) {
        this.LotteryTicket = DEFAULT_LOTTERYTICKET;
        this.SignCoin = DEFAULT_SIGNCOIN;
      }
    }

    /**
     * 增加的金币
     */
    public Builder GetGold(Integer GetGold) {
      this.GetGold = GetGold;
      return this;
    }

    /**
     * 连续签到几天
     */
    public Builder Serial(Integer Serial) {
      this.Serial = Serial;
      return this;
    }

    /**
     * 描述
     */
    public Builder Desc(String Desc) {
      this.Desc = Desc;
      return this;
    }

    /**
     * 抽奖万能卡 张数
     */
    public Builder LotteryTicket(Integer LotteryTicket) {
      this.LotteryTicket = LotteryTicket;
      return this;
    }

    /**
     * 签到数
     */
    public Builder SignCoin(Integer SignCoin) {
      this.SignCoin = SignCoin;
      return this;
    }

    @Override
    public RetTodaySign build() {
      // Internal.missingRequiredFields takes value/label pairs and builds an exception naming each
      // label whose value is null. For example, a builder with only GetGold set reports S and D.
      if (GetGold == null
          || Serial == null
          || Desc == null) {
        throw Internal.missingRequiredFields(GetGold, "G", Serial, "S", Desc, "D");
      }
      return new RetTodaySign(GetGold, Serial, Desc, LotteryTicket, SignCoin, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetTodaySign extends ProtoAdapter<RetTodaySign> {
    ProtoAdapter_RetTodaySign() {
      super(FieldEncoding.LENGTH_DELIMITED, RetTodaySign.class);
    }

    @Override
    public int encodedSize(RetTodaySign value) {
      // Required fields are always sized, and the optional ones add 0 when null. The total must
      // equal the bytes encode writes, because an enclosing writer uses it as this message's
      // length.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.GetGold)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Serial)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Desc)
          + (value.LotteryTicket != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.LotteryTicket) : 0)
          + (value.SignCoin != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.SignCoin) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetTodaySign value) throws IOException {
      // Required fields are written without null checks, relying on build() having rejected nulls.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.GetGold);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Serial);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Desc);
      if (value.LotteryTicket != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.LotteryTicket);
      if (value.SignCoin != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.SignCoin);
      // Unknown fields go last, already encoded together with their own tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetTodaySign decode(ProtoReader reader) throws IOException {
      // Presetting defaults makes a missing tag 4 or 5 decode as 0 rather than null. A missing tag
      // 1, 2 or 3 stays null and makes build() throw.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A repeated tag overwrites the
      // earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.GetGold(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.Serial(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.Desc(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.LotteryTicket(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.SignCoin(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // For an unrecognized tag, the wire type is peeked first so that the matching raw
            // adapter consumes exactly that field's bytes. The value is then kept for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage needs the token returned by beginMessage, and it finishes reading this message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RetTodaySign redact(RetTodaySign value) {
      // The copy drops only the unknown fields. All five declared fields pass through unchanged,
      // and build() still requires the three required ones.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
