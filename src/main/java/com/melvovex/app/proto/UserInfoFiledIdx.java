/*
 * Enumerates twenty-one indices as Wire enum constants numbered 1 to 8, 13, 16 to 23 and 26 to 29.
 * Each is mapped to its number by getValue and back by fromValue, with an adapter for use as a
 * protobuf field; the gaps in the numbering have no constant.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * * 资料修改位置索引信息
 */
public enum UserInfoFiledIdx implements WireEnum {
  PhoneNumber(1),

  Sex(2),

  NickName(3),

  Icon(4),

  Signature(5),

  Birthday(6),

  Area(7),

  Age(8),

  /**
   * * 修改通知开关
   */
  NotificationSwitch(13),

  /**
   * * 爱好
   */
  Interests(16),

  /**
   * * 收藏
   */
  Attr(17),

  /**
   * 个人背景
   */
  BackIcon(18),

  /**
   * 头像挂件
   */
  IconPlus(19),

  TalkCfg(20),

  /**
   * 等级头像挂件
   */
  LevelPlus(21),

  /**
   * 爱情宣言
   */
  Love(22),

  NearbyClose(23),

  /**
   * * 用户当前使用的坐骑编号
   */
  UserMountIdx(26),

  DynamicIconPlus(27),

  /**
   * * 角色
   */
  Role(28),

  /**
   * * 推广渠道
   */
  Invite(29);

  /**
   * Created from the enum class; an encoded constant is written as its getValue number.
   */
  public static final ProtoAdapter<UserInfoFiledIdx> ADAPTER = ProtoAdapter.newEnumAdapter(UserInfoFiledIdx.class);

  /**
   * Int copies of the constructor numbers, ordered by name rather than by number; a renumbering
   * has to change the constant, the constructor argument and the fromValue case together.
   */
  public static final int Age_VALUE = 8;

  public static final int Area_VALUE = 7;

  /**
   * * 收藏
   */
  public static final int Attr_VALUE = 17;

  public static final int BackIcon_VALUE = 18;

  public static final int Birthday_VALUE = 6;

  public static final int DynamicIconPlus_VALUE = 27;

  public static final int IconPlus_VALUE = 19;

  public static final int Icon_VALUE = 4;

  /**
   * * 爱好
   */
  public static final int Interests_VALUE = 16;

  /**
   * * 推广渠道
   */
  public static final int Invite_VALUE = 29;

  public static final int LevelPlus_VALUE = 21;

  public static final int Love_VALUE = 22;

  public static final int NearbyClose_VALUE = 23;

  public static final int NickName_VALUE = 3;

  /**
   * * 修改通知开关
   */
  public static final int NotificationSwitch_VALUE = 13;

  public static final int PhoneNumber_VALUE = 1;

  /**
   * * 角色
   */
  public static final int Role_VALUE = 28;

  public static final int Sex_VALUE = 2;

  public static final int Signature_VALUE = 5;

  public static final int TalkCfg_VALUE = 20;

  /**
   * * 用户当前使用的坐骑编号
   */
  public static final int UserMountIdx_VALUE = 26;

  private final int value;

  /**
   * Each constant gets a distinct number, so fromValue's switch returns exactly one constant per
   * listed number.
   */
  private UserInfoFiledIdx(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static UserInfoFiledIdx fromValue(int value) {
    switch (value) {
      case 1: return PhoneNumber;
      case 2: return Sex;
      case 3: return NickName;
      case 4: return Icon;
      case 5: return Signature;
      case 6: return Birthday;
      case 7: return Area;
      case 8: return Age;
      case 13: return NotificationSwitch;
      case 16: return Interests;
      case 17: return Attr;
      case 18: return BackIcon;
      case 19: return IconPlus;
      case 20: return TalkCfg;
      case 21: return LevelPlus;
      case 22: return Love;
      case 23: return NearbyClose;
      case 26: return UserMountIdx;
      case 27: return DynamicIconPlus;
      case 28: return Role;
      case 29: return Invite;
      // Numbers in the gaps (9 to 12, 14, 15, 24, 25) and anything outside 1 to 29 give null.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
