/*
 * Shows a music search screen that switches between a history list of saved keywords, an overlay,
 * and online results. onViewCreated wires the views and then observes three SearchViewModel
 * streams: loaded history, the history left after a delete, and search results. Each observer
 * toggles panel visibility and background colour and feeds an adapter. saveHistory writes keywords
 * straight to the database on an RxJava io thread, while reads and deletes go through view model
 * tasks. History row holders reach back to the fragment through a SoftReference to search again or
 * delete a single keyword.
 */
package com.melvovex.app.container.music.ui.server;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.container.music.model.TrackRef;
import com.melvovex.app.container.music.ui.BaseMusicSearchFragment;
import com.melvovex.app.container.music.ui.MusicIndexItem;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.manager.database.GreenDaoManager;
import com.melvovex.app.ui.widget.recycler.GroupHeaderDecoration;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

import greendao.MusicSearchHistoryDBDao;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class MusicSearchFragment extends BaseMusicSearchFragment {

    private ConstraintLayout rootLayout;
    private RecyclerView historyRecycler;
    private LinearLayout historyLayout;
    /**
     * Created as an empty anonymous subclass. It holds the TrackRef history rows shown in
     * historyRecycler, and its current data is what the clear button deletes.
     */
    private RecyclerListAdapter adapter = new RecyclerListAdapter() {};
    private View clearHistoryLayout;
    /**
     * Optional; getContent2 checks it for null before notifying.
     */
    private MusicSearchCallback finishListener;

    public static MusicSearchFragment newInstance() {
        return new MusicSearchFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_music_search, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rootLayout = view.findViewById(R.id.constraintlayout);
        historyRecycler = view.findViewById(R.id.history_recycler_view);
        historyLayout = view.findViewById(R.id.history_layout);
        clearHistoryLayout = view.findViewById(R.id.history_clear_layout);
        // Cancel saves any non-empty typed text as a history keyword and then removes this
        // fragment. The save runs on an io thread with the application context, so the write can
        // finish after the fragment is gone.
        view.findViewById(R.id.cancel_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = searchEdit.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    saveHistory(text);
                }
                getContent2();
                getMode();
            }
        });

        historyRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        GroupHeaderDecoration decoration = new GroupHeaderDecoration(getActivity());
        GroupHeaderDecoration.HeaderCreator headerCreator = new GroupHeaderDecoration.HeaderCreator() {
            @Override
            public GroupHeaderDecoration.HeaderSize create() {
                int padding12dp = ScreenUtils.dp2px(getActivity(), 0);
                return new GroupHeaderDecoration.HeaderSize(padding12dp, padding12dp,
                        ScreenUtils.dp2px(getActivity(), 1));
            }
        };
        decoration.putGroup(0, headerCreator, headerCreator);
        historyRecycler.addItemDecoration(decoration);
        // With no item animator, setData swaps history rows without animated change transitions.
        historyRecycler.setItemAnimator(null);

        // Each TrackRef row gets a HistoryViewHolder that holds this fragment, so tapping a row
        // can start a search and its delete icon can remove that row.
        adapter.register(TrackRef.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new HistoryViewHolder(parent, MusicSearchFragment.this);
            }
        });
        historyRecycler.setAdapter(adapter);
        view.findViewById(R.id.clear_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes every row the adapter currently shows to removeHistory. The rows left
                // afterwards come back through getRemovedHistory, not getHistory.
                getViewModel(SearchViewModel.class).removeHistory(adapter.getData());
            }
        });

        // An empty history hides the history panel and shows the overlay. A non-empty one shows
        // the panel, hides the overlay and replaces the adapter rows. Both branches set the same
        // default background.
        getViewModel(SearchViewModel.class).getHistory().observe(this, new BaseViewModel.ResultObserver<List<TrackRef>>() {
            @Override
            public void onSuccess(List<TrackRef> trackRefs) {
                if (trackRefs.size() == 0) {
                    updateProgress();
                    historyLayout.setVisibility(View.GONE);
                    overlayView.setVisibility(View.VISIBLE);
                    rootLayout.setBackgroundColor(getResources().getColor(R.color.search_layout_default_bg));
                } else {
                    getMode();
                    rootLayout.setBackgroundColor(getResources().getColor(R.color.search_layout_default_bg));
                    historyLayout.setVisibility(View.VISIBLE);
                    overlayView.setVisibility(View.GONE);
                    adapter.setData(trackRefs);
                }
            }
        });

        // With no results, the content layout is shown in black_purple and the result list stays
        // hidden. With one or more results, the result list ends up visible and every other panel
        // is hidden. Both branches hand the list to resultAdapter.
        getViewModel(SearchViewModel.class).getSearchResult().observe(this, new BaseViewModel.ResultObserver<List<MusicIndexItem>>() {
            @Override
            public void onSuccess(List<MusicIndexItem> musicSearchResults) {
                if (musicSearchResults.size() == 0) {
                    historyLayout.setVisibility(View.GONE);
                    contentLayout.setVisibility(View.VISIBLE);
                    contentLayout.setBackgroundColor(getResources().getColor(R.color.black_purple));
                    resultList.setVisibility(View.GONE);
                    overlayView.setVisibility(View.GONE);
                    resultAdapter.setData(musicSearchResults);
                } else {
                    rootLayout.setBackgroundColor(getResources().getColor(R.color.black_purple));
                    historyLayout.setVisibility(View.GONE);
                    contentLayout.setVisibility(View.GONE);
                    resultList.setVisibility(View.GONE);
                    overlayView.setVisibility(View.GONE);
                    resultList.setVisibility(View.VISIBLE);
                    resultAdapter.setData(musicSearchResults);
                }
            }
        });

        // Runs after a clear-all or a single-row delete. If the table is now empty it shows the
        // overlay and hides the history panel. Otherwise the remaining rows are shown on a black
        // background. Unlike the load observer, this one leaves the overlay's visibility as it is
        // in the non-empty case.
        getViewModel(SearchViewModel.class).getRemovedHistory().observe(this, new BaseViewModel.ResultObserver<List<TrackRef>>() {
            @Override
            public void onSuccess(List<TrackRef> trackRefs) {
                if (trackRefs.size() == 0) {
                    updateProgress();
                    overlayView.setVisibility(View.VISIBLE);
                    rootLayout.setBackgroundColor(getResources().getColor(R.color.search_layout_default_bg));
                    historyLayout.setVisibility(View.GONE);
                } else {
                    getMode();
                    rootLayout.setBackgroundColor(getResources().getColor(R.color.black));
                    historyLayout.setVisibility(View.VISIBLE);
                    adapter.setData(trackRefs);
                }
            }
        });
        // Called once after the views and observers are set up, so the panels start in the state
        // that matches the current search text.
        onSearchTextChanged();
    }

    @Override
    public void bindResultAdapter(RecyclerListAdapter adapter) {
        adapter.register(MusicIndexItem.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new MusicItemViewHolder(parent);
            }
        });
    }

    @Override
    public void onSearchTextChanged() {
        super.onSearchTextChanged();
        // When searchEmpty is true, the overlay shows until the stored history arrives. When it
        // is false, only the history panel is hidden and nothing is loaded.
        if (searchEmpty) {
            overlayView.setVisibility(View.VISIBLE);
            resultList.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            rootLayout.setBackgroundColor(getResources().getColor(R.color.search_layout_default_bg));
            // The rows arrive later through the getHistory observer, which hides the overlay again
            // if any exist.
            getViewModel(SearchViewModel.class).loadHistory();
        } else {
            historyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        return new Class[]{
                SearchViewModel.class,
        };
    }

    @Override
    public void searchOnline(String text) {
        getViewModel(SearchViewModel.class).search(text, "");
    }

    @Override
    public void getContent2() {
        if (finishListener != null) {
            finishListener.onFragmentFinsh();
        }

        FragmentManager fm = getFragmentManager();
        Fragment fragment = fm.findFragmentByTag("searchmusic");
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.remove(fragment);
        transaction.commit();
    }

    public void setFinishListener(MusicSearchCallback finishListener) {
        this.finishListener = finishListener;
    }

    /**
     * Deleting every row whose Key equals the keyword before inserting means a repeated keyword is
     * stored once, under the newly inserted row. The delete, the size check and the insert all run
     * in map on an io thread. The returned row id is delivered on the main thread and ignored.
     */
    public void saveHistory(String keyword) {
        Observable.just(keyword).subscribeOn(Schedulers.io()).map(new Function<String, Long>() {

            @Override
            public Long apply(String keyword) throws Exception {
                Context context = HyApplicationProxy.getApplication().getApplicationContext();
                greendao.MusicSearchHistoryDBDao historyDao
                        = GreenDaoManager.getInstance().getDaoSession(context).getMusicSearchHistoryDBDao();
                historyDao.deleteInTx(historyDao.queryBuilder().where(MusicSearchHistoryDBDao.Properties.Key.eq(keyword)).list());
                List<TrackRef> list
                        = historyDao.queryBuilder().orderDesc(MusicSearchHistoryDBDao.Properties._id).list();
                // Past 100 stored entries, the last one in id order is dropped
                if (list.size() > 100) {
                    // The list is sorted by descending _id, so its last element is the row with
                    // the lowest _id.
                    historyDao.delete(list.get(list.size() - 1));
                }
                TrackRef item = new TrackRef();
                item.setTitle(keyword);
                return historyDao.insert(item);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long id) throws Exception {
                // Nothing to do once the entry is stored
            }
        });
    }

    /**
     * Wraps one row in a list so a single delete takes the same DeleteHistoryTask path as
     * clear-all, and its result reaches the getRemovedHistory observer.
     */
    private void removeHistoryItem(TrackRef item) {
        List<TrackRef> list = new ArrayList<>();
        list.add(item);
        getViewModel(SearchViewModel.class).removeHistory(list);
    }

    public static class HistoryViewHolder extends RecyclerListAdapter.BaseViewHolder<TrackRef> {

        /**
         * A SoftReference lets the holder outlive the fragment without keeping it in memory. Each
         * click checks that the reference is still set before using it; if it has been cleared,
         * the click does nothing.
         */
        private SoftReference<MusicSearchFragment> activityRef;
        private TextView titleView;
        private ImageView deleteIcon;

        public HistoryViewHolder(ViewGroup parent, MusicSearchFragment activity) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.music_search_history_item, parent, false));
            this.activityRef = new SoftReference<>(activity);
            deleteIcon = itemView.findViewById(R.id.delete_view);
            titleView = itemView.findViewById(R.id.text);
        }

        @Override
        public void bind(final TrackRef item, int position) {
            titleView.setText(item.getTitle());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activityRef != null && activityRef.get() != null) {
                        // Searches again with the row's title, using an empty second argument as
                        // searchOnline does.
                        activityRef.get().getViewModel(SearchViewModel.class).search(item.getTitle(), "");
                    }
                }
            });
            deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activityRef != null && activityRef.get() != null) {
                        activityRef.get().removeHistoryItem(item);
                    }
                }
            });
        }
    }
}
