/*
 * Defines a protobuf enum of four constants numbered 0 to 3, with a Wire adapter that reads and
 * writes them as enum numbers.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 动态的评论互动
 */
public enum CommentsDo implements WireEnum {
  /**
   * 浏览
   */
  CD_Read(0),

  /**
   * 分享
   */
  CD_Shared(1),

  /**
   * 点赞
   */
  CD_Like(2),

  /**
   * 评论
   */
  CD_Write(3);

  public static final ProtoAdapter<CommentsDo> ADAPTER = ProtoAdapter.newEnumAdapter(CommentsDo.class);

  /**
   * 浏览
   */
  public static final int CD_Read_VALUE = 0;

  /**
   * 分享
   */
  public static final int CD_Shared_VALUE = 1;

  /**
   * 点赞
   */
  public static final int CD_Like_VALUE = 2;

  /**
   * 评论
   */
  public static final int CD_Write_VALUE = 3;

  private final int value;

  private CommentsDo(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static CommentsDo fromValue(int value) {
    // Maps a wire number back to its constant; any number outside 0 to 3, such as 4, gives null.
    switch (value) {
      case 0: return CD_Read;
      case 1: return CD_Shared;
      case 2: return CD_Like;
      case 3: return CD_Write;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
