/*
 * Wire protobuf message with five required fields: SessionId (tag 1, string), UserId (tag 2,
 * UINT64), currencyType (tag 3, enum CurrencyType), and BeginTime and EndTime (tags 4 and 5,
 * INT64). Builder.build() throws if any of them is null. Because Builder(true) presets nothing,
 * decode throws on any input missing one of those tags. The adapter writes all five
 * unconditionally, followed by the retained unknown bytes. During decode, an enum number outside
 * CurrencyType is kept as a varint unknown field rather than aborting the read.
 */
package com.melvovex.app.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ReqGetCurrencyTotal extends Message<ReqGetCurrencyTotal, ReqGetCurrencyTotal.Builder> {
  public static final ProtoAdapter<ReqGetCurrencyTotal> ADAPTER = new ProtoAdapter_ReqGetCurrencyTotal();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final Long DEFAULT_USERID = 0L;

  /**
   * Builder(true) does not apply this or the other DEFAULT_ values, so a decoded message gets its
   * fields only from the input.
   */
  public static final CurrencyType DEFAULT_CURRENCYTYPE = CurrencyType.Gold;

  public static final Long DEFAULT_BEGINTIME = 0L;

  public static final Long DEFAULT_ENDTIME = 0L;

  public final String SessionId;

  public final Long UserId;

  public final CurrencyType currencyType;

  public final Long BeginTime;

  public final Long EndTime;

  public ReqGetCurrencyTotal(String SessionId, Long UserId, CurrencyType currencyType, Long BeginTime, Long EndTime) {
    this(SessionId, UserId, currencyType, BeginTime, EndTime, ByteString.EMPTY);
  }

  public ReqGetCurrencyTotal(String SessionId, Long UserId, CurrencyType currencyType, Long BeginTime, Long EndTime,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.SessionId = SessionId;
    this.UserId = UserId;
    this.currencyType = currencyType;
    this.BeginTime = BeginTime;
    this.EndTime = EndTime;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.SessionId = SessionId;
    builder.UserId = UserId;
    builder.currencyType = currencyType;
    builder.BeginTime = BeginTime;
    builder.EndTime = EndTime;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", S=").append(SessionId);
    builder.append(", U=").append(UserId);
    // The enum prints by constant name. For example, SessionId "ab", UserId 9, Gold, BeginTime 10
    // and EndTime 20 give "ReqGetCurrencyTotal{S=ab, U=9, c=Gold, B=10, E=20}".
    builder.append(", c=").append(currencyType);
    builder.append(", B=").append(BeginTime);
    builder.append(", E=").append(EndTime);
    return builder.replace(0, 2, "ReqGetCurrencyTotal{").append('}').toString();
  }

  /**
   * The numbers passed to each constant go on the wire, not the ordinal: Gold is written as 1
   * although its ordinal is 0.
   */
  public enum CurrencyType implements WireEnum {
    Gold(1),

    Coin(2),

    RedCoin(3),

    Lollipop(4);

    public static final int Coin_VALUE = 2;

    public static final int Gold_VALUE = 1;

    public static final int Lollipop_VALUE = 4;

    public static final int RedCoin_VALUE = 3;

    /**
     * The library enum adapter maps constants to their getValue numbers. Decoding a number with no
     * matching constant throws EnumConstantNotFoundException, which decode below catches.
     */
    public static final ProtoAdapter<CurrencyType> ADAPTER = ProtoAdapter.newEnumAdapter(CurrencyType.class);

    private final int value;

    CurrencyType(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Returns null for any number other than 1 to 4, such as 0 or 5.
     */
    public static CurrencyType fromValue(int value) {
      switch (value) {
        case 1: return Gold;
        case 2: return Coin;
        case 3: return RedCoin;
        case 4: return Lollipop;
        default: return null;
      }
    }
  }

  public static final class Builder extends Message.Builder<ReqGetCurrencyTotal, Builder> {
    public String SessionId;

    public Long UserId;

    public CurrencyType currencyType;

    public Long BeginTime;

    public Long EndTime;

    public Builder() {
    }

    public Builder(boolean isDefault) {
    }

    public Builder SessionId(String SessionId) {
      this.SessionId = SessionId;
      return this;
    }

    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    public Builder currencyType(CurrencyType currencyType) {
      this.currencyType = currencyType;
      return this;
    }

    public Builder BeginTime(Long BeginTime) {
      this.BeginTime = BeginTime;
      return this;
    }

    public Builder EndTime(Long EndTime) {
      this.EndTime = EndTime;
      return this;
    }

    @Override
    public ReqGetCurrencyTotal build() {
      // All five fields are checked together, so the exception names every missing one at once.
      if (SessionId == null
          || UserId == null
          || currencyType == null
          || BeginTime == null
          || EndTime == null) {
        throw Internal.missingRequiredFields(SessionId, "S",
            UserId, "U",
            currencyType, "c",
            BeginTime, "B",
            EndTime, "E");
      }
      return new ReqGetCurrencyTotal(SessionId, UserId, currencyType, BeginTime, EndTime, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqGetCurrencyTotal extends ProtoAdapter<ReqGetCurrencyTotal> {
    ProtoAdapter_ReqGetCurrencyTotal() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqGetCurrencyTotal.class);
    }

    @Override
    public int encodedSize(ReqGetCurrencyTotal value) {
      // All five fields are sized without null checks. The enum costs a tag byte plus the varint
      // of its number, so Gold takes 2 bytes, and a one-character SessionId takes 3.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.SessionId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.UserId)
          + CurrencyType.ADAPTER.encodedSizeWithTag(3, value.currencyType)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.BeginTime)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.EndTime)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqGetCurrencyTotal value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.SessionId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.UserId);
      CurrencyType.ADAPTER.encodeWithTag(writer, 3, value.currencyType);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.BeginTime);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.EndTime);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqGetCurrencyTotal decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // The try wraps each tag on its own, so an unknown enum number affects only that field and
      // the loop continues with the next tag.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        try {
          switch (tag) {
            case 1: builder.SessionId(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
            case 3: builder.currencyType(CurrencyType.ADAPTER.decode(reader)); break;
            case 4: builder.BeginTime(ProtoAdapter.INT64.decode(reader)); break;
            case 5: builder.EndTime(ProtoAdapter.INT64.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
          // The number is stored under tag 3 as a raw varint, so re-encoding keeps it, but
          // currencyType stays unset. For example, value 7 becomes unknown field (3, VARINT, 7).
          // Unless another tag 3 supplies a known constant, build() below then throws for missing
          // "c".
          builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqGetCurrencyTotal redact(ReqGetCurrencyTotal value) {
      // Drops unknown fields, including any enum number preserved during decode, and rebuilds
      // through the same required-field check.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
