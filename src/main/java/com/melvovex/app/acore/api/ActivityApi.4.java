package com.melvovex.app.acore.api;
import android.util.Pair;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.room.exam.HotActiveGiftInfo;
import com.melvovex.app.proto.ActiveGiftNode;
import com.melvovex.app.proto.FilterRang2;
import com.melvovex.app.proto.HAOpen;
import com.melvovex.app.proto.ReqBattleOfOtherFilter125;
import com.melvovex.app.proto.ReqBlackPageChanList125;
import com.melvovex.app.proto.ReqBuyZpLottery;
import com.melvovex.app.proto.ReqCanComment;
import com.melvovex.app.proto.ReqCheckDirty;
import com.melvovex.app.proto.ReqGetAward;
import com.melvovex.app.proto.ReqGetDanmuAward;
import com.melvovex.app.proto.ReqGetRoomInfo2;
import com.melvovex.app.proto.ReqGetRoomInfo3Plus;
import com.melvovex.app.proto.ReqGoldRecv;
import com.melvovex.app.proto.ReqGoldUser;
import com.melvovex.app.proto.ReqGuideAnimation;
import com.melvovex.app.proto.ReqHAChoseList;
import com.melvovex.app.proto.ReqHACreate;
import com.melvovex.app.proto.ReqHAIsOpen;
import com.melvovex.app.proto.ReqHAMyActive;
import com.melvovex.app.proto.ReqHATypeList;
import com.melvovex.app.proto.ReqHasScreenLottery;
import com.melvovex.app.proto.ReqHotRoomBanner;
import com.melvovex.app.proto.ReqIntimacyDolist;
import com.melvovex.app.proto.ReqIntimacyInfo;
import com.melvovex.app.proto.ReqLoveGiftList;
import com.melvovex.app.proto.ReqLovemsgList;
import com.melvovex.app.proto.ReqLovemsgNum;
import com.melvovex.app.proto.ReqLuckGetaward;
import com.melvovex.app.proto.ReqMainIndex;
import com.melvovex.app.proto.ReqMyAwardTicketCount;
import com.melvovex.app.proto.ReqNearbyUserList;
import com.melvovex.app.proto.ReqNotice;
import com.melvovex.app.proto.ReqOnlineActive;
import com.melvovex.app.proto.ReqRoomAttentionIn;
import com.melvovex.app.proto.ReqRoomHotList;
import com.melvovex.app.proto.ReqRoomHotRecoList;
import com.melvovex.app.proto.ReqScreenLotteryAwardUsers;
import com.melvovex.app.proto.ReqScreenLotteryConfig;
import com.melvovex.app.proto.ReqScreenLotteryEntrance;
import com.melvovex.app.proto.ReqScreenLotteryInfo;
import com.melvovex.app.proto.ReqScreenLotterySet;
import com.melvovex.app.proto.ReqShareRecord;
import com.melvovex.app.proto.ReqSyncNearbyUserList;
import com.melvovex.app.proto.ReqZpLotteryItems;
import com.melvovex.app.proto.RetBattleOfOtherFilter125;
import com.melvovex.app.proto.RetBlackPageChanList125;
import com.melvovex.app.proto.RetBlackRoomBanner;
import com.melvovex.app.proto.RetBuyZpLottery;
import com.melvovex.app.proto.RetCanComment;
import com.melvovex.app.proto.RetCheckDirty;
import com.melvovex.app.proto.RetGetAward;
import com.melvovex.app.proto.RetGetDanmuAward;
import com.melvovex.app.proto.RetGetRoomInfo2;
import com.melvovex.app.proto.RetGetRoomInfo3Plus;
import com.melvovex.app.proto.RetGoldRecv;
import com.melvovex.app.proto.RetGoldUser;
import com.melvovex.app.proto.RetGuideAnimation;
import com.melvovex.app.proto.RetHAChoseList;
import com.melvovex.app.proto.RetHACreate;
import com.melvovex.app.proto.RetHAIsOpen;
import com.melvovex.app.proto.RetHAMyActive;
import com.melvovex.app.proto.RetHATypeList;
import com.melvovex.app.proto.RetHasScreenLottery;
import com.melvovex.app.proto.RetHotRoomBanner;
import com.melvovex.app.proto.RetIntimacyDolist;
import com.melvovex.app.proto.RetIntimacyInfo;
import com.melvovex.app.proto.RetLoveGiftList;
import com.melvovex.app.proto.RetLovemsgList;
import com.melvovex.app.proto.RetLovemsgNum;
import com.melvovex.app.proto.RetLuckGetaward;
import com.melvovex.app.proto.RetMainIndex;
import com.melvovex.app.proto.RetMyAwardTicketCount;
import com.melvovex.app.proto.RetNearbyUserList;
import com.melvovex.app.proto.RetNotice;
import com.melvovex.app.proto.RetOnlineActive;
import com.melvovex.app.proto.RetRoomAttentionIn;
import com.melvovex.app.proto.RetRoomAttentionIn3;
import com.melvovex.app.proto.RetRoomHotList;
import com.melvovex.app.proto.RetRoomHotRecoList;
import com.melvovex.app.proto.RetScreenLotteryAwardUsers;
import com.melvovex.app.proto.RetScreenLotteryConfig;
import com.melvovex.app.proto.RetScreenLotteryEntrance;
import com.melvovex.app.proto.RetScreenLotteryInfo;
import com.melvovex.app.proto.RetScreenLotterySet;
import com.melvovex.app.proto.RetShareRecord;
import com.melvovex.app.proto.RetSyncNearbyUserList;
import com.melvovex.app.proto.RetZpLotteryItems;
import com.melvovex.app.proto.ShareRecordType;
import com.melvovex.app.proto.ShareTarget;
import com.melvovex.app.proto.ShareType;
import com.melvovex.app.ui.widget.room.member.ChannelChooserPanel;
import java.util.ArrayList;
import java.util.List;

/**
 * Every method builds its request with the current session id and, unless noted otherwise, the
 * current user id from the base class. It wraps the request with buildRequest and returns
 * execute's result typed as the matching Ret class.
 */
public class ActivityApi extends ApiBase {

    public static ActivityApi instance;

    /**
     * Description: 切换频道的页面操作
     */
    public RetBlackPageChanList125 getBlackPageChanList() {
        ReqBlackPageChanList125.Builder builder = new ReqBlackPageChanList125.Builder();
        builder.SessionId(getSessionId());
        builder.User(getUserId());
        return execute(getService().blackPageChanList125(buildRequest(builder.build())), RetBlackPageChanList125.class);
    }

    public RetBlackRoomBanner getBlackRoomBanner() {
        // The request type is ReqHotRoomBanner, but it is posted to blackRoomBanner and parsed as
        // RetBlackRoomBanner.
        ReqHotRoomBanner.Builder builder = new ReqHotRoomBanner.Builder();
        builder.User(getUserId());
        builder.SessionId(getSessionId());
        return execute(getService().blackRoomBanner(buildRequest(builder.build())), RetBlackRoomBanner.class);
    }


    /**
     * Description: 关注的房间列表
     */
    public RetRoomAttentionIn getRoomAttentionIn(int count, int pageSize) {
        ReqRoomAttentionIn.Builder builder = new ReqRoomAttentionIn.Builder();
        builder.SessionId(getSessionId());
        builder.User(getUserId());
        // The parameter named count is the paging offset and pageSize is the page length. For
        // example, count 20 and pageSize 10 send Offset 20 and Count 10.
        builder.Count(pageSize);
        builder.Offset(count);
        return execute(getService().roomAttentionIn(buildRequest(builder.build())), RetRoomAttentionIn.class);
    }


    /**
     * 关注的房间列表
     */
    public RetRoomAttentionIn3 getRoomAttentionIn3(int count, int pageSize){

        // This uses the same request type and the same parameter mapping as getRoomAttentionIn
        // (count as Offset, pageSize as Count). It posts to roomAttentionIn3 and parses
        // RetRoomAttentionIn3. Fields are assigned directly here instead of through the builder's
        // setter calls.
        ReqRoomAttentionIn.Builder builder = new ReqRoomAttentionIn.Builder();
        builder.SessionId  = getSessionId();
        builder.User = getUserId();
        builder.Count = pageSize;
        builder.Offset = count;

        return execute(getService().roomAttentionIn3(buildRequest(builder.build())), RetRoomAttentionIn3.class);

    }


    /**
     *  按频道和筛选条件获取其他房间
     *
     * @param channel
     * @param count
     * @param offset
     * @return
     */
    public RetBattleOfOtherFilter125 getBattleOfOtherFilter(int channel, int count, int offset, ChannelChooserPanel.TabData... datas) {
        ReqBattleOfOtherFilter125.Builder builder = new ReqBattleOfOtherFilter125.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        // datas is null only when a caller passes null explicitly, and then ids and range stay
        // unset. A call with no tabs passes an empty array, so both fields are sent as empty
        // lists.
        if (null != datas) {
            List<com.melvovex.app.proto.IDValue> ids = new ArrayList<>();
            List<FilterRang2> ranges = new ArrayList<>();
            for (ChannelChooserPanel.TabData data : datas) {
                if (data instanceof ChannelChooserPanel.PairTabData) {
                    ChannelChooserPanel.PairTabData pairTabData = (ChannelChooserPanel.PairTabData) data;
                    // The selected item is read as a Pair whose first element must unbox to int.
                    // Any other type there fails the cast in the check below with a
                    // ClassCastException. getSelectedIndex() must also lie within getItems().
                    Pair pair = (Pair) pairTabData.getItems().get(pairTabData.getSelectedIndex());
                    // -1 means no selection for this tab
                    if (((int) pair.first) != -1) {
                        com.melvovex.app.proto.IDValue.Builder idValue = new com.melvovex.app.proto.IDValue.Builder();
                        // The tab's own index becomes the filter id, and the selected key is sent
                        // as a decimal string, so key 3 goes out as "3".
                        idValue.id(data.getIndex());
                        idValue.value(pair.first + "");
                        ids.add(idValue.build());
                    }
                } else if (data instanceof ChannelChooserPanel.RangeTabData) {
                    ChannelChooserPanel.RangeTabData rangeTabData = (ChannelChooserPanel.RangeTabData) data;
                    // only send ranges that differ from their defaults
                    if (rangeTabData.getTo() != rangeTabData.getFrom() || rangeTabData.getCurrent() != rangeTabData.getOffset()) {
                        // The lower bound sent as min is getTo() and the upper bound sent as max
                        // is getCurrent(). getFrom() and getOffset() serve only as the defaults
                        // compared above. Take to 18, from 18, current 30, offset 30: the tab is
                        // skipped. With current 25 instead, it sends min 18, max 25.
                        FilterRang2.Builder range = new FilterRang2.Builder();
                        range.itemID(rangeTabData.getIndex());
                        range.min((int) rangeTabData.getTo());
                        range.max((int) rangeTabData.getCurrent());
                        ranges.add(range.build());
                    }
                }
            }
            builder.ids(ids);
            builder.range(ranges);
        }
        builder.count(count);
        builder.offset(offset);
        builder.channel(channel);
        return execute(getService().battleOfOtherFilter125(buildRequest(builder.build())), RetBattleOfOtherFilter125.class);
    }


    /**
     * Description: 获取全部已选开放列表
     */
    public RetHAChoseList getHAChoseList() {
        ReqHAChoseList.Builder builder = new ReqHAChoseList.Builder();
        builder.UserId(getUserId());
        builder.SessionId(getSessionId());
        return execute(getService().haChoseList(buildRequest(builder.build())), RetHAChoseList.class);
    }



    /**
     * Description: 获取我创建的全部活动列表
     */
    public RetHAMyActive getHAMyActive() {
        ReqHAMyActive.Builder builder = new ReqHAMyActive.Builder();
        builder.UserId(getUserId());
        builder.SessionId(getSessionId());
        return execute(getService().haMyActive(buildRequest(builder.build())), RetHAMyActive.class);
    }


    /**
     * Description: 获取热门活动是否开放
     */
    public RetHAIsOpen getHAIsOpen() {
        ReqHAIsOpen.Builder builder = new ReqHAIsOpen.Builder();
        builder.UserId(getUserId());
        builder.SessionId(getSessionId());
        return execute(getService().haIsOpen(buildRequest(builder.build())), RetHAIsOpen.class);
    }

    public RetScreenLotteryEntrance getScreenLotteryEntrance() {
        ReqScreenLotteryEntrance.Builder builder = new ReqScreenLotteryEntrance.Builder();
        builder.UserId(getUserId());
        builder.SessionId(getSessionId());
        return execute(getService().screenLotteryEntrance(buildRequest(builder.build())), RetScreenLotteryEntrance.class);
    }

    /**
     * 获取引导动画
     */
    public RetGuideAnimation getGuideAnimation() {
        ReqGuideAnimation.Builder builder = new ReqGuideAnimation.Builder();
        builder.UserId(getUserId());
        builder.SessionId(getSessionId());
        return execute(getService().guideAnimation(buildRequest(builder.build())), RetGuideAnimation.class);
    }

    public RetHasScreenLottery getHasScreenLottery(long currentRoomId) {
        ReqHasScreenLottery.Builder builder = new ReqHasScreenLottery.Builder();
        builder.UserId(getUserId());
        builder.SessionId(getSessionId());
        builder.RoomId(currentRoomId);
        return execute(getService().hasScreenLottery(buildRequest(builder.build())), RetHasScreenLottery.class);
    }

    public RetScreenLotteryConfig getScreenLotteryConfig(int lotteryType) {
        ReqScreenLotteryConfig.Builder builder = new ReqScreenLotteryConfig.Builder();
        builder.UserId(getUserId());
        builder.SessionId(getSessionId());
        builder.LotteryType(lotteryType);
        return execute(getService().screenLotteryConfig(buildRequest(builder.build())), RetScreenLotteryConfig.class);
    }

    public RetScreenLotteryInfo getScreenLotteryInfo(long lotteryActiveId) {
        ReqScreenLotteryInfo.Builder builder = new ReqScreenLotteryInfo.Builder();
        builder.UserId(getUserId());
        builder.SessionId(getSessionId());
        builder.LotteryActiveId(lotteryActiveId);
        return execute(getService().screenLotteryInfo(buildRequest(builder.build())), RetScreenLotteryInfo.class);
    }

    public RetScreenLotterySet setScreenLottery(long roomId, int lotteryType, int awardType, int awardCount, int awarderCount, String keyWord, String awardUrl, String awardName, int giftId, int giftNum, long duration, boolean broad) {
        ReqScreenLotterySet.Builder builder = new ReqScreenLotterySet.Builder();
        builder.UserId(getUserId());
        builder.SessionId(getSessionId());
        builder.LotteryType(lotteryType);
        builder.AwardType(awardType);
        builder.AwardCount(awardCount);
        builder.AwarderCount(awarderCount);
        builder.KeyWord(keyWord);
        builder.GiftId(giftId);
        builder.GiftNum(giftNum);
        // duration is narrowed from long to int, which keeps only the low 32 bits. Values above
        // Integer.MAX_VALUE therefore wrap instead of failing.
        builder.Duration((int) duration);
        // broad true sends CanAward 2 and false sends 1. No other value is produced here.
        builder.CanAward(broad ? 2 : 1);
        builder.AwardUrl(awardUrl);
        builder.AwardName(awardName);
        return execute(getService().screenLotterySet(buildRequest(builder.build())), RetScreenLotterySet.class);
    }

    public RetScreenLotteryAwardUsers getScreenLotteryAwardUsers(long activeId) {
        ReqScreenLotteryAwardUsers.Builder builder = new ReqScreenLotteryAwardUsers.Builder();
        builder.UserId(getUserId());
        builder.SessionId(getSessionId());
        builder.LotteryActiveId(activeId);
        return execute(getService().screenLotteryAwardUsers(buildRequest(builder.build())), RetScreenLotteryAwardUsers.class);
    }

    /**
     * 热门房间banner
     */
    public RetHotRoomBanner getHotRoomBanner(long userId) {
        // Unlike most methods here, the user id comes from the argument instead of getUserId().
        // The session id is still the current one.
        ReqHotRoomBanner.Builder builder = new ReqHotRoomBanner.Builder();
        builder.User(userId);
        builder.SessionId(getSessionId());
        return execute(getService().hotRoomBanner(buildRequest(builder.build())), RetHotRoomBanner.class);
    }

    /**
     * Description: 获取广播公告
     */
    public RetNotice getNotice(long userId) {
        // The user id is taken from the argument, not from getUserId().
        ReqNotice.Builder builder = new ReqNotice.Builder();
        builder.User(userId);
        builder.SessionId(getSessionId());
        return execute(getService().notice(buildRequest(builder.build())), RetNotice.class);
    }


    /**
     * Description: 主页数据
     */
    public RetMainIndex getMainIndex(long userId) {
        // The user id is taken from the argument, not from getUserId().
        ReqMainIndex.Builder builder = new ReqMainIndex.Builder();
        builder.User(userId);
        builder.SessionId(getSessionId());
        return execute(getService().mainIndex(buildRequest(builder.build())), RetMainIndex.class);
    }

    /**
     * Description: 热门房间
     */
    public RetRoomHotList getRoomHotList(long userId, int channelId, int seed, int offset, int count) {
        // The user id is taken from the argument, not from getUserId().
        ReqRoomHotList.Builder builder = new ReqRoomHotList.Builder();
        builder.User(userId);
        builder.SessionId(getSessionId());
        builder.ChanId(channelId);
        // The seed is sent in the Unix field, next to the Offset and Count used for paging.
        builder.Unix(seed);
        builder.Offset(offset);
        builder.Count(count);
        return execute(getService().roomHotList(buildRequest(builder.build())), RetRoomHotList.class);
    }

    /**
     * Description: 房间推荐
     */
    public RetRoomHotRecoList getRoomHotRecoList(long userId, int channelId, int count) {
        // The user id is taken from the argument, not from getUserId(). count is sent in the Num
        // field.
        ReqRoomHotRecoList.Builder builder = new ReqRoomHotRecoList.Builder();
        builder.User(userId);
        builder.SessionId(getSessionId());
        builder.ChanId(channelId);
        builder.Num(count);
        return execute(getService().roomHotRecoList(buildRequest(builder.build())), RetRoomHotRecoList.class);
    }

    /**
     * Description: 创建热门活动
     */
    public RetHACreate createHotActive(int id, int minute, int type, String tips, HotActiveGiftInfo giftInfo,int typeId) {
        ReqHACreate.Builder builder = new ReqHACreate.Builder();
        builder.UserId(getUserId());
        builder.SessionId(getSessionId());
        // id goes to awardid and typeId to typeid. type is not a top-level field: it becomes the
        // oid of the nested HAOpen action.
        builder.awardid(id);
        builder.time(minute);
        builder.typeid(typeId);

        ActiveGiftNode.Builder gift = new ActiveGiftNode.Builder();
        // giftInfo is dereferenced here, so it must not be null. Only id, name, price and url are
        // copied into the gift node.
        gift.GiftID(giftInfo.getGiftid()).GiftName(giftInfo.getGiftname()).Price(giftInfo.getPrice()).Url(giftInfo.getUrl());

        HAOpen.Builder customOpen = new HAOpen.Builder();
        // tips is sent as the action's talkWord, together with the gift node built above.
        customOpen.talkWord(tips).gift(gift.build()).oid(type);
        builder.action(customOpen.build());

        return execute(getService().haCreate(buildRequest(builder.build())), RetHACreate.class);
    }

    /**
     * Description: 脏字校验
     */
    public RetCheckDirty checkDirty(String content) {
        ReqCheckDirty.Builder builder = new ReqCheckDirty.Builder();
        builder.UserId(getUserId());
        builder.SessionId(getSessionId());
        builder.words(content);
        return execute(getService().checkDirty(buildRequest(builder.build())), RetCheckDirty.class);
    }

    /**
     * Description: 获取全部开放列表
     */
    public RetHATypeList getHATypeList() {
        ReqHATypeList.Builder builder = new ReqHATypeList.Builder();
        builder.UserId(getUserId());
        builder.SessionId(getSessionId());
        return execute(getService().haTypeList(buildRequest(builder.build())), RetHATypeList.class);
    }

    public RetNearbyUserList getNearbyUserList(int pageIndex, int needType, int needFilterAtten) {
        ReqNearbyUserList.Builder builder = new ReqNearbyUserList.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        // pageIndex is sent in the Close field. needType and needFilterAtten are passed through
        // unchanged.
        builder.Close(pageIndex);
        builder.NeedFilterAtten = needFilterAtten;
        builder.NeedType = needType;
        return execute(getService().nearbyUserList(buildRequest(builder.build())), RetNearbyUserList.class);
    }

    public RetSyncNearbyUserList syncNearbyUserList(int pageIndex, int needType, int needFilterAtten, double logAtt, double latAtt) {
        ReqSyncNearbyUserList.Builder builder = new ReqSyncNearbyUserList.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        // pageIndex is sent in the Close field, as in getNearbyUserList. This request also carries
        // the coordinates below.
        builder.Close(pageIndex);
        builder.NeedFilterAtten = needFilterAtten;
        builder.NeedType = needType;
        builder.Longitude = logAtt;   //logAtt   经度
        builder.Latitude = latAtt;   //latAtt  纬度
        return execute(getService().syncNearbyUserList(buildRequest(builder.build())), RetSyncNearbyUserList.class);
    }

    /**
     * Description: 获取当前房间信息
     */
    public RetGetRoomInfo2 getRoomInfo2() {
        ReqGetRoomInfo2.Builder builder = new ReqGetRoomInfo2.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        // The room id is read from LoginManager2 at call time rather than passed in. The result
        // describes whichever room it holds at that moment.
        builder.RoomID(LoginManager2.getInstance().getRoomId());
        return execute(getService().roomInfo2(buildRequest(builder.build())), RetGetRoomInfo2.class);
    }

    public RetGetRoomInfo3Plus getRoomInfo3Plus(List<Long> ids) {
        ReqGetRoomInfo3Plus.Builder builder = new ReqGetRoomInfo3Plus.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        // The id list goes to the builder as given. Its order and duplicates are left to the
        // server.
        builder.RoomIDs(ids);

        return execute(getService().roomInfo3Plus(buildRequest(builder.build())), RetGetRoomInfo3Plus.class);
    }


    /**
     * Description: 分享记录
     */
    public RetShareRecord shareRecord(int shareType, long contentId, int target, int recordType) {
        ReqShareRecord.Builder builder = new ReqShareRecord.Builder();
        builder.SessionId(getSessionId());
        builder.User(getUserId());
        // Each int is converted through the enum's fromValue. shareType, target and recordType
        // must be values that ShareType, ShareTarget and ShareRecordType define.
        builder.ShareType_(ShareType.fromValue(shareType));
        builder.ContentId(contentId);
        builder.Target(ShareTarget.fromValue(target));
        builder.RecordType(ShareRecordType.fromValue(recordType));
        return execute(getService().shareRecord(buildRequest(builder.build())), RetShareRecord.class);
    }




    /**
     * 获取Lovemsg列表
     */
    public RetLovemsgList getLovemsgList() {
        ReqLovemsgList.Builder builder = new ReqLovemsgList.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        return execute(getService().lovemsgList(buildRequest(builder.build())), RetLovemsgList.class);
    }




    /**
     * Lovemsg 数量
     */
    public RetLovemsgNum getLovemsgNum() {
        ReqLovemsgNum.Builder builder = new ReqLovemsgNum.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        return execute(getService().lovemsgNum(buildRequest(builder.build())), RetLovemsgNum.class);
    }




    public RetOnlineActive getOnlineActive() {
        ReqOnlineActive.Builder builder = new ReqOnlineActive.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return execute(getService().onlineActive(buildRequest(builder.build())), RetOnlineActive.class);
    }




    public RetLuckGetaward getLuckGetaward() {
        ReqLuckGetaward.Builder builder = new ReqLuckGetaward.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return execute(getService().luckGetaward(buildRequest(builder.build())), RetLuckGetaward.class);
    }




    /**
     * Description: 我的抽奖券数量
     */
    public RetMyAwardTicketCount getMyAwardTicketCount() {
        ReqMyAwardTicketCount.Builder builder = new ReqMyAwardTicketCount.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return execute(getService().myAwardTicketCount(buildRequest(builder.build())), RetMyAwardTicketCount.class);
    }




    /**
     * Description: 买一张抽取券
     */
    public RetBuyZpLottery buyZpLottery(int buy) {
        ReqBuyZpLottery.Builder builder = new ReqBuyZpLottery.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        // buy is sent as the goods id, not as a quantity.
        builder.GoodId(buy);
        return execute(getService().buyZpLottery(buildRequest(builder.build())), RetBuyZpLottery.class);
    }



    /**
     * Description: 幸运奖，获取所有抽奖项目
     */
    public RetZpLotteryItems getZpLotteryItems() {
        ReqZpLotteryItems.Builder builder = new ReqZpLotteryItems.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        return execute(getService().zpLotteryItems(buildRequest(builder.build())), RetZpLotteryItems.class);
    }



    /**
     * Description: 幸运奖，抽奖
     */
    public RetGetAward getAward(int id) {
        ReqGetAward.Builder builder = new ReqGetAward.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        // The argument named id is sent as AwardCount.
        builder.AwardCount(id);
        return execute(getService().award(buildRequest(builder.build())), RetGetAward.class);
    }


    public RetGetDanmuAward getDanmuAward() {
        ReqGetDanmuAward.Builder builder = new ReqGetDanmuAward.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return execute(getService().danmuAward(buildRequest(builder.build())), RetGetDanmuAward.class);
    }
    public RetCanComment canComment() {
        ReqCanComment.Builder builder = new ReqCanComment.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return execute(getService().canComment(buildRequest(builder.build())), RetCanComment.class);
    }

    /**
     * Description:    获取兑换的金币用户信息
     */
    public RetGoldUser getGoldUser() {
        ReqGoldUser.Builder builder = new ReqGoldUser.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return execute(getService().goldUser(buildRequest(builder.build())), RetGoldUser.class);
    }





    /**
     * Description: 兑换的金币领取功能
     */
    public RetGoldRecv getGoldRecv(int Groupid, int Noid) {
        ReqGoldRecv.Builder builder = new ReqGoldRecv.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        // Groupid is sent as groupid and Noid as nodeid.
        builder.groupid(Groupid);
        builder.nodeid(Noid);
        return execute(getService().goldRecv(buildRequest(builder.build())), RetGoldRecv.class);
    }


    /**
     * Description: 我的其他人的相互关系的信息
     */
    public RetIntimacyInfo getIntimacyInfo(long Bear) {
        ReqIntimacyInfo.Builder builder = new ReqIntimacyInfo.Builder();
        builder.SessionId(getSessionId());
        // The current user is always sent as atack and the argument Bear as bear.
        builder.atack(getUserId());
        builder.bear(Bear);
        return execute(getService().intimacyInfo(buildRequest(builder.build())), RetIntimacyInfo.class);
    }





    /**
     * 相互赠送的礼物排行榜
     */
    public RetIntimacyDolist getIntimacyDolist(long Bear, int limit, int count) {
        ReqIntimacyDolist.Builder builder = new ReqIntimacyDolist.Builder();
        builder.SessionId(getSessionId());
        // As in getIntimacyInfo, the current user is sent as atack and Bear as bear. limit and
        // count follow unchanged.
        builder.atack(getUserId());
        builder.bear(Bear);
        builder.Limit(limit);
        builder.Count(count);
        return execute(getService().intimacyDolist(buildRequest(builder.build())), RetIntimacyDolist.class);

    }


    /**
     * Description: 爱慕勿扰礼物列表
     */
    public RetLoveGiftList getLoveGiftList() {
        ReqLoveGiftList.Builder builder = new ReqLoveGiftList.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        return execute(getService().loveGiftList(buildRequest(builder.build())), RetLoveGiftList.class);
    }
}
