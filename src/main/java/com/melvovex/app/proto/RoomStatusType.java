/*
 * Enumerates four room statuses with fixed protobuf numbers 0 to 3, exposed through getValue for
 * the Wire enum adapter and mapped back to constants by fromValue.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RoomStatusType implements WireEnum {
  /**
   * 不在房间
   */
  NotInRoom(0),

  /**
   * party中
   */
  Partying(1),

  /**
   * 开播中
   */
  Living(2),

  /**
   * 游戏中
   */
  Gaming(3);

  public static final int Gaming_VALUE = 3;

  public static final int Living_VALUE = 2;

  public static final int NotInRoom_VALUE = 0;

  public static final int Partying_VALUE = 1;

  public static final ProtoAdapter<RoomStatusType> ADAPTER = ProtoAdapter.newEnumAdapter(RoomStatusType.class);

  private final int value;

  private RoomStatusType(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number outside 0 to 3, such as 4, so callers must handle an unrecognised
   * status.
   */
  public static RoomStatusType fromValue(int value) {
    switch(value) {
      case 0: return NotInRoom;
      case 1: return Partying;
      case 2: return Living;
      case 3: return Gaming;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
