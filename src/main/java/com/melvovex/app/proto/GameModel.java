/*
 * Wire enum of three model constants whose wire numbers are 1, 2 and 4. fromValue maps a number
 * back to its constant, and getValue returns it.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum GameModel implements WireEnum {
  GM_Qiuqiu_TLife(1),

  GM_Qiuqiu_Group(2),

  GM_Qiuqiu_Room(4);

  public static final ProtoAdapter<GameModel> ADAPTER = ProtoAdapter.newEnumAdapter(GameModel.class);

  public static final int GM_Qiuqiu_TLife_VALUE = 1;

  public static final int GM_Qiuqiu_Group_VALUE = 2;

  public static final int GM_Qiuqiu_Room_VALUE = 4;

  private final int value;

  GameModel(int value) {
    this.value = value;
  }

  /**
   * Any other number, 0 and 3 included, gives null rather than an exception.
   */
  public static GameModel fromValue(int value) {
    switch (value) {
      case 1: return GM_Qiuqiu_TLife;
      case 2: return GM_Qiuqiu_Group;
      case 4: return GM_Qiuqiu_Room;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
