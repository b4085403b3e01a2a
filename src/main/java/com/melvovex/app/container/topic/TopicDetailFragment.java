/*
 * Shows a paged feed of one topic's moments, loaded by TopicMomentPageSource and drawn by a
 * PagedRecyclerAdapter whose rows are CommunityView cards. Row actions such as like, follow,
 * delete and report go to MomentActionModel and ReportTipsViewModel. Their LiveData results patch
 * entries of adapter.getCurrentList() in place by position and then rebind that row. An RxBus
 * online-state subscription, an ExposureTracker and a voice playback callback also read or change
 * the same list. The playback callback moves on to the next voice moment when one stops. The topic
 * id comes from the arguments in onCreate, and refreshRooms depends on initViews having assigned
 * momentSource.
 */
package com.melvovex.app.container.topic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.BaseViewModelFragment;
import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.OnlineStateEvent;
import com.melvovex.app.container.community.list.CommunityView;
import com.melvovex.app.container.community.list.MomentActionModel;
import com.melvovex.app.container.community.widget.ToggleControl;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.audio.EffectManager;
import com.melvovex.app.manager.audio.VoiceCallbacks;
import com.melvovex.app.model.moment.MomentItem;
import com.melvovex.app.model.moment.MomentNewItem;
import com.melvovex.app.model.moment.content.MomentContent;
import com.melvovex.app.model.moment.content.MomentContentVoice;
import com.melvovex.app.proto.RetReportTips;
import com.melvovex.app.ui.main.community.AudioAutoPlayView;
import com.melvovex.app.ui.main.community.GenericViewModel;
import com.melvovex.app.ui.main.community.MomentFeedViewModel;
import com.melvovex.app.ui.main.community.MomentItemViewModel;
import com.melvovex.app.ui.main.community.ReportTipsViewModel;
import com.melvovex.app.ui.main.room.hot.HotRoomTabRefresher;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.EventTracker;
import com.melvovex.app.util.ExposureTracker;

import io.reactivex.functions.Consumer;

import java.util.List;

public class TopicDetailFragment extends BaseViewModelFragment implements ExposureTracker.ExposureCallback, HotRoomTabRefresher {

    /**
     * Created in the constructor and shared by every observer and callback below. Its current list
     * is the one they all index by position.
     */
    private PagedRecyclerAdapter adapter;
    private RecyclerView recyclerView;
    private View emptyView;
    private TextView emptyText;
    private TopicLoadingListener loadingListener;
    private static boolean sInitialized = false;

    private MomentActionModel followModel;

    private TopicMomentPageSource momentSource;
    private List<RetReportTips.ReportItem> reportItems;

    private AudioAutoPlayView audioAutoPlayView;

    // 记住当前正在播放音频的位置与内容
    int playingPosition;
    private MomentItem playingItem;

    /**
     * Read from the arguments in onCreate; it stays 0 when no arguments were set.
     */
    private long topicId;
    private ExposureTracker exposureHelper;

    /**
     * Every class this fragment later passes to getViewModel appears in this list.
     */
    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        return new Class[] {
                TopicMomentPageSource.class,
                GenericViewModel.class,
                ReportTipsViewModel.class,
                MomentFeedViewModel.class,
                MomentItemViewModel.class,
                MomentActionModel.class,
        };
    }

    /**
     * The adapter is built before any view exists. Its callbacks read momentSource and adapter
     * only when invoked, so they work once initViews has run.
     */
    public TopicDetailFragment() {
        adapter = new PagedRecyclerAdapter(new PageAdapter.RetryCallback() {
            @Override
            public void retry() {
                // A retry tap that comes before initViews has assigned momentSource is ignored.
                if (momentSource != null){
                    momentSource.reTryLoadMore();
                }
            }
        }, new DiffUtil.ItemCallback<MomentNewItem>() {
            @Override
            public boolean areItemsTheSame(MomentNewItem oldItem, MomentNewItem newItem) {
                // Rows are matched by moment id and their content by equals, so DiffUtil updates a
                // moment in place instead of treating it as a new row.
                return oldItem.getMomentId() == newItem.getMomentId();
            }

            @Override
            public boolean areContentsTheSame(MomentNewItem oldItem, MomentNewItem newItem) {
                return oldItem.equals(newItem);
            }
        }) {
            @Override
            public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
                // Each time a row becomes visible, its card's widget is refreshed from the item at
                // the holder's layout position.
                bindItemWidget((RecyclerListAdapter.BaseViewHolder) holder);
            }

            public void bindItemWidget(final RecyclerListAdapter.BaseViewHolder<MomentNewItem> holder) {
                if (holder instanceof MomentViewHolder) {
                    MomentViewHolder momentViewHolder = (MomentViewHolder) holder;
                    int pos = holder.getLayoutPosition();
                    // The size check avoids reading past the end of the current list, and entries
                    // that are not MomentNewItem are skipped.
                    if (adapter != null && adapter.getCurrentList().size() > pos) {
                        Object model = adapter.getCurrentList().get(pos);
                        if (model instanceof MomentNewItem) {
                            MomentNewItem item = (MomentNewItem) model;
                            momentViewHolder.momentView.setWidget(item);
                        }
                    }
                }
            }
        };
    }

    /**
     * The id is stored under "topic_id", the key that is read back from getArguments() below.
     */
    public static TopicDetailFragment newInstance(long topicId) {
        TopicDetailFragment fragment = new TopicDetailFragment();
        Bundle args = new Bundle();
        args.putLong("topic_id", topicId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            topicId = getArguments().getLong("topic_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_topic_hot, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each OnlineStateEvent updates the follow flag of the matching items. The subscription is
        // handed to addDisposable together with the fragment's other disposables.
        addDisposable(RxBus.getInstance()
                .toObservable(OnlineStateEvent.class)
                .subscribe(new Consumer<OnlineStateEvent>() {
                    @Override
                    public void accept(OnlineStateEvent onlineStateEvent) throws Exception {
                        updateFollowState(onlineStateEvent);
                    }

                    public void updateFollowState(OnlineStateEvent state) {
                        // Walks the whole current list and casts every entry to MomentItem. An
                        // item whose base-info uid equals the event's getTime value gets hasAtten
                        // set to isOnline, and then all rows are rebound.
                        int itemCount = adapter.getCurrentList().size();
                        for (int i = 0; i < itemCount; i++) {
                            MomentItem item = (MomentItem) adapter.getCurrentList().get(i);
                            if (item.getBaseInfo().getUid() == state.getTime()) {
                                item.setHasAtten(state.isOnline());
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }));

        // initViews must run first, because initExposureTracker wraps the recyclerView that it
        // assigns.
        initViews(view);
        initExposureTracker();
    }

    private void initViews(View root) {
        followModel = getViewModel(MomentActionModel.class);

        audioAutoPlayView = root.findViewById(R.id.auto_play);

        emptyView = root.findViewById(R.id.empty_view);
        emptyText = root.findViewById(R.id.empty_text);
        emptyText.setText("暂无精选动态");

        momentSource = getViewModel(TopicMomentPageSource.class);
        // Sort type 0 and the topic id are set on the source before its list is observed below.
        momentSource.setSortType(0);
        momentSource.setTopicId(topicId);

        recyclerView = root.findViewById(R.id.recycler_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
        // 绑定数据源
        recyclerView.setAdapter(adapter);
        recyclerView.setAnimation(null);
        // Registering MomentNewItem lets the adapter create a MomentViewHolder for entries of that
        // class.
        adapter.addViewType(MomentNewItem.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new MomentViewHolder(parent);
            }
        });

        momentSource.getList().observe(this, new Observer<PagedList<Object>>() {
            @Override
            public void onChanged(PagedList<Object> pagedList) {
                // An empty page hides the list and shows the empty text without calling
                // submitList, so the adapter keeps its previous list.
                if (pagedList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    adapter.submitList(pagedList);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
        momentSource.getLoadMoreStatus().observe(this, new Observer<PageLoadMoreStatus>() {
            @Override
            public void onChanged(PageLoadMoreStatus s) {
                // The listener and the init-loading flag are updated before the adapter receives
                // the status for its footer.
                handleLoadMoreStatus(s);
                adapter.setMoreStatus(s);
            }
        });

        followModel.getAttentionResult().observe(this, new BaseViewModel.ResultObserver<Integer>() {
            @Override
            public void onSuccess(Integer integerExecItem) {
                ToastUtils.show(TopicDetailFragment.this.getString(R.string.follow_success));

                // The Integer is used as an adapter position. The item there is marked as
                // followed, and only that row is rebound.
                Object obj = adapter.getCurrentList().get(integerExecItem);
                LogUtil.debug(logTag, "mMomentFollowModel onValueChangeSucc  integerExecItem==" + integerExecItem + ",obj==" + obj.getClass().getSimpleName());
                if (obj instanceof MomentNewItem) {
                    MomentNewItem selectedItem = (MomentNewItem) obj;
                    selectedItem.setHasAtten(true);
                    adapter.notifyItemChanged(integerExecItem);
                }
            }
        });
        followModel.getLikeResult().observe(this, new BaseViewModel.ResultObserver<Integer>() {
            @Override
            public void onSuccess(Integer integerExecItem) {
                LogUtil.debug(logTag, "mMomentFollowModel getLikeResult onValueChangeSucc  integerExecItem==" + integerExecItem);
                // The like result only rebinds the row at that position; the item itself is not
                // changed here.
                adapter.notifyItemChanged(integerExecItem);
            }
        });
        followModel.getDeleteResult().observe(this, new BaseViewModel.ResultObserver<Pair<Integer, MomentNewItem>>() {
            @Override
            public void onSuccess(Pair<Integer, MomentNewItem> result) {
                LogUtil.debug(logTag, "mMomentFollowModel getDelResult onValueChangeSucc  result.first" + String.valueOf(result.first));
                // A deleted moment stays in the list: it is flagged with setDel(true) and rebound.
                // findNextAudioItem also skips entries with that flag.
                if (adapter.getCurrentList().get(result.first) != null) {
                    ToastUtils.show("删除成功");
                    ((MomentNewItem) adapter.getCurrentList().get(result.first)).setDel(true);
                    adapter.notifyItemChanged(result.first);
                }
            }
        });

        // Tips are requested first. The first list of the returned pair becomes reportItems, which
        // every card receives on bind, so all rows are rebound when it arrives.
        getViewModel(ReportTipsViewModel.class).loadTips();
        getViewModel(ReportTipsViewModel.class).getTipsData().observe(this, new BaseViewModel.ResultObserver<Pair<List<RetReportTips.ReportItem>, List<RetReportTips.ReportItem>>>() {
            @Override
            public void onSuccess(Pair<List<RetReportTips.ReportItem>, List<RetReportTips.ReportItem>> listListPair) {
                reportItems = listListPair.first;
                adapter.notifyDataSetChanged();
            }
        });
        // Each success value from getLikeState only shows the report-success message.
        getViewModel(ReportTipsViewModel.class).getLikeState().observe(this, new BaseViewModel.ResultObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                ToastUtils.show(TopicDetailFragment.this.getString(R.string.report_success));
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager instanceof LinearLayoutManager) { // 拖动以及惯性滚动停止后触发
                    LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                    // Example: with rows 3 to 7 visible, playingPosition 9 shows the floating
                    // player, playingPosition 1 shows it only once audioShown is true, and
                    // playingPosition 5 hides it.
                    int lastPosition = manager.findLastVisibleItemPosition();
                    int firstPosition = manager.findFirstVisibleItemPosition();
                    if (playingPosition > lastPosition) {
                        audioAutoPlayView.setVisibility(View.VISIBLE);
                    } else if (playingPosition < firstPosition && audioShown) {
                        audioAutoPlayView.setVisibility(View.VISIBLE);
                    } else {
                        audioAutoPlayView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

        });
    }

    private void initExposureTracker() {
        // The tracker reports back through this fragment's onExposureSeed and onUploadSeed.
        exposureHelper = new ExposureTracker(recyclerView, this);
    }

    /**
     * When more pages exist, status 0 reports loading=true to the listener and enables the
     * adapter's init-loading state, and any other status reports false and disables it. With no
     * more pages, only the adapter flag is cleared and the listener is not called.
     */
    public void handleLoadMoreStatus(PageLoadMoreStatus s) {
        if (s.hasMore()) {
            if (s.getStatus() == 0) {
                if (loadingListener != null) {
                    loadingListener.onLoadingChanged(true);
                }
                adapter.setInitLoadingEnable(true);
            } else {
                if (loadingListener != null) {
                    loadingListener.onLoadingChanged(false);
                }
                adapter.setInitLoadingEnable(false);
            }
        } else {
            adapter.setInitLoadingEnable(false);
        }
    }

    @Override
    public void refreshRooms(int index, boolean fromUser) {
        // Re-requests the first page and resets exposure tracking so items can be reported again.
        // index and fromUser do not affect the refresh.
        momentSource.postInit();
        if (exposureHelper != null) {
            exposureHelper.reset();
        }
    }

    @Override
    public void onExposureSeed(int position) {

    }

    interface TopicLoadingListener {
        void onLoadingChanged(boolean loading);
    }

    /**
     * Status changes that happen before a listener is set are not replayed to it.
     */
    public void setLoadingListener(TopicLoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    @Override
    public boolean onUploadSeed(List<Integer> seedList) {
        try {
            // Each seed value is used as a position in the current list, and moment items found
            // there go to EventTracker.trackOnce with code 9 and their id as text. Any exception,
            // such as an out-of-range position, is caught and printed, and true is returned
            // regardless.
            for (int i = 0; i < seedList.size(); i++) {
                if (i < adapter.getItemCount()) {
                    if (adapter.getCurrentList() == null) {
                        continue;
                    }
                    Object model = adapter.getCurrentList().get(seedList.get(i));
                    if (model instanceof MomentNewItem) {
                        MomentNewItem item = (MomentNewItem) model;
                        EventTracker.INSTANCE.trackOnce(9,
                                String.valueOf(item.getMomentId()));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result carries the position the moment was opened from and the updated moment. Only
        // the like count and liked flag are copied onto the list item before that row is rebound.
        // A fromIndex of -1 or a missing moment skips the update.
        if (resultCode == Activity.RESULT_OK) {
            int fromIndex = data.getIntExtra("fromIndex", -1);
            MomentNewItem momentNewItem = data.getParcelableExtra("moment");
            if (null != momentNewItem && adapter.getCurrentList() != null && -1 != fromIndex) {
                ((MomentNewItem) adapter.getCurrentList().get(fromIndex)).setLike(momentNewItem.getLike());
                ((MomentNewItem) adapter.getCurrentList().get(fromIndex)).setHasLike(momentNewItem.isHasLike());
                adapter.notifyItemChanged(fromIndex);
            }
        }
    }


    /**
     * Card row for MomentNewItem. bind wires each click to a view model, using the item and
     * position captured at bind time.
     */
    private class MomentViewHolder extends RecyclerListAdapter.BaseViewHolder<MomentNewItem> {

        private CommunityView momentView;

        public MomentViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.topic_detail_item, parent, false));
            momentView = itemView.findViewById(R.id.moment_view);
        }

        @Override
        public void bind(final MomentNewItem item, final int position) {
            momentView.setMomentVoicePlayListener(new ToggleControl() {
                @Override
                public void enable() {

                }

                @Override
                public void disable() {

                }
            });
            momentView.setOnMomentViewClickListener(new CommunityView.MomentItemListenerAdapter() {
                @Override
                public void onLikeClick(boolean liked) {
                    // The result observers in initViews index the adapter with the Integer they
                    // receive, so the bind-time position passed here is the one that matters.
                    followModel.toggleLike(item, position);
                }

                @Override
                public void onFollowClick(long userId) {
                    followModel.follow(userId, position);
                }

                @Override
                public void onDeleteClick() {
                    followModel.delete(item, position);
                }

                @Override
                public void onReportClick(RetReportTips.ReportItem reportItem) {
                    getViewModel(ReportTipsViewModel.class).reportItem(item.getMomentId(), reportItem);
                }
            });
            // reportItems is null until the tips load; the tips observer then rebinds every row
            // with the list.
            momentView.bindWithFragment(TopicDetailFragment.this, item, TopicDetailFragment.this.reportItems, position);
        }
    }

    /**
     * Set to true at the first playback start and never set back to false in this class. It gates
     * showing the floating player when the playing row is above the viewport.
     */
    private boolean audioShown = false;

    /**
     * Drives the floating player and auto-advance from playingItem and playingPosition.
     * onPlayStart does nothing while playingItem is null.
     */
    private VoiceCallbacks.PlayCallback audioListener = new VoiceCallbacks.PlayCallback() {

        @Override
        public void onPlayStart(String id) {
            if (playingItem != null) {
                String name;
                // The voice text is used as the label. When it is empty, the author's name is used
                // instead, and textIsName tells the view which one it received. The content is
                // cast to MomentContentVoice without a type check.
                if ( ((MomentContentVoice)playingItem.getContent().getContent()).getText().equals("")){
                    name = playingItem.getBaseInfo().getName();
                    textIsName = true;
                }else {
                    name = ((MomentContentVoice)playingItem.getContent().getContent()).getText();
                    textIsName = false;
                }
                audioAutoPlayView.setContent(playingItem.getBaseInfo().getIcon(), name,
                        new AudioAutoPlayView.PlayClickListener() {
                            // Tapping the floating player scrolls the list back to the row that is
                            // playing.
                            @Override
                            public void onPlay() {
                                // 去播放源位置
                                recyclerView.smoothScrollToPosition(playingPosition);
                            }
                        },textIsName);
                audioShown = true;

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                    int lastPosition = manager.findLastVisibleItemPosition();
                    int firstPosition = manager.findFirstVisibleItemPosition();
                    // Unlike the scroll listener, this check only ever shows the player and never
                    // hides it when the row is visible.
                    if (playingPosition > lastPosition) {
                        audioAutoPlayView.setVisibility(View.VISIBLE);
                    } else if (playingPosition < firstPosition && audioShown) {
                        audioAutoPlayView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        @Override
        public void onPlayProgress(String id, int duration, int buffered) {
        }

        @Override
        public void onPlayCancel(String id) {

        }

        @Override
        public void onPlayStop(String id) {
            // Example: after the item at position 4 stops, if 5 is a deleted moment, 6 has a
            // content type other than 2, and 7 is a non-deleted type-2 moment, playingPosition
            // becomes 7, its item is stored, and its voice URL starts playing. At the end of the
            // list, nothing further plays.
            int completeIndex = playingPosition;
            Pair<Integer, MomentItem> pair = findNextAudioItem(completeIndex);
            // 找自动播放的下一个
            if (pair != null) {
                playingPosition = pair.first;
                playingItem = pair.second;
                MomentContentVoice voice = (MomentContentVoice) pair.second.getContent().getContent();
                EffectManager.getInstance().startPlay(voice.getUrl());
            }
        }

        @Override
        public void onPauseChanged(String id, boolean pause) {

        }
    };

    private boolean resumed2 = false;
    private boolean textIsName = false;

    /**
     * Scans forward from current+1 for the first non-deleted entry whose content type is 2, and
     * returns null once it passes the end. Every entry is cast to MomentItem. Each skipped row
     * adds one level of recursion.
     */
    private Pair<Integer, MomentItem> findNextAudioItem(int current) {

        int nextIndex = current + 1;
        // 播放到底停止
        PagedList list = adapter.getCurrentList();

        if (nextIndex >= list.size()) {
            return null;
        }

        MomentItem item = (MomentItem) list.get(nextIndex);
        MomentContent content = item.getContent();
        if (content != null && content.getType() == 2 && !item.isDel()) {
            return new Pair<>(nextIndex, item);
        }

        return findNextAudioItem(nextIndex);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed2 = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaches the playback callback from EffectManager while the fragment is paused.
        if (audioListener != null) {
            EffectManager.getInstance().removePlayCallback(audioListener);
        }
    }
}
