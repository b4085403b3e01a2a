/*
 * Wire enum of five constants numbered 0 to 4, written as those numbers through ADAPTER and read
 * back with fromValue.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 家族通知消息的状态
 */
public enum FamilyNoticeMsgState implements WireEnum {
  FNoticeNeedCheck(0),

  FNoticeHasIgnored(1),

  FNoticeHasRejected(2),

  FNoticeHasAccepted(3),

  FNoticeAccept(4);

  public static final int FNoticeAccept_VALUE = 4;

  public static final int FNoticeHasAccepted_VALUE = 3;

  public static final int FNoticeHasIgnored_VALUE = 1;

  public static final int FNoticeHasRejected_VALUE = 2;

  public static final int FNoticeNeedCheck_VALUE = 0;

  public static final ProtoAdapter<FamilyNoticeMsgState> ADAPTER = ProtoAdapter.newEnumAdapter(FamilyNoticeMsgState.class);

  /**
   * The number sent on the wire, fixed for each constant by its constructor argument.
   */
  private final int value;

  FamilyNoticeMsgState(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Reverse of getValue for 0 to 4; any other number, such as 5, returns null.
   */
  public static FamilyNoticeMsgState fromValue(int value) {
    switch (value) {
      case 0: return FNoticeNeedCheck;
      case 1: return FNoticeHasIgnored;
      case 2: return FNoticeHasRejected;
      case 3: return FNoticeHasAccepted;
      case 4: return FNoticeAccept;
      default: return null;
    }
  }
}
