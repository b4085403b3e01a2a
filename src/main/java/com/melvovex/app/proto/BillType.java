/*
 * Maps the three bill kinds (all, revenue and spending) to protobuf enum numbers 1 to 3, with
 * ADAPTER encoding them through getValue.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum BillType implements WireEnum {
  /**
   * * 所有
   */
  All(1),

  /**
   * * 收入
   */
  Revenue(2),

  /**
   * * 支出
   */
  Spending(3);

  public static final int All_VALUE = 1;

  public static final int Revenue_VALUE = 2;

  public static final int Spending_VALUE = 3;

  public static final ProtoAdapter<BillType> ADAPTER = ProtoAdapter.newEnumAdapter(BillType.class);

  private final int value;

  BillType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static BillType fromValue(int value) {
    // Zero, negatives and any number above 3 fall to the default branch.
    switch (value) {
      case 1: return All;
      case 2: return Revenue;
      case 3: return Spending;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
