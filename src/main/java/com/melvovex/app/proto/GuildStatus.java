/*
 * Defines two guild states with protobuf numbers 0 and 1, which ADAPTER writes and reads through
 * getValue.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 公会状态
 */
public enum GuildStatus implements WireEnum {
  GuildStatusNormal(0),

  GuildStatusClose(1);

  public static final ProtoAdapter<GuildStatus> ADAPTER = ProtoAdapter.newEnumAdapter(GuildStatus.class);

  public static final int GuildStatusNormal_VALUE = 0;

  public static final int GuildStatusClose_VALUE = 1;

  private final int value;

  GuildStatus(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static GuildStatus fromValue(int value) {
    switch (value) {
      case 0: return GuildStatusNormal;
      case 1: return GuildStatusClose;
      // Numbers other than 0 and 1 map to null, so callers must handle the missing state.
      default: return null;
    }
  }
}
