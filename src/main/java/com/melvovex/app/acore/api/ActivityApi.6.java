package com.melvovex.app.acore.api;

import android.text.TextUtils;
import com.melvovex.app.proto.GameGroupValue;
import com.melvovex.app.proto.ReqDeleteWorship;
import com.melvovex.app.proto.ReqEssenceRoomList;
import com.melvovex.app.proto.ReqEssenceRoomReport;
import com.melvovex.app.proto.ReqGameInfoConfig;
import com.melvovex.app.proto.ReqGameInfoDel;
import com.melvovex.app.proto.ReqGameInfoGet;
import com.melvovex.app.proto.ReqGameInfoList;
import com.melvovex.app.proto.ReqGameInfoSet;
import com.melvovex.app.proto.ReqGameRoomList;
import com.melvovex.app.proto.ReqGameUserBook;
import com.melvovex.app.proto.ReqGameUserFilterConfig;
import com.melvovex.app.proto.ReqGameUserFind;
import com.melvovex.app.proto.ReqGameUserPublish;
import com.melvovex.app.proto.ReqGameUserWords;
import com.melvovex.app.proto.ReqGetBlindRecord;
import com.melvovex.app.proto.ReqGetBlinds;
import com.melvovex.app.proto.ReqGetSculpture;
import com.melvovex.app.proto.ReqGetSculptureAward;
import com.melvovex.app.proto.ReqGetSculptureConfig;
import com.melvovex.app.proto.ReqGetWorship;
import com.melvovex.app.proto.ReqIndexRandomRoom;
import com.melvovex.app.proto.ReqIndexRandomRoomId;
import com.melvovex.app.proto.ReqLikeWorship;
import com.melvovex.app.proto.ReqLogOffApply;
import com.melvovex.app.proto.ReqLogOffConditions;
import com.melvovex.app.proto.ReqNoticeIndex;
import com.melvovex.app.proto.ReqPersonalCard;
import com.melvovex.app.proto.ReqPinWorship;
import com.melvovex.app.proto.ReqRandomName;
import com.melvovex.app.proto.ReqRoomActivityInfo;
import com.melvovex.app.proto.ReqRoomGameFilterConfig;
import com.melvovex.app.proto.ReqRoomGameList;
import com.melvovex.app.proto.ReqRoomGamePublish;
import com.melvovex.app.proto.ReqRoomIndexList;
import com.melvovex.app.proto.ReqSearch2All;
import com.melvovex.app.proto.ReqSearch2Family;
import com.melvovex.app.proto.ReqSearch2Recommand;
import com.melvovex.app.proto.ReqSearch2RecommandAll;
import com.melvovex.app.proto.ReqSearch2Room;
import com.melvovex.app.proto.ReqSearch2User;
import com.melvovex.app.proto.ReqSetPersonalRoomBg;
import com.melvovex.app.proto.ReqSingleMicroRoomTips;
import com.melvovex.app.proto.ReqStarHasSign;
import com.melvovex.app.proto.ReqSystemConfig;
import com.melvovex.app.proto.ReqUserGameInvire;
import com.melvovex.app.proto.ReqWishGiftRegister;
import com.melvovex.app.proto.ReqWorship;
import com.melvovex.app.proto.ReqWorshipGift;
import com.melvovex.app.proto.RetDeleteWorship;
import com.melvovex.app.proto.RetEssenceRoomList;
import com.melvovex.app.proto.RetEssenceRoomReport;
import com.melvovex.app.proto.RetGameInfoConfig;
import com.melvovex.app.proto.RetGameInfoDel;
import com.melvovex.app.proto.RetGameInfoGet;
import com.melvovex.app.proto.RetGameInfoList;
import com.melvovex.app.proto.RetGameInfoSet;
import com.melvovex.app.proto.RetGameRoomList;
import com.melvovex.app.proto.RetGameUserBook;
import com.melvovex.app.proto.RetGameUserFilterConfig;
import com.melvovex.app.proto.RetGameUserFind;
import com.melvovex.app.proto.RetGameUserPublish;
import com.melvovex.app.proto.RetGameUserWords;
import com.melvovex.app.proto.RetGetBlindRecord;
import com.melvovex.app.proto.RetGetBlinds;
import com.melvovex.app.proto.RetGetSculpture;
import com.melvovex.app.proto.RetGetSculptureAward;
import com.melvovex.app.proto.RetGetSculptureConfig;
import com.melvovex.app.proto.RetGetWorship;
import com.melvovex.app.proto.RetIndexRandomRoom;
import com.melvovex.app.proto.RetIndexRandomRoomId;
import com.melvovex.app.proto.RetLikeWorship;
import com.melvovex.app.proto.RetLogOffApply;
import com.melvovex.app.proto.RetLogOffConditions;
import com.melvovex.app.proto.RetNoticeIndex;
import com.melvovex.app.proto.RetPersonalCard;
import com.melvovex.app.proto.RetPinWorship;
import com.melvovex.app.proto.RetRandomName;
import com.melvovex.app.proto.RetRoomActivityInfo;
import com.melvovex.app.proto.RetRoomGameFilterConfig;
import com.melvovex.app.proto.RetRoomGameList;
import com.melvovex.app.proto.RetRoomGamePublish;
import com.melvovex.app.proto.RetRoomIndexList;
import com.melvovex.app.proto.RetSearch2All;
import com.melvovex.app.proto.RetSearch2Family;
import com.melvovex.app.proto.RetSearch2Recommand;
import com.melvovex.app.proto.RetSearch2RecommandAll;
import com.melvovex.app.proto.RetSearch2Room;
import com.melvovex.app.proto.RetSearch2User;
import com.melvovex.app.proto.RetSetPersonalRoomBg;
import com.melvovex.app.proto.RetSingleMicroRoomTips;
import com.melvovex.app.proto.RetStarHasSign;
import com.melvovex.app.proto.RetSystemConfig;
import com.melvovex.app.proto.RetUserGameInvire;
import com.melvovex.app.proto.RetWishGiftRegister;
import com.melvovex.app.proto.RetWishGiftUnregister;
import com.melvovex.app.proto.RetWorship;
import com.melvovex.app.proto.RetWorshipGift;
import com.melvovex.app.proto.WorshipSortType;
import java.util.List;

/**
 * Every method here follows the same pattern: it fills a request builder, encodes the built
 * message, sends it through the matching getService() call and decodes the reply into the given
 * Ret class. Calls that need a logged-in session add getUserId() and getSessionId() themselves;
 * calls that build an empty request send no identity fields at all.
 */
public class ActivityApi extends ApiBase {

    public RetWishGiftRegister registerWishGift(long gift){
        ReqWishGiftRegister.Builder req = new ReqWishGiftRegister.Builder();
        req.Actack(getUserId());
        req.Bear(gift);
        return execute(getService().wishGiftRegister(encode(req.build())), RetWishGiftRegister.class);
    }

    public RetWishGiftUnregister unregisterWishGift(long gift){
        ReqPersonalCard.Builder req = new ReqPersonalCard.Builder();
        req.Attack(getUserId());
        req.Bear(gift);
        return execute(getService().wishGiftUnregister(encode(req.build())), RetWishGiftUnregister.class);
    }

    /**
     * The current user's id goes into Attack and the requested userid into Bear, along with the
     * session id.
     */
    public RetPersonalCard getPersonalCard(long userid){
        ReqPersonalCard.Builder req = new ReqPersonalCard.Builder();
        req.Attack(getUserId());
        req.SessionId(getSessionId());
        req.Bear(userid);
        return execute(getService().personalCard(encode(req.build())), RetPersonalCard.class);
    }

    public RetRoomActivityInfo getRoomActivityInfo(long roomid) {
        ReqRoomActivityInfo.Builder req = new ReqRoomActivityInfo.Builder();
        req.UserId(getUserId());
        req.SessionId(getSessionId());
        req.RoomId(roomid);
        return execute(getService().roomActivityInfo(encode(req.build())), RetRoomActivityInfo.class);
    }

    public RetGetBlinds getBlinds(){
        ReqGetBlinds.Builder req = new  ReqGetBlinds.Builder();
        req.User(getUserId());
        req.SessionId(getSessionId());
        return execute(getService().getBlinds(encode(req.build())), RetGetBlinds.class);
    }

    public RetRandomName getRandomName() {
        ReqRandomName.Builder req = new ReqRandomName.Builder();
        return execute(getService().randomName(encode(req.build())), RetRandomName.class);
    }

    /**
     * The sculpture and worship calls go through apiHelper with false instead of execute. They do
     * not add getUserId() or getSessionId(); the user, when needed, is whatever id the caller
     * passes in.
     */
    public RetGetSculpture getSculpture(long userid, int activityid) {
        ReqGetSculpture.Builder req = new ReqGetSculpture.Builder();
        req.UserId(userid);
        req.ActivityId(activityid);
        return apiHelper(getService().getSculpture(encode(req.build())), RetGetSculpture.class, false);
    }

    public RetGetSculptureAward getSculptureAward(long userid, int activityid, int level) {
        ReqGetSculptureAward.Builder req = new ReqGetSculptureAward.Builder();
        req.UserId(userid);
        req.ActivityId(activityid);
        req.Level(level);
        return apiHelper(getService().getSculptureAward(encode(req.build())), RetGetSculptureAward.class, false);
    }

    public RetGetSculptureConfig getSculptureConfig() {
        ReqGetSculptureConfig.Builder req = new ReqGetSculptureConfig.Builder();
        return apiHelper(getService().getSculptureConfig(encode(req.build())), RetGetSculptureConfig.class, false);
    }

    /**
     * page and sort are forwarded as given. The client does no range check on page.
     */
    public RetGetWorship getWorship(long userId, int activityId, int page, WorshipSortType sort) {
        ReqGetWorship.Builder req = new ReqGetWorship.Builder();
        req.UserId(userId);
        req.Page(page);
        req.Sort(sort);
        req.ActivityId(activityId);
        return apiHelper(getService().getWorship(encode(req.build())), RetGetWorship.class, false);
    }

    /**
     * The worship entry is addressed by its string id. The boolean picks the direction, so the
     * same call both sets and clears the like.
     */
    public RetLikeWorship likeWorship(String id, boolean like) {
        ReqLikeWorship.Builder req = new ReqLikeWorship.Builder();
        req.id(id);
        req.Like(like);
        return apiHelper(getService().likeWorship(encode(req.build())), RetLikeWorship.class, false);
    }

    /**
     * As with likeWorship, top set to false sends the same request with the flag cleared.
     */
    public RetPinWorship pinWorship(String id, boolean top) {
        ReqPinWorship.Builder req = new ReqPinWorship.Builder();
        req.id(id);
        req.Top(top);
        return apiHelper(getService().pinWorship(encode(req.build())), RetPinWorship.class, false);
    }

    public RetDeleteWorship deleteWorship(String id){
        ReqDeleteWorship.Builder req = new ReqDeleteWorship.Builder();
        req.id(id);
        return apiHelper(getService().deleteWorship(encode(req.build())), RetDeleteWorship.class, false);
    }

    public RetWorshipGift getWorshipGift(String id) {
        ReqWorshipGift.Builder req = new ReqWorshipGift.Builder();
        req.id(id);
        return apiHelper(getService().worshipGift(encode(req.build())), RetWorshipGift.class, false);
    }

    /**
     * greet is sent as the Comment field unchanged, including null or empty values.
     */
    public RetWorship sendWorship(long uid, int activityId, String greet) {
        ReqWorship.Builder req = new ReqWorship.Builder();
        req.UserId(uid);
        req.ActivityId(activityId);
        req.Comment(greet);
        return apiHelper(getService().worship(encode(req.build())), RetWorship.class, false);
    }

    /**
     * Both the full image url and the thumbnail url are sent as given. Neither is checked for
     * emptiness.
     */
    public RetSetPersonalRoomBg setPersonalRoomBg(String url, String thumbUrl){
        ReqSetPersonalRoomBg.Builder req = new ReqSetPersonalRoomBg.Builder();
        req.SessionId(getSessionId());
        req.UserId(getUserId());
        req.Url(url);
        req.ThumbilUrl(thumbUrl);
        return execute(getService().setPersonalRoomBg(encode(req.build())), RetSetPersonalRoomBg.class);
    }

    public RetSingleMicroRoomTips getSingleMicroRoomTips(){
        ReqSingleMicroRoomTips.Builder req = new ReqSingleMicroRoomTips.Builder();
        req.UserId(getUserId());
        return execute(getService().singleMicroRoomTips(encode(req.build())), RetSingleMicroRoomTips.class);
    }

    public RetLogOffConditions getLogOffConditions() {
        ReqLogOffConditions.Builder req = new ReqLogOffConditions.Builder();
        return execute(getService().logOffConditions(encode(req.build())), RetLogOffConditions.class);
    }

    /**
     * The token is the only field of the request. No user or session id is attached here.
     */
    public RetLogOffApply applyLogOff(String token) {
        ReqLogOffApply.Builder req = new ReqLogOffApply.Builder();
        req.Token(token);
        return execute(getService().logOffApply(encode(req.build())), RetLogOffApply.class);
    }

    /**
     * accept is an int flag sent unchanged, together with the message id of the invite being
     * answered.
     */
    public RetUserGameInvire respondGameInvite(int accept, long MessageId) {
        ReqUserGameInvire.Builder req = new ReqUserGameInvire.Builder();
        req.Accept(accept);
        req.MessageId(MessageId);
        return execute(getService().userGameInvite(encode(req.build())), RetUserGameInvire.class);
    }

    public RetRoomGameList getRoomGameList() {
        ReqRoomGameList.Builder req = new ReqRoomGameList.Builder();
        return execute(getService().roomGameList(encode(req.build())), RetRoomGameList.class);
    }

    public RetRoomGameFilterConfig getRoomGameFilterConfig() {
        ReqRoomGameFilterConfig.Builder req = new ReqRoomGameFilterConfig.Builder();
        return execute(getService().roomGameFilterConfig(encode(req.build())), RetRoomGameFilterConfig.class);
    }

    /**
     * The filters are sent only when a specific channel is chosen. With channelId 0, items and sex
     * are ignored even if the caller passes them, so the server gets an unfiltered list for that
     * channel value.
     */
    public RetGameRoomList getGameRoomList(int channelId, List<GameGroupValue> items, GameGroupValue sex, String readId, Long limit) {
        ReqGameRoomList.Builder req = new ReqGameRoomList.Builder();
        req.ChannelId(channelId);
        req.ReadId(readId);
        if (channelId != 0) {
            // A null or empty list leaves Filter unset instead of sending an empty list. Callers
            // cannot tell "no filter" apart from "empty filter" on the wire.
            if (items != null && !items.isEmpty()) {
                req.Filter(items);
            }
            if (sex != null) {
                req.SexFilter(sex);
            }
        }
        // limit is a boxed Long and is passed through unchanged. readId and limit are set whatever
        // the channel is, so paging works the same with or without filters.
        req.Limit(limit);
        return execute(getService().gameRoomList(encode(req.build())), RetGameRoomList.class);
    }

    /**
     * The action value decides which fields go into the request. Action 1 sends only the action.
     * Action 3 adds the channel. Action 2 and every other value add the channel, the non-empty
     * items and a non-empty word.
     */
    public RetGameUserPublish publishUserGame(int action, int channelId, List<GameGroupValue> items, String word) {
        ReqGameUserPublish.Builder req = new ReqGameUserPublish.Builder();
        req.Action(action);

        if (action == 1) {
            // action 1 sends nothing but the action itself
        } else if (action == 2) {
            req.ChannelId(channelId);
            // items is dereferenced without a null check in this branch and in the final else.
            // Callers must pass a non-null list, possibly empty, for every action except 1 and 3.
            if (!items.isEmpty()) {
                req.Items(items);
            }
            // An empty or null word is left out rather than sent as an empty string.
            if(!TextUtils.isEmpty(word)){
                req.Word(word);
            }
        } else if (action == 3) {
            req.ChannelId(channelId);
        } else {
            req.ChannelId(channelId);
            if (!items.isEmpty()) {
                req.Items(items);
            }
            if(!TextUtils.isEmpty(word)){
                req.Word(word);
            }
        }

        return execute(getService().gameUserPublish(encode(req.build())), RetGameUserPublish.class);
    }

    /**
     * This is a shorthand for getNoticeIndexByType with type 0. Callers that need another type
     * must use the two-argument form.
     */
    public RetNoticeIndex getNoticeIndex(int banner) {
        return getNoticeIndexByType(0, banner);
    }

    public RetNoticeIndex getNoticeIndexByType(int type, int banner) {
        ReqNoticeIndex.Builder req = new ReqNoticeIndex.Builder();
        req.SessionId(getSessionId());
        req.User(getUserId());
        req.T(type);
        req.Banner(banner);
        return execute(getService().noticeIndex(encode(req.build())), RetNoticeIndex.class);
    }

    public RetIndexRandomRoom getIndexRandomRoom() {
        ReqIndexRandomRoom.Builder req = new ReqIndexRandomRoom.Builder();
        return execute(getService().indexRandomRoom(encode(req.build())), RetIndexRandomRoom.class);
    }

    public RetIndexRandomRoomId getIndexRandomRoomById(int id) {
        ReqIndexRandomRoomId.Builder req = new ReqIndexRandomRoomId.Builder();
        req.Id(id);
        return execute(getService().indexRandomRoomId(encode(req.build())), RetIndexRandomRoomId.class);
    }

    /**
     * chanId, unix, offset and count go out unchecked. Paging consistency depends entirely on what
     * the caller passes.
     */
    public RetRoomIndexList getRoomIndexList(int chanId, int unix, int offset, int count){
        ReqRoomIndexList.Builder req = new ReqRoomIndexList.Builder();
        req.User(getUserId());
        req.SessionId(getSessionId());
        req.ChanId(chanId);
        req.Unix(unix);
        req.Offset(offset);
        req.Count(count);
        return execute(getService().roomIndexList(encode(req.build())), RetRoomIndexList.class);
    }

    /**
     * The builder fields are assigned directly here instead of through setter calls. All five
     * values are always sent, with no defaults applied on the client.
     */
    public RetEssenceRoomList getEssenceRoomList(double longitude, double latitude, int close, int needType, int needFilterAtten) {
        ReqEssenceRoomList.Builder req = new ReqEssenceRoomList.Builder();
        req.Longitude = longitude;
        req.Latitude = latitude;
        req.Close = close;
        req.NeedType = needType;
        req.NeedFilterAtten = needFilterAtten;
        return execute(getService().essenceRoomList(encode(req.build())), RetEssenceRoomList.class);
    }

    /**
     * The room id list is passed through as given. Duplicates or an empty list are not filtered
     * out here.
     */
    public RetEssenceRoomReport reportEssenceRooms(List<Long> roomIds) {
        ReqEssenceRoomReport.Builder req = new ReqEssenceRoomReport.Builder();
        req.RoomIds(roomIds);
        return execute(getService().essenceRoomReport(encode(req.build())), RetEssenceRoomReport.class);
    }

    /**
     * Unlike the two find calls, items here is set unconditionally, even when it is empty.
     */
    public RetRoomGamePublish publishRoomGame(List<GameGroupValue> items, int action, long roomId, int channelId) {
        ReqRoomGamePublish.Builder req = new ReqRoomGamePublish.Builder();
        req.Action(action);
        req.Items(items);
        req.RoomId(roomId);
        req.ChannelId(channelId);
        return execute(getService().roomGamePublish(encode(req.build())), RetRoomGamePublish.class);
    }

    public RetGameUserWords getGameUserWords() {
        ReqGameUserWords.Builder req = new ReqGameUserWords.Builder();
        return execute(getService().gameUserWords(encode(req.build())), RetGameUserWords.class);
    }

    public RetSystemConfig getSystemConfig() {
        ReqSystemConfig.Builder req = new ReqSystemConfig.Builder();
        return execute(getService().systemConfig(encode(req.build())), RetSystemConfig.class);
    }

    /**
     * This uses the same filter rule as getGameRoomList. Filter and SexFilter are attached only
     * when channelId is not 0, and an empty or null items list is never sent. Keep the two methods
     * in step if the rule changes.
     */
    public RetGameUserFind getGameUserFind(int channelId, List<GameGroupValue> items, GameGroupValue sex, String readId, Long limit) {
        ReqGameUserFind.Builder req = new ReqGameUserFind.Builder();
        req.ChannelId(channelId);
        req.ReadId(readId);
        if (channelId != 0) {
            if (items != null && !items.isEmpty()) {
                req.Filter(items);
            }
            if (sex != null) {
                req.SexFilter(sex);
            }
        }
        req.Limit(limit);
        return execute(getService().gameUserFind(encode(req.build())), RetGameUserFind.class);
    }

    public RetGameUserFilterConfig getGameUserFilterConfig() {
        ReqGameUserFilterConfig.Builder req = new ReqGameUserFilterConfig.Builder();
        return execute(getService().gameUserFilterConfig(encode(req.build())), RetGameUserFilterConfig.class);
    }

    /**
     * uid is a boxed Long and is handed to the builder as is, including null.
     */
    public RetGameUserBook getGameUserBook(Long uid, int channelId) {
        ReqGameUserBook.Builder req = new ReqGameUserBook.Builder();
        req.UserId(uid);
        req.ChannelId(channelId);
        return execute(getService().gameUserBook(encode(req.build())), RetGameUserBook.class);
    }

    public RetStarHasSign hasStarSign() {
        ReqStarHasSign.Builder req = new ReqStarHasSign.Builder();
        req.UserId(getUserId());
        return execute(getService().starHasSign(encode(req.build())), RetStarHasSign.class);
    }

    public RetGameInfoList getGameInfoList(long userId) {
        ReqGameInfoList.Builder req = new ReqGameInfoList.Builder();
        req.UserId(userId);
        return execute(getService().gameInfoList(encode(req.build())), RetGameInfoList.class);
    }

    public RetGameInfoGet getGameInfoByChannel(long userId, int chanId) {
        ReqGameInfoGet.Builder req = new ReqGameInfoGet.Builder();
        req.UserId(userId);
        req.ChannelId(chanId);
        return execute(getService().gameInfoGet(encode(req.build())), RetGameInfoGet.class);
    }

    public RetGameInfoConfig getGameInfoConfig(int chanId) {
        ReqGameInfoConfig.Builder req = new ReqGameInfoConfig.Builder();
        req.ChannelId(chanId);
        return execute(getService().gameInfoConfig(encode(req.build())), RetGameInfoConfig.class);
    }

    /**
     * gameId is written into the ChannelId field, the same field that deleteGameInfo and
     * getGameInfoConfig use for the channel.
     */
    public RetGameInfoSet setGameInfo(int gameId, List<GameGroupValue> values) {
        ReqGameInfoSet.Builder req = new ReqGameInfoSet.Builder();
        req.ChannelId(gameId);
        // A null or empty values list leaves Items unset, so the request carries only the channel.
        if (values != null && !values.isEmpty()) {
            req.Items(values);
        }
        return execute(getService().gameInfoSet(encode(req.build())), RetGameInfoSet.class);
    }

    public RetGameInfoDel deleteGameInfo(int gameId) {
        ReqGameInfoDel.Builder req = new ReqGameInfoDel.Builder();
        req.ChannelId(gameId);
        return execute(getService().gameInfoDel(encode(req.build())), RetGameInfoDel.class);
    }

    /**
     * This is paged by offset and count, and the session id is sent with the current user's id.
     */
    public RetGetBlindRecord getBlindRecord(int offset, int count) {
        ReqGetBlindRecord.Builder req = new ReqGetBlindRecord.Builder();
        req.User(getUserId());
        req.Offset(offset);
        req.Count(count);
        req.SessionId(getSessionId());
        return execute(getService().getBlindRecord(encode(req.build())), RetGetBlindRecord.class);
    }

    // 搜索ApI =========
    public RetSearch2Family searchFamily(int offset, int count, String keyword) {
        ReqSearch2Family.Builder req = new ReqSearch2Family.Builder();
        req.UserId(getUserId());
        req.SessionId(getSessionId());
        req.KeyWord(keyword);
        req.Offset(offset);
        req.Count(count);
        return execute(getService().search2Family(encode(req.build())), RetSearch2Family.class);
    }

    /**
     * This has the same request shape as searchFamily: the current user, the session, the keyword
     * and the paging window.
     */
    public RetSearch2User searchUser(int offset, int count, String keyword) {
        ReqSearch2User.Builder req = new ReqSearch2User.Builder();
        req.UserId(getUserId());
        req.SessionId(getSessionId());
        req.KeyWord(keyword);
        req.Offset(offset);
        req.Count(count);
        return execute(getService().search2User(encode(req.build())), RetSearch2User.class);
    }

    public RetSearch2Room searchRoom(int offset, int count, String keyword) {
        ReqSearch2Room.Builder req = new ReqSearch2Room.Builder();
        req.UserId(getUserId());
        req.SessionId(getSessionId());
        req.KeyWord(keyword);
        req.Offset(offset);
        req.Count(count);
        return execute(getService().search2Room(encode(req.build())), RetSearch2Room.class);
    }

    /**
     * searchAll and the two recommend calls carry no offset or count, so paging is left to the
     * server.
     */
    public RetSearch2All searchAll(String keyword) {
        ReqSearch2All.Builder req = new ReqSearch2All.Builder();
        req.UserId(getUserId());
        req.SessionId(getSessionId());
        req.KeyWord(keyword);
        return execute(getService().search2All(encode(req.build())), RetSearch2All.class);
    }

    public RetSearch2Recommand searchRecommend(String kw) {
        ReqSearch2Recommand.Builder req = new ReqSearch2Recommand.Builder();
        req.UserId(getUserId());
        req.SessionId(getSessionId());
        req.KeyWord(kw);
        return execute(getService().search2Recommand(encode(req.build())), RetSearch2Recommand.class);
    }

    /**
     * t is forwarded as the T field without interpretation.
     */
    public RetSearch2RecommandAll searchRecommendAll(String keyword, int t) {
        ReqSearch2RecommandAll.Builder req = new ReqSearch2RecommandAll.Builder();
        req.UserId(getUserId());
        req.SessionId(getSessionId());
        req.KeyWord(keyword);
        req.T(t);
        return execute(getService().search2RecommandAll(encode(req.build())), RetSearch2RecommandAll.class);
    }

}
