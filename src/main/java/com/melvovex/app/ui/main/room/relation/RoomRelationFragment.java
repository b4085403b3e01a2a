/*
 * Shows the rooms of followed users as a paged list, together with a horizontally scrolling block
 * of recommended users, and handles follow and remove actions on those recommendations.
 * RelationRoomViewModel supplies the pages, and RelationPagingAdapter draws them as RoomViewHolder
 * or RecommendHolder rows depending on the item's class. A follow tap first loads the relation
 * status from RelationViewModel, may ask for confirmation in a dialog, and then calls
 * RelationActionViewModel.toggleAttention, whose result updates the tapped item. A removal calls
 * removeRelation and, once it succeeds, deletes the item from the shared recommendItems list. Pull
 * to refresh, the empty view's button, onSelected and a matching TextEvent can each start a reload
 * from the first page.
 */
package com.melvovex.app.ui.main.room.relation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultObserver;
import com.melvovex.app.acore.mvvm.BaseViewModelFragment;
import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.TextEvent;
import com.melvovex.app.container.account.IntCallback;
import com.melvovex.app.container.relation.RelationViewModel;
import com.melvovex.app.container.relation.friend.add.HyFriendAddActivity;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivity;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.voice.VoiceEngineManager;
import com.melvovex.app.manager.voice.VoiceEngineManager.SpeakingCallback;
import com.melvovex.app.ui.main.room.relation.RelationItems.RoomRelationItem;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.ui.widget.EmptyView;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter.BaseViewHolder;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter.ViewHolderCreator;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.util.List;

public class RoomRelationFragment extends BaseViewModelFragment implements IntCallback, OnRefreshListener {
    private RecyclerView recyclerView = null;
    private RelationRoomViewModel roomViewModel = null;
    private RelationActionViewModel relationViewModel = null;
    private RelationViewModel attentionViewModel = null;

    /**
     * Created by RecommendHolder's constructor, so it is null until such a row exists. Each new
     * RecommendHolder replaces it, and the result observers notify whichever adapter is current.
     */
    private RecommendAdapter recommendAdapter;
    /**
     * Set by RecommendHolder.bind to the section's own list, not to a copy, so the removals made
     * here also change that section's items.
     */
    private List<RecommendInfo> recommendItems;
    /**
     * Set by a follow tap and read when the follow result arrives. A second tap before that result
     * arrives moves it to the newer item.
     */
    private int selectedPosition;
    /**
     * Stored on every delete tap, even when it is out of range; the remove observer checks the
     * range again before using it.
     */
    private int removePosition;
    /**
     * The item whose follow tap started the status load. The status observer and its dialog
     * buttons read its uid when they run.
     */
    private RecommendInfo selectedItem = null;

    private EmptyView emptyView;
    private SmartRefreshLayout refreshLayout;
    private PagedList<Object> pagedList;

    /**
     * False again after onDestroy(). When false, onRefresh registers the list observers again
     * before it reloads.
     */
    private boolean loaded2 = false;
    private boolean followed = false;

    /**
     * Built when the fragment's fields are set up, before onViewCreated assigns roomViewModel, so
     * the retry callback does nothing while the view model is still null.
     */
    private PagedRecyclerAdapter pagingAdapter = new RelationPagingAdapter(this, new PageAdapter.RetryCallback() {
        @Override
        public void retry() {
            if (roomViewModel != null) {
                roomViewModel.reTryLoadMore();
            }
        }
    });

    /**
     * On any message, redraws the whole list and re-evaluates the empty view. onDestroy() clears pending
     * messages of what 0.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            pagingAdapter.notifyDataSetChanged();
            updateEmptyView();
        }
    };

    /**
     * Each speaking state change redraws every row. Registered in initViews and removed again in
     * onDestroy().
     */
    private SpeakingCallback voiceListener = new SpeakingCallback(true) {
        @Override
        public void onSpeakingChanged(boolean isActive) {
            pagingAdapter.notifyDataSetChanged();
        }
    };

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        // Names the three view model types that onViewCreated later fetches with getViewModel.
        return new Class[]{RelationRoomViewModel.class, RelationActionViewModel.class, RelationViewModel.class};
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.room_list_relation_fragment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view models must be assigned before updateProgress and observeRelationResults, because both
        // register observers on them.
        roomViewModel = getViewModel(RelationRoomViewModel.class);
        relationViewModel = getViewModel(RelationActionViewModel.class);
        attentionViewModel = getViewModel(RelationViewModel.class);

        updateProgress();
        initViews(view);
        observeRelationResults();

        // Set here so that the first onRefresh does not register the list observers a second time.
        this.loaded2 = true;
        subscribeTextEvent();
    }

    private void subscribeTextEvent() {
        // Reacts only to events whose text equals this class's name, and only while the fragment
        // is visible. It scrolls to the top and asks the refresh layout to refresh after a 50 ms
        // delay, which calls onRefresh because this fragment is its listener.
        addDisposable(RxBus.getInstance().toObservable(TextEvent.class).subscribe(new Consumer<TextEvent>() {
            @Override
            public void accept(TextEvent textEvent) throws Exception {
                if (textEvent.getText().equals(RoomRelationFragment.class.getName())) {
                   if (isVisible()) {
                       recyclerView.scrollToPosition(0);
                       refreshLayout.autoRefresh(50);
                   }
                }
            }
        }));
    }

    private void observeRelationResults() {
        // aBoolean is the followed state after the call. The item at selectedPosition is updated
        // in place, and all recommendation rows are redrawn so that its icon changes.
        relationViewModel.getFollowResult().observe(this, new ResultObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                followed = aBoolean;

                RecommendInfo selectData = recommendItems.get(selectedPosition);
                selectData.setFollowed(aBoolean);
                recommendItems.set(selectedPosition, selectData);
                recommendAdapter.notifyDataSetChanged();
            }
        });

        // Decides how a follow tap goes on. If the user is not followed, following starts at once.
        // If the user is followed and intimacy is above 0, a dialog that shows the intimacy value
        // asks for confirmation. If the user is followed and intimacy is 0 or less, the
        // stop-follow dialog with the user's name is shown. Only confirming one of these dialogs
        // calls toggleAttention(uid, true).
        attentionViewModel.getStatusData().observe(this, new ResultObserver<RelationViewModel.RelationStatus>() {
            @Override
            public void onSuccess(RelationViewModel.RelationStatus o) {
                if (o.getStatus().isFollow()) {
                    if (o.getIntimacy() > 0) {
                        String string = "你们的亲密度是" + o.getIntimacy() + "，停止关注后亲密度将会清0，是否停止关注";
                        CommonDialogs.showOkCancelButtonsDialog(getContext(), string, "停止关注","取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // selectedItem is read when the button is pressed, so it names the
                                // most recently tapped user.
                                if (selectedItem != null) {
                                    relationViewModel.toggleAttention(selectedItem.getUser().getUid(), true);
                                }
                            }
                        }, null);
                    } else {
                        if (selectedItem != null) {
                            CommonDialogs.showStopFollowDialog(getContext(), selectedItem.getUser().getName(), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    relationViewModel.toggleAttention(selectedItem.getUser().getUid(), true);
                                }
                            });
                        }
                    }
                } else {
                    if (selectedItem != null) {
                        relationViewModel.toggleAttention(selectedItem.getUser().getUid(), false);
                    }
                }
            }
        });

        // Removes the item only if removePosition is still in range. For example, with 5 items and
        // removePosition 2, the item is removed, 4 remain, and the rows from 2 onward are told
        // they changed, so they rebind and capture their shifted positions.
        relationViewModel.getRemoveResult().observe(this, new ResultObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (recommendItems.size() > removePosition) {
                    recommendItems.remove(removePosition);
                    recommendAdapter.notifyItemRemoved(removePosition);

                    int lastPos = removePosition;
                    // Skipped when the removed item was the last one, for example removePosition 4
                    // out of 5, because no rows follow it.
                    if (lastPos != recommendItems.size()) {
                        recommendAdapter.notifyItemRangeChanged(lastPos, recommendItems.size());
                    }
                }
            }
        });
    }

    /**
     * Observes the list and the load-more status with this fragment as the lifecycle owner.
     * onViewCreated calls it once, and onRefresh calls it again whenever loaded2 is false.
     */
    private void updateProgress() {
        roomViewModel.getList().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onPagedListChanged((PagedList)o);
            }

            public void onPagedListChanged(PagedList<Object> pagedList) {
                // updateEmptyView runs here and again from
                // RelationPagingAdapter.onCurrentListChanged, so the empty view follows both the
                // submitted list and the list the adapter actually uses.
                pagingAdapter.submitList(pagedList);
                RoomRelationFragment.this.pagedList = pagedList;
                updateEmptyView();
            }
        });

        roomViewModel.getLoadMoreStatus().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onLoadMoreStatus((PageLoadMoreStatus)o);
            }

            public void onLoadMoreStatus(PageLoadMoreStatus loadMoreStatus) {
                // Only a status that still has more pages and a status other than 0 triggers
                // refreshLayout.finishRefresh(200).
                if (loadMoreStatus.hasMore()) {
                    if (loadMoreStatus.getStatus() != 0) {
                        refreshLayout.finishRefresh(200);
                    }
                }

                // The adapter receives every status, including those that do not call
                // finishRefresh.
                pagingAdapter.setMoreStatus(loadMoreStatus);

                // Errors that are not silent show their message in a toast; silent errors only
                // reach the adapter through its status.
                if (loadMoreStatus.getError() != null) {
                    if (!loadMoreStatus.getError().isSilent()) {
                        ToastUtils.show(loadMoreStatus.getError().getMsg());
                    }
                }
            }
        });
    }
    private void initViews(@androidx.annotation.NonNull View v) {
        emptyView = (EmptyView) v.findViewById(R.id.empty_container);
        emptyView.setEmptyText("你关注的人在线时将会展示在这里～");
        recyclerView = (RecyclerView) v.findViewById(R.id.recycler_list);
        refreshLayout = (SmartRefreshLayout) v.findViewById(R.id.refresh_layout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(getActivity()));
        refreshLayout.setOnRefreshListener(this);

        recyclerView.setAdapter(pagingAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // With no item animator, the full redraws started by the handler and by voiceListener take
        // effect without change animations.
        recyclerView.setItemAnimator(null);
        VoiceEngineManager.getInstance().addSpeakingCallback(voiceListener);

        // The empty view's button reloads from the first page, just as a pull to refresh does.
        emptyView.setOnBtClickLisener(new EmptyView.OnBtClickListener() {
            @Override
            public void onBtnClick(View v) {
                reloadRooms();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.loaded2 = false;
        VoiceEngineManager.getInstance().removeSpeakingCallback(voiceListener);
        handler.removeMessages(0);
    }

    protected void reloadRooms() {
        roomViewModel.postInit();
    }

    /**
     * Chooses the holder by item class: RoomRelationItem rows use RoomViewHolder, and
     * RecommendSection rows use RecommendHolder.
     */
    private class RelationPagingAdapter extends PagedRecyclerAdapter {
        private final RoomRelationFragment fragment;

        RelationPagingAdapter(RoomRelationFragment fragment, PageAdapter.RetryCallback retryCallback) {
            super(retryCallback);
            this.fragment = fragment;
            addViewType(RoomRelationItem.class, new ViewHolderCreator() {
                @Override
                public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new RoomViewHolder(parent);
                }
            });

            addViewType(RecommendSection.class, new ViewHolderCreator() {
                @Override
                public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new RecommendHolder(parent);
                }
            });
        }

        @Override
        public void onCurrentListChanged(PagedList currentList) {
            super.onCurrentListChanged(currentList);
            // Checks the empty view again once the adapter has switched to the new list, because
            // the item count only changes at that point.
            fragment.updateEmptyView();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Registers the list observers again only if onDestroy() cleared the flag. Either way it
        // reloads from the first page.
        if (!this.loaded2) {
            updateProgress();
            this.loaded2 = true;
        }
        roomViewModel.postInit();
    }

    /**
     * Does nothing until initViews has set emptyView. A count of 0 shows the empty view and
     * updates its network state, and any count above 0 hides it.
     */
    final void updateEmptyView() {
        if (emptyView == null) {
            return;
        }

        int count = pagingAdapter.getItemCount();
        if (count == 0) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.updateNetworkState();
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * One row that holds a nested horizontal list of recommendations. Its constructor replaces the
     * fragment-wide recommendAdapter, and bind points recommendItems and the row listener at the
     * bound section, so the fragment's result observers work on the section bound most recently.
     */
    public class RecommendHolder extends BaseViewHolder<RecommendSection> {
        private LinearLayout moreButton;
        private TextView emptyTip;
        private RecyclerView recyclerView;

        public RecommendHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_holder_view, parent, false));

            moreButton = (LinearLayout)itemView.findViewById(R.id.more_btn);
            emptyTip = (TextView)itemView.findViewById(R.id.empty_tip);
            recyclerView = (RecyclerView)itemView.findViewById(R.id.recycler_list);

            recommendAdapter = new RecommendAdapter();
        }

        @Override
        public void bind(RecommendSection section, int position) {
            // A new horizontal layout manager is created on every bind and replaces the previous
            // one on the nested list.
            LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            if (section.isShowEmpty()) {
                emptyTip.setVisibility(View.VISIBLE);
            } else {
                emptyTip.setVisibility(View.GONE);
            }

            moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HyFriendAddActivity.start(itemView.getContext());
                }
            });


            recyclerView.setLayoutManager(manager);
            // Shares the section's list, so the remove observer's deletions also change
            // section.getItems().
            recommendItems = section.getItems();
            recommendAdapter.setData(recommendItems);
            recommendAdapter.setListener(new RecommendAdapter.ItemActionListener() {
                @Override
                public void onDeleteClick(int position) {
                    removePosition = position;
                    // removePosition is stored before the range check, and the remove observer
                    // checks it again when the result arrives.
                    if (position < recommendItems.size()) {
                        relationViewModel.removeRelation(recommendItems.get(position).getUser().getUid());
                    }
                }

                @Override
                public void onFocusClick(int position, boolean focused) {
                    selectedPosition = position;
                    // The status returned by loadRelation, not the row's focused flag, decides the
                    // next step in observeRelationResults.
                    selectedItem = section.getItems().get(position);
                    attentionViewModel.loadRelation(false, section.getItems().get(position).getUser().getUid());
                }
            });

            // The adapter is attached after its data and listener are set.
            recyclerView.setAdapter(recommendAdapter);
        }
    }

    /**
     * Binds a followed room row, and does so only when the item has a room. Tapping the row joins
     * that room.
     */
    static class RoomViewHolder extends BaseViewHolder<RoomRelationItem> {
        private TextView detailText;
        private TextView userCount;
        private TextView title;
        private TextView lockSummary;
        private ImageView iconView;
        private TextView gameText;
        private ImageView lockIcon;
        private TextView summaryText;
        private LinearLayout tagLayout;
        private LinearLayout rightLayout;
        private View lockRoomTag;
        private View roomTag1;
        private View roomTag2;

        public RoomViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.room_relation_list_item, parent, false));
            if (itemView != null) {
                title = itemView.findViewById(com.dl7.tag.R.id.title);
                userCount = itemView.findViewById(R.id.user_count);
                gameText = itemView.findViewById(R.id.game);
                iconView = itemView.findViewById(com.dl7.tag.R.id.icon);
                lockIcon = itemView.findViewById(R.id.lock);
                summaryText = itemView.findViewById(R.id.summary);
                detailText = itemView.findViewById(R.id.detail);
                tagLayout = itemView.findViewById(R.id.tag_layout);

                lockRoomTag = itemView.findViewById(R.id.lock_room_tag);
                roomTag1 = itemView.findViewById(R.id.room_tag1);
                roomTag2 = itemView.findViewById(R.id.room_tag2);
                lockSummary = itemView.findViewById(R.id.lock_summary);
                rightLayout = itemView.findViewById(R.id.right_layout);
            }
        }

        @Override
        public void bind(final RoomRelationItem item, int position) {
            if (item.getRoom() != null) {
                gameText.setText(item.getDesc());
                // The total user count followed by a suffix character, for example 12 becomes
                // "12人".
                userCount.setText(item.getRoom().getUserTotal() + "人");

                summaryText.setText(item.getTitle());
                detailText.setText(item.getSubtitle());

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The room id is read at tap time from the item captured in this bind.
                        long id = item.getRoom().getRoomId();
                        HyRoomJoinLoadingActivity.join(v.getContext(), id);
                    }
                });

                // A room with a password shows the lock image and the item title and hides the
                // game text, the tags, the count and the right panel. An open room shows the room
                // name and the owner's avatar.
                if (item.getRoom().isPwdSet()) {
                    lockIcon.setVisibility(View.GONE);
                    gameText.setVisibility(View.GONE);
                    tagLayout.setVisibility(View.GONE);
                    userCount.setVisibility(View.GONE);
                    roomTag1.setVisibility(View.VISIBLE);
                    roomTag2.setVisibility(View.GONE);
                    lockRoomTag.setVisibility(View.VISIBLE);
                    rightLayout.setVisibility(View.GONE);
                    this.title.setText(item.getTitle());
                    iconView.setImageResource(R.mipmap.lock_room);
                } else {
                    roomTag1.setVisibility(View.VISIBLE);
                    roomTag2.setVisibility(View.VISIBLE);
                    lockRoomTag.setVisibility(View.GONE);
                    lockIcon.setVisibility(View.GONE);
                    this.title.setText(item.getRoom().getName());
                    gameText.setVisibility(View.VISIBLE);
                    tagLayout.setVisibility(View.VISIBLE);
                    userCount.setVisibility(View.VISIBLE);
                    rightLayout.setVisibility(View.VISIBLE);
                    iconView.setVisibility(View.VISIBLE);
                    ImageUtil.loadCenterCropped(itemView.getContext(), item.getRoom().getOwner().getIcon(), iconView);
                }
            }
        }
    }

    /**
     * Every call runs recyclerView.scrollToPosition(0). A reload happens only when more than 1000 ms have passed
     * since the last one. For example, calls at 0 ms and 600 ms give one reload, and a call at
     * 1700 ms gives another.
     */
    @Override
    public void onSelected(int i) {
        if (this.recyclerView == null)
            return;

        long currTime = System.currentTimeMillis();
        this.recyclerView.scrollToPosition(0);

        // Math.abs also lets a system clock that moved back by more than 1000 ms trigger a reload.
        if (Math.abs(currTime - lastScrollTime) > 1000) {
            lastScrollTime = currTime;

            reloadRooms();
        }
    }

    /**
     * Time of the last reload started by onSelected. It starts at 0, so the first call to
     * onSelected always reloads.
     */
    private long lastScrollTime = 0L;
}
