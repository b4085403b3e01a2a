/*
 * Maps the four tower states to their wire numbers 0 to 3 and supplies ADAPTER for encoding them
 * as enum fields.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum UserTowerStatus implements WireEnum {
  StatusTODO(0),

  StatusDoing(1),

  StatusDone(2),

  StatusRewarded(3);

  /**
   * These compile-time copies of the numbers can be used as switch case labels.
   */
  public static final int StatusTODO_VALUE = 0;

  public static final int StatusDoing_VALUE = 1;

  public static final int StatusDone_VALUE = 2;

  public static final int StatusRewarded_VALUE = 3;

  public static final ProtoAdapter<UserTowerStatus> ADAPTER = ProtoAdapter.newEnumAdapter(UserTowerStatus.class);

  private final int value;

  UserTowerStatus(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static UserTowerStatus fromValue(int value) {
    switch (value) {
      case 0: return StatusTODO;
      case 1: return StatusDoing;
      case 2: return StatusDone;
      case 3: return StatusRewarded;
      // Unlisted numbers give null instead of an exception, so callers must check the result.
      default: return null;
    }
  }
}
