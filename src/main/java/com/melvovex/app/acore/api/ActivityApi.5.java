package com.melvovex.app.acore.api;
import com.melvovex.app.proto.ActivePk2AttentionUsersReq;
import com.melvovex.app.proto.ActivePk2AttentionUsersRet;
import com.melvovex.app.proto.ActivePk2CanSelectUserReq;
import com.melvovex.app.proto.ActivePk2CanSelectUserRet;
import com.melvovex.app.proto.ActivePk2RandomUserReq;
import com.melvovex.app.proto.ActivePk2RandomUserRet;
import com.melvovex.app.proto.ActivePk2RecordReq;
import com.melvovex.app.proto.ActivePk2RecordRet;
import com.melvovex.app.proto.MomTextData;
import com.melvovex.app.proto.PrivateSwitch;
import com.melvovex.app.proto.ReqActivePk2Invite;
import com.melvovex.app.proto.ReqActivePk2Invitestatus;
import com.melvovex.app.proto.ReqActivePk2Reply;
import com.melvovex.app.proto.ReqActivePk2Timelist;
import com.melvovex.app.proto.ReqActivePkInvitestatus;
import com.melvovex.app.proto.ReqActiveRedpackageGet;
import com.melvovex.app.proto.ReqActiveRedpackageGoodsList;
import com.melvovex.app.proto.ReqActiveRedpackageList;
import com.melvovex.app.proto.ReqActiveRedpackageSend;
import com.melvovex.app.proto.ReqActiveRedpackageShow;
import com.melvovex.app.proto.ReqComComList;
import com.melvovex.app.proto.ReqDelComment;
import com.melvovex.app.proto.ReqGetCommentInfo;
import com.melvovex.app.proto.ReqGetPrivateSwitch;
import com.melvovex.app.proto.ReqGetRes;
import com.melvovex.app.proto.ReqGetRoomSystemRedPackge;
import com.melvovex.app.proto.ReqModalDetail;
import com.melvovex.app.proto.ReqMomComList;
import com.melvovex.app.proto.ReqPk2Info;
import com.melvovex.app.proto.ReqPk2MyPking;
import com.melvovex.app.proto.ReqPk2RandMatchTime;
import com.melvovex.app.proto.ReqPkMicroSet;
import com.melvovex.app.proto.ReqPkRecord;
import com.melvovex.app.proto.ReqPubComment;
import com.melvovex.app.proto.ReqPushToken;
import com.melvovex.app.proto.ReqRandomInspiration;
import com.melvovex.app.proto.ReqRecGetGameConfig;
import com.melvovex.app.proto.ReqRecommendList;
import com.melvovex.app.proto.ReqRedpackageRecords;
import com.melvovex.app.proto.ReqReport;
import com.melvovex.app.proto.ReqRoomSystemRedPackgeInfo;
import com.melvovex.app.proto.ReqSetPrivateSwitch;
import com.melvovex.app.proto.ReqSettleRoomSystemRedPackge;
import com.melvovex.app.proto.ReqUserModalList;
import com.melvovex.app.proto.ReqUserSameAttribute;
import com.melvovex.app.proto.ReqWishGiftBubble;
import com.melvovex.app.proto.ReqWishGiftContributors;
import com.melvovex.app.proto.ReqWishGiftFriends;
import com.melvovex.app.proto.ReqWishGiftList;
import com.melvovex.app.proto.ReqWishGiftSend;
import com.melvovex.app.proto.ReqWishGiftSet;
import com.melvovex.app.proto.RetActivePk2Invite;
import com.melvovex.app.proto.RetActivePk2Invitestatus;
import com.melvovex.app.proto.RetActivePk2Reply;
import com.melvovex.app.proto.RetActivePk2Timelist;
import com.melvovex.app.proto.RetActivePkInvitestatus;
import com.melvovex.app.proto.RetActiveRedpackageGet;
import com.melvovex.app.proto.RetActiveRedpackageGoodsList;
import com.melvovex.app.proto.RetActiveRedpackageList;
import com.melvovex.app.proto.RetActiveRedpackageSend;
import com.melvovex.app.proto.RetActiveRedpackageShow;
import com.melvovex.app.proto.RetComComList;
import com.melvovex.app.proto.RetDelComment;
import com.melvovex.app.proto.RetGetCommentInfo;
import com.melvovex.app.proto.RetGetPrivateSwitch;
import com.melvovex.app.proto.RetGetRes;
import com.melvovex.app.proto.RetGetRoomSystemRedPackge;
import com.melvovex.app.proto.RetModalDetail;
import com.melvovex.app.proto.RetMomComList;
import com.melvovex.app.proto.RetPk2Info;
import com.melvovex.app.proto.RetPk2MyPking;
import com.melvovex.app.proto.RetPk2RandMatchTime;
import com.melvovex.app.proto.RetPkMicroSet;
import com.melvovex.app.proto.RetPkRecord;
import com.melvovex.app.proto.RetPubComment;
import com.melvovex.app.proto.RetPushToken;
import com.melvovex.app.proto.RetRandomInspiration;
import com.melvovex.app.proto.RetRecGetGameConfig;
import com.melvovex.app.proto.RetRecommendList;
import com.melvovex.app.proto.RetRedpackageRecords;
import com.melvovex.app.proto.RetReport;
import com.melvovex.app.proto.RetRoomSystemRedPackgeInfo;
import com.melvovex.app.proto.RetSetPrivateSwitch;
import com.melvovex.app.proto.RetSettleRoomSystemRedPackge;
import com.melvovex.app.proto.RetUserModalList;
import com.melvovex.app.proto.RetUserSameAttribute;
import com.melvovex.app.proto.RetWishGiftBubble;
import com.melvovex.app.proto.RetWishGiftContributors;
import com.melvovex.app.proto.RetWishGiftFriends;
import com.melvovex.app.proto.RetWishGiftList;
import com.melvovex.app.proto.RetWishGiftSend;
import com.melvovex.app.proto.RetWishGiftSet;
import java.util.ArrayList;
import java.util.List;

/**
 * Each method fills one request builder, serialises it with toBody, sends it through the matching
 * getService() call and hands the result to execute together with the response class it must be
 * read as. Most requests carry the session id and current user id; the ones that leave either out
 * do so as written below.
 */
public class ActivityApi extends ApiBase {

    /**
     * pageId is sent as Offset and size as Count without conversion. Whether Offset counts pages
     * or items is decided by the receiving side.
     */
    public RetPkRecord getPkRecord(long pageId, long size)
    {
        ReqPkRecord.Builder builder = new ReqPkRecord.Builder();
        builder.SessionId(this.getSessionId());
        builder.UserId(getUserId());
        builder.Offset(pageId);
        builder.Count(size);

        return this.execute(getService().pkRecord(toBody(builder.build())), RetPkRecord.class);
    }


    public RetActivePkInvitestatus getActivePkInviteStatus()
    {
        ReqActivePkInvitestatus.Builder builder = new ReqActivePkInvitestatus.Builder();
        builder.SessionId(this.getSessionId());
        builder.UserId(getUserId());

        return this.execute(getService().activePkInviteStatus(toBody(builder.build())), RetActivePkInvitestatus.class);
    }

    public RetActivePk2Timelist getActivePk2Timeline()
    {
        ReqActivePk2Timelist.Builder builder = new ReqActivePk2Timelist.Builder();
        builder.SessionId(this.getSessionId());
        builder.UserId(getUserId());

        return this.execute(getService().activePk2Timelist(toBody(builder.build())), RetActivePk2Timelist.class);
    }

    public RetActivePk2Invitestatus getActivePk2InviteStatus()
    {
        ReqActivePk2Invitestatus.Builder builder = new ReqActivePk2Invitestatus.Builder();
        builder.SessionId(this.getSessionId());
        builder.UserId(getUserId());

        return this.execute(getService().activePk2InviteStatus(toBody(builder.build())), RetActivePk2Invitestatus.class);
    }

    /**
     * The PK mode comes only from the size of the red list: two or more red users give mode 2, one
     * or none gives mode 1. For example, red [a, b] sends 2 and red [a] sends 1, whatever the blue
     * list holds. A null red list throws before any request is built.
     */
    public RetActivePk2Invite invitePk2(long time, List<Long> users, List<Long> users2)
    {
        ReqActivePk2Invite.Builder builder = new ReqActivePk2Invite.Builder();
        builder.UserId(getUserId());
        builder.SessionId(this.getSessionId());
        // Only users is consulted here, so a blue list longer than the red one does not raise the
        // mode.
        int pkType = users.size() > 1 ? 2 : 1;

        builder.PkMode(pkType);
        builder.Duration(time);
        builder.RedUsers(users);
        builder.BlueUsers(users2);

        return this.execute(getService().activePk2Invite(toBody(builder.build())), RetActivePk2Invite.class);
    }

    /**
     * action and redOrBlue are forwarded unchanged. Their allowed values are not checked here.
     */
    public RetActivePk2Reply replyPk2Invite(long pkId, int action, int redOrBlue)
    {
        ReqActivePk2Reply.Builder builder = new ReqActivePk2Reply.Builder();
        builder.UserId(getUserId());
        builder.SessionId(this.getSessionId());
        builder.PkId(pkId);
        builder.Action(action);
        builder.RedOrBlue(redOrBlue);

        return this.execute(getService().activePk2Reply(toBody(builder.build())), RetActivePk2Reply.class);
    }

    /**
     * offset and count are ints here, while getPkRecord takes longs for the same pair of fields.
     */
    public ActivePk2RecordRet getPk2Records(int offset, int count)
    {
        ActivePk2RecordReq.Builder builder = new ActivePk2RecordReq.Builder();
        builder.SessionId(this.getSessionId());
        builder.UserId(getUserId());
        builder.Offset(offset);
        builder.Count(count);

        return this.execute(getService().activePk2Record(toBody(builder.build())), ActivePk2RecordRet.class);
    }

    public RetPkMicroSet setPkMicroSwitch(long roomId, int microSwitch)
    {
        ReqPkMicroSet.Builder builder = new ReqPkMicroSet.Builder();
        builder.SessionId(this.getSessionId());
        builder.UserId(getUserId());
        builder.RoomId(roomId);
        builder.MicroSwitch(microSwitch);

        return this.execute(getService().pkMicroSet(toBody(builder.build())), RetPkMicroSet.class);
    }

    /**
     * exceptUsers is passed straight to the builder. counnt is sent as Count.
     */
    public ActivePk2AttentionUsersRet getPk2AttentionUsers(int redBlue, List<Long> exceptUsers, int offset, int counnt)
    {
        ActivePk2AttentionUsersReq.Builder builder = new ActivePk2AttentionUsersReq.Builder();
        builder.SessionId(this.getSessionId());
        builder.UserId(getUserId());
        builder.RedBlue(redBlue);
        builder.ExceptUserIds(exceptUsers);
        builder.Offset(offset);
        builder.Count(counnt);

        return this.execute(getService().activePk2AttentionUsers(toBody(builder.build())), ActivePk2AttentionUsersRet.class);
    }

    /**
     * anotherUserId becomes InviteeUser and inviteUserId becomes InviteUser. These two are
     * separate from the current user sent in UserId.
     */
    public ActivePk2CanSelectUserRet getPk2CanSelectUsers(long roomId, long inviteUserId, long anotherUserId, int userType)
    {
        ActivePk2CanSelectUserReq.Builder builder = new ActivePk2CanSelectUserReq.Builder();
        builder.UserId(getUserId());
        builder.SessionId(this.getSessionId());
        builder.RoomId(roomId);
        builder.InviteUser(inviteUserId);
        builder.InviteeUser(anotherUserId);
        builder.UserType(userType);

        return this.execute(getService().activePk2CanSelectUser(toBody(builder.build())), ActivePk2CanSelectUserRet.class);
    }

    /**
     * The side is fixed at 2 and the exclusion list is built fresh on every call. It always holds
     * exactly one id, the current user's, so callers cannot add ids to exclude.
     */
    public ActivePk2RandomUserRet getPk2RandomUser(int action, int retryCount)
    {
        ActivePk2RandomUserReq.Builder builder = new ActivePk2RandomUserReq.Builder();
        builder.UserId(getUserId());
        builder.SessionId(this.getSessionId());
        // This literal is sent on every call. The caller's action and retryCount are the only
        // values that vary.
        builder.RedBlue(2);
        List<Long> exceptUsers = new ArrayList();
        exceptUsers.add(getUserId());
        builder.ExceptUserIds(exceptUsers);
        builder.Action(action);
        builder.RetryCount(retryCount);

        return this.execute(getService().activePk2RandomUser(toBody(builder.build())), ActivePk2RandomUserRet.class);
    }

    public RetPk2RandMatchTime getPk2RandMatchTime()
    {
        ReqPk2RandMatchTime.Builder builder = new ReqPk2RandMatchTime.Builder();
        builder.UserId(getUserId());
        builder.SessionId(this.getSessionId());

        return this.execute(getService().pk2RandMatchTime(toBody(builder.build())), RetPk2RandMatchTime.class);
    }

    public RetPk2MyPking getPk2MyPking()
    {
        ReqPk2MyPking.Builder builder = new ReqPk2MyPking.Builder();
        builder.UserId(getUserId());
        builder.SessionId(this.getSessionId());

        return this.execute(getService().pk2MyPking(toBody(builder.build())), RetPk2MyPking.class);
    }

    public RetPk2Info getPk2Info(long roomId)
    {
        ReqPk2Info.Builder builder = new ReqPk2Info.Builder();
        builder.UserId(getUserId());
        builder.SessionId(this.getSessionId());
        builder.RoomId(roomId);

        return this.execute(getService().pk2Info(toBody(builder.build())), RetPk2Info.class);
    }

    /**
     * Only ReadId and Count are set. This request carries no session id or user id.
     */
    public RetRedpackageRecords getRedpackageRecords(long readId, int count)
    {
        ReqRedpackageRecords.Builder builder = new ReqRedpackageRecords.Builder();
        builder.ReadId(readId);
        builder.Count(count);

        return this.execute(getService().redpackageRecords(toBody(builder.build())), RetRedpackageRecords.class);
    }

    public RetActiveRedpackageShow getActiveRedpackageShow(long packageId)
    {
        ReqActiveRedpackageShow.Builder builder = new ReqActiveRedpackageShow.Builder();
        builder.SessionId(this.getSessionId());
        builder.UserId(getUserId());
        builder.PackageId(packageId);

        return this.execute(getService().activeRedpackageShow(toBody(builder.build())), RetActiveRedpackageShow.class);
    }

    public RetActiveRedpackageGet getActiveRedpackageGet(long packageId)
    {
        ReqActiveRedpackageGet.Builder builder = new ReqActiveRedpackageGet.Builder();
        builder.SessionId(this.getSessionId());
        builder.UserId(getUserId());
        builder.PackageId(packageId);

        return this.execute(getService().activeRedpackageGet(toBody(builder.build())), RetActiveRedpackageGet.class);
    }

    public RetActiveRedpackageList getActiveRedpackageList(long roomId, long packageId)
    {
        ReqActiveRedpackageList.Builder builder = new ReqActiveRedpackageList.Builder();
        builder.SessionId(this.getSessionId());
        builder.UserId(getUserId());
        builder.RoomId(roomId);
        // Zero or a negative id leaves PackageId unset, so the request then names the room alone.
        // Passing 0 does not send a package id of 0.
        if (packageId > 0) {
            builder.PackageId(packageId);
        }

        return this.execute(getService().activeRedpackageList(toBody(builder.build())), RetActiveRedpackageList.class);
    }

    /**
     * packageNum and number are adjacent ints with similar names. A caller that swaps them still
     * compiles, so keep the argument order in step with the calls.
     */
    public RetActiveRedpackageSend sendActiveRedpackage(String orderId,
                                                        long roomId,
                                                        int packageNum,
                                                        int number,
                                                        String content,
                                                        boolean hasDelay,
                                                        boolean follow,
                                                        int packageType,
                                                        int giftId)
    {
        ReqActiveRedpackageSend.Builder builder = new ReqActiveRedpackageSend.Builder();
        builder.SessionId(this.getSessionId());
        builder.UserId(getUserId());
        builder.RoomId(roomId);
        builder.OrderId(orderId);
        builder.PackageNum(packageNum);
        builder.Content(content);
        // SendType is fixed at 2 for every send made through this method, whatever packageType is.
        builder.SendType(2);
        builder.HasDelay(hasDelay);
        builder.Follow(follow);
        builder.PackageType(packageType);
        builder.GiftId(giftId);
        // number is set last, but it is its own field and does not depend on the fields set before
        // it.
        builder.Number(number);

        return this.execute(getService().activeRedpackageSend(toBody(builder.build())), RetActiveRedpackageSend.class);
    }

    /**
     * Only PackageType is sent, with no session id or user id.
     */
    public RetActiveRedpackageGoodsList getActiveRedpackageGoodsList(int packageType)
    {
        ReqActiveRedpackageGoodsList.Builder builder = new ReqActiveRedpackageGoodsList.Builder();
        builder.PackageType(packageType);

        return this.execute(getService().activeRedpackageGoodsList(toBody(builder.build())), RetActiveRedpackageGoodsList.class);
    }

    public RetSetPrivateSwitch setPrivateSwitch(PrivateSwitch privateSwitch)
    {
        ReqSetPrivateSwitch.Builder builder = new ReqSetPrivateSwitch.Builder();
        builder.SessionId(this.getSessionId());
        builder.UserId(getUserId());
        builder.uswitch(privateSwitch);

        return this.execute(getService().setPrivateSwitch(toBody(builder.build())), RetSetPrivateSwitch.class);
    }

    public RetGetPrivateSwitch getPrivateSwitch() {
        ReqGetPrivateSwitch.Builder builder = new ReqGetPrivateSwitch.Builder();
        builder.SessionId(this.getSessionId());
        builder.UserId(getUserId());

        return this.execute(getService().getPrivateSwitch(toBody(builder.build())), RetGetPrivateSwitch.class);
    }

    public RetRecommendList getRecommendList() {
        ReqRecommendList.Builder builder = new ReqRecommendList.Builder();
        builder.SessionId(this.getSessionId());
        builder.UserId(getUserId());

        return this.execute(getService().recommendList(toBody(builder.build())), RetRecommendList.class);
    }

    /**
     * Only the user id is sent. No session id is attached.
     */
    public RetRandomInspiration getRandomInspiration() {
        ReqRandomInspiration.Builder builder = new ReqRandomInspiration.Builder();
        builder.UserId(getUserId());

        return this.execute(getService().randomInspiration(toBody(builder.build())), RetRandomInspiration.class);
    }

    /**
     * moment, comment and parent map to MomentId, CommentId and ParentComId. The voice fields are
     * set even for text comments, and no session id is attached.
     */
    public RetPubComment publishComment(long moment, long comment, long parent, int type, List<MomTextData> text,
                                        String cloudVoice, int duration, String voiceText)
    {
        ReqPubComment.Builder builder = new ReqPubComment.Builder();
        builder.UserId(getUserId());
        builder.MomentId(moment);
        builder.CommentId(comment);
        builder.ParentComId(parent);

        builder.ComType(type);
        builder.TextData(text);
        builder.ComVocUrl(cloudVoice);
        builder.ComVocLen(duration);
        builder.ComVocText(voiceText);

        return this.execute(getService().pubComment(toBody(builder.build())), RetPubComment.class);
    }

    /**
     * No session id is attached, only the user id, moment id and comment id.
     */
    public RetDelComment deleteComment(long moment, long comment)
    {
        ReqDelComment.Builder builder = new ReqDelComment.Builder();
        builder.UserId(getUserId());
        builder.MomentId(moment);
        builder.CommentId(comment);

        return this.execute(getService().delComment(toBody(builder.build())), RetDelComment.class);
    }

    /**
     * moment goes to MomId and topComment to TopComId. startIndex and count page the result.
     */
    public RetMomComList getMomComments(long moment, long topComment, int startIndex, int count)
    {
        ReqMomComList.Builder builder = new ReqMomComList.Builder();
        builder.MomId(moment);
        builder.UserId(getUserId());
        builder.StartIndex(startIndex);
        builder.Count(count);
        builder.TopComId(topComment);

        return this.execute(getService().momComList(toBody(builder.build())), RetMomComList.class);
    }

    /**
     * upComId is sent as ComId, the comment whose replies are listed. topComId goes to TopComId.
     */
    public RetComComList getComComments(long upComId, long topComId, int startIndex, int count)
    {
        ReqComComList.Builder builder = new ReqComComList.Builder();
        builder.ComId(upComId);
        builder.UserId(getUserId());
        builder.StartIndex(startIndex);
        builder.Count(count);
        builder.TopComId(topComId);

        return this.execute(getService().comComList(toBody(builder.build())), RetComComList.class);
    }

    public RetGetCommentInfo getCommentInfo(long comId)
    {
        ReqGetCommentInfo.Builder builder = new ReqGetCommentInfo.Builder();
        builder.ComId(comId);
        builder.UserId(getUserId());

        return this.execute(getService().getCommentInfo(toBody(builder.build())), RetGetCommentInfo.class);
    }

    /**
     * sendUserId is sent as BearId.
     */
    public RetUserModalList getUserModalList(long sendUserId)
    {
        ReqUserModalList.Builder builder = new ReqUserModalList.Builder();
        builder.SessionId(this.getSessionId());
        builder.UserId(getUserId());
        builder.BearId(sendUserId);

        return this.execute(getService().userModalList(toBody(builder.build())), RetUserModalList.class);
    }

    /**
     * sendUserId goes to BearId and giftId to ModalId.
     */
    public RetModalDetail getModalDetail(long sendUserId, long giftId)
    {
        ReqModalDetail.Builder builder = new ReqModalDetail.Builder();
        builder.SessionId(this.getSessionId());
        builder.UserId(getUserId());
        builder.BearId(sendUserId);
        builder.ModalId(giftId);

        return this.execute(getService().modalDetail(toBody(builder.build())), RetModalDetail.class);
    }

    /**
     * Fields are assigned directly here, as in getUserSameAttribute. The other methods use the
     * builder's setter calls for the same two values.
     */
    public RetRecGetGameConfig getRecGameConfig() {
        ReqRecGetGameConfig.Builder reqBuilder = new ReqRecGetGameConfig.Builder();
        reqBuilder.SessionId = getSessionId();
        reqBuilder.UserId = getUserId();
        return execute(getService().recGetGameConfig(toBody(reqBuilder.build())), RetRecGetGameConfig.class);
    }

    /**
     * The current user is the reporter (Atack) and userId is the one reported (Bear). T is a fixed
     * literal, so every report from here shares one type.
     */
    public RetReport reportUser2(long userId, String reason) {
        ReqReport.Builder builder = new ReqReport.Builder();
        builder.Atack(getUserId());
        builder.Bear(userId);
        builder.T(5);
        // ReportInfo is always an empty string. The free-text reason travels in ReportExtra
        // instead.
        builder.ReportInfo("");
        builder.ReportExtra(reason);
        builder.SessionId(getSessionId());

        return execute(getService().report(toBody(builder.build())), RetReport.class);
    }

    /**
     * This builder is filled by direct field assignment, not setters. User and Attack both hold
     * the current user, and the target is boxed into Bear.
     */
    public RetUserSameAttribute getUserSameAttribute(long bearId) {
        ReqUserSameAttribute.Builder builder = new ReqUserSameAttribute.Builder();
        builder.User = getUserId();
        builder.Attack = getUserId();
        builder.Bear = Long.valueOf(bearId);
        builder.SessionId = getSessionId();
        return execute(getService().userSameAttribute(toBody(builder.build())), RetUserSameAttribute.class);
    }

    public RetRoomSystemRedPackgeInfo getRoomSystemRedPackgeInfo(long roomId) {
        ReqRoomSystemRedPackgeInfo.Builder reqRoomSystemRedPackgeInfo = new ReqRoomSystemRedPackgeInfo.Builder();
        reqRoomSystemRedPackgeInfo.UserId(getUserId());
        reqRoomSystemRedPackgeInfo.SessionId(getSessionId());
        reqRoomSystemRedPackgeInfo.RoomId(roomId);
        return execute(getService().roomSystemRedPackgeInfo(toBody(reqRoomSystemRedPackgeInfo.build())),
                RetRoomSystemRedPackgeInfo.class);
    }

    /**
     * The get and settle requests below carry identical fields: user, session, activeId and type.
     * They differ only in the service call used.
     */
    public RetGetRoomSystemRedPackge getRoomSystemRedPackge(long activeId, int type) {
        ReqGetRoomSystemRedPackge.Builder reqGetRoomSystemRedPackge = new ReqGetRoomSystemRedPackge.Builder();
        reqGetRoomSystemRedPackge.UserId(getUserId());
        reqGetRoomSystemRedPackge.SessionId(getSessionId());
        reqGetRoomSystemRedPackge.ActiveId(activeId);
        reqGetRoomSystemRedPackge.Type(type);
        return execute(getService().getRoomSystemRedPackge(toBody(reqGetRoomSystemRedPackge.build())),
                RetGetRoomSystemRedPackge.class);
    }

    public RetSettleRoomSystemRedPackge settleRoomSystemRedPackge(long activeId, int type) {
        ReqSettleRoomSystemRedPackge.Builder reqSettleRoomSystemRedPackge = new ReqSettleRoomSystemRedPackge.Builder();
        reqSettleRoomSystemRedPackge.UserId(getUserId());
        reqSettleRoomSystemRedPackge.SessionId(getSessionId());
        reqSettleRoomSystemRedPackge.ActiveId(activeId);
        reqSettleRoomSystemRedPackge.Type(type);
        return execute(getService().settleRoomSystemRedPackge(toBody(reqSettleRoomSystemRedPackge.build())),
                RetSettleRoomSystemRedPackge.class);
    }

    public RetPushToken pushToken(String xiaomiToken) {
        ReqPushToken.Builder builder = new ReqPushToken.Builder();
        builder.UserId(getUserId());
        builder.SessionId(getSessionId());
        // Type is the fixed literal 1, so every token sent through here is tagged the same way.
        builder.Type(1);
        builder.Token(xiaomiToken);

        // This is the only call in the class that uses the three-argument execute with false.
        // Switching it to the two-argument form would change how this one response is handled.
        return this.execute(getService().pushToken(toBody(builder.build())), RetPushToken.class, false);
    }

    public RetGetRes getRes() {
        ReqGetRes.Builder builder = new ReqGetRes.Builder();
        // Types is sent as an explicit empty list rather than left unset. No user id or session id
        // is attached to this request.
        builder.Types(new ArrayList<>());

        return execute(getService().getRes(toBody(builder.build())), RetGetRes.class);
    }

    /**
     * The argument is placed in Bear as given, with the current user in Actack.
     */
    public RetWishGiftBubble getWishGiftBubble(long giftId) {
        ReqWishGiftBubble.Builder builder = new ReqWishGiftBubble.Builder();
        builder.Actack(getUserId());
        builder.SessionId(getSessionId());
        builder.Bear(giftId);
        return execute(getService().wishGiftBubble(toBody(builder.build())), RetWishGiftBubble.class);
    }

    public RetWishGiftList getWishGiftList() {
        ReqWishGiftList.Builder reqWishGiftList = new ReqWishGiftList.Builder();
        reqWishGiftList.Userid(getUserId());
        reqWishGiftList.SessionId(getSessionId());
        return execute(getService().wishGiftList(toBody(reqWishGiftList.build())), RetWishGiftList.class);
    }

    /**
     * giftId is an int here, while the other wish-gift methods pass longs.
     */
    public RetWishGiftSet setWishGift(int giftId) {
        ReqWishGiftSet.Builder reqWishGiftSet = new ReqWishGiftSet.Builder();
        reqWishGiftSet.Userid(getUserId());
        reqWishGiftSet.SessionId(getSessionId());
        reqWishGiftSet.Giftid(giftId);
        return execute(getService().wishGiftSet(toBody(reqWishGiftSet.build())), RetWishGiftSet.class);
    }

    /**
     * Unlike the other wish-gift calls, the user id here comes from the caller, so the
     * contributors of any user can be paged. page and limit are sent unchanged.
     */
    public RetWishGiftContributors getWishGiftContributors(long userId, long page, long limit) {
        ReqWishGiftContributors.Builder reqWishGiftContributors = new ReqWishGiftContributors.Builder();
        reqWishGiftContributors.Userid(userId);
        reqWishGiftContributors.SessionId(getSessionId());
        reqWishGiftContributors.Page(page);
        reqWishGiftContributors.Limit(limit);
        return execute(getService().wishGiftContributors(toBody(reqWishGiftContributors.build())), RetWishGiftContributors.class);
    }

    public RetWishGiftFriends getWishGiftFriends() {
        ReqWishGiftFriends.Builder reqWishGiftFriends = new ReqWishGiftFriends.Builder();
        reqWishGiftFriends.Userid(getUserId());
        reqWishGiftFriends.SessionId(getSessionId());
        return execute(getService().wishGiftFriends(toBody(reqWishGiftFriends.build())), RetWishGiftFriends.class);
    }

    /**
     * otherNum is sent as Count, and the sender is the current user in Actack.
     */
    public RetWishGiftSend sendWishGift(long roomId, long bearId, long otherNum) {
        ReqWishGiftSend.Builder reqWishGiftSend = new ReqWishGiftSend.Builder();
        reqWishGiftSend.Actack(getUserId());
        reqWishGiftSend.SessionId(getSessionId());
        reqWishGiftSend.Bear(bearId);
        reqWishGiftSend.Count(otherNum);
        reqWishGiftSend.RoomId(roomId);
        return execute(getService().wishGiftSend(toBody(reqWishGiftSend.build())), RetWishGiftSend.class);
    }
}
