/*
 * Fills the base search fragment's hooks for a search over the in-memory music list. searchOnline
 * filters MusicListManager's list on an io thread and hands the matches to the main thread. There
 * it switches between the result list and the no-result layout. Clearing the text brings the
 * overlay back. Rows toggle picks through the base class's toggleChoose and chooseContains and
 * report each change to the MusicSearchCallback. getContent2 tells that callback the search closed
 * and then removes this fragment by its tag.
 */
package com.melvovex.app.container.music.ui.local;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.container.music.MusicListManager;
import com.melvovex.app.container.music.ui.BaseMusicSearchFragment;
import com.melvovex.app.container.music.ui.MusicIndexItem;
import com.melvovex.app.container.music.ui.server.MusicSearchCallback;
import com.melvovex.app.model.MusicInfo;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.TimeFormatter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Search over my music (the list of HyMusicActivity, added under the tag "searchmymusic"): tracks
 * whose name or artist contain the text. Tapping a row picks or drops it and tells the host.
 */
public class MusicSearchLocalFragment extends BaseMusicSearchFragment {

    /**
     * The search root whose background is reset when results arrive or the text is cleared. It is
     * null until onViewCreated runs, so the callbacks below rely on the view existing.
     */
    private ConstraintLayout rootLayout;

    public static MusicSearchLocalFragment newInstance() {
        return new MusicSearchLocalFragment();
    }

    /** Sets the host that hears about picked tracks and the search closing. */
    public void setMusicServer(MusicSearchCallback musicServer) {
        // musicServer is a base-class field. Every use checks it for null, so rows still toggle
        // without a host.
        this.musicServer = musicServer;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.local_search_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootLayout = view.findViewById(R.id.constraintlayout);
    }

    @Override
    public void bindResultAdapter(RecyclerListAdapter adapter) {
        // Registers on the adapter the base class passes in, so result rows are built as
        // SearchItemViewHolder.
        adapter.register(MusicInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new SearchItemViewHolder(parent);
            }
        });
    }

    @Override
    public void searchOnline(final String keyword) {
        // The filter walks the whole list, so it runs on Schedulers.io. The subscription is handed
        // to addDisposable in the base class.
        addDisposable(Observable.just(keyword).subscribeOn(Schedulers.io()).map(new Function<String, List<MusicInfo>>() {
            @Override
            public List<MusicInfo> apply(String text) throws Exception {
                List<MusicInfo> result = new ArrayList<>();
                // The match is a case-sensitive substring test. Keyword "love" hits a name "My
                // love" but not "Love Me". A track with a null name or artist skips that field
                // instead of throwing.
                for (MusicIndexItem item : MusicListManager.getInstance().fetchMusicList()) {
                    MusicInfo musicInfo = item.getMusicInfo();
                    if ((musicInfo.getName() != null && musicInfo.getName().contains(text))
                            || (musicInfo.getArtist() != null && musicInfo.getArtist().contains(text))) {
                        result.add(musicInfo);
                    }
                }
                return result;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<MusicInfo>>() {
            @Override
            public void accept(List<MusicInfo> musics) throws Exception {
                // Results and the no-result layout exclude each other: an empty list shows
                // contentLayout and hides resultList, and the overlay is dismissed either way.
                rootLayout.setBackgroundColor(getResources().getColor(R.color.search_layout_default_bg));
                overlayView.setVisibility(View.GONE);
                contentLayout.setVisibility(musics.isEmpty() ? View.VISIBLE : View.GONE);
                resultList.setVisibility(musics.isEmpty() ? View.GONE : View.VISIBLE);
                resultAdapter.setData(musics);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed filter shows the no-result layout. The overlay and background are left
                // as they were.
                contentLayout.setVisibility(View.VISIBLE);
                resultList.setVisibility(View.GONE);
            }
        }));
    }

    @Override
    public void onSearchTextChanged() {
        super.onSearchTextChanged();
        // searchEmpty is set by the base class's onSearchTextChanged, which must run first. With
        // empty text the overlay returns and both result views are hidden.
        if (searchEmpty) {
            overlayView.setVisibility(View.VISIBLE);
            resultList.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            rootLayout.setBackgroundColor(getResources().getColor(R.color.search_layout_default_bg));
        }
    }

    @Override
    public void getContent2() {
        // The host hears first, then the fragment removes itself. Removal looks the fragment up by
        // the tag "searchmymusic", so it must have been added under that tag.
        if (musicServer != null) {
            musicServer.onFragmentFinsh();
        }
        FragmentManager fm = getFragmentManager();
        Fragment fragment = fm.findFragmentByTag("searchmymusic");
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.remove(fragment);
        // commit is asynchronous, so the fragment is still attached when this method returns.
        transaction.commit();
    }

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        return null;
    }

    class SearchItemViewHolder extends RecyclerListAdapter.BaseViewHolder<MusicInfo> {
        private View checkBox = itemView.findViewById(R.id.check_box);
        private TextView nameView = itemView.findViewById(R.id.music_name);
        private TextView artistView = itemView.findViewById(R.id.music_artist);
        private TextView durationView = itemView.findViewById(R.id.music_duration);

        SearchItemViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.play_list_search_item, parent, false));
        }

        @Override
        public void bind(final MusicInfo data, int position) {
            nameView.setText(data.getName());
            artistView.setText(data.getArtist());
            durationView.setText(TimeFormatter.formatMmSs(data.getDuration() / 1000));
            // Check state comes from the base class's chosen set, so it stays right when holders
            // are recycled.
            checkBox.setSelected(chooseContains(data));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles first, then reads the new state back, so onItemAdd gets true for a
                    // pick and false for a drop. For example, a second tap on the same track
                    // reports false.
                    toggleChoose(data);
                    checkBox.setSelected(chooseContains(data));
                    if (musicServer != null) {
                        musicServer.onItemAdd(checkBox.isSelected(), data);
                    }
                }
            });
        }
    }
}
