/*
 * Lists role kinds, each tied to the integer used on the wire, along with a Wire adapter and a
 * lookup from an integer back to its constant.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RoleType implements WireEnum {
  /**
   * 正式角色
   */
  RT_Formal(0),

  /**
   * 第三方游览
   */
  RT_FromThird(1),

  /**
   * 游客
   */
  RT_Visitor(2),

  /**
   * 管理
   */
  RT_Admin(3),

  /**
   * 机器人
   */
  RT_Bot(4);

  public static final ProtoAdapter<RoleType> ADAPTER = ProtoAdapter.newEnumAdapter(RoleType.class);

  public static final int RT_Admin_VALUE = 3;

  public static final int RT_Bot_VALUE = 4;

  public static final int RT_Formal_VALUE = 0;

  public static final int RT_FromThird_VALUE = 1;

  public static final int RT_Visitor_VALUE = 2;

  private final int value;

  private RoleType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static RoleType fromValue(int value) {
    switch(value) {
      case 0: return RT_Formal;
      case 1: return RT_FromThird;
      case 2: return RT_Visitor;
      case 3: return RT_Admin;
      case 4: return RT_Bot;
      // Only 0 through 4 are mapped; any other integer, such as 5 or -1, yields null.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
