/*
 * Maps the two game command numbers, 1 and 11, to enum constants for Wire protobuf encoding and
 * back.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum GameCmd implements WireEnum {
  /**
   * 玩法
   */
  GamePlay(1),

  GameRoomMsg(11);

  public static final ProtoAdapter<GameCmd> ADAPTER = ProtoAdapter.newEnumAdapter(GameCmd.class);

  public static final int GamePlay_VALUE = 1;

  public static final int GameRoomMsg_VALUE = 11;

  private final int value;

  GameCmd(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number other than 1 or 11.
   */
  public static GameCmd fromValue(int value) {
    switch (value) {
      case 1: return GamePlay;
      case 11: return GameRoomMsg;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
