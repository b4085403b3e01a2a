/*
 * Maps fourteen relation operations to fixed protobuf enum numbers, with gaps between the groups
 * 1–4, 10–16, 20, 31 and 33. getValue returns the number stored at construction, fromValue does
 * the reverse lookup, and ADAPTER serialises constants by those numbers.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RelationAction implements WireEnum {
  DoAddFriend(1),
  DoAttention(2),
  DoBlackList(3),
  DoViewComments(4),
  CancelAddFriend(10),
  CancelAttention(11),
  CancelBlackList(12),
  CancelFans(13),
  CancelViewComments(14),
  DoCare(15),
  CancelCare(16),
  GetRelation(20),
  RecommendUserList(31),
  RecommendNotToMe(33);

  /**
   * Compile-time copies of each constant's number, usable as case labels when switching on a raw
   * int; each must stay equal to the number passed to its constructor.
   */
  public static final int CancelAddFriend_VALUE = 10;

  public static final int CancelAttention_VALUE = 11;

  public static final int CancelBlackList_VALUE = 12;

  public static final int CancelCare_VALUE = 16;

  public static final int CancelFans_VALUE = 13;

  public static final int CancelViewComments_VALUE = 14;

  public static final int DoAddFriend_VALUE = 1;

  public static final int DoAttention_VALUE = 2;

  public static final int DoBlackList_VALUE = 3;

  public static final int DoCare_VALUE = 15;

  public static final int DoViewComments_VALUE = 4;

  public static final int GetRelation_VALUE = 20;

  public static final int RecommendNotToMe_VALUE = 33;

  public static final int RecommendUserList_VALUE = 31;

  public static final ProtoAdapter<RelationAction> ADAPTER = ProtoAdapter.newEnumAdapter(RelationAction.class);

  private final int value;

  RelationAction(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static RelationAction fromValue(int value) {
    // Numbers in the gaps, such as 5 or 32, and anything outside 1 to 33 fall to the default
    // branch and yield null, so callers must check the result before using it.
    switch (value) {
      case 1: return DoAddFriend;
      case 2: return DoAttention;
      case 3: return DoBlackList;
      case 4: return DoViewComments;
      case 10: return CancelAddFriend;
      case 11: return CancelAttention;
      case 12: return CancelBlackList;
      case 13: return CancelFans;
      case 14: return CancelViewComments;
      case 15: return DoCare;
      case 16: return CancelCare;
      case 20: return GetRelation;
      case 31: return RecommendUserList;
      case 33: return RecommendNotToMe;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    // Returns the wire number, not the ordinal: CancelAddFriend has ordinal 4 but returns 10.
    return value;
  }
}
