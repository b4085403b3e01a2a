/*
 * Shows a clan's profile page: a collapsing header filled from the clan's top info, with a paged
 * list of the clan's rooms below it. onCreate connects a ClanRoomListPage view model to
 * pagingAdapter, finds and lays out the views, then asks the presenter for top data. The presenter
 * answers through the Succ/Failed callbacks, which bind the header and, on later refreshes, reload
 * the room list. familyRole is set only when top data is bound, and it decides which menu layout,
 * member grid and bottom join bar appear. Pull-to-refresh, the ClearEvent and ErrorEvent
 * subscriptions and the success callbacks for report, contribution, quit and join all re-run the
 * request through onRefresh.
 */
package com.melvovex.app.container.clan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.melvovex.app.R;
import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.clan.edit.HyClanEditActivity;
import com.melvovex.app.container.clan.list.HyClanMemberActivity;
import com.melvovex.app.container.clan.order.HyFamilyOrderActivity;
import com.melvovex.app.container.room.RoomActionItem;
import com.melvovex.app.container.room.dialog.ShareDialog;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivity;
import com.melvovex.app.container.room.star.center.FamilyDataActivity;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.share.HyShareManagerActivity;
import com.melvovex.app.manager.startup.ServerTime;
import com.melvovex.app.manager.youth.YouthModeManager;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.clan.ClanAccountTopInfo;
import com.melvovex.app.model.clan.ClanBaseInfo;
import com.melvovex.app.model.clan.ClanUserInfo;
import com.melvovex.app.model.room.RoomListItemInfo;
import com.melvovex.app.model.room.clan.ClanRoomListItemInfo;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.ClearEvent;
import com.melvovex.app.event.ErrorEvent;
import com.melvovex.app.event.KeyValueEvent;
import com.melvovex.app.ui.main.home.FontManager;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.BottomMenuDialog;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.ui.widget.dialog.TipDialog;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.melvovex.app.util.StatusBarUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Serves as the presenter's ClanMemberView, as the click handler for the header buttons and as the
 * listener for the pull-down refresh header.
 */
public class HyAccountClanActivity extends HyBaseActivity<ClanMemberContract.ClanMemberPresenter> implements View.OnClickListener, ClanMemberContract.ClanMemberView, OnRefreshListener {
    private CoordinatorLayout coordinatorLayout;
    private RecyclerView userList = null;
    /**
     * Read from the "extra" intent value and 0 when the launcher left it out. It is passed
     * unchanged to every presenter and view model call.
     */
    private long clanId = 0;
    /**
     * Stays 0 until the first top-data response, when bindTopInfo copies the server role here.
     * showMenu handles 1, 2 and 3 separately and sends any other value, including this initial 0,
     * to clan_outher_menu_layout.
     */
    private int familyRole = 0;
    private ClanRoomListPage viewModel = null;
    private RelativeLayout backLayout;
    private LinearLayout clanOrderLayout;

    private BToolBar toolBar;
    private SmartRefreshLayout refreshLayout;
    private AppBarLayout appBarLayout;
    private PopupWindow menuWindow;
    private ImageView backIcon;
    private TextView userMaxCountText, userTitleText;
    private ImageView menuIcon;
    private View menuPop;
    private ImageView clanIcon;
    private TextView clanNameText;
    private TextView clanLevelText, clanIdTypeText;
    private TextView clanOrderText;
    private TextView contributionValueText, contributionLabel;
    private ImageView contributionIcon;
    private ImageView reportIcon;
    private ImageView userCountIcon;
    private LinearLayout usersLayout, usersLayout2;
    private TextView declarationText;
    private BottomMenuDialog dialog;
    /**
     * Holds the last successful top-data response and is null before one arrives, which is why the
     * edit items and showShareDialog check it.
     */
    private ClanAccountTopInfo topInfo;
    private FrameLayout levelLayout;
    private LinearLayout rootLayout;
    private ShareDialog shareDialog;
    protected TextView nickNameText;
    private ImageView levelIcon;
    private LinearLayout clanAdminLayout;
    private ImageView sexIcon;
    protected ImageView iconView;
    protected TextView signText;
    private RelativeLayout clanMinLayout;
    private TextView clanJoinButton;
    private FrameLayout joinLayout;
    private View followIcon;
    private TextView emptyText;

    /**
     * Created during field initialisation, before onCreate assigns viewModel, so the retry
     * callback must tolerate a null viewModel.
     */
    private PagedRecyclerAdapter pagingAdapter = new PagedRecyclerAdapter(
            new PageAdapter.RetryCallback() {
                @Override
                public void retry() {
                    if (viewModel != null) {
                        viewModel.reTryLoadMore();
                    }
                }
            }) {
        {
            // This instance initializer maps RoomListItemInfo items to ClanRoomViewHolder. It is
            // the only view type registered here.
            addViewType(RoomListItemInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                @Override
                public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new ClanRoomViewHolder(parent);
                }
            });
        }

        @Override
        public void onCurrentListChanged(PagedList currentList) {
            super.onCurrentListChanged(currentList);
            checkEmpty(currentList);
        }
    };

    /**
     * Refuses to open the page while offline and shows a toast instead. Otherwise it passes clanId
     * under the "extra" key that onCreate reads back.
     */
    public static void start(Context context, long clanId) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showRes(R.string.bad_net_info);
            return;
        }
        Intent i = new Intent(context, HyAccountClanActivity.class);
        i.putExtra("extra", clanId);
        context.startActivity(i);
    }

    // Lays the app bar, toolbar and header content out under the status bar.
    private void fitStatusBar() {
        int toolBarHeight = this.getResources().getDimensionPixelOffset(R.dimen.toolBar_size);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The status bar height is a fixed 25dp, not a measured value. For example, at density
            // 2 with a 96px toolbar, 25dp is 50px and 15dp is 30px. The toolbar becomes 146px tall
            // with 50px of top padding, and rootLayout starts 50 + 96 + 30 = 176px down.
            int statusBarHeight = UiUtils.dp2px(this, 25.0);
            int toolBarTopMargin = UiUtils.dp2px(this, 15.0);
            // Negative top padding pulls the app bar up under the translucent status bar that
            // onCreate enables.
            appBarLayout.setPadding(0, 0 - statusBarHeight, 0, 0);
            toolBar.getLayoutParams().height = toolBarHeight + statusBarHeight;
            toolBar.setPadding(0, statusBarHeight, 0, 0);

            backLayout.getLayoutParams().height = toolBarHeight + statusBarHeight;
            backLayout.setPadding(0, statusBarHeight, 0, 0);
            // New FrameLayout params replace rootLayout's own, so any margins or gravity from the
            // layout file are dropped. Only the top margin below the status bar, the toolbar and
            // the 15dp gap remains.
            FrameLayout.LayoutParams paramsRoot = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            paramsRoot.setMargins(0, statusBarHeight + toolBarHeight + toolBarTopMargin, 0, 0);
            rootLayout.setLayoutParams(paramsRoot);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_clan_activity);
        // The translucent status bar is what fitStatusBar compensates for, so the two calls belong
        // together.
        StatusBarUtil.setTranslucent(this);

        // The presenter must exist before loadTopData is called at the end of onCreate.
        createPresenter(new ClanMemberPresenterImpl(this));

        clanId = getIntent().getLongExtra("extra", 0);
        viewModel = ViewModelProviders.of(this).get(ClanRoomListPage.class);
        viewModel.setClanId(clanId);
        // Each new PagedList from the view model goes to pagingAdapter, whose onCurrentListChanged
        // then calls checkEmpty.
        viewModel.getList().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                submitList((PagedList) o);
            }

            public void submitList(PagedList<Object> pagedList) {
                pagingAdapter.submitList(pagedList);
            }
        });

        // initViews must run before fitStatusBar, which resizes the views it finds. The list
        // observer above can be registered earlier because LiveData delivers only once the
        // activity is started.
        initViews();
        fitStatusBar();
        subscribeEvents();
        // Passes firstLoad=true here, while refreshes pass false. The flag tells
        // onGetClanTopDataSucc whether to register the load-more observer or to re-initialise the
        // list.
        presenter.loadTopData(clanId, true);
    }

    private void subscribeEvents() {
        // A KeyValueEvent whose key equals this class's name closes the page. Any other key is
        // ignored.
        addSubscription(RxBus.getInstance().toObservable(KeyValueEvent.class).subscribe(new Consumer<KeyValueEvent>() {
            @Override
            public void accept(KeyValueEvent keyValueEvent) throws Exception {
                if (keyValueEvent.getKey().equals(HyAccountClanActivity.class.getName())) {
                    finish();
                }
            }
        }));
        // ClearEvent and ErrorEvent do the same thing: each re-runs onRefresh, provided
        // refreshLayout has been found.
        addSubscription(RxBus.getInstance().toObservable(ClearEvent.class).subscribe(new Consumer<ClearEvent>() {
            @Override
            public void accept(ClearEvent clearEvent) throws Exception {
                if (refreshLayout != null) {
                    onRefresh(refreshLayout);
                }
            }
        }));
        addSubscription(RxBus.getInstance().toObservable(ErrorEvent.class).subscribe(new Consumer<ErrorEvent>() {
            @Override
            public void accept(ErrorEvent errorEvent) throws Exception {
                if (refreshLayout != null) {
                    onRefresh(refreshLayout);
                }
            }
        }));
    }

    /**
     * Toggles the empty text and whether the header can collapse. With 0 items the empty text
     * shows and the header stays fixed. With 1 item the empty text hides but the header still
     * stays fixed, because the scroll flags are 0. With 2 or more items the header scrolls away
     * with the list.
     */
    public void checkEmpty(List current) {
        // Scroll flags are set only on the app bar's first child, which needs appBarLayout to have
        // been found by initViews.
        View child = appBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) child.getLayoutParams();
        if (current.size() < 1) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
        }

        if (current.size() < 2) {
            params.setScrollFlags(0);
        } else {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        }
        // Setting the params back is what makes AppBarLayout apply the changed scroll flags.
        child.setLayoutParams(params);
    }

    private void initViews() {
        emptyText = findViewById(R.id.empty);
        coordinatorLayout = findViewById(R.id.coordinator_layout);
        joinLayout = findViewById(R.id.join_layout);
        nickNameText = findViewById(R.id.nick_name);
        iconView = findViewById(R.id.icon);
        signText = findViewById(R.id.sign);
        levelIcon = findViewById(R.id.level_icon);
        sexIcon = findViewById(R.id.user_sex);
        followIcon = findViewById(R.id.follow_icon);
        levelLayout = findViewById(R.id.fl_lv);
        backLayout = findViewById(R.id.back_layout);
        clanOrderLayout = findViewById(R.id.ll_clan_order);
        clanAdminLayout = findViewById(R.id.clan_admi);
        rootLayout = findViewById(R.id.root_main);
        clanOrderLayout.setOnClickListener(this);

        toolBar = findViewById(R.id.toolbar);
        menuPop = findViewById(R.id.menu_pop);
        userTitleText = findViewById(R.id.tv_user_title);
        userMaxCountText = findViewById(R.id.clan_user_max_count);
        backIcon = findViewById(R.id.back_icon);
        backIcon.setImageResource(R.mipmap.toolsbar_back);
        menuIcon = findViewById(R.id.menu_icon);
        clanIcon = findViewById(R.id.clan_icon);
        clanNameText = findViewById(R.id.clan_name);
        clanLevelText = findViewById(R.id.clan_lve);
        clanIdTypeText = findViewById(R.id.clan_id_type);
        clanOrderText = findViewById(R.id.clan_order);
        contributionLabel = findViewById(R.id.tvContribution);
        contributionValueText = findViewById(R.id.clan_contribution_value);
        contributionIcon = findViewById(R.id.clan_contribution);
        contributionIcon.setOnClickListener(this);
        reportIcon = findViewById(R.id.clan_report);
        reportIcon.setOnClickListener(this);
        userCountIcon = findViewById(R.id.clan_user_count_icon);
        userCountIcon.setOnClickListener(this);
        usersLayout = findViewById(R.id.clan_users);
        usersLayout2 = findViewById(R.id.clan_users2);
        declarationText = findViewById(R.id.clan_declaration);
        clanMinLayout = findViewById(R.id.clan_min);
        clanJoinButton = findViewById(R.id.clan_join);
        clanJoinButton.setOnClickListener(this);

        backIcon.setOnClickListener(this);
        menuIcon.setOnClickListener(this);

        toolBar.setTitle("");
        // The toolbar's own menu action anchors the popup on the toolbar's menu view, while
        // menu_icon anchors it on menuIcon. Both paths go through showMenu.
        toolBar.setMenuAction(R.mipmap.toolsbar_option, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu(toolBar.getMemuView());

            }
        });

        appBarLayout = findViewById(R.id.app_bar);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // Pull-to-refresh is enabled only while the header is fully expanded (offset 0).
                // This way, dragging down on a collapsed header moves the header instead of
                // starting a refresh.
                if (offset == 0) {
                    if (!refreshLayout.isEnabled()) {
                        refreshLayout.setEnabled(true);
                    }
                } else {
                    if (refreshLayout.isEnabled()) {
                        refreshLayout.setEnabled(false);
                    }
                }
                getResources().getDimensionPixelOffset(R.dimen.toolBar_size);
                net.lucode.hackware.magicindicator.buildins.UIUtil.getScreenWidth(HyAccountClanActivity.this);
                // The offset is 0 or negative, so alpha = offset / -100. An offset of 0 gives a
                // transparent toolbar, -50 gives 0.5 and -100 gives 1.0.
                toolBar.setAlpha((float) offset / (float) (-100));
            }
        });


        userList = findViewById(R.id.user_list);
        userList.setAdapter(pagingAdapter);
        userList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // With the item animator removed, rows change without animation when a new paged list is
        // submitted.
        userList.setItemAnimator(null);

        refreshLayout = findViewById(R.id.follow_refresh_layout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadTopData(clanId, false);
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    @Override
    public void onClick(View v) {
        // Handles back, menu, member list, report, contribution, ranking and join. The toolbar's
        // menu action and the popup items use their own listeners instead.
        switch (v.getId()) {
            case R.id.back_icon:
                finish();
                break;
            case R.id.menu_icon:
                showMenu(menuIcon);
                break;
            case R.id.clan_user_count_icon:
                // The member list receives the current familyRole, which is still 0 if top data
                // has not arrived yet.
                HyClanMemberActivity.start(HyAccountClanActivity.this, familyRole, clanId, HyClanMemberActivity.VIEW_TYPE_DEFAULT);
                break;
            case R.id.clan_report:
                presenter.reportClan(clanId);
                break;
            case R.id.clan_contribution:
                // Asks for confirmation first. The youth-mode check runs only after the user
                // confirms, and on success onSetContributiontSucc disables the icon.
                CommonDialogs.showOkCancelButtonsDialog((Context) HyAccountClanActivity.this, (CharSequence) "是否贡献10钻石，提升20点家族经验？", "贡献", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (YouthModeManager.getInstance().isEnabled()) {
                            ToastUtils.show("青少年模式禁止使用该功能");
                            return;
                        }
                        presenter.contribute(clanId);
                    }
                }, new View.OnClickListener() {
                    // The cancel listener does nothing itself.
                    @Override
                    public void onClick(View v) {

                    }
                });
                break;
            case R.id.ll_clan_order:
                HyFamilyOrderActivity.start(HyAccountClanActivity.this);
                break;
            case R.id.clan_join:
                // The join request sends an empty second argument. On success onSetJoinClanSucc
                // refreshes the page, so bindTopInfo can show the applied state.
                presenter.joinClan(clanId, "");
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the popup on every call: any previous popup is dismissed first, then the layout and
     * items are chosen by familyRole. Role 1 gets setting, verify/data, explain and share. Role 2
     * gets edit, explain, share and quit. Role 3 gets explain, share and quit. Any other role gets
     * explain and share.
     */
    private void showMenu(View view) {
        dismissMenu();
        menuWindow = new PopupWindow(getContext2());
        View menuRootView = null;
        if (familyRole == 1) {
            menuRootView = View.inflate(getContext2(),
                    R.layout.clan_leader_menu_layout, null);
            menuRootView.findViewById(R.id.clan_setting)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            menuWindow.dismiss();
                            // Without top data, the edit screen is opened with only the role.
                            if (topInfo != null) {
                                HyClanEditActivity.start(HyAccountClanActivity.this, topInfo.getBaseInfo(), familyRole);
                            } else {
                                HyClanEditActivity.start(HyAccountClanActivity.this, familyRole);
                            }
                        }
                    });
            TextView verifyText = menuRootView.findViewById(R.id.clan_verify);
            // clanVerified switches this one item between opening FamilyDataActivity and opening
            // the verification web page.
            if (clanVerified) {
                verifyText.setText("家族数据");
            } else {
                verifyText.setText("认证家族");
            }
            verifyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    menuWindow.dismiss();
                    if (clanVerified) {
                        FamilyDataActivity.start(HyAccountClanActivity.this, topInfo.getBaseInfo().getFamilyId());
                    } else {
                        HyWebViewActivity.start(HyAccountClanActivity.this, NetworkClient.getFamilyVerifyUrl());
                    }
                }
            });
            menuRootView.findViewById(R.id.clan_explain)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            menuWindow.dismiss();
                            HyWebViewActivity.start(HyAccountClanActivity.this, "家族说明", NetworkClient.getFamilyExplainUrl());
                        }
                    });
            menuRootView.findViewById(R.id.clan_share)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            menuWindow.dismiss();
                            showShareDialog(clanId);
                        }
                    });
        } else if (familyRole == 2) {
            menuRootView = View.inflate(getContext2(),
                    R.layout.clan_admini_menu_layout, null);
            menuRootView.findViewById(R.id.clan_edit)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            menuWindow.dismiss();
                            if (topInfo != null) {
                                HyClanEditActivity.start(HyAccountClanActivity.this, topInfo.getBaseInfo(), familyRole);
                            } else {
                                HyClanEditActivity.start(HyAccountClanActivity.this, familyRole);
                            }
                        }
                    });
            menuRootView.findViewById(R.id.clan_explain)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            menuWindow.dismiss();
                            HyWebViewActivity.start(HyAccountClanActivity.this, "家族说明", NetworkClient.getFamilyExplainUrl());
                        }
                    });
            menuRootView.findViewById(R.id.clan_share)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            menuWindow.dismiss();
                            showShareDialog(clanId);
                        }
                    });
            menuRootView.findViewById(R.id.clan_quit)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            menuWindow.dismiss();

                            // Quitting needs a second confirmation: presenter.quitClan runs only
                            // from that dialog's listener.
                            CommonDialogs.showQuitClanDialog(HyAccountClanActivity.this, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    presenter.quitClan(clanId);
                                }
                            });
                        }
                    });
        } else if (familyRole == 3) {
            menuRootView = View.inflate(getContext2(),
                    R.layout.clan_member_menu_layout, null);
            menuRootView.findViewById(R.id.clan_explain)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            menuWindow.dismiss();
                            HyWebViewActivity.start(HyAccountClanActivity.this, "家族说明", NetworkClient.getFamilyExplainUrl());
                        }
                    });
            menuRootView.findViewById(R.id.clan_share)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            menuWindow.dismiss();
                            showShareDialog(clanId);
                        }
                    });
            menuRootView.findViewById(R.id.clan_quit)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            menuWindow.dismiss();

                            CommonDialogs.showQuitClanDialog(HyAccountClanActivity.this, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    presenter.quitClan(clanId);
                                }
                            });
                        }
                    });
        } else {
            menuRootView = View.inflate(getContext2(),
                    R.layout.clan_outher_menu_layout, null);
            menuRootView.findViewById(R.id.clan_explain)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            menuWindow.dismiss();
                            HyWebViewActivity.start(HyAccountClanActivity.this, "家族说明", NetworkClient.getFamilyExplainUrl());
                        }
                    });
            menuRootView.findViewById(R.id.clan_share)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            menuWindow.dismiss();
                            showShareDialog(clanId);
                        }
                    });
        }
        menuWindow.setWidth(RelativeLayout.LayoutParams.WRAP_CONTENT);
        menuWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);

        menuWindow.setOutsideTouchable(true);
        menuWindow.setContentView(menuRootView);
        // A transparent background together with setOutsideTouchable lets a tap outside the popup
        // dismiss it.
        menuWindow.setBackgroundDrawable(new ColorDrawable(0));
        // The content is measured with UNSPECIFIED specs because it has not been laid out yet.
        // Without this, getMeasuredWidth used below would still be 0.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        menuWindow.getContentView().measure(w, h);
        // An x offset of anchor width minus popup width lines up the popup's right edge with the
        // anchor's. For example, a 200px popup under a 48px anchor shifts 152px left. The negative
        // 10dp y offset lifts it to overlap the anchor slightly.
        menuWindow.showAsDropDown(view, -menuWindow.getContentView().getMeasuredWidth() + view.getWidth(), -UiUtils.dp2px(getContext2(), 10.0));
    }

    /**
     * Clears the field after dismissing, so calling this again is a no-op.
     */
    private void dismissMenu() {
        if (menuWindow != null) {
            menuWindow.dismiss();
            menuWindow = null;
        }
    }

    @Override
    public void onSetReportSucc() {
        hideProgressDialog();
        reportIcon.setImageResource(R.mipmap.icon_clan_reported);
        reportIcon.setEnabled(false);
        TipDialog tipDialog = new TipDialog();
        tipDialog.setContent("恭喜你\n获得了1点家族经验");
        tipDialog.setButtonText("确定");
        tipDialog.setConfirmListener(new TipDialog.OnConfirmListener() {
            @Override
            public void onClick() {
                onRefresh(refreshLayout);
            }
        });
        tipDialog.show2(this.getSupportFragmentManager());
    }

    @Override
    public void onSetReportFailed(String err) {
        hideProgressDialog();
        ToastUtils.show(err);
    }

    @Override
    public void onSetContributiontSucc() {
        hideProgressDialog();
        contributionIcon.setImageResource(R.mipmap.icon_clan_contributed);
        contributionIcon.setEnabled(false);
        TipDialog tipDialog = new TipDialog();
        tipDialog.setContent("恭喜你\n获得了20点家族经验");
        tipDialog.setButtonText("确定");
        tipDialog.setConfirmListener(new TipDialog.OnConfirmListener() {
            @Override
            public void onClick() {
                onRefresh(refreshLayout);
            }
        });
        tipDialog.show2(this.getSupportFragmentManager());
    }

    @Override
    public void onSetContributionFailed(String err) {
        hideProgressDialog();
        ToastUtils.show(err);
    }

    @Override
    public void onSetClanQuitSucc() {
        hideProgressDialog();
        if (refreshLayout != null) {
            onRefresh(refreshLayout);
        }
        RxBus.getInstance().post(new ErrorEvent());
    }

    @Override
    public void onSetClanQuitFailed(String err) {
        hideProgressDialog();
        ToastUtils.show(err);
    }

    @Override
    public void onSetJoinClanSucc() {
        hideProgressDialog();
        if (refreshLayout != null) {
            onRefresh(refreshLayout);
        }
    }

    @Override
    public void onSetJoinClanFailed(String err) {
        hideProgressDialog();
        ToastUtils.show(err);
    }

    /**
     * Becomes true when a response reports verified == 1. No code here sets it back to false.
     */
    boolean clanVerified = false;

    @Override
    public void onGetClanTopDataSucc(ClanAccountTopInfo response, final boolean firstLoad) {
        this.topInfo = response;
        if (response != null && response.getBaseInfo().getVerifyed() == 1) {
            clanVerified = true;
        }
        bindTopInfo(response);
        viewModel.setClanId(clanId);
        // The load-more observer is registered only on the first load, so refreshes don't stack
        // duplicate observers. Refreshes call postInit instead, to reload the room list.
        if (firstLoad) {
            viewModel.getLoadMoreStatus().observe(this,
                    new Observer<PageLoadMoreStatus>() {
                        @Override
                        public void onChanged(PageLoadMoreStatus loadMoreState) {
                            // The refresh header closes after 200ms once the initial page load
                            // reports a state other than 0. Every status is passed to the adapter,
                            // and failed results are also shown as a toast.
                            if (loadMoreState.isInitialLoad()
                                    && loadMoreState.getState() != 0) {
                                refreshLayout.finishRefresh(200);
                            }
                            pagingAdapter.setMoreStatus(loadMoreState);
                            if (loadMoreState.getResult() != null && !loadMoreState.getResult().isSuccess()) {
                                ToastUtils.show(loadMoreState.getResult().getMessage());
                            }
                        }
                    });
        } else {
            viewModel.postInit();
        }
    }

    @Override
    public void onGetClanTopDataFailed(String err) {
        // A failed top request closes the refresh header after 200ms and leaves the bound header
        // and room list untouched.
        refreshLayout.finishRefresh(200);
        ToastUtils.show(err);
    }

    /**
     * Fills the header from info and rebuilds the member avatar rows. Role 0 shows a join bar and
     * up to 10 members. Any other role shows daily and monthly exp, the report and contribution
     * state, and up to 9 members plus an add-member tile. Both rows are cleared first, so repeated
     * refreshes don't pile up icons.
     */
    private void bindTopInfo(ClanAccountTopInfo info) {
        // familyRole is updated before anything else, so showMenu and the member-list button use
        // the new role from here on.
        familyRole = info.getFamilyRole();
        ClanBaseInfo baseInfo = info.getBaseInfo();
        ImageUtil.loadWithColorPlaceholder(this, baseInfo.getFamilyPic(), clanIcon);
        clanNameText.setText(baseInfo.getFamilyName());
        if (familyRole == 1) {
            userMaxCountText.setVisibility(View.VISIBLE);
            // The member limit text is shown only when familyRole is 1.
            userMaxCountText.setText("当前家族等级最多可容纳" + info.getFamilyUserLimit() + "人");
        } else {
            userMaxCountText.setVisibility(View.GONE);
        }

        // A negative family level hides the whole level badge. Otherwise the level is drawn as
        // "Lv." plus the number in the Futura font.
        if (info.getExpInfo().getFamilyLevel() < 0) {
            levelLayout.setVisibility(View.GONE);
        } else {
            levelLayout.setVisibility(View.VISIBLE);

            Typeface typeface = FontManager.getInstance().getFuturaFont(getContext2());
            clanLevelText.setTypeface(typeface);
            clanLevelText.setText("Lv." + info.getExpInfo().getFamilyLevel());

        }
        clanIdTypeText.setText(baseInfo.getFamilyHyId() + "(" + baseInfo.getFamilyType().getValue() + ")");
        // A rank over 1000 shows a fixed far-away label, and 0 or below shows a no-rank label;
        // anything else is printed as is. So 1001 gives the far-away label, 0 gives no rank and 37
        // gives "37".
        if (info.getRank() > 1000) {
            clanOrderText.setText("千里之外");
        } else if (info.getRank() <= 0) {
            clanOrderText.setText("暂无排名");
        } else {
            clanOrderText.setText(info.getRank() + "");
        }
        // contributionLabel shows the clan's total experience, while contributionValueText, in the
        // member branch, shows the viewer's own today and month values.
        contributionLabel.setText(CommonUtils.formatCount(info.getExpInfo().getFamilyExp()));
        if (TextUtils.isEmpty(baseInfo.getDeclaration())) {
            declarationText.setText("未填写");
        } else {
            declarationText.setText(baseInfo.getDeclaration());
        }
        usersLayout.setVisibility(View.VISIBLE);
        usersLayout2.setVisibility(View.VISIBLE);
        clanAdminLayout.setVisibility(View.GONE);
        // The title is the string resource followed by the user total in parentheses, e.g. "(23)".
        userTitleText.setText(getResources().getText(R.string.clan_acc_users_title) + "(" + info.getUserTotal() + ")");
        usersLayout.removeAllViews();
        usersLayout2.removeAllViews();
        userCountIcon.setEnabled(true);
        // The click listener is set again on every bind. A click opens HyClanMemberActivity
        // through onClick.
        userCountIcon.setOnClickListener(this);
        if (info.getFamilyRole() == 0) {
            userCountIcon.setVisibility(View.GONE);
            clanMinLayout.setVisibility(View.GONE);
            // Non-members see at most 10 avatars: up to 5 in the first row and the rest in the
            // second. For example, 7 users give 5 + 2, and 12 users are capped to 5 + 5.
            int visibleCount = info.getUsers().size();
            if (visibleCount > 10) {
                visibleCount = 10;
            }
            if (visibleCount <= 5) {
                for (int i = 0; i < visibleCount; i++) {
                    HyClanFriendIconView friendIconView = new HyClanFriendIconView(this, info.getUsers().get(i), clanId);
                    usersLayout.addView(friendIconView);
                }
            } else {
                for (int i = 0; i < visibleCount; i++) {
                    HyClanFriendIconView friendIconView = new HyClanFriendIconView(this, info.getUsers().get(i), clanId);
                    if (i < 5) {
                        usersLayout.addView(friendIconView);
                    } else {
                        usersLayout2.addView(friendIconView);
                    }


                }
            }
            FrameLayout.LayoutParams paramsRoot = (FrameLayout.LayoutParams) coordinatorLayout.getLayoutParams();
            // A 53dp bottom margin keeps the list above the join bar made visible just below. The
            // member branch resets it to 0.
            paramsRoot.bottomMargin = UiUtils.dp2px(this, 53.0);
            coordinatorLayout.setLayoutParams(paramsRoot);
            joinLayout.setVisibility(View.VISIBLE);
            // A userIsApply of 0 leaves the join button enabled with the apply text. Any other
            // value shows the applied text with the button disabled.
            if (info.getUserIsApply() == 0) {
                clanJoinButton.setEnabled(true);
                clanJoinButton.setText("申请加入家族");
            } else {
                clanJoinButton.setEnabled(false);
                clanJoinButton.setText("已申请");
            }
            // With no users, the rest of this branch is skipped, so the person card views keep
            // whatever an earlier bind put in them.
            if (info.getUsers().size() < 1) {
                return;
            }
            // The first entry of the users list fills the nickname, level, sex, sign and icon
            // views, and a click opens that user's account page.
            BaseInfo user = info.getUsers().get(0).getUsers();
            clanAdminLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HyAccountActivity.start(HyAccountClanActivity.this, user);
                }
            });

            if (nickNameText != null) {
                // A non-empty mark is shown instead of the user's name.
                if (!TextUtils.isEmpty(user.getMark())) {
                    nickNameText.setText(user.getMark());
                } else {
                    nickNameText.setText(user.getName());
                }
            }

            if (levelIcon != null) {
                if (!TextUtils.isEmpty(user.getLevel().getName())) {
                    levelIcon.setVisibility(View.VISIBLE);
                    ImageUtil.loadWithGlideDefault(HyAccountClanActivity.this, user.getLevel().getIcon(), levelIcon);
                } else {
                    levelIcon.setVisibility(View.GONE);
                }
            }

            if (sexIcon != null) {
                // Sex values 0 and 1 pick their icons. Any other value clears the image by setting
                // resource 0.
                if (user.getSex() == 0) {
                    sexIcon.setImageResource(R.mipmap.circle_girl);
                } else if (user.getSex() == 1) {
                    sexIcon.setImageResource(R.mipmap.circle_boy);
                } else {
                    sexIcon.setImageResource(0);
                }
            }

            if (signText != null) {
                signText.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(user.getSign())) {
                    signText.setText(R.string.sign_empty);
                } else {
                    signText.setText(user.getSign());
                }
            }
            ImageUtil.loadCenterCropped(this, user.getIcon(), iconView);
            clanAdminLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HyAccountActivity.start(HyAccountClanActivity.this, user);
                }
            });
        } else {
            userCountIcon.setVisibility(View.VISIBLE);
            clanMinLayout.setVisibility(View.VISIBLE);
            joinLayout.setVisibility(View.GONE);
            FrameLayout.LayoutParams paramsRoot = (FrameLayout.LayoutParams) coordinatorLayout.getLayoutParams();
            paramsRoot.bottomMargin = 0;
            coordinatorLayout.setLayoutParams(paramsRoot);
            // Shows the viewer's today and month experience as "today/month", each formatted with
            // CommonUtils.formatCount.
            contributionValueText.setText(CommonUtils.formatCount(info.getUserTodayExp()) + "/" + CommonUtils.formatCount(info.getUserMonthExp()));

            // A positive signed count shows the reported icon and disables it. Each refresh takes
            // this state from the server, not from the change made in onSetReportSucc.
            if (info.getSignedNum() > 0) {
                reportIcon.setImageResource(R.mipmap.icon_clan_reported);
                reportIcon.setEnabled(false);
            } else {
                reportIcon.setImageResource(R.mipmap.icon_clan_report);
                reportIcon.setEnabled(true);
            }
            if (info.getDevotedNum() > 0) {
                contributionIcon.setImageResource(R.mipmap.icon_clan_contributed);
                contributionIcon.setEnabled(false);
            } else {
                contributionIcon.setImageResource(R.mipmap.icon_clan_contribution);
                contributionIcon.setEnabled(true);
            }
            // Members see at most 9 avatars, so the add-member tile can take the tenth slot.
            int visibleCount = info.getUsers().size();
            if (visibleCount > 9) {
                visibleCount = 9;
            }
            if (visibleCount <= 5) {
                // The fifth slot of the first row is left for the add-member entry.
                for (int i = 0; i < visibleCount; i++) {
                    if (i != 4) {
                        HyClanFriendIconView friendIconView = new HyClanFriendIconView(this, info.getUsers().get(i), clanId);
                        usersLayout.addView(friendIconView);
                    }
                }
            } else {
                for (int i = 0; i < visibleCount; i++) {
                    HyClanFriendIconView friendIconView = new HyClanFriendIconView(this, info.getUsers().get(i), clanId);
                    if (i < 5) {
                        usersLayout.addView(friendIconView);
                    } else {
                        usersLayout2.addView(friendIconView);
                    }

                }
            }
            // A ClanUserInfo with role -1 is passed to HyClanFriendIconView for the add-member
            // tile that ends the grid.
            ClanUserInfo addUser = new ClanUserInfo();
            addUser.setRole(-1);
            HyClanFriendIconView friendIconView = new HyClanFriendIconView(this, addUser, clanId);
            // Weight 1 is given only when the tile completes a row of five. With 4 users, the
            // first row holds 4 avatars and the tile; with 9 users, the second row holds 4 avatars
            // and the tile. Other counts add the tile without weight.
            if (visibleCount == 4 || visibleCount == 9) {
                LinearLayout.LayoutParams paramsRoot2 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                friendIconView.setLayoutParams(paramsRoot2);
            }
            // With 5 or fewer users the tile joins the first row; otherwise it joins the second.
            if (visibleCount <= 5) {
                usersLayout.addView(friendIconView);
            } else {
                usersLayout2.addView(friendIconView);

            }


        }
    }

    /**
     * Does nothing until topInfo exists, because every share target except the last reads
     * topInfo.getBaseInfo(). The last target needs only clanId. Each item starts its share screen
     * and then dismisses the dialog.
     */
    private void showShareDialog(final long clanId) {
        if (topInfo != null) {
            shareDialog = new ShareDialog();
            shareDialog.show2(getSupportFragmentManager());
            shareDialog.setContent("分享到", 2, new RoomActionItem[]{
                    new RoomActionItem(HyAccountClanActivity.this, getString(R.string.share_to_qq), R.mipmap.qq_share_icon) {
                        @Override
                        public void onItemClick() {
                            HyShareManagerActivity.startActivityForShareClanToQQ(HyAccountClanActivity.this, topInfo.getBaseInfo());
                            shareDialog.dismiss();
                        }
                    },
                    new RoomActionItem(HyAccountClanActivity.this, getString(R.string.share_to_qqzone), R.mipmap.qqzone_share_icon) {
                        @Override
                        public void onItemClick() {
                            HyShareManagerActivity.startActivityForShareClanToQQZone(HyAccountClanActivity.this, topInfo.getBaseInfo());
                            shareDialog.dismiss();
                        }
                    }, new RoomActionItem(HyAccountClanActivity.this, getString(R.string.share_to_wechat), R.mipmap.wechat_share_icon) {
                        @Override
                        public void onItemClick() {
                            // The same WeChat share call serves two items: 0 is passed for the
                            // chat item here and 1 for the moments item.
                            HyShareManagerActivity.startActivityForShareClanToWeichat(HyAccountClanActivity.this, topInfo.getBaseInfo(), 0);
                            shareDialog.dismiss();
                        }

                    }, new RoomActionItem(HyAccountClanActivity.this, getString(R.string.share_to_wechatmoment), R.mipmap.wechatmoment_share_icon) {
                @Override
                public void onItemClick() {
                    HyShareManagerActivity.startActivityForShareClanToWeichat(HyAccountClanActivity.this, topInfo.getBaseInfo(), 1);
                    shareDialog.dismiss();
                }

            },
                    new RoomActionItem(HyAccountClanActivity.this, getString(R.string.share_to_heyhey), R.mipmap.heyhey_share_icon) {
                        @Override
                        public void onItemClick() {
                            HyShareManagerActivity.startActivityForShareClanToHeyHey(HyAccountClanActivity.this, clanId);
                            shareDialog.dismiss();
                        }
                    }});

        }
    }

    @Override
    protected void onDestroy() {
        try {
            super.onDestroy();
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Binds one room row. Rows for password-protected rooms are collapsed to zero size rather than
     * taken out of the paged list.
     */
    class ClanRoomViewHolder<T extends ClanRoomListItemInfo> extends RecyclerListAdapter.BaseViewHolder<T> {
        private TextView titleText;
        private TextView subTitleText;
        private TextView timeText;
        private ImageView avatarIcon;
        private ImageView lockIcon;
        private TextView ownerNameText;
        private ImageView levelIcon;
        private TextView gameText;
        private TextView clanTitleText;

        public ClanRoomViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent
                    .getContext())
                    .inflate(R.layout.clan_room_list_item, parent, false));

            if (this.itemView != null) {
                titleText = itemView.findViewById(R.id.title);
                subTitleText = itemView.findViewById(R.id.sub_title);
                timeText = itemView.findViewById(R.id.time);
                avatarIcon = itemView.findViewById(R.id.icon);
                lockIcon = itemView.findViewById(R.id.lock);
                ownerNameText = itemView.findViewById(R.id.nick_name);
                levelIcon = itemView.findViewById(R.id.iv_level);
                gameText = itemView.findViewById(R.id.game);

                clanTitleText = itemView.findViewById(R.id.clan_title);
            }
        }

        @Override
        public void bind(final T item, int position) {
            // New params are built on every bind, so a recycled row never keeps the zero size
            // given to a hidden row. The visible branch sets the width and the 80dp height
            // explicitly.
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Rooms with isPwdSet are hidden: visibility GONE plus 0×0 params means they take no
            // space in the list.
            if (item.isPwdSet()) {
                params.height = 0;
                params.width = 0;
                itemView.setVisibility(View.GONE);
                itemView.setLayoutParams(params);
            } else {
                itemView.setVisibility(View.VISIBLE);
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = UiUtils.dp2px(HyAccountClanActivity.this.getActivity(), 80.0);
                itemView.setLayoutParams(params);
                // The lock icon is always hidden on the rows that are shown.
                lockIcon.setVisibility(View.GONE);
                gameText.setText(item.getChannelName());
                ImageUtil.loadCenterCropped(itemView.getContext(), item.getOwner().getIcon(), avatarIcon);
                ownerNameText.setText(item.getOwner().getName());
                titleText.setText(item.getName());
                // Roles 1 and 2 show a badge image and hide the title text. Other roles show the
                // title text only when it is not empty, and hide both views otherwise.
                if (item.getRole() == 1) {
                    clanTitleText.setVisibility(View.GONE);

                    levelIcon.setVisibility(View.VISIBLE);
                    levelIcon.setImageResource(R.mipmap.icon_clan_president);
                } else if (item.getRole() == 2) {
                    clanTitleText.setVisibility(View.GONE);

                    levelIcon.setVisibility(View.VISIBLE);
                    levelIcon.setImageResource(R.mipmap.icon_clan_vice_president);
                } else {
                    if (!TextUtils.isEmpty(item.getTitle())) {
                        levelIcon.setVisibility(View.GONE);
                        clanTitleText.setVisibility(View.VISIBLE);
                        clanTitleText.setText(item.getTitle());
                    } else {
                        levelIcon.setVisibility(View.GONE);
                        clanTitleText.setVisibility(View.GONE);
                    }
                }

                int userCount = item.getUserTotal();
                // Counts above 999 are capped: 1200 shows "999+", while 999 shows "999".
                if (userCount <= 999) {
                    subTitleText.setText("" + userCount);
                } else {
                    subTitleText.setText("999+");
                }
                // Relative time is computed against ServerTime, not the device clock.
                timeText.setText(CommonUtils.formatRelativeTime(item.getTime(), ServerTime.getServerTime()));

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records the click with AnalyticsTracker first, then opens the room-join
                        // loading screen for this room's id.
                        long roomId = item.getRoomId();
                        AnalyticsTracker.getInstance().trackClick("FAMILY_ROOM_IN_FAMILY");
                        HyRoomJoinLoadingActivity.join(v.getContext(), roomId);
                    }
                });
            }
        }
    }

    @Override
    public boolean isStatusBarLight() {
        return true;
    }
}
