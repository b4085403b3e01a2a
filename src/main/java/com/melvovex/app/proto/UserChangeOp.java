/*
 * Enumerates eleven change operations numbered 1 to 11 as Wire enum constants, each mapped to its
 * number by getValue and back by fromValue, with an adapter for use as a protobuf field.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum UserChangeOp implements WireEnum {
  UCS_UpMPhone(1),

  UCS_DownMPhone(2),

  UCS_Kicked(3),

  UCS_StopMphone(4),

  UCS_StartMphone(5),

  UCS_StatusAdmin(6),

  UCS_StatusNormal(7),

  UCS_StatusRoomClear(8),

  /**
   * 系统下麦
   */
  UCS_SysDownMPhone(9),

  /**
   * 锁麦
   */
  UCS_LockRoomKickTourse(10),

  /**
   * 房间关闭自由上麦功能需要下麦的xxxx
   */
  UCS_SwitchKickAllUserOnMic(11);

  /**
   * Created from the enum class; an encoded constant is written as its getValue number.
   */
  public static final ProtoAdapter<UserChangeOp> ADAPTER = ProtoAdapter.newEnumAdapter(UserChangeOp.class);

  /**
   * Int copies of the constructor numbers, ordered by name, for places that need a plain int such
   * as switch labels; a renumbering has to change the constant, the constructor argument and the
   * fromValue case together.
   */
  public static final int UCS_DownMPhone_VALUE = 2;

  public static final int UCS_Kicked_VALUE = 3;

  public static final int UCS_LockRoomKickTourse_VALUE = 10;

  public static final int UCS_StartMphone_VALUE = 5;

  public static final int UCS_StatusAdmin_VALUE = 6;

  public static final int UCS_StatusNormal_VALUE = 7;

  public static final int UCS_StatusRoomClear_VALUE = 8;

  public static final int UCS_StopMphone_VALUE = 4;

  /**
   * 房间关闭自由上麦功能需要下麦的xxxx
   */
  public static final int UCS_SwitchKickAllUserOnMic_VALUE = 11;

  /**
   * 系统下麦
   */
  public static final int UCS_SysDownMPhone_VALUE = 9;

  public static final int UCS_UpMPhone_VALUE = 1;

  private final int value;

  private UserChangeOp(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static UserChangeOp fromValue(int value) {
    switch (value) {
      case 1: return UCS_UpMPhone;
      case 2: return UCS_DownMPhone;
      case 3: return UCS_Kicked;
      case 4: return UCS_StopMphone;
      case 5: return UCS_StartMphone;
      case 6: return UCS_StatusAdmin;
      case 7: return UCS_StatusNormal;
      case 8: return UCS_StatusRoomClear;
      case 9: return UCS_SysDownMPhone;
      case 10: return UCS_LockRoomKickTourse;
      case 11: return UCS_SwitchKickAllUserOnMic;
      // Any number outside 1 to 11, including 0 and negatives, gives null, so callers have to
      // handle an unrecognised operation.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
