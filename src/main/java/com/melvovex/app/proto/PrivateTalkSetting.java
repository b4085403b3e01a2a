/*
 * Holds one immutable record with two required Long ids, Attack and Bear, an Integer pair Bopen
 * and Btop, and three Long times, and converts it to and from protobuf bytes with Wire. The
 * adapter writes Attack and Bear under tags 1 and 2 on every call, writes the other five under
 * tags 3 to 7 only when they are non-null, and then writes any unknown fields. decode fills a
 * Builder whose optional fields start at defaults. Builder.build refuses to produce a record while
 * Attack or Bear is null, and newBuilder and redact both round-trip through that Builder.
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

public final class PrivateTalkSetting extends Message<PrivateTalkSetting, PrivateTalkSetting.Builder> {
  public static final ProtoAdapter<PrivateTalkSetting> ADAPTER = new ProtoAdapter_PrivateTalkSetting();

  private static final long serialVersionUID = 0L;

  /**
   * Builder(true) does not apply DEFAULT_ATTACK or DEFAULT_BEAR; it applies only the five optional
   * defaults. Decoded Attack and Bear therefore stay null unless their tags appear.
   */
  public static final Long DEFAULT_ATTACK = 0L;

  public static final Long DEFAULT_BEAR = 0L;

  public static final Integer DEFAULT_BOPEN = 0;

  public static final Integer DEFAULT_BTOP = 0;

  public static final Long DEFAULT_BTOPTIME = 0L;

  public static final Long DEFAULT_CREATETIME = 0L;

  public static final Long DEFAULT_UPDATETIME = 0L;

  /**
   * 攻击者
   */
  public final Long Attack;

  /**
   * 被攻击
   */
  public final Long Bear;

  /**
   * 聊天是否打开
   */
  public final Integer Bopen;

  /**
   * 聊天是否置顶
   */
  public final Integer Btop;

  /**
   * 置顶时间
   */
  public final Long BtopTime;

  /**
   * 创建时间
   */
  public final Long CreateTime;

  /**
   * 更新时间
   */
  public final Long UpdateTime;

  public PrivateTalkSetting(Long Attack, Long Bear, Integer Bopen, Integer Btop, Long BtopTime,
      Long CreateTime, Long UpdateTime) {
    this(Attack, Bear, Bopen, Btop, BtopTime, CreateTime, UpdateTime, ByteString.EMPTY);
  }

  /**
   * Does no null check on Attack or Bear; only Builder.build enforces them.
   */
  public PrivateTalkSetting(Long Attack, Long Bear, Integer Bopen, Integer Btop, Long BtopTime,
      Long CreateTime, Long UpdateTime, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Attack = Attack;
    this.Bear = Bear;
    this.Bopen = Bopen;
    this.Btop = Btop;
    this.BtopTime = BtopTime;
    this.CreateTime = CreateTime;
    this.UpdateTime = UpdateTime;
  }

  @Override
  public Builder newBuilder() {
    // Uses the no-defaults builder, so null optional fields stay null after the copy.
    Builder builder = new Builder();
    builder.Attack = Attack;
    builder.Bear = Bear;
    builder.Bopen = Bopen;
    builder.Btop = Btop;
    builder.BtopTime = BtopTime;
    builder.CreateTime = CreateTime;
    builder.UpdateTime = UpdateTime;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Attack and Bear are printed without a null test, and "B=" is shared by four fields, so read
    // the fields by their order. Because these two entries are always appended, the buffer is
    // never empty and replace always removes a real ", ".
    builder.append(", A=").append(Attack);
    builder.append(", B=").append(Bear);
    if (Bopen != null) builder.append(", B=").append(Bopen);
    if (Btop != null) builder.append(", B=").append(Btop);
    if (BtopTime != null) builder.append(", B=").append(BtopTime);
    if (CreateTime != null) builder.append(", C=").append(CreateTime);
    if (UpdateTime != null) builder.append(", U=").append(UpdateTime);
    return builder.replace(0, 2, "PrivateTalkSetting{").append('}').toString();
  }

  private static final class ProtoAdapter_PrivateTalkSetting extends ProtoAdapter<PrivateTalkSetting> {
    ProtoAdapter_PrivateTalkSetting() {
      super(FieldEncoding.LENGTH_DELIMITED, PrivateTalkSetting.class);
    }

    @Override
    public int encodedSize(PrivateTalkSetting value) {
      // Tags 1 and 2 are sized unconditionally, mirroring encode, so a parent's length prefix
      // matches the written bytes. For example, Attack 5 and Bear 7 with no other fields give 2 +
      // 2 = 4 bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.Attack)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.Bear)
          + (value.Bopen != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.Bopen) : 0)
          + (value.Btop != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.Btop) : 0)
          + (value.BtopTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.BtopTime) : 0)
          + (value.CreateTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.CreateTime) : 0)
          + (value.UpdateTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(7, value.UpdateTime) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PrivateTalkSetting value) throws IOException {
      // The required fields are written first and without a null test; build() is what ensures
      // they are set.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.Attack);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.Bear);
      if (value.Bopen != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.Bopen);
      if (value.Btop != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.Btop);
      if (value.BtopTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.BtopTime);
      if (value.CreateTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.CreateTime);
      if (value.UpdateTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.UpdateTime);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PrivateTalkSetting decode(ProtoReader reader) throws IOException {
      // Only the five optional fields get defaults here. If tag 1 or 2 is absent, the build() at
      // the end throws, so the input is rejected rather than half-filled.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      // -1 marks the end of this message, and a repeated tag keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Attack(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.Bear(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.Bopen(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.Btop(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.BtopTime(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.CreateTime(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.UpdateTime(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unrecognised tags are kept with their wire type, and encode writes them back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the span opened by beginMessage before build runs its required check.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PrivateTalkSetting redact(PrivateTalkSetting value) {
      // build() runs the required check again, so this succeeds for any record that has both
      // Attack and Bear.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PrivateTalkSetting, Builder> {
    public Long Attack;

    public Long Bear;

    public Integer Bopen;

    public Integer Btop;

    public Long BtopTime;

    public Long CreateTime;

    public Long UpdateTime;

    /**
     * When withDefaults is true, the optional fields start at their default values.
     */
    public Builder(boolean withDefaults) {
      // When false, all seven fields stay null, and newBuilder relies on this so that absent
      // optional fields are not replaced by defaults.
      if (withDefaults) {
        Bopen = DEFAULT_BOPEN;
        Btop = DEFAULT_BTOP;
        BtopTime = DEFAULT_BTOPTIME;
        CreateTime = DEFAULT_CREATETIME;
        UpdateTime = DEFAULT_UPDATETIME;
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 攻击者
     */
    public Builder Attack(Long Attack) {
      this.Attack = Attack;
      return this;
    }

    /**
     * 被攻击
     */
    public Builder Bear(Long Bear) {
      this.Bear = Bear;
      return this;
    }

    /**
     * 聊天是否打开
     */
    public Builder Bopen(Integer Bopen) {
      this.Bopen = Bopen;
      return this;
    }

    /**
     * 聊天是否置顶
     */
    public Builder Btop(Integer Btop) {
      this.Btop = Btop;
      return this;
    }

    /**
     * 置顶时间
     */
    public Builder BtopTime(Long BtopTime) {
      this.BtopTime = BtopTime;
      return this;
    }

    /**
     * 创建时间
     */
    public Builder CreateTime(Long CreateTime) {
      this.CreateTime = CreateTime;
      return this;
    }

    /**
     * 更新时间
     */
    public Builder UpdateTime(Long UpdateTime) {
      this.UpdateTime = UpdateTime;
      return this;
    }

    @Override
    public PrivateTalkSetting build() {
      // Both required fields are checked together. Each value is passed with its one-letter label
      // to missingRequiredFields, and the exception it returns is thrown.
      if (Attack == null
          || Bear == null) {
        throw Internal.missingRequiredFields(Attack, "A",
            Bear, "B");
      }
      // Reached only with both ids set; the optional fields may still be null.
      return new PrivateTalkSetting(Attack, Bear, Bopen, Btop, BtopTime, CreateTime, UpdateTime, super.buildUnknownFields());
    }
  }
}
