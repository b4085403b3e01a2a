package com.melvovex.app.acore.api;

import android.text.TextUtils;
import com.melvovex.app.proto.BillType;
import com.melvovex.app.proto.ReqApplySignFamily;
import com.melvovex.app.proto.ReqApplyUnVerifyStar;
import com.melvovex.app.proto.ReqApplyVerifyStar;
import com.melvovex.app.proto.ReqBlack2Gold;
import com.melvovex.app.proto.ReqDressTypeList;
import com.melvovex.app.proto.ReqEmailVerifyCodeCheck;
import com.melvovex.app.proto.ReqFamilyCornFlow;
import com.melvovex.app.proto.ReqFamilyMemberSigned;
import com.melvovex.app.proto.ReqFillRedeemCode;
import com.melvovex.app.proto.ReqGetBill;
import com.melvovex.app.proto.ReqGetCurrencyTotal;
import com.melvovex.app.proto.ReqGetGiftCurrencyStats;
import com.melvovex.app.proto.ReqGetGifts;
import com.melvovex.app.proto.ReqGetMelvovexPayGoodList;
import com.melvovex.app.proto.ReqGetPredictRecords;
import com.melvovex.app.proto.ReqGetPredictionRank;
import com.melvovex.app.proto.ReqGetRedCoinBillNew;
import com.melvovex.app.proto.ReqGetUserGiftBillNew;
import com.melvovex.app.proto.ReqIsVerifyUser;
import com.melvovex.app.proto.ReqJoinPredict;
import com.melvovex.app.proto.ReqLoginEmailV2Login;
import com.melvovex.app.proto.ReqLoginEmailVerifyCode;
import com.melvovex.app.proto.ReqLoginSmsLogin;
import com.melvovex.app.proto.ReqOfficialUserIds;
import com.melvovex.app.proto.ReqOmRoomRecommend;
import com.melvovex.app.proto.ReqPredictEntrance;
import com.melvovex.app.proto.ReqPredictInfo;
import com.melvovex.app.proto.ReqPredictRoomBubble;
import com.melvovex.app.proto.ReqPredictions;
import com.melvovex.app.proto.ReqPrivacyPolicy;
import com.melvovex.app.proto.ReqRankSwitch;
import com.melvovex.app.proto.ReqRealVerifyLevel;
import com.melvovex.app.proto.ReqRoomLiveContribution;
import com.melvovex.app.proto.ReqRoomLiveSummary;
import com.melvovex.app.proto.ReqRoomStartLive;
import com.melvovex.app.proto.ReqSmsCheck;
import com.melvovex.app.proto.ReqSmsSend;
import com.melvovex.app.proto.ReqStarLiveData;
import com.melvovex.app.proto.ReqStarVerifyDetail;
import com.melvovex.app.proto.ReqStarVerifyTypes;
import com.melvovex.app.proto.ReqUserPanelBanner;
import com.melvovex.app.proto.ReqVipStealthJoinRoom;
import com.melvovex.app.proto.RetApplySignFamily;
import com.melvovex.app.proto.RetApplyUnVerifyStar;
import com.melvovex.app.proto.RetApplyVerifyStar;
import com.melvovex.app.proto.RetBlack2Gold;
import com.melvovex.app.proto.RetDressTypeList;
import com.melvovex.app.proto.RetEmailVerifyCodeCheck;
import com.melvovex.app.proto.RetFamilyCornFlow;
import com.melvovex.app.proto.RetFamilyMember;
import com.melvovex.app.proto.RetFillRedeemCode;
import com.melvovex.app.proto.RetGetBill;
import com.melvovex.app.proto.RetGetCurrencyTotal;
import com.melvovex.app.proto.RetGetGiftCurrencyStats;
import com.melvovex.app.proto.RetGetGifts;
import com.melvovex.app.proto.RetGetMelvovexPayGoodList;
import com.melvovex.app.proto.RetGetPredictRecords;
import com.melvovex.app.proto.RetGetPredictionRank;
import com.melvovex.app.proto.RetGetRedCoinBillNew;
import com.melvovex.app.proto.RetGetUserGiftBillNew;
import com.melvovex.app.proto.RetIsVerifyUser;
import com.melvovex.app.proto.RetJoinPredict;
import com.melvovex.app.proto.RetLoginEmailVerifyCode;
import com.melvovex.app.proto.RetLoginLogin;
import com.melvovex.app.proto.RetOfficialUserIds;
import com.melvovex.app.proto.RetOmRoomRecommend;
import com.melvovex.app.proto.RetPredictEntrance;
import com.melvovex.app.proto.RetPredictInfo;
import com.melvovex.app.proto.RetPredictRoomBubble;
import com.melvovex.app.proto.RetPredictions;
import com.melvovex.app.proto.RetPrivacyPolicyNew;
import com.melvovex.app.proto.RetRankSwitch;
import com.melvovex.app.proto.RetRealVerifyLevel;
import com.melvovex.app.proto.RetRoomLiveContribution;
import com.melvovex.app.proto.RetRoomLiveSummary;
import com.melvovex.app.proto.RetRoomStartLive;
import com.melvovex.app.proto.RetSmsCheck;
import com.melvovex.app.proto.RetSmsSend;
import com.melvovex.app.proto.RetStarLiveData;
import com.melvovex.app.proto.RetStarVerifyDetail;
import com.melvovex.app.proto.RetStarVerifyTypes;
import com.melvovex.app.proto.RetUserPanelBanner;
import com.melvovex.app.proto.RetVipStealthJoinRoom;
import com.melvovex.app.proto.Vip2DressMountReq;
import com.melvovex.app.proto.Vip2DressMountRet;
import com.melvovex.app.proto.Vip2DressReq;
import com.melvovex.app.proto.Vip2DressRet;
import com.melvovex.app.proto.Vip2InfoReq;
import com.melvovex.app.proto.Vip2InfoRet;
import com.melvovex.app.proto.Vip2PayInfosReq;
import com.melvovex.app.proto.Vip2PayInfosRet;
import com.melvovex.app.proto.Vip2PayReq;
import com.melvovex.app.proto.Vip2PayRet;
import com.melvovex.app.proto.Vip2RightsReq;
import com.melvovex.app.proto.Vip2RightsRet;
import com.melvovex.app.proto.Vip2SignAwardReq;
import com.melvovex.app.proto.Vip2SignAwardRet;
import com.melvovex.app.proto.Vip2SignBoxReq;
import com.melvovex.app.proto.Vip2SignBoxRet;
import java.util.Date;

/**
 * Each method builds one request, encodes it, sends it through service() and decodes the reply
 * into the matching Ret type. Only some requests set the user id and session id themselves; the
 * others send just their own fields.
 */
public class ExamCreatePresenter extends ApiBase {

    public RetVipStealthJoinRoom getVipStealthJoinRoom(int s) {
        // s is passed through unchanged as the IsStealth value, with no range check.
        ReqVipStealthJoinRoom.Builder req = new ReqVipStealthJoinRoom.Builder();
        req.IsStealth(s);
        return decode(service().vipStealthJoinRoom(encode(req.build())), RetVipStealthJoinRoom.class);
    }

    public RetGetBill getBill(BillType type, long startTime, long endTime, String billId, int count) {
        // Callers pass times in milliseconds, and the request carries seconds. Integer division
        // truncates, so 90500 ms becomes 90. billId and count are passed as given.
        ReqGetBill.Builder getBill = new ReqGetBill.Builder()
                .UserId(getUserId())
                .SessionId(getSessionId())
                .Typ(type)
                .BeginTime(startTime / 1000)
                .EndTime(endTime / 1000)
                .BillId(billId)
                .Count(count);
        // Unlike getUserGiftBill and getGiftCurrencyStats, a negative endTime is not replaced by
        // the current time here. A value of -1 becomes 0 after the division.
        return decode(service().getBill(encode(getBill.build())), RetGetBill.class);
    }

    public RetGetRedCoinBillNew getRedCoinBill(BillType type, long startTime, long endTime, String indexId, int count) {
        // Times go from milliseconds to seconds in the same way as in getBill. indexId and count
        // are passed as given.
        ReqGetRedCoinBillNew.Builder getBill = new ReqGetRedCoinBillNew.Builder()
                .UserId(getUserId())
                .SessionId(getSessionId())
                .Typ(type)
                .BeginTime(startTime / 1000)
                .EndTime(endTime / 1000)
                .IndexId(indexId)
                .Count(count);
        return decode(service().getRedCoinBillNew(encode(getBill.build())), RetGetRedCoinBillNew.class);
    }

    public RetGetCurrencyTotal getCurrencyTotal(ReqGetCurrencyTotal.CurrencyType type, long startTime, long endTime) {
        // Both bounds are divided by 1000, so 2999 ms and 2000 ms both become 2 s. A range shorter
        // than one second can collapse to equal bounds.
        ReqGetCurrencyTotal.Builder builder = new ReqGetCurrencyTotal.Builder()
                .UserId(getUserId())
                .SessionId(getSessionId())
                .currencyType(type)
                .BeginTime(startTime / 1000)
                .EndTime(endTime / 1000);

        return decode(service().getCurrencyTotal(encode(builder.build())), RetGetCurrencyTotal.class);
    }

    public RetGetUserGiftBillNew getUserGiftBill(ReqGetUserGiftBillNew.GiftBillType giftBillType, ReqGetUserGiftBillNew.GiftType giftType, long startTime, long endTime
            , int sendSkip, int receiverSkip, int expireSkip, int count) {
        // A negative endTime means "up to now". It is replaced by the current clock in
        // milliseconds before the shared division, so -1 and -5000 both become the current second.
        // The three skip values are separate offsets for sent, received and expired entries. They
        // are passed unchanged alongside count.
        ReqGetUserGiftBillNew.Builder ubuilder = new ReqGetUserGiftBillNew.Builder()
                .User(getUserId())
                .SessionId(getSessionId())
                .GType(giftType)
                .GBType(giftBillType)
                .StartTime(startTime / 1000)
                .EndTime((endTime < 0 ? new Date().getTime() : endTime) / 1000)
                .sendSkip(sendSkip)
                .recvSkip(receiverSkip)
                .expireSkip(expireSkip)
                .count(count);
        return decode(service().getUserGiftBillNew(encode(ubuilder.build())), RetGetUserGiftBillNew.class);
    }

    public RetPrivacyPolicyNew getPrivacyPolicy() {
        ReqPrivacyPolicy.Builder rbBuilder = new ReqPrivacyPolicy.Builder();
        return decode(service().privacyPolicy(encode(rbBuilder.build())), RetPrivacyPolicyNew.class);
    }

    public RetRankSwitch getRankSwitch() {
        ReqRankSwitch.Builder rbBuilder = new ReqRankSwitch.Builder();
        return decode(service().rankSwitch(encode(rbBuilder.build())), RetRankSwitch.class);
    }

    public RetRealVerifyLevel getRealVerifyLevel() {
        ReqRealVerifyLevel.Builder rbBuilder = new ReqRealVerifyLevel.Builder();
        return decode(service().realVerifyLevel(encode(rbBuilder.build())), RetRealVerifyLevel.class);
    }

    public RetGetGiftCurrencyStats getGiftCurrencyStats(ReqGetGiftCurrencyStats.GiftType type, long startTime, long endTime) {
        // The same rule as getUserGiftBill applies: a negative endTime becomes the current time,
        // and then both bounds are converted to seconds.
        ReqGetGiftCurrencyStats.Builder builder = new ReqGetGiftCurrencyStats.Builder()
                .UserId(getUserId())
                .SessionId(getSessionId())
                .StartTime(startTime / 1000)
                .EndTime((endTime < 0 ? new Date().getTime() : endTime) / 1000)
                .GType(type);

        return decode(service().getGiftCurrencyStats(encode(builder.build())), RetGetGiftCurrencyStats.class);
    }
    //装扮相关api
    public RetDressTypeList getDressTypeList() {
        ReqDressTypeList.Builder rbBuilder = new ReqDressTypeList.Builder();
        // This request carries the user id and session id, while the other dress requests further
        // down send none.
        rbBuilder.Userid(getUserId());
        rbBuilder.SessionId(getSessionId());
        return decode(service().dressTypeList(encode(rbBuilder.build())), RetDressTypeList.class);
    }


    public RetGetGifts getGifts(long roomId) {
        ReqGetGifts.Builder rbBuilder = new ReqGetGifts.Builder();
        rbBuilder.SessionId(getSessionId());
        rbBuilder.User(getUserId());
        // A roomId of 0 or below leaves RoomId unset, so the request goes out without a room. Any
        // positive value is sent as is.
        if (roomId > 0) {
            rbBuilder.RoomId(roomId);
        }
        return decode(service().getGifts(encode(rbBuilder.build())), RetGetGifts.class);
    }

    public RetRoomStartLive startLive() {
        ReqRoomStartLive.Builder rbBuilder = new ReqRoomStartLive.Builder();
        return decode(service().roomStartLive(encode(rbBuilder.build())), RetRoomStartLive.class);
    }

    public RetRoomLiveSummary getRoomLiveSummary(long roomId) {
        ReqRoomLiveSummary.Builder rbBuilder = new ReqRoomLiveSummary.Builder();
        // These request fields are assigned directly on the builder instead of through setter
        // methods.
        rbBuilder.RoomId = roomId;
        return decode(service().roomLiveSummary(encode(rbBuilder.build())), RetRoomLiveSummary.class);
    }

    public RetOmRoomRecommend getOmRoomRecommend(long roomId) {
        ReqOmRoomRecommend.Builder rbBuilder = new ReqOmRoomRecommend.Builder();
        rbBuilder.RoomId = roomId;
        return decode(service().omRoomRecommend(encode(rbBuilder.build())), RetOmRoomRecommend.class);
    }

    public RetRoomLiveContribution getRoomLiveContribution(long roomId, int Limit, int Count) {
        ReqRoomLiveContribution.Builder rbBuilder = new ReqRoomLiveContribution.Builder();
        // Limit and Count are both passed unchanged, with no check between them.
        rbBuilder.RoomId = roomId;
        rbBuilder.Limit = Limit;
        rbBuilder.Count = Count;
        rbBuilder.build();
        return decode(service().roomLiveContribution(encode(rbBuilder.build())), RetRoomLiveContribution.class);
    }

    // 预测入口
    public RetPredictEntrance getPredictEntrance() {
        ReqPredictEntrance.Builder rbBuilder = new ReqPredictEntrance.Builder();
        rbBuilder.build();
        return decode(service().predictEntrance(encode(rbBuilder.build())), RetPredictEntrance.class);
    }
    // 房间预测气泡
    public RetPredictRoomBubble getPredictRoomBubble() {
        ReqPredictRoomBubble.Builder rbBuilder = new ReqPredictRoomBubble.Builder();
        rbBuilder.build();
        return decode(service().predictRoomBubble(encode(rbBuilder.build())), RetPredictRoomBubble.class);
    }
    // 预测信息
    public RetPredictInfo getPredictInfo() {
        ReqPredictInfo.Builder rbBuilder = new ReqPredictInfo.Builder();
        rbBuilder.build();
        return decode(service().predictInfo(encode(rbBuilder.build())), RetPredictInfo.class);
    }
    // 预测列表
    public RetPredictions  getPredictions() {
        ReqPredictions.Builder rbBuilder = new ReqPredictions.Builder();
        rbBuilder.build();
        return decode(service().predictions(encode(rbBuilder.build())), RetPredictions.class);
    }
    // 预测记录
    public RetGetPredictRecords  getPredictRecords(Long Page, Long Size) {
        ReqGetPredictRecords.Builder rbBuilder = new ReqGetPredictRecords.Builder();
        // Page and Size are boxed Long here, while getPredictionRank takes plain int for the same
        // names.
        rbBuilder.Page(Page);
        rbBuilder.Size(Size);
        rbBuilder.build();
        return decode(service().getPredictRecords(encode(rbBuilder.build())), RetGetPredictRecords.class);
    }
    // 预测排行
    public RetGetPredictionRank  getPredictionRank(int Page, int Size) {
        ReqGetPredictionRank.Builder rbBuilder = new ReqGetPredictionRank.Builder();
        rbBuilder.Page(Page);
        rbBuilder.Size(Size);
        rbBuilder.build();
        return decode(service().getPredictionRank(encode(rbBuilder.build())), RetGetPredictionRank.class);
    }
    // 参与预测
    public RetJoinPredict  joinPredict(int IssueId, int Choice, int ConsumeCount) {
        ReqJoinPredict.Builder rbBuilder = new ReqJoinPredict.Builder();
        // IssueId, Choice and ConsumeCount are passed unchanged. Any range check happens only on
        // the server side of the call.
        rbBuilder.IssueId(IssueId);
        rbBuilder.Choice(Choice);
        rbBuilder.ConsumeCount(ConsumeCount);
        rbBuilder.build();
        return decode(service().joinPredict(encode(rbBuilder.build())), RetJoinPredict.class);
    }
    //用户面板横幅
    public RetUserPanelBanner getUserPanelBanner() {
        ReqUserPanelBanner.Builder rbBuilder = new ReqUserPanelBanner.Builder();
        rbBuilder.build();
        return decode(service().userPanelBanner(encode(rbBuilder.build())), RetUserPanelBanner.class);
    }

    //短信
    public RetSmsSend sendSmsCode(int type, String phone) {
        // type is sent as T. checkSmsCode takes the same type argument alongside the phone and the
        // entered code.
        ReqSmsSend.Builder builder = new ReqSmsSend.Builder();
        builder.Phone(phone);
        builder.T(type);

        return decode(service().smsSend(encode(builder.build())), RetSmsSend.class);
    }

    public RetSmsCheck checkSmsCode(int type, String phone, String code) {
        ReqSmsCheck.Builder builder = new ReqSmsCheck.Builder();
        builder.Phone(phone);
        builder.T(type);
        builder.Code(code);

        return decode(service().smsCheck(encode(builder.build())), RetSmsCheck.class);
    }

    /**
     * The login request carries the phone and a token, not the SMS code itself.
     */
    public RetLoginLogin loginBySms(String phone, String token) {
        ReqLoginSmsLogin.Builder builder = new ReqLoginSmsLogin.Builder();
        builder.Phone(phone);
        builder.Token(token);

        return decode(service().loginSmsLogin(encode(builder.build())), RetLoginLogin.class);
    }

    //邮箱
    public RetLoginEmailVerifyCode sendEmailVerifyCode(int type, String email) {
        // type is sent as T, in the same way as for SMS. checkEmailVerifyCode takes the same type,
        // address and entered code.
        ReqLoginEmailVerifyCode.Builder builder = new ReqLoginEmailVerifyCode.Builder();
        builder.EmailAddr(email);
        builder.T(type);

        return decode(service().loginEmailVerifyCode(encode(builder.build())), RetLoginEmailVerifyCode.class);
    }

    public RetEmailVerifyCodeCheck checkEmailVerifyCode(int type, String email, String code) {
        ReqEmailVerifyCodeCheck.Builder builder = new ReqEmailVerifyCodeCheck.Builder();
        builder.EmailAddr(email);
        builder.T(type);
        builder.Code(code);

        return decode(service().emailVerifyCodeCheck(encode(builder.build())), RetEmailVerifyCodeCheck.class);
    }

    /**
     * The email login sends the address with a token, not the verification code.
     */
    public RetLoginLogin loginByEmail(String email, String token) {
        ReqLoginEmailV2Login.Builder builder = new ReqLoginEmailV2Login.Builder();
        builder.EmailAddr(email);
        builder.Token(token);

        return decode(service().loginEmailV2Login(encode(builder.build())), RetLoginLogin.class);
    }

    public RetFillRedeemCode fillRedeemCode(String redeemCode) {
        ReqFillRedeemCode.Builder builder = new ReqFillRedeemCode.Builder();
        // The redeem code string is sent exactly as given, with no trimming or emptiness check.
        builder.RedeemCode(redeemCode);
        return decode(service().fillRedeemCode(encode(builder.build())), RetFillRedeemCode.class);
    }

    public RetBlack2Gold getBlack2Gold(long count) {
        ReqBlack2Gold.Builder req = new ReqBlack2Gold.Builder();
        // count is sent as BCoin, a long, with no check for zero or negative values.
        req.BCoin(count);

        return decode(service().black2Gold(encode(req.build())), RetBlack2Gold.class);
    }

    public RetGetMelvovexPayGoodList getMelvovexPayGoodList(boolean applePay, long userId, String sessionId) {
        ReqGetMelvovexPayGoodList.Builder req = new ReqGetMelvovexPayGoodList.Builder();
        // Channel is always 1 in this request, whatever the other arguments are.
        req.Channel(1);
        // The user id and session id are attached only together. Both need a positive id and a
        // session that TextUtils.isEmpty does not treat as empty, meaning neither null nor "". If
        // either is missing, the list is requested without them.
        if (userId > 0 && !TextUtils.isEmpty(sessionId)) {
            req.UserId(userId);
            req.SessionId(sessionId);
        }

        return decode(service().getMelvovexPayGoodList(encode(req.build())), RetGetMelvovexPayGoodList.class);
    }

    public RetOfficialUserIds getOfficialUserIds() {
        ReqOfficialUserIds.Builder req = new ReqOfficialUserIds.Builder();
        return decode(service().officialUserIds(encode(req.build())), RetOfficialUserIds.class);
    }

    public RetStarVerifyTypes getStarVerifyTypes() {
        ReqStarVerifyTypes.Builder req = new ReqStarVerifyTypes.Builder();
        return decode(service().starVerifyTypes(encode(req.build())), RetStarVerifyTypes.class);
    }

    //新加认证
    public RetApplyVerifyStar applyVerifyStar(int starType,int subType,String stampName, String image,String describe) {
        ReqApplyVerifyStar.Builder req = new ReqApplyVerifyStar.Builder();
        // The five arguments map one to one onto the request fields. image goes to ShowUrl and
        // describe goes to ShowDesc.
        req.TypeId(starType);
        req.SubTypeId(subType);
        req.StampName(stampName);
        req.ShowUrl(image);
        req.ShowDesc(describe);
        return decode(service().applyVerifyStar(encode(req.build())), RetApplyVerifyStar.class);
    }

    //注销认证
    public RetApplyUnVerifyStar applyUnVerifyStar() {
        ReqApplyUnVerifyStar.Builder req = new ReqApplyUnVerifyStar.Builder();
        return decode(service().applyUnVerifyStar(encode(req.build())), RetApplyUnVerifyStar.class);
    }

    //认证详情
    public RetStarVerifyDetail getStarVerifyDetail() {
        ReqStarVerifyDetail.Builder req = new ReqStarVerifyDetail.Builder();
        return decode(service().starVerifyDetail(encode(req.build())), RetStarVerifyDetail.class);
    }
    //认证主播直播数据
    public RetStarLiveData getStarLiveData(long starId) {
        ReqStarLiveData.Builder req = new ReqStarLiveData.Builder();
        // starId is sent unchanged, so the caller chooses whose live data is requested.
        req.StarId(starId);
        return decode(service().starLiveData(encode(req.build())), RetStarLiveData.class);
    }

    //申请、取消家族签约
    public RetApplySignFamily applySignFamily(long FamilyId,int SignCancel) {
        ReqApplySignFamily.Builder req = new ReqApplySignFamily.Builder();
        // One request covers both applying and cancelling a signing. The SignCancel value passed
        // by the caller decides which.
        req.FamilyId(FamilyId);
        req.SignCancel(SignCancel);
        return decode(service().applySignFamily(encode(req.build())), RetApplySignFamily.class);
    }

    public RetFamilyCornFlow getFamilyCornFlow(long FamilyId) {
        ReqFamilyCornFlow.Builder req = new ReqFamilyCornFlow.Builder();
        req.FamilyId(FamilyId);
        return decode(service().familyCornFlow(encode(req.build())), RetFamilyCornFlow.class);
    }

    //获取签约家族成员列表
    public RetFamilyMember getFamilyMember(long FamilyId, int Period,int Offset,int Count ) {
        ReqFamilyMemberSigned.Builder req = new ReqFamilyMemberSigned.Builder();
        // Offset and Count page through the members, and Period is passed unchanged. The setter
        // order has no effect because all fields go into one builder.
        req.FamilyId(FamilyId);
        req.Offset(Offset);
        req.Count(Count);
        req.Period(Period);
        return decode(service().familyMemberSigned(encode(req.build())), RetFamilyMember.class);
    }

    // vip2
    public Vip2InfoRet getVip2Info() {
        Vip2InfoReq.Builder builder = new Vip2InfoReq.Builder();
        return decode(service().vip2Info(encode(builder.build())), Vip2InfoRet.class);
    }

    public Vip2RightsRet getVip2Rights() {
        Vip2RightsReq.Builder builder = new Vip2RightsReq.Builder();
        return decode(service().vip2Rights(encode(builder.build())), Vip2RightsRet.class);
    }
    public Vip2PayInfosRet getVip2PayInfos() {
        Vip2PayInfosReq.Builder builder = new Vip2PayInfosReq.Builder();
        return decode(service().vip2PayInfos(encode(builder.build())), Vip2PayInfosRet.class);
    }
    public Vip2PayRet getVip2Pay(long id) {
        Vip2PayReq.Builder builder = new Vip2PayReq.Builder();
        // id is sent unchanged as the request Id, with no check for zero or negative values.
        builder.Id(id);
        return decode(service().vip2Pay(encode(builder.build())), Vip2PayRet.class);
    }

    //vip2装扮
    public Vip2DressRet getVip2Dress() {
        Vip2DressReq.Builder builder = new Vip2DressReq.Builder();
        return decode(service().vip2Dress(encode(builder.build())), Vip2DressRet.class);
    }
    //vip2座驾装备
    public Vip2DressMountRet getVip2DressMount(long id) {
        Vip2DressMountReq.Builder builder = new Vip2DressMountReq.Builder();
        // id is sent as the request Id with no other field.
        builder.Id(id);

        return decode(service().vip2DressMount(encode(builder.build())), Vip2DressMountRet.class);
    }
    //vip2签到宝箱
    public Vip2SignBoxRet getVip2SignBox() {
        Vip2SignBoxReq.Builder builder = new Vip2SignBoxReq.Builder();

        return decode(service().vip2SignBox(encode(builder.build())), Vip2SignBoxRet.class);
    }
    //vip2签到领奖
    public Vip2SignAwardRet getVip2SignAward(int index) {
        Vip2SignAwardReq.Builder builder = new Vip2SignAwardReq.Builder();
        // index is passed unchanged, with no bounds check against the sign box contents.
        builder.Index(index);
        return decode(service().vip2SignAward(encode(builder.build())), Vip2SignAwardRet.class);
    }

    //是否为认证用户
    public RetIsVerifyUser isVerifyUser (){
        ReqIsVerifyUser.Builder req = new ReqIsVerifyUser.Builder();
        // Platform is always 1 in this request.
        req.Platform(1);
        return decode(service().isVerifyUser(encode(req.build())), RetIsVerifyUser.class);
    }
}
