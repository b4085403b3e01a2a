/*
 * Lists the kinds of roaming message, each with the integer it is sent as on the wire, together
 * with a Wire adapter for encoding them.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RoamMessageType implements WireEnum {
  RMSGT_PushGroupMessage(1),

  RMSGT_SystemMessage(2),

  RMSGT_ChatPrivate(4);

  public static final ProtoAdapter<RoamMessageType> ADAPTER = ProtoAdapter.newEnumAdapter(RoamMessageType.class);

  public static final int RMSGT_ChatPrivate_VALUE = 4;

  public static final int RMSGT_PushGroupMessage_VALUE = 1;

  public static final int RMSGT_SystemMessage_VALUE = 2;

  private final int value;

  private RoamMessageType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static RoamMessageType fromValue(int value) {
    switch(value) {
      case 1: return RMSGT_PushGroupMessage;
      case 2: return RMSGT_SystemMessage;
      case 4: return RMSGT_ChatPrivate;
      // Values with no constant, such as 3 or 0, give null, so callers must handle that case.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
