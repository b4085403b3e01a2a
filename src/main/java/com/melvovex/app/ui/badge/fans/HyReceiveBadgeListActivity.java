/*
 * Screen that lists the user's fan badges and lets them wear, take off or delete one. onCreate
 * wires the presenter, the FansBadgeViewModel and the paged adapter, then asks the presenter for
 * the owned-badge count. A positive count shows the pick container and opens
 * SelectFansBadgeDialog, whose result reloads the view model. Row taps and long-press menu items
 * go through toggleStamp and confirmDelete to presenter.setBadge. Its success callback updates the
 * shared RoomRecyclable stamp object from the view model's badge list, then reloads through
 * onRefresh. Load-status updates finish the pull-to-refresh and redraw the header summary.
 */
package com.melvovex.app.ui.badge.fans;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.container.room.star.StampView;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.room.RoomRecyclable;
import com.melvovex.app.model.room.star.StartStatusInfo;
import com.melvovex.app.proto.StampAction;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.EmptyView2;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.StarStampView;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.ui.widget.recycler.GroupHeaderDecoration;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.ref.SoftReference;
import java.util.List;

public class HyReceiveBadgeListActivity extends HyBaseActivity<ReceiveBadgeContract.Presenter>
        implements ReceiveBadgeContract.View2, OnRefreshListener {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private EmptyView2 emptyView;
    private StarStampView starStampView;
    private TextView canHaveText, statusText;
    private FrameLayout container;
    private SelectFansBadgeDialog selectDialog;
    /**
     * Stays null until onCreate assigns it. The adapter is built during field initialisation,
     * before onCreate runs, so its retry callback checks for null.
     */
    private FansBadgeViewModel viewModel = null;

    /**
     * Opens the screen only when the network is available and shows a toast otherwise. hasGuard
     * travels as the show_dialog intent extra.
     */
    public static void start(Context context, boolean hasGuard) {
        if (!NetworkUtils.isNetworkAvailable()) ToastUtils.showToast(R.string.bad_net_info);
        else {
            Intent it = new Intent(context, HyReceiveBadgeListActivity.class);
            it.putExtra("show_dialog", hasGuard);
            context.startActivity(it);
        }
    }

    /**
     * Same network check as the other overload, but starts the activity without any extra.
     */
    public static void start(Context context) {
        if (!NetworkUtils.isNetworkAvailable()) ToastUtils.showToast(R.string.bad_net_info);
        else {
            Intent it = new Intent(context, HyReceiveBadgeListActivity.class);
            context.startActivity(it);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.active_receive_badge_activity);
        // The presenter has to exist before initViews wires its handlers and before loadBadgeCount
        // runs below.
        createPresenter(new ReceiveBadgePresenter(this));
        selectDialog = new SelectFansBadgeDialog();

        pageAdapter.setInitLoadingEnable(true);
        viewModel = ViewModelProviders.of(this).get(FansBadgeViewModel.class);
        // Each new PagedList from the view model goes to the adapter. The adapter's
        // onCurrentListChanged then refreshes the empty view.
        viewModel.getList().observe(this, new Observer<PagedList<StartStatusInfo>>() {

            @Override
            public void onChanged(PagedList<StartStatusInfo> pagedList) {
                pageAdapter.submitList(pagedList);
            }
        });

        // viewModel must be assigned before this, because initViews observes
        // viewModel.getLoadMoreStatus().
        initViews();
        // The count result comes back later on the main thread, through onGetHeyStartDataSucc or
        // onGetHeyStartDataFailed.
        presenter.loadBadgeCount();
    }

    /**
     * The instance initializer registers BadgeViewHolder for StartStatusInfo items, so every row
     * of this list is bound by that holder.
     */
    protected PagedRecyclerAdapter pageAdapter = new PagedRecyclerAdapter(new PageAdapter.RetryCallback() {
        @Override
        public void retry() {
            if (viewModel != null) {
                viewModel.reTryLoadMore();
            }
        }

    }) {
        {
            addViewType(StartStatusInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {

                @Override
                public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new BadgeViewHolder<>(parent, HyReceiveBadgeListActivity.this);
                }
            });
        }

        // Runs after each submitted list is applied, so the empty view follows the item count,
        // including an empty first page.
        @Override
        public void onCurrentListChanged(PagedList previousList) {
            super.onCurrentListChanged(previousList);
            updateEmptyView();
        }
    };

    /**
     * Fills the header from the view model. The count text is 20 minus the badge-list size, so 3
     * badges show "17". The status text and StarStampView depend on whether a selected stamp
     * (status 1) exists. Its only caller is the load-status observer, after status 1 or 2.
     */
    private void updateBadgeSummary() {

        if (viewModel != null && viewModel.getSelectedStamp() != null) {
            if (canHaveText != null)
                canHaveText.setText(20 - viewModel.getBadgeList().size() + "");
            if (statusText != null)
                statusText.setText("当前佩戴");
            starStampView.setVisibility(View.VISIBLE);
            starStampView.setStarStampInfo(viewModel.getSelectedStamp());
        } else {
            if (canHaveText != null)
                canHaveText.setText(20 - viewModel.getBadgeList().size() + "");
            if (statusText != null)
                statusText.setText("你当前未佩戴任何徽章");
            if (starStampView != null)
                starStampView.setVisibility(View.GONE);
        }

    }

    /**
     * Looks up all the views, so it must run after setContentView. The container click handler
     * reads selectDialog when tapped.
     */
    private void initViews() {
        BToolBar headerView = (BToolBar) findViewById(R.id.header);
        headerView.setTitle("粉丝徽章");
        headerView.setMenuAction(R.mipmap.toolsbar_qa, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HyWebViewActivity.start(HyReceiveBadgeListActivity.this, "粉丝徽章", NetworkClient.getFanMedalUrl());
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.list);
        container = (FrameLayout) findViewById(R.id.get_layout);
        starStampView = (StarStampView) findViewById(R.id.my_star_stamp);
        canHaveText = (TextView) findViewById(R.id.badge_can_have);
        statusText = (TextView) findViewById(R.id.now_undai);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.active_lucky_draw_refresh_layout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(HyReceiveBadgeListActivity.this));
        // Tapping the container reopens the selection dialog. The result sets the container's
        // visibility from the count and reloads the list through postInit.
        container.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                selectDialog.show(getSupportFragmentManager(), new SelectFansBadgeDialog.OnBadgeSelectedListener() {

                    @Override
                    public void onBadgeSelected(int count) {
                        if (count > 0) {
                            container.setVisibility(View.VISIBLE);
                        } else {
                            container.setVisibility(View.GONE);
                        }
                        viewModel.postInit();
                    }

                });
            }
        });
        refreshLayout.setOnRefreshListener(this);
        emptyView = (EmptyView2) findViewById(R.id.empty_layout);
        emptyView.setEmptyText("给喜欢的主播送10钻石礼物就可拥有哦");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(pageAdapter);
        // With no item animator, rows are swapped without change animations when a reload submits
        // a new list.
        recyclerView.setItemAnimator(null);

        // Group 0 gets a header sized from 16dp, 16dp and 1dp converted to pixels. The same
        // creator fills both creator slots that putGroup takes.
        GroupHeaderDecoration groupHeaderDecoration = new GroupHeaderDecoration(this);

        GroupHeaderDecoration.HeaderCreator headerCreator = new GroupHeaderDecoration.HeaderCreator() {
            @Override
            public GroupHeaderDecoration.HeaderSize create() {
                int MARGIN = UiUtils.dp2px(HyReceiveBadgeListActivity.this, 16.0);
                return new GroupHeaderDecoration.HeaderSize(MARGIN, MARGIN, UiUtils.dp2px(HyReceiveBadgeListActivity.this, 1.0));
            }
        };
        groupHeaderDecoration.putGroup(0, headerCreator, headerCreator);
        recyclerView.addItemDecoration(groupHeaderDecoration);

        // Matches the updateBadgeSummary formula for an empty list, 20 - 0, until the first load
        // status arrives.
        canHaveText.setText("20");

        // Load-status handling only acts while hasMore() is true. Any non-zero status calls
        // refreshLayout.finishRefresh(200), and status 1 or 2 also refreshes the header summary. An error
        // whose success flag is false is toasted whether or not hasMore() is true.
        viewModel.getLoadMoreStatus().observe(this, new Observer<PageLoadMoreStatus>() {

            @Override
            public void onChanged(PageLoadMoreStatus loadMoreStatus) {

                if (loadMoreStatus.hasMore()) {
                    if (loadMoreStatus.getStatus() != 0) {
                        refreshLayout.finishRefresh(200);
                    }

                    if (loadMoreStatus.getStatus() == 1
                            || loadMoreStatus.getStatus() == 2) {
                        updateBadgeSummary();
                    }
                }
                if (loadMoreStatus.getError() != null && !loadMoreStatus.getError().getSuccess()) {
                    ToastUtils.showToast(loadMoreStatus.getError().getMessage());
                }
            }

        });

    }

    /**
     * Pull-to-refresh and the reload after a stamp action both go through postInit. The spinner is
     * stopped by the load-status observer, not here.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        viewModel.postInit();
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    /**
     * Runs on the main thread after the stamp action succeeded. Load marks info as status 1 and
     * publishes it to RoomRecyclable as the worn stamp, together with the current badge list.
     * UnLoad marks it 0 and publishes no worn stamp. Every branch ends with a reload, which
     * rebuilds badgeList and the selected stamp from the server.
     */
    @Override
    public void onSetReceiveBadgeSucc(StampAction action, StartStatusInfo info) {
        hideLoading();
        if (action == StampAction.StampAction_Load && viewModel != null) {
            info.setStatus(1);
            RoomRecyclable.getInstance().setStarStampsObj(new RoomRecyclable.StarStampsObj(info, viewModel.getBadgeList()));
        } else if (action == StampAction.StampAction_UnLoad) {
            info.setStatus(0);
            RoomRecyclable.getInstance().setStarStampsObj(new RoomRecyclable.StarStampsObj(null, viewModel.getBadgeList()));
        } else if (action == StampAction.StampAction_Del) {
            // Deleting an unworn badge: after removal, the first remaining status-1 badge is
            // published as worn. For example, with [A(1), B(0)], deleting B publishes A. If no
            // badge has status 1, nothing is published. List.remove matches by equals and leaves
            // the list unchanged when info is absent.
            if (info.getStatus() == 0) {
                List<StartStatusInfo> data = viewModel.getBadgeList();
                data.remove(info);
                for (int i = 0; i < data.size(); ++i) {
                    if (data.get(i).getStatus() == 1) {
                        RoomRecyclable.getInstance().setStarStampsObj(new RoomRecyclable.StarStampsObj(data.get(i), viewModel.getBadgeList()));
                        break;
                    }
                }
            } else {
                // Deleting the worn badge leaves no worn stamp, so null is published with the
                // shortened list.
                viewModel.getBadgeList().remove(info);
                RoomRecyclable.getInstance().setStarStampsObj(new RoomRecyclable.StarStampsObj(null, viewModel.getBadgeList()));
            }
        }
        onRefresh(refreshLayout);
    }

    @Override
    public void onSetReceiveBadgeFailed(String err) {
        hideLoading();
        ToastUtils.showToast(err);
    }

    /**
     * Handles the owned-badge count from loadBadgeCount. A positive count shows the container and
     * opens the selection dialog straight away. Zero hides the container and skips the dialog.
     */
    @Override
    public void onGetHeyStartDataSucc(int count) {
        if (count > 0) {
            container.setVisibility(View.VISIBLE);
            selectDialog.show(getSupportFragmentManager(), new SelectFansBadgeDialog.OnBadgeSelectedListener() {

                @Override
                public void onBadgeSelected(int count) {
                    if (count > 0) {
                        container.setVisibility(View.VISIBLE);
                    } else {
                        container.setVisibility(View.GONE);
                    }
                    viewModel.postInit();
                }

            });
        } else {
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetHeyStartDataFailed(String err) {
        hideLoading();
        ToastUtils.showToast(err);
    }

    /**
     * Status 1 is treated as worn, so a tap sends UnLoad for status 1 and Load for any other
     * value. The outcome arrives in onSetReceiveBadgeSucc or onSetReceiveBadgeFailed.
     */
    private void toggleStamp(long stampId, int status, StartStatusInfo info) {
        if (status == 1) {
            presenter.setBadge(stampId, StampAction.StampAction_UnLoad, info);
        } else {
            presenter.setBadge(stampId, StampAction.StampAction_Load, info);
        }
    }

    /**
     * Del is sent from the dialog's click listener, so nothing is deleted until the user clicks
     * there. The stamp name is placed into the dialog title.
     */
    private void confirmDelete(long stampId, String stampName, StartStatusInfo info) {
        CommonDialogs.createTitledConfirmDialog(
                this,
                "delete fan badge " + stampName + "吗？",
                "After the fan badge is deleted, it cannot be retrieved, and the corresponding fan level and guardian value will also be cleared.",
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        presenter.setBadge(stampId, StampAction.StampAction_Del, info);
                    }

                }
        );
    }

    /**
     * Shows the empty view whenever the adapter reports zero items. The null check covers calls
     * made before initViews has assigned emptyView.
     */
    final void updateEmptyView() {
        if (emptyView != null) {
            if (pageAdapter.getItemCount() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 粉丝徽章列表项
     **/
    class BadgeViewHolder<T extends StartStatusInfo> extends RecyclerListAdapter.BaseViewHolder<T> {

        /**
         * Each click handler reads the activity through this SoftReference and does nothing if
         * get() returns null.
         */
        private SoftReference<HyReceiveBadgeListActivity> activityRef;
        private StampView stampView;
        private TextView nameText, expText, valueText, levelText;
        private ImageView statusIcon;
        private FrameLayout statusLayout;

        public BadgeViewHolder(ViewGroup parent, HyReceiveBadgeListActivity activity) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.fans_receive_list_item, parent, false));
            activityRef = new SoftReference<>(activity);
            if (itemView != null) {
                stampView = (StampView) itemView.findViewById(R.id.fans_stamp);
                nameText = (TextView) itemView.findViewById(R.id.sub_title);
                expText = (TextView) itemView.findViewById(R.id.sub_shouhu);
                levelText = (TextView) itemView.findViewById(R.id.sub_lv_name);
                valueText = (TextView) itemView.findViewById(R.id.sub_lv_vaue);
                statusIcon = (ImageView) itemView.findViewById(R.id.status);
                statusLayout = (FrameLayout) itemView.findViewById(R.id.status_layout);
            }
        }

        @Override
        public void bind(final T info, int position) {
            if (nameText != null) {
                nameText.setText(info.getUser().getName());
            }
            if (stampView != null) {
                stampView.setStamp(info);
            }

            if (expText != null) {
                // Shows today's exp over today's maximum, both formatted by
                // CommonUtils.formatCount. The line below does the same for current and next exp.
                expText.setText(CommonUtils.formatCount(info.getTodayExp()) +
                        "/" + CommonUtils.formatCount(info.getTodayExpMax()));
            }

            if (levelText != null) {
                levelText.setText("Lv" + info.getLevel());
            }

            if (valueText != null) {
                valueText.setText(
                        CommonUtils.formatCount(info.getCurrentExp()) + "/" + CommonUtils.formatCount(info.getNextExp()));
            }

            if (statusIcon != null) {
                if (info.getStatus() == 0) {
                    statusIcon.setImageResource(R.mipmap.wear_heystar);
                } else {
                    statusIcon.setImageResource(R.mipmap.over_wear_heystar);
                }
            }

            // A long press opens a popup menu, and only the del item acts, by calling
            // confirmDelete. Returning false reports the long press as not consumed.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    if (activityRef != null && activityRef.get() != null) {
                        PopupMenu popupMenu = new PopupMenu(v.getContext(), itemView);
                        popupMenu.getMenuInflater().inflate(R.menu.menu_fans_star_option, popupMenu.getMenu());
                        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                if (item.getItemId() == R.id.del) {
                                    activityRef.get().confirmDelete(info.getStampId(), info.getStampName(), info);
                                }
                                return true;
                            }
                        });
                        popupMenu.show();
                    }
                    return false;
                }
            });

            // Toggles wear state using the status captured when this row was bound.
            statusLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (activityRef != null && activityRef.get() != null) {
                        activityRef.get().toggleStamp(info.getStampId(), info.getStatus(), info);
                    }
                }
            });
        }

    }
}
