/*
 * Wire enum of stamp actions numbered 1 to 4. getValue and fromValue convert between constants and
 * integers, and ADAPTER handles them inside messages.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum StampAction implements WireEnum {
  StampAction_Chose(1),
  StampAction_Load(2),
  StampAction_UnLoad(3),
  StampAction_Del(4);

  public static final int StampAction_Chose_VALUE = 1;

  public static final int StampAction_Load_VALUE = 2;

  public static final int StampAction_Del_VALUE = 4;

  public static final int StampAction_UnLoad_VALUE = 3;

  /**
   * Adapter for message fields of this enum type.
   */
  public static final ProtoAdapter<StampAction> ADAPTER = ProtoAdapter.newEnumAdapter(StampAction.class);

  private final int value;

  StampAction(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static StampAction fromValue(int value) {
    // Any value outside 1 to 4, including 0, returns null, so callers must handle null.
    switch (value) {
      case 1: return StampAction_Chose;
      case 2: return StampAction_Load;
      case 3: return StampAction_UnLoad;
      case 4: return StampAction_Del;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
