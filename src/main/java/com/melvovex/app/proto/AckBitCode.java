/*
 * Defines three protobuf enum codes numbered 1 to 3, which fromValue reads back from a number.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 关于ack的一些位信息
 */
public enum AckBitCode implements WireEnum {
  NEEN_ACK(1),

  UN_RECONGNISE(2),

  NEED_RAMBLE(3);

  public static final int NEEN_ACK_VALUE = 1;

  public static final int UN_RECONGNISE_VALUE = 2;

  public static final int NEED_RAMBLE_VALUE = 3;

  public static final ProtoAdapter<AckBitCode> ADAPTER = ProtoAdapter.newEnumAdapter(AckBitCode.class);

  private final int value;

  AckBitCode(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * There is no constant for 0, so fromValue(0) returns null, like any number above 3.
   */
  public static AckBitCode fromValue(int value) {
    switch (value) {
      case 1: return NEEN_ACK;
      case 2: return UN_RECONGNISE;
      case 3: return NEED_RAMBLE;
      default: return null;
    }
  }
}
