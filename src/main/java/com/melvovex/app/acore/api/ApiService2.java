/*
 * Each server call the app makes is wrapped as one method. The method fills a generated request
 * builder, hands the built message to buildRequest, passes that to the matching getApi() endpoint,
 * and lets execute2 turn the reply into the given response class. Most methods stamp the message
 * with getUserId() and getSessionId() at call time, so those fields carry whatever account ApiBase
 * holds at that moment. Three methods reshape the reply: fetchAccompanyConfig returns a Pair, and
 * the two private-talk calls return a nested setting. One method goes through executeCall instead
 * of execute2, and uploadLog skips the message path entirely to post a multipart form and read a
 * JSON reply. The only state this class itself keeps is the static instance handed out by
 * getInstance.
 */
package com.melvovex.app.acore.api;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.proto.ActiveStarShowRankRequest;
import com.melvovex.app.proto.ActiveStarShowRankResponse;
import com.melvovex.app.proto.GetInvestmentConfigRequest;
import com.melvovex.app.proto.GetInvestmentConfigResponse;
import com.melvovex.app.proto.InvestmentDetailOpRequest;
import com.melvovex.app.proto.InvestmentDetailOpResponse;
import com.melvovex.app.proto.InvestmentRewardRecordRequest;
import com.melvovex.app.proto.InvestmentRewardRecordResponse;
import com.melvovex.app.proto.InvestmentUserRewardRecordRequest;
import com.melvovex.app.proto.InvestmentUserRewardRecordResponse;
import com.melvovex.app.proto.PrivateTalkSetting;
import com.melvovex.app.proto.ReqAccompanyplayConfig;
import com.melvovex.app.proto.ReqActiveLevel;
import com.melvovex.app.proto.ReqAllTopics;
import com.melvovex.app.proto.ReqBase;
import com.melvovex.app.proto.ReqBindPhone;
import com.melvovex.app.proto.ReqBirthdayEntrance;
import com.melvovex.app.proto.ReqCancelWithDraw;
import com.melvovex.app.proto.ReqCheckUserCardID;
import com.melvovex.app.proto.ReqCommentLikeOper;
import com.melvovex.app.proto.ReqDelMomComNode;
import com.melvovex.app.proto.ReqDelMoment;
import com.melvovex.app.proto.ReqDisabledAccActivate;
import com.melvovex.app.proto.ReqDisabledAccApply;
import com.melvovex.app.proto.ReqDisabledAccConfig;
import com.melvovex.app.proto.ReqDisabledAccInfo;
import com.melvovex.app.proto.ReqDoubleAttentionList;
import com.melvovex.app.proto.ReqExchangePhoneNewFlow;
import com.melvovex.app.proto.ReqFamilyManagers;
import com.melvovex.app.proto.ReqFamilyMember2;
import com.melvovex.app.proto.ReqFamilyNoticMsg;
import com.melvovex.app.proto.ReqFamilyNoticMsgPay;
import com.melvovex.app.proto.ReqFamilyNoticMsgSend;
import com.melvovex.app.proto.ReqFamilyNoticeDetail;
import com.melvovex.app.proto.ReqFamilyNoticeList;
import com.melvovex.app.proto.ReqFamilyPresidentAgreeAll;
import com.melvovex.app.proto.ReqFamilyPresidentInviteOper;
import com.melvovex.app.proto.ReqFamilyRankTopRoom;
import com.melvovex.app.proto.ReqFamilySetManager;
import com.melvovex.app.proto.ReqFamilySetTitle;
import com.melvovex.app.proto.ReqFamilyTopRoom;
import com.melvovex.app.proto.ReqFamilyTopRoomList;
import com.melvovex.app.proto.ReqFansAssignGift;
import com.melvovex.app.proto.ReqFansRanklist;
import com.melvovex.app.proto.ReqGetAdvs;
import com.melvovex.app.proto.ReqGetCurVer;
import com.melvovex.app.proto.ReqGetFromAwardCenter;
import com.melvovex.app.proto.ReqGetGiftPiecesCount;
import com.melvovex.app.proto.ReqGetGiftPiecesDetail;
import com.melvovex.app.proto.ReqGetPrivateTalkSetting;
import com.melvovex.app.proto.ReqGetSettings;
import com.melvovex.app.proto.ReqGetTopicInfo;
import com.melvovex.app.proto.ReqGetUserBases;
import com.melvovex.app.proto.ReqGetUserCardID;
import com.melvovex.app.proto.ReqGetUserGameList;
import com.melvovex.app.proto.ReqGetWebToken;
import com.melvovex.app.proto.ReqGetWithDrawDetail;
import com.melvovex.app.proto.ReqGodSidebarTag;
import com.melvovex.app.proto.ReqGroupAllMembers;
import com.melvovex.app.proto.ReqGuardChosedstamps;
import com.melvovex.app.proto.ReqHasYouthSet;
import com.melvovex.app.proto.ReqHasYouthUpdate;
import com.melvovex.app.proto.ReqHotMomentList;
import com.melvovex.app.proto.ReqHotMusicList;
import com.melvovex.app.proto.ReqHudogDetail;
import com.melvovex.app.proto.ReqInviteOper;
import com.melvovex.app.proto.ReqJsRequest;
import com.melvovex.app.proto.ReqLoginByTempSession;
import com.melvovex.app.proto.ReqLoginVerify2;
import com.melvovex.app.proto.ReqMomentInfo;
import com.melvovex.app.proto.ReqMomentLikeOper;
import com.melvovex.app.proto.ReqMomentPower;
import com.melvovex.app.proto.ReqMomentsList;
import com.melvovex.app.proto.ReqMountList;
import com.melvovex.app.proto.ReqMyMusicsDel;
import com.melvovex.app.proto.ReqNotRec2Me;
import com.melvovex.app.proto.ReqRecomMomentList;
import com.melvovex.app.proto.ReqReportComment;
import com.melvovex.app.proto.ReqReportMoment;
import com.melvovex.app.proto.ReqReportTips;
import com.melvovex.app.proto.ReqRoomBubbles;
import com.melvovex.app.proto.ReqRoomCreateRandList;
import com.melvovex.app.proto.ReqRoomHotByTagList;
import com.melvovex.app.proto.ReqRoomListByChannel;
import com.melvovex.app.proto.ReqRoomRecList;
import com.melvovex.app.proto.ReqSaveSettings;
import com.melvovex.app.proto.ReqSearch2MomentAtUser;
import com.melvovex.app.proto.ReqSearchList124;
import com.melvovex.app.proto.ReqSearchMemberPlus;
import com.melvovex.app.proto.ReqShouHuRanklist;
import com.melvovex.app.proto.ReqSignRepair;
import com.melvovex.app.proto.ReqSigndetail;
import com.melvovex.app.proto.ReqSingleMicroRoomEntr;
import com.melvovex.app.proto.ReqStarInfo;
import com.melvovex.app.proto.ReqSuggestMessage;
import com.melvovex.app.proto.ReqTopicByType;
import com.melvovex.app.proto.ReqTreasureDetail;
import com.melvovex.app.proto.ReqTreasureDetailOp;
import com.melvovex.app.proto.ReqTreasureEntrance;
import com.melvovex.app.proto.ReqTreasureRecord;
import com.melvovex.app.proto.ReqUpdatePrivateTalkSetting;
import com.melvovex.app.proto.ReqUpdatestamp;
import com.melvovex.app.proto.ReqUpdatestamphistory;
import com.melvovex.app.proto.ReqUserInRoom;
import com.melvovex.app.proto.ReqUserJoinhistory;
import com.melvovex.app.proto.ReqUserMomentsList;
import com.melvovex.app.proto.ReqUserOpenAccInfo;
import com.melvovex.app.proto.ReqUserOpenAccTempApply;
import com.melvovex.app.proto.ReqUserRecChannel;
import com.melvovex.app.proto.ReqWithDrawList;
import com.melvovex.app.proto.ReqYouthCheckPwd;
import com.melvovex.app.proto.ReqYouthSetting;
import com.melvovex.app.proto.RetAccompanyplayConfig;
import com.melvovex.app.proto.RetActiveLevel;
import com.melvovex.app.proto.RetAllTopics;
import com.melvovex.app.proto.RetBindPhone;
import com.melvovex.app.proto.RetBirthdayEntrance;
import com.melvovex.app.proto.RetCancelWithDraw;
import com.melvovex.app.proto.RetCheckUserCardID;
import com.melvovex.app.proto.RetCommentLikeOper;
import com.melvovex.app.proto.RetDelMomComNode;
import com.melvovex.app.proto.RetDelMoment;
import com.melvovex.app.proto.RetDisabledAccApply;
import com.melvovex.app.proto.RetDisabledAccConfig;
import com.melvovex.app.proto.RetDisabledAccInfo;
import com.melvovex.app.proto.RetDisabledAccactivate;
import com.melvovex.app.proto.RetDoubleAttentionList;
import com.melvovex.app.proto.RetExchangePhoneNewFlow;
import com.melvovex.app.proto.RetFamilyManagers;
import com.melvovex.app.proto.RetFamilyMember2;
import com.melvovex.app.proto.RetFamilyNoticMsg;
import com.melvovex.app.proto.RetFamilyNoticMsgPay;
import com.melvovex.app.proto.RetFamilyNoticMsgSend;
import com.melvovex.app.proto.RetFamilyNoticeDetail;
import com.melvovex.app.proto.RetFamilyNoticeList;
import com.melvovex.app.proto.RetFamilyPresidentAgreeAll;
import com.melvovex.app.proto.RetFamilyPresidentInviteOper;
import com.melvovex.app.proto.RetFamilyRankTopRoom;
import com.melvovex.app.proto.RetFamilySetManager;
import com.melvovex.app.proto.RetFamilySetTitle;
import com.melvovex.app.proto.RetFamilyTopRoom;
import com.melvovex.app.proto.RetFamilyTopRoomList;
import com.melvovex.app.proto.RetFansAssignGift;
import com.melvovex.app.proto.RetFansRanklist;
import com.melvovex.app.proto.RetGetAdvs;
import com.melvovex.app.proto.RetGetCurVer;
import com.melvovex.app.proto.RetGetFromAwardCenter;
import com.melvovex.app.proto.RetGetGiftPiecesCount;
import com.melvovex.app.proto.RetGetGiftPiecesDetail;
import com.melvovex.app.proto.RetGetPrivateTalkSetting;
import com.melvovex.app.proto.RetGetSettings;
import com.melvovex.app.proto.RetGetTopicInfo;
import com.melvovex.app.proto.RetGetUserBases;
import com.melvovex.app.proto.RetGetUserCardID;
import com.melvovex.app.proto.RetGetUserGameList;
import com.melvovex.app.proto.RetGetWebToken;
import com.melvovex.app.proto.RetGetWithDrawDetail;
import com.melvovex.app.proto.RetGodSidebarTag;
import com.melvovex.app.proto.RetGroupAllMembers;
import com.melvovex.app.proto.RetGuardChosedstamps;
import com.melvovex.app.proto.RetHasYouthSet;
import com.melvovex.app.proto.RetHasYouthUpdate;
import com.melvovex.app.proto.RetHotMomentList;
import com.melvovex.app.proto.RetHotMusicList;
import com.melvovex.app.proto.RetHudogDetail;
import com.melvovex.app.proto.RetInviteOper;
import com.melvovex.app.proto.RetJsRequest;
import com.melvovex.app.proto.RetLoginByTempSession;
import com.melvovex.app.proto.RetLoginVerify2;
import com.melvovex.app.proto.RetMomentInfo;
import com.melvovex.app.proto.RetMomentLikeOper;
import com.melvovex.app.proto.RetMomentPower;
import com.melvovex.app.proto.RetMomentsList;
import com.melvovex.app.proto.RetMountList;
import com.melvovex.app.proto.RetMyMusicsDel;
import com.melvovex.app.proto.RetNotRec2Me;
import com.melvovex.app.proto.RetRecomMomentList;
import com.melvovex.app.proto.RetReportComment;
import com.melvovex.app.proto.RetReportMoment;
import com.melvovex.app.proto.RetReportTips;
import com.melvovex.app.proto.RetRoomBubbles;
import com.melvovex.app.proto.RetRoomCreateRandList;
import com.melvovex.app.proto.RetRoomHotByTagList;
import com.melvovex.app.proto.RetRoomListByChannel;
import com.melvovex.app.proto.RetRoomRecList;
import com.melvovex.app.proto.RetSaveSettings;
import com.melvovex.app.proto.RetSearch2MomentAtUser;
import com.melvovex.app.proto.RetSearchList124;
import com.melvovex.app.proto.RetSearchMemberPlus;
import com.melvovex.app.proto.RetShouHuRanklist;
import com.melvovex.app.proto.RetSignRepair;
import com.melvovex.app.proto.RetSigndetail;
import com.melvovex.app.proto.RetSingleMicroRoomEntr;
import com.melvovex.app.proto.RetStarInfo;
import com.melvovex.app.proto.RetSuggestMessage;
import com.melvovex.app.proto.RetTopicByType;
import com.melvovex.app.proto.RetTreasureDetail;
import com.melvovex.app.proto.RetTreasureDetailOp;
import com.melvovex.app.proto.RetTreasureEntrance;
import com.melvovex.app.proto.RetTreasureRecord;
import com.melvovex.app.proto.RetUpdatePrivateTalkSetting;
import com.melvovex.app.proto.RetUpdatestamp;
import com.melvovex.app.proto.RetUpdatestamphistory;
import com.melvovex.app.proto.RetUserInRoom;
import com.melvovex.app.proto.RetUserJoinhistory;
import com.melvovex.app.proto.RetUserMomentsList;
import com.melvovex.app.proto.RetUserOpenAccInfo;
import com.melvovex.app.proto.RetUserOpenAccTempApply;
import com.melvovex.app.proto.RetUserRecChannel;
import com.melvovex.app.proto.RetWithDrawList2;
import com.melvovex.app.proto.RetYouthCheckPwd;
import com.melvovex.app.proto.RetYouthSetting;
import com.melvovex.app.proto.SettingsFiled;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each method builds one request message, fills in the current user and session where the message
 * has those fields, and sends it through getApi(). The reply is decoded into the response
 * class named in the call. Requests without user or session fields rely on buildRequest and the
 * transport to identify the caller.
 */
public class ApiService2 extends ApiBase {

    /**
     * The shared service object. It is null until the first getInstance call creates it. Because
     * it is public and non-final, other code can also read or replace it directly.
     */
    public static ApiService2 instance;

    /**
     * Creates the service on the first call and returns that same object on every later call, so
     * all callers share one ApiService2 and one ApiBase underneath it.
     */
    public static ApiService2 getInstance() {
        if (null == instance) {
            instance = new ApiService2();
        }

        return instance;
    }

    /**
     * Requests the accompany-play config. ver is sent as the config version the caller already
     * has, and the channel id is fixed at 0. The reply's CfgVer always becomes the first element
     * of the Pair. The second element is the config text, or null when cfgData is null or empty.
     * For example, a reply with CfgVer 7 and empty cfgData yields Pair(7, null).
     */
    public Pair<Long, String> fetchAccompanyConfig(long ver) {
        ReqAccompanyplayConfig.Builder builder = new ReqAccompanyplayConfig.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.CfgVer(ver);
        builder.ChanID(0);

        // result is read directly below without a null check, so this line assumes execute2 hands
        // back a decoded reply object.
        RetAccompanyplayConfig result = execute2(getApi().fetchAccompanyConfig(buildRequest(builder.build())),
                RetAccompanyplayConfig.class);
        // TextUtils.isEmpty treats null and the empty string alike, so both go to the null-payload
        // Pair below. Callers therefore only need to test the second element for null.
        if (!TextUtils.isEmpty(result.cfgData)) {
            return new Pair<>(result.CfgVer, result.cfgData);
        }

        return new Pair<>(result.CfgVer, null);
    }


    /**
     * Fetches a page of withdraw records for the current user. count is written to the Limit
     * field, start to the Count field, and the coin type comes from isTwo. The message handed to
     * buildRequest is the one built from this builder.
     */
    public RetWithDrawList2 fetchWithDrawList(boolean isTwo, int count, int start) {
        ReqWithDrawList.Builder builder = new ReqWithDrawList.Builder();
        ReqBase.Builder builder1 = new ReqBase.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        builder.Limit(count);
        builder.Count(start);
        // isTwo true sends CoinType 0 and false sends 1, so the flag picks between exactly two
        // coin types.
        builder.CoinType(isTwo ? 0 : 1);

        builder1.Data(ByteString.of(ReqWithDrawList.ADAPTER.encode(builder.build())));
        builder1.Dev(getDev());

        RetWithDrawList2 result = execute2(getApi().getWithdrawList2(buildRequest(builder.build())),
                RetWithDrawList2.class);

        return result;
    }


    /**
     * Cancels the withdraw order named by orderId for the current user. The id string is forwarded
     * without any local check.
     */
    public RetCancelWithDraw cancelWithDraw(String orderId) {
        ReqCancelWithDraw.Builder builder = new ReqCancelWithDraw.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        builder.OrderId(orderId);


        RetCancelWithDraw result = execute2(getApi().cancelWithdraw(buildRequest(builder.build())),
                RetCancelWithDraw.class);

        return result;
    }

    /**
     * Looks up one withdraw order by the same kind of orderId that cancelWithDraw takes, under the
     * stored user and session.
     */
    public RetGetWithDrawDetail fetchWithDrawDetail(String orderId) {
        ReqGetWithDrawDetail.Builder builder = new ReqGetWithDrawDetail.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        builder.OrderId(orderId);

        RetGetWithDrawDetail result = execute2(getApi().getWithdrawDetail(buildRequest(builder.build())),
                RetGetWithDrawDetail.class);

        return result;
    }

    /**
     * Requests the search list with only the caller's user and session; no query text or paging
     * fields are set.
     */
    public RetSearchList124 fetchSearchList() {
        ReqSearchList124.Builder builder = new ReqSearchList124.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());

        RetSearchList124 result = execute2(getApi().getSearchList124(buildRequest(builder.build())),
                RetSearchList124.class);

        return result;
    }

    /**
     * Deletes music entries in one request by handing the whole id list to MIds. An empty list
     * still makes a network call.
     */
    public RetMyMusicsDel deleteMusics(List<String> ids) {
        ReqMyMusicsDel.Builder builder = new ReqMyMusicsDel.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.MIds(ids);

        RetMyMusicsDel result = execute2(getApi().deleteMusicLibs(buildRequest(builder.build())),
                RetMyMusicsDel.class);

        return result;
    }

    /**
     * Reads the card id record for the current user. checkUserCardId is the call that submits card
     * details.
     */
    public RetGetUserCardID fetchUserCardId() {
        ReqGetUserCardID.Builder builder = new ReqGetUserCardID.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());

        RetGetUserCardID result = execute2(getApi().getUserCard(buildRequest(builder.build())),
                RetGetUserCardID.class);

        return result;
    }

    /**
     * Submits a card id, a name and an hyId for checking. Unlike most methods here it sets no user
     * or session field, so the caller supplies the account through hyId.
     */
    public RetCheckUserCardID checkUserCardId(String cardId, String name, long hyId) {
        ReqCheckUserCardID.Builder builder = new ReqCheckUserCardID.Builder();
        builder.CardID(cardId);
        builder.Name(name);
        builder.HyId(hyId);

        RetCheckUserCardID result = execute2(getApi().checkUserCard(buildRequest(builder.build())),
                RetCheckUserCardID.class);

        return result;
    }

    /**
     * Starts the phone-exchange flow for the current user; nothing beyond the stored user and
     * session is sent.
     */
    public RetExchangePhoneNewFlow exchangePhoneNewFlow() {
        ReqExchangePhoneNewFlow.Builder builder = new ReqExchangePhoneNewFlow.Builder();
        builder.UserId(getUserId());
        builder.SessionId(getSessionId());

        RetExchangePhoneNewFlow result = execute2(getApi().exchangePhoneNewFlow(buildRequest(builder.build())),
                RetExchangePhoneNewFlow.class);

        return result;
    }

    /**
     * Logs in with a phone number and a temporary session id, together with a user name and an id
     * card value. It reads neither getUserId nor getSessionId; the session it presents is the
     * tmpSessionId argument.
     */
    public RetLoginByTempSession loginByTempSession(long phoneNumber, String tmpSessionId, String userName, String idCard) {
        ReqLoginByTempSession.Builder builder = new ReqLoginByTempSession.Builder();
        builder.Phone(phoneNumber);
        builder.TmpSessionId(tmpSessionId);
        builder.IDCard(idCard);
        builder.UserName(userName);

        RetLoginByTempSession result = execute2(getApi().loginByTmpSession(buildRequest(builder.build())),
                RetLoginByTempSession.class);

        return result;
    }

    /**
     * Sends feedback text, contact details and a log URL. The current user id goes into the Phone
     * field, which is the field this message uses for the sender's id.
     */
    public RetSuggestMessage sendSuggestMessage(String msg, String contact, String logUrl) {
        ReqSuggestMessage.Builder builder = new ReqSuggestMessage.Builder();
        builder.Msg(msg);
        builder.Contact(contact);
        builder.Phone(getUserId());
        builder.SessionId(getSessionId());
        builder.LogUrl(logUrl);

        RetSuggestMessage result = execute2(getApi().postSuggest(buildRequest(builder.build())),
                RetSuggestMessage.class);

        return result;
    }

    /**
     * Like sendSuggestMessage, this request puts the current user id in its Phone field rather
     * than a user id field.
     */
    public RetDoubleAttentionList fetchDoubleAttentionList() {
        ReqDoubleAttentionList.Builder builder = new ReqDoubleAttentionList.Builder();
        builder.SessionId(getSessionId());
        builder.Phone(getUserId());

        RetDoubleAttentionList result = execute2(getApi().fetchDoubleAttentions(buildRequest(builder.build())),
                RetDoubleAttentionList.class);

        return result;
    }

    /**
     * Uploads a zipped log file as a multipart form and returns the server's data string on
     * success. The remote name has the form android/<hyId>/<millis>.zip, where hyId comes from
     * LoginManager2 and becomes unknown when it is 0. For example, hyId 42 at time t gives
     * android/42/t.zip. The reply must be JSON with an integer code. Code 0 returns the data
     * field, and any other code or a JSON error returns null. Network and body-read failures
     * propagate as IOException.
     */
    public String uploadLog(File file) throws IOException {
        long hyId = LoginManager2.getInstance().getHyId();
        String hyIdString = "unknown";
        // An hyId of 0 keeps the unknown placeholder, so uploads made before an id is known still
        // get a valid path.
        if (hyId != 0) {
            hyIdString = String.valueOf(hyId);
        }
        long nowTime = System.currentTimeMillis();

        // The millisecond timestamp keeps one user's upload names apart unless two uploads start
        // in the same millisecond.
        String fileName = "android/" + hyIdString + "/" + nowTime + ".zip";

        MultipartBody.Builder build = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // User and session travel here as plain form fields, because this request never passes
        // through buildRequest or a request message.
        build.addFormDataPart("UserId", "" + getUserId());
        build.addFormDataPart("SessionId", getSessionId());
        // The filename field carries the path built above. The file part below keeps the local
        // file's own name.
        build.addFormDataPart("filename", fileName);
        // The file is streamed as generic binary content with the application/octet-stream media
        // type.
        build.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        MultipartBody multipartBody = build.build();

        // execute() runs the call synchronously on the calling thread, so this method must not run
        // on the Android main thread. The body is read with string() in the try block below.
        ResponseBody body = getApi().postBodyForResponse("https://logs.example/upload_log", multipartBody)
                .execute().body();
        try {
            JSONObject jObject = new JSONObject(body.string());

            int code = jObject.getInt("code");

            // Only code 0 counts as success; every other code falls through to the null return.
            if (code == 0) {
                return jObject.getString("data");
            }
        } catch (JSONException e) {
        }
        // This return is reached for a non-zero code and also for malformed JSON or a missing code
        // or data field, since JSONException is caught without being rethrown. Callers cannot tell
        // these cases apart.
        return null;
    }

    /**
     * Requests verification for phoneNum using the verifyType the caller chooses. bindPhone takes
     * the same phone number and verifyType, plus a code.
     */
    public RetLoginVerify2 verifyLogin(long phoneNum, int verifyType) {
        ReqLoginVerify2.Builder builder = new ReqLoginVerify2.Builder();
        builder.PhoneNum(phoneNum);
        builder.UserId(getUserId());
        builder.SessionId(getSessionId());
        builder.VerifyType(verifyType);

        RetLoginVerify2 result = execute2(getApi().verifyLogin2(buildRequest(builder.build())),
                RetLoginVerify2.class);

        return result;
    }

    /**
     * Binds phoneNum to the current user. The verifyId argument is what fills the VerifyCode
     * field, and verifyType is passed through unchanged.
     */
    public RetBindPhone bindPhone(long phoneNum, long verifyId, int verifyType) {
        ReqBindPhone.Builder builder = new ReqBindPhone.Builder();
        builder.PhoneNum(phoneNum);
        builder.UserId(getUserId());
        builder.VerifyCode(verifyId);
        builder.SessionId(getSessionId());
        builder.VerifyType(verifyType);

        RetBindPhone result = execute2(getApi().bindPhone(buildRequest(builder.build())),
                RetBindPhone.class);

        return result;
    }


    /**
     * Sends a message with no fields set, so anything the server needs must come from buildRequest
     * and the transport.
     */
    public RetGetCurVer fetchCurVer() {
        ReqGetCurVer.Builder builder = new ReqGetCurVer.Builder();

        RetGetCurVer result = execute2(getApi().getCurrentVersion(buildRequest(builder.build())),
                RetGetCurVer.class);

        return result;
    }

    /**
     * Device is always sent as 1, so between calls only the position changes, along with the
     * stored identity.
     */
    public RetGetAdvs fetchAdvs(int position) {
        ReqGetAdvs.Builder builder = new ReqGetAdvs.Builder();
        builder.UserId(getUserId());
        builder.SessionId(getSessionId());
        builder.Device(1);
        builder.Position(position);

        RetGetAdvs result = execute2(getApi().getAdvsPopupWindow(buildRequest(builder.build())),
                RetGetAdvs.class);

        return result;
    }

    /**
     * 获取青少年模式开关状态信息
     *
     * @return 青少年模式开关状态信息
     */
    public RetHasYouthSet fetchYouthSetStatus() {
        // Only the stored user and session are sent; there are no other inputs.
        ReqHasYouthSet.Builder builder = new ReqHasYouthSet.Builder();
        builder.UserId(getUserId());
        builder.SessionId(getSessionId());

        RetHasYouthSet result = execute2(getApi().hasYouth(buildRequest(builder.build())),
                RetHasYouthSet.class);

        return result;
    }

    /**
     * 设置青少年模式
     *
     * @param closeForce 为1时不发送密码
     * @param op         操作类型
     * @param pwd        密码
     * @return 设置结果
     */
    public RetYouthSetting setYouthMode(int closeForce, int op, String pwd) {
        // op and closeForce are sent exactly as given, and closeForce alone decides whether the
        // password is included.
        ReqYouthSetting.Builder builder = new ReqYouthSetting.Builder();

        builder.UserId(getUserId());
        builder.SessionId(getSessionId());
        builder.CloseForce(closeForce);
        builder.Op(op);

        // Any closeForce other than 1, including 0, includes pwd. With 1, the Pwd field stays
        // unset whatever pwd holds, so callers may pass null in that case.
        if (closeForce != 1) {
//            密码内容
            builder.Pwd(pwd);
        }

        RetYouthSetting result = execute2(getApi().setYouth(buildRequest(builder.build())),
                RetYouthSetting.class);

        return result;
    }

    /**
     * 修改青少年模式密码
     *
     * @param updateForce 更新方式，为2时附带旧密码
     * @param oldPwd      老密码
     * @param newPwd      新密码
     * @return 修改结果
     */
    public RetHasYouthUpdate updateYouthPassword(int updateForce, String oldPwd, String newPwd) {
        // The new password is always sent, and updateForce decides whether the old one goes with
        // it.
        ReqHasYouthUpdate.Builder builder = new ReqHasYouthUpdate.Builder();
        builder.UserId(getUserId());
        builder.UpdateForce(updateForce);
        builder.SessionId(getSessionId());
        // Only updateForce 2 adds oldPwd. With any other value, such as 1, oldPwd is ignored and
        // may be null.
        if (updateForce == 2) {
            builder.OldPwd(oldPwd);
        }
        builder.NewPwd(newPwd);

        RetHasYouthUpdate result = execute2(getApi().updateYouthPassword(buildRequest(builder.build())),
                RetHasYouthUpdate.class);

        return result;
    }

    /**
     * 检查青少年模式密码是否正确
     *
     * @param pwd 密码
     * @return 检查结果
     */
    public RetYouthCheckPwd checkYouthPassword(String pwd) {
        // Sends pwd as given. The result is the server's verdict, since no comparison happens
        // locally.
        ReqYouthCheckPwd.Builder builder = new ReqYouthCheckPwd.Builder();
        builder.UserId(getUserId());
        builder.SessionId(getSessionId());
        builder.Pwd(pwd);

        RetYouthCheckPwd result = execute2(getApi().checkYouthPassword(buildRequest(builder.build())),
                RetYouthCheckPwd.class);

        return result;
    }

    /**
     * The current user goes in Atack and the viewed user in Bear. fetchUserInRoom uses the same
     * pairing.
     */
    public RetActiveLevel fetchActiveLevel(long bearId) {
        ReqActiveLevel.Builder builder = new ReqActiveLevel.Builder();
        builder.SessionId(getSessionId());
        builder.Atack(getUserId());
        builder.Bear(bearId);

        RetActiveLevel result = execute2(getApi().getUserActiveLevel(buildRequest(builder.build())), RetActiveLevel.class);

        return result;
    }

    /**
     * Only the stored user and session are sent.
     */
    public RetGodSidebarTag fetchGodSidebarTag() {
        ReqGodSidebarTag.Builder builder = new ReqGodSidebarTag.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());

        RetGodSidebarTag result = execute2(getApi().getSidebarTag(buildRequest(builder.build())),
                RetGodSidebarTag.class);

        return result;
    }


    /**
     * 获取指定用户的游戏列表
     */
    public RetGetUserGameList fetchUserGameList(long bearId) {
        // Here the current user goes in AttId and the viewed user in BearId, which is a different
        // field pair from fetchActiveLevel.
        ReqGetUserGameList.Builder builder = new ReqGetUserGameList.Builder();
        builder.SessionId(getSessionId());
        builder.AttId(getUserId());
        builder.BearId(bearId);

        RetGetUserGameList result = execute2(getApi().getGameUserList(buildRequest(builder.build())),
                RetGetUserGameList.class);

        return result;
    }

    /**
     * Queries room state for bearId on behalf of the current user. The current user goes in Atack
     * and bearId in Bear.
     */
    public RetUserInRoom fetchUserInRoom(long bearId) {
        ReqUserInRoom.Builder builder = new ReqUserInRoom.Builder();
        builder.SessionId(getSessionId());
        builder.Atack(getUserId());
        builder.Bear(bearId);

        RetUserInRoom result = execute2(getApi().getUserRoom(buildRequest(builder.build())), RetUserInRoom.class);

        return result;
    }

    /**
     * Unlike fetchActiveLevel, the current user goes in UserId here, while bearId still fills
     * Bear.
     */
    public RetBirthdayEntrance fetchBirthdayEntrance(long bearId) {
        ReqBirthdayEntrance.Builder builder = new ReqBirthdayEntrance.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.Bear(bearId);

        RetBirthdayEntrance result = execute2(getApi().getBirthdayEntrance(buildRequest(builder.build())), RetBirthdayEntrance.class);

        return result;
    }

    /**
     * Pages family notices. count is the page size and index the start position; no user or
     * session field is set.
     */
    public RetFamilyNoticeList fetchFamilyNoticeList(long count, long index) {
        ReqFamilyNoticeList.Builder builder = new ReqFamilyNoticeList.Builder();
        builder.Count(count);
        builder.StartIndex(index);

        RetFamilyNoticeList result = execute2(getApi().getFamilyNoticeList(buildRequest(builder.build())), RetFamilyNoticeList.class);

        return result;
    }

    /**
     * Sends a message with no fields set to the agreeAllFamilyPresident endpoint.
     */
    public RetFamilyPresidentAgreeAll fetchFamilyPresidentAgreeAll() {
        ReqFamilyPresidentAgreeAll.Builder builder = new ReqFamilyPresidentAgreeAll.Builder();

        RetFamilyPresidentAgreeAll result = execute2(getApi().agreeAllFamilyPresident(buildRequest(builder.build())), RetFamilyPresidentAgreeAll.class);

        return result;
    }


    /**
     * Applies operation code oper to the message with id id. negative fills NoLongerAccepted, so
     * passing true sends that flag with the operation.
     */
    public RetFamilyPresidentInviteOper familyPresidentInviteOper(long id, int oper, boolean negative) {
        ReqFamilyPresidentInviteOper.Builder builder = new ReqFamilyPresidentInviteOper.Builder();
        builder.Oper(oper);
        builder.MsgId(id);
        builder.NoLongerAccepted(negative);

        RetFamilyPresidentInviteOper result = execute2(getApi().inviteFamilyPresidentOperator(buildRequest(builder.build())), RetFamilyPresidentInviteOper.class);

        return result;
    }

    /**
     * Has the same shape as familyPresidentInviteOper but without the NoLongerAccepted flag, and
     * it targets inviteFamilyOperator instead.
     */
    public RetInviteOper inviteOper(long id, int oper) {
        ReqInviteOper.Builder builder = new ReqInviteOper.Builder();
        builder.Oper(oper);
        builder.MsgId(id);

        RetInviteOper result = execute2(getApi().inviteFamilyOperator(buildRequest(builder.build())), RetInviteOper.class);

        return result;
    }

    /**
     * Looks up one family notice by msgId alone, with no user or session fields.
     */
    public RetFamilyNoticeDetail fetchFamilyNoticeDetail(long msgId) {
        ReqFamilyNoticeDetail.Builder builder = new ReqFamilyNoticeDetail.Builder();
        builder.MsgId(msgId);

        RetFamilyNoticeDetail result = execute2(getApi().getFamilyMsgDetailOper(buildRequest(builder.build())), RetFamilyNoticeDetail.class);

        return result;
    }

    /**
     * Only the stored user and session are sent.
     */
    public RetHotMusicList fetchHotMusicList() {
        ReqHotMusicList.Builder builder = new ReqHotMusicList.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());

        RetHotMusicList result = execute2(getApi().getHotMusicList(buildRequest(builder.build())), RetHotMusicList.class);

        return result;
    }

    /**
     * bearId fills RoomOwner, so the ranking is requested for that owner. The current user and
     * session are also sent.
     */
    public ActiveStarShowRankResponse fetchActiveStarShowRank(long bearId) {
        ActiveStarShowRankRequest.Builder builder = new ActiveStarShowRankRequest.Builder();
        builder.Userid(getUserId());
        builder.SessionId(getSessionId());
        builder.RoomOwner(bearId);

        ActiveStarShowRankResponse result = execute2(getApi().getHeystarShowRank(buildRequest(builder.build())), ActiveStarShowRankResponse.class);

        return result;
    }

    /**
     * Sends a message with no fields set.
     */
    public RetGuardChosedstamps fetchGuardChosenStamps() {
        ReqGuardChosedstamps.Builder builder = new ReqGuardChosedstamps.Builder();

        RetGuardChosedstamps result = execute2(getApi().getGuardChosedStamps(buildRequest(builder.build())), RetGuardChosedstamps.class);

        return result;
    }

    /**
     * Builds the same request as fetchStarDetail but calls getStarInfo. Both decode into
     * RetStarInfo, so callers choose by endpoint, not by reply type.
     */
    public RetStarInfo fetchStarInfo(long starId) {
        ReqStarInfo.Builder builder = new ReqStarInfo.Builder();
        builder.StarId(starId);

        RetStarInfo result = execute2(getApi().getStarInfo(buildRequest(builder.build())), RetStarInfo.class);

        return result;
    }

    /**
     * Sends a message with no fields set.
     */
    public RetFansAssignGift fetchFansAssignGift() {
        ReqFansAssignGift.Builder builder = new ReqFansAssignGift.Builder();

        RetFansAssignGift result = execute2(getApi().assignFansGift(buildRequest(builder.build())), RetFansAssignGift.class);

        return result;
    }

    /**
     * ownerId fills OwnerUserId and type fills the field T unchanged.
     */
    public RetShouHuRanklist fetchShouHuRanklist(long ownerId, int type) {
        ReqShouHuRanklist.Builder builder = new ReqShouHuRanklist.Builder();
        builder.OwnerUserId(ownerId);
        builder.T(type);

        RetShouHuRanklist result = execute2(getApi().getShouhuRankList(buildRequest(builder.build())), RetShouHuRanklist.class);

        return result;
    }

    /**
     * Uses the same ReqStarInfo message as fetchStarInfo, sent to getStarInfo2 instead.
     */
    public RetStarInfo fetchStarDetail(long starId) {
        ReqStarInfo.Builder builder = new ReqStarInfo.Builder();
        builder.StarId(starId);

        RetStarInfo result = execute2(getApi().getStarInfo2(buildRequest(builder.build())), RetStarInfo.class);

        return result;
    }

    /**
     * Renames the stamp with id id. Pic is always sent empty, so this method never supplies a
     * picture and only the name comes from the caller.
     */
    public RetUpdatestamp updateStamp(long id, String name) {
        ReqUpdatestamp.Builder builder = new ReqUpdatestamp.Builder();
        builder.StampId(id);
        builder.Name(name);
        builder.Pic("");

        RetUpdatestamp result = execute2(getApi().updateStamp(buildRequest(builder.build())), RetUpdatestamp.class);

        return result;
    }

    /**
     * Offset and count paging over ownerId's list, sent to getShouhuFansList.
     */
    public RetFansRanklist fetchFansRanklist(long ownerId, int offset, int count) {
        ReqFansRanklist.Builder builder = new ReqFansRanklist.Builder();
        builder.OwnerUserId(ownerId);
        builder.Offset(offset);
        builder.Count(count);

        RetFansRanklist result = execute2(getApi().getShouhuFansList(buildRequest(builder.build())), RetFansRanklist.class);

        return result;
    }

    /**
     * Requests the history for one stamp id, with no user or session fields.
     */
    public RetUpdatestamphistory fetchUpdateStampHistory(long stampId) {
        ReqUpdatestamphistory.Builder builder = new ReqUpdatestamphistory.Builder();
        builder.StampId(stampId);

        RetUpdatestamphistory result = execute2(getApi().getStampHistory(buildRequest(builder.build())), RetUpdatestamphistory.class);

        return result;
    }

    /**
     * The user is the caller-supplied id rather than getUserId, while the session is the stored
     * one. offset and count page the list.
     */
    public RetUserJoinhistory fetchUserJoinHistory(long user, int offset, int count) {
        ReqUserJoinhistory.Builder builder = new ReqUserJoinhistory.Builder();
        builder.User(user);
        builder.Offset(offset);
        builder.SessionId(getSessionId());
        builder.Count(count);

        RetUserJoinhistory result = execute2(getApi().getJoinRoomHistory(buildRequest(builder.build())), RetUserJoinhistory.class);

        return result;
    }

    /**
     * Sends roomId together with the stored user and session.
     */
    public RetRoomBubbles fetchRoomBubbles(long roomId) {
        ReqRoomBubbles.Builder builder = new ReqRoomBubbles.Builder();
        builder.RoomId(roomId);
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());

        RetRoomBubbles result = execute2(getApi().getRoomBubbles(buildRequest(builder.build())), RetRoomBubbles.class);

        return result;
    }

    /**
     * Only the stored user and session are sent.
     */
    public RetTreasureEntrance fetchTreasureEntrance() {
        ReqTreasureEntrance.Builder builder = new ReqTreasureEntrance.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());

        RetTreasureEntrance result = execute2(getApi().getHeyheyTreasureEntrance(buildRequest(builder.build())), RetTreasureEntrance.class);

        return result;
    }

    /**
     * Only the stored user and session are sent. The investment messages spell the user field
     * Userid.
     */
    public GetInvestmentConfigResponse fetchInvestmentConfig() {
        GetInvestmentConfigRequest.Builder builder = new GetInvestmentConfigRequest.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());

        GetInvestmentConfigResponse result = execute2(getApi().getInvestmentConfig(buildRequest(builder.build())), GetInvestmentConfigResponse.class);

        return result;
    }


    /**
     * No paging fields are set, unlike fetchInvestmentUserRewardRecord.
     */
    public InvestmentRewardRecordResponse fetchInvestmentRewardRecord() {
        InvestmentRewardRecordRequest.Builder builder = new InvestmentRewardRecordRequest.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());

        InvestmentRewardRecordResponse result = execute2(getApi().getInvestmentBigReward(buildRequest(builder.build())), InvestmentRewardRecordResponse.class);

        return result;
    }


    /**
     * page and count are widened to long to fit the message fields. page is sent as Page and count
     * as Limit, unlike most paged calls here, which send an offset or start index.
     */
    public InvestmentUserRewardRecordResponse fetchInvestmentUserRewardRecord(int page, int count) {
        InvestmentUserRewardRecordRequest.Builder builder = new InvestmentUserRewardRecordRequest.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        builder.Page((long) page);
        builder.Limit((long) count);
        InvestmentUserRewardRecordResponse result = execute2(getApi().getInvestmentUserReward(buildRequest(builder.build())), InvestmentUserRewardRecordResponse.class);

        return result;
    }

    /**
     * Only the stored user and session are sent.
     */
    public RetGetGiftPiecesCount fetchGiftPiecesCount() {
        ReqGetGiftPiecesCount.Builder builder = new ReqGetGiftPiecesCount.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());

        RetGetGiftPiecesCount result = execute2(getApi().getGiftPiecesCount(buildRequest(builder.build())), RetGetGiftPiecesCount.class);

        return result;
    }

    /**
     * offset and count are sent as given to page the detail list.
     */
    public RetGetGiftPiecesDetail fetchGiftPiecesDetail(long offset, long count) {
        ReqGetGiftPiecesDetail.Builder builder = new ReqGetGiftPiecesDetail.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.Offset(offset);
        builder.Count(count);

        RetGetGiftPiecesDetail result = execute2(getApi().getGiftPiecesDetail(buildRequest(builder.build())), RetGetGiftPiecesDetail.class);

        return result;
    }

    /**
     * Looks up several users in one request by handing the id list to UserIDs as given.
     */
    public RetGetUserBases fetchUserBases(List<Long> userIds) {
        ReqGetUserBases.Builder builder = new ReqGetUserBases.Builder();
        builder.UserIDs(userIds);
        for (int i = 0; i < userIds.size(); i++) {
        }

        RetGetUserBases result = execute2(getApi().queryUsers(buildRequest(builder.build())), RetGetUserBases.class);

        return result;
    }

    /**
     * Sends content for familyId through the getFamilyNoticeMsg endpoint.
     * sendFamilyNoticeMsgToUser adds a target user, and payFamilyNoticeMsg adds a coin count on
     * top of that.
     */
    public RetFamilyNoticMsg sendFamilyNoticeMsg(long familyId, String content) {
        ReqFamilyNoticMsg.Builder builder = new ReqFamilyNoticMsg.Builder();
        builder.FamilyId(familyId);
        builder.MsgContent(content);

        RetFamilyNoticMsg result = execute2(getApi().getFamilyNoticeMsg(buildRequest(builder.build())), RetFamilyNoticMsg.class);

        return result;
    }

    /**
     * Requests the manager list for familyId, with no user or session fields.
     */
    public RetFamilyManagers fetchFamilyManagers(long familyId) {
        ReqFamilyManagers.Builder builder = new ReqFamilyManagers.Builder();
        builder.FamilyId(familyId);

        RetFamilyManagers result = execute2(getApi().getFamilyManagerList(buildRequest(builder.build())), RetFamilyManagers.class);

        return result;
    }

    /**
     * Same as sendFamilyNoticeMsg plus a target user in Bear, sent to sendFamilyNoticeMsg.
     */
    public RetFamilyNoticMsgSend sendFamilyNoticeMsgToUser(long familyId, long bearId, String content) {
        ReqFamilyNoticMsgSend.Builder builder = new ReqFamilyNoticMsgSend.Builder();
        builder.FamilyId(familyId);
        builder.Bear(bearId);
        builder.MsgContent(content);

        RetFamilyNoticMsgSend result = execute2(getApi().sendFamilyNoticeMsg(buildRequest(builder.build())), RetFamilyNoticMsgSend.class);

        return result;
    }

    /**
     * Offset and count paging over a family's members.
     */
    public RetFamilyMember2 fetchFamilyMembers(long familyId, int offset, int count) {
        ReqFamilyMember2.Builder builder = new ReqFamilyMember2.Builder();
        builder.FamilyId(familyId);
        builder.Offset(offset);
        builder.Count(count);

        RetFamilyMember2 result = execute2(getApi().getFamilyMembers2(buildRequest(builder.build())), RetFamilyMember2.class);

        return result;
    }

    /**
     * Carries familyId, the target user, the coin count and the content in one request, so the
     * server receives the amount and the message together.
     */
    public RetFamilyNoticMsgPay payFamilyNoticeMsg(long familyId, long coinCount, long bearId, String content) {
        ReqFamilyNoticMsgPay.Builder builder = new ReqFamilyNoticMsgPay.Builder();
        builder.FamilyId(familyId);
        builder.Bear(bearId);
        builder.CoinCount(coinCount);
        builder.MsgContent(content);

        RetFamilyNoticMsgPay result = execute2(getApi().payFamilyNoticeMsg(buildRequest(builder.build())), RetFamilyNoticMsgPay.class);

        return result;
    }

    /**
     * Requests every member of groupId in one call, with no paging fields.
     */
    public RetGroupAllMembers fetchGroupAllMembers(long groupId) {
        ReqGroupAllMembers.Builder builder = new ReqGroupAllMembers.Builder();
        builder.GroupId(groupId);

        RetGroupAllMembers result = execute2(getApi().queryGroupMember(buildRequest(builder.build())), RetGroupAllMembers.class);

        return result;
    }

    /**
     * userId and action are sent as given, and the method is posted to getFamilyTopRoom. The
     * action codes come from the caller.
     */
    public RetFamilyTopRoom setFamilyTopRoom(long familyId, long userId, int action) {
        ReqFamilyTopRoom.Builder builder = new ReqFamilyTopRoom.Builder();
        builder.FamilyId(familyId);
        builder.UserId(userId);
        builder.Action(action);

        RetFamilyTopRoom result = execute2(getApi().getFamilyTopRoom(buildRequest(builder.build())), RetFamilyTopRoom.class);

        return result;
    }

    /**
     * Searches a family's members by userName text, with no paging fields.
     */
    public RetSearchMemberPlus searchFamilyMember(long familyId, String userName) {
        ReqSearchMemberPlus.Builder builder = new ReqSearchMemberPlus.Builder();
        builder.FamilyId(familyId);
        builder.UserName(userName);

        RetSearchMemberPlus result = execute2(getApi().searchFamilyMembersPlus(buildRequest(builder.build())), RetSearchMemberPlus.class);

        return result;
    }

    /**
     * Requests the top-room list for familyId. rankFamilyTopRoom sends an ordered list of user ids
     * for the same family.
     */
    public RetFamilyTopRoomList fetchFamilyTopRoomList(long familyId) {
        ReqFamilyTopRoomList.Builder builder = new ReqFamilyTopRoomList.Builder();
        builder.FamilyId(familyId);

        RetFamilyTopRoomList result = execute2(getApi().getFamilyTopRoomList(buildRequest(builder.build())), RetFamilyTopRoomList.class);

        return result;
    }

    /**
     * Returns only the Setting nested in the reply, not the reply wrapper, so callers never see
     * the reply's other fields. The request names the current user and bearId.
     */
    public PrivateTalkSetting fetchPrivateTalkSetting(long bearId) {
        ReqGetPrivateTalkSetting.Builder builder = new ReqGetPrivateTalkSetting.Builder().UserId(getUserId())
                .SessionId(getSessionId()).Bear(bearId);

        RetGetPrivateTalkSetting result = execute2(getApi().getPrivateTalkSetting(buildRequest(builder.build())), RetGetPrivateTalkSetting.class);

        return result.Setting;
    }

    /**
     * Builds a partial PrivateTalkSetting and sends it with the stored user and session. A null
     * top or open leaves that field unset in the message.
     */
    public PrivateTalkSetting updatePrivateTalkSetting(long bearId, Long top, Boolean open) {
        ReqUpdatePrivateTalkSetting.Builder builder = new ReqUpdatePrivateTalkSetting.Builder().UserId(getUserId())
                .SessionId(getSessionId());
        PrivateTalkSetting.Builder settingBuilder = new PrivateTalkSetting.Builder();
        // The setting names the current user as Attack and the other party as Bear.
        settingBuilder.Attack(getUserId());
        settingBuilder.Bear(bearId);
        // 未传入的项不修改
        if (top != null) {
            // Any positive top becomes 2, and zero or negative becomes 1. For example, 5 gives 2
            // and 0 gives 1.
            settingBuilder.Btop(top.longValue() > 0L ? 2 : 1);
        }
        if (open != null) {
            // true becomes 2 and false becomes 1, matching the two-value coding used for Btop.
            settingBuilder.Bopen(open.booleanValue() ? 2 : 1);
        }
        builder.Setting(settingBuilder.build());

        RetUpdatePrivateTalkSetting result = execute2(getApi().updatePrivateTalkSetting(buildRequest(builder.build())), RetUpdatePrivateTalkSetting.class);

        // Returns the Setting carried in the reply, not settingBuilder's output.
        return result.Setting;
    }

    /**
     * The user id list is assigned straight to the builder field, and its order is sent as given.
     */
    public RetFamilyRankTopRoom rankFamilyTopRoom(long familyId, List<Long> userIds) {
        ReqFamilyRankTopRoom.Builder builder = new ReqFamilyRankTopRoom.Builder();
        builder.FamilyId(familyId);
        builder.UserIds = userIds;

        RetFamilyRankTopRoom result = execute2(getApi().getFamilyRankTopRoom(buildRequest(builder.build())), RetFamilyRankTopRoom.class);

        return result;
    }

    /**
     * userId and action are sent as given for familyId.
     */
    public RetFamilySetManager setFamilyManager(long familyId, long userId, int action) {
        ReqFamilySetManager.Builder builder = new ReqFamilySetManager.Builder();
        builder.FamilyId(familyId);
        builder.UserId(userId);
        builder.Action(action);

        RetFamilySetManager result = execute2(getApi().setFamilyManager(buildRequest(builder.build())), RetFamilySetManager.class);

        return result;
    }

    /**
     * Sets title as the title for userId in familyId.
     */
    public RetFamilySetTitle setFamilyTitle(long familyId, long userId, String title) {
        ReqFamilySetTitle.Builder builder = new ReqFamilySetTitle.Builder();
        builder.FamilyId(familyId);
        builder.UserId(userId);
        builder.Title(title);

        RetFamilySetTitle result = execute2(getApi().setFamilyTitle(buildRequest(builder.build())), RetFamilySetTitle.class);

        return result;
    }

    /**
     * The current user goes in the field User here, not UserId.
     */
    public RetSigndetail fetchSignDetail() {
        ReqSigndetail.Builder builder = new ReqSigndetail.Builder();
        builder.SessionId(getSessionId());
        builder.User(getUserId());

        RetSigndetail result = execute2(getApi().getSignDetail(buildRequest(builder.build())), RetSigndetail.class);

        return result;
    }

    /**
     * Sends the same identity fields as fetchSignDetail, to repairSign.
     */
    public RetSignRepair repairSign() {
        ReqSignRepair.Builder builder = new ReqSignRepair.Builder();
        builder.SessionId(getSessionId());
        builder.User(getUserId());

        RetSignRepair result = execute2(getApi().repairSign(buildRequest(builder.build())), RetSignRepair.class);

        return result;
    }

    /**
     * offset and count are widened to long. offset fills StartIndex and count fills Count.
     */
    public RetTreasureRecord fetchTreasureRecord(int offset, int count) {
        ReqTreasureRecord.Builder builder = new ReqTreasureRecord.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.StartIndex((long) offset);
        builder.Count((long) count);

        RetTreasureRecord result = execute2(getApi().getHeyheyTreasureRecords(buildRequest(builder.build())), RetTreasureRecord.class);

        return result;
    }

    /**
     * Only the stored user and session are sent.
     */
    public RetTreasureDetail fetchTreasureDetail() {
        ReqTreasureDetail.Builder builder = new ReqTreasureDetail.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());

        RetTreasureDetail result = execute2(getApi().getHeyheyTreasureDetail(buildRequest(builder.build())), RetTreasureDetail.class);

        return result;
    }

    /**
     * Sends isOpen as the new open flag for the current user.
     */
    public RetTreasureDetailOp setTreasureDetailOpen(boolean isOpen) {
        ReqTreasureDetailOp.Builder builder = new ReqTreasureDetailOp.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.IsOpen(isOpen);

        RetTreasureDetailOp result = execute2(getApi().operateHeyheyTreasureDetail(buildRequest(builder.build())), RetTreasureDetailOp.class);

        return result;
    }


    /**
     * Has the same shape as setTreasureDetailOpen but uses the investment messages and
     * operateInvestmentDetail.
     */
    public InvestmentDetailOpResponse setInvestmentDetailOpen(boolean isOpen) {
        InvestmentDetailOpRequest.Builder builder = new InvestmentDetailOpRequest.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        builder.IsOpen(isOpen);

        InvestmentDetailOpResponse result = execute2(getApi().operateInvestmentDetail(buildRequest(builder.build())), InvestmentDetailOpResponse.class);

        return result;
    }

    /**
     * id is sent as RecUserId alongside the current user and session.
     */
    public RetNotRec2Me fetchNotRecToMe(long id) {
        ReqNotRec2Me.Builder builder = new ReqNotRec2Me.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.RecUserId(id);

        RetNotRec2Me result = execute2(getApi().getRecommendNotToMe(buildRequest(builder.build())), RetNotRec2Me.class);

        return result;
    }

    /**
     * Carries the user id but no session. offset fills StartIndex and count fills Count.
     */
    public RetMomentsList fetchMomentsList(int offset, int count) {
        ReqMomentsList.Builder builder = new ReqMomentsList.Builder();
        builder.StartIndex(offset);
        builder.UserId(getUserId());
        builder.Count(count);

        RetMomentsList result = execute2(getApi().getAttenMoment(buildRequest(builder.build())), RetMomentsList.class);

        return result;
    }

    /**
     * The useId argument fills MomUserId and the current user fills UserId, so the viewer and the
     * listed user are sent separately.
     */
    public RetUserMomentsList fetchUserMoments(long useId, int offset, int count) {
        ReqUserMomentsList.Builder builder = new ReqUserMomentsList.Builder();
        builder.StartIndex(offset);
        builder.Count(count);
        builder.MomUserId(useId);
        builder.UserId(getUserId());

        RetUserMomentsList result = execute2(getApi().getUserMoment(buildRequest(builder.build())), RetUserMomentsList.class);

        return result;
    }

    /**
     * Sends only the caller's version number.
     */
    public RetAllTopics fetchAllTopics(int version) {
        ReqAllTopics.Builder builder = new ReqAllTopics.Builder();
        builder.Version(version);

        RetAllTopics result = execute2(getApi().getMomentTopic(buildRequest(builder.build())), RetAllTopics.class);

        return result;
    }

    /**
     * Takes the user id from the caller but the session from storage.
     */
    public RetDisabledAccConfig fetchDisabledAccConfig(long useId) {
        ReqDisabledAccConfig.Builder builder = new ReqDisabledAccConfig.Builder();
        builder.UserId(useId);
        builder.SessionId(getSessionId());

        RetDisabledAccConfig result = execute2(getApi().getDisableAccountConfig(buildRequest(builder.build())), RetDisabledAccConfig.class);

        return result;
    }

    /**
     * Sends the reason and time for useId, with the stored session.
     */
    public RetDisabledAccApply applyDisabledAcc(String reason, long time, long useId) {
        ReqDisabledAccApply.Builder builder = new ReqDisabledAccApply.Builder();
        builder.UserId(useId);
        builder.SessionId(getSessionId());
        builder.Reason(reason);
        builder.Time(time);

        RetDisabledAccApply result = execute2(getApi().applyDisableAccount(buildRequest(builder.build())), RetDisabledAccApply.class);

        return result;
    }

    /**
     * Both the user id and the session id come from the caller, so this call does not depend on
     * the stored session.
     */
    public RetDisabledAccInfo fetchDisabledAccInfo(long useId, String sesstionId) {
        ReqDisabledAccInfo.Builder builder = new ReqDisabledAccInfo.Builder();
        builder.UserId(useId);
        builder.SessionId(sesstionId);

        RetDisabledAccInfo result = execute2(getApi().getDisableAccountInfo(buildRequest(builder.build())), RetDisabledAccInfo.class);

        return result;
    }

    /**
     * Like fetchDisabledAccInfo, both ids come from the caller rather than from storage.
     */
    public RetDisabledAccactivate activateDisabledAcc(long useId, String sesstionId) {
        ReqDisabledAccActivate.Builder builder = new ReqDisabledAccActivate.Builder();
        builder.UserId(useId);
        builder.SessionId(sesstionId);

        RetDisabledAccactivate result = execute2(getApi().activateAccount(buildRequest(builder.build())), RetDisabledAccactivate.class);

        return result;
    }

    /**
     * isLike is an int operation code sent to OperType unchanged; the user goes in without a
     * session.
     */
    public RetMomentLikeOper setMomentLike(long momentId, int isLike) {
        ReqMomentLikeOper.Builder builder = new ReqMomentLikeOper.Builder();
        builder.UserId(getUserId());
        builder.MomId(momentId);
        builder.OperType(isLike);

        RetMomentLikeOper result = execute2(getApi().likeMoment(buildRequest(builder.build())), RetMomentLikeOper.class);

        return result;
    }

    /**
     * commentId and momentId together identify the comment, and isLike is sent unchanged as
     * OperType.
     */
    public RetCommentLikeOper setCommentLike(long momentId, long commentId, int isLike) {
        ReqCommentLikeOper.Builder builder = new ReqCommentLikeOper.Builder();
        builder.ComId(commentId);
        builder.MomentId(momentId);
        builder.UserId(getUserId());
        builder.OperType(isLike);

        RetCommentLikeOper result = execute2(getApi().likeMomentComment(buildRequest(builder.build())), RetCommentLikeOper.class);

        return result;
    }

    /**
     * Fetches report choices for type. reportMoment and reportComment each take one of the
     * returned ReportItem entries.
     */
    public RetReportTips reportTips(int type) {
        ReqReportTips.Builder builder = new ReqReportTips.Builder();
        builder.UserId(getUserId());
        builder.ReportType(type);

        RetReportTips result = execute2(getApi().reportMomentTips(buildRequest(builder.build())), RetReportTips.class);

        return result;
    }

    /**
     * Copies Note and Id from the chosen item. Its fields are read directly, so item must not be
     * null.
     */
    public RetReportMoment reportMoment(long momentId, RetReportTips.ReportItem item) {

        ReqReportMoment.Builder builder = new ReqReportMoment.Builder();
        builder.MomentId(momentId);
        builder.UserId(getUserId());
        builder.Note(item.Note);
        builder.NoteId(item.Id);

        RetReportMoment result = execute2(getApi().reportMoment(buildRequest(builder.build())), RetReportMoment.class);

        return result;
    }

    /**
     * Same as reportMoment plus the comment id, and item must likewise not be null.
     */
    public RetReportComment reportComment(long momentId, long commentId, RetReportTips.ReportItem item) {
        ReqReportComment.Builder builder = new ReqReportComment.Builder();
        builder.MomentId(momentId);
        builder.UserId(getUserId());
        builder.CommentId(commentId);
        builder.Note(item.Note);
        builder.NoteId(item.Id);

        RetReportComment result = execute2(getApi().reportMomentComment(buildRequest(builder.build())), RetReportComment.class);

        return result;
    }

    /**
     * Pages by startId and unix rather than by offset. All five values are sent exactly as given.
     */
    public RetHotMomentList fetchHotMoments(long topicId, int sortBy, long startId, int count, long unix) {
        ReqHotMomentList.Builder builder = new ReqHotMomentList.Builder();
        builder.TopicId(topicId);
        builder.Count(count);
        builder.SortBy(sortBy);
        builder.StartId(startId);
        builder.Unix(unix);

        RetHotMomentList result = execute2(getApi().getHotMoment(buildRequest(builder.build())), RetHotMomentList.class);

        return result;
    }


    /**
     * A null startKey is sent as an empty string, so callers may pass null.
     */
    public RetRecomMomentList fetchRecomMoments(String startKey, int sortBy) {
        ReqRecomMomentList.Builder builder = new ReqRecomMomentList.Builder();
        builder.StartKey(startKey == null ? "" : startKey);
        builder.SortBy(sortBy);

        RetRecomMomentList result = execute2(getApi().getRecommendMoment(buildRequest(builder.build())), RetRecomMomentList.class);

        return result;
    }

    /**
     * Sends only topicId.
     */
    public RetGetTopicInfo fetchTopicInfo(int topicId) {

        ReqGetTopicInfo.Builder builder = new ReqGetTopicInfo.Builder();
        builder.TopicId(topicId);

        RetGetTopicInfo result = execute2(getApi().getMomentTopicInfo(buildRequest(builder.build())), RetGetTopicInfo.class);

        return result;

    }

    /**
     * Sends the moment id with the current user, without a session.
     */
    public RetDelMoment deleteMoment(long momId) {
        ReqDelMoment.Builder builder = new ReqDelMoment.Builder();
        builder.MomId(momId);
        builder.UserId(getUserId());

        RetDelMoment result = execute2(getApi().deleteMoment(buildRequest(builder.build())), RetDelMoment.class);

        return result;
    }

    /**
     * userId comes from the caller here, not from getUserId. t, offset and count are sent
     * unchanged.
     */
    public RetHudogDetail fetchHudogDetail(long userId, int t, long offset, long count) {

        ReqHudogDetail.Builder builder = new ReqHudogDetail.Builder();
        builder.UserId(userId);
        builder.T(t);
        builder.StartIndex(offset);
        builder.Count(count);

        RetHudogDetail result = execute2(getApi().getMomentHudongDetail(buildRequest(builder.build())), RetHudogDetail.class);

        return result;
    }

    /**
     * Sends the moment id with the current user as the viewer.
     */
    public RetMomentInfo fetchMomentInfo(long momId) {
        ReqMomentInfo.Builder builder = new ReqMomentInfo.Builder();
        builder.MomentId(momId);
        builder.UserId(getUserId());

        RetMomentInfo result = execute2(getApi().getMomentInfo(buildRequest(builder.build())), RetMomentInfo.class);

        return result;
    }

    /**
     * TopicType is fixed at 0, and the method takes no arguments.
     */
    public RetTopicByType fetchTopicByType() {

        ReqTopicByType.Builder builder = new ReqTopicByType.Builder();
        builder.TopicType(0);

        RetTopicByType result = execute2(getApi().getMomentTopicByType(buildRequest(builder.build())), RetTopicByType.class);

        return result;

    }

    /**
     * Sends only the search keyword.
     */
    public RetSearch2MomentAtUser searchMomentAtUser(String key) {
        ReqSearch2MomentAtUser.Builder builder = new ReqSearch2MomentAtUser.Builder();
        builder.KeyWord(key);

        RetSearch2MomentAtUser result = execute2(getApi().searchMomentAt(buildRequest(builder.build())), RetSearch2MomentAtUser.class);

        return result;
    }

    /**
     * Sends only the current user id.
     */
    public RetMomentPower fetchMomentPower() {
        ReqMomentPower.Builder builder = new ReqMomentPower.Builder();
        builder.UserId(getUserId());

        RetMomentPower result = execute2(getApi().hasMomentPower(buildRequest(builder.build())), RetMomentPower.class);

        return result;
    }

    /**
     * t, momComId and action are sent unchanged with the current user.
     */
    public RetDelMomComNode deleteMomComNode(int t, long momComId, int action) {
        ReqDelMomComNode.Builder builder = new ReqDelMomComNode.Builder();
        builder.Action(action);
        builder.MomComId(momComId);
        builder.T(t);
        builder.UserId(getUserId());

        RetDelMomComNode result = execute2(getApi().deleteMomentHudong(buildRequest(builder.build())), RetDelMomComNode.class);

        return result;
    }

    /**
     * objId names the item, and confirm is sent as a flag alongside it.
     */
    public RetGetFromAwardCenter fetchAwardCenterItem(String objId, boolean confirm) {
        ReqGetFromAwardCenter.Builder builder = new ReqGetFromAwardCenter.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.ObjId(objId);
        builder.Confirm(confirm);

        RetGetFromAwardCenter result = execute2(getApi().getAwardsCenterGet(buildRequest(builder.build())), RetGetFromAwardCenter.class);

        return result;
    }

    /**
     * Both ids come from the caller rather than from storage.
     */
    public RetUserOpenAccInfo fetchUserOpenAccInfo(long userId, String sessionId) {
        ReqUserOpenAccInfo.Builder builder = new ReqUserOpenAccInfo.Builder();
        builder.UserId(userId);
        builder.SessionId(sessionId);

        RetUserOpenAccInfo result = execute2(getApi().getCloseAccInfo(buildRequest(builder.build())), RetUserOpenAccInfo.class);

        return result;
    }

    /**
     * This is the only method here that calls executeCall, with false as its third argument,
     * instead of execute2.
     */
    public RetUserOpenAccTempApply applyUserOpenAccTemp(long userId, String sessionId) {
        ReqUserOpenAccTempApply.Builder builder = new ReqUserOpenAccTempApply.Builder();
        builder.UserId(userId);
        builder.SessionId(sessionId);

        RetUserOpenAccTempApply result = executeCall(getApi().applyOpenAccTemp(buildRequest(builder.build())), RetUserOpenAccTempApply.class, false);

        return result;
    }

    /**
     * user comes from the caller and the session from storage. tagId, unix, offset and count are
     * sent unchanged.
     */
    public RetRoomHotByTagList fetchRoomHotByTag(long user, int tagId, int unix, int offset, int count) {
        ReqRoomHotByTagList.Builder builder = new ReqRoomHotByTagList.Builder();
        builder.User(user);
        builder.SessionId(getSessionId());
        builder.TagId(tagId);
        builder.Unix(unix);
        builder.Offset(offset);
        builder.Count(count);

        RetRoomHotByTagList result = execute2(getApi().getRoomHotListByTag(buildRequest(builder.build())), RetRoomHotByTagList.class);

        return result;
    }

    /**
     * scene fills PullType and score fills Score, next to the caller-supplied user and count.
     */
    public RetRoomRecList fetchRoomRecList(long user, long count, long score, int scene) {
        ReqRoomRecList.Builder builder = new ReqRoomRecList.Builder();
        builder.User(user);
        builder.SessionId(getSessionId());
        builder.Score(score);
        builder.Count(count);
        builder.PullType(scene);

        RetRoomRecList result = execute2(getApi().getRecRoom(buildRequest(builder.build())), RetRoomRecList.class);

        return result;
    }

    /**
     * The user comes from LoginManager2.getUid rather than getUserId. The arguments map as offset
     * to ChannelId, categoryId to Unix and count to Count.
     */
    public RetRoomListByChannel fetchRoomListByChannel(int offset, int count, long categoryId) {
        ReqRoomListByChannel.Builder builder = new ReqRoomListByChannel.Builder();
        builder.User(LoginManager2.getInstance().getUid());
        builder.SessionId(getSessionId());
        builder.Unix(categoryId);
        builder.Count(count);
        builder.ChannelId(offset);

        RetRoomListByChannel result = execute2(getApi().getRecByChannel(buildRequest(builder.build())), RetRoomListByChannel.class);

        return result;
    }

    /**
     * Sends url and key together with the stored user and session.
     */
    public RetGetWebToken fetchWebToken(String url, String key) {

        ReqGetWebToken.Builder builder = new ReqGetWebToken.Builder();

        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.Key(key);
        builder.Url(url);

        RetGetWebToken result = execute2(getApi().getWebToken(buildRequest(builder.build())), RetGetWebToken.class);

        return result;

    }

    /**
     * Forwards a function name and its parameter string as Action and Data without parsing either
     * one.
     */
    public RetJsRequest sendJsRequest(String funcName, String params) {

        ReqJsRequest.Builder builder = new ReqJsRequest.Builder();

        builder.Action(funcName);
        builder.Data(params);

        RetJsRequest result = execute2(getApi().jsRequest(buildRequest(builder.build())), RetJsRequest.class);

        return result;

    }

    /**
     * Wraps a single key and value in a one-element list. Each call therefore saves exactly one
     * setting, even though the message can carry a list.
     */
    public RetSaveSettings saveSettings(int key, int isOpen) {

        List<SettingsFiled> l = new ArrayList<>();
        l.add(new SettingsFiled(key, isOpen));

        ReqSaveSettings.Builder builder = new ReqSaveSettings.Builder();
        builder.Settings(l);

        RetSaveSettings result = execute2(getApi().saveSettings(buildRequest(builder.build())), RetSaveSettings.class);

        return result;

    }


    /**
     * Sends a message with no fields set; the reply holds the settings that saveSettings writes.
     */
    public RetGetSettings fetchSettings() {

        ReqGetSettings.Builder builder = new ReqGetSettings.Builder();

        RetGetSettings result = execute2(getApi().getSettings(buildRequest(builder.build())), RetGetSettings.class);

        return result;

    }

    /**
     * Sends only channelId.
     */
    public RetRoomCreateRandList fetchRoomCreateRandList(int channelId) {

        ReqRoomCreateRandList.Builder builder = new ReqRoomCreateRandList.Builder();
        builder.ChannelId(channelId);

        RetRoomCreateRandList result = execute2(getApi().getCreateRandList(buildRequest(builder.build())), RetRoomCreateRandList.class);

        return result;

    }

    /**
     * Sends only the current user id, without a session.
     */
    public RetSingleMicroRoomEntr fetchSingleMicroRoomEntrance() {

        ReqSingleMicroRoomEntr.Builder builder = new ReqSingleMicroRoomEntr.Builder();
        builder.UserId(getUserId());

        RetSingleMicroRoomEntr result = execute2(getApi().getSingleMicroRoomEntr(buildRequest(builder.build())), RetSingleMicroRoomEntr.class);

        return result;

    }

    /**
     * who is the user whose list is requested and t is passed unchanged, alongside the stored user
     * and session.
     */
    public RetMountList fetchMountList(int t, long who) {

        ReqMountList.Builder builder = new ReqMountList.Builder();
        builder.Userid(getUserId());
        builder.SessionId(getSessionId());
        builder.Who(who);
        builder.T(t);

        RetMountList result = execute2(getApi().getMountList(buildRequest(builder.build())), RetMountList.class);

        return result;

    }

    /**
     * The current user goes in the field User, together with the stored session.
     */
    public RetUserRecChannel fetchUserRecChannel() {

        ReqUserRecChannel.Builder builder = new ReqUserRecChannel.Builder();
        builder.SessionId(getSessionId());
        builder.User(getUserId());

        RetUserRecChannel result = execute2(getApi().getUserRecChannel(buildRequest(builder.build())), RetUserRecChannel.class);

        return result;

    }
}
