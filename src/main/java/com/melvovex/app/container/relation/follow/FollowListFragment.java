/*
 * Shows a paged list of the accounts a given user follows, with pull-to-refresh, a sort popup and
 * a search bar. The user comes in through the fragment arguments. onViewCreated gives its uid to
 * the FollowListDataSource view model, wires the views and attaches the LiveData observers once.
 * The observers push each PagedList into FollowPagedAdapter and switch between the list and the
 * empty view. Load-more status updates drive the refresh header and the adapter's loading footer.
 * Every refresh, whether pulled, picked from the menu or signalled, sends the uid again and calls
 * postInit on the view model.
 */
package com.melvovex.app.container.relation.follow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ga.bigbang.lib.life.SignalListener;
import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.BaseViewModelFragment;
import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.relation.HyRelationListRoomInfo;
import com.melvovex.app.container.relation.RelationSearchListener;
import com.melvovex.app.container.room.loading.HyRoomInfoLoadingActivity;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.RoomStatusType;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.ExitEvent;
import com.melvovex.app.ui.widget.EmptyView2;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.ui.widget.userlist.UserViewHolders;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

/**
 * 关注列表的Fragment
 */
public class FollowListFragment extends BaseViewModelFragment implements View.OnClickListener, SignalListener, OnRefreshListener {
    /**
     * Static, so the last choice is shared by every instance and outlives the fragment; the popup
     * handler sets it just before refreshing.
     */
    private static int sortMode = 0;// 0: 关注 1: 互关 2: 上次进入房间 3: 亲密度
    private SmartRefreshLayout refreshLayout;
    private EmptyView2 emptyView;
    private FrameLayout searchLayout;
    private RecyclerView recyclerView;

    /**
     * Receives onSearchToggle(false) when the search bar is tapped; while it is null, tapping the
     * bar does nothing.
     */
    private RelationSearchListener callback;

    public void setCallback(RelationSearchListener callback) {
        this.callback = callback;
    }


    /**
     * Stores the user under "extra" and the flag under "extra_activity"; getUser and isInActivity
     * read these same keys back, so they must stay in step. A true flag hides the search bar and
     * makes the view model show headers.
     */
    public static FollowListFragment newInstance(BaseInfo param, boolean getContent) {
        FollowListFragment fragment = new FollowListFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra", param);
        args.putBoolean("extra_activity", getContent);
        fragment.setArguments(args);

        return fragment;
    }
    /**
     * Null until onViewCreated runs, which is why the retry callback checks it first.
     */
    FollowListDataSource viewModel = null;
    /**
     * The observers use the fragment itself as lifecycle owner, so they outlive a destroyed view;
     * this flag stops a recreated view or a refresh from registering a second pair.
     */
    boolean observersAdded = false;


    /**
     * Returns null when no user was passed; onViewCreated and onRefresh then leave the view model
     * untouched.
     */
    private BaseInfo getUser() {
        return getArguments().getParcelable("extra");
    }



    private boolean isInActivity() {
        return getArguments().getBoolean("extra_activity");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.relation_follow_list_fragment, container, false);
        // When hosted by the activity the search bar is removed from layout at once.
        if (isInActivity()){
            view.findViewById(R.id.fade_search_layout).setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    protected Class<? extends BaseViewModel>[] getViewModelClasses() {
        return new Class[]{FollowListDataSource.class};
    }

    /**
     * The view model and views must be set up before observeViewModel attaches observers. LiveData
     * can deliver a value at once, and onChanged touches emptyView and recyclerView.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = getViewModel(FollowListDataSource.class) ;
        emptyView = (EmptyView2) view.findViewById(R.id.empty_view);
        emptyView.setEmptyText("该用户还没有关注的人");

        BaseInfo param = getUser();
        if (param != null) {
            long uid = param.getUid();
            // Only configures the view model here; loading itself is started by postInit, which is
            // called only from onRefresh.
            viewModel.setShowHeaders(isInActivity());
            viewModel.setUserId(uid);
        }

        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(getContext()));
        refreshLayout.setOnRefreshListener(this);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // The adapter is a field created with the fragment, so a recreated view reuses it along
        // with its submitted list.
        recyclerView.setAdapter(pagedAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(null); //禁用默认刷新动画

        searchLayout = (FrameLayout) view.findViewById(R.id.fade_search_layout);
        searchLayout.setOnClickListener(this);

        view.findViewById(R.id.fade_search_menu).setOnClickListener(this);

        if (!observersAdded) {
            observeViewModel();
            observersAdded = true;

        }

        subscribeExitEvent();

        // The bar starts hidden on every view creation; in the shown code only the ExitEvent
        // subscription makes it visible again.
        searchLayout.setVisibility(View.GONE);
    }
    /**
     * Shows the search bar whenever an ExitEvent is posted on RxBus; the subscription is handed to
     * the base class through addDisposable.
     */
    private void subscribeExitEvent() {
        addDisposable(RxBus.getInstance().toObservable(ExitEvent.class)
            .subscribe(new Consumer() {
                @Override
                public void accept(Object obj) throws Exception {
                    searchLayout.setVisibility(View.VISIBLE);
                }
            }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onLoadVisible() {
        super.onLoadVisible();
    }

    @Override
    protected void onVisibleLoad() {
        super.onVisibleLoad();
    }

    /**
     * Set when a reload signal arrives before isLoaded() reports true.
     */
    private boolean pendingRefresh = false;

    @Override
    public void onSignalSend(int signalType) {
        // Signal types 2 and 10 are the only ones that reload the list, and all others are
        // ignored. Once the fragment is loaded the refresh runs at once; otherwise it is deferred
        // by setting pendingRefresh.
        if (signalType == 2
                || signalType == 10
                ) {
            if (isLoaded()) {
                onRefresh(refreshLayout);
            } else {
                pendingRefresh = true;
            }
        }
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.fade_search_menu:{
                // The popup is anchored to the sort button. Each item stores its mode in sortMode
                // and reloads through onRefresh; for example, follow_intimacy sets 3. Returning
                // true marks every click as handled, including ids that are not listed.
                PopupMenu popup = new PopupMenu(v.getContext(), v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.follow_menu, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.follow:
                                sortMode = 0;
                                onRefresh(refreshLayout);
                                break;
                            case R.id.follow_mutual:
                                sortMode = 1;
                                onRefresh(refreshLayout);
                                break;
                            case R.id.last_join_room:
                                sortMode = 2;
                                onRefresh(refreshLayout);
                                break;
                            case R.id.follow_intimacy:
                                sortMode = 3;
                                onRefresh(refreshLayout);
                                break;

                        }
                        return true;
                    }
                });

                popup.show();
            }
                break;
            // With a callback set, the tap closes search through onSearchToggle(false) and hides
            // the bar; with no callback the bar stays as it is.
            case R.id.fade_search_layout:{
                if (callback != null) {
                    callback.onSearchToggle(false);
                    searchLayout.setVisibility(View.GONE);
                }
            }
            break;
        }
    }

    /**
     * Shared by the pull gesture, the popup and signals. It attaches the observers first if they
     * are not yet attached, then sends the header flag and uid again and calls postInit to reload.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (!observersAdded) {
            observeViewModel();
            observersAdded = true;
        }

        BaseInfo param = getUser();
        if (param != null) {
            long uid = param.getUid();
            viewModel.setShowHeaders(isInActivity());
            viewModel.setUserId(uid);
            viewModel.postInit();
        }
    }

    /**
     * Built when the fragment is constructed, before onViewCreated assigns viewModel. The retry
     * callback asks the view model to retry the failed load-more, and does nothing while viewModel
     * is still null.
     */
    private PagedRecyclerAdapter pagedAdapter = new FollowPagedAdapter(this, new PageAdapter.RetryCallback() {
        @Override
        public void retry() {
            if (viewModel != null) {
                viewModel.reTryLoadMore();
            }
        }
    });


    /**
     * Both observers are bound to the fragment's lifecycle and read the current emptyView,
     * recyclerView and refreshLayout fields, so they always act on the live view.
     */
    private void observeViewModel() {
        viewModel.getList().observe(this, new Observer() {

            @Override
            public void onChanged(Object obj) {
                PagedList<Object> items = (PagedList<Object>) obj;
                // A null or empty page list shows the empty view and is not submitted to the
                // adapter.
                if (items != null && items.size() > 0) {
                    pagedAdapter.submitList(items);
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
        viewModel.getLoadMoreStatus().observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                PageLoadMoreStatus loadMoreStatus = (PageLoadMoreStatus) obj;
                // updateLoadMoreState needs a non-null status, but the adapter receives the status
                // even when it is null.
                if (loadMoreStatus != null) {
                    updateLoadMoreState(loadMoreStatus);
                }
                pagedAdapter.setMoreStatus(loadMoreStatus);
            }
        });
    }



    /**
     * While more pages remain, the refresh header closes after a 100 ms delay and the initial
     * loading footer is enabled only for status 0 or 2. For example, hasMore with status 1
     * finishes the refresh and turns that footer off. When nothing more remains, the loading
     * dialog is hidden and the footer is turned off.
     */
    private void updateLoadMoreState(PageLoadMoreStatus loadMoreStatus) {
        if (loadMoreStatus.hasMore()) {
            refreshLayout.finishRefresh(100);
            if (loadMoreStatus.getStatus() == 0
                    || loadMoreStatus.getStatus() == 2) {
                pagedAdapter.setInitLoadingEnable(true);
            } else {
                pagedAdapter.setInitLoadingEnable(false);
            }
        } else {
            hideLoadingDialog();
            pagedAdapter.setInitLoadingEnable(false);
        }
    }



    /**
     * Binds a TitleItem's text into the title row, skipping null items and layouts that have no
     * title view.
     */
    public class TitleViewHolder extends RecyclerListAdapter.BaseViewHolder<TitleItem> {

        private TextView titleView;

        public TitleViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.relation_list_title_item, parent, false));

            titleView = (TextView) itemView.findViewById(com.dl7.tag.R.id.title);

        }

        @Override
        public void bind(TitleItem item, int position) {
            if (titleView != null && item != null) {
                titleView.setText(item.getTitle());
            }
        }
    }

    /**
     * 关注列表条目的ViewHolder
     */
    public class RoomViewHolder<T extends HyRelationListRoomInfo> extends UserViewHolders.UserViewHolder<T> {
        /**
         * Shown only for mutual follows, that is, when the friend status is both follow and fans.
         */
        private View followIcon;

        public RoomViewHolder(ViewGroup parent) {
            this(parent, R.layout.relation_list_item);
        }

        public RoomViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            bindViews();
        }

        protected ImageView statusIcon; //所在房间状态的图标
        /**
         * Looks the views up once per holder. Any layout passed to the two-argument constructor
         * must contain room_status, because bind uses statusIcon directly.
         */
        protected void bindViews() {
            if (itemView != null) {
                statusIcon = (ImageView) itemView.findViewById(R.id.room_status);
                followIcon = itemView.findViewById(R.id.follow_icon);
            }
        }

        @Override
        public void bind(final T item, int position) {
            super.bind(item, position);
            if (followIcon != null) {
                if (item.getFriendStatus().isFollow() && item.getFriendStatus().isFans()) {
                    followIcon.setVisibility(View.VISIBLE);
                } else {
                    followIcon.setVisibility(View.GONE);
                }
            }
            // The listeners are replaced on each bind, so a recycled row opens the item it
            // currently shows. Without network, tapping the row only shows a toast; with network
            // it opens the account page.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NetworkUtils.isNetworkAvailable()) {
                        ToastUtils.show(R.string.bad_net_info);
                        return;
                    }

                    HyAccountActivity.start(itemView.getContext(), item);
                }
            });
            // A targetId of 0 hides the room icon. Any other value shows it and picks the image
            // from the item's status: Living, Partying or Gaming.
            statusIcon.setVisibility(item.getTargetId() == 0 ? View.GONE : View.VISIBLE);
            if (item.getTargetId() != 0){
                LogUtil.log("RoomStatus","name="+ nameText.getText()+",status============"+item.getStatus());
                if (item.getStatus() == RoomStatusType.Living){
                    statusIcon.setImageResource(R.mipmap.icon_zhibozhong);
                }else if (item.getStatus() == RoomStatusType.Partying){
                    statusIcon.setImageResource(R.mipmap.icon_in_room);
                }else if (item.getStatus() == RoomStatusType.Gaming){
                    statusIcon.setImageResource(R.mipmap.icon_in_kaihei);
                }
            }

            // The room icon opens the room loading screen for the same item, separately from the
            // row click.
            statusIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HyRoomInfoLoadingActivity.start(v.getContext(),item);
                }
            });
        }
    }

    /**
     * bind ignores its String item and always shows the "no more" text, with the progress bar and
     * retry button hidden.
     */
    public class FooterViewHolder extends RecyclerListAdapter.BaseViewHolder<String> {
        private View progressBar;
        private View retryButton;
        private TextView errorMessage;

        public FooterViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.network_state_item, parent, false));

            progressBar = itemView.findViewById(R.id.progress_bar);
            retryButton = itemView.findViewById(R.id.retry_button);
            errorMessage = (TextView) itemView.findViewById(R.id.error_msg);

        }

        @Override
        public void bind(String item, int position) {
            progressBar.setVisibility(View.GONE);
            retryButton.setVisibility(View.GONE);

            errorMessage.setVisibility(View.VISIBLE);
            errorMessage.setText(R.string.nomore_loading_withoutn);
        }
    }
}
