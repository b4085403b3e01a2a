/*
 * Wire enum of four thread kinds numbered 0 to 3; ADAPTER reads and writes them as those numbers.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ThreadType implements WireEnum {
  ThreadTypeChat(0),

  ThreadTypeVoice(1),

  ThreadTypeMoment(2),

  ThreadTypeURL(3);

  public static final ProtoAdapter<ThreadType> ADAPTER = ProtoAdapter.newEnumAdapter(ThreadType.class);

  /**
   * Compile-time int copies of the wire numbers, usable as switch case labels.
   */
  public static final int ThreadTypeChat_VALUE = 0;

  public static final int ThreadTypeVoice_VALUE = 1;

  public static final int ThreadTypeMoment_VALUE = 2;

  public static final int ThreadTypeURL_VALUE = 3;

  private final int value;

  ThreadType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static ThreadType fromValue(int value) {
    // Numbers outside 0 to 3 return null rather than throwing, so callers must check the result.
    switch (value) {
      case 0: return ThreadTypeChat;
      case 1: return ThreadTypeVoice;
      case 2: return ThreadTypeMoment;
      case 3: return ThreadTypeURL;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
