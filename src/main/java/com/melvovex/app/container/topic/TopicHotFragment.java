/*
 * Shows the paged moments of one topic in a list and keeps each row in step with like, follow,
 * delete and report results. The topic id travels from newInstance through the arguments into
 * TopicMomentPageSource. The source's paged list and load-more status feed a PagedRecyclerAdapter
 * and an empty view. Row clicks go to MomentActionModel or ReportTipsViewModel, and results come
 * back as adapter positions that the observers use to update the item in place. A voice playback
 * callback plays the next voice moment after one stops and shows a floating player while the
 * playing row is off screen.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import java.util.List;

public class TopicHotFragment extends BaseViewModelFragment implements ExposureTracker.ExposureCallback,HotRoomTabRefresher {

    /**
     * Assigned in initViews. The adapter's retry callback checks it for null because the adapter
     * is built at construction, before any view exists.
     */
    private TopicMomentPageSource topicViewModel;
    private long topicId;
    private MomentActionModel momentFollowModel;
    /**
     * Items count as the same row when their moment ids match, and as unchanged only when equals
     * holds. A moment whose id is kept but whose fields change is rebound in place instead of
     * being treated as a new row.
     */
    private PagedRecyclerAdapter adapter = new PagedRecyclerAdapter(new PageAdapter.RetryCallback() {
        @Override
        public void retry() {
            if (null != topicViewModel) {
                topicViewModel.reTryLoadMore();
            }
        }
    },new DiffUtil.ItemCallback<MomentNewItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull MomentNewItem oldItem, @NonNull MomentNewItem newItem) {
            return oldItem.getMomentId() == newItem.getMomentId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull MomentNewItem oldItem, @NonNull MomentNewItem newItem) {
            return oldItem.equals(newItem);
        }
    }) {
        // A row that scrolls back onto the screen gets its widget set again from the item now at
        // its layout position.
        @Override
        public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {

            attachWidget((RecyclerListAdapter.BaseViewHolder<MomentNewItem>) holder);

        }

        public void attachWidget(RecyclerListAdapter.BaseViewHolder<MomentNewItem> holder) {

            if (holder instanceof MomentViewHolder) {
                MomentViewHolder newViewHolder = (MomentViewHolder) holder;
                int position = holder.getLayoutPosition();
                // The size check keeps a holder whose position lies past the current list from
                // reading beyond its end.
                if (adapter != null && adapter.getCurrentList().size() > position) {
                    Object obj = adapter.getCurrentList().get(position);
                    if (obj instanceof MomentNewItem) {
                        MomentNewItem momentNewItem = (MomentNewItem) obj;
                        newViewHolder.momentView.setWidget(momentNewItem);
                    }
                }
            }

        }

    };
    private RecyclerView recyclerView;
    private View emptyView;
    private TextView emptyText;
    /**
     * Supplied from outside through setTopicListener and may never be set, so every use checks it
     * for null first.
     */
    private TopicDetailFragment.TopicLoadingListener topicListener;

    /**
     * Null until the report tips arrive. Each row receives it in bind, and the tips observer
     * rebinds every row once it is filled.
     */
    private List<RetReportTips.ReportItem> reportItems;

    private ExposureTracker exposureHelper;
    private boolean loadPending = false;

    /**
     * The topic id is stored under "topic_id" in the arguments and read back in onCreate, so it is
     * restored when the fragment is recreated.
     */
    public static TopicHotFragment newInstance(long topic) {
        TopicHotFragment fragment = new TopicHotFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("topic_id", topic);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        return new Class[]{TopicMomentPageSource.class
                , GenericViewModel.class
                , ReportTipsViewModel.class
                , MomentFeedViewModel.class
                , MomentItemViewModel.class
                , MomentActionModel.class
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments topicId keeps its default of 0.
            topicId = getArguments().getLong("topic_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_topic_hot, container, false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initViews must run first because the exposure tracker is built on the recyclerView that
        // initViews assigns.
        initViews(view);

        initExposureTracker();

    }

    private void initViews(@NonNull View view) {

        momentFollowModel = getViewModel(MomentActionModel.class);

        loadPending = false;

        emptyView = view.findViewById(R.id.empty_container);
        emptyText = view.findViewById(R.id.empty_text);
        emptyText.setText("暂无精选动态");


        audioPlayView = view.findViewById(R.id.auto_play);

        // The source gets its sort type and topic id before its list is observed below.
        topicViewModel = getViewModel(TopicMomentPageSource.class);
        topicViewModel.setSortType(1);
        topicViewModel.setTopicId(topicId);

        recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setAnimation(null);
        // Every MomentNewItem row is created as a MomentViewHolder.
        adapter.addViewType(MomentNewItem.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new MomentViewHolder(parent);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // The floating player's visibility is decided only when scrolling stops. With
                // voicePosition 7 and rows 2 to 5 visible, 7 > 5 shows the player. With
                // voicePosition 1, it shows only while voicePlaying is true; otherwise the player
                // is hidden.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager != null) {
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
                        int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
                        // Show the floating player while the voice item is off screen
                        if (voicePosition > lastPosition || (voicePosition < firstPosition && voicePlaying)) {
                            audioPlayView.setVisibility(View.VISIBLE);
                        } else {
                            audioPlayView.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        topicViewModel.getList().observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                onListChanged((PagedList<Object>) value);
            }

            public void onListChanged(PagedList<Object> pagedList) {
                // An empty list is never submitted to the adapter, so the adapter keeps its
                // previous rows while the empty view covers them.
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

        topicViewModel.getLoadMoreStatus().observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                onStatusChanged((PageLoadMoreStatus) value);
            }

            public void onStatusChanged(PageLoadMoreStatus status) {
                // Each status goes both to the loading listener and adapter through
                // updateLoadMoreStatus, and straight to the adapter as its footer state.
                updateLoadMoreStatus(status);

                adapter.setMoreStatus(status);


            }
        });

        getViewModel(ReportTipsViewModel.class).loadTips();

        // Only the first list of the pair is kept. Every row is rebound so it receives the new
        // report items.
        getViewModel(ReportTipsViewModel.class).getTipsData().observe(this, new BaseViewModel.ResultObserver<Pair<List<RetReportTips.ReportItem>, List<RetReportTips.ReportItem>>>() {
            @Override
            public void onSuccess(Pair<List<RetReportTips.ReportItem>, List<RetReportTips.ReportItem>> result) {
                reportItems = result.first;
                adapter.notifyDataSetChanged();
            }
        });

        // A successful report started from a row's report click shows a toast.
        getViewModel(ReportTipsViewModel.class).getLikeState().observe(this, new BaseViewModel.ResultObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean t) {
                ToastUtils.show(getString(R.string.report_success));
            }
        });

        // The Integer is the position passed to follow() from bind. The item at that position is
        // marked as followed and only that row is rebound.
        momentFollowModel.getAttentionResult().observe(TopicHotFragment.this, new BaseViewModel.ResultObserver<Integer>() {
            @Override
            public void onSuccess(Integer integerExecItem) {
                ToastUtils.show(getString(R.string.follow_success));
                Object obj = adapter.getCurrentList().get(integerExecItem);
                LogUtil.log(logTag, "mMomentFollowModel onValueChangeSucc  integerExecItem==" + integerExecItem + ",obj==" + obj.getClass().getSimpleName());
                if (obj instanceof MomentNewItem) {
                    MomentNewItem momentNewItem = (MomentNewItem) obj;
                    momentNewItem.setHasAtten(true);
                    adapter.notifyItemChanged(integerExecItem);
                }
            }
        });
        // The Integer is the position passed to toggleLike(), and only that row is rebound.
        momentFollowModel.getLikeResult().observe(TopicHotFragment.this, new BaseViewModel.ResultObserver<Integer>() {
            @Override
            public void onSuccess(Integer integerExecItem) {
                LogUtil.log(logTag, "mMomentFollowModel getLikeResult onValueChangeSucc  integerExecItem==" + integerExecItem);
                adapter.notifyItemChanged(integerExecItem);
            }
        });
        // The pair's first value is the position passed to delete(). The item is flagged as
        // deleted instead of being removed, so the positions that later results refer to still
        // point at the same rows.
        momentFollowModel.getDeleteResult().observe(TopicHotFragment.this, new BaseViewModel.ResultObserver<Pair<Integer, MomentNewItem>>() {
            @Override
            public void onSuccess(Pair<Integer, MomentNewItem> result) {
                LogUtil.log(logTag, "mMomentFollowModel getDelResult onValueChangeSucc  result.first" + result.first + "");
                if (adapter.getCurrentList().get(result.first) != null) {
                    ToastUtils.show("删除成功");
                    ((MomentNewItem) (adapter.getCurrentList().get(result.first))).setDel(true);
                    adapter.notifyItemChanged(result.first);
                }
            }
        });
    }

    private void initExposureTracker() {
        exposureHelper = new ExposureTracker(recyclerView, this);
    }

    /**
     * When more pages exist, a status of 0 turns the listener's loading state and the adapter's
     * initial-loading state on, and any other status turns both off. When no more pages exist,
     * only the adapter is switched off and the listener is not told.
     */
    public void updateLoadMoreStatus(PageLoadMoreStatus status) {
        if (status.hasMore()) {
            if (status.getStatus() == 0) {
                if (topicListener != null)
                    topicListener.onLoadingChanged(true);
                adapter.setInitLoadingEnable(true);
            } else {
                if (topicListener != null)
                    topicListener.onLoadingChanged(false);
                adapter.setInitLoadingEnable(false);
            }
        } else {
            adapter.setInitLoadingEnable(false);
        }
    }

    @Override
    public void onExposureSeed(int position) {

    }

    /**
     * Reloads the topic from its first page, hides the floating player and clears the playing
     * flag. It also resets the exposure tracker so the rows can be reported again.
     */
    @Override
    public void refreshRooms(int position, boolean enablePull) {
        topicViewModel.postInit();
        audioPlayView.setVisibility(View.GONE);
        voicePlaying = false;
        if (exposureHelper != null) {
            exposureHelper.reset();
        }
    }

    /**
     * Each row wraps a CommunityView, which is bound to the item and sends its clicks to the
     * fragment's view models.
     */
    private class MomentViewHolder extends RecyclerListAdapter.BaseViewHolder<MomentNewItem> {

        private CommunityView momentView;

        public MomentViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.topic_detail_item, parent, false));
            momentView = itemView.findViewById(R.id.moment_view);
        }


        @Override
        public void bind(MomentNewItem moment, int position) {

            // Starting a voice play sets the static flag, which is shared by every instance of
            // this fragment.
            momentView.setMomentVoicePlayListener(new ToggleControl() {
                @Override
                public void enable() {
                    TopicHotFragment.voicePlayed = true;
                }

                @Override
                public void disable() {
                }
            });
            // reportItems may still be null if the tips have not arrived; the tips observer later
            // rebinds every row.
            momentView.bindWithFragment(TopicHotFragment.this, moment, reportItems, position);
            // Each click passes on the position captured at bind time. The matching observer in
            // initViews then uses that same position to find and refresh the row.
            momentView.setOnMomentViewClickListener(new CommunityView.MomentItemListenerAdapter() {
                @Override
                public void onLikeClick(boolean isLiked) {
                    momentFollowModel.toggleLike(moment, position);

                }

                @Override
                public void onFollowClick(long item) {
                    momentFollowModel.follow(item, position);
                }

                @Override
                public void onDeleteClick() {
                    momentFollowModel.delete(moment, position);
                }

                @Override
                public void onReportClick(RetReportTips.ReportItem item) {
                    getViewModel(ReportTipsViewModel.class).reportItem(moment.getMomentId(), item);
                }
            });
        }
    }


    @Override
    public boolean onUploadSeed(List<Integer> seedPoints) {
        try {
            for (int i = 0; i < seedPoints.size(); i++) {
                if (i < adapter.getItemCount() && adapter.getCurrentList() != null) {
                    Object object = adapter.getCurrentList().get(seedPoints.get(i));
                    if (object instanceof MomentNewItem){
                        MomentNewItem item = (MomentNewItem) object;
                        EventTracker.INSTANCE.trackOnce(9,String.valueOf(item.getMomentId()));
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return true;
    }

    /**
     * The listener receives loading on or off from updateLoadMoreStatus.
     */
    public void setTopicListener(TopicDetailFragment.TopicLoadingListener listener) {
        topicListener = listener;

    }

    // Finds the next undeleted voice moment (content type 2) after the given position
    private Pair<Integer, MomentItem> findNextVoiceItem(int position) {
        int nextPosition = position + 1;
        PagedList list = adapter.getCurrentList();
        if (nextPosition >= list.size()) {
            return null;
        }
        MomentItem momentItem = (MomentItem) list.get(nextPosition);
        MomentContent content = momentItem.getContent();
        if (content != null && content.getType() == 2 && !momentItem.isDel()) {
            return new Pair<>(nextPosition, momentItem);
        } else {
            return findNextVoiceItem(nextPosition);
        }
    }

    /**
     * Being static, the flag is shared across all instances of this fragment for the life of the
     * process.
     */
    private static boolean voicePlayed = false;

    /**
     * The adapter position of the voice moment now playing. It is compared with the visible range
     * to decide whether the floating player shows.
     */
    int voicePosition;
    private MomentItem voiceMoment;
    private AudioAutoPlayView audioPlayView;

    /**
     * Removed from EffectManager in onPause.
     */
    private VoiceCallbacks.PlayCallback voicePlayCallback = new VoiceCallbacks.PlayCallback() {
        @Override
        public void onPlayStart(String url) {
            if (voiceMoment != null) {
                // When the voice moment has empty text, the author's name is shown in its place,
                // and voiceTextIsName tells the player view which of the two it received.
                String text = ((MomentContentVoice) voiceMoment.getContent().getContent()).getText();
                if (text.equals("")) {
                    text = voiceMoment.getBaseInfo().getName();
                    voiceTextIsName = true;
                } else {
                    voiceTextIsName = false;
                }
                audioPlayView.setContent(voiceMoment.getBaseInfo().getIcon(), text, new AudioAutoPlayView.PlayClickListener() {
                    @Override
                    public void onPlay() {
                        // Tapping the floating player scrolls the list back to the playing row.
                        recyclerView.smoothScrollToPosition(voicePosition);
                    }
                }, voiceTextIsName);

                voicePlaying = true;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
                    int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    // Uses the same rule as the scroll listener without waiting for scrolling to
                    // stop. Because voicePlaying was just set, the player shows whenever the row
                    // is above or below the visible range.
                    if ((voicePosition > lastPosition || voicePosition < firstPosition) && voicePlaying) {
                        audioPlayView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        @Override
        public void onPlayProgress(String url, int allTime, int currentTime) {

        }

        @Override
        public void onPauseChanged(String url, boolean isPause) {
            // Runs on both pause and resume, hiding the player and clearing the playing flag in
            // either case.
            audioPlayView.setVisibility(View.GONE);
            voicePlaying = false;
        }

        @Override
        public void onPlayStop(String url) {
            // Continue with the next voice moment in the list
            Pair<Integer, MomentItem> nextVoice = findNextVoiceItem(voicePosition);
            if (nextVoice != null) {
                voicePosition = nextVoice.first;
                voiceMoment = nextVoice.second;
                MomentContentVoice content = (MomentContentVoice) nextVoice.second.getContent().getContent();
                EffectManager.getInstance().startPlay(content.getUrl());
            }
        }

        @Override
        public void onPlayCancel(String url) {

        }
    };
    private boolean voicePlaying = false;
    private boolean voiceTextIsName = false;

    @Override
    public void onResume() {
        super.onResume();
        // Clears the playing flag on every resume, so the floating player will not show after
        // scrolling until onPlayStart runs again.
        voicePlaying = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // With the callback removed, playback events from EffectManager no longer change this
        // fragment's state while it is paused.
        if (voicePlayCallback != null) {
            EffectManager.getInstance().removePlayCallback(voicePlayCallback);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            int formIndex = data.getIntExtra("fromIndex", -1);
            MomentNewItem moment = data.getParcelableExtra("moment");
            LogUtil.print("moment_result", String.valueOf(moment));
            if (moment != null && adapter.getCurrentList() != null && formIndex != -1) {
                ((MomentNewItem) (adapter.getCurrentList().get(formIndex))).setLike(moment.getLike());
                ((MomentNewItem) (adapter.getCurrentList().get(formIndex))).setHasLike(moment.isHasLike());
                adapter.notifyItemChanged(formIndex);
            }
        }
    }

}
