/*
 * Shows a leaderboard: a header with the top three entries, last period's winner and the signed-in
 * user's own rank, above a paged list of the remaining entries. The fragment passes rank type,
 * activity style and period to a WeekStarViewModel and calls postInit. The view model's list
 * LiveData feeds the adapter. Its load-status LiveData triggers copying the view model's side
 * results into the header views. The needsLoad flag is shared by setUserVisibleHint, the status
 * observer and onRefresh, and decides when the top group is bound and with which flag. The app bar
 * offset both gates pull-to-refresh and is reported as a 0-to-1 scroll fraction to an optional
 * listener.
 */
package com.melvovex.app.ui.charge.weekstar;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.account.IntCallback;
import com.melvovex.app.container.room.loading.HyRoomInfoLoadingActivity;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.order.HyStarGroupOrderInfo;
import com.melvovex.app.model.order.HyStarMyOrderInfo;
import com.melvovex.app.model.order.HyStarOrderItemInfo;
import com.melvovex.app.proto.RoomStatusType;
import com.melvovex.app.ui.main.home.FontManager;
import com.melvovex.app.ui.widget.BImageView;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.GroupHeaderDecoration;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.SoftReference;

/**
 * Ranking page for one list type. Subclasses choose the type through getRankType() and the score
 * label through getScoreName(). Pull-to-refresh, tab selection and onRefreshEvent all rerun the
 * view model's initial load.
 */
public class WeekStarFragment extends HyBaseFragment implements IntCallback, OnRefreshListener {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView = null;
    private WeekStarViewModel viewModel = null;
    private CircleImageView myIcon;
    private TextView myOrderText;
    private TextView myOrderScoreText;
    private LinearLayout lastLayout;
    private CircleImageView lastIcon;
    private TextView lastName;
    private TextView lastTip;
    private TextView lastNum;
    /**
     * myOrder, lastFirstUser and groupOrder are copies of the view model's results, refreshed
     * whenever a load status with a non-zero status arrives; groupOrder stays null until then,
     * which makes updateEmptyState do nothing.
     */
    private HyStarMyOrderInfo myOrder;
    private BaseInfo lastFirstUser = null;
    private LinearLayout rankLayout;
    /**
     * True from view creation until the top group is first bound with a true flag; onRefresh
     * clears it so later loads rebind with false.
     */
    private boolean needsLoad = true;
    /**
     * Passed to the view model as the rank period in onViewCreated, so setStyle must be called
     * before the view is created to take effect; it is separate from getActivityStyle, which
     * becomes the view model's style.
     */
    private int style = 0;
    private WeekStarOrdeTopGroupView topGroupView;
    private HyStarGroupOrderInfo groupOrder;
    private OnScrollOffsetListener scrollListener;
    private AppBarLayout appBarLayout;
    private View emptyView;

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    /**
     * Reads the style from the host when it is an OrderWeekStarActivity, and falls back to 1
     * otherwise, including while detached when getActivity() is null.
     */
    protected int getActivityStyle() {
        if (getActivity() != null && getActivity() instanceof OrderWeekStarActivity) {
            return ((OrderWeekStarActivity) getActivity()).getStyle();
        }
        return 1;
    }

    /**
     * Retry asks the view model to repeat the failed next-page load; viewModel is null until
     * onViewCreated, so a retry before then is ignored.
     */
    private PagedRecyclerAdapter adapter = new PagedRecyclerAdapter(new PageAdapter.RetryCallback() {
        @Override
        public void retry() {
            if (viewModel != null) {
                viewModel.reTryLoadMore();
            }
        }
    }) {
        {
            // The instance initializer registers the row holder for HyStarOrderItemInfo, the only
            // item type the view model puts in the list; the holder gets this fragment so it can
            // read the score name.
            addViewType(HyStarOrderItemInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                @Override
                public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new OrderItemViewHolder(parent, WeekStarFragment.this);
                }
            });
        }

        @Override
        public void onCurrentListChanged(PagedList pagedList) {
            super.onCurrentListChanged(pagedList);
            updateEmptyState();
        }
    };

    /**
     * Receives the app bar collapse fraction: 0 when fully expanded, 1 when fully collapsed.
     */
    public interface OnScrollOffsetListener {
        void onScrollOffset(float value);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zhouxing_order_fragment, container,
                false);
        return view;
    }

    public void setScrollListener(OnScrollOffsetListener listener) {
        this.scrollListener = listener;
    }

    /**
     * Last collapse fraction, kept so it can be replayed to the listener when this page becomes
     * visible.
     */
    private float scrollOffset = 0f;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // For rank types other than 2, binds the top three with a true flag the first time the
        // page is visible, resumed and already holding data, then clears needsLoad; if data has
        // not arrived yet, needsLoad stays true so a later visibility change can retry.
        if (isVisibleToUser && getRankType() != 2 && needsLoad && isResumed()) {
            if (groupOrder != null && topGroupView != null) {
                topGroupView.bindData(groupOrder, getScoreName(), true);
                needsLoad = false;
            }
        }
        if (scrollListener != null) {
            // Replays the stored fraction so the listener matches this page's app bar; a NaN left
            // by a zero scroll range is reported as 0.
            if (Float.isNaN(scrollOffset)) {
                scrollOffset = 0;
            }
            scrollListener.onScrollOffset(scrollOffset);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset for each new view so the fresh top group view gets a first bind with a true flag.
        needsLoad = true;
        // Scoped to this fragment, so the same view model and its last results are reused when the
        // view is recreated.
        viewModel = ViewModelProviders.of(this).get(WeekStarViewModel.class);
        viewModel.setRankPeriod(getStyle());
        viewModel.getList().observe(this, new Observer<PagedList<Object>>() {
            @Override
            public void onChanged(PagedList<Object> objectF) {
                // Each delivered list ends any loading dialog shown by onSelected.
                hideLoadingDialog();
                adapter.submitList(objectF);
            }
        });
        // initViews uses viewModel to observe load status, so it must run after the view model is
        // obtained.
        initViews(view);
        // getInitDataSync reads type and style, so both are set before postInit starts the load.
        viewModel.setType(getRankType());
        viewModel.setStyle(getActivityStyle());
        viewModel.postInit();
    }

    private void initViews(View view) {
        lastLayout = view.findViewById(R.id.last_layout);
        lastIcon = view.findViewById(R.id.last_icon);
        lastName = view.findViewById(R.id.last_name);
        lastTip = view.findViewById(R.id.last_tip);
        lastNum = view.findViewById(R.id.last_num);
        topGroupView = view.findViewById(R.id.order_top_group);
        appBarLayout = view.findViewById(R.id.zhouxing_order_app_bar);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // 只有完全展开时才允许下拉刷新
                if (verticalOffset == 0) {
                    if (!refreshLayout.isEnabled()) refreshLayout.setEnabled(true);
                } else {
                    if (refreshLayout.isEnabled()) refreshLayout.setEnabled(false);
                }
                // verticalOffset runs from 0 down to minus the scroll range, so the fraction grows
                // from 0 to 1; for example, offset -150 with range 300 gives 0.5. A zero range
                // gives 0/0, which is NaN, and that is replaced by 0.
                float offset = verticalOffset * 1f / -appBarLayout.getTotalScrollRange();
                scrollOffset = offset;
                if (scrollListener != null) {
                    if (Float.isNaN(scrollOffset)) {
                        scrollOffset = 0;
                    }
                    scrollListener.onScrollOffset(scrollOffset);
                }
            }
        });
        emptyView = view.findViewById(R.id.zhouxing_order_empty);
        recyclerView = view.findViewById(R.id.order_recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(adapter);
        GroupHeaderDecoration groupHeaderDecoration = new GroupHeaderDecoration(getActivity());
        GroupHeaderDecoration.HeaderCreator headerCreator = new GroupHeaderDecoration.HeaderCreator() {
            @Override
            public GroupHeaderDecoration.HeaderSize create() {
                return new GroupHeaderDecoration.HeaderSize(0, 0, UiUtils.dp2px(getActivity(), 1.0));
            }
        };
        // Registers group 0 with a HeaderSize whose third value is 1 dp converted to pixels.
        groupHeaderDecoration.putGroup(0, headerCreator, headerCreator);
        recyclerView.addItemDecoration(groupHeaderDecoration);
        // With no item animator, rows are replaced without change animations when a new list is
        // submitted.
        recyclerView.setItemAnimator(null);

        refreshLayout = view.findViewById(R.id.order_refresh);
        refreshLayout.setRefreshHeader(new MyRefreshHead(getContext()));
        refreshLayout.setOnRefreshListener(this);

        myIcon = view.findViewById(R.id.my_icon);
        myOrderText = view.findViewById(R.id.my_order);
        myOrderScoreText = view.findViewById(R.id.my_order2);
        rankLayout = view.findViewById(R.id.rank_layout);
        rankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Shows the signed-in user's avatar before any data arrives; it is loaded again on every
        // load whose status is non-zero.
        ImageUtil.loadWithErrorLog(getActivity(), LoginManager2.getInstance().getIcon(), myIcon);

        viewModel.getLoadMoreStatus().observe(this, new Observer<PageLoadMoreStatus>() {
            @Override
            public void onChanged(PageLoadMoreStatus pageLoadMoreStatus) {
                // Ends the pull-to-refresh animation after a 200 ms delay, but only when the
                // status is non-zero and more pages are reported.
                if (pageLoadMoreStatus.hasMore() && pageLoadMoreStatus.getStatus() != 0) {
                    refreshLayout.finishRefresh(200);
                }
                // A non-zero status is where the view model's side results are copied out;
                // updateEmptyState runs after groupOrder is set, so its null guard passes.
                if (pageLoadMoreStatus.getStatus() != 0) {
                    myOrder = viewModel.getMyOrder();
                    lastFirstUser = viewModel.getFirstUser();
                    groupOrder = viewModel.getGroupOrder();
                    String tipUrl = viewModel.getTipUrl();
                    ((OrderWeekStarActivity) getActivity()).updateTipUrl(tipUrl);
                    updateEmptyState();
                    // On its first load, rank type 1 binds the top group here with a true flag.
                    // Once needsLoad is cleared, every later load, such as after a
                    // pull-to-refresh, rebinds with false. On its first load, rank type 0 is bound
                    // only from setUserVisibleHint.
                    if (getRankType() == 1 && needsLoad) {
                        topGroupView.bindData(groupOrder, getScoreName(), needsLoad);
                        needsLoad = false;
                    } else if (!needsLoad) {
                        topGroupView.bindData(groupOrder, getScoreName(), needsLoad);
                    }
                    // The last-period winner row appears only when the response carried one, and
                    // tapping it opens that user's account page.
                    if (lastFirstUser != null) {
                        Typeface typeface = FontManager.getInstance().getFuturaFont(getContext());
                        lastLayout.setVisibility(View.VISIBLE);
                        lastLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                HyAccountActivity.start(getContext(), lastFirstUser.getUid());
                            }
                        });
                        lastNum.setTypeface(typeface);
                        // Builds the label by dropping the last character of getScoreName() and
                        // adding fixed text, so the score name must be at least one character
                        // long.
                        lastTip.setText("上期" + getScoreName().substring(0, getScoreName().length() - 1) + "榜");
                        ImageUtil.loadWithErrorLog(getContext(), lastFirstUser.getIcon(), lastIcon);
                        lastName.setText(lastFirstUser.getName());
                    } else {
                        lastLayout.setVisibility(View.GONE);
                    }
                    ImageUtil.loadWithErrorLog(getActivity(), LoginManager2.getInstance().getIcon(), myIcon);
                    myOrderScoreText.setVisibility(View.VISIBLE);
                    // The default prefix covers any activity style other than 2 and 3, which
                    // select their own period prefixes.
                    String first = "本周排名：";
                    if (getActivityStyle() == 2) {
                        first = "本月排名：";
                    } else if (getActivityStyle() == 3) {
                        first = "本日排名：";
                    }
                    // A ranking above 1000 shows a fixed phrase instead of the number, zero or
                    // below shows a no-rank phrase, and 1 to 1000 shows the number itself; for
                    // example, 1001, 0 and 57 take the three branches in turn. The score line is
                    // the same in all three.
                    if (myOrder != null) {
                        if (myOrder.getRanking() > 1000) {
                            myOrderText.setText(first + "千里之外");
                            myOrderScoreText.setText(getScoreName() + "：" + CommonUtils.formatCount(myOrder.getScore()));
                        } else if (myOrder.getRanking() <= 0) {
                            myOrderText.setText(first + "暂无排名");
                            myOrderScoreText.setText(getScoreName() + "：" + CommonUtils.formatCount(myOrder.getScore()));
                        } else {
                            myOrderText.setText(first + myOrder.getRanking());
                            myOrderScoreText.setText(getScoreName() + "：" + CommonUtils.formatCount(myOrder.getScore()));
                        }
                    }
                }
                // Runs for every status, including zero, so the list footer follows each load
                // state.
                adapter.setMoreStatus(pageLoadMoreStatus);
                // A failed result shows its message as a toast.
                if (pageLoadMoreStatus.getError() != null && !pageLoadMoreStatus.getError().isSuccess()) {
                    ToastUtils.show(pageLoadMoreStatus.getError().getMessage());
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Cleared before reloading so the finished load rebinds the top group with a false flag,
        // whatever the rank type.
        needsLoad = false;
        viewModel.setType(getRankType());
        viewModel.setStyle(getActivityStyle());
        viewModel.postInit();
    }

    /**
     * Does nothing until both the view and a top-group list exist, so adapter callbacks that
     * arrive before the first load finishes are ignored.
     */
    final void updateEmptyState() {
        if (emptyView != null) {
            if (groupOrder == null || groupOrder.getList() == null) return;
            View abl_child = appBarLayout.getChildAt(0);
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) abl_child
                    .getLayoutParams();
            // 列表和前三名都为空时显示空视图；列表为空时顶部不随列表滚动
            if (adapter.getItemCount() == 0 && groupOrder.getList().size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                topGroupView.setVisibility(View.VISIBLE);
            } else if (adapter.getItemCount() == 0 && groupOrder.getList().size() > 0) {
                topGroupView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                params.setScrollFlags(0);
            } else {
                topGroupView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
                abl_child.setLayoutParams(params);
            }
        }
    }

    @Override
    public void onSelected(int position) {
        // A null RecyclerView means the view does not exist yet, and the reload is skipped.
        if (recyclerView == null) {
            return;
        }
        // The list observer hides this dialog when the new list arrives.
        showLoading("");
        recyclerView.scrollToPosition(0);
        viewModel.setType(getRankType());
        viewModel.setStyle(getActivityStyle());
        viewModel.postInit();
    }

    @Override
    protected void onRefreshEvent() {
        // Reuses the tab-selection path of scrolling to the top and reloading; onSelected does not
        // read the position.
        onSelected(0);
    }

    /**
     * Base default; the rank type is sent with the server request, and type 2 also skips the
     * top-group bind in setUserVisibleHint.
     */
    protected int getRankType() {
        return 0;
    }

    public String getScoreName() {
        return "魅力值";
    }

    /**
     * Binds one ranked entry from rank 4 onward, since the first three go to the header instead.
     */
    private static class OrderItemViewHolder extends RecyclerListAdapter.BaseViewHolder<HyStarOrderItemInfo> {

        private ImageView iconView;
        private TextView nameView;
        private BImageView roomView;
        private TextView orderView;
        private TextView typeNameView;
        private TextView typeValuesView;

        private TextView signView;
        private ImageView levelIcon;
        private ImageView sexIcon;
        private ImageView vipIcon;
        /**
         * A soft reference keeps the holder from holding the fragment strongly; once it is
         * cleared, the score label keeps whatever text it had.
         */
        private SoftReference<WeekStarFragment> fragmentRef;

        public OrderItemViewHolder(ViewGroup parent, WeekStarFragment fragment) {
            super(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.order_item, parent, false));
            fragmentRef = new SoftReference<>(fragment);
            iconView = itemView.findViewById(com.dl7.tag.R.id.icon);
            nameView = itemView.findViewById(R.id.title);
            orderView = itemView.findViewById(R.id.number);
            typeNameView = itemView.findViewById(R.id.type_name);
            typeValuesView = itemView.findViewById(R.id.type_values);
            signView = itemView.findViewById(R.id.sign);
            levelIcon = itemView.findViewById(R.id.level_icon);
            sexIcon = itemView.findViewById(R.id.sex_icon);
            roomView = itemView.findViewById(R.id.option_view_room);
            vipIcon = itemView.findViewById(R.id.viplevel_icon);
        }

        @Override
        public void bind(final HyStarOrderItemInfo item, int position) {
            Typeface typeface = FontManager.getInstance().getFuturaFont(itemView.getContext());
            typeValuesView.setTypeface(typeface);
            // getOrder() is the 1-based position in the server response, assigned by the view
            // model.
            orderView.setText(String.valueOf(item.getOrder()));
            nameView.setText(item.getUserInfo().getName());
            // The VIP badge shows only when the user has VIP info with a non-empty icon; otherwise
            // it is hidden so a recycled row does not keep an earlier badge.
            if (item.getUserInfo().getViplevInfo() != null && !TextUtils.isEmpty(item.getUserInfo().getViplevInfo().getIcon())) {
                vipIcon.setVisibility(View.VISIBLE);
                ImageUtil.loadWithGlideDefault(itemView.getContext(), item.getUserInfo().getViplevInfo().getIcon(), vipIcon);
            } else {
                vipIcon.setVisibility(View.GONE);
            }
            signView.setText(item.getUserInfo().getSign());
            // An empty signature falls back to a string resource.
            if (TextUtils.isEmpty(item.getUserInfo().getSign())) {
                signView.setText(R.string.sign_empty);
            } else {
                signView.setText(item.getUserInfo().getSign());
            }
            if (fragmentRef != null && fragmentRef.get() != null) {
                typeNameView.setText(fragmentRef.get().getScoreName());
            }
            ImageUtil.loadCenterCropped(itemView.getContext(), item.getUserInfo().getIcon(), iconView);
            typeValuesView.setText(CommonUtils.formatCount(item.getScore()));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HyAccountActivity.start(v.getContext(), item.getUserInfo());
                }
            });
            if (sexIcon != null) {
                // Sex 0 and 1 pick the two icons; any other value clears the image with resource
                // 0.
                if (item.getUserInfo().getSex() == 0) {
                    sexIcon.setImageResource(R.mipmap.circle_girl);
                } else if (item.getUserInfo().getSex() == 1) {
                    sexIcon.setImageResource(R.mipmap.circle_boy);
                } else {
                    sexIcon.setImageResource(0);
                }
            }

            // A non-zero room id shows the room badge, with an image that follows the live, party
            // or game status, and tapping it opens the room loading screen for that user; a zero
            // room id hides the badge.
            if (item.getRoomId() != 0) {
                if (item.getStatus() == RoomStatusType.Living) {
                    roomView.setImageResource(R.mipmap.icon_zhibozhong);
                } else if (item.getStatus() == RoomStatusType.Partying) {
                    roomView.setImageResource(R.mipmap.icon_in_room);
                } else if (item.getStatus() == RoomStatusType.Gaming) {
                    roomView.setImageResource(R.mipmap.icon_in_kaihei);
                }
                roomView.setVisibility(View.VISIBLE);
                roomView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HyRoomInfoLoadingActivity.start(v.getContext(), item.getUserInfo());
                    }
                });
            } else {
                roomView.setVisibility(View.GONE);
            }
        }

    }

}
