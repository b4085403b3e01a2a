/*
 * Hosts the logged-in home screen with four bottom tabs, and drives their badges, the startup
 * dialogs and launches that target a tab, room or exam. onCreate sends a logged-out user to SMS
 * login. Otherwise initScreen creates the presenter, tabs and badges, applies the launch intent,
 * starts the data loads and subscribes to bus events. Presenter results come back through the
 * MainView callbacks, which update the badges and queue tip dialogs that showPendingDialog shows
 * one at a time. Content observers on the conversation and red-dot URIs trigger reloads; they are
 * re-registered on restart and removed in onDestroy.
 */
package com.melvovex.app.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.Time;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.ga.bigbang.lib.life.SignalListener;
import com.ga.bigbang.lib.life.helper.ActivityLifecycleHelper;
import com.google.gson.Gson;
import com.melvovex.app.R;
import com.melvovex.app.acore.app.BaseFragmentPagerActivity;
import com.melvovex.app.acore.content.PrefsHelper;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.arepository.getui.GetuiManager;
import com.melvovex.app.container.active.exam.AnswerActivity;
import com.melvovex.app.container.adver.AdverDialog;
import com.melvovex.app.container.login.sms.SMSLoginActivity;
import com.melvovex.app.container.message.acore.MessageManager;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivity;
import com.melvovex.app.container.search.SearchFragment;
import com.melvovex.app.container.splash.SplashManager;
import com.melvovex.app.container.update.UpdateDialog;
import com.melvovex.app.container.young.YoungDetailActivity;
import com.melvovex.app.lib.badgedotview.BadgeDotManager;
import com.melvovex.app.lib.badgeview.BadgeView;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.permission.PermissionManager;
import com.melvovex.app.manager.ActivityTracker;
import com.melvovex.app.manager.LoginManager;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.analytics.SensorsTimeTracker;
import com.melvovex.app.manager.audio.EffectManager;
import com.melvovex.app.manager.location.SessionManager;
import com.melvovex.app.manager.privacy.PrivacyPolicyManager;
import com.melvovex.app.manager.room.RoomReminderManager;
import com.melvovex.app.model.UpdateInfo;
import com.melvovex.app.proto.AdvsPopupWindow;
import com.melvovex.app.proto.UserInfo;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.ClickEvent;
import com.melvovex.app.event.CreateRoomEvent;
import com.melvovex.app.event.TextEvent;
import com.melvovex.app.event.VisibilityEvent;
import com.melvovex.app.ui.main.community.CommunityTrendFragment;
import com.melvovex.app.ui.main.conversation.ConversationFragment;
import com.melvovex.app.ui.main.mine.MineFragment;
import com.melvovex.app.ui.main.room.RoomFragment;
import com.melvovex.app.ui.widget.BFragmentTabHostV4;
import com.melvovex.app.ui.widget.YoungModeDialog;
import com.melvovex.app.ui.widget.badge.BadgeUtils;
import com.melvovex.app.ui.widget.badge.BadgeValueCalculator;
import com.melvovex.app.util.StatusBarUtil;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends BaseFragmentPagerActivity<MainContract.MainPresenterApi>
        implements MainContract.MainView, ViewPager.OnPageChangeListener, SignalListener {

    /**
     * SparseArray keys for pending dialogs, together with SHOW_UPDATA_DIALOG. Because SparseArray
     * keeps keys in ascending order, a queued update (1) is shown before young mode (20), which is
     * shown before a home ad (21).
     */
    public static final int YOUNG_MODEL = 20;
    public static final int HOME_ADVS = 21;

    public static final int SHOW_UPDATA_DIALOG = 1;
    public static final int SHOW_GOLDEN_DIALOG = 2;
    /**
     * Preferences key prefix for the day the young-mode dialog was last answered; the user id is
     * appended so each account keeps its own day.
     */
    public static final String SHOW_YOUNG_MODEL_DIALOG = "show_young_model_dialog";
    public static final String CLOSE_YOUNG_MODEL_DIALOG = "close_young_model_dialog";

    /**
     * Preference keys: the first, suffixed with the user id, holds the day a home ad was shown;
     * the second holds a JSON map from ad id to user id.
     */
    public static final String SHOW_HOME_ADVER_DIALOG_TIME = "show_hoem_adver_dialog_time";
    public static final String SHOW_HOME_ADVER_ID_LIST = "show_hoem_adver_id_list";

    private static final String EXTRA_SHOULD_CHECK_LOGIN = "extra_should_check_login";
    private static final String EXTRA_START_MAIN_TAB = "extra_start_main_tab";
    private static final String EXTRA_START_SUB_TAB = "extra_start_sub_tab";
    private static final String EXTRA_ROOM_ID = "extra_room_id";
    private static final String EXTRA_CHECK_INTENT = "extra_check_intent";

    private static final String EXTRA_START_BY = "extra_start_by";

    private static final String EXTRA_SHOW_CHECK_OS = "extra_shou_check";

    public static void start(Context context, boolean check) {
        start(context, check, 0, false, 0);
    }

    /**
     * Does nothing when the tracked foreground activity is already a MainActivity, so this
     * overload never stacks a second home screen. It always asks for main tab 0. A roomId above
     * zero makes handleIntent join that room, and checkIntent allows a pending exam check.
     */
    public static void start(Context context, boolean check, long roomId, boolean checkIntent, int startBy) {
        ActivityTracker at = ActivityTracker.getInstance();
        Activity activity = at.getActivity();
        if (activity != null && activity instanceof MainActivity)
            return;

        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_SHOULD_CHECK_LOGIN, check);
        intent.putExtra(EXTRA_CHECK_INTENT, checkIntent);
        intent.putExtra(EXTRA_ROOM_ID, roomId);
        intent.putExtra(EXTRA_START_BY, startBy);
        intent.putExtra(EXTRA_START_MAIN_TAB, 0);
        // A non-activity context has no task to start into, so NEW_TASK is required; CLEAR_TASK
        // also removes whatever the task held before.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Unlike the other start overload, this one has no check for a running MainActivity and always
     * turns off the login check. A subTab of -1 and a mainTab of 0 come from the shorter
     * overloads.
     */
    public static void start(Context context, int showCheckOS, int mainTab, int subTab, boolean openLogin) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_SHOULD_CHECK_LOGIN, false);
        intent.putExtra(EXTRA_SHOW_CHECK_OS, showCheckOS);
        intent.putExtra(EXTRA_START_MAIN_TAB, mainTab);
        intent.putExtra(EXTRA_START_SUB_TAB, subTab);
        intent.putExtra(EXTRA_OPEN_LOGIN, openLogin);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }

    public static void start(Context context, int showCheckOS, int mainTab, int subTab) {
        start(context, showCheckOS, mainTab, subTab, false);
    }

    public static void start(Context context, int showCheckOS) {
        start(context, showCheckOS, 0, -1);
    }


    private static final String EXTRA_OPEN_LOGIN = "extra_open_login";


    /**
     * Only an int extra of exactly 1 counts as true; an absent extra reads as 0.
     */
    public boolean isShowCheckOS() {
        return getIntent().getIntExtra(EXTRA_SHOW_CHECK_OS, 0) == 1;
    }

    public int startBy() {
        return getIntent().getIntExtra(EXTRA_START_BY, 0);
    }

    /**
     * Both handlers are created during construction on the main thread, so work posted to them
     * from observer callbacks runs on the UI thread.
     */
    private Handler refreshHandler = new Handler();
    private Handler mainHandler = new Handler();

    public BFragmentTabHostV4 tabHostV4;

    private BadgeView mineBadge;
    private BadgeView discoveryBadge;
    private BadgeView messageBadge;
    private ImageView mineIcon;
    private ImageView discoveryIcon;
    private ImageView roomIcon;
    private ImageView messageIcon;

    @Override
    protected void initData() {

    }

    public boolean shouldCheck() {
        // Defaults to true when the launch intent did not set the extra.
        return getIntent().getBooleanExtra(EXTRA_SHOULD_CHECK_LOGIN, true);
    }

    /**
     * Tab tags "0" to "3" map to the room, community, conversation and mine fragments.
     * handleIntent and the selection listener rely on these positions, and tag "1" is looked up by
     * name. The badges must be created here before initBadgeListener runs.
     */
    private void initTabs() {
        tabHostV4.setup(this, getSupportFragmentManager(), R.id.fl_content);
        roomIcon = createTab("0", R.drawable.main_tab_selector_room, RoomFragment.class, 0);
        discoveryIcon = createTab("1", R.drawable.main_tab_selector_dicovery, CommunityTrendFragment.class, 1);
        messageIcon = createTab("2", R.drawable.main_tab_selector_message, ConversationFragment.class, 1);
        mineIcon = createTab("3", R.drawable.main_tab_selector_mine, MineFragment.class, 2);

        messageBadge = BadgeUtils.createBadge(messageIcon);
        messageBadge.setGravityOffset(4.0F, 8.0F, true);

        discoveryBadge = BadgeUtils.createBadge(discoveryIcon);
        discoveryBadge.setGravityOffset(12.0F, 12.0F, true);

        mineBadge = BadgeUtils.createAttachedBadge(mineIcon, 1, 65537, 512, 768, 1024);

        tabHostV4.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String s) {
                // Any audio effect that is playing stops whenever the visible tab changes.
                EffectManager.getInstance().stopAll();
            }
        });
        initTabListener();
    }

    private ImageView createTab(String tag, int selectorRes, Class<?> clazz, int index) {
        View view = LayoutInflater.from(this).inflate(R.layout.main_activity_tab_item, null);
        ImageView imageView = view.findViewById(R.id.tab_image_view);
        imageView.setImageResource(selectorRes);
        tabHostV4.addTab(tabHostV4.newTabSpec(tag).setIndicator(view), clazz, null);
        return imageView;
    }

    private void initTabListener() {
        tabHostV4.setSelectionChangedListener(new BFragmentTabHostV4.OnSelectionChangedListener() {
            @Override
            public boolean onSelectionChanged(int index) {
                // current is still the old tab here, so current equal to index means the user
                // tapped the tab that was already selected. For tabs 0 and 1 that repeat tap is
                // broadcast as a TextEvent naming the fragment class.
                int current = tabHostV4.getCurrentTab();

                if (current == 0 && index == 0) {
                    RxBus.getInstance().post(new TextEvent(RoomFragment.class.getName()));
                } else if (current == 1 && index == 1) {
                    RxBus.getInstance().post(new TextEvent(CommunityTrendFragment.class.getName()));
                }

                if (current != index) {
                    // Only a real switch onto the community tab reports the selection. A repeat
                    // tap on it was already handled above as a TextEvent.
                    if (index == 1) {
                        try {
                            Fragment fragment = tabHostV4.findFragmentByTag("1");
                            if (fragment instanceof CommunityTrendFragment) {
                                ((CommunityTrendFragment) fragment).reportSelectedTab();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return false;
            }
        });
    }

    public void onLowMemory() {
        super.onLowMemory();
        LogUtil.info("melvovex", "MainActivity onLowMemory");
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Clears the reminder manager's paused flag each time the activity becomes visible again.
        if (RoomReminderManager.getInstance().paused) {
            RoomReminderManager.getInstance().paused = false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved fragment state must be dropped before super.onCreate, because that call is
        // where the support FragmentManager restores fragments from the bundle. Without it,
        // restored fragments would meet the tabs that initTabs adds again.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");//去除 Fragment 保存的状态。
        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_activity);

        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setDarkMode(this, false);

        PrivacyPolicyManager.getInstance().checkPrivacyPolicyChange();
        if (LoginManager.getInstance().isLoggedIn()) {
            initScreen();
            // This runs after initScreen, so the tab index passed here already reflects any
            // main tab chosen by the launch intent.
            presenter.loadMainData(
                    isShowCheckOS(),
                    tabHostV4.getCurrentTab(),
                    LoginManager2.getInstance().getUid()
            );
        } else {
            finish();
            SMSLoginActivity.Companion.start(this);
        }
    }

    /**
     * The order matters. The presenter must exist before refreshData, which returns early without
     * it, and before handleIntent may call fetchExamOpen. tabHostV4 and the badges must be set
     * before initBadgeListener and handleIntent, because handleIntent returns early while the tab
     * host is null.
     */
    protected void initScreen() {
        createPresenter(new MainPresenter(this));
        tabHostV4 = (BFragmentTabHostV4) findViewById(android.R.id.tabhost);
        initTabs();

        SessionManager.getInstance();
        hideHttpAddressView();

        initBadgeListener();

        handleIntent(getIntent());

        refreshData();

        subscribeBusEvents();
    }

    private void hideHttpAddressView() {
        findViewById(R.id.http_address).setVisibility(View.GONE);
    }

    private void subscribeBusEvents() {
        addSubscription(RxBus.getInstance().toObservable(CreateRoomEvent.class)
                .subscribe(new Consumer<CreateRoomEvent>() {
                    @Override
                    public void accept(CreateRoomEvent event) throws Exception {
                        // After a CreateRoomEvent, waits 600 ms, then creates a room under the
                        // logged-in user's room id with the event's name and type.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                HyRoomJoinLoadingActivity.createRoom(MainActivity.this, LoginManager2.getInstance().getRoomId(), event.getRoomName(), event.getRoomType());
                            }
                        }, 600);
                    }
                }));
        addSubscription(RxBus.getInstance().toObservable(ClickEvent.class)
                .subscribe(new Consumer<ClickEvent>() {
                    @Override
                    public void accept(ClickEvent event) throws Exception {
                        presenter.loadTabData();

                        Time t = new Time();
                        t.setToNow(); // 取得系统时间。
                        // Builds a yyyymmdd integer; Time.month is zero-based, hence the +1. For
                        // example, month 2 (March) and day 5 give year*10000 + 305. Such numbers
                        // sort in date order, so a stored value below today's means the dialog was
                        // last answered on an earlier day, and 0 means it was never answered.
                        int date = t.year * 10000 + (t.month + 1) * 100 + t.monthDay;
                        long storedDate = PrefsHelper.getLong(MainActivity.SHOW_YOUNG_MODEL_DIALOG + LoginManager2.getInstance().getUid(), 0L);
                        if (storedDate == 0 || storedDate < date) {
                            SparseArray<Object> pendingDialogs1 = new SparseArray<>();
                            pendingDialogs1.put(YOUNG_MODEL, YOUNG_MODEL);
                            showPendingDialog(pendingDialogs1);
                        }
                    }
                }));
        addSubscription(RxBus.getInstance().toObservable(VisibilityEvent.class)
                .subscribe(new Consumer<VisibilityEvent>() {
                    @Override
                    public void accept(VisibilityEvent event) throws Exception {
                        presenter.loadTabData();
                    }
                }));
    }

    /**
     * Called from both initScreen and onRestart. Observers are removed before they are added
     * again, so a restart leaves each observer registered once and does not add a duplicate.
     */
    private void refreshData() {
        if (null == presenter) {
            return;
        }

        unregisterObservers();
        registerObservers();

        presenter.loadTabData();
        presenter.loadUserStatus();

        scheduleRefresh();

        presenter.loadRedDot();
    }

    private void registerObservers() {
        // The second argument, true, also delivers changes to URIs below the given one. The
        // red-dot URI includes the current user id, so it only watches that account.
        getContentResolver().registerContentObserver(MessageManager.getInstance().getConversationUri(), true, mObserver);
        getContentResolver().registerContentObserver(Uri.parse("content://com.melvovex.app.manager.trend.MomentRedDotProvider/"
                + LoginManager2.getInstance().getUid() + "/red_dot"), true, obDotServer);
    }

    private void unregisterObservers() {
        // Each unregister has its own try block, so a failure on the first observer still lets the
        // second be removed.
        try {
            getContentResolver().unregisterContentObserver(mObserver);

        } catch (Exception e) {
            LogUtil.error("MainActivity", "unregisterContentObserver e:" + e.getMessage());
        }

        try {
            getContentResolver().unregisterContentObserver(obDotServer);

        } catch (Exception e) {
            LogUtil.error("MainActivity", "unregisterContentObserver e:" + e.getMessage());
        }
    }

    /**
     * Built with a null handler, so onChange arrives off the main thread; scheduleRefresh hands
     * the work to refreshHandler.
     */
    private ContentObserver mObserver = new ContentObserver(null) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            scheduleRefresh();
        }
    };

    private ContentObserver obDotServer = new ContentObserver(null) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            // The red-dot reload is posted to the main-thread handler, not run on the callback's
            // thread.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    presenter.loadRedDot();
                }
            });
        }
    };

    private void scheduleRefresh() {
        // Pending refreshes are dropped before a new one is posted, so a burst of conversation
        // changes that arrives before the handler runs leads to one unread-count load.
        refreshHandler.removeCallbacksAndMessages(null);
        refreshHandler.post(new Runnable() {
            @Override
            public void run() {
                presenter.loadUnreadCount();
            }
        });
    }

    private void initBadgeListener() {
        // Dropping the message badge clears every unread conversation locally and then tells the
        // presenter about it.
        messageBadge.setDragListener(new BadgeView.DragListener() {
            @Override
            public void onDragStateChanged(int i, BadgeView badgeView, View view) {
                // 5: the badge was dragged away and released
                if (i == 5) {
                    MessageManager.getInstance().clearAllUnread();
                    presenter.handleBadgeClick();
                }
            }
        });
    }

    private void showUpdateDialog(UpdateInfo info) {
        UpdateDialog dialog = new UpdateDialog(this);
        // Neither back nor a touch outside dismisses the update dialog; only its own controls can
        // close it.
        dialog.setCancelable(false);
        dialog.setOwnerActivity(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.showUpdate(info);
        dialog.show();
    }

    protected void onRestart() {
        super.onRestart();

        refreshData();
    }

    protected void onResume() {
        super.onResume();

        if (null != tabHostV4) {
            int index = tabHostV4.getCurrentTab();
            // Records the current tab as a 1-based page number, so tab 0 is saved as 1.
            SensorsTimeTracker.getInstance().saveLoginPage(index + 1);
        }

        GetuiManager.refresh();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // The most recently added fragment decides the action. If it is a SearchFragment, back
        // only removes the fragment tagged "search" and never reaches the exit logic.
        List<Fragment> list = getSupportFragmentManager().getFragments();
        Fragment f = null;
        if (!list.isEmpty()) {
            f = list.get(list.size() - 1);
        }

        if (f != null && f instanceof SearchFragment) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            Fragment pre = fm.findFragmentByTag("search");
            if (pre != null) {
                ft.remove(pre);
                ft.commit();
            }
            return;
        } else {
            long time = System.currentTimeMillis();
            // Exit needs two presses within 2000 ms. The first press shows a toast and stores its
            // time. A second press within 2 s leaves any room and finishes all activities. Because
            // lastBackPressTime starts at 0, the first press after launch always shows the toast.
            // Math.abs also counts a clock moved backwards as elapsed time.
            if (Math.abs(time - lastBackPressTime) > 2000) {
                ToastUtils.show(R.string.app_exit);
                lastBackPressTime = time;
            } else {
                RoomEngine.getInstance().forceExitRoom();
                ActivityLifecycleHelper.finishAllExcept((Class[]) null);
            }

        }
    }

    /**
     * Time in milliseconds of the last back press that showed the exit toast.
     */
    private long lastBackPressTime;

    public void onPageScrolled(int i, float v, int i1) {

    }

    public void onPageSelected(int i) {

    }

    public void onPageScrollStateChanged(int i) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets later getIntent readers such as isShowCheckOS, startBy
        // and shouldCheck see the new extras.
        setIntent(intent);

        handleIntent(intent);
    }

    private void handleIntent(final Intent intent) {
        // Does nothing before initScreen has set the tab host, or when the intent has no extras at
        // all.
        if (null == intent || null == intent.getExtras() || null == tabHostV4) {
            return;
        }

        // switch tabs
        int mainTab = intent.getIntExtra(EXTRA_START_MAIN_TAB, -1);
        intent.getIntExtra(EXTRA_START_SUB_TAB, -1);
        // The default of -1 leaves the current tab alone when no main tab was requested.
        if (mainTab >= 0) {
            tabHostV4.setCurrentTab(mainTab);
        }


        final long roomId = intent.getLongExtra(EXTRA_ROOM_ID, 0);
        // A room id takes precedence over the exam check. The join is posted to the tab host with
        // a 500 ms delay, so the tab switch above is done first.
        if (roomId > 0) {
            tabHostV4.postDelayed(new Runnable() {
                @Override
                public void run() {
                    HyRoomJoinLoadingActivity.join(MainActivity.this, roomId);
                }
            }, 500);

        } else if (intent.getBooleanExtra(EXTRA_CHECK_INTENT, false) && SplashManager.getInstance().getPendingExamId() > 0) {
            // The result returns through onGetExamOpenSucceed, which reads the pending exam id and
            // then clears it.
            presenter.fetchExamOpen();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        unregisterObservers();
        // The home-key watcher is a process-wide singleton, so its receiver is released here along
        // with this activity's observers.
        HomeKeyWatcher.getInstance().unregister();
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * The tip dialogs last delivered by the presenter; onSignalSend shows them again when signal
     * 32 arrives.
     */
    private SparseArray<Object> pendingDialogs;
    /**
     * Created once and reused, so its listener and the date that listener stores belong to the
     * first showYoungModelDialog call.
     */
    private YoungModeDialog youngModelDialog;

    public void onBadgeValueSucceed(int topCount, int leftCount, int bottomCount, int rightCount) {
        // Each count from the result goes to the dot manager's provider. The mine badge depends
        // only on bottomCount: 0 sets the number to 0, any other value sets -1. By position,
        // bottomCount is the parameter that MainContract names ribbonCountV2.
        BadgeDotManager.getInstance().setCountProvider(new BadgeValueCalculator(topCount, leftCount, bottomCount, rightCount));

        if (null != mineBadge) {
            if (bottomCount == 0) {
                mineBadge.setBadgeNumber(0);
            } else {
                mineBadge.setBadgeNumber(-1);
            }
            mineBadge.setGravityOffset(12.0F, 12.0F, true);
        }
    }

    public void onBadgeValueFailed(String errorMsg) {
        // On failure the provider is replaced with all-zero counts, and the mine badge offset
        // changes, but its number stays as it was.
        BadgeDotManager.getInstance().setCountProvider(new BadgeValueCalculator(0, 0, 0, 0));
        mineBadge.setGravityOffset(10.0F, 4.0F, true);
    }

    public void onLoadUnReadCountSucceed(int unreadCount) {
        messageBadge.setBadgeNumber(unreadCount);
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onShowTipDialogSucceed(SparseArray<Object> obj) {
        // An empty result leaves the earlier pendingDialogs as they were.
        if (obj.size() > 0) {
            pendingDialogs = obj;
            if (pendingDialogs != null && pendingDialogs.size() > 0)
                showPendingDialog(pendingDialogs);
        }
    }

    @Override
    public void onShowTipDialogFailed(String errorMsg) {

    }

    @Override
    public void onSignalSend(int signals) {
        super.onSignalSend(signals);
        if (signals == 32) {
            if (pendingDialogs != null && pendingDialogs.size() > 0)
                showPendingDialog(pendingDialogs);
        }
    }

    /**
     * dialogs must not be empty, since keyAt(0) reads the first key. Only that entry, the one with
     * the smallest key, is shown per call, and it is not removed from the array. The date uses the
     * same yyyymmdd form as the ClickEvent handler.
     */
    private void showPendingDialog(SparseArray<Object> dialogs) {

        if (LoginManager2.getInstance() != null) {
            LoginManager2.getInstance().getUid();
        }
        int type = dialogs.keyAt(0);
        Object object = dialogs.get(type);
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        int date = t.year * 10000 + (t.month + 1) * 100 + t.monthDay;
        switch (type) {
            case YOUNG_MODEL:
                showYoungModelDialog(date);
                break;
            case SHOW_UPDATA_DIALOG:
                // The value for this key must be an UpdateInfo; a null value shows nothing.
                UpdateInfo info = (UpdateInfo) object;
                if (info != null) {
                    showUpdateDialog(info);
                }
                break;
            case HOME_ADVS:
                AdvsPopupWindow adv = (AdvsPopupWindow) object;
                if (adv != null) {
                    AdverDialog dialog = new AdverDialog();
                    dialog.showSimpleDialog(getSupportFragmentManager(), adv.Url, adv.JumpUrl);
                    // The stored value is a JSON object mapping each shown ad id to a user id.
                    // Gson returns null for an empty string, so the first time a new map is
                    // created. For example, ad 7 shown to user 42 adds "7":"42" and overwrites any
                    // earlier entry for ad 7.
                    String s = PrefsHelper.getString(SHOW_HOME_ADVER_ID_LIST, "");

                    Gson gson = new Gson();

                    Map map = gson.fromJson(s, Map.class);

                    if (map == null) {
                        map = new HashMap();
                    }
                    map.put(String.valueOf(adv.Id), String.valueOf(LoginManager2.getInstance().getUid()));

                    PrefsHelper.putString(SHOW_HOME_ADVER_ID_LIST, gson.toJson(map));

                    PrefsHelper.putLong(SHOW_HOME_ADVER_DIALOG_TIME + LoginManager2.getInstance().getUid(), date);
                }
                break;
        }
    }

    public void showYoungModelDialog(int date) {

        if (youngModelDialog == null) {
            youngModelDialog = new YoungModeDialog(getActivity());
            youngModelDialog.setOwnerActivity(getActivity());
            youngModelDialog.setListener(new YoungModeDialog.YoungModeListener() {
                @Override
                public void onStart() {
                    // Either answer stores the day, so the ClickEvent check does not offer the
                    // dialog again until a later day. Only onStart also opens the young-mode
                    // detail screen.
                    PrefsHelper.putLong(MainActivity.SHOW_YOUNG_MODEL_DIALOG + LoginManager2.getInstance().getUid(), date);
                    YoungDetailActivity.start(MainActivity.this);
                }

                @Override
                public void onCancel() {
                    PrefsHelper.putLong(MainActivity.SHOW_YOUNG_MODEL_DIALOG + LoginManager2.getInstance().getUid(), date);
                }
            });
        }
        // A dialog that is already showing is not shown a second time.
        if (!youngModelDialog.isShowing()) {
            youngModelDialog.show();
        }
    }

    public void onGetUserCardIDSucceed(UserInfo info) {
        if (info.IsStar) {
            presenter.checkStarSign();
        }
    }

    @Override
    public void onStarHasSignSucceed(boolean result) {

    }

    @Override
    public void onGetExamOpenSucceed(boolean isOpen, boolean isOpenImage) {
        // The pending exam id is consumed even when the exam is closed, so the launch intent's
        // exam check runs at most once per id.
        if (SplashManager.getInstance().getPendingExamId() > 0) {
            if (isOpen) {
                AnswerActivity.start(MainActivity.this, SplashManager.getInstance().getPendingExamId());
            }
            SplashManager.getInstance().setPendingExamId(0L);
        }
    }

    @Override
    public void onGetExamOpenFailed(ErrorInfo error) {

    }

    public Boolean checkLocationPermission() {
        // Checks only the coarse location permission.
        return PermissionManager.getInstance().isGranted("android.permission.ACCESS_COARSE_LOCATION");
    }

    public void noLocationPermission(View llNoPermissionLayout, View viewMainLayout) {
        // The two views swap visibility with the outcome: granted hides the no-permission layout
        // and shows the main one, denied does the opposite.
        PermissionManager.getInstance().requestLocation(new PermissionManager.PermissionCallback() {
            @Override
            public void onGranted() {
                llNoPermissionLayout.setVisibility(View.GONE);
                viewMainLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDenied() {
                llNoPermissionLayout.setVisibility(View.VISIBLE);
                viewMainLayout.setVisibility(View.GONE);

            }
        });
    }

    @Override
    public void onGetCommunityRedDotSucceed(boolean redDot) {
        // A red dot shows as -1 and none as 0; these are the same two values onBadgeValueSucceed
        // uses for the mine badge.
        if (redDot) {
            discoveryBadge.setBadgeNumber(-1);
        } else {
            discoveryBadge.setBadgeNumber(0);
        }
    }

    @Override
    public void onGetCommunityRedDotFail(String msg) {

    }

}
