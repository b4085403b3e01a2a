/*
 * Maps the wire numbers 0 and 1 to two enum constants. The Wire enum adapter reads and writes each
 * constant through getValue().
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CBFromType implements WireEnum {
  CBFT_Local(0),

  CBFT_Bob(1);

  public static final int CBFT_Bob_VALUE = 1;

  public static final int CBFT_Local_VALUE = 0;

  public static final ProtoAdapter<CBFromType> ADAPTER = ProtoAdapter.newEnumAdapter(CBFromType.class);

  private final int value;

  CBFromType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any number other than 0 or 1, for example 5.
   */
  public static CBFromType fromValue(int value) {
    switch (value) {
      case 0: return CBFT_Local;
      case 1: return CBFT_Bob;
      default: return null;
    }
  }
}
