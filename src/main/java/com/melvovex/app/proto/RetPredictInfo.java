/*
 * Carries seven optional scalars and two repeated fields, strings under tag 7 and int32 values
 * under tag 9, as an immutable protobuf message, and converts it to and from wire bytes. A Builder
 * collects values set by callers or filled in by the adapter's decode, and build passes them, with
 * any unknown fields, to the constructor. encode and encodedSize visit the fields in tag order
 * under the same null tests. Neither of them null-tests the lists, which every Builder starts as
 * empty mutable lists. Unrecognised tags are carried as unknown fields and emitted again after the
 * known ones.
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

public final class RetPredictInfo extends Message<RetPredictInfo, RetPredictInfo.Builder> {
  /**
   * Single codec passed to every instance through the Message constructor.
   */
  public static final ProtoAdapter<RetPredictInfo> ADAPTER = new ProtoAdapter_RetPredictInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Each DEFAULT_ value is what Builder(true) assigns, so scalars absent from decoded bytes read
   * as false, empty or 0, while a message made through Builder() leaves them null; the lists have
   * no default constant and start empty either way.
   */
  public static final Boolean DEFAULT_REDDOT = false;

  public static final String DEFAULT_COSTITEMICON = "";

  public static final Integer DEFAULT_COSTITEMCOUNT = 0;

  public static final String DEFAULT_AWARDITEMICON = "";

  public static final Integer DEFAULT_AWARDITEMCOUNT = 0;

  public static final String DEFAULT_RULEH5 = "";

  public static final String DEFAULT_EXCHANGEH5 = "";

  /**
   * 是否显示红点    可选    true:显示    否则不显示
   */
  public final Boolean RedDot;

  /**
   * 投注价格道具图标    可选
   */
  public final String CostItemIcon;

  /**
   * 投注道具数量    可选
   */
  public final Integer CostItemCount;

  /**
   * 中奖奖品道具图标    可选
   */
  public final String AwardItemIcon;

  /**
   * 中奖道具数量对应奖励个数    可选
   */
  public final Integer AwardItemCount;

  /**
   * 玩法URL地址    可选
   */
  public final String RuleH5;

  /**
   * 头像框图标列表    可选
   */
  public final List<String> TopIcon;

  /**
   * 兑换URL地址    可选
   */
  public final String ExchangeH5;

  /**
   * 投注选项数量列表    可选    对应界面上的价格选择地方的数量列表
   */
  public final List<Integer> ItemCounts;

  public RetPredictInfo(Boolean RedDot, String CostItemIcon, Integer CostItemCount, String AwardItemIcon, Integer AwardItemCount, String RuleH5, List<String> TopIcon, String ExchangeH5, List<Integer> ItemCounts) {
    this(RedDot, CostItemIcon, CostItemCount, AwardItemIcon, AwardItemCount, RuleH5, TopIcon, ExchangeH5, ItemCounts, ByteString.EMPTY);
  }

  /**
   * Scalars are stored as given, null included; the two lists go through Internal.immutableCopyOf,
   * and later code such as toString calls isEmpty on them without a null test.
   */
  public RetPredictInfo(Boolean RedDot, String CostItemIcon, Integer CostItemCount, String AwardItemIcon, Integer AwardItemCount, String RuleH5, List<String> TopIcon, String ExchangeH5, List<Integer> ItemCounts, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.RedDot = RedDot;
    this.CostItemIcon = CostItemIcon;
    this.CostItemCount = CostItemCount;
    this.AwardItemIcon = AwardItemIcon;
    this.AwardItemCount = AwardItemCount;
    this.RuleH5 = RuleH5;
    this.TopIcon = Internal.immutableCopyOf("TopIcon", TopIcon);
    this.ExchangeH5 = ExchangeH5;
    this.ItemCounts = Internal.immutableCopyOf("ItemCounts", ItemCounts);
  }

  /**
   * Builder() keeps unset scalars null; the lists pass through Internal.copyOf before the builder
   * holds them, and unknown fields come along for re-encoding.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.RedDot = RedDot;
    builder.CostItemIcon = CostItemIcon;
    builder.CostItemCount = CostItemCount;
    builder.AwardItemIcon = AwardItemIcon;
    builder.AwardItemCount = AwardItemCount;
    builder.RuleH5 = RuleH5;
    builder.TopIcon = Internal.copyOf("TopIcon", TopIcon);
    builder.ExchangeH5 = ExchangeH5;
    builder.ItemCounts = Internal.copyOf("ItemCounts", ItemCounts);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Scalars print only when non-null and lists only when non-empty; the first leading ", " is
   * replaced by the class name, so a message with every scalar null and both lists empty prints
   * RetPredictInfo{}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (RedDot != null) builder.append(", R=").append(RedDot);
    if (CostItemIcon != null) builder.append(", C=").append(CostItemIcon);
    if (CostItemCount != null) builder.append(", C=").append(CostItemCount);
    if (AwardItemIcon != null) builder.append(", A=").append(AwardItemIcon);
    if (AwardItemCount != null) builder.append(", A=").append(AwardItemCount);
    if (RuleH5 != null) builder.append(", R=").append(RuleH5);
    if (!TopIcon.isEmpty()) builder.append(", T=").append(TopIcon);
    if (ExchangeH5 != null) builder.append(", E=").append(ExchangeH5);
    if (!ItemCounts.isEmpty()) builder.append(", I=").append(ItemCounts);
    return builder.replace(0, 2, "RetPredictInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetPredictInfo, Builder> {
    public Boolean RedDot;

    public String CostItemIcon;

    public Integer CostItemCount;

    public String AwardItemIcon;

    public Integer AwardItemCount;

    public String RuleH5;

    /**
     * Starts as an empty mutable list in both constructors, so decode can append one element for
     * each tag 7 it reads.
     */
    public List<String> TopIcon;

    public String ExchangeH5;

    /**
     * Like TopIcon, it is created empty by the constructor and grown by decode, one element for
     * each tag 9.
     */
    public List<Integer> ItemCounts;

    /**
     * When withDefaults is true, scalar fields start at their proto default values.
     */
    public Builder(boolean withDefaults) {
      // The lists are created outside the withDefaults test, so a fresh builder from either
      // constructor hands non-null lists to build.
      TopIcon = Internal.newMutableList();
      ItemCounts = Internal.newMutableList();
      if (withDefaults) {
        RedDot = false;
        CostItemIcon = "";
        CostItemCount = 0;
        AwardItemIcon = "";
        AwardItemCount = 0;
        RuleH5 = "";
        ExchangeH5 = "";
      }
    }

    public Builder() {
      this(false);
    }

    /**
     * 是否显示红点    可选    true:显示    否则不显示
     */
    public Builder RedDot(Boolean RedDot) {
      this.RedDot = RedDot;
      return this;
    }

    /**
     * 投注价格道具图标    可选
     */
    public Builder CostItemIcon(String CostItemIcon) {
      this.CostItemIcon = CostItemIcon;
      return this;
    }

    /**
     * 投注道具数量    可选
     */
    public Builder CostItemCount(Integer CostItemCount) {
      this.CostItemCount = CostItemCount;
      return this;
    }

    /**
     * 中奖奖品道具图标    可选
     */
    public Builder AwardItemIcon(String AwardItemIcon) {
      this.AwardItemIcon = AwardItemIcon;
      return this;
    }

    /**
     * 中奖道具数量对应奖励个数    可选
     */
    public Builder AwardItemCount(Integer AwardItemCount) {
      this.AwardItemCount = AwardItemCount;
      return this;
    }

    /**
     * 玩法URL地址    可选
     */
    public Builder RuleH5(String RuleH5) {
      this.RuleH5 = RuleH5;
      return this;
    }

    /**
     * 头像框图标列表    可选
     */
    public Builder TopIcon(List<String> TopIcon) {
      // Rejects a list holding null elements before storing it; the list object itself is
      // assigned, so changes the caller makes to it before build are seen by build.
      Internal.checkElementsNotNull(TopIcon);
      this.TopIcon = TopIcon;
      return this;
    }

    /**
     * 兑换URL地址    可选
     */
    public Builder ExchangeH5(String ExchangeH5) {
      this.ExchangeH5 = ExchangeH5;
      return this;
    }

    /**
     * 投注选项数量列表    可选    对应界面上的价格选择地方的数量列表
     */
    public Builder ItemCounts(List<Integer> ItemCounts) {
      // Same element check as TopIcon, applied to the integer list.
      Internal.checkElementsNotNull(ItemCounts);
      this.ItemCounts = ItemCounts;
      return this;
    }

    @Override
    public RetPredictInfo build() {
      return new RetPredictInfo(RedDot, CostItemIcon, CostItemCount, AwardItemIcon, AwardItemCount, RuleH5, TopIcon, ExchangeH5, ItemCounts, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetPredictInfo extends ProtoAdapter<RetPredictInfo> {
    ProtoAdapter_RetPredictInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RetPredictInfo.class);
    }

    @Override
    public int encodedSize(RetPredictInfo value) {
      // Sums what encode writes, field by field and under the same null tests; a repeated adapter
      // adds one tag and value per element, so an empty list adds 0. For example ItemCounts [1,
      // 10] adds 4 bytes, a tag byte and a one-byte varint per element, and CostItemCount -1 adds
      // 11, because a negative int32 is written as a ten-byte varint.
      return (value.RedDot != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.RedDot) : 0)
          + (value.CostItemIcon != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.CostItemIcon) : 0)
          + (value.CostItemCount != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.CostItemCount) : 0)
          + (value.AwardItemIcon != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.AwardItemIcon) : 0)
          + (value.AwardItemCount != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.AwardItemCount) : 0)
          + (value.RuleH5 != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.RuleH5) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.TopIcon)
          + (value.ExchangeH5 != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.ExchangeH5) : 0)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(9, value.ItemCounts)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetPredictInfo value) throws IOException {
      if (value.RedDot != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.RedDot);
      if (value.CostItemIcon != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.CostItemIcon);
      if (value.CostItemCount != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.CostItemCount);
      if (value.AwardItemIcon != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.AwardItemIcon);
      if (value.AwardItemCount != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.AwardItemCount);
      if (value.RuleH5 != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.RuleH5);
      // Repeated fields are written without a null check, as one tag 7 entry per element in list
      // order.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.TopIcon);
      if (value.ExchangeH5 != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ExchangeH5);
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 9, value.ItemCounts);
      // Unknown fields follow the known ones, so unrecognised input is written back out.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RetPredictInfo decode(ProtoReader reader) throws IOException {
      // Defaults make absent scalars decode as false, empty or 0; the lists stay empty if tags 7
      // and 9 never appear.
      Builder builder = new Builder(true);
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A scalar tag seen twice keeps the later value, because each setter overwrites.
          case 1: builder.RedDot(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.CostItemIcon(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.CostItemCount(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.AwardItemIcon(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.AwardItemCount(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.RuleH5(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated tags append straight to the builder's list, bypassing the setter's element
          // check, and each occurrence adds one element in the order read.
          case 7: builder.TopIcon.add(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.ExchangeH5(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.ItemCounts.add(ProtoAdapter.INT32.decode(reader)); break;
          // Unknown tags are read with the raw adapter for their wire encoding and saved, so they
          // can be encoded again.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message opened by beginMessage, using its token.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Only unknown fields are cleared; every known field, the lists included, passes through
     * unchanged.
     */
    @Override
    public RetPredictInfo redact(RetPredictInfo value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
