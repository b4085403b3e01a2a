/*
 * Defines a Wire protobuf login request message with five required fields (UID, account, nickname,
 * location and CNet) and three optional unsigned counters (money, max level and credit). Field
 * numbers are not contiguous: 1, 2, 5, 7, 8, 9, 10 and 11 are used. Any other tag, including 3, 4
 * and 6, lands in the unknown fields, which are kept through decode and encode and dropped by
 * redact. Builder.build() is the only place the required fields are checked. decode uses
 * Builder(true), so the three optional counters come back as 0 when absent, while a Builder() made
 * in code leaves them null and encode omits them.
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

/**
 * 用户登录
 */
public final class ReqUserLogin extends Message<ReqUserLogin, ReqUserLogin.Builder> {
  /**
   * Codec shared by all instances and passed to the superclass so a message can serialize itself.
   */
  public static final ProtoAdapter<ReqUserLogin> ADAPTER = new ProtoAdapter_ReqUserLogin();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_USERID = 0L;

  public static final String DEFAULT_ACCOUNT = "";

  public static final String DEFAULT_NAME = "";

  public static final Integer DEFAULT_LOCATION = 0;

  public static final Integer DEFAULT_CNET = 0;

  public static final Integer DEFAULT_MONEY = 0;

  public static final Integer DEFAULT_MAXLEVEL = 0;

  public static final Integer DEFAULT_CREDIT = 0;

  /**
   * 用户UID
   */
  public final Long UserId;

  /**
   * 账号
   */
  public final String Account;

  /**
   * 用户昵称
   */
  public final String Name;

  /**
   * 用户位置
   */
  public final Integer Location;

  public final Integer CNet;

  /**
   * 用户金钱
   */
  public final Integer Money;

  /**
   * 最高等级
   */
  public final Integer MaxLevel;

  /**
   * 用户信用值
   */
  public final Integer Credit;

  /**
   * Convenience form with no unknown fields; neither constructor validates nulls.
   */
  public ReqUserLogin(Long UserId, String Account, String Name, Integer Location, Integer CNet,
      Integer Money, Integer MaxLevel, Integer Credit) {
    this(UserId, Account, Name, Location, CNet, Money, MaxLevel, Credit, ByteString.EMPTY);
  }

  public ReqUserLogin(Long UserId, String Account, String Name, Integer Location, Integer CNet,
      Integer Money, Integer MaxLevel, Integer Credit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.UserId = UserId;
    this.Account = Account;
    this.Name = Name;
    this.Location = Location;
    this.CNet = CNet;
    this.Money = Money;
    this.MaxLevel = MaxLevel;
    this.Credit = Credit;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.UserId = UserId;
    builder.Account = Account;
    builder.Name = Name;
    builder.Location = Location;
    builder.CNet = CNet;
    builder.Money = Money;
    builder.MaxLevel = MaxLevel;
    builder.Credit = Credit;
    // Carrying unknown fields into the builder lets a rebuilt copy encode identically to the
    // original.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Money and MaxLevel are both labelled M=, and CNet and Credit are both labelled C=, so in the
    // output they are told apart only by position.
    builder.append(", U=").append(UserId);
    builder.append(", A=").append(Account);
    builder.append(", N=").append(Name);
    builder.append(", L=").append(Location);
    builder.append(", C=").append(CNet);
    // Optional counters are printed only when non-null. For example, UserId 7, Account a, Name b,
    // Location 1, CNet 2 and Money 50 print as ReqUserLogin{U=7, A=a, N=b, L=1, C=2, M=50}.
    if (Money != null) builder.append(", M=").append(Money);
    if (MaxLevel != null) builder.append(", M=").append(MaxLevel);
    if (Credit != null) builder.append(", C=").append(Credit);
    // Replaces the leading ", " of the always-present U= part with the class name.
    return builder.replace(0, 2, "ReqUserLogin{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqUserLogin, Builder> {
    public Long UserId;

    public String Account;

    public String Name;

    public Integer Location;

    public Integer CNet;

    public Integer Money;

    public Integer MaxLevel;

    public Integer Credit;

    /**
     * 为 true 时可选字段取默认值
     */
    public Builder(boolean withDefaults) {
      // Only decode passes true, so an incoming message lacking tags 9 to 11 yields 0 rather than
      // null for those counters.
      if (withDefaults) {
        Money = 0;
        MaxLevel = 0;
        Credit = 0;
      }
    }

    /**
     * No presets here; the optional counters stay null until set.
     */
    public Builder() {
      this(false);
    }

    /**
     * 用户UID
     */
    public Builder UserId(Long UserId) {
      this.UserId = UserId;
      return this;
    }

    /**
     * 账号
     */
    public Builder Account(String Account) {
      this.Account = Account;
      return this;
    }

    /**
     * 用户昵称
     */
    public Builder Name(String Name) {
      this.Name = Name;
      return this;
    }

    /**
     * 用户位置
     */
    public Builder Location(Integer Location) {
      this.Location = Location;
      return this;
    }

    /**
     * Sets the required CNet, carried on tag 8.
     */
    public Builder CNet(Integer CNet) {
      this.CNet = CNet;
      return this;
    }

    /**
     * 用户金钱
     */
    public Builder Money(Integer Money) {
      this.Money = Money;
      return this;
    }

    /**
     * 最高等级
     */
    public Builder MaxLevel(Integer MaxLevel) {
      this.MaxLevel = MaxLevel;
      return this;
    }

    /**
     * 用户信用值
     */
    public Builder Credit(Integer Credit) {
      this.Credit = Credit;
      return this;
    }

    @Override
    public ReqUserLogin build() {
      // Money, MaxLevel and Credit are left out of the check and may be null in the built message.
      if (UserId == null
          || Account == null
          || Name == null
          || Location == null
          || CNet == null) {
        // Builds the failure from name and value pairs, so only the labels of the null fields are
        // reported.
        throw Internal.missingRequiredFields(UserId, "U",
            Account, "A",
            Name, "N",
            Location, "L",
            CNet, "C");
      }
      return new ReqUserLogin(UserId, Account, Name, Location, CNet, Money, MaxLevel, Credit, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqUserLogin extends ProtoAdapter<ReqUserLogin> {
    ProtoAdapter_ReqUserLogin() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqUserLogin.class);
    }

    @Override
    public int encodedSize(ReqUserLogin value) {
      // Sums one entry per field that encode writes, with the same null checks on the optional
      // counters. All tags here are below 16, so each tag costs one byte. For example, Location 1
      // takes 2 bytes and Money 300 takes 3 bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.UserId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.Account)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.Name)
          + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.Location)
          + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.CNet)
          + (value.Money != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.Money) : 0)
          + (value.MaxLevel != null ? ProtoAdapter.UINT32.encodedSizeWithTag(10, value.MaxLevel) : 0)
          + (value.Credit != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.Credit) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqUserLogin value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.UserId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.Account);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Name);
      // The UINT32 fields come from Java Integer, so a negative value is written as its unsigned
      // 32-bit equivalent, and values above 2147483647 decode back as negative.
      ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.Location);
      ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.CNet);
      // Null optional counters are skipped entirely rather than written as 0.
      if (value.Money != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.Money);
      if (value.MaxLevel != null) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.MaxLevel);
      if (value.Credit != null) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.Credit);
      // Unknown fields, such as tags 3, 4 or 6, are written after the known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqUserLogin decode(ProtoReader reader) throws IOException {
      // The three optional counters start at 0, while the required fields start null so that their
      // absence makes build() throw.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // Tags may arrive in any order; a repeated tag keeps its last value because each case simply
      // overwrites the builder field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.UserId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Account(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.Name(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.Location(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.CNet(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.Money(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.MaxLevel(ProtoAdapter.UINT32.decode(reader)); break;
          case 11: builder.Credit(ProtoAdapter.UINT32.decode(reader)); break;
          // Any tag without a case, including the gaps at 3, 4 and 6, is read by wire type and
          // stored as unknown instead of failing.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the nested read before validation, so required-field errors surface only after all
      // input is consumed.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReqUserLogin redact(ReqUserLogin value) {
      // No field is marked for redaction, so the copy keeps every known value and loses only the
      // unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
