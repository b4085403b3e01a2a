/*
 * Defines the main command codes used on the socket as a Wire enum. getValue gives a constant's
 * integer, fromValue turns an integer back into a constant, and ADAPTER lets message fields of
 * this type be encoded and decoded. The codes are sparse, so values such as 1, 3 to 19 or 34 to
 * 240 have no constant.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SocketMainCmd implements WireEnum {
  Zero(0),
  Chat(2),
  Room(20),
  Group(21),
  Push(22),
  Game(23),
  Receipt(24),
  Dati(25),
  HotActive(26),
  Platform(27),
  Dbmgr(28),
  Family(29),
  GroupChat(30),
  PiaGame(31),
  NebulaGame(32),
  AnonymousRoom(33),
  /**
   * GWLogin sits at 241, well apart from the 20 to 33 block, so fromValue has to list it
   * separately like every other code.
   */
  GWLogin(241);

  /**
   * Each _VALUE constant repeats the number given to its enum constant, which lets callers use it
   * as a compile-time case label; the two numbers must stay equal.
   */
  public static final int Chat_VALUE = 2;

  public static final int AnonymousRoom_VALUE = 33;

  public static final int Room_VALUE = 20;

  public static final int Dbmgr_VALUE = 28;

  public static final int Push_VALUE = 22;

  public static final int NebulaGame_VALUE = 32;

  public static final int Dati_VALUE = 25;

  public static final int Group_VALUE = 21;

  public static final int GWLogin_VALUE = 241;

  public static final int Game_VALUE = 23;

  public static final int Receipt_VALUE = 24;

  public static final int Family_VALUE = 29;

  public static final int PiaGame_VALUE = 31;

  public static final int GroupChat_VALUE = 30;

  public static final int HotActive_VALUE = 26;

  public static final int Platform_VALUE = 27;

  public static final int Zero_VALUE = 0;

  /**
   * Adapter used by the generated messages whenever a field of this enum type is written or read.
   */
  public static final ProtoAdapter<SocketMainCmd> ADAPTER = ProtoAdapter.newEnumAdapter(SocketMainCmd.class);

  private final int value;

  SocketMainCmd(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static SocketMainCmd fromValue(int value) {
    // An unlisted code, for example 1 or 100, returns null instead of throwing, so callers must
    // check the result for null.
    switch (value) {
      case 2: return Chat;
      case 20: return Room;
      case 21: return Group;
      case 22: return Push;
      case 23: return Game;
      case 24: return Receipt;
      case 25: return Dati;
      case 26: return HotActive;
      case 27: return Platform;
      case 28: return Dbmgr;
      case 29: return Family;
      case 30: return GroupChat;
      case 31: return PiaGame;
      case 32: return NebulaGame;
      case 33: return AnonymousRoom;
      case 241: return GWLogin;
      case 0: return Zero;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
