package com.melvovex.app.acore.api;

import android.text.TextUtils;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.gift.GiftInfo;
import com.melvovex.app.proto.FirstPayGetMoreReq;
import com.melvovex.app.proto.FirstPayGetMoreRet;
import com.melvovex.app.proto.GiftMessage;
import com.melvovex.app.proto.GiftType;
import com.melvovex.app.proto.OrderOperation;
import com.melvovex.app.proto.RelationAction;
import com.melvovex.app.proto.ReqAAInfo;
import com.melvovex.app.proto.ReqActiveRankList;
import com.melvovex.app.proto.ReqActiveSendItem124;
import com.melvovex.app.proto.ReqActiveTopListNew2;
import com.melvovex.app.proto.ReqAdminList;
import com.melvovex.app.proto.ReqAppLogRecord;
import com.melvovex.app.proto.ReqBase;
import com.melvovex.app.proto.ReqBlackList;
import com.melvovex.app.proto.ReqCanRegisterAwardOnline;
import com.melvovex.app.proto.ReqDownloadMusic;
import com.melvovex.app.proto.ReqGetGiftPackageString;
import com.melvovex.app.proto.ReqGetOrder;
import com.melvovex.app.proto.ReqGetPayGoodsList;
import com.melvovex.app.proto.ReqGetPayResult;
import com.melvovex.app.proto.ReqGetRankList;
import com.melvovex.app.proto.ReqGetUserPackage;
import com.melvovex.app.proto.ReqGetVipGifts;
import com.melvovex.app.proto.ReqGodOrderList;
import com.melvovex.app.proto.ReqHAInfo;
import com.melvovex.app.proto.ReqHassignedInviteCode;
import com.melvovex.app.proto.ReqHttpSendGift;
import com.melvovex.app.proto.ReqInviteAllReward;
import com.melvovex.app.proto.ReqInviteCoinReward;
import com.melvovex.app.proto.ReqInviteUsers;
import com.melvovex.app.proto.ReqLevel;
import com.melvovex.app.proto.ReqLevelList;
import com.melvovex.app.proto.ReqLikeMeList;
import com.melvovex.app.proto.ReqLotteryGoodsEntrance;
import com.melvovex.app.proto.ReqMultipleRelation;
import com.melvovex.app.proto.ReqMyMusicOperate;
import com.melvovex.app.proto.ReqOperateOrder;
import com.melvovex.app.proto.ReqPk2RankList;
import com.melvovex.app.proto.ReqRankList;
import com.melvovex.app.proto.ReqRegisterbyHyid;
import com.melvovex.app.proto.ReqRoomChannel115;
import com.melvovex.app.proto.ReqRoomChannelList;
import com.melvovex.app.proto.ReqRoomChooseChannel;
import com.melvovex.app.proto.ReqRoomGameItems;
import com.melvovex.app.proto.ReqRoomRecChannel;
import com.melvovex.app.proto.ReqUserOrderList;
import com.melvovex.app.proto.RetAAInfo;
import com.melvovex.app.proto.RetActiveRankList;
import com.melvovex.app.proto.RetActiveSendItem124;
import com.melvovex.app.proto.RetActiveTopListNew2;
import com.melvovex.app.proto.RetAdminList;
import com.melvovex.app.proto.RetBlackList;
import com.melvovex.app.proto.RetCanRegisterAwardOnline;
import com.melvovex.app.proto.RetDownloadMusic;
import com.melvovex.app.proto.RetGetGiftPackageString;
import com.melvovex.app.proto.RetGetOrder;
import com.melvovex.app.proto.RetGetPayGoodsList;
import com.melvovex.app.proto.RetGetPayResult;
import com.melvovex.app.proto.RetGetRankList;
import com.melvovex.app.proto.RetGetUserPackage;
import com.melvovex.app.proto.RetGetVipGifts;
import com.melvovex.app.proto.RetGodOrderList;
import com.melvovex.app.proto.RetHAInfo;
import com.melvovex.app.proto.RetHassignedInviteCode;
import com.melvovex.app.proto.RetHttpSendGift;
import com.melvovex.app.proto.RetInviteAllReward;
import com.melvovex.app.proto.RetInviteCoinReward;
import com.melvovex.app.proto.RetInviteUsers;
import com.melvovex.app.proto.RetLevel;
import com.melvovex.app.proto.RetLevelList;
import com.melvovex.app.proto.RetLikeMeList;
import com.melvovex.app.proto.RetLotteryGoodsEntrance;
import com.melvovex.app.proto.RetMultipleRelation;
import com.melvovex.app.proto.RetMyMusicOperate;
import com.melvovex.app.proto.RetOperateOrder;
import com.melvovex.app.proto.RetPk2RankList;
import com.melvovex.app.proto.RetRankList;
import com.melvovex.app.proto.RetRegisterbyHyid;
import com.melvovex.app.proto.RetRoomChannel115;
import com.melvovex.app.proto.RetRoomChannelList;
import com.melvovex.app.proto.RetRoomChooseChannel;
import com.melvovex.app.proto.RetRoomGameItems;
import com.melvovex.app.proto.RetRoomRecChannel;
import com.melvovex.app.proto.RetUploadFile;
import com.melvovex.app.proto.RetUploadPhoto;
import com.melvovex.app.proto.RetUploadVideo;
import com.melvovex.app.proto.RetUserOrderList;

import java.io.IOException;
import java.util.List;

import okhttp3.MultipartBody;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds and sends the app's proto requests. Most methods stamp the current session id and user id
 * from ApiBase, build the request with buildRequest, and decode the reply through execute2 into
 * the given Ret class.
 */
public class ExamCreatePresenter extends ApiBase {

    public RetGetVipGifts fetchVipGifts(long roomId) {
        ReqGetVipGifts.Builder reqBuilder = new ReqGetVipGifts.Builder();
        reqBuilder.SessionId(getSessionId());
        reqBuilder.User(getUserId());
        // A roomId of 0 or below leaves RoomId unset, so the request is not tied to a room.
        if (roomId > 0) {
            reqBuilder.RoomId(roomId);
        }
        return execute2(getApi().getVipGifts(buildRequest(reqBuilder.build())), RetGetVipGifts.class);
    }

    public RetGetUserPackage fetchUserPackage(long roomId) {
        ReqGetUserPackage.Builder reqBuilder = new ReqGetUserPackage.Builder();
        reqBuilder.SessionId(getSessionId());
        reqBuilder.User(getUserId());
        // Same rule as fetchVipGifts: RoomId is set only when it is positive.
        if (roomId > 0) {
            reqBuilder.RoomId(roomId);
        }
        return execute2(getApi().getUserPackage(buildRequest(reqBuilder.build())), RetGetUserPackage.class);
    }

    /**
     * Unlike most requests here, no session id or user id is attached. Only the version and type
     * are sent.
     */
    public RetGetGiftPackageString fetchGiftPackageString(String sType, int iVer) throws IOException {
        ReqGetGiftPackageString.Builder reqBuilder = new ReqGetGiftPackageString.Builder();
        new ReqBase.Builder();
        reqBuilder.Ver(iVer);
        reqBuilder.Type(sType);
        // This goes through executeCall with false instead of execute2, as fetchRoomRecChannel
        // does.
        return executeCall(getApi().getGiftPackageString(buildRequest(reqBuilder.build())), RetGetGiftPackageString.class, false);
    }

    /**
     * The user comes from the uid argument, not the current login. Only the session is taken from
     * ApiBase.
     */
    public RetAdminList fetchAdminList(long roomId, long uid) {
        ReqAdminList.Builder reqBuilder = new ReqAdminList.Builder();
        reqBuilder.SessionId(getSessionId());
        reqBuilder.User(uid);
        reqBuilder.RoomId(roomId);
        return execute2(getApi().getAdminList(buildRequest(reqBuilder.build())), RetAdminList.class);
    }

    /**
     * The upload goes to the URL from UploadUrls rather than the regular API address. Only the
     * multipart parts are handed over.
     */
    public RetUploadPhoto uploadPhoto(long hyid, String filePath, int zt) throws IOException {
        MultipartBody body = MultipartUploader.getInstance().buildPhotoBody(filePath, zt);
        return execute2(getApi().uploadPhoto(UploadUrls.getPhotoUploadUrl(), body.parts()), RetUploadPhoto.class);
    }


    public RetMyMusicOperate operateMusic(String mid, int op) throws IOException {
        ReqMyMusicOperate.Builder builder = new ReqMyMusicOperate.Builder();
        builder.SessionId(getSessionId())
                .MId(mid)
                .UserId(getUserId())
                .Op(op);
        return execute2(getApi().myMusicOperate(buildRequest(builder.build())), RetMyMusicOperate.class);
    }

    public RetDownloadMusic downloadMusic(String mid) throws IOException {
        ReqDownloadMusic.Builder builder = new ReqDownloadMusic.Builder();
        builder.SessionId(getSessionId())
                .MId(mid)
                .UserId(getUserId());
        return execute2(getApi().downloadMusic(buildRequest(builder.build())), RetDownloadMusic.class);
    }

    /**
     * The current user is sent as User, and the who argument is sent as Who.
     */
    public RetLikeMeList fetchLikeMeList(long who, int count, int page) {
        ReqLikeMeList.Builder reqBuilder = new ReqLikeMeList.Builder();
        reqBuilder.SessionId(getSessionId());
        reqBuilder.Count(count);
        reqBuilder.Page(page);
        reqBuilder.User(getUserId());
        reqBuilder.Who(who);
        return execute2(getApi().likeMeList(buildRequest(reqBuilder.build())), RetLikeMeList.class);
    }

    /**
     * The user is the hyid argument, not the current login.
     */
    public RetBlackList fetchBlackList(long hyid, int count, int page) {
        ReqBlackList.Builder reqBuilder = new ReqBlackList.Builder();
        reqBuilder.SessionId(getSessionId());
        reqBuilder.Count(count);
        reqBuilder.Page(page);
        reqBuilder.User(hyid);
        return execute2(getApi().blackList(buildRequest(reqBuilder.build())), RetBlackList.class);
    }

    /**
     * The current user is sent as Atack, and the like argument as Bear.
     */
    public RetLevel fetchLevel(long like) {
        ReqLevel.Builder reqBuilder = new ReqLevel.Builder();
        reqBuilder.SessionId(getSessionId());
        reqBuilder.Atack(getUserId());
        reqBuilder.Bear(like);
        return execute2(getApi().level(buildRequest(reqBuilder.build())), RetLevel.class);
    }

    public RetLevelList fetchLevelList() {
        ReqLevelList.Builder reqBuilder = new ReqLevelList.Builder();
        reqBuilder.SessionId(getSessionId());
        reqBuilder.Userid(getUserId());
        return execute2(getApi().levelList(buildRequest(reqBuilder.build())), RetLevelList.class);
    }

    /**
     * giftInfo must be non-null because its id, name and price are read directly. Type is always
     * TT_Gift. Text repeats the gift name, and Coin is giftInfo's price while Number carries
     * giftCount.
     */
    public RetHttpSendGift sendGift(long receiverId, int giftCount, GiftInfo giftInfo, int sendType){
        GiftMessage.Builder messageBuilder= new GiftMessage.Builder();
        messageBuilder.Type(GiftType.TT_Gift)
                .GiftID(giftInfo.getId())
                .GiftName(giftInfo.getName())
                .Text(giftInfo.getName())
                .Number(giftCount)
                .Coin(giftInfo.getPrice());
        ReqHttpSendGift.Builder reqBuilder = new ReqHttpSendGift.Builder();
        reqBuilder.SessionId(getSessionId());
        reqBuilder.Sender(getUserId());
        reqBuilder.ReceiverId(receiverId);
        reqBuilder.Gift(messageBuilder.build());
        reqBuilder.SentType(sendType);
        return execute2(getApi().httpSendGift(buildRequest(reqBuilder.build())), RetHttpSendGift.class);
    }


    /**
     * Same gift message as sendGift. SentType and IsPackageGift are assigned as builder fields
     * rather than through setters.
     */
    public RetHttpSendGift sendPackageGift(long receiverId, int giftCount, GiftInfo giftInfo,int sendType,int isPackageGift){
        GiftMessage.Builder messageBuilder= new GiftMessage.Builder();
        messageBuilder.Type(GiftType.TT_Gift)
                .GiftID(giftInfo.getId())
                .GiftName(giftInfo.getName())
                .Text(giftInfo.getName())
                .Number(giftCount)
                .Coin(giftInfo.getPrice());
        ReqHttpSendGift.Builder reqBuilder = new ReqHttpSendGift.Builder();
        reqBuilder.SessionId(getSessionId());
        reqBuilder.Sender(getUserId());
        reqBuilder.ReceiverId(receiverId);
        reqBuilder.Gift(messageBuilder.build());
        reqBuilder.SentType = sendType;
        reqBuilder.IsPackageGift = isPackageGift;
        return execute2(getApi().httpSendGift(buildRequest(reqBuilder.build())), RetHttpSendGift.class);
    }


    /**
     * Both the session and the user come from the caller, not from the current login. IsTry is
     * sent as 1 for test goods and 0 otherwise.
     */
    public RetGetOrder createOrder(boolean isTestPayGoods, String payId, long hyid, String sessin, String goodsId, String desc, double coin) {
        ReqGetOrder.Builder reqBuilder = new ReqGetOrder.Builder();
        reqBuilder.IsTry(isTestPayGoods? 1: 0);
        reqBuilder.SessionId(sessin);
        reqBuilder.Userid(hyid);
        reqBuilder.Amount(coin);
        reqBuilder.ProductID(goodsId);
        reqBuilder.ProductName(desc);
        JSONObject obj = null;
        try {
            // Extra is attached only when payId is non-empty. For example, payId "p1" gives Extra
            // {"payid":"p1"}. A null or empty payId leaves Extra unset.
            if (!TextUtils.isEmpty(payId)) {
                obj = new JSONObject();
                obj.put("payid", payId);
            }
        } catch (JSONException e) {
            // put with the literal key "payid" does not throw in practice. If it did, obj would
            // already be non-null and Extra would go out as "{}".
            e.printStackTrace();
        }

        if (obj != null) {
            reqBuilder.Extra(obj.toString());
        }
        return execute2(getApi().getOrder(buildRequest(reqBuilder.build())), RetGetOrder.class);
    }

    /**
     * Callers may pass 0 (or any non-positive id) and a null or empty session to mean the current
     * login. Only orderId has no fallback.
     */
    public RetGetPayResult fetchPayResult(long hyid, String sessin, String orderId){
        if(hyid <= 0) {
            hyid = getUserId();
        }
        if(TextUtils.isEmpty(sessin)) {
            sessin = getSessionId();
        }
        ReqGetPayResult.Builder reqBuilder = new ReqGetPayResult.Builder();
        reqBuilder.SessionId(sessin);
        reqBuilder.Userid(hyid);
        reqBuilder.OrderID(orderId);

        return execute2(getApi().getPayResult(buildRequest(reqBuilder.build())), RetGetPayResult.class);
    }


    public RetGetPayGoodsList fetchPayGoodsList(){
        ReqGetPayGoodsList.Builder reqBuilder = new ReqGetPayGoodsList.Builder();
        reqBuilder.SessionId(getSessionId());
        reqBuilder.Userid(getUserId());
        return execute2(getApi().getPayGoodsList(buildRequest(reqBuilder.build())), RetGetPayGoodsList.class);
    }

    /**
     * Same request as fetchPayGoodsList, but the caller supplies the user and session instead of
     * the current login.
     */
    public RetGetPayGoodsList fetchPayGoodsListByUser(long hyid, String sessionId) {
        ReqGetPayGoodsList.Builder reqBuilder = new ReqGetPayGoodsList.Builder();
        reqBuilder.SessionId(sessionId);
        reqBuilder.Userid(hyid);
        return execute2(getApi().getPayGoodsList(buildRequest(reqBuilder.build())), RetGetPayGoodsList.class);
    }

    /**
     * Unlike uploadPhoto and uploadFile, this method catches every exception, logs the path, secs
     * and from, and returns null. Callers must check for null rather than catch.
     */
    public RetUploadVideo uploadVideo(long hyid, int secs, String path, int from) {
        try {
            MultipartBody body = MultipartUploader.getInstance().buildVideoBody(path, secs, from);
            return execute2(getApi().uploadVideo(UploadUrls.getVideoUploadUrl(), body.parts()), RetUploadVideo.class);
        } catch (Exception e) {
            LogUtil.e("uploadVideo", "filePath: " + path + "  secs: " + secs + " from:" + from, e);
        }
        return null;
    }

    public RetUploadFile uploadFile(long userId, String filePath) throws IOException {
        // Building the body may throw IOException, which reaches the caller, unlike in
        // uploadVideo.
        MultipartBody body = MultipartUploader.getInstance().buildFileBody(filePath);
        return execute2(getApi().uploadFile(UploadUrls.getFileUploadUrl(), body.parts()), RetUploadFile.class);
    }

    /**
     * Fire-and-forget log upload. It returns silently when no one is logged in (uid 0). The user
     * is read from LoginManager2, not getUserId().
     */
    public void recordAppLog(String log, String logExt) throws Exception {
        long uid = LoginManager2.getInstance().getUid();
        if (uid == 0) {
            return;
        }
        ReqAppLogRecord.Builder builder = new ReqAppLogRecord.Builder();
        builder.Log(log);
        long currentTime = System.currentTimeMillis();
        // The send time is appended in brackets. For example, logExt "crash" becomes
        // "crash(<formatted time>)". A null logExt becomes "null(...)" through string
        // concatenation.
        builder.LogExt(logExt + "(" + dateFormat.format(currentTime) + ")");
        builder.User(uid);
        // The response is not read or checked. Only an exception thrown by execute() reaches the
        // caller.
        getApi().appLogRecord(buildRequest(builder.build())).execute();
    }

    /**
     * The starting offset from is sent in the Limit field.
     */
    public RetRankList fetchRankList(int rankType, int subRankType,  int from, int count) {
        ReqRankList.Builder builder = new ReqRankList.Builder();
        builder.SessionId(getSessionId());
        builder.User(getUserId());
        builder.Limit(from);
        builder.RankType(rankType);
        builder.SubRankType(subRankType);
        builder.Count(count);
        return execute2(getApi().rankList(buildRequest(builder.build())), RetRankList.class);
    }

    public RetPk2RankList fetchPk2RankList(int rankType, int subRankType, int from, int rankTime) {
        ReqPk2RankList.Builder builder = new ReqPk2RankList.Builder();
        builder.SessionId(getSessionId());
        builder.User(getUserId());
        // Here the starting offset goes in Offset, not Limit as in fetchRankList.
        builder.Offset(from);
        builder.RankType(rankType);
        builder.SubRankType(subRankType);
        builder.Count(rankTime);
        return execute2(getApi().pk2RankList(buildRequest(builder.build())), RetPk2RankList.class);
    }

    public RetActiveTopListNew2 fetchActiveTopList(int type, int rank, int activeId, int offset, int count) {
        ReqActiveTopListNew2.Builder reqBuilder = new ReqActiveTopListNew2.Builder();
        reqBuilder.SessionId(getSessionId());
        reqBuilder.UserId(getUserId());
        reqBuilder.Aid(activeId);
        reqBuilder.T(type);
        reqBuilder.Range(rank);
        reqBuilder.Offset(offset);
        reqBuilder.Count(count);
        return execute2(getApi().activeTopListNew2(buildRequest(reqBuilder.build())), RetActiveTopListNew2.class);
    }

    /**
     * The hyid argument is sent as ActiveId, and the offset goes in the Limit field.
     */
    public RetActiveRankList fetchActiveRankList(long hyid, int rankType, int giftId, int offset, int count) {
        ReqActiveRankList.Builder reqBuilder = new ReqActiveRankList.Builder();
        reqBuilder.SessionId(getSessionId());
        reqBuilder.User(getUserId());
        reqBuilder.Limit(offset);
        reqBuilder.ActiveId(hyid);
        reqBuilder.TopType(rankType);
        reqBuilder.GiftID(giftId);
        reqBuilder.Count(count);
        return execute2(getApi().activeRankList(buildRequest(reqBuilder.build())), RetActiveRankList.class);
    }

    /**
     * The current user is sent as Atack and the to argument as Bear. The hyid argument carries the
     * activity id.
     */
    public RetActiveSendItem124 sendActiveItem(long to, long hyid, int giftId, int rankType, int itemType, int itemNum) {
        ReqActiveSendItem124.Builder reqBuilder = new ReqActiveSendItem124.Builder();
        reqBuilder.SessionId(getSessionId());
        reqBuilder.Atack(getUserId());
        reqBuilder.Bear(to);
        reqBuilder.ActiveId(hyid);
        reqBuilder.TopType(rankType);
        reqBuilder.GiftID(giftId);
        reqBuilder.ItemType(itemType);
        reqBuilder.ItemNumber(itemNum);
        return execute2(getApi().activeSendItem124(buildRequest(reqBuilder.build())), RetActiveSendItem124.class);
    }

    public RetRoomChannelList fetchRoomChannelList(int type) {
        ReqRoomChannelList.Builder reqBuilder = new ReqRoomChannelList.Builder();
        reqBuilder.SessionId(getSessionId());
        reqBuilder.Userid(getUserId());
        // The type value is not sent in the request. It only picks the endpoint: 0 uses the
        // default one, and any other value uses the typed one.
        if (type == 0)
            return execute2(getApi().roomChannelListDefault(buildRequest(reqBuilder.build())), RetRoomChannelList.class);
        else
            return execute2(getApi().roomChannelListTyped(buildRequest(reqBuilder.build())), RetRoomChannelList.class);
    }

    /**
     * Neither a session nor a user is attached. The action is always GetRelation, and the id list
     * is passed on as given.
     */
    public RetMultipleRelation fetchMultipleRelation(List<Long> uidList) {
        ReqMultipleRelation.Builder reqBuilder = new ReqMultipleRelation.Builder();
        reqBuilder.Acction(RelationAction.GetRelation);
        reqBuilder.BearList(uidList);
        return execute2(getApi().multipleRelation(buildRequest(reqBuilder.build())), RetMultipleRelation.class);
    }

    /**
     * roomId is a boxed Long and goes to the builder without any null check.
     */
    public RetRoomGameItems fetchRoomGameItems(Long roomId) {
        ReqRoomGameItems.Builder builder = new ReqRoomGameItems.Builder();
        builder.RoomId(roomId);
        return execute2(getApi().roomGameItems(buildRequest(builder.build())), RetRoomGameItems.class);
    }

    public RetRoomRecChannel fetchRoomRecChannel(int rand, int scene) {
        ReqRoomRecChannel.Builder reqBuilder = new ReqRoomRecChannel.Builder();
        reqBuilder.SessionId(getSessionId());
        reqBuilder.User(getUserId());
        // Scene is written straight to the builder field, while Rand uses the setter.
        reqBuilder.Scene = scene;
        reqBuilder.Rand(rand);
        // This goes through executeCall with false instead of execute2, like
        // fetchGiftPackageString.
        return executeCall(getApi().roomRecChannel(buildRequest(reqBuilder.build())), RetRoomRecChannel.class, false);
    }

    /**
     * The channel ids are passed on as given, with no de-duplication or empty check.
     */
    public RetRoomChooseChannel chooseRoomChannel(List<Integer> integers) {
        ReqRoomChooseChannel.Builder builder = new ReqRoomChooseChannel.Builder();
        builder.SessionId(getSessionId());
        builder.User(getUserId());
        builder.ChannelId(integers);
        return execute2(getApi().roomChooseChannel(buildRequest(builder.build())), RetRoomChooseChannel.class);
    }

    /**
     * The page argument is sent in the ChanId field.
     */
    public RetRoomChannel115 fetchRoomChannel115(int page) {
        ReqRoomChannel115.Builder reqBuilder = new ReqRoomChannel115.Builder();
        reqBuilder.SessionId(getSessionId());
        reqBuilder.Userid(getUserId());
        // Whatever page number the caller passes becomes the channel id here.
        reqBuilder.ChanId(page);
        return execute2(getApi().roomChannel115(buildRequest(reqBuilder.build())), RetRoomChannel115.class);
    }

    public RetAAInfo fetchAAInfo() {
        ReqAAInfo.Builder builder = new ReqAAInfo.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return execute2(getApi().aaInfo(buildRequest(builder.build())), RetAAInfo.class);
    }

    public RetLotteryGoodsEntrance fetchLotteryGoodsEntrance() {
        ReqLotteryGoodsEntrance.Builder builder = new ReqLotteryGoodsEntrance.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return execute2(getApi().lotteryGoodsEntrance(buildRequest(builder.build())), RetLotteryGoodsEntrance.class);
    }

    public RetUserOrderList fetchUserOrderList(long sellerId, int chanId, long sortId, long buyerId, int count) {
        ReqUserOrderList.Builder builder = new ReqUserOrderList.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.Count(count);
        // -1 means "not set"; seller takes precedence over buyer
        if (sellerId != -1) {
            builder.Seller(sellerId);
        } else if (buyerId != -1) {
            builder.Buyer(buyerId);
        }
        if (chanId != -1) {
            builder.ChanId(chanId);
        }
        if (sortId != -1) {
            builder.SortId(sortId);
        }
        return execute2(getApi().userOrderList(buildRequest(builder.build())), RetUserOrderList.class);
    }

    public RetGodOrderList fetchGodOrderList() {
        ReqGodOrderList.Builder builder = new ReqGodOrderList.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return execute2(getApi().godOrderList(buildRequest(builder.build())), RetGodOrderList.class);
    }


    public RetHAInfo fetchHAInfo() {
        ReqHAInfo.Builder builder = new ReqHAInfo.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return execute2(getApi().haInfo(buildRequest(builder.build())), RetHAInfo.class);
    }

    /**
     * pageIndex is sent as StartIndex, the same as in fetchInviteCoinReward.
     */
    public RetInviteUsers fetchInviteUsers(int pageIndex, int count) {
        ReqInviteUsers.Builder builder = new ReqInviteUsers.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.StartIndex(pageIndex);
        builder.Count(count);
        return execute2(getApi().inviteUsers(buildRequest(builder.build())), RetInviteUsers.class);
    }

    public RetInviteAllReward fetchInviteAllReward() {
        ReqInviteAllReward.Builder builder = new ReqInviteAllReward.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return execute2(getApi().inviteAllReward(buildRequest(builder.build())), RetInviteAllReward.class);
    }

    public RetHassignedInviteCode fetchHassignedInviteCode() {
        ReqHassignedInviteCode.Builder builder = new ReqHassignedInviteCode.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return execute2(getApi().hassignedInviteCode(buildRequest(builder.build())), RetHassignedInviteCode.class);
    }

    public RetRegisterbyHyid registerByHyid(long invitationCode) {
        ReqRegisterbyHyid.Builder builder = new ReqRegisterbyHyid.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.InvitedCode(invitationCode);
        return execute2(getApi().registerByHyid(buildRequest(builder.build())), RetRegisterbyHyid.class);
    }

    public RetInviteCoinReward fetchInviteCoinReward(int pageIndex, int count) {
        ReqInviteCoinReward.Builder builder = new ReqInviteCoinReward.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.StartIndex(pageIndex);
        builder.Count(count);
        return execute2(getApi().inviteCoinReward(buildRequest(builder.build())), RetInviteCoinReward.class);
    }

    /**
     * offset and size are passed on as longs with no bounds check.
     */
    public RetGetRankList fetchUserRankList(long offset, long size) {
        ReqGetRankList.Builder builder = new ReqGetRankList.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.offset(offset);
        builder.count(size);
        return execute2(getApi().getRankList(buildRequest(builder.build())), RetGetRankList.class);
    }

    public RetOperateOrder operateOrder(long orderId, int op) {
        ReqOperateOrder.Builder builder = new ReqOperateOrder.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.OrderId(orderId);
        // op is mapped through OrderOperation.fromValue, so it must be one of that enum's defined
        // values.
        builder.Op(OrderOperation.fromValue(op));
        return execute2(getApi().operateOrder(buildRequest(builder.build())), RetOperateOrder.class);
    }

    public RetCanRegisterAwardOnline fetchCanRegisterAwardOnline() {
        ReqCanRegisterAwardOnline.Builder builder = new ReqCanRegisterAwardOnline.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return execute2(getApi().canRegisterAwardOnline(buildRequest(builder.build())), RetCanRegisterAwardOnline.class);
    }

    /**
     * An empty request: no session or user is set.
     */
    public FirstPayGetMoreRet fetchFirstPayGetMore() {
        FirstPayGetMoreReq.Builder builder = new FirstPayGetMoreReq.Builder();
        return execute2(getApi().firstPayGetMore(buildRequest(builder.build())), FirstPayGetMoreRet.class);
    }

}
