/*
 * Groups two stateless callback base classes, one for push events and one for room events, inside
 * an interface that declares no methods of its own. Every callback in both classes has an empty
 * body, so a listener extends an adapter and overrides only the events it handles; any event it
 * does not override is dropped without error. As members of an interface, both classes are
 * implicitly public and static, so they can be created without an outer instance.
 */
package com.melvovex.app.manager.push2;

import com.melvovex.app.manager.anim.effect.EffectPair;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.push.AttentionAdd;
import com.melvovex.app.model.push.FriendAccept;
import com.melvovex.app.model.push.FriendRequest;
import com.melvovex.app.model.push.PushGame;
import com.melvovex.app.model.push.PushGift;
import com.melvovex.app.model.push.PushNotice;
import com.melvovex.app.model.push.ToBeFriend;
import com.melvovex.app.model.room.MemberChangeInfo;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.model.room.RoomMessage;
import com.melvovex.app.model.room.RoomMount;
import com.melvovex.app.model.room.RoomSeatInfo;
import com.melvovex.app.model.room.carnival.RoomCarnival;
import com.melvovex.app.model.room.investment.InvestmentUserRewardRecord;
import com.melvovex.app.model.room.redpacket.SystemRedPackageInfo;
import com.melvovex.app.model.room.star.StarStampInfo;
import com.melvovex.app.model.room.taobao.TaobaoStore;
import com.melvovex.app.model.room.wish.RoomWishGift;
import com.melvovex.app.model.team.TeamInfo;
import com.melvovex.app.model.team.TeamMember;
import com.melvovex.app.proto.LinkText;
import com.melvovex.app.proto.MicroCharmInfo;
import com.melvovex.app.proto.PushBlindDanmu;
import com.melvovex.app.proto.PushRoomItemsUpdate;
import com.melvovex.app.proto.PushYouthForceLogoff;
import com.melvovex.app.proto.RetRoomLiveContribution;
import com.melvovex.app.proto.SyncPushChatPrivate;
import com.melvovex.app.proto.TipsAction;

import java.util.List;

/**
 * Acts only as a container for the nested adapters; it has no abstract methods, so implementing it
 * adds nothing to a class.
 */
public interface AppEventListener {

  /**
   * 推送事件监听
   */
  class PushEventAdapter {
    /**
     * 收到Tip提示,需要在UI上提示
     * @param msg 提示消息
     */
    public void onCodeMessage(int tipType, int pushType,
        String msg) {

    }

    /**
     * 等级提升
     * @param newLevel 新等级
     */
    public void onLevelUp(long uid, int newLevel) {

    }

    /**
     * 有礼物
     */
    public void onGiftCombo(long uid, long sendUid, long targetUid, int giftId, int comboId) {

    }

    /**
     * type and data are passed through unparsed, and the default ignores both, so any reading of
     * data by type belongs to the override.
     */
    public void onUserNotice(long type, String data) {

    }

    /**
     * 收到他人的星星戳
     */
    public void onStarStamp(long alertType, String title, StarStampInfo info, int index,
        String desc) {

    }

    /**
     * 用户动作
     */
    public void onUserAction(BaseInfo userInfo, int type, String data1, String data2, long data3) {

    }

    /**
     * 被加为朋友
     */
    public void onToBeFriend(ToBeFriend item) {

    }

    /**
     * 收到好友请求
     */
    public void onFriendRequest(FriendRequest item) {

    }

    /**
     * 好友请求被通过
     */
    public void onFriendAccepted(FriendAccept item) {

    }

    /**
     * 被关注
     */
    public void onAttentionAdded(AttentionAdd item) {

    }

    /**
     * AlertType 靓号
     */
    public void onBoolNotice(boolean data, long data2, String data3) {

    }

    /**
     * 清空了整个事件队列
     */
    public void onEventCleared() {

    }

    /**
     * 队列为空
     */
    public void onEventEmpty() {

    }

    /**
     * 修改开关配置
     */
    public void onSwitchChanged(boolean value, int data0, long data1, String data2) {

    }

    /**
     * 收到  TIP
     */
    public void onTipsActions(List<TipsAction> tipsActions) {

    }

    /**
     * Unlike most callbacks here, it gets the whole push object instead of unpacked fields; with
     * the empty default the event does nothing unless a subclass overrides it.
     */
    public void onYouthForceLogoff(PushYouthForceLogoff logoff) {

    }

    public void onMessageSent(String source,String type, String messageContent, long toUid) {

    }

    /**
     * Takes the same arguments as onMessageSent plus extra, but the two are independent: neither
     * default forwards to the other, so overriding only one misses calls made to the other.
     */
    public void onMessageSentWithExtra(String source,String type, String messageContent, long toUid, String extra) {

    }

    public void onInvestmentReward(String source,String type, String messageContent, InvestmentUserRewardRecord investmentUserRewardRecord, String tipInfo) {

    }
  }


  /**
   * 房间事件监听
   */
  class RoomEventAdapter {

    /**
     * 人员改变
     *
     * @param uid        需要改变的用户
     * @param changeInfo 改变内容
     */
    public void onMemberChange(long uid, MemberChangeInfo changeInfo) {

    }

    /**
     * 房间改变
     *
     * @param roomInfo 新房间信息
     * @param roomId   对应房间ID
     */
    public void onRoomChange(RoomInfo roomInfo, long roomId) {

    }

    /**
     * 房间自动清理
     */
    public void onRoomKickOut() {

    }

    /**
     * 房间红包状态变化
     *
     * @param status 0/红包未开始，1 红包已开始，2 红包已结束
     */
    public void onRoomRedPackageChange(long roomId, long status, List<Long> picks) {

    }

    /**
     * 收到指定房间消息
     */
    public void onRoomTalkMessage(long roomId, RoomMessage msg) {

    }

    public void onRoomGameMessage(long roomId, PushGame game) {

    }

    /**
     * The cache flag reaches the override unchanged; the adapter itself does no filtering on it.
     */
    public void onRoomGiftMessage(long roomId, PushGift gift, boolean cache) {

    }

    /**
     * Separate from onRoomGiftMessage even though both take a PushGift; neither default calls the
     * other.
     */
    public void onRoomDoubleHitGift(long roomId, PushGift gift) {

    }



    public void onHeyStarChange(boolean needShow) {

    }

    public void onRoomBubbleChange(long uid) {

    }

    public void onSystemRedPackagesStatus(SystemRedPackageInfo systemRedPackageInfo) {

    }

    public void onKaiheiRoomItemChange(PushRoomItemsUpdate pushRoomItemsUpdate) {

    }

    /**
     * optType arrives as a raw int whose values are not defined in this class; optAdmin and
     * targetInfo are two distinct BaseInfo arguments.
     */
    public void onRoomRoomAdminOperator(long uid, BaseInfo optAdmin, BaseInfo targetInfo,
        int optType) {

    }

    public void onKaiheiRoomPushBlindDanmu(PushBlindDanmu pushBlindDanmu) {

    }

    public void onRoomTaobaoStoreChange(long roomId, TaobaoStore store) {

    }


    public void onRoomPushAll(PushNotice pushNotice) {

    }


    public void onRoomTalkHistoryMessage(SyncPushChatPrivate syncPushChatPrivate) {

    }


    /**
     * This and onPlatformRecord take only a boolean state with no room id, unlike most room
     * callbacks.
     */
    public void onPlatformPlay(boolean openPlay) {
    }


    public void onPlatformRecord(boolean openRecord) {
    }

    public void onFamilyRoomNumChange(long familyId, long roomNum) {
    }


    public void onFamilyStatusChange(long familyId, int familyStatus) {
    }

    public void onRoomWishGiftStatueChange(int status) {

    }

    public void onRoomWishGiftChange(RoomWishGift wishGift) {

    }

    public void onRoomChangeUserNotice(long data1, int data2, int data3) {

    }

    /**
     * seats here is a single int, whereas onSeatChange below delivers a full list of seat entries
     * for the room.
     */
    public void onRoomHotChange(long roomId, int seats) {


    }

    public void onSeatChange(long roomId, List<RoomSeatInfo> seats) {

    }
    public void onRoomMount(RoomMount roomMount) {

    }

    /**
     * Carries a list of MicroCharmInfo for the room rather than seat entries; the default ignores
     * it whatever its size.
     */
    public void onSeatMeiChange(long roomId, List<MicroCharmInfo> charmInfo) {

    }

    public void onRoomContributionChange(RetRoomLiveContribution config) {

    }

    public void onRoomTeamInvite(TeamInfo teamInfo, TeamMember member) {

    }

    public void onRoomTeamKick(long roomId, long uid) {

    }

    /**
     * Receives the team plus a list of members, while onRoomTeamInvite takes a single member; both
     * defaults are empty.
     */
    public void onRoomTeamMemberChange(TeamInfo teamInfo, List<TeamMember> members) {

    }

    public void onRoomCarnivalChange(RoomCarnival carnival) {

    }
    public void onRoomQiuQiuGameCreate(boolean isCreate, TeamInfo teamInfo) {

    }
    /**
     * Only the team object is passed, with no room id, unlike onRoomTeamKick.
     */
    public void onRoomTeamDestroy(TeamInfo teamInfo) {

    }

    public void onRoomLotteryStateChange(long lotteryId, long form, int step, long startTime) {

    }

    public void onRoomRedPackageGetInfo(long data1, LinkText data) {

    }

    /**
     * Like the rest, this callback does nothing until overridden, so callbacks added to this class
     * need no change in existing subclasses.
     */
    public void onRoomRoomEffect(long roomId, EffectPair effectPair) {

    }
  }
}
