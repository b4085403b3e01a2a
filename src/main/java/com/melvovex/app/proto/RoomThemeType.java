/*
 * Defines the four room theme kinds with their wire numbers 0 to 3, plus the Wire adapter that
 * RoomThemeInfo uses for its field 9.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 房间主题类型
 */
public enum RoomThemeType implements WireEnum {
  /**
   * 默认
   */
  Default(0),

  /**
   * 贵族房间
   */
  Noble(1),

  /**
   * 幸运房间
   */
  Lucky(2),

  /**
   * 活动房
   */
  Activity(3);

  public static final ProtoAdapter<RoomThemeType> ADAPTER = ProtoAdapter.newEnumAdapter(RoomThemeType.class);

  /**
   * 默认
   */
  public static final int Default_VALUE = 0;

  /**
   * 贵族房间
   */
  public static final int Noble_VALUE = 1;

  /**
   * 幸运房间
   */
  public static final int Lucky_VALUE = 2;

  /**
   * 活动房
   */
  public static final int Activity_VALUE = 3;

  /**
   * The wire number for the constant, returned by getValue().
   */
  private final int value;

  RoomThemeType(int value) {
    this.value = value;
  }

  /**
   * Maps a wire number back to a constant; any number other than 0 to 3 gives null.
   */
  public static RoomThemeType fromValue(int value) {
    switch (value) {
      case 0: return Default;
      case 1: return Noble;
      case 2: return Lucky;
      case 3: return Activity;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
