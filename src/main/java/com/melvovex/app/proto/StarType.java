/*
 * Lists the three values this enum can take on the wire, 0, 1 and 2, and ADAPTER reads and writes
 * them as protobuf enum values.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum StarType implements WireEnum {
  Star_None(0),

  Star_Normal(1),

  Star_Super(2);

  public static final ProtoAdapter<StarType> ADAPTER = ProtoAdapter.newEnumAdapter(StarType.class);

  public static final int Star_None_VALUE = 0;

  public static final int Star_Normal_VALUE = 1;

  public static final int Star_Super_VALUE = 2;

  private final int value;

  StarType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps a wire number back to its constant. Any number other than 0, 1 or 2 yields null.
   */
  public static StarType fromValue(int value) {
    switch (value) {
      case 0: return Star_None;
      case 1: return Star_Normal;
      case 2: return Star_Super;
      default: return null;
    }
  }
}
