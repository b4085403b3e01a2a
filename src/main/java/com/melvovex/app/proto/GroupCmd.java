/*
 * Enum of group command codes sent as protobuf numbers. The numbering is sparse (1, 2, 8 and 11 to
 * 15), with no constant for 0; fromValue maps a number back to its constant.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum GroupCmd implements WireEnum {
  Create(1),

  Syn(2),

  Close(8),

  Delete(11),

  Join(12),

  Leave(13),

  Talk(14),

  Kick(15);

  /**
   * The _VALUE constants repeat the numbers as compile-time ints for use in switch labels; they
   * are listed alphabetically, not by number.
   */
  public static final int Close_VALUE = 8;

  public static final int Create_VALUE = 1;

  public static final int Delete_VALUE = 11;

  public static final int Join_VALUE = 12;

  public static final int Kick_VALUE = 15;

  public static final int Leave_VALUE = 13;

  public static final int Syn_VALUE = 2;

  public static final int Talk_VALUE = 14;

  public static final ProtoAdapter<GroupCmd> ADAPTER = ProtoAdapter.newEnumAdapter(GroupCmd.class);

  private final int value;

  GroupCmd(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static GroupCmd fromValue(int value) {
    switch (value) {
      case 1: return Create;
      case 2: return Syn;
      case 8: return Close;
      case 11: return Delete;
      case 12: return Join;
      case 13: return Leave;
      case 14: return Talk;
      case 15: return Kick;
      // Gaps such as 0, 3 or 9 give null.
      default: return null;
    }
  }
}
