/*
 * Shows one user's profile page: a collapsing header with avatar, ID, levels, VIP, lover, clan,
 * relation and in-room state, a feed list of typed cards and moments, and a horizontal game list.
 * The static start methods check the network and open the page with the target uid, which onCreate
 * reads into accountUid. reloadData asks UserInfoViewModel for the user and lover. A successful
 * user load redraws the header through refreshUserInfo and loads the account feed plus relation,
 * room, game and clan data. Many branches depend on isOwnAccount, and feed rows report positions
 * back through the view models, so feedAdapter's data indexes are state shared with those results.
 */
package com.melvovex.app.container.account;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ga.bigbang.lib.life.ComponentSignalManager;
import com.google.android.material.appbar.AppBarLayout;
import com.melvovex.app.R;
import com.melvovex.app.acore.app.BaseFragmentPagerActivity2;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultObserver;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.arepository.media.camera.CameraPreActivity;
import com.melvovex.app.arepository.media.preview.PreviewMediaActivity;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.FinishEvent;
import com.melvovex.app.event.KeyValueEvent;
import com.melvovex.app.container.account.game.AccountGameInfoActivity;
import com.melvovex.app.container.account.game.GameInfoViewModel;
import com.melvovex.app.container.account.gift.HyGiftListActivity;
import com.melvovex.app.container.account.headerwidget.AccountUserWidgetActivity;
import com.melvovex.app.container.account.headerwidget.UserMountActivity;
import com.melvovex.app.container.account.intimacy.IntimacyLetterDialog;
import com.melvovex.app.container.account.level.MyLevelActivity;
import com.melvovex.app.container.account.like.HyLikeActivity;
import com.melvovex.app.container.account.like.LikeStatusViewModel;
import com.melvovex.app.container.account.like.LikeUserViewModel;
import com.melvovex.app.container.account.lover.activity.HyLoverDetailActivity;
import com.melvovex.app.container.account.lover.widget.AppBarStateListener;
import com.melvovex.app.container.account.other.ActiveLevelViewModel;
import com.melvovex.app.container.account.other.AccountOptionView;
import com.melvovex.app.container.account.view.AccountAlbumItem;
import com.melvovex.app.container.account.view.AccountCollapsingToolbarLayout;
import com.melvovex.app.container.account.view.AccountDetailView;
import com.melvovex.app.container.account.view.GloryIconView;
import com.melvovex.app.container.account.view.MountIconView;
import com.melvovex.app.container.active.pata.PataHomeActivity;
import com.melvovex.app.container.album.HyDynamicInfo;
import com.melvovex.app.container.album.HyDynamicSendDialog;
import com.melvovex.app.container.album.other.HyDynamicOtherActivity;
import com.melvovex.app.container.clan.HyAccountClanActivity;
import com.melvovex.app.container.clan.cover.ClanCoverViewModel;
import com.melvovex.app.container.community.list.CommunityAccountView;
import com.melvovex.app.container.community.list.MomentActionModel;
import com.melvovex.app.container.community.list.MomentPowerModel;
import com.melvovex.app.container.community.list.MyClassicsFooter;
import com.melvovex.app.container.community.publish.HyCommunityPublishActivity;
import com.melvovex.app.container.community.publish.PublishViewModel;
import com.melvovex.app.container.community.publish.keyboard.MomentPublisher;
import com.melvovex.app.container.community.widget.ToggleControl;
import com.melvovex.app.container.game.GameListViewModel;
import com.melvovex.app.container.glory.GloryAccountActivity;
import com.melvovex.app.container.loading.HyJoinLoadingActivity;
import com.melvovex.app.container.message.chat.ChatActivity;
import com.melvovex.app.container.relation.HyRelationActivity;
import com.melvovex.app.container.relation.IntimacyLetterViewModel;
import com.melvovex.app.container.relation.RelationViewModel;
import com.melvovex.app.container.relation.StarInfoViewModel;
import com.melvovex.app.container.relation.fans.HyFansActivity;
import com.melvovex.app.container.relation.follow.HyFollowActivity;
import com.melvovex.app.container.room.RoomUserViewModel;
import com.melvovex.app.container.room.loading.HyRoomInfoLoadingActivity;
import com.melvovex.app.container.settings.AccountEditActivity;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.StateHolder;
import com.melvovex.app.manager.analytics.SensorsTimeTracker;
import com.melvovex.app.manager.audio.EffectManager;
import com.melvovex.app.manager.audio.VoiceCallbacks;
import com.melvovex.app.manager.youth.YouthModeManager;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.FriendStatus;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.model.accompany.GodDisplayItemInfo;
import com.melvovex.app.model.account.AccountAlbumInfo;
import com.melvovex.app.model.account.AccountBirthdaytInfo;
import com.melvovex.app.model.account.AccountGlortInfo;
import com.melvovex.app.model.account.AccountMountInfo;
import com.melvovex.app.model.account.AccountTextInfo;
import com.melvovex.app.model.moment.MomentNewItem;
import com.melvovex.app.model.pata.PataStartInfo;
import com.melvovex.app.model.room.star.HyStarInfo;
import com.melvovex.app.proto.RetActiveLevel;
import com.melvovex.app.proto.RetFamilyWho;
import com.melvovex.app.proto.RetGameInfoList;
import com.melvovex.app.proto.RetMomentConfig;
import com.melvovex.app.proto.RetReportTips;
import com.melvovex.app.proto.RetUserInRoom;
import com.melvovex.app.proto.RoomStatusType;
import com.melvovex.app.proto.UserGameInfo;
import com.melvovex.app.ui.main.community.GenericViewModel;
import com.melvovex.app.ui.main.community.MomentItemViewModel;
import com.melvovex.app.ui.main.community.ReportTipsViewModel;
import com.melvovex.app.ui.widget.BImageView;
import com.melvovex.app.ui.widget.BLinearLayout;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.OtherAccountDialog;
import com.melvovex.app.ui.widget.account.AccountHeartView;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ExposureTracker;
import com.melvovex.app.util.ImageUtil;
import com.melvovex.app.util.StatusBarUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the single click handler for the header views wired in setupAdapters, which onClick
 * tells apart by view id. Also acts as the ExposureTracker callback; its seed callback does
 * nothing and its upload callback always returns true.
 */
public class HyAccountActivity extends BaseFragmentPagerActivity2 implements View.OnClickListener, ExposureTracker.ExposureCallback {

    /**
     * Wraps the bare uid in an empty BaseInfo and takes the same checked path as the BaseInfo
     * overload.
     */
    public static void start(Context context,long uid) {
        start(context, BaseInfo.createEmpty(uid));
    }


    /**
     * With no network it only shows a toast and returns, and a null userInfo is ignored. Otherwise
     * the uid goes to HyJoinLoadingActivity with the constant 3, so this method never opens the
     * page itself.
     */
    public static void start(Context context,BaseInfo userInfo) {
        if(!NetworkUtils.isNetworkAvailable()){
            ToastUtils.showToast(R.string.bad_net_info);
            return;
        }

        if(userInfo == null)
            return;

        HyJoinLoadingActivity.start(context,3,userInfo.getUid());
    }

    /**
     * Skips the network check only when uid is the logged-in user's uid, so the own profile opens
     * offline while any other profile needs a connection. The uid travels under "extras", which
     * onCreate reads back. Any exception from building or starting the Intent is swallowed, and
     * the caller gets no signal that nothing opened.
     */
    public static void startReally(Context context,long uid, ArrayList<GodDisplayItemInfo> godDisplayItemInfos) {
        if(uid != LoginManager2.getInstance().getUid() && !NetworkUtils.isNetworkAvailable()){
            ToastUtils.showToast(R.string.bad_net_info);
            return;
        }

        try {
            Intent i = new Intent(context, HyAccountActivity.class);
            i.putExtra("extras",uid);
            i.putParcelableArrayListExtra("extras_god", godDisplayItemInfos);
            context.startActivity(i);
        }catch (Exception e){
        }
    }

    private UserInfoViewModel userInfoViewModel;
    private AccountViewModel accountViewModel;
    private MomentActionModel momentViewModel;
    /**
     * Set on the first successful user load, so the feed result observer is registered once even
     * though the user observer fires on every reload.
     */
    private boolean resultObserved = false;

    /**
     * Stays 0 until onCreate reads the intent extra, and stays 0 if the extra is missing.
     * isOwnAccount compares this value with the logged-in uid.
     */
    private long accountUid = 0;
    private BToolBar toolBar;
    private AccountCollapsingToolbarLayout collapsingToolbar;
    private AppBarLayout appBarLayout;
    private RelativeLayout backLayout;
    private ExposureTracker listHelper;

    private TextView clanNameText;


    /**
     * Every class this activity later fetches with getViewModel appears in this array.
     */
    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        return new Class[] {
                PublishViewModel.class,
                UserInfoViewModel.class,
                RelationViewModel.class,
                LikeUserViewModel.class,
                LikeStatusViewModel.class,
                IntimacyLetterViewModel.class,
                ActiveLevelViewModel.class,
                RoomUserViewModel.class,
                GameListViewModel.class,
                ClanCoverViewModel.class,
                StarInfoViewModel.class,
                GenericViewModel.class,
                ReportTipsViewModel.class,
                MomentItemViewModel.class,
                MomentPowerModel.class,
                GameInfoViewModel.class,
                MomentActionModel.class,
                AccountViewModel.class
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is made transparent before the layout is set. The padding block below
        // assumes it, because it places the toolbar under the status bar by hand.
        StatusBarUtil.makeTransparent(this);
        setContentView(R.layout.account_activity);
        setTitle("");//清空初始TITLE！
        resumeGuard = false;
        toolBar = findViewById(R.id.tool_bar);
        collapsingToolbar = findViewById(R.id.account_toolbar_layout);
        refreshLayout = findViewById(R.id.account_refresh_layout);

        // Pull-to-refresh reloads the account feed, and the footer set next drives load-more
        // paging. Both animations are ended by the feed result observer, or after a delay by
        // onProgressChanged.
        refreshLayout.setEnableRefresh(true);

        refreshLayout.setRefreshFooter(new MyClassicsFooter(getContext2()));
        refreshHead = new MyRefreshHead(this);
        collapsingToolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        // The scroll callback is left empty, so header drag offsets have no effect here.
        refreshHead.setScrollListener(new MyRefreshHead.ScrollListener() {
            @Override
            public void onScroll(int offset) {
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Asks for the next page of moments. Its result comes back through
                // getResultLiveData with a non-zero first value, and the observer appends it.
                accountViewModel.loadMoments();
            }

            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // A pull refresh reloads only the account feed, not the user or lover. The
                // exposure tracker is reset so rows count as unseen again; the null check covers a
                // refresh before setupAdapters has created it.
                accountViewModel.loadAccount();
                if (listHelper != null) {
                    listHelper.reset();
                }
            }
        });

        backLayout=findViewById(R.id.back_layout);
        toolBar.getUserName().setVisibility(View.GONE);
        toolBar.getToolIcon().setVisibility(View.GONE);
        toolBar.getUserDetail().setVisibility(View.GONE);
        toolBar.getToolTitle().setVisibility(View.GONE);
        appBarLayout=findViewById(R.id.appbar);
        bgRefresh=findViewById(R.id.bg_refresh);
        int toolBarHeight=getResources().getDimensionPixelOffset(R.dimen.toolBar_size);
        View view=findViewById(R.id.parallax);

        // The status bar height is a fixed 25dp converted to pixels, not a measured value. The
        // toolbar and back bar grow by that amount and pad their content down by it, and the
        // parallax header starts below both. For example, with a 150px toolbar and 75px for 25dp,
        // the toolbar is 225px tall with 75px of top padding, and the header is padded by 225px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //given status bar has already been transpanrent so just handle the paddings.
            int statusBarHeight = UiUtils.dp2px(this, 25.0);
            toolBar.getLayoutParams().height = toolBarHeight+statusBarHeight;
            toolBar.setMinimumHeight(toolBar.getLayoutParams().height);
            toolBar.setPadding(0, statusBarHeight, 0, 0);
            backLayout.getLayoutParams().height=toolBarHeight+statusBarHeight;
            backLayout.setPadding(0,statusBarHeight,0,0);
            view.setPadding(0,toolBarHeight+statusBarHeight,0,0);
        }


        // The uid set by startReally. Everything below keys on it through getAccountUid and
        // isOwnAccount.
        accountUid = getIntent().getLongExtra("extras", 0);
        toolBar.setTransparentTheme(true);
        AppBarLayout mAppbar = findViewById(R.id.appbar);
        mAppbar.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                // verticalOffset runs from 0 when fully expanded to minus the total scroll range
                // when collapsed, so alphaPercent runs from 0 to 1 and the transparent-theme
                // progress from 1 to 0. With a range of 400 and an offset of -100, alphaPercent is
                // 0.25 and progress is 0.75.
                float alphaPercent=1.0f*verticalOffset/(-appBarLayout.getTotalScrollRange());
                toolBar.setTransparentThemeProgress(1.0f-alphaPercent);
                // When collapsed, the toolbar shows the small avatar, name and signature. EXPANDED
                // changes nothing, so whatever was last set stays. IDLE, the in-between state,
                // hides them again.
                if (state == State.COLLAPSED) {
                    toolBar.getToolIcon().setVisibility(View.VISIBLE);
                    toolBar.getUserName().setVisibility(View.VISIBLE);
                    toolBar.getUserDetail().setVisibility(View.VISIBLE);
                    toolBar.getToolTitle().setVisibility(View.GONE);
                } else if (state == State.EXPANDED) {

                } else if (state == State.IDLE) {
                    toolBar.getUserName().setVisibility(View.GONE);
                    toolBar.getToolIcon().setVisibility(View.GONE);
                    toolBar.getUserDetail().setVisibility(View.GONE);
                    toolBar.getToolTitle().setVisibility(View.GONE);
                }
            }
        });

        /////////////////////////////////VIEW MODEL/////////////////////////////////
        accountViewModel = getViewModel(AccountViewModel.class);
        userInfoViewModel = getViewModel(UserInfoViewModel.class);
        // Runs after every successful user load, not only the first. refreshUserInfo() must run
        // before loadAccount(), because loadAccount() hands getUserInfo() to the account view model
        // before loadAccount(). Relation and in-room status are loaded only for other users, and
        // active level only for the own account. The game list and clan are loaded for both.
        userInfoViewModel.getUserLiveData().observe(this, new ResultObserver<UserInfoViewModel.UserInfoState>() {
            @Override
            public void onSuccess(UserInfoViewModel.UserInfoState state) {
                refreshUserInfo();
                loadAccount();

                // resultObserved keeps this registration to a single observer for the activity's
                // life, however many times the user reloads.
                if (!resultObserved) {
                resultObserved = true;
                accountViewModel.getResultLiveData().observe(HyAccountActivity.this, new ResultObserver<Pair<Integer, List>>() {
                    @Override
                    public void onSuccess(Pair<Integer, List> result) {
                        // A first value of 0 replaces the list, but only when the new page has
                        // items. An empty replacement keeps the old rows and leaves the list's
                        // visibility untouched. Any other first value appends, so [0, 3 items]
                        // shows exactly those 3 rows, and a following [1, 2 items] makes 5.
                        if (result.first == 0) {
                            if (result.second.size() > 0) {
                                recyclerView.setVisibility(View.VISIBLE);
                                feedAdapter.clear();
                                feedAdapter.addAll(result.second);
                            }
                        } else {
                            feedAdapter.addAll(result.second);
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
                }
                if(!isOwnAccount()) {
                    getViewModel(RelationViewModel.class).loadRelation(false, getAccountUid());
                    getViewModel(RoomUserViewModel.class).loadUserInRoom(false, getAccountUid());
                }else{
                    getViewModel(ActiveLevelViewModel.class).loadActiveLevel(getAccountUid());
                }
                getViewModel(GameListViewModel.class).loadGameList(false, getAccountUid());

                getViewModel(ClanCoverViewModel.class).loadWhoByUid(getAccountUid());
            }
        });

        momentViewModel = getViewModel(MomentActionModel.class);

        // setupAdapters looks up the header views and registers the feed holders that the
        // observers in this method write to. It must run before any result can be delivered to
        // them.
        setupAdapters();

        // Letters are shown in a dialog only when the list is non-empty. The load is started by
        // tapping the heart in onClick, and only while there is no lover.
        getViewModel(IntimacyLetterViewModel.class).getLetters().observe(this, new ResultObserver<IntimacyLetterViewModel.LetterListResult>() {
            @Override
            public void onSuccess(IntimacyLetterViewModel.LetterListResult letterListResult) {
                if(letterListResult.getLetters().size() > 0){
                    IntimacyLetterDialog.newInstance(letterListResult.getLetters(),letterListResult.getReceivedCount()).show(getSupportFragmentManager());
                }
            }
        });

        // A positive count shows the heart at full width, tinted by the displayed user's sex. This
        // observer only gets data from loadCount, which runs for the own account without a lover.
        // With a lover, refreshUserInfo sets the heart to WRAP_CONTENT instead.
        getViewModel(IntimacyLetterViewModel.class).getCount().observe(this, new ResultObserver<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if(integer > 0) {
                    heartView.setVisibility(View.VISIBLE);
                    heartView.setSex(getUserInfo().getSex());
                    heartView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                }else{
                    heartView.setVisibility(View.GONE);
                }
            }
        });




        userInfoViewModel.getLoverLiveData().observe(this, new ResultObserver<UserInfoViewModel.LoverState>() {
            @Override
            public void onSuccess(UserInfoViewModel.LoverState loverState) {
                // The lover section of the header is redrawn from the cached lover result on every
                // lover load. Errors are ignored, so a failed lover load leaves the previous lover
                // views as they were.
                refreshUserInfo();
                if(loverState.getLoverInfo() == null && isOwnAccount()) {
                    getViewModel(IntimacyLetterViewModel.class).loadCount(false);
                }
            }

            @Override
            public void onError(ErrorInfo error) {

            }
        });

        getViewModel(LikeStatusViewModel.class).getStatusResult().observe(this, new ResultObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean state) {
                // The like button image reflects the like status, which refreshUserInfo requests
                // only for other users' pages.
                if (state) {
                    likeButton.setImageResource(R.mipmap.account_like);
                } else {
                    likeButton.setImageResource(R.mipmap.account_like_def);
                }
            }
        });

        getViewModel(LikeUserViewModel.class).getLikeResult().observe(this, new ResultObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean state) {
                // After a successful like the whole user is reloaded. The header counts and the
                // like icon are then refreshed through the user observer and refreshUserInfo.
                userInfoViewModel.loadUser(getAccountUid());
            }
        });

        // The result is not used here. onClick reads the cached value with getResult when the
        // active-level view is tapped.
        getViewModel(ActiveLevelViewModel.class).getActiveLevelData().observe(this, new ResultObserver<RetActiveLevel>() {
            @Override
            public void onSuccess(RetActiveLevel retActiveLevel) {

            }

            @Override
            public void onError(ErrorInfo errorInfo) {

            }
        });

        getViewModel(RelationViewModel.class).getStatusData().observe(this, new ResultObserver<RelationViewModel.RelationStatus>() {
            @Override
            public void onSuccess(RelationViewModel.RelationStatus status) {
                if(status != null){
                    FriendStatus friendStatus = status.getStatus();
                    optionView.updateStatus(friendStatus,getUserInfo());
                    //intimacy
                    final TextView intimacyContainer = findViewById(R.id.intimacy);
                    // Intimacy is shown only on another user's page, only when the relation is
                    // mutual (both fans and follow) and the value is not negative. Every other
                    // case hides it.
                    if(status.getIntimacy() >= 0 && !isOwnAccount() && friendStatus != null && friendStatus.isFans() && friendStatus.isFollow()){
                        intimacyContainer.setVisibility(View.VISIBLE);
                        intimacyContainer.setText(CommonUtils.formatCount(status.getIntimacy()));
                    }else{
                        intimacyContainer.setVisibility(View.GONE);
                    }
                    // The click listener is set again on each status delivery. Tapping opens the
                    // lover detail for the viewed uid.
                    intimacyContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HyLoverDetailActivity.start(v.getContext(),getAccountUid());
                        }
                    });

                    // Sent once for every non-null relation status received.
                    ComponentSignalManager.sendSignal(25);
                }
            }
        });

        getViewModel(StarInfoViewModel.class).getStarInfoData().observe(this, new ResultObserver<HyStarInfo>() {
            @Override
            public void onSuccess(HyStarInfo hyStarInfo) {
                TextView starView = findViewById(R.id.ic_star);
                // The star level number is shown as text. Errors leave the view in whatever
                // visibility the layout gave it.
                starView.setText("" + hyStarInfo.getLevel());

                starView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {

            }
        });

        getViewModel(ClanCoverViewModel.class).getWhoResult().observe(this, new ResultObserver<RetFamilyWho>() {
            @Override
            public void onSuccess(RetFamilyWho retFamilyWho) {
                // Success and error both go through refreshClan, which reads the cached result. A
                // result without Family hides the clan views.
                refreshClan();
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                refreshClan();
            }
        });


        getViewModel(PublishViewModel.class).configLiveData.observe(this, new ResultObserver<RetMomentConfig>() {
            @Override
            public void onSuccess(RetMomentConfig retMomentConfig) {
                // Tapping the publish button first loads the moment config. Only when it arrives
                // is a publish started, and only if MomentPublisher reports nothing in progress;
                // otherwise a toast asks the user to wait. A config error shows a different toast
                // and opens nothing.
                if (MomentPublisher.INSTANCE.isPublishing()) {
                    ToastUtils.showMessage("别着急哟，上一条动态正在发布中");
                } else {
                    Intent intent = new Intent(HyAccountActivity.this, HyCommunityPublishActivity.class);
                    startActivity(intent);
                }
            }

            @Override 
            public void onError(ErrorInfo errorInfo) {
                ToastUtils.showMessage("手速太快啦，歇一会儿再来吧~");
            }
        });

        getViewModel(RoomUserViewModel.class).getUserInRoomData().observe(this, new ResultObserver<RetUserInRoom>() {
            @Override
            public void onSuccess(RetUserInRoom retUserInRoom) {
                // A positive RoomId shows the room icon. Living, Partying and Gaming each pick
                // their own image. Any other status keeps the previous image but still makes the
                // icon visible. A zero RoomId or an error hides it.
                if(retUserInRoom.RoomId > 0){
                    if(retUserInRoom.Status == RoomStatusType.Living){
                        roomIcon.setImageResource(R.mipmap.icon_zhibozhong);
                    }else if(retUserInRoom.Status == RoomStatusType.Partying){
                        roomIcon.setImageResource(R.mipmap.icon_in_room);
                    } else if (retUserInRoom.Status == RoomStatusType.Gaming) {
                        roomIcon.setImageResource(R.mipmap.icon_in_kaihei);
                    }
                    roomIcon.setVisibility(View.VISIBLE);
                }else{
                    roomIcon.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                roomIcon.setVisibility(View.GONE);
            }
        });

        momentViewModel.getLikeResult().observe(this, new ResultObserver<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                // The Integer is the feed position passed to toggleLike in MomentItemHolder, so
                // only that row is rebound.
                feedAdapter.notifyItemChanged(integer);
            }
        });
        momentViewModel.getDislikeResult().observe(this, new ResultObserver<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                // After a dislike the account feed is loaded again. It comes back as a replacing
                // page through the result observer.
                accountViewModel.loadAccount();
            }
        });

        momentViewModel.getReportResult().observe(this, new ResultObserver<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                // The Integer is a feed position. A toast and a full reloadData happen only when
                // the item at that position is a moment.
                Object itemT = feedAdapter.getData().get(integer);
                if (itemT instanceof MomentNewItem) {
                    ToastUtils.showToast("取消置顶成功");
                    reloadData();
                }
            }
        });

        // The first load. For another user getUserInfo is still null here, so the account feed
        // waits for the user observer.
        reloadData();

        // For the own account the header can be drawn at once from the logged-in user's info,
        // without waiting for the user load.
        if(isOwnAccount()){
            refreshUserInfo();
            publishButton.setVisibility(View.GONE);
        }else{
            publishButton.setVisibility(View.GONE);

        }

        // Announces this instance under the class-name key, with its toString as the value. The
        // subscriber registered in setupAdapters finishes every other HyAccountActivity that
        // receives it, so only the newest profile page stays open. This instance ignores its own
        // event because the values match.
        KeyValueEvent keyValueEvent = new KeyValueEvent(HyAccountActivity.class.getName());
        keyValueEvent.setValue(this.toString());
        RxBus.getInstance().post(keyValueEvent);


    }

    /**
     * setUserInfo must come before loadAccount. getUserInfo can be null for another user until the
     * user load succeeds, which is why reloadData checks it first.
     */
    private void loadAccount(){
        accountViewModel.setUserInfo(getUserInfo());
        accountViewModel.loadAccount();

    }

    /**
     * For the own account the data comes from the logged-in user wrapper. For anyone else it comes
     * from the last successful user result, or is null before the first one, so each caller must
     * handle null.
     */
    private UserInfo getUserInfo(){
        if(isOwnAccount()) {
            return LoginManager2.UserInfoWrapper.getUserInfo();
        }else{
            if(userInfoViewModel.getUserLiveData() != null && userInfoViewModel.getUserLiveData().getResult() != null && userInfoViewModel.getUserLiveData().getResult().getUserInfo() != null){
                return userInfoViewModel.getUserLiveData().getResult().getUserInfo();
            }else{
                return null;
            }
        }
    }

    /**
     * Returns null before a lover result arrives, and also when that result carries no lover.
     */
    private BaseInfo getLoverInfo(){
        if(userInfoViewModel.getLoverLiveData() != null && userInfoViewModel.getLoverLiveData().getResult() != null){
            return userInfoViewModel.getLoverLiveData().getResult().getLoverInfo();
        }else
            return null;

    }

    private String getLoverIconUrl(){
        if(userInfoViewModel.getLoverLiveData() != null && userInfoViewModel.getLoverLiveData().getResult() != null){
            return userInfoViewModel.getLoverLiveData().getResult().getLoverUrl();
        }else
            return null;

    }


    /**
     * Compares the page uid with the logged-in uid. A missing intent extra leaves accountUid at 0,
     * and that page counts as the own account only if the login uid is also 0.
     */
    private boolean isOwnAccount(){
        return accountUid == LoginManager2.getInstance().getUid();
    }

    private long getAccountUid(){
        return accountUid;
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The voice playback callback is removed on every pause; the field is set when it is
        // declared.
        if(taskListener != null)
            EffectManager.getInstance().removePlayCallback(taskListener);
    }

    // game list: the add entry for Integer items, saved games for UserGameInfo items
    private RecyclerListAdapter gameAdapter = new RecyclerListAdapter() {
        {
            // Any Integer item becomes the add entry. Its value is never read, so the game
            // observer's Integer 0 only marks that position.
            register(Integer.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                @Override
                public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new GameAddHolder<>(parent);
                }
            });
            // Each saved game is shown through GameItemHolder.
            register(UserGameInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                @Override
                public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new GameItemHolder<>(parent);
                }
            });
        }
    };
    /**
     * Has no item types until setupAdapters registers them. Only items whose class is registered
     * there can be bound.
     */
    protected RecyclerListAdapter feedAdapter = new RecyclerListAdapter() {
    };
    private SmartRefreshLayout refreshLayout;
    private MyRefreshHead refreshHead;
    private RecyclerView recyclerView;

    private CircleImageView avatarView;
    private TextView idText;
    private TextView activeLevelText;
    private ImageView levelIcon;
    private ImageView starIcon;
    private ImageView vipIcon,vipBig;
    private AccountDetailView detailView;
    private TextView detailName;
    private LinearLayout ipAddressLayout;
    private TextView ipAddressText;
    private ImageView ipExplainIcon;

    private ImageView loverCircleIcon;
    private ImageView loverMark;
    private ImageView loverIcon;

    private AccountHeartView heartView;
    private ImageView loverForeground;
    private FrameLayout loverCircle;
    private View clanLayout;
    private ImageView bgRefresh;

    private ImageView likeButton;
    private BImageView messageButton;
    private ImageView roomIcon;
    private OtherAccountDialog optionDialog;
    private AccountOptionView optionView = null;
    private ImageView publishButton;

    /**
     * Despite the name, this does most of the view setup: feed holder registration, the toolbar
     * menu, the bus subscriptions, header view lookups and click wiring, the list, the report,
     * delete, power and game observers, and finally the exposure tracker.
     */
    private void setupAdapters() {
        feedAdapter.register(PataStartInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new PataItemHolder<>(parent,HyAccountActivity.this);
            }
        });

        feedAdapter.register(AccountBirthdaytInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new BirthdayItemHolder<>(parent, HyAccountActivity.this);
            }
        });

        feedAdapter.register(AccountGlortInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new GloryItemHolder<>(parent, HyAccountActivity.this);
            }
        });

        feedAdapter.register(AccountAlbumInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new AlbumItemHolder<>(parent, HyAccountActivity.this);
            }
        });

        feedAdapter.register(MomentNewItem.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new MomentItemHolder<>(parent, HyAccountActivity.this);
            }
        });

        feedAdapter.register(AccountTextInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new TextItemHolder<>(parent, HyAccountActivity.this);
            }
        });
        feedAdapter.register(AccountMountInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new MountItemHolder(parent, HyAccountActivity.this);
            }
        });

        // The own page gets an edit button that opens the profile editor. Other pages get an
        // options menu built from the cached relation.
        if (isOwnAccount()) {
            toolBar.setMenuAction(R.mipmap.account_edit, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AccountEditActivity.start(HyAccountActivity.this);
                }
            });
        } else {
            toolBar.setMenuAction(R.mipmap.toolsbar_option, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showOptionMenu();

                }

                private void showOptionMenu() {

                    final RelationViewModel relationVm = getViewModel(RelationViewModel.class);
                    RelationViewModel.RelationStatus relationStatus = relationVm.getStatusData().getResult();

                    // The dialog gets the relation type from the cached status, or 0 when the
                    // relation has not loaded yet.
                    optionDialog = new OtherAccountDialog(HyAccountActivity.this, getUserInfo(),relationStatus == null || relationStatus.getStatus() == null? 0 : relationStatus.getStatus().getType());

                    optionDialog.show2(getSupportFragmentManager());
                    optionDialog.setListener(new OtherAccountDialog.OtherAccountListener() {
                        @Override
                        public void dismiss() {
                            if (optionDialog != null)
                                optionDialog.dismissDialog();
                        }

                        @Override
                        public void dismissWithSuccess() {
                            if (optionDialog != null)
                                optionDialog.dismissDialog();
                            // A successful option action reloads the user, the lover, the star
                            // info and, when user info exists, the feed.
                            reloadData();
                        }

                        @Override
                        public void cancelSpecialCare(long uid) {
                            relationVm.uncare(uid);
                        }

                        @Override
                        public void setSpecialCare(long uid) {
                            relationVm.care(uid);
                        }

                        @Override
                        public void cancelFollow(long uid) {
                            // Only acts when the cached status says the user follows this account.
                            // The three confirmation texts match the follow button branch in
                            // onClick, so change both together. If the displayed user's lover is
                            // the logged-in user, the dialog warns that the lover relation ends
                            // and the intimacy is cleared. A positive intimacy gets a dialog
                            // warning that it is cleared. Any other case shows the plain
                            // stop-follow dialog.
                            RelationViewModel.RelationStatus relationStatus = relationVm.getStatusData().getResult();
                            if (relationStatus != null && relationStatus.getStatus() != null && relationStatus.getStatus().isFollow()) {
                                if(getLoverInfo() != null && getLoverInfo().getUid() == LoginManager2.getInstance().getUid()){
                                    CommonDialogs.showOkCancelButtonsDialog(HyAccountActivity.this, "停止关注用户" + getUserInfo().getName() + "后，你们的情侣关系将会解除，且亲密度" + relationStatus.getIntimacy() + "将会清0，是否停止关注？", "停止关注", "取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            relationVm.unattend(getAccountUid());
                                        }
                                    },null);
                                }else if (relationStatus.getIntimacy() > 0) {
                                    CommonDialogs.showOkCancelButtonsDialog(HyAccountActivity.this, "你们的亲密度是" + relationStatus.getIntimacy() + "，停止关注后亲密度将会清0，是否停止关注", "停止关注", "取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            relationVm.unattend(getAccountUid());
                                        }
                                    },null);
                                } else {
                                    CommonDialogs.showStopFollowDialog(HyAccountActivity.this, getUserInfo().getName(), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            relationVm.unattend(getAccountUid());
                                        }
                                    });
                                }
                            }
                        }
                    });
                }
            });
        }

        // Finishes this page when a newer HyAccountActivity announces itself with a different
        // identity string, the counterpart of the post at the end of onCreate.
        Disposable binder = RxBus.getInstance().toObservable(KeyValueEvent.class)
                .subscribe(new Consumer<KeyValueEvent>() {
                    @Override
                    public void accept(KeyValueEvent keyValueEvent) throws Exception {
                        if (keyValueEvent.getKey().equals(HyAccountActivity.class.getName()) && !HyAccountActivity.this.toString().equals(keyValueEvent.getValue())) {
                            finish();
                        }
                    }
                });
        // Any FinishEvent reloads this page's data. The activity is not finished.
        Disposable finish = RxBus.getInstance().toObservable(FinishEvent.class)
                .subscribe(new Consumer<FinishEvent>() {
                    @Override
                    public void accept(FinishEvent finishEvent) throws Exception {
                        reloadData();
                    }
                });


        // Both subscriptions are passed to the base class through addSubscription.
        addSubscription(binder);
        addSubscription(finish);



        optionView = findViewById(R.id.option_view);
        detailView = findViewById(R.id.account_detail_view);

        publishButton = findViewById(R.id.fb_publish);


        idText = findViewById(R.id.id_layout);
        // The copy icon reuses the ID text's click listener. That listener is attached only in
        // refreshUserInfo, so before the first header draw the tap does nothing.
        findViewById(R.id.id_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                idText.callOnClick();
            }
        });

        activeLevelText = findViewById(R.id.active_level);

        levelIcon = findViewById(R.id.level_icon);
        starIcon = findViewById(R.id.img_star_icon);
        vipIcon = findViewById(R.id.vip_icon);
        vipBig = findViewById(R.id.vip_big);
        levelIcon.setOnClickListener(this);
        detailName = findViewById(R.id.account_detail_name);
        ipAddressLayout = findViewById(R.id.ip_address_layout);
        ipAddressText = findViewById(R.id.ip_address);
        ipExplainIcon = findViewById(R.id.ip_explain);
        ipExplainIcon.setOnClickListener(this);
        // The avatar's id comes from another library's R class. onClick matches on the same id, so
        // the two must stay in step.
        avatarView = findViewById(com.dl7.tag.R.id.icon);
        clanNameText = findViewById(R.id.clan_name);
        clanLayout = findViewById(R.id.clan_layout);
        avatarView.setOnClickListener(this);

        loverCircleIcon = findViewById(R.id.icon_circle);
        loverMark = findViewById(R.id.lover_mark);
        loverIcon = findViewById(R.id.icon_lover);
        loverIcon.setOnClickListener(this);
        heartView = findViewById(R.id.heart);
        loverForeground = findViewById(R.id.lover_fg);
        loverCircle = findViewById(R.id.lover_circle);


        findViewById(R.id.clan_layout).setOnClickListener(this);
        messageButton = findViewById(R.id.option_view_message);
        messageButton.setOnClickListener(this);
        findViewById(R.id.active_level).setOnClickListener(this);
        heartView.setOnClickListener(this);


        findViewById(R.id.option_view_follow).setOnClickListener(this);





        roomIcon =  findViewById(R.id.option_view_room);
        roomIcon.setOnClickListener(this);
        // Stays hidden until the in-room observer sees a positive RoomId.
        roomIcon.setVisibility(View.GONE);

        likeButton = findViewById(R.id.do_like_layout);
        likeButton.setOnClickListener(this);

        findViewById(R.id.like_count_layout).setOnClickListener(this);
        findViewById(R.id.gift_count_layout).setOnClickListener(this);
        findViewById(R.id.follow_count_layout).setOnClickListener(this);
        findViewById(R.id.fans_count_layout).setOnClickListener(this);

        publishButton.setOnClickListener(this);

        //sub view
        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        // Computes the same fade as the AppBarStateListener in onCreate. Both set the toolbar
        // progress, so a change to the formula has to be made in both places.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float alphaPercent=1.0f*verticalOffset/(-appBarLayout.getTotalScrollRange());
                toolBar.setTransparentThemeProgress(1.0f-alphaPercent);
            }
        });


        //community recycler
        recyclerView = findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(feedAdapter);
        // With no item animator, the notifyItemChanged and notifyItemRemoved calls on the feed
        // redraw rows without animation.
        recyclerView.setItemAnimator(null);


        getViewModel(ReportTipsViewModel.class).loadTips();
        getViewModel(ReportTipsViewModel.class).getTipsData().observe(this, new ResultObserver<Pair<List<RetReportTips.ReportItem>, List<RetReportTips.ReportItem>>>() {
            @Override
            public void onSuccess(Pair<List<RetReportTips.ReportItem>, List<RetReportTips.ReportItem>> pair) {
                // Only the first list of the pair is kept. It is handed to every moment row in
                // bind, so the whole feed is rebound when it arrives. Until then the rows receive
                // null.
                reportItems = pair.first;
                feedAdapter.notifyDataSetChanged();
            }
        });
        getViewModel(ReportTipsViewModel.class).getLikeState().observe(this, new ResultObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                ToastUtils.showToast(getString(R.string.report_success));
            }
        });

        momentViewModel.getDeleteResult().observe(this, new ResultObserver<Pair<Integer, MomentNewItem>>() {
            @Override
            public void onSuccess(Pair<Integer, MomentNewItem> integerMomentNewItemPair) {
                // The position comes from the holder that asked for the delete. A null entry there
                // stops the removal and the toast.
                Object moment = feedAdapter.getData().get(integerMomentNewItemPair.first.intValue());
                if (moment == null) {
                    return;
                }

                ToastUtils.showToast("删除成功");
                // The data entry is removed first, then the row is reported removed, and then the
                // whole list is refreshed so later rows rebind with their new positions.
                feedAdapter.getData().remove(integerMomentNewItemPair.first.intValue());
                feedAdapter.notifyItemRemoved(integerMomentNewItemPair.first.intValue());
                feedAdapter.notifyDataSetChanged();
            }
        });

        getViewModel(MomentPowerModel.class).getPowerResult().observe(this, new ResultObserver<Pair<MomentNewItem, Boolean>>() {
            @Override
            public void onSuccess(Pair<MomentNewItem, Boolean> momentNewItemBooleanPair) {
                // Answers the power check from TextItemHolder's send button. Permission opens the
                // publisher; otherwise a toast says it is not yet available.
                if (momentNewItemBooleanPair.second) {
                    HyCommunityPublishActivity.start(getContext2());
                } else {
                    ToastUtils.showToast("暂无权限 敬请期待");
                }
            }
        });


        detailView.gameList.setLayoutManager(new LinearLayoutManager(getContext2(),LinearLayoutManager.HORIZONTAL,false));
        detailView.gameList.setAdapter(gameAdapter);

        getViewModel(GameInfoViewModel.class).getGameListResult().observe(this, new ResultObserver<RetGameInfoList>() {
            @Override
            public void onSuccess(RetGameInfoList retGameInfoList) {
                // A null result or null Games leaves the list unchanged. Only games with HasSave
                // are kept. For the own account one Integer add entry is appended at the end, so
                // of 3 games with 2 saved, the own page shows 3 items and another user's page
                // shows 2.
                if(retGameInfoList != null && retGameInfoList.Games != null) {
                    gameAdapter.getData().clear();

                    List<UserGameInfo> games = retGameInfoList.Games;
                    ArrayList<UserGameInfo> savedGames = new ArrayList<>();
                    for (UserGameInfo game : games) {
                        if (game.HasSave) {
                            savedGames.add(game);
                        }
                    }
                    gameAdapter.getData().addAll(savedGames);


                    if (isOwnAccount()) {
                        gameAdapter.add(Integer.valueOf(0));
                    }

                    gameAdapter.notifyDataSetChanged();

                    // Visibility is managed only for other users, and their list hides when empty.
                    // The own list always holds at least the add entry.
                    if (!isOwnAccount()) {
                        if (gameAdapter.getData().size() == 0) {
                            detailView.gameList.setVisibility(View.GONE);
                        } else {
                            detailView.gameList.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });

        // Created last, once the recycler has its adapter. The refresh listener resets it on pull
        // refresh.
        listHelper = new ExposureTracker(recyclerView, HyAccountActivity.this);

    }

    /**
     * Reads whatever the clan view model last cached. Without a Family, both the name and the
     * layout hide; otherwise the name is prefixed with the clan label.
     */
    private void refreshClan(){
        RetFamilyWho family;
        ClanCoverViewModel clanCoverViewModel = getViewModel(ClanCoverViewModel.class);
        family = clanCoverViewModel.getWhoResult().getResult();

        if(family == null || family.Family == null){
            clanNameText.setVisibility(View.GONE);
            clanLayout.setVisibility(View.GONE);
        }else{
            clanNameText.setVisibility(View.VISIBLE);
            clanLayout.setVisibility(View.VISIBLE);
            clanNameText.setText("家族："+ family.Family.BaseInfo.FamilyName);
        }
    }

    /**
     * Redraws the whole header from getUserInfo and the cached lover, and does nothing while user
     * info is null. It runs after each user or lover load, for some signals, and once at start on
     * the own page.
     */
    private void refreshUserInfo(){


        UserInfo hyUserInfo = getUserInfo();

        if(hyUserInfo == null)
            return;

        final long hyId = hyUserInfo.getHyId();
        // The toolbar's small avatar, name and signature are filled in but hidden. The collapse
        // listener shows them only when the app bar is fully collapsed.
        toolBar.setToolIcon(hyUserInfo.getIcon());
        toolBar.setUserName(hyUserInfo.getName());
        if(TextUtils.isEmpty(hyUserInfo.getSign())){
            toolBar.setUserDetail(getResources().getText(R.string.sign_empty));
        }else {
            toolBar.setUserDetail(hyUserInfo.getSign());
        }
        toolBar.getUserName().setVisibility(View.GONE);
        toolBar.getToolIcon().setVisibility(View.GONE);
        toolBar.getUserDetail().setVisibility(View.GONE);
        ImageUtil.loadWithErrorLog(this,hyUserInfo.getIcon(), avatarView);
        detailView.bindUserInfo(hyUserInfo);

        idText.setText("" + hyId);
        // hyId is captured at this draw, so the copy always places the ID shown by the latest
        // refresh on the clipboard.
        idText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getContext2().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", String.valueOf(hyId)));
                ToastUtils.showToast("ID已经复制到黏贴板");
            }
        });

        activeLevelText.setText("" + hyUserInfo.getActiveLevel());

        // The level icon shows only when the level has a non-empty name.
        if(TextUtils.isEmpty(getUserInfo().getLevel().getName())){
            levelIcon.setVisibility(View.GONE);
        }else {
            levelIcon.setVisibility(View.VISIBLE);
            ImageUtil.loadWithGlideDefault(this, getUserInfo().getLevel().getIcon(), levelIcon);
        }

        // The star mark shows only for star type 2 with a non-empty icon URL. A missing star info
        // or any other type hides it.
        if(getUserInfo().getStarLevelInfo() == null|| getUserInfo().getStarLevelInfo().getStarType() != 2 || TextUtils.isEmpty(getUserInfo().getStarLevelInfo().getStarMarkIconUrl())){
            starIcon.setVisibility(View.GONE);
        }else {
            starIcon.setVisibility(View.VISIBLE);
            ImageUtil.loadWithGlideDefault(this, getUserInfo().getStarLevelInfo().getStarMarkIconUrl(), starIcon);
        }

        // Both VIP views follow the VIP name: a non-empty name loads the small icon and the large
        // background, and a missing VIP info or an empty name hides both.
        if(getUserInfo().getViplevInfo() != null) {
            if (TextUtils.isEmpty(getUserInfo().getViplevInfo().getName())) {
                vipIcon.setVisibility(View.GONE);
                vipBig.setVisibility(View.GONE);
            } else {
                vipIcon.setVisibility(View.VISIBLE);
                ImageUtil.loadWithGlideDefault(this, getUserInfo().getViplevInfo().getIcon(), vipIcon);
                vipBig.setVisibility(View.VISIBLE);
                ImageUtil.loadWithGlideDefault(this, getUserInfo().getViplevInfo().getBackground(), vipBig);
            }
        }else{
            vipIcon.setVisibility(View.GONE);
            vipBig.setVisibility(View.GONE);
        }

        // Other users with a note are shown as note followed by the name in parentheses. A note
        // "Ann" on user "Bo" reads "Ann(Bo)". The own page and users without a note show the plain
        // name.
        if(isOwnAccount() || TextUtils.isEmpty(hyUserInfo.getMark())){
            detailName.setText(hyUserInfo.getName());
        }else{
            detailName.setText(hyUserInfo.getMark()+"("+hyUserInfo.getName()+")");
        }
        if(!TextUtils.isEmpty(hyUserInfo.getIpLocation())){
            ipAddressLayout.setVisibility(View.GONE);
            ipAddressText.setText("IP属地："+hyUserInfo.getIpLocation());
        }else{
            ipAddressLayout.setVisibility(View.GONE);
        }

        //lover
        BaseInfo loveInfo = getLoverInfo();
        // The lover mark image loads from the cached lover URL before and regardless of whether a
        // lover exists.
        ImageUtil.loadImage(this,getLoverIconUrl(),loverMark);
        if(loveInfo != null){
            loverCircleIcon.setVisibility(View.VISIBLE);
            loverIcon.setVisibility(View.VISIBLE);

            heartView.setVisibility(View.VISIBLE);
            // With a lover the heart wraps its content. The count observer sets MATCH_PARENT for
            // the no-lover case.
            heartView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            loverForeground.setVisibility(View.VISIBLE);
            loverCircle.setVisibility(View.VISIBLE);

            ImageUtil.loadCenterCropped(this,loveInfo.getIcon(),loverIcon);

            heartView.setSex(hyUserInfo.getSex());
            // A sex value of 1 picks the blue circle, border and overlay; any other value picks
            // pink.
            if(hyUserInfo.getSex() == 1){
                loverCircleIcon.setImageResource(R.mipmap.lover_blue_circle);
                loverCircle.setForeground(getResources().getDrawable(R.mipmap.lover_blue_circle));
                loverForeground.setImageResource(R.mipmap.lover_blue_fg);
            }else {
                loverCircleIcon.setImageResource(R.mipmap.lover_pink_circle);
                loverCircle.setForeground(getResources().getDrawable(R.mipmap.lover_pink_circle));
                loverForeground.setImageResource(R.mipmap.lover_pink_fg);
            }
        }else{
            loverCircleIcon.setVisibility(View.GONE);
            loverIcon.setVisibility(View.GONE);
            heartView.setVisibility(View.GONE);
            loverForeground.setVisibility(View.GONE);
            loverCircle.setVisibility(View.GONE);
        }
        // On other users' pages every header redraw also asks for the like status again.
        if(!isOwnAccount()) {
            getViewModel(LikeStatusViewModel.class).loadStatus(getAccountUid());
        }

    }

    @Override
    protected void onProgressChanged(final int state, final int result) {
        super.onProgressChanged(state, result);

        // State 12 with a non-positive result ends the refresh animation after 200 ms and skips
        // the rest.
        if (state == 12 && result <= 0) {

            refreshLayout.finishRefresh(200);
            return;
        }
    }

    private int momentPosition = 0;
    /**
     * With firstMomentBind, momentPosition records the position of the first moment bound in this
     * activity and never changes after that.
     */
    private boolean firstMomentBind = true;

    /**
     * Null until the report tips load. Moment rows are bound with this value.
     */
    private List<RetReportTips.ReportItem> reportItems;
    private boolean pendingRefresh = false;
    private VoiceCallbacks.PlayCallback taskListener = new VoiceCallbacks.PlayCallback() {
        @Override
        public void onPlayStart(String path) {

        }

        @Override
        public void onPlayProgress(String path, int progress, int total) {

        }

        @Override
        public void onPauseChanged(String path, boolean paused) {

        }

        @Override
        public void onPlayStop(String path) {

        }

        @Override
        public void onPlayCancel(String path) {

        }
    };

    private boolean resumeGuard = false;
    /**
     * Static, so it is shared by every HyAccountActivity instance and outlives any one of them.
     */
    private static boolean momentVoicePlayed = false;

    /**
     * An inner class: bind works through the activity's fields and view models directly, not
     * through activityRef.
     */
    class MomentItemHolder<T extends MomentNewItem> extends RecyclerListAdapter.BaseViewHolder<T> {
        private SoftReference<HyAccountActivity> activityRef;
        private CommunityAccountView moment;

        public MomentItemHolder(ViewGroup parent, HyAccountActivity activity) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.account_moment_item, parent, false));
            if (itemView == null) {
                return;
            }
            this.activityRef = new SoftReference<>(activity);
            moment = itemView.findViewById(R.id.moment_view);
        }

        @Override
        public void bind(final T item, final int position) {
            if (firstMomentBind) {
                momentPosition = position;
                firstMomentBind = false;
            }
            LogUtil.info("AccountActivity", "MomentItemHolder position----> " + position);

            moment.setMomentVoicePlayListener(new ToggleControl() {
                @Override
                public void enable() {
                    momentVoicePlayed = true;
                }

                @Override
                public void disable() {

                }
            });

            moment.setOnMomentViewClickListener(new CommunityAccountView.MomentViewClickListener() {
                @Override
                public void onLikeStateChanged(boolean liked) {
                    // The bound position is sent along, and the like observer uses it to rebind
                    // just this row.
                    momentViewModel.toggleLike(item, position);
                }

                @Override
                public void onDelete() {
                    momentViewModel.delete(item, position);
                }

                @Override
                public void onReported(RetReportTips.ReportItem reportItem) {
                    getViewModel(ReportTipsViewModel.class).reportItem(item.getMomentId(), reportItem);
                }

                @Override
                public void onTopStateChanged(boolean isTop) {
                    LogUtil.info("AccountActivity", "setTopOnClick isTop----> " + isTop);
                    // Pinning sends status 0 and unpinning sends 1, together with the row
                    // position.
                    momentViewModel.changeStatus(item.getMomentId(), isTop ? 0 : 1, position);
                }
            });

            // reportItems may still be null on the first bind. The tips observer rebinds the whole
            // feed once they arrive.
            moment.bindMoment(HyAccountActivity.this, (MomentNewItem) item, reportItems, position);
        }
    }

    /**
     * The birthday card greets the owner differently from visitors. It uses the header user's
     * avatar and the card's own icon.
     */
    class BirthdayItemHolder<T extends AccountBirthdaytInfo> extends RecyclerListAdapter.BaseViewHolder<T> {
        private SoftReference<HyAccountActivity> activityRef;
        protected TextView topTipText, subTipText;
        protected CircleImageView avatarView;
        protected ImageView birthIcon;

        public BirthdayItemHolder(ViewGroup parent, HyAccountActivity activity) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.account_birthday_item, parent, false));
            if (itemView == null) {
                return;
            }
            this.activityRef = new SoftReference<>(activity);
            topTipText = itemView.findViewById(R.id.top_tip);
            subTipText = itemView.findViewById(R.id.sub_tip);
            avatarView = itemView.findViewById(com.dl7.tag.R.id.icon);
            birthIcon = itemView.findViewById(R.id.birth_icon);
        }

        @Override
        public void bind(final T item, int position) {
            UserInfo userInfo = getUserInfo();

            ImageUtil.loadCenterCropped(getContext2(), getUserInfo().getIcon(), avatarView);
            ImageUtil.loadWithGlideDefault(getContext2(), item.getIconUrl(), birthIcon);

            if (isOwnAccount()) {
                topTipText.setText("嘿，我的宝贝，生日快乐");
                subTipText.setText("快来领取你的生日特权");
            } else {
                topTipText.setText(userInfo.getName() + "大宝贝的生日快到辣！");
                subTipText.setText("快来送上你的祝福🎉");
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The page uid and the own-account flag are stored in StateHolder before the
                    // web view opens with the card's jump URL.
                    StateHolder.getInstance().setTimestamp(getAccountUid());
                    StateHolder.getInstance().setEnabled(isOwnAccount());
                    HyWebViewActivity.start(activityRef.get(), item.getJumpUrl());
                }
            });

        }
    }

    /**
     * The card text depends on the level: below 1 is an empty plot, 1 and 2 have their own
     * wording, and 3 or more puts the number in the text. A level of 5 on the own page, for
     * example, reads as a level-5 building. Visitors see the owner's name in each message.
     */
    class PataItemHolder<T extends PataStartInfo> extends RecyclerListAdapter.BaseViewHolder<T> {
        private SoftReference<HyAccountActivity> activityRef;
        protected TextView topTipText, subTipText;
        protected ImageView birthIcon;

        public PataItemHolder(ViewGroup parent, HyAccountActivity activity) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.account_pata_item, parent, false));
            if (itemView == null) {
                return;
            }

            this.activityRef = new SoftReference<>(activity);
            topTipText = itemView.findViewById(R.id.top_tip);
            subTipText = itemView.findViewById(R.id.sub_tip);
            birthIcon = itemView.findViewById(R.id.birth_icon);
        }

        @Override
        public void bind(final T item, int position) {
            UserInfo userInfo = getUserInfo();
            ImageUtil.loadWithGlideDefault(getContext2(),item.getIcon(), birthIcon);
            if (isOwnAccount()) {
                if (item.getLevel() < 1) {
                    topTipText.setText("还是一块初始地皮哦");
                    subTipText.setText("快去完成"+item.getActivityName()+"挑战，建造你的房子吧");
                } else{
                    if (item.getLevel() == 1) {
                        topTipText.setText("你的1级毛坯已竣工！快看看吧");
                    } else if (item.getLevel() == 2) {
                        topTipText.setText("你的2级小房已竣工！快看看吧");
                    } else {
                        topTipText.setText("你的" + item.getLevel() + "级楼房已竣工！快看看吧");
                    }
                    subTipText.setText("瞅瞅谁来了，赶紧接受他们的崇拜吧");
                }
            } else {
                if (item.getLevel() < 1) {
                    topTipText.setText(userInfo.getName()+"这还是一块光秃秃的初始地皮");
                    subTipText.setText("快邀请TA一起通关，拥有自己小屋吧");
                } else{
                    if (item.getLevel() == 1) {
                        topTipText.setText("快去拜访"+userInfo.getName()+"的1级毛坯");
                    } else if (item.getLevel() == 2) {
                        topTipText.setText("快去拜访"+userInfo.getName()+"的2级小房");
                    } else {
                        topTipText.setText("快去拜访"+userInfo.getName()+"的"+item.getLevel()+"级楼房");
                    }
                    subTipText.setText("留言即有机会获得惊喜奖励");
                }
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the home screen for this account and the card's activity id.
                    PataHomeActivity.start(getActivity(),getAccountUid(),item.getActivityId());
                }
            });

        }
    }

    /**
     * Shows a glory row with a formatted count in parentheses when positive. The whole row hides
     * when there are no items.
     */
    class GloryItemHolder<T extends AccountGlortInfo> extends RecyclerListAdapter.BaseViewHolder<T> {
        private SoftReference<HyAccountActivity> activityRef;
        protected TextView valueText;
        protected ImageView moreButton;
        protected LinearLayout contentLayout;

        public GloryItemHolder(ViewGroup parent, HyAccountActivity activity) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.account_glory_item, parent, false));
            if (itemView == null) {
                return;
            }

            this.activityRef = new SoftReference<>(activity);
            valueText = itemView.findViewById(R.id.value);
            moreButton = itemView.findViewById(R.id.more);
            contentLayout = itemView.findViewById(me.kareluo.ui.R.id.content);
        }

        @Override
        public void bind(final T item, int position) {
            if (item.getValue() > 0) {
                valueText.setVisibility(View.VISIBLE);
                valueText.setText("("+CommonUtils.formatCount(item.getValue())+")");

            } else {
                valueText.setVisibility(View.GONE);

            }

            // The user is captured at bind time. Both the more button and every icon open the
            // glory page for that user's uid.
            final UserInfo userInfo = activityRef.get().getUserInfo();
            moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GloryAccountActivity.start(activityRef.get(), userInfo.getUid());
                }
            });

            if (item.getItems().size() > 0) {
                itemView.setVisibility(View.VISIBLE);

                // Holders are recycled, so the old icons are removed before adding. Otherwise each
                // rebind would stack another set.
                contentLayout.removeAllViews();

                for (int i = 0; i < item.getItems().size(); ++i) {
                    GloryIconView view = new GloryIconView(activityRef.get(), item.getItems().get(i));
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GloryAccountActivity.start(activityRef.get(), userInfo.getUid());
                        }
                    });
                    contentLayout.addView(view);
                }
            } else {
                itemView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The same pattern as the glory row, but clicks branch on isMe. The owner opens the widget
     * screen with 1, and others open that user's mounts only when user info exists.
     */
    class MountItemHolder extends RecyclerListAdapter.BaseViewHolder<AccountMountInfo> {
        private SoftReference<HyAccountActivity> activityRef;
        protected TextView valueText;
        protected ImageView moreButton;
        protected LinearLayout contentLayout;

        MountItemHolder(ViewGroup parent, HyAccountActivity activity) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.account_mount_item, parent, false));
            if (itemView == null) {
                return;
            }

            this.activityRef = new SoftReference<>(activity);
            this.activityRef = new SoftReference<>(activity);
            valueText = itemView.findViewById(R.id.value);
            moreButton = itemView.findViewById(R.id.more);
            contentLayout = itemView.findViewById(me.kareluo.ui.R.id.content);
        }

        @Override
        public void bind(final AccountMountInfo info, int position) {
            if (info.getValue() > 0) {
                valueText.setVisibility(View.VISIBLE);
                valueText.setText("("+CommonUtils.formatCount(info.getValue())+")");

            } else {
                valueText.setVisibility(View.GONE);

            }

            activityRef.get().getUserInfo();
            moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (info.isMe()) {
                        AccountUserWidgetActivity.Companion.start(HyAccountActivity.this, 1);
                    } else {
                        if(getUserInfo() != null) {
                            UserMountActivity.Companion.start(HyAccountActivity.this, getUserInfo());
                        }
                    }
                }
            });

            if (info.getItems().size() > 0) {
                itemView.setVisibility(View.VISIBLE);

                // The container is cleared before refilling because the holder may be rebinding
                // after an earlier item.
                contentLayout.removeAllViews();

                for (int i = 0; i < info.getItems().size(); ++i) {
                    MountIconView view = new MountIconView(activityRef.get(), info.getItems().get(i));
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (info.isMe()) {
                                AccountUserWidgetActivity.Companion.start(HyAccountActivity.this, 1);
                            } else {
                                if(getUserInfo() != null) {
                                    UserMountActivity.Companion.start(HyAccountActivity.this, getUserInfo());
                                }
                            }

                        }
                    });
                    contentLayout.addView(view);
                }
            } else {
                itemView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * The moments header row. A count of 0 shows the empty placeholder, and a positive count shows
     * the formatted number.
     */
    class TextItemHolder<T extends AccountTextInfo> extends RecyclerListAdapter.BaseViewHolder<T> {
        private SoftReference<HyAccountActivity> activityRef;
        protected TextView valueText;
        protected BLinearLayout emptyView;
        protected ImageView sendButton;


        public TextItemHolder(ViewGroup parent, HyAccountActivity activity) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.account_text_item, parent, false));
            if (itemView == null) {
                return;
            }

            this.activityRef = new SoftReference<>(activity);
            valueText = itemView.findViewById(R.id.value);
            emptyView = itemView.findViewById(R.id.empty_moment);
            sendButton = itemView.findViewById(R.id.send);
        }

        @Override
        public void bind(T info, int position) {
            if (info.getValue() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }

            if (info.isMe()) {
                // Only the owner sees the send button, and it is hidden in youth mode. Tapping it
                // only asks for publish permission; the power observer in setupAdapters decides
                // what opens.
                sendButton.setVisibility(YouthModeManager.getInstance().isYouthModeEnabled() ? View.GONE : View.VISIBLE);
                sendButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getViewModel(MomentPowerModel.class).checkPower(null);
                    }
                });
            } else {
                sendButton.setVisibility(View.GONE);
            }

            if (info.getValue() > 0) {
                valueText.setVisibility(View.VISIBLE);
                valueText.setText("("+CommonUtils.formatCount(info.getValue())+")");
            } else {
                valueText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The album row. A count of 0 shows the empty layout: the owner gets a camera button and
     * others get the more button. A positive count only hides the empty layout and shows the
     * number.
     */
    class AlbumItemHolder<T extends AccountAlbumInfo> extends RecyclerListAdapter.BaseViewHolder<T> {
        private SoftReference<HyAccountActivity> activityRef;
        protected TextView valueText;
        protected ImageView moreButton;
        protected ImageView sendButton;
        protected LinearLayout photoLayout;
        protected BLinearLayout emptyLayout;


        public AlbumItemHolder(ViewGroup parent, HyAccountActivity activity) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.account_album_item, parent, false));
            if (itemView == null) {
                return;
            }

            this.activityRef = new SoftReference<>(activity);
            valueText = itemView.findViewById(R.id.value);
            moreButton = itemView.findViewById(R.id.more);
            sendButton = itemView.findViewById(R.id.send);
            photoLayout = itemView.findViewById(R.id.attr_photo_layout);
            emptyLayout = itemView.findViewById(R.id.empty_content);
        }

        @Override
        public void bind(T info, int position) {
            final UserInfo userInfo = activityRef.get().getUserInfo();
            if (info.getValue() > 0) {
                valueText.setVisibility(View.VISIBLE);
                valueText.setText("("+CommonUtils.formatCount(info.getValue()) +")");
            } else {
                valueText.setVisibility(View.GONE);
            }
            if (info.getValue() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);

                if (info.getUid() == LoginManager2.getInstance().getUid()) {
                    moreButton.setVisibility(View.GONE);
                    sendButton.setVisibility(View.VISIBLE);
                    sendButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Request code 1010 is the one onActivityResult checks to forward the
                            // picked media to the send dialog.
                            CameraPreActivity.startCameraActivity(activityRef.get(), 1010);
                        }
                    });
                } else {
                    sendButton.setVisibility(View.GONE);
                    moreButton.setVisibility(View.VISIBLE);
                }
            } else {
                emptyLayout.setVisibility(View.GONE);

            }

            moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HyDynamicOtherActivity.start(HyAccountActivity.this, userInfo);
                }
            });
            // Cleared before refilling. Each photo gets a 10dp left margin and a full copy of the
            // item list plus the owner uid.
            photoLayout.removeAllViews();

            for (int i= 0; i < info.getItems().size(); ++i) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = UiUtils.dp2px(getContext2(), 10.0);

                // getItems() must return an ArrayList, because this cast throws for any other
                // List.
                final ArrayList<HyDynamicInfo> infoList = (ArrayList<HyDynamicInfo>) info.getItems();

                AccountAlbumItem photoItem = new AccountAlbumItem(activityRef.get(),activityRef.get(), info.getItems().get(i),infoList, info.getUid());
                photoLayout.addView(photoItem, params);
            }
        }
    }


    /**
     * The trailing add entry in the own game list. Tapping it opens the add-game screen.
     */
    class GameAddHolder<T extends Integer> extends RecyclerListAdapter.BaseViewHolder<T> {
        public GameAddHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.account_game_add_list_item, parent, false));
            View itemView = this.itemView;
        }

        @Override
        public void bind(T s, int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AccountGameInfoActivity.Companion.startAdd(getContext2());
                }
            });
        }
    }

    /**
     * The first value is the game name. The remaining values are joined with "|", and the trailing
     * separator is cut off, so values [A, B, C] show name A and "B|C". A single value leaves the
     * second line empty.
     */
    class GameItemHolder<T extends UserGameInfo> extends RecyclerListAdapter.BaseViewHolder<T> {
        private ImageView coverImage;
        private ImageView gameOptionButton;
        private TextView nameText;
        private TextView wantText;

        public GameItemHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.account_game_list_item, parent, false));
            if (itemView == null) {
                return;
            }

            coverImage = itemView.findViewById(R.id.cover_image);
            gameOptionButton = itemView.findViewById(R.id.game_option);
            nameText = itemView.findViewById(R.id.name);
            wantText = itemView.findViewById(R.id.game_want);
        }

        @Override
        public void bind(final T info, int position) {
            if (info.GameInfo != null && !TextUtils.isEmpty(info.GameInfo.Cover)) {
                ImageUtil.loadWithGlideDefault(itemView.getContext(),info.GameInfo.Cover, coverImage);
            }

            if (info.Values != null && info.Values.size() >= 1) {
                nameText.setText(info.Values.get(0).Value);
            }

            String wantGame = "";
            if (info.Values != null && info.Values.size() > 1) {
                for (int i = 1 ; i < info.Values.size(); i++) {
                    wantGame += info.Values.get(i).Value;
                    wantGame += "|";
                }
                wantGame = wantGame.substring(0, wantGame.length() - 1);
            }
            wantText.setText(wantGame);

            if (isOwnAccount()) {
                gameOptionButton.setImageResource(R.drawable.account_game_edit);
            } else {
                gameOptionButton.setImageResource(R.drawable.account_game_copy);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The owner edits the game by channel id, and a null GameInfo makes the tap do
                    // nothing. A missing logo is sent as an empty string. Visitors copy the shown
                    // name to the clipboard.
                    if (isOwnAccount()) {
                        if (info.GameInfo == null) {
                            return;
                        }
                        String logo = "";
                        if (!TextUtils.isEmpty(info.GameInfo.Logo)) {
                            logo = info.GameInfo.Logo;
                        }
                        AccountGameInfoActivity.Companion.startEdit(getContext2(), info.GameInfo.ChannelId, logo);
                    } else {
                        ClipboardManager cmb = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setPrimaryClip(ClipData.newPlainText(null, nameText.getText()));
                        ToastUtils.showToast("游戏ID复制成功，打开游戏粘贴添加吧");
                    }
                }
            });
        }
    }

    /**
     * Requests the user and lover again. loadAccount() runs here only when user info is already
     * available. On the first visit it is not, and the user observer calls loadAccount() once the
     * load succeeds, so the account is never loaded before setUserInfo().
     */
    private void reloadData(){
        userInfoViewModel.loadUser(getAccountUid());
        userInfoViewModel.loadLover(getAccountUid());
        if(getUserInfo() != null){
            loadAccount();
        }
        // Star info is fetched on every reload. Its observer fills the star level text.
        getViewModel(StarInfoViewModel.class).loadStarInfo(getAccountUid());
    }

    /**
     * Handles every view registered with setOnClickListener(this) in setupAdapters. An id not
     * listed here does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.do_like_layout:
                // Sends a like for the viewed uid. The like observer reloads the user, and the
                // header counts follow.
                getViewModel(LikeUserViewModel.class).like(getAccountUid());
                break;


            case R.id.level_icon:
                // Only the owner can open the level screen from the level icon.
                if(isOwnAccount()) {
                    MyLevelActivity.start(this, getUserInfo());
                }
                break;
            case R.id.ip_explain:

                CommonDialogs.createTitledButtonDialog(getContext2(),"IP属地说明","为维护网络安全、保障良好生态和社区的真实性，根据网络运营商数据，展示用户IP属地信息。","我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                break;

            case R.id.active_level:
                // Only on the own page, and only once the active level result is cached, a popup
                // anchored to the level icon shows the current score over the next score.
                if(isOwnAccount()) {
                    RetActiveLevel retActiveLevel = getViewModel(ActiveLevelViewModel.class).getActiveLevelData().getResult();
                    if (retActiveLevel != null) {
                        View popupView = LayoutInflater.from(this).inflate(R.layout.account_level_detail_view, null);
                        ((TextView) popupView.findViewById(R.id.current)).setText("当前分值："+retActiveLevel.Score +" / "+retActiveLevel.NextScore);
                        me.kareluo.ui.PopupMenuView popupWindow = new me.kareluo.ui.PopupMenuView(this);
                        popupWindow.setContentView(popupView);
                        popupWindow.setSites(3);
                        popupWindow.show(levelIcon);
                    }
                }
                break;
            case R.id.heart:
                // Letters can be opened only while there is no lover. The letter observer shows
                // the dialog if any come back.
                if (getLoverInfo() == null){
                    getViewModel(IntimacyLetterViewModel.class).loadLetters(true);
                }
                break;
            case com.dl7.tag.R.id.icon:
                // 预览
                if (isOwnAccount()) {
                    // The owner opens the widget screen with 0. Visitors preview the avatar image
                    // once user info has loaded.
                    AccountUserWidgetActivity.Companion.start(this, 0);
                } else {
                    if(getUserInfo() != null) {
                        PreviewMediaActivity.start(this, 0,getUserInfo().getIcon());
                    }
                }
                break;
            case R.id.icon_lover:
                if(getLoverInfo() != null) {
                    // Opens the lover's profile through the checked start path. If that leads to a
                    // new HyAccountActivity, its KeyValueEvent finishes this page.
                    start(this, getLoverInfo().getUid());
                }
                break;

            case R.id.option_view_follow:

                final RelationViewModel relationVm = getViewModel(RelationViewModel.class);
                RelationViewModel.RelationStatus relationStatus = relationVm.getStatusData().getResult();
                // Nothing happens until the relation status is cached. A user who does not follow
                // gets an immediate follow; a follower gets the same three-way unfollow
                // confirmation as cancelFollow in setupAdapters.
                if (relationStatus == null || relationStatus.getStatus() == null) {
                    break;
                }
                if(!relationStatus.getStatus().isFollow()) {
                    relationVm.attend(getAccountUid());
                }else{
                    if(getLoverInfo() != null && getLoverInfo().getUid() == LoginManager2.getInstance().getUid()){
                        CommonDialogs.showOkCancelButtonsDialog(HyAccountActivity.this, "停止关注用户" + getUserInfo().getName() + "后，你们的情侣关系将会解除，且亲密度" + relationStatus.getIntimacy() + "将会清0，是否停止关注？", "停止关注", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                relationVm.unattend(getAccountUid());
                            }
                        },null);
                    }else if (relationStatus.getIntimacy() > 0) {
                        CommonDialogs.showOkCancelButtonsDialog(HyAccountActivity.this, "你们的亲密度是" + relationStatus.getIntimacy() + "，停止关注后亲密度将会清0，是否停止关注", "停止关注", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                relationVm.unattend(getAccountUid());
                            }
                        },null);
                    } else {
                        CommonDialogs.showStopFollowDialog(HyAccountActivity.this, getUserInfo().getName(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                relationVm.unattend(getAccountUid());
                            }
                        });
                    }
                }

                break;

            case R.id.option_view_room:
                // Records page code 11 before the room loading screen opens with the displayed
                // user; onResume records the same code.
                SensorsTimeTracker.getInstance().saveJoinRoomPage(11);
                HyRoomInfoLoadingActivity.start(this,getUserInfo());
                break;



            case R.id.option_view_message:
                if(getUserInfo() != null) {
                    ChatActivity.start(this, getUserInfo());
                }
                break;
            case R.id.like_count_layout:
                HyLikeActivity.start(this, getUserInfo());
                break;
            case R.id.gift_count_layout:
                HyGiftListActivity.start(this, getUserInfo());
                break;
            case R.id.follow_count_layout:
                // Owners open their own relation screen, with false for follows and true for fans.
                // Visitors open the viewed user's lists.
                if(isOwnAccount())
                    HyRelationActivity.start(this, false);
                else
                    HyFollowActivity.start(this, getUserInfo());
                break;
            case R.id.fans_count_layout:
                if(isOwnAccount())
                    HyRelationActivity.start(this, true);
                else
                    HyFansActivity.start(this, getUserInfo());
                break;
            case R.id.fb_publish:
                // Only loads the moment config. The config observer in onCreate decides whether
                // the publisher opens.
                getViewModel(PublishViewModel.class).loadConfig();
                break;
            case R.id.clan_layout:
                RetFamilyWho family;
                ClanCoverViewModel clanCoverViewModel = getViewModel(ClanCoverViewModel.class);
                // Uses the cached clan result and opens the clan page only when a Family is
                // present.
                family = clanCoverViewModel.getWhoResult().getResult();
                if(family != null && family.Family != null){
                    HyAccountClanActivity.start(this,family.Family.BaseInfo.FamilyId);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Signal 0 is ignored. On the own page, 8 and 28 only redraw the header from cached data,
     * while 9, 1, 16, 17 and 19 reload everything. On other pages, 2, 10 and 19 reload. Any other
     * signal does nothing.
     */
    @Override
    public void onSignalSend(int signal) {
        super.onSignalSend(signal);

        if (signal == 0) {
            return;
        }
        if (isOwnAccount()) {
            if (signal == 8 || signal == 28) {
                refreshUserInfo();
            } else if (signal == 9 || signal == 1 || signal == 16 || signal == 17 || signal == 19) {
                reloadData();
            }
        } else {
            if (signal == 2 || signal == 10 || signal == 19) {
                reloadData();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles the album camera request. Result codes 10 and 11 both pass the EXTRA_MEDIA list
        // to the send dialog, and other codes are ignored.
        if (requestCode == 1010 && data != null) {
            if (resultCode == 10) {
                ArrayList imageMedias = data.getParcelableArrayListExtra("EXTRA_MEDIA");
                HyDynamicSendDialog.start(getActivity(), imageMedias);
            } else if (resultCode == 11) {
                ArrayList videos = data.getParcelableArrayListExtra("EXTRA_MEDIA");
                HyDynamicSendDialog.start(getActivity(), videos);
            }
        }


        // Relies on RESULT_OK coming with non-null data whose "fromIndex" is a valid feed
        // position. The returned moment replaces that row and only that row is rebound.
        if (resultCode == Activity.RESULT_OK) {
            int momentPosition = data.getIntExtra("fromIndex", -1);

            MomentNewItem item = data.getParcelableExtra("moment");
            if (item != null) {
                feedAdapter.getData().set(momentPosition, item);
                feedAdapter.notifyItemChanged(momentPosition);
            }
        }


    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears resumeGuard and records page code 11 again on every resume.
        resumeGuard = false;
        SensorsTimeTracker.getInstance().saveJoinRoomPage(11);

    }


    protected void onReady() {
    }

    private boolean isFirstLoad = true;
    private boolean hasLoaded = false;
    private int pageIndex = 0;
    private int lastPosition = -1;

    @Override
    public void onExposureSeed(int position) {
    }

    @Override
    public boolean onUploadSeed(List<Integer> position) {
        return true;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // A low-memory event finishes the page when isVisible() reports false.
        if(!isVisible()){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
