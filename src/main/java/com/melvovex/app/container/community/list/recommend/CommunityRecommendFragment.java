/*
 * Shows the recommended-moments feed: a pull-to-refresh vertical list whose rows are either a
 * topic strip (TopicNode) or a moment card (MomentNewItem). onViewCreated wires the views, then
 * the observers, then starts the tracker and the first refresh. RecommendViewModel posts each page
 * as a Pair whose first value says what to do with it: 0 replaces the list and 1 appends to it.
 * MomentActionModel reports like, follow and delete results with the adapter position that the row
 * sent, and the fragment updates that row. ReportTipsViewModel supplies the report reasons that
 * each moment row receives at bind time.
 */
package com.melvovex.app.container.community.list.recommend;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ga.bigbang.lib.life.SignalListener;
import com.melvovex.app.R;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.BaseViewModelFragment;
import com.melvovex.app.container.community.list.CommunityView;
import com.melvovex.app.container.community.list.MomentActionModel;
import com.melvovex.app.container.community.list.MyClassicsFooter;
import com.melvovex.app.container.community.publish.PublishViewModel;
import com.melvovex.app.container.community.widget.CommunityTipView;
import com.melvovex.app.container.topic.TopicNode;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.moment.MomentNewItem;
import com.melvovex.app.proto.RetReportTips;
import com.melvovex.app.ui.main.community.ReportTipsViewModel;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.EventTracker;
import com.melvovex.app.util.ExposureTracker;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * SignalListener lets outside senders trigger a refresh through onSignalSend, and
 * ExposureTracker.ExposureCallback receives the positions that the tracker reports as seen.
 */
public class CommunityRecommendFragment extends BaseViewModelFragment
        implements SignalListener, ExposureTracker.ExposureCallback {
    private final String TAG = CommunityRecommendFragment.class.getSimpleName();
    private View emptyView;
    private TextView emptyText;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private CommunityTipView tipView;

    private RecommendViewModel recommendViewModel;
    private MomentActionModel followViewModel;

    private ExposureTracker exposureHelper;
    /**
     * Set to true by the scroll listener before it asks for the next page, and cleared only when a
     * load-more success result arrives. While it is true, the scroll listener requests no further
     * page.
     */
    private boolean loadingMore;
    private LinearLayoutManager layoutManager;
    /**
     * Stays null until ReportTipsViewModel delivers its tips, and is handed to every moment row in
     * bind.
     */
    private List<RetReportTips.ReportItem> reportTips;
    /**
     * Created with the fragment rather than in initViews, so the same instance exists for the
     * recycler, the observers and the holders that reference it.
     */
    private RecyclerListAdapter adapter =
            new RecyclerListAdapter() {
                @Override
                public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
                    // Reapplies the item's widget to a moment row each time it is attached again.
                    // The size check skips a position past the end of the data; for example, with
                    // 5 items and position 5, nothing is read.
                    if (holder instanceof MomentViewHolder) {
                        MomentViewHolder holder1 = (MomentViewHolder) holder;
                        int position = holder.getLayoutPosition();
                        if (adapter != null && adapter.getData().size() > position){
                            Object o = adapter.getData().get(position);
                            if (o instanceof MomentNewItem) {
                                MomentNewItem item = (MomentNewItem)o;
                                holder1.communityView.setWidget(item);
                            }
                        }

                    }
                }
            };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_moment_recommend, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: views must exist before the observers touch them, and the recycler must
        // exist before startLoading builds the tracker and makes the first request.
        initViews(view);

        initViewModels();

        startLoading();
    }

    private void initViewModels() {
        recommendViewModel = getViewModel(RecommendViewModel.class);
        followViewModel = getViewModel(MomentActionModel.class);
        // 设置列表类型
        recommendViewModel.setListType(0);
        recommendViewModel
                .getListData()
                .observe(
                        this,
                        new BaseViewModel.ResultObserver<Pair<Integer, List>>() {
                            @Override
                            public void onSuccess(@Nullable Pair<Integer, List> result) {
                                LogUtil.debug(
                                        TAG,
                                        "getList pair.first=="
                                                + result.first
                                                + "，pair.second="
                                                + result.second);
                                // A first value of 0 comes from RecommendRefreshTask or from a
                                // youth-mode refresh, and means the page replaces the list. Any
                                // other value, which is 1 from a load-more, appends the page.
                                if (result.first == 0) {
                                    // newCount is taken from the server's NewCount during a
                                    // refresh. The handler shows tip 1 or tip 2 about 100 ms
                                    // later, through the main-looper handler below.
                                    if (recommendViewModel.getNewCount() > 0) {
                                        // 有新动态，提示已精选新内容
                                        handler.sendEmptyMessageDelayed(1, 100);
                                    } else {
                                        // 无新动态，提示暂无新内容
                                        handler.sendEmptyMessageDelayed(2, 100);
                                    }

                                    // A non-empty refresh clears the adapter before adding, so the
                                    // new page replaces the old rows instead of stacking on them.
                                    // An empty refresh only swaps the visibility of the empty view
                                    // and the list.
                                    if (result.second.size() > 0) {
                                        emptyView.setVisibility(View.GONE);
                                        recyclerView.setVisibility(View.VISIBLE);
                                        adapter.clear();
                                        adapter.addAll(result.second);
                                    } else {
                                        emptyView.setVisibility(View.VISIBLE);
                                        recyclerView.setVisibility(View.GONE);
                                    }
                                } else {
                                    // A load-more page is appended with no empty-state check, so
                                    // an empty page leaves the list as it was.
                                    adapter.addAll(result.second);
                                    loadingMore = false;
                                }

                                // Both indicators are stopped whichever kind of request finished,
                                // so a single observer serves pull-down and pull-up.
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                            }

                            @Override
                            public void onError(@Nullable ErrorInfo error) {
                                // On failure only the refresh and load-more indicators stop. The
                                // list, the empty view and loadingMore keep their current state.
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                            }
                        });
        followViewModel
                .getAttentionResult()
                .observe(
                        this,
                        new BaseViewModel.ResultObserver<Integer>() {
                            @Override
                            public void onSuccess(@Nullable Integer integerExecItem) {
                                ToastUtils.show(getString(R.string.follow_success));
                                // integerExecItem is the adapter position that the row passed to
                                // follow(userId, pos) when it was clicked.
                                Object obj = adapter.getItem(integerExecItem);
                                LogUtil.debug(
                                        TAG,
                                        "mMomentFollowModel onValueChangeSucc  integerExecItem=="
                                                + integerExecItem
                                                + ",obj=="
                                                + obj.getClass().getSimpleName());
                                if (obj instanceof MomentNewItem) {
                                    MomentNewItem momentNewItem = (MomentNewItem) obj;
                                    // The item is marked as followed locally and only that row is
                                    // redrawn. The feed is not fetched again.
                                    momentNewItem.setHasAtten(true);
                                    adapter.notifyItemChanged(integerExecItem);
                                }
                            }
                        });
        followViewModel
                .getLikeResult()
                .observe(
                        this,
                        new BaseViewModel.ResultObserver<Integer>() {
                            @Override
                            public void onSuccess(@Nullable Integer integerExecItem) {
                                LogUtil.debug(
                                        TAG,
                                        "mMomentFollowModel getLikeResult onValueChangeSucc  integerExecItem=="
                                                + integerExecItem);
                                // Only the row at the reported position is redrawn; any change to
                                // the item's like state is not made here.
                                adapter.notifyItemChanged(integerExecItem);
                            }
                        });
        followViewModel
                .getDeleteResult()
                .observe(
                        this,
                        new BaseViewModel.ResultObserver<Pair<Integer, MomentNewItem>>() {
                            @Override
                            public void onSuccess(
                                    @Nullable Pair<Integer, MomentNewItem> integerExecItem) {
                                LogUtil.debug(
                                        TAG,
                                        "mMomentFollowModel getDelResult onValueChangeSucc  result.first"
                                                + integerExecItem.first);
                                // intValue() makes this List.remove(int), which removes by index.
                                // A boxed Integer would call remove(Object) and look for an equal
                                // element instead. notifyItemRemoved then shifts the later rows up
                                // by one.
                                adapter.getData().remove(integerExecItem.first.intValue());
                                adapter.notifyItemRemoved(integerExecItem.first);
                                ToastUtils.show("删除成功");
                            }
                        });
        // Starts the tips load; its result arrives through the getTipsData observer below.
        getViewModel(ReportTipsViewModel.class).loadTips();
        getViewModel(ReportTipsViewModel.class)
                .getTipsData()
                .observe(
                        this,
                        new BaseViewModel.ResultObserver<
                                Pair<
                                        List<RetReportTips.ReportItem>,
                                        List<RetReportTips.ReportItem>>>() {
                            @Override
                            public void onSuccess(
                                    @Nullable
                                            Pair<
                                                    List<RetReportTips.ReportItem>,
                                                    List<RetReportTips.ReportItem>>
                                                    reportItems) {
                                // Only the first list of the pair is kept. notifyDataSetChanged
                                // rebinds every visible row so that each receives the new
                                // reportTips.
                                reportTips = reportItems.first;
                                adapter.notifyDataSetChanged();
                            }
                        });
        getViewModel(ReportTipsViewModel.class)
                .getLikeState()
                .observe(
                        this,
                        new BaseViewModel.ResultObserver<Boolean>() {
                            @Override
                            public void onSuccess(@Nullable Boolean aBoolean) {
                                // Shows the report toast on any success value; the Boolean is not
                                // checked.
                                ToastUtils.show(getString(R.string.report_success));
                            }
                        });
    }

    private void startLoading() {
        // 启动工具,将recyclerView传入
        exposureHelper = new ExposureTracker(recyclerView, this);
        // 请求数据
        recommendViewModel.refresh();
    }

    private void initViews(View view) {
        tipView = view.findViewById(R.id.tipview);

        emptyView = view.findViewById(R.id.empty_layout);
        emptyText = view.findViewById(R.id.empty_tip);
        // Text of the empty state that the list observer shows when a refresh returns no items.
        emptyText.setText("暂未探测到哇塞的动态");

        // 刷新
        refreshLayout = view.findViewById(R.id.refreshLayout);
        // The footer is the pull-up indicator, the second path to loadMore besides the scroll
        // listener. That path does not set loadingMore.
        refreshLayout.setRefreshFooter(new MyClassicsFooter(getContext()));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(
                new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout layout) {
                        recommendViewModel.loadMore();
                    }

                    @Override
                    public void onRefresh(@NonNull RefreshLayout layout) {
                        // Sets type 0 again before refreshing, so every pull-down asks for the
                        // topic row again.
                        recommendViewModel.setListType(0);
                        recommendViewModel.refresh();
                        // The listener can fire before startLoading has created the tracker, hence
                        // the null check.
                        if (exposureHelper != null) {
                            exposureHelper.reset();
                        }
                    }
                });

        // List
        recyclerView = view.findViewById(R.id.recyclerView);
        // A vertical, non-reversed list, which is what the scroll listener's instanceof check
        // expects.
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setAnimation(null);
        // A change duration of zero makes notifyItemChanged, used after like, follow and activity
        // results, redraw a row at once without the default cross-fade.
        recyclerView.getItemAnimator().setChangeDuration(0L);
        recyclerView.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                        if (lm instanceof LinearLayoutManager) {
                            LinearLayoutManager llm = (LinearLayoutManager) lm;
                            int lastVisibleItemPosition = llm.findLastVisibleItemPosition();
                            // Loading starts only while scrolling down and when the last visible
                            // position equals itemCount − 3. For example, with 20 items it starts
                            // when position 17 becomes the last visible row. loadingMore blocks a
                            // second request until the page arrives.
                            if (dy > 0
                                    && lastVisibleItemPosition == lm.getItemCount() - 3
                                    && !loadingMore) {
                                loadingMore = true;
                                recommendViewModel.loadMore();
                            }
                        }
                    }
                });
        // The adapter picks a holder by the item's class: TopicNode rows get TopicViewHolder and
        // MomentNewItem rows get MomentViewHolder.
        adapter.register(
                TopicNode.class,
                new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                    @Override
                    public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(
                            ViewGroup viewGroup) {
                        return new TopicViewHolder(viewGroup);
                    }
                });

        adapter.register(
                MomentNewItem.class,
                new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                    @Override
                    public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(
                            ViewGroup viewGroup) {
                        return new MomentViewHolder(viewGroup);
                    }
                });
    }

    /**
     * Bound to the main looper, so the delayed tip messages from the list observer run on the UI
     * thread. Only message codes 1 and 2 show a tip; any other code is ignored.
     */
    private final Handler handler =
            new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    switch (msg.what) {
                        case 1:
                            tipView.showMessage("为您精选一组新动态");
                            break;
                        case 2:
                            tipView.showMessage("暂无新内容");
                            break;
                    }
                }
            };

    @Override
    public void onExposureSeed(int position) {
    }

    @Override
    public boolean onUploadSeed(List<Integer> positions) {
        try {
            for (int i = 0; i < positions.size(); i++) {
                if (i < adapter.getItemCount()) {
                    Object o = adapter.getItem(positions.get(i));
                    if (o instanceof MomentNewItem) {
                        MomentNewItem item = (MomentNewItem)o;
                        EventTracker.INSTANCE.trackOnce(9, String.valueOf(item.getMomentId()));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    protected Class<? extends BaseViewModel>[] getViewModelClasses() {
        // RecommendViewModel, MomentActionModel and ReportTipsViewModel are the ones fetched with
        // getViewModel in this class.
        return new Class[] {
            RecommendViewModel.class,
            MomentActionModel.class,
            ReportTipsViewModel.class,
            PublishViewModel.class
        };
    }

    @Override
    public void onSignalSend(int signal) {
        // Only signals 22 and 23 react. autoRefresh runs the header animation and calls the
        // onRefresh listener set in initViews, which refreshes the list and resets the tracker.
        if (signal == 22 || signal == 23) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a RESULT_OK result, the returned moment replaces the row at the fromIndex extra, and
        // only that row is redrawn. Nothing changes when no moment parcel is present.
        if (resultCode == Activity.RESULT_OK) {
            int index = data.getIntExtra("fromIndex", -1);
            MomentNewItem momentNewItem = data.getParcelableExtra("moment");

            if (momentNewItem != null) {
                adapter.getData().set(index, momentNewItem);
                adapter.notifyItemChanged(index);
            }
        }
    }

    /**
     * Row for one moment; the adapter position at click time is what the like, follow and delete
     * results report back.
     */
    private class MomentViewHolder extends RecyclerListAdapter.BaseViewHolder<MomentNewItem> {
        /**
         * The moment card, which receives the item, the report tips and the fragment in each bind.
         */
        private CommunityView communityView;
        private View dividerView;

        public MomentViewHolder(@NonNull ViewGroup parent) {
            super(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.recommend_moment_item, parent, false));
            communityView = itemView.findViewById(R.id.trend_new_view);
            dividerView = itemView.findViewById(R.id.divider_view);
        }

        @Override
        public void bind(MomentNewItem item, int position) {
            // The last row shows the separate divider view and hides the card's own line, and
            // every other row does the opposite. A row that stops being last keeps its look until
            // it is bound again.
            if (position == adapter.getItemCount() - 1) {
                dividerView.setVisibility(View.VISIBLE);
                communityView.setDividerLineVisibility(View.GONE);
            } else {
                communityView.setDividerLineVisibility(View.VISIBLE);
                dividerView.setVisibility(View.GONE);
            }
            // Hides the time on each card in this list.
            communityView.setIsShowTime(false);
            communityView.bindWithFragment(
                    CommunityRecommendFragment.this,
                    item,
                    reportTips,
                    position);
            // A new listener is attached on every bind, so callbacks always carry this bind's item;
            // the position is read from the holder when the click happens.
            communityView.setOnMomentViewClickListener(
                    new CommunityView.MomentItemListenerAdapter() {
                        @Override
                        public void onLikeClick(boolean like) {
                            int pos = MomentViewHolder.this.getAdapterPosition();
                            if (pos == RecyclerView.NO_POSITION) {
                                return;
                            }
                            LogUtil.debug(TAG, "点击位置：" + pos + "，item getName=" + item.getBaseInfo().getName());
                            followViewModel.toggleLike(item, pos);
                        }

                        @Override
                        public void onFollowClick(long userId) {
                            int pos = MomentViewHolder.this.getAdapterPosition();
                            if (pos == RecyclerView.NO_POSITION) {
                                return;
                            }
                            followViewModel.follow(userId, pos);
                        }

                        @Override
                        public void onDeleteClick() {
                            int pos = MomentViewHolder.this.getAdapterPosition();
                            if (pos == RecyclerView.NO_POSITION) {
                                return;
                            }
                            followViewModel.delete(item, pos);
                        }

                        @Override
                        public void onReportClick(RetReportTips.ReportItem reportItem) {
                            // Reporting uses the moment id of this bind's item, so it needs no
                            // adapter position and has no NO_POSITION check.
                            getViewModel(ReportTipsViewModel.class).reportItem(item.getMomentId(), reportItem);

                        }
                    });
        }
    }

    // 以下以列表项中存在横向滚动列表为例
    private class TopicViewHolder extends RecyclerListAdapter.BaseViewHolder<TopicNode> {
        public TopicViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_topic_view, parent, false));
        }

        @Override
        public void bind(TopicNode item, int position) {
            LogUtil.debug(TAG, "TopicItemHolder item=="+item.getCoverUrl());
            CommunityTopicListView topicContainer = itemView.findViewById(R.id.moment_topic_listview);
            topicContainer.setList(item.getChildren());
        }
    }

}
