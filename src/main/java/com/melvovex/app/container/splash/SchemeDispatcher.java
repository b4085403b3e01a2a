/*
 * Routes an incoming Intent to an app screen, an in-app event or a room-matching request, and
 * starts any screen from the activity that ActivityTracker reports as top-most. A URI with the
 * melvovex scheme is matched on its authority, with arguments read from query parameters. Any
 * other intent whose data is an http or https URL opens in the in-app web view. Before any
 * routing, a user who has no address info or is not logged in is sent to SMS login instead. The
 * boolean result tells the caller whether the intent was taken as handled.
 */
package com.melvovex.app.container.splash;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;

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

    /**
     * Tag for every log line written by dispatch.
     */
    private static String TAG = "SchemeDispatch";

    /**
     * Returns false without acting when no activity is tracked. Otherwise it returns true whenever
     * it started login or matched a recognised authority, even if that branch's parameters failed
     * to parse and nothing opened. A true result therefore means the intent was consumed, not that
     * a screen appeared.
     */
    public static boolean dispatch(Intent intent) {
        // Fetched once and reused by every branch, including the asynchronous join_game callback,
        // which captures this same reference.
        Activity topActivity = ActivityTracker.getInstance().getActivity();
        if (topActivity == null) {
            LogUtil.d(TAG, "getTopActivity context == null");
            return false;
        }
        LogUtil.d(TAG, "getTopActivity context :" + topActivity.getClass().getSimpleName());

        // This gate runs before the scheme is inspected, so even a plain web URL intent leads to
        // SMS login when either check fails. The method keeps no copy of the intent, so this code
        // does not open the requested target after login completes.
        if (LoginManager2.getInstance().getAddressInfo() == null ||
                !LoginManager2.getInstance().isLoggedIn()) {
            SMSLoginActivity.Companion.start(topActivity);
            return true;
        }

        // Calling equals on the literal means a null scheme, as with an intent that has no data,
        // takes the non-melvovex branch below instead of throwing.
        if ("melvovex".equals(intent.getScheme())) {
            Uri uri = intent.getData();
            if ("login".equals(uri.getAuthority())) {
                //跳转到登录页
                if (!LoginManager2.isLoggedIn()) {
                    SMSLoginActivity.Companion.start(topActivity);
                } else {
                    ToastUtils.show("你已经是登录状态了，无需重复登录");
                }
                return true;
            } else if ("signAward".equals(uri.getAuthority())) {
                //签到奖励领取页
                HySignRewardActivity.start(topActivity, false);
                return true;
            } else if ("luckyGuy".equals(uri.getAuthority())) {
                // Only posts a SwitchEvent on RxBus and opens nothing itself; what happens next
                // depends on whichever subscribers are listening.
                RxBus.getInstance().post(new SwitchEvent());
                return true;
            } else if ("generalWindow".equals(uri.getAuthority())) {
                //通用窗口，本页面弹窗
                try {
                    // A missing icon_url or jump_url is passed on as null. Only type must parse:
                    // if it is absent, Integer.parseInt(null) throws NumberFormatException and the
                    // parameter-error toast is shown instead of posting the event.
                    String iconUrl = uri.getQueryParameter("icon_url");
                    String jumpUrl = uri.getQueryParameter("jump_url");
                    int type = Integer.parseInt(uri.getQueryParameter("type"));
                    RxBus.getInstance().post(new GeneralWindowEvent(type, iconUrl, jumpUrl));
                } catch (Exception e) {
                    ToastUtils.show("参数错误");
                }
                return true;
            } else if ("bindphone".equals(uri.getAuthority())) {
                //绑定手机号
                BindPhoneActivity.start(topActivity);
                return true;
            } else if ("user_game_info".equals(uri.getAuthority())) {
                //用户游戏信息页
                AccountGameInfoActivity.Companion.start(topActivity);
                return true;
            } else if ("feedback".equals(uri.getAuthority())) {//进入反馈页
                SettingsFeedBackActivity.start(topActivity);
                return true;
            } else if ("accompany".equals(uri.getAuthority())) {//进入陪玩神入口页
                HyAcmpGodActivity.start(topActivity);
                return true;
            } else if ("realNameAuthentication".equals(uri.getAuthority())) {//跳转实名认证页
                HyRealUserCheckActivity.start(topActivity);
                return true;
            } else if ("editPersonPage".equals(uri.getAuthority())) {//跳转编辑页
                AccountEditActivity.start(topActivity);
                return true;
            } else if ("near".equals(uri.getAuthority())) {//跳转到附近页面
                HyNearbyListActivity2.Companion.start(topActivity);
                return true;
            } else if ("order".equals(uri.getAuthority())) {//跳转到排行榜
                OrderActivity.start(topActivity);
                return true;
            } else if ("exam".equals(uri.getAuthority())) {//答题
                AnswerActivity.start(topActivity);
                return true;
            } else if ("pata".equals(uri.getAuthority())) {//玩法页面
                try {
                    long uid = Long.parseLong(uri.getQueryParameter("uid"));
                    int acid = Integer.parseInt(uri.getQueryParameter("acid"));
                    PataHomeActivity.start(topActivity, uid == 0 ? LoginManager2.getInstance().getUid() : uid, acid);
                } catch (Exception e) {
                    ToastUtils.show("参数错误");
                }
                return true;
            } else if ("addfriends".equals(uri.getAuthority())) {//加好友
                HyFriendAddActivity.start(topActivity);
                return true;
            } else if ("player_find".equals(uri.getAuthority())) {//找玩伴
                HyFindPlaymateActivity.Companion.start(topActivity);
                return true;
            } else if ("active".equals(uri.getAuthority())) {//活动主页
                // If the name parameter is absent, getQueryParameter returns null, which replaces
                // this empty default, so the loading screen can receive null as the name.
                String name = "";
                try {
                    name = uri.getQueryParameter("name");
                } catch (Exception e) {
                }
                HyJoinLoadingActivity.start(topActivity, HyJoinLoadingActivity.JOIN_ONLINE_ACTIVE, name);
                return true;
            } else if ("robot".equals(uri.getAuthority())) {//机器人
                ActivityHelper.openRobot();
                return true;
            } else if ("diamond".equals(uri.getAuthority())) {//钻石充值
                // The diamond and coin routes open the same screen and differ only in the int
                // passed as the second argument.
                ChargeAccountActivity.start(topActivity, 0);
                return true;
            } else if ("coin".equals(uri.getAuthority())) {//金币充值
                ChargeAccountActivity.start(topActivity, 1);
                return true;
            } else if ("createfamily".equals(uri.getAuthority())) {//创建家族
                ClanLoadingActivity.startCreate(topActivity);
                return true;
            } else if ("shareMoment".equals(uri.getAuthority())) { //分享动态
                try {
                    long momentId = Long.parseLong(uri.getQueryParameter("momentId"));
                    // Passes -1 as the comment id, whereas moment_detail passes a parsed
                    // commentid. A missing or non-numeric momentId is only printed as a stack
                    // trace.
                    HyCommunityDetailActivity.start(topActivity, momentId, -1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            } else if ("weekstarorder".equals(uri.getAuthority())) {//跳转到周星排行榜
                try {
                    // The week-star model id is read from the query parameter named "a".
                    int modelId = Integer.parseInt(uri.getQueryParameter("a"));
                    OrderWeekStarActivity.start(topActivity, modelId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            } else if ("joinfamily".equals(uri.getAuthority())) {
                try {
                    // The familyid parameter is parsed as a long and passed as the family's heyId.
                    // Parse failures are swallowed, so nothing opens, but the route still counts
                    // as handled.
                    long heyId = Long.parseLong(uri.getQueryParameter("familyid"));
                    ClanLoadingActivity.startJoinByHeyId(topActivity, heyId);
                } catch (Exception e) {
                }
                return true;

            } else if ("family_rank".equals(uri.getAuthority())) {//跳转到家族排行
                HyFamilyOrderActivity.start(topActivity);
                return true;
            } else if ("star_rank".equals(uri.getAuthority())) {//跳转到主播榜
                OrderDetailActivity.start(topActivity, 6, 3, "主播榜");
                return true;
            } else if ("pk_rank".equals(uri.getAuthority())) {//跳转到PK榜
                OrderActivity.start(topActivity, 4);
                return true;
            } else if ("personalprofile".equals(uri.getAuthority())) {//按HeyID跳转到个人主页
                try {
                    long heyId = Long.parseLong(uri.getQueryParameter("heyid"));
                    HyJoinLoadingActivity.start(topActivity, HyJoinLoadingActivity.JOIN_ID_JOIN_ACCOUNT_HEYID, heyId);
                } catch (Exception e) {
                }
                return true;
            } else if ("join_game".equals(uri.getAuthority())) {
                // Declared outside the try block and assigned exactly once. Because the catch
                // returns, channel is definitely assigned and effectively final afterwards, which
                // lets the anonymous callback below capture it.
                int channel;
                try {
                    channel = Integer.parseInt(uri.getQueryParameter("channel"));
                } catch (Exception e) {
                    // A missing or non-numeric channel ends here, before any match request is
                    // sent.
                    return true;
                }
                // The match request is asynchronous, so dispatch returns true before any reply
                // arrives. The callback uses the activity captured at dispatch time, not whichever
                // activity is on top when the reply comes. Errors are ignored.
                RoomEngine.getInstance().joinRoomMatch(LoginManager2.getInstance().getUid(), channel, new ResultCallback<RetJoinRoomMatch>() {
                    @Override
                    public void onError(ErrorInfo errorInfo) {
                    }

                    @Override
                    public void onSuccess(RetJoinRoomMatch retJoinRoomMatch) {
                        // When the reply names a room, the app joins that room by its id.
                        // Otherwise HomeTransparentActivity opens with the channel as a string;
                        // for example, channel 5 is passed as "5".
                        if (retJoinRoomMatch.Room != null) {
                            Long rid = retJoinRoomMatch.Room.RId;
                            HyRoomJoinLoadingActivity.join(topActivity, rid);
                        } else {
                            HomeTransparentActivity.Companion.start(topActivity, channel + "");
                        }
                    }
                });
                return true;
            } else if ("awardcenter".equals(uri.getAuthority())) {
                HyActiveRewardListActivity.start(topActivity);
                return true;
            } else if ("joinroom".equals(uri.getAuthority())) {//加入房间
                try {
                    long roomId = Long.parseLong(uri.getQueryParameter("roomid"));
                    HyRoomJoinLoadingActivity.join(topActivity, roomId);
                } catch (Exception e) {
                }
                return true;
            } else if ("certification".equals(uri.getAuthority())) {//进入账号认证
                SettingsAccountActivity.start(topActivity);
                return true;
            } else if ("follow".equals(uri.getAuthority())) {
                //关注，粉丝
                HyRelationActivity.start(topActivity, false);
                return true;
            } else if ("fans".equals(uri.getAuthority())) {
                HyRelationActivity.start(topActivity, true);
                return true;
            } else if ("giftlist".equals(uri.getAuthority())) {//送礼列表
                // The giftlist, like and my_level routes all need the cached UserInfo. When it is
                // null, no screen opens, yet the route still returns true.
                UserInfo admin = LoginManager2.UserInfoWrapper.getUserInfo();
                if (admin != null) HyGiftListActivity.start(topActivity, admin);
                return true;
            } else if ("like".equals(uri.getAuthority())) {//收赞数据
                UserInfo admin = LoginManager2.UserInfoWrapper.getUserInfo();
                if (admin != null) HyLikeActivity.start(topActivity, admin);
                return true;
            } else if ("account_level".equals(uri.getAuthority())) {//等级
                HyAccountLevelActivity.Companion.start(topActivity);
                return true;
            } else if ("account_glory".equals(uri.getAuthority())) {//荣耀
                GloryAccountActivity.start(topActivity, LoginManager2.getInstance().getUid());
                return true;
            } else if ("account_badge".equals(uri.getAuthority())) {//徽章
                HyReceiveBadgeListActivity.start(topActivity);
                return true;
            } else if ("setting".equals(uri.getAuthority())) {//设置
                SettingActivity.start(topActivity);
                return true;
            } else if ("interaction_register".equals(uri.getAuthority())) {//互动注册页
                HyInteractRegisterActivity.start(topActivity);
                return true;
            } else if ("moment_publish".equals(uri.getAuthority())) {//发布动态
                HyCommunityPublishActivity.start(topActivity);
                return true;
            } else if ("contanct_firends".equals(uri.getAuthority())) {//添加通讯录好友
                HyFriendContactListActivity.start(topActivity);
                return true;
            } else if ("coin_bill".equals(uri.getAuthority())) {//金币账单
                HyBillActivity.start(topActivity);
                return true;
            } else if ("my_level".equals(uri.getAuthority())) {//我的等级记录
                UserInfo admin = LoginManager2.UserInfoWrapper.getUserInfo();
                if (admin != null) MyLevelActivity.start(topActivity, admin);
                return true;
            } else if ("fetch_number".equals(uri.getAuthority())) {//活动取号
                try {
                    // All four parameters must parse. If any one is missing or non-numeric, the
                    // whole route is silently skipped.
                    int type = Integer.parseInt(uri.getQueryParameter("atype"));
                    long activeId = Long.parseLong(uri.getQueryParameter("activeid"));
                    long idx = Long.parseLong(uri.getQueryParameter("idx"));
                    long topId = Long.parseLong(uri.getQueryParameter("topid"));
                    HyFetchNumberActivity.start(topActivity, type, activeId, idx, topId);
                } catch (Exception e) {
                }
                return true;
            } else if ("name_submit".equals(uri.getAuthority())) {//礼物冠名提交
                try {
                    // The idx value must still parse for the screen to open, even though only
                    // activeId and topId are passed on.
                    long activeId = Long.parseLong(uri.getQueryParameter("activeid"));
                    long idx = Long.parseLong(uri.getQueryParameter("idx"));
                    long topId = Long.parseLong(uri.getQueryParameter("topid"));
                    HyGiftNamingSubmitActivity.start(topActivity, activeId, topId);
                } catch (Exception e) {
                }
                return true;
            } else if ("interaction_coins".equals(uri.getAuthority())) {//获得金币
                HyInteractCoinsActivity.start(topActivity);
                return true;
            } else if ("settings_account".equals(uri.getAuthority())) {//账户信息
                SettingsAccountActivity.start(topActivity);
                return true;
            } else if ("new_message_setting".equals(uri.getAuthority())) {//新消息提醒
                SettingNewMessageActivity.start(topActivity);
                return true;
            } else if ("private_setting".equals(uri.getAuthority())) {//隐私设置
                SettingPrivacyActivity.start(topActivity);
                return true;
            } else if ("about".equals(uri.getAuthority())) {//关于
                SettingsAboutActivity.start(topActivity);
                return true;
            } else if ("disable_accapplay".equals(uri.getAuthority())) {//注销账号
                HyDisableAccApplyActivity.start(topActivity);
                return true;
            } else if ("change_password".equals(uri.getAuthority())) {//修改密码
                SettingChangePasswordActivity.start(topActivity);
                return true;
            } else if ("black_coin_exchange".equals(uri.getAuthority())) {//黑币兑换
                // The target URL comes from stored preferences, not from the intent, so this route
                // ignores any query parameters.
                String url = AppPreferences.getInstance().getBlackBillUrl();
                HyWebViewActivity.start(topActivity, url);
                return true;
            } else if ("visit_history_list".equals(uri.getAuthority())) {//房间访问历史
                RoomVisitHisListActivity.start(topActivity, LoginManager2.getInstance().getUid());
                return true;
            } else if ("chat".equals(uri.getAuthority())) {//私信页
                try {
                    long uid = Long.parseLong(uri.getQueryParameter("uid"));
                    ChatActivity.start(topActivity, uid);
                } catch (Exception e) {
                }
                return true;
            } else if ("glory_detail".equals(uri.getAuthority())) {//点击具体的荣耀页面数据，跳转到荣耀详情
                try {
                    long uid = Long.parseLong(uri.getQueryParameter("uid"));
                    long modalid = Long.parseLong(uri.getQueryParameter("modalid"));
                    GloryDetailActivity.start(topActivity, modalid, uid);
                } catch (Exception e) {
                }
                return true;
            } else if ("notice".equals(uri.getAuthority())) {//通知
                HyBannerListActivity.Companion.start(topActivity);
                return true;
            } else if ("pay".equals(uri.getAuthority())) {//计费
                try {
                    // The amount is read from the money parameter. Payment starts only when the
                    // top activity is a FragmentActivity; otherwise nothing happens and true is
                    // still returned. The third argument is passed as null.
                    int media = Integer.parseInt(uri.getQueryParameter("money"));
                    if (topActivity instanceof FragmentActivity)
                        PayManager.getInstance().payByMoney((FragmentActivity) topActivity, media, null);
                } catch (Exception e) {
                }
                return true;
            } else if ("home_main".equals(uri.getAuthority())) {//按照指定顺序进入首页
                try {
                    int mainTabType = Integer.parseInt(uri.getQueryParameter("main_tab"));
                    int subTab = Integer.parseInt(uri.getQueryParameter("sub_tab"));
                    // The first argument is fixed at 0; the two tab values come from main_tab and
                    // sub_tab, and both must parse.
                    MainActivity.start(topActivity, 0, mainTabType, subTab);
                } catch (Exception e) {
                }
                return true;
            } else if ("home_main_login".equals(uri.getAuthority())) {//按照指定顺序进入首页
                try {
                    // These two KeyValueEvents, carrying the class names of
                    // ChangePhoneEditHyIdActivity and HyWebViewActivity, are posted before the
                    // tabs are parsed. Subscribers therefore receive them even when main_tab or
                    // sub_tab is invalid and MainActivity is not started. The extra true argument
                    // is the only difference from the home_main route.
                    RxBus.getInstance().post(new KeyValueEvent(ChangePhoneEditHyIdActivity.class.getName()));
                    RxBus.getInstance().post(new KeyValueEvent(HyWebViewActivity.class.getName()));
                    int mainTabType = Integer.parseInt(uri.getQueryParameter("main_tab"));
                    int subTab = Integer.parseInt(uri.getQueryParameter("sub_tab"));
                    MainActivity.start(topActivity, 0, mainTabType, subTab, true);
                } catch (Exception e) {
                }
                return true;
            } else if ("trend_topic".equals(uri.getAuthority())) {//话题详情页
                try {
                    int topicId = Integer.parseInt(uri.getQueryParameter("topicid"));
                    LogUtil.v(TAG, "topicId ->>> " + topicId);
                    // Non-positive ids are logged but not opened; for example, topicid=0 produces
                    // the log line and no screen.
                    if (topicId > 0) {
                        HyTopicDetailActivity.start(topActivity, topicId);
                    }
                } catch (Exception e) {
                }
                return true;
            } else if ("moment_detail".equals(uri.getAuthority())) {//动态详情页
                try {
                    // Both momentid and commentid are required here. A link that carries only a
                    // moment id opens nothing on this route.
                    long momentId = Long.parseLong(uri.getQueryParameter("momentid"));
                    long commentId = Long.parseLong(uri.getQueryParameter("commentid"));
                    HyCommunityDetailActivity.start(topActivity, momentId, commentId);
                } catch (Exception e) {
                }
            } else if ("h5".equals(uri.getAuthority())) {//H5页面
                // If url is absent, URLDecoder.decode(null, ...) throws, url stays empty and type
                // stays 0, so the network-URL check below rejects it. If url parses but type does
                // not, type remains 0.
                String url = "";
                int type = 0;
                try {
                    // getQueryParameter already percent-decodes the value, and URLDecoder decodes
                    // it a second time, also turning '+' into a space. Reserved characters
                    // therefore survive only if the sender encoded the url twice.
                    url = URLDecoder.decode(uri.getQueryParameter("url"), "UTF-8");
                    type = Integer.parseInt(uri.getQueryParameter("type"));
                } catch (Exception e) {
                }

                if (URLUtil.isNetworkUrl(url)) {
                    if (type > 0)
                        topActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    else HyWebViewActivity.start(topActivity, "", url);
                }
                return true;
            } else {
                // An unknown authority is only logged; control then falls through to the final
                // return false.
                LogUtil.i(TAG, "DispatchScheme else = ");
            }
        } else {
            // Intents with any non-melvovex scheme arrive here after passing the login gate. Only
            // http or https data opens, in the in-app web view; anything else falls through to
            // false.
            Uri uri = intent.getData();
            if (uri != null && URLUtil.isNetworkUrl(uri.toString())) {
                boolean isAlbumEnable = intent.getBooleanExtra("toolbar", true);
                HyWebViewActivity.start(topActivity, "", uri.toString());
                return true;
            }
        }
        // Reached when no branch returned, so the caller sees the intent as not handled and can
        // process it another way.
        return false;
    }
}
