/*
 * Wire enum of five operator values numbered 0 to 4 without gaps; ADAPTER writes getValue() and
 * fromValue maps a number back to its constant.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum OrderOperator implements WireEnum {
  OperatorNone(0),

  OperatorBuyer(1),

  OperatorSeller(2),

  OperatorSystem(3),

  OperatorCS(4);

  public static final ProtoAdapter<OrderOperator> ADAPTER = ProtoAdapter.newEnumAdapter(OrderOperator.class);

  public static final int OperatorBuyer_VALUE = 1;

  public static final int OperatorCS_VALUE = 4;

  public static final int OperatorNone_VALUE = 0;

  public static final int OperatorSeller_VALUE = 2;

  public static final int OperatorSystem_VALUE = 3;

  private final int value;

  OrderOperator(int value) {
    this.value = value;
  }

  /**
   * Any integer outside 0–4 returns null instead of throwing, so decoded values need a null check.
   */
  public static OrderOperator fromValue(int value) {
    switch (value) {
      case 0: return OperatorNone;
      case 1: return OperatorBuyer;
      case 2: return OperatorSeller;
      case 3: return OperatorSystem;
      case 4: return OperatorCS;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
