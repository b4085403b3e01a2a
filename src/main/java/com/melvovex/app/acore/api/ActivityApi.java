/*
 * Wraps the app's remote API as one method per server call, each returning the typed response
 * object. Most methods fill a generated request builder, usually with the current session id and
 * user id. The built message goes through buildRequest, and the call from getApi() is run by
 * execute2 or, in some cases, by executeCall with a false flag. The glory, game and gold
 * configuration methods share a versioned local cache in BaseApiClient, keyed by an MD5 of a
 * prefix plus an argument, and clear that entry on any failure. Upload methods build multipart
 * bodies with MultipartUploader and post them to URLs from UploadUrls. updateUserInfo compares the
 * edited profile with the one held by LoginManager2 and sends only the fields that differ.
 */
package com.melvovex.app.acore.api;

import android.text.TextUtils;
import androidx.core.util.Pair;
import com.melvovex.app.container.game.data.HyGameInfo;
import com.melvovex.app.container.glory.data.GloryDataInfo;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.model.accompany.OrderCommentsInfo;
import com.melvovex.app.model.gift.GiftInfo;
import com.melvovex.app.model.room.exam.HotActiveGiftInfo;
import com.melvovex.app.proto.AccountType;
import com.melvovex.app.proto.ActiveGiftNode;
import com.melvovex.app.proto.ActivePk2AttentionUsersReq;
import com.melvovex.app.proto.ActivePk2AttentionUsersRet;
import com.melvovex.app.proto.ActivePk2CanSelectUserReq;
import com.melvovex.app.proto.ActivePk2CanSelectUserRet;
import com.melvovex.app.proto.ActivePk2RandomUserReq;
import com.melvovex.app.proto.ActivePk2RandomUserRet;
import com.melvovex.app.proto.ActivePk2RecordReq;
import com.melvovex.app.proto.ActivePk2RecordRet;
import com.melvovex.app.proto.AudienceInfo;
import com.melvovex.app.proto.BillType;
import com.melvovex.app.proto.CViewPower;
import com.melvovex.app.proto.CommentsBase;
import com.melvovex.app.proto.CommentsDo;
import com.melvovex.app.proto.CommentsType;
import com.melvovex.app.proto.FieldPair;
import com.melvovex.app.proto.FilterRang2;
import com.melvovex.app.proto.FirstPayGetMoreReq;
import com.melvovex.app.proto.FirstPayGetMoreRet;
import com.melvovex.app.proto.GameGroupValue;
import com.melvovex.app.proto.GameSettingNode;
import com.melvovex.app.proto.GiftMessage;
import com.melvovex.app.proto.GiftType;
import com.melvovex.app.proto.HAOpen;
import com.melvovex.app.proto.LoveMsgState;
import com.melvovex.app.proto.MomTextData;
import com.melvovex.app.proto.OrderCommentsNode;
import com.melvovex.app.proto.OrderOperation;
import com.melvovex.app.proto.PhotoInfo;
import com.melvovex.app.proto.PrivateSwitch;
import com.melvovex.app.proto.RelationAction;
import com.melvovex.app.proto.ReqAAInfo;
import com.melvovex.app.proto.ReqAAReliveFetch;
import com.melvovex.app.proto.ReqActiveExhyid;
import com.melvovex.app.proto.ReqActiveGoodIdList;
import com.melvovex.app.proto.ReqActiveGuanming;
import com.melvovex.app.proto.ReqActivePk2Invite;
import com.melvovex.app.proto.ReqActivePk2Invitestatus;
import com.melvovex.app.proto.ReqActivePk2Reply;
import com.melvovex.app.proto.ReqActivePk2Timelist;
import com.melvovex.app.proto.ReqActivePkInvite;
import com.melvovex.app.proto.ReqActivePkInvitestatus;
import com.melvovex.app.proto.ReqActivePkReply;
import com.melvovex.app.proto.ReqActiveRankList;
import com.melvovex.app.proto.ReqActiveRedpackageGet;
import com.melvovex.app.proto.ReqActiveRedpackageGoodsList;
import com.melvovex.app.proto.ReqActiveRedpackageList;
import com.melvovex.app.proto.ReqActiveRedpackageSend;
import com.melvovex.app.proto.ReqActiveRedpackageShow;
import com.melvovex.app.proto.ReqActiveSendItem124;
import com.melvovex.app.proto.ReqActiveTopListNew2;
import com.melvovex.app.proto.ReqAdminList;
import com.melvovex.app.proto.ReqAppLogRecord;
import com.melvovex.app.proto.ReqApplyExitFamily;
import com.melvovex.app.proto.ReqApplyJoinFamily;
import com.melvovex.app.proto.ReqApplySignFamily;
import com.melvovex.app.proto.ReqApplyUnVerifyStar;
import com.melvovex.app.proto.ReqApplyVerifyStar;
import com.melvovex.app.proto.ReqAttentionList;
import com.melvovex.app.proto.ReqAwardscenter;
import com.melvovex.app.proto.ReqAwardscenterDot;
import com.melvovex.app.proto.ReqBase;
import com.melvovex.app.proto.ReqBattleOfOtherFilter125;
import com.melvovex.app.proto.ReqBindAccount;
import com.melvovex.app.proto.ReqBindAccountInfo;
import com.melvovex.app.proto.ReqBlack2Gold;
import com.melvovex.app.proto.ReqBlackList;
import com.melvovex.app.proto.ReqBlackPageChanList125;
import com.melvovex.app.proto.ReqBlackPageRoomList125;
import com.melvovex.app.proto.ReqBuyZpLottery;
import com.melvovex.app.proto.ReqCanComment;
import com.melvovex.app.proto.ReqCanPkUser;
import com.melvovex.app.proto.ReqCanRegisterAwardOnline;
import com.melvovex.app.proto.ReqCannelLike;
import com.melvovex.app.proto.ReqChangeLoginPwd;
import com.melvovex.app.proto.ReqCheckDirty;
import com.melvovex.app.proto.ReqCheckVerifyCode;
import com.melvovex.app.proto.ReqChoseVipBubble;
import com.melvovex.app.proto.ReqChosestamps;
import com.melvovex.app.proto.ReqClearUnReadMsg;
import com.melvovex.app.proto.ReqComComList;
import com.melvovex.app.proto.ReqCommentDel;
import com.melvovex.app.proto.ReqCommentDoListPage;
import com.melvovex.app.proto.ReqCommentGet;
import com.melvovex.app.proto.ReqCommentListGet;
import com.melvovex.app.proto.ReqCommentPut;
import com.melvovex.app.proto.ReqCommentRead;
import com.melvovex.app.proto.ReqCommentsLike;
import com.melvovex.app.proto.ReqCommentsWrite;
import com.melvovex.app.proto.ReqCommentsWriteListPage;
import com.melvovex.app.proto.ReqConvertGoods;
import com.melvovex.app.proto.ReqCreatOrder;
import com.melvovex.app.proto.ReqDelComment;
import com.melvovex.app.proto.ReqDelUserGameListNode;
import com.melvovex.app.proto.ReqDeleteWorship;
import com.melvovex.app.proto.ReqDetach;
import com.melvovex.app.proto.ReqDoAttention;
import com.melvovex.app.proto.ReqDoTipsAction;
import com.melvovex.app.proto.ReqDoubleAttentionList;
import com.melvovex.app.proto.ReqDownloadMusic;
import com.melvovex.app.proto.ReqDressTypeList;
import com.melvovex.app.proto.ReqEmailVerifyCodeCheck;
import com.melvovex.app.proto.ReqEssenceRoomList;
import com.melvovex.app.proto.ReqEssenceRoomReport;
import com.melvovex.app.proto.ReqExchangePhone;
import com.melvovex.app.proto.ReqExchangePhoneVerify;
import com.melvovex.app.proto.ReqFamilyApplyCreate;
import com.melvovex.app.proto.ReqFamilyBase;
import com.melvovex.app.proto.ReqFamilyCornFlow;
import com.melvovex.app.proto.ReqFamilyCreate;
import com.melvovex.app.proto.ReqFamilyDelMember;
import com.melvovex.app.proto.ReqFamilyDevote;
import com.melvovex.app.proto.ReqFamilyDismiss;
import com.melvovex.app.proto.ReqFamilyIndex;
import com.melvovex.app.proto.ReqFamilyMemberSigned;
import com.melvovex.app.proto.ReqFamilyRankFamilys;
import com.melvovex.app.proto.ReqFamilyRooms;
import com.melvovex.app.proto.ReqFamilySearch;
import com.melvovex.app.proto.ReqFamilySign;
import com.melvovex.app.proto.ReqFamilyTypes;
import com.melvovex.app.proto.ReqFamilyUpdate;
import com.melvovex.app.proto.ReqFamilyWho;
import com.melvovex.app.proto.ReqFansList;
import com.melvovex.app.proto.ReqFetchLoginInfo;
import com.melvovex.app.proto.ReqFetchLoveMsg;
import com.melvovex.app.proto.ReqFillRedeemCode;
import com.melvovex.app.proto.ReqGameBookUser;
import com.melvovex.app.proto.ReqGameConfig;
import com.melvovex.app.proto.ReqGameInfoConfig;
import com.melvovex.app.proto.ReqGameInfoDel;
import com.melvovex.app.proto.ReqGameInfoGet;
import com.melvovex.app.proto.ReqGameInfoList;
import com.melvovex.app.proto.ReqGameInfoSet;
import com.melvovex.app.proto.ReqGameList;
import com.melvovex.app.proto.ReqGameRoomList;
import com.melvovex.app.proto.ReqGameSetting;
import com.melvovex.app.proto.ReqGameUserBook;
import com.melvovex.app.proto.ReqGameUserFilterConfig;
import com.melvovex.app.proto.ReqGameUserFind;
import com.melvovex.app.proto.ReqGameUserPublish;
import com.melvovex.app.proto.ReqGameUserWords;
import com.melvovex.app.proto.ReqGetAccompanyInfo;
import com.melvovex.app.proto.ReqGetAddr;
import com.melvovex.app.proto.ReqGetAttentionGameInfo;
import com.melvovex.app.proto.ReqGetAward;
import com.melvovex.app.proto.ReqGetAword;
import com.melvovex.app.proto.ReqGetBill;
import com.melvovex.app.proto.ReqGetBlindRecord;
import com.melvovex.app.proto.ReqGetBlinds;
import com.melvovex.app.proto.ReqGetCommentInfo;
import com.melvovex.app.proto.ReqGetConvertGoodsList;
import com.melvovex.app.proto.ReqGetCurrencyTotal;
import com.melvovex.app.proto.ReqGetDanmuAward;
import com.melvovex.app.proto.ReqGetGameData;
import com.melvovex.app.proto.ReqGetGiftCurrencyStats;
import com.melvovex.app.proto.ReqGetGiftPackageString;
import com.melvovex.app.proto.ReqGetGifts;
import com.melvovex.app.proto.ReqGetGodStrengthauthInfo;
import com.melvovex.app.proto.ReqGetGodStrengthauthState;
import com.melvovex.app.proto.ReqGetMelvovexPayGoodList;
import com.melvovex.app.proto.ReqGetNearby;
import com.melvovex.app.proto.ReqGetOrder;
import com.melvovex.app.proto.ReqGetOrderCommentList;
import com.melvovex.app.proto.ReqGetPayGoodsList;
import com.melvovex.app.proto.ReqGetPayResult;
import com.melvovex.app.proto.ReqGetPkInfo;
import com.melvovex.app.proto.ReqGetPredictRecords;
import com.melvovex.app.proto.ReqGetPredictionRank;
import com.melvovex.app.proto.ReqGetPrivateSwitch;
import com.melvovex.app.proto.ReqGetRankList;
import com.melvovex.app.proto.ReqGetRedCoinBillNew;
import com.melvovex.app.proto.ReqGetRemoteVer;
import com.melvovex.app.proto.ReqGetRes;
import com.melvovex.app.proto.ReqGetRoomInfo2;
import com.melvovex.app.proto.ReqGetRoomInfo3Plus;
import com.melvovex.app.proto.ReqGetRoomInfo;
import com.melvovex.app.proto.ReqGetRoomSystemRedPackge;
import com.melvovex.app.proto.ReqGetSculpture;
import com.melvovex.app.proto.ReqGetSculptureAward;
import com.melvovex.app.proto.ReqGetSculptureConfig;
import com.melvovex.app.proto.ReqGetTalkCfg;
import com.melvovex.app.proto.ReqGetUserBankInfo;
import com.melvovex.app.proto.ReqGetUserCoin;
import com.melvovex.app.proto.ReqGetUserGameList;
import com.melvovex.app.proto.ReqGetUserGiftBillNew;
import com.melvovex.app.proto.ReqGetUserGods;
import com.melvovex.app.proto.ReqGetUserInfoByPhone;
import com.melvovex.app.proto.ReqGetUserList;
import com.melvovex.app.proto.ReqGetUserPackage;
import com.melvovex.app.proto.ReqGetUserSysStatus;
import com.melvovex.app.proto.ReqGetUserSysStatusDetail;
import com.melvovex.app.proto.ReqGetVipGifts;
import com.melvovex.app.proto.ReqGetWorship;
import com.melvovex.app.proto.ReqGiftBoxNotice;
import com.melvovex.app.proto.ReqGodGameAuthList;
import com.melvovex.app.proto.ReqGodList;
import com.melvovex.app.proto.ReqGodOrderList;
import com.melvovex.app.proto.ReqGoldConfig;
import com.melvovex.app.proto.ReqGoldRecv;
import com.melvovex.app.proto.ReqGoldUser;
import com.melvovex.app.proto.ReqGuardChosedstamps;
import com.melvovex.app.proto.ReqGuardHasedstamps;
import com.melvovex.app.proto.ReqGuideAnimation;
import com.melvovex.app.proto.ReqHAChoseList;
import com.melvovex.app.proto.ReqHACreate;
import com.melvovex.app.proto.ReqHAInfo;
import com.melvovex.app.proto.ReqHAIsOpen;
import com.melvovex.app.proto.ReqHAMyActive;
import com.melvovex.app.proto.ReqHATypeList;
import com.melvovex.app.proto.ReqHasScreenLottery;
import com.melvovex.app.proto.ReqHassignedInviteCode;
import com.melvovex.app.proto.ReqHotRoomBanner;
import com.melvovex.app.proto.ReqHttpSendGift;
import com.melvovex.app.proto.ReqHudongClean;
import com.melvovex.app.proto.ReqHudongLikeListPage;
import com.melvovex.app.proto.ReqHudongRemoveLike;
import com.melvovex.app.proto.ReqHudongRemoveWrite;
import com.melvovex.app.proto.ReqHudongWriteListPage;
import com.melvovex.app.proto.ReqIconPlusList;
import com.melvovex.app.proto.ReqIndexRandomRoom;
import com.melvovex.app.proto.ReqIndexRandomRoomId;
import com.melvovex.app.proto.ReqIntimacyDolist;
import com.melvovex.app.proto.ReqIntimacyInfo;
import com.melvovex.app.proto.ReqInviteAllReward;
import com.melvovex.app.proto.ReqInviteCoinReward;
import com.melvovex.app.proto.ReqInviteJoinFamily;
import com.melvovex.app.proto.ReqInviteUsers;
import com.melvovex.app.proto.ReqIsLikeU;
import com.melvovex.app.proto.ReqIsVerifyUser;
import com.melvovex.app.proto.ReqItemUserBill;
import com.melvovex.app.proto.ReqJoinPredict;
import com.melvovex.app.proto.ReqLevel;
import com.melvovex.app.proto.ReqLevelList;
import com.melvovex.app.proto.ReqLikeMeList;
import com.melvovex.app.proto.ReqLikeU;
import com.melvovex.app.proto.ReqLikeWorship;
import com.melvovex.app.proto.ReqLogOffApply;
import com.melvovex.app.proto.ReqLogOffConditions;
import com.melvovex.app.proto.ReqLoginCheck;
import com.melvovex.app.proto.ReqLoginEmailV2Login;
import com.melvovex.app.proto.ReqLoginEmailVerifyCode;
import com.melvovex.app.proto.ReqLoginSmsLogin;
import com.melvovex.app.proto.ReqLoginVerify;
import com.melvovex.app.proto.ReqLogout;
import com.melvovex.app.proto.ReqLotteryGoodsEntrance;
import com.melvovex.app.proto.ReqLoveGiftList;
import com.melvovex.app.proto.ReqLoveMessage;
import com.melvovex.app.proto.ReqLoveMessageCheck;
import com.melvovex.app.proto.ReqLoveMsgDo;
import com.melvovex.app.proto.ReqLovemsgList;
import com.melvovex.app.proto.ReqLovemsgNum;
import com.melvovex.app.proto.ReqLover;
import com.melvovex.app.proto.ReqLuckGetaward;
import com.melvovex.app.proto.ReqMainIndex;
import com.melvovex.app.proto.ReqModalConfig;
import com.melvovex.app.proto.ReqModalDetail;
import com.melvovex.app.proto.ReqMomComList;
import com.melvovex.app.proto.ReqMsgBubble;
import com.melvovex.app.proto.ReqMultipleRelation;
import com.melvovex.app.proto.ReqMusicSearch;
import com.melvovex.app.proto.ReqMyAwardTicketCount;
import com.melvovex.app.proto.ReqMyMusicList;
import com.melvovex.app.proto.ReqMyMusicOperate;
import com.melvovex.app.proto.ReqNearbyUserList;
import com.melvovex.app.proto.ReqNotice;
import com.melvovex.app.proto.ReqNoticeIndex;
import com.melvovex.app.proto.ReqOfficialUserIds;
import com.melvovex.app.proto.ReqOmRoomRecommend;
import com.melvovex.app.proto.ReqOnlineActive;
import com.melvovex.app.proto.ReqOperateOrder;
import com.melvovex.app.proto.ReqOrderAllInfo;
import com.melvovex.app.proto.ReqOrderSettingList;
import com.melvovex.app.proto.ReqPersonalCard;
import com.melvovex.app.proto.ReqPersonalRoomBgTip;
import com.melvovex.app.proto.ReqPinWorship;
import com.melvovex.app.proto.ReqPk2Info;
import com.melvovex.app.proto.ReqPk2MyPking;
import com.melvovex.app.proto.ReqPk2RandMatchTime;
import com.melvovex.app.proto.ReqPk2RankList;
import com.melvovex.app.proto.ReqPk2RankListAward;
import com.melvovex.app.proto.ReqPkMicroSet;
import com.melvovex.app.proto.ReqPkRecord;
import com.melvovex.app.proto.ReqPkTimeCfg;
import com.melvovex.app.proto.ReqPredictEntrance;
import com.melvovex.app.proto.ReqPredictInfo;
import com.melvovex.app.proto.ReqPredictRoomBubble;
import com.melvovex.app.proto.ReqPredictions;
import com.melvovex.app.proto.ReqPrivacyPolicy;
import com.melvovex.app.proto.ReqPubComment;
import com.melvovex.app.proto.ReqPushToken;
import com.melvovex.app.proto.ReqRandomInspiration;
import com.melvovex.app.proto.ReqRandomName;
import com.melvovex.app.proto.ReqRankList;
import com.melvovex.app.proto.ReqRankListShow;
import com.melvovex.app.proto.ReqRankSwitch;
import com.melvovex.app.proto.ReqRealVerifyLevel;
import com.melvovex.app.proto.ReqRecGetGameConfig;
import com.melvovex.app.proto.ReqRecommendList;
import com.melvovex.app.proto.ReqRedpackageRecords;
import com.melvovex.app.proto.ReqRefundApply;
import com.melvovex.app.proto.ReqRefundConfig;
import com.melvovex.app.proto.ReqRegisterbyHyid;
import com.melvovex.app.proto.ReqRelation;
import com.melvovex.app.proto.ReqRemoveWrite;
import com.melvovex.app.proto.ReqReport;
import com.melvovex.app.proto.ReqRoomActivityInfo;
import com.melvovex.app.proto.ReqRoomAttentionIn;
import com.melvovex.app.proto.ReqRoomBG;
import com.melvovex.app.proto.ReqRoomBGList;
import com.melvovex.app.proto.ReqRoomChannel115;
import com.melvovex.app.proto.ReqRoomChannelList;
import com.melvovex.app.proto.ReqRoomChooseChannel;
import com.melvovex.app.proto.ReqRoomGameFilterConfig;
import com.melvovex.app.proto.ReqRoomGameItems;
import com.melvovex.app.proto.ReqRoomGameList;
import com.melvovex.app.proto.ReqRoomGamePublish;
import com.melvovex.app.proto.ReqRoomGetBearList;
import com.melvovex.app.proto.ReqRoomHotList;
import com.melvovex.app.proto.ReqRoomHotRecoList;
import com.melvovex.app.proto.ReqRoomIndexList;
import com.melvovex.app.proto.ReqRoomJoinHistory;
import com.melvovex.app.proto.ReqRoomLiveContribution;
import com.melvovex.app.proto.ReqRoomLiveSummary;
import com.melvovex.app.proto.ReqRoomMemberPage;
import com.melvovex.app.proto.ReqRoomMembers;
import com.melvovex.app.proto.ReqRoomRecChannel;
import com.melvovex.app.proto.ReqRoomStartLive;
import com.melvovex.app.proto.ReqRoomSystemRedPackgeInfo;
import com.melvovex.app.proto.ReqRoomThemeInfo;
import com.melvovex.app.proto.ReqRoomThemeList;
import com.melvovex.app.proto.ReqRoomVipUsers;
import com.melvovex.app.proto.ReqScreenLotteryAwardUsers;
import com.melvovex.app.proto.ReqScreenLotteryConfig;
import com.melvovex.app.proto.ReqScreenLotteryEntrance;
import com.melvovex.app.proto.ReqScreenLotteryInfo;
import com.melvovex.app.proto.ReqScreenLotterySet;
import com.melvovex.app.proto.ReqSearch2All;
import com.melvovex.app.proto.ReqSearch2Family;
import com.melvovex.app.proto.ReqSearch2Recommand;
import com.melvovex.app.proto.ReqSearch2RecommandAll;
import com.melvovex.app.proto.ReqSearch2Room;
import com.melvovex.app.proto.ReqSearch2User;
import com.melvovex.app.proto.ReqSearchAttention;
import com.melvovex.app.proto.ReqSearchFans;
import com.melvovex.app.proto.ReqSearchMember;
import com.melvovex.app.proto.ReqSearchRoom2;
import com.melvovex.app.proto.ReqSearchUser;
import com.melvovex.app.proto.ReqSearchUserByHyId;
import com.melvovex.app.proto.ReqSecretAttentionList;
import com.melvovex.app.proto.ReqSetAlias;
import com.melvovex.app.proto.ReqSetGameData;
import com.melvovex.app.proto.ReqSetLoginPwd;
import com.melvovex.app.proto.ReqSetNearby;
import com.melvovex.app.proto.ReqSetOrderComment;
import com.melvovex.app.proto.ReqSetPersonalRoomBg;
import com.melvovex.app.proto.ReqSetPrivateSwitch;
import com.melvovex.app.proto.ReqSetSecretAttention;
import com.melvovex.app.proto.ReqSetTalkCfg;
import com.melvovex.app.proto.ReqSetUserBank;
import com.melvovex.app.proto.ReqSetUserCardID;
import com.melvovex.app.proto.ReqSettleRoomSystemRedPackge;
import com.melvovex.app.proto.ReqShareRecord;
import com.melvovex.app.proto.ReqSingleMicroRoomTips;
import com.melvovex.app.proto.ReqSmsCheck;
import com.melvovex.app.proto.ReqSmsSend;
import com.melvovex.app.proto.ReqStampAction;
import com.melvovex.app.proto.ReqStarHasSign;
import com.melvovex.app.proto.ReqStarLiveData;
import com.melvovex.app.proto.ReqStarVerifyDetail;
import com.melvovex.app.proto.ReqStarVerifyTypes;
import com.melvovex.app.proto.ReqStartFaceVerify;
import com.melvovex.app.proto.ReqStrengthauth;
import com.melvovex.app.proto.ReqSyncNearbyUserList;
import com.melvovex.app.proto.ReqSystemConfig;
import com.melvovex.app.proto.ReqTodaySign;
import com.melvovex.app.proto.ReqUnBindAccount;
import com.melvovex.app.proto.ReqUpdateUserInfo;
import com.melvovex.app.proto.ReqUserDailyAction;
import com.melvovex.app.proto.ReqUserGameInvire;
import com.melvovex.app.proto.ReqUserGiftBill;
import com.melvovex.app.proto.ReqUserGiftTotal;
import com.melvovex.app.proto.ReqUserIsInnerTest;
import com.melvovex.app.proto.ReqUserModalList;
import com.melvovex.app.proto.ReqUserOrderList;
import com.melvovex.app.proto.ReqUserPanelBanner;
import com.melvovex.app.proto.ReqUserRelationList;
import com.melvovex.app.proto.ReqUserSameAttribute;
import com.melvovex.app.proto.ReqUserWithDraw2;
import com.melvovex.app.proto.ReqVipInfo;
import com.melvovex.app.proto.ReqVipMicroSet;
import com.melvovex.app.proto.ReqVipStealthJoinRoom;
import com.melvovex.app.proto.ReqWishGiftBubble;
import com.melvovex.app.proto.ReqWishGiftContributors;
import com.melvovex.app.proto.ReqWishGiftFriends;
import com.melvovex.app.proto.ReqWishGiftList;
import com.melvovex.app.proto.ReqWishGiftRegister;
import com.melvovex.app.proto.ReqWishGiftSend;
import com.melvovex.app.proto.ReqWishGiftSet;
import com.melvovex.app.proto.ReqWishGiftUnregister;
import com.melvovex.app.proto.ReqWorship;
import com.melvovex.app.proto.ReqWorshipGift;
import com.melvovex.app.proto.ReqZpLotteryItems;
import com.melvovex.app.proto.Reqchannelwithmode;
import com.melvovex.app.proto.RetAAInfo;
import com.melvovex.app.proto.RetAAReliveFetch;
import com.melvovex.app.proto.RetActiveExhyid;
import com.melvovex.app.proto.RetActiveGoodIdList;
import com.melvovex.app.proto.RetActiveGuanming;
import com.melvovex.app.proto.RetActivePk2Invite;
import com.melvovex.app.proto.RetActivePk2Invitestatus;
import com.melvovex.app.proto.RetActivePk2Reply;
import com.melvovex.app.proto.RetActivePk2Timelist;
import com.melvovex.app.proto.RetActivePkInvite;
import com.melvovex.app.proto.RetActivePkInvitestatus;
import com.melvovex.app.proto.RetActivePkReply;
import com.melvovex.app.proto.RetActiveRankList;
import com.melvovex.app.proto.RetActiveRedpackageGet;
import com.melvovex.app.proto.RetActiveRedpackageGoodsList;
import com.melvovex.app.proto.RetActiveRedpackageList;
import com.melvovex.app.proto.RetActiveRedpackageSend;
import com.melvovex.app.proto.RetActiveRedpackageShow;
import com.melvovex.app.proto.RetActiveSendItem124;
import com.melvovex.app.proto.RetActiveTopListNew2;
import com.melvovex.app.proto.RetAdminList;
import com.melvovex.app.proto.RetApplyExitFamily;
import com.melvovex.app.proto.RetApplyJoinFamily;
import com.melvovex.app.proto.RetApplySignFamily;
import com.melvovex.app.proto.RetApplyUnVerifyStar;
import com.melvovex.app.proto.RetApplyVerifyStar;
import com.melvovex.app.proto.RetAttentionList;
import com.melvovex.app.proto.RetAwardscenter;
import com.melvovex.app.proto.RetAwardscenterDot;
import com.melvovex.app.proto.RetBattleOfOtherFilter125;
import com.melvovex.app.proto.RetBindAccount;
import com.melvovex.app.proto.RetBindAccountInfo;
import com.melvovex.app.proto.RetBlack2Gold;
import com.melvovex.app.proto.RetBlackList;
import com.melvovex.app.proto.RetBlackPageChanList125;
import com.melvovex.app.proto.RetBlackPageRoomList125;
import com.melvovex.app.proto.RetBlackRoomBanner;
import com.melvovex.app.proto.RetBuyZpLottery;
import com.melvovex.app.proto.RetCanComment;
import com.melvovex.app.proto.RetCanPkUser;
import com.melvovex.app.proto.RetCanRegisterAwardOnline;
import com.melvovex.app.proto.RetCannelLike;
import com.melvovex.app.proto.RetChangeLoginPwd;
import com.melvovex.app.proto.RetCheckDirty;
import com.melvovex.app.proto.RetCheckVerifyCode;
import com.melvovex.app.proto.RetChoseVipBubble;
import com.melvovex.app.proto.RetChosestamps;
import com.melvovex.app.proto.RetClearUnReadMsg;
import com.melvovex.app.proto.RetComComList;
import com.melvovex.app.proto.RetCommentDel;
import com.melvovex.app.proto.RetCommentDoListPage;
import com.melvovex.app.proto.RetCommentGet;
import com.melvovex.app.proto.RetCommentListGet;
import com.melvovex.app.proto.RetCommentPut;
import com.melvovex.app.proto.RetCommentRead;
import com.melvovex.app.proto.RetCommentsLike;
import com.melvovex.app.proto.RetCommentsWrite;
import com.melvovex.app.proto.RetCommentsWriteListPage;
import com.melvovex.app.proto.RetConvertGoods;
import com.melvovex.app.proto.RetCreatOrder;
import com.melvovex.app.proto.RetDelComment;
import com.melvovex.app.proto.RetDeleteWorship;
import com.melvovex.app.proto.RetDetach;
import com.melvovex.app.proto.RetDoAttention;
import com.melvovex.app.proto.RetDoTipsAction;
import com.melvovex.app.proto.RetDoubleAttentionList;
import com.melvovex.app.proto.RetDownloadMusic;
import com.melvovex.app.proto.RetDressTypeList;
import com.melvovex.app.proto.RetEmailVerifyCodeCheck;
import com.melvovex.app.proto.RetEssenceRoomList;
import com.melvovex.app.proto.RetEssenceRoomReport;
import com.melvovex.app.proto.RetExchangePhone;
import com.melvovex.app.proto.RetExchangePhoneVerify;
import com.melvovex.app.proto.RetFamilyApplyCreate;
import com.melvovex.app.proto.RetFamilyBase;
import com.melvovex.app.proto.RetFamilyCornFlow;
import com.melvovex.app.proto.RetFamilyCreate;
import com.melvovex.app.proto.RetFamilyDelMember;
import com.melvovex.app.proto.RetFamilyDevote;
import com.melvovex.app.proto.RetFamilyDismiss;
import com.melvovex.app.proto.RetFamilyIndex;
import com.melvovex.app.proto.RetFamilyMember;
import com.melvovex.app.proto.RetFamilyRankFamilys;
import com.melvovex.app.proto.RetFamilyRooms;
import com.melvovex.app.proto.RetFamilySearch;
import com.melvovex.app.proto.RetFamilySign;
import com.melvovex.app.proto.RetFamilyTypes;
import com.melvovex.app.proto.RetFamilyUpdate;
import com.melvovex.app.proto.RetFamilyWho;
import com.melvovex.app.proto.RetFansList;
import com.melvovex.app.proto.RetFetchLoginInfo;
import com.melvovex.app.proto.RetFetchLoveMsg;
import com.melvovex.app.proto.RetFillRedeemCode;
import com.melvovex.app.proto.RetGameBookUser;
import com.melvovex.app.proto.RetGameConfig;
import com.melvovex.app.proto.RetGameInfoConfig;
import com.melvovex.app.proto.RetGameInfoDel;
import com.melvovex.app.proto.RetGameInfoGet;
import com.melvovex.app.proto.RetGameInfoList;
import com.melvovex.app.proto.RetGameInfoSet;
import com.melvovex.app.proto.RetGameList;
import com.melvovex.app.proto.RetGameRoomList;
import com.melvovex.app.proto.RetGameSetting;
import com.melvovex.app.proto.RetGameUserBook;
import com.melvovex.app.proto.RetGameUserFilterConfig;
import com.melvovex.app.proto.RetGameUserFind;
import com.melvovex.app.proto.RetGameUserPublish;
import com.melvovex.app.proto.RetGameUserWords;
import com.melvovex.app.proto.RetGetAccompanyInfo;
import com.melvovex.app.proto.RetGetAddr;
import com.melvovex.app.proto.RetGetAttentionGameInfo;
import com.melvovex.app.proto.RetGetAward;
import com.melvovex.app.proto.RetGetAword;
import com.melvovex.app.proto.RetGetBill;
import com.melvovex.app.proto.RetGetBlindRecord;
import com.melvovex.app.proto.RetGetBlinds;
import com.melvovex.app.proto.RetGetCommentInfo;
import com.melvovex.app.proto.RetGetConvertGoodsList;
import com.melvovex.app.proto.RetGetCurrencyTotal;
import com.melvovex.app.proto.RetGetDanmuAward;
import com.melvovex.app.proto.RetGetGameData;
import com.melvovex.app.proto.RetGetGiftCurrencyStats;
import com.melvovex.app.proto.RetGetGiftPackageString;
import com.melvovex.app.proto.RetGetGifts;
import com.melvovex.app.proto.RetGetGodStrengthauthInfo;
import com.melvovex.app.proto.RetGetGodStrengthauthState;
import com.melvovex.app.proto.RetGetMelvovexPayGoodList;
import com.melvovex.app.proto.RetGetNearby;
import com.melvovex.app.proto.RetGetOrder;
import com.melvovex.app.proto.RetGetOrderCommentList;
import com.melvovex.app.proto.RetGetPayGoodsList;
import com.melvovex.app.proto.RetGetPayResult;
import com.melvovex.app.proto.RetGetPkInfo;
import com.melvovex.app.proto.RetGetPredictRecords;
import com.melvovex.app.proto.RetGetPredictionRank;
import com.melvovex.app.proto.RetGetPrivateSwitch;
import com.melvovex.app.proto.RetGetRankList;
import com.melvovex.app.proto.RetGetRedCoinBillNew;
import com.melvovex.app.proto.RetGetRemoteVer;
import com.melvovex.app.proto.RetGetRes;
import com.melvovex.app.proto.RetGetRoomInfo2;
import com.melvovex.app.proto.RetGetRoomInfo3Plus;
import com.melvovex.app.proto.RetGetRoomInfo;
import com.melvovex.app.proto.RetGetRoomSystemRedPackge;
import com.melvovex.app.proto.RetGetSculpture;
import com.melvovex.app.proto.RetGetSculptureAward;
import com.melvovex.app.proto.RetGetSculptureConfig;
import com.melvovex.app.proto.RetGetTalkCfg;
import com.melvovex.app.proto.RetGetUserBankInfo;
import com.melvovex.app.proto.RetGetUserCoin2;
import com.melvovex.app.proto.RetGetUserGameList;
import com.melvovex.app.proto.RetGetUserGiftBillNew;
import com.melvovex.app.proto.RetGetUserGods;
import com.melvovex.app.proto.RetGetUserInfoByPhone;
import com.melvovex.app.proto.RetGetUserList;
import com.melvovex.app.proto.RetGetUserPackage;
import com.melvovex.app.proto.RetGetUserSysStatus;
import com.melvovex.app.proto.RetGetUserSysStatusDetail;
import com.melvovex.app.proto.RetGetVipGifts;
import com.melvovex.app.proto.RetGetWorship;
import com.melvovex.app.proto.RetGiftBoxNotice;
import com.melvovex.app.proto.RetGodGameAuthList;
import com.melvovex.app.proto.RetGodList;
import com.melvovex.app.proto.RetGodOrderList;
import com.melvovex.app.proto.RetGoldConfig;
import com.melvovex.app.proto.RetGoldRecv;
import com.melvovex.app.proto.RetGoldUser;
import com.melvovex.app.proto.RetGuardChosedstamps;
import com.melvovex.app.proto.RetGuardHasedstamps;
import com.melvovex.app.proto.RetGuideAnimation;
import com.melvovex.app.proto.RetHAChoseList;
import com.melvovex.app.proto.RetHACreate;
import com.melvovex.app.proto.RetHAInfo;
import com.melvovex.app.proto.RetHAIsOpen;
import com.melvovex.app.proto.RetHAMyActive;
import com.melvovex.app.proto.RetHATypeList;
import com.melvovex.app.proto.RetHasScreenLottery;
import com.melvovex.app.proto.RetHassignedInviteCode;
import com.melvovex.app.proto.RetHotRoomBanner;
import com.melvovex.app.proto.RetHttpSendGift;
import com.melvovex.app.proto.RetHudongClean;
import com.melvovex.app.proto.RetHudongLikeListPage;
import com.melvovex.app.proto.RetHudongRemoveLike;
import com.melvovex.app.proto.RetHudongRemoveWrite;
import com.melvovex.app.proto.RetHudongWriteListPage;
import com.melvovex.app.proto.RetIconPlusList;
import com.melvovex.app.proto.RetIndexRandomRoom;
import com.melvovex.app.proto.RetIndexRandomRoomId;
import com.melvovex.app.proto.RetIntimacyDolist;
import com.melvovex.app.proto.RetIntimacyInfo;
import com.melvovex.app.proto.RetInviteAllReward;
import com.melvovex.app.proto.RetInviteCoinReward;
import com.melvovex.app.proto.RetInviteJoinFamily;
import com.melvovex.app.proto.RetInviteUsers;
import com.melvovex.app.proto.RetIsLikeU;
import com.melvovex.app.proto.RetIsVerifyUser;
import com.melvovex.app.proto.RetItemUserBill;
import com.melvovex.app.proto.RetJoinPredict;
import com.melvovex.app.proto.RetLevel;
import com.melvovex.app.proto.RetLevelList;
import com.melvovex.app.proto.RetLikeMeList;
import com.melvovex.app.proto.RetLikeU;
import com.melvovex.app.proto.RetLikeWorship;
import com.melvovex.app.proto.RetLogOffApply;
import com.melvovex.app.proto.RetLogOffConditions;
import com.melvovex.app.proto.RetLoginCheck;
import com.melvovex.app.proto.RetLoginEmailVerifyCode;
import com.melvovex.app.proto.RetLoginLogin;
import com.melvovex.app.proto.RetLoginVerify;
import com.melvovex.app.proto.RetLogout;
import com.melvovex.app.proto.RetLotteryGoodsEntrance;
import com.melvovex.app.proto.RetLoveGiftList;
import com.melvovex.app.proto.RetLoveMessage;
import com.melvovex.app.proto.RetLoveMessageCheck;
import com.melvovex.app.proto.RetLoveMsgDo;
import com.melvovex.app.proto.RetLovemsgList;
import com.melvovex.app.proto.RetLovemsgNum;
import com.melvovex.app.proto.RetLover;
import com.melvovex.app.proto.RetLuckGetaward;
import com.melvovex.app.proto.RetMainIndex;
import com.melvovex.app.proto.RetModalConfig;
import com.melvovex.app.proto.RetModalDetail;
import com.melvovex.app.proto.RetMomComList;
import com.melvovex.app.proto.RetMsgBubble;
import com.melvovex.app.proto.RetMultipleRelation;
import com.melvovex.app.proto.RetMusicSearch;
import com.melvovex.app.proto.RetMyAwardTicketCount;
import com.melvovex.app.proto.RetMyMusicList;
import com.melvovex.app.proto.RetMyMusicOperate;
import com.melvovex.app.proto.RetNearbyUserList;
import com.melvovex.app.proto.RetNotice;
import com.melvovex.app.proto.RetNoticeIndex;
import com.melvovex.app.proto.RetOfficialUserIds;
import com.melvovex.app.proto.RetOmRoomRecommend;
import com.melvovex.app.proto.RetOnlineActive;
import com.melvovex.app.proto.RetOperateOrder;
import com.melvovex.app.proto.RetOrderAllInfo;
import com.melvovex.app.proto.RetOrderSettingList;
import com.melvovex.app.proto.RetPersonalCard;
import com.melvovex.app.proto.RetPersonalRoomBgTip;
import com.melvovex.app.proto.RetPinWorship;
import com.melvovex.app.proto.RetPk2Info;
import com.melvovex.app.proto.RetPk2MyPking;
import com.melvovex.app.proto.RetPk2RandMatchTime;
import com.melvovex.app.proto.RetPk2RankList;
import com.melvovex.app.proto.RetPk2RankListAward;
import com.melvovex.app.proto.RetPkMicroSet;
import com.melvovex.app.proto.RetPkRecord;
import com.melvovex.app.proto.RetPkTimeCfg;
import com.melvovex.app.proto.RetPredictEntrance;
import com.melvovex.app.proto.RetPredictInfo;
import com.melvovex.app.proto.RetPredictRoomBubble;
import com.melvovex.app.proto.RetPredictions;
import com.melvovex.app.proto.RetPrivacyPolicyNew;
import com.melvovex.app.proto.RetPubComment;
import com.melvovex.app.proto.RetPushToken;
import com.melvovex.app.proto.RetRandomInspiration;
import com.melvovex.app.proto.RetRandomName;
import com.melvovex.app.proto.RetRankList;
import com.melvovex.app.proto.RetRankListShow;
import com.melvovex.app.proto.RetRankSwitch;
import com.melvovex.app.proto.RetRealVerifyLevel;
import com.melvovex.app.proto.RetRecGetGameConfig;
import com.melvovex.app.proto.RetRecommendList;
import com.melvovex.app.proto.RetRedpackageRecords;
import com.melvovex.app.proto.RetRefundConfig;
import com.melvovex.app.proto.RetRegisterbyHyid;
import com.melvovex.app.proto.RetRelation;
import com.melvovex.app.proto.RetRemoveWrite;
import com.melvovex.app.proto.RetReport;
import com.melvovex.app.proto.RetRoomActivityInfo;
import com.melvovex.app.proto.RetRoomAttentionIn3;
import com.melvovex.app.proto.RetRoomAttentionIn;
import com.melvovex.app.proto.RetRoomBG;
import com.melvovex.app.proto.RetRoomBGList;
import com.melvovex.app.proto.RetRoomChannel115;
import com.melvovex.app.proto.RetRoomChannelList;
import com.melvovex.app.proto.RetRoomChooseChannel;
import com.melvovex.app.proto.RetRoomGameFilterConfig;
import com.melvovex.app.proto.RetRoomGameItems;
import com.melvovex.app.proto.RetRoomGameList;
import com.melvovex.app.proto.RetRoomGamePublish;
import com.melvovex.app.proto.RetRoomGetBearList;
import com.melvovex.app.proto.RetRoomHotList;
import com.melvovex.app.proto.RetRoomHotRecoList;
import com.melvovex.app.proto.RetRoomIndexList;
import com.melvovex.app.proto.RetRoomJoinHistory;
import com.melvovex.app.proto.RetRoomLiveContribution;
import com.melvovex.app.proto.RetRoomLiveSummary;
import com.melvovex.app.proto.RetRoomMemberPage;
import com.melvovex.app.proto.RetRoomRecChannel;
import com.melvovex.app.proto.RetRoomStartLive;
import com.melvovex.app.proto.RetRoomSystemRedPackgeInfo;
import com.melvovex.app.proto.RetRoomThemeInfo;
import com.melvovex.app.proto.RetRoomThemeList;
import com.melvovex.app.proto.RetRoomVipUsers;
import com.melvovex.app.proto.RetScreenLotteryAwardUsers;
import com.melvovex.app.proto.RetScreenLotteryConfig;
import com.melvovex.app.proto.RetScreenLotteryEntrance;
import com.melvovex.app.proto.RetScreenLotteryInfo;
import com.melvovex.app.proto.RetScreenLotterySet;
import com.melvovex.app.proto.RetSearch2All;
import com.melvovex.app.proto.RetSearch2Family;
import com.melvovex.app.proto.RetSearch2Recommand;
import com.melvovex.app.proto.RetSearch2RecommandAll;
import com.melvovex.app.proto.RetSearch2Room;
import com.melvovex.app.proto.RetSearch2User;
import com.melvovex.app.proto.RetSearchAttention;
import com.melvovex.app.proto.RetSearchFans;
import com.melvovex.app.proto.RetSearchMember;
import com.melvovex.app.proto.RetSearchRoom2;
import com.melvovex.app.proto.RetSearchUser;
import com.melvovex.app.proto.RetSearchUserByHyId;
import com.melvovex.app.proto.RetSecretAttentionList;
import com.melvovex.app.proto.RetSetAlias;
import com.melvovex.app.proto.RetSetGameData;
import com.melvovex.app.proto.RetSetLoginPwd;
import com.melvovex.app.proto.RetSetNearby;
import com.melvovex.app.proto.RetSetOrderComment;
import com.melvovex.app.proto.RetSetPersonalRoomBg;
import com.melvovex.app.proto.RetSetPrivateSwitch;
import com.melvovex.app.proto.RetSetSecretAttention;
import com.melvovex.app.proto.RetSetTalkCfg;
import com.melvovex.app.proto.RetSetUserBank;
import com.melvovex.app.proto.RetSetUserCardID;
import com.melvovex.app.proto.RetSettleRoomSystemRedPackge;
import com.melvovex.app.proto.RetShareRecord;
import com.melvovex.app.proto.RetSingleMicroRoomTips;
import com.melvovex.app.proto.RetSmsCheck;
import com.melvovex.app.proto.RetSmsSend;
import com.melvovex.app.proto.RetStampAction;
import com.melvovex.app.proto.RetStarHasSign;
import com.melvovex.app.proto.RetStarLiveData;
import com.melvovex.app.proto.RetStarVerifyDetail;
import com.melvovex.app.proto.RetStarVerifyTypes;
import com.melvovex.app.proto.RetStartFaceVerify;
import com.melvovex.app.proto.RetStrengthauth;
import com.melvovex.app.proto.RetSyncNearbyUserList;
import com.melvovex.app.proto.RetSystemConfig;
import com.melvovex.app.proto.RetTodaySign;
import com.melvovex.app.proto.RetUnBindAccount;
import com.melvovex.app.proto.RetUpdateUserInfo;
import com.melvovex.app.proto.RetUploadAudience;
import com.melvovex.app.proto.RetUploadFile;
import com.melvovex.app.proto.RetUploadPhoto;
import com.melvovex.app.proto.RetUploadVideo;
import com.melvovex.app.proto.RetUserDailyAction;
import com.melvovex.app.proto.RetUserGameInvire;
import com.melvovex.app.proto.RetUserGiftBill;
import com.melvovex.app.proto.RetUserGiftTotal;
import com.melvovex.app.proto.RetUserIsInnerTest;
import com.melvovex.app.proto.RetUserModalList;
import com.melvovex.app.proto.RetUserOrderList;
import com.melvovex.app.proto.RetUserPanelBanner;
import com.melvovex.app.proto.RetUserRelationList;
import com.melvovex.app.proto.RetUserSameAttribute;
import com.melvovex.app.proto.RetUserWithDraw;
import com.melvovex.app.proto.RetVipInfo;
import com.melvovex.app.proto.RetVipMicroSet;
import com.melvovex.app.proto.RetVipStealthJoinRoom;
import com.melvovex.app.proto.RetWishGiftBubble;
import com.melvovex.app.proto.RetWishGiftContributors;
import com.melvovex.app.proto.RetWishGiftFriends;
import com.melvovex.app.proto.RetWishGiftList;
import com.melvovex.app.proto.RetWishGiftRegister;
import com.melvovex.app.proto.RetWishGiftSend;
import com.melvovex.app.proto.RetWishGiftSet;
import com.melvovex.app.proto.RetWishGiftUnregister;
import com.melvovex.app.proto.RetWorship;
import com.melvovex.app.proto.RetWorshipGift;
import com.melvovex.app.proto.RetZpLotteryItems;
import com.melvovex.app.proto.Retchannelwithmode;
import com.melvovex.app.proto.ShareRecordType;
import com.melvovex.app.proto.ShareTarget;
import com.melvovex.app.proto.ShareType;
import com.melvovex.app.proto.StampAction;
import com.melvovex.app.proto.TipsAction;
import com.melvovex.app.proto.UserInfoFiledIdx;
import com.melvovex.app.proto.VideoInfo;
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
import com.melvovex.app.proto.WorshipSortType;
import com.melvovex.app.ui.charge.gold.GoldInfo;
import com.melvovex.app.ui.widget.room.member.ChannelChooserPanel;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import okhttp3.MultipartBody;
import okio.ByteString;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The helpers called here without a receiver come from ApiBase or a class above it, because this
 * class does not declare them. These are getSessionId, getUserId, getApi, buildRequest, execute2,
 * executeCall, getDev and dateFormat. Methods keep no state between calls, apart from the shared
 * instance and the config cache.
 */
public class ActivityApi extends ApiBase {
    /**
     * Holds the shared object that getInstance returns. The field is public, so code outside this
     * class can read it directly or replace it.
     */
    public static ActivityApi instance;

    public static ActivityApi getInstance() {
        // The object is created on the first call and the same one is returned after that. The
        // constructor is the implicit no-argument one.
        if (instance == null) {
            instance = new ActivityApi();
        }
        return instance;
    }

    public RetRelation updateRelation(long bear, RelationAction action) throws IOException {
        // The current user is sent as Atack, the other user as Bear, and the RelationAction
        // selects the operation. This method declares IOException, but it calls the same execute2
        // as methods that declare nothing.
        ReqRelation.Builder builder = new ReqRelation.Builder();
        builder.Atack(getUserId());
        builder.Bear(bear);
        builder.SessionId(getSessionId());
        builder.Acction(action);
        return execute2(getApi().getRelation(buildRequest(builder.build())), RetRelation.class);
    }

    /**
     * 更新用户资料
     */
    public RetUpdateUserInfo updateUserInfo(long phone, UserInfo info, int operate, long inviteCause) {
        // Passes -1 as the widget index, which the five-argument version treats as "no mount
        // index". As a result, no UserMountIdx pair is added.
        return updateUserInfo(phone, info, -1, operate, inviteCause);
    }

    /**
     * 更新用户资料
     */
    public RetUpdateUserInfo updateUserInfo(long phone, UserInfo info, long widgetIdx, int operate) {
        // Passes 0 as inviteCause, and the five-argument version only adds an Invite pair when
        // inviteCause is above zero. So this overload never sends an invite field.
        return updateUserInfo(phone, info, widgetIdx, operate, 0);
    }

    /**
     * 更新用户资料
     */
    public RetUpdateUserInfo updateUserInfo(long phone, UserInfo info, long widgetIdx, int operate, long inviteCause) {
        // Builds a partial update: each profile field is compared with the cached copy, and a
        // name-index/value pair is added only when the value changed. The server therefore gets
        // only the differences, not the whole profile.
        ReqUpdateUserInfo.Builder builder = new ReqUpdateUserInfo.Builder();
        builder.SessionId(getSessionId());
        builder.Phone(phone);
        builder.Operate(operate);

        // The baseline is whatever LoginManager2 currently holds. If that cache is stale, a field
        // that was already changed on the server may be sent again or left out. oldInfo and its
        // string getters are dereferenced, so null in any of them throws NullPointerException.
        UserInfo oldInfo = LoginManager2.getInstance().getUserInfo();
        List<FieldPair> fieldPairList = new ArrayList<>();
        // Sex is compared by value with != and sent as its decimal string. For example, changing
        // sex from 1 to 2 adds the pair (Sex, "2").
        if (oldInfo.getSex() != info.getSex()) {
            FieldPair fieldPair = buildFieldPair(UserInfoFiledIdx.Sex, String.valueOf(info.getSex()));
            fieldPairList.add(fieldPair);
        }
        // Text fields are compared with equals, so a change in letter case or whitespace alone
        // still counts as a change and is sent.
        if (!oldInfo.getName().equals(info.getName())) {
            FieldPair fieldPair = buildFieldPair(UserInfoFiledIdx.NickName, String.valueOf(info.getName()));
            fieldPairList.add(fieldPair);
        }
        if (!oldInfo.getIcon().equals(info.getIcon())) {
            FieldPair fieldPair = buildFieldPair(UserInfoFiledIdx.Icon, info.getIcon());
            fieldPairList.add(fieldPair);
        }
        if (!oldInfo.getSign().equals(info.getSign())) {
            FieldPair fieldPair = buildFieldPair(UserInfoFiledIdx.Signature, info.getSign());
            fieldPairList.add(fieldPair);
        }
        // Birthday is compared with != and converted with String.valueOf, so the server receives
        // the textual form of whatever value getBirthday returns.
        if (oldInfo.getBirthday() != info.getBirthday()) {
            FieldPair fieldPair = buildFieldPair(UserInfoFiledIdx.Birthday, String.valueOf(info.getBirthday()));
            fieldPairList.add(fieldPair);
        }
        if (!oldInfo.getArea().equals(info.getArea())) {
            FieldPair fieldPair = buildFieldPair(UserInfoFiledIdx.Area, info.getArea());
            fieldPairList.add(fieldPair);
        }
        if (oldInfo.isShowNotificationDetail() != info.isShowNotificationDetail()) {
            // The boolean switch is encoded as "1" for true and "0" for false, because FieldPair
            // values are strings.
            FieldPair fieldPair = buildFieldPair(UserInfoFiledIdx.NotificationSwitch, info.isShowNotificationDetail() ? "1" : "0");
            fieldPairList.add(fieldPair);
        }
        if (!oldInfo.getInterests().equals(info.getInterests())) {
            FieldPair fieldPair = buildFieldPair(UserInfoFiledIdx.Love, info.getInterests());
            fieldPairList.add(fieldPair);
        }
        if (!oldInfo.getPreview().equals(info.getPreview())) {
            FieldPair fieldPair = buildFieldPair(UserInfoFiledIdx.BackIcon, info.getPreview());
            fieldPairList.add(fieldPair);
        }
        if (!oldInfo.getWidget().equals(info.getWidget())) {
            FieldPair fieldPair = buildFieldPair(UserInfoFiledIdx.IconPlus, info.getWidget());
            fieldPairList.add(fieldPair);
        }
        // The level-plus switch is read from the nested level object on both profiles, so getLevel
        // must not return null for either one. The value is turned into a string by concatenating
        // it with "".
        if (oldInfo.getLevel().getLevelPlusSwitch() != info.getLevel().getLevelPlusSwitch()) {
            FieldPair fieldPair = buildFieldPair(UserInfoFiledIdx.LevelPlus, info.getLevel().getLevelPlusSwitch() + "");
            fieldPairList.add(fieldPair);
        }


        // -1 is the "not set" marker from the four-argument overload. Any other value, including
        // 0, is sent as UserMountIdx.
        if (widgetIdx != -1) {
            FieldPair fieldPair = buildFieldPair(UserInfoFiledIdx.UserMountIdx, String.valueOf(widgetIdx));
            fieldPairList.add(fieldPair);
        }

        // Only strictly positive values are sent. A value of 0, used by the other overload, or any
        // negative value adds nothing.
        if (inviteCause > 0) {
            FieldPair fieldPair = buildFieldPair(UserInfoFiledIdx.Invite, String.valueOf(inviteCause));
            fieldPairList.add(fieldPair);
        }

        // The attribute lists count as equal only if they have the same length and the same
        // elements at the same positions. ["a","b"] and ["b","a"] therefore count as changed.
        boolean sameAttr = true;
        if (oldInfo.getAttrList().size() == info.getAttrList().size()) {
            for (int i = 0; i < info.getAttrList().size(); i++) {
                if (!oldInfo.getAttrList().get(i).equals(info.getAttrList().get(i))) {
                    sameAttr = false;
                }
            }
        } else {
            // A different length alone marks the list as changed, without looking at any element.
            sameAttr = false;
        }

        // The new attributes are joined with commas and no trailing comma. For example,
        // ["x","y","z"] becomes "x,y,z". Clearing a non-empty list sends the empty string.
        if (!sameAttr) {
            List<String> attrList = info.getAttrList();
            StringBuilder attr = new StringBuilder();
            for (int i = 0, len = attrList.size(); i < len; i++) {
                attr.append(attrList.get(i));
                if (i < len - 1) {
                    attr.append(",");
                }
            }
            FieldPair fieldPair = buildFieldPair(UserInfoFiledIdx.Attr, attr.toString());
            fieldPairList.add(fieldPair);
        }
        // The list is set even if it is empty. In that case the request carries only session,
        // phone and operate.
        builder.UpdateField(fieldPairList);
        return execute2(getApi().editUser(buildRequest(builder.build())), RetUpdateUserInfo.class);
    }


    /**
     * Packs one profile field index and its string value into the FieldPair message that
     * updateUserInfo collects.
     */
    private static FieldPair buildFieldPair(UserInfoFiledIdx userInfoFiledIdx, String value) {
        FieldPair.Builder fieldPairBuilder = new FieldPair.Builder();
        fieldPairBuilder.NameIdx(userInfoFiledIdx);
        fieldPairBuilder.Value(value);
        return fieldPairBuilder.build();
    }


    public RetGetUserList getUserList(long bear) {
        // Queries a single user by wrapping the id in a one-element list. The current user's id
        // goes into the Phone field.
        ReqGetUserList.Builder builder = new ReqGetUserList.Builder();
        builder.SessionId(getSessionId());
        builder.Phone(getUserId());
        List list = new ArrayList();
        list.add(bear);
        builder.UserList(list);

        RetGetUserList list1 = execute2(getApi().getUserList(buildRequest(builder.build())), RetGetUserList.class);
        // An empty or missing result is logged with a stack trace for diagnosis, but the response
        // is still returned. Callers must check UserList themselves.
        if (list1.UserList == null || list1.UserList.isEmpty()) {
            LogUtil.error("getUserInfoSync", "查询用户信息为空 getUserInfoSync", new RuntimeException("查询用户信息为空"));
        }
        return list1;
    }

    public RetGetUserList getUserList(List<Long> bears) {
        // The caller's list is passed as given. Unlike the single-id overload, an empty result is
        // not logged here.
        ReqGetUserList.Builder builder = new ReqGetUserList.Builder();
        builder.SessionId(getSessionId());
        builder.Phone(getUserId());
        builder.UserList(bears);
        return execute2(getApi().getUserList(buildRequest(builder.build())), RetGetUserList.class);
    }

    public RetGetUserList getUserList(long phone, long bear, String sessionId) {
        // Uses the phone and session id passed in, not the stored ones, so it can query with an
        // identity other than the current login.
        ReqGetUserList.Builder builder = new ReqGetUserList.Builder();
        builder.SessionId(sessionId);
        builder.Phone(phone);
        List list = new ArrayList();
        list.add(bear);
        builder.UserList(list);

        return execute2(getApi().getUserList(buildRequest(builder.build())), RetGetUserList.class);
    }

    public RetLikeU likeUser(long bear) {
        // Op is fixed at 1. isLikeUser below sends the same fields to a different endpoint.
        ReqLikeU.Builder builder = new ReqLikeU.Builder();
        builder.SessionId(getSessionId());
        builder.Atack(getUserId());
        builder.Op(1);
        builder.Bear(bear);
        return execute2(getApi().likeUser(buildRequest(builder.build())), RetLikeU.class);
    }

    public RetIsLikeU isLikeUser(long bear) {
        // This is the same payload as likeUser, including Op 1. Only the endpoint differs, and it
        // returns RetIsLikeU.
        ReqIsLikeU.Builder builder = new ReqIsLikeU.Builder();
        builder.SessionId(getSessionId());
        builder.Atack(getUserId());
        builder.Op(1);
        builder.Bear(bear);
        return execute2(getApi().isLikeUser(buildRequest(builder.build())), RetIsLikeU.class);
    }


    public RetLover getLover(long who) {
        // The current user goes into Userid and the person being asked about goes into Who.
        ReqLover.Builder builder = new ReqLover.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        builder.Who(who);
        return execute2(getApi().getLover(buildRequest(builder.build())), RetLover.class);
    }

    public RetCommentPut putPhotoComment(List<PhotoInfo> photoInfos, CViewPower cViewPower) {
        // Posts a photo entry. The CommentsBase is typed CT_Photo, and its visibility comes from
        // cViewPower.
        ReqCommentPut.Builder builder = new ReqCommentPut.Builder();
        builder.SessionId(getSessionId());
        builder.Uid(getUserId());

        // Photo and video posts share the addComment endpoint. The Type field is what tells them
        // apart.
        CommentsBase comments = new CommentsBase.Builder().Photo(photoInfos).Type(CommentsType.CT_Photo)
                .ViewPower(cViewPower).build();
        builder.Comments(comments);

        return execute2(getApi().addComment(buildRequest(builder.build())), RetCommentPut.class);
    }

    public RetCommentPut putVideoComment(List<VideoInfo> photoInfos, CViewPower cViewPower) {
        // Same flow as putPhotoComment, but the list goes into Video and the type is CT_Video. The
        // parameter name photoInfos holds VideoInfo items.
        ReqCommentPut.Builder builder = new ReqCommentPut.Builder();
        builder.SessionId(getSessionId());
        builder.Uid(getUserId());

        CommentsBase comments = new CommentsBase.Builder().Video(photoInfos).Type(CommentsType.CT_Video)
                .ViewPower(cViewPower).build();
        builder.Comments(comments);

        return execute2(getApi().addComment(buildRequest(builder.build())), RetCommentPut.class);
    }

    public RetCommentGet getComment(String commentId) {
        // Fetches one entry by its string id on behalf of the current user.
        ReqCommentGet.Builder builder = new ReqCommentGet.Builder();
        builder.SessionId(getSessionId());
        builder.Uid(getUserId());
        builder.CommentsId(commentId);
        return execute2(getApi().getCommentOne(buildRequest(builder.build())), RetCommentGet.class);
    }

    public RetCommentListGet getCommentList(long who, String startCommentId) {
        // Pages through another user's entries, using startCommentId as the cursor. Each page is
        // fixed at 20 items, and ListType is sent as -1.
        ReqCommentListGet.Builder builder = new ReqCommentListGet.Builder();
        builder.SessionId(getSessionId());
        builder.Uid(getUserId());
        builder.Who(who);
        builder.StartCommentsId(startCommentId);
        builder.ListType(-1);
        builder.Num(20);
        return execute2(getApi().getCommentList(buildRequest(builder.build())), RetCommentListGet.class);
    }

    public RetCommentDel deleteComment(String commentId) {
        // Removes one entry by string id. The overload deleteComment(long, long) further down
        // calls a different endpoint that works with moment comments.
        ReqCommentDel.Builder builder = new ReqCommentDel.Builder();
        builder.SessionId(getSessionId());
        builder.Uid(getUserId());
        builder.CommentsId(commentId);
        return execute2(getApi().deleteComment(buildRequest(builder.build())), RetCommentDel.class);
    }

    /**
     * 获取我的音乐列表
     */
    public RetMyMusicList getMyMusicList() {
        ReqMyMusicList.Builder builder = new ReqMyMusicList.Builder();
        // Takes no arguments besides the stored session and user id.
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return execute2(getApi().getMusicLibList(buildRequest(builder.build())), RetMyMusicList.class);
    }

    /**
     * 搜索音乐
     */
    public RetMusicSearch searchMusic(String query, String index) {
        ReqMusicSearch.Builder builder = new ReqMusicSearch.Builder();
        // Count is set to Integer.MAX_VALUE, so the client asks for everything. The index string
        // works as a paging cursor.
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.Count(Integer.MAX_VALUE);
        builder.Index(index);
        builder.Query(query);
        return execute2(getApi().searchMusic(buildRequest(builder.build())), RetMusicSearch.class);
    }


    public RetSearchRoom2 searchRoom(String query, int count, int page) {
        // Page-based room search. The overload searchRoom(int, int, String) further down is
        // offset-based and hits another endpoint. Java picks between them by argument types, so
        // mixing up the order changes which endpoint is called.
        ReqSearchRoom2.Builder builder = new ReqSearchRoom2.Builder();
        builder.SessionId(getSessionId());
        builder.Query(query);
        builder.User(getUserId());
        builder.Count(count);
        builder.Page(page);
        return execute2(getApi().searchRoom2(buildRequest(builder.build())), RetSearchRoom2.class);
    }

    public RetSearchUser searchUser(String query, int count, int page) {
        // Page-based user search, paired with the offset-based searchUser(int, int, String)
        // further down, which calls searchUser2.
        ReqSearchUser.Builder builder = new ReqSearchUser.Builder();
        builder.SessionId(getSessionId());
        builder.Query(query);
        builder.User(getUserId());
        builder.Count(count);
        builder.Page(page);
        return execute2(getApi().searchUserQuery(buildRequest(builder.build())), RetSearchUser.class);
    }

    public RetSearchAttention searchAttention(String name, int count, int page) {
        // Shares its request type with searchAttentionByName. The two differ only in the endpoint
        // called.
        ReqSearchAttention.Builder builder = new ReqSearchAttention.Builder();
        builder.SessionId(getSessionId());
        builder.Name(name);
        builder.Userid(getUserId());
        return execute2(getApi().searchAttentions(buildRequest(builder.build())), RetSearchAttention.class);
    }

    public RetSearchFans searchFans(String name, int count, int page) {
        // Sends the name filter and the current user id to the fans search endpoint.
        ReqSearchFans.Builder builder = new ReqSearchFans.Builder();
        builder.SessionId(getSessionId());
        builder.Name(name);
        builder.Userid(getUserId());
        return execute2(getApi().searchFans(buildRequest(builder.build())), RetSearchFans.class);
    }

    public RetSearchAttention searchAttentionByName(String name) {
        // Same ReqSearchAttention payload as searchAttention, but sent to searchDoubleAttentions,
        // so it searches mutual follows.
        ReqSearchAttention.Builder builder = new ReqSearchAttention.Builder();
        builder.SessionId(getSessionId());
        builder.Name(name);
        builder.Userid(getUserId());
        return execute2(getApi().searchDoubleAttentions(buildRequest(builder.build())), RetSearchAttention.class);
    }


    public RetDoAttention doAttention(List<Long> whos) {
        // All target ids go in one request, so the whole list is processed in a single call.
        ReqDoAttention.Builder builder = new ReqDoAttention.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        builder.Whos(whos);
        return execute2(getApi().doAttention(buildRequest(builder.build())), RetDoAttention.class);
    }

    /**
     * 提示相关
     */
    public RetDoTipsAction doTipsAction(String params) {
        // Wraps the params string in a single TipsAction with the second argument 1. No session or
        // user id is set on this request, and it runs through executeCall with false.
        TipsAction tipsAction = new TipsAction(params, 1);

        List<TipsAction> tipsActionList = new ArrayList<>();
        tipsActionList.add(tipsAction);
        ReqDoTipsAction.Builder reqDoTipsAction = new ReqDoTipsAction.Builder();
        reqDoTipsAction.Actions(tipsActionList);
        return executeCall(getApi().doTips(buildRequest(reqDoTipsAction.build())), RetDoTipsAction.class, false);

    }

    public RetLoginVerify loginVerify(long phone, int verifyType, String token) {
        // The token is only set when it is non-empty, so an empty or null token leaves the field
        // out instead of sending an empty value.
        ReqLoginVerify.Builder reqLoginVerify = new ReqLoginVerify.Builder();
        reqLoginVerify.PhoneNum(phone);
        reqLoginVerify.VerifyType(verifyType);
        if (!TextUtils.isEmpty(token))
            reqLoginVerify.Token(token);
        return execute2(getApi().verifyLogin(buildRequest(reqLoginVerify.build())), RetLoginVerify.class);
    }

    public RetStartFaceVerify startFaceVerify(long hyid) {
        // Only the hyid is sent, with no session field. The local variable name is shared with the
        // login-verify builder pattern.
        ReqStartFaceVerify.Builder reqLoginVerify = new ReqStartFaceVerify.Builder();
        reqLoginVerify.HyId(hyid);
        return execute2(getApi().startFaceVerify(buildRequest(reqLoginVerify.build())), RetStartFaceVerify.class);
    }


    public RetGetUserInfoByPhone getUserInfoByPhone(int type, long phone) {
        // The int type is turned into an AccountType with fromValue before it is sent.
        ReqGetUserInfoByPhone.Builder reqLoginVerify = new ReqGetUserInfoByPhone.Builder();
        reqLoginVerify.Phone(phone);
        reqLoginVerify.AType(AccountType.fromValue(type));
        return execute2(getApi().getUserInfoByPhone(buildRequest(reqLoginVerify.build())), RetGetUserInfoByPhone.class);
    }

    public RetLogout logout() {
        // Uses executeCall with false instead of execute2, while still carrying the current
        // session and user id.
        ReqLogout.Builder builder = new ReqLogout.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return executeCall(getApi().logout(buildRequest(builder.build())), RetLogout.class, false);
    }

    public RetSetAlias setAlias(long bear, String alias) {
        // Sets the current user's display alias for the user given by bear.
        ReqSetAlias.Builder builder = new ReqSetAlias.Builder();
        builder.SessionId(getSessionId());
        builder.Atack(getUserId());
        builder.Bear(bear);
        builder.Alias(alias);
        return execute2(getApi().setAlias(buildRequest(builder.build())), RetSetAlias.class);
    }

    public RetSetNearby setNearby(int op) {
        // op is passed through unchanged into Operate.
        ReqSetNearby.Builder builder = new ReqSetNearby.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        builder.Operate(op);
        return execute2(getApi().setNearby(buildRequest(builder.build())), RetSetNearby.class);
    }

    public RetGameBookUser gameBookUser(long pId, String message, int channel) {
        // The target user goes into Other, together with the message text and channel number.
        ReqGameBookUser.Builder builder = new ReqGameBookUser.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.Other(pId);
        builder.Message(message);
        builder.Channel(channel);
        return execute2(getApi().bookGameUser(buildRequest(builder.build())), RetGameBookUser.class);
    }

    public RetGetNearby getNearby() {
        // Reads the nearby setting for the current user.
        ReqGetNearby.Builder builder = new ReqGetNearby.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        return execute2(getApi().getNearby(buildRequest(builder.build())), RetGetNearby.class);
    }

    public RetUserRelationList getUserRelationList(List<Long> users) {
        // Every Throwable, including runtime errors from building or parsing, is caught and turned
        // into a null return. Callers must treat null as failure.
        try {
            ReqUserRelationList.Builder builder = new ReqUserRelationList.Builder();
            builder.Atack(getUserId());
            builder.Users(users);
            builder.SessionId(getSessionId());
            return execute2(getApi().getUserRelationList(buildRequest(builder.build())), RetUserRelationList.class);
        } catch (Throwable ignored) {

        }
        return null;
    }


    public RetIconPlusList getIconPlusList() {
        // Lists the icon-plus items for the current user.
        ReqIconPlusList.Builder builder = new ReqIconPlusList.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        return execute2(getApi().getIcoPlusList(buildRequest(builder.build())), RetIconPlusList.class);
    }


    public RetChoseVipBubble choseVipBubble(int bubbleId) {
        // Sends the chosen bubble id for the current user.
        ReqChoseVipBubble.Builder builder = new ReqChoseVipBubble.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.BubbleId(bubbleId);
        return execute2(getApi().choseVipBubble(buildRequest(builder.build())), RetChoseVipBubble.class);
    }


    public RetMsgBubble getMsgBubble() {
        // Fetches bubble data for the current user with no extra parameters.
        ReqMsgBubble.Builder builder = new ReqMsgBubble.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return execute2(getApi().getMsgBubble(buildRequest(builder.build())), RetMsgBubble.class);
    }


    public RetCommentRead readComment(String commentsId, long readReceiver) {
        // The reader id goes into Reader, next to the entry id and the current user.
        ReqCommentRead.Builder builder = new ReqCommentRead.Builder();
        builder.SessionId(getSessionId());
        builder.CommentsId(commentsId);
        builder.Reader(readReceiver);
        builder.Uid(getUserId());
        return execute2(getApi().readComment(buildRequest(builder.build())), RetCommentRead.class);
    }


    // -------------------评论区 ----------------


    public RetCommentDoListPage getCommentDoListPage(String commentsId, int limit, int count, CommentsDo operator, int type) {
        // Pages through actions on one entry: Limit and Count set the window, and the CommentsDo
        // value selects which action list comes back.
        ReqCommentDoListPage.Builder builder = new ReqCommentDoListPage.Builder();
        builder.SessionId(getSessionId());
        builder.CommentsId(commentsId);
        builder.Limit(limit);
        builder.Count(count);
        builder.Uid(getUserId());
        builder.Operate(operator);
        return execute2(getApi().getCommentDoListPage(buildRequest(builder.build())), RetCommentDoListPage.class);
    }


    public RetCommentsWriteListPage getCommentsWriteListPage(String commentsId, int limit, int count, int type) {
        // Pages through the replies written under one entry, using the same Limit/Count window as
        // getCommentDoListPage.
        ReqCommentsWriteListPage.Builder builder = new ReqCommentsWriteListPage.Builder();
        builder.SessionId(getSessionId());
        builder.CommentsId(commentsId);
        builder.Limit(limit);
        builder.Count(count);
        builder.Uid(getUserId());
        return execute2(getApi().getCommentDoListWrite(buildRequest(builder.build())), RetCommentsWriteListPage.class);
    }

    public RetCommentsWrite writeComment(String commentsId, String content, long refUid, long refcc) {
        // Posts a reply under an entry on behalf of the current user.
        ReqCommentsWrite.Builder builder = new ReqCommentsWrite.Builder();
        builder.SessionId(getSessionId());
        builder.CommentsId(commentsId);
        builder.Uid(getUserId());
        builder.Content(content);
        // Zero means "not replying to a person". RefUid and Refccid are only set when non-zero, so
        // a top-level reply carries neither field.
        if (refUid != 0)
            builder.RefUid(refUid);
        if (refcc != 0)
            builder.Refccid(refcc);
        return execute2(getApi().writeComment(buildRequest(builder.build())), RetCommentsWrite.class);
    }

    public RetRemoveWrite removeWrite(String commentsId, long ccId) {
        // Deletes one reply, identified by the entry id plus the reply's CCid.
        ReqRemoveWrite.Builder builder = new ReqRemoveWrite.Builder();
        builder.SessionId(getSessionId());
        builder.CommentsId(commentsId);
        builder.Uid(getUserId());
        builder.CCid(ccId);
        return execute2(getApi().deleteCommentWrite(buildRequest(builder.build())), RetRemoveWrite.class);
    }


    /**
     * 搜索HyId用户
     *
     * @param hyId 语音ID
     */
    public RetSearchUserByHyId searchUserByHyId(int hyId) {
        // The id is an int here, unlike the long user ids used elsewhere.
        ReqSearchUserByHyId.Builder builder = new ReqSearchUserByHyId.Builder();
        builder.SessionId(getSessionId());
        builder.User(getUserId());
        builder.HyId(hyId);

        return execute2(getApi().searchUserByHeyId(buildRequest(builder.build())), RetSearchUserByHyId.class);
    }

    /**
     * 获取是否免打扰消息
     */
    public RetGetTalkCfg getTalkConfig(long userId) {
        // The user id comes from the caller instead of getUserId, so the setting can be read for
        // an id other than the current login.
        ReqGetTalkCfg.Builder builder = new ReqGetTalkCfg.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(userId);

        return execute2(getApi().getTalkConfig(buildRequest(builder.build())), RetGetTalkCfg.class);
    }

    /**
     * 设置免打扰消息
     */
    public RetSetTalkCfg setTalkConfig(long userId, boolean enable) {
        // The value is inverted on the wire: enable true sends Op 0 and false sends Op 1.
        ReqSetTalkCfg.Builder builder = new ReqSetTalkCfg.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(userId);
        builder.Op(enable ? 0 : 1);

        return execute2(getApi().setTalkConfig(buildRequest(builder.build())), RetSetTalkCfg.class);
    }

    /**
     * 举报用户
     *
     * @param userId 用户id
     * @param detail 举报详细原因
     */
    public RetReport reportUser(long userId, String detail) {
        // Type T is 1. The reason goes in ReportInfo and ReportExtra is empty. All report methods
        // use the same endpoint and differ only in T and how these two fields are filled.
        ReqReport.Builder builder = new ReqReport.Builder();
        builder.Atack(getUserId());
        builder.Bear(userId);
        builder.T(1);
        builder.ReportInfo(detail);
        builder.ReportExtra("");
        builder.SessionId(getSessionId());

        return execute2(getApi().report(buildRequest(builder.build())), RetReport.class);
    }

    /**
     * 举报，类型6
     *
     * @param userId 用户id
     * @param detail 举报详细原因
     */
    public RetReport reportFeed(long userId, String app, String detail) {
        // Type 6 puts the app string in ReportInfo and the detail in ReportExtra, the reverse of
        // reportUser's layout.
        ReqReport.Builder builder = new ReqReport.Builder();
        builder.Atack(getUserId());
        builder.Bear(userId);
        builder.T(6);
        builder.ReportInfo(app);
        builder.ReportExtra(detail);
        builder.SessionId(getSessionId());

        return execute2(getApi().report(buildRequest(builder.build())), RetReport.class);
    }

    /**
     * 举报消息
     *
     * @param userId 用户id
     * @param mid    消息id
     * @param detail 举报详细原因
     */
    public RetReport reportMessage(long userId, long mid, String detail) {
        // Type 2 sends the message id, converted to a decimal string, as ReportInfo, and the
        // detail as ReportExtra.
        ReqReport.Builder builder = new ReqReport.Builder();
        builder.Atack(getUserId());
        builder.Bear(userId);
        builder.ReportInfo(String.valueOf(mid));
        builder.T(2);
        builder.ReportExtra(detail);
        builder.SessionId(getSessionId());

        return execute2(getApi().report(buildRequest(builder.build())), RetReport.class);
    }

    /**
     * 举报，类型3，不指定被举报者
     *
     * @param detail
     */
    public RetReport reportText(String detail) {
        // Bear is sent as 0 because this report type has no target.
        ReqReport.Builder builder = new ReqReport.Builder();
        builder.Atack(getUserId());
        builder.Bear(0L);
        builder.ReportExtra("");
        builder.ReportInfo(detail);
        builder.T(3);
        builder.SessionId(getSessionId());

        return execute2(getApi().report(buildRequest(builder.build())), RetReport.class);
    }

    /**
     * 举报房间
     *
     * @param roomId 房间id
     * @param detail 详细描述
     */
    public RetReport reportRoom(long roomId, String detail) {
        // Type 0 uses the room id as Bear and puts the same detail text in both ReportInfo and
        // ReportExtra.
        ReqReport.Builder builder = new ReqReport.Builder();
        builder.Atack(getUserId());
        builder.Bear(roomId);
        builder.ReportInfo(detail);
        builder.T(0);
        builder.ReportExtra(detail);
        builder.SessionId(getSessionId());

        return execute2(getApi().report(buildRequest(builder.build())), RetReport.class);
    }

    /**
     * 非登录状态下的举报，举报者和被举报者都填同一个id，不带SessionId
     *
     * @param unitId 用户或房间id
     * @param detail 举报原因
     */
    public RetReport reportWithoutLogin(long unitId, String detail) {
        // Type 4, with an empty ReportExtra.
        ReqReport.Builder builder = new ReqReport.Builder();
        builder.Atack(unitId);
        builder.Bear(unitId);
        builder.ReportInfo(detail);
        builder.T(4);
        builder.ReportExtra("");
        builder.SessionId("");

        return execute2(getApi().report(buildRequest(builder.build())), RetReport.class);
    }

    /**
     * 获取用户系统消息详情
     */
    public RetGetUserSysStatusDetail getUserSysStatusDetail() {
        // Sends only the user id, with no session field.
        ReqGetUserSysStatusDetail.Builder builder = new ReqGetUserSysStatusDetail.Builder();
        builder.UserId(getUserId());
        return execute2(getApi().getUserSysStatusDetail(buildRequest(builder.build())), RetGetUserSysStatusDetail.class);
    }

    /**
     * 获取用户消息状态
     *
     * @param deviceToken 未使用
     * @param start
     * @param count
     */
    public RetGetUserSysStatus getUserSysStatus(String deviceToken, long start, long count) {
        // deviceToken is not sent. start goes into Atack, count goes into Bear, and SessionId is
        // the empty string.
        ReqGetUserSysStatus.Builder builder = new ReqGetUserSysStatus.Builder();
        builder.SessionId("");
        builder.Atack(start);
        builder.Bear(count);
        return execute2(getApi().getUserSysStatus(buildRequest(builder.build())), RetGetUserSysStatus.class);
    }

    /**
     * 获取登陆用户状态
     *
     * @param userId 用户id
     * @param gate   作为SessionId发送
     */
    public RetFetchLoginInfo fetchLoginInfo(long userId, String gate, boolean isHall) {
        // Used before a session exists: the gate string is sent in the SessionId field, and isHall
        // goes to executeCall as its show-error flag.
        ReqFetchLoginInfo.Builder builder = new ReqFetchLoginInfo.Builder();
        builder.UserId(userId);
        builder.SessionId(gate);

        return executeCall(getApi().fetchLoginInfo(buildRequest(builder.build())), RetFetchLoginInfo.class, isHall);
    }

    /**
     * 获取地址
     */
    public RetGetAddr getAddress(long userId, String accessGate) {
        // Like fetchLoginInfo, the access gate is sent in the SessionId field. It runs through
        // executeCall with false.
        ReqGetAddr.Builder builder = new ReqGetAddr.Builder();
        builder.UserId(userId);
        builder.SessionId(accessGate);
        return executeCall(getApi().getLoginAddr(buildRequest(builder.build())), RetGetAddr.class, false);
    }

    /**
     * 检查是否为 内测用户
     */
    public RetUserIsInnerTest isInnerTestUser(long userId) {
        // The user id comes from the caller, while the session is the stored one.
        ReqUserIsInnerTest.Builder builder = new ReqUserIsInnerTest.Builder();
        builder.UserId(userId);
        builder.SessionId(getSessionId());
        return execute2(getApi().isInnerTest(buildRequest(builder.build())), RetUserIsInnerTest.class);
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
        // The accessGate string is sent as the SessionId, so this can run during login before a
        // normal session id is stored.
        ReqSetLoginPwd.Builder builder = new ReqSetLoginPwd.Builder();
        builder.SessionId(accessGate);
        builder.UserId(userId);
        builder.Pwd(password);

        return execute2(getApi().setPassword(buildRequest(builder.build())), RetSetLoginPwd.class);
    }

    /**
     * 密码登录更改密码
     */
    public RetChangeLoginPwd changeLoginPassword(long userId,
                                                 String oldPwd, String newPwd) {
        // Uses the stored session but takes the user id from the caller, along with the old and
        // new passwords.
        ReqChangeLoginPwd.Builder builder = new ReqChangeLoginPwd.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(userId);
        builder.OldPwd(oldPwd);
        builder.NewPwd(newPwd);

        return execute2(getApi().changePassword(buildRequest(builder.build())), RetChangeLoginPwd.class);
    }

    /**
     * 检查验证码
     *
     * @param phoneNum
     * @param verifyCode
     * @param verifyType
     */
    public RetLoginCheck loginCheck(long phoneNum, int verifyCode, int verifyType) {
        // status is always 1. The code, phone and verify type come from the caller.
        ReqLoginCheck.Builder builder = new ReqLoginCheck.Builder();
        builder.VerifyCode(verifyCode);
        builder.PhoneNum(phoneNum);
        builder.status(1);
        builder.VerifyType(verifyType);
        return execute2(getApi().checkLogin(buildRequest(builder.build())),
                RetLoginCheck.class);
    }

    /**
     * 更换手机号
     *
     * @param phone
     * @param verifyType
     */
    public RetExchangePhone exchangePhone(long phone, int verifyType) {
        // Starts a phone change for the current user. verifyExchangePhone then confirms it with
        // the code.
        ReqExchangePhone.Builder builder = new ReqExchangePhone.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.NewPhone(phone);
        builder.VerifyType(verifyType);
        return execute2(getApi().exchangePhone(buildRequest(builder.build())),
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
        // Second step after exchangePhone: the same new phone and verify type, plus the code the
        // user received.
        ReqExchangePhoneVerify.Builder builder = new ReqExchangePhoneVerify.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.NewPhone(phone);
        builder.VCode(vcode);
        builder.VerifyType(verifyType);
        return execute2(getApi().verifyExchange(buildRequest(builder.build())),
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
        // The current user's id goes into the Phone field and the user whose list is wanted goes
        // into Who. Paging is by page number and count.
        ReqAttentionList.Builder builder = new ReqAttentionList.Builder();
        builder.SessionId(getSessionId());
        builder.Phone(getUserId());
        builder.Who(who);
        builder.Page(page);
        builder.Count(count);
        return execute2(getApi().fetchAttentions(buildRequest(builder.build())),
                RetAttentionList.class);
    }

    /**
     * 获取游戏关注列表
     *
     * @throws IOException
     */
    public RetGetAttentionGameInfo getAttentionGameInfo(int chanId) throws IOException {
        // The channel id goes into InChan.
        ReqGetAttentionGameInfo.Builder builder = new ReqGetAttentionGameInfo.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        builder.InChan(chanId);
        return execute2(getApi().getAttentionsGame(buildRequest(builder.build())),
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
        // type chooses set or cancel as the server defines it. recUserId is the user being hidden.
        ReqSetSecretAttention.Builder builder = new ReqSetSecretAttention.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.Type(type);
        builder.RecUserId(recUserId);
        return execute2(getApi().setSecretAttentions(buildRequest(builder.build())), RetSetSecretAttention.class);
    }

    /**
     * 隐秘关注列表
     *
     * @throws IOException
     */
    public RetSecretAttentionList getSecretAttentionList() throws IOException {
        // Lists hidden follows for the current user with no paging.
        ReqSecretAttentionList.Builder builder = new ReqSecretAttentionList.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return execute2(getApi().getSecretAttentions(buildRequest(builder.build())), RetSecretAttentionList.class);
    }

    /**
     * 获取荣誉配置，服务端无新数据时使用本地缓存
     */
    public GloryDataInfo getGloryConfig(long version) {
        // The cache key is the MD5 of "gloryconfig" plus the version. For example, version 7
        // hashes "gloryconfig7", so each version number has its own entry.
        String key = CommonUtils.md5String("gloryconfig" + version);
        Pair<Long, byte[]> keyForCache = BaseApiClient.getCache(key);
        ReqModalConfig.Builder builder = new ReqModalConfig.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        // The cached version is sent as CfgVer so the server can reply with empty data when
        // nothing is newer. With no cache entry it sends 0 so the server returns the full config.
        if (keyForCache != null) {
            builder.CfgVer(keyForCache.first);
        } else {
            builder.CfgVer(0L);
        }
        try {
            RetModalConfig ret = execute2(getApi().getModalConfig(
                    buildRequest(builder.build())), RetModalConfig.class);
            com.melvovex.app.container.glory.data.GloryConfigParser reader = new com.melvovex.app.container.glory.data.GloryConfigParser();
            // Non-empty data from the server replaces the cache entry, along with the server's
            // CfgVer, before it is parsed as a JSON object.
            if (!TextUtils.isEmpty(ret.cfgData)) {
                BaseApiClient.putCache(key, ret.CfgVer, ret.cfgData.getBytes());
                return reader.parse(new JSONObject(ret.cfgData));
            } else {
                // Empty data means the cached copy is current, so the stored bytes are decoded and
                // parsed. If there is no cache entry, reading keyForCache.second throws, and the
                // catch below turns that into an ApiException.
                return reader.parse(new JSONObject(new String(keyForCache.second)));
            }

        } catch (Exception e) {
            // Every failure, whether network, JSON or a missing cache, becomes an ApiException
            // with code -1 and the original message. The cache entry is removed, so the next call
            // sends CfgVer 0 and gets fresh data.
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
        // Same cache protocol as getGloryConfig, keyed by the MD5 of "gameconfig" plus the channel
        // id, so each channel caches its own game config.
        String key = CommonUtils.md5String("gameconfig" + chanId);
        Pair<Long, byte[]> keyForCache = BaseApiClient.getCache(key);
        ReqGameConfig.Builder builder = new ReqGameConfig.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        // The channel is sent in the request as well as being part of the cache key.
        builder.ChanID(chanId);
        if (keyForCache != null) {
            builder.CfgVer(keyForCache.first);
        } else {
            builder.CfgVer(0L);
        }
        try {
            RetGameConfig ret = execute2(getApi().fetchGameConfig(buildRequest(builder.build())),
                    RetGameConfig.class);

            com.melvovex.app.container.game.data.GameConfigParser reader = new com.melvovex.app.container.game.data.GameConfigParser();
            // Fresh server data is cached before it is parsed. If parsing then throws, the catch
            // removes the entry that was just written.
            if (!TextUtils.isEmpty(ret.cfgData)) {
                BaseApiClient.putCache(key, ret.CfgVer, ret.cfgData.getBytes());
                return reader.parse(new JSONObject(ret.cfgData));
            } else {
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
     * 获取充值金币配置，服务端无新数据时使用本地缓存
     *
     * @param cutTime
     */
    public ArrayList<GoldInfo> getGoldConfig(long cutTime) {
        // Same cache protocol, keyed by the MD5 of "goldconfig" plus cutTime. Unlike the other two
        // configs, this payload is parsed as a JSON array.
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
            RetGoldConfig ret = execute2(getApi().getGoldConfig(buildRequest(builder.build())),
                    RetGoldConfig.class);

            com.melvovex.app.ui.charge.gold.GoldConfigParser reader = new com.melvovex.app.ui.charge.gold.GoldConfigParser();
            String json;
            // The chosen JSON text is the server data when it is non-empty, otherwise the cached
            // bytes decoded as a string.
            if (!TextUtils.isEmpty(ret.cfgData)) {
                BaseApiClient.putCache(key, ret.CfgVer, ret.cfgData.getBytes());
                json = ret.cfgData;
            } else {
                json = new String(keyForCache.second);
            }
            // If both the server data and the cached text are empty, an empty list is returned
            // instead of parsing.
            if (TextUtils.isEmpty(json))
                return new ArrayList<>();
            else
                return reader.parse(new JSONArray(json));

        } catch (Exception e) {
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
        // action goes into Limit as the read position and limit goes into Count as the page size.
        // For example, action 40 and limit 20 send Limit=40, Count=20.
        ReqItemUserBill.Builder builder = new ReqItemUserBill.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.Limit(action);
        builder.Count(limit);
        builder.ActiveId(activeId);
        return execute2(getApi().getUserItemBill(buildRequest(builder.build())), RetItemUserBill.class);
    }

    /**
     * 查询排行榜显示
     */
    public RetRankListShow getRankListShow() {
        // Fetches the rank-list display settings for the current user.
        ReqRankListShow.Builder builder = new ReqRankListShow.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return execute2(getApi().showSettingRankList(buildRequest(builder.build())), RetRankListShow.class);
    }

    /**
     * PK排行榜赛季奖励
     *
     * @param seasonId
     */
    public RetPk2RankListAward getPk2RankListAward(long seasonId) {
        // The season id selects which season's reward data is returned.
        ReqPk2RankListAward.Builder builder = new ReqPk2RankListAward.Builder();
        builder.SessionId(getSessionId());
        builder.User(getUserId());
        builder.SeasonId(seasonId);

        return execute2(getApi().getPk2RankListAward(buildRequest(builder.build())), RetPk2RankListAward.class);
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
        // sortBy goes into Sorted. The current user is sent in the Phone field and the list owner
        // in Who.
        ReqFansList.Builder builder = new ReqFansList.Builder();
        builder.SessionId(getSessionId());
        builder.Sorted(sortBy);
        builder.Phone(getUserId());
        builder.Count(count);
        builder.Who(who);
        builder.Page(page);
        return execute2(getApi().fetchFans(buildRequest(builder.build())), RetFansList.class);
    }

    /**
     * 双向关注列表
     *
     * @param count
     * @param page
     */
    public RetDoubleAttentionList getDoubleAttentionList(int count,
                                                         int page) {
        // Pages through the current user's mutual follows using count and page.
        ReqDoubleAttentionList.Builder builder = new ReqDoubleAttentionList.Builder();
        builder.SessionId(getSessionId());
        builder.Phone(getUserId());
        builder.Count(count);
        builder.Page(page);
        return execute2(getApi().fetchDoubleAttentionsAlt(buildRequest(builder.build())),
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
        // Paging uses a start id, not a page number, and sortBy chooses the order.
        ReqGodList.Builder builder = new ReqGodList.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.ChanID(chanId);
        // items must not be null because size() is called on it. An empty list leaves the Items
        // field unset instead of sending an empty filter.
        if (items.size() > 0) {
            com.melvovex.app.proto.IDValue.Builder idvBuilder = new com.melvovex.app.proto.IDValue.Builder();
            List<com.melvovex.app.proto.IDValue> idList = new ArrayList<>();
            // One proto builder is reused. Each pass overwrites id and value and build() produces
            // a separate message, so earlier entries keep their values.
            for (int i = 0; i < items.size(); i++) {
                idvBuilder.id(items.get(i).getId());
                idvBuilder.value(items.get(i).getValue());
                // add(i, ...) with i equal to the current size appends, so the output keeps the
                // input order.
                idList.add(i, idvBuilder.build());
            }
            builder.Items(idList);
        }
        builder.StartId(startId);
        builder.Count(count);
        builder.SortBy(sortBy);
        return execute2(getApi().getGodList(buildRequest(builder.build())), RetGodList.class);
    }

    /**
     * 房间成员，分页
     *
     * @param roomId
     * @param limit
     * @param count
     */
    public RetRoomMemberPage getRoomMemberPage(long roomId, int limit, int count) {
        // Offset-style paging: Limit is the start position and Count is the page size.
        ReqRoomMemberPage.Builder builder = new ReqRoomMemberPage.Builder();
        builder.SessionId(getSessionId());
        builder.RoomId(roomId);
        builder.User(getUserId());
        builder.Limit(limit);
        builder.Count(count);

        return execute2(getApi().getRoomMemberPage(buildRequest(builder.build())), RetRoomMemberPage.class);
    }

    /**
     * 房间贵宾用户
     *
     * @param roomId
     */
    public RetRoomVipUsers getRoomVipUsers(long roomId) {
        // Lists the VIP users in the given room for the current viewer.
        ReqRoomVipUsers.Builder builder = new ReqRoomVipUsers.Builder();
        builder.SessionId(getSessionId());
        builder.RoomId(roomId);
        builder.UserId(getUserId());

        return execute2(getApi().getRoomVipUserList(buildRequest(builder.build())), RetRoomVipUsers.class);
    }

    /**
     * 房间成员
     *
     * @param roomId
     */
    public RetRoomMemberPage getRoomMembers(long roomId) {
        // Uses a different request type and endpoint from getRoomMemberPage, but parses the reply
        // as RetRoomMemberPage.
        ReqRoomMembers.Builder builder = new ReqRoomMembers.Builder();
        builder.SessionId(getSessionId());
        builder.RoomId(roomId);
        builder.User(getUserId());

        return execute2(getApi().getRoomMicroMembers(buildRequest(builder.build())), RetRoomMemberPage.class);
    }

    /**
     * 查看语音房信息
     *
     * @param who
     */
    public RetGetRoomInfo getRoomInfo(long who) {
        // Looks up a room by its owner or room id in Who. getRoomInfoByCode uses the same request
        // with Who set to 0.
        ReqGetRoomInfo.Builder builder = new ReqGetRoomInfo.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        builder.Who(who);

        return execute2(getApi().getRoomInfo(buildRequest(builder.build())), RetGetRoomInfo.class);
    }

    /**
     * 查看语音房信息，通过暗语
     *
     * @param secretCode
     */
    public RetGetRoomInfo getRoomInfoByCode(String secretCode) {
        // Who is 0 so that the lookup relies on the secret code alone.
        ReqGetRoomInfo.Builder builder = new ReqGetRoomInfo.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        builder.Who(0L);
        builder.Code(secretCode);

        return execute2(getApi().getRoomInfo(buildRequest(builder.build())), RetGetRoomInfo.class);
    }

    /**
     * 上传录音
     *
     * @param phone    未使用
     * @param filePath
     * @param duration 时长
     */
    public RetUploadAudience uploadAudience(long phone, String filePath, int duration) {
        // The phone argument is not used. The body is built from the file and duration with the
        // fixed argument 2, and its parts are posted to the audio upload URL.
        MultipartBody body = MultipartUploader.getInstance().buildAudioBody(filePath, duration, 2);

        return execute2(getApi().uploadMultipart(UploadUrls.getAudienceUploadUrl(),
                body.parts()), RetUploadAudience.class);
    }

    public RetGetRemoteVer getRemoteVersion() {
        // Passing null makes the next method leave ChannelId unset.
        return getRemoteVersionForChannel(null);
    }

    /**
     * 查看远程版本信息
     */
    public RetGetRemoteVer getRemoteVersionForChannel(String channel) {
        // The channel is only set when non-empty, so null and "" both ask without a channel.
        ReqGetRemoteVer.Builder builder = new ReqGetRemoteVer.Builder();
        if (!TextUtils.isEmpty(channel)) {
            builder.ChannelId(channel);
        }
        return execute2(getApi().getRemoteVersion(buildRequest(builder.build())),
                RetGetRemoteVer.class);
    }

    /**
     * 用户礼物总额
     *
     * @param who
     */
    public RetUserGiftTotal getUserGiftTotal(long who) {
        // The current user goes in Atack and the user being looked up in Bear.
        ReqUserGiftTotal.Builder builder = new ReqUserGiftTotal.Builder();
        builder.SessionId(getSessionId());
        builder.Atack(getUserId());
        builder.Bear(who);

        return execute2(getApi().getUserGiftTotal(buildRequest(builder.build())), RetUserGiftTotal.class);

    }

    /**
     * 礼物账单
     *
     * @param limit   条数
     * @param billId  拉取账单的位置
     * @param filterR 为true时类型0，否则类型1
     */
    public RetUserGiftBill getUserGiftBill(int limit, String billId, boolean filterR) {
        // billId is the position to continue reading from and limit goes into Count.
        ReqUserGiftBill.Builder builder = new ReqUserGiftBill.Builder();
        builder.SessionId(getSessionId());
        builder.billID(billId);
        builder.User(getUserId());
        if (filterR)
            builder.T(0);
        else
            builder.T(1);
        builder.Count(limit);

        return execute2(getApi().getUserGiftBill(buildRequest(builder.build())), RetUserGiftBill.class);

    }

    /**
     * 获取礼物列表，roomId大于0时按房间获取
     */
    public RetGetGifts getGifts(long roomId) {
        // RoomId is only set for positive values, so 0 or a negative number asks for the list that
        // is not tied to a room.
        ReqGetGifts.Builder builder = new ReqGetGifts.Builder();
        builder.SessionId(getSessionId());
        builder.User(getUserId());
        if (roomId > 0L) {
            builder.RoomId(roomId);
        }

        return execute2(getApi().getGifts(buildRequest(builder.build())), RetGetGifts.class);

    }

    public RetGetUserGods getUserGods(long seller) {
        // The seller's user id goes into Seller, with the current user as requester.
        ReqGetUserGods.Builder builder = new ReqGetUserGods.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.Seller(seller);

        ReqBase.Builder reqBaseBuilder = new ReqBase.Builder();
        reqBaseBuilder.Data(ByteString.of(ReqGetUserGods.ADAPTER.encode(builder.build())));
        reqBaseBuilder.Dev(getDev());
        return execute2(getApi().getUserGods(buildRequest(builder.build())), RetGetUserGods.class);
    }

    public RetCreatOrder createOrder(long seller, int chanid, long number, int start) {
        // This overload takes a seller, channel, number and start. The createOrder overload
        // further down builds a payment order through another endpoint.
        ReqCreatOrder.Builder builder = new ReqCreatOrder.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.Seller(seller);
        builder.ChanID(chanid);
        builder.Number(number);
        builder.Start(start);

        return execute2(getApi().createOrder(buildRequest(builder.build())), RetCreatOrder.class);
    }

    public RetOrderAllInfo getOrderAllInfo(long orderId) {
        // Fetches all data for one order id on behalf of the current user.
        ReqOrderAllInfo.Builder builder = new ReqOrderAllInfo.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.OrderId(orderId);

        return execute2(getApi().getOrderAllInfo(buildRequest(builder.build())), RetOrderAllInfo.class);
    }

    /*
     * 获取退款配置
     * */
    public RetRefundConfig getRefundConfig(int chandID){
        // The channel id selects which refund settings are returned.
        ReqRefundConfig.Builder builder = new ReqRefundConfig.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.ChanID(chandID);

        return execute2(getApi().getRefundConfig(buildRequest(builder.build())), RetRefundConfig.class);
    }

    /*
     * 申请退款
     * */
    public RetOperateOrder applyRefund(long orderId, List<Integer> reasonIdList, String desc){
        // The reason ids are sent as given. desc is only set when it is not null, so an empty
        // string is still sent. The reply is read as RetOperateOrder.
        ReqRefundApply.Builder builder = new ReqRefundApply.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.OrderId(orderId);
        builder.ReasonIds(reasonIdList);
        if(desc != null){
            builder.Desc(desc);
        }

        return execute2(getApi().applyRefund(buildRequest(builder.build())), RetOperateOrder.class);
    }

    /*
     * 获取AA复活数据
     * */
    public RetAAReliveFetch fetchAARelive(int hyid){
        // The int hyid goes into the lowercase hyid field of the request.
        ReqAAReliveFetch.Builder builder = new ReqAAReliveFetch.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.hyid(hyid);

        return execute2(getApi().fetchAnswerRelive(buildRequest(builder.build())), RetAAReliveFetch.class);
    }

    /*
     * 设置订单评价
     * */
    public RetSetOrderComment setOrderComment(OrderCommentsInfo orderComments) {
        // Copies each OrderCommentsInfo field into an OrderCommentsNode, which the request carries
        // as node.
        ReqSetOrderComment.Builder builder = new ReqSetOrderComment.Builder();
        builder.SessionId(getSessionId());
        builder.User(getUserId());
        OrderCommentsNode.Builder orderCommentNodebuilder = new OrderCommentsNode.Builder();
        orderCommentNodebuilder.Aid(orderComments.getAid());
        orderCommentNodebuilder.Atype(orderComments.getAtype());
        orderCommentNodebuilder.Attack(orderComments.getAttack());
        orderCommentNodebuilder.Bear(orderComments.getBear());
        orderCommentNodebuilder.Comments(orderComments.getComments());
        orderCommentNodebuilder.NStart(orderComments.getNstart());
        orderCommentNodebuilder.IsNiming(orderComments.getIsniming());
        orderCommentNodebuilder.Time(orderComments.getTime());
        // Tags are copied one by one into a new list, so later changes to the source list do not
        // affect the request. getTags must not return null.
        List<Integer> tags = new ArrayList<>();
        for (int i = 0; i < orderComments.getTags().size(); i++)
            tags.add(orderComments.getTags().get(i));
        orderCommentNodebuilder.Tags(tags);
        builder.node(orderCommentNodebuilder.build());
        return execute2(getApi().setOrderComment(buildRequest(builder.build())), RetSetOrderComment.class);
    }

    /*
     *获取房间背景列表
     * */
    public RetRoomBGList getRoomBgList() {
        // Lists the room backgrounds available to the current user.
        ReqRoomBGList.Builder builder = new ReqRoomBGList.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        return execute2(getApi().getRoomBgList(buildRequest(builder.build())), RetRoomBGList.class);
    }

    public RetPersonalRoomBgTip getPersonalRoomBgTip() {
        // Fetches the tip for the personal room background.
        ReqPersonalRoomBgTip.Builder builder = new ReqPersonalRoomBgTip.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return execute2(getApi().getPersonalRoomBgTip(buildRequest(builder.build())), RetPersonalRoomBgTip.class);
    }

    /*
     * 获取房间背景
     * */
    public RetRoomBG getRoomBg(int Id) {
        // Looks up one background by id.
        ReqRoomBG.Builder builder = new ReqRoomBG.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        builder.Id(Id);

        return execute2(getApi().getRoomBg(buildRequest(builder.build())), RetRoomBG.class);
    }
/*
    *获取房间主题
 */
    public RetRoomThemeInfo getRoomThemeInfo(int Id, int Groupindex)
    {
        // Only Id and GroupIndex are sent, with no session or user id.
        ReqRoomThemeInfo.Builder builder  = new ReqRoomThemeInfo.Builder();
        builder.Id( Id);
        builder.GroupIndex(Groupindex);
        return execute2(getApi().getRoomThemeInfo(buildRequest(builder.build())), RetRoomThemeInfo.class);
    }

/*
    *获取房间主题list
 */
    public RetRoomThemeList getRoomThemeList(long roomid, int Groupindex)
    {
        // The room id and group index select the theme list. No session or user id is added.
        ReqRoomThemeList.Builder builder  = new ReqRoomThemeList.Builder();
        builder.RoomId(roomid);
        builder.GroupIndex(Groupindex);
        return execute2(getApi().getRoomThemeList(buildRequest(builder.build())), RetRoomThemeList.class);
    }

    /*
     * 获取绑定账号信息
     * */
    public RetBindAccountInfo getBindAccountInfo()
    {
        // The request is sent with no fields set.
        ReqBindAccountInfo.Builder builder = new ReqBindAccountInfo.Builder();

        return execute2(getApi().getAccountBindInfo(buildRequest(builder.build())), RetBindAccountInfo.class);
    }


    /*
     * 绑定账号
     * */
    public RetBindAccount bindAccount(AccountType t, String account, String token, String openId){
       // The openId argument goes into Ext, next to the account type, account and token.
       ReqBindAccount.Builder builder = new ReqBindAccount.Builder();
       builder.T(t);
       builder.Account(account);
       builder.Ext(openId);

       builder.Token(token);
       return execute2(getApi().bindAccount(buildRequest(builder.build())), RetBindAccount.class);
    }

    /*
     * 解除绑定账号
     * */
    public RetUnBindAccount unbindAccount(AccountType t, String account, String token){
        // Sends the account type, account and token to remove a binding. There is no Ext field,
        // unlike bindAccount.
        ReqUnBindAccount.Builder builder = new ReqUnBindAccount.Builder();
        builder.T(t);
        builder.Account(account);
        builder.Token(token);
        return execute2(getApi().unbindAccount(buildRequest(builder.build())), RetUnBindAccount.class);
    }

    /*
     * 获取用户币信息
     * */
    public RetGetUserCoin2 getUserCoin() {
        // The request type is ReqGetUserCoin, but it calls getCoin2 and parses RetGetUserCoin2.
        ReqGetUserCoin.Builder builder = new ReqGetUserCoin.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        return execute2(getApi().getCoin2(buildRequest(builder.build())), RetGetUserCoin2.class);
    }

    /*
     * 获取用户银行卡信息
     * */
    public RetGetUserBankInfo getUserBankInfo() {
        // Reads the stored bank details for the current user.
        ReqGetUserBankInfo.Builder builder = new ReqGetUserBankInfo.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        return execute2(getApi().getBankInfo(buildRequest(builder.build())), RetGetUserBankInfo.class);
    }

    /**
     * 提现
     */
    public RetUserWithDraw withdraw(double num, boolean isCorn) {
        // The amount is sent as a double. isCorn true sends CoinType 0 and false sends 1, the same
        // mapping used by the convert-goods methods.
        ReqUserWithDraw2.Builder builder = new ReqUserWithDraw2.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        builder.Money(num);
        builder.CoinType(isCorn ? 0 : 1);
        return execute2(getApi().withdraw2(buildRequest(builder.build())), RetUserWithDraw.class);
    }

    /**
     * 设置用户真实信息
     */
    public RetSetUserCardID setUserCardId(String truename, String cardid) {
        // Sends the real name and ID card number for the current user.
        ReqSetUserCardID.Builder builder = new ReqSetUserCardID.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        builder.Name(truename);
        builder.CardID(cardid);
        return execute2(getApi().setUserCard(buildRequest(builder.build())), RetSetUserCardID.class);
    }

    /**
     * 设置用户银行信息
     */
    public RetSetUserBank setUserBank(int openbank, String bankcard) {
        // The bank code int is sent as its decimal string, for example 5 becomes "5". City,
        // province and sub-branch are always empty strings.
        ReqSetUserBank.Builder builder = new ReqSetUserBank.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        builder.OpenBank(openbank + "");
        builder.BankCard(bankcard);
        builder.OpenCity("");
        builder.OpenProvince("");
        builder.SubBank("");
            return execute2(getApi().setUserBank(buildRequest(builder.build())), RetSetUserBank.class);
    }

    /*
     * 获取可兑换商品列表
     * */
    public RetGetConvertGoodsList getConvertGoodsList(boolean isCorn) {
        // CoinType follows the same rule as withdraw: 0 when isCorn is true, otherwise 1.
        ReqGetConvertGoodsList.Builder builder = new ReqGetConvertGoodsList.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        builder.CoinType(isCorn ? 0 : 1);
        return execute2(getApi().getConvertGoodsList(buildRequest(builder.build())), RetGetConvertGoodsList.class);
    }

    /*
     * 兑换某商品
     * */
    public RetConvertGoods convertGoods(String goodid, boolean isCorn) {
        // The good id is a string. CoinType is 0 when isCorn is true, otherwise 1.
        ReqConvertGoods.Builder builder = new ReqConvertGoods.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        builder.goodid(goodid);
        builder.CoinType(isCorn ? 0 : 1);
        return execute2(getApi().convertPay(buildRequest(builder.build())), RetConvertGoods.class);
    }

    /**
     * 验证验证码
     */

    public RetCheckVerifyCode checkVerifyCode(long PhoneNum, int VerifyCode, int VerifyType) {
        // Unlike loginCheck, this also sends the current user id and session next to the phone,
        // code and verify type.
        ReqCheckVerifyCode.Builder builder = new ReqCheckVerifyCode.Builder();
        builder.PhoneNum(PhoneNum);
        builder.Userid(getUserId());
        builder.VerifyCode(VerifyCode);
        builder.SessionId(getSessionId());
        builder.VerifyType(VerifyType);

        return execute2(getApi().checkVerifyCode(buildRequest(builder.build())), RetCheckVerifyCode.class);
    }

    /*
     * 获取房间名单列表
     * */
    public RetRoomGetBearList getRoomBearList(long roomID, int op, int limit, int count) {
        // op selects which list. limit and count are the paging start and size.
        ReqRoomGetBearList.Builder builder = new ReqRoomGetBearList.Builder();
        builder.SessionId(getSessionId());
        builder.User(getUserId());
        builder.roomID(roomID);
        builder.op(op);
        builder.limit(limit);
        builder.count(count);

        return execute2(getApi().getBearList(buildRequest(builder.build())), RetRoomGetBearList.class);
    }

    /*
     * 通知宝箱的开启
     * */
    public RetGiftBoxNotice sendGiftBoxNotice(long RoomID, int GiftId, int AwardCount, int AwardType) {
        // The room, gift, award count and award type are sent as given on behalf of the current
        // user.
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
        return execute2(getApi().getGiftBoxNotice(buildRequest(builder.build())), RetGiftBoxNotice.class);
    }


    /*
     * 评论点赞
     * */
    public RetCommentsLike likeComments(String commentsId) {
        // Likes one entry as the current user. cancelCommentLike sends the same fields to the
        // unlike endpoint.
        ReqCommentsLike.Builder builder = new ReqCommentsLike.Builder();
        builder.SessionId(getSessionId());
        builder.Uid(getUserId());
        builder.CommentsId(commentsId);

        return execute2(getApi().likeComment(buildRequest(builder.build())), RetCommentsLike.class);
    }

    /*
     * 取消点赞
     * */
    public RetCannelLike cancelCommentLike(String commentsId) {
        // Same fields as likeComments, sent to the delete-like endpoint.
        ReqCannelLike.Builder builder = new ReqCannelLike.Builder();
        builder.SessionId(getSessionId());
        builder.Uid(getUserId());
        builder.CommentsId(commentsId);

        return execute2(getApi().deleteCommentLike(buildRequest(builder.build())), RetCannelLike.class);
    }

    /*
     * 查看谁喜欢我翻页
     * */
    public RetHudongLikeListPage getHudongLikeListPage(int limit, int count) {
        // limit and count page through the likes received by the current user.
        ReqHudongLikeListPage.Builder builder = new ReqHudongLikeListPage.Builder();
        builder.SessionId(getSessionId());
        builder.Uid(getUserId());
        builder.Limit(limit);
        builder.Count(count);

        return execute2(getApi().likeHudongComment(buildRequest(builder.build())), RetHudongLikeListPage.class);
    }

    /*
     * 查看谁对我说
     * */
    public RetHudongWriteListPage getHudongWriteListPage(int limit, int count) {
        // Same Limit/Count paging as the likes page, but over written replies.
        ReqHudongWriteListPage.Builder builder = new ReqHudongWriteListPage.Builder();
        builder.SessionId(getSessionId());
        builder.Uid(getUserId());
        builder.Limit(limit);
        builder.Count(count);

        return execute2(getApi().writeHudongComment(buildRequest(builder.build())), RetHudongWriteListPage.class);
    }

    /*
     * 喜欢我的页面取消点赞
     * */
    public RetHudongRemoveLike removeHudongLike(long CLID) {
        // The CLID identifies the like entry to remove.
        ReqHudongRemoveLike.Builder builder = new ReqHudongRemoveLike.Builder();
        builder.SessionId(getSessionId());
        builder.Uid(getUserId());
        builder.CLID(CLID);
        return execute2(getApi().deleteHudongLike(buildRequest(builder.build())), RetHudongRemoveLike.class);
    }

    /*
     * 对我说页面上删除
     * */
    public RetHudongRemoveWrite removeHudongWrite(long ccid) {
        // The ccid identifies the written entry to remove.
        ReqHudongRemoveWrite.Builder builder = new ReqHudongRemoveWrite.Builder();
        builder.SessionId(getSessionId());
        builder.Uid(getUserId());
        builder.ccid(ccid);

        return execute2(getApi().deleteHudongWrite(buildRequest(builder.build())), RetHudongRemoveWrite.class);
    }

    /*
     * 清空
     * */
    public RetHudongClean cleanHudong() {
        // DoType 1 selects this clear operation. cleanHudongWrites sends DoType 2 to the same
        // endpoint.
        ReqHudongClean.Builder builder = new ReqHudongClean.Builder();
        builder.SessionId(getSessionId());
        builder.Uid(getUserId());
        builder.DoType(1);

        return execute2(getApi().cleanHudong(buildRequest(builder.build())), RetHudongClean.class);
    }




    /*
     * 清空对我说
     * */
    public RetHudongRemoveWrite cleanHudongWrites() {
        // Uses the same request and endpoint as cleanHudong with DoType 2, but parses the reply as
        // RetHudongRemoveWrite.
        ReqHudongClean.Builder builder = new ReqHudongClean.Builder();
        builder.SessionId(getSessionId());
        builder.Uid(getUserId());
        builder.DoType(2);
        return execute2(getApi().cleanHudong(buildRequest(builder.build())), RetHudongRemoveWrite.class);
    }

    /*
     * 向服务器申请游戏数据
     * */
    public RetGetGameData getGameData(long AttId, int... chanID) {
        // The current user goes into the AttId field and the argument named AttId goes into
        // BearId.
        ReqGetGameData.Builder builder = new ReqGetGameData.Builder();
        builder.SessionId(getSessionId());
        builder.AttId(getUserId());
        builder.BearId(AttId);
        List<Integer> chanIDList = new ArrayList<>();
        // Varargs are copied into a list. Calling with no channel ids sends an empty list, and
        // passing null explicitly throws.
        for (int i : chanID) {
            chanIDList.add(i);
        }
        builder.ChanIDs(chanIDList);

        return execute2(getApi().fetchGameData(buildRequest(builder.build())), RetGetGameData.class);
    }

    /*
     * 设置用户游戏数据
     * */
    public RetSetGameData setGameData(int ChanId, List<HyGameInfo.Item> items) {
        // Each HyGameInfo.Item is turned into a proto IDValue with a fresh builder, keeping the
        // input order.
        ReqSetGameData.Builder builder = new ReqSetGameData.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.ChanID(ChanId);
        List<com.melvovex.app.proto.IDValue> idValueList = new ArrayList<>();
        for (HyGameInfo.Item item : items) {
            com.melvovex.app.proto.IDValue.Builder idValueBuilder = new com.melvovex.app.proto.IDValue.Builder();
            idValueBuilder.id(item.getId());
            idValueBuilder.value(item.getValue());
            idValueList.add(idValueBuilder.build());
        }
        builder.Items(idValueList);

        return execute2(getApi().setGameItem(buildRequest(builder.build())), RetSetGameData.class);
    }

    /*
     * 获取活动GoodId列表
     * */
    public RetActiveGoodIdList getActiveGoodIdList(long activeId, long idx, long topId) {
        // The activity id, idx and topID are passed through for the current user.
        ReqActiveGoodIdList.Builder builder = new ReqActiveGoodIdList.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.ActiveId(activeId);
        builder.idx(idx);
        builder.topID(topId);

        return execute2(getApi().getActiveGoodIdList(buildRequest(builder.build())), RetActiveGoodIdList.class);
    }

    /*
     * 活动兑换hyid
     * */
    public RetActiveExhyid getActiveExhyid(int HyID, long activeId, long idx, long topId) {
        // The requested int hyid goes into Hyid, next to the same activity keys as
        // getActiveGoodIdList.
        ReqActiveExhyid.Builder builder = new ReqActiveExhyid.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.Hyid(HyID);
        builder.ActiveId(activeId);
        builder.idx(idx);
        builder.topID(topId);

        return execute2(getApi().exchangeHeyId(buildRequest(builder.build())), RetActiveExhyid.class);
    }

    /*
     * 领奖
     * */
    public RetGetAword getAword(long topID) {
        // Only the topID identifies the award.
        ReqGetAword.Builder builder = new ReqGetAword.Builder();

        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.topID(topID);

        return execute2(getApi().getActiveAward(buildRequest(builder.build())), RetGetAword.class);
    }

    /*
     * 活动冠名
     * */
    public RetActiveGuanming getActiveGuanming(String truename, long activeId, long topID) {
        // The parameter truename is sent as Name, together with the activity id and topID.
        ReqActiveGuanming.Builder builder = new ReqActiveGuanming.Builder();

        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.Name(truename);
        builder.ActiveId(activeId);
        builder.topID(topID);

        return execute2(getApi().getActiveGuanming(buildRequest(builder.build())), RetActiveGuanming.class);
    }

    /*
     * 获取用户的游戏列表
     * */
    public RetGetUserGameList getUserGameList(long BearId) {
        // The current user goes into AttId and the user whose games are wanted into BearId.
        ReqGetUserGameList.Builder builder = new ReqGetUserGameList.Builder();
        builder.SessionId(getSessionId());
        builder.AttId(getUserId());
        builder.BearId(BearId);

        return execute2(getApi().getGameUserList(buildRequest(builder.build())), RetGetUserGameList.class);
    }

    /*
     * 删除用户游戏信息
     * */
    public RetGetUserGameList deleteUserGameListNode(long ChannelID) {
        // The channel id is a long here. The reply is parsed as RetGetUserGameList.
        ReqDelUserGameListNode.Builder builder = new ReqDelUserGameListNode.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.ChannelId(ChannelID);

        return execute2(getApi().deleteGameUserList(buildRequest(builder.build())), RetGetUserGameList.class);
    }

    /*
     * 获取游戏列表
     * */
    public RetGameList getGameList() {
        // Lists games for the current user with no filter.
        ReqGameList.Builder builder = new ReqGameList.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());

        return execute2(getApi().getGameList(buildRequest(builder.build())), RetGameList.class);
    }

    /*
     * 获取房间列表
     * */
    public RetBlackPageRoomList125 getBlackPageRoomList(int chan, int limit, int count, int unix) {
        // Channel, limit, count and unix are passed straight into the request.
        ReqBlackPageRoomList125.Builder builder = new ReqBlackPageRoomList125.Builder();
        builder.SessionId(getSessionId());
        builder.User(getUserId());
        builder.Channel(chan);
        builder.limit(limit);
        builder.Count(count);
        builder.Unix(unix);

        return execute2(getApi().getBlackPageRoomList125(buildRequest(builder.build())), RetBlackPageRoomList125.class);
    }

    /*
     * 获取带模式的频道列表
     * */
    public Retchannelwithmode getChannelWithMode() {
        // Fills the builder by assigning its public fields instead of calling the setter methods.
        Reqchannelwithmode.Builder builder = new Reqchannelwithmode.Builder();
        builder.SessionId = getSessionId();
        builder.User = getUserId();

        return execute2(getApi().getChannelWithMode(buildRequest(builder.build())), Retchannelwithmode.class);
    }



    /**
     * Description: 切换频道的页面操作
     */
    public RetBlackPageChanList125 getBlackPageChanList() {
        // Fetches the channel list for the current user.
        ReqBlackPageChanList125.Builder builder = new ReqBlackPageChanList125.Builder();
        builder.SessionId(getSessionId());
        builder.User(getUserId());
        return execute2(getApi().getBlackPageChannelList125(buildRequest(builder.build())), RetBlackPageChanList125.class);
    }

    public RetBlackRoomBanner getBlackRoomBanner() {
        // Reuses ReqHotRoomBanner, the same request as getHotRoomBanner, but calls a different
        // endpoint and parses RetBlackRoomBanner.
        ReqHotRoomBanner.Builder builder = new ReqHotRoomBanner.Builder();
        builder.User(getUserId());
        builder.SessionId(getSessionId());
        return execute2(getApi().getRoomBlackBanner(buildRequest(builder.build())), RetBlackRoomBanner.class);
    }


    /**
     * Description: 关注的房间列表
     */
    public RetRoomAttentionIn getRoomAttentionIn(int count, int pageSize) {
        // The parameter names are swapped relative to the fields: count goes into Offset and
        // pageSize into Count. For example, count 40 and pageSize 20 ask for 20 rooms starting at
        // 40.
        ReqRoomAttentionIn.Builder builder = new ReqRoomAttentionIn.Builder();
        builder.SessionId(getSessionId());
        builder.User(getUserId());
        builder.Count(pageSize);
        builder.Offset(count);
        return execute2(getApi().getAttentionIn2(buildRequest(builder.build())), RetRoomAttentionIn.class);
    }


    /**
     * 关注的房间列表
     */
    public RetRoomAttentionIn3 getRoomAttentionIn3(int count, int pageSize){

        // Same count-to-Offset and pageSize-to-Count mapping as getRoomAttentionIn, set through
        // public fields, sent to the attention-in-3 endpoint.
        ReqRoomAttentionIn.Builder builder = new ReqRoomAttentionIn.Builder();
        builder.SessionId  = getSessionId();
        builder.User = getUserId();
        builder.Count = pageSize;
        builder.Offset = count;

        return execute2(getApi().getAttentionIn3(buildRequest(builder.build())), RetRoomAttentionIn3.class);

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
        // If datas is null, neither ids nor range is set. An empty varargs call sets both to empty
        // lists.
        if (null != datas) {
            List<com.melvovex.app.proto.IDValue> ids = new ArrayList<>();
            List<FilterRang2> ranges = new ArrayList<>();
            for (ChannelChooserPanel.TabData data : datas) {
                // Each tab is checked with instanceof. Tabs of other kinds are skipped without
                // adding a filter.
                if (data instanceof ChannelChooserPanel.PairTabData) {
                    ChannelChooserPanel.PairTabData pairTabData = (ChannelChooserPanel.PairTabData) data;
                    // The selected item is read as an android.util.Pair whose first element must
                    // be an Integer. Other types fail at the cast.
                    android.util.Pair pair = (android.util.Pair) pairTabData.getItems().get(pairTabData.getSelectedIndex());
                    // -1 means no selection for this tab
                    if (((int) pair.first) != -1) {
                        com.melvovex.app.proto.IDValue.Builder idValue = new com.melvovex.app.proto.IDValue.Builder();
                        // The tab index becomes the id and the selected key, converted to a
                        // string, becomes the value. For example, tab 3 with selection 5 sends (3,
                        // "5").
                        idValue.id(data.getIndex());
                        idValue.value(pair.first + "");
                        ids.add(idValue.build());
                    }
                } else if (data instanceof ChannelChooserPanel.RangeTabData) {
                    ChannelChooserPanel.RangeTabData rangeTabData = (ChannelChooserPanel.RangeTabData) data;
                    // only send ranges that differ from their defaults
                    if (rangeTabData.getTo() != rangeTabData.getFrom() || rangeTabData.getCurrent() != rangeTabData.getOffset()) {
                        // min is filled from getTo and max from getCurrent, cast to int. For
                        // example, getTo 18.0 and getCurrent 30.0 send itemID with min 18 and max
                        // 30.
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
        // Count, offset and channel are set whatever the filters are.
        builder.count(count);
        builder.offset(offset);
        builder.channel(channel);
        return execute2(getApi().filterOtherGame125(buildRequest(builder.build())), RetBattleOfOtherFilter125.class);
    }


    /**
     * Description: 获取全部已选开放列表
     */
    public RetHAChoseList getHAChoseList() {
        // Lists all chosen open items for the current user.
        ReqHAChoseList.Builder builder = new ReqHAChoseList.Builder();
        builder.UserId(getUserId());
        builder.SessionId(getSessionId());
        return execute2(getApi().getHotActiveChoseList(buildRequest(builder.build())), RetHAChoseList.class);
    }



    /**
     * Description: 获取我创建的全部活动列表
     */
    public RetHAMyActive getHAMyActive() {
        // Lists the hot activities that the current user created.
        ReqHAMyActive.Builder builder = new ReqHAMyActive.Builder();
        builder.UserId(getUserId());
        builder.SessionId(getSessionId());
        return execute2(getApi().getHotActiveMyList(buildRequest(builder.build())), RetHAMyActive.class);
    }


    /**
     * Description: 获取热门活动是否开放
     */
    public RetHAIsOpen getHAIsOpen() {
        // Checks whether hot activities are open for the current user.
        ReqHAIsOpen.Builder builder = new ReqHAIsOpen.Builder();
        builder.UserId(getUserId());
        builder.SessionId(getSessionId());
        return execute2(getApi().isHotActiveOpen(buildRequest(builder.build())), RetHAIsOpen.class);
    }

    public RetScreenLotteryEntrance getScreenLotteryEntrance() {
        // Fetches the screen lottery entry data for the current user.
        ReqScreenLotteryEntrance.Builder builder = new ReqScreenLotteryEntrance.Builder();
        builder.UserId(getUserId());
        builder.SessionId(getSessionId());
        return execute2(getApi().getScreenLotteryEntrance(buildRequest(builder.build())), RetScreenLotteryEntrance.class);
    }

    /**
     * 获取引导动画
     */
    public RetGuideAnimation getGuideAnimation() {
        // Fetches guide animation data for the current user.
        ReqGuideAnimation.Builder builder = new ReqGuideAnimation.Builder();
        builder.UserId(getUserId());
        builder.SessionId(getSessionId());
        return execute2(getApi().getGuideAnimation(buildRequest(builder.build())), RetGuideAnimation.class);
    }

    public RetHasScreenLottery getHasScreenLottery(long currentRoomId) {
        // Asks whether the given room currently has a screen lottery.
        ReqHasScreenLottery.Builder builder = new ReqHasScreenLottery.Builder();
        builder.UserId(getUserId());
        builder.SessionId(getSessionId());
        builder.RoomId(currentRoomId);
        return execute2(getApi().hasScreenLotteryActive(buildRequest(builder.build())), RetHasScreenLottery.class);
    }

    public RetScreenLotteryConfig getScreenLotteryConfig(int lotteryType) {
        // The lottery type selects which configuration is returned.
        ReqScreenLotteryConfig.Builder builder = new ReqScreenLotteryConfig.Builder();
        builder.UserId(getUserId());
        builder.SessionId(getSessionId());
        builder.LotteryType(lotteryType);
        return execute2(getApi().getScreenLotteryConfig(buildRequest(builder.build())), RetScreenLotteryConfig.class);
    }

    public RetScreenLotteryInfo getScreenLotteryInfo(long lotteryActiveId) {
        // Looks up one lottery by its activity id.
        ReqScreenLotteryInfo.Builder builder = new ReqScreenLotteryInfo.Builder();
        builder.UserId(getUserId());
        builder.SessionId(getSessionId());
        builder.LotteryActiveId(lotteryActiveId);
        return execute2(getApi().getScreenLotteryInfo(buildRequest(builder.build())), RetScreenLotteryInfo.class);
    }

    public RetScreenLotterySet setScreenLottery(long roomId, int lotteryType, int awardType, int awardCount, int awarderCount, String keyWord, String awardUrl, String awardName, int giftId, int giftNum, long duration, boolean broad) {
        // The screen lottery settings are passed through. The exceptions are duration and broad,
        // handled below.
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
        // duration is cast from long to int, so values above Integer.MAX_VALUE wrap around.
        builder.Duration((int) duration);
        // broad true sends CanAward 2 and false sends 1.
        builder.CanAward(broad ? 2 : 1);
        builder.AwardUrl(awardUrl);
        builder.AwardName(awardName);
        return execute2(getApi().setScreenLottery(buildRequest(builder.build())), RetScreenLotterySet.class);
    }

    public RetScreenLotteryAwardUsers getScreenLotteryAwardUsers(long activeId) {
        // Lists the winners of one lottery by its activity id.
        ReqScreenLotteryAwardUsers.Builder builder = new ReqScreenLotteryAwardUsers.Builder();
        builder.UserId(getUserId());
        builder.SessionId(getSessionId());
        builder.LotteryActiveId(activeId);
        return execute2(getApi().getScreenLotteryAwardUsers(buildRequest(builder.build())), RetScreenLotteryAwardUsers.class);
    }

    /**
     * 热门房间banner
     */
    public RetHotRoomBanner getHotRoomBanner(long userId) {
        // The user id comes from the caller, and the session is the stored one.
        ReqHotRoomBanner.Builder builder = new ReqHotRoomBanner.Builder();
        builder.User(userId);
        builder.SessionId(getSessionId());
        return execute2(getApi().getRoomHotBanner(buildRequest(builder.build())), RetHotRoomBanner.class);
    }

    /**
     * Description: 获取广播公告
     */
    public RetNotice getNotice(long userId) {
        // The user id comes from the caller.
        ReqNotice.Builder builder = new ReqNotice.Builder();
        builder.User(userId);
        builder.SessionId(getSessionId());
        return execute2(getApi().getRoomNotice(buildRequest(builder.build())), RetNotice.class);
    }


    /**
     * Description: 主页数据
     */
    public RetMainIndex getMainIndex(long userId) {
        // The user id comes from the caller. Only the session is taken from stored state.
        ReqMainIndex.Builder builder = new ReqMainIndex.Builder();
        builder.User(userId);
        builder.SessionId(getSessionId());
        return execute2(getApi().getMainIndex(buildRequest(builder.build())), RetMainIndex.class);
    }

    /**
     * Description: 热门房间
     */
    public RetRoomHotList getRoomHotList(long userId, int channelId, int seed, int offset, int count) {
        // seed goes into Unix, and offset and count page the list.
        ReqRoomHotList.Builder builder = new ReqRoomHotList.Builder();
        builder.User(userId);
        builder.SessionId(getSessionId());
        builder.ChanId(channelId);
        builder.Unix(seed);
        builder.Offset(offset);
        builder.Count(count);
        return execute2(getApi().getRoomHotList(buildRequest(builder.build())), RetRoomHotList.class);
    }

    /**
     * Description: 房间推荐
     */
    public RetRoomHotRecoList getRoomHotRecoList(long userId, int channelId, int count) {
        // count goes into Num.
        ReqRoomHotRecoList.Builder builder = new ReqRoomHotRecoList.Builder();
        builder.User(userId);
        builder.SessionId(getSessionId());
        builder.ChanId(channelId);
        builder.Num(count);
        return execute2(getApi().getRoomHotRecommend(buildRequest(builder.build())), RetRoomHotRecoList.class);
    }

    /**
     * Description: 创建热门活动
     */
    public RetHACreate createHotActive(int id, int minute, int type, String tips, HotActiveGiftInfo giftInfo,int typeId) {
        // id is sent as awardid, minute as time and typeId as typeid. type is used later as the
        // oid of the action.
        ReqHACreate.Builder builder = new ReqHACreate.Builder();
        builder.UserId(getUserId());
        builder.SessionId(getSessionId());
        builder.awardid(id);
        builder.time(minute);
        builder.typeid(typeId);

        ActiveGiftNode.Builder gift = new ActiveGiftNode.Builder();
        // The gift node is copied from HotActiveGiftInfo: id, name, price and url.
        gift.GiftID(giftInfo.getGiftid()).GiftName(giftInfo.getGiftname()).Price(giftInfo.getPrice()).Url(giftInfo.getUrl());

        HAOpen.Builder customOpen = new HAOpen.Builder();
        // The action holds the talk words, the gift node and type as oid.
        customOpen.talkWord(tips).gift(gift.build()).oid(type);
        builder.action(customOpen.build());

        return execute2(getApi().createHotActive(buildRequest(builder.build())), RetHACreate.class);
    }

    /**
     * Description: 脏字校验
     */
    public RetCheckDirty checkDirty(String content) {
        // Sends the text as words so the server can check it.
        ReqCheckDirty.Builder builder = new ReqCheckDirty.Builder();
        builder.UserId(getUserId());
        builder.SessionId(getSessionId());
        builder.words(content);
        return execute2(getApi().isDirty(buildRequest(builder.build())), RetCheckDirty.class);
    }

    /**
     * Description: 获取全部开放列表
     */
    public RetHATypeList getHATypeList() {
        // Lists all open types for hot activities.
        ReqHATypeList.Builder builder = new ReqHATypeList.Builder();
        builder.UserId(getUserId());
        builder.SessionId(getSessionId());
        return execute2(getApi().getHotActiveType(buildRequest(builder.build())), RetHATypeList.class);
    }

    public RetNearbyUserList getNearbyUserList(int pageIndex, int needType, int needFilterAtten) {
        // pageIndex goes into Close. The two filter flags are set as public fields.
        ReqNearbyUserList.Builder builder = new ReqNearbyUserList.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        builder.Close(pageIndex);
        builder.NeedFilterAtten = needFilterAtten;
        builder.NeedType = needType;
        return execute2(getApi().getNearbyUserList(buildRequest(builder.build())), RetNearbyUserList.class);
    }

    public RetSyncNearbyUserList syncNearbyUserList(int pageIndex, int needType, int needFilterAtten, double logAtt, double latAtt) {
        // Same request layout as getNearbyUserList, plus longitude and latitude as doubles.
        ReqSyncNearbyUserList.Builder builder = new ReqSyncNearbyUserList.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        builder.Close(pageIndex);
        builder.NeedFilterAtten = needFilterAtten;
        builder.NeedType = needType;
        builder.Longitude = logAtt;   //logAtt   经度
        builder.Latitude = latAtt;   //latAtt  纬度
        return execute2(getApi().syncNearbyUserList(buildRequest(builder.build())), RetSyncNearbyUserList.class);
    }

    /**
     * Description: 获取当前房间信息
     */
    public RetGetRoomInfo2 getRoomInfo2() {
        // The room id comes from LoginManager2, so this reflects whichever room the app currently
        // records.
        ReqGetRoomInfo2.Builder builder = new ReqGetRoomInfo2.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        builder.RoomID(LoginManager2.getInstance().getRoomId());
        return execute2(getApi().getRoomInfo2(buildRequest(builder.build())), RetGetRoomInfo2.class);
    }

    public RetGetRoomInfo3Plus getRoomInfo3Plus(List<Long> ids) {
        // Batch lookup: all room ids go in one request.
        ReqGetRoomInfo3Plus.Builder builder = new ReqGetRoomInfo3Plus.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        builder.RoomIDs(ids);

        return execute2(getApi().getRoomInfo3Plus(buildRequest(builder.build())), RetGetRoomInfo3Plus.class);
    }


    /**
     * Description: 分享记录
     */
    public RetShareRecord shareRecord(int shareType, long contentId, int target, int recordType) {
        // Each int is turned into its enum with fromValue before it is sent.
        ReqShareRecord.Builder builder = new ReqShareRecord.Builder();
        builder.SessionId(getSessionId());
        builder.User(getUserId());
        builder.ShareType_(ShareType.fromValue(shareType));
        builder.ContentId(contentId);
        builder.Target(ShareTarget.fromValue(target));
        builder.RecordType(ShareRecordType.fromValue(recordType));
        return execute2(getApi().recordShare(buildRequest(builder.build())), RetShareRecord.class);
    }




    /**
     * 获取Lovemsg列表
     */
    public RetLovemsgList getLovemsgList() {
        // Lists the love messages for the current user.
        ReqLovemsgList.Builder builder = new ReqLovemsgList.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        return execute2(getApi().getLoveMsgList(buildRequest(builder.build())), RetLovemsgList.class);
    }




    /**
     * Lovemsg 数量
     */
    public RetLovemsgNum getLovemsgNum() {
        // Returns only the love message count.
        ReqLovemsgNum.Builder builder = new ReqLovemsgNum.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        return execute2(getApi().getLoveMsgNum(buildRequest(builder.build())), RetLovemsgNum.class);
    }




    public RetOnlineActive getOnlineActive() {
        // Fetches online activity data for the current user.
        ReqOnlineActive.Builder builder = new ReqOnlineActive.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return execute2(getApi().getActiveInfo(buildRequest(builder.build())), RetOnlineActive.class);
    }




    public RetLuckGetaward getLuckGetaward() {
        // Requests the luck award for the current user.
        ReqLuckGetaward.Builder builder = new ReqLuckGetaward.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return execute2(getApi().getLuckAward(buildRequest(builder.build())), RetLuckGetaward.class);
    }




    /**
     * Description: 我的抽奖券数量
     */
    public RetMyAwardTicketCount getMyAwardTicketCount() {
        // Returns the current user's ticket count.
        ReqMyAwardTicketCount.Builder builder = new ReqMyAwardTicketCount.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return execute2(getApi().getMyTicket(buildRequest(builder.build())), RetMyAwardTicketCount.class);
    }




    /**
     * Description: 买一张抽取券
     */
    public RetBuyZpLottery buyZpLottery(int buy) {
        // The buy argument is sent as GoodId.
        ReqBuyZpLottery.Builder builder = new ReqBuyZpLottery.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        builder.GoodId(buy);
        return execute2(getApi().buyZpLottery(buildRequest(builder.build())), RetBuyZpLottery.class);
    }



    /**
     * Description: 幸运奖，获取所有抽奖项目
     */
    public RetZpLotteryItems getZpLotteryItems() {
        // Lists all lottery items for the current user.
        ReqZpLotteryItems.Builder builder = new ReqZpLotteryItems.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        return execute2(getApi().getZpLotteryItems(buildRequest(builder.build())), RetZpLotteryItems.class);
    }



    /**
     * Description: 幸运奖，抽奖
     */
    public RetGetAward getAward(int id) {
        // The id argument is sent as AwardCount.
        ReqGetAward.Builder builder = new ReqGetAward.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.AwardCount(id);
        return execute2(getApi().getAward(buildRequest(builder.build())), RetGetAward.class);
    }


    public RetGetDanmuAward getDanmuAward() {
        // Fetches the latest danmu award for the current user.
        ReqGetDanmuAward.Builder builder = new ReqGetDanmuAward.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return execute2(getApi().getLatestDanmu(buildRequest(builder.build())), RetGetDanmuAward.class);
    }
    public RetCanComment canComment() {
        // Asks whether the current user may comment.
        ReqCanComment.Builder builder = new ReqCanComment.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return execute2(getApi().canComment(buildRequest(builder.build())), RetCanComment.class);
    }

    /**
     * Description:    获取兑换的金币用户信息
     */
    public RetGoldUser getGoldUser() {
        // Fetches the gold exchange data for the current user.
        ReqGoldUser.Builder builder = new ReqGoldUser.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return execute2(getApi().getGoldUser(buildRequest(builder.build())), RetGoldUser.class);
    }





    /**
     * Description: 兑换的金币领取功能
     */
    public RetGoldRecv getGoldRecv(int Groupid, int Noid) {
        // Groupid and Noid are sent as groupid and nodeid to identify the item to claim.
        ReqGoldRecv.Builder builder = new ReqGoldRecv.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.groupid(Groupid);
        builder.nodeid(Noid);
        return execute2(getApi().receiveGold(buildRequest(builder.build())), RetGoldRecv.class);
    }


    /**
     * Description: 我的其他人的相互关系的信息
     */
    public RetIntimacyInfo getIntimacyInfo(long Bear) {
        // The current user is atack and the other user is bear.
        ReqIntimacyInfo.Builder builder = new ReqIntimacyInfo.Builder();
        builder.SessionId(getSessionId());
        builder.atack(getUserId());
        builder.bear(Bear);
        return execute2(getApi().getIntimacyInfo(buildRequest(builder.build())), RetIntimacyInfo.class);
    }





    /**
     * 相互赠送的礼物排行榜
     */
    public RetIntimacyDolist getIntimacyDolist(long Bear, int limit, int count) {
        // Same pair as getIntimacyInfo, with Limit and Count paging the gift records.
        ReqIntimacyDolist.Builder builder = new ReqIntimacyDolist.Builder();
        builder.SessionId(getSessionId());
        builder.atack(getUserId());
        builder.bear(Bear);
        builder.Limit(limit);
        builder.Count(count);
        return execute2(getApi().getIntimacyRecord(buildRequest(builder.build())), RetIntimacyDolist.class);

    }


    /**
     * Description: 爱慕勿扰礼物列表
     */
    public RetLoveGiftList getLoveGiftList() {
        // Lists the love gifts for the current user.
        ReqLoveGiftList.Builder builder = new ReqLoveGiftList.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        return execute2(getApi().getLoveGiftList(buildRequest(builder.build())), RetLoveGiftList.class);
    }


    public RetPkRecord getPkRecord(long pageId, long size)
    {
        // pageId goes into Offset and size into Count.
        ReqPkRecord.Builder builder = new ReqPkRecord.Builder();
        builder.SessionId(this.getSessionId());
        builder.UserId(getUserId());
        builder.Offset(pageId);
        builder.Count(size);

        return this.execute2(getApi().getPkRecord(buildRequest(builder.build())), RetPkRecord.class);
    }


    public RetActivePkInvitestatus getActivePkInviteStatus()
    {
        // Reads the status of PK invites for the current user.
        ReqActivePkInvitestatus.Builder builder = new ReqActivePkInvitestatus.Builder();
        builder.SessionId(this.getSessionId());
        builder.UserId(getUserId());

        return this.execute2(getApi().getPkInviteStatus(buildRequest(builder.build())), RetActivePkInvitestatus.class);
    }

    public RetActivePk2Timelist getActivePk2Timeline()
    {
        // Fetches the PK2 timeline for the current user.
        ReqActivePk2Timelist.Builder builder = new ReqActivePk2Timelist.Builder();
        builder.SessionId(this.getSessionId());
        builder.UserId(getUserId());

        return this.execute2(getApi().getPk2TimeList(buildRequest(builder.build())), RetActivePk2Timelist.class);
    }

    public RetActivePk2Invitestatus getActivePk2InviteStatus()
    {
        // PK2 version of the invite status query.
        ReqActivePk2Invitestatus.Builder builder = new ReqActivePk2Invitestatus.Builder();
        builder.SessionId(this.getSessionId());
        builder.UserId(getUserId());

        return this.execute2(getApi().getPk2InviteStatus(buildRequest(builder.build())), RetActivePk2Invitestatus.class);
    }

    public RetActivePk2Invite invitePk2(long time, List<Long> users, List<Long> users2)
    {
        // The two lists become RedUsers and BlueUsers. The mode comes from the size of the red
        // side only.
        ReqActivePk2Invite.Builder builder = new ReqActivePk2Invite.Builder();
        builder.UserId(getUserId());
        builder.SessionId(this.getSessionId());
        // More than one red user selects mode 2, otherwise mode 1. For example, two red users send
        // PkMode 2, and one or zero send 1. users must not be null.
        int pkType = users.size() > 1 ? 2 : 1;

        builder.PkMode(pkType);
        builder.Duration(time);
        builder.RedUsers(users);
        builder.BlueUsers(users2);

        return this.execute2(getApi().inviteActivePk2(buildRequest(builder.build())), RetActivePk2Invite.class);
    }

    public RetActivePk2Reply replyPk2Invite(long pkId, int action, int redOrBlue)
    {
        // action is the answer to PK pkId, and redOrBlue picks the side.
        ReqActivePk2Reply.Builder builder = new ReqActivePk2Reply.Builder();
        builder.UserId(getUserId());
        builder.SessionId(this.getSessionId());
        builder.PkId(pkId);
        builder.Action(action);
        builder.RedOrBlue(redOrBlue);

        return this.execute2(getApi().replyActivePk2(buildRequest(builder.build())), RetActivePk2Reply.class);
    }

    public ActivePk2RecordRet getPk2Records(int offset, int count)
    {
        // offset and count page the PK2 history.
        ActivePk2RecordReq.Builder builder = new ActivePk2RecordReq.Builder();
        builder.SessionId(this.getSessionId());
        builder.UserId(getUserId());
        builder.Offset(offset);
        builder.Count(count);

        return this.execute2(getApi().getPk2Records(buildRequest(builder.build())), ActivePk2RecordRet.class);
    }

    public RetPkMicroSet setPkMicroSwitch(long roomId, int microSwitch)
    {
        // Sets the microphone switch for the given room.
        ReqPkMicroSet.Builder builder = new ReqPkMicroSet.Builder();
        builder.SessionId(this.getSessionId());
        builder.UserId(getUserId());
        builder.RoomId(roomId);
        builder.MicroSwitch(microSwitch);

        return this.execute2(getApi().setPk2Micro(buildRequest(builder.build())), RetPkMicroSet.class);
    }

    public ActivePk2AttentionUsersRet getPk2AttentionUsers(int redBlue, List<Long> exceptUsers, int offset, int counnt)
    {
        // The listed users are excluded, and offset and count page the results.
        ActivePk2AttentionUsersReq.Builder builder = new ActivePk2AttentionUsersReq.Builder();
        builder.SessionId(this.getSessionId());
        builder.UserId(getUserId());
        builder.RedBlue(redBlue);
        builder.ExceptUserIds(exceptUsers);
        builder.Offset(offset);
        builder.Count(counnt);

        return this.execute2(getApi().getPk2AttentionUsers(buildRequest(builder.build())), ActivePk2AttentionUsersRet.class);
    }

    public ActivePk2CanSelectUserRet getPk2CanSelectUsers(long roomId, long inviteUserId, long anotherUserId, int userType)
    {
        // Checks whether the invitee can be selected for a PK2 with the inviter in this room.
        ActivePk2CanSelectUserReq.Builder builder = new ActivePk2CanSelectUserReq.Builder();
        builder.UserId(getUserId());
        builder.SessionId(this.getSessionId());
        builder.RoomId(roomId);
        builder.InviteUser(inviteUserId);
        builder.InviteeUser(anotherUserId);
        builder.UserType(userType);

        return this.execute2(getApi().checkActivePk2User(buildRequest(builder.build())), ActivePk2CanSelectUserRet.class);
    }

    public ActivePk2RandomUserRet getPk2RandomUser(int action, int retryCount)
    {
        ActivePk2RandomUserReq.Builder builder = new ActivePk2RandomUserReq.Builder();
        builder.UserId(getUserId());
        builder.SessionId(this.getSessionId());
        // RedBlue is fixed at 2 and the current user is always in the exclusion list, so a random
        // match never returns the requester.
        builder.RedBlue(2);
        List<Long> exceptUsers = new ArrayList();
        exceptUsers.add(getUserId());
        builder.ExceptUserIds(exceptUsers);
        builder.Action(action);
        builder.RetryCount(retryCount);

        return this.execute2(getApi().getPk2RandomUser(buildRequest(builder.build())), ActivePk2RandomUserRet.class);
    }

    public RetPk2RandMatchTime getPk2RandMatchTime()
    {
        // Fetches the random match time.
        ReqPk2RandMatchTime.Builder builder = new ReqPk2RandMatchTime.Builder();
        builder.UserId(getUserId());
        builder.SessionId(this.getSessionId());

        return this.execute2(getApi().getPk2RandomMatchTime(buildRequest(builder.build())), RetPk2RandMatchTime.class);
    }

    public RetPk2MyPking getPk2MyPking()
    {
        // Reads the current user's ongoing PK2.
        ReqPk2MyPking.Builder builder = new ReqPk2MyPking.Builder();
        builder.UserId(getUserId());
        builder.SessionId(this.getSessionId());

        return this.execute2(getApi().getPk2MyPking(buildRequest(builder.build())), RetPk2MyPking.class);
    }

    public RetPk2Info getPk2Info(long roomId)
    {
        // Reads the PK2 info for one room.
        ReqPk2Info.Builder builder = new ReqPk2Info.Builder();
        builder.UserId(getUserId());
        builder.SessionId(this.getSessionId());
        builder.RoomId(roomId);

        return this.execute2(getApi().getActivePk2Info(buildRequest(builder.build())), RetPk2Info.class);
    }

    public RetRedpackageRecords getRedpackageRecords(long readId, int count)
    {
        // Only ReadId and Count are sent, with no session or user id. ReadId works as the read
        // cursor.
        ReqRedpackageRecords.Builder builder = new ReqRedpackageRecords.Builder();
        builder.ReadId(readId);
        builder.Count(count);

        return this.execute2(getApi().getRedPackageRecords(buildRequest(builder.build())), RetRedpackageRecords.class);
    }

    public RetActiveRedpackageShow getActiveRedpackageShow(long packageId)
    {
        // Shows the details of one red package by id.
        ReqActiveRedpackageShow.Builder builder = new ReqActiveRedpackageShow.Builder();
        builder.SessionId(this.getSessionId());
        builder.UserId(getUserId());
        builder.PackageId(packageId);

        return this.execute2(getApi().showRedPackage(buildRequest(builder.build())), RetActiveRedpackageShow.class);
    }

    public RetActiveRedpackageGet getActiveRedpackageGet(long packageId)
    {
        // Claims one red package by id.
        ReqActiveRedpackageGet.Builder builder = new ReqActiveRedpackageGet.Builder();
        builder.SessionId(this.getSessionId());
        builder.UserId(getUserId());
        builder.PackageId(packageId);

        return this.execute2(getApi().getRedPackage(buildRequest(builder.build())), RetActiveRedpackageGet.class);
    }

    public RetActiveRedpackageList getActiveRedpackageList(long roomId, long packageId)
    {
        ReqActiveRedpackageList.Builder builder = new ReqActiveRedpackageList.Builder();
        builder.SessionId(this.getSessionId());
        builder.UserId(getUserId());
        builder.RoomId(roomId);
        // PackageId is only set when positive, so 0 lists the whole room instead of one package.
        if (packageId > 0) {
            builder.PackageId(packageId);
        }

        return this.execute2(getApi().getRedPackageList(buildRequest(builder.build())), RetActiveRedpackageList.class);
    }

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
        // SendType is always 2. The other fields are passed through from the arguments.
        ReqActiveRedpackageSend.Builder builder = new ReqActiveRedpackageSend.Builder();
        builder.SessionId(this.getSessionId());
        builder.UserId(getUserId());
        builder.RoomId(roomId);
        builder.OrderId(orderId);
        builder.PackageNum(packageNum);
        builder.Content(content);
        builder.SendType(2);
        builder.HasDelay(hasDelay);
        builder.Follow(follow);
        builder.PackageType(packageType);
        builder.GiftId(giftId);
        builder.Number(number);

        return this.execute2(getApi().sendRedPackage(buildRequest(builder.build())), RetActiveRedpackageSend.class);
    }

    public RetActiveRedpackageGoodsList getActiveRedpackageGoodsList(int packageType)
    {
        // Only the package type is sent.
        ReqActiveRedpackageGoodsList.Builder builder = new ReqActiveRedpackageGoodsList.Builder();
        builder.PackageType(packageType);

        return this.execute2(getApi().getRedPackagePayList(buildRequest(builder.build())), RetActiveRedpackageGoodsList.class);
    }

    public RetSetPrivateSwitch setPrivateSwitch(PrivateSwitch privateSwitch)
    {
        // The PrivateSwitch message is passed through as uswitch.
        ReqSetPrivateSwitch.Builder builder = new ReqSetPrivateSwitch.Builder();
        builder.SessionId(this.getSessionId());
        builder.UserId(getUserId());
        builder.uswitch(privateSwitch);

        return this.execute2(getApi().setPrivateSwitch(buildRequest(builder.build())), RetSetPrivateSwitch.class);
    }

    public RetGetPrivateSwitch getPrivateSwitch() {
        // Reads the private switch settings for the current user.
        ReqGetPrivateSwitch.Builder builder = new ReqGetPrivateSwitch.Builder();
        builder.SessionId(this.getSessionId());
        builder.UserId(getUserId());

        return this.execute2(getApi().getPrivateSwitch(buildRequest(builder.build())), RetGetPrivateSwitch.class);
    }

    public RetRecommendList getRecommendList() {
        // Fetches recommended users for the current user.
        ReqRecommendList.Builder builder = new ReqRecommendList.Builder();
        builder.SessionId(this.getSessionId());
        builder.UserId(getUserId());

        return this.execute2(getApi().getRecommendUserList(buildRequest(builder.build())), RetRecommendList.class);
    }

    public RetRandomInspiration getRandomInspiration() {
        // Only the user id is sent.
        ReqRandomInspiration.Builder builder = new ReqRandomInspiration.Builder();
        builder.UserId(getUserId());

        return this.execute2(getApi().getRandomInspiration(buildRequest(builder.build())), RetRandomInspiration.class);
    }

    public RetPubComment publishComment(long moment, long comment, long parent, int type, List<MomTextData> text,
                                        String cloudVoice, int duration, String voiceText)
    {
        // Posts a comment on a moment. comment and parent place it in a reply chain. The voice
        // fields carry an optional audio clip with its length and text.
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

        return this.execute2(getApi().publishMomentComment(buildRequest(builder.build())), RetPubComment.class);
    }

    public RetDelComment deleteComment(long moment, long comment)
    {
        // This overload takes two longs and calls the moment comment delete endpoint, not the one
        // used by deleteComment(String).
        ReqDelComment.Builder builder = new ReqDelComment.Builder();
        builder.UserId(getUserId());
        builder.MomentId(moment);
        builder.CommentId(comment);

        return this.execute2(getApi().deleteMomentComment(buildRequest(builder.build())), RetDelComment.class);
    }

    public RetMomComList getMomComments(long moment, long topComment, int startIndex, int count)
    {
        // topComment goes into TopComId, and startIndex and count page the results.
        ReqMomComList.Builder builder = new ReqMomComList.Builder();
        builder.MomId(moment);
        builder.UserId(getUserId());
        builder.StartIndex(startIndex);
        builder.Count(count);
        builder.TopComId(topComment);

        return this.execute2(getApi().getMomentCommentList(buildRequest(builder.build())), RetMomComList.class);
    }

    public RetComComList getComComments(long upComId, long topComId, int startIndex, int count)
    {
        // Lists replies under upComId, with the same TopComId and paging fields as getMomComments.
        ReqComComList.Builder builder = new ReqComComList.Builder();
        builder.ComId(upComId);
        builder.UserId(getUserId());
        builder.StartIndex(startIndex);
        builder.Count(count);
        builder.TopComId(topComId);

        return this.execute2(getApi().getCommentReplyList(buildRequest(builder.build())), RetComComList.class);
    }

    public RetGetCommentInfo getCommentInfo(long comId)
    {
        // Looks up one comment by its id.
        ReqGetCommentInfo.Builder builder = new ReqGetCommentInfo.Builder();
        builder.ComId(comId);
        builder.UserId(getUserId());

        return this.execute2(getApi().getMomentCommentInfo(buildRequest(builder.build())), RetGetCommentInfo.class);
    }

    public RetUserModalList getUserModalList(long sendUserId)
    {
        // The argument sendUserId is sent as BearId.
        ReqUserModalList.Builder builder = new ReqUserModalList.Builder();
        builder.SessionId(this.getSessionId());
        builder.UserId(getUserId());
        builder.BearId(sendUserId);

        return this.execute2(getApi().getModalList(buildRequest(builder.build())), RetUserModalList.class);
    }

    public RetModalDetail getModalDetail(long sendUserId, long giftId)
    {
        // The giftId argument is sent as ModalId, with sendUserId as BearId.
        ReqModalDetail.Builder builder = new ReqModalDetail.Builder();
        builder.SessionId(this.getSessionId());
        builder.UserId(getUserId());
        builder.BearId(sendUserId);
        builder.ModalId(giftId);

        return this.execute2(getApi().getModalDetail(buildRequest(builder.build())), RetModalDetail.class);
    }

    public RetRecGetGameConfig getRecGameConfig() {
        // Sets the session and user through public fields.
        ReqRecGetGameConfig.Builder reqBuilder = new ReqRecGetGameConfig.Builder();
        reqBuilder.SessionId = getSessionId();
        reqBuilder.UserId = getUserId();
        return execute2(getApi().getRecGameConfig(buildRequest(reqBuilder.build())), RetRecGetGameConfig.class);
    }

    public RetReport reportUser2(long userId, String reason) {
        // Type 5 leaves ReportInfo empty and puts the reason in ReportExtra.
        ReqReport.Builder builder = new ReqReport.Builder();
        builder.Atack(getUserId());
        builder.Bear(userId);
        builder.T(5);
        builder.ReportInfo("");
        builder.ReportExtra(reason);
        builder.SessionId(getSessionId());

        return execute2(getApi().report(buildRequest(builder.build())), RetReport.class);
    }

    public RetUserSameAttribute getUserSameAttribute(long bearId) {
        // The current user id is set as both User and Attack, and the other user as Bear.
        ReqUserSameAttribute.Builder builder = new ReqUserSameAttribute.Builder();
        builder.User = getUserId();
        builder.Attack = getUserId();
        builder.Bear = Long.valueOf(bearId);
        builder.SessionId = getSessionId();
        return execute2(getApi().getSameAttribute(buildRequest(builder.build())), RetUserSameAttribute.class);
    }

    public RetRoomSystemRedPackgeInfo getRoomSystemRedPackgeInfo(long roomId) {
        // Reads the system red package info for the room.
        ReqRoomSystemRedPackgeInfo.Builder reqRoomSystemRedPackgeInfo = new ReqRoomSystemRedPackgeInfo.Builder();
        reqRoomSystemRedPackgeInfo.UserId(getUserId());
        reqRoomSystemRedPackgeInfo.SessionId(getSessionId());
        reqRoomSystemRedPackgeInfo.RoomId(roomId);
        return execute2(getApi().getSystemRedPackageInfo(buildRequest(reqRoomSystemRedPackgeInfo.build())),
                RetRoomSystemRedPackgeInfo.class);
    }

    public RetGetRoomSystemRedPackge getRoomSystemRedPackge(long activeId, int type) {
        // The activity id and type select which system red package to claim.
        ReqGetRoomSystemRedPackge.Builder reqGetRoomSystemRedPackge = new ReqGetRoomSystemRedPackge.Builder();
        reqGetRoomSystemRedPackge.UserId(getUserId());
        reqGetRoomSystemRedPackge.SessionId(getSessionId());
        reqGetRoomSystemRedPackge.ActiveId(activeId);
        reqGetRoomSystemRedPackge.Type(type);
        return execute2(getApi().getSystemRedPackage(buildRequest(reqGetRoomSystemRedPackge.build())),
                RetGetRoomSystemRedPackge.class);
    }

    public RetSettleRoomSystemRedPackge settleRoomSystemRedPackge(long activeId, int type) {
        // Uses the same activity id and type layout as getRoomSystemRedPackge, sent to the settle
        // endpoint.
        ReqSettleRoomSystemRedPackge.Builder reqSettleRoomSystemRedPackge = new ReqSettleRoomSystemRedPackge.Builder();
        reqSettleRoomSystemRedPackge.UserId(getUserId());
        reqSettleRoomSystemRedPackge.SessionId(getSessionId());
        reqSettleRoomSystemRedPackge.ActiveId(activeId);
        reqSettleRoomSystemRedPackge.Type(type);
        return execute2(getApi().settleSystemRedPackage(buildRequest(reqSettleRoomSystemRedPackge.build())),
                RetSettleRoomSystemRedPackge.class);
    }

    public RetPushToken pushToken(String xiaomiToken) {
        // Registers the given push token with Type 1.
        ReqPushToken.Builder builder = new ReqPushToken.Builder();
        builder.UserId(getUserId());
        builder.SessionId(getSessionId());
        builder.Type(1);
        builder.Token(xiaomiToken);

        // This call goes through the three-argument executeCall with false. Switching it to the
        // two-argument execute2 would change how this one response is handled.
        return this.executeCall(getApi().pushToken(buildRequest(builder.build())), RetPushToken.class, false);
    }

    public RetGetRes getRes() {
        // An empty Types list is sent.
        ReqGetRes.Builder builder = new ReqGetRes.Builder();
        builder.Types(new ArrayList<>());

        return execute2(getApi().getSystemRes(buildRequest(builder.build())), RetGetRes.class);
    }

    public RetWishGiftBubble getWishGiftBubble(long giftId) {
        // The giftId argument goes into Bear and the current user into Actack.
        ReqWishGiftBubble.Builder builder = new ReqWishGiftBubble.Builder();
        builder.Actack(getUserId());
        builder.SessionId(getSessionId());
        builder.Bear(giftId);
        return execute2(getApi().getWishGiftBubble(buildRequest(builder.build())), RetWishGiftBubble.class);
    }

    public RetWishGiftList getWishGiftList() {
        // Lists wish gifts for the current user.
        ReqWishGiftList.Builder reqWishGiftList = new ReqWishGiftList.Builder();
        reqWishGiftList.Userid(getUserId());
        reqWishGiftList.SessionId(getSessionId());
        return execute2(getApi().getWishGiftList(buildRequest(reqWishGiftList.build())), RetWishGiftList.class);
    }

    public RetWishGiftSet setWishGift(int giftId) {
        // The chosen gift id is sent as Giftid.
        ReqWishGiftSet.Builder reqWishGiftSet = new ReqWishGiftSet.Builder();
        reqWishGiftSet.Userid(getUserId());
        reqWishGiftSet.SessionId(getSessionId());
        reqWishGiftSet.Giftid(giftId);
        return execute2(getApi().setWishGift(buildRequest(reqWishGiftSet.build())), RetWishGiftSet.class);
    }

    public RetWishGiftContributors getWishGiftContributors(long userId, long page, long limit) {
        // The user id comes from the caller, and page and limit page the contributor list.
        ReqWishGiftContributors.Builder reqWishGiftContributors = new ReqWishGiftContributors.Builder();
        reqWishGiftContributors.Userid(userId);
        reqWishGiftContributors.SessionId(getSessionId());
        reqWishGiftContributors.Page(page);
        reqWishGiftContributors.Limit(limit);
        return execute2(getApi().getWishGiftContributor(buildRequest(reqWishGiftContributors.build())), RetWishGiftContributors.class);
    }

    public RetWishGiftFriends getWishGiftFriends() {
        // Lists wish gift friends for the current user.
        ReqWishGiftFriends.Builder reqWishGiftFriends = new ReqWishGiftFriends.Builder();
        reqWishGiftFriends.Userid(getUserId());
        reqWishGiftFriends.SessionId(getSessionId());
        return execute2(getApi().getWishGiftFriend(buildRequest(reqWishGiftFriends.build())), RetWishGiftFriends.class);
    }

    public RetWishGiftSend sendWishGift(long roomId, long bearId, long otherNum) {
        // otherNum goes into Count, next to the receiver, room and current user.
        ReqWishGiftSend.Builder reqWishGiftSend = new ReqWishGiftSend.Builder();
        reqWishGiftSend.Actack(getUserId());
        reqWishGiftSend.SessionId(getSessionId());
        reqWishGiftSend.Bear(bearId);
        reqWishGiftSend.Count(otherNum);
        reqWishGiftSend.RoomId(roomId);
        return execute2(getApi().sendWishGift(buildRequest(reqWishGiftSend.build())), RetWishGiftSend.class);
    }


    public RetWishGiftRegister registerWishGift(long gift){
        // No session is sent, only Actack and the gift in Bear. unregisterWishGift below mirrors
        // this.
        ReqWishGiftRegister.Builder req = new ReqWishGiftRegister.Builder();
        req.Actack(getUserId());
        req.Bear(gift);
        return execute2(getApi().registerWishGiftChange(buildRequest(req.build())), RetWishGiftRegister.class);
    }

    public RetWishGiftUnregister unregisterWishGift(long gift){
        // Mirror of registerWishGift, sent to the unregister endpoint.
        ReqWishGiftUnregister.Builder req = new ReqWishGiftUnregister.Builder();
        req.Actack(getUserId());
        req.Bear(gift);
        return execute2(getApi().unregisterWishGiftChange(buildRequest(req.build())), RetWishGiftUnregister.class);
    }

    public RetPersonalCard getPersonalCard(long userid){
        // The current user is Attack and the card owner is Bear.
        ReqPersonalCard.Builder req = new ReqPersonalCard.Builder();
        req.Attack(getUserId());
        req.SessionId(getSessionId());
        req.Bear(userid);
        return execute2(getApi().getPersonalCard(buildRequest(req.build())), RetPersonalCard.class);
    }

    public RetRoomActivityInfo getRoomActivityInfo(long roomid) {
        // Fetches the activity info for the given room.
        ReqRoomActivityInfo.Builder req = new ReqRoomActivityInfo.Builder();
        req.UserId(getUserId());
        req.SessionId(getSessionId());
        req.RoomId(roomid);
        return execute2(getApi().getPetActivityInfo(buildRequest(req.build())), RetRoomActivityInfo.class);
    }

    public RetGetBlinds getBlinds(){
        // Fetches blind box data for the current user.
        ReqGetBlinds.Builder req = new  ReqGetBlinds.Builder();
        req.User(getUserId());
        req.SessionId(getSessionId());
        return execute2(getApi().getBlindBox(buildRequest(req.build())), RetGetBlinds.class);
    }

    public RetRandomName getRandomName() {
        // Sends an empty request.
        ReqRandomName.Builder req = new ReqRandomName.Builder();
        return execute2(getApi().getRandomName(buildRequest(req.build())), RetRandomName.class);
    }

    /**
     * The sculpture and worship calls go through executeCall with false instead of execute2. They do
     * not add getUserId() or getSessionId(); the user, when needed, is whatever id the caller
     * passes in.
     */
    public RetGetSculpture getSculpture(long userid, int activityid) {
        ReqGetSculpture.Builder req = new ReqGetSculpture.Builder();
        req.UserId(userid);
        req.ActivityId(activityid);
        return executeCall(getApi().getSculptureInfo(buildRequest(req.build())), RetGetSculpture.class, false);
    }

    public RetGetSculptureAward getSculptureAward(long userid, int activityid, int level) {
        // The level selects which award tier to claim, for the user and activity passed in.
        ReqGetSculptureAward.Builder req = new ReqGetSculptureAward.Builder();
        req.UserId(userid);
        req.ActivityId(activityid);
        req.Level(level);
        return executeCall(getApi().getSculptureAward(buildRequest(req.build())), RetGetSculptureAward.class, false);
    }

    public RetGetSculptureConfig getSculptureConfig() {
        ReqGetSculptureConfig.Builder req = new ReqGetSculptureConfig.Builder();
        return executeCall(getApi().getSculptureConfig(buildRequest(req.build())), RetGetSculptureConfig.class, false);
    }

    public RetGetWorship getWorship(long userId, int activityId, int page, WorshipSortType sort) {
        // page and the sort enum control the order and position of the returned list.
        ReqGetWorship.Builder req = new ReqGetWorship.Builder();
        req.UserId(userId);
        req.Page(page);
        req.Sort(sort);
        req.ActivityId(activityId);
        return executeCall(getApi().getWorshipList(buildRequest(req.build())), RetGetWorship.class, false);
    }

    public RetLikeWorship likeWorship(String id, boolean like) {
        // The like flag is sent as is: true to like, false to undo.
        ReqLikeWorship.Builder req = new ReqLikeWorship.Builder();
        req.id(id);
        req.Like(like);
        return executeCall(getApi().likeWorship(buildRequest(req.build())), RetLikeWorship.class, false);
    }

    public RetPinWorship pinWorship(String id, boolean top) {
        // top true pins the entry and false unpins it.
        ReqPinWorship.Builder req = new ReqPinWorship.Builder();
        req.id(id);
        req.Top(top);
        return executeCall(getApi().pinWorship(buildRequest(req.build())), RetPinWorship.class, false);
    }

    public RetDeleteWorship deleteWorship(String id){
        // Removes the entry by its string id.
        ReqDeleteWorship.Builder req = new ReqDeleteWorship.Builder();
        req.id(id);
        return executeCall(getApi().deleteWorship(buildRequest(req.build())), RetDeleteWorship.class, false);
    }

    public RetWorshipGift getWorshipGift(String id) {
        // Looks up gift data for the entry by its string id.
        ReqWorshipGift.Builder req = new ReqWorshipGift.Builder();
        req.id(id);
        return executeCall(getApi().giftWorship(buildRequest(req.build())), RetWorshipGift.class, false);
    }

    public RetWorship sendWorship(long uid, int activityId, String greet) {
        // greet is sent as the Comment, for the given user and activity.
        ReqWorship.Builder req = new ReqWorship.Builder();
        req.UserId(uid);
        req.ActivityId(activityId);
        req.Comment(greet);
        return executeCall(getApi().worshipSculpture(buildRequest(req.build())), RetWorship.class, false);
    }

    public RetSetPersonalRoomBg setPersonalRoomBg(String url, String thumbUrl){
        // Sends the image url and thumbnail url. The endpoint method is named getPersonalRoomBg
        // even though this call sets the background.
        ReqSetPersonalRoomBg.Builder req = new ReqSetPersonalRoomBg.Builder();
        req.SessionId(getSessionId());
        req.UserId(getUserId());
        req.Url(url);
        req.ThumbilUrl(thumbUrl);
        return execute2(getApi().getPersonalRoomBg(buildRequest(req.build())), RetSetPersonalRoomBg.class);
    }

    public RetSingleMicroRoomTips getSingleMicroRoomTips(){
        // Only the user id is sent.
        ReqSingleMicroRoomTips.Builder req = new ReqSingleMicroRoomTips.Builder();
        req.UserId(getUserId());
        return execute2(getApi().getSingleMicroRoomTips(buildRequest(req.build())), RetSingleMicroRoomTips.class);
    }

    public RetLogOffConditions getLogOffConditions() {
        // Sends an empty request.
        ReqLogOffConditions.Builder req = new ReqLogOffConditions.Builder();
        return execute2(getApi().getLogoffConditions(buildRequest(req.build())), RetLogOffConditions.class);
    }

    public RetLogOffApply applyLogOff(String token) {
        // Only the token is sent.
        ReqLogOffApply.Builder req = new ReqLogOffApply.Builder();
        req.Token(token);
        return execute2(getApi().applyLogoff(buildRequest(req.build())), RetLogOffApply.class);
    }

    public RetUserGameInvire respondGameInvite(int accept, long MessageId) {
        // accept and the message id answer one game invite.
        ReqUserGameInvire.Builder req = new ReqUserGameInvire.Builder();
        req.Accept(accept);
        req.MessageId(MessageId);
        return execute2(getApi().replyGameUserInvite(buildRequest(req.build())), RetUserGameInvire.class);
    }

    public RetRoomGameList getRoomGameList() {
        // Sends an empty request.
        ReqRoomGameList.Builder req = new ReqRoomGameList.Builder();
        return execute2(getApi().getRoomGameList(buildRequest(req.build())), RetRoomGameList.class);
    }

    public RetRoomGameFilterConfig getRoomGameFilterConfig() {
        // Sends an empty request.
        ReqRoomGameFilterConfig.Builder req = new ReqRoomGameFilterConfig.Builder();
        return execute2(getApi().getRoomGameFilterConfig(buildRequest(req.build())), RetRoomGameFilterConfig.class);
    }

    public RetGameRoomList getGameRoomList(int channelId, List<GameGroupValue> items, GameGroupValue sex, String readId, Long limit) {
        ReqGameRoomList.Builder req = new ReqGameRoomList.Builder();
        req.ChannelId(channelId);
        req.ReadId(readId);
        // With channel 0 every filter is ignored, even if given. For other channels an empty or
        // null list and a null sex filter are left out.
        if (channelId != 0) {
            if (items != null && !items.isEmpty()) {
                req.Filter(items);
            }
            if (sex != null) {
                req.SexFilter(sex);
            }
        }
        // limit is a boxed Long and readId works as the paging cursor.
        req.Limit(limit);
        return execute2(getApi().getRoomGameRoomList(buildRequest(req.build())), RetGameRoomList.class);
    }

    public RetGameUserPublish publishUserGame(int action, int channelId, List<GameGroupValue> items, String word) {
        ReqGameUserPublish.Builder req = new ReqGameUserPublish.Builder();
        req.Action(action);

        // Only action 3 differs in what it sends: action 2 and every other value except 1 set
        // channel, the items when non-empty, and the word when non-empty.
        if (action == 1) {
            // action 1 sends nothing but the action itself
        } else if (action == 2) {
            // items must not be null on this path, because isEmpty() is called on it directly.
            req.ChannelId(channelId);
            if (!items.isEmpty()) {
                req.Items(items);
            }
            if(!TextUtils.isEmpty(word)){
                req.Word(word);
            }
        } else if (action == 3) {
            // Action 3 sends only the channel id, with no items or word.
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

        return execute2(getApi().publishGameUser(buildRequest(req.build())), RetGameUserPublish.class);
    }

    public RetNoticeIndex getNoticeIndex(int banner) {
        // Uses type 0.
        return getNoticeIndexByType(0, banner);
    }

    public RetNoticeIndex getNoticeIndexByType(int type, int banner) {
        // type goes into T and the banner flag into Banner.
        ReqNoticeIndex.Builder req = new ReqNoticeIndex.Builder();
        req.SessionId(getSessionId());
        req.User(getUserId());
        req.T(type);
        req.Banner(banner);
        return execute2(getApi().getRoomNoticeIndex(buildRequest(req.build())), RetNoticeIndex.class);
    }

    public RetIndexRandomRoom getIndexRandomRoom() {
        // Sends an empty request.
        ReqIndexRandomRoom.Builder req = new ReqIndexRandomRoom.Builder();
        return execute2(getApi().getIndexRandomRoom(buildRequest(req.build())), RetIndexRandomRoom.class);
    }

    public RetIndexRandomRoomId getIndexRandomRoomById(int id) {
        // The id selects the random room.
        ReqIndexRandomRoomId.Builder req = new ReqIndexRandomRoomId.Builder();
        req.Id(id);
        return execute2(getApi().getIndexRandomRoomId(buildRequest(req.build())), RetIndexRandomRoomId.class);
    }

    public RetRoomIndexList getRoomIndexList(int chanId, int unix, int offset, int count){
        // chanId, unix, offset and count are passed through as given.
        ReqRoomIndexList.Builder req = new ReqRoomIndexList.Builder();
        req.User(getUserId());
        req.SessionId(getSessionId());
        req.ChanId(chanId);
        req.Unix(unix);
        req.Offset(offset);
        req.Count(count);
        return execute2(getApi().getRoomIndexList(buildRequest(req.build())), RetRoomIndexList.class);
    }

    public RetEssenceRoomList getEssenceRoomList(double longitude, double latitude, int close, int needType, int needFilterAtten) {
        // Sets coordinates and the filter flags through public fields.
        ReqEssenceRoomList.Builder req = new ReqEssenceRoomList.Builder();
        req.Longitude = longitude;
        req.Latitude = latitude;
        req.Close = close;
        req.NeedType = needType;
        req.NeedFilterAtten = needFilterAtten;
        return execute2(getApi().getRoomEssenceList(buildRequest(req.build())), RetEssenceRoomList.class);
    }

    public RetEssenceRoomReport reportEssenceRooms(List<Long> roomIds) {
        // All room ids are sent in one request.
        ReqEssenceRoomReport.Builder req = new ReqEssenceRoomReport.Builder();
        req.RoomIds(roomIds);
        return execute2(getApi().reportRoomEssence(buildRequest(req.build())), RetEssenceRoomReport.class);
    }

    public RetRoomGamePublish publishRoomGame(List<GameGroupValue> items, int action, long roomId, int channelId) {
        // The items list is set even if empty, unlike publishUserGame.
        ReqRoomGamePublish.Builder req = new ReqRoomGamePublish.Builder();
        req.Action(action);
        req.Items(items);
        req.RoomId(roomId);
        req.ChannelId(channelId);
        return execute2(getApi().publishRoomGame(buildRequest(req.build())), RetRoomGamePublish.class);
    }

    public RetGameUserWords getGameUserWords() {
        // Sends an empty request.
        ReqGameUserWords.Builder req = new ReqGameUserWords.Builder();
        return execute2(getApi().getGameUserWords(buildRequest(req.build())), RetGameUserWords.class);
    }

    public RetSystemConfig getSystemConfig() {
        // Sends an empty request.
        ReqSystemConfig.Builder req = new ReqSystemConfig.Builder();
        return execute2(getApi().getSystemConfig(buildRequest(req.build())), RetSystemConfig.class);
    }

    public RetGameUserFind getGameUserFind(int channelId, List<GameGroupValue> items, GameGroupValue sex, String readId, Long limit) {
        ReqGameUserFind.Builder req = new ReqGameUserFind.Builder();
        req.ChannelId(channelId);
        req.ReadId(readId);
        // Same filter rule as getGameRoomList: no filters for channel 0, and empty or null filters
        // are left out.
        if (channelId != 0) {
            if (items != null && !items.isEmpty()) {
                req.Filter(items);
            }
            if (sex != null) {
                req.SexFilter(sex);
            }
        }
        req.Limit(limit);
        return execute2(getApi().findGameUser(buildRequest(req.build())), RetGameUserFind.class);
    }

    public RetGameUserFilterConfig getGameUserFilterConfig() {
        // Sends an empty request.
        ReqGameUserFilterConfig.Builder req = new ReqGameUserFilterConfig.Builder();
        return execute2(getApi().getGameUserFilterConfig(buildRequest(req.build())), RetGameUserFilterConfig.class);
    }

    public RetGameUserBook getGameUserBook(Long uid, int channelId) {
        // The boxed uid is sent as UserId.
        ReqGameUserBook.Builder req = new ReqGameUserBook.Builder();
        req.UserId(uid);
        req.ChannelId(channelId);
        return execute2(getApi().bookGameUserRecord(buildRequest(req.build())), RetGameUserBook.class);
    }

    public RetStarHasSign hasStarSign() {
        // Only the current user id is sent.
        ReqStarHasSign.Builder req = new ReqStarHasSign.Builder();
        req.UserId(getUserId());
        return execute2(getApi().hasStarSign(buildRequest(req.build())), RetStarHasSign.class);
    }

    public RetGameInfoList getGameInfoList(long userId) {
        // The user id comes from the caller.
        ReqGameInfoList.Builder req = new ReqGameInfoList.Builder();
        req.UserId(userId);
        return execute2(getApi().getGameInfoList(buildRequest(req.build())), RetGameInfoList.class);
    }

    public RetGameInfoGet getGameInfoByChannel(long userId, int chanId) {
        // The user id and channel select one record.
        ReqGameInfoGet.Builder req = new ReqGameInfoGet.Builder();
        req.UserId(userId);
        req.ChannelId(chanId);
        return execute2(getApi().getGameInfo(buildRequest(req.build())), RetGameInfoGet.class);
    }

    public RetGameInfoConfig getGameInfoConfig(int chanId) {
        // The channel selects the config.
        ReqGameInfoConfig.Builder req = new ReqGameInfoConfig.Builder();
        req.ChannelId(chanId);
        return execute2(getApi().getGameInfoConfig(buildRequest(req.build())), RetGameInfoConfig.class);
    }

    public RetGameInfoSet setGameInfo(int gameId, List<GameGroupValue> values) {
        ReqGameInfoSet.Builder req = new ReqGameInfoSet.Builder();
        req.ChannelId(gameId);
        // An empty or null list leaves Items unset.
        if (values != null && !values.isEmpty()) {
            req.Items(values);
        }
        return execute2(getApi().setGameInfo(buildRequest(req.build())), RetGameInfoSet.class);
    }

    public RetGameInfoDel deleteGameInfo(int gameId) {
        // The game id is sent as ChannelId.
        ReqGameInfoDel.Builder req = new ReqGameInfoDel.Builder();
        req.ChannelId(gameId);
        return execute2(getApi().deleteGameInfo(buildRequest(req.build())), RetGameInfoDel.class);
    }

    public RetGetBlindRecord getBlindRecord(int offset, int count) {
        // offset and count page the blind box records.
        ReqGetBlindRecord.Builder req = new ReqGetBlindRecord.Builder();
        req.User(getUserId());
        req.Offset(offset);
        req.Count(count);
        req.SessionId(getSessionId());
        return execute2(getApi().getBlindRecord(buildRequest(req.build())), RetGetBlindRecord.class);
    }

    // 搜索ApI =========
    public RetSearch2Family searchFamily(int offset, int count, String keyword) {
        // Offset-based family search. The (String, int, int) overload further down uses another
        // request and endpoint.
        ReqSearch2Family.Builder req = new ReqSearch2Family.Builder();
        req.UserId(getUserId());
        req.SessionId(getSessionId());
        req.KeyWord(keyword);
        req.Offset(offset);
        req.Count(count);
        return execute2(getApi().searchFamily2(buildRequest(req.build())), RetSearch2Family.class);
    }

    public RetSearch2User searchUser(int offset, int count, String keyword) {
        // Offset-based user search. It calls searchUser2, unlike the page-based overload.
        ReqSearch2User.Builder req = new ReqSearch2User.Builder();
        req.UserId(getUserId());
        req.SessionId(getSessionId());
        req.KeyWord(keyword);
        req.Offset(offset);
        req.Count(count);
        return execute2(getApi().searchUser2(buildRequest(req.build())), RetSearch2User.class);
    }

    public RetSearch2Room searchRoom(int offset, int count, String keyword) {
        // Offset-based room search with the argument order (offset, count, keyword).
        ReqSearch2Room.Builder req = new ReqSearch2Room.Builder();
        req.UserId(getUserId());
        req.SessionId(getSessionId());
        req.KeyWord(keyword);
        req.Offset(offset);
        req.Count(count);
        return execute2(getApi().searchRoomByKeyword(buildRequest(req.build())), RetSearch2Room.class);
    }

    public RetSearch2All searchAll(String keyword) {
        // Searches every category with one keyword.
        ReqSearch2All.Builder req = new ReqSearch2All.Builder();
        req.UserId(getUserId());
        req.SessionId(getSessionId());
        req.KeyWord(keyword);
        return execute2(getApi().searchAll(buildRequest(req.build())), RetSearch2All.class);
    }

    public RetSearch2Recommand searchRecommend(String kw) {
        // Sends the keyword for recommendations.
        ReqSearch2Recommand.Builder req = new ReqSearch2Recommand.Builder();
        req.UserId(getUserId());
        req.SessionId(getSessionId());
        req.KeyWord(kw);
        return execute2(getApi().getSearchRecommand(buildRequest(req.build())), RetSearch2Recommand.class);
    }

    public RetSearch2RecommandAll searchRecommendAll(String keyword, int t) {
        // t narrows the recommendation type.
        ReqSearch2RecommandAll.Builder req = new ReqSearch2RecommandAll.Builder();
        req.UserId(getUserId());
        req.SessionId(getSessionId());
        req.KeyWord(keyword);
        req.T(t);
        return execute2(getApi().getSearchRecommandAll(buildRequest(req.build())), RetSearch2RecommandAll.class);
    }


    public RetGetVipGifts fetchVipGifts(long roomId) {
        ReqGetVipGifts.Builder reqBuilder = new ReqGetVipGifts.Builder();
        reqBuilder.SessionId(getSessionId());
        reqBuilder.User(getUserId());
        // RoomId is only set for positive values, as in getGifts.
        if (roomId > 0) {
            reqBuilder.RoomId(roomId);
        }
        return execute2(getApi().getVipGifts(buildRequest(reqBuilder.build())), RetGetVipGifts.class);
    }

    public RetGetUserPackage fetchUserPackage(long roomId) {
        ReqGetUserPackage.Builder reqBuilder = new ReqGetUserPackage.Builder();
        reqBuilder.SessionId(getSessionId());
        reqBuilder.User(getUserId());
        // Same positive-only RoomId rule as fetchVipGifts.
        if (roomId > 0) {
            reqBuilder.RoomId(roomId);
        }
        return execute2(getApi().getPackage(buildRequest(reqBuilder.build())), RetGetUserPackage.class);
    }

    public RetGetGiftPackageString fetchGiftPackageString(String sType, int iVer) throws IOException {
        ReqGetGiftPackageString.Builder reqBuilder = new ReqGetGiftPackageString.Builder();
        new ReqBase.Builder();
        // Sends the version and type strings through executeCall with false.
        reqBuilder.Ver(iVer);
        reqBuilder.Type(sType);
        return executeCall(getApi().getGiftPackageString(buildRequest(reqBuilder.build())), RetGetGiftPackageString.class, false);
    }

    public RetAdminList fetchAdminList(long roomId, long uid) {
        // The user id comes from the caller, with the stored session.
        ReqAdminList.Builder reqBuilder = new ReqAdminList.Builder();
        reqBuilder.SessionId(getSessionId());
        reqBuilder.User(uid);
        reqBuilder.RoomId(roomId);
        return execute2(getApi().getRoomAdminList(buildRequest(reqBuilder.build())), RetAdminList.class);
    }

    public RetUploadPhoto uploadPhoto(long hyid, String filePath, int zt) throws IOException {
        // The body is built from the file and zt and posted to the photo upload URL. hyid does not
        // take part.
        MultipartBody body = MultipartUploader.getInstance().buildPhotoBody(filePath, zt);
        return execute2(getApi().uploadMultipartBody(UploadUrls.getPhotoUploadUrl(), body.parts()), RetUploadPhoto.class);
    }


    public RetMyMusicOperate operateMusic(String mid, int op) throws IOException {
        ReqMyMusicOperate.Builder builder = new ReqMyMusicOperate.Builder();
        // The setters are chained because each one returns the builder.
        builder.SessionId(getSessionId())
                .MId(mid)
                .UserId(getUserId())
                .Op(op);
        return execute2(getApi().operateMusicLib(buildRequest(builder.build())), RetMyMusicOperate.class);
    }

    public RetDownloadMusic downloadMusic(String mid) throws IOException {
        ReqDownloadMusic.Builder builder = new ReqDownloadMusic.Builder();
        // Same chained pattern as operateMusic, but with no op.
        builder.SessionId(getSessionId())
                .MId(mid)
                .UserId(getUserId());
        return execute2(getApi().downloadMusic(buildRequest(builder.build())), RetDownloadMusic.class);
    }

    public RetLikeMeList fetchLikeMeList(long who, int count, int page) {
        // count and page page the list for the user in who.
        ReqLikeMeList.Builder reqBuilder = new ReqLikeMeList.Builder();
        reqBuilder.SessionId(getSessionId());
        reqBuilder.Count(count);
        reqBuilder.Page(page);
        reqBuilder.User(getUserId());
        reqBuilder.Who(who);
        return execute2(getApi().getLikeMeList(buildRequest(reqBuilder.build())), RetLikeMeList.class);
    }

    public RetBlackList fetchBlackList(long hyid, int count, int page) {
        // The hyid argument is sent as User.
        ReqBlackList.Builder reqBuilder = new ReqBlackList.Builder();
        reqBuilder.SessionId(getSessionId());
        reqBuilder.Count(count);
        reqBuilder.Page(page);
        reqBuilder.User(hyid);
        return execute2(getApi().getBlacklist(buildRequest(reqBuilder.build())), RetBlackList.class);
    }

    public RetLevel fetchLevel(long like) {
        // The argument named like is sent as Bear.
        ReqLevel.Builder reqBuilder = new ReqLevel.Builder();
        reqBuilder.SessionId(getSessionId());
        reqBuilder.Atack(getUserId());
        reqBuilder.Bear(like);
        return execute2(getApi().getUserHeyLevel(buildRequest(reqBuilder.build())), RetLevel.class);
    }

    public RetLevelList fetchLevelList() {
        // Fetches the level list for the current user.
        ReqLevelList.Builder reqBuilder = new ReqLevelList.Builder();
        reqBuilder.SessionId(getSessionId());
        reqBuilder.Userid(getUserId());
        return execute2(getApi().getLevelList(buildRequest(reqBuilder.build())), RetLevelList.class);
    }

    public RetHttpSendGift sendGift(long receiverId, int giftCount, GiftInfo giftInfo, int sendType){
        GiftMessage.Builder messageBuilder= new GiftMessage.Builder();
        // The gift name fills both GiftName and Text, and Coin is the unit price.
        messageBuilder.Type(GiftType.TT_Gift)
                .GiftID(giftInfo.getId())
                .GiftName(giftInfo.getName())
                .Text(giftInfo.getName())
                .Number(giftCount)
                .Coin(giftInfo.getPrice());
        ReqHttpSendGift.Builder reqBuilder = new ReqHttpSendGift.Builder();
        reqBuilder.SessionId(getSessionId());
        reqBuilder.Sender(getUserId());
        reqBuilder.ReceiverId(receiverId);
        reqBuilder.Gift(messageBuilder.build());
        reqBuilder.SentType(sendType);
        return execute2(getApi().sendUserGift(buildRequest(reqBuilder.build())), RetHttpSendGift.class);
    }


    public RetHttpSendGift sendPackageGift(long receiverId, int giftCount, GiftInfo giftInfo,int sendType,int isPackageGift){
        // Same message as sendGift. SentType and IsPackageGift are set through public fields.
        GiftMessage.Builder messageBuilder= new GiftMessage.Builder();
        messageBuilder.Type(GiftType.TT_Gift)
                .GiftID(giftInfo.getId())
                .GiftName(giftInfo.getName())
                .Text(giftInfo.getName())
                .Number(giftCount)
                .Coin(giftInfo.getPrice());
        ReqHttpSendGift.Builder reqBuilder = new ReqHttpSendGift.Builder();
        reqBuilder.SessionId(getSessionId());
        reqBuilder.Sender(getUserId());
        reqBuilder.ReceiverId(receiverId);
        reqBuilder.Gift(messageBuilder.build());
        reqBuilder.SentType = sendType;
        reqBuilder.IsPackageGift = isPackageGift;
        return execute2(getApi().sendUserGift(buildRequest(reqBuilder.build())), RetHttpSendGift.class);
    }


    public RetGetOrder createOrder(boolean isTestPayGoods, String payId, long hyid, String sessin, String goodsId, String desc, double coin) {
        // isTestPayGoods becomes IsTry 1 or 0. The session and user come from the arguments.
        ReqGetOrder.Builder reqBuilder = new ReqGetOrder.Builder();
        reqBuilder.IsTry(isTestPayGoods? 1: 0);
        reqBuilder.SessionId(sessin);
        reqBuilder.Userid(hyid);
        reqBuilder.Amount(coin);
        reqBuilder.ProductID(goodsId);
        reqBuilder.ProductName(desc);
        JSONObject obj = null;
        try {
            // A non-empty payId is wrapped as JSON. For example, "p1" becomes {"payid":"p1"}. If
            // put() throws, obj is already created and "{}" is sent.
            if (!TextUtils.isEmpty(payId)) {
                obj = new JSONObject();
                obj.put("payid", payId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // With no payId, Extra is left unset.
        if (obj != null) {
            reqBuilder.Extra(obj.toString());
        }
        return execute2(getApi().getOrder5235(buildRequest(reqBuilder.build())), RetGetOrder.class);
    }

    public RetGetPayResult fetchPayResult(long hyid, String sessin, String orderId){
        // A user id of zero or less falls back to the current user, and an empty session falls
        // back to the stored one.
        if(hyid <= 0) {
            hyid = getUserId();
        }
        if(TextUtils.isEmpty(sessin)) {
            sessin = getSessionId();
        }
        ReqGetPayResult.Builder reqBuilder = new ReqGetPayResult.Builder();
        reqBuilder.SessionId(sessin);
        reqBuilder.Userid(hyid);
        reqBuilder.OrderID(orderId);

        return execute2(getApi().getPayResult(buildRequest(reqBuilder.build())), RetGetPayResult.class);
    }


    public RetGetPayGoodsList fetchPayGoodsList(){
        // Uses the stored session and user.
        ReqGetPayGoodsList.Builder reqBuilder = new ReqGetPayGoodsList.Builder();
        reqBuilder.SessionId(getSessionId());
        reqBuilder.Userid(getUserId());
        return execute2(getApi().getGoodsList5235(buildRequest(reqBuilder.build())), RetGetPayGoodsList.class);
    }

    public RetGetPayGoodsList fetchPayGoodsListByUser(long hyid, String sessionId) {
        // Same request as fetchPayGoodsList, but with the caller's user and session.
        ReqGetPayGoodsList.Builder reqBuilder = new ReqGetPayGoodsList.Builder();
        reqBuilder.SessionId(sessionId);
        reqBuilder.Userid(hyid);
        return execute2(getApi().getGoodsList5235(buildRequest(reqBuilder.build())), RetGetPayGoodsList.class);
    }

    public RetUploadVideo uploadVideo(long hyid, int secs, String path, int from) {
        // Any exception is logged with the path, seconds and source, and the method returns null.
        // Callers must handle null.
        try {
            MultipartBody body = MultipartUploader.getInstance().buildVideoBody(path, secs, from);
            return execute2(getApi().uploadMultipartForm(UploadUrls.getVideoUploadUrl(), body.parts()), RetUploadVideo.class);
        } catch (Exception e) {
            LogUtil.e("uploadVideo", "filePath: " + path + "  secs: " + secs + " from:" + from, e);
        }
        return null;
    }

    public RetUploadFile uploadFile(long userId, String filePath) throws IOException {
        // Posts the file body to the file upload URL. userId is not sent.
        MultipartBody body = MultipartUploader.getInstance().buildFileBody(filePath);
        return execute2(getApi().uploadMultipartFiles(UploadUrls.getFileUploadUrl(), body.parts()), RetUploadFile.class);
    }

    public void recordAppLog(String log, String logExt) throws Exception {
        // Nothing is uploaded when the uid is 0.
        long uid = LoginManager2.getInstance().getUid();
        if (uid == 0) {
            return;
        }
        ReqAppLogRecord.Builder builder = new ReqAppLogRecord.Builder();
        builder.Log(log);
        long currentTime = System.currentTimeMillis();
        // The formatted current time is added after logExt in parentheses, for example "ext(…)".
        builder.LogExt(logExt + "(" + dateFormat.format(currentTime) + ")");
        builder.User(uid);
        // The call runs directly. Its response is not read and is not passed through execute2.
        getApi().uploadAppLog(buildRequest(builder.build())).execute();
    }

    public RetRankList fetchRankList(int rankType, int subRankType,  int from, int count) {
        // from goes into Limit as the start and count into Count.
        ReqRankList.Builder builder = new ReqRankList.Builder();
        builder.SessionId(getSessionId());
        builder.User(getUserId());
        builder.Limit(from);
        builder.RankType(rankType);
        builder.SubRankType(subRankType);
        builder.Count(count);
        return execute2(getApi().getUserRankList(buildRequest(builder.build())), RetRankList.class);
    }

    public RetPk2RankList fetchPk2RankList(int rankType, int subRankType, int from, int rankTime) {
        // from goes into Offset and rankTime into Count.
        ReqPk2RankList.Builder builder = new ReqPk2RankList.Builder();
        builder.SessionId(getSessionId());
        builder.User(getUserId());
        builder.Offset(from);
        builder.RankType(rankType);
        builder.SubRankType(subRankType);
        builder.Count(rankTime);
        return execute2(getApi().getPk2RankList(buildRequest(builder.build())), RetPk2RankList.class);
    }

    public RetActiveTopListNew2 fetchActiveTopList(int type, int rank, int activeId, int offset, int count) {
        // type goes into T and rank into Range.
        ReqActiveTopListNew2.Builder reqBuilder = new ReqActiveTopListNew2.Builder();
        reqBuilder.SessionId(getSessionId());
        reqBuilder.UserId(getUserId());
        reqBuilder.Aid(activeId);
        reqBuilder.T(type);
        reqBuilder.Range(rank);
        reqBuilder.Offset(offset);
        reqBuilder.Count(count);
        return execute2(getApi().getTopListNew2(buildRequest(reqBuilder.build())), RetActiveTopListNew2.class);
    }

    public RetActiveRankList fetchActiveRankList(long hyid, int rankType, int giftId, int offset, int count) {
        // hyid is sent as ActiveId and offset as Limit.
        ReqActiveRankList.Builder reqBuilder = new ReqActiveRankList.Builder();
        reqBuilder.SessionId(getSessionId());
        reqBuilder.User(getUserId());
        reqBuilder.Limit(offset);
        reqBuilder.ActiveId(hyid);
        reqBuilder.TopType(rankType);
        reqBuilder.GiftID(giftId);
        reqBuilder.Count(count);
        return execute2(getApi().getActiveRankList(buildRequest(reqBuilder.build())), RetActiveRankList.class);
    }

    public RetActiveSendItem124 sendActiveItem(long to, long hyid, int giftId, int rankType, int itemType, int itemNum) {
        // to is Bear and hyid is ActiveId. The item type and number are sent as given.
        ReqActiveSendItem124.Builder reqBuilder = new ReqActiveSendItem124.Builder();
        reqBuilder.SessionId(getSessionId());
        reqBuilder.Atack(getUserId());
        reqBuilder.Bear(to);
        reqBuilder.ActiveId(hyid);
        reqBuilder.TopType(rankType);
        reqBuilder.GiftID(giftId);
        reqBuilder.ItemType(itemType);
        reqBuilder.ItemNumber(itemNum);
        return execute2(getApi().sendActiveItem124(buildRequest(reqBuilder.build())), RetActiveSendItem124.class);
    }

    public RetRoomChannelList fetchRoomChannelList(int type) {
        ReqRoomChannelList.Builder reqBuilder = new ReqRoomChannelList.Builder();
        reqBuilder.SessionId(getSessionId());
        reqBuilder.Userid(getUserId());
        // Type 0 uses the first endpoint and every other value uses the second. Both parse
        // RetRoomChannelList.
        if (type == 0)
            return execute2(getApi().getRoomChannelList(buildRequest(reqBuilder.build())), RetRoomChannelList.class);
        else
            return execute2(getApi().getRoomChannelList2(buildRequest(reqBuilder.build())), RetRoomChannelList.class);
    }

    public RetMultipleRelation fetchMultipleRelation(List<Long> uidList) {
        // The action is always GetRelation, for every id in the list.
        ReqMultipleRelation.Builder reqBuilder = new ReqMultipleRelation.Builder();
        reqBuilder.Acction(RelationAction.GetRelation);
        reqBuilder.BearList(uidList);
        return execute2(getApi().getRelationMultiple(buildRequest(reqBuilder.build())), RetMultipleRelation.class);
    }

    public RetRoomGameItems fetchRoomGameItems(Long roomId) {
        // Only the boxed room id is sent.
        ReqRoomGameItems.Builder builder = new ReqRoomGameItems.Builder();
        builder.RoomId(roomId);
        return execute2(getApi().getRoomGameItems(buildRequest(builder.build())), RetRoomGameItems.class);
    }

    public RetRoomRecChannel fetchRoomRecChannel(int rand, int scene) {
        // Scene is a public field. The call runs through executeCall with false.
        ReqRoomRecChannel.Builder reqBuilder = new ReqRoomRecChannel.Builder();
        reqBuilder.SessionId(getSessionId());
        reqBuilder.User(getUserId());
        reqBuilder.Scene = scene;
        reqBuilder.Rand(rand);
        return executeCall(getApi().getRecChannel(buildRequest(reqBuilder.build())), RetRoomRecChannel.class, false);
    }

    public RetRoomChooseChannel chooseRoomChannel(List<Integer> integers) {
        // The list is sent as ChannelId.
        ReqRoomChooseChannel.Builder builder = new ReqRoomChooseChannel.Builder();
        builder.SessionId(getSessionId());
        builder.User(getUserId());
        builder.ChannelId(integers);
        return execute2(getApi().chooseChannel(buildRequest(builder.build())), RetRoomChooseChannel.class);
    }

    public RetRoomChannel115 fetchRoomChannel115(int page) {
        // The page argument is sent as ChanId.
        ReqRoomChannel115.Builder reqBuilder = new ReqRoomChannel115.Builder();
        reqBuilder.SessionId(getSessionId());
        reqBuilder.Userid(getUserId());
        reqBuilder.ChanId(page);
        return execute2(getApi().getRoomChannel115(buildRequest(reqBuilder.build())), RetRoomChannel115.class);
    }

    public RetAAInfo fetchAAInfo() {
        // Fetches answer activity info for the current user.
        ReqAAInfo.Builder builder = new ReqAAInfo.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return execute2(getApi().getAnswerInfo(buildRequest(builder.build())), RetAAInfo.class);
    }

    public RetLotteryGoodsEntrance fetchLotteryGoodsEntrance() {
        // Fetches the lottery goods entry data for the current user.
        ReqLotteryGoodsEntrance.Builder builder = new ReqLotteryGoodsEntrance.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return execute2(getApi().getScreenLotteryGoodsEntrance(buildRequest(builder.build())), RetLotteryGoodsEntrance.class);
    }

    public RetUserOrderList fetchUserOrderList(long sellerId, int chanId, long sortId, long buyerId, int count) {
        ReqUserOrderList.Builder builder = new ReqUserOrderList.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.Count(count);
        // -1 means "not set"; seller takes precedence over buyer
        if (sellerId != -1) {
            // For example, seller 5 and buyer 7 send only Seller 5.
            builder.Seller(sellerId);
        } else if (buyerId != -1) {
            builder.Buyer(buyerId);
        }
        if (chanId != -1) {
            builder.ChanId(chanId);
        }
        if (sortId != -1) {
            builder.SortId(sortId);
        }
        return execute2(getApi().getUserOrderList(buildRequest(builder.build())), RetUserOrderList.class);
    }

    public RetGodOrderList fetchGodOrderList() {
        // Lists orders for the current user.
        ReqGodOrderList.Builder builder = new ReqGodOrderList.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return execute2(getApi().getOrderList(buildRequest(builder.build())), RetGodOrderList.class);
    }


    public RetHAInfo fetchHAInfo() {
        // Fetches hot activity info for the current user.
        ReqHAInfo.Builder builder = new ReqHAInfo.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return execute2(getApi().getHotActiveInfo(buildRequest(builder.build())), RetHAInfo.class);
    }

    public RetInviteUsers fetchInviteUsers(int pageIndex, int count) {
        // pageIndex goes into StartIndex.
        ReqInviteUsers.Builder builder = new ReqInviteUsers.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.StartIndex(pageIndex);
        builder.Count(count);
        return execute2(getApi().inviteUsers(buildRequest(builder.build())), RetInviteUsers.class);
    }

    public RetInviteAllReward fetchInviteAllReward() {
        // Fetches the total invite reward for the current user.
        ReqInviteAllReward.Builder builder = new ReqInviteAllReward.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return execute2(getApi().getInviteAllReward(buildRequest(builder.build())), RetInviteAllReward.class);
    }

    public RetHassignedInviteCode fetchHassignedInviteCode() {
        // Checks whether the current user has signed with an invite code.
        ReqHassignedInviteCode.Builder builder = new ReqHassignedInviteCode.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return execute2(getApi().hasInviteSigned(buildRequest(builder.build())), RetHassignedInviteCode.class);
    }

    public RetRegisterbyHyid registerByHyid(long invitationCode) {
        // The code is sent as InvitedCode.
        ReqRegisterbyHyid.Builder builder = new ReqRegisterbyHyid.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.InvitedCode(invitationCode);
        return execute2(getApi().registerInviteByHyId(buildRequest(builder.build())), RetRegisterbyHyid.class);
    }

    public RetInviteCoinReward fetchInviteCoinReward(int pageIndex, int count) {
        // Same paging as fetchInviteUsers.
        ReqInviteCoinReward.Builder builder = new ReqInviteCoinReward.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.StartIndex(pageIndex);
        builder.Count(count);
        return execute2(getApi().getInviteCoinReward(buildRequest(builder.build())), RetInviteCoinReward.class);
    }

    public RetGetRankList fetchUserRankList(long offset, long size) {
        // offset and size page the rank list.
        ReqGetRankList.Builder builder = new ReqGetRankList.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.offset(offset);
        builder.count(size);
        return execute2(getApi().getAnswerRankList(buildRequest(builder.build())), RetGetRankList.class);
    }

    public RetOperateOrder operateOrder(long orderId, int op) {
        // The int op is turned into an OrderOperation with fromValue.
        ReqOperateOrder.Builder builder = new ReqOperateOrder.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.OrderId(orderId);
        builder.Op(OrderOperation.fromValue(op));
        return execute2(getApi().operateOrder(buildRequest(builder.build())), RetOperateOrder.class);
    }

    public RetCanRegisterAwardOnline fetchCanRegisterAwardOnline() {
        // Asks whether the current user can register the online award.
        ReqCanRegisterAwardOnline.Builder builder = new ReqCanRegisterAwardOnline.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return execute2(getApi().canRegisterAwardOnline(buildRequest(builder.build())), RetCanRegisterAwardOnline.class);
    }

    public FirstPayGetMoreRet fetchFirstPayGetMore() {
        // Sends an empty request.
        FirstPayGetMoreReq.Builder builder = new FirstPayGetMoreReq.Builder();
        return execute2(getApi().getFirstPayMore(buildRequest(builder.build())), FirstPayGetMoreRet.class);
    }


    public RetLoveMessage sendLoveMessage(long toUid, String message, int giftId) {
        // The target is bear, and the message and gift id are sent as given.
        ReqLoveMessage.Builder builder = new ReqLoveMessage.Builder();
        builder.SessionId(getSessionId());
        builder.atack(getUserId());
        builder.bear(toUid);

        builder.message(message);
        builder.giftID(giftId);

        return execute2(getApi().sendLoveMsg(buildRequest(builder.build())), RetLoveMessage.class);
    }

    public RetFetchLoveMsg fetchLoveMessage(long inviteId) {
        // The invite id is sent as lmsgid.
        ReqFetchLoveMsg.Builder builder = new ReqFetchLoveMsg.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        builder.lmsgid(inviteId);

        return execute2(getApi().getLoveMsgContent(buildRequest(builder.build())), RetFetchLoveMsg.class);
    }

    public RetDetach detach(long bearId) {
        // The current user is atack and the other user is bear.
        ReqDetach.Builder builder = new ReqDetach.Builder();
        builder.SessionId(getSessionId());
        builder.atack(getUserId());
        builder.bear(bearId);

        return execute2(getApi().detachIntimacy(buildRequest(builder.build())), RetDetach.class);
    }

    public RetLoveMsgDo doLoveMessageAction(long inviteId, LoveMsgState action) {
        // The action enum is applied to the love message in lmsgid.
        ReqLoveMsgDo.Builder builder = new ReqLoveMsgDo.Builder();
        builder.SessionId(getSessionId());
        builder.Userid(getUserId());
        builder.lmsgid(inviteId);

        builder.action(action);

        return execute2(getApi().doLoveMsg(buildRequest(builder.build())), RetLoveMsgDo.class);
    }

    public RetLoveMessageCheck checkLoveMessage(long toUid) {
        // Asks whether a love message can be sent to the target.
        ReqLoveMessageCheck.Builder builder = new ReqLoveMessageCheck.Builder();
        builder.SessionId(getSessionId());
        builder.atack(getUserId());
        builder.bear(toUid);

        return execute2(getApi().checkLoveMsgSend(buildRequest(builder.build())), RetLoveMessageCheck.class);
    }

    public RetGodGameAuthList getGodGameAuthList(String GamesIds) {
        // The game ids are sent as one string.
        ReqGodGameAuthList.Builder builder = new ReqGodGameAuthList.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.GameIds(GamesIds);
        return execute2(getApi().getGodGameAuthList(buildRequest(builder.build())), RetGodGameAuthList.class);
    }


    public RetGetOrderCommentList getOrderCommentList(long who, int GameID, int Limit, int Count) {
        // Limit and Count page the comments for who in the given game.
        ReqGetOrderCommentList.Builder builder = new ReqGetOrderCommentList.Builder();
        builder.SessionId(getSessionId());
        builder.User(getUserId());
        builder.Who(who);
        builder.GameID(GameID);
        builder.Limit(Limit);
        builder.Count(Count);
        return execute2(getApi().getOrderCommentList(buildRequest(builder.build())), RetGetOrderCommentList.class);
    }

    public RetGetAccompanyInfo getAccompanyInfo(long whoId, int gameId) {
        // who and the game id select the info.
        ReqGetAccompanyInfo.Builder builder = new ReqGetAccompanyInfo.Builder();
        builder.SessionId(getSessionId());
        builder.User(getUserId());
        builder.Who(whoId);
        builder.GameID(gameId);
        return execute2(getApi().getAccompanyInfo(buildRequest(builder.build())), RetGetAccompanyInfo.class);
    }


    public RetGetGodStrengthauthState getGodStrengthAuthState(int gameId) {
        // The game id selects the auth state.
        ReqGetGodStrengthauthState.Builder builder = new ReqGetGodStrengthauthState.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.GameId(gameId);
        return execute2(getApi().getGodStrengthAuthState(buildRequest(builder.build())), RetGetGodStrengthauthState.class);
    }

    public RetGetGodStrengthauthInfo getGodStrengthAuthInfo(int gameId) {
        // Same fields as getGodStrengthAuthState, sent to the info endpoint.
        ReqGetGodStrengthauthInfo.Builder builder = new ReqGetGodStrengthauthInfo.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.GameId(gameId);
        return execute2(getApi().getGodStrengthAuthInfo(buildRequest(builder.build())), RetGetGodStrengthauthInfo.class);
    }

    /**
     * GetOrderSettingList	获取接单设置
     */
    public RetOrderSettingList getOrderSettingList() {
        // Reads the order settings for the current user.
        ReqOrderSettingList.Builder builder = new ReqOrderSettingList.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return execute2(getApi().getOrderSettingList(buildRequest(builder.build())), RetOrderSettingList.class);
    }

    public RetAwardscenter getAwardsCenter(String lastId,long LastestTime,int State,int Count,int Filter) {
        // lastId and LastestTime work as cursors. State and Filter narrow the list.
        ReqAwardscenter.Builder builder = new ReqAwardscenter.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.LastId(lastId);
        builder.Count(Count);
        builder.LastestTime(LastestTime);
        builder.State(State);
        builder.Filter(Filter);
        return execute2(getApi().getAwardsCenter(buildRequest(builder.build())), RetAwardscenter.class);
    }
    public RetAwardscenterDot getAwardsCenterDot() {
        // Asks whether the awards center shows a dot.
        ReqAwardscenterDot.Builder builder = new ReqAwardscenterDot.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return execute2(getApi().isShowDot(buildRequest(builder.build())), RetAwardscenterDot.class);
    }

    /**
     * GetFamilyWho	获取用户加入的家族ID
     */
    public RetFamilyWho getFamilyWho(long userId) {
        // The user id comes from the caller.
        ReqFamilyWho.Builder builder = new ReqFamilyWho.Builder();
        builder.UserId(userId);
        return execute2(getApi().getWhoFamily(buildRequest(builder.build())), RetFamilyWho.class);
    }

    /**
     * GetVipInfo	获取vip信息
     */
    public RetVipInfo getVipInfo() {
        // Fetches VIP info for the current user.
        ReqVipInfo.Builder builder = new ReqVipInfo.Builder();
        builder.UserId(getUserId());
        builder.SessionId(getSessionId());
        return execute2(getApi().getVipInfo(buildRequest(builder.build())), RetVipInfo.class);
    }

    /**
     * VipMicroSet	麦位壳设置
     */
    public RetVipMicroSet setVipMicroSet(int microShellId) {
        // The shell id is sent as Set.
        ReqVipMicroSet.Builder builder = new ReqVipMicroSet.Builder();
        builder.UserId(getUserId());
        builder.SessionId(getSessionId());
        builder.Set(microShellId);
        return execute2(getApi().setVipMicro(buildRequest(builder.build())), RetVipMicroSet.class);
    }

    /**
     * 家族 功能
     */
    public RetFamilyApplyCreate applyCreateFamily() {
        ReqFamilyApplyCreate.Builder builder = new ReqFamilyApplyCreate.Builder();
        // Sends an empty request.
        return execute2(getApi().applyCreateFamily(buildRequest(builder.build())), RetFamilyApplyCreate.class);
    }

    /**
     * 获取当前家族类型
     */
    public RetFamilyTypes getFamilyTypes() {
        ReqFamilyTypes.Builder builder = new ReqFamilyTypes.Builder();
        // Sends an empty request.
        return execute2(getApi().getFamilyTypes(buildRequest(builder.build())), RetFamilyTypes.class);
    }

    /**
     * FamilyCreate	创建家族
     */
    public RetFamilyCreate createFamily(int type, PhotoInfo photoInfo, String name) {
        // The type, photo and name are sent as given.
        ReqFamilyCreate.Builder builder = new ReqFamilyCreate.Builder();
        builder.Type(type);
        builder.Photo(photoInfo);
        builder.Name(name);
        return execute2(getApi().createFamily(buildRequest(builder.build())), RetFamilyCreate.class);
    }

    /**
     * FamilyRooms	获取家族房间列表
     */
    public RetFamilyRooms getFamilyRooms(long familyId, long offsetUnix, int count) {
        // offsetUnix works as the cursor and count as the page size.
        ReqFamilyRooms.Builder builder = new ReqFamilyRooms.Builder();
        builder.FamilyId(familyId);
        builder.Unix(offsetUnix);
        builder.Count(count);

        return execute2(getApi().getFamilyRooms(buildRequest(builder.build())), RetFamilyRooms.class);
    }

    /**
     * FamilyIndex	家族首页
     */
    public RetFamilyIndex getFamilyIndex(long familyId) {
        ReqFamilyIndex.Builder builder = new ReqFamilyIndex.Builder();
        // Only the family id is sent.
        builder.FamilyId(familyId);

        return execute2(getApi().getFamilyIndex(buildRequest(builder.build())), RetFamilyIndex.class);
    }


    /**
     * FamilySign	家族签到
     */
    public RetFamilySign signFamily(long familyId) {
        ReqFamilySign.Builder builder = new ReqFamilySign.Builder();
        // Only the family id is sent.
        builder.FamilyId(familyId);

        return execute2(getApi().signFamily(buildRequest(builder.build())), RetFamilySign.class);
    }

    /**
     * FamilyDevote	家族捐献
     */
    public RetFamilyDevote getFamilyDevote(long familyId) {
        ReqFamilyDevote.Builder builder = new ReqFamilyDevote.Builder();
        // Only the family id is sent.
        builder.FamilyId(familyId);

        return execute2(getApi().devoteFamily(buildRequest(builder.build())), RetFamilyDevote.class);
    }

    /**
     * ApplyExitFamily	申请退出家族
     */
    public RetApplyExitFamily applyExitFamily(long familyId) {
        ReqApplyExitFamily.Builder builder = new ReqApplyExitFamily.Builder();
        // Only the family id is sent.
        builder.FamilyId(familyId);

        return execute2(getApi().applyExitFamily(buildRequest(builder.build())), RetApplyExitFamily.class);
    }

    /**
     * ApplyJoinFamily	申请加入家族
     */
    public RetApplyJoinFamily applyJoinFamily(long familyId, String reason) {
        ReqApplyJoinFamily.Builder builder = new ReqApplyJoinFamily.Builder();
        // The reason is sent as Why.
        builder.FamilyId(familyId);
        builder.Why(reason);

        return execute2(getApi().applyJoinFamily(buildRequest(builder.build())), RetApplyJoinFamily.class);
    }

    /**
     * FamilyDismiss	解散家族
     */
    public RetFamilyDismiss dismissFamily(long familyId) {
        ReqFamilyDismiss.Builder builder = new ReqFamilyDismiss.Builder();
        // Only the family id is sent.
        builder.FamilyId(familyId);

        return execute2(getApi().dismissFamily(buildRequest(builder.build())), RetFamilyDismiss.class);
    }

    /**
     * FamilyBase	获取家族基本信息
     */
    public RetFamilyBase getFamilyBases(List<Long> familyIds) {
        ReqFamilyBase.Builder builder = new ReqFamilyBase.Builder();
        // Looks up families by id. getFamilyBasesByHyIds uses the same request through
        // FamilyHyIds.
        builder.FamilyIds(familyIds);

        return execute2(getApi().getFamilyBase(buildRequest(builder.build())), RetFamilyBase.class);
    }


    /**
     * FamilyBase	获取家族基本信息
     */
    public RetFamilyBase getFamilyBasesByHyIds(List<Long> familyHyIds) {
        ReqFamilyBase.Builder builder = new ReqFamilyBase.Builder();
        // Same endpoint as getFamilyBases, keyed by hyid instead.
        builder.FamilyHyIds(familyHyIds);
        return execute2(getApi().getFamilyBase(buildRequest(builder.build())), RetFamilyBase.class);
    }

    /**
     * FamilyUpdate	更新家族信息
     */
    public RetFamilyUpdate updateFamily(long familyId, PhotoInfo photoInfo, String name, String declaration, int type) {
        ReqFamilyUpdate.Builder builder = new ReqFamilyUpdate.Builder();
        builder.FamilyId(familyId);

        // Each field is optional: a null photo, empty name or empty declaration, and a negative
        // type, are each left out.
        if (photoInfo != null)
            builder.Photo(photoInfo);
        if (!TextUtils.isEmpty(name))
            builder.Name(name);

        if (!TextUtils.isEmpty(declaration))
            builder.Declaration(declaration);

        if (type > -1)
            builder.Type(type);

        return execute2(getApi().updateFamily(buildRequest(builder.build())), RetFamilyUpdate.class);
    }

    /**
     * FamilyDelMember	删除家族成员
     */
    public RetFamilyDelMember deleteFamilyMembers(long familyId, List<Long> userIds, boolean direct) {
        ReqFamilyDelMember.Builder builder = new ReqFamilyDelMember.Builder();
        // direct is sent as NoLongerAccepted, next to the user ids.
        builder.DelUserids(userIds);
        builder.NoLongerAccepted(direct);
        return execute2(getApi().deleteFamilyMember(buildRequest(builder.build())), RetFamilyDelMember.class);
    }

    /**
     * InviteJoinFamily	邀请加入家族
     */
    public RetInviteJoinFamily inviteJoinFamily(long familyId, List<Long> userIds) {
        ReqInviteJoinFamily.Builder builder = new ReqInviteJoinFamily.Builder();
        // Every listed user is invited in one request.
        builder.FamilyId(familyId);
        builder.InvitedUserids(userIds);

        return execute2(getApi().inviteUserJoinFamily(buildRequest(builder.build())), RetInviteJoinFamily.class);
    }


    public RetGameSetting setGameSetting(List<GameSettingNode> list) {
        //设置接单
        ReqGameSetting.Builder builder = new ReqGameSetting.Builder();
        // The setting list is sent as SettingNode.
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.SettingNode(list);
        return execute2(getApi().getGameSetting(buildRequest(builder.build())), RetGameSetting.class);

    }

    public RetStrengthauth strengthAuth(int OpState, int GameId, PhotoInfo Photo, int LevelId,String StrengthNotes, AudienceInfo Audience) {
        //提交设置接单的认证信息
        ReqStrengthauth.Builder builder = new ReqStrengthauth.Builder();
        // The proof fields are passed through unchanged.
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        builder.OpState(OpState);
        builder.GameId(GameId);
        builder.Photo(Photo);
        builder.LevelID(LevelId);
        builder.Audience(Audience);
        builder.StrengthNotes(StrengthNotes);
        return execute2(getApi().applyStrengthAuth(buildRequest(builder.build())), RetStrengthauth.class);


    }


    public RetFamilyRankFamilys getFamilyRankFamilys(int rankType, int offset, int count) {
        // rankType, offset and count are sent as given.
        ReqFamilyRankFamilys.Builder builder = new ReqFamilyRankFamilys.Builder();
        builder.RankType(rankType);
        builder.Count(count);
        builder.Offset(offset);

        return execute2(getApi().getFamilyRank(buildRequest(builder.build())), RetFamilyRankFamilys.class);
    }

    public RetFamilySearch searchFamily(String query, int count, int offset) {
        // Searches families by query. This overload's argument order is (query, count, offset).
        ReqFamilySearch.Builder builder = new ReqFamilySearch.Builder();
        builder.query(query);
        builder.Offset(offset);
        builder.Count(count);

        return execute2(getApi().searchFamily(buildRequest(builder.build())), RetFamilySearch.class);
    }

    public RetSearchMember searchMember(long familyId, String userName) {
        // Searches for one member name within a family.
        ReqSearchMember.Builder builder = new ReqSearchMember.Builder();
        builder.FamilyId(familyId);
        builder.UserName(userName);

        return execute2(getApi().searchFamilyMembers(buildRequest(builder.build())), RetSearchMember.class);
    }

    public RetUserDailyAction getUserDailyAction() {
        // Fetches daily actions for the current user.
        ReqUserDailyAction.Builder builder = new ReqUserDailyAction.Builder();
        builder.UserId(getUserId());
        builder.SessionId(getSessionId());

        return execute2(getApi().getDailyAct(buildRequest(builder.build())), RetUserDailyAction.class);
    }

    /**
     * TodaySign	今日签到
     * req.SessionId 授权码
     * req.User 用户id
     */
    public RetTodaySign getTodaySign() {
        // Requests today's sign-in data for the current user.
        ReqTodaySign.Builder builder = new ReqTodaySign.Builder();
        builder.User(getUserId());
        builder.SessionId(getSessionId());

        return execute2(getApi().getTodaySign(buildRequest(builder.build())), RetTodaySign.class);
    }

    /**
     * RoomJoinHistory	获取房间加入的历史记录
     */
    public RetRoomJoinHistory getRoomJoinHistory(long roomId, int offset, int count) {
        // offset and count page the join history for the room.
        ReqRoomJoinHistory.Builder builder = new ReqRoomJoinHistory.Builder();
        builder.SessionId(getSessionId());
        builder.User(getUserId());
        builder.RoomId(roomId);
        builder.Offset(offset);
        builder.Count(count);

        return execute2(getApi().getRoomJoinHistory(buildRequest(builder.build())), RetRoomJoinHistory.class);
    }


    /**
     * GetGuardHasedstamps
     * 获取已点亮的印章列表
     * req.Offset 开始位置
     * req.Count 数量
     */
    public RetGuardHasedstamps getGuardHasedStamps(int offset, int count) {
        // No session or user id is set.
        ReqGuardHasedstamps.Builder builder = new ReqGuardHasedstamps.Builder();
        builder.Offset(offset);
        builder.Count(count);


        return execute2(getApi().getGuardHasedStamps(buildRequest(builder.build())), RetGuardHasedstamps.class);
    }

    /**
     * GetGuardChosedstamps
     * 获取已选择的印章列表
     */
    public RetGuardChosedstamps getGuardChosenStamps() {
        // Sends an empty request.
        ReqGuardChosedstamps.Builder builder = new ReqGuardChosedstamps.Builder();

        return execute2(getApi().getGuardChosedStamps(buildRequest(builder.build())), RetGuardChosedstamps.class);
    }

    /**
     * DoStampAction
     * 执行印章的操作
     * req.StampId 印章的id
     * req.Action 要执行的操作
     */
    public RetStampAction doStampAction(long stampId, StampAction stampAction) {
        // The action enum is applied to the stamp.
        ReqStampAction.Builder builder = new ReqStampAction.Builder();
        builder.StampId(stampId);
        builder.Action(stampAction);
        return execute2(getApi().doStampAction(buildRequest(builder.build())), RetStampAction.class);
    }

    /**
     * ChooseStamps
     * 选择印章
     * req.StampId 印章列表
     */
    public RetChosestamps chooseStamps(List<Long> stampsIdList) {
        // The whole list is sent as StampId.
        ReqChosestamps.Builder builder = new ReqChosestamps.Builder();
        builder.StampId(stampsIdList);
        return execute2(getApi().choseStamps(buildRequest(builder.build())), RetChosestamps.class);

    }

    /**
     * 清空信箱的未读消息
     */
    public RetClearUnReadMsg clearUnReadMsg() {
        // Clears unread messages for the current user.
        ReqClearUnReadMsg.Builder builder = new ReqClearUnReadMsg.Builder();
        builder.SessionId(getSessionId());
        builder.UserId(getUserId());
        return execute2(getApi().clearUnreadMsg(buildRequest(builder.build())), RetClearUnReadMsg.class);
    }

    /**
     * ActivePkInvite	主动发起PK邀请，红队蓝队PK
     */
    public RetActivePkInvite activePkInvite(long pkTime, long red, long blue) {
        // The duration and the red and blue users are sent as given.
        ReqActivePkInvite.Builder builder = new ReqActivePkInvite.Builder();
        builder.UserId(getUserId());
        builder.SessionId(getSessionId());
        builder.Duration(pkTime);
        builder.RedUser(red);
        builder.BlueUser(blue);
        return execute2(getApi().inviteActivePk(buildRequest(builder.build())), RetActivePkInvite.class);

    }

    /**
     * ActivePkReply	答复主动发起的PK
     */
    public RetActivePkReply activePkReply(long PkId, long AnswerId, int Action) {
        // AnswerId and Action answer PK PkId.
        ReqActivePkReply.Builder builder = new ReqActivePkReply.Builder();
        builder.UserId(getUserId());
        builder.SessionId(getSessionId());
        builder.PkId(PkId);
        builder.AnswerId(AnswerId);
        builder.Action(Action);
        return execute2(getApi().replyActivePk(buildRequest(builder.build())), RetActivePkReply.class);

    }

    /**
     * GetPkInfo	获取当前房间的PK状态
     */
    public RetGetPkInfo getPkInfo(long RoomId) {
        // Reads the PK state for the room.
        ReqGetPkInfo.Builder builder = new ReqGetPkInfo.Builder();
        builder.UserId(getUserId());
        builder.SessionId(getSessionId());
        builder.RoomId(RoomId);
        return execute2(getApi().getActivePkInfo(buildRequest(builder.build())), RetGetPkInfo.class);

    }


    /**
     * CanPkUser	应答方是否可以被PK
     */
    public RetCanPkUser canPkUser(long RoomId,long InviteUser,long InviteeUser,int UserType) {
        // Same fields as getPk2CanSelectUsers, sent to the PK endpoint.
        ReqCanPkUser.Builder builder = new ReqCanPkUser.Builder();
        builder.UserId(getUserId());
        builder.SessionId(getSessionId());
        builder.RoomId(RoomId);
        builder.InviteUser(InviteUser);
        builder.InviteeUser(InviteeUser);
        builder.UserType(UserType);
        return execute2(getApi().checkActivePkUser(buildRequest(builder.build())), RetCanPkUser.class);

    }


    public RetPkTimeCfg getPkTimeCfg() {
        // Only the session is sent.
        ReqPkTimeCfg.Builder builder = new ReqPkTimeCfg.Builder();
        builder.SessionId(getSessionId());
        return execute2(getApi().getPkTime(buildRequest(builder.build())), RetPkTimeCfg.class);
    }


    public RetVipStealthJoinRoom getVipStealthJoinRoom(int s) {
        // s is sent as IsStealth.
        ReqVipStealthJoinRoom.Builder req = new ReqVipStealthJoinRoom.Builder();
        req.IsStealth(s);
        return execute2(getApi().setVipStealth(buildRequest(req.build())), RetVipStealthJoinRoom.class);
    }

    public RetGetBill getBill(BillType type, long startTime, long endTime, String billId, int count) {
        // Times are divided by 1000, so milliseconds become seconds. For example, 5500 becomes 5.
        ReqGetBill.Builder getBill = new ReqGetBill.Builder()
                .UserId(getUserId())
                .SessionId(getSessionId())
                .Typ(type)
                .BeginTime(startTime / 1000)
                .EndTime(endTime / 1000)
                .BillId(billId)
                .Count(count);
        return execute2(getApi().getGiftBillNew(buildRequest(getBill.build())), RetGetBill.class);
    }

    public RetGetRedCoinBillNew getRedCoinBill(BillType type, long startTime, long endTime, String indexId, int count) {
        // Same time rule as getBill, with IndexId as the cursor.
        ReqGetRedCoinBillNew.Builder getBill = new ReqGetRedCoinBillNew.Builder()
                .UserId(getUserId())
                .SessionId(getSessionId())
                .Typ(type)
                .BeginTime(startTime / 1000)
                .EndTime(endTime / 1000)
                .IndexId(indexId)
                .Count(count);
        return execute2(getApi().getRedcoinBillNew(buildRequest(getBill.build())), RetGetRedCoinBillNew.class);
    }

    public RetGetCurrencyTotal getCurrencyTotal(ReqGetCurrencyTotal.CurrencyType type, long startTime, long endTime) {
        // Both times are divided by 1000.
        ReqGetCurrencyTotal.Builder builder = new ReqGetCurrencyTotal.Builder()
                .UserId(getUserId())
                .SessionId(getSessionId())
                .currencyType(type)
                .BeginTime(startTime / 1000)
                .EndTime(endTime / 1000);

        return execute2(getApi().getCurrencyTotal(buildRequest(builder.build())), RetGetCurrencyTotal.class);
    }

    public RetGetUserGiftBillNew getUserGiftBill(ReqGetUserGiftBillNew.GiftBillType giftBillType, ReqGetUserGiftBillNew.GiftType giftType, long startTime, long endTime
            , int sendSkip, int receiverSkip, int expireSkip, int count) {
        // A negative endTime means now, taken from new Date(). The three skip counts page each
        // list on its own.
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
        return execute2(getApi().getUserGiftBillNew(buildRequest(ubuilder.build())), RetGetUserGiftBillNew.class);
    }

    public RetPrivacyPolicyNew getPrivacyPolicy() {
        // Sends an empty request.
        ReqPrivacyPolicy.Builder rbBuilder = new ReqPrivacyPolicy.Builder();
        return execute2(getApi().getPrivacyPolicyState(buildRequest(rbBuilder.build())), RetPrivacyPolicyNew.class);
    }

    public RetRankSwitch getRankSwitch() {
        // Sends an empty request.
        ReqRankSwitch.Builder rbBuilder = new ReqRankSwitch.Builder();
        return execute2(getApi().getRankSwitch(buildRequest(rbBuilder.build())), RetRankSwitch.class);
    }

    public RetRealVerifyLevel getRealVerifyLevel() {
        // Sends an empty request.
        ReqRealVerifyLevel.Builder rbBuilder = new ReqRealVerifyLevel.Builder();
        return execute2(getApi().getRealVerifyLevel(buildRequest(rbBuilder.build())), RetRealVerifyLevel.class);
    }

    public RetGetGiftCurrencyStats getGiftCurrencyStats(ReqGetGiftCurrencyStats.GiftType type, long startTime, long endTime) {
        // Same negative-end-means-now rule as getUserGiftBill.
        ReqGetGiftCurrencyStats.Builder builder = new ReqGetGiftCurrencyStats.Builder()
                .UserId(getUserId())
                .SessionId(getSessionId())
                .StartTime(startTime / 1000)
                .EndTime((endTime < 0 ? new Date().getTime() : endTime) / 1000)
                .GType(type);

        return execute2(getApi().getGiftTotal(buildRequest(builder.build())), RetGetGiftCurrencyStats.class);
    }
    //装扮相关api
    public RetDressTypeList getDressTypeList() {
        // Lists the dress types for the current user.
        ReqDressTypeList.Builder rbBuilder = new ReqDressTypeList.Builder();
        rbBuilder.Userid(getUserId());
        rbBuilder.SessionId(getSessionId());
        return execute2(getApi().getDressTypeList(buildRequest(rbBuilder.build())), RetDressTypeList.class);
    }

    public RetRoomStartLive startLive() {
        // Sends an empty request.
        ReqRoomStartLive.Builder rbBuilder = new ReqRoomStartLive.Builder();
        return execute2(getApi().startRoomLive(buildRequest(rbBuilder.build())), RetRoomStartLive.class);
    }

    public RetRoomLiveSummary getRoomLiveSummary(long roomId) {
        ReqRoomLiveSummary.Builder rbBuilder = new ReqRoomLiveSummary.Builder();
        // The room id is set as a public field.
        rbBuilder.RoomId = roomId;
        return execute2(getApi().getLiveDataSummary(buildRequest(rbBuilder.build())), RetRoomLiveSummary.class);
    }

    public RetOmRoomRecommend getOmRoomRecommend(long roomId) {
        ReqOmRoomRecommend.Builder rbBuilder = new ReqOmRoomRecommend.Builder();
        // The room id is set as a public field.
        rbBuilder.RoomId = roomId;
        return execute2(getApi().getOmRecommend(buildRequest(rbBuilder.build())), RetOmRoomRecommend.class);
    }

    public RetRoomLiveContribution getRoomLiveContribution(long roomId, int Limit, int Count) {
        // Limit and Count page the contribution list.
        ReqRoomLiveContribution.Builder rbBuilder = new ReqRoomLiveContribution.Builder();
        rbBuilder.RoomId = roomId;
        rbBuilder.Limit = Limit;
        rbBuilder.Count = Count;
        rbBuilder.build();
        return execute2(getApi().getLiveDataContribution(buildRequest(rbBuilder.build())), RetRoomLiveContribution.class);
    }

    // 预测入口
    public RetPredictEntrance getPredictEntrance() {
        // The request carries no fields.
        ReqPredictEntrance.Builder rbBuilder = new ReqPredictEntrance.Builder();
        rbBuilder.build();
        return execute2(getApi().getPredictionEntrance(buildRequest(rbBuilder.build())), RetPredictEntrance.class);
    }
    // 房间预测气泡
    public RetPredictRoomBubble getPredictRoomBubble() {
        // The request carries no fields.
        ReqPredictRoomBubble.Builder rbBuilder = new ReqPredictRoomBubble.Builder();
        rbBuilder.build();
        return execute2(getApi().getPredictionRoomBubble(buildRequest(rbBuilder.build())), RetPredictRoomBubble.class);
    }
    // 预测信息
    public RetPredictInfo getPredictInfo() {
        // The request carries no fields.
        ReqPredictInfo.Builder rbBuilder = new ReqPredictInfo.Builder();
        rbBuilder.build();
        return execute2(getApi().getPredictionInfo(buildRequest(rbBuilder.build())), RetPredictInfo.class);
    }
    // 预测列表
    public RetPredictions  getPredictions() {
        // The request carries no fields.
        ReqPredictions.Builder rbBuilder = new ReqPredictions.Builder();
        rbBuilder.build();
        return execute2(getApi().getPredictions(buildRequest(rbBuilder.build())), RetPredictions.class);
    }
    // 预测记录
    public RetGetPredictRecords  getPredictRecords(Long Page, Long Size) {
        ReqGetPredictRecords.Builder rbBuilder = new ReqGetPredictRecords.Builder();
        // The boxed Page and Size page the records.
        rbBuilder.Page(Page);
        rbBuilder.Size(Size);
        rbBuilder.build();
        return execute2(getApi().getPredictionRecord(buildRequest(rbBuilder.build())), RetGetPredictRecords.class);
    }
    // 预测排行
    public RetGetPredictionRank  getPredictionRank(int Page, int Size) {
        ReqGetPredictionRank.Builder rbBuilder = new ReqGetPredictionRank.Builder();
        // Page and Size page the rank list.
        rbBuilder.Page(Page);
        rbBuilder.Size(Size);
        rbBuilder.build();
        return execute2(getApi().getPredictionRank(buildRequest(rbBuilder.build())), RetGetPredictionRank.class);
    }
    // 参与预测
    public RetJoinPredict  joinPredict(int IssueId, int Choice, int ConsumeCount) {
        ReqJoinPredict.Builder rbBuilder = new ReqJoinPredict.Builder();
        // IssueId, Choice and ConsumeCount are sent as given.
        rbBuilder.IssueId(IssueId);
        rbBuilder.Choice(Choice);
        rbBuilder.ConsumeCount(ConsumeCount);
        rbBuilder.build();
        return execute2(getApi().makePrediction(buildRequest(rbBuilder.build())), RetJoinPredict.class);
    }
    //用户面板横幅
    public RetUserPanelBanner getUserPanelBanner() {
        // The request carries no fields.
        ReqUserPanelBanner.Builder rbBuilder = new ReqUserPanelBanner.Builder();
        rbBuilder.build();
        return execute2(getApi().getUserBanner(buildRequest(rbBuilder.build())), RetUserPanelBanner.class);
    }

    //短信
    public RetSmsSend sendSmsCode(int type, String phone) {
        // The phone is a string and the type goes into T.
        ReqSmsSend.Builder builder = new ReqSmsSend.Builder();
        builder.Phone(phone);
        builder.T(type);

        return execute2(getApi().sendSms(buildRequest(builder.build())), RetSmsSend.class);
    }

    public RetSmsCheck checkSmsCode(int type, String phone, String code) {
        // Same type and phone as sendSmsCode, plus the code.
        ReqSmsCheck.Builder builder = new ReqSmsCheck.Builder();
        builder.Phone(phone);
        builder.T(type);
        builder.Code(code);

        return execute2(getApi().checkSms(buildRequest(builder.build())), RetSmsCheck.class);
    }

    public RetLoginLogin loginBySms(String phone, String token) {
        // The token is sent with the phone.
        ReqLoginSmsLogin.Builder builder = new ReqLoginSmsLogin.Builder();
        builder.Phone(phone);
        builder.Token(token);

        return execute2(getApi().loginBySms(buildRequest(builder.build())), RetLoginLogin.class);
    }

    //邮箱
    public RetLoginEmailVerifyCode sendEmailVerifyCode(int type, String email) {
        // The address and type are sent as given.
        ReqLoginEmailVerifyCode.Builder builder = new ReqLoginEmailVerifyCode.Builder();
        builder.EmailAddr(email);
        builder.T(type);

        return execute2(getApi().sendEmailVerifyCode(buildRequest(builder.build())), RetLoginEmailVerifyCode.class);
    }

    public RetEmailVerifyCodeCheck checkEmailVerifyCode(int type, String email, String code) {
        // Same as sendEmailVerifyCode, plus the code.
        ReqEmailVerifyCodeCheck.Builder builder = new ReqEmailVerifyCodeCheck.Builder();
        builder.EmailAddr(email);
        builder.T(type);
        builder.Code(code);

        return execute2(getApi().checkEmailVerifyCode(buildRequest(builder.build())), RetEmailVerifyCodeCheck.class);
    }

    public RetLoginLogin loginByEmail(String email, String token) {
        // The token is sent with the address.
        ReqLoginEmailV2Login.Builder builder = new ReqLoginEmailV2Login.Builder();
        builder.EmailAddr(email);
        builder.Token(token);

        return execute2(getApi().loginByEmailV2(buildRequest(builder.build())), RetLoginLogin.class);
    }

    public RetFillRedeemCode fillRedeemCode(String redeemCode) {
        // Only the code is sent.
        ReqFillRedeemCode.Builder builder = new ReqFillRedeemCode.Builder();
        builder.RedeemCode(redeemCode);
        return execute2(getApi().redeemCode(buildRequest(builder.build())), RetFillRedeemCode.class);
    }

    public RetBlack2Gold getBlack2Gold(long count) {
        // count is sent as BCoin.
        ReqBlack2Gold.Builder req = new ReqBlack2Gold.Builder();
        req.BCoin(count);

        return execute2(getApi().blackToGold(buildRequest(req.build())), RetBlack2Gold.class);
    }

    public RetGetMelvovexPayGoodList getMelvovexPayGoodList(boolean applePay, long userId, String sessionId) {
        ReqGetMelvovexPayGoodList.Builder req = new ReqGetMelvovexPayGoodList.Builder();
        req.Channel(1);
        // Channel is always 1. The user and session are only set when both are valid.
        if (userId > 0 && !TextUtils.isEmpty(sessionId)) {
            req.UserId(userId);
            req.SessionId(sessionId);
        }

        return execute2(getApi().getGoodsListV2(buildRequest(req.build())), RetGetMelvovexPayGoodList.class);
    }

    public RetOfficialUserIds getOfficialUserIds() {
        // Sends an empty request.
        ReqOfficialUserIds.Builder req = new ReqOfficialUserIds.Builder();
        return execute2(getApi().getOfficialUserIds(buildRequest(req.build())), RetOfficialUserIds.class);
    }

    public RetStarVerifyTypes getStarVerifyTypes() {
        // Sends an empty request.
        ReqStarVerifyTypes.Builder req = new ReqStarVerifyTypes.Builder();
        return execute2(getApi().getStarVerifyTypeList(buildRequest(req.build())), RetStarVerifyTypes.class);
    }

    //新加认证
    public RetApplyVerifyStar applyVerifyStar(int starType,int subType,String stampName, String image,String describe) {
        // The type, subtype, stamp, image and description are passed through.
        ReqApplyVerifyStar.Builder req = new ReqApplyVerifyStar.Builder();
        req.TypeId(starType);
        req.SubTypeId(subType);
        req.StampName(stampName);
        req.ShowUrl(image);
        req.ShowDesc(describe);
        return execute2(getApi().applyVerifyStar(buildRequest(req.build())), RetApplyVerifyStar.class);
    }

    //注销认证
    public RetApplyUnVerifyStar applyUnVerifyStar() {
        // Sends an empty request.
        ReqApplyUnVerifyStar.Builder req = new ReqApplyUnVerifyStar.Builder();
        return execute2(getApi().applyUnverifyStar(buildRequest(req.build())), RetApplyUnVerifyStar.class);
    }

    //认证详情
    public RetStarVerifyDetail getStarVerifyDetail() {
        // Sends an empty request.
        ReqStarVerifyDetail.Builder req = new ReqStarVerifyDetail.Builder();
        return execute2(getApi().getStarVerifyDetail(buildRequest(req.build())), RetStarVerifyDetail.class);
    }
    //认证主播直播数据
    public RetStarLiveData getStarLiveData(long starId) {
        // The star id selects the data.
        ReqStarLiveData.Builder req = new ReqStarLiveData.Builder();
        req.StarId(starId);
        return execute2(getApi().getStarLiveData(buildRequest(req.build())), RetStarLiveData.class);
    }

    //申请、取消家族签约
    public RetApplySignFamily applySignFamily(long FamilyId,int SignCancel) {
        // SignCancel picks applying or cancelling.
        ReqApplySignFamily.Builder req = new ReqApplySignFamily.Builder();
        req.FamilyId(FamilyId);
        req.SignCancel(SignCancel);
        return execute2(getApi().applySignFamily(buildRequest(req.build())), RetApplySignFamily.class);
    }

    public RetFamilyCornFlow getFamilyCornFlow(long FamilyId) {
        // Only the family id is sent.
        ReqFamilyCornFlow.Builder req = new ReqFamilyCornFlow.Builder();
        req.FamilyId(FamilyId);
        return execute2(getApi().getFamilyCoinFlow(buildRequest(req.build())), RetFamilyCornFlow.class);
    }

    //获取签约家族成员列表
    public RetFamilyMember getFamilyMember(long FamilyId, int Period,int Offset,int Count ) {
        // Period, offset and count page the members.
        ReqFamilyMemberSigned.Builder req = new ReqFamilyMemberSigned.Builder();
        req.FamilyId(FamilyId);
        req.Offset(Offset);
        req.Count(Count);
        req.Period(Period);
        return execute2(getApi().getFamilyMemberSigned(buildRequest(req.build())), RetFamilyMember.class);
    }

    // vip2
    public Vip2InfoRet getVip2Info() {
        // The request carries no fields.
        Vip2InfoReq.Builder builder = new Vip2InfoReq.Builder();
        return execute2(getApi().getVip2Info(buildRequest(builder.build())), Vip2InfoRet.class);
    }

    public Vip2RightsRet getVip2Rights() {
        // The request carries no fields.
        Vip2RightsReq.Builder builder = new Vip2RightsReq.Builder();
        return execute2(getApi().getVip2Rights(buildRequest(builder.build())), Vip2RightsRet.class);
    }
    public Vip2PayInfosRet getVip2PayInfos() {
        // The request carries no fields.
        Vip2PayInfosReq.Builder builder = new Vip2PayInfosReq.Builder();
        return execute2(getApi().getVip2PayInfos(buildRequest(builder.build())), Vip2PayInfosRet.class);
    }
    public Vip2PayRet getVip2Pay(long id) {
        // The id selects the item to buy.
        Vip2PayReq.Builder builder = new Vip2PayReq.Builder();
        builder.Id(id);
        return execute2(getApi().payVip2(buildRequest(builder.build())), Vip2PayRet.class);
    }

    //vip2装扮
    public Vip2DressRet getVip2Dress() {
        // The request carries no fields.
        Vip2DressReq.Builder builder = new Vip2DressReq.Builder();
        return execute2(getApi().getVip2Dress(buildRequest(builder.build())), Vip2DressRet.class);
    }
    //vip2座驾装备
    public Vip2DressMountRet getVip2DressMount(long id) {
        // The id selects the mount.
        Vip2DressMountReq.Builder builder = new Vip2DressMountReq.Builder();
        builder.Id(id);

        return execute2(getApi().getVip2DressMount(buildRequest(builder.build())), Vip2DressMountRet.class);
    }
    //vip2签到宝箱
    public Vip2SignBoxRet getVip2SignBox() {
        // The request carries no fields.
        Vip2SignBoxReq.Builder builder = new Vip2SignBoxReq.Builder();

        return execute2(getApi().getVip2SignBox(buildRequest(builder.build())), Vip2SignBoxRet.class);
    }
    //vip2签到领奖
    public Vip2SignAwardRet getVip2SignAward(int index) {
        // The index selects the award.
        Vip2SignAwardReq.Builder builder = new Vip2SignAwardReq.Builder();
        builder.Index(index);
        return execute2(getApi().getVip2SignAward(buildRequest(builder.build())), Vip2SignAwardRet.class);
    }

    //是否为认证用户
    public RetIsVerifyUser isVerifyUser (){
        ReqIsVerifyUser.Builder req = new ReqIsVerifyUser.Builder();
        // Platform is always 1.
        req.Platform(1);
        return execute2(getApi().isVerifyUser(buildRequest(req.build())), RetIsVerifyUser.class);
    }
}
