/*
 * Wire enum for two comment kinds, moment (0) and comment (1); getValue gives the wire number, and
 * fromValue maps a number back, returning null for any other number.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CommentType implements WireEnum {
  CommentTypeMoment(0),

  CommentTypeComment(1);

  public static final int CommentTypeComment_VALUE = 1;

  public static final int CommentTypeMoment_VALUE = 0;

  public static final ProtoAdapter<CommentType> ADAPTER = ProtoAdapter.newEnumAdapter(CommentType.class);

  private final int value;

  private CommentType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static CommentType fromValue(int value) {
    switch (value) {
      case 0: return CommentTypeMoment;
      case 1: return CommentTypeComment;
      default: return null;
    }
  }
}
