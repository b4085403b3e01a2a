/*
 * Shows one user's fans as a paged, pull-to-refresh list backed by FansPageLoader. The
 * extra_activity argument picks the mode: in activity mode the list loads at once, otherwise it
 * waits until it becomes visible and uses the shared static sortType. Every reload goes through
 * onRefresh, which re-applies uid, sort and the hide flag to the view model before postInit. The
 * view model's LiveData feed the adapter and the empty view, and its load status closes the
 * refresh header and shows errors. Signals and visibility callbacks decide when a reload is due.
 */
package com.melvovex.app.container.relation.fans;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.relation.RelationSearchListener;
import com.melvovex.app.container.room.loading.HyRoomInfoLoadingActivity;
import com.melvovex.app.lib.core.utils.CommonUtils;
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
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.functions.Consumer;

/**
 * 粉丝
 */

public class HyFansFragment extends BaseViewModelFragment implements View.OnClickListener, SignalListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Created with a retry callback, so the adapter can call retry, which reruns load more on the
     * view model.
     */
    private PagedRecyclerAdapter adapter = new PagedRecyclerAdapter(this::retry);
    private EmptyView2 emptyView;
    private FansPageLoader viewModel;
    private FrameLayout fadeSearchLayout;
    private LinearLayout contentLayout;
    /**
     * Static, so the chosen sort is shared by every instance and outlives a recreated fragment.
     * sortByTime and sortByRecommend write 0 and 1, and activity mode never reads it.
     */
    private static int sortType;


    private void retry() {
        // viewModel stays null until onViewCreated, so a callback before then does nothing.
        if (viewModel != null) {
            viewModel.reTryLoadMore();
        }
    }


    /**
     * inActivity is true when hosted by HyFansActivity. It hides the search bar, forces sort 0, hides
     * friend status and loads right away.
     */
    public static HyFansFragment newInstance(BaseInfo user, boolean inActivity) {
        HyFansFragment fragment = new HyFansFragment();

        Bundle args = new Bundle();
        args.putParcelable("extra", user);
        args.putBoolean("extra_activity", inActivity);
        // Arguments are kept across recreation, so getUser and isInActivity read them back instead
        // of using fields.
        fragment.setArguments(args);
        return fragment;
    }

    private RelationSearchListener listener;

    public void setListener(RelationSearchListener listener) {
        this.listener = listener;
    }

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        // Lists FansPageLoader as this fragment's view model type; onViewCreated fetches it with
        // getViewModel.
        return new Class[]{FansPageLoader.class};
    }

    private BaseInfo getUser() {
        // Requires a fragment built by newInstance; without arguments getArguments() returns null.
        return getArguments().getParcelable("extra");
    }

    private boolean isInActivity() {
        return getArguments().getBoolean("extra_activity");
    }

    private long lastActiveTime = 0;
    /**
     * Set when a refresh signal arrives while the list is not shown; refreshIfNeeded consumes it.
     */
    private boolean needRefresh = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.relation_fans_list_fragment, container, false);
        if (isInActivity()) {
            rootView.findViewById(R.id.fade_search_layout).setVisibility(View.GONE);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        emptyView = view.findViewById(R.id.empty);
        emptyView.setEmptyText("该用户还没有粉丝");

        viewModel = getViewModel(FansPageLoader.class);
        // These are the same settings as onRefresh. They must be in place before any load, because
        // FansPageLoader reads them on each request.
        if (isInActivity()) {
            viewModel.setHideStatus(isInActivity());
            viewModel.setUid(getUser().getUid());
            viewModel.setSortType(0);
        } else {
            viewModel.setHideStatus(isInActivity());
            viewModel.setUid(getUser().getUid());
            viewModel.setSortType(sortType);
        }
        // Observing with this fragment as the lifecycle owner stops updates once the fragment is
        // no longer active.
        viewModel.getList().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                onListChanged((PagedList<Object>) o);
            }

            public void onListChanged(PagedList<Object> objectPagedList) {
                if (objectPagedList == null) {
                    return;
                }
                // The empty view follows the submitted list's size, so an empty first page shows
                // the no-fans text.
                adapter.submitList((PagedList) objectPagedList);
                if (objectPagedList.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
            }
        });

        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(getActivity()));
        refreshLayout.setOnRefreshListener(this);


        recyclerView = (RecyclerView) view.findViewById(R.id.content_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // No item animations run when paged updates replace rows.
        recyclerView.setItemAnimator(null);
        // Maps HyFansInfo items to FansViewHolder; no other item types are registered here.
        adapter.addViewType(HyFansInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new FansViewHolder<>(parent);
            }
        });


        fadeSearchLayout = view.findViewById(R.id.fade_search_layout);
        contentLayout = view.findViewById(R.id.content_layout);
        fadeSearchLayout.setOnClickListener(this);
        // The menu button opens the sort popup handled in onClick.
        view.findViewById(R.id.fade_search_menu).setOnClickListener(this);


        if (isInActivity()) {
            // In activity mode the adapter is still empty here, so this starts the first load
            // right away; tab mode waits for onLoadVisible.
            refreshIfNeeded();
        }

        subscribeExitEvent();
        // The search bar starts hidden in both modes, and the ExitEvent subscription above is what
        // shows it again.
        fadeSearchLayout.setVisibility(View.GONE);


        viewModel.getLoadMoreStatus().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                onStatusChanged((PageLoadMoreStatus) o);
            }

            public void onStatusChanged(PageLoadMoreStatus pageLoadMoreStatus) {
                if (pageLoadMoreStatus.hasMore()) {
                    // The refresh header closes after 200 ms when the status reports more pages
                    // and a status other than 0; other statuses leave it open.
                    if (pageLoadMoreStatus.getStatus() != 0) {
                        refreshLayout.finishRefresh(200);
                    }
                }

                adapter.setMoreStatus(pageLoadMoreStatus);
                // Errors marked silent still reach the adapter but are not toasted.
                if (pageLoadMoreStatus.getError() != null && !pageLoadMoreStatus.getError().isSilent()) {
                    ToastUtils.show(pageLoadMoreStatus.getError().getErrorMessage());
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fade_search_layout:
                // Activity mode opens a separate search screen. Tab mode hands the search to the
                // listener and hides the bar, and does nothing when no listener is set.
                if (isInActivity()) {
                    HyFansSearchActivity.start(getActivity());
                } else {
                    if (listener != null) {
                        listener.onSearchToggle(true);
                        fadeSearchLayout.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.fade_search_menu:
                PopupMenu popup = new PopupMenu(v.getContext(), v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.fans_menu, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.time:
                                sortByTime();
                                break;
                            case R.id.recommend:
                                sortByRecommend();
                                break;
                            default:
                                break;
                        }
                        // Returning true marks every item click as handled, including unknown ids.
                        return true;

                    }
                });
                popup.show();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Both branches re-apply uid and the hide flag, so a reload after sortByTime or
        // sortByRecommend picks up the new static sortType; activity mode always sends sort 0.
        if (isInActivity()) {
            viewModel.setHideStatus(isInActivity());
            viewModel.setUid(getUser().getUid());
            viewModel.setSortType(0);
            viewModel.postInit();
        } else {
            viewModel.setHideStatus(isInActivity());
            viewModel.setUid(getUser().getUid());
            viewModel.setSortType(sortType);
            viewModel.postInit();
        }
    }

    public void sortByTime() {
        // In activity mode onRefresh ignores sortType, so this reloads without changing the order
        // there.
        sortType = 0;
        onRefresh(refreshLayout);
    }

    public void sortByRecommend() {
        sortType = 1;
        onRefresh(refreshLayout);
    }

    private void subscribeExitEvent() {
        addDisposable(RxBus.getInstance().toObservable(ExitEvent.class)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onEvent((ExitEvent) o);
                    }

                    public void onEvent(ExitEvent event) {
                        // Shows the search bar again, undoing the hide done in onClick when search
                        // was toggled on.
                        fadeSearchLayout.setVisibility(View.VISIBLE);
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void markHidden() {
        super.markHidden();
    }


    @Override
    protected void onVisibleLoad() {
        super.onVisibleLoad();
        lastActiveTime = System.currentTimeMillis();
    }


    @Override
    protected void onResumeLoad() {
        super.onResumeLoad();
        lastActiveTime = System.currentTimeMillis();
    }

    private boolean isListEmpty() {
        // Counts whatever the adapter reports, so the list counts as empty before the first page
        // is submitted.
        return adapter.getItemCount() == 0;
    }

    @Override
    protected void onLoadVisible() {
        super.onLoadVisible();
        // Becoming visible loads the list when it is empty or when a signal arrived while it was
        // not shown.
        refreshIfNeeded();
    }

    private void refreshIfNeeded() {
        if (needRefresh || isListEmpty()) {
            // Cleared before reloading, so one pending signal causes one refresh.
            needRefresh = false;
            onRefresh(refreshLayout);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onSignalSend(int signal) {
        // Only signals 2 and 10 trigger a reload; all others are ignored.
        if (signal == 2 || signal == 10) {
            if (isVisibleToUser()) {
                // refreshLayout is null until onViewCreated; without it the reload is deferred, as
                // for a hidden fragment.
                if (refreshLayout != null) {
                    onRefresh(refreshLayout);
                    return;
                }
            }
            // Deferred: refreshIfNeeded runs the reload on the next onLoadVisible, or in
            // onViewCreated in activity mode.
            needRefresh = true;
        }
    }


    /**
     * Inner rather than static, because bind uses HyFansFragment.this.getContext() to load the
     * avatar.
     */
    public class FansViewHolder<T extends HyFansInfo> extends RecyclerListAdapter.BaseViewHolder<T> {


        public FansViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.relation_fans_list_item, parent, false));
            // Looks up every child view once, so bind only has to set values.
            if (itemView != null) {
                liveIcon = (ImageView) itemView.findViewById(R.id.live_tag);
                cornerTag = itemView.findViewById(R.id.cornor);
                nearbyTag = itemView.findViewById(R.id.nearby);
                followCountText = (TextView) itemView.findViewById(R.id.follow_count);
                fansCountText = (TextView) itemView.findViewById(R.id.fans_count);
                followIcon = itemView.findViewById(R.id.follow_icon);
                nameText = (TextView) itemView.findViewById(R.id.name_text);
                avatarIcon = (ImageView) itemView.findViewById(R.id.icon);
                levelIcon = (ImageView) itemView.findViewById(R.id.level_icon);
                starIcon = (ImageView) itemView.findViewById(R.id.img_star_icon);
                sexIcon = (ImageView) itemView.findViewById(R.id.sex_icon);
            }
        }

        @Override
        public void bind(HyFansInfo info, int position) {
            if (followIcon != null) {
                // The follow icon shows only when the friend status is both follow and fans.
                if (info.getFriendStatus().isFollow() && info.getFriendStatus().isFans()) {
                    followIcon.setVisibility(View.VISIBLE);
                } else {
                    followIcon.setVisibility(View.GONE);
                }
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no network, a tap only shows a toast and the profile is not opened.
                    if (!NetworkUtils.isNetworkAvailable()) {
                        ToastUtils.show(R.string.bad_net_info);
                        return;
                    }

                    HyAccountActivity.start(v.getContext(), info);
                }
            });

            // A non-zero targetId shows the room icon, and the image then depends on the room
            // status.
            liveIcon.setVisibility(info.getTargetId() != 0 ? View.VISIBLE : View.GONE);

            if (info.getTargetId()!= 0) {
                LogUtil.info("RoomStatus", "name=" + nameText.getText() + ",status" + "============" + info.getStatus());
                if (info.getStatus() == RoomStatusType.Living) {
                    liveIcon.setImageResource(R.mipmap.icon_zhibozhong);
                } else if (info.getStatus() == RoomStatusType.Partying) {
                    liveIcon.setImageResource(R.mipmap.icon_in_room);
                } else if (info.getStatus() == RoomStatusType.Gaming) {
                    liveIcon.setImageResource(R.mipmap.icon_in_kaihei);
                }
            }

            // The listener is set even when the icon is hidden; a gone view receives no taps.
            liveIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HyRoomInfoLoadingActivity.start(v.getContext(), info);
                }
            });

            fansCountText.setText(CommonUtils.formatCount(info.getFansCount()));
            followCountText.setText(CommonUtils.formatCount(info.getFollowCount()));

            if (info.isCorner()) {
                cornerTag.setVisibility(View.VISIBLE);
            } else {
                cornerTag.setVisibility(View.GONE);
            }

            if (info.isNearby()) {
                nearbyTag.setVisibility(View.VISIBLE);
            } else {
                nearbyTag.setVisibility(View.GONE);
            }

            // When both tags are visible, nearby gets the left-rounded background and corner gets
            // the right-rounded one; a lone tag gets the all-round background.
            if ((cornerTag.getVisibility() == View.VISIBLE) && (nearbyTag.getVisibility() == View.VISIBLE)) {
                nearbyTag.setBackgroundResource(R.drawable.like_left_round_tag_bg_shape);
                cornerTag.setBackgroundResource(R.drawable.like_right_round_tag_bg_shape);
            } else {
                if (cornerTag.getVisibility() == View.VISIBLE) {
                    cornerTag.setBackgroundResource(R.drawable.like_all_round_tag_bg_shape);
                } else if (nearbyTag.getVisibility() == View.VISIBLE) {
                    nearbyTag.setBackgroundResource(R.drawable.like_all_round_tag_bg_shape);
                }
            }

            nameText.setText(info.getName());
            ImageUtil.loadCenterCropped(HyFansFragment.this.getContext(), info.getIcon(), avatarIcon);

            // The level icon is hidden when the level has no name.
            if (TextUtils.isEmpty(info.getLevel().getName())) {
                levelIcon.setVisibility(View.GONE);
            } else {
                levelIcon.setVisibility(View.VISIBLE);
                ImageUtil.loadWithGlideDefault(itemView.getContext(), info.getLevel().getIcon(), levelIcon);
            }

            // The star mark shows only when star info exists, its star type is 2 and it has an
            // icon URL.
            if (info.getStarLevelInfo() == null || info.getStarLevelInfo().getStarType() != 2 || TextUtils.isEmpty(info.getStarLevelInfo().getStarMarkIconUrl())) {
                starIcon.setVisibility(View.GONE);
            } else {
                starIcon.setVisibility(View.VISIBLE);
                ImageUtil.loadWithGlideDefault(itemView.getContext(), info.getStarLevelInfo().getStarMarkIconUrl(), starIcon);
            }

            // Sex 0 shows the girl icon and 1 the boy icon; any other value clears the image with
            // resource 0.
            if (info.getSex() == 0) {
                sexIcon.setImageResource(R.mipmap.circle_girl);
            } else if (info.getSex() == 1) {
                sexIcon.setImageResource(R.mipmap.circle_boy);
            } else {
                sexIcon.setImageResource(0);
            }
        }


        /**
         * Protected, unlike the other views, so subclasses can reach the live icon.
         */
        protected ImageView liveIcon;
        private ImageView avatarIcon, levelIcon, starIcon, sexIcon;
        private TextView fansCountText;
        private TextView followCountText;
        private View cornerTag;
        private View nearbyTag;
        private View followIcon;
        private TextView nameText;
    }
}
