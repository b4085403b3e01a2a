/*
 * Builds the personal-center tab: it finds the views, wires their clicks, and fills them from
 * cached login data and several view models. onViewCreated runs initViews first, subscribes to the
 * RxBus events, and registers every LiveData observer. Only then does updateProgress fire the
 * loads, so no result arrives before its observer exists. Pull-to-refresh, the login refresh hook,
 * the FlagEvent bus event and some signals all trigger a reload through updateProgress or single
 * view-model calls. Results come back through the observers, which rewrite the views and the
 * cached fields that onClick later reads to pick a destination.
 */
package com.melvovex.app.ui.main.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.ga.bigbang.lib.life.SignalListener;
import com.melvovex.app.R;
import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.BaseViewModelFragment;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.container.account.StarSignViewModel;
import com.melvovex.app.container.account.UserInfoViewModel;
import com.melvovex.app.container.account.game.AccountGameInfoActivity;
import com.melvovex.app.container.account.gift.HyGiftListActivity;
import com.melvovex.app.container.account.headerwidget.AccountUserWidgetActivity;
import com.melvovex.app.container.account.intimacy.IntimacyLetterLauncher;
import com.melvovex.app.container.account.level.HyAccountLevelActivity;
import com.melvovex.app.container.account.like.HyLikeActivity;
import com.melvovex.app.container.account.lover.activity.HyLoverAccompanyRankActivity;
import com.melvovex.app.container.acmp.ui.tper.presenter.TaskViewModel;
import com.melvovex.app.container.active.exam.AnswerActivity;
import com.melvovex.app.container.clan.HyAccountClanActivity;
import com.melvovex.app.container.clan.order.HyFamilyOrderActivity;
import com.melvovex.app.container.glory.GloryAccountActivity;
import com.melvovex.app.container.message.interact.register.HyInteractRegisterActivity;
import com.melvovex.app.container.relation.HyRelationActivity;
import com.melvovex.app.container.reward.HyActiveRewardListActivity;
import com.melvovex.app.container.reward.HySignRewardActivity;
import com.melvovex.app.container.room.star.center.AnchorCenterActivity;
import com.melvovex.app.container.room.star.center.AnchorCertificationActivity;
import com.melvovex.app.container.settings.GridItemView;
import com.melvovex.app.container.settings.SettingActivity;
import com.melvovex.app.container.settings.SettingItem;
import com.melvovex.app.container.update.UpdateInfoModel;
import com.melvovex.app.container.vip.vip2.Vip2CenterActivity;
import com.melvovex.app.container.vip.vip2.Vip2ViewModel;
import com.melvovex.app.container.young.YoungDetailActivity;
import com.melvovex.app.event.DismissEvent;
import com.melvovex.app.event.FlagEvent;
import com.melvovex.app.event.PauseEvent;
import com.melvovex.app.event.VisibilityEvent;
import com.melvovex.app.lib.badgeview.BadgeView;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.badge.BadgeManager;
import com.melvovex.app.manager.youth.YouthModeManager;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.model.VipMineInfo;
import com.melvovex.app.model.clan.MyClanInfo;
import com.melvovex.app.model.signingold.SigninActionInfo;
import com.melvovex.app.proto.FirstPayGetMoreRet;
import com.melvovex.app.proto.RetHasYouthSet;
import com.melvovex.app.proto.RetMenuConfig;
import com.melvovex.app.proto.RetStarHasSign;
import com.melvovex.app.proto.RetSystemConfig;
import com.melvovex.app.proto.RetUserPanelBanner;
import com.melvovex.app.proto.RetVipStealthJoinRoom;
import com.melvovex.app.proto.Vip2InfoRet;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.ui.badge.fans.HyReceiveBadgeListActivity;
import com.melvovex.app.ui.charge.account.ChargeAccountActivity;
import com.melvovex.app.ui.charge.gift.GiftDetailOwnerActivity;
import com.melvovex.app.ui.main.home.FontManager;
import com.melvovex.app.ui.main.home.HomeViewModel;
import com.melvovex.app.ui.main.mine.visit.HyMyVisitActivity;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.badge.BadgeUtils;
import com.melvovex.app.util.ActivityHelper;
import com.melvovex.app.util.AppPreferences;
import com.melvovex.app.util.DateUtils;
import com.melvovex.app.util.EventTracker;
import com.melvovex.app.util.ImageUtil;
import com.melvovex.app.util.ViewUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.functions.Consumer;

/**
 * 个人中心
 */

public class MineFragment extends BaseViewModelFragment implements
        View.OnClickListener, SignalListener, com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
    /**
     * Refresh header instance handed to mRefresh in initViews; finishing a refresh happens in
     * onProgressChanged.
     */
    private MyRefreshHead mClassicsHeader;
    private BToolBar mToolBar;
    /**
     * Badge attached to the toolbar's settings menu view, created once per view in initViews.
     */
    private BadgeView mToolMenuBadge;
    private FrameLayout mToolBarLayout;
    private SmartRefreshLayout mRefresh;
    private NestedScrollView mScrollView;
    private View EmptyV;
    /**
     * Last user-panel banner received; onPanelBannerLoaded replaces it only when the result
     * carries data, and both updateBanner and the banner click read it.
     */
    private RetUserPanelBanner.Banner banner;

    /**
     * Account card whose background switches between two drawables depending on whether a banner
     * is shown.
     */
    private ConstraintLayout clAccountCard;
    private ImageView iconImg;
    private ImageView vipImg;
    private TextView nameTv;
    private TextView idTv;
    private TextView copyTv;
    private ImageView signImg;
    private android.widget.Space spaceTop;

    private TextView vipLevelname;
    private TextView vipLevelTime;
    private LinearLayout vipLl;

    private TextView sider_follow_count;
    private TextView sider_fans_count;
    private TextView sider_like_count;
    private TextView sider_gift_count;

    private GridItemView gvtab_wallet;
    private GridItemView gvtab_myGame;
    private GridItemView gvtab_my_medal;
    private GridItemView gvtab_active_reward;
    private GridItemView gvtab_fans_badge;
    private GridItemView gvtab_invate_friends;
    private GridItemView gvtab_heystar;
    private GridItemView gvtab_lover;

    private GridItemView gvtab_exam;
    private GridItemView gvtab_youth_model;

    private NestedScrollView.OnScrollChangeListener scrollListener;

    /**
     * Switch rows for the VIP setting and the stealth setting; updateUserInfo and the VIP info
     * observer both set their visibility, so whichever runs last decides what is shown.
     */
    private SettingItem vipSwitchItem;
    private SettingItem kingItem;
    private SettingItem clanItem;
    private SettingItem vip2Item;
    private LinearLayout vipSwitchLayout;
    /**
     * Non-null only after a clan result that had base and exp info; onClick uses it to choose
     * between the clan page and the clan order page.
     */
    private MyClanInfo clanInfo;
    /**
     * Set to the VIP result only when its tips text is non-empty, otherwise reset to null.
     */
    private VipMineInfo vipInfo;
    /**
     * Latest Vip2 info, passed as is to Vip2CenterActivity, so that screen receives null if
     * clicked before the first result.
     */
    private Vip2InfoRet vip2Info;

    private TextView vipNoOpenText;
    private ImageView imgUserCenterBanner;

    private ImageView iv_level_icon;
    private TextView tv_my_level;

    /**
     * Sign-in state from the last sign-in result, handed to HySignRewardActivity when the sign
     * icon is clicked.
     */
    private boolean signed = false;
    /**
     * Copied from the system config result each time it succeeds.
     */
    private boolean hasRegAward = false;
    private boolean initialFlag = true;
    private int counter = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.mine_layout, container, false);
    }

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        // Every view model fetched through getViewModel in this fragment appears in this list.
        return new Class[]{
                UpdateInfoModel.class,
                UserInfoViewModel.class,
                TaskViewModel.class,
                MineViewModel.class,
                MineClanViewModel.class,
                MineSigninViewModel.class,
                MineVipViewModel.class,
                HomeViewModel.class,
                StarSignViewModel.class,
                Vip2ViewModel.class
        };

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // initViews must run before any observer below, because every observer writes to the view
        // fields it assigns.
        super.onViewCreated(view, savedInstanceState);
        Log.e("melvovex", "MineFragment开始初始化");
        //初始化View
        initViews(view);

        subscribeBusEvents();

        // Whether the user is a signed anchor decides the label and click target of the heystar
        // tile; this result arrives after updateProgress or a PauseEvent calls requestHasSign.
        getViewModel(StarSignViewModel.class).getCheckSignResult().observe(this, new BaseViewModel.ResultObserver<RetStarHasSign>() {
            @Override
            public void onSuccess(RetStarHasSign retStarHasSign) {

                // Youth mode is checked again here because this result can arrive after
                // updateYouthModeViews has already hidden or shown the tile.
                if(YouthModeManager.getInstance().isYouthModeActive()) {
                    gvtab_heystar.setVisibility(View.GONE);
                }
                else {
                    gvtab_heystar.setVisibility(View.VISIBLE);
                }

                // SignStatus 1 relabels the tile and routes it to the anchor center; any other
                // value routes it to certification. The click listener is replaced on every
                // result, so the most recent status always wins.
                if (retStarHasSign.SignStatus == 1) {
                    gvtab_heystar.setItemText("主播中心");
                    gvtab_heystar.setItemStatusVisibility(View.GONE);
                    gvtab_heystar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AnchorCenterActivity.start(getContext());
                        }
                    });
                } else {
                    gvtab_heystar.setItemText("认证中心");
                    gvtab_heystar.setItemStatusVisibility(View.GONE);
                    gvtab_heystar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AnchorCertificationActivity.start(getContext());
                        }
                    });
                }
            }
        });

        //初始化-用户数据
        getViewModel(UserInfoViewModel.class).getUserLiveData()
                .observe(this, new BaseViewModel.ResultObserver<UserInfoViewModel.UserInfoState>() {
                    @Override
                    public void onSuccess(UserInfoViewModel.UserInfoState data) {
                        // The badge manager gets the fresh user before the views are redrawn from
                        // the same object.
                        BadgeManager.getInstance().updateUserInfo(data.getUserInfo());
                        updateUserInfo(data.getUserInfo());
                        // Falls back to the bundled default icon while the level icon loads or if
                        // it fails.
                        ImageUtil.loadImage(mContext, data.getUserInfo().getLevel().getIcon(), R.mipmap.level_default_icon, iv_level_icon);

                        // An empty level name is shown as a placeholder word. For example, name
                        // "Knight" with active level 5 gives "Knight | Lv.5", and an empty name
                        // with level 5 gives the placeholder followed by " | Lv.5".
                        if (data.getUserInfo().getLevel().getName().isEmpty()) {
                            tv_my_level.setText("暂无" + " | " + "Lv." + data.getUserInfo().getActiveLevel());
                        } else {
                            tv_my_level.setText(data.getUserInfo().getLevel().getName() + " | " + "Lv." + data.getUserInfo().getActiveLevel());
                        }
                        // The cached login user is replaced only when both users carry VIP info
                        // and their VIP levels differ. The VIP observer reads its icon from that
                        // cache, so the cache must be current before loadVipInfo below.
                        if (data.getUserInfo().getViplevInfo() != null && LoginManager2.getInstance().getUserInfo().getViplevInfo() != null) {
                            if (data.getUserInfo().getViplevInfo().getLevel() !=
                                    LoginManager2.getInstance().getUserInfo().getViplevInfo().getLevel()) {
                                LoginManager2.setUserInfo(data.getUserInfo());
                            }
                        }
                        // Every user load chains a VIP info load, so the VIP block always follows
                        // the newest user data.
                        getViewModel(MineVipViewModel.class).loadVipInfo();
                    }
                });

        //初始化-公会数据
        getViewModel(MineClanViewModel.class).getClanInfo()
                .observe(this, new BaseViewModel.ResultObserver<MyClanInfo>() {
                    @Override
                    public void onSuccess(MyClanInfo data) {
                        // A clan result without base or exp info is treated like a failed request,
                        // so the row falls back to the "join clan" state rather than showing
                        // partial data.
                        if (null != data && null != data.getBaseInfo() && data.getExpInfo() != null) {
                            clanInfo = data;
                            // A room count of zero or less leaves the content empty; for example,
                            // 3 shows "3个派对".
                            if (data.getRoomNum() <= 0) {
                                clanItem.setContent("");
                            } else {
                                clanItem.setContent(data.getRoomNum() + "个派对");
                            }
                            clanItem.setRoundIcon(data.getBaseInfo().getFamilyPic());
                            clanItem.setTitle("我的家族");
                        } else {
                            onError(new ErrorInfo());
                        }
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        // Clearing clanInfo makes the next row click open the clan order screen
                        // instead of a specific clan.
                        clanInfo = null;
                        clanItem.setContent("");
                        clanItem.setIcon(R.mipmap.family_add2);
                        clanItem.setTitle("加入家族");
                    }
                });
        //初始化-vip
        getViewModel(MineVipViewModel.class).getVipInfo()
                .observe(this, new BaseViewModel.ResultObserver<VipMineInfo>() {
                    @Override
                    public void onSuccess(VipMineInfo data) {
                        // A non-empty tips text is the only sign that the user has VIP; a null
                        // result or empty tips shows the not-opened state in the else branch.
                        if (null != data && !TextUtils.isEmpty(data.getTips())) {
                            vipInfo = data;
                            vipNoOpenText.setVisibility(View.GONE);
                            vipLevelTime.setVisibility(View.VISIBLE);
                            //从本地获取贵族等级对应的图标并使用
                            UserInfo userInfo = LoginManager2.getInstance().getUserInfo();
                            // The VIP icon comes from the cached login user rather than this
                            // result, which is why the user observer refreshes that cache before
                            // requesting VIP info.
                            if (userInfo != null && userInfo.getViplevInfo() != null && userInfo.getViplevInfo().getImg() != null) {
                                ImageUtil.loadImage(getActivity(), LoginManager2.getInstance().getUserInfo().getViplevInfo().getImg(), R.mipmap.vip_defalut_icon, vipImg);
                            }
                            vipLevelTime.setText(CommonUtils.formatDate(vipInfo.getExpiredAt()) + "到期");
                            //顶部VIP等级描述Tip
                            vipLevelname.setText(vipInfo.getTips());
                            // Visibility bands by VIP level: 2 or less hides both switches; 3 to 6
                            // shows only the VIP switch, checked when set equals 2; 7 and up shows
                            // both. For example, level 5 with set 2 gives a checked VIP switch and
                            // a hidden stealth switch.
                            if (data.getVipLevel() <= 2) {//vip等级低于等于2级控制开关显示
                                vipSwitchLayout.setVisibility(View.GONE);
                                vipSwitchItem.setVisibility(View.GONE);
                                kingItem.setVisibility(View.GONE);
                            } else if (data.getVipLevel() > 2 && (data.getVipLevel() < 7)) {//只显示vip开关
                                vipSwitchLayout.setVisibility(View.VISIBLE);
                                vipSwitchItem.setVisibility(View.VISIBLE);
                                kingItem.setVisibility(View.GONE);
                                vipSwitchItem.setChecked(data.getSet() == 2);
                            } else {//vip开关跟king开关显示问题
                                vipSwitchLayout.setVisibility(View.VISIBLE);
                                vipSwitchItem.setVisibility(View.VISIBLE);
                                kingItem.setVisibility(View.VISIBLE);
                            }
                            // The stealth switch state is updated for every VIP level, even when
                            // the switch is hidden.
                            kingItem.setChecked(data.getIsStealth() == 1);//控制king开关
                        } else {
                            vipInfo = null;
                            ImageUtil.loadResource(getActivity(), R.mipmap.vip_defalut_icon, vipImg);
                            vipLevelname.setText("荣耀贵族");
                            vipNoOpenText.setVisibility(View.VISIBLE);
                            vipLevelTime.setVisibility(View.GONE);
                        }

                    }
                });
        //vip开关
        getViewModel(MineVipViewModel.class).getSetResult().observe(this, new BaseViewModel.ResultObserver<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                // The returned setting is applied only while the VIP block vipLl is visible; 2
                // means checked, the same encoding the switch listener sends.
                if (vipLl.getVisibility() == View.VISIBLE) {
                    vipSwitchItem.setChecked(integer == 2);
                }
            }
        });
        //隐身
        getViewModel(MineViewModel.class).getStealthJoinRoom().observe(this, new BaseViewModel.ResultObserver<RetVipStealthJoinRoom>() {
            @Override
            public void onSuccess(RetVipStealthJoinRoom data) {
                if (kingItem.getVisibility() == View.VISIBLE) {

                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                super.onError(errorInfo);
                // After a failed stealth change, VIP info is reloaded, so kingItem is re-checked
                // from the server's isStealth value instead of keeping the user's toggle.
                getViewModel(MineVipViewModel.class).loadVipInfo();
            }
        });

        getViewModel(MineViewModel.class).getAwardDot().observe(this, new BaseViewModel.ResultObserver<MineViewModel.AwardDotInfo>() {
            @Override
            public void onSuccess(MineViewModel.AwardDotInfo data) {

            }

            @Override
            public void onError(ErrorInfo errorInfo) {

            }
        });

        getViewModel(MineViewModel.class).getMenuConfig().observe(this, new BaseViewModel.ResultObserver<RetMenuConfig>() {
            @Override
            public void onSuccess(RetMenuConfig data) {
                // Any successful menu config hides the invite-friends tile; the content of the
                // result is not read.
                gvtab_invate_friends.setVisibility(View.GONE);
            }
        });


        getViewModel(MineViewModel.class).getFirstPayInfo().observe(this, new BaseViewModel.ResultObserver<FirstPayGetMoreRet>() {
            @Override
            public void onSuccess(FirstPayGetMoreRet data) {
                // A non-empty ShowTip appears as a status label on the wallet tile; an empty one
                // hides the label.
                if (!TextUtils.isEmpty(data.ShowTip)) {
                    gvtab_wallet.setItemStatus(data.ShowTip);
                    gvtab_wallet.setItemStatusVisibility(View.VISIBLE);
                } else {
                    gvtab_wallet.setItemStatusVisibility(View.GONE);
                }
            }
        });

        getViewModel(HomeViewModel.class).getSystemConfig().observe(this, new BaseViewModel.ResultObserver<RetSystemConfig>() {
            @Override
            public void onSuccess(RetSystemConfig data) {
                hasRegAward = data.HasRegAward;

            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                super.onError(errorInfo);

            }
        });

        // Requested once per view creation, not in updateProgress, so pull-to-refresh does not
        // repeat it.
        getViewModel(UpdateInfoModel.class).loadUpdateInfo(false, true);

        //初始化-签到
        getViewModel(MineSigninViewModel.class).getSigninInfo()
                .observe(this, new BaseViewModel.ResultObserver<SigninActionInfo>() {
                    @Override
                    public void onSuccess(SigninActionInfo data) {
                        // signed is cached here because the sign icon's click handler needs it
                        // later without another request.
                        signed = data.isSign();
                        if (data.isSign()) {
                            signImg.setImageResource(R.mipmap.sign_over);
                        } else {
                            signImg.setImageResource(R.mipmap.sign_icon);
                        }
                    }
                });
        // Loaded immediately after the observer is registered; updateProgress at the end requests
        // it again.
        getViewModel(MineSigninViewModel.class).loadSigninInfo();
        // 观察广告数据变化
        MineViewModel viewModel = getViewModel(MineViewModel.class);
        // Unlike the other observers, which use the fragment as owner, this one is bound to the
        // view lifecycle, so it stops when the view is destroyed.
        viewModel.getUserPanelBanner()
                .observe(getViewLifecycleOwner(), result -> onPanelBannerLoaded((BaseViewModel.Result) result));

        //Vip等级
        getViewModel(Vip2ViewModel.class).getInfoData()
                .observe(this, new BaseViewModel.ResultObserver<Vip2InfoRet>() {
                    @Override
                    public void onSuccess(Vip2InfoRet data) {
                        vip2Info = data;
                        // A remaining time of zero or less shows the promotion text. Otherwise the
                        // expiry is StartTime plus Duration in seconds; for example, 1000 + 500
                        // formats the instant 1500.
                        if (data.LeftTime <= 0) {
                            vip2Item.setContent("开通会员立享超多福利");
                        } else {
                            vip2Item.setContent(DateUtils.formatDateFromSeconds(data.StartTime + data.Duration) + "到期");
                        }
                    }
                });

        // Draws the cached login user at once so the card is not blank while updateProgress waits
        // for the server.
        updateUserInfo(LoginManager2.UserInfoWrapper.getUserInfo());
        updateProgress();
    }

    /**
     * A result without data keeps the previous banner, but updateBanner still runs and redraws
     * from that stored value.
     */
    private void onPanelBannerLoaded(BaseViewModel.Result result) {
        if (null != result.getData()) {
            RetUserPanelBanner retUserPanelBanner = (RetUserPanelBanner) result.getData();
            banner = retUserPanelBanner.banner;
        }
        updateBanner();
    }

    /**
     * Every subscription is registered through addDisposable. Each event only triggers a reload:
     * visibility re-renders the youth-mode state, pause rechecks anchor status, dismiss reloads
     * Vip2 info, and flag reruns the full updateProgress.
     */
    private void subscribeBusEvents() {
        addDisposable(RxBus.getInstance().toObservable(VisibilityEvent.class).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onVisibilityEvent((VisibilityEvent) o);
            }

            public void onVisibilityEvent(VisibilityEvent event) {
                updateYouthModeViews();
            }
        }));

        addDisposable(RxBus.getInstance().toObservable(PauseEvent.class).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onPauseEvent((PauseEvent) o);
            }

            public void onPauseEvent(PauseEvent event) {
                getViewModel(StarSignViewModel.class).requestHasSign();

            }
        }));

        addDisposable(RxBus.getInstance().toObservable(DismissEvent.class).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onDismissEvent((DismissEvent) o);
            }

            public void onDismissEvent(DismissEvent event) {
                getViewModel(Vip2ViewModel.class).loadInfo();

            }
        }));


        addDisposable(RxBus.getInstance().toObservable(FlagEvent.class).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onFlagEvent((FlagEvent) o);
            }

            public void onFlagEvent(FlagEvent event) {
                updateProgress();
            }
        }));

    }

    /**
     * The manager's callback re-renders the youth-mode views once the setting has been fetched.
     */
    private void requestYouthMode() {
        YouthModeManager.getInstance().requestYouthSet(new Consumer<RetHasYouthSet>() {
            @Override
            public void accept(RetHasYouthSet retHasYouthSet) throws Exception {
                onYouthSetChanged(retHasYouthSet);
            }

            public void onYouthSetChanged(RetHasYouthSet retHasYouthSet) throws Exception {
                updateYouthModeViews();
            }
        });
    }

    /**
     * Two flags from the manager are read separately: the enabled flag sets the tile's status
     * text, and the active flag decides whether the wallet, Vip2 and heystar entries are shown.
     */
    private void updateYouthModeViews() {

        if(YouthModeManager.getInstance().isYouthModeEnabled()) {
            gvtab_youth_model.setItemStatusVisibility(View.VISIBLE);
            gvtab_youth_model.setItemStatus("已开启");
        }
        else {
            gvtab_youth_model.setItemStatusVisibility(View.VISIBLE);
            gvtab_youth_model.setItemStatus("未开启");
        }

        if(YouthModeManager.getInstance().isYouthModeActive()) {
            // While youth mode is active, the wallet, Vip2 and anchor entries are hidden.
            gvtab_wallet.setVisibility(View.GONE);
            vip2Item.setVisibility(View.GONE);
            gvtab_heystar.setVisibility(View.GONE);
            vipLl.setVisibility(View.GONE);
        }
        else {
            gvtab_wallet.setVisibility(View.VISIBLE);
            vip2Item.setVisibility(View.VISIBLE);
            gvtab_heystar.setVisibility(View.VISIBLE);
            vipLl.setVisibility(View.GONE);
        }


    }

    private void initViews(View rootView) {
        // Views are looked up once per view creation; all later code relies on these fields being
        // non-null until the view is destroyed.
        EmptyV = rootView.findViewById(R.id.fl_empty);

        gvtab_invate_friends = (GridItemView) rootView.findViewById(R.id.mine_tab_item_invate_friends);
        gvtab_invate_friends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.INSTANCE.trackWithIds(18, 10);
                HyInteractRegisterActivity.start(getActivity());
            }
        });

        mToolBar = rootView.findViewById(R.id.toolbar);
        mToolBar.setLeftTitle(R.string.mine_tab_title);
        mToolBar.setTitle("");
        mToolBar.setLeftTitleTypeFace(FontManager.getInstance().getGunshiFont(getContext()));
        mToolBar.setLeftTitleTextSize(20f);
        mToolBar.setTransparentTheme(true);
        // The settings icon is sized to 32dp on both sides, converted to pixels for the current
        // screen.
        mToolBar.setMenuActionWithSize(R.mipmap.ic_settings, ScreenUtils.dp2px(getContext(), 32.0), ScreenUtils.dp2px(getContext(), 32.0), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.INSTANCE.trackWithIds(4, 10);
                SettingActivity.start(getContext());
            }
        });

        mToolBarLayout = rootView.findViewById(R.id.toobar_layout);
        // The badge hangs off the toolbar's menu view, so the menu action above must be set before
        // this line.
        mToolMenuBadge = BadgeUtils.createAttachedBadge(mToolBar.getMemuView(), 256, 65537);
        mToolMenuBadge.setOffset(1.0f, 1.0f, true);


        vipSwitchLayout = (LinearLayout) rootView.findViewById(R.id.ll_vip_switch);
        spaceTop = (android.widget.Space) rootView.findViewById(R.id.space_account_top);
        clAccountCard = (ConstraintLayout) rootView.findViewById(R.id.cl_my_account);
        iconImg = (ImageView) rootView.findViewById(com.dl7.tag.R.id.icon);
        vipImg = (ImageView) rootView.findViewById(R.id.vip_icon);
        vipLl = (LinearLayout) rootView.findViewById(R.id.ll_vip);
        vipImg.setOnClickListener(this);
        vipLl.setOnClickListener(this);
        vipNoOpenText = (TextView) rootView.findViewById(R.id.vip_no_open);
        iv_level_icon = (ImageView) rootView.findViewById(R.id.iv_level_icon);
        tv_my_level = (TextView) rootView.findViewById(R.id.tv_my_level);
        nameTv = (TextView) rootView.findViewById(R.id.name);
        idTv = (TextView) rootView.findViewById(R.id.uid);
        copyTv = (TextView) rootView.findViewById(R.id.copy);
        copyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The copy label reuses the ID text's click listener. That listener is set only in
                // updateUserInfo, so the label does nothing until a user has been drawn once.
                idTv.callOnClick();
            }
        });
        signImg = (ImageView) rootView.findViewById(R.id.sign);
        signImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.INSTANCE.trackWithIds(2, 10);
                // The cached signed flag lets the reward screen open in the right state without
                // waiting for its own request.
                HySignRewardActivity.start(getContext(), signed);
            }
        });


        mScrollView = (NestedScrollView) rootView.findViewById(R.id.scroll_view);
        mRefresh = (SmartRefreshLayout) rootView.findViewById(R.id.refresh_layout);
        mClassicsHeader = new MyRefreshHead(getActivity());
        mRefresh.setRefreshHeader(mClassicsHeader);
        // Only the refresh listener is registered, so pulling down calls onRefresh; load-more is
        // not hooked to the layout here.
        mRefresh.setOnRefreshListener(this);

        // One typeface object is shared by all four counter texts.
        Typeface typeface = FontManager.getInstance().getFuturaFont(getContext());
        vipLevelname = (TextView) rootView.findViewById(R.id.vip_levname); //VIP等级
        vipLevelTime = (TextView) rootView.findViewById(R.id.vip_levtime);
        sider_follow_count = (TextView) rootView.findViewById(R.id.sider_follow_count);
        sider_follow_count.setTypeface(typeface);
        sider_fans_count = (TextView) rootView.findViewById(R.id.sider_fans_count);
        sider_fans_count.setTypeface(typeface);
        sider_like_count = (TextView) rootView.findViewById(R.id.sider_like_count);
        sider_like_count.setTypeface(typeface);
        sider_gift_count = (TextView) rootView.findViewById(R.id.sider_gift_count);
        sider_gift_count.setTypeface(typeface);


        iv_level_icon.setOnClickListener(this);
        rootView.findViewById(R.id.mine_tab_item_account).setOnClickListener(this);
        rootView.findViewById(R.id.mine_tab_item_gift).setOnClickListener(this);
        gvtab_wallet = (GridItemView) rootView.findViewById(R.id.mine_tab_item_wallet);
        gvtab_wallet.setOnClickListener(this);

        gvtab_myGame = (GridItemView) rootView.findViewById(R.id.mine_tab_item_my_game);
        gvtab_myGame.setOnClickListener(this);

        gvtab_youth_model = (GridItemView) rootView.findViewById(R.id.mine_tab_item_youth_model);
        gvtab_youth_model.setOnClickListener(this);


        gvtab_my_medal = (GridItemView) rootView.findViewById(R.id.mine_tab_item_my_medal);
        gvtab_my_medal.setOnClickListener(this);

        rootView.findViewById(R.id.mine_tab_item_dress).setOnClickListener(this);

        gvtab_exam = (GridItemView) rootView.findViewById(R.id.mine_tab_item_exam);
        gvtab_exam.setOnClickListener(this);

        gvtab_lover = (GridItemView) rootView.findViewById(R.id.mine_tab_item_lover);
        gvtab_lover.setOnClickListener(this);


        rootView.findViewById(R.id.mine_tab_item_online_service).setOnClickListener(this);

        gvtab_fans_badge = (GridItemView) rootView.findViewById(R.id.mine_tab_item_fans_badge);

        vipSwitchItem = (SettingItem) rootView.findViewById(R.id.mine_tab_item_vipswitch);
        kingItem = (SettingItem) rootView.findViewById(R.id.mine_tab_item_king);
        gvtab_active_reward = (GridItemView) rootView.findViewById(R.id.mine_tab_item_active_reward);
        gvtab_heystar = (GridItemView) rootView.findViewById(R.id.mine_tab_item_heystar);
        clanItem = (SettingItem) rootView.findViewById(R.id.mine_tab_item_clan);
        vip2Item = (SettingItem) rootView.findViewById(R.id.mine_account_vip2);
        imgUserCenterBanner = (ImageView) rootView.findViewById(R.id.img_user_center_banner);

        // Tiles registered with the fragment as their listener are dispatched by view id in
        // onClick.
        gvtab_active_reward.setOnClickListener(this);
        gvtab_fans_badge.setOnClickListener(this);
        clanItem.setOnClickListener(this);
        vip2Item.setOnClickListener(this);
        imgUserCenterBanner.setOnClickListener(this);


        rootView.findViewById(R.id.mine_tab_item_visi).setOnClickListener(this);
        rootView.findViewById(R.id.icon_layout).setOnClickListener(this);
        rootView.findViewById(R.id.sider_follow_layout).setOnClickListener(this);
        rootView.findViewById(R.id.sider_fans_layout).setOnClickListener(this);
        rootView.findViewById(R.id.sider_like_layout).setOnClickListener(this);
        rootView.findViewById(R.id.sider_gift_layout).setOnClickListener(this);

        //VIP切换
        vipSwitchItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked sends 2 and unchecked sends 1, the same encoding the VIP observer tests
                // with set equal to 2.
                getViewModel(MineVipViewModel.class).loadSetResult(isChecked ? 2 : 1);
            }
        });

        //King切换
        kingItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The result is observed in onViewCreated; a failure there reloads VIP info.
                getViewModel(MineViewModel.class).loadStealthJoinRoom(isChecked);
            }
        });


    }

    private boolean flagT = false;

    /**
     * Reload entry point for the initial load, pull-to-refresh, the FlagEvent and the login
     * refresh hook. It only fires requests; the observers registered in onViewCreated apply the
     * results. reset on MineViewModel runs before the banner load is requested.
     */
    private void updateProgress() {
        //用户数据、签到数据、等级信息
        Log.e(TAG, "updateData: ");
        getViewModel(UserInfoViewModel.class).loadUser(LoginManager2.getInstance().getUid());
        getViewModel(TaskViewModel.class).loadSidebarTags();
        getViewModel(MineViewModel.class).loadCanOnline();
        getViewModel(MineViewModel.class).loadAwardDot();
        getViewModel(HomeViewModel.class).loadSystemConfig();
        getViewModel(MineClanViewModel.class).loadClanInfo(LoginManager2.getInstance().getUid());
        getViewModel(MineSigninViewModel.class).loadSigninInfo();
        getViewModel(MineViewModel.class).reset();
        getViewModel(MineViewModel.class).loadUserPanelBanner();
        getViewModel(StarSignViewModel.class).requestHasSign();
        getViewModel(Vip2ViewModel.class).loadInfo();
        getViewModel(MineViewModel.class).loadFirstPayInfo();
        requestYouthMode();

    }

    int unusedInt = 0;

    //更新用户信息，包括icon、name
    private void updateUserInfo(UserInfo info) {
        // Falls back to the cached login user when the caller has none; if the cache is empty too,
        // nothing is drawn and the ID click listener stays unset.
        if (info == null) {//在数据未准备好时取出缓存
            info = LoginManager2.UserInfoWrapper.getUserInfo();
        }
        if (info == null) return;//还是没有则直接退出

        // Kept final so the click listener below copies the ID that was shown, not a later value.
        final long hyId = info.getHyId();
        ImageUtil.loadPicResized(getContext(), info.getIcon(), iconImg, 300, 300);
        nameTv.setText(info.getName());
        // With SDK info enabled the internal uid is appended; for example, ID 12345 and uid 678
        // show "12345，Uid:678".
        if (AppPreferences.getInstance().isShowSdkInfo()) {
            idTv.setText(hyId + "，Uid:" + info.getUid());
        } else {
            idTv.setText(hyId + "");
        }

        idTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Only the display ID goes to the clipboard, even when the uid is shown next to
                // it.
                cmb.setPrimaryClip(ClipData.newPlainText("Label", String.valueOf(hyId)));
                ToastUtils.show("ID已经复制到黏贴板");
            }
        });

        // Counters go through formatCount, so large values may show in shortened form rather than
        // as raw numbers.
        sider_gift_count.setText(CommonUtils.formatCount(info.getGiftCount()));
        sider_follow_count.setText(CommonUtils.formatCount(info.getAttentionCount()));
        sider_fans_count.setText(CommonUtils.formatCount(info.getFansCount()));
        sider_like_count.setText(CommonUtils.formatCount(info.getLike()));

        UserInfo userInfoNow = LoginManager2.UserInfoWrapper.getUserInfo();
        //VIP
        if (LoginManager2.getInstance().isVip()) {
            vipSwitchLayout.setVisibility(View.VISIBLE);//Vip开关布局
            vipSwitchItem.setVisibility(View.VISIBLE);//显示Vip开关
            kingItem.setVisibility(View.VISIBLE);
        } else if (userInfoNow != null && userInfoNow.getViplevInfo() != null && userInfoNow.getViplevInfo().getLevel() > 2) {
            vipSwitchLayout.setVisibility(View.VISIBLE);//Vip开关布局
            vipSwitchItem.setVisibility(View.VISIBLE);//显示Vip开关
            kingItem.setVisibility(View.GONE);
        } else {
            vipSwitchLayout.setVisibility(View.GONE);
            vipSwitchItem.setVisibility(View.GONE);
            kingItem.setVisibility(View.GONE);
        }

    }

    private void updateBanner() {
        // Without a banner the card gets the fully rounded background; with one it gets a
        // background shaped to sit under the banner image.
        if (banner == null) {
            imgUserCenterBanner.setVisibility(View.GONE);
            clAccountCard.setBackgroundResource(R.drawable.shape_rectangle_16_1a1921);
        } else {
            imgUserCenterBanner.setVisibility(View.VISIBLE);
            clAccountCard.setBackgroundResource(R.drawable.shape_mine_card_top_left_right_bg);
            // The image is fitted to the screen width minus 15dp on each side and 60dp high; for
            // example, a 1080px screen at density 3 gives 1080 − 90 = 990px by 180px.
            ImageUtil.loadPicFitSize(getContext(), banner.Image, imgUserCenterBanner,
                    ViewUtils.getScreenWidth() - ScreenUtils.dp2px(getContext(), 15.0)*2,
                    ScreenUtils.dp2px(getContext(), 60.0));
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches every view registered with the fragment as its listener; ids not listed here
        // fall through to default and do nothing.
        switch (v.getId()) {
            case R.id.mine_tab_item_my_game:
                AccountGameInfoActivity.Companion.start(getActivity());
                break;
            case R.id.mine_tab_item_youth_model:
                EventTracker.INSTANCE.trackWithIds(22, 10);
                YoungDetailActivity.start(getActivity());
                break;
            case R.id.mine_tab_item_account:
                EventTracker.INSTANCE.trackWithIds(11, 10);
                HyAccountLevelActivity.Companion.start(getContext());
                break;
            case R.id.mine_tab_item_active_reward:
                //活动礼包
                EventTracker.INSTANCE.trackWithIds(14, 10);//活动奖励
                // Opening activity rewards clears the stored first-today flag and hides the tile's
                // dot right away, without waiting for a new award-dot result.
                HyActiveRewardListActivity.start(getContext());
                AppPreferences.getInstance().setFirstTodaysinInfo(false);
                gvtab_active_reward.setTopCircleDotVisibility(View.GONE);
                break;
            case R.id.mine_tab_item_exam:
                EventTracker.INSTANCE.trackWithIds(17, 10);//答题
                AnswerActivity.start(getActivity());
                break;
            case R.id.mine_tab_item_gift:
                GiftDetailOwnerActivity.start(getContext());
                break;
            case R.id.sider_follow_layout:
                EventTracker.INSTANCE.trackWithIds(6, 10);
                HyRelationActivity.start(getActivity(), false);
                break;
            case R.id.sider_fans_layout:
                EventTracker.INSTANCE.trackWithIds(7, 10);
                HyRelationActivity.start(getActivity(), true);
                break;
            case R.id.sider_like_layout:
                EventTracker.INSTANCE.trackWithIds(9, 10);
                HyLikeActivity.start(getActivity(), LoginManager2.UserInfoWrapper.getUserInfo());
                break;
            case R.id.sider_gift_layout:
                EventTracker.INSTANCE.trackWithIds(8, 10);
                HyGiftListActivity.start(getActivity(), LoginManager2.UserInfoWrapper.getUserInfo());
                break;
            case R.id.mine_tab_item_dress:
                EventTracker.INSTANCE.trackWithIds(12, 10);
                // The login user is synced before the widget screen opens.
                LoginManager2.getInstance().syncUserInfo();
                AccountUserWidgetActivity.Companion.start(getContext(), 0);
                break;
            case R.id.mine_tab_item_fans_badge:
                EventTracker.INSTANCE.trackWithIds(21, 10);
                HyReceiveBadgeListActivity.start(getContext());
                break;
            case R.id.mine_tab_item_wallet:  //钱包
                // Clears the stored wallet flag, then redraws the card from the cached user so the
                // counters follow it.
                AppPreferences.getInstance().setClickWallet(false);
                ChargeAccountActivity.start(getContext());
                updateUserInfo(LoginManager2.UserInfoWrapper.getUserInfo());
                break;
            case R.id.mine_tab_item_visi://来访
                EventTracker.INSTANCE.trackWithIds(15, 10);
                HyMyVisitActivity.start(getActivity());
                break;
            case R.id.mine_tab_item_online_service://在线客服
                EventTracker.INSTANCE.trackWithIds(23, 10);
                ActivityHelper.startOnlineService();
                break;
            case R.id.icon_layout:
                EventTracker.INSTANCE.trackWithIds(1, 10);
                IntimacyLetterLauncher.openAccount(getContext());
                break;
            case R.id.iv_level_icon:
                EventTracker.INSTANCE.trackWithIds(11, 10);
                HyAccountLevelActivity.Companion.start(getContext());
                break;
            case R.id.vip_icon:
            case R.id.ll_vip:
                EventTracker.INSTANCE.trackWithIds(10, 10);
                // The VIP icon and VIP block both open the same web page, with the URL built by
                // NetworkClient.
                HyWebViewActivity.start(getActivity(), NetworkClient.getNobilityAppUrl());
                break;
            case R.id.mine_tab_item_my_medal://我的实力勋章
                EventTracker.INSTANCE.trackWithIds(13, 10);
                GloryAccountActivity.start(getActivity(), LoginManager2.getInstance().getUid());
                break;

            case R.id.mine_tab_item_clan:
                EventTracker.INSTANCE.trackWithIds(19, 10);
                // A loaded clanInfo opens that family's page by id; without one, the user is sent
                // to the family order screen.
                if (null != clanInfo) {
                    HyAccountClanActivity.start(getContext(), clanInfo.getBaseInfo().getFamilyId());
                } else {
                    HyFamilyOrderActivity.start(getActivity());
                }
                break;
            case R.id.mine_account_vip2:
                Vip2CenterActivity.start(getActivity(), vip2Info);
                break;
            case R.id.mine_tab_item_lover:
                HyLoverAccompanyRankActivity.start(getActivity());
                break;
            case R.id.img_user_center_banner:
                // The banner image is visible only when banner is non-null, and a hidden view
                // receives no clicks. Links starting with "http", which covers https, open the
                // in-app web view. Links with the app's own scheme become an ACTION_VIEW intent,
                // and any exception while starting it, such as no matching activity, is dropped
                // silently. Other links do nothing.
                String link = banner.Link;
                if (link.startsWith("http")) {
                    HyWebViewActivity.start(mContext, "", link);
                } else if (link.startsWith("melvovex")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        this.startActivity(intent);
                    } catch (Exception ignore) {
                    }
                }
            default:
        }
    }

    @Override
    public void onSignalSend(int id) {
        // Signals 8, 20 and 29 redraw the card from the cached user; 21 reloads sign-in, award dot
        // and VIP info; 24 reloads the clan. Other ids are ignored.
        if (id == 8 || id == 20 || id == 29) {
            updateUserInfo(LoginManager2.UserInfoWrapper.getUserInfo());
        } else if (id == 21) {
            getViewModel(MineSigninViewModel.class).loadSigninInfo();
            getViewModel(MineViewModel.class).loadAwardDot();
            getViewModel(MineVipViewModel.class).loadVipInfo();
        } else if (id == 24) {
            getViewModel(MineClanViewModel.class).loadClanInfo(LoginManager2.getInstance().getUid());
        }
    }

    @Override
    protected void onProgressChanged(int progressType, int progress) {
        super.onProgressChanged(progressType, progress);
        // Only the swipe progress type at zero or below reaches the refresh layout.
        if (progressType == BaseViewModel.PROGRESS_TYPE_SWIPE) {
            if (progress <= 0) {
                mRefresh.finishRefresh(200);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mToolBarLayout = null;
        scrollListener = null;
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        updateProgress();
    }

    @Override
    protected void onRefreshEvent() {
        Log.e(TAG, "loginStatusChange: ");
        updateProgress();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            Log.e(TAG, "MineFragment onHiddenChanged: 隐藏");
        } else {
            Log.e(TAG, "MineFragment onHiddenChanged: 显示");
            EventTracker.INSTANCE.trackWithId(10);
        }
    }


}
