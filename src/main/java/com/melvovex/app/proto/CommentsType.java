/*
 * Defines the protobuf enum for a comment's content kind: CT_None is 0 and each other kind takes a
 * distinct power of two from 1 to 32. CommentsBase reads and writes its Type field through this
 * enum's Wire adapter.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 点评类型
 */
public enum CommentsType implements WireEnum {
  /**
   * 无
   */
  CT_None(0),

  /**
   * 文字
   */
  CT_Text(1),

  /**
   * 图片
   */
  CT_Photo(2),

  /**
   * 语音
   */
  CT_Audience(4),

  /**
   * 视频
   */
  CT_Video(8),

  /**
   * 文件
   */
  CT_File(16),

  /**
   * 分享
   */
  CT_Share(32);

  public static final ProtoAdapter<CommentsType> ADAPTER = ProtoAdapter.newEnumAdapter(CommentsType.class);

  /**
   * 无
   */
  public static final int CT_None_VALUE = 0;

  /**
   * 文字
   */
  public static final int CT_Text_VALUE = 1;

  /**
   * 图片
   */
  public static final int CT_Photo_VALUE = 2;

  /**
   * 语音
   */
  public static final int CT_Audience_VALUE = 4;

  /**
   * 视频
   */
  public static final int CT_Video_VALUE = 8;

  /**
   * 文件
   */
  public static final int CT_File_VALUE = 16;

  /**
   * 分享
   */
  public static final int CT_Share_VALUE = 32;

  private final int value;

  private CommentsType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static CommentsType fromValue(int value) {
    // Only the seven listed numbers map back; any other, such as 3 or 64, returns null. Wire's
    // enum adapter then reports the number as unknown, and CommentsBase.decode keeps it as an
    // unknown field.
    switch (value) {
      case 0: return CT_None;
      case 1: return CT_Text;
      case 2: return CT_Photo;
      case 4: return CT_Audience;
      case 8: return CT_Video;
      case 16: return CT_File;
      case 32: return CT_Share;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
