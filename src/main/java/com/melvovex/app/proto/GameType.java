/*
 * Enumerates six game kinds, each bound to a fixed protobuf number that getValue reports and
 * fromValue maps back.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum GameType implements WireEnum {
  GT_Caiquan(1),

  GT_Touzi(2),

  GT_Maixu(3),

  GT_Laohuji(4),

  GT_Yingbi(5),

  GT_Laohuji2(6);

  /**
   * Compile-time copies of the numbers, usable as switch case labels; each must match its
   * constant's constructor argument.
   */
  public static final int GT_Caiquan_VALUE = 1;

  public static final int GT_Touzi_VALUE = 2;

  public static final int GT_Maixu_VALUE = 3;

  public static final int GT_Laohuji_VALUE = 4;

  public static final int GT_Yingbi_VALUE = 5;

  public static final int GT_Laohuji2_VALUE = 6;

  /**
   * A library adapter that encodes each constant as the number returned by getValue.
   */
  public static final ProtoAdapter<GameType> ADAPTER = ProtoAdapter.newEnumAdapter(GameType.class);

  private final int value;

  private GameType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static GameType fromValue(int value) {
    // Numbers outside 1 to 6, such as 0 or 7, give null, so callers must check the result.
    switch (value) {
      case 1: return GT_Caiquan;
      case 2: return GT_Touzi;
      case 3: return GT_Maixu;
      case 4: return GT_Laohuji;
      case 5: return GT_Yingbi;
      case 6: return GT_Laohuji2;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
