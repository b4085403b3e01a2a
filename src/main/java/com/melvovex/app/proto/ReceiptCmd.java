/*
 * Maps the receipt command numbers 1 and 101 to enum constants and back, with an adapter that
 * reads and writes them as protobuf enum values.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ReceiptCmd implements WireEnum {
  RoomChageUserNoticeReceipt(1),

  UtilityAck(101);

  public static final int RoomChageUserNoticeReceipt_VALUE = 1;

  public static final int UtilityAck_VALUE = 101;

  public static final ProtoAdapter<ReceiptCmd> ADAPTER = ProtoAdapter.newEnumAdapter(ReceiptCmd.class);

  private final int value;

  ReceiptCmd(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static ReceiptCmd fromValue(int value) {
    // Any number other than 1 or 101 yields null, so callers must check the result before use.
    switch (value) {
      case 1: return RoomChageUserNoticeReceipt;
      case 101: return UtilityAck;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
