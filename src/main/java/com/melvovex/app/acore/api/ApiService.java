/*
 * Declares the Retrofit contract for the app's HTTP API: Retrofit reads each method's annotations
 * to build a request, and the returned Call or Observable sends nothing until it is executed,
 * enqueued or subscribed. Most methods POST a Wire protobuf Message to a fixed path and decode the
 * reply into RetBase, so the Retrofit instance must carry a converter that can write Message and
 * read RetBase. Nine methods take their target through @Url for downloads, multipart uploads and
 * raw posts, and one method posts a form. No path starts with a slash, so each is appended to the
 * base URL's path, which Retrofit requires to end in a slash.
 */
package com.melvovex.app.acore.api;

import com.melvovex.app.proto.RetBase;
import com.squareup.wire.Message;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit.create generates the implementation at run time from the annotations, so a method's
 * name never reaches the server; only the verb, the path string and the parameters do. Every
 * invocation returns a new Call, and a Call can be executed or enqueued only once, so a retry
 * needs call.clone(). Methods are parsed on first use unless the builder validates eagerly, so an
 * unsupported return or parameter type throws when that method is first called, not when create
 * runs.
 */
public interface ApiService {

   /**
    * The parameter is the base Message type, so any Wire message compiles here and nothing ties a
    * path to the message class its server side expects; a mismatch shows up only in the reply. For
    * a 2xx status the converter decodes the bytes into RetBase; for any other status
    * Response.body() is null and the raw bytes sit in errorBody(). Passing a null message makes
    * Retrofit throw IllegalArgumentException while it builds the request.
    */
   @POST("logout/")
   Call<RetBase> logout(@Body Message message);

   @POST("login/check/")
   Call<RetBase> checkLogin(@Body Message message);

   /**
    * login/verify/ here and login/verify2/ in verifyLogin2 are separate paths with the same
    * declared body type, so choosing one over the other changes only the URL; the compiler cannot
    * tell which message shape each path expects.
    */
   @POST("login/verify/")
   Call<RetBase> verifyLogin(@Body Message message);

   @POST("user/start_faceverify/")
   Call<RetBase> startFaceVerify(@Body Message message);

   @POST("login/fetch/logininfo/")
   Call<RetBase> fetchLoginInfo(@Body Message message);

   @POST("login/getaddr/")
   Call<RetBase> getLoginAddr(@Body Message message);

   @POST("user/list/")
   Call<RetBase> getUserList(@Body Message message);

   @POST("user/getuserinfobyphone/")
   Call<RetBase> getUserInfoByPhone(@Body Message message);

   @POST("login/setpwd/")
   Call<RetBase> setPassword(@Body Message message);

   @POST("comment/add/")
   Call<RetBase> addComment(@Body Message message);

   @GET()
   Call<ResponseBody> getByUrl(@Url String url);

   /**
    * Each MultipartBody.Part is added as given, so names, file names and media types must be set
    * when the parts are built, and null elements are skipped. An empty list leaves OkHttp's
    * multipart builder with no parts, which throws IllegalStateException because a multipart body
    * needs at least one. A 2xx reply is decoded into RetBase. uploadMultipartFiles,
    * uploadMultipartForm and uploadMultipart share this exact signature and annotations, so all
    * four build the same request.
    */
   @Multipart
   @POST()
   Call<RetBase> uploadMultipartBody(@Url String url, @Part List<MultipartBody.Part> parts);

   /**
    * The RequestBody is sent untouched, so its own media type becomes the Content-Type and no
    * converter sees the outgoing bytes. The reply comes back as a raw ResponseBody rather than
    * RetBase, so replies that are not protobuf can be read too, and the caller must close it.
    * postBody takes the same inputs but decodes the reply into RetBase.
    */
   @POST()
   Call<ResponseBody> postBodyForResponse(@Url String url, @Body RequestBody body);

   @POST("pay/convert/")
   Call<RetBase> convertPay(@Body Message message);

   @POST("user/checkverifycode/")
   Call<RetBase> checkVerifyCode(@Body Message message);

   @POST("user/setusercard/")
   Call<RetBase> setUserCard(@Body Message message);

   @POST("user/getbankinfo/")
   Call<RetBase> getBankInfo(@Body Message message);

   @POST("user/setuserbank/")
   Call<RetBase> setUserBank(@Body Message message);

   @POST("user/withdraw2/")
   Call<RetBase> withdraw2(@Body Message message);

   @POST("game/filter/othergame125/")
   Call<RetBase> filterOtherGame125(@Body Message message);

   @POST("room/giftboxnotice/")
   Call<RetBase> getGiftBoxNotice(@Body Message message);

   @POST("comment/like/")
   Call<RetBase> likeComment(@Body Message message);

   @POST("comment/del/like/")
   Call<RetBase> deleteCommentLike(@Body Message message);

   /**
    * comment/dolist/write/ and comment/dolist/page/ in getCommentDoListPage are sibling paths.
    * This one and comment/write/ in writeComment are distinct endpoints even though both method
    * names mention writing.
    */
   @POST("comment/dolist/write/")
   Call<RetBase> getCommentDoListWrite(@Body Message message);

   @POST("comment/write/")
   Call<RetBase> writeComment(@Body Message message);

   @POST("comment/del/write/")
   Call<RetBase> deleteCommentWrite(@Body Message message);

   /**
    * The hudong endpoints use two path shapes: like and write sit under hudong/comment/, while
    * their deletions sit directly under hudong/del/. A delete path is therefore not its add path
    * with a del segment inserted.
    */
   @POST("hudong/comment/like/")
   Call<RetBase> likeHudongComment(@Body Message message);

   @POST("hudong/comment/write/")
   Call<RetBase> writeHudongComment(@Body Message message);

   @POST("hudong/del/like/")
   Call<RetBase> deleteHudongLike(@Body Message message);

   @POST("hudong/del/write/")
   Call<RetBase> deleteHudongWrite(@Body Message message);

   @POST("hudong/clean/")
   Call<RetBase> cleanHudong(@Body Message message);

   @POST("room/getbearlist/")
   Call<RetBase> getBearList(@Body Message message);

   @POST("active/awardscenter/")
   Call<RetBase> getAwardsCenter(@Body Message message);

   @POST("room/joinhistory/")
   Call<RetBase> getRoomJoinHistory(@Body Message message);

   @POST("star/guardhasedstamps/")
   Call<RetBase> getGuardHasedStamps(@Body Message message);

   /**
    * getGuardChosedStamps2 declares the same star/guardchosedstamps/ path with the same body type,
    * so these two methods build identical requests and differ only in name.
    */
   @POST("star/guardchosedstamps/")
   Call<RetBase> getGuardChosedStamps(@Body Message message);

   @POST("star/stampaction/")
   Call<RetBase> doStampAction(@Body Message message);

   @POST("star/chosestamps/")
   Call<RetBase> choseStamps(@Body Message message);

   @POST("active/ishowdot/")
   Call<RetBase> isShowDot(@Body Message message);

   @POST("invite/allreward/")
   Call<RetBase> getInviteAllReward(@Body Message message);

   @POST("invite/hassigned/")
   Call<RetBase> hasInviteSigned(@Body Message message);

   @POST("invite/registerbyhyid/")
   Call<RetBase> registerInviteByHyId(@Body Message message);

   @POST("invite/coinreward/")
   Call<RetBase> getInviteCoinReward(@Body Message message);

   @POST("answer/ranklist/")
   Call<RetBase> getAnswerRankList(@Body Message message);

   @POST("accompanyplay/refundconfig/")
   Call<RetBase> getRefundConfig(@Body Message message);

   @POST("accompanyplay/refundapply/")
   Call<RetBase> applyRefund(@Body Message message);

   @POST("answer/relive/fetch/")
   Call<RetBase> fetchAnswerRelive(@Body Message message);

   @POST("accompanyplay/order/commentset/")
   Call<RetBase> setOrderComment(@Body Message message);

   @POST("accompanyplay/operateorder/")
   Call<RetBase> operateOrder(@Body Message message);

   @POST("accompanyplay/getusergods/")
   Call<RetBase> getUserGods(@Body Message message);

   @POST("system/can_registerawardonline/")
   Call<RetBase> canRegisterAwardOnline(@Body Message message);

   @POST("pay/firstpaygetmore/")
   Call<RetBase> getFirstPayMore(@Body Message message);

   @POST("accompanyplay/creatorder/")
   Call<RetBase> createOrder(@Body Message message);

   @POST("accompanyplay/getorder/allinfo/")
   Call<RetBase> getOrderAllInfo(@Body Message message);

   @POST("room/getbglist/")
   Call<RetBase> getRoomBgList(@Body Message message);

   @POST("user/personal_roombg_tip/")
   Call<RetBase> getPersonalRoomBgTip(@Body Message message);

   @POST("room/getbg/")
   Call<RetBase> getRoomBg(@Body Message message);

   @POST("room/theme/info/")
   Call<RetBase> getRoomThemeInfo(@Body Message message);

   @POST("room/theme/list/")
   Call<RetBase> getRoomThemeList(@Body Message message);

   @POST("login/account/bindinfo/")
   Call<RetBase> getAccountBindInfo(@Body Message message);

   @POST("login/account/bind/")
   Call<RetBase> bindAccount(@Body Message message);

   @POST("login/account/unbind/")
   Call<RetBase> unbindAccount(@Body Message message);

   @POST("user/getcoin2/")
   Call<RetBase> getCoin2(@Body Message message);

   @POST("user/getwithdrawlist2/")
   Call<RetBase> getWithdrawList2(@Body Message message);

   @POST("pay/convertgoodslist/")
   Call<RetBase> getConvertGoodsList(@Body Message message);

   @POST("comment/list/")
   Call<RetBase> getCommentList(@Body Message message);

   @Streaming
   @GET()
   Call<ResponseBody> downloadStreamingBody(@Url String url);

   /**
    * It has the same signature and annotations as uploadMultipartBody, so it produces the same
    * multipart POST to the given URL. The rules there on part naming and on an empty list apply
    * here too.
    */
   @Multipart
   @POST()
   Call<RetBase> uploadMultipartFiles(@Url String url, @Part List<MultipartBody.Part> parts);

   @POST("game/user/listdel/")
   Call<RetBase> deleteGameUserList(@Body Message message);

   @POST("game/list/")
   Call<RetBase> getGameList(@Body Message message);

   @POST("active/goodidlist/")
   Call<RetBase> getActiveGoodIdList(@Body Message message);

   @POST("active/exheyid/")
   Call<RetBase> exchangeHeyId(@Body Message message);

   /**
    * active/getaword/ here and active/getaward/ in getAward are two distinct path strings.
    * Retrofit sends the spelling in the annotation, so each method reaches only its own path.
    */
   @POST("active/getaword/")
   Call<RetBase> getActiveAward(@Body Message message);

   @POST("active/guanming/")
   Call<RetBase> getActiveGuanming(@Body Message message);

   @POST("accompanyplay/godgameauthlist/")
   Call<RetBase> getGodGameAuthList(@Body Message message);

   @POST("accompanyplay/getgodstrengthauthstate/")
   Call<RetBase> getGodStrengthAuthState(@Body Message message);

   @POST("accompanyplay/info/")
   Call<RetBase> getAccompanyInfo(@Body Message message);

   @POST("accompanyplay/order/commentlist/")
   Call<RetBase> getOrderCommentList(@Body Message message);

   @POST("accompanyplay/getgodstrengthauthinfo/")
   Call<RetBase> getGodStrengthAuthInfo(@Body Message message);

   @POST("accompanyplay/strengthauth/")
   Call<RetBase> applyStrengthAuth(@Body Message message);

   @POST("accompanyplay/sidebartag/")
   Call<RetBase> getSidebarTag(@Body Message message);

   @POST("accompanyplay/ordersettinglist/")
   Call<RetBase> getOrderSettingList(@Body Message message);

   @POST("accompanyplay/gamesetting/")
   Call<RetBase> getGameSetting(@Body Message message);

   @POST("active/ranklist/")
   Call<RetBase> getActiveRankList(@Body Message message);

   @POST("active/senditem124/")
   Call<RetBase> sendActiveItem124(@Body Message message);

   @POST("item/userbill/")
   Call<RetBase> getUserItemBill(@Body Message message);

   @POST("blackpage/roomlist/125/")
   Call<RetBase> getBlackPageRoomList125(@Body Message message);

   @POST("blackpage/chanlist/125/")
   Call<RetBase> getBlackPageChannelList125(@Body Message message);

   @POST("room/channelwithmode/")
   Call<RetBase> getChannelWithMode(@Body Message message);

   @POST("gold/user/")
   Call<RetBase> getGoldUser(@Body Message message);

   @POST("gold/config/")
   Call<RetBase> getGoldConfig(@Body Message message);

   @POST("gold/recv/")
   Call<RetBase> receiveGold(@Body Message message);

   @POST("intimacy/info/")
   Call<RetBase> getIntimacyInfo(@Body Message message);

   @POST("intimacy/record/")
   Call<RetBase> getIntimacyRecord(@Body Message message);

   @POST("system/clearunreadmsg/")
   Call<RetBase> clearUnreadMsg(@Body Message message);

   @POST("family/who_family/")
   Call<RetBase> getWhoFamily(@Body Message message);

   @POST("user/vip_info/")
   Call<RetBase> getVipInfo(@Body Message message);

   @POST("user/vip_micro_set/")
   Call<RetBase> setVipMicro(@Body Message message);

   @POST("family/apply_create_family/")
   Call<RetBase> applyCreateFamily(@Body Message message);

   @POST("family/family_types/")
   Call<RetBase> getFamilyTypes(@Body Message message);

   @POST("family/create_family/")
   Call<RetBase> createFamily(@Body Message message);

   @POST("family/rooms/")
   Call<RetBase> getFamilyRooms(@Body Message message);

   @POST("user/get_dailyact/")
   Call<RetBase> getDailyAct(@Body Message message);

   @POST("user/todaysign/")
   Call<RetBase> getTodaySign(@Body Message message);

   @POST("family/index/")
   Call<RetBase> getFamilyIndex(@Body Message message);

   @POST("family/sign_family/")
   Call<RetBase> signFamily(@Body Message message);

   @POST("family/devote_family/")
   Call<RetBase> devoteFamily(@Body Message message);

   @POST("family/apply_exit_us/")
   Call<RetBase> applyExitFamily(@Body Message message);

   @POST("family/dismiss_family/")
   Call<RetBase> dismissFamily(@Body Message message);

   @POST("family/base/")
   Call<RetBase> getFamilyBase(@Body Message message);

   @POST("family/update_family/")
   Call<RetBase> updateFamily(@Body Message message);

   @POST("family/apply_join_us/")
   Call<RetBase> applyJoinFamily(@Body Message message);

   @POST("family/family_del_member/")
   Call<RetBase> deleteFamilyMember(@Body Message message);

   @POST("family/invite_user_join/")
   Call<RetBase> inviteUserJoinFamily(@Body Message message);

   @POST("user/attentions/game/")
   Call<RetBase> getAttentionsGame(@Body Message message);

   @POST("game/fetch/config/")
   Call<RetBase> fetchGameConfig(@Body Message message);

   @POST("modal/config/")
   Call<RetBase> getModalConfig(@Body Message message);

   @POST("game/fetch/gamedata/")
   Call<RetBase> fetchGameData(@Body Message message);

   @POST("game/set/item/")
   Call<RetBase> setGameItem(@Body Message message);

   @POST("game/user/list/")
   Call<RetBase> getGameUserList(@Body Message message);

   @POST("comment/one/")
   Call<RetBase> getCommentOne(@Body Message message);

   /**
    * This is another multipart upload shaped like uploadMultipartBody. OkHttp generates the
    * multipart boundary and the matching Content-Type for each request, so callers set no header
    * for them.
    */
   @Multipart
   @POST()
   Call<RetBase> uploadMultipartForm(@Url String url, @Part List<MultipartBody.Part> parts);

   @POST("active/screenlottery/config/")
   Call<RetBase> getScreenLotteryConfig(@Body Message message);

   @POST("active/screenlottery/set/")
   Call<RetBase> setScreenLottery(@Body Message message);

   @POST("active/screenlottery/awardusers/")
   Call<RetBase> getScreenLotteryAwardUsers(@Body Message message);

   @POST("intimacy/lovemsg/list/")
   Call<RetBase> getLoveMsgList(@Body Message message);

   @POST("intimacy/lover/")
   Call<RetBase> getLover(@Body Message message);

   @POST("intimacy/lovemsg/num/")
   Call<RetBase> getLoveMsgNum(@Body Message message);

   @POST("active/info/")
   Call<RetBase> getActiveInfo(@Body Message message);

   @POST("active/luckgetaward/")
   Call<RetBase> getLuckAward(@Body Message message);

   @POST("active/getmyticket/")
   Call<RetBase> getMyTicket(@Body Message message);

   @POST("pay/buy_zp_lottery/")
   Call<RetBase> buyZpLottery(@Body Message message);

   @POST("active/zp_lottery_items/")
   Call<RetBase> getZpLotteryItems(@Body Message message);

   @POST("active/getaward/")
   Call<RetBase> getAward(@Body Message message);

   @POST("active/lastestdanmu/")
   Call<RetBase> getLatestDanmu(@Body Message message);

   @POST("system/cancomment/")
   Call<RetBase> canComment(@Body Message message);

   @POST("accompanyplay/fetchconfig/")
   Call<RetBase> fetchAccompanyConfig(@Body Message message);

   @POST("room/attentionin2/")
   Call<RetBase> getAttentionIn2(@Body Message message);

   @POST("room/attentionin3/")
   Call<RetBase> getAttentionIn3(@Body Message message);

   @POST("user/cancelwithdraw/")
   Call<RetBase> cancelWithdraw(@Body Message message);

   @POST("user/getwithdrawdetail/")
   Call<RetBase> getWithdrawDetail(@Body Message message);

   @POST("search/list/124/")
   Call<RetBase> getSearchList124(@Body Message message);

   @POST("music/lib/dels/")
   Call<RetBase> deleteMusicLibs(@Body Message message);

   @POST("user/getusercard/")
   Call<RetBase> getUserCard(@Body Message message);

   @POST("user/checkusercard/")
   Call<RetBase> checkUserCard(@Body Message message);

   @POST("login/exchangephonenewflow/")
   Call<RetBase> exchangePhoneNewFlow(@Body Message message);

   /**
    * The request goes to login/loginybytmpsession/ exactly as spelled in the annotation, whatever
    * the method name suggests. Renaming the method leaves the path unchanged, while editing the
    * string changes the endpoint.
    */
   @POST("login/loginybytmpsession/")
   Call<RetBase> loginByTmpSession(@Body Message message);

   @POST("system/suggest/")
   Call<RetBase> postSuggest(@Body Message message);

   @POST("intimacy/lovegiftlist/")
   Call<RetBase> getLoveGiftList(@Body Message message);

   @POST("intimacy/lovemsg/send/")
   Call<RetBase> sendLoveMsg(@Body Message message);

   @POST("intimacy/lovemsg/content/")
   Call<RetBase> getLoveMsgContent(@Body Message message);

   @POST("intimacy/detach/")
   Call<RetBase> detachIntimacy(@Body Message message);

   @POST("user/personal_roombg/")
   Call<RetBase> getPersonalRoomBg(@Body Message message);

   @POST("intimacy/lovemsg/do/")
   Call<RetBase> doLoveMsg(@Body Message message);

   @POST("intimacy/lovemsg/checksend/")
   Call<RetBase> checkLoveMsgSend(@Body Message message);

   @POST("hotactive/mylist/")
   Call<RetBase> getHotActiveMyList(@Body Message message);

   @POST("hotactive/choselist/")
   Call<RetBase> getHotActiveChoseList(@Body Message message);

   @POST("hotactive/create/")
   Call<RetBase> createHotActive(@Body Message message);

   @POST("system/isdirty/")
   Call<RetBase> isDirty(@Body Message message);

   @POST("hotactive/type/")
   Call<RetBase> getHotActiveType(@Body Message message);

   @POST("search/nearbyuserlist/")
   Call<RetBase> getNearbyUserList(@Body Message message);

   @POST("search/syncnearbyuserlist/")
   Call<RetBase> syncNearbyUserList(@Body Message message);

   /**
    * room/roominfo/ in getRoomInfo, room/roominfo2/ here and room/roominfo3/plus/ are three
    * separate paths. The last adds a whole plus segment rather than a suffix, so the server treats
    * it as its own route.
    */
   @POST("room/roominfo2/")
   Call<RetBase> getRoomInfo2(@Body Message message);

   @POST("room/roominfo3/plus/")
   Call<RetBase> getRoomInfo3Plus(@Body Message message);

   @POST("share/record/")
   Call<RetBase> recordShare(@Body Message message);

   @POST("room/hotbanner/")
   Call<RetBase> getRoomHotBanner(@Body Message message);

   @POST("room/notice/")
   Call<RetBase> getRoomNotice(@Body Message message);

   @POST("room/blackbanner/")
   Call<RetBase> getRoomBlackBanner(@Body Message message);

   @POST("logic/mainindex/")
   Call<RetBase> getMainIndex(@Body Message message);

   @POST("hotactive/isopen/")
   Call<RetBase> isHotActiveOpen(@Body Message message);

   @POST("active/screenlottery/entrance/")
   Call<RetBase> getScreenLotteryEntrance(@Body Message message);

   @POST("setting/guideanimation/")
   Call<RetBase> getGuideAnimation(@Body Message message);

   @POST("active/screenlottery/hasactive/")
   Call<RetBase> hasScreenLotteryActive(@Body Message message);

   @POST("active/screenlottery/info/")
   Call<RetBase> getScreenLotteryInfo(@Body Message message);

   @POST("user/relation/")
   Call<RetBase> getRelation(@Body Message message);

   @POST("active/heyheytreasure/entrance/")
   Call<RetBase> getHeyheyTreasureEntrance(@Body Message message);

   @POST("active/giftpiecescount/")
   Call<RetBase> getGiftPiecesCount(@Body Message message);

   @POST("active/giftpiecesdetail/")
   Call<RetBase> getGiftPiecesDetail(@Body Message message);

   @POST("user/query_users/")
   Call<RetBase> queryUsers(@Body Message message);

   @POST("group/query_groupmember/")
   Call<RetBase> queryGroupMember(@Body Message message);

   @POST("family/notice_msg/")
   Call<RetBase> getFamilyNoticeMsg(@Body Message message);

   @POST("family/notice_msg_send/")
   Call<RetBase> sendFamilyNoticeMsg(@Body Message message);

   @POST("family/notice_msg_pay/")
   Call<RetBase> payFamilyNoticeMsg(@Body Message message);

   @POST("family/manager_list/")
   Call<RetBase> getFamilyManagerList(@Body Message message);

   @POST("family/family_members2/")
   Call<RetBase> getFamilyMembers2(@Body Message message);

   @POST("family/top_room/")
   Call<RetBase> getFamilyTopRoom(@Body Message message);

   @POST("family/search_members_plus/")
   Call<RetBase> searchFamilyMembersPlus(@Body Message message);

   @POST("family/top_room_list/")
   Call<RetBase> getFamilyTopRoomList(@Body Message message);

   @POST("user/privatetalksetting/get/")
   Call<RetBase> getPrivateTalkSetting(@Body Message message);

   @POST("user/privatetalksetting/update/")
   Call<RetBase> updatePrivateTalkSetting(@Body Message message);

   @POST("family/rank_top_room/")
   Call<RetBase> getFamilyRankTopRoom(@Body Message message);

   @POST("family/set_manager/")
   Call<RetBase> setFamilyManager(@Body Message message);

   @POST("family/set_title/")
   Call<RetBase> setFamilyTitle(@Body Message message);

   /**
    * active/pk/ and active/pk2/ hold parallel but separate sets of endpoints, and their paths do
    * not mirror each other segment for segment. For example, pk2 info lives at
    * active/pk2/pk2info/, not active/pk2/info/, and pk records are at active/pk/record/ while pk2
    * records are at active/pk2/pk_records/.
    */
   @POST("active/pk/invite/")
   Call<RetBase> inviteActivePk(@Body Message message);

   @POST("active/pk2/invite/")
   Call<RetBase> inviteActivePk2(@Body Message message);

   @POST("active/pk/reply/")
   Call<RetBase> replyActivePk(@Body Message message);

   @POST("active/pk2/reply/")
   Call<RetBase> replyActivePk2(@Body Message message);

   @POST("active/pk/info/")
   Call<RetBase> getActivePkInfo(@Body Message message);

   @POST("active/pk2/pk2info/")
   Call<RetBase> getActivePk2Info(@Body Message message);

   @POST("active/pk/checkuser/")
   Call<RetBase> checkActivePkUser(@Body Message message);

   @POST("active/pk2/checkuser/")
   Call<RetBase> checkActivePk2User(@Body Message message);

   @POST("login/verify2/")
   Call<RetBase> verifyLogin2(@Body Message message);

   @POST("user/bind/phone/")
   Call<RetBase> bindPhone(@Body Message message);

   @POST("system/hasyouth/")
   Call<RetBase> hasYouth(@Body Message message);

   @POST("system/youthset/")
   Call<RetBase> setYouth(@Body Message message);

   @POST("system/youthupdatepwd/")
   Call<RetBase> updateYouthPassword(@Body Message message);

   @POST("system/youthpassword/")
   Call<RetBase> checkYouthPassword(@Body Message message);

   @POST("family/notice_list/")
   Call<RetBase> getFamilyNoticeList(@Body Message message);

   @POST("family/familypresident_invite_operator/")
   Call<RetBase> inviteFamilyPresidentOperator(@Body Message message);

   @POST("family/familypresident_agree_all/")
   Call<RetBase> agreeAllFamilyPresident(@Body Message message);

   @POST("family/invite_operator/")
   Call<RetBase> inviteFamilyOperator(@Body Message message);

   @POST("family/msg_detail_oper/")
   Call<RetBase> getFamilyMsgDetailOper(@Body Message message);

   @POST("user/isinnertest/")
   Call<RetBase> isInnerTest(@Body Message message);

   @POST("active/heystar/showrank/")
   Call<RetBase> getHeystarShowRank(@Body Message message);

   /**
    * getGuardChosedStamps already declares this path with the same body type, so the two
    * declarations send identical requests.
    */
   @POST("star/guardchosedstamps/")
   Call<RetBase> getGuardChosedStamps2(@Body Message message);

   /**
    * getStarInfo2 declares the same star/starinfo/ path with the same body type, so the two
    * methods send the same request and differ only in name.
    */
   @POST("star/starinfo/")
   Call<RetBase> getStarInfo(@Body Message message);

   @POST("star/fansassigngift/")
   Call<RetBase> assignFansGift(@Body Message message);

   @POST("star/shouhuranklist/")
   Call<RetBase> getShouhuRankList(@Body Message message);

   @POST("star/starinfo/")
   Call<RetBase> getStarInfo2(@Body Message message);

   @POST("star/updatestamp/")
   Call<RetBase> updateStamp(@Body Message message);

   @POST("star/stamphistory/")
   Call<RetBase> getStampHistory(@Body Message message);

   @POST("user/joinroomhistory/")
   Call<RetBase> getJoinRoomHistory(@Body Message message);

   @POST("star/shouhufanslist/")
   Call<RetBase> getShouhuFansList(@Body Message message);

   @POST("room/bubbles/")
   Call<RetBase> getRoomBubbles(@Body Message message);

   @POST("active/investment/config/")
   Call<RetBase> getInvestmentConfig(@Body Message message);

   @POST("active/investment/bigreward/")
   Call<RetBase> getInvestmentBigReward(@Body Message message);

   @POST("active/investment/user/reward/")
   Call<RetBase> getInvestmentUserReward(@Body Message message);

   @POST("user/fetchattentions/")
   Call<RetBase> fetchAttentions(@Body Message message);

   @POST("active/heyheytreasure/detailop/")
   Call<RetBase> operateHeyheyTreasureDetail(@Body Message message);

   @POST("active/investment/detailop/")
   Call<RetBase> operateInvestmentDetail(@Body Message message);

   @POST("moment/get_atten_moment/")
   Call<RetBase> getAttenMoment(@Body Message message);

   @POST("modal/list/")
   Call<RetBase> getModalList(@Body Message message);

   @POST("modal/detail/")
   Call<RetBase> getModalDetail(@Body Message message);

   @POST("moment/get_user_moment/")
   Call<RetBase> getUserMoment(@Body Message message);

   @POST("moment/get_topic/")
   Call<RetBase> getMomentTopic(@Body Message message);

   @POST("moment/get_random_inspiration/")
   Call<RetBase> getRandomInspiration(@Body Message message);

   @POST("moment/pub_comment/")
   Call<RetBase> publishMomentComment(@Body Message message);

   @POST("moment/del_comment/")
   Call<RetBase> deleteMomentComment(@Body Message message);

   @POST("moment/get_mom_comlist/")
   Call<RetBase> getMomentCommentList(@Body Message message);

   @POST("moment/get_com_comlist/")
   Call<RetBase> getCommentReplyList(@Body Message message);

   @POST("moment/get_com_info/")
   Call<RetBase> getMomentCommentInfo(@Body Message message);

   @POST("login/disableaccount/config/")
   Call<RetBase> getDisableAccountConfig(@Body Message message);

   @POST("login/disableaccount/apply/")
   Call<RetBase> applyDisableAccount(@Body Message message);

   @POST("login/disableaccount/info/")
   Call<RetBase> getDisableAccountInfo(@Body Message message);

   @POST("login/disableaccount/activate/")
   Call<RetBase> activateAccount(@Body Message message);

   @POST("moment/like_moment/")
   Call<RetBase> likeMoment(@Body Message message);

   @POST("moment/like_comment/")
   Call<RetBase> likeMomentComment(@Body Message message);

   @POST("moment/report_tips/")
   Call<RetBase> reportMomentTips(@Body Message message);

   @POST("moment/report_moment/")
   Call<RetBase> reportMoment(@Body Message message);

   @POST("moment/report_comment/")
   Call<RetBase> reportMomentComment(@Body Message message);

   @POST("moment/get_recom_moment/")
   Call<RetBase> getRecommendMoment(@Body Message message);

   @POST("moment/get_hot_moment/")
   Call<RetBase> getHotMoment(@Body Message message);

   @POST("moment/get_topic_info/")
   Call<RetBase> getMomentTopicInfo(@Body Message message);

   @POST("moment/del_moment/")
   Call<RetBase> deleteMoment(@Body Message message);

   @POST("active/pk2/random_user/")
   Call<RetBase> getPk2RandomUser(@Body Message message);

   @POST("active/pk2/randommatch_time/")
   Call<RetBase> getPk2RandomMatchTime(@Body Message message);

   @POST("active/pk2/my_pking/")
   Call<RetBase> getPk2MyPking(@Body Message message);

   @POST("room/single_micro_room_tips/")
   Call<RetBase> getSingleMicroRoomTips(@Body Message message);

   @POST("active/pk/getpktime/")
   Call<RetBase> getPkTime(@Body Message message);

   @POST("active/pk2/timelist/")
   Call<RetBase> getPk2TimeList(@Body Message message);

   @POST("active/pk2/invitestatus/")
   Call<RetBase> getPk2InviteStatus(@Body Message message);

   @POST("active/pk/record/")
   Call<RetBase> getPkRecord(@Body Message message);

   @POST("active/pk2/pk_records/")
   Call<RetBase> getPk2Records(@Body Message message);

   @POST("active/pk2/microset/")
   Call<RetBase> setPk2Micro(@Body Message message);

   @POST("active/pk2/attention_users/")
   Call<RetBase> getPk2AttentionUsers(@Body Message message);

   @POST("active/pk/invitestatus/")
   Call<RetBase> getPkInviteStatus(@Body Message message);

   @POST("active/redpackage/records/")
   Call<RetBase> getRedPackageRecords(@Body Message message);

   @POST("active/redpackage/show/")
   Call<RetBase> showRedPackage(@Body Message message);

   @POST("active/redpackage/get/")
   Call<RetBase> getRedPackage(@Body Message message);

   @POST("active/redpackage/send/")
   Call<RetBase> sendRedPackage(@Body Message message);

   @POST("active/redpackage/list/")
   Call<RetBase> getRedPackageList(@Body Message message);

   @POST("active/redpackage/pay_list/")
   Call<RetBase> getRedPackagePayList(@Body Message message);

   @POST("user/private/set_switch/")
   Call<RetBase> setPrivateSwitch(@Body Message message);

   @POST("user/private/get_switch/")
   Call<RetBase> getPrivateSwitch(@Body Message message);

   @POST("user/signdetail/")
   Call<RetBase> getSignDetail(@Body Message message);

   @POST("user/signrepair/")
   Call<RetBase> repairSign(@Body Message message);

   @POST("active/heyheytreasure/records/")
   Call<RetBase> getHeyheyTreasureRecords(@Body Message message);

   @POST("active/heyheytreasure/detail/")
   Call<RetBase> getHeyheyTreasureDetail(@Body Message message);

   @POST("user/recommend_ulist/")
   Call<RetBase> getRecommendUserList(@Body Message message);

   @POST("user/recommend_not2me/")
   Call<RetBase> getRecommendNotToMe(@Body Message message);

   /**
    * user/fetchdoubleattentions/ is declared again as fetchDoubleAttentionsAlt, and both build the
    * same POST. searchDoubleAttentions uses the separate user/searchdoubleattentions/ path.
    */
   @POST("user/fetchdoubleattentions/")
   Call<RetBase> fetchDoubleAttentions(@Body Message message);

   @POST("api/v9/wishgift/bubble/")
   Call<RetBase> getWishGiftBubble(@Body Message message);

   @POST("api/v9/wishgift/gift/list/")
   Call<RetBase> getWishGiftList(@Body Message message);

   @POST("api/v9/wishgift/gift/set/")
   Call<RetBase> setWishGift(@Body Message message);

   @POST("api/v9/wishgift/gift/contributor/")
   Call<RetBase> getWishGiftContributor(@Body Message message);

   @POST("api/v9/wishgift/gift/friend/")
   Call<RetBase> getWishGiftFriend(@Body Message message);

   @POST("api/v9/wishgift/gift/send/")
   Call<RetBase> sendWishGift(@Body Message message);

   @POST("api/v9/wishgift/gift/change/register/")
   Call<RetBase> registerWishGiftChange(@Body Message message);

   @POST("api/v9/wishgift/gift/change/unregister/")
   Call<RetBase> unregisterWishGiftChange(@Body Message message);

   /**
    * api/pet/ is another prefixed path, this one with no version segment. It is resolved against
    * the base URL the same way as the api/v9/ group.
    */
   @POST("api/pet/activityinfo/")
   Call<RetBase> getPetActivityInfo(@Body Message message);

   @POST("user/personal_card/")
   Call<RetBase> getPersonalCard(@Body Message message);

   @POST("gift/blindbox/")
   Call<RetBase> getBlindBox(@Body Message message);

   @POST("user/do_tips/")
   Call<RetBase> doTips(@Body Message message);

   @POST("user/random_name/")
   Call<RetBase> getRandomName(@Body Message message);

   /**
    * The tower paths have no trailing slash, unlike most paths here. Retrofit appends each string
    * as written, so a base path of /root/ yields /root/tower/sculpture/info. The server therefore
    * sees a URL that differs from the slash-terminated form.
    */
   @POST("tower/sculpture/info")
   Call<RetBase> getSculptureInfo(@Body Message message);

   @POST("tower/sculpture/award")
   Call<RetBase> getSculptureAward(@Body Message message);

   @POST("tower/sculpture/config")
   Call<RetBase> getSculptureConfig(@Body Message message);

   @POST("tower/worship/list")
   Call<RetBase> getWorshipList(@Body Message message);

   @POST("tower/worship/like")
   Call<RetBase> likeWorship(@Body Message message);

   @POST("tower/worship/pin")
   Call<RetBase> pinWorship(@Body Message message);

   @POST("tower/worship/delete")
   Call<RetBase> deleteWorship(@Body Message message);

   @POST("tower/worship/gift")
   Call<RetBase> giftWorship(@Body Message message);

   @POST("tower/sculpture/worship")
   Call<RetBase> worshipSculpture(@Body Message message);

   @POST("login/logoff/conditions/")
   Call<RetBase> getLogoffConditions(@Body Message message);

   @POST("login/logoff/apply/")
   Call<RetBase> applyLogoff(@Body Message message);

   @POST("game/user/invite/reply/")
   Call<RetBase> replyGameUserInvite(@Body Message message);

   @POST("room/game/list/")
   Call<RetBase> getRoomGameList(@Body Message message);

   @POST("moment/moment_hudong_detail/")
   Call<RetBase> getMomentHudongDetail(@Body Message message);

   @POST("moment/moment_info/")
   Call<RetBase> getMomentInfo(@Body Message message);

   @POST("moment/get_topic_by_type/")
   Call<RetBase> getMomentTopicByType(@Body Message message);

   @POST("moment/get_moment_config/")
   Call<RetBase> getMomentConfig(@Body Message message);

   @POST("moment/get_comment_config/")
   Call<RetBase> getCommentConfig(@Body Message message);

   @POST("moment/top_moment/")
   Call<RetBase> topMoment(@Body Message message);

   @POST("moment/pub_moment/")
   Call<RetBase> publishMoment(@Body Message message);

   @POST("moment/has_moment_power/")
   Call<RetBase> hasMomentPower(@Body Message message);

   @POST("moment/del_moment_hudong/")
   Call<RetBase> deleteMomentHudong(@Body Message message);

   @POST("active/awardscenterget/")
   Call<RetBase> getAwardsCenterGet(@Body Message message);

   @POST("user/closeacc_info/")
   Call<RetBase> getCloseAccInfo(@Body Message message);

   @POST("user/openacc_temp_apply/")
   Call<RetBase> applyOpenAccTemp(@Body Message message);

   @POST("room/hotlist_bytag/")
   Call<RetBase> getRoomHotListByTag(@Body Message message);

   @POST("user/get/rec_gameconfig/")
   Call<RetBase> getRecGameConfig(@Body Message message);

   @POST("room/recroom/")
   Call<RetBase> getRecRoom(@Body Message message);

   @POST("room/recbychannel/")
   Call<RetBase> getRecByChannel(@Body Message message);

   @POST("user/getsameattribute/")
   Call<RetBase> getSameAttribute(@Body Message message);

   @POST("active/systemredpackage/info/")
   Call<RetBase> getSystemRedPackageInfo(@Body Message message);

   @POST("active/systemredpackage/get/")
   Call<RetBase> getSystemRedPackage(@Body Message message);

   @POST("active/systemredpackage/settle/")
   Call<RetBase> settleSystemRedPackage(@Body Message message);

   @POST("web/token/")
   Call<RetBase> getWebToken(@Body Message message);

   @POST("user/js_request/")
   Call<RetBase> jsRequest(@Body Message message);

   @POST("user/pushtoken/")
   Call<RetBase> pushToken(@Body Message message);

   @POST("user/getsettings/")
   Call<RetBase> getSettings(@Body Message message);

   @POST("user/savesettings/")
   Call<RetBase> saveSettings(@Body Message message);

   @POST("room/create/randlist/")
   Call<RetBase> getCreateRandList(@Body Message message);

   @POST("room/single_micro_room_entr/")
   Call<RetBase> getSingleMicroRoomEntr(@Body Message message);

   @POST("user/mount/list/")
   Call<RetBase> getMountList(@Body Message message);

   @POST("user/recchannel/")
   Call<RetBase> getUserRecChannel(@Body Message message);

   @POST("system/res/")
   Call<RetBase> getSystemRes(@Body Message message);

   @POST("user/fetchdoubleattentions/")
   Call<RetBase> fetchDoubleAttentionsAlt(@Body Message message);

   @POST("search2/recommand/")
   Call<RetBase> getSearchRecommand(@Body Message message);

   @POST("search2/recommandall/")
   Call<RetBase> getSearchRecommandAll(@Body Message message);

   @POST("user/vip/setting/stealth/")
   Call<RetBase> setVipStealth(@Body Message message);

   @POST("gift/getbill/new/")
   Call<RetBase> getGiftBillNew(@Body Message message);

   @POST("gift/redcoin/getbill/new/")
   Call<RetBase> getRedcoinBillNew(@Body Message message);

   @POST("gift/currencytotal/")
   Call<RetBase> getCurrencyTotal(@Body Message message);

   @POST("gift/usergiftbill/new/")
   Call<RetBase> getUserGiftBillNew(@Body Message message);

   @POST("system/privacypolicystate/")
   Call<RetBase> getPrivacyPolicyState(@Body Message message);

   @POST("system/rank_switch/")
   Call<RetBase> getRankSwitch(@Body Message message);

   @POST("system/real_verify_level/")
   Call<RetBase> getRealVerifyLevel(@Body Message message);

   @POST("gift/gifttotal/")
   Call<RetBase> getGiftTotal(@Body Message message);

   @POST("user/dress_type/list/")
   Call<RetBase> getDressTypeList(@Body Message message);

   @POST("gift/getredcoingifts/")
   Call<RetBase> getRedcoinGifts(@Body Message message);

   @POST("room/live/start/")
   Call<RetBase> startRoomLive(@Body Message message);

   @POST("room/livedata/summary/")
   Call<RetBase> getLiveDataSummary(@Body Message message);

   @POST("room/omrecommend/")
   Call<RetBase> getOmRecommend(@Body Message message);

   @POST("room/livedata/contribution/")
   Call<RetBase> getLiveDataContribution(@Body Message message);

   @POST("active/prediction/entrance/")
   Call<RetBase> getPredictionEntrance(@Body Message message);

   @POST("active/prediction/roombubble/")
   Call<RetBase> getPredictionRoomBubble(@Body Message message);

   @POST("active/prediction/info/")
   Call<RetBase> getPredictionInfo(@Body Message message);

   @POST("active/prediction/predictions/")
   Call<RetBase> getPredictions(@Body Message message);

   @POST("active/prediction/record/")
   Call<RetBase> getPredictionRecord(@Body Message message);

   @POST("active/prediction/rank/")
   Call<RetBase> getPredictionRank(@Body Message message);

   @POST("active/prediction/predict/")
   Call<RetBase> makePrediction(@Body Message message);

   @POST("user/banner/")
   Call<RetBase> getUserBanner(@Body Message message);

   /**
    * This path has no trailing slash, while login/email/verifycodecheck/ in checkEmailVerifyCode
    * has one. They are separate strings and each is sent exactly as written.
    */
   @POST("login/email/verifycode")
   Call<RetBase> sendEmailVerifyCode(@Body Message message);

   @POST("room/game/filter/config/")
   Call<RetBase> getRoomGameFilterConfig(@Body Message message);

   @POST("room/game/room/list/")
   Call<RetBase> getRoomGameRoomList(@Body Message message);

   @POST("room/notice_index/")
   Call<RetBase> getRoomNoticeIndex(@Body Message message);

   @POST("room/index_random_room/")
   Call<RetBase> getIndexRandomRoom(@Body Message message);

   @POST("room/index_random_roomid/")
   Call<RetBase> getIndexRandomRoomId(@Body Message message);

   @POST("room/indexlist/")
   Call<RetBase> getRoomIndexList(@Body Message message);

   @POST("room/essence/report/")
   Call<RetBase> reportRoomEssence(@Body Message message);

   @POST("room/essence/list/")
   Call<RetBase> getRoomEssenceList(@Body Message message);

   @POST("room/game/publish/")
   Call<RetBase> publishRoomGame(@Body Message message);

   @POST("game/user/words/")
   Call<RetBase> getGameUserWords(@Body Message message);

   @POST("system/config/")
   Call<RetBase> getSystemConfig(@Body Message message);

   @POST("game/user/find/")
   Call<RetBase> findGameUser(@Body Message message);

   @POST("game/user/filter/config/")
   Call<RetBase> getGameUserFilterConfig(@Body Message message);

   @POST("game/user/publish/")
   Call<RetBase> publishGameUser(@Body Message message);

   /**
    * game/user/book/ here and game/bookuser/ in bookGameUser are different paths despite the
    * similar method names.
    */
   @POST("game/user/book/")
   Call<RetBase> bookGameUserRecord(@Body Message message);

   @POST("star/hassign/")
   Call<RetBase> hasStarSign(@Body Message message);

   @POST("game/info/list/")
   Call<RetBase> getGameInfoList(@Body Message message);

   @POST("game/info/get/")
   Call<RetBase> getGameInfo(@Body Message message);

   @POST("game/info/config/")
   Call<RetBase> getGameInfoConfig(@Body Message message);

   @POST("game/info/set/")
   Call<RetBase> setGameInfo(@Body Message message);

   @POST("game/info/del/")
   Call<RetBase> deleteGameInfo(@Body Message message);

   @POST("gift/blindrecord/")
   Call<RetBase> getBlindRecord(@Body Message message);

   @POST("search2/family/")
   Call<RetBase> searchFamily2(@Body Message message);

   @POST("search2/user/")
   Call<RetBase> searchUser2(@Body Message message);

   /**
    * search2/room/ is separate from room/search2/ used by searchRoom2; the order of the segments
    * in the string decides the endpoint. Likewise search2/family/ in searchFamily2 and
    * family/search_family/ in searchFamily are two endpoints.
    */
   @POST("search2/room/")
   Call<RetBase> searchRoomByKeyword(@Body Message message);

   @POST("search2/all/")
   Call<RetBase> searchAll(@Body Message message);

   @POST("user/fetchfans/")
   Call<RetBase> fetchFans(@Body Message message);

   @POST("login/email/verifycodecheck/")
   Call<RetBase> checkEmailVerifyCode(@Body Message message);

   /**
    * login/email/v2/login/ carries its version as a middle segment rather than as a leading prefix
    * like api/v9/. It is still a plain relative path resolved against the base URL.
    */
   @POST("login/email/v2/login/")
   Call<RetBase> loginByEmailV2(@Body Message message);

   @POST("login/redeemcode/")
   Call<RetBase> redeemCode(@Body Message message);

   @POST("sms/send/")
   Call<RetBase> sendSms(@Body Message message);

   @POST("sms/check/")
   Call<RetBase> checkSms(@Body Message message);

   @POST("login/sms/login/")
   Call<RetBase> loginBySms(@Body Message message);

   @POST("coin/black2gold/")
   Call<RetBase> blackToGold(@Body Message message);

   @POST("pay/haiyaagoodlistv2/")
   Call<RetBase> getGoodsListV2(@Body Message message);

   @POST("system/official_userids/")
   Call<RetBase> getOfficialUserIds(@Body Message message);

   @POST("star/verify_typelist/")
   Call<RetBase> getStarVerifyTypeList(@Body Message message);

   @POST("star/apply_verifystar/")
   Call<RetBase> applyVerifyStar(@Body Message message);

   @POST("star/apply_unverifystar/")
   Call<RetBase> applyUnverifyStar(@Body Message message);

   @POST("star/verify_detail/")
   Call<RetBase> getStarVerifyDetail(@Body Message message);

   @POST("star/livedata/")
   Call<RetBase> getStarLiveData(@Body Message message);

   @POST("family/apply_signfamily/")
   Call<RetBase> applySignFamily(@Body Message message);

   @POST("family/get_coin_flow/")
   Call<RetBase> getFamilyCoinFlow(@Body Message message);

   @POST("family/get_member_signed/")
   Call<RetBase> getFamilyMemberSigned(@Body Message message);

   @POST("vip2/info/")
   Call<RetBase> getVip2Info(@Body Message message);

   @POST("vip2/rights/")
   Call<RetBase> getVip2Rights(@Body Message message);

   @POST("vip2/payinfos/")
   Call<RetBase> getVip2PayInfos(@Body Message message);

   @POST("vip2/pay/")
   Call<RetBase> payVip2(@Body Message message);

   @POST("vip2/dress/")
   Call<RetBase> getVip2Dress(@Body Message message);

   @POST("vip2/dress/mount/")
   Call<RetBase> getVip2DressMount(@Body Message message);

   @POST("vip2/sign/box/")
   Call<RetBase> getVip2SignBox(@Body Message message);

   @POST("vip2/sign/award/")
   Call<RetBase> getVip2SignAward(@Body Message message);

   @POST("system/is_verify_user/")
   Call<RetBase> isVerifyUser(@Body Message message);

   @POST("user/set/secretattentions/")
   Call<RetBase> setSecretAttentions(@Body Message message);

   @POST("user/secretattentions/")
   Call<RetBase> getSecretAttentions(@Body Message message);

   @POST("user/userrelationlist/")
   Call<RetBase> getUserRelationList(@Body Message message);

   @POST("user/doattention/")
   Call<RetBase> doAttention(@Body Message message);

   @POST("comment/del/")
   Call<RetBase> deleteComment(@Body Message message);

   @POST("comment/read/")
   Call<RetBase> readComment(@Body Message message);

   @POST("comment/dolist/page/")
   Call<RetBase> getCommentDoListPage(@Body Message message);

   @POST("room/hotlist/")
   Call<RetBase> getRoomHotList(@Body Message message);

   @POST("room/hotrecommend/")
   Call<RetBase> getRoomHotRecommend(@Body Message message);

   @POST("room/member/page/")
   Call<RetBase> getRoomMemberPage(@Body Message message);

   @POST("room/vip_user_list/")
   Call<RetBase> getRoomVipUserList(@Body Message message);

   /**
    * The path is spelled room/micormemebers/, and the request always uses that string, not the
    * spelling in the method name.
    */
   @POST("room/micormemebers/")
   Call<RetBase> getRoomMicroMembers(@Body Message message);

   @POST("setting/ranklist/show/")
   Call<RetBase> showSettingRankList(@Body Message message);

   @POST("active/pk2/ranklist_award/")
   Call<RetBase> getPk2RankListAward(@Body Message message);

   @POST("user/getroom/")
   Call<RetBase> getUserRoom(@Body Message message);

   @POST("active/birthday/entrance/")
   Call<RetBase> getBirthdayEntrance(@Body Message message);

   @POST("room/roominfo/")
   Call<RetBase> getRoomInfo(@Body Message message);

   @POST("system/report/")
   Call<RetBase> report(@Body Message message);

   @POST("user/getusersysstatus/")
   Call<RetBase> getUserSysStatus(@Body Message message);

   @POST("user/getusersysstatusdetail/")
   Call<RetBase> getUserSysStatusDetail(@Body Message message);

   @POST("user/search/heyid/")
   Call<RetBase> searchUserByHeyId(@Body Message message);

   @POST("system/curver/")
   Call<RetBase> getCurrentVersion(@Body Message message);

   @POST("advs/popupwindow/")
   Call<RetBase> getAdvsPopupWindow(@Body Message message);

   @POST("system/remotever/")
   Call<RetBase> getRemoteVersion(@Body Message message);

   @POST("system/giftpackagestring/")
   Call<RetBase> getGiftPackageString(@Body Message message);

   @POST("gift/usergifttotal/")
   Call<RetBase> getUserGiftTotal(@Body Message message);

   @POST("gift/usergiftbill/")
   Call<RetBase> getUserGiftBill(@Body Message message);

   @POST("room/adminlist/")
   Call<RetBase> getRoomAdminList(@Body Message message);

   @POST("user/geticopluslist/")
   Call<RetBase> getIcoPlusList(@Body Message message);

   @POST("user/chose_vip_bubble/")
   Call<RetBase> choseVipBubble(@Body Message message);

   @POST("user/msg_bubble/")
   Call<RetBase> getMsgBubble(@Body Message message);

   @POST("music/lib/list/")
   Call<RetBase> getMusicLibList(@Body Message message);

   @POST("music/hot/list/")
   Call<RetBase> getHotMusicList(@Body Message message);

   @POST("music/search/")
   Call<RetBase> searchMusic(@Body Message message);

   @POST("music/lib/operate/")
   Call<RetBase> operateMusicLib(@Body Message message);

   @POST("music/download/")
   Call<RetBase> downloadMusic(@Body Message message);

   @POST("user/likeu/")
   Call<RetBase> likeUser(@Body Message message);

   @POST("user/islikeu/")
   Call<RetBase> isLikeUser(@Body Message message);

   @POST("user/likemelist/")
   Call<RetBase> getLikeMeList(@Body Message message);

   @POST("user/gettalkcfg/")
   Call<RetBase> getTalkConfig(@Body Message message);

   @POST("user/settalkcfg/")
   Call<RetBase> setTalkConfig(@Body Message message);

   @POST("user/setnearby/")
   Call<RetBase> setNearby(@Body Message message);

   @POST("game/bookuser/")
   Call<RetBase> bookGameUser(@Body Message message);

   /**
    * An Observable return type works only when the Retrofit instance has an RxJava 2 call adapter
    * factory; without one, Retrofit rejects the method on first use. The Observable is cold:
    * nothing is sent until subscription, and each subscriber triggers its own request. Because the
    * element type is the body rather than Response, a non-2xx status arrives as an HttpException
    * through onError, and the subscriber must still read and close the streamed body.
    */
   @Streaming
   @GET()
   Observable<ResponseBody> downloadStreaming(@Url String url);

   @POST("user/edit/")
   Call<RetBase> editUser(@Body Message message);

   @FormUrlEncoded
   @POST("pay/ali/app/trade_pay/")
   Call<ResponseBody> payAliApp(@Field("uid") String uid, @Field("token") String token, @Field("goodid") String goodsId);

   /**
    * This is the fourth multipart upload shaped like uploadMultipartBody; all four are
    * interchangeable at the HTTP level.
    */
   @Multipart
   @POST()
   Call<RetBase> uploadMultipart(@Url String url, @Part List<MultipartBody.Part> parts);

   /**
    * As in postBodyForResponse, the RequestBody passes through unconverted, but here a 2xx reply
    * is decoded into RetBase. The target must therefore answer with bytes the RetBase converter
    * can read; otherwise the Call reports the converter's exception as a failure.
    */
   @POST()
   Call<RetBase> postBody(@Url String url, @Body RequestBody body);

   @POST("login/chgpwd/")
   Call<RetBase> changePassword(@Body Message message);

   @POST("login/exchange/phone/")
   Call<RetBase> exchangePhone(@Body Message message);

   @POST("login/exchange/verify/")
   Call<RetBase> verifyExchange(@Body Message message);

   @POST("gift/getgifts/")
   Call<RetBase> getGifts(@Body Message message);

   @POST("gift/getvipgifts/")
   Call<RetBase> getVipGifts(@Body Message message);

   @POST("user/getpackage/")
   Call<RetBase> getPackage(@Body Message message);

   @POST("user/getuseractivelevel/")
   Call<RetBase> getUserActiveLevel(@Body Message message);

   @POST("user/setalias/")
   Call<RetBase> setAlias(@Body Message message);

   @POST("system/applog/")
   Call<RetBase> uploadAppLog(@Body Message message);

   @POST("user/ranklist/")
   Call<RetBase> getUserRankList(@Body Message message);

   @POST("active/pk2/ranklist/")
   Call<RetBase> getPk2RankList(@Body Message message);

   @POST("active/top_list_new2/")
   Call<RetBase> getTopListNew2(@Body Message message);

   @POST("room/getchannellist/")
   Call<RetBase> getRoomChannelList(@Body Message message);

   @POST("user/relation/multiple/")
   Call<RetBase> getRelationMultiple(@Body Message message);

   @POST("room/game/items/")
   Call<RetBase> getRoomGameItems(@Body Message message);

   /**
    * getchannellist/2/ adds a segment to the path used by getRoomChannelList. It is a separate
    * endpoint, not an option of the first one.
    */
   @POST("room/getchannellist/2/")
   Call<RetBase> getRoomChannelList2(@Body Message message);

   @POST("room/getchannel115/")
   Call<RetBase> getRoomChannel115(@Body Message message);

   @POST("room/recchannel/")
   Call<RetBase> getRecChannel(@Body Message message);

   @POST("room/choosechannel/")
   Call<RetBase> chooseChannel(@Body Message message);

   @POST("answer/info/")
   Call<RetBase> getAnswerInfo(@Body Message message);

   @POST("active/screenlottery/goodsentrance/")
   Call<RetBase> getScreenLotteryGoodsEntrance(@Body Message message);

   @POST("accompanyplay/getuserorderlist/")
   Call<RetBase> getUserOrderList(@Body Message message);

   @POST("accompanyplay/getorderlist/")
   Call<RetBase> getOrderList(@Body Message message);

   @POST("accompanyplay/getgodlist/")
   Call<RetBase> getGodList(@Body Message message);

   @POST("hotactive/info/")
   Call<RetBase> getHotActiveInfo(@Body Message message);

   @POST("invite/inviteusers/")
   Call<RetBase> inviteUsers(@Body Message message);

   @POST("user/getnearby/")
   Call<RetBase> getNearby(@Body Message message);

   @POST("user/getblacklist/")
   Call<RetBase> getBlacklist(@Body Message message);

   @POST("user/getuserheylevel/")
   Call<RetBase> getUserHeyLevel(@Body Message message);

   @POST("gift/user/send/")
   Call<RetBase> sendUserGift(@Body Message message);

   @POST("room/search2/")
   Call<RetBase> searchRoom2(@Body Message message);

   @POST("search2/moment/at/")
   Call<RetBase> searchMomentAt(@Body Message message);

   @POST("user/search/query/")
   Call<RetBase> searchUserQuery(@Body Message message);

   @POST("family/search_family/")
   Call<RetBase> searchFamily(@Body Message message);

   @POST("family/search_members/")
   Call<RetBase> searchFamilyMembers(@Body Message message);

   @POST("family/rank_familys/")
   Call<RetBase> getFamilyRank(@Body Message message);

   @POST("pay/getorder_5235/")
   Call<RetBase> getOrder5235(@Body Message message);

   @POST("pay/getpayresult/")
   Call<RetBase> getPayResult(@Body Message message);

   @POST("pay/goodslist/5235/")
   Call<RetBase> getGoodsList5235(@Body Message message);

   @POST("user/searchattentions/")
   Call<RetBase> searchAttentions(@Body Message message);

   @POST("user/searchdoubleattentions/")
   Call<RetBase> searchDoubleAttentions(@Body Message message);

   @POST("user/searchfans/")
   Call<RetBase> searchFans(@Body Message message);

   @POST("user/getlevellist/")
   Call<RetBase> getLevelList(@Body Message message);

}
