/*
 * Brings up the app's services in two stages and routes pushed events to screens. init runs at
 * application start: it refreshes package config, syncs cached resource files and prepares the
 * SVGA parser. initOnLogin runs once a user is known. It tags crash reports with the user id,
 * re-registers the three listeners held in fields, and loads notification settings from the server
 * into preferences before registering push. It also creates or connects the chat, quiz, PK,
 * socket, friend, youth-mode and badge managers. The listeners turn push and PK events into
 * activity launches or RxBus posts.
 */
package com.melvovex.app.manager.startup;

import android.os.Handler;

import com.melvovex.app.R;
import com.melvovex.app.arepository.getui.GetuiManager;
import com.melvovex.app.arepository.socket.SocketManager2;
import com.melvovex.app.container.clan.HyAccountClanActivity;
import com.melvovex.app.container.message.acore.ChatSendManager;
import com.melvovex.app.container.message.acore.MessageManager;
import com.melvovex.app.container.message.chat.ChatReminder;
import com.melvovex.app.container.room.GetFansBadgeActivity;
import com.melvovex.app.container.room.GetLuckTicketsActivity;
import com.melvovex.app.container.room.GetTreasureActivity;
import com.melvovex.app.container.room.RoomInviteActivity;
import com.melvovex.app.container.room.active.investment.GetInvestmentActivity;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.container.room.pk.CreatePK2Activity;
import com.melvovex.app.container.room.pk.UserPK2InviteActivity;
import com.melvovex.app.container.room.pk.UserPKInviteActivity;
import com.melvovex.app.container.room.pk.UserPkErrorActivity;
import com.melvovex.app.container.settings.SettingsFieldContract;
import com.melvovex.app.container.settings.SettingsFieldPresenterImpl;
import com.melvovex.app.container.settings.model.SettingsFiled;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.type.ChatType;
import com.melvovex.app.type.MessageDirection;
import com.melvovex.app.event.ActionEvent;
import com.melvovex.app.event.KeyValueEvent;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.TipsManager;
import com.melvovex.app.manager.badge.BadgeManager;
import com.melvovex.app.manager.cache.FileCacheManager;
import com.melvovex.app.manager.config.PackageConfigManager;
import com.melvovex.app.manager.database.GreenDaoManager;
import com.melvovex.app.manager.youth.FriendManager;
import com.melvovex.app.manager.youth.YouthModeManager;
import com.melvovex.app.manager.push.AppPushManager;
import com.melvovex.app.manager.push2.AppEventListener;
import com.melvovex.app.manager.push2.PushManager;
import com.melvovex.app.manager.room.pk.PkEventListener;
import com.melvovex.app.manager.room.pk.PkManager;
import com.melvovex.app.manager.room.pk.PkManager2;
import com.melvovex.app.manager.room.pk.PkRoomListener;
import com.melvovex.app.manager.room.quiz.QuizManager;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.InviteInfo;
import com.melvovex.app.model.push.FriendRequest;
import com.melvovex.app.model.push.ToBeFriend;
import com.melvovex.app.model.room.investment.InvestmentUserRewardRecord;
import com.melvovex.app.model.room.star.StarStampInfo;
import com.melvovex.app.proto.Pk2StartUser;
import com.melvovex.app.proto.TipsAction;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.ui.main.community.RedDotInfo;
import com.melvovex.app.ui.main.community.RedDotRepository;
import com.melvovex.app.util.AppPreferences;
import com.ga.bigbang.lib.life.ComponentSignalManager;
import com.opensource.svgaplayer.SVGAParser;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;

public class LoginManager {

    private static LoginManager instance = null;

    private LoginManager() {
    }

    /**
     * Created on the first call; the lock is taken only around construction.
     */
    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                instance = new LoginManager();
            }
        }
        return instance;
    }

    public void init() {
        PackageConfigManager.getInstance().refreshAll();
        FileCacheManager.getInstance().refresh();
        SVGAParser.shareParser().init(HyApplicationProxy.getInstance().getApplicationContext());
    }

    public void initOnLogin() {

        BaseInfo baseInfo = LoginManager2.UserInfoWrapper.getUserInfo();
        // Without stored user info nothing is set up, so the caller must have saved the logged-in
        // user first.
        if (baseInfo == null) {
            LogUtil.info("initManager", "initOnLogin , baseInfo is null");
            return;
        }

        CrashReport.setUserId("" +baseInfo.getHyId());
        LogUtil.info("initManager", "登录成功 ->" + "5.1.9.1006_release版本");
        GreenDaoManager.getInstance().release();
        registerListeners();
        loadSettings();
        // These getInstance calls only create the singletons; their results are not used.
        MessageManager.getInstance();
        ChatReminder.getInstance().startChatService();
        QuizManager.getInstance();
        PkManager2.getInstance();
        PkManager.getInstance();
        SocketManager2.getInstance().connect();
        FriendManager.init();
        YouthModeManager.init();
        BadgeManager.getInstance().init();
    }

    private void registerListeners() {
        // Each listener list is cleared before adding, so repeated logins leave one copy of these
        // listeners instead of stacking them; clearing also drops any listener other code had
        // added.
        PushManager.getInstance().clearGeneralListeners();
        PushManager.getInstance().addGeneralListener(socialListener);
        PkManager2.getInstance().clearListeners();
        PkManager2.getInstance().addListener(roomInviteListener);
        PkManager.getInstance().clearListeners();
        PkManager.getInstance().addPkListener(pkInviteListener);
        GetuiManager.onLogin();
    }

    private void loadSettings() {
        // Only the success callback acts. The loading, save and failure callbacks are empty, so a
        // failed load leaves stored settings unchanged and skips the push registration below.
        SettingsFieldPresenterImpl settingsFieldPresenter = new SettingsFieldPresenterImpl(new SettingsFieldContract.SettingsFieldView() {
            @Override
            public void showLoadingDialog() {

            }

            @Override
            public void hideLoading() {

            }

            @Override
            public void onSaveSettingFileSucceed() {

            }

            @Override
            public void onSaveSettingFileFailed(ErrorInfo error) {

            }

            @Override
            public void onGetSettingFiledSucceed(List<SettingsFiled> filedList) {
                for (SettingsFiled filed : filedList) {
                    int id = filed.getId();
                    boolean value;
                    // Only a value of exactly 1 means on; 0 or any other number means off.
                    if (filed.getValue() == 1) {
                        value = true;
                    } else {
                        value = false;
                    }

                    // Ids 1 to 5 map to the new-message, detail, ringtone, vibration and
                    // banner-ring flags, and any other id is ignored; for example id 4 with value
                    // 0 turns vibration off.
                    if (id == 1) {
                        AppPreferences.getInstance().setNewMessageNotify(value);
                    } else if (id == 2) {
                        AppPreferences.getInstance().setMessageDetail(value);
                    } else if (id == 3) {
                        AppPreferences.getInstance().setMessageRingtone(value);
                    } else if (id == 4) {
                        AppPreferences.getInstance().setMessageVibrator(value);
                    } else if (id == 5) {
                        AppPreferences.getInstance().setBannerRing(value);
                    }
                }

                // Runs after the loop, so push registration uses the new-message flag just read
                // from the server.
                AppPushManager.getInstance().register(AppPreferences.getInstance().isNewMessageNotify(), null);
                AppPushManager.getInstance().bindUserId();
                AppPushManager.getInstance().refreshMessageDetailTag();
            }

            @Override
            public void onGetSettingFiledFailed(ErrorInfo error) {

            }
        });

        settingsFieldPresenter.loadSettings();
    }

    /**
     * A PK room invite opens the invite screen with 0 as the third InviteInfo value. A room change
     * opens the error screen with the old room id.
     */
    private PkRoomListener roomInviteListener = new PkRoomListener() {
        @Override
        public void onPkRoomInvited(long pkId, String roomId, String senderName, String inviteType, long time) {
            InviteInfo inviteInfo = new InviteInfo(pkId, roomId, 0, senderName, inviteType, time);
            UserPKInviteActivity.start(HyApplicationProxy.getInstance().getApplicationContext(), inviteInfo);
        }

        @Override
        public void onPkRoomChanged(long pkId, String oldRoom) {
            UserPkErrorActivity.show(HyApplicationProxy.getInstance().getApplicationContext(), oldRoom);
        }
    };

    private PkEventListener pkInviteListener = new PkEventListener() {
        @Override
        public void onPkInvite(long pkId, String roomId, String senderName, String inviteType, long inviteTime, int time) {
            LogUtil.info("UserPkManager", "onPKInvite  pkId:" + pkId + "  title:" + senderName);
            InviteInfo inviteInfo = new InviteInfo(pkId, roomId, 0, senderName, inviteType, inviteTime, time);
            UserPK2InviteActivity.start(HyApplicationProxy.getInstance().getApplicationContext(), inviteInfo);
        }

        @Override
        public void onPkStart(List<Pk2StartUser> list) {
            // Posts the event at most once: the loop stops at the first user whose id equals the
            // logged-in uid.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).UserId == LoginManager2.getInstance().getUid()) {
                    RxBus.getInstance().post(new KeyValueEvent(CreatePK2Activity.class.getName()));
                    break;
                }
            }

            if (list != null) {
                int mSize = list.size();
            }
        }
    };

    /**
     * Handles general push events from PushManager; methods not overridden keep the adapter's
     * behaviour.
     */
    private AppEventListener.PushEventAdapter socialListener = new AppEventListener.PushEventAdapter() {
        @Override
        public void onLevelUp(long uid, int level) {
            // Only reaching level 2 posts the clan event; other levels do nothing.
            if (level == 2) {
                RxBus.getInstance().post(new KeyValueEvent(HyAccountClanActivity.class.getName()));
            }
        }

        @Override
        public void onFriendRequest(FriendRequest userRequest) {
            ComponentSignalManager.sendSignal(4);
        }

        @Override
        public void onToBeFriend(ToBeFriend toBeFriend) {
            long tempUid = LoginManager2.getInstance().getUid();
            // A uid of 0 means no user is loaded, so no chat message is written.
            if (tempUid == 0) {
                return;
            }
            // When the current user is the getAttack side, a Send message with the accept tip is
            // written; for anyone else it is a Receive message with the request tip. Both keep
            // getAttack and then getBear as the two user arguments.
            if (tempUid == toBeFriend.getAttack()) {
                //通过好友请求
                ChatSendManager.getInstance(tempUid).sendText(ChatType.Single.getValue(), MessageDirection.Send.getValue(), toBeFriend.getAttack(), toBeFriend.getBear(), HyApplicationProxy.getInstance().getApplication().getString(R.string.chat_to_be_friend_accept_tip));
            } else {
                ChatSendManager.getInstance(tempUid).sendText(ChatType.Single.getValue(), MessageDirection.Receive.getValue(), toBeFriend.getAttack(), toBeFriend.getBear(), HyApplicationProxy.getInstance().getApplication().getString(R.string.chat_to_be_friend_request_tip));
            }
        }

        @Override
        public void onGiftCombo(long fromUser, long toUser, long gift, int giftId, int num) {
            RxBus.getInstance().post(new ActionEvent(fromUser, toUser, gift, giftId, num));
        }

        @Override
        public void onUserAction(BaseInfo baseInfo, int actGroup, String title, String content, long uid) {
            int rid = 0;
            // actGroup 1 and 2 pick the president and vice-president icons; any other group leaves
            // rid at 0.
            if (actGroup == 1) {
                rid = R.mipmap.icon_clan_president;
            } else if (actGroup == 2) {
                rid = R.mipmap.icon_clan_vice_president;
            }
            InviteInfo clanInviteInfo = new InviteInfo(uid, baseInfo.getIcon(), rid, title, content, 15L);

            RoomInviteActivity.start(HyApplicationProxy.getInstance().getApplicationContext(), clanInviteInfo);
        }

        @Override
        public void onTipsActions(List<TipsAction> tipsActions) {
            TipsManager.getInstance().setTips(tipsActions);
        }

        @Override
        public void onUserNotice(long uid, String content) {
            GetLuckTicketsActivity.start(HyApplicationProxy.getInstance().getApplicationContext(), content);
        }

        @Override
        public void onStarStamp(long uid, String roomId, StarStampInfo starStampInfo, int lastStampAmount, String content) {
            // The room's stamp display refreshes right away, while the badge screen opens 3000 ms
            // later.
            if (RoomEngine.getInstance().isInRoom()) {
                RoomEngine.getInstance().refreshStarStamp();
            }

            // new Handler() binds to the calling thread's Looper, so this callback must run on a
            // thread that has one.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    GetFansBadgeActivity.start(HyApplicationProxy.getInstance().getApplicationContext(), roomId, starStampInfo, lastStampAmount, content);
                }
            }, 3000);
        }

        @Override
        public void onCodeMessage(int actionType, int ver, String msg) {
            super.onCodeMessage(actionType, ver, msg);
            // Stored for the current uid; RedDotInfo takes msg before ver, while this method
            // receives ver before msg.
            RedDotRepository.Companion.insertRedDot(LoginManager2.getInstance().getUid(),new RedDotInfo(actionType,msg,ver),1);
        }

        @Override
        public void onInvestmentReward(String type, String recordId, String rewardResult, InvestmentUserRewardRecord record, String investmentType) {
            GetInvestmentActivity.start(HyApplicationProxy.getInstance().getApplicationContext(), type, recordId, rewardResult, record, investmentType);
        }

        @Override
        public void onMessageSentWithExtra(String notificationType, String title, String content, long time, String extra) {
            // The adapter's handling runs first, then the treasure screen opens with all five
            // values.
            super.onMessageSentWithExtra(notificationType, title, content, time, extra);
            GetTreasureActivity.start(HyApplicationProxy.getInstance().getApplicationContext(), notificationType, title, content, time, extra);
        }
    };
}
