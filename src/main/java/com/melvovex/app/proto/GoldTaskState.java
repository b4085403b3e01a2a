/*
 * Enum of three task states carried as protobuf numbers 0 to 2, with fromValue mapping a number
 * back to its constant.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum GoldTaskState implements WireEnum {
  NotComplete(0),

  NotRecv(1),

  Recved(2);

  public static final int NotComplete_VALUE = 0;

  public static final int NotRecv_VALUE = 1;

  public static final int Recved_VALUE = 2;

  public static final ProtoAdapter<GoldTaskState> ADAPTER = ProtoAdapter.newEnumAdapter(GoldTaskState.class);

  private final int value;

  GoldTaskState(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static GoldTaskState fromValue(int value) {
    switch (value) {
      case 0: return NotComplete;
      case 1: return NotRecv;
      case 2: return Recved;
      // Any other number, such as 3, gives null instead of an exception.
      default: return null;
    }
  }
}
