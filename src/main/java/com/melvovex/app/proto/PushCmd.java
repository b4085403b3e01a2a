/*
 * Enumerates push command codes and maps each constant to its integer through WireEnum.getValue,
 * with fromValue as the reverse lookup and ADAPTER built from the enum class for protobuf fields.
 * Codes run from 110 to 201 in groups with gaps, and a number in a gap has no constant. The _VALUE
 * int constants repeat each code so callers can switch on raw integers. The constructor arguments,
 * the constants and the fromValue cases have to agree whenever a code is added or changed.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PushCmd implements WireEnum {
  /**
   * Codes 110 to 112 form the first group; 113 to 120 are unassigned and map to null in fromValue.
   */
  FriendRequest(110),

  FriendAccept(111),

  FriendDelete(112),

  /**
   * 121 and 122 stand apart from the other groups; the next code after them is 130.
   */
  AttentionAdd(121),

  ToBeFriend(122),

  /**
   * 房间科目变更
   */
  RoomChange(130),

  /**
   * 房间提示消息
   */
  RoomChageUserNotice(131),

  /**
   * 房间IM消息
   */
  RoomTalkMessage(132),

  /**
   * 房间礼物消息
   */
  RoomGiftMessage(133),

  /**
   * 房间内用户变更
   */
  RoomMemChange(134),

  /**
   * 房间麦位变更
   */
  RoomMicChange(135),

  /**
   * 房间游戏变更
   */
  RoomGame(136),

  /**
   * 房间PK结算
   */
  RoomAuto(137),

  /**
   * 房间管理员变更
   */
  RoomAdminOperator(138),

  /**
   * 房间热度变更
   */
  RoomHotChange(139),

  /**
   * 140 is skipped, so fromValue(140) returns null while 141 and 142 resolve to these two
   * constants.
   */
  RoomMicroFace(141),

  RoomMount(142),

  /**
   * 房间团成员变更
   */
  RoomTeamMemberChange(150),

  /**
   * 房间团邀请
   */
  RoomTeamInvite(151),

  /**
   * 房间团被解散
   */
  RoomTeamDestory(152),

  /**
   * Sits at 153 between RoomTeamDestory (152) and RoomTeamKick (154); after 154 the numbering
   * jumps to 160.
   */
  RoomTeamCreate(153),

  /**
   * 房间团踢出
   */
  RoomTeamKick(154),

  /**
   * 首页,收到礼物
   */
  HomeGiftSend(160),

  /**
   * 喜欢变更
   */
  HomeLikeU(161),

  /**
   * 订单操作
   */
  OrderOperate(162),

  /**
   * 首页按钮红点
   */
  OuterRedDot(163),

  /**
   * 变更家族房间数
   */
  FamilyRoomNumChange(164),

  /**
   * 变更家族状态
   */
  FamilyStatusChange(165),

  /**
   * 获得了新的标签
   */
  StarUserGetStamp(166),

  /**
   * 公会状态变更
   */
  StarStatusChange(167),

  /**
   * 公会邀请你进入房间
   */
  FamilyInviteRoomNotice(168),

  /**
   * 系统消息
   */
  SystemMessage(169),

  /**
   * 房间换气泡
   */
  RoomBubbleChange(170),

  /**
   * 房间红包操作推送(主持)
   */
  RoomRedPackageChange(171),

  /**
   * 房间红包领取(主持)
   */
  RoomRedPackageGetInfo(172),

  /**
   * 成就解锁
   */
  ModalAchieve(173),

  /**
   * 动态变更
   */
  MomentLike(174),

  /**
   * 动态变更,新评论数
   */
  MomentComment(175),

  /**
   * 评论变更
   */
  CommentLike(176),

  /**
   * 消息红点
   */
  MessageRedDot(177),

  /**
   * 二连击
   */
  DoubleHitGift(178),

  /**
   * 系统红包消息变更
   */
  SystemRedPackge(179),

  /**
   * 任务金额实时变更
   */
  InvestmentGiftChange(180),

  /**
   * 领取任务奖励
   */
  InvestmentGetReward(181),

  /**
   * 入口变更
   */
  InvestmentEntrance(182),

  /**
   * 麦位魅力值变更
   */
  RoomMicCharmChange(183),

  /**
   * 许愿分数变更
   */
  UserWishGiftChange(184),

  /**
   * 活动礼物分数变更
   */
  WishGiftActivityChange(185),

  /**
   * 特效消息
   */
  RoomEffectMessage(186),

  /**
   * 新提示入口协议
   */
  NewTipsAction(187),

  /**
   * 购买淘宝商品
   */
  TaobaoStoreChange(188),

  /**
   * 生日
   */
  BirthdayNotice(189),

  /**
   * 房间物品变更
   */
  RoomItemsUpdate(190),

  /**
   * 密语弹幕
   */
  BlindDanmu(191),

  /**
   * 房间IM消息
   */
  SyncRoomTalkMessage(192),

  /**
   * YouthForceLogoff (193) and YouthForceLogoff2 (196) are separate codes, each with its own
   * fromValue case and _VALUE constant, so a check for one does not match the other.
   */
  YouthForceLogoff(193),

  /**
   * 房间活动变更
   */
  RoomActivityChanged(194),

  /**
   * 贡献榜变化
   */
  RoomContributionChanged(195),

  /**
   * 房间深夜清退通知
   */
  YouthForceLogoff2(196),

  /**
   * 预测活动入口变化
   */
  PredictEntranceChanged(200),

  /**
   * 预测结算
   */
  PredictIssueSettled(201);

  /**
   * Compile-time copies of the codes, ordered by name rather than number. Unlike getValue(), they
   * are constant expressions, so they can be case labels in a switch over a raw int. Each must
   * equal the number given to the matching constant above.
   */
  public static final int AttentionAdd_VALUE = 121;

  public static final int BirthdayNotice_VALUE = 189;

  public static final int BlindDanmu_VALUE = 191;

  public static final int CommentLike_VALUE = 176;

  public static final int DoubleHitGift_VALUE = 178;

  public static final int FamilyInviteRoomNotice_VALUE = 168;

  public static final int FamilyRoomNumChange_VALUE = 164;

  public static final int FamilyStatusChange_VALUE = 165;

  public static final int FriendAccept_VALUE = 111;

  public static final int FriendDelete_VALUE = 112;

  public static final int FriendRequest_VALUE = 110;

  public static final int HomeGiftSend_VALUE = 160;

  public static final int HomeLikeU_VALUE = 161;

  public static final int InvestmentEntrance_VALUE = 182;

  public static final int InvestmentGetReward_VALUE = 181;

  public static final int InvestmentGiftChange_VALUE = 180;

  public static final int MessageRedDot_VALUE = 177;

  public static final int ModalAchieve_VALUE = 173;

  public static final int MomentComment_VALUE = 175;

  public static final int MomentLike_VALUE = 174;

  public static final int NewTipsAction_VALUE = 187;

  public static final int OrderOperate_VALUE = 162;

  public static final int OuterRedDot_VALUE = 163;

  public static final int PredictEntranceChanged_VALUE = 200;

  public static final int PredictIssueSettled_VALUE = 201;

  public static final int RoomActivityChanged_VALUE = 194;

  public static final int RoomAdminOperator_VALUE = 138;

  public static final int RoomAuto_VALUE = 137;

  public static final int RoomBubbleChange_VALUE = 170;

  public static final int RoomChageUserNotice_VALUE = 131;

  public static final int RoomChange_VALUE = 130;

  public static final int RoomContributionChanged_VALUE = 195;

  public static final int RoomEffectMessage_VALUE = 186;

  public static final int RoomGame_VALUE = 136;

  public static final int RoomGiftMessage_VALUE = 133;

  public static final int RoomHotChange_VALUE = 139;

  public static final int RoomItemsUpdate_VALUE = 190;

  public static final int RoomMemChange_VALUE = 134;

  public static final int RoomMicChange_VALUE = 135;

  public static final int RoomMicCharmChange_VALUE = 183;

  public static final int RoomMicroFace_VALUE = 141;

  public static final int RoomMount_VALUE = 142;

  public static final int RoomRedPackageChange_VALUE = 171;

  public static final int RoomRedPackageGetInfo_VALUE = 172;

  public static final int RoomTalkMessage_VALUE = 132;

  public static final int RoomTeamCreate_VALUE = 153;

  public static final int RoomTeamDestory_VALUE = 152;

  public static final int RoomTeamInvite_VALUE = 151;

  public static final int RoomTeamKick_VALUE = 154;

  public static final int RoomTeamMemberChange_VALUE = 150;

  public static final int StarStatusChange_VALUE = 167;

  public static final int StarUserGetStamp_VALUE = 166;

  public static final int SyncRoomTalkMessage_VALUE = 192;

  public static final int SystemMessage_VALUE = 169;

  public static final int SystemRedPackge_VALUE = 179;

  public static final int TaobaoStoreChange_VALUE = 188;

  public static final int ToBeFriend_VALUE = 122;

  public static final int UserWishGiftChange_VALUE = 184;

  public static final int WishGiftActivityChange_VALUE = 185;

  public static final int YouthForceLogoff2_VALUE = 196;

  public static final int YouthForceLogoff_VALUE = 193;

  /**
   * Wire's runtime enum adapter writes getValue() as a varint and resolves incoming numbers
   * through fromValue, so a code missing from that switch cannot be decoded into a constant.
   */
  public static final ProtoAdapter<PushCmd> ADAPTER = ProtoAdapter.newEnumAdapter(PushCmd.class);

  /**
   * Wire number for this constant, fixed at construction and returned unchanged by getValue.
   */
  private final int value;

  PushCmd(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PushCmd fromValue(int value) {
    // An explicit switch rather than a scan of values(); for example 132 returns RoomTalkMessage,
    // while 140 falls through to default.
    switch (value) {
      case 110: return FriendRequest;
      case 111: return FriendAccept;
      case 112: return FriendDelete;
      case 121: return AttentionAdd;
      case 122: return ToBeFriend;
      case 130: return RoomChange;
      case 131: return RoomChageUserNotice;
      case 132: return RoomTalkMessage;
      case 133: return RoomGiftMessage;
      case 134: return RoomMemChange;
      case 135: return RoomMicChange;
      case 136: return RoomGame;
      case 137: return RoomAuto;
      case 138: return RoomAdminOperator;
      case 139: return RoomHotChange;
      case 141: return RoomMicroFace;
      case 142: return RoomMount;
      case 150: return RoomTeamMemberChange;
      case 151: return RoomTeamInvite;
      case 152: return RoomTeamDestory;
      case 153: return RoomTeamCreate;
      case 154: return RoomTeamKick;
      case 160: return HomeGiftSend;
      case 161: return HomeLikeU;
      case 162: return OrderOperate;
      case 163: return OuterRedDot;
      case 164: return FamilyRoomNumChange;
      case 165: return FamilyStatusChange;
      case 166: return StarUserGetStamp;
      case 167: return StarStatusChange;
      case 168: return FamilyInviteRoomNotice;
      case 169: return SystemMessage;
      case 170: return RoomBubbleChange;
      case 171: return RoomRedPackageChange;
      case 172: return RoomRedPackageGetInfo;
      case 173: return ModalAchieve;
      case 174: return MomentLike;
      case 175: return MomentComment;
      case 176: return CommentLike;
      case 177: return MessageRedDot;
      case 178: return DoubleHitGift;
      case 179: return SystemRedPackge;
      case 180: return InvestmentGiftChange;
      case 181: return InvestmentGetReward;
      case 182: return InvestmentEntrance;
      case 183: return RoomMicCharmChange;
      case 184: return UserWishGiftChange;
      case 185: return WishGiftActivityChange;
      case 186: return RoomEffectMessage;
      case 187: return NewTipsAction;
      case 188: return TaobaoStoreChange;
      case 189: return BirthdayNotice;
      case 190: return RoomItemsUpdate;
      case 191: return BlindDanmu;
      case 192: return SyncRoomTalkMessage;
      case 193: return YouthForceLogoff;
      case 194: return RoomActivityChanged;
      case 195: return RoomContributionChanged;
      case 196: return YouthForceLogoff2;
      case 200: return PredictEntranceChanged;
      case 201: return PredictIssueSettled;
      // Numbers without a constant return null, including the gaps 113-120, 123-129, 140, 143-149,
      // 155-159 and 197-199 and anything below 110 or above 201, so callers must check before
      // dereferencing.
      default: return null;
    }
  }

  /**
   * Returns the code passed to the constructor, for example 201 for PredictIssueSettled, whose
   * ordinal is 60. Reordering constants changes ordinals but not these wire numbers.
   */
  @Override
  public int getValue() {
    return value;
  }
}
