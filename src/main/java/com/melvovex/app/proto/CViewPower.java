/*
 * Maps the wire numbers 0, 1 and 2 to three enum constants. The Wire enum adapter writes each
 * constant as the number from getValue().
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CViewPower implements WireEnum {
  CVP_SelfView(0),

  CVP_FriendView(1),

  CVP_Public(2);

  public static final int CVP_FriendView_VALUE = 1;

  public static final int CVP_Public_VALUE = 2;

  public static final int CVP_SelfView_VALUE = 0;

  public static final ProtoAdapter<CViewPower> ADAPTER = ProtoAdapter.newEnumAdapter(CViewPower.class);

  private final int value;

  CViewPower(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Any number outside 0 to 2, such as 3 or -1, gives null rather than an exception.
   */
  public static CViewPower fromValue(int value) {
    switch (value) {
      case 0: return CVP_SelfView;
      case 1: return CVP_FriendView;
      case 2: return CVP_Public;
      default: return null;
    }
  }
}
