package com.melvovex.app.acore.api;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.melvovex.app.container.game.data.HyGameInfo;
import com.melvovex.app.container.glory.data.GloryDataInfo;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.proto.ReqAttentionList;
import com.melvovex.app.proto.ReqChangeLoginPwd;
import com.melvovex.app.proto.ReqDoubleAttentionList;
import com.melvovex.app.proto.ReqExchangePhone;
import com.melvovex.app.proto.ReqExchangePhoneVerify;
import com.melvovex.app.proto.ReqFansList;
import com.melvovex.app.proto.ReqFetchLoginInfo;
import com.melvovex.app.proto.ReqGameConfig;
import com.melvovex.app.proto.ReqGetAddr;
import com.melvovex.app.proto.ReqGetAttentionGameInfo;
import com.melvovex.app.proto.ReqGetGifts;
import com.melvovex.app.proto.ReqGetRemoteVer;
import com.melvovex.app.proto.ReqGetRoomInfo;
import com.melvovex.app.proto.ReqGetTalkCfg;
import com.melvovex.app.proto.ReqGetUserSysStatus;
import com.melvovex.app.proto.ReqGetUserSysStatusDetail;
import com.melvovex.app.proto.ReqGodList;
import com.melvovex.app.proto.ReqGoldConfig;
import com.melvovex.app.proto.ReqItemUserBill;
import com.melvovex.app.proto.ReqLoginCheck;
import com.melvovex.app.proto.ReqModalConfig;
import com.melvovex.app.proto.ReqPk2RankListAward;
import com.melvovex.app.proto.ReqRankListShow;
import com.melvovex.app.proto.ReqReport;
import com.melvovex.app.proto.ReqRoomMemberPage;
import com.melvovex.app.proto.ReqRoomMembers;
import com.melvovex.app.proto.ReqRoomVipUsers;
import com.melvovex.app.proto.ReqSearchUserByHyId;
import com.melvovex.app.proto.ReqSecretAttentionList;
import com.melvovex.app.proto.ReqSetLoginPwd;
import com.melvovex.app.proto.ReqSetSecretAttention;
import com.melvovex.app.proto.ReqSetTalkCfg;
import com.melvovex.app.proto.ReqUserGiftBill;
import com.melvovex.app.proto.ReqUserGiftTotal;
import com.melvovex.app.proto.ReqUserIsInnerTest;
import com.melvovex.app.proto.RetAttentionList;
import com.melvovex.app.proto.RetChangeLoginPwd;
import com.melvovex.app.proto.RetDoubleAttentionList;
import com.melvovex.app.proto.RetExchangePhone;
import com.melvovex.app.proto.RetExchangePhoneVerify;
import com.melvovex.app.proto.RetFansList;
import com.melvovex.app.proto.RetFetchLoginInfo;
import com.melvovex.app.proto.RetGameConfig;
import com.melvovex.app.proto.RetGetAddr;
import com.melvovex.app.proto.RetGetAttentionGameInfo;
import com.melvovex.app.proto.RetGetGifts;
import com.melvovex.app.proto.RetGetRemoteVer;
import com.melvovex.app.proto.RetGetRoomInfo;
import com.melvovex.app.proto.RetGetTalkCfg;
import com.melvovex.app.proto.RetGetUserSysStatus;
import com.melvovex.app.proto.RetGetUserSysStatusDetail;
import com.melvovex.app.proto.RetGodList;
import com.melvovex.app.proto.RetGoldConfig;
import com.melvovex.app.proto.RetItemUserBill;
import com.melvovex.app.proto.RetLoginCheck;
import com.melvovex.app.proto.RetModalConfig;
import com.melvovex.app.proto.RetPk2RankListAward;
import com.melvovex.app.proto.RetRankListShow;
import com.melvovex.app.proto.RetReport;
import com.melvovex.app.proto.RetRoomMemberPage;
import com.melvovex.app.proto.RetRoomVipUsers;
import com.melvovex.app.proto.RetSearchUserByHyId;
import com.melvovex.app.proto.RetSecretAttentionList;
import com.melvovex.app.proto.RetSetLoginPwd;
import com.melvovex.app.proto.RetSetSecretAttention;
import com.melvovex.app.proto.RetSetTalkCfg;
import com.melvovex.app.proto.RetUploadAudience;
import com.melvovex.app.proto.RetUserGiftBill;
import com.melvovex.app.proto.RetUserGiftTotal;
import com.melvovex.app.proto.RetUserIsInnerTest;
import com.melvovex.app.ui.charge.gold.GoldInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import org.json.JSONArray;
import org.json.JSONObject;

/*
 * Request methods for user search, reports, login and phone binding, attention lists,
 * rooms, gifts and cached configuration loaders.
 */
public class ActivityApi extends ApiBase {

    /**
     * 搜索HyId用户
     *
     * @param hyId 语音ID
     */
    public RetSearchUserByHyId searchUserByHyId(int hyId) {
        ReqSearchUserByHyId.Builder builder = new ReqSearchUserByHyId.Builder();
        builder.SessionId(getSessionId());
        builder.User(getUserId());
        builder.HyId(hyId);

        return execute(getApi().postSearchUserByHyId(toBody(builder.build())), RetSearchUserByHyId.class);
    }

    /**
     * 获取是否免打扰消息
     */
    public RetGetTalkCfg getTalkConfig(long userId) {
        ReqGetTalkCfg.Builder builder = new ReqGetTalkCfg.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(userId);

        return execute(getApi().postGetTalkCfg(toBody(builder.build())), RetGetTalkCfg.class);
    }

    /**
     * 设置免打扰消息
     */
    public RetSetTalkCfg setTalkConfig(long userId, boolean enable) {
        ReqSetTalkCfg.Builder builder = new ReqSetTalkCfg.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(userId);
        // The flag is inverted on the wire: enable sends Op 0, disable sends Op 1.
        builder.Op(enable ? 0 : 1);

        return execute(getApi().postSetTalkCfg(toBody(builder.build())), RetSetTalkCfg.class);
    }

    /**
     * 举报用户
     *
     * @param userId 用户id
     * @param detail 举报详细原因
     */
    public RetReport reportUser(long userId, String detail) {
        ReqReport.Builder builder = new ReqReport.Builder();
        // Every report goes through the same request. T selects the kind, and the meaning of Bear,
        // ReportInfo and ReportExtra depends on it. Here T 1 is a user report: Bear is the
        // reported user and the reason is in ReportInfo.
        builder.Atack(getUserId());
        builder.Bear(userId);
        builder.T(1);
        builder.ReportInfo(detail);
        builder.ReportExtra("");
        builder.SessionId(getSessionId());

        return execute(getApi().postReport(toBody(builder.build())), RetReport.class);
    }

    /**
     * 举报，类型6
     *
     * @param userId 用户id
     * @param detail 举报详细原因
     */
    public RetReport reportFeed(long userId, String app, String detail) {
        ReqReport.Builder builder = new ReqReport.Builder();
        builder.Atack(getUserId());
        builder.Bear(userId);
        // T 6: ReportInfo carries the app string and ReportExtra carries the detail, the reverse
        // of the user report.
        builder.T(6);
        builder.ReportInfo(app);
        builder.ReportExtra(detail);
        builder.SessionId(getSessionId());

        return execute(getApi().postReport(toBody(builder.build())), RetReport.class);
    }

    /**
     * 举报消息
     *
     * @param userId 用户id
     * @param mid    消息id
     * @param detail 举报详细原因
     */
    public RetReport reportMessage(long userId, long mid, String detail) {
        ReqReport.Builder builder = new ReqReport.Builder();
        builder.Atack(getUserId());
        builder.Bear(userId);
        // T 2: the message id is sent as a decimal string in ReportInfo, and the reason goes in
        // ReportExtra.
        builder.ReportInfo(String.valueOf(mid));
        builder.T(2);
        builder.ReportExtra(detail);
        builder.SessionId(getSessionId());

        return execute(getApi().postReport(toBody(builder.build())), RetReport.class);
    }

    /**
     * 举报，类型3，不指定被举报者
     *
     * @param detail
     */
    public RetReport reportText(String detail) {
        ReqReport.Builder builder = new ReqReport.Builder();
        builder.Atack(getUserId());
        // T 3 has no reported party, so Bear is 0 and the text goes in ReportInfo.
        builder.Bear(0L);
        builder.ReportExtra("");
        builder.ReportInfo(detail);
        builder.T(3);
        builder.SessionId(getSessionId());

        return execute(getApi().postReport(toBody(builder.build())), RetReport.class);
    }

    /**
     * 举报房间
     *
     * @param roomId 房间id
     * @param detail 详细描述
     */
    public RetReport reportRoom(long roomId, String detail) {
        ReqReport.Builder builder = new ReqReport.Builder();
        builder.Atack(getUserId());
        // T 0: Bear holds the room id rather than a user id, and the detail is sent in both
        // ReportInfo and ReportExtra.
        builder.Bear(roomId);
        builder.ReportInfo(detail);
        builder.T(0);
        builder.ReportExtra(detail);
        builder.SessionId(getSessionId());

        return execute(getApi().postReport(toBody(builder.build())), RetReport.class);
    }

    /**
     * 非登录状态下的举报，举报者和被举报者都填同一个id，不带SessionId
     *
     * @param unitId 用户或房间id
     * @param detail 举报原因
     */
    public RetReport reportWithoutLogin(long unitId, String detail) {
        ReqReport.Builder builder = new ReqReport.Builder();
        // T 4 is sent without a session: both Atack and Bear carry the same unit id and SessionId
        // is empty.
        builder.Atack(unitId);
        builder.Bear(unitId);
        builder.ReportInfo(detail);
        builder.T(4);
        builder.ReportExtra("");
        builder.SessionId("");

        return execute(getApi().postReport(toBody(builder.build())), RetReport.class);
    }

    /**
     * 获取用户系统消息详情
     */
    public RetGetUserSysStatusDetail getUserSysStatusDetail() {
        ReqGetUserSysStatusDetail.Builder builder = new ReqGetUserSysStatusDetail.Builder();
        builder.UserId(getUserId());
        return execute(getApi().postGetUserSysStatusDetail(toBody(builder.build())), RetGetUserSysStatusDetail.class);
    }

    /**
     * 获取用户消息状态
     *
     * @param deviceToken 未使用
     * @param start
     * @param count
     */
    public RetGetUserSysStatus getUserSysStatus(String deviceToken, long start, long count) {
        ReqGetUserSysStatus.Builder builder = new ReqGetUserSysStatus.Builder();
        // No session is sent. start and count travel in the Atack and Bear fields, and deviceToken
        // is not sent at all.
        builder.SessionId("");
        builder.Atack(start);
        builder.Bear(count);
        return execute(getApi().postGetUserSysStatus(toBody(builder.build())), RetGetUserSysStatus.class);
    }

    /**
     * 获取登陆用户状态
     *
     * @param userId 用户id
     * @param gate   作为SessionId发送
     */
    public RetFetchLoginInfo fetchLoginInfo(long userId, String gate, boolean isHall) {
        // Used before a session exists: the gate string is sent in the SessionId field, and isHall
        // selects the endpoint through executeWithHall.
        ReqFetchLoginInfo.Builder builder = new ReqFetchLoginInfo.Builder();
        builder.UserId(userId);
        builder.SessionId(gate);

        return executeWithHall(getApi().postFetchLoginInfo(toBody(builder.build())), RetFetchLoginInfo.class, isHall);
    }

    /**
     * 获取地址
     */
    public RetGetAddr getAddress(long userId, String accessGate) {
        ReqGetAddr.Builder builder = new ReqGetAddr.Builder();
        builder.UserId(userId);
        builder.SessionId(accessGate);
        // Always sent with isHall false; the access gate again stands in for the session id.
        return executeWithHall(getApi().postGetAddr(toBody(builder.build())), RetGetAddr.class, false);
    }

    /**
     * 检查是否为 内测用户
     */
    public RetUserIsInnerTest isInnerTestUser(long userId) {
        ReqUserIsInnerTest.Builder builder = new ReqUserIsInnerTest.Builder();
        builder.UserId(userId);
        builder.SessionId(getSessionId());
        return execute(getApi().postUserIsInnerTest(toBody(builder.build())), RetUserIsInnerTest.class);
    }

    /**
     * 密码登录设置初始密码
     *
     * @param accessGate
     * @param userId
     * @param password
     */
    public RetSetLoginPwd setLoginPassword(String accessGate, long userId,
                                          String password) {
        ReqSetLoginPwd.Builder builder = new ReqSetLoginPwd.Builder();
        // The session field carries the access gate passed in, not getSessionId(), because this
        // runs during password login setup.
        builder.SessionId(accessGate);
        builder.UserId(userId);
        builder.Pwd(password);

        return execute(getApi().postSetLoginPwd(toBody(builder.build())), RetSetLoginPwd.class);
    }

    /**
     * 密码登录更改密码
     */
    public RetChangeLoginPwd changeLoginPassword(long userId,
                                                 String oldPwd, String newPwd) {
        ReqChangeLoginPwd.Builder builder = new ReqChangeLoginPwd.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(userId);
        builder.OldPwd(oldPwd);
        builder.NewPwd(newPwd);

        return execute(getApi().postChangeLoginPwd(toBody(builder.build())), RetChangeLoginPwd.class);
    }

    /**
     * 检查验证码
     *
     * @param phoneNum
     * @param verifyCode
     * @param verifyType
     */
    public RetLoginCheck loginCheck(long phoneNum, int verifyCode, int verifyType) {
        // Sent without any session or user id. The status field is always 1 here.
        ReqLoginCheck.Builder builder = new ReqLoginCheck.Builder();
        builder.VerifyCode(verifyCode);
        builder.PhoneNum(phoneNum);
        builder.status(1);
        builder.VerifyType(verifyType);
        return execute(getApi().postLoginCheck(toBody(builder.build())),
                RetLoginCheck.class);
    }

    /**
     * 更换手机号
     *
     * @param phone
     * @param verifyType
     */
    public RetExchangePhone exchangePhone(long phone, int verifyType) {
        ReqExchangePhone.Builder builder = new ReqExchangePhone.Builder();
        // The code for the new phone is checked by verifyExchangePhone with the same phone and
        // verifyType.
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.NewPhone(phone);
        builder.VerifyType(verifyType);
        return execute(getApi().postExchangePhone(toBody(builder.build())),
                RetExchangePhone.class);
    }

    /**
     * 检查更换手机号的验证码
     *
     * @param phone
     * @param vcode
     * @param verifyType
     */
    public RetExchangePhoneVerify verifyExchangePhone(long phone, int vcode, int verifyType) {
        ReqExchangePhoneVerify.Builder builder = new ReqExchangePhoneVerify.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.NewPhone(phone);
        builder.VCode(vcode);
        builder.VerifyType(verifyType);
        return execute(getApi().postExchangePhoneVerify(toBody(builder.build())),
                RetExchangePhoneVerify.class);
    }

    /**
     * 关注列表
     *
     * @param who
     * @param count
     * @param page
     */
    public RetAttentionList getAttentionList(long who, int count, int page)
            throws IOException {
        ReqAttentionList.Builder builder = new ReqAttentionList.Builder();
        builder.SessionId(getSessionId());
        // The caller's own id goes in the field named Phone, and the list owner goes in Who.
        builder.Phone(getUserId());
        builder.Who(who);
        builder.Page(page);
        builder.Count(count);
        return execute(getApi().postAttentionList(toBody(builder.build())),
                RetAttentionList.class);
    }

    /**
     * 获取游戏关注列表
     *
     * @throws IOException
     */
    public RetGetAttentionGameInfo getAttentionGameInfo(int chanId) throws IOException {
        ReqGetAttentionGameInfo.Builder builder = new ReqGetAttentionGameInfo.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        builder.InChan(chanId);
        return execute(getApi().postGetAttentionGameInfo(toBody(builder.build())),
                RetGetAttentionGameInfo.class);
    }

    /**
     * 设置/取消隐秘关注
     *
     * @param type
     * @param recUserId
     * @throws IOException
     */
    public RetSetSecretAttention setSecretAttention(int type, long recUserId) throws IOException {
        ReqSetSecretAttention.Builder builder = new ReqSetSecretAttention.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.Type(type);
        builder.RecUserId(recUserId);
        return execute(getApi().postSetSecretAttention(toBody(builder.build())), RetSetSecretAttention.class);
    }

    /**
     * 隐秘关注列表
     *
     * @throws IOException
     */
    public RetSecretAttentionList getSecretAttentionList() throws IOException {
        ReqSecretAttentionList.Builder builder = new ReqSecretAttentionList.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return execute(getApi().postSecretAttentionList(toBody(builder.build())), RetSecretAttentionList.class);
    }

    /**
     * 获取荣誉配置，服务端无新数据时使用本地缓存
     */
    public GloryDataInfo getGloryConfig(long version) {
        // The cache key is the MD5 of a prefix plus the requested version, so each version has its
        // own entry: version 3 uses md5("gloryconfig3"). The version sent to the server comes from
        // the cached entry, not from this parameter.
        String key = CommonUtils.md5String("gloryconfig" + version);
        Pair<Long, byte[]> keyForCache = BaseApiClient.getCache(key);
        ReqModalConfig.Builder builder = new ReqModalConfig.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        // Sends the cached config version, or 0 when nothing is cached, so the server can answer
        // with empty cfgData when the client copy is current.
        if (keyForCache != null) {
            builder.CfgVer(keyForCache.first);
        } else {
            builder.CfgVer(0L);
        }
        try {
            RetModalConfig ret = execute(getApi().postModalConfig(
                    toBody(builder.build())), RetModalConfig.class);
            com.melvovex.app.container.glory.data.GloryConfigParser reader = new com.melvovex.app.container.glory.data.GloryConfigParser();
            // Fresh data is cached before it is parsed. If parsing then fails, the catch below
            // deletes the entry that was just written.
            if (!TextUtils.isEmpty(ret.cfgData)) {
                BaseApiClient.putCache(key, ret.CfgVer, ret.cfgData.getBytes());
                return reader.parse(new JSONObject(ret.cfgData));
            } else {
                // An empty cfgData means the cached copy is current. If nothing is cached either,
                // this dereference throws inside the try and ends up as the ApiException below.
                return reader.parse(new JSONObject(new String(keyForCache.second)));
            }

        } catch (Exception e) {
            NetworkClient.ApiException apiException = new NetworkClient.ApiException(
                    -1, e.getMessage());
            BaseApiClient.removeCache(key);
            throw apiException;
        }
    }

    /**
     * 获取游戏配置，服务端无新数据时使用本地缓存
     */
    public HyGameInfo getGameConfig(int chanId) {
        // Keyed per channel: channel 5 uses md5("gameconfig5"), so each channel keeps its own
        // cached config and version.
        String key = CommonUtils.md5String("gameconfig" + chanId);
        Pair<Long, byte[]> keyForCache = BaseApiClient.getCache(key);
        ReqGameConfig.Builder builder = new ReqGameConfig.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.ChanID(chanId);
        // Version 0 asks for the full config. Otherwise the server may return empty cfgData and
        // the cached bytes are used.
        if (keyForCache != null) {
            builder.CfgVer(keyForCache.first);
        } else {
            builder.CfgVer(0L);
        }
        try {
            RetGameConfig ret = execute(getApi().postGameConfig(toBody(builder.build())),
                    RetGameConfig.class);

            com.melvovex.app.container.game.data.GameConfigParser reader = new com.melvovex.app.container.game.data.GameConfigParser();
            if (!TextUtils.isEmpty(ret.cfgData)) {
                // getBytes() here and new String() below both use the platform default charset, so
                // the cached bytes decode to the same text.
                BaseApiClient.putCache(key, ret.CfgVer, ret.cfgData.getBytes());
                return reader.parse(new JSONObject(ret.cfgData));
            } else {
                return reader.parse(new JSONObject(new String(keyForCache.second)));
            }

        } catch (Exception e) {
            // Clearing the entry on any error forces a full download next time, instead of reusing
            // a copy that may not parse.
            NetworkClient.ApiException apiException = new NetworkClient.ApiException(
                    -1, e.getMessage());
            BaseApiClient.removeCache(key);
            throw apiException;
        }
    }

    /**
     * 获取充值金币配置，服务端无新数据时使用本地缓存
     *
     * @param cutTime
     */
    public ArrayList<GoldInfo> getGoldConfig(long cutTime) {
        // The cutTime value only selects the cache entry. The request itself carries the cached
        // CfgVer, not cutTime.
        String key = CommonUtils.md5String("goldconfig" + cutTime);
        Pair<Long, byte[]> keyForCache = BaseApiClient.getCache(key);
        ReqGoldConfig.Builder builder = new ReqGoldConfig.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        if (keyForCache != null) {
            builder.CfgVer(keyForCache.first);
        } else {
            builder.CfgVer(0L);
        }
        try {
            RetGoldConfig ret = execute(getApi().postGoldConfig(toBody(builder.build())),
                    RetGoldConfig.class);

            com.melvovex.app.ui.charge.gold.GoldConfigParser reader = new com.melvovex.app.ui.charge.gold.GoldConfigParser();
            String json;
            if (!TextUtils.isEmpty(ret.cfgData)) {
                BaseApiClient.putCache(key, ret.CfgVer, ret.cfgData.getBytes());
                json = ret.cfgData;
            } else {
                json = new String(keyForCache.second);
            }
            // An empty cached string yields an empty list rather than a JSON parse error. The gold
            // config is a JSON array, not an object.
            if (TextUtils.isEmpty(json))
                return new ArrayList<>();
            else
                return reader.parse(new JSONArray(json));

        } catch (Exception e) {
            // Same recovery as the other config loaders: the entry is dropped so the next call
            // refetches from version 0.
            NetworkClient.ApiException apiException = new NetworkClient.ApiException(
                    -1, e.getMessage());
            BaseApiClient.removeCache(key);
            throw apiException;
        }
    }

    /**
     * 查询物品变化
     *
     * @param action   拉取记录位置
     * @param limit    每页多少条
     * @param activeId 活动
     */
    public RetItemUserBill getItemUserBill(long activeId, int action, int limit) {
        ReqItemUserBill.Builder builder = new ReqItemUserBill.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.Limit(action);
        builder.Count(limit);
        builder.ActiveId(activeId);
        return execute(getApi().postItemUserBill(toBody(builder.build())), RetItemUserBill.class);
    }

    /**
     * 查询排行榜显示
     */
    public RetRankListShow getRankListShow() {
        ReqRankListShow.Builder builder = new ReqRankListShow.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return execute(getApi().postRankListShow(toBody(builder.build())), RetRankListShow.class);
    }

    /**
     * PK排行榜赛季奖励
     *
     * @param seasonId
     */
    public RetPk2RankListAward getPk2RankListAward(long seasonId) {
        ReqPk2RankListAward.Builder builder = new ReqPk2RankListAward.Builder();
        builder.SessionId(getSessionId());
        builder.User(getUserId());
        builder.SeasonId(seasonId);

        return execute(getApi().postPk2RankListAward(toBody(builder.build())), RetPk2RankListAward.class);
    }

    /**
     * 查询粉丝列表
     *
     * @param who
     * @param sortBy
     * @param count
     * @param page
     */
    public RetFansList getFansList(long who, int sortBy, int count,
                                   int page) {
        ReqFansList.Builder builder = new ReqFansList.Builder();
        builder.SessionId(getSessionId());
        builder.Sorted(sortBy);
        builder.Phone(getUserId());
        builder.Count(count);
        builder.Who(who);
        builder.Page(page);
        return execute(getApi().postFansList(toBody(builder.build())), RetFansList.class);
    }

    /**
     * 双向关注列表
     *
     * @param count
     * @param page
     */
    public RetDoubleAttentionList getDoubleAttentionList(int count,
                                                         int page) {
        ReqDoubleAttentionList.Builder builder = new ReqDoubleAttentionList.Builder();
        builder.SessionId(getSessionId());
        builder.Phone(getUserId());
        builder.Count(count);
        builder.Page(page);
        return execute(getApi().postDoubleAttentionList(toBody(builder.build())),
                RetDoubleAttentionList.class);
    }

    /**
     * 获取大神列表，分页按起始id，不是页数形式
     *
     * @param chanId
     * @param items   搜索条件
     * @param startId
     * @param count
     * @param sortBy
     */
    public RetGodList getGodList(int chanId,
                                 List<IDValue> items, int startId, int count, int sortBy) {
        ReqGodList.Builder builder = new ReqGodList.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.ChanID(chanId);
        // An empty list leaves Items unset. A null list throws here before any request is made.
        if (items.size() > 0) {
            com.melvovex.app.proto.IDValue.Builder idvBuilder = new com.melvovex.app.proto.IDValue.Builder();
            List<com.melvovex.app.proto.IDValue> idList = new ArrayList<>();
            // One builder is reused for every item; each build() produces a separate message, and
            // items keep their input order.
            for (int i = 0; i < items.size(); i++) {
                idvBuilder.id(items.get(i).getId());
                idvBuilder.value(items.get(i).getValue());
                idList.add(i, idvBuilder.build());
            }
            builder.Items(idList);
        }
        // Paging is by start id, not page number: pass the last id from the previous result to
        // continue.
        builder.StartId(startId);
        builder.Count(count);
        builder.SortBy(sortBy);
        return execute(getApi().postGodList(toBody(builder.build())), RetGodList.class);
    }

    /**
     * 房间成员，分页
     *
     * @param roomId
     * @param limit
     * @param count
     */
    public RetRoomMemberPage getRoomMemberPage(long roomId, int limit, int count) {
        // Limit and count are passed through as is; the caller chooses the paging position and
        // page size.
        ReqRoomMemberPage.Builder builder = new ReqRoomMemberPage.Builder();
        builder.SessionId(getSessionId());
        builder.RoomId(roomId);
        builder.User(getUserId());
        builder.Limit(limit);
        builder.Count(count);

        return execute(getApi().postRoomMemberPage(toBody(builder.build())), RetRoomMemberPage.class);
    }

    /**
     * 房间贵宾用户
     *
     * @param roomId
     */
    public RetRoomVipUsers getRoomVipUsers(long roomId) {
        ReqRoomVipUsers.Builder builder = new ReqRoomVipUsers.Builder();
        builder.SessionId(getSessionId());
        builder.RoomId(roomId);
        builder.UserId(getUserId());

        return execute(getApi().postRoomVipUsers(toBody(builder.build())), RetRoomVipUsers.class);
    }

    /**
     * 房间成员
     *
     * @param roomId
     */
    public RetRoomMemberPage getRoomMembers(long roomId) {
        ReqRoomMembers.Builder builder = new ReqRoomMembers.Builder();
        builder.SessionId(getSessionId());
        builder.RoomId(roomId);
        builder.User(getUserId());

        // This call is parsed into the same response type as getRoomMemberPage, but without paging
        // fields.
        return execute(getApi().postRoomMembers(toBody(builder.build())), RetRoomMemberPage.class);
    }

    /**
     * 查看语音房信息
     *
     * @param who
     */
    public RetGetRoomInfo getRoomInfo(long who) {
        ReqGetRoomInfo.Builder builder = new ReqGetRoomInfo.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        builder.Who(who);

        return execute(getApi().postGetRoomInfo(toBody(builder.build())), RetGetRoomInfo.class);
    }

    /**
     * 查看语音房信息，通过暗语
     *
     * @param secretCode
     */
    public RetGetRoomInfo getRoomInfoByCode(String secretCode) {
        ReqGetRoomInfo.Builder builder = new ReqGetRoomInfo.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        // Who is 0 so the room is looked up by the secret code instead of by owner.
        builder.Who(0L);
        builder.Code(secretCode);

        return execute(getApi().postGetRoomInfo(toBody(builder.build())), RetGetRoomInfo.class);
    }

    /**
     * 上传录音
     *
     * @param phone    未使用
     * @param filePath
     * @param duration 时长
     */
    public RetUploadAudience uploadAudience(long phone, String filePath, int duration) {
        // The phone argument is not used. The upload goes to a multipart URL instead of the proto
        // body endpoint.
        MultipartBody body = MultipartUploader.getInstance().buildAudioBody(filePath, duration, 2);

        return execute(getApi().uploadMultipart(UploadUrls.getAudienceUploadUrl(),
                body.parts()), RetUploadAudience.class);
    }

    public RetGetRemoteVer getRemoteVersion() {
        // A null channel leaves ChannelId unset in the request.
        return getRemoteVersionForChannel(null);
    }

    /**
     * 查看远程版本信息
     */
    public RetGetRemoteVer getRemoteVersionForChannel(String channel) {
        ReqGetRemoteVer.Builder builder = new ReqGetRemoteVer.Builder();
        // TextUtils.isEmpty covers both null and "", so either one sends the request without a
        // channel.
        if (!TextUtils.isEmpty(channel)) {
            builder.ChannelId(channel);
        }
        return execute(getApi().postGetRemoteVer(toBody(builder.build())),
                RetGetRemoteVer.class);
    }

    /**
     * 用户礼物总额
     *
     * @param who
     */
    public RetUserGiftTotal getUserGiftTotal(long who) {
        ReqUserGiftTotal.Builder builder = new ReqUserGiftTotal.Builder();
        builder.SessionId(getSessionId());
        builder.Atack(getUserId());
        builder.Bear(who);

        return execute(getApi().postUserGiftTotal(toBody(builder.build())), RetUserGiftTotal.class);

    }

    /**
     * 礼物账单
     *
     * @param limit   条数
     * @param billId  拉取账单的位置
     * @param filterR 为true时类型0，否则类型1
     */
    public RetUserGiftBill getUserGiftBill(int limit, String billId, boolean filterR) {
        ReqUserGiftBill.Builder builder = new ReqUserGiftBill.Builder();
        builder.SessionId(getSessionId());
        builder.billID(billId);
        builder.User(getUserId());
        // filterR true sends T 0, false sends T 1. billId marks where the bill listing resumes.
        if (filterR)
            builder.T(0);
        else
            builder.T(1);
        builder.Count(limit);

        return execute(getApi().postUserGiftBill(toBody(builder.build())), RetUserGiftBill.class);

    }

    /**
     * 获取礼物列表，roomId大于0时按房间获取
     */
    public RetGetGifts getGifts(long roomId) {
        ReqGetGifts.Builder builder = new ReqGetGifts.Builder();
        builder.SessionId(getSessionId());
        builder.User(getUserId());
        // A roomId of 0 or less leaves RoomId unset, which requests the general gift list instead
        // of a room's.
        if (roomId > 0L) {
            builder.RoomId(roomId);
        }

        return execute(getApi().postGetGifts(toBody(builder.build())), RetGetGifts.class);

    }
}
