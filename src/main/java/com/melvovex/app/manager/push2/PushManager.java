/*
 * Fans out push events from the socket layer's PushDispatcher to any number of app-side listeners.
 * One shared instance, built on the first getInstance call, hands a single anonymous
 * RoomPushListener to the dispatcher in its constructor. Each callback on that listener loops over
 * one or both listener sets and calls the matching adapter method with the same arguments in the
 * same order. Callers register PushEventAdapter objects for account and social events and
 * RoomEventAdapter objects for room, team and live events through the add and remove methods.
 * Nothing is buffered, so a listener only sees events that arrive while it is registered.
 */
package com.melvovex.app.manager.push2;

import com.melvovex.app.arepository.socket.push.convert.PushDispatcher;
import com.melvovex.app.arepository.socket.push.convert.RoomPushListener;
import com.melvovex.app.manager.anim.effect.EffectPair;
import com.melvovex.app.manager.push2.AppEventListener.PushEventAdapter;
import com.melvovex.app.manager.push2.AppEventListener.RoomEventAdapter;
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
import java.util.concurrent.ConcurrentHashMap;

/**
 * Only one instance is meant to exist, because the constructor hands a new listener to the
 * dispatcher each time it runs; callers reach it only through getInstance.
 */
public class PushManager {

    /**
     * Null until the first getInstance call, then holds the same object; no code here resets it.
     */
    private static PushManager instance;
    // Used as concurrent sets of listeners; the values are unused.
    private final ConcurrentHashMap<PushEventAdapter, Integer> generalListeners = new ConcurrentHashMap<>();
    /**
     * As with generalListeners, a listener added twice still occupies one key, and a null listener
     * can't be stored because ConcurrentHashMap rejects null keys.
     */
    private final ConcurrentHashMap<RoomEventAdapter, Integer> roomListeners = new ConcurrentHashMap<>();

    /**
     * Private so only getInstance can build it. The dispatcher hook is wired here, so no push
     * reaches either listener set until getInstance has been called once.
     */
    private PushManager() {
        // Each override reads keySet() when the event arrives. The ConcurrentHashMap key view is
        // weakly consistent, so a listener added or removed from another thread mid-loop does not
        // break the loop but may or may not be called. Order follows the map's hashing, not
        // registration order. An exception thrown by a listener leaves the loop, so the remaining
        // listeners miss that event.
        PushDispatcher.getInstance().setListener(new RoomPushListener() {
            @Override
            public void onDisconnected() {
                // Connection loss reaches only general listeners, through onEventEmpty with no
                // arguments; room listeners get no call.
                for (PushEventAdapter pushListener : generalListeners.keySet()) {
                    pushListener.onEventEmpty();
                }
            }

            @Override
            public void onJoinResult(boolean result, int authority, long uid, String session) {
                // Join outcome goes to general listeners only; result, authority, uid and session
                // pass unchanged to onSwitchChanged.
                for (PushEventAdapter pushListener : generalListeners.keySet()) {
                    pushListener.onSwitchChanged(result, authority, uid, session);
                }
            }

            @Override
            public void onLeaveResult(boolean result, long uid, String session) {
                // Same pattern as the join result, without authority, delivered as onBoolNotice.
                for (PushEventAdapter pushListener : generalListeners.keySet()) {
                    pushListener.onBoolNotice(result, uid, session);
                }
            }

            @Override
            public void onReset() {
                // Reset goes to general listeners as onEventCleared; onCleared further down goes
                // to room listeners as onRoomKickOut instead.
                for (PushEventAdapter pushListener : generalListeners.keySet()) {
                    pushListener.onEventCleared();
                }
            }

            @Override
            public void onSpecialNotice(String title, String content, String icon, long uid) {
                // Title, content, icon and uid pass through in the same order to onMessageSent.
                for (PushEventAdapter pushListener : generalListeners.keySet()) {
                    pushListener.onMessageSent(title, content, icon, uid);
                }
            }

            @Override
            public void onSpecialNoticeWithExtra(String title, String content, String icon, long uid, String extra) {
                // The notice with an extra string maps to its own adapter method, so a listener
                // that wants every special notice has to handle onMessageSentWithExtra as well as
                // onMessageSent.
                for (PushEventAdapter pushListener : generalListeners.keySet()) {
                    pushListener.onMessageSentWithExtra(title, content, icon, uid, extra);
                }
            }

            @Override
            public void onInvestmentRewardNotice(String title, String content, String icon, InvestmentUserRewardRecord record, String extra) {
                for (PushEventAdapter pushListener : generalListeners.keySet()) {
                    // The same record reference goes to every general listener in turn; if one
                    // listener changes it, later listeners in the loop see the change.
                    pushListener.onInvestmentReward(title, content, icon, record, extra);
                }
            }

            @Override
            public void onNoticeText(int authority, int code, String text) {
                for (PushEventAdapter pushListener : generalListeners.keySet()) {
                    // authority, code and text are forwarded to onCodeMessage without checks or
                    // conversion.
                    pushListener.onCodeMessage(authority, code, text);
                }
            }

            @Override
            public void onTipsActions(List<TipsAction> actions) {
                for (PushEventAdapter pushListener : generalListeners.keySet()) {
                    // Every general listener receives the same actions list reference.
                    pushListener.onTipsActions(actions);
                }
            }

            @Override
            public void onCountChanged(int count) {

            }

            @Override
            public void onToBeFriend(ToBeFriend toBeFriend) {
                // This and the next three friend and attention events go only to general
                // listeners, each with its single payload object passed through.
                for (PushEventAdapter pushListener : generalListeners.keySet()) {
                    pushListener.onToBeFriend(toBeFriend);
                }
            }

            @Override
            public void onFriendAccepted(FriendAccept accept) {
                for (PushEventAdapter pushListener : generalListeners.keySet()) {
                    pushListener.onFriendAccepted(accept);
                }
            }

            @Override
            public void onFriendRequested(FriendRequest request) {
                for (PushEventAdapter pushListener : generalListeners.keySet()) {
                    pushListener.onFriendRequest(request);
                }
            }

            @Override
            public void onAttentionAdded(AttentionAdd add) {
                for (PushEventAdapter pushListener : generalListeners.keySet()) {
                    pushListener.onAttentionAdded(add);
                }
            }

            @Override
            public void onLuckyDrawResult(long roomId, long uid, long targetId, int count, int type) {
                for (PushEventAdapter pushListener : generalListeners.keySet()) {
                    // All five values reach onGiftCombo on general listeners in the order
                    // received; room listeners are not told.
                    pushListener.onGiftCombo(roomId, uid, targetId, count, type);
                }
            }

            @Override
            public void onSeatChanged(long id, int status) {
                // The only event sent to both sets: every general listener gets onLevelUp first,
                // then every room listener gets onFamilyStatusChange, both with id and status. If
                // a general listener throws, the room loop never runs.
                for (PushEventAdapter pushListener : generalListeners.keySet()) {
                    pushListener.onLevelUp(id, status);
                }

                for (RoomEventAdapter roomListener : roomListeners.keySet()) {
                    roomListener.onFamilyStatusChange(id, status);
                }
            }

            @Override
            public void onRoomTitleChanged(long id, String text) {
                // A room title change goes to general listeners via onUserNotice, not to room
                // listeners.
                for (PushEventAdapter pushListener : generalListeners.keySet()) {
                    pushListener.onUserNotice(id, text);
                }
            }

            @Override
            public void onStarStampReceived(long uid, String name, StarStampInfo info, int type, String text) {
                // All five star stamp values go to general listeners, with info passed as the same
                // object.
                for (PushEventAdapter pushListener : generalListeners.keySet()) {
                    pushListener.onStarStamp(uid, name, info, type, text);
                }
            }

            @Override
            public void onUserEnteredRoom(BaseInfo info, int type, String text, String extra, long id) {
                // A room entry reaches general listeners through onUserAction with info, type,
                // text, extra and id in order.
                for (PushEventAdapter pushListener : generalListeners.keySet()) {
                    pushListener.onUserAction(info, type, text, extra, id);
                }
            }

            @Override
            public void onRoomInfoUpdated(RoomInfo info, long roomId) {
                // From here to the end, each event goes only to room listeners, except
                // onYouthForceLogoff, which goes only to general listeners.
                for (RoomEventAdapter roomListener : roomListeners.keySet()) {
                    roomListener.onRoomChange(info, roomId);
                }
            }

            @Override
            public void onLiveContributionRetrieved(RetRoomLiveContribution contribution) {
                for (RoomEventAdapter roomListener : roomListeners.keySet()) {
                    // The contribution object is handed over as received, with no room id beside
                    // it.
                    roomListener.onRoomContributionChange(contribution);
                }
            }

            @Override
            public void onMemberChanged(long roomId, MemberChangeInfo info) {
                for (RoomEventAdapter roomListener : roomListeners.keySet()) {
                    // Member changes carry the room id first, so a room listener can ignore pushes
                    // for other rooms.
                    roomListener.onMemberChange(roomId, info);
                }
            }

            @Override
            public void onSeatsUpdated(long roomId, List<RoomSeatInfo> seats) {
                for (RoomEventAdapter roomListener : roomListeners.keySet()) {
                    // All room listeners share the one seats list reference.
                    roomListener.onSeatChange(roomId, seats);
                }
            }

            @Override
            public void onMicroCharmUpdated(long roomId, List<MicroCharmInfo> charms) {
                for (RoomEventAdapter roomListener : roomListeners.keySet()) {
                    // The charms list is forwarded to onSeatMeiChange along with its room id.
                    roomListener.onSeatMeiChange(roomId, charms);
                }
            }

            @Override
            public void onMemberCountChanged(long roomId, int type, int count) {
                for (RoomEventAdapter roomListener : roomListeners.keySet()) {
                    // roomId, type and count reach onRoomChangeUserNotice in that order.
                    roomListener.onRoomChangeUserNotice(roomId, type, count);
                }
            }

            @Override
            public void onTimeLeftChanged(long roomId, int value) {
                for (RoomEventAdapter roomListener : roomListeners.keySet()) {
                    // value becomes the second argument of onRoomHotChange, after the room id.
                    roomListener.onRoomHotChange(roomId, value);
                }
            }

            @Override
            public void onRoomMessage(long roomId, RoomMessage message) {
                for (RoomEventAdapter roomListener : roomListeners.keySet()) {
                    // Room messages carry a room id; the private chat sync below does not.
                    roomListener.onRoomTalkMessage(roomId, message);
                }
            }

            @Override
            public void onPrivateChatSynced(SyncPushChatPrivate chat) {
                for (RoomEventAdapter roomListener : roomListeners.keySet()) {
                    // A private chat sync reaches room listeners as onRoomTalkHistoryMessage with
                    // only the chat object.
                    roomListener.onRoomTalkHistoryMessage(chat);
                }
            }

            @Override
            public void onGiftSentTo(long roomId, BaseInfo operator, BaseInfo target, int type) {
                for (RoomEventAdapter roomListener : roomListeners.keySet()) {
                    // Operator comes before target in the call, matching the order received.
                    roomListener.onRoomRoomAdminOperator(roomId, operator, target, type);
                }
            }

            @Override
            public void onGiftReceivedWithFlag(long roomId, PushGift gift, boolean flag) {
                for (RoomEventAdapter roomListener : roomListeners.keySet()) {
                    // Gifts with a flag go to onRoomGiftMessage, gifts without one to
                    // onRoomDoubleHitGift, so a listener that needs every gift push must handle
                    // both methods.
                    roomListener.onRoomGiftMessage(roomId, gift, flag);
                }
            }

            @Override
            public void onGiftReceived(long roomId, PushGift gift) {
                for (RoomEventAdapter roomListener : roomListeners.keySet()) {
                    // The same PushGift reference is shared by all room listeners.
                    roomListener.onRoomDoubleHitGift(roomId, gift);
                }
            }

            @Override
            public void onGamePushed(long roomId, PushGame game) {
                for (RoomEventAdapter roomListener : roomListeners.keySet()) {
                    // The game push is forwarded with its room id.
                    roomListener.onRoomGameMessage(roomId, game);
                }
            }

            @Override
            public void onTeamMembersUpdated(TeamInfo team, List<TeamMember> members) {
                for (RoomEventAdapter roomListener : roomListeners.keySet()) {
                    // The members list and team object are passed by reference to every room
                    // listener.
                    roomListener.onRoomTeamMemberChange(team, members);
                }
            }

            @Override
            public void onTeamMemberUpdated(TeamInfo team, TeamMember member) {
                for (RoomEventAdapter roomListener : roomListeners.keySet()) {
                    // A single member update reaches room listeners as onRoomTeamInvite.
                    roomListener.onRoomTeamInvite(team, member);
                }
            }

            @Override
            public void onTeamUpdated(TeamInfo team) {
                for (RoomEventAdapter roomListener : roomListeners.keySet()) {
                    // Team update carries only the team object and maps to onRoomTeamDestroy.
                    roomListener.onRoomTeamDestroy(team);
                }
            }

            @Override
            public void onUserUpdated(long teamId, long uid) {
                for (RoomEventAdapter roomListener : roomListeners.keySet()) {
                    // teamId and uid pass to onRoomTeamKick unchanged.
                    roomListener.onRoomTeamKick(teamId, uid);
                }
            }

            @Override
            public void onTeamStateChanged(boolean created, TeamInfo team) {
                for (RoomEventAdapter roomListener : roomListeners.keySet()) {
                    // The created flag is the first argument, before the team.
                    roomListener.onRoomQiuQiuGameCreate(created, team);
                }
            }

            @Override
            public void onNoticePushed(PushNotice notice) {
                for (RoomEventAdapter roomListener : roomListeners.keySet()) {
                    // Notices reach room listeners only, as onRoomPushAll.
                    roomListener.onRoomPushAll(notice);
                }
            }

            @Override
            public void onCleared() {
                for (RoomEventAdapter roomListener : roomListeners.keySet()) {
                    // onCleared has no payload, and onRoomKickOut is called with no arguments.
                    roomListener.onRoomKickOut();
                }
            }

            @Override
            public void onOwnerChanged(long familyId, long count) {
                for (RoomEventAdapter roomListener : roomListeners.keySet()) {
                    // familyId and count, both longs, reach onFamilyRoomNumChange in order.
                    roomListener.onFamilyRoomNumChange(familyId, count);
                }
            }

            @Override
            public void onSystemRedPackage(SystemRedPackageInfo info) {
                for (RoomEventAdapter roomListener : roomListeners.keySet()) {
                    // The red package info object is forwarded unchanged.
                    roomListener.onSystemRedPackagesStatus(info);
                }
            }

            @Override
            public void onMountChanged(RoomMount mount) {
                for (RoomEventAdapter roomListener : roomListeners.keySet()) {
                    // The mount payload reaches room listeners as onRoomMount.
                    roomListener.onRoomMount(mount);
                }
            }

            @Override
            public void onWishGiftUpdated(RoomWishGift gift) {
                for (RoomEventAdapter roomListener : roomListeners.keySet()) {
                    // Wish gift object passed through; its status comes separately via onRetried
                    // below.
                    roomListener.onRoomWishGiftChange(gift);
                }
            }

            @Override
            public void onCarnivalUpdated(RoomCarnival carnival) {
                for (RoomEventAdapter roomListener : roomListeners.keySet()) {
                    // Carnival payload forwarded to onRoomCarnivalChange.
                    roomListener.onRoomCarnivalChange(carnival);
                }
            }

            @Override
            public void onRetried(int status) {
                for (RoomEventAdapter roomListener : roomListeners.keySet()) {
                    // The retry status value reaches room listeners as onRoomWishGiftStatueChange.
                    roomListener.onRoomWishGiftStatueChange(status);
                }
            }

            @Override
            public void onAnimationPlayed(long roomId, EffectPair effect) {
                for (RoomEventAdapter roomListener : roomListeners.keySet()) {
                    // Effect pair passed with its room id.
                    roomListener.onRoomRoomEffect(roomId, effect);
                }
            }

            @Override
            public void onGiftStateChanged(long roomId, long id, int state, long time) {
                for (RoomEventAdapter roomListener : roomListeners.keySet()) {
                    // roomId, id, state and time reach onRoomLotteryStateChange in the same order.
                    roomListener.onRoomLotteryStateChange(roomId, id, state, time);
                }
            }

            @Override
            public void onTaobaoStoreUpdated(long roomId, TaobaoStore store) {
                for (RoomEventAdapter roomListener : roomListeners.keySet()) {
                    // Store object forwarded with its room id.
                    roomListener.onRoomTaobaoStoreChange(roomId, store);
                }
            }

            @Override
            public void onRoomItemsUpdated(PushRoomItemsUpdate update) {
                for (RoomEventAdapter roomListener : roomListeners.keySet()) {
                    // The items update reaches room listeners as onKaiheiRoomItemChange, as
                    // received.
                    roomListener.onKaiheiRoomItemChange(update);
                }
            }

            @Override
            public void onBlindDanmuPushed(PushBlindDanmu danmu) {
                for (RoomEventAdapter roomListener : roomListeners.keySet()) {
                    // The danmu push is forwarded without a separate room id.
                    roomListener.onKaiheiRoomPushBlindDanmu(danmu);
                }
            }

            @Override
            public void onYouthForceLogoff(PushYouthForceLogoff logoff) {
                // Force logoff goes only to general listeners, so a screen holding just a room
                // listener will not hear it.
                for (PushEventAdapter pushListener : generalListeners.keySet()) {
                    pushListener.onYouthForceLogoff(logoff);
                }
            }

            @Override
            public void onStateToggled(boolean enabled) {
                // Each of the three boolean toggles maps to its own room callback, here
                // onPlatformPlay.
                for (RoomEventAdapter roomListener : roomListeners.keySet()) {
                    roomListener.onPlatformPlay(enabled);
                }
            }

            @Override
            public void onVisibilityChanged(boolean enabled) {
                // Visibility toggle forwarded as onPlatformRecord.
                for (RoomEventAdapter roomListener : roomListeners.keySet()) {
                    roomListener.onPlatformRecord(enabled);
                }
            }

            @Override
            public void onMuteChanged(boolean enabled) {
                // Mute toggle forwarded as onHeyStarChange.
                for (RoomEventAdapter roomListener : roomListeners.keySet()) {
                    roomListener.onHeyStarChange(enabled);
                }
            }

            @Override
            public void onRoomClosed(long roomId) {
                // Only the room id is forwarded, to onRoomBubbleChange.
                for (RoomEventAdapter roomListener : roomListeners.keySet()) {
                    roomListener.onRoomBubbleChange(roomId);
                }
            }

            @Override
            public void onBatchMembersRemoved(long roomId, long id, List<Long> ids) {
                for (RoomEventAdapter roomListener : roomListeners.keySet()) {
                    // The ids list reference is shared by all room listeners, after roomId and id.
                    roomListener.onRoomRedPackageChange(roomId, id, ids);
                }
            }

            @Override
            public void onLinkTextReceived(long roomId, LinkText text) {
                for (RoomEventAdapter roomListener : roomListeners.keySet()) {
                    // Link text reaches room listeners through onRoomRedPackageGetInfo with its
                    // room id.
                    roomListener.onRoomRedPackageGetInfo(roomId, text);
                }
            }
        });
    }

    /**
     * The first call builds the instance, which also registers the dispatcher hook; later calls
     * return the stored object.
     */
    public static PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }

        return instance;
    }

    public void clearGeneralListeners(){
        // Drops every general listener at once and leaves room listeners as they are; a dispatch
        // loop already running may still reach some of them.
        generalListeners.clear();
    }

    public void addGeneralListener(PushEventAdapter listener) {
        // The value 0 is a placeholder because only keys matter; adding a listener already present
        // keeps one entry, and null makes put throw NullPointerException.
        generalListeners.put(listener, 0);
    }

    public void removeGeneralListener(PushEventAdapter listener) {
        // Removing a listener that isn't registered does nothing. Matching uses the listener's
        // equals and hashCode, and null makes containsKey throw NullPointerException.
        if (generalListeners.containsKey(listener)) {
            generalListeners.remove(listener);
        }
    }

    public void addRoomListener(RoomEventAdapter listener) {
        // Same rules as addGeneralListener: one entry per listener, and null keys are rejected.
        roomListeners.put(listener, 0);
    }

    public void removeRoomListener(RoomEventAdapter listener) {
        // Same rules as removeGeneralListener, applied to the room set.
        if (roomListeners.containsKey(listener)) {
            roomListeners.remove(listener);
        }
    }
}
