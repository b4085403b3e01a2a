/*
 * Wire enum of three constants numbered 1 to 3, written as those numbers through ADAPTER.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum FamilyRole implements WireEnum {
  /**
   * 会长
   */
  Role_President(1),

  /**
   * 家族成员
   */
  Role_Member(2),

  /**
   * 访客
   */
  Role_Visitor(3);

  public static final int Role_Member_VALUE = 2;

  public static final int Role_President_VALUE = 1;

  public static final int Role_Visitor_VALUE = 3;

  public static final ProtoAdapter<FamilyRole> ADAPTER = ProtoAdapter.newEnumAdapter(FamilyRole.class);

  private final int value;

  FamilyRole(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps a wire number back to a constant; 0 and any number above 3 give null, since numbering
   * starts at 1.
   */
  public static FamilyRole fromValue(int value) {
    switch (value) {
      case 1: return Role_President;
      case 2: return Role_Member;
      case 3: return Role_Visitor;
      default: return null;
    }
  }
}
