package com.melvovex.app.acore.api;

import com.melvovex.app.container.game.data.HyGameInfo;
import com.melvovex.app.model.accompany.OrderCommentsInfo;
import com.melvovex.app.proto.AccountType;
import com.melvovex.app.proto.OrderCommentsNode;
import com.melvovex.app.proto.ReqAAReliveFetch;
import com.melvovex.app.proto.ReqActiveExhyid;
import com.melvovex.app.proto.ReqActiveGoodIdList;
import com.melvovex.app.proto.ReqActiveGuanming;
import com.melvovex.app.proto.ReqBase;
import com.melvovex.app.proto.ReqBindAccount;
import com.melvovex.app.proto.ReqBindAccountInfo;
import com.melvovex.app.proto.ReqBlackPageRoomList125;
import com.melvovex.app.proto.ReqCannelLike;
import com.melvovex.app.proto.ReqCheckVerifyCode;
import com.melvovex.app.proto.ReqCommentsLike;
import com.melvovex.app.proto.ReqConvertGoods;
import com.melvovex.app.proto.ReqCreatOrder;
import com.melvovex.app.proto.ReqDelUserGameListNode;
import com.melvovex.app.proto.ReqGameList;
import com.melvovex.app.proto.ReqGetAword;
import com.melvovex.app.proto.ReqGetConvertGoodsList;
import com.melvovex.app.proto.ReqGetGameData;
import com.melvovex.app.proto.ReqGetUserBankInfo;
import com.melvovex.app.proto.ReqGetUserCoin;
import com.melvovex.app.proto.ReqGetUserGameList;
import com.melvovex.app.proto.ReqGetUserGods;
import com.melvovex.app.proto.ReqGiftBoxNotice;
import com.melvovex.app.proto.ReqHudongClean;
import com.melvovex.app.proto.ReqHudongLikeListPage;
import com.melvovex.app.proto.ReqHudongRemoveLike;
import com.melvovex.app.proto.ReqHudongRemoveWrite;
import com.melvovex.app.proto.ReqHudongWriteListPage;
import com.melvovex.app.proto.ReqOrderAllInfo;
import com.melvovex.app.proto.ReqPersonalRoomBgTip;
import com.melvovex.app.proto.ReqRefundApply;
import com.melvovex.app.proto.ReqRefundConfig;
import com.melvovex.app.proto.ReqRoomBG;
import com.melvovex.app.proto.ReqRoomBGList;
import com.melvovex.app.proto.ReqRoomGetBearList;
import com.melvovex.app.proto.ReqRoomThemeInfo;
import com.melvovex.app.proto.ReqRoomThemeList;
import com.melvovex.app.proto.ReqSetGameData;
import com.melvovex.app.proto.ReqSetOrderComment;
import com.melvovex.app.proto.ReqSetUserBank;
import com.melvovex.app.proto.ReqSetUserCardID;
import com.melvovex.app.proto.ReqUnBindAccount;
import com.melvovex.app.proto.ReqUserWithDraw2;
import com.melvovex.app.proto.Reqchannelwithmode;
import com.melvovex.app.proto.RetAAReliveFetch;
import com.melvovex.app.proto.RetActiveExhyid;
import com.melvovex.app.proto.RetActiveGoodIdList;
import com.melvovex.app.proto.RetActiveGuanming;
import com.melvovex.app.proto.RetBindAccount;
import com.melvovex.app.proto.RetBindAccountInfo;
import com.melvovex.app.proto.RetBlackPageRoomList125;
import com.melvovex.app.proto.RetCannelLike;
import com.melvovex.app.proto.RetCheckVerifyCode;
import com.melvovex.app.proto.RetCommentsLike;
import com.melvovex.app.proto.RetConvertGoods;
import com.melvovex.app.proto.RetCreatOrder;
import com.melvovex.app.proto.RetGameList;
import com.melvovex.app.proto.RetGetAword;
import com.melvovex.app.proto.RetGetConvertGoodsList;
import com.melvovex.app.proto.RetGetGameData;
import com.melvovex.app.proto.RetGetUserBankInfo;
import com.melvovex.app.proto.RetGetUserCoin2;
import com.melvovex.app.proto.RetGetUserGameList;
import com.melvovex.app.proto.RetGetUserGods;
import com.melvovex.app.proto.RetGiftBoxNotice;
import com.melvovex.app.proto.RetHudongClean;
import com.melvovex.app.proto.RetHudongLikeListPage;
import com.melvovex.app.proto.RetHudongRemoveLike;
import com.melvovex.app.proto.RetHudongRemoveWrite;
import com.melvovex.app.proto.RetHudongWriteListPage;
import com.melvovex.app.proto.RetOperateOrder;
import com.melvovex.app.proto.RetOrderAllInfo;
import com.melvovex.app.proto.RetPersonalRoomBgTip;
import com.melvovex.app.proto.RetRefundConfig;
import com.melvovex.app.proto.RetRoomBG;
import com.melvovex.app.proto.RetRoomBGList;
import com.melvovex.app.proto.RetRoomGetBearList;
import com.melvovex.app.proto.RetRoomThemeInfo;
import com.melvovex.app.proto.RetRoomThemeList;
import com.melvovex.app.proto.RetSetGameData;
import com.melvovex.app.proto.RetSetOrderComment;
import com.melvovex.app.proto.RetSetUserBank;
import com.melvovex.app.proto.RetSetUserCardID;
import com.melvovex.app.proto.RetUnBindAccount;
import com.melvovex.app.proto.RetUserWithDraw;
import com.melvovex.app.proto.Retchannelwithmode;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

/**
 * Every method follows the same steps. It fills a request builder, usually with the session id and
 * user id from ApiBase. It passes the built request to buildRequest, calls the matching method on
 * initBackupUrls(), and lets execute2 decode the reply into the given class. The request types
 * spell the user field differently (UserId, Userid, User, Uid, AttId), so copy the exact setter
 * the request type defines.
 */
public class ActivityApi extends ApiBase {
    public RetGetUserGods getUserGods(long seller) {
        ReqGetUserGods.Builder builder = new ReqGetUserGods.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.Seller(seller);

        ReqBase.Builder reqBaseBuilder = new ReqBase.Builder();
        reqBaseBuilder.Data(ByteString.of(ReqGetUserGods.ADAPTER.encode(builder.build())));
        reqBaseBuilder.Dev(getDev());
        return execute2(initBackupUrls().getUserGods(buildRequest(builder.build())), RetGetUserGods.class);
    }

    public RetCreatOrder createOrder(long seller, int chanid, long number, int start) {
        ReqCreatOrder.Builder builder = new ReqCreatOrder.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.Seller(seller);
        builder.ChanID(chanid);
        builder.Number(number);
        builder.Start(start);

        return execute2(initBackupUrls().createOrder(buildRequest(builder.build())), RetCreatOrder.class);
    }

    public RetOrderAllInfo getOrderAllInfo(long orderId) {
        ReqOrderAllInfo.Builder builder = new ReqOrderAllInfo.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.OrderId(orderId);

        return execute2(initBackupUrls().getOrderAllInfo(buildRequest(builder.build())), RetOrderAllInfo.class);
    }

    /*
     * 获取退款配置
     * */
    public RetRefundConfig getRefundConfig(int chandID){
        ReqRefundConfig.Builder builder = new ReqRefundConfig.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.ChanID(chandID);

        return execute2(initBackupUrls().getRefundConfig(buildRequest(builder.build())), RetRefundConfig.class);
    }

    /*
     * 申请退款
     * */
    public RetOperateOrder applyRefund(long orderId, List<Integer> reasonIdList, String desc){
        ReqRefundApply.Builder builder = new ReqRefundApply.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.OrderId(orderId);
        builder.ReasonIds(reasonIdList);
        // A null desc leaves the Desc field unset and is not passed to the builder. reasonIdList
        // is passed to ReasonIds as it is.
        if(desc != null){
            builder.Desc(desc);
        }

        return execute2(initBackupUrls().applyRefund(buildRequest(builder.build())), RetOperateOrder.class);
    }

    /*
     * 获取AA复活数据
     * */
    public RetAAReliveFetch fetchAARelive(int hyid){
        ReqAAReliveFetch.Builder builder = new ReqAAReliveFetch.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.hyid(hyid);

        return execute2(initBackupUrls().fetchAARelive(buildRequest(builder.build())), RetAAReliveFetch.class);
    }

    /*
     * 设置订单评价
     * */
    public RetSetOrderComment setOrderComment(OrderCommentsInfo orderComments) {
        ReqSetOrderComment.Builder builder = new ReqSetOrderComment.Builder();
        builder.SessionId(getSessionId());
        // This request type names the user field User, not UserId.
        builder.User(getUserId());
        // The comment node is filled field by field from OrderCommentsInfo. orderComments must not
        // be null.
        OrderCommentsNode.Builder orderCommentNodebuilder = new OrderCommentsNode.Builder();
        orderCommentNodebuilder.Aid(orderComments.getAid());
        orderCommentNodebuilder.Atype(orderComments.getAtype());
        orderCommentNodebuilder.Attack(orderComments.getAttack());
        orderCommentNodebuilder.Bear(orderComments.getBear());
        orderCommentNodebuilder.Comments(orderComments.getComments());
        orderCommentNodebuilder.NStart(orderComments.getNstart());
        orderCommentNodebuilder.IsNiming(orderComments.getIsniming());
        orderCommentNodebuilder.Time(orderComments.getTime());
        // The tags are copied into a fresh ArrayList before being handed to the builder. getTags()
        // must not return null, because size() is called on it on every pass of the loop. An empty
        // tag list sends an empty Tags field.
        List<Integer> tags = new ArrayList<>();
        // Indexing keeps the original order, so tags [4, 1, 7] are sent as [4, 1, 7].
        for (int i = 0; i < orderComments.getTags().size(); i++)
            tags.add(orderComments.getTags().get(i));
        orderCommentNodebuilder.Tags(tags);
        builder.node(orderCommentNodebuilder.build());
        return execute2(initBackupUrls().setOrderComment(buildRequest(builder.build())), RetSetOrderComment.class);
    }

    /*
     *获取房间背景列表
     * */
    public RetRoomBGList getRoomBgList() {
        ReqRoomBGList.Builder builder = new ReqRoomBGList.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        return execute2(initBackupUrls().getRoomBgList(buildRequest(builder.build())), RetRoomBGList.class);
    }

    public RetPersonalRoomBgTip getPersonalRoomBgTip() {
        ReqPersonalRoomBgTip.Builder builder = new ReqPersonalRoomBgTip.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return execute2(initBackupUrls().getPersonalRoomBgTip(buildRequest(builder.build())), RetPersonalRoomBgTip.class);
    }

    /*
     * 获取房间背景
     * */
    public RetRoomBG getRoomBg(int Id) {
        ReqRoomBG.Builder builder = new ReqRoomBG.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        builder.Id(Id);

        return execute2(initBackupUrls().getRoomBg(buildRequest(builder.build())), RetRoomBG.class);
    }
/*
    *获取房间主题
 */
    public RetRoomThemeInfo getRoomThemeInfo(int Id, int Groupindex)
    {
        // This request body carries only Id and GroupIndex, with no session id or user id. Most
        // other requests in this class set both.
        ReqRoomThemeInfo.Builder builder  = new ReqRoomThemeInfo.Builder();
        builder.Id( Id);
        builder.GroupIndex(Groupindex);
        return execute2(initBackupUrls().getRoomThemeInfo(buildRequest(builder.build())), RetRoomThemeInfo.class);
    }

/*
    *获取房间主题list
 */
    public RetRoomThemeList getRoomThemeList(long roomid, int Groupindex)
    {
        // Only RoomId and GroupIndex are set here, with no session id or user id.
        ReqRoomThemeList.Builder builder  = new ReqRoomThemeList.Builder();
        builder.RoomId(roomid);
        builder.GroupIndex(Groupindex);
        return execute2(initBackupUrls().getRoomThemeList(buildRequest(builder.build())), RetRoomThemeList.class);
    }

    /*
     * 获取绑定账号信息
     * */
    public RetBindAccountInfo getBindAccountInfo()
    {
        // The request is sent with no fields set at all.
        ReqBindAccountInfo.Builder builder = new ReqBindAccountInfo.Builder();

        return execute2(initBackupUrls().getBindAccountInfo(buildRequest(builder.build())), RetBindAccountInfo.class);
    }


    /*
     * 绑定账号
     * */
    public RetBindAccount bindAccount(AccountType t, String account, String token, String openId){
       // No session id or user id is set here, only the account type, account, Ext and token.
       ReqBindAccount.Builder builder = new ReqBindAccount.Builder();
       builder.T(t);
       builder.Account(account);
       // The openId argument travels in the Ext field. The request has no field named after it.
       builder.Ext(openId);

       // The token is set last. Setter order on the builder does not affect the encoded request.
       builder.Token(token);
       return execute2(initBackupUrls().bindAccount(buildRequest(builder.build())), RetBindAccount.class);
    }

    /*
     * 解除绑定账号
     * */
    public RetUnBindAccount unbindAccount(AccountType t, String account, String token){
        // Like bindAccount, this sets no session id or user id, only type, account and token.
        ReqUnBindAccount.Builder builder = new ReqUnBindAccount.Builder();
        builder.T(t);
        builder.Account(account);
        builder.Token(token);
        return execute2(initBackupUrls().unbindAccount(buildRequest(builder.build())), RetUnBindAccount.class);
    }

    /*
     * 获取用户币信息
     * */
    public RetGetUserCoin2 getUserCoin() {
        ReqGetUserCoin.Builder builder = new ReqGetUserCoin.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        return execute2(initBackupUrls().getUserCoin(buildRequest(builder.build())), RetGetUserCoin2.class);
    }

    /*
     * 获取用户银行卡信息
     * */
    public RetGetUserBankInfo getUserBankInfo() {
        ReqGetUserBankInfo.Builder builder = new ReqGetUserBankInfo.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        return execute2(initBackupUrls().getUserBankInfo(buildRequest(builder.build())), RetGetUserBankInfo.class);
    }

    /**
     * 提现
     */
    public RetUserWithDraw withdraw(double num, boolean isCorn) {
        ReqUserWithDraw2.Builder builder = new ReqUserWithDraw2.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        builder.Money(num);
        // isCorn true sends CoinType 0 and false sends 1. getConvertGoodsList and convertGoods use
        // the same mapping, so a change here must be made in all three methods.
        builder.CoinType(isCorn ? 0 : 1);
        return execute2(initBackupUrls().userWithdraw(buildRequest(builder.build())), RetUserWithDraw.class);
    }

    /**
     * 设置用户真实信息
     */
    public RetSetUserCardID setUserCardId(String truename, String cardid) {
        ReqSetUserCardID.Builder builder = new ReqSetUserCardID.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        builder.Name(truename);
        builder.CardID(cardid);
        return execute2(initBackupUrls().setUserCardId(buildRequest(builder.build())), RetSetUserCardID.class);
    }

    /**
     * 设置用户银行信息
     */
    public RetSetUserBank setUserBank(int openbank, String bankcard) {
        ReqSetUserBank.Builder builder = new ReqSetUserBank.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        // The bank is sent as the decimal string of the int, so openbank 3 becomes "3".
        builder.OpenBank(openbank + "");
        builder.BankCard(bankcard);
        // City, province and sub-bank are always sent as empty strings. Only OpenBank and BankCard
        // carry caller data.
        builder.OpenCity("");
        builder.OpenProvince("");
        builder.SubBank("");
            return execute2(initBackupUrls().setUserBank(buildRequest(builder.build())), RetSetUserBank.class);
    }

    /*
     * 获取可兑换商品列表
     * */
    public RetGetConvertGoodsList getConvertGoodsList(boolean isCorn) {
        ReqGetConvertGoodsList.Builder builder = new ReqGetConvertGoodsList.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        builder.CoinType(isCorn ? 0 : 1);
        return execute2(initBackupUrls().getConvertGoodsList(buildRequest(builder.build())), RetGetConvertGoodsList.class);
    }

    /*
     * 兑换某商品
     * */
    public RetConvertGoods convertGoods(String goodid, boolean isCorn) {
        ReqConvertGoods.Builder builder = new ReqConvertGoods.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        builder.goodid(goodid);
        builder.CoinType(isCorn ? 0 : 1);
        return execute2(initBackupUrls().convertGoods(buildRequest(builder.build())), RetConvertGoods.class);
    }

    /**
     * 验证验证码
     */

    public RetCheckVerifyCode checkVerifyCode(long PhoneNum, int VerifyCode, int VerifyType) {
        ReqCheckVerifyCode.Builder builder = new ReqCheckVerifyCode.Builder();
        builder.PhoneNum(PhoneNum);
        builder.Userid(getUserId());
        builder.VerifyCode(VerifyCode);
        builder.SessionId(getSessionId());
        builder.VerifyType(VerifyType);

        return execute2(initBackupUrls().checkVerifyCode(buildRequest(builder.build())), RetCheckVerifyCode.class);
    }

    /*
     * 获取房间名单列表
     * */
    public RetRoomGetBearList getRoomBearList(long roomID, int op, int limit, int count) {
        ReqRoomGetBearList.Builder builder = new ReqRoomGetBearList.Builder();
        builder.SessionId(getSessionId());
        // This request uses User for the current user. roomID, op, limit and count are forwarded
        // unchanged.
        builder.User(getUserId());
        builder.roomID(roomID);
        builder.op(op);
        builder.limit(limit);
        builder.count(count);

        return execute2(initBackupUrls().roomGetBearList(buildRequest(builder.build())), RetRoomGetBearList.class);
    }

    /*
     * 通知宝箱的开启
     * */
    public RetGiftBoxNotice sendGiftBoxNotice(long RoomID, int GiftId, int AwardCount, int AwardType) {
        ReqGiftBoxNotice.Builder builder = new ReqGiftBoxNotice.Builder();
        builder.SessionId(getSessionId());
        builder.User(getUserId());
        builder.RoomID(RoomID);
        builder.GiftId(GiftId);
        builder.AwardCount(AwardCount);
        builder.AwardType(AwardType);

        ReqBase.Builder reqBaseBuilder = new ReqBase.Builder();
        reqBaseBuilder.Data(ByteString.of(ReqGiftBoxNotice.ADAPTER.encode(builder.build())));
        reqBaseBuilder.Dev(getDev());
        return execute2(initBackupUrls().giftBoxNotice(buildRequest(builder.build())), RetGiftBoxNotice.class);
    }


    /*
     * 评论点赞
     * */
    public RetCommentsLike likeComments(String commentsId) {
        ReqCommentsLike.Builder builder = new ReqCommentsLike.Builder();
        builder.SessionId(getSessionId());
        // The comment like and unlike requests carry the current user as Uid.
        builder.Uid(getUserId());
        builder.CommentsId(commentsId);

        return execute2(initBackupUrls().commentsLike(buildRequest(builder.build())), RetCommentsLike.class);
    }

    /*
     * 取消点赞
     * */
    public RetCannelLike cancelCommentLike(String commentsId) {
        ReqCannelLike.Builder builder = new ReqCannelLike.Builder();
        builder.SessionId(getSessionId());
        builder.Uid(getUserId());
        builder.CommentsId(commentsId);

        return execute2(initBackupUrls().cancelLike(buildRequest(builder.build())), RetCannelLike.class);
    }

    /*
     * 查看谁喜欢我翻页
     * */
    public RetHudongLikeListPage getHudongLikeListPage(int limit, int count) {
        ReqHudongLikeListPage.Builder builder = new ReqHudongLikeListPage.Builder();
        builder.SessionId(getSessionId());
        builder.Uid(getUserId());
        // Limit and Count are forwarded as given. The same pair is used by getHudongWriteListPage.
        builder.Limit(limit);
        builder.Count(count);

        return execute2(initBackupUrls().hudongLikeListPage(buildRequest(builder.build())), RetHudongLikeListPage.class);
    }

    /*
     * 查看谁对我说
     * */
    public RetHudongWriteListPage getHudongWriteListPage(int limit, int count) {
        ReqHudongWriteListPage.Builder builder = new ReqHudongWriteListPage.Builder();
        builder.SessionId(getSessionId());
        builder.Uid(getUserId());
        builder.Limit(limit);
        builder.Count(count);

        return execute2(initBackupUrls().hudongWriteListPage(buildRequest(builder.build())), RetHudongWriteListPage.class);
    }

    /*
     * 喜欢我的页面取消点赞
     * */
    public RetHudongRemoveLike removeHudongLike(long CLID) {
        ReqHudongRemoveLike.Builder builder = new ReqHudongRemoveLike.Builder();
        builder.SessionId(getSessionId());
        builder.Uid(getUserId());
        builder.CLID(CLID);
        return execute2(initBackupUrls().hudongRemoveLike(buildRequest(builder.build())), RetHudongRemoveLike.class);
    }

    /*
     * 对我说页面上删除
     * */
    public RetHudongRemoveWrite removeHudongWrite(long ccid) {
        ReqHudongRemoveWrite.Builder builder = new ReqHudongRemoveWrite.Builder();
        builder.SessionId(getSessionId());
        builder.Uid(getUserId());
        builder.ccid(ccid);

        return execute2(initBackupUrls().hudongRemoveWrite(buildRequest(builder.build())), RetHudongRemoveWrite.class);
    }

    /*
     * 清空
     * */
    public RetHudongClean cleanHudong() {
        ReqHudongClean.Builder builder = new ReqHudongClean.Builder();
        builder.SessionId(getSessionId());
        builder.Uid(getUserId());
        // DoType 1 is the only thing that separates this call from cleanHudongWrites. Both go to
        // the same hudongClean endpoint with the same request type.
        builder.DoType(1);

        return execute2(initBackupUrls().hudongClean(buildRequest(builder.build())), RetHudongClean.class);
    }




    /*
     * 清空对我说
     * */
    public RetHudongRemoveWrite cleanHudongWrites() {
        ReqHudongClean.Builder builder = new ReqHudongClean.Builder();
        builder.SessionId(getSessionId());
        builder.Uid(getUserId());
        // DoType 2 selects clearing the "says to me" entries on the shared hudongClean endpoint.
        // The reply is decoded as RetHudongRemoveWrite, so callers of this method get that type
        // and not RetHudongClean.
        builder.DoType(2);
        return execute2(initBackupUrls().hudongClean(buildRequest(builder.build())), RetHudongRemoveWrite.class);
    }

    /*
     * 向服务器申请游戏数据
     * */
    public RetGetGameData getGameData(long AttId, int... chanID) {
        ReqGetGameData.Builder builder = new ReqGetGameData.Builder();
        builder.SessionId(getSessionId());
        // The current user goes into AttId and the caller's argument, named AttId here, goes into
        // BearId. Keep that mapping even though the parameter name suggests otherwise.
        builder.AttId(getUserId());
        builder.BearId(AttId);
        List<Integer> chanIDList = new ArrayList<>();
        // The varargs are boxed one by one into a list. Calling getGameData(id) with no channel
        // ids sends an empty ChanIDs list, and getGameData(id, 3, 5) sends [3, 5].
        for (int i : chanID) {
            chanIDList.add(i);
        }
        builder.ChanIDs(chanIDList);

        return execute2(initBackupUrls().getGameData(buildRequest(builder.build())), RetGetGameData.class);
    }

    /*
     * 设置用户游戏数据
     * */
    public RetSetGameData setGameData(int ChanId, List<HyGameInfo.Item> items) {
        ReqSetGameData.Builder builder = new ReqSetGameData.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.ChanID(ChanId);
        List<com.melvovex.app.proto.IDValue> idValueList = new ArrayList<>();
        // Each item becomes exactly one IDValue, in list order, built from its id and value. items
        // must not be null because the loop iterates it directly. An empty list sends no Items.
        for (HyGameInfo.Item item : items) {
            com.melvovex.app.proto.IDValue.Builder idValueBuilder = new com.melvovex.app.proto.IDValue.Builder();
            idValueBuilder.id(item.getId());
            idValueBuilder.value(item.getValue());
            idValueList.add(idValueBuilder.build());
        }
        builder.Items(idValueList);

        return execute2(initBackupUrls().setGameData(buildRequest(builder.build())), RetSetGameData.class);
    }

    /*
     * 获取活动GoodId列表
     * */
    public RetActiveGoodIdList getActiveGoodIdList(long activeId, long idx, long topId) {
        ReqActiveGoodIdList.Builder builder = new ReqActiveGoodIdList.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.ActiveId(activeId);
        // idx and topID are forwarded unchanged. getActiveExhyid sends the same pair together with
        // the hyid.
        builder.idx(idx);
        builder.topID(topId);

        return execute2(initBackupUrls().activeGoodIdList(buildRequest(builder.build())), RetActiveGoodIdList.class);
    }

    /*
     * 活动兑换hyid
     * */
    public RetActiveExhyid getActiveExhyid(int HyID, long activeId, long idx, long topId) {
        ReqActiveExhyid.Builder builder = new ReqActiveExhyid.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        // The int HyID goes into the Hyid field next to the activity keys.
        builder.Hyid(HyID);
        builder.ActiveId(activeId);
        builder.idx(idx);
        builder.topID(topId);

        return execute2(initBackupUrls().activeExhyid(buildRequest(builder.build())), RetActiveExhyid.class);
    }

    /*
     * 领奖
     * */
    public RetGetAword getAword(long topID) {
        ReqGetAword.Builder builder = new ReqGetAword.Builder();

        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.topID(topID);

        return execute2(initBackupUrls().getAword(buildRequest(builder.build())), RetGetAword.class);
    }

    /*
     * 活动冠名
     * */
    public RetActiveGuanming getActiveGuanming(String truename, long activeId, long topID) {
        ReqActiveGuanming.Builder builder = new ReqActiveGuanming.Builder();

        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.Name(truename);
        builder.ActiveId(activeId);
        builder.topID(topID);

        return execute2(initBackupUrls().activeGuanming(buildRequest(builder.build())), RetActiveGuanming.class);
    }

    /*
     * 获取用户的游戏列表
     * */
    public RetGetUserGameList getUserGameList(long BearId) {
        ReqGetUserGameList.Builder builder = new ReqGetUserGameList.Builder();
        builder.SessionId(getSessionId());
        // The current user goes into AttId and the caller's BearId into BearId, the same mapping
        // as getGameData.
        builder.AttId(getUserId());
        builder.BearId(BearId);

        return execute2(initBackupUrls().getUserGameList(buildRequest(builder.build())), RetGetUserGameList.class);
    }

    /*
     * 删除用户游戏信息
     * */
    public RetGetUserGameList deleteUserGameListNode(long ChannelID) {
        ReqDelUserGameListNode.Builder builder = new ReqDelUserGameListNode.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        // The long channel id goes into ChannelId. The reply is decoded as RetGetUserGameList.
        builder.ChannelId(ChannelID);

        return execute2(initBackupUrls().delUserGameListNode(buildRequest(builder.build())), RetGetUserGameList.class);
    }

    /*
     * 获取游戏列表
     * */
    public RetGameList getGameList() {
        ReqGameList.Builder builder = new ReqGameList.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());

        return execute2(initBackupUrls().gameList(buildRequest(builder.build())), RetGameList.class);
    }

    /*
     * 获取房间列表
     * */
    public RetBlackPageRoomList125 getBlackPageRoomList(int chan, int limit, int count, int unix) {
        ReqBlackPageRoomList125.Builder builder = new ReqBlackPageRoomList125.Builder();
        builder.SessionId(getSessionId());
        // The caller's count goes to Count and limit to limit, both unchanged, along with the unix
        // value.
        builder.User(getUserId());
        builder.Channel(chan);
        builder.limit(limit);
        builder.Count(count);
        builder.Unix(unix);

        return execute2(initBackupUrls().blackPageRoomList125(buildRequest(builder.build())), RetBlackPageRoomList125.class);
    }

    /*
     * 获取带模式的频道列表
     * */
    public Retchannelwithmode getChannelWithMode() {
        Reqchannelwithmode.Builder builder = new Reqchannelwithmode.Builder();
        // The builder's public fields are assigned directly instead of through setter methods.
        // build() reads the same fields either way.
        builder.SessionId = getSessionId();
        builder.User = getUserId();

        return execute2(initBackupUrls().channelWithMode(buildRequest(builder.build())), Retchannelwithmode.class);
    }

}
