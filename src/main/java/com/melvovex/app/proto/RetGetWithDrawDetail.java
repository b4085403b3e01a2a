/*
 * Defines the reply message for a withdrawal detail query, plus its nested Step records, as Wire
 * protobuf messages that convert between immutable Java objects and the binary wire format. Each
 * message is built through its Builder, whose build() rejects a missing required field, and is
 * encoded and decoded by its private ProtoAdapter using fixed tag numbers. Decoding reads tags
 * into a Builder and then calls build(), so the same required-field check applies to incoming
 * bytes. Tags the adapters do not recognise are kept as unknown fields and written back out when
 * the message is encoded again.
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

/**
 * Immutable once built. OrderId, Time, Money, CoinType, Status and Pay are required by
 * Builder.build(); the other strings are optional, and Steps holds zero or more nested Step
 * entries.
 */
public final class RetGetWithDrawDetail extends Message<RetGetWithDrawDetail, RetGetWithDrawDetail.Builder> {
  /**
   * Shared codec for this type; the Message superclass is handed it in the constructor so the
   * message can serialise itself.
   */
  public static final ProtoAdapter<RetGetWithDrawDetail> ADAPTER = new ProtoAdapter_RetGetWithDrawDetail();

  /**
   * Every string default is the empty string; ProtoAdapter_RetGetWithDrawDetail.decode gets the
   * same effect by starting from Builder(true).
   */
  public static final String DEFAULT_ORDERID = "";

  public static final String DEFAULT_MONEY = "";

  public static final String DEFAULT_DESC = "";

  public static final String DEFAULT_PAY = "";

  public static final String DEFAULT_BANKCARD = "";

  public static final String DEFAULT_OPENBANK = "";

  public static final String DEFAULT_OPENPROVINCE = "";

  public static final String DEFAULT_OPENCITY = "";

  public static final String DEFAULT_SUBBANK = "";

  public static final String DEFAULT_USERNAME = "";

  public static final String DEFAULT_USERCARD = "";

  public static final String DEFAULT_ICON = "";

  /**
   * 打款单号
   */
  public final String OrderId;

  /**
   * 打款时间
   */
  public final Integer Time;

  /**
   * 打款金额
   */
  public final String Money;

  /**
   * 打款类型
   */
  public final Integer CoinType;

  /**
   * 打款状态
   */
  public final Integer Status;

  /**
   * 描述
   */
  public final String Desc;

  /**
   * 收款账号
   */
  public final String Pay;

  /**
   * 银行卡账号
   */
  public final String BankCard;

  /**
   * 开户行
   */
  public final String OpenBank;

  /**
   * 开户行省份
   */
  public final String OpenProvince;

  /**
   * 开户行城市
   */
  public final String OpenCity;

  /**
   * 开户支行
   */
  public final String SubBank;

  /**
   * 用户姓名
   */
  public final String UserName;

  /**
   * 用户身份证
   */
  public final String UserCard;

  /**
   * 流程
   */
  public final List<Step> Steps;

  /**
   * 流程Icon
   */
  public final String Icon;

  private static final long serialVersionUID = 0L;

  /**
   * DEFAULT_COINTYPE and DEFAULT_STATUS are defined through this constant, so all three integer
   * defaults are 0.
   */
  public static final Integer DEFAULT_TIME = 0;

  public static final Integer DEFAULT_COINTYPE = DEFAULT_TIME;

  public static final Integer DEFAULT_STATUS = DEFAULT_COINTYPE;

  /**
   * Convenience form for messages built in code, which have no unknown fields to carry.
   */
  public RetGetWithDrawDetail(String OrderId, Integer Time, String Money, Integer CoinType,
      Integer Status, String Desc, String Pay, String BankCard, String OpenBank,
      String OpenProvince, String OpenCity, String SubBank, String UserName, String UserCard,
      List<Step> Steps, String Icon) {
    this(OrderId, Time, Money, CoinType, Status, Desc, Pay, BankCard, OpenBank, OpenProvince,         OpenCity, SubBank, UserName, UserCard, Steps, Icon, ByteString.EMPTY);
  }

  /**
   * Does not check required fields itself; that check lives in Builder.build(), which is the path
   * decode uses.
   */
  public RetGetWithDrawDetail(String OrderId, Integer Time, String Money, Integer CoinType,
      Integer Status, String Desc, String Pay, String BankCard, String OpenBank,
      String OpenProvince, String OpenCity, String SubBank, String UserName, String UserCard,
      List<Step> Steps, String Icon, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.OrderId = OrderId;
    this.Time = Time;
    this.Money = Money;
    this.CoinType = CoinType;
    this.Status = Status;
    this.Desc = Desc;
    this.Pay = Pay;
    this.BankCard = BankCard;
    this.OpenBank = OpenBank;
    this.OpenProvince = OpenProvince;
    this.OpenCity = OpenCity;
    this.SubBank = SubBank;
    this.UserName = UserName;
    this.UserCard = UserCard;
    // Steps is stored through Internal.immutableCopyOf, so the message's list cannot be changed
    // through this field.
    this.Steps = Internal.immutableCopyOf("Steps", Steps);
    this.Icon = Icon;
  }

  /**
   * Copies every field and the unknown fields into a fresh Builder, so a caller can change one
   * value and rebuild without touching this instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.OrderId = OrderId;
    builder.Time = Time;
    builder.Money = Money;
    builder.CoinType = CoinType;
    builder.Status = Status;
    builder.Desc = Desc;
    builder.Pay = Pay;
    builder.BankCard = BankCard;
    builder.OpenBank = OpenBank;
    builder.OpenProvince = OpenProvince;
    builder.OpenCity = OpenCity;
    builder.SubBank = SubBank;
    builder.UserName = UserName;
    builder.UserCard = UserCard;
    // Internal.copyOf gives the builder a list it can add to, unlike the message's immutable
    // Steps.
    builder.Steps = Internal.copyOf("Steps", Steps);
    builder.Icon = Icon;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each entry starts with ", " so fields can be appended or skipped in any combination; the
    // leading separator is replaced at the end.
    StringBuilder builder = new StringBuilder();
    builder.append(", O=");
    builder.append(OrderId);
    builder.append(", T=");
    builder.append(Time);
    builder.append(", M=");
    builder.append(Money);
    builder.append(", C=");
    builder.append(CoinType);
    builder.append(", S=");
    builder.append(Status);
    // Optional fields are printed only when non-null, while the required ones are always printed,
    // as "null" if a constructor was given null.
    if (Desc != null) {
      builder.append(", D=");
      builder.append(Desc);
    }
    builder.append(", P=");
    builder.append(Pay);
    if (BankCard != null) {
      builder.append(", B=");
      builder.append(BankCard);
    }
    if (OpenBank != null) {
      builder.append(", O=");
      builder.append(OpenBank);
    }
    if (OpenProvince != null) {
      builder.append(", O=");
      builder.append(OpenProvince);
    }
    if (OpenCity != null) {
      builder.append(", O=");
      builder.append(OpenCity);
    }
    if (SubBank != null) {
      builder.append(", S=");
      builder.append(SubBank);
    }
    if (UserName != null) {
      builder.append(", U=");
      builder.append(UserName);
    }
    if (UserCard != null) {
      builder.append(", U=");
      builder.append(UserCard);
    }
    // Steps is checked for emptiness rather than null, because the constructor always sets it
    // through Internal.immutableCopyOf.
    if (!Steps.isEmpty()) {
      builder.append(", S=");
      builder.append(Steps);
    }
    if (Icon != null) {
      builder.append(", I=");
      builder.append(Icon);
    }
    // Swaps the first two characters, the leading ", ", for the type name. For example ", O=A1,
    // T=5" becomes "RetGetWithDrawDetail{O=A1, T=5}".
    return builder.replace(0, 2, "RetGetWithDrawDetail{").append('}').toString();
  }

  /**
   * Mutable staging area with public fields and chained setters; build() is the only place
   * required fields are enforced.
   */
  public static final class Builder extends Message.Builder<RetGetWithDrawDetail, Builder> {
    public String OrderId;

    public Integer Time;

    public String Money;

    public Integer CoinType;

    public Integer Status;

    public List<Step> Steps;

    public String Desc;

    public String Pay;

    public String BankCard;

    public String OpenBank;

    public String OpenProvince;

    public String OpenCity;

    public String SubBank;

    public String UserName;

    public String UserCard;

    public String Icon;

    /**
     * With defaults, the optional string fields start out empty instead of null.
     */
    public Builder(boolean withDefaults) {
      // Steps starts as an empty mutable list in both modes, so decode can add to it directly.
      Steps = Internal.newMutableList();
      // Used by decode: an optional string missing from the input then ends up as "" rather than
      // null. Because encode skips only null values, re-encoding such a message writes those
      // fields back as empty strings.
      if (withDefaults) {
        Desc = "";
        BankCard = "";
        OpenBank = "";
        OpenProvince = "";
        OpenCity = "";
        SubBank = "";
        UserName = "";
        UserCard = "";
        Icon = "";
      }
    }

    /**
     * Builders created in code start with null optionals, so unset optional fields are left out
     * when encoded.
     */
    public Builder() {
      this(false);
    }

    /**
     * 打款单号
     */
    public Builder OrderId(String OrderId) {
      this.OrderId = OrderId;
      return this;
    }

    /**
     * 打款时间
     */
    public Builder Time(Integer Time) {
      this.Time = Time;
      return this;
    }

    /**
     * 打款金额
     */
    public Builder Money(String Money) {
      this.Money = Money;
      return this;
    }

    /**
     * 打款类型
     */
    public Builder CoinType(Integer CoinType) {
      this.CoinType = CoinType;
      return this;
    }

    /**
     * 打款状态
     */
    public Builder Status(Integer Status) {
      this.Status = Status;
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
     * 收款账号
     */
    public Builder Pay(String Pay) {
      this.Pay = Pay;
      return this;
    }

    /**
     * 银行卡账号
     */
    public Builder BankCard(String BankCard) {
      this.BankCard = BankCard;
      return this;
    }

    /**
     * 开户行
     */
    public Builder OpenBank(String OpenBank) {
      this.OpenBank = OpenBank;
      return this;
    }

    /**
     * 开户行省份
     */
    public Builder OpenProvince(String OpenProvince) {
      this.OpenProvince = OpenProvince;
      return this;
    }

    /**
     * 开户行城市
     */
    public Builder OpenCity(String OpenCity) {
      this.OpenCity = OpenCity;
      return this;
    }

    /**
     * 开户支行
     */
    public Builder SubBank(String SubBank) {
      this.SubBank = SubBank;
      return this;
    }

    /**
     * 用户姓名
     */
    public Builder UserName(String UserName) {
      this.UserName = UserName;
      return this;
    }

    /**
     * 用户身份证
     */
    public Builder UserCard(String UserCard) {
      this.UserCard = UserCard;
      return this;
    }

    /**
     * 流程
     */
    public Builder Steps(List<Step> Steps) {
      // Rejects a list containing null elements; the builder then keeps the given list object as
      // its Steps.
      Internal.checkElementsNotNull(Steps);
      this.Steps = Steps;
      return this;
    }

    /**
     * 流程Icon
     */
    public Builder Icon(String Icon) {
      this.Icon = Icon;
      return this;
    }

    @Override
    public RetGetWithDrawDetail build() {
      // All six required fields must be non-null; optional strings and Steps may be left as they
      // are.
      if (OrderId == null
          || Time == null
          || Money == null
          || CoinType == null
          || Status == null
          || Pay == null) {
        // Internal.missingRequiredFields receives each value paired with a label and builds the
        // exception from the labels of the null values.
        throw Internal.missingRequiredFields(OrderId, "O",
            Time, "T",
            Money, "M",
            CoinType, "C",
            Status, "S",
            Pay, "P");
      }
      // The constructor receives the builder's Steps list and any unknown fields gathered during
      // decode.
      return new RetGetWithDrawDetail(OrderId, Time, Money, CoinType, Status, Desc, Pay, BankCard, OpenBank, OpenProvince, OpenCity, SubBank, UserName, UserCard, Steps, Icon, super.buildUnknownFields());
    }
  }

  /**
   * Maps each field to a fixed tag: 1 to 16 in declaration order, with Steps on tag 15 as repeated
   * nested messages.
   */
  private static final class ProtoAdapter_RetGetWithDrawDetail extends ProtoAdapter<RetGetWithDrawDetail> {
    ProtoAdapter_RetGetWithDrawDetail() {
      // LENGTH_DELIMITED makes this message encodable as a nested field of another message.
      super(FieldEncoding.LENGTH_DELIMITED, RetGetWithDrawDetail.class);
    }

    @Override
    public int encodedSize(RetGetWithDrawDetail value) {
      // Must stay in step with encode: a field added to one needs the same tag and null check in
      // the other, or the computed size will not match the bytes written.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.OrderId)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.Time)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.Money)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.CoinType)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.Status)
          + (value.Desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.Desc) : 0)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.Pay)
          + (value.BankCard != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.BankCard) : 0)
          + (value.OpenBank != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.OpenBank) : 0)
          + (value.OpenProvince != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.OpenProvince) : 0)
          + (value.OpenCity != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.OpenCity) : 0)
          + (value.SubBank != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.SubBank) : 0)
          + (value.UserName != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.UserName) : 0)
          + (value.UserCard != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.UserCard) : 0)
          + Step.ADAPTER.asRepeated().encodedSizeWithTag(15, value.Steps)
          + (value.Icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(16, value.Icon) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetGetWithDrawDetail value) throws IOException {
      // Required fields are written unconditionally; optional strings only when non-null.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.OrderId);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.Time);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.Money);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.CoinType);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.Status);
      if (value.Desc != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.Desc);
      }
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.Pay);
      if (value.BankCard != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.BankCard);
      }
      if (value.OpenBank != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.OpenBank);
      }
      if (value.OpenProvince != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.OpenProvince);
      }
      if (value.OpenCity != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.OpenCity);
      }
      if (value.SubBank != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.SubBank);
      }
      if (value.UserName != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.UserName);
      }
      if (value.UserCard != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.UserCard);
      }
      // Writes one tag-15 entry per Step, in list order; an empty list writes nothing.
      Step.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.Steps);
      if (value.Icon != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.Icon);
      }
      // Unknown fields from an earlier decode are written after all known tags, so the message
      // passes them through unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetGetWithDrawDetail decode(ProtoReader reader) throws IOException {
      // Starts from Builder(true) so absent optional strings come out as "" and Steps is an empty
      // list ready for add().
      Builder builder = new Builder(true);
      // The token from beginMessage must be passed to endMessage once every tag has been read.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A scalar tag seen twice keeps the last
      // value, since each setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.OrderId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Time(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.Money(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.CoinType(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.Status(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.Desc(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.Pay(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.BankCard(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.OpenBank(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.OpenProvince(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.OpenCity(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.SubBank(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.UserName(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.UserCard(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-15 occurrence decodes one Step and appends it, so Steps follows the order in
          // the input.
          case 15: builder.Steps.add(Step.ADAPTER.decode(reader)); break;
          case 16: builder.Icon(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are read using their wire encoding and stored raw, which keeps the
          // reader aligned and lets encode write them back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if any required tag never appeared, so a decoded message always has its six
      // required fields set.
      return builder.build();
    }

    @Override
    public RetGetWithDrawDetail redact(RetGetWithDrawDetail value) {
      // Goes through newBuilder and build(), so the required-field check runs on the redacted copy
      // too.
      Builder builder = value.newBuilder();
      // Each nested Step is passed through Step.ADAPTER's redact, which drops its unknown fields.
      Internal.redactElements(builder.Steps, Step.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One entry in the Steps list. All three of its fields are required by Step.Builder.build().
   */
  public static final class Step extends Message<Step, Step.Builder> {
    public static final ProtoAdapter<Step> ADAPTER = new ProtoAdapter_Step();

    public static final String DEFAULT_TITLE = "";

    public final Integer Time;

    /**
     * 节点标题
     */
    public final String Title;

    /**
     * 节点状态
     */
    public final Integer Status;

    private static final long serialVersionUID = 0L;

    /**
     * DEFAULT_STATUS is defined as this constant, so both integer defaults are 0.
     */
    public static final Integer DEFAULT_TIME = 0;

    public static final Integer DEFAULT_STATUS = DEFAULT_TIME;

    public Step(Integer Time, String Title, Integer Status) {
      this(Time, Title, Status, ByteString.EMPTY);
    }

    /**
     * As in the outer message, required fields are checked only by Builder.build(), not here.
     */
    public Step(Integer Time, String Title, Integer Status, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.Time = Time;
      this.Title = Title;
      this.Status = Status;
    }

    @Override
    public Builder newBuilder() {
      // Copies all three fields and the unknown fields so a changed copy can be rebuilt.
      Builder builder = new Builder();
      builder.Time = Time;
      builder.Title = Title;
      builder.Status = Status;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Fields are always printed, with no null checks, and the leading ", " is later replaced by
      // "Step{". For example ", T=3, T=x, S=1" becomes "Step{T=3, T=x, S=1}".
      builder.append(", T=");
      builder.append(Time);
      builder.append(", T=");
      builder.append(Title);
      builder.append(", S=");
      builder.append(Status);
      return builder.replace(0, 2, "Step{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Step, Builder> {
      public Integer Time;

      public String Title;

      public Integer Status;

      /**
       * Step has no optional fields, so the flag changes nothing.
       */
      public Builder(boolean withDefaults) {
      }

      public Builder() {
        this(false);
      }

      public Builder Time(Integer Time) {
        this.Time = Time;
        return this;
      }

      /**
       * 节点标题
       */
      public Builder Title(String Title) {
        this.Title = Title;
        return this;
      }

      /**
       * 节点状态
       */
      public Builder Status(Integer Status) {
        this.Status = Status;
        return this;
      }

      @Override
      public Step build() {
        // Unlike the outer message, Step has no optional fields, so any of the three left null
        // makes build() throw.
        if (Time == null
            || Title == null
            || Status == null) {
          throw Internal.missingRequiredFields(Time, "T",
              Title, "T",
              Status, "S");
        }
        return new Step(Time, Title, Status, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Step extends ProtoAdapter<Step> {
      ProtoAdapter_Step() {
        super(FieldEncoding.LENGTH_DELIMITED, Step.class);
      }

      @Override
      public int encodedSize(Step value) {
        // All three tags are always counted, matching encode, which writes them unconditionally.
        return ProtoAdapter.INT32.encodedSizeWithTag(1, value.Time)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Title)
            + ProtoAdapter.INT32.encodedSizeWithTag(3, value.Status)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Step value) throws IOException {
        // Tags 1 to 3 are written in order, followed by any unknown fields kept from decode.
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.Time);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Title);
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Status);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Step decode(ProtoReader reader) throws IOException {
        // Same read loop as the outer adapter: the last value wins for each tag, unknown tags are
        // kept raw, and build() enforces the three required fields.
        Builder builder = new Builder(true);
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.Time(ProtoAdapter.INT32.decode(reader)); break;
            case 2: builder.Title(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.Status(ProtoAdapter.INT32.decode(reader)); break;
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

      /**
       * With no nested messages or optional fields, redaction here only drops the unknown fields.
       */
      @Override
      public Step redact(Step value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
