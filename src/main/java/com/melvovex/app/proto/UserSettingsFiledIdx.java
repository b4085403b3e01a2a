/*
 * Maps the wire numbers 1 to 5 to named indices of notification settings, and ADAPTER reads and
 * writes them as protobuf enum values through getValue and fromValue.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum UserSettingsFiledIdx implements WireEnum {
  /**
   * 消息推送总开关
   */
  Idx_NotificationSwitch(1),

  /**
   * 消息详情通知开关
   */
  Idx_NotificationDetailSwitch(2),

  /**
   * 通知提示音
   */
  Idx_NotificationSound(3),

  /**
   * 通知震动
   */
  Idx_NotificationVibrator(4),

  Idx_NotificationBanner(5);

  public static final ProtoAdapter<UserSettingsFiledIdx> ADAPTER = ProtoAdapter.newEnumAdapter(UserSettingsFiledIdx.class);

  /**
   * 消息推送总开关
   */
  public static final int Idx_NotificationSwitch_VALUE = 1;

  /**
   * 消息详情通知开关
   */
  public static final int Idx_NotificationDetailSwitch_VALUE = 2;

  /**
   * 通知提示音
   */
  public static final int Idx_NotificationSound_VALUE = 3;

  /**
   * 通知震动
   */
  public static final int Idx_NotificationVibrator_VALUE = 4;

  /**
   * These int copies of the constructor arguments can serve as switch case labels on raw numbers,
   * so they must stay equal to those arguments.
   */
  public static final int Idx_NotificationBanner_VALUE = 5;

  private final int value;

  UserSettingsFiledIdx(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number outside 1 to 5, so callers must check for null before using the
   * result.
   */
  public static UserSettingsFiledIdx fromValue(int value) {
    switch (value) {
      case 1: return Idx_NotificationSwitch;
      case 2: return Idx_NotificationDetailSwitch;
      case 3: return Idx_NotificationSound;
      case 4: return Idx_NotificationVibrator;
      case 5: return Idx_NotificationBanner;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
