/*
 * Wire enum with two constants, TET_System as 0 and TET_AccompanyOrder as 1, plus the adapter Wire
 * builds from it.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ExtType implements WireEnum {
  TET_System(0),

  TET_AccompanyOrder(1);

  public static final ProtoAdapter<ExtType> ADAPTER = ProtoAdapter.newEnumAdapter(ExtType.class);

  public static final int TET_AccompanyOrder_VALUE = 1;

  public static final int TET_System_VALUE = 0;

  private final int value;

  ExtType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static ExtType fromValue(int value) {
    switch (value) {
      case 0: return TET_System;
      case 1: return TET_AccompanyOrder;
      // Any number other than 0 or 1 yields null.
      default: return null;
    }
  }
}
