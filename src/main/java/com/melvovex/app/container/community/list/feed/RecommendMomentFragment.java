/*
 * Shows the recommended moments feed: a pull-to-refresh, load-more list of moment cards and topic
 * rows fed by RecommendViewModel. Follow, like and delete go through MomentActionModel, and
 * reports go through ReportTipsViewModel. onViewCreated builds the views, subscribes to
 * VisibilityEvent, attaches the LiveData observers and then starts the first refresh, in that
 * order. List results arrive as a Pair whose first value is 0 for a first page, which replaces the
 * adapter data, and anything else for a page that is appended. Action results carry an adapter
 * position that the observers use to update or remove one row.
 */
package com.melvovex.app.container.community.list.feed;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ga.bigbang.lib.life.SignalListener;
import com.melvovex.app.R;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultObserver;
import com.melvovex.app.acore.mvvm.BaseViewModelFragment;
import com.melvovex.app.container.community.list.CommunityView;
import com.melvovex.app.container.community.list.MomentActionModel;
import com.melvovex.app.container.community.list.MyClassicsFooter;
import com.melvovex.app.container.community.list.recommend.CommunityRecommendFragment;
import com.melvovex.app.container.community.list.recommend.CommunityTopicListView;
import com.melvovex.app.container.community.list.recommend.RecommendViewModel;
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

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Also acts as a SignalListener, so some signals force a refresh. It is an ExposureTracker
 * callback, so exposed rows are reported to EventTracker.
 */
public class RecommendMomentFragment extends BaseViewModelFragment implements SignalListener, ExposureTracker.ExposureCallback {

    private String tag = CommunityRecommendFragment.class.getSimpleName();
    private TextView emptyTextView;
    private View emptyView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private CommunityTipView tipView;
    private RecommendViewModel recommendModel;
    private MomentActionModel followModel;
    /**
     * This is the first list of the last tips result. It is handed to every moment card in bind,
     * and stays null until the tips arrive.
     */
    private List<RetReportTips.ReportItem> reportItems;

    private ExposureTracker exposureTracker;
    private LinearLayoutManager layoutManager;
    //是否在加载更多
    private boolean loadingMore;

    /**
     * The adapter is shared by the RecyclerView, the observers and both view holders. Both item
     * types are registered in initViews.
     */
    private RecyclerListAdapter adapter = new RecyclerListAdapter() {

        // Each time a moment row is attached, its CommunityView widget is set again from the item
        // now at its layout position. The size check skips positions past the end of the data, for
        // example position 5 when only 5 items remain after a removal.
        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            if (holder instanceof MomentViewHolder) {
                final MomentViewHolder viewHolder = (MomentViewHolder) holder;
                int position = holder.getLayoutPosition();

                if (adapter != null && adapter.getData().size() > position) {
                    Object obj = adapter.getData().get(position);
                    if (obj instanceof MomentNewItem) {
                        final  MomentNewItem momentItem = (MomentNewItem) obj;
                        viewHolder.communityView.setWidget(momentItem);
                    }
                }
            }
        }
    };


    /**
     * Posted from the list observer with a 100 ms delay. Message 1 shows the "new moments" overlay
     * through tipView, which initViews must have set first.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    tipView.showMessage("为您精选一组新动态");
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        return inflater.inflate(R.layout.fragment_moment_recommend, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews(view);

        // Order matters: the views must exist before observers touch them, and startLoading needs
        // recommendModel (set in initViewModels) and recyclerView (set in initViews).
        subscribeVisibilityEvent();

        initViewModels();

        startLoading();

    }

    /**
     * Every VisibilityEvent reloads the first page. The subscription is registered through
     * addDisposable, so it is tied to this fragment's disposables.
     */
    private void subscribeVisibilityEvent() {
        addDisposable(RxBus.getInstance().toObservable(VisibilityEvent.class).subscribe(new Consumer<VisibilityEvent>() {
            @Override
            public void accept(VisibilityEvent visibilityEvent) throws Exception {
                // This runs on whatever thread RxBus emits on. It relies on initViewModels having
                // already set recommendModel.
                recommendModel.refresh();
            }
        }));
    }

    /**
     * Gets the view models and wires every observer to the view lifecycle owner, so callbacks stop
     * when the view is destroyed. It also starts loading the report tips.
     */
    private void initViewModels() {

        recommendModel = getViewModel(RecommendViewModel.class);
        followModel = getViewModel(MomentActionModel.class);

        // The list type is set before the first refresh in startLoading; onRefresh sets it again before
        // each pull-to-refresh.
        recommendModel.setListType(1);



        // A first page (first == 0) does three things. It posts the tip message when getNewCount()
        // > 0. It then shows the list, or shows the empty view when the page has no items. Any
        // other first value appends the page and clears loadingMore so the scroll listener can
        // load again. Both the refresh and load-more indicators are stopped on success and on
        // error.
        getViewModel(RecommendViewModel.class).getListData().observe(getViewLifecycleOwner(), new ResultObserver<Pair<Integer, List>>() {
            @Override
            public void onSuccess(Pair<Integer, List> result) {

                LogUtil.log(tag , "getList pair.first=="+String.valueOf(result.first) + "，pair.second="+String.valueOf(result.second));

                if (result.first == 0) {
                    if (recommendModel.getNewCount() > 0) {
                        handler.sendEmptyMessageDelayed(1, 100);
                    } else {
                        handler.sendEmptyMessageDelayed(2, 100);
                    }

                    if (result.second.size() > 0) {
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);

                        // The data is cleared before addAll, so a refresh replaces the old rows
                        // instead of adding to them.
                        adapter.clear();
                        adapter.addAll(result.second);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    adapter.addAll(result.second);
                    loadingMore = false;
                }

                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });

        // The result is the adapter position of the row whose author was followed. That row's item
        // is marked as followed and redrawn.
        followModel.getAttentionResult().observe(getViewLifecycleOwner(), new ResultObserver<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                ToastUtils.show(getString(R.string.follow_success));
                // This assumes the position still holds an item. obj.getClass() in the log line
                // needs it to be non-null.
                Object obj = adapter.getItem(result);

                LogUtil.log(tag , "mMomentFollowModel onValueChangeSucc  integerExecItem=="+result +",obj=="+obj.getClass().getSimpleName());

                if (obj instanceof MomentNewItem) {
                    ((MomentNewItem) obj).setHasAtten(true);
                    adapter.notifyItemChanged(result);
                }
            }
        });

        // A like result only redraws the row at the returned position. The item itself is updated
        // elsewhere.
        followModel.getLikeResult().observe(getViewLifecycleOwner(), new ResultObserver<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                LogUtil.log(tag , "mMomentFollowModel getLikeResult onValueChangeSucc  integerExecItem=="+result );
                adapter.notifyItemChanged(result);
            }
        });

        // The result's first value is the removed row's index. Unboxing it into an int makes
        // remove(int) run instead of remove(Object).
        followModel.getDeleteResult().observe(getViewLifecycleOwner(), new ResultObserver<Pair<Integer, MomentNewItem>>() {
            @Override
            public void onSuccess(Pair<Integer, MomentNewItem> result) {
                LogUtil.log(tag , "mMomentFollowModel getDelResult onValueChangeSucc  result.first"+String.valueOf(result.first) );
                // remove by index, not by the Integer object
                int removedIndex = result.first;
                if (removedIndex >= 0 && removedIndex < adapter.getData().size()) {
                    adapter.getData().remove(removedIndex);
                }
                adapter.notifyItemRemoved(result.first);
                ToastUtils.show("删除成功");
            }
        });

        getViewModel(ReportTipsViewModel.class).loadTips();
        // Only the first list of the pair is kept. The whole list is redrawn so that every visible
        // card gets the new report items through bind.
        getViewModel(ReportTipsViewModel.class).getTipsData().observe(getViewLifecycleOwner(), new ResultObserver<Pair<List<RetReportTips.ReportItem>, List<RetReportTips.ReportItem>>>() {
            @Override
            public void onSuccess(Pair<List<RetReportTips.ReportItem>, List<RetReportTips.ReportItem>> newItemListPair) {
                reportItems = newItemListPair.first;
                adapter.notifyDataSetChanged();
            }
        });

        getViewModel(ReportTipsViewModel.class).getLikeState().observe(getViewLifecycleOwner(), new ResultObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                ToastUtils.show(getString(R.string.report_success));
            }
        });

    }

    /**
     * The ExposureTracker is created only here, after initViews has set recyclerView. That is why
     * onRefresh checks it for null.
     */
    private void startLoading() {

        exposureTracker = new ExposureTracker(recyclerView, this);

        recommendModel.refresh();
    }

    /**
     * Finds the views, sets up the refresh layout listener and the linear list with its load-more
     * scroll listener, and registers one holder type each for TopicNode and MomentNewItem.
     */
    private void initViews(View view) {
        tipView = view.findViewById(R.id.overlay_tip);

        emptyView = view.findViewById(R.id.emptyview);
        emptyTextView = view.findViewById(R.id.empty_tv);
        emptyTextView.setText("暂未探测到哇塞的动态");


        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setRefreshFooter(new MyClassicsFooter(getContext()));
        // Pull-to-refresh sets list type 1 and reloads the first page. The footer's load-more
        // calls loadMore directly, without using the loadingMore flag.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                recommendModel.loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                recommendModel.setListType(1);
                recommendModel.refresh();
                // The tracker is reset on refresh so items are counted again after the list
                // reloads. It is null until startLoading runs.
                if (exposureTracker != null) {
                    exposureTracker.reset();
                }

            }
        });


        recyclerView = view.findViewById(R.id.recyclerView);

        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);
        // Setting the change duration to 0 stops notifyItemChanged, used after a like or follow,
        // from cross-fading the row.
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.setAnimation(null);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    int lastVisiblePosition = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
                    // Fires only when dy > 0 and getContext() equals exactly H() - 3, for example 17 when
                    // H() is 20. A scroll that jumps past that value in one step does not fire.
                    // loadingMore blocks repeats until a page is appended.
                    if (dy > 0 && lastVisiblePosition == manager
                            .getItemCount() - 3 && !loadingMore) {
                        // The flag is set before the request, so later scroll events cannot start
                        // a second load. The list observer clears it when an appended page
                        // arrives.
                        loadingMore = true;
                        recommendModel.loadMore();
                    }
                }
            }
        });

        adapter.register(TopicNode.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new TopicItemHolder(parent);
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
     * Shows a topic row. Its CommunityTopicListView is filled with the node's children.
     */
    private class TopicItemHolder extends RecyclerListAdapter.BaseViewHolder<TopicNode> {

        private CommunityTopicListView topicListView;
        public TopicItemHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.moment_topic_view, parent, false));

            topicListView = itemView.findViewById(R.id.moment_topic_listview);

        }

        @Override
        public void bind(TopicNode item, int position) {

            LogUtil.log(tag , "TopicItemHolder item=="+item.getCoverUrl());
            topicListView.setList(item.getChildren());

        }
    }


    /**
     * Shows one moment card. It holds the CommunityView and a separate divider view that is used
     * under the last row only.
     */
    private class MomentViewHolder extends RecyclerListAdapter.BaseViewHolder<MomentNewItem> {


        private CommunityView communityView;
        private View dividerView ;

        MomentViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_moment_item, parent, false));
            communityView = itemView.findViewById(R.id.trend_new_view);
            dividerView = itemView.findViewById(R.id.divider_view);
        }

        @Override
        public void bind(final MomentNewItem momentItem, final int position) {

            // For the last row, for example position 9 of 10 items, the outer divider is shown and
            // the card's own divider line is hidden. Every other row does the opposite.
            if (position == adapter.getItemCount() -1 ) {
                dividerView.setVisibility(View.VISIBLE);
                communityView.setDividerLineVisibility(View.GONE);
            } else {
                communityView.setDividerLineVisibility(View.VISIBLE);
                dividerView.setVisibility(View.GONE);
            }
            // reportItems is passed at bind time, so cards bound before the tips arrive are
            // updated by the notifyDataSetChanged in the tips observer.
            communityView.bindWithFragment(RecommendMomentFragment.this, momentItem , reportItems, position);

            communityView.setOnMomentViewClickListener(new CommunityView.MomentItemListenerAdapter() {
                @Override
                public void onFollowClick(long userId) {
                    // The position is read again at click time because the bind-time position goes
                    // stale after deletions. NO_POSITION means the holder is no longer bound to a
                    // row, so the click is ignored.
                    int current = MomentViewHolder.this.getAdapterPosition();
                    if (current == RecyclerView.NO_POSITION) return;
                    followModel.follow(userId, current);
                }

                @Override
                public void onLikeClick(boolean isFollwo) {
                    int current = MomentViewHolder.this.getAdapterPosition();
                    if (current == RecyclerView.NO_POSITION) return;
                    followModel.toggleLike(momentItem, current);
                }

                @Override
                public void onDeleteClick() {
                    int current = MomentViewHolder.this.getAdapterPosition();
                    if (current == RecyclerView.NO_POSITION) return;
                    followModel.delete(momentItem, current);
                }

                @Override
                public void onReportClick(RetReportTips.ReportItem item) {
                    // Reports use the moment id rather than a position, so they need no position
                    // check.
                    getViewModel(ReportTipsViewModel.class).reportItem(momentItem.getMomentId(), item);
                }
            });
        }
    }

    @Override
    public void onSignalSend(int state) {
        // Only signal states 22 and 23 trigger autoRefresh. That runs the same onRefresh path as a
        // manual pull.
        if (state == 22 || state == 23) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected Class<? extends BaseViewModel>[] getViewModelClasses() {
        // These three view model classes are the ones this fragment looks up with getViewModel.
        return new Class[]{RecommendViewModel.class, MomentActionModel.class, ReportTipsViewModel.class};
    }

    @Override
    public boolean onUploadSeed(List<Integer> plist) {

        try {
            for (int i = 0; i<plist.size(); i++) {

                if (i < adapter.getItemCount()) {
                    Object obj = adapter.getItem(plist.get(i));
                    if (obj instanceof MomentNewItem) {
                        final  MomentNewItem momentItem = (MomentNewItem) obj;
                        EventTracker.INSTANCE.trackOnce( 9,  String.valueOf(momentItem.getMomentId()));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    @Override
    public void onExposureSeed(int index) {

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            int desPos = data.getIntExtra("fromIndex", -1);
            MomentNewItem momentItem = data.getParcelableExtra("moment");
            if (momentItem != null) {
                adapter.getData().set(desPos, momentItem);
                adapter.notifyItemChanged(desPos);
            }
        }
    }
}
