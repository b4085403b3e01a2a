/*
 * Shows a paged list of rooms for one channel. RoomGameListViewModel loads the pages, the fragment
 * observes its PagedList and load-more status, and RoomListAdapter renders the items. Changes in
 * voice speaking state redraw the whole list. The channel id and a flag come from arguments built
 * by newInstance, and updateChannel can switch channels later. The last PagedList is kept in a
 * field, so a recreated view resubmits it instead of reloading.
 */
package com.melvovex.app.ui.main.room.game;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.voice.VoiceEngineManager;
import com.melvovex.app.ui.widget.EmptyView2;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

public class RoomGameListFragment extends HyBaseFragment<Presenter> implements ChannelChangeListener {

    private RecyclerView recyclerView = null;

    private EmptyView2 emptyView = null;

    private int channelId = 0;
    /**
     * When false, load-more status drives the loading dialog in observeData. The value is also
     * passed to loadMoreCallback with each status.
     */
    private boolean isRf = true;


    private RoomGameListViewModel viewModel = null;
    /**
     * Created together with the fragment, before viewModel exists, so retry checks for null and
     * does nothing until onViewCreated has run.
     */
    private PagedRecyclerAdapter adapter = new RoomListAdapter(this, new PageAdapter.RetryCallback() {
        @Override
        public void retry() {
            if (viewModel != null) {
                viewModel.reTryLoadMore();
            }
        }
    });

    private Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Redraws every row when a message arrives.
            adapter.notifyDataSetChanged();
        }
    };

    private VoiceEngineManager.SpeakingCallback voiceListener = new VoiceEngineManager.SpeakingCallback(true) {

        @Override
        public void onSpeakingChanged(boolean speaking) {
            // Redraws all rows whenever the speaking state changes.
            adapter.notifyDataSetChanged();
        }
    };

    private LoadMoreCallback loadMoreCallback;

    /**
     * Lets a host receive every load-more status together with the current isRf flag.
     */
    interface LoadMoreCallback{
        void call(PageLoadMoreStatus status,Boolean isRf);
    }


    public void setLoadMoreCallback(LoadMoreCallback callback){
        loadMoreCallback = callback;
    }

    private long lastUpdateTime = 0;

    /**
     * An inner class, so it can only be created through a fragment instance, as RoomListAdapter
     * does. It binds a String item to the title text view.
     */
    class RoomDocViewHolder<T extends String> extends RecyclerListAdapter.BaseViewHolder<T> {


        private TextView docText;

        public RoomDocViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.room_game_doc_item, parent, false));
            if (itemView != null) {
                docText = itemView.findViewById(R.id.game_title);
            }
        }

        @Override
        public void bind(String item, int i) {
            docText.setText(item);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.room_game_list_fragment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(RoomGameListViewModel.class);

        if (getArguments() != null) {
            // If a list already exists, the view is being recreated. The channel id is then kept,
            // possibly as changed by updateChannel, rather than reset from arguments; isRf is read
            // again either way.
            if (pagedList == null) {
                channelId = getArguments().getInt("extra_channel_id");
            }
            isRf = getArguments().getBoolean("extra_isrf");
        }

        initViews(view);
        // A kept list is resubmitted without a new load. Otherwise the observers are registered
        // and the first page is requested.
        if (pagedList != null) {
            adapter.submitList(pagedList);
            updateEmptyView();
        } else {
            observeData();
            loadChannel();
        }
    }

    private void initViews(View view) {
        recyclerView = view.findViewById(R.id.room_game_list);
        emptyView = view.findViewById(R.id.empty_view);
        emptyView.setEmptyText("暂无派对");
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(null);

        // Added on every onViewCreated; onDestroy removes it again.
        VoiceEngineManager.getInstance().addSpeakingCallback(voiceListener);
    }


    /**
     * Latest list from the view model. It outlives the view so that onViewCreated can reuse it.
     */
    private androidx.paging.PagedList<Object> pagedList;

    private void observeData() {
        viewModel.getList().observe(this, new Observer<androidx.paging.PagedList<Object>>() {
            @Override
            public void onChanged(androidx.paging.PagedList<Object> objectFu) {
                // Stored before submitting so that a later view recreation can reuse it.
                pagedList = objectFu;
                adapter.submitList(pagedList);
            }
        });

        viewModel.getLoadMoreStatus().observe(this, new Observer<PageLoadMoreStatus>() {
            @Override
            public void onChanged(PageLoadMoreStatus pageLoadMoreStatus) {
                // The host callback sees each status before the fragment handles it.
                if (loadMoreCallback != null){
                    loadMoreCallback.call(pageLoadMoreStatus,isRf);
                }
                if (!isRf){
                    // Applies only while more pages exist: status code 0 shows the loading dialog,
                    // and any other code hides it.
                    if (pageLoadMoreStatus.hasMore()){
                        if (pageLoadMoreStatus.getStatus() == 0){
                            showLoading("");
                        } else {
                            hideLoadingDialog();
                        }
                    }
                }

                // The adapter receives every status, whatever isRf is.
                adapter.setMoreStatus(pageLoadMoreStatus);

                // An error that is present and reports no success shows its message as a toast.
                if (pageLoadMoreStatus.getError() != null && !pageLoadMoreStatus.getError().getSuccess()) {
                    ToastUtils.show(pageLoadMoreStatus.getError().getMessage());
                }
            }
        });
    }

    public void scrollToTop() {
        if (recyclerView != null) {
            // Stops any fling first, so it does not carry the list away from the top after the
            // jump.
            recyclerView.stopScroll();
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        VoiceEngineManager.getInstance().removeSpeakingCallback(voiceListener);
        // Clears pending messages with code 0, so handleMessage does not touch the adapter after
        // destroy.
        handler.removeMessages(0);
    }

    protected void loadChannel() {
        // The channel id must be set before postInit, because the initial page request reads it.
        viewModel.setChannelId(channelId);
        viewModel.postInit();
    }


    final void updateEmptyView() {
        if (emptyView != null) {
            // Shows the empty view when the adapter has no items: 0 items shows it and 1 hides it.
            // It is called on resubmit and by the adapter whenever its list changes.
            if (adapter.getItemCount() < 1) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void updateChannel(int channeId, boolean ifRf) {
        // Before onViewCreated the view model has not been fetched yet, so the call is ignored. In
        // that case the id comes only from the arguments.
        if (recyclerView == null) {
            return;
        }
        this.channelId = channeId;
        this.isRf = ifRf;
        loadChannel();
    }


    /**
     * Packs the channel id and flag under the keys that onViewCreated reads.
     */
    public static RoomGameListFragment newInstance(int channelId, boolean ifRf) {
        RoomGameListFragment roomGameListFragment = new RoomGameListFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("extra_channel_id", channelId);
        bundle.putBoolean("extra_isrf", ifRf);

        roomGameListFragment.setArguments(bundle);

        return roomGameListFragment;
    }

}
