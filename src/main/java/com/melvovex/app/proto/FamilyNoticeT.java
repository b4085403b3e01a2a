/*
 * Wire enum of eleven constants numbered 0 to 10 in declaration order. ADAPTER writes a constant
 * as its number, and fromValue maps a number back to the constant.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum FamilyNoticeT implements WireEnum {
  /**
   * 会长邀请好友通知
   */
  PresidentInviteFriendNoticeT(0),

  /**
   * 邀请好友应答通知
   */
  PresidentInviteFriendAckT(1),

  /**
   * 游客申请家族通知
   */
  VisitorApplyNoticeT(2),

  /**
   * 成员加入家族通知
   */
  MemberJoinedNoticeT(3),

  /**
   * 成员退出家族通知
   */
  MemberExitedNoticeT(4),

  /**
   * 成员被移除家族通知
   */
  MemberRemovedNoticeT(5),

  /**
   * 家族解散通知
   */
  FamilyDismissNoticeT(6),

  /**
   * 会长拒绝成员加入家族通知
   */
  PresidentRejectedNoticeT(7),

  /**
   * 会长同意成员加入家族通知
   */
  MemberAcceptedNoticeT(8),

  /**
   * 成员拒绝加入家族通知
   */
  MemberRejectedNoticeT(9),

  /**
   * 好友加入家族通知
   */
  FriendAcceptedNoticeT(10);

  /**
   * The _VALUE constants repeat each number as a compile-time int, so code switching on a raw
   * number can use them as case labels where an enum constant cannot go.
   */
  public static final int FamilyDismissNoticeT_VALUE = 6;

  public static final int FriendAcceptedNoticeT_VALUE = 10;

  public static final int MemberAcceptedNoticeT_VALUE = 8;

  public static final int MemberExitedNoticeT_VALUE = 4;

  public static final int MemberJoinedNoticeT_VALUE = 3;

  public static final int MemberRejectedNoticeT_VALUE = 9;

  public static final int MemberRemovedNoticeT_VALUE = 5;

  public static final int PresidentInviteFriendAckT_VALUE = 1;

  public static final int PresidentInviteFriendNoticeT_VALUE = 0;

  public static final int PresidentRejectedNoticeT_VALUE = 7;

  public static final int VisitorApplyNoticeT_VALUE = 2;

  /**
   * Built from the enum class; it encodes a constant through getValue.
   */
  public static final ProtoAdapter<FamilyNoticeT> ADAPTER = ProtoAdapter.newEnumAdapter(FamilyNoticeT.class);

  private final int value;

  FamilyNoticeT(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Each number from 0 to 10 maps to exactly one constant. Anything else, such as 11 or -1,
   * returns null, so callers must handle the missing case.
   */
  public static FamilyNoticeT fromValue(int value) {
    switch (value) {
      case 0: return PresidentInviteFriendNoticeT;
      case 1: return PresidentInviteFriendAckT;
      case 2: return VisitorApplyNoticeT;
      case 3: return MemberJoinedNoticeT;
      case 4: return MemberExitedNoticeT;
      case 5: return MemberRemovedNoticeT;
      case 6: return FamilyDismissNoticeT;
      case 7: return PresidentRejectedNoticeT;
      case 8: return MemberAcceptedNoticeT;
      case 9: return MemberRejectedNoticeT;
      case 10: return FriendAcceptedNoticeT;
      default: return null;
    }
  }
}
