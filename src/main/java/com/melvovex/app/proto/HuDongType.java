/*
 * Lists the interaction kinds as a protobuf enum whose wire numbers are 1 through 8, each held in
 * value and returned by getValue. ADAPTER, made by ProtoAdapter.newEnumAdapter, writes getValue as
 * a varint and maps numbers back through fromValue. A number that yields null there makes decode
 * throw EnumConstantNotFoundException, which HuDongNode catches.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 互动类型 礼物 点赞 粉丝 赞 评论 喜欢评论 评论评论
 */
public enum HuDongType implements WireEnum {
  HuDongGift(1),

  HuDongLike(2),

  HuDongFans(3),

  HuDongPraise(4),

  HuDongComment(5),

  HuDongMomComLike(6),

  HuDongMomComCom(7),

  HuDongAt(8);

  public static final ProtoAdapter<HuDongType> ADAPTER = ProtoAdapter.newEnumAdapter(HuDongType.class);

  /**
   * These int constants repeat each constant's number as compile-time values, usable for example
   * as switch labels.
   */
  public static final int HuDongAt_VALUE = 8;

  public static final int HuDongComment_VALUE = 5;

  public static final int HuDongFans_VALUE = 3;

  public static final int HuDongGift_VALUE = 1;

  public static final int HuDongLike_VALUE = 2;

  public static final int HuDongMomComCom_VALUE = 7;

  public static final int HuDongMomComLike_VALUE = 6;

  public static final int HuDongPraise_VALUE = 4;

  private final int value;

  HuDongType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static HuDongType fromValue(int value) {
    switch (value) {
      case 1: return HuDongGift;
      case 2: return HuDongLike;
      case 3: return HuDongFans;
      case 4: return HuDongPraise;
      case 5: return HuDongComment;
      case 6: return HuDongMomComLike;
      case 7: return HuDongMomComCom;
      case 8: return HuDongAt;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
