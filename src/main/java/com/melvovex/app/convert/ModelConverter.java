/*
 * Converts decoded Wire protocol messages from the proto package into the app's model and UI
 * objects, mostly through static methods that map one message to one object or one list. Most
 * converters build a new object. The fill methods instead write into an object the caller already
 * created and may be reusing. Small converters are reused as building blocks: toBaseInfo turns
 * every user record into a BaseInfo and relies on toUserLevel, toViplevInfo and toStarLevelInfo,
 * and list methods call the single-item methods in input order. Many server times arrive in
 * seconds and are multiplied by 1000 here, and Wire.get swaps a null optional field for its
 * declared default. The class keeps no state of its own; a few methods read the logged-in user
 * from LoginManager2.
 */
package com.melvovex.app.convert;

import android.text.TextUtils;
import android.util.Base64;

import com.melvovex.app.container.account.headerwidget.QipaoGroup;
import com.melvovex.app.container.account.headerwidget.UserHeaderGroup;
import com.melvovex.app.container.account.headerwidget.UserHeaderItem;
import com.melvovex.app.container.account.headerwidget.UserMountGroup;
import com.melvovex.app.container.account.headerwidget.UserMountInfo;
import com.melvovex.app.container.account.headerwidget.UserMountItem;
import com.melvovex.app.container.account.headerwidget.UserQipaoItem;
import com.melvovex.app.container.acmp.ui.HyAcmpInfoHelper;
import com.melvovex.app.container.acmp.ui.PayBillData;
import com.melvovex.app.container.acmp.ui.tper.model.HyAccompanyDetailEntity;
import com.melvovex.app.container.acmp.ui.tper.model.HyAccompanyOrderCommentAttackEntity;
import com.melvovex.app.container.acmp.ui.tper.model.HyAccompanyOrderCommentTagCounterEntity;
import com.melvovex.app.container.acmp.ui.tper.model.HyAccompanyOrderCommentTotalEntity;
import com.melvovex.app.container.acmp.ui.tper.model.HyTopPlayerOrderSettingEntity;
import com.melvovex.app.container.album.HyDynamicInfo;
import com.melvovex.app.container.album.HyDynamicPhotoInfo;
import com.melvovex.app.container.album.HyDynamicSharedInfo;
import com.melvovex.app.container.album.HyDynamicVideoInfo;
import com.melvovex.app.container.game.bean.GameCategory;
import com.melvovex.app.container.game.bean.GameUserItem;
import com.melvovex.app.container.game.data.HyGameInfo;
import com.melvovex.app.container.game.data.HyGameInfo.Item;
import com.melvovex.app.container.game.data.filter.HyGameEnumFilter;
import com.melvovex.app.container.glory.model.GloryModalInfo;
import com.melvovex.app.container.glory.model.GloryNumDetailInfo;
import com.melvovex.app.container.glory.model.GloryTypDetailInfo;
import com.melvovex.app.container.glory.model.UserGloryInfo;
import com.melvovex.app.container.relation.HyGameRelationListRoomInfo;
import com.melvovex.app.container.relation.HyNearbyItemInfo;
import com.melvovex.app.container.relation.HyRelationListRoomInfo;
import com.melvovex.app.container.relation.fans.HyFansInfo;
import com.melvovex.app.container.topic.HyTagInfo;
import com.melvovex.app.container.topic.TopicNode;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.ActiveLevel;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.BlindBoxGiftInfo;
import com.melvovex.app.model.FriendStatus;
import com.melvovex.app.model.GoodsInfo;
import com.melvovex.app.model.MusicInfo;
import com.melvovex.app.model.OnLineInfo;
import com.melvovex.app.model.PersonalCardInfo;
import com.melvovex.app.model.UpdateInfo;
import com.melvovex.app.model.UserInterest;
import com.melvovex.app.model.UserLevel;
import com.melvovex.app.model.VipBubbluInfo;
import com.melvovex.app.model.VipMineInfo;
import com.melvovex.app.model.ViplevInfo;
import com.melvovex.app.model.accompany.GodBaseInfo;
import com.melvovex.app.model.accompany.GodDisplayItemInfo;
import com.melvovex.app.model.accompany.GodListNodeInfo;
import com.melvovex.app.model.accompany.OrderCommentsInfo;
import com.melvovex.app.model.accompany.OrdersItemInfo;
import com.melvovex.app.model.accompany.TuikuanInfo;
import com.melvovex.app.model.clan.ClanAccountTopInfo;
import com.melvovex.app.model.clan.ClanBaseInfo;
import com.melvovex.app.model.clan.ClanExpInfo;
import com.melvovex.app.model.clan.ClanMemberItemInfo;
import com.melvovex.app.model.clan.ClanMemberItemInfo2;
import com.melvovex.app.model.clan.ClanRelationListRoomInfo;
import com.melvovex.app.model.clan.ClanUserInfo;
import com.melvovex.app.model.clan.FamilyTopRoomInfo;
import com.melvovex.app.model.clan.MyClanInfo;
import com.melvovex.app.model.gift.GiftInfo;
import com.melvovex.app.model.gift.GiftPiece;
import com.melvovex.app.model.interaction.InteractionCoinInfo;
import com.melvovex.app.model.interaction.InteractionFriendInfo;
import com.melvovex.app.model.interaction.InteractionLikeInfo;
import com.melvovex.app.model.interaction.InteractionMessageInfo;
import com.melvovex.app.model.moment.IContent;
import com.melvovex.app.model.moment.MomentNewItem;
import com.melvovex.app.model.moment.comment.CommentNewBase;
import com.melvovex.app.model.moment.comment.MomentNewComment;
import com.melvovex.app.model.moment.content.MomTextData;
import com.melvovex.app.model.moment.content.MomentContentPicture;
import com.melvovex.app.model.moment.content.MomentContentVideo;
import com.melvovex.app.model.moment.content.MomentContentVoice;
import com.melvovex.app.model.moment.content.MomentNewContentText;
import com.melvovex.app.model.moment.content.MomentNewSysContent;
import com.melvovex.app.model.moment.content.PictureInfo;
import com.melvovex.app.model.moment.content.SysMomentText;
import com.melvovex.app.model.moment.topic.MomentTopic;
import com.melvovex.app.model.pata.PataWorshipInfo;
import com.melvovex.app.model.prediction.PredictionItem;
import com.melvovex.app.model.relation.IntimacyLetterInfo;
import com.melvovex.app.model.room.ChannelRoomCardItemInfo;
import com.melvovex.app.model.room.GameGroupItemInfo;
import com.melvovex.app.model.room.HotBannerInfo;
import com.melvovex.app.model.room.HotRoomListNodeInfo;
import com.melvovex.app.model.room.RoomCardItemInfo;
import com.melvovex.app.model.room.RoomChannelGroup;
import com.melvovex.app.model.room.RoomEssenceRoomListNodeInfo;
import com.melvovex.app.model.room.RoomGameListItemInfo;
import com.melvovex.app.model.room.RoomMemberInfo;
import com.melvovex.app.model.room.RoomSkinInfo;
import com.melvovex.app.model.room.VisitHisInfo;
import com.melvovex.app.model.room.carnival.RoomCarnival;
import com.melvovex.app.model.room.clan.ClanRoomListItemInfo;
import com.melvovex.app.model.room.exam.ActiveInfo;
import com.melvovex.app.model.room.exam.HotActiveGiftInfo;
import com.melvovex.app.model.room.exam.HotActiveInfo;
import com.melvovex.app.model.room.exam.QuestionInfo;
import com.melvovex.app.model.room.investment.InvestmentAwardItem;
import com.melvovex.app.model.room.investment.InvestmentDetailInfo;
import com.melvovex.app.model.room.investment.InvestmentDetailItem;
import com.melvovex.app.model.room.investment.InvestmentUserRewardRecord;
import com.melvovex.app.model.room.luckdraw.AwardInfo;
import com.melvovex.app.model.room.luckdraw.DoLuckInfo;
import com.melvovex.app.model.room.luckdraw.LuckBuyItemInfo;
import com.melvovex.app.model.room.luckdraw.LuckDrawInfo;
import com.melvovex.app.model.room.redpacket.RedPackage;
import com.melvovex.app.model.room.redpacket.RedPackageGetter;
import com.melvovex.app.model.room.redpacket.RedPackageGift;
import com.melvovex.app.model.room.redpacket.RedPackageGood;
import com.melvovex.app.model.room.redpacket.RedPacketDetail;
import com.melvovex.app.model.room.redpacket.SystemRedPackageAwardNode;
import com.melvovex.app.model.room.redpacket.SystemRedPackageInfo;
import com.melvovex.app.model.room.star.HyStarInfo;
import com.melvovex.app.model.room.star.JoinUserInfo;
import com.melvovex.app.model.room.star.StarLevelInfo;
import com.melvovex.app.model.room.star.StarStampInfo;
import com.melvovex.app.model.room.star.StartStatusInfo;
import com.melvovex.app.model.room.treasurehunt.AwardTipsInfo;
import com.melvovex.app.model.room.treasurehunt.TreasureAwardInfo;
import com.melvovex.app.model.room.treasurehunt.TreasureDetailInfo;
import com.melvovex.app.model.room.treasurehunt.TreasureHuntDetailInfo;
import com.melvovex.app.model.room.treasurehunt.TreasureHuntHisInfo;
import com.melvovex.app.model.room.userpk.PK2CardInfo;
import com.melvovex.app.model.room.userpk.PKCardInfo;
import com.melvovex.app.model.room.userpk.UserPK2RelationInfo;
import com.melvovex.app.model.room.userpk.UserPKInfo;
import com.melvovex.app.model.room.userpk.UserPKInviteStatusInfo;
import com.melvovex.app.model.room.userpk.UserPKRecordInfo;
import com.melvovex.app.model.room.userpk.UserPKStatusInfo;
import com.melvovex.app.model.room.wish.RoomWishGift;
import com.melvovex.app.model.room.wish.UserWishGift;
import com.melvovex.app.model.room.wish.WishGiftContributorInfo;
import com.melvovex.app.model.room.wish.WishGiftFriendInfo;
import com.melvovex.app.model.room.wish.WishGiftInfo;
import com.melvovex.app.model.signingold.SigninActionInfo;
import com.melvovex.app.model.signingold.TodaySigninInfo;
import com.melvovex.app.proto.AAInfo;
import com.melvovex.app.proto.ActiveGiftNode;
import com.melvovex.app.proto.AttentionData;
import com.melvovex.app.proto.AwardResultNode;
import com.melvovex.app.proto.BannerNode;
import com.melvovex.app.proto.BubbleBase;
import com.melvovex.app.proto.CViewPower;
import com.melvovex.app.proto.CommentBase;
import com.melvovex.app.proto.CommentInfo;
import com.melvovex.app.proto.CommentWrite;
import com.melvovex.app.proto.CommentsBase;
import com.melvovex.app.proto.CommentsType;
import com.melvovex.app.proto.DatiQuestionInfo;
import com.melvovex.app.proto.FamilyBase;
import com.melvovex.app.proto.FamilyExp;
import com.melvovex.app.proto.FamilyMemberNode;
import com.melvovex.app.proto.FamilyUserBase;
import com.melvovex.app.proto.FamilyWhoInfo;
import com.melvovex.app.proto.FanData;
import com.melvovex.app.proto.GameAccompanyInfo;
import com.melvovex.app.proto.GameConfig;
import com.melvovex.app.proto.GameNode;
import com.melvovex.app.proto.GameSettingNode;
import com.melvovex.app.proto.GetGiftPiecesDetailItem;
import com.melvovex.app.proto.GetInvestmentConfigResponse;
import com.melvovex.app.proto.GetRedPackage;
import com.melvovex.app.proto.GiftBaseNode;
import com.melvovex.app.proto.GodBase;
import com.melvovex.app.proto.GodListNode;
import com.melvovex.app.proto.GodOrderNode;
import com.melvovex.app.proto.GroupItem;
import com.melvovex.app.proto.HACfgType;
import com.melvovex.app.proto.HAInfo;
import com.melvovex.app.proto.IDValue;
import com.melvovex.app.proto.InvestmentConfig;
import com.melvovex.app.proto.InvestmentGiftInfo;
import com.melvovex.app.proto.InviteCoinRewardItem;
import com.melvovex.app.proto.InviteUserItem;
import com.melvovex.app.proto.LevelBase;
import com.melvovex.app.proto.ListComments;
import com.melvovex.app.proto.LotteryItem;
import com.melvovex.app.proto.LuckAwardNode;
import com.melvovex.app.proto.Modal;
import com.melvovex.app.proto.ModalInfo;
import com.melvovex.app.proto.MomentBase;
import com.melvovex.app.proto.MomentInfo;
import com.melvovex.app.proto.NearbyUser;
import com.melvovex.app.proto.OCAttackNode;
import com.melvovex.app.proto.OrderCommentsNode;
import com.melvovex.app.proto.PhotoInfo;
import com.melvovex.app.proto.PicInfo;
import com.melvovex.app.proto.Pk2InfoUser;
import com.melvovex.app.proto.PkInfo;
import com.melvovex.app.proto.PredictTopic;
import com.melvovex.app.proto.PushRoomActivityChanged;
import com.melvovex.app.proto.PushSystemRedPackge;
import com.melvovex.app.proto.RecommendUser;
import com.melvovex.app.proto.RetActiveGoodIdList;
import com.melvovex.app.proto.RetActivePkInvitestatus;
import com.melvovex.app.proto.RetActiveRedpackageGet;
import com.melvovex.app.proto.RetActiveRedpackageGoodsList;
import com.melvovex.app.proto.RetActiveRedpackageList;
import com.melvovex.app.proto.RetActiveRedpackageShow;
import com.melvovex.app.proto.RetCreatOrder;
import com.melvovex.app.proto.RetFamilyIndex;
import com.melvovex.app.proto.RetFamilyRooms;
import com.melvovex.app.proto.RetFamilyTopRoomList;
import com.melvovex.app.proto.RetFamilyWho;
import com.melvovex.app.proto.RetGetBlinds;
import com.melvovex.app.proto.RetGetGiftPiecesCount;
import com.melvovex.app.proto.RetGetGifts;
import com.melvovex.app.proto.RetGetMelvovexPayGoodList;
import com.melvovex.app.proto.RetGetOrderCommentList;
import com.melvovex.app.proto.RetGetPkInfo;
import com.melvovex.app.proto.RetGetUserGameList;
import com.melvovex.app.proto.RetGuardChosedstamps;
import com.melvovex.app.proto.RetGuardHasedstamps;
import com.melvovex.app.proto.RetHotMomentList;
import com.melvovex.app.proto.RetHudongLikeListPage;
import com.melvovex.app.proto.RetHudongWriteListPage;
import com.melvovex.app.proto.RetIconPlusList;
import com.melvovex.app.proto.RetInviteFriendList;
import com.melvovex.app.proto.RetLovemsgList;
import com.melvovex.app.proto.RetLuckGetaward;
import com.melvovex.app.proto.RetMountList;
import com.melvovex.app.proto.RetMsgBubble;
import com.melvovex.app.proto.RetNotice;
import com.melvovex.app.proto.RetNoticeIndex;
import com.melvovex.app.proto.RetOnlineActive;
import com.melvovex.app.proto.RetOperateOrder;
import com.melvovex.app.proto.RetOrderAllInfo;
import com.melvovex.app.proto.RetPersonalCard;
import com.melvovex.app.proto.RetPk2Info;
import com.melvovex.app.proto.RetPkRecord;
import com.melvovex.app.proto.RetRecommendList;
import com.melvovex.app.proto.RetRoomActivityInfo;
import com.melvovex.app.proto.RetRoomAttentionIn;
import com.melvovex.app.proto.RetRoomChannelList;
import com.melvovex.app.proto.RetRoomJoinHistory;
import com.melvovex.app.proto.RetRoomLiveContribution;
import com.melvovex.app.proto.RetRoomMemberPage;
import com.melvovex.app.proto.RetRoomVipUsers;
import com.melvovex.app.proto.RetSearchRoom2;
import com.melvovex.app.proto.RetTodaySign;
import com.melvovex.app.proto.RetTreasureDetail;
import com.melvovex.app.proto.RetUserDailyAction;
import com.melvovex.app.proto.RetUserJoinhistory;
import com.melvovex.app.proto.RetUserModalList;
import com.melvovex.app.proto.RetUserMomentsList;
import com.melvovex.app.proto.RetVipInfo;
import com.melvovex.app.proto.RetWishGiftBubble;
import com.melvovex.app.proto.RoomActivityState;
import com.melvovex.app.proto.RoomBGInfo;
import com.melvovex.app.proto.RoomChanListNode;
import com.melvovex.app.proto.RoomChannelInfo;
import com.melvovex.app.proto.RoomChannelInfo114;
import com.melvovex.app.proto.RoomChannelInfo125;
import com.melvovex.app.proto.RoomIndexNode;
import com.melvovex.app.proto.RoomInfo;
import com.melvovex.app.proto.RoomListNode;
import com.melvovex.app.proto.RoomThemeInfo;
import com.melvovex.app.proto.ShareComments;
import com.melvovex.app.proto.StarInfo;
import com.melvovex.app.proto.SysMomText;
import com.melvovex.app.proto.SysRedPackageInfo;
import com.melvovex.app.proto.SystemredpackageAwardNode;
import com.melvovex.app.proto.TopicItem;
import com.melvovex.app.proto.TreasureAwardItem;
import com.melvovex.app.proto.TreasureDetailItem;
import com.melvovex.app.proto.TreasureRecordItem;
import com.melvovex.app.proto.UserBase;
import com.melvovex.app.proto.UserInfo;
import com.melvovex.app.proto.UserMount;
import com.melvovex.app.proto.VersionInfo;
import com.melvovex.app.proto.VideoInfo;
import com.melvovex.app.proto.VipInfo;
import com.melvovex.app.proto.WishGiftContributor;
import com.melvovex.app.proto.WishGiftFriend;
import com.melvovex.app.proto.WishGiftNode;
import com.melvovex.app.proto.WorshipInfo;
import com.melvovex.app.ui.main.community.message.MomentInfo2;
import com.melvovex.app.ui.main.room.hot.HotGameItem;
import com.melvovex.app.ui.main.room.relation.NodePerson;
import com.melvovex.app.ui.main.room.relation.RecommendInfo;
import com.melvovex.app.ui.main.room.relation.RecommendSection;
import com.melvovex.app.ui.main.room.relation.RelationItems;
import com.squareup.wire.Wire;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 数据转换helper
 */

public class ModelConverter {
    /**
     * OnLineInfo网络数据转换
     *
     * @param ret 网络结果集
     * @return OnLineInfo
     */
    public final static OnLineInfo toOnLineInfo(RetOnlineActive ret) {
        // Holds the background's width-to-height ratio. It stays at 1 when the reported height is
        // 0, so the division below never divides by zero.
        float picScale = 1f;
        if (ret.Active.BGHight.intValue() != 0) {
            // The 1.0f factor forces float division. For example, BGWidth 750 over BGHight 300
            // gives 2.5, where integer division would give 2.
            picScale = ret.Active.BGWidth * 1.0f / ret.Active.BGHight;
        }
        // Builds one GiftInfo per active gift node, in server order. Only the id, name, url and
        // price are copied; every other GiftInfo field keeps its constructor default.
        ArrayList<GiftInfo> gifts = new ArrayList<>();
        for (int i = 0; i < ret.Active.Gift.size(); i++) {
            GiftInfo gift = new GiftInfo();
            ActiveGiftNode giftNode = ret.Active.Gift.get(i);
            gift.setId(giftNode.GiftID);
            gift.setName(giftNode.GiftName);
            gift.setUrl(giftNode.Url);
            gift.setPrice(giftNode.Price);
            gifts.add(gift);
        }
        // Start, stop and server times are scaled from seconds to milliseconds. The device clock
        // is read at this same moment and passed next to the server clock, so both describe one
        // instant. A null Summary becomes an empty string, and Qiu equal to 1 becomes true.
        return new OnLineInfo(ret.Active.Id, ret.Active.Name, Wire.get(ret.Active.Summary, ""),
                ret.Active.Icon, ret.Active.BackGround, ret.Active.RuleUrl, ret.Active.StartTime * 1000L, ret.Active.StopTime * 1000L,
                System.currentTimeMillis(), ret.ServerTime * 1000L, ret.Active.Qiu == 1, picScale, gifts);
    }

    /**
     * AwardInfo网络数据转换
     *
     * @param node 网络结果集
     * @return AwardInfo
     */
    public final static AwardInfo toAwardInfo(LuckAwardNode node) {
        // The arguments map positionally to the AwardInfo constructor, so their order must stay in
        // step with that constructor's parameter list.
        return new AwardInfo(node.AwardId, node.AwardName, node.AwardUrl, node.AwardType,
                node.AwardCount, node.ShowNote, node.AwardBigUrl, node.ToastNote);
    }

    /**
     * DoLuckInfo网络数据转换
     *
     * @param node 网络结果集
     * @return DoLuckInfo
     */
    public final static DoLuckInfo toDoLuckInfo(AwardResultNode node) {
        // Wraps the single award node of a draw result. toAwardInfo does the node mapping and the
        // draw count is stored beside it.
        DoLuckInfo info = new DoLuckInfo();
        info.setAwardInfo(toAwardInfo(node.AwardNodes));
        info.setCount(node.Count);
        return info;
    }

    /**
     * LuckDrawInfo网络数据转换
     *
     * @param luck 网络结果集
     * @return LuckDrawInfo
     */
    public final static LuckDrawInfo toLuckDrawInfo(RetLuckGetaward luck) {
        LuckDrawInfo info = new LuckDrawInfo();
        List<AwardInfo> awards = new ArrayList<>();
        List<AwardInfo> awards2 = new ArrayList<>();
        // Each award node is converted through toAwardInfo and the list keeps server order. Code
        // that looks awards up by position therefore sees the same index the server used.
        for (int i = 0; i < luck.AwardNodes.size(); i++) {
            AwardInfo awardInfo = toAwardInfo(luck.AwardNodes.get(i));
            awards.add(awardInfo);
        }
        // Server, start and stop times arrive in seconds and are stored in milliseconds.
        info.setServerTime(luck.ServerTime * 1000L);
        info.setLuckId(luck.Id);
        info.setName(luck.Name);
        info.setIcon(luck.Icon);
        info.setStartTime(luck.StartTime * 1000L);
        info.setStopTime(luck.StopTime * 1000L);
        info.setBackground(luck.Background);
        info.setAwardList(awards);
        info.setNoLotteryNotice(luck.NoLotteryNotice);
        // The wheel, pointer, start-button and button-background images go to setters whose names
        // differ from the proto fields. Match them by these lines, not by their names.
        info.setYuanhuanUrl(luck.Wheel);
        info.setNoteUrl(luck.Pointer);
        info.setGoUrl(luck.StartBtnBg);
        info.setSelectUrl(luck.BtnBg);
        info.setResultTitle(luck.ResultWindowTips);
        info.setExplainUrl(luck.RuleH5);
        return info;
    }

    /**
     * The doTime is scaled to milliseconds. The final flag is true for every comment type except
     * CT_Video, so photo and share likes are treated alike.
     */
    public final static InteractionLikeInfo toInteractionLikeInfo(RetHudongLikeListPage.LikeNode like) {
        return new InteractionLikeInfo(like.CLID, like.userID, like.icon, like.nickName,
                like.doTime * 1000L, like.CommentID, like.CommentURL, like.Type != CommentsType.CT_Video);
    }

    /**
     * Copies the VIP response field by field. ExpiredAt is passed unscaled, unlike the timestamps
     * multiplied by 1000 elsewhere in this class.
     */
    public final static VipMineInfo toVipMineInfo(RetVipInfo vip) {
        return new VipMineInfo(vip.Set, vip.Tips, vip.ExpiredAt, vip.VipLevel, vip.IsStealth);
    }

    /**
     * Each side of a PK record goes through toUserPKInfo. The record Time is passed without
     * scaling.
     */
    public final static UserPKRecordInfo toUserPKRecordInfo(RetPkRecord.PkRecord record) {
        return new UserPKRecordInfo(toUserPKInfo(record.RedUser), toUserPKInfo(record.BlueUser), record.Time, record.RecordType);
    }

    /**
     * toBaseInfo reads fields of its argument directly, so a PkInfo without a PKUser throws a
     * NullPointerException here.
     */
    public final static UserPKInfo toUserPKInfo(PkInfo pkInfo) {
        return new UserPKInfo(toBaseInfo(pkInfo.PKUser), pkInfo.Coin, pkInfo.Winner);
    }

    /**
     * @param ret RetGetPkInfo
     * @return PKCardInfo
     */
    public final static PKCardInfo toPKCardInfo(RetGetPkInfo ret) {
        // Both the red and blue sides go through toUserPKInfo. Neither can be absent, because the
        // conversion reads their user records.
        return new PKCardInfo(ret.HasRercord, toUserPKInfo(ret.RedInfo), toUserPKInfo(ret.BlueInfo), ret.LeftTime,
                ret.Tip);
    }

    /**
     * @param ret RetPk2Info
     * @return PK2CardInfo
     */
    public final static PK2CardInfo toPK2CardInfo(RetPk2Info ret) {
        // The user lists go through toUserPK2RelationInfoList, which accepts null. The top-three
        // lists go through toBaseInfoList, which iterates its argument and so needs a non-null
        // list.
        return new PK2CardInfo(ret.HasRercord, toUserPK2RelationInfoList(ret.RedUsers), toUserPK2RelationInfoList(ret.BlueUsers),
                ret.PkStatus, ret.StartTime, ret.EndTime, ret.Duration, ret.LeftTime, toBaseInfoList(ret.RedTop3),
                toBaseInfoList(ret.BlueTop3), ret.RedScore, ret.BlueScore, ret.MicroSwitch, ret.RoomId);
    }

    /**
     * Returns an empty list rather than null when the proto list is absent, so callers can iterate
     * the result without a check.
     */
    public final static List<UserPK2RelationInfo> toUserPK2RelationInfoList(List<Pk2InfoUser> pkInfoUsers) {
        List<UserPK2RelationInfo> list = new ArrayList<>();
        if (pkInfoUsers != null) {
            for (Pk2InfoUser info : pkInfoUsers) {
                // Each user is converted with toBaseInfo and paired with its relation, room id and
                // room quality.
                UserPK2RelationInfo resultInfo = new UserPK2RelationInfo(toBaseInfo(info.User), info.Relation, info.RoomId,
                        info.RoomQuality);
                list.add(resultInfo);
            }
        }
        return list;
    }

    public final static HyRelationListRoomInfo toRelationListRoomInfo(AttentionData attentionData) {
        // The base user record is required. The later optional fields are set only when present,
        // so absent ones keep the constructor defaults.
        HyRelationListRoomInfo userInfo = new HyRelationListRoomInfo(toBaseInfo(attentionData.User));
        userInfo.setTargetId(attentionData.UserInRoom);
        if (attentionData.LastOnlineTime != null) {
            // The last-online time is stored in milliseconds and becomes the item's timestamp.
            userInfo.setTimestamp(attentionData.LastOnlineTime * 1000L);
        }
        if (attentionData.Time != null) {
            userInfo.setInteractionTime(attentionData.Time * 1000L);
        }
        userInfo.setFriendType(attentionData.RType);
        if (attentionData.Intimacy != null) {
            // Intimacy becomes the sort order. When it is absent, the sort order keeps whatever
            // default HyRelationListRoomInfo sets.
            userInfo.setSortOrder(attentionData.Intimacy);
        }
        return userInfo;
    }

    public final static ClanRelationListRoomInfo toClanRelationListRoomInfo(AttentionData attentionData) {
        ClanRelationListRoomInfo userInfo = new ClanRelationListRoomInfo();
        // Reuses toRelationListRoomInfo for the user part, so both list types share the same
        // timestamp and sort rules.
        userInfo.setRoomsInfo(toRelationListRoomInfo(attentionData));
        if (attentionData.FamilyId != null) {
            userInfo.setClanId(attentionData.FamilyId);
        } else {
            // A missing FamilyId is stored as 0 rather than left unset.
            userInfo.setClanId(0);
        }

        return userInfo;
    }

    public final static ClanRelationListRoomInfo toInviteFriendClanInfo(RetInviteFriendList.InviteFriendItem inviteFriendItem) {
        ClanRelationListRoomInfo userInfo = new ClanRelationListRoomInfo();
        // Invite entries carry no room or time data, so the two extra constructor arguments are
        // passed as 0.
        userInfo.setRoomsInfo(new HyRelationListRoomInfo(toBaseInfo(inviteFriendItem.UBase), 0, 0));
        // The clan id field holds a membership flag here: 1 when the invited friend is already a
        // group member, otherwise 0.
        userInfo.setClanId(inviteFriendItem.IsGroupMember ? 1 : 0);
        return userInfo;
    }

    public final static SigninActionInfo toSigninActionInfo(RetUserDailyAction action) {
        // Every field is optional, so each goes through Wire.get with a default. SignIn equal to 1
        // becomes true.
        return new SigninActionInfo(Wire.get(action.SignIn, RetUserDailyAction.DEFAULT_SIGNIN) == 1, Wire.get(action.SerialSign,
                RetUserDailyAction.DEFAULT_SERIALSIGN), Wire.get(action.SignGold, RetUserDailyAction.DEFAULT_SIGNGOLD), Wire
                .get(action.SignLottery, RetUserDailyAction.DEFAULT_SHARELOTTERY), Wire.get(action.ShareLottery,
                RetUserDailyAction.DEFAULT_SHARELOTTERY));
    }

    public final static TodaySigninInfo toTodaySigninInfo(RetTodaySign ret) {
        return new TodaySigninInfo(ret.GetGold, ret.Serial, ret.Desc, ret.SignCoin);
    }

    public final static InteractionMessageInfo toInteractionMessageInfo(RetHudongWriteListPage.WriteNode write) {
        // Each optional field is normalized: a null content becomes an empty string, a null
        // referenced user id becomes 0 and a null referenced nickname becomes an empty string. The
        // last flag is true for any comment type other than video.
        return new InteractionMessageInfo(write.ccID, write.userID, write.icon, write.nickName,
                write.doTime * 1000L, write.CommentID, write.CommentURL, write.status, write.content != null ? write.content : "",
                (write.refUserID != null) ? write.refUserID.longValue() : 0, write.refNickName != null ? write.refNickName
                : "", write.Type != CommentsType.CT_Video);
    }

    public static HyGameRelationListRoomInfo toHyGameRelationListRoomInfo(HyGameInfo info, List<IDValue> gameuList,
                                                                          BaseInfo baseInfo, long userinRoom, int status, PayBillData data) {
        // Maps each game attribute id to its value string. When the list repeats an id, the later
        // entry overwrites the earlier one.
        int size = gameuList.size();
        Map<Integer, String> map = new HashMap<Integer, String>();
        for (int i = 0; i < size; i++) {
            IDValue idv = gameuList.get(i);
            map.put(idv.id, idv.value);
        }
        // Builds the result first. The game and second-game categories are attached below only
        // when matching items exist.
        HyGameRelationListRoomInfo hyGameRelationListRoomInfo = new HyGameRelationListRoomInfo(baseInfo,userinRoom,status, data);
        List<Item> itemsinfo = info.getItems();
        List<Item> newitems = new ArrayList<Item>();
        Iterator<Item> iterator = itemsinfo.iterator();
        while (iterator.hasNext()) {
            Item item = iterator.next();
            // Keeps only items that have a positive sort index and a value reported for this user.
            // Items with index 0 or below never appear as a displayed category.
            if (item.getSortIndex() > 0 && map.containsKey(item.getId())) {
                newitems.add(item);
            }
        }
        // Sorts ascending by sort index. Only positive indices survive the filter, so the
        // subtraction in the comparator cannot overflow. For example, items A (index 3) and C
        // (index 1) with B (index 0) filtered out sort as C, A.
        Collections.sort(newitems, new Comparator<Item>() {
            @Override
            public int compare(Item o1, Item o2) {
                return o1.getSortIndex() - o2.getSortIndex();
            }
        });

        if (!newitems.isEmpty()) {
            // The lowest-indexed item becomes the primary game category. In the example, that is
            // C.
            hyGameRelationListRoomInfo.setGame(toGameItemValue(newitems.get(0), map.get(newitems.get(0).getId())));
        }
        if (newitems.size() > 1) {
            // The next item, A in the example, becomes the second category. Any further items are
            // dropped.
            hyGameRelationListRoomInfo.setGameSecond(toGameItemValue(newitems.get(1), map.get(newitems.get(1).getId())));
        }
        return hyGameRelationListRoomInfo;
    }

    private final static GameCategory toGameItemValue(Item item, String value) {
        // Types 1 and 3 show the raw value with no icon. Type 2 looks the value up in the item's
        // enum filter. Any other type returns null, which the caller stores as the category.
        switch (item.getType()) {
            case 1:
            case 3:
                return new GameCategory(item.getName(), value, "");
            case 2:
                // The cast is outside the try block, so an item of type 2 whose filter has another
                // class throws ClassCastException to the caller.
                HyGameEnumFilter enumFilter = (HyGameEnumFilter) item.getFilter();
                int intEnumValue;
                try {
                    // Values written with a decimal point are truncated to an int, so "2.0" and
                    // "2.7" both give 2. Other values must parse as plain integers.
                    if (value.contains(".")) {
                        intEnumValue = (int) Float.parseFloat(value);
                    } else {
                        intEnumValue = Integer.parseInt(value);
                    }
                    List<com.melvovex.app.container.game.data.filter.HyGameEnumFilter.Item> itemList = enumFilter.getItems();
                    int isize = itemList.size();
                    for (int i = 0; i < isize; i++) {
                        // Returns the label and icon of the first enum entry whose id equals the
                        // parsed value.
                        if (itemList.get(i).getId() == intEnumValue) {
                            return new GameCategory(item.getName(), itemList.get(i).getValue(), itemList.get(i).getIcon());
                        }
                    }
                } catch (Exception e) {
                    // Any exception in the parse or lookup, including a null value, falls back to
                    // showing the raw value with no icon.
                    return new GameCategory(item.getName(), value, "");

                }
                // A parsed value that matches no enum entry gives a category with an empty value
                // and icon.
                return new GameCategory(item.getName(), "", "");
            default:
                return null;
        }
    }

    /**
     * Fills an existing card in place rather than creating one, so toRoomCardItemInfoList and the
     * game-list converters can share this mapping.
     */
    public final static void fillRoomCardItem(RoomCardItemInfo cardItemInfo, RoomChannelInfo114 rci) {
        cardItemInfo.setName(rci.name);
        cardItemInfo.setId(rci.id);
        cardItemInfo.setDis(rci.des);
        cardItemInfo.setIcon(rci.icon);
        cardItemInfo.setBig(rci.big);
        cardItemInfo.setHomeIcon(rci.homeIcon);
        cardItemInfo.setSmall(rci.small);
        cardItemInfo.setPlus(rci.plus);

        int isize = rci.idvalues.size();
        // Channels are set only when the message has at least one id/value pair. A reused card
        // keeps the channels it already had when the list is empty.
        if (isize > 0) {
            ArrayList<com.melvovex.app.model.IDValue> idValues = new ArrayList<>();
            for (int i = 0; i < isize; i++) {
                IDValue idvalue = rci.idvalues.get(i);
                // Each proto IDValue is copied into the model IDValue type, so the card holds no
                // proto objects.
                idValues.add(new com.melvovex.app.model.IDValue(idvalue.id, idvalue.value));
            }
            cardItemInfo.setChannels(idValues);

        }

    }

    public final static void fillChannelRoomCardItem(ChannelRoomCardItemInfo cardItemInfo, RoomChannelInfo125 rci) {
        cardItemInfo.setName(rci.name);
        cardItemInfo.setId(rci.id);
        cardItemInfo.setDis(rci.des);
        cardItemInfo.setIcon(rci.icon);
        cardItemInfo.setBig(rci.big);
        // A null homeIcon becomes an empty string. RoomChannelInfo125 treats this field as
        // optional, unlike fillRoomCardItem, which copies it directly.
        cardItemInfo.setHomeIcon(Wire.get(rci.homeIcon, ""));

        cardItemInfo.setSmall(rci.small);
        cardItemInfo.setPlus(rci.plus);

        int isize = rci.idvalues.size();
        // As in fillRoomCardItem, channels are replaced only when the list is non-empty.
        if (isize > 0) {
            ArrayList<com.melvovex.app.model.IDValue> idValues = new ArrayList<>();
            for (int i = 0; i < isize; i++) {
                IDValue idvalue = rci.idvalues.get(i);
                idValues.add(new com.melvovex.app.model.IDValue(idvalue.id, idvalue.value));
            }


            cardItemInfo.setChannels(idValues);

        }

        // Modes are always set, even as an empty list. Each one maps its id and Name into a model
        // IDValue.
        List<com.melvovex.app.model.IDValue> modes = new ArrayList<>();
        for (int i = 0; i < rci.modes.size(); i++) {
            modes.add(new com.melvovex.app.model.IDValue(rci.modes.get(i).id, rci.modes.get(i).Name));
        }
        cardItemInfo.setChannelMode(modes);
    }

    /**
     * 好友关系列表内容转换
     * @param node 解析到的Node
     */
    public final static RelationItems.RoomRelationItem toAttentionRoomNode(RetRoomAttentionIn.RListNode node) {
        StringBuilder stringBuilder = new StringBuilder();
        int count = node.Total;
        List<NodePerson> persons = new ArrayList<>();
        // Concatenates the user names in list order into the single title string of the relation
        // item.
        for (int i = 0; i < node.UserName.size(); i++) {
            stringBuilder.append(node.UserName.get(i));
            if (i < node.UserName.size() - 1) {
                stringBuilder.append("");
            }
        }

        // Each person entry keeps only its name and url.
        for (int i = 0; i < node.PersonList.size(); i++) {
            RetRoomAttentionIn.RListNodePerson nodePer = node.PersonList.get(i);
            NodePerson person = new NodePerson(nodePer.Name, nodePer.Url);
            persons.add(person);
        }
        // The second argument is a fixed English label. The room goes through toRoomModel, so a
        // null Room throws there.
        RelationItems.RoomRelationItem roomRelationItem = new RelationItems.RoomRelationItem(
                stringBuilder.toString(), "at the party", toRoomModel(node.Room), node.Channel, node.ChannelId, node.ChannelTypeId, persons,
                node.Status);


        return roomRelationItem;
    }

    public final static com.melvovex.app.container.album.model.DynamicMessageInfo toAlbumComment(CommentWrite node) {
        // DoTime is scaled to milliseconds. A missing referenced user gives null, and a missing
        // referenced comment id gives 0.
        return new com.melvovex.app.container.album.model.DynamicMessageInfo(node.CCid, toBaseInfo(node.Writer), node.DoTime * 1000L,
                node.Content, node.Status, node.RefUser != null ? toBaseInfo(node.RefUser) : null, node.RefCCid != null ? node.RefCCid.longValue() : 0);
    }

    public final static HotRoomListNodeInfo toHotRoomListNodeInfo(RoomListNode node) {
        // A null ChanId falls back to RoomListNode's default, and a null Desc or Channel becomes
        // an empty string. A missing ChannelInfo gives an empty tag picture.
        return new HotRoomListNodeInfo(node.RoomId, node.RoomName, node.HyId,
                node.NickName, node.Icon, node.HotDegree, Wire.get(node.ChanId, RoomListNode.DEFAULT_CHANID),
                Wire.get(node.Desc, ""), Wire.get(node.Channel, ""), node.IsHasRedPackage, node.ActiveType, node.CustoTag,
                node.IsHasScreen, node.IsBirthdaying, node.GroupIndex, node.IsPk, node.CustomTag, node.ChannelInfo != null ? node.ChannelInfo.TagPic : "");
    }
    public final static HotRoomListNodeInfo toHotRoomIndexInfo(RoomIndexNode node) {
        // Builds the same HotRoomListNodeInfo from a RoomIndexNode with an identical field
        // mapping. It uses RoomListNode's ChanId default as well, so the two lists default alike.
        return new HotRoomListNodeInfo(node.RoomId, node.RoomName, node.HyId,
                node.NickName, node.Icon, node.HotDegree, Wire.get(node.ChanId, RoomListNode.DEFAULT_CHANID),
                Wire.get(node.Desc, ""), Wire.get(node.Channel, ""), node.IsHasRedPackage, node.ActiveType, node.CustoTag,
                node.IsHasScreen, node.IsBirthdaying, node.GroupIndex, node.IsPk, node.CustomTag, node.ChannelInfo != null ? node.ChannelInfo.TagPic : "");
    }
    public final static RoomEssenceRoomListNodeInfo toRoomEssenceNodeInfo(RoomIndexNode node) {
        // Uses the same mapping as toHotRoomIndexInfo, but the result type is
        // RoomEssenceRoomListNodeInfo. A field change in one of these three converters usually
        // needs the same change in the other two.
        return new RoomEssenceRoomListNodeInfo(node.RoomId, node.RoomName, node.HyId,
                node.NickName, node.Icon, node.HotDegree, Wire.get(node.ChanId, RoomListNode.DEFAULT_CHANID),
                Wire.get(node.Desc, ""), Wire.get(node.Channel, ""), node.IsHasRedPackage, node.ActiveType, node.CustoTag,
                node.IsHasScreen, node.IsBirthdaying, node.GroupIndex, node.IsPk, node.CustomTag, node.ChannelInfo != null ? node.ChannelInfo.TagPic : "");
    }

    public final static HyFansInfo toFansInfo(FanData fanData) {
        // Counts, relation type and status are copied directly. Only the interaction time is
        // optional and scaled to milliseconds.
        HyFansInfo userInfo = new HyFansInfo(toBaseInfo(fanData.User));
        userInfo.setTargetId(fanData.UserInRoom);
        userInfo.setFansCount(fanData.FanCount);
        userInfo.setFriendType(fanData.RType);
        userInfo.setFollowCount(fanData.AttentionNum);
        userInfo.setStatus(fanData.Status);
        if (fanData.Time != null) {
            userInfo.setInteractionTime(fanData.Time * 1000L);
        }
        return userInfo;
    }

    public final static ClanRoomListItemInfo toClanRoomListItemInfo(RetFamilyRooms.RetFamilyRoomsNode node) {
        ClanRoomListItemInfo info = new ClanRoomListItemInfo();
        // Reads the nested Room record directly, so every clan room node must carry one.
        info.setName(node.Room.Name);
        info.setChannelName(node.Room.ChannelName);
        info.setChannelType(node.Room.ChannelType);
        info.setRoomId(node.Room.RId);
        info.setScreenState(node.Room.ScreenState);
        info.setTopic(node.Room.Topic);
        info.setUserTotal(node.Room.UserTotal);
        info.setOwner(toBaseInfo(node.Room.Owner));
        info.setPwdSet(node.Room.PwdSet == 1);
        info.setHot(node.Hot);
        info.setTime(node.Time * 1000L);
        info.setTitle(node.Title);
        int skin = 0;
        try {
            // A Skin that is empty, null or non-numeric throws NumberFormatException. The
            // exception is printed and the skin stays 0.
            skin = Integer.parseInt(node.Room.Skin);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        info.setSkin(skin);
        info.setChannel(node.Room.channel);
        info.setTag(node.Room.tag);
        info.setAuto(node.Room.auto);
        info.setBg(node.Room.bg);
        info.setRole(node.Role);
        // This second call replaces the channel name taken from node.Room.ChannelName, so the
        // node-level Channel is the stored value.
        info.setChannelName(node.Channel);
        return info;
    }

    public final static ClanExpInfo toClanExpInfo(FamilyExp exp) {
        ClanExpInfo info = new ClanExpInfo();
        // Each experience figure is optional and falls back to the FamilyExp default through
        // Wire.get.
        info.setFamilyExp(Wire.get(exp.TotalExp, FamilyExp.DEFAULT_TOTALEXP));
        info.setFamilyLevel(Wire.get(exp.Level, FamilyExp.DEFAULT_LEVEL));
        info.setTodayExp(Wire.get(exp.TodayExp, FamilyExp.DEFAULT_TODAYEXP));
        info.setMonthExp(Wire.get(exp.MonthExp, FamilyExp.DEFAULT_MONTHEXP));
        return info;
    }

    /**
     * Each scalar falls back to the FamilyBase default and each string to an empty string, so the
     * model never holds a null here.
     */
    public final static ClanBaseInfo toClanBaseInfo(FamilyBase base) {
        ClanBaseInfo info = new ClanBaseInfo();
        info.setFamilyId(Wire.get(base.FamilyId, FamilyBase.DEFAULT_FAMILYID));
        info.setFamilyHyId(Wire.get(base.FamilyHyId, FamilyBase.DEFAULT_FAMILYHYID));
        info.setFamilyName(Wire.get(base.FamilyName, ""));
        // The family type is set only when present. Otherwise the model's type stays at whatever
        // ClanBaseInfo starts with.
        if (base.FamilyType_ != null) {
            info.setFamilyType(new com.melvovex.app.model.IDValue(base.FamilyType_.Id, base.FamilyType_.Val));
        }
        info.setFamilyPic(Wire.get(base.FamilyPic, ""));
        info.setDeclaration(Wire.get(base.Declaration, ""));
        info.setMemCount(Wire.get(base.MemCount, FamilyBase.DEFAULT_MEMCOUNT));
        info.setCreaterId(Wire.get(base.CreaterId, FamilyBase.DEFAULT_CREATERID));
        info.setNotic(Wire.get(base.Notic, ""));
        info.setCreateTime(Wire.get(base.CreateTime, FamilyBase.DEFAULT_CREATETIME));
        info.setFamilyRid(Wire.get(base.FamilyRid, FamilyBase.DEFAULT_FAMILYRID));
        info.setVerifyed(Wire.get(base.Verifyed, FamilyBase.DEFAULT_VERIFYED));
        return info;
    }

    /**
     * Converts each family in order. A null list throws, because the for-each loop dereferences
     * it.
     */
    public final static List<ClanBaseInfo> toClanBaseInfoList(List<FamilyBase> listBase) {
        List<ClanBaseInfo> list = new ArrayList<>();
        for (FamilyBase familyBase : listBase) {
            list.add(toClanBaseInfo(familyBase));
        }
        return list;
    }

    /**
     * Keeps only the user, role and title of each member. Experience and room id are dropped here,
     * unlike in toClanMemberItemInfoList.
     */
    public final static List<ClanUserInfo> toClanUserInfoList(List<FamilyUserBase> listUser) {
        List<ClanUserInfo> list = new ArrayList<>();
        for (FamilyUserBase familyUserBase : listUser) {
            ClanUserInfo info = new ClanUserInfo();
            info.setUsers(toBaseInfo(familyUserBase.User));
            info.setRole(familyUserBase.Role);
            info.setTitle(familyUserBase.Title);
            list.add(info);
        }
        return list;
    }

    /**
     * Copies experience and room id in addition to user, role and title, for the member-list
     * screen.
     */
    public final static List<ClanMemberItemInfo> toClanMemberItemInfoList(List<FamilyUserBase> listUser) {
        List<ClanMemberItemInfo> list = new ArrayList<>();
        for (FamilyUserBase familyUserBase : listUser) {
            ClanMemberItemInfo clanMemberItemInfo = new ClanMemberItemInfo();
            clanMemberItemInfo.setBaseInfo(toBaseInfo(familyUserBase.User));
            clanMemberItemInfo.setRole(familyUserBase.Role);
            clanMemberItemInfo.setExp(familyUserBase.Exp);
            clanMemberItemInfo.setRoomId(familyUserBase.RoomId);
            clanMemberItemInfo.setTitle(familyUserBase.Title);
            list.add(clanMemberItemInfo);
        }
        return list;
    }

    /**
     * Each member node wraps a FamilyUserBase, so the user data sits one level deeper, at
     * User.User. The node's own ban and top-room flags are copied beside it.
     */
    public final static List<ClanMemberItemInfo2> toClanMemberItemInfo2List(List<FamilyMemberNode> listUser) {
        List<ClanMemberItemInfo2> list = new ArrayList<>();
        for (FamilyMemberNode familyUserBase : listUser) {
            ClanMemberItemInfo2 clanMemberItemInfo = new ClanMemberItemInfo2();
            clanMemberItemInfo.setBaseInfo(toBaseInfo(familyUserBase.User.User));
            clanMemberItemInfo.setRole(familyUserBase.User.Role);
            clanMemberItemInfo.setExp(familyUserBase.User.Exp);
            clanMemberItemInfo.setRoomId(familyUserBase.User.RoomId);
            clanMemberItemInfo.setTitle(familyUserBase.User.Title);
            clanMemberItemInfo.setIsBan(familyUserBase.IsBan);
            clanMemberItemInfo.setIsTopRoom(familyUserBase.IsTopRoom);
            list.add(clanMemberItemInfo);
        }
        return list;
    }

    public final static MyClanInfo toMyClanInfo(RetFamilyWho who) {
        // The clan's data comes from the nested Family record, while the caller's role and title
        // come from the outer response.
        FamilyWhoInfo myClanInfo = who.Family;
        int role = who.Role;
        String title = who.Title;
        MyClanInfo info = new MyClanInfo();
        info.setBaseInfo(toClanBaseInfo(myClanInfo.BaseInfo));
        info.setExpInfo(toClanExpInfo(myClanInfo.ExpInfo));
        info.setUserNum(myClanInfo.UserNum);
        info.setMonthRank(myClanInfo.MonthRank);
        info.setTotalRank(myClanInfo.TotalRank);
        info.setOnlineNum(myClanInfo.OnlineNum);
        info.setRoomNum(myClanInfo.FamilyRoomNum);
        info.setRole(role);
        info.setTitle(title);
        return info;
    }

    /**
     * Combines the base info, experience and member list with the current user's standing in the
     * clan, all from one index response.
     */
    public final static ClanAccountTopInfo toClanAccountTopInfo(RetFamilyIndex index) {
        ClanAccountTopInfo info = new ClanAccountTopInfo();
        info.setBaseInfo(toClanBaseInfo(index.FamilyBaseInfo));
        info.setExpInfo(toClanExpInfo(index.FamilyExpInfo));
        info.setUsers(toClanUserInfoList(index.FamilyUsers));
        info.setUserTotal(index.FamilyUserTotal);
        info.setFamilyRole(index.UserRole);
        info.setSignedNum(index.UserSignedNum);
        info.setDevotedNum(index.UserDevotedNum);
        info.setRank(index.FamilyRank);
        info.setUserTodayExp(index.UserExp);
        info.setFamilyUserLimit(index.FamilyUserLimit);
        info.setUserIsApply(index.userIsApply);
        info.setUserMonthExp(index.MemberMonthExp);
        info.setHotDegreeRank(index.HotDegreeRank);
        return info;
    }

    /**
     * Util.获取房间列表项(游戏通用)
     */
    public final static RoomGameListItemInfo fillRoomGameListItem(RoomGameListItemInfo info, RoomInfo roomInfo, int time,
                                                                  String channelName) {
        // Fills the given item in place and returns it, so callers can chain. The time argument is
        // in seconds and is stored in milliseconds.
        info.setName(roomInfo.Name);
        info.setRoomId(roomInfo.RId);
        info.setChannelName(roomInfo.ChannelName);
        info.setChannelType(roomInfo.ChannelType);
        info.setScreenState(roomInfo.ScreenState);
        info.setTopic(roomInfo.Topic);
        info.setUserTotal(roomInfo.UserTotal);
        info.setOwner(toBaseInfo(roomInfo.Owner));
        info.setPwdSet(roomInfo.PwdSet == 1);
        info.setVips(roomInfo.Vips);
        info.setTime(time * 1000L);
        int skin = 0;
        // An empty skin skips parsing. A non-numeric one prints its exception. Both leave skin at
        // 0.
        if (!TextUtils.isEmpty(roomInfo.Skin)) {
            try {
                skin = Integer.parseInt(roomInfo.Skin);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        info.setSkin(skin);
        // Optional channel, tag, auto and bg fields fall back to RoomInfo's declared defaults, or
        // to an empty string for tag.
        info.setChannel(Wire.get(roomInfo.channel, RoomInfo.DEFAULT_CHANNEL));
        info.setTag(Wire.get(roomInfo.tag, ""));
        info.setAuto(Wire.get(roomInfo.auto, RoomInfo.DEFAULT_AUTO));
        info.setBg(Wire.get(roomInfo.bg, RoomInfo.DEFAULT_BG));
        // The channelName argument replaces the ChannelName copied from roomInfo earlier, so the
        // caller's name wins.
        info.setChannelName(channelName);
        return info;
    }

    /**
     * Repeats the mapping of fillRoomGameListItem for a search node, taking the time and channel
     * name from the node. Changes to one usually belong in both.
     */
    public final static RoomGameListItemInfo toSearchRoomListItem(RetSearchRoom2.RListNode node) {
        RoomGameListItemInfo info = new RoomGameListItemInfo();
        info.setName(node.Room.Name);
        info.setRoomId(node.Room.RId);
        info.setChannelName(node.Room.ChannelName);
        info.setChannelType(node.Room.ChannelType);
        info.setScreenState(node.Room.ScreenState);
        info.setTopic(node.Room.Topic);
        info.setUserTotal(node.Room.UserTotal);
        info.setOwner(toBaseInfo(node.Room.Owner));
        info.setPwdSet(node.Room.PwdSet == 1);
        info.setVips(node.Room.Vips);
        info.setTime(node.Time * 1000L);
        int skin = 0;
        if (!TextUtils.isEmpty(node.Room.Skin)) {
            try {
                skin = Integer.parseInt(node.Room.Skin);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        info.setSkin(skin);
        info.setChannel(Wire.get(node.Room.channel, RoomInfo.DEFAULT_CHANNEL));
        info.setTag(Wire.get(node.Room.tag, ""));
        info.setAuto(Wire.get(node.Room.auto, RoomInfo.DEFAULT_AUTO));
        info.setBg(Wire.get(node.Room.bg, RoomInfo.DEFAULT_BG));
        info.setChannelName(node.channel);
        return info;
    }

    public final static UpdateInfo toUpdateInfo(VersionInfo versionInfo) {
        // A null BuildCode falls back to the VersionInfo default, and IsForce equal to 1 marks a
        // forced update.
        return new UpdateInfo(versionInfo.VerName, Wire.get(versionInfo.BuildCode, VersionInfo.DEFAULT_BUILDCODE),
                versionInfo.IsForce == 1, versionInfo.VerDesc, versionInfo.url,versionInfo.UpVersion,versionInfo.md5,versionInfo.AndroidExt);
    }

    /**
     * Util.获取用户列表项(游戏通用)
     */
    public final static RoomMemberInfo fillRoomMember(RoomMemberInfo roomMemberInfo, RetRoomMemberPage.UserListNode node) {
        // Fills the given member in place. It marks the entry as not shown when it belongs to the
        // logged-in user, by comparing against the uid held in LoginManager2.
        BaseInfo baseInfo = toBaseInfo(node.User);
        roomMemberInfo.setBaseInfo(baseInfo);
        roomMemberInfo.setStatus(node.Status);
        roomMemberInfo.setPosition(node.Postion);
        // The play type is an enum, and its numeric value is what the member model stores.
        roomMemberInfo.setGameState(node.BbPlayType.getValue());
        roomMemberInfo.setOpenId(node.OpenId);
        if (baseInfo.getUid() == LoginManager2.getInstance().getUid()) {
            roomMemberInfo.setShow(false);
        } else {
            roomMemberInfo.setShow(true);
        }
        return roomMemberInfo;
    }
    /**
     * Util.获取用户列表项(游戏通用)
     */
    public final static RoomMemberInfo fillRoomMemberFromContribution(RoomMemberInfo roomMemberInfo, RetRoomLiveContribution.UserListNode node) {
        // Same fill as fillRoomMember for contribution lists. It adds the gift contribution and
        // has no game state or open id.
        BaseInfo baseInfo = toBaseInfo(node.User);
        roomMemberInfo.setBaseInfo(baseInfo);
        roomMemberInfo.setStatus(node.Status);
        roomMemberInfo.setPosition(node.Postion);
        roomMemberInfo.setGiftsContribution(node.GiftsContribution);
        if (baseInfo.getUid() == LoginManager2.getInstance().getUid()) {
            roomMemberInfo.setShow(false);
        } else {
            roomMemberInfo.setShow(true);
        }
        return roomMemberInfo;
    }
    /**
     * Util.获取用户列表项(游戏通用)
     */
    public final static RoomMemberInfo fillRoomMemberFromVip(RoomMemberInfo roomMemberInfo, RetRoomVipUsers.VipUserNode node) {
        // Same fill for VIP user lists. It copies only user, status and position, plus the
        // own-user visibility check.
        BaseInfo baseInfo = toBaseInfo(node.User);
        roomMemberInfo.setBaseInfo(baseInfo);
        roomMemberInfo.setStatus(node.Status);
        roomMemberInfo.setPosition(node.Postion);
        if (baseInfo.getUid() == LoginManager2.getInstance().getUid()) {
            roomMemberInfo.setShow(false);
        } else {
            roomMemberInfo.setShow(true);
        }
        return roomMemberInfo;
    }

    public final static com.melvovex.app.model.room.RoomInfo toRoomModel(RoomInfo room) {
        com.melvovex.app.model.room.RoomInfo r = new com.melvovex.app.model.room.RoomInfo();
        // A CharmSwitch of 1 turns the charm display on. Like OwnerIn and PwdSet below, every
        // other value counts as off.
        r.setMeiLiOpen(room.CharmSwitch == 1);
        r.setName(room.Name);
        r.setChannelName(room.ChannelName);
        r.setChannelType(room.ChannelType);
        r.setRoomId(room.RId);
        r.setScreenState(room.ScreenState);
        r.setTopic(room.Topic);
        r.setUserTotal(room.UserTotal);
        r.setOwner(toBaseInfo(room.Owner));

        r.setOwnerIn(room.OwnerIn == 1);
        r.setPwdSet(room.PwdSet == 1);
        r.setVips(room.Vips);

        r.setGameLogo(room.GameLogo);
        r.setKhTopic(room.KHTopic);

        r.setWelcome(room.Welcome);

        int skin = 0;
        try {
            // Empty skins are skipped before parsing, and non-numeric ones print their exception.
            // Either way the skin stays 0.
            if (!TextUtils.isEmpty(room.Skin)) {
                skin = Integer.parseInt(room.Skin);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        r.setSkin(skin);
        r.setChannel(Wire.get(room.channel, RoomInfo.DEFAULT_CHANNEL));
        r.setTag(Wire.get(room.tag, ""));
        r.setRoomCode(Wire.get(room.RoomCode,""));
        r.setAuto(Wire.get(room.auto, RoomInfo.DEFAULT_AUTO));
        r.setBg(Wire.get(room.bg, RoomInfo.DEFAULT_BG));
        // A missing quality is stored as 1 rather than 0.
        r.setQuality(Wire.get(room.quality, 1));
        r.setStatus(room.Status);
        r.setThemeId(room.ThemeId);
        r.setMircoSwitch(room.MicSwitch);
        return r;
    }

    /**
     * Converts each room in list order through toRoomModel.
     */
    public final static List<com.melvovex.app.model.room.RoomInfo> toRoomModelList(List<RoomInfo> rooms) {
        com.melvovex.app.model.room.RoomInfo roomInfo = new com.melvovex.app.model.room.RoomInfo();
        List<com.melvovex.app.model.room.RoomInfo> roomInfoList = new ArrayList<>();
        for (int i = 0; i < rooms.size(); i++) {
            roomInfoList.add(toRoomModel(rooms.get(i)));
        }

        return roomInfoList;
    }

    /**
     * Converts each proto user in order through toUserInfoModel.
     */
    public final static List<com.melvovex.app.model.UserInfo> toUserInfoModelList(List<UserInfo> userInfos) {
        List<com.melvovex.app.model.UserInfo> userInfoList = new ArrayList<>();
        for (int i = 0; i < userInfos.size(); i++) {
            userInfoList.add(toUserInfoModel(userInfos.get(i)));
        }

        return userInfoList;
    }

    public final static com.melvovex.app.model.UserInfo toUserInfoModel(UserInfo userInfo) {
        List<GloryModalInfo> gloryModalInfoList = new ArrayList<>();
        // Medal entries are read only when both the modal info and its list are present. Otherwise
        // the glory list is empty.
        if (userInfo.ModalInfo != null && userInfo.ModalInfo.ModalList != null) {
            for (int i = 0; i < userInfo.ModalInfo.ModalList.size(); i++) {
                gloryModalInfoList.add(toGloryModalInfoFromInfo(userInfo.ModalInfo.ModalList.get(i)));
            }

        }
        // The medal count comes from the server field rather than the list size, and it is 0 when
        // no modal info was sent.
        UserGloryInfo userGloryInfo = new UserGloryInfo(gloryModalInfoList, userInfo.ModalInfo == null ? 0 : userInfo.ModalInfo.ModalCount);
        // The large positional call must match the model constructor's parameter order.
        // Role.getValue() runs before Wire.get, so Role must be non-null. Level is passed to
        // toUserLevel, which needs a non-null argument. The star level is 0 when no star info is
        // present.
        return new com.melvovex.app.model.UserInfo(userInfo.HyId, userInfo.PhoneNumber,
                userInfo.Sex, userInfo.NickName, userInfo.Icon, Wire.get(userInfo.Signature, ""),
                Wire.get(userInfo.Birthday, UserInfo.DEFAULT_BIRTHDAY),
                Wire.get(userInfo.Area, ""), Wire.get(userInfo.Age, UserInfo.DEFAULT_AGE),
                Wire.get(userInfo.FriendsCount, UserInfo.DEFAULT_FRIENDSCOUNT), Wire.get(userInfo.AttentionCount,
                UserInfo.DEFAULT_ATTENTIONCOUNT), Wire.get(userInfo.FansCount, UserInfo.DEFAULT_FANSCOUNT),
                Wire.get(userInfo.BobAccount, ""), userInfo.NotificationSwitch == 1,
                Wire.get(userInfo.Alias,""),Wire.get(userInfo.Love,""),userInfo.Attr, userInfo.Coin,
                userInfo.RoomId, userInfo.BackIcon, Wire.get(userInfo.IconPlus, ""),Wire.get(userInfo.DynamicIconPlus, "")
                , Wire.get(userInfo.LikeNum, UserInfo.DEFAULT_LIKENUM),
                toUserLevel(userInfo.Level), Wire.get(userInfo.ActiveLevel, UserInfo.DEFAULT_ACTIVELEVEL),
                Wire.get(userInfo.Role.getValue(), UserInfo.DEFAULT_ROLE.getValue()),
                Wire.get(userInfo.Stealth, UserInfo.DEFAULT_STEALTH), userGloryInfo, userInfo.GiftNum, userInfo.SysState, userInfo.DisableAccStatus, toViplevInfo(userInfo.VipInfo_), userInfo.IsStar, userInfo.StarStatus, userInfo.StarLevelInfo_ != null ? userInfo.StarLevelInfo_.Level : 0, userInfo.RedCoin, toStarLevelInfo(userInfo.StarLevelInfo_),userInfo.IpLocation);
    }

    public final static ViplevInfo toViplevInfo(VipInfo in) {
        // A null VIP record gives null, so users without VIP data carry no ViplevInfo.
        if (in == null)
            return null;
        // A null image becomes an empty string, and the bubble goes through the null-safe
        // toVipBubbluInfo.
        return new ViplevInfo(in.Level, in.Background, in.Dress, Wire.get(in.Img, ""), in.Icon, in.Name, toVipBubbluInfo(in.Bubble));
    }

    public final static VipBubbluInfo toVipBubbluInfo(BubbleBase in) {
        // Returns null when the VIP record has no bubble.
        if (in == null)
            return null;
        return new VipBubbluInfo(in.Id, in.Url);
    }

    public final static UserLevel toUserLevel(LevelBase base) {
        // Reads score, name and icon directly, so a null LevelBase throws. The optional plus, RGB
        // and IsGoodHyId fields default to empty strings.
        return new UserLevel(base.score, base.name, base.icon, Wire.get(base.plus, ""),
                Wire.get(base.levelPlusSwitch, LevelBase.DEFAULT_LEVELPLUSSWITCH),Wire.get(base.RGB,""),Wire.get(base.IsGoodHyId,""));
    }

    public final static MusicInfo toMusicInfo(com.melvovex.app.proto.MusicInfo musicInfo) {
        // A plain positional copy of the proto music record into the model class with the same
        // simple name.
        return new MusicInfo(musicInfo.Url, musicInfo.Artist, musicInfo.Type, musicInfo.Size, musicInfo.Uper,
                musicInfo.Name, musicInfo.MId, musicInfo.State);
    }

    //    [{"groupindex":<int> ,"name":<string>},...
    public final static List<UserInterest> parseUserInterests(String source) {
        // Returns an empty list for null or empty input. Any JSON error is swallowed, so the list
        // holds whatever items parsed before the failing one.
        List<UserInterest> list = new ArrayList<>();
        try {
            if (TextUtils.isEmpty(source))
                return list;
            JSONArray array = new JSONArray(source);
            int size = array.length();
            for (int i = 0; i < size; ++i) {
                JSONObject item = array.getJSONObject(i);
                // Each array element must be an object. A non-object element throws and ends
                // parsing at that point.
                list.add(new UserInterest(item.getInt("groupindex"), item.getString("name"), item.getInt("")));
            }

        } catch (Exception e) {
        }
        return list;
    }

    public final static String toInterestJson(List<UserInterest> interests) {
        // A failure while building the array, including a null list throwing in the loop, returns
        // an empty string instead of propagating.
        try {
            JSONArray array = new JSONArray();
            for (UserInterest info : interests) {
                JSONObject item = new JSONObject();
                item.put("name", info.getName());
                item.put("", info.getId());
                item.put("groupindex", info.getGroupIndex());
                array.put(item);
            }
            return array.toString();
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * The app's user from the proto user: the same as toUserInfoModel.
     */
    public final static com.melvovex.app.model.UserInfo copyUserInfo(UserInfo userInfo) {
        // Kept as an overload so callers can copy a proto user or a model user under one method
        // name.
        return toUserInfoModel(userInfo);
    }

    public final static com.melvovex.app.model.UserInfo copyUserInfo(com.melvovex.app.model.UserInfo userInfo) {
        // The attribute strings are copied into a new list, so changes to the copy's list do not
        // reach the source user's list.
        List<String> list = new ArrayList<>();
        List<String> orginalAttrs = userInfo.getAttrList();
        int size = orginalAttrs.size();
        for (int i = 0; i < size; ++i)
            list.add(orginalAttrs.get(i));

        // A new UserLevel is built from the source level's values, so the copy does not share that
        // level object.
        UserLevel level = new UserLevel(userInfo.getLevel().getScore(), userInfo.getLevel().getName(), userInfo.getLevel().getIcon(),
                userInfo.getLevel().getPlus(), userInfo.getLevel().getLevelPlusSwitch(),userInfo.getLevel().getRgb(),userInfo.getLevel().getIsGoodHyId());

        // Apart from the attribute list and the level, this method passes the source's values as
        // they are, including the glory, VIP and star-level objects.
        return new com.melvovex.app.model.UserInfo(userInfo.getHyId(), userInfo.getUid(), userInfo.getSex(),
                userInfo.getName(), userInfo.getIcon(), userInfo.getSign(),
                userInfo.getBirthday(), userInfo.getArea(), userInfo.getAge(), userInfo.getFriendsCount(),
                userInfo.getAttentionCount(), userInfo.getFansCount(), userInfo.getBobAccount(), userInfo.isShowNotificationDetail(),
                userInfo.getMark(),userInfo.getInterests(), list, userInfo.getCoin(), userInfo.getRoomId(), userInfo.getPreview(),
                userInfo.getWidget(),userInfo.getDynamicWidget(), userInfo.getLike(), level, userInfo.getActiveLevel(), userInfo.getRole(),
                userInfo.isStealth(), userInfo.getUserGloryInfo(), userInfo.getGiftCount(), userInfo.getSysState(), userInfo.getDisableAccStatus(), userInfo.getViplevInfo(), userInfo.isStar(), userInfo.getStarStatus(), userInfo.getStarLevel(), userInfo.getRedCoin(), userInfo.getStarLevelInfo(),userInfo.getIpLocation());
    }

    public final static BaseInfo toBaseInfo(UserBase base) {
        // Every user record in this class passes through here. Level and Role are dereferenced
        // directly, so both must be present. Optional strings default to empty, and optional
        // numbers to the UserBase defaults.
        return new BaseInfo(base.HyId, base.PhoneNumber, base.Icon, base.NickName, Wire.get(base.Alias, ""),
                Wire.get(base.Signature, ""), Wire.get(base.IconPlus, ""), Wire.get(base.DynamicIconPlus, "")
                , base.Sex, toUserLevel(base.Level), Wire.get(base.ActiveLevel, UserBase.DEFAULT_ACTIVELEVEL),
                Wire.get(base.age, UserBase.DEFAULT_AGE), base.Role.getValue(), Wire.get(base.Stealth, UserBase.DEFAULT_STEALTH),
                toViplevInfo(base.VipInfo_), toStarLevelInfo(base.StarLevelInfo_));
    }

    /**
     * Converts each user in order. A null list throws in the for-each loop.
     */
    public final static List<BaseInfo> toBaseInfoList(List<UserBase> bases) {
        List<BaseInfo> list = new ArrayList<>();
        for (UserBase userBase : bases) {
            list.add(toBaseInfo(userBase));
        }
        return list;
    }

    public final static InteractionFriendInfo toInteractionFriendInfo(InviteUserItem node) {
        // The invited user is required. The attention flag and first purchase time are copied as
        // sent.
        BaseInfo baseInfo = toBaseInfo(node.InviteUser);
        return new InteractionFriendInfo(baseInfo, node.IsAttiention, node.FirstPurchaseTime);
    }

    public final static InteractionCoinInfo toInteractionCoinInfo(InviteCoinRewardItem node) {
        // Pairs the invited person with the coins they bought, the purchase time and the caller's
        // own coin award.
        BaseInfo baseInfo = toBaseInfo(node.InvitedPerson);
        return new InteractionCoinInfo(baseInfo, node.PurchaseCoinCount, node.PurchaseTime, node.MyCoinAward);
    }

    public final static UserPKStatusInfo toUserPKStatusInfo(RetActivePkInvitestatus.Node node) {
        return new UserPKStatusInfo(toBaseInfo(node.User), node.Invitestatus);
    }

    public final static UserPKInviteStatusInfo toUserPKInviteStatusInfo(RetActivePkInvitestatus invitestatus) {
        UserPKInviteStatusInfo info = new UserPKInviteStatusInfo();
        // A PkId of 0 means no PK is in progress. In that case the Blue and Red nodes are not
        // read, and their statuses stay unset.
        if (invitestatus.PkId != 0) {
            info.setBlueUserStatus(toUserPKStatusInfo(invitestatus.Blue));
            info.setRedUserStatus(toUserPKStatusInfo(invitestatus.Red));
        }
        // The status, timing and cooldown fields are copied whether or not a PK exists.
        info.setPkStatus(invitestatus.PkStatus);
        info.setDuration(invitestatus.Duration);
        info.setPkDesc(invitestatus.PkDesc);
        info.setPkId(invitestatus.PkId);
        info.setReInviteCooling(invitestatus.ReInviteCooling);
        info.setWaitReplyCooling(invitestatus.WaitReplyCooling);
        info.setWaitReplyDefaultCooling(invitestatus.WaitReplyDefaultCooling);
        info.setReInviteDefaultCooling(invitestatus.ReInviteDefaultCooling);
        return info;
    }

    public final static HyDynamicInfo toDynamicInfo(ListComments comments) {
        HyDynamicInfo dynamicInfo;
        try {
            // The nested conversion can throw IOException when decoding shared content. It is
            // rethrown unchecked, keeping only its message.
            dynamicInfo = toDynamicInfoFromComments(comments.Comments);
        } catch (IOException e) {
            throw new RuntimeException(e.getMessage());
        }
        if (dynamicInfo == null) {
            // Unsupported content or view-power types yield null, and the caller should skip such
            // entries.
            return null;
        }
        dynamicInfo.setUser(toBaseInfo(comments.User));
        dynamicInfo.setPublishTime(comments.CommitTime * 1000L);
        // The pairings are not name-for-name. setContent receives CommentsId, setCommentCount
        // ReadNum, setPrivacy WriteNum, setStatus LikeNum and setLikeCount SharedNum.
        dynamicInfo.setContent(comments.CommentsId);
        dynamicInfo.setCommentCount(comments.ReadNum);
        dynamicInfo.setPrivacy(comments.WriteNum);
        dynamicInfo.setStatus(comments.LikeNum);
        dynamicInfo.setLikeCount(comments.SharedNum);
        // Any non-zero Flag marks the entry as selected.
        dynamicInfo.setSelected(comments.Flag != 0);
        return dynamicInfo;
    }

    private final static HyDynamicInfo toDynamicInfoFromComments(CommentsBase comments) throws IOException {
        HyDynamicInfo dynamicInfo;
        // Photo entries use only the first photo. Its original url is the path, and its thumbnail
        // supplies the title url and the size. An empty photo list throws
        // IndexOutOfBoundsException.
        if (comments.Type == CommentsType.CT_Photo) {
            HyDynamicPhotoInfo dynamicInfoPic = new HyDynamicPhotoInfo();
            dynamicInfo = dynamicInfoPic;
            List<PhotoInfo> list = comments.Photo;
            dynamicInfoPic.setPhotoPath(list.get(0).Origin.Url);
            dynamicInfoPic.setTitle(list.get(0).Thumbnail.Url);
            dynamicInfoPic.setSize(list.get(0).Thumbnail.With, list.get(0).Thumbnail.Hight);
        } else if (comments.Type == CommentsType.CT_Video) {
            HyDynamicVideoInfo dynamicInfoVideo = new HyDynamicVideoInfo();
            dynamicInfo = dynamicInfoVideo;
            // Video entries likewise use only the first video, with its thumbnail as the title.
            List<VideoInfo> list = comments.Video;
            dynamicInfoVideo.setVideoUrl(list.get(0).Url);
            dynamicInfoVideo.setTitle(list.get(0).Thumbnail);
            dynamicInfoVideo.setSize(list.get(0).With, list.get(0).Hight);
        } else if (comments.Type == CommentsType.CT_Share) {
            HyDynamicSharedInfo sharedInfo = new HyDynamicSharedInfo();
            dynamicInfo = sharedInfo;
            // Shared entries carry the original post as encoded bytes. The original author's
            // BaseInfo is built by hand from the share record, with the nickname used for both
            // name and mark.
            ShareComments shareComments = comments.Shared;
            BaseInfo baseInfo = new BaseInfo();
            baseInfo.setUid(shareComments.Uid);
            baseInfo.setIcon(shareComments.Icon);
            baseInfo.setName(shareComments.NickName);
            baseInfo.setMark(shareComments.NickName);
            HyDynamicInfo sharedInfo2 = null;
            try {
                // Decodes the embedded bytes with the CommentsBase Wire adapter and recurses. A
                // share of a share would recurse again.
                sharedInfo2 = toDynamicInfoFromComments(CommentsBase.ADAPTER.decode(shareComments.CommentsData));
            } catch (IOException e) {
                e.printStackTrace();
            }
            // If the embedded post cannot be decoded or converted, the whole shared entry is
            // dropped as null.
            if (sharedInfo2 == null) {
                return null;
            }
            sharedInfo2.setContent(shareComments.CommentsId);
            sharedInfo2.setCommentCount(shareComments.ReadNum);
            sharedInfo2.setLikeCount(shareComments.SharedNum);
            sharedInfo2.setUser(baseInfo);
            sharedInfo2.setPublishTime(shareComments.CommitTime * 1000L);
            sharedInfo.setSharedInfo(sharedInfo2);
            // The outer share item takes its title and size from the inner post, so it can be laid
            // out like that post.
            sharedInfo.setTitle(sharedInfo2.getTitle());
            sharedInfo.setSize(sharedInfo2.getWidth(), sharedInfo2.getHeight());
        } else {
            return null;
        }
        // View power maps to a type code: self-only is 2, friends is 1 and public is 0. Any other
        // value discards the item even after the content was built.
        if (comments.ViewPower == CViewPower.CVP_SelfView) {
            dynamicInfo.setType(2);
        } else if (comments.ViewPower == CViewPower.CVP_FriendView) {
            dynamicInfo.setType(1);
        } else if (comments.ViewPower == CViewPower.CVP_Public) {
            dynamicInfo.setType(0);
        } else {
            return null;
        }
        return dynamicInfo;
    }

    public static List<UserHeaderGroup> toIconPlusGroups(RetIconPlusList retIconPlusList) {
        List<UserHeaderGroup> groups = new ArrayList<>();
        // Shared across all groups, so exactly one empty item is inserted, in front of the first
        // real item found. For example, groups G1 [] and G2 [a, b] become G1 [] and G2 [empty, a,
        // b].
        boolean addEmpty = false;
        for (int i = 0; i < retIconPlusList.list.size(); ++i) {
            RetIconPlusList.plusGroup group = retIconPlusList.list.get(i);

            List<UserHeaderItem> items = new ArrayList<>();
            for (RetIconPlusList.plusGroup.plusInfo info : group.plusGroup) {
                UserHeaderItem item = new UserHeaderItem(info.level, info.expireAt, info.name, info.url, info.Aurl, info.iconType,info.TipUrl, info.Note, info.VipLevel, false);
                // empty item
                if (!addEmpty) {
                    // The empty item has level 0, expiry -1 and blank strings.
                    items.add(new UserHeaderItem(0, -1, "", "", "", 0 , "", "", 0, false));
                    addEmpty = true;
                }

                items.add(item);
            }
            groups.add(new UserHeaderGroup(group.groupName, items));
        }
        return groups;
    }

    public static UserMountInfo toMountGroupList(RetMountList retMountList, boolean addEmpty) {
        List<UserMountGroup> groups = new ArrayList<>();
        long activeMountId = 0;
        // Becomes true once any mount with Status 1 has been seen. The empty item's status below
        // depends on it.
        boolean userMount = false;
        for (int i = 0; i < retMountList.Groups.size(); ++i) {
            RetMountList.Group group = retMountList.Groups.get(i);

            List<UserMountItem> items = new ArrayList<>();
            for (int j = 0; j < group.Infos.size(); j++) {
                UserMount mount = group.Infos.get(j);
                if (mount.Status == 1) {
                    // Status 1 marks the active mount. If several are active, the last one seen
                    // becomes activeMountId.
                    activeMountId = mount.MountId;
                    userMount = true;
                }
                items.add(new UserMountItem(mount.MountId, mount.Name, mount.Url,mount.AUrl, mount.Duration, mount.Status, mount.BgColor, mount.Desc, mount.IconPlus, mount.TipUrl,mount.Note,mount.VipLevel,mount.type));
            }

            if (addEmpty) {
                // Only the first group gets the empty item, at index 0, because addEmpty is
                // cleared afterwards. Its status is 0 if that first group contained an active
                // mount, otherwise 1. An active mount in a later group does not affect it.
                UserMountItem emptyItem = new UserMountItem(0, "", "", "", -1, userMount ? 0 : 1, "", "","", "","",0,null);
                items.add(0, emptyItem);
                addEmpty = false;
            }
            groups.add(new UserMountGroup(group.GroupName, group.Total, items));
        }

        return new UserMountInfo(activeMountId, groups);
    }

    /**
     * 充值商品列表转换
     */
    public static List<GoodsInfo> toGoodsInfoList(RetGetMelvovexPayGoodList ret) {
        // A null goods list gives an empty result rather than null.
        List<RetGetMelvovexPayGoodList.GoodInfo> goodinfos = ret.list;
        List<GoodsInfo> goodsInfoList = new ArrayList<GoodsInfo>();
        if (goodinfos != null) {
            for (RetGetMelvovexPayGoodList.GoodInfo goodinfo : goodinfos) {
                GoodsInfo goodsInfo = new GoodsInfo();
                goodsInfo.setId(goodinfo.id);
                goodsInfo.setName(goodinfo.name);
                goodsInfo.setCoin(goodinfo.gold);
                goodsInfo.setMoney(goodinfo.money);
                goodsInfo.setUrl(goodinfo.url);
                goodsInfoList.add(goodsInfo);
            }
        }
        return goodsInfoList;
    }

    public static List<RoomChannelGroup> toRoomChannelGroupList(RetRoomChannelList ret) {
        List<RetRoomChannelList.ChannelGroup> channelGroups = ret.list;
        List<RoomChannelGroup> roomChannelGroups = new ArrayList<RoomChannelGroup>();
        // Each channel group keeps its name and total, and its channels are converted through
        // toRoomChannelInfoList.
        for (RetRoomChannelList.ChannelGroup channelGroup : channelGroups) {
            RoomChannelGroup roomChannelGroup = new RoomChannelGroup();
            roomChannelGroup.setGroupName(channelGroup.groupName);
            roomChannelGroup.setTotal(channelGroup.total);
            roomChannelGroup.setRoomChannelInfoList(toRoomChannelInfoList(channelGroup.channelList));
            roomChannelGroups.add(roomChannelGroup);
        }
        return roomChannelGroups;
    }

    public static List<com.melvovex.app.model.room.RoomChannelInfo> toRoomChannelInfoList(List<RoomChannelInfo> rcis) {
        List<com.melvovex.app.model.room.RoomChannelInfo> roomChannelInfoList = new ArrayList<com.melvovex.app.model.room.RoomChannelInfo>();
        // Converts each channel in order. A null list throws in the for-each loop.
        for (RoomChannelInfo roomChannelInfo : rcis) {
            roomChannelInfoList.add(toRoomChannelInfoModel(roomChannelInfo));
        }
        return roomChannelInfoList;
    }

    public static com.melvovex.app.model.room.RoomChannelInfo toRoomChannelInfoModel(RoomChannelInfo roomChannelInfo) {
        com.melvovex.app.model.room.RoomChannelInfo roomChannelInfoModel = new com.melvovex.app.model.room.RoomChannelInfo();
        // A direct field copy. Color and FullUserTotal exist only on this proto type, not on
        // RoomChannelInfo114.
        roomChannelInfoModel.setId(roomChannelInfo.id);
        roomChannelInfoModel.setSmall(roomChannelInfo.small);
        roomChannelInfoModel.setName(roomChannelInfo.name);
        roomChannelInfoModel.setIcon(roomChannelInfo.icon);
        roomChannelInfoModel.setBig(roomChannelInfo.big);
        roomChannelInfoModel.setGroupindex(roomChannelInfo.groupIndex);
        roomChannelInfoModel.setDes(roomChannelInfo.des);
        roomChannelInfoModel.setColor(roomChannelInfo.Color);
        roomChannelInfoModel.setFullUserTotal(roomChannelInfo.FullUserTotal);
        return roomChannelInfoModel;
    }

    public final static com.melvovex.app.model.room.RoomChannelInfo toRoomChannelInfoModel114(RoomChannelInfo114 rci) {
        com.melvovex.app.model.room.RoomChannelInfo roomChannelInfoModel = new com.melvovex.app.model.room.RoomChannelInfo();
        roomChannelInfoModel.setName(rci.name);
        roomChannelInfoModel.setId(rci.id);
        roomChannelInfoModel.setDes(rci.des);
        roomChannelInfoModel.setIcon(rci.icon);
        roomChannelInfoModel.setBig(rci.big);
        roomChannelInfoModel.setGroupindex(rci.groupIndex);

        roomChannelInfoModel.setSmall(rci.small);

        // The id/value channels are attached only when the message has any, the same rule the fill
        // methods use.
        int isize = rci.idvalues.size();
        if (isize > 0) {
            ArrayList<com.melvovex.app.model.IDValue> idValues = new ArrayList<>();
            for (int i = 0; i < isize; i++) {
                IDValue idvalue = rci.idvalues.get(i);
                idValues.add(new com.melvovex.app.model.IDValue(idvalue.id, idvalue.value));
            }
            roomChannelInfoModel.setChannels(idValues);

        }
        return roomChannelInfoModel;
    }


    public static List<RoomSkinInfo> toRoomSkinInfoList(List<RoomBGInfo> skinInfos) {
        List<RoomSkinInfo> roomSkinInfoList = new ArrayList<RoomSkinInfo>();
        // Converts each background in order through toRoomSkinInfo.
        for (RoomBGInfo roomChannelSkinInfo : skinInfos) {
            roomSkinInfoList.add(toRoomSkinInfo(roomChannelSkinInfo));
        }
        return roomSkinInfoList;

    }

    public static RoomSkinInfo toRoomSkinInfo(RoomBGInfo roomBgInfo) {
        RoomSkinInfo roomSkinInfo = new RoomSkinInfo();
        roomSkinInfo.setId(roomBgInfo.id);
        roomSkinInfo.setSmall(roomBgInfo.small);
        // A missing expiry falls back to the RoomBGInfo default through Wire.get.
        roomSkinInfo.setLastTime(Wire.get(roomBgInfo.expireAt, RoomBGInfo.DEFAULT_EXPIREAT));
        roomSkinInfo.setName(roomBgInfo.name);
        roomSkinInfo.setBigType(roomBgInfo.bgType);
        roomSkinInfo.setBig(roomBgInfo.big);
        return roomSkinInfo;

    }

    public static List<com.melvovex.app.model.room.RoomThemeInfo> toRoomThemeInfoList(List<RoomThemeInfo> themeInfos) {
        List<com.melvovex.app.model.room.RoomThemeInfo> modelList = new ArrayList<>();
        // Converts each theme in order through toRoomThemeInfoModel.
        for (RoomThemeInfo info : themeInfos) {
            modelList.add(toRoomThemeInfoModel(info));
        }
        return modelList;
    }

    public static com.melvovex.app.model.room.RoomThemeInfo toRoomThemeInfoModel(RoomThemeInfo roomThemeInfo) {
        // The price-type and theme-type enums are stored as their numeric values. Both must be
        // non-null, because getValue is called on them.
        return new com.melvovex.app.model.room.RoomThemeInfo(roomThemeInfo.Id,roomThemeInfo.Name,roomThemeInfo.BigThemeBg,roomThemeInfo.SmallThemeBg,
                roomThemeInfo.OwnerMicDress,roomThemeInfo.OtherMicDress,roomThemeInfo.OwnerMicStyle,roomThemeInfo.OtherMicStyle,
                roomThemeInfo.Price,roomThemeInfo.pricetype.getValue(),roomThemeInfo.themetype.getValue(),roomThemeInfo.ExpireAt,
                roomThemeInfo.OwnerMicSpeakRipple,roomThemeInfo.OtherMicSpeakRipple);
    }

    public final static List<RoomCardItemInfo> toRoomCardItemInfoList(List<RoomChannelInfo114> rcis) {
        List<RoomCardItemInfo> roomCardItemInfoList = new ArrayList<RoomCardItemInfo>();
        for (RoomChannelInfo114 roomChannelInfo : rcis) {
            // Each card is a fresh object, so fillRoomCardItem's keep-channels-when-empty rule has
            // no earlier state to keep here.
            RoomCardItemInfo rcii = new RoomCardItemInfo();
            fillRoomCardItem(rcii, roomChannelInfo);
            roomCardItemInfoList.add(rcii);
        }
        return roomCardItemInfoList;
    }

    public final static List<ChannelRoomCardItemInfo> toChannelRoomCardItemInfoList(List<RoomChannelInfo125> rcis) {
        List<ChannelRoomCardItemInfo> roomCardItemInfoList = new ArrayList<>();
        for (RoomChannelInfo125 roomChannelInfo : rcis) {
            // Each card is a fresh object filled by fillChannelRoomCardItem.
            ChannelRoomCardItemInfo rcii = new ChannelRoomCardItemInfo();
            fillChannelRoomCardItem(rcii, roomChannelInfo);
            roomCardItemInfoList.add(rcii);
        }
        return roomCardItemInfoList;
    }

    public final static List<GameUserItem> toGameBeanList(RetGetUserGameList gameBeans) {
        // Delegates to the node-list converter, which tolerates a null list.
        return toGameBeanListFromUserNodes(gameBeans.List);
    }

    public final static List<GameUserItem> toGameBeanListFromUserNodes(List<RetGetUserGameList.GameNode> nodes) {
        List<GameUserItem> items = new ArrayList<>();
        // A null node list gives an empty list. isHidden and isTop count as true only when they
        // equal 1.
        if (nodes != null) {
            for (RetGetUserGameList.GameNode node : nodes) {
                RoomCardItemInfo itemInfo = new RoomCardItemInfo();
                fillRoomCardItem(itemInfo, node.chan);
                GameUserItem item = new GameUserItem();
                item.setCardInfo(itemInfo);
                item.setHidden(node.isHidden == 1);
                item.setTop(node.isTop == 1);
                items.add(item);
            }
        }
        return items;
    }

    /**
     * Same mapping as toGameBeanListFromUserNodes, but for the top-level GameNode type used in
     * personal cards.
     */
    public final static List<GameUserItem> toGameBeanListFromGameNodes(List<com.melvovex.app.proto.GameNode> nodes) {
        List<GameUserItem> items = new ArrayList<>();
        if (nodes != null) {
            for (com.melvovex.app.proto.GameNode node : nodes) {
                RoomCardItemInfo itemInfo = new RoomCardItemInfo();
                fillRoomCardItem(itemInfo, node.chan);
                GameUserItem item = new GameUserItem();
                item.setCardInfo(itemInfo);
                item.setHidden(node.isHidden == 1);
                item.setTop(node.isTop == 1);
                items.add(item);
            }
        }
        return items;
    }

    public final static List<Integer> toGoodIdList(RetActiveGoodIdList ret) {
        // Returns the response's own list object rather than a new list.
        return ret.List;
    }

    public final static List<HyTopPlayerOrderSettingEntity> toTopPlayerOrderSettingList(List<GameSettingNode> list) {
        List<HyTopPlayerOrderSettingEntity> baseInfoEntities = new ArrayList<>();
        // Each game setting is copied into an entity in order. Tags and the online flag are passed
        // as sent.
        for (GameSettingNode n : list) {
            HyTopPlayerOrderSettingEntity entity = new HyTopPlayerOrderSettingEntity(n.GameID, n.Switch,
                    n.Coin, n.Tags, n.CanOnline);
            baseInfoEntities.add(entity);
        }
        return baseInfoEntities;
    }

    public final static HyAccompanyDetailEntity toAccompanyDetailEntity(GameAccompanyInfo info) {
        // Copies the accompany fields positionally. An empty string and two nulls fill constructor
        // slots this message does not supply.
        return new HyAccompanyDetailEntity(info.GameID, info.LvlID, "",
                info.TagID, null, info.NStart, info.NAccept, info.StrengthNotes, info.Coin, info.onlinetime,
                info.Photo, info.Audience, null);
    }

    public final static HyAccompanyOrderCommentTotalEntity toOrderCommentTotalEntity(RetGetOrderCommentList ret) {
        List<HyAccompanyOrderCommentAttackEntity> attackEntities = new ArrayList<>();
        List<HyAccompanyOrderCommentTagCounterEntity> tagCounterEntities = new ArrayList<>();
        List<OCAttackNode> attackNodes = ret.list;
        // Converts each attacking comment in order, then each tag counter. The total comes
        // straight from the response.
        for (int i = 0; i < attackNodes.size(); ++i) {
            HyAccompanyOrderCommentAttackEntity entity = toOrderCommentAttackEntity(attackNodes.get(i));
            attackEntities.add(entity);
        }
        List<RetGetOrderCommentList.TagCounter> tagCounters = ret.Tags;
        for (int i = 0; i < tagCounters.size(); ++i) {
            HyAccompanyOrderCommentTagCounterEntity counterEntity = toOrderCommentTagCounterEntity(tagCounters.get(i));
            tagCounterEntities.add(counterEntity);
        }
        return new HyAccompanyOrderCommentTotalEntity(ret.total, tagCounterEntities, attackEntities);
    }

    public final static HyAccompanyOrderCommentTagCounterEntity toOrderCommentTagCounterEntity(RetGetOrderCommentList.TagCounter tagCounter) {
        return new HyAccompanyOrderCommentTagCounterEntity(tagCounter.tagID, tagCounter.count);
    }

    public final static HyAccompanyOrderCommentAttackEntity toOrderCommentAttackEntity(OCAttackNode node) {
        // The comment node may be absent, and toOrderCommentsInfo then returns a zero-filled value
        // instead of null.
        return new HyAccompanyOrderCommentAttackEntity(toBaseInfo(node.Attack), toOrderCommentsInfo(node.Node));
    }

    public final static ActiveInfo toActiveInfo(AAInfo aaInfo) {
        // The time is stored in milliseconds, and the owner goes through toBaseInfo.
        return new ActiveInfo(aaInfo.aaid, aaInfo.time * 1000L, aaInfo.awards, aaInfo.roomID, toBaseInfo(aaInfo.owner));
    }

    public final static OrdersItemInfo toOrdersItemInfoWithGame(GodOrderNode node, final String gameName) {
        // A null Role falls back to the GodOrderNode default. The game id is paired with the
        // caller-supplied game name, and the state enum is stored as its number.
        return new OrdersItemInfo(node.OrderDate, toBaseInfo(node.PlayerUserBase), Wire.get(node.Role, GodOrderNode.DEFAULT_ROLE), node
                .OrderDuration, node.OrderId, node.Cost, node.Stars,
                new com.melvovex.app.model.IDValue(node.GameId, gameName), node.State.getValue(), node.BuyCount);
    }

    public final static OrdersItemInfo toOrdersItemInfoDefault(GodOrderNode node) {
        // Same as toOrdersItemInfoWithGame, but with an empty game name when the caller has none.
        return new OrdersItemInfo(node.OrderDate, toBaseInfo(node.PlayerUserBase), Wire.get(node.Role, GodOrderNode.DEFAULT_ROLE), node
                .OrderDuration, node.OrderId, node.Cost, node.Stars,
                new com.melvovex.app.model.IDValue(node.GameId, ""), node.State.getValue(), node.BuyCount);
    }

    public final static OrderCommentsInfo toOrderCommentsInfo(OrderCommentsNode node) {
        // A missing node gives a zero-valued info with an empty comment and an empty tag list, so
        // callers never receive null.
        if (node != null) {
            return new OrderCommentsInfo(node.Aid, node.Atype, node.Attack, node.Bear, node.Comments,
                    node.NStart, node.IsNiming, node.Time, node.Tags);
        } else {
            return new OrderCommentsInfo(0, 0, 0, 0, "", 0, 0, 0, new ArrayList<Integer>());
        }
    }

    public final static TuikuanInfo toTuikuanInfo(RetOrderAllInfo.TuikuanInfo tuikuan) {
        return new TuikuanInfo(tuikuan.orderid, tuikuan.Reasons, tuikuan.Desc);
    }

    public final static OrdersItemInfo toOperatedOrderItemWithGame(RetOperateOrder ret, final String gameName) {
        // Only the order inside the response is converted. The other response fields are ignored
        // here.
        return toOrdersItemInfoWithGame(ret.Order, gameName);
    }

    public final static OrdersItemInfo toOperatedOrderItemDefault(RetOperateOrder ret) {
        return toOrdersItemInfoDefault(ret.Order);
    }

    public final static OrdersItemInfo toCreatedOrderItem(RetCreatOrder ret, final String gameName) {
        // Created orders use the same mapping as operated ones, with the caller's game name.
        return toOrdersItemInfoWithGame(ret.Order, gameName);
    }

    public final static GodDisplayItemInfo toGodDisplayItemInfo(final GameAccompanyInfo info, HyAcmpInfoHelper.AccompanyInfo.Group.Accompany account) {
        // Unboxes the tag ids into an int array. A null element in TagID would throw during
        // unboxing.
        int n = info.TagID.size();
        int[] tags = new int[n];
        for (int i = 0; i < n; ++i) {
            tags[i] = info.TagID.get(i);
        }
        return new GodDisplayItemInfo(info.GameID, info.LvlID, info.NStart, info.NAccept, info.Coin, tags, account);
    }

    public final static GodBaseInfo toGodBaseInfo(GodBase base) {
        // The god's items are copied through toIdValueList, and the sales, price and time fields
        // pass through unchanged.
        return new GodBaseInfo(base.GodId, base.ChanID, toIdValueList(base.Items), base.Sales, base.UPrice, base.UTime, base.Time);
    }

    public final static GodListNodeInfo toGodListNodeInfo(GodListNode node) {
        // Pairs the god record with its user, the distance, the sort id and the room the user is
        // in.
        return new GodListNodeInfo(toGodBaseInfo(node.God), toBaseInfo(node.User), node.Distance, node.SortId, node.UserInRoom);
    }

    public final static HotActiveInfo toHotActiveInfo(HAInfo info) {
        // The awards record is read directly, so it must be present. Each missing part of action
        // or gift falls back to 0 or an empty string, and a HotActiveGiftInfo is built even when
        // there is no gift.
        return new HotActiveInfo(info.haid, info.time * 1000L, info.roomID, toBaseInfo(info.owner), toIdValueFromCfgType(info.type),
                new com.melvovex.app.model.IDValue(info.awards.redcoin, info.awards.adesc), info.awards.ncoin, info.awards.nnotice,
                info.action != null ? info.action.oid : 0,
                info.action != null ? info.action.talkWord : "",
                new HotActiveGiftInfo(info.action != null && info.action.gift != null ? info.action.gift.GiftName : "",
                        info.action != null && info.action.gift != null ? info.action.gift.Url : "",
                        info.action != null && info.action.gift != null ? info.action.gift.Price : 0,
                        info.action != null && info.action.gift != null ? info.action.gift.GiftID : 0),
                info.timelen, info.type.short_);
    }

    public final static HyNearbyItemInfo toNearbyItemInfo(NearbyUser node) {
        // Parses the logged-in user's interest JSON on every call, to compare it with this nearby
        // user's interests.
        List<UserInterest> arrayList = parseUserInterests(LoginManager2.UserInfoWrapper.getUserInfo().getInterests());

        List<UserInterest> interests = new ArrayList<>();
        int matchType = 0;
        String matchTips = "";
        // A positive NearByCount wins: matchType becomes 1 and the tip is the count in decimal, so
        // 5 gives "5". The interest list then stays empty.
        if (node.NearByCount != null && node.NearByCount.intValue() > 0) {
            matchTips += node.NearByCount + "";
            matchType = 1;
        } else if (node.Love != null && !node.Love.equals("")) {
            if (arrayList.size() > 0) {
                interests = matchUserInterests(node.Love, arrayList);
                int selectCount = interests.size();
                if (selectCount >= 1) {
                    matchType = 2;
                    matchTips = "";
                }
            }
        }
        StringBuilder builder = new StringBuilder();
        // Same-channel names are concatenated in order into one string.
        if (node.SameChannel != null) {
            for (int i = 0; i < node.SameChannel.size(); i++) {
                builder.append(node.SameChannel.get(i).name);
            }
        }

        // The distance, room and last-online fields fall back to the NearbyUser defaults. A null
        // NearByCount is passed as 0.
        return new HyNearbyItemInfo(toBaseInfo(node.User), Wire.get(node.UserInRoom, NearbyUser.DEFAULT_USERINROOM),
                0, Wire.get(node.Distance, NearbyUser.DEFAULT_DISTANCE), Wire.get(node.LastOnlineTime, NearbyUser.DEFAULT_LASTONLINETIME),
                matchType, node.IsStar, node.IsCute, node.NearByCount == null ? 0 : node.NearByCount.intValue(), matchTips, builder.toString(), interests,
                node.Status);
    }

    private static List<UserInterest> matchUserInterests(String loveJson, List<UserInterest> interests) {
        // Compares every parsed entry with every own interest by id. Entries come from the other
        // user's side, so Love ids [3, 7] against own ids [7, 9] give [7]. A repeated own id adds
        // the match again.
        List<UserInterest> bill = parseUserInterests(loveJson);
        List<UserInterest> returnList = new ArrayList<>();
        for (UserInterest l : bill) {
            for (UserInterest selectBean : interests) {
                if (l.getId() == selectBean.getId()) {
                    returnList.add(l);
                }
            }
        }
        return returnList;
    }

    public final static QuestionInfo toQuestionInfo(DatiQuestionInfo info) {
        QuestionInfo questionInfo = new QuestionInfo();
        // Copies the question with its options as id/value pairs. The music field becomes the
        // question type.
        questionInfo.setQid(info.QID);
        questionInfo.setQuestion(info.Question);
        questionInfo.setIdValues(toIdValueList(info.Op));
        questionInfo.setQtype(info.music);
        questionInfo.setUrl(info.url);
        return questionInfo;
    }

    public final static List<LuckBuyItemInfo> toLuckBuyItemInfoList(List<LotteryItem> items) {
        List<LuckBuyItemInfo> infos = new ArrayList<>();
        // Converts each lottery item in order.
        for (LotteryItem item : items) {
            infos.add(toLuckBuyItemInfo(item));
        }
        return infos;
    }

    public final static LuckBuyItemInfo toLuckBuyItemInfo(LotteryItem item) {
        return new LuckBuyItemInfo(item.Id, item.Name, item.Icon, item.LotteryCount, item.Price);
    }

    public final static List<com.melvovex.app.model.IDValue> toIdValueList(List<IDValue> list) {
        List<com.melvovex.app.model.IDValue> infos = new ArrayList<>();
        // Copies each proto id/value pair into the model IDValue. A null list throws in the
        // for-each loop.
        for (IDValue value : list) {
            infos.add(new com.melvovex.app.model.IDValue(value.id, value.value));
        }
        return infos;
    }

    public final static List<com.melvovex.app.model.IDValue> toHotActiveTypeList(List<HACfgType> list) {
        List<com.melvovex.app.model.IDValue> types = new ArrayList<>();
        // Uses tid as the id and tdesc as the value, the same mapping as toIdValueFromCfgType.
        for (HACfgType type : list) {
            types.add(new com.melvovex.app.model.IDValue(type.tid, type.tdesc));
        }
        return types;
    }

    public final static com.melvovex.app.model.IDValue toIdValueFromCfgType(HACfgType type) {
        return new com.melvovex.app.model.IDValue(type.tid, type.tdesc);
    }

    public final static HotActiveGiftInfo toHotActiveGiftInfo(ActiveGiftNode node) {
        return new HotActiveGiftInfo(node.GiftName, node.Url, node.Price, node.GiftID);
    }

    public final static HotBannerInfo toHotBannerInfo(BannerNode node) {
        // A null Topbar falls back to the BannerNode default.
        return new HotBannerInfo(node.Url, node.RedirectUrl, Wire.get(node.Topbar, BannerNode.DEFAULT_TOPBAR), node.Title, node.SubTitle);
    }

    public final static HotBannerInfo toHotBannerInfoFromIndex(RetNoticeIndex.Node node) {
        // Index banners are always marked as top-bar banners.
        return new HotBannerInfo(node.Url, node.RedirectUrl, true, node.Title, node.SubTitle);
    }

    public final static HotBannerInfo toHotBannerInfoFromNotice(RetNotice.Node node) {
        // Notice banners are never top-bar banners and carry their id, which is 0 when absent.
        return new HotBannerInfo(node.Url, node.RedirectUrl, false, node.Title, node.SubTitle, Wire.get(node.Id, 0L));
    }

    public final static com.melvovex.app.model.IDValue toRoomChannelIdValue(RoomChanListNode node) {
        return new com.melvovex.app.model.IDValue(node.ChanId, node.ChanName);
    }

    public final static IntimacyLetterInfo toIntimacyLetterInfo(RetLovemsgList.LoveMsgInfo info) {
        // The time is scaled to milliseconds, and the state enum is stored as its number.
        return new IntimacyLetterInfo(info.lmid, toBaseInfo(info.atack), info.time * 1000L, info.state.getValue());
    }

    public final static JoinUserInfo toJoinUserInfo(RetRoomJoinHistory.Node node) {
        // The join time is passed as sent, without scaling.
        return new JoinUserInfo(toBaseInfo(node.User), node.Time);
    }

    public final static StarStampInfo toStarStampInfo(com.melvovex.app.proto.StarStampInfo info) {
        // Every stamp field is optional, and each falls back to its StarStampInfo default or to an
        // empty string.
        return new StarStampInfo(Wire.get(info.StampId, com.melvovex.app.proto.StarStampInfo.DEFAULT_STAMPID),
                Wire.get(info.UserId, com.melvovex.app.proto.StarStampInfo.DEFAULT_USERID), Wire.get(info.StampName, ""), Wire.get(info.StampIcon, ""),
                Wire.get(info.StampColor, ""), Wire.get(info.TodayExp, com.melvovex.app.proto.StarStampInfo.DEFAULT_TODAYEXP), Wire.get(info.TodayExpMax,
                com.melvovex.app.proto.StarStampInfo.DEFAULT_TODAYEXPMAX), Wire.get(info.Level, com.melvovex.app.proto.StarStampInfo.DEFAULT_LEVEL), Wire.get(info.CurrentExp,
                com.melvovex.app.proto.StarStampInfo.DEFAULT_CURRENTEXP), Wire.get(info.NextExp, com.melvovex.app.proto.StarStampInfo.DEFAULT_NEXTEXP), Wire.get(info.Status,
                com.melvovex.app.proto.StarStampInfo.DEFAULT_STATUS));
    }

    public final static StartStatusInfo toStartStatusInfoFromHased(RetGuardHasedstamps.Node hased) {
        // The stamp goes through toStarStampInfo, which needs a non-null stamp, and the owner
        // through toBaseInfo.
        return new StartStatusInfo(toStarStampInfo(hased.Stamp), toBaseInfo(hased.User));
    }

    public final static StartStatusInfo toStartStatusInfoFromChosen(RetGuardChosedstamps.Node chosen) {
        // Same pairing for chosen stamps.
        return new StartStatusInfo(toStarStampInfo(chosen.Stamp), toBaseInfo(chosen.User));
    }

    public final static StarLevelInfo toStarLevelInfo(com.melvovex.app.proto.StarLevelInfo starInfo) {
        // Users with no star record get null.
        if (starInfo == null) {
            return null;
        }
        // Stores the experience still needed rather than the next threshold. NextExp 500 with
        // CurrentExp 320 stores 180.
        return new StarLevelInfo(starInfo.IsStar, starInfo.CurrentExp, starInfo.Level, starInfo.NextExp - starInfo.CurrentExp, starInfo
                .StarTypeEnum.getValue(), starInfo.StarMarkIcon);
    }

    public final static ActiveLevel toActiveLevel(com.melvovex.app.proto.ActiveLevel level) {
        // Same idea for activity levels: NextScore minus Score is the score still needed. A null
        // level throws.
        return new ActiveLevel(level.Level, level.Score, level.NextScore - level.Score);
    }

    public final static List<QipaoGroup> toBubbleList(RetMsgBubble bubble) {
        List<UserQipaoItem> qipaoNodes = new ArrayList<>();
        // An empty bubble item is placed first, at index 0, ahead of the server's bubbles.
        UserQipaoItem un = new UserQipaoItem(0, "", 0L, "", 0, 0, "", "", null);
        qipaoNodes.add(0, un);

        // The server's bubbles follow in order, after the empty item.
        for (int j = 0; j < bubble.Bubbles.size(); j++) {
            UserQipaoItem qipaoNode = null;
            RetMsgBubble.BubbleNode bubbleNode = bubble.Bubbles.get(j);
            qipaoNodes.add(qipaoNode = new UserQipaoItem(bubbleNode.Id, bubbleNode.Name, bubbleNode.VipLevel, bubbleNode.Url
                    , bubbleNode.BubbleType, bubbleNode.ExpireAt, bubbleNode.TipUrl, bubbleNode.Note, bubbleNode.Type));
        }

        List<QipaoGroup> groups = new ArrayList<>();
        // All bubbles go into one group, so the result always holds exactly one QipaoGroup.
        groups.add(new QipaoGroup(qipaoNodes));
        return groups;
    }

    public final static VisitHisInfo toVisitHisInfo(RetUserJoinhistory.Node node) {
        // The room goes through toRoomModel. The create and join times are passed as sent.
        return new VisitHisInfo(toRoomModel(node.Room), node.CreateTime, node.Channel, node.JoinTime, node.UserBanStatus);
    }

    public final static HyStarInfo toHyStarInfo(StarInfo starInfo) {
        // Each optional field falls back to its StarInfo default. The stamp goes through
        // toStarStampInfo, which requires one.
        return new HyStarInfo(Wire.get(starInfo.UserId, StarInfo.DEFAULT_USERID), Wire.get(starInfo.StarExp,
                StarInfo.DEFAULT_STAREXP), Wire.get(starInfo.FansCount, StarInfo.DEFAULT_FANSCOUNT), Wire.get(starInfo.InitHot,
                StarInfo.DEFAULT_INITHOT), Wire.get(starInfo.Level, StarInfo.DEFAULT_LEVEL), toStarStampInfo(starInfo.Stamp),
                Wire.get(starInfo.VerifyTime, StarInfo.DEFAULT_VERIFYTIME), Wire.get(starInfo.FamilyId, StarInfo.DEFAULT_FAMILYID),
                Wire.get(starInfo.FamilyName, ""), Wire.get(starInfo.FamilySign, StarInfo.DEFAULT_FAMILYSIGN));
    }

    public final static GiftPiece toGiftPiece(RetGetGiftPiecesCount count) {
        // Copies the piece count and its description.
        return new GiftPiece(count.PiecesCount, count.PiecesDesc);
    }

    public final static com.melvovex.app.container.reward.GiftPiecesDetailInfo toPiecesDetailItem(GetGiftPiecesDetailItem node) {
        // A positional copy of the piece detail fields.
        return new com.melvovex.app.container.reward.GiftPiecesDetailInfo(node.ActiveName, node.LuckGiftName, node.ActiveId, node.GiftCount, node
                .PiecesCount, node.Time, node.T);
    }

    public final static FamilyTopRoomInfo toFamilyTopRoomInfo(RetFamilyTopRoomList obj) {
        // Combines the limit and current count with the member list built by
        // toClanMemberItemInfoList.
        return new FamilyTopRoomInfo(obj.LimitNum, obj.CurrNum, toClanMemberItemInfoList(obj.FamilyUsers));
    }

    public final static TreasureHuntHisInfo toTreasureHuntHisInfo(TreasureRecordItem node) {
        // Copies the record as sent, including both participants' coin amounts and the time.
        return new TreasureHuntHisInfo(node.GiftUrl, node.GiftCount, node.Attack, node.AttackCoin, node.Bear,
                node.BearCoin, node.Time);
    }

    public final static TreasureDetailInfo toTreasureDetailInfo(TreasureDetailItem node) {
        return new TreasureDetailInfo(node.BoxUrl, node.MaxCoinCount, node.CoinCount, node.Tips);
    }

    public final static AwardTipsInfo toTreasureAwardTipsInfo(TreasureAwardItem.AwardTips node) {
        // The finder is optional, and without one the tips carry a null user.
        if (node.Finder != null) {
            return new AwardTipsInfo(toBaseInfo(node.Finder), node.GiftUrl, node.GiftCount, node.MaxCountStr);
        } else {
            return new AwardTipsInfo(null, node.GiftUrl, node.GiftCount, node.MaxCountStr);
        }
    }

    public final static TreasureAwardInfo toTreasureAwardInfo(TreasureAwardItem node) {
        // Award tips are optional. A null tip gives a TreasureAwardInfo with null tips.
        if (node.AwardTip != null) {
            return new TreasureAwardInfo(node.BoxState, node.NoAwardTips, toTreasureAwardTipsInfo(node.AwardTip));
        } else {
            return new TreasureAwardInfo(node.BoxState, node.NoAwardTips, null);
        }
    }

    public final static TreasureHuntDetailInfo toTreasureHuntDetailInfo(RetTreasureDetail info) {
        // A GiftInfo is always created. It is filled only when the response includes gift data,
        // with Coin stored as the gift count and type 1.
        GiftInfo giftInfo = new GiftInfo();
        if (info.GiftInfo_ != null) {
            com.melvovex.app.proto.GiftInfo gi = info.GiftInfo_;
            giftInfo.setId(gi.GiftID);
            giftInfo.setName(gi.GiftName);
            giftInfo.setUrl(gi.GiftUrl);
            giftInfo.setGiftNum(gi.Coin);
            giftInfo.setGiftType(gi.GiftAttr);
            giftInfo.setType(1);
        }
        // The detail and award items are passed to converters that read them directly, so both
        // must be present.
        return new TreasureHuntDetailInfo(info.Title, info.Tips, info.State, info.StateStr, toTreasureDetailInfo(info
                .DetailItem), toTreasureAwardInfo(info.AwardItem), giftInfo,info.Bg,info.RuleUrl);
    }

    /**
     * 转换投资详情数据
     */
    public final static InvestmentDetailInfo toInvestmentDetailInfo(GetInvestmentConfigResponse ret) {
        // A response without a config yields null.
        if (ret.Config != null) {
            InvestmentConfig config = ret.Config;
            GiftInfo giftInfo = new GiftInfo();
            if (config.GiftInfo != null) {
                InvestmentGiftInfo gi = ret.Config.GiftInfo;
                giftInfo.setId(gi.GiftID);
                giftInfo.setName(gi.GiftName);
                giftInfo.setUrl(gi.GiftUrl);
                giftInfo.setGiftNum(gi.Coin);
                giftInfo.setGiftType(gi.GiftAttr);
                // Detail gifts are marked type 1, with Coin stored as the gift count.
                giftInfo.setType(1);
            }
            return new InvestmentDetailInfo(config.Title, config.Tips, config.State, config.StateStr, toInvestmentDetailItem(config
                    .DetailItem), toInvestmentAwardItem(config.AwardItem), giftInfo,config.Bg,config.RuleUrl);
        }
        return null;
    }

    /**
     * 转换投资详情数据
     *
     * @return InvestmentDetailItem
     */
    public final static InvestmentDetailItem toInvestmentDetailItem(com.melvovex.app.proto.InvestmentDetailItem info) {
        // Copies the box url, the maximum and current gift counts, and the tips.
        return new InvestmentDetailItem(info.BoxUrl, info.MaxGiftCount, info.GiftCount, info.Tips);
    }

    /**
     * 转换投资当前的奖励领取进度数据
     *
     * @return InvestmentAwardItem
     */
    public final static InvestmentAwardItem toInvestmentAwardItem(com.melvovex.app.proto.InvestmentAwardItem item) {
        // A null award tip gives null tips in the result.
        if (item.AwardTip != null) {
            return new InvestmentAwardItem(item.BoxState, item.NoAwardTips, toInvestmentAwardTipsInfo(item.AwardTip));
        } else {
            return new InvestmentAwardItem(item.BoxState, item.NoAwardTips, null);
        }
    }

    /**
     * 转换获奖数据
     *
     * @return AwardTipsInfo
     */
    public final static com.melvovex.app.model.room.investment.AwardTipsInfo toInvestmentAwardTipsInfo(com.melvovex.app.proto.InvestmentAwardItem.AwardTips info) {
        // The finder is optional and becomes a null user when absent.
        if (info.Finder != null) {
            return new com.melvovex.app.model.room.investment.AwardTipsInfo(toBaseInfo(info.Finder), info.GiftName, info.GiftUrl, info.GiftCount, info
                    .MaxCountStr);
        } else {
            return new com.melvovex.app.model.room.investment.AwardTipsInfo(null, info.GiftName, info.GiftUrl, info.GiftCount, info.MaxCountStr);
        }
    }

    public static InvestmentUserRewardRecord toInvestmentUserRewardRecord(com.melvovex.app.proto.InvestmentUserRewardRecord item) {
        // The capital gift and each reward gift go through toInvestmentGiftInfo. The timestamp is
        // passed unscaled.
        return new InvestmentUserRewardRecord(toInvestmentGiftInfo(item.Capital), toInvestmentGiftInfoList(item.Gifts), item.Timestamp,
                toBaseInfo(item.User));
    }

    public final static List<GiftInfo> toInvestmentGiftInfoList(List<InvestmentGiftInfo> infos) {
        List<GiftInfo> list = new ArrayList<>();
        // Converts each gift in order.
        for (InvestmentGiftInfo info : infos) {
            list.add(toInvestmentGiftInfo(info));
        }
        return list;
    }

    public static GiftInfo toInvestmentGiftInfo(InvestmentGiftInfo investmentGiftInfo) {
        GiftInfo giftInfo = new GiftInfo();
        giftInfo.setId(investmentGiftInfo.GiftID);
        giftInfo.setName(investmentGiftInfo.GiftName);
        giftInfo.setUrl(investmentGiftInfo.GiftUrl);
        // Reward gifts are marked type 2, with Count as the gift count and Coin as the price. This
        // differs from the type 1 detail gift, where Coin is the count.
        giftInfo.setGiftNum(investmentGiftInfo.Count);
        giftInfo.setGiftType(investmentGiftInfo.GiftAttr);
        giftInfo.setPrice(investmentGiftInfo.Coin);
        giftInfo.setType(2);
        return giftInfo;
    }

    public final static RecommendSection toRecommendList(RetRecommendList ret) {
        // Plain lists report no further pages.
        return toRecommendListWithFlag(ret, false);
    }

    public final static RecommendSection toRecommendListWithFlag(RetRecommendList ret, boolean hasMore) {
        List<RecommendInfo> list = new ArrayList<>();
        // Converts each recommended user in order. The caller supplies the has-more flag.
        for (int i = 0; i < ret.UserList.size(); ++i) {
            list.add(toRecommendUser(ret.UserList.get(i)));
        }
        return new RecommendSection(list, hasMore);
    }

    public final static RecommendInfo toRecommendUser(RecommendUser user) {
        // Each recommendation starts with its boolean flag false.
        return new RecommendInfo(user.RecommendNote, toBaseInfo(user.User), false);
    }

    public final static RedPackage toRedPackage(com.melvovex.app.proto.RedPackage redPackage) {
        // Times such as SendTime and EndTime are passed unscaled. IsGet equal to 1 becomes true,
        // and the gift goes through the null-safe toRedPackageGift.
        return new RedPackage(redPackage.Id, toBaseInfo(redPackage.Sender), redPackage.Number, redPackage.PackageNum, redPackage
                .LeftPackageNum, redPackage.Content, redPackage.Duration, redPackage.Status, redPackage.SendTime, redPackage
                .EndTime, redPackage.RoomId, redPackage.PackageType, redPackage.IsGet == 1, redPackage.Follow, redPackage.Delay, toRedPackageGift(redPackage.Gift));
    }

    public final static RedPackageGetter toRedPackageGetter(GetRedPackage getter) {
        // IsBest equal to 1 marks the best getter.
        return new RedPackageGetter(getter.Id, toBaseInfo(getter.Geter), getter.Number, getter.GetTime, getter.IsBest == 1);
    }

    public final static RedPacketDetail toRedPacketDetailFromShow(RetActiveRedpackageShow show) {
        // Viewing a red packet reports 0 as the caller's amount, while toRedPacketDetailFromGet
        // reports the amount actually received.
        RedPackage redPack = toRedPackage(show.RedPackage_);
        List<RedPackageGetter> gettersList = new ArrayList<>();
        for (GetRedPackage getter : show.List) {
            gettersList.add(toRedPackageGetter(getter));
        }
        return new RedPacketDetail(redPack, 0, gettersList);
    }

    public final static RedPacketDetail toRedPacketDetailFromGet(RetActiveRedpackageGet get) {
        RedPackage redPack = toRedPackage(get.RedPackage_);
        // The amount the caller received from this grab.
        long number = get.Number;
        List<RedPackageGetter> gettersList = new ArrayList<>();
        for (GetRedPackage getter : get.List) {
            gettersList.add(toRedPackageGetter(getter));
        }
        return new RedPacketDetail(redPack, number, gettersList);
    }

    public final static List<RedPackage> toRedPackageList(RetActiveRedpackageList list) {
        List<RedPackage> redPackList = new ArrayList<>();
        // Converts each packet in order through toRedPackage.
        for (com.melvovex.app.proto.RedPackage redPackage : list.List) {
            redPackList.add(toRedPackage(redPackage));
        }
        return redPackList;
    }

    /**
     * 转换得到的勋章数据
     *
     * @param modal
     * @return GloryModalInfo
     */
    public final static GloryModalInfo toGloryModalInfo(Modal modal) {
        // Copies the medal id, level, score and time.
        return new GloryModalInfo(modal.Id, modal.LevelId, modal.CurScore, modal.Time);
    }

    /**
     * 转换勋章数据
     *
     * @param info
     * @return GloryModalInfo
     */
    public final static GloryModalInfo toGloryModalInfoFromInfo(ModalInfo info) {
        // Same mapping from the ModalInfo message used inside user profiles.
        return new GloryModalInfo(info.Id, info.LevelId, info.CurScore, info.Time);
    }

    /**
     * 勋章墙类型列表
     */
    public final static ArrayList<GloryTypDetailInfo> toGloryTypDetailList(RetUserModalList ret) {
        ArrayList<GloryTypDetailInfo> allList = new ArrayList<>();
        // One GloryTypDetailInfo per medal type, in server order.
        for (int i = 0; i < ret.ModalList.size(); i++) {
            allList.add(toGloryTypDetailInfo(ret.ModalList.get(i)));
        }
        return allList;
    }

    /**
     * 勋章墙类型
     *
     * @param liebiao
     * @return GloryTypDetailInfo
     */
    public final static GloryTypDetailInfo toGloryTypDetailInfo(RetUserModalList.ModalTypDetail liebiao) {
        ArrayList<GloryModalInfo> allList = new ArrayList<>();
        // Converts each medal of this type through toGloryModalInfo.
        for (int i = 0; i < liebiao.List.size(); i++) {
            allList.add(toGloryModalInfo(liebiao.List.get(i)));
        }
        return new GloryTypDetailInfo(liebiao.Typ, allList);
    }

    /**
     * 勋章墙数量
     */
    public final static ArrayList<GloryNumDetailInfo> toGloryNumDetailList(RetUserModalList ret) {
        ArrayList<GloryNumDetailInfo> allList = new ArrayList<>();
        // Pairs each medal-count name with its number.
        for (int i = 0; i < ret.ModalNumList.size(); i++) {
            allList.add(new GloryNumDetailInfo(ret.ModalNumList.get(i).Name, ret.ModalNumList.get(i).Num));
        }
        return allList;
    }

    public static TopicNode toTopicInfo(TopicItem item) {
        List<TopicNode> childTopics = new ArrayList<>();
        HyTagInfo tag;
        // When sub-topics exist, each becomes a leaf TopicNode and the top topic becomes the
        // parent holding them. Without sub-topics, a TopTopic gives a leaf with null children, and
        // with neither the result is null.
        if (item.SubTopics != null && item.SubTopics.size() != 0) {
            tag = null;
            for (int i = 0; i < item.SubTopics.size(); i++) {
                if (item.SubTopics.get(i).Tag != null) {
                    tag = new HyTagInfo(item.SubTopics.get(i).Tag.Url, item.SubTopics.get(i).Tag.Width, item.SubTopics.get(i).Tag.Height);
                }
                TopicNode topicNodeChild = new TopicNode(item.SubTopics.get(i).TopicId, item.SubTopics.get(i).TopicNote, item.SubTopics
                        .get(i).TopicName, null, item.SubTopics.get(i).MomCount, item.SubTopics.get(i).Color, tag);
                childTopics.add(topicNodeChild);
            }
            if (item.TopTopic.Tag != null) {
                tag = new HyTagInfo(item.TopTopic.Tag.Url, item.TopTopic.Tag.Width, item.TopTopic.Tag.Height);
            }
            return new TopicNode(item.TopTopic.TopicId, item.TopTopic.TopicNote, item.TopTopic.TopicName, childTopics, item.TopTopic
                    .MomCount, item.TopTopic.Color, tag);
        } else if (item.TopTopic != null) {
            if (item.TopTopic.Tag != null) {
                tag = new HyTagInfo(item.TopTopic.Tag.Url, item.TopTopic.Tag.Width, item.TopTopic.Tag.Height);
            } else {
                tag = null;
            }
            return new TopicNode(item.TopTopic.TopicId, item.TopTopic.TopicNote, item.TopTopic.TopicName, null, item.TopTopic.MomCount,
                    item.TopTopic.Color, tag);
        } else {
            return null;
        }
    }

    /**
     * 能量圈：热门动态
     */
    public static List<MomentNewItem> toHotMomentList(RetHotMomentList listHot) {
        // Hot moments use the shared list converter.
        return toMomentNewItemList(listHot.Moms);
    }

    public static List<MomentNewItem> toMomentNewItemList(List<MomentInfo> moms) {
        List<MomentNewItem> items = new ArrayList<>();
        // Converts each moment in order through toMomentNewItem.
        for (int i = 0, size = moms.size(); i < size; ++i) {
            MomentNewItem momentNewItem = toMomentNewItem(moms.get(i));
            items.add(momentNewItem);
        }
        return items;
    }

    /**
     * 个人中心：动态列表
     */
    public static List<MomentNewItem> toUserMomentList(RetUserMomentsList userMomentsList) {
        List<MomentNewItem> items = new ArrayList<>();
        // The same per-moment conversion, applied to a user's own moment list.
        for (int i = 0, size = userMomentsList.Moms.size(); i < size; ++i) {
            MomentNewItem momentNewItem = toMomentNewItem(userMomentsList.Moms.get(i));
            items.add(momentNewItem);
        }
        return items;
    }

    /**
     * 公共动态转换
     */
    public static MomentNewItem toMomentNewItem(MomentInfo item) {
        BaseInfo baseInfo = toBaseInfo(item.Ubase);
        MomentBase momBase = item.MomBase;
        // The topic keeps both the main and sub topic ids and names.
        MomentTopic topic = new MomentTopic(momBase.TopicId, momBase.SubTopicId, momBase.TopicName, momBase.SubTopicName);
        int momentType = momBase.MomType;
        // Content parts are added in a fixed order: text, voice, pictures, video, then system
        // content. One moment can hold several of them.
        List<IContent> datas = new ArrayList<>();
        // 文本
        if (momBase.TextData != null && momBase.TextData.size() > 0) {
            datas.add(new MomentNewContentText(momBase.TextData));
        }
        // 语音
        if (!TextUtils.isEmpty(momBase.VocUrl) && momBase.VocLen > 0) {
            MomentContentVoice voice = new MomentContentVoice(momBase.VocUrl, momBase.VocLen, momBase.VocText, momBase.MomText);
            datas.add(voice);
        }
        // 图片
        if (momBase.MomPics != null && momBase.MomPics.size() > 0) {
            List<PictureInfo> pictures = new ArrayList<>();
            // Each picture keeps only its url and size.
            for (int m = 0; m < momBase.MomPics.size(); m++) {
                PicInfo picInfoServer = momBase.MomPics.get(m);
                PictureInfo picInfoApp = new PictureInfo();
                picInfoApp.setUrl(picInfoServer.Url);
                picInfoApp.setWidth(picInfoServer.Width);
                picInfoApp.setHeight(picInfoServer.Height);
                pictures.add(picInfoApp);
            }
            MomentContentPicture picture = new MomentContentPicture(pictures);
            datas.add(picture);
        }
        // 视频
        if (momBase.VidInfo != null && !TextUtils.isEmpty(momBase.VidInfo.Url)) {
            MomentContentVideo video = new MomentContentVideo(momBase.VidInfo.Url, momBase.VidInfo.Cover, momBase.VidInfo.Len, momBase
                    .VidInfo.Width, momBase.VidInfo.Height);
            datas.add(video);
        }
        // 系统类动态
        if (momentType == 4 || momentType == 6 || momentType == 3 || momentType == 5 || momentType == 8) {
            MomentNewSysContent sysContent = new MomentNewSysContent(momBase.TextData, momBase.SysPicUrl);
            datas.add(sysContent);
        }

        LogUtil.info("BeanHelper", "momentType====" + momentType);
        // The three boolean false arguments fill model flags that this response does not carry.
        return new MomentNewItem(momBase.MomId, baseInfo, momBase.CreateTime, momBase.IpLocation, momBase.LikeNum, momBase.ComNum
                , item.RoomId, topic, datas, item.HasLike, item.HasAtten, false, momBase.Selected, item.Status, false,
                momBase.Area,item.Hobbies,item.IsTop,momBase.Status);

    }

    /**
     * 公共动态评论转换
     */
    public static MomentNewComment toMomentNewComment(CommentInfo tempItem) {
        CommentBase commentNewBase = tempItem.ComBase;
        List<IContent> contents = new ArrayList<>();
        // Comment type 1 yields a text part and type 2 a voice part. Other types give an empty
        // content list.
        if (commentNewBase.ComType == 1) {
            MomentNewContentText text = new MomentNewContentText(commentNewBase.TextData);
            contents.add(text);
        } else if (commentNewBase.ComType == 2) {
            MomentContentVoice voice = new MomentContentVoice(commentNewBase.VocUrl, commentNewBase.VocLen, commentNewBase.VocText,
                    commentNewBase.ComText);
            contents.add(voice);
        }
        CommentNewBase base = new CommentNewBase(commentNewBase.ComId, commentNewBase.ComUid, commentNewBase.MomId, commentNewBase
                .MomUid, commentNewBase.ComType, contents, commentNewBase.ComNum, commentNewBase.LikeNum, commentNewBase.Status,
                commentNewBase.UpTime, commentNewBase.CreateTime, commentNewBase.TextData, commentNewBase.Type, commentNewBase.SubComNum, commentNewBase.RootCommentId, commentNewBase.ParentCommentId,commentNewBase.IpLocation);
        //转换下级评论数据
        List<MomentNewComment> subItems = new ArrayList<>();
        // Sub-comments are converted recursively, depth first, and keep their order.
        for (CommentInfo subInfo : tempItem.SubComInfos) {
            subItems.add(toMomentNewComment(subInfo));
        }

        MomentNewComment comment = null;
        // A parent user is attached only for replies that name one, and otherwise it is null.
        if (tempItem.ParentUBase == null) {
            comment = new MomentNewComment(toBaseInfo(tempItem.Ubase), tempItem.HasLike, tempItem.HasAtten, tempItem.RoomId, base,
                    subItems, null);
        } else {
            comment = new MomentNewComment(toBaseInfo(tempItem.Ubase), tempItem.HasLike, tempItem.HasAtten, tempItem.RoomId, base,
                    subItems, toBaseInfo(tempItem.ParentUBase));
        }

        return comment;
    }

    public static List<MomentNewComment> toMomentNewCommentList(List<CommentInfo> comInfos) {
        List<MomentNewComment> items = new ArrayList<>();
        // Converts each comment tree in order.
        for (CommentInfo commentInfo : comInfos) {
            items.add(toMomentNewComment(commentInfo));
        }
        return items;
    }

    /**
     * 解析不规则字符串，先按原始字节解析，失败后按base64解码再解析
     */
    public static SysMomentText parseSysMomentText(String input) {
        SysMomentText sysText = null;
        try {
            // First tries the string's bytes, in the platform default charset, as a Wire message.
            // The first successful decode is returned.
            sysText = decodeSysMomentText(input.getBytes());
            return sysText;
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // If that fails, the input is Base64-decoded and decoded again. android.util.Base64
            // throws IllegalArgumentException on malformed input, and that exception is not caught
            // here.
            byte[] data = Base64.decode(input, Base64.DEFAULT);
            sysText = decodeSysMomentText(data);

        } catch (IOException e) {
            e.printStackTrace();
            // If the second decode also fails, an empty SysMomentText is returned instead of null.
            sysText = new SysMomentText();
        }
        return sysText;
    }

    public static SysMomentText decodeSysMomentText(byte[] data) throws IOException {
        // Throws IOException on bytes that are not a valid SysMomText. parseSysMomentText uses
        // this to choose its fallback.
        SysMomText msg = SysMomText.ADAPTER.decode(data);
        List<MomTextData> text = new ArrayList<>();
        for (int i = 0, size = msg.Text.size(); i < size; i++) {
            text.add(toMomTextData(msg.Text.get(i)));
        }
        return new SysMomentText(text, msg.Picture, msg.Count);
    }


    public static MomTextData toMomTextData(com.melvovex.app.proto.MomTextData momTextData) {
        // Copies the tips, link tips, url and color of one text segment.
        return new MomTextData(momTextData.Tips, momTextData.LinkTips, momTextData.Url, momTextData.Color);

    }

    /**
     * 转化为消息 列表中的显示
     *
     * @param sysBase 读取到的动态内容
     * @return 返回动态内容
     */

    public static MomentInfo2 toMomentMessage(MomentBase sysBase) throws Exception {
        String comText = "";
        // System moment types 3, 4, 5, 6 and 8 store encoded text. For these, the tips and link
        // tips of each segment are concatenated, so segments ("Joined ", "room") give "Joined
        // room". Other types use MomText as it is.
        switch (sysBase.MomType) {
            case 4:
            case 6:
            case 5:
            case 3:
            case 8:
                SysMomentText sysMsg = parseSysMomentText(sysBase.MomText);
                StringBuilder sb = new StringBuilder();
                for (int j = 0, sz2 = sysMsg.getText().size(); j < sz2; j++) {
                    sb.append(sysMsg.getText().get(j).getTips() + sysMsg.getText().get(j).getLinkTips());
                }
                comText = sb.toString();
                break;
            default:
                comText = sysBase.MomText;
                break;
        }
        //公共动态 消息
        return new MomentInfo2(sysBase.MomId, sysBase.UserId, sysBase.MomType, comText, sysBase.VocUrl, sysBase.VocLen, sysBase
                .VocText, sysBase.ComNum, sysBase.TopicId, sysBase.SubTopicId, sysBase.Status, sysBase.UpTime, sysBase.CreateTime, sysBase
                .SubTopicName, sysBase.Selected, null);
    }

    public static HotGameItem toGameConfigItem(GameConfig config) {
        // Hot game items start with their boolean flag false.
        return new HotGameItem(config.Name, config.Pic, config.Url, false);
    }

    /**
     * 通用系统红包转换
     */
    public static SystemRedPackageInfo toSystemRedPackageInfo(SysRedPackageInfo sysRedPackageInfo) {
        // Room id 0 is used because this message carries none. A null Url or ReadyFrame stays
        // null.
        return new SystemRedPackageInfo(0, sysRedPackageInfo.ActiveId, sysRedPackageInfo.Type, sysRedPackageInfo.Status, sysRedPackageInfo
                .ArchiveNum, sysRedPackageInfo.TotalNum, sysRedPackageInfo.StatusBtime, sysRedPackageInfo.StatusEtime, Wire.get(sysRedPackageInfo
                .Url, null), Wire.get(sysRedPackageInfo.ReadyFrame, null));
    }

    public static SystemRedPackageInfo toSystemRedPackageInfoFromPush(PushSystemRedPackge pushSystemRedPackge) {
        // The push variant carries its own room id. Otherwise it matches toSystemRedPackageInfo.
        return new SystemRedPackageInfo(pushSystemRedPackge.RoomId, pushSystemRedPackge.ActiveId, pushSystemRedPackge.Type, pushSystemRedPackge
                .Status, pushSystemRedPackge.ArchiveNum, pushSystemRedPackge.TotalNum, pushSystemRedPackge.StatusBtime, pushSystemRedPackge
                .StatusEtime, Wire.get(pushSystemRedPackge.Url, null), Wire.get(pushSystemRedPackge.ReadyFrame, null));
    }


    public static List<SystemRedPackageAwardNode> toSystemRedPackageAwardNodeList(List<SystemredpackageAwardNode> systemredpackageAwardNodes) {
        List<SystemRedPackageAwardNode> systemRedPackageAwardNodes1 = new ArrayList<>();
        // Converts each award node in order.
        for (SystemredpackageAwardNode systemredpackageAwardNode : systemredpackageAwardNodes) {
            systemRedPackageAwardNodes1.add(new SystemRedPackageAwardNode(systemredpackageAwardNode.AwardId, systemredpackageAwardNode.AwardName, systemredpackageAwardNode
                    .AwardUrl, systemredpackageAwardNode.AwardType, systemredpackageAwardNode.AwardCount));
        }
        return systemRedPackageAwardNodes1;
    }

    public static RedPackageGood toRedPackageGood(RetActiveRedpackageGoodsList.RedpackageGoods redpackageGoods) {
        RedPackageGood good = new RedPackageGood();
        good.setId(redpackageGoods.Id);
        good.setName(redpackageGoods.Name);
        good.setCoin(redpackageGoods.Coin);
        good.setMoney(redpackageGoods.Money);
        good.setUrl(redpackageGoods.Url);
        good.setNumber(redpackageGoods.Number);
        // The packet's gift goes through the null-safe toRedPackageGift.
        good.setGift(toRedPackageGift(redpackageGoods.Gift));
        good.setPackageNum(redpackageGoods.PackageNum);
        return good;
    }

    public static List<RedPackageGood> toRedPackageGoodList(List<RetActiveRedpackageGoodsList.RedpackageGoods> redpackageGoods) {
        List<RedPackageGood> redPackageGoods = new ArrayList<>();
        // Converts each goods entry in order.
        for (RetActiveRedpackageGoodsList.RedpackageGoods redpackageGood : redpackageGoods) {
            redPackageGoods.add(toRedPackageGood(redpackageGood));
        }
        return redPackageGoods;
    }

    public static RedPackageGift toRedPackageGift(com.melvovex.app.proto.RedPackageGift gift) {
        // Returns null for packets without a gift.
        if (gift == null) {
            return null;
        }
        return new RedPackageGift(gift.GiftID, gift.GiftName, gift.Price, gift.Url, gift.Gold);
    }

    public static GiftInfo toGiftInfo(GiftBaseNode giftNodeData) {
        GiftInfo giftInfo = new GiftInfo();
        // A price of 0 marks a type 2 gift, priced from Gold instead, so Price 0 and Gold 50 give
        // a type 2 gift priced 50. Other gifts keep their Price and the default type.
        if (giftNodeData.Price == 0) {
            giftInfo.setType(2);
            giftInfo.setPrice(Wire.get(giftNodeData.Gold, RetGetGifts.GiftNode.DEFAULT_GOLD));
        } else {
            giftInfo.setPrice(giftNodeData.Price);
        }

        giftInfo.setUrl(giftNodeData.Url);
        giftInfo.setName(giftNodeData.GiftName);
        giftInfo.setId(giftNodeData.GiftID);
        giftInfo.setIconUrl(Wire.get(giftNodeData.IconUrl, ""));
        // The attribute and count fall back to the RetGetGifts.GiftNode defaults when absent.
        giftInfo.setGiftType(Wire.get(giftNodeData.GiftAttribute, RetGetGifts.GiftNode.DEFAULT_GIFTATTRIBUTE));
        giftInfo.setGiftNum(Wire.get(giftNodeData.GiftNum, RetGetGifts.GiftNode.DEFAULT_GIFTNUM));
        giftInfo.setDefaultGift(giftNodeData.GiftDefaultType);
        return giftInfo;
    }

    public static PataWorshipInfo toPataWorshipInfo(WorshipInfo worshipInfo) {
        // The worship record's User is passed on as the proto object. The two false flags are the
        // initial state.
        return new PataWorshipInfo(worshipInfo.Id, worshipInfo.User, worshipInfo.Comment, worshipInfo.LikedCount, worshipInfo.IsTop,
                worshipInfo.IsLiked, worshipInfo.HasGift, false, false);
    }

    public static List<PataWorshipInfo> toPataWorshipInfoList(List<WorshipInfo> worshipInfo) {
        List<PataWorshipInfo> pataWorshipInfos = new ArrayList<>();
        // A null list gives an empty list.
        if (worshipInfo != null) {
            for (WorshipInfo w : worshipInfo) {
                pataWorshipInfos.add(toPataWorshipInfo(w));
            }
        }
        return pataWorshipInfos;
    }

    public static List<WishGiftInfo> toWishGiftInfoList(List<WishGiftNode> wishGiftNodes) {
        List<WishGiftInfo> wishGiftInfos = new ArrayList<>();
        // A null list gives an empty list. Each gift goes through toGiftInfo and is paired with
        // its total value.
        if (wishGiftNodes != null) {
            GiftInfo giftInfo = null;
            for (WishGiftNode node : wishGiftNodes) {
                giftInfo = toGiftInfo(node.Gift);
                wishGiftInfos.add(new WishGiftInfo(giftInfo, node.TotalValue));
            }
        }
        return wishGiftInfos;
    }

    public static RoomWishGift toRoomWishGift(RetWishGiftBubble wishGiftBubble) {
        // Profiles without a wish gift get null.
        if (wishGiftBubble == null)
            return null;
        UserWishGift userWishGift = toUserWishGift(wishGiftBubble.Gift);
        com.melvovex.app.model.UserInfo userInfo = toUserInfoModel(wishGiftBubble.User);

        // The room id is taken from the wish owner's user record, and the status enum is stored as
        // its number.
        return new RoomWishGift(wishGiftBubble.User.RoomId, wishGiftBubble.ActivityId, wishGiftBubble.Status.getValue(), userInfo, userWishGift, wishGiftBubble.BubbleIcon, wishGiftBubble.Tips, wishGiftBubble.UnsetTips, wishGiftBubble.Uptime, wishGiftBubble.Downtime);
    }

    public static UserWishGift toUserWishGift(com.melvovex.app.proto.UserWishGift g) {
        // The gift goes through toGiftInfo, and the status enum is stored as its number.
        GiftInfo gi = toGiftInfo(g.Gift);
        return new UserWishGift(gi, g.Status.getValue(), g.TotalValue, g.CurrentValue);
    }

    public final static RoomCarnival toRoomCarnivalFromPush(PushRoomActivityChanged changed) {
        // Returns null for a missing push. The activity and state stay as proto objects inside
        // RoomCarnival.
        if (changed == null) {
            return null;
        }
        com.melvovex.app.proto.RoomActivityInfo activityInfo = changed.ActivityBase;
        RoomActivityState activityState = changed.ActivityState;
        return new RoomCarnival(activityInfo, activityState, changed.ServerTime);
    }

    public final static RoomCarnival toRoomCarnival(RetRoomActivityInfo info) {
        // Same as the push variant, for the request response.
        if (info == null) {
            return null;
        }
        com.melvovex.app.proto.RoomActivityInfo activityInfo = info.ActivityBase;
        RoomActivityState activityState = info.ActivityState;
        return new RoomCarnival(activityInfo, activityState, info.ServerTime);
    }

    public static PersonalCardInfo toPersonalCardInfo(RetPersonalCard personalCard) {
        com.melvovex.app.model.UserInfo userInfo = toUserInfoModel(personalCard.User);
        BaseInfo loveInfo = null;
        if (personalCard.Lover != null) {
            loveInfo = toBaseInfo(personalCard.Lover);
        }
        FriendStatus friendStatus = new FriendStatus(personalCard.RelationType);
        // Integer division scales the intimacy down and drops the remainder, so 1234 becomes 12.
        int intimacy = personalCard.Intimacy / 100;
        String loveIcon = personalCard.LoverPic;

        List<GameUserItem> gameBeans = toGameBeanListFromGameNodes(personalCard.GameList);
        // A card with no wish gift passes null, which toRoomWishGift returns as null.
        RoomWishGift roomWishGift = toRoomWishGift(personalCard.WishGift);
        return new PersonalCardInfo(userInfo, friendStatus, intimacy, loveInfo, loveIcon, gameBeans, roomWishGift, personalCard.VipIcon);
    }

    public static List<BlindBoxGiftInfo> toBlindBoxGiftInfoList(RetGetBlinds retGetBlinds) {
        BlindBoxGiftInfo blindBoxGiftInfo;
        List<BlindBoxGiftInfo> returnBlindBoxGift = new ArrayList<>();
        RetGetBlinds.BlindNode blindNode;
        // Converts each blind box in order.
        for (int i = 0; i < retGetBlinds.list.size(); i++) {
            blindNode = retGetBlinds.list.get(i);
            blindBoxGiftInfo = toBlindBoxGiftInfo(blindNode);
            returnBlindBoxGift.add(blindBoxGiftInfo);
        }
        return returnBlindBoxGift;
    }

    public static BlindBoxGiftInfo toBlindBoxGiftInfo(RetGetBlinds.BlindNode blindNode) {
        // A positive Coin is used as the price. Otherwise Gold is used, so Coin 0 and Gold 30 give
        // 30.
        return new BlindBoxGiftInfo(blindNode.BlindID, blindNode.Coin > 0 ? blindNode.Coin : blindNode.Gold, blindNode.BlindType, blindNode
                .BlindName, blindNode.Url, blindNode.IconUrl, blindNode.GiftNum, blindNode.RedCoin);
    }

    public static List<WishGiftFriendInfo> toWishGiftFriendInfoList(List<WishGiftFriend> wishGiftFriends) {
        List<WishGiftFriendInfo> wishGiftFriendInfos = new ArrayList<>();

        // A null list gives an empty list.
        if (wishGiftFriends != null) {
            for (WishGiftFriend wgf : wishGiftFriends) {
                com.melvovex.app.model.UserInfo userInfo = toUserInfoModel(wgf.User);
                UserWishGift userWishGift = toUserWishGift(wgf.Gift);
                wishGiftFriendInfos.add(new WishGiftFriendInfo(userInfo, userWishGift));
            }
        }
        return wishGiftFriendInfos;
    }

    public static List<WishGiftContributorInfo> toWishGiftContributorInfoList(List<WishGiftContributor> wishGiftFriends) {
        List<WishGiftContributorInfo> contributorInfos = new ArrayList<>();

        // A null list gives an empty list. Each contributor keeps their user and the value they
        // sent.
        if (wishGiftFriends != null) {
            for (WishGiftContributor contributor : wishGiftFriends) {
                com.melvovex.app.model.UserInfo userInfo = toUserInfoModel(contributor.User);
                long sendValue = contributor.SendValue;
                contributorInfos.add(new WishGiftContributorInfo(userInfo, sendValue));
            }
        }
        return contributorInfos;
    }

    public static List<GameGroupItemInfo> toGameGroupItemInfoList(List<GroupItem> groupItems, List<Integer> selectedIds) {
        List<GameGroupItemInfo> gameGroupItemInfos = new ArrayList<>();
        for (int i = 0; i < groupItems.size(); i++) {
            // Marks a group as selected when its Id appears in selectedIds. The lookup scans the
            // whole list for each group.
            gameGroupItemInfos.add(new GameGroupItemInfo(groupItems.get(i), selectedIds.contains(groupItems.get(i).Id)));
        }
        return gameGroupItemInfos;
    }

    public static List<PredictionItem> toPredictionItemList(List<PredictTopic> topics, boolean flag) {
        List<PredictionItem> predictionItems = new ArrayList<>();
        // Wraps each topic with the same caller-supplied flag.
        for (PredictTopic topic : topics) {
            predictionItems.add(new PredictionItem(topic, flag));
        }
        return predictionItems;
    }
}
