package com.melvovex.app.acore.api;

import android.text.TextUtils;
import com.melvovex.app.proto.AudienceInfo;
import com.melvovex.app.proto.GameSettingNode;
import com.melvovex.app.proto.LoveMsgState;
import com.melvovex.app.proto.PhotoInfo;
import com.melvovex.app.proto.ReqActivePkInvite;
import com.melvovex.app.proto.ReqActivePkReply;
import com.melvovex.app.proto.ReqApplyExitFamily;
import com.melvovex.app.proto.ReqApplyJoinFamily;
import com.melvovex.app.proto.ReqAwardscenter;
import com.melvovex.app.proto.ReqAwardscenterDot;
import com.melvovex.app.proto.ReqCanPkUser;
import com.melvovex.app.proto.ReqChosestamps;
import com.melvovex.app.proto.ReqClearUnReadMsg;
import com.melvovex.app.proto.ReqDetach;
import com.melvovex.app.proto.ReqFamilyApplyCreate;
import com.melvovex.app.proto.ReqFamilyBase;
import com.melvovex.app.proto.ReqFamilyCreate;
import com.melvovex.app.proto.ReqFamilyDelMember;
import com.melvovex.app.proto.ReqFamilyDevote;
import com.melvovex.app.proto.ReqFamilyDismiss;
import com.melvovex.app.proto.ReqFamilyIndex;
import com.melvovex.app.proto.ReqFamilyRankFamilys;
import com.melvovex.app.proto.ReqFamilyRooms;
import com.melvovex.app.proto.ReqFamilySearch;
import com.melvovex.app.proto.ReqFamilySign;
import com.melvovex.app.proto.ReqFamilyTypes;
import com.melvovex.app.proto.ReqFamilyUpdate;
import com.melvovex.app.proto.ReqFamilyWho;
import com.melvovex.app.proto.ReqFetchLoveMsg;
import com.melvovex.app.proto.ReqGameSetting;
import com.melvovex.app.proto.ReqGetAccompanyInfo;
import com.melvovex.app.proto.ReqGetGodStrengthauthInfo;
import com.melvovex.app.proto.ReqGetGodStrengthauthState;
import com.melvovex.app.proto.ReqGetOrderCommentList;
import com.melvovex.app.proto.ReqGetPkInfo;
import com.melvovex.app.proto.ReqGodGameAuthList;
import com.melvovex.app.proto.ReqGuardChosedstamps;
import com.melvovex.app.proto.ReqGuardHasedstamps;
import com.melvovex.app.proto.ReqInviteJoinFamily;
import com.melvovex.app.proto.ReqLoveMessage;
import com.melvovex.app.proto.ReqLoveMessageCheck;
import com.melvovex.app.proto.ReqLoveMsgDo;
import com.melvovex.app.proto.ReqOrderSettingList;
import com.melvovex.app.proto.ReqPkTimeCfg;
import com.melvovex.app.proto.ReqRoomJoinHistory;
import com.melvovex.app.proto.ReqSearchMember;
import com.melvovex.app.proto.ReqStampAction;
import com.melvovex.app.proto.ReqStrengthauth;
import com.melvovex.app.proto.ReqTodaySign;
import com.melvovex.app.proto.ReqUserDailyAction;
import com.melvovex.app.proto.ReqVipInfo;
import com.melvovex.app.proto.ReqVipMicroSet;
import com.melvovex.app.proto.RetActivePkInvite;
import com.melvovex.app.proto.RetActivePkReply;
import com.melvovex.app.proto.RetApplyExitFamily;
import com.melvovex.app.proto.RetApplyJoinFamily;
import com.melvovex.app.proto.RetAwardscenter;
import com.melvovex.app.proto.RetAwardscenterDot;
import com.melvovex.app.proto.RetCanPkUser;
import com.melvovex.app.proto.RetChosestamps;
import com.melvovex.app.proto.RetClearUnReadMsg;
import com.melvovex.app.proto.RetDetach;
import com.melvovex.app.proto.RetFamilyApplyCreate;
import com.melvovex.app.proto.RetFamilyBase;
import com.melvovex.app.proto.RetFamilyCreate;
import com.melvovex.app.proto.RetFamilyDelMember;
import com.melvovex.app.proto.RetFamilyDevote;
import com.melvovex.app.proto.RetFamilyDismiss;
import com.melvovex.app.proto.RetFamilyIndex;
import com.melvovex.app.proto.RetFamilyRankFamilys;
import com.melvovex.app.proto.RetFamilyRooms;
import com.melvovex.app.proto.RetFamilySearch;
import com.melvovex.app.proto.RetFamilySign;
import com.melvovex.app.proto.RetFamilyTypes;
import com.melvovex.app.proto.RetFamilyUpdate;
import com.melvovex.app.proto.RetFamilyWho;
import com.melvovex.app.proto.RetFetchLoveMsg;
import com.melvovex.app.proto.RetGameSetting;
import com.melvovex.app.proto.RetGetAccompanyInfo;
import com.melvovex.app.proto.RetGetGodStrengthauthInfo;
import com.melvovex.app.proto.RetGetGodStrengthauthState;
import com.melvovex.app.proto.RetGetOrderCommentList;
import com.melvovex.app.proto.RetGetPkInfo;
import com.melvovex.app.proto.RetGodGameAuthList;
import com.melvovex.app.proto.RetGuardChosedstamps;
import com.melvovex.app.proto.RetGuardHasedstamps;
import com.melvovex.app.proto.RetInviteJoinFamily;
import com.melvovex.app.proto.RetLoveMessage;
import com.melvovex.app.proto.RetLoveMessageCheck;
import com.melvovex.app.proto.RetLoveMsgDo;
import com.melvovex.app.proto.RetOrderSettingList;
import com.melvovex.app.proto.RetPkTimeCfg;
import com.melvovex.app.proto.RetRoomJoinHistory;
import com.melvovex.app.proto.RetSearchMember;
import com.melvovex.app.proto.RetStampAction;
import com.melvovex.app.proto.RetStrengthauth;
import com.melvovex.app.proto.RetTodaySign;
import com.melvovex.app.proto.RetUserDailyAction;
import com.melvovex.app.proto.RetVipInfo;
import com.melvovex.app.proto.RetVipMicroSet;
import com.melvovex.app.proto.StampAction;
import java.util.List;

// Wraps the server API calls for love messages, families, guard and god-game authorisation,
// stamps and PK. Each method builds a request, sends it through the shared API and returns
// the typed response.
public class ExamCreatePresenter extends ApiBase {

    /**
     * The current user goes in atack and toUid goes in bear; checkLoveMessage and detach use the
     * same pairing.
     */
    public RetLoveMessage sendLoveMessage(long toUid, String message, int giftId) {
        ReqLoveMessage.Builder builder = new ReqLoveMessage.Builder();
        builder.SessionId(sessionId());
        builder.atack(userId());
        builder.bear(toUid);

        builder.message(message);
        builder.giftID(giftId);

        return execute(api().loveMessage(encode(builder.build())), RetLoveMessage.class);
    }

    /**
     * inviteId is sent as lmsgid; doLoveMessageAction takes the same id.
     */
    public RetFetchLoveMsg fetchLoveMessage(long inviteId) {
        ReqFetchLoveMsg.Builder builder = new ReqFetchLoveMsg.Builder();
        builder.SessionId(sessionId());
        builder.Userid(userId());
        builder.lmsgid(inviteId);

        return execute(api().fetchLoveMsg(encode(builder.build())), RetFetchLoveMsg.class);
    }

    /**
     * Same pairing as sendLoveMessage: the current user in atack, bearId in bear.
     */
    public RetDetach detach(long bearId) {
        ReqDetach.Builder builder = new ReqDetach.Builder();
        builder.SessionId(sessionId());
        builder.atack(userId());
        builder.bear(bearId);

        return execute(api().detach(encode(builder.build())), RetDetach.class);
    }

    /**
     * action is the LoveMsgState to apply to the message picked by lmsgid.
     */
    public RetLoveMsgDo doLoveMessageAction(long inviteId, LoveMsgState action) {
        ReqLoveMsgDo.Builder builder = new ReqLoveMsgDo.Builder();
        builder.SessionId(sessionId());
        builder.Userid(userId());
        builder.lmsgid(inviteId);

        builder.action(action);

        return execute(api().loveMsgDo(encode(builder.build())), RetLoveMsgDo.class);
    }

    /**
     * The current user in atack, toUid in bear, as in sendLoveMessage.
     */
    public RetLoveMessageCheck checkLoveMessage(long toUid) {
        ReqLoveMessageCheck.Builder builder = new ReqLoveMessageCheck.Builder();
        builder.SessionId(sessionId());
        builder.atack(userId());
        builder.bear(toUid);

        return execute(api().loveMessageCheck(encode(builder.build())), RetLoveMessageCheck.class);
    }

    /**
     * The game ids go in as one string, not a list, so any separator format is up to the caller.
     */
    public RetGodGameAuthList getGodGameAuthList(String GamesIds) {
        ReqGodGameAuthList.Builder builder = new ReqGodGameAuthList.Builder();
        builder.SessionId(sessionId());
        builder.UserId(userId());
        builder.GameIds(GamesIds);
        return execute(api().godGameAuthList(encode(builder.build())), RetGodGameAuthList.class);
    }


    /**
     * Limit and Count are both sent as given; this method does not relate one to the other.
     */
    public RetGetOrderCommentList getOrderCommentList(long who, int GameID, int Limit, int Count) {
        ReqGetOrderCommentList.Builder builder = new ReqGetOrderCommentList.Builder();
        builder.SessionId(sessionId());
        builder.User(userId());
        builder.Who(who);
        builder.GameID(GameID);
        builder.Limit(Limit);
        builder.Count(Count);
        return execute(api().getOrderCommentList(encode(builder.build())), RetGetOrderCommentList.class);
    }

    public RetGetAccompanyInfo getAccompanyInfo(long whoId, int gameId) {
        ReqGetAccompanyInfo.Builder builder = new ReqGetAccompanyInfo.Builder();
        builder.SessionId(sessionId());
        builder.User(userId());
        builder.Who(whoId);
        builder.GameID(gameId);
        return execute(api().getAccompanyInfo(encode(builder.build())), RetGetAccompanyInfo.class);
    }


    public RetGetGodStrengthauthState getGodStrengthAuthState(int gameId) {
        ReqGetGodStrengthauthState.Builder builder = new ReqGetGodStrengthauthState.Builder();
        builder.SessionId(sessionId());
        builder.UserId(userId());
        builder.GameId(gameId);
        return execute(api().getGodStrengthauthState(encode(builder.build())), RetGetGodStrengthauthState.class);
    }

    public RetGetGodStrengthauthInfo getGodStrengthAuthInfo(int gameId) {
        ReqGetGodStrengthauthInfo.Builder builder = new ReqGetGodStrengthauthInfo.Builder();
        builder.SessionId(sessionId());
        builder.UserId(userId());
        builder.GameId(gameId);
        return execute(api().getGodStrengthauthInfo(encode(builder.build())), RetGetGodStrengthauthInfo.class);
    }

    /**
     * GetOrderSettingList	获取接单设置
     */
    public RetOrderSettingList getOrderSettingList() {
        ReqOrderSettingList.Builder builder = new ReqOrderSettingList.Builder();
        builder.SessionId(sessionId());
        builder.UserId(userId());
        return execute(api().orderSettingList(encode(builder.build())), RetOrderSettingList.class);
    }

    /**
     * All five arguments are sent as given, with no checks and no defaults.
     */
    public RetAwardscenter getAwardsCenter(String lastId,long LastestTime,int State,int Count,int Filter) {
        ReqAwardscenter.Builder builder = new ReqAwardscenter.Builder();
        builder.SessionId(sessionId());
        builder.UserId(userId());
        builder.LastId(lastId);
        builder.Count(Count);
        builder.LastestTime(LastestTime);
        builder.State(State);
        builder.Filter(Filter);
        return execute(api().awardscenter(encode(builder.build())), RetAwardscenter.class);
    }
    public RetAwardscenterDot getAwardsCenterDot() {
        ReqAwardscenterDot.Builder builder = new ReqAwardscenterDot.Builder();
        builder.SessionId(sessionId());
        builder.UserId(userId());
        return execute(api().awardscenterDot(encode(builder.build())), RetAwardscenterDot.class);
    }

    /**
     * GetFamilyWho	获取用户加入的家族ID
     */
    public RetFamilyWho getFamilyWho(long userId) {
        // This asks about the user passed in, not the signed-in one. The request carries neither a
        // session id nor the current user id.
        ReqFamilyWho.Builder builder = new ReqFamilyWho.Builder();
        builder.UserId(userId);
        return execute(api().familyWho(encode(builder.build())), RetFamilyWho.class);
    }

    /**
     * GetVipInfo	获取vip信息
     */
    public RetVipInfo getVipInfo() {
        ReqVipInfo.Builder builder = new ReqVipInfo.Builder();
        builder.UserId(userId());
        builder.SessionId(sessionId());
        return execute(api().vipInfo(encode(builder.build())), RetVipInfo.class);
    }

    /**
     * VipMicroSet	麦位壳设置
     */
    public RetVipMicroSet setVipMicroSet(int microShellId) {
        // The chosen micro shell id is sent as the Set field.
        ReqVipMicroSet.Builder builder = new ReqVipMicroSet.Builder();
        builder.UserId(userId());
        builder.SessionId(sessionId());
        builder.Set(microShellId);
        return execute(api().vipMicroSet(encode(builder.build())), RetVipMicroSet.class);
    }

    /**
     * 家族 功能
     */
    public RetFamilyApplyCreate applyCreateFamily() {
        // The request is sent with no fields set at all, not even a session id.
        ReqFamilyApplyCreate.Builder builder = new ReqFamilyApplyCreate.Builder();
        return execute(api().familyApplyCreate(encode(builder.build())), RetFamilyApplyCreate.class);
    }

    /**
     * 获取当前家族类型
     */
    public RetFamilyTypes getFamilyTypes() {
        // The request is sent with no fields set at all.
        ReqFamilyTypes.Builder builder = new ReqFamilyTypes.Builder();
        return execute(api().familyTypes(encode(builder.build())), RetFamilyTypes.class);
    }

    /**
     * FamilyCreate	创建家族
     */
    public RetFamilyCreate createFamily(int type, PhotoInfo photoInfo, String name) {
        // All three fields are set as given; nothing is skipped here, unlike updateFamily.
        ReqFamilyCreate.Builder builder = new ReqFamilyCreate.Builder();
        builder.Type(type);
        builder.Photo(photoInfo);
        builder.Name(name);
        return execute(api().familyCreate(encode(builder.build())), RetFamilyCreate.class);
    }

    /**
     * FamilyRooms	获取家族房间列表
     */
    public RetFamilyRooms getFamilyRooms(long familyId, long offsetUnix, int count) {
        // offsetUnix is sent as Unix and, with count, picks a page of rooms.
        ReqFamilyRooms.Builder builder = new ReqFamilyRooms.Builder();
        builder.FamilyId(familyId);
        builder.Unix(offsetUnix);
        builder.Count(count);

        return execute(api().familyRooms(encode(builder.build())), RetFamilyRooms.class);
    }

    /**
     * FamilyIndex	家族首页
     */
    public RetFamilyIndex getFamilyIndex(long familyId) {
        ReqFamilyIndex.Builder builder = new ReqFamilyIndex.Builder();
        builder.FamilyId(familyId);

        return execute(api().familyIndex(encode(builder.build())), RetFamilyIndex.class);
    }


    /**
     * FamilySign	家族签到
     */
    public RetFamilySign signFamily(long familyId) {
        ReqFamilySign.Builder builder = new ReqFamilySign.Builder();
        builder.FamilyId(familyId);

        return execute(api().familySign(encode(builder.build())), RetFamilySign.class);
    }

    /**
     * FamilyDevote	家族捐献
     */
    public RetFamilyDevote getFamilyDevote(long familyId) {
        ReqFamilyDevote.Builder builder = new ReqFamilyDevote.Builder();
        builder.FamilyId(familyId);

        return execute(api().familyDevote(encode(builder.build())), RetFamilyDevote.class);
    }

    /**
     * ApplyExitFamily	申请退出家族
     */
    public RetApplyExitFamily applyExitFamily(long familyId) {
        ReqApplyExitFamily.Builder builder = new ReqApplyExitFamily.Builder();
        builder.FamilyId(familyId);

        return execute(api().applyExitFamily(encode(builder.build())), RetApplyExitFamily.class);
    }

    /**
     * ApplyJoinFamily	申请加入家族
     */
    public RetApplyJoinFamily applyJoinFamily(long familyId, String reason) {
        ReqApplyJoinFamily.Builder builder = new ReqApplyJoinFamily.Builder();
        builder.FamilyId(familyId);
        builder.Why(reason);

        return execute(api().applyJoinFamily(encode(builder.build())), RetApplyJoinFamily.class);
    }

    /**
     * FamilyDismiss	解散家族
     */
    public RetFamilyDismiss dismissFamily(long familyId) {
        ReqFamilyDismiss.Builder builder = new ReqFamilyDismiss.Builder();
        builder.FamilyId(familyId);

        return execute(api().familyDismiss(encode(builder.build())), RetFamilyDismiss.class);
    }

    /**
     * FamilyBase	获取家族基本信息
     */
    public RetFamilyBase getFamilyBases(List<Long> familyIds) {
        // Only the family id list is set; use getFamilyBasesByHyIds when the ids are hy ids.
        ReqFamilyBase.Builder builder = new ReqFamilyBase.Builder();
        builder.FamilyIds(familyIds);

        return execute(api().familyBase(encode(builder.build())), RetFamilyBase.class);
    }


    /**
     * FamilyBase	获取家族基本信息
     */
    public RetFamilyBase getFamilyBasesByHyIds(List<Long> familyHyIds) {
        // Same endpoint and response type as getFamilyBases, but only the hy id list is set, so
        // the two kinds of id never share one request.
        ReqFamilyBase.Builder builder = new ReqFamilyBase.Builder();
        builder.FamilyHyIds(familyHyIds);
        return execute(api().familyBase(encode(builder.build())), RetFamilyBase.class);
    }

    /**
     * FamilyUpdate	更新家族信息
     */
    public RetFamilyUpdate updateFamily(long familyId, PhotoInfo photoInfo, String name, String declaration, int type) {
        // Only the family id is always set. Every other field is set only when given: a null
        // photo, a null or empty name or declaration, and a negative type are all left out of the
        // request.
        ReqFamilyUpdate.Builder builder = new ReqFamilyUpdate.Builder();
        builder.FamilyId(familyId);

        if (photoInfo != null)
            builder.Photo(photoInfo);
        // TextUtils.isEmpty treats null and "" alike, so an empty name can never be sent this way;
        // the declaration below works the same.
        if (!TextUtils.isEmpty(name))
            builder.Name(name);

        if (!TextUtils.isEmpty(declaration))
            builder.Declaration(declaration);

        // A type below 0, such as -1, leaves the type out of the request; 0 and above are sent, so
        // 0 is a real type here and cannot mean "unchanged".
        if (type > -1)
            builder.Type(type);

        return execute(api().familyUpdate(encode(builder.build())), RetFamilyUpdate.class);
    }

    /**
     * FamilyDelMember	删除家族成员
     */
    public RetFamilyDelMember deleteFamilyMembers(long familyId, List<Long> userIds, boolean direct) {
        // The direct flag is sent as NoLongerAccepted, next to the list of user ids.
        ReqFamilyDelMember.Builder builder = new ReqFamilyDelMember.Builder();
        builder.DelUserids(userIds);
        builder.NoLongerAccepted(direct);
        return execute(api().familyDelMember(encode(builder.build())), RetFamilyDelMember.class);
    }

    /**
     * InviteJoinFamily	邀请加入家族
     */
    public RetInviteJoinFamily inviteJoinFamily(long familyId, List<Long> userIds) {
        ReqInviteJoinFamily.Builder builder = new ReqInviteJoinFamily.Builder();
        builder.FamilyId(familyId);
        builder.InvitedUserids(userIds);

        return execute(api().inviteJoinFamily(encode(builder.build())), RetInviteJoinFamily.class);
    }


    /**
     * The whole list is sent as the SettingNode field of one request.
     */
    public RetGameSetting setGameSetting(List<GameSettingNode> list) {
        //设置接单
        ReqGameSetting.Builder builder = new ReqGameSetting.Builder();
        builder.SessionId(sessionId());
        builder.UserId(userId());
        builder.SettingNode(list);
        return execute(api().gameSetting(encode(builder.build())), RetGameSetting.class);

    }

    /**
     * Every argument is set as given, with no null or empty checks, unlike updateFamily.
     */
    public RetStrengthauth strengthAuth(int OpState, int GameId, PhotoInfo Photo, int LevelId,String StrengthNotes, AudienceInfo Audience) {
        //提交设置接单的认证信息
        ReqStrengthauth.Builder builder = new ReqStrengthauth.Builder();
        builder.SessionId(sessionId());
        builder.UserId(userId());
        builder.OpState(OpState);
        builder.GameId(GameId);
        builder.Photo(Photo);
        builder.LevelID(LevelId);
        builder.Audience(Audience);
        builder.StrengthNotes(StrengthNotes);
        return execute(api().strengthauth(encode(builder.build())), RetStrengthauth.class);


    }


    /**
     * Here offset comes before count, while searchFamily takes count before offset; check the call
     * sites when editing either one.
     */
    public RetFamilyRankFamilys getFamilyRankFamilys(int rankType, int offset, int count) {
        ReqFamilyRankFamilys.Builder builder = new ReqFamilyRankFamilys.Builder();
        builder.RankType(rankType);
        builder.Count(count);
        builder.Offset(offset);

        return execute(api().familyRankFamilys(encode(builder.build())), RetFamilyRankFamilys.class);
    }

    /**
     * Count comes before offset in this signature, the reverse of getFamilyRankFamilys.
     */
    public RetFamilySearch searchFamily(String query, int count, int offset) {
        ReqFamilySearch.Builder builder = new ReqFamilySearch.Builder();
        builder.query(query);
        builder.Offset(offset);
        builder.Count(count);

        return execute(api().familySearch(encode(builder.build())), RetFamilySearch.class);
    }

    public RetSearchMember searchMember(long familyId, String userName) {
        ReqSearchMember.Builder builder = new ReqSearchMember.Builder();
        builder.FamilyId(familyId);
        builder.UserName(userName);

        return execute(api().searchMember(encode(builder.build())), RetSearchMember.class);
    }

    public RetUserDailyAction getUserDailyAction() {
        ReqUserDailyAction.Builder builder = new ReqUserDailyAction.Builder();
        builder.UserId(userId());
        builder.SessionId(sessionId());

        return execute(api().userDailyAction(encode(builder.build())), RetUserDailyAction.class);
    }

    /**
     * TodaySign	今日签到
     * req.SessionId 授权码
     * req.User 用户id
     */
    public RetTodaySign getTodaySign() {
        ReqTodaySign.Builder builder = new ReqTodaySign.Builder();
        builder.User(userId());
        builder.SessionId(sessionId());

        return execute(api().todaySign(encode(builder.build())), RetTodaySign.class);
    }

    /**
     * RoomJoinHistory	获取房间加入的历史记录
     */
    public RetRoomJoinHistory getRoomJoinHistory(long roomId, int offset, int count) {
        // Pages through one room's join history by offset and count.
        ReqRoomJoinHistory.Builder builder = new ReqRoomJoinHistory.Builder();
        builder.SessionId(sessionId());
        builder.User(userId());
        builder.RoomId(roomId);
        builder.Offset(offset);
        builder.Count(count);

        return execute(api().roomJoinHistory(encode(builder.build())), RetRoomJoinHistory.class);
    }


    /**
     * GetGuardHasedstamps
     * 获取已点亮的印章列表
     * req.Offset 开始位置
     * req.Count 数量
     */
    public RetGuardHasedstamps getGuardHasedStamps(int offset, int count) {
        ReqGuardHasedstamps.Builder builder = new ReqGuardHasedstamps.Builder();
        // Only offset and count are sent, with no session or user id.
        builder.Offset(offset);
        builder.Count(count);


        return execute(api().guardHasedstamps(encode(builder.build())), RetGuardHasedstamps.class);
    }

    /**
     * GetGuardChosedstamps
     * 获取已选择的印章列表
     */
    public RetGuardChosedstamps getGuardChosenStamps() {
        // The request is sent with no fields set; only the endpoint tells it apart.
        ReqGuardChosedstamps.Builder builder = new ReqGuardChosedstamps.Builder();

        return execute(api().guardChosedstamps(encode(builder.build())), RetGuardChosedstamps.class);
    }

    /**
     * DoStampAction
     * 执行印章的操作
     * req.StampId 印章的id
     * req.Action 要执行的操作
     */
    public RetStampAction doStampAction(long stampId, StampAction stampAction) {
        ReqStampAction.Builder builder = new ReqStampAction.Builder();
        builder.StampId(stampId);
        builder.Action(stampAction);
        return execute(api().stampAction(encode(builder.build())), RetStampAction.class);
    }

    /**
     * ChooseStamps
     * 选择印章
     * req.StampId 印章列表
     */
    public RetChosestamps chooseStamps(List<Long> stampsIdList) {
        ReqChosestamps.Builder builder = new ReqChosestamps.Builder();
        // The whole id list goes into the single StampId field.
        builder.StampId(stampsIdList);
        return execute(api().chosestamps(encode(builder.build())), RetChosestamps.class);

    }

    /**
     * 清空信箱的未读消息
     */
    public RetClearUnReadMsg clearUnReadMsg() {
        ReqClearUnReadMsg.Builder builder = new ReqClearUnReadMsg.Builder();
        builder.SessionId(sessionId());
        builder.UserId(userId());
        return execute(api().clearUnReadMsg(encode(builder.build())), RetClearUnReadMsg.class);
    }

    /**
     * ActivePkInvite	主动发起PK邀请，红队蓝队PK
     */
    public RetActivePkInvite activePkInvite(long pkTime, long red, long blue) {
        // pkTime is sent as Duration; red and blue are the user ids for the two opposing sides.
        ReqActivePkInvite.Builder builder = new ReqActivePkInvite.Builder();
        builder.UserId(userId());
        builder.SessionId(sessionId());
        builder.Duration(pkTime);
        builder.RedUser(red);
        builder.BlueUser(blue);
        return execute(api().activePkInvite(encode(builder.build())), RetActivePkInvite.class);

    }

    /**
     * ActivePkReply	答复主动发起的PK
     */
    public RetActivePkReply activePkReply(long PkId, long AnswerId, int Action) {
        // The PK to answer is picked by PkId; AnswerId and Action are passed through unchanged.
        ReqActivePkReply.Builder builder = new ReqActivePkReply.Builder();
        builder.UserId(userId());
        builder.SessionId(sessionId());
        builder.PkId(PkId);
        builder.AnswerId(AnswerId);
        builder.Action(Action);
        return execute(api().activePkReply(encode(builder.build())), RetActivePkReply.class);

    }

    /**
     * GetPkInfo	获取当前房间的PK状态
     */
    public RetGetPkInfo getPkInfo(long RoomId) {
        ReqGetPkInfo.Builder builder = new ReqGetPkInfo.Builder();
        builder.UserId(userId());
        builder.SessionId(sessionId());
        builder.RoomId(RoomId);
        return execute(api().getPkInfo(encode(builder.build())), RetGetPkInfo.class);

    }


    /**
     * CanPkUser	应答方是否可以被PK
     */
    public RetCanPkUser canPkUser(long RoomId,long InviteUser,long InviteeUser,int UserType) {
        // Besides the current user, the inviter and the invitee are named separately, together
        // with UserType.
        ReqCanPkUser.Builder builder = new ReqCanPkUser.Builder();
        builder.UserId(userId());
        builder.SessionId(sessionId());
        builder.RoomId(RoomId);
        builder.InviteUser(InviteUser);
        builder.InviteeUser(InviteeUser);
        builder.UserType(UserType);
        return execute(api().canPkUser(encode(builder.build())), RetCanPkUser.class);

    }


    public RetPkTimeCfg getPkTimeCfg() {
        // Only the session id is sent here, with no user id.
        ReqPkTimeCfg.Builder builder = new ReqPkTimeCfg.Builder();
        builder.SessionId(sessionId());
        return execute(api().pkTimeCfg(encode(builder.build())), RetPkTimeCfg.class);
    }

}
