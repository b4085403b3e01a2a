/*
 * Registers decoders with SocketManager2 for five socket main commands (Push, HotActive, Dati,
 * Platform and Dbmgr) and routes each decoded server push to a RoomPushListener, an RxBus event or
 * a local manager. Each registered MessageType maps a sub-message id to a new anonymous decoder.
 * Its decode turns the payload bytes into a protobuf or app model object, and its onResult hands
 * that object on. For four of the commands an id with no case gets null; Platform always returns a
 * decoder and checks the id later, in onResult. The one listener field is shared by all handlers
 * and read only when a result arrives, so setListener may run after the constructor has registered
 * everything. PushCallback sends failures to handleError unless a subclass overrides onException.
 */
package com.melvovex.app.arepository.socket.push.convert;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.arepository.log.LogRedirector;
import com.melvovex.app.arepository.socket.ResultCallback;
import com.melvovex.app.arepository.socket.SocketManager2;
import com.melvovex.app.arepository.socket.client2.TcpClient;
import com.melvovex.app.arepository.socket.ids.MessageIds;
import com.melvovex.app.arepository.socket.model.convert.ProtoModelConverter;
import com.melvovex.app.arepository.socket.receipt.RoomReceiptSender;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.LuckAwardEvent;
import com.melvovex.app.lib.badgedotview.BadgeDotManager;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.manager.ErrorManager;
import com.melvovex.app.manager.IntSettingManager;
import com.melvovex.app.manager.anim.effect.EffectPair;
import com.melvovex.app.manager.youth.YouthModeManager;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.push.AttentionAdd;
import com.melvovex.app.model.push.FriendAccept;
import com.melvovex.app.model.push.FriendRequest;
import com.melvovex.app.model.push.PushGift;
import com.melvovex.app.model.push.PushNotice;
import com.melvovex.app.model.push.ToBeFriend;
import com.melvovex.app.model.room.MemberChangeInfo;
import com.melvovex.app.model.room.OperationNotice;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.model.room.RoomMessage;
import com.melvovex.app.model.room.RoomMount;
import com.melvovex.app.model.room.RoomSeatInfo;
import com.melvovex.app.model.room.carnival.RoomCarnival;
import com.melvovex.app.model.room.taobao.TaobaoStore;
import com.melvovex.app.model.room.wish.RoomWishGift;
import com.melvovex.app.model.team.TeamInfo;
import com.melvovex.app.model.team.TeamMember;
import com.melvovex.app.proto.DatiCmd;
import com.melvovex.app.proto.FamilyInviteRoomMsg;
import com.melvovex.app.proto.GameMessage;
import com.melvovex.app.proto.GetInvestmentConfigRequest;
import com.melvovex.app.proto.HotActiveCmd;
import com.melvovex.app.proto.MicroCharmInfo;
import com.melvovex.app.proto.NoticeIcon;
import com.melvovex.app.proto.PlatformCmd;
import com.melvovex.app.proto.PushAttentionAdd;
import com.melvovex.app.proto.PushAwardCenterMessage;
import com.melvovex.app.proto.PushBlindDanmu;
import com.melvovex.app.proto.PushChatPrivate;
import com.melvovex.app.proto.PushCmd;
import com.melvovex.app.proto.PushCmdToClient;
import com.melvovex.app.proto.PushCoinChange;
import com.melvovex.app.proto.PushDatiPushAll;
import com.melvovex.app.proto.PushDoubleHitGift;
import com.melvovex.app.proto.PushFamilyRoomNumChange;
import com.melvovex.app.proto.PushFamilyStatusChange;
import com.melvovex.app.proto.PushFriendAccept;
import com.melvovex.app.proto.PushFriendRequest;
import com.melvovex.app.proto.PushGame;
import com.melvovex.app.proto.PushHAPushAll;
import com.melvovex.app.proto.PushInvestmentGetAward;
import com.melvovex.app.proto.PushInvestmentGiftCountChange;
import com.melvovex.app.proto.PushLotteryStatus;
import com.melvovex.app.proto.PushLuckAwardLottery;
import com.melvovex.app.proto.PushLuckAwardResult;
import com.melvovex.app.proto.PushMessageRedDot;
import com.melvovex.app.proto.PushMicChange;
import com.melvovex.app.proto.PushMicroCharmInfo;
import com.melvovex.app.proto.PushModalAchieve;
import com.melvovex.app.proto.PushOrderOperate;
import com.melvovex.app.proto.PushRoomActivityChanged;
import com.melvovex.app.proto.PushRoomAdminOperator;
import com.melvovex.app.proto.PushRoomBubbles;
import com.melvovex.app.proto.PushRoomChange;
import com.melvovex.app.proto.PushRoomEffect;
import com.melvovex.app.proto.PushRoomHotChange;
import com.melvovex.app.proto.PushRoomItemsUpdate;
import com.melvovex.app.proto.PushRoomMemChange;
import com.melvovex.app.proto.PushRoomMount;
import com.melvovex.app.proto.PushRoomRedPackageChange;
import com.melvovex.app.proto.PushRoomRedPackageGetInfo;
import com.melvovex.app.proto.PushRoomTaobaoChange;
import com.melvovex.app.proto.PushScreenNotice;
import com.melvovex.app.proto.PushStarStatusChange;
import com.melvovex.app.proto.PushSystemRedPackge;
import com.melvovex.app.proto.PushTeamBbRoomCreate;
import com.melvovex.app.proto.PushTeamDestory;
import com.melvovex.app.proto.PushTeamInvite;
import com.melvovex.app.proto.PushTeamKick;
import com.melvovex.app.proto.PushTeamMemberChange;
import com.melvovex.app.proto.PushTipsAction;
import com.melvovex.app.proto.PushToBeFriend;
import com.melvovex.app.proto.PushTreasureAwardCoin;
import com.melvovex.app.proto.PushUserChange;
import com.melvovex.app.proto.PushUserGetStarStamp;
import com.melvovex.app.proto.PushUserWishGiftChange;
import com.melvovex.app.proto.PushWishGiftActivity;
import com.melvovex.app.proto.PushYouthForceLogoff;
import com.melvovex.app.proto.RetRoomLiveContribution;
import com.melvovex.app.proto.RetRoomUserNoticeReceipt;
import com.melvovex.app.proto.RetTreasureEntrance;
import com.melvovex.app.proto.SocketMainCmd;
import com.melvovex.app.proto.SyncPushChatPrivate;
import com.melvovex.app.proto.UserChangeOp;
import com.squareup.wire.Wire;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 负责
 * - messageId和object的转换
 * - push的分发
 * - 执行相应的操作
 */
public class PushDispatcher {

    /**
     * Cached dispatcher returned by getInstance. It stays null until the first getInstance call,
     * and that call is also when the push handlers first get registered, because the constructor
     * registers them.
     */
    private static PushDispatcher instance;
    /**
     * Creates the dispatcher on the first call and returns the same object on every later call.
     * Since construction registers all push handlers, this first call is what wires incoming
     * pushes into this class.
     */
    public static PushDispatcher getInstance() {
        if (instance == null)
            instance = new PushDispatcher();
        return instance;
    }

    /**
     * Single receiver for most decoded pushes. Handlers read this field when a result arrives, not
     * when they are created, so a later setListener redirects every following push. Some handlers
     * check it for null first. The others rely on a non-null listener having been set before their
     * push arrives.
     */
    private RoomPushListener listener;
    /**
     * Replaces any earlier listener. Passing null makes the null-checked handlers skip their
     * callbacks, while the unchecked ones still call through the field.
     */
    public void setListener(RoomPushListener listener) {
        this.listener = listener;
    }

    /**
     * Registers the handlers at once, so every PushDispatcher that is built, whether through
     * getInstance or directly, adds its own five MessageType registrations to SocketManager2.
     */
    public PushDispatcher() {
        registerPushHandlers();
    }

    /**
     * Registers one MessageType per socket main command, in the order Push, HotActive, Dati,
     * Platform, Dbmgr. Each MessageType's createDecoder receives the main code and the sub-message
     * id and returns a fresh decoder for that id, or null when this class does not handle it. All
     * five pass TcpClient.MessageType.callbackDelay as the second constructor argument.
     */
    private void registerPushHandlers() {
        // Push main command. Here the ids are matched as raw integers in the switch, while
        // HotActive, Dati and Dbmgr first map the id to a generated enum and give up on a null
        // enum value.
        SocketManager2.getInstance().registerPushHandler(new TcpClient.MessageType(SocketMainCmd.Push.getValue(), TcpClient.MessageType.callbackDelay) {
            @Override
            public TcpClient.MessageType.Decoder<?> createDecoder(int code, int msgid) {

                // Each case returns a new anonymous decoder: decode parses the bytes and onResult
                // forwards the result. Cases built on PushCallback send failures to handleError.
                // Cases built directly on TcpClient.MessageType.Decoder (ids 179 to 182 and 184 to
                // 196, except 195, plus 142) do not override onException here, so they keep the
                // Decoder's own behaviour.
                switch (msgid) {
                    // 无需处理的推送
                    case 9: {
                        // Id 9 still gets a decoder, so the push is consumed rather than left
                        // without one. decode ignores the bytes and returns the constant 9, and
                        // onResult does nothing with it.
                        return new PushCallback<Integer>() {
                            @Override
                            public void onResult(Integer value) {
                            }

                            @Override
                            public Integer decode(byte[] data) throws Exception {
                                return 9;
                            }
                        };
                    }

                    //好友请求
                    case 110: {
                        // Friend request, forwarded to onFriendRequested without a null check on
                        // listener.
                        return new PushCallback<FriendRequest>(){
                            @Override
                            @SuppressWarnings(value={"unchecked"})
                            public void onResult(final FriendRequest friendRequest) {
                                listener.onFriendRequested(friendRequest);
                            }

                            @Override
                            public FriendRequest decode(byte[] data) throws Exception {
                                // The proto's Atack fields become the from side (uid and icon) and
                                // Bear becomes the to side. The friend-accept, to-be-friend and
                                // attention cases below use the same Atack/Bear split.
                                PushFriendRequest pp = PushFriendRequest.ADAPTER.decode(data);
                                FriendRequest friendRequest = new FriendRequest();
                                friendRequest.setFormUid(pp.Atack);
                                friendRequest.setFromIcon(pp.AtackIcon);
                                friendRequest.setToUid(pp.Bear);
                                return friendRequest;
                            }
                        };
                    }

                    case 111: {
                        // Friend accepted. Same Atack to from uid and Bear to to uid mapping as
                        // the request, but no icon is copied.
                        return new PushCallback<FriendAccept>(){
                            @Override
                            @SuppressWarnings(value={"unchecked"})
                            public void onResult(final FriendAccept friendAccept) {
                                listener.onFriendAccepted(friendAccept);
                            }

                            @Override
                            public FriendAccept decode(byte[] data) throws Exception {
                                PushFriendAccept pp = PushFriendAccept.ADAPTER.decode(data);

                                FriendAccept friendAccept = new FriendAccept();
                                friendAccept.setFormUid(pp.Atack);
                                friendAccept.setToUid(pp.Bear);

                                return friendAccept;
                            }
                        };
                    }

                    // 成为好友
                    case 122: {
                        // Built with isMainThread set to false through PushCallback(boolean). The
                        // neighbouring friend and attention pushes use the no-argument
                        // PushCallback constructor instead.
                        return new PushCallback<ToBeFriend>(false){
                            @Override
                            @SuppressWarnings(value={"unchecked"})
                            public void onResult(final ToBeFriend toBeFriend) {
                                listener.onToBeFriend(toBeFriend);
                            }

                            @Override
                            public ToBeFriend decode(byte[] data) throws Exception {
                                // Atack and Bear are stored through setAttack and setBear rather
                                // than the from/to setters used by the other friend models.
                                PushToBeFriend pp = PushToBeFriend.ADAPTER.decode(data);
                                ToBeFriend toBeFriend = new ToBeFriend();
                                toBeFriend.setAttack(pp.Atack);
                                toBeFriend.setBear(pp.Bear);

                                return toBeFriend;
                            }
                        };
                    }

                    // 关注
                    case 121: {
                        // Attention added: converts the follow push to an AttentionAdd with Atack
                        // as the from uid and Bear as the to uid.
                        return new PushCallback<AttentionAdd>(){
                            @Override
                            @SuppressWarnings(value={"unchecked"})
                            public void onResult(final AttentionAdd attentionAdd) {
                                listener.onAttentionAdded(attentionAdd);
                            }

                            @Override
                            public AttentionAdd decode(byte[] data) throws Exception {
                                PushAttentionAdd pp = PushAttentionAdd.ADAPTER.decode(data);

                                AttentionAdd attentionAdd = new AttentionAdd();
                                attentionAdd.setFormUid(pp.Atack);
                                attentionAdd.setToUid(pp.Bear);

                                return attentionAdd;
                            }
                        };
                    }

                    //房间的消息推送
                    case 132: {
                        // Room chat message. decode returns a Pair so the room id travels beside
                        // the converted message, and onResult splits the pair back into the two
                        // arguments of onRoomMessage.
                        return new PushCallback<Pair<Long, RoomMessage>>() {
                            @Override
                            public void onResult(Pair<Long, RoomMessage> roomPushMessage) {
                                listener.onRoomMessage(roomPushMessage.first, roomPushMessage.second);
                            }

                            @Override
                            public Pair<Long, RoomMessage> decode(byte[] data) throws IOException {
                                PushChatPrivate pp = PushChatPrivate.ADAPTER.decode(data);
                                long roomId = pp.RoomId;
                                // PushMessageConverter does the proto to RoomMessage mapping. The
                                // room id is read from the raw proto and kept beside the message
                                // in the pair.
                                RoomMessage roomMessage = PushMessageConverter.toRoomMessage(pp);

                                return new Pair<>(roomId, roomMessage);
                            }
                        };
                    }

                    //成员操作
                    case 134: {
                        // Member change, built with the delay argument 500, which
                        // PushCallback(long) passes straight to the Decoder constructor.
                        return new PushCallback<MemberChangeInfo>(500) {
                            @Override
                            public void onResult(MemberChangeInfo memberChangeInfo) {
                                listener.onMemberChanged(memberChangeInfo.getRoomId(), memberChangeInfo);
                            }

                            @Override
                            public MemberChangeInfo decode(byte[] data) throws IOException {
                                PushRoomMemChange pp = PushRoomMemChange.ADAPTER.decode(data);
                                // The changed user's proto is converted with
                                // MessageIds.toBaseInfo, the same converter used for every
                                // LastPers entry below.
                                BaseInfo user = MessageIds.toBaseInfo(pp.user);
                                long roomId = pp.RoomId;
                                int count = pp.UserTotal;
                                int t = pp.t;

                                // Converts each LastPers entry in order, so the list has the same
                                // size and order as the proto list; an empty proto list gives an
                                // empty, non-null list.
                                List<BaseInfo> lastPers = new ArrayList<>();
                                for (int i = 0; i < pp.LastPers.size(); i++) {
                                    lastPers.add(MessageIds.toBaseInfo(pp.LastPers.get(i)));
                                }
                                // onResult reads the room id back out of the MemberChangeInfo, so
                                // the RoomId passed here is the one the listener receives.
                                return new MemberChangeInfo(roomId, count, t, user, lastPers, pp.FollowedUser, pp.Vip2DressUrl);

                            }
                        };
                    }
                    //收礼物
                    case 133: {
                        // Gift received. onResult passes the flag true to onGiftReceivedWithFlag.
                        // The HotActive HAPushNewGift case uses the same decode and the same call.
                        return new PushCallback<PushGift>() {
                            @Override
                            public void onResult(PushGift pushGift) {
                                listener.onGiftReceivedWithFlag(pushGift.getRoomId(), pushGift, true);
                            }

                            @Override
                            public PushGift decode(byte[] data) throws IOException {

                                // The fully qualified proto name is needed because the model class
                                // com.melvovex.app.model.push.PushGift is imported under the same
                                // simple name.
                                com.melvovex.app.proto.PushGift pp = com.melvovex.app.proto.PushGift.ADAPTER.decode(data);

                                return PushMessageConverter.toPushGift(pp);
                            }
                        };
                    }

                    //房间的信息change
                    case 130: {
                        // Room info change. decode keeps the raw proto, and the conversion to
                        // RoomInfo runs in onResult, so a failure in that conversion happens in
                        // onResult rather than in decode.
                        return new PushCallback<PushRoomChange>(){
                            @Override
                            public void onResult(PushRoomChange pp) {
                                RoomInfo roomInfo = ProtoModelConverter.toRoomInfo(pp.Room);
                                // RoomCode is taken from the outer proto, not from the converted
                                // room, and passed beside it.
                                listener.onRoomInfoUpdated(roomInfo, pp.RoomCode);
                            }

                            @Override
                            public PushRoomChange decode(byte[] data) throws IOException {
                                return PushRoomChange.ADAPTER.decode(data);
                            }
                        };
                    }
                    //麦位状态change
                    case 135: {
                        // Seat state change. decode pairs the room id with the seat list converted
                        // from MPhone, and onResult unpacks the pair for onSeatsUpdated.
                        return new PushCallback<Pair<Long, List<RoomSeatInfo>>>(){
                            @Override
                            public void onResult(Pair<Long, List<RoomSeatInfo>> longListPair) {
                                listener.onSeatsUpdated(longListPair.first, longListPair.second);
                            }

                            @Override
                            public Pair<Long, List<RoomSeatInfo>> decode(byte[] data) throws IOException {
                                PushMicChange pp = PushMicChange.ADAPTER.decode(data);
                                // Logs the whole proto through its toString on every seat push,
                                // before the conversion.
                                LogUtil.log("socket", "接受push-》 房间麦位状态更改 ：" + pp.toString());
                                long roomid = pp.RoomId;
                                List<RoomSeatInfo> seatInfoList = ProtoModelConverter.toRoomSeatInfoList(pp.MPhone);

                                return new Pair<>(roomid, seatInfoList);
                            }
                        };

                    }

                    //用户状态变更
                    case 131: {
                        // User state change. The listener is told only after the server accepts a
                        // receipt for this push, so handling takes a round trip through
                        // RoomReceiptSender.
                        return new PushCallback<PushUserChange>(){

                            @Override
                            public void onResult(PushUserChange pp) {
                                // Reads everything the listener needs into locals first, because
                                // the receipt callback runs later and captures them. State is an
                                // enum, and its int value is what the listener receives.
                                UserChangeOp opEnum = pp.State;
                                //推送id,用于发送receipt
                                int pushId = pp.pushID;
                                final int position = pp.Postion;
                                final int state = opEnum.getValue();
                                final long roomId = pp.RoomId;

                                // 发送receipt
                                RoomReceiptSender.getInstance().sendRoomUserNoticeReceipt(pushId,
                                        new ResultCallback<RetRoomUserNoticeReceipt>() {
                                            @Override
                                            public void onSuccess(RetRoomUserNoticeReceipt ret) {
                                                // Only a successful receipt reaches
                                                // onMemberCountChanged. The error callback is empty,
                                                // so when the receipt fails the listener receives
                                                // nothing for this push.
                                                listener.onMemberCountChanged(roomId, state, position);
                                            }

                                            @Override
                                            public void onError(ErrorInfo error) {
                                            }
                                        });
                            }

                            @Override
                            public PushUserChange decode(byte[] data) throws IOException {
                                return PushUserChange.ADAPTER.decode(data);
                            }
                        };
                    }

                    //房间角色变化
                    case 138: {
                        // Room role change. Att and Bear are converted to BaseInfo and passed with
                        // op to onGiftSentTo as getUser, giftObject and giftState, in that order.
                        return new PushCallback<PushRoomAdminOperator>(){
                            @Override
                            public void onResult(PushRoomAdminOperator pushRoomAdminOperator) {
                                // Logs the raw proto before any conversion, so the log shows the
                                // push even if a later step fails.
                                LogUtil.log("socket", "接受push-》 pushRoomAdminOperator:" + pushRoomAdminOperator);
                                long roomId = pushRoomAdminOperator.RoomId;
                                BaseInfo getUser = MessageIds.toBaseInfo(pushRoomAdminOperator.Att);
                                BaseInfo giftObject = MessageIds.toBaseInfo(pushRoomAdminOperator.Bear);
                                int giftState = pushRoomAdminOperator.op;
                                listener.onGiftSentTo(roomId, getUser, giftObject, giftState);
                            }

                            @Override
                            public PushRoomAdminOperator decode(byte[] bytes) throws IOException{
                                return PushRoomAdminOperator.ADAPTER.decode(bytes);
                            }
                        };
                    }

                    //麦位魅力值
                    case 183: {
                        // Seat charm values. The proto list of MicroCharmInfo is passed as it is,
                        // with no model conversion.
                        return new PushCallback<PushMicroCharmInfo>(){
                            @Override
                            public void onResult(PushMicroCharmInfo pushMicroCharmInfo) {
                                long roomId = pushMicroCharmInfo.RoomId;
                                List<MicroCharmInfo> microCharmInfos = pushMicroCharmInfo.List;
                                listener.onMicroCharmUpdated(roomId, microCharmInfos);
                            }

                            @Override
                            public PushMicroCharmInfo decode(byte[] bytes) throws IOException {
                                return PushMicroCharmInfo.ADAPTER.decode(bytes);
                            }
                        };
                    }

                    //系统红包点击获取回调
                    case 179: {
                        // System red package. A plain Decoder, so decoding failures do not go
                        // through handleError. The conversion to a model sits inside the guarded
                        // call, so it runs only when a listener is set.
                        return new TcpClient.MessageType.Decoder<PushSystemRedPackge>() {
                            @Override
                            public void onResult(PushSystemRedPackge packge) {
                                if (listener != null)
                                    listener.onSystemRedPackage(ModelConverter.toSystemRedPackageInfoFromPush(packge));
                            }

                            @Override
                            public PushSystemRedPackge decode(byte[] bytes) throws Exception {
                                return PushSystemRedPackge.ADAPTER.decode(bytes);
                            }
                        };
                    }

                    //指数投资回调
                    case 180: {
                        // Investment gift count change. StateChange, GiftID, Count and
                        // NextStageTips go to onJoinResult in that order when a listener is set.
                        return new TcpClient.MessageType.Decoder<PushInvestmentGiftCountChange>() {
                            @Override
                            public void onResult(PushInvestmentGiftCountChange change) {
                                if (listener != null)
                                    listener.onJoinResult(change.StateChange, change.GiftID, change.Count, change.NextStageTips);
                            }

                            @Override
                            public PushInvestmentGiftCountChange decode(byte[] bytes) throws Exception {
                                return PushInvestmentGiftCountChange.ADAPTER.decode(bytes);
                            }
                        };
                    }

                    //兑换回调push
                    case 181: {
                        // Investment award. Awards is converted by
                        // ModelConverter.toInvestmentUserRewardRecord inside the guarded call, so
                        // the conversion runs only with a listener present. BtnTips, Content,
                        // PicURL and Bg are passed beside it.
                        return new TcpClient.MessageType.Decoder<PushInvestmentGetAward>() {
                            @Override
                            public void onResult(PushInvestmentGetAward info) {
                                if (listener != null)
                                    listener.onInvestmentRewardNotice(info.BtnTips, info.Content, info.PicURL, ModelConverter.toInvestmentUserRewardRecord(info.Awards), info.Bg);
                            }

                            @Override
                            public PushInvestmentGetAward decode(byte[] bytes) throws Exception {
                                return PushInvestmentGetAward.ADAPTER.decode(bytes);
                            }
                        };
                    }

                    //投资配置
                    case 182: {
                        // Investment config. The decoded request object is never read. Its arrival
                        // alone triggers listener.onDisconnected.
                        return new TcpClient.MessageType.Decoder<GetInvestmentConfigRequest>() {
                            @Override
                            public void onResult(GetInvestmentConfigRequest getInvestmentActiveInfoReq) {
                                if (listener != null)
                                    listener.onDisconnected();
                            }

                            @Override
                            public GetInvestmentConfigRequest decode(byte[] bytes) throws Exception {
                                return GetInvestmentConfigRequest.ADAPTER.decode(bytes);
                            }
                        };
                    }

                    // 队伍的处理，邀请、踢出、删除
                    case 150 : {
                        // Team membership change. The team and the full member list are converted
                        // and sent together in one onTeamMembersUpdated call.
                        return new PushCallback<PushTeamMemberChange>() {
                            @Override
                            public void onResult(PushTeamMemberChange change) {
                                TeamInfo team = ProtoModelConverter.toTeamInfo(change.Team);
                                List<TeamMember> members = ProtoModelConverter.toTeamMemberList(change.Member);
                                listener.onTeamMembersUpdated(team, members);
                            }

                            @Override
                            public PushTeamMemberChange decode(byte[] bytes) throws IOException {
                                return PushTeamMemberChange.ADAPTER.decode(bytes);
                            }
                        };
                    }
                    case 151: {
                        // Team invite. The inviter in Atack is converted to a single TeamMember
                        // and sent with the converted team.
                        return new PushCallback<PushTeamInvite>() {
                            @Override
                            public void onResult(PushTeamInvite pushTeamInvite) {
                                TeamInfo team = ProtoModelConverter.toTeamInfo(pushTeamInvite.Team);
                                TeamMember member = ProtoModelConverter.toTeamMember(pushTeamInvite.Atack);

                                listener.onTeamMemberUpdated(team, member);
                            }

                            @Override
                            public PushTeamInvite decode(byte[] bytes) throws IOException {
                                return PushTeamInvite.ADAPTER.decode(bytes);
                            }
                        };
                    }
                    case 154 : {
                        // Team kick. AtackID and TeamId are passed to onUserUpdated; the local
                        // named bearId holds the proto's TeamId.
                        return new PushCallback<PushTeamKick>() {
                            @Override
                            public void onResult(PushTeamKick pushTeamKick) {
                                long atackId = pushTeamKick.AtackID;
                                long bearId = pushTeamKick.TeamId;
                                listener.onUserUpdated(atackId, bearId);
                            }

                            @Override
                            public PushTeamKick decode(byte[] bytes) throws IOException {
                                return PushTeamKick.ADAPTER.decode(bytes);
                            }
                        };
                    }
                    case 152 : {
                        // Team destroyed. Only the converted team is forwarded.
                        return new PushCallback<PushTeamDestory>() {
                            @Override
                            public void onResult(PushTeamDestory pushTeamDestory) {
                                TeamInfo team = ProtoModelConverter.toTeamInfo(pushTeamDestory.Team);
                                listener.onTeamUpdated(team);
                            }

                            @Override
                            public PushTeamDestory decode(byte[] bytes) throws IOException {
                                return PushTeamDestory.ADAPTER.decode(bytes);
                            }
                        };
                    }
                    case 153 : {
                        return new PushCallback<PushTeamBbRoomCreate>() {
                            @Override
                            public void onResult(PushTeamBbRoomCreate pushTeamBbRoomCreate) {
                                TeamInfo team = ProtoModelConverter.toTeamInfo(pushTeamBbRoomCreate.Team);
                                // Marks the converted team with ext 1 before the listener sees it.
                                team.setExt(1);
                                // Only Ret equal to 1 counts as success. For example, Ret 0 or Ret
                                // 2 gives success false, and the team is passed either way.
                                boolean success = pushTeamBbRoomCreate.Ret == 1;
                                listener.onTeamStateChanged(success, team);
                            }

                            @Override
                            public PushTeamBbRoomCreate decode(byte[] bytes) throws IOException {
                                return PushTeamBbRoomCreate.ADAPTER.decode(bytes);
                            }
                        };
                    }

                    // push服务 push通知
                    case 177: {
                        // Message red dot. MessageType, Count and Desc go to onNoticeText, and
                        // only when a listener is set.
                        return new PushCallback<PushMessageRedDot>(){
                            @Override
                            public void onResult(PushMessageRedDot pushMessageRedDot) {
                                if (listener != null) {
                                    int msgId = pushMessageRedDot.MessageType;
                                    int count = pushMessageRedDot.Count;
                                    String desc = pushMessageRedDot.Desc;
                                    listener.onNoticeText(msgId, count, desc);
                                }
                            }

                            @Override
                            public PushMessageRedDot decode(byte[] data) throws IOException {
                                return PushMessageRedDot.ADAPTER.decode(data);
                            }
                        };
                    }

                    // 订单操作
                    case 162: {
                        // Order operation. All five fields are read before the null check and then
                        // passed in the order seller, buyer, order id, op, time.
                        return new PushCallback<PushOrderOperate>() {
                            @Override
                            public void onResult(PushOrderOperate operate) {
                                long seller = operate.Seller;
                                long buyer = operate.Buyer;
                                long orderId = operate.OrderId;
                                int op = operate.Op;
                                int time = operate.time;
                                if (listener != null)
                                    listener.onOrderOperated(seller, buyer, orderId, op, time);
                            }

                            @Override
                            public PushOrderOperate decode(byte[] bytes) throws IOException {
                                return PushOrderOperate.ADAPTER.decode(bytes);
                            }
                        };
                    }

                    // 双倍礼物
                    case 178:{
                        return new PushCallback<PushGift>(){
                            @Override
                            @SuppressWarnings(value={"unchecked"})
                            public void onResult(final PushGift message) {
                                listener.onGiftReceived(message.getRoomId(), message);
                            }

                            @Override
                            public PushGift decode(byte[] data) throws IOException {
                                return PushMessageConverter.toDoubleHitPushGift(PushDoubleHitGift.ADAPTER.decode(data));
                            }
                        };
                    }

                    // 家族房间改变
                    case 164:{
                        // Family room number change. RoomNum is held in a local named roomId and
                        // passed as the second argument of onOwnerChanged.
                        return new PushCallback<PushFamilyRoomNumChange>(){
                            @Override
                            public void onResult(PushFamilyRoomNumChange pushFamilyRoomNumChange) {
                                long familyId = pushFamilyRoomNumChange.FamilyId;
                                long roomId = pushFamilyRoomNumChange.RoomNum;
                                listener.onOwnerChanged(familyId, roomId);
                            }

                            @Override
                            public PushFamilyRoomNumChange decode(byte[] data) throws IOException {
                                return PushFamilyRoomNumChange.ADAPTER.decode(data);
                            }
                        };
                    }

                    // 家族房间状态改变
                    case 165:{
                        // Family status change, built with isMainThread false. FamilyId and Status
                        // go to onSeatChanged.
                        return new PushCallback<PushFamilyStatusChange>(false) {
                            @Override
                            public void onResult(PushFamilyStatusChange pushFamilyStatusChange) {
                                listener.onSeatChanged(pushFamilyStatusChange.FamilyId, pushFamilyStatusChange.Status);
                            }

                            @Override
                            public PushFamilyStatusChange decode(byte[] data) throws IOException {
                                return PushFamilyStatusChange.ADAPTER.decode(data);
                            }
                        };

                    }

                    // 获得一个星签
                    case 166:{
                        // Star stamp gained. Logs the push, then converts Stamp with
                        // ModelConverter.toStarStampInfo inside the guarded call and passes
                        // StarId, StarName, Code and Msg alongside it.
                        return new PushCallback<PushUserGetStarStamp>() {
                            @Override
                            public void onResult(PushUserGetStarStamp pushUserGetStarStamp) {
                                LogUtil.log("socket", "接受push-》 收到勋章通知 pushOrderOperate:" + pushUserGetStarStamp);
                                if (listener != null)
                                    listener.onStarStampReceived(pushUserGetStarStamp.StarId, pushUserGetStarStamp.StarName, ModelConverter.toStarStampInfo(pushUserGetStarStamp.Stamp), pushUserGetStarStamp.Code, pushUserGetStarStamp.Msg);
                            }

                            @Override
                            public PushUserGetStarStamp decode(byte[] bytes) throws IOException {
                                return PushUserGetStarStamp.ADAPTER.decode(bytes);
                            }
                        };
                    }

                    // Hey 星是否上架下架
                    case 167:{
                        // Star listing status. Status 0 becomes true and any other value becomes
                        // false for onMuteChanged; for example, Status 1 passes false.
                        return new PushCallback<PushStarStatusChange>() {
                            @Override
                            public void onResult(PushStarStatusChange pushStarStatusChange) {
                                LogUtil.log("socket", "接受push-》 收到hey星上下架通知 pushOrderOperate:" + pushStarStatusChange);
                                if (listener != null)
                                    listener.onMuteChanged(pushStarStatusChange.Status == 0);
                            }

                            @Override
                            public PushStarStatusChange decode(byte[] bytes) throws IOException {
                                return PushStarStatusChange.ADAPTER.decode(bytes);
                            }
                        };
                    }

                    //成就弹窗
                    case 173:{
                        // Achievement modal. Title, Url, Tip and ModalId go to onSpecialNotice
                        // when a listener is set.
                        return new PushCallback<PushModalAchieve>(){
                            @Override
                            public void onResult(PushModalAchieve notice) {

                                if (listener != null) {

                                    listener.onSpecialNotice(notice.Title, notice.Url, notice.Tip, notice.ModalId);
                                }
                            }

                            @Override
                            public PushModalAchieve decode(byte[] data) throws IOException {
                                return PushModalAchieve.ADAPTER.decode(data);
                            }
                        };
                    }
                    //家族邀请进入房间
                    case 168:{
                        // Family room invite. IconUBase is converted to BaseInfo and passed with
                        // IconRole, Title, MsgContent and RoomId to onUserEnteredRoom.
                        return new PushCallback<FamilyInviteRoomMsg>(){
                            @Override
                            public void onResult(FamilyInviteRoomMsg notice) {
                                BaseInfo baseInfo = MessageIds.toBaseInfo(notice.IconUBase);
                                listener.onUserEnteredRoom(baseInfo, notice.IconRole, notice.Title, notice.MsgContent, notice.RoomId);
                            }

                            @Override
                            public FamilyInviteRoomMsg decode(byte[] data) throws IOException {
                                return FamilyInviteRoomMsg.ADAPTER.decode(data);
                            }
                        };
                    }
                    //房间气泡列表
                    case 170:{
                        // Room bubble list. After logging, only RoomId is forwarded, to
                        // onRoomClosed; the bubble entries themselves are not read here.
                        return new PushCallback<PushRoomBubbles>(){
                            @Override
                            public void onResult(PushRoomBubbles bubbles) {
                                LogUtil.log("socket", "接受push-》 房间气泡列表 pushRoomBubbles:" + bubbles);
                                if (listener != null)
                                    listener.onRoomClosed(bubbles.RoomId);
                            }

                            @Override
                            public PushRoomBubbles decode(byte[] bytes) throws IOException {
                                return PushRoomBubbles.ADAPTER.decode(bytes);
                            }
                        };
                    }

                    //红包
                    case 171:{
                        // Red package change. RoomId, PackageNum and PackageIdList are forwarded
                        // unchanged to onBatchMembersRemoved.
                        return new PushCallback<PushRoomRedPackageChange>(){
                            @Override
                            public void onResult(PushRoomRedPackageChange change) {
                                LogUtil.log("socket", "接受push-》 红包 pushRoomBubbles:" + change);
                                if (listener != null)
                                    listener.onBatchMembersRemoved(change.RoomId, change.PackageNum, change.PackageIdList);
                            }

                            @Override
                            public PushRoomRedPackageChange decode(byte[] bytes) throws IOException {
                                return PushRoomRedPackageChange.ADAPTER.decode(bytes);
                            }
                        };
                    }

                    //红包
                    case 172:{
                        // Red package pickup info. RoomId and the raw List go to
                        // onLinkTextReceived.
                        return new PushCallback<PushRoomRedPackageGetInfo>(){
                            @Override
                            public void onResult(PushRoomRedPackageGetInfo info) {

                                if (listener != null)
                                    listener.onLinkTextReceived(info.RoomId, info.List);
                            }

                            @Override
                            public PushRoomRedPackageGetInfo decode(byte[] bytes) throws IOException {
                                return PushRoomRedPackageGetInfo.ADAPTER.decode(bytes);
                            }
                        };
                    }

                    //座驾
                    case 142:{
                        // Mount. A plain Decoder built with the long argument 1000L. Six proto
                        // fields form a new RoomMount, which is built only when a listener is set.
                        return new TcpClient.MessageType.Decoder<PushRoomMount>(1000L){
                            @Override
                            public void onResult(PushRoomMount pushRoomMount) {
                                if (listener != null) {
                                    listener.onMountChanged(new RoomMount(pushRoomMount.RoomId, pushRoomMount.UserId, pushRoomMount.MountId, pushRoomMount.MountUrl, pushRoomMount.BgColor, pushRoomMount.Desc));
                                }
                            }

                            @Override
                            public PushRoomMount decode(byte[] data) throws Exception {
                                return PushRoomMount.ADAPTER.decode(data);
                            }
                        };
                    }

                    //房间热度值变化
                    case 139: {
                        // Room heat change. HotDegree is passed as the second argument of
                        // onTimeLeftChanged.
                        return new PushCallback<PushRoomHotChange>() {
                            @Override
                            public void onResult(PushRoomHotChange change) {
                                long roomId = change.RoomId;
                                int degree = change.HotDegree;
                                listener.onTimeLeftChanged(roomId, degree);
                            }

                            @Override
                            public PushRoomHotChange decode(byte[] bytes) throws IOException {
                                return PushRoomHotChange.ADAPTER.decode(bytes);
                            }
                        };
                    }

                    // 游戏推送信息
                    case 136: {
                        // Game push. Builds the model PushGame from the converted sender and the
                        // game message's type value and text. The fully qualified model name keeps
                        // it apart from the imported proto PushGame.
                        return new PushCallback<PushGame>(){
                            @Override
                            public void onResult(PushGame pushGame) {
                                LogUtil.log("socket", "接受push-》 收到开始游戏通知 pushGame:" + pushGame);
                                long roomid = pushGame.RoomId;
                                GameMessage gameMessage = pushGame.Msg;
                                BaseInfo sender = MessageIds.toBaseInfo(pushGame.Sender);
                                int type = gameMessage.Type.getValue();
                                String txt = gameMessage.Text;
                                com.melvovex.app.model.push.PushGame g = new com.melvovex.app.model.push.PushGame(sender, type, txt);
                                // StarInfo is optional, and without it the model keeps its
                                // defaults. Wire.get substitutes 0 for a null IsStar, so star is
                                // true only when IsStar is exactly 1. The stamp is converted only
                                // when it is present.
                                if (pushGame.StarInfo != null) {
                                    g.setStar(Wire.get(pushGame.StarInfo.IsStar, 0) == 1);
                                    if (pushGame.StarInfo.Stamp != null)
                                        g.setStarStampInfo(ModelConverter.toStarStampInfo(pushGame.StarInfo.Stamp));
                                }


                                listener.onGamePushed(roomid, g);
                            }

                            @Override
                            public PushGame decode(byte[] bytes) throws IOException {
                                return PushGame.ADAPTER.decode(bytes);
                            }
                        };
                    }

                    //wish gift change
                    case 184: {
                        // Wish gift change. The conversion runs before the null check, so it
                        // happens even when no listener is set.
                        return new TcpClient.MessageType.Decoder<PushUserWishGiftChange>() {
                            @Override
                            public void onResult(PushUserWishGiftChange change) {
                                RoomWishGift wishGift =  ModelConverter.toRoomWishGift(change.Message);
                                if (listener != null) listener.onWishGiftUpdated(wishGift);
                            }

                            @Override
                            public PushUserWishGiftChange decode(byte[] bytes) throws Exception {
                                return PushUserWishGiftChange.ADAPTER.decode(bytes);
                            }
                        };
                    }

                    case 185: {
                        // Wish gift activity. The Status enum's int value goes to onRetried.
                        return new TcpClient.MessageType.Decoder<PushWishGiftActivity>() {
                            @Override
                            public void onResult(PushWishGiftActivity info) {
                                int status = info.Status.getValue();
                                if (listener != null) listener.onRetried(status);
                            }

                            @Override
                            public PushWishGiftActivity decode(byte[] bytes) throws Exception {
                                return PushWishGiftActivity.ADAPTER.decode(bytes);
                            }
                        };
                    }

                    //room effect
                    case 186: {
                        // Room effect. Pairs the converted effect with a BaseInfo built from
                        // Receiver in an EffectPair and hands it to onAnimationPlayed together
                        // with RoomId.
                        return new TcpClient.MessageType.Decoder<PushRoomEffect>() {
                            @Override
                            public void onResult(PushRoomEffect info) {
                                LogUtil.log("socket", "接受push-》房间特效 PushRoomEffect :" + info);
                                long roomId = info.RoomId;
                                EffectPair svgaRes = new EffectPair<>(ProtoModelConverter.toGiftEffect(info.Effect), new BaseInfo(info.Receiver));
                                if (listener != null) listener.onAnimationPlayed(roomId, svgaRes);

                            }

                            @Override
                            public PushRoomEffect decode(byte[] bytes) throws Exception {
                                return PushRoomEffect.ADAPTER.decode(bytes);
                            }
                        };
                    }

                    //提示操作
                    case 187:{
                        // Tips action. The Actions field is forwarded as it is when a listener is
                        // set.
                        return new TcpClient.MessageType.Decoder<PushTipsAction>(){
                            @Override
                            public void onResult(PushTipsAction action) {
                                if (listener != null)
                                    listener.onTipsActions(action.Actions);
                            }

                            @Override
                            public PushTipsAction decode(byte[] bytes) throws Exception {
                                return PushTipsAction.ADAPTER.decode(bytes);
                            }
                        };
                    }

                    /* taobao store */
                    case 188: {
                        // Store change. Store is converted before the null check, then forwarded
                        // with RoomId.
                        return new TcpClient.MessageType.Decoder<PushRoomTaobaoChange>() {
                            @Override
                            public void onResult(PushRoomTaobaoChange change) {
                                TaobaoStore store = ProtoModelConverter.toTaobaoStore(change.Store);
                                if (listener != null)
                                    listener.onTaobaoStoreUpdated(change.RoomId, store);
                            }

                            @Override
                            public PushRoomTaobaoChange decode(byte[] bytes) throws Exception {
                                return PushRoomTaobaoChange.ADAPTER.decode(bytes);
                            }
                        };
                    }

                    /*for setting the room item list*/
                    case 190: {
                        // Room items update. The whole proto is forwarded without conversion.
                        return new TcpClient.MessageType.Decoder<PushRoomItemsUpdate>() {
                            @Override
                            public void onResult(PushRoomItemsUpdate update) {
                                if (listener != null)
                                    listener.onRoomItemsUpdated(update);
                            }

                            @Override
                            public PushRoomItemsUpdate decode(byte[] bytes) throws Exception {
                                return PushRoomItemsUpdate.ADAPTER.decode(bytes);
                            }
                        };
                    }

                    /*for blind danmu*/
                    case 191: {
                        // Blind danmu. The whole proto is forwarded without conversion.
                        return new TcpClient.MessageType.Decoder<PushBlindDanmu>() {
                            @Override
                            public void onResult(PushBlindDanmu danmu) {
                                if (listener != null)
                                    listener.onBlindDanmuPushed(danmu);
                            }

                            @Override
                            public PushBlindDanmu decode(byte[] bytes) throws Exception {
                                return PushBlindDanmu.ADAPTER.decode(bytes);
                            }
                        };
                    }

                    /*私聊同步*/
                    case 192: {
                        // Private chat sync. The whole proto is forwarded, with no null check on
                        // listener.
                        return new TcpClient.MessageType.Decoder<SyncPushChatPrivate>() {
                            @Override
                            public void onResult(SyncPushChatPrivate chatPrivate) {
                                listener.onPrivateChatSynced(chatPrivate);
                            }

                            @Override
                            public SyncPushChatPrivate decode(byte[] bytes) throws Exception {
                                return SyncPushChatPrivate.ADAPTER.decode(bytes);
                            }
                        };
                    }


                    /*for room carnival*/
                    case 194: {
                        // Carnival change. Converted with toRoomCarnivalFromPush before the null
                        // check.
                        return new TcpClient.MessageType.Decoder<PushRoomActivityChanged>() {
                            @Override
                            public void onResult(PushRoomActivityChanged activityChanged) {
                                RoomCarnival info = ModelConverter.toRoomCarnivalFromPush(activityChanged);
                                if (listener != null) listener.onCarnivalUpdated(info);
                            }

                            @Override
                            public PushRoomActivityChanged decode(byte[] bytes) throws Exception {
                                return PushRoomActivityChanged.ADAPTER.decode(bytes);
                            }
                        };

                    }


                    /*直播贡献榜*/
                    case 195: {
                        // Live contribution. Uses PushCallback, so, unlike the plain decoders
                        // around it, decoding failures reach handleError.
                        return new PushCallback<RetRoomLiveContribution>() {
                            @Override
                            public void onResult(RetRoomLiveContribution contribution) {
                                listener.onLiveContributionRetrieved(contribution);
                            }

                            @Override
                            public RetRoomLiveContribution decode(byte[] bytes) throws IOException {
                                return RetRoomLiveContribution.ADAPTER.decode(bytes);
                            }
                        };

                    }

                    /*青春模式*/
                    case 196: {
                        // Youth-mode forced logoff. The proto goes to onYouthForceLogoff when a
                        // listener is set.
                        return new TcpClient.MessageType.Decoder<PushYouthForceLogoff>() {
                            @Override
                            public void onResult(PushYouthForceLogoff pushYouthForceLogoff) {
                                if (listener != null) listener.onYouthForceLogoff(pushYouthForceLogoff);
                            }

                            @Override
                            public PushYouthForceLogoff decode(byte[] bytes) throws Exception {
                                return PushYouthForceLogoff.ADAPTER.decode(bytes);
                            }
                        };
                    }
                }
                // Any Push id without a case gets no decoder.
                return null;
            }
        });

        // HotActive main command. The id is first mapped to HotActiveCmd. An id with no enum
        // value, or an enum value with no case below, yields null.
        SocketManager2.getInstance().registerPushHandler(new TcpClient.MessageType(SocketMainCmd.HotActive.getValue(), TcpClient.MessageType.callbackDelay) {
            @Override
            public TcpClient.MessageType.Decoder<?> createDecoder(int code, int msgid) {

                HotActiveCmd cmd = HotActiveCmd.fromValue(msgid);
                if (cmd == null) return null;
                switch (cmd) {

                    case HAPushNewGift: {
                        // New gift. Same decode and listener call as Push id 133, but onException
                        // is overridden empty, so failures skip handleError.
                        return new PushCallback<PushGift>() {
                            @Override
                            public void onResult(PushGift pushGift) {
                                LogUtil.log("socket", "接受push-》 收到礼物");
                                listener.onGiftReceivedWithFlag(pushGift.getRoomId(), pushGift, true);
                            }

                            @Override
                            public PushGift decode(byte[] byteBuffer) throws IOException {
                                return PushMessageConverter.toPushGift(com.melvovex.app.proto.PushGift.ADAPTER.decode(byteBuffer));
                            }

                            @Override
                            public void onException(Throwable throwable) {
                            }
                        };
                    }

                    case HAPushAll: {
                        // Broadcast notice. Decoder here resolves to TcpClient.MessageType.Decoder
                        // through the enclosing anonymous MessageType. The push is filtered by
                        // youth mode, then shown either as a screen room message or as a
                        // PushNotice, depending on NoticeType.
                        return new Decoder<PushHAPushAll>() {
                            @Override
                            public void onResult(final PushHAPushAll pp) {
                                Log.d("PushHAPushAll", "接受push-》 全服通知" + pp.toString());
                                long roomId = pp.roomID;
                                String des = pp.desc;
                                String body = pp.body;
                                String icon = pp.icon;
                                boolean jump = pp.jump == 1;
                                int pushType = pp.PushType;

                                // 处于青少年模式时，不处理广播消息
                                if(YouthModeManager.getInstance().isYouthModeEnabled()){
                                    // With youth mode on, every broadcast is dropped, whatever its
                                    // pushType.
                                    return;
                                }
                                else {
                                        // With pushes disabled, only pushType 1 is dropped. For
                                        // example, pushType 2 still passes and is later marked as
                                        // forced.
                                        if (YouthModeManager.getInstance().isPushDisabled()) {
                                            // 关闭接收推送 && 是普通推送
                                            if (pushType == 1) {
                                                return;
                                            }
                                        }
                                }

                                // NoticeType 1 takes the room message path only when screenNotice
                                // is present; a NoticeType 1 push without it does nothing. Any
                                // other NoticeType becomes a PushNotice.
                                if(pp.NoticeType == 1){   // 如果是1 直接显示在屏幕上
                                    if(pp.screenNotice != null){
                                        PushScreenNotice sc = pp.screenNotice;
                                        // The notice text is used twice, here for the
                                        // OperationNotice and below as the room message text, and
                                        // the jump icon, url and notice are attached as its link.
                                        OperationNotice ope = new OperationNotice(sc.Notice);
                                        ope.setLink(sc.JumpIcon, sc.JumpUrl, sc.JumpNotice);
                                        NoticeIcon nIcon = sc.ShowIcon;
                                        if (nIcon != null) {
                                            // IconWidth and IconHeight are Long values narrowed to
                                            // int.
                                            ope.setIcon(nIcon.IconUrl, (int)nIcon.IconWidth.longValue(), (int)nIcon.IconHeight.longValue());
                                        }

                                        RoomMessage roomMessage = new RoomMessage();
                                        // The whole screen notice is attached as extend1 only when
                                        // NoticeNew is non-empty; TextUtils.isEmpty also treats
                                        // null as empty.
                                        if (!TextUtils.isEmpty(sc.NoticeNew)) {
                                            roomMessage.setExtend1(sc);
                                        }
                                        roomMessage.setMessage(sc.Notice);
                                        // The fixed type 105 and direct 2 are set on every screen
                                        // notice message. force is true only for pushType 2, so
                                        // pushType 0 or 1 gives false.
                                        roomMessage.setType(105);
                                        roomMessage.setDirect(2);
                                        roomMessage.setForce(pushType == 2);

                                        roomMessage.setExtend(ope);

                                        // Room id 0 is passed rather than pp.roomID. This path
                                        // calls listener without a null check, while the
                                        // PushNotice branch checks it.
                                        listener.onRoomMessage(0, roomMessage);
                                    }
                                } else {
                                    // Same PushNotice mapping as the Dati DatiPushAll handler,
                                    // with bg as the background url and color as the text colour.
                                    PushNotice message = new PushNotice();
                                    message.setRoomId(roomId);
                                    message.setDes(des);
                                    message.setBody(body);
                                    message.setIcon(icon);
                                    message.setJump(jump);
                                    message.setBgUrl(pp.bg);
                                    message.setTextColor(pp.color);
                                    if (listener != null) {
                                        listener.onNoticePushed(message);
                                    }
                                }
                            }

                            @Override
                            public PushHAPushAll decode(byte[] byteBuffer) throws IOException {
                                return PushHAPushAll.ADAPTER.decode(byteBuffer);
                            }

                            @Override
                            public void onException(Throwable throwable) {
                            }
                        };
                    }


                    case HAPushLuckAward: {
                        // Luck award. Does not use the listener at all: it posts a LuckAwardEvent
                        // on RxBus, so subscribers receive it even when no listener is set.
                        return new Decoder<PushLuckAwardResult>(true) {
                            @Override
                            public void onResult(PushLuckAwardResult mResult) {
                                LuckAwardEvent event = new LuckAwardEvent(mResult.UserID, mResult.NickName, mResult.AwardName, mResult.AwardCount);
                                RxBus.getInstance().post(event);

                            }

                            @Override
                            public PushLuckAwardResult decode(byte[] byteBuffer) throws IOException {
                                return PushLuckAwardResult.ADAPTER.decode(byteBuffer);
                            }

                            @Override
                            public void onException(Throwable throwable) {
                            }
                        };
                    }


                    case HAPushLuckAwardLottery: {
                        // Lottery result. UserID and desc go to onRoomTitleChanged when a listener
                        // is set.
                        return new Decoder<PushLuckAwardLottery>(true) {
                            @Override
                            public void onResult(final PushLuckAwardLottery mResult) {
                                if (listener != null) listener.onRoomTitleChanged(mResult.UserID, mResult.desc);
                            }

                            @Override
                            public PushLuckAwardLottery decode(byte[] byteBuffer) throws IOException {
                                return PushLuckAwardLottery.ADAPTER.decode(byteBuffer);
                            }

                            @Override
                            public void onException(Throwable throwable) {
                            }
                        };
                    }
                    case LotteryStatus: {
                        // Lottery status. Status is written to IntSettingManager first, before the
                        // listener sees RoomId, LotteryActiveId, Status and EndTime.
                        return new TcpClient.MessageType.Decoder<PushLotteryStatus>(true) {
                            @Override
                            public void onResult(PushLotteryStatus pushLotteryStatus) {
                                int flag = pushLotteryStatus.Status;
                                IntSettingManager.getInstance().setValue(flag);
                                listener.onGiftStateChanged(pushLotteryStatus.RoomId, pushLotteryStatus.LotteryActiveId, pushLotteryStatus.Status ,pushLotteryStatus.EndTime);
                            }

                            @Override
                            public PushLotteryStatus decode(byte[] bytes) throws IOException {
                                return PushLotteryStatus.ADAPTER.decode(bytes);
                            }

                            @Override
                            public void onException(Throwable throwable) {
                            }
                        };
                    }

                    case TreasureEntrance: {
                        // Treasure entrance. The decoded content is not read; its arrival calls
                        // onReset when a listener is set.
                        return new Decoder<RetTreasureEntrance>(true) {
                            @Override
                            public void onResult(final RetTreasureEntrance mResult) {
                                if (listener != null) listener.onReset();
                            }

                            @Override
                            public RetTreasureEntrance decode(byte[] byteBuffer) throws IOException {
                                return RetTreasureEntrance.ADAPTER.decode(byteBuffer);
                            }

                            @Override
                            public void onException(Throwable throwable) {
                            }
                        };
                    }
                    case TreasureAward: {
                        // Treasure award. BtnTips, Content, PicUrl, CoinCount and Bg go to
                        // onSpecialNoticeWithExtra.
                        return new Decoder<PushTreasureAwardCoin>(true) {
                            @Override
                            public void onResult(PushTreasureAwardCoin coin) {
                                if (listener != null) listener.onSpecialNoticeWithExtra(coin.BtnTips, coin.Content, coin.PicUrl, coin.CoinCount, coin.Bg);
                            }

                            @Override
                            public PushTreasureAwardCoin decode(byte[] byteBuffer) throws IOException {
                                return PushTreasureAwardCoin.ADAPTER.decode(byteBuffer);
                            }

                            @Override
                            public void onException(Throwable throwable) {
                            }
                        };
                    }
                    case TreasureCoinChange: {
                        // Treasure coin change. StateChange, Coin and NextCoinTips go to
                        // onLeaveResult, with no null check on listener.
                        return new Decoder<PushCoinChange>(true) {
                            @Override
                            public void onResult(PushCoinChange change) {
                                listener.onLeaveResult(change.StateChange, change.Coin, change.NextCoinTips);
                            }

                            @Override
                            public PushCoinChange decode(byte[] byteBuffer) throws IOException {
                                return PushCoinChange.ADAPTER.decode(byteBuffer);
                            }

                            @Override
                            public void onException(Throwable throwable) {
                            }
                        };
                    }
                }
                // HotActive ids without a case get no decoder.
                return null;
            }
        });

        // 答题这边的推送方法
        SocketManager2.getInstance().registerPushHandler(new TcpClient.MessageType(SocketMainCmd.Dati.getValue(), TcpClient.MessageType.callbackDelay) {
            @Override
            public TcpClient.MessageType.Decoder<?> createDecoder(int code, int msgid) {
                // Dati main command. Only DatiPushAll is handled; any other id, or an id with no
                // DatiCmd value, yields null.
                DatiCmd cmd = DatiCmd.fromValue(msgid);
                if (cmd == null) {
                    return null;
                }
                switch (cmd) {
                    case DatiPushAll: {
                        return new Decoder<PushDatiPushAll>() {
                            @Override
                            public void onResult(PushDatiPushAll pushAll) {
                                LogUtil.log("PushDatiPushAll","接受push-》 答题：" + pushAll);
                                long roomId = pushAll.roomID;
                                String des = pushAll.desc;
                                String body = pushAll.body;
                                String icon = pushAll.icon;
                                boolean jump = pushAll.jump == 1;

                                // Builds the PushNotice the same way as the HAPushAll fallback
                                // branch, but without the youth-mode or push-disabled filtering.
                                PushNotice message = new PushNotice();
                                message.setRoomId(roomId);
                                message.setDes(des);
                                message.setBody(body);
                                message.setIcon(icon);
                                message.setJump(jump);
                                message.setBgUrl(pushAll.bg);
                                message.setTextColor(pushAll.color);

                                if (listener != null) {
                                    listener.onNoticePushed(message);
                                }
                            }

                            @Override
                            public PushDatiPushAll decode(byte[] byteBuffer) throws IOException {
                                return PushDatiPushAll.ADAPTER.decode(byteBuffer);
                            }

                            @Override
                            public void onException(Throwable throwable) {
                            }
                        };

                    }
                }
                return null;
            }
        });

        // Platform main command. createDecoder returns a PushCmdToClient decoder for every id,
        // known or not. The final msgid is captured and resolved to PlatformCmd only in onResult,
        // where an unknown id returns without action.
        SocketManager2.getInstance().registerPushHandler(new TcpClient.MessageType(SocketMainCmd.Platform.getValue(), TcpClient.MessageType.callbackDelay) {
            @Override
            public TcpClient.MessageType.Decoder<PushCmdToClient> createDecoder(final int code, final int msgid) {
                return new Decoder<PushCmdToClient>() {
                    @Override
                    public void onResult(PushCmdToClient mResult) {
                        PlatformCmd platformCmd = PlatformCmd.fromValue(msgid);
                        if (platformCmd == null) return;
                        switch (platformCmd) {
                            case OpenLog:
                                // OpenLog installs the console logger through LogRedirector.
                                LogRedirector.getInstance().installConsoleLogger();
                                break;
                            case CloseAndUploadLog:
                                // The file logger is installed before the upload, and errorMsg is
                                // passed to uploadLog. Any Throwable is logged, so a failed upload
                                // does not escape onResult.
                                try {
                                    LogRedirector.getInstance().installFileLogger();
                                    LogRedirector.getInstance().uploadLog(mResult.errorMsg);
                                } catch (Throwable e) {
                                    LogUtil.logError("CloseAndUploadLog", " ", e);
                                }
                                break;
                            case ErrorToast:
                                // Any Exception from the toast is swallowed silently. An empty or
                                // null message shows nothing.
                                try {
                                    String msg = mResult.errorMsg;
                                    if (!TextUtils.isEmpty(msg)) {
                                        ErrorManager.showToast(msg);
                                    }
                                } catch (Exception e) {}
                                break;
                            // Same empty-message check as the toast, but without a try block
                            // around showErrorMessage.
                            case ErrorDialog:
                                String msg = mResult.errorMsg;
                                if (!TextUtils.isEmpty(msg)) {
                                    ErrorManager.showErrorMessage(msg);
                                }
                                break;
                            // Kick-out asks the listener to clear through onCleared.
                            case KickOutAndReset:
                                if (listener != null)
                                    listener.onCleared();
                                break;
                            // Voice playback toggles: ClosePlayVoice passes false and
                            // OpenPlayVoice passes true to onStateToggled.
                            case ClosePlayVoice:
                                if (listener != null)
                                    listener.onStateToggled(false);
                                break;
                            case OpenPlayVoice:
                                if (listener != null)
                                    listener.onStateToggled(true);
                                break;
                            // Voice recording toggles through onVisibilityChanged: false for close
                            // and true for open.
                            case CloseRecordVoice:
                                if (listener != null)
                                    listener.onVisibilityChanged(false);
                            break;
                            case OpenRecordVoice:
                                if (listener != null)
                                    listener.onVisibilityChanged(true);
                                break;
                        }
                    }

                    @Override
                    public PushCmdToClient decode(byte[] byteBuffer) throws IOException {
                        // Every platform id decodes the same PushCmdToClient message; only
                        // errorMsg is read, by the upload, toast and dialog cases.
                        return PushCmdToClient.ADAPTER.decode(byteBuffer);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                    }
                };

            }
        });

        // Dbmgr main command. The id is mapped to PushCmd, and only OuterRedDot gets a decoder.
        SocketManager2.getInstance().registerPushHandler(new TcpClient.MessageType(SocketMainCmd.Dbmgr.getValue(), TcpClient.MessageType.callbackDelay) {
            @Override
            public TcpClient.MessageType.Decoder<?> createDecoder(int code, int msgid) {
                PushCmd cmd = PushCmd.fromValue(msgid);
                if (cmd == null) return null;
                switch (cmd) {
                    case OuterRedDot:{
                        return new Decoder<PushAwardCenterMessage>(true) {
                            @Override
                            public void onResult(final PushAwardCenterMessage mResult) {
                                // The message content is not read. Its arrival calls
                                // BadgeDotManager.setCountAndNotifyAll with 768 and -1.
                                BadgeDotManager.getInstance().setCountAndNotifyAll(768, -1);
                            }

                            @Override
                            public PushAwardCenterMessage decode(byte[] byteBuffer) throws IOException {
                                return PushAwardCenterMessage.ADAPTER.decode(byteBuffer);
                            }

                            @Override
                            public void onException(Throwable throwable) {
                            }
                        };
                    }
                }

                return null;
            }
        });
    }

    /**
     * Reports only NetworkClient.ApiException failures that are not retryable, by passing their
     * error code to onCountChanged when a listener is set. Retryable ones and any other Throwable
     * are ignored. Called only from PushCallback.onException.
     */
    private void handleError(Throwable throwable) {
        if (throwable instanceof NetworkClient.ApiException) {
            NetworkClient.ApiException apiException = (NetworkClient.ApiException)throwable;

            if (!apiException.isRetryable()) {
                if (listener != null)
                    listener.onCountChanged(apiException.getErrorCode());
            }
        }
    }

    /**
     * A non-static inner class, so onException can reach handleError and the listener of the
     * enclosing dispatcher. Its three constructors forward to the matching Decoder constructors:
     * no arguments, isMainThread, or delay.
     */
    private abstract class PushCallback<T> extends TcpClient.MessageType.Decoder<T> {

        /**
         * Implicitly calls the no-argument Decoder constructor.
         */
        private PushCallback() {

        }

        private PushCallback(boolean isMainThread) {
            super(isMainThread);
        }

        public PushCallback(long delay) {
            super(delay);
        }

        /**
         * Default failure path for PushCallback decoders. Subclasses that override it with an
         * empty body, such as HAPushNewGift, bypass handleError.
         */
        @Override
        public void onException(Throwable throwable) {
            handleError(throwable);
        }
    }
}
