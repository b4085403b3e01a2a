/*
 * Lists the account kinds as a protobuf enum whose wire numbers run from 0 to 7, each held in
 * value and returned by getValue.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 账号类型
 */
public enum AccountType implements WireEnum {
  /**
   * 手机
   */
  AT_Phone(0),

  /**
   * QQ
   */
  AT_QQ(1),

  /**
   * 球球账号
   */
  AT_Qiuqiu(2),

  /**
   * 微信
   */
  AT_WeiXin(3),

  /**
   * 捷蓝账号
   */
  AT_JieLan(4),

  /**
   * 第三方开发者
   */
  AT_APPID(5),

  /**
   * 邮箱
   */
  AT_Email(6),

  /**
   * facebook
   */
  AT_FaceBook(7);

  /**
   * These constants repeat the constructor numbers as compile-time ints, usable as switch labels;
   * they must stay equal to the numbers given to the constructors.
   */
  public static final int AT_APPID_VALUE = 5;

  public static final int AT_Email_VALUE = 6;

  public static final int AT_FaceBook_VALUE = 7;

  public static final int AT_JieLan_VALUE = 4;

  public static final int AT_Phone_VALUE = 0;

  public static final int AT_QQ_VALUE = 1;

  public static final int AT_Qiuqiu_VALUE = 2;

  public static final int AT_WeiXin_VALUE = 3;

  public static final ProtoAdapter<AccountType> ADAPTER = ProtoAdapter.newEnumAdapter(AccountType.class);

  private final int value;

  AccountType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps a wire number back to its constant; any number outside 0 to 7, such as 8, gives null
   * rather than throwing.
   */
  public static AccountType fromValue(int value) {
    switch (value) {
      case 0: return AT_Phone;
      case 1: return AT_QQ;
      case 2: return AT_Qiuqiu;
      case 3: return AT_WeiXin;
      case 4: return AT_JieLan;
      case 5: return AT_APPID;
      case 6: return AT_Email;
      case 7: return AT_FaceBook;
      default: return null;
    }
  }
}
