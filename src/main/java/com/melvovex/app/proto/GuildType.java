/*
 * Maps the two guild kinds to the integers they carry as protobuf values; getValue returns each
 * constant's number.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum GuildType implements WireEnum {
  GuildTypeChat(0),

  GuildTypeCommunity(1);

  public static final ProtoAdapter<GuildType> ADAPTER = ProtoAdapter.newEnumAdapter(GuildType.class);

  public static final int GuildTypeChat_VALUE = 0;

  public static final int GuildTypeCommunity_VALUE = 1;

  private final int value;

  GuildType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static GuildType fromValue(int value) {
    switch (value) {
      case 0: return GuildTypeChat;
      case 1: return GuildTypeCommunity;
      // Any other number, such as 2 or -1, yields null, so callers must handle a null result.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
