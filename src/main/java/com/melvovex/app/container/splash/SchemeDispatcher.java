package com.melvovex.app.container.splash;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.arepository.socket.ResultCallback;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.GeneralWindowEvent;
import com.melvovex.app.event.KeyValueEvent;
import com.melvovex.app.event.SwitchEvent;
import com.melvovex.app.container.account.game.AccountGameInfoActivity;
import com.melvovex.app.container.account.gift.HyGiftListActivity;
import com.melvovex.app.container.account.level.HyAccountLevelActivity;
import com.melvovex.app.container.account.level.MyLevelActivity;
import com.melvovex.app.container.account.like.HyLikeActivity;
import com.melvovex.app.container.acmp.ui.HyAcmpGodActivity;
import com.melvovex.app.container.active.exam.AnswerActivity;
import com.melvovex.app.container.active.pata.PataHomeActivity;
import com.melvovex.app.container.bonus.giftnaming.HyGiftNamingSubmitActivity;
import com.melvovex.app.container.bonus.number.HyFetchNumberActivity;
import com.melvovex.app.container.clan.cover.ClanLoadingActivity;
import com.melvovex.app.container.clan.order.HyFamilyOrderActivity;
import com.melvovex.app.container.community.detail.HyCommunityDetailActivity;
import com.melvovex.app.container.community.publish.HyCommunityPublishActivity;
import com.melvovex.app.container.glory.GloryAccountActivity;
import com.melvovex.app.container.glory.GloryDetailActivity;
import com.melvovex.app.container.loading.HyJoinLoadingActivity;
import com.melvovex.app.container.login.bind.BindPhoneActivity;
import com.melvovex.app.container.login.sms.SMSLoginActivity;
import com.melvovex.app.container.logout.HyDisableAccApplyActivity;
import com.melvovex.app.container.message.chat.ChatActivity;
import com.melvovex.app.container.message.interact.register.HyInteractCoinsActivity;
import com.melvovex.app.container.message.interact.register.HyInteractRegisterActivity;
import com.melvovex.app.container.relation.HyRelationActivity;
import com.melvovex.app.container.relation.friend.add.HyFriendAddActivity;
import com.melvovex.app.container.relation.friend.add.contact.HyFriendContactListActivity;
import com.melvovex.app.container.relation.friend.nearby.HyNearbyListActivity2;
import com.melvovex.app.container.reward.HyActiveRewardListActivity;
import com.melvovex.app.container.reward.HySignRewardActivity;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivity;
import com.melvovex.app.container.room.visitor.RoomVisitHisListActivity;
import com.melvovex.app.container.settings.AccountEditActivity;
import com.melvovex.app.container.settings.SettingActivity;
import com.melvovex.app.container.settings.SettingNewMessageActivity;
import com.melvovex.app.container.settings.SettingPrivacyActivity;
import com.melvovex.app.container.settings.SettingsAboutActivity;
import com.melvovex.app.container.settings.SettingsAccountActivity;
import com.melvovex.app.container.settings.SettingsFeedBackActivity;
import com.melvovex.app.container.settings.password.SettingChangePasswordActivity;
import com.melvovex.app.container.topic.HyTopicDetailActivity;
import com.melvovex.app.container.verify.HyRealUserCheckActivity;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.ActivityTracker;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.pay.PayManager;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.proto.RetJoinRoomMatch;
import com.melvovex.app.ui.badge.fans.HyReceiveBadgeListActivity;
import com.melvovex.app.ui.charge.account.ChargeAccountActivity;
import com.melvovex.app.ui.charge.bill.HyBillActivity;
import com.melvovex.app.ui.charge.exchange.ChangePhoneEditHyIdActivity;
import com.melvovex.app.ui.charge.order.OrderActivity;
import com.melvovex.app.ui.charge.order.OrderDetailActivity;
import com.melvovex.app.ui.charge.weekstar.OrderWeekStarActivity;
import com.melvovex.app.ui.main.MainActivity;
import com.melvovex.app.ui.main.home.HomeTransparentActivity;
import com.melvovex.app.ui.main.home.HyFindPlaymateActivity;
import com.melvovex.app.ui.main.room.banner.HyBannerListActivity;
import com.melvovex.app.util.ActivityHelper;
import com.melvovex.app.util.AppPreferences;

import java.net.URLDecoder;

/**
 * 解析指定route并跳转到对应界面
 */
public class SchemeDispatcher {

    private static String TAG = "SchemeDispatch";

    public static boolean dispatch(Intent intent) {
        Activity topActivity = ActivityTracker.getInstance().getActivity();
        if (topActivity == null) {
            LogUtil.d(TAG, "getTopActivity context == null");
            return false;
        }
        LogUtil.d(TAG, "getTopActivity context :" + topActivity.getClass().getSimpleName());

        if (LoginManager2.getInstance().getAddressInfo() == null ||
                !LoginManager2.getInstance().isLoggedIn()) {
            SMSLoginActivity.Companion.start(topActivity);
            return true;
        }

        if ("melvovex".equals(intent.getScheme())) {
            Uri uri2 = intent.getData();
            if ("login".equals(uri2.getAuthority())) {
                //跳转到登录页
                if (!LoginManager2.isLoggedIn()) {
                    SMSLoginActivity.Companion.start(topActivity);
                } else {
                    ToastUtils.show("你已经是登录状态了，无需重复登录");
                }
                return true;
            } else if ("signAward".equals(uri2.getAuthority())) {
                //签到奖励领取页
                HySignRewardActivity.start(topActivity, false);
                return true;
            } else if ("luckyGuy".equals(uri2.getAuthority())) {
                RxBus.getInstance().post(new SwitchEvent());
                return true;
            } else if ("generalWindow".equals(uri2.getAuthority())) {
                //通用窗口，本页面弹窗
                try {
                    String iconUrl = uri2.getQueryParameter("icon_url");
                    String jumpUrl = uri2.getQueryParameter("jump_url");
                    int type = Integer.parseInt(uri2.getQueryParameter("type"));
                    RxBus.getInstance().post(new GeneralWindowEvent(type, iconUrl, jumpUrl));
                } catch (Exception e) {
                    ToastUtils.show("参数错误");
                }
                return true;
            } else if ("bindphone".equals(uri2.getAuthority())) {
                //绑定手机号
                BindPhoneActivity.start(topActivity);
                return true;
            } else if ("user_game_info".equals(uri2.getAuthority())) {
                //用户游戏信息页
                AccountGameInfoActivity.Companion.start(topActivity);
                return true;
            } else if ("feedback".equals(uri2.getAuthority())) {//进入反馈页
                SettingsFeedBackActivity.start(topActivity);
                return true;
            } else if ("accompany".equals(uri2.getAuthority())) {//进入陪玩神入口页
                HyAcmpGodActivity.start(topActivity);
                return true;
            } else if ("realNameAuthentication".equals(uri2.getAuthority())) {//跳转实名认证页
                HyRealUserCheckActivity.start(topActivity);
                return true;
            } else if ("editPersonPage".equals(uri2.getAuthority())) {//跳转编辑页
                AccountEditActivity.start(topActivity);
                return true;
            } else if ("near".equals(uri2.getAuthority())) {//跳转到附近页面
                HyNearbyListActivity2.Companion.start(topActivity);
                return true;
            } else if ("order".equals(uri2.getAuthority())) {//跳转到排行榜
                OrderActivity.start(topActivity);
                return true;
            } else if ("exam".equals(uri2.getAuthority())) {//答题
                AnswerActivity.start(topActivity);
                return true;
            } else if ("pata".equals(uri2.getAuthority())) {//玩法页面
                try {
                    long uid = Long.parseLong(uri2.getQueryParameter("uid"));
                    int acid = Integer.parseInt(uri2.getQueryParameter("acid"));
                    PataHomeActivity.start(topActivity, uid == 0 ? LoginManager2.getInstance().getUid() : uid, acid);
                } catch (Exception e) {
                    ToastUtils.show("参数错误");
                }
                return true;
            } else if ("addfriends".equals(uri2.getAuthority())) {//加好友
                HyFriendAddActivity.start(topActivity);
                return true;
            } else if ("player_find".equals(uri2.getAuthority())) {//找玩伴
                HyFindPlaymateActivity.Companion.start(topActivity);
                return true;
            } else if ("active".equals(uri2.getAuthority())) {//活动主页
                String name = "";
                try {
                    name = uri2.getQueryParameter("name");
                } catch (Exception e) {
                }
                HyJoinLoadingActivity.start(topActivity, HyJoinLoadingActivity.JOIN_ONLINE_ACTIVE, name);
                return true;
            } else if ("robot".equals(uri2.getAuthority())) {//机器人
                ActivityHelper.openRobot();
                return true;
            } else if ("diamond".equals(uri2.getAuthority())) {//钻石充值
                ChargeAccountActivity.start(topActivity, 0);
                return true;
            } else if ("coin".equals(uri2.getAuthority())) {//金币充值
                ChargeAccountActivity.start(topActivity, 1);
                return true;
            } else if ("createfamily".equals(uri2.getAuthority())) {//创建家族
                ClanLoadingActivity.startCreate(topActivity);
                return true;
            } else if ("shareMoment".equals(uri2.getAuthority())) { //分享动态
                try {
                    long momentId = Long.parseLong(uri2.getQueryParameter("momentId"));
                    HyCommunityDetailActivity.start(topActivity, momentId, -1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            } else if ("weekstarorder".equals(uri2.getAuthority())) {//跳转到周星排行榜
                try {
                    int modelId = Integer.parseInt(uri2.getQueryParameter("a"));
                    OrderWeekStarActivity.start(topActivity, modelId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            } else if ("joinfamily".equals(uri2.getAuthority())) {
                try {
                    long heyId = Long.parseLong(uri2.getQueryParameter("familyid"));
                    ClanLoadingActivity.startJoinByHeyId(topActivity, heyId);
                } catch (Exception e) {
                }
                return true;

            } else if ("family_rank".equals(uri2.getAuthority())) {//跳转到家族排行
                HyFamilyOrderActivity.start(topActivity);
                return true;
            } else if ("star_rank".equals(uri2.getAuthority())) {//跳转到主播榜
                OrderDetailActivity.start(topActivity, 6, 3, "主播榜");
                return true;
            } else if ("pk_rank".equals(uri2.getAuthority())) {//跳转到PK榜
                OrderActivity.start(topActivity, 4);
                return true;
            } else if ("personalprofile".equals(uri2.getAuthority())) {//按HeyID跳转到个人主页
                try {
                    long heyId = Long.parseLong(uri2.getQueryParameter("heyid"));
                    HyJoinLoadingActivity.start(topActivity, HyJoinLoadingActivity.JOIN_ID_JOIN_ACCOUNT_HEYID, heyId);
                } catch (Exception e) {
                }
                return true;
            } else if ("join_game".equals(uri2.getAuthority())) {
                int channel;
                try {
                    channel = Integer.parseInt(uri2.getQueryParameter("channel"));
                } catch (Exception e) {
                    return true;
                }
                RoomEngine.getInstance().joinRoomMatch(LoginManager2.getInstance().getUid(), channel, new ResultCallback<RetJoinRoomMatch>() {
                    @Override
                    public void onError(ErrorInfo errorInfo) {
                    }

                    @Override
                    public void onSuccess(RetJoinRoomMatch retJoinRoomMatch) {
                        if (retJoinRoomMatch.Room != null) {
                            Long rid = retJoinRoomMatch.Room.RId;
                            HyRoomJoinLoadingActivity.join(topActivity, rid);
                        } else {
                            HomeTransparentActivity.Companion.start(topActivity, channel + "");
                        }
                    }
                });
                return true;
            } else if ("awardcenter".equals(uri2.getAuthority())) {
                HyActiveRewardListActivity.start(topActivity);
                return true;
            } else if ("joinroom".equals(uri2.getAuthority())) {//加入房间
                try {
                    long roomId = Long.parseLong(uri2.getQueryParameter("roomid"));
                    HyRoomJoinLoadingActivity.join(topActivity, roomId);
                } catch (Exception e) {
                }
                return true;
            } else if ("certification".equals(uri2.getAuthority())) {//进入账号认证
                SettingsAccountActivity.start(topActivity);
                return true;
            } else if ("follow".equals(uri2.getAuthority())) {
                //关注，粉丝
                HyRelationActivity.start(topActivity, false);
                return true;
            } else if ("fans".equals(uri2.getAuthority())) {
                HyRelationActivity.start(topActivity, true);
                return true;
            } else if ("giftlist".equals(uri2.getAuthority())) {//送礼列表
                UserInfo admin = LoginManager2.UserInfoWrapper.getUserInfo();
                if (admin != null) HyGiftListActivity.start(topActivity, admin);
                return true;
            } else if ("like".equals(uri2.getAuthority())) {//收赞数据
                UserInfo admin = LoginManager2.UserInfoWrapper.getUserInfo();
                if (admin != null) HyLikeActivity.start(topActivity, admin);
                return true;
            } else if ("account_level".equals(uri2.getAuthority())) {//等级
                HyAccountLevelActivity.Companion.start(topActivity);
                return true;
            } else if ("account_glory".equals(uri2.getAuthority())) {//荣耀
                GloryAccountActivity.start(topActivity, LoginManager2.getInstance().getUid());
                return true;
            } else if ("account_badge".equals(uri2.getAuthority())) {//徽章
                HyReceiveBadgeListActivity.start(topActivity);
                return true;
            } else if ("setting".equals(uri2.getAuthority())) {//设置
                SettingActivity.start(topActivity);
                return true;
            } else if ("interaction_register".equals(uri2.getAuthority())) {//互动注册页
                HyInteractRegisterActivity.start(topActivity);
                return true;
            } else if ("moment_publish".equals(uri2.getAuthority())) {//发布动态
                HyCommunityPublishActivity.start(topActivity);
                return true;
            } else if ("contanct_firends".equals(uri2.getAuthority())) {//添加通讯录好友
                HyFriendContactListActivity.start(topActivity);
                return true;
            } else if ("coin_bill".equals(uri2.getAuthority())) {//金币账单
                HyBillActivity.start(topActivity);
                return true;
            } else if ("my_level".equals(uri2.getAuthority())) {//我的等级记录
                UserInfo admin = LoginManager2.UserInfoWrapper.getUserInfo();
                if (admin != null) MyLevelActivity.start(topActivity, admin);
                return true;
            } else if ("fetch_number".equals(uri2.getAuthority())) {//活动取号
                try {
                    int type = Integer.parseInt(uri2.getQueryParameter("atype"));
                    long activeId = Long.parseLong(uri2.getQueryParameter("activeid"));
                    long idx = Long.parseLong(uri2.getQueryParameter("idx"));
                    long topId = Long.parseLong(uri2.getQueryParameter("topid"));
                    HyFetchNumberActivity.start(topActivity, type, activeId, idx, topId);
                } catch (Exception e) {
                }
                return true;
            } else if ("name_submit".equals(uri2.getAuthority())) {//礼物冠名提交
                try {
                    long activeId = Long.parseLong(uri2.getQueryParameter("activeid"));
                    long idx = Long.parseLong(uri2.getQueryParameter("idx"));
                    long topId = Long.parseLong(uri2.getQueryParameter("topid"));
                    HyGiftNamingSubmitActivity.start(topActivity, activeId, topId);
                } catch (Exception e) {
                }
                return true;
            } else if ("interaction_coins".equals(uri2.getAuthority())) {//获得金币
                HyInteractCoinsActivity.start(topActivity);
                return true;
            } else if ("settings_account".equals(uri2.getAuthority())) {//账户信息
                SettingsAccountActivity.start(topActivity);
                return true;
            } else if ("new_message_setting".equals(uri2.getAuthority())) {//新消息提醒
                SettingNewMessageActivity.start(topActivity);
                return true;
            } else if ("private_setting".equals(uri2.getAuthority())) {//隐私设置
                SettingPrivacyActivity.start(topActivity);
                return true;
            } else if ("about".equals(uri2.getAuthority())) {//关于
                SettingsAboutActivity.start(topActivity);
                return true;
            } else if ("disable_accapplay".equals(uri2.getAuthority())) {//注销账号
                HyDisableAccApplyActivity.start(topActivity);
                return true;
            } else if ("change_password".equals(uri2.getAuthority())) {//修改密码
                SettingChangePasswordActivity.start(topActivity);
                return true;
            } else if ("black_coin_exchange".equals(uri2.getAuthority())) {//黑币兑换
                String url = AppPreferences.getInstance().getBlackBillUrl();
                HyWebViewActivity.start(topActivity, url);
                return true;
            } else if ("visit_history_list".equals(uri2.getAuthority())) {//房间访问历史
                RoomVisitHisListActivity.start(topActivity, LoginManager2.getInstance().getUid());
                return true;
            } else if ("chat".equals(uri2.getAuthority())) {//私信页
                try {
                    long uid = Long.parseLong(uri2.getQueryParameter("uid"));
                    ChatActivity.start(topActivity, uid);
                } catch (Exception e) {
                }
                return true;
            } else if ("glory_detail".equals(uri2.getAuthority())) {//点击具体的荣耀页面数据，跳转到荣耀详情
                try {
                    long uid = Long.parseLong(uri2.getQueryParameter("uid"));
                    long modalid = Long.parseLong(uri2.getQueryParameter("modalid"));
                    GloryDetailActivity.start(topActivity, modalid, uid);
                } catch (Exception e) {
                }
                return true;
            } else if ("notice".equals(uri2.getAuthority())) {//通知
                HyBannerListActivity.Companion.start(topActivity);
                return true;
            } else if ("pay".equals(uri2.getAuthority())) {//计费
                try {
                    int media = Integer.parseInt(uri2.getQueryParameter("money"));
                    if (topActivity instanceof FragmentActivity)
                        PayManager.getInstance().payByMoney((FragmentActivity) topActivity, media, null);
                } catch (Exception e) {
                }
                return true;
            } else if ("home_main".equals(uri2.getAuthority())) {//按照指定顺序进入首页
                try {
                    int mainTabType = Integer.parseInt(uri2.getQueryParameter("main_tab"));
                    int subTab = Integer.parseInt(uri2.getQueryParameter("sub_tab"));
                    MainActivity.start(topActivity, 0, mainTabType, subTab);
                } catch (Exception e) {
                }
                return true;
            } else if ("home_main_login".equals(uri2.getAuthority())) {//按照指定顺序进入首页
                try {
                    RxBus.getInstance().post(new KeyValueEvent(ChangePhoneEditHyIdActivity.class.getName()));
                    RxBus.getInstance().post(new KeyValueEvent(HyWebViewActivity.class.getName()));
                    int mainTabType = Integer.parseInt(uri2.getQueryParameter("main_tab"));
                    int subTab = Integer.parseInt(uri2.getQueryParameter("sub_tab"));
                    MainActivity.start(topActivity, 0, mainTabType, subTab, true);
                } catch (Exception e) {
                }
                return true;
            } else if ("trend_topic".equals(uri2.getAuthority())) {//话题详情页
                try {
                    int topicId = Integer.parseInt(uri2.getQueryParameter("topicid"));
                    LogUtil.v(TAG, "topicId ->>> " + topicId);
                    if (topicId > 0) {
                        HyTopicDetailActivity.start(topActivity, topicId);
                    }
                } catch (Exception e) {
                }
                return true;
            } else if ("moment_detail".equals(uri2.getAuthority())) {//动态详情页
                try {
                    long momentId = Long.parseLong(uri2.getQueryParameter("momentid"));
                    long commentId = Long.parseLong(uri2.getQueryParameter("commentid"));
                    HyCommunityDetailActivity.start(topActivity, momentId, commentId);
                } catch (Exception e) {
                }
            } else if ("h5".equals(uri2.getAuthority())) {//H5页面
                String url = "";
                int type = 0;
                try {
                    url = URLDecoder.decode(uri2.getQueryParameter("url"), "UTF-8");
                    type = Integer.parseInt(uri2.getQueryParameter("type"));
                } catch (Exception e) {
                }

                if (!TextUtils.isEmpty(url)) {
                    if (type > 0)
                        topActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    else HyWebViewActivity.start(topActivity, "", url);
                }
                return true;
            } else {
                LogUtil.i(TAG, "DispatchScheme else = ");
            }
        } else {
            Uri uri2 = intent.getData();
            if (uri2 != null) {
                boolean isAlbumEnable = intent.getBooleanExtra("toolbar", true);
                HyWebViewActivity.start(topActivity, "", uri2.toString());
                return true;
            }
        }
        return false;
    }
}
