/*
 * Search overlay opened from the play-list screen, built on BaseMusicSearchFragment, whose views
 * and search state it switches. searchOnline sends the keyword to MusicSearchViewModel, and the
 * LiveData result shows either the result list or the empty content view. Each result row toggles
 * the fragment's own selection and forwards the new state to the MusicSearchCallback; the activity
 * sets itself as that callback, which keeps the two selections in step. getContent2 tells the
 * callback the search is over and removes the fragment by its tag.
 */
package com.melvovex.app.container.music.ui.playlist;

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
import com.melvovex.app.container.music.ui.BaseMusicSearchFragment;
import com.melvovex.app.container.music.ui.server.MusicSearchCallback;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.MusicInfo;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.TimeFormatter;

import java.lang.ref.SoftReference;
import java.util.List;

public class SearchFragment extends BaseMusicSearchFragment {

    private ConstraintLayout rootLayout;

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.local_search_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observer below uses rootLayout, so it has to be assigned before the observer is
        // registered.
        rootLayout=view.findViewById(R.id.constraintlayout);
        getViewModel(MusicSearchViewModel.class).getSearchResult().observe(this,
                new BaseViewModel.ResultObserver<List<MusicInfo>>() {
                    @Override
                    public void onSuccess(List<MusicInfo> datas) {
                        // An empty result shows contentLayout and hides the list; a non-empty one
                        // does the reverse. Either way the overlay is hidden, the background is
                        // reset and the adapter receives the data.
                        if (datas.isEmpty()) {
                            rootLayout.setBackgroundColor(getResources().getColor(R.color.search_layout_default_bg));
                            contentLayout.setVisibility(View.VISIBLE);
                            resultList.setVisibility(View.GONE);
                            overlayView.setVisibility(View.GONE);
                            resultAdapter.setData(datas);
                        } else {
                            rootLayout.setBackgroundColor(getResources().getColor(R.color.search_layout_default_bg));
                            contentLayout.setVisibility(View.GONE);
                            overlayView.setVisibility(View.GONE);
                            resultList.setVisibility(View.VISIBLE);
                            resultAdapter.setData(datas);
                        }
                    }
                });


    }

    @Override
    public void bindResultAdapter(RecyclerListAdapter adapter) {
        // Every MusicInfo in the results binds through SearchItemViewHolder, which is given this
        // fragment so rows can reach the selection.
        adapter.register(MusicInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new SearchItemViewHolder(parent, SearchFragment.this);
            }
        });
    }

    @Override
    public void searchOnline(String mKeyWord) {
        getViewModel(MusicSearchViewModel.class).search(mKeyWord);
    }

    @Override
    public void onSearchTextChanged() {
        super.onSearchTextChanged();
        // When the base class flags the search as empty, only the overlay is shown.
        if (searchEmpty) {
            overlayView.setVisibility(View.VISIBLE);
            resultList.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            rootLayout.setBackgroundColor(getResources().getColor(R.color.search_layout_default_bg));
        }
    }

    @Override
    public void getContent2() {
        // Tells the activity first so it shows its search bar again. The fragment is then removed
        // under the same tag that startSearch used to add it.
        if(musicServer != null){
            musicServer.onFragmentFinsh();
        }
        FragmentManager fm = getFragmentManager();
        Fragment mfragment=fm.findFragmentByTag("searchplaylist");
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.remove(mfragment);
        transaction.commit();
    }

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        return new Class[]{MusicSearchViewModel.class};
    }

    public class SearchItemViewHolder extends RecyclerListAdapter.BaseViewHolder<MusicInfo> {
        /**
         * These initializers run after the super constructor has returned, so itemView is already
         * set.
         */
        private View checkBox = itemView.findViewById(R.id.check_box);
        private TextView nameView = itemView.findViewById(R.id.music_name);
        private TextView artistView = itemView.findViewById(R.id.music_artist);
        private TextView durationView = itemView.findViewById(R.id.music_duration);
        /**
         * A soft reference keeps the holder from strongly holding the fragment. If the reference
         * has been cleared, bind leaves the row without a click handler.
         */
        private SoftReference<SearchFragment> fragmentRef;
        public SearchItemViewHolder(ViewGroup parent, SearchFragment fragement) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.play_list_search_item, parent, false));
            fragmentRef = new SoftReference<>(fragement);
        }

        @Override
        public void bind(final MusicInfo data, int position) {
            // Rows alternate background: even positions use color_list_bg and odd positions use
            // color_list_bg_light.
            if (position % 2 == 0) {
                itemView.setBackgroundColor(UiUtils.getThemeColorAttr(itemView.getContext(), R.attr.color_list_bg));
            } else {
                itemView.setBackgroundColor(UiUtils.getThemeColorAttr(itemView.getContext(), R.attr.color_list_bg_light));
            }
            nameView.setText(data.getName());
            artistView.setText(data.getArtist());
            durationView.setText(TimeFormatter.formatMmSs(data.getDuration() / 1000));
            final SearchFragment searchFragment = fragmentRef == null ||
                    fragmentRef.get() == null ? null : fragmentRef.get();
            if (searchFragment != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       // The box's state after the toggle becomes onItemAdd's addOrRemove flag, so
                       // the activity adds the song when the box is selected and removes it
                       // otherwise.
                       searchFragment.toggleChoose(data);
                        checkBox.setSelected(searchFragment.chooseContains(data));
                        if (musicServer != null) {
                            musicServer.onItemAdd(checkBox.isSelected(), data);
                        }
                    }
                });
                // Rows have no long-press action.
                itemView.setOnLongClickListener(null);
                checkBox.setSelected(searchFragment.chooseContains(data));
            }
        }
    }

    /**
     * musicServer is a base-class field. startSearch sets it before committing the transaction.
     */
    public void setMusicServer(MusicSearchCallback musicServer) {
        this.musicServer = musicServer;
    }
}
