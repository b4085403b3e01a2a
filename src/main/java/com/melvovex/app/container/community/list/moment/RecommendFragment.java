/*
 * Shows a recommended moment feed in a RecyclerView that mixes topic rows and moment rows, with
 * pull-to-refresh and load-more. MomentListViewModel delivers pages as (index, list) pairs: index
 * 0 replaces the list and queues a tip, and any other index appends. Row buttons call
 * MomentActionModel and ReportTipsViewModel, and their results come back with the row position to
 * update that row. Reloads start from pull-down, a VisibilityEvent, signals 22 and 23, and
 * onRefreshEvent. An ExposureTracker reports back the positions whose moments get tracked.
 */
package com.melvovex.app.container.community.list.moment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.melvovex.app.container.community.list.recommend.CommunityRecommendFragment;
import com.melvovex.app.container.community.list.recommend.CommunityTopicListView;
import com.melvovex.app.container.community.widget.CommunityTipView;
import com.melvovex.app.container.topic.TopicNode;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.moment.MomentNewItem;
import com.melvovex.app.proto.RetReportTips;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.VisibilityEvent;
import com.melvovex.app.ui.main.community.ReportTipsViewModel;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.EventTracker;
import com.melvovex.app.util.ExposureTracker;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import io.reactivex.functions.Consumer;

public class RecommendFragment extends BaseViewModelFragment implements SignalListener, ExposureTracker.ExposureCallback {

    /**
     * Log tag for this fragment's messages, taken from CommunityRecommendFragment's class name.
     */
    private String tag = CommunityRecommendFragment.class.getSimpleName();

    private RecyclerView recyclerView;

    private MomentListViewModel listModel;

    private RecyclerListAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * The scroll listener sets this when it asks for another page, and an appended page clears it,
     * so one scroll asks only once.
     */
    private boolean isLoadingMore;
    private LinearLayoutManager layoutManager;
    private CommunityTipView tipView;
    private MomentActionModel actionModel;

    private List<RetReportTips.ReportItem> reportItems;
    private TextView emptyText;

    private View emptyView;

    /**
     * Created in startLoading, so it is null until the first load starts. onRefresh checks for
     * that.
     */
    private ExposureTracker feedHelper;

    public RecommendFragment() {
        // The adapter is built in the constructor so it already exists when initViews attaches it
        // and registers row types.
        adapter = new RecyclerListAdapter() {

            @Override
            public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
                if (holder instanceof RecommendFragment.MomentViewHolder) {
                    RecommendFragment.MomentViewHolder viewHolder = (RecommendFragment.MomentViewHolder) holder;
                    int pos = holder.getLayoutPosition();
                    if (adapter != null && adapter.getData().size() > pos) {
                        Object object = adapter.getData().get(pos);
                        if (object instanceof MomentNewItem) {
                            MomentNewItem momentNewItem = (MomentNewItem) object;
                            viewHolder.momentView.setWidget(momentNewItem);
                        }
                    }
                }
            }
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_moment_recommend, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here. initViewModels assigns listModel, and startLoading needs both recyclerView
        // from initViews and listModel, so startLoading runs last.
        initViews(view);
        subscribeVisibilityEvent();
        initViewModels();
        startLoading();
    }

    private void subscribeVisibilityEvent() {
        // Every VisibilityEvent reloads the list from the start. listModel is assigned in
        // initViewModels, which runs right after this subscription.
        addDisposable(RxBus.getInstance().toObservable(VisibilityEvent.class).subscribe(new Consumer<VisibilityEvent>() {
            @Override
            public void accept(@NonNull VisibilityEvent visibilityEvent) throws Exception {
                listModel.refresh();
            }
        }));
    }


    private void initViewModels() {
        listModel = getViewModel(MomentListViewModel.class);
        actionModel = getViewModel(MomentActionModel.class);
        // Pages arrive as (index, list): index 0 is a fresh first page, and any other index is an
        // appended page.
        getViewModel(MomentListViewModel.class).getResultLiveData()
                .observe(getViewLifecycleOwner(), new BaseViewModel.ResultObserver<Pair<Integer, List>>() {

                    @Override
                    public void onSuccess(Pair<Integer, List> result) {
                        LogUtil.info(tag, "getList pair.first==" + String.valueOf(result.first) + "，pair.second=" + String.valueOf(result.second));
                        // After a first page, a tip is shown 100 ms later: message 1 when
                        // listModel's changed flag is above zero, message 2 otherwise.
                        if (result.first == 0) {
                            if (listModel.getChangedFlag() > 0) {
                                messageHandler.sendEmptyMessageDelayed(1, 100);
                            } else {
                                messageHandler.sendEmptyMessageDelayed(2, 100);
                            }

                            // A non-empty first page replaces all adapter content. An empty one
                            // hides the list and shows the empty view instead.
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
                            adapter.addAll(result.second);
                            // Only an appended page clears the flag set by the scroll listener.
                            isLoadingMore = false;
                        }
                        // Both spinners are stopped whichever load finished, so whichever one was
                        // active stops.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(ErrorInfo info) {
                        // On failure the list stays as it was, and only the spinners stop.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });


        actionModel.getAttentionResult().observe(getViewLifecycleOwner(), new BaseViewModel.ResultObserver<Integer>() {
            @Override
            public void onSuccess(Integer integerExecItem) {
                ToastUtils.show(getString(R.string.follow_success));
                // The position was captured when the row was bound. The item there is marked
                // followed and redrawn only if it is a MomentNewItem.
                Object obj = adapter.getItem(integerExecItem);
                LogUtil.info(tag, "mMomentFollowModel onValueChangeSucc  integerExecItem==" + String.valueOf(integerExecItem) + ",obj==" + obj.getClass().getSimpleName());
                if (obj instanceof MomentNewItem) {
                    ((MomentNewItem) obj).setHasAtten(true);
                    adapter.notifyItemChanged(integerExecItem);
                }
            }
        });

        actionModel.getLikeResult().observe(getViewLifecycleOwner(), new BaseViewModel.ResultObserver<Integer>() {
            @Override
            public void onSuccess(Integer integerExecItem) {
                LogUtil.info(tag, "mMomentFollowModel getLikeResult onValueChangeSucc  integerExecItem==" + String.valueOf(integerExecItem));
                // toggleLike already changed the item's count and flag, so only a redraw is
                // needed.
                adapter.notifyItemChanged(integerExecItem);
            }
        });
        actionModel.getDeleteResult().observe(getViewLifecycleOwner(), new BaseViewModel.ResultObserver<Pair<Integer, MomentNewItem>>() {
            @Override
            public void onSuccess(Pair<Integer, MomentNewItem> result) {
                LogUtil.info(tag, "mMomentFollowModel getDelResult onValueChangeSucc  result.first" + String.valueOf(result.first));
                // intValue() selects List.remove(int index). Passing the Integer itself would call
                // remove(Object) and look for an equal element instead. Example: first 3 removes
                // the fourth row.
                adapter.getData().remove(result.first.intValue());
                adapter.notifyItemRemoved(result.first);
                // Every row is rebound because row listeners hold the position captured at bind
                // time. After a removal, later rows shift up by one, and the last-row divider may
                // move.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                ToastUtils.show("删除成功");
            }
        });

        getViewModel(ReportTipsViewModel.class).loadTips();
        getViewModel(ReportTipsViewModel.class).getTipsData()
                .observe(getViewLifecycleOwner(), new BaseViewModel.ResultObserver<Pair<List<RetReportTips.ReportItem>, List<RetReportTips.ReportItem>>>() {
                    @Override
                    public void onSuccess(Pair<List<RetReportTips.ReportItem>, List<RetReportTips.ReportItem>> result) {
                        // Only the first list of the pair is kept. All rows are rebound so each
                        // moment view receives it through bindWithFragment.
                        reportItems = result.first;
                        adapter.notifyDataSetChanged();
                    }
                });

        getViewModel(ReportTipsViewModel.class).getLikeState()
                .observe(getViewLifecycleOwner(), new BaseViewModel.ResultObserver<Boolean>() {

                    @Override
                    public void onSuccess(Boolean success) {
                        // A report outcome arrives on getLikeState. Success only shows a toast and
                        // changes no row.
                        ToastUtils.show(getString(R.string.report_success));
                    }
                });


    }


    private void startLoading() {
        // The tracker needs recyclerView from initViews, and this fragment is its callback. The
        // refresh that follows loads the first page.
        feedHelper = new ExposureTracker(recyclerView, this);
        listModel.refresh();
    }

    private void initViews(View view) {

        tipView = view.findViewById(R.id.tipView);


        emptyView = view.findViewById(R.id.moment_empty_layout);
        emptyText = (TextView) view.findViewById(R.id.empty_text);
        emptyText.setText("你的关注空空荡荡哦\n快去关注一些有趣的人儿吧~");

        refreshLayout = view.findViewById(R.id.refreshLayout);

        refreshLayout.setEnableRefresh(true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A pull-up load does not set isLoadingMore, because that flag belongs to the
                // scroll-triggered path.
                listModel.loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The tracker is reset along with the reload, but only if startLoading has already
                // created it.
                listModel.refresh();
                if (feedHelper != null) {
                    feedHelper.reset();
                }
            }
        });

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setAnimation(null);
        // A zero change duration makes notifyItemChanged swap a row's content without a
        // cross-fade.
        recyclerView.getItemAnimator().setChangeDuration(0L);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 当前RecyclerView显示出来的最后一个的item的position

                RecyclerView.LayoutManager mLayoutManager = recyclerView.getLayoutManager();
                if (mLayoutManager instanceof LinearLayoutManager) {
                    int lastVisibleItmePosition = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();

                    // Only downward scrolls can trigger a load, and only when the last visible
                    // position equals exactly itemCount - 3. Example: with 20 items, the load
                    // starts when position 17 becomes the last visible one. A fling that jumps
                    // past it does not trigger from here.
                    if (dy > 0) {
                        // 判断是否滚动到底部
                        if (lastVisibleItmePosition == mLayoutManager
                                .getItemCount() - 3) {
                            // The flag keeps repeated onScrolled calls at the same position from
                            // requesting the next page twice.
                            if (!isLoadingMore) {
                                isLoadingMore = true;
                                listModel.loadMore();
                            }
                        }
                    }


                }


            }
        });

        refreshLayout.setRefreshFooter(new MyClassicsFooter(getContext()));


        // Row type is chosen by the data object's class: TopicNode gets a topic row and
        // MomentNewItem gets a moment row.
        adapter.register(TopicNode.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new TopicViewHolder(parent);
            }
        });
        adapter.register(MomentNewItem.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new MomentViewHolder(parent);
            }
        });

    }

    /**
     * Shows the tip queued by the page observer: 1 for a refreshed list with changes, 2 for no new
     * content. Other values do nothing.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    tipView.showMessage("为您精选一组新动态");
                    break;
                case 2:
                    tipView.showMessage("暂无新内容");
                default:
                    break;
            }
        }
    };

    @Override
    protected void onRefreshEvent() {
        super.onRefreshEvent();
        // Scrolls to the top first, then calls the refresh layout's autoRefresh with 80, which
        // starts a pull-down refresh and reaches onRefresh.
        recyclerView.scrollToPosition(0);
        refreshLayout.autoRefresh(80);
    }

    @Override
    public void onExposureSeed(int position) {

    }

    @Override
    public boolean onUploadSeed(List<Integer> list) {
        try {
            // Each reported position that holds a moment is tracked once with code 9 and the
            // moment id. Other row types are skipped.
            for (int i = 0; i < list.size(); i++) {
                if (i < adapter.getItemCount()) {
                    Object object = adapter.getItem(list.get(i));
                    if (object instanceof MomentNewItem) {
                        MomentNewItem momentNewItem = (MomentNewItem) object;
                        EventTracker.INSTANCE.trackOnce(9, String.valueOf(momentNewItem.getMomentId()));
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
        // These are the view models the base fragment is given. getViewModel is used for each of
        // these three.
        return new Class[]{
                MomentListViewModel.class,
                MomentActionModel.class,
                ReportTipsViewModel.class,
        };
    }

    @Override
    public void onSignalSend(int signal) {
        // Signals 22 and 23 both call refreshLayout.autoRefresh(). Other signals are ignored.
        switch (signal) {
            case 22:
            case 23:
                refreshLayout.autoRefresh();
                break;
        }
    }

    private class TopicViewHolder extends RecyclerListAdapter.BaseViewHolder<TopicNode> {

        public TopicViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_topic_view, parent, false));
        }

        @Override
        public void bind(TopicNode item, int position) {
            // A topic row shows its children in the nested topic list view.
            LogUtil.info(tag, "TopicItemHolder item==" + item.getCoverUrl());
            CommunityTopicListView topicListView = itemView.findViewById(R.id.moment_topic_listview);
            topicListView.setList(item.getChildren());
        }
    }

    private class MomentViewHolder extends RecyclerListAdapter.BaseViewHolder<MomentNewItem> {

        private CommunityView momentView;
        private View dividerView;

        public MomentViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_moment_item, parent, false));
            momentView = itemView.findViewById(R.id.trend_new_view);
            dividerView = itemView.findViewById(R.id.divider_view);
        }

        @Override
        public void bind(final MomentNewItem item, final int position) {
            // The last row shows the separate divider view and hides the moment's own line. Every
            // other row does the reverse.
            if (position == adapter.getItemCount() - 1) {
                dividerView.setVisibility(View.VISIBLE);
                momentView.setDividerLineVisibility(View.GONE);
            } else {
                momentView.setDividerLineVisibility(View.VISIBLE);
                dividerView.setVisibility(View.GONE);
            }
            // reportItems is null until tips arrive. The tips observer then rebinds every row so
            // this call receives them.
            momentView.bindWithFragment(RecommendFragment.this, item, reportItems, position);
            // The listener captures item and position from this bind. Results come back with that
            // position, which holds only until rows shift, which is why a delete rebinds all rows.
            momentView.setOnMomentViewClickListener(new CommunityView.MomentItemListenerAdapter() {
                @Override
                public void onFollowClick(long userId) {
                    actionModel.follow(userId, position);
                }

                @Override
                public void onLikeClick(boolean liked) {
                    actionModel.toggleLike(item, position);
                }

                @Override
                public void onDeleteClick() {
                    actionModel.delete(item, position);
                }

                @Override
                public void onReportClick(RetReportTips.ReportItem reportItem) {
                    // Reports go through ReportTipsViewModel with the moment id. Their outcome
                    // appears through the getLikeState observer.
                    getViewModel(ReportTipsViewModel.class).reportItem(item.getMomentId(), reportItem);
                }
            });
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK return with a moment extra replaces the row at fromIndex. Such a result must
        // carry an index inside the list, since the default -1 would reach List.set.
        if (resultCode == Activity.RESULT_OK) {
            int index = data.getIntExtra("fromIndex", -1);
            MomentNewItem newItem = data.getParcelableExtra("moment");
            if (newItem != null) {
                adapter.getData().set(index, newItem);
                adapter.notifyItemChanged(index);
            }
        }
    }

}
