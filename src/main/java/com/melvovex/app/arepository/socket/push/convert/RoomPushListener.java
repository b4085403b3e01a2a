/*
 * Callbacks through which the room socket layer delivers push events and request results to room
 * code. They cover room lifecycle (join, leave, disconnect, retries, close, clear, reset), seats,
 * members and counts, gifts, chat and animations, social notifications, team updates, and notices.
 * Many callbacks carry a roomId or a seq along with their payload. Some parameters are app models,
 * such as those built by the converters; others are raw proto messages passed unconverted.
 * onOrderOperated is the only method with a default body, so an implementer must provide every
 * other method.
 */
package com.melvovex.app.arepository.socket.push.convert;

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

public interface RoomPushListener {
	///房间状态变化
	void onStateToggled(boolean init);

	//Join/Leave
	void onJoinResult(boolean success, int vTime, long roomId, String failText);
	/**
	 * failText accompanies the success flag, as it does in onJoinResult.
	 */
	void onLeaveResult(boolean success, long roomId, String failText);

	void onTeamStateChanged(boolean success, TeamInfo info);

	void onDisconnected();
	/**
	 * count is the number of reconnect attempts made so far.
	 */
	void onRetried(int count);//重试n次


	//进入房间
	void onUserEnteredRoom(BaseInfo info, int accountType, String accountName, String levelIcon, long giftPlayTimes);

	//提示文本
	void onNoticeText(int type, int color, String text);

	//关闭房间
	void onRoomClosed(long roomId);

	//座位变更
	void onSeatsUpdated(long roomId, List<RoomSeatInfo> seats);

	//单个座位变更
	void onSeatChanged(long roomId, int seatState);

	/**
	 * timeLeft is a plain int with no unit stated by this interface.
	 */
	void onTimeLeftChanged(long roomId, int timeLeft);

	//变更用户/变更游戏用户
	void onUserUpdated(long roomId, long gameId);//GameID

	//变更成员数量
	void onCountChanged(int count);

	//变更榜单
	void onMicroCharmUpdated(long roomId, List<MicroCharmInfo> list);

	//观众信息变更
	void onMemberCountChanged(long roomId, int newCount, int newHotCount);

	void onVisibilityChanged(boolean invisible);

	//房主变更
	void onOwnerChanged(long roomId, long ownerId);

	//打赏推送
	void onGiftReceived(long seq, PushGift msg);
	/**
	 * Carries the same seq and PushGift as onGiftReceived, plus an isRefresh flag.
	 */
	void onGiftReceivedWithFlag(long seq, PushGift msg, boolean isRefresh);
	//房间会话
	void onRoomMessage(long seq, RoomMessage message);

	//禁言
	void onMuteChanged(boolean mute);

	/**
	 * The TaobaoStore argument is the model form that ProtoModelConverter.toTaobaoStore can
	 * produce, and that converter may return null.
	 */
	void onTaobaoStoreUpdated(long roomId, TaobaoStore taobaoStore);

	//文字推送
	void onLinkTextReceived(long seq, LinkText linkText);

	void onRoomTitleChanged(long roomId, String strValue);

	/**
	 * Carries both a raw JSON string and a parsed StarStampInfo for the same stamp, together with
	 * the gift name.
	 */
	void onStarStampReceived(long seq, String strJson, StarStampInfo stampInfo, int i, String giftName);

	//游戏推送
	void onGamePushed(long roomId, PushGame gamePush);

	/**
	 * Reports the draw count with nextUrlNeedNum and docType as plain ints.
	 */
	void onLuckyDrawResult(long roomId,long gameId,long nums,int nextUrlNeedNum,int docType);

	// 清除
	void onCleared();

	void onReset();

	//房间成员变更
	void onMemberChanged(long seq, MemberChangeInfo memberChange);

	//房间成员批量移除
	void onBatchMembersRemoved(long roomId, long userId, List<Long> memberUids);

	/**
	 * The gift's status and master are longs, while giftGuid is an int.
	 */
	void onGiftStateChanged(long roomId, long status, int giftGuid, long giftMaster);
	//动画通知
	void onAnimationPlayed(long seq, EffectPair info);

	//送出的礼物数据
	void onGiftSentTo(long seq, BaseInfo sender, BaseInfo receiver, int giftId);

	//推送关注通知
	void onAttentionAdded(AttentionAdd attentionAdd);

	//推送加好友成功通知
	void onFriendAccepted(FriendAccept friendAccept);

	//推送收到加好友请求
	void onFriendRequested(FriendRequest friendRequest);

	void onToBeFriend(ToBeFriend toBeFriend);

	//推送系统公告
	void onNoticePushed(PushNotice pushNotice);

	// 直播间信息更新
	void onRoomInfoUpdated(RoomInfo roomInfo,long speakId);

	//推送 坐骑
	void onMountChanged(RoomMount roomMount);

	//推送 狂欢节
	void onCarnivalUpdated(RoomCarnival carnival);

	//推送系统红包
	void onSystemRedPackage(SystemRedPackageInfo systemRedPackage);

	//推送许愿礼物到房间
	void onWishGiftUpdated(RoomWishGift wishGift);

	//推送组队信息
	void onTeamUpdated(TeamInfo pushRoomTeam);
	//推送组队成员信息
	void onTeamMemberUpdated(TeamInfo pushRoomTeam, TeamMember teamMember);
	//推送组队成员信息
	void onTeamMembersUpdated(TeamInfo pushRoomTeam, List<TeamMember> teamMembers);

	//盲球弹幕
	void onBlindDanmuPushed(PushBlindDanmu pushBlindDanmu);

	//推送房间信息更新
	void onRoomItemsUpdated(PushRoomItemsUpdate pushRoomItemsUpdate);
	//推送强制下线
	void onYouthForceLogoff(PushYouthForceLogoff pushYouthForceLogoff);

	/**
	 * Receives the proto response object itself rather than a model.
	 */
	void onLiveContributionRetrieved(RetRoomLiveContribution retRoomLiveContribution);
	//推送私聊
	void onPrivateChatSynced(SyncPushChatPrivate syncPushChatPrivate);

	/**
	 * An accompany order between seller and buyer changed (op) at time. No screen follows it.
	 */
	default void onOrderOperated(long seller, long buyer, long orderId, int op, int time) {
	}

	/**
	 * interval is a long with no unit stated by this interface.
	 */
	void onSpecialNotice(String title, String part1, String part2, long interval);
	/**
	 * Takes the same arguments as onSpecialNotice plus a msgType string.
	 */
	void onSpecialNoticeWithExtra(String title, String part1, String part2, long interval,String msgType);

	/**
	 * Combines notice text with an InvestmentUserRewardRecord model and a style string.
	 */
	void onInvestmentRewardNotice(String title,String part1,String part2,InvestmentUserRewardRecord record,String style);

	/**
	 * The list holds proto TipsAction objects, passed through unconverted.
	 */
	void onTipsActions(List<TipsAction> tipsActions);
}
